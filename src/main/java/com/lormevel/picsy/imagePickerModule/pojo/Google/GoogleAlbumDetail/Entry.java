/*
 * Binds one album entry's id, title and photo count from the feed's prefixed JSON keys to plain
 * field names.
 */
package com.lormevel.picsy.imagePickerModule.pojo.Google.GoogleAlbumDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One album of the album feed; numphotos is its photo count.
 */
public class Entry {

    @SerializedName("gphoto$id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The count arrives as text, so a caller must parse it and expect null when the key is
     * missing.
     */
    @SerializedName("gphoto$numphotos")
    @Expose
    private String numphotos;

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

    public String getNumphotos() {
        return numphotos;
    }

    public void setNumphotos(String numphotos) {
        this.numphotos = numphotos;
    }
}
