/*
 * Gson model for a block of approved photos, holding a record total and a list of
 * ApprovedPhotoDatum entries; the list starts empty, and getData never returns null even when the
 * JSON sets "data" to null.
 */
package com.lormevel.picsy.dashBoardChild.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.ApprovedPhotoDatum;

import java.util.ArrayList;
import java.util.List;

public class ApproveUserphotos {

    @SerializedName("total_records")
    @Expose
    private Long totalRecords;
    @SerializedName("data")
    @Expose
    private List<ApprovedPhotoDatum> data = new ArrayList<>();

    public List<ApprovedPhotoDatum> getData() {
        // On the null path a new empty list is returned but not stored, so items added to it are
        // lost; use setData to keep a list.
        return (data == null) ? (new ArrayList<>()) : data;
    }

    public void setData(List<ApprovedPhotoDatum> data) {
        this.data = data;
    }

    public Long getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(Long totalRecords) {
        this.totalRecords = totalRecords;
    }

}
