/*
 * Reads and updates stored notifications through the notification DAO. loadNotification takes one
 * snapshot of the last seven days for the logged-in child and guest ids, keeps the first
 * notification per album, parses each JSON detail with Gson and collects the rest into one list.
 * notificationRead marks read either the notifications whose detail text contains an album id or
 * those matching a receive time.
 */
package com.lormevel.picsy.accountmodule.dataManager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.accountmodule.database.table.NotificationTbl;
import com.lormevel.picsy.accountmodule.pojo.NotificationDetail;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

/*******************************************************************************
 * Name - DMNotificationImpl
 *
 * DMNotificationImpl is responsible task related to getting data from local
 * database of your notification view.
 ******************************************************************************/

public class DMNotificationImpl implements DMNotification {

    PicsyDataBase db;
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeSpecialFloatingPointValues().create();
    /**
     * Album ids already kept in the current load; it is cleared at the start of each load, so
     * overlapping loads on one instance share it.
     */
    HashSet<Long> albumIds = new HashSet<>();

    public DMNotificationImpl() {
        db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
    }

    public static DMNotificationImpl getInstance() {
        return new DMNotificationImpl();
    }

    @Override
    public void notificationRead(long receivedDate, long albumId) {

        if (albumId > 0) {
            // The detail JSON text is matched with a LIKE pattern; for example, albumId 42 gives
            // %"album_id":"42"%, which matches only details that store the id as a quoted string.
            db.notificationDao().notificationReadByAlbumId("%\"album_id\":\"" + albumId + "\"%");
        } else {
            db.notificationDao().notificationRead(receivedDate);
        }
    }

    /**
     * Load the notification from local database.
     */
    @Override
    public Observable<ArrayList<NotificationTbl>> loadNotification() {
        Calendar cal = Calendar.getInstance();
        // The cutoff is now minus seven calendar days, in milliseconds.
        cal.add(Calendar.DATE, -7);
        List<String> userIds = new ArrayList<>();
        if (CommonUtils.isAnyUserLogedIn()) {
            userIds.add(CommonUtils.getChildId());
        }
        // The stored guest id is always added, even when a user is logged in.
        userIds.add(PrefUtils.getString(PicsyApplication.getAppContext(), "Guest_User_Id", ""));
        albumIds.clear();
        // take(1) stops after the first emitted list, so later table changes are not pushed to
        // this subscriber.
        return db.notificationDao().getNotificationList(cal.getTimeInMillis(), userIds)
                .take(1)
                .toObservable()
                .flatMapIterable(notificationTbls -> notificationTbls)
                .filter(notificationTbl -> {
                    NotificationDetail detail = gson.fromJson(notificationTbl.getDetail(), NotificationDetail.class);
                    // A notification with an album id passes only the first time that id appears
                    // in DAO order; one without an album id always passes.
                    if (detail.getAlbum_id() > 0) {
                        if (!albumIds.contains(detail.getAlbum_id())) {
                            albumIds.add(detail.getAlbum_id());
                            return true;
                        }
                        return false;
                    } else {
                        return true;
                    }

                })
                .flatMap(notificationTbl -> {

                    // The detail is parsed again to attach it; when the detail is empty, setDate
                    // below relies on a NotificationDetail already being set.
                    if (!TextUtils.isEmpty(notificationTbl.getDetail())) {
                        notificationTbl.setNotificationDetail(gson.fromJson(notificationTbl.getDetail(), NotificationDetail.class));
                    }
                    notificationTbl.getNotificationDetail().setDate(CommonUtils.convertDateFromMilliSecond(notificationTbl.getReceivedDate()));
                    return Observable.just(notificationTbl);

                })
                .reduce(new ArrayList<NotificationTbl>(), (notificationTbls, notificationTbl) -> {
                    notificationTbls.add(notificationTbl);
                    return notificationTbls;
                })
                .toObservable();

    }
}
