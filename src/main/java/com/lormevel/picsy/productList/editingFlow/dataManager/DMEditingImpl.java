package com.lormevel.picsy.productList.editingFlow.dataManager;
import android.text.TextUtils;

import androidx.core.util.Pair;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.productList.apiManager.ApiInterfaceYearBook;
import com.lormevel.picsy.productList.editingFlow.apiManager.ApiInterfaceEditing;
import com.lormevel.picsy.productList.editingFlow.pojo.ChangeImageModel;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.productList.editingFlow.pojo.ScaleImageData;
import com.lormevel.picsy.productList.editingFlow.pojo.SwapImageData;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.utils.FilterMatrix;
import com.lormevel.picsy.productList.pojo.yearBookList.Config;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.productList.prefManager.PrefManagerProductList;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.OptionRules;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.PrefUtils;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.javatuples.Quintet;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import java.util.Collections;
import org.javatuples.Octet;
import org.javatuples.Triplet;
import android.graphics.Matrix;
import android.graphics.RectF;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.ImageDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.AllBookPageDetail.AllBookPageDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.TemplateOption;
import com.lormevel.picsy.utils.NetworkError;
import android.os.Bundle;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.jobSchedule.BookTextSyncJob;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.utils.NetworkUtils;
import java.io.File;
import java.util.Calendar;
import java.util.Iterator;
import com.lormevel.picsy.productList.pojo.yearBookList.ImageDatum;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;
import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import java.util.Arrays;
import com.lormevel.picsy.productList.pojo.yearBookList.Settings;
import com.lormevel.picsy.productList.pojo.yearBookList.YearBookDescription;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormevel.picsy.productList.editingFlow.pojo.SaveTemplateDetail.SaveTemplateDetail;
import com.lormevel.picsy.splashModule.pojo.Debug.DebugDatum;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONObject;
import retrofit2.Response;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookPhoto;
import com.lormevel.picsy.productList.editingFlow.pojo.UpdateBookPageDetail.UpdateBookDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.BookPageDetail;
import com.lormevel.picsy.utils.FaceBookLogEvent;
import java.lang.reflect.Type;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.lormevel.picsy.jobSchedule.UploadImageEnd.Data;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import com.lormevel.picsy.productList.editingFlow.pojo.addPages.AddPages;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import com.pixplicity.sharp.Sharp;
import com.lormevel.picsy.utils.ImageQualityChecker;
import io.reactivex.functions.BiFunction;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.ElementForImageSelection;
import com.lormevel.picsy.splashModule.pojo.product.AttributePrice;
import com.lormevel.picsy.splashModule.prefManager.PrefManagerSplash;
import java.text.SimpleDateFormat;
import org.javatuples.Quartet;
import org.json.JSONArray;

@SuppressWarnings("ALL")
public class DMEditingImpl extends PicsyBaseDataManager implements DMEditing {


    MasterData masterData;
    UserData userData;
    PrefManagerProductList prefManagerProductList;
    String voucherCode;
    private boolean isMaster;

    private long userProductId;
    private List<ChangeImageModel> changeImageList;
    private int productType;
    private PublishSubject<Element> subscribeToActualElement;
    private PublishSubject<Element> subscribeToActualElementUpperLayer;
    private ReplaySubject<Element> subscribeToGetUpdateElementDetail;
    private PublishSubject<Boolean> checkImageIsProperSubjectUpperLayer;
    private PublishSubject<Boolean> checkImageIsProperSubject;
    private PublishSubject<Pair<Float, Float>> imageTranslateFlowable;
    private PublishSubject<Pair<Float, Float>> imageTranslateFlowableUpperLayer;
    private PublishSubject<ScaleImageData> imageScaleFromPointFlowable;
    private PublishSubject<ScaleImageData> imageScaleFromPointFlowableUpperLayer;
    private PublishSubject<Pair<Float, Float>> imageScaleFlowable;
    private PublishSubject<Pair<Float, Float>> imageScaleFlowableUpperLayer;
    private ReplaySubject<Boolean> refreshPageDetailSubject;
    private PublishSubject<Pair<Integer, ImageFilter>> selectedImageFilterSubject;
    private PublishSubject<Pair<Integer, ImageFilter>> selectedImageFilterSubjectUpperLayer;
    private ReplaySubject<List<ImageFilter>> imageFilterSubject;
    private PublishSubject<Element> reloadSwapImage;
    private PublishSubject<SwapImageData> resetToLastEdited;
    private PublishSubject<SwapImageData> resetToLastEditedUpperLayer;
    private PublishSubject<Element> subscribeSwapImageSelected;
    private PublishSubject<Element> subscribeSwapImageSelectedUpperLayer;
    private PublishSubject<Element> updateSwapImageSelectedSubject;
    private PublishSubject<Boolean> swapImageClickSubject;
    private PublishSubject<Boolean> unregisterObserverSubject;

    private Element actualElementDetail;
    Element swapElementDetail;
    Element actualSwapElementDetail;
    private SwapImageData beforeSwapElementDetail;

    private int lastFilterPosition = 0;
    private List<ImageFilter> imageFilterList = new ArrayList<>();
    private List<Element> swapElementDetailList = new ArrayList<>();
    private List<Element> actualSwapElementDetailList = new ArrayList<>();
    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .serializeSpecialFloatingPointValues()
            .create();

    TrackEvents trackEvents = TrackEventsImpl.getInstance();
    PicsyDataBase db;

    ApiInterfaceEditing apiInterfaceEditing = GetRetrofitClient.getClient().create(ApiInterfaceEditing.class);
    ApiInterfaceYearBook apiInterfaceYearBook = GetRetrofitClient.getClient().create(ApiInterfaceYearBook.class);

    private LocalPage localProductPageImpl;
    private LocalElement localPageElementImpl;
    private LocalBooKEditingTransaction localBooKEditingTransactionImpl;
    private static DMEditingImpl instance;

    private PublishSubject<Integer> pageSwipeSubject = PublishSubject.create();
    private PublishSubject<Pair<Integer, Element>> elementSwipeSubject = PublishSubject.create();
    //element selected
    private PublishSubject<Pair<Integer, Element>> elementSelectedSubject = PublishSubject.create();
    HashSet<String> textUpdateSet = new HashSet<>();
    HashMap<Long, Long> textUpdateMap = new HashMap<>();
    HashSet<Long> textUpdatePageSet = new HashSet<>();
    HashMap<String, String> opHashMap = new HashMap<>();
    private PublishSubject<Pair<Long, Long>> notifyPageElementClick = PublishSubject.create();
    private PublishSubject<Boolean> swapElementCompleted = PublishSubject.create();
    private PublishSubject<Long> postElementIndexSubject = PublishSubject.create();
    private PublishSubject<UserData> allPageDetailRetrivedSubject = PublishSubject.create();
    BehaviorSubject<HashSet<String>> textUpdatePageElementIdSubject = BehaviorSubject.create();
    BehaviorSubject<HashSet<Long>> textUpdatePageIdSubject = BehaviorSubject.create();
    Map<String, Object> pendingProductToSync = new HashMap<>();
    String filePath = "";
    int noOfPagesAdded = 0;

    // event to sync text changes
    PublishSubject<Quintet<Long, Long, String, Long, Long>> afterTextUpdateSubject = PublishSubject.create();
    private PublishSubject<String> alertMessage = PublishSubject.create();
    private PublishSubject<Boolean> wantToReSyncData = PublishSubject.create();
    private PublishSubject<Boolean> qualityCheckVersionDialog = PublishSubject.create();
    PublishSubject<Boolean> dataIsAvailable = PublishSubject.create();


    /**
     * Sets up the subjects and the list of available image filters
     */
    private DMEditingImpl() {
        db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        localProductPageImpl = LocalPageImpl.getInstance();
        localPageElementImpl = LocalElementImpl.getInstance();
        localBooKEditingTransactionImpl = LocalBooKEditingTransactionImpl.getInstance();
        wantToReSyncData.subscribeOn(Schedulers.io());
        alertMessage.subscribeOn(Schedulers.io());
        notifyPageElementClick.subscribeOn(Schedulers.io());
        afterTextUpdateSubject.subscribeOn(Schedulers.io());
        postElementIndexSubject.subscribeOn(Schedulers.io());
        elementSelectedSubject.subscribeOn(Schedulers.io());
        elementSwipeSubject.subscribeOn(Schedulers.io());
        pageSwipeSubject.subscribeOn(Schedulers.io());
        swapElementCompleted.subscribeOn(Schedulers.io());
        allPageDetailRetrivedSubject.subscribeOn(Schedulers.io());
        textUpdatePageElementIdSubject.subscribeOn(Schedulers.io());
        textUpdatePageIdSubject.subscribeOn(Schedulers.io());
        dataIsAvailable.subscribeOn(Schedulers.io());
        // The filter list is sent once here; a ReplaySubject replays it to subscribers that arrive
        // later. A filter's list position matches its FilterMatrix index, and position 0 is the
        // no-filter entry with an empty name.
        imageFilterSubject = ReplaySubject.create();
        imageFilterList.add(new ImageFilter("",MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NONE), FilterMatrix.getMatrix(FilterMatrix.NONE)));
        imageFilterList.add(new ImageFilter("Black and White",MobileConstantUtility.getConstant_value(MobileConstantUtility.K_B_W), FilterMatrix.getMatrix(FilterMatrix.BLACK_AND_WHITE)));
        imageFilterList.add(new ImageFilter("Sepia", MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SEPIA), FilterMatrix.getMatrix(FilterMatrix.SEPIA)));
        imageFilterList.add(new ImageFilter("Vintage", MobileConstantUtility.getConstant_value(MobileConstantUtility.K_VINTAGE), FilterMatrix.getMatrix(FilterMatrix.VINTAGE)));
        imageFilterList.add(new ImageFilter("Technicolor", MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TECHNICOLOR), FilterMatrix.getMatrix(FilterMatrix.TECHNICOLOR)));
        imageFilterSubject.onNext(imageFilterList);
        prefManagerProductList = new PrefManagerProductList();
    }

    /**
     * Returns a new data manager instance
     */
    public static DMEditingImpl getInstance() {
        // Each call builds a separate manager with its own subjects, filter list and database
        // handles, so state set on one instance is not seen by another.
        return new DMEditingImpl();
    }

    /**
     * Stores the id used by every later lookup. For user products it also loads the row, parses
     * its config JSON, and tells subscribers of dataIsAvailable whether the row exists. The page
     * and element stores and the preference manager get the same id.
     */
    @Override
    public void setProductId(long productId) {
        this.userProductId = productId;
        if (!isMaster) {
            userData = db.productListDao().getParticularUserItem(productId);
            if (userData != null) {
                // The config is kept as a JSON string in the row and parsed here into the object
                // form.
                Config config = gson.fromJson(userData.getConfigString(), Config.class);
                userData.setConfig(config);
            }
            dataIsAvailable.onNext(userData != null);
        }
        localProductPageImpl.setProductId(productId);
        localPageElementImpl.setProductId(productId);
        prefManagerProductList.setUserYearBookId(productId);
    }

    @Override
    public void loadPageAndElementData() {
        localProductPageImpl.loadPageDetail();
        localPageElementImpl.loadElementData();
    }

    @Override
    public ReplaySubject<List<Element>> subscribeElements() {
        return this.localPageElementImpl.subscribeElements();
    }

    @Override
    public PublishSubject<Boolean> subscribeDataIsAvailable() {
        return dataIsAvailable;
    }

    @Override
    public Observable<Pair<HashMap<String, String>, List<Options>>> fetchProductOption(HashMap<String, Attribute> selectedAttributes, String key, long sizeId, HashMap<String, String> initialOptionMap) {
        // Replaced on every call. The stream below fills this map as it runs, and the returned
        // pair holds this same map, so callers see the selections the stream made.
        opHashMap = new HashMap<>();
        if (initialOptionMap != null && !initialOptionMap.isEmpty()) {
            opHashMap.putAll(initialOptionMap);
        }

        // A cover choice saved in preferences under the caller's key is restored only when it is
        // positive, since 0 is the "nothing stored" default. It never overrides an entry already
        // passed in initialOptionMap.
        Options coverSizeOption = db.optionsDao().getOptionListFromKey("cover_type");
        if (!TextUtils.isEmpty(key) && coverSizeOption != null &&
                !TextUtils.isEmpty(coverSizeOption.getAttributesString())) {
            List<Attribute> availableCoverSizes = gson.fromJson(coverSizeOption.getAttributesString(),
                    new TypeToken<List<Attribute>>() {
                    }.getType());
            long previousKey = PrefUtils.getLong(PicsyApplication.getAppContext(), key, 0);
            // Only a stored value above 0 is used, and only when the map has no entry yet for the
            // cover option.
            if (previousKey > 0 && !opHashMap.containsKey(coverSizeOption.getOptionId())) {
                opHashMap.put(coverSizeOption.getOptionId(), previousKey + "");
            }
        }
        // Stays 0 when no master, collaboration or user row is found. The option query then runs
        // with product id 0.
        int productId = 0;
        if (isMaster) {
            MasterData masterData = db.productListDao().getParticularMasterItem(userProductId);
            if (masterData != null) {
                productId = masterData.getProductId();
            } else { // look in collab master table
                CollaborationDatum collaborationDatum = db.collaborationDatumDao().getParticularMasterItem(userProductId, voucherCode);
                if (collaborationDatum != null) {
                    productId = collaborationDatum.getProductId();
                }
            }

        } else {
            // Uses the row loaded in setProductId when present, and reads it from the database
            // only when that is missing.
            if (userData == null) {
                userData = db.productListDao().getParticularUserItem(userProductId);
            }
            if (userData != null) {
                productId = userData.getProductId();
                // For a user product this replaces the map built above, dropping the passed-in
                // options and the restored cover choice. A missing option string parses to null
                // and is reset to an empty map.
                opHashMap = gson.fromJson(userData.getOptionString(), new TypeToken<HashMap<String, String>>() {
                }.getType());
                if (opHashMap == null) {
                    opHashMap = new HashMap<>();
                }
            }
        }

        // The hidden option keys are stored as a JSON array string. The "[]" default and the null
        // check below make a missing or empty preference hide nothing.
        HashSet<String> hideOption = gson.fromJson(
                PrefUtils.getString(
                        PicsyApplication.getAppContext(),
                        "hide_options",
                        "[]"), new TypeToken<HashSet<String>>() {
                }.getType());
        if (hideOption == null) hideOption = new HashSet<>(); // to prevent null check

        HashSet<String> finalHideOption = hideOption;
        // Everything above runs when this method is called. The option query, rule checks and
        // attribute selection run only when the returned Observable is subscribed.
        return Observable.just((long) productId)
                .flatMap(
                        prod_id -> Observable.fromIterable(db.optionsDao().getOptionListFromProductId(prod_id))
                                .filter(options -> !finalHideOption.contains(options.getOptionKey()))
                                .filter(options -> checkOptionIsAvailable(prod_id, selectedAttributes, sizeId, options.getOptionId(), false))
                                .flatMap(options -> {
                                    options.setAttributes(gson.fromJson(options.getAttributesString(), new TypeToken<List<Attribute>>() {
                                    }.getType()));
                                    return Observable.fromIterable(options.getAttributes())
                                            .filter(attribute -> checkOptionIsAvailable(prod_id, selectedAttributes, sizeId, attribute.getAttributeId(), true))
                                            .flatMap(attribute -> {
                                                attribute.setOptionId(options.getOptionId());
                                                attribute.setOptionKey(options.getOptionKey());
                                                // An attribute flagged "1" is selected by default. A
                                                // choice already in opHashMap for this option wins
                                                // over the default, and any selected attribute is
                                                // written back to the map.
                                                attribute.setSelected(attribute.getDefaultAttribute().equals("1"));
                                                if (opHashMap.containsKey(options.getOptionId())) {
                                                    attribute.setSelected(attribute.getAttributeId().equals(opHashMap.get(options.getOptionId())));
                                                }
                                                if (attribute.isSelected()) {
                                                    opHashMap.put(options.getOptionId(), attribute.getAttributeId());
                                                }
                                                return Observable.just(attribute);
                                            }).reduce(new ArrayList<Attribute>(), (attributeList, attribute) -> {
                                                attributeList.add(attribute);
                                                return attributeList;
                                            }).toObservable().flatMap(attributes -> {
                                                boolean selected = false;
                                                // select the first attribute if none is selected
                                                for (int i = 0; i < attributes.size(); i++) {
                                                    if (attributes.get(i).isSelected()) {
                                                        selected = true;
                                                    }
                                                }
                                                // Ensures every option with at least one visible
                                                // attribute shows a selection. This fallback choice
                                                // is not written to opHashMap.
                                                if (!selected && attributes.size() > 0) {
                                                    attributes.get(0).setSelected(true);
                                                }
                                                options.setAttributes(attributes);
                                                return Observable.just(options);
                                            });
                                }).toList().toObservable().flatMap(options -> {
                            return Observable.just(Pair.create(opHashMap, options));
                        })
                );

    }

    // checks whether the option or attribute is hidden by the product's option rules
    private boolean checkOptionIsAvailable(long productId, HashMap<String, Attribute> selectedAttributes, long sizeId, String optionId, boolean isAttr) {
        // Rules are re-read from the database and their JSON fields re-parsed on every call, and
        // this method runs once per option and once per attribute. A null or empty rule list
        // leaves everything available.
        List<OptionRules> optionRulesList = db.optionRulesDao().getOptionListFromProductId(productId);
        if (optionRulesList != null && !optionRulesList.isEmpty()) {
            for (int i = 0; i < optionRulesList.size(); i++) {

                if (!TextUtils.isEmpty(optionRulesList.get(i).getHideOptionsString())) {
                    optionRulesList.get(i).setHideOptions(gson.fromJson(optionRulesList.get(i).getHideOptionsString(), new TypeToken<List<String>>() {
                    }.getType()));
                }
                if (!TextUtils.isEmpty(optionRulesList.get(i).getHideAttributesString())) {
                    optionRulesList.get(i).setHideAttributes(gson.fromJson(optionRulesList.get(i).getHideAttributesString(), new TypeToken<List<String>>() {
                    }.getType()));
                }
                // source option id -> source attribute ids
                HashMap<String, List<String>> sourceOptionMap = new HashMap<>();
                // Each source entry is "optionId_attributeId". "-" joins entries that must all
                // match and "," joins alternatives. For example, "12_40-15_51" gives {12:[40],
                // 15:[51]}, and "12_40,12_41" gives {12:[40, 41]}. A string holding "-" is split
                // only on "-", so a token such as "12_40,13_5" splits into three parts and is
                // skipped.
                if (optionRulesList.get(i).getSourceOptionAttributeIds() != null && !optionRulesList.get(i).getSourceOptionAttributeIds().equals("")) {
                    String[] sourceOptionAttributeIds = {};
                    // "-" is checked first, so an id string holding both "-" and "," is treated as
                    // the "and" case.
                    if (optionRulesList.get(i).getSourceOptionAttributeIds().contains("-")) { // means 'and' case
                        sourceOptionAttributeIds = optionRulesList.get(i).getSourceOptionAttributeIds().split("-");
                    } else if (optionRulesList.get(i).getSourceOptionAttributeIds().contains(",")) { // means 'or' case
                        sourceOptionAttributeIds = optionRulesList.get(i).getSourceOptionAttributeIds().split(",");
                    } else {
                        sourceOptionAttributeIds = new String[]{optionRulesList.get(i).getSourceOptionAttributeIds()};
                    }
                    if (sourceOptionAttributeIds.length > 0) {
                        for (int j = 0; j < sourceOptionAttributeIds.length; j++) {
                            String[] oAId = sourceOptionAttributeIds[j].split("_");
                            // Entries that do not split into exactly one option id and one
                            // attribute id are ignored.
                            if (oAId.length == 2) {
                                if (sourceOptionMap.containsKey(oAId[0])) {
                                    sourceOptionMap.get(oAId[0]).add(oAId[1]);
                                } else {
                                    List<String> attrIds = new ArrayList<>();
                                    attrIds.add(oAId[1]);
                                    sourceOptionMap.put(oAId[0], attrIds);
                                }
                            }
                        }
                    }
                }
                //return if size mapped
                if (optionRulesList.get(i).getSizeId() != null && optionRulesList.get(i).getSizeId() == sizeId) {
                    if (isAttr) {
                        if (optionRulesList.get(i).getHideAttributes().contains(optionId)) {
                            return false;
                        }
                    } else {
                        if (optionRulesList.get(i).getHideOptions() != null) {
                            if (optionRulesList.get(i).getHideOptions().contains(optionId)) {
                                return false;
                            }
                        }
                    }
                }
                if (optionRulesList.get(i).getSourceOptionAttributeIds() != null &&
                        !optionRulesList.get(i).getSourceOptionAttributeIds().equals("")) {
                    // In the "or" case, one selected attribute matching any source entry is enough
                    // to apply the rule's hide lists. In the "and" case, a match also needs every
                    // source option in the rule to be selected with one of its listed attribute
                    // ids.
                    for (Map.Entry<String, Attribute> entry : selectedAttributes.entrySet()) {
                        boolean contains = false;
                        boolean containsAll = true;
                        if (sourceOptionMap.containsKey(entry.getKey())) {
                            if (sourceOptionMap.get(entry.getKey()).contains(entry.getValue().getAttributeId())) {
                                contains = true;
                                if (optionRulesList.get(i).getSourceOptionAttributeIds().contains("-")) {
                                    // don't hide the attribute if any selected attribute id is not contain in source option attributes
                                    for (Map.Entry<String, List<String>> selectedAttrEntry : sourceOptionMap.entrySet()) {
                                        if (selectedAttributes.containsKey(selectedAttrEntry.getKey()) && selectedAttrEntry.getValue().contains(selectedAttributes.get(selectedAttrEntry.getKey()).getAttributeId())) {
                                            continue;
                                        } else {
                                            containsAll = false;
                                        }
                                    }
                                }
                            }
                        }
                        if (contains && containsAll) {
                            if (isAttr) {
                                if (optionRulesList.get(i).getHideAttributes() != null) {
                                    if (optionRulesList.get(i).getHideAttributes().contains(optionId)) {
                                        return false;
                                    }
                                }
                            } else {
                                if (optionRulesList.get(i).getHideOptions() != null) if (optionRulesList.get(i).getHideOptions().contains(optionId)) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Available unless some rule above hid it.
        return true;
    }

    /**
     * Persists the chosen options only for a loaded user product. Master and collaboration
     * products are never written here.
     */
    @Override
    public void udpateOptionString(HashMap<String, String> opHashMap) {
        if (userData != null) {
            userData.setOptionString(gson.toJson(opHashMap));
            db.productListDao().insertUserData(userData);
        }
    }

    /**
     * Falls back to the shared help page. The database lookups run on the calling thread when this
     * is called, not on subscribe.
     */
    @Override
    public Observable<String> getHelpScreenUrl() {
        String url = CommonUtils.MAIN_DOMAIN_URL + "help-screen.html";
        int pId = -1;
        if (isMaster) {
            // The master table is searched with productType as well. If no master row matches, the
            // collaboration table is tried with the stored voucherCode.
            MasterData masterData = db.productListDao().getParticularMasterItem(userProductId, productType);
            if (masterData != null && masterData.getProductId() != null) {
                pId = masterData.getProductId();
            } else {
                CollaborationDatum collaborationDatum = db.collaborationDatumDao().getParticularMasterItem(userProductId, voucherCode);
                if (collaborationDatum != null && collaborationDatum.getProductId() != null) {
                    pId = collaborationDatum.getProductId();
                }
            }
        } else if (userData != null && userData.getProductId() != null) {
            pId = userData.getProductId();
        } else {
            UserData particularUserItem = db.productListDao().getParticularUserItem(userProductId);
            if (particularUserItem != null) {
                if (particularUserItem != null && particularUserItem.getProductId() != null) {
                    pId = particularUserItem.getProductId();
                }
            }
        }
        // Only a positive id is looked up, so -1 (nothing found) keeps the default URL. An empty
        // help URL on the product also keeps the default.
        if (pId > 0) {
            ProductData productDetail = db.productDataDao().getProductDetailFromId(pId);
            if (productDetail != null) {
                if (!TextUtils.isEmpty(productDetail.getHelpUrl())) {
                    url = productDetail.getHelpUrl();
                }
            }
        }
        return Observable.just(url);
    }

    /**
     * Observable.just takes an already computed value, so the size check runs when this method is
     * called, and the Observable only emits that result.
     */
    @Override
    public Observable<Boolean> checkSizeAvailableForSelectedOption(ProductSize productSize, HashMap<String, Attribute> selectedAttributes) {
        return Observable.just(checkSizeIsAvailableForThatSize(productSize.getSize_id(), selectedAttributes));
    }

    /**
     * Returns the hard-cover upgrade message with its price, or an empty string when no offer
     * applies: no user data, no options, a partner book, or a cover that is not soft.
     */
    @Override
    public Observable<String> checkSelectedCoverType() {
        if (userData == null) {
            return Observable.just("");
        }
        return Observable.just(userData)
                .flatMap(bookData -> {
                    // Partner books never get the offer. The null check avoids unboxing a null
                    // partner flag.
                    if (!TextUtils.isEmpty(bookData.getOptionString()) && !(userData.getPartner_book() != null && userData.getPartner_book() == 1)) {
                        HashMap<String, String> optionSelectedList = gson.fromJson(bookData.getOptionString(), new TypeToken<HashMap<String, String>>() {
                        }.getType());
                        Options coverTypeOption = db.optionsDao().getOptionListFromKey("cover_type");
                        if (coverTypeOption != null && !TextUtils.isEmpty(coverTypeOption.getAttributesString()) && optionSelectedList.containsKey(coverTypeOption.getOptionId())) {
                            String currentCoverTypeId = optionSelectedList.get(coverTypeOption.getOptionId());
                            //only offer the upgrade when the current cover is the soft cover
                            if (currentCoverTypeId.equals("" + PrefUtils.getLong(PicsyApplication.getAppContext(), "soft_cover", 0)) && !TextUtils.isEmpty(userData.getOptionString())) {

                                HashMap<String, String> optionDefaultList = gson.fromJson(userData.getOptionString(), new TypeToken<HashMap<String, String>>() {
                                }.getType());

                                long totalAdditionalPrice = 0, pricePerSheetTotal = 0;

                                for (Map.Entry<String, String> option : optionDefaultList.entrySet()) {
                                    Options optionData = db.optionsDao().getOptionDataFromId(option.getKey());
                                    if (optionData != null && !TextUtils.isEmpty(optionData.getAttributesString())) {
                                        List<Attribute> attributes = gson.fromJson(optionData.getAttributesString(), new TypeToken<List<Attribute>>() {
                                        }.getType());
                                        for (int i = 0; i < attributes.size(); i++) {
                                            // For the cover_type option the price always comes
                                            // from the hard_cover attribute, whatever is selected,
                                            // so the total is what the book would cost with a hard
                                            // cover. Other options are priced by their selected
                                            // attribute id. Only the first match per option
                                            // counts.
                                            if (attributes.get(i).getAttributePrice() != null && ((optionData.getOptionKey().equals("cover_type") && attributes.get(i).getKey().equals("hard_cover")) || (!optionData.getOptionKey().equals("cover_type") && option.getValue().equals(attributes.get(i).getAttributeId()))) && attributes.get(i).getAttributePrice().containsKey("" + userData.getDefaultSizeId())) {
                                                totalAdditionalPrice = totalAdditionalPrice + attributes.get(i).getAttributePrice().get("" + userData.getDefaultSizeId()).getAttributePrice();
                                                pricePerSheetTotal += attributes.get(i).getAttributePrice().get("" + userData.getDefaultSizeId()).getPricePerSheet();
                                                break;
                                            }
                                        }
                                    }
                                }

                                ProductData productDetail = db.productDataDao().getProductDetailFromId(userData.getProductId());
                                ProductSize sizeDetail = db.productSizeDao().getProductSizeBySizeId(userData.getDefaultSizeId());
                                // No size row means no price can be worked out, so no offer is
                                // shown.
                                if (sizeDetail == null) {
                                    return Observable.just("");
                                }
                                // Float division before Math.ceil so that a part sheet counts as a
                                // whole one. With 30 pages, a minimum of 24 and 4 items per sheet:
                                // (30 - 24) / 4 = 1.5, rounded up to 2 sheets. Integer division
                                // would give 1.
                                int additionalSheets = (int) Math.ceil((float) (userData.getNoPages() - Integer.parseInt(productDetail.getMinPage())) / sizeDetail.getItemPerSheet());
                                if (additionalSheets >= 0) {
                                    // A nonzero sheet count is raised to the size's minimum sheet
                                    // count. Zero stays zero, and a book below the minimum page
                                    // count ends up at 0.
                                    if (additionalSheets != 0 && additionalSheets < sizeDetail.getMinimumSheet()) {
                                        additionalSheets = sizeDetail.getMinimumSheet();
                                    }
                                } else {
                                    additionalSheets = 0;
                                }
                                // Upgrade price is the flat option total plus the per-sheet total
                                // times the extra sheets. For example, 500 + 2 sheets × 30 = 560.
                                long finalAdditionalPrice = totalAdditionalPrice + (additionalSheets * pricePerSheetTotal);
                                return Observable.just(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ADD_PREMIUM_PHOTO_MSG) + finalAdditionalPrice);

                            } else {
                                return Observable.just("");
                            }
                        } else {
                            return Observable.just("");
                        }
                    } else {
                        return Observable.just("");
                    }
                });

    }

    @Override
    public Observable<Boolean> MigrateToHardCover() {
        if (userData == null) {
            return Observable.just(false);
        }
        return Observable.just(userData)
                .flatMap(bookData -> {
                    if (!TextUtils.isEmpty(bookData.getOptionString())) {
                        Options coverTypeOption = db.optionsDao().getOptionListFromKey("cover_type");
                        if (coverTypeOption != null && !TextUtils.isEmpty(coverTypeOption.getAttributesString())) {
                            HashMap<String, String> optionSelectedList = gson.fromJson(userData.getOptionString(), new TypeToken<HashMap<String, String>>() {
                            }.getType());
                            // The cover option is switched to the stored hard_cover id. The
                            // preference defaults to 0 when unset.
                            optionSelectedList.put(coverTypeOption.getOptionId(), PrefUtils.getLong(PicsyApplication.getAppContext(), "hard_cover", 0) + "");
                            // Local user data is rewritten and the edit logged only after
                            // updateSizeDetail emits, once per emission.
                            return updateSizeDetail(userData.getDefaultSizeId(), gson.toJson(optionSelectedList))
                                    .flatMap(updateBookDetail -> {
                                        this.userData.setOptionString(gson.toJson(optionSelectedList));
                                        db.productListDao().insertUserData(this.userData);
                                        logEditEventToMixPanel(null, false, false, false, userProductId, productType, false, false);
                                        return Observable.just(true);
                                    });
                        } else {
                            // With no cover_type option configured there is nothing to migrate,
                            // and this still counts as success.
                            return Observable.just(true);
                        }
                    } else {
                        // No saved options: nothing changes and the result is false.
                        return Observable.just(false);
                    }
                });

    }

    @Override
    public Observable<List<ProductSize>> fetchProductSizeList(HashMap<String, Attribute> optionSelectedList) {
        long productId = fetchProductIdFromName();
        if (productId != -1) {
            // Partner books and an unknown product (-1) get an empty size list.
            if (userData == null || userData.getPartner_book() == null || !(userData.getPartner_book() == 1)) {
                List<Integer> sizeIdsAvailable = new ArrayList<>();
                if (isMaster) {
                    MasterData bookDetail = db.productListDao().getParticularMasterItem(userProductId);
                    if (bookDetail != null && !TextUtils.isEmpty(bookDetail.getSettingsString())) {
                        //convert json string to send it for getting product size from it's id.
                        sizeIdsAvailable = gson.fromJson(bookDetail.getSizesAvailableString(), new TypeToken<List<Integer>>() {
                        }.getType());
                    }
                } else {
                    // Non-master books reload the userData field from the database, replacing any
                    // earlier value.
                    userData = db.productListDao().getParticularUserItem(userProductId);
                    if (userData != null && !TextUtils.isEmpty(userData.getSettingsString())) {
                        //convert json string to send it for getting product size from it's id.
                        sizeIdsAvailable = gson.fromJson(userData.getSizesAvailableString(), new TypeToken<List<Integer>>() {
                        }.getType());
                    }
                }

                //fetch product detail and it's default size
                ProductData productDetail = db.productDataDao().getProductDetailFromId((int) productId);
                db.productSizeDao().getDefaultProductSize((int) productId);

                // Gson returns null for a null JSON string, and the settings may be empty. Either
                // way an empty list means no sizes.
                if (sizeIdsAvailable == null) {
                    sizeIdsAvailable = new ArrayList<>();
                }

                //check which size is available according to selected options and remove from ids
                for (int i = 0; i < sizeIdsAvailable.size(); ) {
                    if (!checkSizeIsAvailableForThatSize(sizeIdsAvailable.get(i), optionSelectedList)) {
                        sizeIdsAvailable.remove(i);
                    } else {
                        i++;
                    }
                }

                //then fetch those product sizes which is still available according to new configuration
                return db.productSizeDao().getProductSizeAccordingToSizeAvailable(productId, sizeIdsAvailable)
                        .take(1)
                        .toObservable()
                        .flatMapIterable(productSizes -> productSizes)
                        .flatMap(productSizes -> {
                            // The minimum quantity of every size is set to the product's minimum
                            // page count.
                            productSizes.setMinimumQty(Integer.parseInt(productDetail.getMinPage()));
                            productSizes.setBasePrice(productSizes.getBasePrice());
                            return Observable.just(productSizes);
                        })
                        .toList()
                        .toObservable()
                        .flatMap(productSizes -> {
                            return Observable.just(productSizes);
                        });
            }
        }
        return Observable.just(new ArrayList<ProductSize>());
    }

    @Override
    public Observable<Boolean> shareProduct(long userProductId) {
        List<UserPages> userPages = db.userProductPageDao().getAllBookPage(userProductId);
        // Needs at least one page. The result depends only on whether the first page's template
        // parses.
        TemplateDetail templateDetail = gson.fromJson(userPages.get(0).getTemplateDetail(), TemplateDetail.class);
        if (templateDetail != null) {
            return Observable.just(true);
        } else {
            return Observable.just(false);
        }
    }

    /**
     * Expects the user row, its product and its default size to exist. Returns name, size label,
     * minimum pages less 2, cover type, base price with options, extra pages, extra sheet price
     * and the partner flag.
     */
    @Override
    public Observable<Octet<String, String, Integer, String, Long, Integer, Integer, Boolean>> getProductDetails(long userProductId, int productType) {
        UserData userData = db.productListDao().getParticularUserItem(userProductId);
        ProductData productDetail = db.productDataDao().getProductDetailFromId(userData.getProductId());
        ProductSize sizeDetail = db.productSizeDao().getProductSizeBySizeId(userData.getDefaultSizeId());
        long basePrice = sizeDetail.getBasePrice().longValue();
        // The per-sheet price is stored as text and must parse as a whole number.
        long pricePersheet = Long.parseLong(sizeDetail.getPricePerSheet());
        if (!TextUtils.isEmpty(userData.getOptionString())) {
            HashMap<String, String> optionSelectedList = gson.fromJson(userData.getOptionString(), new TypeToken<HashMap<String, String>>() {
            }.getType());

            for (Map.Entry<String, String> selectedOption : optionSelectedList.entrySet()) {
                Options option = db.optionsDao().getOptionDataFromId(selectedOption.getKey());
                if (option != null && !TextUtils.isEmpty(option.getAttributesString())) {
                    List<Attribute> attributes = gson.fromJson(option.getAttributesString(), new TypeToken<List<Attribute>>() {
                    }.getType());
                    for (int j = 0; j < attributes.size(); j++) {
                        // Unlike the upgrade check, every option, cover_type included, is priced
                        // by its selected attribute.
                        if (attributes.get(j).getAttributePrice() != null && selectedOption.getValue().equals(attributes.get(j).getAttributeId()) && attributes.get(j).getAttributePrice().containsKey("" + userData.getDefaultSizeId())) {
                            basePrice = basePrice + attributes.get(j).getAttributePrice().get("" + userData.getDefaultSizeId()).getAttributePrice();
                            pricePersheet += attributes.get(j).getAttributePrice().get("" + userData.getDefaultSizeId()).getPricePerSheet();
                            break;
                        }
                    }
                }
            }
        }
        // Extra pages are clamped to 0 only after the sheet count has used the raw value.
        int additionalPages = userData.getNoPages() - Integer.parseInt(productDetail.getMinPage());
        int additionalSheets = (int) Math.ceil((float) (additionalPages) / sizeDetail.getItemPerSheet());
        if (additionalSheets >= 0) {
            if (additionalSheets != 0 && additionalSheets < sizeDetail.getMinimumSheet()) {
                additionalSheets = sizeDetail.getMinimumSheet();
            }

        }
        // Below the minimum page count the sheet count is negative and is clamped to 0 here.
        if (additionalSheets < 0) {
            additionalSheets = 0;
        }
        if (additionalPages < 0) {
            additionalPages = 0;
        }
        return Observable.just(Octet.with(userData.getYearbookName(), sizeDetail.getSizeShortLabel(), Integer.parseInt(productDetail.getMinPage()) - 2, getCoverType(userData), basePrice, additionalPages, (int) (additionalSheets * pricePersheet), userData.getPartner_book() == 1 ? true : false));
    }

    public Observable<ArrayList<Element>> subscribeEditableElementsLocal() {
        return localPageElementImpl.subscribeElements()
                .subscribeOn(Schedulers.io())
                .flatMapIterable(elements -> elements)
                .filter(element -> (element.getBlocktype().equals("image") || element.getBlocktype().equals("text")) && element.getReadOnly().equals("0"))
                .reduce(new ArrayList<Element>(), (elements, element) -> {
                    elements.add(element);
                    return elements;
                }).toObservable();
    }

    @Override
    public Observable<List<ChangeImageModel>> subscribeForSwapElementsLocal() {
        if (userData == null) {
            userData = db.productListDao().getParticularUserItem(userProductId);
        }
        int monthOffset = 0;
        if (userData != null) {
            // Start month 1 gives offset 0, start month 3 gives offset 2.
            monthOffset = userData.getStartMonth() - 1;
        }
        changeImageList = new ArrayList<>();
        // Effectively final copy so the lambdas below can capture the offset.
        int monthOffset1 = monthOffset;
        return localPageElementImpl.subscribeSwapElements()
                .flatMapIterable(elements -> elements)
                .filter(elements -> elements.getBlocktype().equals("image"))
                .map(element -> {
                    if (element.getPageIndex() == actualElementDetail.getPageIndex() && (element).getIndex() == actualElementDetail.getIndex()) {
                        element.setCurrentSelectedImages(true);
                    }

                    // Calendar products (type 1) renumber pages by start month. Page 1 keeps index
                    // 1, the current page gets -1, and pages before the start month wrap past 12.
                    // With monthOffset 2, page 3 becomes 3 - 2 + 12 = 13 and page 4 becomes 2.
                    if (productType == 1) {
                        if (element.getPageIndex() == 1 && (element.getPageIndex() == actualElementDetail.getPageIndex())) {
                            element.setSwapPageIndex(-1L);
                        } else if (element.getPageIndex() == 1) {
                            element.setSwapPageIndex(element.getPageIndex());
                        } else if (element.getPageIndex() == actualElementDetail.getPageIndex()) {
                            element.setSwapPageIndex(-1L);
                        } else if (element.getPageIndex() < (monthOffset1 + 2)) {
                            element.setSwapPageIndex((element.getPageIndex() - monthOffset1) + 12L);
                        } else {
                            element.setSwapPageIndex(element.getPageIndex() - monthOffset1);
                        }
                    } else {
                        element.setSwapPageIndex(element.getPageIndex());
                    }
                    return element;
                })
                .groupBy(elements1 -> elements1.getSwapPageIndex())
                .flatMapSingle(groupByPageIndex ->
                        groupByPageIndex.collect(() -> Collections.singletonMap(groupByPageIndex.getKey(), new ArrayList<Element>()),
                                (map, elements) -> map.get(groupByPageIndex.getKey()).add(elements))
                )
                .flatMap(map -> {
                    Long swapIndex = (Long) map.keySet().toArray()[0];
                    List<Element> allElements = map.get(swapIndex);
                    // For non-calendar products the current page's group is moved to -1 here
                    // rather than in the map step.
                    if (swapIndex == actualElementDetail.getPageIndex() && productType != 1) {
                        swapIndex = -1l;
                    }
                    // Groups are only created by an emitted element, so get(0) always exists.
                    ChangeImageModel changeImageModel = new ChangeImageModel(allElements.get(0).getPageName(), allElements, swapIndex);
                    // changeImageList fills in group completion order, not the sorted order
                    // returned below.
                    changeImageList.add(changeImageModel);
                    return Observable.just(changeImageModel);
                })
                .toSortedList((changeImageModel, changeImageModel2) -> Long.compare(changeImageModel.getPageIndex(), changeImageModel2.getPageIndex()))
                .toObservable();
    }

    private boolean removeSelectedImage(Element element) {
        return element.getPageIndex() != actualElementDetail.getPageIndex() || element.getIndex() != actualElementDetail.getIndex();
    }

    @Override
    public ReplaySubject<List<UserPages>> subscribePagesDetail() {
        return localProductPageImpl.subscribePagesDetail();
    }

    @Override
    public Observable<Triplet<List<UserPages>, List<Element>, List>> subscribePagesDetail1() {
        UserData userData = db.productListDao().getParticularUserItem(userProductId);

        if (userData == null) {
            return Observable.just(Triplet.with(new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
        } else {
            return localProductPageImpl.subscribePagesDetail()
                    .flatMap(userPages -> {
                        // buffer(getNoPages()) below needs exactly one result per page. A page
                        // count that differs from the user data forces a refresh and a fresh
                        // replay subject before continuing.
                        if (userPages.size() != userData.getNoPages()) {
                            return refreshPageData()
                                    .flatMap(listPair -> {
                                        closeReplaySubjectAndFetchNew();
                                        return Observable.just(listPair);
                                    })
                                    .flatMap(listPair -> localProductPageImpl.subscribePagesDetail());
                        } else {
                            return Observable.just(userPages);
                        }
                    })
                    .flatMapIterable(userPage -> userPage)
                    .flatMap(pages -> {
                        if (pages.getTemplateDetail() != null) {
                            pages.setTemplateDetails(gson.fromJson(pages.getTemplateDetail(), TemplateDetail.class));
                        }
                        calculatePageFitCenterLogic(pages);
                        Log.e("Issueeeeeeeeeeee", pages.getPageIndex() + "");
                        // The triplet holds the page, its editable elements, and a mixed list of
                        // page name strings and elements.
                        return Observable.combineLatest(
                                Observable.just(pages),
                                getPageRelatedElementLocal(pages),
                                getPageRelatedEditableElementLocal(pages),
                                (UserPages pages1, ArrayList<Element> elements, ArrayList<Element> elements2) -> {
                                    pages.setElementDetails(elements);
                                    // getTemplateDetails() is only set above when the template
                                    // string is non-null. This line requires it.
                                    pages1.getTemplateDetails().getElementDetail().setElement(elements);
                                    // page name followed by its editable elements
                                    List allTextBloks = new ArrayList<>();
                                    // The page name is added only for pages that have editable
                                    // elements, so the list holds no names without content.
                                    if (!elements2.isEmpty()) {
                                        allTextBloks.add(pages.getPageName());
                                        allTextBloks.addAll(elements2);
                                    }
                                    return Triplet.with(pages1, elements2, allTextBloks);
                                }
                        );
                    })
                    .buffer(userData.getNoPages())
                    .flatMap(triplets -> {
                        List<UserPages> allPages = new ArrayList<>();
                        List<Element> allElements = new ArrayList<>();
                        List allTextBloks = new ArrayList<>();
                        for (int i = 0; i < triplets.size(); i++) {
                            Triplet<UserPages, ArrayList<Element>, List> triplet = triplets.get(i);
                            allPages.add(triplet.getValue0());
                            allTextBloks.addAll(triplet.getValue2());
                            allElements.addAll(triplet.getValue1());
                        }
                        return Observable.just(Triplet.with(allPages, allElements, allTextBloks));
                    })
                    .subscribeOn(Schedulers.computation());
        }
    }

    /**
     * Fits the page template into a box and centres it. The box is the screen width less two each
     * of three spacings, and a quarter of the screen height less six paddings. The ratio and
     * margins are stored on the page.
     */
    private void calculatePageFitCenterLogic(UserPages pages) {
        final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int padding = (int) PicsyApplication.getAppContext().getResources().getDimension(R.dimen.view_spacing);
        int mediumPadding = (int) PicsyApplication.getAppContext().getResources().getDimension(R.dimen.medium_view_spacing);
        int profilePaggerMarginTop = (int) PicsyApplication.getAppContext().getResources().getDimension(R.dimen.profile_margin_top);

        int maxWidth = (metrics.widthPixels - profilePaggerMarginTop - profilePaggerMarginTop - padding - padding - mediumPadding - mediumPadding);
        int maxHeight = (int) (metrics.heightPixels * 0.25) - (padding * 6);
        long displayWidthDeviceDependent = 0, displayHeightDeviceDependent = 0;
        float largeRatio = 0, marginLeft = 0;

        long templateWidth = pages.getTemplateDetails().getElementDetail().getImageDetail().getWidth();
        long templateHeight = pages.getTemplateDetails().getElementDetail().getImageDetail().getHeight();
        double scaleX = pages.getTemplateDetails().getElementDetail().getImageDetail().getScaleX();
        double sclaeY = pages.getTemplateDetails().getElementDetail().getImageDetail().getScaleY();
        //take its ratio
        if (maxWidth > maxHeight) {
            largeRatio = (float) maxHeight / (float) (templateHeight * sclaeY);
            if ((float) (templateWidth * largeRatio * sclaeY) > maxWidth) {
                largeRatio = (float) maxWidth / (float) (templateWidth * scaleX);
            }
        } else {
            largeRatio = (float) maxWidth / (float) (templateWidth * scaleX);
            if ((float) (templateHeight * largeRatio * sclaeY) > maxHeight) {
                largeRatio = (float) maxHeight / (float) (templateHeight * sclaeY);
            }
        }


        displayWidthDeviceDependent = (long) (templateWidth * (largeRatio * scaleX));
        displayHeightDeviceDependent = (long) (templateHeight * (largeRatio * sclaeY));
        //margins that center the scaled page in the available area
        marginLeft = ((long) maxWidth - displayWidthDeviceDependent) / 2;

        float marginTop = (maxHeight - displayHeightDeviceDependent) / 2;

        pages.setRatio(largeRatio);
        pages.setMarginLeft(marginLeft);
        pages.setMarginTop(marginTop);
    }

    private Observable<ArrayList<Element>> getPageRelatedElementLocal(UserPages pages) {
        return localPageElementImpl.subscribeElements()
                .flatMapIterable(elements -> elements)
                .filter(elements -> elements.getPageIndex() == pages.getPageIndex())
                .map(elements -> {
                    elements.setPageName(pages.getPageName());
                    elements.setScaleX(pages.getTemplateDetails().getElementDetail().getImageDetail().getScaleX());
                    elements.setScaleY(pages.getTemplateDetails().getElementDetail().getImageDetail().getScaleY());
                    elements.setTemplateWidth(pages.getTemplateDetails().getElementDetail().getImageDetail().getWidth());
                    elements.setLargeImage(pages.getTemplateDetails().getElementDetail().getImageDetail().getSrc());
                    return elements;
                })
                .reduce(new ArrayList<Element>(), (elements, element) -> {
                    calculateImageDisplayPositon(element, pages);
                    elements.add(element);
                    return elements;
                })
                .toObservable();
    }

    //  Computes the on-page bounds of the element and stores them, padded by half a pixel on each side.
    //  Blocks other than image and text are shrunk to the aspect ratio of their original image.
    private void calculateImageDisplayPositon(Element elementDetail, UserPages pageDetail) {

        float topExtract = 0;
        float upperleft = 0;
        float upperRight = 0;
        float upperBottom = 0;
        // Every block type except "image" and "text" counts as read-only here. The block type must
        // be non-null.
        boolean isReadOnly = !(elementDetail.getBlocktype().equals("image") || elementDetail.getBlocktype().equals("text"));

        if (isReadOnly) {
                // Compares the box with the original image size in raw units, not as ratios, to
                // choose which side keeps the full box length.
                double extraW = Math.abs(elementDetail.getW().doubleValue() - elementDetail.getOriImageWidth());
                double extraH = Math.abs(elementDetail.getH().doubleValue() - elementDetail.getOriImageHeight());

                double extraX = 0;
                double extraY = 0;
                // The box height is kept and the width is trimmed equally on both sides. For a
                // 200x100 box and a 400x400 original, extraW is 200 and extraH is 300, so newW is
                // 100 and extraX is 50.
                if (extraW < extraH) {
                    double newH = elementDetail.getH();
                    double newW = elementDetail.getOriImageWidth() * newH / elementDetail.getOriImageHeight();
                    extraX = (elementDetail.getW() - newW) / 2.0;
                } else {
                    double newW = elementDetail.getW();
                    double newH = elementDetail.getOriImageHeight() * newW / elementDetail.getOriImageWidth();
                    extraY = (elementDetail.getH() - newH) / 2.0;
                }

                // A missing x or y is treated as 0. Page units are scaled by the page ratio and
                // then offset by the page margins.
                double y = elementDetail.getY() != null ? elementDetail.getY() : 0.0;
                double x = elementDetail.getX() != null ? elementDetail.getX() : 0.0;
                topExtract = (float) ((y + extraY) * pageDetail.getRatio() + pageDetail.getMarginTop());
                upperleft = (float) ((x + extraX) * pageDetail.getRatio() + pageDetail.getMarginLeft());
                upperBottom = (float) ((y + elementDetail.getH() - extraY) * pageDetail.getRatio() + pageDetail.getMarginTop());
                upperRight = (float) ((x + elementDetail.getW() - extraX) * pageDetail.getRatio() + pageDetail.getMarginLeft());

        } else {
            // Image and text blocks use their full box with no aspect trimming.
            topExtract = elementDetail.getY() != null ? (float) (elementDetail.getY() * pageDetail.getRatio()) + pageDetail.getMarginTop() : pageDetail.getMarginTop();
            upperleft = elementDetail.getX() != null ? (float) (elementDetail.getX() * pageDetail.getRatio()) + pageDetail.getMarginLeft() : pageDetail.getMarginLeft();
            upperBottom = topExtract + (float) (elementDetail.getH() * pageDetail.getRatio());
            upperRight = upperleft + (float) (elementDetail.getW() * pageDetail.getRatio());
        }

        // Grows the stored bounds by half a pixel on every side.
        elementDetail.setUpperTop(topExtract - 0.5f);
        elementDetail.setUpperLeft(upperleft - 0.5f);
        elementDetail.setUpperRight(upperRight + 0.5f);
        elementDetail.setUpperBottom(upperBottom + 0.5f);
    }

    // Fetch locally stored page elements that belong to a page, and store edit-related information.
    private Observable<ArrayList<Element>> getPageRelatedEditableElementLocal(UserPages templateDetails) {
        return localPageElementImpl.subscribeElements()
                .flatMapIterable(elements -> elements)
                .filter(elementDetail -> elementDetail.getPageIndex() == templateDetails.getPageIndex())
                .map(elementDetail -> {
                    elementDetail.setPageName(templateDetails.getPageName());
                    elementDetail.setScaleX(templateDetails.getTemplateDetails().getElementDetail().getImageDetail().getScaleX());
                    elementDetail.setScaleY(templateDetails.getTemplateDetails().getElementDetail().getImageDetail().getScaleY());
                    elementDetail.setTemplateWidth(templateDetails.getTemplateDetails().getElementDetail().getImageDetail().getWidth());
                    elementDetail.setLargeImage(templateDetails.getTemplateDetails().getElementDetail().getImageDetail().getSrc());
                    return elementDetail;
                })
                .reduce(new ArrayList<Element>(), (elements, elementDetail) -> {
                    // Only image or text elements whose read-only flag is "0" are returned.
                    if ((elementDetail.getBlocktype().equals("image") || elementDetail.getBlocktype().equals("text")) && elementDetail.getReadOnly().equals("0")) {
                        if (elementDetail.getBlocktype().equals("text")) {
                            //  This is used to position the current text element in the center on the editing screen
                            Triplet<Float, Float, Float> triplet = calculateImageFitCenterRatio(templateDetails.getTemplateDetails().getElementDetail().getImageDetail(), elementDetail);
                            elementDetail.setImageScaleRatio(triplet.getValue0());
                            elementDetail.setMarginTop(triplet.getValue1());
                            elementDetail.setMarginLeft(triplet.getValue2());
                        }
                        elements.add(elementDetail);
                    }
                    return elements;
                }).toObservable();
    }

    //  Computes the scale ratio and the top and left margins that place the rotated element centered
    //  in the thumbnail square, enlarging it to fill the free space but capping the scaled size at 300.
    private Triplet<Float, Float, Float> calculateImageFitCenterRatio(ImageDetail imageDetail, Element elementDetail) {
        double templateH = imageDetail.getHeight() * imageDetail.getScaleY();
        double templateW = imageDetail.getWidth() * imageDetail.getScaleX();

        float imageViewHeight = PicsyApplication.getAppContext().getResources().getDimension(R.dimen.thumbimagecolwidth);
        // Fits the scaled template into a square of thumbimagecolwidth. Height is tried first, and
        // width is used if the width would overflow. With a 300 square and a 600x400 template,
        // 300/400 = 0.75 gives a width of 450, so the ratio becomes 300/600 = 0.5.
        float scaleImageRatio = imageViewHeight / (float) templateH;
        boolean fitByWidth = true;
        if ((float) (scaleImageRatio * templateW) > imageViewHeight) {
            fitByWidth = false;
            scaleImageRatio = imageViewHeight / (float) templateW;
        }

        RectF rectangle = new RectF();
        float top = (float) (elementDetail.getY() * scaleImageRatio);
        float left = (float) (elementDetail.getX() * scaleImageRatio);
        float bottom = (float) (elementDetail.getH() * scaleImageRatio) + top;
        float right = (float) (elementDetail.getW().doubleValue() * scaleImageRatio) + left;
        rectangle.set(left, top, right, bottom);
        Matrix matrix = new Matrix();
        // Rotates by the inverse of the element angle around its bottom-left corner. mapRect then
        // replaces the rectangle with the axis-aligned bounds of the rotated box.
        matrix.postRotate(360.0f - elementDetail.getAngle(), rectangle.left, rectangle.bottom);
        matrix.mapRect(rectangle);

        // Free space left in the square after a 10-pixel allowance. The element is enlarged only
        // when both directions have at least 1 pixel free.
        float w2 = imageViewHeight - rectangle.width() - 10;
        float h2 = imageViewHeight - rectangle.height() - 10;
        if (h2 >= 1 && w2 >= 1) {
            float ratio;
            // Grows by the tighter direction so the rotated box still fits in the other one.
            if (h2 < w2) {
                ratio = (rectangle.height() + h2) / rectangle.height();
            } else {
                ratio = (rectangle.width() + w2) / rectangle.width();
            }

            // Caps the enlarged fit at 300. With a 300 square, scale 0.5 and ratio 3, tempRatio is
            // 450, so ratio becomes 2.
            float tempRatio = scaleImageRatio * imageViewHeight * ratio;
            if (tempRatio > 300) {
                ratio *= 300 / tempRatio;
            }
            // Both branches reduce to scaleImageRatio * ratio, because the template size cancels
            // out.
            if (fitByWidth) {
                scaleImageRatio = (float) ((double) scaleImageRatio * templateH * ratio / templateH);
            } else {
                scaleImageRatio = (float) ((double) scaleImageRatio * templateW * ratio / templateW);
            }
        }

        // Recomputes the rotated bounds with the final ratio, so the centre below matches the
        // enlarged element.
        top = (float) (elementDetail.getY() * scaleImageRatio);
        left = (float) (elementDetail.getX() * scaleImageRatio);
        bottom = (float) (elementDetail.getH() * scaleImageRatio) + top;
        right = (float) (elementDetail.getW().doubleValue() * scaleImageRatio) + left;
        rectangle.set(left, top, right, bottom);
        matrix = new Matrix();
        matrix.postRotate(360.0f - elementDetail.getAngle(), rectangle.left, rectangle.bottom);
        matrix.mapRect(rectangle);

        float centerX = rectangle.centerX();
        float centerY = rectangle.centerY();

        float halfImageViewHeight = imageViewHeight / 2f;
        // xMargin is half the square minus the vertical centre, and the caller stores it as the
        // top margin. yMargin uses the horizontal centre and is stored as the left margin.
        float xMargin = halfImageViewHeight - centerY;
        float yMargin = halfImageViewHeight - centerX;

        return Triplet.with(scaleImageRatio, xMargin, yMargin);
    }

    @Override
    public PublishSubject<Integer> pageSwipeSubject() {
        return pageSwipeSubject;
    }

    @Override
    public void notifyPageSwipeOccurred(int pagePosition) {
        pageSwipeSubject.onNext(pagePosition);
    }

    @Override
    public PublishSubject<Pair<Integer, Element>> elementSwipeSubject() {
        return elementSwipeSubject;
    }

    @Override
    public void notifyElementSwipeOccurred(int pagePosition, Element elementDetail) {
        elementSwipeSubject.onNext(Pair.create(pagePosition, elementDetail));
    }

    @Override
    public PublishSubject<Pair<Integer, Element>> elementSelectedSubject() {
        return elementSelectedSubject;
    }

    @Override
    public void notifyElementSelectedOccurred(int position, Element elementDetail) {
        elementSelectedSubject.onNext(Pair.create(position, elementDetail));
    }

    @Override
    public void notifyScaleOccurred(float x, float y) {
        // Both layers get the same event. These subjects exist only once onEditClick has created
        // them.
        imageScaleFlowable.onNext(Pair.create(x, y));
        imageScaleFlowableUpperLayer.onNext(Pair.create(x, y));
    }

    @Override
    public void notifyScaleFromPoint(float scale, float x, float y) {
        imageScaleFromPointFlowable.onNext(new ScaleImageData(scale, x, y));
        imageScaleFromPointFlowableUpperLayer.onNext(new ScaleImageData(scale, x, y));
    }

    @Override
    public void notifyTranslateOccurred(float x, float y) {
        imageTranslateFlowable.onNext(Pair.create(x, y));
        imageTranslateFlowableUpperLayer.onNext(Pair.create(x, y));
    }

    @Override
    public void onEditClick(Element elementDetail) {
        // Recreates the per-edit subjects first. A previous discard completes them, and a
        // completed subject drops every later onNext, so a new editing session needs fresh ones.
        createEditingSubject();
        localPageElementImpl.getElements();
        swapElementDetailList.clear();
        actualSwapElementDetailList.clear();
        setLastFilterPositon(0);
        // Snapshot used by onDiscardClick. If clone throws, the snapshot from the previous session
        // is kept.
        saveElementLocally(elementDetail);
        // Joins the page index and element index as decimal text before parsing, so page 3 with
        // element 12 emits 312.
        postElementIndexSubject.onNext(Long.parseLong("" + elementDetail.getPageIndex() + elementDetail.getIndex()));
    }

    private void createEditingSubject() {
        unregisterObserverSubject = PublishSubject.create();
        checkImageIsProperSubject = PublishSubject.create();
        checkImageIsProperSubjectUpperLayer = PublishSubject.create();
        subscribeToActualElement = PublishSubject.create();
        subscribeToActualElementUpperLayer = PublishSubject.create();
        imageTranslateFlowable = PublishSubject.create();
        imageTranslateFlowableUpperLayer = PublishSubject.create();
        imageScaleFlowable = PublishSubject.create();
        imageScaleFlowableUpperLayer = PublishSubject.create();
        resetToLastEdited = PublishSubject.create();
        resetToLastEditedUpperLayer = PublishSubject.create();
        // ReplaySubject, so a subscriber that arrives after the swap elements were re-emitted
        // still gets all of them and the completion.
        subscribeToGetUpdateElementDetail = ReplaySubject.create();
        imageScaleFromPointFlowable = PublishSubject.create();
        imageScaleFromPointFlowableUpperLayer = PublishSubject.create();
        selectedImageFilterSubject = PublishSubject.create();
        selectedImageFilterSubjectUpperLayer = PublishSubject.create();
        // ReplaySubject, so a late subscriber still sees the refresh signal sent during a discard.
        refreshPageDetailSubject = ReplaySubject.create();
        subscribeSwapImageSelected = PublishSubject.create();
        subscribeSwapImageSelectedUpperLayer = PublishSubject.create();
        reloadSwapImage = PublishSubject.create();
        swapImageClickSubject = PublishSubject.create();
        updateSwapImageSelectedSubject = PublishSubject.create();

        postElementIndexSubject.subscribeOn(Schedulers.io());
        unregisterObserverSubject.subscribeOn(Schedulers.io());
        checkImageIsProperSubject.subscribeOn(Schedulers.io());
        checkImageIsProperSubjectUpperLayer.subscribeOn(Schedulers.io());
        subscribeToActualElement.subscribeOn(Schedulers.io());
        subscribeToActualElementUpperLayer.subscribeOn(Schedulers.io());
        resetToLastEdited.subscribeOn(Schedulers.io());
        resetToLastEditedUpperLayer.subscribeOn(Schedulers.io());
        imageTranslateFlowable.subscribeOn(Schedulers.io());
        imageTranslateFlowableUpperLayer.subscribeOn(Schedulers.io());
        imageScaleFlowable.subscribeOn(Schedulers.io());
        imageScaleFlowableUpperLayer.subscribeOn(Schedulers.io());
        subscribeToGetUpdateElementDetail.subscribeOn(Schedulers.io());
        imageScaleFromPointFlowable.subscribeOn(Schedulers.io());
        imageScaleFromPointFlowableUpperLayer.subscribeOn(Schedulers.io());
        selectedImageFilterSubject.subscribeOn(Schedulers.io());
        selectedImageFilterSubjectUpperLayer.subscribeOn(Schedulers.io());
        subscribeSwapImageSelected.subscribeOn(Schedulers.io());
        subscribeSwapImageSelectedUpperLayer.subscribeOn(Schedulers.io());
        refreshPageDetailSubject.subscribeOn(Schedulers.io());
        reloadSwapImage.subscribeOn(Schedulers.io());
        swapImageClickSubject.subscribeOn(Schedulers.io());
        updateSwapImageSelectedSubject.subscribeOn(Schedulers.io());
    }

    private void setLastFilterPositon(int position) {
        this.lastFilterPosition = position;
    }

    /**
     * Keeps a clone so that later edits to the live element don't change the rollback copy.
     */
    private void saveElementLocally(Element elementDetail) {
        try {
            actualElementDetail = (Element) elementDetail.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Observable<Element> onDiscardClick() {
        return Observable.fromCallable(() -> {
            // Lazy: nothing is restored until the result is subscribed, and each subscription
            // repeats the restore. The store is updated before both layers are told, so listeners
            // read the original element.
            localPageElementImpl.updateElement(actualElementDetail);  // Restore the element to its state from before editing
            subscribeToActualElement.onNext(actualElementDetail);
            subscribeToActualElementUpperLayer.onNext(actualElementDetail);
            resetAllSwapElement();
            completeAllSubject();
            return actualElementDetail;
        });
    }

    // Re-emits the original swap elements, refreshes the page if the edited element's page was among them,
    // and completes the swap related subjects.
    private void resetAllSwapElement() {
        // fromIterable runs synchronously, so the completion block runs after every original swap
        // element has been re-emitted.
        HashSet<Object> indexList = new HashSet<Object>();
        Observable.fromIterable(actualSwapElementDetailList)
                .subscribe((element) -> {
                    subscribeToGetUpdateElementDetail.onNext(element);
                    indexList.add(element.getPageIndex());
                }, (error) -> {
                    error.printStackTrace();
                }, () -> {
                    // Refreshes the page only when the edited element's page was among the swapped
                    // ones.
                    boolean isContain = indexList.contains(actualElementDetail.getPageIndex());
                    if (isContain) {
                        refreshPageDetailSubject.onNext(true);
                    }
                    // After completing, these subjects cannot emit again until onEditClick
                    // recreates them.
                    subscribeToGetUpdateElementDetail.onComplete();
                    // Sends true before completing, so listeners get an explicit unregister signal
                    // and not just a completion.
                    unregisterObserverSubject.onNext(true);
                    unregisterObserverSubject.onComplete();
                    refreshPageDetailSubject.onComplete();
                });
    }

    @Override
    public void completeAllSubject() {
        imageScaleFlowable.onComplete();
        imageScaleFlowable.onComplete();
        imageScaleFlowableUpperLayer.onComplete();
        imageScaleFromPointFlowable.onComplete();
        imageScaleFromPointFlowableUpperLayer.onComplete();
        imageTranslateFlowable.onComplete();
        imageTranslateFlowableUpperLayer.onComplete();
        checkImageIsProperSubject.onComplete();
        checkImageIsProperSubjectUpperLayer.onComplete();
        selectedImageFilterSubject.onComplete();
        selectedImageFilterSubjectUpperLayer.onComplete();
        subscribeSwapImageSelected.onComplete();
        subscribeSwapImageSelectedUpperLayer.onComplete();
        swapImageClickSubject.onComplete();
        resetToLastEdited.onComplete();
        resetToLastEditedUpperLayer.onComplete();
        updateSwapImageSelectedSubject.onComplete();
    }

    @Override
    public void onSwapImageClick(SwapImageData beforeSwapElementDetail) {
        // Stored before the click is emitted, so the pre-swap state is already set when
        // subscribers react.
        this.beforeSwapElementDetail = beforeSwapElementDetail;
        swapImageClickSubject.onNext(true);
    }

    @Override
    public PublishSubject<Boolean> subscribeSwapImageClick() {
        return swapImageClickSubject;
    }

    @Override
    public PublishSubject<UserData> subscribeAllPageDetailRetrievedSubject() {
        return allPageDetailRetrivedSubject;
    }

    @Override
    public PublishSubject<SwapImageData> subscribeResetToLastEdited() {
        return resetToLastEdited;
    }

    @Override
    public PublishSubject<SwapImageData> subscribeResetToLastEditedUpperLayer() {
        return resetToLastEditedUpperLayer;
    }

    @Override
    public ReplaySubject<Boolean> subscribeRefreshPageDetailSubject() {
        return refreshPageDetailSubject;
    }

    @Override
    public PublishSubject<Element> subscribeToGetNewSwapImageDetail() {
        return updateSwapImageSelectedSubject;
    }

    @Override
    public void notifyPageElementClick(Long pageId, Long elementId) {
        notifyPageElementClick.onNext(Pair.create(pageId, elementId));
    }

    @Override
    public PublishSubject<Pair<Long, Long>> subscribeToGetPageElementClick() {
        return notifyPageElementClick;
    }

    /**
     * Completes the long-lived subjects built at field initialisation. createEditingSubject does
     * not recreate them, so they stay silent after this call.
     */
    @Override
    public void destroyAllSubject() {
        localPageElementImpl.destroySubject();
        localProductPageImpl.destroySubject();
        pageSwipeSubject.onComplete();
        elementSwipeSubject.onComplete();
        elementSelectedSubject.onComplete();
        notifyPageElementClick.onComplete();
        swapElementCompleted.onComplete();
        postElementIndexSubject.onComplete();
        allPageDetailRetrivedSubject.onComplete();
        textUpdatePageIdSubject.onComplete();
        textUpdatePageElementIdSubject.onComplete();
    }

    @Override
    public Observable<UserData> getProductDetail() {
        // Checks for the row synchronously on the calling thread. A missing product yields an
        // empty UserData rather than an error.
        if (db.productListDao().getParticularUserItem(userProductId) == null) {
            return Observable.just(new UserData());
        } else {
            return db.productListDao().getParticularUserItemObservable(productType, userProductId)
                    .take(1L)
                    .toObservable()
                    .flatMap(productListData -> {
                        // Config is stored as a JSON string and has to be parsed before use.
                        Config config = gson.fromJson(productListData.getConfigString(), Config.class);
                        productListData.setConfig(config);
                        return Observable.just(productListData);
                    });
        }
    }

    @Override
    public Observable<Pair<UserData, ProductSize>> getProductAndSizeDetail() {
        if (db.productListDao().getParticularUserItem(userProductId) == null) {
            return Observable.just(Pair.create(new UserData(), new ProductSize()));
        } else {
            return db.productListDao().getParticularUserItemObservable(productType, userProductId)
                    .take(1L)
                    .toObservable()
                    .flatMap(productListData -> {
                        Config config = gson.fromJson(productListData.getConfigString(), Config.class);
                        productListData.setConfig(config);
                        String coverType = getCoverType(productListData);
                        productListData.setCoverType(coverType);
                        ProductData productData1 = db.productDataDao().getProductDetailFromId(productListData.getProductId());
                        // Product-level DPI limits replace those in the config only when the
                        // product row exists.
                        if (productData1 != null) {
                            productListData.getConfig().getImageQuality().setMaxDpi(productData1.getQualityMaxDpi());
                            productListData.getConfig().getImageQuality().setMinDpi(productData1.getQualityMinDpi());
                        }
                        ProductSize productSize = db.productSizeDao().getProductSizeBySizeId(productListData.getDefaultSizeId());
                        // A missing default size is replaced with an empty ProductSize, so the
                        // pair never carries a null size.
                        return Observable.just(Pair.create(productListData, productSize == null ? new ProductSize() : productSize));
                    });
        }
    }

    // Looks up the label of the cover type chosen in the product options, defaulting to "Hard cover".
    private String getCoverType(UserData productListData) {
        String coverType = "Hard cover";
        if (!TextUtils.isEmpty(productListData.getOptionString())) {
            // The option string maps option ids to chosen attribute ids.
            HashMap<String, String> valuesMap = gson.fromJson(productListData.getOptionString(), new TypeToken<HashMap<String, String>>() {
            }.getType());
            Options options = db.optionsDao().getOptionListFromKey("cover_type");
            // Keeps the default label when there is no cover_type option or the product did not
            // choose one.
            if (options != null && valuesMap.containsKey(options.getOptionId())) {
                List<Attribute> attributeList = gson.fromJson(options.getAttributesString(), new TypeToken<List<Attribute>>() {
                }.getType());
                // The first attribute whose id matches the chosen value supplies the label. If
                // none matches, the default is kept.
                for (int i = 0; i < attributeList.size(); i++) {
                    boolean isCover = attributeList.get(i).getAttributeId().equals(valuesMap.get(options.getOptionId()));
                    if (isCover) {
                        coverType = attributeList.get(i).getAttributeLabel();
                        break;
                    }
                }
            }
        }
        return coverType;
    }

    @Override
        public Observable<UserData> getMasterDetail() {
        if (db.productListDao().getParticularMasterItem(userProductId, productType) != null) {
            return Observable.just(db.productListDao().getParticularMasterItem(userProductId, productType))
                    .flatMap(userData -> {
                        userData.setConfig(gson.fromJson(userData.getConfigString(), Config.class));
                        // The Gson round trip gives back a new UserData that holds only the
                        // @Expose fields. The config string is parsed into Config first.
                        return Observable.just(gson.fromJson(gson.toJson(userData), UserData.class));
                    });
        } else {
            CollaborationDatum collaborationDatum = db.collaborationDatumDao().getParticularMasterItem(userProductId, voucherCode);
            if (collaborationDatum != null) {
                return Observable.just(collaborationDatum).flatMap(data -> {
                    data.setConfig(gson.fromJson(data.getConfigString(), Config.class));
                    // The same round trip turns a CollaborationDatum into a UserData. This only
                    // works as far as the two types share @Expose field names.
                    return Observable.just(gson.fromJson(gson.toJson(data), UserData.class));
                });
            } else {
                // An empty UserData is emitted when neither the product table nor the
                // collaboration table has the item, so subscribers never get an empty stream.
                return Observable.just(new UserData());
            }
        }
    }

    @Override
    public Observable<Triplet<Long, String, Integer>> getMasterProductDetail() {
        if (db.productListDao().getParticularMasterItem(userProductId, productType) != null) {
            return Observable.just(db.productListDao().getParticularMasterItem(userProductId, productType))
                    .flatMap(userData -> {
                        userData.setConfig(gson.fromJson(userData.getConfigString(), Config.class));
                        return Observable.just(Triplet.with(userData.getYearbookId(), userData.getCoverPage(), userData.getBookType()));
                    });
        } else {
            // Falls back to the collaboration record looked up by voucher code when no
            // product-list master item exists.
            return Observable.just(db.collaborationDatumDao().getParticularMasterItem(userProductId, voucherCode))
                    .flatMap(collaborationDatum -> {
                        collaborationDatum.setConfig(gson.fromJson(collaborationDatum.getConfigString(), Config.class));
                        return Observable.just(Triplet.with(collaborationDatum.getYearbookId(), collaborationDatum.getCoverPage(), collaborationDatum.getBookType()));
                    });
        }
    }

    @Override
    public Observable<UserPages> getPageDetailLocal(long pageIndex) {
        // take(1) gives a single snapshot of the page instead of a stream that keeps emitting on
        // later changes.
        return localProductPageImpl.getParticularPageDetail(pageIndex).take(1).toObservable();
    }

    @Override
    public Observable<Pair<Boolean, List<UserPages>>> fetchAllPageDetailRemote() {
        UserData userData = db.productListDao().getParticularUserItem(userProductId);
        // The first value of the pair is true only for a positive product id that has no local
        // user item. In that case nothing is fetched.
        if (userProductId > 0 && userData == null) {
            return Observable.just(Pair.create(true, new ArrayList<>()));
        }
        List<UserPages> pageList = localProductPageImpl.getAllBookPage();
        // The pages are refetched when some page details are saved locally or when no pages exist
        // locally. Otherwise the local copy stands and an empty list is returned.
        if (localProductPageImpl.pagesDetailSavedCount() > 0 || pageList.isEmpty()) {
            return getAllPageDetailRemote().flatMap(allBookPageDetail -> {
                if (allBookPageDetail.getResponse().getStatus()) {
                    return Observable.fromIterable(allBookPageDetail.getResponse().getData()).flatMap(userPageData -> {
                        TemplateDetail templateDetail = userPageData.getTemplateDetails();
                        List<Element> elementList = templateDetail.getElementDetail().getElement();
                        if (elementList == null) {
                            elementList = new ArrayList<>();
                        }
                        userPageData.setYearBookId(userProductId);
                        userPageData.setTemplateDetail(gson.toJson(templateDetail));
                        userPageData.setLarge(templateDetail.getElementDetail().getImageDetail().getSrc());
                        userPageData.setThumb(templateDetail.getElementDetail().getImageDetail().getThumb());
                        for (int i = 0; i < elementList.size(); i++) {
                            elementList.get(i).setYearBookId(userProductId);
                            elementList.get(i).setPageName(userPageData.getPageName());
                            elementList.get(i).setPageIndex(userPageData.getPageIndex());
                            if (templateDetail != null && templateDetail.getElementDetail() != null) {
                                elementList.get(i).setLargeImage(templateDetail.getElementDetail().getImageDetail().getSrc());
                                elementList.get(i).setScaleX(templateDetail.getElementDetail().getImageDetail().getScaleX());
                                elementList.get(i).setScaleY(templateDetail.getElementDetail().getImageDetail().getScaleY());
                                elementList.get(i).setTemplateWidth(templateDetail.getElementDetail().getImageDetail().getWidth());
                            }
                        }
                        // Each page replaces its local copy. Elements and the page are deleted
                        // before saving, so a refetch never leaves duplicate rows for a page
                        // index.
                        prefManagerProductList.setUserYearBookId(userPageData.getYearBookId());
                        localPageElementImpl.deletePageElements(userPageData.getPageIndex());
                        localProductPageImpl.deletePage(userPageData.getPageIndex());
                        localProductPageImpl.savePageDetail(userPageData);
                        localPageElementImpl.savePageElements(elementList);
                        return Observable.just(userPageData);
                    }).toList().toObservable().flatMap(userPage -> {
                        return Observable.just(Pair.create(false, userPage));
                    });
                } else {
                    return Observable.just(Pair.create(false, new ArrayList<>()));
                }
            });
        } else {
            return Observable.just(Pair.create(false, new ArrayList<>()));
        }
    }

    private Observable<AllBookPageDetail> getAllPageDetailRemote() {
        // defer makes the header and user id be read on every subscription. Each retry after a
        // token refresh therefore sends the new token.
        return Observable.defer(() -> apiInterfaceEditing.getAllPagesDetail(CommonUtils.getHeader(), CommonUtils.getUserIdDependOnLogin(), userProductId + "")
                .subscribeOn(Schedulers.io())
                // on auth errors refresh the access token and retry
                .retryWhen(observable -> observable.flatMap(
                        throwable -> {
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            }
                            if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            }
                            return Observable.error(throwable);
                        }
                )));
    }

    @Override
    public Observable<TemplateOption> getTemplateOptionDetailRemote(long clickImgPhotoOption,  Long optionId, long categoryId) {
        return Observable.defer(() -> apiInterfaceEditing.getTemplateOptionList(CommonUtils.getHeader(), CommonUtils.getChildId(), optionId, categoryId))
                .subscribeOn(Schedulers.io())
                // on auth errors refresh the access token and retry
                .retryWhen(observable -> observable.flatMap(
                        throwable -> {
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            }
                            if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            }
                            return Observable.error(throwable);
                        }
                ));
    }

    @Override
    public Observable<Boolean> onSaveClick(long productId) {
        // Element updates run on the io scheduler, so this returns true and completes the
        // update-detail stream before they finish. The end of the save is signalled through
        // swapElementCompleted.
        return Observable.fromCallable(() -> {
            updateSwapElementDetail(productId);
            subscribeToGetUpdateElementDetail.onComplete();
            return true;
        });
    }

    private void updateSwapElementDetail(long productId) {
        HashSet<Long> uniquePageId = new HashSet<>();
        // uniquePageId collects each page touched by a swap, so each page is written to the
        // transaction table once even if several of its elements changed.
        Observable.fromIterable(swapElementDetailList).flatMap(element -> {
            Log.e("SaveIssue", element.getPageIndex() + " --- " + element.getYearBookId());
            uniquePageId.add(element.getPageIndex());
            return updateDetail(element);
        })
                .subscribe(elementList -> {
                    System.out.println("dasfsd");
                }, error -> {
                    error.printStackTrace();
                }, () -> {
                    // The transaction save and the unregister signal happen only after every
                    // element update has completed. After onComplete the unregister subject cannot
                    // fire again.
                    savePageDetailIntoTransaction(uniquePageId, productId);
                    System.out.println("dasfsd-------");
                    swapElementCompleted.onNext(true);
                    unregisterObserverSubject.onNext(true);
                    unregisterObserverSubject.onComplete();
                });
    }

    private void savePageDetailIntoTransaction(HashSet<Long> uniquePageId, long productId) {
        Observable.fromIterable(uniquePageId).flatMap(pageId -> {
            return saveTemplateInfoToTransactionTable(pageId, productId);
        }).subscribe(string -> {

        }, error -> {
            error.printStackTrace();
        });
    }

    /**
     * Copies the swapped image fields into the matching element of the loaded pages and recomputes
     * center-fit. Unlike updateDetail it does not copy the image id and does not persist.
     */
    private Observable<Element> updatePageElementDetail(Element elementDetail) {
        return subscribePagesDetail().flatMapIterable(userPageData -> userPageData)
                .filter(userPages -> userPages.getPageIndex() == elementDetail.getPageIndex())
                .map(userPages -> userPages.getTemplateDetails().getElementDetail().getElement())
                .flatMapIterable(elementDetailList -> elementDetailList)
                .filter(element -> element.getIndex() == elementDetail.getIndex())
                .map(element -> {
                    element.setText(elementDetail.getText());
                    element.setThumbImage(elementDetail.getThumbImage());
                    element.setOriImageHeight(elementDetail.getOriImageHeight());
                    element.setOriImageWidth(elementDetail.getOriImageWidth());
                    element.setGoogleImage(elementDetail.isGoogleImage());
                    return updateElementWithCenterFit(element);
                });
    }

    /**
     * Matches the stored element by page index and element index, then copies over the swapped
     * image fields. It applies center-fit, then the face-rect adjustment, then any pending upload,
     * and persists last so the stored row holds the uploaded result.
     */
    private Observable<Element> updateDetail(Element elementDetail) {
        return subscribeElements().flatMapIterable(elementDetailList -> elementDetailList)
                .filter(element -> element.getPageIndex() == elementDetail.getPageIndex())
                .filter(element -> element.getIndex() == elementDetail.getIndex())
                .flatMap(element -> {
                    element.setImageId(elementDetail.getImageId());
                    element.setText(elementDetail.getText());
                    element.setThumbImage(elementDetail.getThumbImage());
                    element.setGoogleImage(elementDetail.isGoogleImage());
                    element.setOriImageHeight(elementDetail.getOriImageHeight());
                    element.setOriImageWidth(elementDetail.getOriImageWidth());
                    // the swapped-in photo is fitted unturned
                    element.setRotation(null);
                    return adjustImageAccordingToFaceRect(updateElementWithCenterFit(element));
                })
                .subscribeOn(Schedulers.io())
                .flatMap(elementDetail1 -> uploadImageIfPending(elementDetail1))
                .flatMap(updatedElement -> {
                    localPageElementImpl.updateElement(updatedElement);
                    return Observable.just(updatedElement);
                }).subscribeOn(Schedulers.io());
    }


    @Override
    public Element updateElementWithCenterFit(Element element) {
        // Scales the image to cover the element box (like center-crop), then centers it. The
        // smaller ratio of the two sides is tried first; if the other side would fall short of the
        // box, the ratio is taken from that side instead, so the image always fills both sides.
        // Example: box 200x100, image 400x800. Ratio 200/400 = 0.5 gives height 400, which is at
        // least 100, so the width ratio is kept. The scaled size is 200x400 and the excess height
        // is (400-100)/2 = 150, giving pan-zoom X1=0, Y1=-150, X2=200, Y2=250.
        double elementH = element.getH();
        double elementW = element.getW();
        long originalImageWidth = element.getOriImageWidth();
        long originalImageHeight = element.getOriImageHeight();
        boolean isCalculatedRatioOnHeight = true;
        double ratio;
        if (originalImageWidth < originalImageHeight) {
            ratio = elementW / element.getOriImageWidth();
            double tempHeight = element.getOriImageHeight() * ratio;
            if (tempHeight < elementH) {
                ratio = elementH / element.getOriImageHeight();
                isCalculatedRatioOnHeight = true;
            } else {
                isCalculatedRatioOnHeight = false;
            }
        } else {
            ratio = elementH / element.getOriImageHeight();
            double tempWidth = element.getOriImageWidth() * ratio;
            if (tempWidth < elementW) {
                ratio = elementW / element.getOriImageWidth();
                isCalculatedRatioOnHeight = false;
            } else {
                isCalculatedRatioOnHeight = true;
            }
        }
        double newImageWidth = element.getOriImageWidth() * ratio;
        double newImageHeight = element.getOriImageHeight() * ratio;

        // A zero original size with a zero box size gives 0/0 = NaN here, so the full scaled
        // extent falls back to 0.
        double scaledHeight = Double.isNaN(newImageHeight) ? 0 : newImageHeight;
        double scaledWidth = Double.isNaN(newImageWidth) ? 0 : newImageWidth;

        // Half of the overflow on each side is the offset that centers the image. The offset is
        // negated for X1/Y1 so that the box sits in the middle of the scaled image.
        newImageHeight = Math.abs(newImageHeight - elementH);
        newImageWidth = Math.abs(newImageWidth - elementW);

        newImageWidth = newImageWidth / 2;
        newImageHeight = newImageHeight / 2;

        if (Double.isNaN(newImageWidth)) {
            newImageWidth = 0;
        }

        if (Double.isNaN(newImageHeight)) {
            newImageHeight = 0;
        }

        element.setPanzoomX1(-newImageWidth);
        element.setPanzoomY1(-newImageHeight);
        element.setPanzoomY2(scaledHeight - newImageHeight);
        element.setPanzoomX2(scaledWidth - newImageWidth);
        element.setOriImageWidth(element.getOriImageWidth());
        element.setRatioCalculatedOnHeight(isCalculatedRatioOnHeight);
        element.setOriImageHeight(element.getOriImageHeight());
        // Quality is judged after the pan-zoom bounds are set, because it reads X1 and X2 back
        // from the element.
        element.setImageQuality(checkImageQuality(element.getOriImageWidth(), elementW, productType, element.getPanzoomX1(), element.getPanzoomX2(), element.getScaleX()));
        return element;
    }

    @Override
    public Observable<Boolean> onApplyClick() {
        // The swap is applied before center-fit and the face-rect adjustment, so both work on the
        // swapped image size. With no swap target, an empty Element is emitted.
        return Observable.just(true).flatMap(boolean1 -> {
            updateSwapElement();
            if (swapElementDetail != null) {
                updateElementWithCenterFit(swapElementDetail);
                return adjustImageAccordingToFaceRect(swapElementDetail);
            } else {
                return Observable.just(new Element());
            }
        }).flatMap(element -> {
            updateSwapImageSelectedSubject.onNext(element);
            return Observable.just(true);
        });
    }

    /**
     * Runs only when the target, its pre-swap data and the source are all set; otherwise Apply
     * changes nothing. The source is cloned before it is cleared so the list keeps a snapshot. The
     * source's image goes to the actual element's position, and the target takes the pre-swap
     * image, so the two images exchange places.
     */
    private void updateSwapElement() {
        if (swapElementDetail != null && beforeSwapElementDetail != null && actualSwapElementDetail != null) {
            try {
                actualSwapElementDetailList.add((Element) actualSwapElementDetail.clone());
                updateCurrentImage(actualSwapElementDetail.getText(), actualSwapElementDetail.getThumbImage(), actualSwapElementDetail.isGoogleImage());
                actualSwapElementDetail = null;
                swapElementDetail.setText(beforeSwapElementDetail.getImagePath());
                swapElementDetail.setThumbImage(beforeSwapElementDetail.getThumbImage());
                swapElementDetail.setGoogleImage(beforeSwapElementDetail.isGoogleImage());
                swapElementDetail.setOriImageHeight(beforeSwapElementDetail.getImageOriginalHeight());
                swapElementDetail.setOriImageWidth(beforeSwapElementDetail.getImageOriginalWidth());
                swapElementDetail.setImageId(beforeSwapElementDetail.getImageId());
                swapElementDetailList.add(swapElementDetail);
                updateSwapImageSelectedSubject.onNext(swapElementDetail);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateCurrentImage(String text, String thumbImage, boolean isGoogleImage) {
        // Edits matching image elements in place from the swap-element stream; nothing is
        // persisted here. The match uses the page index and index of actualElementDetail, so it
        // must be set before a swap is applied.
        localPageElementImpl.subscribeSwapElements().flatMapIterable(swapElementDetailList -> swapElementDetailList)
                .filter(element -> element.getBlocktype().equals("image"))
                .filter(element -> element.getPageIndex() == actualElementDetail.getPageIndex())
                .filter(element -> element.getIndex() == actualElementDetail.getIndex())
                .map(element -> {
                    element.setText(text);
                    element.setThumbImage(thumbImage);
                    element.setGoogleImage(isGoogleImage);
                    return element;
                }).subscribe(elementDetail -> {
        }, error -> {
            error.printStackTrace();
        });
    }

    @Override
    public Observable<Boolean> onCancelClick() {
        return Observable.fromCallable(() -> {
            resetElementDetail();
            // Restores the filter at lastFilterPosition, which must be a valid index into
            // imageFilterList. With an empty list this throws.
            selectedImageFilterSubject.onNext(Pair.create(lastFilterPosition, imageFilterList.get(lastFilterPosition)));
            selectedImageFilterSubjectUpperLayer.onNext(Pair.create(lastFilterPosition, imageFilterList.get(lastFilterPosition)));
            return true;
        });
    }

    private void resetElementDetail() {
        // Subscribers get a clone, so their edits cannot change the stored pre-swap data. If
        // cloning fails, the source is kept but the pre-swap data is still cleared.
        if (beforeSwapElementDetail != null && actualSwapElementDetail != null) {
            try {
                SwapImageData swapImageData = (SwapImageData) beforeSwapElementDetail.clone();
                resetToLastEdited.onNext(swapImageData);
                resetToLastEditedUpperLayer.onNext(swapImageData);
                actualSwapElementDetail = null;
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            beforeSwapElementDetail = null;
        }
    }

    @Override
    public PublishSubject<Pair<Float, Float>> subscribeToImageScale() {
        return imageScaleFlowable;
    }

    @Override
    public PublishSubject<ScaleImageData> subscribeToImageScaleFromPoint() {
        return imageScaleFromPointFlowable;
    }

    @Override
    public PublishSubject<Pair<Float, Float>> subscribeToImageTranslate() {
        return imageTranslateFlowable;
    }

    @Override
    public PublishSubject<Pair<Float, Float>> subscribeToImageScaleUpperLayer() {
        return imageScaleFlowableUpperLayer;
    }

    @Override
    public PublishSubject<ScaleImageData> subscribeToImageScaleFromPointUpperLayer() {
        return imageScaleFromPointFlowableUpperLayer;
    }

    @Override
    public PublishSubject<Pair<Float, Float>> subscribeToImageTranslateUpperLayer() {
        return imageTranslateFlowableUpperLayer;
    }

    @Override
    public PublishSubject<Long> subscribeToElementIndex() {
        return postElementIndexSubject;
    }

    @Override
    public void setImageToWrapCropBounds(boolean isAnimate) {
        // Translation is zeroed before the bounds check on both layers, so the check starts from
        // an unmoved image.
        imageTranslateFlowable.onNext(Pair.create(0f, 0f));
        imageTranslateFlowableUpperLayer.onNext(Pair.create(0f, 0f));
        checkImageIsProperSubject.onNext(isAnimate);
        checkImageIsProperSubjectUpperLayer.onNext(isAnimate);
    }

    @Override
    public void setProductIdAndType(long productId, int productType, boolean master) {
        this.productType = productType;
        isMaster = master;
        setProductId(productId);
    }

    @Override
    public PublishSubject<Boolean> subscribeToImageSet() {
        return checkImageIsProperSubject;
    }

    @Override
    public PublishSubject<Boolean> subscribeToImageSetUpperLayer() {
        return checkImageIsProperSubjectUpperLayer;
    }

    @Override
    public PublishSubject<Element> subscribeToActualElement() {
        return subscribeToActualElement;
    }

    @Override
    public PublishSubject<Element> subscribeToActualElementUpperLayer() {
        return subscribeToActualElementUpperLayer;
    }

    @Override
    public ReplaySubject<Element> subscribeToGetUpdateElementDetail() {
        return subscribeToGetUpdateElementDetail;
    }

    @Override
    public ReplaySubject<List<ImageFilter>> subscribeToGetFilter() {
        return imageFilterSubject;
    }

    @Override
    public void filterSelected(int filterPosition) {
        // -1 means no filter is selected. Any other position must be a valid index into
        // imageFilterList.
        if (filterPosition != -1) {
            selectedImageFilterSubject.onNext(Pair.create(filterPosition, imageFilterList.get(filterPosition)));
            selectedImageFilterSubjectUpperLayer.onNext(Pair.create(filterPosition, imageFilterList.get(filterPosition)));
        }
    }

    @Override
    public PublishSubject<Pair<Integer, ImageFilter>> subscribeToFilterSelected() {
        return selectedImageFilterSubject;
    }

    @Override
    public PublishSubject<Pair<Integer, ImageFilter>> subscribeToFilterSelectedUpperLayer() {
        return selectedImageFilterSubjectUpperLayer;
    }


    /**
     * The image upload is started on the io scheduler without waiting for it. Errors are only
     * printed. The element is saved and emitted whatever the result.
     */
    @Override
    public void updateNewElement(Element element) {

        Observable.just(element).flatMap(element1
                -> Observable.just(uploadImageIfPending(element1)))
                .subscribeOn(Schedulers.io()).subscribe(observable -> {
        }, e -> e.printStackTrace());

        saveElementDetail(element);
        subscribeToGetUpdateElementDetail.onNext(element);


        // Text edits are tracked and sent for a new server preview. Any other element type is
        // written straight to the transaction table.
        if (element.getBlocktype().equals("text")) {
            textUpdateSet.add("" + element.getPageIndex() + element.getIndex());
            textUpdateMap.put(element.getPageIndex(), element.getIndex());
            textUpdatePageSet.add(element.getPageIndex());

            textUpdatePageElementIdSubject.onNext(textUpdateSet);
            textUpdatePageIdSubject.onNext(textUpdatePageSet);

            updateTextPreviewRemote(element.getPageIndex(), element.getIndex());

        } else {
            saveData(element.getPageIndex(), element.getYearBookId());
        }
    }

    private void saveData(long pageIndex, long yearBookId) {
        saveTemplateInfoToTransactionTable(pageIndex, yearBookId)
                .subscribe(s -> Log.e("", ""),
                        e -> e.printStackTrace());
    }


    /**
     * blockingFirst holds the calling thread until the page and its elements are read, merged into
     * the template JSON and stored. The API call itself then runs asynchronously.
     */
    private void updateTextPreviewRemote(Long pageIndex, long elementIndex) {
        Observable.zip(localProductPageImpl.getParticularPageDetail(pageIndex).toObservable(), localPageElementImpl.getPageElements(pageIndex).toObservable(), (pages, elements) -> Pair.create(pages, elements))
                .subscribeOn(Schedulers.io()).flatMap(pairs -> {


                    TemplateDetail templateDetail = gson.fromJson(pairs.first.getTemplateDetail(), TemplateDetail.class);
                    templateDetail.getElementDetail().setElement(pairs.second);
                    String templateDetails = gson.toJson(templateDetail);

                    pairs.first.setTemplateDetail(templateDetails);
                    pairs.first.setLastModifiedDate(CommonUtils.getCurrentDate());
                    localProductPageImpl.updatePageDetail(pairs.first);

                    // A page with no user template yet (id 0) is sent as type "M" with its master
                    // template id; otherwise it is sent as "U" with its user template id.
                    String type = pairs.first.getUserTemplateId() == 0 ? "M" : "U";
                    long productId = (pairs.first.getUserTemplateId() == 0) ? pairs.first.getMasterTemplateId() : pairs.first.getUserTemplateId();



                    BookEditingTransaction bookEditingTransaction = new BookEditingTransaction(templateDetails, type,
                            productId, CommonUtils.getChildId(), pairs.first.getPageIndex(), pairs.first.getMasterTemplateId(),pairs.first.getYearBookId(),  pairs.first.getYearbookPageId());


                    updateTemplateTextDataRemote(elementIndex, bookEditingTransaction);

                    return Observable.just(pairs.first.getTemplateDetail());
                }).blockingFirst();
    }




    /**
     * Same merge as updateTextPreviewRemote, but the transaction is handed to the book text job
     * manager instead of being sent here. onCleared calls this.
     */
    private void updateTextPreviewRemoteJob(Long pageIndex, long elementIndex) {
        Observable.zip(localProductPageImpl.getParticularPageDetail(pageIndex).toObservable(), localPageElementImpl.getPageElements(pageIndex).toObservable(), (pages, elements) -> Pair.create(pages, elements))
                .subscribeOn(Schedulers.io()).flatMap(pairs -> {


                    TemplateDetail templateDetail = gson.fromJson(pairs.first.getTemplateDetail(), TemplateDetail.class);
                    templateDetail.getElementDetail().setElement(pairs.second);
                    String templateDetails = gson.toJson(templateDetail);

                    pairs.first.setTemplateDetail(templateDetails);
                    pairs.first.setLastModifiedDate(CommonUtils.getCurrentDate());
                    localProductPageImpl.updatePageDetail(pairs.first);

                    String type = pairs.first.getUserTemplateId() == 0 ? "M" : "U";
                    long productId = (pairs.first.getUserTemplateId() == 0) ? pairs.first.getMasterTemplateId() : pairs.first.getUserTemplateId();



                    BookEditingTransaction bookEditingTransaction = new BookEditingTransaction(templateDetails, type,
                            productId, CommonUtils.getChildId(), pairs.first.getPageIndex(), pairs.first.getMasterTemplateId(),pairs.first.getYearBookId(), pairs.first.getYearbookPageId());



                    runTextTransactionJob(elementIndex, bookEditingTransaction);
                    return Observable.just(pairs.first.getTemplateDetail());
                }).blockingFirst();
    }

    /**
     * The bundle keys are the ones BookTextSyncJob reads. productId carries this manager's
     * userProductId.
     */
    private void runTextTransactionJob(long elementIndex, BookEditingTransaction bookEditingTransaction) {
        Bundle parameters = new Bundle();
        parameters.putParcelable("bookTransaction", bookEditingTransaction);
        parameters.putLong("productId", userProductId);
        parameters.putInt("productType", productType);
        parameters.putLong("index", elementIndex);

        PicsyApplication.getInstance().getBookTextJobManager().addJobInBackground(new BookTextSyncJob(parameters));

    }


    @Override
    public void updateTemplateTextDataRemote(long elementIndex, BookEditingTransaction bookEditingTransaction) {
        Observable.just(bookEditingTransaction).subscribeOn(Schedulers.io()).flatMap(editingTransaction -> {

            HashMap<String, String> editedDataMap = new HashMap<>();

            editedDataMap.put("user_id", CommonUtils.getChildId());
            editedDataMap.put("type", editingTransaction.getType());
            editedDataMap.put("templateData", editingTransaction.getTemplateData());
            editedDataMap.put("template_id", "" + editingTransaction.getTemplateId());


            long masterTemplateId = 0;
            if (bookEditingTransaction.getMasterTemplateId() > 0) {
                masterTemplateId = bookEditingTransaction.getMasterTemplateId();
            } else {
                UserPages getLocalUserProductPageDetail = db.userProductPageDao()
                        .getParticularPageDetail(bookEditingTransaction.getUserProductId(), bookEditingTransaction.getPageIndex());
                if (getLocalUserProductPageDetail != null) {
                    masterTemplateId = getLocalUserProductPageDetail.getMasterTemplateId();
                }
            }
            // master_template_id is sent only when a positive id is found, either on the
            // transaction or on the stored page.
            if (masterTemplateId > 0) {
                editedDataMap.put("master_template_id", "" + masterTemplateId);
            }


            UserProfileTbl userDetail = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext())
                    .picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
            // Sent as "true" only for a photographer profile whose subscription end date is
            // non-empty and still in the future.
            editedDataMap.put("is_photographer", "" + (userDetail != null
                    && userDetail.isIs_photographer()
                    && !userDetail.getPhotographer_subscription_end_date().equals("")
                    && CommonUtils.convertDateToTimeInMillis(userDetail.getPhotographer_subscription_end_date()) >
                    Calendar.getInstance().getTimeInMillis()));


            // The defer re-invokes the API for every retry, so CommonUtils.getHeader() is read
            // again after getAccessToken() emits. Only auth-failure and not-acceptable errors
            // retry; any other error ends the chain, and it is only logged in the subscribe below.
            return Observable.defer(() -> apiInterfaceEditing.updatedFontPreview(CommonUtils.getHeader(), editedDataMap)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(throwableObservable -> throwableObservable.flatMap(throwable -> {
                        if (new NetworkError(throwable).isAuthFailure()) {
                            return getAccessToken();
                        } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                            return getAccessToken();
                        } else {
                            return Observable.error(throwable);
                        }
                    })));

        }).flatMap(updateFontResponse -> {
            Log.e("FontApi", "Api call done");

            return localProductPageImpl.getParticularPageDetail
                    (bookEditingTransaction.getPageIndex()).toObservable().flatMap(userProductPages -> {

                String previewLarge = updateFontResponse.getResponse().getData().getImagePreview().getPreviewLarge();

                TemplateDetail templateDetail = gson.fromJson(userProductPages.getTemplateDetail(), TemplateDetail.class);
                templateDetail.getElementDetail().getImageDetail().setPreview_url(previewLarge);
                userProductPages.setTemplateDetail(gson.toJson(templateDetail));
                // Storing the user template id returned by the server makes later edits of this
                // page go out as type "U".
                userProductPages.setUserTemplateId(Long.parseLong(updateFontResponse.getResponse().getData().getTemplateId()));
                userProductPages.setLastModifiedDate(CommonUtils.getCurrentDate());

                // The pending markers are cleared here, before the final emissions below, so
                // subscribers see this page and element as no longer waiting for a preview.
                textUpdateSet.remove("" + userProductPages.getPageIndex() + elementIndex);
                textUpdatePageSet.remove(userProductPages.getPageIndex());
                textUpdateMap.remove(userProductPages.getPageIndex());
                localProductPageImpl.updatePageDetail(userProductPages);


                // Only image elements are checked. A URL starting with "http" that is not a Google
                // image counts as already uploaded. Any other image counts as synced only when its
                // upload row exists and has a thumb, and it is then switched to the uploaded
                // medium image. A single unsynced image skips saving the transaction.
                boolean anythingIsNotSynced = false;

                List<Element> elementList = templateDetail.getElementDetail().getElement();

                for (int i = 0; i < elementList.size(); i++) {
                    if (elementList.get(i).getBlocktype().equals("image")) {


                        if (elementList.get(i).getText().startsWith("http")) {
                            if (elementList.get(i).isGoogleImage()) {

                                UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao()
                                        .isGoogleImageExists(elementList.get(i).getText());
                                if (uploadImageTransaction != null) {
                                    if (!TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {

                                        elementList.get(i).setText(uploadImageTransaction.getMediumImage());
                                        elementList.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                                        elementList.get(i).setImageId(uploadImageTransaction.getImageId());
                                        elementList.get(i).setGoogleImage(false);


                                    } else {
                                        anythingIsNotSynced = true;
                                    }
                                } else {
                                    anythingIsNotSynced = true;
                                }

                            }


                        } else {
                            UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao()
                                    .isImageExists(elementList.get(i).getText());

                            if (uploadImageTransaction != null) {
                                if (!TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {

                                    elementList.get(i).setText(uploadImageTransaction.getMediumImage());
                                    elementList.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                                    elementList.get(i).setImageId(uploadImageTransaction.getImageId());
                                    elementList.get(i).setGoogleImage(false);


                                } else {
                                    anythingIsNotSynced = true;
                                }
                            } else {
                                anythingIsNotSynced = true;
                            }
                        }


                    }
                }

                if (!anythingIsNotSynced) {

                    long productId = 0;
                    // A transaction without a positive product id falls back to the product this
                    // manager was set up with.
                    if (bookEditingTransaction.getUserProductId() > 0) {
                        productId = bookEditingTransaction.getUserProductId();
                    } else {
                        productId = this.userProductId;
                    }


                    saveTemplateInfoToTransactionTable(userProductPages.getPageIndex(), productId).
                            subscribe(s -> Log.e("", ""),
                                    e -> e.printStackTrace());
                }

                // Pre-caches the new preview image on disk
                if (NetworkUtils.isNetworkAvailable(PicsyApplication.getAppContext())) {
                    // get() blocks this io thread until the preview is downloaded into Glide's
                    // disk cache.
                    File file = GlideApp.with(PicsyApplication.getAppContext()).load(previewLarge)
                            .diskCacheStrategy(DiskCacheStrategy.DATA).downloadOnly(1000, 1000).get();
                }
                // Zipped with the page list only to number each page. The zip ends when the list
                // ends, so the huge upper bound is never reached.
                Observable<Integer> pagesObservable = Observable.range(0, Integer.MAX_VALUE);

                return subscribePagesDetail1().flatMap(pagesDetail -> {

                    return Observable.fromIterable(pagesDetail.getValue0())
                            .zipWith(pagesObservable, (pages, position) -> {

                                return Pair.create(pages, position);
                            }).filter(pair -> pair.first.getPageIndex() == bookEditingTransaction.getPageIndex())

                            .map(pair -> {

                                // Positions from the zipped range start at 0, so adding 1 makes
                                // them 1-based: the third page in the list is reported as 3. The
                                // fields are that position, the element index, the preview URL,
                                // the new user template id and the page index.
                                afterTextUpdateSubject.onNext(Quintet.with(pair.second + 1L, elementIndex, previewLarge,
                                        Long.parseLong(updateFontResponse.getResponse().getData().getTemplateId()), pair.first.getPageIndex()));




                                textUpdatePageElementIdSubject.onNext(textUpdateSet);
                                textUpdatePageIdSubject.onNext(textUpdatePageSet);

                                return Observable.just(userProductPages);
                            });


                });

            });

        }).subscribe(observable -> Log.e("", ""), e -> Log.e("", ""), () ->

        Log.e("", ""), disposable -> Log.e("", ""));
    }

    /**
     * Completes the dialog and data subjects, then turns every still-pending text edit into a
     * background job.
     */
    @Override
    public void onCleared() {

        alertMessage.onComplete();

        qualityCheckVersionDialog.onComplete();
        dataIsAvailable.onComplete();
        wantToReSyncData.onComplete();
        if (textUpdateMap.size() > 0) {
            // Removing through the iterator keeps the loop valid while the map shrinks. Each call
            // blocks until its page is merged, so this runs synchronously per page.
            for (Iterator<Map.Entry<Long, Long>> it = textUpdateMap.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Long, Long> entry = it.next();
                updateTextPreviewRemoteJob(entry.getKey(), entry.getValue());
                it.remove();
            }
        }

    }

    /**
     * Emits true when no transactions for the product need attention. Otherwise each one is
     * re-saved as a new "M" transaction, its job is started, and false is emitted once all are
     * queued.
     */
    @Override
    public Observable<Boolean> checkAnySyncIssue(long productId) {
        List<BookEditingTransaction> bookTransactionList = db.bookEditingTransactionDao()
                .checkAnyIssueInCall(productId);

        if (bookTransactionList.isEmpty()) {
            Log.e("checkAnySyncIssue", "checkAnySyncIssue called if:::::::::::");


            return Observable.just(true);
        }


        Log.e("checkAnySyncIssue", "checkAnySyncIssue called else:::::::::::");
        return Observable.fromIterable(bookTransactionList).flatMap(bookEditingTransaction -> {


            String templateDetail = bookEditingTransaction.getTemplateData();
            long masterTemplateId = bookEditingTransaction.getMasterTemplateId();
            long yearbookPageId=0;
            if (bookEditingTransaction.getMasterTemplateId() > 0) {
                masterTemplateId = bookEditingTransaction.getMasterTemplateId();
            } else {
                UserPages getLocalUserProductPageDetail = db.userProductPageDao()
                        .getParticularPageDetail(bookEditingTransaction.getUserProductId(), bookEditingTransaction.getPageIndex());
                if (getLocalUserProductPageDetail != null) {
                    masterTemplateId = getLocalUserProductPageDetail.getMasterTemplateId();
                } else {
                    masterTemplateId = 0;
                }
            }
            if (bookEditingTransaction.getYearbookPageId() > 0) {
                yearbookPageId = bookEditingTransaction.getYearbookPageId();
            } else {
                UserPages getLocalUserProductPageDetail = db.userProductPageDao()
                        .getParticularPageDetail(bookEditingTransaction.getUserProductId(), bookEditingTransaction.getPageIndex());
                if (getLocalUserProductPageDetail != null) {
                    yearbookPageId = getLocalUserProductPageDetail.getYearbookPageId();
                }
            }

            String pageIndex = bookEditingTransaction.getModifiedPages();

            // The master template id is passed in both the template id and the master template id
            // positions.
            BookEditingTransaction newBookEditingTransaction = new BookEditingTransaction(templateDetail, "M", masterTemplateId,bookEditingTransaction.getUserProductId(), CommonUtils.getChildId(), pageIndex,bookEditingTransaction.getPageIndex(), masterTemplateId,yearbookPageId);

            long id = localBooKEditingTransactionImpl.saveTransactionDetail(newBookEditingTransaction);

            runTransactionJob(id);

            return Observable.just(bookEditingTransaction);
        }).toList().toObservable().flatMap(bookTransactionList1 -> Observable.just(false));

    }

    /**
     * Stamps each element with the page's book, name, index and image detail, then saves the page
     * and its elements locally.
     */
    @Override
    public Observable<UserPages> updateUserPageDetail(UserPages userProductPages) {
        return Observable.just(userProductPages).flatMap(pages -> {

            TemplateDetail templateDetail = pages.getTemplateDetails();
            List<Element> elementList = templateDetail.getElementDetail().getElement();
            // A null element list becomes an empty list, so no elements are stamped or saved.
            if (elementList == null) {
                elementList = new ArrayList<>();
            }

            // The JSON is built before the per-element fields below are set, so those values reach
            // only the element rows saved at the end.
            pages.setTemplateDetail(gson.toJson(templateDetail));

            pages.setLarge(templateDetail.getElementDetail().getImageDetail().getSrc());
            pages.setThumb(templateDetail.getElementDetail().getImageDetail().getThumb());
            for (int i = 0; i < elementList.size(); i++) {
                elementList.get(i).setYearBookId(pages.getYearBookId());
                elementList.get(i).setPageName(pages.getPageName());
                elementList.get(i).setPageIndex(pages.getPageIndex());


                if (templateDetail != null) {
                    if (templateDetail.getElementDetail() != null) {

                        elementList.get(i).setLargeImage(templateDetail.getElementDetail().getImageDetail().getSrc());
                        elementList.get(i).setScaleX(templateDetail.getElementDetail().getImageDetail().getScaleX());
                        elementList.get(i).setScaleY(templateDetail.getElementDetail().getImageDetail().getScaleY());
                        elementList.get(i).setTemplateWidth(templateDetail.getElementDetail().getImageDetail().getWidth());

                    }
                }

            }

            localProductPageImpl.savePageDetail(pages);
            localPageElementImpl.savePageElements(elementList);


            return Observable.just(pages);
        });
    }

    /**
     * Emits a single pair whose first value is false on every path here. An empty list means
     * either that pending work skipped the refresh or that the server reported a failed status.
     * The pending-gallery query is cut to its first result with take(1), so later database changes
     * don't start another refresh.
     */
    @Override
    public Observable<Pair<Boolean, List<UserPages>>> refreshPageData() {
        // The server refresh is skipped while gallery uploads or edit transactions are still pending.
        return db.elementDao().getAllPendingGalleryImageList(userProductId)
                .take(1)
                .toObservable()
                .flatMap(pendingUpload -> Observable.just((pendingUpload.size() > 0 || db.bookEditingTransactionDao().getAllPendingTransaction(userProductId).size() > 0)))
                .flatMap(myResult -> {
                    if (myResult) {
                        return Observable.just(Pair.create(false, new ArrayList<>()));
                    }
                    // defer re-runs the call on every resubscription. After a token refresh, the
                    // retried request therefore reads a new header from CommonUtils.getHeader()
                    // instead of reusing the first one.
                    return Observable
                            .defer(() -> apiInterfaceEditing.getPagesDetailAccordingToLastModifiedDate(CommonUtils.getHeader(), CommonUtils.getUserIdDependOnLogin(), userProductId + ""))
                            .retryWhen(observable -> observable
                                    .flatMap(throwable -> {
                                        // An auth failure or not-acceptable response fetches a new
                                        // access token, and its emission makes retryWhen
                                        // resubscribe. Any other error ends the stream. No attempt
                                        // count is kept here, so each repeated auth error leads to
                                        // another token request.
                                        if (new NetworkError(throwable).isAuthFailure())
                                            return getAccessToken();
                                        else if (new NetworkError(throwable).isAuthNotAcceptable())
                                            return getAccessToken();
                                        return Observable.error(throwable);
                                    })
                            )
                            .subscribeOn(Schedulers.io())
                            .flatMap(sResponse -> {
                                sResponse.headers();
                                return Observable.just(sResponse.body());
                            })
                            .flatMap(yearBookEditingResponse -> {
                                if (yearBookEditingResponse.getResponse().getStatus()) {
                                    // The stored page count is set to the number of pages the
                                    // server returned and persisted before any page is merged.
                                    userData.setNoPages(yearBookEditingResponse.getResponse().getData().size());
                                    db.productListDao().insertUserData(userData);
                                    return Observable.just(yearBookEditingResponse.getResponse().getData())
                                            .flatMap(new Function<List<UserPages>, ObservableSource<List<UserPages>>>() {
                                                @Override
                                                public ObservableSource<List<UserPages>> apply(List<UserPages> pagesList) throws Exception {
                                                    // Remove local pages that are no longer on the server.
                                                    List<Long> yearBookPageIdList = new ArrayList<>();
                                                    // Example: the server returns ids 10 and 11, and
                                                    // local pages have ids 10, 11 and 12, with 12 at
                                                    // index 3. The page at index 3 is deleted together
                                                    // with its elements and pending transactions.
                                                    // Deletion goes by page index, so the ids are first
                                                    // mapped to local indexes.
                                                    for (int i = 0; i < pagesList.size(); i++) {
                                                        yearBookPageIdList.add(pagesList.get(i).getYearbookPageId());
                                                    }
                                                    List<UserPages> pageListFromDB = db.userProductPageDao().getAllPageExceptYearBookPageId(yearBookPageIdList, userProductId);
                                                    List<Long> pageIndexList = new ArrayList<Long>();
                                                    for (int i = 0; i < pageListFromDB.size(); i++) {
                                                        pageIndexList.add(pageListFromDB.get(i).getPageIndex());
                                                    }
                                                    db.userProductPageDao().deleteBookPagesByIndex(pageIndexList, userProductId);
                                                    db.elementDao().deleteElementByIndex(pageIndexList, userProductId);
                                                    db.bookEditingTransactionDao().deletePendingTransactionOfPageIndex(pageIndexList, userProductId);
                                                    return Observable.just(pagesList);
                                                }
                                            })
                                            .flatMapIterable(new Function<List<UserPages>, Iterable<UserPages>>() {
                                                @Override
                                                public Iterable<UserPages> apply(List<UserPages> userPages) throws Exception {
                                                    return userPages;
                                                }
                                            })
                                            .flatMap(new Function<UserPages, ObservableSource<UserPages>>() {
                                                @Override
                                                public ObservableSource<UserPages> apply(UserPages productPages) throws Exception {

                                                    // Pages are matched by yearbook page id rather than
                                                    // index, since a page may sit at a different index
                                                    // locally than on the server. lPageTime only feeds
                                                    // the log line below.
                                                    UserPages page = localProductPageImpl.getParticularPageDetailUsinYearBookOPageId(productPages.getYearbookPageId());
                                                    long lPageTime = 0;
                                                    if (page != null) {
                                                        lPageTime = CommonUtils.getTimeInMilliSecondFromDate(page.getLastModifiedDate());
                                                    }

                                                    Log.e("Isssueeintime", "" + (page == null) + " ----- " + lPageTime + " ---- " + CommonUtils.getTimeInMilliSecondFromDate(productPages.getLastModifiedDate()));

                                                    // Only replace the local page when the server copy is newer.
                                                    if (page == null || CommonUtils.getTimeInMilliSecondFromDate(page.getLastModifiedDate()) < CommonUtils.getTimeInMilliSecondFromDate(productPages.getLastModifiedDate())) {
                                                        TemplateDetail templateDetail = productPages.getTemplateDetails();
                                                        List<Element> elementList = templateDetail.getElementDetail().getElement();
                                                        // A page with no element list is saved with no
                                                        // elements, and any old elements at its index are
                                                        // still deleted.
                                                        if (elementList == null) {
                                                            elementList = new ArrayList<>();
                                                        }
                                                        // Stamps the page with the product id so later
                                                        // queries by userProductId find it. The template is
                                                        // stored as a JSON string holding only @Expose
                                                        // fields.
                                                        productPages.setYearBookId(userProductId);
                                                        productPages.setTemplateDetail(gson.toJson(templateDetail));
                                                        productPages.setLarge(templateDetail.getElementDetail().getImageDetail().getSrc());
                                                        productPages.setThumb(templateDetail.getElementDetail().getImageDetail().getThumb());
                                                        // Each element carries the page's name and index,
                                                        // which the index-based deletes rely on. It also
                                                        // gets the page-level image src, scale and width
                                                        // copied from the template.
                                                        for (int i = 0; i < elementList.size(); i++) {
                                                            elementList.get(i).setYearBookId(userProductId);
                                                            elementList.get(i).setPageName(productPages.getPageName());
                                                            elementList.get(i).setPageIndex(productPages.getPageIndex());
                                                            if (templateDetail != null && templateDetail.getElementDetail() != null) {
                                                                elementList.get(i).setLargeImage(templateDetail.getElementDetail().getImageDetail().getSrc());
                                                                elementList.get(i).setScaleX(templateDetail.getElementDetail().getImageDetail().getScaleX());
                                                                elementList.get(i).setScaleY(templateDetail.getElementDetail().getImageDetail().getScaleY());
                                                                elementList.get(i).setTemplateWidth(templateDetail.getElementDetail().getImageDetail().getWidth());
                                                            }
                                                        }
                                                        prefManagerProductList.setUserYearBookId(productPages.getYearBookId());
                                                        // Clears the slot at the server's index and, if the
                                                        // local copy sat elsewhere, its old slot too.
                                                        // Otherwise a moved page would leave a stale
                                                        // duplicate at its previous index. Deletion comes
                                                        // before saving so the new rows aren't removed.
                                                        localPageElementImpl.deletePageElements(productPages.getPageIndex());
                                                        localProductPageImpl.deletePage(productPages.getPageIndex());
                                                        if (page != null) {
                                                            localPageElementImpl.deletePageElements(page.getPageIndex());
                                                            localProductPageImpl.deletePage(page.getPageIndex());
                                                        }
                                                        // The page is saved before its elements.
                                                        localProductPageImpl.savePageDetail(productPages);
                                                        localPageElementImpl.savePageElements(elementList);
                                                    }
                                                    return Observable.just(productPages);
                                                }
                                            })
                                            .toList()
                                            .toObservable()
                                            .flatMap(new Function<List<UserPages>, ObservableSource<List<UserPages>>>() {
                                                @Override
                                                public ObservableSource<List<UserPages>> apply(List<UserPages> pageList) throws Exception {
                                                    // Remove local pages beyond the last page returned by the server.
                                                    List<UserPages> indexList = db.userProductPageDao().getAllPageDetailAfterPageIndexInAsc(userProductId, pageList.get(pageList.size() - 1).getPageIndex());
                                                    // The cutoff is the index of the last page in server
                                                    // order. Example: if the server's last page has
                                                    // index 20, local pages at 21 and 22 are removed
                                                    // with their elements and pending transactions.
                                                    List<Long> idList = new ArrayList<Long>();
                                                    for (int i = 0; i < indexList.size(); i++) {
                                                        idList.add(indexList.get(i).getPageIndex());
                                                    }
                                                    db.userProductPageDao().deleteBookPagesByIndex(idList, userProductId);
                                                    db.elementDao().deleteElementByIndex(idList, userProductId);
                                                    db.bookEditingTransactionDao().deletePendingTransactionOfPageIndex(idList, userProductId);
                                                    return Observable.just(pageList);
                                                }
                                            })
                                            .flatMap(new Function<List<UserPages>, ObservableSource<Pair<Boolean, List<UserPages>>>>() {
                                                @Override
                                                public ObservableSource<Pair<Boolean, List<UserPages>>> apply(List<UserPages> productPages) throws Exception {
                                                    // The list holds the server copies even for pages
                                                    // whose newer local copy was kept, so it can differ
                                                    // from what is stored.
                                                    return Observable.just(Pair.create(false, productPages));
                                                }
                                            });
                                } else {
                                    return Observable.just(Pair.create(false, new ArrayList<>()));
                                }
                            });
                });
    }


    /**
     * Uses the master record if present, otherwise the collaboration record for this voucher code.
     * If neither exists, nothing is logged. Collaboration previews are flagged true and carry no
     * category.
     */
    @Override
    public void logProductPreviewEvent(String previewAs) {
        MasterData masterData = db.productListDao().getParticularMasterItem(userProductId);
        if (masterData == null) {
            CollaborationDatum collaborationDatum = db.collaborationDatumDao().getParticularMasterItem(userProductId, voucherCode);
            if (collaborationDatum != null) {
                trackEvents.eventPreviewProduct(collaborationDatum.getYearbookId(),
                        CommonUtils.getBookName(productType),
                        collaborationDatum.getYearbookName(),
                        "",
                        collaborationDatum.getPartnerId(),
                        collaborationDatum.getPartnerName(),
                        0.0,
                        collaborationDatum.getExpiryDate(),
                        0.0,
                        true,
                        CommonUtils.getChildId(),
                        "",
                        "",
                        0,
                        "",
                        0,
                        "",
                        previewAs);
            }
        } else {
            // Defaults to the raw comma-separated id string and is replaced by names only when the
            // lookup returns at least one. Example: "3,7" with two names found becomes
            // "NameA,NameB".
            String categoryName = null;
            String catName = masterData.getCategory();
            categoryName = masterData.getCategory();
            if (!TextUtils.isEmpty(catName)) {
                // Each id must be plain digits. A space or an empty entry, as in "3, 7" or "3,,7",
                // makes Long.parseLong throw.
                List<String> categoryIds = Arrays.asList(catName.split(","));
                List<Long> catids = new ArrayList<>();
                for (int k = 0; k < categoryIds.size(); k++) {
                    catids.add(Long.parseLong(categoryIds.get(k)));
                }
                List<String> temp = db.categoryListDao().getCategoryListById(catids);
                if (temp.size() > 0) {
                    StringBuilder cats = new StringBuilder();
                    for (String s : temp) {
                        cats.append(s).append(",");
                    }
                    // Drops the trailing comma. The list is non-empty here, so there is always one
                    // to drop.
                    categoryName = cats.deleteCharAt(cats.length() - 1).toString();
                }
            }

            // Expiry is sent as 0 when no date is stored.
            trackEvents.eventPreviewProduct(masterData.getYearbookId(),
                    CommonUtils.getBookName(productType),
                    masterData.getYearbookName(),
                    masterData.getCategory(),
                    masterData.getPartnerId(),
                    masterData.getPartnerName(),
                    0.0,
                    TextUtils.isEmpty(masterData.getExpiry_date()) ? 0 : CommonUtils.getTimeInMilliSecondFromDateUTC(masterData.getExpiry_date()),
                    0.0,
                    false,
                    CommonUtils.getChildId(),
                    categoryName,
                    "",
                    0,
                    "",
                    0,
                    "", previewAs);
        }
    }

    @Override
    public void logPageEditingEvent(UserData userYearBook) {
        long noFilledImageElements = localPageElementImpl.getAllFilledElementCount(userProductId);
        long noImageElements = localPageElementImpl.getTotalNoOfElement(userProductId);

    }

    @Override
    public void logEditEventToMixPanel(Element pageElement, boolean is_product_details_viewed, boolean IsTextEzoIcon, boolean IsImageEzoIcon, long productId, int productType, boolean bhighlightImageAlert, boolean bhighlightTextAlert) {

        long noFilledImageElements = localPageElementImpl.getAllFilledElementCount(productId);
        long noImageElements = localPageElementImpl.getTotalNoOfElement(productId);

        if (pageElement != null) {

            long noPageFilledImageElements = localPageElementImpl.getAllFilledPageImageElementCount(productId, pageElement.getPageIndex());
            long noPageImageElements = localPageElementImpl.getTotalNoOfPageImageElement(productId, pageElement.getPageIndex());

            long noPageTextElements = db.elementDao().getTotalNoOfPageTextElement(productId, pageElement.getPageIndex());


            boolean isTextElement = pageElement.getBlocktype().equals("image") ? false : true;

            long noSequenceNumber = pageElement.getPageIndex();
            UserPages page = db.userProductPageDao().getParticularPageDetail(productId, noSequenceNumber);
            if (page != null) {
                long yearbookPageId = page.getYearbookPageId();
            }
            long sequenceElementNo = pageElement.getIndex();
        }

        UserData userYearBook = db.productListDao().getParticularUserItem(productId);
        String strProductSize = "";
        long strSelctedSizeId = 0;
        int iNoPages = 0;
        int actualPages = 0;
        String sCategoryNames = "";

        if (userYearBook != null) {
            ProductSize productSize = db.productSizeDao().getProductSizeBySizeId(userYearBook.getDefaultSizeId());
            if (productSize != null) {
                strProductSize = productSize.getSizeLabel();
                strSelctedSizeId = productSize.getSize_id();
            }

            ProductData prodData = db.productDataDao().getProductDetailFromId(userYearBook.getProductId());
            if (prodData != null) {
                iNoPages = userYearBook.getNoPages();
                actualPages = Integer.parseInt(prodData.getMinPage());
            }

            if (!TextUtils.isEmpty(userYearBook.getCategory())) {
                List<String> resultCatogryid = Arrays.asList(userYearBook.getCategory().split(","));
                List<Long> catids = new ArrayList<>();
                for (int k = 0; k < resultCatogryid.size(); k++) {
                    catids.add(Long.parseLong(resultCatogryid.get(k)));
                }
                List<String> temp = db.categoryListDao().getCategoryListById(catids);
                if (temp.size() > 0) {
                    StringBuilder cats = new StringBuilder();
                    for (String s : temp) {
                        cats.append(s).append(",");
                    }
                    sCategoryNames = cats.deleteCharAt(cats.length() - 1).toString();
                }
            }

        }


    }

    /**
     * Sends the start-editing event only when a user record exists for productId.
     */
    @Override
    public void logEditEvent(long productId, int productType) {
        long noFilledImageElements = localPageElementImpl.getAllFilledElementCount(productId);
        long noImageElements = localPageElementImpl.getTotalNoOfElement(productId);
        UserData userYearBook = db.productListDao().getParticularUserItem(productId);
        String strProductSize = "";
        long strSelctedSizeId = 0;
        int iNoPages = 0;
        int actualPages = 0;
        double dOpacity = 0;
        String sCategoryNames = "";
        String vendorPermission = "";
        String orderId = "";
        if (userYearBook != null) {
            ProductSize productSize = db.productSizeDao().getProductSizeBySizeId(userYearBook.getDefaultSizeId());
            if (productSize != null) {
                strProductSize = productSize.getSizeLabel();
                strSelctedSizeId = productSize.getSize_id();
            }

            // Without product data both counts stay 0, so extra pages is reported as 0. minPage
            // must parse as an int.
            ProductData prodData = db.productDataDao().getProductDetailFromId(userYearBook.getProductId());
            if (prodData != null) {
                iNoPages = userYearBook.getNoPages();
                actualPages = Integer.parseInt(prodData.getMinPage());
            }

            if (!TextUtils.isEmpty(userYearBook.getCategory())) {
                List<String> resultCatogryid = Arrays.asList(userYearBook.getCategory().split(","));
                List<Long> catids = new ArrayList<>();
                for (int k = 0; k < resultCatogryid.size(); k++) {
                    catids.add(Long.parseLong(resultCatogryid.get(k)));
                }
                List<String> temp = db.categoryListDao().getCategoryListById(catids);
                if (temp.size() > 0) {
                    StringBuilder cats = new StringBuilder();
                    for (String s : temp) {
                        cats.append(s).append(",");
                    }
                    sCategoryNames = cats.deleteCharAt(cats.length() - 1).toString();
                }
            }

            // The size of the pending list from the element table is sent as the pending upload
            // count, alongside the filled and total element counts.
            long pendingUploadImages = db.elementDao().getAllPendingPageDetail(productId).size();

            // Extra pages are the pages added beyond the product's minimum page count.
            trackEvents.eventStartEditing(userYearBook.getYearbookId(),
                    CommonUtils.getBookName(userYearBook.getBookType()),
                    strProductSize,
                    strSelctedSizeId,
                    userYearBook.getPartner_book() == 1,
                    userYearBook.getYearbookName(),
                    userYearBook.getCategory(),
                    userYearBook.getPartnerId(),
                    userYearBook.getPartnerName(),
                    TextUtils.isEmpty(userYearBook.getExpiry_date()) ? 0 : CommonUtils.getTimeInMilliSecondFromDateUTC(userYearBook.getExpiry_date()),
                    0.0,
                    productId,
                    CommonUtils.getTimeInMilliSecondFromDateUTC(userYearBook.getCreatedDate()),
                    userYearBook.getNoPages(),
                    noFilledImageElements,
                    pendingUploadImages,
                    noImageElements,
                    dOpacity,
                    CommonUtils.getChildId(),
                    userYearBook.getMasterYearbookName(),
                    0,
                    iNoPages - actualPages,
                    0,
                    sCategoryNames,
                    vendorPermission,
                    orderId,
                    CommonUtils.getCoverType(gson, userYearBook.getOptionString())
            );
        }
    }


    /**
     * googleUrl is the key both for the upload record and for the elements to repoint. A new
     * record is inserted with the local path, a fresh GUID and the book's album id when the book
     * is found. Elements are repointed and the job started only after the record exists, so the
     * job can find it.
     */
    @Override
    public void updateImagePathAndPutForUpload(String googleUrl, String path, String coverImageId) {
        UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().getImageDataFromId(googleUrl);
        if (uploadImageTransaction == null) {
            uploadImageTransaction = new UploadImageTransaction();
            uploadImageTransaction.setSdCardPath(path);
            uploadImageTransaction.setGuid(CommonUtils.getGUID());
            uploadImageTransaction.setImageId(googleUrl);
            UserData userYearBook = db.productListDao().getParticularUserItem(userProductId);
            if (userYearBook != null) {
                uploadImageTransaction.setAlbumId(userYearBook.getAlbumId());
            }
            db.uploadImageTransactionDao().insertImageData(uploadImageTransaction);
        } else {
            uploadImageTransaction.setSdCardPath(path);
            uploadImageTransaction.setGuid(CommonUtils.getGUID());
            uploadImageTransaction.setGoogleImage(false);

        }
        db.elementDao().updateGooglePathToSdCardPath(path, googleUrl);

        Log.e("DownloadImageJob", "data updated");

        runJob();
    }

    @Override
    public void updateElementToDefault(String googleUrl) {
        db.elementDao().setImageToDefault(googleUrl);
    }

    /**
     * The record is read before it is deleted because its local path is needed to find the
     * elements to reset. Here elements are matched by that path, not by imageId. With no record,
     * only the delete runs.
     */
    @Override
    public void resetToDefault(String imageId) {
        UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().getImageDataFromId(imageId);
        db.uploadImageTransactionDao().deleteImageDetail(imageId);
        if (uploadImageTransaction != null) {
            db.elementDao().setImageToDefault(uploadImageTransaction.getSdCardPath());
        }

    }


    /**
     * Returns the same subject each time, so all callers share one stream and receive the latest
     * set on subscription.
     */
    @Override
    public BehaviorSubject<HashSet<String>> subscribeTextUpdatePageElementIdSubject() {
        return textUpdatePageElementIdSubject;
    }

    @Override
    public BehaviorSubject<HashSet<Long>> subscribeTextUpdatePageIdSubject() {
        return textUpdatePageIdSubject;
    }

    /**
     * Pages come from the stored master book, else from the collaboration book for this voucher
     * code, else from the server, which also stores them.
     */
    @Override
    public Observable<List<MasterPages>> subscribeMasterPages() {
        MasterData masterData = db.productListDao().getParticularMasterItem(userProductId, productType);
        if (masterData != null) {
            // take(1) reads one snapshot of the stored pages and completes, so the buffer below
            // closes.
            return db.productPagesDao().getMasterBookPages(userProductId)
                    .subscribeOn(Schedulers.io())
                    .take(1)
                    .flatMapIterable(new Function<List<MasterPages>, Iterable<MasterPages>>() {
                        @Override
                        public Iterable<MasterPages> apply(List<MasterPages> pages) throws Exception {
                            return pages;
                        }
                    })
                    .flatMap(new Function<MasterPages, Flowable<MasterPages>>() {
                        @Override
                        public Flowable<MasterPages> apply(MasterPages masterPages) throws Exception {
                            // Image data is stored as a JSON string and parsed back before the
                            // first image is read.
                            masterPages.setImageData(gson.fromJson(masterPages.getImageDataString(),
                                    new TypeToken<List<ImageDatum>>() {
                                    }.getType()));
                            return Flowable.just(setImageToMasterPages(masterPages));
                        }
                    })
                    .buffer(masterData.getNoPages())
                    .filter(masterPages -> masterPages.size() == masterData.getNoPages())
                    .toObservable();
        } else {
            CollaborationDatum collaborationDatum = db.collaborationDatumDao().getParticularMasterItem(userProductId, voucherCode);
            if (collaborationDatum != null) {
                return db.collaborationDatumPagesDao().getBookPages(userProductId, voucherCode)
                        .subscribeOn(Schedulers.io())
                        .take(1)
                        .flatMapIterable(pages -> pages)
                        .flatMap(collaborationDatumPages -> {
                            collaborationDatumPages.setImageData(gson.fromJson(collaborationDatumPages.getImageDataString(),
                                    new TypeToken<List<ImageDatum>>() {
                                    }.getType()));
                            // The JSON round trip turns a collaboration page into MasterPages.
                            // Only @Expose fields with matching names carry over.
                            MasterPages p = gson.fromJson(gson.toJson(collaborationDatumPages), MasterPages.class);
                            return Flowable.just(setImageToMasterPages(p));
                        })
                        .buffer(collaborationDatum.getNoPages())
                        .toObservable();

            } else {
                return Observable
                        .defer(() -> apiInterfaceYearBook.getParticularMasterYearBook(CommonUtils.getHeader(), CommonUtils.getUserIdDependOnLogin(), productType + "", userProductId + ""))
                        .retryWhen(observable -> observable
                                .flatMap(throwable -> {
                                    if (new NetworkError(throwable).isAuthFailure())
                                        return getAccessToken();
                                    else if (new NetworkError(throwable).isAuthNotAcceptable())
                                        return getAccessToken();
                                    return Observable.error(throwable);
                                })
                        )
                        .flatMap(masterYearsBooks -> {
                            // The status is pushed before filtering, so listeners hear of a failed
                            // status even though no pages follow.
                            dataIsAvailable.onNext(masterYearsBooks.getResponse().getStatus());
                            return Observable.just(masterYearsBooks);
                        })
                        .filter(result -> {
                            return result.getResponse().getStatus();
                        })
                        .filter(result -> {
                            return result.getResponse().getData() != null;
                        })
                        .filter(result -> {
                            return !result.getResponse().getData().isEmpty();
                        })
                        .flatMap(result -> Observable
                                .just(result)
                                .map(masterYearsResult -> {
                                    // Only the first master record of the response is stored.
                                    return insertMasterBookIntoDB(masterYearsResult.getResponse().getData().get(0));
                                })
                                .concatMap(masterData12 -> Observable.fromIterable(masterData12.getPages())
                                        .flatMap(pages -> {
                                            insertMasterPagesIntoDB(masterData12, pages);
                                            setImageToMasterPages(pages);
                                            return Observable.just(masterData12);
                                        })
                                        .takeLast(1)))
                        .flatMap(masterData1 -> Observable.just(masterData1.getPages()));
            }
        }


    }




    /**
     * imageData must be non-empty, because the first image supplies large and thumb.
     */
    private MasterPages setImageToMasterPages(MasterPages pages) {
        pages.setLarge(pages.getImageData().get(0).getLarge());
        pages.setThumb(pages.getImageData().get(0).getThumb());
        return pages;
    }

    /**
     * Serializes the image data back to a string for storage, the reverse of the parse in
     * subscribeMasterPages.
     */
    private void insertMasterPagesIntoDB(MasterData masterData, MasterPages pages) {
        pages.setYearBookId(masterData.getYearbookId());
        pages.setImageDataString(gson.toJson(pages.getImageData()));
        db.productPagesDao().insertMasterPages(pages);
    }

    private MasterData insertMasterBookIntoDB(MasterData masterData) {
        if (masterData.getYearbookDescription() != null) {
            String yearbookDescription = gson.toJson(masterData.getYearbookDescription());
            masterData.setYearbookDescription1(yearbookDescription);
            // The sizes column is written only for a non-null, non-empty list; otherwise it keeps
            // its previous value.
            if (masterData.getSizesAvailable() != null && !masterData.getSizesAvailable().isEmpty())
                masterData.setSizesAvailableString(gson.toJson(masterData.getSizesAvailable()));
            masterData.setYearbookDescription(gson.fromJson(yearbookDescription, YearBookDescription.class));
        }
        // A null settings or config object serializes to "null" and parses back to null.
        String settingsString = gson.toJson(masterData.getSettings());
        String configString = gson.toJson(masterData.getConfig());
        masterData.setSettingsString(settingsString);
        masterData.setConfigString(configString);
        masterData.setSettings(gson.fromJson(settingsString, Settings.class));
        masterData.setConfig(gson.fromJson(configString, Config.class));

        // The page label is the page count as text, e.g. 24 gives "24".
        masterData.setLbl_page("" + masterData.getNoPages());
        db.productListDao().insertMasterData(masterData);
        return masterData;
    }



    @Override
    public void saveElementDetail(Element elementDetail) {
        localPageElementImpl.updateElement(elementDetail);
    }

    @Override
    public void changeElementAndTemplateDetail(Element element) {
        localPageElementImpl.updateElement(element);

        localProductPageImpl.getParticularPageDetail(element.getPageIndex())
            .toObservable()
            .flatMap(userPage -> {
                TemplateDetail templateDetail1 = gson.fromJson(userPage.getTemplateDetail(), TemplateDetail.class);
                List<Element> elements = localPageElementImpl.getPageElementList(userPage.getPageIndex());
                // The whole element list in the template is replaced by the stored list for that
                // page.
                templateDetail1.getElementDetail().setElement(elements);

                userPage.setTemplateDetail(gson.toJson(templateDetail1));
                userPage.setLastModifiedDate(CommonUtils.getCurrentDate());
                localProductPageImpl.updatePageDetail(userPage);
                return Observable.just(userPage);
            }).subscribe(o -> {

        },e->e.printStackTrace());
    }




    @Override
    public void setLastSelectedFilter(Pair<Integer, ImageFilter> filterPair) {
        // The position is recorded before either subject emits, so listeners read the new value.
        setLastFilterPositon(filterPair.first);
        // Both layers get the same index and filter values, each in its own Pair.
        selectedImageFilterSubject.onNext(Pair.create(filterPair.first, filterPair.second));
        selectedImageFilterSubjectUpperLayer.onNext(Pair.create(filterPair.first, filterPair.second));
    }

    @Override
    public void setSelectedFilter(int selectedFilter) {
        // Only the stored position changes; no subject is notified here.
        lastFilterPosition = selectedFilter;
    }



    @Override
    public void onSwapImageSelected(Element element) {
        // Fits the picked image into the frame of actualElementDetail, which must already be set,
        // then pushes the result to both layers. The work runs on the io scheduler, so subscribers
        // receive it on that thread.
        Observable.just(element)
            .flatMap(e->{
                // The copy takes the current element's width and height, so the swapped image
                // fills the same frame while the picked element keeps its own size.
                actualSwapElementDetail = (Element)e.clone();
                swapElementDetail = e;
                actualSwapElementDetail.setW(actualElementDetail.getW());
                actualSwapElementDetail.setH(actualElementDetail.getH());
                // Center fit runs first and the face adjustment starts from that fitted position.
                // The fitted copy is mutated in place, so the returned value is not needed.
                updateElementWithCenterFit(actualSwapElementDetail);
                return adjustImageAccordingToFaceRect(actualSwapElementDetail);
            }).flatMap(e->{
                    subscribeSwapImageSelected.onNext(e);
                    subscribeSwapImageSelectedUpperLayer.onNext(e);
                return Observable.just(e);
            }).subscribeOn(Schedulers.io())
            .subscribe(o -> {

            },e->e.printStackTrace());
    }


    @Override
    public PublishSubject<Element> subscribeSwapImageSelected() {
        return subscribeSwapImageSelected;
    }

    @Override
    public PublishSubject<Element> subscribeSwapImageSelectedUpperLayer() {
        return subscribeSwapImageSelectedUpperLayer;
    }

    @Override
    public PublishSubject<Element> subscribeReloadSwapImage() {
        return reloadSwapImage;
    }

    @Override
    public PublishSubject<Boolean> subscribeSwapElementCompleted() {
        return swapElementCompleted;
    }

    @Override
    public PublishSubject<Boolean> subscribeToUnregisterObserverSubject() {
        return unregisterObserverSubject;
    }

    @Override
    public void clearSwapElementData() {
        trackEvents.flushEvents();
    }

    /**
     * Rewrites the page's stored template with resolved image URLs and marks the book changed,
     * then emits the new template JSON. The product id is set on both local stores before they are
     * read.
     */
    private Observable<String> saveTemplateInfoToTransactionTable(long pageIndex, long userProductId) {
        this.userProductId = userProductId;
        localProductPageImpl.setProductId(userProductId);
        localPageElementImpl.setProductId(userProductId);
        // Pairs the page with its element list; if either source completes empty, zip completes
        // without emitting and nothing is saved.
        return Observable.zip(localProductPageImpl.getParticularPageDetail(pageIndex).toObservable(),
                localPageElementImpl.getPageElements(pageIndex).toObservable(), Pair::create).subscribeOn(Schedulers.io())
                .flatMap(objects -> {
                    TemplateDetail templateDetail1 = gson.fromJson(objects.first.getTemplateDetail(), TemplateDetail.class);
                    List<Element> elements = objects.second;
                    boolean isConditionGoodForTransaction = true;
                    for (int i = 0; i < elements.size(); i++) {
                        // A local path (no "http" prefix) is swapped for the uploaded medium
                        // image, thumb and id only when the upload record has a thumb; otherwise
                        // the path stays and the flag goes false, so the page is still saved but
                        // no transaction is built.
                        if (elements.get(i).getBlocktype().equals("image")) {
                            if (!elements.get(i).getText().startsWith("http")) {
                                UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isImageExists(elements.get(i).getText());
                                if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                    elements.get(i).setText(uploadImageTransaction.getMediumImage());
                                    elements.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                                    elements.get(i).setImageId(uploadImageTransaction.getImageId());
                                    elements.get(i).setGoogleImage(false);
                                }else{
                                    isConditionGoodForTransaction = false;
                                }
                            } else {
                                // An "http" image is looked up only when it is flagged as a Google
                                // image; any other remote URL passes unchanged and leaves the flag
                                // true.
                                if (elements.get(i).isGoogleImage()){
                                    UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isGoogleImageExists(elements.get(i).getText());
                                    if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                        elements.get(i).setText(uploadImageTransaction.getMediumImage());
                                        elements.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                                        elements.get(i).setImageId(uploadImageTransaction.getImageId());
                                        elements.get(i).setGoogleImage(false);
                                    }else{
                                        isConditionGoodForTransaction = false;
                                    }
                                }
                            }
                        }
                    }
                    templateDetail1.getElementDetail().setElement(elements);
                    String templateDetail = gson.toJson(templateDetail1);
                    objects.first.setTemplateDetail(templateDetail);
                    objects.first.setLastModifiedDate(CommonUtils.getCurrentDate());
                    localProductPageImpl.updatePageDetail(objects.first);

                    // The book is stamped modified and marked as changed even when some images are
                    // not uploaded yet.
                    db.productListDao().updateLastModifiedData(objects.first.getYearBookId(), CommonUtils.getCurrentDate());
                    db.productListDao().updateLastModifiedDataCollaboration(objects.first.getYearBookId(), CommonUtils.getCurrentDate());
                    db.productListDao().updateIsAnyDataChangeFlag(userProductId, true);
                    if (isConditionGoodForTransaction) {
                        // A user template id of 0 means the page uses its master template:
                        // userTemplateId 0 and masterTemplateId 12 give type "M" and id 12, while
                        // userTemplateId 5 gives "U" and 5.
                        String templateType = objects.first.getUserTemplateId() == 0 ? "M" : "U";
                        long templateId = objects.first.getUserTemplateId() == 0 ? objects.first.getMasterTemplateId() : objects.first.getUserTemplateId();
                        // Page detail is a one-key JSON object built by concatenation, e.g. pageId
                        // 7 gives {"7":true}; the page id is inserted without escaping.
                        String pageDetail = "{\"" + templateDetail1.getPageId() + "\":true}";
                        BookEditingTransaction bookEditingTransaction = new BookEditingTransaction(templateDetail,
                                templateType, templateId, objects.first.getYearBookId(), CommonUtils.getChildId(), pageDetail,
                                objects.first.getPageIndex(), objects.first.getMasterTemplateId(), objects.first.getYearbookPageId());
                        runTransactionJob(localBooKEditingTransactionImpl.saveTransactionDetail(bookEditingTransaction));
                    }

                    // Emits the template JSON just written to the page.
                    return Observable.just(objects.first.getTemplateDetail());
                });
    }

    /**
     * Same flow as saveTemplateInfoToTransactionTable, but the caller supplies the template id and
     * type, and that id also fills the master-template slot.
     */
    private Observable<String> saveChangeTemplateInfoToTransactionTable(long pageIndex, long userProductId, long templateId, String templateType) {
        this.userProductId = userProductId;
        localProductPageImpl.setProductId(userProductId);
        localPageElementImpl.setProductId(userProductId);

        return Observable.zip(localProductPageImpl.getParticularPageDetail(pageIndex).toObservable(),
                localPageElementImpl.getPageElements(pageIndex).toObservable(), Pair::create).subscribeOn(Schedulers.io())
                .flatMap(objects -> {
                    TemplateDetail templateDetail1 = gson.fromJson(objects.first.getTemplateDetail(), TemplateDetail.class);
                    List<Element> elements = objects.second;
                    boolean isConditionGoodForTransaction = true;
                    for (int i = 0; i < elements.size(); i++) {
                        if (elements.get(i).getBlocktype().equals("image")) {
                            if (!elements.get(i).getText().startsWith("http")) {
                                UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isImageExists(elements.get(i).getText());
                                if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                    elements.get(i).setText(uploadImageTransaction.getMediumImage());
                                    elements.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                                    elements.get(i).setImageId(uploadImageTransaction.getImageId());
                                    elements.get(i).setGoogleImage(false);
                                }else{
                                    isConditionGoodForTransaction = false;
                                }
                            } else {
                                if (elements.get(i).isGoogleImage()){
                                    UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isGoogleImageExists(elements.get(i).getText());
                                    if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                        elements.get(i).setText(uploadImageTransaction.getMediumImage());
                                        elements.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                                        elements.get(i).setImageId(uploadImageTransaction.getImageId());
                                        elements.get(i).setGoogleImage(false);
                                    }else{
                                        isConditionGoodForTransaction = false;
                                    }
                                }
                            }
                        }
                    }
                    templateDetail1.getElementDetail().setElement(elements);
                    String templateDetail = gson.toJson(templateDetail1);
                    objects.first.setTemplateDetail(templateDetail);
                    objects.first.setLastModifiedDate(CommonUtils.getCurrentDate());
                    localProductPageImpl.updatePageDetail(objects.first);

                    db.productListDao().updateLastModifiedData(objects.first.getYearBookId(), CommonUtils.getCurrentDate());
                    db.productListDao().updateLastModifiedDataCollaboration(objects.first.getYearBookId(), CommonUtils.getCurrentDate());
                    db.productListDao().updateIsAnyDataChangeFlag(userProductId, true);
                    if (isConditionGoodForTransaction) {
                        String pageDetail = "{\"" + templateDetail1.getPageId() + "\":true}";
                        BookEditingTransaction bookEditingTransaction = new BookEditingTransaction(templateDetail,
                                templateType, templateId, objects.first.getYearBookId(), CommonUtils.getChildId(), pageDetail,
                                objects.first.getPageIndex(), templateId, objects.first.getYearbookPageId());
                        runTransactionJob(localBooKEditingTransactionImpl.saveTransactionDetail(bookEditingTransaction));
                    }

                    return Observable.just(objects.first.getTemplateDetail());
                });
    }

    /**
     * Blocking variant of the same save. Elements are read and resolved before the page's template
     * JSON is parsed.
     */
    private void saveTemplateInfoToTransactionTableWithoutRxImage(long pageIndex, long userProductId) {
        this.userProductId = userProductId;
        localProductPageImpl.setProductId(userProductId);
        localPageElementImpl.setProductId(userProductId);
        UserPages userPages = localProductPageImpl.getParticularPageDetailWithoutRx(pageIndex);

        List<Element> elements = localPageElementImpl.getPageElementList(pageIndex);
        boolean isConditionGoodForTransaction = true;
        for (int i = 0; i < elements.size(); i++) {
            if (elements.get(i).getBlocktype().equals("image")) {
                if (!elements.get(i).getText().startsWith("http")) {
                    UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isImageExists(elements.get(i).getText());
                    if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                        elements.get(i).setText(uploadImageTransaction.getMediumImage());
                        elements.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                        elements.get(i).setImageId(uploadImageTransaction.getImageId());
                        elements.get(i).setGoogleImage(false);
                    }else{
                        isConditionGoodForTransaction = false;
                    }
                } else {
                    if (elements.get(i).isGoogleImage()){
                        UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isGoogleImageExists(elements.get(i).getImageId());
                        if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                            elements.get(i).setText(uploadImageTransaction.getMediumImage());
                            elements.get(i).setThumbImage(uploadImageTransaction.getThumbImage());
                            elements.get(i).setImageId(uploadImageTransaction.getImageId());
                            elements.get(i).setGoogleImage(false);
                        }else{
                            isConditionGoodForTransaction = false;
                        }
                    }
                }
            }
        }
        TemplateDetail templateDetail1 = gson.fromJson(userPages.getTemplateDetail(), TemplateDetail.class);

        templateDetail1.getElementDetail().setElement(elements);
        String templateDetail = gson.toJson(templateDetail1);
        userPages.setTemplateDetail(templateDetail);
        userPages.setLastModifiedDate(CommonUtils.getCurrentDate());
        localProductPageImpl.updatePageDetail(userPages);

        db.productListDao().updateLastModifiedData(userPages.getYearBookId(), CommonUtils.getCurrentDate());
        db.productListDao().updateLastModifiedDataCollaboration(userPages.getYearBookId(), CommonUtils.getCurrentDate());
        db.productListDao().updateIsAnyDataChangeFlag(userProductId, true);
        if (isConditionGoodForTransaction) {
            String templateType = userPages.getUserTemplateId() == 0 ? "M" : "U";
            long templateId = userPages.getUserTemplateId() == 0 ? userPages.getMasterTemplateId() : userPages.getUserTemplateId();
            String pageDetail = "{\"" + templateDetail1.getPageId() + "\":true}";
            BookEditingTransaction bookEditingTransaction = new BookEditingTransaction(templateDetail,
                    templateType, templateId, userPages.getYearBookId(), CommonUtils.getChildId(), pageDetail,
                    userPages.getPageIndex(), userPages.getMasterTemplateId(), userPages.getYearbookPageId());
            runTransactionJob(localBooKEditingTransactionImpl.saveTransactionDetail(bookEditingTransaction));
        }
    }

    /**
     * Starts the sync work for book transactions; the yearbook id is not passed on.
     */
    private void runTransactionJob(long yearbookId) {
        PicsyApplication.startSyncBookTransactionWork();
    }

    /**
     * Returns the asset decoded as UTF-8, or null if opening or reading throws IOException.
     */
    private String loadJSONFromAsset(String fileName) {
        String json = null;
        try {

            InputStream is = PicsyApplication.getAppContext().getAssets().open(fileName);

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
     * Uploads queued editing transactions asynchronously on the io scheduler, one per invocation.
     * It returns at once when nothing is pending.
     */
    public void saveTemplateDataRemote() {
        BookEditingTransaction transactionDetail = localBooKEditingTransactionImpl.getSingleTransactionDetail();

        if (transactionDetail == null) {
            Log.e("saveTemplateDataRemote", "All Done");
            return;
        }

        Observable.just(transactionDetail)
                .subscribeOn(Schedulers.io())
                .flatMap(transaction -> {
                    Map<String, String> jsonBody = new HashMap<>();
                    jsonBody.put("user_id", CommonUtils.getChildId());
                    jsonBody.put("type", transaction.getType());
                    jsonBody.put("templateData", transaction.getTemplateData());
                    jsonBody.put("modified_pages", transaction.getModifiedPages());
                    jsonBody.put("yearbook_id", transaction.getUserProductId() + "");
                    jsonBody.put("page_index", transaction.getPageIndex() + "");
                    jsonBody.put("template_id", transaction.getTemplateId() + "");
                    jsonBody.put("action", "save");
                    // This counts image elements across the whole product, not just this page.
                    jsonBody.put("total_photos", db.elementDao().getAllImageElementCount(transaction.getUserProductId()) + "");
                    // tf is built once, outside the deferred call, so auth retries resend the same
                    // value. Each new invocation gets a new timestamp, for example
                    // childId_3_1700000000000.
                    jsonBody.put("tf", CommonUtils.getChildId() + "_" + transaction.getPageIndex() + "_" + System.currentTimeMillis());

                    // This changes only the in-memory object. The next line persists IN_PROGRESS
                    // before the request starts.
                    transactionDetail.setStatus(BookEditingTransaction.IN_PROGRESS);

                    localBooKEditingTransactionImpl.updateCallStatus(transaction.getUid(), transaction.getUserProductId(), transaction.getPageIndex(), BookEditingTransaction.IN_PROGRESS);

                    // Defer rebuilds the call on every resubscription, so CommonUtils.getHeader()
                    // is read again after a token refresh. Without it a retry would resend the old
                    // header. The retryWhen below resubscribes once getAccessToken() emits, but
                    // only for auth-failure or not-acceptable errors. Any other error, or a failed
                    // token fetch, ends the chain with that error.
                    return Observable.defer(() -> apiInterfaceEditing
                            .saveProductPageData(CommonUtils.getHeader(), jsonBody)
                            .subscribeOn(Schedulers.io())
                            .retryWhen(observable -> observable.flatMap((Function<Throwable, Observable<?>>) e -> {
                                if (new NetworkError(e).isAuthFailure()) {
                                    return getAccessToken();
                                } else if (new NetworkError(e).isAuthNotAcceptable()) {
                                    return getAccessToken();
                                } else {
                                    return Observable.error(e);
                                }
                            })));
                })
                .filter(response -> response != null)
                .flatMap(responseBodyResponse -> {
                    SaveTemplateDetail saveTemplateDetail = responseBodyResponse.body();
                    if (saveTemplateDetail.getResponse().getStatus()) {
                        localBooKEditingTransactionImpl.updateCallStatus(transactionDetail.getUid(), transactionDetail.getUserProductId(), transactionDetail.getPageIndex(), BookEditingTransaction.SUCCESS);

                        // SUCCESS is written before this parse. If the id is not numeric, or the
                        // preview list below is empty, the error handler overwrites the status
                        // with CLIENT_ERROR.
                        long templateId = Long.parseLong(saveTemplateDetail.getResponse().getData().getUserTemplateId());
                        String largeImageUrl = saveTemplateDetail.getResponse().getData().getPreviewImages().get(0).getLargeImageUrl();
                        String thumbImageUrl = saveTemplateDetail.getResponse().getData().getPreviewImages().get(0).getThumbImageUrl();

                        localProductPageImpl.updateTemplateIdAndImageUrl(transactionDetail.getPageIndex(), templateId, largeImageUrl, thumbImageUrl);
                        // get() blocks the io thread until the image is fetched.
                        // DiskCacheStrategy.DATA keeps the downloaded source bytes, so later loads
                        // of this URL can come from disk.
                        GlideApp.with(PicsyApplication.getAppContext())
                                .load(largeImageUrl)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    } else {
                        localBooKEditingTransactionImpl.updateCallStatus(transactionDetail.getUid(), transactionDetail.getUserProductId(), transactionDetail.getPageIndex(), BookEditingTransaction.SERVER_ERROR);
                    }
                    return Observable.just(saveTemplateDetail);
                })
                .subscribe(responseBodyResponse -> {
                    Log.e("saveTemplateDataRemote", "Api call done");
                }, throwable -> {
                    // On a GlideException neither the status nor the queue moves on. By then
                    // SUCCESS has already been written, because the preview download runs after
                    // that update.
                    if (!(throwable instanceof GlideException)) {
                        localBooKEditingTransactionImpl.updateCallStatus(transactionDetail.getUid(), transactionDetail.getUserProductId(), transactionDetail.getPageIndex(), BookEditingTransaction.CLIENT_ERROR);
                        // This method drains pending transactions one at a time. Completion and
                        // non-Glide errors both call it again, and it stops only when
                        // getSingleTransactionDetail() returns null. The CLIENT_ERROR status is
                        // written before the recursive call.
                        saveTemplateDataRemote();
                    }
                    Log.e("CheckError", "CheckError");
                    throwable.printStackTrace();
                }, () -> {
                    saveTemplateDataRemote();
                }, d -> {
                    Log.e("", "");
                });
    }

    @Override
    public void saveTemplateDetailRemote(long dataBaseId) {
        BookEditingTransaction transactionDetail = localBooKEditingTransactionImpl.getTransactionDetailFromId(dataBaseId);
        if (transactionDetail == null) {
            return;
        }

        Observable.just(transactionDetail)
                .flatMap(transaction -> {
                            Log.e("Savecall", " -------------------------------- PageIndex ---- " + transactionDetail.getPageIndex());

                            Map<String, String> jsonBody = new HashMap<>();
                            jsonBody.put("user_id", CommonUtils.getChildId());
                            jsonBody.put("type", transaction.getType());
                            jsonBody.put("templateData", transaction.getTemplateData());
                            jsonBody.put("yearbook_id", transaction.getUserProductId() + "");
                            jsonBody.put("page_index", transaction.getPageIndex() + "");
                            jsonBody.put("template_id", transaction.getTemplateId() + "");
                            long currenElementCount = localPageElementImpl.getAllFilledElementCount(transaction.getUserProductId());
                            long actualElementCount = localPageElementImpl.getTotalNoOfElement(transaction.getUserProductId());
                            // True only when every element of the whole product is filled, not
                            // just this page's elements.
                            boolean isPageCompleted = currenElementCount == actualElementCount;
                            jsonBody.put("is_completed", isPageCompleted + "");
                            jsonBody.put("action", "save");
                            long allImageElementCount = db.elementDao().getAllImageElementCount(transaction.getUserProductId());
                            jsonBody.put("total_photos", allImageElementCount + "");

                            // The lookup uses this instance's productType and userProductId
                            // fields, not the ids stored in the transaction.
                            UserData userData = db.productListDao().getParticularUserItem(productType,userProductId);
                            if (userData != null) {
                                int remainingImage = localPageElementImpl.getPendingElementList(transactionDetail.getUserProductId(), transactionDetail.getPageIndex());
                                int totalImage = localPageElementImpl.getNoOfElement(transactionDetail.getUserProductId(), transactionDetail.getPageIndex());
                                Bundle bundle = new Bundle();
                                bundle.putInt("RemainingImg", remainingImage);
                                bundle.putInt("TotalImg", totalImage);
                                bundle.putInt("TotalImg", totalImage);
                                bundle.putLong("PageIndex", transactionDetail.getPageIndex());
                                CommonUtils.logYearbookFirebaseEvent(userData.getYearbookId(), userData.getUserYearbookId(),
                                        userData.getBookType(), "pageEdit", 6, bundle);
                                if (remainingImage == totalImage) {
                                    CommonUtils.logYearbookFirebaseEvent(userData.getYearbookId(), userData.getUserYearbookId(),
                                            userData.getBookType(), "pageCompleted", 7, bundle);
                                }
                            }

                            long masterTemplateId = 0;
                            long yearbookPageId = 0;
                            // The transaction's own ids win when they are positive. Otherwise the
                            // stored page row is consulted. A result of 0 means none was found,
                            // and the matching field is left out of the request.
                            if (transactionDetail.getMasterTemplateId() > 0) {
                                masterTemplateId = transactionDetail.getMasterTemplateId();
                            } else {
                                UserPages userPages = db.userProductPageDao().getParticularPageDetail(transactionDetail.getUserProductId(), transactionDetail.getPageIndex());
                                if (userPages != null)
                                    masterTemplateId = userPages.getMasterTemplateId();
                            }

                            if (transactionDetail.getYearbookPageId() > 0) {
                                yearbookPageId = transactionDetail.getYearbookPageId();
                            } else {
                                UserPages userPages = db.userProductPageDao().getParticularPageDetail(transactionDetail.getUserProductId(), transactionDetail.getPageIndex());
                                if (userPages != null)
                                    yearbookPageId = userPages.getYearbookPageId();
                            }
                            if (masterTemplateId > 0) {
                                jsonBody.put("master_template_id", masterTemplateId + "");
                            }
                            if (yearbookPageId > 0) {
                                jsonBody.put("yearbook_page_id", yearbookPageId + "");
                            }

                            String productType = "7";
                            if (userData != null) {
                                ProductData productData = db.productDataDao().getProductDetailFromId(userData.getProductId());
                                if (productData != null) {
                                    productType = productData.getProductType();
                                }
                            }
                            jsonBody.put("ptype", productType);
                            transactionDetail.setStatus(BookEditingTransaction.IN_PROGRESS);

                            localBooKEditingTransactionImpl.updateCallStatus(transaction.getUid(), transaction.getUserProductId(), transaction.getPageIndex(), BookEditingTransaction.IN_PROGRESS);

                            Observable<Response<SaveTemplateDetail>> optionalObservable = Observable.defer(() -> apiInterfaceEditing
                                    .saveProductPageData(CommonUtils.getHeader(), jsonBody));

                            // The first page is uploaded together with a generated preview image
                            if (transactionDetail.getPageIndex() == 1) {
                                TemplateDetail pageTemplateDetail = gson.fromJson(transactionDetail.getTemplateData(), TemplateDetail.class);
                                // Lambdas can capture only effectively final locals.
                                // masterTemplateId and productType are reassigned above, so they
                                // are copied into finals first.
                                final long _masterTemplateId = masterTemplateId;
                                final long _allImageElementCount = allImageElementCount;
                                final String _productType = productType;

                                // The preview image is loaded at 500x500, and the call blocks this
                                // thread until Glide delivers it. The element size is scaled
                                // before it is passed in, e.g. width 400 with scaleX 1.5 gives
                                // 600. Unlike the map request, this multipart request always sends
                                // master_template_id, as "0" when none was found, and carries no
                                // yearbook_page_id.
                                optionalObservable = Observable.just(pageTemplateDetail).flatMap(detail -> generatePreviewAndSave(
                                        GlideApp.with(PicsyApplication.getAppContext())
                                                .asBitmap()
                                                .load(pageTemplateDetail.getElementDetail().getImageDetail().getPreview_url())
                                                .override(500, 500)
                                                .into(500, 500)
                                                .get(), detail.getElementDetail().getElement(),
                                        (float) (detail.getElementDetail().getImageDetail().getWidth() * detail.getElementDetail().getImageDetail().getScaleX()),
                                        (float) (detail.getElementDetail().getImageDetail().getHeight() * detail.getElementDetail().getImageDetail().getScaleY())))
                                        .flatMap(path -> {
                                            // The path is kept in the field so the success handler
                                            // can delete the temporary preview after the upload.
                                            // It is never cleared, so later successful saves test
                                            // the same path again. The exists() check turns those
                                            // repeats into no-ops.
                                            filePath = path;
                                            return Observable.defer(() -> apiInterfaceEditing
                                                    .saveProductPageData(
                                                            CommonUtils.getHeader(),
                                                            createMultipartBody(path),
                                                            createRequestBody(transactionDetail.getUserId()),
                                                            createRequestBody(transactionDetail.getType()),
                                                            createRequestBody(transactionDetail.getTemplateData()),
                                                            createRequestBody(transactionDetail.getUserProductId() + ""),
                                                            createRequestBody(transactionDetail.getPageIndex() + ""),
                                                            createRequestBody(transactionDetail.getTemplateId() + ""),
                                                            createRequestBody(isPageCompleted + ""),
                                                            createRequestBody("save"),
                                                            createRequestBody(_productType),
                                                            createRequestBody(_masterTemplateId + ""),
                                                            createRequestBody(_allImageElementCount + "")));
                                        });
                            }

                            // Same token-refresh retry as in saveTemplateDataRemote.
                            // optionalObservable is deferred in both branches, so each retry
                            // rebuilds the request with a fresh header. For page 1 it also
                            // regenerates the preview file.
                            return optionalObservable.retryWhen((Function<Observable<Throwable>, ObservableSource<?>>) observable -> observable.flatMap((Function<Throwable, Observable<?>>) e -> {
                                if (new NetworkError(e).isAuthFailure()) {
                                    return getAccessToken();
                                } else if (new NetworkError(e).isAuthNotAcceptable()) {
                                    return getAccessToken();
                                } else {
                                    return Observable.error(e);
                                }
                            }));
                        }
                )
                .filter(response -> response != null)
                .flatMap((Function<Response<SaveTemplateDetail>, Observable<SaveTemplateDetail>>) saveTemplateDetailResponse -> {
                    SaveTemplateDetail saveTemplateDetail = saveTemplateDetailResponse.body();
                    // A non-success HTTP status leaves no body: the save is marked a server error,
                    // as a failed answer is below, and nothing is emitted.
                    if (saveTemplateDetail == null) {
                        localBooKEditingTransactionImpl.updateCallStatus(transactionDetail.getUid(), transactionDetail.getUserProductId(), transactionDetail.getPageIndex(), BookEditingTransaction.SERVER_ERROR);
                        return Observable.empty();
                    }
                    if (saveTemplateDetail.getResponse().getStatus()) {
                        try {
                            // The preview file is deleted only after a successful save, so it is
                            // kept for a later attempt when the save fails. Delete errors are
                            // swallowed so they cannot turn a successful save into an error.
                            if (!TextUtils.isEmpty(filePath)) {
                                File file = new File(filePath);
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        localBooKEditingTransactionImpl.updateCallStatus(transactionDetail.getUid(), transactionDetail.getUserProductId(), transactionDetail.getPageIndex(), BookEditingTransaction.SUCCESS);
                        long templateId = Long.parseLong(saveTemplateDetail.getResponse().getData().getUserTemplateId());

                        String date = saveTemplateDetailResponse.headers().get("Date");
                        if (TextUtils.isEmpty(date)) {
                            CommonUtils.getCurrentDate();
                        } else {
                            CommonUtils.convertDateTimeToSpecificTime(CommonUtils.convertGMTToCurrentDateTime(date));
                        }

                        // The product id is set on the page store first, because updateTemplateId
                        // receives only the page index.
                        localProductPageImpl.setProductId(transactionDetail.getUserProductId());
                        localProductPageImpl.updateTemplateId(transactionDetail.getPageIndex(), templateId);

                        // The transaction row is rewritten only when the server issued a different
                        // id. For example, a row holding 5 with a server reply of 12 becomes 12,
                        // while an equal id skips the write.
                        if (transactionDetail.getTemplateId() != templateId) {
                            localBooKEditingTransactionImpl.updateTemplateId(transactionDetail.getUid(), templateId, transactionDetail.getPageIndex(), transactionDetail.getUserProductId(), transactionDetail.getMasterTemplateId());
                        }
                    } else {
                        // Analytics and the debug record are produced only when the server sent a
                        // message. The status becomes SERVER_ERROR either way.
                        if (saveTemplateDetail.getResponse().getMessage() != null) {
                            long currenElementCount = localPageElementImpl.getAllFilledElementCount(userProductId);
                            long actualElementCount = localPageElementImpl.getTotalNoOfElement(userProductId);

                            long pageElementCount = localPageElementImpl.getAllFilledPageImageElementCount(userProductId, transactionDetail.getPageIndex());
                            long pageactualElementCount = localPageElementImpl.getTotalNoOfPageImageElement(userProductId, transactionDetail.getPageIndex());
                            long pageTextElementCount = db.elementDao().getTotalNoOfPageTextElement(userProductId, transactionDetail.getPageIndex());

                            UserData userData = db.productListDao().getParticularUserItem(userProductId);
                            if (userData != null) {
                                String categoryLabel = "";
                                if (!TextUtils.isEmpty(userData.getCategory())) {
                                    // The category is treated as comma-separated numeric ids. A
                                    // non-numeric entry, or one with spaces such as "1, 2", throws
                                    // here. The chain then fails before SERVER_ERROR is recorded
                                    // below.
                                    List<String> categories = Arrays.asList(userData.getCategory().split(","));
                                    List<Long> categoriesId = new ArrayList<>();
                                    for (int i = 0; i < categories.size(); i++) {
                                        categoriesId.add(Long.parseLong(categories.get(i)));
                                    }
                                    List<String> categoryLable = db.categoryListDao().getCategoryListById(categoriesId);
                                    if (categoryLable.size() > 0) {
                                        StringBuilder label = new StringBuilder();
                                        for (String la : categoryLable
                                        ) {
                                            label.append(la);
                                            label.append(",");
                                        }
                                        // This drops the trailing comma. It is reachable only when
                                        // the list has at least one label, so there is always a
                                        // comma to remove: ["Sports","Art"] gives "Sports,Art".
                                        label.deleteCharAt(label.length() - 1);
                                        categoryLabel = label.toString();
                                    }
                                }

                                trackEvents.eventErrorInSave(userData.getYearbookId(), CommonUtils.getBookName(userData.getBookType()), "",
                                        userData.getPartner_book() == 1, userData.getYearbookName(),
                                        userData.getCategory(), userData.getPartnerId(), userData.getPartnerName(), TextUtils.isEmpty(userData.getExpiry_date()) ? 0 :
                                                CommonUtils.getTimeInMilliSecondFromDateUTC(userData.getExpiry_date()),
                                        0.0, userProductId, CommonUtils.getTimeInMilliSecondFromDateUTC(userData.getCreatedDate()),
                                        userData.getNoPages(), currenElementCount, db.elementDao().getAllPendingPageDetail(userProductId).size(), false, actualElementCount,
                                        0.0, CommonUtils.getChildId(), userData.getMasterYearbookName(), pageactualElementCount
                                        , pageElementCount, transactionDetail.getPageIndex(), pageTextElementCount, transactionDetail.getTemplateData(),
                                        TextUtils.isEmpty(saveTemplateDetail.getResponse().getMessage()) ? "" : saveTemplateDetail.getResponse().getMessage(), categoryLabel);

                                // The debug record is built inside try, so a failure here cannot
                                // stop the SERVER_ERROR update that follows. One such failure is
                                // templateData that is not valid JSON.
                                try {
                                    DebugDatum debugDatum = new DebugDatum();
                                    debugDatum.setUser_id(CommonUtils.getCurrentUserId());

                                    JSONObject jsonBody = new JSONObject();
                                    jsonBody.put("user_id", CommonUtils.getChildId());
                                    jsonBody.put("type", transactionDetail.getType());
                                    // templateData is embedded as a nested JSON object rather than
                                    // a string, so it must parse as JSON.
                                    jsonBody.put("templateData", new JSONObject(transactionDetail.getTemplateData()));
                                    jsonBody.put("yearbook_id", transactionDetail.getUserProductId() + "");
                                    jsonBody.put("page_index", transactionDetail.getPageIndex() + "");
                                    jsonBody.put("template_id", transactionDetail.getTemplateId() + "");
                                    long currenElementCount2 = localPageElementImpl.getAllFilledElementCount(transactionDetail.getUserProductId());
                                    long actualElementCount2 = localPageElementImpl.getTotalNoOfElement(transactionDetail.getUserProductId());
                                    boolean isPageCompleted = currenElementCount2 == actualElementCount2;
                                    jsonBody.put("is_completed", isPageCompleted + "");
                                    jsonBody.put("action", "save");

                                    long masterTemplateId = 0;
                                    if (transactionDetail.getMasterTemplateId() > 0) {
                                        masterTemplateId = transactionDetail.getMasterTemplateId();
                                    } else {
                                        UserPages userPages = db.userProductPageDao().getParticularPageDetail(transactionDetail.getUserProductId(), transactionDetail.getPageIndex());
                                        if (userPages != null)
                                            masterTemplateId = userPages.getMasterTemplateId();
                                    }
                                    if (masterTemplateId > 0) {
                                        jsonBody.put("master_template_id", masterTemplateId + "");
                                    }

                                    JsonObject object = new JsonParser().parse(jsonBody.toString()).getAsJsonObject();
                                    debugDatum.setJson_data(gson.toJson(object));

                                    debugDatum.setException_message(TextUtils.isEmpty(saveTemplateDetail.getResponse().getMessage()) ? "" : saveTemplateDetail.getResponse().getMessage());
                                    debugDatum.setException_time(CommonUtils.getCurrentDate());
                                    debugDatum.setPlatform("android");
                                    debugDatum.setApp_version(CommonUtils.getCurrentAppVersion());
                                    debugDatum.setStatus_code(saveTemplateDetailResponse.code());
                                    debugDatum.setApi_tag(saveTemplateDetailResponse.raw().request().url().toString());
                                    db.debugDatumDao().insert(debugDatum);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        localBooKEditingTransactionImpl.updateCallStatus(transactionDetail.getUid(), transactionDetail.getUserProductId(), transactionDetail.getPageIndex(), BookEditingTransaction.SERVER_ERROR);
                    }
                    return Observable.just(saveTemplateDetail);
                })
                .subscribeOn(Schedulers.io())
                .blockingSubscribe(responseBodyResponse -> {
                }, throwable -> {
                    // Reporting is wrapped in try so that a Crashlytics failure cannot escape the
                    // error callback. A null throwable message is replaced with " no message ".
                    try {
                        FirebaseCrashlytics.getInstance().recordException(new Exception("GDmEditingImpl saveTemplateDetailRemote --- " + (throwable.getMessage() != null ? throwable.getMessage() : " no message ")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    throwable.printStackTrace();
                });
    }

    /**
     * Each text field goes out as its own form part in the multipart page-1 upload.
     */
    private RequestBody createRequestBody(String data) {
        return RequestBody.create(
                MediaType.parse("multipart/form-data"), data);
    }

    private MultipartBody.Part createMultipartBody(String filePath) {
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(
                MediaType.parse("image/*"), file);

        // The file is attached under the form field name "preview_thumb", with its own file name.
        return MultipartBody.Part.createFormData("preview_thumb", file.getName(), fileBody);
    }

    @Override
    public Observable getUserPagesDetail() {
        // A book with no pages on the phone, or whose first page has its template detail, is read
        // through subscribePagesDetail1(), which first stores the book's pages from the server when
        // the phone lacks them. Otherwise the list is emitted as it was read.
        List<UserPages> userPagesList = db.userProductPageDao().getAllBookPage(userProductId);
        if (userPagesList != null && (userPagesList.isEmpty() || !TextUtils.isEmpty(userPagesList.get(0).getTemplateDetail()))) {
            return subscribePagesDetail1();
        }
        return Observable.just(userPagesList);
    }

    @Override
    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    @Override
    public void removeFileFromElement(String filePath) {
        db.elementDao().setImageToDefault(filePath);
    }

    //region Database Access Method

    /* Converts the master pages into user pages through a JSON round trip */

    @Override
    public Observable<List<UserPages>> convertMasterToUser(List<MasterPages> pagesList) {
        // The list is serialized as MasterPages and read back as UserPages. Only exposed fields
        // whose JSON names match in both classes carry over; all other UserPages fields keep their
        // defaults.
        return Observable.just(pagesList).subscribeOn(Schedulers.io())
                .flatMap(masterPagesList -> {
                    String json = gson.toJson(masterPagesList);
                    Type listType = new TypeToken<List<UserPages>>() {
                    }.getType();
                    List<UserPages> userPages = gson.fromJson(json, listType);
                    return Observable.just(userPages);

                });
    }

    @Override
    public Observable<Triplet<String, Integer, String>> getCoverAndBookType() {
        if (isMaster) {
            // The master book is looked up in the product list first. If it is not there, it is
            // taken from the collaboration data for voucherCode. Both queries run when this method
            // is called, not when the result is subscribed.
            if (db.productListDao().getParticularMasterItem(userProductId, productType) != null)
                return Observable.just(db.productListDao().getParticularMasterItem(userProductId, productType))
                        .flatMap(yearBookDetailResponse -> {
                            yearBookDetailResponse.setConfig(gson.fromJson(yearBookDetailResponse.getConfigString(), Config.class));
                            return Observable.just(Triplet.with(yearBookDetailResponse.getCoverPage(), yearBookDetailResponse.getBookType(), yearBookDetailResponse.getImgHttpThumb()));
                        });
            else
                return Observable.just(db.collaborationDatumDao().getParticularMasterItem(userProductId, voucherCode))
                        .flatMap(yearBookDetailResponse -> {
                            yearBookDetailResponse.setConfig(gson.fromJson(yearBookDetailResponse.getConfigString(), Config.class));
                            return Observable.just(Triplet.with(yearBookDetailResponse.getCoverPage(), yearBookDetailResponse.getBookType(), yearBookDetailResponse.getImgHttpThumb()));
                        });

        } else {
            Log.e("datatatata", userProductId + " ==== " + (db.productListDao().getParticularUserItem(productType, userProductId) == null));
            Log.e("datatatata", "-1 ==== " + (db.productListDao().getParticularUserItem(productType, -1L) == null));
            // Only the first row emitted by the observable query is used, so later changes to the
            // row do not emit a new triplet.
            return db.productListDao().getParticularUserItemObservable(productType, userProductId).take(1).toObservable()
                    .flatMap(yearBookDetailResponse -> {
                        yearBookDetailResponse.setConfig(gson.fromJson(yearBookDetailResponse.getConfigString(), Config.class));
                        return Observable.just(Triplet.with(yearBookDetailResponse.getCoverPage(), yearBookDetailResponse.getBookType(), yearBookDetailResponse.getImgHttpThumb()));
                    });
        }
    }

    @Override
    public void logBookViewEvent() {
        UserData userData = db.productListDao().getParticularUserItem(productType, userProductId);
        if (userData != null) {
            FaceBookLogEvent.logViewContentEvent(userData.getUserYearbookId(), userData.getYearbookId(), userData.getBookType());
            Bundle params = new Bundle();
            CommonUtils.logYearbookFirebaseEvent(userData.getYearbookId(), userData.getUserYearbookId(), productType, "YEARBOOK", 12, params);
        }
    }


    @Override
    public void removeImageFromImageTable(String imageUrl) {
        db.uploadImageTransactionDao().deleteImageData(imageUrl);
    }

    //endregion "Database Access Method"

    //region "Network Call"

    @Override
    public void unregisterReceiver() {
        // Tells subscribers waiting on this subject to stop, then completes it. Any later onNext
        // on the completed subject is ignored, so this works only once.
        unregisterObserverSubject.onNext(true);
        unregisterObserverSubject.onComplete();
    }

    @Override
    public Observable<BookPageDetail> getTemplateDetailRemote(String yearBookTypeId, String yearBookTemplateId) {
        // defer rebuilds the request on every subscription, so each retry reads the header and
        // child id afresh after getAccessToken has refreshed them. An auth failure or
        // not-acceptable response refreshes the token and resubscribes. Any other error ends the
        // stream.
        return Observable.defer(() -> apiInterfaceEditing.getPageDetail(CommonUtils.getHeader(), CommonUtils.getChildId(), yearBookTypeId, yearBookTemplateId))
                .subscribeOn(Schedulers.io())
                .retryWhen(throwableObservable ->
                        throwableObservable.flatMap(throwable -> {
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            }
                            return Observable.error(throwable);
                        }));
    }

    @Override
    public Observable<UpdateBookDetail> updateSizeDetail(int size_id, String additionalOption) {

        // All values are sent as strings. additional_options is sent only when it is non-empty.
        HashMap<String, String> sizeHashMap = new HashMap<>();
        sizeHashMap.put("user_yearbook_id", userProductId + "");
        sizeHashMap.put("size_id", size_id + "");
        sizeHashMap.put("user_id", CommonUtils.getUserIdDependOnLogin() + "");
        if (!TextUtils.isEmpty(additionalOption))
            sizeHashMap.put("additional_options", additionalOption);

        return Observable.defer(() -> apiInterfaceEditing.updateUserBookSize(CommonUtils.getHeader(), sizeHashMap))
                .subscribeOn(Schedulers.io())
                .retryWhen(throwableObservable ->
                        throwableObservable.flatMap(throwable -> {
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            }
                            return Observable.error(throwable);
                        }));

    }

    @Override
    public Observable<String> getBookInfoMessage() {
        // Returns an empty message when userData is null. In the message, {0} is the size label
        // (empty if the size is not found), {1} is the cover type and {2} is the page phrase. For
        // example, noPages 24 gives "22" in the page phrase.
        String infoMessage = "";
        if (userData != null) {
            ProductSize productSize = db.productSizeDao().getProductSizeBySizeId(userData.getDefaultSizeId());
            if (productSize != null)
                infoMessage = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CANVAS_DETAILS)
                        .replace("{0}", productSize.getSizeShortLabel())
                        .replace("{1}", getCoverType(userData))
                        .replace("{2}", MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PAGES_SMALL).replace("{0}", "" + (userData.getNoPages() - 2)));
            else
                infoMessage = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CANVAS_DETAILS)
                        .replace("{0}", "")
                        .replace("{1}", getCoverType(userData))
                        .replace("{2}", MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PAGES_SMALL).replace("{0}", "" + (userData.getNoPages() - 2)));
        }
        return Observable.just(infoMessage);
    }

    //endregion "Network Call"

    @Override
    public ProductSize getDefaltSizeDetail() {
        long productId = fetchProductIdFromName();
        // The default size comes from the database only when a product id was found (-1 means not
        // found) and the book is not a partner book (partner_book null or not 1). Otherwise an
        // empty ProductSize is returned, never null.
        if (productId != -1 && (userData == null || userData.getPartner_book() == null || userData.getPartner_book() != 1))
            return db.productSizeDao().getDefaultProductSize(productId);
        else
            return new ProductSize();
    }

    @Override
    public Observable<Pair<Boolean, Integer>> checkDeletePageAvailable() {
        // Deleting is refused only when the book is at its minimum page count. The second value is
        // then minPage minus 2, e.g. a minimum of 26 gives 24. Any exception here, such as null
        // userData or productData or a non-numeric minPage, falls back to allowing deletion.
        try {
            ProductData productData = db.productDataDao().getProductDetailFromId(userData.getProductId());
            if (userData.getNoPages() == Integer.parseInt(productData.getMinPage())) {
                return Observable.just(Pair.create(false, Integer.parseInt(productData.getMinPage()) - 2));
            } else
                return Observable.just(Pair.create(true, 0));
        } catch (Exception e) {
            return Observable.just(Pair.create(true, 0));
        }
    }

    @Override
    public Observable<TemplateDetail> getAndSaveTemplateDetail(String yearbookTypeId, String templateId, long pageIndex, long yearbookId, String pageName) {
        return localPageElementImpl.getPageElementsWithImageFirst(pageIndex).toObservable()
                .flatMap(elements -> {

                    /*The images of the replaced template are stored again as deleted photos,
                    so that the new template gets them back in the same order*/
                    UserPages userPages = db.userProductPageDao().getParticularPageDetail(userProductId, pageIndex);

                    // The page at pageIndex must exist here, since its yearbookPageId is read
                    // without a null check.
                    if (!elements.isEmpty()) {
                        //replace all image with delete true

                        List<BookPhoto> tempImagelist = db.bookPhotoDao().fetchAllImagesOfYearBookPageId(userProductId, userPages.getYearbookPageId());
                        for (int i = 0; i < tempImagelist.size(); i++)
                            tempImagelist.get(i).setUid(0L);
                        db.bookPhotoDao().deleteBookPhotoYearBookPageId(userProductId, userPages.getYearbookPageId());

                        // Each insert is synchronous inside flatMap, so rows are written in
                        // element order. toList waits for all of them before the kept photos are
                        // re-inserted.
                        return Observable.fromIterable(elements)
                                .flatMap(element -> {
                                    BookPhoto bookPhoto = new BookPhoto(element.getImageId(), element.getText(), element.getThumbImage(), element.getYearBookId(), element.getOriImageHeight(), element.getOriImageWidth(), element.isGoogleImage());
                                    bookPhoto.setYearBookPageId(userPages.getYearbookPageId());
                                    bookPhoto.setDeleted(true);
                                    db.bookPhotoDao().insert(bookPhoto);
                                    return Observable.just(element);
                                }).toList().toObservable()
                                .flatMap(yearBookPageImage -> {
                                    db.bookPhotoDao().insertAll(tempImagelist);
                                    return Observable.just(yearBookPageImage);
                                }).flatMap(yearBookPageImagesLists -> setImageInPageAndUpdateTemplateDetail(yearbookTypeId, templateId, pageIndex, yearbookId, pageName));


                    } else {
                        return setImageInPageAndUpdateTemplateDetail(yearbookTypeId, templateId, pageIndex, yearbookId, pageName);
                    }
                });
    }

    private Observable<TemplateDetail> setImageInPageAndUpdateTemplateDetail(String yearbookTypeId, String templateId, long pageIndex, long yearbookId, String pageName) {
        // The photos of this page come first, then those of all other pages. Template image slots
        // take photos from the front of this list.
        UserPages userPages = db.userProductPageDao().getParticularPageDetail(userProductId, pageIndex);
        List<BookPhoto> yearBookPageImagesLists = db.bookPhotoDao().fetchAllImagesOfYearBookPageId(userProductId, userPages.getYearbookPageId());
        List<BookPhoto> allOtherPagesImages = db.bookPhotoDao().fetchAllImagesOtherThanYearBookPageId(userProductId, userPages.getYearbookPageId());

        yearBookPageImagesLists.addAll(allOtherPagesImages);

        HashSet<String> oriImageForTransaction = new HashSet<>();
        // getTemplateDetails emits one pair per image slot, with the template as first and the
        // slot element as second. Only slots with a default image get a photo, and only while
        // photos remain. Other slots pass the template through unchanged. takeLast(1) then keeps a
        // single template once all slots are done.
        return getTemplateDetails(yearbookTypeId, templateId)
                .flatMap(image -> {
                    if (yearBookPageImagesLists.size() > 0 && !TextUtils.isEmpty(image.second.getDefaultImageUrl())) {
                        // A local file gets an upload transaction row when none exists. It is also
                        // counted when a row exists but has no thumbnail yet. Remote http images
                        // need no row, except Google images, which are matched by image id instead
                        // of path.
                        if (!yearBookPageImagesLists.get(0).getImageUrl().startsWith("http")) {  // Check for local images
                            UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isImageExists(yearBookPageImagesLists.get(0).getImageUrl());
                            if (uploadImageTransaction != null) {
                                if (TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
                                    oriImageForTransaction.add(yearBookPageImagesLists.get(0).getImageUrl());
                                }
                            } else {
                                oriImageForTransaction.add(yearBookPageImagesLists.get(0).getImageUrl());
                                UploadImageTransaction model = new UploadImageTransaction();
                                model.setSdCardPath(yearBookPageImagesLists.get(0).getImageUrl());
                                model.setGuid(CommonUtils.getGUID());
                                model.setImageId(yearBookPageImagesLists.get(0).getImageId());
                                UserData particularUserItem = db.productListDao().getParticularUserItem(userProductId);
                                if (particularUserItem != null)
                                    model.setAlbumId(particularUserItem.getAlbumId());
                                db.uploadImageTransactionDao().insertImageData(model);
                            }
                        } else {
                            if (yearBookPageImagesLists.get(0).isGoogleImage()) {  // Google Images
                                UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().isGoogleImageExists(yearBookPageImagesLists.get(0).getImageId());
                                if (uploadImageTransaction == null) {
                                    oriImageForTransaction.add(yearBookPageImagesLists.get(0).getImageUrl());
                                    UploadImageTransaction model = new UploadImageTransaction();
                                    model.setSdCardPath(yearBookPageImagesLists.get(0).getImageUrl());
                                    model.setGuid(CommonUtils.getGUID());
                                    model.setImageId(yearBookPageImagesLists.get(0).getImageId());
                                    model.setGoogleImage(true);
                                    model.setGooglePath(yearBookPageImagesLists.get(0).getImageUrl());
                                    UserData particularUserItem = db.productListDao().getParticularUserItem(userProductId);
                                    if (particularUserItem != null)
                                        model.setAlbumId(particularUserItem.getAlbumId());
                                    db.uploadImageTransactionDao().insertImageData(model);
                                }
                            }
                        }
                        image.second.setText(yearBookPageImagesLists.get(0).getImageUrl());
                        image.second.setThumbImage(yearBookPageImagesLists.get(0).getImageThumbUrl());
                        image.second.setScaleX(image.first.getElementDetail().getImageDetail().getScaleX());
                        image.second.setScaleY(image.first.getElementDetail().getImageDetail().getScaleY());
                        image.second.setOriImageHeight(yearBookPageImagesLists.get(0).getImageHeight());
                        image.second.setOriImageWidth(yearBookPageImagesLists.get(0).getImageWidth());
                        image.second.setImageId(yearBookPageImagesLists.get(0).getImageId());
                        image.second.setGoogleImage(yearBookPageImagesLists.get(0).isGoogleImage());
                        updateElementWithCenterFit(image.second);
                        // The photo is removed from both the table and the list, so no slot
                        // receives it twice.
                        db.bookPhotoDao().deleteBookPhoto(yearBookPageImagesLists.get(0).getUid());
                        yearBookPageImagesLists.remove(0);
                        return adjustImageAccordingToFaceRect(image.second)
                                .flatMap(element -> Observable.just(image.first));
                    } else {
                        return Observable.just(image.first);
                    }
                })
                .takeLast(1)
                .flatMap(templateDetail -> Observable.combineLatest(Observable.just(templateDetail),
                        getElementDetail(pageIndex, templateDetail, Long.parseLong(yearbookTypeId), yearbookId, pageName), (templateDetail1, element) -> templateDetail1))
                .flatMap(templateDetail -> {
                    // Uploading starts only after the page is saved, so rows added above for local
                    // and Google images are picked up.
                    PicsyApplication.startImageUploadingWork();
                    return Observable.just(templateDetail);
                });
    }

    /**
     * Saves the template on the page, applies it to the page elements and logs the layout change.
     */
    /**
     * Puts templateDetail on the stored page and replaces the page's elements with the template's,
     * each stored for book productId. Emits the last element; nothing when the template has none.
     * PageDetailFunction calls this too.
     */
    Observable<Element> _lambda$getElementDetail$200$DMEditingImpl(TemplateDetail templateDetail, long productId, long pageId, UserPages userPagesFromDatabase) {
        userPagesFromDatabase.setTemplateDetail(gson.toJson(templateDetail));
        userPagesFromDatabase.setLastModifiedDate(CommonUtils.getCurrentDate());
        // A master template now defines the page, so any user template id is cleared.
        userPagesFromDatabase.setUserTemplateId(0L);
        localProductPageImpl.savePageDetail(userPagesFromDatabase);
        // Old elements are deleted before the template's elements are written, so the
        // page holds only the new ones.
        localPageElementImpl.deleteOldElement(userPagesFromDatabase.getPageIndex());
        // takeLast(1) moves on once per page. If the template has no elements, nothing
        // is emitted, and neither the event nor the transaction below runs.
        return Observable.fromIterable(templateDetail.getElementDetail().getElement())
                .flatMap(element -> {
                    element.setYearBookId(productId);
                    element.setPageName(userPagesFromDatabase.getPageName());
                    element.setPageIndex((int) userPagesFromDatabase.getPageIndex());
                    element.setLargeImage(userPagesFromDatabase.getLarge());
                    element.setScaleX(templateDetail.getElementDetail().getImageDetail().getScaleX());
                    element.setScaleY(templateDetail.getElementDetail().getImageDetail().getScaleY());
                    element.setTemplateWidth(templateDetail.getElementDetail().getImageDetail().getWidth());
                    localPageElementImpl.updateElement(element);
                    return Observable.just(element);
                }).takeLast(1);
    }

    /**
     * Stores one element of page pages (book productId) with the page's template values; the
     * background thumb is the element's large image. ElementDetailFunction calls this.
     */
    Observable<Element> _lambda$getElementDetail$202$DMEditingImpl(long productId, long pageId, long templateId, long backgroundId, String backgroundThumb, TemplateDetail templateDetail, String adType, UserPages pages, boolean isCalendar, Element element) {
        element.setYearBookId(productId);
        element.setPageName(pages.getPageName());
        element.setPageIndex((int) pages.getPageIndex());
        element.setLargeImage(backgroundThumb);
        element.setScaleX(templateDetail.getElementDetail().getImageDetail().getScaleX());
        element.setScaleY(templateDetail.getElementDetail().getImageDetail().getScaleY());
        element.setTemplateWidth(templateDetail.getElementDetail().getImageDetail().getWidth());
        localPageElementImpl.updateElement(element);
        return Observable.just(element);
    }

    private Observable<Element> getElementDetail(long pageIndex, TemplateDetail templateDetail, long templateId, long yearbookId, String pageName) {
        String templateCardName = "";

        // The filled and image element counts are taken before the template is applied. They are
        // compared again after the change to decide whether the book-completed event is logged.
        long oldTemplateId = 0;
        long allFilledElement = db.elementDao().getAllFilledElementCount(yearbookId);
        long allImageElement = db.elementDao().getAllImageElementCount(yearbookId);
        boolean isAllImageFilled = allFilledElement == allImageElement;
        // This page is looked up by yearbookId, while the rest of the flow uses userProductId.
        UserPages userPages = db.userProductPageDao().getParticularPageDetail(yearbookId, pageIndex);
        if (userPages != null) {
            oldTemplateId = userPages.getMasterTemplateId();
            try {
                TemplateDetail between = gson.fromJson(userPages.getTemplateDetail(), TemplateDetail.class);
                templateCardName = between.getCardName();
            } catch (Exception e) {
                // the card name stays empty when the stored template cannot be read
            }
        }
        // Effectively final copies, needed because the lambdas below read them.
        long previousTemplateId = oldTemplateId;
        String previousTemplateCardName = templateCardName;

        return localProductPageImpl.getParticularPageDetail(pageIndex).toObservable()
                .flatMap(userPagesFromDatabase -> {
                    userPagesFromDatabase.setMasterTemplateId(templateId);
                    return _lambda$getElementDetail$200$DMEditingImpl(templateDetail, yearbookId, pageIndex, userPagesFromDatabase);
                })
                .flatMap(element -> {
                    UserData userData = db.productListDao().getParticularUserItem(yearbookId);
                    if (userData != null) {
                        long filledElementCount = db.elementDao().getAllFilledElementCount(yearbookId);
                        long imageElementCount = db.elementDao().getAllImageElementCount(yearbookId);

                        String categoryNames = "";
                        if (!TextUtils.isEmpty(userData.getCategory())) {

                            // category holds comma-separated numeric ids. A non-numeric id throws
                            // NumberFormatException and errors the stream. For example, "3,7"
                            // becomes those two ids, whose names are then joined with commas.
                            List<String> categories = Arrays.asList(userData.getCategory().split(","));
                            List<Long> categoriesIds = new ArrayList<>();
                            for (int i = 0; i < categories.size(); i++) {
                                categoriesIds.add(Long.parseLong(categories.get(i)));
                            }
                            List<String> allCategories = db.categoryListDao().getCategoryListById(categoriesIds);
                            if (allCategories.size() > 0) {
                                StringBuilder builder = new StringBuilder();
                                for (String s : allCategories) {
                                    builder.append(s);
                                    builder.append(",");
                                }
                                // Removes the trailing comma. This is safe because at least one
                                // name was appended.
                                categoryNames = builder.deleteCharAt(builder.length() - 1).toString();
                            }

                        }


                        trackEvents.eventChangeLayout(userData.getYearbookId(), CommonUtils.getBookName(userData.getBookType()),
                                "", userData.getPartner_book() == 1, userData.getYearbookName(), userData.getCategory(), userData.getPartnerId(), userData.getPartnerName(),
                                TextUtils.isEmpty(userData.getExpiry_date()) ? 0 : CommonUtils.getTimeInMilliSecondFromDateUTC(userData.getExpiry_date()),
                                0.0, yearbookId,
                                CommonUtils.getTimeInMilliSecondFromDateUTC(userData.getCreatedDate()), userData.getNoPages(), filledElementCount,
                                db.elementDao().getAllPendingPageDetail(yearbookId).size(), false, imageElementCount,
                                CommonUtils.getTimeInMilliSecondFromDateUTC(userData.getLastModifiedDate()), 0.0, CommonUtils.getChildId(),
                                userData.getMasterYearbookName(), pageIndex, previousTemplateId, templateId, pageName, templateDetail.getCardName(),
                                previousTemplateCardName, 0, userPages != null ? userPages.getYearbookPageId() : 0, categoryNames
                        );

                    }
                    // log the event when the filled state of the book changed with this template
                    if (isAllImageFilled != (db.elementDao().getAllFilledElementCount(yearbookId) == db.elementDao().getAllImageElementCount(yearbookId)))
                        logBookCompletedEvent(yearbookId);

                    // The element is passed on only after the template change has been recorded in
                    // the transaction table.
                    return saveChangeTemplateInfoToTransactionTable(pageIndex, yearbookId, templateId, "M")
                            .flatMap(s -> Observable.just(element));
                });

    }

    @Override
    public void closeReplaySubjectAndFetchNew() {
        Log.e("Issueeeeeeeeeeee", "closeReplaySubjectAndFetchNew");
        // New subjects replace the closed ones, so later subscribers do not get values cached for
        // the previous book.
        localPageElementImpl.closeAndCreateNewSubject();
        localProductPageImpl.closeAndCreateNewSubject();
    }

    @Override
    public Observable<UserPages> loadAllPageImage() {
        // The Future is already complete and just returns the page, so each page is emitted on the
        // io scheduler. At most 5 of these inner subscriptions run at once.
        return subscribePagesDetail().flatMapIterable(userPages -> userPages)
                .subscribeOn(Schedulers.io())
                .flatMap(pageDetail -> Observable
                        .fromFuture(new Future<UserPages>() {
                            @Override
                            public boolean cancel(boolean mayInterruptIfRunning) {
                                return false;
                            }

                            @Override
                            public boolean isCancelled() {
                                return false;
                            }

                            @Override
                            public boolean isDone() {
                                return true;
                            }

                            @Override
                            public UserPages get() {
                                return pageDetail;
                            }

                            @Override
                            public UserPages get(long timeout, TimeUnit unit) {
                                return get();
                            }
                        }).subscribeOn(Schedulers.io()), 5);
    }

    @Override
    public Observable<Element> loadAllElementImage() {
        return subscribeElements().flatMapIterable(elements -> elements)
                .filter(elements -> elements.getBlocktype().equals("image") && !elements.getText().equals(elements.getDefaultImageUrl()))
                .subscribeOn(Schedulers.io())
                .flatMap(pageDetail -> Observable
                        .fromFuture(new Future<Element>() {
                            @Override
                            public boolean cancel(boolean mayInterruptIfRunning) {
                                return false;
                            }

                            @Override
                            public boolean isCancelled() {
                                return false;
                            }

                            @Override
                            public boolean isDone() {
                                return true;
                            }

                            @Override
                            public Element get() {
                                return pageDetail;
                            }

                            @Override
                            public Element get(long timeout, TimeUnit unit) {
                                return get();
                            }
                        }).subscribeOn(Schedulers.io()), 5);
    }

    @Override
    public Observable<Boolean> checlAllImagesArePlaced() {
        // The current product id and type are set again and stored in preferences before the check
        // runs.
        return Observable.fromCallable(() -> {
            setProductIdAndType(userProductId, productType, isMaster);
            prefManagerProductList.setUserYearBookId(userProductId);
            return db.elementDao().isYearBookDataExist(userProductId);
        }).map(yearBookCount -> {
            // A book with no element rows counts as not filled. Otherwise it is filled only when
            // no image elements are reported as remaining.
            if (yearBookCount == 0) {
                return false;
            } else {
                return (!(db.elementDao().checkElementsAreRemain(String.valueOf(userProductId), 1).size() != 0));
            }
        }).subscribeOn(Schedulers.io());
    }


    private Observable<Pair<TemplateDetail, Element>> getTemplateDetails(String textColor, String fontName) {
        return getTemplateDetailRemote(textColor, fontName).flatMap(bookPageDetail -> {

            // Emits one (template, element) pair per image element still showing its default
            // image. If there is none, a single pair with a blank Element is emitted.
            List<Element> element = bookPageDetail.getResponse().getPageData().getTemplateDetail().getElementDetail().getElement();
            boolean isDefaultImagePresent = false;

            for (int i = 0; i < element.size(); i++) {
                if (element.get(i).getBlocktype().equals("image") && element.get(i).getText().equals(element.get(i).getDefaultImageUrl()))
                    isDefaultImagePresent = true;
            }

            if (isDefaultImagePresent)
                return Observable.fromIterable(bookPageDetail.getResponse().getPageData().getTemplateDetail().getElementDetail().getElement())
                        .filter(element1 -> element1.getBlocktype().equals("image"))
                        .filter(element1 -> element1.getText().equals(element1.getDefaultImageUrl()))
                        .flatMap(element1 -> Observable.just(Pair.create(bookPageDetail.getResponse().getPageData().getTemplateDetail(), element1)));
            else
                return Observable.just(Pair.create(bookPageDetail.getResponse().getPageData().getTemplateDetail(), new Element()));


        });
    }

    @Override
    public PublishSubject<Quintet<Long, Long, String, Long, Long>> subscribeAfterTextUpdateSubject() {
        return afterTextUpdateSubject;
    }


    @Override
    public Observable<List<String>> callPostApiToUpdatePageDetail(HashSet<Long> mSetElementId, long userProductId) {
        // This stores the product id in a field that orderButtonClick and the upload helpers read
        // later.
        this.userProductId = userProductId;
        // One save runs per element id, and all results are gathered into a single list. An empty
        // set emits an empty list.
        return Observable.fromIterable(mSetElementId)
                .flatMap(element_id -> {
                    Log.e("SaveIssue -- ", "callPostApiToUpdatePageDetail --- " + String.valueOf(element_id));
                    return saveTemplateInfoToTransactionTable(element_id, userProductId);
                })
                .toList().toObservable();
    }

    @Override
    public void updateImageUrlAndSyncDataToServer(Data data, String oldText) {
        db.uploadImageTransactionDao().updateImageDetail(data.getImageMediumUrl().trim(), data.getImageThumbUrl(),
                data.getImageId(), oldText);

        // The elements still hold oldText here, since only the upload transaction row was changed
        // above.
        List<Element> elementList = db.elementDao().getAllElementWithText(oldText);

        //Increase Approved Image count when image sync with server.
        if (CommonUtils.isAnyUserLogedIn()) {
            UserProfileTbl profileInfo = db.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
            // The approved-photo count rises by one per call, however many elements share the
            // image.
            profileInfo.setTotal_approved_photos(profileInfo.getTotal_approved_photos() + 1);
            db.picsyUserProfileDao().insertUserProfile(profileInfo);
        }


        for (int i = 0; i < elementList.size(); i++) {
            Element elementDetail = elementList.get(i);
            UserData userData = db.productListDao().getParticularUserItem(elementDetail.getYearBookId());
            // Elements sharing one image can belong to different yearbooks, so the current product
            // and type are switched before each save.
            setProductIdAndType(userData.getUserYearbookId(), userData.getBookType(), false);

            elementDetail.setText(data.getImageMediumUrl().trim());
            elementDetail.setGoogleImage(false);
            elementDetail.setThumbImage(data.getImageThumbUrl());
            db.elementDao().insert(elementDetail);
            Log.e("updateImageUrl", elementDetail.getText() + "::P_E" + elementDetail.getPageIndex() + "_" + elementDetail.getIndex()
                    + "H::" + elementDetail.getOriImageHeight() + "W::" + elementDetail.getOriImageWidth());
            saveTemplateInfoToTransactionTableWithoutRxImage(elementDetail.getPageIndex(), elementDetail.getYearBookId());
        }

    }

    @Override
    public Observable<Triplet<Integer, Integer, String>> orderButtonClick(boolean isEbookEnabled) {
        if (productType == 1 || productType == 0) {
            return db.productListDao().getParticularUserItemObservable(productType, userProductId).take(1).toObservable()
                    .flatMap(data -> {
                        // pageNumber is never filled, so the second value is always 0 on this
                        // branch.
                        ArrayList<Long> pageNumber = new ArrayList<>();
                        List<Element> elementDetail = db.elementDao().getElementNotSame(userProductId);
                        return Observable.just(Triplet.with(elementDetail.size(), pageNumber.size(), data.getOrderLink()));
                    });
        } else {
            return db.userPhotoPrintDao().getParticularUserItemObservable(productType, userProductId).take(1).toObservable()
                    .flatMap(userPhotoPrint -> {
                        // A photo print reports (1, 1) only when it has page details and a
                        // non-zero print count. Otherwise it reports (0, 0).
                        if (!TextUtils.isEmpty(userPhotoPrint.getPagesDetail()) && userPhotoPrint.getNoOfPrints() != 0)
                            return Observable.just(Triplet.with(1, 1, userPhotoPrint.getOrderLink()));
                        else
                            return Observable.just(Triplet.with(0, 0, userPhotoPrint.getOrderLink()));
                    });
        }
    }

    @Override
    public Observable<Element> changeImageData(Bundle bundle) {
        return Observable.just(bundle).flatMap(bundle1 -> {
            String imagePath = bundle.getString("imageUrl");
            long originalHeight = bundle.getLong("originalHeight");
            long originalWidth = bundle.getLong("originalWidth");
            String imageId = bundle.getString("imageId");
            String thumbImage = bundle.getString("thumbImage");
            boolean isGoogleImage = bundle.getBoolean("isGoogleImage");
            long dateModifiedInSecond = bundle.getLong("modifiedDateTime");

            // This needs actualElementDetail set beforehand. The clone means the edits below don't
            // touch that stored element.
            Element changedElementDetail = (Element) actualElementDetail.clone();
            changedElementDetail.setText(imagePath);
            changedElementDetail.setThumbImage(thumbImage);
            changedElementDetail.setOriImageHeight(originalHeight);
            changedElementDetail.setOriImageWidth(originalWidth);
            changedElementDetail.setGoogleImage(isGoogleImage);
            changedElementDetail.setImageId(imageId);

            if (!imagePath.startsWith("http")) {
                UploadImageTransaction uploadImage = db.uploadImageTransactionDao().isImageExists(imagePath);
                // getLong returns 0 for a missing key, so the > 0 test skips records without a
                // modified time. A changed time means the local file was edited: its upload record
                // is replaced and the upload worker restarted.
                if (uploadImage != null && dateModifiedInSecond > 0 && uploadImage.getModified_datetime() != dateModifiedInSecond) {
                    db.uploadImageTransactionDao().deleteImageDetailUsingSdCard(imagePath);

                    UploadImageTransaction uploadImageData = new UploadImageTransaction();
                    uploadImageData.setSdCardPath(changedElementDetail.getText());
                    uploadImageData.setGuid(CommonUtils.getGUID());
                    uploadImageData.setImageId(changedElementDetail.getImageId());
                    UserData userData = db.productListDao().getParticularUserItem(userProductId);
                    if (userData != null) uploadImageData.setAlbumId(userData.getAlbumId());
                    db.uploadImageTransactionDao().insertImageData(uploadImageData);
                    runJob();
                }
            }

            // The current image is updated first, then the image is centre-fitted, then face
            // fitting runs on the centred values.
            updateCurrentImage(changedElementDetail.getText(), changedElementDetail.getThumbImage(), isGoogleImage);

            updateElementWithCenterFit(changedElementDetail);

            return adjustImageAccordingToFaceRect(changedElementDetail);

        }).subscribeOn(Schedulers.computation());
    }

    /**
     * This starts the upload worker. Callers here ignore the returned Observable.
     */
    private Observable<String> runJob() {
        PicsyApplication.startImageUploadingWork();
        return Observable.just("");
    }

    private Observable<Element> uploadImageIfPending(Element element) {
        // A local path with an existing record but no thumbnail counts as an unfinished upload, so
        // only the worker restarts. With no record, one is queued.
        if (element.getBlocktype().equals("image") && !element.getText().startsWith("http")) {
            UploadImageTransaction uploadImage = db.uploadImageTransactionDao().isImageExists(element.getText());
            if (uploadImage != null) {
                if (TextUtils.isEmpty(uploadImage.getThumbImage())) PicsyApplication.startImageUploadingWork();
            } else {
                UploadImageTransaction uploadImageData = new UploadImageTransaction();
                uploadImageData.setSdCardPath(element.getText());
                uploadImageData.setGuid(CommonUtils.getGUID());
                uploadImageData.setImageId(element.getImageId());
                UserData userData = db.productListDao().getParticularUserItem(userProductId);
                if (userData != null) uploadImageData.setAlbumId(userData.getAlbumId());
                db.uploadImageTransactionDao().insertImageData(uploadImageData);
                runJob();
            }
        } else if (element.isGoogleImage()) {
            // Google images are matched by imageId, not by path.
            UploadImageTransaction uploadImage = db.uploadImageTransactionDao().isGoogleImageExists(element.getImageId());
            if (uploadImage == null) {
                UploadImageTransaction uploadImageData = new UploadImageTransaction();
                uploadImageData.setSdCardPath(element.getText());
                uploadImageData.setGuid(CommonUtils.getGUID());
                uploadImageData.setImageId(element.getImageId());
                uploadImageData.setGoogleImage(true);
                uploadImageData.setGooglePath(element.getText());
                UserData userData = db.productListDao().getParticularUserItem(userProductId);
                if (userData != null) uploadImageData.setAlbumId(userData.getAlbumId());
                db.uploadImageTransactionDao().insertImageData(uploadImageData);
                runJob();
            } else if (TextUtils.isEmpty(uploadImage.getThumbImage())) PicsyApplication.startImageUploadingWork();
        }
        return Observable.just(element);
    }

    private void logBookCompletedEvent(long userYearbookId) {

        UserData encryptedUserData = db.productListDao().getParticularUserItem(userYearbookId);
        if (encryptedUserData != null) {
            long filled_element = db.elementDao().getAllFilledElementCount(userYearbookId);
            long filled_image_element = db.elementDao().getAllImageElementCount(userYearbookId);


            String sizeUnit = "";
            long size_id = 0;
            ProductSize productSize = db.productSizeDao().getProductSizeBySizeId(encryptedUserData.getDefaultSizeId());
            if (productSize != null) {
                sizeUnit = productSize.getSizeLabel();
                size_id = productSize.getSize_id();
            }

            String categoryName = "";
            if (!TextUtils.isEmpty(encryptedUserData.getCategory())) {
                // The category holds comma-separated numeric ids. Long.parseLong throws on any
                // non-numeric entry.
                List<String> itemsList = Arrays.asList(encryptedUserData.getCategory().split(","));
                List<Long> categoryList = new ArrayList<>();
                for (int i = 0; i < itemsList.size(); i++) {
                    categoryList.add(Long.parseLong(itemsList.get(i)));
                }
                List<String> categoryItemList = db.categoryListDao().getCategoryListById(categoryList);
                if (categoryItemList.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (String s : categoryItemList) {
                        builder.append(s).append(",");
                    }
                    // This drops the trailing comma; size() > 0 guarantees the builder is not
                    // empty. For example, ids "3,7" with names A and B give "A,B".
                    builder.deleteCharAt(builder.length() - 1);
                    categoryName = builder.toString();
                }
            }

            trackEvents.eventCompleteEditing(encryptedUserData.getYearbookId(), CommonUtils.getBookName(
                    encryptedUserData.getBookType()), sizeUnit, size_id,
                    encryptedUserData.getPartner_book() == 1, encryptedUserData.getYearbookName(), encryptedUserData.getCategory(),
                    encryptedUserData.getPartnerId(), encryptedUserData.getPartnerName(), TextUtils.isEmpty(encryptedUserData.getExpiry_date()) ?
                            0 : CommonUtils.getTimeInMilliSecondFromDateUTC(encryptedUserData.getExpiry_date()),
                    0, userYearbookId, CommonUtils.getTimeInMilliSecondFromDateUTC(encryptedUserData.getCreatedDate()),
                    encryptedUserData.getNoPages(), filled_element, db.elementDao().getAllPendingPageDetail(userYearbookId).size(),
                    false, filled_image_element, CommonUtils.getTimeInMilliSecondFromDateUTC(encryptedUserData.getLastModifiedDate()), 0.0, CommonUtils.getChildId(), encryptedUserData.getMasterYearbookName(),
                    0, categoryName, "", 0.0, "", CommonUtils.getCoverType(gson, encryptedUserData.getOptionString()));
        }
    }

    private Observable<Element> adjustImageAccordingToFaceRect(Element elementDetail) {
        return Observable.just(elementDetail).flatMap(imageObj -> {
            Element element = db.elementDao().getParticularElementDetail(imageObj.getYearBookId(), imageObj.getPageIndex(), imageObj.getIndex());
            // An element stored at the same yearbook, page and index with equal elementInfo keeps
            // its existing crop, and face fitting is skipped.
            if (element != null && element.getElementInfo().equals(imageObj.getElementInfo())) return Observable.just(imageObj);

            Bitmap resource;
            try {
                if (imageObj.getText().startsWith("http")) {
                    // Glide's get() blocks. This relies on changeImageData subscribing on the
                    // computation scheduler, not the main thread. Remote images load their
                    // thumbnail at full size, and local files load bounded to 500x500. imageWidth
                    // is read from whatever was loaded, so face coordinates stay consistent either
                    // way.
                    resource = GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(imageObj.getThumbImage()).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                } else {
                    Uri uri = Uri.parse("file://" + imageObj.getText());
                    resource = GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(uri).into(500, 500).get();
                }
                if (resource == null)
                    return Observable.just(imageObj);
                final float imageWidth = resource.getWidth();

                return Observable.zip(Observable.just(imageObj), detectFacesInImage(resource), (elementDetail1, faces) -> Pair.create(elementDetail1, faces))
                        .flatMap(pair -> {
                            if (!pair.second.isEmpty())
                                fitImageAccordingToFaceRect(pair.first, pair.second, 1, imageWidth);

                            return Observable.just(pair.first);
                        });
            } catch (Exception e) {
                e.printStackTrace();

                return Observable.just(imageObj);
            }
        });
    }

    private Observable<List<Face>> detectFacesInImage(Bitmap resource) {
        return Observable.create(new ObservableOnSubscribe<List<Face>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Face>> emitter) {
                // Rotation 0 treats the bitmap as already upright.
                final InputImage image = InputImage.fromBitmap(resource, 0);

                // performance mode 2, landmark mode 1, classification mode 1
                FaceDetectorOptions highAccuracyOpts =
                        new FaceDetectorOptions.Builder()
                                .setPerformanceMode(2)
                                .setLandmarkMode(1)
                                .setClassificationMode(1)
                                .build();

                FaceDetector detector = FaceDetection.getClient(highAccuracyOpts);

                // Only the success path emits. The emitter gets the whole face list, then
                // completes.
                detector.process(image).addOnSuccessListener(new OnSuccessListener<List<Face>>() {
                    @Override
                    public void onSuccess(List<Face> faces) {
                        // Task completed successfully
                        emitter.onNext(faces);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    private void fitImageAccordingToFaceRect(Element element, List<Face> faces, float ratio, float originalWidth) {
        double panzoomX2 = Math.abs(element.getPanzoomX1()) + element.getPanzoomX2();
        double panzoomY2 = Math.abs(element.getPanzoomY1()) + element.getPanzoomY2();
        // Scale converts bitmap pixels into element units. panzoomX2 is the full image width
        // there, taken as |X1| + X2. For example, X1 = -50 and X2 = 250 give 300; with a 600 px
        // bitmap the scale is 0.5, so a face edge at 100 px lands at 50.
        float scale = (float) panzoomX2 / originalWidth;

        RectF containingRect = new RectF();

        if (!faces.isEmpty()) {
            Rect faceRect = faces.get(0).getBoundingBox();
            // The first face's box is mapped into element coordinates with the same scale as the
            // image width.
            RectF face = new RectF(faceRect.left / 1.0F * scale, faceRect.top / 1.0F * scale, faceRect.right / 1.0F * scale, faceRect.bottom / 1.0F * scale);

            float xMargin;
            float yMargin;
            // A lone face is framed tightly. With several faces, the first gets the same margin as
            // the rest: one face width on each side and half a face height above and below.
            if (faces.size() == 1) {
                xMargin = 0;
                yMargin = 0;
            } else {
                xMargin = face.width();
                yMargin = face.height() / 2;
            }

            containingRect.left = face.left - xMargin;
            containingRect.top = face.top - yMargin;
            containingRect.right = face.right + xMargin;
            containingRect.bottom = face.bottom + yMargin;
        }

        // This starts at 1 because face 0 already seeded containingRect. Each further face, with
        // its margins, only grows the union.
        for (int i = 1; i < faces.size(); i++) {
            Rect faceRect = faces.get(i).getBoundingBox();
            RectF face = new RectF(faceRect.left / 1.0F * scale, faceRect.top / 1.0F * scale, faceRect.right / 1.0F * scale, faceRect.bottom / 1.0F * scale);

            float left = face.left - face.width();
            float right = face.right + face.width();
            float top = face.top - face.height() / 2;
            float bottom = face.bottom + face.height() / 2;

            if (left < containingRect.left) containingRect.left = left;
            if (top < containingRect.top) containingRect.top = top;
            if (bottom > containingRect.bottom) containingRect.bottom = bottom;
            if (right > containingRect.right) containingRect.right = right;
        }

        // Clamping applies only to a non-empty rect, keeping it within 0..panzoomX2 and
        // 0..panzoomY2. With no faces the rect stays all zero and goes to fitAccordingToRect
        // unclamped.
        if (containingRect.width() > 0 && containingRect.height() > 0) {// check if faces are detected
            if (panzoomX2 < containingRect.right) containingRect.right = (float) panzoomX2;
            if (panzoomY2 < containingRect.bottom) containingRect.bottom = (float) panzoomY2;
            if (0 > containingRect.left) containingRect.left = 0;
            if (0 > containingRect.top) containingRect.top = 0;
        }

        element.setRatio(scale);

        fitAccordingToRect(element, containingRect);
    }

    private void fitAccordingToRect(Element element, RectF rect) {
        // Only an image already panned past the frame (X1 or Y1 negative) is moved. Otherwise
        // panzoom values stay as they are.
        if (element.getPanzoomX1() < 0 || element.getPanzoomY1() < 0) {
            float imgWidth = (float) Math.abs(element.getPanzoomX1());
            float imgHeight = (float) Math.abs(element.getPanzoomY1());

            // oldRect is the visible window in image coordinates. It starts at |X1|, |Y1| and is W
            // by H in size.
            RectF oldRect = new RectF(imgWidth, imgHeight, (float) (imgWidth + element.getW()), (float) (imgHeight + element.getH()));
            // dx is the shift that centres the window on the target rect. For example, X1 = -100,
            // X2 = 300 and W = 200 give a window of 100..300 centred on 200. A face centre of 150
            // gives dx = -50, so X1 becomes -50 and X2 becomes 350.
            float dx = rect.centerX() - oldRect.centerX();
            // The full shift is applied only if the image still covers both frame edges
            // afterwards. Otherwise the nearer edge is pinned.
            if (element.getPanzoomX1() - dx < 0) {
                if (element.getPanzoomX2() - dx > element.getW()) {
                    element.setPanzoomX1(element.getPanzoomX1() - dx);
                    element.setPanzoomX2(element.getPanzoomX2() - dx);
                } else {
                    // X2 drops by |X2 - W|, which puts the image's right edge on the frame's right
                    // edge when X2 > W.
                    float left = Math.abs((float) (element.getPanzoomX2() - element.getW()));

                    element.setPanzoomX1(element.getPanzoomX1() - left);
                    element.setPanzoomX2(element.getPanzoomX2() - left);
                }
            } else {
                // Subtracting X1 makes X1 zero, which aligns the image's left edge with the frame.
                float right = (float) (element.getPanzoomX1() + 0.0);
                element.setPanzoomX1(element.getPanzoomX1() - right);
                element.setPanzoomX2(element.getPanzoomX2() - right);
            }

            // The vertical axis follows the same rules as the horizontal one, using Y1, Y2 and H.
            float dy = rect.centerY() - oldRect.centerY();
            if (element.getPanzoomY1() - dy < 0) {
                if (element.getPanzoomY2() - dy > element.getH()) {
                    element.setPanzoomY1(element.getPanzoomY1() - dy);
                    element.setPanzoomY2(element.getPanzoomY2() - dy);
                } else {
                    float left = Math.abs((float) (element.getPanzoomY2() - element.getH()));

                    element.setPanzoomY1(element.getPanzoomY1() - left);
                    element.setPanzoomY2(element.getPanzoomY2() - left);
                }
            } else {
                float right = (float) (element.getPanzoomY1() + 0.0);
                element.setPanzoomY1(element.getPanzoomY1() - right);
                element.setPanzoomY2(element.getPanzoomY2() - right);
            }
        }
    }



    @Override
    public PublishSubject<String> subscribeToGetAlertMessage() {
        return alertMessage;
    }

    @Override
    public PublishSubject<Boolean> subscribeToWantToReSyncData() {
        return wantToReSyncData;
    }


    /**
     * The boolean in the result is always false. The list holds the pages saved from the server.
     */
    public Observable<Pair<Boolean, List<UserPages>>> addAndRemovePageResponse() {

        // Server pages are fetched only when nothing is waiting to sync. Otherwise the rows saved
        // below would replace unsynced local edits, so the result is (false, empty) instead.
        // take(1) turns the DAO stream into a one-time snapshot.
        return db.elementDao().getAllPendingGalleryImageList(userProductId)
                .take(1).toObservable()
                .flatMap(elements -> Observable.just(elements.size() > 0 || db.bookEditingTransactionDao().getAllPendingTransaction(userProductId).size() > 0))
                .flatMap((Function<Boolean, Observable<Pair<Boolean, List<UserPages>>>>) aBoolean -> {
                    if (aBoolean) {
                        return Observable.just(Pair.create(false, new ArrayList<>()));
                    } else {
                        db.productListDao().getParticularUserItem(productType, userProductId);
                        // defer rebuilds the call on every subscription, so a retry after
                        // getAccessToken reads a fresh header. Only auth-failure and
                        // not-acceptable errors retry. Any other error ends the stream.
                        return Observable.defer(() -> apiInterfaceEditing.getPagesDetailAccordingToLastModifiedDate(CommonUtils.getHeader(), CommonUtils.getUserIdDependOnLogin(), userProductId + ""))
                                .retryWhen(object -> object.flatMap((Function<Throwable, ObservableSource<?>>) throwable -> {
                                    if (new NetworkError(throwable).isAuthFailure()) {
                                        return getAccessToken();
                                    } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                        return getAccessToken();
                                    }
                                    return Observable.error(throwable);
                                })).subscribeOn(Schedulers.io())
                                .flatMap(response -> {
                                    response.headers();
                                    return Observable.just(response.body());
                                })

                                .flatMap(bookPagesResponse -> {
                                    if (bookPagesResponse.getResponse().getStatus()) {
                                        // The server list is reversed in place before its pages
                                        // are saved one after another.
                                        Collections.reverse(bookPagesResponse.getResponse().getData());
                                        return Observable.fromIterable(bookPagesResponse.getResponse().getData())
                                                .flatMap((Function<UserPages, Observable<UserPages>>) userPages -> {
                                                    TemplateDetail templateDetails = userPages.getTemplateDetails();
                                                    List<Element> element = templateDetails.getElementDetail().getElement();
                                                    if (element == null)
                                                        element = new ArrayList<>();
                                                    userPages.setYearBookId(userProductId);

                                                    // Only fields marked with @Expose reach the stored
                                                    // JSON, because of how gson is built.
                                                    userPages.setTemplateDetail(gson.toJson(templateDetails));
                                                    userPages.setLarge(templateDetails.getElementDetail().getImageDetail().getSrc());
                                                    userPages.setThumb(templateDetails.getElementDetail().getImageDetail().getThumb());

                                                    for (int i = 0; i < element.size(); i++) {
                                                        element.get(i).setYearBookId(userProductId);
                                                        element.get(i).setPageName(userPages.getPageName());
                                                        element.get(i).setPageIndex(userPages.getPageIndex());
                                                        if (templateDetails != null && templateDetails.getElementDetail() != null) {
                                                            element.get(i).setLargeImage(templateDetails.getElementDetail().getImageDetail().getSrc());
                                                            element.get(i).setScaleX(templateDetails.getElementDetail().getImageDetail().getScaleX());
                                                            element.get(i).setScaleY(templateDetails.getElementDetail().getImageDetail().getScaleY());
                                                            element.get(i).setTemplateWidth(templateDetails.getElementDetail().getImageDetail().getWidth());
                                                        }
                                                    }
                                                    prefManagerProductList.setUserYearBookId(userPages.getYearBookId());
                                                    // Deleting by page index before saving makes a
                                                    // repeated fetch replace the page and its elements
                                                    // instead of adding duplicates.
                                                    localPageElementImpl.deletePageElements(userPages.getPageIndex());
                                                    localProductPageImpl.deletePage(userPages.getPageIndex());
                                                    localProductPageImpl.savePageDetail(userPages);
                                                    localPageElementImpl.savePageElements(element);
                                                    return Observable.just(userPages);
                                                })
                                                .toList()
                                                .toObservable()
                                                .flatMap((Function<List<UserPages>, Observable<Pair<Boolean, List<UserPages>>>>) element -> Observable.just(Pair.create(false, element)));
                                    }
                                    return Observable.just(Pair.create(false, new ArrayList<>()));

                                });
                    }
                });

    }

    /**
     * The pair's flag is true only when the server accepted the add and the pages were stored.
     */
    @Override
    public Observable<Pair<Boolean, List<UserPages>>> addNewPageAccordingToPhoto(int noOfPagesAdded, long afterPageIndex) {

        return callAddPageApi(noOfPagesAdded, afterPageIndex, true)
                .flatMap((Function<AddPages, Observable<Pair<Boolean, List<UserPages>>>>) addPages -> {
                    if (addPages.getResponse().getStatus()) {
                        return insertBookDetail(addPages, afterPageIndex).flatMap((Function<List<UserPages>, Observable<Pair<Boolean, List<UserPages>>>>) userPages -> Observable.just(Pair.create(true, userPages)));
                    }
                    return Observable.just(Pair.create(false, new ArrayList<>()));

                });
    }

    /**
     * index is the number to add. It is sent as add_photos when isPhotos is true, otherwise as
     * add_pages, along with the current page count.
     */
    private Observable<AddPages> callAddPageApi(int index, long afterPageIndex, boolean isPhotos) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_yearbook_id", userProductId + "");
        if (isPhotos) {
            params.put("add_photos", "" + index);
        } else {
            params.put("add_pages", "" + index);
        }
        params.put("no_pages", userData.getNoPages() + "");
        params.put("after_page_index", "" + afterPageIndex);
        // defer makes each retry read the header again after the token refresh. Errors that are
        // not auth errors are passed on unchanged.
        return Observable.defer(() -> apiInterfaceEditing.addNewPages(CommonUtils.getHeader(), params))
                .retryWhen(observable -> observable.flatMap((Function<Throwable, ObservableSource<?>>) throwable -> {
                    if (new NetworkError(throwable).isAuthFailure()) {
                        return getAccessToken();
                    } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                        return getAccessToken();
                    }
                    return Observable.error(throwable);
                }));

    }

    /**
     * value is the number of pages or photos to add after afterPageIndex. isImageCallAddPage
     * chooses which parameter carries it.
     */
    @Override
    public Observable<List<UserPages>> getNewlyAddedPageDetail(int value, long afterPageIndex, boolean isImageCallAddPage) {

        noOfPagesAdded = value;
        // Captured before any change so that the completion event is logged only when the
        // filled-versus-image count equality flips.
        boolean isBookCompletedBefore = db.elementDao().getAllFilledElementCount(userProductId) == db.elementDao().getAllImageElementCount(userProductId);
        ProductData productDetail = db.productDataDao().getProductDetailFromId(userData.getProductId());
        // At the product's maximum, the call raises an alert and returns an empty list without
        // calling the API. maxPage must be a numeric string or parseInt throws.
        if (userData.getNoPages().intValue() == Integer.parseInt(productDetail.getMaxPage())) {
            alertMessage.onNext(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOU_HAVE_ADDED_MAX_PAGES));
            return Observable.just(new ArrayList<>());
        }
        return callAddPageApi(value, afterPageIndex, isImageCallAddPage)
                .flatMap((Function<AddPages, Observable<AddPages>>) addPages -> {
                    // A mismatch asks subscribers to resync. Other failures show the server
                    // message only when it is non-empty. The filter after this drops every failed
                    // response, so the stream then completes without emitting.
                    if (!addPages.getResponse().getStatus()) {
                        if (addPages.getResponse().isMismatch()) {
                            wantToReSyncData.onNext(true);
                        } else {
                            if (!TextUtils.isEmpty(addPages.getResponse().getMessage())) {
                                alertMessage.onNext(addPages.getResponse().getMessage());
                            }
                        }
                    }
                    return Observable.just(addPages);

                }).filter(AddPages -> AddPages.getResponse().getStatus())
                .flatMap((Function<AddPages, Observable<AddPages>>) addPages ->
                        Observable.just(addPages.getResponse().getData())
                                .flatMapIterable((Function<List<UserPages>, Iterable<UserPages>>) userPages -> userPages)
                                .flatMap((Function<UserPages, Observable<UserPages>>) userPages1 -> {
                                    // Photo filling runs only while at least one pending book
                                    // photo exists.
                                    if (db.bookPhotoDao().fetchSingleImage(userProductId) != null) {
                                        return Observable.just(userPages1.getTemplateDetails())
                                                .flatMap((Function<TemplateDetail, Observable<Element>>) templateDetail -> Observable
                                                        .fromIterable(userPages1.getTemplateDetails().getElementDetail().getElement())
                                                        .flatMap((Function<Element, ObservableSource<Element>>) element -> {
                                                            // The photo is fetched again for each element
                                                            // because each filled element deletes the photo it
                                                            // used. Later elements then take the next one.
                                                            BookPhoto bookPhoto = db.bookPhotoDao().fetchSingleImage(userProductId);
                                                            if (bookPhoto != null) {
                                                                // Only writable image blocks that have a default
                                                                // image are filled.
                                                                if (!TextUtils.isEmpty(element.getDefaultImageUrl()) && element.getBlocktype().equals("image") && element.getReadOnly().equals("0")) {
                                                                    // A local path is queued for upload unless a
                                                                    // transaction for that path already exists. A remote
                                                                    // URL is queued only for a Google image whose id is
                                                                    // not yet queued.
                                                                    if (!bookPhoto.getImageUrl().startsWith("http")) {
                                                                        if (db.uploadImageTransactionDao().isImageExists(bookPhoto.getImageUrl()) == null) {
                                                                            UploadImageTransaction uploadImageTransaction = new UploadImageTransaction();
                                                                            uploadImageTransaction.setSdCardPath(bookPhoto.getImageUrl());
                                                                            uploadImageTransaction.setGuid(CommonUtils.getGUID());
                                                                            uploadImageTransaction.setImageId(bookPhoto.getImageId());
                                                                            UserData userData = db.productListDao().getParticularUserItem(userProductId);
                                                                            if (userData != null) {
                                                                                uploadImageTransaction.setAlbumId(userData.getAlbumId());
                                                                            }
                                                                            db.uploadImageTransactionDao().insertImageData(uploadImageTransaction);
                                                                        }
                                                                    } else {
                                                                        if (bookPhoto.isGoogleImage() && db.uploadImageTransactionDao().isGoogleImageExists(bookPhoto.getImageId()) == null) {
                                                                            UploadImageTransaction uploadImageTransaction = new UploadImageTransaction();
                                                                            uploadImageTransaction.setSdCardPath(bookPhoto.getImageUrl());
                                                                            uploadImageTransaction.setGuid(CommonUtils.getGUID());
                                                                            uploadImageTransaction.setImageId(bookPhoto.getImageId());
                                                                            uploadImageTransaction.setGoogleImage(true);
                                                                            uploadImageTransaction.setGooglePath(bookPhoto.getImageUrl());
                                                                            UserData userData = db.productListDao().getParticularUserItem(userProductId);
                                                                            if (userData != null) {
                                                                                uploadImageTransaction.setAlbumId(userData.getAlbumId());
                                                                            }
                                                                            db.uploadImageTransactionDao().insertImageData(uploadImageTransaction);
                                                                        }
                                                                    }

                                                                    element.setText(bookPhoto.getImageUrl());
                                                                    element.setThumbImage(bookPhoto.getImageThumbUrl());
                                                                    element.setScaleX(templateDetail.getElementDetail().getImageDetail().getScaleX());
                                                                    element.setScaleY(templateDetail.getElementDetail().getImageDetail().getScaleY());

                                                                    element.setOriImageHeight(bookPhoto.getImageHeight());
                                                                    element.setOriImageWidth(bookPhoto.getImageWidth());
                                                                    element.setImageId(bookPhoto.getImageId());
                                                                    element.setGoogleImage(bookPhoto.isGoogleImage());
                                                                    // The image is center-fitted first. Face-based
                                                                    // adjustment then starts from that fit.
                                                                    updateElementWithCenterFit(element);
                                                                    db.bookPhotoDao().deleteBookPhoto(bookPhoto.getUid());

                                                                    return adjustImageAccordingToFaceRect(element).flatMap((Function<Element, ObservableSource<Element>>) element1 ->
                                                                            Observable.just(element1));

                                                                }
                                                            }

                                                            return Observable.just(element);
                                                        })).toList().toObservable()
                                                .flatMap((Function<List<Element>, Observable<UserPages>>) elements -> Observable.just(userPages1));
                                    }
                                    return Observable.just(userPages1);


                                }).toList().toObservable().flatMap((Function<List<UserPages>, Observable<AddPages>>)
                                list -> {

                                    // Upload work starts after all new pages are processed, so it
                                    // picks up every transaction queued above.
                                    PicsyApplication.startImageUploadingWork();
                                    return Observable.just(addPages);
                                }))
                .flatMap((Function<AddPages, Observable<List<UserPages>>>) addPages -> insertBookDetail(addPages, afterPageIndex)).flatMap((Function<List<UserPages>, Observable<List<UserPages>>>) userPages -> {
                    // Marks the product as changed so that it syncs, then logs the edit.
                    userData.setLastModifiedDate(CommonUtils.getCurrentDate());
                    userData.setAnyDataChange(true);
                    db.productListDao().insertUserData(userData);
                    db.productListDao().updateIsAnyDataChangeFlag(userProductId, true);
                    logEditEventToMixPanel(null, false, false, false, userProductId, productType, false, false);

                    // Completion is recomputed after the new pages and photos are stored.
                    boolean isBookCompletedAfter = db.elementDao().getAllFilledElementCount(userProductId) == db.elementDao().getAllImageElementCount(userProductId);
                    if (isBookCompletedBefore != isBookCompletedAfter) {

                        logBookCompletedEvent(userProductId);
                    }
                    return Observable.just(userPages);
                });
    }

    /**
     * Applies an add-pages response: it bumps the page count, shifts the later pages and saves the
     * new ones.
     */
    private Observable<List<UserPages>> insertBookDetail(AddPages addPages, long afterPageIndex) {

        return Observable.just(addPages)
                .flatMap((Function<AddPages, Observable<List<UserPages>>>) page -> {
                    // The server's record count replaces the requested count, and the index shift
                    // below uses this value. For example, 20 pages plus a record count of 2 stores
                    // 22.
                    noOfPagesAdded = page.getResponse().getRecordCount();
                    userData.setNoPages(userData.getNoPages() + noOfPagesAdded);
                    db.productListDao().insertUserData(userData);
                    return Observable.just(page.getResponse().getData());
                }).flatMap((Function<List<UserPages>, Observable<List<UserPages>>>) pageDetail -> {
                    // Existing pages after afterPageIndex come first and the new pages are
                    // appended in reverse. The stored pages carry a serialized template string and
                    // take the shifting branch below. Shifting them before the new pages are saved
                    // keeps the delete-by-index for a new page from removing a stored page that
                    // has not moved yet.
                    List<UserPages> modifiedData = db.userProductPageDao().getAllPageDetailAfterPageIndex(userProductId, afterPageIndex);
                    for (int i = pageDetail.size() - 1; i >= 0; i--) {
                        modifiedData.add(pageDetail.get(i));
                    }
                    return Observable.just(modifiedData);
                }).flatMapIterable((Function<List<UserPages>, Iterable<UserPages>>) pages -> pages)
                .flatMap((Function<UserPages, Observable<UserPages>>) userPages -> {
                    // An empty template string marks a page that came back from the server and has
                    // no local row yet.
                    if (!TextUtils.isEmpty(userPages.getTemplateDetail())) {
                        // The label uses the shifted index minus one. For example, page index 5
                        // with 2 pages added puts 6 in place of {0}.
                        String pagePlaceHolderText = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PAGE).replace("{0}", (userPages.getPageIndex() + noOfPagesAdded - 1) + "");
                        String pageName = userPages.getPageName();
                        // Only names containing "page", in any case, are relabelled. Custom page
                        // names keep their text.
                        if (!pageName.toLowerCase().contains("page"))
                            pageName = userPages.getPageName();
                        else {
                            pageName = pagePlaceHolderText;
                        }
                        // Elements, editing transactions and the page row move to the same new
                        // index together, so they stay linked by page index.
                        localPageElementImpl.updateElementIndex(userPages.getPageIndex(), userPages.getPageIndex() + noOfPagesAdded, pageName);
                        localBooKEditingTransactionImpl.updateBookEditingTransactionIndex(userPages.getPageIndex(), userPages.getPageIndex() + noOfPagesAdded, userProductId);
                        localProductPageImpl.updatePageIndex(userPages.getPageIndex(), userPages.getPageIndex() + noOfPagesAdded, userPages.getMasterYearbookPageId(), userPages.getUserTemplateId(), userPages.getYearbookPageId(), pageName, CommonUtils.getCurrentDate());
                    } else {
                        TemplateDetail templateDetails = userPages.getTemplateDetails();
                        List<Element> element = templateDetails.getElementDetail().getElement();
                        if (element == null)
                            element = new ArrayList<>();
                        userPages.setYearBookId(userProductId);
                        userPages.setTemplateDetail(gson.toJson(templateDetails));
                        userPages.setLarge(templateDetails.getElementDetail().getImageDetail().getSrc());
                        userPages.setThumb(templateDetails.getElementDetail().getImageDetail().getThumb());
                        userPages.setLastModifiedDate(CommonUtils.getCurrentDate());
                        for (int i = 0; i < element.size(); i++) {
                            element.get(i).setYearBookId(userProductId);
                            element.get(i).setPageName(userPages.getPageName());
                            element.get(i).setPageIndex(userPages.getPageIndex());
                            if (templateDetails != null && templateDetails.getElementDetail() != null) {
                                element.get(i).setLargeImage(templateDetails.getElementDetail().getImageDetail().getSrc());
                                element.get(i).setScaleX(templateDetails.getElementDetail().getImageDetail().getScaleX());
                                element.get(i).setScaleY(templateDetails.getElementDetail().getImageDetail().getScaleY());
                                element.get(i).setTemplateWidth(templateDetails.getElementDetail().getImageDetail().getWidth());
                            }
                        }
                        prefManagerProductList.setUserYearBookId(userPages.getYearBookId());
                        localPageElementImpl.deletePageElements(userPages.getPageIndex());
                        localProductPageImpl.deletePage(userPages.getPageIndex());
                        localProductPageImpl.savePageDetail(userPages);
                        localPageElementImpl.savePageElements(element);
                        // A sync is queued only when no transaction exists for the page or its
                        // stored template differs from the one rebuilt now.
                        BookEditingTransaction transaction = db.bookEditingTransactionDao().getPartiualrPageTransactionDetail(userProductId, userPages.getPageIndex());
                        String data = getTemplateDetails(userProductId, userPages.getPageIndex(), userPages).getValue0();
                        if (transaction == null || !transaction.getTemplateData().equals(data)) {
                            insertBookDetailForSync(userProductId, userPages.getPageIndex());
                        }
                    }
                    return Observable.just(userPages);
                }).toList().toObservable();
    }

    /**
     * Rebuilds the page template from the current elements, stores it on the page row and flags
     * the product as changed.
     */
    private void insertBookDetailForSync(long productId, long pageIndex) {

        UserPages userPages = db.userProductPageDao().getParticularPageDetail(productId, pageIndex);
        Triplet<String, String, Boolean> templateDetail = getTemplateDetails(productId, pageIndex, userPages);
        String temp = templateDetail.getValue0();
        userPages.setTemplateDetail(temp);
        userPages.setLastModifiedDate(CommonUtils.getCurrentDate());
        db.userProductPageDao().insert(userPages);
        db.elementDao().getGalleryImageAddedElement(pageIndex, productId).isEmpty();
        db.productListDao().updateIsAnyDataChangeFlag(productId, true);


        // A transaction is built only when every image on the page resolved to an uploaded image.
        if (!templateDetail.getValue2()) {

            String tempType = "";
            long tempId = 0;
            // A user template id of 0 means the page uses a master template ("M"). Otherwise it
            // uses the user template ("U").
            if (userPages.getUserTemplateId() == 0) {
                tempType = "M";
                tempId = userPages.getMasterTemplateId();
            } else {
                tempType = "U";
                tempId = userPages.getUserTemplateId();
            }


            // Keyed by page id. For example, page id "p1" gives {"p1":true}.
            String jsonString = "{\"" + templateDetail.getValue1() + "\":true}";
            BookEditingTransaction transaction = new BookEditingTransaction(temp, tempType, tempId, userPages.getYearBookId(), CommonUtils.getChildId(), jsonString, userPages.getPageIndex(), userPages.getMasterTemplateId(), userPages.getYearbookPageId());

            // Reuses the uid of a pending transaction for the same page and product.
            BookEditingTransaction newTransaction = db.bookEditingTransactionDao().getPendingTransactionDetail(transaction.getPageIndex(), transaction.getUserProductId());
            if (newTransaction != null) {
                transaction.setUid(newTransaction.getUid());

            }
            runTransactionJob(db.bookEditingTransactionDao().insertItem(transaction));
        }
    }

    /**
     * Returns (template JSON, page id, whether any image is unresolved). Element changes made here
     * stay in memory and are not written to the element table.
     */
    private Triplet<String, String, Boolean>
    getTemplateDetails(long productId, long pageIndex, UserPages userPages) {
        boolean isImageNotInServerAndImageTable = false;
        List<Element> elementList = db.elementDao().getPageElementList(productId, pageIndex);
        TemplateDetail templateDetail = gson.fromJson(userPages.getTemplateDetail(), TemplateDetail.class);
        for (int i = 0; i < elementList.size(); i++) {
            if (elementList.get(i).getBlocktype().equals("image")) {
                // A local image is swapped for its uploaded medium and thumb URLs once the upload
                // has a thumb. Without one, the page is flagged unresolved.
                if (!elementList.get(i).getText().startsWith("http")) {
                    UploadImageTransaction data = db.uploadImageTransactionDao().isImageExists(elementList.get(i).getText());
                    if (data != null && !TextUtils.isEmpty(data.getThumbImage())) {
                        elementList.get(i).setText(data.getMediumImage());
                        elementList.get(i).setThumbImage(data.getThumbImage());
                        elementList.get(i).setImageId(data.getImageId());
                        elementList.get(i).setGoogleImage(false);
                    } else {
                        isImageNotInServerAndImageTable = true;

                    }
                } else {
                    // A remote image needs resolving only when it is a Google image. Once
                    // resolved, it is treated as a normal uploaded image.
                    if (elementList.get(i).isGoogleImage()) {
                        UploadImageTransaction data = db.uploadImageTransactionDao().isGoogleImageExists(elementList.get(i).getImageId());
                        if (data != null && !TextUtils.isEmpty(data.getThumbImage())) {
                            elementList.get(i).setText(data.getMediumImage());
                            elementList.get(i).setThumbImage(data.getThumbImage());
                            elementList.get(i).setImageId(data.getImageId());
                            elementList.get(i).setGoogleImage(false);
                        } else {
                            isImageNotInServerAndImageTable = true;
                        }
                    }
                }
            }
        }
        // The serialized template carries the resolved element list, not the one stored in the
        // page JSON.
        templateDetail.getElementDetail().setElement(elementList);
        return Triplet.with(gson.toJson(templateDetail), templateDetail.getPageId(), isImageNotInServerAndImageTable);
    }


    /**
     * Returns true and saves the element with server URLs only after its upload has produced a
     * thumb. Otherwise nothing changes.
     */
    @Override
    public Observable<Boolean> checkImageUploadInServer(Element element) {
        UploadImageTransaction uploadImageTransaction = db.uploadImageTransactionDao().getImageDataFromId(element.getImageId());
        if (uploadImageTransaction != null && !TextUtils.isEmpty(uploadImageTransaction.getThumbImage())) {
            element.setText(uploadImageTransaction.getMediumImage());
            element.setThumbImage(uploadImageTransaction.getThumbImage());
            element.setGoogleImage(false);
            db.elementDao().insert(element);
            return Observable.just(true);
        }
        return Observable.just(false);
    }

    @Override
    public Observable<String> generatePreview() {

         UserPages userPages = db.userProductPageDao().getParticularPageDetail(6558, 1);

        if (userPages != null && !TextUtils.isEmpty(userPages.getTemplateDetail())) {
            TemplateDetail templateDetails = gson.fromJson(userPages.getTemplateDetail(), TemplateDetail.class);
            // The Glide get() blocks until the bitmap loads at 500x500, so this must not run on
            // the main thread. Size passed on is width times scaleX and height times scaleY.
            return Observable.just(templateDetails)
                    .flatMap((Function<TemplateDetail, ObservableSource<String>>) templateDetail ->

                            generatePreviewAndSave(GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(templateDetails.getElementDetail().getImageDetail().getPreview_url()).override(500, 500).into(500, 500).get(), templateDetail.getElementDetail().getElement(), (float) (templateDetail.getElementDetail().getImageDetail().getWidth() * templateDetail.getElementDetail().getImageDetail().getScaleX()), (float) (templateDetail.getElementDetail().getImageDetail().getHeight() * templateDetail.getElementDetail().getImageDetail().getScaleY()))

                    );
        }
        // No page or an empty template yields an empty string.
        return Observable.just("");
    }

    private Observable<String> generatePreviewAndSave(Bitmap bitmap, List<Element> elements, float mask_width, float mask_height)
    {
        return Observable.just(bitmap)
                .flatMap(bitmap1 ->
                {

                    // Calculate the ratio for the conversion with the mask
                    float ratio = bitmap.getHeight() / mask_height;
                    // A landscape mask converts coordinates by the width ratio, otherwise by the
                    // height ratio. For example, a 2000x1000 bitmap on a 1000x500 mask gives 2000
                    // / 1000 = 2.
                    float image_ratio = mask_width > mask_height ? bitmap.getWidth() / mask_width : ratio;

                    // Create a canvas and put the background image on it
                    Canvas canvas = new Canvas(bitmap);
                    Paint paint2 = new Paint();
                    canvas.drawBitmap(bitmap, 0, 0, paint2);

                    // Search for images and insert them at the coordinates of the mask
                    for (int i = 0; i < elements.size(); i++)
                    {
                        // An exception here skips only the current element, and the remaining
                        // elements are still drawn.
                        try
                        {
                            if (!elements.get(i).getBlocktype().equals("text"))
                            {//if it is not text

                                Bitmap overlay1 = null;
                                try
                                {
                                    overlay1 = GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(elements.get(i).getText()).override(500, 500).into(500, 500).get();

                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                    // For S3 URLs only, retry once with the "/large/" variant. If
                                    // the retry also throws, the outer catch skips this element.
                                    if (elements.get(i).getText().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com"))
                                    {
                                        String newImageUrl = elements.get(i).getText().replace("/medium/", "/large/");
                                        overlay1 = GlideApp.with(PicsyApplication.getAppContext()).asBitmap().load(newImageUrl).override(500, 500).into(500, 500).get();
                                    }
                                }
                                if (overlay1 != null)
                                {
                                    // the photo turned as in its frame: the pan/zoom box is the turned photo's
                                    overlay1 = TransformationUtils.rotateImage(overlay1, elements.get(i).getTurn());
                                    int targetWidth = (int) (image_ratio * Math.abs(elements.get(i).getPanzoomX1()));
                                    int targetHeight = (int) (image_ratio * Math.abs(elements.get(i).getPanzoomY1()));
                                    int targetW = (int) (image_ratio * Math.abs(elements.get(i).getPanzoomX2()));

                                    float scale;
                                    // Scale the overlay so its width equals the scaled pan width,
                                    // |X1| + |X2|. For example, with image_ratio 2, X1 = -50 and
                                    // X2 = 150, this gives 100 + 300 = 400 px; on a 500 px wide
                                    // overlay the scale is 0.8.
                                    scale = ((float) (targetW + targetWidth)) / (float) overlay1.getWidth();
                                    // A zero scale would give an empty bitmap, so keep the overlay
                                    // at its loaded size instead.
                                    if (scale == 0)
                                    {
                                        scale = 1;
                                    }
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(scale, scale);
                                    final Bitmap scaledBitmap = Bitmap.createBitmap(overlay1,
                                            0, 0,
                                            overlay1.getWidth(),
                                            overlay1.getHeight(), matrix, true);

                                    Bitmap bitmap2;

                                    int width = (int) Math.abs(elements.get(i).getW() * image_ratio);
                                    int height = (int) Math.abs(elements.get(i).getH() * image_ratio);


                                    Paint paint = new Paint();

                                    if (!TextUtils.isEmpty(elements.get(i).getSelectedImageStyle()))
                                    {
                                        try
                                        {
                                            paint.setColorFilter(FilterMatrix.getMatrix(elements.get(i).getSelectedImageStyle()));
                                        }
                                        catch (Exception e)
                                        {

                                        }
                                    }

                                    // Crop the visible part of the scaled image
                                    bitmap2 = Bitmap.createBitmap(scaledBitmap,
                                            targetWidth,
                                            targetHeight,
                                            width > scaledBitmap.getWidth() ? scaledBitmap.getWidth() : width,
                                            height > scaledBitmap.getHeight() ? scaledBitmap.getHeight() : height, new Matrix(), false);

                                    RectF bounds = new RectF();

                                    // The clip path string "false" is treated the same as no clip
                                    // path.
                                    if (elements.get(i).getClippath() != null && !elements.get(i).getClippath().equals("false"))
                                    {
                                        Path path = Sharp.loadPath(elements.get(i).getClippath());
                                        path.computeBounds(bounds, true);

                                        Matrix matrix2 = new Matrix();
                                        float min;
                                        float h = (float) (elements.get(i).getH() * image_ratio);
                                        float w = (float) (elements.get(i).getW() * image_ratio);
                                        // Fit the path inside the mask while keeping its aspect
                                        // ratio by taking the smaller axis ratio. For example, a
                                        // 200x100 mask with 50x50 path bounds gives min(2, 4) = 2.
                                        float h1 = h / bounds.height();
                                        float w1 = w / bounds.width();
                                        min = Math.min(h1, w1);
                                        matrix2.setScale(min, min);

                                        path.transform(matrix2);

                                        path.computeBounds(bounds, true);
                                        bounds.left = 0.0F;
                                        bounds.top = 0.0F;

                                        Bitmap circleBitmap = Bitmap.createBitmap(bitmap2.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
                                        Canvas c = new Canvas(circleBitmap);
                                        Paint paint1 = new Paint();
                                        paint1.setAntiAlias(true);
                                        c.drawARGB(0, 0, 0, 0);
                                        c.drawPath(path, paint1);
                                        // SRC_IN keeps image pixels only where the path was
                                        // painted, so everything outside the shape becomes
                                        // transparent.
                                        paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                        c.drawBitmap(bitmap2, 0, 0, paint1);
                                        bitmap2 = circleBitmap;
                                        Log.e("", "");
                                    }


                                    // The element's x and y are converted with the same ratio as
                                    // its size, so the overlay lands on the mask position.
                                    canvas.drawBitmap(bitmap2, (float) ((elements.get(i).getX() * image_ratio)),
                                            (float) ((elements.get(i).getY() * image_ratio)), paint);
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                    File path = new File(PicsyApplication.getAppContext().getExternalFilesDir(null).toString(), CommonUtils.getSaveFileName());
                    // On an IOException the path is still emitted, even though the file may be
                    // empty or incomplete.
                    try
                    {
                        path.createNewFile();
                        ByteArrayOutputStream bas = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality argument has no effect here.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 0, bas);
                        byte[] bytesArray = bas.toByteArray();
                        FileOutputStream fos = new FileOutputStream(path);
                        fos.write(bytesArray);
                        fos.flush();
                        fos.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }

                    return Observable.just(path.getAbsolutePath());
                });
    }

    @Override
    public ProductSize fetchSelectedSize(long productSizeId)
    {
        return db.productSizeDao().getProductSizeBySizeId(productSizeId);
    }

    @Override
    public Observable<ArrayList<ProductSize>> updateSizeSelection(List<ProductSize> newItems, long productSizeId)
    {

        // Waits for both the element update and the size list; only the size list is passed on.
        return Observable.zip(updateNewSizeToAllElement(productSizeId), updateSizeList(newItems, productSizeId), new BiFunction<List<Element>, ArrayList<ProductSize>, ArrayList<ProductSize>>()
        {
            @Override
            public ArrayList<ProductSize> apply(List<Element> elements, ArrayList<ProductSize> productSizes) throws Exception
            {
                return productSizes;
            }
        })
                .flatMap(productSizes ->
                {
                    // With user data present, the new size is saved and the size detail is
                    // refreshed before the same list is re-emitted.
                    if (userData != null)
                    {
                        userData.setDefaultSizeId((int) productSizeId);
                        db.productListDao().insertUserData(userData);
                        logEditEventToMixPanel(null, false, false, false, userProductId, productType, false, true);
                        return updateSizeDetail(userData.getDefaultSizeId(), userData.getOptionString()).flatMap(updateBookDetail -> Observable.just(productSizes));
                    }
                    else
                    {
                        return Observable.just(productSizes);
                    }
                });
    }

    @Override
    public Observable<Pair<List<ProductSize>, Integer>> fetchProductSize(HashMap<String, Attribute> attributeHashMap, long productSizeId, String defaultAttributeId)
    {
        long productId = fetchProductIdFromName();

        // Partner books and unresolved products both return an empty list with index 0.
        if (productId != -1 && userData != null && userData.getPartner_book() != null && userData.getPartner_book() == 1)
        {
            return Observable.just(Pair.create(new ArrayList<>(), 0));
        }

        if (productId == -1)
        {
            return Observable.just(Pair.create(new ArrayList<>(), 0));
        }

        List<Integer> sizeAvailable = new ArrayList<>();

        if (isMaster)
        {
            MasterData masterData = db.productListDao().getParticularMasterItem(userProductId);
            if (masterData != null && !TextUtils.isEmpty(masterData.getSettingsString()))
            {
                sizeAvailable = gson.fromJson(masterData.getSizesAvailableString(),
                        new TypeToken<List<Integer>>()
                        {
                        }.getType());
            }
        }
        else
        {
            // The non-master path reloads userData and turns its stored option-to-attribute-id map
            // into attribute objects in the caller's attributeHashMap.
            userData = db.productListDao().getParticularUserItem(userProductId);
            HashMap<String, String> attrOptionMap = gson.fromJson(userData.getOptionString(), new TypeToken<HashMap<String, String>>()
            {
            }.getType());

            if (attrOptionMap != null && !attrOptionMap.isEmpty())
            {
                Iterator<Map.Entry<String, String>> iterator = attrOptionMap.entrySet().iterator();
                while (iterator.hasNext())
                {
                    Map.Entry<String, String> entry = iterator.next();
                    Options options = db.optionsDao().getOptionDataFromId(entry.getKey());
                    List<Attribute> attributeList = gson.fromJson(options.getAttributesString(),
                            new TypeToken<List<Attribute>>()
                            {
                            }.getType());
                    for (int i = 0; i < attributeList.size(); i++)
                    {
                        if (attributeList.get(i).getAttributeId().equals(entry.getValue()))
                        {
                            attributeHashMap.put(options.getOptionId(), attributeList.get(i));
                            break;
                        }
                    }
                    // Each entry is removed from the local map once it has been resolved.
                    iterator.remove();
                }
            }
            if (userData != null)
            {
                if (!TextUtils.isEmpty(userData.getSettingsString()))
                {
                    sizeAvailable = gson.fromJson(userData.getSizesAvailableString(),
                            new TypeToken<List<Integer>>()
                            {
                            }.getType());
                }
            }

        }

        ProductData productData = db.productDataDao().getProductDetailFromId((int) productId);
        ProductSize defaultSize = db.productSizeDao().getDefaultProductSize((int) productId);

        long sizeId = productSizeId;

        // Use the product default when no size was requested. If sizes are restricted and the
        // default is not among them, start from the first allowed size instead.
        if (sizeId == -1 && defaultSize != null)
        {
            sizeId = defaultSize.getSize_id();
            if (sizeAvailable != null && !sizeAvailable.isEmpty() && !sizeAvailable.contains((int) defaultSize.getSize_id()))
            {
                sizeId = sizeAvailable.get(0);
            }
        }

        //option store in prefs to hide in size and its attr
        HashSet<String> attribute_hide_from_super_admin = gson.fromJson(
                PrefUtils.getString(PicsyApplication.getAppContext(), "hide_options", "[]"),
                new TypeToken<HashSet<String>>()
                {
                }.getType());

        if (attribute_hide_from_super_admin == null)
        {
            attribute_hide_from_super_admin = new HashSet<>();
        }

        // Options hidden through the "hide_options" preference still need an attribute for pricing
        // and rule checks. They get one only when the user has not already chosen one for that
        // option.
        if (!attribute_hide_from_super_admin.isEmpty())
        {
            for (String o : attribute_hide_from_super_admin)
            {
                Options optionListFromKey = db.optionsDao().getOptionListFromKey(o);
                if (optionListFromKey != null && !attributeHashMap.containsKey(optionListFromKey.getOptionId()))
                {
                    List<Attribute> attributes = gson.fromJson(optionListFromKey.getAttributesString(),
                            new TypeToken<List<Attribute>>()
                            {
                            }.getType());
                    if (attributes != null && !attributes.isEmpty())
                    {
                        Attribute defaultAttr = null;
                        Attribute selectedAttr = null;
                        for (int i = 0; i < attributes.size(); i++)
                        {
                            if (attributes.get(i).getDefaultAttribute().equals("1"))
                            {
                                defaultAttr = attributes.get(i);
                            }
                            if (!TextUtils.isEmpty(defaultAttributeId))
                            {
                                if (attributes.get(i).getKey().equals(defaultAttributeId))
                                {
                                    selectedAttr = attributes.get(i);
                                }
                            }
                        }
                        // An attribute whose key matches defaultAttributeId wins over the flagged
                        // default. If several match, the last one in the list is used.
                        if (selectedAttr != null)
                        {
                            defaultAttr = selectedAttr;
                        }
                        attributeHashMap.put(optionListFromKey.getOptionId(), defaultAttr);
                    }
                }
            }
        }

        int i = 0;
        // Check the current size first; if the selected attributes hide it, try each entry of
        // sizeAvailable in order. The loop stops at the first size that passes or when the list
        // runs out, so sizeId can end on the last entry tried even if that entry was rejected.
        while (true)
        {
            boolean check = checkSizeIsAvailableForThatSize(sizeId, attributeHashMap);

            if (check)
            {
                break;
            }
            if (!(sizeAvailable == null || sizeAvailable.isEmpty()))
            {
                if (sizeAvailable.size() > i)
                {
                    sizeId = sizeAvailable.get(i);
                    i++;
                    continue;
                }
            }

            break;
        }

        if (sizeAvailable == null)
        {
            sizeAvailable = new ArrayList<>();
        }

        // Drop sizes that the selected attributes hide. The j-- rechecks the index that the next
        // element shifts into after a removal.
        for (int j = 0; j < sizeAvailable.size(); j++)
        {
            boolean check = checkSizeIsAvailableForThatSize(sizeAvailable.get(j), attributeHashMap);
            if (!check)
            {
                sizeAvailable.remove(j);
                j--;
            }
        }

        long finalSizeId = sizeId;

        // Take only the first emission so the stream completes; toList emits only once its source
        // completes.
        return db.productSizeDao().getProductSizeAccordingToSizeAvailable(productId, sizeAvailable).take(1).toObservable().flatMapIterable(productSizes -> productSizes)
                .flatMap(productSize ->
                {
                    productSize.setMinimumQty((Integer.parseInt(productData.getMinPage())));
                    // Exactly one size in the list is marked default, the one that finalSizeId
                    // resolved to.
                    productSize.setDefaultSize(finalSizeId == productSize.getSize_id() ? 1 : 0);
                    List<OptionRules> optionRulesList = db.optionRulesDao().getOptionListFromProductSizeId(productSize.getProductId(), productSize.getSize_id());

                    List<String> hideOptions = new ArrayList<>();
                    List<String> hideAttribute = new ArrayList<>();
                    // The hidden options and attributes for a size are the union of the rules
                    // attached to that size.
                    if (optionRulesList != null && !optionRulesList.isEmpty())
                    {
                        for (int j = 0; j < optionRulesList.size(); j++)
                        {
                            if (!TextUtils.isEmpty(optionRulesList.get(j).getHideOptionsString()))
                            {
                                List<String> hideOptionsF = gson.fromJson(optionRulesList.get(j).getHideOptionsString(),
                                        new TypeToken<List<String>>()
                                        {
                                        }.getType());
                                if (hideOptionsF != null && !hideOptionsF.isEmpty())
                                {
                                    hideOptions.addAll(hideOptionsF);
                                }
                            }
                            if (!TextUtils.isEmpty(optionRulesList.get(j).getHideAttributesString()))
                            {
                                List<String> hideAttrF = gson.fromJson(optionRulesList.get(j).getHideAttributesString(),
                                        new TypeToken<List<String>>()
                                        {
                                        }.getType());
                                if (hideAttrF != null && !hideAttrF.isEmpty())
                                {
                                    hideAttribute.addAll(hideAttrF);
                                }
                            }

                        }
                    }
                    productSize.setHideAttributes(new HashSet<>(hideAttribute));
                    productSize.setHideOptions(new HashSet<>(hideOptions));

                    // The shown price is the size base plus each selected attribute's surcharge
                    // for this size id, which is looked up under the id as a string. For example,
                    // a base of 1000 plus 200 for size key "12" gives 1200.
                    double finalSizePrice = productSize.getBasePrice();
                    for (Map.Entry<String, Attribute> entry : attributeHashMap.entrySet())
                    {
                        if (entry.getValue().getAttributePrice() != null && entry.getValue().getAttributePrice().containsKey("" + productSize.getSize_id()))
                        {
                            finalSizePrice += entry.getValue().getAttributePrice().get("" + productSize.getSize_id()).getAttributePrice();
                        }
                    }
                    productSize.setBasePrice(finalSizePrice);
                    return Observable.just(productSize);
                }).toList().toObservable()
                .flatMap(productSizeArrayList -> Observable.just(Pair.create(productSizeArrayList, (int) finalSizeId)));
    }

    private boolean checkSizeIsAvailableForThatSize(long sizeId, HashMap<String, Attribute> attrHashMap)
    {
        List<OptionRules> optionRulesList = db.optionRulesDao().getOptionListFromSizeId(sizeId);
        // With no rules for the size or no selected attributes, nothing can hide the size.
        if (optionRulesList == null || optionRulesList.isEmpty() || attrHashMap == null || attrHashMap.isEmpty())
        {
            return true;
        }

        List<String> hiddenAttrList = new ArrayList<>();
        List<String> hideAttribute = new ArrayList<>();
        if (optionRulesList != null && !optionRulesList.isEmpty())
        {
            for (int j = 0; j < optionRulesList.size(); j++)
            {

                if (!TextUtils.isEmpty(optionRulesList.get(j).getHideAttributesString()))
                {
                    List<String> hideAttrF = gson.fromJson(optionRulesList.get(j).getHideAttributesString(),
                            new TypeToken<List<String>>()
                            {
                            }.getType());
                    if (hideAttrF != null && !hideAttrF.isEmpty())
                    {
                        hideAttribute.addAll(hideAttrF);
                    }
                }

            }
        }
        hiddenAttrList = new ArrayList<>(hideAttribute);
        HashSet<String> hiddenAttrSet = new HashSet<>(hiddenAttrList);
        // The size is rejected as soon as any selected attribute id appears in any rule's hidden
        // list.
        for (Map.Entry<String, Attribute> entry : attrHashMap.entrySet())
        {
            if (hiddenAttrSet.contains(entry.getValue().getAttributeId()))
            {
                return false;
            }
        }
        return true;
    }

    private long fetchProductIdFromName()
    {

        // -1 means no master record was found. The user-record path expects its record to exist.
        if (isMaster)
        {
            MasterData masterData = db.productListDao().getParticularMasterItem(userProductId);
            if (masterData == null)
            {
                return -1;
            }
            else
            {
                return masterData.getProductId();
            }
        }
        else
        {
            return db.productListDao().getParticularUserItem(userProductId).getProductId();
        }
    }

    /**
     * Builds a fresh list of clones with at most the matching size selected, so the caller's items
     * are never modified.
     */
    private Observable<ArrayList<ProductSize>> updateSizeList(List<ProductSize> newSizes, long productSizeId)
    {
        ProductSize selectedSize = fetchSelectedSize(productSizeId);
        return Observable.fromIterable(newSizes)
                .subscribeOn(Schedulers.io())
                .map(o ->
                {
                    ProductSize updated = (ProductSize) o.clone();
                    if (updated.isSelected())
                    {
                        updated.setSelected(false);
                    }
                    // When the requested id is not found in the database, only product type 1
                    // falls back to matching the raw id.
                    if (selectedSize != null)
                    {
                        if (updated.getSize_id() == selectedSize.getSize_id())
                        {
                            updated.setSelected(true);
                        }
                    }
                    else if (productType == 1)
                    {
                        if (updated.getSize_id() == productSizeId)
                        {
                            updated.setSelected(true);
                        }
                    }
                    return updated;
                })
                .reduce(new ArrayList<ProductSize>(), (productSizes, productSize) ->
                {
                    productSizes.add((ProductSize) productSize.clone());
                    return productSizes;
                })
                .toObservable();
    }

    @Override
    public Observable<List<Element>> updateNewSizeToAllElement(long productSizeId)
    {
        if (userData != null)
        {
            ProductData productData = db.productDataDao().getProductDetailFromId(userData.getProductId());
            ProductSize productSize = db.productSizeDao().getProductSizeBySizeId(productSizeId);
            return Observable.fromIterable(db.elementDao().getElementNotSame(userProductId))
                    .flatMap(element ->
                    {

                        // Quality is recomputed only for image elements holding a user photo
                        // rather than the default image.
                        if (element.getBlocktype().equals("image") && !element.getText().equals(element.getDefaultImageUrl()))
                        {
                            // When the size is not found, a scale factor of 1 leaves the ratio
                            // unchanged. The on-page image width is |X1| + X2.
                            element.setImageQuality(ImageQualityChecker.with().setSizeUpdateRatio(productSize != null ? productSize.getScaleX() : 1)
                                    .setOriginalImageWidth(element.getOriImageWidth())
                                    .setMaskWidthInPdf(element.getW())
                                    .isPhotoBook(true)
                                    .setWidthOfImageInPdf((float) (Math.abs(element.getPanzoomX1()) + element.getPanzoomX2()))
                                    .setMinDpi(productData.getQualityMinDpi())
                                    .setMaxDpi(productData.getQualityMaxDpi())
                                    .checker());
                        }
                        return Observable.just(element);
                    })
                    .toList()
                    .toObservable()
                    .flatMap(elements ->
                    {
                        // All elements are written back in one batch before the new default size
                        // is stored.
                        db.elementDao().insertAll(elements);
                        userData.setDefaultSizeId((int) productSizeId);
                        db.productListDao().insertUserData(userData);
                        return Observable.just(elements);
                    });
        }
        else
        {
            // Without user data there is nothing to update, and an empty list is emitted.
            return Observable.just(new ArrayList<>());
        }
    }

    @Override
    public Observable<Pair<Boolean, Long>> calculateBookPrice()
    {
        ProductData productData = db.productDataDao().getProductDetailFromId(this.userData.getProductId());
        // Product type 1 uses a flat starting price, with the shown fallback used when none is
        // set. The boolean reports whether this is a partner book.
        if (productType == 1 && productData != null)
        {
            long price = 500;
            if (productData.getPriceStartFrom() != null)
            {
                price = productData.getPriceStartFrom().longValue();
            }
            UserData userData = this.userData;
            return Observable.just(Pair.create((userData != null && userData.getPartner_book() == 1), price));
        }

        long basePrice = 0;
        long extraPagePrice = 0;

        ProductSize defaultSize = db.productSizeDao().getProductSizeBySizeId(userData.getDefaultSizeId());
        // An unknown default size yields a price of 0 and a non-partner flag.
        if (defaultSize == null)
        {
            return Observable.just(Pair.create(false, 0L));
        }
        basePrice = defaultSize.getBasePrice().longValue();
        extraPagePrice = Long.parseLong(defaultSize.getPricePerSheet());

        if (!TextUtils.isEmpty(userData.getOptionString()))
        {
            HashMap<String, String> selectedOptions = gson.fromJson(userData.getOptionString(),
                    new TypeToken<HashMap<String, String>>()
                    {
                    }.getType());

            // Each selected option adds only its first matching attribute's surcharge, to both the
            // base price and the per-sheet price, for the current size.
            for (Map.Entry<String, String> selectedOptionEntry : selectedOptions.entrySet())
            {
                Options option = db.optionsDao().getOptionDataFromId(selectedOptionEntry.getKey());
                if (option != null && !TextUtils.isEmpty(option.getAttributesString()))
                {
                    List<Attribute> attributes = gson.fromJson(option.getAttributesString(),
                            new TypeToken<List<Attribute>>()
                            {
                            }.getType());
                    for (int i = 0; i < attributes.size(); i++)
                    {
                        if (attributes.get(i).getAttributePrice() != null && selectedOptionEntry.getValue().equals(attributes.get(i).getAttributeId()) && attributes.get(i).getAttributePrice().containsKey("" + userData.getDefaultSizeId()))
                        {
                            basePrice += attributes.get(i).getAttributePrice().get("" + userData.getDefaultSizeId()).getAttributePrice();
                            extraPagePrice += attributes.get(i).getAttributePrice().get("" + userData.getDefaultSizeId()).getPricePerSheet();
                            break;
                        }
                    }
                }
            }
        }

        // Pages beyond the product minimum, divided by items per sheet and rounded up. For
        // example, 31 pages with a minimum of 20 and 2 items per sheet gives ceil(11 / 2.0) = 6.
        int extraPages = (int) Math.ceil((float) (userData.getNoPages() - Integer.parseInt(productData.getMinPage())) / defaultSize.getItemPerSheet());
        // A book at or below the minimum page count gives zero or less, and this is clamped to
        // zero. A non-zero count below the size's minimum sheet count is raised to that minimum;
        // for example, 2 becomes 4 when the minimum is 4.
        if (extraPages < 0)
        {
            extraPages = 0;
        }
        else if (extraPages != 0 && extraPages < defaultSize.getMinimumSheet())
        {
            extraPages = defaultSize.getMinimumSheet();
        }


        /**
         *  Calculating price.
         */
        long calculatePrice = basePrice + (extraPages * extraPagePrice);

        UserData userData = this.userData;
        return Observable.just(Pair.create((userData != null && userData.getPartner_book() == 1), calculatePrice));
    }

    /**
     * The pair is (whether a size holds two items per sheet, the price per sheet). The price is
     * the size's own price plus, for each selected option, the first matching attribute price for
     * the default size. For example, 10 plus 3 gives 13. A missing user or size gives (false, 0).
     */
    @Override
    public Observable<Pair<Boolean, Long>> fetchAdditionalDoublePagePrice() {
        boolean isDoublePage = false;
        long additionalPrice = 0;
        if (userData == null) {
            userData = db.productListDao().getParticularUserItem(userProductId);
            if (userData == null) {
                return Observable.just(Pair.create(isDoublePage, additionalPrice));
            }
        }

        ProductSize productSize = db.productSizeDao().getProductSizeBySizeId(userData.getDefaultSizeId());
        if (productSize == null) {
            return Observable.just(Pair.create(isDoublePage, additionalPrice));
        }
        // pricePerSheet must be a whole-number string, or parseInt throws.
        additionalPrice = Integer.parseInt(productSize.getPricePerSheet());
        if (!TextUtils.isEmpty(userData.getOptionString())) {
            Type optionStringType = new TypeToken<HashMap<String, String>>() {
            }.getType();
            Map<String, String> userSelectedOption = gson.fromJson(userData.getOptionString(), optionStringType);
            for (Map.Entry<String, String> userOption : userSelectedOption.entrySet()) {
                Options option = db.optionsDao().getOptionDataFromId(userOption.getKey());
                if (option != null && !TextUtils.isEmpty(option.getAttributesString())) {
                    List<Attribute> attributes = gson.fromJson(option.getAttributesString(), new TypeToken<List<Attribute>>() {
                    }.getType());
                    for (int i = 0; i < attributes.size(); i++) {
                        if (attributes.get(i).getAttributePrice() != null) {
                            if (userOption.getValue().equals(attributes.get(i).getAttributeId())) {
                                // Attribute prices are keyed by the size id as a string.
                                if (attributes.get(i).getAttributePrice().containsKey("" + userData.getDefaultSizeId())) {
                                    AttributePrice attributePrice = attributes.get(i).getAttributePrice().get("" + userData.getDefaultSizeId());
                                    additionalPrice += attributePrice.getPricePerSheet();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        return Observable.just(Pair.create(productSize.getItemPerSheet() == 2 ? true : false, additionalPrice));
    }

    @Override
    public Observable<Long> fetchSecondLastPageIndex() {
        List<UserPages> allBookPage = localProductPageImpl.getAllBookPage();
        // Picks the page third from the end. For example, with 10 pages it uses the page index of
        // entry 7. With 3 or fewer pages, the default 19 is kept.
        int indexNeedsToRemove = allBookPage.size() - 3;
        long lastPageIndex = 19;
        if (!allBookPage.isEmpty()) {
            if (indexNeedsToRemove > 0) {
                lastPageIndex = allBookPage.get(allBookPage.size() - 3).getPageIndex();
            }
        }
        return Observable.just(lastPageIndex);
    }

    @Override
    public Observable<ArrayList<ElementForImageSelection>> getElementList(List<UserPages> allBookPage) {
        // This mutates the caller's list. The first two pages are removed, so the list needs at
        // least two entries, and the rest are reversed so elements come from the last page first.
        allBookPage.remove(0);
        allBookPage.remove(0);
        Collections.reverse(allBookPage);
        return Observable.fromIterable(allBookPage).flatMap((UserPages) -> {
            // Each inner Observable is synchronous, so the per-page order from the reversed list
            // is kept in the result.
            return Observable.just(db.elementDao().getParticularPageImageElementDataWithYearBookId(UserPages.getYearBookId(), UserPages.getYearbookPageId()));
        }).reduce(new ArrayList<ElementForImageSelection>(), (ArrayList, elementForImageSelections) -> {
            ArrayList.addAll(elementForImageSelections);
            return ArrayList;
        }).toObservable();
    }

    @Override
    public void updateAnyDataChangeFlag() {
        // Sets the flag both in memory and in the database. It does nothing when no user data has
        // been loaded yet.
        if (userData != null) {
            userData.setAnyDataChange(true);
            db.productListDao().updateIsAnyDataChangeFlag(userData.getUserYearbookId(), true);
        }
    }

    @Override
    public Observable<Boolean> wantToCheckImageQualityIsProper() {
        Log.e("QualityCheck", "QualityCheckStart");
        if (userData == null) {
            userData = db.productListDao().getParticularUserItem(userProductId);
        }
        PrefManagerSplash prefManagerSplash = new PrefManagerSplash();
        // True when this book was last checked with an older quality-check version than the one
        // stored in prefs.
        return Observable.just(userData.getQualityCheckVersion() < prefManagerSplash.getQualityCheckVersion());
    }

    @Override
    public Observable<List<Element>> reCalculateImageQuality() {
        Log.e("QualityCheck", "QualityCheckStart ---- reCalculateImageQuality");
        PrefManagerSplash prefManagerSplash = new PrefManagerSplash();
        // When there are no image elements, the dialog subject gets false. The empty list still
        // flows on, so the version is stamped anyway.
        return Observable.just(true).flatMap(aBoolean -> {
            List<Element> imageElements = localPageElementImpl.getAllImageElement();
            if (imageElements.isEmpty()) {
                qualityCheckVersionDialog.onNext(false);
            }
            return Observable.just(imageElements);
        }).flatMapIterable(new Function<List<Element>, Iterable<Element>>() {
            @Override
            public Iterable<Element> apply(List<Element> element) throws Exception {
                return element;
            }
        }).flatMap(new Function<Element, Observable<Element>>() {
            @Override
            public Observable<Element> apply(Element element) throws Exception {
                int imageQuality = checkImageQuality(element.getOriImageWidth(), element.getW(), productType,
                        element.getPanzoomX1(), element.getPanzoomX2(), element.getScaleX());
                element.setImageQuality(imageQuality);
                return Observable.just(element);
            }
        }).toList().toObservable()
                .flatMap(elementList -> {
                    db.elementDao().insertAll(elementList);
                    // Stamping the current version makes wantToCheckImageQualityIsProper() return
                    // false until prefs carry a newer version. userData must be loaded before this
                    // runs.
                    userData.setQualityCheckVersion(prefManagerSplash.getQualityCheckVersion());
                    db.productListDao().insertUserData(userData);
                    Log.e("QualityCheck", "QualityCheckEnd");
                    return Observable.just(elementList);
                });
    }

    /**
     * Returns 0 when no product entry exists or quality checking is off for it. The scaleX
     * argument does not feed the result.
     */
    @Override
    public int checkImageQuality(long originalImageWidth, double maskWidth, int type, double panzoomX1, double panzoomX2, double scaleX) {
        PicsyDataBase inMemoryDatabase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        ProductData productData;
        // Product types 1 and 0 use fixed product detail entries
        if (type == 1) {
            productData = inMemoryDatabase.productDataDao().getProductDetailFromId(87);
        } else if (type == 0) {
            productData = inMemoryDatabase.productDataDao().getProductDetailFromId(88);
        } else {
            productData = inMemoryDatabase.productDataDao().getProductDetail(type);
        }
        if (productData != null && productData.getQualityEnabled()) {
            double sizeUpdateRatio = 1.0;
            // Only collection-of-template products scale by the product size's scaleX. All others
            // use 1.0.
            if (CommonUtils.isCollectionOfTemplate(type)) {
                UserData particularUserItem = inMemoryDatabase.productListDao().getParticularUserItem(userProductId);
                if (particularUserItem != null) {
                    ProductSize productSize = inMemoryDatabase.productSizeDao()
                            .getProductSizeBySizeId(particularUserItem.getDefaultSizeId());
                    if (productSize != null) {
                        sizeUpdateRatio = productSize.getScaleX();
                    }
                }
            }
            // The image width on the page is panzoomX2 plus the absolute panzoomX1. For example,
            // x1 = -20 and x2 = 300 give 320.
            return ImageQualityChecker.with().setOriginalImageWidth(originalImageWidth).setSizeUpdateRatio(sizeUpdateRatio)
                    .setMaskWidthInPdf(maskWidth)
                    .isPhotoBook(true).setWidthOfImageInPdf((float) (panzoomX2 + Math.abs(panzoomX1)))
                    .setMinDpi(productData.getQualityMinDpi()).setMaxDpi(productData.getQualityMaxDpi())
                    .checker();
        }
        return 0;
    }

    @Override
    public PublishSubject<Boolean> qualityCheckVersionDialogPublishSubject() {
        return qualityCheckVersionDialog;
    }

    @Override
    public Observable<List<MonthDetail>> getMonthDetail() {
        if (userData == null) {
            userData = db.productListDao().getParticularUserItem(userProductId);
        }
        int month = -1;
        int year = -1;
        if (userData != null) {
            month = userData.getStartMonth();
            year = userData.getStartYear();
        }
        return generateMonthList(month, year);
    }

    /**
     * Builds up to four choices: current month, next month, January of this year and January of
     * next year. An entry is flagged as selected when it matches the given month and year.
     */
    private Observable<List<MonthDetail>> generateMonthList(int month, int year) {
        return Observable.just(Pair.create(month, year))
                .flatMap(pair -> {
                    int selectedMonth = pair.first;
                    int selectedYear = pair.second;

                    List<MonthDetail> monthDetailList = new ArrayList<MonthDetail>();
                    Calendar calendar = Calendar.getInstance();
                    // Months in MonthDetail are 1-based (1 to 12).
                    int currentMonth = calendar.get(Calendar.MONTH) + 1;
                    int currentYear = calendar.get(Calendar.YEAR);
                    // -1/-1 (no user data) selects the current month. 0/0 selects January of the
                    // current year.
                    if (selectedMonth == -1 && selectedYear == -1) {
                        selectedMonth = currentMonth;
                        selectedYear = currentYear;
                    } else if (selectedMonth == 0 && selectedYear == 0) {
                        selectedMonth = 1;
                        selectedYear = currentYear;
                    }
                    // The month name uses the device's default locale.
                    SimpleDateFormat monthDate = new SimpleDateFormat("MMMM");
                    String monthName = monthDate.format(calendar.getTime()) + ", " + currentYear;
                    monthDetailList.add(new MonthDetail(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CURRENT_MONTH), monthName, (currentMonth == selectedMonth && currentYear == selectedYear), currentMonth, currentYear));

                    if (currentMonth != 12) {
                        // Setting the day to 1 first stops a long day from rolling over. Without
                        // it, the 31st moving into a 30-day month would land in the month after.
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        // currentMonth is 1-based while Calendar.MONTH is 0-based, so this selects
                        // the following month. For example, May gives 5, which is June.
                        calendar.set(Calendar.MONTH, currentMonth);
                        monthName = monthDate.format(calendar.getTime()) + ", " + currentYear;
                        monthDetailList.add(new MonthDetail(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NEXT_MONTH), monthName, ((currentMonth + 1) == selectedMonth && currentYear == selectedYear), currentMonth + 1, currentYear));
                    } else {
                        // Only the month name comes from the calendar here. The year in the label
                        // is added separately, because the calendar year is not advanced.
                        calendar.set(Calendar.MONTH, Calendar.JANUARY);
                        monthName = monthDate.format(calendar.getTime()) + ", " + (currentYear + 1);
                        monthDetailList.add(new MonthDetail(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NEXT_MONTH), monthName, ((Calendar.JANUARY + 1) == selectedMonth && (currentYear + 1) == selectedYear), Calendar.JANUARY + 1, currentYear + 1));
                    }

                    // In January this entry would repeat the current month, so it is skipped.
                    if (currentMonth != 1) {
                        calendar.set(Calendar.MONTH, Calendar.JANUARY);
                        monthName = monthDate.format(calendar.getTime()) + ", " + currentYear;
                        monthDetailList.add(new MonthDetail(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CURRENT_YEAR), monthName, (Calendar.JANUARY + 1 == selectedMonth && currentYear == selectedYear), Calendar.JANUARY + 1, currentYear));
                    }

                    // In December the next month is already January of next year, so this entry
                    // would duplicate it.
                    if (currentMonth != 12) {
                        calendar.set(Calendar.MONTH, Calendar.JANUARY);
                        monthName = monthDate.format(calendar.getTime()) + ", " + (currentYear + 1);
                        monthDetailList.add(new MonthDetail(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NEXT_YEAR), monthName, (Calendar.JANUARY + 1 == selectedMonth && currentYear + 1 == selectedYear), Calendar.JANUARY + 1, currentYear + 1));
                    }
                    return Observable.just(monthDetailList);
                });
    }

    @Override
    public Observable<UpdateBookDetail> updateMonth(MonthDetail monthDetail) {
        Map<String, String> updateUserProductSizeRequest = new HashMap<>();
        updateUserProductSizeRequest.put("user_yearbook_id", "" + userProductId);
        updateUserProductSizeRequest.put("start_month", "" + monthDetail.getMonth());
        updateUserProductSizeRequest.put("start_year", "" + monthDetail.getYear());
        updateUserProductSizeRequest.put("user_id", "" + CommonUtils.getChildId());
        // Only page 1 is sent, together with its current local elements.
        UserPages userPages = db.userProductPageDao().getParticularPageDetail(userProductId, 1);
        List<Element> elements = db.elementDao().getPageElementList(userProductId, 1);
        if (userPages != null) {
            TemplateDetail templateDetail = gson.fromJson(userPages.getTemplateDetail(), TemplateDetail.class);
            templateDetail.getElementDetail().setElement(elements);
            updateUserProductSizeRequest.put("template_data", gson.toJson(templateDetail));
            // No user template (id 0) means the master template is sent with type "M". Otherwise
            // the user template is sent with type "U".
            updateUserProductSizeRequest.put("type", userPages.getUserTemplateId() == 0 ? "M" : "U");
            updateUserProductSizeRequest.put("template_id", userPages.getUserTemplateId() == 0 ? userPages.getMasterTemplateId() + "" : userPages.getUserTemplateId() + "");
            updateUserProductSizeRequest.put("master_template_id", userPages.getMasterTemplateId() + "");
        }

        // The request is deferred so the header from CommonUtils.getHeader() is read again on each
        // subscription, which lets a retry after getAccessToken() go out with the refreshed token.
        return Observable.defer(() -> apiInterfaceEditing.updateUserBookSize(CommonUtils.getHeader(), updateUserProductSizeRequest))
                .subscribeOn(Schedulers.io())
                .flatMap(updateUserProductSizeResponse -> {
                    if (updateUserProductSizeResponse.getResponse().getStatus()) {
                        return Observable.fromIterable(updateUserProductSizeResponse.getResponse().getPagesList())
                                .flatMap(pages -> {
                                    Element element;
                                    TemplateDetail pageTemplateDetail = pages.getTemplateDetails();
                                    List<Element> elementList = pageTemplateDetail.getElementDetail().getElement();
                                    UserPages localPageDetails = localProductPageImpl.getParticularPageDetailWithoutRx(pages.getPageIndex());
                                    TemplateDetail localPageTempDetail = null;
                                    if (localPageDetails != null) {
                                        localPageTempDetail = gson.fromJson(localPageDetails.getTemplateDetail(), TemplateDetail.class);
                                        pages.setUserTemplateId(localPageDetails.getUserTemplateId());
                                    }
                                    pages.setYearBookId(userProductId);
                                    // Page 1 takes the server preview, because its template was
                                    // sent in this request. Other pages keep a non-empty local
                                    // preview.
                                    if (pages.getPageIndex() != 1 && localPageTempDetail != null && !TextUtils.isEmpty(localPageTempDetail.getElementDetail().getImageDetail().getPreview_url())) {
                                        pageTemplateDetail.getElementDetail().getImageDetail().setPreview_url(localPageTempDetail.getElementDetail().getImageDetail().getPreview_url());
                                    }
                                    pages.setTemplateDetail(gson.toJson(pageTemplateDetail));
                                    pages.setLarge(pageTemplateDetail.getElementDetail().getImageDetail().getSrc());
                                    pages.setThumb(pageTemplateDetail.getElementDetail().getImageDetail().getThumb());

                                    List<Element> dbElementList = localPageElementImpl.getPageElementList(pages.getPageIndex());
                                    //Save Element
                                    if (dbElementList.size() == elementList.size()) {
                                        for (int i = 0; i < elementList.size(); i++) {
                                            element = elementList.get(i);
                                            element.setYearBookId(userProductId);
                                            element.setPageName(pages.getPageName());
                                            element.setPageIndex(pages.getPageIndex());
                                            if (pageTemplateDetail != null && pageTemplateDetail.getElementDetail() != null) {
                                                element.setLargeImage(pageTemplateDetail.getElementDetail().getImageDetail().getSrc());
                                                element.setScaleX(pageTemplateDetail.getElementDetail().getImageDetail().getScaleX());
                                                element.setScaleY(pageTemplateDetail.getElementDetail().getImageDetail().getScaleY());
                                                element.setTemplateWidth(pageTemplateDetail.getElementDetail().getImageDetail().getWidth());
                                            }
                                            if (dbElementList.get(i).getBlocktype().equals("image")) {
                                                element.setText(dbElementList.get(i).getText());
                                                element.setThumbImage(dbElementList.get(i).getThumbImage());
                                                element.setPanzoomX1(dbElementList.get(i).getPanzoomX1());
                                                element.setPanzoomX2(dbElementList.get(i).getPanzoomX2());
                                                element.setPanzoomY1(dbElementList.get(i).getPanzoomY1());
                                                element.setPanzoomY2(dbElementList.get(i).getPanzoomY2());
                                                element.setImageQuality(dbElementList.get(i).getImageQuality());
                                                element.setSelectedImageStyle(dbElementList.get(i).getSelectedImageStyle());
                                                element.setImageEffect(dbElementList.get(i).isImageEffect());
                                                element.setOriImageHeight(dbElementList.get(i).getOriImageHeight());
                                                element.setOriImageWidth(dbElementList.get(i).getOriImageWidth());
                                                element.setImageId(dbElementList.get(i).getImageId());
                                                element.setGoogleImage(dbElementList.get(i).isGoogleImage());
                                            } else if (dbElementList.get(i).getBlocktype().equals("text") && !dbElementList.get(i).getBlockName().equals("cal_year")) {
                                                element.setText(dbElementList.get(i).getText());
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < elementList.size(); i++) {
                                            element = elementList.get(i);
                                            element.setYearBookId(userProductId);
                                            element.setPageName(pages.getPageName());
                                            element.setPageIndex(pages.getPageIndex());
                                            if (pageTemplateDetail != null && pageTemplateDetail.getElementDetail() != null) {
                                                element.setLargeImage(pageTemplateDetail.getElementDetail().getImageDetail().getSrc());
                                                element.setScaleX(pageTemplateDetail.getElementDetail().getImageDetail().getScaleX());
                                                element.setScaleY(pageTemplateDetail.getElementDetail().getImageDetail().getScaleY());
                                                element.setTemplateWidth(pageTemplateDetail.getElementDetail().getImageDetail().getWidth());
                                            }
                                        }
                                    }
                                    prefManagerProductList.setUserYearBookId(pages.getYearBookId());
                                    // Elements are deleted before their page, and the page is
                                    // saved before its elements. The whole page is replaced rather
                                    // than merged in the database.
                                    localPageElementImpl.deletePageElements(pages.getPageIndex());
                                    localProductPageImpl.deletePage(pages.getPageIndex());
                                    localProductPageImpl.savePageDetail(pages);
                                    localPageElementImpl.savePageElements(elementList);
                                    return Observable.just(pages);
                                })
                                .takeLast(1)
                                .flatMap(page -> {
                                    userData.setStartMonth(monthDetail.getMonth());
                                    userData.setStartYear(monthDetail.getYear());
                                    userData.setAnyDataChange(true);
                                    db.productListDao().insertUserData(userData);
                                    return Observable.just(updateUserProductSizeResponse);
                                });
                    } else {
                        return Observable.just(updateUserProductSizeResponse);
                    }
                })
                .retryWhen(errors -> {
                    return errors.flatMap(error -> {
                        if (new NetworkError(error).isAuthFailure()) {
                            return getAccessToken();
                        }
                        if (new NetworkError(error).isAuthNotAcceptable()) {
                            return getAccessToken();
                        }

                        // For anything else, don't retry
                        return Observable.error(error);
                    });
                });
    }

    @Override
    public Observable<List<MonthDetail>> updateMonthSelection(MonthDetail monthDetail) {
        return generateMonthList(monthDetail.getMonth(), monthDetail.getYear());
    }

    @Override
    public Observable<Boolean> checkStartMonthAndCurrentMonth() {
        // userData must already be loaded, because Observable.just rejects null.
        return Observable.just(userData)
                .flatMap(userDetail -> {
                    Calendar calendar = Calendar.getInstance();
                    int selectedMonth = userDetail.getStartMonth();
                    int selectedYear = userDetail.getStartYear();
                    // currentMonth is 0-based here, so currentMonth + 1 is the 1-based month. For
                    // example, in May (4) with the same year, a start month of 5 gives true and 4
                    // gives false. Any later year is always true.
                    int currentMonth = calendar.get(Calendar.MONTH);
                    int currentYear = calendar.get(Calendar.YEAR);
                    return Observable.just(selectedYear > currentYear || (selectedMonth >= currentMonth + 1 && selectedYear == currentYear));
                });
    }

    @Override
    public Observable<Boolean> checkWantToMigrateData() {

        if (userData == null) {
            userData = db.productListDao().getParticularUserItem(userProductId);
        }
        if (userData != null) {
            // The flag is cleared before the check. Whether migration runs therefore depends only
            // on userData being found, productType being non-zero and a front page existing.
            userData.setMigrationDone(false);
        }

        if (userData != null  && productType != 0 && !userData.isMigrationDone()) {

            // Page index 1 holds the front page.
            UserPages userPages = db.userProductPageDao().getParticularPageDetail(userProductId, 1L);

            if (userPages != null) {

                // moves the stored front page content onto the latest master template
                return getTemplateDetailRemote(userPages.getMasterTemplateId() + "", "M").subscribeOn(Schedulers.io()).flatMap(pageDetail -> {

                        if (pageDetail.getResponse().getStatus()) {


                            List<Element> elementList = pageDetail.getResponse().getPageData().getTemplateDetail().getElementDetail().getElement();
                            List<Element> oldElementList = db.elementDao().getPageElementList(userProductId, 1L);

                            TemplateDetail oldTemplate = gson.fromJson(userPages.getTemplateDetail(), TemplateDetail.class);

                            // The merge runs only when the element counts differ. With equal
                            // counts the page is left as stored, but the book is still marked
                            // migrated below.
                            if (elementList.size() != oldElementList.size()) {

                                // Each new element is matched to an old one by block name. On a
                                // match its stored state is copied and the search stops. Until
                                // then, every non-matching comparison writes page-level defaults.
                                // An element with no match keeps the page name, the page index and
                                // the old template's image values.
                                for (int i = 0; i < elementList.size(); i++) {

                                    for (int j = 0; j < oldElementList.size(); j++) {

                                        if (elementList.get(i).getBlockName().equals(oldElementList.get(j).getBlockName())) {

                                            elementList.get(i).setYearBookId(userProductId);
                                            elementList.get(i).setPageName(oldElementList.get(j).getPageName());

                                            elementList.get(i).setPageIndex(oldElementList.get(j).getPageIndex());
                                            elementList.get(i).setLargeImage(oldElementList.get(j).getLargeImage());
                                            elementList.get(i).setScaleX(oldElementList.get(j).getScaleX());
                                            elementList.get(i).setScaleY(oldElementList.get(j).getScaleY());
                                            elementList.get(i).setTemplateWidth(oldElementList.get(j).getTemplateWidth());

                                            // Image state is copied only when the new block is an
                                            // image. Text is copied when the old block is text,
                                            // whatever the new block's type.
                                            if (elementList.get(i).getBlocktype().equals("image")) {

                                                elementList.get(i).setText(oldElementList.get(j).getText());
                                                elementList.get(i).setThumbImage(oldElementList.get(j).getThumbImage());
                                                elementList.get(i).setPanzoomX1(oldElementList.get(j).getPanzoomX1());
                                                elementList.get(i).setPanzoomX2(oldElementList.get(j).getPanzoomX2());
                                                elementList.get(i).setPanzoomY1(oldElementList.get(j).getPanzoomY1());
                                                elementList.get(i).setPanzoomY2(oldElementList.get(j).getPanzoomY2());
                                                elementList.get(i).setImageQuality(oldElementList.get(j).getImageQuality());
                                                elementList.get(i).setSelectedImageStyle(oldElementList.get(j).getSelectedImageStyle());
                                                elementList.get(i).setOriImageHeight(oldElementList.get(j).getOriImageHeight());
                                                elementList.get(i).setOriImageWidth(oldElementList.get(j).getOriImageWidth());
                                                elementList.get(i).setImageId(oldElementList.get(j).getImageId());
                                                elementList.get(i).setGoogleImage(oldElementList.get(j).isGoogleImage());
                                            } else if (oldElementList.get(j).getBlocktype().equals("text")) {
                                                elementList.get(i).setText(oldElementList.get(j).getText());
                                            }

                                            break;
                                        } else {

                                            elementList.get(i).setYearBookId(userProductId);
                                            elementList.get(i).setPageName(userPages.getPageName());
                                            elementList.get(i).setPageIndex(userPages.getPageIndex());

                                            if (oldTemplate != null && oldTemplate.getElementDetail() != null) {
                                                elementList.get(i).setLargeImage(oldTemplate.getElementDetail().getImageDetail().getSrc());
                                                elementList.get(i).setScaleX(oldTemplate.getElementDetail().getImageDetail().getScaleX());
                                                elementList.get(i).setScaleY(oldTemplate.getElementDetail().getImageDetail().getScaleY());
                                                elementList.get(i).setTemplateWidth(oldTemplate.getElementDetail().getImageDetail().getWidth());
                                            }
                                        }

                                    }

                                }


                                pageDetail.getResponse().getPageData().getTemplateDetail().getElementDetail().getImageDetail().setPreview_url(oldTemplate.getElementDetail().getImageDetail().getPreview_url());

                                pageDetail.getResponse().getPageData().getTemplateDetail().getElementDetail().setElement(elementList);
                                userPages.setTemplateDetail(gson.toJson(pageDetail.getResponse().getPageData().getTemplateDetail()));
                                userPages.setUserTemplateId(0L);

                                db.userProductPageDao().insert(userPages);

                                // Page 1's old rows are removed first, so the merged list replaces
                                // them instead of sitting beside them.
                                localPageElementImpl.deletePageElements(1L);
                                localPageElementImpl.savePageElements(elementList);


                            }

                            userData.setAnyDataChange(true);
                            userData.setMigrationDone(true);

                            db.productListDao().insertUserData(userData);

                        }

                        // Emits true whether or not the server reported success; only a successful
                        // response marks the book migrated.
                        return Observable.just(true);

                });
            }


        }

        // Also reached when userData or the front page is missing, or when productType is 0.
        return Observable.just(true);
    }


    @Override
    public Observable<Boolean> deletePageClick(UserPages currentPageDetail, UserPages nextPage) {


        try {
            ProductData productData = db.productDataDao().getProductDetailFromId(userData.getProductId());

            // Records whether every image element was filled before the delete. The completion
            // event below then fires only if the delete changes that state.
            boolean wantToCheckboob = false;

            int filledItem = (int) db.elementDao().getAllFilledElementCount(userProductId);
            int totalItem = (int) db.elementDao().getAllImageElementCount(userProductId);

            if (filledItem == totalItem) {
                wantToCheckboob = true;
            } else {
                wantToCheckboob = false;
            }

            // Deletion stops once the book is exactly at the product's minimum page count; the
            // caller gets false and an alert.
            if (userData.getNoPages() == Integer.parseInt(productData.getMinPage())) {
                alertMessage.onNext(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOU_NEED_20_PAGES_TO_CREATE));
                return Observable.just(false);
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("user_yearbook_id", "" + userProductId);

            JSONArray pages = new JSONArray();

            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("yearbook_page_id", currentPageDetail.getYearbookPageId());

            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("yearbook_page_id", nextPage.getYearbookPageId());

            pages.put(jsonObject1);
            pages.put(jsonObject2);

            map.put("no_pages", userData.getNoPages() + "");
            // Round-tripped through JsonParser so Gson writes the array as a JSON string for the
            // form field.
            map.put("pages", gson.toJson(new JsonParser().parse(pages.toString()).getAsJsonArray()));

            boolean finalWantToCheckboob = wantToCheckboob;
            // defer builds the call on each subscription, so every retry reads the header again
            // and uses the token fetched by getAccessToken.
            return Observable.defer(() -> apiInterfaceEditing.removePages(CommonUtils.getHeader(), map))
                    .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                @Override
                public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
                    return observable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                        @Override
                        public ObservableSource<?> apply(Throwable throwable) throws Exception {
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            } else {
                                return Observable.error(throwable);
                            }
                        }
                    });
                }
            }).flatMap(response -> {
                    // A mismatch asks observers to resync instead of showing a message; an empty
                    // message shows nothing.
                    if (!response.getResponse().getStatus()) {
                        if (response.getResponse().isMismatch()) {
                            wantToReSyncData.onNext(true);
                        } else {
                            if (!TextUtils.isEmpty(response.getResponse().getMessage())) {
                                alertMessage.onNext(response.getResponse().getMessage());
                            }
                        }
                    }
                    return Observable.just(response);

            }).filter(basePojo -> basePojo.getResponse().getStatus()).flatMap(basePojo -> {

                    // Reached only for a successful response. Pages are removed as a pair, so the
                    // count drops by 2.
                    userData.setNoPages(userData.getNoPages() - 2);

                    return Observable.just(true);
            }).flatMap(new Function<Boolean, ObservableSource<List<UserPages>>>() {
                @Override
                public ObservableSource<List<UserPages>> apply(Boolean aBoolean) throws Exception {

                    // Later pages are read before the deletes so they can be shifted down
                    // afterwards.
                    List<UserPages> nextItem = db.userProductPageDao().getAllPageDetailAfterPageIndexInAsc(userProductId, nextPage.getPageIndex());

                    List<Long> list = new ArrayList<>();
                    list.add(currentPageDetail.getPageIndex());
                    list.add(nextPage.getPageIndex());


                    // Photos placed on the two removed pages are written back as deleted BookPhoto
                    // rows before their elements go.
                    List<ElementForImageSelection> imageElementData = db.elementDao().getParticularPageImageElementDetail(userProductId, list);

                    for (int i = 0; i < imageElementData.size(); i++) {

                        BookPhoto photo = new BookPhoto(imageElementData.get(i).getImageId(),
                                imageElementData.get(i).getText(),
                                imageElementData.get(i).getThumbImage(),
                                imageElementData.get(i).getYearBookId(),
                                imageElementData.get(i).getOriImageHeight(),
                                imageElementData.get(i).getOriImageWidth(), imageElementData.get(i).isGoogleImage());

                        photo.setYearBookPageId(imageElementData.get(i).getYearbookPageId());
                        photo.setDeleted(true);
                        db.bookPhotoDao().insert(photo);
                    }


                    db.userProductPageDao().deleteBookPagesByIndex(list, userProductId);
                    db.elementDao().deleteElementByIndex(list, userProductId);
                    db.bookEditingTransactionDao().deletePendingTransactionOfPageIndex(list, userProductId);

                    return Observable.just(nextItem);
                }
            }).flatMapIterable(new Function<List<UserPages>, Iterable<UserPages>>() {
                @Override
                public Iterable<UserPages> apply(List<UserPages> userPagesList) throws Exception {
                    return userPagesList;
                }
            }).flatMap(new Function<UserPages, ObservableSource<UserPages>>() {
                @Override
                public ObservableSource<UserPages> apply(UserPages userPages) throws Exception {
                    // Pages without template detail keep their index; only the others are shifted.
                    if (!TextUtils.isEmpty(userPages.getTemplateDetail())) {
                        // The label number is the new index less one. A page at index 8 moves to 6
                        // and gets 5 in the {0} placeholder. Names that do not contain "page", in
                        // any letter case, are kept as they are.
                        String pageName = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PAGE).replace("{0}", (userPages.getPageIndex() - 3) + "");
                        if (!userPages.getPageName().toLowerCase().contains("page")) {
                            pageName = userPages.getPageName();
                        }
                        // Elements, pending transactions and the page record all move down by 2
                        // together, so they stay keyed to the same index.
                        localPageElementImpl.updateElementIndex(userPages.getPageIndex(), userPages.getPageIndex() - 2, pageName);
                        localBooKEditingTransactionImpl.updateBookEditingTransactionIndex(userPages.getPageIndex(), userPages.getPageIndex() - 2, userProductId);
                        localProductPageImpl.updatePageIndex(userPages.getPageIndex(), userPages.getPageIndex() - 2, userPages.getMasterYearbookPageId(), userPages.getUserTemplateId(), userPages.getYearbookPageId(), pageName, CommonUtils.getCurrentDate());
                    }
                    return Observable.just(userPages);
                }
            }).toList().toObservable().flatMap(new Function<List<UserPages>, ObservableSource<Boolean>>() {

                @Override
                public ObservableSource<Boolean> apply(List<UserPages> userPagesList) throws Exception {

                    userData.setLastModifiedDate(CommonUtils.getCurrentDate());

                    db.productListDao().insertUserData(userData);

                    logEditEventToMixPanel(null, false, false, false, userProductId, productType, false,false);

                    int filledItem = (int) db.elementDao().getAllFilledElementCount(userProductId);
                    int totalItem = (int) db.elementDao().getAllImageElementCount(userProductId);

                    // Fires when completeness changed in either direction. Example: removing the
                    // last two unfilled image slots makes the filled count equal the total.
                    if (finalWantToCheckboob != (filledItem == totalItem)) {
                        logBookCompletedEvent(userProductId);
                    }

                    return Observable.just(true);
                }
            });
        } catch (Exception e) {
            // Only errors raised while building the request land here and yield false; errors
            // inside the stream go to the subscriber.
            e.printStackTrace();
        }
        return Observable.just(false);
    }

    @Override
    public Observable<Boolean> onReArrangeDone(long movePageIndex, long moveToIndex, List<UserPages> newRearrangedList) {
        // Observable.range takes a start and a count, not an end. zipWith stops at the shorter
        // source, so the pages get consecutive indices starting at movePageIndex. Example:
        // movePageIndex 5 with three pages gives indices 5, 6 and 7; the surplus count is never
        // consumed.
        Observable<Integer> pageIndexes = Observable.range((int) movePageIndex, (int) (newRearrangedList.size() + movePageIndex));

        return Observable.just(newRearrangedList)
                .flatMapIterable(new Function<List<UserPages>, Iterable<UserPages>>() {
                    @Override
                    public Iterable<UserPages> apply(List<UserPages> userPages) throws Exception {
                        return userPages;
                    }
                })
                .zipWith(pageIndexes, (pageWithOldIndex, pageWithNewIndex) -> Pair.create(pageWithOldIndex, pageWithNewIndex))
                .flatMap(new Function<Pair<UserPages, Integer>, ObservableSource<UserPages>>() {
                    @Override
                    public ObservableSource<UserPages> apply(Pair<UserPages, Integer> indexs) throws Exception {
                        long newPageIndex = indexs.second;

                        // Works on a clone so the caller's list items are not changed.
                        UserPages userPages = (UserPages) indexs.first.clone();

                        TemplateDetail templateDetail = userPages.getTemplateDetails();
                        // A page without an element list is treated as having no elements.
                        List<Element> elementDetails = userPages.getElementDetails();

                        if (elementDetails == null) {
                            elementDetails = new ArrayList<>();
                        }

                        userPages.setTemplateDetail(gson.toJson(templateDetail));
                        // The label number is the new index less one; for example, index 6 gives
                        // 5.
                        userPages.setPageName(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PAGE).replace("{0}", (newPageIndex - 1) + ""));

                        userPages.setLarge(templateDetail.getElementDetail().getImageDetail().getSrc());
                        userPages.setThumb(templateDetail.getElementDetail().getImageDetail().getThumb());
                        userPages.setLastModifiedDate(CommonUtils.getCurrentDate());

                        // The old index is kept on the page so transactions can later be moved
                        // from it to the new index.
                        long oldPageIndex = userPages.getPageIndex();
                        userPages.setPageIndex(newPageIndex);

                        for (int j = 0; j < elementDetails.size(); j++) {
                            elementDetails.get(j).setYearBookId(userProductId);

                            elementDetails.get(j).setPageName(userPages.getPageName());
                            elementDetails.get(j).setPageIndex(userPages.getPageIndex());
                            if (templateDetail != null && templateDetail.getElementDetail() != null) {
                                elementDetails.get(j).setLargeImage(templateDetail.getElementDetail().getImageDetail().getSrc());
                                elementDetails.get(j).setScaleX(templateDetail.getElementDetail().getImageDetail().getScaleX());
                                elementDetails.get(j).setScaleY(templateDetail.getElementDetail().getImageDetail().getScaleY());
                                elementDetails.get(j).setTemplateWidth(templateDetail.getElementDetail().getImageDetail().getWidth());
                            }

                        }

                        userPages.setOldPageIndex(oldPageIndex);

                        return Observable.just(userPages);
                    }
                })
                .toList().toObservable().flatMap(new Function<List<UserPages>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(List<UserPages> userPages) throws Exception {
                        return updatePageIndexToServer(userPages);
                    }
                });
    }


    @Override
    public Observable<Boolean> updatePageIndexToServer(List<UserPages> newRearrangedList) {

        return Observable.fromIterable(newRearrangedList)
                .flatMap(new Function<UserPages, ObservableSource<Pair<Long, Long>>>() {
                    @Override
                    public ObservableSource<Pair<Long, Long>> apply(UserPages userPages) throws Exception {
                        return Observable.just(Pair.create(userPages.getYearbookPageId(), userPages.getPageIndex()));
                    }
                }).reduce(new JSONArray(), new BiFunction<JSONArray, Pair<Long, Long>, JSONArray>() {
                    @Override
                    public JSONArray apply(JSONArray jsonArray, Pair<Long, Long> pair) throws Exception {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("yearbook_page_id", pair.first);
                        jsonObject.put("page_index", pair.second);
                        jsonArray.put(jsonObject);
                        return jsonArray;
                    }
                }).toObservable()
                .flatMap(new Function<JSONArray, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(JSONArray jsonArray) throws Exception {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("user_yearbook_id", "" + userProductId);
                        map.put("pages_data", gson.toJson(new JsonParser().parse(jsonArray.toString()).getAsJsonArray()));

                        return Observable.defer(() -> apiInterfaceEditing.arrangePage(CommonUtils.getHeader(), map))
                                .retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
                                    @Override
                                    public ObservableSource<?> apply(Observable<Throwable> observable) throws Exception {
                                        return observable.flatMap(new Function<Throwable, ObservableSource<?>>() {
                                            @Override
                                            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                                                if (new NetworkError(throwable).isAuthFailure()) {
                                                    return getAccessToken();
                                                } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                                    return getAccessToken();
                                                }
                                                return Observable.error(throwable);
                                            }
                                        });
                                    }
                                })
                                .flatMap(basePojo -> Observable.just(false));
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean entry) throws Exception {
                        return Observable.fromIterable(newRearrangedList)
                                .flatMap(new Function<UserPages, ObservableSource<UserPages>>() {
                                    @Override
                                    public ObservableSource<UserPages> apply(UserPages userPages) throws Exception {
                                        prefManagerProductList.setUserYearBookId(userPages.getYearBookId());

                                        // Each target index is cleared before this page's
                                        // in-memory copy is saved. The list must therefore hold
                                        // every page whose index is reused here, or that page's
                                        // rows are lost.
                                        localPageElementImpl.deletePageElements(userPages.getPageIndex());
                                        localProductPageImpl.deletePage(userPages.getPageIndex());
                                        // Pending transactions follow the page from its old index
                                        // to its new one.
                                        localBooKEditingTransactionImpl.updateBookEditingTransactionIndex(userPages.getOldPageIndex(), userPages.getPageIndex(), userProductId);

                                        localProductPageImpl.savePageDetail(userPages);
                                        localPageElementImpl.savePageElements(userPages.getElementDetails());

                                        return Observable.just(userPages);
                                    }
                                }).toList().toObservable()
                                .flatMap(new Function<List<UserPages>, ObservableSource<Boolean>>() {
                                    @Override
                                    public ObservableSource<Boolean> apply(List<UserPages> aBoolean) throws Exception {

                                        userData.setLastModifiedDate(CommonUtils.getCurrentDate());

                                        db.productListDao().insertUserData(userData);

                                        logEditEventToMixPanel(null, false, false, false, userProductId, productType, true,false);

                                        return Observable.just(true);
                                    }
                                });
                    }
                });


    }

    @Override
    public Observable<Integer> getMaxNoOfPagesAdded() {

        ProductData productData = db.productDataDao().getProductDetailFromId(userData.getProductId());

        int pagesForYearBook = productData != null ? Integer.parseInt(productData.getMaxPage()) : 0;

        // Pages still addable are the maximum minus the current count, never below 0; a missing
        // product gives 0. Example: a maximum of 100 with 96 pages gives 4.
        int noMorePages = pagesForYearBook - userData.getNoPages();

        return Observable.just(noMorePages >= 0 ? noMorePages : 0);
    }

    @Override

    public Observable<Quartet<Long, Integer, Integer, Integer>> getPriceBrekupDetail()  {

        if (userData == null) {
            userData = db.productListDao().getParticularUserItem(userProductId);
        }

        ProductData productData = db.productDataDao().getProductDetailFromId(userData.getProductId());



        ProductSize defaultSize = db.productSizeDao().getProductSizeBySizeId(userData.getDefaultSizeId());

        long productCost = 0;

        long unitPricePerSheetCost = 0;
        if (defaultSize != null) {
            productCost = productCost + defaultSize.getBasePrice().longValue();
            unitPricePerSheetCost = unitPricePerSheetCost + Long.parseLong(defaultSize.getPricePerSheet());
        }


        if (!TextUtils.isEmpty(userData.getOptionString())) {

            // Keys are option ids and values are the id of the selected attribute.
            HashMap<String, String> optionMap = gson.fromJson(userData.getOptionString(), new TypeToken<HashMap<String, String>>() {
            }.getType());

            for (Map.Entry<String, String> entry : optionMap.entrySet()) {

                Options options = db.optionsDao().getOptionDataFromId(entry.getKey());

                if (options != null) {
                    if (!TextUtils.isEmpty(options.getAttributesString())) {

                        List<Attribute> attributes = gson.fromJson(options.getAttributesString(), new TypeToken<List<Attribute>>() {
                        }.getType());

                        for (int l = 0; l < attributes.size(); l++) {

                            if (attributes.get(l).getAttributePrice() != null) {
                                if (entry.getValue().equals(attributes.get(l).getAttributeId())) {
                                    // Attribute prices are keyed by the default size id as a
                                    // string. The first matching attribute with a price for that
                                    // size is used.
                                    if (attributes.get(l).getAttributePrice().containsKey(userData.getDefaultSizeId() + "")) {
                                        productCost = productCost + attributes.get(l).getAttributePrice().get(userData.getDefaultSizeId() + "").getAttributePrice();

                                       unitPricePerSheetCost = unitPricePerSheetCost+ attributes.get(l).getAttributePrice().get(userData.getDefaultSizeId() + "").getPricePerSheet();

                                        break;
                                    }

                                }
                            }


                        }
                    }
                }
            }
        }

        // Example: 28 pages against a minimum of 20 leaves 8 extra pages.
        int pendingPages = (userData.getNoPages() - Integer.parseInt(productData.getMinPage())); //current page - minimum pages

        // Continuing the example, 2 pages per sheet gives 4 sheets. With fewer pages than the
        // minimum the result is negative, for example -3 / 2 rounds up to -1, and is clamped to 0
        // next.
        int pendingSheetForOrder = (int) Math.ceil(pendingPages / (float) defaultSize.getItemPerSheet());// rounded up to whole sheets

        if (pendingSheetForOrder < 0) {
            pendingSheetForOrder = 0;
        }

        if (pendingSheetForOrder > 0 && pendingSheetForOrder < defaultSize.getMinimumSheet()) { // below the minimum sheet count, the minimum is ordered
            pendingSheetForOrder = defaultSize.getMinimumSheet();
        }

        // Example: 5 sheets at 3 per sheet gives 15. The long product is cast to int.
        int extraOrderTotal = (int) (pendingSheetForOrder * unitPricePerSheetCost);

        int userPageRemainingAfterMin = pendingPages; //extra pages shown to the user

        if (userPageRemainingAfterMin < 0) {
            userPageRemainingAfterMin = 0;
        }

        // Emits the base cost including options, the minimum page count less 2, the extra sheet
        // total and the extra page count.
        return Observable.just(Quartet.with(productCost, Integer.parseInt(productData.getMinPage()) - 2, extraOrderTotal, userPageRemainingAfterMin));

    }



    @Override
    public Observable<UserPages> getFrontPageDetail() {


        // The elements come from the element table and replace those in the stored JSON. A missing
        // page, or one with an empty template, is returned as stored.
        UserPages frontPage = db.userProductPageDao().getParticularPageDetail(userProductId, 1L);
        TemplateDetail templateDetail = null;
        if (frontPage != null && !TextUtils.isEmpty(frontPage.getTemplateDetail())) {

            templateDetail = gson.fromJson(frontPage.getTemplateDetail(), TemplateDetail.class);

            List<Element> elementList = db.elementDao().getPageElementList(userProductId, 1L);

            templateDetail.getElementDetail().setElement(elementList);

        }
        if (templateDetail != null) {

            frontPage.setTemplateDetails(templateDetail);
        }
        return Observable.just(frontPage);
    }
    @Override
    public void updatePaperFinish(String paperFinishName) {
        // Does nothing until userData has been loaded.
        if(userData!=null){
            userData.setPaperFinish(paperFinishName);
            db.productListDao().insertUserData(userData);
        }
    }

    /**
     * Collects the elements of all pages, concatenated in the order getAllBookPage returns the
     * pages.
     */
    @Override
    public Observable<ArrayList<Element>> getAllPageElements() {
            return Observable.just(localProductPageImpl.getAllBookPage())
                    .flatMapIterable(new Function<List<UserPages>, Iterable<UserPages>>() {
                        @Override
                        public Iterable<UserPages> apply(List<UserPages> userPages) throws Exception {
                            return userPages;
                        }
                    })
                    .map(new Function<UserPages, List<Element>>() {
                        @Override
                        public List<Element> apply(UserPages userPages) throws Exception {
                            return localPageElementImpl.getPageElementList(userPages.getPageIndex());
                        }
                    }).reduce(new ArrayList<>(), new BiFunction<ArrayList<Element>, List<Element>, ArrayList<Element>>() {
                        @Override
                        public ArrayList<Element> apply(ArrayList<Element> elements, List<Element> elementsFromPage) throws Exception {
                            elements.addAll(elementsFromPage);
                            return elements;
                        }
                    }).toObservable();
    }



}
