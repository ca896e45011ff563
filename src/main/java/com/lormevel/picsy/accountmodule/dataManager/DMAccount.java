/*
 * Contract for the account data layer: reading the stored profile, building profile-screen display
 * data, and sending account-verification, OTP and profile-edit requests, each returned as an
 * RxJava Observable.
 */
package com.lormevel.picsy.accountmodule.dataManager;

import android.util.Pair;

import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.registrationModule.pojo.login.authenticateUser.AuthenticateUser;
import com.lormevel.picsy.registrationModule.pojo.otpVerification.OtpVerification;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

/*******************************************************************************
 * Name - DMAccount
 *
 * Interface for DMAccountImpl
 ******************************************************************************/

public interface DMAccount {
    Observable<UserProfileTbl> fetchProfile(boolean isAppResume);
    /**
     * Emits the profile-screen header data paired with a label-to-value info map; the
     * implementation names the boolean forGuest and uses it to choose the parent or child row.
     */
    Observable<Pair<UserPhotoDetail,LinkedHashMap<String,String>>> fetchProfile_(boolean isAppResume);

    Observable<UserProfileTbl> getUserData();

    Observable<OtpVerification> getAccountData(String attributeType);

    Observable<OtpVerification> getVerifiedOTP(String otpValue);

    Observable<AuthenticateUser> editUserProfile(String firstname, String lastname, String gender, String email,
                                                 String phoneNumber, String selectedCountryId, String birthdate);
}
