package com.lormevel.picsy.registrationModule.pojo.login.authenticateUser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

/**
 * Body of a log-in reply. data is null when the server refuses the log-in.
 */
public class Response {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private UserProfileTbl data;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UserProfileTbl getData() {
        return data;
    }
}
