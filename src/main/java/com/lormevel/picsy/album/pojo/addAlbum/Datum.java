/*
 * Holds the album_id and invitation_link pair that Gson maps from JSON, with plain accessors. An
 * absent album_id leaves albumId at 0, and an absent link leaves it null.
 */
package com.lormevel.picsy.album.pojo.addAlbum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("album_id")
    @Expose
    private long albumId;
    @SerializedName("invitation_link")
    @Expose
    private String invitationLink;

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public String getInvitationLink() {
        return invitationLink;
    }

    public void setInvitationLink(String invitationLink) {
        this.invitationLink = invitationLink;
    }

}
