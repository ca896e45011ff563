/*
 * Declares a view-model contract: childList starts loading, getChildList exposes the loaded
 * profiles, and setChildId records a selected child.
 */
package com.lormevel.picsy.dashboardParentModule.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseVM;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

import java.util.List;

public interface VMParentDashboard extends BaseVM {
    public void childList();
    MutableLiveData<List<UserProfileTbl>> getChildList();
    void setChildId(String childId, boolean edit);
}
