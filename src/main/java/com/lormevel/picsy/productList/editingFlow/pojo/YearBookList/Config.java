/*
 * Serializable Gson holder for the config object of a yearbook entry, wrapping its image-quality
 * settings; a missing config or imageQuality key leaves the field null.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.YearBookList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Config implements Serializable {

    @SerializedName("imageQuality")
    @Expose
    private ImageQuality imageQuality;

    public ImageQuality getImageQuality() {
        return imageQuality;
    }

    public void setImageQuality(ImageQuality imageQuality) {
        this.imageQuality = imageQuality;
    }

}
