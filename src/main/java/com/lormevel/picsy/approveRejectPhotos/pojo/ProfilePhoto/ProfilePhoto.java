/*
 * Top-level wrapper for a profile photo reply, whose "response" object Gson reads into the
 * Response of this same package.
 */
package com.lormevel.picsy.approveRejectPhotos.pojo.ProfilePhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfilePhoto {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

}
