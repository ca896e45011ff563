package com.lormevel.picsy.splashModule.dataManager;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.gsonModel.accessToken.AccessToken;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.photoPrint.pojo.Frame;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintMaster;
import com.lormevel.picsy.photoPrint.pojo.ProductPersonalizeResponse;
import com.lormevel.picsy.photoPrint.pojo.RoomView;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.splashModule.apiManager.ApiInterfaceSplash;
import com.lormevel.picsy.splashModule.pojo.AwsData.AwsData;
import com.lormevel.picsy.splashModule.pojo.Datum;
import com.lormevel.picsy.splashModule.pojo.Debug.DebugDatum;
import com.lormevel.picsy.splashModule.pojo.DeepLink.DeepLinkData;
import com.lormevel.picsy.splashModule.pojo.DeepLink.DeepLinkDetail;
import com.lormevel.picsy.splashModule.pojo.MobileStringConstants.MobileStringConstant;
import com.lormevel.picsy.splashModule.pojo.TokenRequest;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.OptionRules;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductResponse;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.pojo.replaceData.Replace;
import com.lormevel.picsy.splashModule.pojo.replaceData.ReplaceData;
import com.lormevel.picsy.splashModule.prefManager.PrefManagerSplash;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;
import com.lormevel.picsy.utils.PrefUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DMSplash on top of Room DAOs, Retrofit calls and preference helpers. Most DAO work
 * runs inside RxJava operators, so its thread is the one the upstream network call emits on. The
 * exceptions are mobileConstantsInsertDB and postDebugger, which read the database on the caller's
 * thread while the observable is being built.
 */
public class DMSplashImpl implements DMSplash {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    /**
     * Stays null until checkForUpdateConditions, mobileConstantsInsertDB, mobileConstantsUpdatedDB
     * or fetchDeepLinkDataRemote creates it. checkForUpdateConditions replaces it on every call.
     */
    private ApiInterfaceSplash apiInterfaceSplash;
    private PrefManagerSplash prefManagerSplash = new PrefManagerSplash();
    private PicsyDataBase picsyDataBase;
    /**
     * The subject emits true when checkToDeleteTable starts wiping tables. checkForAppUpdates then
     * emits false and completes it once both final lookups are done. A PublishSubject does not
     * replay, so observers must subscribe before the run starts. After completion it ignores
     * further values, so one instance signals a single run.
     */
    private PublishSubject<Boolean> wantShowDialog = PublishSubject.create();

    public DMSplashImpl() {
        wantShowDialog.subscribeOn(Schedulers.io());
        picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    }

    @Override
    public PublishSubject<Boolean> subscribeToShowDialog() {
        // Returns the same subject every time, so callers can subscribe to it before triggering
        // checkForAppUpdates.
        return wantShowDialog;
    }

    @Override
    public void appOpen() {
        // A stored 0 (the default) means no first-open time has been recorded yet. The UTC
        // timestamp is therefore written once and never overwritten later.
        if (PrefUtils.getLong(PicsyApplication.getAppContext(), "first_app_open", 0) == 0) {
            PrefUtils.putLong(PicsyApplication.getAppContext(), "first_app_open", CommonUtils.getCurrentTimeInUTC());
        }
    }

    /**
     * Get all mobile strings and store into DB (Scalar value)
     */
    @Override
    public Observable<Boolean> mobileConstants() {
        return mobileConstantsInsertDB();

    }


    /**
     * Has two modes chosen by whether the local constants table is empty. An empty table gets a
     * full download that is inserted row by row. Otherwise an incremental request asks only for
     * changes since a stored last-modified date and upserts them by constant name. Both modes emit
     * true if the response held at least one constant and false if it held none.
     */
    public Observable<Boolean> mobileConstantsInsertDB() {
        if (apiInterfaceSplash == null) {
            apiInterfaceSplash = GetRetrofitClient.getClient().create(ApiInterfaceSplash.class);
        }
        // This query runs synchronously while the observable is being assembled, on the caller's
        // thread, not inside defer. Its result also decides which branch is returned.
        List<MobileStringConstant> mobileStringConstants = picsyDataBase.mobileConstanntDataDao().getAllMobileStringConstant();

        if (mobileStringConstants.size() == 0) {
            // defer makes each retry call getHeader again. After the retry handler stores a new
            // token, the repeated request carries that fresh token instead of reusing the rejected
            // header.
            return Observable.defer(() -> apiInterfaceSplash.getmobileconstants(CommonUtils.getHeader())
                    .subscribeOn(Schedulers.io())
                    .flatMap(mobileStringConstants1 ->
                            Observable.fromIterable(mobileStringConstants1.getResponse().getStringConstantData())
                                    .flatMap(mobileStringConstant -> {
                                        // Each constant is inserted as it streams through, so a
                                        // failure midway leaves earlier rows already stored.
                                        picsyDataBase.mobileConstanntDataDao().insert(mobileStringConstant);
                                        return Observable.just(mobileStringConstant);
                                    })
                    ).toList().toObservable().flatMap(mobileStringConstants1 -> {
                        // toList never emits null, so only the size matters here: three received
                        // constants give true, and an empty response list gives false.
                        if (mobileStringConstants1 != null && mobileStringConstants1.size() > 0) {
                            return Observable.just(true);
                        } else {
                            return Observable.just(false);
                        }
                    })).retryWhen(observable -> {
                return observable.flatMap((Throwable error) -> {
                    if (new NetworkError(error).isAuthFailure()) {
                        return getAccessToken();
                    } else if (new NetworkError(error).isAuthNotAcceptable()) {
                        return getAccessToken();
                    } else if (new NetworkError(error).isMethodNotAllowed()) {
                        return getAccessToken();
                    } else {
                        return Observable.error(error);
                    }
                });
            }).subscribeOn(Schedulers.io());

        } else {
            // The incremental request passes the last_modified_date of the first row in the DAO's
            // result order and a fixed 1. The server's reply decides which constants come back.
            return Observable.defer(() ->
                    apiInterfaceSplash.getmobileconstantsUPdated(CommonUtils.getHeader(), mobileStringConstants.get(0).getLast_modified_date(), 1)
                            .flatMap(mobileStringConstants1 ->
                                    Observable.fromIterable(mobileStringConstants1.getResponse().getStringConstantData())
                                            .flatMap(mobileStringConstant1 -> {
                                                // This is an upsert keyed on constant name. An
                                                // existing row has its value, section and date
                                                // updated in place, and an unknown name is inserted
                                                // as a new row.
                                                if (picsyDataBase.mobileConstanntDataDao().getMobileStringConstantName(mobileStringConstant1.getConstant_name()) != null) {
                                                    picsyDataBase.mobileConstanntDataDao().updateMobileStringConstant(mobileStringConstant1.getConstant_name(), mobileStringConstant1.getConstant_value(), mobileStringConstant1.getSection_name(), mobileStringConstant1.getLast_modified_date());

                                                } else {
                                                    picsyDataBase.mobileConstanntDataDao().insert(mobileStringConstant1);
                                                }
                                                return Observable.just(mobileStringConstant1);
                                            })
                            ).toList().toObservable().flatMap(
                                    mobileStringConstant1 -> {
                                        if (mobileStringConstant1 != null && mobileStringConstant1.size() > 0) {
                                            return Observable.just(true);
                                        } else {
                                            return Observable.just(false);
                                        }
                                    })).retryWhen(observable -> {
                return observable.flatMap((Throwable error) -> {
                    if (new NetworkError(error).isAuthFailure()) {
                        return getAccessToken();
                    } else if (new NetworkError(error).isAuthNotAcceptable()) {
                        return getAccessToken();
                    } else if (new NetworkError(error).isMethodNotAllowed()) {
                        return getAccessToken();
                    } else {
                        return Observable.error(error);
                    }
                });
            }).subscribeOn(Schedulers.io());
        }

    }

