/*
 * Maps a media listing to its list of posts and its pagination object.
 */
package com.lormevel.picsy.imagePickerModule.pojo.instagram.userMediaResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Recent media of an Instagram user.
 */
public class UserMediaResponse {

    /**
     * Null rather than empty when the data key is missing, so check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<InstaMedia> data;
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    public List<InstaMedia> getData() {
        return data;
    }

    public void setData(List<InstaMedia> data) {
        this.data = data;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
