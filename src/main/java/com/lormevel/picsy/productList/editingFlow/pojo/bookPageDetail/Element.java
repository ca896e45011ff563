/*
 * Holds one page object in three forms: as Gson reads it from the template JSON, as Room stores it
 * in the element table, and as Android passes it in a Parcel. The forms carry different subsets:
 * Room keeps every field not marked @Ignore, imageUri included, while the Parcel carries only what
 * writeToParcel lists, which leaves out imageUri and all @Ignore values. getElementInfo, getKey
 * and getFilterKey build underscore-joined strings that identify drawn and filtered images.
 * compareData orders elements by their combined position.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One object of a page ("objects" in the template JSON): an image frame or a text block. Stored in
 * the element table, one row per (yearBookId, pageIndex, index). Fields marked @Ignore are set by
 * app code only and are not stored.
 */
@Entity(tableName = "element", primaryKeys = {"yearBookId", "pageIndex", "index"})
public class Element implements Parcelable, Serializable, Cloneable {

    // Kind of the object as the JSON names it, kept as a raw string; nothing in this class checks
    // its value.
    @SerializedName("type")
    @Expose
    private String type;

    // Third part of the primary key. It starts at 0L, so an element parsed from JSON without
    // "index" still has a key value. compareData unboxes it, so setting it to null there throws
    // NullPointerException.
    @NonNull
    @SerializedName("index")
    @Expose
    private Long index = 0L;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("blockName")
    @Expose
    private String blockName;

    // getElementInfo and getFilterKey both start with this value, so two elements with the same
    // text and style share a filter key even on different pages.
    @SerializedName("text")
    @Expose
    private String text;

    // Kept as a float and written with writeFloat; getKey includes it separately from rotation, so
    // changing either gives a new key.
    @SerializedName("angle")
    @Expose
    private float angle;

    // h, w, y and x are boxed Double, so a missing JSON value stays null. writeValue keeps that
    // null through a Parcel, and a null prints as "null" inside getElementInfo and getKey.
    @SerializedName("h")
    @Expose
    private Double h;

    @SerializedName("w")
    @Expose
    private Double w;

    @SerializedName("y")
    @Expose
    private Double y;

    @SerializedName("x")
    @Expose
    private Double x;

    // bold, underline and italic each take one byte in the Parcel, 1 for true and 0 for false.
    @SerializedName("bold")
    @Expose
    private boolean bold;

    @SerializedName("underline")
    @Expose
    private boolean underline;

    @SerializedName("italic")
    @Expose
    private boolean italic;

    // Joined unchanged into getKey; a null family prints as "null" there.
    @SerializedName("fontFamily")
    @Expose
    private String fontFamily;

    // Kept as the string the JSON sends, not as a number; getKey joins it as is, so "12" and
    // "12.0" give different keys.
    @SerializedName("fontSize")
    @Expose
    private String fontSize;

    @SerializedName("textType")
    @Expose
    private String textType;

    // Boxed Integer, so null when absent; writeValue keeps that null in the Parcel.
    @SerializedName("sortorder")
    @Expose
    private Integer sortorder;

    // In neither getKey nor getElementInfo, so changing it alone leaves every cache key the same.
    @SerializedName("defaultImageUrl")
    @Expose
    private String defaultImageUrl;

    @SerializedName("isTextarea")
    @Expose
    private boolean isTextarea;

    @SerializedName("blocktype")
    @Expose
    private String blocktype;

    // oriImageWidth and oriImageHeight are primitive long, so an element without them reads 0 for
    // both.
    @SerializedName("oriImageWidth")
    @Expose
    private long oriImageWidth;

    @SerializedName("oriImageHeight")
    @Expose
    private long oriImageHeight;

    @SerializedName("imageText")
    @Expose
    private String imageText;

    // Held as the string the JSON sends, not as a boolean; nothing here parses it.
    @SerializedName("ReadOnly")
    @Expose
    private String ReadOnly;

    // getKey includes this int, so a change in quality alone gives a new key.
    @SerializedName("imageQuality")
    @Expose
    private int imageQuality;

