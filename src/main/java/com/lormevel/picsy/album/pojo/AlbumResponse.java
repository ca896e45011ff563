/*
 * Wraps the album list reply; Gson reads the top-level "response" object into a nested Response
 * holding status, message and albums.
 */
package com.lormevel.picsy.album.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlbumResponse {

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
