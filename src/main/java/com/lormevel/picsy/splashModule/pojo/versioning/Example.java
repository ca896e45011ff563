/*
 * Models the table versioning reply: response wraps a status flag and a list of Datum entries.
 * Either is null when its key is absent from the JSON.
 */
package com.lormevel.picsy.splashModule.pojo.versioning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api/common/getappversiondata: the last-modified date of each server table.
 */
public class Example {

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
        private List<Datum> data;

        public Boolean getStatus() {
            return status;
        }

        /**
         * One Datum per server table, in the order the server sends them.
         */
        public List<Datum> getData() {
            return data;
        }
    }
}
