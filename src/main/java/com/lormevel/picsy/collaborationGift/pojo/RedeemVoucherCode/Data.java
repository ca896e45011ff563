package com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The partner behind a voucher code and the books the code gives.
 */
public class Data {

    @SerializedName("partner_details")
    @Expose
    private PartnerDetails partnerDetails;
    @SerializedName("partner_books")
    @Expose
    private List<CollaborationDatum> partnerBooks;

    public PartnerDetails getPartnerDetails() {
        return partnerDetails;
    }

    public List<CollaborationDatum> getPartnerBooks() {
        return partnerBooks;
    }
}
