/*
 * Gson model for one pending matched photo. It holds the image id and URLs, size, face rectangle,
 * match confidence and face count read from JSON, plus a status field that the app sets itself.
 * The data manager reads taggedDataId and status to build each decision entry it posts.
 */
package com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("imageId")
    @Expose
    private String imageId;
    @SerializedName("imageMediumUrl")
    @Expose
    private String imageMediumUrl;
    @SerializedName("imageThumbUrl")
    @Expose
    private String imageThumbUrl;
    /**
     * Carries no Gson annotations; refreshListOnLeftSwipe sets it on the list's head, and the
     * posted entries read it from the swiped item.
     */
    private String status;
    /**
     * Boxed, so it stays null when the JSON omits it; the data manager calls toString on it when
     * building a post entry.
     */
    @SerializedName("tagged_data_id")
    @Expose
    private Integer taggedDataId;
    /**
     * Primitive, so width and height read as 0 when the JSON omits them.
     */
    @Expose
    private int width;
    @Expose
    private int height;
    @Expose
    private String imageName;
    @Expose
    @SerializedName("rect_face")
    private RectFace rectFace;
    /**
     * Primitive float, so it reads as 0 when the field is absent.
     */
    @Expose
    @SerializedName("similarity_confidence")
    private float similarityConfidence;
    /**
     * Boxed, so an absent face count stays null rather than 0.
     */
    @SerializedName("facecount")
    @Expose
    private Integer facecount;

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

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public Integer getTaggedDataId() {
        return taggedDataId;
    }

    public void setTaggedDataId(Integer taggedDataId) {
        this.taggedDataId = taggedDataId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public float getSimilarityConfidence() {
        return similarityConfidence;
    }

    public void setSimilarityConfidence(float similarityConfidence) {
        this.similarityConfidence = similarityConfidence;
    }

    public RectFace getRectFace() {
        return rectFace;
    }

    public void setRectFace(RectFace rectFace) {
        this.rectFace = rectFace;
    }

    public Integer getFacecount() {
        return facecount;
    }

    public void setFacecount(Integer facecount) {
        this.facecount = facecount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
