/*
 * Holds three settings values that Gson reads from the max_pages, pages_in_onego and after_page
 * keys. Each is kept as a String, so any numeric use needs parsing by the caller, and an absent
 * key leaves null.
 */
package com.lormevel.picsy.productList.pojo.yearBookList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so it can be written along with a serialized MasterData that holds it.
 */
public class Settings implements Serializable {

    @SerializedName("max_pages")
    @Expose
    private String maxPages;
    @SerializedName("pages_in_onego")
    @Expose
    private String pagesInOnego;
    @SerializedName("after_page")
    @Expose
    private String afterPage;

    public String getAfterPage() {
        return afterPage;
    }

    public void setAfterPage(String afterPage) {
        this.afterPage = afterPage;
    }

    public String getPagesInOnego() {
        return pagesInOnego;
    }

    public void setPagesInOnego(String pagesInOnego) {
        this.pagesInOnego = pagesInOnego;
    }

    public String getMaxPages() {
        return maxPages;
    }

    public void setMaxPages(String maxPages) {
        this.maxPages = maxPages;
    }
}
