/*
 * Gson target whose "albums" array becomes a list of GoogleAlbumData; the list stays null when the
 * key is absent, so check it before iterating.
 */
package com.lormevel.picsy.imagePickerModule.pojo.GoogleNew.googleAlbums;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoogleAlbums {

    @SerializedName("albums")
    @Expose
    private List<GoogleAlbumData> albumData = null;

    public List<GoogleAlbumData> getAlbumData() {
        return albumData;
    }

    public void setAlbumData(List<GoogleAlbumData> albumData) {
        this.albumData = albumData;
    }

}
