/*
 * Gson model of the personalise answer. The outer object wraps a Response envelope holding a
 * status flag, a message and a Data body. Data carries the colour list, the frame list, one
 * template object per size key and the room previews as raw JSON objects. Every field is filled by
 * deserialisation and read only through getters, and a key missing from the JSON leaves its field
 * null.
 */
package com.lormevel.picsy.photoPrint.pojo;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Personalisation data of one product (photo print or canvas): background colours, frames, the
 * template of each size (keyed by size id) and the room previews.
 */
public class ProductPersonalizeResponse {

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
        @SerializedName("message")
        @Expose
        private String message;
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
        @SerializedName("colours")
        @Expose
        private List<Colour> colours = null;
        @SerializedName("frames")
        @Expose
        private List<Frame> frames = null;
        @SerializedName("template_json")
        @Expose
        private Map<String, JsonObject> templateJson = null;
        @SerializedName("room_view_data")
        @Expose
        private List<JsonObject> roomViewData = null;

        public List<Colour> getColours() {
            return colours;
        }

        public List<Frame> getFrames() {
            return frames;
        }

        public Map<String, JsonObject> getTemplateJson() {
            return templateJson;
        }

        public List<JsonObject> getRoomViewData() {
            return roomViewData;
        }
    }
}
