/*
 * Gson model for one product: type and title, id, page limits, image quality settings, starting
 * price, and nested lists of sizes, options and option rules, plus a help URL. Lists and boxed
 * values stay null when their JSON keys are absent. Only getMinPage and getMaxPage alter what they
 * return, substituting "0" for a missing value. Every other getter returns the stored value
 * unchanged.
 */
package com.lormevel.picsy.splashModule.pojo.product;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductData {

    @SerializedName("product_type")
    @Expose
    private String productType;
    @SerializedName("product_type_title")
    @Expose
    private String productTypeTitle;
    /**
     * Boxed Integer, so a missing product_id is null and unboxing it to int would throw
     * NullPointerException.
     */
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("product_title")
    @Expose
    private String productTitle;

    /**
     * Page limits arrive as strings and must be parsed by callers before any numeric check.
     */
    @SerializedName("min_page")
    @Expose
    private String minPage;
    @SerializedName("max_page")
    @Expose
    private String maxPage;
    /**
     * Boxed Boolean is null when qualityEnabled is absent, so a test such as if
     * (getQualityEnabled()) would throw NullPointerException in that case.
     */
    @SerializedName("qualityEnabled")
    @Expose
    private Boolean qualityEnabled;
    /**
     * DPI bounds are kept as text, like the page limits.
     */
    @SerializedName("qualityMinDpi")
    @Expose
    private String qualityMinDpi;
    @SerializedName("qualityMaxDpi")
    @Expose
    private String qualityMaxDpi;

    /**
     * Null when price_start_from is absent.
     */
    @SerializedName("price_start_from")
    @Expose
    private Double priceStartFrom;

    /**
     * Null, not empty, until the JSON supplies product_sizes.
     */
    @SerializedName("product_sizes")
    @Expose
    private List<ProductSize> productSizes = null;
    @SerializedName("options")
    @Expose
    private List<Options> optionsList = null;
    @SerializedName("help_url")
    @Expose
    private String helpUrl;

    @SerializedName("option_rules")
    @Expose
    private List<OptionRules> optionRulesList = null;


    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductTypeTitle() {
        return productTypeTitle;
    }

    public void setProductTypeTitle(String productTypeTitle) {
        this.productTypeTitle = productTypeTitle;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    /**
     * TextUtils.isEmpty checks only for null or zero length: null gives "0", "" gives "0", "24"
     * gives "24", and " " is returned as it is.
     */
    public String getMinPage() {
        return TextUtils.isEmpty(minPage)?"0":minPage;
    }

    public void setMinPage(String minPage) {
        this.minPage = minPage;
    }

    /**
     * Same rule as getMinPage: a null or empty maxPage becomes "0", so a missing limit looks like
     * a limit of zero.
     */
    public String getMaxPage() {
        return TextUtils.isEmpty(maxPage)?"0":maxPage;
    }

    public void setMaxPage(String maxPage) {
        this.maxPage = maxPage;
    }

    public Boolean getQualityEnabled() {
        return qualityEnabled;
    }

    public void setQualityEnabled(Boolean qualityEnabled) {
        this.qualityEnabled = qualityEnabled;
    }

    public String getQualityMinDpi() {
        return qualityMinDpi;
    }

    public void setQualityMinDpi(String qualityMinDpi) {
        this.qualityMinDpi = qualityMinDpi;
    }

    public String getQualityMaxDpi() {
        return qualityMaxDpi;
    }

    public void setQualityMaxDpi(String qualityMaxDpi) {
        this.qualityMaxDpi = qualityMaxDpi;
    }

    public Double getPriceStartFrom() {
        return priceStartFrom;
    }

    public void setPriceStartFrom(Double priceStartFrom) {
        this.priceStartFrom = priceStartFrom;
    }

    public List<ProductSize> getProductSizes() {
        return productSizes;
    }

    public void setProductSizes(List<ProductSize> productSizes) {
        this.productSizes = productSizes;
    }

    public List<Options> getOptionsList() {
        return optionsList;
    }

    public void setOptionsList(List<Options> optionsList) {
        this.optionsList = optionsList;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public List<OptionRules> getOptionRulesList() {
        return optionRulesList;
    }

    public void setOptionRulesList(List<OptionRules> optionRulesList) {
        this.optionRulesList = optionRulesList;
    }
}
