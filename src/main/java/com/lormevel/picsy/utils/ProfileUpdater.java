/*
 * Edits fields of the child profile, which is fetched through ProfileFetcher, in a chain of calls
 * started by with(). Each profile is fetched on first use and cached in this instance, so chained
 * calls all change one object; none of these methods writes it back to the database.
 */
package com.lormevel.picsy.utils;

import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

public class ProfileUpdater {
    UserProfileTbl parentProfile;
    UserProfileTbl childProfile;
    ProfileUpdater profileUpdater;

    private ProfileUpdater() {

    }

    public static ProfileUpdater with() {
        return new ProfileUpdater();
    }

    public ProfileUpdater childProfile() {
        getChildProfile();
        return this;
    }

    private UserProfileTbl getChildProfile() {
        // A null result is not cached, so the next call fetches again.
        if (null == childProfile)
            childProfile = ProfileFetcher.with().childProfile().fetch();
        return childProfile;
    }

    public ProfileUpdater parentProfile() {
        getParentProfile();
        return this;
    }

    private UserProfileTbl getParentProfile() {
        if (parentProfile == null)
            parentProfile = ProfileFetcher.with().parentProfile().fetch();
        return parentProfile;
    }

    /**
     * Reads and writes the same cached object, so a total_matched_photos of 3 becomes 4.
     */
    public ProfileUpdater setProfilePhotoCounter() {
        int i = getChildProfile().getTotal_matched_photos();
        getChildProfile().setTotal_matched_photos(i + 1);
        return this;
    }

    public ProfileUpdater setTotalProfilePhotos(int totalProfilePhotos) {
        getChildProfile().setTotal_matched_photos(totalProfilePhotos);
        return this;
    }

    public void incrementProfilePhotoCountBy1() {
        setTotalProfilePhotos(getChildProfile().getTotalProfilePhotos() + 1);
    }

    public ProfileUpdater resetNoMatchedPhoto() {
        getChildProfile().setNoMatchedPhoto(false);
        return this;
    }

    public ProfileUpdater resetNoUserPhoto() {
        getChildProfile().setNoUserPhoto(false);
        return this;
    }
}
