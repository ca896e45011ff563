package com.lormevel.picsy.registrationModule.model;

/**
 * One page of an image slider: a drawable resource id and the caption shown under it.
 */
public class SlidingImageModel {

    private int imageId;
    private String text;

    public SlidingImageModel(int imageId, String text) {
        this.imageId = imageId;
        this.text = text;
    }

    public int getImageId() {
        return imageId;
    }

    public String getText() {
        return text;
    }
}
