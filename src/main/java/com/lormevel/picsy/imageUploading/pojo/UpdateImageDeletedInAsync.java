/*
 * Serializable event holding an int position and a long pId; after deleting a whole queue, the
 * upload status screen posts it with the list size as position and 0 as pId.
 */
package com.lormevel.picsy.imageUploading.pojo;

import java.io.Serializable;

public class UpdateImageDeletedInAsync implements Serializable {
    private int position;
    private long pId;

    public UpdateImageDeletedInAsync(int position,long pId) {
        this.position = position;
        this.pId = pId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getpId() {
        return pId;
    }

    public void setpId(long pId) {
        this.pId = pId;
    }
}
