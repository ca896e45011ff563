/*
 * Declares the settings view model. The toggle and query methods write their results into the
 * LiveData getters listed with them. The three subscribe methods connect data manager streams to
 * displayMyProfile, displayChildProfile and childProfileData, while checkWhichUser only starts the
 * data manager's check.
 */
package com.lormevel.picsy.accountmodule.viewmodel;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.javatuples.Triplet;

public interface VMSettings {

     void toggleItNotifications(boolean toggle);
     void toggleIsSyncOverMobile();
     MutableLiveData<Triplet<Boolean, Boolean, Integer>> liveToggle();
     MutableLiveData<Pair<Boolean, Boolean>> toggleValue();
     void getToggleValue();

     LiveData<Boolean> live_toggleItNotification();
     LiveData<Boolean> live_toggleItSyncOver();
     LiveData<Integer> displayMyProfile();
     LiveData<Integer> displayChildProfile();
     LiveData<Pair<Integer, String>> childProfileData();

     void checkWhichUser();
     void subscribeChildProfileSubject();
     void subscribeDisplayMyProfile();
     void subscribeDisplayChildProfile();

}
