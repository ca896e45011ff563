/*
 * Body of the reply wrapped by ChildUserInfo: a status flag, a message and a list read straight
 * into UserProfileTbl entries.
 */
package com.lormevel.picsy.dashboardParentModule.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import java.util.List;

public class Response {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Each element is deserialized by Gson into the UserProfileTbl type; an absent data key leaves
     * the list null.
     */
    @SerializedName("data")
    @Expose
    private List<UserProfileTbl> data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<UserProfileTbl> getData() {
        return data;
    }

    public void setData(List<UserProfileTbl> data) {
        this.data = data;
    }

}
