/*
 * Gson target for one page of folder results: the "data" array becomes a list of FbFolderData and
 * the "paging" object a FolderPaging. Either one is null when its key is missing.
 */
package com.lormevel.picsy.imagePickerModule.pojo.facebook.folders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FolderResponse {

    @SerializedName("data")
    @Expose
    private List<FbFolderData> data = null;
    @SerializedName("paging")
    @Expose
    private FolderPaging paging;

    public List<FbFolderData> getData() {
        return data;
    }

    public void setData(List<FbFolderData> data) {
        this.data = data;
    }

    public FolderPaging getPaging() {
        return paging;
    }

    public void setPaging(FolderPaging paging) {
        this.paging = paging;
    }

}
