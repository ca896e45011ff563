package com.lormevel.picsy.imagePickerModule.pojo.facebook.folders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging of the album list; next is absent on the last page.
 */
public class FolderPaging {

    @SerializedName("next")
    @Expose
    private String next;

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }
}
