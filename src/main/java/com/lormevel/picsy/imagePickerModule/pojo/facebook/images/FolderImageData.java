/*
 * Maps one photo of a Facebook album: id, pixel size, a single picture address, creation time and
 * the list of its sizes.
 */
package com.lormevel.picsy.imagePickerModule.pojo.facebook.images;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One Facebook photo; images holds its sizes, largest first.
 */
public class FolderImageData {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Height and width are ints, so they read as 0 when their keys are missing; check before
     * dividing by them.
     */
    @SerializedName("height")
    @Expose
    private int height;
    @SerializedName("width")
    @Expose
    private int width;
    /**
     * A single address, separate from the entries of images.
     */
    @SerializedName("picture")
    @Expose
    private String picture;
    @SerializedName("created_time")
    @Expose
    private String createdTime;
    /**
     * Null when the key is absent; each entry is a FolderImageSource with its own size and source
     * address.
     */
    @SerializedName("images")
    @Expose
    private List<FolderImageSource> images;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public List<FolderImageSource> getImages() {
        return images;
    }

    public void setImages(List<FolderImageSource> images) {
        this.images = images;
    }
}
