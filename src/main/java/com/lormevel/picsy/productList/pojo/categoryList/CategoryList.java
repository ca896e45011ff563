package com.lormevel.picsy.productList.pojo.categoryList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Template categories of a product type. The payload sits under the JSON key "response".
 */
public class CategoryList {

    @SerializedName("response")
    @Expose
    private CategoryResponse response;

    public CategoryResponse getResponse() {
        return response;
    }

    public void setResponse(CategoryResponse response) {
        this.response = response;
    }
}
