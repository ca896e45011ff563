package com.lormevel.picsy.productList.editingFlow.dataManager;
import android.text.TextUtils;

import androidx.core.util.Pair;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.editingFlow.apiManager.ApiInterfaceEditing;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookPhoto;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.ElementForImageSelection;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.productList.prefManager.PrefManagerProductList;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.javatuples.Quartet;
import org.json.JSONArray;
import org.json.JSONObject;

public class DMEditingImpl extends PicsyBaseDataManager implements DMEditing {

    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .serializeSpecialFloatingPointValues()
            .create();

    PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    PrefManagerProductList prefManagerProductList;
    ApiInterfaceEditing apiInterfaceEditing = GetRetrofitClient.getClient().create(ApiInterfaceEditing.class);
    /**
     * Loaded lazily in checkWantToMigrateData and getPriceBrekupDetail; the other methods expect
     * it to be set already.
     */
    UserData userData;

    private LocalPage localProductPageImpl = LocalPageImpl.getInstance();
    private LocalElement localPageElementImpl = LocalElementImpl.getInstance();
    private LocalBooKEditingTransaction localBooKEditingTransactionImpl = LocalBooKEditingTransactionImpl.getInstance();
    /**
     * PublishSubject delivers only to observers subscribed when onNext is called; earlier messages
     * are not replayed.
     */
    private PublishSubject<String> alertMessage = PublishSubject.create();
    private PublishSubject<Boolean> wantToReSyncData = PublishSubject.create();

    private long userProductId;
    private int productType;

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

            int filledItem = db.elementDao().getAllFilledElementCount(userProductId);
            int totalItem = db.elementDao().getAllImageElementCount(userProductId);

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

                    int filledItem = db.elementDao().getAllFilledElementCount(userProductId);
                    int totalItem = db.elementDao().getAllImageElementCount(userProductId);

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
