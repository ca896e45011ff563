/*
 * Holds one shared photo list and two sets of image ids, one for selected and one for unselected
 * images, all reached through newInstance. newInstance creates the object on its first call and
 * returns that same object afterwards. Ids are added as long values but checked or removed by
 * string, and each string is parsed to a Long first. clearInstance empties all of this state and
 * drops the shared reference, so the next newInstance call builds a fresh object.
 */
package com.lormevel.picsy.utils;

import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.PhotoDatum;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PhotoDetailList {
    static PhotoDetailList photoDetailList;

    private List<? extends PhotoDatum> photoList = new ArrayList<>();

    private HashSet<Long> selectedImageId = new HashSet<>();
    private HashSet<Long> unSelectedImageId = new HashSet<>();

    public static PhotoDetailList newInstance() {

        if (photoDetailList == null) {
            photoDetailList = new PhotoDetailList();
        }
        return photoDetailList;
    }

    /**
     * This replaces the contents rather than the list object, so a list returned earlier by
     * getPhotoList sees the new photos.
     */
    public void addPhotoList(List photoList) {
        this.photoList.clear();
        this.photoList.addAll(photoList);
    }

    public List getPhotoList() {
        return photoList;
    }

    public void clearInstance() {
        // The list is replaced, not cleared, so a list obtained from getPhotoList before this call
        // keeps its items.
        photoList = new ArrayList<>();
        selectedImageId.clear();
        unSelectedImageId.clear();
        photoDetailList = null;
    }

    public HashSet<Long> getSelectedImageId() {
        return selectedImageId;
    }

    // Ids are stored as Long, so string ids are converted before lookup; unparsable ids match nothing.
    private static Long toImageId(String photoId) {
        try {
            return Long.valueOf(photoId);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean containsSelectedImageId(String photoId) {
        return selectedImageId.contains(toImageId(photoId));
    }

    public boolean containsUnSelectedImageId(String photoId) {
        return unSelectedImageId.contains(toImageId(photoId));
    }

    public void removeSelectedImageId(String photoId) {
        selectedImageId.remove(toImageId(photoId));
    }

    public void removeUnSelectedImageId(String photoId) {
        unSelectedImageId.remove(toImageId(photoId));
    }

    public void addSelectedImageId(long photoId) {
        this.selectedImageId.add(photoId);
    }

    public void addUnSelectedImageId(long photoId) {
        this.unSelectedImageId.add(photoId);
    }

}
