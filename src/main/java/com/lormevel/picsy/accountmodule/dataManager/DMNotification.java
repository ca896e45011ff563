/*
 * Contract for notification storage: marking notifications read, either by album or by receive
 * time, and loading recent ones as one emitted ArrayList.
 */
package com.lormevel.picsy.accountmodule.dataManager;

import com.lormevel.picsy.accountmodule.database.table.NotificationTbl;

import io.reactivex.Observable;

import java.util.ArrayList;

/*******************************************************************************
 * Name - DMNotification
 *
 * Interface for DMNotificationImpl
 ******************************************************************************/

public interface DMNotification {
    void notificationRead(long time, long albumId);

    Observable<ArrayList<NotificationTbl>> loadNotification();
}
