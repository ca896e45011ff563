package com.lormevel.picsy.orderDetails.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.lormevel.picsy.photoPrint.view.APhotoPrintGridTest;
import com.lormevel.picsy.photoPrint.view.APhotoPrintPreview;
import com.lormevel.picsy.imagePickerModule.PickTestSupport;
import com.lormevel.picsy.productList.editingFlow.view.AGrid;
import com.lormevel.picsy.productList.editingFlow.view.AProductEditing;
import com.lormevel.picsy.productList.view.APhotoBookListTest;
import com.lormevel.picsy.productList.view.AMySavedDesign;
import com.lormevel.picsy.productList.view.AMySavedDesignTest;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import androidx.recyclerview.widget.RecyclerView;

import picsybackend.PicsyBackend;

/**
 * Checkout of a photo print project: the order screen syncs the project to the backend, then loads
 * its order page; the page's form is sent as the page sends it and its answer calls the app's
 * bridge, which shows the success screen and the rate-us dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AOrderTest extends BackendTest {

    @Test
    public void checkoutSyncsTheProjectLoadsItsOrderPageAndPlacesTheOrder() throws Exception {
        signInAsMirasParent();
        new PicsyBaseDataManager().getAccessToken().blockingFirst();
        storeGardenPrints();

        AOrder order = Robolectric.buildActivity(AOrder.class,
                new Intent().putExtra("yearBookId", -7L).putExtra("bookType", 12)).setup().get();
        WebView page = order.findViewById(R.id.wvOrder);
        waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(PicsyBackend.baseUrl() + "order/"));

        String templateId = value(http(url, null), "id");
        String placed = placeOrder(order, page, "print");
        assertEquals("Pune", ((com.google.gson.JsonObject) PicsyBackend.state().map("placedOrders").values().iterator().next())
                .get("delivery_city").getAsString());

        // The placed order, as my orders fetches it, opens the preview of its prints.
        String orderId = new org.json.JSONObject(placed).getString("orderId");
        AViewSingleOrder single = Robolectric.buildActivity(AViewSingleOrder.class,
                new Intent().putExtra("orderId", orderId)).setup().get();
        waitUntil(() -> single.orderDetail != null);
        single.findViewById(R.id.flOrder).performClick();
        Intent preview = shadowOf(single).getNextStartedActivity();
        assertEquals(APhotoPrintPreview.class.getName(), preview.getComponent().getClassName());
        assertEquals(Long.parseLong(templateId), preview.getLongExtra("template_id", 0));
    }

    /**
     * Checkout of a project whose photo is still on the device: the screen waits (banner screen)
     * while the photo uploads and the project syncs, and only then sets up the order page.
     */
    @Test
    public void checkoutWaitsForThePhotosUploadAndSyncThenOpensTheOrderPage() throws Exception {
        signInAsMirasParent();
        PickTestSupport.startWorkManager();
        try {
            new PicsyBaseDataManager().getAccessToken().blockingFirst();
            java.io.File photo = PickTestSupport.image("pond.png", android.graphics.Color.GREEN);
            storePrints(-8L, photo.getAbsolutePath(), "pond");

            AOrder order = Robolectric.buildActivity(AOrder.class,
                    new Intent().putExtra("yearBookId", -8L).putExtra("bookType", 12)).setup().get();
            WebView page = order.findViewById(R.id.wvOrder);
            waitUntil(() -> order.activityOrderBinding.contentOrder.vfMyOrder.getDisplayedChild() == 5);
            assertNull(shadowOf(page).getJavascriptInterface("jsinterface"));

            waitUntil(() -> shadowOf(page).getJavascriptInterface("jsinterface") != null);
            String uploaded = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext())
                    .uploadImageTransactionDao().getImageDataFromId("pond").getThumbImage();
            assertTrue(uploaded, uploaded.startsWith(PicsyBackend.baseUrl() + "media/"));
            // The synced project has the backend's id.
            assertTrue(order.yearBookId > 0);
        } finally {
            PickTestSupport.stopWorkManager();
        }
    }

    /**
     * Ordering a new photo book as its user does (editor, its page grid, my saved designs, Order)
     * first shows the remaining-images dialog with the resolution message for its low-resolution photos;
     * its Continue opens the order screen, which saves the book's pages to the backend, then loads
     * the book's order page, where the order is placed.
     */
    @Test
    public void orderingABookShowsTheRemainingImagesDialogThenItsOrderPage() throws Exception {
        PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).clearAllTables();
        PicsyBackend.state().map("userBooks").clear();
        PicsyBackend.state().map("userTemplates").clear();
        signInAsMirasParent();
        PickTestSupport.startWorkManager();
        try {
            new PicsyBaseDataManager().getAccessToken().blockingFirst();
            Intent editing = APhotoBookListTest.createSummerTrip();
            long userProductId = AMySavedDesignTest.openInTheEditor(editing);
            AProductEditing editor = Robolectric.buildActivity(AProductEditing.class, editing).setup().get();
            editor.onBackPressed();
            AGrid grid = Robolectric.buildActivity(AGrid.class, waitFor(() -> shadowOf(editor).getNextStartedActivity())).setup().get();
            RecyclerView pages = grid.findViewById(R.id.rvYearBookPagesGrid);
            waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 5);
            AMySavedDesignTest.fillFrames(userProductId, com.lormevel.picsy.utils.ImageQualityChecker.QUALITY_POOR);

            AMySavedDesign saved = AMySavedDesignTest.openTab(0);
            android.view.View row = AMySavedDesignTest.savedDesignRow(saved, 0, "Summer Trip");
            // a tap within a second of the clock's start counts as a double tap
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            row.findViewById(R.id.llOrder).performClick();
            android.view.View dialog = AMySavedDesignTest.dialogView(saved, "DFImageRemaining");
            assertEquals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MSG_RESOLUTIONINPHOTOBOOK1),
                    ((android.widget.TextView) dialog.findViewById(R.id.lblMessage)).getText().toString());
            dialog.findViewById(R.id.lblOkay).performClick();

            Intent orderIntent = waitFor(() -> shadowOf(saved).getNextStartedActivity());
            assertEquals(AOrder.class.getName(), orderIntent.getComponent().getClassName());
            assertEquals(userProductId, orderIntent.getLongExtra("yearBookId", 0));

            AOrder order = Robolectric.buildActivity(AOrder.class, orderIntent).setup().get();
            WebView page = order.findViewById(R.id.wvOrder);
            waitUntil(() -> shadowOf(page).getJavascriptInterface("jsinterface") != null);
            // the book's 6 pages are saved on the backend before its order page loads
            assertEquals(6, PicsyBackend.state().map("userTemplates").size());
            assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(PicsyBackend.baseUrl() + "order/book/" + userProductId));
            placeOrder(order, page, "book");
        } finally {
            PickTestSupport.stopWorkManager();
        }
    }

    /**
     * The shown order page's form sent as the browser sends it; its answer calls the app's bridge,
     * which shows the success screen and the rate-us dialog. Returns the order the bridge got.
     */
    private static String placeOrder(AOrder order, WebView page, String kind) throws Exception {
        String form = http(shadowOf(page).getLastLoadedUrl(), null);
        String answer = http(PicsyBackend.baseUrl() + "order/place", "kind=" + kind + "&id=" + value(form, "id") + "&userid="
                + CommonUtils.getChildId() + "&street=1+Lake+Road&city=Pune&postcode=411001&country=India&qty=2");
        Matcher call = Pattern.compile("jsinterface\\.success\\('(.*)'\\)").matcher(answer);
        assertTrue(answer, call.find());
        ((AOrder.JavaScriptInterface) shadowOf(page).getJavascriptInterface("jsinterface")).success(call.group(1));
        waitUntil(() -> order.activityOrderBinding.contentOrder.vfMyOrder.getDisplayedChild() == 2);
        assertNotNull(order.getSupportFragmentManager().findFragmentByTag("DFRateUsDialog"));
        return call.group(1);
    }

    /** A saved 6x4 photo print project (template -7) of one photo on the backend. */
    private static void storeGardenPrints() {
        storePrints(-7L, PicsyBackend.baseUrl() + "media/garden.jpg", "garden");
    }

    /** A saved 6x4 photo print project of one photo (its address and id). */
    private static void storePrints(long templateId, String photo, String imageId) {
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        // The print size of the catalogue, as the app keeps it from its start.
        APhotoPrintGridTest.storeSixByFour(db);
        PhotoPrintUser project = new PhotoPrintUser();
        project.setTemplateId(templateId);
        project.setSizeId(301L);
        project.setProductId(3L);
        project.setPrdType(12);
        project.setCardName("Garden prints");
        project.setOrientation("L");
        project.setNoOfPrints(1);
        project.setDataFetched(true);
        project.setCreatedOn("2026-12-01 10:00:00");
        project.setModifiedOn("2026-12-01 10:00:00");
        project.setWidth(432.0);
        project.setHeight(288.0);
        project.setPagesDetail("{\"width\":432,\"height\":288,\"noOfPrints\":1,\"version\":\"1\",\"opsVersion\":\"1\",\"pages\":{\"p1\":"
                + "{\"width\":432,\"height\":288,\"background\":{\"section\":{\"common\":{\"color\":{\"fill\":\"#FFFFFF\",\"width\":432,"
                + "\"height\":288}}}},\"objects\":[{\"src\":\"" + photo + "\",\"imageId\":\"" + imageId + "\",\"left\":0,"
                + "\"top\":0,\"width\":3000,\"height\":2000,\"cropX\":0,\"cropY\":0,\"ew\":3000,\"eh\":2000,\"scaleX\":0.144,"
                + "\"scaleY\":0.144,\"oriImageWidth\":3000,\"oriImageHeight\":2000,\"noOfPrints\":1,\"imageQuality\":1,\"filters\":\"[]\"}]}}}");
        db.userPhotoPrintDao().insert(project);
    }

    /**
     * Starting the checkout is recorded as an analytics event; leaving the screen sends the
     * queued events through the analytics SDK to the collector of the settings.
     */
    @Test
    public void startingTheCheckoutIsRecordedAndSentToAnalytics() {
        signInAsMirasParent();
        android.content.Context context = PicsyApplication.getAppContext();
        boolean mixpanelOn = PrefUtils.getBoolean(context, "event_mixpanel", false);
        String token = PrefUtils.getString(context, "Mixpanel_Api_Token", "");
        // Analytics switched on, as the app keeps it from its settings.
        PrefUtils.putBoolean(context, "event_mixpanel", true);
        PrefUtils.putString(context, "Mixpanel_Api_Token", "local-project");
        PickTestSupport.startWorkManager();
        try {
            new PicsyBaseDataManager().getAccessToken().blockingFirst();
            storeGardenPrints();
            ActivityController<AOrder> order = Robolectric.buildActivity(AOrder.class,
                    new Intent().putExtra("yearBookId", -7L).putExtra("bookType", 12)).setup();
            WebView page = order.get().findViewById(R.id.wvOrder);
            waitUntil(() -> shadowOf(page).getWebViewClient() != null && shadowOf(page).getLastLoadedUrl() != null);
            // The order page finishes loading, as the web view reports it.
            shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());

            order.pause().stop().destroy();
            waitUntil(() -> PicsyBackend.state().map("analyticsEvents").values().stream()
                    .anyMatch(event -> ((com.google.gson.JsonObject) event).get("event").getAsString().equals("Event_Product_Checkout")));
        } finally {
            PickTestSupport.stopWorkManager();
            PrefUtils.putBoolean(context, "event_mixpanel", mixpanelOn);
            PrefUtils.putString(context, "Mixpanel_Api_Token", token);
        }
    }

    /**
     * The "order sync issue" notification opens the fixing screen for pages of a design: the sync
     * work goes through the pages and the screen follows its progress to the done view.
     */
    @Test
    public void fixingAnOrderFollowsThePagesSyncToTheDoneView() {
        PickTestSupport.signInAsMirasParent();
        PickTestSupport.startWorkManager();
        try {
            long userProductId = APhotoBookListTest.createSummerTrip().getLongExtra("userProductId", 0);
            // The design's pages as the app keeps them once its page grid has loaded them.
            AGrid grid = Robolectric.buildActivity(AGrid.class, new Intent()
                    .putExtra("userProductId", userProductId).putExtra("productType", 0)).setup().get();
            RecyclerView pages = grid.findViewById(R.id.rvYearBookPagesGrid);
            waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 5);

            AFixingOrder fixing = Robolectric.buildActivity(AFixingOrder.class, new Intent().putExtra("bookType", 0)
                    .putExtra("pageIndex", "[1,2]").putExtra("userProductId", userProductId)).setup().get();
            waitUntil(() -> fixing.binding.contentFixingOrder.vfFixingOrder.getDisplayedChild() == 2);
        } finally {
            PickTestSupport.stopWorkManager();
        }
    }

    private static String value(String html, String name) {
        Matcher m = Pattern.compile("name='" + name + "' value='([^']*)'").matcher(html);
        assertTrue(html, m.find());
        return m.group(1);
    }

    private static String http(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        for (Map.Entry<String, String> header : CommonUtils.getHtmlPageHeader().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
