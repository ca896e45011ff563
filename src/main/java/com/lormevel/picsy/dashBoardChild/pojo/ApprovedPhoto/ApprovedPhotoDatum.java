package com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.dashBoardChild.pojo.PhotoDatumMainImageIdPK;

/**
 * An approved photo of the user, keyed by main_imageId, with the album it is kept in.
 */
public class ApprovedPhotoDatum extends PhotoDatumMainImageIdPK implements Cloneable {

    @SerializedName("album_id")
    @Expose
    public int albumId;

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
