/*
 * Stores and reads the signed-in user's session values in shared preferences through PrefUtils,
 * using the application context. setUserProfilePrefs writes the whole set at login. The getters
 * and setters then read or change single keys, and each key falls back to a default when it is
 * absent. The two-argument setChildId also keeps "selectedChildId" and "PhotoSelectionTabPosition"
 * in step with the current child.
 */
package com.lormevel.picsy.registrationModule.prefManager;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.utils.PrefKeyDef;
import com.lormevel.picsy.utils.PrefUtils;

public class PrefManager {

    public PrefManager() {
    }

    public void setUserProfilePrefs(UserProfileTbl userProfileTbl) {

        // "isParent" is true only for user type 0 that is not retail. "parentId" is the user's own
        // id for type 0 and main_user_id for any other type. For example, type 1 with main_user_id
        // "7" stores "7". Login also resets the photo tab to 0 and selects the user as the child.
        PrefUtils.putAll("isLoggedIn", true,
                "school_k", userProfileTbl.getSchool(),
                "userId", userProfileTbl.getUserid(),
                "PhotoSelectionTabPosition", 0,
                "selectedChildId", userProfileTbl.getUserid(),
                "first_name_k", userProfileTbl.getFirstname(),
                "last_name_k", userProfileTbl.getLastname(),
                "school_id", userProfileTbl.getSchool_id(),
                "user_name_k", userProfileTbl.getUsername(),
                "isParent", userProfileTbl.getUserType() == 0 && !userProfileTbl.isIs_retail(),
                "loggedInUserId", userProfileTbl.getUserid(),
                "lastLoggedInUserId", userProfileTbl.getUserid(),
                "parentId", userProfileTbl.getUserType() == 0 ?
                        userProfileTbl.getUserid() : userProfileTbl.getMain_user_id());

    }


    /**
     * Reads the "loggedInUserId" key, which login fills with the user's own id, and falls back to
     * PrefKeyDef.LOGGED_IN_USERID_V when it is missing.
     */
    public String getParentId() {
        return PrefUtils.getString(PicsyApplication.getAppContext(), "loggedInUserId", PrefKeyDef.LOGGED_IN_USERID_V);
    }
    public void setParentId(String parentId) {
        PrefUtils.putString(PicsyApplication.getAppContext(), "loggedInUserId", parentId);
    }
    public boolean isParent() {
        return PrefUtils.getBoolean(PicsyApplication.getAppContext(), "isParent", false);
    }
    public boolean isAnyUserLogedIn() {
        return PrefUtils.getBoolean(PicsyApplication.getAppContext(), "isLoggedIn", false);
    }
    /**
     * Returns "" when no "userId" has been stored yet.
     */
    public String getChildId() {
        return PrefUtils.getString(PicsyApplication.getAppContext(), "userId", "");
    }


    public void setChildId(String userId) {
        PrefUtils.putString(PicsyApplication.getAppContext(), "userId", userId);
    }

    /**
     * Outside photo selection, picking a different child resets the photo tab to 0 and records
     * that child. Picking the same child keeps the current tab. userId must not be null on that
     * path, because equals is called on it.
     */
    public void setChildId(String userId, boolean isPhotoSelection) {
        PrefUtils.putString(PicsyApplication.getAppContext(), "userId", userId);
        if (!isPhotoSelection) {
            // When "selectedChildId" is absent, the fallback is the literal "selectedChildId", so
            // any real id counts as a change.
            if (!userId.equals(PrefUtils.getString(PicsyApplication.getAppContext(), "selectedChildId", "selectedChildId"))) {
                PrefUtils.putInt(PicsyApplication.getAppContext(), "PhotoSelectionTabPosition", 0);
                PrefUtils.putString(PicsyApplication.getAppContext(), "selectedChildId", userId);
            }
        }
    }
}
