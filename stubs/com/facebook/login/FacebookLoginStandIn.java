/* Stand-in for Facebook's log-in screen (the SDK's FacebookActivity, which talks to Facebook and is
 * not on this machine): answers the log-in intent that LoginManager started the way a user logging
 * in to a Facebook account does. The account is logged in at the backend stand-in's Graph
 * "dialog/oauth" (reached through the base_url setting, like every Graph request), which hands out
 * the token and the user id and says which of the asked permissions the account grants. */
package com.facebook.login;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public final class FacebookLoginStandIn {

    private FacebookLoginStandIn() {
    }

    /** The result intent of the log-in screen (RESULT_OK) for the account of that address. */
    public static Intent logIn(Intent loginIntent, String email, String firstName, String lastName) {
        if (loginIntent.getComponent() == null || !LoginManager.LOGIN_SCREEN.equals(loginIntent.getComponent().getClassName())) {
            throw new IllegalArgumentException("Not a Facebook log-in intent: " + loginIntent);
        }
        ArrayList<String> asked = loginIntent.getStringArrayListExtra(LoginManager.EXTRA_PERMISSIONS);
        Bundle parameters = new Bundle();
        parameters.putString("email", email);
        parameters.putString("first_name", firstName);
        parameters.putString("last_name", lastName);
        parameters.putString("scope", String.join(",", asked));
        GraphResponse response = new GraphRequest(null, "dialog/oauth", parameters, HttpMethod.POST, null).executeAndWait();
        if (response.getError() != null) {
            return new Intent().putExtra(LoginManager.EXTRA_ERROR, response.getError().getMessage());
        }
        JSONObject answer = response.getJSONObject();
        JSONArray grantedScopes = answer.optJSONArray("granted_scopes");
        ArrayList<String> granted = new ArrayList<>();
        for (int i = 0; grantedScopes != null && i < grantedScopes.length(); i++) {
            granted.add(grantedScopes.optString(i));
        }
        ArrayList<String> declined = new ArrayList<>(asked);
        declined.removeAll(granted);
        return new Intent()
                .putExtra(LoginManager.EXTRA_ACCESS_TOKEN, answer.optString("access_token"))
                .putExtra(LoginManager.EXTRA_USER_ID, answer.optString("user_id"))
                .putStringArrayListExtra(LoginManager.EXTRA_GRANTED, granted)
                .putStringArrayListExtra(LoginManager.EXTRA_DECLINED, declined);
    }
}
