package com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Layouts a page can change to. The payload sits under the JSON key "response".
 */
public class TemplateOption {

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
