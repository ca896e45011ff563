/*
 * Holds a photo-print record as a plain Java object, with no Gson annotations and no Parcelable
 * support, and adds price, base price and items-per-sheet values that PhotoPrintUser does not
 * carry. Ids and counts are stored as primitives, so they default to 0 rather than null, and
 * several string getters fall back to "" for null or empty values.
 */
package com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint;

import android.text.TextUtils;

public class PhotoPrintUserLocal {
    /**
     * Stored as primitive long but exposed through Long accessors. The getters box the value and
     * never return null, and the setters unbox their argument, so passing null throws a
     * NullPointerException.
     */
    private long templateId;
    private long sizeId;
    private long productId;
    private String cardName;
    private String thumbImage, largeImage;
    private String userId;
    private String sizeTitle;
    private String createdOn;
    private String modifiedOn;
    private String orderLink;
    private long noOfPrints;
    /**
     * Package-private, so code in this package can read or set these fields directly as well as
     * through accessors. albumId is an int here, unlike the long albumId in PhotoPrintUser.
     */
    int albumId;
    double price;
    /**
     * Boxed, so itemPerSheet and basePrice stay null until set, unlike price, which defaults to
     * 0.0.
     */
    Integer itemPerSheet;
    Double basePrice;
    private int prdType;
    private String pagesDetail;
    private String orientation;
    String invitationLink;


    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public Long getSizeId() {
        return sizeId;
    }

    public void setSizeId(Long sizeId) {
        this.sizeId = sizeId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Returns "" for null or empty, as the thumbImage, largeImage, sizeTitle and orderLink getters
     * do; getCardName and getCreatedOn return the stored value unchanged.
     */
    public String getModifiedOn() {
        return TextUtils.isEmpty(modifiedOn) ? "" : modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getSizeTitle() {
        return TextUtils.isEmpty(sizeTitle) ? "" : sizeTitle;
    }

    public void setSizeTitle(String sizeTitle) {
        this.sizeTitle = sizeTitle;
    }

    public String getOrderLink() {
        return TextUtils.isEmpty(orderLink) ? "" : orderLink;
    }

    public void setOrderLink(String orderLink) {
        this.orderLink = orderLink;
    }

    public String getThumbImage() {
        return TextUtils.isEmpty(thumbImage) ? "" : thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public String getLargeImage() {
        return TextUtils.isEmpty(largeImage) ? "" : largeImage;
    }

    public void setLargeImage(String largeImage) {
        this.largeImage = largeImage;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getNoOfPrints() {
        return noOfPrints;
    }

    public void setNoOfPrints(long noOfPrints) {
        this.noOfPrints = noOfPrints;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    public Integer getItemPerSheet() {
        return itemPerSheet;
    }

    public void setItemPerSheet(Integer itemPerSheet) {
        this.itemPerSheet = itemPerSheet;
    }

    public int getPrdType() {
        return prdType;
    }

    public void setPrdType(int prdType) {
        this.prdType = prdType;
    }

    public String getPagesDetail() {
        return pagesDetail;
    }

    public void setPagesDetail(String pagesDetail) {
        this.pagesDetail = pagesDetail;
    }

    /**
     * Returns the value as stored, possibly null, whereas PhotoPrintUser.getOrientation
     * substitutes "".
     */
    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getInvitationLink() {
        return invitationLink;
    }

    public void setInvitationLink(String invitationLink) {
        this.invitationLink = invitationLink;
    }
}
