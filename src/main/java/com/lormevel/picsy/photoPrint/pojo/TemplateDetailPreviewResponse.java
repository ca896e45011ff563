package com.lormevel.picsy.photoPrint.pojo;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The template of an ordered product: its pages JSON (pages, width, height) as it was ordered.
 */
public class TemplateDetailPreviewResponse {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public static class Response {
        @SerializedName("status")
        @Expose
        private Boolean status;
        @SerializedName("data")
        @Expose
        private JsonObject data;

        public Boolean getStatus() {
            return status;
        }

        public JsonObject getData() {
            return data;
        }
    }
}
