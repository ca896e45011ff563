/*
 * Gson model for one selectable product attribute: id, label, image, default marker, key, sort
 * order, width and height, a map of prices and a thumbnail. isSelected, optionId, optionKey and
 * optionName carry no JSON annotations and hold local state set after parsing. All getters return
 * stored values as they are, except getThumbImage, which replaces a missing thumbnail with an
 * empty string.
 */
package com.lormevel.picsy.splashModule.pojo.product;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class Attribute {

    @SerializedName("attribute_id")
    @Expose
    private String attributeId;
    @SerializedName("attribute_label")
    @Expose
    private String attributeLabel;
    @SerializedName("attribute_image")
    @Expose
    private String attributeImage;
    /**
     * Held as a string, not a boolean, so whatever marks the default is compared as text.
     */
    @SerializedName("default_attribute")
    @Expose
    private String defaultAttribute;
    @SerializedName("key")
    @Expose
    private String key;
    /**
     * Boxed Long is null when sort_order is absent; unboxing it to long in a comparator would then
     * throw NullPointerException.
     */
    @SerializedName("sort_order")
    @Expose
    private Long sortOrder;
    /**
     * Primitive doubles read 0.0 when the key is missing, so a zero width or height can also mean
     * no value was sent.
     */
    @SerializedName("attribute_width")
    @Expose
    private double attributeWidth;
    @SerializedName("attribute_height")
    @Expose
    private double attributeHeight;
    /**
     * Each key of the JSON object becomes a map key, and its value is parsed into an
     * AttributePrice; the whole map is null when attribute_price is absent.
     */
    @SerializedName("attribute_price")
    @Expose
    private HashMap<String,AttributePrice> attributePrice;
    @SerializedName("thumb_image")
    @Expose
    private String thumbImage;

    /**
     * Starts false and is changed only through setSelected.
     */
    private boolean isSelected;

    //used for local reference

    private String optionId;
    private String optionKey;
    private String optionName;

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public String getAttributeLabel() {
        return attributeLabel;
    }

    public void setAttributeLabel(String attributeLabel) {
        this.attributeLabel = attributeLabel;
    }

    public String getAttributeImage() {
        return attributeImage;
    }

    public void setAttributeImage(String attributeImage) {
        this.attributeImage = attributeImage;
    }

    public String getDefaultAttribute() {
        return defaultAttribute;
    }

    public void setDefaultAttribute(String defaultAttribute) {
        this.defaultAttribute = defaultAttribute;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOptionKey() {
        return optionKey;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    public double getAttributeWidth() {
        return attributeWidth;
    }

    public void setAttributeWidth(double attributeWidth) {
        this.attributeWidth = attributeWidth;
    }

    public double getAttributeHeight() {
        return attributeHeight;
    }

    public void setAttributeHeight(double attributeHeight) {
        this.attributeHeight = attributeHeight;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    /**
     * Null and empty both come back as "": a null thumbImage gives "", "" gives "", and "t.png"
     * gives "t.png", so callers need no null check here, unlike for getAttributeImage.
     */
    public String getThumbImage() {
        return TextUtils.isEmpty(thumbImage)?"":thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }


    public HashMap<String, AttributePrice> getAttributePrice() {
        return attributePrice;
    }

    public void setAttributePrice(HashMap<String, AttributePrice> attributePrice) {
        this.attributePrice = attributePrice;
    }
}
