/*
 * Contract for the settings screen: subjects that push profile-row visibility and icon/label
 * pairs, a check that drives them, and readers for the sync-over-mobile and notification toggles.
 */
package com.lormevel.picsy.accountmodule.dataManager;

import androidx.core.util.Pair;

import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.javatuples.Triplet;

/*******************************************************************************
 * Name - DmSetting
 *
 * Interface for DmSettingImpl
 ******************************************************************************/

public interface DmSetting {
    PublishSubject<Pair<Integer,String>> childProfileSubject();
    PublishSubject<Integer> displayMyProfile();
    PublishSubject<Integer> displayChildProfile();
    Observable<UserProfileTbl> checkWhichViewDisplay();

    /**
     * The implementation completes two of the three subjects.
     */
    void closeSubject();
    Observable<Triplet<Boolean,Boolean,Integer>> toggleIsSyncOverMobile();
    Observable<Pair<Boolean,Boolean>> getToggleValue();

}
