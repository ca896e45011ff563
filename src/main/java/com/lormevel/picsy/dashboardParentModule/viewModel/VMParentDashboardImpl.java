/*
 * Implements that contract by delegating to a data manager. childList subscribes to the manager's
 * child-list stream on the IO scheduler and pushes each emitted list into the LiveData that
 * getChildList returns. setChildId passes the selection straight through.
 */
package com.lormevel.picsy.dashboardParentModule.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.base.BaseViewModel;
import com.lormevel.picsy.dashboardParentModule.dataManager.DMParentDashboard;
import com.lormevel.picsy.dashboardParentModule.dataManager.DMParentDashboardImpl;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VMParentDashboardImpl extends BaseViewModel implements VMParentDashboard {
    public DMParentDashboard dm = new DMParentDashboardImpl();
    private MutableLiveData<List<UserProfileTbl>> childDetailsList = new MutableLiveData<>();

    public VMParentDashboardImpl(Application application) {
        super(application);
    }

    @Override
    public void childList() {
        // The subscription runs on an IO thread, and no observeOn is applied, so results reach the
        // UI only through the LiveData post below.
        dm.getChildList().subscribeOn(Schedulers.io()).subscribe(new Observer<List<UserProfileTbl>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<UserProfileTbl> data) {
                // postValue is required because onNext runs off the main thread; posts made in
                // quick succession may collapse into the latest list.
                childDetailsList.postValue(data);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public MutableLiveData<List<UserProfileTbl>> getChildList() {
        return childDetailsList;
    }

    @Override
    public void setChildId(String selectedId, boolean edit) {
        dm.setChildIdInPref(selectedId, edit);
    }
}
