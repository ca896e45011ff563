/*
 * Carries the server's answer to a page change: a status, a message, a record count, a mismatch
 * flag and a list of book pages. Gson fills each field from the JSON key named on it.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.addPages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import java.util.List;

public class Response {

    /**
     * Boxed, so it stays null when the JSON lacks "status"; unboxing a null into a boolean throws
     * NullPointerException.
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

    /**
     * Primitive int and boolean read 0 and false when the key is absent, so they cannot show
     * whether the value was sent.
     */
    @SerializedName("record_count")
    @Expose
    private int recordCount;

    @SerializedName("mismatch")
    @Expose
    private boolean mismatch;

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

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public boolean isMismatch() {
        return mismatch;
    }

    public void setMismatch(boolean mismatch) {
        this.mismatch = mismatch;
    }
}
