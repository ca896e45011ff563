/*
 * Holds one collaboration record that Gson fills from JSON, mapping each key named in
 * @SerializedName onto a field, with plain getters and setters for almost every field. A few
 * getters substitute defaults: a missing expiry date reads as 0, and a missing partner name or
 * master yearbook name reads as an empty string. checkValue joins the two ids, the voucher code
 * and every template element's text, pan-zoom values and image style into one string, and toString
 * returns that same string. The class implements Serializable so whole instances can go through
 * Java serialization.
 */
package com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.productList.editingFlow.pojo.YearBookList.Pages;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.pojo.yearBookList.ArrayImage;
import com.lormevel.picsy.productList.pojo.yearBookList.Config;
import com.lormevel.picsy.productList.pojo.yearBookList.ImageDatum;
import com.lormevel.picsy.productList.pojo.yearBookList.Settings;
import com.lormevel.picsy.productList.pojo.yearBookList.YearBookDescription;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also serializes the nested Settings, Config,
 * YearBookDescription, TemplateDetail and list element objects, so each of those must be
 * serializable too, or writing the object throws NotSerializableException.
 */
public class CollaborationDatum implements Serializable {

  /**
   * The boxed id fields stay null when the JSON omits their key, and checkValue then writes them
   * as the text "null".
   */
  @SerializedName("yearbook_id")
  @Expose
  private Long yearbookId;
  @SerializedName("user_yearbook_id")
  @Expose
  private Long userYearbookId;
  @SerializedName("yearbook_name")
  @Expose
  private String yearbookName;
  @SerializedName("yearbook_type")
  @Expose
  private String yearbookType;
  @SerializedName("settings")
  @Expose
  private Settings settings;
  @SerializedName("created_date")
  @Expose
  private String createdDate;
  @SerializedName("last_modified_date")
  @Expose
  private String lastModifiedDate;
  @SerializedName("product_id")
  @Expose
  private Integer productId;
  @SerializedName("status")
  @Expose
  private String status;
  @SerializedName("product_width")
  @Expose
  private Double productWidth;
  @SerializedName("product_height")
  @Expose
  private Double productHeight;
  @SerializedName("order_id")
  @Expose
  private String orderId;
  @SerializedName("orders_date")
  @Expose
  private String ordersDate;
  @SerializedName("book_type")
  @Expose
  private Integer bookType;
  @SerializedName("yearbook_description")
  @Expose
  private YearBookDescription yearbookDescription;
  @SerializedName("yearbook_sort_order")
  @Expose
  private Integer yearbookSortOrder;
  @SerializedName("partner_book")
  @Expose
  private Long partnerBook;
  /**
   * An explicit null here is the same as the default, and Gson leaves it null when "pages" is
   * absent, so callers must null-check the list before iterating it.
   */
  @SerializedName("pages")
  @Expose
  private List<Pages> pages = null;
  @SerializedName("voucher_code")
  @Expose
  private String voucherCode;
  /**
   * This may be null after parsing; getExpiryDate turns null into 0, so readers of the getter
   * never see null.
   */
  @SerializedName("expiry_date")
  @Expose
  private Long expiryDate;
  /**
   * The Java name differs from the JSON key "order_url"; renaming the field is harmless, but the
   * annotation value must keep matching the server key.
   */
  @SerializedName("order_url")
  @Expose
  private String orderLink;
  /**
   * Like pages, this stays null rather than empty when "array_images" is missing.
   */
  @SerializedName("array_images")
  @Expose
  private List<ArrayImage> arrayImages = null;
  @SerializedName("order_status")
  @Expose
  private Integer orderStatus;

