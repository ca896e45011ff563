/*
 * Gson model for one face entry, composing nested Rc, LEye, REye and TransD objects with numeric
 * fields and two strings; every field is boxed or a reference, so any key missing from the JSON
 * leaves it null.
 */
package com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Face {

    @SerializedName("rc")
    @Expose
    private Rc rc;
    @SerializedName("lEye")
    @Expose
    private LEye lEye;
    @SerializedName("rEye")
    @Expose
    private REye rEye;
    /**
     * Typed as a number, not a boolean, so a JSON true or false here makes Gson fail to parse this
     * object.
     */
    @SerializedName("hasRE")
    @Expose
    private Long hasRE;
    @SerializedName("transD")
    @Expose
    private TransD transD;
    @SerializedName("q")
    @Expose
    private Long q;
    @SerializedName("rejLevel")
    @Expose
    private Long rejLevel;
    /**
     * The only fractional field. The other numeric fields are Long and would fail on a value such
     * as 0.5.
     */
    @SerializedName("levWeight")
    @Expose
    private Double levWeight;
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("imgFile")
    @Expose
    private String imgFile;

    public Rc getRc() {
        return rc;
    }

    public void setRc(Rc rc) {
        this.rc = rc;
    }

    public Long getQ() {
        return q;
    }

    public void setQ(Long q) {
        this.q = q;
    }

    public Long getRejLevel() {
        return rejLevel;
    }

    public void setRejLevel(Long rejLevel) {
        this.rejLevel = rejLevel;
    }

    public Double getLevWeight() {
        return levWeight;
    }

    public void setLevWeight(Double levWeight) {
        this.levWeight = levWeight;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getImgFile() {
        return imgFile;
    }

    public void setImgFile(String imgFile) {
        this.imgFile = imgFile;
    }

    /**
     * The accessors capitalize the first letter (getLEye, getREye); Gson still maps the lEye and
     * rEye fields directly through their SerializedName keys.
     */
    public LEye getLEye() {
        return lEye;
    }

    public void setLEye(LEye lEye) {
        this.lEye = lEye;
    }

    public REye getREye() {
        return rEye;
    }

    public void setREye(REye rEye) {
        this.rEye = rEye;
    }

    public Long getHasRE() {
        return hasRE;
    }

    public void setHasRE(Long hasRE) {
        this.hasRE = hasRE;
    }

    public TransD getTransD() {
        return transD;
    }

    public void setTransD(TransD transD) {
        this.transD = transD;
    }

}
