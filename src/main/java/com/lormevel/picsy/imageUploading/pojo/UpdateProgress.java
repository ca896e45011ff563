package com.lormevel.picsy.imageUploading.pojo;

import java.io.Serializable;

/**
 * Event payload for upload progress. position holds the upload image id the progress belongs to,
 * not a list index; progress is a percentage from 0 to 100.
 */
public class UpdateProgress implements Serializable {
    int progress;
    long position;

    public UpdateProgress(int progress, long position) {
        this.progress = progress;
        this.position = position;
    }

    public int getProgress() {
        return progress;
    }

    public long getPosition() {
        return position;
    }
}
