/*
 * Declares the Retrofit endpoints for album work: listing albums, fetching one album or its
 * photos, and adding, editing or deleting albums or adding photos to one. Every call takes the
 * request headers as a map and returns an RxJava Observable. The POST calls send their parameters
 * as form-encoded fields.
 */
package com.lormevel.picsy.album.apiManager;

import com.lormevel.picsy.album.pojo.AlbumResponse;
import com.lormevel.picsy.album.pojo.addAlbum.AddAlbumResponse;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.ApprovedPhoto;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterfaceAlbum {
    /*---------------------------------- ALBUM SPECIFIC API --------------------------------------------*/

    @GET("api/album/getalbums/{ChildId}")
    Observable<AlbumResponse> getAlbums(@HeaderMap Map<String, String> headers, @Path("ChildId") String childId);

    /**
     * Same endpoint as getAlbums; the only difference is the added shared query parameter.
     */
    @GET("api/album/getalbums/{ChildId}")
    Observable<AlbumResponse> getSharedAlbums(@HeaderMap Map<String, String> headers, @Path("ChildId") String childId, @Query("shared") int shared);


    @FormUrlEncoded
    @POST("api/album/editalbum")
    Observable<AlbumResponse> editAlbum(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/album/deletealbum")
    Observable<AlbumResponse> deleteAlbum(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    /**
     * The path segment is filled from childId, and album_id is appended as a query parameter.
     */
    @GET("api/album/getalbums/{UserID}")
    Observable<AlbumResponse> getAlbumSpecificAlbum(@HeaderMap Map<String, String> headers, @Path("UserID") String childId, @Query("album_id") String albumId);

    /**
     * The fixed status and sort queries stay in the path and Retrofit appends album_id after them,
     * so the request carries all three.
     */
    @GET("api/userphotos/getuserphotos/{ChildId}?status=A&sort=photo_uploaded_date:desc")
    Observable<ApprovedPhoto> getAlbumSpecificPhotos(@HeaderMap Map<String, String> headers, @Path("ChildId") String childId, @Query("album_id") String albumId);

    @FormUrlEncoded
    @POST("api/album/addalbum")
    Observable<AddAlbumResponse> addAlbum(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/album/addPhotos")
    Observable<AlbumResponse> addPhotosToAlbum(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);
}
