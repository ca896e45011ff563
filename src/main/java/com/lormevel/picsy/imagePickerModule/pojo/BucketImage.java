/*
 * Holds one picked image's source paths, its size and its placement state (crop, scale, pan-zoom,
 * page and slot position, selection flags) as a mutable bean with paired getters and setters. Some
 * string getters turn null or empty values into "" so callers can concatenate without null checks.
 * checkValue and getElementInfo each flatten a chosen set of fields into one string. isEmpty
 * treats a path equal to the placeholder URL as no image. clone gives a shallow field copy, and
 * compareData orders two images by the sum of their page index and index.
 */
package com.lormevel.picsy.imagePickerModule.pojo;

import android.graphics.RectF;
import android.text.TextUtils;

/**
 * Implementing Cloneable is what lets the inherited Object.clone inside clone() succeed instead of
 * throwing CloneNotSupportedException.
 */
public class BucketImage implements Cloneable {

    private String image_path;
    private String thumb_image;
    private String image_name;
    private String image_id;
    private String blocktype;
    private double image_height;
    private double image_width;
    private String created_datetime;
    private long modified_datetime;

    /**
     * One of the values checkValue folds into its string.
     */
    private int imageQuality;
    private double cropX;
    private double cropY;
    private double oriImageHeight;
    private double oriImageWidth;
    private double scaleX;
    private double scaleY;
    private double pageScaleX;
    /**
     * Added to index in compareData, so the two together, not each alone, decide the order.
     */
    private long pageIndex;
    private long index;
    private double panzoomX2;
    private double panzoomY2;
    private boolean isTouchToRemove;
    private boolean isPlaceSelected;
    private double panzoomX1;
    private double panzoomY1;
    /**
     * Package-private, so classes in this package can read or write it without the accessor pair,
     * and it starts as false.
     */
    boolean isRatioCalculatedOnHeight = false;


    private String selectedImageStyle;
    private long quantity;


    private int selected_grid_position;


    private int totalCount;


    /**
     * Public fields that also have getFrom/getTo and setters, so they can be changed either way,
     * and both start at 0.
     */
    public int from, to;


    private boolean isCurrent;


    /**
     * Starts as "" rather than null, so isEmpty's placeholder check runs until a setter passes
     * null.
     */
    private String defaultImageUrl = "";


    private boolean typeOtherThanImage;


    private boolean isGoogleImage;


    private int productType;
    private long productId;


    private double mask_w;
    private double mask_h;


    float ratio;


    /**
     * Holds a mutable RectF reference. clone copies only the reference, so a clone and its source
     * share one rectangle object.
     */
    RectF faceRect;


    double left;
    double top;

    String backgroundColor;
    /**
     * Stays 0 until setFrameId is called.
     */
    private long frameId = 0;
    String Filter;
    /**
     * The three results compareData can return (-1, 0, 1). They are instance fields, not static,
     * so each object carries its own copy.
     */
    final int BEFORE = -1;
    final int EQUAL = 0;
    final int AFTER = 1;


    public double getMask_h() {
        return mask_h;
    }

    public void setMask_h(double mask_h) {
        this.mask_h = mask_h;
    }

    public double getMask_w() {
        return mask_w;
    }

