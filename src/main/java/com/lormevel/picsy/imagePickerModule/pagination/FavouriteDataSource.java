/*
 * Pages the user's favourite photos from a remote service into BucketImage items for an Android
 * paged list. loadInitial requests 100 items at offset 0 in the chosen date order and saves the
 * response's next-page link in nextUrl. loadAfter then requests only that link and replaces
 * nextUrl with the following link, or empties it to stop paging, so loadInitial must run first.
 * Both chains share the same steps: drop empty or failed pages, map each datum to a BucketImage
 * marked from multipleSelectedMap, renew the token and retry on auth errors, and post status 0
 * loading, 1 loaded, 2 connection failure or 3 other failure through initialLoadStateLiveData.
 */
package com.lormevel.picsy.imagePickerModule.pagination;

import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.ItemKeyedDataSource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.dashBoardChild.pagination.GithubService;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.PhotoExif;
import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum;
import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.SchoolPhoto;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.gsonModel.accessToken.AccessToken;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.productList.prefManager.PrefManagerProductList;
import com.lormevel.picsy.productList.productListPagination.NetworkState;
import com.lormevel.picsy.splashModule.apiManager.ApiInterfaceSplash;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GetRetrofitClient;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class FavouriteDataSource extends PicsyBaseDataManager {
    private static final String TAG = "FavouriteDataSource";
    CompositeDisposable compositeDisposable;
    ApiInterfaceSplash apiInterfaceSplash;
    PicsyDataBase picsyDataBase;
    /**
     * Running total of items handed to the paging callbacks; getKey returns it for every item, and
     * clear() resets it to 1.
     */
    long position = 0;
    Map<String, Integer> mapper = new ArrayMap<>();
    PrefManagerProductList prefManagerProductList;
    /**
     * Maps an image id to a stored value. Ids present here come back marked selected, and in
     * multiple mode the value becomes the image's total count. The constructor replaces this empty
     * map with the caller's map, and lookups read that same map object.
     */
    Map<String, Integer> multipleSelectedMap = new HashMap<>();
    /**
     * Sort parameter sent with the first request; it stays empty unless the constructor gets
     * sort_type 0 or 1.
     */
    String sortType = "";
    private MutableLiveData<NetworkState> networkState;
    /**
     * Carries the load status for the first page and for later pages. The writes run on paging and
     * Rx worker threads, which is why they all use postValue.
     */
    private MutableLiveData<NetworkState> initialLoadStateLiveData = new MutableLiveData<>();
    /**
     * Full URL of the next page; empty means there is no next page, and then loadAfter does
     * nothing.
     */
    String nextUrl = "";
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    boolean isMultiple = false;

    /**
     * Leaves the disposable container and service clients null and the sort empty; the load
     * methods need the other constructor.
     */
    public FavouriteDataSource() {

    }

    /**
     * Keeps references to the caller's maps rather than copies, so entries the caller adds later
     * affect images mapped afterwards. sort_type 0 gives newest taken first, 1 gives oldest first,
     * and any other value gives an empty sort.
     */
    public FavouriteDataSource(CompositeDisposable compositeDisposable, Map<String, Integer> mapper,
                               Map<String, Integer> multipleSelectedMap, int sort_type, boolean isMultiple) {
        this.compositeDisposable = compositeDisposable;
        this.apiInterfaceSplash = GetRetrofitClient.getClient().create(ApiInterfaceSplash.class);
        this.picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        this.prefManagerProductList = new PrefManagerProductList();
        networkState = new MutableLiveData();
        this.mapper = mapper;
        this.multipleSelectedMap = multipleSelectedMap;
        this.isMultiple = isMultiple;
        if (sort_type == 0) {
            this.sortType = "date_taken:desc";
        } else if (sort_type == 1) {
            this.sortType = "date_taken:asc";
        }
    }


    /**
     * Maps a failure to a load state: 2 for connection failure, 3 (the server error) for not found
     * and for any other error.
     */
    private void onErrors(Throwable throwable) {

        // isNotFound is tested first, so a throwable that is both not-found and a connection
        // failure reports 3.
        if (new NetworkError(throwable).isNotFound()) {
            initialLoadStateLiveData.postValue(
                    NetworkState.builder()
                            .status(3)
                            .message(throwable.getMessage())
                            .build());
        } else if (new NetworkError(throwable).isConnectionFailure()) {
            initialLoadStateLiveData.postValue(
                    NetworkState.builder()
                            .status(2)
                            .message(throwable.getMessage())
                            .build());
        } else {
            initialLoadStateLiveData.postValue(
                    NetworkState.builder()
                            .status(3)
                            .message(throwable.getMessage())
                            .build());
        }

        Log.e(TAG, String.valueOf(throwable.getMessage()));
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Long> params,
                            @NonNull LoadInitialCallback<BucketImage> callback) {
        super.loadInitial(params, callback);

        // Status 0 marks the first load as running before the request starts.
        initialLoadStateLiveData.postValue(NetworkState.builder()
                .status(0)
                .build());

        // defer builds the request at subscription time, so each retry after a token renewal calls
        // CommonUtils.getHeader() again and sends the new header.
        Observable.defer(new Callable<ObservableSource<SchoolPhoto>>() {
            @Override
            public ObservableSource<SchoolPhoto> call() {
                return GithubService.getService().getUserFavouritePhotos(CommonUtils.getHeader(), CommonUtils.getChildId(), 0L, 100,
                        sortType);
            }
        })
                .filter(new Predicate<SchoolPhoto>() {
                    @Override
                    public boolean test(SchoolPhoto resultModel) throws Exception {
                        // A page without a response or data list is dropped. The stream then ends
                        // without onNext, and onComplete then passes an empty result.
                        return resultModel.getResponse() != null && resultModel.getResponse().getData() != null;
                    }
                })
                .filter(new Predicate<SchoolPhoto>() {
                    @Override
                    public boolean test(SchoolPhoto schoolPhoto) throws Exception {
                        // Pages whose status is false or whose data list is empty are dropped too,
                        // and they end the same empty way as above.
                        return schoolPhoto != null
                                && schoolPhoto.getResponse().getStatus()
                                && schoolPhoto.getResponse().getData() != null
                                && schoolPhoto.getResponse().getData().size() > 0;
                    }
                })
                .flatMap(new Function<SchoolPhoto, ObservableSource<List<Datum>>>() {
                    @Override
                    public ObservableSource<List<Datum>> apply(SchoolPhoto bucket) {
                        // nextUrl is only set here, never cleared, so a first page without a next
                        // link leaves the value it already had, which is empty for a new source.
                        if (bucket.getResponse().getPageLinks() != null && bucket.getResponse().getPageLinks().getNext() != null) {
                            nextUrl = bucket.getResponse().getPageLinks().getNext();
                        }
                        return Observable.just(bucket.getResponse().getData());
                    }
                })

                // round-trip each exif through JSON and keep its raw JSON on the datum
                .flatMap(new Function<List<Datum>, ObservableSource<List<Datum>>>() {
                    @Override
                    public ObservableSource<List<Datum>> apply(List<Datum> buckets) {
                        return Observable.fromIterable(buckets)
                                .map(new Function<Datum, Datum>() {
                                    @Override
                                    public Datum apply(Datum datum) {
                                        // Serializing with the @Expose-only Gson and parsing back
                                        // leaves exif holding just the exposed fields, and exif1
                                        // keeps that JSON text. A null exif becomes the text
                                        // "null" and parses back to null.
                                        String json = gson.toJson(datum.exif);
                                        datum.setExif1(json);
                                        datum.setExif(gson.fromJson(json, PhotoExif.class));
                                        return datum;
                                    }
                                })
                                .toList()
                                .toObservable();
                    }
                })
                .flatMap(new Function<List<Datum>, ObservableSource<List<BucketImage>>>() {
                    @Override
                    public ObservableSource<List<BucketImage>> apply(List<Datum> list) {

                        return Observable.fromIterable(list)
                                .map(new Function<Datum, BucketImage>() {
                                    @Override
                                    public BucketImage apply(Datum datum) {
                                        BucketImage bucketImage = new BucketImage();
                                        bucketImage.setImage_path(datum.getImageMediumUrl());
                                        bucketImage.setThumb_image(datum.getImageThumbUrl());
                                        bucketImage.setImage_id(datum.getImageId());
                                        // Without exif the image has no creation time and 0 for
                                        // both sizes; with exif, a missing height or width alone
                                        // becomes 0.
                                        if (datum.getExif() != null) {
                                            bucketImage.setCreated_datetime(datum.getExif().getFileDateTime());
                                            bucketImage.setOriImageHeight(datum.getExif().getHeight() == null ? 0 : Long.valueOf(datum.getExif().getHeight()));
                                            bucketImage.setOriImageWidth(datum.getExif().getWidth() == null ? 0 : Long.valueOf(datum.getExif().getWidth()));
                                        } else {
                                            bucketImage.setCreated_datetime(null);
                                            bucketImage.setOriImageHeight(0);
                                            bucketImage.setOriImageWidth(0);
                                        }

                                        // Example: with multipleSelectedMap {"42": 3}, image 42 is
                                        // marked selected and gets total count 3, but the count is
                                        // set only when isMultiple is true. Ids absent from the
                                        // map stay unselected.
                                        if (multipleSelectedMap.containsKey(bucketImage.getImage_id())) {
                                            bucketImage.setPlaceSelected(true);
                                            if (isMultiple) {
                                                bucketImage.setTotalCount(multipleSelectedMap.get(bucketImage.getImage_id()));
                                            }
                                        }
                                        return bucketImage;
                                    }
                                })
                                .toList()
                                .toObservable();
                    }
                })

                .retryWhen(observable -> observable.flatMap((Function<Throwable, ObservableSource<?>>) throwable -> {
                    if (new NetworkError(throwable).isAuthFailure()) {
                        return getAccessToken();
                    } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                        return getAccessToken();
                    } else {
                        return Observable.error(throwable);
                    }
                }))

                .subscribeOn(Schedulers.io())
                // hand the mapped images to the paging callback
                .subscribeWith(new Observer<List<BucketImage>>() {
                    // Set once a list reaches onNext, so onComplete can tell a dropped page from a
                    // delivered one.
                    boolean delivered = false;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Adding the subscription to the shared container lets clear() cancel a
                        // request still in flight. With subscribeOn and no other scheduler, these
                        // callbacks and the paging callback run on an io thread.
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(List<BucketImage> bucketImages) {
                        Log.e("FavouriteDataSource:loadInitial ", "" + bucketImages.size());
                        delivered = true;
                        // The first page adds its item count, so 100 items take position from 0 to
                        // 100.
                        position = position + bucketImages.size();

                        callback.onResult(bucketImages);
                        initialLoadStateLiveData.postValue(NetworkState.builder()
                                .status(1)
                                .build());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onErrors(throwable);
                    }

                    @Override
                    public void onComplete() {
                        // When the filters dropped the page, the callback still gets an empty list
                        // so the initial load finishes, and status 1 is posted as it is for a
                        // delivered page.
                        if (!delivered) {
                            callback.onResult(new ArrayList<>());
                            initialLoadStateLiveData.postValue(NetworkState.builder()
                                    .status(1)
                                    .build());
                        }
                    }
                });
    }

    /**
     * Exposes the status stream fed by both load methods and by onErrors.
     */
    public LiveData<NetworkState> getInitialLoadStateLiveData() {
        return initialLoadStateLiveData;
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Long> params, @NonNull LoadCallback<BucketImage> callback) {
        super.loadAfter(params, callback);

        // An empty nextUrl means the last page had no next link, so nothing is requested and the
        // callback is not called.
        if (!nextUrl.equals("")) {

            List<BucketImage> bucketImageList = new ArrayList<>();
            Observable.defer(new Callable<ObservableSource<SchoolPhoto>>() {
                @Override
                public ObservableSource<SchoolPhoto> call() {
                    // The saved link is sent whole, so params plays no part in building this
                    // request.
                    return GithubService.getFavouriteService().getUserFavouritePhotosNExt(CommonUtils.getHeader(), nextUrl);

                }
            })
                    .filter(new Predicate<SchoolPhoto>() {
                        @Override
                        public boolean test(SchoolPhoto resultModel) throws Exception {
                            return resultModel.getResponse() != null && resultModel.getResponse().getData() != null;
                        }
                    })
                    .filter(new Predicate<SchoolPhoto>() {
                        @Override
                        public boolean test(SchoolPhoto schoolPhoto) throws Exception {
                            return schoolPhoto != null
                                    && schoolPhoto.getResponse().getStatus()
                                    && schoolPhoto.getResponse().getData() != null
                                    && schoolPhoto.getResponse().getData().size() > 0;
                        }
                    })
                    .flatMap(new Function<SchoolPhoto, ObservableSource<List<Datum>>>() {
                        @Override
                        public ObservableSource<List<Datum>> apply(SchoolPhoto bucket) {
                            // Unlike loadInitial, a page without a next link empties nextUrl here,
                            // which turns the next loadAfter call into a no-op.
                            if (bucket.getResponse().getPageLinks() != null && bucket.getResponse().getPageLinks().getNext() != null) {
                                nextUrl = bucket.getResponse().getPageLinks().getNext();
                            } else {
                                nextUrl = "";
                            }
                            return Observable.just(bucket.getResponse().getData());
                        }
                    })

                    .flatMap(new Function<List<Datum>, ObservableSource<List<BucketImage>>>() {
                        @Override
                        public ObservableSource<List<BucketImage>> apply(List<Datum> list) {

                            return Observable.fromIterable(list)
                                    .map(new Function<Datum, BucketImage>() {
                                        @Override
                                        public BucketImage apply(Datum datum) {
                                            BucketImage bucketImage = new BucketImage();
                                            bucketImage.setImage_path(datum.getImageMediumUrl());
                                            bucketImage.setThumb_image(datum.getImageThumbUrl());
                                            bucketImage.setImage_id(datum.getImageId());
                                            // Later pages skip the exif round trip used in
                                            // loadInitial and read datum.getExif() as received.
                                            if (datum.getExif() != null) {
                                                bucketImage.setCreated_datetime(datum.getExif().getFileDateTime());
                                                bucketImage.setOriImageHeight(datum.getExif().getHeight() == null ? 0 : Long.valueOf(datum.getExif().getHeight()));
                                                bucketImage.setOriImageWidth(datum.getExif().getWidth() == null ? 0 : Long.valueOf(datum.getExif().getWidth()));
                                            } else {
                                                bucketImage.setCreated_datetime(null);
                                                bucketImage.setOriImageHeight(0);
                                                bucketImage.setOriImageWidth(0);
                                            }

                                            if (multipleSelectedMap.containsKey(bucketImage.getImage_id())) {
                                                bucketImage.setPlaceSelected(true);
                                                if (isMultiple) {
                                                    bucketImage.setTotalCount(multipleSelectedMap.get(bucketImage.getImage_id()));
                                                }
                                            }
                                            return bucketImage;
                                        }
                                    })
                                    .toList()
                                    .toObservable();
                        }
                    })

                    .retryWhen(observable -> observable.flatMap((Function<Throwable, ObservableSource<?>>) throwable -> {
                        if (new NetworkError(throwable).isAuthFailure()) {
                            return getAccessToken();
                        } else if (new NetworkError(throwable).isAuthNotAcceptable()) {
                            return getAccessToken();
                        } else {
                            return Observable.error(throwable);
                        }
                    }))

                    .subscribeOn(Schedulers.io())
                    // hand the mapped images to the paging callback
                    .subscribeWith(new Observer<List<BucketImage>>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            compositeDisposable.add(disposable);
                        }

                        @Override
                        public void onNext(List<BucketImage> bucketImages) {
                            Log.e("FavouriteDataSource: loadAfter", "" + bucketImages.size());
                            position = position + bucketImages.size();
                            callback.onResult(bucketImages);
                            // Later pages post status 1 to the same stream as the first load.
                            initialLoadStateLiveData.postValue(NetworkState.builder()
                                    .status(1)
                                    .build());
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            onErrors(throwable);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }

    }

    @Override
    public void loadBefore(@NonNull LoadParams<Long> params,
                           @NonNull LoadCallback<BucketImage> callback) {
        // Only delegates to the superclass; this source adds no code of its own for loading items
        // before the first.
        super.loadBefore(params, callback);
    }

    @NonNull
    @Override
    public Long getKey(@NonNull BucketImage item) {
        // Every item gets the same key, the current running total. For example, after a 100-item
        // first page, each key read at that point is 100.
        return position;
    }

    @Override
    public Observable<AccessToken> getAccessToken() {
        // Token renewal delegated to the base class, which the retry handlers in both load methods
        // subscribe to.
        return super.getAccessToken();
    }

    public MutableLiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    public void clear() {
        // Disposes every tracked subscription but leaves the container usable for later adds;
        // position then starts again from 1, not 0.
        this.compositeDisposable.clear();
        position = 1;
    }
}
