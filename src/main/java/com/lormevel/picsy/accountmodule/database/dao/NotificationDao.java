/*
 * A Room DAO for the notification table. Two queries return Flowables that re-emit whenever the
 * table changes, two updates set isRead to 1, and there are an insert and a blocking full-table
 * load.
 */
package com.lormevel.picsy.accountmodule.database.dao;

import androidx.room.Dao;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lormevel.picsy.accountmodule.database.table.NotificationTbl;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface NotificationDao {

    @Query("Select * from notificationtbl where isRead = 0 and userId = :userId and receivedDate >= :receivedDate ")
    Flowable<List<NotificationTbl>> getUnreadNotificationList(String userId,long receivedDate);

    /**
     * The userId list expands to one placeholder per element, so a caller can filter by several
     * users at once.
     */
    @Query("Select * from notificationtbl where receivedDate >= :receivedDate and userId in (:userId) order by id desc")
    Flowable<List<NotificationTbl>> getNotificationList(long receivedDate,List<String> userId);

    @Query("update notificationtbl set isRead = 1 where id = :id")
    void notificationRead(long id);

    /**
     * The argument is used as a LIKE pattern, so callers must add their own % wildcards to match a
     * substring of detail.
     */
    @Query("update notificationtbl set isRead = 1 where detail like :albumId")
    void notificationReadByAlbumId(String albumId);

    @androidx.room.Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(NotificationTbl notificationTbl);

    @Query("Select * from notificationtbl")
    List<NotificationTbl> loadAll();

}
