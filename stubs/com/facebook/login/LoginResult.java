/* Stand-in for the Facebook SDK's log-in (facebook-login): what a successful Facebook log-in hands
 * to the app: its access token (the permissions granted and refused this time are not kept:
 * nothing reads them). */
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Set;

public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken, Set<String> recentlyGrantedPermissions, Set<String> recentlyDeniedPermissions) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
