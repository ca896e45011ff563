/*
 * Declares the Retrofit endpoints for photo print templates: fetching a template's details, saving
 * pages with an uploaded file, deleting a template, listing a user's saved prints and loading the
 * template behind an order. Every call takes a header map supplied by the caller and returns an
 * RxJava Observable, so nothing is sent until it is subscribed. The two save calls return Response
 * wrappers, so the caller gets the HTTP status and handles non-2xx replies itself. The others emit
 * only the parsed body, and a non-2xx status reaches them as an error.
 */
package com.lormevel.picsy.photoPrint.apiManager;

import com.lormevel.picsy.photoPrint.pojo.TemplateDetailPreviewResponse;
import com.lormevel.picsy.photoPrint.pojo.TemplateDetailResponse;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.SavedPhotoPrint;
import com.lormevel.picsy.productList.editingFlow.pojo.SaveTemplateDetail.SaveTemplateDetail;
import com.lormevel.picsy.productList.pojo.DeleteProduct.DeleteProduct;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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

public interface ApiManagerPhotoPrint {
    /**
     * childId fills the path; template_id, type and prd_type travel as query parameters.
     */
    @GET("api/templates/gettemplatedetails/{childId}")
    Observable<TemplateDetailResponse> getPhotoPrintTemplateDetail(
            @HeaderMap Map<String, String> headerMap,
            @Path("childId") String childId,
            @Query("template_id") long template_id,
            @Query("type") String type,
            @Query("prd_type") long prd_type

    );

    /**
     * Multipart upload of one file plus text parts. It posts to the same endpoint as
     * saveProductPageData but also sends additional_options and orientation.
     */
    @Multipart
    @POST("api/templates/saveTemplateDetails")
    Observable<Response<SaveTemplateDetail>> saveCanvasPageData(
            @HeaderMap Map<String, String> headerMap,
            @Part MultipartBody.Part file,
            @Part("user_id") RequestBody user_id,
            @Part("type") RequestBody type,
            @Part("action") RequestBody action,
            @Part("template_id") RequestBody template_id,
            @Part("templateData") RequestBody templateData,
            @Part("pid") RequestBody pid,
            @Part("size_id") RequestBody size_id,
            @Part("ptype") RequestBody ptype,
            @Part("design_name") RequestBody design_name,
            @Part("total_photos") RequestBody jsonObject,
            @Part("additional_options") RequestBody additional_options,
            @Part("orientation") RequestBody orientation,
            @Part("album_id") RequestBody jsonAlbumId

    );

    /**
     * Same endpoint and parts as saveCanvasPageData, minus additional_options and orientation.
     */
    @Multipart
    @POST("api/templates/saveTemplateDetails")
    Observable<Response<SaveTemplateDetail>> saveProductPageData(
            @HeaderMap Map<String, String> headerMap,
            @Part MultipartBody.Part file,
            @Part("user_id") RequestBody user_id,
            @Part("type") RequestBody type,
            @Part("action") RequestBody action,
            @Part("template_id") RequestBody template_id,
            @Part("templateData") RequestBody templateData,
            @Part("pid") RequestBody pid,
            @Part("size_id") RequestBody size_id,
            @Part("ptype") RequestBody ptype,
            @Part("design_name") RequestBody design_name,
            @Part("total_photos") RequestBody jsonObject,
            @Part("album_id") RequestBody jsonAlbumId

    );

    /**
     * Form-encoded POST; every entry in req becomes one form field.
     */
    @FormUrlEncoded
    @POST("api/templates/deleteTemplate")
    Observable<DeleteProduct> deleteTemplate(
            @HeaderMap Map<String, String> headerMap,
            @FieldMap Map<String, String> req
    );

    /**
     * Here prd_type is a String, while the template detail call takes it as a long.
     */
    @GET("api/templates/getusertemplates/{childId}")
    Observable<SavedPhotoPrint> getUserSavePhotoPrints(
            @HeaderMap Map<String, String> headerMap,
            @Path("childId") String childId,
            @Query("prd_type") String prd_type
    );

    /**
     * Looks up a template by the order it belongs to, not by a template id.
     */
    @GET("api/order/getorderedtemplate/{orderId}")
    Observable<TemplateDetailPreviewResponse> getOrderedPhotoPrints(
            @HeaderMap Map<String, String> headerMap,
            @Path("orderId") String orderId
    );

}
