/* Stand-in for Google's sign-in service (the Google Play services account chooser behind the served
 * play-services-auth sign-in screen), which this machine does not have: answers the app's sign-in
 * intent the way a successful sign-in of a Google account does, so that the app's own
 * GoogleSignIn.getSignedInAccountFromIntent reads that account. No Google server is reached. */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInStandIn {

    private GoogleSignInStandIn() {
    }

    /**
     * The result intent of the sign-in the app started with GoogleSignInClient.getSignInIntent():
     * the chosen account with its Google id and an id token for the app's web client id, both made
     * from the address.
     */
    public static Intent signIn(Intent signInIntent, String email, String givenName, String familyName) throws JSONException {
        if (signInIntent.getComponent() == null
                || !signInIntent.getComponent().getClassName().endsWith(".signin.internal.SignInHubActivity")) {
            throw new IllegalArgumentException("Not a Google sign-in intent: " + signInIntent);
        }
        String id = String.valueOf(Math.abs((long) email.toLowerCase().hashCode()) + 100000000000000000L);
        JSONObject account = new JSONObject()
                .put("id", id)
                .put("tokenId", "standin." + id + "." + email.toLowerCase())
                .put("email", email)
                .put("displayName", givenName + " " + familyName)
                .put("givenName", givenName)
                .put("familyName", familyName)
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("obfuscatedIdentifier", id)
                .put("grantedScopes", new JSONArray().put("email").put("profile").put("openid"));
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()));
    }
}
