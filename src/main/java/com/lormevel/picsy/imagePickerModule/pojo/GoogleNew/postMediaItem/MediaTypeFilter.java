package com.lormevel.picsy.imagePickerModule.pojo.GoogleNew.postMediaItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Media types to keep in a Google Photos search, e.g. PHOTO.
 */
public class MediaTypeFilter {

    @SerializedName("mediaTypes")
    @Expose
    private List<String> mediaTypes;

    public List<String> getMediaTypes() {
        return mediaTypes;
    }

    public void setMediaTypes(List<String> mediaTypes) {
        this.mediaTypes = mediaTypes;
    }
}
