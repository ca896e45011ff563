/*
 * Loads school photos page by page for the Paging library through
 * GithubService.getUsersWithFilter, using the header, school id and child id from CommonUtils plus
 * the filter map given at construction. Items are keyed by a running count, position, which grows
 * by the size of every page received. getKey returns that count for any item, so each loadAfter
 * asks the server to start at the number of items loaded so far. Each request's Disposable goes
 * into the shared CompositeDisposable, so disposing it in the owner stops pending requests.
 */
package com.lormevel.picsy.dashBoardChild.pagination;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.ItemKeyedDataSource;

import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum;
import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.SchoolPhoto;
import com.lormevel.picsy.productList.productListPagination.NetworkState;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class UsersDataSource extends ItemKeyedDataSource<Long, Datum> {

    private static final String TAG = "UsersDataSource";
    GithubService githubService;
    CompositeDisposable compositeDisposable;
    HashMap<String, String> filter = new HashMap<>();


    private MutableLiveData<NetworkState> paginatedNetworkStateLiveData;
    private MutableLiveData<NetworkState> initialLoadStateLiveData;
    /**
     * Total items received across all loads, handed out by getKey as the next start offset.
     */
    long position = 0;

    public UsersDataSource(GithubService githubService, CompositeDisposable compositeDisposable, HashMap<String, String> filter) {
        this.compositeDisposable = compositeDisposable;
        this.githubService = githubService;
        this.filter = filter;
        initialLoadStateLiveData = new MutableLiveData<>();
        paginatedNetworkStateLiveData = new MutableLiveData<>();

    }

    /**
     * Connection failure posts status 2; not-found and any other error post status 3 (the server
     * error).
     */
    public void onPaginationError(Throwable e) {

        if (new NetworkError(e).isNotFound()) {
            paginatedNetworkStateLiveData.postValue(NetworkState.builder().status(3).message(e.getMessage()).build());
        } else if (new NetworkError(e).isConnectionFailure()) {
            paginatedNetworkStateLiveData.postValue(NetworkState.builder().status(2).message(e.getMessage()).build());
        } else {
            paginatedNetworkStateLiveData.postValue(NetworkState.builder().status(3).message(e.getMessage()).build());
        }
        Log.e(TAG, e.getMessage());
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Long> params, final @NonNull LoadInitialCallback<Datum> callback) {

        // Starts at offset 0 with requestedLoadSize, which UsersViewModel sets to 100 through its
        // initial load hint; if 100 items come back, position becomes 100 and the next loadAfter
        // starts at 100.
        githubService.getUsersWithFilter(CommonUtils.getHeader(), CommonUtils.getSchoolId_(), CommonUtils.getChildId(), 0, params.requestedLoadSize,filter).subscribeWith(new Observer<SchoolPhoto>() {
            @Override
            public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
            }

            @Override
            public void onNext(SchoolPhoto schoolPhoto) {
                // position is raised before onResult, so a getKey call on the delivered items
                // already returns the new total.
                position = position + schoolPhoto.getResponse().getData().size();
                callback.onResult(schoolPhoto.getResponse().getData());

            }

            @Override
            public void onError(Throwable e) {
                // A failed first load is only logged: the callback is not called and no network
                // state is posted.
                Log.e("error", "*************************************");

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Datum> callback) {

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Long> params, @NonNull final LoadCallback<Datum> callback) {
        // params.key is the value getKey returned, the count so far, and is sent as start; after
        // 100 items and then 50, the next call starts at 150.
        githubService.getUsersWithFilter(CommonUtils.getHeader(), CommonUtils.getSchoolId_(), CommonUtils.getChildId(), params.key, params.requestedLoadSize,filter).subscribeWith(new Observer<SchoolPhoto>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(SchoolPhoto schoolPhoto) {
                position = position + schoolPhoto.getResponse().getData().size();
                callback.onResult(schoolPhoto.getResponse().getData());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @NonNull
    @Override
    public Long getKey(@NonNull Datum item) {
        // Ignores the item, so every item gets the same current count.
        return position;
    }

    private void onShowsFetched(List<Datum> tvShowList, LoadInitialCallback<Datum> callback) {
        if (tvShowList.size() > 0) {
            callback.onResult(tvShowList);
            position = position + 1;
            initialLoadStateLiveData.postValue(NetworkState.builder().status(1).build());
        } else {
            initialLoadStateLiveData.postValue(NetworkState.builder().status(1).build());
        }
    }


}
