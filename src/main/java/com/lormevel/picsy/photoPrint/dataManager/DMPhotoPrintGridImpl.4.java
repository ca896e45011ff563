package com.lormevel.picsy.photoPrint.dataManager;

import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintMaster;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.CommonUtils;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import org.javatuples.Quartet;
import org.javatuples.Triplet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data manager for the photo print grid: reads photo print pages from JSON, saves edits to
 * stored prints, and recalculates print counts and prices.
 */
public class DMPhotoPrintGridImpl extends PicsyBaseDataManager
        implements DMPhotoPrintGrid {
    private PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());

    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    /**
     * Builds one element per object entry of every page in a stored print's JSON. Each page must
     * have an "objects" array and a background color at background.section.common.color.fill. Any
     * missing required key throws JSONException, which stops the whole loop, so the caller gets
     * only the elements read before the failure.
     */
    private List<PhotoPrintElement> getPhotoPrintListFromObject(JSONObject pagesData, long userPrintId, int printType) {
        List<PhotoPrintElement> photoPrintElementList = new ArrayList<>();
        try {
            JSONObject pagesObj = pagesData.getJSONObject("pages");
            // The print-level width and height become every element's mask size; both are parsed
            // from their string form, so numbers and numeric strings are both accepted.
            double maskLeft = Double.parseDouble(pagesData.get("width").toString());
            double maskRight = Double.parseDouble(pagesData.get("height").toString());
            Iterator<String> keys = pagesObj.keys();
            while (keys.hasNext()) {
                String pageKey = keys.next();

                for (int i = 0; i < pagesObj.getJSONObject(pageKey).getJSONArray("objects").length(); i++) {
                    JSONObject page = pagesObj.getJSONObject(pageKey).getJSONArray("objects").getJSONObject(0);
                    PhotoPrintElement photoPrintElement = new PhotoPrintElement();
                    photoPrintElement.setSrc(page.getString("src"));
                    // imageQuality, wrap, wrap_thickness, filters and faceRect are optional; when
                    // absent, the element keeps its default for that field.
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
                    if (printType == 12) {
                        // For print type 12 the outer size is the page's own size. For other types
                        // it is the object's size times its scale, e.g. width 400 with scaleX 0.5
                        // gives 200.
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
                    photoPrintElement.setNoOfPrints(page.getInt("noOfPrints"));
                    if (page.has("filters")) {
                        photoPrintElement.setFilters(page.getString("filters"));
                        // Filters are kept as JSON text; only the first entry's filterName is
                        // copied out, and an empty array leaves the filter name unset.
                        JSONArray json_array = new JSONArray(photoPrintElement.getFilters());
                        if (json_array.length() > 0) {
                            JSONObject json_object = (JSONObject) json_array.get(0);
                            photoPrintElement.setFilterName(json_object.getString("filterName"));
                        }
                    }
                    if (page.has("faceRect")) {
                        // faceRect is read back as text and parsed, then narrowed to floats for
                        // RectF.
                        JSONObject jsonObject = new JSONObject(page.getString("faceRect"));
                        RectF faceRect = new RectF((float) jsonObject.getDouble("left"), (float) jsonObject.getDouble("top"), (float) jsonObject.getDouble("right"), (float) jsonObject.getDouble("bottom"));
                        photoPrintElement.setFaceRect(faceRect);
                    }
                    photoPrintElement.setBackgroundColor(pagesObj.getJSONObject(pageKey).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color").getString("fill"));
                    photoPrintElementList.add(photoPrintElement);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return photoPrintElementList;
    }

    /**
     * Writes the edited element back into its page of the stored print and saves it. Emits false,
     * instead of an error, when the stored JSON lacks a required key. The edit log runs either
     * way.
     */
    @Override
    public Observable<Boolean> updateJson(final PhotoPrintElement photoPrintElement, final int printType) {
        Log.e("updateJson", "updateJson call");
        // Only the first emission is used, so the database write below can't feed another pass
        // through this chain if the source re-emits on change.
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
                            // Only the page whose key matches the element's page key is changed.
                            // If none matches, the JSON is saved unchanged with a new modified
                            // date.
                            if (!pageKey.equals(photoPrintElement.getPageKey())) {
                                continue;
                            }
                            // The element is always written into the first object of the page.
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
                            // The page size and the background size are both set to the outer
                            // size, so the two stay equal after every edit.
                            pagesObj.getJSONObject(pageKey).put("width", photoPrintElement.getUpperwaliW());
                            pagesObj.getJSONObject(pageKey).put("height", photoPrintElement.getUpperwaliH());
                            backgroundSection.put("width", photoPrintElement.getUpperwaliW());
                            backgroundSection.put("height", photoPrintElement.getUpperwaliH());

                            // No filters are stored as the text "[]". Otherwise they are stored as
                            // a nested array. The reader above accepts both, because it reads the
                            // value as text.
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
                                // Clearing the face rect removes the key, so a later read finds no
                                // faceRect and leaves it unset.
                                page.remove("faceRect");
                            }
                            // The stored text is re-serialized through Gson, so saved pages
                            // details are Gson output, not org.json's toString form.
                            JsonElement mJsonElement = new JsonParser().parse(photoPrintJsonObject.toString());
                            JsonObject pagesDetailJsonObject = mJsonElement.getAsJsonObject();
                            photoPrintUser.setPagesDetail(gson.toJson(pagesDetailJsonObject));
                            break;
                        }
                        // The top-level print count is saved as it stands; editing a page never
                        // changes it.
                        picsyDataBase.userPhotoPrintDao().updateUserPrint(photoPrintUser.getPagesDetail(), photoPrintJsonObject.getInt("noOfPrints"), photoPrintElement.getTemplateId(), CommonUtils.getCurrentDate());
                        return true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return false;
                    }
                }).doOnNext(aBoolean -> {
                    // Print types 3, 1 and 2 each map to their own flag in the edit log.
                    logPhotoPrintEditing(photoPrintElement.getTemplateId(), false, printType == 3, printType == 1, printType == 2, photoPrintElement.getWrapThickness());
                });
    }

    /**
     * Same page update as updateJson, plus the wrap fields. It then resizes the print to the
     * master template of its size, sets the orientation and options, and stores the whole row
     * again.
     */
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
                        // The master template for the print's size supplies the base width and
                        // height. The user print takes them, swapped when needed to match the
                        // element's orientation.
                        PhotoPrintMaster detail = picsyDataBase.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(photoPrintUser.getSizeId());
                        ProductSize productSize = fetchSelectedSize(photoPrintUser.getSizeId());
                        photoPrintUser.setModifiedOn(CommonUtils.getCurrentDate());
                        photoPrintUser.setSizeTitle(productSize.getSizeShortLabel());
                        // Example: master 8 x 10 with an outer size of 1200 x 800 gives width 10
                        // and height 8. A square outer size keeps the master's order.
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

                        // The resized dimensions are also put into the top-level JSON, so the row
                        // and its pages detail agree.
                        photoPrintJsonObject.put("width", photoPrintUser.getWidth());
                        photoPrintJsonObject.put("height", photoPrintUser.getHeight());

                        JsonElement mJsonElement = new JsonParser().parse(photoPrintJsonObject.toString());
                        JsonObject pagesDetailJsonObject = mJsonElement.getAsJsonObject();
                        photoPrintUser.setPagesDetail(gson.toJson(pagesDetailJsonObject));
                        // The outer sizes are truncated to whole numbers before comparing, so
                        // 100.4 x 100.9 counts as square ("S").
                        photoPrintUser.setOrientation(photoPrintElement.getUpperwaliW().longValue() > photoPrintElement.getUpperwaliH().longValue() ? "L" : photoPrintElement.getUpperwaliW().longValue() == photoPrintElement.getUpperwaliH().longValue() ? "S" : "P");
                        // An empty options map leaves the stored options as they were.
                        if (!selectedOptionsForEdit.isEmpty()) {
                            photoPrintUser.setOptions(gson.toJson(selectedOptionsForEdit));
                        }

                        // This second write stores the row with the new size, title, orientation,
                        // options and top-level dimensions. The updateUserPrint call above saved
                        // only the pages detail and count.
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

    /**
     * Sets one page's print count, adjusts the print's total by the difference, and emits the new
     * total with its price breakdown. The element list must not be empty, because its first entry
     * feeds the edit log.
     */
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

                        // The total changes by the difference only, e.g. total 10, page 3 → 5
                        // gives 12. If no page matches, the previous count stays 0 and the whole
                        // new count is added.
                        int updatedPhotoNoOfPrints = updatingNoOfPrints - previousNoOfPrints;
                        updatedPhotoNoOfPrints += photoPrintJsonObject.getInt("noOfPrints");
                        photoPrintJsonObject.put("noOfPrints", updatedPhotoNoOfPrints);
                        JsonElement mJsonElement = new JsonParser().parse(photoPrintJsonObject.toString());
                        JsonObject photoPrintJsonModel = mJsonElement.getAsJsonObject();
                        photoPrintUser.setPagesDetail(gson.toJson(photoPrintJsonModel));


                        // The row's stored count is passed as the old total, before the update
                        // below replaces it.
                        logPhotoPrintComplete(photoPrintUser.getNoOfPrints(), (updatedPhotoNoOfPrints), photoPrintId, wrapThickness);
                        picsyDataBase.userPhotoPrintDao().updateUserPrint(photoPrintUser.getPagesDetail(), updatedPhotoNoOfPrints, photoPrintId, CommonUtils.getCurrentDate());
                        // A fresh read of the row is paired with the new total; zip emits once,
                        // because the total side has only one item.
                        return Observable.zip(
                                picsyDataBase.userPhotoPrintDao()
                                        .getUserPhotoPrintByIdObjectObservable(photoPrintId)
                                        .toObservable(),
                                Observable.just(updatedPhotoNoOfPrints),
                                Pair::create);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Returning null from an RxJava 2 flatMap mapper fails the stream, so a JSON
                    // error reaches subscribers as an error.
                    return null;
                })
                .flatMap(photoPrintUserNoOfPrints -> {
                    Triplet<Integer, Integer, Integer> iTriplet = calculatePhotoPrintPrice(photoPrintUserNoOfPrints.first.getSizeId(), photoPrintUserNoOfPrints.second);
                    // The result order is the total, then the price triplet's values 1, 2 and 0.
                    return Observable.just(Quartet.with(photoPrintUserNoOfPrints.second, iTriplet.getValue1(), iTriplet.getValue2(), iTriplet.getValue0()));
                })
                .doOnNext(data -> {
                    logPhotoPrintEditing(photoPrintElementList.get(0).getTemplateId(), false, false, false, false, photoPrintElementList.get(0).getWrapThickness());
                });
    }

    /**
     * Removes a page from the stored print, lowers the total by that page's count, and emits the
     * new total with its price breakdown.
     */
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
                            // Removing while iterating is only safe because the loop breaks right
                            // away, without advancing the iterator again.
                            pagesObj.remove(pageKey);
                            break;
                        }
                        int updatedPhotoNoOfPrints = 0;
                        // When the last page is removed, the pages detail becomes empty and the
                        // total is saved as 0, not reduced.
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
                        // An emptied print also has its large thumbnail fields cleared.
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

}