  @SerializedName("no_pages")
  @Expose
  private Integer noPages;
  @SerializedName("cover_page")
  @Expose
  private String coverPage;
  @SerializedName("front_page_name")
  @Expose
  private String frontPageName;
  @SerializedName("back_page_name")
  @Expose
  private String backPageName;
  @SerializedName("formable")
  @Expose
  private Integer formable;
  @SerializedName("flexible")
  @Expose
  private Integer flexible;
  /**
   * This stays null rather than empty when "image_data" is missing.
   */
  @SerializedName("image_data")
  @Expose
  private List<ImageDatum> imageData = null;
  @SerializedName("img_http_thumb")
  @Expose
  private String imgHttpThumb;
  @SerializedName("img_http_large")
  @Expose
  private String imgHttpLarge;
  @SerializedName("config")
  @Expose
  private Config config;
  /**
   * Because this is a boxed Boolean that is null when the key is absent, unboxing
   * getYearbookThumbnail() straight into a boolean throws NullPointerException.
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
  @SerializedName("thumb_page_name")
  @Expose
  private String thumbPageName;
  /**
   * These three keys use camelCase names, unlike the snake_case keys elsewhere, so JSON must spell
   * them exactly like this. The fields are also public, so they can be set without their setters.
   */
  @SerializedName("yearbookDescription1")
  @Expose
  public String yearbookDescription1;
  @SerializedName("settingsString")
  @Expose
  public String settingsString;

  @SerializedName("configString")
  @Expose
  public String configString;

  private TemplateDetail templateDetails;

  /**
   * Being a primitive int, this reads 0 when the key is absent, so a missing count cannot be told
   * apart from a real zero; partnerId, defaultSizeId and albumId behave the same way.
   */
  @SerializedName("editable_image_count")
  @Expose
  private int editableImageCount;

  @SerializedName("partner_id")
  @Expose
  private int partnerId;

  @SerializedName("partner_name")
  @Expose
  private String partnerName;

  @SerializedName("master_yearbook_name")
  @Expose
  private String masterYearbookName;

  @SerializedName("default_size_id")
  @Expose
  public int defaultSizeId;

  @SerializedName("cover_type")
  @Expose
  private String coverType;

  /**
   * Like templateDetails, this has no Gson annotations; as a primitive long it starts at 0 until
   * setBookPrice is called.
   */
  private long bookPrice;

  @SerializedName("sizes_available")
  @Expose
  private List<Integer> sizesAvailable;

  @SerializedName("sizesAvailableString")
  @Expose
  private String sizesAvailableString;

  @SerializedName("preview_large")
  @Expose
  private String previewLarge;

  @SerializedName("preview_thumb")
  @Expose
  private String previewThumb;

  /**
   * This is package-private and not annotated, so only code in this package or the accessors below
   * can set it.
   */
  String estDelivery;

  @SerializedName("album_id")
  @Expose
  public long albumId;

  @SerializedName("album_name")
  @Expose
  public String albumName;

  @SerializedName("invitation_link")
  @Expose
  public String invitationLink;

  /**
   * Every getter returns the stored reference itself, so a list obtained from one can be changed
   * in place by the caller, and this object sees the change.
   */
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

  public Long getPartnerBook() {
    return partnerBook;
  }

  public void setPartnerBook(Long partnerBook) {
    this.partnerBook = partnerBook;
  }

  /**
   * The returned list is the live field and not a copy; adding or removing pages through it
   * changes this record.
   */
  public List<Pages> getPages() {
    return pages;
  }

  public void setPages(List<Pages> pages) {
    this.pages = pages;
  }

  public String getVoucherCode() {
    return voucherCode;
  }

  public void setVoucherCode(String voucherCode) {
    this.voucherCode = voucherCode;
  }

  public Long getExpiryDate() {
    // The conditional unboxes expiryDate to a long, so the result is never null. For example, JSON
    // without "expiry_date" yields 0, while 1700 yields 1700.
    return expiryDate == null ? 0 : expiryDate;
  }

