/*
 * Implements the registration and session data layer for sign-up, login, password, social sign-in,
 * logout, push-token refresh and referral calls. Each request method builds a form-parameter map,
 * sends it through the ApiInterfaceRegistration Retrofit proxy inside Observable.defer on the io
 * scheduler, and re-runs the request after getAccessToken from the base data manager emits when
 * NetworkError reports an auth failure or not-acceptable response. Login, password setting and
 * social sign-in share one persistence path: the returned UserProfileTbl is inserted, local tables
 * are wiped when its user id differs from stored preferences, the profile is written through
 * PrefManager, and analytics, chat-visitor and push identities are updated. Logout clears
 * preferences, tables, the Mixpanel push id and the Pinpoint endpoint user, but only after the
 * server call succeeds. Shared state is the database handle, PrefUtils preferences read through
 * the application context, and the TrackEvents singleton.
 */
package com.lormevel.picsy.registrationModule.dataManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.amazonaws.mobileconnectors.pinpoint.targeting.TargetingClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfile;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfileUser;
import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.registrationModule.apiManager.ApiInterfaceRegistration;
import com.lormevel.picsy.registrationModule.model.SlidingImageModel;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.registrationModule.pojo.ExtraSignupDetail.ExtraSignUpData;
import com.lormevel.picsy.registrationModule.pojo.createUpdateMemories.CreateMemories;
import com.lormevel.picsy.registrationModule.pojo.forgotPassword.ForgotPassword;
import com.lormevel.picsy.registrationModule.pojo.login.authenticateUser.AuthenticateUser;
import com.lormevel.picsy.registrationModule.pojo.otpVerification.OtpVerification;
import com.lormevel.picsy.registrationModule.pojo.registerNewUser.RegisterNewUser;
import com.lormevel.picsy.registrationModule.pojo.setNewPassword.SetNewPassword;
import com.lormevel.picsy.registrationModule.prefManager.PrefManager;
import com.lormevel.picsy.shareProduct.ShareProductService;
import com.lormevel.picsy.splashModule.pojo.AppVersion;
import com.lormevel.picsy.splashModule.pojo.refer.ReferAPI;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.FaceBookLogEvent;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;
import com.lormevel.picsy.utils.PrefKeyDef;
import com.lormevel.picsy.utils.PrefUtils;
import com.zoho.livechat.android.exception.InvalidVisitorIDException;
import com.zoho.salesiqembed.ZohoSalesIQ;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request Observables are cold: nothing is sent until a caller subscribes. The exceptions are
 * methods that use just() or query the database directly, which do their work at call time, as
 * noted on those methods.
 */
public class DMRegistrationImpl extends PicsyBaseDataManager implements DMRegistration {


    /**
     * Retrofit proxy for the registration endpoints, created in the constructor from
     * GetRetrofitClient.getClient() and reused by every request method except userGender, which
     * creates its own from the Facebook client.
     */
    private ApiInterfaceRegistration apiInterfaceRegistration = null;
    private PrefManager prefManager;
    /**
     * Event tracker used for login, registration, super-property, screen-view and logout events;
     * refreshTokenToMixPanel fetches TrackEventsImpl.getInstance() directly instead of reading
     * this field.
     */
    TrackEvents trackEvents;
    /**
     * Database whose DAOs are called synchronously inside map and flatMap steps. In the request
     * chains those steps run on the io scheduler thread that delivered the response.
     */
    PicsyDataBase db;
    /**
     * Remains null until setGoogleClient supplies a client; googleLogout checks for null before
     * signing out.
     */
    GoogleSignInClient mGoogleSignInClient = null;


    /**
     * Builds every dependency once per instance, so a new DMRegistrationImpl gets its own
     * PrefManager and Retrofit proxy. Database and tracker come from their shared factory and
     * getInstance calls.
     */
    public DMRegistrationImpl() {

        this.apiInterfaceRegistration = GetRetrofitClient.getClient().create(ApiInterfaceRegistration.class);
        this.prefManager = new PrefManager();
        this.db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        this.trackEvents = TrackEventsImpl.getInstance();
    }

    /**
     * Observable.just evaluates addImageToSlide() immediately on the caller's thread; subscribeOn
     * only moves the emission of the already-built list to io.
     */
    @Override
    public Observable<List<SlidingImageModel>> imagesListToSetInViewPager() {
        return Observable.just(addImageToSlide()).subscribeOn(Schedulers.io());
    }

    /**
     * Creates a new list and returns it without adding entries, so the pager observable emits an
     * empty list.
     */
    private List<SlidingImageModel> addImageToSlide() {
        List<SlidingImageModel> listModel = new ArrayList<>();
        Context mContext = PicsyApplication.getAppContext();
           return listModel;
    }


