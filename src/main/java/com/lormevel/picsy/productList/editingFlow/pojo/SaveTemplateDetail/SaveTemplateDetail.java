package com.lormevel.picsy.productList.editingFlow.pojo.SaveTemplateDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to saving a page. The payload sits under the JSON key "response".
 */
public class SaveTemplateDetail {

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
