/*
 * Holds one page image's id with thumb and large image strings, filled by Gson and passed between
 * Android components as a Parcelable, with Java serialization also allowed.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.YearBookList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageDatum implements Parcelable, Serializable {

    @SerializedName("page_id")
    @Expose
    private String pageId;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("large")
    @Expose
    private String large;

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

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

    public ImageDatum() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them, pageId, thumb, large;
     * changing one order without the other shifts every field.
     */
    protected ImageDatum(Parcel in) {
        pageId = in.readString();
        thumb = in.readString();
        large = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageId);
        dest.writeString(thumb);
        dest.writeString(large);
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild ImageDatum objects, including when Pages
     * reads its imageData list back from a parcel.
     */
    public static final Parcelable.Creator<ImageDatum> CREATOR = new Parcelable.Creator<ImageDatum>() {
        @Override
        public ImageDatum createFromParcel(Parcel in) {
            return new ImageDatum(in);
        }

        @Override
        public ImageDatum[] newArray(int size) {
            return new ImageDatum[size];
        }
    };
}