  public void setExpiryDate(Long expiryDate) {
    this.expiryDate = expiryDate;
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

  public String getYearbookDescription1() {
    return yearbookDescription1;
  }

  public void setYearbookDescription1(String yearbookDescription1) {
    this.yearbookDescription1 = yearbookDescription1;
  }

  /**
   * settingsString and the settings object are separate fields; setting one does not update the
   * other, and the same holds for configString and config.
   */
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

  public TemplateDetail getTemplateDetails() {
    return templateDetails;
  }

  public void setTemplateDetails(TemplateDetail templateDetails) {
    this.templateDetails = templateDetails;
  }

  public int getEditableImageCount() {
    return editableImageCount;
  }

  public void setEditableImageCount(int editableImageCount) {
    this.editableImageCount = editableImageCount;
  }

  public String checkValue() {
    // Each part is joined through string concatenation with no separator, so null values appear as
    // "null". For example, yearbookId 12, userYearbookId null, voucherCode "AB" and no template
    // details give "12nullAB".
    return yearbookId + "" + userYearbookId + "" + voucherCode + "" + getElementText();
  }

  private String getElementText() {
    // The result starts empty and grows by one chunk per template element.
    String stringText = "";
    // Each null check guards the next call in the chain. When the element detail is non-null, its
    // getElement() must not return null, because isEmpty() is called on it directly.
    if (templateDetails != null) {
      if (templateDetails.getElementDetail() != null && !templateDetails.getElementDetail()
          .getElement().isEmpty()) {
        // For each element, in list order, the text, the four pan-zoom values (X1, X2, Y1, Y2) and
        // the selected image style are appended with no separators. Any of them that is null
        // appears as "null".
        for (int i = 0; i < templateDetails.getElementDetail().getElement().size(); i++) {
          stringText += this.templateDetails.getElementDetail().getElement().get(i).getText()
              + this.templateDetails.getElementDetail().getElement().get(i).getPanzoomX1()
              + this.templateDetails.getElementDetail().getElement().get(i).getPanzoomX2()
              + this.templateDetails.getElementDetail().getElement().get(i).getPanzoomY1()
              + this.templateDetails.getElementDetail().getElement().get(i).getPanzoomY2()
              + this.templateDetails.getElementDetail().getElement().get(i)
              .getSelectedImageStyle();
        }
      }
    }
    // This returns an empty string when templateDetails is null, its element detail is null, or
    // the element list is empty, so checkValue then ends right after the voucher code.
    return stringText;
  }

  @Override public String toString() {
    // Logging the object or concatenating it into a string therefore prints the checkValue string,
    // not a listing of its fields.
    return checkValue();
  }

  public int getPartnerId() {
    return partnerId;
  }

  public void setPartnerId(int partnerId) {
    this.partnerId = partnerId;
  }

  public String getPartnerName() {
    // TextUtils.isEmpty is true for both null and a zero-length string, so this getter never
    // returns null; getMasterYearbookName does the same.
    return TextUtils.isEmpty(partnerName) ? "" : partnerName;
  }

  public void setPartnerName(String partnerName) {
    this.partnerName = partnerName;
  }

  public String getMasterYearbookName() {
    return TextUtils.isEmpty(masterYearbookName) ? "" : masterYearbookName;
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

  public long getBookPrice() {
    return bookPrice;
  }

  public void setBookPrice(long bookPrice) {
    this.bookPrice = bookPrice;
  }

  /**
   * sizesAvailable and sizesAvailableString come from different JSON keys and have separate
   * setters; neither setter updates the other field.
   */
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

  public String getEstDelivery() {
    return estDelivery;
  }

  public void setEstDelivery(String estDelivery) {
    this.estDelivery = estDelivery;
  }

  public String getPreviewLarge() {
    return previewLarge;
  }

  public void setPreviewLarge(String previewLarge) {
    this.previewLarge = previewLarge;
  }

  public String getPreviewThumb() {
    return previewThumb;
  }

  public void setPreviewThumb(String previewThumb) {
    this.previewThumb = previewThumb;
  }

  public String getCoverType() {
    return coverType;
  }

  public void setCoverType(String coverType) {
    this.coverType = coverType;
  }

  /**
   * albumId, albumName and invitationLink are public, so code can read or write them directly as
   * well as through these accessors.
   */
  public long getAlbumId() {
    return albumId;
  }

  public void setAlbumId(long albumId) {
    this.albumId = albumId;
  }

  public String getInvitationLink() {
    return invitationLink;
  }

  public void setInvitationLink(String invitationLink) {
    this.invitationLink = invitationLink;
  }

  public String getAlbumName() {
    return albumName;
  }

  public void setAlbumName(String albumName) {
    this.albumName = albumName;
  }
}
