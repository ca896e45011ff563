/*
 * Declares the Retrofit endpoints for school photos, favourite photos and Google album details,
 * each returning an RxJava 2 Observable, along with the shared HTTP setup they run on. The
 * interface constants cookieJar and okHttpClient are created once, when the interface is first
 * initialized. All three static factories build a new Retrofit around that one client, so every
 * service instance shares cookies, timeouts and interceptors. getService and getFavouriteService
 * use CommonUtils.MAIN_DOMAIN_URL and getGoogleService uses CommonUtils.MAIN_GOOGLE_URL, and the
 * relative paths below resolve against whichever base built the service.
 */
package com.lormevel.picsy.dashBoardChild.pagination;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.SchoolPhoto;
import com.lormevel.picsy.imagePickerModule.pojo.Google.GooglePhotoDetail.GooglePhotoDetail;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.LogJsonInterceptor;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface GithubService {
    /**
     * SetCookieCache holds cookies in memory and SharedPrefsCookiePersistor stores them in
     * SharedPreferences, so they survive restarts. This runs during interface initialization, so
     * PicsyApplication.getAppContext() must already return a context when the interface is first
     * touched.
     */
    ClearableCookieJar cookieJar =
            new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(PicsyApplication.getAppContext()));

    /*The okhttp client*/
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .retryOnConnectionFailure(true)
            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
            .addInterceptor(new LogJsonInterceptor())
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
            .build();

    /**
     * Every factory reuses okHttpClient: 10-second connect, read and write timeouts, retry on
     * connection failure, a logging interceptor at level NONE that writes nothing,
     * LogJsonInterceptor, and a connection pool that keeps zero idle connections, so a finished
     * connection is not kept for reuse.
     */
    static GithubService getService(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUtils.MAIN_DOMAIN_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        // A new Retrofit and proxy are built on each call, so repeated callers share only the
        // client, never the service object.
        return retrofit.create(GithubService.class);
    }

    static GithubService getGoogleService(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUtils.MAIN_GOOGLE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(GithubService.class);
    }

    /**
     * Same base URL and setup as getService, so the two return equivalent services.
     */
    static GithubService getFavouriteService(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CommonUtils.MAIN_DOMAIN_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(GithubService.class);
    }

    /**
     * The user_id= fixed in the template is sent together with the user_id that Retrofit adds from
     * the third argument, pageNumber; start and limit set the window and sort sets the order.
     */
    @GET("api/school/getschoolphotos/{schoolId}?user_id=")
    Observable<SchoolPhoto> getUsers(@HeaderMap Map<String, String> header, @Path("schoolId") String schoolId, @Query("user_id") String pageNumber, @Query("start") long start, @Query("limit") int limit,@Query("sort") String sort);

    /**
     * Each filterList entry is added as one more query parameter after start and limit;
     * UsersDataSource calls this for both its first and later pages.
     */
    @GET("api/school/getschoolphotos/{schoolId}?user_id&start=&limit=")
    Observable<SchoolPhoto> getUsersWithFilter(@HeaderMap Map<String, String> header, @Path("schoolId") String schoolId, @Query("user_id") String pageNumber, @Query("start") long start, @Query("limit") int limit, @QueryMap HashMap<String, String> filterList);


    @GET
    Observable<SchoolPhoto> getUserSchoolPhotosNExt(@HeaderMap Map<String, String> header, @Url String fullUrl);

    @GET("api/userphotos/getfavouritephotos/{ChildId}?start=0")
    Observable<SchoolPhoto> getUserFavouritePhotos(@HeaderMap Map<String, String> header, @Path("ChildId") String chikdId, @Query("start") long start, @Query("limit") int limit,@Query("sort") String sort);


    @GET
    Observable<SchoolPhoto> getUserFavouritePhotosNExt(@HeaderMap Map<String, String> header, @Url String fullUrl);


    /**
     * start-index and max-results page through the album, while alt=json and imgmax=d are fixed in
     * the template.
     */
    @GET("data/feed/api/user/default/albumid/{id}?alt=json&imgmax=d")
    Observable<GooglePhotoDetail> getGooglePhotosDetails(@HeaderMap Map<String, String> header, @Path("id") String album_id, @Query("start-index") long nextPageId, @Query("max-results") int record);

}
