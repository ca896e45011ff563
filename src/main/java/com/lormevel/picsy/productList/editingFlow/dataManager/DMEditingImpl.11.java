package com.lormevel.picsy.productList.editingFlow.dataManager;
import android.text.TextUtils;

import androidx.core.util.Pair;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.productList.editingFlow.apiManager.ApiInterfaceEditing;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookPhoto;
import com.lormevel.picsy.productList.editingFlow.pojo.addPages.AddPages;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.productList.prefManager.PrefManagerProductList;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.javatuples.Triplet;

/**
 * Data manager for book editing. It holds state for one product (userProductId, productType,
 * userData) and keeps the local page, element and transaction tables in line with the server.
 */
public class DMEditingImpl extends PicsyBaseDataManager implements DMEditing {


    PrefManagerProductList prefManagerProductList;
    UserData userData;
    /**
     * NaN and infinite scale or size values are written as-is. Without
     * serializeSpecialFloatingPointValues, Gson throws on them.
     */
    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()// Now Gson will skip all fields without @Expose
            .serializeSpecialFloatingPointValues()
            .create();
    PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    ApiInterfaceEditing apiInterfaceEditing = GetRetrofitClient.getClient().create(ApiInterfaceEditing.class);


    /**
     * Hot subject with no replay, so subscribers only receive messages sent after they subscribe.
     */
    private PublishSubject<String> alertMessage = PublishSubject.create();


    /**
     * Emits true when the server reports a mismatch and local data should be fetched again.
     */
    private PublishSubject<Boolean> wantToReSyncData = PublishSubject.create();

    private int productType;

    private long userProductId;

    private LocalPage localProductPageImpl = LocalPageImpl.getInstance();

    private LocalElement localPageElementImpl = LocalElementImpl.getInstance();

    private LocalBooKEditingTransaction localBooKEditingTransactionImpl = LocalBooKEditingTransactionImpl.getInstance();

    /**
     * Holds the page count for the add in progress. It is written by getNewlyAddedPageDetail, then
     * overwritten by insertBookDetail before any index is shifted.
     */
    int noOfPagesAdded = 0;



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
                        return Observable.defer(() -> apiInterfaceEditing.getPagesDetailAccordingToLastModifiedDate(CommonUtils.getHeader(), CommonUtils.getChildId(), userProductId + ""))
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

}
