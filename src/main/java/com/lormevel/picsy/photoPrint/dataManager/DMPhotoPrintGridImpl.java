/*
 * Keeps the photo-print editing grid's state in the local database and syncs it with the server.
 * Each design is a PhotoPrintUser row whose pagesDetail string holds JSON: top-level width, height
 * and noOfPrints, plus a "pages" map in which each page has an "objects" array (index 0 is the
 * image placeholder) and a background colour block. Most edit methods follow the same path. They
 * read the row, parse pagesDetail with org.json, copy a PhotoPrintElement's geometry into the
 * page, re-serialise the result through Gson and write it back. sizeUpdateWithFrame, frameUpdated
 * and fitAccordingToRect recompute the crop and scale for a frame, size or wrap. checkImageQuality
 * and calculatePhotoPrintPrice derive the quality and price figures. Saving runs from
 * saveTemplateInfoToTransactionTable to a transaction row and then to saveTemplateDetailRemote,
 * which renders a preview PNG, uploads it as multipart and records the outcome.
 */
package com.lormevel.picsy.photoPrint.dataManager;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.photoPrint.apiManager.ApiManagerPhotoPrint;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintMaster;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.editingFlow.dataManager.LocalBooKEditingTransaction;
import com.lormevel.picsy.productList.editingFlow.dataManager.LocalBooKEditingTransactionImpl;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PicsyConstants;
import com.lormevel.picsy.utils.GetRetrofitClient;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.javatuples.Triplet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Pair;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.photoPrint.pojo.Colour;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.utils.NetworkError;
import org.javatuples.Quintet;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import com.google.gson.JsonElement;
import org.javatuples.Quartet;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;
import com.lormevel.picsy.productList.editingFlow.pojo.SaveTemplateDetail.SaveTemplateDetail;
import com.lormevel.picsy.productList.editingFlow.utils.CanvasBitmapAlterations;
import com.lormevel.picsy.productList.editingFlow.utils.FilterMatrix;
import com.lormevel.picsy.splashModule.pojo.Debug.DebugDatum;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import java.lang.reflect.Type;
import android.os.Bundle;
import com.lormevel.picsy.FaceDetectionLogic;
import com.lormevel.picsy.FitCenterPojo;
import com.lormevel.picsy.MakeImageFitCenter;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.splashModule.prefManager.PrefManagerSplash;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Implements DMPhotoPrintGrid on top of PicsyBaseDataManager. Every field is built when an
 * instance is created, so the Retrofit service, the database handle and the analytics object exist
 * before any method runs. Nearly every Observable it returns does database work inside operators.
 * A few methods, such as fetchProductSize, requestForColorList and checkGridScreenFirstTime, query
 * eagerly inside Observable.just, so that work happens on the calling thread at the moment the
 * method is called, not when the result is subscribed.
 */
public class DMPhotoPrintGridImpl extends PicsyBaseDataManager implements DMPhotoPrintGrid {
    /**
     * Retrofit proxy for the photo-print endpoints, built from the shared client.
     * getOrderedPhotoPrintRemote, saveTemplateDetailRemote and getPhotoPrintTemplateDetail all
     * call through it, each wrapped in Observable.defer so that the header from
     * CommonUtils.getHeader() is rebuilt on every resubscription after a token refresh.
     */
    private ApiManagerPhotoPrint apiManager = GetRetrofitClient.getClient().create(ApiManagerPhotoPrint.class);
    LocalBooKEditingTransaction localBooKEditingTransaction = LocalBooKEditingTransactionImpl.getInstance();
    /**
     * Database handle shared by every DAO call in the instance. checkImageQuality is static, so it
     * fetches its own handle through the same factory call instead of using this field.
     */
    private PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    /**
     * Written by the first stage of saveTemplateDetailRemote with the preview image path, then
     * read by the last stage, which deletes that file once the server has answered. Both stages
     * must run in that order on the same instance for the delete to find the right file.
     */
    String filePath;
    TrackEvents trackEvents = TrackEventsImpl.getInstance();
    /**
     * These public codes take the values 2, 3 and 1. updateJson and updateJsonWithSizeAndWrap
     * compare their printType argument against 3, 1 and 2 when they build the editing-log flags,
     * the same numbers as these constants.
     */
    public static final int IS_FRAME_CHANGE = 2;
    public static final int IS_FILTER_CHANGE = 3;
    public static final int IS_BACKGROUND_COLOR_CHANGE = 1;

    @Override
    public Observable<List<ProductSize>> fetchProductSize(String productName) {
        return Observable.just(picsyDataBase.productSizeDao().getProductSizeById(fetchProductIdFromName(productName)));
    }

    @Override
    public Observable<List<ProductSize>> fetchProductSizeFromType(int productType) {
        return Observable.just(picsyDataBase.productSizeDao().getProductSizeById(fetchProductIdFromType(productType)));
    }

    @Override
    public Observable<ArrayList<ProductSize>> updateSizeSelection(List<ProductSize> productSizeList,
                                                                  long sizeId, List<PhotoPrintElement> elementList) {

        return Observable.zip(updateNewSizeToAllElement(elementList, sizeId), updateSizeList(productSizeList,
                sizeId), (listObservable, listObservable2) ->
                listObservable2
        );
    }

    @Override
    public Observable<ArrayList<ProductSize>> updateSizeAndWrapSelection(List<ProductSize> productSizeList,
                                                                         ProductSize productSize,
                                                                         List<PhotoPrintElement> elementList,
                                                                         HashMap<String, String> wrapOption,
                                                                         HashMap<String, String> selectedOption) {
        return Observable.zip(updateNewSizeAndWrapToAllElement(elementList, productSize,
                wrapOption, selectedOption), updateSizeList(productSizeList,
                productSize.getSize_id()), (listObservable, listObservable2) ->
                listObservable2
        );
    }

    /**
     * Moves every element of one design to a new size. Each element goes through three stages: the
     * frame hole of the new size is computed and the image is refitted into it, the page JSON is
     * rewritten and stored, and then the row's size, title and dimensions are updated once. The
     * master template for sizeId is read eagerly, before subscription, and is shared by all three
     * stages.
     */
    private Observable<ArrayList<PhotoPrintElement>> updateNewSizeToAllElement(List<PhotoPrintElement>
                                                                                       elementList, long sizeId) {
        PhotoPrintMaster photoPrintMaster = picsyDataBase.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(sizeId);
        return Observable.fromIterable(elementList)
                .subscribeOn(Schedulers.io())
                .flatMap(element -> {
                    // The frame and row are looked up per element. A missing frame is replaced by
                    // zero insets, so the hole becomes the full master size.
                    FrameDatum frameData = picsyDataBase.frameDao().getFrameDatum(element.getFrameId());
                    PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(element.getTemplateId());

                    if (frameData == null)
                        frameData = new FrameDatum(0.0f, 0.0f, 0.0f, 0.0f);

                    double xPageWidth = 0.0f;
                    double yPageWidth = 0.0f;
                    boolean isLandscapeOrientation = false;

                    // The hole is the master size minus the frame insets. For example, a 1200x1800
                    // master with 50 on every side gives a hole of 1100x1700. Because 1100 is not
                    // greater than 1700, isLandscapeOrientation stays false.
                    double frameWidth = photoPrintMaster.getWidth() - frameData.getLeft() - frameData.getRight();
                    double frameHeight = photoPrintMaster.getHeight() - frameData.getTop() - frameData.getBottom();
                    if (frameWidth > frameHeight)
                        isLandscapeOrientation = true;

                    // Only for prdType 12, the hole is turned to match the photo's orientation.
                    // With the 1100x1700 portrait hole and a 4000x3000 landscape photo, xPageWidth
                    // becomes 1700 and yPageWidth 1100. Square photos, matching orientations and
                    // every other product type keep frameWidth and frameHeight as they are.
                    if (photoPrintUser.getPrdType() == 12 && (isLandscapeOrientation && element.getOriImageWidth() < element.getOriImageHeight() || (!isLandscapeOrientation && element.getOriImageWidth() > element.getOriImageHeight()))) {
                        xPageWidth = frameHeight;
                        yPageWidth = frameWidth;
                    } else {
                        xPageWidth = frameWidth;
                        yPageWidth = frameHeight;
                    }

                    // Effectively final copies, so the lambdas below can capture them. finalWidth
                    // travels in the triplet and becomes the mask width that checkImageQuality
                    // uses in the next stage.
                    double finalWidth = xPageWidth;
                    boolean finalIsLandscapeOrientation = isLandscapeOrientation;
                    // When the row already has this size, the element is passed on untouched and
                    // no refit happens. Its stored crop and scale are written back as they are in
                    // the next stage.
                    if (photoPrintUser.getSizeId() == sizeId) {
                        return Observable.just(Triplet.with(
                                element,
                                finalWidth,
                                photoPrintUser.getPrdType() == 13 ? false : (finalIsLandscapeOrientation) ? true : false)
                        );
                    } else {
                        // The wrap flag is true only when the element's wrap is exactly
                        // "image_wrap". sizeUpdateWithFrame then enlarges the fit area by twice
                        // the wrap thickness and keeps the crop at least that far from the image
                        // edges. getWrap() must not be null here.
                        return sizeUpdateWithFrame(frameData, element,
                                xPageWidth, yPageWidth, photoPrintUser.getPrdType(),
                                (element.getWrap().equals("image_wrap")) ? true : false).flatMap(transformedElement -> {
                            return Observable.just(Triplet.with(
                                    transformedElement,
                                    finalWidth,
                                    photoPrintUser.getPrdType() == 13 ? false : (finalIsLandscapeOrientation) ? true : false)
                            );
                        });
                    }

                }).flatMap(triplet -> {
                    PhotoPrintElement element = triplet.getValue0();
                    // The row is read again for every element, so each element's edit starts from
                    // the pagesDetail the previous element just wrote. This keeps earlier page
                    // updates in the same batch from being overwritten by a stale copy.
                    PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(element.getTemplateId());
                    try {
                        // The page must exist under element.getPageKey() and must have at least
                        // one object. A missing key or a malformed pagesDetail throws
                        // JSONException, which the catch below handles.
                        JSONObject fullJSONObject = new JSONObject(photoPrintUser.getPagesDetail());
                        JSONObject pageObject = fullJSONObject.getJSONObject("pages");
                        JSONArray objectsArray = pageObject.getJSONObject(element.getPageKey()).getJSONArray("objects");
                        JSONObject frameObject = objectsArray.getJSONObject(0);

                        frameObject.put("ew", element.getEw());
                        frameObject.put("eh", element.getEh());
                        frameObject.put("cropX", element.getCropX());
                        frameObject.put("cropY", element.getCropY());
                        frameObject.put("oriImageWidth", element.getOriImageWidth());
                        frameObject.put("oriImageHeight", element.getOriImageHeight());
                        frameObject.put("width", element.getWidth());
                        frameObject.put("height", element.getHeight());
                        frameObject.put("left", element.getLeft());
                        frameObject.put("top", element.getTop());
                        frameObject.put("scaleX", element.getScaleX());
                        frameObject.put("scaleY", element.getScaleY());
                        frameObject.put("frameId", element.getFrameId());
                        // new JSONArray() parses the filters text. An empty or non-array string
                        // makes it throw JSONException, which skips the rest of this element's
                        // update.
                        frameObject.put("filters", new JSONArray(element.getFilters()));

                        // scale divided by oriImageWidth comes back to scaleX. For example, 4000
                        // times 0.3 is 1200, and 1200 divided by 4000 is 0.3. If oriImageWidth is
                        // 0 the result is NaN. The value is passed to checkImageQuality as its
                        // zoomLevel argument.
                        double scale = (element.getOriImageWidth() * element.getScaleX());
                        float pageWidth = (float) (scale / element.getOriImageWidth());
                        // photoPrintUser.getSizeId() still holds the size stored before this
                        // change, because the row's size id is written only in the final stage.
                        // For prdType 13 that stored size is where checkImageQuality reads its DPI
                        // bounds.
                        int imageQuality = checkImageQuality(element.getOriImageWidth().longValue(), triplet.getValue1(), pageWidth, photoPrintUser.getPrdType(), element.getWidth(), photoPrintUser.getSizeId());
                        frameObject.put("imageQuality", imageQuality);

                        double xtemplateWidth = 0.0f;
                        double ytemplateHeight = 0.0f;
                        boolean isLandscapeOrientation = false;
                        // Unlike the hole swap above, this swap of the page dimensions applies to
                        // every product type. A 1200x1800 master with a 4000x3000 photo gives a
                        // page of 1800x1200. A photo whose orientation matches the master keeps
                        // 1200x1800.
                        if (photoPrintMaster.getWidth() > photoPrintMaster.getHeight())
                            isLandscapeOrientation = true;

                        if (isLandscapeOrientation && element.getOriImageWidth() < element.getOriImageHeight() || (!isLandscapeOrientation && element.getOriImageWidth() > element.getOriImageHeight())) {
                            xtemplateWidth = photoPrintMaster.getHeight();
                            ytemplateHeight = photoPrintMaster.getWidth();
                        } else {
                            xtemplateWidth = photoPrintMaster.getWidth();
                            ytemplateHeight = photoPrintMaster.getHeight();
                        }
                        // The page size and the background colour block get the same dimensions,
                        // so the background always covers the whole page.
                        pageObject.getJSONObject(element.getPageKey()).put("width", xtemplateWidth);
                        pageObject.getJSONObject(element.getPageKey()).put("height", ytemplateHeight);
                        JSONObject backgroundObject = pageObject.getJSONObject(element.getPageKey())
                                .getJSONObject("background")
                                .getJSONObject("section")
                                .getJSONObject("common")
                                .getJSONObject("color");

                        backgroundObject.put("width", xtemplateWidth);
                        backgroundObject.put("height", ytemplateHeight);
                        photoPrintUser.setFrameId(element.getFrameId());
                        // The page's background fill is copied from the element, so a colour
                        // chosen before the size change carries over.
                        pageObject.getJSONObject(element.getPageKey())
                                .getJSONObject("background")
                                .getJSONObject("section")
                                .getJSONObject("common")
                                .getJSONObject("color").put("fill", element.getBackgroundColor());
                        // The org.json text is reparsed with Gson's JsonParser and written out
                        // with gson.toJson, so stored pagesDetail always comes out of Gson's
                        // writer. noOfPrints is read from the top level and rewritten unchanged
                        // alongside the new detail.
                        JsonObject json = new JsonParser().parse(fullJSONObject.toString()).getAsJsonObject();
                        photoPrintUser.setPagesDetail(gson.toJson(json));
                        picsyDataBase.userPhotoPrintDao().updateUserPrint(photoPrintUser.getPagesDetail(), fullJSONObject.getInt("noOfPrints"), element.getTemplateId(), CommonUtils.getCurrentDate());
                        return Observable.just(element);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("frameUpdated", "frameUpdated update json start catch");
                    }
                    return null;
                }).reduce(new ArrayList<PhotoPrintElement>(), (list, item) -> {
                    list.add(item);
                    return list;
                }).toObservable().flatMap(siteObservables -> {
                    // An empty input list skips the row update and emits an empty list.
                    if (!siteObservables.isEmpty()) {
                        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(siteObservables.get(0).getTemplateId());
                        try {
                            JSONObject fullJSONObject = new JSONObject(photoPrintUser.getPagesDetail());
                            // logSizeChangeEvent runs before setSizeId and insert, because it
                            // reads the row's stored size from the database as the "current" size
                            // and compares it with sizeId. If it ran after the insert, both sizes
                            // would be the same.
                            ProductSize selectedSizeData = fetchSelectedSize(sizeId);

                            logSizeChangeEvent(photoPrintUser.getTemplateId(),
                                    sizeId, siteObservables.get(0).getWrapThickness());
                            photoPrintUser.setSizeId(sizeId);
                            photoPrintUser.setModifiedOn(CommonUtils.getCurrentDate());
                            photoPrintUser.setSizeTitle(selectedSizeData.getSizeShortLabel());
                            // The top-level width and height take the master's dimensions without
                            // the per-photo orientation swap that was applied to each page.
                            photoPrintUser.setWidth(photoPrintMaster.getWidth());
                            photoPrintUser.setHeight(photoPrintMaster.getHeight());
                            fullJSONObject.put("width", photoPrintMaster.getWidth());
                            fullJSONObject.put("height", photoPrintMaster.getHeight());
                            JsonObject json = new JsonParser().parse(fullJSONObject.toString()).getAsJsonObject();
                            photoPrintUser.setPagesDetail(gson.toJson(json));
                            // insert writes the whole row object. This includes pagesDetail as
                            // reread at the start of this stage, so it carries every page written
                            // by the earlier stage.
                            picsyDataBase.userPhotoPrintDao().insert(photoPrintUser);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("frameUpdated", "frameUpdated update json start catch");
                            return null;
                        }
                    }
                    return Observable.just(siteObservables);
                });
    }

    /**
     * Same three stages as updateNewSizeToAllElement, with four differences. The hole and page are
     * oriented by productSize's orientation type instead of the photo, except for prdType 12. The
     * wrap options are written into every page. The refit always runs. The row also stores the new
     * orientation and option map.
     */
    private Observable<ArrayList<PhotoPrintElement>> updateNewSizeAndWrapToAllElement(List<PhotoPrintElement> elementList,
                                                                                      ProductSize productSize,
                                                                                      HashMap<String, String> wrapOption,
                                                                                      HashMap<String, String> selectedOption) {
        PhotoPrintMaster photoPrintMaster = picsyDataBase.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(productSize.getSize_id());
        return Observable.fromIterable(elementList)
                .subscribeOn(Schedulers.io())
                .flatMap(element -> {
                    boolean isImgWrapSelected = false;
                    // The flag is true when any entry has key "wrap" and value "image_wrap". The
                    // map is the same for every element, so every element gets the same result.
                    for (Map.Entry<String, String> entry : wrapOption.entrySet()) {
                        if (entry.getKey().equals("wrap") && entry.getValue().equals("image_wrap")) {
                            isImgWrapSelected = true;
                        }
                    }
                    FrameDatum frameData = picsyDataBase.frameDao().getFrameDatum(element.getFrameId());
                    PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(element.getTemplateId());

                    if (frameData == null)
                        frameData = new FrameDatum(0.0f, 0.0f, 0.0f, 0.0f);

                    double xPageWidth = 0.0f;
                    double yPageWidth = 0.0f;
                    boolean isLandscapeOrientation = false;

                    double frameWidth = photoPrintMaster.getWidth() - frameData.getLeft() - frameData.getRight();
                    double frameHeight = photoPrintMaster.getHeight() - frameData.getTop() - frameData.getBottom();
                    if (frameWidth > frameHeight)
                        isLandscapeOrientation = true;

                    // For prdType 12 the hole follows the photo's orientation, as in
                    // updateNewSizeToAllElement. For other types it follows productSize: an "L"
                    // size with a portrait hole, or a "P" size with a landscape hole, swaps the
                    // sides. With an "L" size and a 1100x1700 hole, xPageWidth becomes 1700 and
                    // yPageWidth 1100. Any other orientation code leaves the hole as it is.
                    if (photoPrintUser.getPrdType() == 12 ? (isLandscapeOrientation && element.getOriImageWidth() < element.getOriImageHeight() || (!isLandscapeOrientation
                            && element.getOriImageWidth() > element.getOriImageHeight())) : ((productSize.getOrientationType().equals("L")
                            && (frameWidth < frameHeight)) || (productSize.getOrientationType().equals("P")
                            && (frameWidth > frameHeight)))) {
                        xPageWidth = frameHeight;
                        yPageWidth = frameWidth;
                    } else {
                        xPageWidth = frameWidth;
                        yPageWidth = frameHeight;
                    }

                    double finalWidth = xPageWidth;
                    boolean finalIsLandscapeOrientation = isLandscapeOrientation;
                    // There is no same-size shortcut here, so the image is always refitted, even
                    // when only the wrap changed.
                    return sizeUpdateWithFrame(frameData, element,
                            xPageWidth, yPageWidth, photoPrintUser.getPrdType(),
                            isImgWrapSelected).flatMap(transformedElement -> {
                        return Observable.just(Triplet.with(
                                transformedElement,
                                finalWidth,
                                photoPrintUser.getPrdType() == 13 ? false : (finalIsLandscapeOrientation) ? true : false)
                        );
                    });

                }).flatMap(triplet -> {
                    PhotoPrintElement element = triplet.getValue0();
                    PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(element.getTemplateId());
                    try {
                        JSONObject fullJSONObject = new JSONObject(photoPrintUser.getPagesDetail());
                        JSONObject pageObject = fullJSONObject.getJSONObject("pages");
                        JSONArray objectsArray = pageObject.getJSONObject(element.getPageKey()).getJSONArray("objects");
                        JSONObject frameObject = objectsArray.getJSONObject(0);

                        frameObject.put("ew", element.getEw());
                        frameObject.put("eh", element.getEh());
                        frameObject.put("cropX", element.getCropX());
                        frameObject.put("cropY", element.getCropY());
                        frameObject.put("oriImageWidth", element.getOriImageWidth());
                        frameObject.put("oriImageHeight", element.getOriImageHeight());
                        frameObject.put("width", element.getWidth());
                        frameObject.put("height", element.getHeight());
                        frameObject.put("left", element.getLeft());
                        frameObject.put("top", element.getTop());
                        frameObject.put("scaleX", element.getScaleX());
                        frameObject.put("scaleY", element.getScaleY());
                        frameObject.put("frameId", element.getFrameId());

                        // Every element gets all the wrapOption entries; the map is left as it
                        // was.
                        for (Iterator<Map.Entry<String, String>> it = wrapOption.entrySet().iterator(); it.hasNext(); ) {
                            Map.Entry<String, String> entry = it.next();
                            frameObject.put(entry.getKey(), entry.getValue());
                        }

                        // As in updateNewSizeToAllElement, empty or malformed filters text throws
                        // JSONException and skips the rest of the element.
                        frameObject.put("filters", new JSONArray(element.getFilters()));

                        double scale = (element.getOriImageWidth() * element.getScaleX());
                        float pageWidth = (float) (scale / element.getOriImageWidth());
                        // photoPrintUser.getSizeId() is still the size stored before this change,
                        // since the row's size id is written only in the final stage.
                        int imageQuality = checkImageQuality(element.getOriImageWidth().longValue(), triplet.getValue1(), pageWidth, photoPrintUser.getPrdType(), element.getWidth(), photoPrintUser.getSizeId());
                        frameObject.put("imageQuality", imageQuality);

                        double xtemplateWidth = 0.0f;
                        double ytemplateHeight = 0.0f;
                        // The page follows productSize's orientation, not the photo's. For
                        // example, with an "L" size and a 1200x1800 master, the page becomes
                        // 1800x1200. With "P" and a 1800x1200 master it becomes 1200x1800. Every
                        // other combination keeps the master's own sides.
                        if (productSize.getOrientationType().equals("L") && photoPrintMaster.getWidth() < photoPrintMaster.getHeight()) {
                            xtemplateWidth = photoPrintMaster.getHeight();
                            ytemplateHeight = photoPrintMaster.getWidth();
                        } else if (productSize.getOrientationType().equals("P") && photoPrintMaster.getWidth() > photoPrintMaster.getHeight()) {
                            xtemplateWidth = photoPrintMaster.getHeight();
                            ytemplateHeight = photoPrintMaster.getWidth();
                        } else {
                            xtemplateWidth = photoPrintMaster.getWidth();
                            ytemplateHeight = photoPrintMaster.getHeight();
                        }
                        pageObject.getJSONObject(element.getPageKey()).put("width", xtemplateWidth);
                        pageObject.getJSONObject(element.getPageKey()).put("height", ytemplateHeight);
                        JSONObject backgroundObject = pageObject.getJSONObject(element.getPageKey())
                                .getJSONObject("background")
                                .getJSONObject("section")
                                .getJSONObject("common")
                                .getJSONObject("color");

                        backgroundObject.put("width", xtemplateWidth);
                        backgroundObject.put("height", ytemplateHeight);
                        // Unlike the size-only path, the top-level width and height are also
                        // rewritten for each element here, with the oriented page size.
                        fullJSONObject.put("width", xtemplateWidth);
                        fullJSONObject.put("height", ytemplateHeight);
                        // The quality is also stored on the element, so the list this method emits
                        // carries the same value that was written into the JSON.
                        element.setImageQuality(imageQuality);
                        photoPrintUser.setFrameId(element.getFrameId());
                        pageObject.getJSONObject(element.getPageKey())
                                .getJSONObject("background")
                                .getJSONObject("section")
                                .getJSONObject("common")
                                .getJSONObject("color").put("fill", element.getBackgroundColor());
                        JsonObject json = new JsonParser().parse(fullJSONObject.toString()).getAsJsonObject();
                        photoPrintUser.setPagesDetail(gson.toJson(json));
                        picsyDataBase.userPhotoPrintDao().updateUserPrint(photoPrintUser.getPagesDetail(), fullJSONObject.getInt("noOfPrints"), element.getTemplateId(), CommonUtils.getCurrentDate());
                        return Observable.just(element);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("frameUpdated", "frameUpdated update json start catch");
                    }
                    return null;
                }).reduce(new ArrayList<PhotoPrintElement>(), (list, item) -> {
                    list.add(item);
                    return list;
                }).toObservable().flatMap(siteObservables -> {
                    if (!siteObservables.isEmpty()) {
                        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(siteObservables.get(0).getTemplateId());
                        try {
                            JSONObject fullJSONObject = new JSONObject(photoPrintUser.getPagesDetail());
                            // The size-change event is logged before setSizeId, for the same
                            // reason as in updateNewSizeToAllElement: logSizeChangeEvent reads the
                            // old size from the stored row.
                            ProductSize selectedSizeData = fetchSelectedSize(productSize.getSize_id());
                            logSizeChangeEvent(photoPrintUser.getTemplateId(),
                                                productSize.getSize_id(),
                                                siteObservables.get(0).getWrapThickness());

                            photoPrintUser.setSizeId(productSize.getSize_id());
                            photoPrintUser.setOrientation(productSize.getOrientationType());
                            photoPrintUser.setModifiedOn(CommonUtils.getCurrentDate());
                            photoPrintUser.setSizeTitle(selectedSizeData.getSizeShortLabel());

                            // The row's width and height use the same orientation rule as the
                            // pages: the master's sides are swapped when productSize asks for the
                            // opposite orientation.
                            if (productSize.getOrientationType().equals("L") && photoPrintMaster.getWidth() < photoPrintMaster.getHeight()) {
                                photoPrintUser.setWidth(photoPrintMaster.getHeight());
                                photoPrintUser.setHeight(photoPrintMaster.getWidth());
                            } else if (productSize.getOrientationType().equals("P") && photoPrintMaster.getWidth() > photoPrintMaster.getHeight()) {
                                photoPrintUser.setWidth(photoPrintMaster.getHeight());
                                photoPrintUser.setHeight(photoPrintMaster.getWidth());
                            } else {
                                photoPrintUser.setWidth(photoPrintMaster.getWidth());
                                photoPrintUser.setHeight(photoPrintMaster.getHeight());
                            }


                            fullJSONObject.put("width", photoPrintUser.getWidth());
                            fullJSONObject.put("height", photoPrintUser.getHeight());
                            JsonObject json = new JsonParser().parse(fullJSONObject.toString()).getAsJsonObject();


                            photoPrintUser.setPagesDetail(gson.toJson(json));
                            photoPrintUser.setOrientation(productSize.getOrientationType());
                            // The stored option map is replaced as a whole by selectedOption,
                            // serialised as JSON.
                            photoPrintUser.setOptions(gson.toJson(selectedOption));
                            picsyDataBase.userPhotoPrintDao().insert(photoPrintUser);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("frameUpdated", "frameUpdated update json start catch");
                            return null;
                        }
                    }
                    return Observable.just(siteObservables);
                }).doOnNext(element -> {
                    if (!element.isEmpty()) {
                        logPhotoPrintEditing(element.get(0).getTemplateId(),
                                false, false,
                                false,
                                false,
                                element.get(0).getWrapThickness());
                    }
                });
    }



