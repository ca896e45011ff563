/*
 * Maps the images object of a post to two InstaImage sizes, a thumbnail and a standard resolution.
 */
package com.lormevel.picsy.imagePickerModule.pojo.instagram.userMediaResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sizes of an Instagram image.
 */
public class InstaImages {

    /**
     * Either size is null when its key is absent, so check before reading its url.
     */
    @SerializedName("thumbnail")
    @Expose
    private InstaImage thumbnail;
    @SerializedName("standard_resolution")
    @Expose
    private InstaImage standardResolution;

    public InstaImage getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(InstaImage thumbnail) {
        this.thumbnail = thumbnail;
    }

    public InstaImage getStandardResolution() {
        return standardResolution;
    }

    public void setStandardResolution(InstaImage standardResolution) {
        this.standardResolution = standardResolution;
    }
}
