/*
 * Serializable Gson holder for image-quality limits: an enabled flag plus minimum and maximum DPI
 * kept as raw strings.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.YearBookList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageQuality  implements Serializable {

    /**
     * Primitive, so an absent enabled key leaves it false rather than null.
     */
    @SerializedName("enabled")
    @Expose
    private boolean enabled;
    /**
     * Kept as String, so any numeric comparison needs the caller to parse minDpi and maxDpi first.
     */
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
