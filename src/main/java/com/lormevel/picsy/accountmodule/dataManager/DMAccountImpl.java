/*
 * Reads the current user's row from the local profile database, turns it into profile-screen data,
 * and sends verification, OTP and profile-edit requests through the Retrofit account API. Each
 * network call is wrapped in defer with a retryWhen that runs the inherited getAccessToken on
 * auth-failure or not-acceptable errors and resubscribes; any other error ends the stream.
 * Successful OTP and edit responses are written back to the same profile table, so later reads see
 * the new state. fetchProfile_ builds its info map through a shared field that the three section
 * helpers fill in turn.
 */
package com.lormevel.picsy.accountmodule.dataManager;

import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.accountmodule.apiManager.ApiInterfaceAccount;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.registrationModule.pojo.login.authenticateUser.AuthenticateUser;
import com.lormevel.picsy.registrationModule.pojo.otpVerification.OtpVerification;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;
import com.lormevel.picsy.utils.PrefUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/*******************************************************************************
 * Name - DMAccountImpl
 *
 * DMAccountImpl is responsible task related to getting data from local
 * database of your profile view.
 ******************************************************************************/

public class DMAccountImpl extends PicsyBaseDataManager implements DMAccount {

    /**
     * Filled by all three info sections, so every emission of one fetchProfile_ call carries the
     * same map. Each call replaces it with a new map.
     */
    LinkedHashMap<String, String> list = new LinkedHashMap<>();
    /**
     * Database handle used by every read and write here; profile rows are looked up by the child
     * id from CommonUtils, except on the parent and guest paths, which use the parent id.
     */
    PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    Integer integer;
    /**
     * Retrofit proxy built once per instance from the shared client; all three account endpoints
     * go through it.
     */
    ApiInterfaceAccount apiInterfaceAccount = GetRetrofitClient.getClient().create(ApiInterfaceAccount.class);

    @Override
    public Observable<UserProfileTbl> fetchProfile(boolean isAppResume) {
        // With no logged-in user, an empty UserProfileTbl is emitted instead of a database read;
        // the isAppResume flag is not consulted.
        if (CommonUtils.isAnyUserLogedIn()) {   //get parent profile from local database
            return getParentProfile();
        } else {
            return Observable.just(new UserProfileTbl());
        }
    }


