/*
 * Describes an image chosen for a slot: its path, original width and height, an id, a thumbnail,
 * the isGoogleImage flag and four pan-zoom floats. Fields are set only through the constructors
 * and read through getters, so an instance does not change after it is built; clone gives a
 * field-by-field copy.
 */
package com.lormevel.picsy.productList.editingFlow.pojo;

public class SwapImageData implements Cloneable{

    private String imagePath;
    private long imageOriginalWidth;
    private long imageOriginalHeight;
    /**
     * The four pan-zoom values stay 0 when the six-argument or no-argument constructor is used, as
     * no setter can change them later.
     */
    private float panZoomX1;
    private float panZoomX2;
    private float panZoomY1;
    private float panZoomY2;
    private String thumbImage;
    private String imageId;
    private boolean isGoogleImage;

    /**
     * Leaves every field at its default: null strings, zero sizes and pan-zoom values, and false.
     */
    public SwapImageData() {
    }

    public SwapImageData(String imagePath, long imageOriginalWidth, long imageOriginalHeight, String imageId, String thumbImage, boolean isGoogleImage) {
        this.imagePath = imagePath;
        this.imageOriginalWidth = imageOriginalWidth;
        this.imageOriginalHeight = imageOriginalHeight;
        this.imageId = imageId;
        this.thumbImage = thumbImage;
        this.isGoogleImage = isGoogleImage;
    }


    public SwapImageData(String imagePath, long imageOriginalWidth, long imageOriginalHeight, float panZoomX1, float panZoomX2, float panZoomY1, float panZoomY2, String imageId, String thumbImage, boolean isGoogleImage) {
        this.imagePath = imagePath;
        this.imageOriginalWidth = imageOriginalWidth;
        this.imageOriginalHeight = imageOriginalHeight;
        this.panZoomX1 = panZoomX1;
        this.panZoomX2 = panZoomX2;
        this.panZoomY1 = panZoomY1;
        this.panZoomY2 = panZoomY2;
        this.thumbImage = thumbImage;
        this.imageId = imageId;
        this.isGoogleImage = isGoogleImage;
    }

    public float getPanZoomX1() {
        return panZoomX1;
    }

    public float getPanZoomX2() {
        return panZoomX2;
    }

    public float getPanZoomY1() {
        return panZoomY1;
    }

    public float getPanZoomY2() {
        return panZoomY2;
    }

    public String getImagePath() {
        return imagePath;
    }

    public long getImageOriginalWidth() {
        return imageOriginalWidth;
    }

    public long getImageOriginalHeight() {
        return imageOriginalHeight;
    }

    public String getImageId() {
        return imageId;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean isGoogleImage() {
        return isGoogleImage;
    }
}
