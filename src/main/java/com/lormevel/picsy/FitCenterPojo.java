/*
 * Carries the numbers of one fit-centre result from the code that computes them to the code that
 * uses them; it computes nothing itself. Every field starts at zero or false and changes only
 * through its setter.
 */
package com.lormevel.picsy;

/**
 * Result of fitting an image centred into a mask (see MakeImageFitCenter): crop offsets, the
 * element size in image pixels, the pan-zoom corners, the scale and the image quality.
 */
public class FitCenterPojo {
    /**
     * Offsets and sizes are doubles, so fractional pixel values are kept and any rounding is left
     * to the reader.
     */
    private double cropX;
    private double cropY;
    private double width;
    private double height;
    /**
     * The two pan-zoom corners are stored as given, as (panZoomX1, panZoomY1) and (panZoomX2,
     * panZoomY2), with no order between them enforced here.
     */
    private double panZoomX1;
    private double panZoomY1;
    private double panZoomX2;
    private double panZoomY2;
    /**
     * The two scale factors are held apart, so each axis can carry its own value.
     */
    private double scaleX;
    private double scaleY;
    /**
     * This flag and the mask size have setters but no getters in this class.
     */
    private boolean ratioCalculatedOnHeight;
    private double maskWidth;
    private double maskHeight;
    private int imageQuality;

    public double getCropX() {
        return cropX;
    }

    public void setCropX(double cropX) {
        this.cropX = cropX;
    }

    public double getCropY() {
        return cropY;
    }

    public void setCropY(double cropY) {
        this.cropY = cropY;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getPanZoomX1() {
        return panZoomX1;
    }

    public void setPanZoomX1(double panZoomX1) {
        this.panZoomX1 = panZoomX1;
    }

    public double getPanZoomY1() {
        return panZoomY1;
    }

    public void setPanZoomY1(double panZoomY1) {
        this.panZoomY1 = panZoomY1;
    }

    public double getPanZoomX2() {
        return panZoomX2;
    }

    public void setPanZoomX2(double panZoomX2) {
        this.panZoomX2 = panZoomX2;
    }

    public double getPanZoomY2() {
        return panZoomY2;
    }

    public void setPanZoomY2(double panZoomY2) {
        this.panZoomY2 = panZoomY2;
    }

    public double getScaleX() {
        return scaleX;
    }

    public void setScaleX(double scaleX) {
        this.scaleX = scaleX;
    }

    public double getScaleY() {
        return scaleY;
    }

    public void setScaleY(double scaleY) {
        this.scaleY = scaleY;
    }

    public void setRatioCalculatedOnHeight(boolean ratioCalculatedOnHeight) {
        this.ratioCalculatedOnHeight = ratioCalculatedOnHeight;
    }

    public void setMaskWidth(double maskWidth) {
        this.maskWidth = maskWidth;
    }

    public void setMaskHeight(double maskHeight) {
        this.maskHeight = maskHeight;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }
}
