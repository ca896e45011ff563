/*
 * Top-level Gson wrapper whose only content is the ResponseMaster object under the response key; a
 * missing key leaves getResponse returning null.
 */
package com.lormevel.picsy.productList.pojo.yearBookList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MasterList {

    @SerializedName("response")
    @Expose
    private ResponseMaster response;

    public ResponseMaster getResponse() {
        return response;
    }

    public void setResponse(ResponseMaster response) {
        this.response = response;
    }

}
