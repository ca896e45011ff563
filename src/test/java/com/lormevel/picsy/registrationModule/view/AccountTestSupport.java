package com.lormevel.picsy.registrationModule.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevel.picsy.dashBoardChild.DashboardTestSupport;

import java.util.function.BooleanSupplier;

/**
 * Waits for the app's background calls to the backend stand-in and looks for texts on screen.
 */
public final class AccountTestSupport {

    private AccountTestSupport() {
    }

    /**
     * Waits until the app has taken the backend stand-in's address from its remote settings, as
     * it does at start.
     */
    public static void waitForBackendUrl() {
        waitUntil(() -> picsybackend.PicsyBackend.baseUrl() != null
                && picsybackend.PicsyBackend.baseUrl().equals(com.lormevel.picsy.utils.CommonUtils.MAIN_DOMAIN_URL));
    }

    /**
     * Gives the app what a device has and Robolectric's lacks: a signing certificate of the
     * package (the log-in screen logs its key hash) and an ANDROID_ID (sent as device_id).
     */
    public static void asOnADevice() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f2b9c0e7a1d4e36");
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature(new byte[]{1, 2, 3, 4})};
    }

    /**
     * Runs what the main looper has queued, e.g. a click handled through observeOn(mainThread).
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        DashboardTestSupport.waitUntil(condition);
    }

    /**
     * Logs in through the log-in screen, as a user does, and waits until the app has stored it.
     */
    public static void logIn(String user, String password) {
        asOnADevice();
        ALoginNew login = org.robolectric.Robolectric.buildActivity(ALoginNew.class).setup().get();
        login.registrationBinding.inputLoginEmailMobile.getEditText().setText(user);
        login.registrationBinding.txtLoginPassword.setText(password);
        login.registrationBinding.btnLogin.performClick();
        waitUntil(() -> com.lormevel.picsy.utils.PrefUtils.getBoolean(com.lormevel.picsy.PicsyApplication.getAppContext(), "isLoggedIn", false));
    }

    /**
     * Whether a shown view of the activity's window holds exactly this text.
     */
    public static boolean textShown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
