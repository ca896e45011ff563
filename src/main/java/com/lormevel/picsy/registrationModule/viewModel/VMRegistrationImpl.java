/*
 * Drives the registration and sign-in screens by forwarding each request to a DMRegistration data
 * manager and turning its RxJava results into LiveData updates. Each request method subscribes to
 * a data manager stream and posts successes to a dedicated live data field. Failures are mapped
 * through NetworkError onto the shared internetError tag stream, the inherited isServerError flag,
 * or the logoutError code. The manager is created in the constructor and released in onCleared, so
 * the view model's lifetime bounds it. Screens read outcomes only through the getters.
 */
package com.lormevel.picsy.registrationModule.viewModel;

import android.app.Application;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.lormevel.picsy.base.BaseObserver;
import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.registrationModule.dataManager.DMRegistration;
import com.lormevel.picsy.registrationModule.dataManager.DMRegistrationImpl;
import com.lormevel.picsy.registrationModule.model.SlidingImageModel;
import com.lormevel.picsy.registrationModule.pojo.ExtraSignupDetail.ExtraSignUpData;
import com.lormevel.picsy.registrationModule.pojo.createUpdateMemories.CreateMemories;
import com.lormevel.picsy.registrationModule.pojo.forgotPassword.ForgotPassword;
import com.lormevel.picsy.registrationModule.pojo.login.authenticateUser.AuthenticateUser;
import com.lormevel.picsy.registrationModule.pojo.otpVerification.OtpVerification;
import com.lormevel.picsy.registrationModule.pojo.registerNewUser.RegisterNewUser;
import com.lormevel.picsy.registrationModule.pojo.setNewPassword.SetNewPassword;
import com.lormevel.picsy.splashModule.pojo.refer.ReferAPI;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONObject;

public class VMRegistrationImpl extends BaseViewModel implements VMRegistration {

    /**
     * Receives every AuthenticateUser that login emits, with no check on its response field,
     * unlike the registration and OTP paths.
     */
    private MutableLiveData<AuthenticateUser> loginResponse = new MutableLiveData<>();
    private MutableLiveData<Pair<Boolean, String>> forgotPasswordResponse = new MutableLiveData<>();
    private MutableLiveData<RegisterNewUser> onMobileRegistration = new MutableLiveData<>();
    private MutableLiveData<OtpVerification> onOtpVerification = new MutableLiveData<>();
    private MutableLiveData<SetNewPassword> onChangePassword = new MutableLiveData<>();
    /**
     * Filled by forgotPassword when the reply has a non-null response; exposed as
     * onForgotPasswordResponse.
     */
    private MutableLiveData<ForgotPassword> onReceivingNewPassword = new MutableLiveData<>();
    /**
     * Set to true only when a forgot-password reply carries error code Err010; nothing here ever
     * sets it back to false.
     */
    private MutableLiveData<Boolean> onErrorCountryCode = new MutableLiveData<>();
    private MutableLiveData<ExtraSignUpData> extraSignUpResponse = new MutableLiveData<>();
    private MutableLiveData<CreateMemories> logoutResponse = new MutableLiveData<>();
    private MutableLiveData<List<SlidingImageModel>> ListToDisplayInViewPager = new MutableLiveData<>();
    private MutableLiveData<AuthenticateUser> onSocialLogin = new MutableLiveData<>();
    /**
     * One channel for connectivity failures across several requests, whose value is a tag naming
     * the request. postValue keeps only the latest pending value, so two failures posted before
     * the main thread runs are seen as one, carrying the later tag.
     */
    private MutableLiveData<String> internetError = new MutableLiveData<>();
    /**
     * Holds CommonUtils.INTERNET_ERROR or CommonUtils.SERVER_ERROR after a failed logout; other
     * kinds of failure leave it unchanged.
     */
    private MutableLiveData<Integer> logoutError = new MutableLiveData<>();
    private MutableLiveData<Pair<Boolean, Boolean>> live_category = new MutableLiveData<>();
    /**
     * Package-private, unlike the other holders; filled by updateReferralCode.
     */
    MutableLiveData<ReferAPI> onReferralCodeChange = new MutableLiveData<>();
    private DMRegistration dm;

    public VMRegistrationImpl(Application application) {
        super(application);
        // Each view model builds its own DMRegistrationImpl, which onCleared later releases.
        dm = new DMRegistrationImpl();
    }


    /**
     * No subscribeOn is set here, so the login stream is subscribed on the calling thread unless
     * the data manager's stream switches threads itself; callbacks are observed on the main
     * thread.
     */
    public void loginData(String userName, String password, String deviceID) {
        dm.login(userName, password, deviceID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AuthenticateUser>(this) {
                    @Override
                    public void onNext(AuthenticateUser authenticateUser) {
                        loginResponse.postValue(authenticateUser);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer sees the failure first. Connection failures then post
                        // the tag loginData, and server errors raise isServerError; a failure that
                        // is neither reaches only the base observer.
                        super.onError(e);
                        if (new NetworkError(e).isConnectionFailure()) {
                            onNetError().postValue("loginData");
                        } else if (new NetworkError(e).isServerError()) {
                            isServerError().postValue(true);
                        }
                    }
                });
    }


