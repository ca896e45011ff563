package com.lormevel.picsy.productList.pojo.SaveYearBook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to creating a user copy of a template. The payload sits under the JSON key "response".
 */
public class SaveYearBook {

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
