package com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the saved photo-print list call; the list itself is in the Response envelope.
 */
public class SavedPhotoPrint {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }
}
