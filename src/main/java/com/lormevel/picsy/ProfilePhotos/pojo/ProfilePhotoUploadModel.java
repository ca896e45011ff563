package com.lormevel.picsy.ProfilePhotos.pojo;

import java.io.Serializable;

/**
 * Result of a profile photo upload: the thumbnail URL on success, else the message to show.
 */
public class ProfilePhotoUploadModel implements Serializable {

    private String message;

    private boolean uploaded;

    public ProfilePhotoUploadModel(String message, boolean uploaded) {
        this.message = message;
        this.uploaded = uploaded;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

}
