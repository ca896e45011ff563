/*
 * Room entity for one photo used in a book, holding its id, full and thumbnail URLs, pixel size,
 * book and page ids, and flags. Room generates uid on insert.
 */
package com.lormevel.picsy.productList.editingFlow.database.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class BookPhoto {
    /**
     * Room generates a new value on insert while uid is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long uid;
    String imageId;
    String imageUrl;
    String imageThumbUrl;
    long yearBookId;
    long yearBookPageId;
    /**
     * Not set by the constructor, so a new photo starts with isDeleted false until setDeleted is
     * called.
     */
    boolean isDeleted;
    long imageWidth, imageHeight;
    boolean isGoogleImage;

    /**
     * Height comes before width in the parameters, the opposite of the field order, so callers
     * must pass height first. yearBookPageId is not set here and stays 0 until setYearBookPageId
     * is called.
     */
    public BookPhoto(String imageId, String imageUrl, String imageThumbUrl, long yearBookId,
                     long imageHeight, long imageWidth, boolean isGoogleImage) {
        this.imageId = imageId;
        this.imageUrl = imageUrl;
        this.imageThumbUrl = imageThumbUrl;
        this.yearBookId = yearBookId;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.isGoogleImage = isGoogleImage;
    }

    public long getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(long imageHeight) {
        this.imageHeight = imageHeight;
    }

    public long getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(long imageWidth) {
        this.imageWidth = imageWidth;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getYearBookId() {
        return yearBookId;
    }

    public void setYearBookId(long yearBookId) {
        this.yearBookId = yearBookId;
    }

    public long getYearBookPageId() {
        return yearBookPageId;
    }

    public void setYearBookPageId(long yearBookPageId) {
        this.yearBookPageId = yearBookPageId;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getImageThumbUrl() {
        return imageThumbUrl;
    }

    public void setImageThumbUrl(String imageThumbUrl) {
        this.imageThumbUrl = imageThumbUrl;
    }

    public boolean isGoogleImage() {
        return isGoogleImage;
    }

    public void setGoogleImage(boolean googleImage) {
        isGoogleImage = googleImage;
    }
}
