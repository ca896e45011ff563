/*
 * Serializable holder for one saved design: its identity, pricing, size, page and print counts,
 * images, photo-print elements and template detail, kept through plain accessors. Two methods
 * derive values from the stored state. checkValue joins the content-bearing fields and the
 * per-element text from getElementText into one string, and that string changes whenever any of
 * those values change. compareData orders designs by their parsed last-modified dates. getPrice
 * and isWantToShawPrice both treat the exact string "0.0" as no price to show.
 */
package com.lormevel.picsy.productList.pojo;

import android.text.TextUtils;

import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserSavedDesign implements Serializable {
    /**
     * Return codes for compareData. BEFORE is returned when this design is the more recently
     * modified one, so an ascending sort with compareData lists the newest first.
     */
    final int BEFORE = -1;
    final int EQUAL = 0;
    final int AFTER = 1;
    private long id;
    private String title;
    private String description;
    private String price;
    private long sizeId;
    private String size;
    private String estdDelivery;
    private String thumbImage;
    private String largeImage;
    private String lastModifiedDate;
    private long noOfPrints;
    private long noOfPages;
    private boolean wantToShawPrice;
    /**
     * Starts as an empty list, so getElementText finds it non-null unless a caller passes null to
     * the setter.
     */
    private List<PhotoPrintElement> photoPrintElementList = new ArrayList<PhotoPrintElement>();
    private String orderLink;
    private int bookType;
    private boolean isSquareBook;
    private String orientation;
    private long albumId;
    private String invitationLink;
    String coverType;
    TemplateDetail templateDetail;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getEstdDelivery() {
        return estdDelivery;
    }

    public void setEstdDelivery(String estdDelivery) {
        this.estdDelivery = estdDelivery;
    }

    /**
     * Only the exact text "0.0" is blanked, while "0" or "0.00" are returned as they are. price
     * must be non-null here because equals is called on it.
     */
    public String getPrice() {
        if (price.equals("0.0")) {
            return "";
        }
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public String getLargeImage() {
        return largeImage;
    }

    public void setLargeImage(String largeImage) {
        this.largeImage = largeImage;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public TemplateDetail getTemplateDetail() {
        return templateDetail;
    }

    public void setTemplateDetail(TemplateDetail templateDetail) {
        this.templateDetail = templateDetail;
    }

    /**
     * Concatenates id, large image, element text, description, raw price, size, print count and
     * orientation with no separator. A null or empty description contributes nothing, while other
     * null Strings such as largeImage contribute "null". For id 7, largeImage "a.jpg", no
     * elements, description null, price "0.0", size "A4", noOfPrints 2 and no orientation, the
     * result is "7a.jpg0.0A42".
     */
    public String checkValue() {
        String descriptionn = "";
        if (!TextUtils.isEmpty(description)) {
            descriptionn = description;
        }

        return "" + id + largeImage + getElementText() + descriptionn + price + size + noOfPrints + getOrientation();

    }

    /**
     * Appends each photo-print element's getAllValue output, then for each template element its
     * text, its four pan-zoom values and its selected image style, in list order, so reordering
     * elements changes the result.
     */
    private String getElementText() {
        String originalElementText = "";
        if (getPhotoPrintElementList() != null) {
            for (int i = 0; i < getPhotoPrintElementList().size(); i++) {
                originalElementText += getPhotoPrintElementList().get(i).getAllValue();
            }
        }

        // The template branch needs a non-null element list from getElementDetail, since isEmpty
        // is called on it; an empty list adds nothing.
        if (getTemplateDetail() != null && getTemplateDetail().getElementDetail() != null && !getTemplateDetail().getElementDetail().getElement().isEmpty()) {

            for (int i = 0; i < getTemplateDetail().getElementDetail().getElement().size(); i++) {
                originalElementText += getTemplateDetail().getElementDetail().getElement().get(i).getText() +
                        getTemplateDetail().getElementDetail().getElement().get(i).getPanzoomX1() +
                        getTemplateDetail().getElementDetail().getElement().get(i).getPanzoomX2() +
                        getTemplateDetail().getElementDetail().getElement().get(i).getPanzoomY1() +
                        getTemplateDetail().getElementDetail().getElement().get(i).getPanzoomY2() +
                        getTemplateDetail().getElementDetail().getElement().get(i).getSelectedImageStyle();
            }

        }
        return originalElementText;
    }

    public String getOrderLink() {
        return orderLink;
    }

    public void setOrderLink(String orderLink) {
        this.orderLink = orderLink;
    }

    /**
     * Both dates go through CommonUtils.getTimeInMilliSecondFromDate before comparing. If this
     * design's time is 5000 and the other's is 3000, firstDate > secondDate and BEFORE (-1) is
     * returned.
     */
    public int compareData(UserSavedDesign o) {
        long firstDate = CommonUtils.getTimeInMilliSecondFromDate(getLastModifiedDate());
        long secondDate = CommonUtils.getTimeInMilliSecondFromDate(o.getLastModifiedDate());
        if (firstDate == secondDate) {
            return EQUAL;
        } else if (firstDate > secondDate) {
            return BEFORE;
        } else {
            return AFTER;
        }
    }

    public long getNoOfPrints() {
        return noOfPrints;
    }

    public void setNoOfPrints(long noOfPrints) {
        this.noOfPrints = noOfPrints;
    }

    public long getSizeId() {
        return sizeId;
    }

    public void setSizeId(long sizeId) {
        this.sizeId = sizeId;
    }

    public List<PhotoPrintElement> getPhotoPrintElementList() {
        return photoPrintElementList;
    }

    public void setPhotoPrintElementList(List<PhotoPrintElement> photoPrintElementList) {
        this.photoPrintElementList = photoPrintElementList;
    }

    /**
     * Computed from price rather than from the wantToShawPrice field: the result is false only
     * when price is exactly "0.0", and price must be non-null.
     */
    public boolean isWantToShawPrice() {
        return !price.equals("0.0");
    }

    public void setWantToShawPrice(boolean wantToShawPrice) {
        this.wantToShawPrice = wantToShawPrice;
    }

    public long getNoOfPages() {
        return noOfPages;
    }

    public void setNoOfPages(long noOfPages) {
        this.noOfPages = noOfPages;
    }

    public boolean isSquareBook() {
        return isSquareBook;
    }

    public void setSquareBook(boolean squareBook) {
        isSquareBook = squareBook;
    }

    /**
     * Maps null and empty to "", so checkValue never appends "null" for orientation.
     */
    public String getOrientation() {
        if (TextUtils.isEmpty(orientation))
            return "";
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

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
}
