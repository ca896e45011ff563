/*
 * Models one yearbook entry from a yearbook list, mapped by Gson from snake_case JSON keys onto
 * mostly boxed fields, and Serializable so a whole entry can be passed or stored in one piece. It
 * nests the page list (Pages), per-page image records (ImageDatum) and a Config with image-quality
 * limits, alongside order data, page counts and preview image strings. Three String fields,
 * imageData1, yearbookDescription1 and configData, carry no @SerializedName key and sit beside the
 * parsed objects. The accessors are plain reads and writes with no checks.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.YearBookList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.productList.pojo.yearBookList.ArrayImage;
import com.lormevel.picsy.productList.pojo.yearBookList.YearBookDescription;

import java.io.Serializable;
import java.util.List;

public class DatumNew implements Serializable {
    /**
     * Boxed Long, so a missing key stays null; the same holds for every Integer, Long, Double and
     * Boolean field here, and unboxing such a null throws NullPointerException.
     */
    @SerializedName("user_yearbook_id")
    @Expose
    private Long userYearbookId;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Width and height arrive as doubles, so fractional sizes survive; they stay null when the
     * keys are absent.
     */
    @SerializedName("product_width")
    @Expose
    private Double productWidth;
    @SerializedName("product_height")
    @Expose
    private Double productHeight;
    /**
     * Order id and date are kept as the raw strings the JSON gives; no parsing happens in this
     * class.
     */
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("orders_date")
    @Expose
    private String ordersDate;
    @SerializedName("book_type")
    @Expose
    private Integer bookType;
    /**
     * Public, so it can be assigned directly as well as through the setter; it holds the parsed
     * yearbook_description value.
     */
    @SerializedName("yearbook_description")
    @Expose
    public YearBookDescription yearbookDescription;
    @SerializedName("yearbook_sort_order")
    @Expose
    private Integer yearbookSortOrder;
    /**
     * No JSON annotation: a plain String kept beside the typed yearbookDescription, public and
     * also reachable through its own accessors.
     */
    public String yearbookDescription1;

    /**
     * The explicit null initialiser matches the default; a response without pages leaves this null
     * rather than an empty list, so callers must check before iterating.
     */
    @SerializedName("pages")
    @Expose
    private List<Pages> pages = null;
    /**
     * The field name differs from its key: the order_url value lands in orderLink.
     */
    @SerializedName("order_url")
    @Expose
    private String orderLink;
    @SerializedName("order_status")
    @Expose
    private Integer orderStatus;
    /**
     * Page count as reported in the JSON; nothing here keeps it in step with the size of pages.
     */
    @SerializedName("no_pages")
    @Expose
    private Integer noPages;
    /**
     * Formable and flexible are Integer flags, not booleans, so callers compare numbers and must
     * handle null.
     */
    @SerializedName("formable")
    @Expose
    private Integer formable;
    @SerializedName("flexible")
    @Expose
    private Integer flexible;
    /**
     * Uses ArrayImage from the productList.pojo.yearBookList package, unlike the sibling types in
     * editingFlow.pojo.YearBookList.
     */
    @SerializedName("array_images")
    @Expose
    private List<ArrayImage> arrayImages = null;
    @SerializedName("yearbook_id")
    @Expose
    private Long yearbookId;
    @SerializedName("yearbook_name")
    @Expose
    private String yearbookName;
    @SerializedName("yearbook_type")
    @Expose
    private String yearbookType;
    @SerializedName("settings")
    @Expose
    private Settings settings;
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    /**
     * Cover, front and back page names are plain Strings copied as-is from the JSON.
     */
    @SerializedName("cover_page")
    @Expose
    private String coverPage;
    @SerializedName("front_page_name")
    @Expose
    private String frontPageName;
    @SerializedName("back_page_name")
    @Expose
    private String backPageName;
    /**
     * Thumbnail and large image strings; the fancybox variants further down are separate keys with
     * their own values.
     */
    @SerializedName("img_http_thumb")
    @Expose
    private String imgHttpThumb;
    @SerializedName("img_http_large")
    @Expose
    private String imgHttpLarge;

    /**
     * Boxed Boolean, so three states are possible: true, false, or null when yearbook_thumbnail is
     * missing.
     */
    @SerializedName("yearbook_thumbnail")
    @Expose
    private Boolean yearbookThumbnail;

    @SerializedName("img_http_large_fancybox")
    @Expose
    private String imgHttpLargeFancybox;

    @SerializedName("thumb_page_name_fancybox")
    @Expose
    private String thumbPageNameFancybox;

    /**
     * Accessors for imageData1, a public unannotated String declared just below; it is distinct
     * from the imageData list bound to image_data.
     */
    public String getImageData1() {
        return imageData1;
    }

    public void setImageData1(String imageData1) {
        this.imageData1 = imageData1;
    }

    public String imageData1;


    public String getYearbookDescription1() {
        return yearbookDescription1;
    }

    public void setYearbookDescription1(String yearbookDescription1) {
        this.yearbookDescription1 = yearbookDescription1;
    }

    public Long getYearbookId() {
        return yearbookId;
    }

    public void setYearbookId(Long yearbookId) {
        this.yearbookId = yearbookId;
    }

    public Long getUserYearbookId() {
        return userYearbookId;
    }

    public void setUserYearbookId(Long userYearbookId) {
        this.userYearbookId = userYearbookId;
    }

    public String getYearbookName() {
        return yearbookName;
    }

    public void setYearbookName(String yearbookName) {
        this.yearbookName = yearbookName;
    }

    public String getYearbookType() {
        return yearbookType;
    }

    public void setYearbookType(String yearbookType) {
        this.yearbookType = yearbookType;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    /**
     * Declared after the accessors, but Gson binds by name rather than position, so field order in
     * the class has no effect on parsing.
     */
    @SerializedName("image_data")
    @Expose
    private List<ImageDatum> imageData = null;

    @SerializedName("thumb_page_name")
    @Expose
    private String thumbPageName;

    /**
     * Created and modified dates stay as the server's strings.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("last_modified_date")
    @Expose
    private String lastModifiedDate;
    /**
     * Config is Serializable, so Java serialization of a DatumNew carries its image-quality
     * settings along.
     */
    @SerializedName("config")
    @Expose
    private Config config;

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
     * Returns the stored list itself, not a copy; changes made by a caller are seen by this
     * object.
     */
    public List<Pages> getPages() {
        return pages;
    }

    public void setPages(List<Pages> pages) {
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

    /**
     * Returns the image_data list itself, which is null when the key is absent.
     */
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

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * Accessors for configData, an unannotated String kept separate from the parsed config object.
     */
    public String getConfigData() {
        return configData;
    }

    public void setConfigData(String configData) {
        this.configData = configData;
    }

    private String configData;
}
