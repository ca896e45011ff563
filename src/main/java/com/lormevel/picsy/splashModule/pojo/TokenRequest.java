/*
 * Gson writes this object as the JSON body of the token request, with the three values under
 * grant_type, client_id and client_secret.
 */
package com.lormevel.picsy.splashModule.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the client credentials token request (api/token).
 */
public class TokenRequest {

    @SerializedName("grant_type")
    @Expose
    private String grantType;
    @SerializedName("client_id")
    @Expose
    private String clientId;
    @SerializedName("client_secret")
    @Expose
    private String clientSecret;

    /**
     * There are no getters or setters: the values are fixed here and reach the server only through
     * serialization.
     */
    public TokenRequest(String grantType, String clientId, String clientSecret) {
        this.grantType = grantType;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }
}
