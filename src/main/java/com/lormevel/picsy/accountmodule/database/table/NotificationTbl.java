package com.lormevel.picsy.accountmodule.database.table;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.lormevel.picsy.accountmodule.pojo.NotificationDetail;

/**
 * One received push notification. detail holds the push's data as JSON; notificationDetail is
 * that JSON parsed for display and is not stored.
 */
@Entity(tableName = "NotificationTbl")
public class NotificationTbl {

    /**
     * Left at 0 before inserting, so that the database assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String detail;
    private String userId;
    private boolean isRead;
    private long receivedDate;

    @Ignore
    private NotificationDetail notificationDetail;

    public NotificationTbl(String detail, String userId, boolean isRead, long receivedDate) {
        this.detail = detail;
        this.userId = userId;
        this.isRead = isRead;
        this.receivedDate = receivedDate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDetail() {
        return detail;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public long getReceivedDate() {
        return receivedDate;
    }

    public NotificationDetail getNotificationDetail() {
        return notificationDetail;
    }

    public void setNotificationDetail(NotificationDetail notificationDetail) {
        this.notificationDetail = notificationDetail;
    }
}
