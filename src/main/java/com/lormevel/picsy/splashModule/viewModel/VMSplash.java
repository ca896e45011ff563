/*
 * Declares the splash screen's view-model contract. Command methods start work, and matching
 * getters hand back the MutableLiveData the view observes for each result; for example,
 * checkForAppUpdates fills getAppVersionAndCheck. Only checkForProduct returns its answer
 * directly.
 */
package com.lormevel.picsy.splashModule.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseVM;

public interface VMSplash extends BaseVM {
    void appOpen();
    MutableLiveData<Boolean> mobileConstantsData();
    void mobileConstants();
    void checkTokenGenerationAndAppVersion();

    MutableLiveData<Pair<Boolean,Boolean>> getAppVersionAndCheck();

    MutableLiveData<Boolean> loginConditionCheck();

    void checkUpdatesConditions();

    void checkVersion();
    MutableLiveData<Pair<Boolean,Boolean>> getForceUpdateFlag();

    void deepLinkUrl(String url);
    MutableLiveData<String> actualDeepLinkUrl();

    void setForceUpdateFlag();
    void appUpdateDialogShown();
    void checkForAppUpdates();

    MutableLiveData<Boolean> showUpdatingDialog();
    void clearApiCallRunningFlag();
    MutableLiveData<Boolean> showDialog();

    void fetchProducts();

    boolean checkForProduct();

    void resetTokenFlag();
}
