/*
 * Tests the photo upload path against the in-process backend. CommonUtils.UploadImages queues
 * photos and starts ImageUploadService. The status screen lists that queue by its id. The
 * service's onHandleIntent, called directly on the test thread, then sends the bytes and empties
 * the queue. Every test signs in first and reads the in-memory database and the backend state
 * through small helpers. One test cuts the network before the service runs; another fills the
 * queue by hand and clears it from the status screen's menu.
 */
package com.lormevel.picsy.imageUploading;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.photo;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.putIntoMediaStore;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import org.robolectric.RuntimeEnvironment;

import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imageUploading.database.dao.ImageUploadDao;
import com.lormevel.picsy.imageUploading.database.table.ImagesToUploadTbl;
import com.lormevel.picsy.imageUploading.view.ImageUploadStatusActivity;
import com.lormevel.picsy.utils.CommonUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import LanviNo.ItemComposite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class ImageUploadServiceTest extends BackendTest {

    /**
     * Counts the rows the status list shows. A list with no adapter yet counts as zero, so
     * waitUntil can poll it before the screen has loaded its queue.
     */
    private static int queued(ImageUploadStatusActivity status) {
        RecyclerView list = status.findViewById(R.id.rvImageUploadStatus);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @SuppressWarnings("unchecked")
    private static long birthdayPhotosOnServer() {
        // The backend keeps photos per user under the key "2101", the user id the third test also
        // gives its row. Only photos whose album_id is "1" are counted, the album the first test
        // expects its uploads in. No list yet counts as zero.
        List<JsonObject> photos = (List<JsonObject>) PicsyBackend.state().map("photos").get("2101");
        return photos == null ? 0 : photos.stream()
                .filter(photo -> photo.has("album_id") && "1".equals(photo.get("album_id").getAsString())).count();
    }

    /**
     * Looks up the in-memory database on each call; the tests compare its queue with what the
     * service and the status screen leave behind.
     */
    private static ImageUploadDao dao() {
        return PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication()).imageUploadDao();
    }

    /**
     * Queued photos show on the status screen; the upload service sends their bytes to the
     * backend, into the album they were queued for (Birthday), empties the queue (the status
     * screen closes) and ends with a notification.
     */
    @Test
    public void queuedPhotosAreUploadedIntoTheirAlbumAndTheStatusScreenFollowsThem() throws Exception {
        signInAsMirasParent();
        Application app = RuntimeEnvironment.getApplication();
        File first = photo("beach.jpg", "beach-bytes");
        File second = photo("park.jpg", "park-bytes");
        // Photos picked from the device's media store (ids 1 and 2 there).
        putIntoMediaStore("Camera", first, second);

        // The ItemComposite ids are the media-store ids the two files got just above. UploadImages
        // returns whether it started an upload.
        boolean started = CommonUtils.UploadImages(false, Arrays.asList(
                new ItemComposite(1, Uri.fromFile(first), "beach.jpg"),
                new ItemComposite(2, Uri.fromFile(second), "park.jpg")), 0, false, 1);
        assertTrue(started);
        // The queue id reaches the test only through the started service's intent, under
        // "QueueId", with -1 meaning absent. The status screen is then opened for that same id, so
        // both look at one queue.
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertEquals(ImageUploadService.class.getName(), serviceIntent.getComponent().getClassName());
        int queueId = serviceIntent.getIntExtra("QueueId", -1);

        Intent statusIntent = new Intent(app, ImageUploadStatusActivity.class).putExtra("queueId", queueId).putExtra("name", "Mira");
        ActivityController<ImageUploadStatusActivity> status = Robolectric.buildActivity(ImageUploadStatusActivity.class, statusIntent).setup();
        // Waiting for both rows ensures they were stored before the service runs and drains them.
        waitUntil(() -> queued(status.get()) == 2);

        ImageUploadService service = Robolectric.buildService(ImageUploadService.class, serviceIntent).create().get();
        // Calling onHandleIntent directly runs the whole upload synchronously, so the assertions
        // below see its end state.
        service.onHandleIntent(serviceIntent);

        assertTrue(dao().getUploadingImages(queueId).isEmpty());
        // The backend's media map holds byte arrays under keys the test does not know. Each upload
        // is therefore found by its exact UTF-8 content.
        List<Object> stored = Arrays.asList(PicsyBackend.state().map("media").values().toArray());
        assertTrue(stored.stream().anyMatch(bytes -> Arrays.equals((byte[]) bytes, "beach-bytes".getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        assertTrue(stored.stream().anyMatch(bytes -> Arrays.equals((byte[]) bytes, "park-bytes".getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        // Birthday's two photos of the data file and the two uploaded ones
        assertEquals(4, birthdayPhotosOnServer());
        // The status screen closes only after it notices the emptied queue, which happens
        // asynchronously, hence the wait.
        waitUntil(() -> status.get().isFinishing());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertFalse(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    /**
     * The phone loses its network during an upload: the photos are not reported as uploaded.
     */
    @Test
    public void anUploadStoppedByALostNetworkIsNotReportedAsDone() throws Exception {
        signInAsMirasParent();
        Application app = RuntimeEnvironment.getApplication();
        File first = photo("beach.jpg", "beach-bytes");
        File second = photo("park.jpg", "park-bytes");
        putIntoMediaStore("Camera", first, second);
        CommonUtils.UploadImages(false, Arrays.asList(
                new ItemComposite(1, Uri.fromFile(first), "beach.jpg"),
                new ItemComposite(2, Uri.fromFile(second), "park.jpg")), 0, false, 1);
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        // With no active network info, the device reports no connection before the service starts.
        // The test checks only that no notification carries the success text.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        ImageUploadService service = Robolectric.buildService(ImageUploadService.class, serviceIntent).create().get();
        service.onHandleIntent(serviceIntent);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertFalse(shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "Photos uploaded successfully".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
    }

    /**
     * "Delete all" on the status screen takes the queued photos out of the queue.
     */
    @Test
    public void deleteAllOnTheStatusScreenEmptiesTheQueue() throws Exception {
        signInAsMirasParent();
        Application app = RuntimeEnvironment.getApplication();
        // The row is built and saved by hand, so queue 3 holds one entry and nothing uploads it
        // while the screen is open.
        ImagesToUploadTbl row = new ImagesToUploadTbl();
        row.setUploadImageId(7);
        row.setQueueId(3);
        row.setImageUrl(photo("lake.jpg", "lake-bytes").getAbsolutePath());
        row.setImageName("lake.jpg");
        row.setUserId("2101");
        dao().saveValid(row);

        Intent statusIntent = new Intent(app, ImageUploadStatusActivity.class).putExtra("queueId", 3).putExtra("name", "Mira");
        ActivityController<ImageUploadStatusActivity> status = Robolectric.buildActivity(ImageUploadStatusActivity.class, statusIntent).setup();
        waitUntil(() -> queued(status.get()) == 1);

        // The menu handler is called with a RoboMenuItem bearing the action_deleteall id, as a tap
        // on that entry would call it.
        status.get().onOptionsItemSelected(new RoboMenuItem(R.id.action_deleteall));

        assertTrue(dao().getUploadingImages(3).isEmpty());
        // This is checked without waiting, so deleting the rows and finishing both happen inside
        // onOptionsItemSelected.
        assertTrue(status.get().isFinishing());
    }
}
