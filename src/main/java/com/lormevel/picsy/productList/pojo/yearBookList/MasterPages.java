/*
 * Holds one yearbook master page as Gson reads it from page-level JSON keys, with a getter and
 * setter for each field. It can also travel between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. clone gives a shallow copy through Object.clone.
 */
package com.lormevel.picsy.productList.pojo.yearBookList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Cloneable so the inherited Object.clone, called from clone, does not throw
 * CloneNotSupportedException.
 */
public class MasterPages implements Parcelable, Serializable, Cloneable {
    @SerializedName("master_yearbook_page_id")
    @Expose
    private Long masterYearbookPageId;
    @SerializedName("page_index")
    @Expose
    private Long pageIndex;
    @SerializedName("page_editable")
    @Expose
    private Long pageEditable;
    @SerializedName("master_template_id")
    @Expose
    private Long masterTemplateId;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("last_modified_date")
    @Expose
    private String lastModifiedDate;
    @SerializedName("image_data")
    @Expose
    private List<ImageDatum> imageData  ;
    @SerializedName("studio_mode")
    @Expose
    private String studioMode;
    @SerializedName("page_name")
    @Expose
    private String pageName;
    @SerializedName("imageDataString")
    @Expose
    private String imageDataString;
    /**
     * yearBookId carries no Gson annotations, unlike the other fields, but it is still written to
     * and read from the parcel.
     */
    private Long yearBookId;

    public Long getYearBookId() {
        return yearBookId;
    }

    public void setYearBookId(Long yearBookId) {
        this.yearBookId = yearBookId;
    }

    public Long getMasterYearbookPageId() {
        return masterYearbookPageId;
    }

    public void setMasterYearbookPageId(Long masterYearbookPageId) {
        this.masterYearbookPageId = masterYearbookPageId;
    }

    public Long getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Long pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Long getPageEditable() {
        return pageEditable;
    }

    public void setPageEditable(Long pageEditable) {
        this.pageEditable = pageEditable;
    }

    public Long getMasterTemplateId() {
        return masterTemplateId;
    }

    public void setMasterTemplateId(Long masterTemplateId) {
        this.masterTemplateId = masterTemplateId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public List<ImageDatum> getImageData() {
        return imageData;
    }

    public void setImageData(List<ImageDatum> imageData) {
        this.imageData = imageData;
    }

    public String getStudioMode() {
        return studioMode;
    }

    public void setStudioMode(String studioMode) {
        this.studioMode = studioMode;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getImageDataString() {
        return imageDataString;
    }

    public void setImageDataString(String imageDataString) {
        this.imageDataString = imageDataString;
    }

    /**
     * Public no-argument constructor, needed because declaring the Parcel constructor removes the
     * implicit one; Gson can then create instances with field initializers applied.
     */
    public MasterPages() {}

    /**
     * Object.clone copies fields one by one, so the clone shares the same imageData list and
     * ImageDatum objects with the original. That list must be replaced or copied before editing
     * one copy on its own.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("large")
    @Expose
    private String large;
    /**
     * width and height are primitive doubles, so absent keys leave 0.0; they go through the parcel
     * with writeDouble rather than writeValue.
     */
    @SerializedName("width")
    @Expose
    private double width;
    @SerializedName("height")
    @Expose
    private double height;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    /**********************************************Parcelable Methods ****************************************************************/
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is a contract with the Parcel constructor: each field is read back in
        // exactly this sequence, so any field added here needs a matching read at the same
        // position there. Boxed Longs use writeValue, which records a type tag and lets null pass
        // through.
        dest.writeValue(this.masterYearbookPageId);
        dest.writeValue(this.pageIndex);
        dest.writeValue(this.pageEditable);
        dest.writeValue(this.masterTemplateId);
        dest.writeString(this.createdDate);
        dest.writeString(this.lastModifiedDate);
        // writeTypedList accepts a null list and marks it, so createTypedArrayList in the
        // constructor returns null again.
        dest.writeTypedList(this.imageData);
        dest.writeString(this.studioMode);
        dest.writeString(this.pageName);
        dest.writeString(this.imageDataString);
        dest.writeValue(this.yearBookId);
        dest.writeString(this.thumb);
        // The doubles are written between thumb and large, so the constructor reads width and
        // height between those two strings as well.
        dest.writeDouble(this.width);
        dest.writeDouble(this.height);
        dest.writeString(this.large);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Protected, so outside code unparcels through CREATOR. readValue with the Long class loader
     * restores a Long or null for each boxed id.
     */
    protected MasterPages(Parcel in) {
        this.masterYearbookPageId = (Long) in.readValue(Long.class.getClassLoader());
        this.pageIndex = (Long) in.readValue(Long.class.getClassLoader());
        this.pageEditable = (Long) in.readValue(Long.class.getClassLoader());
        this.masterTemplateId = (Long) in.readValue(Long.class.getClassLoader());
        this.createdDate = in.readString();
        this.lastModifiedDate = in.readString();
        this.imageData = in.createTypedArrayList(ImageDatum.CREATOR);
        this.studioMode = in.readString();
        this.pageName = in.readString();
        this.imageDataString = in.readString();
        this.yearBookId = (Long) in.readValue(Long.class.getClassLoader());
        this.thumb = in.readString();
        this.width = in.readDouble();
        this.height = in.readDouble();
        this.large = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild MasterPages from a parcel; newArray
     * supplies typed arrays of the requested size.
     */
    public static final Parcelable.Creator<MasterPages> CREATOR = new Parcelable.Creator<MasterPages>() {
        @Override
        public MasterPages createFromParcel(Parcel source) {
            return new MasterPages(source);
        }

        @Override
        public MasterPages[] newArray(int size) {
            return new MasterPages[size];
        }
    };
}
