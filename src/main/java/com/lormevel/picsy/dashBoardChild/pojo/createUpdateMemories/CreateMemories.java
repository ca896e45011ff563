/*
 * Outer Gson wrapper of a create-or-update memories reply, whose status and message sit under the
 * JSON key response.
 */
package com.lormevel.picsy.dashBoardChild.pojo.createUpdateMemories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateMemories {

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
