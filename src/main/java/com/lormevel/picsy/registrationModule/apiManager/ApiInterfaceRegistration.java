/*
 * Declares the Retrofit endpoints for sign-up fields, password setting and reset, OTP, login,
 * social registration, token refresh, logout and referral, each returning an RxJava Observable
 * whose JSON body is converted to the named response type. Most POST calls are form-encoded: every
 * entry of the field map becomes a form field and every entry of the header map a request header,
 * so the caller assembles both for each request. Paths are relative to the base URL the Retrofit
 * instance was built with.
 */
package com.lormevel.picsy.registrationModule.apiManager;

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

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Interface provide methods for specific API.
 */
public interface ApiInterfaceRegistration {

    /**
     * Plain GET with no body, so all request context travels in the header map.
     */
    @GET("api/school/getsignupextrafields")
    Observable<ExtraSignUpData> getExtraSignUpDetails(@HeaderMap Map<String, String> header);

    /**
     * The userId is substituted into the path and URL-encoded by default, so an id of 123 requests
     * 123/fields=gender; wrapping in Response gives the raw body and status, so a non-2xx reply
     * arrives as a value instead of an error.
     */
    @GET("{userid}/fields=gender")
    Observable<Response<ResponseBody>> getUserGender(@Path("userid") String userId);

    /**
     * Shares the SetNewPassword response type with resetNewPassword below; an HTTP error status
     * surfaces through onError rather than as a parsed body.
     */
    @FormUrlEncoded
    @POST("api/user/setpassword")
    Observable<SetNewPassword> setNewPassword(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/user/resetPassword")
    Observable<SetNewPassword> resetNewPassword(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/user/forgotpassword")
    Observable<ForgotPassword> forgotPassword(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/user/registeruser")
    Observable<RegisterNewUser> userMobileEmailRegistration(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/user/verifyotp")
    Observable<OtpVerification> userOtpVerification(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/user/login")
    Observable<AuthenticateUser> userLogin(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/user/registerusersocial")
    Observable<AuthenticateUser> userRegistrationSocial(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/user/refreshMobileAccessToken")
    Observable<AppVersion> updateRefreshToken(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/user/logout")
    Observable<CreateMemories> logoutAPI(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/user/refer")
    Observable<ReferAPI> referralApi(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> params);
}
