package com.lormevel.picsy.ProfilePhotos.pojo;

import java.io.Serializable;

/**
 * Posted when a profile photo upload has ended, whatever its result.
 */
public class ProfilePhotoUploadEnd implements Serializable {

    private boolean done;

    public ProfilePhotoUploadEnd(boolean done) {
        this.done = done;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

}
