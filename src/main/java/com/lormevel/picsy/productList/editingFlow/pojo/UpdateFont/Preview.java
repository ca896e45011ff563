/*
 * Gson target for one preview entry of the font-update response, carrying the large preview image
 * string read from the preview_large key.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.UpdateFont;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Preview {

    @SerializedName("preview_large")
    @Expose
    private String previewLarge;

    public String getPreviewLarge() {
        return previewLarge;
    }

    public void setPreviewLarge(String previewLarge) {
        this.previewLarge = previewLarge;
    }

}
