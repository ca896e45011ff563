/*
 * Sends locally edited designs to the server from a WorkManager background job. doWork reads its
 * input data and takes one of two paths. The book path rebuilds each listed page's template JSON
 * from the local element rows and sends it as a form save, with a rendered page preview when asked
 * or for page index 1. The photo-print path rewrites image sources inside the stored pages JSON,
 * renders a small preview, and sends both as a multipart save. In both paths, images without a
 * finished upload get a new upload-transaction row and start the application's image upload work.
 * Each save runs as a blocking RxJava chain on the io scheduler: it fetches a fresh access token
 * and resends on a 401 or 406, and the shared filePath field carries the preview path forward so
 * it can be deleted once the response arrives.
 */
package com.lormevel.picsy.jobSchedule;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.gsonModel.accessToken.AccessToken;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.mpeventbus.MPEventBus;
import com.lormevel.picsy.photoPrint.apiManager.ApiManagerPhotoPrint;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.editingFlow.apiManager.ApiInterfaceEditing;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;
import com.lormevel.picsy.productList.editingFlow.pojo.SaveTemplateDetail.SaveTemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.utils.CanvasBitmapAlterations;
import com.lormevel.picsy.productList.editingFlow.utils.FilterMatrix;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.apiManager.ApiInterfaceSplash;
import com.lormevel.picsy.splashModule.pojo.Debug.DebugDatum;
import com.lormevel.picsy.splashModule.pojo.TokenRequest;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.prefManager.PrefManagerSplash;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.javatuples.Quintet;
import org.javatuples.Triplet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * doWork is synchronous, so both save chains end in blockingSubscribe. The worker only finishes
 * once every network call it started has completed or failed.
 */
public class SyncDataToServerWork extends Worker {
    public static final String TAG = "DownloadImageWork";
    /**
     * Taken from the application context in the constructor. Every DAO read and write in this
     * worker goes through this instance, on the worker thread or an io-scheduler thread.
     */
    private PicsyDataBase picsyDataBase;
    /**
     * Assigned at the start of savePhotoPrintsDataToServer and read later inside the deferred save
     * calls. saveTemplateDetailRemote declares its own local client of another interface with the
     * same name, so this field serves only the photo-print chain.
     */
    private ApiManagerPhotoPrint apiManager;
    /**
     * Holds the path of the last preview written by this worker. Both the photo-print and the
     * book chains delete that file once the upload response arrives.
     */
    private String filePath = "";

    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();

