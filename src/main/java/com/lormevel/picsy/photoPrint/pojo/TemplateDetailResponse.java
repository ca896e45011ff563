/*
 * Gson model of the saved-template answer: a Response envelope with a status flag and a Data body
 * that holds template_json untouched.
 */
package com.lormevel.picsy.photoPrint.pojo;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details of one saved template: its pages JSON (pages, width, height, noOfPrints, version,
 * opsVersion).
 */
public class TemplateDetailResponse {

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
        private Data data;

        public Boolean getStatus() {
            return status;
        }

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        @SerializedName("template_json")
        @Expose
        private JsonElement templateJson;

        public JsonElement getTemplateJson() {
            return templateJson;
        }
    }
}
