/*
 * Data layer behind the canvas print editor: it reads canvas templates and saved user prints from
 * the Room database and a bundled asset, turns their page JSON into PhotoPrintElement lists, and
 * rewrites that JSON with fitted image geometry, wrap style and option choices. It also builds the
 * orientation and option menus and draws a room preview image to a file. Page JSON is edited in
 * place with org.json and serialised back to text with Gson. Most methods return RxJava
 * Observables, but several run their database or asset reads when the method is called rather than
 * when the stream is subscribed. The fields json, opHashMap and photoPrintUser carry state from a
 * call into the stream it returns, and createCanvas, updateWrapStyle and changeImageData write
 * records back through the DAOs.
 */
package com.lormevel.picsy.canvas.DataManager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.FaceDetectionLogic;
import com.lormevel.picsy.FitCenterPojo;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.MakeImageFitCenter;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.canvas.pojo.CanvasPreview;
import com.lormevel.picsy.canvas.pojo.FilterCanvas;
import com.lormevel.picsy.canvas.pojo.FilterTypeOptionCanvas;
import com.lormevel.picsy.canvas.pojo.PhotoCanvas;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.photoPrint.pojo.CanvasOrientation;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintMaster;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.editingFlow.utils.NewCanvasBitmapAlterations;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.OptionRules;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.javatuples.Quartet;
import org.javatuples.Triplet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DMCanvasImp extends PicsyBaseDataManager implements DMCanvas {

    /**
     * Room-view JSON array that fetchPhotoPrintElementFromJson loads when it is called and reads
     * later inside its stream; each call to that method overwrites it.
     */
    String json = null;
    /**
     * Option id to attribute id selections built by fetchProductOption. It is replaced with a new
     * map at the start of each call, filled while that call's stream runs, and emitted as the
     * first value of the result Pair.
     */
    HashMap<String, String> opHashMap = new HashMap<>();
    /**
     * Saved print loaded by fetchProductOption when itemid is non-zero; its stream checks this for
     * null before applying saved choices. A call with itemid 0 leaves the value from an earlier
     * call in place.
     */
    PhotoPrintUser photoPrintUser;

    /**
     * Database handle shared by the methods here, obtained from PicsyDataBase.getInMemoryDatabase
     * with the application context.
     */
    private PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());

    private final Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();

    /**
     * Event tracker singleton used by the creation and preview log methods and flushed by onClear.
     */
    TrackEvents trackEvents = TrackEventsImpl.getInstance();

    @Override
    public Observable<PhotoPrintMaster> getPhotoWallDetailFromDB(long sizeId) {
        // Observable.just runs the DAO query immediately, on the caller's thread, when this method
        // is called; the Observable only hands out that one result.
        return Observable.just(picsyDataBase.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(sizeId));
    }

    /**
     * Parses a template's page JSON into one PhotoPrintElement per placed object, then refits each
     * one's image through changeImageData using fitType. The work is subscribed on the io
     * scheduler because changeImageData makes database calls and chains face detection. updateData
     * writes the emitted list back into the same JSON.
     */
    @Override
    public Observable<List<PhotoPrintElement>> getPhotoCanvasPageDetail(String json, int fitType) {
        return Observable.just(json).flatMap(new Function<String, Observable<List<PhotoPrintElement>>>() {
            @Override
            public Observable<List<PhotoPrintElement>> apply(String detail) throws Exception {
                List<PhotoPrintElement> templateList = new ArrayList<>();
                JSONObject jsonMainNode = null;
                try {
                    // The text goes through a Gson JsonObject and back to a string before org.json
                    // parses it; a JSONException here emits an empty list instead of an error.
                    jsonMainNode = new JSONObject(gson.toJson(gson.fromJson(detail, JsonObject.class)));
                } catch (JSONException jse) {
                    jse.printStackTrace();
                    return Observable.just(templateList);
                }
                try {
                    // The page-level width and height are read as text and parsed. They become
                    // each element's mask size and are also copied into the Upperwali fields,
                    // which changeImageData later treats as the full slot size.
                    double pageWidth = Double.parseDouble(jsonMainNode.get("width").toString().trim());
                    double pageHeight = Double.parseDouble(jsonMainNode.get("height").toString().trim());

                    JSONObject jsonPagesNode = jsonMainNode.getJSONObject("pages");
                    Iterator<String> iterator = jsonPagesNode.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // Every key under "pages" is one page, and each entry of its "objects"
                        // array becomes an element. The page's "background" supplies the isFrame
                        // flag shared by all objects on that page.
                        JSONArray objectArray = jsonPagesNode.getJSONObject(key).getJSONArray("objects");
                        JSONObject backgroundObject = jsonPagesNode.getJSONObject(key).getJSONObject("background");
                        for (int index = 0; index < objectArray.length(); index++) {
                            PhotoPrintElement photoElement = new PhotoPrintElement();
                            photoElement.setMaskWidth(pageWidth);
                            photoElement.setMaskHeight(pageHeight);
                            photoElement.setPageKey(key);
                            // An object that lacks "index" gets its array position written into
                            // the JSON object itself, which is then read back. The element index
                            // therefore equals the array position; for example, the third object
                            // gets 2.
                            if (objectArray.getJSONObject(index).has("index")) {
                                photoElement.setIndex(objectArray.getJSONObject(index).getInt("index"));
                            } else {
                                objectArray.getJSONObject(index).put("index", index);
                                photoElement.setIndex(objectArray.getJSONObject(index).getInt("index"));
                            }
                            photoElement.setSrc(objectArray.getJSONObject(index).getString("src"));
                            photoElement.setCropX(objectArray.getJSONObject(index).getDouble("cropX"));
                            photoElement.setCropY(objectArray.getJSONObject(index).getDouble("cropY"));
                            photoElement.setOriImageHeight(objectArray.getJSONObject(index).getDouble("oriImageHeight"));
                            photoElement.setOriImageWidth(objectArray.getJSONObject(index).getDouble("oriImageWidth"));
                            photoElement.setEh(objectArray.getJSONObject(index).getDouble("eh"));
                            photoElement.setEw(objectArray.getJSONObject(index).getDouble("ew"));
                            photoElement.setWidth(objectArray.getJSONObject(index).getDouble("width"));
                            photoElement.setHeight(objectArray.getJSONObject(index).getDouble("height"));
                            photoElement.setScaleX(objectArray.getJSONObject(index).getDouble("scaleX"));
                            photoElement.setScaleY(objectArray.getJSONObject(index).getDouble("scaleY"));
                            photoElement.setLeft(objectArray.getJSONObject(index).getDouble("left"));
                            photoElement.setTop(objectArray.getJSONObject(index).getDouble("top"));
                            // The optional keys isFrame, wrap and wrap_thickness are set only when
                            // present, so otherwise the element keeps its own defaults. A missing
                            // required key above throws JSONException.
                            if (backgroundObject.has("isFrame")) {
                                photoElement.setFrame(backgroundObject.getBoolean("isFrame"));
                            }
                            if (objectArray.getJSONObject(index).has("wrap")) {
                                photoElement.setWrap(objectArray.getJSONObject(index).getString("wrap"));
                            }
                            if (objectArray.getJSONObject(index).has("wrap_thickness")) {
                                photoElement.setWrapThickness(objectArray.getJSONObject(index).getInt("wrap_thickness"));
                            }
                            photoElement.setImageId(objectArray.getJSONObject(index).getString("imageId"));
                            photoElement.setUpperwaliH(photoElement.getMaskHeight());
                            photoElement.setUpperwaliW(photoElement.getMaskWidth());
                            // "filters" holds a JSON array encoded as a string. Only the first
                            // entry's filterName is copied to the element, and an empty array
                            // leaves the name unset.
                            if (objectArray.getJSONObject(index).has("filters")) {
                                photoElement.setFilters(objectArray.getJSONObject(index).getString("filters"));
                                JSONArray filterList = new JSONArray(photoElement.getFilters());
                                if (filterList.length() > 0)
                                    photoElement.setFilterName(((JSONObject) filterList.get(0)).getString("filterName"));
                            }
                            templateList.add(photoElement);

                            photoElement.getNoOfPrints();
                            if (photoElement.getNoOfPrints() > 0)
                                templateList.add(photoElement);
                        }
                    }
                } catch (JSONException jse) {
                    // A JSONException part way through keeps the elements already collected; the
                    // object that failed and every object after it are dropped.
                    jse.printStackTrace();
                    Log.d("tag", "List json excep for photo wall = " + jse.getMessage());
                }

                // Each element is refitted by changeImageData and the results are gathered with
                // toList, so the stream emits a single list after every element has completed.
                return Observable.fromIterable(templateList).flatMap(new Function<PhotoPrintElement, Observable<PhotoPrintElement>>() {
                    @Override
                    public Observable<PhotoPrintElement> apply(PhotoPrintElement photoPrintElement) throws Exception {
                        return changeImageData(photoPrintElement, fitType);
                    }
                }).toList().toObservable();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Refits the elements of jsonData through getPhotoCanvasPageDetail, then writes their
     * geometry, image source and the paramFilter entries back into a fresh parse of the same JSON
     * and emits the new text. If the rewrite throws JSONException, the original jsonData is
     * emitted unchanged. The enquiry argument is passed on as the fit type.
     */
    public Observable<String> updateData(String jsonData, int enquiry, HashMap<String, String> paramFilter) {
        return getPhotoCanvasPageDetail(jsonData, enquiry).flatMap(new Function<List<PhotoPrintElement>, Observable<String>>() {
            @Override
            public Observable<String> apply(List<PhotoPrintElement> templateList) throws Exception {

                JSONObject jsonMainNode = null;
                try {
                    jsonMainNode = new JSONObject(gson.toJson(gson.fromJson(jsonData, JsonObject.class)));
                    JSONObject jsonPagesNode = jsonMainNode.getJSONObject("pages");
                    Iterator<String> iterator = jsonPagesNode.keys();

                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        JSONArray objectArray = jsonPagesNode.getJSONObject(key).getJSONArray("objects");

                        for (int i = 0; i < objectArray.length(); i++) {

                            // Objects are paired with refitted elements by their position i within
                            // each page. Objects at or beyond the list's size are left as they
                            // were.
                            if (templateList.size() > i) {
                                PhotoPrintElement photoPrintElement = templateList.get(i);

                                objectArray.getJSONObject(i).put("ew", photoPrintElement.getEw());
                                objectArray.getJSONObject(i).put("eh", photoPrintElement.getEh());

                                // Remote images that are not Google images keep their URL. Any
                                // other source is swapped for the uploaded medium image once the
                                // upload record for that imageId has a thumbnail, and the Google
                                // flag is then cleared.
                                if (photoPrintElement.getSrc().startsWith("http") && !photoPrintElement.isGoogleImage()) {

                                } else {
                                    UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().getImageDataFromId(photoPrintElement.getImageId());
                                    if (uploadImageTransaction != null&& !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                        photoPrintElement.setSrc(uploadImageTransaction.getMediumImage());
                                        photoPrintElement.setGoogleImage(false);
                                    }
                                }

                                objectArray.getJSONObject(i).put("src", photoPrintElement.getSrc());
                                objectArray.getJSONObject(i).put("imageQuality", photoPrintElement.getImageQuality());
                                objectArray.getJSONObject(i).put("cropX", photoPrintElement.getCropX());
                                objectArray.getJSONObject(i).put("cropY", photoPrintElement.getCropY());
                                objectArray.getJSONObject(i).put("oriImageWidth", photoPrintElement.getOriImageWidth());
                                objectArray.getJSONObject(i).put("oriImageHeight", photoPrintElement.getOriImageHeight());
                                objectArray.getJSONObject(i).put("imageId", photoPrintElement.getImageId());
                                objectArray.getJSONObject(i).put("width", photoPrintElement.getWidth());
                                objectArray.getJSONObject(i).put("height", photoPrintElement.getHeight());
                                objectArray.getJSONObject(i).put("left", photoPrintElement.getLeft());
                                objectArray.getJSONObject(i).put("top", photoPrintElement.getTop());
                                objectArray.getJSONObject(i).put("scaleX", photoPrintElement.getScaleX());
                                objectArray.getJSONObject(i).put("scaleY", photoPrintElement.getScaleY());
                                objectArray.getJSONObject(i).put("frameId", photoPrintElement.getFrameId());
                                objectArray.getJSONObject(i).put("isGoogleImage", photoPrintElement.isGoogleImage());
                                // Every object written back is set to one print.
                                objectArray.getJSONObject(i).put("noOfPrints", 1);
                                // Each paramFilter entry is copied onto the object and overwrites
                                // any key of the same name.
                                Iterator<Map.Entry<String, String>> itr = paramFilter.entrySet().iterator();
                                while(itr.hasNext())
                                {
                                    Map.Entry<String, String> entry = itr.next();
                                    objectArray.getJSONObject(i).put(entry.getKey(), entry.getValue());
                                }

                                // The page size becomes the element's Upperwali size, which
                                // changeImageData restores to the full slot size including frame
                                // borders.
                                jsonPagesNode.getJSONObject(key).put("width", photoPrintElement.getUpperwaliW());
                                jsonPagesNode.getJSONObject(key).put("height", photoPrintElement.getUpperwaliH());
                            }
                        }

                        // The same paramFilter entries are written onto the page background as
                        // well, once per page.
                        JSONObject backgroundObject = jsonPagesNode.getJSONObject(key).getJSONObject("background");
                        Iterator<Map.Entry<String, String>> itr = paramFilter.entrySet().iterator();
                        while(itr.hasNext())
                        {
                            Map.Entry<String, String> entry = itr.next();
                            backgroundObject.put(entry.getKey(), entry.getValue());
                        }
                    }

                    // Convert java object to JSON format,
                    // and returned as JSON formatted string
                    JsonParser parser = new JsonParser();
                    // The edited org.json tree is re-parsed and serialised by Gson, so the
                    // returned text is Gson's rendering of the edited tree.
                    JsonObject json = (JsonObject) parser.parse(jsonMainNode.toString());
                    String finalJson = gson.toJson(json);

                    return Observable.just(String.valueOf(finalJson));
                } catch (JSONException jse) {
                    jse.printStackTrace();
                    return Observable.just(jsonData);
                }
            }
        });
    }

    @Override
    public Observable<List<ProductSize>> fetchProductSize(long product_id) {
        // As with the template lookup, this query runs when the method is called, not on
        // subscription.
        return Observable.just(picsyDataBase.productSizeDao().getProductSizeById(product_id));
    }

    @Override
    public Observable<List<PhotoCanvas>> getPhotoCanvasList() {
        // Reads every entry of the bundled canvas_json.json asset into a PhotoCanvas. Any
        // exception, including a missing key, stops the loop, and the entries built so far are
        // emitted.
        List<PhotoCanvas> productList = new ArrayList<>();
        try {
            JSONArray jsonArray;
            jsonArray = new JSONArray(loadJSONFromAsset1("canvas_json.json"));
            for (int i = 0; i < jsonArray.length(); i++){
                PhotoCanvas photoCanvas = new PhotoCanvas();
                photoCanvas.setName(jsonArray.getJSONObject(i).getString("name"));
                photoCanvas.setUrl(jsonArray.getJSONObject(i).getString("url"));
                photoCanvas.setSize(jsonArray.getJSONObject(i).getString("size"));
                photoCanvas.setRatio(jsonArray.getJSONObject(i).getDouble("ratio"));
                photoCanvas.setNoOfFrames(jsonArray.getJSONObject(i).getInt("noOfFrames"));
                photoCanvas.setimagePos(jsonArray.getJSONObject(i).getInt("imagePos"));
                photoCanvas.setIsFrame(jsonArray.getJSONObject(i).getBoolean("isFrame"));
                productList.add(photoCanvas);
                Log.e("tag", photoCanvas.getName()+ " :: productSizes value 1 ");
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.e("tag", e.getMessage()+ " product data error");
        }

        return Observable.just(productList);
    }

    @Override
    public Observable<List<PhotoCanvas>> getPhotoCanvasFilterList(String framesFilter, String sizeFilter) {
        // Keeps the asset entries that match filter strings in the form getAppliedFilterData
        // produces, where each selected value is followed by " ," as in "2 ,4 ,". Matching is by
        // substring containment. An empty filter places no constraint, two non-empty filters must
        // both match, and two empty filters keep every entry.
        List<PhotoCanvas> productList = new ArrayList<>();
        try {
            JSONArray jsonArray;
            jsonArray = new JSONArray(loadJSONFromAsset1("canvas_json.json"));
            for (int i = 0; i < jsonArray.length(); i++){

                Observable.fromArray(jsonArray).map(new Function<JSONArray, JSONArray>() {
                    @Override
                    public JSONArray apply(JSONArray jsonArray) throws Exception {
                        return jsonArray;
                    }
                });

                // The four branches cover both filters set, only frames set, only size set, and
                // neither set. noOfFrames is compared in its decimal text form, for example 4 as
                // "4".
                if (framesFilter.contains(String.valueOf(jsonArray.getJSONObject(i).getInt("noOfFrames")))  && sizeFilter.contains(jsonArray.getJSONObject(i).getString("size")) ){
                    PhotoCanvas photoCanvas = new PhotoCanvas();
                    photoCanvas.setName(jsonArray.getJSONObject(i).getString("name"));
                    photoCanvas.setUrl(jsonArray.getJSONObject(i).getString("url"));
                    photoCanvas.setSize(jsonArray.getJSONObject(i).getString("size"));
                    photoCanvas.setRatio(jsonArray.getJSONObject(i).getDouble("ratio"));
                    photoCanvas.setNoOfFrames(jsonArray.getJSONObject(i).getInt("noOfFrames"));
                    photoCanvas.setIsFrame(jsonArray.getJSONObject(i).getBoolean("isFrame"));
                    photoCanvas.setimagePos(jsonArray.getJSONObject(i).getInt("imagePos"));
                    productList.add(photoCanvas);
                }else if (framesFilter.contains(String.valueOf(jsonArray.getJSONObject(i).getInt("noOfFrames"))) && sizeFilter.equals("") ){
                    PhotoCanvas photoCanvas = new PhotoCanvas();
                    photoCanvas.setName(jsonArray.getJSONObject(i).getString("name"));
                    photoCanvas.setUrl(jsonArray.getJSONObject(i).getString("url"));
                    photoCanvas.setSize(jsonArray.getJSONObject(i).getString("size"));
                    photoCanvas.setRatio(jsonArray.getJSONObject(i).getDouble("ratio"));
                    photoCanvas.setNoOfFrames(jsonArray.getJSONObject(i).getInt("noOfFrames"));
                    photoCanvas.setIsFrame(jsonArray.getJSONObject(i).getBoolean("isFrame"));
                    photoCanvas.setimagePos(jsonArray.getJSONObject(i).getInt("imagePos"));
                    productList.add(photoCanvas);
                }else if (sizeFilter.contains(jsonArray.getJSONObject(i).getString("size")) && framesFilter.equals("") ){
                    PhotoCanvas photoCanvas = new PhotoCanvas();
                    photoCanvas.setName(jsonArray.getJSONObject(i).getString("name"));
                    photoCanvas.setUrl(jsonArray.getJSONObject(i).getString("url"));
                    photoCanvas.setSize(jsonArray.getJSONObject(i).getString("size"));
                    photoCanvas.setRatio(jsonArray.getJSONObject(i).getDouble("ratio"));
                    photoCanvas.setNoOfFrames(jsonArray.getJSONObject(i).getInt("noOfFrames"));
                    photoCanvas.setIsFrame(jsonArray.getJSONObject(i).getBoolean("isFrame"));
                    photoCanvas.setimagePos(jsonArray.getJSONObject(i).getInt("imagePos"));
                    productList.add(photoCanvas);
                }else if (framesFilter.equals("") && sizeFilter.equals("")){
                    PhotoCanvas photoCanvas = new PhotoCanvas();
                    photoCanvas.setName(jsonArray.getJSONObject(i).getString("name"));
                    photoCanvas.setUrl(jsonArray.getJSONObject(i).getString("url"));
                    photoCanvas.setSize(jsonArray.getJSONObject(i).getString("size"));
                    photoCanvas.setRatio(jsonArray.getJSONObject(i).getDouble("ratio"));
                    photoCanvas.setNoOfFrames(jsonArray.getJSONObject(i).getInt("noOfFrames"));
                    photoCanvas.setIsFrame(jsonArray.getJSONObject(i).getBoolean("isFrame"));
                    photoCanvas.setimagePos(jsonArray.getJSONObject(i).getInt("imagePos"));
                    productList.add(photoCanvas);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.e("tag", e.getMessage()+ "  getPhotoCanvasFilterList product data error");
        }

        return Observable.just(productList);
    }

    /**
     * Builds the two filter groups in a fixed order, frames first and size second.
     * getPreviousFilterData reads the applied filters back by those same positions.
     */
    @Override
    public Observable<List<FilterCanvas>> getCanvasFilterData() {
        List<FilterCanvas> filterCanvasList = new ArrayList<>();
        filterCanvasList.add(getNoOfFramesFilter("No. of Frames", "noOfFrames"));
        filterCanvasList.add(getNoOfFramesFilter("Size", "size"));
        return Observable.just(filterCanvasList);
    }

    @Override
    public Observable<List<String>> getAppliedFilterData(List<FilterCanvas> filterCanvasList) {
        // Turns each filter group into one string of its selected option names, each followed by "
        // ", for example "2 ,4 ," or "" when none is chosen. It emits a list holding one string
        // per group, in group order.
        List<String> selectedAttributeList = new ArrayList<>();
        return Observable.fromIterable(filterCanvasList).map(new Function<FilterCanvas, Pair<List<FilterTypeOptionCanvas>, String>>() {
            @Override
            public Pair<List<FilterTypeOptionCanvas>, String> apply(FilterCanvas filterCanvas) throws Exception {
                // The second Pair value is an empty prefix that each selected name is appended to.
                return Pair.create(filterCanvas.getFilterTypeCanvas(), "");
            }
        }).flatMap((Function<Pair<List<FilterTypeOptionCanvas>, String>, Observable<String>>) filterTypeSelectedOptionAttribute -> Observable.fromIterable(filterTypeSelectedOptionAttribute.first).map(new Function<FilterTypeOptionCanvas, String>() {
            @Override
            public String apply(FilterTypeOptionCanvas canvas) throws Exception {
                if(canvas.getSelected()){
                    return filterTypeSelectedOptionAttribute.second + canvas.getName() + " ,";
                }
                return filterTypeSelectedOptionAttribute.second;
            }
        }).reduce(new BiFunction<String, String, String>() {
            @Override
            public String apply(String s1, String s2) throws Exception {
                return s1.concat(s2);
            }
        }).toObservable()).flatMap((Function<String, Observable<List<String>>>) s -> {
            // Each group's string is appended to the shared selectedAttributeList, and that same
            // list instance is emitted every time.
            selectedAttributeList.add(s);
            return Observable.just(selectedAttributeList);
        }).reduce(new BiFunction<List<String>, List<String>, List<String>>() {
            @Override
            public List<String> apply(List<String> output_1, List<String> output_2) throws Exception {
                List<String> output = new ArrayList<>();
                output.addAll(output_1);
                return output;
            }
        }).toObservable();
    }

    /**
     * Collects the distinct values of field k across the asset entries, in first-seen order, as
     * unselected options of a group named key. For example, noOfFrames values 1, 2, 1, 3 give
     * options 1, 2, 3. A JSONException returns the group with whatever options were set before it.
     */
    private FilterCanvas getNoOfFramesFilter(String key, String k) {
        FilterCanvas filterCanvas = new FilterCanvas();
        try {
            JSONArray jsonArray;
            filterCanvas.setName(key);

            HashMap<String, String> map = new HashMap<>();
            List<FilterTypeOptionCanvas> filterTypeOptionList = new ArrayList<>();

            jsonArray = new JSONArray(loadJSONFromAsset1("canvas_json.json"));
            for (int i = 0; i < jsonArray.length(); i++){
                // Distinctness is checked against the map's values, which hold the string form of
                // k; the keys only record the index of first appearance.
                if(!map.containsValue(jsonArray.getJSONObject(i).getString(k))) {
                    map.put("" + i, jsonArray.getJSONObject(i).getString(k));
                    FilterTypeOptionCanvas filterTypeOption = new FilterTypeOptionCanvas();
                    filterTypeOption.setName(jsonArray.getJSONObject(i).getString(k));
                    filterTypeOptionList.add(filterTypeOption);
                }
            }

            filterCanvas.setFilterTypeCanvas(filterTypeOptionList);

        } catch (JSONException e) {
            e.printStackTrace();

        }
        return  filterCanvas;
    }

    @Override
    public Observable<List<FilterCanvas>> getPreviousFilterData(List<String> appliedFilterList) {
        // Rebuilds the filter groups with selection flags from strings produced by
        // getAppliedFilterData. The list must hold at least two entries: frames at index 0 and
        // size at index 1.
        List<FilterCanvas> filterCanvasList = new ArrayList<>();
        filterCanvasList.add(getFilterFromString("No. of Frames", "noOfFrames", appliedFilterList.get(0)));
        filterCanvasList.add(getFilterFromString("Size", "size", appliedFilterList.get(1)));
        return Observable.just(filterCanvasList);
    }

    /**
     * Sets the wrap style of a saved print. The chosen attribute's key goes into "wrap" on every
     * object and page background, and the option map records attributeId under the attribute's
     * optionId. Only the first emission of the print's Flowable is used, and the record is written
     * back through the DAO's insert before true is emitted.
     */
    @Override
    public Observable<Boolean> updateWrapStyle(long printId, Attribute selectedAttribute, int bookType) {
        return picsyDataBase.userPhotoPrintDao().getParticularUserItemFlowable(printId,bookType).take(1).toObservable()
                .flatMap(new Function<PhotoPrintUser, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(PhotoPrintUser user) throws Exception {

                        try {

                            JSONObject jsonMainNode = new JSONObject(gson.toJson(gson.fromJson(user.getPagesDetail(), JsonObject.class)));
                            JSONObject jsonPagesNode = jsonMainNode.getJSONObject("pages");
                            Iterator<String> iterator = jsonPagesNode.keys();

                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                JSONArray objectArray = jsonPagesNode.getJSONObject(key).getJSONArray("objects");
                                for (int i = 0; i < objectArray.length(); i++) {
                                    objectArray.getJSONObject(i).put("wrap", selectedAttribute.getKey());
                                }

                                JSONObject backgroundObject = jsonPagesNode.getJSONObject(key).getJSONObject("background");
                                backgroundObject.put("wrap", selectedAttribute.getKey());
                            }

                            // Convert java object to JSON format,
                            // and returned as JSON formatted string
                            JsonParser parser = new JsonParser();
                            JsonObject json = (JsonObject) parser.parse(jsonMainNode.toString());
                            String finalJson = gson.toJson(json);

                            user.setPagesDetail(finalJson);
                        } catch (JSONException e) {
                            // If the pages JSON cannot be edited, pagesDetail stays as it was, but
                            // the option map below is still updated and saved.
                            e.printStackTrace();
                        }

                        HashMap<String, String> hashMap = new HashMap<>();
                        // An empty options string starts a new map instead of being parsed. An
                        // existing entry for the same optionId is replaced.
                        if (!TextUtils.isEmpty(user.getOptions())) {
                            hashMap = gson.fromJson(user.getOptions(), new TypeToken<HashMap<String, String>>(){}.getType());
                        }
                        hashMap.put(selectedAttribute.getOptionId(), selectedAttribute.getAttributeId());
                        user.setOptions(gson.toJson(hashMap));

                        picsyDataBase.userPhotoPrintDao().insert(user);
                        return Observable.just(true);
                    }
                });
    }

    /**
     * Decides whether an option (isAttribute false) or an attribute (isAttribute true) with id
     * optionId stays visible for a product, size and set of selections, given as option id to
     * attribute id. It scans the product's option rules and returns false at the first rule that
     * hides the id. It returns true when there are no rules or no rule hides it.
     */
    private boolean checkOptionIsAvailable(long productId, HashMap<String, String> hashMap, long sizeId, String optionId, boolean isAttribute) {
        List<OptionRules> optionRulesList = picsyDataBase.optionRulesDao().getOptionListFromProductId(productId);
        if (optionRulesList != null && !optionRulesList.isEmpty()) {
            for (int optionRulesIndex = 0; optionRulesIndex < optionRulesList.size(); optionRulesIndex++) {
                // Hide lists arrive as JSON array strings and are parsed onto the rule before use.
                // A rule whose string is empty keeps whatever list it already had.
                if (!TextUtils.isEmpty(optionRulesList.get(optionRulesIndex).getHideOptionsString())) {
                    optionRulesList.get(optionRulesIndex).setHideOptions(gson.fromJson(optionRulesList.get(optionRulesIndex).getHideOptionsString(), new TypeToken<List<String>>(){}.getType()));
                }
                if (!TextUtils.isEmpty(optionRulesList.get(optionRulesIndex).getHideAttributesString())) {
                    optionRulesList.get(optionRulesIndex).setHideAttributes(gson.fromJson(optionRulesList.get(optionRulesIndex).getHideAttributesString(), new TypeToken<List<String>>(){}.getType()));
                }

                HashMap<String, List<String>> hashMapSourceOptionAttributeIds = new HashMap<>();
                // sourceOptionAttributeIds lists optionId_attributeId tokens, joined by "-" when
                // all of them must be selected or by "," when any one is enough, or holds a single
                // token. The tokens are grouped by option id: "5_12-6_20" gives {5:[12], 6:[20]},
                // and "5_12,5_13" gives {5:[12,13]}.
                if (optionRulesList.get(optionRulesIndex).getSourceOptionAttributeIds() != null && !optionRulesList.get(optionRulesIndex).getSourceOptionAttributeIds().equals("")) {
                    String[] sourceIdArray;
                    // A string that contains "-" is split only on "-". A token that still contains
                    // "," then has more than one "_" and is dropped by the length check below.
                    if(optionRulesList.get(optionRulesIndex).getSourceOptionAttributeIds().contains("-")) {
                        sourceIdArray = optionRulesList.get(optionRulesIndex).getSourceOptionAttributeIds().split("-");
                    } else if(optionRulesList.get(optionRulesIndex).getSourceOptionAttributeIds().contains(",")){
                        sourceIdArray = optionRulesList.get(optionRulesIndex).getSourceOptionAttributeIds().split(",");
                    } else {
                        sourceIdArray = new String[] { optionRulesList.get(optionRulesIndex).getSourceOptionAttributeIds() };
                    }

                    if (sourceIdArray.length > 0) {
                        for (int i = 0; i < sourceIdArray.length; i++) {
                            String[] optionIdSplitArray = sourceIdArray[i].split("_");
                            // Tokens that do not split into exactly two parts on "_" are ignored.
                            if(optionIdSplitArray.length == 2) {
                                if (hashMapSourceOptionAttributeIds.containsKey(optionIdSplitArray[0])) {
                                    hashMapSourceOptionAttributeIds.get(optionIdSplitArray[0]).add(optionIdSplitArray[1]);
                                } else {
                                    List<String> found = new ArrayList<>();
                                    found.add(optionIdSplitArray[1]);
                                    hashMapSourceOptionAttributeIds.put(optionIdSplitArray[0], found);
                                }
                            }
                        }
                    }
                }

                // Size rule: when the rule's size matches, the id is hidden if it is in the
                // matching hide list, whatever the current selections are.
                if (optionRulesList.get(optionRulesIndex).getSizeId() != null && optionRulesList.get(optionRulesIndex).getSizeId() == sizeId) {
                    if(isAttribute) {
                        if (optionRulesList.get(optionRulesIndex).getHideAttributes().contains(optionId)) return false;
                    } else if (optionRulesList.get(optionRulesIndex).getHideOptions() != null && optionRulesList.get(optionRulesIndex).getHideOptions().contains(optionId)) return false;
                }

                // Selection rule: a current selection triggers the rule when its option id appears
                // in the rule with the selected attribute id. For a "-" rule, every option in the
                // rule must also have one of its listed attributes selected. For example, with
                // rule "5_12-6_20" hiding option 9, selections {5:12, 6:20} hide it, while {5:12,
                // 6:21} keep it.
                if(optionRulesList.get(optionRulesIndex).getSourceOptionAttributeIds() != null && !optionRulesList.get(optionRulesIndex).getSourceOptionAttributeIds().equals("")) {
                    for(Map.Entry<String,String> map : hashMap.entrySet()) {
                        boolean isConatin = false;
                        boolean isAndCodnition = true;
                        if (hashMapSourceOptionAttributeIds.containsKey(map.getKey())) {
                            if (hashMapSourceOptionAttributeIds.get(map.getKey()).contains(map.getValue())) {
                                isConatin = true;

                                //if conditiion is AND
                                if(optionRulesList.get(optionRulesIndex).getSourceOptionAttributeIds().contains("-")) {
                                    for(Map.Entry<String,List<String>> entry : hashMapSourceOptionAttributeIds.entrySet()) {
                                        if(hashMap.containsKey(entry.getKey()) && entry.getValue().contains(hashMap.get(entry.getKey()))) {

                                        } else {
                                            isAndCodnition =  false;
                                        }
                                    }
                                }
                            }
                        }

                        if(isConatin && isAndCodnition) {
                            if (isAttribute) {
                                if (optionRulesList.get(optionRulesIndex).getHideAttributes() != null && optionRulesList.get(optionRulesIndex).getHideAttributes().contains(optionId)) {
                                    return false;
                                }
                            } else if (optionRulesList.get(optionRulesIndex).getHideOptions() != null && optionRulesList.get(optionRulesIndex).getHideOptions().contains(optionId)) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Lists the attributes of the "wrap" option that pass the availability rules for the saved
     * print's product and size, and marks one of them as selected. The saved print is read when
     * this method is called. A null options string parses to a null map, which is why the
     * selection step checks optionsMap for null.
     */
    @Override
    public Observable<List<Attribute>> getWrapOptionData(int productType, long printId) {
        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(printId);
        HashMap<String, String> hashMap = new HashMap<>();
        if (photoPrintUser != null) {
            hashMap = gson.fromJson(photoPrintUser.getOptions(), new TypeToken<HashMap<String, String>>(){}.getType());
        }
        final HashMap<String, String> optionsMap = hashMap;

        // get wrap option
        return Observable.just(productType)
                .flatMap((Function<Integer, ObservableSource<List<Attribute>>>) integer -> {
                            final Options options = picsyDataBase.optionsDao().getOptionListFromKey("wrap");
                            final PhotoPrintUser photoPrint = photoPrintUser;
                            // Availability is checked with an empty selection map, so only
                            // size-based rules can hide a wrap attribute here.
                            return Observable.just(options)
                                    .flatMap((Function<Options, ObservableSource<List<Attribute>>>) options1 -> Observable.fromIterable(gson.<List<Attribute>>fromJson(options1.getAttributesString(), new TypeToken<List<Attribute>>(){}.getType()))
                                            .filter(option -> checkOptionIsAvailable(photoPrint.getProductId(), new HashMap<>(), photoPrint.getSizeId(), option.getAttributeId(), true))
                                            .flatMap((Function<Attribute, ObservableSource<Attribute>>) attrName -> {
                                                // Each attribute is stamped with its parent option's
                                                // id, key and title; updateWrapStyle reads the
                                                // option id back from the chosen attribute.
                                                attrName.setOptionId(options1.getOptionId());
                                                attrName.setOptionKey(options1.getOptionKey());
                                                attrName.setOptionName(options1.getOptionTitle());

                                                // A stored choice for the wrap option selects the
                                                // attribute whose id equals it. Without one, the
                                                // attribute keyed "image_wrap" is selected.
                                                if (optionsMap != null && optionsMap.containsKey(options1.getOptionId())) {
                                                    String name = optionsMap.get(options1.getOptionId());
                                                    attrName.setSelected(name.equals(attrName.getAttributeId()));
                                                } else {
                                                    attrName.setSelected(attrName.getKey().equals("image_wrap"));
                                                }
                                                return Observable.just(attrName);
                                            }).toList().toObservable());

                        }
                );
    }

    /**
     * Runs the same distinct-value scan as getNoOfFramesFilter, but marks an option selected when
     * its value occurs as a substring of selectedFrames; for example, "2" is selected in "2 ,4 ,".
     */
    private FilterCanvas getFilterFromString(String key, String k, String selectedFrames) {
        FilterCanvas filterCanvas = new FilterCanvas();
        try {
            JSONArray jsonArray;
            filterCanvas.setName(key);

            HashMap<String, String> map = new HashMap<>();
            List<FilterTypeOptionCanvas> filterTypeOptionList = new ArrayList<>();

            jsonArray = new JSONArray(loadJSONFromAsset1("canvas_json.json"));
            for (int i = 0; i < jsonArray.length(); i++){
                if(!map.containsValue(jsonArray.getJSONObject(i).getString(k))) {

                    map.put("" + i, jsonArray.getJSONObject(i).getString(k));
                    FilterTypeOptionCanvas filterTypeOption = new FilterTypeOptionCanvas();
                    filterTypeOption.setName(jsonArray.getJSONObject(i).getString(k));

                    if (selectedFrames.contains(jsonArray.getJSONObject(i).getString(k))) {
                        filterTypeOption.setSelected(true);
                    } else {
                        filterTypeOption.setSelected(false);
                    }

                    filterTypeOptionList.add(filterTypeOption);
                }
            }

            filterCanvas.setFilterTypeCanvas(filterTypeOptionList);

        } catch (JSONException e) {
            e.printStackTrace();

        }
        return  filterCanvas;
    }

    /**
     * Reads an asset file as UTF-8 text, sizing the buffer from available() and filling it with
     * one read call. An IOException returns null.
     */
    public String loadJSONFromAsset1(String filename) {
        String json = null;
        try {
            InputStream is = PicsyApplication.getAppContext().getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    /**
     * Fits one element's image into its slot and reconciles its image source with the upload
     * records. MakeImageFitCenter computes the geometry for the slot minus the frame insets,
     * FaceDetectionLogic adjusts it, and the result is copied back onto the same element, which is
     * then emitted.
     */
    private Observable<PhotoPrintElement> changeImageData(PhotoPrintElement photoPrintElement, int selectedTemplateSize) {
        return Observable.just(photoPrintElement).flatMap(new Function<PhotoPrintElement, Observable<PhotoPrintElement>>() {
            @Override
            public Observable<PhotoPrintElement> apply(final PhotoPrintElement photo) throws Exception {
                final String refURI = photo.getSrc();

                long image_height = photo.getOriImageHeight().longValue();
                long image_width = photo.getOriImageWidth().longValue();

                // Frame insets come from the element's frameId. When there is no frame row, all
                // insets are zero and the fit area equals the Upperwali size.
                FrameDatum frames = picsyDataBase.frameDao().getFrameDatum(photo.getFrameId());
                if (null == frames) {
                    frames = new FrameDatum(0, 0, 0, 0);
                }

                // The fit area excludes the frame borders; for example, an Upperwali width of 1000
                // with left and right insets of 50 leaves 900. The full size is kept in maskWidth
                // and maskHeight for the end.
                double mask_w = photo.getUpperwaliW() - frames.getLeft() - frames.getRight();
                double mask_h = photo.getUpperwaliH() - frames.getTop() - frames.getBottom();

                double maskWidth = photo.getUpperwaliW();
                double maskHeight = photo.getUpperwaliH();

                // The wrap flag passed on is true only for the "image_wrap" style, and the
                // thickness is the element's wrap_thickness. The element needs a wrap value here,
                // since getWrap() is dereferenced.
                FitCenterPojo fitCenterPojo = new MakeImageFitCenter(selectedTemplateSize).updateElementWithCenterFit(mask_w, mask_h,
                        image_width, image_height, 1, selectedTemplateSize, 1.0, photo.getWrap().equals("image_wrap"), photoPrintElement.getWrapThickness());
                double width, height;

                width = fitCenterPojo.getWidth();
                height = fitCenterPojo.getHeight();

                // The fit result is carried in a BucketImage, the type FaceDetectionLogic works
                // on. Its image path and thumbnail both start as the element's current src.
                BucketImage bucketImage = new BucketImage();
                bucketImage.setImage_path(refURI);
                bucketImage.setThumb_image(photo.getSrc());
                bucketImage.setImage_height((long) height);
                bucketImage.setImage_width((long) width);
                bucketImage.setOriImageWidth(image_width);
                bucketImage.setOriImageHeight(image_height);
                bucketImage.setMask_h(mask_h);
                bucketImage.setMask_w(mask_w);
                bucketImage.setPanzoomX1(fitCenterPojo.getPanZoomX1());
                bucketImage.setPanzoomX2(fitCenterPojo.getPanZoomX2());
                bucketImage.setPanzoomY1(fitCenterPojo.getPanZoomY1());
                bucketImage.setPanzoomY2(fitCenterPojo.getPanZoomY2());
                bucketImage.setImageQuality(fitCenterPojo.getImageQuality());
                bucketImage.setCropX(fitCenterPojo.getCropX());
                bucketImage.setCropY(fitCenterPojo.getCropY());
                bucketImage.setScaleX(fitCenterPojo.getScaleX());
                bucketImage.setScaleY(fitCenterPojo.getScaleY());
                bucketImage.setGoogleImage(false);
                bucketImage.setWrapThickness(photoPrintElement.getWrapThickness());
                bucketImage.setImage_id(photo.getImageId());

                return FaceDetectionLogic.getInstance().adjustImageAccordingToFaceRect(selectedTemplateSize, bucketImage, photo.getWrap().equals("image_wrap")).flatMap(new Function<BucketImage, Observable<PhotoPrintElement>>() {
                    @Override
                    public Observable<PhotoPrintElement> apply(BucketImage bucketImage) throws Exception {
                        // A local file gets an upload record with a fresh GUID the first time its
                        // path is seen. An existing record is left untouched.
                        if (!bucketImage.getImage_path().startsWith("http")) {
                            UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().isImageExists(bucketImage.getImage_path());
                            if (uploadImageTransaction != null) {
                                //Old entry
                                if (TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                }

                            } else {
                                //new entry
                                UploadImageTransaction uploadImageTransactionNew = new UploadImageTransaction();
                                uploadImageTransactionNew.setSdCardPath(bucketImage.getImage_path());
                                uploadImageTransactionNew.setGuid(CommonUtils.getGUID());
                                uploadImageTransactionNew.setImageId(bucketImage.getImage_id());
                                picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransactionNew);
                            }
                        } else if (bucketImage.isGoogleImage()) {
                            //google image entry
                            UploadImageTransaction uploadImageTransaction = picsyDataBase.uploadImageTransactionDao().isGoogleImageExists(bucketImage.getImage_id());
                            // Google images are looked up by image id. When there is no record
                            // yet, one flagged as Google is inserted. A record with a thumbnail
                            // switches the element to the uploaded medium image and clears the
                            // Google flag. Otherwise the record's stored path is used. Remote
                            // non-Google URLs skip both branches.
                            if (uploadImageTransaction == null) {
                                //new entry
                                UploadImageTransaction uploadImageTransactionNew = new UploadImageTransaction();
                                uploadImageTransactionNew.setSdCardPath(bucketImage.getImage_path());
                                uploadImageTransactionNew.setGuid(CommonUtils.getGUID());
                                uploadImageTransactionNew.setImageId(bucketImage.getImage_id());
                                uploadImageTransactionNew.setGoogleImage(true);
                                uploadImageTransactionNew.setGooglePath(bucketImage.getImage_path());
                                picsyDataBase.uploadImageTransactionDao().insertImageData(uploadImageTransactionNew);
                            } else if(!TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                bucketImage.setThumb_image(uploadImageTransaction.getThumbImage());
                                bucketImage.setImage_path(uploadImageTransaction.getMediumImage());
                                bucketImage.setImage_id(uploadImageTransaction.getImageId());
                                bucketImage.setGoogleImage(false);
                            } else {
                                bucketImage.setThumb_image(uploadImageTransaction.getSdCardPath());
                                bucketImage.setImage_path(uploadImageTransaction.getSdCardPath());
                                bucketImage.setImage_id(uploadImageTransaction.getImageId());
                                bucketImage.setGoogleImage(uploadImageTransaction.isGoogleImage());
                            }
                        }
                        // The fitted crop, scale and size overwrite the element, and ew and eh are
                        // set to the original image size.
                        photo.setSrc(bucketImage.getImage_path());
                        photo.setGoogleImage(bucketImage.isGoogleImage());
                        photo.setCropX(bucketImage.getCropX());
                        photo.setCropY(bucketImage.getCropY());
                        photo.setWidth(bucketImage.getImage_width());
                        photo.setHeight(bucketImage.getImage_height());
                        photo.setOriImageHeight(bucketImage.getOriImageHeight());
                        photo.setOriImageWidth(bucketImage.getOriImageWidth());
                        photo.setEh(bucketImage.getOriImageHeight());
                        photo.setEw(bucketImage.getOriImageWidth());

                        photo.setImageId(bucketImage.getImage_id());
                        photo.setScaleX(bucketImage.getScaleX());
                        photo.setScaleY(bucketImage.getScaleY());

                        // Upperwali is restored to the full slot size captured before the fit, not
                        // the frame-reduced area.
                        photo.setUpperwaliH(maskHeight);

                        photo.setUpperwaliW(maskWidth);
                        photo.setFaceRect(bucketImage.getFaceRect());

                        photo.setImageQuality(bucketImage.getImageQuality());

                        return Observable.just(photo);
                    }
                });
            }
        });
    }

    /**
     * Builds what the room preview needs: one CanvasPreview per stored room view, the saved
     * print's overall canvas size, and the print's photo elements. These are emitted once as
     * (rooms, canvas size, photos). The room JSON is read into the json field when this method is
     * called, and the saved print is the first emission of the DAO stream for itemType and itemId.
     */
    @Override
    public Observable<Triplet<List<CanvasPreview>, PhotoPrintElement, List<PhotoPrintElement>>> fetchPhotoPrintElementFromJson(int itemType, long itemId) {
        PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        json = picsyDataBase.roomViewDao().getAllRooms().getRoomViewData();

        return picsyDataBase.userPhotoPrintDao().getParticularUserItemObservable(itemType, itemId).take(1).toObservable().flatMap(new Function<PhotoPrintUser, Observable<Pair<List<CanvasPreview>, PhotoPrintUser>>>() {
            @Override
            public Observable<Pair<List<CanvasPreview>, PhotoPrintUser>> apply(PhotoPrintUser photoPrintUser) throws Exception {

                List<CanvasPreview> roomList = new ArrayList<>();
                try {
                    // Each array entry is a room with its own "pages", and its elements carry the
                    // room's pxToInch and size. A room's CanvasPreview is added only after all its
                    // pages parse, so a JSONException drops that room and every later one but
                    // keeps the rooms before it.
                    JSONArray roomArray = new JSONArray(json);
                    for (int ro = 0; ro < roomArray.length(); ro++) {

                        List<PhotoPrintElement> templateList = new ArrayList<>();
                        JSONObject room = roomArray.getJSONObject(ro);

                        JSONObject jsonPagesNode = room.getJSONObject("pages");
                        Iterator<String> iterator = jsonPagesNode.keys();

                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            JSONArray objectArray = jsonPagesNode.getJSONObject(key).getJSONArray("objects");
                            for (int index = 0; index < objectArray.length(); index++) {

                                JSONObject jsonObject = objectArray.getJSONObject(index);

                                PhotoPrintElement photoElement = new PhotoPrintElement();
                                photoElement.setPageKey(key);
                                photoElement.setSrc(jsonObject.getString("src"));
                                if (jsonObject.has("faceRect")) {
                                    // faceRect is stored as a JSON object encoded in a string,
                                    // with the keys left, top, right and bottom.
                                    JSONObject faceRect = new JSONObject(jsonObject.getString("faceRect"));
                                    photoElement.setFaceRect(new RectF((float) faceRect.getDouble("left"), (float) faceRect.getDouble("top"), (float) faceRect.getDouble("right"), (float) faceRect.getDouble("bottom")));
                                }
                                if (jsonObject.has("imageQuality")) {
                                    photoElement.setImageQuality(jsonObject.getInt("imageQuality"));
                                }
                                photoElement.setCropX(jsonObject.getDouble("cropX"));
                                photoElement.setCropY(jsonObject.getDouble("cropY"));
                                photoElement.setOriImageHeight(jsonObject.getDouble("oriImageHeight"));
                                photoElement.setOriImageWidth(jsonObject.getDouble("oriImageWidth"));
                                photoElement.setEh(jsonObject.getDouble("eh"));
                                photoElement.setEw(jsonObject.getDouble("ew"));
                                photoElement.setWidth(jsonObject.getDouble("width"));
                                photoElement.setHeight(jsonObject.getDouble("height"));
                                photoElement.setScaleX(jsonObject.getDouble("scaleX"));
                                photoElement.setScaleY(jsonObject.getDouble("scaleY"));
                                photoElement.setLeft(jsonObject.getDouble("left"));
                                photoElement.setTop(jsonObject.getDouble("top"));
                                photoElement.setImageId(jsonObject.getString("imageId"));
                                photoElement.setPxToInch((float) room.getDouble("pxToInch"));
                                photoElement.setUpperwaliH(room.getDouble("height"));
                                photoElement.setUpperwaliW(room.getDouble("width"));
                                photoElement.setNoOfPrints(1);

                                if (jsonObject.has("isGoogleImage")) {
                                    photoElement.setGoogleImage(jsonObject.getBoolean("isGoogleImage"));
                                }
                                if (jsonObject.has("frameId")) {
                                    photoElement.setFrameId(jsonObject.getInt("frameId"));
                                }
                                if (jsonObject.has("filters")) {
                                    photoElement.setFilters(jsonObject.getString("filters"));
                                    JSONArray filterList = new JSONArray(photoElement.getFilters());
                                    if (filterList.length() > 0)
                                        photoElement.setFilterName(((JSONObject) filterList.get(0)).getString("filterName"));
                                }
                                // The page background's fill colour is read from
                                // background.section.common.color.fill, and a missing level throws
                                // JSONException.
                                photoElement.setBackgroundColor(jsonPagesNode.getJSONObject(key).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color").getString("fill"));

                                photoElement.getNoOfPrints();
                                if (photoElement.getNoOfPrints() > 0) {
                                    templateList.add(photoElement);
                                }
                            }
                        }

                        roomList.add(new CanvasPreview(templateList));
                    }
                } catch (JSONException jse) {
                    jse.printStackTrace();
                    Log.d("tag", "List json excep = " + jse.getMessage());
                }
                return Observable.just(Pair.create(roomList, photoPrintUser));
            }
        }).flatMap(new Function<Pair<List<CanvasPreview>, PhotoPrintUser>, Observable<Triplet<List<CanvasPreview>, List<PhotoPrintElement>, PhotoPrintElement>>>() {
            @Override
            public Observable<Triplet<List<CanvasPreview>, List<PhotoPrintElement>, PhotoPrintElement>> apply(Pair<List<CanvasPreview>, PhotoPrintUser> listPhotoPrintUserPair) throws Exception {

                JSONObject jsonMainNode = null;
                try {
                    // A pagesDetail that fails to parse still emits the rooms, paired with an
                    // empty photo list and a blank canvas size.
                    jsonMainNode = new JSONObject(listPhotoPrintUserPair.second.getPagesDetail());
                } catch (JSONException jse) {
                    jse.printStackTrace();
                    return Observable.just(Triplet.with(listPhotoPrintUserPair.first, new ArrayList<>(), new PhotoPrintElement()));
                }

                List<PhotoPrintElement> photoList = new ArrayList<>();
                // canvasSize describes the whole canvas as one element at scale 1, with its edited
                // and original sizes equal to the page width and height.
                PhotoPrintElement canvasSize = new PhotoPrintElement();

                try {
                    canvasSize.setWidth(jsonMainNode.getDouble("width"));
                    canvasSize.setHeight(jsonMainNode.getDouble("height"));
                    canvasSize.setEw(canvasSize.getWidth());
                    canvasSize.setEh(canvasSize.getHeight());
                    canvasSize.setOriImageWidth(canvasSize.getWidth());
                    canvasSize.setOriImageHeight(canvasSize.getHeight());
                    canvasSize.setScaleX(1.0);
                    canvasSize.setScaleY(1.0);

                    JSONObject jsonPagesNode = jsonMainNode.getJSONObject("pages");
                    Iterator<String> iterator = jsonPagesNode.keys();

                    double maskw = Double.parseDouble(jsonMainNode.get("width").toString().trim());
                    double maskh = Double.parseDouble(jsonMainNode.get("height").toString().trim());

                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        JSONArray objectArray = jsonPagesNode.getJSONObject(key).getJSONArray("objects");
                        JSONObject backgroundObject = jsonPagesNode.getJSONObject(key).getJSONObject("background");

                        for (int index = 0; index < objectArray.length(); index++) {

                            JSONObject jsonObject = objectArray.getJSONObject(index);

                            PhotoPrintElement photoElement = new PhotoPrintElement();
                            photoElement.setPageKey(key);
                            photoElement.setMaskWidth(maskw);
                            photoElement.setMaskHeight(maskh);
                            photoElement.setSrc(jsonObject.getString("src"));
                            if (jsonObject.has("faceRect")) {
                                JSONObject faceRect = new JSONObject(jsonObject.getString("faceRect"));
                                photoElement.setFaceRect(new RectF((float) faceRect.getDouble("left"), (float) faceRect.getDouble("top"), (float) faceRect.getDouble("right"), (float) faceRect.getDouble("bottom")));
                            }
                            if (jsonObject.has("imageQuality")) {
                                photoElement.setImageQuality(jsonObject.getInt("imageQuality"));
                            }
                            photoElement.setCropX(jsonObject.getDouble("cropX"));
                            photoElement.setCropY(jsonObject.getDouble("cropY"));
                            if (backgroundObject.has("isFrame")) {
                                photoElement.setFrame(backgroundObject.getBoolean("isFrame"));
                            }
                            if (jsonObject.has("wrap")) {
                                photoElement.setWrap(jsonObject.getString("wrap"));
                            }
                            if (jsonObject.has("wrap_thickness")) {
                                photoElement.setWrapThickness(jsonObject.getInt("wrap_thickness"));
                            }
                            photoElement.setOriImageHeight(jsonObject.getDouble("oriImageHeight"));
                            photoElement.setOriImageWidth(jsonObject.getDouble("oriImageWidth"));
                            photoElement.setEh(jsonObject.getDouble("eh"));
                            photoElement.setEw(jsonObject.getDouble("ew"));
                            photoElement.setWidth(jsonObject.getDouble("width"));
                            photoElement.setHeight(jsonObject.getDouble("height"));
                            photoElement.setScaleX(jsonObject.getDouble("scaleX"));
                            photoElement.setScaleY(jsonObject.getDouble("scaleY"));
                            photoElement.setLeft(jsonObject.getDouble("left"));
                            photoElement.setTop(jsonObject.getDouble("top"));
                            photoElement.setImageId(jsonObject.getString("imageId"));
                            picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(itemId);
                            // Upperwali here is the object's drawn size, its width and height
                            // multiplied by its scale; for example, width 400 at scaleX 1.5 gives
                            // 600.
                            photoElement.setUpperwaliH(jsonObject.getDouble("height") * jsonObject.getDouble("scaleY"));
                            photoElement.setUpperwaliW(jsonObject.getDouble("width") * jsonObject.getDouble("scaleX"));
                            photoElement.setNoOfPrints(1);

                            if (jsonObject.has("isGoogleImage")) {
                                photoElement.setGoogleImage(jsonObject.getBoolean("isGoogleImage"));
                            }
                            if (jsonObject.has("frameId")) {
                                photoElement.setFrameId(jsonObject.getInt("frameId"));
                            }
                            if (jsonObject.has("filters")) {
                                photoElement.setFilters(jsonObject.getString("filters"));
                                JSONArray filterList = new JSONArray(photoElement.getFilters());
                                if(filterList.length() > 0)
                                    photoElement.setFilterName(((JSONObject)filterList.get(0)).getString("filterName"));
                            }
                            photoElement.setBackgroundColor(jsonPagesNode.getJSONObject(key).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color").getString("fill"));

                            photoList.add(photoElement);
                        }
                    }
                } catch (JSONException jse) {
                    jse.printStackTrace();
                    Log.d("tag", "List json excep = " + jse.getMessage());
                }

                return Observable.just(Triplet.with(listPhotoPrintUserPair.first, photoList, canvasSize));
            }
        }).flatMap(new Function<Triplet<List<CanvasPreview>, List<PhotoPrintElement>, PhotoPrintElement>, Observable<Triplet<List<CanvasPreview>, PhotoPrintElement, List<PhotoPrintElement>>>>() {
            @Override
            public Observable<Triplet<List<CanvasPreview>, PhotoPrintElement, List<PhotoPrintElement>>> apply(Triplet<List<CanvasPreview>, List<PhotoPrintElement>, PhotoPrintElement> listPhotoPrintElementListTriplet) throws Exception {
                // This step only reorders the Triplet from (rooms, photos, canvas size) to (rooms,
                // canvas size, photos) to match the declared return type.
                return Observable.just(listPhotoPrintElementListTriplet.getValue1()).flatMap(new Function<List<PhotoPrintElement>, Observable<Triplet<List<CanvasPreview>, PhotoPrintElement, List<PhotoPrintElement>>>>() {
                    @Override
                    public Observable<Triplet<List<CanvasPreview>, PhotoPrintElement, List<PhotoPrintElement>>> apply(List<PhotoPrintElement> photoPrintElements) throws Exception {
                        return Observable.just(Triplet.with(listPhotoPrintElementListTriplet.getValue0(), listPhotoPrintElementListTriplet.getValue2(), listPhotoPrintElementListTriplet.getValue1()));
                    }
                });
            }
        });
    }

    /**
     * Emits the saved print's order link paired with true, taken from the first emission of the
     * print's stream; no image slots are inspected.
     */
    @Override
    public Observable<Pair<String, Boolean>> checkAllImagesAreFilled(int printId) {
        return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintById(printId).take(1).toObservable().flatMap(new Function<PhotoPrintUser, ObservableSource<Pair<String, Boolean>>>() {
            @Override
            public ObservableSource<Pair<String, Boolean>> apply(PhotoPrintUser photoPrintUser) throws Exception {
                return Observable.just(Pair.create(photoPrintUser.getOrderLink(), true));
            }
        });

    }

    /**
     * Groups product sizes into Landscape, Portrait and Square choices for the orientation picker
     * and marks a selected size in each. The saved print, if any, is read when this method is
     * called. Its size id, or -1 when there is none, decides whether default sizes or the saved
     * size and orientation drive the selection.
     */
    @Override
    public Observable<List<CanvasOrientation>> canvasOrientation(List<ProductSize> data, long itemId) {
        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(itemId);
        long selectedSize = -1;
        if (photoPrintUser != null) {
            selectedSize = photoPrintUser.getSizeId();
        }
        HashMap<String, CanvasOrientation> orientationMap = new HashMap<>();
        CanvasOrientation landscape = new CanvasOrientation();
        // The buckets are keyed by fixed English names, which also set the output order through
        // the TreeMap below. The titles shown come from MobileConstantUtility.
        landscape.setOrientationType(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LANDSCAPE_TITLE));
        landscape.setImageId(R.drawable.landscape);
        orientationMap.put("Landscape", landscape);

        CanvasOrientation portrait = new CanvasOrientation();
        portrait.setOrientationType(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_POTRAIT_TITLE));
        portrait.setImageId(R.drawable.portrait);
        orientationMap.put("Portrait", portrait);

        CanvasOrientation square = new CanvasOrientation();
        square.setOrientationType(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SQURE_TITLE));
        square.setImageId(R.drawable.square);
        orientationMap.put("Square", square);

        long finalSelectedSize = selectedSize;
        return Observable.fromIterable(data)
                .flatMap((Function<ProductSize, Observable<ProductSize>>) productSize -> {
                        // Width and height are compared after truncation to long, so 12.0 by 12.4
                        // counts as square. A non-square size produces two entries, the size
                        // itself and a copy from ProductSize.copy, and each is filed by comparing
                        // its own width against its height.
                        if(productSize.getHeight().longValue() != productSize.getWidth().longValue()) {
                            ProductSize productSizeForPortr = productSize.copy(new ProductSize());
                            int orientationValue = Double.compare(productSize.getWidth(), productSize.getHeight());

                            CanvasOrientation landscapeForTransform = orientationMap.get("Landscape");
                            CanvasOrientation potraitForTransform = orientationMap.get("Portrait");
                            // With no saved print, the default size is selected: on the copy when
                            // the copy is wider than it is tall, and otherwise on the original.
                            if (finalSelectedSize == -1) {
                                if (productSize.getDefaultSize() == 1) {
                                    if (productSizeForPortr.getWidth() > productSizeForPortr.getHeight()) {
                                        productSizeForPortr.setSelected(true);
                                    } else {
                                        productSize.setSelected(true);
                                    }
                                }

                            }
                            else if (finalSelectedSize == productSize.getSize_id()) {
                                // For the saved size, orientation "L" selects the copy when the
                                // copy is wider and the original otherwise. "P" selects the copy
                                // when the copy is taller and the original otherwise. Any other
                                // orientation value selects neither.
                                if(photoPrintUser.getOrientation().equals("L")) {
                                    if (productSizeForPortr.getWidth() > productSizeForPortr.getHeight()) {
                                        productSizeForPortr.setSelected(true);
                                    } else {
                                        productSize.setSelected(true);
                                    }
                                } else if(photoPrintUser.getOrientation().equals("P")){
                                    if (productSizeForPortr.getWidth() < productSizeForPortr.getHeight()) {
                                        productSizeForPortr.setSelected(true);
                                    } else {
                                        productSize.setSelected(true);
                                    }
                                }
                            }

                            // A bucket is marked selected when it receives a selected size.
                            if (productSizeForPortr.getWidth() > productSizeForPortr.getHeight()) {
                                landscapeForTransform.addProductSize(productSizeForPortr);
                                if (productSizeForPortr.isSelected()) {
                                    landscapeForTransform.setSelected(true);
                                }
                            } else {
                                potraitForTransform.addProductSize(productSizeForPortr);
                                if (productSizeForPortr.isSelected()) {
                                    potraitForTransform.setSelected(true);
                                }
                            }

                            if (productSize.getWidth() > productSize.getHeight()) {
                                landscapeForTransform.addProductSize(productSize);
                                if (productSize.isSelected()) {
                                    landscapeForTransform.setSelected(true);
                                }
                            } else {
                                potraitForTransform.addProductSize(productSize);
                                if (productSize.isSelected()) {
                                    potraitForTransform.setSelected(true);
                                }
                            }
                        } else {
                            CanvasOrientation squareForTransform = orientationMap.get("Square");
                            // Square sizes are tagged "S". With a saved print, a square size is
                            // selected only when it is the saved size; without one, only default
                            // sizes are selected.
                            productSize.setOrientationType("S");
                            squareForTransform.addProductSize(productSize);
                            if (finalSelectedSize == -1) {
                                if(productSize.getDefaultSize() == 1) {
                                    squareForTransform.setSelected(true);
                                    productSize.setSelected(true);
                                }

                            } else {
                                if(productSize.getSize_id() == finalSelectedSize) {
                                    squareForTransform.setSelected(true);
                                }
                                productSize.setSelected(productSize.getSize_id() == finalSelectedSize ? true : false);
                            }

                            orientationMap.put("Square", squareForTransform);
                        }
                    return Observable.just(productSize);
                }).toList().toObservable().flatMap(new Function<List<ProductSize>, ObservableSource<List<CanvasOrientation>>>() {
                    @Override
                    public ObservableSource<List<CanvasOrientation>> apply(List<ProductSize> productSizes) throws Exception {
                        List<CanvasOrientation> canvasOrientations = new ArrayList<>();

                        // The TreeMap orders the buckets Landscape, Portrait, Square. A non-empty
                        // bucket with no selection gets its first size selected while the bucket
                        // flag stays false, and empty buckets are left out.
                        for (Map.Entry<String, CanvasOrientation> entry : new TreeMap<>(orientationMap).entrySet()) {
                            if(!entry.getValue().isSelected() && !entry.getValue().getProductSizeList().isEmpty()) {
                                entry.getValue().getProductSizeList().get(0).setSelected(true);
                            }

                            if (!entry.getValue().getProductSizeList().isEmpty()) {
                                canvasOrientations.add(entry.getValue());
                            }
                        }
                        return Observable.just(canvasOrientations);
                    }
                });
    }

    /**
     * Creates and stores a new user print from the template for the chosen size, then returns the
     * DAO stream for it. The template id is one below the id of the last print not yet created, or
     * -1 when there is none; for example, a last id of -3 gives -4.
     */
    @Override
    public Observable<PhotoPrintUser> createCanvas(String cardName, ProductSize selectedProduct, HashMap<String, String> selectedOption, HashMap<String, String> wrapOptions) {
        long[] tamplateId = {-1};

        return picsyDataBase.masterphotoPrintDao().getTamplateDetailOfSpecificSize(selectedProduct.getSize_id()).take(1).toObservable()
                .flatMap((Function<PhotoPrintMaster, Observable<PhotoPrintUser>>) photoPrintMaster -> {

                    PhotoPrintUser newPhotoPrint = new PhotoPrintUser();
                    PhotoPrintUser lastCreatePhotoPrint = picsyDataBase.userPhotoPrintDao().getLastNotCreatedPrint();
                    if (lastCreatePhotoPrint != null) {
                        tamplateId[0] = lastCreatePhotoPrint.getTemplateId() - 1;
                    }
                    newPhotoPrint.setTemplateId(tamplateId[0]);
                    newPhotoPrint.setSizeId((long) photoPrintMaster.getSize_id().intValue());
                    newPhotoPrint.setSizeTitle(selectedProduct.getSizeShortLabel());
                    newPhotoPrint.setCardName(cardName);
                    newPhotoPrint.setOrientation(selectedProduct.getOrientationType());
                    newPhotoPrint.setNoOfPrints(0L);

                    // The template's width and height are swapped when they disagree with the
                    // chosen orientation; for example, an 8 by 10 template chosen as "L" is stored
                    // as 10 by 8. Squares and shapes that already match keep the template values.
                    if(selectedProduct.getOrientationType().equals("L") && photoPrintMaster.getWidth() < photoPrintMaster.getHeight()) {
                        newPhotoPrint.setWidth(photoPrintMaster.getHeight());
                        newPhotoPrint.setHeight(photoPrintMaster.getWidth());
                    } else if(selectedProduct.getOrientationType().equals("P")  && photoPrintMaster.getWidth() > photoPrintMaster.getHeight()){
                        newPhotoPrint.setWidth(photoPrintMaster.getHeight());
                        newPhotoPrint.setHeight(photoPrintMaster.getWidth());
                    } else {
                        newPhotoPrint.setWidth(photoPrintMaster.getWidth());
                        newPhotoPrint.setHeight(photoPrintMaster.getHeight());
                    }

                    //Update wrap details in json
                    Pair<String, Integer> updatedWrapJsonDetails = updateWrapStyleInJson(photoPrintMaster.getStringJson(), wrapOptions, newPhotoPrint.getWidth(), newPhotoPrint.getHeight());
                    // The pages JSON now carries the final width and height and the wrap options.
                    // The thickness returned alongside it is what the creation event reports.
                    newPhotoPrint.setPagesDetail(updatedWrapJsonDetails.first);

                    newPhotoPrint.setProductId(selectedProduct.getProductId().longValue());
                    newPhotoPrint.setPrdType(Integer.parseInt(selectedProduct.getProductType()));
                    newPhotoPrint.setModifiedOn(CommonUtils.getCurrentDate());
                    newPhotoPrint.setCreatedOn(CommonUtils.getCurrentDate());
                    newPhotoPrint.setDataFetched(true);
                    newPhotoPrint.setScreenFirstTime(true);
                    newPhotoPrint.setOptions(gson.toJson(selectedOption));
                    newPhotoPrint.setOpsVersion(photoPrintMaster.getOpsVersion());
                    newPhotoPrint.setVersion(photoPrintMaster.getVersion());
                    newPhotoPrint.setUserId(PrefUtils.getString(PicsyApplication.getAppContext(), "userId", ""));
                    picsyDataBase.userPhotoPrintDao().insert(newPhotoPrint);
                    Log.e("Data insert DMI >>>", "Data insert DMI >>>");

                    // Event logging runs after the insert and any failure in it is swallowed, so
                    // it never stops the new print from being returned.
                    try {
                        logPhotoPrintCreate(newPhotoPrint, updatedWrapJsonDetails.second);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The returned stream comes from getUserPhotoPrintById, queried with the
                    // template id assigned above.
                    return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintById((int) tamplateId[0]).toObservable();
                });
    }

    /**
     * Writes the given width and height onto the pages JSON root and onto each page background,
     * and copies every wrapOptions entry onto each object and background. It returns the
     * Gson-serialised JSON and the wrap_thickness read from the objects. getInt also accepts a
     * numeric string, so a thickness passed in wrapOptions is read back as a number.
     */
    private Pair<String, Integer> updateWrapStyleInJson(String detail, HashMap<String, String> wrapOptions, Double width, Double height) {
        JSONObject jsonMainNode = null;
        int wrapThickness = 0;
        try {
            jsonMainNode = new JSONObject(gson.toJson(gson.fromJson(detail, JsonObject.class)));
            jsonMainNode.put("width",width);
            jsonMainNode.put("height",height);
            JSONObject jsonPagesNode = jsonMainNode.getJSONObject("pages");
            Iterator<String> iterator = jsonPagesNode.keys();

            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONArray objectArray = jsonPagesNode.getJSONObject(key).getJSONArray("objects");
                for (int index = 0; index < objectArray.length(); index++) {

                    Iterator<Map.Entry<String, String>> itr = wrapOptions.entrySet().iterator();
                    while(itr.hasNext())
                    {
                        Map.Entry<String, String> entry = itr.next();
                        objectArray.getJSONObject(index).put(entry.getKey(),entry.getValue());
                        // The thickness is re-read after each put, so the value kept is the one on
                        // the last object that has the key; for example, objects that all get
                        // wrap_thickness "3" yield 3.
                        if(objectArray.getJSONObject(index).has("wrap_thickness"))
                        {
                            wrapThickness = objectArray.getJSONObject(index).getInt("wrap_thickness");
                        }
                    }
                }


                JSONObject backgroundObject = jsonPagesNode.getJSONObject(key).getJSONObject("background");
                backgroundObject.put("width",width);
                backgroundObject.put("height",height);
                Iterator<Map.Entry<String, String>> itr = wrapOptions.entrySet().iterator();
                while(itr.hasNext())
                {
                    Map.Entry<String, String> entry = itr.next();
                    backgroundObject.put(entry.getKey(),entry.getValue());
                }


            }

            // Convert java object to JSON format,
            // and returned as JSON formatted string
            JsonParser parser = new JsonParser();
            JsonObject json = (JsonObject) parser.parse(jsonMainNode.toString());
            String finalJson = gson.toJson(json);
            return Pair.create(finalJson, wrapThickness);
        } catch (JSONException jse) {
            // On a JSONException the pages detail becomes an empty string, paired with any
            // thickness read before the failure.
            jse.printStackTrace();
            return Pair.create("", wrapThickness);
        }
    }

    /**
     * Sends the product-creation event for a new print, including one option attribute label and
     * the wrap thickness.
     */
    private void logPhotoPrintCreate(PhotoPrintUser photoPrintUser, int wrapThicknessValue) {

        String optionAttribute = "";
        if (!TextUtils.isEmpty(photoPrintUser.getOptions())) {
            // Each saved option id is looked up to find the label of its chosen attribute. Each
            // match overwrites optionAttribute, so the label sent is the one matched last in the
            // HashMap's iteration order. Removing entries only empties this parsed copy, not the
            // stored options.
            HashMap<String, String> optionHashMap = gson.fromJson(photoPrintUser.getOptions(), new TypeToken<HashMap<String, String>>() {
            }.getType());
            Iterator<Map.Entry<String, String>> iterator = optionHashMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                Options opt = picsyDataBase.optionsDao().getOptionDataFromId(entry.getKey());
                List<Attribute> attributes = gson.fromJson(opt.getAttributesString(), new TypeToken<List<Attribute>>() {
                }.getType());
                for (int attrIndex = 0; attrIndex < attributes.size(); attrIndex++) {
                    if (attributes.get(attrIndex).getAttributeId().equals(entry.getValue())) {
                        optionAttribute = attributes.get(attrIndex).getAttributeLabel();
                        break;
                    }
                }
                iterator.remove();
            }
        }
        // The creation time is sent as milliseconds converted from the stored createdOn date, and
        // the shape comes from the orientation code.
        trackEvents.eventCreateProduct(0L, CommonUtils.getBookName(photoPrintUser.getPrdType()), photoPrintUser.getSizeTitle(), photoPrintUser.getSizeId(), false, null,
                null, 0L, null, 0L, 0.0, 0L, CommonUtils.getTimeInMilliSecondFromDateUTC(photoPrintUser.getCreatedOn()), 0.0,
                CommonUtils.getChildId(), photoPrintUser.getCardName(), "", optionAttribute, wrapThicknessValue,
                CommonUtils.getShape(photoPrintUser.getOrientation()), "");
    }

    /**
     * Sends the preview event for a saved print. It uses the same option-label lookup as
     * logPhotoPrintCreate and the wrap_thickness of the last object that has one. Nothing is sent
     * when the print is not found.
     */
    @Override
    public void logPreviewEvent(int bookType, long mLastInsertedPrintID) {
        PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(mLastInsertedPrintID);
        if (photoPrintUser != null) {

            String optionAttribute = "";
            if (!TextUtils.isEmpty(photoPrintUser.getOptions())) {
                HashMap<String, String> optionHashMap = gson.fromJson(photoPrintUser.getOptions(), new TypeToken<HashMap<String, String>>() {
                }.getType());
                Iterator<Map.Entry<String, String>> iterator = optionHashMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    Options opt = picsyDataBase.optionsDao().getOptionDataFromId(entry.getKey());
                    List<Attribute> attributes = gson.fromJson(opt.getAttributesString(), new TypeToken<List<Attribute>>() {
                    }.getType());
                    for (int attrIndex = 0; attrIndex < attributes.size(); attrIndex++) {
                        if (attributes.get(attrIndex).getAttributeId().equals(entry.getValue())) {
                            optionAttribute = attributes.get(attrIndex).getAttributeLabel();
                            break;
                        }
                    }
                    iterator.remove();
                }
            }

            long wrapThicknessValue = 0;
            try {


                JSONObject jsonMainNode = new JSONObject(photoPrintUser.getPagesDetail());
                JSONObject jsonPagesNode = jsonMainNode.getJSONObject("pages");
                Iterator<String> iterator = jsonPagesNode.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    JSONArray objectArray = jsonPagesNode.getJSONObject(key).getJSONArray("objects");
                    for (int index = 0; index < objectArray.length(); index++) {
                        JSONObject jsonObject = jsonPagesNode.getJSONObject(key).getJSONArray("objects").getJSONObject(index);
                        if (jsonObject.has("wrap_thickness")) {
                            wrapThicknessValue = jsonObject.getInt("wrap_thickness");
                        }
                    }
                }
            } catch (JSONException jse) {
                // A malformed pages JSON leaves the thickness at 0, and the event is still sent.
                jse.printStackTrace();
            }

            trackEvents.eventPreviewProduct(0L, CommonUtils.getBookName(bookType), "", "", 0L,
                    "", 0.0, 0L, 0.0, false, CommonUtils.getCurrentUserId(), "", optionAttribute,
                    wrapThicknessValue, CommonUtils.getShape(photoPrintUser.getOrientation()), photoPrintUser.getSizeId(), photoPrintUser.getSizeTitle(), "");
        }
    }

    @Override
    public void onClear() {
        // Sends any tracking events still queued.
        trackEvents.flushEvents();
    }

    /**
     * Lists the product's options, each with its visible attributes and one of them marked
     * selected, and emits them with the map of option id to selected attribute id. Visibility uses
     * filterHashMapSelectedOption and filterselectedSize. Selection starts from each attribute's
     * default flag and is overridden by the saved print's choices when itemid names a print.
     */
    @Override
    public Observable<Pair<HashMap<String, String>, List<Options>>> fetchProductOption(long itemid, long productID, HashMap<String, String> filterHashMapSelectedOption, long filterselectedSize) {
        opHashMap = new HashMap<>();

        if (itemid != 0) {
            photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(itemid);
            if (photoPrintUser != null) {
                // A null options string parses to null, hence the fallback to an empty map.
                opHashMap = gson.fromJson(photoPrintUser.getOptions(), new TypeToken<HashMap<String, String>>() {}.getType());
                if(opHashMap == null) {
                    opHashMap = new HashMap<>();
                }
            }
        }

        // The option list query runs inside the stream, when it is subscribed, unlike the
        // saved-print read above.
        return Observable.just(productID)
                .flatMap((Function<Long, ObservableSource<Pair<HashMap<String, String>, List<Options>>>>) productIndex -> Observable.fromIterable(picsyDataBase.optionsDao().getOptionListFromProductId(productIndex))
                        .filter(options -> checkOptionIsAvailable(productID, filterHashMapSelectedOption, filterselectedSize, options.getOptionId(), false))
                        .flatMap((Function<Options, ObservableSource<Options>>) optionIndex -> {
                            optionIndex.setAttributes(gson.fromJson(optionIndex.getAttributesString(), new TypeToken<List<Attribute>>(){}.getType()));

                            return Observable.fromIterable(optionIndex.getAttributes())
                                    .filter(options1 -> checkOptionIsAvailable(productID, filterHashMapSelectedOption, filterselectedSize, options1.getAttributeId(), true))
                                    .flatMap((Function<Attribute, ObservableSource<Attribute>>) attrName -> {
                                        attrName.setOptionId(optionIndex.getOptionId());
                                        attrName.setOptionKey(optionIndex.getOptionKey());
                                        // The default flag is the string "1". A saved choice for
                                        // the same option replaces it, so only the saved attribute
                                        // stays selected.
                                        attrName.setSelected(attrName.getDefaultAttribute().equals("1"));

                                        if (photoPrintUser != null && opHashMap!= null && opHashMap.containsKey(optionIndex.getOptionId())) {
                                            String name = opHashMap.get(optionIndex.getOptionId());
                                            attrName.setSelected(attrName.getAttributeId().equals(name));
                                        }

                                        // Selected attributes are recorded in opHashMap, so the
                                        // emitted map also gains defaults for options the print
                                        // had no choice for. For example, a saved {7:A} stays, and
                                        // an option 8 whose default is C adds 8:C.
                                        if (attrName.isSelected()) {
                                            opHashMap.put(optionIndex.getOptionId(), attrName.getAttributeId());
                                        }

                                        return Observable.just(attrName);
                                    })
                                    .reduce(new ArrayList<Attribute>(), (attributeList, option) -> {
                                        attributeList.add(option);
                                        return attributeList;
                                    })
                                    .toObservable()
                                    .flatMap((Function<List<Attribute>, ObservableSource<Options>>) attributes -> {
                                        boolean isAttributeSelected = false;
                                        for (int i = 0; i < attributes.size(); i++) {
                                            if (attributes.get(i).isSelected())
                                                isAttributeSelected = true;
                                        }
                                        // If filtering removed every selected attribute, the first
                                        // visible one is marked selected; opHashMap is not updated
                                        // for this fallback.
                                        if (!isAttributeSelected && attributes.size() > 0)
                                            attributes.get(0).setSelected(true);

                                        optionIndex.setAttributes(attributes);
                                        return Observable.just(optionIndex);
                                    });
                        })
                        .toList().toObservable()
                        .flatMap((Function<List<Options>, ObservableSource<Pair<HashMap<String, String>, List<Options>>>>) options -> Observable.just(Pair.create(opHashMap, options))));
    }

    /**
     * Draws the canvas photos onto a room image, adds the logo, and saves the result as
     * shareCanvas.jpg in a Picsy folder on external storage, emitting the file path or an empty
     * string. photoPrintElement is the room image, frameElement is the placement area on it, and
     * canvasSize gives the canvas dimensions. Glide's get() blocks until each image is loaded, so
     * the stream must be subscribed off the main thread; load failures surface as stream errors.
     */
    @Override
    public Observable<String> generatePreview(PhotoPrintElement photoPrintElement, PhotoPrintElement frameElement,
                                              PhotoPrintElement canvasSize, List<PhotoPrintElement> photoList) {
        return Observable.just(Quartet.with(photoPrintElement, frameElement, canvasSize, photoList))
                .flatMap(new Function<Quartet<PhotoPrintElement, PhotoPrintElement, PhotoPrintElement, List<PhotoPrintElement>>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Quartet<PhotoPrintElement, PhotoPrintElement, PhotoPrintElement, List<PhotoPrintElement>> tmp) throws Exception {
                        PhotoPrintElement roomPrintElement = tmp.getValue0();
                        PhotoPrintElement photoElement = tmp.getValue1();
                        PhotoPrintElement wallPrintElement = tmp.getValue2();
                        List<PhotoPrintElement> photoElementList = tmp.getValue3();

                        // The room image is decoded at its original pixel size and used directly
                        // as the drawing surface.
                        Bitmap mergeBitmap = GlideApp.with(PicsyApplication.getAppContext())
                                .asBitmap()
                                .load(roomPrintElement.getSrc())
                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get();

                        Canvas canvas = new Canvas(mergeBitmap);

                        // Without a frame element or a canvas size, nothing is drawn or saved and
                        // an empty string is emitted.
                        if (photoElement != null && wallPrintElement != null) {
                            // pxToScaleFactor maps room JSON pixels to decoded pixels; for
                            // example, a room declared 1000 wide and decoded at 2000 gives 2.0.
                            float pxToScaleFactor = (float) (mergeBitmap.getWidth() / roomPrintElement.getOriImageWidth());
                            float pxToInch = roomPrintElement.getPxToInch();

                            // The canvas size in points, at 72 per inch, is converted to room
                            // pixels through pxToInch and pxToScaleFactor. For example, 720 points
                            // at scale 1, factor 2 and 30 px per inch gives 720 × 2 × 30 / 72 =
                            // 600.
                            int widthGiven = (int) (wallPrintElement.getWidth() * wallPrintElement.getScaleX() * pxToScaleFactor * pxToInch / 72D);
                            int heightGiven = (int) (wallPrintElement.getHeight() * wallPrintElement.getScaleY() * pxToScaleFactor * pxToInch / 72D);
                            // With exactly one photo, that photo's own scaled size replaces the
                            // canvas size as the target.
                            if (photoElementList.isEmpty() == false && photoElementList.size() == 1) {
                                widthGiven = (int) (photoElementList.get(0).getWidth() * photoElementList.get(0).getScaleX() * pxToScaleFactor * pxToInch / 72D);
                                heightGiven = (int) (photoElementList.get(0).getHeight() * photoElementList.get(0).getScaleY() * pxToScaleFactor * pxToInch / 72D);
                            }

                            // The frame size on the decoded room image, used to centre each photo.
                            int frameWidth = (int) (photoElement.getWidth() * photoElement.getScaleX() * pxToScaleFactor);
                            int frameHeight = (int) (photoElement.getHeight() * photoElement.getScaleY() * pxToScaleFactor);

                            float scale = 1;
                            // The list must hold at least one photo. Its first element's mask
                            // size, or for a single photo its scaled size, is the area fitted into
                            // the target.
                            float maskWidthGiven = photoElementList.get(0).getMaskWidth().floatValue();
                            float maskHeightGiven = photoElementList.get(0).getMaskHeight().floatValue();
                            if (photoElementList.isEmpty() == false && photoElementList.size() == 1) {
                                maskWidthGiven = photoElementList.get(0).getWidth().floatValue() * photoElementList.get(0).getScaleX().floatValue();
                                maskHeightGiven = photoElementList.get(0).getHeight().floatValue() * photoElementList.get(0).getScaleY().floatValue();
                            }
                            // The fit scale starts from the longer side and falls back to the
                            // other side if the result overflows. For example, a 1000 by 800 mask
                            // fitted into 600 by 400 tries 0.6, finds 480 > 400, and uses 0.5.
                            if(maskWidthGiven > maskHeightGiven) {
                                scale = widthGiven / maskWidthGiven;
                                if(maskHeightGiven * scale > heightGiven) {
                                    scale = heightGiven / maskHeightGiven;
                                }
                            } else {
                                scale = heightGiven / maskHeightGiven;
                                if(maskWidthGiven * scale > widthGiven) {
                                    scale = widthGiven / maskWidthGiven;
                                }
                            }

                            for (int index = 0; index < photoElementList.size(); index++) {
                                // save and restore keep each photo's translation from carrying
                                // into the next one.
                                canvas.save();

                                // Each photo's drawn size is its scaled size times the fit scale,
                                // rounded to whole pixels.
                                int width2 = (int) Math.round(photoElementList.get(index).getWidth() * photoElementList.get(index).getScaleX() * scale);
                                int height2 = (int) Math.round(photoElementList.get(index).getHeight() * photoElementList.get(index).getScaleY() * scale);
                                // Each photo is decoded within 1200 by 1200 and passed through
                                // NewCanvasBitmapAlterations with the target size before drawing.
                                Bitmap bitmap = GlideApp.with(PicsyApplication.getAppContext())
                                        .asBitmap()
                                        .load(photoElementList.get(index).getSrc())
                                        .override(1200,1200)
                                        .transform(new NewCanvasBitmapAlterations(PicsyApplication.getAppContext(), photoElementList.get(index),
                                                "72", "170", true,
                                                0.0f, false, 0.5f, width2, height2, false))
                                        .into(1200,1200).get();
                                Matrix matrix = new Matrix();

                                // the scale fitted to this bitmap applies to this element only
                                float bitmapScale;
                                // The bitmap is fitted into width2 by height2 with the same
                                // longer-side-then-fallback rule used for the mask.
                                if(bitmap.getWidth() > bitmap.getHeight()) {
                                    bitmapScale = (float) width2 / (float) bitmap.getWidth();
                                    if(bitmap.getHeight() * bitmapScale > height2) {
                                        bitmapScale = (float) height2 / (float) bitmap.getHeight();
                                    }
                                } else {
                                    bitmapScale = (float) height2 / (float) bitmap.getHeight();
                                    if(bitmap.getWidth() * bitmapScale > width2) {
                                        bitmapScale = (float) width2 / (float) bitmap.getWidth();
                                    }
                                }

                                matrix.preScale(bitmapScale, bitmapScale);
                                // Every photo is centred in the frame area, offset from the
                                // frame's scaled left and top by half the size difference using
                                // integer division; the photo's own left and top are not used.
                                canvas.translate((int) (photoElement.getLeft() * pxToScaleFactor) + (frameWidth - width2) / 2,
                                        (int) (photoElement.getTop() * pxToScaleFactor) + (frameHeight - height2) / 2);

                                canvas.drawBitmap(bitmap, matrix, new Paint());
                                canvas.restore();
                            }

                            {
                                canvas.save();
                                // The logo from the picsy_logo preference is drawn at half size,
                                // 25 px from the bottom-right corner; for example, a 200 by 81
                                // logo becomes 100 by 41 after rounding up.
                                int logoScaleFactor = 2;
                                Bitmap tempLogo = GlideApp.with(PicsyApplication.getAppContext())
                                        .asBitmap()
                                        .load(PrefUtils.getString(PicsyApplication.getAppContext(), "picsy_logo", ""))
                                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                        .get();
                                int logoWidth = (int) Math.ceil(tempLogo.getWidth() / (float) logoScaleFactor);
                                int logoHeight = (int) Math.ceil(tempLogo.getHeight() / (float) logoScaleFactor);
                                canvas.translate(mergeBitmap.getWidth() - logoWidth - 25, mergeBitmap.getHeight() - logoHeight - 25);

                                Matrix matrixLogo = new Matrix();
                                matrixLogo.preScale(1.0f / logoScaleFactor, 1.0f / logoScaleFactor);

                                Paint paintForLogo = new Paint();
                                canvas.drawBitmap(tempLogo, matrixLogo, paintForLogo);
                                canvas.restore();
                            }

                            try {

                                // The file name is fixed, so each preview overwrites the previous
                                // one. The JPEG is encoded at quality 100 into memory first and
                                // then written out.
                                String root = Environment.getExternalStorageDirectory().toString();
                                File myDir = new File(root + "/Picsy");
                                if (!myDir.exists()) {
                                    myDir.mkdir();
                                }
                                File file = new File(myDir, "shareCanvas.jpg");
                                file.createNewFile();

                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                mergeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                byte[] bitmapdata = bytes.toByteArray();

                                FileOutputStream fos = new FileOutputStream(file);
                                try {
                                    fos.write(bitmapdata);
                                    fos.flush();
                                } finally {
                                    fos.close();
                                }
                                return Observable.just(file.getAbsolutePath());
                            } catch (IOException e) {
                                // An IOException while saving falls through to the empty-string
                                // result.
                                e.printStackTrace();
                            }

                        }

                        return Observable.just("");
                    }
                });
    }
}
