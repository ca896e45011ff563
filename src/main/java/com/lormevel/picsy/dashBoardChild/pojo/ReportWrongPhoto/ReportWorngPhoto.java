/*
 * Outer Gson wrapper of a report-wrong-photo reply, whose whole body sits under the JSON key
 * response.
 */
package com.lormevel.picsy.dashBoardChild.pojo.ReportWrongPhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportWorngPhoto {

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
