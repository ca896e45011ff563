/*
 * Holds the layout, crop, scale and image data of one photo-print element, read from and written
 * to JSON through Gson field annotations and passed between Android components as a Parcelable.
 * Several getters replace null or empty values with defaults, and copy() transfers state through
 * those getters, so the defaults are stored in the target as real values. getKey, getAllValue and
 * checkAllValue build comparison strings by concatenating fields with no separator. writeToParcel
 * and the Parcel constructor must handle the fields in exactly the same order, because that order
 * is the only record of the Parcel layout.
 */
package com.lormevel.picsy.photoPrint.pojo;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhotoPrintElement implements Parcelable, Serializable {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("src")
    private String src;
    @Expose
    @SerializedName("ew")
    private Double ew;
    @Expose
    @SerializedName("eh")
    private Double eh;
    @Expose
    @SerializedName("cropX")
    private Double cropX;
    @Expose
    @SerializedName("cropY")
    private Double cropY;
    @Expose
    @SerializedName("oriImageWidth")
    private Double oriImageWidth;
    @Expose
    @SerializedName("oriImageHeight")
    private Double oriImageHeight;
    @Expose
    @SerializedName("width")
    private Double width;
    @Expose
    @SerializedName("height")
    private Double height;
    @Expose
    @SerializedName("maskWidth")
    private Double maskWidth;
    @Expose
    @SerializedName("maskHeight")
    private Double maskHeight;
    @Expose
    @SerializedName("top")
    private Double top;
    @Expose
    @SerializedName("left")
    private Double left;
    @Expose
    @SerializedName("scaleX")
    private Double scaleX;
    @Expose
    @SerializedName("scaleY")
    private Double scaleY;
    @Expose
    @SerializedName("imageId")
    private String imageId;
    @Expose
    @SerializedName("noOfPrints")
    private Integer noOfPrints;
    /**
     * Stored in the field fill but read from and written to the JSON key "index"; the field index
     * below uses the key "fill".
     */
    @Expose
    @SerializedName("index")
    private String fill;
    @Expose
    @SerializedName("json")
    private String json;
    @Expose
    @SerializedName("upperwaliW")
    private Double upperwaliW;
    @Expose
    @SerializedName("upperwaliH")
    private Double upperwaliH;
    @Expose
    @SerializedName("filters")
    private String filters;
    @Expose
    @SerializedName("isGoogleImage")
    private boolean isGoogleImage;
    @Expose
    @SerializedName("imageQuality")
    private int imageQuality;

    @Expose
    @SerializedName("pxToInch")
    private float pxToInch;



    private String productType;
    private String pageKey;
    private String backgroundColor;
    private long templateId;
    private int frameId;
    @SerializedName("fill")
    private Integer index;
    private double right;
    private double bottom;
    private String filterName;
    private RectF faceRect;
    private boolean isFrame;

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public Double getEw() {
        return ew;
    }

    public void setEw(Double ew) {
        this.ew = ew;
    }

    public Double getEh() {
        return eh;
    }

    public void setEh(Double eh) {
        this.eh = eh;
    }

    public Double getCropX() {
        return cropX;
    }

    public void setCropX(Double cropX) {
        this.cropX = cropX;
    }

    public Double getCropY() {
        return cropY;
    }

    public void setCropY(Double cropY) {
        this.cropY = cropY;
    }

    public Double getOriImageWidth() {
        return oriImageWidth;
    }

    public void setOriImageWidth(Double oriImageWidth) {
        this.oriImageWidth = oriImageWidth;
    }

    public Double getOriImageHeight() {
        return oriImageHeight;
    }

    public void setOriImageHeight(Double oriImageHeight) {
        this.oriImageHeight = oriImageHeight;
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

    public Double getTop() {
        return top;
    }

    public void setTop(Double top) {
        this.top = top;
    }

    public Double getLeft() {
        return left;
    }

    public void setLeft(Double left) {
        this.left = left;
    }

    public Double getScaleX() {
        return scaleX;
    }

    public void setScaleX(Double scaleX) {
        this.scaleX = scaleX;
    }

    public Double getScaleY() {
        return scaleY;
    }

    public void setScaleY(Double scaleY) {
        this.scaleY = scaleY;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    /**
     * Returns 0 when no count has been set, so callers get an int and never a null to unbox.
     */
    public int getNoOfPrints() {
        return noOfPrints == null ? 0 : noOfPrints;
    }

    public void setNoOfPrints(Integer noOfPrints) {
        this.noOfPrints = noOfPrints;
    }

    public String getFill() {
        return fill;
    }

    public void setFill(String fill) {
        this.fill = fill;
    }

    public Double getUpperwaliW() {
        return upperwaliW;
    }

    public void setUpperwaliW(Double upperwaliW) {
        this.upperwaliW = upperwaliW;
    }

    public Double getUpperwaliH() {
        return upperwaliH;
    }

    public void setUpperwaliH(Double upperwaliH) {
        this.upperwaliH = upperwaliH;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPageKey() {
        return pageKey;
    }

    public void setPageKey(String pageKey) {
        this.pageKey = pageKey;
    }

    public long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    public String getBackgroundColor() {
        // Null and the empty string both fall back to "#EEEEEE"; the raw field stays null, and
        // getAllValue and checkAllValue read that raw field directly.
        return TextUtils.isEmpty(backgroundColor) ? "#EEEEEE" : backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getFrameId() {
        return frameId;
    }

    public void setFrameId(int frameId) {
        this.frameId = frameId;
    }

    public double getRight() {
        return right;
    }

    public void setRight(double right) {
        this.right = right;
    }

    public double getBottom() {
        return bottom;
    }

    public void setBottom(double bottom) {
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        // Returns only src, which may be null.
        return src;
    }

    public String getFilters() {
        // An unset or empty value is reported as the text "[]", so a reader of this string still
        // gets an empty JSON array.
        return TextUtils.isEmpty(filters)? "[]" : filters;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    /**
     * Package-private and not annotated for Gson; setMatrix stores the given array by reference,
     * not as a copy.
     */
    float[] matrix;

    public void setMatrix(float[] values) {
        this.matrix = values;
    }

    public float[] getMatrix() {
        // A null matrix comes back as a new zero-length array rather than null; a set matrix comes
        // back as the same array instance, so a caller's changes to it show up here.
        return matrix == null ? new float[0] : matrix;
    }

    public boolean isGoogleImage() {
        return isGoogleImage;
    }

    public void setGoogleImage(boolean googleImage) {
        isGoogleImage = googleImage;
    }

    public void setFilterName(String name) {
        this.filterName = name;
    }

    public String getFilterName() {
        // Null maps to the empty string; getAllValue reads the field directly and so renders an
        // unset name as "null".
        return filterName == null ? "" : filterName;
    }

    public String getAllValue(){
        // Joins the fields with Java string concatenation and no separator, so null fields appear
        // as "null" and Doubles keep their decimal point: for src "a.jpg", ew 2.0 and cropX null,
        // the text begins "a.jpg2.0null". Equal field values give equal strings.
        return src + ew + cropX + cropY + top + left + scaleX + scaleY + backgroundColor + frameId + filterName + upperwaliH + upperwaliW + imageQuality + wrap + wrapThickness;
    }

    public String checkAllValue(){
        // Covers a subset of getAllValue: image, crop, position, scale, raw background colour and
        // frame id, but not filter, quality or wrap settings.
        return src + ew + cropX + cropY + top + left + scaleX + scaleY + backgroundColor + frameId;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }

    public RectF getFaceRect() {
        return faceRect;
    }

    /**
     * Gson can use this no-argument constructor when building instances from JSON.
     */
    public PhotoPrintElement() {
    }

    public void setFaceRect(RectF faceRect) {
        this.faceRect = faceRect;
    }

    public float getPxToInch() {
        return pxToInch;
    }

    public void setPxToInch(float pxToInch) {
        this.pxToInch = pxToInch;
    }

    /**
     * Copies through the public getters, so defaults replace unset values here: a null noOfPrints
     * becomes 0, an empty backgroundColor becomes "#EEEEEE", empty filters become "[]", a null
     * matrix becomes an empty array, null mask sizes become 0.0, and a null filterName or wrap
     * becomes the empty string. The matrix array and faceRect are shared with pe, not duplicated.
     * isFrame and modifiedDateTime are left unchanged, and a null pe throws NullPointerException
     * at the first getter.
     */
    public void copy(PhotoPrintElement pe) {
        setFrameId(pe.getFrameId());
        setHeight(pe.getHeight());
        setWidth(pe.getWidth());
        setScaleX(pe.getScaleX());
        setTemplateId(pe.getTemplateId());
        setOriImageWidth(pe.getOriImageWidth());
        setOriImageHeight(pe.getOriImageHeight());
        setEw(pe.getEw());
        setPxToInch(pe.getPxToInch());
        setBackgroundColor(pe.getBackgroundColor());
        setImageQuality(pe.getImageQuality());
        setSrc(pe.getSrc());
        setBottom(pe.getBottom());
        setCropX(pe.getCropX());
        setCropY(pe.getCropY());
        setEh(pe.getEh());
        setFaceRect(pe.getFaceRect());
        setFill(pe.getFill());
        setFilterName(pe.getFilterName());
        setFilters(pe.getFilters());
        setGoogleImage(pe.isGoogleImage());
        setImageId(pe.getImageId());
        setJson(pe.getJson());
        setIndex(pe.getIndex());
        setLeft(pe.getLeft());
        setMaskHeight(pe.getMaskHeight());
        setMaskWidth(pe.getMaskWidth());
        setMatrix(pe.getMatrix());
        setNoOfPrints(pe.getNoOfPrints());
        setPageKey(pe.getPageKey());
        setProductType(pe.getProductType());
        setRight(pe.getRight());
        setScaleY(pe.getScaleY());
        setTitle(pe.getTitle());
        setTop(pe.getTop());
        setUpperwaliH(pe.getUpperwaliH());
        setUpperwaliW(pe.getUpperwaliW());
        setFrameId(pe.getFrameId());
        setWrap(pe.getWrap());
        setWrapThickness(pe.getWrapThickness());

    }

    public boolean isFrame() {
        return isFrame;
    }

    public void setFrame(boolean frame) {
        isFrame = frame;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMaskWidth(Double maskWidth) {
        this.maskWidth = maskWidth;
    }

    public Double getMaskHeight() {
        // The int 0 and the Double go through numeric promotion, so an unset mask height comes
        // back as a boxed 0.0 instead of null.
        return maskHeight == null ? 0 : maskHeight;
    }

    private int wrapThickness;

    public int getWrapThickness() {
        return wrapThickness;
    }

    public void setWrapThickness(int wrapThickness) {
        this.wrapThickness = wrapThickness;
    }

    private String wrap;

    public String getWrap() {
        // Null and empty both return "", so getKey and copy never see null here; getAllValue reads
        // the raw field and may print "null".
        return TextUtils.isEmpty(wrap)?"":wrap;
    }

    public void setWrap(String wrap) {
        this.wrap = wrap;
    }

    public Double getMaskWidth() {
        // As with getMaskHeight, an unset value becomes 0.0.
        return maskWidth == null ? 0 : maskWidth;
    }

    public void setMaskHeight(Double maskHeight) {
        this.maskHeight = maskHeight;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getKey() {
        // The leading + "" makes the expression string concatenation from the start. Without it,
        // the long templateId would be added numerically to the Integer index, so 12 and 3 would
        // give 15 instead of "123…", and a null index would throw. Getter defaults apply, so an
        // unset wrap or filterName adds nothing while an unset index adds "null".
        return templateId + "" + getIndex() + getWidth() + getHeight() + getCropX() + getCropY() + getWrap() +
                getOriImageWidth() + getOriImageHeight() + getSrc() + getFilterName() + getImageQuality() + getWrapThickness();
    }


    @Override
    public int describeContents() {
        // 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.src);
        dest.writeValue(this.ew);
        dest.writeValue(this.eh);
        dest.writeValue(this.cropX);
        dest.writeValue(this.cropY);
        dest.writeValue(this.oriImageWidth);
        dest.writeValue(this.oriImageHeight);
        dest.writeValue(this.width);
        dest.writeValue(this.height);
        dest.writeValue(this.maskWidth);
        dest.writeValue(this.maskHeight);
        dest.writeValue(this.top);
        dest.writeValue(this.left);
        dest.writeValue(this.scaleX);
        dest.writeValue(this.scaleY);
        dest.writeString(this.imageId);
        dest.writeValue(this.noOfPrints);
        dest.writeValue(this.index);
        dest.writeString(this.fill);
        dest.writeString(this.json);
        dest.writeValue(this.upperwaliW);
        dest.writeValue(this.upperwaliH);
        dest.writeString(this.filters);
        dest.writeByte(this.isGoogleImage ? (byte) 1 : (byte) 0);
        dest.writeInt(this.imageQuality);
        dest.writeFloat(this.pxToInch);
        dest.writeByte(this.isFrame ? (byte) 1 : (byte) 0);
        dest.writeString(this.productType);
        dest.writeString(this.pageKey);
        dest.writeString(this.backgroundColor);
        dest.writeLong(this.templateId);
        dest.writeInt(this.frameId);
        dest.writeDouble(this.right);
        dest.writeDouble(this.bottom);
        dest.writeString(this.filterName);
        // The face rectangle is written in its own Parcelable form and may be null.
        dest.writeParcelable(this.faceRect, flags);
        // A null matrix is written as a null array, and createFloatArray reads it back as null.
        dest.writeFloatArray(this.matrix);
        dest.writeInt(this.wrapThickness);
        dest.writeString(this.wrap);
    }

    /**
     * Mirrors writeToParcel field by field; a mismatch in order shifts every later read onto the
     * wrong value. modifiedDateTime is not read, so it is 0 in the rebuilt object.
     */
    protected PhotoPrintElement(Parcel in) {
        this.title = in.readString();
        this.src = in.readString();
        this.ew = (Double) in.readValue(Double.class.getClassLoader());
        this.eh = (Double) in.readValue(Double.class.getClassLoader());
        this.cropX = (Double) in.readValue(Double.class.getClassLoader());
        this.cropY = (Double) in.readValue(Double.class.getClassLoader());
        this.oriImageWidth = (Double) in.readValue(Double.class.getClassLoader());
        this.oriImageHeight = (Double) in.readValue(Double.class.getClassLoader());
        this.width = (Double) in.readValue(Double.class.getClassLoader());
        this.height = (Double) in.readValue(Double.class.getClassLoader());
        this.maskWidth = (Double) in.readValue(Double.class.getClassLoader());
        this.maskHeight = (Double) in.readValue(Double.class.getClassLoader());
        this.top = (Double) in.readValue(Double.class.getClassLoader());
        this.left = (Double) in.readValue(Double.class.getClassLoader());
        this.scaleX = (Double) in.readValue(Double.class.getClassLoader());
        this.scaleY = (Double) in.readValue(Double.class.getClassLoader());
        this.imageId = in.readString();
        this.noOfPrints = (Integer) in.readValue(Integer.class.getClassLoader());
        this.index = (Integer) in.readValue(Integer.class.getClassLoader());
        this.fill = in.readString();
        this.json = in.readString();
        this.upperwaliW = (Double) in.readValue(Double.class.getClassLoader());
        this.upperwaliH = (Double) in.readValue(Double.class.getClassLoader());
        this.filters = in.readString();
        // Any non-zero byte counts as true, matching the 1 or 0 written for the flag.
        this.isGoogleImage = in.readByte() != 0;
        this.imageQuality = in.readInt();
        this.pxToInch = in.readFloat();
        this.isFrame = in.readByte() != 0;
        this.productType = in.readString();
        this.pageKey = in.readString();
        this.backgroundColor = in.readString();
        this.templateId = in.readLong();
        this.frameId = in.readInt();
        this.right = in.readDouble();
        this.bottom = in.readDouble();
        this.filterName = in.readString();
        this.faceRect = in.readParcelable(RectF.class.getClassLoader());
        this.matrix = in.createFloatArray();
        this.wrapThickness = in.readInt();
        this.wrap = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<PhotoPrintElement> CREATOR = new Parcelable.Creator<PhotoPrintElement>() {
        @Override
        public PhotoPrintElement createFromParcel(Parcel source) {
            return new PhotoPrintElement(source);
        }

        @Override
        public PhotoPrintElement[] newArray(int size) {
            return new PhotoPrintElement[size];
        }
    };

    /**
     * Not written to the Parcel, so a Parcel round trip resets it to 0; Java serialization does
     * include it because it is a non-transient field.
     */
    private long modifiedDateTime;

    public long getModifiedDateTime() {
        return modifiedDateTime;
    }

    public void setModifiedDateTime(long modifiedDateTime) {
        this.modifiedDateTime = modifiedDateTime;
    }
}
