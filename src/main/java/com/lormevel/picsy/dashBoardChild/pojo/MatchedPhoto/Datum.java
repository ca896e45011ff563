/*
 * Adds report fields to the photo record inherited from PhotoDatumImageIdPK, each bound by Gson to
 * its snake_case JSON key. The fields are public and also have getters and setters, so code can
 * read or write them either way.
 */
package com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.dashBoardChild.pojo.PhotoDatumImageIdPK;

import java.io.Serializable;

public class Datum extends PhotoDatumImageIdPK implements Serializable {

    @SerializedName("reported")
    @Expose
    public long reported;

    @SerializedName("report_status")
    @Expose
    public long report_status;

    @SerializedName("user_comments")
    @Expose
    public String user_comments;

    @SerializedName("admin_comments")
    @Expose
    public String admin_comments;

    public long getReported() {
        return reported;
    }

    public void setReported(long reported) {
        this.reported = reported;
    }

    public long getReport_status() {
        return report_status;
    }

    public void setReport_status(long report_status) {
        this.report_status = report_status;
    }

    public String getUser_comments() {
        return user_comments;
    }

    public void setUser_comments(String user_comments) {
        this.user_comments = user_comments;
    }

    public String getAdmin_comments() {
        return admin_comments;
    }

    public void setAdmin_comments(String admin_comments) {
        this.admin_comments = admin_comments;
    }


}
