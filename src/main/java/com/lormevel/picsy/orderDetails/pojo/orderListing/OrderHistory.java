/*
 * Holds one entry of an order's status history: the date added, a comment, who created it and a
 * status title. All four are strings that Gson reads from JSON. It supports both Java
 * serialization and Android Parcel transfer. On the Parcel path, writeToParcel writes the four
 * strings in a fixed order and the Parcel constructor reads them back in that same order.
 */
package com.lormevel.picsy.orderDetails.pojo.orderListing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderHistory implements Serializable, Parcelable {

    @SerializedName("date_added")
    @Expose
    private String dateAdded;
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("createdby")
    @Expose
    private String createdBy;
    @SerializedName("process_status_title")
    @Expose
    private String processStatusTitle;

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getProcessStatusTitle() {
        return processStatusTitle;
    }

    public void setProcessStatusTitle(String processStatusTitle) {
        this.processStatusTitle = processStatusTitle;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Parcel strings carry no
     * names, so a change in order on either side would put values into the wrong fields.
     */
    protected OrderHistory(Parcel in) {
        dateAdded = in.readString();
        comments = in.readString();
        createdBy = in.readString();
        processStatusTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dateAdded);
        dest.writeString(comments);
        dest.writeString(createdBy);
        dest.writeString(processStatusTitle);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel. newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<OrderHistory> CREATOR = new Parcelable.Creator<OrderHistory>() {
        @Override
        public OrderHistory createFromParcel(Parcel in) {
            return new OrderHistory(in);
        }

        @Override
        public OrderHistory[] newArray(int size) {
            return new OrderHistory[size];
        }
    };
}
