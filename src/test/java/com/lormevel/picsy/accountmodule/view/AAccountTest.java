package com.lormevel.picsy.accountmodule.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.idle;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.logIn;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitForBackendUrl;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.dao.ChildDashBoardDao;
import com.lormevel.picsy.dashBoardChild.pojo.PendingPhoto.PendingPhotoDatum;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.utils.CommonUtils;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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

    /** Log out also clears the pending photos stored on the phone, and keeps them out of the next user's lists. */
    @Test
    public void logOutClearsTheStoredPendingPhotos() {
        waitForBackendUrl();
        logIn("asha@example.com", "picsy1234");
        ChildDashBoardDao photos = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).childDashBoardDao();
        PendingPhotoDatum pending = new PendingPhotoDatum();
        pending.setMain_imageId("asha-pending-1");
        photos.insertPendingPhoto(Collections.singletonList(pending));

        AAccount account = Robolectric.buildActivity(AAccount.class).setup().get();
        // what the log-in started is not what the log-out starts
        shadowOf(account).clearNextStartedActivities();
        shadowOf(account).clickMenuItem(R.id.menu_logout);

        waitUntil(() -> shadowOf(account).getNextStartedActivity() != null);
        assertTrue(photos.getPendingPhotoList().isEmpty());
    }

    /** The notification switch stores its state: off is kept when the screen is opened again, and on again is stored. */
    @Test
    public void theNotificationSwitchStoresItsState() {
        ActivityController<AAccount> controller = Robolectric.buildActivity(AAccount.class).setup();
        waitUntil(() -> controller.get().binding.switchNotification.isChecked());
        controller.get().binding.switchNotification.performClick();
        assertFalse(CommonUtils.isNotificationOn());
        controller.pause().stop().destroy();

        AAccount again = Robolectric.buildActivity(AAccount.class).setup().get();
        idle();
        assertFalse(again.binding.switchNotification.isChecked());
        again.binding.switchNotification.performClick();
        assertTrue(CommonUtils.isNotificationOn());
    }

    /**
     * A non-parent's own profile is the one "My profile" row: the parent's row is hidden each time
     * the screen opens (its hide was lost now and then, so the screen opens many times).
     */
    @Test
    public void aNonParentSeesOneMyProfileRow() {
        waitForBackendUrl();
        logIn("asha@example.com", "picsy1234");
        assertFalse(CommonUtils.isParent());
        for (int i = 0; i < 30; i++) {
            ActivityController<AAccount> controller = Robolectric.buildActivity(AAccount.class).setup();
            AAccount account = controller.get();
            waitUntil(() -> account.binding.llParentProfile.getVisibility() == View.GONE);
            controller.pause().stop().destroy();
        }
    }
}
