package com.lormevel.picsy.registrationModule.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.asOnADevice;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitForBackendUrl;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class ARegistrationNewTest extends BackendTest {

    /**
     * Sign-up from the log-in screen with "I have a referral code" ticked: the new user's sheet
     * applies a friend's code on the server.
     */
    @Test
    public void signUpThenApplyAFriendsReferralCode() {
        waitForBackendUrl();
        asOnADevice();
        ALoginNew login = Robolectric.buildActivity(ALoginNew.class).setup().get();
        // The click only records the started activity under Robolectric, so the intent is read
        // back and used to build the next screen by hand.
        login.registrationBinding.llSignUp.performClick();
        android.content.Intent signUp = shadowOf(login).getNextStartedActivity();
        ARegistrationNew screen = Robolectric.buildActivity(ARegistrationNew.class, signUp).setup().get();
        // The details form is looked up by the tag "3" under which the registration screen added
        // it, not by position.
        FChangePassword form = (FChangePassword) screen.getSupportFragmentManager().findFragmentByTag("3");
        form.fragmentChangePasswordBinding.txtFirstName.setText("Kiran");
        form.fragmentChangePasswordBinding.txtLastName.setText("Das");
        form.fragmentChangePasswordBinding.rbMale.setChecked(true);
        form.fragmentChangePasswordBinding.phoneInputLayout.getEditText().setText("9812345671");
        form.fragmentChangePasswordBinding.txtMobileEmail.setText("kiran@example.com");
        form.fragmentChangePasswordBinding.txtNewPassword.setText("kiran12345");
        form.fragmentChangePasswordBinding.txtConfirmPassword.setText("kiran12345");
        // Ticking this box is what makes confirming lead to the referral sheet instead of straight
        // to the next screen.
        form.fragmentChangePasswordBinding.cbReferalReg.setChecked(true);
        form.fragmentChangePasswordBinding.btnConfirmPassword.performClick();

        // The sheet appears only after the backend answers the sign-up, so the main looper is run
        // until it is both created and showing.
        waitUntil(() -> screen.bottomSheetDialog != null && screen.bottomSheetDialog.isShowing());
        // The id is read only once the sheet is up, so it is the one the sign-up stored; read
        // earlier, it could still be empty and the final wait would look up the wrong key.
        String userId = PrefUtils.getString(PicsyApplication.getAppContext(), "loggedInUserId", "");
        ((EditText) screen.bottomSheetDialog.findViewById(R.id.edtReferralCode)).setText("ASHA10");
        screen.bottomSheetDialog.findViewById(R.id.tvApply).performClick();

        waitUntil(() -> "ASHA10".equals(PicsyBackend.state().map("referred").get(userId)));
    }
}
