/*
 * Holds one dashboard card as read from JSON through Gson: each annotated field maps to the key
 * named in its @SerializedName. Most fields start as an empty string or zero, so a key missing
 * from the JSON leaves a usable value instead of null; the exceptions are bg, which stays null,
 * and duration and UniqueID, which stay 0. Besides plain accessors, the class picks a content
 * string in checkForSettingList, from either a separate settingList or the images. It also orders
 * cards by UniqueID through compareTo, so a sorted list of boxes runs from the smallest id to the
 * largest.
 */
package com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so every object it holds must be serializable as well, including each
 * Image and whatever sits in settingList; otherwise writing a Box fails with
 * NotSerializableException.
 */
public class Box implements Serializable, Comparable<Object> {

    @SerializedName("header")
    @Expose
    private String header = "";

    @SerializedName("incard_title_right")
    @Expose
    private String incardTitleRight = "";

    @SerializedName("incard_title_rightlink")
    @Expose
    private String incardTitleRightlink = "";

    @SerializedName("incard_title_left")
    @Expose
    private String incardTitleLeft = "";

    @SerializedName("incard_title_leftlink")
    @Expose
    private String incardTitleLeftlink = "";

    /**
     * Kept as the string that arrives in the JSON; getCelltype turns it into an int on every read.
     */
    @SerializedName("celltype")
    @Expose
    private String celltype = "";

    @SerializedName("incard_title_left1")
    @Expose
    private String incardTitleLeft1 = "";

    @SerializedName("bg_color")
    @Expose
    private String bgColor = "";

    /**
     * bg is the only string field with no default, so it is null when the key is absent.
     */
    @SerializedName("bg")
    @Expose
    private String bg;

    @SerializedName("images")
    @Expose
    private List<Image> images = new ArrayList<Image>();

    @SerializedName("banner_width")
    @Expose
    private Integer bannerWidth = 0;

    @SerializedName("ratio")
    @Expose
    private Integer ratio = 0;

    @SerializedName("banner_height")
    @Expose
    private Integer bannerHeight = 0;

    /**
     * A primitive long, so a missing key leaves 0.
     */
    @SerializedName("duration")
    @Expose
    private long duration;

    private List settingList = new ArrayList();

    /**
     * The JSON key is spelled UniqueId while the field is UniqueID; compareTo and toString both
     * read this value.
     */
    @SerializedName("UniqueId")
    @Expose
    private long UniqueID;

    public String getIncardTitleLeft1() {
        return incardTitleLeft1;
    }

    public void setIncardTitleLeft1(String incardTitleLeft1) {
        this.incardTitleLeft1 = incardTitleLeft1;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getIncardTitleRight() {
        return incardTitleRight;
    }

    public void setIncardTitleRight(String incardTitleRight) {
        this.incardTitleRight = incardTitleRight;
    }

    public String getIncardTitleRightlink() {
        return incardTitleRightlink;
    }

    public void setIncardTitleRightlink(String incardTitleRightlink) {
        this.incardTitleRightlink = incardTitleRightlink;
    }

    public String getIncardTitleLeft() {
        return incardTitleLeft;
    }

    public void setIncardTitleLeft(String incardTitleLeft) {
        this.incardTitleLeft = incardTitleLeft;
    }

    public String getIncardTitleLeftlink() {
        return incardTitleLeftlink;
    }

    public void setIncardTitleLeftlink(String incardTitleLeftlink) {
        this.incardTitleLeftlink = incardTitleLeftlink;
    }

    /**
     * Parses on each call. Integer.parseInt throws NumberFormatException while celltype holds its
     * default empty string or any text that is not a decimal integer, such as "2a", so a numeric
     * value must have been set or deserialized first.
     */
    public  int getCelltype() {
        return Integer.parseInt(celltype);
    }

    public void setCelltype(String celltype) {
        this.celltype = celltype;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public Integer getBannerWidth() {
        return bannerWidth;
    }

    public void setBannerWidth(Integer bannerWidth) {
        this.bannerWidth = bannerWidth;
    }

    public Integer getBannerHeight() {
        return bannerHeight;
    }

    public void setBannerHeight(Integer bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public List getSettingList() {
        return settingList;
    }

    /**
     * Accepts null; checkForSettingList checks for null before reading the list.
     */
    public void setSettingList(List settingList) {
        this.settingList = settingList;
    }

    public long getUniqueID() {
        return UniqueID;
    }

    public void setUniqueID(long uniqueID) {
        this.UniqueID = uniqueID;
    }

    /**
     * Picks a content string in priority order. If the first settingList element is a
     * CollaborationDatum or a UserSavedDesign, that element's own checkValue() is returned and
     * images is ignored; otherwise a non-empty images list is returned as its toString(). For
     * example, a settingList of [UserSavedDesign] with three images yields the design's
     * checkValue(), not the images text.
     */
    public String checkForSettingList() {
        if (getSettingList() != null && getSettingList().size() > 0 &&
                getSettingList().get(0) instanceof CollaborationDatum)
            return ((CollaborationDatum) getSettingList().get(0)).checkValue();
        else if (getSettingList() != null && getSettingList().size() > 0 &&
                getSettingList().get(0) instanceof UserSavedDesign)
            return ((UserSavedDesign) getSettingList().get(0)).checkValue();
        else if (images != null && !images.isEmpty())
            return images.toString();
        // Reached when settingList is null, empty or starts with another type, and images is null
        // or empty.
        return "";
    }

    @Override
    public String toString() {
        // Leaves out bg, duration, incardTitleLeft1, images and settingList, so two boxes that
        // differ only in those fields print the same.
        return "Box{" +
                "UniqueID=" + UniqueID +
                ", header='" + header + '\'' +
                ", incardTitleRight='" + incardTitleRight + '\'' +
                ", incardTitleRightlink='" + incardTitleRightlink + '\'' +
                ", incardTitleLeft='" + incardTitleLeft + '\'' +
                ", incardTitleLeftlink='" + incardTitleLeftlink + '\'' +
                ", celltype='" + celltype + '\'' +
                ", bgColor='" + bgColor + '\'' +
                ", bannerWidth=" + bannerWidth +
                ", ratio=" + ratio +
                ", bannerHeight=" + bannerHeight +
                '}';
    }

    /**
     * Accepts Object but casts at once, so passing a non-Box throws ClassCastException. The ids
     * are compared as longs.
     */
    @Override
    public int compareTo(Object compareObject) {
        Box compare = (Box)compareObject;

        /* For Ascending order*/
        return Long.compare(this.getUniqueID(), compare.getUniqueID());
    }

    public Integer getRatio() {
        return ratio;
    }

    public void setRatio(Integer ratio) {
        this.ratio = ratio;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
