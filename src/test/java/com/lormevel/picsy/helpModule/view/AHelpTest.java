/*
 * Opens the help screen for a signed-in parent, waits for the pager to hold seven slides and
 * checks there is one indicator dot per slide. It then checks that the back button finishes the
 * screen.
 */
package com.lormevel.picsy.helpModule.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class AHelpTest extends BackendTest {

    /**
     * The help screen shows the seven slides of the settings with one dot each, and its back
     * button closes it.
     */
    @Test
    public void helpShowsTheSlidesOfTheSettingsAndCloses() {
        signInAsMirasParent();
        AHelp help = Robolectric.buildActivity(AHelp.class).setup().get();
        ViewPager slides = help.findViewById(R.id.vpHelp);
        // The slides load after the screen starts, so the check waits until the pager's adapter
        // exists and reports seven pages.
        waitUntil(() -> slides.getAdapter() != null && slides.getAdapter().getCount() == 7);
        // Each child of the indicator container is one dot, so seven children match the seven
        // slides.
        assertEquals(7, ((ViewGroup) help.findViewById(R.id.circleHelp)).getChildCount());

        // The back row finishes the activity itself rather than going through onBackPressed.
        help.findViewById(R.id.llBack).performClick();
        assertTrue(help.isFinishing());
    }
}