    @SerializedName("imageId")
    @Expose
    private String imageId;

    @SerializedName("pageId")
    @Expose
    private String pageId;

    // Joined into getKey exactly as written, so two spellings of one colour give two keys.
    @SerializedName("color")
    @Expose
    private String color;

    @SerializedName("caption")
    @Expose
    private String caption;

    @SerializedName("TextPersonalize")
    @Expose
    private boolean TextPersonalize;

    // Part of both getKey and getFilterKey; changing it gives a new filter key for the same text.
    @SerializedName("selectedImageStyle")
    @Expose
    private String selectedImageStyle;

    @SerializedName("imageEffect")
    @Expose
    private boolean imageEffect;

    @SerializedName("blockBasics")
    @Expose
    private boolean blockBasics;

    // The four panzoom values are primitive doubles, 0.0 when absent; each is part of getKey, so
    // any change to them gives a new key.
    @SerializedName("panzoomX1")
    @Expose
    private double panzoomX1;

    @SerializedName("panzoomY1")
    @Expose
    private double panzoomY1;

    @SerializedName("panzoomX2")
    @Expose
    private double panzoomX2;

    @SerializedName("panzoomY2")
    @Expose
    private double panzoomY2;

    // Only getTurn turns this into a number. getKey uses the raw string, so "90" and "090" give
    // different keys even though getTurn returns 90 for both.
    @SerializedName("rotation")
    @Expose
    private String rotation;

    @SerializedName("Clippath")
    @Expose
    private String Clippath;

    @SerializedName("thumbImage")
    @Expose
    private String thumbImage;

    @SerializedName("CalendarDetail")
    @Expose
    private boolean CalendarDetail;

    @SerializedName("userId")
    @Expose
    private String userId;

    // First part of the primary key; two elements equal in yearBookId, pageIndex and index map to
    // the same row.
    @SerializedName("yearBookId")
    @Expose
    private long yearBookId;

    @SerializedName("largeImage")
    @Expose
    private String largeImage;

    // scaleX and scaleY are stored and parcelled but are not part of getKey, so changing them
    // alone keeps the same key.
    @SerializedName("scaleX")
    @Expose
    private double scaleX;

    @SerializedName("scaleY")
    @Expose
    private double scaleY;

    // Second part of the primary key, and one of the two addends that compareData sums.
    @SerializedName("pageIndex")
    @Expose
    private long pageIndex;

    @SerializedName("pageName")
    @Expose
    private String pageName;

    @SerializedName("isGoogleImage")
    @Expose
    private boolean isGoogleImage;

    // Kept as the string received; nothing here parses it.
    @SerializedName("created_datetime")
    @Expose
    private String created_datetime;

    /**
     * The photo placed in the element on this device (the element table's imageUri column); null
     * while none waits there, as the table's queries by imageUri read it.
     */
    private String imageUri;

    /**
     * A calendar's start month that the page's backgrounds were made for (the element table's
     * pageBackground column), as the server sends it with the page; a calendar's elements are read
     * by its start month.
     */
    @SerializedName("pageBackground")
    @Expose
    private String pageBackground;

    /**
     * Results of compareData: BEFORE sorts first and AFTER sorts last.
     */
    @Ignore
    final int BEFORE = -1;
    // @Ignore keeps these out of the table; compareData returns only these three values.
    @Ignore
    final int EQUAL = 0;
    @Ignore
    final int AFTER = 1;

    // Not stored and not parcelled, so it reads 0 after loading or after a Parcel round trip. It
    // is one of four @Ignore values in getKey, with imageScaleRatio, marginLeft and marginTop, so
    // the same element laid out at another width gets another key.
    @Ignore
    private long templateWidth;

    @Ignore
    private float imageScaleRatio;

    @Ignore
    private float marginTop;

    @Ignore
    private float marginLeft;

    // upperLeft, upperTop, upperRight, upperBottom and ratio live only in memory: they have no
    // column, no Parcel entry and no part in getKey, so each reads 0 after a load.
    @Ignore
    private float upperLeft;

