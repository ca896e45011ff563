/*
 * Gson model for one option rule: a rule id, a size id, lists of option and attribute ids to hide,
 * and a source id string. hideOptionsString, hideAttributesString, productId and productType carry
 * no JSON annotations and are filled separately. Nothing in this class converts the lists to those
 * strings or back, so whoever sets one form must keep the other in step.
 */
package com.lormevel.picsy.splashModule.pojo.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionRules {

    @SerializedName("rule_id")
    @Expose
    private long ruleId;
    @SerializedName("hide_options")
    @Expose
    private List<String> hideOptions = null;
    @SerializedName("size_id")
    @Expose
    private Long sizeId;

    @SerializedName("hide_attributes")
    @Expose
    private List<String> hideAttributes = null;

    /**
     * Kept as one string; any splitting into separate ids happens outside this class.
     */
    @SerializedName("source_option_attribute_ids")
    @Expose
    private String sourceOptionAttributeIds;

    /**
     * Both start null and change only through their setters.
     */
    private String hideOptionsString = null;
    private String hideAttributesString = null;

    private Integer productId;
    private String productType;



    public Long getSizeId() {
        return sizeId;
    }

    public void setSizeId(Long sizeId) {
        this.sizeId = sizeId;
    }

    public List<String> getHideOptions() {
        return hideOptions;
    }

    public void setHideOptions(List<String> hideOptions) {
        this.hideOptions = hideOptions;
    }

    public List<String> getHideAttributes() {
        return hideAttributes;
    }

    public void setHideAttributes(List<String> hideAttributes) {
        this.hideAttributes = hideAttributes;
    }

    public long getRuleId() {
        return ruleId;
    }

    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }

    public String getHideOptionsString() {
        return hideOptionsString;
    }

    public void setHideOptionsString(String hideOptionsString) {
        this.hideOptionsString = hideOptionsString;
    }

    public String getHideAttributesString() {
        return hideAttributesString;
    }

    public void setHideAttributesString(String hideAttributesString) {
        this.hideAttributesString = hideAttributesString;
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

    public String getSourceOptionAttributeIds() {
        return sourceOptionAttributeIds;
    }

    public void setSourceOptionAttributeIds(String sourceOptionAttributeIds) {
        this.sourceOptionAttributeIds = sourceOptionAttributeIds;
    }
}
