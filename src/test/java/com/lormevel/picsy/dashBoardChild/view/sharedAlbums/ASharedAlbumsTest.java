/*
 * Covers the shared albums screen: its deep link, the album shared with the child, opening it
 * under its own name, and a rename the server refuses. The file keeps its own layOut and tap,
 * which address rows by adapter position. They lay the list out until that row exists and then
 * send a tap through the list's touch handling.
 */
package com.lormevel.picsy.dashBoardChild.view.sharedAlbums;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.find;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.EditAlbumDialog;
import com.lormevel.picsy.R;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import UI.RadixDialogs;


@RunWith(RobolectricTestRunner.class)
public class ASharedAlbumsTest extends BackendTest {

    /**
     * The shared albums link lists the albums shared with the child (not the child's own), and one
     * opens under its name.
     */
    @Test
    public void linkListsTheSharedAlbumsAndOneOpensUnderItsName() {
        signInAsMirasParent();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("picsy://www.printshop.example/sharedalbums"));
        assertEquals(ASharedAlbums.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        link.setClassName(RuntimeEnvironment.getApplication(), ASharedAlbums.class.getName());
        ASharedAlbums screen = Robolectric.buildActivity(ASharedAlbums.class, link).setup().get();
        // Before any album opens, the action bar shows the shared-albums title from the app's
        // constant table.
        assertEquals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARED_ALBUMS),
                screen.getSupportActionBar().getTitle().toString());

        RecyclerView albums = screen.findViewById(R.id.rvAlbumList);
        // One album is shared with the child; the child's own albums must not appear in this list.
        waitUntil(() -> albums.getAdapter() != null && albums.getAdapter().getItemCount() == 1);
        tap(albums, 0);
        // The album is open once its photo list exists inside the album pane; the bar then shows
        // the album's name.
        waitUntil(() -> find(screen.findViewById(R.id.llAlbumPhotos), v -> v.getId() == R.id.rvUserPhotoList) != null);
        assertEquals("Class 3B trip", screen.getSupportActionBar().getTitle().toString());
    }

    /**
     * A new name that the server refuses for a shared album is not shown as its name: its error
     * is shown and the album keeps its title.
     */
    @Test
    public void aRefusedRenameKeepsTheSharedAlbumsTitle() {
        signInAsMirasParent();
        // An explicit intent without the link opens the same screen.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), ASharedAlbums.class);
        ASharedAlbums screen = Robolectric.buildActivity(ASharedAlbums.class, link).setup().get();
        RecyclerView albums = screen.findViewById(R.id.rvAlbumList);
        waitUntil(() -> albums.getAdapter() != null && albums.getAdapter().getItemCount() == 1);
        tap(albums, 0);
        // The album opens after the tap is handled, so the rename icon is awaited before it is
        // clicked.
        waitUntil(() -> screen.findViewById(R.id.ivIconAlbumEditName).isShown());
        screen.findViewById(R.id.ivIconAlbumEditName).performClick();
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(EditAlbumDialog.class.getSimpleName()) != null);
        Dialog dialog = ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(EditAlbumDialog.class.getSimpleName())).getDialog();
        ((TextView) dialog.findViewById(R.id.txtAlbumName)).setText("Class trip");
        dialog.findViewById(R.id.lblUpdate).performClick();

        // A RadixDialogs fragment shows the server's refusal; after it, the title must still carry
        // the old name.
        waitUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RadixDialogs));
        assertEquals("Class 3B trip", ((TextView) screen.findViewById(R.id.lblAlbumTitle)).getText().toString());
    }

    /**
     * Measures and lays out the list at 1080 by 2000 px, repeating until the row at this adapter
     * position has a view; rows arrive after the adapter fills, so one pass may not be enough.
     */
    private static void layOut(RecyclerView list, int position) {
        waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2000);
            return list.getLayoutManager().findViewByPosition(position) != null;
        });
    }

    private static void tap(RecyclerView list, int position) {
        layOut(list, position);
        View row = list.getLayoutManager().findViewByPosition(position);
        // Takes the middle of the row in the list's own coordinates, since a row's left and top
        // are relative to the list.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap that goes through the list's
        // touch handling as a finger's would.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
