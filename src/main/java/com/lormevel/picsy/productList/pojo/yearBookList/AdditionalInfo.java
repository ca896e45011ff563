/*
 * Gson model for the add_info JSON object, read into a HashMap whose keys are that object's member
 * names and whose values are AdditionalOption entries; the field stays null when add_info is
 * absent.
 */
package com.lormevel.picsy.productList.pojo.yearBookList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class AdditionalInfo {

    @SerializedName("add_info")
    @Expose
    HashMap<String, AdditionalOption> additionalOptionInfo;

    public HashMap<String, AdditionalOption> getAdditionalOptionInfo() {
        return additionalOptionInfo;
    }

    public void setAdditionalOptionInfo(HashMap<String, AdditionalOption> additionalOptionInfo) {
        this.additionalOptionInfo = additionalOptionInfo;
    }
}
