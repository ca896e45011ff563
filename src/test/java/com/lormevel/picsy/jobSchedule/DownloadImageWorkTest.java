/*
 * Checks that a Google Photos image picked in the gallery ends up as a file on the device, queued
 * for upload. The backend is seeded with known bytes at the image's address, and downloadImage is
 * called on the view model. The test then polls the in-memory database until an upload row keyed
 * by the image id appears. Finally it compares the file at that row's device path with the seeded
 * bytes.
 */
package com.lormevel.picsy.jobSchedule;

import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.PickTestSupport;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.imagePickerModule.viewModel.VMParentSelectedImagesImpl;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class DownloadImageWorkTest extends PickTestSupport.WorkTest {

    /**
     * A Google Photos image picked in the gallery is downloaded in the background and queued for
     * upload as a file of the device.
     */
    @Test
    public void aPickedGoogleImageIsDownloadedAndQueuedForUpload() throws Exception {
        signInAsMirasParent();
        Application app = RuntimeEnvironment.getApplication();
        byte[] photo = "google-photo-bytes".getBytes("UTF-8");
        // The backend serves these bytes at media/g-1.jpg, the same address set as the image's
        // path below, so the downloaded file can be compared byte for byte.
        PicsyBackend.state().map("media").put("g-1.jpg", photo);
        BucketImage google = new BucketImage();
        google.setImage_id("g-1");
        google.setImage_path(PicsyBackend.baseUrl() + "media/g-1.jpg");
        google.setGoogleImage(true);

        new VMParentSelectedImagesImpl(app).downloadImage(google);

        // The download runs in the background, so the row is polled for rather than read at once.
        waitUntil(() -> PicsyDataBase.getInMemoryDatabase(app).uploadImageTransactionDao().getImageDataFromId("g-1") != null);
        UploadImageTransaction queued = PicsyDataBase.getInMemoryDatabase(app).uploadImageTransactionDao().getImageDataFromId("g-1");
        // The file must hold exactly the served bytes, which shows it came from the download and
        // not from elsewhere.
        assertArrayEquals(photo, Files.readAllBytes(new File(queued.getSdCardPath()).toPath()));
    }
}
