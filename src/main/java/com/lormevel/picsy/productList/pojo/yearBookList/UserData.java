/*
 * Holds one user's book record as Gson maps it from JSON: each @SerializedName key is bound to a
 * field, and the data can be reached through public fields or through getters and setters. A group
 * of fields carries no annotations and is filled in by app code through setters, such as the
 * template detail, cover and paper options, price, version and flag values. Several getters
 * replace null or empty values with fixed defaults, so callers can read those strings and numbers
 * without null checks. checkValue folds the id, large image, template element text and description
 * into one comparable string, while toString gives only the id.
 */
package com.lormevel.picsy.productList.pojo.yearBookList;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable makes Java serialization write every non-static, non-transient field
 * along with the objects they refer to. Any field type added here must therefore be serializable,
 * or writing an instance that holds a non-null value of it throws NotSerializableException.
 */
public class UserData  implements Serializable {

    /**
     * Boxed Long, so it is null when the key is missing; toString and checkValue concatenate it
     * directly, where a null becomes the text "null".
     */
    @SerializedName("user_yearbook_id")
    @Expose
    public Long userYearbookId;

    @SerializedName("app_preview_description")
    @Expose
    private String appPreviewDescription;

    /**
     * Primitive fields such as this one read 0 when their key is absent from the JSON, whereas the
     * boxed Integer, Long and Double fields stay null. partnerId, defaultSizeId,
     * editableImageCount, albumId, startMonth and startYear all behave this way.
     */
    @SerializedName("partner_id")
    @Expose
    private int partnerId;

    @SerializedName("default_size_id")
    @Expose
    public int defaultSizeId;

    @SerializedName("partner_name")
    @Expose
    private String partnerName;

    @SerializedName("master_yearbook_name")
    @Expose
    private String masterYearbookName;

    @SerializedName("seo_url")
    @Expose
    private String seoUrl;

    @SerializedName("order_id")
    @Expose
    public String orderId;

    /**
     * Has no annotations and is set only through setCoverType here; getCoverType turns null or
     * empty into "Hard cover".
     */
    String coverType;

    @SerializedName("additional_info")
    @Expose
    private AdditionalInfo additional_info;

    @SerializedName("yearbook_banner")
    @Expose
    private String yearbookBanner;
    @SerializedName("orders_date")
    @Expose
    public String ordersDate;

    private String optionString;

    private String paperFinish;

    private long bookPrice;
    /**
     * The list and the string form below come from two separate JSON keys, and nothing in this
     * class derives one from the other.
     */
    @SerializedName("sizes_available")
    @Expose
    private List<Integer> sizesAvailable;
    @SerializedName("sizesAvailableString")
    @Expose
    private String sizesAvailableString;
    private long qualityCheckVersion;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("partner_book")
    @Expose
    public Long partner_book;
    @SerializedName("voucher_code")
    @Expose
    public String voucher_code;
    @SerializedName("expiry_date")
    @Expose
    public String expiry_date;
    @SerializedName("yearbook_id")
    @Expose
    public Long yearbookId;
    @SerializedName("order_url")
    @Expose
    public String orderLink;
    @SerializedName("imageData1")
    @Expose
    public String imageData1;
    @SerializedName("configString")
    @Expose
    public String configString;
    @SerializedName("yearbookDescription1")
    @Expose
    public String yearbookDescription1;
    @SerializedName("settingsString")
    @Expose
    public String settingsString;

    @SerializedName("thumb_page_name")
    @Expose
    public String thumbPageName;
    @SerializedName("thumb_page_name_fancybox")
    @Expose
    public String thumbPageNameFancybox;
    @SerializedName("img_http_large")
    @Expose
    public String imgHttpLarge;
    @SerializedName("front_page_name")
    @Expose
    public String frontPageName;
    @SerializedName("back_page_name")
    @Expose
    public String backPageName;
    @SerializedName("img_http_thumb")
    @Expose
    public String imgHttpThumb;
    @SerializedName("img_http_large_fancybox")
    @Expose
    public String imgHttpLargeFancybox;
    /**
     * May be null when the key is absent; read it through getConfig to always get a Config object.
     */
    @SerializedName("config")
    @Expose
    public Config config;

