/*
 * Gson wrapper that reads the JSON key "response" into a MobileStringConstantResponse.
 */
package com.lormevel.picsy.splashModule.pojo.MobileStringConstants;

import com.google.gson.annotations.SerializedName;

public class MobileStringConstantData {

    /**
     * The JSON key is fixed by the annotation, so the field's capitalised name does not affect
     * parsing.
     */
    @SerializedName("response")
    MobileStringConstantResponse ResponseObject;

    public MobileStringConstantResponse getResponse() {
        return ResponseObject;
    }

    public void setResponse(MobileStringConstantResponse response) {
        this.ResponseObject = response;
    }

}
