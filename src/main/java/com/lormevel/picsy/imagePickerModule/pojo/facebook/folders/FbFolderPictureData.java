/*
 * Maps the cover picture object to its single url field.
 */
package com.lormevel.picsy.imagePickerModule.pojo.facebook.folders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Cover picture of a Facebook album.
 */
public class FbFolderPictureData {

    /**
     * Null when the url key is absent.
     */
    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
