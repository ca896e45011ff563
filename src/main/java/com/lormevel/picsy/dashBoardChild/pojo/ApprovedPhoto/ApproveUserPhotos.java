/*
 * Gson model for the approved-photos block inside Response, holding two separate counters from the
 * keys total_records and recordcount, the entry list, a status flag and a message; every field is
 * boxed and stays null when its key is absent.
 */
package com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApproveUserPhotos {

    @SerializedName("total_records")
    @Expose
    private Long totalRecords;
    @SerializedName("data")
    @Expose
    private List<ApprovedPhotoDatum> data = null;
    @SerializedName("recordcount")
    @Expose
    private Long recordcount;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public List<ApprovedPhotoDatum> getData() {
        return data;
    }

    public void setData(List<ApprovedPhotoDatum> data) {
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
