/*
 * Pages the master product list by list position and puts a header row, titled by product type, at
 * the front of the first page. loadInitial fetches rows from offset 0 and reports them at position
 * 0, and loadRange maps each later list position back to a server offset. Initial and range
 * progress go to separate NetworkState LiveData streams. Every subscription joins the
 * CompositeDisposable from the factory.
 */
package com.lormevel.picsy.productList.productListPagination;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PositionalDataSource;

import com.lormevel.picsy.productList.dataManager.DMYearBookImpl;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MasterDataSourceTest extends PositionalDataSource<MasterData> {
    private static final String TAG = "MasterDataSource";
    private CompositeDisposable compositeDisposable;

    private DMYearBookImpl dmYearBook;
    private int productType;
    private MutableLiveData<NetworkState> paginatedNetworkStateLiveData = new MutableLiveData<>();
    private MutableLiveData<NetworkState> initialLoadStateLiveData = new MutableLiveData<>();

    String coverType;

    public MasterDataSourceTest(CompositeDisposable compositeDisposable, int productType, String coverType) {
        this.compositeDisposable = compositeDisposable;
        this.productType = productType;
        dmYearBook = DMYearBookImpl.getInstance();
        this.coverType = coverType;
    }

    /**
     * Not-found errors post NOT_FOUND and connection failures post ERROR. Any other error also
     * posts NOT_FOUND, all to the initial-load stream.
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
     * Only a non-empty first page gets the header and is passed to the callback; an empty page
     * just posts SUCCESS.
     */
    private void onShowsFetched(List<MasterData> shows, @NonNull LoadInitialCallback<MasterData> callback, int position) {
        if (shows.size() > 0) {

            MasterData masterData = new MasterData();
            if (productType == 0) { //0 for photoBook /1 for calendar
                masterData.setYearbookName("Photo Book");
            } else {
                masterData.setYearbookName("Calendar");
            }
            // The header takes list position 0, so every server row sits one position higher;
            // loadRange undoes that shift.
            shows.add(0, masterData);
            // Reports the page at position 0 without a total count. The paging library accepts
            // this form when placeholders are disabled, as ProductViewModel.getMasterList sets.
            callback.onResult(shows, position);
            initialLoadStateLiveData.postValue(NetworkState.builder().status(NetworkState.Status.SUCCESS).build());
        } else {
            initialLoadStateLiveData.postValue(NetworkState.builder().status(NetworkState.Status.SUCCESS).build());
        }
    }

    /**
     * SUCCESS is posted before the callback, so observers may see it just before the rows are
     * appended.
     */
    private void onMoreShowsFetched(List<MasterData> shows, @NonNull LoadRangeCallback<MasterData> callback) {
        paginatedNetworkStateLiveData.postValue(NetworkState.builder().status(NetworkState.Status.SUCCESS).build());
        callback.onResult(shows);
    }

    /**
     * Connection failures post ERROR; not-found and any other error post NOT_FOUND, which the
     * screens show as the server error.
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
     * Cancels every subscription in the shared container, including those of other sources built
     * with the same one.
     */
    public void clear() {
        compositeDisposable.clear();
    }

    public LiveData<NetworkState> getPaginatedNetworkStateLiveData() {
        return paginatedNetworkStateLiveData;
    }

    public LiveData<NetworkState> getInitialLoadStateLiveData() {
        return initialLoadStateLiveData;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<MasterData> callback) {
        // Only the initial-load stream goes to LOADING here. The request asks for
        // params.requestedLoadSize rows from offset 0, and ProductViewModel sets the initial hint
        // to 6, twice its page size of 3.
        initialLoadStateLiveData.postValue(NetworkState.builder().status(NetworkState.Status.LOADING).build());
        int position = computeInitialLoadPosition(params, 47);
        int loadSize = computeInitialLoadSize(params, position, 47);
        compositeDisposable.add(dmYearBook.getMasterProductWithLimit(productType, 0, params.requestedLoadSize, coverType).subscribe(yearBookList -> onShowsFetched(yearBookList, callback, 0), this::onError));

    }

    /**
     * Worked example: a first page of 6 rows plus the header fills positions 0 to 6, so a range
     * starting at position 7 with load size 3 reads 3 rows from server offset 6.
     */
    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<MasterData> callback) {
        // the first list entry is the added header item, so the server offset is one less
        Disposable disposable = dmYearBook.getMasterDataWithLimit(productType, params.startPosition - 1, params.loadSize, coverType).subscribe(shows ->
        {
            onMoreShowsFetched(shows, callback);
        }, this::onPaginationError);
        compositeDisposable.add(disposable);
    }
}
