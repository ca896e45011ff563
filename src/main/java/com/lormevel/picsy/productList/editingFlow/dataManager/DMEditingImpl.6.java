package com.lormevel.picsy.productList.editingFlow.dataManager;
import android.text.TextUtils;
import android.util.Log;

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
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.productList.apiManager.ApiInterfaceYearBook;
import com.lormevel.picsy.productList.editingFlow.apiManager.ApiInterfaceEditing;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.ImageDatum;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.productList.prefManager.PrefManagerProductList;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

// Handles editing data for a year book: refreshing page data, logging events,
// and managing upload images and text-update subjects.
public class DMEditingImpl extends PicsyBaseDataManager implements DMEditing {

    private int productType;
    private long userProductId;
    String voucherCode;
    PrefManagerProductList prefManagerProductList;
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create();
    TrackEvents trackEvents = TrackEventsImpl.getInstance();
    PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    ApiInterfaceEditing apiInterfaceEditing = GetRetrofitClient.getClient().create(ApiInterfaceEditing.class);
    ApiInterfaceYearBook apiInterfaceYearBook = GetRetrofitClient.getClient().create(ApiInterfaceYearBook.class);
    UserData userData;
    private LocalPage localProductPageImpl = LocalPageImpl.getInstance();
    private LocalElement localPageElementImpl = LocalElementImpl.getInstance();
    /**
     * A BehaviorSubject replays the latest set to each new subscriber. dataIsAvailable, a
     * PublishSubject, only reaches subscribers already attached when a value is pushed.
     */
    BehaviorSubject<HashSet<String>> textUpdatePageElementIdSubject = BehaviorSubject.create();
    BehaviorSubject<HashSet<Long>> textUpdatePageIdSubject = BehaviorSubject.create();
    PublishSubject<Boolean> dataIsAvailable = PublishSubject.create();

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
                            .defer(() -> apiInterfaceEditing.getPagesDetailAccordingToLastModifiedDate(CommonUtils.getHeader(), CommonUtils.getChildId(), userProductId + ""))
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
    public void logEditEventToMixPanel(Element pageElement, boolean is_product_details_viewed, boolean IsTextEzoIcon, boolean IsImageEzoIcon, long productId, int rating, boolean bhighlightImageAlert, boolean bhighlightTextAlert) {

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
    public void logEditEvent(long productId, int rating) {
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
            trackEvents.eventStartEditing1(userYearBook.getYearbookId(),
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



}
