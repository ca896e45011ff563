/*
 * Gson model pairing total_records, the overall count of matched photos, with this reply's list of
 * entries; the import picks the MatchedPhoto Datum, not the school-photo one.
 */
package com.lormevel.picsy.dashBoardChild.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum;
import java.util.List;

public class Usermatchphotos {

    /**
     * A boxed Long, so a missing key gives null rather than zero.
     */
    @SerializedName("total_records")
    @Expose
    private Long totalRecords;

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public Long getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(Long totalRecords) {
        this.totalRecords = totalRecords;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

}
