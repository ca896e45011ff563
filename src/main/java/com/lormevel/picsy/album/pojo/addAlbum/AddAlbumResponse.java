/*
 * Top-level wrapper for the add-album reply; Gson maps its "response" object into this package's
 * Response, not the album list one.
 */
package com.lormevel.picsy.album.pojo.addAlbum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAlbumResponse {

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
