/*
 * Decides whether a user's book-style product or photo print is fully synced before checkout, and
 * queues missing image uploads and page-save transactions as it goes. setProductIdAndType must run
 * first, because every check reads the product id and type it stores. Book-style products are
 * checked through gallery element rows and per-page template JSON built by getTemplateDetails;
 * photo prints are checked through the pages JSON on the photo print row. Both paths swap finished
 * uploads for server URLs and write BookEditingTransaction rows, which runTransactionJob sends one
 * batch at a time. Progress reaches callers through the PublishSubjects, and isDataSaveCallRemain
 * carries a deferred page save from an earlier check into checkAnyDataRemain.
 */
package com.lormevel.picsy.orderDetails.datamanager;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrintGridImpl;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUserLocal;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditing;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditingImpl;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.utils.FaceBookLogEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.javatuples.Triplet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DmCheckOrderImpl implements DmCheckOrder {

    /**
     * Set when checkBookDataSynced finds images still uploading, or when insertBookDetailIfPending
     * finds a page whose images are not all uploaded. checkAnyDataRemain clears it and runs the
     * deferred page save once the pending gallery list is empty, so each setting leads to one
     * save.
     */
    boolean isDataSaveCallRemain = false;
    /**
     * Receives the result of each checkAllDataSync run: true only when no image and no transaction
     * of the product is pending.
     */
    PublishSubject<Boolean> dataSynced;
    /**
     * remainingSyncImage carries the remaining-image count from checkBookDataSynced, updateAlbum
     * and checkAllBookDataSync; imageSync carries the count from each checkAnyDataRemain poll.
     */
    PublishSubject<Integer> remainingSyncImage,imageSync;
    /**
     * Emits true each time insertBookDetailIfPending meets a page whose images are not all
     * uploaded.
     */
    PublishSubject<Boolean> imageSyncPending;
    /**
     * Emits true from saveAllPageDetail when checkElementsAreRemain still returns elements for a
     * book-style product.
     */
    PublishSubject<Boolean> missImageSync;
    /**
     * Holds the subscription of the batch started by runTransactionJob. While it exists and is not
     * disposed, further runTransactionJob calls return without starting a second batch.
     */
    CompositeDisposable bookEditingDisposable;
    /**
     * Set by setProductIdAndType and read by every check. Until that call they keep the Java
     * defaults of 0 and false, so the checks would query product id 0.
     */
    private long userProductId;
    private int productType;
    private boolean isMaster;

    /**
     * Emits whether the product's local record exists, once per setProductIdAndType call;
     * onClearCalled completes it.
     */
    PublishSubject<Boolean> dataIsAvailable;

    /**
     * Serializes only fields marked with Gson's Expose annotation, and writes NaN or infinite
     * numbers instead of throwing. Template JSON produced here is stored and later compared as
     * text, so every serialization goes through this one instance.
     */
    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .serializeSpecialFloatingPointValues()
            .create();

    TrackEvents trackEvents;
    PicsyDataBase picsyDataBase;

    public static DmCheckOrder newInstance() {
        return new DmCheckOrderImpl();
    }

    /**
     * Every subject is created here, so the getters hand out the same instances for the whole life
     * of the object.
     */
    public DmCheckOrderImpl() {
        trackEvents = TrackEventsImpl.getInstance();
        picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        dataSynced = PublishSubject.create();
        remainingSyncImage = PublishSubject.create();
        remainingSyncImage.subscribeOn(Schedulers.io());
        imageSync = PublishSubject.create();
        imageSyncPending = PublishSubject.create();
        missImageSync = PublishSubject.create();
        dataIsAvailable = PublishSubject.create();
        missImageSync.subscribeOn(Schedulers.io());
        imageSync.subscribeOn(Schedulers.io());
        imageSyncPending.subscribeOn(Schedulers.io());
        dataSynced.subscribeOn(Schedulers.io());
        dataIsAvailable.subscribeOn(Schedulers.io());
    }

    /**
     * The subscription is not kept and errors are only printed, so the result reaches callers only
     * through dataSynced. For a photo print whose pagesDetail is empty, the filter drops the row
     * and nothing is emitted.
     */
    @Override
    public void checkAllDataSync() {
       checkBookDataSynced()
                .subscribe(syncRemain -> {
                 dataSynced.onNext(syncRemain);

                }, throwable -> {
                  throwable.printStackTrace();

                });
    }


    /**
     * Runs checkBookDataSynced for its side effects (upload queueing, priority changes,
     * transaction writes), drops its boolean, and returns the result of a fresh
     * checkAnyDataRemain. On the photo print path an empty pagesDetail yields no item, so the
     * chain completes without a value.
     */
    @Override
    public Observable<Boolean> checkAllPageDetailSync() {
        return checkBookDataSynced()
                .flatMap(syncRemain -> {

                    return checkAnyDataRemain();

                });
    }

    /**
     * Queues the images that are not uploaded yet and the pending page transactions.
     * Emits true when all images and transactions of the product are synced.
     */
    private Observable<Boolean> checkBookDataSynced() {
        Log.e("Isssueeeeeeeee", "checkBookDataSynced() start");
        // Book-style products, as CommonUtils.isCollectionOfTemplate decides, are checked through
        // element rows; every other type goes through the photo print row's pages JSON.
        if (CommonUtils.isCollectionOfTemplate(productType)) {
            // take(1) turns the database Flowable into one snapshot, so the chain completes
            // instead of running again on every table change.
            return picsyDataBase.elementDao().getAllPendingGalleryImageList(userProductId)
                    .take(1)
                    .toObservable()
                    .flatMap(elements -> {
                        // Upload priorities are first reset with 0 for all rows and then set with
                        // 1 for this product, so the product-wide update is not undone by the
                        // reset.
                        picsyDataBase.uploadImageTransactionDao().updateImageUploadPriorityToNormal(0);
                        picsyDataBase.uploadImageTransactionDao().updateBookImageUploadPriorityToHigh(1, userProductId);
                        // Starts from the full pending count and subtracts each element whose
                        // upload already has a thumbnail. Example: 5 pending elements, 3 of them
                        // with thumbnails, gives 2, so the next step receives true.
                        int noOfImageRemain = elements.size();
                        for (int i = 0; i < elements.size(); i++) {
                            // The upload row is found by the element's image id.
                            UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().getImageDataFromId(elements.get(i).getImageId());
                            if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                noOfImageRemain--;
                                // An uploaded image lets its page be rewritten with server URLs
                                // and queued as a transaction at once, before the other images
                                // finish.
                                insertBookDetailForSync(elements.get(i).getYearBookId(), elements.get(i).getPageIndex());
                            } else {
                                // Runs both when no upload row exists and when one exists without
                                // a thumbnail. In either case a new row with a fresh GUID is
                                // inserted and the background upload work is started.
                                UploadImageTransaction uploadImageTransaction1 = new UploadImageTransaction();
                                uploadImageTransaction1.setSdCardPath(elements.get(i).getText());
                                uploadImageTransaction1.setGuid(CommonUtils.getGUID());
                                uploadImageTransaction1.setImageId(elements.get(i).getImageId());
                                // An element counts as a Google image when it is flagged as one or
                                // when its text holds a googleusercontent.com URL. The URL is then
                                // stored as the Google path too.
                                if (elements.get(i).isGoogleImage()
                                        || elements.get(i).getText().contains("googleusercontent.com")) {
                                    uploadImageTransaction1.setGooglePath(elements.get(i).getText());
                                    uploadImageTransaction1.setGoogleImage(true);
                                }
                                picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransaction1);
                                PicsyApplication.startImageUploadingWork();
                            }
                        }
                        // The count is reported before the transaction step runs, so subscribers
                        // see image progress even when the chain later returns false.
                        remainingSyncImage.onNext(noOfImageRemain);
                        return Observable.just(noOfImageRemain > 0);
                    })
                    .flatMap(isAnyImageRemain -> {
                        // Pages are saved only once every image is uploaded; otherwise the save is
                        // deferred through isDataSaveCallRemain.
                        if (!isAnyImageRemain) {
                            picsyDataBase.bookEditingTransactionDao().updateTransactionSyncPriorityToNormal(0);

                            // When the product is flagged as changed, or has pending pages with
                            // template id 0, all pending transactions are deleted and rebuilt from
                            // the current pages by saveAllPageDetail.
                            UserData userData = picsyDataBase.productListDao().getParticularUserItem(userProductId);
                            List<UserPages> userPages = picsyDataBase.userProductPageDao().getAllPendingPageDetailWhoseTemplateId0(userProductId, 0);
                            if (userData.isAnyDataChange() || userPages.size() > 0) {

                                picsyDataBase.bookEditingTransactionDao().deletePendingTransaction();
                                return saveAllPageDetail()
                                        .flatMap(aBoolean -> {

                                            // The pending list is read after saveAllPageDetail has
                                            // written its transactions. isAnyImageRemain is always
                                            // false on this branch, so the result depends only on
                                            // whether any transaction is still pending.
                                            picsyDataBase.bookEditingTransactionDao().updateBookTransactionSyncPriorityToHigh(userProductId, 1);
                                            List<BookEditingTransaction> bookEditingTransactions = picsyDataBase.bookEditingTransactionDao().getAllPendingTransaction(userProductId);
                                            return Observable.just(!isAnyImageRemain && bookEditingTransactions.size() <= 0);
                                        });
                            } else {
                                // Nothing changed locally, so existing transactions are only
                                // raised in priority, and a send starts when at least one exists.
                                picsyDataBase.bookEditingTransactionDao().updateBookTransactionSyncPriorityToHigh(userProductId, 1);
                                List<BookEditingTransaction> bookEditingTransactions = picsyDataBase.bookEditingTransactionDao().getAllPendingTransaction(userProductId);
                                if (bookEditingTransactions.size() > 0) {
                                    runTransactionJob();
                                }
                                return Observable.just(!isAnyImageRemain && bookEditingTransactions.size() <= 0);
                            }
                        }
                        // Images are still uploading. Remember that a page save is owed;
                        // checkAnyDataRemain performs it once the pending list is empty. The
                        // result here is false.
                        isDataSaveCallRemain = true;
                        return Observable.just(!isAnyImageRemain);
                    });
        } else {
            // A photo print keeps all its pages in one JSON string on the row, shaped as pages,
            // then page key, then an objects array whose items carry src, imageId and an optional
            // isGoogleImage.
            return picsyDataBase.userPhotoPrintDao().getParticularUserItemFlowable(userProductId, productType)
                    .take(1)
                    .toObservable()
                    .filter(photoPrintUser -> !TextUtils.isEmpty(photoPrintUser.getPagesDetail()))
                    .flatMap(photoPrintUser -> {
                        // Counting rule: an object with a server URL that is not a Google image is
                        // skipped. An object with no upload row is queued and counts 1. One whose
                        // upload has a thumbnail nets 0, because the decrement cancels the
                        // increment. One still uploading counts 1. Example: a server object, an
                        // uploaded one and a new one give 1.
                        int noOfImageRemain = 0;

                        try {

                            JSONObject mainpage = new JSONObject(photoPrintUser.getPagesDetail());

                            JSONObject json = mainpage.getJSONObject("pages");

                            Iterator<String> iterator = json.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();

                                JSONArray objects = json.getJSONObject(key).getJSONArray("objects");


                                // Every object on each page is counted here, as in
                                // checkAnyDataRemain.
                                for (int objCounter = 0; objCounter < objects.length(); objCounter++) {
                                    JSONObject obj = json.getJSONObject(key).getJSONArray("objects").getJSONObject(objCounter);

                                    String path = obj.getString("src");
                                    String imageId = obj.getString("imageId");
                                    boolean isGoogleImage = obj.has("isGoogleImage") && obj.getBoolean("isGoogleImage");
                                    if (path.startsWith("http") && !isGoogleImage) {
                                        continue;
                                    }

                                    // Upload rows are looked up by image id here, not by path.
                                    UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().getImageDataFromId(imageId);
                                    if (uploadImageTransaction == null) {
                                        UploadImageTransaction uploadImageTransaction1 = new UploadImageTransaction();
                                        uploadImageTransaction1.setSdCardPath(path);
                                        uploadImageTransaction1.setGuid(CommonUtils.getGUID());
                                        uploadImageTransaction1.setImageId(imageId);
                                        if (isGoogleImage) {
                                            uploadImageTransaction1.setGooglePath(path);
                                            uploadImageTransaction1.setGoogleImage(true);
                                        }
                                        picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransaction1);
                                        runJob();
                                    } else {
                                        if (!TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                            noOfImageRemain--;
                                        } else {
                                            PicsyApplication.startImageUploadingWork();
                                        }
                                    }
                                    noOfImageRemain++;
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed page, or an object without src or imageId, ends the scan
                            // here. The count gathered so far is still reported, so some images
                            // may go uncounted.
                            e.printStackTrace();
                        }
                        remainingSyncImage.onNext(noOfImageRemain);
                        return Observable.just(Pair.create(noOfImageRemain > 0, photoPrintUser));

                    }).flatMap(value -> {
                        // Transaction priorities are reset before this product's photo print
                        // transactions are raised at the end of this step.
                        picsyDataBase.bookEditingTransactionDao().updateTransactionSyncPriorityToNormal(0);
                        if (!value.first) {
                            // A new transaction is considered only when every image is uploaded.
                            // The pages are rewritten with server URLs and compared as text with
                            // the last stored template transaction. Both strings come from the
                            // same JsonParser-then-gson step, so an unchanged product writes no
                            // second transaction.
                            BookEditingTransaction lastTransaction = picsyDataBase.bookEditingTransactionDao().getParticularTemplateTransactionDetail(userProductId, productType);
                            String updatedTemplateObject = replaceSdcardWithServerpath(value.second.getPagesDetail());
                            if (lastTransaction == null || !lastTransaction.getTemplateData().equals(updatedTemplateObject)) {
                                insertPhotoPrintDetail();
                            }
                        }
                        // Read after the possible insert, so a transaction queued in this pass is
                        // counted and the pass returns false. runTransactionJob is called once per
                        // pending row, but calls made while a batch is still subscribed return at
                        // once.
                        List<BookEditingTransaction> bookEditingTransactions = picsyDataBase.bookEditingTransactionDao().getAllPhotoPrintPendingTransaction(userProductId,productType);

                        for (int i = 0; i < bookEditingTransactions.size(); i++) {
                            runTransactionJob();
                        }
                        picsyDataBase.bookEditingTransactionDao().updatePhotoPrintTransactionSyncPriorityToHigh(userProductId, 1);

                        // True only when no image remains and no photo print transaction of this
                        // product is pending.
                        return Observable.just(!value.first && bookEditingTransactions.size() <= 0);

                    });
        }
    }

    /**
     * Must be called before any check, because they all read the stored id and type. The lookup
     * runs synchronously, and dataIsAvailable reports whether the local record exists. Once
     * onClearCalled has completed that subject, this emission is dropped.
     */
    @Override
    public void setProductIdAndType(long userProductId, int productType, boolean isMaster) {
        this.productType = productType;
        this.isMaster = isMaster;
        this.userProductId = userProductId;
        if (CommonUtils.isCollectionOfTemplate(productType)) {
            UserData data = picsyDataBase.productListDao().getParticularUserItem(userProductId);
            dataIsAvailable.onNext(data != null);
        } else {
            PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(userProductId);
            dataIsAvailable.onNext(photoPrintUser != null);
        }
    }

    @Override
    public Observable<Boolean> checkEveryTwoSecond() {
        // Observable.timer emits once, so this waits two seconds, runs a single checkAnyDataRemain
        // and completes. Polling again needs a new subscription each time.
        return Observable.timer(2, TimeUnit.SECONDS)
                .flatMap(aLong -> {
                    Log.e("CallEveryTwo", "" + System.currentTimeMillis());
                    return checkAnyDataRemain();
                });
    }

    @Override
    public Observable<Boolean> checkAnyDataRemain() {

        // Polling counterpart of checkBookDataSynced. It reports counts on imageSync instead of
        // remainingSyncImage, and for book-style products it saves pages only when an earlier
        // check set isDataSaveCallRemain.
        if (CommonUtils.isCollectionOfTemplate(productType)) {
            return picsyDataBase.elementDao().getAllPendingGalleryImageList(userProductId)
                    .take(1)
                    .toObservable()
                    .flatMap(elements -> {

                        // Emits the raw pending element count. Unlike checkBookDataSynced,
                        // elements whose uploads already have thumbnails are still counted.
                        imageSync.onNext(elements.size());
                        // imageRemain is true when the pending list is empty.
                        boolean imageRemain = elements.size() == 0;

                        // The flag is cleared before saving, so a later poll does not rebuild the
                        // transactions a second time.
                        if (imageRemain && isDataSaveCallRemain && CommonUtils.isCollectionOfTemplate(productType)) {
                            isDataSaveCallRemain = false;
                            picsyDataBase.bookEditingTransactionDao().updateTransactionSyncPriorityToNormal(0);

                            UserData userData = picsyDataBase.productListDao().getParticularUserItem(userProductId);
                            List<UserPages> userPages = picsyDataBase.userProductPageDao().getAllPendingPageDetailWhoseTemplateId0(userProductId, 0);
                            // Same rebuild rule as in checkBookDataSynced: a product change flag
                            // or pending pages with template id 0 lead to deleting and recreating
                            // the transactions.
                            if (userData.isAnyDataChange() || userPages.size() > 0) {

                                picsyDataBase.bookEditingTransactionDao().deletePendingTransaction();
                                return saveAllPageDetail()
                                        .flatMap(aBoolean -> {

                                            picsyDataBase.bookEditingTransactionDao().updateBookTransactionSyncPriorityToHigh(userProductId, 1);
                                            List<BookEditingTransaction> bookEditingTransactions = picsyDataBase.bookEditingTransactionDao().getAllPendingTransaction(userProductId);
                                            return Observable.just(elements.size() <= 0 && bookEditingTransactions.size() <= 0);
                                        });
                            } else {
                                picsyDataBase.bookEditingTransactionDao().updateBookTransactionSyncPriorityToHigh(userProductId, 1);
                                List<BookEditingTransaction> bookEditingTransactions = picsyDataBase.bookEditingTransactionDao().getAllPendingTransaction(userProductId);
                                if (bookEditingTransactions.size() > 0) {
                                    runTransactionJob();
                                }
                                return Observable.just(elements.size() <= 0 && bookEditingTransactions.size() <= 0);
                            }
                        } else {

                            // No deferred save is owed, so this only reports: true when no element
                            // and no transaction of the product is pending.
                            List<BookEditingTransaction> bookEditingTransactions = picsyDataBase.bookEditingTransactionDao().getAllPendingTransaction(userProductId);
                            return Observable.just(elements.size() <= 0 && bookEditingTransactions.size() <= 0);
                        }
                    });
        } else {
            // Same counting as the photo print branch of checkBookDataSynced, but upload and
            // transaction priorities are left untouched.
            return picsyDataBase.userPhotoPrintDao().getParticularUserItemFlowable(userProductId, productType)
                    .take(1)
                    .toObservable()
                    .filter(photoPrintUser -> !TextUtils.isEmpty(photoPrintUser.getPagesDetail()))
                    .flatMap(photoPrintUser -> {
                        int noOfImageRemain = 0;

                        try {

                            JSONObject mainpage = new JSONObject(photoPrintUser.getPagesDetail());

                            JSONObject json = mainpage.getJSONObject("pages");

                            Iterator<String> iterator = json.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();

                                // Every object of each page is checked.
                                JSONArray objects = json.getJSONObject(key).getJSONArray("objects");
                                for (int objCounter = 0; objCounter < objects.length(); objCounter++) {
                                    JSONObject obj = objects.getJSONObject(objCounter);

                                    String path = obj.getString("src");
                                    String imageId = obj.getString("imageId");
                                    boolean isGoogleImage = obj.has("isGoogleImage") && obj.getBoolean("isGoogleImage");
                                    if (path.startsWith("http") && !isGoogleImage) {
                                        continue;
                                    }

                                    UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().getImageDataFromId(imageId);
                                    if (uploadImageTransaction == null) {
                                        UploadImageTransaction uploadImageTransaction1 = new UploadImageTransaction();
                                        uploadImageTransaction1.setSdCardPath(path);
                                        uploadImageTransaction1.setGuid(CommonUtils.getGUID());
                                        uploadImageTransaction1.setImageId(imageId);
                                        if (isGoogleImage) {
                                            uploadImageTransaction1.setGooglePath(path);
                                            uploadImageTransaction1.setGoogleImage(true);
                                        }
                                        picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransaction1);
                                        runJob();
                                    } else {
                                        if (!TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                            noOfImageRemain--;
                                        } else {
                                            PicsyApplication.startImageUploadingWork();
                                        }
                                    }
                                    noOfImageRemain++;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The count goes to imageSync, which poll subscribers read, rather than to
                        // remainingSyncImage.
                        imageSync.onNext(noOfImageRemain);
                        return Observable.just(Pair.create(noOfImageRemain > 0, photoPrintUser));

                    }).flatMap(value -> {

                        // Compared against the last template transaction as in
                        // checkBookDataSynced, so an unchanged product does not queue another
                        // transaction on every poll.
                        if (!value.first) {
                            BookEditingTransaction lastTransaction = picsyDataBase.bookEditingTransactionDao().getParticularTemplateTransactionDetail(userProductId, productType);
                            String updatedTemplateObject = replaceSdcardWithServerpath(value.second.getPagesDetail());
                            Log.e("ApicallStart", "every 2 sec apicallStart ---- " + userProductId + " ----- " + (lastTransaction == null) + " ---- " + (lastTransaction != null && !lastTransaction.getTemplateData().equals(updatedTemplateObject)));
                            if (lastTransaction == null || !lastTransaction.getTemplateData().equals(updatedTemplateObject)) {
                                Log.e("ApicallStart", "every 2 sec apicallStart inner ---- " + userProductId);
                                insertPhotoPrintDetail();
                            }

                        }
                        // Each pending row triggers runTransactionJob; calls made while a batch is
                        // still running return at once.
                        List<BookEditingTransaction> bookEditingTransactions = picsyDataBase.bookEditingTransactionDao().getAllPhotoPrintPendingTransaction(userProductId,productType);

                        for (int i = 0; i < bookEditingTransactions.size(); i++) {
                            runTransactionJob();
                        }

                        return Observable.just(!value.first && bookEditingTransactions.size() <= 0);

                    });

        }
    }

    /**
     * Returns the pages JSON with each page's objects pointing at the uploaded medium-size
     * URL, once that upload has a thumbnail. Local paths are matched by path and Google images by
     * imageId. Replaced objects get isGoogleImage set to false, so later passes treat them as
     * server images and skip them.
     */
    private String replaceSdcardWithServerpath(String pagesDetail) {
        try {

            JSONObject mainPage = new JSONObject(pagesDetail);

            JSONObject json = mainPage.getJSONObject("pages");

            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {

                String key = iterator.next();

                JSONArray objects = json.getJSONObject(key).getJSONArray("objects");
                for (int objCounter = 0; objCounter < objects.length(); objCounter++) {
                    JSONObject obj = objects.getJSONObject(objCounter);

                    // Local paths have no server URL yet, so their upload row is looked up by the
                    // file path itself.
                    if (!obj.getString("src").startsWith("http")) {
                        UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().isImageExists(obj.getString("src"));
                        if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                            obj.put("src", uploadImageTransaction.getMediumImage());
                            obj.put("isGoogleImage", false);
                        }
                    } else {
                        // Server URLs are kept unless the object is a Google image, whose upload
                        // row is looked up by imageId instead.
                        boolean isGoogleImage = obj.has("isGoogleImage") && obj.getBoolean("isGoogleImage");
                        if (isGoogleImage) {
                            UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().isGoogleImageExists(obj.getString("imageId"));
                            if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                obj.put("src", uploadImageTransaction.getMediumImage());
                                obj.put("isGoogleImage", false);
                            }
                        }
                    }
                }
            }
            // Re-serialized through Gson so the text has the same form as the templateData that
            // insertPhotoPrintDetail stores and that the sync checks compare against.
            return gson.toJson(new JsonParser().parse(mainPage.toString()).getAsJsonObject());
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the unmodified input is returned, so the caller then compares the raw
            // pagesDetail text.
            return pagesDetail;
        }
    }

    @Override
    public Observable<Triplet<Integer, Integer, Boolean>> checkAllImageFilled() {

        // Returns (empty image frames, all image elements, any poor-quality image) for book-style
        // products, and (prints, print capacity, false) for photo prints. With no photo print row
        // it returns (0, 0, false).
        if (CommonUtils.isCollectionOfTemplate(productType)) {
            List<Element> elementFilledList = picsyDataBase.elementDao().getEmptyElements("image", userProductId);
            List<Element> elementList = picsyDataBase.elementDao().getImageElementData(userProductId);
            List<Element> imageResolution = picsyDataBase.elementDao().getElementsOfQuality("image", userProductId, ImageQualityChecker.QUALITY_POOR);

            // value0 is the number of empty image frames, value1 the number of image elements,
            // and value2 whether any low-resolution image exists.
            return Observable.just(Triplet.with(elementFilledList.size(), elementList.size(), imageResolution.size() > 0));
        } else {
            PhotoPrintUserLocal photoPrintUserLocal = picsyDataBase.userPhotoPrintDao().getParticularUserPhotoPrint(userProductId,productType);
            if (photoPrintUserLocal != null) {
                ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(photoPrintUserLocal.getSizeId());
                // Sheets are rounded up and then raised to the size's minimum when a size row
                // exists. Example: 10 prints at 4 per sheet gives ceil(2.5) = 3 sheets; a minimum
                // of 5 raises it to 5, so value1 is 4 * 5 = 20.
                double finaleSheets = Math.ceil(photoPrintUserLocal.getNoOfPrints() / (float) photoPrintUserLocal.getItemPerSheet());
                if (productSize != null) {
                    if (finaleSheets < productSize.getMinimumSheet()) {
                        finaleSheets = productSize.getMinimumSheet();
                    }
                }
                return Observable.just(Triplet.with(
                        (int) photoPrintUserLocal.getNoOfPrints(),
                        (int) (photoPrintUserLocal.getItemPerSheet() * finaleSheets),
                        false)
                );
            } else {

                return Observable.just(Triplet.with(0, 0, false));
            }
        }
    }

    @Override
    public void checkOutInitiated(long userProductId, int productType) {
        // Gathers product details from the database and sends a checkout event to FaceBookLogEvent
        // and to trackEvents. It returns nothing and emits on no subject.
        if (CommonUtils.isCollectionOfTemplate(productType)) {


            // The record is found through the parameters. The element counts and the product id
            // sent with the event come from the userProductId field set by setProductIdAndType.
            UserData selectedProductData = picsyDataBase.productListDao().getParticularUserItem(productType, userProductId);
            if (selectedProductData != null) {


                long filledElementCount = picsyDataBase.elementDao().getAllFilledElementCount(this.userProductId);
                long imageElementCount = picsyDataBase.elementDao().getAllImageElementCount(this.userProductId);

                FaceBookLogEvent.logCheckoutInitiatedFbEvent(selectedProductData.getUserYearbookId(), selectedProductData.getYearbookId(), selectedProductData.getBookType());

                String size = "";
                long sizeId = 0;
                // Without a matching size row, the label stays empty and the size id stays 0.
                ProductSize solidPrintSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(selectedProductData.getDefaultSizeId());
                if (solidPrintSize != null) {
                    size = solidPrintSize.getSizeLabel();
                    sizeId = solidPrintSize.getSize_id();
                }

                String categoryName = "";
                if (!TextUtils.isEmpty(selectedProductData.getCategory())) {
                    // The category field holds comma-separated numeric ids, and each part must
                    // parse as a long or Long.parseLong throws. The names found are joined with
                    // commas and the trailing comma removed; ids "3,7" with names A and B give
                    // "A,B".
                    List<String> myList = new ArrayList<String>(Arrays.asList(selectedProductData.getCategory().split(",")));
                    // Splitting elements from comma separated
                    List<Long> categoryIds = new ArrayList<>();
                    for (int i = 0; i < myList.size(); i++) {
                        categoryIds.add(Long.parseLong(myList.get(i)));
                    }

                    List<String> categoryNames = picsyDataBase.categoryListDao().getCategoryListById(categoryIds);
                    if (categoryNames.size() > 0) {
                        StringBuilder categoryNameString = new StringBuilder();
                        for (String category : categoryNames) {
                            categoryNameString.append(category);
                            categoryNameString.append(",");
                        }
                        categoryName = categoryNameString.deleteCharAt(categoryNameString.length() - 1).toString();
                    }
                }

                // A missing expiry date is sent as 0 instead of being parsed; created and
                // last-modified dates are always parsed.
                trackEvents.productCheckOut(selectedProductData.getYearbookId(),
                        CommonUtils.getBookName(selectedProductData.getBookType()), size,
                        selectedProductData.getPartner_book() == 1,
                        selectedProductData.getYearbookName(),
                        selectedProductData.getCategory(),
                        selectedProductData.getPartnerId(),
                        selectedProductData.getPartnerName(),
                        TextUtils.isEmpty(selectedProductData.getExpiry_date()) ? 0 : CommonUtils.getTimeInMilliSecondFromDateUTC(selectedProductData.getExpiry_date()),
                        0.0,
                        this.userProductId, CommonUtils.getTimeInMilliSecondFromDateUTC(selectedProductData.getCreatedDate()),
                        selectedProductData.getNoPages(),
                        filledElementCount,
                        picsyDataBase.elementDao().getAllPendingPageDetail(this.userProductId).size(),
                        false, imageElementCount, CommonUtils.getTimeInMilliSecondFromDateUTC(selectedProductData.getLastModifiedDate()),
                        selectedProductData.getVoucher_code(),
                        "",
                        0.0,
                        CommonUtils.getChildId(),
                        selectedProductData.getMasterYearbookName(), sizeId, 0, categoryName, "", 0,
                        "", CommonUtils.getCoverType(gson, selectedProductData.getOptionString()));
            }
        } else {
            PhotoPrintUser user = picsyDataBase.userPhotoPrintDao().getParticularUserItem(userProductId, productType);

            if (user != null) {

                long thickness = 0;
                String options = "";
                // options maps option ids to chosen attribute ids. For each entry the matching
                // attribute's label is stored in options, so with several matched entries the
                // label from the last one iterated wins.
                if (!TextUtils.isEmpty(user.getOptions())) {
                    Type type = new TypeToken<HashMap<String, String>>() {
                    }.getType();
                    HashMap<String, String> option = gson.fromJson(user.getOptions(), type);
                    Iterator it = option.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry pair = (Map.Entry) it.next();
                        // Each option id must have an Options row; the attribute list is parsed
                        // from its stored JSON string.
                        Options option1 = picsyDataBase.optionsDao().getOptionDataFromId((String) pair.getKey());
                        List<Attribute> attributeList = gson.fromJson(option1.getAttributesString(), new TypeToken<List<Attribute>>() {
                        }.getType());
                        for (int i = 0; i < attributeList.size(); i++) {
                            if (attributeList.get(i).getAttributeId().equals(pair.getValue())) {
                                options = attributeList.get(i).getAttributeLabel();
                                try {
                                    // When an attribute matches, every object on every page is
                                    // scanned for wrap_thickness and the last value found is kept.
                                    // The scan repeats for each matched option.
                                    JSONObject mainpage = new JSONObject(user.getPagesDetail());

                                    JSONObject json = mainpage.getJSONObject("pages");

                                    Iterator<String> iterator = json.keys();
                                    while (iterator.hasNext()) {
                                        String key = iterator.next();

                                        JSONArray objects = json.getJSONObject(key).getJSONArray("objects");


                                        for (int objCounter = 0; objCounter < objects.length(); objCounter++) {
                                            JSONObject obj = json.getJSONObject(key).getJSONArray("objects").getJSONObject(objCounter);
                                            if (obj.has("wrap_thickness")) {
                                                thickness = obj.getInt("wrap_thickness");
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Stops at the first matching attribute of this option.
                                break;
                            }
                        }
                        // Removes the entry from the locally parsed map only; the stored options
                        // string stays unchanged.
                        it.remove();

                    }
                }


                // Sheets are rounded up without the minimum-sheet rule that checkAllImageFilled
                // applies. Example: 7 prints at 3 per sheet give ceil(2.33) = 3 sheets and
                // noOfImage 9.
                ProductSize album = picsyDataBase.productSizeDao().getProductSizeBySizeId(user.getSizeId());
                int finalSheet = (int) Math.ceil((float) user.getNoOfPrints() / album.getItemPerSheet());
                int noOfImage = album.getItemPerSheet() * finalSheet;
                FaceBookLogEvent.logCheckoutInitiatedFbEvent(user.getTemplateId(), 0, user.getPrdType());
                trackEvents.productCheckOut(0, CommonUtils.getBookName(productType), user.getSizeTitle(), false, user.getCardName(), null, 0, "", 0, 0.0, userProductId, CommonUtils.getTimeInMilliSecondFromDateUTC(user.getCreatedOn()), 0, user.getNoOfPrints(), 0, false, noOfImage, CommonUtils.getTimeInMilliSecondFromDateUTC(user.getModifiedOn()), "", "", 0.0, CommonUtils.getChildId(), "", user.getSizeId(), finalSheet, "", options, thickness, CommonUtils.getShape(user.getOrientation()), "");
            }
        }
    }

    @Override
    public void onClearCalled() {
        // Flushes queued tracking events, stops any running transaction batch, deletes pending
        // transactions and completes dataIsAvailable, after which that subject emits nothing more.
        // The other subjects are completed separately by completeSubject.
        trackEvents.flushEvents();
        if (bookEditingDisposable != null && !bookEditingDisposable.isDisposed()) {
            bookEditingDisposable.dispose();
        }
        picsyDataBase.bookEditingTransactionDao().deletePendingTransaction();
        dataIsAvailable.onComplete();
    }

    @Override
    public Observable<Boolean> saveAllPageDetail() {
        // Writes a transaction for every page the product has, then starts one send. Each insert
        // runs synchronously inside flatMap and takeLast(1) keeps only the last true, so the
        // second step runs once, after all pages. With no pages it returns true and sends nothing.
        List<UserPages> pendingPages = picsyDataBase.userProductPageDao().getAllBookPage(userProductId);
        if (!pendingPages.isEmpty()) {
            return Observable.fromIterable(pendingPages)
                    .flatMap(userPages -> {
                        insertBookDetailIfPending(userProductId, userPages.getPageIndex());
                        return Observable.just(true);
                    })
                    .takeLast(1)
                    .flatMap(aBoolean -> {
                        if (CommonUtils.isCollectionOfTemplate(productType)) {
                            // For book-style products, missImageSync is notified when
                            // checkElementsAreRemain still finds elements for this product with
                            // the value 1.
                            List<Element> allImageElemen = picsyDataBase.elementDao().checkElementsAreRemain(String.valueOf(userProductId), 1);
                            picsyDataBase.elementDao().getImageElementData(userProductId);

                            if(allImageElemen.size()!=0) {
                                 missImageSync.onNext(true);
                            }
                        }
                        // One runTransactionJob call covers all pages, because it sends every
                        // pending transaction in a single batch.
                        runTransactionJob();
                        return Observable.just(aBoolean);
                    });


        } else {
            return Observable.just(true);
        }

    }

    @Override
    public void completeSubject() {
        // Completes every subject except dataIsAvailable, which onClearCalled completes; onNext
        // calls made afterwards are ignored.
        dataSynced.onComplete();
        remainingSyncImage.onComplete();
        imageSync.onComplete();
        imageSyncPending.onComplete();
        missImageSync.onComplete();
    }

    /**
     * Rewrites one page's template with server image URLs and stores it on the page row. A
     * BookEditingTransaction is queued only when no image of the page is still uploading.
     * checkBookDataSynced calls it for elements whose uploads are done.
     */
    private void insertBookDetailForSync(long productId, long pageId) {
        UserPages selectedPage = picsyDataBase.userProductPageDao().getParticularPageDetail(productId, pageId);
        Triplet<String, String, Boolean> templateDetail = getTemplateDetails(productId, pageId, selectedPage);
        selectedPage.setTemplateDetail(templateDetail.getValue0());
        selectedPage.setLastModifiedDate(CommonUtils.getCurrentDate());
        picsyDataBase.userProductPageDao().insert(selectedPage);
        picsyDataBase.elementDao().getGalleryImageAddedElement(pageId, productId);
        if (!templateDetail.getValue2()) {
            // A page with a non-zero user template id is sent as "U" with that id; otherwise it is
            // sent as "M" with the master template id.
            String isMaster = "M";
            long templateId = selectedPage.getMasterTemplateId();
            if (selectedPage.getUserTemplateId() != 0) {
                isMaster = "U";
                templateId = selectedPage.getUserTemplateId();
            }
            // Builds a one-key JSON object from the template's page id; page id 12 gives
            // {"12":true}.
            String templateDetailValue = "{\"" + templateDetail.getValue1() + "\":true}";
            BookEditingTransaction bookEditingTransaction = new BookEditingTransaction(templateDetail.getValue0(), isMaster, templateId,
                    selectedPage.getYearBookId(), CommonUtils.getChildId(), templateDetailValue, selectedPage.getPageIndex(), selectedPage.getMasterTemplateId(), selectedPage.getYearbookPageId());


            // Gives the new transaction the uid of the pending one with the same page index and
            // product, so both refer to the same row id.
            BookEditingTransaction lastTransaction = picsyDataBase.bookEditingTransactionDao().getPendingTransactionDetail(bookEditingTransaction.getPageIndex(), bookEditingTransaction.getUserProductId());
            if (lastTransaction != null)
                bookEditingTransaction.setUid(lastTransaction.getUid());

            picsyDataBase.bookEditingTransactionDao().insertItem(bookEditingTransaction);
        }
    }

    /**
     * Same work as insertBookDetailForSync, used by saveAllPageDetail. When the page still has
     * images uploading, it sets isDataSaveCallRemain and emits on imageSyncPending instead of
     * writing a transaction, so checkAnyDataRemain redoes the save later.
     */
    private void insertBookDetailIfPending(long productId, long pageId) {

        Log.e("insertBookDetailPending", "method call --- " + pageId);
        UserPages selectedPage = picsyDataBase.userProductPageDao().getParticularPageDetail(productId, pageId);
        Triplet<String, String, Boolean> templateDetail = getTemplateDetails(productId, pageId, selectedPage);
        selectedPage.setTemplateDetail(templateDetail.getValue0());
        selectedPage.setLastModifiedDate(CommonUtils.getCurrentDate());
        picsyDataBase.userProductPageDao().insert(selectedPage);
        picsyDataBase.elementDao().getGalleryImageAddedElement(pageId, productId);
        picsyDataBase.elementDao().getAnyImageAdded(pageId, productId);
        if (!templateDetail.getValue2()) {
            Log.e("insertBookDetailPending", "saving data --- " + pageId);
            String isMaster = "M";
            long templateId = selectedPage.getMasterTemplateId();
            if (selectedPage.getUserTemplateId() != 0) {
                isMaster = "U";
                templateId = selectedPage.getUserTemplateId();
            }
            String templateDetailValue = "{\"" + templateDetail.getValue1() + "\":true}";
            BookEditingTransaction bookEditingTransaction = new BookEditingTransaction(templateDetail.getValue0(), isMaster, templateId,
                    selectedPage.getYearBookId(), CommonUtils.getChildId(), templateDetailValue, selectedPage.getPageIndex(), selectedPage.getMasterTemplateId(), selectedPage.getYearbookPageId());


            BookEditingTransaction lastTransaction = picsyDataBase.bookEditingTransactionDao().getPendingTransactionDetail(bookEditingTransaction.getPageIndex(), bookEditingTransaction.getUserProductId());
            if (lastTransaction != null)
                bookEditingTransaction.setUid(lastTransaction.getUid());

            picsyDataBase.bookEditingTransactionDao().insertItem(bookEditingTransaction);
        } else {
            isDataSaveCallRemain = true;
            imageSyncPending.onNext(true);
        }
    }
    /**
     * Builds the photo print transaction from the current row. Each local or Google object is
     * switched to its medium server URL once its upload has a thumbnail. The transaction is
     * written only when no object is left pending; otherwise nothing is stored and a later check
     * tries again.
     */
    private void insertPhotoPrintDetail() {
        Log.e("ApicallStart", "insertPhotoPrintDetail ---- " + userProductId);
        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getParticularUserItem(userProductId,productType);
        boolean isAnyImagePending = false;
        try {

            JSONObject mainPage = new JSONObject(photoPrintUser.getPagesDetail());

            JSONObject json = mainPage.getJSONObject("pages");

            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {

                String key = iterator.next();

                JSONArray objects = json.getJSONObject(key).getJSONArray("objects");


                for (int objCounter = 0; objCounter < objects.length(); objCounter++) {
                    JSONObject obj = json.getJSONObject(key).getJSONArray("objects").getJSONObject(objCounter);
                    // Local paths are matched by path; server URLs matter only when they belong to
                    // Google images, which are matched by imageId.
                    if (!obj.getString("src").startsWith("http")) {
                        UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().isImageExists(obj.getString("src"));
                        if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                            obj.put("src", uploadImageTransaction.getMediumImage());
                            obj.put("isGoogleImage", false);
                        }else {
                            isAnyImagePending = true;
                        }
                    } else {
                        boolean isGoogleImage = obj.has("isGoogleImage") && obj.getBoolean("isGoogleImage");
                        if (isGoogleImage) {
                            UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().isGoogleImageExists(obj.getString("imageId"));
                            if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                obj.put("src", uploadImageTransaction.getMediumImage());
                                obj.put("isGoogleImage", false);
                            }else {
                                isAnyImagePending = true;
                            }
                        }
                    }
                }
            }
            if (!isAnyImagePending) {
                // The template type is "M" for negative template ids and "U" otherwise.
                BookEditingTransaction lastTransaction = new BookEditingTransaction(gson.toJson(new JsonParser().parse(mainPage.toString()).getAsJsonObject()),
                        photoPrintUser.getTemplateId() < 0 ? "M" : "U", photoPrintUser.getTemplateId(), CommonUtils.getChildId(), productType
                );


                // Carries over the uid of a pending transaction with the same page index and
                // product.
                BookEditingTransaction lastTransactionForInference = picsyDataBase.bookEditingTransactionDao().getPendingTransactionDetail(lastTransaction.getPageIndex(), lastTransaction.getUserProductId());
                if (lastTransactionForInference != null)
                    lastTransaction.setUid(lastTransactionForInference.getUid());

                picsyDataBase.bookEditingTransactionDao().insertItem(lastTransaction);
            }

        } catch (Exception e) {
            // Any failure, including a missing row or malformed JSON, is only printed and no
            // transaction is written.
            e.printStackTrace();
        }

    }
    /**
     * Checks a template JSON against the page's stored elements. It returns false when the
     * template is null, when the element counts differ, or when an image or text element's text
     * differs from the template element at the same index. Empty texts are first filled from
     * getParticularElementDetail.
     */
    private boolean verifyTemplateDetails(long productId, long pageId, String template) {
        Log.e("verifyTemplateDetails", "Function Called ---- " + productId + " ---- " + pageId);
        List<Element> allElement = picsyDataBase.elementDao().getAllElementListWithUpdatedUrl(productId, pageId);


        TemplateDetail templateDetail = gson.fromJson(template, TemplateDetail.class);

        if (templateDetail != null) {
            if (allElement.size() != templateDetail.getElementDetail().getElement().size()) {
                Log.e("verifyTemplateDetails", "isProper ---- " + productId + " ---- " + pageId + " --- false");
                return false;
            }

            List<Element> templateElement = templateDetail.getElementDetail().getElement();

            for (int i = 0; i < allElement.size(); i++) {

                if (allElement.get(i).getBlocktype().equals("image") || allElement.get(i).getBlocktype().equals("text")) {

                    if (TextUtils.isEmpty(allElement.get(i).getText())) {

                        Element detail = picsyDataBase.elementDao().getParticularElementDetail(allElement.get(i).getYearBookId(), allElement.get(i).getPageIndex(), allElement.get(i).getIndex());
                        if (detail != null) {
                            allElement.get(i).setText(detail.getText());
                        }
                    }

                    if (!allElement.get(i).getText().equals(templateElement.get(i).getText())) {
                        Log.e("verifyTemplateDetails", "isProper ---- " + productId + " ---- " + pageId + " --- false");
                        return false;
                    }
                }
            }

            Log.e("verifyTemplateDetails", "isProper ---- " + productId + " ---- " + pageId + " --- true");
            return true;

        } else {
            Log.e("verifyTemplateDetails", "isProper ---- " + productId + " ---- " + pageId + " --- saveBookJsontemplateDetail != null true");
            return false;
        }
    }
    /**
     * Returns (template JSON with rewritten elements, template page id, whether any image is still
     * pending). An image element with a finished upload gets the medium URL, thumbnail and image
     * id, and loses its Google flag. One with no upload row gets a new row and starts upload work.
     * Both unfinished cases mark the page pending. Non-Google server URLs and non-image elements
     * stay as they are.
     */
    private Triplet<String, String, Boolean> getTemplateDetails(long productId, long pageId, UserPages selectedPage) {
        List<Element> downloadedImageList = picsyDataBase.elementDao().getPageElementList(productId, pageId);


        TemplateDetail templateDetail = gson.fromJson(selectedPage.getTemplateDetail(), TemplateDetail.class);


        boolean isAnyImageIsRemain = false;
        if (!downloadedImageList.isEmpty()) {
            for (int i = 0; i < downloadedImageList.size(); i++) {
                if (downloadedImageList.get(i).getBlocktype().equals("image")) {

                    // Local files are matched by path; an upload row that exists but has no
                    // thumbnail is left alone, and the page still counts as pending.
                    if (!downloadedImageList.get(i).getText().startsWith("http")) {
                        UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().isImageExists(downloadedImageList.get(i).getText());
                        if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                            downloadedImageList.get(i).setText(uploadImageTransaction.getMediumImage());
                            downloadedImageList.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                            downloadedImageList.get(i).setImageId(uploadImageTransaction.getImageId());
                            downloadedImageList.get(i).setGoogleImage(false);
                        } else {
                            if (uploadImageTransaction == null) {
                                UploadImageTransaction uploadImageTransaction1 = new UploadImageTransaction();
                                uploadImageTransaction1.setSdCardPath(downloadedImageList.get(i).getText());
                                uploadImageTransaction1.setGuid(CommonUtils.getGUID());
                                uploadImageTransaction1.setImageId(downloadedImageList.get(i).getImageId());
                                uploadImageTransaction1.setGoogleImage(downloadedImageList.get(i).isGoogleImage());
                                picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransaction1);
                                PicsyApplication.startImageUploadingWork();

                            }
                            isAnyImageIsRemain = true;
                        }
                    } else {
                        // Google images already have an http URL, so they are matched by image id
                        // instead of path.
                        if (downloadedImageList.get(i).isGoogleImage() ||
                                downloadedImageList.get(i).getText().contains("googleusercontent.com") ) {
                            UploadImageTransaction uploadImageTransaction =  picsyDataBase.uploadImageTransactionDao().isGoogleImageExists(downloadedImageList.get(i).getImageId());
                            if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                downloadedImageList.get(i).setText(uploadImageTransaction.getMediumImage());
                                downloadedImageList.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                                downloadedImageList.get(i).setImageId(uploadImageTransaction.getImageId());
                                downloadedImageList.get(i).setGoogleImage(false);
                            } else {
                                if(uploadImageTransaction==null ){
                                    UploadImageTransaction uploadImageTransaction1 = new UploadImageTransaction();
                                    uploadImageTransaction1.setSdCardPath(downloadedImageList.get(i).getText());
                                    uploadImageTransaction1.setGuid(CommonUtils.getGUID());
                                    uploadImageTransaction1.setImageId(downloadedImageList.get(i).getImageId());
                                    uploadImageTransaction1.setGoogleImage(true);
                                    picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransaction1);
                                    PicsyApplication.startImageUploadingWork();

                                }
                                isAnyImageIsRemain = true;
                            }
                        }
                    }
                }
            }
        }
        // The template's element list is replaced by the rewritten page elements, so the stored
        // template follows the element rows even when that list is empty.
        templateDetail.getElementDetail().setElement(downloadedImageList);
        return Triplet.with(gson.toJson(templateDetail), templateDetail.getPageId(), isAnyImageIsRemain);
    }

    /**
     * Runs at most one batch at a time. While the CompositeDisposable from an earlier run is still
     * undisposed, the call returns and does nothing. The disposable is created in the onSubscribe
     * callback, which runs inside subscribe(), so a second call made right after the first already
     * sees it. It is disposed when a run completes or fails, or when onClearCalled runs.
     */
    private void runTransactionJob() {
        Log.e("ApicallStart", "runTransactionJob ---- " + userProductId);
        // The query takes no product id, so a batch may carry transactions of any product. Each
        // one is routed by its own book type.
        final List<BookEditingTransaction> bookEditingTransactionList = picsyDataBase.bookEditingTransactionDao().getAllPendingSyncTransactionSingleEntry();
        if (bookEditingDisposable != null && !bookEditingDisposable.isDisposed()) {
            return;
        }
        Observable.fromIterable(bookEditingTransactionList)
                .map(ele -> {

                    // Book-style transactions are sent through the DMEditingImpl singleton, set up
                    // with the book type from the product row when that row exists. Other
                    // transactions go through a new DMPhotoPrintGridImpl.
                    if (CommonUtils.isCollectionOfTemplate((int) ele.getBookType())) {
                        DMEditing dmEditing = DMEditingImpl.getInstance();
                        UserData yearBookData= picsyDataBase.productListDao().getParticularUserItem(ele.getUserProductId());
                        dmEditing.setProductIdAndType(ele.getUserProductId(),yearBookData!=null?yearBookData.getBookType():(int)ele.getBookType(),false);
                        dmEditing.saveTemplateDetailRemote(ele.getUid());
                    } else {
                        DMPhotoPrintGridImpl dmPhotoPrintGrid = new DMPhotoPrintGridImpl();
                        dmPhotoPrintGrid.saveTemplateDetailRemote(ele.getUid());
                    }
                    return ele;

                })
                .toList()
                .toObservable()
                .flatMap(aBoolean -> {
                    Log.e("booleanUpdated", "runTransactionJob booleanUpdated");
                    // The current product's changed flag is cleared only while a network
                    // connection is available, so a check made offline still rebuilds
                    // transactions.
                    if(CommonUtils.isNetworkAvailable(PicsyApplication.getAppContext())){
                        picsyDataBase.productListDao().updateIsAnyDataChangeFlag(userProductId,false);
                    }
                    return Observable.just(bookEditingTransactionList);
                })
                .subscribeOn(Schedulers.io())
                .subscribe(bookEditingTransaction -> {
                }, throwable -> {
                    throwable.printStackTrace();
                    // Disposing on error or on completion lets the next runTransactionJob start a
                    // fresh batch.
                    bookEditingDisposable.dispose();
                }, () -> {
                    bookEditingDisposable.dispose();
                }, disposable -> {
                    // Runs inside subscribe(), before the batch starts on the io scheduler, so the
                    // guard above already sees this disposable on the very next call.
                    if (bookEditingDisposable == null || bookEditingDisposable.isDisposed()) {
                        bookEditingDisposable = new CompositeDisposable();
                    }
                    bookEditingDisposable.add(disposable);
                });


    }
    private void runJob() {

        // Only starts the background upload work, which handles the queued upload rows.
        PicsyApplication.startImageUploadingWork();


    }
    @Override
    public PublishSubject<Boolean> subscribeDataIsAvailable() {
        // Returns the subject created in the constructor, so every caller subscribes to the same
        // instance.
        return dataIsAvailable;
    }

    @Override
    public PublishSubject<Boolean> dataSynced() {
        return dataSynced;
    }

    @Override
    public PublishSubject<Integer> remainingSyncImage() {
        return remainingSyncImage;
    }

    @Override
    public PublishSubject<Integer> imageSync() {
        return imageSync;
    }

    @Override
    public PublishSubject<Boolean> imageSyncPending() {
        return imageSyncPending;
    }

    @Override
    public PublishSubject<Boolean> missImageSync() {

        return missImageSync;
    }
    @Override
    public void checkAllBookDataSync() {


        // Sweeps every product instead of the current one. It queues uploads for all pending
        // gallery elements and for the local or Google images of all photo prints, then sends the
        // current product's pending photo print transactions. Both chains are subscribed here and
        // their values are dropped.
        picsyDataBase.elementDao().getAllBookPendingGalleryImageList()
                .take(1)
                .toObservable()
                .flatMap(imageRemain -> {
                    // Any pending element makes the flag true, whether or not its upload already
                    // has a thumbnail.
                    boolean isAnyImageRemain = false;
                    for (int i = 0; i < imageRemain.size(); i++) {
                        UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().getImageDataFromId(imageRemain.get(i).getImageId());
                        if (uploadImageTransaction == null) {
                            UploadImageTransaction uploadImageTransaction1 = new UploadImageTransaction();
                            uploadImageTransaction1.setSdCardPath(imageRemain.get(i).getText());
                            uploadImageTransaction1.setGuid(CommonUtils.getGUID());
                            uploadImageTransaction1.setImageId(imageRemain.get(i).getImageId());
                            if (imageRemain.get(i).isGoogleImage()) {
                                uploadImageTransaction1.setGooglePath(imageRemain.get(i).getText());
                                uploadImageTransaction1.setGoogleImage(true);
                            }
                            picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransaction1);
                            runJob();

                        }else {
                            // An existing row without a thumbnail only restarts the upload work;
                            // no second row is inserted.
                            if(TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                PicsyApplication.startImageUploadingWork();
                            }
                        }

                        isAnyImageRemain = true;
                    }
                    return Observable.just(isAnyImageRemain);
                })
                .flatMap(aBoolean -> {

                    picsyDataBase.userProductPageDao().getAllBookPage(userProductId);

                    List<BookEditingTransaction> bookEditingTransactions = picsyDataBase.bookEditingTransactionDao().getAllBookPendingTransaction();
                    return Observable.just(!aBoolean && bookEditingTransactions.size() <= 0);
                }).subscribe(value -> {

        }, throwable -> {
            throwable.printStackTrace();
        });
        picsyDataBase.userPhotoPrintDao().getAllBookDetailFlowable()
                .take(1)
                .toObservable()
                .flatMapIterable(photoPrintUsers -> photoPrintUsers)
                .filter(photoPrintUser -> !TextUtils.isEmpty(photoPrintUser.getPagesDetail()))
                .flatMap(photoPrintUser -> {


                    try {

                        JSONObject mainpage = new JSONObject(photoPrintUser.getPagesDetail());

                        JSONObject json = mainpage.getJSONObject("pages");

                        Iterator<String> iterator = json.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();

                            // Only the first object of each page is examined here, unlike the
                            // other scans. A page with an empty objects array throws, which ends
                            // the scan for that product.
                            JSONObject obj = json.getJSONObject(key).getJSONArray("objects").getJSONObject(0);

                            String path = obj.getString("src");
                            String imageId = obj.getString("imageId");
                            boolean isGoogleImage = obj.has("isGoogleImage") && obj.getBoolean("isGoogleImage");
                            if (path.startsWith("http") && !isGoogleImage) {
                                continue;
                            }

                            UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().getImageDataFromId(imageId);
                            if (uploadImageTransaction == null) {
                                UploadImageTransaction uploadImageTransaction1 = new UploadImageTransaction();
                                uploadImageTransaction1.setSdCardPath(path);
                                uploadImageTransaction1.setGuid(CommonUtils.getGUID());
                                uploadImageTransaction1.setImageId(imageId);
                                if (isGoogleImage) {
                                    uploadImageTransaction1.setGooglePath(path);
                                    uploadImageTransaction1.setGoogleImage(true);
                                }
                                picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransaction1);
                                runJob();
                            } else if (TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                PicsyApplication.startImageUploadingWork();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Emits 0 for each photo print, whatever was queued above.
                    remainingSyncImage.onNext(0);
                    return Observable.just(Pair.create(false, photoPrintUser));

                }).toList()
                .toObservable()
                .flatMap(value -> {


                    // Uses the current product's id and type, not the rows iterated above.
                    List<BookEditingTransaction> bookEditingTransactions = picsyDataBase.bookEditingTransactionDao().getAllPhotoPrintPendingTransaction(userProductId,productType);


                    for (int i = 0; i < bookEditingTransactions.size(); i++) {
                        runTransactionJob();
                    }

                    return Observable.just(bookEditingTransactions.size() <= 0);

                }).subscribe(value -> {

        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    public Observable<Boolean> updateAlbum(long albumId, String albumName, String albumPath) {
        // Photo print sync check that, once all images are uploaded, always rebuilds the
        // transaction through insertPhotoPrintDetail without comparing it with the last one. A
        // null pagesDetail counts as images remaining; an empty one fails to parse, so 0 is
        // counted.
        return picsyDataBase.userPhotoPrintDao().getParticularUserItemFlowable(userProductId, productType)
                .take(1)
                .toObservable()
                .flatMap(photoPrintUser -> {
                    if (photoPrintUser.getPagesDetail() != null) {
                        int noOfImageRemain = 0;

                        try {

                            JSONObject mainpage = new JSONObject(photoPrintUser.getPagesDetail());

                            JSONObject json = mainpage.getJSONObject("pages");

                            Iterator<String> iterator = json.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();

                                JSONArray objects = json.getJSONObject(key).getJSONArray("objects");


                                for (int objCounter = 0; objCounter < objects.length(); objCounter++) {
                                    JSONObject obj = json.getJSONObject(key).getJSONArray("objects").getJSONObject(objCounter);

                                    String path = obj.getString("src");
                                    String imageId = obj.getString("imageId");
                                    boolean isGoogleImage = obj.has("isGoogleImage") && obj.getBoolean("isGoogleImage");
                                    if (path.startsWith("http") && !isGoogleImage) {
                                        continue;
                                    }

                                    UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().getImageDataFromId(imageId);
                                    if (uploadImageTransaction == null) {
                                        UploadImageTransaction uploadImageTransaction1 = new UploadImageTransaction();
                                        uploadImageTransaction1.setSdCardPath(path);
                                        uploadImageTransaction1.setGuid(CommonUtils.getGUID());
                                        uploadImageTransaction1.setImageId(imageId);
                                        if (isGoogleImage) {
                                            uploadImageTransaction1.setGooglePath(path);
                                            uploadImageTransaction1.setGoogleImage(true);
                                        }
                                        picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransaction1);
                                        runJob();
                                    } else {
                                        if (!TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                            noOfImageRemain--;
                                        } else {
                                            PicsyApplication.startImageUploadingWork();
                                        }
                                    }
                                    noOfImageRemain++;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        remainingSyncImage.onNext(noOfImageRemain);
                        return Observable.just(Pair.create(noOfImageRemain > 0, photoPrintUser));
                    }
                    // A row with no pages at all is reported as images pending, so no transaction
                    // is built for it.
                    return Observable.just(Pair.create(true, photoPrintUser));

                }).flatMap(value -> {
                    picsyDataBase.bookEditingTransactionDao().updateTransactionSyncPriorityToNormal(0);
                    if (!value.first) {
                        picsyDataBase.bookEditingTransactionDao().getParticularTemplateTransactionDetail(userProductId, productType);
                        replaceSdcardWithServerpath(value.second.getPagesDetail());
                        // A transaction is queued on every call that finds all images uploaded,
                        // even when the pages have not changed since the last one.
                        insertPhotoPrintDetail();
                    }
                    List<BookEditingTransaction> bookEditingTransactions = picsyDataBase.bookEditingTransactionDao().getAllPhotoPrintPendingTransaction(userProductId,productType);

                    for (int i = 0; i < bookEditingTransactions.size(); i++) {
                        runTransactionJob();
                    }
                    // Raised after the send has been started for this product's pending photo
                    // print transactions.
                    picsyDataBase.bookEditingTransactionDao().updatePhotoPrintTransactionSyncPriorityToHigh(userProductId, 1);

                    return Observable.just(!value.first && bookEditingTransactions.size() <= 0);

                });
    }
}
