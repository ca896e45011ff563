/*
 * Declares the profile photos view model contract: each void method starts asynchronous work and
 * reports its outcome by posting to a MutableLiveData that the screen gets from a paired accessor,
 * never through a return value. In the implementation, getProfilePhotos fills the five slot
 * holders, getDeletedPhotos sets live_toastmsg and live_getresponse, makeProfilePicture feeds
 * live_makeprofileservercall, makeProfilePicCall feeds live_makeProfileCall, getdata feeds
 * live_getData and getImageUploadEnd feeds live_getImageUploadEnd.
 */
package com.lormevel.picsy.ProfilePhotos.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.ProfilePhotoDatum;
import com.lormevel.picsy.ProfilePhotos.pojo.UploadImageEnd.UploadImageEnd;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

public interface VMProfilePhotos {

    void getProfilePhotos();

    /**
     * The result arrives as a true value on exactly one of noUserLoggedIn,
     * parentViewingOwnProfile or viewingOtherProfile, not as a return value.
     */
    void isAnyUserLoggedIn();

    MutableLiveData<Boolean> noUserLoggedIn();

    MutableLiveData<Boolean> parentViewingOwnProfile();

    MutableLiveData<Boolean> viewingOtherProfile();

    void makeProfilePicture(String mCurrentphotoPath, Boolean isprofilepic);

    MutableLiveData<ProfilePhotoDatum> live_MainProfileData();

    MutableLiveData<ProfilePhotoDatum> live_FirstProfileData();

    MutableLiveData<ProfilePhotoDatum> live_SecondProfileData();

    MutableLiveData<ProfilePhotoDatum> live_ThirdProfiledata();

    MutableLiveData<ProfilePhotoDatum> live_FourthProfiledata();

    /**
     * Holds the same five holders as the accessors above, with index 0 for main through 4 for
     * fourth.
     */
    MutableLiveData<ProfilePhotoDatum>[] arrayOfMutables();

    void getDeletedPhotos(String ids);

    MutableLiveData<String> live_toastmsg();

    MutableLiveData<Boolean> live_getresponse();


    MutableLiveData<Boolean> live_makeprofileservercall();

    void makeProfilePicCall(String imageId, int status);

    MutableLiveData<Boolean> live_makeProfileCall();

    void getdata();

    MutableLiveData<UserProfileTbl> live_getData();

    void getImageUploadEnd(String type);

    MutableLiveData<UploadImageEnd> live_getImageUploadEnd();
}
