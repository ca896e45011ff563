/*
 * Gson model of a reply's paging links, holding the next and prev strings read from their JSON
 * keys.
 */
package com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageLinks {

    /**
     * Both strings stay null when the reply leaves their key out, so check them before use.
     */
    @SerializedName("next")
    @Expose
    private String next;

    @SerializedName("prev")
    @Expose
    private String prev;

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getPrev() {
        return prev;
    }

    public void setPrev(String prev) {
        this.prev = prev;
    }

}
