/*
 * Holds the payload found under "response" in the all-pages answer. Gson fills the status flag,
 * the message and the list of page records from the keys "status", "message" and "data", and
 * AllBookPageDetail hands the object out through getResponse.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.AllBookPageDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import java.util.List;

public class Response {

    /**
     * This is a Boolean wrapper, so it stays null when the key is missing. Unboxing it in a
     * condition then throws a NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<UserPages> data;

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

    public List<UserPages> getData() {
        return data;
    }

    public void setData(List<UserPages> data) {
        this.data = data;
    }
}
