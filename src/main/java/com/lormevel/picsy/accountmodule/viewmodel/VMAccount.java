/*
 * Declares the account view model. Most methods start work and return nothing, and their results
 * arrive later through the MutableLiveData getters that belong with them, such as editUserProfile
 * with getEditUserProfile and editUserProfileError. getdata is the only one that returns its value
 * directly.
 */
package com.lormevel.picsy.accountmodule.viewmodel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.accountmodule.dataManager.UserPhotoDetail;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.registrationModule.pojo.login.authenticateUser.AuthenticateUser;
import com.lormevel.picsy.registrationModule.pojo.otpVerification.OtpVerification;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public interface VMAccount {
    UserProfileTbl getdata();
    void getUserData();
    MutableLiveData<UserProfileTbl> userData();
    MutableLiveData<AuthenticateUser> getEditUserProfile();
    void sendUserInfoToJivo();
    void fetchProfile_(boolean isParent);
    MutableLiveData<Pair<UserPhotoDetail, LinkedHashMap<String,String>>> live_list();
    MutableLiveData<JSONObject> getJsonDataForJivo();
    void saveAccountDetails(String accountData);
    void verifiedOTP(String otp);
    void editUserProfile(String first_name, String last_name, String gender, String dob, String email, String phone_no, String userName);
    MutableLiveData<OtpVerification> getSaveAccountData();
    MutableLiveData<OtpVerification> getVerifiedData();

    /**
     * Error channels carry an Integer code rather than the exception; the implementation posts
     * CommonUtils.INTERNET_ERROR or SERVER_ERROR.
     */
    MutableLiveData<Integer> accountError();
    MutableLiveData<Integer> editUserProfileError();
    MutableLiveData<Integer> verifiedOTPError();
}
