/*
 * One product option that is also a storage row. Gson fills the id, title, key, sort order and
 * attribute list from the product JSON. The last three fields are not in the JSON: they are set
 * through their setters to tie the option to its product and to hold the attributes in a form a
 * column can store. Callers must set them before the option is saved.
 */
package com.lormevel.picsy.splashModule.pojo.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one option of a product (e.g. cover_type) with its attributes. Stored in the
 * Options table, where the attributes are kept as JSON in attributesString.
 */
public class Options {

    @SerializedName("option_id")
    @Expose
    private String optionId;
    @SerializedName("option_title")
    @Expose
    private String optionTitle;
    @SerializedName("option_key")
    @Expose
    private String optionKey;
    /**
     * A primitive, so a missing sort_order parses as 0 and sorts ahead of every positive order.
     */
    @SerializedName("sort_order")
    @Expose
    private long sortOrder;
    /**
     * Stays null when the JSON has no attributes array; an empty array gives an empty list.
     */
    @SerializedName("attributes")
    @Expose
    private List<Attribute> attributes = null;

    /**
     * Has no Expose or SerializedName, unlike the JSON fields above; it is filled through
     * setAttributesString.
     */
    private String attributesString;
    /**
     * An Integer, so null means the option has not yet been tied to a product.
     */
    private Integer productId;
    private String productType;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }

    public String getOptionKey() {
        return optionKey;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    public long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }

    public String getAttributesString() {
        return attributesString;
    }

    public void setAttributesString(String attributesString) {
        this.attributesString = attributesString;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}
