/*
 * The whole reply is wrapped in one "response" object; getResponse gives null when Gson finds no
 * such key.
 */
package com.lormevel.picsy.registrationModule.pojo.otpVerification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/user/verifyotp and api/user/verifyAccount.
 */
public class OtpVerification {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }
}
