/*
 * Uploads queued photo rows from the local database one at a time, either to S3 through
 * TransferUtility or as a multipart POST, while keeping a progress notification up to date.
 * onHandleIntent reads the queue id and loads settings and credentials, then startImageUploading
 * loops in passes: startWorking walks the rows, initConnection blocks on each upload, and
 * onUploadDone settles the row. After each pass a server call is made and events are posted.
 * Mutable fields (images, size, progressUpdate, networkGone, wifiNetworkGone, isDeleteAll,
 * imageId) are shared by the loop, the notification code, the network check and the event handler.
 * prefManagerSplash must be set before setCredential, and setCredential before syncImage, which
 * uses s3.
 */
package com.lormevel.picsy.imageUploading;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import android.util.Log;

import androidx.core.app.NotificationCompat;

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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.dashBoardChild.view.userPhotos.AApprovedUser;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imageUploading.database.dao.ImageUploadDao;
import com.lormevel.picsy.imageUploading.database.table.ImagesToUploadTbl;
import com.lormevel.picsy.imageUploading.pojo.DeleteImageItem;
import com.lormevel.picsy.imageUploading.pojo.ImageUploadedSuccessfully;
import com.lormevel.picsy.imageUploading.pojo.UpdateImageDeletedInAsync;
import com.lormevel.picsy.imageUploading.pojo.UpdateProgress;
import com.lormevel.picsy.imageUploading.view.ImageUploadStatusActivity;
import com.lormevel.picsy.jobSchedule.UploadImageEnd.Data;
import com.lormevel.picsy.jobSchedule.UploadImageEnd.Response;
import com.lormevel.picsy.jobSchedule.UploadImageEnd.UploadImageEnd;
import com.lormevel.picsy.mpeventbus.MPEventBus;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.splashModule.prefManager.PrefManagerSplash;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PicsyConstants;
import com.lormevel.picsy.utils.PrefKeyDef;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.utils.ProfileFetcher;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.io.IOException;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <h1>ImageUploadService</h1>
 * <p>
 * This Class is IntentSevice Shows notification with progress for images uploading
 * fetches images to upload from image upload table and sync upload images wtih background thread
 */
public class ImageUploadService extends IntentService {
    Context context;
    ImageUploadDao imageUploadDao;
    NotificationManager mNotifyManager;
    Gson gson;
    ImageUploaderOkio imageUploaderOkio;
    List<ImagesToUploadTbl> images = new ArrayList<>();
    /**
     * Set to true by connectToServer on any exception and by isProperNetworkAvailable when there
     * is no active network or its type is neither wifi nor mobile. It stops notification updates
     * and ends the outer loop. isProperNetworkAvailable also clears it, returning false once, so
     * reading that method's result consumes the flag.
     */
    boolean networkGone = false;
    /**
     * Fixed per createNotification call, so every pass reuses and replaces the same progress
     * notification, and the cancel calls only remove that one.
     */
    int notification_id;
    String md5 = "";
    /**
     * Denominator of the progress text and percentage. It is set to the row count at the start of
     * each pass and recomputed by onEvent when a row is deleted.
     */
    int size = 0;
    /**
     * Counts the rows in the current pass that still existed in the table when reached, not the
     * loop index. Skipped rows do not raise it.
     */
    int progressUpdate = 0;
    String access_token;
    /**
     * Queue whose rows are loaded by getUploadingImages. It comes from the intent's "QueueId"
     * extra; Bundle.getInt yields 0 when that key is absent.
     */
    int queueId = -1;
    /**
     * Set when the wifi-only preference is on and the active network is not wifi. Cleared only on
     * a successful check. startWorking stops the pass on it without showing the failure text.
     */
    boolean wifiNetworkGone = false;
    /**
     * Localized prefix placed before the "n/total" counter in the notification text.
     */
    String UploadingRunning = "";
    /**
     * Set by onEvent when it cancels the running multipart call. It suppresses the success
     * notification for the pass and is reset at the start of each pass.
     */
    boolean isDeleteAll = false;
    /**
     * Uid of the row being uploaded. Progress events carry it, and onEvent compares deletion ids
     * against it.
     */
    long imageId;
    NotificationCompat.Builder mBuilder;
    UserProfileTbl userProfileTbl;
    String userId;
    /**
     * Stays null unless setCredential finds a non-empty access key.
     */
    AmazonS3 s3;
    /**
     * Built once when the class loads, from the "s3_endpoint" setting (else the region) at that moment.
     */
    static String endPoint = TextUtils.isEmpty(FirebaseRemoteConfig.getInstance().getString("s3_endpoint")) ? "https://s3." + CommonUtils.getRegion() + ".amazonaws.com/" : FirebaseRemoteConfig.getInstance().getString("s3_endpoint");
    /**
     * Key prefix every S3 upload is written under. The object key is this prefix plus the name
     * from getObjectName.
     */
    String OBJECT_KEY = "images/tempimages/";
    /**
     * Format template, with %1$s replaced by the old user id, e.g. 42 gives
     * "images/user_photos/42/medium/". It is only used to build the URL returned after upload;
     * nothing is uploaded under it here.
     */
    String MEDIUM_OBJECT_KEY = "images/user_photos/%1$s/medium/";
    String THUMB_OBJECT_KEY = "images/user_photos/%1$s/thumb/";
    PrefManagerSplash prefManagerSplash;


