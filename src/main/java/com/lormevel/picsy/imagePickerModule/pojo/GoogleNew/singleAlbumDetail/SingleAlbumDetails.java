/*
 * Maps the answer for one album to id, title, item count and cover address, with the same keys and
 * text types as GoogleAlbumData.
 */
package com.lormevel.picsy.imagePickerModule.pojo.GoogleNew.singleAlbumDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details of one Google Photos album.
 */
public class SingleAlbumDetails {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as text like the other album classes; parse it, e.g. "120" to 120, and check for null
     * first.
     */
    @SerializedName("mediaItemsCount")
    @Expose
    private String mediaItemsCount;
    /**
     * Null when the album has no cover key.
     */
    @SerializedName("coverPhotoBaseUrl")
    @Expose
    private String coverPhotoBaseUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMediaItemsCount() {
        return mediaItemsCount;
    }

    public void setMediaItemsCount(String mediaItemsCount) {
        this.mediaItemsCount = mediaItemsCount;
    }

    public String getCoverPhotoBaseUrl() {
        return coverPhotoBaseUrl;
    }

    public void setCoverPhotoBaseUrl(String coverPhotoBaseUrl) {
        this.coverPhotoBaseUrl = coverPhotoBaseUrl;
    }
}
