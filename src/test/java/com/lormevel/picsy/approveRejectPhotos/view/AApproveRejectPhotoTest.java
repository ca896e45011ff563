package com.lormevel.picsy.approveRejectPhotos.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitWithClock;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.view.AChildDashBoard;
import com.lormevel.picsy.view.views.PendingImageWithRectView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class AApproveRejectPhotoTest extends BackendTest {

    /**
     * The parent swipes the school photos that look like the child: the confirmed ones become
     * the child's matched photos on the server, sent three at a time, and the rest on leaving.
     */
    @Test
    public void confirmedPhotosBecomeMatchedPhotos() {
        signInAsMirasParent();
        AApproveRejectPhoto screen = Robolectric.buildActivity(AApproveRejectPhoto.class).setup().get();
        waitWithClock(() -> screen.adApproveRejectPhoto != null && screen.adApproveRejectPhoto.getCount() == 5);

        for (int left = 4; left >= 1; left--) {
            final int expected = left;
            screen.findViewById(R.id.btnAccept).performClick();
            waitWithClock(() -> screen.adApproveRejectPhoto.getCount() == expected);
        }

        // Four swipes send the first three answers.
        waitWithClock(() -> pendingOnServer() == 2);
        assertEquals(3, matchedOnServer().size() - 3);

        // The fourth answer waits in the batch and the rejected fifth is held for Undo: back sends both.
        screen.findViewById(R.id.btnReject).performClick();
        waitWithClock(() -> "R".equals(screen.tempDatum.getStatus()));
        screen.onBackPressed();
        waitWithClock(() -> pendingOnServer() == 0);
        assertEquals(4, matchedOnServer().size() - 3);
    }

    /**
     * Opened as its task's root (from a link), the screen is left with Back for the child's
     * dashboard once the answers are sent.
     */
    @Test
    public void backAsTaskRootGoesToTheChildsDashboard() {
        signInAsMirasParent();
        AApproveRejectPhoto screen = Robolectric.buildActivity(AApproveRejectPhoto.class).setup().get();

        screen.onBackPressed();
        waitWithClock(() -> screen.viewModel.onPostComplete().getValue() != null);

        assertEquals(AChildDashBoard.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A photo that the server does not have is asked for again once, not after each failure. */
    @Test
    public void aPhotoMissingOnTheServerIsNotLoadedAgainAndAgain() throws InterruptedException {
        int[] loads = {0};
        PendingImageWithRectView photo = new PendingImageWithRectView(RuntimeEnvironment.getApplication()) {
            @Override
            public void execute() {
                loads[0]++;
                super.execute();
            }
        };
        String missing = PicsyBackend.baseUrl() + "missing/relay_race.jpg";
        photo.setImage(missing).setThumb(missing).execute();

        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(2, loads[0]);
    }

    /**
     * A photo that comes before its card has a size is fitted once the card has one: a layout
     * still without a size, or after the card is given the next photo, waits for it.
     */
    @Test
    public void aPhotoThatComesBeforeItsCardHasASizeIsShownOnceItHasOne() {
        PendingImageWithRectView photo = new PendingImageWithRectView(RuntimeEnvironment.getApplication());
        String first = PicsyBackend.baseUrl() + "media/s-702.png", next = PicsyBackend.baseUrl() + "media/s-704.png";
        photo.setImage(first).setThumb(first).execute();
        long loaded = System.currentTimeMillis() + 2000;
        waitWithClock(() -> System.currentTimeMillis() > loaded);

        photo.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
        photo.layout(0, 0, 0, 0);
        photo.setImage(next).setThumb(next);
        photo.layout(0, 0, 360, 480);
        waitWithClock(() -> photo.getDrawable() != null);
    }

    @SuppressWarnings("unchecked")
    private static int pendingOnServer() {
        List<JsonObject> pending = (List<JsonObject>) PicsyBackend.state().map("pendingMatched").get("2101");
        return pending == null ? -1 : pending.size();
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> matchedOnServer() {
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject photo : (List<JsonObject>) PicsyBackend.state().map("photos").get("2101")) {
            if ("M".equals(photo.get("status").getAsString())) {
                matched.add(photo);
            }
        }
        return matched;
    }
}
