/*
 * A single Robolectric test shows the guest dialog on top of the account screen. It checks that
 * the positive button keeps the dialog open while the first name is empty, and closes it once a
 * name, number and email are entered.
 */
package com.lormevel.picsy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.lormevel.picsy.accountmodule.view.AAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ZohoNoRegisterDialogTest extends BackendTest {

    @Test
    public void guestGivesNameNumberAndEmailBeforeTheChatOpens() {
        // The backend URL must be known before any screen that may call it is built.
        com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitForBackendUrl();
        AAccount activity = Robolectric.buildActivity(AAccount.class).setup().get();
        ZohoNoRegisterDialog guest = new ZohoNoRegisterDialog();
        guest.show(activity.getSupportFragmentManager(), "guest");
        // Idling the main looper runs the pending fragment transaction, so the dialog is created
        // and shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        // no name yet: the dialog stays
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog stays open here, which shows that its positive button does not dismiss it by
        // default while the input is refused.
        assertTrue(dialog.isShowing());

        // The fields are filled through the dialog's binding, the same views the check reads.
        guest.binding.edtFirstName.setText("Guest Parent");
        guest.binding.edtNumber.setText("9876501234");
        guest.binding.edtEmail.setText("guest.parent@example.com");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With all three fields filled, the same button now closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