    /**
     * Routes by isMobile. For example, isMobile false with a user name and code sends a
     * forgot-password request, which posts to onForgotPasswordResponse or onErrorCountryCode and
     * never to onUserRegistration.
     */
    public void RegisterMobileOrEmailId(String userName, boolean isMobile, String countryCode) {
        if (isMobile) {
            doMobileEmailRegistration(userName, countryCode);
        } else {
            forgotPassword(userName, countryCode);
        }
    }


    /**
     * Work runs on the io scheduler and results arrive on the main thread. Replies whose response
     * is null are dropped, so observers of onUserRegistration see only replies that carry a
     * response.
     */
    private void doMobileEmailRegistration(String userName, String countryCode) {
        Log.e("doMobileEmailRegistration******", userName);
        dm.registerMobileOrEmail(userName, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RegisterNewUser>(this) {
                    @Override
                    public void onNext(RegisterNewUser registerNewUser) {
                        super.onNext(registerNewUser);
                        if (registerNewUser.getResponse() != null) {
                            onMobileRegistration.postValue(registerNewUser);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only connection failures produce a tag here; other failures go no
                        // further than the base observer.
                        super.onError(e);
                        if (new NetworkError(e).isConnectionFailure()) {
                            internetError.postValue("MOBILE_EMAIL_TAG");
                        }

                    }
                });
    }

    private void forgotPassword(String userName, String countryCode) {
        dm.forgotPassword(userName, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ForgotPassword>(this) {
                    @Override
                    public void onNext(ForgotPassword forgotPassword) {
                        super.onNext(forgotPassword);
                        // A reply is treated as a success when it has a response, otherwise as an
                        // error reply with a code. With response null and errcode Err010, true is
                        // posted to onErrorCountryCode; with response null and any other code,
                        // nothing is posted and the screen gets no update from this request.
                        if (forgotPassword.getResponse() != null) {
                            onReceivingNewPassword.postValue(forgotPassword);
                        } else {
                            if (!forgotPassword.getErrcode().isEmpty()) {
                                if (forgotPassword.getErrcode().equals("Err010")) {
                                    onErrorCountryCode.postValue(true);
                                }
                            }


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Every failure here, not just a connection failure, posts FORGOT_PWD_TAG.
                        internetError.postValue("FORGOT_PWD_TAG");

                    }
                });
    }

    @Override
    public MutableLiveData<Boolean> onErrorCountryCode() {
        return onErrorCountryCode;
    }

    @Override
    public void updateReferralCode(String referralCode) {
        // Subscribes on io but sets no observeOn, so callbacks run on an io thread; postValue
        // still delivers to observers on the main thread.
        dm.updateReferralCode(referralCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<ReferAPI>(this) {
                    @Override
                    public void onNext(ReferAPI referAPI) {
                        super.onNext(referAPI);
                        onReferralCodeChange.postValue(referAPI);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isConnectionFailure()) {
                            internetError.postValue("REFERRAL_API_TAG");
                        } else {
                            isServerError().postValue(true);
                        }
                    }
                });
    }

    @Override
    public MutableLiveData<ReferAPI> onReferralCodeChange() {
        return onReferralCodeChange;
    }

    /**
     * Only replies with a non-null response reach onOtpVerified; the request id is passed to the
     * data manager as given.
     */
    public void otpVerification(String mobile, String countryCode, String otpEntered, String requestId) {
        Log.e("otpVerification******", mobile + countryCode);
        dm.otpVerification(mobile, countryCode, otpEntered, requestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OtpVerification>(this) {
                    @Override
                    public void onNext(OtpVerification otpVerification) {
                        super.onNext(otpVerification);
                        if (otpVerification.getResponse() != null) {
                            onOtpVerification.postValue(otpVerification);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isConnectionFailure()) {
                            internetError.postValue("OTP_VERIFICATION_TAG");
                        }

                    }
                });

    }

    /**
     * Passes all sixteen values straight to setNewPassword in the same order; many are same-typed
     * strings, so a reordering would still compile while swapping their meaning.
     */
    @Override
    public void changePassword(String mobile, String httpRequestCode, String modelName, String androidOSVersion,
                               String fcmID, String messageBrokerID, String phoneMEI, String osType, boolean isNeedToVerify,
                               String password, String reEnteredPassword, String otpEntered, String requestID,
                               boolean isAlreadyExists, boolean isDeltaListView, String packageName) {
        Log.e("changePassword******", mobile + httpRequestCode + modelName + androidOSVersion);
        dm.setNewPassword(mobile, httpRequestCode, modelName, androidOSVersion, fcmID,
                messageBrokerID, phoneMEI, osType, isNeedToVerify, password, reEnteredPassword, otpEntered, requestID, isAlreadyExists, isDeltaListView, packageName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SetNewPassword>(this) {
                    @Override
                    public void onNext(SetNewPassword setNewPassword) {
                        super.onNext(setNewPassword);
                        if (setNewPassword.getResponse() != null) {
                            onChangePassword.postValue(setNewPassword);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isConnectionFailure()) {
                            // Connection failures reuse FORGOT_PWD_TAG, the same tag the
                            // forgot-password request posts, so the tag alone does not tell the
                            // two requests apart.
                            internetError.postValue("FORGOT_PWD_TAG");
                        }

                    }
                });
    }

    @Override
    public void extraSignUpDetails() {
        Log.e("extraSignUpDetails*****", "");
        dm.getExtraSignUpDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExtraSignUpData>(this) {
                    @Override
                    public void onNext(ExtraSignUpData extraSignUpData) {
                        super.onNext(extraSignUpData);
                        extraSignUpResponse.postValue(extraSignUpData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isNotFound()) {
                            isServerError().postValue(true);
                        }
                    }
                });

    }

