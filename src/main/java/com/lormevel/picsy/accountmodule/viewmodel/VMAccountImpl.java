/*
 * Bridges account screens to the DMAccount data manager and the local database. Each trigger
 * method subscribes to a data manager stream on the io scheduler and forwards the result into a
 * MutableLiveData field with postValue, so callers on the main thread observe the matching getter
 * instead of waiting for a return value. Failures when editing the profile, saving account details
 * or verifying the OTP become integer codes on separate error LiveData, while the other streams
 * only print their errors. Each call starts its own subscription, and the value it posts replaces
 * whatever that LiveData last held.
 */
package com.lormevel.picsy.accountmodule.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.accountmodule.dataManager.DMAccount;
import com.lormevel.picsy.accountmodule.dataManager.DMAccountImpl;
import com.lormevel.picsy.accountmodule.dataManager.UserPhotoDetail;
import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.registrationModule.pojo.login.authenticateUser.AuthenticateUser;
import com.lormevel.picsy.registrationModule.pojo.otpVerification.OtpVerification;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkError;
import com.lormevel.picsy.utils.ProfileFetcher;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class VMAccountImpl extends BaseViewModel implements VMAccount {

    /**
     * Latest result of fetchProfile_: a UserPhotoDetail paired with a LinkedHashMap of strings,
     * whose iteration follows insertion order.
     */
    MutableLiveData<Pair<UserPhotoDetail, LinkedHashMap<String,String>>> live_list = new MutableLiveData<>();
    /**
     * Filled by sendUserInfoToJivo with either the profile details or the guest details.
     */
    MutableLiveData<JSONObject> getJsonDataForJivo = new MutableLiveData<>();
    /**
     * Holds the save-account response and is exposed as getSaveAccountData(), not under a getter
     * matching its own name.
     */
    MutableLiveData<OtpVerification> getAccountData = new MutableLiveData<>();
    MutableLiveData<OtpVerification> getVerifiedData = new MutableLiveData<>();
    MutableLiveData<AuthenticateUser> getEditUserProfile = new MutableLiveData<>();
    /**
     * Each error field holds a CommonUtils code and is written only from its own request's
     * onError.
     */
    private MutableLiveData<Integer> accountError = new MutableLiveData<>();
    private MutableLiveData<Integer> verifiedOTPError = new MutableLiveData<>();
    private MutableLiveData<Integer> editUserProfileError = new MutableLiveData<>();

    /**
     * Each view model constructs its own DMAccountImpl, and every stream used below comes from it.
     */
    DMAccount dm=new DMAccountImpl();


    MutableLiveData<UserProfileTbl>  userData = new MutableLiveData<>();
    /**
     * Obtained from the application context when the view model is built; only getdata reads from
     * it.
     */
    PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    public VMAccountImpl(Application application) {
        super(application);
    }

    @Override
    public UserProfileTbl getdata() {
        // Queries the profile row for CommonUtils.getParentId() on the calling thread, with no
        // scheduler, and returns the row rather than posting it.
        return picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getParentId());
    }

    @Override
    public void getUserData(){
        // Without observeOn the result arrives on an io thread, which is why postValue is used. An
        // error is only printed, and userData keeps its last value, or stays unset before the
        // first success.
        dm.getUserData() .subscribeOn(Schedulers.io()).subscribe(userProfileTbl -> userData.postValue(userProfileTbl),Throwable::printStackTrace);

    }

    @Override
    public MutableLiveData<UserProfileTbl> userData() {
        return userData;
    }

    @Override
    public MutableLiveData<AuthenticateUser> getEditUserProfile() {
        return getEditUserProfile;
    }


    @Override
    public void fetchProfile_(boolean isParent) {
        // observeOn already moves the result to the main thread, yet it is still posted, so
        // observers receive it on a later main-thread pass rather than at once.
        dm.fetchProfile_(isParent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> live_list.postValue(pair), Throwable::printStackTrace);
    }

    /*PERSONAL INFO*/
    private Observable<LinkedHashMap<String, String>> getPersonalInfo(UserProfileTbl data) {
        return Observable.empty().map(addInfoItems -> {
            LinkedHashMap<String, String> stringStringHashMap = new LinkedHashMap<>();
            stringStringHashMap.put("PERSONAL INFO", null);
            stringStringHashMap.put("First Name", data.getFirstname());
            stringStringHashMap.put("Last Name", data.getLastname());
            stringStringHashMap.put("Gender", data.getGender());
            stringStringHashMap.put("DOB", data.getDob());
            return stringStringHashMap;
        });
    }

    /*CONTACT INFO*/
    private Observable<LinkedHashMap<String, String>> getSchoolInfo(UserProfileTbl data) {
        return Observable.empty().map(addInfoItems -> {
            LinkedHashMap<String, String> stringStringHashMap = new LinkedHashMap<>();
                stringStringHashMap.put("CONTACT INFO", "");
                stringStringHashMap.put("Email", data.getEmail());
                stringStringHashMap.put("User Name", data.getUsername());
                stringStringHashMap.put("Phone", data.getPhone_number());
            return stringStringHashMap;
        });
    }

    /*SCHOOL INFO*/
    private Observable<LinkedHashMap<String, String>> getContactInfo(UserProfileTbl data) {
        return Observable.empty().map(addInfoItems -> {
            LinkedHashMap<String, String> stringStringHashMap = new LinkedHashMap<>();
            stringStringHashMap.put("SCHOOL INFO", null);
            stringStringHashMap.put("School", data.getSchool_name());
            stringStringHashMap.put("Division", data.getDivision());
            stringStringHashMap.put("Roll No.", data.getRoll_number());
            stringStringHashMap.put("Gr No.", data.getGr_no());
            stringStringHashMap.put("DOA", data.getDoa());
            return stringStringHashMap;
        });
    }


    @Override
    public MutableLiveData<Pair<UserPhotoDetail, LinkedHashMap<String, String>>> live_list() {
        return live_list;
    }

    @Override
    public void sendUserInfoToJivo() {
       // Builds the details from the data manager profile chosen by CommonUtils.isParent(). A
       // profile with a non-empty email fills name, email and phone from ProfileFetcher's child
       // profile, fetched again for each field. A null profile or an empty email yields the guest
       // name, with CommonUtils.getDeviceId() as the email. A JSONException from put becomes a
       // stream error and is printed.
       dm.fetchProfile(CommonUtils.isParent()).flatMap(profile -> {
                    JSONObject userDetails = new JSONObject();
                    if (profile != null && !TextUtils.isEmpty(profile.getEmail())) {
                        userDetails.put("client_name", ProfileFetcher.with().childProfile().fetch().getFullname());
                        userDetails.put("email", ProfileFetcher.with().childProfile().fetch().getEmail());
                        userDetails.put("clientphone_name", ProfileFetcher.with().childProfile().fetch().getPhone_number());
                    }else {
                        userDetails.put("client_name", "Guest User");
                        userDetails.put("email", CommonUtils.getDeviceId());
                    }
                    // Wrapping in just makes flatMap emit exactly one details object for each
                    // profile.
                    return Observable.just(userDetails);
                }).subscribeOn(Schedulers.io())
                .subscribe(jsonObject -> getJsonDataForJivo.postValue(jsonObject), Throwable::printStackTrace);
    }


    @Override
    public void editUserProfile(String first_name, String last_name, String gender, String dob, String email, String phone_no, String userName) {
        // A success posts the returned AuthenticateUser. A connection failure posts INTERNET_ERROR
        // and any other failure posts SERVER_ERROR.
        dm.editUserProfile(first_name,last_name,gender,dob,email,phone_no,userName).subscribeOn(Schedulers.io()).subscribe(new Observer<AuthenticateUser>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull AuthenticateUser authenticateUser) {
                // Runs on the io thread, so postValue hands the response to main-thread observers
                // of getEditUserProfile().
                getEditUserProfile.postValue(authenticateUser);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (new NetworkError(e).isConnectionFailure()) {
                    editUserProfileError.postValue(CommonUtils.INTERNET_ERROR);
                } else {
                    editUserProfileError.postValue(CommonUtils.SERVER_ERROR);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public MutableLiveData<JSONObject> getJsonDataForJivo() {
        return getJsonDataForJivo;
    }

    @Override
    public void saveAccountDetails(String accountData) {
        // Connection failures and server errors map as in editUserProfile, but any other failure
        // posts nothing. A successful result goes to getSaveAccountData()
        // and an error goes to accountError.
        dm.getAccountData(accountData)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OtpVerification>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull OtpVerification otpVerification) {
                        // Posted from the io thread; observers of getSaveAccountData() receive it
                        // on the main thread.
                        getAccountData.postValue(otpVerification);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (new NetworkError(e).isConnectionFailure()) {
                            accountError.postValue(CommonUtils.INTERNET_ERROR);
                        } else if (new NetworkError(e).isServerError()) {
                            accountError.postValue(CommonUtils.SERVER_ERROR);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void verifiedOTP(String otp) {
        // Follows the same pattern as saveAccountDetails. A response goes to getVerifiedData. A
        // connection failure posts INTERNET_ERROR and a server error posts SERVER_ERROR to
        // verifiedOTPError. Any other failure posts nothing.
        dm.getVerifiedOTP(otp)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OtpVerification>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull OtpVerification otpVerification) {
                        getVerifiedData.postValue(otpVerification);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (new NetworkError(e).isConnectionFailure()) {
                            verifiedOTPError.postValue(CommonUtils.INTERNET_ERROR);
                        } else if (new NetworkError(e).isServerError()) {
                            verifiedOTPError.postValue(CommonUtils.SERVER_ERROR);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public MutableLiveData<OtpVerification> getSaveAccountData() {
        return getAccountData;
    }

    @Override
    public MutableLiveData<OtpVerification> getVerifiedData() {
        return getVerifiedData;
    }

    @Override
    public MutableLiveData<Integer> accountError() {
        return accountError;
    }

    @Override
    public MutableLiveData<Integer> editUserProfileError() {
        return editUserProfileError;
    }

    @Override
    public MutableLiveData<Integer> verifiedOTPError() {
        return verifiedOTPError;
    }
}
