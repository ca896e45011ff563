package com.lormevel.picsy.imageUploading.pojo;

import java.io.Serializable;

/**
 * Event payload for an upload that left the queue. position holds its upload image id, not a list
 * index.
 */
public class DeleteImageItem implements Serializable {
    long position;

    public DeleteImageItem(long position) {
        this.position = position;
    }

    public long getPosition() {
        return position;
    }
}
