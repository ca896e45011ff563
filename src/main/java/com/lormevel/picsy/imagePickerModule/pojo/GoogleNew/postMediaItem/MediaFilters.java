/*
 * Wraps one MediaTypeFilter under the JSON key "mediaTypeFilter", one level down; while the filter
 * is null, Gson's default settings leave the key out of the output.
 */
package com.lormevel.picsy.imagePickerModule.pojo.GoogleNew.postMediaItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaFilters {

    @SerializedName("mediaTypeFilter")
    @Expose
    private MediaTypeFilter mediaTypeFilter;

    public MediaTypeFilter getMediaTypeFilter() {
        return mediaTypeFilter;
    }

    public void setMediaTypeFilter(MediaTypeFilter mediaTypeFilter) {
        this.mediaTypeFilter = mediaTypeFilter;
    }

}
