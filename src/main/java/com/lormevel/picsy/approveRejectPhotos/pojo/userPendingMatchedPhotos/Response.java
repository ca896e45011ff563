/*
 * Gson model for the body of a pending-matched-photos reply. It holds one page of Datum items,
 * record counts, page links, a status flag and a tag id. The data manager stores the tag id in
 * preferences for each page it receives, and later batch posts send it as tag_id.
 */
package com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    @Expose
    private String message;
    @Expose
    private List<Datum> data = null;
    @SerializedName("recordcount")
    @Expose
    private Integer recordcount;
    @SerializedName("total_records")
    @Expose
    private Integer totalRecords;
    @SerializedName("page_links")
    @Expose
    private PageLinks pageLinks;
    /**
     * Boxed, so a missing status reads as null rather than false.
     */
    @Expose
    private Boolean status;
    /**
     * Kept as a string; a reply without it stores null as the tag id.
     */
    @SerializedName("tag_id")
    @Expose
    private String tagId;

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

    public Integer getRecordcount() {
        return recordcount;
    }

    public void setRecordcount(Integer recordcount) {
        this.recordcount = recordcount;
    }

    public Integer getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(Integer totalRecords) {
        this.totalRecords = totalRecords;
    }

    public PageLinks getPageLinks() {
        return pageLinks;
    }

    public void setPageLinks(PageLinks pageLinks) {
        this.pageLinks = pageLinks;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
