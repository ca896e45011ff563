/*
 * Runs book sharing against three stores: the local database, a "pendingProductsToSync" map
 * persisted in preferences, and Amazon S3. shareProduct records a request in the map and starts
 * ShareProductService. stopSharing removes the entry, posts it on EventBus and deletes the book's
 * S3 objects; checkBookIsShared and fetchShareBookData list the same images/shared/<folder>
 * prefix. Because every S3 method derives the folder from getEncryptedFolderName, they must pass
 * it the same three values. Reads passed to Observable.just run when the method is called, while
 * the S3 work inside flatMap runs on subscription.
 */
package com.lormevel.picsy.shareProduct.dataManger;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.DeleteObjectsRequest;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.S3Object;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.shareProduct.PreviewPojo;
import com.lormevel.picsy.shareProduct.ShareProductService;
import com.lormevel.picsy.shareProduct.pojo.BookPreviewJson;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.prefManager.PrefManagerSplash;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.javatuples.Triplet;

public class DMShareProductImpl implements DMShareProduct {

    /**
     * Added to the concatenated number in getEncryptedFolderName, so changing it moves every
     * shared folder and earlier uploads are no longer found.
     */
    private static final long TEMP_NUMBER_FOLDER_NAME = 6693051623L;
    /**
     * Built once, at class load, from the "s3_endpoint" setting, else the region in CommonUtils.
     */
    static String endPoint = TextUtils.isEmpty(FirebaseRemoteConfig.getInstance().getString("s3_endpoint")) ? "https://s3." + CommonUtils.getRegion() + ".amazonaws.com/" : FirebaseRemoteConfig.getInstance().getString("s3_endpoint");
    /**
     * Stays null unless setCredential finds a stored access key, and every S3 method dereferences
     * it.
     */
    AmazonS3 s3;
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create();
    /**
     * Maps a product id string to a PreviewPojo JSON string. Each method reloads it from
     * preferences before use, so the field is only a working copy.
     */
    Map<String, String> pendingProductToSync = new HashMap<>();
    String OBJECT_KEY = "/images/shared/";
    PicsyDataBase picsyDataBase;
    private PrefManagerSplash prefManagerSplash = new PrefManagerSplash();

    public DMShareProductImpl() {
        picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        setCredential();
    }

    /*
    Creates the S3 client from the stored Amazon credentials
    */
    private void setCredential() {
        // With no stored access key no client is built.
        if (!TextUtils.isEmpty(prefManagerSplash.getAmazonAccessKey())) {
            ClientConfiguration clientConfiguration = new ClientConfiguration();
            // No retries, at most two connections and a 40-second socket timeout, so a failed
            // request surfaces on its first attempt.
            clientConfiguration.setMaxErrorRetry(0);
            clientConfiguration.setMaxConnections(2);
            clientConfiguration.setSocketTimeout(40000);
            clientConfiguration.setProtocol(Protocol.HTTPS);

            BasicAWSCredentials basicAWSCredentials = new BasicAWSCredentials(
                    prefManagerSplash.getAmazonAccessKey(), prefManagerSplash.getAmazonSecretKey());

            s3 = new AmazonS3Client(basicAWSCredentials, clientConfiguration);
            // This security property is JVM-wide, so the 60-second DNS cache lifetime applies to
            // every lookup in the process.
            Security.setProperty("networkaddress.cache.ttl", "60");
            // The region comes from CommonUtils, then setEndpoint overrides the host with
            // endPoint, which is either the remote-config value or a URL built from the same
            // region.
            s3.setRegion(Region.getRegion(Regions.fromName(CommonUtils.getRegion())));
            s3.setEndpoint(endPoint);
        }
    }

    @Override
    public Observable<Triplet<UserData, List<UserPages>, ProductSize>> loadImage(long userProductId) {
        // The user item is read first because the size lookup needs its default size id.
        UserData userData = picsyDataBase.productListDao().getParticularUserItem(userProductId);
        return Observable.just(Triplet.with(userData, picsyDataBase.userProductPageDao().
                        getAllBookPage(userProductId),
                picsyDataBase.productSizeDao().getProductSizeBySizeId(userData.getDefaultSizeId())
        ));
    }


