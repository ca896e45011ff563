/*
 * Gson data holder for one screen's two image strings, read from the JSON keys "image_bg" and
 * "image_content".
 */
package com.lormevel.picsy.registrationModule.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnBoardingScreen {

    @SerializedName("image_bg")
    @Expose
    private String imageBg;

    @SerializedName("image_content")
    @Expose
    private String imageContent;

    /**
     * There are no setters, so these values come only from Gson filling the fields during
     * deserialization.
     */
    public String getImageBg() {
        return imageBg;
    }


    public String getImageContent() {
        return imageContent;
    }

}
