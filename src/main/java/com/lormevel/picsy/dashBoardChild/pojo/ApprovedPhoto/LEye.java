/*
 * Gson model of a point read from the JSON keys "x" and "y". The values are boxed Long, so either
 * is null when its key is missing.
 */
package com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LEye {

    @SerializedName("x")
    @Expose
    private Long x;

    @SerializedName("y")
    @Expose
    private Long y;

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

}
