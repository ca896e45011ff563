/*
 * Declares the data operations behind registration and sign-in: sign-up fields, password setting
 * and reset, OTP, email or mobile login, Facebook and Google sign-in, token refresh, logout,
 * referral, onboarding images and a category check. Each call either returns an RxJava Observable
 * or returns nothing. Callers pass plain values, and building request headers and form fields is
 * left to implementations.
 */
package com.lormevel.picsy.registrationModule.dataManager;

import android.util.Pair;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.lormevel.picsy.registrationModule.model.SlidingImageModel;
import com.lormevel.picsy.registrationModule.pojo.ExtraSignupDetail.ExtraSignUpData;
import com.lormevel.picsy.registrationModule.pojo.createUpdateMemories.CreateMemories;
import com.lormevel.picsy.registrationModule.pojo.forgotPassword.ForgotPassword;
import com.lormevel.picsy.registrationModule.pojo.login.authenticateUser.AuthenticateUser;
import com.lormevel.picsy.registrationModule.pojo.otpVerification.OtpVerification;
import com.lormevel.picsy.registrationModule.pojo.registerNewUser.RegisterNewUser;
import com.lormevel.picsy.registrationModule.pojo.setNewPassword.SetNewPassword;
import com.lormevel.picsy.splashModule.pojo.AppVersion;
import com.lormevel.picsy.splashModule.pojo.refer.ReferAPI;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

public interface DMRegistration {

    Observable<ExtraSignUpData> getExtraSignUpDetails();

    /**
     * Takes sixteen positional parameters, most of them adjacent Strings, with booleans in the
     * ninth, fourteenth and fifteenth places, so swapping two arguments still compiles; keep call
     * sites in this exact order.
     */
    Observable<SetNewPassword> setNewPassword(String firstName, String lastName, String emailOrMobile, String otp, String requestId, String DOB, String gender, String question, boolean isUpdateOnNewsLetter, String answer, String parentFirstName, String parentLastName, String parentEmailOrMobile, boolean isTermsAccepted, boolean isSMSLetter, String plainPassword);

    /*Observable Function to request a password reset*/
    Observable<ForgotPassword> forgotPassword(String mailOrMobileNumber, String fireBaseToken);

    Observable<RegisterNewUser> registerMobileOrEmail(String mobileOrEmail, String fireBaseToken);

    Observable<OtpVerification> otpVerification(String mailOrMobileNumber, String fireBaseToken, String otp, String requestId);

    void logScreenViewedEvent(String screenName);

    Observable<AuthenticateUser> login(String mobileOrEmail, String password, String fireBaseToken);

    /**
     * Receives the raw JSONObject, so reading its fields happens inside the implementation.
     */
    Observable<AuthenticateUser> registerUsingFB(JSONObject obj);

    /**
     * Takes the Google sign-in Task itself rather than an account, so the implementation handles
     * both its result and its failure.
     */
    Observable<AuthenticateUser> registerUsingGoogleAPI(Task<GoogleSignInAccount> completedTask);

    void setGoogleClient(GoogleSignInClient googleSignInClient);

    Observable<AppVersion> refreshFireBaseToken();

    Observable<Boolean> userGender(String imagePath);

    Observable<CreateMemories> logoutCall();

    Observable<ReferAPI> updateReferralCode(String referralCode);

    Observable<List<SlidingImageModel>> imagesListToSetInViewPager();

    /*Method to check whether categories list is available in DB*/
    Observable<Pair<Boolean, Boolean>> checkCategoryListAvailableInDB();

    /**
     * Void and synchronous, unlike the Observable calls above.
     */
    void onClearCalled();
}
