/*
 * Gson fills the three strings from keys of the same names, and Serializable lets a description be
 * written into an Intent or Bundle extra.
 */
package com.lormevel.picsy.productList.pojo.yearBookList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Text shown under a template or a saved design: what it is, its price and its size.
 */
public class YearBookDescription implements Serializable {

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Kept as text exactly as sent; nothing here parses it as a number, so the server's formatting
     * is shown unchanged.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("size")
    @Expose
    private String size;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
