package com.lormevel.picsy.ProfilePhotos.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.view.AChildDashBoard;
import com.lormevel.picsy.database.PicsyDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import UI.RadixDialogs;
import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class AFaceDetectionSelfieTest extends BackendTest {

    /**
     * A selfie taken with the camera is uploaded as the child's new profile photo, and the screen
     * hands its address back.
     */
    @Test
    public void selfieFromTheCameraBecomesANewProfilePhoto() throws Exception {
        signInAsMirasParent();
        Application app = RuntimeEnvironment.getApplication();
        // The child's profile is stored when its dashboard loads.
        Robolectric.buildActivity(AChildDashBoard.class).setup();
        waitUntil(() -> PicsyDataBase.getInMemoryDatabase(app).picsyUserProfileDao().getUserProfileInfo("2101") != null);
        installCamera(app);

        AFaceDetectionSelfie selfie = Robolectric.buildActivity(AFaceDetectionSelfie.class).setup().get();
        selfie.findViewById(R.id.fabProfileCamera).performClick();
        Intent capture = shadowOf(selfie).getNextStartedActivityForResult().intent;
        File photo = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(selfie).receiveResult(capture, Activity.RESULT_OK, null);

        waitUntil(() -> profilePhotosOnServer() == 3);
        waitUntil(selfie::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(selfie).getResultCode());
        assertTrue(shadowOf(selfie).getResultIntent().getStringExtra("imageUrl").endsWith(".jpg"));
    }

    /**
     * An upload that fails (the camera answered OK but saved no photo, so nothing can be sent)
     * tells the user, as a refused one does.
     */
    @Test
    public void aFailedUploadShowsTheServerError() {
        signInAsMirasParent();
        Application app = RuntimeEnvironment.getApplication();
        installCamera(app);

        AFaceDetectionSelfie selfie = Robolectric.buildActivity(AFaceDetectionSelfie.class).setup().get();
        selfie.findViewById(R.id.fabProfileCamera).performClick();
        shadowOf(selfie).receiveResult(shadowOf(selfie).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);

        waitUntil(() -> selfie.getSupportFragmentManager().getFragments().stream().anyMatch(fragment ->
                fragment instanceof RadixDialogs && ((RadixDialogs) fragment).getDialog() != null
                        && ((RadixDialogs) fragment).getDialog().isShowing()));
    }

    /** Going offline before any photo is picked offers no retry, as there is nothing to upload. */
    @Test
    public void goingOfflineBeforeAPhotoIsPickedOffersNoRetry() {
        signInAsMirasParent();
        Application app = RuntimeEnvironment.getApplication();
        AFaceDetectionSelfie selfie = Robolectric.buildActivity(AFaceDetectionSelfie.class).setup().get();
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        for (Fragment fragment : selfie.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof RadixDialogs);
        }
    }

    @SuppressWarnings("unchecked")
    private static int profilePhotosOnServer() {
        List<Object> photos = (List<Object>) PicsyBackend.state().map("profilePhotos").get("2101");
        return photos == null ? 0 : photos.size();
    }

    /** Grants the camera and storage permissions and installs a camera app for the capture intent. */
    private static void installCamera(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }
}
