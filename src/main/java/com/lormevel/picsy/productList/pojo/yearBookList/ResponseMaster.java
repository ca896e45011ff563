/*
 * Body of an answer listing templates: status, message and one MasterData per template, in the
 * order the server sent them.
 */
package com.lormevel.picsy.productList.pojo.yearBookList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ResponseMaster {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when the key is missing; an empty JSON array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<MasterData> data;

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

    public List<MasterData> getData() {
        return data;
    }

    public void setData(List<MasterData> data) {
        this.data = data;
    }
}
