/*
 * Gson model for the object that Response holds under "data": two image ids, a name, thumbnail and
 * medium URLs, a user id and a numeric code, each read from the JSON key its @SerializedName
 * gives. Any key missing from the JSON leaves its field null.
 */
package com.lormevel.picsy.ProfilePhotos.pojo.UploadImageEnd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("imageId")
    @Expose
    private String imageId;

    @SerializedName("main_imageId")
    @Expose
    private String main_imageId;

    @SerializedName("imageName")
    @Expose
    private String imageName;

    @SerializedName("imageThumbUrl")
    @Expose
    private String imageThumbUrl;

    @SerializedName("imageMediumUrl")
    @Expose
    private String imageMediumUrl;

    private String userId;

    /**
     * Boxed, so a reply without "code" reads as null rather than 0, and unboxing it without a
     * check would throw.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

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

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageThumbUrl() {
        return imageThumbUrl;
    }

    public void setImageThumbUrl(String imageThumbUrl) {
        this.imageThumbUrl = imageThumbUrl;
    }

    public String getImageMediumUrl() {
        return imageMediumUrl;
    }

    public void setImageMediumUrl(String imageMediumUrl) {
        this.imageMediumUrl = imageMediumUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

}
