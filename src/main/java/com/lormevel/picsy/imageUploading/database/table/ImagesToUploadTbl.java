/*
 * Room entity for one queued upload: each row is one image with its owner, album, queue and
 * Wi-Fi-only flag, read and written through the getters and setters. progress is not a column, so
 * every row loaded from the database starts at 0 until it is set in memory.
 */
package com.lormevel.picsy.imageUploading.database.table;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One photo waiting in the upload queue. progress is kept in memory for the status screen only.
 */
@Entity(tableName = "ImagesToUploadTbl")
public class ImagesToUploadTbl {

    /**
     * With autoGenerate, Room treats 0 as unset and assigns the next id when the row is inserted;
     * a new item should leave uid at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long uid;
    /**
     * Separate from uid; nothing here ties the two values together.
     */
    private long uploadImageId;
    private String imageUrl;
    private String imageName;
    private boolean isWifiOnly;
    private String userId;
    /**
     * A boxed Integer, so the column can hold null, and unboxing a null queueId to int throws.
     */
    private Integer queueId;
    private String uploadUserId;
    private int eventId;
    private long albumId;
    private String uuid;

    /**
     * Not stored by Room, so the value is lost when the row is read back.
     */
    @Ignore
    private int progress;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getUploadImageId() {
        return uploadImageId;
    }

    public void setUploadImageId(long uploadImageId) {
        this.uploadImageId = uploadImageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public boolean isWifiOnly() {
        return isWifiOnly;
    }

    public void setWifiOnly(boolean wifiOnly) {
        isWifiOnly = wifiOnly;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getQueueId() {
        return queueId;
    }

    public void setQueueId(Integer queueId) {
        this.queueId = queueId;
    }

    public String getUploadUserId() {
        return uploadUserId;
    }

    public void setUploadUserId(String uploadUserId) {
        this.uploadUserId = uploadUserId;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
