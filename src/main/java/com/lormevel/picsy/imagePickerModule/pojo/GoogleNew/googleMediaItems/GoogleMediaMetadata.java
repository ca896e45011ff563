/*
 * Maps the metadata block of a media item: creation time, width, height and a nested photo object,
 * all null when absent.
 */
package com.lormevel.picsy.imagePickerModule.pojo.GoogleNew.googleMediaItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Creation time and pixel size of a media item; width and height come as text.
 */
public class GoogleMediaMetadata {

    /**
     * A text timestamp; it must be parsed before items can be ordered by time.
     */
    @SerializedName("creationTime")
    @Expose
    private String creationTime;
    @SerializedName("width")
    @Expose
    private String width;
    @SerializedName("height")
    @Expose
    private String height;
    @SerializedName("photo")
    @Expose
    private GoogleAboutMedia photo;

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    /**
     * Parse before use: for example width "4032" and height "3024" give an aspect ratio of 4032 /
     * 3024 = 1.33.
     */
    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public GoogleAboutMedia getPhoto() {
        return photo;
    }

    public void setPhoto(GoogleAboutMedia photo) {
        this.photo = photo;
    }
}
