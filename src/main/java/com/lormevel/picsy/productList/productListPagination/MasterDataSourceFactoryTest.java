/*
 * Creates position-based MasterDataSourceTest sources with Integer keys for the paging library.
 * Each source shares the disposable container, product type and cover type given here. Each new
 * source is published through LiveData, and ProductViewModel builds its master list and initial
 * load state from this factory.
 */
package com.lormevel.picsy.productList.productListPagination;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;

import io.reactivex.disposables.CompositeDisposable;

public class MasterDataSourceFactoryTest extends DataSource.Factory<Integer,
        MasterData> {
    /**
     * Holds the most recently created source; each create call replaces it.
     */
    MasterDataSourceTest masterDataSource;
    private CompositeDisposable compositeDisposable;
    String coverType;
    private int productType;
    private MutableLiveData<MasterDataSourceTest> masterDataSourceMutableLiveData = new MutableLiveData<>();


    public MasterDataSourceFactoryTest(CompositeDisposable compositeDisposable, int productType,
                                       String coverType) {
        this.compositeDisposable = compositeDisposable;
        this.productType = productType;
        this.coverType = coverType;

    }

    public MutableLiveData<MasterDataSourceTest> getMasterDataSourceMutableLiveData() {
        return masterDataSourceMutableLiveData;
    }

    @NonNull
    @Override
    public DataSource<Integer, MasterData> create() {
        masterDataSource = new MasterDataSourceTest(compositeDisposable, productType, coverType);
        // Observers of this LiveData, such as ProductViewModel's switchMap, move to the new
        // source's state streams after each invalidation.
        masterDataSourceMutableLiveData.postValue(masterDataSource);
        return masterDataSource;
    }
}
