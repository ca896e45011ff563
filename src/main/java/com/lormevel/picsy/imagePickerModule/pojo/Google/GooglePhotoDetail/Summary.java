/*
 * Holds one string that Gson reads from the JSON key "$t" and lets it pass between Android
 * components as a Parcelable. The parcel carries only that string, so writeToParcel and the Parcel
 * constructor must stay in step if a field is added.
 */
package com.lormevel.picsy.imagePickerModule.pojo.Google.GooglePhotoDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Summary implements Parcelable {

    @SerializedName("$t")
    @Expose
    private String $t;

    public String get$t() {
        return $t;
    }

    public void set$t(String $t) {
        this.$t = $t;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.$t);
    }

    public Summary() {
    }

    protected Summary(Parcel in) {
        this.$t = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparcelling; createFromParcel hands the
     * parcel to the protected constructor, which reads the string back.
     */
    public static final Parcelable.Creator<Summary> CREATOR = new Parcelable.Creator<Summary>() {
        @Override
        public Summary createFromParcel(Parcel source) {
            return new Summary(source);
        }

        @Override
        public Summary[] newArray(int size) {
            return new Summary[size];
        }
    };
}
