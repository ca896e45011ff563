/*
 * Top-level Gson wrapper of the matched-photos reply; its content sits in this package's Response
 * type under the "response" key.
 */
package com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchedPhoto {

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
