package com.lormevel.picsy.orderDetails.pojo.orderListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * How an order was paid: a title and the payment detail lines.
 */
public class OrderPayment implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("payment_details")
    @Expose
    private List<PaymentDetail> paymentDetails;

    public String getTitle() {
        return title;
    }

    public List<PaymentDetail> getPaymentDetails() {
        return paymentDetails;
    }
}
