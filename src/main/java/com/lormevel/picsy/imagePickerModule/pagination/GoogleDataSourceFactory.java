/*
 * Paging factory that builds a fresh GoogleDataSource with the same disposable container,
 * selection maps, mode and folder id each time the paging library asks for one, and publishes the
 * newest source through a LiveData so callers can reach its load state.
 */
package com.lormevel.picsy.imagePickerModule.pagination;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class GoogleDataSourceFactory extends DataSource.Factory<Long, BucketImage> {
    MutableLiveData usersDataSourceLiveData = new MutableLiveData<>();
    CompositeDisposable compositeDisposable;
    Map<String, Integer> mapper;
    Map<String, Integer> multipleSelectedMap;
    boolean isMultiple;
    String folderId;

    /**
     * The onCameraClick argument is stored as isMultiple.
     */
    public GoogleDataSourceFactory(CompositeDisposable compositeDisposable, Map<String, Integer> mapper, Map<String, Integer> multipleSelectedMap, Boolean onCameraClick, String folderId) {
        this.compositeDisposable = compositeDisposable;
        this.mapper = mapper;
        this.multipleSelectedMap = multipleSelectedMap;
        this.isMultiple = onCameraClick;
        this.folderId = folderId;
    }

    @Override
    public DataSource<Long, BucketImage> create() {
        GoogleDataSource googleDataSource = new GoogleDataSource(compositeDisposable, mapper, multipleSelectedMap, isMultiple, folderId);
        // postValue allows create to run off the main thread; observers see the new source once
        // the main thread handles the post.
        usersDataSourceLiveData.postValue(googleDataSource);
        return googleDataSource;
    }

    public MutableLiveData<GoogleDataSource> getMutableLiveData() {
        return usersDataSourceLiveData;
    }
}
