package com.lormevel.picsy.productList.editingFlow.pojo.UpdateFont;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Preview of a page after a text change. The payload sits under the JSON key "response".
 */
public class UpdateFont {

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