    /**
     * Returns the config, or a default one with image quality checks enabled when none is set.
     */
    public Config getConfig() {
        // When config is null, a new default is built on every call and is not stored. Two calls
        // then return different objects, and changes made to the returned one are lost unless it
        // is passed to setConfig.
        return  config==null?createnNewConfig():config;
    }
    /**
     * Only the ImageQuality part is filled: it is enabled and given the two DPI values as the
     * literal strings below. Every other part of Config is left as its constructor makes it.
     */
    private Config createnNewConfig(){
        Config config = new Config();
        ImageQuality imageQuality = new ImageQuality();
        imageQuality.setEnabled(true);
        imageQuality.setMaxDpi("72");
        imageQuality.setMinDpi("170");
        config.setImageQuality(imageQuality);
     return config;
    }
    public void setConfig(Config config) {
        this.config = config;
    }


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
    @SerializedName("product_id")
    @Expose
    public Integer productId;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("book_type")
    @Expose
    public Integer bookType;
    @SerializedName("yearbook_description")
    @Expose
    public YearBookDescription yearbookDescription;
    @SerializedName("product_width")
    @Expose
    public Double productWidth;
    @SerializedName("product_height")
    @Expose
    public Double productHeight;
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
    @SerializedName("invitation_link")
    @Expose
    public String invitationLink;

    @SerializedName("album_name")
    @Expose
    public String albumName;



    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    @SerializedName("album_id")
    @Expose
    public long albumId;

    public String getInvitationLink() {
        return invitationLink;
    }

    public void setInvitationLink(String invitationLink) {
        this.invitationLink = invitationLink;
    }

    public long getAlbumId() {
        return albumId;
    }

    /**
     * Primitive int, so it reads 0 both when the key is missing and before any setter call.
     */
    @SerializedName("editable_image_count")
    @Expose
    private int editableImageCount;

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    @SerializedName("yearbook_thumbnail")
    @Expose
    public Boolean yearbookThumbnail;
    @SerializedName("yearbook_sort_order")
    @Expose
    public Integer yearbookSortOrder;
    @SerializedName("cover_page")
    @Expose
    public String coverPage;
    /**
     * pages, arrayImages and imageData start as null and stay null when their key is absent, so
     * callers must check before iterating.
     */
    @SerializedName("pages")
    @Expose
    public List<UserPages> pages = null;
    @SerializedName("array_images")
    @Expose
    public List<ArrayImage> arrayImages = null;

    @SerializedName("image_data")
    @Expose
    public List<ImageDatum> imageData = null;

    /**
     * Starts as "" rather than null, so getLbl_page returns "" until a setter call replaces it; it
     * carries no JSON annotations.
     */
    String lbl_page   = "";

    public Long getPartner_book() {
        return partner_book;
    }

    public void setPartner_book(Long partner_book) {
        this.partner_book = partner_book;
    }

    public String getVoucher_code() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both read back as
        // "", while the field itself keeps the stored value.
        return TextUtils.isEmpty( voucher_code)?"":voucher_code;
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

    public List<UserPages> getPages() {
        return pages;
    }

