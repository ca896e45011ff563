/*
 * Drives the photo-move flow from the collections screen to the move screen and back, and checks
 * the result against the PicsyBackend state. The first test ticks a photo in an album and opens
 * the move screen from the intent the collections screen started for result. It then moves the
 * photo, checks its new album through albumOf and hands the move screen's result back. The second
 * test rebuilds the move screen as a rotation would and checks its album list again. Each step
 * waits with waitUntil for the view state it needs before acting.
 */
package com.lormevel.picsy.dashBoardChild.view.userPhotos;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.find;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.dashBoardChild.view.userPhotos.AApprovedUserTest.openAlbum;
import static com.lormevel.picsy.dashBoardChild.view.userPhotos.AApprovedUserTest.openCollections;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lormevel.picsy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class AMovePhotosTest extends BackendTest {

    /**
     * A photo ticked in an album is moved to the album chosen on the move screen, and the
     * collections tab returns to its album list.
     */
    @Test
    public void aTickedPhotoIsMovedToTheChosenAlbum() {
        // openAlbum opens the album at position 1 of the list, which holds the photos a-402 and
        // a-403.
        AApprovedUser screen = openCollections();
        openAlbum(screen, 1);
        View open = screen.findViewById(R.id.llAlbumPhotos);
        waitUntil(() -> find(open, v -> v.getId() == R.id.rvUserPhotoList) != null);
        RecyclerView photos = (RecyclerView) find(open, v -> v.getId() == R.id.rvUserPhotoList);
        // Robolectric does not lay out this list on its own, so it is measured and laid out at
        // 1080 by 2000 until the layout manager has bound a row at position 1. Doing this inside
        // the wait also lays out rows that arrive after the first pass.
        waitUntil(() -> {
            photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            photos.layout(0, 0, 1080, 2000);
            return photos.getLayoutManager().findViewByPosition(1) != null;
        });
        // Ticking the row's checkbox is what makes the move and delete bar appear.
        photos.getLayoutManager().findViewByPosition(1).findViewById(R.id.chSelectPhoto).performClick();
        View moveBar = find(open, v -> v.getId() == R.id.llMovDel);
        waitUntil(() -> moveBar.getVisibility() == View.VISIBLE);
        find(open, v -> v.getId() == R.id.tvMovePhoto).performClick();

        // The move screen is started for result, so its intent comes from the result queue. The
        // same intent is passed back through receiveResult at the end.
        Intent moveIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AMovePhotos.class.getName(), moveIntent.getComponent().getClassName());
        // Building the move screen from that intent gives it the selected photo and source album
        // extras the collections screen sent.
        AMovePhotos move = Robolectric.buildActivity(AMovePhotos.class, moveIntent).setup().get();
        // Only the other albums are offered: All photos.
        waitUntil(() -> {
            RecyclerView albums = move.findViewById(R.id.rvAlbumList);
            return albums.getAdapter() != null && albums.getAdapter().getItemCount() == 1;
        });
        // Picks the only album offered, which shows the cancel and move bar.
        openAlbum(move, 0);
        waitUntil(() -> move.findViewById(R.id.llMovCancel) != null
                && move.findViewById(R.id.llMovCancel).getVisibility() == View.VISIBLE);
        move.findViewById(R.id.tvMove).performClick();

        // One of Birthday's two photos (album 1) is now in All photos (album 0).
        waitUntil(() -> albumOf("a-402") + albumOf("a-403") == 1
                && move.findViewById(R.id.llMovCancel).getVisibility() == View.GONE);
        // Back finishes the move screen with a result whose isMovePhoto extra is true once a move
        // happened.
        move.onBackPressed();
        assertTrue(move.isFinishing());
        assertTrue(shadowOf(move).getResultIntent().getBooleanExtra("isMovePhoto", false));

        // After the result arrives, the collections screen must show its album list layout again.
        shadowOf(screen).receiveResult(moveIntent, Activity.RESULT_OK, shadowOf(move).getResultIntent());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.clAlbumLayout).getVisibility());
    }

    /**
     * A rotation keeps the move screen one: the system makes its album list again, which still
     * offers only the other albums and no way to create one.
     */
    @Test
    public void aRotationKeepsTheMoveScreensAlbums() {
        signInAsMirasParent();
        // These are the extras the collections screen sends: the ticked image ids as a HashSet and
        // the source album id 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AMovePhotos.class)
                .putExtra("selectedImage", new HashSet<>(Collections.singleton("a-402")))
                .putExtra("albumId", 1L);
        ActivityController<AMovePhotos> controller = Robolectric.buildActivity(AMovePhotos.class, intent).setup();
        waitUntil(() -> {
            RecyclerView albums = controller.get().findViewById(R.id.rvAlbumList);
            return albums.getAdapter() != null && albums.getAdapter().getItemCount() == 1;
        });

        // recreate destroys the activity and builds a new one. The views are therefore looked up
        // again from controller.get(), because the old activity's list no longer exists.
        controller.recreate();
        AMovePhotos move = controller.get();
        RecyclerView albums = move.findViewById(R.id.rvAlbumList);
        // The wait accepts any non-empty list, and the assertion then demands exactly one album. A
        // list refilled with more albums therefore fails the check rather than only timing out.
        waitUntil(() -> albums.getAdapter() != null && albums.getAdapter().getItemCount() > 0);
        assertEquals(1, albums.getAdapter().getItemCount());
        assertEquals(View.GONE, move.findViewById(R.id.fabCreateAlbum).getVisibility());
    }

    /**
     * Scans child 2101's photos in the backend state and returns the album_id of the first one
     * with the given imageId, or -1 if none matches. Before the move a-402 and a-403 sum to 1 + 1
     * = 2, and after moving one of them to album 0 they sum to 0 + 1 = 1.
     */
    @SuppressWarnings("unchecked")
    private static long albumOf(String imageId) {
        for (JsonObject photo : (List<JsonObject>) PicsyBackend.state().map("photos").get("2101")) {
            if (imageId.equals(photo.get("imageId").getAsString())) {
                return photo.get("album_id").getAsLong();
            }
        }
        return -1;
    }
}
