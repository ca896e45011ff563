/*
 * Holds one page of items plus the token that leads to the next page; a caller pages until the
 * token is null.
 */
package com.lormevel.picsy.imagePickerModule.pojo.GoogleNew.googleMediaItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of a Google Photos media item list. nextPageToken is absent on the last page.
 */
public class GoogleMediaItems {

    /**
     * Null rather than empty when the page carries no mediaItems key.
     */
    @SerializedName("mediaItems")
    @Expose
    private List<GoogleMediaItemData> mediaItems;
    @SerializedName("nextPageToken")
    @Expose
    private String nextPageToken;

    public List<GoogleMediaItemData> getMediaItems() {
        return mediaItems;
    }

    public void setMediaItems(List<GoogleMediaItemData> mediaItems) {
        this.mediaItems = mediaItems;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }
}
