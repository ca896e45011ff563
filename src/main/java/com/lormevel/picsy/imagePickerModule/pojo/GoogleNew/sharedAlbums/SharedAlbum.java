/*
 * Gson target whose "sharedAlbums" array becomes a list of SharedAlbumData; the list is null when
 * the key is missing from the response, so check it before use.
 */
package com.lormevel.picsy.imagePickerModule.pojo.GoogleNew.sharedAlbums;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SharedAlbum {

    @SerializedName("sharedAlbums")
    @Expose
    private List<SharedAlbumData> sharedAlbumData = null;

    public List<SharedAlbumData> getSharedAlbumData() {
        return sharedAlbumData;
    }

    public void setSharedAlbumData(List<SharedAlbumData> sharedAlbumData) {
        this.sharedAlbumData = sharedAlbumData;
    }

}
