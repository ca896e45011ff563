package com.lormevel.picsy.jobSchedule;

import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.startWorkManager;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.stopWorkManager;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.imagePickerModule.viewModel.VMParentSelectedImagesImpl;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class DownloadImageWorkTest {

    @BeforeClass
    public static void startBackend() {
        PicsyBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        PicsyBackend.stop();
    }

    @Before
    public void setUp() {
        startWorkManager();
    }

    @After
    public void tearDown() {
        stopWorkManager();
    }

    /**
     * A Google Photos image picked in the gallery is downloaded in the background and queued for
     * upload as a file of the device.
     */
    @Test
    public void aPickedGoogleImageIsDownloadedAndQueuedForUpload() throws Exception {
        signInAsMirasParent();
        Application app = RuntimeEnvironment.getApplication();
        byte[] photo = "google-photo-bytes".getBytes("UTF-8");
        PicsyBackend.state().map("media").put("g-1.jpg", photo);
        BucketImage google = new BucketImage();
        google.setImage_id("g-1");
        google.setImage_path(PicsyBackend.baseUrl() + "media/g-1.jpg");
        google.setGoogleImage(true);

        new VMParentSelectedImagesImpl(app).downloadImage(google);

        waitUntil(() -> PicsyDataBase.getInMemoryDatabase(app).uploadImageTransactionDao().getImageDataFromId("g-1") != null);
        UploadImageTransaction queued = PicsyDataBase.getInMemoryDatabase(app).uploadImageTransactionDao().getImageDataFromId("g-1");
        assertArrayEquals(photo, Files.readAllBytes(new File(queued.getSdCardPath()).toPath()));
    }
}
