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
import android.os.StrictMode;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.view.AChildDashBoard;
import com.lormevel.picsy.database.PicsyDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.util.List;
import java.util.Map;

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
        // The camera app writes the photo through the address it was handed.
        try (OutputStream out = app.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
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

    /**
     * On Android 7 and later a file address handed to the camera app stops the app
     * (FileUriExposedException); the camera gets an address it may write to instead.
     */
    @Test
    public void theCameraIsHandedNoFileAddress() {
        signInAsMirasParent();
        installCamera(RuntimeEnvironment.getApplication());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectFileUriExposure().penaltyDeathOnFileUriExposure().build());
        try {
            AFaceDetectionSelfie selfie = Robolectric.buildActivity(AFaceDetectionSelfie.class).setup().get();
            selfie.findViewById(R.id.fabProfileCamera).performClick();
            Intent capture = shadowOf(selfie).getNextStartedActivityForResult().intent;
            assertEquals("content", ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        } finally {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
        }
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
        // FileProvider keeps the folders it read for the process; each test has its own files folder.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }
}
