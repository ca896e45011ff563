/*
 * Serializable upload-result event holding the image id plus two flags: whether the upload was an
 * update and whether it came from the yearbook flow.
 */
package com.lormevel.picsy.imageUploading.pojo;

import java.io.Serializable;

public class ImageUploadedSuccessfully implements Serializable {
    String imageId;
    boolean isUpdate;

    /**
     * This flag has no setter, so only the three-argument constructor can make it true.
     */
    public boolean isFromYearBook() {
        return fromYearBook;
    }

    boolean fromYearBook;

    /**
     * Leaves imageId null and both flags false.
     */
    public ImageUploadedSuccessfully(){

    }
    public ImageUploadedSuccessfully(String imageId,boolean isUpdate){
        this.imageId = imageId;
        this.isUpdate = isUpdate;
        fromYearBook = false;
    }
    public ImageUploadedSuccessfully(String imageId,boolean isUpdate,boolean fromYearBook){
        this.imageId = imageId;
        this.isUpdate = isUpdate;
        this.fromYearBook = fromYearBook;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    /**
     * Prints only imageId and leaves both flags out.
     */
    @Override
    public String toString() {
        return "ImageUploadedSuccessfully{" +
                "imageId='" + imageId + '\'' +
                '}';
    }
}
