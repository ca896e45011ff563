/*
 * Connects the settings screen to DmSetting and to stored preferences. Toggle and query methods
 * run data manager streams and copy each emitted value into a LiveData field, which the interface
 * getters expose. The notification switch is handled differently: it writes the preference itself
 * and posts the value without involving DmSetting. A toggleIsSyncOverMobile result arrives in
 * liveToggle as a triplet of two booleans and an integer.
 */
package com.lormevel.picsy.accountmodule.viewmodel;

import android.app.Application;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.accountmodule.dataManager.DmSetting;
import com.lormevel.picsy.accountmodule.dataManager.DmSettingImpl;
import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.utils.PrefUtils;

import io.reactivex.schedulers.Schedulers;

import org.javatuples.Triplet;

/**
 * Data manager streams are subscribed on io, and values are published with postValue. The profile
 * rows' subjects are subscribed at once, so they hear checkWhichUser's answer however soon it comes.
 */
public class VMSettingsImpl extends BaseViewModel implements VMSettings {

    MutableLiveData<Boolean> toggleItNotification = new MutableLiveData<>();
    MutableLiveData<Boolean> toggleItSyncOver = new MutableLiveData<>();
    MutableLiveData<Integer> displayMyProfile = new MutableLiveData<>();
    MutableLiveData<Pair<Integer,String>> childProfileData = new MutableLiveData<>();
    MutableLiveData<Integer>displayChildProfile = new MutableLiveData<>();
    MutableLiveData<Triplet<Boolean, Boolean, Integer>> liveToggle = new MutableLiveData<>();
    MutableLiveData<Pair<Boolean, Boolean>> toggleValue = new MutableLiveData<>();

    PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    /**
     * Created through DmSettingImpl.newInstance() when the view model is built; every stream below
     * comes from it.
     */
    DmSetting dmSetting= DmSettingImpl .newInstance();
    public VMSettingsImpl(Application application) {
        super(application);
    }

    /**
     * Stores the switch's state, as the drawer's switch does, and posts it.
     */
    @Override
    public void toggleItNotifications(boolean isSwitchOn)
    {
        // The preference is stored under the key isNotification before the value is posted.
        PrefUtils.putBoolean(PicsyApplication.getAppContext(), "isNotification", isSwitchOn);
        toggleItNotification.postValue(isSwitchOn);
    }
    @Override
    public void toggleIsSyncOverMobile( ) {
        // Each call subscribes again, and every emitted triplet replaces liveToggle's value. With
        // no error consumer, a failure is routed to RxJavaPlugins.onError.
        dmSetting.toggleIsSyncOverMobile().subscribeOn(Schedulers.io()).
                subscribe(value -> liveToggle.postValue(value));
    }

    @Override
    public MutableLiveData<Triplet<Boolean, Boolean, Integer>> liveToggle() {
        return liveToggle;
    }



    @Override
    public MutableLiveData<Pair<Boolean, Boolean>> toggleValue() {
        return toggleValue;
    }

    @Override
    public void getToggleValue() {
        // Posts the pair of flags from the data manager into toggleValue. Like
        // toggleIsSyncOverMobile, it has no error consumer.
        dmSetting.getToggleValue().subscribeOn(Schedulers.io()).subscribe(value -> toggleValue.postValue(value));
    }

    @Override
    public LiveData<Boolean> live_toggleItNotification() {
        return toggleItNotification;
    }

    @Override
    public LiveData<Boolean> live_toggleItSyncOver() {
        return toggleItSyncOver;
    }
    @Override
    public LiveData<Integer> displayMyProfile() {
        return displayMyProfile;
    }

    @Override
    public LiveData<Integer> displayChildProfile() {
        return displayChildProfile;
    }

    @Override
    public LiveData<Pair<Integer, String>> childProfileData() {
        return childProfileData;
    }

    @Override
    public void checkWhichUser() {
        // Subscribing is what starts the check. Each event is dropped, and only errors are
        // printed.
        dmSetting.checkWhichViewDisplay().subscribeOn(Schedulers.io()).subscribe(event -> {
        }, Throwable::printStackTrace);
    }

    @Override
    public void subscribeChildProfileSubject() {
        // No scheduler is set, so each value is handled on whatever thread the subject emits on,
        // and postValue then delivers it on the main thread. Calling this again adds another
        // subscription, so each value is posted once for every call made.
        dmSetting.childProfileSubject().subscribe(childProfile -> childProfileData.postValue(childProfile), Throwable::printStackTrace);
    }

    @Override
    public void subscribeDisplayMyProfile() {
        // Threading and repeat-call behaviour are the same as in subscribeChildProfileSubject.
        dmSetting.displayMyProfile().subscribe(myProfile -> displayMyProfile.postValue(myProfile), Throwable::printStackTrace);
    }

    @Override
    public void subscribeDisplayChildProfile() {
        // Threading and repeat-call behaviour are the same as in subscribeChildProfileSubject.
        dmSetting.displayChildProfile().subscribe(childProfile -> displayChildProfile.postValue(childProfile), Throwable::printStackTrace);
    }

}
