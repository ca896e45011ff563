package com.lormevel.picsy.photoPrint.dataManager;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.photoPrint.apiManager.ApiManagerPhotoPrint;
import com.lormevel.picsy.photoPrint.pojo.Colour;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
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

/**
 * Data manager for the photo print grid. It reads and updates saved prints through PicsyDataBase
 * and fetches ordered prints through the Retrofit API manager.
 */
public class DMPhotoPrintGridImpl extends PicsyBaseDataManager implements DMPhotoPrintGrid {

    private ApiManagerPhotoPrint apiManager = GetRetrofitClient.getClient().create(ApiManagerPhotoPrint.class);
    private PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    TrackEvents trackEvents = TrackEventsImpl.getInstance();


    @Override
    public Observable<PhotoPrintElement> updateWrapInElement(PhotoPrintElement photoPrintElement, HashMap<String, String> stringIntegerHashMap) {
        return Observable.just(photoPrintElement)
                .subscribeOn(Schedulers.io())
                .flatMap(element -> {
                    boolean isImageWrap = false;
                    // isImageWrap is set only when the key "wrap" maps to "image_wrap". Other keys
                    // are ignored here.
                    for (Map.Entry<String, String> entry : stringIntegerHashMap.entrySet()) {
                        if (entry.getKey().equals("wrap")) {
                            if (entry.getValue().equals("image_wrap")) {
                                isImageWrap = true;
                            }
                        }
                    }
                    FrameDatum frameDatum = picsyDataBase.frameDao().getFrameDatum(element.getFrameId());
                    PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(element.getTemplateId());
                    FrameDatum finalFrameDatum = frameDatum;
                    // A missing frame row is treated as a frame with zero borders, so the hole
                    // equals the element's outer size.
                    if (finalFrameDatum == null) {
                        finalFrameDatum = new FrameDatum(0f, 0, 0, 0);
                    }
                    // The hole is the outer size minus the frame borders. For example, an outer
                    // width of 1000 with left 50 and right 50 leaves a hole width of 900.
                    double hole_w = element.getUpperwaliW() - finalFrameDatum.getLeft() - finalFrameDatum.getRight();
                    double hole_h = element.getUpperwaliH() - finalFrameDatum.getTop() - finalFrameDatum.getBottom();
                    // The hole width travels with the resized element so that the quality check
                    // below uses it as the mask width.
                    return sizeUpdateWithFrame(finalFrameDatum, element, hole_w, hole_h, photoPrintUser.getPrdType(), isImageWrap)
                            .flatMap(photoPrintElement1 -> Observable.just(Pair.create(photoPrintElement1, hole_w)));
                }).flatMap(stringHashMapPair -> {
                    PhotoPrintElement element = stringHashMapPair.first;
                    PhotoPrintUser photoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(element.getTemplateId());
                    // Every remaining entry is written as the wrap value and then removed. The
                    // caller's map is therefore empty afterwards, and with several entries the one
                    // iterated last wins, in HashMap order.
                    for (Iterator<Map.Entry<String, String>> iterator = stringIntegerHashMap.entrySet().iterator(); iterator.hasNext(); ) {
                        Map.Entry<String, String> entry = iterator.next();
                        element.setWrap(entry.getValue());
                        iterator.remove(); // avoids a ConcurrentModificationException
                    }
                    // visibleImage / oriImageWidth reduces to scaleX. For example, a width of 2000
                    // at scaleX 0.5 gives visibleImage 1000 and qualityDpi 0.5.
                    double visibleImage = (element.getOriImageWidth() * element.getScaleX());
                    float qualityDpi = (float) (visibleImage / element.getOriImageWidth());
                    int imageQuality = checkImageQuality(element.getOriImageWidth().longValue(), stringHashMapPair.second, qualityDpi, photoPrintUser.getPrdType(),
                            element.getWidth(), photoPrintUser.getSizeId());
                    element.setImageQuality(imageQuality);
                    return Observable.just(element);
                });
    }

