/*
 * Holds the photo facts of one image element: identifiers, text and thumbnail strings, original
 * size and a source flag. It carries no Gson or Room annotations of its own.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail;

/**
 * The photo of one image element, as read from the element table when photos are picked for a
 * book or handed back when pages are removed.
 */
public class ElementForImageSelection {

    /**
     * imageId, text, thumbImage, yearBookId, oriImageHeight, oriImageWidth and isGoogleImage share
     * names and types with fields of Element.
     */
    private String imageId;

    private String text;

    private String thumbImage;

    private long yearBookId;

    private long oriImageHeight;

    private long oriImageWidth;

    private boolean isGoogleImage;

    /**
     * No field of this name exists in Element; as a primitive long, it reads 0 until set.
     */
    private long yearbookPageId;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public long getYearBookId() {
        return yearBookId;
    }

    public void setYearBookId(long yearBookId) {
        this.yearBookId = yearBookId;
    }

    public long getOriImageHeight() {
        return oriImageHeight;
    }

    public void setOriImageHeight(long oriImageHeight) {
        this.oriImageHeight = oriImageHeight;
    }

    public long getOriImageWidth() {
        return oriImageWidth;
    }

    public void setOriImageWidth(long oriImageWidth) {
        this.oriImageWidth = oriImageWidth;
    }

    public boolean isGoogleImage() {
        return isGoogleImage;
    }

    /**
     * The parameter drops the is prefix while the field keeps it; the matching getter is
     * isGoogleImage.
     */
    public void setGoogleImage(boolean googleImage) {
        isGoogleImage = googleImage;
    }

    public long getYearbookPageId() {
        return yearbookPageId;
    }

    public void setYearbookPageId(long yearbookPageId) {
        this.yearbookPageId = yearbookPageId;
    }
}
