package com.lormevel.picsy.productList.editingFlow.pojo.addPages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to adding, removing or rearranging pages. The payload sits under the JSON key "response".
 */
public class AddPages {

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