    private void logSizeChangeEvent(long templateId, long newslectedSizeId, int logPageName) {
        PhotoPrintUser userItem = picsyDataBase.userPhotoPrintDao().getUserItem(templateId);

        // Keeps the product currently selected for this template.
        ProductSize currentProductSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(userItem.getSizeId());
        // Keeps the product newly selected by the user.
        ProductSize newSelectedProductSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(newslectedSizeId);

        // Prints are rounded up to whole sheets. For example, 7 prints at 4 per sheet gives
        // ceil(1.75) = 2 sheets, so 8 prints are counted.
        int noOfTotalSheetT = (int) (Math.ceil(((float) userItem.getNoOfPrints() / (float) newSelectedProductSize.getItemPerSheet())));
        int calculatedPrintCountT = newSelectedProductSize.getItemPerSheet() * noOfTotalSheetT;

        int noofTotalSheets = (int) (Math.ceil(((float) userItem.getNoOfPrints() / (float) currentProductSize.getItemPerSheet())));
        int calculatedPrintCount = currentProductSize.getItemPerSheet() * noOfTotalSheetT;

        // Zero prints or a zero items-per-sheet value both give 0 here, so no event is logged: 0/0
        // is NaN and casts to 0, while n/0 is Infinity, which casts to Integer.MAX_VALUE and times
        // 0 gives 0.
        if (calculatedPrintCountT == 0) {
            return;
        }

        // This ends up as the label of the last attribute that matched, taken across all options.
        // It stays empty when no options are saved or none match.
        String optionLabel = "";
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
                // Entries are removed only from the locally parsed map, never from the stored
                // options string.
                iterator.remove(); // avoids a ConcurrentModificationException
            }

        }

        // The completion event is sent only when the number of items per sheet changes between the
        // two sizes.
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


        // The layout-change event is sent for every size change that got past the early return.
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
     * Returns 0 when no product row is found or when its quality check is disabled. Types 1 and 0
     * read fixed product rows, and all other types are looked up by type.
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
            // For product type 13, the DPI bounds of the selected size replace the product-level
            // ones, but only when that size exists.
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
     * size matching oid is marked. Clones of those objects are then collected.
     */
    private Observable<ArrayList<ProductSize>> updateSizeList(List<ProductSize> productSizes, long oid) {
        ProductSize selectedProductSize = fetchSelectedSize(oid);
        return Observable.fromIterable(productSizes)
                .subscribeOn(Schedulers.io())
                .map(productSize -> {
                    if (productSize.isSelected()) {
                        productSize.setSelected(false);
                    }
                    if (productSize.getSize_id() == selectedProductSize.getSize_id()) {
                        productSize.setSelected(true);
                    }
                    return productSize;
                })
                .reduce(new ArrayList<ProductSize>(), (productSizes12, productSize) -> {
                    productSizes12.add(((ProductSize) productSize.clone()));
                    return productSizes12;
                })
                .toObservable();
    }

    @Override
    public ProductSize fetchSelectedSize(long oid) {

        return picsyDataBase.productSizeDao().getProductSizeBySizeId(oid);

    }

    @Override
    public Observable<Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer>> calculatePrice(long templateId) {
        // Only the first emission of the saved item is used. Type 13 is parsed as a photo wall and
        // every other type as a photo print list.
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
     * A null page detail gives an empty list and all-zero values. A JSONException stops parsing,
     * but the elements added before it are kept and the price is still computed.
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
            // Going through toString accepts width and height whether they are stored as numbers
            // or as strings.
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
                    // A missing index falls back to the object's position in its page array and is
                    // also written back into the local JSON copy.
                    if (pageArray.getJSONObject(j).has("index")) {
                        element.setIndex(pageArray.getJSONObject(j).getInt("index"));
                    } else {
                        pageArray.getJSONObject(j).put("index", j);
                        element.setIndex(pageArray.getJSONObject(j).getInt("index"));
                    }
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
                    PhotoPrintUser userPhotoPrintUser = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(templateId);
                    // This queries the database once per object. For product type 12, the outer
                    // size comes from the page frame size instead of the object's scaled size.
                    if (userPhotoPrintUser != null && userPhotoPrintUser.getPrdType() == 12) {
                        oriFrameWidth = jsonObjectMain.getDouble("width");
                        oriFrameHeight = jsonObjectMain.getDouble("height");
                        element.setUpperwaliH(oriFrameWidth);
                        element.setUpperwaliW(oriFrameHeight);
                    } else {
                        // The outer size is the object size times its scale. For example, a height
                        // of 500 at scaleY 0.4 gives 200.
                        element.setUpperwaliH(pageArray.getJSONObject(j).getDouble("height") * (pageArray.getJSONObject(j).getDouble("scaleY")));
                        element.setUpperwaliW(pageArray.getJSONObject(j).getDouble("width") * pageArray.getJSONObject(j).getDouble("scaleX"));

                    }

                    if (pageArray.getJSONObject(j).has("filters")) {
                        element.setFilters(pageArray.getJSONObject(j).getString("filters"));
                        JSONArray filtersArray = new JSONArray(element.getFilters());

                        // Only the first filter's name is kept. An empty filters array leaves the
                        // name unset.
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
        Triplet<Integer, Integer, Integer> price = calculatePhotoPrintPrice(sizeId, 1);
        // The Triplet is reordered on the way out: the Quintet holds the list, the print count,
        // then price values 1, 2 and 0 in that order.
        return Observable.just(Quintet.with(elementList, prints, price.getValue1(), price.getValue2(), price.getValue0()));
    }

    @Override
    public Observable<Quintet<List<PhotoPrintElement>, Integer, Integer, Integer, Integer>> photoPrintListForPreview(long templateId) {
        // The existence check runs synchronously. A missing item gives an empty list with zero
        // values, and an existing one is always parsed as a photo print list, whatever its type.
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
        // defer builds the request only on subscription. Auth-failure and not-acceptable errors
        // resubscribe once getAccessToken emits, and any other error is passed on unchanged.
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
        // Pairs each item with its index and emits every index whose name matches. It emits
        // nothing when nothing matches or the list is empty.
        return Observable.range(0, imageFilters.size())
                .zipWith(Observable.fromIterable(imageFilters), Pair::create)
                .filter(integerImageFilterPair -> integerImageFilterPair.second.getName().equals(name))
                .flatMap(filter -> Observable.just(filter.first));
    }

    @Override
    public Observable<Integer> getFramePosition(List<FrameDatum> frameData, int value) {
        // Emits the index of every frame whose id equals value. It emits nothing when none match.
        return Observable.range(0, frameData.size())
                .zipWith(Observable.fromIterable(frameData), Pair::create)
                .filter(integerImageFilterPair -> integerImageFilterPair.second.getF_id() == value)
                .flatMap(filter -> Observable.just(filter.first));
    }

    @Override
    public Observable<Integer> getColorPosition(List<Colour> colours, String color) {
        // Emits the index of every colour whose hex code equals color exactly. It emits nothing
        // when none match.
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
}
