/*
 * Declares the Retrofit endpoints behind a child's dashboard. They cover the dashboard data,
 * matched, pending, approved and school photos, school filters and report comments, plus form
 * posts that report, favourite, approve or reject, and delete photos. Every method takes its
 * headers as a map, so callers supply them on each call. Every method returns an RxJava Observable
 * that emits the parsed response body. Ids go into the URL path; other values are added as query
 * parameters or, for the POST calls, as form fields.
 */
package com.lormevel.picsy.dashBoardChild.apiManager;

import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.ApprovedPhoto;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.UpdateYearBookPageStatus.UpdateYearBookPageStatus;
import com.lormevel.picsy.dashBoardChild.pojo.FilterDetail.FilterDetail;
import com.lormevel.picsy.dashBoardChild.pojo.GetDashboardData;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.MatchedPhoto;
import com.lormevel.picsy.dashBoardChild.pojo.ReportWrongPhoto.ReportWorngPhoto;
import com.lormevel.picsy.dashBoardChild.pojo.createUpdateMemories.CreateMemories;
import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.SchoolPhoto;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiInterfaceChildDashBoard {

    @GET("api/common/getdashboard/{ChildId}")
    Observable<GetDashboardData> getChildDasBoardApi(
            @HeaderMap Map<String, String> headers,
            @Path("ChildId") String childId,
            @Query("school_id") String school_id);

    /**
     * The template already carries an empty update_last_seen query value, and Retrofit appends the
     * SchoolId parameter after it, so both reach the server.
     */
    @GET("api/userphotos/getusermatchphotos/{ChildId}?update_last_seen=")
    Observable<MatchedPhoto> getMatchedPhotoApi(
            @HeaderMap Map<String, String> headers,
            @Path("ChildId") String childId,
            @Query("SchoolId") String SchoolId);

    /**
     * The status value P is fixed in the URL template rather than passed as a parameter. This call
     * and the approved-photo call differ only in that fixed text and both parse into
     * ApprovedPhoto.
     */
    @GET("api/userphotos/getuserphotos/{ChildId}&status=P")
    Observable<ApprovedPhoto> getPendingPhotoApi(
            @HeaderMap Map<String, String> headers,
            @Path("ChildId") String childId);

    /**
     * Fixes status A and sorts by photo_uploaded_date descending, so the newest uploads come
     * first.
     */
    @GET("api/userphotos/getuserphotos/{ChildId}&status=A&sort=photo_uploaded_date:desc")
    Observable<ApprovedPhoto> getApprovedPhotoApi(
            @HeaderMap Map<String, String> headers,
            @Path("ChildId") String childId);

    /**
     * Start is fixed at 0 in the template, so each request begins at the first photo. The user_id
     * and limit arguments are appended as query parameters after the template's own query text.
     */
    @GET("api/school/getschoolphotos/{schoolId}?user_id&start=0&limit=")
    Observable<SchoolPhoto> getSchoolPhotoApi(
            @HeaderMap Map<String, String> headers,
            @Path("schoolId") String schoolId,
            @Query("user_id") String userId,
            @Query("limit")  int limit);

    /**
     * Same request as getSchoolPhotoApi, except that each entry of options is appended as one more
     * query parameter.
     */
    @GET("api/school/getschoolphotos/{schoolId}?user_id&start=0&limit=")
    Observable<SchoolPhoto> getSchoolPhotoFilterApi(
            @HeaderMap Map<String, String> headers,
            @Path("schoolId") String schoolId,
            @Query("user_id") String userId,
            @Query("limit")  int limit,
            @QueryMap HashMap<String, String> options);
    
    
    /**
     * Fetches the predefined comments offered when reporting a photo; only headers are needed.
     */
    @GET("api/userphotos/getpredefinedcomments")
    Observable<ReportWorngPhoto> getReportPhotoData(
            @HeaderMap Map<String, String> headers);
    
    
    /**
     * Fetches the filter options for one school, addressed by its id in the path.
     */
    @GET("api/school/getfilters/{schoolId}")
    Observable<FilterDetail> getSchollPhotoFilterData(
            @HeaderMap Map<String, String> headers,
            @Path("schoolId") String schoolId);

    /**
     * Form-encoded post: each commentData entry is sent as one form field, and the reply is parsed
     * as CreateMemories.
     */
    @FormUrlEncoded
    @POST("api/userphotos/reportphoto")
    Observable<CreateMemories> postCommentReportPhoto(
            @HeaderMap Map<String, String> headers,
            @FieldMap HashMap<String, String> commentData);
    
    
    /**
     * Values in favData are Objects; Retrofit turns each into a string before sending it as a form
     * field.
     */
    @FormUrlEncoded
    @POST("api/userphotos/markasfavourite")
    Observable<UpdateYearBookPageStatus> addfavOrUnFav(
            @HeaderMap Map<String, String> headers,
            @FieldMap HashMap<String, Object> favData);
    
    
    /**
     * Sends photoData as form fields; the same CreateMemories reply type is used as for reporting
     * and deleting.
     */
    @FormUrlEncoded
    @POST("api/userphotos/updateuserphotos")
    Observable<CreateMemories> ApproveRejectPhoto(
            @HeaderMap Map<String, String> headers,
            @FieldMap HashMap<String, String> photoData);
    
    @FormUrlEncoded
    @POST("api/userphotos/deleteuserphotos")
    Observable<CreateMemories> deletePhoto(
            @HeaderMap Map<String, String> headers,
            @FieldMap HashMap<String, String> photoData);
}
