package com.lormevel.picsy.productList.editingFlow.pojo.AllBookPageDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * All pages of a user's book. The payload sits under the JSON key "response".
 */
public class AllBookPageDetail {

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
