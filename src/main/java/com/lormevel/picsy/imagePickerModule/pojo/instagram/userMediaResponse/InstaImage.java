/*
 * Maps one image size to its address and pixel width and height.
 */
package com.lormevel.picsy.imagePickerModule.pojo.instagram.userMediaResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One size of an Instagram image.
 */
public class InstaImage {

    /**
     * Null when the url key is absent.
     */
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Ints, read as 0 when missing; e.g. a 640 by 640 image gives a ratio of 640 / 640 = 1.
     */
    @SerializedName("width")
    @Expose
    private int width;
    @SerializedName("height")
    @Expose
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
