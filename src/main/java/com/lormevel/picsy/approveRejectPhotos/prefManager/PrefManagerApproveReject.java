/*
 * Reads and writes the approve/reject tag id as a string preference under one fixed key, and falls
 * back to PrefKeyDef's default when nothing was stored.
 */
package com.lormevel.picsy.approveRejectPhotos.prefManager;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.utils.PrefKeyDef;
import com.lormevel.picsy.utils.PrefUtils;

public class PrefManagerApproveReject {

    public String getTagId() {
        return PrefUtils.getString(PicsyApplication.getAppContext(), "approveRejectTagId", PrefKeyDef.APPROVE_REJECT_TAG_ID_V);
    }

    public void setTagId(String tagId) {
        PrefUtils.putString(PicsyApplication.getAppContext(), "approveRejectTagId", tagId);
    }
}
