package com.lormevel.picsy.productList.editingFlow.dataManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.jobSchedule.BookTextSyncJob;
import com.lormevel.picsy.productList.editingFlow.apiManager.ApiInterfaceEditing;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;
import com.lormevel.picsy.utils.NetworkUtils;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.javatuples.Quintet;

public class DMEditingImpl extends PicsyBaseDataManager implements DMEditing {

    private int productType;

    private long userProductId;

    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues()
            .create();



    /**
     * Pending text edits, keyed by the page index followed directly by the element index as text;
     * page 3 with element 7 gives "37".
     */
    HashSet<String> textUpdateSet = new HashSet<>();

    private ReplaySubject<Element> subscribeToGetUpdateElementDetail;

    /**
     * One entry per page holding the last edited element index; a later text edit on the same page
     * replaces the earlier one. onCleared drains this map.
     */
    HashMap<Long, Long> textUpdateMap = new HashMap<>();

    HashSet<Long> textUpdatePageSet = new HashSet<>();



    PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());

    ApiInterfaceEditing apiInterfaceEditing = GetRetrofitClient.getClient().create(ApiInterfaceEditing.class);


    private LocalPage localProductPageImpl = LocalPageImpl.getInstance();
    private LocalElement localPageElementImpl = LocalElementImpl.getInstance();

    private LocalBooKEditingTransaction localBooKEditingTransactionImpl = LocalBooKEditingTransactionImpl.getInstance();


    /**
     * BehaviorSubjects replay the latest set to new subscribers. Every emission passes the same
     * mutable set instance.
     */
    BehaviorSubject<HashSet<String>> textUpdatePageElementIdSubject
            = BehaviorSubject.create();

    BehaviorSubject<HashSet<Long>> textUpdatePageIdSubject
            = BehaviorSubject.create();

    /**
     * Emitted once for the matching page after the server returns a new text preview.
     */
    PublishSubject<Quintet<Long, Long, String, Long, Long>> afterTextUpdateSubject
            = PublishSubject.create();
    private PublishSubject<String> alertMessage = PublishSubject.create();



    private PublishSubject<Boolean> wantToReSyncData = PublishSubject.create();


    private PublishSubject<Boolean> qualityCheckVersionDialog = PublishSubject.create();

    PublishSubject<Boolean> dataIsAvailable = PublishSubject.create();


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

}
