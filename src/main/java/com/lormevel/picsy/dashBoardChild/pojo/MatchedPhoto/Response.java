/*
 * Gson model of a matched-photo reply: a status flag, a message and a list of Datum entries, each
 * filled from the JSON key named in its SerializedName annotation.
 */
package com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Response {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * No initializer, so a reply without a data key leaves this list null; check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;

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

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

}