    /**
     * The database comes from the application context rather than the worker's context, so it does
     * not depend on the worker's lifetime.
     */
    public SyncDataToServerWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    }

    /**
     * Reads bookType (default 0), pageIndex (a JSON array string, used only by the book path),
     * userProductId (default 0) and wantToGenerateImage (default false). Errors inside the two
     * save chains go to their own Crashlytics consumer, so this catch mostly sees failures in the
     * synchronous database and parsing code before a chain starts.
     */
    @Override
    public Result doWork() {
        try{
            int bookType = getInputData().getInt("bookType", 0);
            String pageIndex = getInputData().getString("pageIndex");
            long userProductId = getInputData().getLong("userProductId" , 0);
            boolean wantToGenerateImage = getInputData().getBoolean("wantToGenerateImage", false);
            // Book types that are collections of templates take the page-by-page book path. Every
            // other type is handled as a photo print, keyed only by product id and type.
            if (CommonUtils.isCollectionOfTemplate(bookType)) {
                updateAndSavePhotoBookData(pageIndex, userProductId, bookType, wantToGenerateImage);
            } else {
                updateAndSavePhotoPrintData(userProductId, bookType);
            }
        }catch (Exception e){
            e.printStackTrace();
            // Only an exception whose cause is an OutOfMemoryError asks WorkManager for a retry.
            // Any other caught exception still reports success, so that run is not rescheduled. A
            // bare OutOfMemoryError is an Error, not an Exception, and is not caught here.
            if (e.getCause() instanceof OutOfMemoryError) {
                return Result.retry();
            }
        }
        return Result.success();
    }

    /**
     * The pages arrive as a JSON array string, for example "[3,4]". Each entry is turned into text
     * and parsed as an int, so both numbers and numeric strings work. Pages are sent one after
     * another, because saveTemplateDetailRemote blocks until its response is handled.
     */
    private void updateAndSavePhotoBookData(String jsonArrayPageIndex , long userProductId, int bookType, boolean wantToGenerateImage) {
        // A null or empty page list sends nothing, and doWork still reports success.
        if(TextUtils.isEmpty(jsonArrayPageIndex)) return;
        try {
            JSONArray jsonArray =new JSONArray(jsonArrayPageIndex);
            for (int i = 0; i < jsonArray.length(); i++) {
                // A non-numeric entry throws NumberFormatException, which this JSONException catch
                // does not handle. It reaches doWork instead, and the remaining pages are skipped.
                BookEditingTransaction bookEditingTransaction=insertBookDetailForSync(userProductId , Integer.parseInt(jsonArray.get(i).toString()));
                // A null transaction means the page still has pending gallery images, so no save
                // is sent for it. The progress event below is still posted.
                if(bookEditingTransaction !=null)
                    saveTemplateDetailRemote(bookEditingTransaction, bookType, userProductId, wantToGenerateImage);
                Bundle bundle = new Bundle();
                // completedTask is the zero-based position, not a count. For "[3,4]" the events
                // carry (0,2) and then (1,2), so a listener sees the last event as totalTask minus
                // one.
                bundle.putInt("completedTask", i);
                bundle.putInt("totalTask", jsonArray.length());
                MPEventBus.getDefault().postToAll(bundle);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites the stored page with uploaded image URLs and a new modified date before deciding
     * anything. The page row is therefore updated even when it is skipped. The method returns null
     * while the gallery-image query returns any rows. Otherwise it builds an in-memory transaction
     * for the save, which is not inserted here.
     */
    private BookEditingTransaction insertBookDetailForSync(long userProductId, long pageIndex) {
        UserPages userPages =  picsyDataBase.userProductPageDao().getParticularPageDetail(userProductId,pageIndex);
        Pair<String , String> pair=getTemplateDetails(userProductId, pageIndex, userPages);
        userPages.setTemplateDetail(pair.first);
        userPages.setLastModifiedDate(CommonUtils.getCurrentDate());
        // This write happens before the pending-image check, so URLs swapped in by
        // getTemplateDetails are kept even for pages that are not sent on this run.
        picsyDataBase.userProductPageDao().insert(userPages);
        List<Element> imageTransactionArrayList = picsyDataBase.elementDao().getGalleryImageAddedElement(userProductId, pageIndex);
        if (!imageTransactionArrayList.isEmpty()){
            return null;
        }else {

            // A page with no user template is sent as a master template. userTemplateId 0 with
            // masterTemplateId 42 gives type "M" and id 42. userTemplateId 7 gives type "U" and id
            // 7.
            String type = userPages.getUserTemplateId() == 0 ? "M" : "U";
            long templateId = userPages.getUserTemplateId() == 0 ? userPages.getMasterTemplateId() : userPages.getUserTemplateId();
            // Builds a one-key JSON object from the page id. A page id of p12 gives {"p12":true}.
            String json = "{\"" + pair.second + "\":true}";
            BookEditingTransaction bookEditingTransaction = new BookEditingTransaction(pair.first, type, templateId, userPages.getYearBookId(), CommonUtils.getChildId(), json, userPages.getPageIndex(),userPages.getMasterTemplateId(),userPages.getYearbookPageId());
            // When a pending transaction already exists for this page index and product, its uid
            // is copied. The new object then refers to that row wherever the uid is used.
            BookEditingTransaction bookEditingTransactionNew = picsyDataBase.bookEditingTransactionDao().getPendingTransactionDetail(bookEditingTransaction.getPageIndex(),bookEditingTransaction.getUserProductId());
            if(bookEditingTransactionNew!=null)
                bookEditingTransaction.setUid(bookEditingTransactionNew.getUid());
            return  bookEditingTransaction;
        }

    }

    /**
     * Walks every element of the page and replaces local or Google sources with server URLs once
     * their upload has a thumbnail. It returns the re-serialised TemplateDetail JSON together with
     * the page id. An element whose upload row exists but has no thumbnail keeps its current
     * source. An http source that is not a Google image is left untouched.
     */
    private Pair<String, String> getTemplateDetails(long userProductId, long pageIndex, UserPages userPages) {

        List<Element> elementList = picsyDataBase.elementDao().getPageElementList(userProductId, pageIndex);
        TemplateDetail templateDetail = gson.fromJson(userPages.getTemplateDetail(), TemplateDetail.class);
        for (int i = 0; i < elementList.size(); i++) {
            // Local files are recognised by a text that does not start with http. They are looked
            // up by that path. Google images are only checked in the else branch, so a Google URL
            // is never treated as a local path.
            if (elementList.get(i).getBlocktype().equals("image") && !elementList.get(i).getText().startsWith("http")) {
                UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().isImageExists(elementList.get(i).getText());
                if (uploadImageTransaction != null) {
                    // An empty thumbnail means the upload has not finished. The element keeps its
                    // local path until a later sync finds the thumbnail.
                    if (!TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                        elementList.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                        elementList.get(i).setText(uploadImageTransaction.getMediumImage());
                        elementList.get(i).setImageId(uploadImageTransaction.getImageId());
                        elementList.get(i).setGoogleImage(false);
                    }
                } else {
                    // No upload row exists for this path yet. A row with a fresh GUID and the
                    // element's image id is inserted so the upload work has something to pick up,
                    // and the work is then started.
                    UploadImageTransaction uploadImageTransactionNew = new UploadImageTransaction();
                    uploadImageTransactionNew.setSdCardPath(elementList.get(i).getText());
                    uploadImageTransactionNew.setGuid(CommonUtils.getGUID());
                    uploadImageTransactionNew.setImageId(elementList.get(i).getImageId());
                    picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransactionNew);
                    runImageUploadJob(elementList.get(i).getText());
                }
            } else if (elementList.get(i).isGoogleImage() || elementList.get(i).getText().contains("googleusercontent.com")){
                UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().isGoogleImageExists(elementList.get(i).getImageId());
                if (uploadImageTransaction == null) {
                    UploadImageTransaction uploadImageTransactionNew = new UploadImageTransaction();
                    uploadImageTransactionNew.setSdCardPath(elementList.get(i).getText());
                    uploadImageTransactionNew.setGuid(CommonUtils.getGUID());
                    uploadImageTransactionNew.setImageId(elementList.get(i).getImageId());
                    uploadImageTransactionNew.setGoogleImage(true);
                    uploadImageTransactionNew.setGooglePath(elementList.get(i).getText());
                    picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransactionNew);
                    runImageUploadJob(elementList.get(i).getText());
                } else {
                    if (!TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                        elementList.get(i).setText(uploadImageTransaction.getMediumImage());
                        elementList.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                        elementList.get(i).setImageId(uploadImageTransaction.getImageId());
                        elementList.get(i).setGoogleImage(false);
                    } else {
                        // The upload row exists but has no thumbnail yet, so the upload work is
                        // started again and the element keeps its Google source for now.
                        PicsyApplication.startImageUploadingWork();
                    }
                }
            }
        }
        // The changed list replaces the page's elements before serialisation. Only exposed fields
        // appear in the returned JSON.
        templateDetail.getElementDetail().setElement(elementList);
        String element= gson.toJson(templateDetail);
        return Pair.create(element,templateDetail.getPageId());
    }

    /**
     * The path argument is not used. The call only starts the application's image upload work
     * through runJob.
     */
    private void runImageUploadJob(String filePath) {
        runJob();
    }

    private void runJob() {
        PicsyApplication.startImageUploadingWork();
    }


    //photo print - start
    private void updateAndSavePhotoPrintData(long userProductId, int bookType) {
        HashSet<String> googlePath = new HashSet<>();
        try {
            PhotoPrintUser data = picsyDataBase.userPhotoPrintDao().getParticularUserItem(userProductId, bookType);
            JSONObject rootObject = null;
            JSONObject pagesObject = null;
            Iterator<String> iterator = null;
            try {
                // An empty or unparsable pages JSON leaves the iterator null, so nothing is
                // rewritten or sent for this product.
                if(!TextUtils.isEmpty(data.getPagesDetail())) {
                    rootObject = new JSONObject(data.getPagesDetail());
                    pagesObject = rootObject.getJSONObject("pages");
                    iterator = pagesObject.keys();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (iterator != null) {
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // The object is taken directly from the parsed tree, so every put below
                    // changes rootObject. rootObject.toString() later carries the rewritten
                    // sources to the server.
                    JSONObject element = pagesObject.getJSONObject(key).getJSONArray("objects").getJSONObject(0);
                     PhotoPrintElement photoPrintElement;
                    try {
                         // The first object is read through the Gson model. If that fails, a
                         // minimal element is built from src, imageId and isGoogleImage. A missing
                         // key there throws JSONException, which the outer catch handles by
                         // abandoning the whole product.
                         photoPrintElement = gson.fromJson(new JsonParser().parse(element.toString()).getAsJsonObject().toString(), PhotoPrintElement.class);
                    }catch (Exception e){
                        e.printStackTrace();
                        photoPrintElement = new PhotoPrintElement();
                        photoPrintElement.setSrc(element.getString("src"));
                        photoPrintElement.setImageId(element.getString("imageId"));
                        photoPrintElement.setGoogleImage(element.getBoolean("isGoogleImage"));
                    }
                    // Among http sources, only Google images are examined. Any other http source
                    // is left as it is.
                    if (photoPrintElement.getSrc().startsWith("http")) {
                        if (photoPrintElement.isGoogleImage() || photoPrintElement.getSrc().contains("googleusercontent.com")) {
                            UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().isGoogleImageExists(photoPrintElement.getImageId());
                            if (uploadImageTransaction == null) {
                                googlePath.add(photoPrintElement.getSrc());
                                UploadImageTransaction uploadImageTransactionNew = new UploadImageTransaction();
                                uploadImageTransactionNew.setSdCardPath(photoPrintElement.getSrc());
                                uploadImageTransactionNew.setGuid(CommonUtils.getGUID());
                                uploadImageTransactionNew.setImageId(photoPrintElement.getImageId());
                                uploadImageTransactionNew.setGoogleImage(true);
                                uploadImageTransactionNew.setGooglePath(photoPrintElement.getSrc());
                                picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransactionNew);
                                runImageUploadJob(photoPrintElement.getSrc());
                            } else {
                                // A finished upload replaces the source with its medium URL and
                                // clears the Google flag. Otherwise the source is reset to the
                                // row's stored path and the upload is started again. For rows
                                // inserted by this worker, that stored path is the Google URL
                                // itself.
                                if (!TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                    element.put("src",uploadImageTransaction.getMediumImage());
                                    element.put("isGoogleImage",false);
                                } else {
                                    element.put("src",uploadImageTransaction.getSdCardPath());
                                    element.put("isGoogleImage",uploadImageTransaction.isGoogleImage());
                                    PicsyApplication.startImageUploadingWork();
                                }
                            }
                        }
                    } else {
                        // A local file is matched by path. A finished upload swaps in the medium
                        // URL. An unfinished one restarts the upload and keeps the local path. An
                        // unknown path gets a new upload row.
                        UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().isImageExists(photoPrintElement.getSrc());
                        if (uploadImageTransaction != null) {
                            if (!TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                element.put("src",uploadImageTransaction.getMediumImage());
                            } else {
                                PicsyApplication.startImageUploadingWork();
                            }
                        } else {
                            UploadImageTransaction uploadImageTransactionNew = new UploadImageTransaction();
                            uploadImageTransactionNew.setSdCardPath(photoPrintElement.getSrc());
                            uploadImageTransactionNew.setGuid(CommonUtils.getGUID());
                            uploadImageTransactionNew.setImageId(photoPrintElement.getImageId());
                            picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransactionNew);
                            runImageUploadJob(photoPrintElement.getSrc());
                        }
                    }
                }
                // The sign of the stored template id decides the type: -5 gives "M" and 130 gives
                // "U". The book path decides the type by whether a user template id is zero
                // instead.
                String type = data.getTemplateId() < 0 ? "M" : "U";
                // The root JSON, including every rewritten src, becomes the transaction's template
                // data. Its template id is later used to look up the print row again.
                BookEditingTransaction bookEditingTransaction = new BookEditingTransaction(rootObject.toString(), type, data.getTemplateId(), CommonUtils.getChildId(), bookType);
                savePhotoPrintsDataToServer(bookEditingTransaction);
            }
        }catch (JSONException j){
            j.printStackTrace();
        }
    }

    /**
     * Runs a blocking chain in three steps. First it renders a preview file: type 12 crops the
     * first page's image onto its background colour, and other types go through getPhotoWallList
     * and generate3dView. Then it sends the multipart save with token renewal. Finally it deletes
     * the preview and applies or logs the server's answer. Errors end in the Crashlytics consumer,
     * never in doWork.
     */
    private void savePhotoPrintsDataToServer(BookEditingTransaction bookEditingTransaction) {
        apiManager = GetRetrofitClient.getClient().create(ApiManagerPhotoPrint.class);
        Observable.just(bookEditingTransaction)
                .flatMap(new Function<BookEditingTransaction, ObservableSource<Pair<BookEditingTransaction, String>>>() {
                    @Override
                    public ObservableSource<Pair<BookEditingTransaction, String>> apply(BookEditingTransaction bookEditingTransaction) throws Exception {
                        try {
                            JSONObject jsonObject = new JSONObject(bookEditingTransaction.getTemplateData());
                            JSONObject pages = jsonObject.getJSONObject("pages");
                            JSONObject dataObj = jsonObject.getJSONObject("pages");
                            Iterator<String> iterator = pages.keys();
                            double deviceWidth;
                            double deviceHeight;
                            double cropX;
                            double cropY;
                            double imageWidth;
                            double imageHeight;
                            double eh;
                            double ew;
                            double devWidth;
                            double devheight;
                            String bgColor;
                            Bitmap bitmap = null;
                            // The page size in design units. Type 12 uses it to scale the
                            // element's offsets into the 200 px preview.
                            deviceWidth = Double.parseDouble(jsonObject.getDouble("width") + "");
                            deviceHeight = Double.parseDouble(jsonObject.getDouble("height") + "");
                            // Both branches return inside the first pass, so only the first page
                            // key the iterator yields shapes the preview. With no page keys, or
                            // after a JSONException, null is returned. RxJava reports that as a
                            // NullPointerException to the error consumer, and nothing is sent.
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                JSONObject element = pages.getJSONObject(key).getJSONArray("objects").getJSONObject(0);
                                String imageUrl = element.getString("src");
                                cropX = element.getDouble("cropX");
                                cropY = element.getDouble("cropY");
                                imageWidth = element.getDouble("width");
                                imageHeight = element.getDouble("height");
                                ew = element.getDouble("ew");
                                eh = element.getDouble("eh");
                                devWidth = element.getDouble("left");
                                devheight = element.getDouble("top");
                                // The background fill must be a string Color.parseColor accepts,
                                // such as "#ffffff". Otherwise generatePreviewAndSave throws and
                                // the chain ends in the error consumer.
                                bgColor = pages.getJSONObject(key).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color").getString("fill");
                                JSONArray jsonArray = new JSONArray();
                                // Filters are stored as a JSON array encoded in a string. An empty
                                // string keeps the empty array, so no colour filter is applied to
                                // the preview.
                                if(!TextUtils.isEmpty(element.getString("filters")))
                                    jsonArray = new JSONArray(element.getString("filters"));
                                if(bookEditingTransaction.getBookType() != 12) {
                                    // The print row is reloaded and its pages JSON is rebuilt into
                                    // elements. Only the first element is rendered, so an empty
                                    // element list makes get(0) throw into the error consumer.
                                    PhotoPrintUser data = picsyDataBase.userPhotoPrintDao().getParticularUserItem(bookEditingTransaction.getTemplateId(), bookEditingTransaction.getBookType());
                                    return getPhotoWallList(data.getTemplateId(), gson.fromJson(data.getPagesDetail(), JsonObject.class), data.getSizeId(), data.getPrdType())
                                            .flatMap(new Function<Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer>, ObservableSource<Pair<BookEditingTransaction, String>>>() {
                                                @Override
                                                public ObservableSource<Pair<BookEditingTransaction, String>> apply(Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer> listIntegerIntegerTriplet) throws Exception {
                                                    // Stored in the shared field so that the response
                                                    // step can delete this file after the upload.
                                                    filePath = generate3dView(listIntegerIntegerTriplet.getValue0().get(0));
                                                    return Observable.just(Pair.create(bookEditingTransaction, filePath));
                                                }
                                            });
                                }else {
                                    try {
                                        // Glide's blocking get() needs a background thread, which
                                        // subscribeOn(Schedulers.io()) provides for this mapper.
                                        bitmap = GlideApp.with(PicsyApplication.getAppContext())
                                                .asBitmap()
                                                .load(imageUrl)
                                                .override(200, 200).into(200, 200)
                                                .get();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // For S3 URLs in the app's region, a failed load is
                                        // retried with "/medium/" replaced by "/large/" at 500 px.
                                        // The variable mediumUrl holds that replaced URL. If both
                                        // loads fail, the bitmap stays null and
                                        // generatePreviewAndSave throws on it, which ends the
                                        // chain in the error consumer.
                                        if (imageUrl.contains("s3." + CommonUtils.getRegion() + ".amazonaws.com")) {
                                            String mediumUrl = imageUrl.replace("/medium/", "/large/");
                                            try {
                                                bitmap = GlideApp.with(PicsyApplication.getAppContext())
                                                        .asBitmap()
                                                        .load(mediumUrl)
                                                        .override(500, 500).into(500, 500)
                                                        .get();
                                            }catch (Exception ex){
                                                ex.printStackTrace();
                                                bitmap = null;
                                            }
                                        }
                                    }
                                    // Maps design units onto a 200 px preview along the longer
                                    // side. For a 1000 x 800 page the scale is 0.2, so a left of
                                    // 50 becomes a 10 px margin.
                                    float scale = 1;
                                    if (deviceWidth > deviceHeight) {
                                        scale = (float) (200 / deviceWidth);
                                    } else {
                                        scale = (float) (200 / deviceHeight);
                                    }
                                    devWidth = (devWidth * scale);
                                    devheight = (devheight * scale);
                                    String imagePath = "";
                                    imagePath = generatePreviewAndSave(bitmap, deviceWidth, deviceHeight, cropX, cropY, imageWidth, imageHeight, eh, ew, bgColor, jsonArray, devWidth, devheight);
                                    filePath = imagePath;
                                    return Observable.just(Pair.create(bookEditingTransaction, imagePath));
                                }
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                })
                .flatMap(new Function<Pair<BookEditingTransaction, String>, ObservableSource<Response<SaveTemplateDetail>>>() {
                    @Override
                    public ObservableSource<Response<SaveTemplateDetail>> apply(Pair<BookEditingTransaction, String> bookEditingTransactionStringPair) throws Exception {
                        PhotoPrintUser data = picsyDataBase.userPhotoPrintDao().getParticularUserItem(bookEditingTransaction.getTemplateId(), bookEditingTransaction.getBookType());
                        bookEditingTransaction.setStatus(BookEditingTransaction.IN_PROGRESS);
                        picsyDataBase.bookEditingTransactionDao().updateCallStatus(bookEditingTransactionStringPair.first.getUid(), bookEditingTransactionStringPair.first.getUserProductId(), bookEditingTransactionStringPair.first.getPageIndex(), bookEditingTransaction.IN_PROGRESS);
                        if (bookEditingTransaction.getBookType() == 12) {
                            // defer rebuilds the call on every retry. The header is created again
                            // after a new token has been saved, and createMultipartBody reopens
                            // the preview file. The request bodies are positional and must follow
                            // the interface's parameter order. Type 12 sends the album id but no
                            // options or orientation.
                            return Observable.defer(() -> apiManager.saveProductPageData(CommonUtils.getHeader(), createMultipartBody(bookEditingTransactionStringPair.second), createRequestBody(bookEditingTransaction.getUserId()), createRequestBody(bookEditingTransaction.getType()), createRequestBody("save"), createRequestBody(bookEditingTransaction.getTemplateId() + ""), createRequestBody(bookEditingTransaction.getTemplateData()), createRequestBody(data.getProductId() + ""), createRequestBody(data.getSizeId() + ""), createRequestBody(bookEditingTransaction.getBookType() + ""), createRequestBody(data.getCardName()), createRequestBody(data.getNoOfPrints() + ""), createRequestBody(data.getAlbumId() + "")))
                                    .map(SyncDataToServerWork::raiseTokenError)
                                    .retryWhen(throwableObservable -> throwableObservable
                                            .flatMap(throwable -> {
                                                if (new NetworkError(throwable).isAuthFailure()) {
                                                    return getAccessToken();
                                                }
                                                if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                                    return getAccessToken();
                                                }
                                                return Observable.error(throwable);
                                            }));
                        } else {
                            // Non-12 prints use the canvas endpoint, which adds options and
                            // orientation from the print row before the album id.
                            return Observable.defer(() -> apiManager.saveCanvasPageData(CommonUtils.getHeader(), createMultipartBody(bookEditingTransactionStringPair.second), createRequestBody(bookEditingTransaction.getUserId()), createRequestBody(bookEditingTransaction.getType()), createRequestBody("save"), createRequestBody(bookEditingTransaction.getTemplateId() + ""), createRequestBody(bookEditingTransaction.getTemplateData()), createRequestBody(data.getProductId() + ""), createRequestBody(data.getSizeId() + ""), createRequestBody(bookEditingTransaction.getBookType() + ""), createRequestBody(data.getCardName()), createRequestBody(data.getNoOfPrints() + ""), createRequestBody(data.getOptions()), createRequestBody(data.getOrientation()), createRequestBody(data.getAlbumId() + "")))
                                    .map(SyncDataToServerWork::raiseTokenError)
                                    .retryWhen(throwableObservable -> throwableObservable
                                            .flatMap(throwable -> {
                                                if (new NetworkError(throwable).isAuthFailure()) {
                                                    return getAccessToken();
                                                }
                                                if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                                    return getAccessToken();
                                                }
                                                return Observable.error(throwable);
                                            }));
                        }
                    }
                })
                .filter(new Predicate<Response<SaveTemplateDetail>>() {
                    @Override
                    public boolean test(Response<SaveTemplateDetail> saveTemplateDetailResponse) throws Exception {
                        // Drops null responses so the next step can read the response body.
                        return saveTemplateDetailResponse != null;
                    }
                })
                .flatMap(new Function<Response<SaveTemplateDetail>, ObservableSource<SaveTemplateDetail>>() {
                    @Override
                    public ObservableSource<SaveTemplateDetail> apply(Response<SaveTemplateDetail> saveTemplateDetailResponse) throws Exception {
                        //deleting thumbnail from the sd card
                        try {
                            // The preview is deleted before the body is read, so the file is
                            // removed whether the save succeeded or failed. The field still holds
                            // the old path afterwards.
                            if (!TextUtils.isEmpty(filePath)) {
                                File file = new File(filePath);
                                if (file.exists())
                                    file.delete();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Retrofit gives no body for a non-2xx status. A 500, for example, throws
                        // when getResponse is called, and the chain ends in the error consumer
                        // without a debug row.
                        SaveTemplateDetail data = saveTemplateDetailResponse.body();
                        // The server's id replaces the local one. A local id of -5 with a server
                        // id "812" updates the print row to 812 and stores the order link. Pending
                        // transactions still on -5 are moved to 812, but only when the two ids
                        // differ.
                        if (data.getResponse().getStatus()) {
                            long localTemplateId = Long.parseLong(data.getResponse().getData().getTemplateId());
                            String serverDate = saveTemplateDetailResponse.headers().get("Date");
                            String serverCurrentDate = (TextUtils.isEmpty(serverDate)) ? CommonUtils.getCurrentDate() : CommonUtils.convertDateTimeToSpecificTime(CommonUtils.convertGMTToCurrentDateTime(serverDate));
                            picsyDataBase.userPhotoPrintDao().updateTemplateId(bookEditingTransaction.getTemplateId(), data.getResponse().getData().getTemplateId(),data.getResponse().getData().getOrder_link());
                            // The response data is broadcast on EventBus for any subscriber to act
                            // on.
                            EventBus.getDefault().post(data.getResponse().getData());
                            if (bookEditingTransaction.getTemplateId() != localTemplateId)
                                picsyDataBase.bookEditingTransactionDao().updateTemplateIdForNonBookPageIndex(localTemplateId, bookEditingTransaction.getTemplateId());
                        } else {
                            // A rejected save with a message is saved as a debug row that repeats
                            // the request fields and adds the message, time, platform, app
                            // version, status code and request URL. Any exception while building
                            // the row is caught, so the chain still emits the response.
                            if (data.getResponse().getMessage() != null) {
                                PhotoPrintUser photoBook = picsyDataBase.userPhotoPrintDao().getParticularUserItem(bookEditingTransaction.getTemplateId(), bookEditingTransaction.getBookType());
                                try {
                                    DebugDatum debugDatum = new DebugDatum();
                                    debugDatum.setUser_id(CommonUtils.getCurrentUserId());
                                    JSONObject jsonObject = new JSONObject();
                                    JsonParser jsonParser = new JsonParser();
                                    jsonObject.put("user_id", bookEditingTransaction.getUserId());
                                    jsonObject.put("type", bookEditingTransaction.getType());
                                    jsonObject.put("action", "save");
                                    jsonObject.put("template_id", bookEditingTransaction.getTemplateId());
                                    jsonObject.put("templateData", new JSONObject(bookEditingTransaction.getTemplateData()));
                                    jsonObject.put("pid", photoBook.getProductId());
                                    jsonObject.put("size_id", photoBook.getSizeId());
                                    jsonObject.put("ptype", bookEditingTransaction.getBookType());
                                    jsonObject.put("design_name", photoBook.getCardName());
                                    debugDatum.setJson_data(gson.toJson(jsonParser.parse(jsonObject.toString()).getAsJsonObject()));
                                    debugDatum.setException_message((TextUtils.isEmpty(data.getResponse().getMessage())) ? "" : data.getResponse().getMessage());
                                    debugDatum.setException_time(CommonUtils.getCurrentDate());
                                    debugDatum.setPlatform("android");
                                    debugDatum.setApp_version(CommonUtils.getCurrentAppVersion());
                                    debugDatum.setStatus_code(saveTemplateDetailResponse.code());
                                    debugDatum.setApi_tag(saveTemplateDetailResponse.raw().request().url().toString());
                                    picsyDataBase.debugDatumDao().insert(debugDatum);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        return Observable.just(data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .blockingSubscribe(new Consumer<SaveTemplateDetail>() {
                    @Override
                    public void accept(SaveTemplateDetail data) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        try {
                            // Records the failure with its message, or a fixed placeholder when
                            // there is none. Because errors stop here, doWork's catch never sees
                            // them.
                            FirebaseCrashlytics.getInstance().recordException(new Exception("SyncDataToServerWork savePhotoPrintsDataToServer --- " + ((throwable.getMessage() != null) ? throwable.getMessage() : " no message ")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads the element's source through Glide, applies CanvasBitmapAlterations with this element,
     * and writes the result as a PNG under a new name in the app's external files folder. The path
     * is returned even when the load or the write failed, in which case the file may be empty.
     */
    private String generate3dView(PhotoPrintElement part) { //to generate photo preview image from here
        File saveFile = new File(PicsyApplication.getAppContext().getExternalFilesDir(null).toString(), CommonUtils.getSaveFileName());
        try {
            saveFile.createNewFile();
            Bitmap bitmap = GlideApp.with(PicsyApplication.getAppContext())
                    .asBitmap()
                    .load(part.getSrc())
                    .transform(new CanvasBitmapAlterations(PicsyApplication.getAppContext(), part, "72", "170", true, 0, false))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false in both callbacks leaves Glide's normal handling in
                            // place. The result or error then reaches the blocking get().
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .override(200, 200).into(500, 500)
                    .get();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, stream);
            byte[] byteArray = stream.toByteArray();

            // The stream is closed in finally, so a failed write does not leave the file handle
            // open.
            FileOutputStream fos = new FileOutputStream(saveFile);
            try {
                fos.write(byteArray);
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

        return saveFile.getAbsolutePath();
    }

    /**
     * Converts the Gson tree to org.json and builds one PhotoPrintElement for every object on
     * every page. It fills size, crop, scale, position, flags and filters. A null tree gives an
     * empty list and zeros. A JSONException stops parsing, but the elements built so far are kept
     * and returned.
     */
    private Observable<Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer>> getPhotoWallList(long templateId, JsonObject jsonObject, Long sizeId, long prdType) {
        if (jsonObject == null) {
            return Observable.just(Quintet.with(new ArrayList<>(), 0, 0, 0, 0));
        }
        int totalNoOfPrints = 0;
        List<PhotoPrintElement> elementList = new ArrayList<>();
        JSONObject jsonObject1 = null;
        try {
            jsonObject1 = new JSONObject(gson.toJson(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            double deviceWidth, deviceHeight;
            deviceWidth = Double.parseDouble(jsonObject1.get("width").toString());
            deviceHeight = Double.parseDouble(jsonObject1.get("height").toString());
            JSONObject pages = jsonObject1.getJSONObject("pages");
            Iterator<String> iterator = pages.keys();
            totalNoOfPrints = 0;
            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONArray objects = pages.getJSONObject(key).getJSONArray("objects");
                JSONObject background = pages.getJSONObject(key).getJSONObject("background");
                for (int j = 0; j < objects.length(); j++) {
                    PhotoPrintElement ele = new PhotoPrintElement();
                    ele.setMaskWidth(deviceWidth);
                    ele.setMaskHeight(deviceHeight);
                    ele.setProductType(String.valueOf(prdType));
                    ele.setPageKey(key);
                    // faceRect is stored as a JSON string holding left, top, right and bottom, and
                    // is parsed separately into a RectF.
                    if (objects.getJSONObject(j).has("faceRect")) {
                        JSONObject object1 = new JSONObject(objects.getJSONObject(j).getString("faceRect"));
                        ele.setFaceRect(new RectF((float) object1.getDouble("left"), (float) object1.getDouble("top"), (float) object1.getDouble("right"), (float) object1.getDouble("bottom")));
                    }
                    if (objects.getJSONObject(j).has("imageQuality")) {
                        ele.setImageQuality(objects.getJSONObject(j).getInt("imageQuality"));
                    }
                    if (objects.getJSONObject(j).has("index")) {
                        ele.setIndex(objects.getJSONObject(j).getInt("index"));
                    } else {
                        // A missing index is written back into the object as its array position,
                        // so the second object on a page gets index 1.
                        objects.getJSONObject(j).put("index", j);
                        ele.setIndex(objects.getJSONObject(j).getInt("index"));
                    }

                    ele.setSrc(objects.getJSONObject(j).getString("src"));
                    ele.setCropX(objects.getJSONObject(j).getDouble("cropX"));
                    ele.setCropY(objects.getJSONObject(j).getDouble("cropY"));
                    if (objects.getJSONObject(j).has("isGoogleImage")) {
                        ele.setGoogleImage(objects.getJSONObject(j).getBoolean("isGoogleImage"));
                    }
                    if (background.has("isFrame"))
                        ele.setFrame(background.getBoolean("isFrame"));
                    if (objects.getJSONObject(j).has("wrap")) {
                        ele.setWrap(objects.getJSONObject(j).getString("wrap"));
                    }
                    if (objects.getJSONObject(j).has("wrap_thickness")) {
                        ele.setWrapThickness(objects.getJSONObject(j).getInt("wrap_thickness"));
                    }
                    ele.setCropY(objects.getJSONObject(j).getDouble("cropY"));
                    ele.setOriImageHeight(objects.getJSONObject(j).getDouble("oriImageHeight"));
                    ele.setOriImageWidth(objects.getJSONObject(j).getDouble("oriImageWidth"));
                    ele.setEh(objects.getJSONObject(j).getDouble("eh"));
                    ele.setEw(objects.getJSONObject(j).getDouble("ew"));
                    ele.setWidth(objects.getJSONObject(j).getDouble("width"));
                    ele.setHeight(objects.getJSONObject(j).getDouble("height"));
                    ele.setScaleX(objects.getJSONObject(j).getDouble("scaleX"));
                    ele.setScaleY(objects.getJSONObject(j).getDouble("scaleY"));
                    ele.setLeft(objects.getJSONObject(j).getDouble("left"));
                    ele.setTop(objects.getJSONObject(j).getDouble("top"));
                    ele.setImageId(objects.getJSONObject(j).getString("imageId"));

                    PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(templateId);
                    // For product type 12, the whole canvas size is used. Width goes to
                    // setUpperwaliH and height to setUpperwaliW, names taken as they stand.
                    if (photoPrintUser != null && photoPrintUser.getPrdType() == 12) {

                        double width = jsonObject1.getDouble("width");
                        double height = jsonObject1.getDouble("height");
                        ele.setUpperwaliH(width);
                        ele.setUpperwaliW(height);

                    } else {
                        // Otherwise the scaled object size is used. A height of 300 with scaleY
                        // 0.5 gives 150, and a width of 400 with scaleX 0.5 gives 200.
                        ele.setUpperwaliH(objects.getJSONObject(j).getDouble("height") * objects.getJSONObject(j).getDouble("scaleY"));
                        ele.setUpperwaliW(objects.getJSONObject(j).getDouble("width") * objects.getJSONObject(j).getDouble("scaleX"));
                    }


                    // Filters arrive as a JSON array string. Only the first entry's filterName is
                    // kept on the element.
                    if (objects.getJSONObject(j).has("filters")) {
                        ele.setFilters(objects.getJSONObject(j).getString("filters"));
                        JSONArray filtersArray = new JSONArray(ele.getFilters());
                        if (filtersArray.length() > 0) {
                            JSONObject filterObject = (JSONObject) filtersArray.get(0);
                            ele.setFilterName(filterObject.getString("filterName"));
                        }
                    }
                    ele.setTemplateId(templateId);
                    elementList.add(ele);
                    Log.d("tag", "add elementList pos " + ele.getIndex() + " j " + j);
                    totalNoOfPrints = totalNoOfPrints + ele.getNoOfPrints();

                    if (ele.getNoOfPrints() > 0) {
                        elementList.add(ele);
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("tag", "List json excep for photo wall = " + e.getMessage());
        }
        // Price is always computed for one print. The triplet (price, capacity, sheets) is
        // reordered into the quintet as list, print count, capacity, sheets, price.
        Triplet<Integer, Integer, Integer> triplet = calculatePhotoPrintPrice(sizeId, 1);
        return Observable.just(Quintet.with(elementList, totalNoOfPrints, triplet.getValue1(), triplet.getValue2(), triplet.getValue0()));
    }
    /**
     * <pre>
     * function that calculate price of photo print
     *
     * </pre>
     *
     * @return Triplet<Integer, Integer, Integer>  first is total price of photo print
     * second is count of total photos contain on the wall
     * third is number of sheets need
     **/
    private Triplet<Integer, Integer, Integer> calculatePhotoPrintPrice(long sizeId, int totalPrints) {
        // Example: one print with 4 items per sheet gives ceil(0.25) = 1 sheet. A minimum of 2
        // raises it to 2, which at a base price of 150 gives 300, with a capacity of 8. An unknown
        // size id gives all zeros.
        ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(sizeId);
        int totalPrice = 0;
        int itemPerSheet;
        int totalNoOfSheet;
        if (productSize != null) {

            totalNoOfSheet = (int) Math.ceil((float) totalPrints / productSize.getItemPerSheet());
            if (totalNoOfSheet < productSize.getMinimumSheet()) {
                totalNoOfSheet = productSize.getMinimumSheet();
            }
            totalPrice = (int) (totalNoOfSheet * productSize.getBasePrice());

            itemPerSheet = productSize.getItemPerSheet() * totalNoOfSheet;
        } else {
            totalNoOfSheet = 0;
            itemPerSheet = 0;
            totalPrice = 0;
        }
        return Triplet.with(totalPrice, itemPerSheet, totalNoOfSheet);
    }



    /**
     * Each text field becomes a separate part of the multipart request, tagged with the
     * multipart/form-data media type.
     */
    private RequestBody createRequestBody(String str) {
        return RequestBody.create(
                MediaType.parse("multipart/form-data"), str);
    }

    /**
     * method that create multipart body object that user can send with post multi part request
     */
    private MultipartBody.Part createMultipartBody(String path) {
        // The part is named preview_thumb and uses the file's own name. OkHttp reads the file when
        // the request is written, which is why the preview is deleted only after the response
        // arrives.
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData("preview_thumb", file.getName(), requestFile);
    }


    /**
     * A save answers with a Response, which Retrofit hands on for any status. An expired or
     * refused token (401, 406) is raised here as the HttpException that the retryWhen of the save
     * reads, so the token is renewed and the save sent again. Other statuses go on as answers.
     */
    private static <T> Response<T> raiseTokenError(Response<T> response) throws HttpException {
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED || response.code() == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
            throw new HttpException(response);
        }
        return response;
    }

    /**
     * Requests a client-credentials token. Before emitting, it saves the token, its expiry time
     * and a generated flag in preferences, so the resubscribed save finds the new token. If the
     * token call itself fails, that error ends the save chain.
     */
    public Observable<AccessToken> getAccessToken() {
        ApiInterfaceSplash apiManager = GetRetrofitClient.getClient().create(ApiInterfaceSplash.class);
        PrefManagerSplash prefManager = new PrefManagerSplash();
        return apiManager.getAccessToken(new TokenRequest("client_credentials", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"))
                .map(data -> {
                    prefManager.saveTokenDataInPrefs(data);
                    prefManager.saveTokenExpireTime(data);
                    prefManager.setAccessTokenGeneratedFlag(true);
                    return data;
                });
    }


    /**
     * Crops the element's visible area out of the loaded photo, shrinks it to fit 200 px, and
     * centres it on a canvas filled with the background colour. The scaled left and top offsets
     * are used as equal margins on both sides. The result is written as a PNG, and the path is
     * returned even if the write failed.
     */
    private String generatePreviewAndSave(Bitmap mainBitmap, double deviceWidth, double deviceHeight, double cropX, double cropY,
                                          double imageWidth, double imageHeight, double eh, double ew,
                                          String bgColor, JSONArray jsonArray,
                                          double devWidth, double devheight) {
        // Converts design units to bitmap pixels. Landscape pages use the width ratio. A 200 px
        // wide bitmap with ew 1000 gives 0.2, so cropX 100 becomes x 20 and an imageWidth of 900
        // becomes wx 180.
        float scale = (float) (mainBitmap.getHeight() / eh);
        if (deviceWidth > deviceHeight) {
            scale = (float) (mainBitmap.getWidth() / ew);
        }
        int x = (int) (cropX * scale);
        int y = (int) (cropY * scale);
        int wx = (int) Math.ceil(imageWidth * scale);
        int wy = (int) Math.ceil(imageHeight * scale);

        if (wx > mainBitmap.getWidth()) {
            wx = mainBitmap.getWidth();
        }
        if (wy > mainBitmap.getHeight()) {
            wy = mainBitmap.getHeight();
        }
        //scale down so that the larger side fits into 200px
        float aspectRatioScale = 1f;
        // Only crops larger than 200 px are shrunk. A 400 x 300 crop gets a scale of 0.5, while
        // 180 x 120 keeps a scale of 1.
        if (wx > 200 || wy > 200) {
            aspectRatioScale = (float) 200 / (wx > wy ? wx : wy);
        }
        Log.e("generatePrevi", aspectRatioScale + "");
        Matrix matrix_view = new Matrix();
        matrix_view.postScale(aspectRatioScale, aspectRatioScale);
        // Trims the crop so it stays inside the bitmap. With a width of 200, x 20 and wx 190, the
        // width becomes 190 + (200 - 210) = 180.
        if ((x + wx) > mainBitmap.getWidth()) {
            wx = wx + (mainBitmap.getWidth() - (x + wx));
        }
        if ((y + wy) > mainBitmap.getHeight()) {
            wy = wy + (mainBitmap.getHeight() - (y + wy));
        }

        Bitmap thumbBitmap = Bitmap.createBitmap(mainBitmap, x, y, wx, wy, matrix_view, false);
        // createBitmap has already applied the scale matrix, so wx and wy are resized to match the
        // thumbnail before the canvas size is computed.
        wx = (int) Math.ceil(wx * aspectRatioScale);
        wy = (int) Math.ceil(wy * aspectRatioScale);
        devWidth = Math.round(devWidth);
        devheight = Math.round(devheight);
        // The canvas adds the margin on both sides. A 180 px wide thumbnail with a left margin of
        // 10 gives a 200 px wide canvas.
        Bitmap combineBitmap = Bitmap.createBitmap((int) Math.round(wx + (devWidth + devWidth)), (int) Math.round(wy + (devheight + devheight)), thumbBitmap.getConfig());
        Canvas canvas = new Canvas(combineBitmap);
        Paint paint = new Paint();
        try {
            // Uses the first filter's name. A missing filter or an unknown name leaves the paint
            // without a colour filter.
            paint.setColorFilter(FilterMatrix.getMatrix(jsonArray.getJSONObject(0).getString("filterName")));
        } catch (Exception e) {
        }

        paint.setColor(Color.parseColor(bgColor));
        canvas.drawColor(Color.parseColor(bgColor));
        // The thumbnail is drawn at the margin offsets, so the background shows evenly around it.
        canvas.drawBitmap(thumbBitmap, (int) devWidth, (int) devheight, paint);
        File saveFile = new File(PicsyApplication.getAppContext().getExternalFilesDir(null).toString(), CommonUtils.getSaveFileName());
        try {
            saveFile.createNewFile();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            combineBitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, stream);
            byte[] byteArray = stream.toByteArray();

            FileOutputStream fos = new FileOutputStream(saveFile);
            try {
                fos.write(byteArray);
                fos.flush();
            } finally {
                fos.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }


        return saveFile.getAbsolutePath();
    }
    //photo print -end


    //-----------photo book - start-----------------

    public void saveTemplateDetailRemote(BookEditingTransaction bookEditingTransaction, int bookType, long userProductId, boolean wantToGenerateImage) {
        ApiInterfaceEditing apiManager = GetRetrofitClient.getClient().create(ApiInterfaceEditing.class);
        Observable.just(bookEditingTransaction)
                .flatMap(new Function<BookEditingTransaction, ObservableSource<Response<SaveTemplateDetail>>>() {
                    @Override
                    public ObservableSource<Response<SaveTemplateDetail>> apply(BookEditingTransaction bookEditingTransaction) throws Exception {

                        HashMap<String, String> map = new HashMap<>();
                        map.put("user_id", CommonUtils.getChildId());
                        map.put("type", bookEditingTransaction.getType());
                        map.put("templateData", bookEditingTransaction.getTemplateData());
                        map.put("yearbook_id", bookEditingTransaction.getUserProductId() + "");
                        map.put("page_index", bookEditingTransaction.getPageIndex() + "");
                        map.put("template_id", bookEditingTransaction.getTemplateId() + "");
                        // is_completed is "true" when the product-wide counts match. 12 filled
                        // elements and 12 image elements give "true", while 11 and 12 give
                        // "false".
                        long totalElementAdded = picsyDataBase.elementDao().getAllFilledElementCount(bookEditingTransaction.getUserProductId());
                        long totalImageElement = picsyDataBase.elementDao().getAllImageElementCount(bookEditingTransaction.getUserProductId());

                        map.put("is_completed", ((totalElementAdded == totalImageElement) ? "" + true : "" + false));
                        map.put("action", "save");
                        long totalImageElements = picsyDataBase.elementDao().getAllImageElementCount(bookEditingTransaction.getUserProductId());
                        map.put("total_photos", totalImageElements + "");
                        UserData userProduct = picsyDataBase.productListDao().getParticularUserItem(bookType, bookEditingTransaction.getUserProductId());
                        if (userProduct != null) {
                            // Page-level counts for the analytics bundle. The pageCompleted event
                            // is also logged when the two counts are equal.
                            int remaining = picsyDataBase.elementDao().getPendingElementCount(bookEditingTransaction.getUserProductId(), bookEditingTransaction.getPageIndex());
                            int total = picsyDataBase.elementDao().getImageElementCount(bookEditingTransaction.getUserProductId(), bookEditingTransaction.getPageIndex());
                            Bundle bundle = new Bundle();
                            bundle.putInt("RemainingImg", remaining);
                            bundle.putInt("TotalImg", total);
                            bundle.putInt("TotalImg", total);
                            bundle.putLong("PageIndex", bookEditingTransaction.getPageIndex());
                            CommonUtils.logYearbookFirebaseEvent(userProduct.getYearbookId(), userProduct.getUserYearbookId(), userProduct.getBookType(), "pageEdit", 6, bundle);
                            if (remaining == total) {
                                CommonUtils.logYearbookFirebaseEvent(userProduct.getYearbookId(), userProduct.getUserYearbookId(), userProduct.getBookType(), "pageCompleted", 7, bundle);
                            }
                        }
                        long masterTemplateId = 0;
                        // When the transaction has no positive master template id or yearbook page
                        // id, it falls back to the stored page row. Each value is added to the
                        // form only when it is positive.
                        if (bookEditingTransaction.getMasterTemplateId() > 0) {
                            masterTemplateId = bookEditingTransaction.getMasterTemplateId();
                        } else {
                            UserPages userPages = picsyDataBase.userProductPageDao().getParticularPageDetail(bookEditingTransaction.getUserProductId(), bookEditingTransaction.getPageIndex());
                            if (userPages != null)
                                masterTemplateId = userPages.getMasterTemplateId();
                        }

                        long yearbookPageId = 0;
                        if (bookEditingTransaction.getYearbookPageId() > 0) {
                            yearbookPageId = bookEditingTransaction.getYearbookPageId();
                        } else {
                            UserPages userPages = picsyDataBase.userProductPageDao().getParticularPageDetail(bookEditingTransaction.getUserProductId(), bookEditingTransaction.getPageIndex());
                            if (userPages != null)
                                yearbookPageId = userPages.getYearbookPageId();
                        }


                        if (masterTemplateId > 0)
                            map.put("master_template_id", "" + masterTemplateId);

                        if (yearbookPageId > 0)
                            map.put("yearbook_page_id", "" + yearbookPageId);


                        ProductData productData = null;
                        if (userProduct != null) {
                            productData = picsyDataBase.productDataDao().getProductDetailFromId(userProduct.getProductId());
                        }
                        final String viewType;
                        // The product type comes from the product row. It defaults to "7" when
                        // either the user product or its product data is missing.
                        if (productData != null) {
                            viewType = productData.getProductType();
                        } else {
                            viewType = "7";
                        }
                        map.put("ptype", viewType);


                        // The default save sends only the form map, without an image.
                        Observable<Response<SaveTemplateDetail>> observable = Observable.defer(() -> apiManager.saveProductPageData(CommonUtils.getHeader(), map));
                        // Page index 1 always gets a preview, and other pages only when
                        // wantToGenerateImage is set. The page background is loaded at 500 px, the
                        // elements are drawn over it, and the file is sent as a multipart save.
                        if (wantToGenerateImage || bookEditingTransaction.getPageIndex() == 1) {
                            TemplateDetail templateDetail = gson.fromJson(bookEditingTransaction.getTemplateData(), TemplateDetail.class);
                            //getting bitmap of the page thumb and generate preview
                            final long finalMasterTemplateId = masterTemplateId;
                            final long finalTotalImageElements = totalImageElements;
                            observable = Observable.just(templateDetail)
                                    .flatMap(new Function<TemplateDetail, ObservableSource<String>>() {
                                        @Override
                                        public ObservableSource<String> apply(TemplateDetail templateDetail) throws Exception {
                                            return generateBookPreviewAndSave(GlideApp.with(PicsyApplication.getAppContext())
                                                            .asBitmap()
                                                            .load(templateDetail.getElementDetail().getImageDetail().getPreview_url())
                                                            .override(500, 500).into(500, 500)
                                                            .get(),
                                                    templateDetail.getElementDetail().getElement(),
                                                    (float) (templateDetail.getElementDetail().getImageDetail().getWidth() * templateDetail.getElementDetail().getImageDetail().getScaleX()),
                                                    (float) (templateDetail.getElementDetail().getImageDetail().getHeight() * templateDetail.getElementDetail().getImageDetail().getScaleY()));
                                        }
                                    }).flatMap(new Function<String, ObservableSource<Response<SaveTemplateDetail>>>() {
                                        @Override
                                        public ObservableSource<Response<SaveTemplateDetail>> apply(String s) throws Exception {
                                            // Stored in the shared field for deletion after the
                                            // response. Unlike the map request, the multipart
                                            // request sends the master template id even when it is
                                            // 0.
                                            filePath = s;
                                            return Observable.defer(() -> apiManager.saveProductPageData(CommonUtils.getHeader(),
                                                    createMultipartBody(s),
                                                    createRequestBody(bookEditingTransaction.getUserId()),
                                                    createRequestBody(bookEditingTransaction.getType()),
                                                    createRequestBody(bookEditingTransaction.getTemplateData()),
                                                    createRequestBody(bookEditingTransaction.getUserProductId() + ""),
                                                    createRequestBody(bookEditingTransaction.getPageIndex() + ""),
                                                    createRequestBody(bookEditingTransaction.getTemplateId() + ""),
                                                    createRequestBody(((totalElementAdded == totalImageElement) ? "true" : "false")),
                                                    createRequestBody("save"),
                                                    createRequestBody(viewType),
                                                    createRequestBody(finalMasterTemplateId + ""),
                                                    createRequestBody(finalTotalImageElements + "")

                                            ));
                                        }
                                    });
                        }
                        // Only the in-memory status changes here. No database row is updated on
                        // this path.
                        bookEditingTransaction.setStatus(BookEditingTransaction.IN_PROGRESS);
                        return observable
                                .map(SyncDataToServerWork::raiseTokenError)
                                .retryWhen(throwableObservable -> throwableObservable
                                        .flatMap(throwable -> {
                                            if (new NetworkError(throwable).isAuthFailure()) {
                                                return getAccessToken();
                                            }
                                            if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                                return getAccessToken();
                                            }
                                            return Observable.error(throwable);
                                        }));
                    }
                })
                .filter(new Predicate<Response<SaveTemplateDetail>>() {
                    @Override
                    public boolean test(Response<SaveTemplateDetail> saveTemplateDetailResponse) throws Exception {
                        return saveTemplateDetailResponse != null;
                    }
                })
                .flatMap(new Function<Response<SaveTemplateDetail>, ObservableSource<SaveTemplateDetail>>() {
                    @Override
                    public ObservableSource<SaveTemplateDetail> apply(Response<SaveTemplateDetail> saveTemplateDetailResponse) throws Exception {
                        // The field is not cleared. A later page without a preview checks a path
                        // that was already deleted, and the exists check makes that a no-op.
                        if (!TextUtils.isEmpty(filePath)) {
                            File file = new File(filePath);
                            if (file.exists())
                                file.delete();
                        }
                        // A non-2xx response has no body, so reading it throws into the error
                        // consumer. On success, the server's user template id replaces the local
                        // one for this product, page and master template, but only when the two
                        // differ.
                        SaveTemplateDetail data = saveTemplateDetailResponse.body();
                        if (data.getResponse().getStatus()) {
                            long localTemplateId = Long.parseLong(data.getResponse().getData().getUserTemplateId());
                            if (bookEditingTransaction.getTemplateId() != localTemplateId)
                                picsyDataBase.bookEditingTransactionDao().updateTemplateIdForPageIndex(localTemplateId, bookEditingTransaction.getUserProductId(), bookEditingTransaction.getPageIndex(), bookEditingTransaction.getMasterTemplateId());
                        } else if (data.getResponse().getMessage() != null) {
                            long filledElement = picsyDataBase.elementDao().getAllFilledElementCount(userProductId);
                            long totalImageElements = picsyDataBase.elementDao().getAllImageElementCount(userProductId);
                            long filledNoOfImageElement = picsyDataBase.elementDao().getAllFilledPageImageElementCount(userProductId, bookEditingTransaction.getPageIndex());
                            long totalImageElementsOnPage = picsyDataBase.elementDao().getTotalNoOfPageImageElement(userProductId, bookEditingTransaction.getPageIndex());
                            long totalTextElementsOnPage = picsyDataBase.elementDao().getTotalNoOfPageTextElement(userProductId, bookEditingTransaction.getPageIndex());
                            UserData userProduct = picsyDataBase.productListDao().getParticularUserItem(userProductId);
                            if (userProduct != null) {
                                TrackEvents eventAnalytics = TrackEventsImpl.getInstance();
                                String categoryName = "";
                                if (!TextUtils.isEmpty(userProduct.getCategory())) {
                                    // Category ids are a comma list such as "3,7". Their names are
                                    // joined back with commas, so names A and B give "A,B," and
                                    // then "A,B" once the last comma is removed. A non-numeric id
                                    // throws outside any catch and ends the chain.
                                    List<String> strList = Arrays.asList(userProduct.getCategory().split(","));
                                    List<Long> longList = new ArrayList<>();
                                    for (int i = 0; i < strList.size(); i++) {
                                        longList.add(Long.parseLong(strList.get(i)));
                                    }
                                    List<String> categoryNameList = picsyDataBase.categoryListDao().getCategoryListById(longList);
                                    if (categoryNameList.size() > 0) {
                                        StringBuilder categoryBuilder = new StringBuilder();
                                        for (String category : categoryNameList) {
                                            categoryBuilder.append(category).append(",");
                                        }
                                        categoryName = categoryBuilder.deleteCharAt(categoryBuilder.length() - 1).toString();
                                    }
                                }

                                eventAnalytics.eventErrorInSave(userProduct.getYearbookId(), CommonUtils.getBookName(userProduct.getBookType()), "", (userProduct.getPartner_book() == 1), userProduct.getYearbookName(), userProduct.getCategory(), userProduct.getPartnerId(), userProduct.getPartnerName(), (!TextUtils.isEmpty(userProduct.getExpiry_date())) ? CommonUtils.getTimeInMilliSecondFromDateUTC(userProduct.getExpiry_date()) : 0, 0, userProductId, CommonUtils.getTimeInMilliSecondFromDateUTC(userProduct.getCreatedDate()), userProduct.getNoPages(), filledElement, picsyDataBase.elementDao().getAllPendingPageDetail(userProductId).size(), false, totalImageElements, 0, CommonUtils.getChildId(), userProduct.getMasterYearbookName(), totalImageElementsOnPage, filledNoOfImageElement, bookEditingTransaction.getPageIndex(), totalTextElementsOnPage, bookEditingTransaction.getTemplateData(), (TextUtils.isEmpty(data.getResponse().getMessage())) ? "" : data.getResponse().getMessage(), categoryName);
                                // Flushes right away, so the save-error event is sent with this
                                // run rather than waiting for a later batch.
                                eventAnalytics.flushEvents();
                                try {
                                    DebugDatum debugDatum = new DebugDatum();
                                    debugDatum.setUser_id(CommonUtils.getCurrentUserId());
                                    JSONObject jsonObject = new JSONObject();
                                    JsonParser jsonParser = new JsonParser();
                                    jsonObject.put("user_id", CommonUtils.getChildId());
                                    jsonObject.put("type", bookEditingTransaction.getType());
                                    jsonObject.put("templateData", new JSONObject(bookEditingTransaction.getTemplateData()));
                                    jsonObject.put("yearbook_id", bookEditingTransaction.getUserProductId() + "");
                                    jsonObject.put("page_index", bookEditingTransaction.getPageIndex() + "");
                                    jsonObject.put("template_id", bookEditingTransaction.getTemplateId() + "");
                                    long totalElementAdded = picsyDataBase.elementDao().getAllFilledElementCount(bookEditingTransaction.getUserProductId());
                                    long totalImageElement = picsyDataBase.elementDao().getAllImageElementCount(bookEditingTransaction.getUserProductId());
                                    jsonObject.put("is_completed", ((totalElementAdded == totalImageElement) ? "" + true : "" + false));
                                    jsonObject.put("action", "save");
                                    // Starts at -1 so the master template id is left out of the
                                    // debug JSON unless the transaction or the page row gives a
                                    // positive value.
                                    long masterTemplateId = -1;
                                    if (bookEditingTransaction.getMasterTemplateId() > 0) {
                                        masterTemplateId = bookEditingTransaction.getMasterTemplateId();
                                    } else {
                                        UserPages userPages = picsyDataBase.userProductPageDao().getParticularPageDetail(bookEditingTransaction.getUserProductId(), bookEditingTransaction.getPageIndex());
                                        if (userPages != null)
                                            masterTemplateId = userPages.getMasterTemplateId();
                                    }
                                    if (masterTemplateId > 0)
                                        jsonObject.put("master_template_id", "" + masterTemplateId);
                                    debugDatum.setJson_data(gson.toJson(jsonParser.parse(jsonObject.toString()).getAsJsonObject()));
                                    debugDatum.setException_message((TextUtils.isEmpty(data.getResponse().getMessage())) ? "" : data.getResponse().getMessage());
                                    debugDatum.setException_time(CommonUtils.getCurrentDate());
                                    debugDatum.setPlatform("android");
                                    debugDatum.setApp_version(CommonUtils.getCurrentAppVersion());
                                    debugDatum.setStatus_code(saveTemplateDetailResponse.code());
                                    debugDatum.setApi_tag(saveTemplateDetailResponse.raw().request().url().toString());
                                    picsyDataBase.debugDatumDao().insert(debugDatum);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        return Observable.just(data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .blockingSubscribe(new Consumer<SaveTemplateDetail>() {
                    @Override
                    public void accept(SaveTemplateDetail data) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        try {
                            // Records the failure with its message or a fixed placeholder, which
                            // keeps chain errors from reaching doWork.
                            FirebaseCrashlytics.getInstance().recordException(new Exception("SyncDataToServerWork saveTemplateDetailRemote --- " + ((throwable.getMessage() != null) ? throwable.getMessage() : " no message ")));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });


    }

    /**
     * Draws every non-text element onto the loaded page bitmap itself and writes that bitmap as a
     * PNG. The path is emitted even if the write failed. Each element image is loaded with Glide's
     * blocking get(), so this must run on the io scheduler.
     */
    private Observable<String> generateBookPreviewAndSave(Bitmap bitmap, List<Element> elementList, float widthLength, float heightLength) {
        return Observable.just(bitmap).flatMap(new Function<Bitmap, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(Bitmap mainBitmap) throws Exception {
                // Maps page units to bitmap pixels, using the width ratio for landscape pages. A
                // 500 x 400 bitmap for a 1000 x 800 page gives a scale of 0.5.
                float scale = bitmap.getHeight() / heightLength;
                if (widthLength > heightLength) {
                    //if page landscape
                    scale = bitmap.getWidth() / widthLength;
                }

                Canvas previewCanvas = new Canvas(bitmap);
                previewCanvas.drawBitmap(bitmap, 0, 0, new Paint());
                for (int i = 0; i < elementList.size(); i++) {
                    if (!elementList.get(i).getBlocktype().equals("text")) {
                        Bitmap imageBitmap;
                        imageBitmap = GlideApp.with(PicsyApplication.getAppContext())
                                .asBitmap()
                                .load(elementList.get(i).getText())
                                .override(500, 500).into(500, 500)
                                .get();
                        // The absolute pan values are scaled to pixels. With scale 0.5, panX1 -40
                        // and panX2 360 become 20 and 180.
                        int panXOnOriginalAspect = (int) (Math.abs(elementList.get(i).getPanzoomX1()) * scale);
                        int panYOnOriginalAspect = (int) (Math.abs(elementList.get(i).getPanzoomY1()) * scale);
                        int panXEndOriginalAspect = (int) (Math.abs(elementList.get(i).getPanzoomX2()) * scale);
                        int panYEndOriginalAspect = (int) (Math.abs(elementList.get(i).getPanzoomY2()) * scale);

                        Matrix matrix = new Matrix();
                        // Resizes the image so its width equals the two pan values added together.
                        // A width of 20 + 180 = 200 on a 500 px image gives 0.4. A result of 0
                        // would collapse the bitmap, so it falls back to 1.
                        float aspectRatioScale = (panXEndOriginalAspect + panXOnOriginalAspect) / (float) imageBitmap.getWidth();
                        if (aspectRatioScale == 0) aspectRatioScale = 1;
                        matrix.postScale(aspectRatioScale, aspectRatioScale);
                        Bitmap bm = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), matrix, true);
                        // The element's box in pixels. With scale 0.5, a width of 300 becomes 150.
                        // It is then clamped to the resized image so the crop fits inside it.
                        int imageWidth = (int) Math.abs(elementList.get(i).getW() * scale);
                        int imageHeight = (int) Math.abs(elementList.get(i).getH() * scale);
                        Paint paint = new Paint();
                        if (!TextUtils.isEmpty(elementList.get(i).getSelectedImageStyle())) {
                            try {
                                paint.setColorFilter(FilterMatrix.getMatrix(elementList.get(i).getSelectedImageStyle()));
                            } catch (Exception e) {
                            }
                        }

                        if (imageWidth > bm.getWidth()) {
                            imageWidth = bm.getWidth();
                        }
                        if (imageHeight > bm.getHeight()) {
                            imageHeight = bm.getHeight();
                        }


                        // The crop starts at the scaled pan offsets and is drawn at the element's
                        // scaled position. With scale 0.5, an x of 100 lands at 50 px, with the
                        // element's style filter, if any, applied.
                        previewCanvas.drawBitmap(Bitmap.createBitmap(bm, panXOnOriginalAspect, panYOnOriginalAspect, imageWidth, imageHeight, new Matrix(), false),
                                (float) (elementList.get(i).getX() * scale), (float) (elementList.get(i).getY() * scale), paint);
                    }

                }
                File saveFile = new File(PicsyApplication.getAppContext().getExternalFilesDir(null).toString(), CommonUtils.getSaveFileName());
                try {
                    saveFile.createNewFile();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();

                    bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, stream);
                    byte[] byteArray = stream.toByteArray();

                    FileOutputStream fos = new FileOutputStream(saveFile);
                    try {
                        fos.write(byteArray);
                        fos.flush();
                    } finally {
                        fos.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                return Observable.just(saveFile.getAbsolutePath());
            }
        });

    }

//----------photo book update- end----------------

}
