/*
 * Holds three paging settings read from the JSON keys after_page, pages_in_onego and max_pages.
 * Each is kept as the raw String the payload carries, so callers must parse any number themselves
 * and handle null when a key is absent.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.YearBookList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Settings implements Serializable {

    @SerializedName("after_page")
    @Expose
    private String afterPage;
    @SerializedName("pages_in_onego")
    @Expose
    private String pagesInOnego;
    @SerializedName("max_pages")
    @Expose
    private String maxPages;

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
