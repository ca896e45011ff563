/*
 * Holds the state of one book preview share job for a user product: its progress, whether it has
 * completed and whether sharing was stopped. It offers plain getters and setters and derives
 * nothing from its fields.
 */
package com.lormevel.picsy.shareProduct.pojo;

public class BookPreviewGoingOn {
    long userProductId;
    int progress;
    boolean isCompleted;
    /**
     * Starts false, so a share counts as stopped only through the four-argument constructor or
     * setStopShare; isCompleted likewise stays false under the two-argument constructor.
     */
    boolean isStopShare = false;

    public BookPreviewGoingOn(long userProductId, int progress) {
        this.userProductId = userProductId;
        this.progress = progress;
    }

    public BookPreviewGoingOn(long userProductId, int progress, boolean isCompleted) {
        this.userProductId = userProductId;
        this.progress = progress;
        this.isCompleted = isCompleted;
    }

    public BookPreviewGoingOn(long userProductId, int progress, boolean isCompleted, boolean isStopShare) {
        this.userProductId = userProductId;
        this.progress = progress;
        this.isCompleted = isCompleted;
        this.isStopShare = isStopShare;
    }

    public boolean isStopShare() {
        return isStopShare;
    }

    public void setStopShare(boolean stopShare) {
        isStopShare = stopShare;
    }

    public long getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(long userProductId) {
        this.userProductId = userProductId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }
}
