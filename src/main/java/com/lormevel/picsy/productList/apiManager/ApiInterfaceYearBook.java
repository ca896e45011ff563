/*
 * Retrofit service in which each method maps one endpoint and takes the request headers as a map.
 * Each returns an RxJava Observable that performs the request when subscribed. GET calls put the
 * child id in the path and the filters in query parameters, while the two POST calls send
 * form-encoded fields taken from a map.
 */
package com.lormevel.picsy.productList.apiManager;

import com.lormevel.picsy.productList.pojo.DeleteProduct.DeleteProduct;
import com.lormevel.picsy.productList.pojo.SaveYearBook.SaveYearBook;
import com.lormevel.picsy.productList.pojo.categoryList.CategoryList;
import com.lormevel.picsy.productList.pojo.yearBookList.DatumNew;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterList;
import com.lormevel.picsy.productList.pojo.yearBookList.UserList;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Server calls of the product list: template categories, templates (master books), the user's
 * saved designs (user books), creating and deleting a user copy.
 */
public interface ApiInterfaceYearBook {

    @GET("api/yearbook/getcategories")
    Observable<CategoryList> getCategoryList(
            @HeaderMap Map<String, String> headerMap,
            @Query("book_type") int bookType
    );

    @GET("api/yearbook/getmasteryearbooks/{childId}")
    Observable<MasterList> getMasterYearBookList(
            @HeaderMap Map<String, String> headerMap,
            @Path("childId") String childId,
            @Query("product_type") String productType,
            @Query("category_id") String categoryId
    );

    /**
     * Same path as getMasterYearBookList, but it sends user_yearbook_id instead of category_id.
     * Retrofit leaves out any query parameter whose value is null.
     */
    @GET("api/yearbook/getmasteryearbooks/{childId}")
    Observable<MasterList> getParticularMasterYearBook(
            @HeaderMap Map<String, String> headerMap,
            @Path("childId") String childId,
            @Query("product_type") String productType,
            @Query("user_yearbook_id") String userYearbookId
    );

    @GET("api/yearbook/getuseryearbooks/{childId}")
    Observable<UserList> getUserYearBookList(
            @HeaderMap Map<String, String> headerMap,
            @Path("childId") String childId,
            @Query("product_type") String productType,
            @Query("user_yearbook_id") String userYearbookId
    );

    /**
     * Declared to answer with a bare JSON array of DatumNew, unlike the other calls, which use a
     * wrapper object.
     */
    @GET("api/yearbook/getcalendars/{childId}")
    Observable<List<DatumNew>> getCalendarList(
            @HeaderMap Map<String, String> headerMap,
            @Path("childId") String childId
    );

    /**
     * FieldMap requires FormUrlEncoded; each map entry becomes one form field.
     */
    @FormUrlEncoded
    @POST("api/yearbook/createuseryearbook")
    Observable<SaveYearBook> createUserCopy(
            @HeaderMap Map<String, String> headerMap,
            @FieldMap Map<String, String> mapData
    );

    @FormUrlEncoded
    @POST("api/yearbook/deleteuseryearbook")
    Observable<DeleteProduct> deleteUserYearBook(
            @HeaderMap Map<String, String> headerMap,
            @FieldMap Map<String, String> mapData
    );
}
