/*
 * Gson maps a JSON reply here: its top-level "response" object holds a status flag and a list of
 * Datum entries, each read through a plain getter with no default.
 */
package com.lormevel.picsy.orderDetails.pojo.orderListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the order listing and order detail calls: the orders in response.data.
 */
public class OrderListing implements Serializable {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    /**
     * Nested so that the JSON path response.status and response.data maps one level per class;
     * Gson leaves either field null when the reply omits it, so callers must check both.
     */
    public static class Response implements Serializable {
        @SerializedName("status")
        @Expose
        private Boolean status;
        @SerializedName("data")
        @Expose
        private List<Datum> data;

        public Boolean getStatus() {
            return status;
        }

        public List<Datum> getData() {
            return data;
        }
    }
}
