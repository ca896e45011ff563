package com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The partner of a voucher code: its name and the banner shown above its books.
 */
public class PartnerDetails {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("banner")
    @Expose
    private String banner;

    public String getName() {
        return name;
    }

    public String getBanner() {
        return banner;
    }
}
