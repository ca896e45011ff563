package com.lormevel.picsy.productList.editingFlow.pojo.UpdateBookPageDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to changing a book's size, options or calendar month. The payload sits under the JSON key "response".
 */
public class UpdateBookDetail {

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
