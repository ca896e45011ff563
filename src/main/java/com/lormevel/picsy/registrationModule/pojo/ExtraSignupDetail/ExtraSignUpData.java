/*
 * Gson fills the single response field from the reply's top-level "response" object and leaves it
 * null when that key is missing.
 */
package com.lormevel.picsy.registrationModule.pojo.ExtraSignupDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/school/getsignupextrafields.
 */
public class ExtraSignUpData {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }
}
