/*
 * Gson model for one record with five string fields mapped from the JSON keys version, platform,
 * force_update, update_info and minAppVer. Nothing here parses them, and a key missing from the
 * JSON leaves its field null.
 */
package com.lormevel.picsy.splashModule.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("platform")
    @Expose
    private String platform;
    /**
     * Held as raw text, not a boolean, so any true or false reading of this flag is left to
     * callers.
     */
    @SerializedName("force_update")
    @Expose
    private String force_update;
    @SerializedName("update_info")
    @Expose
    private String update_info;
    /**
     * Unlike the other keys this JSON name is camelCase, so renaming the field does not change
     * what is read.
     */
    @SerializedName("minAppVer")
    @Expose
    private String minAppVer;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getForce_update() {
        return force_update;
    }

    public void setForce_update(String force_update) {
        this.force_update = force_update;
    }

    public String getUpdate_info() {
        return update_info;
    }

    public void setUpdate_info(String update_info) {
        this.update_info = update_info;
    }
    public String getMinAppVer() {
        return minAppVer;
    }

    public void setMinAppVer(String minAppVer){
        this.minAppVer=minAppVer;
    }
}
