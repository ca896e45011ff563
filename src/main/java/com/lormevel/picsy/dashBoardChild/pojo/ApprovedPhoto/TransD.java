/*
 * Gson model holding four edge values (pTop, pBottom, pLeft, pRight) and a rotation, all boxed
 * Longs that stay null when absent; the getters capitalize the P (getPTop), which Gson ignores
 * because it binds fields by SerializedName.
 */
package com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransD {

    @SerializedName("pTop")
    @Expose
    private Long pTop;
    @SerializedName("pBottom")
    @Expose
    private Long pBottom;
    @SerializedName("pLeft")
    @Expose
    private Long pLeft;
    @SerializedName("pRight")
    @Expose
    private Long pRight;
    /**
     * Integer only. A JSON value such as 90.5 cannot be read into a Long and makes Gson fail for
     * the whole object.
     */
    @SerializedName("rotation")
    @Expose
    private Long rotation;

    public Long getRotation() {
        return rotation;
    }

    public void setRotation(Long rotation) {
        this.rotation = rotation;
    }

    public Long getPTop() {
        return pTop;
    }

    public void setPTop(Long pTop) {
        this.pTop = pTop;
    }

    public Long getPBottom() {
        return pBottom;
    }

    public void setPBottom(Long pBottom) {
        this.pBottom = pBottom;
    }

    public Long getPLeft() {
        return pLeft;
    }

    public void setPLeft(Long pLeft) {
        this.pLeft = pLeft;
    }

    public Long getPRight() {
        return pRight;
    }

    public void setPRight(Long pRight) {
        this.pRight = pRight;
    }

}
