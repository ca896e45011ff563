/*
 * Gson model of photo EXIF fields as read from JSON, keyed by capitalised names such as
 * "DateTimeOriginal" and "Make". Dates stay strings and are not parsed. Orientation is a boxed
 * Integer and height and width are boxed Long, so each is null when its key is missing. It is
 * Serializable, so an instance can go into an Intent or Bundle.
 */
package com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * EXIF values of a photo as the server sends them.
 */
public class PhotoExif implements Serializable {

    @SerializedName("DateTimeOriginal")
    @Expose
    private String dateTimeOriginal;

    @SerializedName("Make")
    @Expose
    private String make;

    @SerializedName("Model")
    @Expose
    private String model;

    /**
     * Keeps the orientation value as sent; nothing here turns it into a rotation.
     */
    @SerializedName("Orientation")
    @Expose
    private Integer orientation;

    @SerializedName("FileDateTime")
    @Expose
    private String fileDateTime;

    /**
     * Long rather than Integer, so sizes beyond int range still parse.
     */
    @SerializedName("Height")
    @Expose
    private Long height;

    @SerializedName("Width")
    @Expose
    private Long width;

    /**
     * fileDateTime, height and width have getters but no setters, so only Gson's reflection fills
     * them.
     */
    public String getFileDateTime() {
        return fileDateTime;
    }

    public Long getHeight() {
        return height;
    }

    public Long getWidth() {
        return width;
    }

    public String getDateTimeOriginal() {
        return dateTimeOriginal;
    }

    public void setDateTimeOriginal(String dateTimeOriginal) {
        this.dateTimeOriginal = dateTimeOriginal;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Integer getOrientation() {
        return orientation;
    }

    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

}
