/*
 * A single Robolectric test logs in as a school parent and picks the third of three children on
 * the parent dashboard. From the account screen it opens the parent's profile and then the child's
 * profile, checking the text shown and the toolbar title on each. Each profile activity is built
 * from the intent the account screen just started.
 */
package com.lormevel.picsy.accountmodule.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.logIn;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.textShown;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitForBackendUrl;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashboardParentModule.view.AParentDashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class AParentProfileTest extends BackendTest {

    /**
     * A school parent logs in and picks a child; the account screen opens the parent's profile and
     * the child's profile, each showing whose it is.
     */
    @Test
    public void seeTheParentAndTheStudentProfile() {
        waitForBackendUrl();
        logIn("ravi@example.com", "school1234");
        AParentDashboard dashboard = Robolectric.buildActivity(AParentDashboard.class).setup().get();
        RecyclerView children = dashboard.findViewById(R.id.rvStudentList);
        // The adapter is filled asynchronously. The test waits until all three children are listed
        // and the third row's view holder is bound, so the click has a view to land on.
        waitUntil(() -> children.getAdapter() != null && children.getAdapter().getItemCount() == 3
                && children.findViewHolderForAdapterPosition(2) != null);
        // Picking the third child sets which student the account screen's child row opens later.
        children.findViewHolderForAdapterPosition(2).itemView.performClick();

        AAccount account = Robolectric.buildActivity(AAccount.class).setup().get();
        account.binding.llParentProfile.performClick();
        AParentProfile parent = Robolectric.buildActivity(AParentProfile.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        // The parent's email appearing means the profile has loaded, so the title checked next is
        // filled in.
        waitUntil(() -> textShown(parent, "ravi@example.com"));
        assertEquals("Ravi Mehta", parent.activityParentProfileBinding.appBar.toolbar.getTitle().toString());

        // The same account screen opens the child's profile. The next started activity is the one
        // this click started.
        account.binding.llChildProfile.performClick();
        AStudentProfile student = Robolectric.buildActivity(AStudentProfile.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        waitUntil(() -> textShown(student, "Kabir"));
        assertEquals("Kabir Mehta", student.activityStudentProfileBinding.collapsingToolbarChild.getTitle().toString());
    }
}
