package com.lormevel.picsy.splashModule.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The common reply {"response": {"status", "message", "data"}} of api/common/getappversion/android
 * (data: the app version details) and of the push token update.
 */
public class AppVersion {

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
        private Datum data;

        public Boolean getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public Datum getData() {
            return data;
        }
    }
}
