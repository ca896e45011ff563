package com.lormevel.picsy.registrationModule.pojo.setNewPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

/**
 * Body of a set-password reply; user_data is the signed-in profile when the password was set.
 */
public class Response {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("user_data")
    @Expose
    private UserProfileTbl userData;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserProfileTbl getUserData() {
        return userData;
    }
}
