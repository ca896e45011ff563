/*
 * Gson model of one entry of a report-wrong-photo reply: an id string and a label string, each
 * read from its same-named JSON key.
 */
package com.lormevel.picsy.dashBoardChild.pojo.ReportWrongPhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportWrongDatum {

    /**
     * Both fields stay null when their key is missing from the entry.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("label")
    @Expose
    private String label;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
