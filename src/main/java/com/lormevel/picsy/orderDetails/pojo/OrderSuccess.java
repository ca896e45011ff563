/*
 * Carries the details of a placed order as Gson maps them from JSON. These cover ids, size,
 * prices, shipping address and method, delivery estimate, status, payment, credits and rewards.
 * Most String getters turn a null or empty value into an empty string, so their text can be shown
 * without null checks. The getters for shipState, currency, tax and totalAmount return the stored
 * value as it is, so these may be null. Numeric fields are primitives, so a key absent from the
 * JSON leaves them at zero.
 */
package com.lormevel.picsy.orderDetails.pojo;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderSuccess {

    /**
     * When the JSON omits a key, Gson leaves a primitive field at 0 or 0.0. A zero orderId or
     * discount therefore looks the same as a missing one.
     */
    @SerializedName("orderId")
    @Expose
    private long orderId;
    @SerializedName("proSize")
    @Expose
    private String proSize;
    @SerializedName("discount")
    @Expose
    private double discount;
    @SerializedName("qty")
    @Expose
    private long qty;

    @SerializedName("shipAdd")
    @Expose
    private String shipAdd;

    @SerializedName("shipCity")
    @Expose
    private String shipCity;

    @SerializedName("shipCountry")
    @Expose
    private String shipCountry;

    @SerializedName("shipCharge")
    @Expose
    private double shipCharge;

    /**
     * Kept as raw text and returned as sent. No date parsing happens in this class.
     */
    @SerializedName("estDelivery")
    @Expose
    private String estDelivery;

    @SerializedName("shipMethod")
    @Expose
    private String shipMethod;

    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;

    @SerializedName("statusUpdateDate")
    @Expose
    private String statusUpdateDate;

    /**
     * The JSON key is PPU in capitals. The field is reached through two accessor pairs,
     * getpPU/setpPU and getPPU/setPPU, and both pairs read and write this same field.
     */
    @SerializedName("PPU")
    @Expose
    private double pPU;
    @SerializedName("voucherCode")
    @Expose
    private String voucherCode;
    /**
     * The JSON key PaperFinish fills finishType. The SerializedName value, not the field name,
     * must match the key in the response.
     */
    @SerializedName("PaperFinish")
    @Expose
    private String finishType;

    @SerializedName("ProductionSpeed")
    @Expose
    private String productionSpeed;
    @SerializedName("GiftWrap")
    @Expose
    private String GiftWrap;
    /**
     * totalAmount and tax arrive as strings, not numbers, so any arithmetic on them needs parsing
     * first.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;

    @SerializedName("tax")
    @Expose
    private String tax;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("shipState")
    @Expose
    private String shipState;
    /**
     * usedCredits, updatedBalance, usedReward and rewardUpdatedBalance are doubles that default to
     * 0.0 when their keys are absent.
     */
    @SerializedName("usedCredits")
    @Expose
    private double usedCredits;
    @SerializedName("updatedBalance")
    @Expose
    private double updatedBalance;

    @SerializedName("payMethod")
    @Expose
    private String payMethod;

    @SerializedName("usedReward")
    @Expose
    private double usedReward;
    @SerializedName("rewardUpdatedBalance")
    @Expose
    private double rewardUpdatedBalance;

    public double getRewardUpdatedBalance() {
        return rewardUpdatedBalance;
    }

    public void setRewardUpdatedBalance(double rewardUpdatedBalance) {
        this.rewardUpdatedBalance = rewardUpdatedBalance;
    }

    public double getUsedReward() {
        return usedReward;
    }

    public void setUsedReward(double usedReward) {
        this.usedReward = usedReward;
    }


    /**
     * TextUtils.isEmpty is true for both null and "", so this returns "" in either case and
     * otherwise the stored text unchanged. For example, null gives "" and "Card" gives "Card".
     */
    public String getPayMethod() {
        return TextUtils.isEmpty(payMethod)?"":payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public double getUsedCredits() {
        return usedCredits;
    }

    public void setUsedCredits(double usedCredits) {
        this.usedCredits = usedCredits;
    }

    public double getUpdatedBalance() {
        return updatedBalance;
    }

    public void setUpdatedBalance(double updatedBalance) {
        this.updatedBalance = updatedBalance;
    }

    /**
     * This returns the raw field, unlike the getters for address, city and country, so it is null
     * when the key is missing.
     */
    public String getShipState() {
        return shipState;
    }

    public void setShipState(String shipState) {
        this.shipState = shipState;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Returned as stored, with no empty-string fallback, so this is null when the key is absent.
     */
    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Same fallback as getPayMethod: null or "" comes back as "".
     */
    public String getGiftWrap() {
        return TextUtils.isEmpty(GiftWrap)?"":GiftWrap;
    }

    /**
     * The field is spelled GiftWrap with a capital G, so the parameter giftWrap does not shadow it
     * and the plain assignment reaches the field.
     */
    public void setGiftWrap(String giftWrap) {
        GiftWrap = giftWrap;
    }

    public String getProductionSpeed() {
        return TextUtils.isEmpty(productionSpeed)?"":productionSpeed;
    }

    public void setProductionSpeed(String productionSpeed) {
        this.productionSpeed = productionSpeed;
    }

    /**
     * Reads the same field as getPPU. A value set through either setter is read back by both
     * getters.
     */
    public double getpPU() {
        return pPU;
    }

    public void setpPU(double pPU) {
        this.pPU = pPU;
    }
    public String getFinishType() {
        return TextUtils.isEmpty(finishType)?"":finishType;
    }

    public void setFinishType(String finishType) {
        this.finishType = finishType;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getProSize() {
        return TextUtils.isEmpty(proSize)?"":proSize;
    }

    public void setProSize(String proSize) {
        this.proSize = proSize;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public long getQty() {
        return qty;
    }

    public void setQty(long qty) {
        this.qty = qty;
    }

    public String getShipAdd() {
        return TextUtils.isEmpty(shipAdd)?"":shipAdd;
    }

    public void setShipAdd(String shipAdd) {
        this.shipAdd = shipAdd;
    }

    public String getShipCity() {
        return TextUtils.isEmpty(shipCity)?"":shipCity;
    }

    public void setShipCity(String shipCity) {
        this.shipCity = shipCity;
    }

    public String getShipCountry() {
        return TextUtils.isEmpty(shipCountry)?"":shipCountry;
    }

    public void setShipCountry(String shipCountry) {
        this.shipCountry = shipCountry;
    }

    public double getShipCharge() {
        return shipCharge;
    }

    public void setShipCharge(double shipCharge) {
        this.shipCharge = shipCharge;
    }

    public String getEstDelivery() {
        return TextUtils.isEmpty(estDelivery)?"":estDelivery;
    }

    public void setEstDelivery(String estDelivery) {
        this.estDelivery = estDelivery;
    }

    public String getShipMethod() {
        return TextUtils.isEmpty(shipMethod)?"":shipMethod;
    }

    public void setShipMethod(String shipMethod) {
        this.shipMethod = shipMethod;
    }

    public String getOrderStatus() {
        return TextUtils.isEmpty(orderStatus)?"":orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns "" when no date was sent. Otherwise it returns the server's text in whatever format
     * it arrived.
     */
    public String getStatusUpdateDate() {
        return TextUtils.isEmpty(statusUpdateDate)?"":statusUpdateDate;
    }

    public void setStatusUpdateDate(String statusUpdateDate) {
        this.statusUpdateDate = statusUpdateDate;
    }

    public double getPPU() {
        return pPU;
    }

    public void setPPU(double pPU) {
        this.pPU = pPU;
    }

    /**
     * Returns "" when no voucher was sent, so a check for an applied voucher can compare against
     * empty text rather than null.
     */
    public String getVoucherCode() {
        return TextUtils.isEmpty(voucherCode)?"":voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

}
