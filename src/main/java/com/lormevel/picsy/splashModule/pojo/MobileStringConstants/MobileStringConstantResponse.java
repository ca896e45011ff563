/*
 * Maps the inner response object of the constants reply. Status is parsed but has no getter, so
 * only the list of constants is read.
 */
package com.lormevel.picsy.splashModule.pojo.MobileStringConstants;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "response" of api/common/getmobileconstants: the constants in "data".
 */
public class MobileStringConstantResponse {

    @SerializedName("status")
    private Boolean status;
    /**
     * The Java name differs from the JSON key, which SerializedName maps to "data".
     */
    @SerializedName("data")
    private List<MobileStringConstant> stringConstantData;

    public List<MobileStringConstant> getStringConstantData() {
        return stringConstantData;
    }
}
