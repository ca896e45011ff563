/*
 * Wraps the JSON in two levels, response then status and data. A key missing from the JSON leaves
 * its field null, so a caller must check getResponse() and getStatus() before using getData().
 */
package com.lormevel.picsy.splashModule.pojo.AwsData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api/common/getapikeys.
 */
public class AwsData {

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
}
