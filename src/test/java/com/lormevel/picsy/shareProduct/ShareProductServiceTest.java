package com.lormevel.picsy.shareProduct;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitFor;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createSummerTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.editingFlow.database.dao.UserProductPageDao;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.view.AGrid;
import com.lormevel.picsy.productList.editingFlow.view.AGridTest;
import com.lormevel.picsy.productList.view.ACategoryListTest;
import com.lormevel.picsy.productList.view.AMySavedDesignTest;
import com.lormevel.picsy.productList.view.AMySavedDesign;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.shareProduct.view.AShareProduct;
import com.lormevel.picsy.splashModule.prefManager.PrefManagerSplash;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import picsybackend.PicsyBackend;

/**
 * Sharing a saved design: the share screen starts the service, which renders and uploads the
 * book's share images and manifest to the S3 bucket and posts the ready-to-share notification;
 * its progress notification's "Stop sharing" stops a share and removes what was uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareProductServiceTest extends BackendTest {

    /**
     * Signs in as Mira's parent, makes Summer Trip with its frames filled and opens its share
     * screen from My saved designs.
     */
    private static AShareProduct openShareScreenOfSummerTrip() {
        // a fresh install: no designs of earlier tests on the phone
        PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
        signInAsMirasParent();
        // Mira's row of the parent's child list, as getchildusers stores it; the products, and the
        // bucket's keys as the splash screen stores them from getapikeys.
        JsonObject mira = PicsyBackend.data("photos").getAsJsonObject("children").getAsJsonArray("2001").get(0).getAsJsonObject();
        PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).picsyUserProfileDao()
                .insertUserProfile(new Gson().fromJson(mira, UserProfileTbl.class));
        AGridTest.storeProducts();
        JsonObject aws = PicsyBackend.data("splash").getAsJsonObject("aws").getAsJsonObject("aws");
        PrefManagerSplash keys = new PrefManagerSplash();
        keys.setAmazonAccessKey(aws.get("key").getAsString());
        keys.setAmazonSecretKey(aws.get("secret").getAsString());
        keys.setBucket(aws.get("bucket").getAsString());
        keys.setRegion(aws.get("region").getAsString());

        long id = createSummerTrip().getLongExtra("userProductId", 0);
        Robolectric.buildActivity(AGrid.class, new Intent().putExtra("userProductId", id).putExtra("productType", 0)).setup();
        waitUntil(() -> PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).userProductPageDao().getAllBookPage(id).size() == 6
                && !PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).elementDao().getElementNotSame(id).isEmpty());
        // a book with empty frames is not shared (the remaining-images dialog comes instead)
        AMySavedDesignTest.fillFrames(id, com.lormevel.picsy.utils.ImageQualityChecker.QUALITY_HIGH);
        // and on its pages, as the picker keeps them: the photo in each frame of the page's template
        UserProductPageDao pages = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).userProductPageDao();
        for (UserPages page : pages.getAllBookPage(id)) {
            page.setTemplateDetail(page.getTemplateDetail().replaceAll("\"text\":\"([^\"]*)photo_placeholder\\.png\"", "\"text\":\"$1s-701.png\""));
            pages.insert(page);
        }

        // My saved designs: the design's menu, then its "Share".
        AMySavedDesign saved = Robolectric.buildActivity(AMySavedDesign.class, new Intent()).setup().get();
        RecyclerView list = saved.findViewById(R.id.rv_user_yearbook_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        ACategoryListTest.layOut(list);
        ACategoryListTest.rowShowing(list, "Summer Trip").findViewById(R.id.ivDelete).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.tvShare).performClick();
        Intent opened = waitFor(() -> shadowOf(saved).getNextStartedActivity());
        assertEquals(AShareProduct.class.getName(), opened.getComponent().getClassName());
        AShareProduct screen = Robolectric.buildActivity(AShareProduct.class, opened).setup().get();
        waitUntil(() -> "Summer Trip".contentEquals(((TextView) screen.findViewById(R.id.etProductName)).getText()));
        return screen;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSharedBookIsUploadedAndItsShareCanBeStoppedFromTheNotification() throws Exception {
        AShareProduct screen = openShareScreenOfSummerTrip();
        long id = screen.getIntent().getLongExtra("userProductId", 0);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Map<String, Object> bucket = PicsyBackend.state().map("s3");
        String folder = "images/shared/" + (Long.parseLong("52101" + 0 + id) + 6693051623L) + "/";

        // Stopped from the progress notification while the service works: nothing stays shared.
        ServiceController<ShareProductService> service = share(screen, null);
        Notification progress = shadowOf(notifications).getNotification((int) id + 1000);
        assertEquals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_STOP_SHARING), progress.actions[0].title.toString());
        progress.actions[0].actionIntent.send();
        waitUntil(() -> shadowOf(notifications).getNotification((int) id + 1000) == null && !service.get().wantToStopShare);
        assertTrue(PrefUtils.getMapObject(PicsyApplication.getAppContext(), "pendingProductsToSync").isEmpty());
        assertTrue(bucket.keySet().stream().noneMatch(key -> key.startsWith(folder)));
        assertNull(shadowOf(notifications).getNotification((int) id + 1001));
        service.destroy();

        // Shared again to the end: the page images and the manifest are in the bucket, the
        // ready-to-share notification is posted and the screen shows the book's link.
        ServiceController<ShareProductService> second = share(screen, ShadowDialog.getLatestDialog());
        Notification ready = waitFor(() -> shadowOf(notifications).getNotification((int) id + 1001));
        assertEquals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_READY_TO_SHARE).replace("{0}", "Summer Trip"),
                ready.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertTrue(bucket.containsKey(folder + "preview.jpg") && bucket.containsKey(folder + "6.jpg"));
        // Page 4 (one photo above its text) shows its background below its photo, not the photos
        // of page 3 (two photos down the page), whose background is the same image.
        byte[] page4Image = (byte[]) bucket.get(folder + "4.jpg");
        Bitmap page4 = BitmapFactory.decodeByteArray(page4Image, 0, page4Image.length);
        int margin = page4.getPixel(10, page4.getHeight() / 2), belowPhoto = page4.getPixel(page4.getWidth() / 4, page4.getHeight() * 85 / 100);
        assertTrue(Math.abs(Color.red(margin) - Color.red(belowPhoto)) + Math.abs(Color.green(margin) - Color.green(belowPhoto))
                + Math.abs(Color.blue(margin) - Color.blue(belowPhoto)) < 24);
        String name = folder.substring("images/shared/".length(), folder.length() - 1);
        assertTrue(new String((byte[]) bucket.get(folder + name + ".json"), "UTF-8").contains("\"design_name\":\"Summer Trip\""));
        String link = "https://www.printshop.example/shared/photo-book-" + name + ".html";
        waitUntil(() -> link.contentEquals(((TextView) screen.findViewById(R.id.lblLink)).getText()));
        second.destroy();
    }

    /**
     * An upload that the bucket refuses while the phone stays online ends the share as a stopped
     * one ends: the progress notification goes, the book leaves the queue and its screen offers
     * Share again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aShareWhoseUploadIsRefusedEnds() {
        AShareProduct screen = openShareScreenOfSummerTrip();
        long id = screen.getIntent().getLongExtra("userProductId", 0);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

        // the bucket keeps shared books only under images/shared/, so it refuses this upload
        ServiceController<ShareProductService> service = share(screen, null, "/images/refused/");
        waitUntil(() -> shadowOf(service.get()).isStoppedBySelf());
        assertNull(shadowOf(notifications).getNotification((int) id + 1000));
        assertTrue(PrefUtils.getMapObject(PicsyApplication.getAppContext(), "pendingProductsToSync").isEmpty());
        waitUntil(() -> screen.findViewById(R.id.btnShareProduct).getVisibility() == View.VISIBLE);
        service.destroy();
    }

    /** A folder name is made for ids and a millisecond time whose digits together pass a long's. */
    @Test
    public void aFolderNameIsMadeForAUserAndAlbumWithATime() {
        assertEquals("6698261730", CommonUtils.getEncryptedFolderName(52101, 0, 7));
        assertEquals("123456781771693051623", CommonUtils.getEncryptedFolderName(1234567, 8, 1765000000000L));
    }

    /** Taps share and the preview sheet's share, and starts the service the app asked for. */
    private static ServiceController<ShareProductService> share(AShareProduct screen, Dialog previousSheet) {
        return share(screen, previousSheet, "/images/shared/");
    }

    /** As above, with the service putting the book's files under objectKey of the bucket. */
    private static ServiceController<ShareProductService> share(AShareProduct screen, Dialog previousSheet, String objectKey) {
        screen.findViewById(R.id.btnShareProduct).performClick();
        Dialog sheet = waitFor(() -> ShadowDialog.getLatestDialog() != previousSheet
                && ShadowDialog.getLatestDialog().findViewById(R.id.rvOgImageData) != null ? ShadowDialog.getLatestDialog() : null);
        sheet.findViewById(R.id.btnShareProduct).performClick();
        Intent started = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        ServiceController<ShareProductService> service = Robolectric.buildService(ShareProductService.class, started).create();
        service.get().OBJECT_KEY = objectKey;
        return service.startCommand(0, 1);
    }
}
