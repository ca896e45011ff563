/*
 * Gson model of the voucher redemption reply: the top-level "response" object wraps a status, a
 * message and a Data holding the partner details and books.
 */
package com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the voucher code check: status, message and the partner's details and books.
 */
public class RedeemVoucherCode {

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

        /**
         * Boxed, so a reply without "status" gives null, and unboxing it then throws
         * NullPointerException.
         */
        public Boolean getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public Data getData() {
            return data;
        }
    }
}
