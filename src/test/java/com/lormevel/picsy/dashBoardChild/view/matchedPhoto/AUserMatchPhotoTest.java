/*
 * Drives the child's matched-photos screen against the test backend: the photo grid grouped by
 * event, the favourite heart, and reporting a wrong match from the full-screen viewer. It also
 * checks that the report screen survives a second report and an activity rebuild. Each test signs
 * in, waits for the grid through listedPhotos, then acts by click or tap. Results are checked on
 * screen or in the backend's stored state for child 2101, read through reported() and the
 * favourites map. A report is started only after a photo is open full screen, which pushes one
 * back stack entry.
 */
package com.lormevel.picsy.dashBoardChild.view.matchedPhoto;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.find;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.layOut;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.tap;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitWithClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lormevel.picsy.R;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class AUserMatchPhotoTest extends BackendTest {

    /**
     * Returns the grid once it holds all five rows, laid out so its row views exist; callers pick
     * rows by child index, where child 0 is a header and child 1 a photo.
     */
    private static RecyclerView listedPhotos(AUserMatchPhoto screen) {
        RecyclerView grid = screen.findViewById(R.id.rvUserPendingPhotoList);
        // Two events with their three photos, each event under its header.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5);
        layOut(grid);
        return grid;
    }

    /**
     * The child's matched photos are listed by event, and the heart of a photo marks it as a
     * favourite on the server.
     */
    @Test
    public void matchedPhotosAreListedByEventAndOneBecomesAFavourite() {
        signInAsMirasParent();
        RecyclerView grid = listedPhotos(Robolectric.buildActivity(AUserMatchPhoto.class).setup().get());

        // One heart is clicked, so the server's favourites for child 2101 should then hold exactly
        // one entry.
        find(grid, v -> v.getId() == R.id.sparkGridAddToFavourite).performClick();

        waitUntil(() -> PicsyBackend.state().map("favourites:2101").size() == 1);
    }

    /**
     * A photo opened full screen is reported as a wrong match: an empty own comment is refused
     * with a message and nothing is sent; a listed reason reports the photo on the server.
     */
    @Test
    public void aWrongMatchIsReportedWithAReasonButNotWithAnEmptyComment() {
        signInAsMirasParent();
        AUserMatchPhoto screen = Robolectric.buildActivity(AUserMatchPhoto.class).setup().visible().get();
        RecyclerView grid = listedPhotos(screen);
        tap(grid, grid.getChildAt(1));
        // Opening a photo full screen adds one back stack entry; the report item is handled on top
        // of that viewer.
        waitWithClock(() -> screen.getSupportFragmentManager().getBackStackEntryCount() == 1);

        // The context menu itself is never shown; its report item is delivered straight to the
        // activity's handler.
        screen.onContextItemSelected(new RoboMenuItem(R.id.menu_report_photo));
        // The report screen loads its reasons after it opens; two listed reasons mean it is ready
        // to use.
        waitUntil(() -> {
            RecyclerView reasons = screen.findViewById(R.id.rvReportCommentList);
            return reasons != null && reasons.getAdapter() != null && reasons.getAdapter().getItemCount() == 2;
        });
        // Choosing the own-comment option and submitting with the comment still empty must stop at
        // a toast carrying the app's enter-comment text.
        screen.findViewById(R.id.llOtherComment).performClick();
        screen.findViewById(R.id.btnSubmitReport).performClick();
        assertEquals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERROR_ENTER_COMMENT),
                ShadowToast.getTextOfLatestToast());
        // No photo of child 2101 carries reported = 1, which shows nothing reached the server.
        assertNull(reported());

        RecyclerView reasons = screen.findViewById(R.id.rvReportCommentList);
        layOut(reasons);
        // Tapping a listed reason sends the report at once, with that reason's text as the user
        // comment.
        tap(reasons, reasons.getChildAt(0));

        waitUntil(() -> reported() != null);
        assertEquals("This is not my child", reported().get("user_comments").getAsString());
    }

    /**
     * After one photo is reported, the report screen opened for another photo stays open until
     * that one is reported.
     */
    @Test
    public void aSecondReportScreenStaysOpenAfterAnEarlierReport() {
        signInAsMirasParent();
        AUserMatchPhoto screen = Robolectric.buildActivity(AUserMatchPhoto.class).setup().visible().get();
        RecyclerView grid = listedPhotos(screen);
        tap(grid, grid.getChildAt(1));
        waitWithClock(() -> screen.getSupportFragmentManager().getBackStackEntryCount() == 1);
        screen.onContextItemSelected(new RoboMenuItem(R.id.menu_report_photo));
        waitUntil(() -> {
            RecyclerView reasons = screen.findViewById(R.id.rvReportCommentList);
            return reasons != null && reasons.getAdapter() != null && reasons.getAdapter().getItemCount() == 2;
        });
        RecyclerView reasons = screen.findViewById(R.id.rvReportCommentList);
        layOut(reasons);
        tap(reasons, reasons.getChildAt(0));
        // The first report closes the report screen but leaves the viewer's entry, and back then
        // pops the count to zero.
        waitUntil(() -> reported() != null && screen.getSupportFragmentManager().getBackStackEntryCount() == 1);
        screen.onBackPressed();
        waitWithClock(() -> screen.getSupportFragmentManager().getBackStackEntryCount() == 0);

        // Child 2 is a different row from the photo reported first.
        tap(grid, grid.getChildAt(2));
        waitWithClock(() -> screen.getSupportFragmentManager().getBackStackEntryCount() == 1);
        screen.onContextItemSelected(new RoboMenuItem(R.id.menu_report_photo));
        // Runs the pending fragment work so the count reflects the report screen being added or
        // removed.
        shadowOf(Looper.getMainLooper()).idle();

        // Two entries mean the new report screen sits above the viewer and was not closed by the
        // earlier report's outcome.
        assertEquals(2, screen.getSupportFragmentManager().getBackStackEntryCount());
    }

    /**
     * The report screen, rebuilt with its activity (a rotation), lists the same reasons under the
     * same "other comment" title.
     */
    @Test
    public void theReportReasonsStayTheSameWhenTheScreenIsRebuilt() {
        signInAsMirasParent();
        ActivityController<AUserMatchPhoto> controller = Robolectric.buildActivity(AUserMatchPhoto.class).setup().visible();
        RecyclerView grid = listedPhotos(controller.get());
        tap(grid, grid.getChildAt(1));
        waitWithClock(() -> controller.get().getSupportFragmentManager().getBackStackEntryCount() == 1);
        controller.get().onContextItemSelected(new RoboMenuItem(R.id.menu_report_photo));
        waitUntil(() -> {
            RecyclerView reasons = controller.get().findViewById(R.id.rvReportCommentList);
            return reasons != null && reasons.getAdapter() != null && reasons.getAdapter().getItemCount() == 2;
        });

        // recreate destroys and rebuilds the activity from its saved state, as a rotation does;
        // idle lets the restored fragments rebuild their views.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // The list is looked up again, because the old views went away with the old activity.
        RecyclerView reasons = controller.get().findViewById(R.id.rvReportCommentList);
        assertEquals(2, reasons.getAdapter().getItemCount());
        assertEquals("Other", ((TextView) controller.get().findViewById(R.id.lblTextCommentTitle)).getText().toString());
    }

    /**
     * Returns the first photo of child 2101 on the server flagged reported = 1, or null when there
     * is none; a photo without a reported field counts as unreported.
     */
    @SuppressWarnings("unchecked")
    private static JsonObject reported() {
        for (JsonObject photo : (List<JsonObject>) PicsyBackend.state().map("photos").get("2101")) {
            if (photo.has("reported") && photo.get("reported").getAsInt() == 1) {
                return photo;
            }
        }
        return null;
    }
}
