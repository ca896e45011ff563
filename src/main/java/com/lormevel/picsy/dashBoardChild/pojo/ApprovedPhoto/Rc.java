/*
 * Gson model of four boxed Long values read from the keys x, y, w and h. Any key missing from the
 * JSON leaves its field null.
 */
package com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rc {

    @SerializedName("x")
    @Expose
    private Long x;

    @SerializedName("y")
    @Expose
    private Long y;

    @SerializedName("w")
    @Expose
    private Long w;

    @SerializedName("h")
    @Expose
    private Long h;

    /**
     * The getters return the boxed value, so assigning one to a primitive long unboxes it and
     * throws NullPointerException on null.
     */
    public Long getX() {
        return x;
    }

    public void setX(Long x) {
        this.x = x;
    }

    public Long getY() {
        return y;
    }

    public void setY(Long y) {
        this.y = y;
    }

    public Long getW() {
        return w;
    }

    public void setW(Long w) {
        this.w = w;
    }

    public Long getH() {
        return h;
    }

    public void setH(Long h) {
        this.h = h;
    }

}
