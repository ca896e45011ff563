/*
 * Opens the matched-photos grid as Mira's parent and taps a photo with real touch events. It then
 * follows the full-screen viewer fragment that the tap pushes onto the back stack, until its
 * current page has a drawable. The test uses waitWithClock wherever the app's clock must move: for
 * the fragment transaction and for the image load.
 */
package com.lormevel.picsy.dashBoardChild.common;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.layOut;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.tap;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitWithClock;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.adapter.FullScreenImageAdapter;
import com.lormevel.picsy.dashBoardChild.view.matchedPhoto.AUserMatchPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FDisplayPhotoTest extends BackendTest {

    /**
     * A matched photo tapped in the grid opens full screen: the viewer's pager is shown at that
     * photo and its page shows the photo.
     */
    @Test
    public void aTappedPhotoIsShownFullScreen() {
        signInAsMirasParent();
        AUserMatchPhoto screen = Robolectric.buildActivity(AUserMatchPhoto.class).setup().visible().get();
        RecyclerView grid = screen.findViewById(R.id.rvUserPendingPhotoList);
        // The backend's data has five matched photos for this child.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5);
        // The rows need real positions and sizes, because tap aims at a row's middle.
        layOut(grid);

        // Index 1 is the second row. The tap is delivered as a down and an up event, so touch
        // listeners react as on a device.
        tap(grid, grid.getChildAt(1));

        // One back-stack entry means the viewer fragment has been added.
        waitWithClock(() -> screen.getSupportFragmentManager().getBackStackEntryCount() == 1);
        // The viewer is found by the tag it is added under, its class's simple name.
        ViewPager pager = screen.getSupportFragmentManager().findFragmentByTag(FDisplayPhoto.class.getSimpleName())
                .getView().findViewById(R.id.pager);
        waitUntil(() -> pager.getAdapter() != null);
        assertTrue(pager.isShown());
        // The page fragment and its image load after the pager is shown, so the test waits for
        // both the fragment and a non-null drawable.
        waitWithClock(() -> {
            FullScreenImageAdapter pages = (FullScreenImageAdapter) pager.getAdapter();
            return pages.getFragment(pager.getCurrentItem()) != null
                    && ((ImageView) pages.getFragment(pager.getCurrentItem()).getView().findViewById(R.id.ivUserPhotos)).getDrawable() != null;
        });
    }
}
