/*
 * Holds one yearbook product record as Gson parses it, with each annotated field bound to a
 * snake_case or camelCase JSON key and reached through plain getters and setters. A few fields
 * carry no Gson annotations and start from their initializers instead. Only getCategory and
 * getPartnerName reshape their value, turning null or empty into an empty string. Identity rests
 * on yearbookId alone through equals. compareData orders records by yearbookSortOrder with the
 * larger value first and returns the BEFORE, EQUAL and AFTER constants.
 */
package com.lormevel.picsy.productList.pojo.yearBookList;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Declared Serializable so a whole instance can go through Java serialization; every field is
 * written along with it, including the nested model objects and lists, since none is transient.
 */
public class MasterData implements Serializable {

    /**
     * Boxed Integer rather than int, so a missing product_id key leaves null instead of 0.
     */
    @SerializedName("product_id")
    @Expose
    public Integer productId;
    /**
     * Width and height arrive as Double and stay null when their keys are absent; nothing here
     * converts them or checks their range.
     */
    @SerializedName("product_height")
    @Expose
    public Double productHeight;
    @SerializedName("product_width")
    @Expose
    public Double productWidth;
    /**
     * Filled from the order_url key. The field name differs from the JSON key, so a search by key
     * must use the annotation value.
     */
    @SerializedName("order_url")
    @Expose
    public String orderLink;
    @SerializedName("order_id")
    @Expose
    public String orderId;
    @SerializedName("orders_date")
    @Expose
    public String ordersDate;
    @SerializedName("book_type")
    @Expose
    public Integer bookType;
    @SerializedName("yearbook_description")
    @Expose
    public YearBookDescription yearbookDescription;
    @SerializedName("yearbook_sort_order")
    @Expose
    public Integer yearbookSortOrder;
    /**
     * Explicitly null: Gson keeps this initial value when the pages key is missing, so callers of
     * getPages must handle null as well as an empty list.
     */
    @SerializedName("pages")
    @Expose
    public List<MasterPages> pages = null;
    @SerializedName("array_images")
    @Expose
    public List<ArrayImage> arrayImages = null;
    @SerializedName("order_status")
    @Expose
    public Integer orderStatus;
    @SerializedName("no_pages")
    @Expose
    public Integer noPages;
    @SerializedName("formable")
    @Expose
    public Integer formable;
    @SerializedName("flexible")
    @Expose
    public Integer flexible;
    @SerializedName("cover_page")
    @Expose
    public String coverPage;
    @SerializedName("front_page_name")
    @Expose
    public String frontPageName;
    @SerializedName("back_page_name")
    @Expose
    public String backPageName;
    /**
     * Record-level image list, separate from the image_data list inside each MasterPages entry; it
     * stays null until the key is present.
     */
    @SerializedName("image_data")
    @Expose
    public List<ImageDatum> imageData = null;
    /**
     * The preview_thumb key lands in imgHttpThumb and preview_large in imgHttpLarge; toString
     * appends imgHttpThumb as its last part.
     */
    @SerializedName("preview_thumb")
    @Expose
    public String imgHttpThumb;
    @SerializedName("preview_large")
    @Expose
    public String imgHttpLarge;
    @SerializedName("yearbook_thumbnail")
    @Expose
    public Boolean yearbookThumbnail;
    @SerializedName("img_http_large_fancybox")
    @Expose
    public String imgHttpLargeFancybox;
    @SerializedName("thumb_page_name_fancybox")
    @Expose
    public String thumbPageNameFancybox;
    @SerializedName("thumb_page_name")
    @Expose
    public String thumbPageName;
    @SerializedName("config")
    @Expose
    public Config config;
    /**
     * Carries no Gson annotations and starts as an empty string rather than null.
     */
    String lbl_page = "";
    /**
     * Primitive int, so an absent editable_image_count key leaves 0 rather than null.
     */
    @SerializedName("editable_image_count")
    @Expose
    private int editableImageCount;
    /**
     * settingsString and configString are read from their own camelCase keys and are independent
     * of the settings and config objects. No setter here keeps a string and its object in step.
     */
    @SerializedName("settingsString")
    @Expose
    public String settingsString;
    @SerializedName("configString")
    @Expose
    public String configString;
    @SerializedName("yearbook_name")
    @Expose
    public String yearbookName;
    @SerializedName("yearbook_type")
    @Expose
    public String yearbookType;
    @SerializedName("settings")
    @Expose
    public Settings settings;
    @SerializedName("created_date")
    @Expose
    public String createdDate;
    @SerializedName("last_modified_date")
    @Expose
    public String lastModifiedDate;
    @SerializedName("status")
    @Expose
    public String status;
    /**
     * yearbookId is the only field equals compares, and it is the first part of toString.
     */
    @SerializedName("yearbook_id")
    @Expose
    public Long yearbookId;
    @SerializedName("user_yearbook_id")
    @Expose
    public Long userYearbookId;
    @Expose
    public String yearbookCategorySortOrder;
    @SerializedName("yearbook_category_sort_order")
    @Expose
    public Map<String, Integer> yearbookCategorySortOrderMap;
    /**
     * estDelivery and pagesInfo are package-private, carry no Gson annotations and start as null.
     */
    String estDelivery;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("app_preview_description")
    @Expose
    private String appPreviewDescription;
    @SerializedName("yearbook_banner")
    @Expose
    private String yearbookBanner;
    String pagesInfo;
    @SerializedName("seo_url")
    @Expose
    private String seoUrl;
    /**
     * Primitive int, so partnerId is 0 when partner_id is absent; partnerName below is normalized
     * to an empty string by its getter.
     */
    @SerializedName("partner_id")
    @Expose
    private int partnerId;
    @SerializedName("partner_name")
    @Expose
    private String partnerName;
    /**
     * sizesAvailable and sizesAvailableString come from different keys and are stored
     * independently of each other.
     */
    @SerializedName("sizes_available")
    @Expose
    private List<Integer> sizesAvailable;
    @SerializedName("sizesAvailableString")
    @Expose
    private String sizesAvailableString;
    /**
     * Starts as an empty list, so getUserDataList returns a non-null list until setUserDataList
     * replaces it. The setter stores whatever it is given, null included.
     */
    List<UserData> userDataList = new ArrayList<>();
    /**
     * A plain string read from the yearbookDescription1 key, distinct from the YearBookDescription
     * object under yearbook_description; toString uses this string.
     */
    @SerializedName("yearbookDescription1")
    @Expose
    public String yearbookDescription1;
    @SerializedName("imageData1")
    @Expose
    public String imageData1;
    /**
     * partner_book, voucher_code and expiry_date keep the snake_case names of their keys in both
     * the fields and the accessors. All three are boxed or String, so absent keys leave null.
     */
    @SerializedName("partner_book")
    @Expose
    public Long partner_book;
    @SerializedName("voucher_code")
    @Expose
    public String voucher_code;
    @SerializedName("expiry_date")
    @Expose
    public String expiry_date;

