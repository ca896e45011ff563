/*
 * Gson wrapper that reads the JSON key "response" into a ProductStatus; getResponse returns null
 * when that key is absent.
 */
package com.lormevel.picsy.splashModule.pojo.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductResponse {

    @SerializedName("response")
    @Expose
    private ProductStatus response;

    public ProductStatus getResponse() {
        return response;
    }

    public void setResponse(ProductStatus response) {
        this.response = response;
    }

}
