package com.lormevel.picsy.imagePickerModule.pojo.Google.GooglePhotoDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Photo feed of one album of the older Google photo data API.
 */
public class GooglePhotoDetail {

    @SerializedName("subtitle")
    @Expose
    private Summary subtitle;

    public Summary getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(Summary subtitle) {
        this.subtitle = subtitle;
    }
}
