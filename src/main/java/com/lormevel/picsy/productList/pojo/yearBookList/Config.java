/*
 * Serializable Gson wrapper for the imageQuality JSON object, which is null when that key is
 * missing; ImageQuality is Serializable too, so a Config can be serialized whole.
 */
package com.lormevel.picsy.productList.pojo.yearBookList;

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
