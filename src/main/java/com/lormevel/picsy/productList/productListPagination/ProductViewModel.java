/*
 * Builds and holds paged LiveData lists of master products, user saved designs and search results,
 * each from its own data source factory. Each getXList(productType) call replaces that list's
 * factory and LiveData, so observers must fetch the list again through its getter afterwards. Load
 * state is read through the newest source a factory publishes. All sources share one
 * CompositeDisposable that ends with the ViewModel.
 */
package com.lormevel.picsy.productList.productListPagination;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

public class ProductViewModel extends ViewModel {
    public Flowable<PagedList<MasterData>> concertList;
    public MasterDataSourceFactory masterDataSourceFactory;
    public MasterDataSourceFactoryTest masterDataSourceFactoryTest;
    public SearchDataSourceFactory searchDataSourceFactory;
    public UserDataSourceFactory userDataSourceFactory;
    private LiveData<PagedList<MasterData>> masterList = new MutableLiveData<>();
    private LiveData<PagedList<UserSavedDesign>> userList = new MutableLiveData<>();
    private LiveData<PagedList<MasterData>> searchList = new MutableLiveData<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Shared by the three configs: pages of 3, with a first master load of twice that.
     */
    private int pageSize = 3;
    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();
    PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());

    public void getMasterList(int productType) {
        // The position-based factory backs the master list and gets the ViewModel's shared
        // disposable container.
        masterDataSourceFactoryTest = new MasterDataSourceFactoryTest(compositeDisposable, productType, "");
        PagedList.Config config = new PagedList.Config.Builder()
                .setInitialLoadSizeHint(pageSize * 2)
                .setPageSize(pageSize).setEnablePlaceholders(false)
                .build();


        // LivePagedListBuilder calls the factory's create when the LiveData becomes active, and
        // again after each invalidation.
        masterList = new LivePagedListBuilder<>(masterDataSourceFactoryTest, config)
                .build();

    }

    public void getUserList(int productType) {
        userDataSourceFactory = new UserDataSourceFactory(compositeDisposable, productType);
        PagedList.Config config = new PagedList.Config.Builder()
                .setPrefetchDistance(1)
                .setPageSize(pageSize).setInitialLoadSizeHint(pageSize).setEnablePlaceholders(false)
                .build();

        userList = new LivePagedListBuilder<>(userDataSourceFactory, config)
                .build();
    }

    public void getSearchList(String search, int productType) {
        searchDataSourceFactory = new SearchDataSourceFactory(compositeDisposable,
                search,
                productType, "");
        PagedList.Config config = new PagedList.Config.Builder()
                .setPrefetchDistance(1)
                .setPageSize(pageSize).setInitialLoadSizeHint(pageSize).setEnablePlaceholders(true)
                .build();
        searchList = new LivePagedListBuilder<>(searchDataSourceFactory, config)
                .build();
    }

    public LiveData<PagedList<MasterData>> getSearchList() {
        return searchList;
    }

    public LiveData<PagedList<UserSavedDesign>> getUserList() {
        return userList;
    }

    public LiveData<PagedList<MasterData>> getMasterList() {
        return masterList;
    }

    public LiveData<NetworkState> initialLoadState() {
        // Requires getMasterList to have run first, since the factory field is set only there.
        // switchMap follows whichever source the factory last posted, so this state keeps working
        // across refresh.
        return Transformations.switchMap(masterDataSourceFactoryTest.getMasterDataSourceMutableLiveData(), MasterDataSourceTest::getInitialLoadStateLiveData);

    }

    public LiveData<NetworkState> initialUserLoadState() {
        // Requires getUserList to have run first, for the same reason.
        return Transformations.switchMap(userDataSourceFactory.getUserDataSourceMutableLiveData(), UserDataSource::getInitialLoadStateLiveData);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing, rather than clearing, the shared container also cancels anything added to it
        // afterwards.
        compositeDisposable.dispose();
    }

    public void retry() {
    }

    public void refresh() {
        // Invalidating the current source makes the paging library request a new one from the
        // factory. The LiveData holds a value only after create has run once.
        masterDataSourceFactoryTest.getMasterDataSourceMutableLiveData().getValue().invalidate();
    }
}
