/*
 * Wraps the feed's entry array as a list of Entry objects.
 */
package com.lormevel.picsy.imagePickerModule.pojo.Google.GoogleAlbumDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Album feed of the older Google photo data API.
 */
public class GoogleAlbumDetail {

    /**
     * Null, not empty, when the JSON has no entry key, so callers must check before iterating.
     */
    @SerializedName("entry")
    @Expose
    private List<Entry> entry;

    public List<Entry> getEntry() {
        return entry;
    }

    public void setEntry(List<Entry> entry) {
        this.entry = entry;
    }
}
