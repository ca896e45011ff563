package com.lormevel.picsy.imagePickerModule;

import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.MediaStore;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.google.gson.Gson;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.splashModule.pojo.MobileStringConstants.MobileStringConstant;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import picsybackend.PicsyBackend;

/**
 * Shared steps of the picking and uploading tests: a signed-in parent with the child 2101 of the
 * backend's data, photo files, and a device media store holding them.
 */
public final class PickTestSupport {

    public static final String CHILD_ID = "2101";

    private PickTestSupport() {
    }

    /**
     * Starts WorkManager for this test's application as the manifest's WorkManagerInitializer
     * does when the app starts (Robolectric creates a manifest provider only when it is first
     * asked for). Undone by stopWorkManager.
     */
    public static void startWorkManager() {
        // The device is online: on API 26+ WorkManager's CONNECTED constraint wants a validated network.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    public static void stopWorkManager() {
        // Work left queued (a failed upload waits 30 s to retry) would keep a later test's unique work from running.
        try {
            androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().getResult()
                    .get(5, java.util.concurrent.TimeUnit.SECONDS);
        } catch (Exception notStarted) {
            // WorkManager was not started by this test
        }
        WorkManagerImpl.setDelegate(null);
    }

    /**
     * The frame of a test of the app's background work: the backend stand-in runs for the test
     * class, and WorkManager is started for each test as the app's start does.
     */
    public abstract static class WorkTest extends com.lormevel.picsy.BackendTest {

        @Before
        public void startWork() {
            startWorkManager();
        }

        @After
        public void stopWork() {
            stopWorkManager();
        }
    }

    /** The parent 2001 signed in with the child 2101 chosen, and the child's profile stored. */
    public static void signInAsMirasParent() {
        waitUntil(() -> PicsyBackend.baseUrl().equals(CommonUtils.MAIN_DOMAIN_URL));
        Context context = PicsyApplication.getAppContext();
        PrefUtils.putBoolean(context, "isLoggedIn", true);
        PrefUtils.putBoolean(context, "isParent", true);
        PrefUtils.putString(context, "loggedInUserId", "2001");
        PrefUtils.putString(context, "parentId", "2001");
        PrefUtils.putString(context, "userId", CHILD_ID);
        PrefUtils.putString(context, "school_id", "501");
        UserProfileTbl profile = new UserProfileTbl();
        profile.setUserid(CHILD_ID);
        profile.setFirstname("Mira");
        PicsyDataBase.getInMemoryDatabase(context).picsyUserProfileDao().insertUserProfile(profile);
        // The texts the screens show, as the splash screen stores them from the backend.
        for (com.google.gson.JsonElement element : PicsyBackend.data("splash").getAsJsonArray("mobile_constants")) {
            MobileStringConstant constant = new Gson().fromJson(element, MobileStringConstant.class);
            PicsyDataBase.getInMemoryDatabase(context).mobileConstanntDataDao().insert(constant);
        }
    }

    /** A photo file of the given content in the app's files. */
    public static File photo(String name, String content) throws IOException {
        File file = new File(PicsyApplication.getAppContext().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
        return file;
    }

    /** A real PNG photo (a few pixels of one colour) in the app's files. */
    public static File image(String name, int color) throws IOException {
        File file = new File(PicsyApplication.getAppContext().getFilesDir(), name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Puts the files into the device's media store (one folder per bucket name), as the camera
     * or a download would: a content provider for the "media" authority answers the app's
     * queries of MediaStore.Images.
     */
    public static void putIntoMediaStore(String bucketName, File... files) {
        MediaStoreStandIn.rows.clear();
        for (File file : files) {
            MediaStoreStandIn.rows.add(new Object[]{(long) MediaStoreStandIn.rows.size() + 1, file.getAbsolutePath(), file.getName(),
                    file.lastModified() / 1000 + MediaStoreStandIn.rows.size(), 1200, 800, "image/jpeg", String.valueOf(bucketName.hashCode()), bucketName});
        }
        ContentProviderController.of(new MediaStoreStandIn()).create("media");
    }

    /** The device's image table for the test: the rows it was given, filtered and sorted as asked. */
    public static class MediaStoreStandIn extends android.content.ContentProvider {
        static final String[] COLUMNS = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            List<Object[]> result = new ArrayList<>();
            for (Object[] row : rows) {
                if (selectionArgs == null || selectionArgs.length == 0 || selectionArgs[0].equals(row[7])) {
                    result.add(row);
                }
            }
            boolean ascending = sortOrder != null && sortOrder.endsWith("ASC");
            result.sort((a, b) -> ascending ? Long.compare((Long) a[3], (Long) b[3]) : Long.compare((Long) b[3], (Long) a[3]));
            String[] columns = projection == null ? COLUMNS : projection;
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : result) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = row[java.util.Arrays.asList(COLUMNS).indexOf(columns[i])];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