    public void setMask_w(double mask_w) {
        this.mask_w = mask_w;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so this getter never returns null, though
     * the field itself may still hold null.
     */
    public String getImage_path() {
        return TextUtils.isEmpty(image_path) ? "" : image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    /**
     * Falls back to the raw image_path field, not getImage_path. When both fields are null, this
     * returns null rather than "".
     */
    public String getThumb_image() {
        return !TextUtils.isEmpty(thumb_image) ? thumb_image : image_path;
    }

    public boolean isRatioCalculatedOnHeight() {
        return isRatioCalculatedOnHeight;
    }

    public void setRatioCalculatedOnHeight(boolean ratioCalculatedOnHeight) {
        isRatioCalculatedOnHeight = ratioCalculatedOnHeight;
    }

    public void setThumb_image(String thumb_image) {
        this.thumb_image = thumb_image;
    }

    public String getBlocktype() {
        return blocktype;
    }

    public void setBlocktype(String blocktype) {
        this.blocktype = blocktype;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public double getImage_height() {
        return image_height;
    }

    public void setImage_height(double image_height) {
        this.image_height = image_height;
    }

    public double getImage_width() {
        return image_width;
    }

    public void setImage_width(double image_width) {
        this.image_width = image_width;
    }

    public String getCreated_datetime() {
        return created_datetime;
    }

    public void setCreated_datetime(String created_datetime) {
        this.created_datetime = created_datetime;
    }

    public long getModified_datetime() {
        return modified_datetime;
    }

    public void setModified_datetime(long modified_datetime) {
        this.modified_datetime = modified_datetime;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }

    public double getCropX() {
        return cropX;
    }

    public void setCropX(double cropX) {
        this.cropX = cropX;
    }

    public double getCropY() {
        return cropY;
    }

    public void setCropY(double cropY) {
        this.cropY = cropY;
    }

    public double getOriImageHeight() {
        return oriImageHeight;
    }

    public void setOriImageHeight(double oriImageHeight) {
        this.oriImageHeight = oriImageHeight;
    }

    public double getOriImageWidth() {
        return oriImageWidth;
    }

    public void setOriImageWidth(double oriImageWidth) {
        this.oriImageWidth = oriImageWidth;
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

    public void setPageScaleX(double pageScaleX) {
        this.pageScaleX = pageScaleX;
    }

    public double getPageScaleX() {
        return pageScaleX;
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

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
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

    public boolean isPlaceSelected() {
        return isPlaceSelected;
    }

    public void setPlaceSelected(boolean placeSelected) {
        isPlaceSelected = placeSelected;
    }

    public boolean isTouchToRemove() {
        return isTouchToRemove;
    }

    public void setTouchToRemove(boolean touchToRemove) {
        isTouchToRemove = touchToRemove;
    }

    public int getSelected_grid_position() {
        return selected_grid_position;
    }

    public void setSelected_grid_position(int selected_grid_position) {
        this.selected_grid_position = selected_grid_position;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public boolean isTypeOtherThanImage() {
        return typeOtherThanImage;
    }

    public void setTypeOtherThanImage(boolean typeOtherThanImage) {
        this.typeOtherThanImage = typeOtherThanImage;
    }


    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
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

    /**
     * Maps null to "". The field starts as "", so only a setter call can make it null.
     */
    public String getDefaultImageUrl() {
        return TextUtils.isEmpty(defaultImageUrl) ? "" : defaultImageUrl;
    }

    public void setDefaultImageUrl(String defaultImageUrl) {
        this.defaultImageUrl = defaultImageUrl;
    }

    /**
     * Only null is replaced here, and an empty string passes through as it is, which gives the
     * same result.
     */
    public String getSelectedImageStyle() {
        return selectedImageStyle == null ? "" : selectedImageStyle;
    }

    public void setSelectedImageStyle(String selectedImageStyle) {
        this.selectedImageStyle = selectedImageStyle;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }


    public boolean isGoogleImage() {
        return isGoogleImage;
    }

    public void setGoogleImage(boolean googleImage) {
        isGoogleImage = googleImage;
    }

    /**
     * Joins the three flags as 0/1 characters, then image_id, imageQuality and quantity, with no
     * separators. For example, a place-selected, not touch-to-remove, current image with image_id
     * "a7", quality 2 and quantity 3 gives "101a723". A null image_id shows up as the text "null".
     */
    public String checkValue() {
        return (isPlaceSelected ? "1" : "0") + (isTouchToRemove ? "1" : "0") + (isCurrent ? "1" : "0")
                + image_id + imageQuality + quantity;
    }


    /**
     * Reads the fields directly rather than through the getters. A null defaultImageUrl skips the
     * placeholder check, and a null image_path counts as empty. With defaultImageUrl "p.png", an
     * image_path of "p.png" returns true and "x.jpg" returns false.
     */
    public boolean isEmpty() {
        String path = image_path;
        // A path equal to the default placeholder counts as empty
        if (defaultImageUrl != null && path != null && path.equals(defaultImageUrl)) {
            path = "";
        }


        return path == null || path.equals("");
    }


    /**
     * Concatenates path, cropX, panzoomX2, cropY, panzoomY2 and style in that order with no
     * separators. The path and style getters turn null into "", and doubles print in Java's
     * default form. So path "a.jpg", crops 1 and 3, pan-zoom 2 and 4, and no style give
     * "a.jpg1.02.03.04.0".
     */
    public String getElementInfo() {
        return getImage_path() + getCropX() + getPanzoomX2() + getCropY() + getPanzoomY2() +
                getSelectedImageStyle();
    }


    /**
     * Object.clone copies each field as it is: primitives by value, and Strings and faceRect by
     * reference. The caller must cast the returned Object back to BucketImage.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        return ratio;
    }

    public void setFaceRect(RectF faceRect) {
        this.faceRect = faceRect;
    }

    public RectF getFaceRect() {
        return faceRect;
    }

    public double getLeft() {
        return left;
    }

    public void setLeft(double left) {
        this.left = left;
    }

    public double getTop() {
        return top;
    }

    public void setTop(double top) {
        this.top = top;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getFilter() {
        return Filter;
    }

    public void setFilter(String filter) {
        Filter = filter;
    }

    public long getFrameId() {
        return frameId;
    }

    public void setFrameId(long frameId) {
        this.frameId = frameId;
    }

    /**
     * Compares the sum of page index and index for each image rather than the two fields in turn.
     * For example, page 0 index 4 against page 1 index 2 is 4 versus 3, so the result is AFTER
     * (1).
     */
    public int compareData(BucketImage bucketImage) {
        // The long sum is turned into text and parsed as an int, so a sum outside the int range
        // throws NumberFormatException instead of comparing.
        int cIndex1 = Integer.parseInt((getPageIndex() + getIndex()) + "");
        int cIndex2 = Integer.parseInt((bucketImage.getPageIndex() + bucketImage.getIndex()) + "");
        if (cIndex1 == cIndex2)
            return EQUAL;
        else if (cIndex1 < cIndex2)
            return BEFORE;
        else
            return AFTER;
    }

    private long yearbookPageId;

    public long getYearbookPageId() {
        return yearbookPageId;
    }

    public void setYearbookPageId(long yearbookPageId) {
        this.yearbookPageId = yearbookPageId;
    }

    private int wrapThickness;

    public int getWrapThickness() {
        return wrapThickness;
    }

    public void setWrapThickness(int wrapThickness) {
        this.wrapThickness = wrapThickness;
    }
}
