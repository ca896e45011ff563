/*
 * Builds a new UserDataSource each time the Paging library calls create(), passing it the shared
 * composite and product type. It also publishes that source through LiveData so that observers can
 * reach its status LiveData and retryPagination. getShowsDataSource returns the most recent source
 * and is null before the first create().
 */
package com.lormevel.picsy.productList.productListPagination;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.lormevel.picsy.productList.pojo.UserSavedDesign;

import io.reactivex.disposables.CompositeDisposable;

public class UserDataSourceFactory extends DataSource.Factory<Long, UserSavedDesign> {

    UserDataSource userDataSource;

    private MutableLiveData<UserDataSource> userDataSourceMutableLiveData = new MutableLiveData<>();
    int productType;

    CompositeDisposable compositeDisposable;

    public MutableLiveData<UserDataSource> getUserDataSourceMutableLiveData() {
        return userDataSourceMutableLiveData;
    }

    public UserDataSourceFactory(CompositeDisposable compositeDisposable,int productType) {
        this.productType = productType;
        this.compositeDisposable = compositeDisposable;
    }

    @NonNull
    @Override
    public DataSource<Long, UserSavedDesign> create() {

         userDataSource = new UserDataSource(compositeDisposable,productType);
                // postValue is used because create() may run off the main thread. The field above
                // is updated at once, while observers receive the source later.
                userDataSourceMutableLiveData.postValue(userDataSource);

        return userDataSource;
    }

    public UserDataSource getShowsDataSource() {
        return userDataSource;
    }

}