    @Override
    public Observable<PhotoPrintElement> updateWrapInElement(PhotoPrintElement photoPrintElement, HashMap<String, String> stringIntegerHashMap) {
        return Observable.just(photoPrintElement)
                .subscribeOn(Schedulers.io())
                .flatMap(element -> {
                    boolean isImageWrap = false;
                    for (Map.Entry<String, String> entry : stringIntegerHashMap.entrySet()) {
                        if (entry.getKey().equals("wrap")) {
                            if (entry.getValue().equals("image_wrap")) {
                                isImageWrap = true;
                            }
                        }
                    }
                    // A missing frame falls back to zero insets. For example, with upperwali
                    // 1200x1800 and no frame, hole_w is 1200 and hole_h is 1800. The hole width
                    // travels in the Pair and is later used as the mask width in the quality
                    // check.
                    FrameDatum frameDatum = picsyDataBase.frameDao().getFrameDatum(element.getFrameId());
                    PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(element.getTemplateId());
                    FrameDatum finalFrameDatum = frameDatum;
                    if (finalFrameDatum == null) {
                        finalFrameDatum = new FrameDatum(0f, 0, 0, 0);
                    }
                    double hole_w = element.getUpperwaliW() - finalFrameDatum.getLeft() - finalFrameDatum.getRight();
                    double hole_h = element.getUpperwaliH() - finalFrameDatum.getTop() - finalFrameDatum.getBottom();
                    return sizeUpdateWithFrame(finalFrameDatum, element, hole_w, hole_h, photoPrintUser.getPrdType(), isImageWrap)
                            .flatMap(photoPrintElement1 -> Observable.just(Pair.create(photoPrintElement1, hole_w)));
                }).flatMap(stringHashMapPair -> {
                    PhotoPrintElement element = stringHashMapPair.first;
                    PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(element.getTemplateId());
                    // Each entry's value is assigned to the element's wrap in turn, so the last
                    // entry the iterator visits wins. Every entry is removed from the caller's
                    // map, which is left empty afterwards.
                    for (Iterator<Map.Entry<String, String>> iterator = stringIntegerHashMap.entrySet().iterator(); iterator.hasNext(); ) {
                        Map.Entry<String, String> entry = iterator.next();
                        element.setWrap(entry.getValue());
                        iterator.remove(); // avoids a ConcurrentModificationException
                    }
                    // qualityDpi equals scaleX when oriImageWidth is non-zero. For example, 4000
                    // times 0.25 is 1000, and 1000 divided by 4000 is 0.25.
                    double visibleImage = (element.getOriImageWidth() * element.getScaleX());
                    float qualityDpi = (float) (visibleImage / element.getOriImageWidth());
                    int imageQuality = checkImageQuality(element.getOriImageWidth().longValue(), stringHashMapPair.second, qualityDpi, photoPrintUser.getPrdType(),
                            element.getWidth(), photoPrintUser.getSizeId());
                    element.setImageQuality(imageQuality);
                    return Observable.just(element);
                });
    }

    /**
     * Reports a size change to analytics. It compares the stored size with the newly selected one,
     * counts sheets for the new size and records the label of the design's chosen option.
     * logPageName is passed through to the event's page-count field. It must run before the row's
     * size id is updated, since the stored row supplies the old size.
     */
    private void logSizeChangeEvent(long templateId, long newslectedSizeId, int logPageName) {
        PhotoPrintUser userItem = picsyDataBase.userPhotoPrintDao().getUserItem(templateId);

        // Keeps the product currently selected for this template.
        ProductSize currentProductSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(userItem.getSizeId());
        // Keeps the product newly selected by the user.
        ProductSize newSelectedProductSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(newslectedSizeId);

        // Sheets are rounded up for the new size. For example, 10 prints at 4 per sheet give
        // ceil(2.5) = 3 sheets and 12 printable slots. Zero prints give 0. A zero items-per-sheet
        // value makes 0 times the huge cast result equal 0. Both of those cases stop at the check
        // below.
        int noOfTotalSheetT = (int) (Math.ceil(((float) userItem.getNoOfPrints() / (float) newSelectedProductSize.getItemPerSheet())));
        int calculatedPrintCountT = newSelectedProductSize.getItemPerSheet() * noOfTotalSheetT;

        int noofTotalSheets = (int) (Math.ceil(((float) userItem.getNoOfPrints() / (float) currentProductSize.getItemPerSheet())));
        int calculatedPrintCount = currentProductSize.getItemPerSheet() * noOfTotalSheetT;

        // Nothing is logged when the new size yields zero slots, either because there are no
        // prints or because itemPerSheet is 0.
        if (calculatedPrintCountT == 0) {
            return;
        }

        String optionLabel = "";
        // For each stored option id, the attribute list is loaded and the label of the attribute
        // whose id matches the stored value is kept. HashMap order decides which option's label
        // survives when several match. Removing entries only affects this local map.
        if (!TextUtils.isEmpty(userItem.getOptions())) {
            HashMap<String, String> options = gson.fromJson(userItem.getOptions()
                    , new TypeToken<HashMap<String, String>>() {
                    }.getType());

            for (Iterator<Map.Entry<String, String>> iterator = options.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, String> entry = iterator.next();
                Options options1 = picsyDataBase.optionsDao().getOptionDataFromId(entry.getKey());
                List<Attribute> attributes = gson.fromJson(options1.getAttributesString()
                        , new TypeToken<List<Attribute>>() {
                        }.getType());

                for (int i = 0; i < attributes.size(); i++) {
                    Attribute attribute = attributes.get(i);
                    if (attribute.getAttributeId().equals(entry.getValue())) {
                        optionLabel = attribute.getAttributeLabel();
                        break;
                    }
                }
                iterator.remove(); // avoids a ConcurrentModificationException
            }

        }

        // The completion event is sent only when the two sizes hold a different number of items
        // per sheet, and the print count does not already fill its sheets exactly.
        if (currentProductSize.getItemPerSheet() != newSelectedProductSize.getItemPerSheet()) {
            if (userItem.getNoOfPrints() != calculatedPrintCountT || userItem.getNoOfPrints() != calculatedPrintCount) {
                trackEvents.eventCompleteEditing(
                        0,
                        CommonUtils.getBookName(userItem.getPrdType()),
                        userItem.getSizeTitle(),
                        userItem.getSizeId(),
                        false,
                        userItem.getCardName(),
                        null,
                        0,
                        null,
                        0,
                        0.0,
                        userItem.getTemplateId() > 0 ? userItem.getTemplateId() : 0,
                        CommonUtils.getTimeInMilliSecondFromDateUTC(userItem.getCreatedOn()),
                        0,
                        userItem.getNoOfPrints(),
                        0,
                        false,
                        calculatedPrintCountT,
                        CommonUtils.getCurrentTimeInUTC(),
                        0.0,
                        CommonUtils.getChildId(),
                        null,
                        noOfTotalSheetT,
                        "",
                        optionLabel,
                        logPageName,
                        CommonUtils.getShape(userItem.getOrientation()),
                        ""
                );
            }
        }


        // The layout-change event is always sent (unless the zero-slot return above was taken). It
        // carries both size ids, both size labels and the sheet count for the new size.
        trackEvents.eventChangeLayout(0
                , CommonUtils.getBookName(userItem.getPrdType())
                , userItem.getSizeTitle()
                , false
                , userItem.getCardName()
                , null
                , 0
                , ""
                , 0
                , 0
                , templateId > 0 ? templateId : 0
                , CommonUtils.getTimeInMilliSecondFromDateUTC(userItem.getCreatedOn())
                , 0
                , userItem.getNoOfPrints()
                , 0
                , false
                , calculatedPrintCountT
                , CommonUtils.getTimeInMilliSecondFromDateUTC(userItem.getModifiedOn())
                , 0.
                , CommonUtils.getChildId()
                , ""
                , 0L
                , userItem.getSizeId()
                , newslectedSizeId
                , ""
                , newSelectedProductSize.getSizeLabel()
                , currentProductSize.getSizeLabel()
                , noOfTotalSheetT
                , 0
                , "");
    }

