/*
 * Gson model for a book preview record, where design_name, publish_date and updated_time map from
 * JSON keys while shareBookUrl and isDataChanged carry no annotations and are set in code. The
 * getters for the design name and share URL turn null into an empty string, so callers can use
 * their results without null checks.
 */
package com.lormevel.picsy.shareProduct.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookPreviewJson {

    @SerializedName("design_name")
    @Expose
    private String designName;

    @SerializedName("publish_date")
    @Expose
    private String publishDate;

    @SerializedName("updated_time")
    @Expose
    private long updatedTime;

    private String shareBookUrl;

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    private boolean isDataChanged;

    public boolean isDataChanged() {
        return isDataChanged;
    }

    public void setDataChanged(boolean dataChanged) {
        isDataChanged = dataChanged;
    }

    public String getShareBookUrl() {
        return shareBookUrl == null ? "" : shareBookUrl;
    }

    public void setShareBookUrl(String shareBookUrl) {
        this.shareBookUrl = shareBookUrl;
    }

    public String getDesignName() {
        return designName == null ? "" : designName;
    }

    public void setDesignName(String designName) {
        this.designName = designName;
    }

    public String getPublishDate() {
        // Unlike the name and URL getters, this returns null as is when no date was set or parsed.
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }
}
