/*
 * Maps the token answer to the access token text and the user it belongs to.
 */
package com.lormevel.picsy.imagePickerModule.pojo.instagram.tokenResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the Instagram code-for-token exchange.
 */
public class TokenResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    /**
     * Null when the answer holds no user object; the token itself is still read separately through
     * getAccessToken.
     */
    @SerializedName("user")
    @Expose
    private InstaUser user;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public InstaUser getUser() {
        return user;
    }

    public void setUser(InstaUser user) {
        this.user = user;
    }
}
