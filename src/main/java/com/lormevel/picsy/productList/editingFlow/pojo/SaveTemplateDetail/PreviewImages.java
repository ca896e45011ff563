/*
 * Gson model for one preview image of a saved template, holding the URLs of its large version and
 * its thumbnail.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.SaveTemplateDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreviewImages {


    @SerializedName("largeImageUrl")
    @Expose
    private String largeImageUrl;
    @SerializedName("thumbImageUrl")
    @Expose
    private String thumbImageUrl;

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public void setLargeImageUrl(String largeImageUrl) {
        this.largeImageUrl = largeImageUrl;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

}