    @Override
    public void logout() {
        dm.logoutCall()
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<CreateMemories>(this) {
                    @Override
                    public void onNext(CreateMemories createMemories) {
                        super.onNext(createMemories);
                        logoutResponse.postValue(createMemories);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isConnectionFailure()) {
                            logoutError.postValue(CommonUtils.INTERNET_ERROR);
                        } else if (new NetworkError(e).isServerError()) {
                            logoutError.postValue(CommonUtils.SERVER_ERROR);
                        }
                    }
                });
    }

    @Override
    public MutableLiveData<AuthenticateUser> getLoginResponse() {
        return loginResponse;
    }

    @Override
    public MutableLiveData<RegisterNewUser> onUserRegistration() {
        return onMobileRegistration;
    }

    @Override
    public MutableLiveData<OtpVerification> onOtpVerified() {
        return onOtpVerification;
    }

    @Override
    public MutableLiveData<SetNewPassword> onChangePassword() {
        return onChangePassword;
    }

    @Override
    public MutableLiveData<ForgotPassword> onForgotPasswordResponse() {
        return onReceivingNewPassword;
    }

    @Override
    public MutableLiveData<String> onNetError() {
        return internetError;
    }

    @Override
    public MutableLiveData<ExtraSignUpData> extraSignUpResponse() {
        return extraSignUpResponse;
    }

    @Override
    public MutableLiveData<CreateMemories> onLogout() {
        return logoutResponse;
    }

    @Override
    public MutableLiveData<List<SlidingImageModel>> getListToDisplayInViewPager() {
        return ListToDisplayInViewPager;
    }

    @Override
    public MutableLiveData<AuthenticateUser> onSocialLogin() {
        return onSocialLogin;
    }

    @Override
    public void imagesToSetInViewPager() {
        dm.imagesListToSetInViewPager()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SlidingImageModel>>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<SlidingImageModel> slidingImageModelList) {
                        super.onNext(slidingImageModelList);
                        ListToDisplayInViewPager.postValue(slidingImageModelList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public void registerUsingGoogle(Task<GoogleSignInAccount> completedTask) {
        dm.registerUsingGoogleAPI(completedTask)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AuthenticateUser>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(AuthenticateUser googleAuthenticate) {
                        super.onNext(googleAuthenticate);
                        onSocialLogin.postValue(googleAuthenticate);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isNotFound()) {
                            isServerError().postValue(true);
                        } else if (new NetworkError(e).isConnectionFailure()) {
                            onNetError().postValue("REGISTER_USING_GOOGLE");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });


    }

    @Override
    public void registerUsingFB(JSONObject object) {
        dm.registerUsingFB(object)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AuthenticateUser>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(AuthenticateUser authenticateUser) {
                        super.onNext(authenticateUser);
                        onSocialLogin.postValue(authenticateUser);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isNotFound()) {
                            isServerError().postValue(true);
                        } else if (new NetworkError(e).isConnectionFailure()) {
                            onNetError().postValue("REGISTER_USING_FACEBOOK");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public MutableLiveData<Integer> logoutError() {
        return logoutError;
    }

    @Override
    public void setGoogleClient(GoogleSignInClient googleClient) {
        // Only forwards the client; the view model keeps no reference to it.
        dm.setGoogleClient(googleClient);
    }

    @Override
    public void userGender(String gender) {
        dm.userGender(gender)
                .subscribe(new BaseObserver<Boolean>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (new NetworkError(e).isNotFound()) {
                            isServerError().postValue(true);
                        } else if (new NetworkError(e).isConnectionFailure()) {
                            onNetError().postValue("REGISTER_USING_FACEBOOK");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @Override
    public void checkCategoryListAvailableInDB() {
        dm.checkCategoryListAvailableInDB()
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Pair<Boolean, Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pair<Boolean, Boolean> b) {
                        live_category.postValue(b);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public MutableLiveData<Pair<Boolean, Boolean>> live_category_available() {
        return live_category;
    }

    @Override
    public void logScreenViewedEvent(String screenName) {
        // Delegates directly; nothing is returned or posted.
        dm.logScreenViewedEvent(screenName);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        dm.onClearCalled();
    }
}
