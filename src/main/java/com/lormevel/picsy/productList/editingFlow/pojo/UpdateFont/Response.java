/*
 * Maps the JSON keys "status", "message" and "data" onto a status flag, a message and one Data
 * object when Gson reads this answer.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.UpdateFont;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Null when the key is absent, so unboxing it throws a NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
