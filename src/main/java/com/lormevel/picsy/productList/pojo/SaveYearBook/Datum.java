/*
 * Gson model for the ids and links returned for a saved yearbook, bound by the JSON keys in each
 * @SerializedName; the accessors only read and write those four fields.
 */
package com.lormevel.picsy.productList.pojo.SaveYearBook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("yearbook_id")
    @Expose
    private String yearbookId;
    /**
     * The JSON key is order_url, while the field and its accessors use the name orderLink.
     */
    @SerializedName("order_url")
    @Expose
    private String orderLink;
    /**
     * A primitive long, so when album_id is absent from the JSON it stays 0 rather than null.
     */
    @SerializedName("album_id")
    @Expose
    private long albumId;
    @SerializedName("invitation_link")
    @Expose
    private String invitationLink;

    public String getYearbookId() {
        return yearbookId;
    }

    public void setYearbookId(String yearbookId) {
        this.yearbookId = yearbookId;
    }

    public String getOrderLink() {
        return orderLink;
    }

    public void setOrderLink(String orderLink) {
        this.orderLink = orderLink;
    }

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
