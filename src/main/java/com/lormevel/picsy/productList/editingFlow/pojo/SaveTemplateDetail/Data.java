/*
 * Gson model for the reply after a template is saved: template ids, an order link, a temporary
 * URL, status, folder, file, redirect URL, saved design path and preview image URLs. Each field is
 * matched by its SerializedName key, and some Java names differ from their keys, so the key, not
 * the field name, must match the response.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.SaveTemplateDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    @SerializedName("user_template_id")
    @Expose
    private String userTemplateId;

    /**
     * The JSON key is order_url, while the field and its accessors say order_link; renaming the
     * field does not change what Gson reads.
     */
    @SerializedName("order_url")
    @Expose
    private String order_link;

    @SerializedName("templateId")
    @Expose
    private String templateId;

    public String getTempurl() {
        return tempurl;
    }

    public void setTempurl(String tempurl) {
        this.tempurl = tempurl;
    }

    @SerializedName("tempurl")
    @Expose
    private String tempurl;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a map, list,
     * string or number, and callers must check the type before use.
     */
    @SerializedName("folder")
    @Expose
    private Object folder;

    @SerializedName("file")
    @Expose
    private String file;

    @SerializedName("redirectUrl")
    @Expose
    private String redirectUrl;

    @SerializedName("preview_images")
    @Expose
    private List<PreviewImages> previewImages = new ArrayList<>();

    @SerializedName("savedDesignPath")
    @Expose
    private String savedDesignPath;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getFolder() {
        return folder;
    }

    public void setFolder(Object folder) {
        this.folder = folder;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public List<PreviewImages> getPreviewImages() {
        return previewImages;
    }

    public void setPreviewImages(List<PreviewImages> previewImages) {
        this.previewImages = previewImages;
    }

    public String getSavedDesignPath() {
        return savedDesignPath;
    }

    public void setSavedDesignPath(String savedDesignPath) {
        this.savedDesignPath = savedDesignPath;
    }

    public String getUserTemplateId() {
        return userTemplateId;
    }

    public void setUserTemplateId(String userTemplateId) {
        this.userTemplateId = userTemplateId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getOrder_link() {
        return order_link;
    }

    public void setOrder_link(String order_link) {
        this.order_link = order_link;
    }
}
