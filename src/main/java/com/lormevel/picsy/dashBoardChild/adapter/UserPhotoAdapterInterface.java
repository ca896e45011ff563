package com.lormevel.picsy.dashBoardChild.adapter;

/**
 * Callbacks from the photo grid for selecting, viewing and favouriting photos
 */
public interface UserPhotoAdapterInterface {

    /**
     * Positions here are list indexes that do not count the header row.
     */
    void userPhotoDeletedTick(int position);

    void viewImage(int position, String main_image, String imageId, boolean isFavourite);

    void markAsFavourite(String main_image, boolean isChecked);
}
