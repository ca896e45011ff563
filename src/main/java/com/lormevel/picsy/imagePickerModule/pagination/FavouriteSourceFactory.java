/*
 * Creates FavouriteDataSource instances for the paging library with the selection maps, sort
 * choice and mode given at construction. Each new source is published through a LiveData, so
 * callers can reach the one in use.
 */
package com.lormevel.picsy.imagePickerModule.pagination;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class FavouriteSourceFactory extends DataSource.Factory<Long, BucketImage> {

    MutableLiveData<FavouriteDataSource> mutableLiveData;
    MutableLiveData usersDataSourceLiveData = new MutableLiveData<>();
    CompositeDisposable compositeDisposable;
    Map<String, Integer> mapper;
    Map<String, Integer> multipleSelectedMap;
    int sort_type;
    boolean isMultiple = false;

    /**
     * isMultiple arrives as a boxed Boolean and is unboxed into the field, so passing null throws
     * NullPointerException.
     */
    public FavouriteSourceFactory(CompositeDisposable compositeDisposable,
                                  Map<String, Integer> mapper, Map<String, Integer> multipleSelectedMap, int sort_type, Boolean isMultiple) {
        this.compositeDisposable = compositeDisposable;
        this.mapper = mapper;
        this.sort_type = sort_type;
        this.multipleSelectedMap = multipleSelectedMap;
        this.isMultiple = isMultiple;
    }

    @NonNull
    @Override
    public DataSource<Long, BucketImage> create() {
        FavouriteDataSource childImageDataSource = new FavouriteDataSource(compositeDisposable,
                mapper, multipleSelectedMap, sort_type, isMultiple);
        // Posting the new source lets observers switch to it each time the paged list asks for a
        // fresh one, for example to read its load state or call clear().
        usersDataSourceLiveData.postValue(childImageDataSource);
        return childImageDataSource;
    }

    public MutableLiveData<FavouriteDataSource> getMutableLiveData() {
        return usersDataSourceLiveData;
    }
}
