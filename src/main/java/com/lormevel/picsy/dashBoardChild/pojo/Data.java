/*
 * Gson model for a dashboard payload that gathers approved, pending, matched and school photo
 * blocks, the user profile and a list of partner books. None of the fields carry @Expose, so they
 * are filled only by a Gson instance that does not exclude unexposed fields. Every getter returns
 * the raw field, which is null when its key is absent.
 */
package com.lormevel.picsy.dashBoardChild.pojo;

import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

import java.util.List;

public class Data {

    /**
     * The key approve_userphotos, without an underscore between user and photos, differs from
     * approve_user_photos in Response, and it binds to the ApproveUserphotos class in this
     * package.
     */
    @SerializedName("approve_userphotos")
    private ApproveUserphotos approveUserphotos;
    @SerializedName("pending_userphotos")
    private PendingUserphotos pendingUserphotos;
    @SerializedName("usermatchphotos")
    private Usermatchphotos usermatchphotos;
    @SerializedName("user")
    private UserProfileTbl user;
    @SerializedName("schoolphotos")
    private Schoolphotos schoolphotos;

    /**
     * Starts null and stays null when the key is missing, unlike the photo blocks' lists, which
     * fall back to empty ones.
     */
    @SerializedName("partner_books")
    private List<CollaborationDatum> partnerBooks = null;

    public UserProfileTbl getUser() {
        return user;
    }

    public void setUser(UserProfileTbl user) {
        this.user = user;
    }

    public ApproveUserphotos getApproveUserphotos() {
        return approveUserphotos;
    }

    public void setApproveUserphotos(ApproveUserphotos approveUserphotos) {
        this.approveUserphotos = approveUserphotos;
    }

    public PendingUserphotos getPendingUserphotos() {
        return pendingUserphotos;
    }

    public void setPendingUserphotos(PendingUserphotos pendingUserphotos) {
        this.pendingUserphotos = pendingUserphotos;
    }

    public Usermatchphotos getUsermatchphotos() {
        return usermatchphotos;
    }

    public void setUsermatchphotos(Usermatchphotos usermatchphotos) {
        this.usermatchphotos = usermatchphotos;
    }

    public Schoolphotos getSchoolphotos() {
        return schoolphotos;
    }

    public void setSchoolphotos(Schoolphotos schoolphotos) {
        this.schoolphotos = schoolphotos;
    }

    public List<CollaborationDatum> getPartnerBooks() {
        return partnerBooks;
    }

    public void setPartnerBooks(List<CollaborationDatum> partnerBooks) {
        this.partnerBooks = partnerBooks;
    }
}
