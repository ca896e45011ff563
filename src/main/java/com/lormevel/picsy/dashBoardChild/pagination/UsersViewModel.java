/*
 * Exposes school photos as a LiveData of PagedList, built from a UsersDataSourceFactory that
 * fetches through GithubService.getService(). The view model owns the CompositeDisposable that
 * each data source adds its requests to, and disposes it in onCleared, so requests still running
 * end with the view model.
 */
package com.lormevel.picsy.dashBoardChild.pagination;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum;
import com.lormevel.picsy.imagePickerModule.pagination.FavouriteSourceFactory;
import com.lormevel.picsy.imagePickerModule.pagination.GoogleDataSourceFactory;
import com.lormevel.picsy.imagePickerModule.pagination.SchoolDataSourceFactory;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class UsersViewModel extends ViewModel {

    private UsersDataSourceFactory sourceFactory;
    public LiveData<PagedList<Datum>> userList;
    public LiveData<PagedList<Datum>> userListTemp;
    public LiveData<PagedList<Element>> favouriteBucketList;
    private GoogleDataSourceFactory googleDataSourceFactory;
    public LiveData<PagedList<Element>> googleBucketList;
    private SchoolDataSourceFactory schoolDataSourceFactory;
    private FavouriteSourceFactory favouriteSourceFactory;
    public LiveData<PagedList<BucketImage>> userSchoolBucketList;
    HashMap<String, String> filter = new HashMap<>();
    public MutableLiveData<PagedList<Datum>> schoolphotosResponse = new MutableLiveData<>();

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Drives the paging config: pages of 50, prefetch 25 items from the end, and a first load of
     * 100.
     */
    private int pageSize = 50;


    Map<String, Integer> mapper = new HashMap<>();


    /**
     * Each call replaces sourceFactory and userList with new objects, so observers of the earlier
     * userList keep the old list; the map becomes the query filter of every data source this
     * factory creates.
     */
    public void getSchoolPhoto(HashMap<String, String> map) {
        sourceFactory = new UsersDataSourceFactory(compositeDisposable, GithubService.getService(),map);
        final PagedList.Config config = new PagedList.Config.Builder()
                .setPrefetchDistance(pageSize / 2)
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize * 2)
                .setEnablePlaceholders(true)
                .build();

        userList = new LivePagedListBuilder<>(sourceFactory, config).build();

        // Posts whatever value userList holds right after it is built; because this uses
        // postValue, schoolPhotoListLiveData observers get it later, on the main thread.
        schoolphotosResponse.postValue(userList.getValue());
    }

    /**
     * Same setup with no filter, and it leaves schoolphotosResponse unchanged.
     */
    public void getSchoolPhoto_() {
        sourceFactory = new UsersDataSourceFactory(compositeDisposable, GithubService.getService());
        final PagedList.Config config = new PagedList.Config.Builder()
                .setPrefetchDistance(pageSize / 2)
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize * 2)
                .setEnablePlaceholders(true)
                .build();

        userList = new LivePagedListBuilder<>(sourceFactory, config).build();
    }

    public void getFavouritePhotoList() {

    }

    public void getGooglePhotoList(GoogleSignInAccount googleSignInAccount, String albumId) {

    }


    public void getSchoolBucketPhotoList() {

    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // A disposed CompositeDisposable disposes anything added to it later at once, so data
        // sources from this view model cannot start new requests after this.
        compositeDisposable.dispose();
    }


    public MutableLiveData<PagedList<Datum>> schoolPhotoListLiveData() {
        return schoolphotosResponse;

    }

}
