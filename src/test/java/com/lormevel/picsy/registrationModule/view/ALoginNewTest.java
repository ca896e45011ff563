package com.lormevel.picsy.registrationModule.view;

import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.asOnADevice;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.textShown;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitForBackendUrl;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.dashBoardChild.view.AChildDashBoard;
import com.lormevel.picsy.utils.PrefUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class ALoginNewTest {

    @BeforeClass
    public static void startBackend() {
        PicsyBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        PicsyBackend.stop();
    }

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
}
