/*
 * Gson envelope pairing a pending-photos block with an approved-photos block, read from the keys
 * pending_user_photos and approve_user_photos. Either getter returns null when its key is absent.
 */
package com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.dashBoardChild.pojo.PendingPhoto.PendingUserPhotos;

public class Response {

    @SerializedName("pending_user_photos")
    @Expose
    private PendingUserPhotos pendingUserPhotos;
    /**
     * Uses ApproveUserPhotos from this package, not the ApproveUserphotos class that Data reads
     * from the different key approve_userphotos.
     */
    @SerializedName("approve_user_photos")
    @Expose
    private ApproveUserPhotos approveUserPhotos;

    public ApproveUserPhotos getApproveUserPhotos() {
        return approveUserPhotos;
    }

    public void setApproveUserPhotos(ApproveUserPhotos approveUserPhotos) {
        this.approveUserPhotos = approveUserPhotos;
    }

    public PendingUserPhotos getPendingUserPhotos() {
        return pendingUserPhotos;
    }

    public void setPendingUserPhotos(PendingUserPhotos pendingUserPhotos) {
        this.pendingUserPhotos = pendingUserPhotos;
    }

}
