/*
 * Declares the Retrofit endpoints for the approve/reject photo feature: one for the first page of
 * a child's pending matched photos, one for following pages, one for profile photos, and a form
 * post for photo decisions. Every call takes its header map per request and returns an RxJava
 * Observable, so headers are read fresh on each call.
 */
package com.lormevel.picsy.approveRejectPhotos.apiManager;

import com.lormevel.picsy.approveRejectPhotos.pojo.ProfilePhoto.ProfilePhoto;
import com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.UserPendingMatchedPhotos;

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
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterfaceApproveReject {

    @GET("api/userphotos/getUserPendingMatchedphotos/{ChildId}")
    Observable<UserPendingMatchedPhotos> getUserPendingApprovePhotos(@HeaderMap Map<String, String> header, @Path("ChildId") String ChildId, @Query("start") int start, @Query("limit") int limit);

    /**
     * The whole endpoint comes from urlStr, resolved against the client's base URL, so the start
     * and limit values must already be in the link.
     */
    @GET
    Observable<UserPendingMatchedPhotos> getUserPendingApprovePhotos(@Url String urlStr, @HeaderMap Map<String, String> header);

    @GET("api/userphotos/getuserprofilephotos/{ChildId}")
    Observable<ProfilePhoto> getUserProfilePhotos(@HeaderMap Map<String, String> header, @Path("ChildId") String ChildId);


    /**
     * Wrapped in Response so the caller checks HTTP success itself; a non-2xx reply arrives as a
     * value rather than as an error.
     */
    @FormUrlEncoded
    @POST("api/userphotos/updatematchedphotos")
    Observable<Response<ResponseBody>> postUserApprovedRejectPhotos(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> postParam);
}