    @Override
    public Observable<UserProfileTbl> getUserData() {
        // Observable.just takes an already computed value, so the DAO query runs on the calling
        // thread when this method is called, and later subscriptions do not read again.
        return Observable.just(picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId()));
    }

    /*
    * request verification of the user's account
    * the value sent is the mobile number and country code, or the email, from the user_profile table
    * @params attribute type to verify ("mobile" or email)
    * return the server's verification response
    */
    @Override
    public Observable<OtpVerification> getAccountData(String attributeType) {
        // The profile read happens eagerly on the caller's thread; subscribeOn(io) moves only the
        // request building and the network call.
        return Observable.just(picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId()))
                .subscribeOn(Schedulers.io())
                .flatMap(userProfileTbl -> {
                    Map<String, String> headerData = new HashMap<>();
                    headerData.put("user_id", userProfileTbl.getUserid());
                    headerData.put("attribute_type", attributeType);
                    // Any attributeType other than exactly "mobile" is treated as email; for
                    // example "Mobile" would send the email address as attribute_value.
                    if (attributeType.equals("mobile")) {
                        headerData.put("attribute_value", (userProfileTbl.getPhone_number()));
                        headerData.put("country_code", String.valueOf(userProfileTbl.getCountry_code()));
                    } else {
                        headerData.put("attribute_value", (userProfileTbl.getEmail()));
                    }
                    // defer postpones creating the Retrofit call until subscription. retryWhen
                    // resubscribes to it each time the observable returned by getAccessToken
                    // emits, and no retry limit is applied here.
                    return Observable.defer(() -> apiInterfaceAccount.saveverifyAccountData(CommonUtils.getHeader(), headerData)
                            .retryWhen(errors -> errors.flatMap(error -> {
                                // Both auth-related error kinds lead to the same token refresh;
                                // every other error is rethrown and ends the stream.
                                if (new NetworkError(error).isAuthFailure())
                                    return getAccessToken();
                                else if (new NetworkError(error).isAuthNotAcceptable())
                                    return getAccessToken();
                                else
                                    return Observable.error(error);

                            })))
                            .flatMap(dataResonse -> {
                                // Unwraps Retrofit's Response to its parsed body, which is emitted
                                // to the caller whatever its status.
                                OtpVerification otpVerification = dataResonse.body();
                                boolean status = otpVerification.getResponse().getStatus();
                                return Observable.just(otpVerification);
                            });
                });
    }

    @Override
    public Observable<OtpVerification> getVerifiedOTP(String otpValue) {
        // Unlike the other methods, the row is read before the chain so this same object can be
        // marked verified and saved after the response.
        UserProfileTbl userProfileTbl = picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
        return Observable.just(userProfileTbl)
                .subscribeOn(Schedulers.io())
                .flatMap(userProfileTbl1 -> {
                    Map<String, String> headerData = new HashMap<>();
                    headerData.put("username", userProfileTbl1.getPhone_number());
                    headerData.put("otp", otpValue);
                    headerData.put("country_code", String.valueOf(userProfileTbl.getCountry_code()));
                    // verify_type is fixed to "AV"; username carries the phone number, and the
                    // email and user_id are sent alongside it.
                    headerData.put("verify_type", "AV");
                    headerData.put("email", userProfileTbl1.getEmail());
                    headerData.put("user_id", userProfileTbl1.getUserid());

                    return Observable.defer(() -> apiInterfaceAccount.saveVerifyotpData(CommonUtils.getHeader(), headerData)
                            .subscribeOn(Schedulers.io())
                            .retryWhen(errors -> errors.flatMap(error -> {
                                if (new NetworkError(error).isAuthFailure())
                                    return getAccessToken();
                                else if (new NetworkError(error).isAuthNotAcceptable())
                                    return getAccessToken();
                                else
                                    return Observable.error(error);
                            })));
                })
                .flatMap(dataResonse -> {
                    OtpVerification otpVerification = dataResonse.body();
                    boolean status = otpVerification.getResponse().getStatus();
                    // On a true status, only the mobile-verified flag is set to 1, and the whole
                    // row as read before the request is written back.
                    if (status) {
                        userProfileTbl.setVerifyMobile(1);
                        picsyDataBase.picsyUserProfileDao().insertUserProfile(userProfileTbl);
                    }
                    return Observable.just(otpVerification);
                });

    }

    @Override
    public Observable<AuthenticateUser> editUserProfile(String firstname, String lastname, String gender, String email,
                                                        String phoneNumber, String selectedCountryId, String birthdate) {

        // Only user_id comes from the stored profile; every other field sent is the caller's
        // value.
        return Observable.just(picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId()))
                .subscribeOn(Schedulers.io())
                .flatMap(userProfileTbl -> {

                    Map<String, String> headerData = new HashMap<>();
                    headerData.put("user_id", userProfileTbl.getUserid());
                    headerData.put("firstname", firstname);
                    headerData.put("lastname", lastname);
                    headerData.put("gender", gender);
                    headerData.put("email", email);
                    // The mobile_verification preference defaults to true, so phone number and
                    // country code are sent unless that flag was saved as false.
                    if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "mobile_verification", true)) {
                        headerData.put("phone_number", phoneNumber);
                        headerData.put("country_code", selectedCountryId);
                    }
                    headerData.put("dob", birthdate);
                    return Observable.defer(() -> apiInterfaceAccount.editUserProfile(CommonUtils.getHeader(), headerData)
                            .subscribeOn(Schedulers.io())
                            .retryWhen(errors -> errors.flatMap(error -> {
                                if (new NetworkError(error).isAuthFailure())
                                    return getAccessToken();
                                else if (new NetworkError(error).isAuthNotAcceptable())
                                    return getAccessToken();
                                else
                                    return Observable.error(error);

                            })));
                })
                .flatMap(authenticateUser -> {
                    // Only a true status with a returned profile updates storage and analytics;
                    // otherwise the response passes through unchanged.
                    if (authenticateUser.getResponse().getStatus() && authenticateUser.getResponse().getData() != null) {
                        Log.d("updateTbl", "update value " + authenticateUser.getResponse().getData());
                        // The server's copy of the profile replaces the local row before analytics
                        // is updated from that same object.
                        picsyDataBase.picsyUserProfileDao().insertUserProfile(authenticateUser.getResponse().getData());
                        TrackEvents trackEvents = TrackEventsImpl.getInstance();
                        UserProfileTbl data = authenticateUser.getResponse().getData();
                        trackEvents.updateUserData(data.getUserid(), data.getFirstname(), data.getLastname(), data.getGender(),
                                data.getEmail(), data.getPhone_number(),
                                data.getDob().equals("0000-00-00") ? "" : data.getDob(), data.getReferralCode());
                    }
                    return Observable.just(authenticateUser);
                });
    }


    /**
     * get user profile for normal view. That include user's photo user's name
     * user profile approved photo and user profil ematched photo count
     */
    @Override
    public Observable<Pair<UserPhotoDetail, LinkedHashMap<String, String>>> fetchProfile_(boolean forGuest) {
        // defer moves the profile read to subscription time, which runs on the io scheduler set at
        // the end of the chain.
        return Observable.defer(() -> getUserProfile(forGuest))
                .concatMap(userProfileTbl -> {
                    UserPhotoDetail userPhotoDetail = getDisplayData(userProfileTbl);
                    // The sections are concatenated in the order personal, contact, school. Each
                    // one that passes its filter emits this call's map, so up to three pairs
                    // arrive, all holding the same map, filled under the instance lock.
                    synchronized (this) {
                        // A fresh map for each profile keeps this call's entries apart from an
                        // earlier call's; the three helpers write into this field, not into a
                        // local variable.
                        list = new LinkedHashMap<>();
                        // blockingGet collects every section emission synchronously on this io
                        // thread before fromIterable replays them. The lambda's list parameter
                        // shadows the field but refers to the same map.
                        return Observable.fromIterable(Observable.concat(getPersonalInfo(userProfileTbl),
                                getContactInfo(userProfileTbl), getSchoolInfo(userProfileTbl)).toList().blockingGet())
                                .flatMap(list -> {
                                    return Observable.just(Pair.create(userPhotoDetail, list));
                                });
                    }
                }).subscribeOn(Schedulers.io());

    }

    /**
     * get information from user profile table for display
     */
    private UserPhotoDetail getDisplayData(UserProfileTbl userProfileTbl) {
        // Retail users get the question section hidden, and the retail flag is also passed
        // through.
        int mQuestionVisibilty = userProfileTbl.isIs_retail() ? View.GONE : View.VISIBLE;
        Integer integer = R.mipmap.ic_boy;
        if (userProfileTbl.getGender() != null) {
            // Any gender not starting with "m" picks the girl icon, so both "Female" and an empty
            // string map to ic_girl; a null gender keeps the boy default.
            integer = (!userProfileTbl.getGender().toLowerCase().startsWith("m")) ? R.mipmap.ic_girl : R.mipmap.ic_boy;
        }
        // image holds either the Integer resource id or the thumbnail URL, and the URL wins only
        // when it is non-null and non-empty.
        Object image = integer;
        if (userProfileTbl.getProfileThumbImageUrl() != null && !userProfileTbl.getProfileThumbImageUrl().equals(""))
            image = userProfileTbl.getProfileThumbImageUrl();

        return new UserPhotoDetail(image,
                userProfileTbl.getFullname(),
                userProfileTbl.getTotal_matched_photos(),
                userProfileTbl.getTotal_approved_photos(), mQuestionVisibilty, userProfileTbl.isIs_retail());

    }

    private Observable<UserProfileTbl> getUserProfile(boolean forGuest) {
        // The normal view reads the child id's row and the guest view reads the parent id's row;
        // fromCallable delays the read until subscription.
        if (!forGuest) {
            return Observable.fromCallable(() -> picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId()));
        } else {
            return Observable.fromCallable(() -> picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getParentId()));
        }
    }

    private Observable<UserProfileTbl> getParentProfile() {
        return Observable.fromCallable(() -> picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getParentId()));
    }


    /**
     * get user profile personal info from userProfileTbl
     *
     * @params userProfileTbl
     * @return userprofile persoanl information
     */
    private Observable<LinkedHashMap<String, String>> getPersonalInfo(UserProfileTbl userProfileTbl) {
        return Observable.just(userProfileTbl)
                .filter(userProfileTbl1 -> userProfileTbl.getFirstname() != null)
                .map(userProfileTbl1 -> {
                    // Each section starts with a title key whose value is "H", followed by its
                    // fields in insertion order.
                    list.put("PERSONAL INFO", "H");
                    list.put("First Name", userProfileTbl.getFirstname());
                    list.put("Last Name", userProfileTbl.getLastname());
                    list.put("Gender", userProfileTbl.getGender());
                    // getDob must be non-null; the placeholder "0000-00-00" leaves the DOB entry
                    // out of the map.
                    if (!userProfileTbl.getDob().equals("0000-00-00"))
                        list.put("DOB", userProfileTbl.getDob());

                    return list;
                });
    }

    /**
     * get user profile contactact info from userProfileTbl
     *
     * @params userProfileTbl
     * @return userprofile contact information
     */
    private Observable<LinkedHashMap<String, String>> getContactInfo(UserProfileTbl userProfileTbl) {
        return Observable.just(userProfileTbl)
                .filter(userProfileTbl1 -> userProfileTbl.getEmail() != null)
                .map(userProfileTbl1 -> {
                    list.put("CONTACT INFO", "H");
                    list.put("Email", userProfileTbl.getEmail());
                    list.put("User Name", userProfileTbl.getUsername());
                    // Phone is built as "+" + country code + number; for example, code 91 and
                    // number 9876543210 give "+919876543210".
                    list.put("Phone", "+" + userProfileTbl.getCountry_code() + userProfileTbl.getPhone_number());
                    return list;
                });
    }

    /**
     * get user profile school info from userProfileTbl
     *
     * @params userProfileTbl
     * @return userprofile person other information
     */
    private Observable<LinkedHashMap<String, String>> getSchoolInfo(UserProfileTbl userProfileTbl) {
        return Observable.just(userProfileTbl)
                .filter(userProfileTbl1 -> !userProfileTbl.isIs_retail() && userProfileTbl.getMain_user_id() != null)
                .map(userProfileTbl1 -> {
                    list.put("SCHOOL INFO", "H");
                    list.put("School", userProfileTbl.getSchool_name());
                    list.put("Division", userProfileTbl.getDivision());
                    list.put("Roll No.", userProfileTbl.getRoll_number());
                    list.put("Gr No.", userProfileTbl.getGr_no());
                    // A DOA equal to the placeholder "0000-00-00" is left out of the map.
                    if (!userProfileTbl.getDoa().equals("0000-00-00"))
                        list.put("DOA", userProfileTbl.getDoa());
                    return list;
                });
    }

}
