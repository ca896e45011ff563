/*
 * Forwards notification work to the DMNotification obtained from DMNotificationImpl.getInstance().
 * notificationRead passes its arguments straight through and returns without waiting for a result.
 * loadNotification subscribes to the list stream on the io scheduler and posts each emitted list
 * into notificationList, replacing the previous one.
 */
package com.lormevel.picsy.accountmodule.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.accountmodule.dataManager.DMNotification;
import com.lormevel.picsy.accountmodule.dataManager.DMNotificationImpl;
import com.lormevel.picsy.accountmodule.database.table.NotificationTbl;
import com.lormevel.picsy.base.BaseViewModel;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VMNotificationImpl extends BaseViewModel implements VMNotification{
    MutableLiveData<List<NotificationTbl>> notificationList = new MutableLiveData<>();
    DMNotification dmNotification = DMNotificationImpl.getInstance();

    public VMNotificationImpl(Application application) {
        super(application);
    }

    @Override
    public void notificationRead(long notificationId, long loadFrom) {
        dmNotification.notificationRead(notificationId, loadFrom);
    }

    @Override    public void loadNotification() {
        // Errors are only printed, so a failed load leaves notificationList at its last value, or
        // unset before the first success.
        dmNotification.loadNotification().subscribeOn(Schedulers.io()).subscribe(notificationTbls -> notificationList.postValue(notificationTbls),Throwable::printStackTrace);
    }

    @Override
    public MutableLiveData<List<NotificationTbl>> notificationList() {
        return notificationList;
    }
}
