/*
 * Holds the status flag and message that Gson reads from a forgot-password body; either is null
 * when the server leaves its key out.
 */
package com.lormevel.picsy.registrationModule.pojo.forgotPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a forgot-password reply.
 */
public class Response {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
