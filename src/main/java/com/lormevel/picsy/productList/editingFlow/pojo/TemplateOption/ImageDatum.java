/*
 * Gson fills the three string fields from JSON, and the Parcel code writes and reads them in one
 * fixed order: pageId, thumb, large.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One page image of a template option: page id plus thumb and large URLs. It is Parcelable and
 * Serializable so it can sit inside the list that Datum writes to a Parcel or serializes.
 */
public class ImageDatum implements Serializable, Parcelable {
    @Expose
    @SerializedName("page_id")
    private String pageId;
    @Expose
    @SerializedName("thumb")
    private String thumb;
    @Expose
    @SerializedName("large")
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



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the order in the Parcel constructor; because all three are strings, swapping
        // two reads there would, for example, quietly exchange the thumb and large URLs with no
        // error.
        dest.writeString(this.pageId);
        dest.writeString(this.thumb);
        dest.writeString(this.large);
    }

    /**
     * A public no-argument constructor lets Gson or calling code build an empty instance, with all
     * three fields null.
     */
    public ImageDatum() {
    }

    protected ImageDatum(Parcel in) {
        this.pageId = in.readString();
        this.thumb = in.readString();
        this.large = in.readString();
    }

    /**
     * Android uses this public static CREATOR to rebuild instances, including when Datum reads its
     * image list back from a Parcel.
     */
    public static final Parcelable.Creator<ImageDatum> CREATOR = new Parcelable.Creator<ImageDatum>() {
        @Override
        public ImageDatum createFromParcel(Parcel source) {
            return new ImageDatum(source);
        }

        @Override
        public ImageDatum[] newArray(int size) {
            return new ImageDatum[size];
        }
    };
}
