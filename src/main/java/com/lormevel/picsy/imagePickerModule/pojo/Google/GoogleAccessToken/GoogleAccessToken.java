/*
 * Holds the three fields of a token response, bound to their JSON keys by Gson; keys absent from
 * the JSON leave null or zero.
 */
package com.lormevel.picsy.imagePickerModule.pojo.Google.GoogleAccessToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * OAuth token for Google Photos, kept in preferences between sessions.
 */
public class GoogleAccessToken {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    /**
     * A lifetime counted from when the token was issued, not a moment in time; this class keeps no
     * issue time, so expiry cannot be judged from it alone.
     */
    @SerializedName("expires_in")
    @Expose
    private long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }
}
