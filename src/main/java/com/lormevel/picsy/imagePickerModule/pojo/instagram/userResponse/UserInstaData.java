/*
 * Maps the data object of a user answer: id, user name and full name, each null when its key is
 * absent.
 */
package com.lormevel.picsy.imagePickerModule.pojo.instagram.userResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Name and id of an Instagram user.
 */
public class UserInstaData {

    /**
     * Same keys and types as InstaUser, which comes inside a token answer instead.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("full_name")
    @Expose
    private String fullName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
