package com.lormevel.picsy.registrationModule.pojo.registerNewUser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a sign-up reply. is_retail tells whether the user fills the extra sign-up fields.
 */
public class Response {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("is_retail")
    @Expose
    private boolean retail;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRetail() {
        return retail;
    }
}
