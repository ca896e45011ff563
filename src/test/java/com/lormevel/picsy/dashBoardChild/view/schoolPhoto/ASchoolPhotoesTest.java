/*
 * Checks the school photos screen: its list of four photos, the event filter, a tapped photo
 * opening full screen at its place, and the heart that adds a favourite on the server. Lists are
 * reached through small lookups, photos and options, that return null until their views exist.
 * This lets each wait poll them before the screens are built.
 */
package com.lormevel.picsy.dashBoardChild.view.schoolPhoto;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.find;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.layOut;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.tap;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitWithClock;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.registrationModule.model.dao.PicsyUserProfileDao;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class ASchoolPhotoesTest extends BackendTest {

    /**
     * The school's four photos are listed; filtering on the event "Annual Day" leaves its two.
     */
    @Test
    public void schoolPhotosAreListedAndFilteredByEvent() {
        signInAsMirasParent();
        ASchoolPhotoes screen = Robolectric.buildActivity(ASchoolPhotoes.class).setup().get();
        waitUntil(() -> photos(screen) != null && photos(screen).getAdapter() != null
                && photos(screen).getAdapter().getItemCount() == 4);

        // The filter menu item opens the filter pane; the options of the first filter type, the
        // event, must show two entries.
        shadowOf(screen).clickMenuItem(R.id.menuFilter);
        waitUntil(() -> options(screen) != null && options(screen).getAdapter() != null
                && options(screen).getAdapter().getItemCount() == 2);
        RecyclerView options = options(screen);
        layOut(options);
        // Child 1 is the option whose choice should keep two of the four photos.
        tap(options, options.getChildAt(1));
        screen.findViewById(R.id.btnApply).performClick();

        waitUntil(() -> photos(screen).getAdapter().getItemCount() == 2);
    }

    /**
     * A tapped photo opens full screen at its place among the school's photos.
     */
    @Test
    public void aTappedPhotoOpensFullScreen() {
        signInAsMirasParent();
        // The viewer counts the photos from the stored profile that ProfileFetcher reads (the parent's).
        PicsyUserProfileDao profiles = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).picsyUserProfileDao();
        // The stored profile of user 2001 gets a school photo count of four and is written back
        // before the screen opens, so the viewer's total matches the list.
        UserProfileTbl parent = profiles.getUserProfileInfo("2001");
        parent.setNo_of_school_photos(4);
        profiles.insertUserProfile(parent);
        ASchoolPhotoes screen = Robolectric.buildActivity(ASchoolPhotoes.class).setup().get();
        waitUntil(() -> photos(screen) != null && photos(screen).getAdapter() != null
                && photos(screen).getAdapter().getItemCount() == 4);
        RecyclerView grid = photos(screen);
        layOut(grid);

        // Child 1 is the second photo, at position 1.
        tap(grid, grid.getChildAt(1));

        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The subtitle reads position plus one over the count: position 1 of 4 gives 2/4.
        waitWithClock(() -> full(screen) != null && full(screen).getView() != null
                && "2/4".equals(String.valueOf(toolbar.getSubtitle())));
        RecyclerView pages = full(screen).getView().findViewById(R.id.rvSchoolPhotoList);
        assertEquals(4, pages.getAdapter().getItemCount());
        // The viewer's list starts at the tapped photo's index rather than at the first photo.
        assertEquals(1, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
    }

    /**
     * The heart of a photo in the grid makes it a favourite on the server.
     */
    @Test
    public void aPhotosHeartInTheGridMakesItAFavourite() {
        signInAsMirasParent();
        ASchoolPhotoes screen = Robolectric.buildActivity(ASchoolPhotoes.class).setup().get();
        waitUntil(() -> photos(screen) != null && photos(screen).getAdapter() != null
                && photos(screen).getAdapter().getItemCount() == 4);
        RecyclerView grid = photos(screen);
        layOut(grid);

        // Child 2 of the laid-out grid is expected to be photo s-703, which the favourites map of
        // child 2101 must then contain.
        grid.getChildAt(2).findViewById(R.id.sparkSchoolAddToFavourite).performClick();

        waitUntil(() -> PicsyBackend.state().map("favourites:2101").containsKey("s-703"));
    }

    /**
     * Returns the full-screen viewer by the tag made from its class's simple name, or null before
     * it has been added.
     */
    private static FSchoolPhotoFullScreen full(ASchoolPhotoes screen) {
        return (FSchoolPhotoFullScreen) screen.getSupportFragmentManager()
                .findFragmentByTag(FSchoolPhotoFullScreen.class.getSimpleName());
    }

    private static RecyclerView photos(ASchoolPhotoes screen) {
        return screen.findViewById(R.id.rvSchoolPhotoList);
    }

    /**
     * The options of the filter type chosen (the first, the event) are listed beside the types.
     */
    private static RecyclerView options(ASchoolPhotoes screen) {
        // The detail pane is absent until the filter opens; once it exists, the options list is
        // searched inside it.
        View detail = screen.findViewById(R.id.llFilterTypeDetailFragment);
        return detail == null ? null : (RecyclerView) find(detail, v -> v.getId() == R.id.rvFilterTypeList);
    }
}
