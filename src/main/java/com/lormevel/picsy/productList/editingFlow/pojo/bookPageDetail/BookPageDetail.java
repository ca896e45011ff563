package com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Template of one page. The payload sits under the JSON key "response".
 */
public class BookPageDetail {

    @SerializedName("response")
    @Expose
    private BookPageDetailResponse response;

    public BookPageDetailResponse getResponse() {
        return response;
    }

    public void setResponse(BookPageDetailResponse response) {
        this.response = response;
    }
}
