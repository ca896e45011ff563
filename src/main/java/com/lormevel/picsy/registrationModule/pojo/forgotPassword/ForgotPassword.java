package com.lormevel.picsy.registrationModule.pojo.forgotPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/user/forgotpassword. A refused request carries errcode and no response.
 */
public class ForgotPassword {

    @SerializedName("response")
    @Expose
    private Response response;

    @SerializedName("errcode")
    @Expose
    private String errcode;

    public Response getResponse() {
        return response;
    }

    public String getErrcode() {
        return errcode;
    }
}
