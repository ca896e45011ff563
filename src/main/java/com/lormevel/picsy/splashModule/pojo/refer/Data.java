package com.lormevel.picsy.splashModule.pojo.refer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What the referral reply gives to show: a title and a message.
 */
public class Data {

    @SerializedName("success_title")
    @Expose
    private String successTitle;

    @SerializedName("success_message")
    @Expose
    private String successMessage;

    public String getSuccessTitle() {
        return successTitle;
    }

    public String getSuccessMessage() {
        return successMessage;
    }
}
