package com.lormevel.picsy.productList.editingFlow.dataManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.productList.editingFlow.apiManager.ApiInterfaceEditing;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookPhoto;
import com.lormevel.picsy.productList.editingFlow.pojo.UpdateBookPageDetail.UpdateBookDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.BookPageDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.Config;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.productList.prefManager.PrefManagerProductList;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.FaceBookLogEvent;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.javatuples.Triplet;

/**
 * Data manager for the editing flow. It reads and writes the in-memory Room database and calls the
 * editing API for the book given by userProductId, productType and isMaster.
 */
public class DMEditingImpl extends PicsyBaseDataManager implements DMEditing {

    private long userProductId;
    private int productType;
    private boolean isMaster;
    UserData userData;
    String voucherCode;
    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .serializeSpecialFloatingPointValues()
            .create();
    TrackEvents trackEvents = TrackEventsImpl.getInstance();
    PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    ApiInterfaceEditing apiInterfaceEditing = GetRetrofitClient.getClient().create(ApiInterfaceEditing.class);
    private LocalPage localProductPageImpl = LocalPageImpl.getInstance();
    private LocalElement localPageElementImpl = LocalElementImpl.getInstance();

    PrefManagerProductList prefManagerProductList;

    private PublishSubject<Boolean> unregisterObserverSubject;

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
                    userPagesFromDatabase.setTemplateDetail(gson.toJson(templateDetail));
                    userPagesFromDatabase.setLastModifiedDate(CommonUtils.getCurrentDate());
                    userPagesFromDatabase.setMasterTemplateId(templateId);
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
                                element.setYearBookId(yearbookId);
                                element.setPageName(userPagesFromDatabase.getPageName());
                                element.setPageIndex((int) userPagesFromDatabase.getPageIndex());
                                element.setLargeImage(userPagesFromDatabase.getLarge());
                                element.setScaleX(templateDetail.getElementDetail().getImageDetail().getScaleX());
                                element.setScaleY(templateDetail.getElementDetail().getImageDetail().getScaleY());
                                element.setTemplateWidth(templateDetail.getElementDetail().getImageDetail().getWidth());
                                localPageElementImpl.updateElement(element);
                                return Observable.just(element);
                            }).takeLast(1);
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
                return (!(db.elementDao().checkElementsAreRemain("image", userProductId).size() != 0));
            }
        }).subscribeOn(Schedulers.io());
    }


}
