/*
 * Creates a fresh MasterDataSource each time the paging library asks, handing on the shared
 * disposable container, product type and cover type. Each new source is published through LiveData
 * so screens can follow the load state of whichever source is current.
 */
package com.lormevel.picsy.productList.productListPagination;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;

import io.reactivex.disposables.CompositeDisposable;

public class MasterDataSourceFactory extends DataSource.Factory<Long, MasterData> {
    private CompositeDisposable compositeDisposable;
    private int productType;
    private MutableLiveData<MasterDataSource> masterDataSourceMutableLiveData = new MutableLiveData<>();
    String coverType;

    public MasterDataSourceFactory(CompositeDisposable compositeDisposable, int productType, String coverType) {
        this.compositeDisposable = compositeDisposable;
        this.productType = productType;
        this.coverType = coverType;
    }

    public MutableLiveData<MasterDataSource> getMasterDataSourceMutableLiveData() {
        return masterDataSourceMutableLiveData;
    }

    @NonNull
    @Override
    public DataSource<Long, MasterData> create() {
        MasterDataSource masterDataSource = new MasterDataSource(compositeDisposable, productType, coverType);
        // postValue delivers on the main thread later, so observers see the new source shortly
        // after create returns, not at once.
        masterDataSourceMutableLiveData.postValue(masterDataSource);
        return masterDataSource;
    }
}
