/*
 * Exercises the parent's screen of uploads waiting for approval: approving and deleting a ticked
 * upload, and keeping an earlier approval when a later upload is deleted. It also checks that a
 * refused load posted by the view model shows the server error. The class runs the backend itself
 * and restarts it before each test, so a deletion does not carry into the next test. Results are
 * read from the backend's stored photos of child 2101 through statusOnServer. Each change passes
 * through a confirmation dialog, which confirmation finds.
 */
package com.lormevel.picsy.dashBoardChild.view.pendingPhoto;

import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.find;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.layOut;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.registrationModule.view.AccountTestSupport;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import UI.RadixDialogs;
import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class APendingPhotosTest {

    /**
     * Starts the backend once before any test of the class; stopBackend shuts it down after the
     * last one.
     */
    @BeforeClass
    public static void startBackend() {
        PicsyBackend.start();
    }

    /**
     * Each test starts from the data file's photos (a test deletes one).
     */
    @Before
    public void freshBackend() {
        PicsyBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        PicsyBackend.stop();
    }

    @SuppressWarnings("unchecked")
    private static String statusOnServer(String imageId) {
        for (JsonObject photo : (List<JsonObject>) PicsyBackend.state().map("photos").get("2101")) {
            if (imageId.equals(photo.get("imageId").getAsString())) {
                return photo.get("status").getAsString();
            }
        }
        return null;
    }

    /**
     * The parent sees the child's two uploads waiting for approval (under a header), ticks one and approves it
     * after confirming.
     */
    @Test
    public void parentApprovesATickedUpload() {
        signInAsMirasParent();
        APendingPhotos screen = Robolectric.buildActivity(APendingPhotos.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvUserPendingPhotoList);
        // Three rows are the header and the two pending uploads, p-501 and p-502.
        waitUntil(() -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The width is fixed at 1080 px and the height may grow to 4000 px, enough room for all
        // three rows to get child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);

        // Row 0 is the list's header.
        find(list.getChildAt(1), v -> v.getId() == R.id.chSelectPhoto).performClick();
        screen.findViewById(R.id.fabPendingConfirmed).performClick();
        waitUntil(() -> confirmation(screen) != null);
        confirmation(screen).getDialog().findViewById(R.id.btnCustomDialogPositive).performClick();

        // Which upload sits in row 1 is not fixed, so either one may be approved; the next check
        // requires the other to still be P.
        waitUntil(() -> "A".equals(statusOnServer("p-501")) || "A".equals(statusOnServer("p-502")));
        // If p-501 became A, p-502 is read and must be P; otherwise p-501 is read.
        assertEquals("P", "A".equals(statusOnServer("p-501")) ? statusOnServer("p-502") : statusOnServer("p-501"));
    }

    /**
     * A ticked upload is deleted after confirming: the server no longer has it and the list keeps
     * the other one.
     */
    @Test
    public void parentDeletesATickedUpload() {
        signInAsMirasParent();
        APendingPhotos screen = Robolectric.buildActivity(APendingPhotos.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvUserPendingPhotoList);
        waitUntil(() -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        layOut(list);

        find(list.getChildAt(1), v -> v.getId() == R.id.chSelectPhoto).performClick();
        screen.findViewById(R.id.fabPendingDelete).performClick();
        waitUntil(() -> confirmation(screen) != null);
        confirmation(screen).getDialog().findViewById(R.id.btnCustomDialogPositive).performClick();

        // The != of the two null tests holds only when exactly one upload is gone, so deleting
        // both or neither keeps waiting; the list must also drop to the header plus one row.
        waitUntil(() -> (statusOnServer("p-501") == null) != (statusOnServer("p-502") == null)
                && list.getAdapter().getItemCount() == 2);
    }

    /**
     * After one upload is approved, the one ticked next is deleted alone: the approved one stays.
     */
    @Test
    public void aPhotoApprovedEarlierIsNotDeletedWithTheNextTickedOne() {
        signInAsMirasParent();
        APendingPhotos screen = Robolectric.buildActivity(APendingPhotos.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvUserPendingPhotoList);
        waitUntil(() -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        layOut(list);
        find(list.getChildAt(1), v -> v.getId() == R.id.chSelectPhoto).performClick();
        screen.findViewById(R.id.fabPendingConfirmed).performClick();
        waitUntil(() -> confirmation(screen) != null);
        confirmation(screen).getDialog().findViewById(R.id.btnCustomDialogPositive).performClick();
        // Header plus the one upload still pending.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Remembers the approved id so the later checks know which upload must survive.
        String approved = "A".equals(statusOnServer("p-501")) ? "p-501" : "p-502";

        // The list has changed, so it is laid out again before row 1, now the remaining pending
        // upload, is ticked.
        layOut(list);
        find(list.getChildAt(1), v -> v.getId() == R.id.chSelectPhoto).performClick();
        screen.findViewById(R.id.fabPendingDelete).performClick();
        waitUntil(() -> confirmation(screen) != null);
        confirmation(screen).getDialog().findViewById(R.id.btnCustomDialogPositive).performClick();

        // Waits for the other upload to vanish, then checks that the approved one kept status A.
        waitUntil(() -> statusOnServer(approved.equals("p-501") ? "p-502" : "p-501") == null);
        assertEquals("A", statusOnServer(approved));
    }

    /**
     * A load that the server refuses with its message (a 400 answer, which the view model posts
     * as errorMsg) shows the server error when no photo is loaded.
     */
    @Test
    public void aRefusedLoadWithNothingLoadedShowsTheServerError() {
        // Waits until the backend address is known, before signing in with another account.
        AccountTestSupport.waitForBackendUrl();
        // Asha's own photos: none waits for approval
        AccountTestSupport.logIn("asha@example.com", "picsy1234");
        APendingPhotos screen = Robolectric.buildActivity(APendingPhotos.class).setup().get();
        ViewFlipper flipper = screen.findViewById(R.id.vfUserPendingPhoto);
        // The flipper shows the refreshable list page once the empty load has finished.
        waitUntil(() -> flipper.getCurrentView().getId() == R.id.swipeUserPendingPhotoRefresh);

        // ViewModelProviders returns the view model the activity already holds, so posting here
        // reaches the screen's observer as a real failure would; the value uses the JSON message
        // form.
        ViewModelProviders.of(screen).get(VMChildDashBoardImpl.class).errorMsg().postValue("{\"message\":\"Bad request\"}");
        // With no photo loaded, the error switches the flipper to the server error page.
        waitUntil(() -> flipper.getCurrentView().getId() == R.id.lyServerError);
    }

    /**
     * Finds a RadixDialogs fragment whose dialog is on screen, or returns null, so callers can
     * poll until the confirmation appears.
     */
    private static RadixDialogs confirmation(APendingPhotos screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RadixDialogs && ((RadixDialogs) fragment).getDialog() != null
                    && ((RadixDialogs) fragment).getDialog().isShowing()) {
                return (RadixDialogs) fragment;
            }
        }
        return null;
    }
}
