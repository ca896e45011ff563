/*
 * Gson fills status, message and the "data" list of ProfilePhotoDatum. A missing key leaves its
 * field null, so data is null rather than an empty list when absent. Expose has effect only when
 * the Gson instance is built to require it.
 */
package com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Response {

    @SerializedName("status")
    @Expose
    private Boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<ProfilePhotoDatum> data;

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

    public List<ProfilePhotoDatum> getData() {
        return data;
    }

    public void setData(List<ProfilePhotoDatum> data) {
        this.data = data;
    }

}
