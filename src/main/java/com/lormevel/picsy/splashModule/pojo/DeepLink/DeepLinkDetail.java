/*
 * Models the deep link list reply, where response carries a status and the entries. Those entries
 * are Room entities, so the parsed list can be stored as rows with no conversion.
 */
package com.lormevel.picsy.splashModule.pojo.DeepLink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of api/common/getDeepLinks.
 */
public class DeepLinkDetail {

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
        private List<DeepLinkData> data;

        public Boolean getStatus() {
            return status;
        }

        /**
         * Null when the reply has no data key, and an empty list for an empty JSON array.
         */
        public List<DeepLinkData> getData() {
            return data;
        }
    }
}
