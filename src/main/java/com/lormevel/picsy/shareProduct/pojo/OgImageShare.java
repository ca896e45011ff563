package com.lormevel.picsy.shareProduct.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One share-image layout of the "og_image_json" remote config value: the background image (one
 * for photographers), its size, and where and how large the product preview is drawn on it.
 */
public class OgImageShare {

    @SerializedName("background")
    @Expose
    private String background;
    @SerializedName("background_photographer")
    @Expose
    private String backgroundPhotographer;
    @SerializedName("background_width")
    @Expose
    private int backgroundWidth;
    @SerializedName("background_height")
    @Expose
    private int backgroundHeight;
    @SerializedName("image_width")
    @Expose
    private int imageWidth;
    @SerializedName("image_height")
    @Expose
    private int imageHeight;
    @SerializedName("left")
    @Expose
    private int left;
    @SerializedName("top")
    @Expose
    private int top;

    public String getBackground() {
        return background;
    }

    public String getBackgroundPhotographer() {
        return backgroundPhotographer;
    }

    public int getBackgroundWidth() {
        return backgroundWidth;
    }

    public int getBackgroundHeight() {
        return backgroundHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }
}
