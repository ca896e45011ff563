/*
 * Declares Retrofit endpoints that fetch photos from the app's own server and from several photo
 * services. Each endpoint returns an RxJava Observable that makes the request when subscribed. The
 * caller passes headers, tokens and form fields on each call as maps or query values, so no
 * authentication state is kept here. Most responses are parsed into model classes. A few return
 * the raw Response<ResponseBody>, so the caller reads the status and body itself.
 */
package com.lormevel.picsy.imagePickerModule.apiManager;

import com.google.gson.JsonObject;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.ApprovedPhoto;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.MatchedPhoto;
import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.SchoolPhoto;
import com.lormevel.picsy.imagePickerModule.pojo.Google.GoogleAccessToken.GoogleAccessToken;
import com.lormevel.picsy.imagePickerModule.pojo.Google.GoogleAlbumDetail.GoogleAlbumDetail;
import com.lormevel.picsy.imagePickerModule.pojo.Google.GooglePhotoDetail.GooglePhotoDetail;
import com.lormevel.picsy.imagePickerModule.pojo.GoogleNew.googleAlbums.GoogleAlbums;
import com.lormevel.picsy.imagePickerModule.pojo.GoogleNew.googleMediaItems.GoogleMediaItemData;
import com.lormevel.picsy.imagePickerModule.pojo.GoogleNew.googleMediaItems.GoogleMediaItems;
import com.lormevel.picsy.imagePickerModule.pojo.GoogleNew.sharedAlbums.SharedAlbum;
import com.lormevel.picsy.imagePickerModule.pojo.GoogleNew.singleAlbumDetail.SingleAlbumDetails;
import com.lormevel.picsy.imagePickerModule.pojo.facebook.folders.FolderResponse;
import com.lormevel.picsy.imagePickerModule.pojo.facebook.images.FolderImagesResponse;
import com.lormevel.picsy.imagePickerModule.pojo.instagram.tokenResponse.TokenResponse;
import com.lormevel.picsy.imagePickerModule.pojo.instagram.userMediaResponse.UserMediaResponse;
import com.lormevel.picsy.imagePickerModule.pojo.instagram.userResponse.UserInstaResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterfaceImages {
    /**
     * The text after {ChildId} contains no '?', so Retrofit keeps the fixed status and sort text
     * as part of the path rather than as query parameters.
     */
    @GET("api/userphotos/getuserphotos/{ChildId}&status=A&sort=photo_uploaded_date:desc")
    Observable<ApprovedPhoto> getApprovedPhotoApi(@HeaderMap Map<String, String> map, @Path("ChildId") String childId );


    /**
     * The URL already carries update_last_seen with an empty value. SchoolId and sort are appended
     * after it as further query parameters, and Retrofit leaves out either one when its value is
     * null.
     */
    @GET("api/userphotos/getusermatchphotos/{ChildId}?update_last_seen=")
    Observable<MatchedPhoto> getMatchedPhotoApi(@HeaderMap Map<String, String> header, @Path("ChildId") String childId,
                                                @Query("SchoolId") String schoolId,
                                                @Query("sort") String sortValue);

    /**
     * userId is added as a user_id query value after the fixed user_id already in the path. start
     * and limit go out as two more query values.
     */
    @GET("api/school/getschoolphotos/{schoolId}?user_id")
    Observable<SchoolPhoto> getSchoolPhotoApi(@HeaderMap Map<String, String> header, @Path("schoolId") String id,
                                              @Query("user_id") String userId,
                                              @Query("start") long startingPoint, @Query("limit") int limit);

    /**
     * Each map entry becomes a URL-encoded form field in the POST body.
     */
    @FormUrlEncoded
    @POST("oauth/access_token")
    Observable<TokenResponse> getInstaRefreshToken(@FieldMap Map<String, String> params);


    @GET("v1/users/{sessionId}?access_token=")
    Observable<UserInstaResponse> getInstagramUserDetails(@Path("sessionId") String userId,@Query("access_token") String accessKey);

    @GET("v1/users/self/media/recent/?access_token=")
    Observable<UserMediaResponse> getInstaUserMediaList(@Query("access_token") String accessKey);


    /**
     * Headers and form fields come from separate maps: params supplies the request headers and
     * params1 the form body.
     */
    @FormUrlEncoded
    @POST("oauth2/v3/token")
    Observable<GoogleAccessToken> getRefreshAccessToken(@HeaderMap Map<String, String> params,@FieldMap Map<String, String> params1);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL. The same holds for the other slash-prefixed paths here.
     */
    @GET("/v1/mediaItems/{mediaItemId}")
    Observable<GoogleMediaItemData> getSingleMediaItem(@HeaderMap Map<String, String> params,@Path("mediaItemId") String id);

    @GET("v1/sharedAlbums")
    Observable<SharedAlbum> getUserSharedAlbums(@HeaderMap Map<String, String> params);

    @GET("v1/albums/{albumId}")
    Observable<SingleAlbumDetails> getGooglePhotosAlbumDetail(@HeaderMap Map<String, String> params, @Path("albumId") String id);

    /**
     * The fields value limits each returned feed entry to the listed parts.
     */
    @GET("data/feed/api/user/default?alt=json&fields=entry(gphoto:id,title,gphoto:numphotos,media:group(media:content))")
    Observable<GoogleAlbumDetail> getGoogleFolderDetails(@HeaderMap Map<String, String> params);

    /**
     * The response is left unparsed, so the caller reads the status code and the raw body.
     */
    @GET("data/feed/api/all")
    Observable<Response<ResponseBody>> getExifInfo(@HeaderMap Map<String, String> params);

    /**
     * start-index and max-results select a window of the album feed. A null kind is left out of
     * the query.
     */
    @GET("data/feed/api/user/default/albumid/{id}?alt=json&imgmax=d")
    Observable<GooglePhotoDetail> getGooglePhotosDetails(@HeaderMap Map<String, String> params, @Path("id") String id,
                                                         @Query("start-index") int startIndex,
                                                         @Query("max-results") int maxLimit,
                                                         @Query("kind") String kind
    );


    /**
     * Fixed to the first ten entries of the album, and returned raw.
     */
    @GET("data/feed/api/user/default/albumid/{id}?alt=json&imgmax=d&start-index=1&max-results=10")
    Observable<Response<ResponseBody>> getGooglePhotosDetailsN(@HeaderMap Map<String, String> params, @Path("id") String id);

    @GET
    Observable<Response<ResponseBody>> downloadGoogleMediaItemUrl(@HeaderMap Map<String, String> params, @Url String url);

    @GET("/v1/mediaItems")
    Observable<GoogleMediaItems> getAllMediaWithoutFilter(@HeaderMap Map<String, String> params);

    /**
     * The access token travels as a query parameter, and fields restricts which photo data comes
     * back.
     */
    @GET("{Facebook_id}/photos?fields=height,width,images,link,created_time")
    Observable<FolderImagesResponse> getUserFBPhotos(@Path("Facebook_id") String userId, @Query("access_token") String accessToken);

    @GET("{user_id}/albums?fields=count,created_time,id,name,link,picture")
    Observable<FolderResponse> getUserFBAlbums(@Path("user_id") String userId, @Query("access_token") String accessToken);

    @GET("{folder_id}/photos?fields=height,width,images,link,created_time,picture")
    Observable<FolderImagesResponse> getUserFBPhotosFromAlbumId(@Path("folder_id") String userId, @Query("access_token") String accessToken);


    @GET("v1/albums")
    Observable<GoogleAlbums> getUserGooglePhotosAlbum(@HeaderMap Map<String, String> params);

    /**
     * Uses the same endpoint as getFilteredGooglePhotosMedia below. This one sends the body as
     * form fields, while that one sends a JSON object.
     */
    @FormUrlEncoded
    @POST("v1/mediaItems:search")
    Observable<GoogleMediaItems> getUserGooglePhotosMedia(@HeaderMap Map<String, String> params,@FieldMap Map<String, String> body);

    @POST("v1/mediaItems:search")
    Observable<GoogleMediaItems> getFilteredGooglePhotosMedia(@HeaderMap Map<String, String> params, @Body JsonObject object);

    /**
     * start is fixed at 0 in the URL and limit comes from the argument, so every call asks from
     * the first item.
     */
    @GET("api/userphotos/getfavouritephotos/{ChildId}?start=0&limit=")
    Observable<SchoolPhoto> getUserFavouritePhotos(@HeaderMap Map<String, String> header,
                                                   @Path("ChildId") String childId,
                                                   @Query("limit") int limit);


}