    /**
     * Return values of compareData, following the negative, zero and positive convention of
     * Comparator.
     */
    final int BEFORE = -1;
    final int EQUAL = 0;
    final int AFTER = 1;

    /**
     * Never returns null: TextUtils.isEmpty treats null and "" alike, so both come back as an
     * empty string.
     */
    public String getCategory() {
        return TextUtils.isEmpty(category) ? "" : category;
    }

    /**
     * Stores the value as given; the empty-string mapping happens only when it is read through
     * getCategory.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getUserDataList.
     */
    public void setUserDataList(List<UserData> userDataList) {
        this.userDataList = userDataList;
    }

    public List<UserData> getUserDataList() {
        return userDataList;
    }

    public Long getPartner_book() {
        return partner_book;
    }

    public void setPartner_book(Long partner_book) {
        this.partner_book = partner_book;
    }

    public String getVoucher_code() {
        return voucher_code;
    }

    public void setVoucher_code(String voucher_code) {
        this.voucher_code = voucher_code;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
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

    public String getSettingsString() {
        return settingsString;
    }

    public void setSettingsString(String settingsString) {
        this.settingsString = settingsString;
    }

    public String getConfigString() {
        return configString;
    }

    public void setConfigString(String configString) {
        this.configString = configString;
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

    public String getLbl_page() {
        return lbl_page;
    }

    public void setLbl_page(String lbl_page) {
        this.lbl_page = lbl_page;
    }

    public int getEditableImageCount() {
        return editableImageCount;
    }

    public void setEditableImageCount(int editableImageCount) {
        this.editableImageCount = editableImageCount;
    }

    /**
     * Equality is decided by yearbookId alone through Objects.equals. Two records with the same id
     * match whatever their other fields hold, and two records whose ids are both null also match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!Objects.equals(((MasterData) obj).yearbookId, yearbookId)) {
            return false;
        }

        return true;
    }

    /**
     * Builds a debug string by plain concatenation with no separators; nulls print as "null"
     * except in the descr slot.
     */
    @Override
    public String toString() {
        // descr repeats yearbookDescription1 with null or empty turned into "". Example: id 7,
        // name "Art", description1 null, 24 pages and thumb "t.jpg" give "7Artnull24t.jpg"; with
        // description1 "D" the result is "7ArtD24Dt.jpg".
        String descr = TextUtils.isEmpty(yearbookDescription1) ? "" : yearbookDescription1;
        return yearbookId + getYearbookName() + getYearbookDescription1() + getNoPages() + descr + imgHttpThumb;
    }

    public String getYearbookCategorySortOrder() {
        return yearbookCategorySortOrder;
    }

    public void setYearbookCategorySortOrder(String yearbookCategorySortOrder) {
        this.yearbookCategorySortOrder = yearbookCategorySortOrder;
    }

    public Map<String, Integer> getYearbookCategorySortOrderMap() {
        return yearbookCategorySortOrderMap;
    }

    public void setYearbookCategorySortOrderMap(Map<String, Integer> yearbookCategorySortOrderMap) {
        this.yearbookCategorySortOrderMap = yearbookCategorySortOrderMap;
    }

    /**
     * Orders two records by yearbookSortOrder with the larger value first, so it can serve as the
     * body of a Comparator when sorting a list of records.
     */
    public int compareData(MasterData compareData) {

        // Both sort orders are unboxed from Integer to int here, so each record needs a non-null
        // yearbookSortOrder or a NullPointerException is thrown.
        int currentSortOrder = getYearbookSortOrder();
        int comapreSortOrder = compareData.getYearbookSortOrder();

        // higher sort order comes first
        if (currentSortOrder == comapreSortOrder) {
            return EQUAL;
        } else {
            // Example: this record has 5 and the other has 3, so BEFORE (-1) is returned and an
            // ascending sort puts this record ahead; 3 against 5 gives AFTER (1).
            return currentSortOrder > comapreSortOrder ? BEFORE : AFTER;
        }
    }

    public String getAppPreviewDescription() {
        return appPreviewDescription;
    }

    public void setAppPreviewDescription(String appPreviewDescription) {
        this.appPreviewDescription = appPreviewDescription;
    }

    public String getYearbookBanner() {
        return yearbookBanner;
    }

    public void setYearbookBanner(String yearbookBanner) {
        this.yearbookBanner = yearbookBanner;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    /**
     * Like getCategory, maps null or empty to "" so callers never receive null.
     */
    public String getPartnerName() {
        return TextUtils.isEmpty(partnerName) ? "" : partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public List<Integer> getSizesAvailable() {
        return sizesAvailable;
    }

    public void setSizesAvailable(List<Integer> sizesAvailable) {
        this.sizesAvailable = sizesAvailable;
    }

    public String getSizesAvailableString() {
        return sizesAvailableString;
    }

    public void setSizesAvailableString(String sizesAvailableString) {
        this.sizesAvailableString = sizesAvailableString;
    }

    public String getPagesInfo() {
        return pagesInfo;
    }

    public void setPagesInfo(String pagesInfo) {
        this.pagesInfo = pagesInfo;
    }

    public String getEstDelivery() {
        return estDelivery;
    }

    public void setEstDelivery(String estDelivery) {
        this.estDelivery = estDelivery;
    }

    public String getSeoUrl() {
        return seoUrl;
    }

    public void setSeoUrl(String seoUrl) {
        this.seoUrl = seoUrl;
    }
}
