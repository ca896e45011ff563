/*
 * Gson model for a block of pending photos, holding a record total and a list of PendingPhotoDatum
 * entries; the list starts empty, and getData never returns null.
 */
package com.lormevel.picsy.dashBoardChild.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.dashBoardChild.pojo.PendingPhoto.PendingPhotoDatum;

import java.util.ArrayList;
import java.util.List;

public class PendingUserphotos {

    @SerializedName("total_records")
    @Expose
    private Long totalRecords;
    @SerializedName("data")
    @Expose
    private List<PendingPhotoDatum> data = new ArrayList<>();

    public List<PendingPhotoDatum> getData() {
        // On the null path a new empty list is returned but not stored, so items added to it are
        // lost unless setData is called.
        return (data == null) ? (new ArrayList<>()) : data;
    }

    public void setData(List<PendingPhotoDatum> data) {
        this.data = data;
    }

    public Long getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(Long totalRecords) {
        this.totalRecords = totalRecords;
    }
}
