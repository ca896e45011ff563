/*
 * Turns a saved photo book into a shareable web preview in cloud storage and ends with a
 * ready-to-share notification. uploadProduct takes the first entry of a persisted pending map and
 * clears that product's storage folder. getLinkPreviewImage then renders and uploads the
 * link-preview image and sets pageNo to 0. startUploading and
 * saveTemplateDetailRemoteforSharingProduct render and upload one page per round until
 * createDynamicLink and uploadJsonFile upload the manifest and move to the next pending product.
 * The fields pageNo, userData, userPagesList, previewPojo, isUploadInProgress and wantToStopShare
 * carry the state between these asynchronous steps; a connectivity receiver resumes a stalled
 * chain, and stop requests arrive over EventBus and end in stopCurrentSharing.
 */
package com.lormevel.picsy.shareProduct;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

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
import com.amazonaws.services.s3.model.DeleteObjectsRequest;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.sharp.Sharp;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.gsonModel.accessToken.AccessToken;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.photoPrint.apiManager.ApiManagerPhotoPrint;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.editingFlow.apiManager.ApiInterfaceEditing;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditing;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditingImpl;
import com.lormevel.picsy.productList.editingFlow.dataManager.LocalElement;
import com.lormevel.picsy.productList.editingFlow.dataManager.LocalElementImpl;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;
import com.lormevel.picsy.productList.editingFlow.pojo.SaveTemplateDetail.SaveTemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.utils.CanvasBitmapAlterations;
import com.lormevel.picsy.productList.editingFlow.utils.FilterMatrix;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.shareProduct.pojo.BookPreviewGoingOn;
import com.lormevel.picsy.shareProduct.pojo.OgImageShare;
import com.lormevel.picsy.splashModule.apiManager.ApiInterfaceSplash;
import com.lormevel.picsy.splashModule.pojo.TokenRequest;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.prefManager.PrefManagerSplash;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;
import com.lormevel.picsy.utils.PrefUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.javatuples.Quintet;
import org.javatuples.Triplet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per-share state lives in instance fields rather than in the Rx chains. Each step reads userData,
 * userPagesList, pageNo and previewPojo as the previous step left them, so a maintainer changing
 * one step must keep those fields consistent for the next. The photo-print helpers near the end of
 * the class render a small thumbnail and post it to the server, refreshing the token on auth
 * errors.
 */
public class ShareProductService extends Service {
    /**
     * Null until setCredential finds an access key in the preferences; every listing, deletion and
     * upload in the class goes through this client.
     */
    AmazonS3 s3;
    /**
     * Resolved once, when the class loads: it takes the remote-config value "s3_endpoint" if that
     * is non-empty, and otherwise the regional endpoint built from CommonUtils.getRegion().
     * Remote-config values fetched later do not change it for the life of the process. It is both
     * the client endpoint and the prefix of the public URLs written to the manifest.
     */
    static String endPoint = TextUtils.isEmpty(FirebaseRemoteConfig.getInstance().getString("s3_endpoint")) ? "https://s3." + CommonUtils.getRegion() + ".amazonaws.com/" : FirebaseRemoteConfig.getInstance().getString("s3_endpoint");
    ApiInterfaceEditing apiInterfaceEditing;
    private ApiInterfaceSplash apiInterfaceSplash;
    private PrefManagerSplash prefManagerSplash;
    private LocalElement localPageElementImpl;
    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .serializeSpecialFloatingPointValues()
            .create();

    private static final int NOTIFICATION_ID = 12345678;
    /**
     * Added to the numeric folder id in getEncryptedFolderName; changing it moves every product to
     * a different storage folder and a different share link.
     */
    private static final long TEMP_NUMBER_FOLDER_NAME = 6693051623L;
    /**
     * Channel created in onCreate; on API 26 and above the progress and completion notifications
     * are built on the channel named by R.string.notification_assistant_channel_id instead.
     */
    private static final String CHANNEL_ID = "SharedProductUpdate";
    /**
     * Has slashes on both sides because it is joined between the bucket name and the folder id.
     * The listing prefix in uploadProduct and stopCurrentSharing spells the same path without the
     * leading slash.
     */
    String OBJECT_KEY = "/images/shared/";

    /**
     * Last connectivity state recorded by the receiver. It starts true, so the first resume can
     * only follow a broadcast that has set it to false.
     */
    boolean isNetworkAvailable = true;

    // Set while a folder clearing, preview or page upload chain has not finished yet.
    volatile boolean isUploadInProgress = false;

    /**
     * Path of the photo-print thumbnail, kept so the server-save chain can delete the file once a
     * response exists.
     */
    String filePath;

    /**
     * Profile loaded in onCreate; its old user id names the storage folders, and it supplies the
     * referral code, the user name in the manifest and the share URL template.
     */
    UserProfileTbl userProfileTbl;
    PicsyDataBase db;


    /**
     * Both stay null until getNotification runs from uploadProduct. The receiver, syncImageToS3
     * and startUploading update the progress notification through them, so that call has to come
     * first.
     */
    NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;

    /**
     * Parsed from the value of the pending-map entry now being shared. Its user product id is the
     * key removed from the map when the share ends, and its share name appears in notifications
     * and in the manifest.
     */
    PreviewPojo previewPojo;
    File previewFile;
    File file;
    UserData userData;
    /**
     * -1 while the folder is being cleared or the link preview is being made. From 0 it is the
     * list index of the next page to upload, and once it reaches userData.getNoPages()
     * startUploading moves on to the link and manifest.
     */
    long pageNo = -1;
    /**
     * Pages of the current product as read from the database. Index pageNo selects the next page,
     * and the list size decides which page gets the back-cover treatment.
     */
    List<UserPages> userPagesList = new ArrayList<>();
    /**
     * Receives the pending-image count computed in updatePhotoPrintData.
     */
    PublishSubject<Integer> remainingSyncImage;
    /**
     * Copy of the persisted "pendingProductsToSync" map, keyed by user product id as text with a
     * PreviewPojo JSON value. It is reread from preferences at each step that uses it, so the
     * stored map is the real queue.
     */
    Map<String, String> pendingProductToSync = new HashMap<>();
    IntentFilter mNetworkStateChangedFilter;
    BroadcastReceiver mNetworkStateIntentReceiver;
    /**
     * True only when the profile flags a photographer with a non-empty subscription end date later
     * than now. It chooses the photographer background for the link preview and the no-brand back
     * cover.
     */
    boolean isPhotographer = false;
    private ApiManagerPhotoPrint apiManager;
    /**
     * Percentage shown in the progress notification; recomputed after each uploaded page and shown
     * by the next startUploading call.
     */
    int progressCount = 0;
    /**
     * Short referral link written into the manifest, filled either from the cached preference or
     * from a newly built dynamic link.
     */
    String referralLink = "";

    /**
     * Set by either EventBus handler and checked by startUploading and getLinkPreviewImage before
     * they start more work; only stopCurrentSharing(true) clears it, after the cleanup has moved
     * on.
     */
    boolean wantToStopShare = false;


    /**
     * Leaves s3 null when no access key is stored; every later listing or upload needs it to be
     * set.
     */
    public void setCredential() {
        if (!TextUtils.isEmpty(prefManagerSplash.getAmazonAccessKey())) {
            ClientConfiguration clientConfiguration = new ClientConfiguration();
            // No automatic retries, so a failed request reaches the Rx error handlers at once and
            // they decide between waiting for the network and stopping. It also allows at most two
            // connections, a 40-second socket timeout and HTTPS only.
            clientConfiguration.setMaxErrorRetry(0);
            clientConfiguration.setMaxConnections(2);
            clientConfiguration.setSocketTimeout(40 * 1000);
            clientConfiguration.setProtocol(Protocol.HTTPS);

            BasicAWSCredentials credentials = new BasicAWSCredentials(prefManagerSplash.getAmazonAccessKey(), prefManagerSplash.getAmazonSecretKey());

            s3 = new AmazonS3Client(credentials, clientConfiguration);
            // This security property is process-wide: it limits how long resolved addresses are
            // cached, to 60 seconds, for every connection in the app, not only for this client.
            Security.setProperty("networkaddress.cache.ttl", "60");
            // Set the region of your S3 bucket

            s3.setRegion(Region.getRegion(Regions.fromName(CommonUtils.getRegion())));
            // Runs after setRegion so that the address in endPoint, possibly a remote-config
            // override, is the one the client uses.
            s3.setEndpoint(endPoint);
        }
    }

