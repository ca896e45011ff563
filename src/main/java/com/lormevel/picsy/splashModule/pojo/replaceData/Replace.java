package com.lormevel.picsy.splashModule.pojo.replaceData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One replacement: text to find and the text to put in its place.
 */
public class Replace {

    @SerializedName("current")
    @Expose
    private String current;
    @SerializedName("new")
    @Expose
    private String newText;

    public String getCurrent() {
        return current;
    }

    public String getNew() {
        return newText;
    }
}
