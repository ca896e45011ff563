/*
 * Serializable Gson model for one yearbook entry: product and page sizing, order state, thumbnail
 * and large image URLs, settings, config and per-page image data. Most fields are public and are
 * also reached through getters and setters that read and write the same field with no conversion.
 * Nested values arrive as their own model types (YearBookDescription, Settings, Config,
 * MasterPages, ArrayImage, ImageDatum). Java serialization of an instance needs every non-null
 * nested object to be Serializable.
 */
package com.lormevel.picsy.productList.pojo.yearBookList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DatumNew implements Serializable {
    /**
     * Wrapper types such as Integer, Boolean and Double stay null when their key is absent.
     * Unboxing them, for example in int type = getBookType(), throws a NullPointerException unless
     * the value is checked first.
     */
    @SerializedName("book_type")
    @Expose
    public Integer bookType;
    @SerializedName("cover_page")
    @Expose
    public String coverPage;
    @SerializedName("yearbook_thumbnail")
    @Expose
    public Boolean yearbookThumbnail;
    @SerializedName("front_page_name")
    @Expose
    public String frontPageName;
    @SerializedName("back_page_name")
    @Expose
    public String backPageName;
    @SerializedName("product_id")
    @Expose
    public Integer productId;
    @SerializedName("status")
    @Expose
    public String status;
    /**
     * Width and height are Doubles, so fractional sizes from the JSON are kept rather than
     * truncated.
     */
    @SerializedName("product_width")
    @Expose
    public Double productWidth;
    @SerializedName("product_height")
    @Expose
    public Double productHeight;
    /**
     * Dates stay as the raw strings from the JSON, and no parsing or format check happens in this
     * class.
     */
    @SerializedName("created_date")
    @Expose
    public String createdDate;
    @SerializedName("last_modified_date")
    @Expose
    public String lastModifiedDate;
    @SerializedName("yearbook_name")
    @Expose
    public String yearbookName;
    /**
     * noPages, formable and flexible are kept as Integers exactly as sent, with no range check
     * here.
     */
    @SerializedName("no_pages")
    @Expose
    public Integer noPages;
    @SerializedName("formable")
    @Expose
    public Integer formable;
    @SerializedName("flexible")
    @Expose
    public Integer flexible;
    /**
     * yearbook_description is bound as a YearBookDescription object, so a plain string under that
     * key would make Gson fail to parse it. yearbookDescription1 below is a separate String.
     */
    @SerializedName("yearbook_description")
    @Expose
    public YearBookDescription yearbookDescription;
    @SerializedName("yearbook_sort_order")
    @Expose
    public Integer yearbookSortOrder;
    @SerializedName("order_id")
    @Expose
    public String orderId;
    @SerializedName("order_status")
    @Expose
    public Integer orderStatus;
    @SerializedName("orders_date")
    @Expose
    public String ordersDate;
    /**
     * Bound to order_url, the same key that Datum maps into its orderLink.
     */
    @SerializedName("order_url")
    @Expose
    public String orderLink;
    @SerializedName("thumb_page_name")
    @Expose
    public String thumbPageName;
    @SerializedName("thumb_page_name_fancybox")
    @Expose
    public String thumbPageNameFancybox;
    /**
     * The image URLs and page names are kept as separate strings for the thumbnail, large and
     * fancybox variants, and nothing here derives one from another.
     */
    @SerializedName("img_http_thumb")
    @Expose
    public String imgHttpThumb;
    @SerializedName("img_http_large")
    @Expose
    public String imgHttpLarge;
    @SerializedName("img_http_large_fancybox")
    @Expose
    public String imgHttpLargeFancybox;
    /**
     * Nested objects, each of which is null when its key is absent from the JSON.
     */
    @SerializedName("settings")
    @Expose
    public Settings settings;
    @SerializedName("config")
    @Expose
    public Config config;
    /**
     * The three lists start null rather than empty, and Gson leaves them null when the key is
     * missing, so callers must check before iterating.
     */
    @SerializedName("pages")
    @Expose
    public List<MasterPages> pages = null;
    @SerializedName("array_images")
    @Expose
    public List<ArrayImage> arrayImages = null;
    @SerializedName("image_data")
    @Expose
    public List<ImageDatum> imageData = null;
    public String imageData1;
    public String yearbookDescription1;
    /**
     * Package-private and unannotated like the two fields above, but it starts as "", so
     * getLbl_page returns "" rather than null until it is set.
     */
    String lbl_page = "";

    public String getImageData1() {
        return imageData1;
    }

    public void setImageData1(String imageData1) {
        this.imageData1 = imageData1;
    }

    public String getYearbookDescription1() {
        return yearbookDescription1;
    }

    public void setYearbookDescription1(String yearbookDescription1) {
        this.yearbookDescription1 = yearbookDescription1;
    }

    public String getYearbookName() {
        return yearbookName;
    }

    public void setYearbookName(String yearbookName) {
        this.yearbookName = yearbookName;
    }

    /**
     * Returns yearbookType, whose declaration sits after these accessors; field order in the
     * source does not matter to Java or to Gson's key mapping.
     */
    public String getYearbookType() {
        return yearbookType;
    }

    public void setYearbookType(String yearbookType) {
        this.yearbookType = yearbookType;
    }

    /**
     * Mapped from yearbook_type like the fields above, even though it is declared among the
     * methods.
     */
    @SerializedName("yearbook_type")
    @Expose
    public String yearbookType;


    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getProductWidth() {
        return productWidth;
    }

    public void setProductWidth(Double productWidth) {
        this.productWidth = productWidth;
    }

    public Double getProductHeight() {
        return productHeight;
    }

    public void setProductHeight(Double productHeight) {
        this.productHeight = productHeight;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrdersDate() {
        return ordersDate;
    }

    public void setOrdersDate(String ordersDate) {
        this.ordersDate = ordersDate;
    }

    /**
     * Returns the boxed Integer, which is null when book_type was absent.
     */
    public Integer getBookType() {
        return bookType;
    }

    public void setBookType(Integer bookType) {
        this.bookType = bookType;
    }

    public YearBookDescription getYearbookDescription() {
        return yearbookDescription;
    }

    public void setYearbookDescription(YearBookDescription yearbookDescription) {
        this.yearbookDescription = yearbookDescription;
    }

    public Integer getYearbookSortOrder() {
        return yearbookSortOrder;
    }

    public void setYearbookSortOrder(Integer yearbookSortOrder) {
        this.yearbookSortOrder = yearbookSortOrder;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<MasterPages> getPages() {
        return pages;
    }

    public void setPages(List<MasterPages> pages) {
        this.pages = pages;
    }

    public String getOrderLink() {
        return orderLink;
    }

    public void setOrderLink(String orderLink) {
        this.orderLink = orderLink;
    }

    public List<ArrayImage> getArrayImages() {
        return arrayImages;
    }

    public void setArrayImages(List<ArrayImage> arrayImages) {
        this.arrayImages = arrayImages;
    }

    /**
     * The order status is an Integer code passed through unchanged; its meaning is not defined in
     * this class.
     */
    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getNoPages() {
        return noPages;
    }

    public void setNoPages(Integer noPages) {
        this.noPages = noPages;
    }

    public Integer getFormable() {
        return formable;
    }

    public void setFormable(Integer formable) {
        this.formable = formable;
    }

    public Integer getFlexible() {
        return flexible;
    }

    public void setFlexible(Integer flexible) {
        this.flexible = flexible;
    }


    public String getCoverPage() {
        return coverPage;
    }

    public void setCoverPage(String coverPage) {
        this.coverPage = coverPage;
    }

    public String getFrontPageName() {
        return frontPageName;
    }

    public void setFrontPageName(String frontPageName) {
        this.frontPageName = frontPageName;
    }

    public String getBackPageName() {
        return backPageName;
    }

    public void setBackPageName(String backPageName) {
        this.backPageName = backPageName;
    }

    public List<ImageDatum> getImageData() {
        return imageData;
    }

    public void setImageData(List<ImageDatum> imageData) {
        this.imageData = imageData;
    }

    public String getImgHttpThumb() {
        return imgHttpThumb;
    }

    public void setImgHttpThumb(String imgHttpThumb) {
        this.imgHttpThumb = imgHttpThumb;
    }

    public String getImgHttpLarge() {
        return imgHttpLarge;
    }

    public void setImgHttpLarge(String imgHttpLarge) {
        this.imgHttpLarge = imgHttpLarge;
    }

    /**
     * Returns the Boolean as stored, so an if on it unboxes the value and needs a null check
     * first.
     */
    public Boolean getYearbookThumbnail() {
        return yearbookThumbnail;
    }

    public void setYearbookThumbnail(Boolean yearbookThumbnail) {
        this.yearbookThumbnail = yearbookThumbnail;
    }

    public String getImgHttpLargeFancybox() {
        return imgHttpLargeFancybox;
    }

    public void setImgHttpLargeFancybox(String imgHttpLargeFancybox) {
        this.imgHttpLargeFancybox = imgHttpLargeFancybox;
    }


    public String getThumbPageNameFancybox() {
        return thumbPageNameFancybox;
    }

    public void setThumbPageNameFancybox(String thumbPageNameFancybox) {
        this.thumbPageNameFancybox = thumbPageNameFancybox;
    }

    public String getThumbPageName() {
        return thumbPageName;
    }

    public void setThumbPageName(String thumbPageName) {
        this.thumbPageName = thumbPageName;
    }

    /**
     * config may be null, and its nested ImageQuality may be null too.
     */
    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public String getLbl_page() {
        return lbl_page;
    }

    public void setLbl_page(String lbl_page) {
        this.lbl_page = lbl_page;
    }
}
