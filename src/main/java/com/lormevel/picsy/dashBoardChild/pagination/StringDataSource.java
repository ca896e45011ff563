/*
 * Pages Datum items out of an in-memory StringListProvider, keyed by page index, and answers every
 * load synchronously on the calling thread.
 */
package com.lormevel.picsy.dashBoardChild.pagination;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum;

import java.util.List;

public class StringDataSource extends PageKeyedDataSource<Integer, Datum> {
    public static final int PAGE_SIZE = 20;

    private StringListProvider provider;

    public StringDataSource(StringListProvider provider) {
        this.provider = provider;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Datum> callback) {
        List<Datum> strings = provider.getStringList(0, params.requestedLoadSize);
        // Loads page 0 and reports 1 as the previous key and 2 as the next, so the first loadAfter
        // asks for index 2; with a size of 20 that reads items 40 to 59.
        callback.onResult(strings, 1, 2);
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Datum> callback) {
        List<Datum> strings = provider.getStringList(params.key, params.requestedLoadSize);
        // A key of 1 or less gives null, which tells Paging there is nothing more before.
        Integer key = params.key > 1 ? params.key - 1 : null;
        callback.onResult(strings, key);
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Datum> callback) {
        List<Datum> strings = provider.getStringList(params.key, params.requestedLoadSize);
        callback.onResult(strings, params.key + 1);
    }
}
