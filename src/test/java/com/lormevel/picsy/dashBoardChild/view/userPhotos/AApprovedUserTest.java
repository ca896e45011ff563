package com.lormevel.picsy.dashBoardChild.view.userPhotos;

import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.find;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.layOut;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lormevel.picsy.CreateAlbumDialog;
import com.lormevel.picsy.EditAlbumDialog;
import com.lormevel.picsy.R;
import com.lormevel.picsy.album.view.FAlbumBottomSheetDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import UI.RadixDialogs;
import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class AApprovedUserTest {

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
    static List<JsonObject> albumsOnServer() {
        return (List<JsonObject>) PicsyBackend.state().map("albums").get("2101");
    }

    /**
     * The collections tab lists the child's own albums; a new one is created from the dialog (an
     * empty name is refused without asking the server), opened, and deleted from the menu.
     */
    @Test
    public void anAlbumIsCreatedButNotWithoutANameThenOpenedAndDeleted() {
        AApprovedUser screen = openCollections();

        screen.findViewById(R.id.fabCreateAlbum).performClick();
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(CreateAlbumDialog.class.getSimpleName()) != null);
        Dialog dialog = ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(CreateAlbumDialog.class.getSimpleName())).getDialog();
        TextView name = dialog.findViewById(R.id.txtAlbumName);

        dialog.findViewById(R.id.lblUpdate).performClick();
        waitUntil(() -> name.getError() != null);
        assertEquals(3, albumsOnServer().size());
        assertTrue(dialog.isShowing());

        name.setText("Trip");
        dialog.findViewById(R.id.lblUpdate).performClick();
        waitUntil(() -> albumsOnServer().size() == 4 && !dialog.isShowing());
        assertEquals("Trip", albumsOnServer().get(3).get("album_name").getAsString());
        RecyclerView albums = screen.findViewById(R.id.rvAlbumList);
        waitUntil(() -> albums.getAdapter().getItemCount() == 3);

        // Albums are listed by name: All photos, Birthday, Trip. The new one is empty, so the
        // menu's delete asks to confirm and then deletes it.
        openAlbum(screen, 2);
        waitUntil(() -> screen.findViewById(R.id.llAlbumPhotos).getVisibility() == View.VISIBLE);
        shadowOf(screen).clickMenuItem(R.id.menu_delete_album);
        confirm(screen);
        waitUntil(() -> albumsOnServer().size() == 3
                && screen.findViewById(R.id.clAlbumLayout).getVisibility() == View.VISIBLE
                && albums.getAdapter().getItemCount() == 2);
    }

    /**
     * An opened album shows its photos and its name, which the edit dialog renames.
     */
    @Test
    public void anOpenedAlbumIsRenamed() {
        AApprovedUser screen = openCollections();
        openAlbum(screen, 1);
        View open = screen.findViewById(R.id.llAlbumPhotos);
        waitUntil(() -> {
            RecyclerView photos = (RecyclerView) find(open, v -> v.getId() == R.id.rvUserPhotoList);
            // a header row and Birthday's two photos
            return photos != null && photos.getAdapter() != null && photos.getAdapter().getItemCount() == 3;
        });
        TextView title = screen.findViewById(R.id.lblAlbumTitle);
        assertEquals("Birthday", title.getText().toString());

        screen.findViewById(R.id.ivIconAlbumEditName).performClick();
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(EditAlbumDialog.class.getSimpleName()) != null);
        Dialog dialog = ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(EditAlbumDialog.class.getSimpleName())).getDialog();
        ((TextView) dialog.findViewById(R.id.txtAlbumName)).setText("Birthday party");
        dialog.findViewById(R.id.lblUpdate).performClick();

        waitUntil(() -> !dialog.isShowing() && title.getText().toString().equals("Birthday party"));
        assertEquals("Birthday party", albumsOnServer().get(1).get("album_name").getAsString());
    }

    /**
     * On the all-photos page a ticked photo is deleted after confirming, on the server and from
     * the page.
     */
    @Test
    public void aTickedPhotoIsDeleted() {
        signInAsMirasParent();
        AApprovedUser screen = Robolectric.buildActivity(AApprovedUser.class).setup().get();
        waitUntil(() -> {
            RecyclerView photos = screen.findViewById(R.id.rvUserPhotoList);
            // a header row and the three approved photos
            return photos != null && photos.getAdapter() != null && photos.getAdapter().getItemCount() == 4;
        });
        RecyclerView photos = screen.findViewById(R.id.rvUserPhotoList);
        layOut(photos);

        find(photos.getChildAt(1), v -> v.getId() == R.id.chSelectPhoto).performClick();
        View delete = screen.findViewById(R.id.fabDeleteUserPhoto);
        waitUntil(() -> delete.getVisibility() == View.VISIBLE);
        delete.performClick();
        confirm(screen);

        waitUntil(() -> approvedOnServer() == 2 && photos.getAdapter().getItemCount() == 3);
    }

    /**
     * All photos' upload asks for the album first: a finger's tap on "Use existing album" shows
     * the albums, on "New album" the name field; Submit with no name is refused, with a name it
     * creates the album and closes.
     */
    @Test
    public void theUploadsAlbumChoiceTakesEffectAndANewAlbumNeedsAName() {
        signInAsMirasParent();
        AApprovedUser screen = Robolectric.buildActivity(AApprovedUser.class).setup().get();
        screen.findViewById(R.id.fabPhotoGallery).performClick();
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(FSelectOrCreateAlbum.class.getSimpleName()) != null);
        Dialog dialog = ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(FSelectOrCreateAlbum.class.getSimpleName())).getDialog();
        View name = dialog.findViewById(R.id.txtAlbumTitle);
        View albums = dialog.findViewById(R.id.spnExistingAlbum);

        tap(dialog, R.id.rbExisting);
        assertTrue(albums.getVisibility() == View.VISIBLE && name.getVisibility() == View.GONE);
        tap(dialog, R.id.rbCreateNew);
        assertTrue(name.getVisibility() == View.VISIBLE && albums.getVisibility() == View.GONE);
        tap(dialog, R.id.lblUpdate);
        assertTrue(dialog.isShowing() && ((TextView) name).getError() != null);

        ((TextView) name).setText("Zoo trip");
        tap(dialog, R.id.lblUpdate);
        waitUntil(() -> albumsOnServer().size() == 4 && !dialog.isShowing());
    }

    /**
     * A new album named like an existing one is refused by the server: its message is shown and
     * the waiting indicator goes, leaving the choice open.
     */
    @Test
    public void anAlbumNameInUseIsRefusedAndTheWaitEnds() {
        signInAsMirasParent();
        AApprovedUser screen = Robolectric.buildActivity(AApprovedUser.class).setup().get();
        screen.findViewById(R.id.fabPhotoGallery).performClick();
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(FSelectOrCreateAlbum.class.getSimpleName()) != null);
        FSelectOrCreateAlbum choice = (FSelectOrCreateAlbum) screen.getSupportFragmentManager()
                .findFragmentByTag(FSelectOrCreateAlbum.class.getSimpleName());
        Dialog dialog = choice.getDialog();
        tap(dialog, R.id.rbCreateNew);
        ((TextView) dialog.findViewById(R.id.txtAlbumTitle)).setText("Birthday");
        tap(dialog, R.id.lblUpdate);

        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(3, albumsOnServer().size());
        assertTrue(dialog.isShowing());
        assertFalse(choice.dialog.isShowing());
    }

    /**
     * A rotation with an album open and the album sheet shown: the system makes the pages, the
     * open album's photos and the sheet again, and the album keeps its id.
     */
    @Test
    public void aRotationMakesThePagesTheAlbumAndTheSheetAgain() {
        signInAsMirasParent();
        ActivityController<AApprovedUser> controller = Robolectric.buildActivity(AApprovedUser.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.vpMyPhotos)).setCurrentItem(1);
        openAlbum(controller.get(), 1);
        waitUntil(() -> controller.get().findViewById(R.id.llAlbumPhotos).getVisibility() == View.VISIBLE);
        new FAlbumBottomSheetDialog(1).show(controller.get().getSupportFragmentManager(), "albums");
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        AApprovedUser screen = controller.get();
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("albums") instanceof FAlbumBottomSheetDialog);
        // Birthday
        assertEquals(1, ((FUserPhoto) screen.findFragmentById(R.id.flContaier)).albumId);
        waitUntil(() -> {
            RecyclerView albums = screen.findViewById(R.id.rvAlbumList);
            return albums != null && albums.getAdapter() != null && albums.getAdapter().getItemCount() == 2;
        });
    }

    /**
     * A rotation while the rename dialog is shown: the system makes the dialog again, and its
     * Update still renames the album and its title.
     */
    @Test
    public void aRotationKeepsTheRenameDialog() {
        signInAsMirasParent();
        ActivityController<AApprovedUser> controller = Robolectric.buildActivity(AApprovedUser.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.vpMyPhotos)).setCurrentItem(1);
        openAlbum(controller.get(), 1);
        waitUntil(() -> controller.get().findViewById(R.id.llAlbumPhotos).getVisibility() == View.VISIBLE);
        controller.get().findViewById(R.id.ivIconAlbumEditName).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        Dialog dialog = ((DialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(EditAlbumDialog.class.getSimpleName())).getDialog();
        ((TextView) dialog.findViewById(R.id.txtAlbumName)).setText("Birthday party");
        dialog.findViewById(R.id.lblUpdate).performClick();

        TextView title = controller.get().findViewById(R.id.lblAlbumTitle);
        waitUntil(() -> !dialog.isShowing() && title.getText().toString().equals("Birthday party"));
        assertEquals("Birthday party", albumsOnServer().get(1).get("album_name").getAsString());
    }

    /**
     * A finger's tap on the middle of the dialog's view of that id, and what it sets off.
     */
    private static void tap(Dialog dialog, int id) {
        View window = dialog.getWindow().getDecorView();
        layOut(window);
        View view = window.findViewById(id);
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        for (View v = view; v != window; v = (View) v.getParent()) {
            x += v.getLeft() - ((View) v.getParent()).getScrollX();
            y += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static long approvedOnServer() {
        return ((List<JsonObject>) PicsyBackend.state().map("photos").get("2101")).stream()
                .filter(photo -> "A".equals(photo.get("status").getAsString())).count();
    }

    static AApprovedUser openCollections() {
        signInAsMirasParent();
        AApprovedUser screen = Robolectric.buildActivity(AApprovedUser.class).setup().get();
        ((ViewPager) screen.findViewById(R.id.vpMyPhotos)).setCurrentItem(1);
        waitUntil(() -> {
            RecyclerView albums = screen.findViewById(R.id.rvAlbumList);
            return albums != null && albums.getAdapter() != null && albums.getAdapter().getItemCount() == 2;
        });
        return screen;
    }

    /**
     * Taps the album at the position of the list, as the user does.
     */
    static void openAlbum(android.app.Activity screen, int position) {
        RecyclerView albums = screen.findViewById(R.id.rvAlbumList);
        waitUntil(() -> {
            albums.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            albums.layout(0, 0, 1080, 2000);
            return albums.getLayoutManager().findViewByPosition(position) != null;
        });
        View row = albums.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        albums.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        albums.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Answers yes to the app's confirmation dialog on the screen.
     */
    static void confirm(androidx.fragment.app.FragmentActivity screen) {
        waitUntil(() -> confirmation(screen) != null);
        confirmation(screen).getDialog().findViewById(R.id.btnCustomDialogPositive).performClick();
    }

    private static RadixDialogs confirmation(androidx.fragment.app.FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RadixDialogs && ((RadixDialogs) fragment).getDialog() != null) {
                return (RadixDialogs) fragment;
            }
        }
        return null;
    }
}
