/*
 * Holds one saved photo-print record, which Gson fills from the JSON keys named in @SerializedName
 * and Android carries between components as a Parcelable. Fields without @Expose are skipped by
 * Gson only when the Gson instance is built with excludeFieldsWithoutExposeAnnotation. Either way,
 * every field travels through the parcel, because writeToParcel writes all of them and the Parcel
 * constructor reads them back in the same order. Several getters turn null or empty values into ""
 * or 0, so callers using them never see null for those fields, while direct field access and the
 * other getters can.
 */
package com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.productList.pojo.yearBookList.ImageDatum;

import java.util.ArrayList;
import java.util.List;

/**
 * A parcel carries no field names, so writeToParcel and the Parcel constructor must list the
 * fields in the same order with matching write and read methods. A new field has to be added at
 * the same position in both, or every later value is read from the wrong bytes.
 */
public class PhotoPrintUser implements Parcelable {

    /**
     * Boxed Long, so a key missing from the JSON stays null rather than becoming 0; the parcel
     * code uses writeValue and readValue for these, which keep that null.
     */
    @Expose
    @SerializedName("template_id")
    private Long templateId;
    @Expose
    @SerializedName("size_id")
    private Long sizeId;
    @Expose
    @SerializedName("product_id")
    private Long productId;

    @Expose
    @SerializedName("card_name")
    private String cardName;

    @Expose
    @SerializedName("created_on")
    private String createdOn;
    @Expose
    @SerializedName("modified_on")
    private String modifiedOn;
    @Expose
    @SerializedName("size_title")
    private String sizeTitle;
    @Expose
    @SerializedName("order_url")
    private String orderLink;

    /**
     * Starts null, and Gson leaves it null when image_data is absent, so getImageData can return
     * null on an object built by Gson or by the no-arg constructor.
     */
    @Expose
    @SerializedName("image_data")
    private List<ImageDatum> imageData = null;

    @Expose
    @SerializedName("no_of_print")
    private long noOfPrints;

    @Expose
    @SerializedName("prd_type")
    private int prdType;
    /**
     * Read from the JSON key template_data, though the field and its accessors call it
     * pagesDetail.
     */
    @Expose
    @SerializedName("template_data")
    private String pagesDetail;
    private String filters;
    private String background;
    /**
     * The parcel stores each of these flags as one byte, 1 for true and 0 for false.
     */
    private boolean isDataFetched, isScreenFirstTime;
    private long qualityCheckVersion;
    private String thumbImage, largeImage;
    private Double width, height;
    private String userId;
    private String version,opsVersion;
    private String options;
    private String wrapOptionId;
    private String wrapOptionName;
    private String sizeShortLabel;
    private String shape;
    /**
     * Boxed so it can hold null, though getFrameId reports null as 0.
     */
    private Integer frameId;
    private String maxDpi;
    private String minDpi;
    @Expose
    @SerializedName("orientation")
    private String orientation;

    /**
     * Public as well as reachable through accessors, so other classes may read or write it
     * directly; as a primitive it stays 0 when album_id is missing.
     */
    @Expose
    @SerializedName("album_id")
    public long albumId;

    @Expose
    @SerializedName("invitation_link")
    public String invitationLink;

    @Expose
    @SerializedName("album_name")
    public String albumName;

    /**
     * No-arg constructor, which Gson can use to create an instance before filling its fields from
     * JSON.
     */
    public PhotoPrintUser() {
    }

