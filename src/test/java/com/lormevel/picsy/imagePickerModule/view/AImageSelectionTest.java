package com.lormevel.picsy.imagePickerModule.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.image;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.putIntoMediaStore;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.startWorkManager;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.stopWorkManager;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.facebook.AccessToken;
import com.facebook.login.LoginResult;
import org.robolectric.RuntimeEnvironment;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.PickTestSupport;
import com.lormevel.picsy.R;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.adapter.ParentViewHolder;

import java.io.File;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class AImageSelectionTest extends BackendTest {

    /** The photo picker as a photo book page opens it, for one photo. */
    private static AImageSelection openPicker() {
        return openPicker(bookPageIntent());
    }

    private static Intent bookPageIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), AImageSelection.class)
                .putExtra("singleImage", true)
                .putExtra("isMultiple", true)
                .putExtra("selectedPosition", 0)
                .putExtra("template_id", 5L)
                .putExtra("productType", 13)
                .putExtra("fromWhere", 3);
    }

    /** The photo picker as that intent opens it, signed in and allowed to read the device's photos. */
    public static AImageSelection openPicker(Intent intent) {
        return pickerFor(intent).get();
    }

    private static ActivityController<AImageSelection> pickerFor(Intent intent) {
        signInAsMirasParent();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The SDK set-up of the app's start, with a Facebook app id as the remote config gives one.
        PrefUtils.putString(app, "Facebook_App_Key", "1000");
        PicsyApplication.configureThirdPartyApi();
        return Robolectric.buildActivity(AImageSelection.class, intent).setup();
    }

    /** Opens the folder of that name and taps the first photo shown in it; the picker gives it back. */
    private static void pickFirstPhotoOf(AImageSelection screen, String source, String folder, int photosInFolder) {
        tapFirstPhotoOf(screen, source, folder, photosInFolder);
        waitUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /**
     * Opens the folder of that name in a picker and taps the first photo shown in it; the folder's
     * source (null: one shown open) is opened first.
     */
    public static void tapFirstPhotoOf(APhotos screen, String source, String folder, int photosInFolder) {
        FFolderList folders = (FFolderList) screen.getSupportFragmentManager().findFragmentByTag(APhotos.TAG);
        // Scrolled to the folder, its source opened, as a user does (again when the list is refilled).
        waitUntil(() -> {
            if (folderRow(folders.rvFolderList, folder) != null) {
                return true;
            }
            View sourceRow = source == null ? null : sourceRow(folders.rvFolderList, source);
            if (sourceRow != null && !((ParentViewHolder) folders.rvFolderList.getChildViewHolder(sourceRow)).isExpanded()) {
                sourceRow.performClick();
            } else if (source == null || sourceRow != null) {
                scroll(folders.rvFolderList);
            }
            return false;
        });
        folderRow(folders.rvFolderList, folder).performClick();

        waitUntil(() -> screen.fBaseGallery != null && screen.fBaseGallery.gridView != null
                && screen.fBaseGallery.gridView.getChildCount() == photosInFolder && photoShown(screen.fBaseGallery.gridView.getChildAt(0)));
        tap(screen.fBaseGallery.gridView, screen.fBaseGallery.gridView.getChildAt(0));
    }

    /**
     * The picker lists the device's photo folders; a folder opens its photos, and the photo tapped
     * goes back to the screen that asked for it.
     */
    @Test
    public void aPhotoPickedInADeviceFolderGoesBackToTheScreenThatAsked() throws Exception {
        File beach = image("beach.png", Color.BLUE);
        File park = image("park.png", Color.GREEN);
        putIntoMediaStore("Holiday", beach, park);
        AImageSelection screen = openPicker();

        pickFirstPhotoOf(screen, null, "Holiday", 2);

        // The newest photo comes first.
        assertEquals(park.getAbsolutePath(), shadowOf(screen).getResultIntent().getStringExtra("imageUrl"));
    }

    /**
     * Under the app's own source the school's photos come from the server; the one tapped goes
     * back by its address.
     */
    @Test
    public void aSchoolPhotoPickedFromTheServerGoesBackToTheScreenThatAsked() throws Exception {
        putIntoMediaStore("Holiday");
        AImageSelection screen = openPicker();

        pickFirstPhotoOf(screen, "Picsy", "School photos", PicsyBackend.data("photos").getAsJsonObject("school_photos").getAsJsonArray("501").size());

        assertEquals(PicsyBackend.baseUrl() + "media/s-701.png", shadowOf(screen).getResultIntent().getStringExtra("imageUrl"));
    }

    /** The server failing on the school's photos (it answers 500) shows the server error, not a folder loading for ever. */
    @Test
    public void theServerFailingOnTheSchoolPhotosShowsTheServerError() {
        putIntoMediaStore("Holiday");
        // a stored image the server cannot read: its answer for the school's photos fails
        PicsyBackend.state().map("media").put("s-701.png", "not an image");
        try {
            AImageSelection screen = openPicker();
            FFolderList folders = (FFolderList) screen.getSupportFragmentManager().findFragmentByTag(APhotos.TAG);
            // the app's own source opened, as a user does, until its school folder shows
            waitUntil(() -> {
                if (folderRow(folders.rvFolderList, "School photos") != null) {
                    return true;
                }
                View picsy = sourceRow(folders.rvFolderList, "Picsy");
                if (picsy != null && !((ParentViewHolder) folders.rvFolderList.getChildViewHolder(picsy)).isExpanded()) {
                    picsy.performClick();
                } else if (picsy != null) {
                    scroll(folders.rvFolderList);
                }
                return false;
            });

            folderRow(folders.rvFolderList, "School photos").performClick();

            waitUntil(() -> screen.fBaseGallery != null && screen.fBaseGallery.viewFlipper != null
                    && screen.fBaseGallery.viewFlipper.getDisplayedChild() == FBaseGallery.SERVER_ERROR);
        } finally {
            PicsyBackend.state().map("media").remove("s-701.png");
        }
    }

    /** A photo of My photos on the server goes back with its size (the canvas fits it by that size). */
    @Test
    public void aPhotoOfMyPhotosGoesBackWithItsSize() {
        putIntoMediaStore("Holiday");
        AImageSelection screen = openPicker();

        pickFirstPhotoOf(screen, "Picsy", "My photos", 3);

        // the backend's images of its data file are 64 x 64
        assertEquals(64, shadowOf(screen).getResultIntent().getLongExtra("originalWidth", 0));
        assertEquals(64, shadowOf(screen).getResultIntent().getLongExtra("originalHeight", 0));
    }

    /**
     * A device folder open, the picker made again (the phone turned) while its invitation page was
     * shown: back from that page, the picker stays up.
     */
    @Test
    public void backFromTheInvitationPageAfterThePickerWasMadeAgain() throws Exception {
        putIntoMediaStore("Holiday", image("beach.png", Color.BLUE));
        ActivityController<AImageSelection> picker = pickerFor(bookPageIntent());
        FFolderList folders = (FFolderList) picker.get().getSupportFragmentManager().findFragmentByTag(APhotos.TAG);
        waitUntil(() -> folderRow(folders.rvFolderList, "Holiday") != null);
        folderRow(folders.rvFolderList, "Holiday").performClick();
        waitUntil(() -> picker.get().getSupportFragmentManager().getBackStackEntryCount() == 1);

        AImageSelection screen = picker.recreate().get();
        screen.onActivityResult(100, Activity.RESULT_CANCELED, null);

        assertEquals(false, screen.isFinishing());
    }

    /** An album stored while the picker is open leaves its list of sources as it was: one "Picsy". */
    @Test
    public void anAlbumStoredWhileThePickerIsOpenLeavesOneListOfSources() {
        putIntoMediaStore("Holiday");
        AImageSelection screen = openPicker();
        FFolderList folders = (FFolderList) screen.getSupportFragmentManager().findFragmentByTag(APhotos.TAG);
        waitUntil(() -> sourceRow(folders.rvFolderList, "Picsy") != null);
        Album album = new Album();
        album.setAlbumId(901);
        album.setAlbumName("Trip");
        PicsyDataBase.getInMemoryDatabase(screen).albumDao().insertAlbum(album);
        long until = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > until);
        assertEquals(1, folders.folderParents.stream().filter(source -> "Picsy".equals(source.getAppName())).count());
    }

    /** The photos the child marked as favourite on the server are a folder of the app's own source. */
    @Test
    public void aFavouritePhotoPickedFromTheServerGoesBackToTheScreenThatAsked() {
        putIntoMediaStore("Holiday");
        PicsyBackend.state().map("favourites:" + PickTestSupport.CHILD_ID).put("s-702", true);
        AImageSelection screen = openPicker();

        pickFirstPhotoOf(screen, "Picsy", "Favourite photos", 1);

        assertEquals(PicsyBackend.baseUrl() + "media/s-702.png", shadowOf(screen).getResultIntent().getStringExtra("imageUrl"));
    }

    /**
     * The Google Photos source lists the albums of the library; a photo tapped in an album goes
     * back by its address, and its copy is fetched to the device in the background.
     */
    @Test
    public void aGooglePhotosPhotoPickedInAnAlbumGoesBackToTheScreenThatAsked() {
        startWorkManager();
        try {
            putIntoMediaStore("Holiday");
            AImageSelection screen = openPicker();

            pickFirstPhotoOf(screen, "Google Photos", "Lake trip", 2);

            assertEquals(PicsyBackend.baseUrl() + "media/lake-shore.jpg", shadowOf(screen).getResultIntent().getStringExtra("imageUrl"));
        } finally {
            stopWorkManager();
        }
    }

    /**
     * Once the Facebook log-in button of the source reports the signed-in user (no Facebook server
     * here: the test hands over its result), the user's albums are listed and a photo picked in
     * one goes back by its address.
     */
    @Test
    public void aFacebookPhotoPickedAfterSigningInGoesBackToTheScreenThatAsked() {
        putIntoMediaStore("Holiday");
        AImageSelection screen = openPicker();
        FFolderList folders = (FFolderList) screen.getSupportFragmentManager().findFragmentByTag(APhotos.TAG);
        waitUntil(() -> sourceRow(folders.rvFolderList, "Facebook photos") != null);

        folders.doGraphRequest(new LoginResult(new AccessToken("fb-token", "1000", "9001", null, null, null, null, null, null, null),
                new HashSet<>(), new HashSet<>()));
        waitUntil(() -> folders.folderParents.stream().anyMatch(parent -> parent.getAppName().equals("Facebook photos")
                && parent.getChildItemList().size() == 1));

        pickFirstPhotoOf(screen, "Facebook photos", "Summer camp", 2);

        assertEquals(PicsyBackend.baseUrl() + "media/camp-fire.jpg", shadowOf(screen).getResultIntent().getStringExtra("imageUrl"));
    }

    /**
     * The picker reopens the source used last, here the user's Instagram posts; the photo tapped
     * there goes back by its address.
     */
    @Test
    public void theInstagramSourceUsedLastReopensAndItsPhotoGoesBack() {
        putIntoMediaStore("Holiday");
        PrefUtils.putMap(RuntimeEnvironment.getApplication(), "folder_set", java.util.Collections.singletonMap("INSTAGRAM PHOTOS", ""));
        AImageSelection screen = openPicker();
        waitUntil(() -> screen.fBaseGallery != null && screen.fBaseGallery.gridView != null
                && screen.fBaseGallery.gridView.getChildCount() == 2 && photoShown(screen.fBaseGallery.gridView.getChildAt(0)));

        tap(screen.fBaseGallery.gridView, screen.fBaseGallery.gridView.getChildAt(0));
        waitUntil(screen::isFinishing);

        assertEquals(PicsyBackend.baseUrl() + "media/snowman.jpg", shadowOf(screen).getResultIntent().getStringExtra("imageUrl"));
    }

    /** The source's row, scrolled to as a user does (null while not yet shown). */
    private static View sourceRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.lblAppName);
            if (label != null && name.equals(label.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        scroll(list);
        return null;
    }

    /** Scrolls the list on, or back to its top from its end. */
    private static void scroll(RecyclerView list) {
        if (list.canScrollVertically(1)) {
            list.scrollBy(0, 100);
        } else {
            list.scrollToPosition(0);
        }
    }

    private static View folderRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(R.id.lblFolderName);
            if (label != null && name.equals(label.getText().toString())) {
                return row.findViewById(R.id.llChild);
            }
        }
        return null;
    }

    private static boolean photoShown(View cell) {
        ImageView image = cell.findViewById(R.id.imageView1);
        return image != null && image.getDrawable() != null;
    }

    public static void tap(RecyclerView list, View cell) {
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
