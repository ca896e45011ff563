/*
 * Gson model holding a single object read from or written to the JSON key "aws".
 */
package com.lormevel.picsy.splashModule.pojo.AwsData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("aws")
    @Expose
    private Aws aws;

    public Aws getAws() {
        return aws;
    }

    public void setAws(Aws aws) {
        this.aws = aws;
    }

}