    @Override
    public Observable<Pair<Boolean, Boolean>> shareProduct(long userProductId, int bookType, String shareBookName, int previewType) {
        // Reloaded from preferences so entries written by earlier calls or other instances are
        // seen.
        pendingProductToSync = PrefUtils.getMapObject(PicsyApplication.getAppContext(), "pendingProductsToSync");
        Log.e("Comressssssss", shareBookName);
        boolean isPreviouslyStarted;

        // Only the first request for a product is stored. A repeat call with another name or type
        // leaves the stored PreviewPojo as it was and reports isPreviouslyStarted true.
        if (!pendingProductToSync.containsKey(String.valueOf(userProductId))) {
            PreviewPojo previewPojo = new PreviewPojo();
            previewPojo.setBookType(bookType);
            previewPojo.setShareBookName(shareBookName);
            previewPojo.setUserProductId(String.valueOf(userProductId));
            previewPojo.setPreviewType(previewType);

            pendingProductToSync.put(String.valueOf(userProductId), gson.toJson(previewPojo));
            PrefUtils.putMapObject(PicsyApplication.getAppContext(), "pendingProductsToSync", pendingProductToSync);
            isPreviouslyStarted = false;
        } else {
            isPreviouslyStarted = true;
        }
        List<UserPages> userPagesList = picsyDataBase.userProductPageDao().getAllBookPage(userProductId);
        // The first page's template detail is parsed only to decide whether to start the service;
        // an empty page list makes get(0) throw.
        TemplateDetail templateDetail = gson.fromJson(userPagesList.get(0).getTemplateDetail(), TemplateDetail.class);

        // Checked before starting, so a call that starts the service still returns false as the
        // second value.
        boolean isServiceRunning = CommonUtils.isServiceRunning(ShareProductService.class, PicsyApplication.getAppContext());
        Log.e("isServiceRunning", isServiceRunning + "");

        if (templateDetail != null) {
            if (!isServiceRunning) {
                Intent intent = new Intent(PicsyApplication.getAppContext(), ShareProductService.class);
                // From Android O on, startForegroundService is used, which requires the started
                // service to call startForeground soon after.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PicsyApplication.getAppContext().startForegroundService(intent);
                } else {
                    PicsyApplication.getAppContext().startService(intent);
                }
            }
        }
        // Event Log for share

        TrackEvents eventManger = TrackEventsImpl.getInstance();
        UserData userData = picsyDataBase.productListDao().getParticularUserItem(userProductId);
        // Event logging is skipped when the product row is missing, but the share still proceeds.
        if (userData != null) {
            long sizeId = 0;
            String bookSize = "";
            ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(userData.getDefaultSizeId());
            if (productSize != null) {
                bookSize = productSize.getSizeLabel();
                sizeId = productSize.getSize_id();
            }
            UserProfileTbl userProfileTbl = picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
            // Defaults to false, and the folder name argument is null, when there is no profile.
            boolean isPhotographer = false;
            if (userProfileTbl != null) {
                isPhotographer = userProfileTbl.isIs_photographer();
            }


            eventManger.eventShareProduct(userData.getYearbookId(),
                    CommonUtils.getBookName(userData.getBookType()),
                    bookSize, sizeId, userData.getPartner_book() == 1, userData.getYearbookName(), userData.getCategory(), userData.getPartnerId(), userData.getPartnerName(), userProductId,
                    CommonUtils.getTimeInMilliSecondFromDateUTC(userData.getCreatedDate()), userData.getNoPages(), userData.getMasterYearbookName(), userProfileTbl != null ? CommonUtils.getEncryptedFolderName(userProfileTbl.getOld_userid().intValue(), bookType, userProductId) : null, isPhotographer);
            eventManger.flushEvents();
        }

