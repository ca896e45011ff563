/*
 * Maps one post of a media list: its id, type, creation time and the images object with its sizes.
 */
package com.lormevel.picsy.imagePickerModule.pojo.instagram.userMediaResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One Instagram post; type is image, video or carousel.
 */
public class InstaMedia {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Kept as the raw text of the response, so any caller filtering on it compares strings.
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Creation time as text.
     */
    @SerializedName("created_time")
    @Expose
    private String createdTime;
    /**
     * Null when the post has no images key.
     */
    @SerializedName("images")
    @Expose
    private InstaImages images;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public InstaImages getImages() {
        return images;
    }

    public void setImages(InstaImages images) {
        this.images = images;
    }
}
