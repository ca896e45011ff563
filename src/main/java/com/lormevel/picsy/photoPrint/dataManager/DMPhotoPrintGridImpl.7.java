package com.lormevel.picsy.photoPrint.dataManager;

import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.photoPrint.apiManager.ApiManagerPhotoPrint;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.javatuples.Quintet;
import org.javatuples.Triplet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DMPhotoPrintGridImpl extends PicsyBaseDataManager implements DMPhotoPrintGrid {

    private ApiManagerPhotoPrint apiManager = GetRetrofitClient.getClient().create(ApiManagerPhotoPrint.class);
    private PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    @Override
    public Observable<Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer>> getPhotoPrintList(long tid, JsonObject jsonElement, long sizeId) {
        if (jsonElement == null) {
            // A null template yields an empty list and zero totals without touching the database.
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
            // A JSONException stops parsing at that point, but the elements and totals gathered so
            // far are kept and are still priced below.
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

                        // The same tid is looked up for every object, so every element on a
                        // template takes the same branch.
                        PhotoPrintUser userPhotoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(tid);
                        // For product type 12 the outer box is the page's size; otherwise it is
                        // the object's size after scaling, e.g. width 400 with scaleX 0.5 gives
                        // 200.
                        if (userPhotoPrintUser != null && userPhotoPrintUser.getPrdType() == 12 ){
                            double tempWidth = pageDetail.getJSONObject(key).getDouble("width");
                            double tempHeight = pageDetail.getJSONObject(key).getDouble("height");
                            photoPrintElement.setUpperwaliH(tempHeight);
                            photoPrintElement.setUpperwaliW(tempWidth);
                        } else {
                            photoPrintElement.setUpperwaliH(jsonObjectImage.getDouble("height") * jsonObjectImage.getDouble("scaleY"));
                            photoPrintElement.setUpperwaliW(jsonObjectImage.getDouble("width") * jsonObjectImage.getDouble("scaleX"));
                        }
                        // noOfPrints is required: a missing key throws and ends parsing for all
                        // later objects.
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
                            // Filters are kept as the raw JSON string; only the first entry's
                            // filterName is read for the name.
                            JSONArray filters = new JSONArray(photoPrintElement.getFilters());
                            if (filters.length() > 0) {
                                photoPrintElement.setFilterName(((JSONObject) filters.get(0)).getString("filterName"));
                            }
                        }
                        photoPrintElement.setTemplateId(tid);
                        // The whole background path must exist on the page, or parsing stops here.
                        photoPrintElement.setBackgroundColor(pageDetail.getJSONObject(key).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color").getString("fill"));

                        totalNoOfPrints = totalNoOfPrints + photoPrintElement.getNoOfPrints();
                        // An element with zero prints adds nothing to the total and is left out of
                        // the list.
                        if (photoPrintElement.getNoOfPrints() > 0) {
                            photoPrintElements.add(photoPrintElement);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Triplet<Integer, Integer, Integer> pricePrintCount = calculatePhotoPrintPrice(sizeId, totalNoOfPrints);
            // The tuple holds the elements, the total prints, the sheet capacity, the sheet count
            // and the price. The triplet stores the price first, so its values are reordered here.
            return Observable.just(Quintet.with(photoPrintElements, totalNoOfPrints, pricePrintCount.getValue1(), pricePrintCount.getValue2(), pricePrintCount.getValue0()));
        }
    }

    /**
     * Returns (price, capacity, sheets). For example, 25 prints at 8 per sheet gives ceil(3.125) =
     * 4 sheets; with a minimum of 5 sheets that becomes 5, so a base price of 100 gives 500 and
     * the capacity is 40. With no size row all three are 0.
     */
    private Triplet<Integer, Integer, Integer> calculatePhotoPrintPrice(long sizeId, int totalNoOfPrints) {
        int updateBasePrice = 0;
        int itemPerSheet = 0;
        int minSheet = 0;
        ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(sizeId);
        if (productSize != null) {
            // The float division keeps the fraction so that Math.ceil counts a partly filled sheet
            // as a whole one.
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
        // A record whose pages are already stored is served from the database without a network
        // call. Unlike the network path, this stream is not limited with take(1).
        if (userPhotoPrintUser != null && !TextUtils.isEmpty(userPhotoPrintUser.getPagesDetail())) {
            return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintById(tid).toObservable();
        } else {
            String type = "U";
            // Deferred so each retry rebuilds the call and reads the header again, which lets a
            // refreshed access token take effect on the next attempt.
            return Observable.defer(() -> apiManager.getPhotoPrintTemplateDetail(CommonUtils.getHeader(), CommonUtils.getChildId(), tid, type, pId)).retryWhen(observable -> observable.flatMap(throwable -> {
                // An auth failure or a not-acceptable response fetches a new access token and then
                // resubscribes to the call; any other error ends the stream.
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
                long noOfPrints = jsonObject.getLong("noOfPrints");
                userPhotoPrintUser1.setNoOfPrints(noOfPrints);
                // The template is turned back into a Gson tree so it can be stored as a string
                // through the same Gson instance.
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

                // The record is written first so that the following read returns the updated row;
                // take(1) ends the stream after that one value.
                picsyDataBase.userPhotoPrintDao().insert(userPhotoPrintUser1);
                Log.e("ActivityOpenIssue", "getPhotoPrintTemplateDetail");
                return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintById(tid).take(1).toObservable();
            });
        }
    }

    @Override
    public Observable<PhotoPrintUser> getPhotoPrintTemplateDetailFromDB(long tid) {
        // Only the row's current value is used; take(1) ends the stream after it.
        return picsyDataBase.userPhotoPrintDao().getUserPhotoPrintById(tid).take(1).toObservable().flatMap(photoPrintUserDataBase -> {
            String qualityMaXDpi = null;
            String qualityMinDpi = null;
            ProductData productData = picsyDataBase.productDataDao().getProductDetailFromId(photoPrintUserDataBase.getProductId().intValue());
            if (productData != null) {
                qualityMaXDpi = productData.getQualityMaxDpi();
                qualityMinDpi = productData.getQualityMinDpi();
            }

            ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(photoPrintUserDataBase.getSizeId());
            // For product type 13 the size-level DPI values replace the product-level ones even
            // when they are empty. In that case the stored values on the record stay unchanged
            // rather than falling back to the product's values.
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
                // Any orientation other than "P" or "L" is shown as square.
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
            // Only the wrap option sets fields on the record. Removing entries empties only this
            // parsed map, not the stored options string.
            Iterator it = mapOptions.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                Options optionData = picsyDataBase.optionsDao().getOptionDataFromId((String) pair.getKey());
                Type optionListDataType = new TypeToken<ArrayList<Attribute>>() {
                }.getType();
                List<Attribute> optionData1 = gson.fromJson(optionData.getAttributesString(), optionListDataType);
                for (int i = 0; i < optionData1.size(); i++) {
                    if (optionData1.get(i).getAttributeId().equals(pair.getValue())) {
                        // The loop breaks on the first attribute whose id matches, whether or not
                        // it belongs to the wrap option.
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

    /**
     * Each element in the list is first passed through frameUpdated with the frame of the chosen
     * element. Then its template record is rewritten with whichever of frame, background and
     * filters are selected.
     */
    @Override
    public Observable<ArrayList<PhotoPrintElement>> applyToAll(List<PhotoPrintElement> photoPrintElementList, PhotoPrintElement photoPrintElement, boolean isPopulateSelectedBackground, boolean isPopulateFrame, boolean isPopulateSelectedFilters, long tId) {
        List<PhotoPrintElement> newPhotoPrintElementList = new ArrayList<>();
        // flatMap may interleave inner streams, so the result follows emission order rather than
        // input order.
        return Observable.fromIterable(photoPrintElementList).flatMap(sourcePhotoPrintElement ->
                frameUpdated(picsyDataBase.frameDao().getFrameDatum(photoPrintElement.getFrameId()), sourcePhotoPrintElement, tId)
        ).flatMap(sourcePhotoPrintElement -> {
            PhotoPrintUser userPhotoPrintUser1 = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(sourcePhotoPrintElement.getTemplateId());
            try {
                Log.e("frameUpdated", "frameUpdated update json start");
                JSONObject jsonObject = new JSONObject(userPhotoPrintUser1.getPagesDetail());
                JSONObject pageDetail = jsonObject.getJSONObject("pages");
                pageDetail.keys();
                // Only the first object on the element's page is changed.
                JSONObject jsonObjectImage = pageDetail.getJSONObject(sourcePhotoPrintElement.getPageKey()).getJSONArray("objects").getJSONObject(0);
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

                if (isPopulateSelectedBackground) {
                    // The background and filters come from the chosen element, not from each
                    // element in the list.
                    pageDetail.getJSONObject(sourcePhotoPrintElement.getPageKey()).getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color").put("fill", photoPrintElement.getBackgroundColor());
                    // populate the model data than insert in db
                    userPhotoPrintUser1.setBackground(photoPrintElement.getBackgroundColor());
                }

                if (isPopulateSelectedFilters) {
                    jsonObjectImage.put("filters", new JSONArray(photoPrintElement.getFilters()));
                    // populate the model data than insert in db
                    userPhotoPrintUser1.setFilters(photoPrintElement.getFilters());
                }

                // The edited org.json tree is turned back into a Gson tree so it is stored in the
                // same form as when it was first fetched.
                JsonParser parser = new JsonParser();
                JsonObject o = parser.parse(jsonObject.toString()).getAsJsonObject();

                // save new json here
                userPhotoPrintUser1.setPagesDetail(gson.toJson(o));

                newPhotoPrintElementList.add(sourcePhotoPrintElement);
                // The print count is taken unchanged from the stored template JSON.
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

}
