/*
 * Builds and runs one multipart image upload over OkHttp. with() creates an instance, and the
 * chained setters add form parts, headers, the file, the image id and the response class. upload()
 * then sends the request synchronously and parses the JSON reply into that class. setFilePath must
 * run before upload(), because upload() reads the file field. While the body is written, a
 * progress callback posts throttled speed values as Float events and a percentage as
 * UpdateProgress events on MPEventBus. cancelCurrentCall() works through the shared call field, so
 * another thread can abort a running upload.
 */
package com.lormevel.picsy.imageUploading;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.lormevel.picsy.imageUploading.pojo.UpdateProgress;
import com.lormevel.picsy.mpeventbus.MPEventBus;
import com.lormevel.picsy.utils.CountingFileRequestBody;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageUploaderOkio {

    private static String TAG = "ImageUploader";
    private final String url;
    private MultipartBody.Builder builder;
    Call call;
    HashMap<String, String> headersMap;
    private Class clazz;
    private String filePartName;
    File file;
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    long lastRefreshTime = System.currentTimeMillis();
    /**
     * uploadImageId tags every progress event, fileTotalSize is the denominator for the
     * percentage, and lastBytesWritten is the byte count at the previous speed sample.
     */
    long uploadImageId, fileTotalSize, lastBytesWritten = 0;

    /**
     * This is the minimum gap in milliseconds between speed events; upload() sets it to 100 before
     * sending.
     */
    int minTime = 3000;

    private ImageUploaderOkio(Context context, String url) {
        this.url = url;
        builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        headersMap = new HashMap<>();
    }

    public ImageUploaderOkio setFilePartName(String filePartName) {
        this.filePartName = filePartName;
        return this;
    }


    public ImageUploaderOkio setFilePath(String filePath) {
        Uri uri = Uri.parse(filePath);
        file = new File(uri.getPath());
        // The size is read once, here, and is 0 if the file does not exist.
        fileTotalSize = file.length();
        return this;
    }

    public ImageUploaderOkio formPart(String name, String value) {
        builder.addFormDataPart(name, value);
        return this;
    }

    public ImageUploaderOkio headers(Map<String, String> map) {
        headersMap.putAll(map);
        return this;
    }

    public ImageUploaderOkio setClazz(Class clazz) {
        this.clazz = clazz;
        return this;
    }

    public static ImageUploaderOkio with(Context context, String url) {
        return new ImageUploaderOkio(context.getApplicationContext(), url);
    }

    public Object upload() {
        Object responseObject = null;

        // The speed state is reset so that the first sample of this upload is measured from the
        // moment it starts.
        lastRefreshTime = System.currentTimeMillis();
        lastBytesWritten = 0;
        minTime = 100;

        if (file.exists()) {
            MediaType MEDIA_TYPE = MediaType.parse("image/*");
            // The file part is always sent under the form name "image", with the file's own name
            // as its filename.
            builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"image\"; filename=\"" + file.getName() + "\""),
                    new CountingFileRequestBody(file, "image/*", new CountingFileRequestBody.ProgressListener() {
                        @Override
                        public void transferred(long num) {
                            long currentTime = System.currentTimeMillis();

                            // A speed event fires at most once per minTime, plus once when the
                            // last byte is reported.
                            if (currentTime - lastRefreshTime >= minTime || (num == fileTotalSize)) {

                                long update = currentTime - lastRefreshTime;
                                // A final callback in the same millisecond as the previous sample
                                // would divide by zero, so the divisor is made at least 1.
                                if (update == 0) update += 1;//to fix divide by zero error

                                // The speed is in bytes per millisecond; for example, 50,000 new
                                // bytes over 100 ms gives 500.0.
                                float speedTmp = (num - lastBytesWritten) / (float)update;
                                MPEventBus.getDefault().postToAll(Float.valueOf(speedTmp));

                                lastRefreshTime = currentTime;
                                lastBytesWritten = num;

                                Log.e("ImageUplodSpeed", speedTmp + " ---- " + num + " --- "+fileTotalSize+" --- "+update);
                            }

                            // The percentage is posted on every callback, without throttling; for
                            // example, 512,000 of 2,048,000 bytes gives 25.0, which rounds to 25.
                            float progressTmp = (((float)num / fileTotalSize) * 100);
                            int progress = Math.round(progressTmp);
                            MPEventBus.getDefault().postToAll(new UpdateProgress(progress, uploadImageId));

                        }
                    }));

        } else {
            Log.d(TAG, "file not exist ");
        }
        Log.e("UploadIssue", "failllllllllllll");
        MultipartBody requestBody = builder.build();

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .headers(Headers.of(headersMap))
                .build();

        // In OkHttp a read or write timeout of 0 means no limit, so only connecting is bounded, at
        // 30 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().
                connectTimeout(30, TimeUnit.SECONDS).
                readTimeout(0, TimeUnit.SECONDS).
                writeTimeout(0, TimeUnit.SECONDS).
                build();

        // The call is stored in a field so that cancelCurrentCall() can reach it.
        call = okHttpClient.newCall(request);

        try {
            // execute() blocks the calling thread until the reply arrives. A cancelled call, a
            // network failure or bad JSON all end with upload() returning null.
            Response response = call.execute();
            String responseJson = response.body().string();
            responseObject = gson.fromJson(responseJson, clazz);
        } catch (JsonSyntaxException e) {
            Log.e("UploadIssue", "JsonSyntaxException");
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("UploadIssue", "IOException");
            e.printStackTrace();
        }
        return responseObject;

    }

    public ImageUploaderOkio setImageId(long uploadImageId) {

        this.uploadImageId = uploadImageId;
        return this;
    }

    public void cancelCurrentCall() {
        // A local copy is taken so that the null check and cancel() act on the same reference.
        Call currentCall = call;
        if (currentCall != null) {
            currentCall.cancel();
        }
    }

}
