/*
 * Pages school photos from a remote service into BucketImage items for a paged list. loadInitial
 * requests the first page in the chosen sort order and saves the server's next-page link in
 * nextUrl; loadAfter follows that link while it is non-empty and clears it when a response carries
 * none. Each page's photos have their exif re-serialised through a Gson limited to @Expose fields,
 * then are mapped to BucketImage and flagged when their id is a key of multipleSelectedMap. Auth
 * errors refresh the access token and resubscribe through retryWhen; other errors become status
 * values on initialLoadStateLiveData. position counts the items delivered so far and is returned
 * as every item's key.
 */
package com.lormevel.picsy.imagePickerModule.pagination;

import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.dashBoardChild.pagination.GithubService;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.PhotoExif;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.gsonModel.accessToken.AccessToken;
import com.lormevel.picsy.imagePickerModule.dataManager.DMImagePickerImp;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.productList.prefManager.PrefManagerProductList;
import com.lormevel.picsy.productList.productListPagination.NetworkState;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolDataSource extends PicsyBaseDataManager {
    private static final String TAG = "SchoolDataSource";
    boolean isMultiple;
    /**
     * Running total of items passed to the paging callbacks, grown in each onNext and returned by
     * getKey.
     */
    long position = 0;
    Map<String, Integer> mapper = new ArrayMap<>();
    /**
     * Image id to count; a key here marks the image as selected, and the value becomes its total
     * count in multiple mode.
     */
    Map<String, Integer> multipleSelectedMap = new HashMap<>();
    CompositeDisposable compositeDisposable;
    String sortType = "";
    /**
     * Next-page link from the last response; loadAfter only requests while this is non-empty.
     */
    String nextUrl = "";
    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();
    PicsyDataBase picsyDataBase;
    PrefManagerProductList prefManagerProductList;
    private MutableLiveData<NetworkState> paginatedNetworkStateLiveData;
    private MutableLiveData<NetworkState> initialLoadStateLiveData;
    private MutableLiveData<NetworkState> networkState;
    DMImagePickerImp dmImagePickerImp;
    GithubService githubService;


    /**
     * The maps are kept by reference, so changes the caller makes to multipleSelectedMap later are
     * seen by pages mapped afterwards.
     */
    public SchoolDataSource(CompositeDisposable compositeDisposable, Map<String, Integer> mapper, Map<String, Integer> multipleSelectedMap, int sort_type ,GithubService githubService,boolean isMultiple) {
        this.compositeDisposable = compositeDisposable;
        this.paginatedNetworkStateLiveData = new MutableLiveData<>();
        this.initialLoadStateLiveData = new MutableLiveData<>();
        picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        prefManagerProductList = new PrefManagerProductList();
        this.mapper = mapper;
        this.multipleSelectedMap = multipleSelectedMap;
        this.networkState = new MutableLiveData<NetworkState>();
        this.isMultiple = isMultiple;
        // 0 gives newest-first by date taken and 1 gives oldest-first; any other value leaves
        // sortType as initialised.
        if(sort_type==0){
            sortType = "date_taken:desc";
        }else if(sort_type==1){
            sortType = "date_taken:asc";
        }
        dmImagePickerImp = DMImagePickerImp.getInstance();
        this.githubService = githubService;
    }


    /**
     * Connection failure posts 2; not-found and every other error post 3 (the server error).
     * Errors from loadAfter also land on the initial-load state.
     */
    private void onErrors(Throwable t) {
        // NetworkError is built from the throwable on each check; the checks run in order, so a
        // throwable that is both not-found and a connection failure posts the not-found branch.
        if (new NetworkError(t).isNotFound()) {
            initialLoadStateLiveData.postValue(NetworkState.builder().status(3).message(t.getMessage()).build());

        } else if(new NetworkError(t).isConnectionFailure()) {
            initialLoadStateLiveData.postValue(NetworkState.builder().status(2).message(t.getMessage()).build());
        } else {
            initialLoadStateLiveData.postValue(NetworkState.builder().status(3).message(t.getMessage()).build());
        }
        Log.e(TAG, String.valueOf(t.getMessage()));
    }


    @Override
    public void loadInitial(LoadInitialParams<Long> params, LoadInitialCallback<BucketImage> callback) {
        super.loadInitial(params, callback);
        Log.d("", "Fetching first page: " + position);
        // Status 0 is posted before the request; status 1 follows once a page or the empty result
        // has been handed to the callback.
        initialLoadStateLiveData.postValue(NetworkState.builder().status(0).build());
        // defer rebuilds the request, including CommonUtils.getHeader(), on every subscription, so
        // a retry after a token refresh sends a new call rather than replaying the old one.
        Observable.defer(() -> githubService.getUsers(CommonUtils.getHeader(), CommonUtils.getSchoolId_(), CommonUtils.getChildId(), 0L, 100, sortType))
                .filter(response -> response.getResponse() != null && response.getResponse().getData() != null)
                .flatMap(response -> {
                    Log.e("SchoolPhotoListAPI:", response.getResponse().getRecordcount() + "");
                    // Unlike loadAfter, a missing next link leaves nextUrl unchanged here, so an
                    // empty first page keeps it at its initial value and loadAfter then does
                    // nothing.
                    if (response.getResponse().getPageLinks() != null) {
                        if (response.getResponse().getPageLinks().getNext() != null) {
                            nextUrl = response.getResponse().getPageLinks().getNext();
                        }
                    }
                    // Responses with no response or no data are dropped by the filter above. In
                    // that case onComplete passes an empty result.
                    return Observable.just(response.getResponse().getData());
                })
                .flatMap(listofData -> Observable.fromIterable(listofData)
                        .map(schooldata -> {
                            // The exif object is serialised to JSON, the string kept via setExif1,
                            // and a PhotoExif parsed back from the same string, holding only the
                            // @Expose fields.
                            String jsonTemp = gson.toJson(schooldata.exif);
                            schooldata.setExif1(jsonTemp);
                            schooldata.setExif(gson.fromJson(jsonTemp, PhotoExif.class));
                            return schooldata;
                        })
                        .toList().toObservable())
                .flatMap(modifidList -> Observable.fromIterable(modifidList)
                        .map(modifiedData -> {
                            BucketImage images = new BucketImage();
                            images.setImage_path(modifiedData.getImageMediumUrl());
                            images.setThumb_image(modifiedData.getImageThumbUrl());
                            images.setImage_id(modifiedData.getImageId());
                            // Without exif the image gets a null date and 0x0 size; with exif a
                            // null height or width still becomes 0, e.g. height null and width
                            // 4000 gives 0 and 4000.
                            if(modifiedData.getExif()!=null) {
                                images.setCreated_datetime(modifiedData.getExif().getFileDateTime());
                                images.setOriImageHeight((modifiedData.getExif().getHeight() == null) ? 0 : modifiedData.getExif().getHeight().intValue());
                                images.setOriImageWidth((modifiedData.getExif().getWidth() == null) ? 0 : modifiedData.getExif().getWidth().intValue());
                            }else {
                                images.setCreated_datetime(null);
                                images.setOriImageHeight(0);
                                images.setOriImageWidth(0);
                            }
                            // Example: map {"a1": 3} and image id "a1" gives placeSelected true,
                            // and totalCount 3 only when isMultiple is set.
                            if(multipleSelectedMap.containsKey(images.getImage_id())) {
                                images.setPlaceSelected(true);
                                if(isMultiple) {
                                    images.setTotalCount(multipleSelectedMap.get(images.getImage_id()));
                                }
                            }
                            return images;
                        }).toList().toObservable())
                .retryWhen(observable -> observable.flatMap(throwable -> {
                            // Refresh the access token on auth errors, otherwise pass the error on
                            if (new NetworkError(throwable).isAuthFailure()) {
                                return getAccessToken();
                            } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                return getAccessToken();
                            }
                            return Observable.error(throwable);
                        }))
                .subscribeWith(new Observer<List<BucketImage>>() {
                    // Records whether onNext ran, so onComplete can tell that the filter dropped
                    // the response.
                    boolean delivered = false;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding each subscription to the shared composite lets its owner cancel
                        // in-flight loads by disposing it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<BucketImage> users) {
                        delivered = true;
                        // After a first page of 40 items position is 40, and getKey returns 40 for
                        // any item until the next page arrives.
                        position = position + users.size();
                        callback.onResult(users);
                        initialLoadStateLiveData.postValue(NetworkState.builder().status(1).build());
                    }

                    @Override
                    public void onError(Throwable e) {
                        onErrors(e);
                    }

                    @Override
                    public void onComplete() {
                        // Without this the initial callback would never be called for a dropped
                        // response, and the status would stay at 0.
                        if (!delivered) {
                            callback.onResult(new ArrayList<>());
                            initialLoadStateLiveData.postValue(NetworkState.builder().status(1).build());
                        }
                    }
                });
    }

    /**
     * Exposed as read-only LiveData so observers can follow the loading status without posting to
     * it.
     */
    public LiveData<NetworkState> getInitialLoadStateLiveData() {
        return initialLoadStateLiveData;
    }

    @Override
    public void loadAfter(LoadParams<Long> params, LoadCallback<BucketImage> callback) {
        super.loadAfter(params, callback);
        // An empty nextUrl means no further page is known, so no request is made and the callback
        // is not called.
        if(!nextUrl.equals("")) {
            Observable.defer(() -> githubService.getUserSchoolPhotosNExt(CommonUtils.getHeader(), nextUrl))
                    .filter(response -> response.getResponse() != null && response.getResponse().getData() != null)
                    .flatMap(response -> {
                        Log.e("SchoolPhotoListAPI:", response.getResponse().getRecordcount() + "");
                        // Both the page links and the next link must be present to keep paging;
                        // otherwise nextUrl is cleared, so later loadAfter calls stop.
                        if (response.getResponse().getPageLinks() != null
                                && response.getResponse().getPageLinks().getNext() != null) {
                            nextUrl = response.getResponse().getPageLinks().getNext();
                        }else{
                            nextUrl = "";
                        }
                        return Observable.just(response.getResponse().getData());
                    })
                    .flatMap(listofData -> Observable.fromIterable(listofData)
                            .map(schooldata -> {
                                String jsonTemp = gson.toJson(schooldata.exif);
                                schooldata.setExif1(jsonTemp);
                                schooldata.setExif(gson.fromJson(jsonTemp, PhotoExif.class));
                                return schooldata;
                            })
                            .toList().toObservable())
                    .flatMap(modifidList -> Observable.fromIterable(modifidList)
                            .map(modifiedData -> {
                                BucketImage images = new BucketImage();
                                images.setImage_path(modifiedData.getImageMediumUrl());
                                images.setThumb_image(modifiedData.getImageThumbUrl());
                                images.setImage_id(modifiedData.getImageId());
                                if(modifiedData.getExif()!=null) {
                                    images.setCreated_datetime(modifiedData.getExif().getFileDateTime());
                                    images.setOriImageHeight((modifiedData.getExif().getHeight() == null) ? 0 : modifiedData.getExif().getHeight().intValue());
                                    images.setOriImageWidth((modifiedData.getExif().getWidth() == null) ? 0 : modifiedData.getExif().getWidth().intValue());
                                }else {
                                    images.setCreated_datetime(null);
                                    images.setOriImageHeight(0);
                                    images.setOriImageWidth(0);
                                }
                                if(multipleSelectedMap.containsKey(images.getImage_id())) {
                                    images.setPlaceSelected(true);
                                    if(isMultiple) {
                                        images.setTotalCount(multipleSelectedMap.get(images.getImage_id()));
                                    }
                                }
                                return images;
                            }).toList().toObservable())
                    .retryWhen(observable -> observable.flatMap(throwable -> {
                                // Refresh the access token on auth errors, otherwise pass the error on
                                if (new NetworkError(throwable).isAuthFailure()) {
                                    return getAccessToken();
                                } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                                    return getAccessToken();
                                }
                                return Observable.error(throwable);
                            }))
                    .subscribeWith(new Observer<List<BucketImage>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(List<BucketImage> users) {
                            // Pages are appended, so position grows by each page's size, e.g. 40
                            // then 40 more gives 80.
                            position = position + users.size();
                            callback.onResult(users);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // loadAfter has no state of its own, so its failures surface through
                            // the initial-load LiveData.
                            onErrors(e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Only delegates to the superclass; this class adds no backward loading.
     */
    @Override
    public void loadBefore(LoadParams<Long> params, LoadCallback<BucketImage> callback) {
        super.loadBefore(params, callback);
    }

    /**
     * The item is ignored; the key is the count of items delivered so far, not a per-item value.
     */
    @NonNull
    @Override
    public Long getKey(@NonNull BucketImage item) {
        return position;
    }

    /**
     * Supplies the token refresh that both retryWhen handlers resubscribe on.
     */
    @Override
    public Observable<AccessToken> getAccessToken() {
        return super.getAccessToken();
    }

    public MutableLiveData<NetworkState> getNetworkState() {
        return networkState;
    }
}
