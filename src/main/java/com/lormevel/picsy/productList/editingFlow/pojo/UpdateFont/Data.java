/*
 * Gson target for a font-update response: holds a template id and a map of keyed previews, from
 * which getImagePreview picks the first entry.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.UpdateFont;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Data {

    @SerializedName("templateId")
    @Expose
    private String templateId;
    @SerializedName("preview")
    @Expose
    private Map<String, Preview> imagePreviewMap;

    public Map<String, Preview> getImagePreviewMap() {
        return imagePreviewMap;
    }

    public void setImagePreviewMap(Map<String, Preview> imagePreviewMap) {
        this.imagePreviewMap = imagePreviewMap;
    }

    /**
     * Returns the value under the first key in the map's iteration order; a null map throws
     * NullPointerException and an empty one throws ArrayIndexOutOfBoundsException.
     */
    public Preview getImagePreview() {
        return imagePreviewMap.get(imagePreviewMap.keySet().toArray()[0]);
    }

    public String getTemplateId() {
        return templateId;
    }

}
