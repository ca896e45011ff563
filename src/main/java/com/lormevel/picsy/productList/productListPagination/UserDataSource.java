/*
 * Serves saved designs to the Paging library in two phases: loadInitial takes the first batch from
 * getUserProduct, and loadAfter reads the whole local list from getUserYearBookLocal and skips the
 * first loadedCount rows. loadedCount is the state that links the two phases. position counts
 * successful loads and is returned as the key for every item. Each phase posts its status to its
 * own LiveData. loadAfter keeps its params and callback so that retryPagination can replay the
 * last page request.
 */
package com.lormevel.picsy.productList.productListPagination;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.ItemKeyedDataSource;

import com.lormevel.picsy.productList.dataManager.DMYearBookImpl;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Paged list of saved designs keyed by a Long page counter. The first page comes from
 * getUserProduct and later pages from getUserYearBookLocal, past the rows already delivered.
 * States posted: 0 before a request, 1 after results, 2 on connection failure, 3 on not-found
 * or any other error.
 */
public class UserDataSource extends ItemKeyedDataSource<Long, UserSavedDesign> {

    private static final String TAG = "UserDataSource" ;
    /**
     * Starts at 0 and goes up by one after a non-empty first batch and after every later page.
     * clear() resets it to 1, not 0.
     */
    long position = 0;
    // Rows delivered so far; a later page starts after them.
    int loadedCount = 0;

    /**
     * Every subscription is added here, so clearing this composite cancels the requests still in
     * flight. Other subscriptions the caller shares in it are cleared as well.
     */
    CompositeDisposable compositeDisposable;
    DMYearBookImpl dmYearBook;

    private MutableLiveData<NetworkState> initialLoadStateLiveData;
    private MutableLiveData<NetworkState> paginatedNetworkStateLiveData;

    /**
     * Both fields are filled by the latest loadAfter and stay null until loadAfter has run once.
     */
    private LoadParams<Long> params;
    private LoadCallback<UserSavedDesign> callback;

    int productType ;

    public UserDataSource(CompositeDisposable compositeDisposable, int productType) {
        this.compositeDisposable = compositeDisposable;
        this.productType = productType ;
        dmYearBook = DMYearBookImpl.getInstance();

        initialLoadStateLiveData = new MutableLiveData<>();
        paginatedNetworkStateLiveData = new MutableLiveData<>();
    }


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Long> params, @NonNull LoadInitialCallback<UserSavedDesign> callback) {
        Log.d(TAG, "Fetching first page: " + position);

        // postValue hands the value to the main thread, so if several statuses are posted before
        // it runs, observers may only see the last one.
        initialLoadStateLiveData.postValue(NetworkState.builder().status(0).build());

        compositeDisposable.add(dmYearBook.getUserProduct(productType).subscribe((productIds) -> {
            onShowsFetched(productIds, callback);
        }, this::onError));
    }

    private void onError(Throwable e) {
        // Errors that are neither not-found nor connection failure post 3, as not-found does.
        if (new NetworkError(e).isNotFound()) {
            initialLoadStateLiveData.postValue(NetworkState.builder().status(3).message(e.getMessage()).build());
        } else if (new NetworkError(e).isConnectionFailure()) {
            initialLoadStateLiveData.postValue(NetworkState.builder().status(2).message(e.getMessage()).build());
        } else {
            initialLoadStateLiveData.postValue(NetworkState.builder().status(3).message(e.getMessage()).build());
        }
        Log.e("UserDataSource", e.getMessage());
    }

    private void onShowsFetched(List<UserSavedDesign> productIds, LoadInitialCallback<UserSavedDesign> callback) {
        // When the first batch is empty, callback.onResult is not called and position and
        // loadedCount stay unchanged. Status 1 is posted in both branches.
        if (productIds.size() > 0) {
            loadedCount += productIds.size();
            callback.onResult(productIds);
            position++;

            initialLoadStateLiveData.postValue(NetworkState.builder().status(1).build());
        } else {
            initialLoadStateLiveData.postValue(NetworkState.builder().status(1).build());
        }
    }


    @Override
    public void loadAfter(@NonNull final LoadParams<Long> params, @NonNull final LoadCallback<UserSavedDesign> callback) {

        this.params = params;
        this.callback = callback;

        Log.d(TAG, "Fetching next page: " + position);

        paginatedNetworkStateLiveData.postValue(NetworkState.builder().status(0).build());

        Disposable loadAfter = dmYearBook.getUserYearBookLocal(productType)
                .map(list -> list.subList(Math.min(loadedCount, list.size()), list.size())).subscribe((productList) -> {
            onMoreShowsFetched(productList,callback);
        }, this::onPaginationError);

        compositeDisposable.add(loadAfter);
    }


    private void onMoreShowsFetched(List<UserSavedDesign> productList, LoadCallback<UserSavedDesign> callback) {
        // The status is posted before the callback. An empty page still reaches onResult and
        // leaves loadedCount unchanged.
        paginatedNetworkStateLiveData.postValue(NetworkState.builder().status(1).build());
        position++;
        loadedCount += productList.size();
        callback.onResult(productList);
    }


    /**
     * Uses the same mapping as onError, but reports on the pagination LiveData so that a failed
     * page does not change the initial-load state.
     */
    private void onPaginationError(Throwable e) {
        if (new NetworkError(e).isNotFound()) {
            paginatedNetworkStateLiveData.postValue(NetworkState.builder().status(3).message(e.getMessage()).build());
        } else if (new NetworkError(e).isConnectionFailure()) {
            paginatedNetworkStateLiveData.postValue(NetworkState.builder().status(2).message(e.getMessage()).build());
        } else {
            paginatedNetworkStateLiveData.postValue(NetworkState.builder().status(3).message(e.getMessage()).build());
        }
        Log.e("UserDataSource", e.getMessage());
    }



    /**
     * Disposes every subscription in the shared composite and sets position to 1. loadedCount is
     * kept, so the next loadAfter still skips the rows already delivered.
     */
    public void clear(){
        compositeDisposable.clear();
        position = 1;
    }

    public LiveData<NetworkState> getPaginatedNetworkStateLiveData() {
        return paginatedNetworkStateLiveData;
    }

    public LiveData<NetworkState> getInitialLoadStateLiveData() {
        return initialLoadStateLiveData;
    }


    /**
     * Repeats the last loadAfter with its stored params and callback. This posts status 0 again
     * and reads the local list past the current loadedCount.
     */
    public void retryPagination() {
        loadAfter(params, callback);
    }

    /**
     * Left empty, so items are never prepended before the first batch.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Long> params, @NonNull LoadCallback<UserSavedDesign> callback) {

    }

    @NonNull
    @Override
    public Long getKey(@NonNull UserSavedDesign item) {
        // Every item gets the current counter rather than a value of its own, so all items share
        // one key at any given moment.
        return position;
    }


}