    @Override
    public void onCreate() {
        // The database handle must exist before the profile read below, and prefManagerSplash
        // before setCredential, so these lines have to keep their order.
        db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        apiInterfaceEditing = GetRetrofitClient.getClient().create(ApiInterfaceEditing.class);
        apiInterfaceSplash = GetRetrofitClient.getClient().create(ApiInterfaceSplash.class);
        prefManagerSplash = new PrefManagerSplash();
        localPageElementImpl = LocalElementImpl.getInstance();
        remainingSyncImage = PublishSubject.create();
        EventBus.getDefault().register(this);
        apiManager = GetRetrofitClient.getClient().create(ApiManagerPhotoPrint.class);
        // Read once here; folder names, the manifest's user name and the share URL all come from
        // this row.
        userProfileTbl = db.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
        setCredential();
        // This local shadows the field of the same name, which getNotification assigns later; here
        // it only creates the channel.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            notificationManager.createNotificationChannel(channel);
        }
        // Builds the receiver and filter that the next line registers; registering first would
        // pass nulls.
        registerInternetBrodcastReceiver();
        registerReceiver(mNetworkStateIntentReceiver, mNetworkStateChangedFilter);

    }

    /**
     * Renders one page to a JPEG, uploads it as "<pageIndex>.jpg" and, on success, advances
     * pageNo, recomputes progress and calls startUploading() for the next page. On error pageNo is
     * not advanced: online, the share ends as a stopped one does (stopCurrentSharing); offline, the
     * loop stays on this page until the connectivity receiver resumes it.
     */
    private void saveTemplateDetailRemoteforSharingProduct(UserPages userPages, UserData userData) {

        // The whole per-page chain runs on an io thread because of subscribeOn below, which the
        // blocking Glide get() calls inside it require.
        Observable<Boolean> observable = Observable.just(userPages)
                .flatMap(userPage -> {
                    Log.e("Savecall", " -------------------------------- PageIndex ---- " + userPages.getPageIndex());
                    HashMap<String, String> values = new HashMap<>();
                    values.put("user_id", CommonUtils.getChildId());
                    // "M" for a page with a user template id of 0, "U" otherwise.
                    String pageType = (userPage.getUserTemplateId() == 0) ? "M" : "U";
                    values.put("type", pageType);

                    values.put("templateData", userPages.getTemplateDetail());
                    values.put("yearbook_id", "" + userData.getUserYearbookId());
                    values.put("page_index", "" + userPage.getPageIndex());
                    values.put("template_id", "" + userPage.getUserTemplateId());

                    localPageElementImpl.getAllFilledElementCount(userData.getUserYearbookId());
                    localPageElementImpl.getTotalNoOfElement(userData.getUserYearbookId());
                    values.put("is_completed", "true");
                    values.put("action", "save");

                    // Counts the image elements of the whole product, not just of this page.
                    long totalImageElement = db.elementDao().getAllImageElementCount(userData.getUserYearbookId());
                    values.put("total_photos", "" + totalImageElement);

                    // Product row re-read by book type and id. When it is missing, the analytics
                    // events and the product-type lookup are skipped and ptype stays "7".
                    UserData userData1 = db.productListDao().getParticularUserItem(userData.getBookType(), userData.getUserYearbookId());

                    if (userData1 != null) {
                        int pending = localPageElementImpl.getPendingElementList(userData.getUserYearbookId(), userPages.getPageIndex());
                        int elementCount = localPageElementImpl.getNoOfElement(userData.getUserYearbookId(), userPages.getPageIndex());

                        Bundle bundle = new Bundle();
                        bundle.putInt("RemainingImg", pending);
                        bundle.putInt("TotalImg", elementCount);
                        bundle.putInt("TotalImg", elementCount);
                        bundle.putLong("PageIndex", userPages.getPageIndex());

                        CommonUtils.logYearbookFirebaseEvent(userData1.getYearbookId(), userData1.getUserYearbookId().longValue(), userData1.getBookType(), "pageEdit", 6, bundle);

                        // Also logs pageCompleted, with the same bundle, when the page's pending
                        // count equals its element count.
                        if (pending == elementCount) {
                            CommonUtils.logYearbookFirebaseEvent(userData1.getYearbookId(), userData1.getUserYearbookId().longValue(), userData1.getBookType(), "pageCompleted", 7, bundle);
                        }
                    }

                    long templateId = 0;

                    // Prefers the ids on the in-memory page. A 0 falls back to the stored row for
                    // the same product and page index, and a missing row leaves 0, which keeps the
                    // key out of the map.
                    if (userPages.getMasterTemplateId() > 0) {
                        templateId = userPages.getMasterTemplateId();
                    } else {
                        UserPages userPage1 = db.userProductPageDao().getParticularPageDetail(userData.getUserYearbookId(), userPages.getPageIndex());
                        if (userPage1 != null) {
                            templateId = userPage1.getMasterTemplateId();
                        }
                    }

                    long yearBookPageId = 0;
                    if (userPages.getYearbookPageId() > 0) {
                        yearBookPageId = userPages.getYearbookPageId();
                    } else {
                        UserPages userPage1 = db.userProductPageDao().getParticularPageDetail(userData.getUserYearbookId(), userPages.getPageIndex());
                        if (userPage1 != null) {
                            yearBookPageId = userPage1.getYearbookPageId();
                        }
                    }

                    if (templateId > 0) {
                        values.put("master_template_id", "" + templateId);
                    }
                    if (yearBookPageId > 0) {
                        values.put("yearbook_page_id", "" + yearBookPageId);
                    }
                    // Default product type, replaced by the product's own type only when both the
                    // product row and its ProductData row exist.
                    String productType = "7";

                    if (userData1 != null) {
                        ProductData productData = db.productDataDao().getProductDetailFromId(userData1.getProductId());
                        if (productData != null) {
                            productType = productData.getProductType();
                        }
                    }

                    values.put("ptype", productType);

                    // Parses the page's template JSON; the bitmap work below reads its background
                    // image detail and its element list.
                    TemplateDetail pageTemplate = gson.fromJson(userPages.getTemplateDetail(), TemplateDetail.class);
                    return Observable.just(pageTemplate).flatMap(templateDetail -> {
                        Bitmap bitmap = null;
                        try {
                            String path = templateDetail.getElementDetail().getImageDetail().getSrc();
                            // The page whose index equals the page count is treated as the back
                            // cover. For photographers it swaps in the no-brand preview when the
                            // actual source still equals the branded preview URL.
                            if (userPages.getPageIndex() == userPagesList.size() && isPhotographer) {
                                if (templateDetail.getElementDetail().getImageDetail().getActualSrc().equals(templateDetail.getElementDetail().getImageDetail().getPreview_url())) {
                                    path = templateDetail.getElementDetail().getImageDetail().getNoBrandPreview();
                                }
                            }
                            // This first attempt bypasses Glide's disk cache. The fallback below
                            // does not. Both skip its memory cache: the page is drawn on the bitmap
                            // given, which must not be the one that the link preview or an earlier
                            // page of the same background was drawn on.
                            bitmap = GlideApp.with(PicsyApplication.getAppContext())
                                    .asBitmap()
                                    .load(path)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                        } catch (Exception e) {
                            e.printStackTrace();

                            // The fallback loads the actual source; on a photographer's back cover
                            // it loads the no-brand preview without the URL check. An exception
                            // from this load fails the whole page chain.
                            String path = templateDetail.getElementDetail().getImageDetail().getActualSrc();
                            if (userPages.getPageIndex() == userPagesList.size() && isPhotographer) {
                                path = templateDetail.getElementDetail().getImageDetail().getNoBrandPreview();
                            }
                            bitmap = GlideApp.with(PicsyApplication.getAppContext())
                                    .asBitmap()
                                    .load(path).skipMemoryCache(true).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                        }
                        // The container size in template units is the background's width and
                        // height times its scale; generatePreviewAndSave uses it to map element
                        // coordinates onto bitmap pixels.
                        return generatePreviewAndSave(bitmap, templateDetail.getElementDetail().getElement(),
                                (float) (templateDetail.getElementDetail().getImageDetail().getWidth() * templateDetail.getElementDetail().getImageDetail().getScaleX()),
                                (float) (templateDetail.getElementDetail().getImageDetail().getHeight() * templateDetail.getElementDetail().getImageDetail().getScaleY()), userPages.getPageIndex(), templateDetail);
                    }).flatMap((file) -> {
                        // Keeps the last rendered page file in a field; of the uploaded images,
                        // only the link-preview file is deleted after its upload.
                        this.file = file;
                        // Uploads as "<pageIndex>.jpg". The observable emits nothing during
                        // WAITING_FOR_NETWORK and PAUSED, so an offline page holds the chain open
                        // until the transfer resumes or fails.
                        return syncImageToS3(file, userData.getAlbumId(), userData.getBookType(), userData.getUserYearbookId(), userPages.getPageIndex(), false, false);
                    });

                })

                .filter(data -> data != null)
                .flatMap(data -> Observable.just(true));

        // Set before subscribing so the connectivity receiver and the stop handler see the chain
        // as in flight from the start.
        isUploadInProgress = true;
        observable.subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    isUploadInProgress = false;
                    pageNo += 1;
                    // pageNo and the size are integers, so the division already truncates before
                    // floor. For 10 pages, after the first page pageNo is 1 and progress is 100/11
                    // = 9; after the tenth it is 1000/11 = 90.
                    progressCount = (int) Math.floor((pageNo * 100) / (userPagesList.size() + 1));
                    // The clamp matters only if pageNo goes past the page count plus one.
                    if (progressCount > 100) {
                        progressCount = 100;
                    }
                    // Continues through startUploading on the io thread, which uploads the next
                    // page, builds the link and manifest, or stops.
                    startUploading();
                }, throwable -> {
                    isUploadInProgress = false;
                    try {
                        FirebaseCrashlytics.getInstance().recordException(new Exception("GDmEditingImpl saveTemplateDetailRemote --- " + (throwable.getMessage() != null ? throwable.getMessage() : " no message ")));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    throwable.printStackTrace();
                    // Offline, the connectivity receiver resumes the loop on this page.
                    if (CommonUtils.isNetworkAvailable(PicsyApplication.getAppContext())) {
                        stopCurrentSharing(true);
                    }
                });
    }

    /**
     * Builds the link-preview image from the first page and composes it onto a remote-config
     * background. It uploads the result as "preview.jpg" and, on success, sets pageNo to 0 and
     * starts the page loop. An empty userPagesList is handed to startUploading(), whose
     * empty-product branch stops the service.
     */
    public void getLinkPreviewImage() {
        if (userPagesList.isEmpty()) {
            startUploading();
            return;
        }
        // Only the first page is used for the link preview.
        TemplateDetail firstPageTemplateDetail = gson.fromJson(userPagesList.get(0).getTemplateDetail(), TemplateDetail.class);
        if (wantToStopShare) {
            stopCurrentSharing(true);
        } else {
            // A null parse result, as from empty template JSON, starts nothing and leaves pageNo
            // at -1 with no chain in flight.
            if (firstPageTemplateDetail != null) {
                isUploadInProgress = true;
                Observable.just(firstPageTemplateDetail).flatMap(templateDetail -> {
                    List<Element> element = templateDetail.getElementDetail().getElement();
                    float containerWidth = (float) (templateDetail.getElementDetail().getImageDetail().getWidth() * templateDetail.getElementDetail().getImageDetail().getScaleX());
                    float containerHeight = (float) (templateDetail.getElementDetail().getImageDetail().getHeight() * templateDetail.getElementDetail().getImageDetail().getScaleY());

                    Bitmap bitmap = null;
                    try {
                        // Tries the src image first and falls back to the actual source; a failed
                        // fallback ends the chain in the error handler below.
                        bitmap = GlideApp.with(PicsyApplication.getAppContext())
                                .asBitmap()
                                .load(templateDetail.getElementDetail().getImageDetail().getSrc())
                                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get();
                    } catch (Exception e) {
                        e.printStackTrace();
                        bitmap = GlideApp.with(PicsyApplication.getAppContext())
                                .asBitmap()
                                .load(templateDetail.getElementDetail().getImageDetail().getActualSrc()).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get();
                    }

                    // Bitmap pixels per template unit, taken along the longer side of the
                    // container: for a bitmap 2400 px wide and a container 1200 by 800, the width
                    // branch gives 2.0.
                    float containerRatio = bitmap.getHeight() / containerHeight;

                    if (containerWidth > containerHeight) {
                        containerRatio = bitmap.getWidth() / containerWidth;
                    }
                    Canvas canvas = new Canvas(bitmap);

                    canvas.drawBitmap(bitmap, 0f, 0f, new Paint());
                    // Same element pass as generatePreviewAndSave but without rotation or aspect
                    // fitting. A failure inside one element is caught so the other elements still
                    // draw.
                    for (int i = 0; i < element.size(); i++) {
                        try {


                            // Skips the logo block, image blocks still showing their default
                            // placeholder, and text blocks, so only user photos are drawn.
                            if (element.get(i).getBlockName().equals("picsy_logo")) {
                                continue;
                            }
                            if (element.get(i).getBlocktype().equals("image") && element.get(i).getDefaultImageUrl().equals(element.get(i).getText())) {
                                continue;
                            }
                            if (element.get(i).getBlocktype().equals("text")) {
                                continue;
                            }

                            Bitmap src = null;
                            try {
                                // The element's text field holds its image URL. On failure an S3
                                // URL in the app's region is retried with its /large/ variant;
                                // other URLs leave src null and the element is skipped.
                                src = GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(element.get(i).getText()).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (element.get(i).getText().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com")) {
                                    String imagePath = element.get(i).getText();
                                    imagePath = imagePath.replace("/medium/", "/large/");
                                    src = GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(imagePath).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                                }
                            }

                            if (src == null) {
                                continue;
                            }

                            // Pan-zoom corners are converted to bitmap pixels, with their signs
                            // dropped by abs.
                            int cropPanZoomX1 = (int) (Math.abs(element.get(i).getPanzoomX1()) * containerRatio);
                            int cropPanZoomY1 = (int) (Math.abs(element.get(i).getPanzoomY1()) * containerRatio);

                            int cropPanZoomX2 = (int) (Math.abs(element.get(i).getPanzoomX2()) * containerRatio);
                            int cropPanZoomY2 = (int) (Math.abs(element.get(i).getPanzoomY2()) * containerRatio);

                            Matrix matrix = new Matrix();
                            // Scales the photo so its width becomes X1 + X2 pixels: a 1000 px
                            // photo with X1 50 and X2 350 gets 0.4 and becomes 400 px wide. A zero
                            // sum is replaced by 1 so the bitmap keeps its size.
                            float scale = (cropPanZoomX2 + cropPanZoomX1) / (float) src.getWidth();
                            if (scale == 0) {
                                scale = 1;
                            }
                            matrix.postScale(scale, scale);

                            src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

                            int width = (int) Math.abs(element.get(i).getW() * containerRatio);
                            int height = (int) Math.abs(element.get(i).getH() * containerRatio);


                            Paint paint = new Paint();
                            if (!TextUtils.isEmpty(element.get(i).getSelectedImageStyle())) {
                                try {
                                    paint.setColorFilter(FilterMatrix.getMatrix(element.get(i).getSelectedImageStyle()));
                                } catch (Exception e) {

                                }
                            }
                            // Clamps the crop box to the scaled photo.
                            if (width > src.getWidth()) {
                                width = src.getWidth();
                            }

                            if (height > src.getHeight()) {
                                height = src.getHeight();
                            }
                            // Cuts the visible window starting at the pan-zoom offset.
                            src = Bitmap.createBitmap(src, cropPanZoomX1, cropPanZoomY1, width, height, new Matrix(), false);

                            RectF originalRectF = new RectF();
                            // A clip path in SVG path syntax masks the photo; the literal "false"
                            // means no clip.
                            if (element.get(i).getClippath() != null && !element.get(i).getClippath().equals("false")) {
                                Path path = Sharp.loadPath(element.get(i).getClippath());
                                path.computeBounds(originalRectF, true);
                                Matrix matrix1 = new Matrix();

                                float clipHeight = (float) (element.get(i).getH() * containerRatio);    // Your desired height
                                float clipWidth = (float) (element.get(i).getW() * containerRatio);    // Your desired width

                                // Uses the smaller factor so the whole path fits the element's
                                // box: a path 100 by 50 in a 200 by 200 box scales by 2, not 4.
                                float scaleWidth = clipWidth / originalRectF.width();
                                float scaleHeight = clipHeight / originalRectF.height();

                                if (scaleHeight < scaleWidth) {
                                    scaleWidth = scaleHeight;
                                }

                                matrix1.setScale(scaleWidth, scaleWidth);

                                path.transform(matrix1);

                                path.computeBounds(originalRectF, true);

                                originalRectF.left = 0;
                                originalRectF.top = 0;

                                // The mask is drawn on a transparent bitmap of the photo's size,
                                // so pixels outside the path end up fully transparent.
                                Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

                                Canvas canvasbitmap = new Canvas(output);
                                final Paint paintBitmap = new Paint();

                                paintBitmap.setAntiAlias(true);

                                canvasbitmap.drawARGB(0, 0, 0, 0);

                                canvasbitmap.drawPath(path, paintBitmap);
                                // The path is painted first as the destination; SRC_IN then keeps
                                // photo pixels only where the path was painted.
                                paintBitmap.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                canvasbitmap.drawBitmap(src, 0, 0, paintBitmap);
                                Log.e("", "");
                                src = output;
                            }

                            // Draws at the element's scaled x and y, with the element's style
                            // filter as colour filter when it parsed.
                            canvas.drawBitmap(src, (float) (element.get(i).getX() * containerRatio), (float) (element.get(i).getY() * containerRatio), paint);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // og_image_json is a JSON object keyed by preview type; each value gives the
                    // background URLs, the target image size and its left and top offsets. Preview
                    // type 0 uses key "1".
                    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                    String jsonStr = firebaseRemoteConfig.getString("og_image_json");

                    Type type = new TypeToken<HashMap<String, OgImageShare>>() {
                    }.getType();
                    HashMap<String, OgImageShare> objects = gson.fromJson(jsonStr, type);

                    OgImageShare ogImageShare = objects.get((previewPojo.getPreviewType() == 0) ? "1" : String.valueOf(previewPojo.getPreviewType()));

                    // Draws the book_preview_layout drawable over the rendered page at full size,
                    // before the crop.
                    canvas.drawBitmap(GlideApp.with(PicsyApplication.getAppContext())
                            .asBitmap()
                            .load(R.drawable.book_preview_layout)
                            .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get(), 0f, 0f, new Paint());

                    // Trims 35 px on the left and 90 px on the right, top and bottom, the same
                    // window as the front-cover crop in generatePreviewAndSave; the sizes come
                    // from the template's width and height.
                    Bitmap previewBitmap = Bitmap.createBitmap(bitmap, 35, 90, (int) (templateDetail.getElementDetail().getImageDetail().getWidth() - 90 - 35), (int) (templateDetail.getElementDetail().getImageDetail().getHeight() - 90 - 90));

                    // Normalizes the crop to 1000 px wide before it is fitted to the og box.
                    float widthScale = 1000f / previewBitmap.getWidth();

                    Matrix matrix1 = new Matrix();

                    matrix1.postScale(widthScale, widthScale);

                    previewBitmap = Bitmap.createBitmap(previewBitmap, 0, 0, previewBitmap.getWidth(), previewBitmap.getHeight(), matrix1, true);


                    widthScale = (float) ogImageShare.getImageWidth() / previewBitmap.getWidth();
                    float heightScale = (float) ogImageShare.getImageHeight() / previewBitmap.getHeight();

                    // The larger factor makes the image cover the og box on both axes: 1000 by
                    // 1400 into 600 by 600 gives max(0.6, 0.43) = 0.6, so 600 by 840.
                    float scale = Math.max(widthScale, heightScale);

                    previewBitmap = Bitmap.createScaledBitmap(previewBitmap, Math.round(previewBitmap.getWidth() * scale), Math.round(previewBitmap.getHeight() * scale), true);


                    // Photographers get their own background. The preview is pasted onto it at the
                    // configured left and top offsets, and that background is what gets saved.
                    Bitmap backgroundBitmap = GlideApp.with(PicsyApplication.getAppContext())
                            .asBitmap()
                            .load((isPhotographer) ? ogImageShare.getBackgroundPhotographer() : ogImageShare.getBackground()).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();

                    Canvas canvas1 = new Canvas(backgroundBitmap);
                    canvas1.drawBitmap(previewBitmap, ogImageShare.getLeft(), ogImageShare.getTop(), new Paint());

                    // Written under the app's external files directory, named by
                    // CommonUtils.getSaveFileName.
                    previewFile = new File(PicsyApplication.getAppContext().getExternalFilesDir(null)
                            .toString(), CommonUtils.getSaveFileName());
                    try {
                        previewFile.createNewFile();
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        int quality = 100;
                        backgroundBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos); //100-best quality
                        byte[] bitmapdata = bos.toByteArray();
                        FileOutputStream fos = new FileOutputStream(previewFile);
                        try {
                            fos.write(bitmapdata);
                            fos.flush();
                        } finally {
                            fos.close();
                        }

                        Log.e("Compresssssss", "" + previewFile.length());
                        // lower the quality until the preview is at most 290 KB
                        while (previewFile.length() / 1000f > 290f) {
                            // Each pass rewrites the same file from a fresh buffer at 10 points
                            // lower quality. A KB here is 1000 bytes, so the bound is 290,000
                            // bytes; a 500 KB first pass moves to quality 90, then 80, and so on.
                            previewFile.createNewFile();
                            quality = quality - 10;
                            bos = new ByteArrayOutputStream();
                            backgroundBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                            bitmapdata = bos.toByteArray();
                            fos = new FileOutputStream(previewFile);
                            try {
                                fos.write(bitmapdata);
                                fos.flush();
                            } finally {
                                fos.close();
                            }
                        }
                        // Writes a normal orientation tag so viewers do not rotate the preview.
                        ExifInterface newExif = new ExifInterface(previewFile.getAbsolutePath());
                        newExif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
                        newExif.saveAttributes();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Uploads as "preview.jpg"; the -2 page index is ignored because isPreview
                    // picks the name.
                    return syncImageToS3(previewFile, userData.getAlbumId(), userData.getBookType(), userData.getUserYearbookId(), -2, false, true);
                }).subscribeOn(Schedulers.io())
                        .subscribe(b -> {
                            // The temporary preview is deleted only after a successful upload; on
                            // error it stays in the app's external files directory.
                            previewFile.delete();
                            isUploadInProgress = false;
                            // pageNo 0 starts the page loop at the first list entry.
                            pageNo = 0;
                            startUploading();
                        }, throwable -> {
                            isUploadInProgress = false;
                            try {
                                FirebaseCrashlytics.getInstance().recordException(new Exception("GDmEditingImpl saveTemplateDetailRemote --- " + (throwable.getMessage() != null ? throwable.getMessage() : " no message ")));
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            throwable.printStackTrace();
                            // Offline, the connectivity receiver restarts the product (pageNo -1).
                            if (CommonUtils.isNetworkAvailable(PicsyApplication.getAppContext())) {
                                stopCurrentSharing(true);
                            }
                        });
            }
        }
    }

    /**
     * Uploads one file to "<bucket>/images/shared/<folder>/<fileName>". The name is
     * "<folder>.json" when isJson is set, "preview.jpg" when isPreview is set, and
     * "<pageIndex>.jpg" otherwise, so the manifest's "file_name" entries must keep the same
     * scheme. The observable emits once and completes only on COMPLETED. A failure ends it with
     * onError's error, and CANCELED ends it with an error too. PAUSED and WAITING_FOR_NETWORK emit
     * nothing, so the calling chain waits for the transfer to go on.
     */
    private Observable<com.lormevel.picsy.jobSchedule.UploadImageEnd.Data> syncImageToS3(File file, long albumId, int bookType, long userProductId, long pageIndex, boolean isJson, boolean isPreview) {
        return Observable.create(new ObservableOnSubscribe<com.lormevel.picsy.jobSchedule.UploadImageEnd.Data>() {
            @Override
            public void subscribe(ObservableEmitter<com.lormevel.picsy.jobSchedule.UploadImageEnd.Data> emitter) {
                // The folder and file names come from the profile's old user id, so userProfileTbl
                // must already be loaded.
                String fileName = "";
                if (isJson) {
                    fileName = getEncryptedFolderName(userProfileTbl.getOld_userid().intValue(), bookType, userProductId) + ".json";
                } else {
                    if (isPreview) {
                        fileName = "preview.jpg";
                    } else {
                        fileName = pageIndex + ".jpg";
                    }
                }


                // Gets the SDK's network-loss handler for this context, which the transfer utility
                // uses to notice connectivity changes.
                TransferNetworkLossHandler.getInstance(getApplicationContext());
                // A new transfer utility per upload; the listener below is the only link between
                // the transfer and the emitter.
                TransferUtility transferUtility = new TransferUtility(s3,
                        getApplicationContext());
                Map<String, String> params = new HashMap<>();
                ObjectMetadata objectMetadata = new ObjectMetadata();
                Log.e("UploadedFileName", fileName);
                // The bucket argument carries the bucket plus the folder path, and the key is only
                // the file name, so the object lands inside the shared folder.
                TransferObserver observer = transferUtility.upload(prefManagerSplash.getBucket() + OBJECT_KEY + getEncryptedFolderName(userProfileTbl.getOld_userid().intValue(), bookType, userProductId), fileName,
                        file, objectMetadata);
                String finalFileName = fileName;
                observer.setTransferListener(new TransferListener() {

                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        Log.d("ImageUploaded", state.name());
                        // Reads the observer's current state rather than the state argument. On
                        // COMPLETED the emitter gets one Data with an empty image id; callers only
                        // use the fact that something was emitted.
                        if (TransferState.COMPLETED.equals(observer.getState())) {
                            // Public URL of the uploaded object, used only for the log.
                            String imagePath = endPoint + prefManagerSplash.getBucket() + OBJECT_KEY + getEncryptedFolderName(userProfileTbl.getOld_userid().intValue(), bookType, userProductId) + "/" + finalFileName;
                            com.lormevel.picsy.jobSchedule.UploadImageEnd.Data data = new com.lormevel.picsy.jobSchedule.UploadImageEnd.Data();
                            data.setImageId("");
                            emitter.onNext(data);
                            emitter.onComplete();

                            Log.d("ImageUploaded", imagePath);
                        } else if (TransferState.FAILED.equals(observer.getState()) || TransferState.WAITING_FOR_NETWORK.equals(observer.getState()) || TransferState.PAUSED.equals(observer.getState()) || TransferState.CANCELED.equals(observer.getState())) {
                            // Offline, only the notification text changes and the chain keeps
                            // waiting; FAILED and PAUSED fall through here with no emission.
                            if (TransferState.WAITING_FOR_NETWORK.equals(observer.getState())) {
                                Log.e("JaneTest", "JaneTest Network error: " + TransferState.WAITING_FOR_NETWORK.equals(observer.getState()));
                                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                                        .bigText("Waiting for internet..."));
                                notificationManager.notify((int) (userData.getUserYearbookId() + 1000), notificationBuilder.build());
                            } else if (TransferState.CANCELED.equals(observer.getState())) {
                                // A cancelled transfer gets no onError, so it ends the chain here.
                                emitter.tryOnError(new Exception("Upload cancelled: " + finalFileName));
                            }
                        }
                        Log.d("onStateChanged", "ID " + id + "\nState " + state.name() + "" +
                                "\nImage ID " + OBJECT_KEY + finalFileName);
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                        Log.d("onProgressChanged", "Progress changes");
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        // After onError the emitter is terminated, so the following onComplete has
                        // no effect.
                        emitter.onError(ex);
                        emitter.onComplete();
                        Log.e("Error  ", "" + ex);
                    }
                });
            }
        });
    }

    /**
     * Builds the connectivity receiver, which onCreate registers right after. When a change
     * arrives after the device was offline and no upload chain is still pending, work resumes.
     * With pageNo -1 it reloads the first
     * pending product and restarts from the link preview; otherwise it continues the page loop. It
     * then marks the device online or offline and updates the progress notification.
     */
    private void registerInternetBrodcastReceiver() {
        mNetworkStateChangedFilter = new IntentFilter();
        mNetworkStateChangedFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        mNetworkStateIntentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    // Resumes only when the previous broadcast left the device offline and no
                    // chain holds isUploadInProgress, so a transfer that is merely waiting is not
                    // started twice.
                    if (!isNetworkAvailable && !isUploadInProgress) {
                        if (pageNo == -1) {
                            // Rereads the first pending entry because pageNo -1 means the product
                            // has to start again from the link preview. previewPojo is not
                            // reparsed here, so its share name stays as uploadProduct left it.
                            pendingProductToSync = PrefUtils.getMapObject(PicsyApplication.getAppContext(), "pendingProductsToSync");
                            Map.Entry<String, String> entry = pendingProductToSync.entrySet().iterator().next();
                            String key = entry.getKey();
                            userData = db.productListDao().getParticularUserItem(Long.parseLong(key));
                            userPagesList = db.userProductPageDao().getAllBookPage(userData.getUserYearbookId());
                            String status = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GENERATING_PREVIEW_OF_PHOTO_BOOK).replace("{0}", (previewPojo != null) ? previewPojo.getShareBookName() : userData.getYearbookName());

                            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                                    .bigText(status));

                            notificationManager.notify((int) (userData.getUserYearbookId() + 1000), notificationBuilder.build());
                            getLinkPreviewImage();
                        } else {
                            // Continues at the current pageNo, which the failed page did not
                            // advance.
                            startUploading();
                        }
                    }
                    // Every broadcast then records the current state, so the next
                    // offline-to-online change can resume.
                    if (!CommonUtils.isNetworkAvailable(PicsyApplication.getAppContext())) {
                        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PA_UPLOAD_FAILED)));
                        notificationManager.notify((int) (userData.getUserYearbookId() + 1000), notificationBuilder.build());
                        isNetworkAvailable = false;
                    } else {
                        isNetworkAvailable = true;
                        String status = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GENERATING_PREVIEW_OF_PHOTO_BOOK).replace("{0}", (previewPojo != null) ? previewPojo.getShareBookName() : userData.getYearbookName());

                        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(status));
                        notificationManager.notify((int) (userData.getUserYearbookId() + 1000), notificationBuilder.build());
                    }

                }
            }
        };
    }


    /**
     * Joins the three ids as decimal text, parses the result as one number and adds the constant:
     * ids 42, 7 and 105 give 427105 plus TEMP_NUMBER_FOLDER_NAME. A concatenation too long for a
     * long makes parseLong throw NumberFormatException. The result names the storage folder, the
     * manifest file and the share link, so the inputs and their order must stay the same.
     */
    private String getEncryptedFolderName(long oldUserId, long bookType, long userProductId) {
        String combinedString = String.valueOf(oldUserId) + bookType + userProductId;
        long number = Long.parseLong(combinedString);
        number += TEMP_NUMBER_FOLDER_NAME;
        return String.valueOf(number);
    }

    /**
     * Builds "USER_PHOTOS_<old user id>_<yyyyMMdd_HHmmss>_<token>.<extension>", where the
     * extension is the text after the last dot of the whole path, or the whole path if it has
     * none.
     */
    private String getObjectName(File payload) {
        String[] extension = payload.toString().split("\\.");
        String FILE_PREFIX = "USER_PHOTOS";
        String FILE_DELIMITER = "_";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String formattedDate = simpleDateFormat.format(new Date());
        Random rand = new Random(System.currentTimeMillis());
        //random number between 10000 & 29999
        String imageToken = String.valueOf((rand.nextInt(2) + 1) * 10000 + rand.nextInt(10000));
        String mFileOriName = FILE_PREFIX + FILE_DELIMITER + userProfileTbl.getOld_userid() + FILE_DELIMITER + formattedDate + FILE_DELIMITER + imageToken + "." + extension[extension.length - 1];
        Log.d("vvv", OBJECT_KEY + mFileOriName);
        return mFileOriName;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command begins again from the first pending entry, resetting pageNo and
        // progress.
        uploadProduct();


        // START_STICKY asks the system to recreate the service after it is killed; the new start
        // command runs uploadProduct again from the persisted map.
        return Service.START_STICKY;
    }


    /**
     * Starts sharing the first product of the persisted pending map: it sets the photographer
     * flag, resets pageNo and progress, parses the entry's PreviewPojo, announces progress 0 over
     * EventBus and shows the foreground notification. For template-collection book types it then
     * clears the product's storage folder on an io thread and calls getLinkPreviewImage. Other
     * book types and a missing product go no further.
     */
    private void uploadProduct() {

        // Read from the database on each call rather than taken from userProfileTbl, so a
        // subscription change since onCreate is picked up.
        UserProfileTbl userProfileInfo = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
        if (userProfileInfo != null) {
            isPhotographer = userProfileInfo.isIs_photographer() && !userProfileInfo.getPhotographer_subscription_end_date().equals("") && (CommonUtils.convertDateToTimeInMillis(userProfileInfo.getPhotographer_subscription_end_date()) > Calendar.getInstance().getTimeInMillis());
        } else {
            isPhotographer = false;
        }
        pageNo = -1;
        progressCount = 0;

        pendingProductToSync = PrefUtils.getMapObject(PicsyApplication.getAppContext(), "pendingProductsToSync");
        // The map must hold at least one entry, because iterator().next() throws on an empty one.
        // One entry is shared per call; the rest wait until this one is removed.
        Map.Entry<String, String> entry = pendingProductToSync.entrySet().iterator().next();
        String key = entry.getKey();

        // The entry's value is the PreviewPojo JSON whose share name and product id the rest of
        // the share uses.
        previewPojo = gson.fromJson(entry.getValue(), PreviewPojo.class);

        Log.e("Comressssssss", previewPojo.getShareBookName());

        // Tells listeners this product's preview has begun, with progress 0.
        EventBus.getDefault().post(new BookPreviewGoingOn(Long.parseLong(key), 0));

        userData = db.productListDao().getParticularUserItem(Long.parseLong(key));


        if (userData != null) {
            // The notification id is the product id plus 1000. Every later progress update and
            // cancel, in the receiver too, reuses that id, while the completed notification uses
            // plus 1001.
            startForeground(((int) (userData.getUserYearbookId() + 1000)), getNotification());
            if (CommonUtils.isCollectionOfTemplate(userData.getBookType())) {
                // The page list is loaded before the folder is cleared, so getLinkPreviewImage
                // finds it ready.
                userPagesList = db.userProductPageDao().getAllBookPage(userData.getUserYearbookId());

                isUploadInProgress = true;
                Observable.just(userData)
                        .flatMap(productData -> {
                            // Lists the product's folder and deletes every key found in one batch
                            // request, so a re-share starts from an empty folder.
                            ObjectListing objectListing = s3.listObjects(prefManagerSplash.getBucket(), "images/shared/" + getEncryptedFolderName(userProfileInfo.getOld_userid().intValue(), productData.getBookType(), productData.getUserYearbookId()));
                            List<DeleteObjectsRequest.KeyVersion> keys = new ArrayList<>();
                            for (int i = 0; i < objectListing.getObjectSummaries().size(); i++) {
                                keys.add(new DeleteObjectsRequest.KeyVersion(objectListing.getObjectSummaries().get(i).getKey()));
                            }
                            if (keys.size() > 0) {
                                DeleteObjectsRequest deleteObjectsRequest = new DeleteObjectsRequest(prefManagerSplash.getBucket());
                                deleteObjectsRequest.setKeys(keys);
                                s3.deleteObjects(deleteObjectsRequest);

                                s3.deleteBucket(prefManagerSplash.getBucket() + OBJECT_KEY + getEncryptedFolderName(userProfileInfo.getOld_userid().intValue(), productData.getBookType(), productData.getUserYearbookId()));
                            }
                            return Observable.just(true);
                        }).subscribeOn(Schedulers.io())
                        .subscribe(data -> {
                            // Clears the in-flight flag before the next step sets it again, so the
                            // receiver sees the gap only between chains.
                            isUploadInProgress = false;
                            getLinkPreviewImage();
                        }, throwable -> {
                            isUploadInProgress = false;
                            throwable.printStackTrace();
                            // Offline, the connectivity receiver restarts the product (pageNo -1).
                            if (CommonUtils.isNetworkAvailable(PicsyApplication.getAppContext())) {
                                notificationManager.cancel((int) (userData.getUserYearbookId() + 1000));
                                stopForeground(true);
                                stopSelf();
                            }
                        });

            }
        }

    }

    /**
     * Decides the next step of the loop. A pending stop wins; with pages left it shows the last
     * progress and uploads the page at index pageNo; past the last page it builds the share link,
     * which leads to the manifest upload. An empty page list stops the service.
     */
    private void startUploading() {
        if (wantToStopShare) {
            stopCurrentSharing(true);
        } else {
            if (userPagesList.size() > 0) {
                // Compares against the product's stored page count, not against the list size.
                if (pageNo < userData.getNoPages()) {
                    notificationBuilder.setProgress(100, progressCount, false);
                    notificationManager.notify(((int) (userData.getUserYearbookId() + 1000)), notificationBuilder.build());
                    DMEditing dmEditing = DMEditingImpl.getInstance();
                    // Reloads the product row for the page's own product id; this local shadows
                    // the field for the calls below.
                    UserData userData = db.productListDao().getParticularUserItem(userPagesList.get((int) pageNo).getYearBookId());
                    // Points the shared editing data manager at this product before the page is
                    // saved.
                    dmEditing.setProductIdAndType(userData.getUserYearbookId(), userData.getBookType(), false);
                    saveTemplateDetailRemoteforSharingProduct(userPagesList.get((int) pageNo), userData);
                } else {
                    // The referral code comes from the profile loaded in onCreate.
                    createDynamicLink(userProfileTbl.getReferralCode());
                }

            } else {
                stopForeground(true);
                stopSelf();
            }
        }


    }

    /**
     * Cancels the current product. It rereads the pending map, deletes the product's uploaded
     * objects, removes the product from the map and saves it, and posts a "stopped"
     * BookPreviewGoingOn. It then either moves to the next pending product or stops the service.
     * The flag is reset only when isCurrentShareStop is true.
     */
    private void stopCurrentSharing(boolean isCurrentShareStop) {
        Log.e("ServiceStopShare", "stopCurrentSharing started");
        // The pending map is read on the calling thread when just() evaluates its argument; the
        // storage deletion and the map update then run on an io thread.
        Observable.just(pendingProductToSync = PrefUtils.getMapObject(PicsyApplication.getAppContext(), "pendingProductsToSync")).flatMap(map -> {
            ObjectListing objectListing = s3.listObjects(prefManagerSplash.getBucket(), "images/shared/" + getEncryptedFolderName(userProfileTbl.getOld_userid().intValue(), userData.getBookType(), userData.getUserYearbookId()));
            List<DeleteObjectsRequest.KeyVersion> keys = new ArrayList<>();
            for (int i = 0; i < objectListing.getObjectSummaries().size(); i++) {
                keys.add(new DeleteObjectsRequest.KeyVersion(objectListing.getObjectSummaries().get(i).getKey()));
            }
            if (keys.size() > 0) {
                DeleteObjectsRequest deleteObjectsRequest = new DeleteObjectsRequest(prefManagerSplash.getBucket());
                deleteObjectsRequest.setKeys(keys);
                s3.deleteObjects(deleteObjectsRequest);

                s3.deleteBucket(prefManagerSplash.getBucket() + OBJECT_KEY + getEncryptedFolderName(userProfileTbl.getOld_userid().intValue(), userData.getBookType(), userData.getUserYearbookId()));
            }
            // Removes the entry by the current PreviewPojo's product id and persists the map
            // before announcing the stop.
            map.remove(previewPojo.getUserProductId());

            PrefUtils.putMapObject(PicsyApplication.getAppContext(), "pendingProductsToSync", map);

            Log.e("ServiceStopShare", "Event send to stop share activity");
            // Tells listeners that the share of this product ended.
            EventBus.getDefault().post(new BookPreviewGoingOn(userData.getUserYearbookId(), 100, true, true));
            return Observable.just(map);
        }).subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    // With entries left, the next product starts at once and uploadProduct shows a
                    // new foreground notification; otherwise the service stops.
                    if (data.size() > 0) {
                        notificationManager.cancel((int) (userData.getUserYearbookId() + 1000));
                        stopForeground(true);
                        uploadProduct();
                        Log.e("ServiceStopShare", "stop and start new service");
                    } else {
                        notificationManager.cancel((int) (userData.getUserYearbookId() + 1000));
                        stopForeground(true);
                        stopSelf();
                        Log.e("ServiceStopShare", "stop service");
                    }
                    if (isCurrentShareStop) {
                        wantToStopShare = false;
                    }

                }, throwable -> {
                    // A failure in listing, deleting or saving is only printed: the flag stays
                    // set, the notification stays and the service keeps running.
                    throwable.printStackTrace();
                });

    }

    /**
     * Writes the share manifest for the current product to "<folder>.json" in the app's external
     * files directory and uploads it next to the pages. On success it removes the product from the
     * pending map, shows the ready-to-share notification, and then moves to the next product or
     * stops. It is reached from createDynamicLink after the last page.
     */
    private void uploadJsonFile() {
        JsonObject object = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        // The theme row is optional; without it the theme name and URL are written as empty
        // strings.
        MasterData masterData = db.productListDao().getParticularMasterItem(userData.getYearbookId());
        // The share name wins unless it is empty; without a PreviewPojo the product's own name is
        // used.
        object.addProperty("design_name", (previewPojo != null && !previewPojo.getShareBookName().equals("")) ? previewPojo.getShareBookName() : userData.getYearbookName());
        object.addProperty("user_name", userProfileTbl.getFirstname() + " " + userProfileTbl.getLastname());
        if (masterData != null) {
            object.addProperty("theme_name", masterData.getYearbookName());
            object.addProperty("theme_url", masterData.getSeoUrl());
        } else {
            object.addProperty("theme_name", "");
            object.addProperty("theme_url", "");
        }
        // Set by createDynamicLink just before this method runs.
        object.addProperty("referral_link", referralLink);
        object.addProperty("preview_url", "preview.jpg");
        object.addProperty("publish_date", getDate());
        object.addProperty("book_type", userData.getBookType());
        // Photographer fields are written only for an active subscription, the same test
        // uploadProduct uses for isPhotographer.
        if (userProfileTbl.isIs_photographer() && !userProfileTbl.getPhotographer_subscription_end_date().equals("") && (CommonUtils.convertDateToTimeInMillis(userProfileTbl.getPhotographer_subscription_end_date()) > Calendar.getInstance().getTimeInMillis())) {
            object.addProperty("is_photographer", userProfileTbl.isIs_photographer());
            object.addProperty("logo_url", userProfileTbl.getPhotographer_logo());
        }

        ProductData productData = db.productDataDao().getProductDetailFromId(userData.getProductId());
        object.addProperty("product_name", (productData != null) ? productData.getProductTitle() : "");

        object.addProperty("updated_time", CommonUtils.getTimeInMS());
        // Public folder URL built from endPoint, so a remote-config endpoint also changes the URLs
        // that readers of the manifest see.
        object.addProperty("path", endPoint + prefManagerSplash.getBucket() + OBJECT_KEY + getEncryptedFolderName(userProfileTbl.getOld_userid().intValue(), userData.getBookType(), userData.getUserYearbookId()));

        for (int i = 0; i < userPagesList.size(); i++) {
            JsonObject page = new JsonObject();
            page.addProperty("page_name", userPagesList.get(i).getPageName());
            page.addProperty("page_index", userPagesList.get(i).getPageIndex());
            // File names follow the "<pageIndex>.jpg" scheme of syncImageToS3, matching the
            // uploaded pages of this list.
            page.addProperty("file_name", userPagesList.get(i).getPageIndex() + ".jpg");

            jsonArray.add(page);
        }
        object.add("pages", jsonArray);


        try {
            File file1 = new File(PicsyApplication.getAppContext().getExternalFilesDir(null).toString(), getEncryptedFolderName(userProfileTbl.getOld_userid().intValue(), userData.getBookType(), userData.getUserYearbookId()) + ".json");

            Writer output;
            // FileWriter without append truncates, so a manifest left from an earlier run is
            // replaced.
            output = new BufferedWriter(new FileWriter(file1));//clears file every time
            output.write(object.toString());
            output.close();

            // Page index -2 is ignored because isJson picks the name.
            syncImageToS3(file1, userData.getAlbumId(), userData.getBookType(), userData.getUserYearbookId(), -2, true, false)
                    .flatMap((data) -> Observable.just(true))
                    .subscribeOn(Schedulers.io())
                    .subscribe(data -> {
                        file1.delete();
                        // A missing or empty map means the product is no longer queued, so the
                        // service just stops.
                        if (PrefUtils.getMapObject(PicsyApplication.getAppContext(), "pendingProductsToSync") == null || PrefUtils.getMapObject(PicsyApplication.getAppContext(), "pendingProductsToSync").size() == 0) {
                            stopForeground(true);
                            stopSelf();
                        } else {
                            pendingProductToSync = PrefUtils.getMapObject(PicsyApplication.getAppContext(), "pendingProductsToSync");
                            // The product is dropped from the persisted queue before the
                            // completion notification, so a restart does not share it again.
                            pendingProductToSync.remove(previewPojo.getUserProductId());
                            PrefUtils.putMapObject(PicsyApplication.getAppContext(), "pendingProductsToSync", pendingProductToSync);

                            getCompletedNotification();
                            if (pendingProductToSync.size() > 0) {
                                notificationManager.cancel((int) (userData.getUserYearbookId() + 1000));
                                stopForeground(true);
                                uploadProduct();
                            } else {
                                notificationManager.cancel((int) (userData.getUserYearbookId() + 1000));
                                stopForeground(true);
                                stopSelf();
                            }
                        }
                    }, throwable -> {
                        try {
                            FirebaseCrashlytics.getInstance().recordException(new Exception("GDmEditingImpl saveTemplateDetailRemote --- " + (throwable.getMessage() != null ? throwable.getMessage() : " no message ")));
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        throwable.printStackTrace();
                        // Offline, the connectivity receiver runs the last step again.
                        if (CommonUtils.isNetworkAvailable(PicsyApplication.getAppContext())) {
                            stopCurrentSharing(true);
                        }
                    });


        } catch (Exception e) {
            // Toast needs a thread with a Looper, so it is posted to the main thread; this path
            // covers a failure to write the local manifest.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_LONG).show());
            notificationManager.cancel((int) (userData.getUserYearbookId() + 1000));
            stopForeground(true);
            stopSelf();
        }

    }

    /**
     * Formats today as a leading space, the two-digit day with its ordinal suffix quoted as a
     * literal, the short month name and the four-digit year.
     */
    private String getDate() {

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dateFormat = null;
        dateFormat = new SimpleDateFormat(" dd'" + getDayNumberSuffix(cal.get(Calendar.DAY_OF_MONTH)) + "' MMM yyyy");
        return dateFormat.format(cal.getTime());
    }

    /**
     * Gives the English ordinal suffix. 11 to 13 take "th" before the last-digit rule, so 12 gives
     * "th" while 22 gives "nd" and 31 gives "st".
     */
    private String getDayNumberSuffix(int day) {
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Makes sure a referral link exists before the manifest is written. The first time it builds a
     * short dynamic link from the referral code and caches the result in preferences; later shares
     * reuse the cached text. uploadJsonFile follows in both cases, and a failed build stops the
     * service and calls uploadProduct.
     */
    private void createDynamicLink(String referralCode) {
        if (PrefUtils.getString(PicsyApplication.getAppContext(), "referral_link", "").equals("")) {
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse("https://www.photobook.example?referral=" + referralCode))
                    .setDomainUriPrefix("https://links.photobook.example")
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                    .setIosParameters(new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                            .setAppStoreId("YOUR_APP_STORE_ID").build())
                    .buildShortDynamicLink(2)
                    .addOnCompleteListener(new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(Task<ShortDynamicLink> task) {
                            // On failure both this listener and the failure listener run; this one
                            // only logs.
                            if (task.isSuccessful()) {

                                Uri shortLink = task.getResult().getShortLink();
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                sendIntent.putExtra(Intent.EXTRA_TEXT, String.format(PrefUtils.getString(PicsyApplication.getAppContext(), "referral_msg", "").replace("\\n", "\n"), referralCode, shortLink.toString() + "?referral=" + referralCode));
                                sendIntent.putExtra(Intent.EXTRA_SUBJECT, PrefUtils.getString(PicsyApplication.getAppContext(), "referral_sub", ""));
                                Log.e("referUser", " shortLink " + MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INVITE_MESSAGE_REFERRAL).replace("{0}", shortLink.toString() + "?referral=" + referralCode));
                                // The stored link is the short link with the referral query
                                // appended.
                                referralLink = String.format(shortLink.toString() + "?referral=" + referralCode);
                                PrefUtils.putString(PicsyApplication.getAppContext(), "referral_link", referralLink);

                                uploadJsonFile();


                            } else {
                                Log.e("main", " error " + task.getException());
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // The product is still in the map, and uploadProduct starts over from
                            // the first pending entry.
                            notificationManager.cancel((int) (userData.getUserYearbookId() + 1000));
                            stopForeground(true);
                            stopSelf();
                            uploadProduct();
                        }
                    });

        } else {
            // The cached link is reused without another network call.
            referralLink = PrefUtils.getString(PicsyApplication.getAppContext(), "referral_link", "");
            uploadJsonFile();
        }


    }


    /**
     * Shows a separate ready-to-share notification with a Share action and announces completion
     * over EventBus. The share text is the profile's book_share_url with {0} replaced by the
     * folder id.
     */
    private void getCompletedNotification() {
        Intent intentShare = new Intent(Intent.ACTION_SEND);
        intentShare.setType("text/plain");



        if (userProfileTbl != null) {
            intentShare.putExtra(Intent.EXTRA_TEXT, userProfileTbl.getBook_share_url().replace("{0}", getEncryptedFolderName(userProfileTbl.getOld_userid().intValue(), userData.getBookType(), userData.getUserYearbookId())));
        } else {
            intentShare.putExtra(Intent.EXTRA_TEXT, CommonUtils.MAIN_DOMAIN_URL + "shared/photo-book-" + getEncryptedFolderName(userProfileTbl.getOld_userid().intValue(), userData.getBookType(), userData.getUserYearbookId()) + ".html");
        }

        EventBus.getDefault().post(new BookPreviewGoingOn(userData.getUserYearbookId(), 100, true));
        // Request code and notification id are the product id plus 1001, apart from the progress
        // notification's plus 1000, so cancelling the progress one leaves this one visible.
        PendingIntent pendingShareIntent = PendingIntent.getActivity(
                PicsyApplication.getAppContext(),
                (int) (userData.getUserYearbookId() + 1001),
                intentShare,
                PendingIntent.FLAG_UPDATE_CURRENT
        );


        String notificationText = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_READY_TO_SHARE).replace("{0}", (previewPojo != null) ? previewPojo.getShareBookName() : userData.getYearbookName());
        NotificationCompat.Builder completedBuilder = new NotificationCompat.Builder(this)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(notificationText))
                .setSubText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTOBOOK_PREVIEW_GENERATED))
                .addAction(R.mipmap.ic_shared_album, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE_NOW), pendingShareIntent)
                .setSmallIcon(R.drawable.picsy_status)
                .setColor(PicsyApplication.getAppContext().getResources().getColor(R.color.colorPrimaryDark))
                .setAutoCancel(false)
                .setOnlyAlertOnce(true)
                .setPriority(Notification.PRIORITY_MAX);


        // The channel is created here only if it is missing, with high importance, so this method
        // works even if no notification has used it yet.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            if (notificationManager != null) {
                String CHANNEL_ID_2 = PicsyApplication.getAppContext().getString(R.string.notification_assistant_channel_id);

                CharSequence name2 = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOTIFICATION_ASSISTANT);
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(CHANNEL_ID_2);
                if (notificationChannel == null) {
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    notificationChannel = new NotificationChannel(CHANNEL_ID_2, name2, importance);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                completedBuilder.setChannelId(CHANNEL_ID_2);
                completedBuilder.setGroup("NOTIFICATION");
            }
        }

        notificationManager.notify((int) (userData.getUserYearbookId() + 1001), completedBuilder.build());

    }

    /**
     * Renders a thumbnail for a photo-print product and posts it with the product's page data to
     * the server. Book type 12 uses a flat 200 px preview of the first photo on the page colour
     * and saveProductPageData; other types use the 3D view of the first parsed element and
     * saveCanvasPageData.
     */
    private void saveTemplateDetailForPhotoPrint(UserSavedDesign productData, PhotoPrintUser photoPrint) {

        Observable<Pair<UserSavedDesign, String>> previewObservable = Observable.just(productData)
                .flatMap(savedDesign -> {
                    try {
                        JSONObject jsonObj = new JSONObject(photoPrint.getPagesDetail());
                        JSONObject jsonObject2 = jsonObj.getJSONObject("pages");
                        Iterator<String> keys = jsonObject2.keys();
                        double width = jsonObj.getDouble("width");
                        double height = jsonObj.getDouble("height");
                        if (!keys.hasNext()) {
                            return null;
                        }
                        String pageKey = keys.next();
                        // only the first object of the first page is used for the preview
                        JSONObject jsonObject = jsonObject2.getJSONObject(pageKey).getJSONArray("objects").getJSONObject(0);
                        String src = jsonObject.getString("src");
                        double cropX = jsonObject.getDouble("cropX");
                        double cropY = jsonObject.getDouble("cropY");
                        double oriImageWidth = jsonObject.getDouble("width");
                        double oriImageHeight = jsonObject.getDouble("height");
                        double ew = jsonObject.getDouble("ew");
                        double eh = jsonObject.getDouble("eh");
                        double left = jsonObject.getDouble("left");
                        double top = jsonObject.getDouble("top");
                        // Background fill colour of the first page, later parsed with
                        // Color.parseColor.
                        String color = jsonObject2.getJSONObject(pageKey).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color").getString("fill");
                        JSONArray filters = new JSONArray();
                        if (!TextUtils.isEmpty(jsonObject.getString("filters"))) {
                            filters = new JSONArray(jsonObject.getString("filters"));
                        }

                        // Other book types skip the flat preview and render the first parsed
                        // element through generate3dView.
                        if (productData.getBookType() != 12) {
                            PhotoPrintUser photoPrintUser = db.userPhotoPrintDao().getParticularUserItem(photoPrint.getTemplateId(), productData.getBookType());
                            return getPhotoWallList(photoPrintUser.getTemplateId(), gson.fromJson(photoPrintUser.getPagesDetail(), JsonObject.class),
                                    photoPrintUser.getSizeId(), photoPrintUser.getPrdType()).flatMap(quintet -> {
                                String generatedPath = generate3dView(quintet.getValue0().get(0));
                                filePath = generatedPath;
                                return Observable.just(new Pair<>(savedDesign, generatedPath));
                            });
                        }

                        Bitmap bitmap = null;
                        try {
                            // The photo is loaded at 200 by 200; the fallback for S3 URLs in the
                            // app's region loads the /large/ variant at 500 by 500.
                            bitmap = GlideApp.with(PicsyApplication.getAppContext())
                                    .asBitmap()
                                    .load(src)
                                    .override(200, 200)
                                    .into(200, 200)
                                    .get();
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (src.contains("s3." + CommonUtils.getRegion() + ".amazonaws.com")) {
                                String largeSrc = src.replace("/medium/", "/large/");
                                try {
                                    bitmap = GlideApp.with(PicsyApplication.getAppContext())
                                            .asBitmap()
                                            .load(largeSrc)
                                            .override(500, 500)
                                            .into(500, 500)
                                            .get();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }

                        // Maps template units to the 200 px thumbnail along the longer side: a
                        // 1000 by 800 print gives 0.2, so left 150 becomes x 30.
                        double containerRatio = (width > height) ? (float) (200.0 / width) : (float) (200.0 / height);
                        double x = left * containerRatio;
                        double y = top * containerRatio;
                        String previewPath = generatePreviewAndSavePhotoPrint(bitmap, width, height, cropX, cropY, oriImageWidth, oriImageHeight, eh, ew, color, filters, x, y);
                        filePath = previewPath;
                        return Observable.just(new Pair<>(savedDesign, previewPath));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return null;
                    }
                });

        // The chain ends in blockingSubscribe, so this method returns only after the save has
        // answered or failed; errors go to Crashlytics and are not rethrown.
        previewObservable.flatMap(data -> {
            PhotoPrintUser photoPrintUser = db.userPhotoPrintDao().getParticularUserItem(photoPrint.getTemplateId(), productData.getBookType());
            if (productData.getBookType() == 12) {
                // defer rebuilds the request, header and bodies included, on every resubscription,
                // so a retry after a token refresh sends a fresh call.
                return Observable.defer(() -> apiManager.saveProductPageData(CommonUtils.getHeader(),
                        createMultipartBody(data.second),
                        createRequestBody(CommonUtils.getChildId()),
                        createRequestBody((photoPrintUser.getTemplateId() == 0) ? "M" : "U"),
                        createRequestBody("save"),
                        createRequestBody("" + photoPrintUser.getTemplateId()),
                        createRequestBody(photoPrintUser.getPagesDetail()),
                        createRequestBody("" + photoPrintUser.getProductId()),
                        createRequestBody("" + photoPrintUser.getSizeId()),
                        createRequestBody("" + productData.getBookType()),
                        createRequestBody(photoPrintUser.getCardName()),
                        createRequestBody("" + photoPrintUser.getNoOfPrints()),
                        createRequestBody("" + photoPrintUser.getAlbumId()))
                        .retryWhen(errors -> errors.flatMap(e -> {
                            // Auth failures and not-acceptable responses fetch a new token, whose
                            // emission makes retryWhen resubscribe; any other error ends the
                            // chain.
                            if (new NetworkError(e).isAuthFailure()) {
                                return getAccessToken();
                            } else if (new NetworkError(e).isAuthNotAcceptable()) {
                                return getAccessToken();
                            } else {
                                return Observable.error(e);
                            }
                        })));
            } else {
                return Observable.defer(() -> apiManager.saveCanvasPageData(CommonUtils.getHeader(),
                        createMultipartBody(data.second),
                        createRequestBody(CommonUtils.getChildId()),
                        createRequestBody((photoPrintUser.getTemplateId() == 0) ? "M" : "U"),
                        createRequestBody("save"),
                        createRequestBody("" + photoPrintUser.getTemplateId()),
                        createRequestBody(photoPrintUser.getPagesDetail()),
                        createRequestBody("" + photoPrintUser.getProductId()),
                        createRequestBody("" + photoPrintUser.getSizeId()),
                        createRequestBody("" + productData.getBookType()),
                        createRequestBody(photoPrintUser.getCardName()),
                        createRequestBody("" + photoPrintUser.getNoOfPrints()),
                        createRequestBody(photoPrintUser.getOptions()),
                        createRequestBody(photoPrintUser.getOrientation()),
                        createRequestBody("" + photoPrintUser.getAlbumId()))
                        .retryWhen(errors -> errors.flatMap(e -> {
                            if (new NetworkError(e).isAuthFailure()) {
                                return getAccessToken();
                            } else if (new NetworkError(e).isAuthNotAcceptable()) {
                                return getAccessToken();
                            } else {
                                return Observable.error(e);
                            }
                        })));
            }
        })
                .filter(response -> response != null).flatMap(response -> {
                    try {
                        // The thumbnail file is deleted whatever the server answered, once a
                        // response exists.
                        if (!TextUtils.isEmpty(filePath)) {
                            File file = new File(filePath);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    SaveTemplateDetail detail = response.body();
                    if (!detail.getResponse().getStatus()) {
                        detail.getResponse().getMessage();
                    }
                    return Observable.just(detail);
                }).subscribeOn(Schedulers.io())
                .blockingSubscribe(detail -> {
                }, throwable -> {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(new Exception("DmPhotoPrintGridImpl saveTemplateDetailRemote --- " + (throwable.getMessage() != null ? throwable.getMessage() : " no message ")));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * Loads the element's image through CanvasBitmapAlterations and writes it as PNG to a new
     * file; PNG is lossless, so the quality of 0 has no effect. Load and write errors are printed
     * and the path is returned anyway, possibly of an empty file.
     */
    private String generate3dView(PhotoPrintElement photoPrintElement) {
        File file = new File(PicsyApplication.getAppContext().getExternalFilesDir(null).toString(), CommonUtils.getSaveFileName());
        Bitmap bitmap = null;
        try {
            file.createNewFile();

            bitmap = GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(photoPrintElement.getSrc())
                    .transform(new CanvasBitmapAlterations(PicsyApplication.getAppContext(), photoPrintElement, "72", "170", true, 0, false))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).override(200, 200).into(500, 500).get();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int quality = 0;
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, bos);
            byte[] bitmapdata = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(bitmapdata);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Flattens the pages JSON into PhotoPrintElement objects, one per object of each page in key
     * order, and adds the print count and the price of one print from calculatePhotoPrintPrice.
     * The quintet holds the list, the print count, total prints, sheets and the total price, in
     * that order. A null detail gives an empty list and zeros.
     */
    private Observable<Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer>> getPhotoWallList(long templateId, JsonObject localActionDetail, Long sizeId, long prd_type) {
        int noOfPrints = 0;
        List<PhotoPrintElement> elementList = new ArrayList<>();

        if (localActionDetail == null) {
            return Observable.just(Quintet.with(elementList, noOfPrints, 0, 0, 0));
        }

        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(gson.toJson(localActionDetail));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            double width = Double.parseDouble(jsonObj.get("width").toString());
            double height = Double.parseDouble(jsonObj.get("height").toString());
            JSONObject jsonObject2 = jsonObj.getJSONObject("pages");

            Iterator<String> keys = jsonObject2.keys();
            while (keys.hasNext()) {
                String pageKey = keys.next();
                JSONArray jsonArray = jsonObject2.getJSONObject(pageKey).getJSONArray("objects");
                JSONObject jsonObject3 = jsonObject2.getJSONObject(pageKey).getJSONObject("background");
                for (int j = 0; j < jsonArray.length(); j++) {

                    PhotoPrintElement element = new PhotoPrintElement();
                    element.setMaskWidth(width);
                    element.setMaskHeight(height);


                    element.setProductType(String.valueOf(prd_type));
                    element.setPageKey(pageKey);

                    if (jsonArray.getJSONObject(j).has("faceRect")) {
                        JSONObject object = new JSONObject(jsonArray.getJSONObject(j).getString("faceRect"));
                        RectF objectRect = new RectF((float) object.getDouble("left"), (float) object.getDouble("top"), (float) object.getDouble("right"), (float) object.getDouble("bottom"));
                        element.setFaceRect(objectRect);
                    }
                    if (jsonArray.getJSONObject(j).has("imageQuality")) {
                        element.setImageQuality(jsonArray.getJSONObject(j).getInt("imageQuality"));
                    }
                    if (jsonArray.getJSONObject(j).has("index")) {
                        element.setIndex(jsonArray.getJSONObject(j).getInt("index"));
                    } else {
                        // An object without an index gets its position j, written back into the
                        // JSON so later reads agree.
                        jsonArray.getJSONObject(j).put("index", j);
                        element.setIndex(jsonArray.getJSONObject(j).getInt("index"));
                    }

                    element.setSrc(jsonArray.getJSONObject(j).getString("src"));
                    element.setCropX(jsonArray.getJSONObject(j).getDouble("cropX"));
                    element.setCropY(jsonArray.getJSONObject(j).getDouble("cropY"));
                    if (jsonArray.getJSONObject(j).has("isGoogleImage")) {
                        element.setGoogleImage(jsonArray.getJSONObject(j).getBoolean("isGoogleImage"));
                    }
                    if (jsonObject3.has("isFrame")) {
                        element.setFrame(jsonObject3.getBoolean("isFrame"));
                    }

                    if (jsonArray.getJSONObject(j).has("wrap")) {
                        element.setWrap(jsonArray.getJSONObject(j).getString("wrap"));
                    }

                    if (jsonArray.getJSONObject(j).has("wrap_thickness")) {
                        element.setWrapThickness(jsonArray.getJSONObject(j).getInt("wrap_thickness"));
                    }

                    element.setCropY(jsonArray.getJSONObject(j).getDouble("cropY"));
                    element.setOriImageHeight(jsonArray.getJSONObject(j).getDouble("oriImageHeight"));
                    element.setOriImageWidth(jsonArray.getJSONObject(j).getDouble("oriImageWidth"));
                    element.setEh(jsonArray.getJSONObject(j).getDouble("eh"));
                    element.setEw(jsonArray.getJSONObject(j).getDouble("ew"));
                    element.setWidth(jsonArray.getJSONObject(j).getDouble("width"));
                    element.setHeight(jsonArray.getJSONObject(j).getDouble("height"));
                    element.setScaleX(jsonArray.getJSONObject(j).getDouble("scaleX"));
                    element.setScaleY(jsonArray.getJSONObject(j).getDouble("scaleY"));
                    element.setLeft(jsonArray.getJSONObject(j).getDouble("left"));
                    element.setTop(jsonArray.getJSONObject(j).getDouble("top"));
                    element.setImageId(jsonArray.getJSONObject(j).getString("imageId"));
                    // Looked up once per object. For product type 12 the page's width and height
                    // go into the upperwali fields, otherwise the object's own scaled size.
                    PhotoPrintUser photoPrintUser = db.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(templateId);
                    if (photoPrintUser != null && photoPrintUser.getPrdType() == 12) {
                        double upperwaliH = jsonObj.getDouble("width");
                        double upperwaliW = jsonObj.getDouble("height");
                        element.setUpperwaliH((upperwaliH));
                        element.setUpperwaliW((upperwaliW));
                    } else {
                        element.setUpperwaliH(jsonArray.getJSONObject(j).getDouble("height") * jsonArray.getJSONObject(j).getDouble("scaleY"));
                        element.setUpperwaliW(jsonArray.getJSONObject(j).getDouble("width") * jsonArray.getJSONObject(j).getDouble("scaleX"));
                    }

                    // The first filter's name becomes the element's filter name.
                    if (jsonArray.getJSONObject(j).has("filters")) {
                        element.setFilters(jsonArray.getJSONObject(j).getString("filters"));
                        JSONArray filtersArray = new JSONArray(element.getFilters());
                        if (filtersArray.length() > 0) {
                            element.setFilterName(((JSONObject) filtersArray.get(0)).getString("filterName"));
                        }
                    }

                    element.setTemplateId(templateId);
                    elementList.add(element);
                    Log.d("tag", "add elementList pos " + element.getIndex() + " j " + j);
                    noOfPrints += element.getNoOfPrints();

                    if (element.getNoOfPrints() > 0) {
                        elementList.add(element);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("tag", "List json excep for photo wall = " + e.getMessage());
        }

        // Prices a single print, with quantity 1.
        Triplet<Integer, Integer, Integer> calculateTotal = calculatePhotoPrintPrice(sizeId, 1);
        return Observable.just(Quintet.with(elementList, noOfPrints, calculateTotal.getValue1(), calculateTotal.getValue2(), calculateTotal.getValue0()));
    }

    /**
     * Sheets are the quantity divided by items per sheet, rounded up and raised to the minimum.
     * For quantity 1, 4 per sheet and a minimum of 2, ceil(0.25) = 1 becomes 2, giving 8 prints
     * and twice the base price. The triplet order is total, prints, sheets; a missing size gives
     * zeros.
     */
    private Triplet<Integer, Integer, Integer> calculatePhotoPrintPrice(long sizeId, int quantity) {
        ProductSize productSize = db.productSizeDao().getProductSizeBySizeId(sizeId);
        int sheet = 0, totalPrints = 0, total = 0;

        if (productSize != null) {
            sheet = (int) Math.ceil((float) quantity / productSize.getItemPerSheet());         //calculate value with decimal so that we can round it
            if (sheet < productSize.getMinimumSheet()) sheet = productSize.getMinimumSheet();

            total = (int) (sheet * productSize.getBasePrice());
            totalPrints = productSize.getItemPerSheet() * sheet;
        }

        return Triplet.with(total, totalPrints, sheet);
    }

    /**
     * Crops the photo by its crop offsets, fits it within 200 px, and pastes it at (x, y) on a
     * canvas filled with the page colour, with the same margins on the opposite sides. Returns the
     * path of a new PNG file.
     */
    private String generatePreviewAndSavePhotoPrint(Bitmap imageBitmap, double width, double height, double cropX, double cropY, double oriImageWidth, double oriImageHeight, double eh, double ew, String color, JSONArray filters, double x, double y) {
        float default_ratio = 1;
        // Bitmap pixels per template unit along the longer side: a 500 px wide bitmap for an ew of
        // 250 on a landscape page gives 2.
        float ratio = (float) (imageBitmap.getHeight() / eh);

        if (width > height) {
            ratio = (float) (imageBitmap.getWidth() / ew);
        }
        int crop_x = (int) (cropX * ratio);
        int crop_y = (int) (cropY * ratio);

        int scaled_oriImageWidth = (int) Math.ceil((oriImageWidth * ratio));
        int scaled_oriImageHeight = (int) Math.ceil((oriImageHeight * ratio));

        if (scaled_oriImageWidth > imageBitmap.getWidth()) {
            scaled_oriImageWidth = imageBitmap.getWidth();
        }

        if (scaled_oriImageHeight > imageBitmap.getHeight()) {
            scaled_oriImageHeight = imageBitmap.getHeight();
        }

        default_ratio = 1;

        // With ratio 2, a 300-unit image width becomes 600, is clamped to the 500 px bitmap, and
        // default_ratio is 200/500 = 0.4.
        if (scaled_oriImageWidth > 200 || scaled_oriImageHeight > 200) {

            default_ratio = (200f / ((scaled_oriImageWidth > scaled_oriImageHeight) ? scaled_oriImageWidth : scaled_oriImageHeight));

        }

        Log.e("generatePrevi", "" + default_ratio);
        Matrix matrix = new Matrix();
        matrix.postScale(default_ratio, default_ratio);

        // Shrinks the crop so it stays inside the bitmap: crop_x 20 with width 500 on a 500 px
        // bitmap trims 20, leaving 480.
        if ((crop_x + scaled_oriImageWidth) > imageBitmap.getWidth()) {
            int remaining_Width = (crop_x + scaled_oriImageWidth) - imageBitmap.getWidth();
            scaled_oriImageWidth = scaled_oriImageWidth - remaining_Width;
        }

        if ((crop_y + scaled_oriImageHeight) > imageBitmap.getHeight()) {
            int remaining_Height = (crop_y + scaled_oriImageHeight) - imageBitmap.getHeight();
            scaled_oriImageHeight = scaled_oriImageHeight - remaining_Height;
        }
        imageBitmap = Bitmap.createBitmap(imageBitmap, crop_x, crop_y, scaled_oriImageWidth, scaled_oriImageHeight, matrix, false);

        imageBitmap.setHasAlpha(true);

        // Final size after the scale: 480 * 0.4 rounded up gives 192.
        scaled_oriImageWidth = (int) Math.ceil((scaled_oriImageWidth * default_ratio));
        scaled_oriImageHeight = (int) Math.ceil((scaled_oriImageHeight * default_ratio));

        int overlay_x = (int) Math.round((x));
        int overlay_y = (int) Math.round((y));

        // The canvas adds overlay_x on both sides and overlay_y above and below, so the photo sits
        // centred on the colour: a 192 px photo at x 30 needs 252 px.
        Bitmap overlay = Bitmap.createBitmap(Math.round((scaled_oriImageWidth + overlay_x + overlay_x)), Math.round((scaled_oriImageHeight + overlay_y + overlay_y)), imageBitmap.getConfig());

        Canvas canvas = new Canvas(overlay);

        Paint clearPaint = new Paint();

        try {
            // The first filter's name picks a colour matrix; a missing or unknown filter leaves
            // the paint unfiltered.
            clearPaint.setColorFilter(FilterMatrix.getMatrix(filters.getJSONObject(0).getString("filterName")));
        } catch (Exception e) {

        }
        // Color.parseColor accepts #RRGGBB, #AARRGGBB and colour names.
        clearPaint.setColor(Color.parseColor(color));
        canvas.drawColor(Color.parseColor(color));

        canvas.drawBitmap(imageBitmap, overlay_x, overlay_y, clearPaint);

        File file = new File(PicsyApplication.getAppContext().getExternalFilesDir(null)
                .toString(), CommonUtils.getSaveFileName());
        try {
            file.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int quality = 0;
            overlay.compress(Bitmap.CompressFormat.PNG, quality, bos);
            byte[] bitmapdata = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(bitmapdata);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();

    }

    /**
     * Builds a chain over the first row emitted for a photo-print product. The chain counts images
     * that are still local or from Google and lack an uploaded thumbnail, queues new ones for
     * upload and publishes the count on remainingSyncImage. When none remain it rewrites local
     * paths to server paths, and its result is true only when no images and no pending editing
     * transactions remain.
     */
    private void updatePhotoPrintData(long templateId, int bookType) {
        db.userPhotoPrintDao()
                .getParticularUserItemFlowable(templateId, bookType)
                .take(1).toObservable().flatMap(userPhotoPrint -> {
                    boolean hasPendingImages = true;
                    int imagePresent = 0;
                    if (userPhotoPrint.getPagesDetail() != null) {
                        JSONObject jsonObj = null;
                        try {
                            jsonObj = new JSONObject(userPhotoPrint.getPagesDetail());
                            JSONObject jsonObject2 = jsonObj.getJSONObject("pages");

                            Iterator<String> keys = jsonObject2.keys();
                            while (keys.hasNext()) {
                                String pageKey = keys.next();
                                JSONArray jsonArray = jsonObject2.getJSONObject(pageKey).getJSONArray("objects");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonObject2.getJSONObject(pageKey).getJSONArray("objects").getJSONObject(i);
                                    String src = jsonObject.getString("src");
                                    String imageId = jsonObject.getString("imageId");
                                    boolean isGoogleImage = false;

                                    if (jsonObject.has("isGoogleImage")) {
                                        isGoogleImage = jsonObject.getBoolean("isGoogleImage");
                                    }

                                    // Local paths, with no http prefix, and Google images need an
                                    // upload record.
                                    if (!src.startsWith("http") || isGoogleImage) {


                                        UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().getImageDataFromId(imageId);
                                        if (uploadImageTransaction == null) {
                                            // A new record is inserted and the upload work
                                            // started; the image counts as pending.
                                            uploadImageTransaction = new UploadImageTransaction();
                                            uploadImageTransaction.setSdCardPath(src);

                                            uploadImageTransaction.setGuid(CommonUtils.getGUID());
                                            uploadImageTransaction.setImageId(imageId);
                                            if (isGoogleImage) {
                                                uploadImageTransaction.setGooglePath(src);
                                                uploadImageTransaction.setGoogleImage(true);
                                            }

                                            db.uploadImageTransactionDao().insertImageData(uploadImageTransaction);
                                            runJob();
                                            imagePresent++;
                                        } else {
                                            // The decrement and the increment cancel, so an
                                            // uploaded image adds 0, while one still uploading
                                            // adds 1 and starts the upload work again.
                                            if (!TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                                imagePresent--;
                                            } else {
                                                PicsyApplication.startImageUploadingWork();
                                            }
                                            imagePresent++;
                                        }

                                    }
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        remainingSyncImage.onNext(imagePresent);
                        hasPendingImages = (imagePresent > 0);
                        return Observable.just(Pair.create(hasPendingImages, userPhotoPrint));
                    } else {
                        // Without pages detail hasPendingImages stays true, so the result reports
                        // pending work.
                        return Observable.just(Pair.create(hasPendingImages, userPhotoPrint));
                    }
                }).flatMap(data -> {
                    // Sets the sync priority of editing transactions back to normal before
                    // checking what is left.
                    db.bookEditingTransactionDao().updateTransactionSyncPriorityToNormal(0);
                    if (!data.first) {
                        db.bookEditingTransactionDao().getParticularTemplateTransactionDetail(templateId, bookType);

                        replaceSdcardWithServerpath(data.second.getPagesDetail());
                        insertPhotoPrintDetail(templateId, bookType);
                    }
                    List<BookEditingTransaction> transactions = db.bookEditingTransactionDao().getAllPhotoPrintPendingTransaction(templateId, bookType);
                    for (int i = 0; i < transactions.size(); i++) {

                    }

                    return Observable.just(!data.first && transactions.size() <= 0);
                });

    }


    /**
     * Replaces, in a parsed copy of the pages JSON, each local or Google image source by its
     * medium server image once the upload record has a thumbnail, and clears isGoogleImage. Errors
     * are printed.
     */
    private void insertPhotoPrintDetail(long templateId, int bookType) {
        PhotoPrintUser photoPrintUser = db.userPhotoPrintDao().getParticularUserItem(templateId, bookType);

        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(photoPrintUser.getPagesDetail());
            JSONObject jsonObject2 = jsonObj.getJSONObject("pages");

            Iterator<String> keys = jsonObject2.keys();
            while (keys.hasNext()) {
                String pageKey = keys.next();
                JSONArray jsonArray = jsonObject2.getJSONObject(pageKey).getJSONArray("objects");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonObject2.getJSONObject(pageKey).getJSONArray("objects").getJSONObject(i);

                    String src = jsonObject.getString("src");

                    if (!src.startsWith("http")) {
                        UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isImageExists(jsonObject.getString("src"));
                        if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                            jsonObject.put("src", uploadImageTransaction.getMediumImage());
                            jsonObject.put("isGoogleImage", false);
                        }
                    } else {
                        boolean isGoogleImage = false;

                        if (jsonObject.has("isGoogleImage")) {
                            isGoogleImage = jsonObject.getBoolean("isGoogleImage");

                            if (isGoogleImage) {
                                UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isGoogleImageExists(jsonObject.getString("imageId"));
                                if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                    jsonObject.put("src", uploadImageTransaction.getMediumImage());
                                    jsonObject.put("isGoogleImage", false);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void runJob() {
        PicsyApplication.startImageUploadingWork();
    }

    /**
     * Same replacement for the first object of each page, returning the JSON re-serialized through
     * Gson; on any error the input string comes back unchanged.
     */
    private String replaceSdcardWithServerpath(String data) {
        try {

            JSONObject jsonObj = new JSONObject(data);
            JSONObject jsonObject2 = jsonObj.getJSONObject("pages");

            Iterator<String> keys = jsonObject2.keys();
            while (keys.hasNext()) {
                String pageKey = keys.next();
                JSONObject jsonObject = jsonObject2.getJSONObject(pageKey).getJSONArray("objects").getJSONObject(0);
                String src = jsonObject.getString("src");
                if (!src.startsWith("http")) {
                    UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isImageExists(jsonObject.getString("src"));

                    if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                        jsonObject.put("src", uploadImageTransaction.getMediumImage());
                        jsonObject.put("isGoogleImage", false);
                    }

                } else {
                    boolean isGoogleImage = false;
                    if (jsonObject.has("isGoogleImage")) {
                        isGoogleImage = jsonObject.getBoolean("isGoogleImage");

                        if (isGoogleImage) {
                            UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isGoogleImageExists(jsonObject.getString("imageId"));
                            if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                jsonObject.put("src", uploadImageTransaction.getMediumImage());
                                jsonObject.put("isGoogleImage", false);
                            }
                        }

                    }

                }
            }
            return gson.toJson(new JsonParser().parse(jsonObj.toString()).getAsJsonObject());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }


    /**
     * Builds the foreground progress notification and stores the builder and the manager in fields
     * for later updates. Progress starts indeterminate, and the stop action broadcasts to
     * SharingBroadcastReceiver with request code 1.
     */
    private Notification getNotification() {
        String status = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GENERATING_PREVIEW_OF_PHOTO_BOOK).replace("{0}", (previewPojo != null) ? previewPojo.getShareBookName() : userData.getYearbookName());

        Intent intent = new Intent(this, SharingBroadcastReceiver.class);
        intent.putExtra("test", "test");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        notificationBuilder = new NotificationCompat.Builder(this)
                .setProgress(100, 0, true)
                .setSubText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GENERATING_BOOK_PREVIEW))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(status))
                .setSmallIcon(R.drawable.picsy_status)
                .addAction(0, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_STOP_SHARING), pendingIntent)
                .setColor(PicsyApplication.getAppContext().getResources().getColor(R.color.colorPrimaryDark))
                .setAutoCancel(false)
                .setOnlyAlertOnce(true)
                .setPriority(Notification.PRIORITY_MAX);


        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 26 and above the channel is created only when it is missing, with high
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {

            String CHANNEL_ID_2 = PicsyApplication.getAppContext().getString(R.string.notification_assistant_channel_id);

            CharSequence name2 = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOTIFICATION_ASSISTANT);
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(CHANNEL_ID_2);
            if (notificationChannel == null) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                notificationChannel = new NotificationChannel(CHANNEL_ID_2, name2, importance);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationBuilder.setChannelId(CHANNEL_ID_2);
            notificationBuilder.setGroup("NOTIFICATION");

        }

        return notificationBuilder.build();

    }

    /**
     * Plain text form field with the multipart/form-data type.
     */
    private RequestBody createRequestBody(String data) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), data);
    }

    /**
     * Draws the page's user photos onto the background bitmap, then crops and overlays it by page
     * position, scales it to 1000 px wide and writes it as a JPEG at quality 100. Page 1 gets the
     * front-cover crop and overlay, the last page the back-cover crop and overlay, and inner pages
     * a left or right overlay with no crop. IO errors are printed and the file is returned anyway.
     */
    private Observable<File> generatePreviewAndSave(Bitmap imageBitmap, List<Element> elementList, float containerWidth, float containerHeight, long pageIndex, TemplateDetail templateDetail) {

        return Observable.just(imageBitmap).flatMap(bitmap -> {
            // Same pixels-per-unit ratio as in getLinkPreviewImage, taken along the container's
            // longer side.
            float containerRatio = bitmap.getHeight() / containerHeight;

            if (containerWidth > containerHeight) {
                containerRatio = bitmap.getWidth() / containerWidth;
            }
            Canvas canvas = new Canvas(bitmap);

            canvas.drawBitmap(bitmap, 0f, 0f, new Paint());
            // A null element list leaves the background undecorated.
            if (elementList != null) {
                for (int i = 0; i < elementList.size(); i++) {
                    try {


                        if (elementList.get(i).getBlockName().equals("picsy_logo")) {
                            continue;
                        }
                        if (elementList.get(i).getBlocktype().equals("image") && elementList.get(i).getDefaultImageUrl().equals(elementList.get(i).getText())) {
                            continue;
                        }
                        if (elementList.get(i).getBlocktype().equals("text")) {
                            continue;
                        }

                        Bitmap src = null;
                        try {
                            src = GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(elementList.get(i).getText()).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (elementList.get(i).getText().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com")) {
                                String imagePath = elementList.get(i).getText();
                                imagePath = imagePath.replace("/medium/", "/large/");
                                src = GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(imagePath).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            }
                        }

                        if (src == null) {
                            continue;
                        }
                        int cropPanZoomX1 = (int) (Math.abs(elementList.get(i).getPanzoomX1()) * containerRatio);
                        int cropPanZoomY1 = (int) (Math.abs(elementList.get(i).getPanzoomY1()) * containerRatio);

                        int cropPanZoomX2 = (int) (Math.abs(elementList.get(i).getPanzoomX2()) * containerRatio);
                        int cropPanZoomY2 = (int) (Math.abs(elementList.get(i).getPanzoomY2()) * containerRatio);

                        Matrix matrix = new Matrix();
                        float scale = (cropPanZoomX2 + cropPanZoomX1) / (float) src.getWidth();
                        if (scale == 0) {
                            scale = 1;
                        }
                        matrix.postScale(scale, scale);

                        src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

                        int width = (int) Math.abs(elementList.get(i).getW() * containerRatio);
                        int height = (int) Math.abs(elementList.get(i).getH() * containerRatio);


                        Paint paint = new Paint();
                        if (!TextUtils.isEmpty(elementList.get(i).getSelectedImageStyle())) {
                            try {
                                paint.setColorFilter(FilterMatrix.getMatrix(elementList.get(i).getSelectedImageStyle()));
                            } catch (Exception e) {

                            }
                        }
                        // Image blocks are cropped to their pan-zoom window; other blocks are
                        // scaled whole to fit their box.
                        boolean isImage = elementList.get(i).getBlocktype().equals("image");
                        int destWidth = 0;
                        int destX = 0;
                        int destY = 0;

                        // non-image elements are fitted into their box keeping the original aspect ratio
                        if (!isImage) {

                            int w;
                            int h;
                            // When the box width is closer to the original width than the box
                            // height is to the original height, the height is kept and the width
                            // follows the aspect ratio, centred horizontally; otherwise the
                            // reverse. A 100 by 100 box for a 100 by 200 original gives h 100, w
                            // 50 and destX 25.
                            if (Math.abs(elementList.get(i).getW() - elementList.get(i).getOriImageWidth()) < Math.abs((elementList.get(i).getH() - elementList.get(i).getOriImageHeight()))) {
                                h = elementList.get(i).getH().intValue();
                                w = (int) ((h * elementList.get(i).getOriImageWidth()) / elementList.get(i).getOriImageHeight());

                                destX = (int) ((elementList.get(i).getW() - w) / 2);
                                destY = 0;
                            } else {
                                w = elementList.get(i).getW().intValue();
                                h = (int) ((w * elementList.get(i).getOriImageHeight()) / elementList.get(i).getOriImageWidth());

                                destY = (int) ((elementList.get(i).getH() - h) / 2);
                                destX = 0;

                            }

                            // Offsets and width are converted to pixels; destWidth sets the
                            // uniform scale below.
                            destX = (int) (destX * containerRatio);
                            destY = (int) (destY * containerRatio);
                            destWidth = (int) (w * containerRatio);
                        }
                        if (width > src.getWidth()) {
                            width = src.getWidth();
                        }

                        if (height > src.getHeight()) {
                            height = src.getHeight();
                        }

                        // Trims the window so it stays inside the photo: X1 120 with width 400 on
                        // a 500 px photo is 20 too wide, so width becomes 380.
                        if ((cropPanZoomX1 + width) > src.getWidth()) {
                            int remaining_Width = (cropPanZoomX1 + width) - src.getWidth();
                            width = width - remaining_Width;
                        }

                        if ((cropPanZoomY1 + height) > src.getHeight()) {
                            int remaining_Height = (cropPanZoomY1 + height) - src.getHeight();
                            height = height - remaining_Height;
                        }
                        if (isImage) {
                            src = Bitmap.createBitmap(src, cropPanZoomX1, cropPanZoomY1, width, height, new Matrix(), false);
                        } else {
                            // Scales the whole non-image source to destWidth, keeping its aspect
                            // ratio.
                            float scaleWidth = ((float) destWidth) / src.getWidth();
                            Matrix matrix1 = new Matrix();
                            matrix1.postScale(scaleWidth, scaleWidth);
                            src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix1, false);
                        }

                        RectF originalRectF = new RectF();
                        if (elementList.get(i).getClippath() != null && !elementList.get(i).getClippath().equals("false")) {
                            Path path = Sharp.loadPath(elementList.get(i).getClippath());
                            path.computeBounds(originalRectF, true);
                            Matrix matrix1 = new Matrix();

                            float clipHeight = (float) (elementList.get(i).getH() * containerRatio);    // Your desired height
                            float clipWidth = (float) (elementList.get(i).getW() * containerRatio);    // Your desired width

                            float scaleWidth = clipWidth / originalRectF.width();
                            float scaleHeight = clipHeight / originalRectF.height();

                            if (scaleHeight < scaleWidth) {
                                scaleWidth = scaleHeight;
                            }

                            matrix1.setScale(scaleWidth, scaleWidth);

                            path.transform(matrix1);

                            path.computeBounds(originalRectF, true);

                            originalRectF.left = 0;
                            originalRectF.top = 0;

                            Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

                            Canvas canvasbitmap = new Canvas(output);
                            final Paint paintBitmap = new Paint();

                            paintBitmap.setAntiAlias(true);

                            canvasbitmap.drawARGB(0, 0, 0, 0);

                            canvasbitmap.drawPath(path, paintBitmap);
                            paintBitmap.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                            canvasbitmap.drawBitmap(src, 0, 0, paintBitmap);
                            Log.e("", "");
                            src = output;
                        }

                        // save and restore bracket the rotation so it does not carry over to the
                        // next element. 360 minus the angle equals minus the angle modulo 360, so
                        // the canvas turns by the element's angle against Canvas.rotate's
                        // clockwise positive direction.
                        canvas.save(); // Save the current canvas state

                        // Rotate the canvas around the specified pivot point
                        // The pivot is the element's bottom-left corner, as in the editor's views,
                        // and the rotated canvas alone places the element.
                        canvas.rotate(360 - elementList.get(i).getAngle(), (float) (elementList.get(i).getX() * containerRatio) + destX, (float) ((elementList.get(i).getY() + elementList.get(i).getH()) * containerRatio));

                        double x = elementList.get(i).getX() * containerRatio;
                        double y = elementList.get(i).getY() * containerRatio;

                        // Image blocks have destX and destY of 0, so they draw at the element's
                        // own scaled position.
                        canvas.drawBitmap(src, ((float) x + destX), ((float) y + destY), paint);
                        canvas.restore();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Page 1 is cut by 35 px on the left and 90 px on the right, top and bottom, the same
            // window as the link preview, and the front overlay is stretched over it.
            if (pageIndex == 1) {
                bitmap = Bitmap.createBitmap(bitmap, 35, 90, (int) (templateDetail.getElementDetail().getImageDetail().getWidth() - 90 - 35), (int) (templateDetail.getElementDetail().getImageDetail().getHeight() - 90 - 90));
                Canvas canvas1 = new Canvas(bitmap);
                canvas1.drawBitmap(bitmap, 0, 0, new Paint());
                canvas1.drawBitmap(GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(R.drawable.preview_front_overlay).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get(), null, new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Paint());
            } else if (pageIndex == userPagesList.size()) {
                // The last page is cut by 96 px on the left, top and bottom and 78 px on the
                // right, and the back-cover overlay is loaded at that size.
                bitmap = Bitmap.createBitmap(bitmap, 96, 96, (int) (templateDetail.getElementDetail().getImageDetail().getWidth() - 78 - 96), (int) (templateDetail.getElementDetail().getImageDetail().getHeight() - 96 - 96));
                Canvas canvas1 = new Canvas(bitmap);
                canvas1.drawBitmap(bitmap, 0, 0, new Paint());
                canvas1.drawBitmap(GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(R.drawable.preview_back_cover).into(bitmap.getWidth(), bitmap.getHeight()).get(), null, new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Paint());
            } else {
                // Even inner pages get the right-hand overlay and odd pages the left-hand one,
                // drawn over the uncropped page.
                boolean isEven = pageIndex % 2 == 0;
                if (isEven) {
                    canvas.drawBitmap(GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(R.drawable.preview_inner_right).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get(), null, new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Paint());
                } else {
                    canvas.drawBitmap(GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(R.drawable.preview_inner_left).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get(), null, new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Paint());
                }
            }
            // Scales to 1000 px wide, keeping the aspect ratio: a 2500 by 1750 page becomes 1000
            // by 700.
            float widthScale = 1000f / bitmap.getWidth();

            Matrix matrix1 = new Matrix();

            matrix1.postScale(widthScale, widthScale);

            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix1, true);

            File file = new File(PicsyApplication.getAppContext().getExternalFilesDir(null)
                    .toString(), CommonUtils.getSaveFileName());
            try {
                file.createNewFile();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                int quality = 100;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos); //100-best quality
                byte[] bitmapdata = bos.toByteArray();
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    fos.write(bitmapdata);
                    fos.flush();
                } finally {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            return Observable.just(file);
        });
    }

    private MultipartBody.Part createMultipartBody(String pathName) {
        File file = new File(pathName);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        return MultipartBody.Part.createFormData("preview_thumb", file.getName(), requestFile);
    }

    /**
     * Requests a client-credentials token and stores it with its expiry and the generated flag
     * before passing it on; the retry logic in saveTemplateDetailForPhotoPrint resubscribes when
     * it emits.
     */
    public Observable<AccessToken> getAccessToken() {
        return apiInterfaceSplash.getAccessToken(new TokenRequest("client_credentials", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"))
                .map(tokenData -> {
                    prefManagerSplash.saveTokenDataInPrefs(tokenData);
                    prefManagerSplash.saveTokenExpireTime(tokenData);
                    prefManagerSplash.setAccessTokenGeneratedFlag(true);
                    return tokenData;
                });
    }


    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app from recents clears the progress notification on API 26 and above; the
        // service itself is not stopped here.
        super.onTaskRemoved(rootIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            notificationManager.cancel((int) (userData.getUserYearbookId() + 1000));
        }
    }

    @Subscribe
    public void onEvent(PreviewPojo pojo) {
        // Only a request naming the product now being shared sets the flag. It takes effect at the
        // next check and starts no cleanup here.
        if (previewPojo != null && previewPojo.getUserProductId().equals(pojo.getUserProductId())) {
            wantToStopShare = true;
        }
    }

    /**
     * With a chain in flight, the stop takes effect at its next check in startUploading() or
     * getLinkPreviewImage(), whose cleanup also removes what the chain uploaded. Otherwise cleanup
     * starts at once, asynchronously. The cleanup clears the flag once it has moved on, so the
     * next pending product is not cancelled as well.
     */
    @Subscribe
    public void onEvent(StopServicePojo pojo) {
        Log.e("ServiceStopShare", "Brodcast event received");
        wantToStopShare = true;
        if (!isUploadInProgress) {
            stopCurrentSharing(true);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes both registrations made in onCreate.
        super.onDestroy();
        unregisterReceiver(mNetworkStateIntentReceiver);
        EventBus.getDefault().unregister(this);
    }
}
