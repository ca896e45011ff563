/*
 * Maps one size of a photo to its pixel height, width and source address.
 */
package com.lormevel.picsy.imagePickerModule.pojo.facebook.images;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One size of a Facebook photo.
 */
public class FolderImageSource {

    /**
     * Ints that read as 0 when missing, so a 0 here can also mean the key was not sent.
     */
    @SerializedName("height")
    @Expose
    private int height;
    @SerializedName("width")
    @Expose
    private int width;
    /**
     * Address of this size; null when absent.
     */
    @SerializedName("source")
    @Expose
    private String source;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
