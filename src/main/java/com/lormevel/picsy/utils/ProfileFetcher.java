/*
 * Loads a user's profile row from PicsyDataBase, which is opened with the application context when
 * with() creates the fetcher. childProfile() or parentProfile() sets isChild, and fetch() then
 * queries by the logged-in user's id or by the parent id from CommonUtils.
 */
package com.lormevel.picsy.utils;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

import java.util.List;

public class ProfileFetcher {

    PicsyDataBase db;

    /**
     * Defaults to false, so calling fetch() without choosing a profile first returns the parent
     * profile.
     */
    boolean isChild;
    private List<UserProfileTbl> childList;

    private ProfileFetcher() {
        db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    }

    public static ProfileFetcher with() {
        return new ProfileFetcher();
    }

    /**
     * The lookup run here is discarded; fetch() queries again.
     */
    public ProfileFetcher childProfile() {
        isChild = true;
        getChildProfile();
        return this;
    }

    private UserProfileTbl getChildProfile() {
        return db.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getUserIdDependOnLogin());
    }

    private UserProfileTbl getChildProfile(String userId) {
        return db.picsyUserProfileDao().getUserProfileInfo(userId);
    }

    public ProfileFetcher parentProfile() {
        isChild = false;
        getParentProfile();
        return this;
    }

    public ProfileFetcher execute() {
        return this;
    }

    public UserProfileTbl fetch() {
        return isChild ? getChildProfile() : getParentProfile();
    }

    private UserProfileTbl getParentProfile() {
        return db.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getParentId());
    }


}
