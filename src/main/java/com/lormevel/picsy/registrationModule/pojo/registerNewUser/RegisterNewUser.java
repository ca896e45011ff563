package com.lormevel.picsy.registrationModule.pojo.registerNewUser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/user/registeruser: an OTP has been sent to the given mobile or email.
 */
public class RegisterNewUser {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }
}
