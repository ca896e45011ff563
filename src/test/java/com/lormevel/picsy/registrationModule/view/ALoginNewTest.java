package com.lormevel.picsy.registrationModule.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.asOnADevice;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.textShown;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitForBackendUrl;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.FacebookLoginStandIn;
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn;
import com.google.gson.JsonObject;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.view.AChildDashBoard;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class ALoginNewTest extends BackendTest {

    /**
     * A wrong password is refused with the server's message; the right one logs the user in and
     * leaves for the next screen.
     */
    @Test
    public void logInWithEmailAndPasswordAfterAWrongOne() {
        waitForBackendUrl();
        asOnADevice();
        ALoginNew login = Robolectric.buildActivity(ALoginNew.class).setup().get();
        login.registrationBinding.inputLoginEmailMobile.getEditText().setText("asha@example.com");
        login.registrationBinding.txtLoginPassword.setText("wrong-password");
        login.registrationBinding.btnLogin.performClick();
        waitUntil(() -> textShown(login, "The username or password you entered is incorrect."));
        assertFalse(PrefUtils.getBoolean(PicsyApplication.getAppContext(), "isLoggedIn", false));

        login.registrationBinding.txtLoginPassword.setText("picsy1234");
        login.registrationBinding.btnLogin.performClick();
        waitUntil(login::isFinishing);
        assertEquals("1001", PrefUtils.getString(PicsyApplication.getAppContext(), "loggedInUserId", ""));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(AChildDashBoard.class.getName(), next.getComponent().getClassName());
    }

    /**
     * A log-in that finds no network offers Retry; the screen made again (a rotation) while it is
     * shown still logs in with what was typed when Retry is pressed.
     */
    @Test
    public void retryAfterARotationLogsInWithWhatWasTyped() {
        waitForBackendUrl();
        asOnADevice();
        org.robolectric.android.controller.ActivityController<ALoginNew> controller = Robolectric.buildActivity(ALoginNew.class).setup();
        controller.get().registrationBinding.inputLoginEmailMobile.getEditText().setText("asha@example.com");
        controller.get().registrationBinding.txtLoginPassword.setText("picsy1234");
        PicsyBackend.stop();
        controller.get().registrationBinding.btnLogin.performClick();
        waitUntil(() -> retryDialog(controller.get()) != null);
        PicsyBackend.start();

        controller.recreate();
        ALoginNew login = controller.get();
        waitUntil(() -> retryDialog(login) != null);
        retryDialog(login).getDialog().findViewById(R.id.btnCustomDialogPositive).performClick();
        waitUntil(login::isFinishing);
        assertEquals("1001", PrefUtils.getString(PicsyApplication.getAppContext(), "loggedInUserId", ""));
    }

    /** The shown retry dialog that was shown last, or null. */
    private static UI.RadixDialogs retryDialog(ALoginNew login) {
        UI.RadixDialogs shown = null;
        for (androidx.fragment.app.Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UI.RadixDialogs && ((UI.RadixDialogs) fragment).getDialog() != null
                    && ((UI.RadixDialogs) fragment).getDialog().isShowing()) {
                shown = (UI.RadixDialogs) fragment;
            }
        }
        return shown;
    }

    /**
     * A Google account the server does not know signs up: the server makes the account from what
     * the sign-in gave, and the app stores it and leaves for the next screen.
     */
    @Test
    public void signUpWithGoogle() throws Exception {
        waitForBackendUrl();
        asOnADevice();
        ALoginNew login = Robolectric.buildActivity(ALoginNew.class).setup().get();
        login.registrationBinding.google.performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK,
                GoogleSignInStandIn.signIn(signIn, "meera@example.com", "Meera", "Iyer"));

        waitUntil(login::isFinishing);
        String userId = PrefUtils.getString(PicsyApplication.getAppContext(), "loggedInUserId", "");
        JsonObject user = (JsonObject) PicsyBackend.state().map("users").get(userId);
        assertEquals("meera@example.com", user.get("email").getAsString());
        assertEquals("Iyer", PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext())
                .picsyUserProfileDao().getUserProfileInfo(userId).getLastname());
    }

    /**
     * A known user logs in with Facebook: the address that the Graph "me" request answers with is
     * the account's, so the server logs that account in and the app leaves for the next screen.
     */
    @Test
    public void logInWithFacebook() {
        waitForBackendUrl();
        asOnADevice();
        ALoginNew login = Robolectric.buildActivity(ALoginNew.class).setup().get();
        login.registrationBinding.fb.performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        Intent logIn = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(logIn, Activity.RESULT_OK,
                FacebookLoginStandIn.logIn(logIn, "asha@example.com", "Asha", "Rao"));

        waitUntil(login::isFinishing);
        assertEquals("1001", PrefUtils.getString(PicsyApplication.getAppContext(), "loggedInUserId", ""));
        assertEquals(AChildDashBoard.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** The welcome screen stays up until its log-in button is pressed, which opens the log-in. */
    @Test
    public void theWelcomeScreenOpensTheLogInFromItsButton() {
        waitForBackendUrl();
        AWelcomeScreen welcome = Robolectric.buildActivity(AWelcomeScreen.class).setup().get();
        assertNull(shadowOf(welcome).getNextStartedActivity());

        welcome.findViewById(R.id.btnLogin).performClick();
        assertEquals(ALoginNew.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
