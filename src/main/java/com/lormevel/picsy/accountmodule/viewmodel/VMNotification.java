/*
 * Declares the notification view model: loadNotification fills notificationList asynchronously,
 * and notificationRead reports one notification by id along with loadFrom.
 */
package com.lormevel.picsy.accountmodule.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lormevel.picsy.accountmodule.database.table.NotificationTbl;
import com.lormevel.picsy.base.BaseVM;

import java.util.List;

public interface VMNotification extends BaseVM {
    void notificationRead(long notificationId, long loadFrom);

    void loadNotification();

    MutableLiveData<List<NotificationTbl>> notificationList();
}
