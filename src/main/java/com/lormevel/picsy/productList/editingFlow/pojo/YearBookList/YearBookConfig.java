/*
 * Wraps the single ImageQuality value read from the JSON key imageQuality; the getter returns null
 * when the payload omits that key.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.YearBookList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class YearBookConfig implements Serializable {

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
