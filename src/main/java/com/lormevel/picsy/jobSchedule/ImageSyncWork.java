/*
 * Drains the pending image-upload table in a WorkManager background job, handling one row at a
 * time until the table query returns null or the network drops. Each row takes one of three paths:
 * it is discarded because its path already holds a hosted URL, it is uploaded to S3 through
 * TransferUtility, or it is posted to the app's API as a file or as a Google image URL. A saved
 * preference chooses between S3 and the API. API calls run under a retryWhen that refreshes the
 * app or Google token and then resubscribes. The current row is kept in a field shared by doWork,
 * handleException and the response callbacks.
 */
package com.lormevel.picsy.jobSchedule;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.util.Md5Utils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.gsonModel.accessToken.AccessToken;
import com.lormevel.picsy.imagePickerModule.dataManager.DMImagePicker;
import com.lormevel.picsy.imagePickerModule.dataManager.DMImagePickerImp;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.imagePickerModule.prefManager.PrefManagerImagePicker;
import com.lormevel.picsy.jobSchedule.UploadImageEnd.Data;
import com.lormevel.picsy.jobSchedule.UploadImageEnd.UploadImageEnd;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrintGridImpl;
import com.lormevel.picsy.productList.editingFlow.apiManager.ApiInterfaceEditing;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditingImpl;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.splashModule.apiManager.ApiInterfaceSplash;
import com.lormevel.picsy.splashModule.pojo.TokenRequest;
import com.lormevel.picsy.splashModule.prefManager.PrefManagerSplash;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;
import com.lormevel.picsy.utils.NetworkUtils;
import com.lormevel.picsy.utils.PrefKeyDef;
import com.lormevel.picsy.utils.PrefUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.HttpException;

public class ImageSyncWork extends Worker {

    public static final String TAG = "ImageSyncWork";
    /**
     * S3 key prefix the file is uploaded under; getObjectName returns the bare name and syncImage
     * prepends this prefix.
     */
    String OBJECT_KEY = "images/tempimages/";
    /**
     * Format string whose %1$s is filled with the profile's old user id; only used to build the
     * medium URL returned after an S3 upload.
     */
    String MEDIUM_OBJECT_KEY = "images/user_photos/%1$s/medium/";
    String THUMB_OBJECT_KEY = "images/user_photos/%1$s/thumb/";
    /**
     * Remote config value wins when non-empty; otherwise the host is built from
     * CommonUtils.getRegion(). The same value sets the S3 client endpoint, prefixes the returned
     * URLs and detects rows whose path is already a hosted URL.
     */
    String endPoint = TextUtils.isEmpty(FirebaseRemoteConfig.getInstance().getString("s3_endpoint")) ? "https://s3." + CommonUtils.getRegion() + ".amazonaws.com/" : FirebaseRemoteConfig.getInstance().getString("s3_endpoint");

