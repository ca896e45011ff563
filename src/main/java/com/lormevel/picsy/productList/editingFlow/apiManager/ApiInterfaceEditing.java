/*
 * Declares the Retrofit endpoints the editing flow calls for templates, font previews, photo
 * uploads, template saves, and adding, arranging, removing and fetching yearbook pages. Every
 * method takes a header map, whose entries Retrofit adds to the request as headers. Fifteen
 * methods return RxJava Observables that send the request on subscription. Two return Retrofit
 * Calls that run on execute or enqueue, and one returns the response type directly. Several
 * endpoints are declared more than once with different bodies or return types, so callers pick the
 * variant that matches the data they hold.
 */
package com.lormevel.picsy.productList.editingFlow.apiManager;

import com.lormevel.picsy.jobSchedule.UploadImageEnd.UploadImageEnd;
import com.lormevel.picsy.productList.editingFlow.pojo.AllBookPageDetail.AllBookPageDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.SaveTemplateDetail.SaveTemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.TemplateOption;
import com.lormevel.picsy.productList.editingFlow.pojo.UpdateBookPageDetail.UpdateBookDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.UpdateFont.UpdateFont;
import com.lormevel.picsy.productList.editingFlow.pojo.addPages.AddPages;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.BookPageDetail;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterfaceEditing {

    /**
     * The fixed product_type query in the path is sent along with the user_yearbook_id and
     * page_index parameters, and childId is URL-encoded into the path segment.
     */
    @GET("api//templates/getsitemastertemplates/{childId}?product_type=7")
    Observable<TemplateOption> getTemplateOptionList(
            @HeaderMap Map<String, String> headerMap,
            @Path("childId") String childId,
            @Query("user_yearbook_id") long yearbook_id,
            @Query("page_index") long page_index
    );

    /**
     * Same path as getTemplateOptionList, but filtered only by yearbook_id.
     */
    @GET("api//templates/getsitemastertemplates/{childId}?product_type=7")
    Observable<TemplateOption> getAllTemplateOptionList(
            @HeaderMap Map<String, String> headerMap,
            @Path("childId") String childId,
            @Query("yearbook_id") long yearbook_id
    );

    /**
     * FieldMap entries become the form-encoded body. Retrofit rejects a null map, or any null key
     * or value, with an IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("api/templates/fontPreview")
    Observable<UpdateFont> updatedFontPreview(
            @HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> mapData
    );

    /**
     * The unnamed file part carries its own Content-Disposition, while each named RequestBody
     * becomes a form-data part under that name.
     */
    @Multipart
    @POST("api/userphotos/fileupload")
    Observable<UploadImageEnd> postImage(
            @HeaderMap Map<String, String> headerMap,
            @Part MultipartBody.Part file,
            @Part("userid") RequestBody userId,
            @Part("uploaded_userid") RequestBody uploadedUserId,
            @Part("uploaded_by_type") RequestBody uploadedByType,
            @Part("uuid") RequestBody fileName,
            @Part("is_parallel") RequestBody isParallel,
            @Part("image_type") RequestBody imageType,
            @Part("event_id") RequestBody eventId,
            @Part("album_id") RequestBody albumId
    );

    /**
     * Multipart variant that uploads a file alongside the template fields. Wrapping the result in
     * Response lets callers read the status code and headers, and non-2xx replies arrive as items
     * rather than errors.
     */
    @Multipart
    @POST("api/templates/saveTemplateDetails")
    Observable<Response<SaveTemplateDetail>> saveProductPageData(
            @HeaderMap Map<String, String> headerMap,
            @Part MultipartBody.Part file,
            @Part("user_id") RequestBody user_id,
            @Part("type") RequestBody type,
            @Part("templateData") RequestBody templateData,
            @Part("yearbook_id") RequestBody yearbook_id,
            @Part("page_index") RequestBody page_index,
            @Part("template_id") RequestBody template_id,
            @Part("is_completed") RequestBody is_completed,
            @Part("action") RequestBody action,
            @Part("ptype") RequestBody ptype,
            @Part("master_template_id") RequestBody master_template_id,
            @Part("total_photos") RequestBody total_photos

    );

    /**
     * Form-encoded overload of the same save endpoint, for saves that send only fields and no
     * file.
     */
    @FormUrlEncoded
    @POST("api/templates/saveTemplateDetails")
    Observable<Response<SaveTemplateDetail>> saveProductPageData(
            @HeaderMap Map<String, String> headerMap,
            @FieldMap Map<String, String> mapData

    );


    /**
     * Posts form fields to the same upload endpoint that postImage sends a multipart file to.
     */
    @FormUrlEncoded
    @POST("api/userphotos/fileupload")
    Observable<UploadImageEnd> postGoogleImage(
            @HeaderMap Map<String, String> headerMap,
            @FieldMap Map<String, String> mapData

    );

    /**
     * Same field-map shape as postGoogleImage, but sent to the separate fileuploadAmazon endpoint.
     */
    @FormUrlEncoded
    @POST("api/userphotos/fileuploadAmazon")
    Observable<UploadImageEnd> postGoogleImageToAmazon(
            @HeaderMap Map<String, String> headerMap,
            @FieldMap Map<String, String> mapData

    );

    /**
     * template_id and type are plain strings; Retrofit leaves a query parameter out when its value
     * is null.
     */
    @GET("api/templates/gettemplatedetails/{childId}")
    Observable<BookPageDetail> getPageDetail(
            @HeaderMap Map<String, String> headerMap,
            @Path("childId") String childId,
            @Query("template_id") String template_id,
            @Query("type") String type

    );


    @FormUrlEncoded
    @POST("api/yearbook/updateyearbook")
    Observable<UpdateBookDetail> updateUserBookSize(
            @HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> mapData
    );


    /**
     * Form fields go to the arrange endpoint, and the reply is parsed as AddPages, the same type
     * the add and remove calls return.
     */
    @FormUrlEncoded
    @POST("api/yearbook/arrangeuseryearbookpages")
    Observable<AddPages> arrangePage(
            @HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> mapData
    );



    /**
     * childId and userProductId fill the two path segments in order; this variant and the two
     * below share this one URL.
     */
    @GET("api/yearbook/getyearbookpages/{childId}/{userProductId}")
    Observable<AllBookPageDetail> getAllPagesDetail(
            @HeaderMap Map<String, String> headerMap,
            @Path("childId") String childId,
            @Path("userProductId") String userProductId
    );


    /**
     * Same endpoint as getAllPagesDetail, but declared with the body type as the return value
     * instead of an Observable or Call.
     */
    @GET("api/yearbook/getyearbookpages/{childId}/{userProductId}")
    AllBookPageDetail getAllPagesDetailTest(
            @HeaderMap Map<String, String> headerMap,
            @Path("childId") String childId,
            @Path("userProductId") String userProductId
    );

    /**
     * Adds pages from the given form fields and reports the result as AddPages.
     */
    @FormUrlEncoded
    @POST("api/yearbook/adduseryearbookpages")
    Observable<AddPages> addNewPages(
            @HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> mapData);


    /**
     * Uses the same request and reply shape as addNewPages, but posts to the delete endpoint.
     */
    @FormUrlEncoded
    @POST("api/yearbook/deleteuseryearbookpages")
    Observable<AddPages> removePages(
            @HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> mapData);

    /**
     * The same page-list request wrapped in Response, so status and headers are available to the
     * caller and error replies do not terminate the stream.
     */
    @GET("api/yearbook/getyearbookpages/{childId}/{userProductId}")
    Observable<Response<AllBookPageDetail>> getPagesDetailAccordingToLastModifiedDate(
            @HeaderMap Map<String, String> headerMap,
            @Path("childId") String childId,
            @Path("userProductId") String userProductId
    );


    /**
     * Call form of postGoogleImage, for callers that run the request themselves with execute or
     * enqueue.
     */
    @FormUrlEncoded
    @POST("api/userphotos/fileupload")
    Call<UploadImageEnd> postGoogleImageNonRx(
            @HeaderMap Map<String, String> headerMap,
            @FieldMap Map<String, String> mapData

    );

    /**
     * Call form of postImage that sends the same parts except album_id.
     */
    @Multipart
    @POST("api/userphotos/fileupload")
    Call<UploadImageEnd> postImageNonRx(
            @HeaderMap Map<String, String> headerMap,
            @Part MultipartBody.Part file,
            @Part("userid") RequestBody userId,
            @Part("uploaded_userid") RequestBody uploadedUserId,
            @Part("uploaded_by_type") RequestBody uploadedByType,
            @Part("uuid") RequestBody fileName,
            @Part("is_parallel") RequestBody isParallel,
            @Part("image_type") RequestBody imageType,
            @Part("event_id") RequestBody eventId
    );
}
