/*
 * Pages search results for a term, product type and cover type. Every page reruns the whole search
 * and skips the rows already handed out. The position field carries that count from loadInitial to
 * loadAfter and also serves as every item's key. Subscriptions join the CompositeDisposable passed
 * in. Failures are only logged, and no load state is published.
 */
package com.lormevel.picsy.productList.productListPagination;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.paging.ItemKeyedDataSource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.dataManager.DMYearBookImpl;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.utils.NetworkError;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Item-keyed search source. The first page comes from searchProduct and further pages from the
 * same search, past the rows already delivered.
 */
public class SearchDataSource extends ItemKeyedDataSource<Long, MasterData> {

    CompositeDisposable compositeDisposable;
    int productType;
    PicsyDataBase picsyDataBase;
    DMYearBookImpl dmYearBook;
    /**
     * Rows delivered so far; loadInitial sets it and each loadAfter page adds to it.
     */
    long position = 0;
    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();
    String search, coverType;

    public SearchDataSource(CompositeDisposable compositeDisposable, String string, int productType, String coverType) {
        this.compositeDisposable = compositeDisposable;
        this.productType = productType;
        picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        dmYearBook = DMYearBookImpl.getInstance();
        this.coverType = coverType;
        search = string;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Long> params, @NonNull LoadInitialCallback<MasterData> callback) {

        // Wraps the term in % on both sides before the query. The first load runs on the io
        // scheduler and delivers the whole result, whatever params.requestedLoadSize asks for.
        dmYearBook.searchProduct("%" + search + "%", productType, coverType).subscribeOn(Schedulers.io()).subscribeWith(new Observer<List<MasterData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            public void onNext(List<MasterData> masterDataList) {
                Log.e("onNextloadInitial", "**************************************************************");
                // Set rather than added because this is the first page; 5 results leave position
                // at 5.
                position = masterDataList.size();
                callback.onResult(masterDataList);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged by kind only; nothing is posted and the callback is not
                // called.
                if (new NetworkError(e).isNotFound()) {
                    Log.e("isNotFound", "**************************************************************");
                } else {
                    if (new NetworkError(e).isConnectionFailure())
                        Log.e("isConnectionFailure", "**************************************************************");
                }
            }

            @Override
            public void onComplete() {

            }
        });


    }

    @Override
    public void loadBefore(@NonNull LoadParams<Long> params, @NonNull LoadCallback<MasterData> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Long> params, @NonNull LoadCallback<MasterData> callback) {
        // Reruns the same query and keeps only the rows from index position onward, and Math.min
        // keeps subList in range if the result shrank. With position 8, a 10-row result yields
        // rows 8 and 9, and a 5-row result yields an empty list.
        dmYearBook.searchProduct("%" + search + "%", productType, coverType)
                .map(list -> list.subList(Math.min((int) position, list.size()), list.size())).subscribeWith(new Observer<List<MasterData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(List<MasterData> masterDataList) {
                // position grows by the size of each delivered page (pages of 5 and 3 give 8), and
                // the next page starts after that many rows.
                position = position + masterDataList.size();
                callback.onResult(masterDataList);
            }

            @Override
            public void onError(Throwable e) {
                // Failures here are only logged.
                Log.e("onErrorloadAfter", "**************************************************************");
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @NonNull
    @Override
    public Long getKey(@NonNull MasterData item) {
        // Returns the shared row counter rather than a value from the item, so items read at the
        // same moment share a key. loadAfter ignores params.key and reads position directly.
        return position;
    }
}