    /**
     * Issues one incremental request per stored constant, each using that row's own
     * last_modified_date, so ten stored constants mean ten requests. It emits one list per
     * request. Rows coming back are only updated: names that are not already stored are not added,
     * unlike the else branch of mobileConstantsInsertDB.
     */
    public Observable<List<MobileStringConstant>> mobileConstantsUpdatedDB() {
        if (apiInterfaceSplash == null) {
            apiInterfaceSplash = GetRetrofitClient.getClient().create(ApiInterfaceSplash.class);
        }

        return Observable.fromIterable(picsyDataBase.mobileConstanntDataDao().getAllMobileStringConstant())
                .flatMap(allMobileStringConstant -> {
                            // defer rebuilds the header on each retry, so a token refreshed by the
                            // handler below is used for the repeated request.
                            return Observable.defer(() -> apiInterfaceSplash.getmobileconstantsUPdated(CommonUtils.getHeader(), allMobileStringConstant.getLast_modified_date(), 1)
                                    .subscribeOn(Schedulers.io())
                                    .flatMap(mobileStringConstants1 ->
                                            Observable.fromIterable(mobileStringConstants1.getResponse().getStringConstantData())
                                                    .flatMap(mobileStringConstant1 -> {
                                                        picsyDataBase.mobileConstanntDataDao().updateMobileStringConstant(mobileStringConstant1.getConstant_name(), mobileStringConstant1.getConstant_value(), mobileStringConstant1.getSection_name(), mobileStringConstant1.getLast_modified_date());
                                                        return Observable.just(mobileStringConstant1);
                                                    })
                                    ).toList().toObservable()).retryWhen(observable -> {
                                return observable.flatMap((Throwable error) -> {
                                    if (new NetworkError(error).isAuthFailure()) {
                                        return getAccessToken();
                                    } else if (new NetworkError(error).isAuthNotAcceptable()) {
                                        return getAccessToken();
                                    } else if (new NetworkError(error).isMethodNotAllowed()) {
                                        return getAccessToken();
                                    } else {
                                        return Observable.error(error);
                                    }
                                });
                            });
                }
        );
    }

    /**
     * Want to Show App alrt dialog for update
     */
    @Override
    public Observable<Pair<Boolean, Boolean>> checkForAppUpdates() {

        // Each stage waits for the previous one to emit and ignores its value, so the chain works
        // as an ordered sequence of side effects. Any error that a stage's own retry does not
        // absorb ends the whole chain, including errors from postDebugger, which has no retry.
        return postDebugger().flatMap((JsonObject object) -> {
            return checkWantToFetchData();
        }).flatMap(o -> checkToDeleteTable())
                .flatMap(aBoolean -> fetchVersioning())
                .flatMap(productPersonalizeResponse -> {
                    // fetchVersioning may already have fetched credentials. This second check
                    // fetches them only when the stored access key is still empty, for example
                    // when an earlier credential response had a false status.
                    if (TextUtils.isEmpty(prefManagerSplash.getAmazonAccessKey())) {
                        return fetchAwsCredential();
                    } else {
                        return Observable.just(productPersonalizeResponse);
                    }
                })
                .flatMap(productPersonalizeResponse -> CheckForMigration())
                .flatMap((Boolean from) -> {
                    // zip pairs the first emission of each source, so both the app-version check
                    // and the deep-link refresh must emit before the subject is told false and
                    // completed. If either fails, the chain errors without that signal. The
                    // deep-link list is discarded and only the version pair goes on to the caller.
                    return Observable.zip(
                            getAppVersion(),
                            fetchDeepLinkDataRemote(),
                            (BiFunction<Pair<Boolean, Boolean>, List<DeepLinkData>, Pair<Boolean, Boolean>>) (appVersionPair, deepLinkDataResponse) -> {
                                wantShowDialog.onNext(false);
                                wantShowDialog.onComplete();
                                return appVersionPair;
                            });
                });
    }

