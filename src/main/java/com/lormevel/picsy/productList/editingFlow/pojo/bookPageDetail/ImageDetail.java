/*
 * Describes one image on a page: its kind, scale, size, position, flags and the URLs used to show
 * it. The URL getters cut everything from the first '?' onward, so query parameters never reach
 * callers, and getSrc falls back from preview_url to src when no preview is set. writeToParcel and
 * the Parcel constructor must keep the same field order, because the parcel holds no field names.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageDetail implements Parcelable, Serializable {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("scaleX")
    @Expose
    private Double scaleX;

    @SerializedName("scaleY")
    @Expose
    private Double scaleY;

    /**
     * height and width are primitives, so a key missing from the JSON reads as 0 rather than null.
     */
    @SerializedName("height")
    @Expose
    private long height;

    @SerializedName("width")
    @Expose
    private long width;

    @SerializedName("isAdjustable")
    @Expose
    private Boolean isAdjustable;

    @SerializedName("changeable")
    @Expose
    private Boolean changeable;

    /**
     * left and top are boxed, so a missing key stays null and the getters hand that null back
     * unchanged.
     */
    @SerializedName("left")
    @Expose
    private Long left;

    @SerializedName("top")
    @Expose
    private Long top;

    @SerializedName("src")
    @Expose
    private String src;

    @SerializedName("thumb")
    @Expose
    private String thumb;

    @SerializedName("preview_url")
    @Expose
    private String preview_url;

    @SerializedName("no_brand_preview")
    @Expose
    private String no_brand_preview;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Falls back to the raw src, query string included, when no_brand_preview is null or empty.
     * no_brand_preview is not written to the parcel, so a copy read back from one takes this
     * fallback until the setter is called.
     */
    public String getNoBrandPreview() {
        if (no_brand_preview == null || no_brand_preview.equals("")) {
            return src;
        } else {
            return no_brand_preview;
        }
    }

    public void setNoBrandPreview(String no_brand_preview) {
        this.no_brand_preview = no_brand_preview;
    }


    /**
     * A missing scale reads as 0.0 rather than null, so callers can unbox without a check; the
     * setter can still store null.
     */
    public Double getScaleX() {
        if (scaleX != null) {
            return scaleX;
        }
        return 0.0;
    }

    public void setScaleX(Double scaleX) {
        this.scaleX = scaleX;
    }

    public Double getScaleY() {
        if (scaleY != null) {
            return scaleY;
        }
        return 0.0;
    }

    public void setScaleY(Double scaleY) {
        this.scaleY = scaleY;
    }

    public long getHeight() {
        return height;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public long getWidth() {
        return width;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public Boolean getIsAdjustable() {
        return isAdjustable;
    }

    public void setIsAdjustable(Boolean isAdjustable) {
        this.isAdjustable = isAdjustable;
    }

    public Boolean getChangeable() {
        return changeable;
    }

    public void setChangeable(Boolean changeable) {
        this.changeable = changeable;
    }

    public Long getLeft() {
        return left;
    }

    public void setLeft(Long left) {
        this.left = left;
    }

    public Long getTop() {
        return top;
    }

    public void setTop(Long top) {
        this.top = top;
    }


    /**
     * return preview url if set, otherwise src url without token
     */
    public String getSrc() {

        // Example: with preview_url empty and src "a.jpg?k=1", the split on '?' keeps index 0 and
        // returns "a.jpg"; an empty src returns null.
        return !TextUtils.isEmpty(getPreview_url()) ? getPreview_url() : TextUtils.isEmpty(src) ? null : src.split("\\?")[0];
    }

    /**
     * always return original image url without token
     */
    public String getActualSrc() {
        // Unlike getSrc, ignores preview_url entirely.
        return TextUtils.isEmpty(src) ? null : src.split("\\?")[0];
    }

    public void setSrc(String src) {
        this.src = src;
    }


    /**
     * return url without token
     */
    public String getThumb() {
        return TextUtils.isEmpty(thumb) ? null : thumb.split("\\?")[0];
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Returns "" instead of null, so getSrc can test it with TextUtils.isEmpty and callers never
     * get null from here.
     */
    public String getPreview_url() {
        return TextUtils.isEmpty(preview_url) ? "" : preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed fields go through writeValue so that null survives the round trip; primitives and
        // Strings use the typed writers.
        dest.writeString(this.type);
        dest.writeValue(this.scaleX);
        dest.writeValue(this.scaleY);
        dest.writeLong(this.height);
        dest.writeLong(this.width);
        dest.writeValue(this.isAdjustable);
        dest.writeValue(this.changeable);
        dest.writeValue(this.left);
        dest.writeValue(this.top);
        dest.writeString(this.src);
        dest.writeString(this.thumb);
        dest.writeString(this.preview_url);
    }

    public ImageDetail() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side shifts
     * every later field.
     */
    protected ImageDetail(Parcel in) {
        this.type = in.readString();
        this.scaleX = (Double) in.readValue(Double.class.getClassLoader());
        this.scaleY = (Double) in.readValue(Double.class.getClassLoader());
        this.height = in.readLong();
        this.width = in.readLong();
        this.isAdjustable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.changeable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.left = (Long) in.readValue(Long.class.getClassLoader());
        this.top = (Long) in.readValue(Long.class.getClassLoader());
        this.src = in.readString();
        this.thumb = in.readString();
        this.preview_url = in.readString();
    }

    public static final Creator<ImageDetail> CREATOR = new Creator<ImageDetail>() {
        @Override
        public ImageDetail createFromParcel(Parcel source) {
            return new ImageDetail(source);
        }

        @Override
        public ImageDetail[] newArray(int size) {
            return new ImageDetail[size];
        }
    };
}
