package com.lormevel.picsy.utils;

import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of the app. getClient() is rooted at CommonUtils.MAIN_DOMAIN_URL (the stored
 * "base_url"); it is built again when that domain changes. getFacebookClient() is the same client:
 * the app's Graph calls go to that address too.
 */
public class GetRetrofitClient {
    private static Retrofit retrofit;
    private static Retrofit googleRetrofit;

    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build();

    public static synchronized Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(CommonUtils.MAIN_DOMAIN_URL)) {
            retrofit = build(CommonUtils.MAIN_DOMAIN_URL);
        }
        return retrofit;
    }

    public static synchronized Retrofit getFacebookClient() {
        return getClient();
    }

    /**
     * Rooted at the Google Photos library API, or at the address of the "google_photos_url" setting.
     */
    public static synchronized Retrofit getGoogleClient() {
        String url = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString("google_photos_url");
        if (url.isEmpty()) {
            url = "https://photoslibrary.googleapis.com/";
        }
        if (googleRetrofit == null || !googleRetrofit.baseUrl().toString().equals(url)) {
            googleRetrofit = build(url);
        }
        return googleRetrofit;
    }

    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }
}
