/*
 * Gson model of the body of a yearbook page status update reply: a boxed status flag and a
 * message, each null when its key is missing.
 */
package com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.UpdateYearBookPageStatus;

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
     * Unboxing a missing status throws NullPointerException.
     */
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

}
