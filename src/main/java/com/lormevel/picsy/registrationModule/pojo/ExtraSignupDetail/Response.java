/*
 * Gson fills status, message and data from the keys of the same names, and each field stays null
 * when its key is missing from the reply.
 */
package com.lormevel.picsy.registrationModule.pojo.ExtraSignupDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of the extra sign-up fields reply: one Datum per extra field.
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
    private List<Datum> data;

    /**
     * Boxed Boolean, so a missing status key gives null rather than false.
     */
    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }
}
