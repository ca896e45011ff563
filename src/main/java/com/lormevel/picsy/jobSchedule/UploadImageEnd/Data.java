package com.lormevel.picsy.jobSchedule.UploadImageEnd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One uploaded photo: its server id and the medium and thumb URLs. code carries the server's
 * error code when the upload was refused. userId and sdCardImagePath are filled in by the app.
 */
public class Data {

    @SerializedName("imageId")
    @Expose
    private String imageId;
    @SerializedName("imageMediumUrl")
    @Expose
    private String imageMediumUrl;
    @SerializedName("imageThumbUrl")
    @Expose
    private String imageThumbUrl;
    @SerializedName("code")
    @Expose
    private int code;
    private String userId;
    private String sdCardImagePath;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageMediumUrl() {
        return imageMediumUrl;
    }

    public void setImageMediumUrl(String imageMediumUrl) {
        this.imageMediumUrl = imageMediumUrl;
    }

    public String getImageThumbUrl() {
        return imageThumbUrl;
    }

    public void setImageThumbUrl(String imageThumbUrl) {
        this.imageThumbUrl = imageThumbUrl;
    }

    public int getCode() {
        return code;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSdCardImagePath() {
        return sdCardImagePath;
    }

    public void setSdCardImagePath(String sdCardImagePath) {
        this.sdCardImagePath = sdCardImagePath;
    }
}
