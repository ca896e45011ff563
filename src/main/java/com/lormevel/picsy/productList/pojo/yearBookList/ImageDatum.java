/*
 * Gson model for one page image entry (page id, thumbnail and large image strings) that travels
 * both as an Android Parcelable and through Java serialization. writeToParcel and the Parcel
 * constructor must handle the same three strings in the same order (pageId, thumb, then large), or
 * the values land in the wrong fields.
 */
package com.lormevel.picsy.productList.pojo.yearBookList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageDatum implements Parcelable, Serializable {

    /**
     * Android uses CREATOR to rebuild instances, and it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<ImageDatum> CREATOR = new Creator<ImageDatum>() {
        @Override
        public ImageDatum createFromParcel(Parcel in) {
            return new ImageDatum(in);
        }

        @Override
        public ImageDatum[] newArray(int size) {
            return new ImageDatum[size];
        }
    };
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

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageId);
        dest.writeString(this.thumb);
        dest.writeString(this.large);
    }

    /**
     * Public no-argument constructor for Gson and for direct creation; the fields stay null until
     * set.
     */
    public ImageDatum() {
    }

    protected ImageDatum(Parcel in) {
        this.pageId = in.readString();
        this.thumb = in.readString();
        this.large = in.readString();
    }

}
