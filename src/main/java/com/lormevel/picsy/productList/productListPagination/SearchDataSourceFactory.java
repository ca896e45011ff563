/*
 * Produces a new SearchDataSource for a fixed term, product type and cover type each time the
 * paging library asks. Each new source is posted through a LiveData so callers can reach the
 * current one.
 */
package com.lormevel.picsy.productList.productListPagination;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;

import io.reactivex.disposables.CompositeDisposable;

public class SearchDataSourceFactory extends DataSource.Factory<Long, MasterData> {
    private String coverType;
    private CompositeDisposable compositeDisposable;
    private SearchDataSource searchDataSource;
    private int productType;
    private String search;


    /**
     * Declared with a raw type. It carries SearchDataSource values, so readers need to cast.
     */
    private MutableLiveData searchDataSourceLiveData = new MutableLiveData();

    public MutableLiveData getSearchDataSourceLiveData() {
        return searchDataSourceLiveData;
    }

    public SearchDataSourceFactory(CompositeDisposable compositeDisposable, String string, int productType, String coverType) {
        this.compositeDisposable = compositeDisposable;
        this.productType = productType;
        this.search = string;
        this.coverType = coverType;
        if (searchDataSource != null)
            searchDataSource.invalidate();
    }

    @NonNull
    @Override
    public DataSource<Long, MasterData> create() {

        // Each call builds a fresh source whose row counter starts at 0, so a rebuilt list reruns
        // the search from its first row.
        searchDataSource = new SearchDataSource(compositeDisposable, search, productType, coverType);
        searchDataSourceLiveData.postValue(searchDataSource);

        return searchDataSource;

    }

}
