package com.lormevel.picsy.registrationModule.pojo.ExtraSignupDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One choice of an extra sign-up field; the spinner shows its value.
 */
public class Option {

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("value")
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return value;
    }
}
