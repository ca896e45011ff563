/*
 * Contract for the registration screens' view model. Request methods start login, sign-up, OTP,
 * password, referral, social sign-in, logout and lookup work, and each result comes back through a
 * matching live data getter rather than a return value. Callers observe the getters and then
 * invoke the request methods. onNetError carries a text tag naming the failed request, while
 * logoutError carries an integer code.
 */
package com.lormevel.picsy.registrationModule.viewModel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.lormevel.picsy.base.BaseVM;
import com.lormevel.picsy.registrationModule.model.SlidingImageModel;
import com.lormevel.picsy.registrationModule.pojo.ExtraSignupDetail.ExtraSignUpData;
import com.lormevel.picsy.registrationModule.pojo.createUpdateMemories.CreateMemories;
import com.lormevel.picsy.registrationModule.pojo.forgotPassword.ForgotPassword;
import com.lormevel.picsy.registrationModule.pojo.login.authenticateUser.AuthenticateUser;
import com.lormevel.picsy.registrationModule.pojo.otpVerification.OtpVerification;
import com.lormevel.picsy.registrationModule.pojo.registerNewUser.RegisterNewUser;
import com.lormevel.picsy.registrationModule.pojo.setNewPassword.SetNewPassword;
import com.lormevel.picsy.splashModule.pojo.refer.ReferAPI;

import java.util.List;

import org.json.JSONObject;

public interface VMRegistration extends BaseVM {

    void loginData(String userName, String password, String deviceID);

    /**
     * In VMRegistrationImpl, isMobile true starts a registration request, while false sends the
     * same arguments as a forgot-password request, answered through onForgotPasswordResponse or
     * onErrorCountryCode.
     */
    void RegisterMobileOrEmailId(String userName, boolean isMobile, String countryCode);

    void otpVerification(String mobile, String countryCode, String otpEntered, String requestId);

    /**
     * Takes device, messaging and verification details along with the password pair; the outcome
     * arrives through onChangePassword.
     */
    void changePassword(String mobile, String httpRequestCode, String modelName, String androidOSVersion,
                        String fcmID, String messageBrokerID, String phoneMEI, String osType, boolean isNeedToVerify,
                        String password, String reEnteredPassword, String otpEntered, String requestID,
                        boolean isAlreadyExists, boolean isDeltaListView, String packageName);


    void extraSignUpDetails();

    void logout();

    MutableLiveData<AuthenticateUser> getLoginResponse();

    MutableLiveData<RegisterNewUser> onUserRegistration();

    MutableLiveData<OtpVerification> onOtpVerified();

    MutableLiveData<ReferAPI> onReferralCodeChange();

    MutableLiveData<SetNewPassword> onChangePassword();

    /**
     * Emits a tag string naming the request that failed for lack of connectivity, such as
     * "loginData" or "OTP_VERIFICATION_TAG", so an observer can tell which call it was.
     */
    MutableLiveData<String> onNetError();

    MutableLiveData<Boolean> onErrorCountryCode();

    MutableLiveData<ExtraSignUpData> extraSignUpResponse();

    MutableLiveData<CreateMemories> onLogout();

    MutableLiveData<ForgotPassword> onForgotPasswordResponse();

    MutableLiveData<List<SlidingImageModel>> getListToDisplayInViewPager();

    /**
     * Shared by Google and Facebook sign-in; both post their AuthenticateUser here.
     */
    MutableLiveData<AuthenticateUser> onSocialLogin();

    /**
     * Carries an integer error code after a failed logout, not a text tag.
     */
    MutableLiveData<Integer> logoutError();

    void imagesToSetInViewPager();

    void registerUsingGoogle(Task<GoogleSignInAccount> completedTask);

    void registerUsingFB(JSONObject object);

    void setGoogleClient(GoogleSignInClient googleClient);

    void userGender(String gender);

    void updateReferralCode(String referralCode);

    void checkCategoryListAvailableInDB();

    /**
     * Pair of two flags from the data manager's category check, posted unchanged.
     */
    MutableLiveData<Pair<Boolean, Boolean>> live_category_available();

    void logScreenViewedEvent(String screenName);
}
