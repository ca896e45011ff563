/*
 * Holds the preview data for an add-to-cart step as Gson reads it from JSON: a list of page
 * entries, a cover-page string and a numeric book type. Each field takes its value from the JSON
 * key named in its SerializedName annotation. It is Serializable, so it can be written with Java
 * serialization.
 */
package com.lormevel.picsy.orderDetails.pojo.AddtoCartPreview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;

import java.io.Serializable;
import java.util.List;

public class AddToCartPreview implements Serializable {

    /**
     * Filled from the JSON key preview_array, not imagefiles. It stays null when the key is
     * absent.
     */
    @SerializedName("preview_array")
    @Expose
    private List<UserPages> imagefiles= null;

    @SerializedName("cover_page")
    @Expose
    private String coverPage;
    public List<UserPages> getImagefiles() {
        return imagefiles;
    }

    public void setImagefiles(List<UserPages> imagefiles) {
        this.imagefiles = imagefiles;
    }
    /**
     * Because this is a primitive long, a missing bookType key leaves it at 0.
     */
    @SerializedName("bookType")
    @Expose
    private long bookType;

    public String getCoverPage() {
        return coverPage;
    }

    public void setCoverPage(String coverPage) {
        this.coverPage = coverPage;
    }

    public long getBookType() {
        return bookType;
    }

    public void setBookType(long bookType) {
        this.bookType = bookType;
    }
}
