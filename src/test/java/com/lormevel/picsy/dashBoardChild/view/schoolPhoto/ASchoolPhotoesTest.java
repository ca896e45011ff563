package com.lormevel.picsy.dashBoardChild.view.schoolPhoto;

import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.find;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.layOut;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.tap;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class ASchoolPhotoesTest {

    @BeforeClass
    public static void startBackend() {
        PicsyBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        PicsyBackend.stop();
    }

    /**
     * The school's four photos are listed; filtering on the event "Annual Day" leaves its two.
     */
    @Test
    public void schoolPhotosAreListedAndFilteredByEvent() {
        signInAsMirasParent();
        ASchoolPhotoes screen = Robolectric.buildActivity(ASchoolPhotoes.class).setup().get();
        waitUntil(() -> photos(screen) != null && photos(screen).getAdapter() != null
                && photos(screen).getAdapter().getItemCount() == 4);

        shadowOf(screen).clickMenuItem(R.id.menuFilter);
        waitUntil(() -> options(screen) != null && options(screen).getAdapter() != null
                && options(screen).getAdapter().getItemCount() == 2);
        RecyclerView options = options(screen);
        layOut(options);
        tap(options, options.getChildAt(1));
        screen.findViewById(R.id.btnApply).performClick();

        waitUntil(() -> photos(screen).getAdapter().getItemCount() == 2);
    }

    private static RecyclerView photos(ASchoolPhotoes screen) {
        return screen.findViewById(R.id.rvSchoolPhotoList);
    }

    /**
     * The options of the filter type chosen (the first, the event) are listed beside the types.
     */
    private static RecyclerView options(ASchoolPhotoes screen) {
        View detail = screen.findViewById(R.id.llFilterTypeDetailFragment);
        return detail == null ? null : (RecyclerView) find(detail, v -> v.getId() == R.id.rvFilterTypeList);
    }
}
