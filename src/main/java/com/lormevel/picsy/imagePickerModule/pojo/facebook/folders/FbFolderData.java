/*
 * Maps one album of the Facebook album list: id, name, photo count, creation time and a nested
 * cover picture.
 */
package com.lormevel.picsy.imagePickerModule.pojo.facebook.folders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One Facebook photo album.
 */
public class FbFolderData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Parsed as an int, so a missing key reads as 0 rather than null, and an empty album cannot be
     * told from one sent without a count.
     */
    @SerializedName("count")
    @Expose
    private int count;
    /**
     * Creation time kept as the raw text of the response.
     */
    @SerializedName("created_time")
    @Expose
    private String createdTime;
    /**
     * Null when the response has no picture key.
     */
    @SerializedName("picture")
    @Expose
    private FbFolderPicture picture;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public FbFolderPicture getPicture() {
        return picture;
    }

    public void setPicture(FbFolderPicture picture) {
        this.picture = picture;
    }
}
