/*
 * Holds the top-level print data: version strings, overall width and height, print count and the
 * pages content as one string, mapped to JSON keys through Gson annotations, alongside unannotated
 * fields that are set in code.
 */
package com.lormevel.picsy.photoPrint.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoPrintMaster {

    @Expose
    @SerializedName("version")
    private String version;
    @Expose
    @SerializedName("opsVersion")
    private String opsVersion;
    @Expose
    @SerializedName("width")
    private Double width;
    @Expose
    @SerializedName("height")
    private Double height;
    @Expose
    @SerializedName("noOfPrints")
    private Integer noOfPrints;
    /**
     * Declared as a Double, so Gson reads the JSON key "cardname" as a number.
     */
    @Expose
    @SerializedName("cardname")
    private Double cardname;
    @Expose
    @SerializedName("pages")
    private String pages;
    /**
     * size_id, wrapThickness, pagesDetail, stringJson and productType carry no Gson annotations,
     * unlike the fields above them.
     */
    private Integer size_id;
    private int wrapThickness;

    public int getWrapThickness() {
        return wrapThickness;
    }

    public void setWrapThickness(int wrapThickness) {
        this.wrapThickness = wrapThickness;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getOpsVersion() {
        return opsVersion;
    }

    public void setOpsVersion(String opsVersion) {
        this.opsVersion = opsVersion;
    }

    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    /**
     * Returns the boxed value as stored, so it is null when unset, and a caller that unboxes it
     * needs a null check first.
     */
    public Integer getNoOfPrints() {
        return noOfPrints;
    }

    public void setNoOfPrints(Integer noOfPrints) {
        this.noOfPrints = noOfPrints;
    }

    public Double getCardname() {
        return cardname;
    }

    public void setCardname(Double cardname) {
        this.cardname = cardname;
    }

    /**
     * The pages are kept as one unparsed string; this class does not split or decode them.
     */
    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public Integer getSize_id() {
        return size_id;
    }

    public void setSize_id(Integer size_id) {
        this.size_id = size_id;
    }

    private String pagesDetail;

    public String getPagesDetail() {
        return pagesDetail;
    }

    public void setPagesDetail(String pagesDetail) {
        this.pagesDetail = pagesDetail;
    }

    private String stringJson;

    public String getStringJson() {
        return stringJson;
    }

    public void setStringJson(String stringJson) {
        this.stringJson = stringJson;
    }

    private int productType;

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
