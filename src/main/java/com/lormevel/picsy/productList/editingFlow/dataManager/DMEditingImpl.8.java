package com.lormevel.picsy.productList.editingFlow.dataManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.productList.editingFlow.apiManager.ApiInterfaceEditing;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;
import com.lormevel.picsy.productList.editingFlow.pojo.SaveTemplateDetail.SaveTemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.TemplateDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.pojo.Debug.DebugDatum;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONObject;
import retrofit2.Response;

public class DMEditingImpl extends PicsyBaseDataManager implements DMEditing {
    TrackEvents trackEvents = TrackEventsImpl.getInstance();
    PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());

    /*It manage all api calls related on editing screen*/
    ApiInterfaceEditing apiInterfaceEditing = GetRetrofitClient.getClient().create(ApiInterfaceEditing.class);

    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create();
    private LocalPage localProductPageImpl = LocalPageImpl.getInstance();
    private LocalElement localPageElementImpl = LocalElementImpl.getInstance();
    private LocalBooKEditingTransaction localBooKEditingTransactionImpl = LocalBooKEditingTransactionImpl.getInstance();
    private int productType;
    private long userProductId;

    String voucherCode;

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
                                        userData.getBookType(), "pageEdit", 6, new Bundle());
                                if (remainingImage == totalImage) {
                                    CommonUtils.logYearbookFirebaseEvent(userData.getYearbookId(), userData.getUserYearbookId(),
                                            userData.getBookType(), "pageCompleted", 7, new Bundle());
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

    String filePath = "";

    @Override
    public Observable getUserPagesDetail() {
        // Only the first page's template detail decides whether subscribePagesDetail1() is used.
        // Otherwise the list is emitted as it was read.
        List<UserPages> userPagesList = db.userProductPageDao().getAllBookPage(userProductId);
        if (userPagesList != null && !userPagesList.isEmpty() && !TextUtils.isEmpty(userPagesList.get(0).getTemplateDetail())) {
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
}
