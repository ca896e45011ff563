/*
 * Maps one media item of a listing: its id, download address, type, file name and nested metadata,
 * each null when its key is absent.
 */
package com.lormevel.picsy.imagePickerModule.pojo.GoogleNew.googleMediaItems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One Google Photos media item. baseUrl is a short-lived download address.
 */
public class GoogleMediaItemData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("baseUrl")
    @Expose
    private String baseUrl;
    /**
     * Lets a caller tell photos from other media before loading baseUrl.
     */
    @SerializedName("mimeType")
    @Expose
    private String mimeType;
    @SerializedName("filename")
    @Expose
    private String filename;
    /**
     * Nested object holding creation time and size; read it through GoogleMediaMetadata and check
     * for null first.
     */
    @SerializedName("mediaMetadata")
    @Expose
    private GoogleMediaMetadata mediaMetadata;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public GoogleMediaMetadata getMediaMetadata() {
        return mediaMetadata;
    }

    public void setMediaMetadata(GoogleMediaMetadata mediaMetadata) {
        this.mediaMetadata = mediaMetadata;
    }
}
