package com.lormevel.picsy.registrationModule.pojo.login.authenticateUser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/user/login, registerusersocial and edituser: a status, a message and the user's
 * profile.
 */
public class AuthenticateUser {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }
}
