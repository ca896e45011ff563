/*
 * OkHttp interceptor that reads each response body in full, logs it under a debug tag with the
 * request URL, and returns a rebuilt response that carries the same text.
 */
package com.lormevel.picsy.utils;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Logs the JSON body of each response and hands on an unread copy of it.
 */
public class LogJsonInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        MediaType contentType = body.contentType();
        // string() consumes the body's one-shot stream, so the response is rebuilt below with the
        // saved content type and text.
        String json = body.string();
        Log.d("LogJsonInterceptor", chain.request().url() + " " + json);
        return response.newBuilder().body(ResponseBody.create(contentType, json)).build();
    }
}
