/*
 * Both password endpoints return the same wrapper, and getResponse is null when the reply has no
 * "response" key.
 */
package com.lormevel.picsy.registrationModule.pojo.setNewPassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/user/setpassword and api/user/resetPassword.
 */
public class SetNewPassword {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }
}
