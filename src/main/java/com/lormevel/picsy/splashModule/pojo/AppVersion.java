package com.lormevel.picsy.splashModule.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/common/getappversion/android: the app version details in "response".
 */
public class AppVersion {

    @SerializedName("response")
    @Expose
    private Datum response;

    public Datum getResponse() {
        return response;
    }
}
