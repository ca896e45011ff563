/*
 * Holds a LiveData of paged school-photo Datum lists built from UsersDataSourceFactory, with
 * 50-item pages, and disposes the data sources' shared subscriptions when the ViewModel is
 * cleared.
 */
package com.lormevel.picsy.imagePickerModule.pagination;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lormevel.picsy.dashBoardChild.pagination.GithubService;
import com.lormevel.picsy.dashBoardChild.pagination.UsersDataSourceFactory;
import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum;

import io.reactivex.disposables.CompositeDisposable;

public class galleryViewModel extends ViewModel {

    public LiveData<PagedList<Datum>> userList;
    public LiveData<PagedList<Datum>> userListTemp;
    private UsersDataSourceFactory sourceFactory;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int pageSize = 50;


    /**
     * Each call replaces the factory and userList, so observers attached to an earlier userList
     * keep the old list; call it before observing.
     */
    public void getSchoolPhoto(){
        sourceFactory = new UsersDataSourceFactory(compositeDisposable, GithubService.getService());
        // Pages are 50 items, the first load is hinted at 100, and the next page is requested when
        // 25 items remain unseen.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setPrefetchDistance(25)
                .setPageSize(pageSize)
                .setInitialLoadSizeHint(pageSize*2)
                .setEnablePlaceholders(true)
                .build();
        userList = (new LivePagedListBuilder(sourceFactory, config)).build();
    }



    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels every subscription the data sources added; a disposed CompositeDisposable also
        // disposes anything added afterwards.
        compositeDisposable.dispose();
    }
}