    /**
     * Instantiates a new image upload service.
     */
    public ImageUploadService() {
        super("ImageUploadService");
        // With redelivery on, an intent whose onHandleIntent had not returned is delivered again
        // if the process is killed, so an interrupted queue is resumed.
        setIntentRedelivery(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * On handle intent.
     *
     * @param intent the intent
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        onCreateImageService(intent);
    }

    /**
     * This method is main method and executed once when service create
     *
     * @param intent gives Queue Id to uploading images
     */
    private void onCreateImageService(Intent intent) {
        // Created first because setCredential reads the S3 access keys from it.
        prefManagerSplash = new PrefManagerSplash();
        setCredential();
        // Profile of the current child id. It supplies the notification title, the photo counters
        // changed in onUploadDone and the user ids written into S3 metadata and object names.
        userProfileTbl = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
        context = this.getApplicationContext();
        access_token = PrefUtils.getString(context, "access_token", "xfgdfg");
        userId = PrefUtils.getString(context, "userId", "");
        queueId = intent.getExtras().getInt("QueueId");
        imageUploadDao = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).imageUploadDao();
        // Fetched once per intent and reused in every notification text update.
        UploadingRunning = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PA_UPLOAD_PROGRESS);
        gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        startImageUploading();
    }

    /**
     * This method calls startWorking for each queue to upload with notification
     * and continue uploading till image cursor has images
     */
    private void startImageUploading() {
        // Initial rows for this queue. When the list is empty the loop body never runs, so no
        // notification is created and mNotifyManager stays null.
        images = imageUploadDao.getUploadingImages(queueId);

        while (images.size() > 0) {

            // The end of each pass unregisters, so registration is repeated each time the loop
            // goes around.
            if (!MPEventBus.getDefault().isRegistered(this)) {
                MPEventBus.getDefault().register(this);
            }
            size = images.size();
            // userId is replaced by the owner of the first row, and the multipart upload sends
            // that value as "userid" for the whole pass.
            userId = images.get(0).getUserId();
            createNotification();
            startWorking();
            // Rows left in the table after a pass are the ones that were not settled. A successful
            // or dropped upload deletes its row.
            images = imageUploadDao.getUploadingImages(queueId);
            // With the network flagged lost and rows remaining, the failure notification is left
            // up and the service stops without clearing it.
            if (networkGone && !images.isEmpty()) {
                displayImageFailmessage();
                break;
            } else {
                mNotifyManager.cancel(notification_id);
                MPEventBus.getDefault().unregister(this);
                // Otherwise the progress notification is removed and, if the network still
                // qualifies, a fresh list from FetchImageUploadingList drives the next pass.
                // Without a network, clearing the list ends the loop.
                if (isProperNetworkAvailable()) {
                    FetchImageUploadingList fetchImageUploadingList = new FetchImageUploadingList(context);
                    images = fetchImageUploadingList.getImagesUploadList();
                } else {
                    images.clear();
                }
            }
        }
        stopSelf();

    }

    /**
     * This method is main method which uploads images to server
     * Iterate through images here and show progress
     */
    private void startWorking() {
        // Cleared per pass so a cancel from an earlier pass doesn't suppress this pass's success
        // notification.
        isDeleteAll = false;
        // Posts a Boolean true to subscribers before any row is processed.
        MPEventBus.getDefault().postToAll(true);
        progressUpdate = 0;
        boolean stopped = false;
        for (int i = 0; i < images.size(); i++) {
            imageId = images.get(i).getUid();
            // Rechecks the table because rows can be deleted while the pass runs. A deleted row is
            // skipped, but the notification still advances past it.
            long count = imageUploadDao.isImageExists(images.get(i).getUploadImageId(), images.get(i).getQueueId());
            if (count > 0) {
                progressUpdate += 1;
                if (images.get(i) != null && !TextUtils.isEmpty(images.get(i).getImageUrl()))
                    initConnection(images.get(i));
                // Checked after each upload, so a lost or non-wifi network stops the pass before
                // the next row. Rows not reached stay queued.
                if (!isProperNetworkAvailable()) {
                    stopped = true;
                    break;
                } else {
                    // Shows the count of processed rows, e.g. progressUpdate 2 with size 5 gives
                    // 40% and the text "3/5".
                    changeProgress(progressUpdate, true, i);
                    if (networkGone) {
                        displayImageFailmessage();
                        stopped = true;
                        break;
                    } else if (wifiNetworkGone) {
                        stopped = true;
                        break;
                    }
                }
            } else {
                changeProgress(progressUpdate, true, i);
            }
        }
        // The progress notification is always cleared here. The success notification follows
        // unless a delete cancelled the upload or the pass stopped early.
        if (mNotifyManager != null) {
            mNotifyManager.cancel(notification_id);
            if (!isDeleteAll && !stopped) {
                createSuccesNotification();
            }
        }
        // The server call happens on every pass, including stopped or cancelled ones. A failure
        // there sets networkGone, which startImageUploading then reads.
        uploadImageEnd();
        MPEventBus.getDefault().postToAll(new ImageUploadedSuccessfully());
    }

    private void uploadImageEnd() {

        // The only form field is the profile's corporate id, sent as "school_id".
        FormBody.Builder formBuilder = new FormBody.Builder()
                .add("school_id", "" + userProfileTbl.getCorporate_id());
        connectToServer(formBuilder, "/userphotos/callprocessimageapi");

    }

    /**
     * This method shows notification to upload photos with initial progress
     *
     */
    private void createNotification() {
        notification_id = PicsyConstants.NOTIFICATION_ID;
        mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A channel-less builder serves older releases. On Android O and later it is replaced by a
        // builder bound to the upload channel, and the channel is registered before use.
        mBuilder = new NotificationCompat.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOTIFICATION_IMAGE_UPLOADING_CHANNEL_ID));
            CharSequence name = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOTIFICATION_IMAGE_UPLOADING);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOTIFICATION_IMAGE_UPLOADING_CHANNEL_ID), name, importance);
            mBuilder = builder;
            mBuilder.setChannelId(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOTIFICATION_IMAGE_UPLOADING_CHANNEL_ID));
            mBuilder.setCategory(Notification.CATEGORY_MESSAGE)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setOnlyAlertOnce(true);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }
        // Title is first name, then a space and the last name. With a null first name the title
        // begins with a space, e.g. " Lee".
        String name = "";
        if (userProfileTbl.getFirstname() != null) {
            name = userProfileTbl.getFirstname();
        }
        if (userProfileTbl.getLastname() != null) {
            name += " " + userProfileTbl.getLastname();
        }
        mBuilder.setContentTitle(name);
        mBuilder.setSmallIcon(android.R.drawable.stat_sys_upload);
        Bitmap bitmap = null;
        // A non-zero MediaStore id gives a micro thumbnail; otherwise the local file is decoded
        // whole for the large icon.
        if (images.get(0).getUploadImageId() != 0) {
            bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), images.get(0).getUploadImageId(), MediaStore.Images.Thumbnails.MICRO_KIND, null);
            mBuilder.setLargeIcon(bitmap);
        }
        else
        {
            bitmap = BitmapFactory.decodeFile(new File(images.get(0).getImageUrl()).getAbsolutePath());
            mBuilder.setLargeIcon(bitmap);
        }
        // Determinate bar at 0 of 100. ongoing and no auto-cancel keep it pinned until it is
        // cancelled in code.
        mBuilder.setProgress(100, 0, false);
        mBuilder.setOngoing(true);
        mBuilder.setAutoCancel(false);
        Intent i = new Intent(context, ImageUploadStatusActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Tapping the notification opens the status screen for this queue. FLAG_CANCEL_CURRENT
        // replaces any earlier PendingIntent, so its extras reflect the current pass.
        i.putExtra("queueId", images.get(0).getQueueId());
        i.putExtra("name", name);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setContentText(UploadingRunning + "1/" + size);
        // The notification is only posted while the login flag is set, but it is still built and
        // later updated.
        if (PrefUtils.getBoolean(getApplicationContext(), "isLoggedIn", false))
            mNotifyManager.notify(notification_id, mBuilder.build());
    }

    /**
     * Change progress of uploading images
     *
     * @param i         position of images which is currently uploaded
     * @param withIndex if increase external then not update progress text
     * @param index     the index
     */
    public void changeProgress(int i, boolean withIndex, int index) {
        // Nothing is updated once the network is flagged lost, so the failure text shown by
        // displayImageFailmessage is not overwritten.
        if (!networkGone) {
            if (withIndex) {
                // Percentage is i over size, truncated, e.g. 1 of 3 gives 33.
                mBuilder.setProgress(100, (int) (((float) i / (float) size) * 100), false);
                // The icon switches to the next row's thumbnail only when a next row exists in
                // this pass.
                if (index < images.size() - 1) {
                    Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), images.get(index + 1).getUploadImageId(), MediaStore.Images.Thumbnails.MICRO_KIND, null);
                    mBuilder.setLargeIcon(bitmap);
                }

            }
            // With withIndex false, i is shown as is (onEvent's recount). Otherwise it shows the
            // next position, e.g. i 2 of 5 gives "3/5". Once i reaches size the text is left
            // unchanged.
            if (!withIndex) {
                mBuilder.setContentText(UploadingRunning+"\t" + i + "/" + size);
            } else if (i < size)
                mBuilder.setContentText(UploadingRunning+"\t" + (i + 1) + "/" + size);
            // Updates are posted only while a userId preference is stored.
            if (!PrefUtils.getString(context, "userId", "").equals(""))
                mNotifyManager.notify(notification_id, mBuilder.build());
        }
    }

    /**
     * This method works with image uploading and notification speed
     *
     * @param val upload speed value
     */
    public void updateImageUploadingSpeed(float val) {
        if (!networkGone) {
            // Formats with two decimals in the default locale, e.g. 12.345 becomes "12.35 kbps".
            mBuilder.setSubText(String.format("%.2f", val) + " kbps");
            if (!PrefUtils.getString(context, "userId", "").equals(""))
                mNotifyManager.notify(notification_id, mBuilder.build());
        }
    }

    /**
     * This method upload images to server for  one by one
     *
     * @param items POJO class value to upload which fetches from upload image table
     */
    private void initConnection(ImagesToUploadTbl items) {
        // Set here too so progress and deletion events refer to this row while its upload blocks.
        imageId = items.getUid();
        Uri imageUri = Uri.parse(items.getImageUrl());
        File file = new File(imageUri.getPath());
        // A missing or zero-length file cannot be uploaded, so its row is deleted with no event
        // posted, and the pass moves on.
        if (file.exists() && file.length() != 0) {
            if (prefManagerSplash.getUploadImageToAmazon()) {
                // blockingSubscribe holds this worker thread until the S3 transfer reports a final
                // state, so images upload one at a time and the loop only moves on once the row is
                // resolved. On an error the row is handled as a failed upload: dropped while a
                // network is present, otherwise kept for a later pass.
                syncImage(new File(items.getImageUrl()), items.getAlbumId()).blockingSubscribe(data -> {
                    // A completed transfer carries a medium URL and is wrapped in a successful
                    // response so onUploadDone takes its success path. An empty Data (failed or
                    // cancelled transfer) drops the row without posting DeleteImageItem.
                    if (!TextUtils.isEmpty(data.getImageMediumUrl())) {
                        UploadImageEnd uploadImageEnd = new UploadImageEnd();
                        Response response = new Response();
                        response.setStatus(true);
                        response.setData(data);
                        uploadImageEnd.setResponse(response);
                        onUploadDone(uploadImageEnd, items);
                    } else {
                        imageUploadDao.deleteImage(items.getUploadImageId(), items.getQueueId());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    onUploadDone(null, items);
                });

            } else {
                // The multipart path is used when Amazon upload is disabled. Its parsed response
                // goes straight to onUploadDone. The address is built from the current domain (the
                // UPLOAD_IMAGE_IN_MULTIPART constant keeps the domain of class load).
                imageUploaderOkio = ImageUploaderOkio.with(this, CommonUtils.MAIN_URL + "/userphotos/fileupload");
                // Each form part is sent with the file. setClazz names the type the response is
                // parsed into, which upload() then returns.
                imageUploaderOkio.setFilePath(items.getImageUrl())
                        .setFilePartName("image")
                        .setImageId(items.getUploadImageId())
                        .headers(CommonUtils.getHeader())
                        .formPart("userid", userId)
                        .formPart("uploaded_userid", PrefUtils.getString(this, "loggedInUserId", PrefKeyDef.LOGGED_IN_USERID_V))
                        .formPart("image_type", "userphoto")
                        .formPart("eventid", "" + items.getEventId())
                        .formPart("uuid", "" + items.getUuid())
                        .formPart("album_id", "" + items.getAlbumId())
                        .setClazz(UploadImageEnd.class);
                imageUploaderOkio.formPart("is_parallel", "1");
                // upload() blocks until the response arrives. A null or unsuccessful result goes
                // down onUploadDone's failure path.
                onUploadDone((UploadImageEnd) imageUploaderOkio.upload(), items);
            }
        } else {
            imageUploadDao.deleteImage(items.getUploadImageId(), items.getQueueId());
        }
    }

    private void onUploadDone(UploadImageEnd body, ImagesToUploadTbl items) {
        // Success requires a response, a true status and non-null data. Anything else is a
        // failure.
        if (body != null && body.getResponse() != null && body.getResponse().getStatus() && body.getResponse().getData() != null) {

            // The response data is stamped with the uploader's id and the local path before it is
            // posted to listeners.
            body.getResponse().getData().setUserId(userId);
            body.getResponse().getData().setSdCardImagePath(items.getImageUrl());
            /*this event is used for deleting the corresponding images which are in image upload status activity*/
            MPEventBus.getDefault().postToAll(new DeleteImageItem(items.getUploadImageId()));
            // The counter is only raised from 0 to 1 and then saved. It marks that at least one
            // photo exists rather than counting uploads.
            if(CommonUtils.isParent() || !CommonUtils.isMinor()) {
                int pendingPhotoCount = userProfileTbl.getTotal_pending_photos();
                if(pendingPhotoCount == 0 ) {
                    pendingPhotoCount++;
                    userProfileTbl.setTotal_pending_photos(pendingPhotoCount);
                    PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).picsyUserProfileDao().insertUserProfile(userProfileTbl);
                }
            } else {
                int approvedPhotoCount = userProfileTbl.getTotal_approved_photos();
                if (approvedPhotoCount == 0) {
                    approvedPhotoCount++;
                    userProfileTbl.setTotal_approved_photos(approvedPhotoCount);
                    PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).picsyUserProfileDao().insertUserProfile(userProfileTbl);
                }
            }
            // The row is removed only after the counters are saved, so a later pass will not
            // upload it again.
            imageUploadDao.deleteImage(items.getUploadImageId(), items.getQueueId());
            File file = new File(items.getImageUrl());

            // only files stored in the app's own external files dir are removed after upload
            if(items.getImageUrl().contains(context.getExternalFilesDir(null).toString())) {
                if (file.exists()) {
                    file.delete();
                }
            }

            if(ProfileFetcher.with().childProfile().fetch().getTotal_approved_photos()==0 && CommonUtils.isParent()) {
                ProfileFetcher.with().childProfile().fetch().setTotal_approved_photos(1);
                PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).picsyUserProfileDao().insertUserProfile(userProfileTbl);
            }
            // The whole response is posted so listeners receive the new image data.
            MPEventBus.getDefault().postToAll(body);
        } else {
            // With a network present, a failed row is dropped and not retried. Without one it
            // stays in the table, and startImageUploading treats the leftover rows as a failed
            // pass.
            if (CommonUtils.isNetworkAvailable(PicsyApplication.getAppContext())) {
                imageUploadDao.deleteImage(items.getUploadImageId(), items.getQueueId());
                /*this event is used for deleting the corresponding images which are in image upload status activity*/
                MPEventBus.getDefault().postToAll(new DeleteImageItem(items.getUploadImageId()));
            }
        }
    }


    /**
     * This method is a helper method made to connect with server.
     *
     * @param builder  builder class of okhttp method which contains meta data to pass as param to server
     * @param endPoint current endPoint url used to add to main url and tell server to which endpoint to call
     */
    public void connectToServer(FormBody.Builder builder, String endPoint) {
        // The parameter shadows the static S3 endPoint field, so here it is the API path appended
        // to MAIN_URL.
        String url = CommonUtils.MAIN_URL + endPoint;
        try {
            // A new client with 60 second timeouts is built on each call.
            OkHttpClient converted = new OkHttpClient.Builder()
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();
            String tokenType = PrefUtils.getString(PicsyApplication.getAppContext(), "token_type", "Bearer");
            String accessToken = PrefUtils.getString(PicsyApplication.getAppContext(), "access_token", "xfgdfg");
            // Header value is "<token_type> <access_token>", defaulting to the "Bearer" type.
            String loginToken = tokenType + " " + accessToken;
            FormBody body = builder.build();
            // The response is closed unread and its status code is not checked. Only an exception
            // marks the network as lost.
            converted.newCall(new Request.Builder()
                    .url(url)
                    .post(body)
                    .header("Authorization", loginToken)
                    .build()).execute().close();
        } catch (Exception e) {
            networkGone = true;   //signifies network connection is changed while uploading
            e.printStackTrace();
        }
    }

    /**
     * Receives image deletion events while uploading; adjusts the progress and
     * cancels the current upload when the deleted image is the one being uploaded
     *
     * @param imageUploadPojo POJO class with the deleted image data
     */
    @Subscribe
    public void onEvent(UpdateImageDeletedInAsync imageUploadPojo) {
        // A non-zero position resets the total to position plus the rows already done minus one,
        // e.g. position 3 with progressUpdate 2 gives size 4, then the text reads "2/4".
        if (imageUploadPojo.getPosition() != 0) {
            size = (imageUploadPojo.getPosition() + (progressUpdate - 1));
            changeProgress(progressUpdate, false, 0);
        }
        // Id 0 or the current row's uid cancels the running multipart call. This happens only once
        // such a call has been set up; S3 transfers are not cancelled here.
        if (imageUploadPojo.getpId() == 0 || imageUploadPojo.getpId() == imageId) {
            if (imageUploaderOkio != null) {
                isDeleteAll = true;
                imageUploaderOkio.cancelCurrentCall();
            }
        }
    }

    /**
     * Update the notification to show that uploading failed
     */
    public void displayImageFailmessage() {
        // setProgress(0, 0, false) removes the bar. The notification stays ongoing, so the failure
        // text stays until the service cancels it.
        mBuilder.setContentText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PA_UPLOAD_FAILED));
        mBuilder.setProgress(0, 0, false);
        mBuilder.setOngoing(true);
        mBuilder.setAutoCancel(false);
        // Subscribers are told about the network error even when the login flag blocks the
        // notification.
        MPEventBus.getDefault().postToAll(new NetworkErrorModel(true));
        if (PrefUtils.getBoolean(getApplicationContext(), "isLoggedIn", false))
            mNotifyManager.notify(notification_id, mBuilder.build());
    }

    /**
     * Remove the listener of eventBus when service is destroyed
     */
    @Override
    public void onDestroy() {
        Log.e("ImgUploadService", "OnDestroy");
        EventBus.getDefault().unregister(this);
        // Only the fixed-id progress notification is removed. Success notifications use random ids
        // and remain.
        if (mNotifyManager != null)
            mNotifyManager.cancel(notification_id);
        super.onDestroy();
    }

    /**
     * Shows image uploading proprety based on wifi only or not param implemented here in parent as well child
     *
     * @return true, if successful
     */
    public boolean isProperNetworkAvailable() {
        Context context = PicsyApplication.getAppContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Read from the service's own context field, so this check requires onCreateImageService
        // to have run first.
        boolean WifiOnlyEnabled = PrefUtils.getBoolean(this.context, "wifiOnly", false);
        boolean isConnected = false;
        // No active network flags the loss and fails at once.
        if (activeNetwork == null) {
            networkGone = true;
            return false;
        } else if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable()) {
            // Only wifi counts as connected. Mobile leaves both flags as they are; any other type
            // flags the loss.
            int type = activeNetwork.getType();
            if (type == ConnectivityManager.TYPE_WIFI)
                isConnected = true;
            else if (type == ConnectivityManager.TYPE_MOBILE) {

            } else {
                networkGone = true;
            }
        }
        // Wifi-only mode fails on anything but wifi, e.g. mobile data returns false and sets
        // wifiNetworkGone. With wifi-only off, mobile returns true.
        if (WifiOnlyEnabled && !isConnected) {
            wifiNetworkGone = true;
            return false;
        } else if (networkGone) {
            networkGone = false;
            return false;
        } else {
            wifiNetworkGone = false;
            return true;
        }
    }

    /**
     * Observer that updates the notification with the image upload speed
     *
     * @return observer of image upload speed
     */
    public DisposableObserver<Float> getObserver() {

        // Feeds each emitted speed into the notification subtext. Index errors from the update are
        // logged and swallowed.
        return new DisposableObserver<Float>() {

            @Override
            public void onNext(Float value) {
                try {
                    updateImageUploadingSpeed(value);
                } catch (IndexOutOfBoundsException e) {
                    Log.e("VVVVV", "out of bounds");
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("VVVVV", "onError");
            }

            @Override
            public void onComplete() {
                Log.e("VVVVV", "onComplete");
            }
        };
    }

    /**
     * This method works to destroy notification signals if app is removed from background
     *
     * @param rootIntent the intent will be used to remove the task
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Only the progress notification is removed, and only on Android O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotifyManager != null) {
            mNotifyManager.cancel(notification_id);
        }
    }

    private void createSuccesNotification() {
        Random random = new Random();
        // A random id keeps each success notification separate and out of reach of
        // cancel(notification_id).
        int m = random.nextInt();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder normalBuilder = new NotificationCompat.Builder(context, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOTIFICATION_IMAGE_UPLOADING_CHANNEL_ID));
            CharSequence name = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOTIFICATION_IMAGE_UPLOADING);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOTIFICATION_IMAGE_UPLOADING_CHANNEL_ID), name, importance);

            builder = normalBuilder;
            builder.setChannelId(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOTIFICATION_IMAGE_UPLOADING_CHANNEL_ID));
            builder.setCategory(Notification.CATEGORY_MESSAGE)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setOnlyAlertOnce(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        String name = "";
        if (userProfileTbl.getFirstname() != null) {
            name = userProfileTbl.getFirstname();
        }
        if (userProfileTbl.getLastname() != null) {
            name += " " + userProfileTbl.getLastname();
        }
        builder.setContentTitle(name);
        builder.setOngoing(false);
        builder.setAutoCancel(true);
        builder.setSmallIcon(android.R.drawable.stat_sys_upload_done);
        // Tapping the success notification opens AApprovedUser. Unlike the progress notification,
        // it is dismissible and auto-cancels.
        Intent i = new Intent(context, AApprovedUser.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        builder.setContentText("Photos uploaded successfully");
        if (PrefUtils.getBoolean(getApplicationContext(), "isLoggedIn", false))
            notificationManager.notify(m, builder.build());
    }

    /**
     * The Observable is cold: nothing uploads until subscription. It emits one Data on completion
     * or failure, none when the transfer waits for the network or pauses, and an error when the
     * MD5 cannot be read or the listener reports an error.
     */
    public Observable<Data> syncImage(final File uploadFile, long albumId) {
        return Observable.create(new ObservableOnSubscribe<Data>() {
            @Override
            public void subscribe(final ObservableEmitter<Data> emitter) {
                final String name = getObjectName(uploadFile);
                // The network-loss handler is initialised before TransferUtility is built, as the
                // SDK's transfer service expects.
                TransferNetworkLossHandler.getInstance(getApplicationContext());
                // Uses the client from setCredential, so credentials must be loaded before
                // subscription.
                TransferUtility transferUtility = new TransferUtility(s3, getApplicationContext());
                HashMap<String, String> userMetadata = new HashMap<>();
                userMetadata.put("userid", userProfileTbl.getOld_userid() + "");
                // uploaded_userid falls back to the old user id when no old main user id is set.
                userMetadata.put("uploaded_userid", (userProfileTbl.getOld_main_user_id() == null ? userProfileTbl.getOld_userid() : userProfileTbl.getOld_main_user_id()) + "");
                userMetadata.put("sync", "0");
                userMetadata.put("domain", CommonUtils.MAIN_DOMAIN_URL + "");
                userMetadata.put("album_id", albumId + "");
                try {
                    // The file is hashed here for user metadata and again below for the
                    // Content-MD5 header. Either read failing emits an error and returns before
                    // any upload.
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
                // The object goes to the configured bucket under OBJECT_KEY plus the generated
                // name.
                TransferObserver observer = transferUtility.upload(prefManagerSplash.getBucket(), OBJECT_KEY + name, uploadFile, objectMetadata);
                observer.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // States are read from the observer rather than the callback argument.
                        // URLs are endPoint + bucket + "/" + key, e.g. the medium URL ends in
                        // "images/user_photos/42/medium/" + name.
                        if (TransferState.COMPLETED.equals(observer.getState())) {
                            String imageOrgPath = endPoint + prefManagerSplash.getBucket() + "/" + OBJECT_KEY + name;
                            String mediumPath = endPoint + prefManagerSplash.getBucket() + "/" + String.format(MEDIUM_OBJECT_KEY, userProfileTbl.getOld_userid()) + name;
                            String thumbPath = endPoint + prefManagerSplash.getBucket() + "/" + String.format(THUMB_OBJECT_KEY, userProfileTbl.getOld_userid()) + name;
                            Data data = new Data();
                            data.setImageMediumUrl(mediumPath);
                            data.setImageThumbUrl(thumbPath);
                            // The image id is left empty because no server id exists for an S3
                            // upload.
                            data.setImageId("");
                            emitter.onNext(data);
                            emitter.onComplete();
                            Log.d("ImageUploaded", imageOrgPath);
                            Log.d("ImageUploaded", "mediumPath :- " + mediumPath);

                        } else if (TransferState.WAITING_FOR_NETWORK.equals(observer.getState())
                                || TransferState.PAUSED.equals(observer.getState())) {
                            // Waiting-for-network and paused transfers are cancelled and complete
                            // without data, so the queue row is kept for a later pass.
                            transferUtility.cancel(id);
                            emitter.onComplete();
                        } else if (TransferState.FAILED.equals(observer.getState())
                                || TransferState.CANCELED.equals(observer.getState())) {
                            // Failed and cancelled transfers emit an empty Data. initConnection
                            // treats the missing medium URL as a failure and deletes the queue row.
                            emitter.onNext(new Data());
                            emitter.onComplete();
                        }
                        Log.d("onStateChanged", "ID " + id + "\nState " + state.name() + "\nImage ID " + OBJECT_KEY + name);
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                        // Percent of bytes sent, e.g. 512 of 2048 gives 25. A zero total gives
                        // NaN, which Math.round turns into 0.
                        float per = (bytesCurrent / (float) bytesTotal) * 100;
                        MPEventBus.getDefault().postToAll(new UpdateProgress(Math.round(per), imageId));
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        // Once onError has been delivered, the emitter ignores the following
                        // onComplete. blockingSubscribe passes the error to initConnection's error
                        // handler.
                        emitter.onError(ex);
                        emitter.onComplete();
                        Log.e("Error  ", "" + ex);
                    }
                });
            }
        });
    }

    public void setCredential() {
        // With no access key, s3 is left as it was, null on the first run.
        if (!TextUtils.isEmpty(prefManagerSplash.getAmazonAccessKey())) {
            ClientConfiguration clientConfiguration = new ClientConfiguration();
            // Three retries with 30 second connect and socket timeouts over HTTPS.
            clientConfiguration.setMaxErrorRetry(3);
            clientConfiguration.setConnectionTimeout(30 * 1000);
            clientConfiguration.setSocketTimeout(30 * 1000);
            clientConfiguration.setProtocol(Protocol.HTTPS);
            BasicAWSCredentials myCredentials = new BasicAWSCredentials(prefManagerSplash.getAmazonAccessKey(), prefManagerSplash.getAmazonSecretKey());
            s3 = new AmazonS3Client(myCredentials, clientConfiguration);
            // Sets the JVM-wide DNS cache lifetime to 60 seconds for every lookup in the process,
            // not only S3.
            Security.setProperty("networkaddress.cache.ttl", "60");
            s3.setRegion(Region.getRegion(Regions.fromName(CommonUtils.getRegion())));
            // The endpoint overrides the region's default host with the static endPoint value.
            s3.setEndpoint(endPoint);
        }
    }

    private String getObjectName(File imageSize) {
        String finalName;
        String fName = imageSize.toString();
        // The extension is taken after the last dot of the full path, e.g. "/x/a.jpg" gives "jpg".
        // A path with no dot uses the whole path.
        String[] pathParts = fName.split("\\.");
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        Random rand = new Random(System.currentTimeMillis());
        // nextInt(2) gives 0 or 1, so the token lies in 10000..29999, e.g. 1*10000 + 5321 = 15321.
        // The generator is seeded with the current milliseconds.
        int randomNum = (rand.nextInt(2) + 1) * 10000 + rand.nextInt(10000);
        String imageToken = String.valueOf(randomNum);
        // Name format is USER_PHOTOS_<old user id>_<yyyyMMdd_HHmmss>_<token>.<ext>, e.g.
        // "USER_PHOTOS_42_<timestamp>_15321.jpg".
        finalName = "USER_PHOTOS" + "_" + userProfileTbl.getOld_userid() + "_" + timeStamp + "_" + imageToken + "." + pathParts[pathParts.length - 1];
        Log.d("vvv", OBJECT_KEY + finalName);
        return finalName;
    }


}
