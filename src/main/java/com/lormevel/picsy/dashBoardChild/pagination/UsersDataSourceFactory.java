/*
 * Makes a new UsersDataSource each time the Paging library calls create, both at the start and
 * after each invalidation. Every source gets the same CompositeDisposable, GithubService and
 * filter map, and each is posted to usersDataSourceLiveData so observers can reach the current
 * source.
 */
package com.lormevel.picsy.dashBoardChild.pagination;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

public class UsersDataSourceFactory extends DataSource.Factory<Long, Datum> {
    CompositeDisposable compositeDisposable;
    GithubService githubService;
    HashMap<String, String> filter = new HashMap<>();
    MutableLiveData usersDataSourceLiveData = new MutableLiveData();

    /**
     * Without a filter the field keeps its empty map, so requests carry no extra query parameters.
     */
    public UsersDataSourceFactory(CompositeDisposable compositeDisposable, GithubService githubService) {
        this.compositeDisposable = compositeDisposable;
        this.githubService = githubService;
    }

    public UsersDataSourceFactory(CompositeDisposable compositeDisposable, GithubService githubService, HashMap<String, String> filter) {
        this.compositeDisposable = compositeDisposable;
        this.githubService = githubService;
        this.filter = filter;
    }

    @NonNull
    @Override
    public DataSource<Long, Datum> create() {
        UsersDataSource usersDataSource = new UsersDataSource(githubService, compositeDisposable, filter);
        usersDataSourceLiveData.postValue(usersDataSource);
        return usersDataSource;
    }
}
