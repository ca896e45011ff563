package com.lormevel.picsy.productList.editingFlow.dataManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.editingFlow.apiManager.ApiInterfaceEditing;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.UpdateBookPageDetail.UpdateBookDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.ElementForImageSelection;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.productList.prefManager.PrefManagerProductList;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.AttributePrice;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.prefManager.PrefManagerSplash;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.utils.NetworkError;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DMEditingImpl extends PicsyBaseDataManager implements DMEditing {

    private static DMEditingImpl instance;

    private long userProductId = 0;
    private int productType = 0;
    UserData userData;
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create();

    PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    ApiInterfaceEditing apiInterfaceEditing = GetRetrofitClient.getClient().create(ApiInterfaceEditing.class);
    private LocalPage localProductPageImpl = LocalPageImpl.getInstance();
    private LocalElement localPageElementImpl = LocalElementImpl.getInstance();
    PrefManagerProductList prefManagerProductList;
    private PublishSubject<Boolean> qualityCheckVersionDialog = PublishSubject.create();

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
    private int checkImageQuality(long originalImageWidth, double maskWidth, int type, double panzoomX1, double panzoomX2, double scaleX) {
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

}
