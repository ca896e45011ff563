/*
 * Body of the delete answer: whether it succeeded, the server's message and a data value. Gson
 * fills each field from the key in its @SerializedName, and a key missing from the JSON leaves
 * that field null.
 */
package com.lormevel.picsy.productList.pojo.DeleteProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives: a map, list, string, number
     * or boolean.
     */
    @SerializedName("data")
    @Expose
    private Object data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
