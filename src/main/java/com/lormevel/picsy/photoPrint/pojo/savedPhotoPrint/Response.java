/*
 * Maps the JSON envelope of a saved photo-print list reply: a status flag, a message, the records
 * under data as PhotoPrintUser objects, and two counts under recordcount and total_records.
 */
package com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Every field here is boxed or a reference and starts null, so any key absent from the JSON
     * stays null; callers must check getData and the counts before using them.
     */
    @Expose
    @SerializedName("data")
    private List<PhotoPrintUser> data = null;
    @Expose
    @SerializedName("recordcount")
    private Long recordcount;

    @Expose
    @SerializedName("total_records")
    private Long totalRecords;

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

    public List<PhotoPrintUser> getData() {
        return data;
    }

    public void setData(List<PhotoPrintUser> data) {
        this.data = data;
    }

    public Long getRecordcount() {
        return recordcount;
    }

    public void setRecordcount(Long recordcount) {
        this.recordcount = recordcount;
    }

    public Long getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(Long totalRecords) {
        this.totalRecords = totalRecords;
    }
}
