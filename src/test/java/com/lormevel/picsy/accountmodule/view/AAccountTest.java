package com.lormevel.picsy.accountmodule.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.logIn;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitForBackendUrl;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class AAccountTest extends BackendTest {

    /** Log out from the account screen ends the server's session and the app's. */
    @Test
    public void logOutFromTheAccountScreen() {
        waitForBackendUrl();
        logIn("asha@example.com", "picsy1234");
        assertTrue(PicsyBackend.state().map("sessions").containsKey("1001"));

        AAccount account = Robolectric.buildActivity(AAccount.class).setup().get();
        shadowOf(account).clickMenuItem(R.id.menu_logout);

        waitUntil(() -> !CommonUtils.isAnyUserLogedIn());
        assertFalse(PicsyBackend.state().map("sessions").containsKey("1001"));
        waitUntil(() -> shadowOf(account).getNextStartedActivity() != null);
    }
}
