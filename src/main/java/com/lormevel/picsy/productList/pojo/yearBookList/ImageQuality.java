/*
 * Serializable Gson model for image-quality limits: an enabled flag plus minimum and maximum DPI
 * kept as strings, so any numeric comparison needs parsing by the caller.
 */
package com.lormevel.picsy.productList.pojo.yearBookList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageQuality implements Serializable {

    /**
     * A primitive boolean, so a missing enabled key reads as false.
     */
    @SerializedName("enabled")
    @Expose
    private boolean enabled;
    @SerializedName("minDpi")
    @Expose
    private String minDpi;
    @SerializedName("maxDpi")
    @Expose
    private String maxDpi;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getMinDpi() {
        return minDpi;
    }

    public void setMinDpi(String minDpi) {
        this.minDpi = minDpi;
    }

    public String getMaxDpi() {
        return maxDpi;
    }

    public void setMaxDpi(String maxDpi) {
        this.maxDpi = maxDpi;
    }
}