    /**
     * Fetches extra sign-up details with the standard auth retry and no local processing of the
     * response.
     */
    @Override
    public Observable<ExtraSignUpData> getExtraSignUpDetails() {

        // defer re-creates the Retrofit call, including CommonUtils.getHeader(), on every
        // subscription. A retry triggered below therefore issues a fresh request instead of
        // replaying the failed one.
        return Observable.defer((Callable<ObservableSource<ExtraSignUpData>>) () ->
                apiInterfaceRegistration.getExtraSignUpDetails(CommonUtils.getHeader()))
                .subscribeOn(Schedulers.io())
                .retryWhen(observable -> observable.flatMap(
                        throwable -> {
                            // retryWhen resubscribes the source each time the observable returned
                            // here emits. Both auth cases wait for getAccessToken; any other
                            // error, or an error from getAccessToken itself, ends the stream with
                            // that error.
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            }
                            if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            }
                            return Observable.error(throwable);

                        }));

    }

    /**
     * Logs in with a username, phone or email. The map step persists the profile, the doOnNext
     * step updates analytics and chat identity, and the trailing retryWhen covers errors from all
     * earlier steps.
     */
    @Override
    public Observable<AuthenticateUser> login(String userNameOrPhoneOrEmailText, String passwordText, String countryCode) {
        return Observable.defer((Callable<ObservableSource<AuthenticateUser>>) () ->
                apiInterfaceRegistration.userLogin(CommonUtils.getHeader(), getLoginParams(userNameOrPhoneOrEmailText, passwordText,countryCode)))
                .subscribeOn(Schedulers.io())
                .map(authenticateUser -> {
                    // A false status only logs and passes the response through unchanged; a true
                    // status with null data also skips every local write.
                    if (authenticateUser.getResponse().getStatus()) {
                        if (authenticateUser.getResponse().getData() != null) {
                            // The profile row is inserted before any table wipe below, and
                            // deleteAllTable does not touch the user profile DAO, so the new row
                            // survives the wipe.
                            db.picsyUserProfileDao().insertUserProfile(authenticateUser.getResponse().getData());
                            // Upload transactions are cleared whenever the stored "userId" differs
                            // from the returned id, including the first login, when the stored
                            // default is an empty string.
                            if (!PrefUtils.getString(PicsyApplication.getAppContext(), "userId", "").
                                    equals((authenticateUser.getResponse().getData().getUserid()))) {
                                db.uploadImageTransactionDao().deleteAllDetail();
                            }
                            // When no user has logged in before, the comparison is against
                            // PrefKeyDef.LAST_LOGGED_IN_USERID_V, so any returned id that differs
                            // from that default triggers the full wipe.
                            if (!PrefUtils.getString(PicsyApplication.getAppContext(), "lastLoggedInUserId", PrefKeyDef.LAST_LOGGED_IN_USERID_V).
                                    equals(authenticateUser.getResponse().getData().getUserid())) {
                                //delete all data from tables if different user loged in
                                deleteAllTable();
                            }
                            // These id checks run before setUserProfilePrefs, so they compare
                            // against whatever ids were stored before this response arrived.
                            prefManager.setUserProfilePrefs(authenticateUser.getResponse().getData());
                        }
                    }else
                    {
                        Log.e("login: ","NO DATA::::::::");
                    }
                    return authenticateUser;
                })

                .doOnNext(authenticateUser -> {
                    // Runs after map on the same emission; when data is null no analytics, chat or
                    // Mixpanel call is made.
                    if (authenticateUser.getResponse().getData()!=null) {
                        Log.e("login:DM::", "doOnNext");

                        CommonUtils.logFirebaseEvent(new Bundle(), "loggedIn", 2);
                        // Firebase login logging is on unless the "event_firebase" preference has
                        // been set to false; the method parameter is always the string "1".
                        if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_firebase", true)) {
                            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(PicsyApplication.getAppContext());
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.METHOD, "1");
                            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);

                        }
                        UserProfileTbl userProfileTbl = authenticateUser.getResponse().getData();
                        // Registers the chat visitor before the user-switch check and the tracking
                        // calls that follow.
                        registerZohoUser(userProfileTbl);
                        if (!PrefUtils.getString(PicsyApplication.getAppContext(), "lastLoggedInUserId", PrefKeyDef.LAST_LOGGED_IN_USERID_V).
                                equals(userProfileTbl.getUserid())) {
                            //delete all data from tables if different user loged in
                            deleteAllTable();
                        }
                        trackEvents.userLogin("Picsy", CommonUtils.getCurrentTimeInUTC(), authenticateUser.getResponse().getData().getUserid());
                        // The placeholder date "0000-00-00" is sent as an empty string; any other
                        // dob value, such as "2001-05-14", is passed through as is.
                        trackEvents.userSuperProperties(userProfileTbl.getFirstname(), userProfileTbl.getLastname(), userProfileTbl.getUserid(), userProfileTbl.getEmail(),
                                userProfileTbl.getPhone_number(),
                                userProfileTbl.getDob().equals("0000-00-00") ? "" : userProfileTbl.getDob(),
                                "", "", userProfileTbl.getGender(), userProfileTbl.getReferralCode());
                        // Mixpanel push registration is off unless "event_mixpanel" is true. It
                        // identifies the people profile by CommonUtils.getChildId() and registers
                        // the stored FirebaseToken, which falls back to "1" when none is stored.
                        if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_mixpanel", false)) {
                            MixpanelAPI mixpanel = MixpanelAPI.getInstance(PicsyApplication.getAppContext(), PrefUtils.getString(PicsyApplication.getAppContext(), "Mixpanel_Api_Token", ""));
                            mixpanel.getPeople().identify(CommonUtils.getChildId());
                            mixpanel.getPeople().setPushRegistrationId(PrefUtils.getString(PicsyApplication.getAppContext(), "FirebaseToken", "1"));
                            refreshTokenToMixPanel();
                        }
                    }
                })

                .retryWhen(observable -> observable.flatMap(throwable -> {
                    // Because this retryWhen sits after map and doOnNext, an exception thrown
                    // there is also classified by NetworkError. Only the two auth cases
                    // resubscribe, which re-runs the whole chain from the deferred request.
                    if (new NetworkError(throwable).isAuthFailure()) {
                        return getAccessToken();
                    }
                    if (new NetworkError(throwable).isAuthNotAcceptable()) {
                        return getAccessToken();
                    }
                    return Observable.error(throwable);
                }));

    }

    /**
     * Sets the chat visitor's name, contact number and email, then registers the visitor under the
     * user id. The setters run even if registration later fails.
     */
    private void registerZohoUser(UserProfileTbl userProfileTbl) {
        ZohoSalesIQ.Visitor.setName(userProfileTbl.getFirstname() + " " + userProfileTbl.getLastname());
        // A country code of 0 sends the phone number alone; otherwise the code is prefixed by
        // string concatenation, so code 1 with "5550100" gives "15550100".
        ZohoSalesIQ.Visitor.setContactNumber(userProfileTbl.getCountry_code() == 0 ? userProfileTbl.getPhone_number() : userProfileTbl.getCountry_code() + userProfileTbl.getPhone_number());
        ZohoSalesIQ.Visitor.setEmail(userProfileTbl.getEmail());
        // An InvalidVisitorIDException is only printed, so login or registration continues without
        // a registered chat visitor.
        try {
            ZohoSalesIQ.registerVisitor(userProfileTbl.getUserid());
        } catch (InvalidVisitorIDException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the login form body with credentials, device identity, the push token and the
     * Pinpoint endpoint id.
     */
    private Map<String, String> getLoginParams(String userNameOrPhoneOrEmailText, String passwordText, String countryCode) {
        Map<String, String> param = new HashMap<>();
        param.put("username", userNameOrPhoneOrEmailText);
        param.put("password", passwordText);
        param.put("device_id", CommonUtils.getDeviceId());
        param.put("platform", "android");
        param.put("device_name", CommonUtils.getDeviceName());
        // country_code is sent only when "mobile_verification" is unset or true and
        // CommonUtils.isMobileNumber accepts the username; email and username logins never carry
        // it.
        if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "mobile_verification", true)) {
            if (CommonUtils.isMobileNumber(userNameOrPhoneOrEmailText)) {
                param.put("country_code", countryCode);
            }
        }
        param.put("device_os_version", CommonUtils.getDeviceOsVersion());
        // acc_token falls back to "1" when no FirebaseToken has been stored.
        param.put("acc_token", PrefUtils.getString(PicsyApplication.getAppContext(), "FirebaseToken", "1"));
        param.put("endpoint_id", getEndPointId());
        return param;
    }

    /**
     * Returns the current Pinpoint endpoint id, or an empty string when the Pinpoint manager is
     * null or any exception is raised while reading it. Request building therefore never fails
     * here.
     */
    private String getEndPointId() {
        String endPointId = "";
        try {
            if (PicsyApplication.getPinPointManager() != null)
                endPointId = PicsyApplication.getPinPointManager().getTargetingClient().currentEndpoint().getEndpointId();
        } catch (Exception e) {
            endPointId = "";
        }
        return endPointId;
    }

    /**
     * Starts mobile or email registration using the same parameter map as forgot-password:
     * username, username_type, an optional country_code and endpoint_id.
     */
    @Override
    public Observable<RegisterNewUser> registerMobileOrEmail(String emailOrMobile, String countryCode) {
        return Observable.defer((Callable<ObservableSource<RegisterNewUser>>) () ->
                apiInterfaceRegistration.userMobileEmailRegistration(
                        CommonUtils.getHeader(), getForgotPasswordParams(emailOrMobile,countryCode)))
                .subscribeOn(Schedulers.io())
                .retryWhen(observable -> observable.flatMap(
                        throwable -> {
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            }
                            if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            }
                            return Observable.error(throwable);

                        }));
    }

    /**
     * Verifies an OTP for the given username with the standard auth retry.
     */
    @Override
    public Observable<OtpVerification> otpVerification(String username, String isReset, String otpText, String countryCode) {

        return Observable.defer((Callable<ObservableSource<OtpVerification>>) () ->
                apiInterfaceRegistration.userOtpVerification(CommonUtils.getHeader(), getOTPParams(username, isReset, otpText, countryCode)))
                .subscribeOn(Schedulers.io())
                .retryWhen(observable -> observable.flatMap(
                        throwable -> {
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            }
                            if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            }
                            return Observable.error(throwable);

                        }));
    }

    /**
     * Builds the OTP form body; no device fields or endpoint id are included.
     */
    private Map<String, String> getOTPParams(String username, String isReset, String otpText, String countryCode) {
        Map<String, String> param = new HashMap<>();
        param.put("username", username);

        // The isReset argument is sent under the "is_retail" key; string concatenation turns a
        // null value into the text "null".
        param.put("is_retail", "" + isReset);
        param.put("otp", otpText);
        // Unlike the login and forgot-password maps, this country_code check ignores the
        // "mobile_verification" preference.
        if (CommonUtils.isMobileNumber(username)) {
            param.put("country_code", countryCode);
        }
        return param;
    }

    /**
     * Requests a password reset for the given identifier; the response is returned without local
     * processing.
     */
    @Override
    public Observable<ForgotPassword> forgotPassword(String userNameOrPhoneOrEmailText, String countryCode) {
        return Observable.defer((Callable<ObservableSource<ForgotPassword>>) () ->
                apiInterfaceRegistration.forgotPassword(CommonUtils.getHeader(), getForgotPasswordParams(userNameOrPhoneOrEmailText,countryCode)))
                .subscribeOn(Schedulers.io())
                .retryWhen(observable -> observable.flatMap(
                        throwable -> {
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            }
                            if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            }
                            return Observable.error(throwable);

                        }));
    }


    /**
     * Shared by forgotPassword and registerMobileOrEmail.
     */
    private Map<String, String> getForgotPasswordParams(String userNameOrPhoneOrEmailText, String countryCode) {
        Map<String, String> param = new HashMap<>();
        param.put("username", userNameOrPhoneOrEmailText);
        // The username type is derived from the same isMobileNumber test that gates country_code:
        // "phone_number" when it accepts the text, "email" otherwise.
        param.put("username_type", CommonUtils.isMobileNumber(userNameOrPhoneOrEmailText) ? "phone_number" : "email");
        if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "mobile_verification", true)) {
            if (CommonUtils.isMobileNumber(userNameOrPhoneOrEmailText)) {
                param.put("country_code", countryCode);
            }
        }
       
        param.put("endpoint_id", getEndPointId());
        return param;
    }

    /**
     * Sends either a change-password or a reset-password request, chosen by isChangePassword. A
     * successful response carrying user data is then treated as a completed registration and
     * login.
     */
    @Override
    public Observable<SetNewPassword> setNewPassword(String userNameOrPhoneOrEmailText, String passwordText,
                                                     String confirmPasswordText, String emailOtpText, String selectedGender, String
                                                             selctedProperties, String nameText, String lastNameText,
                                                     boolean isEmailVerified, String emailOrPhone, String isPhone,
                                                     String isEmail, String type, boolean isSignUpFormFilled,
                                                     boolean isChangePassword,String countryCode) {

        return Observable.defer((Callable<ObservableSource<SetNewPassword>>) () -> {
            // The change path ignores emailOtpText, isEmail and isSignUpFormFilled. It always
            // sends is_email "0" and always fills the form fields, so is_retail is "1".
            if (isChangePassword) {
                return apiInterfaceRegistration.setNewPassword(
                        CommonUtils.getHeader(), getChangePasswordParams(userNameOrPhoneOrEmailText,
                                passwordText,
                                confirmPasswordText, selectedGender, selctedProperties, nameText, lastNameText, isEmailVerified,
                                emailOrPhone, isPhone, "0", type, true,countryCode));
            } else {
                // The reset path sends the OTP and includes the form fields only when
                // isSignUpFormFilled is true.
                return apiInterfaceRegistration.resetNewPassword(
                        CommonUtils.getHeader(), getResetPasswordParams(userNameOrPhoneOrEmailText,
                                passwordText,
                                confirmPasswordText, emailOtpText, selectedGender, selctedProperties, nameText, lastNameText, isEmailVerified,
                                emailOrPhone, isEmail, type, isSignUpFormFilled,countryCode));
            }
        }).subscribeOn(Schedulers.io()).map(setNewPasswordObserver -> {
            // A null response, a false status or missing user data returns the result untouched,
            // with no database, preference or analytics change.
            if (setNewPasswordObserver.getResponse() != null) {
                if (setNewPasswordObserver.getResponse().getStatus() && setNewPasswordObserver.getResponse().getUserData() != null) {
                    db.picsyUserProfileDao().insertUserProfile(setNewPasswordObserver.getResponse().getUserData());
                    // As in login, both user-id comparisons run before setUserProfilePrefs, so
                    // they compare against the ids stored before this response.
                    if (!PrefUtils.getString(PicsyApplication.getAppContext(), "userId", "").
                            equals((setNewPasswordObserver.getResponse().getUserData().getUserid()))) {
                        db.uploadImageTransactionDao().deleteAllDetail();
                    }
                    if (!PrefUtils.getString(PicsyApplication.getAppContext(), "lastLoggedInUserId", PrefKeyDef.LAST_LOGGED_IN_USERID_V).
                            equals(setNewPasswordObserver.getResponse().getUserData().getUserid())) {
                        //delete all data from tables if different user loged in
                        deleteAllTable();
                    }
                    UserProfileTbl userProfileTbl = setNewPasswordObserver.getResponse().getUserData();
                    // The registration event is labelled "Picsy"; fields this response does not
                    // provide are sent as empty strings and 0L.
                    trackEvents.userRegistration(userProfileTbl.getUserid(), userProfileTbl.getFirstname(),
                            userProfileTbl.getLastname(), userProfileTbl.getGender(), userProfileTbl.getEmail(),
                            userProfileTbl.getPhone_number(), "",
                            "", "", "", 0L,
                            "", "Picsy", userProfileTbl.getUserid());
                    registerZohoUser(userProfileTbl);
                    prefManager.setUserProfilePrefs(setNewPasswordObserver.getResponse().getUserData());
                    // Registration-complete events go to the Facebook logger and to Firebase
                    // through logFirebaseEvent with "registered", 1, followed by the login events
                    // below.
                    FaceBookLogEvent.logRegistrationComplted("Picsy");
                    CommonUtils.logFirebaseEvent(new Bundle(), "registered", 1);
                    trackEvents.userLogin("Picsy", CommonUtils.getCurrentTimeInUTC(), setNewPasswordObserver.getResponse().getUserData().getUserid());
                    trackEvents.userSuperProperties(userProfileTbl.getFirstname(), userProfileTbl.getLastname(), userProfileTbl.getUserid(), userProfileTbl.getEmail(), userProfileTbl.getPhone_number(),
                            userProfileTbl.getDob().equals("0000-00-00") ? "" : userProfileTbl.getDob(), "", "",
                            userProfileTbl.getGender(), userProfileTbl.getReferralCode());

                    // The Firebase "loggedIn" event is logged last, after the preferences and
                    // super properties have been set.
                    CommonUtils.logFirebaseEvent(new Bundle(), "loggedIn", 2);

                }
            }
            return setNewPasswordObserver;
        })
                .retryWhen(observable -> observable.flatMap(
                        throwable -> {
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            }
                            if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            }
                            return Observable.error(throwable);

                        }));

    }


    /**
     * Builds the change-password body. The username key takes emailOrPhone, and
     * userNameOrPhoneOrEmailText is not read.
     */
    private Map<String, String> getChangePasswordParams(String userNameOrPhoneOrEmailText, String passwordText, String
            confirmPasswordText, String selectedGender, String selctedProperties, String nameText, String lastNameText,
                                                        boolean isEmailVerified, String emailOrPhone, String isPhone,
                                                        String isEmail, String type, boolean isSignupFormFilled,
                                                        String countryCode) {

        Map<String, String> param = new HashMap<>();
        param.put("username", emailOrPhone);
        param.put("password", passwordText);
        param.put("confirm_password", confirmPasswordText);
        // Profile fields are sent only when isSignupFormFilled is true; setNewPassword always
        // passes true on this path.
        if (isSignupFormFilled) {
            param.put("gender", selectedGender);
            param.put("extrafields", selctedProperties);
            param.put("first_name", nameText);
            param.put("last_name", lastNameText);
            // When "mobile_verification" is unset or true, phone_number takes the isPhone argument
            // and country_code is added regardless of the username format.
            if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "mobile_verification", true)) {
                param.put("phone_number", isPhone);
                param.put("country_code", countryCode);
            }
            param.put("email", emailOrPhone);
            param.put("is_email", isEmail);
            param.put("type", type);
        }
        // is_retail mirrors the form flag: true gives "1", false gives "0".
        param.put("is_retail", isSignupFormFilled ? "1" : "0");
        param.put("device_id", CommonUtils.getDeviceId());
        param.put("platform", "android");
        param.put("device_name", CommonUtils.getDeviceName());
        param.put("device_os_version", CommonUtils.getDeviceOsVersion());
        param.put("acc_token", PrefUtils.getString(PicsyApplication.getAppContext(), "FirebaseToken", "1"));
        // first_app_open is the stored long converted to text, "0" when never stored.
        param.put("first_app_open", String.valueOf(PrefUtils.getLong(PicsyApplication.getAppContext(), "first_app_open", 0)));
        param.put("distinct_id", trackEvents.getMixPanelDistinctId());
        // requireNonNull throws a NullPointerException while the map is built if the application
        // context is null, which fails the deferred request.
        param.put("region", CommonUtils.getRegionLocaleActual(Objects.requireNonNull(PicsyApplication.getAppContext())));
        param.put("endpoint_id", getEndPointId());
        return param;
    }

    /**
     * Builds the reset-password body: credentials, OTP, optional form fields, device identity,
     * push token and endpoint id.
     */
    private Map<String, String> getResetPasswordParams(String
                                                               userNameOrPhoneOrEmailText, String passwordText, String confirmPasswordText,
                                                       String emailOtpText, String selectedGender, String selctedProperties,
                                                       String nameText, String lastNameText, boolean isEmailVerified, String
                                                               emailOrPhone, String isEmail, String type, boolean useForm,String countryCode) {
        Map<String, String> param = new HashMap<>();
        param.put("username", userNameOrPhoneOrEmailText);
        param.put("password", passwordText);
        param.put("confirm_password", confirmPasswordText);
        param.put("otp", emailOtpText);

        if (useForm) {
            param.put("gender", selectedGender);
            param.put("extrafields", selctedProperties);
            param.put("first_name", nameText);
            param.put("last_name", lastNameText);

            // The emailOrPhone value goes under "phone_number" when isEmailVerified is true, and
            // under "email" otherwise, so only one of those keys is sent.
            if (isEmailVerified) {
                param.put("phone_number", emailOrPhone);
            } else {
                param.put("email", emailOrPhone);
            }

            param.put("is_email", isEmail);
            param.put("type", type);

        }

        // country_code follows only the username format here; the "mobile_verification" preference
        // is not consulted.
        if (CommonUtils.isMobileNumber(userNameOrPhoneOrEmailText)) {
            param.put("country_code", countryCode);
        }
        param.put("device_id", CommonUtils.getDeviceId());
        param.put("platform", "android");
        param.put("device_name", CommonUtils.getDeviceName());
        param.put("device_os_version", CommonUtils.getDeviceOsVersion());
        param.put("acc_token", PrefUtils.getString(PicsyApplication.getAppContext(), "FirebaseToken", "1"));
        param.put("endpoint_id", getEndPointId());

        return param;
    }

    /**
     * Logs out on the server first. Local state is cleared only in the flatMap after a successful
     * response, so a failed call leaves all local data in place.
     */
    @Override
    public Observable<CreateMemories> logoutCall() {

        return Observable.defer((Callable<ObservableSource<CreateMemories>>) () ->
                apiInterfaceRegistration.logoutAPI(CommonUtils.getHeader(), getLogoutParams()))
                .subscribeOn(Schedulers.io())
                .retryWhen(observable -> observable.flatMap(
                        throwable -> {
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            }
                            if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            }
                            return Observable.error(throwable);

                        }))
                .flatMap(createMemories -> {
                    // Order of teardown: login preferences, Mixpanel push id and tracker logout,
                    // the pending-sync preference, the share service, database tables, and finally
                    // the asynchronous Pinpoint reset.
                    clearData();
                    clearMixPanelToken();
                    PrefUtils.remove(PicsyApplication.getAppContext(), "pendingProductsToSync");
                    // The share service is stopped only if it is running, so it does not keep
                    // working for the departing user.
                    if (CommonUtils.isServiceRunning(ShareProductService.class, PicsyApplication.getAppContext())) {
                        Intent intent = new Intent(PicsyApplication.getAppContext(), ShareProductService.class);
                        PicsyApplication.getAppContext().stopService(intent);

                    }
                    deleteAllTable();
                    // Fire-and-forget: the endpoint update runs on its own subscription, and the
                    // emitted CreateMemories does not wait for it.
                    RemoveUserReference();
                    // Logs the size of getUserItemList(0) right after deleteAllTable has cleared
                    // the product list.
                    Log.e("Test", "" + db.productListDao().getUserItemList(0).size());
                    return Observable.just(createMemories);
                });

    }

    /**
     * Resets the Pinpoint endpoint to an anonymous, logged-out profile. This happens only when
     * "event_aws" is unset or true and a Pinpoint manager exists.
     */
    private void RemoveUserReference() {
        // The boolean is computed when the method is called; only the endpoint update itself runs
        // on the io scheduler.
        Observable.just(PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_aws", true)
                && PicsyApplication.getPinPointManager() != null).flatMap(aBoolean -> {
            if (aBoolean) {
                TargetingClient targetingClient = PicsyApplication.getPinPointManager().getTargetingClient();
                EndpointProfile endpointProfile = targetingClient.currentEndpoint();
                EndpointProfileUser endpointProfileUser = new EndpointProfileUser();
                // The user id becomes an empty string, and the login, registration, name and email
                // attributes are overwritten with false or empty values rather than removed.
                endpointProfileUser.setUserId("");
                endpointProfile.setUser(endpointProfileUser);
                endpointProfile.addAttribute("Is_Logged_In", Collections.singletonList(String.valueOf(false)));
                endpointProfile.addAttribute("Is_Registered", Collections.singletonList(String.valueOf(false)));
                endpointProfile.addAttribute("name", Collections.singletonList(""));
                endpointProfile.addAttribute("email", Collections.singletonList(""));
                // Pushes the modified profile; any exception in this step reaches the error
                // handler below, which only prints it.
                targetingClient.updateEndpointProfile(endpointProfile);
            }
            return Observable.just(aBoolean);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
        }, Throwable::printStackTrace);
    }

    private void googleLogout() {
        if (mGoogleSignInClient != null)
            mGoogleSignInClient.signOut();
    }

    /**
     * Removes the login-related preference keys and then writes the guest id as "loggedInUserId".
     */
    public void clearData() {
        PrefUtils.remove(PicsyApplication.getAppContext(), "isLoggedIn");
        PrefUtils.remove(PicsyApplication.getAppContext(), "referral_link");
        PrefUtils.remove(PicsyApplication.getAppContext(), "isParent");
        PrefUtils.remove(PicsyApplication.getAppContext(), "isIntroDone");
        PrefUtils.remove(PicsyApplication.getAppContext(), "userId");
        PrefUtils.remove(PicsyApplication.getAppContext(), "parentId");
        PrefUtils.remove(PicsyApplication.getAppContext(), "loggedInUserId");
        // The remove above is followed by a put, so "loggedInUserId" ends up holding
        // "Guest_User_Id", or an empty string if no guest id is stored.
        PrefUtils.putString(PicsyApplication.getAppContext(), "loggedInUserId", PrefUtils.getString(PicsyApplication.getAppContext(), "Guest_User_Id", ""));

    }

    /**
     * Clears the book, page, element, image, dashboard, collaboration, profile-photo, print and
     * album tables. The user profile and upload-transaction tables are not in this list; upload
     * transactions are cleared separately by the user-id checks.
     */
    private void deleteAllTable() {
        db.productListDao().deleteAllUserBooks();
        db.userProductPageDao().deleteUserPages();
        db.elementDao().deleteElementsOfBook();
        db.imageTransactionTableDao().deleteImageTransaction();
        db.childDashBoardDao().deleteCollaborationData();
        db.childDashBoardDao().deleteApprovePhoto();
        db.childDashBoardDao().deleteMatchedPhoto();
        db.childDashBoardDao().deletePendingPhoto();
        db.imageUploadDao().deleteAllData();
        db.collaborationDatumDao().deleteAllData();
        db.collaborationDatumPagesDao().deleteAllPages();
        db.profilePhotoDao().deleteProfilePic();
        db.userPhotoPrintDao().deleteAllDetail();
        db.albumDao().deleteAllAlbum();
    }

    /**
     * Static so the logout body can be built without an instance; it sends only the current user
     * id and device id.
     */
    public static Map<String, String> getLogoutParams() {
        Map<String, String> param = new HashMap<>();
        param.put("userid", CommonUtils.getCurrentUserId());
        param.put("device_id", CommonUtils.getDeviceId());
        return param;
    }

    /**
     * Google sign-in path; a non-null task marks the request and its events as "Google".
     */
    @Override
    public Observable<AuthenticateUser> registerUsingGoogleAPI(Task<GoogleSignInAccount> task) {
        return registerUserUsingSocialMedia(task, null);
    }

    /**
     * Facebook sign-in path; the null task marks the request and its events as "Facebook".
     */
    @Override
    public Observable<AuthenticateUser> registerUsingFB(JSONObject jsonObject) {
        return registerUserUsingSocialMedia(null, jsonObject);
    }

    /**
     * Shared social sign-in flow. Which argument is non-null selects the parameter set and the
     * platform label used in every event below.
     */
    private Observable<AuthenticateUser> registerUserUsingSocialMedia(Task<GoogleSignInAccount> completedTask, JSONObject json) {
        return Observable.defer((Callable<ObservableSource<AuthenticateUser>>) () -> apiInterfaceRegistration.userRegistrationSocial(CommonUtils.getHeader(), getSocialParams(completedTask, json)))
                .subscribeOn(Schedulers.io())
                .map(authenticateUser -> {
                    if (authenticateUser.getResponse().getStatus()) {
                        if (authenticateUser.getResponse().getData() != null) {
                            db.picsyUserProfileDao().insertUserProfile(authenticateUser.getResponse().getData());
                            if (!PrefUtils.getString(PicsyApplication.getAppContext(), "userId", "").
                                    equals(authenticateUser.getResponse().getData().getUserid())) {
                                db.uploadImageTransactionDao().deleteAllDetail();
                            }
                            if (!PrefUtils.getString(PicsyApplication.getAppContext(), "lastLoggedInUserId", PrefKeyDef.LAST_LOGGED_IN_USERID_V).
                                    equals(authenticateUser.getResponse().getData().getUserid())) {
                                //delete all data from tables if different user loged in
                                deleteAllTable();
                            }

                            // Registration events and the "registration_done" flag are recorded
                            // only when the server marks the account as newly registered; a
                            // returning user goes straight to the preference write.
                            if (authenticateUser.getResponse().getData().isNew_registered()) {
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "registration_done", true);
                                FaceBookLogEvent.logRegistrationComplted(completedTask != null ? "Google" : "Facebook");
                                CommonUtils.logFirebaseEvent(new Bundle(), "registered", 1);
                                UserProfileTbl userProfileTbl = authenticateUser.getResponse().getData();
                                trackEvents.userRegistration(userProfileTbl.getUserid(), userProfileTbl.getFirstname(),
                                        userProfileTbl.getLastname(), userProfileTbl.getGender(), userProfileTbl.getEmail(),
                                        userProfileTbl.getPhone_number(), "",
                                        "", "", "", 0L, "",
                                        completedTask != null ? "Google" : "Facebook", userProfileTbl.getUserid());
                            }
                            prefManager.setUserProfilePrefs(authenticateUser.getResponse().getData());
                        }
                    }else
                    {
                        Log.e("login: ","NO DATA::::::::");
                    }
                    return authenticateUser;
                })
                .doOnNext(authenticateUser -> {
                    // Unlike login, this step does not check the status, only that data is
                    // non-null, so a response with data but a false status still updates the chat
                    // visitor and analytics.
                    Log.e("login:DM::", "doOnNext");
                    UserProfileTbl userProfileTbl = authenticateUser.getResponse().getData();
                    if (userProfileTbl == null) {
                        return;
                    }
                    registerZohoUser(userProfileTbl);
                    trackEvents.userLogin(completedTask != null ? "Google" : "Facebook", CommonUtils.getCurrentTimeInUTC(), authenticateUser.getResponse().getData().getUserid());
                    trackEvents.userSuperProperties(userProfileTbl.getFirstname(), userProfileTbl.getLastname(),
                            userProfileTbl.getUserid(), userProfileTbl.getEmail(), userProfileTbl.getPhone_number(),
                            userProfileTbl.getDob().equals("0000-00-00") ? "" : userProfileTbl.getDob(), "",
                            "", userProfileTbl.getGender(), userProfileTbl.getReferralCode());
                    // Mixpanel identification here runs regardless of the "event_mixpanel"
                    // preference.
                    refreshTokenToMixPanel();
                    CommonUtils.logFirebaseEvent(new Bundle(), "loggedIn", 2);
                    if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_firebase", true)) {
                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(PicsyApplication.getAppContext());
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.METHOD, "1");
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
                    }
                })
                .retryWhen(observable -> observable.flatMap(
                        throwable -> {
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            }
                            if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            }
                            return Observable.error(throwable);

                        }));
    }

    /**
     * Builds the social sign-in body from the Google account or the Facebook JSON. Google takes
     * precedence if both are given, and endpoint_id is always added.
     */
    private Map<String, String> getSocialParams(Task<GoogleSignInAccount> completedTask, JSONObject json) {
        Map<String, String> param = new HashMap<>();
        if (completedTask != null) {
            try {
                // getResult throws ApiException when the sign-in task failed. The catch leaves the
                // map holding only endpoint_id, and the request is still sent.
                GoogleSignInAccount account = completedTask.getResult(ApiException.class);
                if (account != null) {
                    param.put("firstname", account.getGivenName());
                    param.put("lastname", account.getFamilyName());
                    param.put("email", account.getEmail());
                    param.put("app_user_id", account.getId());
                    param.put("social_platform", "Google");
                    param.put("device_id", CommonUtils.getDeviceId());
                    param.put("social_access_token", account.getIdToken());
                    param.put("device_platform", "android");
                    param.put("device_name", CommonUtils.getDeviceName());
                    param.put("device_access_token", PrefUtils.getString(PicsyApplication.getAppContext(), "FirebaseToken", "1"));
                    param.put("device_os_version", CommonUtils.getDeviceOsVersion());
                    param.put("first_app_open", String.valueOf(PrefUtils.getLong(PicsyApplication.getAppContext(), "first_app_open", 0)));

                }
            } catch (ApiException e) {
                e.printStackTrace();
            }
        } else if (json != null) {
            // The Facebook access token is read from the SDK's current session, not from the JSON
            // object.
            AccessToken token = AccessToken.getCurrentAccessToken();
            try {
                // Missing JSON keys are sent as empty strings; for example, an object without
                // "email" yields email "".
                param.put("firstname", json.has("first_name") ? json.getString("first_name") : "");
                param.put("lastname", json.has("last_name") ? json.getString("last_name") : "");
                param.put("email", json.has("email") ? json.getString("email") : "");
                param.put("app_user_id", json.has("id") ? json.getString("id") : "");
                param.put("social_platform", "Facebook");
                param.put("device_id", CommonUtils.getDeviceId());
                param.put("social_access_token", token.getToken());
                param.put("other_app_data", "");
                param.put("device_platform", "android");
                param.put("device_name", CommonUtils.getDeviceName());
                param.put("device_access_token", PrefUtils.getString(PicsyApplication.getAppContext(), "FirebaseToken", "1"));
                param.put("device_os_version", CommonUtils.getDeviceOsVersion());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        param.put("endpoint_id", getEndPointId());
        return param;
    }


    /**
     * Re-registers the stored push token with the server, but only while a user is logged in.
     */
    @Override
    public Observable<AppVersion> refreshFireBaseToken() {
        // When no user is logged in, the filter drops the single item and the Observable completes
        // without any request or Mixpanel call.
        return Observable.just(1).filter(integer -> prefManager.isAnyUserLogedIn()).flatMap(integer -> {
            refreshTokenToMixPanel();
            // There is no subscribeOn here, so this step, including refreshTokenToMixPanel, runs
            // on the subscriber's thread; a resubscription after token refresh repeats it.
            return apiInterfaceRegistration.updateRefreshToken(CommonUtils.getHeader(), getFireBaseRefreshTokenParams(PrefUtils.getString(PicsyApplication.getAppContext(), "FirebaseToken", "1")));
        }).  retryWhen(observable -> observable.flatMap(
                throwable -> {
                    if (new NetworkError(throwable).isAuthFailure()) {
                        return getAccessToken();
                    }
                    if (new NetworkError(throwable).isAuthNotAcceptable()) {
                        return getAccessToken();
                    }
                    return Observable.error(throwable);

                }));
    }

    /**
     * user_id comes from CommonUtils.getParentId(), and acc_token is whatever token the caller
     * passes in.
     */
    private Map<String, String> getFireBaseRefreshTokenParams(String token) {
        Map<String, String> param = new HashMap<>();
        param.put("device_id", CommonUtils.getDeviceId());
        param.put("user_id", CommonUtils.getParentId());
        param.put("acc_token", token);
        param.put("platform", "android");
        param.put("device_name", CommonUtils.getDeviceName());
        param.put("device_os_version", CommonUtils.getDeviceOsVersion());
        param.put("endpoint_id", getEndPointId());
        return param;
    }


    /**
     * Stores the Google client used by googleLogout; passing null disables that sign-out.
     */
    @Override
    public void setGoogleClient(GoogleSignInClient mGoogleSignInClient) {
        this.mGoogleSignInClient = mGoogleSignInClient;
    }

    @Override
    public Observable<Boolean> userGender(String token) {
        // Uses the Facebook Retrofit client and has no auth retry. It emits true only
        // when the raw HTTP response is 2xx, and the body content is not inspected.
        return GetRetrofitClient.getFacebookClient().create(ApiInterfaceRegistration.class)
                .getUserGender(token).subscribeOn(Schedulers.io())
                .map(responseBodyResponse -> {
                    Log.e("getObservable: ", "");
                    responseBodyResponse.body();
                    return responseBodyResponse.raw().isSuccessful();
                }).doOnNext(response -> {
                    Log.e("userGender: ", "" + response);
                });
    }

    /**
     * Both category queries run synchronously when this method is called, not on subscription, and
     * on the caller's thread.
     */
    @Override
    public Observable<Pair<Boolean, Boolean>> checkCategoryListAvailableInDB() {
        // Each flag is true when getCategory for id 1 or id 2 returns at least one row; the Pair
        // keeps them in that order.
        boolean photoCategoryAvailable = db.categoryListDao().getCategory(1).size() > 0;
        boolean calendarCategoryAvailable = db.categoryListDao().getCategory(2).size() > 0;
       return Observable.just(Pair.create(photoCategoryAvailable,calendarCategoryAvailable));
    }

    /**
     * Flushes buffered tracker events when the owning component is cleared.
     */
    @Override
    public void onClearCalled() {
        trackEvents.flushEvents();
    }

    /**
     * Forwards the screen name to the tracker with the second argument fixed to false.
     */
    @Override
    public void logScreenViewedEvent(String screen_name) {
        trackEvents.screenViewEvent(screen_name, false);

    }

    /**
     * Sends a referral code for the parent user and clears the stored "referralCode" preference
     * when the server reports success.
     */
    @Override
    public Observable<ReferAPI> updateReferralCode(String referralCode) {
        return Observable.just(referralCode).flatMap(stringReferralCode -> {
            Map<String,String> loginParams = new HashMap<>();
            loginParams.put("referral_code",stringReferralCode);
            loginParams.put("user_id",CommonUtils.getParentId());
            // The request is deferred and moved to io, but it has no auth retry, so any error goes
            // straight to the subscriber.
            return Observable.defer((Callable<ObservableSource<ReferAPI>>) () ->
                    apiInterfaceRegistration.referralApi(CommonUtils.getHeader(), loginParams))
                    .subscribeOn(Schedulers.io());
        }).flatMap(referAPI -> {
            // On a false status the stored referral code is kept, so it can be sent again later.
            if(referAPI.getResponse().getStatus()){
                PrefUtils.putString(PicsyApplication.getAppContext(), "referralCode", "");
            }
            return Observable.just(referAPI);
        });
    }

    /**
     * Puts the raw access token string into the Authorization header with no scheme prefix.
     */
    private Map<String, String> getFacebookHeader(AccessToken token) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", token.getToken());
        return headerMap;
    }


    /**
     * Identifies the Mixpanel people profile by the child id, using the token stored under
     * "Mixpanel_Api_Token", and syncs the notification subscription from
     * CommonUtils.isNotificationOn().
     */
    public void refreshTokenToMixPanel() {
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(PicsyApplication.getAppContext(),
                PrefUtils.getString(PicsyApplication.getAppContext(), "Mixpanel_Api_Token", ""));
        mixpanel.getPeople().identify(CommonUtils.getChildId());
        TrackEventsImpl.getInstance().updateNotificationSubscription(CommonUtils.isNotificationOn());

    }

    /**
     * Identifies the same child-id profile before clearing its push registration id, then logs the
     * tracker out; logoutCall runs this after clearData.
     */
    void clearMixPanelToken() {
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(PicsyApplication.getAppContext(),
                PrefUtils.getString(PicsyApplication.getAppContext(), "Mixpanel_Api_Token", ""));
        mixpanel.getPeople().identify(CommonUtils.getChildId());
        mixpanel.getPeople().clearPushRegistrationId();
        trackEvents.logout();

    }


}
