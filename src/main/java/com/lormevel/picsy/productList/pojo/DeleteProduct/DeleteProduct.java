package com.lormevel.picsy.productList.pojo.DeleteProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to deleting a saved design. The payload sits under the JSON key "response".
 */
public class DeleteProduct {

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
