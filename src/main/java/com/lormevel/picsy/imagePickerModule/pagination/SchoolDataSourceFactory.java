/*
 * Builds a new SchoolDataSource on every create() call from arguments stored at construction and
 * posts it to a LiveData, so observers can reach the current source, for example to watch its
 * initial-load state after the paging list replaces it.
 */
package com.lormevel.picsy.imagePickerModule.pagination;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.lormevel.picsy.dashBoardChild.pagination.GithubService;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class SchoolDataSourceFactory extends DataSource.Factory<Long, BucketImage> {

    SchoolDataSource usersDataSource;
    MutableLiveData schoolDataSourceLiveData = new MutableLiveData();
    CompositeDisposable compositeDisposable;
    Map<String,Integer> mapper;
    Map<String, Integer> multipleSelectedMap;
    int sort_type;
    GithubService githubService;
    boolean isMultiple;

    public SchoolDataSourceFactory(CompositeDisposable compositeDisposable,Map<String, Integer> mapper,Map<String, Integer> multipleSelectedMap,int sort_type, GithubService githubService,Boolean isMultiple) {
        this.compositeDisposable = compositeDisposable;
        this.mapper = mapper;
        this.multipleSelectedMap = multipleSelectedMap;
        this.sort_type = sort_type;
        this.githubService = githubService;
        // isMultiple is a Boolean unboxed into a boolean field, so passing null throws a
        // NullPointerException here.
        this.isMultiple = isMultiple;
    }

    @NonNull
    @Override
    public DataSource<Long, BucketImage> create() {
        usersDataSource = new SchoolDataSource(compositeDisposable,mapper,multipleSelectedMap,sort_type,githubService,isMultiple);
        // postValue is asynchronous, so observers can see the new source only after create() has
        // already returned it to the paging library.
        schoolDataSourceLiveData.postValue(usersDataSource);
        return usersDataSource;
    }

    public MutableLiveData<SchoolDataSource> getMutableLiveData() {
        return schoolDataSourceLiveData;
    }
}
