/*
 * Holds the payload under "response" after a change to a book's size, options or calendar month.
 * It carries a status flag, a message, the book's pages, an album id and an invitation link. Here
 * the page list comes from the key "pages", not "data".
 */
package com.lormevel.picsy.productList.editingFlow.pojo.UpdateBookPageDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;

import java.util.List;

public class Response {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("pages")
    @Expose
    private List<UserPages> pagesList;

    /**
     * This is a primitive, so it reads 0 rather than null when the key is missing. It and
     * invitation_link have getters but no setters.
     */
    @SerializedName("album_id")
    @Expose
    private long album_id;

    @SerializedName("invitation_link")
    @Expose
    private String invitation_link;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getAlbum_id() {
        return album_id;
    }

    public String getInvitation_link() {
        return invitation_link;
    }

    public List<UserPages> getPagesList() {
        return pagesList;
    }

    public void setPagesList(List<UserPages> pagesList) {
        this.pagesList = pagesList;
    }
}
