package com.lormevel.picsy.dashBoardChild.view;

import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.find;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.view.matchedPhoto.AUserMatchPhoto;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class AChildDashBoardTest {

    @BeforeClass
    public static void startBackend() {
        PicsyBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        PicsyBackend.stop();
    }

    /**
     * The dashboard lists the sections of the settings' dashboardJson for the child, and a tile
     * opens the screen its link names.
     */
    @Test
    public void dashboardShowsItsSectionsAndATileOpensItsScreen() {
        signInAsMirasParent();
        AChildDashBoard dashboard = Robolectric.buildActivity(AChildDashBoard.class).setup().get();

        waitUntil(() -> {
            RecyclerView sections = dashboard.findViewById(R.id.rvDashboard);
            return sections != null && sections.getAdapter() != null && sections.getAdapter().getItemCount() == 2;
        });
        RecyclerView sections = dashboard.findViewById(R.id.rvDashboard);
        // The tiles are laid out once their section is; each pass lays out what the last bound.
        waitUntil(() -> {
            sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            sections.layout(0, 0, 1080, 4000);
            return find(sections, v -> v.getId() == R.id.rvBanners && ((RecyclerView) v).getChildCount() > 0) != null;
        });
        RecyclerView tiles = (RecyclerView) find(sections, v -> v.getId() == R.id.rvBanners && ((RecyclerView) v).getChildCount() > 0);

        tiles.getChildAt(0).performClick();

        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("picsy://www.printshop.example/matchedphotos", next.getDataString());
        ResolveInfo screen = dashboard.getPackageManager().resolveActivity(next, 0);
        assertNotNull(screen);
        assertEquals(AUserMatchPhoto.class.getName(), screen.activityInfo.name);
    }
}