    public void setPages(List<UserPages> pages) {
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
        // Unboxing a null Integer throws, so a missing flexible value reads as 0 here; getFormable
        // has no such guard and can return null.
        return flexible==null?0:flexible;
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

    public String getLbl_page() {
        return lbl_page;
    }

    public void setLbl_page(String lbl_page) {
        this.lbl_page = lbl_page;
    }

    /**
     * Not mapped from JSON and set only through setTemplateDetail. Its element list feeds
     * getElementText, so replacing it changes the result of checkValue.
     */
    TemplateDetail templateDetail;
    public TemplateDetail getTemplateDetail() {
        return templateDetail;
    }

    public void setTemplateDetail(TemplateDetail templateDetail) {
        this.templateDetail = templateDetail;
    }

    public int getEditableImageCount() {
        return editableImageCount;
    }

    public void setEditableImageCount(int editableImageCount) {
        this.editableImageCount = editableImageCount;
    }

    @Override
    public String toString() {
        // Appends the id to an empty string: id 42 gives "42", and a null id gives "null".
        return userYearbookId+"";
    }

    /**
     * Builds a string from the fields that matter for detecting changes to this book.
     */
    public String checkValue() {
        // A null or empty description adds nothing. imgHttpLarge has no such guard, so a null
        // there appears as the text "null".
        String description = TextUtils.isEmpty(yearbookDescription1)?"":yearbookDescription1;
        // The parts are joined in this order with no separator. For example, id 12, imgHttpLarge
        // "a.jpg", no templateDetail and a null description give "12a.jpg". Comparing two results
        // shows whether any of these parts changed.
        return userYearbookId+ getImgHttpLarge()+getElementText()+description;

    }

    private String getElementText() {
        // Starts empty, so a missing template or an empty element list contributes nothing to
        // checkValue.
        String value = "";
        // The && checks run left to right and stop at the first false one, so templateDetail and
        // its element detail may each be null. getElement() is called without a null check, so it
        // must return a list.
        if (templateDetail!=null&&templateDetail.getElementDetail()!=null&&!templateDetail.getElementDetail().getElement().isEmpty()){
            for (int i=0;i<templateDetail.getElementDetail().getElement().size();i++){
                // Each element adds, in list order, its text, then its PanzoomX1, PanzoomX2,
                // PanzoomY1 and PanzoomY2 values, then its selected image style. For example, one
                // element whose parts print as "Hi", "1", "2", "3", "4" and "s" adds "Hi1234s". A
                // change to any of these alters checkValue.
                value = value + templateDetail.getElementDetail().getElement().get(i).getText() +
                        templateDetail.getElementDetail().getElement().get(i).getPanzoomX1() +
                        templateDetail.getElementDetail().getElement().get(i).getPanzoomX2() +
                        templateDetail.getElementDetail().getElement().get(i).getPanzoomY1() +
                        templateDetail.getElementDetail().getElement().get(i).getPanzoomY2() +
                        templateDetail.getElementDetail().getElement().get(i).getSelectedImageStyle();

            }
        }
        return value;
    }


    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerName() {
        // Null or empty partnerName reads back as "", so callers can concatenate or display it
        // directly.
        return TextUtils.isEmpty(partnerName)?"":partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getMasterYearbookName() {
        // Same rule as getPartnerName: a null or empty value becomes "".
        return TextUtils.isEmpty(masterYearbookName)?"":masterYearbookName;
    }

    public void setMasterYearbookName(String masterYearbookName) {
        this.masterYearbookName = masterYearbookName;
    }

    public int getDefaultSizeId() {
        return defaultSizeId;
    }

    public void setDefaultSizeId(int defaultSizeId) {
        this.defaultSizeId = defaultSizeId;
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

    public String getPaperFinish() {
        // Falls back to "Glossy" when the value is unset or empty, so setPaperFinish("") still
        // reads back as "Glossy".
        return TextUtils.isEmpty(paperFinish)?"Glossy":paperFinish;
    }

    public void setPaperFinish(String paperFinish) {
        this.paperFinish = paperFinish;
    }

    public long getBookPrice() {
        return bookPrice;
    }

    public void setBookPrice(long bookPrice) {
        this.bookPrice = bookPrice;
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

    /**
     * Not mapped from JSON and false until setAnyDataChange is called; nothing in this class sets
     * it from checkValue.
     */
    private boolean isAnyDataChange;

    public boolean isAnyDataChange() {
        return isAnyDataChange;
    }

    public void setAnyDataChange(boolean anyDataChange) {
        isAnyDataChange = anyDataChange;
    }

    public long getQualityCheckVersion() {
        return qualityCheckVersion;
    }

    public void setQualityCheckVersion(long qualityCheckVersion) {
        this.qualityCheckVersion = qualityCheckVersion;
    }

    /**
     * startMonth and startYear are primitive ints, so a missing key leaves each at 0 rather than
     * null.
     */
    @SerializedName("start_month")
    @Expose
    private int startMonth;
    @SerializedName("start_year")
    @Expose
    private int startYear;

    public int getStartMonth() {
        return startMonth;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public int getStartYear() {
        return startYear;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }
    /**
     * Not mapped from JSON; it reads 0 until setPaperPrintingStyle stores a value.
     */
    private int paperPrintingStyle;
    public int getPaperPrintingStyle() {
        return paperPrintingStyle;
    }

    public void setPaperPrintingStyle(int paperPrintingStyle) {
        this.paperPrintingStyle = paperPrintingStyle;
    }

    /**
     * Not mapped from JSON; it starts false and changes only through setMigrationDone.
     */
    private boolean migrationDone;
    public boolean isMigrationDone() {
        return migrationDone;
    }

    public void setMigrationDone(boolean migrationDone) {
        this.migrationDone = migrationDone;
    }
    public String getOptionString() {
        // A null or empty optionString reads back as "".
        return TextUtils.isEmpty(optionString)?"":optionString;
    }

    public void setOptionString(String optionString) {
        this.optionString = optionString;
    }
    public String getSeoUrl() {
        return seoUrl;
    }

    public void setSeoUrl(String seoUrl) {
        this.seoUrl = seoUrl;
    }
    public String getCoverType() {
        // A null or empty coverType reads back as "Hard cover", so setting "" does not clear the
        // displayed value.
        return TextUtils.isEmpty(coverType)?"Hard cover":coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    /**
     * Comes from the "additional_info" key and is null when that key is absent.
     */
    public AdditionalInfo getAdditional_info() {
        return additional_info;
    }

    public void setAdditional_info(AdditionalInfo additional_info) {
        this.additional_info = additional_info;
    }
}
