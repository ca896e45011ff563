/* Stand-in for the Facebook SDK's log-in (facebook-login), whose log-in screen talks to Facebook and
 * is not here: starts that screen for a result, as the SDK does, and reads the result it gives back
 * (built here by FacebookLoginStandIn) into an access token and a LoginResult for the callback. */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class LoginManager {

    /** The request code of the log-in screen's result; the app hands it on to its CallbackManager. */
    public static final int REQUEST_CODE = 0xFB01;
    /** The SDK's log-in screen, which is not on this machine. */
    static final String LOGIN_SCREEN = "com.facebook.FacebookActivity";
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_ACCESS_TOKEN = "access_token";
    static final String EXTRA_USER_ID = "user_id";
    static final String EXTRA_GRANTED = "granted_permissions";
    static final String EXTRA_DECLINED = "declined_permissions";
    static final String EXTRA_ERROR = "error";

    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent().setClassName(activity, LOGIN_SCREEN)
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * A result without data or not RESULT_OK is a cancelled log-in; one with an error is reported
     * as such. Otherwise the token becomes the current one and goes to onSuccess.
     */
    public void onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            callback.onCancel();
            return;
        }
        if (data.hasExtra(EXTRA_ERROR)) {
            callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
            return;
        }
        List<String> granted = data.getStringArrayListExtra(EXTRA_GRANTED);
        List<String> declined = data.getStringArrayListExtra(EXTRA_DECLINED);
        AccessToken token = new AccessToken(data.getStringExtra(EXTRA_ACCESS_TOKEN), FacebookSdk.getApplicationId(),
                data.getStringExtra(EXTRA_USER_ID), granted, declined, null, "log-in screen", null, null, null);
        AccessToken.setCurrentAccessToken(token);
        callback.onSuccess(new LoginResult(token, new HashSet<>(granted), new HashSet<>(declined)));
    }
}
