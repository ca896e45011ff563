package com.lormevel.picsy.splashModule.pojo.refer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/user/refer: whether the referral code was applied.
 */
public class ReferAPI {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }
}
