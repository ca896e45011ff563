/*
 * Room entity stored as the FirebaseEventLog table, one row per logged event holding user, school,
 * yearbook, page and page-count values. Every column but pId is private and reached through its
 * getter and setter pair, which is how Room reads and fills the row. The DAO's lookup finds rows
 * by schoolId together with actionType.
 */
package com.lormevel.picsy.database.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "FirebaseEventLog")
public class FirebaseEventLogTable {


    /**
     * Row id; when a row is inserted with 0 here, Room assigns a fresh id, so new events leave it
     * unset.
     */
    @PrimaryKey(autoGenerate = true)
    public long pId;


    private String userId;
    private String parentUserId;
    /**
     * With schoolId, this forms the pair the DAO query filters on; no unique index is declared, so
     * several rows can share a pair.
     */
    private int actionType;
    private long time;
    private int schoolId;

    /**
     * Yearbook and page ids are plain longs; one that is never set keeps Java's default of 0.
     */
    private long yearbookId;
    private long masterYearbookId;


    /**
     * The three counts and the completion flag are stored exactly as set; nothing here derives
     * allPagesCompleted from the counts or checks that they add up.
     */
    private int pendingPages;
    private int inProgressPages;
    private int completedPages;
    private boolean allPagesCompleted;
    private long pageId;
    private long masterPageId;


    private int bookType;

    public long getpId() {
        return pId;
    }

    public void setpId(long pId) {
        this.pId = pId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public long getYearbookId() {
        return yearbookId;
    }

    public void setYearbookId(long yearbookId) {
        this.yearbookId = yearbookId;
    }

    public long getMasterYearbookId() {
        return masterYearbookId;
    }

    public void setMasterYearbookId(long masterYearbookId) {
        this.masterYearbookId = masterYearbookId;
    }

    public int getPendingPages() {
        return pendingPages;
    }

    public void setPendingPages(int pendingPages) {
        this.pendingPages = pendingPages;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public int getInProgressPages() {
        return inProgressPages;
    }

    public void setInProgressPages(int inProgressPages) {
        this.inProgressPages = inProgressPages;
    }

    public int getCompletedPages() {
        return completedPages;
    }

    public void setCompletedPages(int completedPages) {
        this.completedPages = completedPages;
    }

    public boolean isAllPagesCompleted() {
        return allPagesCompleted;
    }

    public void setAllPagesCompleted(boolean allPagesCompleted) {
        this.allPagesCompleted = allPagesCompleted;
    }

    public long getPageId() {
        return pageId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public long getMasterPageId() {
        return masterPageId;
    }

    public void setMasterPageId(long masterPageId) {
        this.masterPageId = masterPageId;
    }
}
