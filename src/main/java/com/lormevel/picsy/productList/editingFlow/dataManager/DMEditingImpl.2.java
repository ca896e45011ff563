package com.lormevel.picsy.productList.editingFlow.dataManager;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.editingFlow.pojo.ChangeImageModel;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.PrefUtils;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.javatuples.Octet;
import org.javatuples.Triplet;

public class DMEditingImpl extends PicsyBaseDataManager implements DMEditing {

    private boolean isMaster;
    private long userProductId;
    private LocalPage localProductPageImpl = LocalPageImpl.getInstance();
    private LocalElement localPageElementImpl = LocalElementImpl.getInstance();
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create();
    private List<ChangeImageModel> changeImageList;
    private int productType;
    PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());

    private Element actualElementDetail;
    UserData userData;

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
        float largeRatio = 0, widthRatio = 0;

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
        widthRatio = ((long) maxWidth - displayWidthDeviceDependent) / 2;

        float heightwIDTH = (maxHeight - displayHeightDeviceDependent) / 2;

        pages.setRatio(largeRatio);
        pages.setMarginLeft(widthRatio);
        pages.setMarginTop(heightwIDTH);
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
}
