package com.lormevel.picsy.dashboardParentModule.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.find;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitWithClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.view.AChildDashBoard;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class AParentDashboardTest extends BackendTest {

    /**
     * The parent 2001 sees the children the backend links to the account and lands on the
     * dashboard of the child picked.
     */
    @Test
    public void parentPicksAChildAndLandsOnItsDashboard() {
        signInAsMirasParent();
        PrefUtils.putString(PicsyApplication.getAppContext(), "userId", "2001");
        AParentDashboard parent = Robolectric.buildActivity(AParentDashboard.class).setup().get();

        RecyclerView children = parent.findViewById(R.id.rvStudentList);
        waitUntil(() -> children.getAdapter() != null && children.getAdapter().getItemCount() == 3
                && children.findViewHolderForAdapterPosition(2) != null);
        // On the test's small screen the list lies under the toolbar and the header banner, all
        // its rows laid out in the screen's scrolling column.
        View banner = find(parent.findViewById(R.id.llParentHeaderLayout), v -> v.getId() == R.id.vpFooter);
        assertTrue(top(parent.findViewById(R.id.toolbar)) + parent.findViewById(R.id.toolbar).getHeight() <= top(banner));
        assertTrue(top(banner) + banner.getHeight() <= top(children));
        children.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent next = shadowOf(parent).getNextStartedActivity();
        assertEquals(AChildDashBoard.class.getName(), next.getComponent().getClassName());
        assertEquals("2102", next.getStringExtra("id"));
        assertEquals("2102", CommonUtils.getChildId());
    }

    /**
     * The toolbar's menu button opens the drawer; back then closes it and leaves the screen open.
     */
    @Test
    public void backClosesTheOpenDrawer() {
        signInAsMirasParent();
        AParentDashboard parent = Robolectric.buildActivity(AParentDashboard.class).setup().get();
        DrawerLayout drawer = parent.findViewById(R.id.drawerLayout);

        find(parent.findViewById(R.id.toolbar), v -> v instanceof ImageButton).performClick();
        waitWithClock(() -> drawn(parent) && drawer.isDrawerOpen(GravityCompat.START));
        parent.onBackPressed();

        waitWithClock(() -> drawn(parent) && !drawer.isDrawerVisible(GravityCompat.START));
        assertFalse(parent.isFinishing());
    }

    /**
     * Draws the screen once, as a device does each frame (the drawer slides while it is drawn).
     */
    private static boolean drawn(AParentDashboard screen) {
        View screenView = screen.getWindow().getDecorView();
        screenView.draw(new Canvas(Bitmap.createBitmap(screenView.getWidth(), screenView.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }
}
