/*
 * Gson model of one page of pending photos: total_records carries the overall count, while data
 * holds only the PendingPhotoDatum entries sent in this reply.
 */
package com.lormevel.picsy.dashBoardChild.pojo.PendingPhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingUserPhotos {

    @SerializedName("total_records")
    @Expose
    private Long totalRecords;
    /**
     * The explicit null only repeats the default, so a reply lacking data still yields a null
     * list, not an empty one.
     */
    @SerializedName("data")
    @Expose
    private List<PendingPhotoDatum> data = null;

    public List<PendingPhotoDatum> getData() {
        return data;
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
