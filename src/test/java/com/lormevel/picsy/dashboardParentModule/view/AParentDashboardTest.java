package com.lormevel.picsy.dashboardParentModule.view;

import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.view.AChildDashBoard;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class AParentDashboardTest {

    @BeforeClass
    public static void startBackend() {
        PicsyBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        PicsyBackend.stop();
    }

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
        waitUntil(() -> children.getAdapter() != null && children.getAdapter().getItemCount() == 3);
        children.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        children.layout(0, 0, 1080, 4000);
        children.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent next = shadowOf(parent).getNextStartedActivity();
        assertEquals(AChildDashBoard.class.getName(), next.getComponent().getClassName());
        assertEquals("2102", next.getStringExtra("id"));
        assertEquals("2102", CommonUtils.getChildId());
    }
}
