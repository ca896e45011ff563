/*
 * Gson target for one page of folder images: the "data" array becomes a list of FolderImageData
 * and the "paging" object a FolderImagesPaging. Each stays null when its key is absent.
 */
package com.lormevel.picsy.imagePickerModule.pojo.facebook.images;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FolderImagesResponse {

    @SerializedName("data")
    @Expose
    private List<FolderImageData> data = null;
    @SerializedName("paging")
    @Expose
    private FolderImagesPaging paging;

    public List<FolderImageData> getData() {
        return data;
    }

    public void setData(List<FolderImageData> data) {
        this.data = data;
    }

    public FolderImagesPaging getPaging() {
        return paging;
    }

    public void setPaging(FolderImagesPaging paging) {
        this.paging = paging;
    }

}