    private PrefManagerSplash prefManagerSplash = new PrefManagerSplash();
    private PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    /**
     * Loaded once when the worker is constructed; doWork exits early when no profile exists for
     * the current child id, and getObjectName and syncImage read it without a null check.
     */
    UserProfileTbl userProfileTbl = picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());

    /**
     * Row being processed; handleException and the blocking callbacks read and update this field,
     * so it must point at the current row before any upload starts.
     */
    private UploadImageTransaction uploadImageTransaction;
    private ApiInterfaceEditing apiInterfaceEditing;

    public ImageSyncWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    /**
     * Left null by setCredential when no access key is stored, which makes doWork skip the S3
     * branch.
     */
    AmazonS3 s3;

    @Override
    public Result doWork() {


        // Without a profile nothing can be named or tagged, so the job reports success and does no
        // work.
        if (userProfileTbl == null) {
            return Result.success();
        }

        // Must run before the loop because the S3 branch tests s3 for null.
        setCredential();
        Log.e("WorkManageIssue", "doWork Call");

        apiInterfaceEditing = GetRetrofitClient.getClient().create(ApiInterfaceEditing.class);

        uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().getImageForUploading();

        Observable<UploadImageEnd> observable = null;

        // The loop ends only when the DAO returns null or the network check below breaks out; each
        // pass deletes, updates or re-saves the current row.
        while (uploadImageTransaction != null) {

            Log.e("WorkManageIssue", "uploadImageTransaction != null");

            // A path that already contains the host marker or the S3 endpoint is treated as
            // uploaded, so the row is removed without any network call.
            if (uploadImageTransaction.getSdCardPath().contains("picsy.in") || uploadImageTransaction.getSdCardPath().contains(endPoint)) {// If image path already in url format then delete it from db ---

                // Rows without an image id are deleted by their stored path instead.
                if (uploadImageTransaction.getImageId() != null) {
                    picsyDataBase.uploadImageTransactionDao().deleteImageDetail(uploadImageTransaction.getImageId());
                } else {
                    picsyDataBase.uploadImageTransactionDao().deleteImageDetailUsingSdCard(uploadImageTransaction.getSdCardPath());
                }

            } else {
                Log.e("FilePathIssue", "uploadImageTransaction != null ---- " + uploadImageTransaction.getSdCardPath());

                if (prefManagerSplash.getUploadImageToAmazon()) { // If true then we upload image on amazon s3 otherwise on my server ---

                    // Both the stored key and the client built from it are required; if either is
                    // missing, this pass uploads nothing.
                    if (!TextUtils.isEmpty(prefManagerSplash.getAmazonAccessKey()) && s3 != null) {

                        if (uploadImageTransaction.isGoogleImage()) {// If google image we not need to upload any thing just call one api ---
                            Log.e("FilePathIssue", "uploadImageTransaction.isGoogleImage() ----- " + uploadImageTransaction.isGoogleImage());
                            HashMap<String, String> parameterMap = new HashMap<>();
                            parameterMap.put("userid", CommonUtils.getChildId());
                            parameterMap.put("uploaded_userid", PrefUtils.getString(PicsyApplication.getAppContext(), "loggedInUserId", PrefKeyDef.LOGGED_IN_USERID_V));
                            // Reuses the row's stored GUID so a retried post sends the same uuid;
                            // a fresh GUID is generated only when none was stored.
                            parameterMap.put("uuid", uploadImageTransaction != null && uploadImageTransaction.getGuid() != null ? uploadImageTransaction.getGuid() : CommonUtils.getGUID());
                            parameterMap.put("is_parallel", "1");
                            parameterMap.put("image_type", "userphoto");
                            parameterMap.put("is_url", "1");
                            parameterMap.put("image_url", uploadImageTransaction.getGooglePath());
                            parameterMap.put("album_id", "" + uploadImageTransaction.getAlbumId());

                            // defer makes every resubscription from retryWhen build a new call and
                            // read CommonUtils.getHeader() again.
                            observable = Observable.defer(() -> apiInterfaceEditing.postGoogleImageToAmazon(CommonUtils.getHeader(), parameterMap));

                        } else {
                            Log.e("FilePathIssue", "!uploadImageTransaction.isGoogleImage() ----- " + uploadImageTransaction.isGoogleImage());
                            // A mobile image ---
                            syncImage(new File(uploadImageTransaction.getSdCardPath()), uploadImageTransaction.getAlbumId()).blockingSubscribe(images -> {

                                // An empty medium URL means syncImage emitted a blank Data for a
                                // failed, paused, cancelled or waiting transfer.
                                if (!TextUtils.isEmpty(images.getImageMediumUrl())) {
                                    updateResponseDone(images, uploadImageTransaction.getSdCardPath());
                                } else {
                                    // Retry accounting: the counter is bumped and the row
                                    // re-saved, and only when it equals exactly 3 (for example
                                    // 0→1→2→3 across three failed passes) is the row deleted and
                                    // its book element reset.
                                    uploadImageTransaction.setRetryLimit(uploadImageTransaction.getRetryLimit() + 1);
                                    picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransaction);
                                    if (uploadImageTransaction.getRetryLimit() == 3) {
                                        picsyDataBase.uploadImageTransactionDao().deleteImageDetail(uploadImageTransaction.getImageId());
                                        removeImageFromBook(uploadImageTransaction.getSdCardPath());
                                    }
                                }
                            }, e -> {
                               handleException(e);
                            });

                            // Cleared so the shared API response block is skipped for this row and
                            // no observable from an earlier pass is run again.
                            observable = null;
                        }
                    }

                } else { // IF false then we upload image on my server ---

                    // API path for Google images: only the image URL is sent, with is_url set to
                    // 1.
                    if (uploadImageTransaction.isGoogleImage()) {// If google image we not need to upload any thing just call one api ---
                        HashMap<String, String> parameterMap = new HashMap<>();
                        parameterMap.put("userid", CommonUtils.getChildId());
                        parameterMap.put("uploaded_userid", PrefUtils.getString(PicsyApplication.getAppContext(), "loggedInUserId", PrefKeyDef.LOGGED_IN_USERID_V));
                        parameterMap.put("uuid", uploadImageTransaction != null && uploadImageTransaction.getGuid() != null ? uploadImageTransaction.getGuid() : CommonUtils.getGUID());
                        parameterMap.put("is_parallel", "1");
                        parameterMap.put("image_type", "userphoto");
                        parameterMap.put("is_url", "1");
                        parameterMap.put("album_id", "" + uploadImageTransaction.getAlbumId());
                        parameterMap.put("image_url", uploadImageTransaction.getGooglePath());
                        observable = Observable.defer(() -> apiInterfaceEditing.postGoogleImage(CommonUtils.getHeader(), parameterMap));
                    } else {
                        // A mobile image simply upload on my server ---
                        observable = Observable.defer(() -> apiInterfaceEditing.postImage(CommonUtils.getHeader(),
                                createMultipartBody(uploadImageTransaction.getSdCardPath()), createRequestBody(CommonUtils.getChildId()),
                                createRequestBody(PrefUtils.getString(PicsyApplication.getAppContext(), "loggedInUserId", PrefKeyDef.LOGGED_IN_USERID_V)),
                                createRequestBody(CommonUtils.isParent() ? "P" : "C"),
                                createRequestBody(uploadImageTransaction != null && uploadImageTransaction.getGuid() != null ? uploadImageTransaction.getGuid() : CommonUtils.getGUID()),
                                createRequestBody("1"), createRequestBody("userphoto"),
                                createRequestBody(""), createRequestBody("" + uploadImageTransaction.getAlbumId())));
                    }

                }

                // Null here means the S3 local-file path already handled this row.
                if (observable != null) {
                    observable.retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                        @Override
                        public ObservableSource<?> apply(@io.reactivex.annotations.NonNull Observable<Throwable> throwableObservable) throws Exception {
                            // Each upstream error is mapped by handleError. An emission from the
                            // returned source resubscribes the deferred call, and an error from it
                            // ends the retries and reaches the onError callback below.
                            return throwableObservable.flatMap(throwable -> handleError(throwable));
                        }
                    }).map(data -> {
                        return data;
                    }).subscribeOn(Schedulers.io()).blockingSubscribe(images -> {

                        // A true status carries the hosted URLs in data, which are handed on
                        // together with the local path.
                        if (images.getResponse().getStatus()) {
                            updateResponseDone(images.getResponse().getData(), uploadImageTransaction.getSdCardPath());
                        } else {

                            if (images.getResponse().getData() != null) {
                                Log.e("ImageUploadError", "status false" + images.getResponse().getData().getCode());
                                // 403 asks the picker data manager to fetch the Google media item
                                // again by image id; the row itself is neither counted nor deleted
                                // here.
                                if (images.getResponse().getData().getCode() == 403) {
                                    Log.e("ImageUploadError", "generate new image url");
                                    DMImagePickerImp.getInstance().googleSingleMediaItem(uploadImageTransaction.getImageId());
                                } else if (images.getResponse().getData().getCode() == 404) {
                                    removeImageFromBook(uploadImageTransaction.getSdCardPath());
                                    new DMPhotoPrintGridImpl().deleteImage(uploadImageTransaction.getSdCardPath());
                                } else {
                                    uploadImageTransaction.setRetryLimit(uploadImageTransaction.getRetryLimit() + 1);
                                    picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransaction);
                                    if (uploadImageTransaction.getRetryLimit() == 3) {
                                        picsyDataBase.uploadImageTransactionDao().deleteImageDetail(uploadImageTransaction.getImageId());
                                        removeImageFromBook(uploadImageTransaction.getSdCardPath());
                                    }
                                }

                            } else {

                                // A false status with no data object is reported to Crashlytics
                                // along with the server message, or a placeholder text if the
                                // message is empty.
                                try {
                                    FirebaseCrashlytics.getInstance().recordException(new Exception("ImageSyncJob Exception --- " + (TextUtils.isEmpty(images.getResponse().getMessage()) ? "No Error Message" : images.getResponse().getMessage())));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                uploadImageTransaction.setRetryLimit(uploadImageTransaction.getRetryLimit() + 1);
                                picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransaction);
                                if (uploadImageTransaction.getRetryLimit() == 3) {
                                    picsyDataBase.uploadImageTransactionDao().deleteImageDetail(uploadImageTransaction.getImageId());
                                    removeImageFromBook(uploadImageTransaction.getSdCardPath());
                                }
                            }

                        }

                    }, e -> {
                       handleException(e);
                    });

                }

            }

            // Checked after every row. Losing the network stops the loop, and the job still
            // returns success with rows left pending.
            if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                Log.e("DataErrorNetwork", "false --- " + NetworkUtils.isNetworkAvailable(getApplicationContext()));
                Log.e("WorkManageIssue", "DataErrorNetwork");
                break;
            } else {
                uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().getImageForUploading();
            }
        }

        Log.e("WorkManageIssue", "success");
        return Result.success();
    }

    /**
     * Shared onError handler for both upload paths. A FileNotFoundException, such as the MD5 read
     * in syncImage failing on a deleted file, removes the row and resets its element at once. Any
     * other error is reported and counted under the same exactly-3 rule as the response handling.
     */
    private void handleException(Throwable e) {
        Log.e("WorkManageIssue", "handleException");
        if (e instanceof FileNotFoundException) {
            picsyDataBase.uploadImageTransactionDao().deleteImageDetail(uploadImageTransaction.getImageId());
            removeImageFromBook(uploadImageTransaction.getSdCardPath());
        } else {
            try {
                FirebaseCrashlytics.getInstance().recordException(new Exception("ImageSyncJob Exception --- " + (e.getMessage() != null ? e.getMessage() : " no message ")));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            uploadImageTransaction.setRetryLimit(uploadImageTransaction.getRetryLimit() + 1);
            picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransaction);
            if (uploadImageTransaction.getRetryLimit() == 3) {
                picsyDataBase.uploadImageTransactionDao().deleteImageDetail(uploadImageTransaction.getImageId());
                removeImageFromBook(uploadImageTransaction.getSdCardPath());
            }
        }

        e.printStackTrace();
    }


    /**
     * Builds the S3 client only when an access key is stored. It uses zero SDK retries, at most 2
     * connections, a 20 000 ms socket timeout and HTTPS. The region comes from
     * CommonUtils.getRegion() and the endpoint from the endPoint field.
     */
    public void setCredential() {

        if (!TextUtils.isEmpty(prefManagerSplash.getAmazonAccessKey())) {
            ClientConfiguration clientConfiguration = new ClientConfiguration();
            clientConfiguration.setMaxErrorRetry(0);
            clientConfiguration.setMaxConnections(2);
            clientConfiguration.setSocketTimeout(20000);

            clientConfiguration.setProtocol(Protocol.HTTPS);

            BasicAWSCredentials credentials = new BasicAWSCredentials(prefManagerSplash.getAmazonAccessKey(),
                    prefManagerSplash.getAmazonSecretKey());
            s3 = new AmazonS3Client(credentials, clientConfiguration);
            // Caps the JVM's DNS cache at 60 seconds.
            Security.setProperty("networkaddress.cache.ttl", "60");
            s3.setRegion(Region.getRegion(Regions.fromName(CommonUtils.getRegion())));
            s3.setEndpoint(endPoint);
        }

    }

    /**
     * Builds a new object name for each upload. The extension is whatever follows the last dot in
     * the full path, so "/sdcard/a.b/img.jpg" gives "jpg". The prefix is (1 or 2) × 10000 plus 0
     * to 9999, which always falls between 10000 and 29999; for example, 2 and 345 give 20345. The
     * result looks like USER_PHOTOS_<old user id>_20240101_093000_20345.jpg, with no key prefix.
     */
    private String getObjectName(File uploadFile) {

        String pathParts[] = uploadFile.toString().split("\\.");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        Date date = new Date();
        String datetime = sdf.format(date);
        // Seeded from the current time, so two workers starting in the same millisecond draw the
        // same numbers.
        Random rand = new Random(System.currentTimeMillis());
        int randomNum = rand.nextInt(2) + 1;
        int randint = rand.nextInt(10000);
        String prefix = String.valueOf(randomNum * 10000 + randint);
        String file_name = "USER_PHOTOS_" + userProfileTbl.getOld_userid() + "_" + datetime + "_" + prefix;
        String name = file_name + "." + pathParts[pathParts.length - 1];
        Log.d("vvv", OBJECT_KEY + name);
        return name;

    }

    /**
     * Wraps one TransferUtility upload in an Observable that emits a single Data and completes, or
     * errors. Nothing starts until it is subscribed, which doWork does with blockingSubscribe.
     */
    public Observable<Data> syncImage(final File uploadFile, final long albumId) {
        return Observable.create(emitter -> {
            String name = getObjectName(uploadFile);
            // The network-loss handler instance is obtained before the TransferUtility is created.
            TransferNetworkLossHandler.getInstance(getApplicationContext());
            TransferUtility transferUtility = new TransferUtility(s3, getApplicationContext());
            Map<String, String> userMetadata = new HashMap<>();
            userMetadata.put("userid", "" + userProfileTbl.getOld_userid());
            // The uploader falls back to the profile's own old user id when no main user id is
            // stored.
            userMetadata.put("uploaded_userid", userProfileTbl.getOld_main_user_id() == null ? userProfileTbl.getOld_userid() + "" : userProfileTbl.getOld_main_user_id() + "");
            userMetadata.put("sync", "0");
            userMetadata.put("domain", "" + CommonUtils.MAIN_DOMAIN_URL);
            userMetadata.put("album_id", "" + albumId);
            try {
                // The file is read here and again below to compute the MD5; an IOException on
                // either read ends the stream with an error and no upload.
                userMetadata.put("Content-MD5", Md5Utils.md5AsBase64(uploadFile));
            } catch (IOException e) {
                emitter.onError(e);
                e.printStackTrace();
                return;
            }

            ObjectMetadata objectMetadata = new ObjectMetadata();
            objectMetadata.setContentEncoding("UTF-8");
            objectMetadata.setUserMetadata(userMetadata);
            objectMetadata.setContentLength(uploadFile.length());
            try {
                objectMetadata.setContentMD5(Md5Utils.md5AsBase64(uploadFile));
            } catch (IOException e) {
                emitter.onError(e);
                e.printStackTrace();
                return;
            }

            Log.e("UploadedFileName", name);

            // Uploaded under the temp prefix, while the URLs emitted on completion point at the
            // medium and thumb prefixes with the same name.
            TransferObserver observer = transferUtility.upload(prefManagerSplash.getBucket(), OBJECT_KEY + name, uploadFile, objectMetadata);

            observer.setTransferListener(new TransferListener() {


                @Override
                public void onStateChanged(int id, TransferState state) {
                    // Reads the observer's current state rather than the state argument. States
                    // other than those tested, such as in-progress, emit nothing, so the blocking
                    // subscriber keeps waiting.
                    if (TransferState.COMPLETED.equals(observer.getState())) {
                        String path = endPoint + prefManagerSplash.getBucket() + "/" + OBJECT_KEY + name;

                        // Example: the endpoint, then the bucket, then "/images/user_photos/<old
                        // user id>/medium/<name>".
                        String mediumPath = endPoint + prefManagerSplash.getBucket() + "/" + String.format(MEDIUM_OBJECT_KEY, userProfileTbl.getOld_userid()) + name;

                        String thumbPath = endPoint + prefManagerSplash.getBucket() + "/" + String.format(THUMB_OBJECT_KEY, userProfileTbl.getOld_userid()) + name;

                        Data data = new Data();
                        data.setImageMediumUrl(mediumPath);
                        data.setImageThumbUrl(thumbPath);
                        // The empty image id and the returned URLs are what updateResponseDone
                        // passes to the editing data manager.
                        data.setImageId("");
                        emitter.onNext(data);
                        emitter.onComplete();
                        Log.d("ImageUploaded", path);
                        Log.d("ImageUploaded", "mediumPath :- " + mediumPath);
                    } else if (TransferState.FAILED.equals(observer.getState()) ||
                            TransferState.WAITING_FOR_NETWORK.equals(observer.getState()) ||
                            TransferState.PAUSED.equals(observer.getState()) ||
                            TransferState.CANCELED.equals(observer.getState())) {

                        // A blank Data has no medium URL, which makes doWork count a retry instead
                        // of taking the error path.
                        emitter.onNext(new Data());
                        emitter.onComplete();
                    }
                    Log.d("onStateChanged", "ID " + id + "\n" + "State " + state.name() + "\n" + "Image ID " + OBJECT_KEY + name);
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                }

                @Override
                public void onError(int id, Exception ex) {
                    // Routed to handleException through the blocking subscriber's error callback.
                    emitter.onError(ex);
                    emitter.onComplete();
                    Log.e("Error  ", "" + ex);

                }

            });

        });

    }

    //region Create RequestBody
    private RequestBody createRequestBody(String data) {
        // Wraps a plain text value as a form-data part for the multipart postImage call.
        return RequestBody.create(MediaType.parse("multipart/form-data"), data);
    }

    /**
     * The file goes under form field "image" with its own file name, and ProgressRequestBody
     * provides the content.
     */
    private MultipartBody.Part createMultipartBody(String path) {
        File file = new File(path);
        ProgressRequestBody requestFile = new ProgressRequestBody(file);
        return MultipartBody.Part.createFormData("image", file.getName(), requestFile);
    }
    //endregion

    private ObservableSource<?> handleError(Throwable throwable) {

        // Decides for retryWhen which refresh to run before the next attempt. The NetworkError
        // auth checks come first, so any error they accept gets an app token refresh. Otherwise,
        // HTTP 400, 401 or 403 refreshes the Google token from the stored sign-in info, as does a
        // stored Google token whose access token is null or empty. Any other error is passed
        // through and stops the retries.
        PrefManagerImagePicker prefManagerImagePicker = new PrefManagerImagePicker();
        DMImagePicker dmImagePicker = DMImagePickerImp.getInstance();
        if (new NetworkError(throwable).isAuthFailure()) {
            return getAccessToken();
        } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
            return getAccessToken();
        } else if (throwable instanceof HttpException && (((HttpException) throwable).code() == 400 || ((HttpException) throwable).code() == 403 || ((HttpException) throwable).code() == 401)) {
            return dmImagePicker.refreshGoogleAccessToken(prefManagerImagePicker.getGoogleSingInInfo());
        } else if (prefManagerImagePicker.getGoogleAccessToken() != null && (prefManagerImagePicker.getGoogleAccessToken().getAccessToken() == null || prefManagerImagePicker.getGoogleAccessToken().getAccessToken().isEmpty())) {
            return dmImagePicker.refreshGoogleAccessToken(prefManagerImagePicker.getGoogleSingInInfo());
        } else {
            return Observable.error(throwable);
        }
    }

    /**
     * Requests a client-credentials token and saves the token data and its expiry time in splash
     * prefs before emitting it. That emission is what makes retryWhen resubscribe the deferred
     * call.
     */
    public Observable<AccessToken> getAccessToken() {

        ApiInterfaceSplash apiInterface = GetRetrofitClient.getClient().create(ApiInterfaceSplash.class);
        PrefManagerSplash prefManagerSplash = new PrefManagerSplash();

        TokenRequest tokenRequest = new TokenRequest("client_credentials", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET");
        return apiInterface.getAccessToken(tokenRequest).map(accessToken -> {
            prefManagerSplash.saveTokenDataInPrefs(accessToken);
            prefManagerSplash.saveTokenExpireTime(accessToken);
            return accessToken;
        });
    }

    /**
     * Resets the book element that uses this local path to its default state, so no unuploaded
     * image stays in the book.
     */
    private void removeImageFromBook(String path) {
        DMEditingImpl.getInstance().updateElementToDefault(path);
    }

    /**
     * Hands the hosted URLs and the original local path to the editing data manager, which links
     * them to the book element.
     */
    private void updateResponseDone(Data images, String sdCardPath) {
        Log.e("FilePathIssue", images.getImageMediumUrl());
        DMEditingImpl.getInstance().updateImageUrlAndSyncDataToServer(images, sdCardPath);
    }

}
