/*
 * Holds the storage settings as plain strings read from the server's JSON. Gson fills them through
 * the SerializedName keys, and there are getters only, so no value changes after parsing.
 */
package com.lormevel.picsy.splashModule.pojo.AwsData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * S3 access for uploads: keys, bucket, region and whether uploads go to the cloud ("1").
 */
public class Aws {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("secret")
    @Expose
    private String secret;
    @SerializedName("bucket")
    @Expose
    private String bucket;
    @SerializedName("region")
    @Expose
    private String region;
    /**
     * Kept as a string, not a boolean, so callers compare its text rather than test a flag.
     */
    @SerializedName("cloud_upload")
    @Expose
    private String cloudUpload;

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return region;
    }

    public String getCloudUpload() {
        return cloudUpload;
    }
}
