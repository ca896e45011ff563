/*
 * A mutable record for one photo entry: an image reference, a name, two photo counts, an integer
 * visibility and a retail flag. The constructor fills every field, and each field then has a plain
 * getter and setter with no checks or derived values.
 */
package com.lormevel.picsy.accountmodule.dataManager;

public class UserPhotoDetail {

    /**
     * Declared as Object, so a caller reading it back must cast to whatever type was stored;
     * nothing here enforces one type.
     */
    Object imagePath;
    String name;
    int totalMatchedPhoto, UserPhotos, visibility;
    boolean isRetail;

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    /**
     * Arguments map to fields in order; userPhotos goes into the capitalised UserPhotos field,
     * which the parameter does not shadow, so no this. prefix is needed.
     */
    public UserPhotoDetail(Object imagePath, String name, int totalMatchedPhoto, int userPhotos, int visibility, boolean isRetail) {
        this.imagePath = imagePath;
        this.name = name;
        this.totalMatchedPhoto = totalMatchedPhoto;
        UserPhotos = userPhotos;
        this.visibility = visibility;
        this.isRetail = isRetail;
    }

    public int getTotalMatchedPhoto() {
        return totalMatchedPhoto;
    }

    public void setTotalMatchedPhoto(int totalMatchedPhoto) {
        this.totalMatchedPhoto = totalMatchedPhoto;
    }

    public int getUserPhotos() {
        return UserPhotos;
    }

    public void setUserPhotos(int userPhotos) {
        UserPhotos = userPhotos;
    }

    public Object getImagePath() {
        return imagePath;
    }

    public void setImagePath(Object imagePath) {
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isRetail() {
        return isRetail;
    }

    public void setRetail(boolean retail) {
        isRetail = retail;
    }


}
