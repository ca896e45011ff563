/*
 * Gson target for a media item's camera details: maker, model, focal length, aperture f-number and
 * ISO equivalent, each read from the JSON key of the same name. The numbers are boxed, so a
 * missing key leaves null rather than zero, and unboxing a getter's result into a primitive
 * without a null check throws NullPointerException.
 */
package com.lormevel.picsy.imagePickerModule.pojo.GoogleNew.googleMediaItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoogleAboutMedia {

    @SerializedName("cameraMake")
    @Expose
    private String cameraMake;
    @SerializedName("cameraModel")
    @Expose
    private String cameraModel;
    @SerializedName("focalLength")
    @Expose
    private Double focalLength;
    @SerializedName("apertureFNumber")
    @Expose
    private Double apertureFNumber;
    /**
     * Held as Integer, unlike the two Double fields above, so Gson can parse it only when the JSON
     * value is a whole number.
     */
    @SerializedName("isoEquivalent")
    @Expose
    private Integer isoEquivalent;

    public String getCameraMake() {
        return cameraMake;
    }

    public void setCameraMake(String cameraMake) {
        this.cameraMake = cameraMake;
    }

    public String getCameraModel() {
        return cameraModel;
    }

    public void setCameraModel(String cameraModel) {
        this.cameraModel = cameraModel;
    }

    public Double getFocalLength() {
        return focalLength;
    }

    public void setFocalLength(Double focalLength) {
        this.focalLength = focalLength;
    }

    public Double getApertureFNumber() {
        return apertureFNumber;
    }

    public void setApertureFNumber(Double apertureFNumber) {
        this.apertureFNumber = apertureFNumber;
    }

    public Integer getIsoEquivalent() {
        return isoEquivalent;
    }

    public void setIsoEquivalent(Integer isoEquivalent) {
        this.isoEquivalent = isoEquivalent;
    }

}
