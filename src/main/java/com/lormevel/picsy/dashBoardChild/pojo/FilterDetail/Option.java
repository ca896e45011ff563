/*
 * Gson model of one filter option, a single string from the "value" key; Serializable so the
 * option lists in FilterData can be serialized.
 */
package com.lormevel.picsy.dashBoardChild.pojo.FilterDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Option implements Serializable {

    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