    @Ignore
    private float upperTop;

    @Ignore
    private float upperRight;

    @Ignore
    private float upperBottom;

    @Ignore
    private float ratio;

    // In memory only; it reads false after a load or a Parcel round trip.
    @Ignore
    private boolean currentSelectedImages;

    // Boxed Long that stays null until set, unlike the other in-memory values, which start at 0 or
    // false.
    @Ignore
    private Long swapPageIndex;

    @Ignore
    private boolean isRatioCalculatedOnHeight;

    // Gson uses an available no-argument constructor, so field initializers such as index = 0L
    // apply before parsed values are filled in.
    public Element() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    // Returns the boxed value; callers that unbox it, as compareData does, need it to be non-null.
    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    // Can return null, since h is boxed; the same holds for getW, getY and getX.
    public Double getH() {
        return h;
    }

    public void setH(Double h) {
        this.h = h;
    }

    public Double getW() {
        return w;
    }

    public void setW(Double w) {
        this.w = w;
    }

    public Double getY() {
        return y;
    }

    public void setY(Double y) {
        this.y = y;
    }

    public Double getX() {
        return x;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getTextType() {
        return textType;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    // Can return null; unboxing the result into an int throws NullPointerException.
    public Integer getSortorder() {
        return sortorder;
    }

    public void setSortorder(Integer sortorder) {
        this.sortorder = sortorder;
    }

    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }

    public void setDefaultImageUrl(String defaultImageUrl) {
        this.defaultImageUrl = defaultImageUrl;
    }

    public boolean isTextarea() {
        return isTextarea;
    }

    public void setTextarea(boolean isTextarea) {
        this.isTextarea = isTextarea;
    }

    public String getBlocktype() {
        return blocktype;
    }

    public void setBlocktype(String blocktype) {
        this.blocktype = blocktype;
    }

    public long getOriImageWidth() {
        return oriImageWidth;
    }

    public void setOriImageWidth(long oriImageWidth) {
        this.oriImageWidth = oriImageWidth;
    }

    public long getOriImageHeight() {
        return oriImageHeight;
    }

    public void setOriImageHeight(long oriImageHeight) {
        this.oriImageHeight = oriImageHeight;
    }

    public String getImageText() {
        return imageText;
    }

    public void setImageText(String imageText) {
        this.imageText = imageText;
    }

    public String getReadOnly() {
        return ReadOnly;
    }

    public void setReadOnly(String ReadOnly) {
        this.ReadOnly = ReadOnly;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public boolean isTextPersonalize() {
        return TextPersonalize;
    }

    public void setTextPersonalize(boolean TextPersonalize) {
        this.TextPersonalize = TextPersonalize;
    }

    public String getSelectedImageStyle() {
        return selectedImageStyle;
    }

    public void setSelectedImageStyle(String selectedImageStyle) {
        this.selectedImageStyle = selectedImageStyle;
    }

    public boolean isImageEffect() {
        return imageEffect;
    }

    public void setImageEffect(boolean imageEffect) {
        this.imageEffect = imageEffect;
    }

    public boolean isBlockBasics() {
        return blockBasics;
    }

    public void setBlockBasics(boolean blockBasics) {
        this.blockBasics = blockBasics;
    }

    public double getPanzoomX1() {
        return panzoomX1;
    }

    public void setPanzoomX1(double panzoomX1) {
        this.panzoomX1 = panzoomX1;
    }

    public double getPanzoomY1() {
        return panzoomY1;
    }

    public void setPanzoomY1(double panzoomY1) {
        this.panzoomY1 = panzoomY1;
    }

    public double getPanzoomX2() {
        return panzoomX2;
    }

    public void setPanzoomX2(double panzoomX2) {
        this.panzoomX2 = panzoomX2;
    }

    public double getPanzoomY2() {
        return panzoomY2;
    }

    public void setPanzoomY2(double panzoomY2) {
        this.panzoomY2 = panzoomY2;
    }

    public String getRotation() {
        return rotation;
    }

    public void setRotation(String rotation) {
        this.rotation = rotation;
    }

    /** The quarter turns (degrees) of the photo in its frame that rotation stores; 0 while none. */
    public int getTurn() {
        // Parses the string on each call: "90" gives 90 and null gives 0, while a value that is
        // not a plain integer, such as "90.5", throws NumberFormatException.
        return rotation == null ? 0 : Integer.parseInt(rotation);
    }

    public String getClippath() {
        return Clippath;
    }

    public void setClippath(String Clippath) {
        this.Clippath = Clippath;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public boolean isCalendarDetail() {
        return CalendarDetail;
    }

    public void setCalendarDetail(boolean CalendarDetail) {
        this.CalendarDetail = CalendarDetail;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getYearBookId() {
        return yearBookId;
    }

    public void setYearBookId(long yearBookId) {
        this.yearBookId = yearBookId;
    }

    public String getLargeImage() {
        return largeImage;
    }

    public void setLargeImage(String largeImage) {
        this.largeImage = largeImage;
    }

    public double getScaleX() {
        return scaleX;
    }

    public void setScaleX(double scaleX) {
        this.scaleX = scaleX;
    }

    public double getScaleY() {
        return scaleY;
    }

    public void setScaleY(double scaleY) {
        this.scaleY = scaleY;
    }

    public long getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(long pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public boolean isGoogleImage() {
        return isGoogleImage;
    }

    public void setGoogleImage(boolean isGoogleImage) {
        this.isGoogleImage = isGoogleImage;
    }

    public String getCreated_datetime() {
        return created_datetime;
    }

    public void setCreated_datetime(String created_datetime) {
        this.created_datetime = created_datetime;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getPageBackground() {
        return pageBackground;
    }

    public void setPageBackground(String pageBackground) {
        this.pageBackground = pageBackground;
    }
    public long getTemplateWidth() {
        return templateWidth;
    }

    public void setTemplateWidth(long templateWidth) {
        this.templateWidth = templateWidth;
    }

    public float getImageScaleRatio() {
        return imageScaleRatio;
    }

    public void setImageScaleRatio(float imageScaleRatio) {
        this.imageScaleRatio = imageScaleRatio;
    }

    public float getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(float marginTop) {
        this.marginTop = marginTop;
    }

    public float getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;
    }

    public float getUpperLeft() {
        return upperLeft;
    }

    public void setUpperLeft(float upperLeft) {
        this.upperLeft = upperLeft;
    }

    public float getUpperTop() {
        return upperTop;
    }

    public void setUpperTop(float upperTop) {
        this.upperTop = upperTop;
    }

    public float getUpperRight() {
        return upperRight;
    }

    public void setUpperRight(float upperRight) {
        this.upperRight = upperRight;
    }

    public float getUpperBottom() {
        return upperBottom;
    }

    public void setUpperBottom(float upperBottom) {
        this.upperBottom = upperBottom;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public boolean isCurrentSelectedImages() {
        return currentSelectedImages;
    }

    public void setCurrentSelectedImages(boolean currentSelectedImages) {
        this.currentSelectedImages = currentSelectedImages;
    }

    public boolean isRatioCalculatedOnHeight() {
        return isRatioCalculatedOnHeight;
    }

    public void setRatioCalculatedOnHeight(boolean ratioCalculatedOnHeight) {
        isRatioCalculatedOnHeight = ratioCalculatedOnHeight;
    }

    public Long getSwapPageIndex() {
        return swapPageIndex;
    }

    public void setSwapPageIndex(Long swapPageIndex) {
        this.swapPageIndex = swapPageIndex;
    }

    /**
     * What the element shows: its text (the image URL for an image block) and its frame size.
     * Two elements with equal info hold the same picture in the same frame.
     */
    public String getElementInfo() {
        // Joins three values with underscores. With text "a.jpg", w 120.0 and h 80.0, the result
        // is "a.jpg_120.0_80.0"; a null part prints as "null".
        return text + "_" + w + "_" + h;
    }

    /**
     * Cache key of a drawn element: changes whenever anything that is drawn changes.
     */
    public String getKey() {
        // Starts with yearBookId, pageIndex and index, then adds getElementInfo and the rest in a
        // fixed order, so reordering the parts makes old and new keys never match. Values left
        // out, such as scaleX, scaleY, Clippath, caption, defaultImageUrl and imageUri, do not
        // change it.
        return yearBookId + "_" + pageIndex + "_" + index + "_" + getElementInfo() + "_" + x + "_" + y + "_" + angle + "_" + rotation
                + "_" + panzoomX1 + "_" + panzoomY1 + "_" + panzoomX2 + "_" + panzoomY2 + "_" + selectedImageStyle
                + "_" + fontFamily + "_" + fontSize + "_" + color + "_" + bold + "_" + italic + "_" + underline
                + "_" + imageQuality + "_" + templateWidth + "_" + imageScaleRatio + "_" + marginLeft + "_" + marginTop;
    }

    /**
     * Cache key of a filtered image: the picture and the filter style.
     */
    public String getFilterKey() {
        // With text "a.jpg" and no style, this gives "a.jpg_null"; the key holds no page or book,
        // so it is shared across them.
        return text + "_" + selectedImageStyle;
    }

    /**
     * Orders elements by the sum of pageIndex and index, as BucketImage.compareData does.
     */
    public int compareData(Element element) {
        // Sums are taken as long. pageIndex 1 with index 2 (sum 3) against pageIndex 2 with index
        // 0 (sum 2) gives AFTER, and any two equal sums give EQUAL however they are split.
        long cIndex1 = getPageIndex() + getIndex();
        // The argument's index is unboxed too, so a null index on either element, or a null
        // argument, throws NullPointerException.
        long cIndex2 = element.getPageIndex() + element.getIndex();
        if (cIndex1 == cIndex2)
            return EQUAL;
        else if (cIndex1 < cIndex2)
            return BEFORE;
        else
            return AFTER;
    }

    /**
     * Shallow copy: the copy shares no mutable objects with this one, as all fields are values or
     * strings.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Succeeds because the class implements Cloneable. The copy keeps imageUri and every
        // @Ignore value, which a Parcel round trip would reset.
        return super.clone();
    }

    @Override
    public int describeContents() {
        // 0 says the Parcel holds no file descriptors.
        return 0;
    }

    /**
     * The field order must match Element(Parcel) one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // writeValue writes a type tag before the value, so a null boxed Long survives the round
        // trip, which writeLong could not carry.
        dest.writeValue(this.index);
        dest.writeString(this.id);
        dest.writeString(this.blockName);
        dest.writeString(this.text);
        dest.writeFloat(this.angle);
        dest.writeValue(this.h);
        dest.writeValue(this.w);
        dest.writeValue(this.y);
        dest.writeValue(this.x);
        dest.writeByte(this.bold ? (byte) 1 : (byte) 0);
        dest.writeByte(this.underline ? (byte) 1 : (byte) 0);
        dest.writeByte(this.italic ? (byte) 1 : (byte) 0);
        dest.writeString(this.fontFamily);
        dest.writeString(this.fontSize);
        dest.writeString(this.textType);
        // Boxed Integer, so it goes through writeValue to keep a possible null.
        dest.writeValue(this.sortorder);
        dest.writeString(this.defaultImageUrl);
        dest.writeByte(this.isTextarea ? (byte) 1 : (byte) 0);
        dest.writeString(this.blocktype);
        dest.writeLong(this.oriImageWidth);
        dest.writeLong(this.oriImageHeight);
        dest.writeString(this.imageText);
        dest.writeString(this.ReadOnly);
        dest.writeInt(this.imageQuality);
        dest.writeString(this.imageId);
        dest.writeString(this.pageId);
        dest.writeString(this.color);
        dest.writeString(this.caption);
        dest.writeByte(this.TextPersonalize ? (byte) 1 : (byte) 0);
        dest.writeString(this.selectedImageStyle);
        dest.writeByte(this.imageEffect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.blockBasics ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.panzoomX1);
        dest.writeDouble(this.panzoomY1);
        dest.writeDouble(this.panzoomX2);
        dest.writeDouble(this.panzoomY2);
        dest.writeString(this.rotation);
        dest.writeString(this.Clippath);
        dest.writeString(this.thumbImage);
        dest.writeByte(this.CalendarDetail ? (byte) 1 : (byte) 0);
        dest.writeString(this.userId);
        dest.writeLong(this.yearBookId);
        dest.writeString(this.largeImage);
        dest.writeDouble(this.scaleX);
        dest.writeDouble(this.scaleY);
        dest.writeLong(this.pageIndex);
        dest.writeString(this.pageName);
        dest.writeByte(this.isGoogleImage ? (byte) 1 : (byte) 0);
        dest.writeString(this.created_datetime);
        // pageBackground is written last, so any value added after it must also be read after
        // pageBackground.
        dest.writeString(this.pageBackground);    }

    // Reads carry no names, only positions; one read out of place shifts every later one and fills
    // fields with wrong values or throws.
    protected Element(Parcel in) {
        this.type = in.readString();
        // readValue returns what writeValue stored, null included; the cast throws
        // ClassCastException if the slot holds another type.
        this.index = (Long) in.readValue(Long.class.getClassLoader());
        this.id = in.readString();
        this.blockName = in.readString();
        this.text = in.readString();
        this.angle = in.readFloat();
        this.h = (Double) in.readValue(Double.class.getClassLoader());
        this.w = (Double) in.readValue(Double.class.getClassLoader());
        this.y = (Double) in.readValue(Double.class.getClassLoader());
        this.x = (Double) in.readValue(Double.class.getClassLoader());
        // Any non-zero byte reads as true.
        this.bold = in.readByte() != 0;
        this.underline = in.readByte() != 0;
        this.italic = in.readByte() != 0;
        this.fontFamily = in.readString();
        this.fontSize = in.readString();
        this.textType = in.readString();
        this.sortorder = (Integer) in.readValue(Integer.class.getClassLoader());
        this.defaultImageUrl = in.readString();
        this.isTextarea = in.readByte() != 0;
        this.blocktype = in.readString();
        this.oriImageWidth = in.readLong();
        this.oriImageHeight = in.readLong();
        this.imageText = in.readString();
        this.ReadOnly = in.readString();
        this.imageQuality = in.readInt();
        this.imageId = in.readString();
        this.pageId = in.readString();
        this.color = in.readString();
        this.caption = in.readString();
        this.TextPersonalize = in.readByte() != 0;
        this.selectedImageStyle = in.readString();
        this.imageEffect = in.readByte() != 0;
        this.blockBasics = in.readByte() != 0;
        this.panzoomX1 = in.readDouble();
        this.panzoomY1 = in.readDouble();
        this.panzoomX2 = in.readDouble();
        this.panzoomY2 = in.readDouble();
        this.rotation = in.readString();
        this.Clippath = in.readString();
        this.thumbImage = in.readString();
        this.CalendarDetail = in.readByte() != 0;
        this.userId = in.readString();
        this.yearBookId = in.readLong();
        this.largeImage = in.readString();
        this.scaleX = in.readDouble();
        this.scaleY = in.readDouble();
        this.pageIndex = in.readLong();
        this.pageName = in.readString();
        this.isGoogleImage = in.readByte() != 0;
        this.created_datetime = in.readString();
        this.pageBackground = in.readString();    }

    // Android looks up this public static field by the name CREATOR when reading an Element from a
    // Parcel.
    public static final Parcelable.Creator<Element> CREATOR = new Parcelable.Creator<Element>() {
        @Override
        public Element createFromParcel(Parcel source) {
            // Each call builds a new element; fields outside the Parcel keep their defaults.
            return new Element(source);
        }

        @Override
        public Element[] newArray(int size) {
            // Returns an array of nulls of the given size.
            return new Element[size];
        }
    };
}
