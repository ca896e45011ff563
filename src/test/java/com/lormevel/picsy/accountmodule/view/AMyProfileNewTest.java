/*
 * Robolectric tests that log in, open the user's own profile from the account screen and switch it
 * to edit mode through a shared helper, then save changes. One test checks that an empty first
 * name is refused, saves a new name and mobile, follows the verify link into the OTP screen, feeds
 * it the code the backend stored, and hands its result back by hand. The other test checks that a
 * saved profile keeps its gender as "F". Both tests read the stored profile row for "1001" from
 * the in-memory database.
 */
package com.lormevel.picsy.accountmodule.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.logIn;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.textShown;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitForBackendUrl;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class AMyProfileNewTest extends BackendTest {

    /**
     * From the account screen: an empty first name is refused; a new name and mobile are saved and
     * shown; the new mobile is then verified with the code sent to it, and shows as verified.
     */
    @Test
    public void editMyProfileThenVerifyTheNewMobile() {
        AMyProfileNew profile = openAshasProfileForEditing();
        // Blanking the first name must block the save. The error text is looked up through the
        // same constant table the screen uses.
        profile.binding.etFirstnm.setText("");
        profile.binding.tvSave.performClick();
        waitUntil(() -> textShown(profile, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_FIRST_NAME_ERR)));

        profile.binding.etFirstnm.setText("Ashwini");
        // The mobile is set on the edit text inside the phone input layout.
        profile.binding.phoneInputLayout.getEditText().setText("9876501234");
        profile.binding.tvSave.performClick();
        // Both conditions are needed. The new name shows that the save went through, and the
        // verify link shows that the changed mobile counts as unverified.
        waitUntil(() -> "Ashwini".contentEquals(profile.binding.tvFirstnm.getText())
                && profile.binding.tvVerifyPhn.isShown());
        assertEquals("9876501234", profile.binding.txtPhn.getTextView().getText().toString());

        // Earlier starts, such as the one from the account screen, are cleared, so the next
        // started activity is the OTP screen.
        shadowOf(profile).clearNextStartedActivities();
        profile.binding.tvVerifyPhn.performClick();
        // Peeking first waits without consuming the started activity, which is then taken for its
        // intent.
        waitUntil(() -> shadowOf(profile).peekNextStartedActivityForResult() != null);
        Intent otpScreen = shadowOf(profile).getNextStartedActivityForResult().intent;
        AOTPVerification verification = Robolectric.buildActivity(AOTPVerification.class, otpScreen).setup().get();
        // The backend keeps the code it sent under "account:1001". Typing it into the first field
        // is all this test does before the screen finishes with RESULT_OK.
        verification.binding.opt1.setText((String) PicsyBackend.state().map("otp").get("account:1001"));
        waitUntil(verification::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(verification).getResultCode());
        // Robolectric does not pass a finished activity's result back by itself, so the OK result
        // is handed to the profile screen here.
        shadowOf(profile).receiveResult(otpScreen, Activity.RESULT_OK, null);

        waitUntil(() -> profile.binding.ivVerifiedPhn.isShown());
        UserProfileTbl stored = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext())
                .picsyUserProfileDao().getUserProfileInfo("1001");
        // 1 in the stored row marks the mobile as verified.
        assertEquals(1, stored.getVerifyMobile());
    }

    /**
     * A woman's profile saved with a new last name stays Female: her gender button is the
     * checked one of the gender group, so the save sends "F".
     */
    @Test
    public void savingAWomansProfileKeepsHerFemale() {
        AMyProfileNew profile = openAshasProfileForEditing();
        // The gender comes preselected from the loaded profile. This assertion shows that Female
        // is checked before saving.
        assertTrue(profile.binding.rbFemale.isChecked());
        profile.binding.edtLastName.setText("Iyer");
        profile.binding.tvSave.performClick();
        // Waiting on the shown last name makes sure the save finished before the stored row is
        // read.
        waitUntil(() -> "Iyer".contentEquals(profile.binding.tvLastName.getText()));

        UserProfileTbl stored = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext())
                .picsyUserProfileDao().getUserProfileInfo("1001");
        assertEquals("F", stored.getGender());
        // The label shown comes from the constant table, not from the stored letter.
        assertEquals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_FEMALE), profile.binding.tvGender.getText().toString());
    }

    /** Asha, logged in, opens her profile from the account screen and taps Edit. */
    private static AMyProfileNew openAshasProfileForEditing() {
        waitForBackendUrl();
        logIn("asha@example.com", "picsy1234");
        AAccount account = Robolectric.buildActivity(AAccount.class).setup().get();
        // For this user the child-profile row opens the user's own profile screen, which is then
        // built from the intent the account screen started.
        account.binding.llChildProfile.performClick();
        AMyProfileNew profile = Robolectric.buildActivity(AMyProfileNew.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        // The binding's user is set only after the profile has loaded. Edit is tapped only after
        // that.
        waitUntil(() -> profile.binding.getUser() != null);

        profile.binding.tvEdit.performClick();
        waitUntil(() -> profile.binding.tvSave.getVisibility() == View.VISIBLE);
        return profile;
    }
}
