/*
 * Body of a school-photo reply, wrapped by SchoolPhoto: the status and message of the call, two
 * counts, the page_links object and this page's list of Datum entries.
 */
package com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto;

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
     * Read from recordcount, a JSON key separate from total_records; the code ties neither value
     * to the other or to the size of data.
     */
    @SerializedName("recordcount")
    @Expose
    private Long recordcount;

    /**
     * Boxed like recordcount, so either count is null when its key is missing rather than zero.
     */
    @SerializedName("total_records")
    @Expose
    private Long totalRecords;

    /**
     * Nested object read into PageLinks with its next and prev strings; null when the reply has no
     * page_links.
     */
    @SerializedName("page_links")
    @Expose
    private PageLinks pageLinks;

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

    public PageLinks getPageLinks() {
        return pageLinks;
    }

    public void setPageLinks(PageLinks pageLinks) {
        this.pageLinks = pageLinks;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

}
