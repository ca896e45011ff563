/*
 * Plain holder for a scale factor and the point pX, pY that goes with it, with getters, setters
 * and a toString printing all three.
 */
package com.lormevel.picsy.productList.editingFlow.pojo;

public class ScaleImageData {

    /**
     * No bounds are checked, so any float, including zero or a negative value, is stored as given.
     */
    private float scale;

    private float pX;

    private float pY;

    public ScaleImageData(float scale, float pX, float pY) {
        this.scale = scale;
        this.pX = pX;
        this.pY = pY;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getpX() {
        return pX;
    }

    public void setpX(float pX) {
        this.pX = pX;
    }

    public float getpY() {
        return pY;
    }

    public void setpY(float pY) {
        this.pY = pY;
    }

    @Override
    public String toString() {
        return "ScaleImageData{" +
                "scale=" + scale +
                ", pX=" + pX +
                ", pY=" + pY +
                '}';
    }
}