    /**
     * Returns a quality grade for one image, or 0 when the product has quality checks turned off
     * or no product row is found. Product type 1 reads product row 87, type 0 reads row 88, and
     * any other type looks the product up by type. The DPI bounds come from that product, except
     * for type 13, where the size row's own bounds take over when the size exists.
     * ImageQualityChecker receives the original width, the mask width and vii as the visible image
     * value, and its checker() result is returned.
     */
    private static int checkImageQuality(long orinalImageWidth, double maskWidth, float zoomLevel, int productType, double vii, long isSelected) {
        ProductData productData;
        if (productType == 1) {
            productData = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).productDataDao().getProductDetailFromId(87);
        } else if (productType == 0) {
            productData = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).productDataDao().getProductDetailFromId(88);
        } else {
            productData = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).productDataDao().getProductDetail(productType);
        }
        if (productData != null && productData.getQualityEnabled()) {
            ImageQualityChecker mImageQualityChecker;
            ProductSize size = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext())
                    .productSizeDao().getProductSizeBySizeId(isSelected);
            String minDpi = productData.getQualityMinDpi();
            String maxDpi = productData.getQualityMaxDpi();
            if (size != null && productType == 13) {
                maxDpi = size.getQualityMaxDpi();
                minDpi = size.getQualityMinDpi();
            }
            mImageQualityChecker = ImageQualityChecker.with()
                    .setOriginalImageWidth(orinalImageWidth)
                    .setMaskWidthInPdf(maskWidth)
                    .setVisibleImageValue((float) vii) //image width
                    .setMinDpi(minDpi)
                    .setMaxDpi(maxDpi);
            return mImageQualityChecker.checker();
        } else {
            return 0;
        }
    }

    /**
     * Selection flags are changed on the input objects themselves: every flag is cleared and the
     * size matching sizeId is marked. Clones of those objects are then collected.
     */
    private Observable<ArrayList<ProductSize>> updateSizeList(List<ProductSize> productSizes, long sizeId) {
        // The selected size is read eagerly, before subscription. Comparison is by size id, so the
        // input objects only need matching ids, not to be the same instances.
        ProductSize selectedProductSize = fetchSelectedSize(sizeId);
        return Observable.fromIterable(productSizes)
                .subscribeOn(Schedulers.io())
                .map(productSize -> {
                    // Clearing every flag before setting the match keeps at most one size
                    // selected, provided size ids are unique in the list.
                    if (productSize.isSelected()) {
                        productSize.setSelected(false);
                    }
                    if (productSize.getSize_id() == selectedProductSize.getSize_id()) {
                        productSize.setSelected(true);
                    }
                    return productSize;
                })
                .reduce(new ArrayList<ProductSize>(), (productSizes12, productSize) -> {
                    // The clones are made after the flag change, so each clone carries its new
                    // selection state. The list is emitted once, after the last size.
                    productSizes12.add(((ProductSize) productSize.clone()));
                    return productSizes12;
                })
                .toObservable();
    }

    @Override
    public ProductSize fetchSelectedSize(long sizeId) {

        return picsyDataBase.productSizeDao().getProductSizeBySizeId(sizeId);

    }

    @Override
    public Observable<Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer>> calculatePrice(long templateId) {
        return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObjectObservable(templateId)
                .take(1L)
                .toObservable()
                .flatMap(userPhotoPrint -> {
                    if (userPhotoPrint.getPrdType() == 13) {
                        return getPhotoWallList(userPhotoPrint.getTemplateId(),
                                gson.fromJson(userPhotoPrint.getPagesDetail(), JsonObject.class)
                                , userPhotoPrint.getSizeId(), userPhotoPrint.getPrdType());
                    }
                    return getPhotoPrintList(userPhotoPrint.getTemplateId(),
                            gson.fromJson(userPhotoPrint.getPagesDetail(), JsonObject.class)
                            , userPhotoPrint.getSizeId());
                });
    }

    /**
     * Builds one element per page object for a photo-wall design. A null detail emits an empty
     * list and zero totals. The mask size comes from the design's top-level width and height. Any
     * JSONException stops parsing at that point, and whatever was collected so far is returned,
     * priced below.
     */
    private Observable<Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer>> getPhotoWallList(long templateId, JsonObject pageDetail, Long sizeId, long prdType) {
        if (pageDetail == null) {
            return Observable.just(Quintet.with(new ArrayList<>(), 0, 0, 0, 0));
        }
        final List<PhotoPrintElement> elementList = new ArrayList<>();
        int prints = 0;
        JSONObject jsonObjectMain = null;
        try {
            jsonObjectMain = new JSONObject(gson.toJson(pageDetail));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONObject pageObject;
            // width and height are read through toString and parseDouble, so numbers stored as
            // JSON strings are accepted as well as plain numbers.
            double oriFrameWidth = Double.parseDouble(jsonObjectMain.get("width").toString());
            double oriFrameHeight = Double.parseDouble(jsonObjectMain.get("height").toString());
            JSONArray pageArray;
            pageObject = jsonObjectMain.getJSONObject("pages");
            Iterator<String> iterator = pageObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();

                pageArray = pageObject.getJSONObject(key).getJSONArray("objects");
                JSONObject backgroundObject = pageObject.getJSONObject(key).getJSONObject("background");
                for (int j = 0; j < pageArray.length(); j++) {

                    PhotoPrintElement element = new PhotoPrintElement();

                    element.setMaskWidth(oriFrameWidth);
                    element.setMaskHeight(oriFrameHeight);
                    element.setProductType(String.valueOf(prdType));
                    element.setPageKey(key);
                    if (pageArray.getJSONObject(j).has("faceRect")) {
                        JSONObject faceRectObj = new JSONObject(pageArray.getJSONObject(j).getString("faceRect"));
                        element.setFaceRect(new RectF((float) faceRectObj.getDouble("left"),
                                (float) faceRectObj.getDouble("top"),
                                (float) faceRectObj.getDouble("right"),
                                (float) faceRectObj.getDouble("bottom")));
                    }
                    if (pageArray.getJSONObject(j).has("imageQuality")) {
                        element.setImageQuality(pageArray.getJSONObject(j).getInt("imageQuality"));
                    }
                    // An object without "index" gets its array position j, written into this
                    // in-memory JSON copy only. The stored row is not changed.
                    if (pageArray.getJSONObject(j).has("index")) {
                        element.setIndex(pageArray.getJSONObject(j).getInt("index"));
                    } else {
                        pageArray.getJSONObject(j).put("index", j);
                        element.setIndex(pageArray.getJSONObject(j).getInt("index"));
                    }
                    // src, cropX, cropY, the size fields, the scale fields, left, top and imageId
                    // are required. A missing key throws and ends the whole parse.
                    element.setSrc(pageArray.getJSONObject(j).getString("src"));
                    element.setCropX(pageArray.getJSONObject(j).getDouble("cropX"));
                    element.setCropY(pageArray.getJSONObject(j).getDouble("cropY"));

                    if (pageArray.getJSONObject(j).has("isGoogleImage")) {
                        element.setGoogleImage(pageArray.getJSONObject(j).getBoolean("isGoogleImage"));
                    }
                    if (backgroundObject.has("isFrame")) {
                        element.setFrame(backgroundObject.getBoolean("isFrame"));
                    }
                    if (pageArray.getJSONObject(j).has("wrap")) {
                        element.setWrap(pageArray.getJSONObject(j).getString("wrap"));
                    }
                    if (pageArray.getJSONObject(j).has("wrap_thickness")) {
                        element.setWrapThickness(pageArray.getJSONObject(j).getInt("wrap_thickness"));
                    }
                    element.setCropY(pageArray.getJSONObject(j).getDouble("cropY"));

                    element.setOriImageHeight(pageArray.getJSONObject(j).getDouble("oriImageHeight"));
                    element.setOriImageWidth(pageArray.getJSONObject(j).getDouble("oriImageWidth"));
                    element.setEh(pageArray.getJSONObject(j).getDouble("eh"));
                    element.setEw(pageArray.getJSONObject(j).getDouble("ew"));
                    element.setWidth(pageArray.getJSONObject(j).getDouble("width"));
                    element.setHeight(pageArray.getJSONObject(j).getDouble("height"));
                    element.setScaleX(pageArray.getJSONObject(j).getDouble("scaleX"));
                    element.setScaleY(pageArray.getJSONObject(j).getDouble("scaleY"));
                    element.setLeft(pageArray.getJSONObject(j).getDouble("left"));
                    element.setTop(pageArray.getJSONObject(j).getDouble("top"));
                    element.setImageId(pageArray.getJSONObject(j).getString("imageId"));
                    // The row is the same on every iteration, because templateId does not change
                    // inside the loop.
                    PhotoPrintUser userPhotoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(templateId);
                    if (userPhotoPrintUser != null && userPhotoPrintUser.getPrdType() == 12) {
                        oriFrameWidth = jsonObjectMain.getDouble("width");
                        oriFrameHeight = jsonObjectMain.getDouble("height");
                        element.setUpperwaliH(oriFrameWidth);
                        element.setUpperwaliW(oriFrameHeight);
                    } else {
                        // For types other than 12, the outer box is the object's drawn size: width
                        // times scaleX and height times scaleY. For example, width 2000 at scaleX
                        // 0.6 gives upperwali width 1200.
                        element.setUpperwaliH(pageArray.getJSONObject(j).getDouble("height") * (pageArray.getJSONObject(j).getDouble("scaleY")));
                        element.setUpperwaliW(pageArray.getJSONObject(j).getDouble("width") * pageArray.getJSONObject(j).getDouble("scaleX"));

                    }

                    // The filters text must be a JSON array. When it is not empty, the first
                    // entry's filterName becomes the element's filter name.
                    if (pageArray.getJSONObject(j).has("filters")) {
                        element.setFilters(pageArray.getJSONObject(j).getString("filters"));
                        JSONArray filtersArray = new JSONArray(element.getFilters());

                        if (filtersArray.length() > 0) {
                            element.setFilterName(((JSONObject) filtersArray.get(0)).getString("filterName"));
                        }
                    }
                    element.setTemplateId(templateId);
                    elementList.add(element);
                    Log.d("tag", "add elementList pos " + element.getIndex() + " j " + j);

                    prints += element.getNoOfPrints();
                    if (element.getNoOfPrints() > 0) {
                        elementList.add(element);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("tag", "List json excep for photo wall = " + e.getMessage());
        }
        // The photo-wall price is computed for a single print, so the totals describe one item of
        // the selected size.
        Triplet<Integer, Integer, Integer> price = calculatePhotoPrintPrice(sizeId, 1);
        return Observable.just(Quintet.with(elementList, prints, price.getValue1(), price.getValue2(), price.getValue0()));
    }

    @Override
    public Observable<Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer>> photoPrintListForPreview(long templateId) {
        PhotoPrintUser userItem = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(templateId);
        if(userItem != null) {
            return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObjectObservable(templateId)
                    .take(1L)
                    .toObservable()
                    .flatMap(userPhotoPrint -> getPhotoPrintList(templateId,
                            gson.fromJson(userPhotoPrint.getPagesDetail(), JsonObject.class)
                            , userPhotoPrint.getSizeId()));
        } else {
            return Observable.just(Quintet.with(new ArrayList<>(),0,0,
                    0,0));
        }
    }

    @Override
    public Observable<List<PhotoPrintElement>> getOrderedPhotoPrintRemote(long templateId, String orderId, int productType) {
        return Observable.defer(() -> apiManager.getOrderedPhotoPrints(CommonUtils.getHeader(), orderId)
                .retryWhen(observable -> observable.flatMap(throwable -> {
                    if (new NetworkError(throwable).isAuthFailure()) {
                        return getAccessToken();
                    }
                    if (new NetworkError(throwable).isAuthNotAcceptable()) {
                        return getAccessToken();
                    }
                    return Observable.error(throwable);
                })))
                .map(photoPrintListDataResponseWrapper -> {
                    return getPhotoPrintListFromObject(new JSONObject(gson.toJson(photoPrintListDataResponseWrapper.getResponse().getData())), templateId, productType);
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Integer> getFilterPosition(List<ImageFilter> imageFilters, String name) {
        return Observable.range(0, imageFilters.size())
                .zipWith(Observable.fromIterable(imageFilters), Pair::create)
                .filter(integerImageFilterPair -> integerImageFilterPair.second.getName().equals(name))
                .flatMap(filter -> Observable.just(filter.first));
    }

    @Override
    public Observable<Integer> getFramePosition(List<FrameDatum> frameData, int frameId) {
        // Emits the index of every frame whose id equals frameId. It emits nothing when none match.
        return Observable.range(0, frameData.size())
                .zipWith(Observable.fromIterable(frameData), Pair::create)
                .filter(integerImageFilterPair -> integerImageFilterPair.second.getF_id() == frameId)
                .flatMap(filter -> Observable.just(filter.first));
    }

    @Override
    public Observable<Integer> getColorPosition(List<Colour> colours, String color) {
        return Observable.range(0, colours.size())
                .zipWith(Observable.fromIterable(colours), Pair::create)
                .filter(integerImageFilterPair -> integerImageFilterPair.second.getHexCode().equals(color))
                .flatMap(filter -> Observable.just(filter.first));
    }

    @Override
    public Observable<Boolean> checkGridScreenFirstTime(long templateId) {
        PhotoPrintUser userPrint = picsyDataBase.userPhotoPrintDao().getUserItem(templateId);
        if(userPrint != null) {
            return Observable.just(userPrint.isScreenFirstTime());
        }else {
            return Observable.just(false);
        }
    }

    @Override
    public Observable<Boolean> updateGridScreenFirstTime(long userPhotoPrintId) {
        picsyDataBase.userPhotoPrintDao().updateFirstTimeScreen(false, userPhotoPrintId);
        return Observable.just(picsyDataBase.userPhotoPrintDao().getUserItem(userPhotoPrintId).isScreenFirstTime());
    }

    @Override
    public void deleteImage(String id) {
        List<PhotoPrintUser> photoPrintUsers = picsyDataBase.userPhotoPrintDao().fetchAllUserPhotoPrintContainsPath("%" + id + "%");

        for (int i = 0; i < photoPrintUsers.size(); i++) {
            PhotoPrintMaster tamplateDetailObjectOfSpecificSize = picsyDataBase.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(photoPrintUsers.get(i).getSizeId());

            try {
                JSONObject jsonObject = new JSONObject(photoPrintUsers.get(i).getPagesDetail());
                JSONObject placeholder = new JSONObject(tamplateDetailObjectOfSpecificSize.getPagesDetail()).getJSONObject("p1").getJSONArray("objects").getJSONObject(0);
                JSONObject masterBackground = new JSONObject(tamplateDetailObjectOfSpecificSize.getPagesDetail()).getJSONObject("p1").getJSONObject("background");
                JSONObject pages = jsonObject.getJSONObject("pages");
                Iterator<?> keys = pages.keys();
                // noOfPrints and modifiedOn are written back unchanged. Resetting an image keeps
                // the page and its print count.
                int noOfPrints = jsonObject.getInt("noOfPrints");

                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    JSONObject page = pages.getJSONObject(key);
                    JSONArray objects = page.getJSONArray("objects");
                    JSONObject pageObj = objects.getJSONObject(0);
                    String imageId = pageObj.getString("src");
                    // Reset pages showing the removed image to the template's empty placeholder
                    if (imageId.equals(id)) {
                        pageObj.put("src", "");
                        pageObj.put("frameId", placeholder.getInt("frameId"));
                        pageObj.put("left", placeholder.getDouble("left"));
                        pageObj.put("top", placeholder.getDouble("top"));
                        pageObj.put("ew", 0.0);
                        pageObj.put("eh", 0.0);
                        pageObj.put("imageQuality", 0);
                        pageObj.put("cropX", 0.0);
                        pageObj.put("cropY", 0.0);
                        pageObj.put("oriImageWidth", 0.0);
                        pageObj.put("oriImageHeight", 0.0);
                        pageObj.put("imageId", "");
                        pageObj.put("width", 0.0);
                        pageObj.put("height", 0.0);
                        pageObj.put("scaleX", 1.0);
                        pageObj.put("scaleY", 1.0);
                        pageObj.put("isGoogleImage", false);
                        // The page and its colour block take the design's top-level width and
                        // height, which undoes any per-photo orientation swap on that page.
                        pages.getJSONObject(key).put("width", jsonObject.getDouble("width"));
                        pages.getJSONObject(key).put("height", jsonObject.getDouble("height"));
                        JSONObject masterColor = pages.getJSONObject(key).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color");
                        masterColor.put("width", jsonObject.getDouble("width"));
                        masterColor.put("height", jsonObject.getDouble("height"));
                        masterColor.put("fill", masterBackground.getJSONObject("section").getJSONObject("common").getJSONObject("color").getString("fill"));
                        pageObj.put("filters", "");
                        pageObj.remove("faceRect");
                    }
                }
                // The tree is reparsed into Gson and stored once per row, after every page in it
                // has been processed.
                JsonObject pageObj1 = new JsonParser().parse(jsonObject.toString()).getAsJsonObject();
                picsyDataBase.userPhotoPrintDao().updateUserPrint(gson.toJson(pageObj1),
                        noOfPrints,
                        photoPrintUsers.get(i).getTemplateId(), photoPrintUsers.get(i).getModifiedOn());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Observable<Boolean> checkImageUploadInServer(PhotoPrintElement photoPrintElement) {
        UploadImageTransaction imageData
                = picsyDataBase.uploadImageTransactionDao().getImageDataFromId(photoPrintElement.getImageId());
        // The image counts as uploaded only when a row exists and its thumbnail is non-empty. A
        // row whose upload has not finished takes the reset branch.
        boolean isNewImage = (imageData != null) && (!TextUtils.isEmpty(imageData.getThumbImage()));

        if (isNewImage) {
            photoPrintElement.setSrc(imageData.getMediumImage());
            photoPrintElement.setGoogleImage(false);

            return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObjectObservable(photoPrintElement.getTemplateId()).take(1).toObservable()
                    .map(new Function<PhotoPrintUser, Boolean>() {
                        public Boolean apply(PhotoPrintUser photoPrintUser) {
                            try {
                                JSONObject jsonObject = new JSONObject(photoPrintUser.getPagesDetail());
                                JSONObject pages = jsonObject.getJSONObject("pages");
                                Iterator<?> keys = pages.keys();

                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    if (key.equals(photoPrintElement.getPageKey())) {
                                        JSONArray objects = pages.getJSONObject(key).getJSONArray("objects");
                                        JSONObject placeholder = objects.getJSONObject(0);
                                        pages.getJSONObject(key)
                                                .getJSONObject("background")
                                                .getJSONObject("section")
                                                .getJSONObject("common")
                                                .getJSONObject("color")
                                                .put("fill", photoPrintElement.getBackgroundColor());
                                        placeholder.put("ew", photoPrintElement.getEw());
                                        placeholder.put("eh", photoPrintElement.getEh());
                                        placeholder.put("src", photoPrintElement.getSrc());
                                        placeholder.put("imageQuality", photoPrintElement.getImageQuality());
                                        placeholder.put("cropX", photoPrintElement.getCropX());
                                        placeholder.put("cropY", photoPrintElement.getCropY());
                                        placeholder.put("oriImageWidth", photoPrintElement.getOriImageWidth());
                                        placeholder.put("oriImageHeight", photoPrintElement.getOriImageHeight());
                                        placeholder.put("imageId", photoPrintElement.getImageId());
                                        placeholder.put("width", photoPrintElement.getWidth());
                                        placeholder.put("height", photoPrintElement.getHeight());
                                        placeholder.put("left", photoPrintElement.getLeft());
                                        placeholder.put("top", photoPrintElement.getTop());
                                        placeholder.put("scaleX", photoPrintElement.getScaleX());
                                        placeholder.put("scaleY", photoPrintElement.getScaleY());
                                        placeholder.put("frameId", photoPrintElement.getFrameId());
                                        placeholder.put("isGoogleImage", photoPrintElement.isGoogleImage());
                                        pages.getJSONObject(key).put("width", photoPrintElement.getUpperwaliW());
                                        pages.getJSONObject(key).put("height", photoPrintElement.getUpperwaliH());
                                        JSONObject masterColor = pages.getJSONObject(key).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color");
                                        masterColor.put("width", photoPrintElement.getUpperwaliW());
                                        masterColor.put("height", photoPrintElement.getUpperwaliH());

                                        // No filters are stored as the string "[]", while filters
                                        // are stored as an array. Readers use
                                        // getString("filters"), and org.json turns an array into
                                        // its JSON text, so both forms read back the same way.
                                        if (TextUtils.isEmpty(photoPrintElement.getFilters())) {
                                            JSONArray emptyArray = new JSONArray();
                                            placeholder.put("filters", gson.toJson(new JsonParser().parse(emptyArray.toString()).getAsJsonArray()));
                                        } else {
                                            placeholder.put("filters", new JSONArray(photoPrintElement.getFilters()));
                                        }

                                        // The face rectangle is stored as a JSON object. Readers
                                        // fetch it with getString and reparse it, which works
                                        // because getString converts the object to its text.
                                        if (photoPrintElement.getFaceRect() != null) {
                                            JSONObject faceRectJSON = new JSONObject();
                                            faceRectJSON.put("left", photoPrintElement.getFaceRect().left);
                                            faceRectJSON.put("top", photoPrintElement.getFaceRect().top);
                                            faceRectJSON.put("right", photoPrintElement.getFaceRect().right);
                                            faceRectJSON.put("bottom", photoPrintElement.getFaceRect().bottom);
                                            placeholder.put("faceRect", faceRectJSON);
                                        }

                                        JsonObject pageObj = new JsonParser().parse(jsonObject.toString()).getAsJsonObject();
                                        photoPrintUser.setPagesDetail(gson.toJson(pageObj));
                                        break;
                                    }
                                }
                                // If no page key matched, the unchanged detail is still written
                                // back with a new modified date.
                                picsyDataBase.userPhotoPrintDao().updateUserPrint(photoPrintUser.getPagesDetail(),
                                        jsonObject.getInt("noOfPrints"),
                                        photoPrintElement.getTemplateId(), CommonUtils.getCurrentDate());
                                return true;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                    });
        } else {
            // The element is emptied before the template values are read. A zero oriImageWidth or
            // oriImageHeight marks the placeholder as having no image.
            photoPrintElement.setSrc("");
            photoPrintElement.setGoogleImage(false);
            photoPrintElement.setCropX(0.0);
            photoPrintElement.setCropY(0.0);
            photoPrintElement.setScaleX(1.0);
            photoPrintElement.setScaleY(1.0);
            photoPrintElement.setOriImageHeight(0.0);
            photoPrintElement.setOriImageWidth(0.0);
            photoPrintElement.setWidth(0.0);
            photoPrintElement.setHeight(0.0);
            photoPrintElement.setEh(0.0);
            photoPrintElement.setEw(0.0);
            photoPrintElement.setImageId("");
            photoPrintElement.setFilters("");

            return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObjectObservable(photoPrintElement.getTemplateId()).take(1).toObservable()
                    .map(new Function<PhotoPrintUser, Boolean>() {
                        public Boolean apply(PhotoPrintUser photoPrintUser) {
                            try {
                                PhotoPrintMaster tamplateDetailObjectOfSpecificSize = picsyDataBase.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(photoPrintUser.getSizeId());
                                // Take frame, position and background color from the template; failures are ignored
                                try {
                                    JsonParser parser = new JsonParser();
                                    JsonObject pageMaster = parser.parse(tamplateDetailObjectOfSpecificSize.getPagesDetail()).getAsJsonObject();
                                    // Gson's tree string is handed to org.json, which reads the
                                    // template's "p1" page, as deleteImage does.
                                    JSONObject masterAsJSON = new JSONObject(pageMaster + "").getJSONObject("p1");
                                    JSONArray masterObjects = masterAsJSON.getJSONArray("objects");
                                    // The frame id comes from the first object of the template's
                                    // first page, and left/top from that frame's insets. If the
                                    // frame is missing, getLeft throws and the empty catch skips
                                    // the rest, including the background colour, so the earlier
                                    // values remain.
                                    photoPrintElement.setFrameId(masterObjects.getJSONObject(0).getInt("frameId"));
                                    FrameDatum frameDatum = picsyDataBase.frameDao().getFrameDatum(photoPrintElement.getFrameId());
                                    photoPrintElement.setLeft((double) frameDatum.getLeft());
                                    photoPrintElement.setTop((double) frameDatum.getTop());
                                    photoPrintElement.setBackgroundColor(masterAsJSON.getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color").getString("fill"));
                                } catch (Exception e) {

                                }
                                // The write-back mirrors the uploaded branch. Because src, the
                                // sizes and the image id are now empty, the page becomes a
                                // placeholder.
                                JSONObject jsonObject = new JSONObject(photoPrintUser.getPagesDetail());
                                JSONObject pages = jsonObject.getJSONObject("pages");
                                Iterator<?> keys = pages.keys();

                                while (keys.hasNext()) {
                                    String key = (String) keys.next();
                                    if (key.equals(photoPrintElement.getPageKey())) {
                                        JSONArray objects = pages.getJSONObject(key).getJSONArray("objects");
                                        JSONObject placeholder = objects.getJSONObject(0);

                                        pages.getJSONObject(key)
                                                .getJSONObject("background")
                                                .getJSONObject("section")
                                                .getJSONObject("common")
                                                .getJSONObject("color")
                                                .put("fill", photoPrintElement.getBackgroundColor());
                                        placeholder.put("src", photoPrintElement.getSrc());
                                        placeholder.put("ew", photoPrintElement.getEw());
                                        placeholder.put("eh", photoPrintElement.getEh());
                                        placeholder.put("src", photoPrintElement.getSrc());
                                        placeholder.put("imageQuality", photoPrintElement.getImageQuality());
                                        placeholder.put("cropX", photoPrintElement.getCropX());
                                        placeholder.put("cropY", photoPrintElement.getCropY());
                                        placeholder.put("oriImageWidth", photoPrintElement.getOriImageWidth());
                                        placeholder.put("oriImageHeight", photoPrintElement.getOriImageHeight());
                                        placeholder.put("imageId", photoPrintElement.getImageId());
                                        placeholder.put("width", photoPrintElement.getWidth());
                                        placeholder.put("height", photoPrintElement.getHeight());
                                        placeholder.put("left", photoPrintElement.getLeft());
                                        placeholder.put("top", photoPrintElement.getTop());
                                        placeholder.put("scaleX", photoPrintElement.getScaleX());
                                        placeholder.put("scaleY", photoPrintElement.getScaleY());
                                        placeholder.put("frameId", photoPrintElement.getFrameId());
                                        placeholder.put("isGoogleImage", photoPrintElement.isGoogleImage());
                                        pages.getJSONObject(key).put("width", photoPrintElement.getUpperwaliW());
                                        pages.getJSONObject(key).put("height", photoPrintElement.getUpperwaliH());
                                        JSONObject masterColor = pages.getJSONObject(key).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color");
                                        masterColor.put("width", photoPrintElement.getUpperwaliW());
                                        masterColor.put("height", photoPrintElement.getUpperwaliH());

                                        if (TextUtils.isEmpty(photoPrintElement.getFilters())) {
                                            JSONArray emptyArray = new JSONArray();
                                            placeholder.put("filters", gson.toJson(new JsonParser().parse(emptyArray.toString()).getAsJsonArray()));
                                        } else {
                                            placeholder.put("filters", new JSONArray(photoPrintElement.getFilters()));
                                        }

                                        if (photoPrintElement.getFaceRect() != null) {
                                            JSONObject faceRectJSON = new JSONObject();
                                            faceRectJSON.put("left", photoPrintElement.getFaceRect().left);
                                            faceRectJSON.put("top", photoPrintElement.getFaceRect().top);
                                            faceRectJSON.put("right", photoPrintElement.getFaceRect().right);
                                            faceRectJSON.put("bottom", photoPrintElement.getFaceRect().bottom);
                                            placeholder.put("faceRect", faceRectJSON);
                                        }

                                        JsonObject pageObj = new JsonParser().parse(jsonObject.toString()).getAsJsonObject();
                                        photoPrintUser.setPagesDetail(gson.toJson(pageObj));
                                        break;
                                    }
                                }
                                picsyDataBase.userPhotoPrintDao().updateUserPrint(photoPrintUser.getPagesDetail(),
                                        jsonObject.getInt("noOfPrints"),
                                        photoPrintElement.getTemplateId(),
                                        CommonUtils.getCurrentDate());
                                return true;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                    });
        }
    }

    @Override
    public Observable<PhotoPrintElement> rotatePhotoPrint(PhotoPrintElement photoPrintElement) {
        return Observable.just(photoPrintElement)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<PhotoPrintElement, ObservableSource<Triplet<PhotoPrintElement, Double, Boolean>>>() {
                    @Override
                    public ObservableSource<Triplet<PhotoPrintElement, Double, Boolean>> apply(final PhotoPrintElement photoPrintElement) {
                        FrameDatum frameDatum = picsyDataBase.frameDao().getFrameDatum(photoPrintElement.getFrameId());
                        if (frameDatum == null) {
                            frameDatum = new FrameDatum(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // Width and height swap on rotation, so the frame insets are applied crosswise
                        double upperwaliW = photoPrintElement.getUpperwaliW();
                        // The insets are applied crosswise. With an outer box of 1200x1800 and 50
                        // on every side, eleW is 1800 minus 100, which is 1700, and eleH is 1200
                        // minus 100, which is 1100.
                        double eleH = photoPrintElement.getUpperwaliH();
                        double eleW = eleH - frameDatum.getLeft() - frameDatum.getRight();
                        eleH = upperwaliW - frameDatum.getTop() - frameDatum.getBottom();
                        Observable<PhotoPrintElement> photoPrintElementObservable
                                = sizeUpdateWithFrame(frameDatum, photoPrintElement, eleW, eleH,
                                picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(photoPrintElement.getTemplateId()).getPrdType(), photoPrintElement.getWrap().equals("image_wrap"));
                        return photoPrintElementObservable.flatMap(new Function<PhotoPrintElement, ObservableSource<Triplet<PhotoPrintElement, Double, Boolean>>>() {
                            @Override
                            public ObservableSource<Triplet<PhotoPrintElement, Double, Boolean>> apply(PhotoPrintElement photoPrintElement1) {
                                // eleW is passed along as the mask width for the quality check.
                                // The boolean slot is always false here.
                                return Observable.just(Triplet.with(photoPrintElement1, eleW, false));
                            }
                        });
                    }
                })
                .flatMap(new Function<Triplet<PhotoPrintElement, Double, Boolean>, ObservableSource<? extends PhotoPrintElement>>() {
                    @Override
                    public ObservableSource<? extends PhotoPrintElement> apply(Triplet<PhotoPrintElement, Double, Boolean> photoPrintElementDoubleBooleanTriplet) {

                        final PhotoPrintElement updatedPX = photoPrintElementDoubleBooleanTriplet.getValue0();
                        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(updatedPX.getTemplateId());


                        try {
                            JSONObject jsonObject = new JSONObject(photoPrintUser.getPagesDetail());

                            // The element's stored outer width and height are swapped after the
                            // refit. The page and its colour block are written with this swapped
                            // pair below.
                            double temp = updatedPX.getUpperwaliW();
                            updatedPX.setUpperwaliW(updatedPX.getUpperwaliH().doubleValue());
                            updatedPX.setUpperwaliH(temp);


                            JSONObject pages = jsonObject.getJSONObject("pages");
                            JSONArray objects = pages.getJSONObject(updatedPX.getPageKey()).getJSONArray("objects");
                            JSONObject placeholder = objects.getJSONObject(0);

                            placeholder.put("ew", updatedPX.getEw());
                            placeholder.put("eh", updatedPX.getEh());
                            placeholder.put("cropX", updatedPX.getCropX());
                            placeholder.put("cropY", updatedPX.getCropY());
                            placeholder.put("oriImageWidth", updatedPX.getOriImageWidth());
                            placeholder.put("oriImageHeight", updatedPX.getOriImageHeight());
                            placeholder.put("width", updatedPX.getWidth());
                            placeholder.put("height", updatedPX.getHeight());
                            placeholder.put("left", updatedPX.getLeft());
                            placeholder.put("top", updatedPX.getTop());
                            placeholder.put("scaleX", updatedPX.getScaleX());
                            placeholder.put("scaleY", updatedPX.getScaleY());
                            placeholder.put("frameId", updatedPX.getFrameId());

                            // Parsing the filters text throws JSONException when it is empty or
                            // not an array, which skips the rest of the write-back.
                            JSONArray filters = new JSONArray(updatedPX.getFilters());
                            placeholder.put("filters", filters);
                            double scaleFactor = updatedPX.getOriImageWidth() * updatedPX.getScaleX();
                            // The zoom argument works out to scaleX, as in the other quality
                            // calls. The mask width is eleW from the previous stage.
                            int imageQuality = checkImageQuality(updatedPX.getOriImageWidth().longValue(), photoPrintElementDoubleBooleanTriplet.getValue1(), (float) (scaleFactor / updatedPX.getOriImageWidth()), photoPrintUser.getPrdType(), updatedPX.getWidth(), photoPrintUser.getSizeId());

                            placeholder.put("imageQuality", imageQuality);

                            pages.getJSONObject(updatedPX.getPageKey()).put("width", updatedPX.getUpperwaliW());
                            pages.getJSONObject(updatedPX.getPageKey()).put("height", updatedPX.getUpperwaliH());
                            JSONObject masterColor = pages.getJSONObject(updatedPX.getPageKey()).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color");
                            masterColor.put("width", updatedPX.getUpperwaliW());
                            masterColor.put("height", updatedPX.getUpperwaliH());


                            updatedPX.setImageQuality(imageQuality);

                            photoPrintUser.setFrameId(updatedPX.getFrameId());

                            pages.getJSONObject(updatedPX.getPageKey()).
                                    getJSONObject("background").
                                    getJSONObject("section").
                                    getJSONObject("common").
                                    getJSONObject("color").
                                    put("fill", updatedPX.getBackgroundColor());

                            JsonObject pageObj = new JsonParser().parse(jsonObject.toString()).getAsJsonObject();
                            photoPrintUser.setPagesDetail(gson.toJson(pageObj));
                            picsyDataBase.userPhotoPrintDao().updateUserPrint(photoPrintUser.getPagesDetail(),
                                    jsonObject.getInt("noOfPrints"), updatedPX.getTemplateId(), CommonUtils.getCurrentDate());

                            return Observable.just(updatedPX);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                });
    }

    private List<PhotoPrintElement> getPhotoPrintListFromObject(JSONObject pagesData, long userPrintId, int printType) {
        // Builds elements from a server design. maskLeft and maskRight hold the top-level width
        // and height, read through toString so numeric strings also work. A JSONException anywhere
        // stops the loops, and the elements built so far are returned.
        List<PhotoPrintElement> photoPrintElementList = new ArrayList<>();
        try {
            JSONObject pagesObj = pagesData.getJSONObject("pages");
            double maskLeft = Double.parseDouble(pagesData.get("width").toString());
            double maskRight = Double.parseDouble(pagesData.get("height").toString());
            Iterator<String> keys = pagesObj.keys();
            while (keys.hasNext()) {
                String pageKey = keys.next();

                for (int i = 0; i < pagesObj.getJSONObject(pageKey).getJSONArray("objects").length(); i++) {
                    JSONObject page = pagesObj.getJSONObject(pageKey).getJSONArray("objects").getJSONObject(i);
                    PhotoPrintElement photoPrintElement = new PhotoPrintElement();
                    photoPrintElement.setSrc(page.getString("src"));
                    if (page.has("imageQuality")) {
                        photoPrintElement.setImageQuality(page.getInt("imageQuality"));
                    }
                    photoPrintElement.setCropX(page.getDouble("cropX"));
                    photoPrintElement.setCropY(page.getDouble("cropY"));
                    photoPrintElement.setMaskWidth(maskLeft);
                    photoPrintElement.setMaskHeight(maskRight);
                    photoPrintElement.setOriImageHeight(page.getDouble("oriImageHeight"));
                    photoPrintElement.setOriImageWidth(page.getDouble("oriImageWidth"));
                    photoPrintElement.setEh(page.getDouble("eh"));
                    photoPrintElement.setEw(page.getDouble("ew"));
                    photoPrintElement.setWidth(page.getDouble("width"));
                    photoPrintElement.setHeight(page.getDouble("height"));
                    photoPrintElement.setScaleX(page.getDouble("scaleX"));
                    photoPrintElement.setScaleY(page.getDouble("scaleY"));
                    photoPrintElement.setLeft(page.getDouble("left"));
                    photoPrintElement.setTop(page.getDouble("top"));
                    photoPrintElement.setImageId(page.getString("imageId"));

                    boolean isMaskPortrait = false;
                    // isMaskPortrait is true when the stored width is greater than the height.
                    if (maskLeft > maskRight) {
                        isMaskPortrait = true;
                    }

                    // Swap the mask dimensions when the image orientation differs from the mask's
                    if ((isMaskPortrait && photoPrintElement.getOriImageWidth() < photoPrintElement.getOriImageHeight())
                            || (!isMaskPortrait && photoPrintElement.getOriImageWidth() > photoPrintElement.getOriImageHeight())) {
                        double swap = maskLeft;
                        maskLeft = maskRight;
                        maskRight = swap;
                    }
                    // For printType 12 the outer box is the page's own size. For other types it is
                    // the object's width and height times their scale factors.
                    if (printType == 12) {
                        double pageWidtht = (pagesObj.getJSONObject(pageKey).getDouble("width"));
                        photoPrintElement.setUpperwaliH(pagesObj.getJSONObject(pageKey).getDouble("height"));
                        photoPrintElement.setUpperwaliW(pageWidtht);
                    } else {
                        photoPrintElement.setUpperwaliH(page.getDouble("height") * page.getDouble("scaleY"));
                        photoPrintElement.setUpperwaliW(page.getDouble("width") * page.getDouble("scaleX"));
                    }

                    if (page.has("wrap")) {
                        photoPrintElement.setWrap(page.getString("wrap"));
                    }
                    if (page.has("wrap_thickness")) {
                        photoPrintElement.setWrapThickness(page.getInt("wrap_thickness"));
                    }
                    // noOfPrints is required on every object. A missing value throws and ends
                    // parsing with the partial list.
                    photoPrintElement.setNoOfPrints(page.getInt("noOfPrints"));
                    if (page.has("filters")) {
                        photoPrintElement.setFilters(page.getString("filters"));
                        JSONArray json_array = new JSONArray(photoPrintElement.getFilters());
                        if (json_array.length() > 0) {
                            JSONObject json_object = (JSONObject) json_array.get(0);
                            photoPrintElement.setFilterName(json_object.getString("filterName"));
                        }
                    }
                    if (page.has("faceRect")) {
                        JSONObject jsonObject = new JSONObject(page.getString("faceRect"));
                        RectF faceRect = new RectF((float) jsonObject.getDouble("left"), (float) jsonObject.getDouble("top"), (float) jsonObject.getDouble("right"), (float) jsonObject.getDouble("bottom"));
                        photoPrintElement.setFaceRect(faceRect);
                    }
                    // Each element takes the fill colour of its page's background block, so
                    // elements on one page share a colour.
                    photoPrintElement.setBackgroundColor(pagesObj.getJSONObject(pageKey).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color").getString("fill"));
                    photoPrintElementList.add(photoPrintElement);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return photoPrintElementList;
    }

    @Override
    public Observable<Boolean> updateJson(final PhotoPrintElement photoPrintElement, final int printType) {
        Log.e("updateJson", "updateJson call");
        return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObjectObservable(photoPrintElement.getTemplateId())
                .take(1)
                .toObservable()
                .map(photoPrintUser -> {
                    try {
                        JSONObject photoPrintJsonObject = new JSONObject(photoPrintUser.getPagesDetail());
                        JSONObject pagesObj = photoPrintJsonObject.getJSONObject("pages");
                        Iterator<String> keys = pagesObj.keys();
                        while (keys.hasNext()) {
                            String pageKey = keys.next();
                            if (!pageKey.equals(photoPrintElement.getPageKey())) {
                                continue;
                            }
                            JSONObject page = pagesObj.getJSONObject(pageKey).getJSONArray("objects").getJSONObject(0);
                            JSONObject background = pagesObj.getJSONObject(pageKey).getJSONObject("background");
                            JSONObject backgroundSection = background.getJSONObject("section").getJSONObject("common").getJSONObject("color");
                            backgroundSection.put("fill", photoPrintElement.getBackgroundColor());
                            page.put("ew", photoPrintElement.getEw());
                            page.put("eh", photoPrintElement.getEh());
                            page.put("src", photoPrintElement.getSrc());
                            page.put("imageQuality", photoPrintElement.getImageQuality());
                            page.put("cropX", photoPrintElement.getCropX());
                            page.put("cropY", photoPrintElement.getCropY());
                            page.put("oriImageWidth", photoPrintElement.getOriImageWidth());
                            page.put("oriImageHeight", photoPrintElement.getOriImageHeight());
                            page.put("imageId", photoPrintElement.getImageId());
                            page.put("width", photoPrintElement.getWidth());
                            page.put("height", photoPrintElement.getHeight());
                            page.put("left", photoPrintElement.getLeft());
                            page.put("top", photoPrintElement.getTop());
                            page.put("scaleX", photoPrintElement.getScaleX());
                            page.put("scaleY", photoPrintElement.getScaleY());
                            page.put("frameId", photoPrintElement.getFrameId());
                            page.put("isGoogleImage", photoPrintElement.isGoogleImage());
                            pagesObj.getJSONObject(pageKey).put("width", photoPrintElement.getUpperwaliW());
                            pagesObj.getJSONObject(pageKey).put("height", photoPrintElement.getUpperwaliH());
                            backgroundSection.put("width", photoPrintElement.getUpperwaliW());
                            backgroundSection.put("height", photoPrintElement.getUpperwaliH());

                            if (TextUtils.isEmpty(photoPrintElement.getFilters())) {
                                JSONArray jsonarray = new JSONArray();
                                page.put("filters", gson.toJson(new JsonParser().parse(jsonarray.toString()).getAsJsonArray()));
                            } else {
                                page.put("filters", new JSONArray(photoPrintElement.getFilters()));
                            }
                            if (photoPrintElement.getFaceRect() != null) {
                                JSONObject faceRect = new JSONObject();
                                faceRect.put("left", photoPrintElement.getFaceRect().left);
                                faceRect.put("top", photoPrintElement.getFaceRect().top);
                                faceRect.put("right", photoPrintElement.getFaceRect().right);
                                faceRect.put("bottom", photoPrintElement.getFaceRect().bottom);
                                page.put("faceRect", faceRect);
                            } else {
                                page.remove("faceRect");
                            }
                            JsonElement mJsonElement = new JsonParser().parse(photoPrintJsonObject.toString());
                            JsonObject pagesDetailJsonObject = mJsonElement.getAsJsonObject();
                            photoPrintUser.setPagesDetail(gson.toJson(pagesDetailJsonObject));
                            break;
                        }
                        picsyDataBase.userPhotoPrintDao().updateUserPrint(photoPrintUser.getPagesDetail(), photoPrintJsonObject.getInt("noOfPrints"), photoPrintElement.getTemplateId(), CommonUtils.getCurrentDate());
                        return true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return false;
                    }
                }).doOnNext(aBoolean -> {
                    logPhotoPrintEditing(photoPrintElement.getTemplateId(), false, printType == 3, printType == 1, printType == 2, photoPrintElement.getWrapThickness());
                });
    }

    @Override
    public Observable<Boolean> updateJsonWithSizeAndWrap(final PhotoPrintElement photoPrintElement, final int printType, HashMap<String, String> selectedOptionsForEdit, HashMap<String, String> selectedWrapForEdit) {
        Log.e("updateJson", "updateJson call");
        return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObjectObservable(photoPrintElement.getTemplateId())
                .take(1)
                .toObservable()
                .map(photoPrintUser -> {
                    try {
                        JSONObject photoPrintJsonObject = new JSONObject(photoPrintUser.getPagesDetail());
                        JSONObject pagesObj = photoPrintJsonObject.getJSONObject("pages");
                        Iterator<String> keys = pagesObj.keys();
                        while (keys.hasNext()) {
                            String pageKey = keys.next();
                            if (!pageKey.equals(photoPrintElement.getPageKey())) {
                                continue;
                            }
                            JSONObject page = pagesObj.getJSONObject(pageKey).getJSONArray("objects").getJSONObject(0);
                            JSONObject background = pagesObj.getJSONObject(pageKey).getJSONObject("background");
                            JSONObject backgroundSection = background.getJSONObject("section").getJSONObject("common").getJSONObject("color");
                            backgroundSection.put("fill", photoPrintElement.getBackgroundColor());
                            page.put("ew", photoPrintElement.getEw());
                            page.put("eh", photoPrintElement.getEh());
                            page.put("src", photoPrintElement.getSrc());
                            page.put("imageQuality", photoPrintElement.getImageQuality());
                            page.put("cropX", photoPrintElement.getCropX());
                            page.put("cropY", photoPrintElement.getCropY());
                            page.put("oriImageWidth", photoPrintElement.getOriImageWidth());
                            page.put("oriImageHeight", photoPrintElement.getOriImageHeight());
                            page.put("imageId", photoPrintElement.getImageId());
                            page.put("width", photoPrintElement.getWidth());
                            page.put("height", photoPrintElement.getHeight());
                            page.put("left", photoPrintElement.getLeft());
                            page.put("top", photoPrintElement.getTop());
                            page.put("scaleX", photoPrintElement.getScaleX());
                            page.put("scaleY", photoPrintElement.getScaleY());
                            page.put("frameId", photoPrintElement.getFrameId());
                            page.put("isGoogleImage", photoPrintElement.isGoogleImage());
                            page.put("wrap", photoPrintElement.getWrap());
                            page.put("wrap_thickness", photoPrintElement.getWrapThickness());
                            pagesObj.getJSONObject(pageKey).put("width", photoPrintElement.getUpperwaliW());
                            pagesObj.getJSONObject(pageKey).put("height", photoPrintElement.getUpperwaliH());
                            backgroundSection.put("width", photoPrintElement.getUpperwaliW());
                            backgroundSection.put("height", photoPrintElement.getUpperwaliH());

                            if (TextUtils.isEmpty(photoPrintElement.getFilters())) {
                                JSONArray jsonarray = new JSONArray();
                                page.put("filters", gson.toJson(new JsonParser().parse(jsonarray.toString()).getAsJsonArray()));
                            } else {
                                page.put("filters", new JSONArray(photoPrintElement.getFilters()));
                            }
                            if (photoPrintElement.getFaceRect() != null) {
                                JSONObject faceRect = new JSONObject();
                                faceRect.put("left", photoPrintElement.getFaceRect().left);
                                faceRect.put("top", photoPrintElement.getFaceRect().top);
                                faceRect.put("right", photoPrintElement.getFaceRect().right);
                                faceRect.put("bottom", photoPrintElement.getFaceRect().bottom);
                                page.put("faceRect", faceRect);
                            } else {
                                page.remove("faceRect");
                            }
                            JsonElement mJsonElement = new JsonParser().parse(photoPrintJsonObject.toString());
                            JsonObject pagesDetailJsonObject = mJsonElement.getAsJsonObject();
                            photoPrintUser.setPagesDetail(gson.toJson(pagesDetailJsonObject));
                            break;
                        }
                        picsyDataBase.userPhotoPrintDao().updateUserPrint(photoPrintUser.getPagesDetail(), photoPrintJsonObject.getInt("noOfPrints"), photoPrintElement.getTemplateId(), CommonUtils.getCurrentDate());
                        PhotoPrintMaster detail = picsyDataBase.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(photoPrintUser.getSizeId());
                        ProductSize productSize = fetchSelectedSize(photoPrintUser.getSizeId());
                        photoPrintUser.setModifiedOn(CommonUtils.getCurrentDate());
                        photoPrintUser.setSizeTitle(productSize.getSizeShortLabel());
                        // The row's width and height follow the element's outer box. A landscape
                        // element on a portrait master, or a portrait element on a landscape
                        // master, swaps the master's sides. Otherwise the master's sides are kept.
                        // Equal outer sides keep them as well.
                        if (photoPrintElement.getUpperwaliW() > photoPrintElement.getUpperwaliH() && detail.getWidth() < detail.getHeight()) {
                            photoPrintUser.setWidth(detail.getHeight());
                            photoPrintUser.setHeight(detail.getWidth());


                        } else if (photoPrintElement.getUpperwaliW() < photoPrintElement.getUpperwaliH() && detail.getWidth() > detail.getHeight()) {
                            photoPrintUser.setWidth(detail.getHeight());
                            photoPrintUser.setHeight(detail.getWidth());
                        } else {


                            photoPrintUser.setWidth(detail.getWidth());
                            photoPrintUser.setHeight(detail.getHeight());

                        }

                        photoPrintJsonObject.put("width", photoPrintUser.getWidth());
                        photoPrintJsonObject.put("height", photoPrintUser.getHeight());

                        JsonElement mJsonElement = new JsonParser().parse(photoPrintJsonObject.toString());
                        JsonObject pagesDetailJsonObject = mJsonElement.getAsJsonObject();
                        photoPrintUser.setPagesDetail(gson.toJson(pagesDetailJsonObject));
                        // Orientation compares the outer sides after truncating them to whole
                        // numbers. For example, 1800.7 against 1800.2 becomes 1800 against 1800,
                        // which gives "S". 1800 against 1200 gives "L", and the reverse gives "P".
                        photoPrintUser.setOrientation(photoPrintElement.getUpperwaliW().longValue() > photoPrintElement.getUpperwaliH().longValue() ? "L" : photoPrintElement.getUpperwaliW().longValue() == photoPrintElement.getUpperwaliH().longValue() ? "S" : "P");
                        // An empty map leaves the stored options as they were, instead of clearing
                        // them.
                        if (!selectedOptionsForEdit.isEmpty()) {
                            photoPrintUser.setOptions(gson.toJson(selectedOptionsForEdit));
                        }

                        picsyDataBase.userPhotoPrintDao().insert(photoPrintUser);
                        return true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return false;
                    }
                }).doOnNext(aBoolean -> {
                    logPhotoPrintEditing(photoPrintElement.getTemplateId(), false, printType == 3, printType == 1, printType == 2, photoPrintElement.getWrapThickness());
                });
    }

    @Override
    public Observable<Quartet<Integer, Integer, Integer, Integer>> updateNoOfPrints(List<PhotoPrintElement> photoPrintElementList, long photoPrintId, String pageKey, int updatingNoOfPrints) {
        return Observable.just(1)
                .flatMap(integer -> picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObjectObservable(photoPrintId)
                        .take(1)
                        .toObservable())
                .flatMap(photoPrintUser -> {
                    try {
                        JSONObject photoPrintJsonObject = new JSONObject(photoPrintUser.getPagesDetail());
                        JSONObject pagesObj = photoPrintJsonObject.getJSONObject("pages");
                        JSONObject page;
                        int wrapThickness = 0;
                        int previousNoOfPrints = 0;
                        Iterator<String> keys = pagesObj.keys();
                        while (keys.hasNext()) {
                            String pageKeys = keys.next();
                            if (!pageKeys.equals(pageKey)) {
                                continue;
                            }
                            page = pagesObj.getJSONObject(pageKeys).getJSONArray("objects").getJSONObject(0);
                            // wrap_thickness is read only for logging, and 0 is used when it is
                            // absent.
                            if (pagesObj.getJSONObject(pageKeys).getJSONArray("objects").getJSONObject(0).has("wrap_thickness")) {
                                wrapThickness = pagesObj.getJSONObject(pageKeys).getJSONArray("objects").getJSONObject(0).getInt("wrap_thickness");
                            }
                            previousNoOfPrints = page.getInt("noOfPrints");
                            page.put("noOfPrints", updatingNoOfPrints);
                            JsonElement mJsonElement = new JsonParser().parse(photoPrintJsonObject.toString());
                            JsonObject pagesDetailJsonObject = mJsonElement.getAsJsonObject();
                            photoPrintUser.setPagesDetail(gson.toJson(pagesDetailJsonObject));
                            break;
                        }

                        int updatedPhotoNoOfPrints = updatingNoOfPrints - previousNoOfPrints;
                        updatedPhotoNoOfPrints += photoPrintJsonObject.getInt("noOfPrints");
                        photoPrintJsonObject.put("noOfPrints", updatedPhotoNoOfPrints);
                        JsonElement mJsonElement = new JsonParser().parse(photoPrintJsonObject.toString());
                        JsonObject photoPrintJsonModel = mJsonElement.getAsJsonObject();
                        photoPrintUser.setPagesDetail(gson.toJson(photoPrintJsonModel));


                        // This runs before updateUserPrint, so it gets the stored total through
                        // photoPrintUser.getNoOfPrints() and the new total through
                        // updatedPhotoNoOfPrints.
                        logPhotoPrintComplete(photoPrintUser.getNoOfPrints(), (updatedPhotoNoOfPrints), photoPrintId, wrapThickness);
                        picsyDataBase.userPhotoPrintDao().updateUserPrint(photoPrintUser.getPagesDetail(), updatedPhotoNoOfPrints, photoPrintId, CommonUtils.getCurrentDate());
                        // The row stream keeps watching the table, but Observable.just supplies a
                        // single value, so zip emits one pair and then completes.
                        return Observable.zip(
                                picsyDataBase.userPhotoPrintDao()
                                        .getUserPhotoPrintByIdObjectObservable(photoPrintId)
                                        .toObservable(),
                                Observable.just(updatedPhotoNoOfPrints),
                                Pair::create);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                })
                .flatMap(photoPrintUserNoOfPrints -> {
                    // The price is computed from the row's size and the new total. For example, 13
                    // prints at 4 per sheet, with a minimum of 1 sheet and a base price of 100,
                    // give 4 sheets, 16 slots and a price of 400.
                    Triplet<Integer, Integer, Integer> iTriplet = calculatePhotoPrintPrice(photoPrintUserNoOfPrints.first.getSizeId(), photoPrintUserNoOfPrints.second);
                    return Observable.just(Quartet.with(photoPrintUserNoOfPrints.second, iTriplet.getValue1(), iTriplet.getValue2(), iTriplet.getValue0()));
                })
                .doOnNext(data -> {
                    // photoPrintElementList supplies only the template id and wrap thickness for
                    // this log, taken from its first entry.
                    logPhotoPrintEditing(photoPrintElementList.get(0).getTemplateId(), false, false, false, false, photoPrintElementList.get(0).getWrapThickness());
                });
    }

    @Override
    public Observable<Quartet<Integer, Integer, Integer, Integer>> deleteImage(int indexPosition, String pageKey, long photoPrintId) {

        return Observable.just(1)
                .flatMap(integer -> picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObjectObservable(photoPrintId)
                        .take(1)
                        .toObservable())
                .flatMap(photoPrintUser -> {
                    try {
                        JSONObject photoPrintJsonObject = new JSONObject(photoPrintUser.getPagesDetail());
                        JSONObject pagesObj = photoPrintJsonObject.getJSONObject("pages");
                        JSONObject page;
                        int wrapThickness = 0;
                        int previousNoOfPrints = 0;
                        Iterator<String> keys = pagesObj.keys();
                        while (keys.hasNext()) {
                            String pageKeys = keys.next();
                            if (!pageKeys.equals(pageKey)) {
                                continue;
                            }
                            page = pagesObj.getJSONObject(pageKeys).getJSONArray("objects").getJSONObject(0);
                            if (page.has("wrap_thickness")) {
                                wrapThickness = page.getInt("wrap_thickness");
                            }
                            previousNoOfPrints = page.getInt("noOfPrints");
                            // The page is removed by pageKey. The keys iterator is abandoned right
                            // after by the break, so it is not advanced again after the removal.
                            pagesObj.remove(pageKey);
                            break;
                        }
                        int updatedPhotoNoOfPrints = 0;
                        // The top-level total is changed only when pages remain. With no pages
                        // left, the whole detail is replaced by an empty string instead.
                        if (pagesObj.length() > 0) {
                            updatedPhotoNoOfPrints = photoPrintJsonObject.getInt("noOfPrints") - previousNoOfPrints;
                            photoPrintJsonObject.put("noOfPrints", updatedPhotoNoOfPrints);
                            JsonElement mJsonElement = new JsonParser().parse(photoPrintJsonObject.toString());
                            JsonObject photoPrintJsonModel = mJsonElement.getAsJsonObject();
                            photoPrintUser.setPagesDetail(gson.toJson(photoPrintJsonModel));
                        } else {
                            photoPrintUser.setPagesDetail("");
                        }

                        logPhotoPrintComplete(photoPrintUser.getNoOfPrints(), (updatedPhotoNoOfPrints), photoPrintId, wrapThickness);
                        picsyDataBase.userPhotoPrintDao().updateUserPrint(photoPrintUser.getPagesDetail(), updatedPhotoNoOfPrints, photoPrintId, CommonUtils.getCurrentDate());
                        logPhotoPrintEditing(photoPrintId, false, false, false, false, wrapThickness);
                        // An empty detail means the design no longer has any image, so both stored
                        // thumbnail images are blanked as well.
                        if (TextUtils.isEmpty(photoPrintUser.getPagesDetail())) {
                            picsyDataBase.userPhotoPrintDao().updateLargeThumbImage(photoPrintId, CommonUtils.getCurrentDate(), "", "");
                        }

                        return Observable.zip(
                                picsyDataBase.userPhotoPrintDao()
                                        .getUserPhotoPrintByIdObjectObservable(photoPrintId)
                                        .toObservable(),
                                Observable.just(updatedPhotoNoOfPrints),
                                Pair::create);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                })
                .flatMap(photoPrintUserNoOfPrints -> {
                    Triplet<Integer, Integer, Integer> iTriplet = calculatePhotoPrintPrice(photoPrintUserNoOfPrints.first.getSizeId(), photoPrintUserNoOfPrints.second);
                    return Observable.just(Quartet.with(photoPrintUserNoOfPrints.second, iTriplet.getValue1(), iTriplet.getValue2(), iTriplet.getValue0()));
                });
    }

    @Override
    public Observable<PhotoPrintElement> frameUpdated(FrameDatum frameDatum,
                                                      PhotoPrintElement photoPrintElement,
                                                      long perInchesValue) {
        FrameDatum mFrameDatum;
        if (frameDatum == null) {
            mFrameDatum = new FrameDatum(0.0f, 0.0f, 0.0f, 0.0f);
        } else {
            mFrameDatum = frameDatum;
        }
        Log.e("frameUpdated", "frameUpdated start");
        return Observable.just(Pair.create(mFrameDatum, photoPrintElement))
                .flatMap(framePair -> {
                    FrameDatum frameData = framePair.first;
                    PhotoPrintElement pEle = framePair.second;
                    // The zoom ratio divides the element's stored image height by its visible
                    // height (the scaleY factors cancel). For example, eh 4000 over height 2000
                    // gives 2. When isWiden is false, the width ratio is used instead.
                    double imageQuality = (pEle.getEh() * pEle.getScaleY()) /
                            (pEle.getHeight() * pEle.getScaleY());
                    double tempuW = pEle.getUpperwaliW() -
                            frameData.getLeft() - frameData.getRight();
                    double tempuH = pEle.getUpperwaliH() -
                            frameData.getTop() - frameData.getBottom();
                    double neweW = pEle.getUpperwaliW() -
                            pEle.getLeft() - pEle.getLeft();
                    double neweH = pEle.getUpperwaliH() -
                            pEle.getTop() - pEle.getTop();
                    double scaleTofitFrame;
                    double tempOriImageWidth = pEle.getOriImageWidth();
                    double tempOriImageHeight = pEle.getOriImageHeight();
                    boolean isWiden = (tempOriImageWidth < tempOriImageHeight) ?
                            (((neweW / tempOriImageWidth) * tempOriImageHeight) < neweH) :
                            !(((neweH / tempOriImageHeight) * tempOriImageWidth) < neweW);

                    if (!isWiden){
                        imageQuality = (pEle.getEw() * pEle.getScaleX()) /
                                (pEle.getWidth() * pEle.getScaleX());
                    }

                    // Cover fit. A portrait image is first scaled by the hole width and, if it
                    // then falls short of the hole height, by the height instead. A landscape
                    // image starts from the height. For a 1000x1500 hole and a 3000x4000 image,
                    // 1000 divided by 3000 is 0.333, and 0.333 times 4000 is 1333, which is less
                    // than 1500. The scale therefore becomes 1500 divided by 4000, which is 0.375.
                    if (tempOriImageWidth < tempOriImageHeight) {
                        scaleTofitFrame = (tempuW / tempOriImageWidth);
                        if ((scaleTofitFrame * tempOriImageHeight) < tempuH) {
                            scaleTofitFrame = (tempuH / tempOriImageHeight);
                        }
                    } else {
                        scaleTofitFrame = (tempuH / tempOriImageHeight);
                        if ((scaleTofitFrame * tempOriImageWidth) < tempuW) {
                            scaleTofitFrame = (tempuW / tempOriImageWidth);
                        }
                    }

                    // These are the hole's sides in image pixels, divided by the zoom ratio. With
                    // the 0.375 scale and a ratio of 1, the visible window is 2666.7 by 4000.
                    double width = tempuW / scaleTofitFrame;
                    double height = tempuH / scaleTofitFrame;

                    double tempEleW = width / imageQuality;
                    double tempEleH = height / imageQuality;
                    // dx and dy are half the change in the window's size. Adding them to the crop
                    // keeps the window centred on the same point of the image.
                    double cX = (pEle.getCropX() + pEle.getWidth()) / 2.0;
                    double cx0 = (pEle.getCropX() + tempEleW) / 2.0;
                    double cY = (pEle.getCropY() + pEle.getHeight()) / 2.0;
                    double cy0 = (pEle.getCropY() + tempEleH) / 2.0;
                    double dx = cX - cx0;
                    double dy = cY - cy0;
                    double mOriImageWidth = pEle.getOriImageWidth() - pEle.getCropX();
                    double mOriImageHeight = pEle.getOriImageHeight() - pEle.getCropY();
                    double mCorptX = 0.0, mCorptY = 0.0;
                    // If the shifted window would run past the image's right or bottom edge, the
                    // crop is moved back by the overflow. Negative crops are then clamped to 0
                    // further down.
                    if ((mOriImageWidth - dx) > pEle.getWidth()) {
                        mCorptX = pEle.getCropX() + dx;
                    } else {
                        float v = Math.abs((float) (mOriImageWidth - pEle.getWidth()));
                        mCorptX = pEle.getCropX() - v;
                    }

                    if ((mOriImageHeight - dy) > pEle.getHeight()) {
                        mCorptY = pEle.getCropY() + dy;
                    } else {
                        float v = Math.abs((float) (mOriImageHeight - pEle.getHeight()));
                        mCorptY = pEle.getCropY() - v;
                    }


                    if (mCorptY < 0.0) {
                        mCorptY = 0.0;
                    }

                    // The new scale maps the image window onto the hole. For example, 1000 divided
                    // by 2666.7 gives 0.375.
                    double scaleX1 = tempuW / tempEleW;
                    double scaleY1 = tempuH / tempEleH;

                    if (mCorptX < 0.0) {
                        mCorptX = 0.0;
                    }

                    pEle.setCropX(mCorptX);
                    pEle.setCropY(mCorptY);
                    pEle.setWidth(tempEleW);
                    pEle.setHeight(tempEleH);
                    pEle.setScaleX(scaleX1);
                    pEle.setScaleY(scaleY1);
                    // left and top become the frame's insets, so the image starts inside the frame
                    // border.
                    pEle.setLeft((double) frameData.getLeft());
                    pEle.setTop((double) frameData.getTop());

                    pEle.setFrameId(frameData.getF_id());

                    double finalOriginalImageWidth =
                            pEle.getOriImageWidth()*pEle.getScaleX();

                    pEle.setImageQuality(checkImageQuality(pEle.getOriImageWidth().longValue(),
                            tempuW, (float) (finalOriginalImageWidth / pEle.getOriImageWidth()),
                            12, tempEleW, perInchesValue));
                    Log.e("frameUpdated", "frameUpdated return");
                    return Observable.just(pEle);
                });
    }

    /**
     * Emits one list, holding everything the save call emits, once that stream completes.
     * productType wraps if it falls outside int range.
     */
    @Override
    public Observable<List<String>> callPostApiToUpdatePageDetail(long templateOrProductId,
                                                                  long productType) {
        // Runs saveTemplateInfoToTransactionTable for this id and gathers everything it emits into
        // one list.
        return Observable.just(templateOrProductId)
                .flatMap(it -> saveTemplateInfoToTransactionTable(templateOrProductId, (int) productType))
                .toList()
                .toObservable();
    }

    /**
     * Refits an element into a new hole of uppeWaliValue by uppeHaliValue. mTemplateIndex is the
     * product type passed to CommonUtils.isWrappingNeeded, and isFirstPopUpCalled is the
     * image-wrap flag. When wrapping applies, the image must cover the hole plus twice the wrap
     * thickness, and the crop stays at least one wrap thickness (in image pixels) away from every
     * image edge. The element is changed in place and emitted. If it has a face rectangle, the
     * crop is then recentred on the face.
     */
    private Observable<PhotoPrintElement> sizeUpdateWithFrame(FrameDatum
                                                                      frameDatum, PhotoPrintElement
                                                                      photoPrintElement, double
                                                                      uppeWaliValue, double
                                                                      uppeHaliValue, int
                                                                      mTemplateIndex, boolean
                                                                      isFirstPopUpCalled) {
        Log.e("frameUpdated", "frameUpdated start");
        return Observable.just(Pair.create(frameDatum, photoPrintElement))
                .flatMap(framePair -> {
                    FrameDatum frameData = framePair.first;
                    PhotoPrintElement pEle = framePair.second;
                    // The zoom ratio compares stored image size with visible size. With image wrap
                    // it adds twice the wrap thickness to the visible side. isWiden then chooses
                    // between the height ratio and the width ratio.
                    double imageQuality = (pEle.getEh() * pEle.getScaleY()) /
                            (pEle.getHeight() * pEle.getScaleY());

                    if(CommonUtils.isWrappingNeeded(mTemplateIndex) && pEle.getWrap().equals("image_wrap")){
                        imageQuality = (pEle.getEh() * pEle.getScaleY()) /
                                ((pEle.getHeight() * pEle.getScaleY())+(pEle.getWrapThickness()*2));
                    }

                    double tempuW = pEle.getUpperwaliW() - frameData.getLeft
                            () - frameData.getRight();
                    double tempuH = pEle.getUpperwaliH() - frameData.getTop
                            () - frameData.getBottom();
                    double tempOriImageWidth = pEle.getOriImageWidth();
                    double tempOriImageHeight = pEle.getOriImageHeight();

                    boolean isWiden = (tempOriImageWidth < tempOriImageHeight) ?
                            ((tempuW / tempOriImageWidth) * tempOriImageHeight) < tempuH :
                            !((tempuH / tempOriImageHeight) * tempOriImageWidth < tempuW);

                    if (!isWiden){
                        imageQuality = (pEle.getEw() * pEle.getScaleX()) /
                                (pEle.getWidth() * pEle.getScaleX());
                        if(CommonUtils.isWrappingNeeded(mTemplateIndex) && pEle.getWrap().equals("image_wrap")){
                            imageQuality = (pEle.getEw() * pEle.getScaleX()) /
                                    ((pEle.getWidth() * pEle.getScaleX())+(pEle.getWrapThickness()*2));
                        }
                    }

                    // The ratio never drops below 1, so the refit never zooms out past a plain
                    // cover fit.
                    if (imageQuality < 1) {
                        imageQuality = 1;
                    }

                    double scaleTofitFrame;
                    double width = 0.0;
                    double height = 0.0;

                    // With wrapping, the fit area grows by twice the thickness on each axis. For
                    // example, a 1200x800 hole with a thickness of 30 becomes 1260x860.
                    if(CommonUtils.isWrappingNeeded(mTemplateIndex)&&isFirstPopUpCalled){
                         width = uppeWaliValue+((double) pEle.getWrapThickness()*2);
                         height = uppeHaliValue+((double) pEle.getWrapThickness()*2);
                    }else{
                         width = uppeWaliValue;
                         height = uppeHaliValue;
                    }


                    // Cover fit. For a 4000x3000 image in a 1260x860 area, 860 divided by 3000 is
                    // 0.2867, and 0.2867 times 4000 is 1146.7, which is less than 1260. The scale
                    // therefore becomes 1260 divided by 4000, which is 0.315.
                    if (tempOriImageWidth < tempOriImageHeight) {
                        scaleTofitFrame = (width / tempOriImageWidth);
                        if ((scaleTofitFrame * tempOriImageHeight) < height) {
                            scaleTofitFrame = (height / tempOriImageHeight);
                        }
                    } else {
                        scaleTofitFrame = (height / tempOriImageHeight);
                        if ((scaleTofitFrame * tempOriImageWidth) < width) {
                            scaleTofitFrame = (width / tempOriImageWidth);
                        }
                    }

                    // The window covers only the hole, not the wrap margin. For example, 1200
                    // divided by 0.315 is 3809.5 and 800 divided by 0.315 is 2539.7, with a ratio
                    // of 1.
                    double tempEleW = (uppeWaliValue / scaleTofitFrame) / imageQuality;
                    double tempEleH = (uppeHaliValue / scaleTofitFrame) / imageQuality;

                    // cX and cY are the centre of the old window. cx0 and cy0 are the new window's
                    // top-left corner, centred on that same point and clamped at 0. For example,
                    // an old window starting at 0 with width 4000 has its centre at 2000, and a
                    // new width of 3809.5 starts at 95.2.
                    double cX = ((pEle.getWidth() + pEle.getCropX()) + pEle.getCropX()) / 2.0;
                    double eW = pEle.getEw();
                    double cY = ((pEle.getHeight() + pEle.getCropY()) + pEle.getCropY()) / 2.0;
                    double eH = pEle.getEh();

                    double cx0 = (cX *2 - tempEleW)/2.0;
                    double cy0 = (cY *2 - tempEleH  )/2.0;


                    if(cx0<0.0){
                        cx0 =0.0;
                    }

                    if(cy0<0.0){
                        cy0 =0.0;
                    }


                    double mOriImageWidth = pEle.getOriImageWidth() - cx0;
                    double mOriImageHeight = pEle.getOriImageHeight() - cy0;

                    double mCorptX = cx0, mCorptY = cy0;
                    // If the window would pass the right or bottom edge, it is moved back by the
                    // amount of overflow.
                    if (!(mOriImageWidth > tempEleW)) {
                        float v = Math.abs((float) (mOriImageWidth - tempEleW));
                        mCorptX = cx0 - v;
                    }

                    if (!(mOriImageHeight > tempEleH)) {
                        float v = Math.abs((float) (mOriImageHeight - tempEleH));
                        mCorptY = cy0 - v;
                    }
                    // The new scale maps the window onto the hole. For example, 1200 divided by
                    // 3809.5 is 0.315.
                    double scaleX1 = (uppeWaliValue / tempEleW);
                    double scaleY1 = (uppeHaliValue / tempEleH);

                    double wraptk =0.0;

                    if(CommonUtils.isWrappingNeeded(mTemplateIndex)&&isFirstPopUpCalled){
                        // The wrap thickness is converted to image pixels. For example, 30 divided
                        // by 0.315 is 95.2, and the crop keeps at least that distance from every
                        // image edge.
                        wraptk = (pEle.getWrapThickness()/scaleX1);
                    }

                    // keep the crop at least the wrap thickness away from every image edge
                    if (mCorptX < wraptk) {
                        mCorptX = 0.0+wraptk;
                    }

                    if (mCorptY < wraptk) {
                        mCorptY = 0.0+wraptk;
                    }

                    // On the right and bottom, the window is moved back until at least wraptk of
                    // the image remains beyond it. If it does not fit on both sides, this later
                    // correction takes priority over the left and top clamp.
                    if ((pEle.getOriImageWidth() - (mCorptX + tempEleW) < wraptk)) {
                        float v = (float) (wraptk - ((pEle.getOriImageWidth()) - (mCorptX + tempEleW)));
                        mCorptX = mCorptX - v;
                    }

                    if ((pEle.getOriImageHeight() - (mCorptY + tempEleH) < wraptk)) {
                        float v = (float) (wraptk - ((pEle.getOriImageHeight()) - (mCorptY + tempEleH)));
                        mCorptY = mCorptY - v;
                    }


                    pEle.setCropX(mCorptX);
                    pEle.setCropY(mCorptY);
                    pEle.setWidth(tempEleW);
                    pEle.setHeight(tempEleH);
                    pEle.setScaleX(scaleX1);
                    pEle.setScaleY(scaleY1);
                    // The element now records the hole as its outer box, and the frame's insets as
                    // its position and frame id.
                    pEle.setUpperwaliH(uppeHaliValue);
                    pEle.setUpperwaliW(uppeWaliValue);
                    pEle.setLeft((double) frameData.getLeft());
                    pEle.setTop((double) frameData.getTop());
                    pEle.setFrameId(frameData.getF_id());

                    if (pEle.getFaceRect() != null) {
                        fitAccordingToRect(pEle,mTemplateIndex,isFirstPopUpCalled);
                    }

                    Log.e("frameUpdated", "frameUpdated return");
                    return Observable.just(pEle);
                });
    }

    /**
     * Shifts an element's crop so the face rectangle sits as close as possible to the middle of
     * the visible area. The work happens in view pixels, which are image pixels times scale, and
     * the result is converted back at the end. The shift is attempted only when the image is
     * already cropped on at least one axis. With image wrap, the wrap thickness is used as a
     * negative limit so the wrap margin is kept.
     */
    private void fitAccordingToRect(PhotoPrintElement pEle, int mTemplateIndex,boolean isFirstPopUpCalled) {
        RectF mFaceRect = pEle.getFaceRect();
        RectF temp = new RectF((float) (mFaceRect.left * pEle.getScaleX()),
                (float) (mFaceRect.top * pEle.getScaleX()),
                (float) (mFaceRect.right * pEle.getScaleX()),
                (float) (mFaceRect.bottom * pEle.getScaleY()));

        // The view-space crop offsets are negative. For example, a crop of 100 image pixels at
        // scale 0.3 gives -30.
        double ImageViewcropX = -(pEle.getCropX() * pEle.getScaleX());
        double ImageViewcropY = -(pEle.getCropY() * pEle.getScaleY());
        double mImageViewBottom = pEle.getOriImageHeight() * pEle.getScaleY();
        double mImageViewRight = pEle.getOriImageWidth() * pEle.getScaleX() + ImageViewcropX;
        mImageViewBottom += ImageViewcropY;
        double mImageViewWidth = pEle.getWidth() * pEle.getScaleX();
        double mImageViewHeight = pEle.getHeight() * pEle.getScaleY();

        if (ImageViewcropX < 0 || ImageViewcropY < 0) {
            float left = (float) Math.abs(ImageViewcropX);
            float top = (float) Math.abs(ImageViewcropY);

            int wrapThickness = 0;
            if (CommonUtils.isWrappingNeeded(mTemplateIndex) && isFirstPopUpCalled) {
                wrapThickness = -pEle.getWrapThickness();
            }

            RectF temp2 = new RectF(left, top, (float) mImageViewWidth + left, (float) mImageViewHeight + top);

            // shift the crop so the face centre lines up with the visible area's centre
            double zX = temp.centerX() - temp2.centerX();
            double zY = temp.centerY() - temp2.centerY();

            double cropXBeforeShift = ImageViewcropX;
            ImageViewcropX = ImageViewcropX - zX;

            if (ImageViewcropX < wrapThickness) {
                if (!(mImageViewRight - zX > mImageViewWidth + Math.abs(wrapThickness))) {
                    float v = Math.abs((float) (mImageViewRight - mImageViewWidth + wrapThickness));
                    ImageViewcropX = cropXBeforeShift - v;
                }
            } else {
                float v = (float) (cropXBeforeShift +
                        Math.abs(wrapThickness));
                ImageViewcropX = cropXBeforeShift - v;
            }

            double cropYBeforeShift = ImageViewcropY;
            ImageViewcropY = ImageViewcropY - zY;

            if (ImageViewcropY < wrapThickness) {
                if (!(mImageViewBottom - zY > mImageViewHeight + Math.abs(wrapThickness))) {
                    float v = Math.abs((float) (mImageViewBottom - mImageViewHeight +
                            wrapThickness));
                    ImageViewcropY = cropYBeforeShift - v;
                }
            } else {
                float v = (float) (cropYBeforeShift +
                        Math.abs(wrapThickness));
                ImageViewcropY = cropYBeforeShift - v;
            }
        }

        // The offsets become positive again and are divided by the scale. For example, -30 at
        // scale 0.3 gives back a crop of 100 image pixels.
        ImageViewcropY = Math.abs(ImageViewcropY);
        ImageViewcropX = Math.abs(ImageViewcropX);
        pEle.setCropY(ImageViewcropY / pEle.getScaleY());
        pEle.setCropX(ImageViewcropX / pEle.getScaleX());
    }

    /**
     * Cuts a rounded rectangle out of bm and scales it, without filtering, to a size of right
     * minus newWidth by bottom minus newHeight. Bitmap.createBitmap throws
     * IllegalArgumentException if the rectangle extends outside bm.
     */
    public Bitmap getResizedBitmap(Bitmap bm, double x, double y, double width, double height, double
            newWidth, double newHeight, double right,double bottom) {

        new Matrix();
        Bitmap createBitmap = Bitmap.createBitmap(bm, (int)Math.round(x),
                (int)Math.round(y), (int)Math.round(width), (int)Math.round(height));
        return Bitmap.createScaledBitmap(createBitmap, (int) (right - newWidth), (int) (bottom - newHeight), false);
    }

    @Override
    public void saveTemplateDetailRemote(long uid) {
        BookEditingTransaction transactionDetailFromId = localBooKEditingTransaction.getTransactionDetailFromId(uid);
        Observable.just(transactionDetailFromId)
                .flatMap(bookEditingTransaction -> {
                    try {
                        JSONObject jsonObject = new JSONObject(transactionDetailFromId.getTemplateData());
                        JSONObject pages = jsonObject.getJSONObject("pages");
                        JSONObject jsonPage = jsonObject.getJSONObject("pages");
                        Iterator<String> keys = pages.keys();
                        double cropWidth = jsonObject.getDouble("width");
                        double cropHeight = jsonObject.getDouble("height");

                        Bitmap bitmap = null;
                        // Only the first page in iteration order is used for the preview. A design
                        // with no pages falls through and returns null from this stage.
                        if (keys.hasNext()) {
                            String key = keys.next();
                            JSONObject pageValues = pages.getJSONObject(key);
                            JSONArray objects = pageValues.getJSONArray("objects");
                            JSONObject jsonObject1 = objects.getJSONObject(0);
                            String src = jsonObject1.getString("src");
                            double cropX = jsonObject1.getDouble("cropX");
                            double cropY = jsonObject1.getDouble("cropY");
                            double width = jsonObject1.getDouble("width");
                            double height = jsonObject1.getDouble("height");
                            double ew = jsonObject1.getDouble("ew");
                            double eh = jsonObject1.getDouble("eh");
                            double left = jsonObject1.getDouble("left");
                            double top_a = jsonObject1.getDouble("top");

                            JSONObject background = pageValues.getJSONObject("background");
                            JSONObject section = background.getJSONObject("section");
                            JSONObject common = section.getJSONObject("common");
                            JSONObject color = common.getJSONObject("color");
                            String fill = color.getString("fill");


                            JSONArray arrayFilter = new JSONArray();
                            // An empty filters string keeps the empty array, so no colour filter
                            // is applied to the preview.
                            if (!TextUtils.isEmpty(jsonObject1.getString("filters"))) {
                                arrayFilter = new JSONArray(jsonObject1.getString("filters"));
                            }

                            // Book types other than 12 render a 3D-style preview from the first
                            // element of getPhotoWallList. Type 12 crops the loaded photo itself.
                            if (transactionDetailFromId.getBookType() != 12) {
                                PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao()
                                        .getParticularUserItem(transactionDetailFromId.getTemplateId(), transactionDetailFromId.getBookType());

                                long id = photoPrintUser.getTemplateId();
                                JsonObject pagesDetail = gson.fromJson(photoPrintUser.getPagesDetail(), JsonObject.class);
                                Long sizeId = photoPrintUser.getSizeId();
                                long prdType = photoPrintUser.getPrdType();
                                return getPhotoWallList(id, pagesDetail, sizeId, prdType).flatMap(objects1 -> {
                                    List<PhotoPrintElement> elements = objects1.getValue0();
                                    PhotoPrintElement photoPrintElement = elements.get(0);
                                    filePath = generate3dView(photoPrintElement);
                                    Pair<BookEditingTransaction, String> pair = new Pair<>(bookEditingTransaction, filePath);
                                    return Observable.just(pair);
                                });
                            } else {
                                try {
                                    // Glide's get() blocks until the image is decoded at 200x200.
                                    // If loading fails and src points at the regional storage host
                                    // built from CommonUtils.getRegion(), one retry loads the
                                    // "/large/" variant at 500x500.
                                    bitmap = GlideApp.with(PicsyApplication.getAppContext())
                                            .asBitmap()
                                            .load(src)
                                            .override(200, 200)
                                            .into(200, 200)
                                            .get();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (src.contains("s3." + CommonUtils.getRegion() + ".amazonaws.com")) {
                                        String replacedSrc = src.replace("/medium/", "/large/");
                                        try {
                                            bitmap = GlideApp.with(PicsyApplication.getAppContext())
                                                    .asBitmap()
                                                    .load(replacedSrc)
                                                    .override(500, 500)
                                                    .into(500, 500)
                                                    .get();
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }

                                // The margins are scaled into the preview's coordinate space. The
                                // larger side of the design maps to 200 pixels. For example, with
                                // a design of 1200x1800, percent is 200 divided by 1800, which is
                                // 0.111, and a left of 60 becomes 6.67.
                                double percent = 0.0f;
                                if (cropWidth > cropHeight) {
                                    percent = (float) (200 / cropWidth);
                                } else {
                                    percent = (float) (200 / cropHeight);
                                }

                                left = left * percent;
                                top_a = top_a * percent;

                                String perviewPath = generatePreviewAndSave(bitmap, cropWidth, cropHeight, cropX, cropY,
                                        width, height, eh, ew, fill, arrayFilter, left, top_a);
                                filePath = perviewPath;
                                Pair<BookEditingTransaction, String> transactionStringPair = new Pair<>(bookEditingTransaction, perviewPath);
                                return Observable.just(transactionStringPair);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                }).flatMap(objectObjectPair -> {
            PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao()
                    .getParticularUserItem(transactionDetailFromId.getTemplateId(), transactionDetailFromId.getBookType());
            // The transaction is marked in progress before the upload, both on the loaded object
            // and in the table through updateCallStatus.
            transactionDetailFromId.setStatus(BookEditingTransaction.IN_PROGRESS);
            localBooKEditingTransaction.updateCallStatus(objectObjectPair.first.getUid(), objectObjectPair.first.getUserProductId(),
                    objectObjectPair.first.getPageIndex(), BookEditingTransaction.IN_PROGRESS);


            // Type 12 posts to saveProductPageData. Other types post to saveCanvasPageData, which
            // also sends the stored options and orientation. Both include the preview file as the
            // "preview_thumb" part. On an auth failure or a "not acceptable" response, both retry
            // after getAccessToken emits.
            if (transactionDetailFromId.getBookType() == 12) {
                return Observable.defer(() -> apiManager.saveProductPageData(CommonUtils.getHeader(),
                        createMultipartBody(objectObjectPair.second),
                        createRequestBody(transactionDetailFromId.getUserId()),
                        createRequestBody(transactionDetailFromId.getType()),
                        createRequestBody("save"),
                        createRequestBody(transactionDetailFromId.getTemplateId() + ""),
                        createRequestBody(transactionDetailFromId.getTemplateData()),
                        createRequestBody(photoPrintUser.getProductId() + ""),
                        createRequestBody(photoPrintUser.getSizeId() + ""),
                        createRequestBody(transactionDetailFromId.getBookType() + ""),
                        createRequestBody(photoPrintUser.getCardName()),
                        createRequestBody(photoPrintUser.getNoOfPrints() + ""),
                        createRequestBody(photoPrintUser.getAlbumId() + "")
                ).retryWhen(observable -> observable
                        .flatMap(throwable -> {
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            }
                            return Observable.error(throwable);
                        })));
            } else {
                return Observable.defer(() -> apiManager.saveCanvasPageData(CommonUtils.getHeader(),
                        createMultipartBody(objectObjectPair.second),
                        createRequestBody(transactionDetailFromId.getUserId()),
                        createRequestBody(transactionDetailFromId.getType()),
                        createRequestBody("save"),
                        createRequestBody(transactionDetailFromId.getTemplateId() + ""),
                        createRequestBody(transactionDetailFromId.getTemplateData()),
                        createRequestBody(photoPrintUser.getProductId() + ""),
                        createRequestBody(photoPrintUser.getSizeId() + ""),
                        createRequestBody(transactionDetailFromId.getBookType() + ""),
                        createRequestBody(photoPrintUser.getCardName()),
                        createRequestBody(photoPrintUser.getNoOfPrints() + ""),
                        createRequestBody(photoPrintUser.getOptions()),
                        createRequestBody(photoPrintUser.getOrientation()),
                        createRequestBody(photoPrintUser.getAlbumId() + ""))
                        .retryWhen(observable -> observable
                                .flatMap(throwable -> {
                                    if (new NetworkError(throwable).isAuthFailure()) {
                                        return getAccessToken();
                                    } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                        return getAccessToken();
                                    }
                                    return Observable.error(throwable);
                                })));
            }
        })
                .filter(response -> response != null)
                .flatMap(response -> {
                    try {
                        // The preview file is deleted first, whatever the server answered, so it
                        // is removed even when the save fails.
                        if (!TextUtils.isEmpty(filePath)) {
                            File file = new File(filePath);
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    SaveTemplateDetail saveTemplateDetail = response.body();
                    // A non-success HTTP status leaves no body: the save is marked a server error,
                    // as a failed answer is below, and nothing is emitted.
                    if (saveTemplateDetail == null) {
                        localBooKEditingTransaction.updateCallStatusTemplateId(transactionDetailFromId.getUid(), transactionDetailFromId.getTemplateId(), BookEditingTransaction.SERVER_ERROR,
                                transactionDetailFromId.getTemplateId());
                        return Observable.empty();
                    }
                    // On success, the server's template id replaces the local one in the
                    // transaction, in the user row (together with the order link) and in any other
                    // waiting transactions that used the old id. The response data is also posted
                    // on EventBus for listeners.
                    if (saveTemplateDetail.getResponse().getStatus()) {
                        long templateId = Long.parseLong(saveTemplateDetail.getResponse().getData().getTemplateId());
                        localBooKEditingTransaction.updateCallStatusTemplateId(transactionDetailFromId.getUid(), transactionDetailFromId.getTemplateId(), BookEditingTransaction.SUCCESS,
                                templateId);
                        String serverDate = response.headers().get("Date");
                        if (TextUtils.isEmpty(serverDate)) {
                            CommonUtils.getCurrentDate();
                        } else {
                            Date converted_gmt_time = CommonUtils.convertGMTToCurrentDateTime(serverDate);
                            CommonUtils.convertDateTimeToSpecificTime(converted_gmt_time);
                        }

                        picsyDataBase.userPhotoPrintDao().updateTemplateId(transactionDetailFromId.getTemplateId(), saveTemplateDetail.getResponse().getData().getTemplateId(),
                                saveTemplateDetail.getResponse().getData().getOrder_link());

                        EventBus.getDefault().post(saveTemplateDetail.getResponse().getData());
                        if (transactionDetailFromId.getTemplateId() != templateId) {
                            localBooKEditingTransaction.updateTemplateIdNonBook(templateId, transactionDetailFromId.getTemplateId());
                        }
                    } else {
                        // A failed answer that carries a message sends an error event and stores a
                        // debug record with the request fields, the message, the HTTP code and the
                        // URL. Failures in building that record are only printed. Every failed
                        // answer ends with the transaction marked as a server error.
                        if (saveTemplateDetail.getResponse().getMessage() != null) {
                            PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao()
                                    .getParticularUserItem(transactionDetailFromId.getTemplateId(), transactionDetailFromId.getBookType());
                            Triplet<Integer, Integer, Integer> integerIntegerIntegerTriplet = calculateImagesForLog((int) photoPrintUser.getNoOfPrints(), photoPrintUser.getSizeId());
                            int frames = integerIntegerIntegerTriplet.getValue1();
                            int images_needed = integerIntegerIntegerTriplet.getValue2();
                            int free_images_used = integerIntegerIntegerTriplet.getValue0();
                            trackEvents.eventErrorInSave(photoPrintUser.getTemplateId(), CommonUtils.getBookName(photoPrintUser.getPrdType()),
                                    "", false, photoPrintUser.getCardName(), null, 0, null,0,0, photoPrintUser.getTemplateId(),
                                    CommonUtils.getTimeInMilliSecondFromDateUTC(photoPrintUser.getCreatedOn()), photoPrintUser.getNoOfPrints(), free_images_used, images_needed,
                                    false, free_images_used, frames, CommonUtils.getChildId(), null,  free_images_used, free_images_used, transactionDetailFromId.getPageIndex(), 0, transactionDetailFromId.getTemplateData(),
                                    TextUtils.isEmpty(saveTemplateDetail.getResponse().getMessage()) ? "" : saveTemplateDetail.getResponse().getMessage(), "");
                            try {
                                DebugDatum debugDatum = new DebugDatum();
                                debugDatum.setUser_id(CommonUtils.getCurrentUserId());
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("user_id", transactionDetailFromId.getUserId());
                                jsonObject.put("type", transactionDetailFromId.getType());
                                jsonObject.put("action", "save");
                                jsonObject.put("template_id", transactionDetailFromId.getTemplateId());
                                jsonObject.put("templateData", new JSONObject(transactionDetailFromId.getTemplateData()));
                                jsonObject.put("pid", photoPrintUser.getProductId());
                                jsonObject.put("size_id", photoPrintUser.getSizeId());
                                jsonObject.put("ptype", transactionDetailFromId.getBookType());
                                jsonObject.put("design_name", photoPrintUser.getCardName());
                                JsonParser parser = new JsonParser();
                                JsonObject jsonObject1 = parser.parse(jsonObject.toString()).getAsJsonObject();
                                debugDatum.setJson_data(gson.toJson(jsonObject1));
                                debugDatum.setException_message(TextUtils.isEmpty(saveTemplateDetail.getResponse().getMessage()) ? "" : saveTemplateDetail.getResponse().getMessage());
                                debugDatum.setException_time(CommonUtils.getCurrentDate());
                                debugDatum.setPlatform("android");
                                debugDatum.setApp_version(CommonUtils.getCurrentAppVersion());
                                debugDatum.setStatus_code(response.code());
                                debugDatum.setApi_tag(response.raw().request().url().toString());
                                picsyDataBase.debugDatumDao().insert(debugDatum);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        localBooKEditingTransaction.updateCallStatusTemplateId(transactionDetailFromId.getUid(), transactionDetailFromId.getTemplateId(), BookEditingTransaction.SERVER_ERROR,
                                transactionDetailFromId.getTemplateId());
                    }
                    return Observable.just(saveTemplateDetail);
                })
                .subscribeOn(Schedulers.io())
                .blockingSubscribe(template -> {

                }, throwable -> {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(new Exception("DmPhotoPrintGridImpl saveTemplateDetailRemote --- " +
                                (throwable.getMessage() != null ? throwable.getMessage() : " no message ")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * Renders the element with CanvasBitmapAlterations through Glide and writes the result to a
     * new PNG in the app's external files directory. get() blocks until rendering finishes. The
     * listener returns false in both callbacks, so Glide handles results as usual. The path is
     * returned even when rendering or writing failed, in which case the file may be empty.
     */
    private String generate3dView(PhotoPrintElement photoPrintElement) {
        File cropFile = new File(PicsyApplication.getAppContext().getExternalFilesDir(null).toString(), CommonUtils.getSaveFileName());
        try {
            cropFile.createNewFile();
            Bitmap fullBitmap = GlideApp.with(PicsyApplication.getAppContext())
                    .asBitmap()
                    .load(photoPrintElement.getSrc())
                    .transform(new CanvasBitmapAlterations(PicsyApplication.getAppContext(), photoPrintElement,
                            "72",
                            "170", true, 0.0F,
                            false))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model,
                                                    Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model,
                                                       Target<Bitmap> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            return false;
                        }
                    })
                    .override(200, 200)
                    .into(500, 500)
                    .get();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument has no effect and 0 does not reduce the
            // image.
            fullBitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
            byte[] bitmapdata = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(cropFile);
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
        return cropFile.getAbsolutePath();
    }

    /**
     * Every text field travels as its own multipart part with the media type
     * "multipart/form-data".
     */
    private RequestBody createRequestBody(String str) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), str);
    }

    private MultipartBody.Part createMultipartBody(String path) {
        File cropFile = new File(path);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), cropFile);
        return MultipartBody.Part.createFormData("preview_thumb", cropFile.getName(), requestFile);
    }

    private long fetchProductIdFromName(String product) {
        return picsyDataBase.productDataDao().getProductIdByName(product);
    }


    private long fetchProductIdFromType(int product) {
        return picsyDataBase.productDataDao().getProductIdByType(product);
    }

    @Override
    public Observable<List<Colour>> requestForColorList() {
        return Observable.just(picsyDataBase.colourDao().getAllCoulor());
    }

    @Override
    public Observable<List<ImageFilter>> requestForFilterList() {
        // The list order matters, because getFilterPosition returns an index into it. Index 0 is
        // the no-filter entry, with an empty display name and the NONE matrix.
        List<ImageFilter> imageFilterList = new ArrayList<ImageFilter>();
        imageFilterList.add(new ImageFilter("", FilterMatrix.DN_NONE, FilterMatrix.getMatrix(FilterMatrix.NONE), new float[0]));
        imageFilterList.add(new ImageFilter("Black and White", FilterMatrix.DN_BLACK_WHITE, FilterMatrix.getMatrix(FilterMatrix.BLACK_AND_WHITE), FilterMatrix.BlackAndWhiteMatrix));
        imageFilterList.add(new ImageFilter("Sepia", FilterMatrix.DN_SEPIA, FilterMatrix.getMatrix(FilterMatrix.SEPIA), FilterMatrix.SepiaMatrix));
        imageFilterList.add(new ImageFilter("Vintage", FilterMatrix.DN_VINTAGE, FilterMatrix.getMatrix(FilterMatrix.VINTAGE), FilterMatrix.VintageMatrix));
        imageFilterList.add(new ImageFilter("Technicolor", FilterMatrix.DN_TECHNICOLOR, FilterMatrix.getMatrix(FilterMatrix.TECHNICOLOR), FilterMatrix.TechnicolorMatrix));

        return Observable.just(imageFilterList);
    }


    @Override
    public Observable<List<FrameDatum>> requestForFrameList() {
        return Observable.just(picsyDataBase.frameDao().getAllFrame());
    }

    @Override
    public Observable<Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer>> getPhotoPrintList(long templateId, JsonObject jsonElement, long sizeId) {
        if (jsonElement == null) {
            return Observable.just(Quintet.with(new ArrayList<PhotoPrintElement>(), 0, 0, 0, 0));
        } else {
            int totalNoOfPrints = 0;
            JSONObject jsonObject = null;
            List<PhotoPrintElement> photoPrintElements = new ArrayList<>();
            try {
                jsonObject = new JSONObject(gson.toJson(jsonElement));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                JSONObject pageDetail = jsonObject.getJSONObject("pages");
                double width = Double.parseDouble(jsonObject.get("width").toString());
                double height = Double.parseDouble(jsonObject.get("height").toString());
                Iterator<String> iterator = pageDetail.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    for (int i = 0; i < pageDetail.getJSONObject(key).getJSONArray("objects").length(); i++) {
                        JSONObject jsonObjectImage = pageDetail.getJSONObject(key).getJSONArray("objects").getJSONObject(i);
                        PhotoPrintElement photoPrintElement = new PhotoPrintElement();
                        photoPrintElement.setPageKey(key);
                        photoPrintElement.setSrc(jsonObjectImage.getString("src"));
                        photoPrintElement.setMaskHeight(height);
                        photoPrintElement.setMaskWidth(width);
                        if (jsonObjectImage.has("faceRect")) {
                            JSONObject faceRectJson = new JSONObject(jsonObjectImage.getString("faceRect"));
                            RectF rect = new RectF((float) faceRectJson.getDouble("left"), (float) faceRectJson.getDouble("top"), (float) faceRectJson.getDouble("right"), (float) faceRectJson.getDouble("bottom"));
                            photoPrintElement.setFaceRect(rect);
                        }
                        if (jsonObjectImage.has("imageQuality")) {
                            photoPrintElement.setImageQuality(jsonObjectImage.getInt("imageQuality"));
                        }
                        photoPrintElement.setCropX(jsonObjectImage.getDouble("cropX"));
                        photoPrintElement.setCropY(jsonObjectImage.getDouble("cropY"));
                        photoPrintElement.setOriImageHeight(jsonObjectImage.getDouble("oriImageHeight"));
                        photoPrintElement.setOriImageWidth(jsonObjectImage.getDouble("oriImageWidth"));
                        photoPrintElement.setEh(jsonObjectImage.getDouble("eh"));
                        photoPrintElement.setEw(jsonObjectImage.getDouble("ew"));
                        photoPrintElement.setWidth(jsonObjectImage.getDouble("width"));
                        photoPrintElement.setHeight(jsonObjectImage.getDouble("height"));
                        photoPrintElement.setScaleX(jsonObjectImage.getDouble("scaleX"));
                        photoPrintElement.setScaleY(jsonObjectImage.getDouble("scaleY"));
                        photoPrintElement.setLeft(jsonObjectImage.getDouble("left"));
                        photoPrintElement.setTop(jsonObjectImage.getDouble("top"));
                        photoPrintElement.setImageId(jsonObjectImage.getString("imageId"));

                        // The same templateId is looked up for every object, so every element on a
                        // template takes the same branch.
                        PhotoPrintUser userPhotoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(templateId);
                        // For type 12 the outer box is the page size. For other types it is the
                        // object's width and height times scaleX and scaleY.
                        if (userPhotoPrintUser != null && userPhotoPrintUser.getPrdType() == 12 ){
                            double tempWidth = pageDetail.getJSONObject(key).getDouble("width");
                            double tempHeight = pageDetail.getJSONObject(key).getDouble("height");
                            photoPrintElement.setUpperwaliH(tempHeight);
                            photoPrintElement.setUpperwaliW(tempWidth);
                        } else {
                            photoPrintElement.setUpperwaliH(jsonObjectImage.getDouble("height") * jsonObjectImage.getDouble("scaleY"));
                            photoPrintElement.setUpperwaliW(jsonObjectImage.getDouble("width") * jsonObjectImage.getDouble("scaleX"));
                        }
                        photoPrintElement.setNoOfPrints(jsonObjectImage.getInt("noOfPrints"));
                        if (jsonObjectImage.has("isGoogleImage")) {
                            photoPrintElement.setGoogleImage(jsonObjectImage.getBoolean("isGoogleImage"));
                        }
                        if (jsonObjectImage.has("frameId")) {
                            photoPrintElement.setFrameId(jsonObjectImage.getInt("frameId"));
                        }
                        if (jsonObjectImage.has("wrap")) {
                            photoPrintElement.setWrap(jsonObjectImage.getString("wrap"));
                        }
                        if (jsonObjectImage.has("wrap_thickness")) {
                            photoPrintElement.setWrapThickness(jsonObjectImage.getInt("wrap_thickness"));
                        }
                        if (jsonObjectImage.has("filters")) {
                            photoPrintElement.setFilters(jsonObjectImage.getString("filters"));
                            JSONArray filters = new JSONArray(photoPrintElement.getFilters());
                            if (filters.length() > 0) {
                                photoPrintElement.setFilterName(((JSONObject) filters.get(0)).getString("filterName"));
                            }
                        }
                        photoPrintElement.setTemplateId(templateId);
                        // The element takes its page's background fill. A page without a
                        // background colour block throws here and ends parsing.
                        photoPrintElement.setBackgroundColor(pageDetail.getJSONObject(key).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color").getString("fill"));

                        totalNoOfPrints = totalNoOfPrints + photoPrintElement.getNoOfPrints();
                        if (photoPrintElement.getNoOfPrints() > 0) {
                            photoPrintElements.add(photoPrintElement);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // For example, a total of 5 at 4 per sheet, with a minimum of 1 sheet and a base price
            // of 100, prices as 2 sheets. The Quintet is then (list, 5, 8, 2, 200).
            Triplet<Integer, Integer, Integer> pricePrintCount = calculatePhotoPrintPrice(sizeId, totalNoOfPrints);
            return Observable.just(Quintet.with(photoPrintElements, totalNoOfPrints, pricePrintCount.getValue1(), pricePrintCount.getValue2(), pricePrintCount.getValue0()));
        }
    }

    /**
     * Returns (price, slots, sheets). The sheet count is the print total divided by items per
     * sheet, rounded up, and raised to the size's minimum sheet count if lower. The price is
     * sheets times the base price, truncated to int. For example, 9 prints at 4 per sheet give 3
     * sheets; with a minimum of 5, that becomes 5 sheets, 20 slots and 5 times the base price. An
     * unknown size returns all zeros.
     */
    private Triplet<Integer, Integer, Integer> calculatePhotoPrintPrice(long sizeId, int totalNoOfPrints) {
        int updateBasePrice = 0;
        int itemPerSheet = 0;
        int minSheet = 0;
        ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(sizeId);
        if (productSize != null) {
            minSheet = (int) Math.ceil((float) totalNoOfPrints / (float) productSize.getItemPerSheet());
            if (minSheet < productSize.getMinimumSheet()) {
                minSheet = productSize.getMinimumSheet();
            }
            updateBasePrice = (int) (minSheet * productSize.getBasePrice());
            itemPerSheet = productSize.getItemPerSheet() * minSheet;
        }
        return Triplet.with(updateBasePrice, itemPerSheet, minSheet);
    }

    @Override
    public Observable<PhotoPrintUser> getPhotoPrintTemplateDetail(long tid, long pId) {
        Log.e("ActivityOpenIssue", "data -- getPhotoPrintTemplateDetail");
        PhotoPrintUser userPhotoPrintUser = picsyDataBase.userPhotoPrintDao().getParticularUserItem(tid, pId);
        if (userPhotoPrintUser != null && !TextUtils.isEmpty(userPhotoPrintUser.getPagesDetail())) {
            return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintById(tid).toObservable();
        } else {
            String type = "U";
            return Observable.defer(() -> apiManager.getPhotoPrintTemplateDetail(CommonUtils.getHeader(), CommonUtils.getChildId(), tid, type, pId)).retryWhen(observable -> observable.flatMap(throwable -> {
                if (new NetworkError(throwable).isAuthFailure()) {
                    return getAccessToken();
                }
                if (new NetworkError(throwable).isAuthNotAcceptable()) {
                    return getAccessToken();
                }
                return Observable.error(throwable);

            })).flatMap(photoPrintUserResponse -> {
                PhotoPrintUser userPhotoPrintUser1 = picsyDataBase.userPhotoPrintDao().getParticularUserItem(tid, pId);
                JsonElement jsonElement = photoPrintUserResponse.getResponse().getData().getTemplateJson();
                JSONObject jsonObject = new JSONObject(gson.toJson(jsonElement));
                // The server's template JSON is the new pagesDetail. Its noOfPrints, width,
                // height, opsVersion and version are also copied into row columns.
                long noOfPrints = jsonObject.getLong("noOfPrints");
                userPhotoPrintUser1.setNoOfPrints(noOfPrints);
                JsonParser parser = new JsonParser();
                JsonObject jsonObjectData = parser.parse(jsonObject.toString()).getAsJsonObject();
                userPhotoPrintUser1.setPagesDetail(gson.toJson(jsonObjectData));
                userPhotoPrintUser1.setWidth(jsonObject.getDouble("width"));
                userPhotoPrintUser1.setHeight(jsonObject.getDouble("height"));
                userPhotoPrintUser1.setOpsVersion(jsonObject.getString("opsVersion"));
                userPhotoPrintUser1.setVersion(jsonObject.getString("version"));
                userPhotoPrintUser1.setDataFetched(true);
                // product type 13: store the wrap option of each image in the options map
                if (userPhotoPrintUser1.getPrdType() == 13) {
                    JSONObject pageDetail = jsonObject.getJSONObject("pages");
                    Iterator<String> iterator = pageDetail.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        JSONArray jsonArrayObjects = pageDetail.getJSONObject(key).getJSONArray("objects");

                        for (int i = 0; i < jsonArrayObjects.length(); i++) {
                            String wrapValue = "image_wrap";
                            if (jsonArrayObjects.getJSONObject(i).has("wrap")) {
                                wrapValue = jsonArrayObjects.getJSONObject(i).getString("wrap");
                            }
                            Options optionList = picsyDataBase.optionsDao().getOptionListFromKey("wrap");
                            Type optionListDataType1 = new TypeToken<ArrayList<Attribute>>() {
                            }.getType();
                            List<Attribute> optionData1 = gson.fromJson(optionList.getAttributesString(), optionListDataType1);
                            for (int j = 0; j < optionData1.size(); j++) {
                                if (optionData1.get(j).getKey().equals(wrapValue)) {
                                    Map mapOptions = new HashMap<String, String>();
                                    if (!TextUtils.isEmpty(userPhotoPrintUser1.getOptions())) {
                                        Type optionListDataType = new TypeToken<HashMap<String, String>>() {
                                        }.getType();
                                        mapOptions = gson.fromJson(userPhotoPrintUser1.getOptions(), optionListDataType);
                                    }
                                    mapOptions.put(optionList.getOptionId(), optionData1.get(j).getAttributeId());
                                    userPhotoPrintUser1.setOptions(gson.toJson(mapOptions));
                                    break;
                                }
                            }
                        }
                    }
                }

                // The row is inserted before it is read back, so the emitted row is the one just
                // stored.
                picsyDataBase.userPhotoPrintDao().insert(userPhotoPrintUser1);
                Log.e("ActivityOpenIssue", "getPhotoPrintTemplateDetail");
                return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintById(tid).take(1).toObservable();
            });
        }
    }

    @Override
    public Observable<PhotoPrintUser> getPhotoPrintTemplateDetailFromDB(long templateId) {
        return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintById(templateId).take(1).toObservable().flatMap(photoPrintUserDataBase -> {
            String qualityMaXDpi = null;
            String qualityMinDpi = null;
            ProductData productData = picsyDataBase.productDataDao().getProductDetailFromId(photoPrintUserDataBase.getProductId().intValue());
            if (productData != null) {
                qualityMaXDpi = productData.getQualityMaxDpi();
                qualityMinDpi = productData.getQualityMinDpi();
            }

            ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(photoPrintUserDataBase.getSizeId());
            if (productSize != null && photoPrintUserDataBase.getPrdType() == 13) {
                qualityMaXDpi = productSize.getQualityMaxDpi();
                qualityMinDpi = productSize.getQualityMinDpi();
            }

            if (!TextUtils.isEmpty(qualityMaXDpi)) {
                photoPrintUserDataBase.setMaxDpi(qualityMaXDpi);
            }

            if (!TextUtils.isEmpty(qualityMinDpi)) {
                photoPrintUserDataBase.setMinDpi(qualityMinDpi);
            }

            if (productSize != null) {
                String shapeInput = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SQURE_TITLE);
                if (photoPrintUserDataBase.getOrientation().equals("P")) {
                    shapeInput = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_POTRAIT_TITLE);
                } else if (photoPrintUserDataBase.getOrientation().equals("L")) {
                    shapeInput = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LANDSCAPE_TITLE);
                }
                photoPrintUserDataBase.setSizeShortLabel(productSize.getSizeShortLabel());
                photoPrintUserDataBase.setShape(shapeInput);
            }

            Map mapOptions = new HashMap<String, String>();
            if (!TextUtils.isEmpty(photoPrintUserDataBase.getOptions())) {
                Type optionListDataType = new TypeToken<HashMap<String, String>>() {
                }.getType();
                mapOptions = gson.fromJson(photoPrintUserDataBase.getOptions(), optionListDataType);
            }
            // Only an option whose key is "wrap" sets the wrap fields. Entries are removed from
            // this local map as they are read.
            Iterator it = mapOptions.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                Options optionData = picsyDataBase.optionsDao().getOptionDataFromId((String) pair.getKey());
                Type optionListDataType = new TypeToken<ArrayList<Attribute>>() {
                }.getType();
                List<Attribute> optionData1 = gson.fromJson(optionData.getAttributesString(), optionListDataType);
                for (int i = 0; i < optionData1.size(); i++) {
                    if (optionData1.get(i).getAttributeId().equals(pair.getValue())) {
                        if (optionData.getOptionKey().equals("wrap")) {
                            photoPrintUserDataBase.setWrapOptionId((String) pair.getValue());
                            photoPrintUserDataBase.setWrapOptionName(optionData1.get(i).getAttributeLabel());
                        }
                        break;
                    }
                }
                System.out.println((String) pair.getKey() + " = " + (String) pair.getValue());
                it.remove();
            }

            return Observable.just(photoPrintUserDataBase);
        });

    }

    @Override
    public Observable<ArrayList<PhotoPrintElement>> applyToAll(List<PhotoPrintElement> photoPrintElementList, PhotoPrintElement photoPrintElement, boolean isPopulateSelectedBackground, boolean isPopulateFrame, boolean isPopulateSelectedFilters, long tId) {
        List<PhotoPrintElement> newPhotoPrintElementList = new ArrayList<>();
        return Observable.fromIterable(photoPrintElementList).flatMap(sourcePhotoPrintElement ->
                frameUpdated(picsyDataBase.frameDao().getFrameDatum(photoPrintElement.getFrameId()), sourcePhotoPrintElement, tId)
        ).flatMap(sourcePhotoPrintElement -> {
            PhotoPrintUser userPhotoPrintUser1 = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(sourcePhotoPrintElement.getTemplateId());
            try {
                Log.e("frameUpdated", "frameUpdated update json start");
                JSONObject jsonObject = new JSONObject(userPhotoPrintUser1.getPagesDetail());
                JSONObject pageDetail = jsonObject.getJSONObject("pages");
                pageDetail.keys();
                JSONObject jsonObjectImage = pageDetail.getJSONObject(sourcePhotoPrintElement.getPageKey()).getJSONArray("objects").getJSONObject(0);
                // The frame geometry written here comes from the refitted element, not from
                // photoPrintElement, so each photo keeps its own crop.
                if (isPopulateFrame) {
                    jsonObjectImage.put("ew", sourcePhotoPrintElement.getEw());
                    jsonObjectImage.put("eh", sourcePhotoPrintElement.getEh());
                    jsonObjectImage.put("cropX", sourcePhotoPrintElement.getCropX());
                    jsonObjectImage.put("cropY", sourcePhotoPrintElement.getCropY());
                    jsonObjectImage.put("oriImageWidth", sourcePhotoPrintElement.getOriImageWidth());
                    jsonObjectImage.put("oriImageHeight", sourcePhotoPrintElement.getOriImageHeight());
                    jsonObjectImage.put("width", sourcePhotoPrintElement.getWidth());
                    jsonObjectImage.put("height", sourcePhotoPrintElement.getHeight());
                    jsonObjectImage.put("left", sourcePhotoPrintElement.getLeft());
                    jsonObjectImage.put("top", sourcePhotoPrintElement.getTop());
                    jsonObjectImage.put("scaleX", sourcePhotoPrintElement.getScaleX());
                    jsonObjectImage.put("scaleY", sourcePhotoPrintElement.getScaleY());
                    jsonObjectImage.put("frameId", sourcePhotoPrintElement.getFrameId());
                    jsonObjectImage.put("imageQuality", sourcePhotoPrintElement.getImageQuality());

                    // populate the model data than insert in db
                    userPhotoPrintUser1.setFrameId(sourcePhotoPrintElement.getFrameId());
                }

                // The background and filters come from photoPrintElement, so every page gets the
                // same fill and filter text. Filter text that is not a JSON array throws and skips
                // that element's write.
                if (isPopulateSelectedBackground) {
                    pageDetail.getJSONObject(sourcePhotoPrintElement.getPageKey()).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color").put("fill", photoPrintElement.getBackgroundColor());
                    // populate the model data than insert in db
                    userPhotoPrintUser1.setBackground(photoPrintElement.getBackgroundColor());
                }

                if (isPopulateSelectedFilters) {
                    jsonObjectImage.put("filters", new JSONArray(photoPrintElement.getFilters()));
                    // populate the model data than insert in db
                    userPhotoPrintUser1.setFilters(photoPrintElement.getFilters());
                }

                JsonParser parser = new JsonParser();
                JsonObject o = parser.parse(jsonObject.toString()).getAsJsonObject();

                // save new json here
                userPhotoPrintUser1.setPagesDetail(gson.toJson(o));

                newPhotoPrintElementList.add(sourcePhotoPrintElement);
                // updateUserPrintAllData also stores the row's frame id, filters and background.
                // Those columns are only set in memory when their flag is on, so the others are
                // written back with their previous values.
                picsyDataBase.userPhotoPrintDao().updateUserPrintAllData(userPhotoPrintUser1.getPagesDetail(),
                        jsonObject.getInt("noOfPrints"), sourcePhotoPrintElement.getTemplateId(), CommonUtils.getCurrentDate(), userPhotoPrintUser1.getFrameId(), userPhotoPrintUser1.getFilters(), userPhotoPrintUser1.getBackground());
                return Observable.just(sourcePhotoPrintElement);

            } catch (JSONException e) {
                e.printStackTrace();
                Log.e("frameUpdated", "frameUpdated update json start catch");
            }
            return null;
        }).reduce(new ArrayList<PhotoPrintElement>(), (photoPrintElements2, photoPrintElement2) -> {
            photoPrintElements2.add(photoPrintElement2);
            return photoPrintElements2;
        }).toObservable();
    }

    //anchor: Saves Template Info To Transaction Table

    @Override
    @SuppressWarnings("unchecked")
    public Observable<String> saveTemplateInfoToTransactionTable(long templateOrProductId, int productType) {
        // Queues a design for upload. For a local image, src is swapped for its uploaded medium
        // URL; for a Google image, it is swapped for its uploaded copy. If any image has not
        // finished uploading, nothing is queued. Otherwise a BookEditingTransaction is inserted
        // with "M" for a negative template id and "U" for any other, and background sync is
        // started. The emitted value is the row's stored pagesDetail; the URL swaps go only into
        // the transaction.
        return picsyDataBase.userPhotoPrintDao().getParticularUserItemObservable(productType, templateOrProductId).take(1).toObservable().flatMap(photoPrintUser -> {
            try {
                boolean isSdCardImageUsed = false;
                JSONObject myResponse = new JSONObject(photoPrintUser.getPagesDetail());
                JSONObject pages = myResponse.getJSONObject("pages");

                JSONObject page;
                Iterator<String> myKeys = pages.keys();
                while (myKeys.hasNext()) {
                    String pageKey = myKeys.next();

                    page = pages.getJSONObject(pageKey).getJSONArray("objects").getJSONObject(0);
                    // An src that does not start with "http" is treated as a local path and looked
                    // up by that path. An http src is looked up only when it is flagged as a
                    // Google image, using its imageId.
                    if (!page.getString("src").startsWith("http")) {
                        UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().isImageExists(page.getString("src"));
                        if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                            page.put("src", uploadImageTransaction.getMediumImage());
                            page.put("isGoogleImage", false);
                        } else {
                            isSdCardImageUsed = true;
                        }
                    } else {
                        if (page.has("isGoogleImage") && page.getBoolean("isGoogleImage")) {
                            UploadImageTransaction uploadTransaction1 = picsyDataBase.uploadImageTransactionDao().isGoogleImageExists(page.getString("imageId"));
                            if (uploadTransaction1 != null && !TextUtils.isEmpty(uploadTransaction1.getThumbImage())) {
                                page.put("src", uploadTransaction1.getMediumImage());
                                page.put("isGoogleImage", false);
                            } else {
                                isSdCardImageUsed = true;
                            }
                        }
                    }
                }
                if (isSdCardImageUsed) {
                    //a not yet uploaded image is used, so pages detail is not saved
                } else {
                    BookEditingTransaction bookEditingTransaction;
                    if (photoPrintUser.getTemplateId() < 0) {
                        bookEditingTransaction = new BookEditingTransaction(myResponse.toString(), "M", photoPrintUser.getTemplateId(), CommonUtils.getChildId(), productType);
                    } else {
                        bookEditingTransaction = new BookEditingTransaction(myResponse.toString(), "U", photoPrintUser.getTemplateId(), CommonUtils.getChildId(), productType);
                    }
                    long id = picsyDataBase.bookEditingTransactionDao().insertItem(bookEditingTransaction);

                    runTransactionJob(id, templateOrProductId, productType);
                }
                return Observable.just(photoPrintUser.getPagesDetail());
            } catch (Exception ex) {
                ex.printStackTrace();
                return Observable.just(photoPrintUser.getPagesDetail());
            }

        });
    }

    //anchor: change Image Data

    @Override
    @SuppressWarnings("unchecked")
    public Observable<PhotoPrintElement> changeImageData(Bundle bundle, PhotoPrintElement photoPrintElement, int productId) {
        // Replaces an element's photo with the one described in the bundle. A hole is computed
        // from the mask size or the outer box minus the frame, oriented for type 12. The photo is
        // centre-fitted into the hole, the fit is adjusted for faces, the upload table is updated,
        // image-upload work is started, and the element is filled with the result.
        return Observable.just(Pair.create(bundle, photoPrintElement)).flatMap(pair -> {

            Bundle bundle1 = pair.first;
            PhotoPrintElement photoPrintElement1 = pair.second;

            String image_path = "", thumb_image = "";

            // The bundle must hold imageUrl, originalWidth, originalHeight, imageId, thumbImage
            // and isGoogleImage. modifiedDateTime defaults to 0, which turns off the modified-time
            // comparison below.
            image_path = bundle1.getString("imageUrl");
            long originalHeight = bundle1.getLong("originalHeight");
            long originalWidth = bundle1.getLong("originalWidth");

            String image_id = bundle1.getString("imageId");
            thumb_image = bundle1.getString("thumbImage");
            boolean isGoogleImage = bundle1.getBoolean("isGoogleImage");
            long modified_datetime = bundle1.getLong("modifiedDateTime", 0L);

            FrameDatum frameDatum = picsyDataBase.frameDao().getFrameDatum(photoPrintElement1.getFrameId());

            if (frameDatum == null) {
                frameDatum = new FrameDatum(0, 0, 0, 0);
            }


            double upperWaliWidth = photoPrintElement1.getMaskWidth() - frameDatum.getLeft() - frameDatum.getRight();
            double upperWaliHeight = photoPrintElement1.getMaskHeight() - frameDatum.getTop() - frameDatum.getBottom();

            // A mask side of 0 or less falls back to the element's outer box minus the frame. For
            // example, with a mask width of 0, an outer width of 1200 and insets of 50, the hole
            // width is 1100.
            if (upperWaliWidth <= 0) {
                upperWaliWidth = photoPrintElement1.getUpperwaliW() - frameDatum.getLeft() - frameDatum.getRight();
            }
            if (upperWaliHeight <= 0) {
                upperWaliHeight = photoPrintElement1.getUpperwaliH() - frameDatum.getTop() - frameDatum.getBottom();
            }
            double upperwaliW = photoPrintElement1.getUpperwaliW();
            double upperwaliH = photoPrintElement1.getUpperwaliH();
            // For type 12 the stored row's width and height set both the hole and the outer box.
            // For other types the outer box becomes the hole itself.
            if (productId == 12) {
                PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getParticularUserItem(photoPrintElement.getTemplateId(), productId);
                if (photoPrintUser != null) {
                    upperWaliWidth = photoPrintUser.getWidth() - frameDatum.getLeft() - frameDatum.getRight();
                    upperWaliHeight = photoPrintUser.getHeight() - frameDatum.getTop() - frameDatum.getBottom();
                    upperwaliW = photoPrintUser.getWidth();
                    upperwaliH = photoPrintUser.getHeight();
                }

            } else {
                upperwaliW = upperWaliWidth;
                upperwaliH = upperWaliHeight;
            }

            // For type 12, the hole and the outer box are both turned to match the photo. For
            // example, a 1100x1700 hole with a 4000x3000 photo becomes 1700x1100.
            if (productId == 12) {
                boolean isVerticalPage = upperWaliWidth > upperWaliHeight;

                if ((isVerticalPage && originalWidth < originalHeight) || ((!isVerticalPage && originalWidth > originalHeight))) {
                    double previousWidth = upperWaliWidth;
                    double previousHeight = upperWaliHeight;
                    upperWaliWidth = previousHeight;
                    upperWaliHeight = previousWidth;

                    previousWidth = upperwaliW;
                    previousHeight = upperwaliH;
                    upperwaliW = previousHeight;
                    upperwaliH = previousWidth;
                }
            }
            double finalUpperwaliW = upperwaliW;
            double finalUpperwaliH = upperwaliH;
            MakeImageFitCenter makeImageFitCenter = new MakeImageFitCenter(productId);
            boolean isImageWrap = photoPrintElement.getWrap().equals("image_wrap");
            // The centre fit uses a zoom of 1.000 and the element's wrap setting and thickness.
            // Its crop, scale, pan-zoom box and quality are copied into a BucketImage for the face
            // adjustment.
            FitCenterPojo fitCenterPojo = makeImageFitCenter.updateElementWithCenterFit(upperWaliWidth, upperWaliHeight, originalWidth, originalHeight, 1.000, productId, 1, isImageWrap, photoPrintElement.getWrapThickness());
            BucketImage bi = new BucketImage();
            bi.setImage_path(image_path);
            bi.setThumb_image(thumb_image);
            bi.setImage_height((float) fitCenterPojo.getHeight());
            bi.setImage_width((float) fitCenterPojo.getWidth());
            bi.setOriImageWidth(originalWidth);
            bi.setOriImageHeight(originalHeight);
            bi.setMask_h(upperWaliHeight);
            bi.setMask_w(upperWaliWidth);
            bi.setPanzoomX1(fitCenterPojo.getPanZoomX1());
            bi.setPanzoomX2(fitCenterPojo.getPanZoomX2());
            bi.setPanzoomY1(fitCenterPojo.getPanZoomY1());
            bi.setPanzoomY2(fitCenterPojo.getPanZoomY2());
            bi.setImageQuality(fitCenterPojo.getImageQuality());
            bi.setCropX(fitCenterPojo.getCropX());
            bi.setCropY(fitCenterPojo.getCropY());
            bi.setScaleX(fitCenterPojo.getScaleX());
            bi.setScaleY(fitCenterPojo.getScaleY());
            bi.setGoogleImage(isGoogleImage);
            bi.setImage_id(image_id);
            bi.setModified_datetime(modified_datetime);
            bi.setWrapThickness(photoPrintElement.getWrapThickness());
            return FaceDetectionLogic.getInstance().adjustImageAccordingToFaceRect(productId, bi, photoPrintElement.getWrap().equals("image_wrap")).flatMap(bucketImage -> {
                String imagePath = "";
                if (!bucketImage.getImage_path().startsWith("http")) {
                    UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().isImageExists(bucketImage.getImage_path());

                    // If a local image is already in the upload table but was modified at a
                    // different time than the bundle says, the old entry is deleted and a new one
                    // is inserted, and imagePath is set so that upload work runs for it.
                    if (uploadImageTransaction != null && (modified_datetime > 0 && uploadImageTransaction.getModified_datetime() != modified_datetime)) {
                        //delete and insert into transaction with modified datetime

                        //delete a record from upload image transaction table
                        picsyDataBase.uploadImageTransactionDao().deleteImageDetailUsingSdCard(bucketImage.getImage_path());
                        imagePath = bucketImage.getImage_path();
                        uploadImageTransaction = new UploadImageTransaction();
                        uploadImageTransaction.setSdCardPath(bucketImage.getImage_path());
                        uploadImageTransaction.setGuid(CommonUtils.getGUID());
                        uploadImageTransaction.setModified_datetime(bucketImage.getModified_datetime());
                        uploadImageTransaction.setImageId(bucketImage.getImage_id());
                        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getParticularUserItem(photoPrintElement.getTemplateId(), productId);
                        if (photoPrintUser != null) {
                            uploadImageTransaction.setAlbumId(photoPrintUser.getAlbumId());
                        }
                        picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransaction);

                    } else {

                        // An entry with a thumbnail is already uploaded, so imagePath stays "". An
                        // entry without one is still pending and keeps the local path.
                        if (uploadImageTransaction != null) {
                            if (!TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                //image is already uploaded, nothing to upload

                            } else {
                                //image uploading is yet not started/completed. so scz should again refer the same image
                                imagePath = bucketImage.getImage_path();

                            }
                        } else {
                            imagePath = bucketImage.getImage_path();
                            uploadImageTransaction = new UploadImageTransaction();
                            uploadImageTransaction.setSdCardPath(bucketImage.getImage_path());
                            uploadImageTransaction.setGuid(CommonUtils.getGUID());

                            uploadImageTransaction.setImageId(bucketImage.getImage_id());
                            uploadImageTransaction.setModified_datetime(bucketImage.getModified_datetime());
                            PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getParticularUserItem(photoPrintElement.getTemplateId(), productId);
                            if (photoPrintUser != null) {
                                uploadImageTransaction.setAlbumId(photoPrintUser.getAlbumId());
                            }
                            picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransaction);

                            //image uploading is yet not started. so scz should again refer the same image
                        }

                    }
                } else {
                    // For a Google image, an unknown image gets a new upload entry flagged as
                    // Google. An uploaded image switches to its medium URL and id, and is no
                    // longer flagged as Google. A pending image keeps its stored source path.
                    if (bucketImage.isGoogleImage()) {
                        UploadImageTransaction uploadTransaction = picsyDataBase.uploadImageTransactionDao().isGoogleImageExists(bucketImage.getImage_id());
                        if (uploadTransaction == null) {
                            //image is not yet uploaded. so scz should again refer it
                            imagePath = bucketImage.getImage_path();
                            uploadTransaction = new UploadImageTransaction();
                            uploadTransaction.setSdCardPath(bucketImage.getImage_path());
                            uploadTransaction.setGuid(CommonUtils.getGUID());
                            uploadTransaction.setImageId(bucketImage.getImage_id());
                            uploadTransaction.setGoogleImage(true);
                            uploadTransaction.setGooglePath(bucketImage.getImage_path());
                            PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getParticularUserItem(photoPrintElement.getTemplateId(), productId);
                            if (photoPrintUser != null) {
                                uploadTransaction.setAlbumId(photoPrintUser.getAlbumId());
                            }
                            picsyDataBase.uploadImageTransactionDao().insertImageData(uploadTransaction);

                            //image uploading is yet not started. so scz should again refer the same image

                        } else {
                            if (!TextUtils.isEmpty(uploadTransaction.getThumbImage())) {
                                //update googleId and pass thumb image and medium image
                                bucketImage.setThumb_image(uploadTransaction.getThumbImage());
                                bucketImage.setImage_path(uploadTransaction.getMediumImage());
                                bucketImage.setImage_id(uploadTransaction.getImageId());
                                bucketImage.setGoogleImage(false);
                            } else {
                                bucketImage.setThumb_image(uploadTransaction.getSdCardPath());
                                bucketImage.setImage_path(uploadTransaction.getSdCardPath());
                                bucketImage.setImage_id(uploadTransaction.getImageId());
                                bucketImage.setGoogleImage(uploadTransaction.isGoogleImage());
                            }
                        }
                    }
                }

                runImageUploadJob(imagePath);
                photoPrintElement1.setSrc(bucketImage.getImage_path());
                photoPrintElement1.setGoogleImage(bucketImage.isGoogleImage());
                photoPrintElement1.setCropX(bucketImage.getCropX());
                photoPrintElement1.setCropY(bucketImage.getCropY());
                photoPrintElement1.setWidth(bucketImage.getImage_width());
                photoPrintElement1.setHeight(bucketImage.getImage_height());
                photoPrintElement1.setOriImageHeight(bucketImage.getOriImageHeight());
                photoPrintElement1.setOriImageWidth(bucketImage.getOriImageWidth());
                // ew and eh are set to the original pixel size, the values later divided by width
                // and height to get the zoom ratio. A fresh fit therefore starts at a ratio of
                // original size over window size.
                photoPrintElement1.setEh(bucketImage.getOriImageHeight());
                photoPrintElement1.setEw(bucketImage.getOriImageWidth());
                photoPrintElement1.setImageId(bucketImage.getImage_id());
                photoPrintElement1.setScaleX(bucketImage.getScaleX());
                photoPrintElement1.setScaleY(bucketImage.getScaleY());
                photoPrintElement1.setUpperwaliH(finalUpperwaliH);
                photoPrintElement1.setUpperwaliW(finalUpperwaliW);
                photoPrintElement1.setFaceRect(bucketImage.getFaceRect());
                photoPrintElement1.setGoogleImage(isGoogleImage);
                photoPrintElement1.setImageQuality(bucketImage.getImageQuality());

                return Observable.just(photoPrintElement1);
            });

        });
    }


    @Override
    public Observable<Pair<ProductData, ProductSize>> getProductAndSizeInformation(int productId, long sizeId) {

        ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(sizeId);
        if (productSize == null) {
            productSize = new ProductSize();
        }
        return Observable.just(Pair.create(picsyDataBase.productDataDao().getProductDetail(productId), productSize));
    }

    @Override
    public Observable<Boolean> checkAndFetchCardDetail(long photoPrintId, long photoUserPrintId, int productId) {
        Log.e("ActivityOpenIssue", "data -- checkAndFetchCardDetail 11111");
        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getParticularUserItem(photoPrintId, photoUserPrintId);
        if (photoPrintUser == null) {
            return Observable.just(false);
        } else {
            if (productId != 3 && ((!TextUtils.isEmpty(photoPrintUser.getPagesDetail()) || photoPrintUser.getTemplateId() >= 0) &&
                    !photoPrintUser.isDataFetched())) {
                if (photoPrintUser.getTemplateId() > 0) {
                    return getPhotoPrintTemplateDetail(photoPrintId, photoUserPrintId).flatMap(photoPrintUser1 -> {
                        Log.e("ActivityOpenIssue", "photoPrintUser1");
                        return Observable.just(!TextUtils.isEmpty(photoPrintUser1.getPagesDetail()) || photoPrintUser1.getTemplateId() >= 0);
                    });
                } else {
                    return Observable.just(false);
                }
            } else {
                return Observable.just(false);
            }
        }
    }

    @Override
    public Observable<Pair<Boolean, String>> orderButtonClick(long templateId, int productType) {
        return picsyDataBase.userPhotoPrintDao().getParticularUserItemObservable(productType, templateId).take(1).toObservable().flatMap(photoPrintUser1 -> {
            if (TextUtils.isEmpty(photoPrintUser1.getPagesDetail())) {
                return Observable.just(Pair.create(true, photoPrintUser1.getOrderLink()));
            } else {
                return Observable.just(Pair.create(false, photoPrintUser1.getOrderLink()));
            }

        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Boolean> checkAnyEmptyImageAvailable(long photoPrintId, int productId) {
        return picsyDataBase.userPhotoPrintDao().getParticularUserItemObservable(productId, photoPrintId).take(1).toObservable().flatMap(photoPrintUser -> {
            try {
                JSONObject myResponse = new JSONObject(photoPrintUser.getPagesDetail());
                JSONObject pages = null;

                pages = myResponse.getJSONObject("pages");

                JSONObject page = null;
                Iterator<String> myKeys = pages.keys();
                while (myKeys.hasNext()) {
                    String pageKey = myKeys.next();

                    JSONArray jsonArray = pages.getJSONObject(pageKey).getJSONArray("objects");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        page = pages.getJSONObject(pageKey).getJSONArray("objects").getJSONObject(i);

                        if (TextUtils.isEmpty(page.getString("src"))) {
                            return Observable.just(true);
                        } else if (page.getString("src").startsWith(PicsyConstants.defaultUrl)) {
                            return Observable.just(true);

                        }
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
                return Observable.just(false);
            }
            return Observable.just(false);

        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Boolean> wantToCheckImageQualityIsProper(long photoPrintId) {
        // True when the row's quality-check version is lower than the one in the splash
        // preferences. This means the stored quality grades predate the current check.
        return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintById(photoPrintId).take(1).toObservable().flatMap(photoPrintUser -> {

            PrefManagerSplash prefManagerSplash = new PrefManagerSplash();
            return Observable.just(photoPrintUser.getQualityCheckVersion() < prefManagerSplash.getQualityCheckVersion());
        });

    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Boolean> reCalculateImageQuality(long photoPrintId) {
        // Recomputes the stored quality grade of each page's first object. The mask width is width
        // times scaleX and the zoom is 1. Each grade is written into the JSON, the current check
        // version is recorded, and the row is inserted. It emits false only when pagesDetail is
        // empty. A JSON error part-way still emits true, without storing anything.
        return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintById(photoPrintId).take(1).toObservable().flatMap(photoPrintUser -> {
            if (!TextUtils.isEmpty(photoPrintUser.getPagesDetail())) {
                PrefManagerSplash prefManagerSplash = new PrefManagerSplash();
                JSONObject myResponse = null;
                List<PhotoPrintElement> photoPrintElementList = new ArrayList<>();
                try {
                    myResponse = new JSONObject(photoPrintUser.getPagesDetail());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    JSONObject pages = myResponse.getJSONObject("pages");

                    JSONObject page;
                    PhotoPrintElement photoPrintElement;
                    Iterator<String> myKeys = pages.keys();
                    while (myKeys.hasNext()) {
                        String pageKey = myKeys.next();
                        page = pages.getJSONObject(pageKey).getJSONArray("objects").getJSONObject(0);

                        photoPrintElement = new PhotoPrintElement();
                        photoPrintElement.setPageKey(pageKey);
                        photoPrintElement.setSrc(page.getString("src"));
                        if (page.has("faceRect")) {
                            JSONObject jsonObjectFaceRect = new JSONObject(page.getString("faceRect"));
                            RectF faceRect = new RectF();
                            faceRect.left = (float) jsonObjectFaceRect.getDouble("left");
                            faceRect.top = (float) jsonObjectFaceRect.getDouble("top");
                            faceRect.right = (float) jsonObjectFaceRect.getDouble("right");
                            faceRect.bottom = (float) jsonObjectFaceRect.getDouble("bottom");
                            photoPrintElement.setFaceRect(faceRect);
                        }
                        if (page.has("imageQuality")) {
                            photoPrintElement.setImageQuality(page.getInt("imageQuality"));
                        }
                        photoPrintElement.setCropX(page.getDouble("cropX"));
                        photoPrintElement.setCropY(page.getDouble("cropY"));
                        photoPrintElement.setOriImageHeight(page.getDouble("oriImageHeight"));
                        photoPrintElement.setOriImageWidth(page.getDouble("oriImageWidth"));
                        photoPrintElement.setEh(page.getDouble("eh"));
                        photoPrintElement.setEw(page.getDouble("ew"));
                        photoPrintElement.setWidth(page.getDouble("width"));
                        photoPrintElement.setHeight(page.getDouble("height"));
                        photoPrintElement.setScaleX(page.getDouble("scaleX"));
                        photoPrintElement.setScaleY(page.getDouble("scaleY"));
                        photoPrintElement.setLeft(page.getDouble("left"));
                        photoPrintElement.setTop(page.getDouble("top"));
                        photoPrintElement.setImageId(page.getString("imageId"));
                        // The outer box is the page's own size here, for every product type.
                        double upperWaliWidth = pages.getJSONObject(pageKey).getDouble("width");
                        double upperWaliHeight = pages.getJSONObject(pageKey).getDouble("height");
                        photoPrintElement.setUpperwaliH(upperWaliHeight);
                        photoPrintElement.setUpperwaliW(upperWaliWidth);
                        photoPrintElement.setNoOfPrints(page.getInt("noOfPrints"));
                        if (page.has("isGoogleImage")) {
                            photoPrintElement.setGoogleImage(page.getBoolean("isGoogleImage"));
                        }

                        if (page.has("frameId")) {
                            photoPrintElement.setFrameId(page.getInt("frameId"));
                        }
                        if (page.has("filters")) {
                            photoPrintElement.setFilters(page.getString("filters"));
                            JSONArray jsonArray = new JSONArray(photoPrintElement.getFilters());
                            if (jsonArray.length() > 0) {
                                JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                                photoPrintElement.setFilterName(jsonObject.getString("filterName"));
                            }
                        }
                        photoPrintElement.setTemplateId(photoPrintId);
                        photoPrintElement.setBackgroundColor(pages.getJSONObject(pageKey).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color").getString("fill"));
                        // The mask width is the visible width in page units. For example, a width
                        // of 3000 at scaleX 0.4 gives 1200.
                        photoPrintElement.setImageQuality(checkImageQuality(photoPrintElement.getOriImageWidth().longValue(), photoPrintElement.getWidth() * photoPrintElement.getScaleX(),
                                1.0f, photoPrintUser.getPrdType(),
                                photoPrintElement.getWidth(), photoPrintUser.getSizeId()));
                        page.put("imageQuality", photoPrintElement.getImageQuality());

                        if (photoPrintElement.getNoOfPrints() > 0) {
                            photoPrintElementList.add(photoPrintElement);
                        }

                    }
                    JsonObject element = new JsonParser().parse(myResponse.toString()).getAsJsonObject();
                    photoPrintUser.setQualityCheckVersion(prefManagerSplash.getQualityCheckVersion());
                    photoPrintUser.setPagesDetail(gson.toJson(element));
                    picsyDataBase.userPhotoPrintDao().insert(photoPrintUser);
                    return Observable.just(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return Observable.just(true);
                }
            }
            return Observable.just(false);

        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Boolean> checkPhotoPrintAvailable(long photoPrintId) {
        // The flatMap delays the row lookup until subscription, unlike the eager lookups elsewhere
        // in this class.
        return Observable.just(photoPrintId).flatMap(id -> Observable.just(picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(photoPrintId) != null));

    }

    @Override
    public boolean AnyChangesForapplytoall(PhotoPrintElement element) {
        return element.getFrameId() != 0 && !TextUtils.isEmpty(element.getBackgroundColor());
    }

    private void runImageUploadJob(String data) {
        PicsyApplication.startImageUploadingWork();
    }

    private void runTransactionJob(long templateId, long id, int imageSize) {
        PicsyApplication.startSyncBookTransactionWork();
    }

    /**
     * Crops the visible part of the image, scales it down for preview, draws it on the
     * background color with the given margins and saves it as a PNG file.
     *
     * @param head            is image of head(main image of job)
     * @param upperwaliW      is View width on which image is display
     * @param upperwaliH      is View height on which image is display
     * @param topLeftX        Is CropX of image When user scroll Image anchor of View is top
     * @param topLeftY        Is CropY of image When user scroll Image anchor of View is top
     * @param maskWidth       is Mask required width of the cropped image
     * @param maskHeight      is Mask required height of the cropped image
     * @param backgroundcolor is background Color String
     * @param filterString    filter data; the first entry's filter is applied to the image
     * @return path of the saved file
     */
    private String generatePreviewAndSave(Bitmap head,
                                          double upperwaliW, double upperwaliH,
                                          double topLeftX, double topLeftY,
                                          double maskWidth, double maskHeight,
                                          double imageH, double imageW,
                                          String backgroundcolor, JSONArray filterString,
                                          double horizontalMargin, double verticalMargin) {
        // The image-to-bitmap scale is the loaded bitmap's height over the image's height, or its
        // width over the image's width for a landscape design. For example, a 200-pixel-tall
        // bitmap of a 4000-pixel image gives 0.05, so a crop of 400 becomes 20.
        Bitmap imageCrop;
        //Based on view width and crop image we calculate scale step for HD crop
        float scaleSTep = (float) (head.getHeight() / imageH);
        /*** if book is landscape then it wil be calculate based on width ******/
        if (upperwaliW > upperwaliH) {
            scaleSTep = (float) (head.getWidth() / imageW);
        }
        //Multiply view x and y coordinate with scale step then get other point in resolution image
        int cropXHD = (int) (topLeftX * scaleSTep);
        int cropYHD = (int) (topLeftY * scaleSTep);
        //Calculate required width and height with scale step
        int imageWidgFull = (int) Math.ceil(maskWidth * scaleSTep);
        int imageHeightFull = (int) Math.ceil(maskHeight * scaleSTep);
        // The crop size is clamped to the bitmap, and the larger side is then scaled down to 200.
        // For example, a 150x300 crop gets a ratio of 200 divided by 300, which is 0.667.
        if (imageWidgFull > head.getWidth()) {
            imageWidgFull = head.getWidth();
        }
        if (imageHeightFull > head.getHeight()) {
            imageHeightFull = head.getHeight();
        }
        //Scaling this bitmap for showing it smooth in imageView
        //to improving performance scale this bitmap
        int newSize = 200;
        float aspectratio = 1;
        if (imageWidgFull > newSize || imageHeightFull > newSize) {
            aspectratio = (float) newSize / ((imageWidgFull > imageHeightFull) ? imageWidgFull : imageHeightFull);
        }
        Log.e("generatePrevi", aspectratio + "");
        Matrix matrix = new Matrix();
        matrix.postScale(aspectratio, aspectratio);

        // If the crop starts too far right or down, its size is shrunk so it ends at the bitmap's
        // edge, because createBitmap rejects rectangles that run past the source.
        if (cropXHD + imageWidgFull > head.getWidth()) {
            imageWidgFull = imageWidgFull + head.getWidth() - (cropXHD + imageWidgFull);
        }
        if (cropYHD + imageHeightFull > head.getHeight()) {
            imageHeightFull = imageHeightFull + head.getHeight() - (cropYHD + imageHeightFull);
        }
        //crop bitmap from image with(newY,newX) and its length and width and with matrix
        imageCrop = Bitmap.createBitmap(head, cropXHD, cropYHD, imageWidgFull, imageHeightFull, matrix, false);
        imageCrop.setHasAlpha(true);
        imageWidgFull = (int) Math.ceil(imageWidgFull * aspectratio);
        imageHeightFull = (int) Math.ceil(imageHeightFull * aspectratio);
        int marginX = (int) Math.round(horizontalMargin);
        int marginY = (int) Math.round(verticalMargin);
        // The canvas is the scaled crop plus the margin on both sides. For example, a crop of
        // 100x200 with margins of 7 and 5 gives a canvas of 114x210.
        Bitmap imageToSave = Bitmap.createBitmap(Math.round(imageWidgFull + marginX + marginX),
                Math.round(imageHeightFull + marginY + marginY), imageCrop.getConfig());
        Canvas c = new Canvas(imageToSave);
        Paint paint = new Paint();
        // The first filter entry's name selects a colour matrix. An empty array or an unknown
        // entry throws and leaves the paint with no filter.
        try {
            paint.setColorFilter(FilterMatrix.getMatrix(filterString.getJSONObject(0).getString("filterName")));
        } catch (Exception e) {
            //no filter to apply
        }
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse,
        // and that exception is not caught here.
        paint.setColor(Color.parseColor(backgroundcolor));
        c.drawColor(Color.parseColor(backgroundcolor));
        c.drawBitmap(imageCrop, marginX, marginY, paint);
        File file = new File(PicsyApplication.getAppContext().getExternalFilesDir(null).toString(), CommonUtils.getSaveFileName());
        try {
            file.createNewFile();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            imageToSave.compress(Bitmap.CompressFormat.PNG, 0, stream);
            byte[] bitmapdata = stream.toByteArray();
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

    @Override
    public void logPhotoPrintEditing(long templateId, boolean isPlacementSelected, boolean isNameSelected, boolean isDateSelected, boolean isBorderSelected, int borderCount) {
        String option = "";
        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserItem(templateId);
        // calculateImagesForLog returns (sheets, base price as int, items per sheet). The local
        // variables here are named after those positions.
        Triplet<Integer, Integer, Integer> triplet = calculateImagesForLog(photoPrintUser.getNoOfPrints(), photoPrintUser.getSizeId());
        int quantity = triplet.getValue1();
        int qtyPerSheet = triplet.getValue2();
        int noOfSheet = triplet.getValue0();
        // The option label is resolved the same way as in logSizeChangeEvent: for each stored
        // option, the label of the matching attribute is taken, and HashMap order decides which
        // label is kept last.
        if (!TextUtils.isEmpty(photoPrintUser.getOptions())) {
            Map<String, String> optionMap = gson.fromJson(photoPrintUser.getOptions(), new TypeToken<HashMap<String, String>>() {
            }.getType());
            Iterator myMapIterator = optionMap.entrySet().iterator();
            while (myMapIterator.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) myMapIterator.next();
                Options tempOption = picsyDataBase.optionsDao().getOptionDataFromId(mapEntry.getKey().toString());
                String keyValue = (String) mapEntry.getValue();
                List<Attribute> attributes = gson.fromJson(tempOption.getAttributesString(), new TypeToken<List<Attribute>>() {
                }.getType());
                for (int count = 0; count < attributes.size(); count++) {
                    if (attributes.get(count).getAttributeId().equals(keyValue)) {
                        option = attributes.get(count).getAttributeLabel();//attribute label
                        break;
                    }
                }
                myMapIterator.remove();
            }
        }
    }

    @Override
    public void logPhotoPrintEditingEvent(long templateId) {
        String option = "";
        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserItem(templateId);
        Triplet<Integer, Integer, Integer> triplet = calculateImagesForLog(photoPrintUser.getNoOfPrints(), photoPrintUser.getSizeId());
        int quantity = triplet.getValue1();
        int qtyPerSheet = triplet.getValue2();
        int noOfSheet = triplet.getValue0();
        if (!TextUtils.isEmpty(photoPrintUser.getOptions())) {
            Map<String, String> optionMap = gson.fromJson(photoPrintUser.getOptions(), new TypeToken<HashMap<String, String>>() {
            }.getType());
            Iterator myMapIterator = optionMap.entrySet().iterator();
            while (myMapIterator.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) myMapIterator.next();
                Options tempOption = picsyDataBase.optionsDao().getOptionDataFromId(mapEntry.getKey().toString());
                String keyValue = (String) mapEntry.getValue();
                List<Attribute> attributes = gson.fromJson(tempOption.getAttributesString(), new TypeToken<List<Attribute>>() {
                }.getType());
                for (int count = 0; count < attributes.size(); count++) {
                    if (attributes.get(count).getAttributeId().equals(keyValue)) {
                        option = attributes.get(count).getAttributeLabel();//attribute label
                        break;
                    }
                }
                myMapIterator.remove();
            }
        }
        trackEvents.eventStartEditing(
                0L, CommonUtils.getBookName(photoPrintUser.getPrdType()), photoPrintUser.getSizeTitle(), photoPrintUser.getSizeId(), false, photoPrintUser.getCardName(),
                null, 0L, null, 0L, 0.0000, photoPrintUser.getTemplateId() > 0 ? photoPrintUser.getTemplateId() : 0L,
                CommonUtils.getTimeInMilliSecondFromDateUTC(photoPrintUser.getCreatedOn()), 0L, photoPrintUser.getNoOfPrints(), 0L,
                qtyPerSheet * noOfSheet, quantity, CommonUtils.getChildId(), null, noOfSheet, 0, 0L,
                "", option, CommonUtils.getShape(photoPrintUser.getOrientation()), "");
    }

    @Override
    public void onClearCalled() {
        trackEvents.flushEvents();
    }

    /**
     * Returns (sheets, base price truncated to int, items per sheet). For example, 10 prints at 4
     * per sheet with a base price of 2.5 give (3, 2, 4). An unknown size gives zeros.
     */
    private Triplet<Integer, Integer, Integer> calculateImagesForLog(long noOfPrints, long sizeId) {
        ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(sizeId);
        int quantity = 0;
        int noOfSheet = 0;
        int qtyPerSheet = 0;
        if (productSize != null) {
            noOfSheet = (int) Math.ceil((float) noOfPrints / (float) productSize.getItemPerSheet());
            quantity = productSize.getBasePrice().intValue();
            qtyPerSheet = productSize.getItemPerSheet();
        }
        return Triplet.with(noOfSheet, quantity, qtyPerSheet);

    }

    /**
     * Logs a completion event when a print-count change moves the design to a different number of
     * sheets. permittedSheetForPrint is the new print total and originalNoOfImages the old one.
     * For example, at 4 per sheet, going from 4 prints to 5 moves from 1 sheet to 2. The value
     * compared against becomes 4 plus 4, which is 8, and the slot total is 2 times 4, also 8.
     * Since 8 differs from 5 and the slot total matches, the event is sent.
     */
    private void logPhotoPrintComplete(long originalNoOfImages, int permittedSheetForPrint, long templateId, int printPageCount) {
        String option = "";
        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserItem(templateId);
        ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(photoPrintUser.getSizeId());
        int noOfSheetOriginal = (int) Math.ceil((float) permittedSheetForPrint / (float) productSize.getItemPerSheet());
        long noOfSheetPermittedForPrint;
        if (noOfSheetOriginal - (int) Math.ceil((float) originalNoOfImages / (float) productSize.getItemPerSheet()) != 0) {
            noOfSheetPermittedForPrint = originalNoOfImages + (long) productSize.getItemPerSheet();
        } else {
            noOfSheetPermittedForPrint = originalNoOfImages;
        }
        int totalImageCount = productSize.getItemPerSheet() * noOfSheetOriginal;
        // With no slots, because there are no prints or the items per sheet is zero, nothing is
        // logged.
        if (totalImageCount == 0) {
            return;
        }
        List<Attribute> attributes;
        if (!TextUtils.isEmpty(photoPrintUser.getOptions())) {
            Map<String, String> optionMap = gson.fromJson(photoPrintUser.getOptions(), new TypeToken<HashMap<String, String>>() {
            }.getType());
            Iterator myMapIterator = optionMap.entrySet().iterator();
            while (myMapIterator.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) myMapIterator.next();
                Options tempOption = picsyDataBase.optionsDao().getOptionDataFromId(mapEntry.getKey().toString());
                String keyValue = (String) mapEntry.getValue();
                attributes = gson.fromJson(tempOption.getAttributesString(), new TypeToken<List<Attribute>>() {
                }.getType());
                for (int count = 0; count < attributes.size(); count++) {
                    if (attributes.get(count).getAttributeId().equals(keyValue)) {
                        option = attributes.get(count).getAttributeLabel();//attribute label
                        break;
                    }
                }
                myMapIterator.remove();
            }
        }
        if (noOfSheetPermittedForPrint != permittedSheetForPrint && (totalImageCount == noOfSheetPermittedForPrint || totalImageCount == permittedSheetForPrint)) {
            trackEvents.eventCompleteEditing(
                    0L, CommonUtils.getBookName(photoPrintUser.getPrdType()), photoPrintUser.getSizeTitle(), photoPrintUser.getSizeId(), false, photoPrintUser.getCardName(),
                    null, 0L, null, 0L, 0.0000, photoPrintUser.getTemplateId() > 0 ? photoPrintUser.getTemplateId() : 0L,
                    CommonUtils.getTimeInMilliSecondFromDateUTC(photoPrintUser.getCreatedOn()), 0L, (long) permittedSheetForPrint, 0L,
                    false, (long) totalImageCount, CommonUtils.getCurrentTimeInUTC(), 0.0000, CommonUtils.getChildId(), null, noOfSheetOriginal, "",
                    option, printPageCount, CommonUtils.getShape(photoPrintUser.getOrientation()), "");
        }
    }

    /**
     * Recalculates the mask size of the element from its frame (swapping width and height
     * for posters whose image orientation differs from the mask), fits the image into it
     * and updates the image quality.
     *
     * @param photoPrintElement Is PhotoPrint element that contain scale and rotation in which
     *                          we want to change something
     * @return the updated element
     */
    @Override
    public Observable<PhotoPrintElement> changeRotation(PhotoPrintElement photoPrintElement, long templateId) {
        // The outer box is read crosswise: mask width from the stored height and mask height from
        // the stored width, each minus the frame's insets. With a 1200x1800 box and 50 on every
        // side, the mask is 1700x1100. For type 12, the mask is swapped back when the photo's
        // orientation disagrees with it.
        return Observable.<PhotoPrintElement>just(photoPrintElement).flatMap((ele) -> {
            FrameDatum singleFrameData = picsyDataBase.frameDao().getFrameDatum(ele.getFrameId());
            PhotoPrintUser printUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(ele.getTemplateId());
            if (singleFrameData==null){//if no frame data found then we had to create it
                singleFrameData = new FrameDatum(0, 0, 0, 0);
            }
            //here on very start we are calculating maskWidth and maskHeight for imageView
            double maskWidth = ele.getUpperwaliH() - singleFrameData.getLeft() - singleFrameData.getRight();
            double maskHeight = ele.getUpperwaliW() - singleFrameData.getTop() - singleFrameData.getBottom();
            //Based on this we will change maskWidth and maskHeight
            boolean isLandscape = maskWidth > maskHeight;
            //need to change mask width mask height
            if (printUser.getPrdType() == 12 &&
                    ((isLandscape && ele.getOriImageWidth() < ele.getOriImageHeight())
                            || (!isLandscape && ele.getOriImageWidth() > ele.getOriImageHeight()))) {
                double temp = maskWidth;
                maskWidth = maskHeight;
                maskHeight = temp;
            }
            ele.setMaskHeight(maskHeight);
            ele.setMaskWidth(maskWidth);
            double finalMaskWidth = maskWidth;
            boolean finalIsLandscape = isLandscape;
            // The new mask is stored on the element and then used for the refit. The mask width
            // also goes along as the quality check's mask width.
            return sizeUpdateWithFrame(singleFrameData, ele, maskWidth, maskHeight, printUser.getPrdType(), ele.getWrap().equals("image_wrap"))
                    .flatMap((updatedElement) -> Observable.just(Triplet.with(updatedElement, finalMaskWidth, finalIsLandscape)));
        }).flatMap((t) -> {
            PhotoPrintElement photoPrintElement1 = t.getValue0();
            PhotoPrintUser printUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(photoPrintElement1.getTemplateId());
            //Here After this we are checking image quality for the new size
            double currentImageWidth = photoPrintElement1.getOriImageWidth() * photoPrintElement1.getScaleX();

            // The zoom argument again works out to scaleX. The grade uses the row's product type
            // and its stored size id.
            int quality = checkImageQuality(photoPrintElement1.getOriImageWidth().longValue(), t.getValue1(), (float) (currentImageWidth / photoPrintElement1.getOriImageWidth()), printUser.getPrdType(), photoPrintElement1.getWidth(), printUser.getSizeId());
            photoPrintElement1.setImageQuality(quality);
            return Observable.just(photoPrintElement1);
        });
    }
}
