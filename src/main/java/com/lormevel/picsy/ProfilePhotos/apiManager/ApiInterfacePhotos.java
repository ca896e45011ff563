/*
 * Declares the Retrofit endpoints for a user's profile photos: upload an image, mark one as the
 * profile picture, delete photos, and fetch the photo list. Each call takes its request headers as
 * a map and returns an RxJava Observable that emits the parsed response body. The mark and delete
 * calls share the CreateMemories response type.
 */
package com.lormevel.picsy.ProfilePhotos.apiManager;

import com.lormevel.picsy.ProfilePhotos.pojo.CreateUpdateMemories.CreateMemories;
import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.ProfilePhoto;
import com.lormevel.picsy.ProfilePhotos.pojo.UploadImageEnd.UploadImageEnd;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiInterfacePhotos {

    /**
     * Sent as multipart form data, with the image and the user fields as separate parts. A
     * MultipartBody.Part carries its own part name, so its @Part names none.
     */
    @Multipart
    @POST("api/userphotos/fileupload")
    Observable<UploadImageEnd> postImage(@HeaderMap Map<String, String> headers, @Part MultipartBody.Part photo, @Part("userid") String userId, @Part("uploaded_by") String uploadedBy, @Part("uploaded_by_type") String uploadedByType, @Part("uuid") String uuid);

    /**
     * The param map is sent as form-encoded fields, one field per entry, with each key used as the
     * field name.
     */
    @FormUrlEncoded
    @POST("api/userphotos/markprofilepicture")
    Observable<CreateMemories> makeProfilePicServerCall(@HeaderMap Map<String,String> header, @FieldMap HashMap<String,String> param);

    /**
     * Uses the same form-encoded shape as the mark call, and its reply is parsed into the same
     * type.
     */
    @FormUrlEncoded
    @POST("api/userphotos/deleteuserprofilephotos")
    Observable<CreateMemories> deletePhoto(@HeaderMap Map<String,String> header, @FieldMap HashMap<String,String> deletePhotos);

    /**
     * childId fills the {childId} path segment, which Retrofit URL-encodes by default.
     */
    @GET("api/userphotos/getuserprofilephotos/{childId}")
    Observable<ProfilePhoto> getProfilePhoto(@HeaderMap Map<String, String> headers, @Path("childId") String childId);
}
