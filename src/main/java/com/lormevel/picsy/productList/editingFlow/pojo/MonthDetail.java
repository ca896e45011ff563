/*
 * Holds one month entry: a display label, a name, a selected flag and a numeric month and year. It
 * can move between Android components as a Parcelable, where writeToParcel and the Parcel
 * constructor must handle the fields in the same order, or go through Java serialization.
 */
package com.lormevel.picsy.productList.editingFlow.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MonthDetail implements Parcelable, Serializable {
    String name;
    String monthDisplayName;
    /**
     * Sent through a Parcel as one byte, 1 for true and 0 for false.
     */
    boolean isSelected;
    int month;
    int year;

    public MonthDetail(String monthDisplayName, String name, boolean isSelected, int month, int year) {
        this.name = name;
        this.monthDisplayName = monthDisplayName;
        this.isSelected = isSelected;
        this.month = month;
        this.year = year;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getMonthDisplayName() {
        return monthDisplayName;
    }

    public void setMonthDisplayName(String monthDisplayName) {
        this.monthDisplayName = monthDisplayName;
    }

    @Override
    public String toString() {
        // Leaves out monthDisplayName, so two entries that differ only in their label print the
        // same text.
        return "MonthDetail{" +
                "name='" + name + '\'' +
                ", isSelected=" + isSelected +
                ", month=" + month +
                ", year=" + year +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is monthDisplayName, name, isSelected, month, year; the Parcel constructor
        // reads in this exact order, so adding or moving a field means changing both places, or
        // later fields read the wrong values.
        dest.writeString(this.monthDisplayName);
        dest.writeString(this.name);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.month);
        dest.writeInt(this.year);
    }

    protected MonthDetail(Parcel in) {
        this.monthDisplayName = in.readString();
        this.name = in.readString();
        // Any nonzero byte reads back as true.
        this.isSelected = in.readByte() != 0;
        this.month = in.readInt();
        this.year = in.readInt();
    }

    /**
     * Android rebuilds instances and arrays from a Parcel through this field, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<MonthDetail> CREATOR = new Creator<MonthDetail>() {
        @Override
        public MonthDetail createFromParcel(Parcel source) {
            return new MonthDetail(source);
        }

        @Override
        public MonthDetail[] newArray(int size) {
            return new MonthDetail[size];
        }
    };
}
