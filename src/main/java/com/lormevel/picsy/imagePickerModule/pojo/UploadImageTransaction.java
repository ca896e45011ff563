/*
 * Describes one image upload entry: the local file path, thumbnail and medium copies, server, job
 * and guid identifiers, a Google flag and path, an album, and priority and retry settings. The
 * data sits in package-private fields behind plain getters and setters. No method checks or
 * derives anything, so each value reads back exactly as last set, and reads 0, false or null
 * before that.
 */
package com.lormevel.picsy.imagePickerModule.pojo;

public class UploadImageTransaction {
    /**
     * Fields have default package access, so other classes in this package can read or write them
     * without the setters.
     */
    long uid;
    String imageId;
    String sdCardPath;
    String thumbImage;
    String mediumImage;
    String serverId;
    String jobId;
    String guid;
    String googlePath;
    boolean isGoogleImage;
    /**
     * Both start at 0, and nothing in this class enforces a range or counts retries.
     */
    int priority, retryLimit;
    long albumId;
    /**
     * A long, unlike the String created_datetime kept in the other records.
     */
    long modified_datetime;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getSdCardPath() {
        return sdCardPath;
    }

    public void setSdCardPath(String sdCardPath) {
        this.sdCardPath = sdCardPath;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public String getMediumImage() {
        return mediumImage;
    }

    public void setMediumImage(String mediumImage) {
        this.mediumImage = mediumImage;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getGooglePath() {
        return googlePath;
    }

    public void setGooglePath(String googlePath) {
        this.googlePath = googlePath;
    }

    public boolean isGoogleImage() {
        return isGoogleImage;
    }

    public void setGoogleImage(boolean googleImage) {
        isGoogleImage = googleImage;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public long getModified_datetime() {
        return modified_datetime;
    }

    public void setModified_datetime(long modified_datetime) {
        this.modified_datetime = modified_datetime;
    }
}
