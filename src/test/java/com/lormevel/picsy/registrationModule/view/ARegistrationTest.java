package com.lormevel.picsy.registrationModule.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.asOnADevice;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitForBackendUrl;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.dashBoardChild.view.AChildDashBoard;
import com.lormevel.picsy.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class ARegistrationTest extends BackendTest {

    /**
     * The backend address must be known and the device identity faked before the activity is set
     * up, because its start-up uses both.
     */
    private static ARegistration open(boolean isRegistration) {
        waitForBackendUrl();
        asOnADevice();
        Intent intent = new Intent(PicsyApplication.getAppContext(), ARegistration.class)
                .putExtra("isRegistration", isRegistration);
        return Robolectric.buildActivity(ARegistration.class, intent).setup().get();
    }

    /** Types the address on the first page and the code the backend sent on the second. */
    private static void sendAndEnterCode(ARegistration screen, String address) {
        // The adapter's pages are fixed: 0 is the address page, 1 is the code page and 2 is the
        // details/password page.
        FRegistration first = (FRegistration) screen.adapter1.getItem(0);
        first.fragmentRegistrationBinding.inputEmailMobile.getEditText().setText(address);
        first.fragmentRegistrationBinding.btnContinue.performClick();
        waitUntil(() -> screen.binding.viewPagerRegistration.getCurrentItem() == 1);
        FOTP otp = (FOTP) screen.adapter1.getItem(1);
        // The whole code goes into the first digit field; the wait below shows this alone is
        // enough for the screen to verify it and move on.
        otp.fragmentOtpBinding.otpDigitOne.setText((String) PicsyBackend.state().map("otp").get(address));
        waitUntil(() -> screen.binding.viewPagerRegistration.getCurrentItem() == 2);
    }

    /** Sign-up: mobile number, the code sent to it, then name, gender, phone, email and password. */
    @Test
    public void registerANewAccountThenLeaveForTheDashboard() {
        ARegistration screen = open(true);
        sendAndEnterCode(screen, "9812345670");

        FChangePassword last = (FChangePassword) screen.adapter1.getItem(2);
        last.fragmentChangePasswordBinding.txtFirstName.setText("Neha");
        last.fragmentChangePasswordBinding.txtLastName.setText("Kapoor");
        last.fragmentChangePasswordBinding.rbFemale.setChecked(true);
        // The phone field is given the same number that was just verified on the first page.
        last.fragmentChangePasswordBinding.phoneInputLayout.getEditText().setText("9812345670");
        last.fragmentChangePasswordBinding.txtMobileEmail.setText("neha@example.com");
        last.fragmentChangePasswordBinding.txtNewPassword.setText("neha12345");
        last.fragmentChangePasswordBinding.txtConfirmPassword.setText("neha12345");
        last.fragmentChangePasswordBinding.btnConfirmPassword.performClick();

        waitUntil(screen::isFinishing);
        assertEquals(AChildDashBoard.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2002", PrefUtils.getString(PicsyApplication.getAppContext(), "loggedInUserId", ""));
    }

    /** Sign-up by email: the details page's email field is a text field that takes the whole verified address. */
    @Test
    public void anEmailSignUpsEmailFieldTakesTheVerifiedAddress() {
        ARegistration screen = open(true);
        sendAndEnterCode(screen, "kiran@example.com");

        android.widget.EditText email = ((FChangePassword) screen.adapter1.getItem(2)).fragmentChangePasswordBinding.txtMobileEmail;
        email.setText("kiran@example.com");
        assertEquals("kiran@example.com", email.getText().toString());
        // TYPE_MASK_CLASS keeps only the class bits, so a text variation such as an email address
        // still counts as TYPE_CLASS_TEXT, while a phone or number field would not.
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT, email.getInputType() & android.text.InputType.TYPE_MASK_CLASS);
    }

    /** Forgot password: the code sent to the address lets a new password be set. */
    @Test
    public void forgotPasswordSetsANewOne() {
        ARegistration screen = open(false);
        // This address belongs to the existing account 1001, whose password the test then changes.
        sendAndEnterCode(screen, "asha@example.com");

        // On the reset path only the two password fields are filled; the name, gender and contact
        // fields are left empty.
        FChangePassword last = (FChangePassword) screen.adapter1.getItem(2);
        last.fragmentChangePasswordBinding.txtNewPassword.setText("asha-new-1");
        last.fragmentChangePasswordBinding.txtConfirmPassword.setText("asha-new-1");
        last.fragmentChangePasswordBinding.btnConfirmPassword.performClick();

        waitUntil(screen::isFinishing);
        assertEquals("asha-new-1", picsybackendPassword("1001"));
    }

    private static String picsybackendPassword(String userId) {
        return ((com.google.gson.JsonObject) PicsyBackend.state().map("users").get(userId)).get("password").getAsString();
    }
}
