package com.lormevel.picsy.splashModule.pojo.replaceData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of "replaceData" in the tableDeleteName remote config value: a type (e.g. "images")
 * and the current/new pairs to replace.
 */
public class ReplaceData {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("replace")
    @Expose
    private List<Replace> replace;

    public String getType() {
        return type;
    }

    public List<Replace> getReplace() {
        return replace;
    }
}
