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
import com.lormevel.picsy.utils.GetRetrofitClient;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.javatuples.Triplet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DMPhotoPrintGridImpl extends PicsyBaseDataManager implements DMPhotoPrintGrid {
    private ApiManagerPhotoPrint apiManager = GetRetrofitClient.getClient().create(ApiManagerPhotoPrint.class);
    LocalBooKEditingTransaction localBooKEditingTransaction = LocalBooKEditingTransactionImpl.getInstance();
    private PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    String filePath;
    TrackEvents trackEvents = TrackEventsImpl.getInstance();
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

        // zip subscribes to both sources, so the element and database updates still run even
        // though only the updated size list is emitted. Nothing is emitted unless both sources
        // emit.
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
        // Same pairing as updateSizeSelection: the element updates run for their side effects, and
        // only the size list reaches the subscriber.
        return Observable.zip(updateNewSizeAndWrapToAllElement(elementList, productSize,
                wrapOption, selectedOption), updateSizeList(productSizeList,
                productSize.getSize_id()), (listObservable, listObservable2) ->
                listObservable2
        );
    }

    private Observable<ArrayList<PhotoPrintElement>> updateNewSizeToAllElement(List<PhotoPrintElement>
                                                                                       elementList, long sizeId) {
        // Runs once when the Observable is built, on the caller's thread rather than on io, and
        // every element reuses this template for the new size.
        PhotoPrintMaster photoPrintMaster = picsyDataBase.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(sizeId);
        return Observable.fromIterable(elementList)
                .subscribeOn(Schedulers.io())
                .flatMap(element -> {
                    FrameDatum frameData = picsyDataBase.frameDao().getFrameDatum(element.getFrameId());
                    PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(element.getTemplateId());

                    // A missing frame row is treated as zero borders, so the usable frame area is
                    // the whole template.
                    if (frameData == null)
                        frameData = new FrameDatum(0.0f, 0.0f, 0.0f, 0.0f);

                    double xPageWidth = 0.0f;
                    double yPageWidth = 0.0f;
                    boolean isLandscapeOrientation = false;

                    // Usable area is the template minus the frame borders. For example, a template
                    // width of 1000 with left and right borders of 50 each gives a frameWidth of
                    // 900.
                    double frameWidth = photoPrintMaster.getWidth() - frameData.getLeft() - frameData.getRight();
                    double frameHeight = photoPrintMaster.getHeight() - frameData.getTop() - frameData.getBottom();
                    if (frameWidth > frameHeight)
                        isLandscapeOrientation = true;

                    // Only prdType 12 swaps axes, and only when the photo's orientation disagrees
                    // with the frame's. For example, a 900x600 frame with a 3000x4000 photo gives
                    // an xPageWidth of 600 and a yPageWidth of 900.
                    if (photoPrintUser.getPrdType() == 12 && (isLandscapeOrientation && element.getOriImageWidth() < element.getOriImageHeight() || (!isLandscapeOrientation && element.getOriImageWidth() > element.getOriImageHeight()))) {
                        xPageWidth = frameHeight;
                        yPageWidth = frameWidth;
                    } else {
                        xPageWidth = frameWidth;
                        yPageWidth = frameHeight;
                    }

                    double finalWidth = xPageWidth;
                    boolean finalIsLandscapeOrientation = isLandscapeOrientation;
                    // The user row's sizeId is set only in the final stage, so here it still holds
                    // the size before this change. When the size is unchanged, the element passes
                    // through without being resized.
                    if (photoPrintUser.getSizeId() == sizeId) {
                        return Observable.just(Triplet.with(
                                element,
                                finalWidth,
                                photoPrintUser.getPrdType() == 13 ? false : (finalIsLandscapeOrientation) ? true : false)
                        );
                    } else {
                        // The photo wrap flag comes from each element's own wrap value here. The
                        // size-and-wrap path takes it from the wrapOption map instead.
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
                    // Re-read for every element because each pass writes pagesDetail back.
                    // Re-reading lets the next element of the same template build on the earlier
                    // edits rather than overwriting them.
                    PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(element.getTemplateId());
                    try {
                        JSONObject fullJSONObject = new JSONObject(photoPrintUser.getPagesDetail());
                        JSONObject pageObject = fullJSONObject.getJSONObject("pages");
                        // The page is looked up by pageKey, and its first object is treated as the
                        // image frame. A missing key or an empty array throws JSONException and
                        // ends up in the catch below.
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
                        frameObject.put("filters", new JSONArray(element.getFilters()));

                        // Multiplying and then dividing by oriImageWidth leaves scaleX. For
                        // example, 4000 x 0.25 = 1000, and 1000 / 4000 = 0.25.
                        double scale = (element.getOriImageWidth() * element.getScaleX());
                        float pageWidth = (float) (scale / element.getOriImageWidth());
                        // Quality is computed from the frame width chosen in the first stage,
                        // which travels as value1 of the triplet.
                        int imageQuality = checkImageQuality(element.getOriImageWidth().longValue(), triplet.getValue1(), pageWidth, photoPrintUser.getPrdType(), element.getWidth(), photoPrintUser.getSizeId());
                        frameObject.put("imageQuality", imageQuality);

                        double xtemplateWidth = 0.0f;
                        double ytemplateHeight = 0.0f;
                        boolean isLandscapeOrientation = false;
                        // Unlike the first stage, orientation here comes from the full template
                        // size, not from the area inside the frame.
                        if (photoPrintMaster.getWidth() > photoPrintMaster.getHeight())
                            isLandscapeOrientation = true;

                        // The page dimensions are swapped when the photo's orientation disagrees
                        // with the template's. This keeps the stored page aligned with the photo.
                        if (isLandscapeOrientation && element.getOriImageWidth() < element.getOriImageHeight() || (!isLandscapeOrientation && element.getOriImageWidth() > element.getOriImageHeight())) {
                            xtemplateWidth = photoPrintMaster.getHeight();
                            ytemplateHeight = photoPrintMaster.getWidth();
                        } else {
                            xtemplateWidth = photoPrintMaster.getWidth();
                            ytemplateHeight = photoPrintMaster.getHeight();
                        }
                        pageObject.getJSONObject(element.getPageKey()).put("width", xtemplateWidth);
                        pageObject.getJSONObject(element.getPageKey()).put("height", ytemplateHeight);
                        // The background colour box must hold the same width and height as its
                        // page.
                        JSONObject backgroundObject = pageObject.getJSONObject(element.getPageKey())
                                .getJSONObject("background")
                                .getJSONObject("section")
                                .getJSONObject("common")
                                .getJSONObject("color");

                        backgroundObject.put("width", xtemplateWidth);
                        backgroundObject.put("height", ytemplateHeight);
                        photoPrintUser.setFrameId(element.getFrameId());
                        pageObject.getJSONObject(element.getPageKey())
                                .getJSONObject("background")
                                .getJSONObject("section")
                                .getJSONObject("common")
                                .getJSONObject("color").put("fill", element.getBackgroundColor());
                        // The JSON is re-serialized through Gson before it is stored as the user's
                        // pagesDetail.
                        JsonObject json = new JsonParser().parse(fullJSONObject.toString()).getAsJsonObject();
                        photoPrintUser.setPagesDetail(gson.toJson(json));
                        // getInt throws when noOfPrints is absent, so a document without it never
                        // gets the per-element update.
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
                    // Size fields are stored once per batch, from the first element's template.
                    // This assumes every element in the list belongs to that template.
                    if (!siteObservables.isEmpty()) {
                        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(siteObservables.get(0).getTemplateId());
                        try {
                            JSONObject fullJSONObject = new JSONObject(photoPrintUser.getPagesDetail());
                            ProductSize selectedSizeData = fetchSelectedSize(sizeId);

                            // The event carries the first element's wrap thickness.
                            logSizeChangeEvent(photoPrintUser.getTemplateId(),
                                    sizeId, siteObservables.get(0).getWrapThickness());
                            photoPrintUser.setSizeId(sizeId);
                            photoPrintUser.setModifiedOn(CommonUtils.getCurrentDate());
                            photoPrintUser.setSizeTitle(selectedSizeData.getSizeShortLabel());
                            photoPrintUser.setWidth(photoPrintMaster.getWidth());
                            photoPrintUser.setHeight(photoPrintMaster.getHeight());
                            // At the root, this path writes the template's unrotated size, even
                            // when the page itself was rotated above.
                            fullJSONObject.put("width", photoPrintMaster.getWidth());
                            fullJSONObject.put("height", photoPrintMaster.getHeight());
                            JsonObject json = new JsonParser().parse(fullJSONObject.toString()).getAsJsonObject();
                            photoPrintUser.setPagesDetail(gson.toJson(json));
                            // The user row is written again in full after the per-element updates,
                            // carrying the new size, title and dimensions.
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

    private Observable<ArrayList<PhotoPrintElement>> updateNewSizeAndWrapToAllElement(List<PhotoPrintElement> elementList,
                                                                                      ProductSize productSize,
                                                                                      HashMap<String, String> wrapOption,
                                                                                      HashMap<String, String> selectedOption) {
        PhotoPrintMaster photoPrintMaster = picsyDataBase.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(productSize.getSize_id());
        return Observable.fromIterable(elementList)
                .subscribeOn(Schedulers.io())
                .flatMap(element -> {
                    // Image wrap counts as selected only when the map holds wrap=image_wrap. Other
                    // keys are ignored.
                    boolean isImgWrapSelected = false;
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

                    // prdType 12 follows the photo's orientation. Every other type follows the
                    // chosen size's orientation, "L" or "P", and swaps the axes when the frame
                    // shape disagrees with it.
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
                    // The resize always runs here, even when the size is unchanged, because wrap
                    // settings may have changed.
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

                        // Entries are removed as they are copied, so the first element to reach
                        // this step consumes the whole wrapOption. Later elements find the map
                        // empty and get no wrap keys. Callers should not reuse the map after this
                        // call.
                        for (Iterator<Map.Entry<String, String>> it = wrapOption.entrySet().iterator(); it.hasNext(); ) {
                            Map.Entry<String, String> entry = it.next();
                            frameObject.put(entry.getKey(), entry.getValue());
                            it.remove();
                        }

                        frameObject.put("filters", new JSONArray(element.getFilters()));

                        double scale = (element.getOriImageWidth() * element.getScaleX());
                        float pageWidth = (float) (scale / element.getOriImageWidth());
                        int imageQuality = checkImageQuality(element.getOriImageWidth().longValue(), triplet.getValue1(), pageWidth, photoPrintUser.getPrdType(), element.getWidth(), photoPrintUser.getSizeId());
                        frameObject.put("imageQuality", imageQuality);

                        double xtemplateWidth = 0.0f;
                        double ytemplateHeight = 0.0f;
                        // The template is rotated to match the chosen size's orientation. A
                        // template already in that orientation, or one with any other orientation
                        // value, keeps its own width and height.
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
                        // Here the root size is also updated for each element, so it matches the
                        // rotated page.
                        fullJSONObject.put("width", xtemplateWidth);
                        fullJSONObject.put("height", ytemplateHeight);
                        // The quality is stored on the element as well, so the emitted list
                        // carries it.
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
                            ProductSize selectedSizeData = fetchSelectedSize(productSize.getSize_id());
                            logSizeChangeEvent(photoPrintUser.getTemplateId(),
                                                productSize.getSize_id(),
                                                siteObservables.get(0).getWrapThickness());

                            photoPrintUser.setSizeId(productSize.getSize_id());
                            photoPrintUser.setOrientation(productSize.getOrientationType());
                            photoPrintUser.setModifiedOn(CommonUtils.getCurrentDate());
                            photoPrintUser.setSizeTitle(selectedSizeData.getSizeShortLabel());

                            // The same rotation rule as the per-element step, so the row's width
                            // and height agree with the page JSON.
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


                            // The root size is taken from the rotated user dimensions, not from
                            // the raw template.
                            fullJSONObject.put("width", photoPrintUser.getWidth());
                            fullJSONObject.put("height", photoPrintUser.getHeight());
                            JsonObject json = new JsonParser().parse(fullJSONObject.toString()).getAsJsonObject();


                            photoPrintUser.setPagesDetail(gson.toJson(json));
                            photoPrintUser.setOrientation(productSize.getOrientationType());
                            // The selected options are stored as Gson JSON on the user row.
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


}
