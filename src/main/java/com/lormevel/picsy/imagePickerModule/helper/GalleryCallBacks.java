/*
 * Declares the calls a folder list makes to open one source's photos, the selected photos, or to
 * log out; every open call carries fromBackStack.
 */
package com.lormevel.picsy.imagePickerModule.helper;

import com.lormevel.picsy.imagePickerModule.pojo.Bucket;

/**
 * Callbacks from the folder lists to the picker screen that hosts them.
 */
public interface GalleryCallBacks {

    /**
     * Takes the whole Bucket, unlike the other open calls, which pass only an id and a name or
     * nothing.
     */
    void openPicsyPhotos(String event_id, boolean fromBackStack, Bucket bucket);

    void openGalleryPhotos(String id, String albumName, boolean fromBackStack);

    void openFacebookPhotos(String folderId, String folderName, boolean fromBackStack);

    void openGooglePhotos(boolean fromBackStack);

    void openGoogleMedias(String folderId, String folderName, boolean fromBackStack);

    void openSelectedPhotos(boolean fromBackStack);

    void openFriendsPhotos(String invitedPhotos, String folder_name, boolean fromBackStack);

    void openInstagramPhotos(boolean fromBackStack);

    void logoutClick();
}
