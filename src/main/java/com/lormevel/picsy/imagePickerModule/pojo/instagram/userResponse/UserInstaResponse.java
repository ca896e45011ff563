/*
 * Wraps the data object of a user answer as a UserInstaData.
 */
package com.lormevel.picsy.imagePickerModule.pojo.instagram.userResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Instagram user details.
 */
public class UserInstaResponse {

    /**
     * Null when the answer has no data key.
     */
    @SerializedName("data")
    @Expose
    private UserInstaData data;

    public UserInstaData getData() {
        return data;
    }

    public void setData(UserInstaData data) {
        this.data = data;
    }
}
