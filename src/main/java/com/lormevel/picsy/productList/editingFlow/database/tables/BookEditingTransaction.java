/*
 * Room entity and Parcelable for one book-editing job: template data, page and product ids, and a
 * status code. Every argument constructor starts a job at IN_PROGRESS, while the no-argument one
 * leaves status at 0 for Room to fill from the row. writeToParcel and the Parcel constructor must
 * read and write the same fields in the same order, so the object can be passed between Android
 * components.
 */
package com.lormevel.picsy.productList.editingFlow.database.tables;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class BookEditingTransaction implements Parcelable {

    /**
     * Room assigns the key on insert while uid is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;
    private String templateData;
    private String type;
    private long templateId;
    private long userProductId;
    private long yearbookPageId;
    private long pageIndex;
    private long masterTemplateId;
    private long bookType;
    private String userId;
    private String modifiedPages;
    /**
     * No constructor sets priority, so it stays 0 until setPriority is called.
     */
    private int priority;

    /**
     * Holds one of the codes below. The default of 0 matches none of them.
     */
    private int status;

    /**
     * Status codes stored in the status column, from QUEUED (1) to SUCCESS (5).
     */
    public static int QUEUED = 1;
    public static int IN_PROGRESS = 2;
    public static int CLIENT_ERROR = 3;
    public static int SERVER_ERROR = 4;
    public static int SUCCESS = 5;
    /**
     * Null until setJobId is called, since no constructor sets it.
     */
    private String jobId;

    /**
     * Leaves every field at its default for Room or a caller to set through setters.
     */
    public BookEditingTransaction() {

    }

    @Ignore
    public BookEditingTransaction(String templateData, String type, long templateId, long userProductId, String userId, String modifiedPages, long pageIndex, long masterTemplateId,long yearbookPageId) {
        this.templateData = templateData;
        this.type = type;
        this.templateId = templateId;
        this.userProductId = userProductId;
        this.userId = userId;
        this.modifiedPages = modifiedPages;
        this.pageIndex = pageIndex;
        this.masterTemplateId = masterTemplateId;
        this.yearbookPageId=yearbookPageId;
        this.status= IN_PROGRESS;
    }

    /**
     * Book-level form: sets bookType, while pageIndex, userProductId, masterTemplateId and
     * yearbookPageId stay 0.
     */
    public BookEditingTransaction(String templateData, String type, long templateId, String userId, long bookType) {

        this.userId = userId;
        this.type = type;
        this.templateId = templateId;
        this.templateData = templateData;
        this.bookType = bookType;
        this.status= IN_PROGRESS;
    }

    public BookEditingTransaction(String templateData, String type, long templateId, String userId, long pageIndex, long masterTemplateId, long userProductId,long yearbookPageId) {
        this.templateData = templateData;
        this.type = type;
        this.templateId = templateId;
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.userProductId = userProductId;
        this.masterTemplateId = masterTemplateId;
        this.yearbookPageId=yearbookPageId;
        this.status= IN_PROGRESS;
    }

    public String getTemplateData() {
        return templateData;
    }

    public void setTemplateData(String templateData) {
        this.templateData = templateData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    public long getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(long userProductId) {
        this.userProductId = userProductId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getModifiedPages() {
        return modifiedPages;
    }

    public void setModifiedPages(String modifiedPages) {
        this.modifiedPages = modifiedPages;
    }

    public long getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(long pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public long getMasterTemplateId() {
        return masterTemplateId;
    }

    public void setMasterTemplateId(long masterTemplateId) {
        this.masterTemplateId = masterTemplateId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getBookType() {
        return bookType;
    }

    public void setBookType(long bookType) {
        this.bookType = bookType;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeString(templateData);
        dest.writeString(type);
        dest.writeLong(templateId);
        dest.writeLong(userProductId);
        dest.writeString(userId);
        dest.writeString(modifiedPages);
        dest.writeLong(pageIndex);
        dest.writeInt(status);
        dest.writeString(jobId);
        dest.writeLong(masterTemplateId);
        dest.writeLong(bookType);
        dest.writeInt(priority);
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<BookEditingTransaction> CREATOR = new Creator<BookEditingTransaction>() {
        @Override
        public BookEditingTransaction createFromParcel(Parcel in) {
            return new BookEditingTransaction(in);
        }

        @Override
        public BookEditingTransaction[] newArray(int size) {
            return new BookEditingTransaction[size];
        }
    };

    /**
     * Reads the fields in the same order writeToParcel wrote them. A mismatch would shift every
     * later value into the wrong field.
     */
    protected BookEditingTransaction(Parcel in) {
        uid = in.readInt();
        templateData = in.readString();
        type = in.readString();
        templateId = in.readLong();
        userProductId = in.readLong();
        userId = in.readString();
        modifiedPages = in.readString();
        pageIndex = in.readLong();
        status = in.readInt();
        jobId = in.readString();
        masterTemplateId = in.readLong();
        bookType = in.readLong();
        priority = in.readInt();
    }

    public long getYearbookPageId() {
        return yearbookPageId;
    }

    public void setYearbookPageId(long yearbookPageId) {
        this.yearbookPageId = yearbookPageId;
    }
}
