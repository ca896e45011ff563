/*
 * Gson target that stores the JSON "data" object in fbFolderData; the accessors are named getData
 * and setData after the JSON key, not after the field.
 */
package com.lormevel.picsy.imagePickerModule.pojo.facebook.folders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FbFolderPicture {

    @SerializedName("data")
    @Expose
    private FbFolderPictureData fbFolderData;

    public FbFolderPictureData getData() {
        return fbFolderData;
    }

    public void setData(FbFolderPictureData fbFolderData) {
        this.fbFolderData = fbFolderData;
    }

}
