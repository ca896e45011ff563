/*
 * Subclass of PhotoDatum that adds the Gson-mapped string fields imageId and main_imageId. Both
 * carry @Expose, so they are still bound when Gson excludes fields that lack that annotation.
 */
package com.lormevel.picsy.dashBoardChild.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.PhotoDatum;

public class PhotoDatumImageIdPK extends PhotoDatum {

    /**
     * This public field hides any same-named field in PhotoDatum rather than replacing it, so code
     * typed as PhotoDatum would read the other field.
     */
    @SerializedName("imageId")
    @Expose
    public String imageId;
    @SerializedName("main_imageId")
    @Expose
    public String main_imageId;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getMain_imageId() {
        return main_imageId;
    }

    public void setMain_imageId(String main_imageId) {
        this.main_imageId = main_imageId;
    }
}
