/*
 * Gson maps the top-level JSON object here, placing its "response" key into a ResponseUser, which
 * stays null when the key is absent.
 */
package com.lormevel.picsy.productList.pojo.yearBookList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserList {

    @SerializedName("response")
    @Expose
    private ResponseUser response;

    public ResponseUser getResponse() {
        return response;
    }

    public void setResponse(ResponseUser response) {
        this.response = response;
    }

}
