/*
 * Contract for a view model that loads onboarding screens and exposes them as observable live
 * data.
 */
package com.lormevel.picsy.registrationModule.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.registrationModule.pojo.OnBoardingScreen;

import java.util.List;

public interface VMOnBoardingScreen {

    void fetchOnBoardData();
    MutableLiveData<List<OnBoardingScreen>> boardingScreenData();
}
