/*
 * Declares the Retrofit HTTP endpoints the app calls to get an access token, key data, mobile
 * string constants, deep links, product and personalisation data and app version data, and to post
 * debug records. Each method returns an RxJava Observable, so a request is sent only when
 * something subscribes, and the Retrofit instance must have an RxJava call adapter to build these
 * methods. Paths are relative to that instance's base URL. Every call except the token request
 * takes its headers as a map, so the caller supplies any authorisation header on each call.
 */
package com.lormevel.picsy.splashModule.apiManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lormevel.picsy.gsonModel.accessToken.AccessToken;
import com.lormevel.picsy.photoPrint.pojo.ProductPersonalizeResponse;
import com.lormevel.picsy.splashModule.pojo.AppVersion;
import com.lormevel.picsy.splashModule.pojo.AwsData.AwsData;
import com.lormevel.picsy.splashModule.pojo.DeepLink.DeepLinkDetail;
import com.lormevel.picsy.splashModule.pojo.MobileStringConstants.MobileStringConstantData;
import com.lormevel.picsy.splashModule.pojo.TokenRequest;
import com.lormevel.picsy.splashModule.pojo.product.ProductResponse;
import com.lormevel.picsy.splashModule.pojo.versioning.Example;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterfaceSplash {

    //get access token
    @POST("api/token")
    Observable<AccessToken> getAccessToken(@Body TokenRequest request);

    //get AWSdata
    @GET("api/common/getapikeys")
    Observable<AwsData> fetchAwsData(@HeaderMap Map<String, String> headers);

    /**
     * Fetches the whole constant set; the variant below narrows it by date and language.
     */
    @GET("api/common/getmobileconstants")
    Observable<MobileStringConstantData> getmobileconstants(@HeaderMap Map<String, String> headers);

    /**
     * last_modified_date and language_id are appended as query parameters. Retrofit leaves out a
     * query parameter whose value is null, which can only happen to the date here because
     * language_id is a primitive int.
     */
    @GET("api/common/getmobileconstants?")
    Observable<MobileStringConstantData> getmobileconstantsUPdated(
            @HeaderMap Map<String, String> headers,
            @Query(value = "last_modified_date") String last_modified_date,
            @Query(value = "language_id") int language_id
    );

    //get deeplinks
    @GET("api/common/getDeepLinks")
    Observable<DeepLinkDetail> getDeepLinkData(@HeaderMap Map<String, String> headers);

    //Get Product Data
    @GET("api/products/getproducts")
    Observable<ProductResponse> fetchProducts(@HeaderMap Map<String, String> headers);

    //Get Specific Product Data
    @GET("api/products/getproductpersonalisationdata/{productId}")
    Observable<ProductPersonalizeResponse> fetchSpecificProduct(@HeaderMap Map<String, String> headers,
                                                               @Path("productId") long productId);

    //Get App Version
    @GET("api/common/getappversion/android")

    Observable<AppVersion> getAppVersion(@HeaderMap Map<String, String> headers);

    //Get App Version
    @GET("api/common/getappversiondata")
    Observable<Example>fetchVersioning(@HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST("api/common/debugapi")
    Observable<JsonObject> postDebugger(@HeaderMap Map<String, String> headers,
                                        @FieldMap Map<String, JsonArray> sendDebug
    );
}
