/*
 * Holds a face rectangle as four boxed doubles read from the single-letter JSON keys x, y, w and
 * h.
 */
package com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RectFace {

    /**
     * Boxed, so any value missing from the reply stays null, and unboxing it into a double throws
     * a NullPointerException.
     */
    @SerializedName("x")
    @Expose
    private Double x;

    @SerializedName("y")
    @Expose
    private Double y;

    @SerializedName("w")
    @Expose
    private Double w;

    @SerializedName("h")
    @Expose
    private Double h;

    public Double getX() {
        return x;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public Double getY() {
        return y;
    }

    public void setY(Double y) {
        this.y = y;
    }

    public Double getW() {
        return w;
    }

    public void setW(Double w) {
        this.w = w;
    }

    public Double getH() {
        return h;
    }

    public void setH(Double h) {
        this.h = h;
    }

}