    /**
     * Runs at most until it succeeds once, guarded by a preference that defaults to true. It finds
     * the default attribute of the "cover_type" option and adds the pair "cover_type option id to
     * default attribute id" to each saved user item's option map where that option id is missing.
     */
    private ObservableSource<Boolean> CheckForMigration() {

        // Every value this returns, including the early false results, reaches the map below. That
        // map clears the flag, so an attempt that finds nothing to migrate is not repeated either.
        return Observable.just(PrefUtils.getBoolean(PicsyApplication.getAppContext(), "want_to_do_migration", true))
                .flatMap((Boolean migrate) -> {
                    if (!migrate) {
                        return Observable.just(migrate);
                    } else {

                        Options optionsFromKey = picsyDataBase.optionsDao().getOptionListFromKey("cover_type");
                        String optionKey = "";
                        String attriburteKey = "";
                        // The attributes string was written by saveProductOption. Without the
                        // option row or that string the default attribute cannot be found, so
                        // migration ends with false.
                        if (optionsFromKey != null && !TextUtils.isEmpty(optionsFromKey.getAttributesString())) {
                            optionKey = optionsFromKey.getOptionId();
                            List<Attribute> list = gson.fromJson(optionsFromKey.getAttributesString(), new TypeToken<List<Attribute>>() {
                            }.getType());

                            // The first attribute whose default flag is "1" wins. If none is
                            // marked, attriburteKey stays empty.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getDefaultAttribute().equals("1")) {
                                    attriburteKey = list.get(i).getAttributeId();
                                    break;
                                }
                            }
                        } else {
                            return Observable.just(false);
                        }

                        // Both keys must be empty to stop. An option id with no default attribute
                        // still goes ahead and stores an empty attribute id.
                        if (TextUtils.isEmpty(attriburteKey) && TextUtils.isEmpty(optionKey)) {
                            return Observable.just(false);
                        }

                        // The DAO is queried again at 274, so the list checked here and the list
                        // iterated there are separate reads.
                        if (picsyDataBase.productListDao().getUserItemList(0).isEmpty()) {
                            return Observable.just(false);
                        }

                        String finalOptionKey = optionKey;
                        String finalAttriburteKey = attriburteKey;
                        return Observable.fromIterable(picsyDataBase.productListDao().getUserItemList(0))
                                .flatMap(productListDatum1 -> {
                                    // The map is seeded with the single option pair. Items with no
                                    // stored option string end up with just that pair.
                                    HashMap<String, String> optionStringMap = new HashMap<>();
                                    optionStringMap.put(finalOptionKey, finalAttriburteKey);


                                    // An existing option string replaces the seed, and the pair is
                                    // added only if that option id is absent. For example, a
                                    // stored {"5":"9"} with option id "3" and default "7" becomes
                                    // {"5":"9","3":"7"}, while a stored {"3":"4"} keeps "4".
                                    if (!TextUtils.isEmpty(productListDatum1.getOptionString())) {
                                        optionStringMap = gson.fromJson(productListDatum1.getOptionString(), new TypeToken<HashMap<String, String>>() {
                                        }.getType());

                                        if (!optionStringMap.containsKey(finalOptionKey)) {
                                            optionStringMap.put(finalOptionKey, finalAttriburteKey);
                                        }
                                    }

                                    String newOptionString = gson.toJson(optionStringMap);
                                    productListDatum1.setOptionString(newOptionString);

                                    // The item is written back with the re-serialised option map
                                    // as its option string.
                                    picsyDataBase.productListDao().insertUserData(productListDatum1);

                                    return Observable.just(true);
                                })
                                .takeLast(1);
                    }
                })
                .map(migrate -> {
                    PrefUtils.putBoolean(PicsyApplication.getAppContext(), "want_to_do_migration", false);
                    return migrate;
                });

    }

    /**
     * When the preference helper asks for a fetch, this reloads the full catalog: products, then
     * the personalisation data for "Photoprint", then for "Canvas". It then records the fetched
     * version. Otherwise it emits an empty ProductResponse. The wildcard return type covers both
     * branches, and the caller ignores the value either way.
     */
    private ObservableSource<?> checkWantToFetchData() {
        return Observable.just(prefManagerSplash.wantToFetchData())
                .flatMap(aboolean -> {
                    if (aboolean) {
                        // fetchProducts emits once per product. Without takeLast(1) the
                        // personalisation requests would repeat for every product.
                        return fetchProducts().takeLast(1).flatMap(productResponse -> {
                            return getProductPersonalizeData("Photoprint");
                        }).flatMap(productResponse -> {
                            return getProductPersonalizeData("Canvas");
                        }).flatMap((ProductPersonalizeResponse productPersonalizeResponse) -> {
                            // This is reached because getProductPersonalizeData ends with
                            // defaultIfEmpty and so always emits. The version is recorded even
                            // when the Canvas personalisation call returned a false status.
                            prefManagerSplash.setFetchedVersionNumber();
                            return Observable.just(productPersonalizeResponse);
                        });
                    } else {
                        return Observable.just(new ProductResponse());
                    }
                });
    }

    /**
     * Reads a JSON config from remote config with an integer "version", a "tableName" field
     * holding a JSON array of table names, and an optional "replaceData" list. The work runs only
     * when "version" differs from the stored version. It clears each named table, rewrites stored
     * image URLs when a user is logged in, and then stores the new version. The method emits true
     * in every non-error case.
     */
    public Observable<Boolean> checkToDeleteTable() {

        return Observable.just(FirebaseRemoteConfig.getInstance())
                .flatMap(firebaseRemoteConfig -> {
                    String tableDeleteNameString = firebaseRemoteConfig.getString("tableDeleteName");
                    return Observable.just(tableDeleteNameString);
                }).flatMap(tableDeleteNameString -> {
                    // An empty remote value means nothing is configured, and the step passes
                    // without touching the database.
                    if (!TextUtils.isEmpty(tableDeleteNameString)) {
                        // A malformed config makes JSONObject throw inside the flatMap. The
                        // exception becomes an error of this stream, which ends
                        // checkForAppUpdates.
                        JSONObject tableDeleteNameJsonObject = new JSONObject(tableDeleteNameString);
                        int tableVersion = PrefUtils.getInt(PicsyApplication.getAppContext(), "firebase_delete_table_version", 0);
                        // The stored version defaults to 0, so on a fresh install a config whose
                        // version is 0 causes no deletion. Example: stored 1 and config version 2
                        // starts the wipe, and 2 is stored afterwards.
                        if (tableVersion != tableDeleteNameJsonObject.getInt("version")) {

                            // Observers of subscribeToShowDialog learn here that slower database
                            // work has started.
                            wantShowDialog.onNext(true);
                            return Observable.just(tableDeleteNameJsonObject.getString("tableName"))
                                    .flatMap(s -> Observable.just(gson.fromJson(s, new TypeToken<ArrayList<String>>() {
                                    }.getType())))
                                    .flatMap(s -> Observable.fromIterable((List<String>) s))
                                    .map(tableName -> {
                                        // DELETE without a WHERE clause removes every row but
                                        // keeps the table and its schema, so the DAOs can refill
                                        // it later.
                                        String query = "DELETE FROM " + tableName;
                                        picsyDataBase.deleteTableDao().deleteTable(new SimpleSQLiteQuery(query));
                                        return true;
                                    })
                                    .toList()
                                    .toObservable()
                                    .flatMap((List<Boolean> booleans) -> {
                                        // Replacement applies only when a user is logged in and
                                        // only to entries of type "images". Each current/new pair
                                        // in those entries is applied to five stores in turn.
                                        if (tableDeleteNameJsonObject.has("replaceData")) {
                                            String replaceInfo = tableDeleteNameJsonObject.getString("replaceData");
                                            List<ReplaceData> replaceData = gson.fromJson(replaceInfo, new TypeToken<List<ReplaceData>>() {
                                            }.getType());
                                            if (CommonUtils.isAnyUserLogedIn()) {
                                                picsyDataBase.picsyUserProfileDao().getUserProfileInfo(CommonUtils.getChildId());
                                                for (int j = 0; j < replaceData.size(); j++) {
                                                    if (replaceData.get(j).getType().equals("images")) {
                                                        for (int i = 0; i < replaceData.get(j).getReplace().size(); i++) {
                                                            Replace replace = replaceData.get(j).getReplace().get(i);
                                                            String oldText = replace.getCurrent();
                                                            String newText = replace.getNew();
                                                            updateUrl(oldText, newText);
                                                            replacePendingBookEditingTransactionUrl(oldText, newText);
                                                            replaceUserPageBookDataTransactionUrl(oldText, newText);
                                                            replacePhotoPrintDetail(oldText, newText);
                                                            updateImageUrlInUploadedImage(oldText, newText);
                                                        }
                                                    }
                                                    Log.e("data", "data");
                                                }
                                            }

                                        }
                                        return Observable.just(booleans);
                                    })
                                    .doOnNext(booleans -> {
                                        // The new version is stored only after every deletion and
                                        // replacement has succeeded. If any of them throws, the
                                        // version stays old and the whole step runs again on the
                                        // next launch.
                                        PrefUtils.putInt(PicsyApplication.getAppContext(), "firebase_delete_table_version", tableDeleteNameJsonObject.getInt("version"));
                                    })
                                    .flatMap(booleans -> {
                                        return Observable.just(true);
                                    });
                        } else {
                            return Observable.just(true);
                        }
                    } else {
                        return Observable.just(true);
                    }
                });

    }

    /**
     * The LIKE pattern "%old%" selects uploaded-image rows containing the old text anywhere.
     * Within each row, every occurrence is replaced in the thumb and medium URLs separately. All
     * selected rows are written back through insertAll, including those where neither URL changed.
     */
    private void updateImageUrlInUploadedImage(String oldText, String newText) {
        List<UploadImageTransaction> allImageDetail = picsyDataBase.uploadImageTransactionDao().getAllImageWitSameText("%" + oldText + "%");


        for (int i = 0; i < allImageDetail.size(); i++) {

            if (allImageDetail.get(i).getThumbImage().contains(oldText)) {
                allImageDetail.get(i).setThumbImage(allImageDetail.get(i).getThumbImage().replace(oldText, newText));
            }
            if (allImageDetail.get(i).getMediumImage().contains(oldText)) {
                allImageDetail.get(i).setMediumImage(allImageDetail.get(i).getMediumImage().replace(oldText, newText));
            }

        }

        picsyDataBase.uploadImageTransactionDao().insertAll(allImageDetail);

    }

    /**
     * Selects user pages whose template detail contains the old text through a "%old%" LIKE
     * pattern. Every occurrence is replaced in that detail, and the selected pages are written
     * back through insertAll.
     */
    private void replaceUserPageBookDataTransactionUrl(String oldText, String newText) {

        List<UserPages> allPagess = picsyDataBase.userProductPageDao().getAllPageWitSameText("%" + oldText + "%");


        for (int i = 0; i < allPagess.size(); i++) {

            if (allPagess.get(i).getTemplateDetail().contains(oldText)) {
                allPagess.get(i).setTemplateDetail(allPagess.get(i).getTemplateDetail().replace(oldText, newText));
            }
        }

        picsyDataBase.userProductPageDao().insertAll(allPagess);

    }

    /**
     * Applies the same substring rewrite to the template data of pending book-editing transactions
     * that the DAO finds with the "%old%" pattern, then writes them back.
     */
    private void replacePendingBookEditingTransactionUrl(String oldText, String newText) {
        List<BookEditingTransaction> pageDetailsList = picsyDataBase.bookEditingTransactionDao().getAllPendingTransactionWitSameText("%" + oldText + "%");


        for (int i = 0; i < pageDetailsList.size(); i++) {

            if (pageDetailsList.get(i).getTemplateData().contains(oldText)) {
                pageDetailsList.get(i).setTemplateData(pageDetailsList.get(i).getTemplateData().replace(oldText, newText));
            }
        }

        picsyDataBase.bookEditingTransactionDao().insertAll(pageDetailsList);

    }

    /**
     * Loads every saved photo print with page data, not only the rows containing the old text.
     * Each row's pages JSON is re-serialised, then every occurrence of the old text is replaced.
     * The whole list is written back, including rows that did not change.
     */
    private void replacePhotoPrintDetail(String oldText, String newText) {
        List<PhotoPrintUser> photoPrintUserList = picsyDataBase.userPhotoPrintDao().getAllSavePhotoPrintDetailWithData();


        for (int i = 0; i < photoPrintUserList.size(); i++) {

            try {
                // Parsing with org.json and then Gson rewrites the stored text into Gson's output
                // form. The contains check below therefore runs on that form. If parsing fails,
                // the exception is printed and the row keeps its original pages text, but it is
                // still written back at 459.
                JSONObject map = new JSONObject(photoPrintUserList.get(i).getPagesDetail());
                JsonObject jsonObject = new JsonParser().parse(map.toString()).getAsJsonObject();
                photoPrintUserList.get(i).setPagesDetail(gson.toJson(jsonObject));
                if (photoPrintUserList.get(i).getPagesDetail().contains(oldText)) {
                    photoPrintUserList.get(i).setPagesDetail(photoPrintUserList.get(i).getPagesDetail().replace(oldText, newText));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        picsyDataBase.userPhotoPrintDao().insertAll(photoPrintUserList);

    }


    /**
     * Selects elements whose value starts with the old text, using the LIKE prefix pattern "old%".
     * The text and the thumbnail are checked independently, and each is rewritten only when it
     * starts with the old text.
     */
    private void updateUrl(String oldText, String newText) {
        List<Element> elementList = picsyDataBase.elementDao().getAllElementWhichStartWith(oldText + "%");


        for (int i = 0; i < elementList.size(); i++) {
            if (elementList.get(i).getText().startsWith(oldText)) {
                // Pattern.quote treats characters such as '.' and '?' in a URL literally, and
                // Matcher.quoteReplacement keeps '$' or '\' in the new text literal. Because the
                // text starts with the old value, replaceFirst swaps that prefix: old "a/b" and
                // new "c/d" turn "a/b/x.jpg" into "c/d/x.jpg".
                elementList.get(i).setText(elementList.get(i).getText().replaceFirst(Pattern.quote(oldText), Matcher.quoteReplacement(newText)));
            }
            if (elementList.get(i).getThumbImage().startsWith(oldText)) {
                elementList.get(i).setThumbImage(elementList.get(i).getThumbImage().replaceFirst(Pattern.quote(oldText), Matcher.quoteReplacement(newText)));
            }
        }

        picsyDataBase.elementDao().insertAll(elementList);
    }

    /**
     * check for new app version is exists on server or hot
     */
    public Observable<Pair<Boolean, Boolean>> getAppVersion() {

        // Copies a fixed set of remote config flags and strings into preferences on every call. It
        // then parses the "android_app_version" JSON to store the new version, the minimum
        // version, the force flag and the update text. Finally it emits a pair: whether an update
        // is newer than this build, and whether the app is clear to continue.
        return Observable.just(FirebaseRemoteConfig.getInstance())
                .flatMap(firebaseRemoteConfig -> {
                    PrefUtils.putBoolean(PicsyApplication.getAppContext(), "share_enable", firebaseRemoteConfig.getBoolean("share_enable"));
                    PrefUtils.putBoolean(PicsyApplication.getAppContext(), "referAndEarnNew", firebaseRemoteConfig.getBoolean("referAndEarnNew"));
                    PrefUtils.putBoolean(PicsyApplication.getAppContext(), "ideasAndInspirationNew", firebaseRemoteConfig.getBoolean("ideasAndInspirationNew"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "share_theme", firebaseRemoteConfig.getString("share_theme"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "share_referral_theme", firebaseRemoteConfig.getString("share_referral_theme"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "share_referral_aboutproduct", firebaseRemoteConfig.getString("share_referral_aboutproduct"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "share_referral_app", firebaseRemoteConfig.getString("share_referral_app"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "share_aboutproduct", firebaseRemoteConfig.getString("share_aboutproduct"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "create_photoprint_banner", firebaseRemoteConfig.getString("create_photoprint_banner"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "create_canvas_banner", firebaseRemoteConfig.getString("create_canvas_banner"));
                    PrefUtils.putBoolean(PicsyApplication.getAppContext(), "canvasNew", firebaseRemoteConfig.getBoolean("canvasNew"));
                    PrefUtils.putBoolean(PicsyApplication.getAppContext(), "shareAlbumNew", firebaseRemoteConfig.getBoolean("shareAlbumNew"));
                    PrefUtils.putBoolean(PicsyApplication.getAppContext(), "offerNew", firebaseRemoteConfig.getBoolean("offerNew"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "referral_sub", firebaseRemoteConfig.getString("referral_sub"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "referral_msg", firebaseRemoteConfig.getString("referral_msg"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "share_app", firebaseRemoteConfig.getString("share_app"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "hide_options", firebaseRemoteConfig.getString("hide_options"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "sign_up_timer", firebaseRemoteConfig.getString("sign_up_timer"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "sign_up_message", firebaseRemoteConfig.getString("sign_up_message"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "Get_In_Touch_BackGround_Image", firebaseRemoteConfig.getString("Get_In_Touch_BackGround_Image"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "PhotoBook_Upgrade_Cover", firebaseRemoteConfig.getString("PhotoBook_Upgrade_Cover"));
                    PrefUtils.putString(PicsyApplication.getAppContext(), "Photo_Print_Sizes_Image", firebaseRemoteConfig.getString("Photo_Print_Sizes_Image"));
                    // The remote config value is the raw JSON string of the version record, and
                    // the next stage parses it into Datum.
                    return Observable.just(firebaseRemoteConfig.getString("android_app_version"));
                }).flatMap(appVersionDetails -> {
                    // Gson returns null for an empty string. When the config key is unset, the
                    // block below is skipped and the update text stays empty.
                    String AppUpdateInfo = "";
                    Datum appDetails = gson.fromJson(appVersionDetails, Datum.class);
                    if (appDetails != null) {

                        prefManagerSplash.setAppNewVersion(appDetails.getVersion());
                        // An empty minimum version leaves the previously stored force-update
                        // version in place.
                        String minVersion = appDetails.getMinAppVer();
                        if (!TextUtils.isEmpty(minVersion)) {
                            prefManagerSplash.setForceUpdateAppVersion(minVersion);
                        }
                        // Only the exact string "1" enables force update. Any other value, such as
                        // "0" or "true", stores false.
                        if (appDetails.getForce_update().equals("1")) {
                            prefManagerSplash.setForceUpdateFlag(true);

                        } else {
                            prefManagerSplash.setForceUpdateFlag(false);
                        }
                        if (appDetails.getUpdate_info() != null && !appDetails.getUpdate_info().equals("")) {
                            AppUpdateInfo = appDetails.getUpdate_info();
                        } else {
                            AppUpdateInfo = "";
                        }
                    }
                    // Both flags are set even when no version record was parsed, so
                    // checkTokenGenerationAndAppVersion can then pass as long as no update dialog
                    // is flagged.
                    prefManagerSplash.setAppVersionCheck(true);
                    prefManagerSplash.setAccessTokenGeneratedFlag(true);
                    return Observable.just(AppUpdateInfo);
                }).flatMap(s -> checkVersion(s))
                .flatMap(aBoolean ->
                        checkTokenGenerationAndAppVersion().map(aBoolean1 -> Pair.create(aBoolean, aBoolean1)))
                .retryWhen(observable -> {
                    return observable.flatMap((Throwable error) -> {
                        if (new NetworkError(error).isAuthFailure()) {
                            return getAccessToken();
                        } else if (new NetworkError(error).isAuthNotAcceptable()) {
                            return getAccessToken();
                        } else if (new NetworkError(error).isMethodNotAllowed()) {
                            return getAccessToken();
                        } else {
                            return Observable.error(error);
                        }
                    });
                }).subscribeOn(Schedulers.io());
    }

    /**
     * Clear Splash Data
     */
    public void clearPrefData() {

        // Calls a helper with an empty body.
        createDbInstance();

        // The first call sees the default true and flips it to false. The flag is not used
        // anywhere else in this class.
        if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "wantToClearFilter", true)) {
            PrefUtils.putBoolean(PicsyApplication.getAppContext(), "wantToClearFilter", false);

        }
        // The year-book cleanup helper runs while the flag is still at its default true. The flag
        // is then set false so the cleanup does not run on later calls.
        if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "clearYearBookData", true)) {
            deleteAllYearBookData();
            PrefUtils.putBoolean(PicsyApplication.getAppContext(), "clearYearBookData", false);
        }
        // The stored expiry is compared with System.currentTimeMillis, so it must be an epoch time
        // in milliseconds. A missing (0) or past expiry marks the token as not generated.
        if (PrefUtils.getLong(PicsyApplication.getAppContext(), "AccessTokenExpireTime", 0) == 0 ||
                PrefUtils.getLong(PicsyApplication.getAppContext(), "AccessTokenExpireTime", 0) < System.currentTimeMillis()) {
            prefManagerSplash.setAccessTokenGeneratedFlag(false);
        }
    }

    private void createDbInstance() {

    }

    private void deleteAllYearBookData() {


    }

    /**
     * compare version to want to show dialog or not
     *
     * @param aString app update info to store
     */
    @Override
    public Observable<Boolean> checkVersion(String aString) {
        // Stores the update text, then compares the server version with this build's version code.
        // A whole-number version above it flags the update dialog and emits true: "6900" gives
        // true, and "6800" gives false. Any version containing a dot, such as "6.9", gives false.
        // A dotless value that is not an integer makes parseInt throw, which errors the stream.
        return Observable.just(aString)
                .map(s -> {
                    prefManagerSplash.setAppUpdateInfo(aString);
                    // version code of this build
                    return 6800;
                })
                .map((Integer version) -> {
                    if (!prefManagerSplash.getAppNewVersion().contains(".")) {
                        if (Integer.parseInt(prefManagerSplash.getAppNewVersion()) > version) {
                            prefManagerSplash.setAppUpdateDialogShown(true);
                            return true;
                        } else {
                            prefManagerSplash.setAppUpdateDialogShown(false);
                            return false;
                        }
                    } else {
                        prefManagerSplash.setAppUpdateDialogShown(false);
                        return false;
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * check for all update condition required
     */
    @Override
    public Observable<Boolean> checkForUpdateConditions() {

        // get instance of retrofit client
        apiInterfaceSplash = GetRetrofitClient.getClient().create(ApiInterfaceSplash.class);
        return Observable.just(PrefUtils.getBoolean(PicsyApplication.getAppContext(), "need_clear_cache", true))
                .map(aBoolean -> {
                    if (aBoolean) {
                        prefManagerSplash.clearSplashDataPref();
                    }
                    if (PicsyApplication.isAppUpdateAlreadyChecked()) {
                        prefManagerSplash.setAppVersionCheck(true);
                        prefManagerSplash.setAppUpdateInfo(prefManagerSplash.getAppUpdateInfo());
                        return true;
                    } else {
                        return false;
                    }
                }).subscribeOn(Schedulers.io());
    }

    /*
    Set Dialog is shown or not
     */
    @Override
    public void setAppUpdateDialogFlag() {
        // A forced update keeps the dialog flag as it is. Only an optional update has its shown
        // flag cleared.
        if (!prefManagerSplash.getForceUpdateFlag()) {
            prefManagerSplash.setAppUpdateDialogShown(false);
        }
    }

    /**
     * fuction to check for app force update or not
     */
    @Override
    public Observable<Pair<Boolean, Boolean>> setAppForceUpdateFlag() {
        // The update counts as forced when the stored force flag is true or when this build's code
        // is below the stored minimum version. For example, a minimum of 7000 gives true, while a
        // minimum of 6800 gives false and clears the dialog flag. The result is paired with the
        // token/version check.
        return Observable.just(prefManagerSplash.getForceUpdateFlag())
                .map(aBoolean -> {
                    if (!aBoolean) {
                        // 6800 is the version code of this build
                        if (6800 < prefManagerSplash.getForceUpdateAppVersion()) {
                            aBoolean = true;
                        } else {
                            prefManagerSplash.setAppUpdateDialogShown(false);
                            aBoolean = false;
                        }
                    } else {
                        aBoolean = true;
                    }
                    return aBoolean;
                }).flatMap(aBoolean ->
                        checkTokenGenerationAndAppVersion().map(aBoolean1 -> Pair.create(aBoolean, aBoolean1))).subscribeOn(Schedulers.io());
    }

    /**
     * fuction to clear API call flag
     */
    @Override
    public void clearApiCallRunningFlag() {
        // Gets the database again from the same factory used in the constructor and clears the
        // flag synchronously on the caller's thread.
        PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).bookEditingTransactionDao().clearApiCallRunningFlag();
    }

    /**
     * fuction to check if app is on current update version or not
     */
    @Override
    public Observable<Boolean> checkTokenGenerationAndAppVersion() {
        // fromCallable reads the preferences at subscription time, not at assembly, so it sees the
        // flags that earlier chained stages wrote. It is true only when no update dialog is
        // flagged and the version check has been done.
        return Observable.fromCallable(() -> !prefManagerSplash.isAppUpdateDialogIsShown() && prefManagerSplash.isAppVersionCheck());
    }

    @Override
    public void resetTokenFlag() {
        // Clearing the version-check flag makes checkTokenGenerationAndAppVersion emit false until
        // getAppVersion or checkForUpdateConditions sets it again.
        prefManagerSplash.setAppVersionCheck(false);
    }

    /**
     * fuction to get deep link data from local db or remote api
     *
     * @param deeplinkUrl url to be matched with deeplink
     */
    @Override
    public Observable<String> deepLinkUrl(String deeplinkUrl) {
        // A link whose query string starts with the referral parameter only stores the referral
        // code and emits an empty string. A link where "referral" follows another parameter with
        // '&' does not contain "?referral=", so it takes the lookup path instead.
        if (deeplinkUrl.contains("?referral=")) {
            String referralCode = Uri.parse(deeplinkUrl).getQueryParameter("referral");
            Log.e("referralCode", referralCode);
            PrefUtils.putString(PicsyApplication.getAppContext(), "referralCode", referralCode);
            return Observable.just("");
        } else {
            // The first lookup is an exact match on the whole link against the stored deep-link
            // table and involves no network call.
            DeepLinkData dataList = picsyDataBase.deepLinkDataDao().getDeepLinkDetail(deeplinkUrl);
            if (dataList != null) {
                return Observable.just(dataList.getRedirectUrl());
            } else {
                // On a miss, the deep-link table is refreshed from the server and the exact lookup
                // is tried again. After that, a lookup on the link without its query part is
                // tried. Anything still unmatched becomes the link with its https scheme switched
                // to the app's own scheme.
                return fetchDeepLinkDataRemote().flatMap(deepLinkDatalist -> {
                    DeepLinkData dataListAfterFetch = picsyDataBase.deepLinkDataDao().getDeepLinkDetail(deeplinkUrl);
                    if (dataListAfterFetch != null) {
                        return Observable.just(dataListAfterFetch.getRedirectUrl());
                    } else {
                        try {
                            Uri uri = Uri.parse(deeplinkUrl);
                            String path = uri.getPath();
                            String scheme = uri.getScheme();
                            // domain is the scheme, host and path, without the query and fragment.
                            // For a link with a query string, remaingPart below is that query
                            // text, including the leading '?'.
                            String domain = scheme + "://" + uri.getHost() + uri.getPath();

                            DeepLinkData dataListToCheck = picsyDataBase.deepLinkDataDao().getDeepLinkDetail(domain);

                            if (dataListToCheck != null) {
                                // The leftover query is appended only when the stored redirect
                                // contains the in-app web view address, so other redirects ignore
                                // the query.
                                String remaingPart = deeplinkUrl.replaceAll(domain, "");
                                if (dataListToCheck.getRedirectUrl().contains("picsy://www.printshop.example/webview"))
                                    return Observable.just(dataListToCheck.getRedirectUrl() + remaingPart);
                                else
                                    return Observable.just(dataListToCheck.getRedirectUrl());
                            }
                        } catch (Exception e) {
                            // A parse failure is only printed, and the flow falls through to the
                            // scheme swap below.
                            e.printStackTrace();
                        }
                    }

                    return Observable.just(deeplinkUrl.replace("https://", "picsy://"));
                });
            }
        }
    }

    /**
     * Function to fetch product data from server
     */
    @Override
    public Observable<ProductResponse> fetchProducts() {

        // Downloads the catalog using the v3 header, stores the product rows, then for each
        // product replaces its sizes, options and option rules. The observable emits once per
        // product after that product's rules are saved, which is why callers apply takeLast(1)
        // before the next stage.
        return Observable.defer(() -> apiInterfaceSplash.fetchProducts(CommonUtils.getHeaderV3()))
                .retryWhen(observable -> {
                    return observable.flatMap((Throwable error) -> {
                        if (new NetworkError(error).isAuthFailure()) {
                            return getAccessToken();
                        } else if (new NetworkError(error).isAuthNotAcceptable()) {
                            return getAccessToken();
                        } else if (new NetworkError(error).isMethodNotAllowed()) {
                            return getAccessToken();
                        } else {
                            return Observable.error(error);
                        }
                    });
                })
                .flatMap(productResponse -> {
                    picsyDataBase.productDataDao().insert(productResponse.getResponse().getData());

                    return Observable.fromIterable(productResponse.getResponse().getData())
                            .flatMap((ProductData productData1) -> {
                                // Existing sizes for this product type and id are deleted first,
                                // so sizes the server no longer sends do not remain.
                                // saveProductOption and saveProductOptionRules do the same for
                                // their tables.
                                picsyDataBase.productSizeDao().delete(productData1.getProductType(),productData1.getProductId());


                                // Products without sizes skip straight to saving options and
                                // rules.
                                if (productData1.getProductSizes() == null || productData1.getProductSizes().isEmpty()) {
                                    return saveProductOption(productData1, productResponse).flatMap(productResponse1 -> {
                                        return saveProductOptionRules(productData1, productResponse);
                                    });
                                } else {
                                    return Observable.just(Pair.create(productData1, productData1.getProductSizes()))
                                            .flatMap((Pair<ProductData, List<ProductSize>> listPair) -> {
                                                return Observable.fromIterable(listPair.second)
                                                        .map(productSize -> {
                                                            // Each size is tagged with its parent's id and type.
                                                            // That pair is what the delete above uses to find it
                                                            // again on the next refresh.
                                                            productSize.setProductId(listPair.first.getProductId());
                                                            productSize.setProductType(listPair.first.getProductType());
                                                            picsyDataBase.productSizeDao().insert(productSize);
                                                            return Pair.create(productResponse, productData1);
                                                        });

                                            })
                                            .takeLast(1)
                                            .flatMap((Pair<ProductResponse, ProductData> responseProductDataPair) -> {
                                                return saveProductOption(responseProductDataPair.second, responseProductDataPair.first);
                                            }).flatMap(productResponse1 -> {
                                                return saveProductOptionRules(productData1, productResponse);
                                            });
                                }
                            });
                });
    }

    /**
     * Deletes the product's stored options, then inserts each option tagged with the product's id
     * and type. It emits the given response once, or immediately when the product has no options.
     */
    private Observable<ProductResponse> saveProductOption(ProductData productData1, ProductResponse productResponse1) {
        picsyDataBase.optionsDao().delete(productData1.getProductType(),productData1.getProductId());

        if (productData1.getOptionsList() == null || productData1.getOptionsList().isEmpty()) {
            return Observable.just(productResponse1);
        } else {
            return Observable.just(Pair.create(productData1, productData1.getOptionsList()))
                    .flatMap((Pair<ProductData, List<Options>> productDataListPair) -> {
                        return Observable.fromIterable(productDataListPair.second)
                                .map((Options options) -> {
                                    options.setProductId(productDataListPair.first.getProductId());
                                    options.setProductType(productDataListPair.first.getProductType());
                                    if (options.getOptionKey() != null && options.getAttributes() != null && !options.getAttributes().isEmpty()) {
                                        // For the "cover_type" option, the ids of the attributes
                                        // keyed "hard_cover" and "soft_cover" are stored as longs
                                        // in preferences. A non-numeric id makes parseLong throw
                                        // and errors the catalog fetch.
                                        if (options.getOptionKey().equals("cover_type")) {
                                            for (int i = 0; i < options.getAttributes().size(); i++) {
                                                if (options.getAttributes().get(i).getKey().equals("hard_cover")) {
                                                    PrefUtils.putLong(PicsyApplication.getAppContext(),
                                                            "hard_cover",
                                                            Long.parseLong(options.getAttributes().get(i).getAttributeId()));
                                                } else if (options.getAttributes().get(i).getKey().equals("soft_cover")) {
                                                    PrefUtils.putLong(PicsyApplication.getAppContext(),
                                                            "soft_cover",
                                                            Long.parseLong(options.getAttributes().get(i).getAttributeId()));
                                                }

                                            }
                                        }
                                        // The attribute list is stored as a JSON string because
                                        // the option row keeps it in a single column.
                                        // CheckForMigration parses it back. Options missing a key
                                        // or attributes are inserted without this string.
                                        String attributesString = gson.toJson(options.getAttributes());
                                        options.setAttributesString(attributesString);
                                    }
                                    picsyDataBase.optionsDao().insert(options);
                                    return productResponse1;
                                });
                    }).takeLast(1);
        }
    }

    /**
     * Replaces the product's option rules the same way saveProductOption replaces options. Hidden
     * attributes and hidden options are each stored as a JSON string, and only when the list is
     * non-empty.
     */
    private Observable<ProductResponse> saveProductOptionRules(ProductData productData1, ProductResponse productResponse) {
        picsyDataBase.optionRulesDao().delete(productData1.getProductType(),productData1.getProductId());

        if (productData1.getOptionRulesList() == null || productData1.getOptionRulesList().isEmpty()) {
            return Observable.just(productResponse);
        } else {
            return Observable.just(Pair.create(productData1, productData1.getOptionRulesList()))
                    .flatMap((Pair<ProductData, List<OptionRules>> productDataOptionRulesPair) -> {
                        return Observable.fromIterable(productDataOptionRulesPair.second)
                                .map(optionRules -> {
                                    optionRules.setProductId(productDataOptionRulesPair.first.getProductId());
                                    optionRules.setProductType(productDataOptionRulesPair.first.getProductType());
                                    if (optionRules.getHideAttributes() != null && !optionRules.getHideAttributes().isEmpty()) {
                                        String hideAttributeString = gson.toJson(optionRules.getHideAttributes());
                                        optionRules.setHideAttributesString(hideAttributeString);
                                    }

                                    if (optionRules.getHideOptions() != null && !optionRules.getHideOptions().isEmpty()) {
                                        String hideOptionString = gson.toJson(optionRules.getHideOptions());
                                        optionRules.setHideOptionsString(hideOptionString);
                                    }

                                    picsyDataBase.optionRulesDao().insert(optionRules);
                                    return productResponse;
                                });
                    })
                    .takeLast(1);
        }
    }

    /**
     * Downloads all deep links. When the response status is true, the table is fully replaced and
     * the new list is emitted. When it is false, the table is left as it was and an empty list is
     * emitted.
     */
    private Observable<List<DeepLinkData>> fetchDeepLinkDataRemote() {
        if (apiInterfaceSplash == null) {
            apiInterfaceSplash = GetRetrofitClient.getClient().create(ApiInterfaceSplash.class);
        }
        return Observable.defer(() -> apiInterfaceSplash.getDeepLinkData(CommonUtils.getHeader())).retryWhen(observable -> {
            return observable.flatMap((Throwable error) -> {
                if (new NetworkError(error).isAuthFailure()) {
                    return getAccessToken();
                } else if (new NetworkError(error).isAuthNotAcceptable()) {
                    return getAccessToken();
                } else if (new NetworkError(error).isMethodNotAllowed()) {
                    return getAccessToken();
                } else {
                    return Observable.error(error);
                }
            });
        }).flatMap((DeepLinkDetail deepLinkData) -> {
            List<DeepLinkData> dataList = new ArrayList<>();
            if (deepLinkData.getResponse().getStatus()) {
                // Deleting before inserting means links dropped on the server also disappear
                // locally.
                picsyDataBase.deepLinkDataDao().deleteAll();
                dataList = deepLinkData.getResponse().getData();
                picsyDataBase.deepLinkDataDao().insertAll(deepLinkData.getResponse().getData());
            }
            return Observable.just(dataList);
        }).subscribeOn(Schedulers.io());
    }

    /**
     * fucntion to fetch product personalise data from server
     *
     * @param productName product name to be fetch ex  : Photoprint
     */
    @Override
    public Observable<ProductPersonalizeResponse> getProductPersonalizeData(String productName) {
        // The product type id is looked up by name in the product table that fetchProducts fills.
        // If the lookup is empty, an empty response is returned without a request, for example
        // when products were never fetched.
        if (TextUtils.isEmpty(picsyDataBase.productDataDao().getProductTypeByName(productName))) {
            return Observable.just(new ProductPersonalizeResponse());
        }
        return Observable.
                defer(() -> apiInterfaceSplash.fetchSpecificProduct(CommonUtils.getHeader(), Long.parseLong(picsyDataBase.productDataDao().getProductTypeByName(productName))))
                .retryWhen(observable -> {
                    return observable.flatMap((Throwable error) -> {
                        if (new NetworkError(error).isAuthFailure()) {
                            return getAccessToken();
                        } else if (new NetworkError(error).isAuthNotAcceptable()) {
                            return getAccessToken();
                        } else if (new NetworkError(error).isMethodNotAllowed()) {
                            return getAccessToken();
                        } else {
                            return Observable.error(error);
                        }
                    });
                })
                .filter(productPersonalizeResponse -> productPersonalizeResponse.getResponse().getStatus())
                .flatMap((ProductPersonalizeResponse productPersonalizeResponse) -> {
                    int productId = Integer.parseInt(picsyDataBase.productDataDao().getProductTypeByName(productName));
                    // The colour and frame tables are cleared only for type 12. Master templates
                    // are cleared per type at 918, so other products' templates are kept.
                    if (productId == 12) {
                        picsyDataBase.colourDao().delete();
                        picsyDataBase.frameDao().delete();
                    }
                    picsyDataBase.masterphotoPrintDao().delete(productId);

                    if (productPersonalizeResponse.getResponse().getData() != null && productPersonalizeResponse.getResponse().getData().getColours() != null && !productPersonalizeResponse.getResponse().getData().getColours().isEmpty()) {
                        picsyDataBase.colourDao().insert(productPersonalizeResponse.getResponse().getData().getColours());
                    }
                    // templateJson maps size-id strings to template objects, and each entry
                    // becomes one master row, so key "4" becomes size_id 4. The fields read below
                    // are required: a missing one makes get() return null and the call on it
                    // throws, which errors the whole fetch.
                    for (Map.Entry<String, JsonObject> entry : productPersonalizeResponse.getResponse().getData().getTemplateJson().entrySet()) {
                        JsonObject jsonObject = entry.getValue();
                        PhotoPrintMaster masterDatum = new PhotoPrintMaster();
                        masterDatum.setStringJson(gson.toJson(jsonObject));
                        masterDatum.setSize_id(Integer.parseInt(entry.getKey()));
                        masterDatum.setPagesDetail(jsonObject.get("pages").getAsJsonObject().toString());
                        masterDatum.setOpsVersion(jsonObject.get("opsVersion").getAsString());
                        masterDatum.setVersion(jsonObject.get("version").getAsString());
                        masterDatum.setWidth(jsonObject.get("width").getAsDouble());
                        // For type 13, the wrap thickness is taken from the first object on page
                        // "p1" of the template.
                        if (productId == 13) {
                            masterDatum.setWrapThickness(jsonObject.get("pages").getAsJsonObject().getAsJsonObject("p1").getAsJsonObject().get("objects").getAsJsonArray().get(0).getAsJsonObject().get("wrap_thickness").getAsInt());
                        }
                        masterDatum.setHeight(jsonObject.get("height").getAsDouble());
                        masterDatum.setCardname(jsonObject.get("cardname").getAsDouble());
                        masterDatum.setNoOfPrints(jsonObject.get("noOfPrints").getAsInt());
                        masterDatum.setProductType(productId);
                        picsyDataBase.masterphotoPrintDao().insert(masterDatum);
                    }
                    // The room-view table is emptied before insert, so it holds a single row. When
                    // Photoprint and then Canvas are fetched, the row that remains belongs to the
                    // last one whose response had room-view data.
                    if (productPersonalizeResponse.getResponse().getData().getRoomViewData() != null && productPersonalizeResponse.getResponse().getData().getRoomViewData().size() > 0) {
                        RoomView roomView = new RoomView(gson.toJson(productPersonalizeResponse.getResponse().getData().getRoomViewData()), picsyDataBase.productDataDao().getProductTypeByName(productName),picsyDataBase.productDataDao().getProductIdByType(productId));
                        picsyDataBase.roomViewDao().delete();
                        picsyDataBase.roomViewDao().insert(roomView);
                    }


                    // Each frame's data entries are flattened into FrameDatum rows. Each row gets
                    // its parent frame's title, id and url copied onto it before insert, and then
                    // emits the response once.
                    if (productPersonalizeResponse.getResponse().getData().getFrames() != null && !productPersonalizeResponse.getResponse().getData().getFrames().isEmpty()) {
                        return Observable.fromIterable(productPersonalizeResponse.getResponse().getData().getFrames())
                                .flatMap(frame -> Observable.fromIterable(frame.getData())
                                        .flatMap(frame_data -> Observable.just(new Pair(frame_data, frame))))
                                .flatMap(frame_data_frame -> {
                                    ((FrameDatum) frame_data_frame.first).setFrame_title(((Frame) frame_data_frame.second).getTitle());
                                    ((FrameDatum) frame_data_frame.first).setF_id(((Frame) frame_data_frame.second).getId());
                                    ((FrameDatum) frame_data_frame.first).setUrl(((Frame) frame_data_frame.second).getUrl());
                                    picsyDataBase.frameDao().insert((FrameDatum) frame_data_frame.first);
                                    return Observable.just(productPersonalizeResponse);
                                });
                    } else {
                        return Observable.just(productPersonalizeResponse);
                    }
                })
                .takeLast(1)
                .doOnNext(productPersonalizeResponse -> {
                    prefManagerSplash.setProductDataDoneInPref();
                }).defaultIfEmpty(new ProductPersonalizeResponse());
    }

    /**
     * fetch versioning information from server
     */
    @Override
    public Observable<ProductPersonalizeResponse> fetchVersioning() {
        // Fetches the server's per-table last-modified dates. If local versioning, products or
        // type-12 sizes are empty, or credentials were never fetched, everything is reloaded.
        // Otherwise each server row is compared with the stored date, only changed tables trigger
        // reloads, and then the stored dates are replaced.
        return Observable.defer(() -> apiInterfaceSplash.fetchVersioning(CommonUtils.getHeader()))
                .retryWhen(observable -> {
                    return observable.flatMap((Throwable error) -> {
                        if (new NetworkError(error).isAuthFailure()) {
                            return getAccessToken();
                        } else if (new NetworkError(error).isAuthNotAcceptable()) {
                            return getAccessToken();
                        } else if (new NetworkError(error).isMethodNotAllowed()) {
                            return getAccessToken();
                        } else {
                            return Observable.error(error);
                        }
                    });
                })
                .flatMap(example -> {
                    if (picsyDataBase.versioningDao().getVersioningList().size() == 0 ||
                            picsyDataBase.productDataDao().getAllProduct().size() == 0 ||
                            picsyDataBase.productSizeDao().getAllProductSize(12L).size() == 0 || prefManagerSplash.getAmazonFetchTime() == 0) {

                        // A false status leaves the stored versioning rows untouched, but the
                        // reload below still runs.
                        if (example.getResponse().getStatus()) {
                            picsyDataBase.versioningDao().delete();
                            picsyDataBase.versioningDao().insertList(example.getResponse().getData());
                        }
                        return fetchAwsCredential().
                                flatMap(awsData -> {
                                    return fetchProducts().takeLast(1).flatMap(productResponse -> {
                                        return getProductPersonalizeData("Photoprint");
                                    }).flatMap(productPersonalizeResponse -> {
                                        return getProductPersonalizeData("Canvas");
                                    });
                                });

                    } else {
                        return Observable.fromIterable(example.getResponse().getData())
                                .flatMap(datum -> {
                                    // A missing stored date becomes an empty string, so a table
                                    // new to the server counts as changed. The comparison ignores
                                    // case: stored "A" against server "B" is a change, and "a"
                                    // against "A" is not.
                                    String lastModifiedDate = picsyDataBase.versioningDao().getVersioningData(datum.getTableName());
                                    if (lastModifiedDate == null) {
                                        lastModifiedDate = "";
                                    }

                                    return Observable.just(Pair.create(!lastModifiedDate.equalsIgnoreCase(datum.getLastModifiedDate()), datum.getTableName()))
                                            .flatMap(booleanStringPair -> {
                                                // Any table name containing "aws_configuration"
                                                // causes a credential fetch on every run, whether or
                                                // not its date changed.
                                                if (booleanStringPair.second.contains("aws_configuration")) {
                                                    return fetchAwsCredential();
                                                } else {
                                                    // Each changed table starts its own full product
                                                    // reload, so two changed tables mean two catalog
                                                    // downloads.
                                                    if (booleanStringPair.first) {
                                                        return fetchProducts().takeLast(1).flatMap(productResponse -> {
                                                            return getProductPersonalizeData("Photoprint");
                                                        }).flatMap(productPersonalizeResponse -> {
                                                            return getProductPersonalizeData("Canvas");
                                                        });
                                                    } else {
                                                        return Observable.just(new ProductPersonalizeResponse());
                                                    }
                                                }
                                            });
                                })
                                .toList()
                                .toObservable()
                                            .flatMap(productPersonalizeResponses -> {
                                                // The dates are stored only after all reloads
                                                // succeed. A failure leaves the old dates, so the
                                                // same tables still count as changed on the next
                                                // launch.
                                                picsyDataBase.versioningDao().delete();
                                                picsyDataBase.versioningDao().insertList(example.getResponse().getData());
                                                return Observable.just(new ProductPersonalizeResponse());
                                            });
                    }
                });
    }

    /**
     * fuction to fetch amazon S3 bucket data for all unique attributes
     */
    private Observable<AwsData> fetchAwsCredential() {
        // Stores the storage key, secret, bucket, region, upload switch and fetch time when the
        // response status is true. With a false status nothing is stored, but the response is
        // still emitted. fetchVersioning treats a fetch time of 0 as a reason for a full reload.
        return Observable.defer(() -> apiInterfaceSplash.fetchAwsData(CommonUtils.getHeader()))
                .retryWhen(observable -> {
                    return observable.flatMap((Throwable error) -> {
                        if (new NetworkError(error).isAuthFailure()) {
                            return getAccessToken();
                        } else if (new NetworkError(error).isAuthNotAcceptable()) {
                            return getAccessToken();
                        } else if (new NetworkError(error).isMethodNotAllowed()) {
                            return getAccessToken();
                        } else {
                            return Observable.error(error);
                        }
                    });
                })
                .flatMap(awsData -> {
                    if (awsData.getResponse().getStatus()) {
                        prefManagerSplash.setAmazonAccessKey(awsData.getResponse().getData().getAws().getKey());
                        prefManagerSplash.setAmazonSecretKey(awsData.getResponse().getData().getAws().getSecret());
                        prefManagerSplash.setBucket(awsData.getResponse().getData().getAws().getBucket());
                        prefManagerSplash.setRegion(awsData.getResponse().getData().getAws().getRegion());
                        // Cloud upload is enabled only when the server sends exactly "1".
                        prefManagerSplash.setUploadImageToAmazon(awsData.getResponse().getData().getAws().getCloudUpload().equals("1"));
                        prefManagerSplash.setAmazonFetchTime(System.currentTimeMillis());
                    }
                    return Observable.just(awsData);
                });
    }

    /**
     * Function to upload logs to Server
     */
    @Override
    public Observable<JsonObject> postDebugger() {
        List<Datum> datumList = new ArrayList<>();
        List<DebugDatum> debugDatumList = picsyDataBase.debugDatumDao().getAllValues();

        // With no stored logs, no request is made and an empty object is emitted, so
        // checkForAppUpdates goes straight on.
        if (debugDatumList.size() == 0)
            return Observable.just(new JsonObject());

        Map<String, JsonArray> map = new HashMap<>();
        // All rows are sent as one array under "debugData". This Gson has no @Expose filter,
        // unlike the class field, so every DebugDatum field is serialised.
        map.put("debugData", new GsonBuilder().setPrettyPrinting().create().toJsonTree(debugDatumList).getAsJsonArray());

        // This call has no token-refresh retry, so a failure here ends checkForAppUpdates.
        return apiInterfaceSplash.postDebugger(CommonUtils.getHeader(), map).doOnNext(jsonObject -> {
            {
                // Local logs are deleted only when the server reports success. Otherwise they are
                // sent again on the next run.
                if (jsonObject.getAsJsonObject("response").get("status").getAsBoolean()) {
                    picsyDataBase.debugDatumDao().delete();
                }
            }

        });
    }

    /**
     * Function to check product data is insert into DB or not
     */
    @Override
    public boolean checkforProducData() {
        // The flag is set by getProductPersonalizeData after a successful personalisation fetch.
        return prefManagerSplash.isProductDataDoneInPref();
    }

    /**
     * function to get Access Token
     */
    public Observable<AccessToken> getAccessToken() {
        // Requests a token with the client_credentials grant, then stores the token, its expiry
        // time and the generated flag. Every retry handler in this class calls it. Its emission
        // makes retryWhen resubscribe, and its failure ends the retried stream with that error.
        return apiInterfaceSplash.getAccessToken(new TokenRequest("client_credentials", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET"))
                .map(tokenResponse -> {
                    prefManagerSplash.saveTokenDataInPrefs(tokenResponse);
                    prefManagerSplash.saveTokenExpireTime(tokenResponse);
                    prefManagerSplash.setAccessTokenGeneratedFlag(true);
                    Log.e("getAccessToken: ASPLASH&&&&&&&&&&&&&&&&&&", "" + prefManagerSplash.getAccessTokenGeneratedFlag());
                    return tokenResponse;
                });
    }

}
