/*
 * Retrofit declaration for a form-encoded POST that redeems a voucher code. It sends
 * caller-supplied headers and fields and emits the parsed RedeemVoucherCode as an RxJava
 * Observable.
 */
package com.lormevel.picsy.collaborationGift.apiInterface;

import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.RedeemVoucherCode;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ApiInterfaceCollaboration {
    
    @FormUrlEncoded
    @POST("api/partner/redeemVoucherCode")
    Observable<RedeemVoucherCode> validateVoucherCode(@HeaderMap Map<String, String> headers, @FieldMap HashMap<String, String> map);
    
    
}