    /**
     * Rebuilds an object from a parcel made by writeToParcel, reading values in exactly the order
     * they were written. Boxed numbers come back through readValue, so a null written by
     * writeValue is restored as null.
     */
    protected PhotoPrintUser(Parcel in) {
        templateId = (Long) in.readValue(Long.class.getClassLoader());
        sizeId = (Long) in.readValue(Long.class.getClassLoader());
        productId = (Long) in.readValue(Long.class.getClassLoader());
        cardName = in.readString();
        createdOn = in.readString();
        modifiedOn = in.readString();
        sizeTitle = in.readString();
        orderLink = in.readString();
        pagesDetail = in.readString();
        // readList appends into an existing list instead of returning one, so a new list must be
        // in place first.
        imageData = new ArrayList<>();
        in.readList(imageData, ImageDatum.class.getClassLoader());
        thumbImage = in.readString();
        largeImage = in.readString();
        width = (Double) in.readValue(Double.class.getClassLoader());
        height = (Double) in.readValue(Double.class.getClassLoader());
        userId = in.readString();
        version = in.readString();
        opsVersion = in.readString();
        // Any non-zero byte reads back as true.
        isDataFetched = in.readByte() != 0;
        isScreenFirstTime = in.readByte() != 0;
        qualityCheckVersion = in.readLong();
        albumName = in.readString();
        orientation = in.readString();
        noOfPrints = in.readLong();
        prdType = in.readInt();
        filters = in.readString();
        frameId = (Integer) in.readValue(Integer.class.getClassLoader());
        background = in.readString();
        options = in.readString();
        wrapOptionId = in.readString();
        wrapOptionName = in.readString();
        sizeShortLabel = in.readString();
        shape = in.readString();
        maxDpi = in.readString();
        minDpi = in.readString();
        albumId = in.readLong();
        invitationLink = in.readString();
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public Long getSizeId() {
        return sizeId;
    }

    public void setSizeId(Long sizeId) {
        this.sizeId = sizeId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    /**
     * Returns "" for both null and an empty name, so callers can compare or concatenate without a
     * null check; the stored field is left as it was.
     */
    public String getCardName() {
        if (TextUtils.isEmpty(cardName)) {
            return "";
        } else {
            return cardName;
        }
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getSizeTitle() {
        return sizeTitle;
    }

    public void setSizeTitle(String sizeTitle) {
        this.sizeTitle = sizeTitle;
    }

    public String getOrderLink() {
        return TextUtils.isEmpty(orderLink) ? "" : orderLink;
    }

    public void setOrderLink(String orderLink) {
        this.orderLink = orderLink;
    }


    /**
     * Returns the stored list itself, so changes the caller makes to it change this object's data.
     */
    public List<ImageDatum> getImageData() {
        return imageData;
    }

    public void setImageData(List<ImageDatum> imageData) {
        this.imageData = imageData;
    }


    public String getPagesDetail() {
        return pagesDetail;
    }

    public void setPagesDetail(String pagesDetail) {
        this.pagesDetail = pagesDetail;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public String getLargeImage() {
        return largeImage;
    }

    public void setLargeImage(String largeImage) {
        this.largeImage = largeImage;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
    public long getNoOfPrints() {
        return noOfPrints;
    }

    public void setNoOfPrints(long noOfPrints) {
        this.noOfPrints = noOfPrints;
    }

    public int getPrdType() {
        return prdType;
    }

    public void setPrdType(int prdType) {
        this.prdType = prdType;
    }

    public String getFilters() {
        return filters;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    /**
     * Maps an unset frame to 0. For example, after new PhotoPrintUser() the field is null and this
     * returns 0, which cannot be told apart from a stored frame id of 0.
     */
    public Integer getFrameId() {
        return frameId == null ? 0 : frameId;
    }

    public void setFrameId(Integer frameId) {
        this.frameId = frameId;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public boolean isDataFetched() {
        return isDataFetched;
    }

    public void setDataFetched(boolean dataFetched) {
        isDataFetched = dataFetched;
    }

    public boolean isScreenFirstTime() {
        return isScreenFirstTime;
    }

    public void setScreenFirstTime(boolean screenFirstTime) {
        isScreenFirstTime = screenFirstTime;
    }

    public long getQualityCheckVersion() {
        return qualityCheckVersion;
    }

    public void setQualityCheckVersion(long qualityCheckVersion) {
        this.qualityCheckVersion = qualityCheckVersion;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getWrapOptionId() {
        return wrapOptionId;
    }

    public void setWrapOptionId(String wrapOptionId) {
        this.wrapOptionId = wrapOptionId;
    }

    public String getWrapOptionName() {
        return wrapOptionName;
    }

    public void setWrapOptionName(String wrapOptionName) {
        this.wrapOptionName = wrapOptionName;
    }

    public String getSizeShortLabel() {
        return sizeShortLabel;
    }

    public void setSizeShortLabel(String sizeShortLabel) {
        this.sizeShortLabel = sizeShortLabel;
    }

    /**
     * Like getOrderLink and getOrientation, this returns "" when the stored value is null or
     * empty.
     */
    public String getShape() {
        return TextUtils.isEmpty(shape) ? "" : shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public String getMaxDpi() {
        return maxDpi;
    }

    public void setMaxDpi(String maxDpi) {
        this.maxDpi = maxDpi;
    }

    public String getMinDpi() {
        return minDpi;
    }

    public void setMinDpi(String minDpi) {
        this.minDpi = minDpi;
    }

    public String getOrientation() {
        return TextUtils.isEmpty(orientation) ? "" : orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public String getInvitationLink() {
        return invitationLink;
    }

    public void setInvitationLink(String invitationLink) {
        this.invitationLink = invitationLink;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    /**
     * Writes every field in the order the Parcel constructor reads them. writeValue is used for
     * the boxed Long, Double and Integer fields so that null survives, and writeString accepts
     * null strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(templateId);
        dest.writeValue(sizeId);
        dest.writeValue(productId);
        dest.writeString(cardName);
        dest.writeString(createdOn);
        dest.writeString(modifiedOn);
        dest.writeString(sizeTitle);
        dest.writeString(orderLink);
        dest.writeString(pagesDetail);
        // writeList writes each element through Parcel's generic value writing, so every
        // ImageDatum must be a type Parcel can write, such as a Parcelable.
        dest.writeList(imageData);
        dest.writeString(thumbImage);
        dest.writeString(largeImage);
        dest.writeValue(width);
        dest.writeValue(height);
        dest.writeString(userId);
        dest.writeString(version);
        dest.writeString(opsVersion);
        dest.writeByte((byte) (isDataFetched ? 1 : 0));
        dest.writeByte((byte) (isScreenFirstTime ? 1 : 0));
        dest.writeLong(qualityCheckVersion);
        dest.writeString(albumName);
        dest.writeString(orientation);
        dest.writeLong(noOfPrints);
        dest.writeInt(prdType);
        dest.writeString(filters);
        dest.writeValue(frameId);
        dest.writeString(background);
        dest.writeString(options);
        dest.writeString(wrapOptionId);
        dest.writeString(wrapOptionName);
        dest.writeString(sizeShortLabel);
        dest.writeString(shape);
        dest.writeString(maxDpi);
        dest.writeString(minDpi);
        dest.writeLong(albumId);
        dest.writeString(invitationLink);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor, which is the only special content this value
        // reports.
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the object on the
     * receiving side, and unparcelling fails without it.
     */
    public static final Parcelable.Creator<PhotoPrintUser> CREATOR = new Parcelable.Creator<PhotoPrintUser>() {
        @Override
        public PhotoPrintUser createFromParcel(Parcel in) {
            return new PhotoPrintUser(in);
        }

        @Override
        public PhotoPrintUser[] newArray(int size) {
            // Parcel calls this to allocate a typed array, whose elements start null.
            return new PhotoPrintUser[size];
        }
    };
}
