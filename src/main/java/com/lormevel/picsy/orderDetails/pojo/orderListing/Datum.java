/*
 * Gson model of one order, read field by field from the JSON keys named in each annotation, and
 * exposed through getters only; nothing here sets or changes it after parsing. Text values such as
 * amounts and dates stay as the server sends them, with no parsing or formatting here. Nested
 * products, price lines and payment come as their own model types. Because the class is
 * Serializable, writing a Datum with Java serialization works only if the ProductListing,
 * OrderPrice and OrderPayment objects it holds are serializable too.
 */
package com.lormevel.picsy.orderDetails.pojo.orderListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of one order of the order history (api order listing): status, amounts, dates,
 * addresses, tracking link, the ordered products and the price and payment lines.
 */
public class Datum implements Serializable {

    /**
     * A boxed Long, so a missing or null "orders_id" stays null, and unboxing it to long then
     * throws.
     */
    @SerializedName("orders_id")
    @Expose
    private Long ordersId;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    /**
     * A primitive: if the key is absent Gson leaves it at 0, which cannot be told apart from a
     * real status id of 0.
     */
    @SerializedName("orders_status_id")
    @Expose
    private int ordersStatusId;
    /**
     * Kept as the server's text; any arithmetic first needs parsing, which fails on an empty or
     * non-numeric value.
     */
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    @SerializedName("payment_date")
    @Expose
    private String paymentDate;
    @SerializedName("orders_due_date")
    @Expose
    private String ordersDueDate;
    @SerializedName("payment_method_name")
    @Expose
    private String paymentMethodName;
    /**
     * May be null or empty when the JSON has no usable link, so callers should check before
     * opening it.
     */
    @SerializedName("tracking_url")
    @Expose
    private String trackingUrl;
    /**
     * Each status flag is a primitive boolean, so a missing key reads as false rather than null.
     */
    @SerializedName("is_assigned_to_printer")
    @Expose
    private boolean assignedToPrinter;
    @SerializedName("is_cancel")
    @Expose
    private boolean cancel;
    @SerializedName("is_complete")
    @Expose
    private boolean complete;
    @SerializedName("is_shipped")
    @Expose
    private boolean shipped;
    /**
     * The delivery and billing addresses are each spread over six parallel fields; a display that
     * joins them must handle any part being null.
     */
    @SerializedName("delivery_street_address")
    @Expose
    private String deliveryStreetAddress;
    @SerializedName("delivery_suburb")
    @Expose
    private String deliverySuburb;
    @SerializedName("delivery_city")
    @Expose
    private String deliveryCity;
    @SerializedName("delivery_state")
    @Expose
    private String deliveryState;
    @SerializedName("delivery_postcode")
    @Expose
    private String deliveryPostcode;
    @SerializedName("delivery_country")
    @Expose
    private String deliveryCountry;
    @SerializedName("billing_street_address")
    @Expose
    private String billingStreetAddress;
    @SerializedName("billing_suburb")
    @Expose
    private String billingSuburb;
    @SerializedName("billing_city")
    @Expose
    private String billingCity;
    @SerializedName("billing_state")
    @Expose
    private String billingState;
    @SerializedName("billing_postcode")
    @Expose
    private String billingPostcode;
    @SerializedName("billing_country")
    @Expose
    private String billingCountry;
    /**
     * Null, not an empty list, when the key is absent, so callers should check before iterating.
     */
    @SerializedName("orderproducts")
    @Expose
    private List<ProductListing> orderproducts;
    /**
     * Holds a list of price lines, not one subtotal value. Like the product list, it is null when
     * absent.
     */
    @SerializedName("order_subtotal")
    @Expose
    private List<OrderPrice> orderSubtotal;
    /**
     * A single object, null when the JSON has no "order_payment".
     */
    @SerializedName("order_payment")
    @Expose
    private OrderPayment orderPayment;

    public Long getOrdersId() {
        return ordersId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getOrdersStatusId() {
        return ordersStatusId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getOrdersDueDate() {
        return ordersDueDate;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public boolean isAssignedToPrinter() {
        return assignedToPrinter;
    }

    public boolean isCancel() {
        return cancel;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isShipped() {
        return shipped;
    }

    public String getDeliveryStreetAddress() {
        return deliveryStreetAddress;
    }

    public String getDeliverySuburb() {
        return deliverySuburb;
    }

    public String getDeliveryCity() {
        return deliveryCity;
    }

    public String getDeliveryState() {
        return deliveryState;
    }

    public String getDeliveryPostcode() {
        return deliveryPostcode;
    }

    public String getDeliveryCountry() {
        return deliveryCountry;
    }

    public String getBillingStreetAddress() {
        return billingStreetAddress;
    }

    public String getBillingSuburb() {
        return billingSuburb;
    }

    public String getBillingCity() {
        return billingCity;
    }

    public String getBillingState() {
        return billingState;
    }

    public String getBillingPostcode() {
        return billingPostcode;
    }

    public String getBillingCountry() {
        return billingCountry;
    }

    public List<ProductListing> getOrderproducts() {
        return orderproducts;
    }

    public List<OrderPrice> getOrderSubtotal() {
        return orderSubtotal;
    }

    public OrderPayment getOrderPayment() {
        return orderPayment;
    }
}
