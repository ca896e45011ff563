/*
 * Feeds the master product list for one product type and cover type to the paging library and
 * reports progress as NetworkState values. The first batch is fetched on the io scheduler and gets
 * a header row titled by product type. loadedCount then carries the number of real rows from each
 * result into the offset of the next page request. Initial and later-page progress go to two
 * separate LiveData streams. Every subscription joins the CompositeDisposable passed in by the
 * factory.
 */
package com.lormevel.picsy.productList.productListPagination;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.ItemKeyedDataSource;

import com.lormevel.picsy.productList.dataManager.DMYearBookImpl;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Item-keyed source. The first page comes from getMasterProduct and later pages from
 * getMasterDataWithLimit, read from the number of rows delivered so far. Each item's key is its
 * yearbook id.
 */
public class MasterDataSource extends ItemKeyedDataSource<Long, MasterData> {
    private static final String TAG = "MasterDataSource";
    private CompositeDisposable compositeDisposable;

    private DMYearBookImpl dmYearBook;
    private int productType;
    private MutableLiveData<NetworkState> paginatedNetworkStateLiveData = new MutableLiveData<>();
    private MutableLiveData<NetworkState> initialLoadStateLiveData = new MutableLiveData<>();

    /**
     * Counts completed page loads. In the shown code it only feeds the log lines, and clear sets
     * it to 1.
     */
    private long position = 0;

    /**
     * Rows delivered so far, not counting the header; the next page starts at this offset.
     */
    private int loadedCount = 0;

    private String coverType;

    public MasterDataSource(CompositeDisposable compositeDisposable, int productType, String coverType) {
        this.compositeDisposable = compositeDisposable;
        this.productType = productType;
        this.coverType = coverType;
        dmYearBook = DMYearBookImpl.getInstance();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Long> params, @NonNull LoadInitialCallback<MasterData> callback) {
        Log.d(TAG, "Fetching first page: " + position);
        // LOADING is posted before subscribing, so observers see progress before any result or
        // error. postValue lets this run off the main thread.
        initialLoadStateLiveData.postValue(NetworkState.builder().status(NetworkState.Status.LOADING).build());
        compositeDisposable.add(dmYearBook.getMasterProduct(productType, coverType).subscribeOn(Schedulers.io())
                .subscribe(yearBookList ->
                        onShowsFetched(yearBookList, callback), this::onError));

    }

    /**
     * Connection failures post ERROR; not-found and any other error post NOT_FOUND, which the
     * screens show as the server error.
     */
    private void onError(Throwable throwable) {
        if (new NetworkError(throwable).isNotFound()) {
            initialLoadStateLiveData.postValue(NetworkState.builder().status(NetworkState.Status.NOT_FOUND).message(throwable.getMessage()).build());
        } else if (new NetworkError(throwable).isConnectionFailure())
            initialLoadStateLiveData.postValue(NetworkState.builder().status(NetworkState.Status.ERROR).message(throwable.getMessage()).build());
        else
            initialLoadStateLiveData.postValue(NetworkState.builder().status(NetworkState.Status.NOT_FOUND).message(throwable.getMessage()).build());

        Log.e(TAG, throwable.getMessage());
    }

    /**
     * A non-empty result gets a header row at index 0 before it goes to the callback: Photo Book
     * for product type 0, Calendar for any other type. An empty result posts SUCCESS and adds no
     * header.
     */
    private void onShowsFetched(List<MasterData> shows, @NonNull LoadInitialCallback<MasterData> callback) {
        if (shows.size() > 0) {

            position++;
            MasterData masterData = new MasterData();
            if(productType == 0){ //0 for photoBook /1 for calendar
                masterData.setYearbookName("Photo Book");
            }else {
                masterData.setYearbookName("Calendar");
            }
            // Counted before the header is inserted, so the header never shifts the server offset.
            // For example, 6 fetched rows give a delivered list of 7 and a loadedCount of 6, and
            // loadAfter then asks for rows from offset 6.
            loadedCount += shows.size();
            // Inserting into the received list requires getMasterProduct to emit a mutable list;
            // an unmodifiable one would throw here.
            shows.add(0, masterData);
            callback.onResult(shows);
            initialLoadStateLiveData.postValue(NetworkState.builder().status(NetworkState.Status.SUCCESS).build());
        } else {
            initialLoadStateLiveData.postValue(NetworkState.builder().status(NetworkState.Status.SUCCESS).build());
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Long> params,
                           @NonNull LoadCallback<MasterData> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Long> params,
                          @NonNull LoadCallback<MasterData> callback) {
        Log.d(TAG, "Fetching next page: " + position);
        paginatedNetworkStateLiveData.postValue(NetworkState.builder().status(NetworkState.Status.LOADING).build());
        // Reads the stored rows after those already delivered; an empty page ends the list.
        Disposable disposable = dmYearBook.getMasterDataWithLimit(productType, loadedCount, params.requestedLoadSize, coverType)
                .subscribe(shows ->
                {
                    paginatedNetworkStateLiveData.postValue(NetworkState.builder().status(NetworkState.Status.SUCCESS).build());
                    position++;
                    // Worked example: after 6 initial rows and two pages of 3, loadedCount is 12,
                    // so the next request starts at row 12.
                    loadedCount += shows.size();
                    callback.onResult(shows);
                }, this::onPaginationError);
        compositeDisposable.add(disposable);

    }

    /**
     * Uses the same status mapping as onError but posts to the pagination stream, so a failed
     * later page does not replace the initial-load state.
     */
    private void onPaginationError(Throwable throwable) {
        if (new NetworkError(throwable).isNotFound()) {
            paginatedNetworkStateLiveData.postValue(NetworkState.builder().status(NetworkState.Status.NOT_FOUND).message(throwable.getMessage()).build());
        } else if (new NetworkError(throwable).isConnectionFailure())
            paginatedNetworkStateLiveData.postValue(NetworkState.builder().status(NetworkState.Status.ERROR).message(throwable.getMessage()).build());
        else
            paginatedNetworkStateLiveData.postValue(NetworkState.builder().status(NetworkState.Status.NOT_FOUND).message(throwable.getMessage()).build());


        Log.e(TAG, throwable.getMessage());
    }

    /**
     * Clearing the shared container also cancels subscriptions that other sources or lists added
     * to the same CompositeDisposable.
     */
    public void clear() {
        compositeDisposable.clear();
        position = 1;
    }

    public LiveData<NetworkState> getPaginatedNetworkStateLiveData() {
        return paginatedNetworkStateLiveData;
    }

    public LiveData<NetworkState> getInitialLoadStateLiveData() {
        return initialLoadStateLiveData;
    }

    @NonNull
    @Override
    public Long getKey(@NonNull MasterData item) {
        return item.getYearbookId();
    }

}
