/*
 * Loads a user's Google Photos media items, page by page, into the paging library as BucketImage
 * items, taken either from one album or from a photos-only filter over the whole library.
 * loadInitial and loadAfter each build a search request from the stored page token and folder id,
 * map each returned item into a BucketImage, mark items already in the selection map, and pass the
 * page to the paging callback. The page token in nextUrl and the item count in position carry
 * state from one load into the next. An HTTP failure can trigger one access-token refresh through
 * GoogleAuthUtil followed by a retry, and load progress and errors are posted as status codes to
 * initialLoadStateLiveData.
 */
package com.lormevel.picsy.imagePickerModule.pagination;

import android.accounts.Account;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.ItemKeyedDataSource;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.gsonModel.accessToken.AccessToken;
import com.lormevel.picsy.imagePickerModule.apiManager.ApiInterfaceImages;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.imagePickerModule.pojo.Google.GoogleAccessToken.GoogleAccessToken;
import com.lormevel.picsy.imagePickerModule.prefManager.PrefManagerImagePicker;
import com.lormevel.picsy.productList.productListPagination.NetworkState;
import com.lormevel.picsy.splashModule.apiManager.ApiInterfaceSplash;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleDataSource extends PicsyBaseDataManager {
    private static final String TAG = "GoogleDataSource";
    CompositeDisposable compositeDisposable;
    ApiInterfaceSplash apiInterfaceSplash;
    /**
     * Running total of items delivered by loadInitial and loadAfter; getKey returns it.
     */
    long position = 0;
    PicsyDataBase picsyDataBase;
    PrefManagerImagePicker prefManagerImagePicker;
    Map<String, Integer> mapper = new ArrayMap<>();
    /**
     * Maps a selected image id to its count; ids found here come back marked as selected, and when
     * isMultiple is set their count is copied onto the image.
     */
    Map<String, Integer> multipleSelectedMap = new HashMap<>();
    String sortType = "";
    boolean isMultiple;
    String folderId;
    /**
     * Receives status codes from both loads and from onErrors: 0 while the first page is loading,
     * 1 after a page is delivered, 2 or 3 on failure.
     */
    private MutableLiveData<NetworkState> initialLoadStateLiveData = new MutableLiveData<>();
    private MutableLiveData<NetworkState> networkState;
    /**
     * Page token for the next request; it starts empty, so the first request sends an empty
     * pageToken, and once it is empty again loadAfter requests nothing more.
     */
    String nextUrl = "";
    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();

    public GoogleDataSource() {
    }

    /**
     * The selection map is kept by reference, so changes the caller makes after construction
     * affect how later pages are marked.
     */
    public GoogleDataSource(CompositeDisposable compositeDisposable, Map<String, Integer> mapper, Map<String, Integer> multipleSelectedMap, boolean isMultiple, String folderId) {
        this.compositeDisposable = compositeDisposable;
        apiInterfaceSplash = GetRetrofitClient.getClient().create(ApiInterfaceSplash.class);
        picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        this.prefManagerImagePicker = new PrefManagerImagePicker();
        networkState = new MutableLiveData<>();
        this.mapper = mapper;
        this.multipleSelectedMap = multipleSelectedMap;
        this.isMultiple = isMultiple;
        this.folderId = folderId;
    }

    /**
     * Connection failure posts status 2 to the load-state LiveData; not-found and any other error
     * post status 3 (the server error).
     */
    private void onErrors(@NonNull Throwable e) {
        // Not-found is checked before connection failure, so an error that matches both is
        // reported with status 3.
        if (new NetworkError(e).isNotFound()) {
            initialLoadStateLiveData.postValue(NetworkState.builder().status(3).message(e.getMessage()).build());
        } else if (new NetworkError(e).isConnectionFailure()) {
            initialLoadStateLiveData.postValue(NetworkState.builder().status(2).message(e.getMessage()).build());
        } else {
            initialLoadStateLiveData.postValue(NetworkState.builder().status(3).message(e.getMessage()).build());
        }
        Log.e(TAG, String.valueOf(e.getMessage()));
    }

    @Override
    public void loadInitial(@NonNull ItemKeyedDataSource.LoadInitialParams<Long> params, @NonNull ItemKeyedDataSource.LoadInitialCallback<BucketImage> callback) {
        super.loadInitial(params, callback);
        // Status 0 marks the first page as loading until onNext, onComplete or onErrors replaces
        // it.
        initialLoadStateLiveData.postValue(NetworkState.builder().status(0).build());
        // One-element arrays let the lambdas and the anonymous observer below update these values,
        // since captured locals must be effectively final.
        int[] tokenRefreshes = {0};
        boolean[] delivered = {false};

        // defer rebuilds the request, headers included, on every subscription, so a retry after a
        // token refresh sends the newly stored token instead of the one read the first time.
        Observable.defer(() -> GetRetrofitClient
                .getGoogleClient()
                .create(ApiInterfaceImages.class)
                .getFilteredGooglePhotosMedia(getGoogleHeader(), filterMediaJsonObj(100, nextUrl, folderId)))
                .filter(items ->
                        items != null
                                && items.getMediaItems() != null
                                && items.getMediaItems().size() > 0)
                .flatMap(items -> {
                    // A missing token leaves nextUrl unchanged; for a new source it is still
                    // empty, so loadAfter will not request more.
                    if (items.getNextPageToken() != null) {
                        nextUrl = items.getNextPageToken();
                    }
                    return Observable.just(items.getMediaItems());
                })
                .flatMap(list -> Observable.fromIterable(list)
                        .map(data -> {
                            BucketImage image = new BucketImage();

                            // GIF, HEIC, HEIF and MP4 items are flagged as not being plain images;
                            // every other MIME type is left unflagged.
                            if (data.getMimeType().equals("image/gif") || data.getMimeType().equals("image/heic") || data.getMimeType().equals("image/heif") || data.getMimeType().equals("video/mp4")) {
                                image.setTypeOtherThanImage(true);
                            }
                            // The same base URL serves as both the full image path and the
                            // thumbnail.
                            image.setImage_path(data.getBaseUrl());
                            image.setThumb_image(data.getBaseUrl());
                            image.setImage_id(data.getId());
                            image.setImage_name(data.getFilename());
                            image.setGoogleImage(true);

                            if (data.getMediaMetadata() != null) {
                                image.setCreated_datetime(data.getMediaMetadata().getCreationTime());
                                // A missing height or width is stored as 0, as is every dimension
                                // when the item has no metadata.
                                image.setOriImageHeight(data.getMediaMetadata().getHeight() == null ? 0 : Long.valueOf(data.getMediaMetadata().getHeight()));
                                image.setOriImageWidth(data.getMediaMetadata().getWidth() == null ? 0 : Long.valueOf(data.getMediaMetadata().getWidth()));
                            } else {
                                image.setCreated_datetime(null);
                                image.setOriImageHeight(0);
                                image.setOriImageWidth(0);
                            }
                            // Example: if the map holds this id with the value 3, the image is
                            // marked selected, and it gets a total count of 3 only when isMultiple
                            // is true.
                            if (multipleSelectedMap.containsKey(image.getImage_id())) {
                                image.setPlaceSelected(true);
                                if (isMultiple) {
                                    image.setTotalCount(multipleSelectedMap.get(image.getImage_id()));
                                }
                            }
                            return image;
                        })
                        .toList()
                        .toObservable()
                )
                .subscribeOn(Schedulers.io())
                .retryWhen(observable -> observable.flatMap(throwable -> {
                            // Allows one refresh per load: the first failure moves the counter
                            // from 0 to 1 and may refresh, and any later failure is passed on as
                            // the error. Emitting the refreshed token resubscribes the request,
                            // while an error from the refresh itself ends the load with that
                            // error.
                            if (tokenRefreshes[0]++ > 0) {
                                return Observable.error(throwable);
                            }
                            // A non-HTTP failure is not retried; HTTP 400 and 403 go straight to a
                            // refresh.
                            if (throwable instanceof HttpException) {
                                if (((HttpException) throwable).code() == 400 || ((HttpException) throwable).code() == 403) {
                                    return refreshGoogleAccessToken(prefManagerImagePicker.getGoogleSingInInfo());
                                }
                            } else {
                                return Observable.error(throwable);
                            }

                            // HTTP 401 refreshes; any other HTTP code refreshes only when no
                            // non-empty token is stored, and otherwise it is passed on.
                            if (((HttpException) throwable).code() == 401) {
                                return refreshGoogleAccessToken(prefManagerImagePicker.getGoogleSingInInfo());
                            } else {
                                if (prefManagerImagePicker.getGoogleAccessToken().getAccessToken() != null && !prefManagerImagePicker.getGoogleAccessToken().getAccessToken().isEmpty()) {
                                    return Observable.error(throwable);
                                } else {
                                    return refreshGoogleAccessToken(prefManagerImagePicker.getGoogleSingInInfo());
                                }
                            }
                        }))
                .subscribeWith(new Observer<List<BucketImage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets the owner of the shared
                        // CompositeDisposable cancel the request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<BucketImage> listUser) {
                        Log.e("GoogleDataSource:loadInitial ", listUser.size() + "");
                        // Records that a page reached the callback, so onComplete does not deliver
                        // a second, empty result.
                        delivered[0] = true;
                        // Example: after a first page of 100 items, position, and so every key
                        // from getKey, becomes 100.
                        position += listUser.size();
                        callback.onResult(listUser);
                        initialLoadStateLiveData.postValue(NetworkState.builder().status(1).build());
                    }

                    @Override
                    public void onError(Throwable e) {
                        onErrors(e);
                    }

                    @Override
                    public void onComplete() {
                        // When the filter drops a null or empty response, no page reaches onNext;
                        // an empty list is delivered here so the initial load still finishes and
                        // the state moves to 1.
                        if (!delivered[0]) {
                            callback.onResult(new ArrayList<>());
                            initialLoadStateLiveData.postValue(NetworkState.builder().status(1).build());
                        }
                    }
                });
    }

    public LiveData<NetworkState> getInitialLoadStateLiveData() {
        return initialLoadStateLiveData;
    }

    @Override
    public void loadAfter(@NonNull ItemKeyedDataSource.LoadParams<Long> params, @NonNull ItemKeyedDataSource.LoadCallback<BucketImage> callback) {
        super.loadAfter(params, callback);

        // The key in params is not used; paging forward relies only on the stored token, and an
        // empty token means there is nothing left to fetch.
        if (!nextUrl.equals("")) {
            List<BucketImage> bucketImages = new ArrayList<>();
            int[] tokenRefreshes = {0};

            // Same request, mapping and retry rules as loadInitial, built from the token left by
            // the previous page.
            Observable.defer(() -> GetRetrofitClient
                    .getGoogleClient()
                    .create(ApiInterfaceImages.class)
                    .getFilteredGooglePhotosMedia(getGoogleHeader(), filterMediaJsonObj(100, nextUrl, folderId)))
                    .filter(items ->
                            items != null
                                    && items.getMediaItems() != null
                                    && items.getMediaItems().size() > 0)
                    .flatMap(items -> {
                        // Unlike loadInitial, a missing token clears nextUrl, so this becomes the
                        // last page requested.
                        if (items.getNextPageToken() != null) {
                            nextUrl = items.getNextPageToken();
                        } else {
                            nextUrl = "";
                        }
                        return Observable.just(items.getMediaItems());
                    })
                    .flatMap(list -> Observable.fromIterable(list)
                            .map(data -> {
                                BucketImage image = new BucketImage();

                                if (data.getMimeType().equals("image/gif") || data.getMimeType().equals("image/heic") || data.getMimeType().equals("image/heif") || data.getMimeType().equals("video/mp4")) {
                                    image.setTypeOtherThanImage(true);
                                }
                                image.setImage_path(data.getBaseUrl());
                                image.setThumb_image(data.getBaseUrl());
                                image.setImage_id(data.getId());
                                image.setImage_name(data.getFilename());
                                image.setGoogleImage(true);
                                if (data.getMediaMetadata() != null) {
                                    image.setCreated_datetime(data.getMediaMetadata().getCreationTime());
                                    image.setOriImageHeight(data.getMediaMetadata().getHeight() == null ? 0 : Long.valueOf(data.getMediaMetadata().getHeight()));
                                    image.setOriImageWidth(data.getMediaMetadata().getWidth() == null ? 0 : Long.valueOf(data.getMediaMetadata().getWidth()));
                                } else {
                                    image.setCreated_datetime(null);
                                    image.setOriImageHeight(0);
                                    image.setOriImageWidth(0);
                                }
                                if (multipleSelectedMap.containsKey(image.getImage_id())) {
                                    image.setPlaceSelected(true);
                                    if (isMultiple) {
                                        image.setTotalCount(multipleSelectedMap.get(image.getImage_id()));
                                    }
                                }
                                return image;
                            })
                            .toList()
                            .toObservable()
                    )
                    .subscribeOn(Schedulers.io())
                    .retryWhen(observable -> observable.flatMap(throwable -> {
                        // Each loadAfter call has its own counter, so every page may attempt one
                        // refresh of its own.
                        if (tokenRefreshes[0]++ > 0) {
                            return Observable.error(throwable);
                        }
                        if (throwable instanceof HttpException) {
                            if (((HttpException) throwable).code() == 400 || ((HttpException) throwable).code() == 403) {
                                return refreshGoogleAccessToken(prefManagerImagePicker.getGoogleSingInInfo());
                            }
                        } else {
                            return Observable.error(throwable);
                        }

                        if (((HttpException) throwable).code() == 401) {
                            return refreshGoogleAccessToken(prefManagerImagePicker.getGoogleSingInInfo());
                        } else {
                            if (prefManagerImagePicker.getGoogleAccessToken().getAccessToken() != null && !prefManagerImagePicker.getGoogleAccessToken().getAccessToken().isEmpty()) {
                                return Observable.error(throwable);
                            } else {
                                return refreshGoogleAccessToken(prefManagerImagePicker.getGoogleSingInInfo());
                            }
                        }
                    }))
                    .subscribeWith(new Observer<List<BucketImage>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(List<BucketImage> listUser) {
                            Log.e("GoogleDataSource:loadAfter", listUser.size() + "");
                            // Example: 100 initial items plus a 100-item page give a position of
                            // 200.
                            position += listUser.size();
                            callback.onResult(listUser);
                            // Later pages also report status 1 on the same LiveData that
                            // loadInitial uses.
                            initialLoadStateLiveData.postValue(NetworkState.builder().status(1).build());
                        }

                        @Override
                        public void onError(Throwable e) {
                            onErrors(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void loadBefore(@NonNull ItemKeyedDataSource.LoadParams<Long> params, @NonNull ItemKeyedDataSource.LoadCallback<BucketImage> callback) {
        // This override issues no request of its own; pages are only fetched forward through
        // nextUrl.
        super.loadBefore(params, callback);
    }

    @NonNull
    @Override
    public Long getKey(@NonNull BucketImage item) {
        // Every item gets the current running total rather than a value of its own; the paging
        // library passes the last item's key to loadAfter, which ignores it.
        return position;
    }

    @Override
    public Observable<AccessToken> getAccessToken() {
        return super.getAccessToken();
    }

    public MutableLiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public Observable<GoogleAccessToken> refreshGoogleAccessToken(Account account) {
        // GoogleAuthUtil.getToken blocks while it fetches a token for the given account with the
        // profile and email OAuth scopes, so it runs inside fromCallable on the io scheduler, and
        // its failures surface as errors of this Observable.
        return Observable.fromCallable(() -> GoogleAuthUtil.getToken(PicsyApplication.getAppContext(), account, "oauth2:profile email"))
                .map(accessToken -> {
                    GoogleAccessToken googleAccessToken = new GoogleAccessToken();
                    googleAccessToken.setAccessToken(accessToken);
                    // The new token is saved to preferences before it is emitted, so the next
                    // header built by getGoogleHeader reads it.
                    prefManagerImagePicker.setGoogleAccessToken(googleAccessToken);
                    return prefManagerImagePicker.getGoogleAccessToken();
                })
                .subscribeOn(Schedulers.io());
    }

    private Map<String, String> getGoogleHeader() {
        Map<String, String> map = new HashMap<>();
        map.put("X-GData-Client", PicsyApplication.getAppContext().getString(R.string.server_client_id));
        map.put("GData-Version", "2");
        // With no stored token object, the string concatenation yields the text OAuth null.
        map.put("Authorization", "OAuth " + (prefManagerImagePicker.getGoogleAccessToken() == null ? null : prefManagerImagePicker.getGoogleAccessToken().getAccessToken()));
        map.put("Content-Type", "application/json");
        return map;
    }

    /**
     * Builds the search request body with the page size and page token, and with either an album
     * id or a media-type filter.
     */
    private JsonObject filterMediaJsonObj(int page_size, String page_token, String alumId) {

        JSONObject param = new JSONObject();
        JSONObject filter = new JSONObject();
        JSONObject mediaTypeFilter = new JSONObject();

        try {
            // Folder id 199 requests photos only, with no albumId; any other id sends that album
            // id with only the paging fields. alumId must be non-null.
            if (alumId.equals("199")) {
                param.put("pageSize", page_size);
                param.put("pageToken", page_token);

                // mediaTypeFilter is attached before its mediaTypes array is added, which still
                // works because filter holds the same JSONObject, so the array appears in the
                // output.
                filter.put("mediaTypeFilter", mediaTypeFilter);
                param.put("filters", filter);
                JSONArray mediaTypes = new JSONArray();
                mediaTypes.put("PHOTO");
                mediaTypeFilter.put("mediaTypes", mediaTypes);
            } else {
                param.put("albumId", alumId);
                param.put("pageSize", page_size);
                param.put("pageToken", page_token);
            }
        } catch (JSONException e) {
            // On a JSONException the partly filled object is still converted and sent.
            e.printStackTrace();
        }
        // The org.json object becomes a Gson JsonObject by serialising it to text and parsing it
        // back.
        JsonObject gsonObject = (JsonObject) new JsonParser().parse(param.toString());
        Log.e("MY gson.JSON:  ", "AS PARAMETER  " + gsonObject);

        return gsonObject;
    }
}
