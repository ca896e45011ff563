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
        imageFilterList.add(new ImageFilter("",MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NONE), FilterMatrix.getMatrix(0)));
        imageFilterList.add(new ImageFilter("Black and White",MobileConstantUtility.getConstant_value(MobileConstantUtility.K_B_W), FilterMatrix.getMatrix(1)));
        imageFilterList.add(new ImageFilter("Sepia", MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SEPIA), FilterMatrix.getMatrix(2)));
        imageFilterList.add(new ImageFilter("Vintage", MobileConstantUtility.getConstant_value(MobileConstantUtility.K_VINTAGE), FilterMatrix.getMatrix(3)));
        imageFilterList.add(new ImageFilter("Technicolor", MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TECHNICOLOR), FilterMatrix.getMatrix(4)));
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



}