        // First value is true when the product was already pending, second is true when the
        // service was already running.
        return Observable.just(Pair.create(isPreviouslyStarted, isServiceRunning));
    }

    @Override
    public Observable<Boolean> stopSharing(long userProductId) {
        UserProfileTbl userProfileTbl = picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
        // The product lookup runs now as the argument to just(), while the lambda runs on
        // subscription.
        return Observable.just(picsyDataBase.productListDao().getParticularUserItem(userProductId)).flatMap(userData -> {
            /*
             Remove Product Details
             */
            pendingProductToSync = PrefUtils.getMapObject(PicsyApplication.getAppContext(), "pendingProductsToSync");
            // Only a pending product gets a PreviewPojo with just its id posted, then is removed
            // from the persisted map; S3 deletion follows in either case.
            if (pendingProductToSync.containsKey(String.valueOf(userProductId))) {
                PreviewPojo previewPojo = new PreviewPojo();
                previewPojo.setUserProductId(String.valueOf(userProductId));
                EventBus.getDefault().post(previewPojo);

                pendingProductToSync.remove(String.valueOf(userProductId));
                PrefUtils.putMapObject(PicsyApplication.getAppContext(), "pendingProductsToSync", pendingProductToSync);
            }

            ObjectListing objectListing = s3.listObjects(prefManagerSplash.getBucket(), "images/shared/" + getEncryptedFolderName(userProfileTbl.getOld_userid(), userData.getBookType(), userData.getUserYearbookId()));
            List<DeleteObjectsRequest.KeyVersion> keys = new ArrayList<>();
            for (int i = 0; i < objectListing.getObjectSummaries().size(); i++) {
                keys.add(new DeleteObjectsRequest.KeyVersion(objectListing.getObjectSummaries().get(i).getKey()));
            }

            // Delete requests are sent only when the listing found keys, so an empty folder makes
            // no further S3 calls.
            if (keys.size() > 0) {
                DeleteObjectsRequest deleteObjectsRequest = new DeleteObjectsRequest(prefManagerSplash.getBucket());
                deleteObjectsRequest.setKeys(keys);
                s3.deleteObjects(deleteObjectsRequest);
                s3.deleteBucket(prefManagerSplash.getBucket() + OBJECT_KEY + getEncryptedFolderName(userProfileTbl.getOld_userid(), userData.getBookType(), userData.getUserYearbookId()));
            }

            // Emits false whether or not anything was deleted.
            return Observable.just(false);
        });
    }

    /**
     * Joins the stream's lines without line breaks and parses the result as BookPreviewJson,
     * printing each line to stdout. Dropping line breaks leaves valid JSON intact, since they can
     * only occur as whitespace between tokens. The reader uses the platform default charset.
     */
    private BookPreviewJson displayTextInputStream(InputStream input)
            throws IOException {
        // Read one text line at a time and display.


        BufferedReader reader = new BufferedReader(new InputStreamReader(input));

        StringBuilder sb = new StringBuilder();
        while (true) {
            String line = reader.readLine();
            if (line == null) break;
            System.out.println(line);
            sb.append(line);
        }
        return gson.fromJson(sb.toString(), BookPreviewJson.class);
    }


    @Override
    public Observable<Boolean> checkBookIsShared(long userProductId) {
        UserProfileTbl userProfileTbl = picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
        return Observable.just(picsyDataBase.productListDao().getParticularUserItem(userProductId)).flatMap(userData -> {
            ObjectListing objectListing = s3.listObjects(prefManagerSplash.getBucket(), "images/shared/" + getEncryptedFolderName(userProfileTbl.getOld_userid(), userData.getBookType(), userData.getUserYearbookId()));
            // True when at least one object exists under the book's shared prefix.
            return Observable.just(objectListing.getObjectSummaries().size() > 0);
        });
    }


    @Override
    public Observable<Triplet<Boolean, BookPreviewJson, Boolean>> fetchShareBookData(long userProductId) {
        UserProfileTbl userProfileTbl = picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
        return Observable.just(picsyDataBase.productListDao().getParticularUserItem(userProductId)).flatMap(userData -> {
            String encFolderName = getEncryptedFolderName(userProfileTbl.getOld_userid(), userData.getBookType(), userData.getUserYearbookId());
            ObjectListing objectListing = s3.listObjects(prefManagerSplash.getBucket(), "images/shared/" + getEncryptedFolderName(userProfileTbl.getOld_userid(), userData.getBookType(), userData.getUserYearbookId()));
            BookPreviewJson previewJson = new BookPreviewJson();
            boolean isDataChange = false;
            try {
                if (objectListing.getObjectSummaries().size() > 0) {
                    // The key is <folder>/<folder>.json inside the shared prefix. A failure here
                    // is caught below, leaving a new BookPreviewJson and isDataChange false.
                    S3Object object = s3.getObject(prefManagerSplash.getBucket(), "images/shared/" + encFolderName + "/" + encFolderName + ".json");
                    if (object != null) {
                        try {
                            previewJson = displayTextInputStream(object.getObjectContent());
                        } finally {
                            object.getObjectContent().close();
                        }
                    }
                    // An updated time of zero or less skips the check. Otherwise the data counts
                    // as changed when any page was modified after that time, formatted by
                    // getDateTime.
                    if (previewJson.getUpdatedTime() > 0) {
                        isDataChange = picsyDataBase.userProductPageDao().getAllPageAfterModifiedDate(userProductId, getDateTime(previewJson.getUpdatedTime())).size() > 0;
                        previewJson.setDataChanged(isDataChange);
                    }
                    try {
                        if (userProfileTbl != null) {
                            // The profile's share URL holds a "{0}" placeholder that is replaced
                            // by the folder name, so "shared/{0}" becomes "shared/" followed by
                            // the folder digits.
                            previewJson.setShareBookUrl(userProfileTbl.getBook_share_url().replace("{0}", getEncryptedFolderName(userProfileTbl.getOld_userid(), userData.getBookType(), userData.getUserYearbookId())));
                        } else {
                            previewJson.setShareBookUrl(CommonUtils.MAIN_DOMAIN_URL + "shared/photo-book-" + getEncryptedFolderName(userProfileTbl.getOld_userid(), userData.getBookType(), userData.getUserYearbookId()) + ".html");
                        }
                    } catch (Exception e) {
                        // A failure building the URL leaves it unset but keeps the parsed preview
                        // and change flag.
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Any S3 or parsing failure falls through to the defaults, and the pending check
                // below still runs.
                e.printStackTrace();
            }

            /*
            Third value tells whether the book is still waiting in the pending sync list
             */
            pendingProductToSync = PrefUtils.getMapObject(PicsyApplication.getAppContext(), "pendingProductsToSync");
            // Computed outside the try, so the third value reflects the persisted map even when S3
            // failed.
            return Observable.just(Triplet.with(isDataChange, previewJson, pendingProductToSync.containsKey(String.valueOf(userProductId))));
        });
    }

    @Override
    public Observable<Boolean> checkIsPhotographer() {
        // The child id is read when the method is called, and the profile lookup runs on
        // subscription.
        return Observable.just(CommonUtils.getChildId()).flatMap(child_id -> {
            UserProfileTbl userProfileTbl = picsyDataBase.picsyUserProfileDao().getUserProfileInfo(child_id);
            if (userProfileTbl != null) {
                // True only when the photographer flag is set, the subscription end date is
                // non-empty and that date is strictly after now.
                return Observable.just(userProfileTbl.isIs_photographer() && !userProfileTbl.getPhotographer_subscription_end_date().equals("") && CommonUtils.convertDateToTimeInMillis(userProfileTbl.getPhotographer_subscription_end_date()) > Calendar.getInstance().getTimeInMillis());
            }
            return Observable.just(false);
        });

    }

    /**
     * Formats in the device default time zone as "yyyy-MM-dd HH:mm:ss". This must match how page
     * modified dates are stored for getAllPageAfterModifiedDate to compare correctly. For example,
     * 0 in a UTC zone gives "1970-01-01 00:00:00".
     */
    public static String getDateTime(long timestamp) {

        Calendar createStamp = Calendar.getInstance();
        createStamp.setTimeInMillis(timestamp);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdf.format(createStamp.getTime()); // gets a date object from createStamp and calls SimpleDateFormat's format method

    }

    /**
     * Concatenates the decimal digits and adds the constant: oldUserId 12, bookType 3 and
     * userProductId 45 give "12345", then 12345 plus TEMP_NUMBER_FOLDER_NAME. A negative input
     * puts a minus sign mid-string, and a result beyond Long.MAX_VALUE has too many digits; either
     * makes parseLong throw NumberFormatException.
     */
    private String getEncryptedFolderName(long oldUserId, long bookType, long userProductId) {
        return String.valueOf(Long.parseLong(oldUserId + String.valueOf(bookType) + userProductId) + TEMP_NUMBER_FOLDER_NAME);
    }
}
