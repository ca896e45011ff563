package com.lormevel.picsy.accountmodule.apiManager;

import com.lormevel.picsy.registrationModule.pojo.login.authenticateUser.AuthenticateUser;
import com.lormevel.picsy.registrationModule.pojo.otpVerification.OtpVerification;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/*******************************************************************************
 * Name - ApiInterfaceAccount
 *
 * We are using retrofit library to connect with server. This is mainly
 * responsible to connect with online server api for account module.
 ******************************************************************************/

public interface ApiInterfaceAccount {
    // Save edited data to online server
    @FormUrlEncoded
    @POST("api/user/edituser")
    Observable<AuthenticateUser> editUserProfile(@HeaderMap Map<String, String> headerValues, @FieldMap Map<String, String> requestBody);

    // Verify otp
    @FormUrlEncoded
    @POST("api/user/verifyotp")
    Observable<Response<OtpVerification>> saveVerifyotpData(@HeaderMap Map<String, String> headerValues, @FieldMap Map<String, String> requestBody);

    // Verify account
    @FormUrlEncoded
    @POST("api/user/verifyAccount")
    Observable<Response<OtpVerification>> saveverifyAccountData(@HeaderMap Map<String, String> headerValues, @FieldMap Map<String, String> requestBody);
}
