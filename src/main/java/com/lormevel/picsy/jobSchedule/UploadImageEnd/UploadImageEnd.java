/*
 * Gson wrapper for the outer JSON object, whose single "response" key holds the upload Response.
 */
package com.lormevel.picsy.jobSchedule.UploadImageEnd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the photo upload calls (api/userphotos/fileupload and fileuploadAmazon).
 */
public class UploadImageEnd {

    /**
     * Null if the JSON has no "response" key.
     */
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
