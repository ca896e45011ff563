/*
 * Inner response of the product list. Status is parsed without a getter, and the returned list has
 * the type that ProductDataDao.insert takes.
 */
package com.lormevel.picsy.splashModule.pojo.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "response" of api/products/getproducts: the products in "data".
 */
public class ProductStatus {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private List<ProductData> data;

    /**
     * Null when the reply has no data key.
     */
    public List<ProductData> getData() {
        return data;
    }
}
