/*
 * Outer Gson wrapper of a school-photo reply, whose whole body sits under the JSON key response.
 */
package com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolPhoto {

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
