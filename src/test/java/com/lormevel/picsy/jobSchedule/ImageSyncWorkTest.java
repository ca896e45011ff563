/*
 * Checks that a photo waiting in the upload table is sent by the upload work and gets its backend
 * addresses. A photo file is written and a row with only its image id, device path and guid is
 * inserted. Then the same work the app starts at launch is started here. The test polls until no
 * row is left for uploading. It then reads the row back by its path and checks two things: its
 * medium address lies under the backend's media path, and the backend stored the file's exact
 * bytes.
 */
package com.lormevel.picsy.jobSchedule;

import static com.lormevel.picsy.imagePickerModule.PickTestSupport.photo;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.imagePickerModule.PickTestSupport;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.dao.UploadImageTransactionDao;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class ImageSyncWorkTest extends PickTestSupport.WorkTest {

    /**
     * A photo placed in a product waits in the upload table; the upload work, started as the app
     * starts it, sends its bytes to the backend and stores the addresses the backend gave it.
     */
    @Test
    public void aPhotoPlacedInAProductIsUploadedAndGetsItsAddresses() throws Exception {
        signInAsMirasParent();
        File file = photo("cake.jpg", "cake-bytes");
        UploadImageTransactionDao dao = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication()).uploadImageTransactionDao();
        UploadImageTransaction transaction = new UploadImageTransaction();
        transaction.setImageId("local-1");
        transaction.setSdCardPath(file.getAbsolutePath());
        transaction.setGuid("guid-1");
        // No addresses are set on the row, so any address read later was filled in by the upload.
        dao.insertImageData(transaction);

        PicsyApplication.startImageUploadingWork();

        // A null answer means no row waits for uploading any more, so the upload of this row has
        // finished.
        waitUntil(() -> dao.getImageForUploading() == null);
        UploadImageTransaction uploaded = dao.getImageData(file.getAbsolutePath());
        assertTrue(uploaded.getMediumImage().startsWith(PicsyBackend.baseUrl() + "media/"));
        // The media map's key is the address with the base URL and "media/" cut off; for example,
        // base + "media/abc.jpg" gives "abc.jpg".
        byte[] stored = (byte[]) PicsyBackend.state().map("media").get(uploaded.getMediumImage().substring((PicsyBackend.baseUrl() + "media/").length()));
        assertTrue(Arrays.equals("cake-bytes".getBytes("UTF-8"), stored));
    }
}
