/*
 * Contract for the parent dashboard data layer: load the child profile list reactively and store a
 * chosen child id in preferences.
 */
package com.lormevel.picsy.dashboardParentModule.dataManager;

import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

import io.reactivex.Observable;

import java.util.List;

public interface DMParentDashboard {

    Observable<List<UserProfileTbl>> getChildList();

    void setChildIdInPref(String childId, boolean isSet);

}
