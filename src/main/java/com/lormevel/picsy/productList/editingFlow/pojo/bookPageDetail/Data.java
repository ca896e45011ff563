/*
 * Maps one page-detail response body: the template_data object becomes a TemplateDetail and
 * editable_image_count becomes an int. When a key is missing, the template stays null and the
 * count stays 0, so callers should check both before use.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("template_data")
    @Expose
    private TemplateDetail templateDetail = null;

    @SerializedName("editable_image_count")
    @Expose
    private int editableImageCount;

    public TemplateDetail getTemplateDetail() {
        return templateDetail;
    }

    public void setTemplateDetail(TemplateDetail templateDetail) {
        this.templateDetail = templateDetail;
    }

    public int getEditableImageCount() {
        return editableImageCount;
    }

    public void setEditableImageCount(int editableImageCount) {
        this.editableImageCount = editableImageCount;
    }
}
