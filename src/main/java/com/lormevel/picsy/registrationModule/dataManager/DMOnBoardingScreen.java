package com.lormevel.picsy.registrationModule.dataManager;

import com.lormevel.picsy.registrationModule.pojo.OnBoardingScreen;

import io.reactivex.Observable;

import java.util.List;

/**
 * Supplies onboarding screen entries as an Observable list.
 */
public interface DMOnBoardingScreen {

    /*Method to fetch all Screen images from FireBase*/
    Observable<List<OnBoardingScreen>> fetchOnBoardData();
}
