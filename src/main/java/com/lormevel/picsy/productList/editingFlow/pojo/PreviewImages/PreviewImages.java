/*
 * Gson model for a book preview: the book type, a cover page string and the list of user pages to
 * show, each read from the JSON key named in its annotation.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.PreviewImages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;

import java.util.List;

public class PreviewImages {

    @SerializedName("bookType")
    @Expose
    private Integer bookType;
    @SerializedName("cover_page")
    @Expose
    private String coverPage;
    @SerializedName("preview_array")
    @Expose
    private List<UserPages> previewArray = null;

    public Integer getBookType() {
        return bookType;
    }

    public void setBookType(Integer bookType) {
        this.bookType = bookType;
    }

    public String getCoverPage() {
        return coverPage;
    }

    public void setCoverPage(String coverPage) {
        this.coverPage = coverPage;
    }

    public List<UserPages> getPreviewArray() {
        return previewArray;
    }

    public void setPreviewArray(List<UserPages> previewArray) {
        this.previewArray = previewArray;
    }

}
