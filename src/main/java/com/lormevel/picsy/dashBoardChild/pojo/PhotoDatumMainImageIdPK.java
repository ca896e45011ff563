/*
 * Subclass of PhotoDatum that maps imageId and main_imageId like PhotoDatumImageIdPK does, but
 * without @Expose.
 */
package com.lormevel.picsy.dashBoardChild.pojo;

import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.PhotoDatum;

public class PhotoDatumMainImageIdPK extends PhotoDatum {
    @SerializedName("imageId")
    public String imageId;
    @SerializedName("main_imageId")
    public String main_imageId;

    public String getImageId() {
        return this.imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getMain_imageId() {
        return this.main_imageId;
    }

    public void setMain_imageId(String main_imageId) {
        this.main_imageId = main_imageId;
    }
}
