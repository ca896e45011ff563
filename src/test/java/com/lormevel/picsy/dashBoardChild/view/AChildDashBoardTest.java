package com.lormevel.picsy.dashBoardChild.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.find;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.layOut;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitFor;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitWithClock;
import static com.lormevel.picsy.productList.editingFlow.view.AGridTest.storeProducts;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.logIn;
import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitForBackendUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.view.APhotoCanvasPreview;
import com.lormevel.picsy.canvas.view.APhotoCanvasPreviewTest;
import com.lormevel.picsy.collaborationGift.view.APartner;
import com.lormevel.picsy.dashBoardChild.adapter.DashBoardCommonAdapter;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.dashBoardChild.view.matchedPhoto.AUserMatchPhoto;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrintImpl;
import com.lormevel.picsy.productList.editingFlow.view.AMasterPreviewGrid;
import com.lormevel.picsy.productList.view.ACategoryList;
import com.lormevel.picsy.registrationModule.view.ALoginNew;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;

import com.lormevel.picsy.productList.view.APhotoBookListTest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class AChildDashBoardTest extends BackendTest {

    /**
     * The dashboard lists the sections of the settings' dashboardJson for the child, and a tile
     * opens the screen its link names.
     */
    @Test
    public void dashboardShowsItsSectionsAndATileOpensItsScreen() {
        // a fresh install: designs that earlier tests of this run made are not on the phone
        PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).clearAllTables();
        signInAsMirasParent();
        ActivityController<AChildDashBoard> controller = Robolectric.buildActivity(AChildDashBoard.class).setup();
        AChildDashBoard dashboard = controller.get();

        waitUntil(() -> {
            RecyclerView sections = dashboard.findViewById(R.id.rvDashboard);
            return sections != null && sections.getAdapter() != null && sections.getAdapter().getItemCount() == 3;
        });
        RecyclerView sections = dashboard.findViewById(R.id.rvDashboard);
        // The tiles are laid out once their section is; each pass lays out what the last bound.
        waitUntil(() -> {
            sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            sections.layout(0, 0, 1080, 4000);
            return find(sections, v -> v.getId() == R.id.rvBanners && ((RecyclerView) v).getChildCount() > 0) != null;
        });
        RecyclerView tiles = (RecyclerView) find(sections, v -> v.getId() == R.id.rvBanners && ((RecyclerView) v).getChildCount() > 0);

        tiles.getChildAt(0).performClick();

        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("picsy://www.printshop.example/matchedphotos", next.getDataString());
        ResolveInfo screen = dashboard.getPackageManager().resolveActivity(next, 0);
        assertNotNull(screen);
        assertEquals(AUserMatchPhoto.class.getName(), screen.activityInfo.name);
        // its late background answers must not reach a closed screen in the next test
        controller.pause().stop().destroy();
    }

    /** A box of cell type 23 shows its help-banner pager, as type 6 does. */
    @Test
    public void aHelpBannerPagerBoxOfType23Shows() {
        signInAsMirasParent();
        ActivityController<AChildDashBoard> controller = Robolectric.buildActivity(AChildDashBoard.class).setup();
        AChildDashBoard dashboard = controller.get();
        waitUntil(() -> dashboard.fParentChildItem != null && dashboard.fParentChildItem.getView() != null);
        Box box = new Box();
        box.setCelltype("23");
        box.setHeader("Tips");
        box.setImages(new ArrayList<>());
        RecyclerView list = new RecyclerView(dashboard);
        list.setLayoutManager(new LinearLayoutManager(dashboard));
        list.setAdapter(new DashBoardCommonAdapter(dashboard, new ArrayList<>(Collections.singletonList(box)), dashboard.fParentChildItem));

        layOut(list);

        assertNotNull(find(list, v -> v.getId() == R.id.rvBanners));
        controller.pause().stop().destroy();
    }

    /** A footer box (cell type 24) shows its image, a saved-designs box (113) its strip. */
    @Test
    public void aFooterBoxAndASavedDesignBoxShow() {
        signInAsMirasParent();
        ActivityController<AChildDashBoard> controller = Robolectric.buildActivity(AChildDashBoard.class).setup();
        AChildDashBoard dashboard = controller.get();
        waitUntil(() -> dashboard.fParentChildItem != null && dashboard.fParentChildItem.getView() != null);
        Box footer = new Box();
        footer.setCelltype("24");
        footer.setUniqueID(1L);
        footer.setBannerWidth(1000);
        footer.setBannerHeight(250);
        Box designs = new Box();
        designs.setCelltype("113");
        designs.setUniqueID(2L);
        designs.setSettingList(new ArrayList<>());
        RecyclerView list = new RecyclerView(dashboard);
        list.setLayoutManager(new LinearLayoutManager(dashboard));
        list.setAdapter(new DashBoardCommonAdapter(dashboard, new ArrayList<>(Arrays.asList(footer, designs)), dashboard.fParentChildItem));

        layOut(list);

        assertNotNull(find(list, v -> v.getId() == R.id.ivCommonFullView));
        assertNotNull(find(list, v -> v.getId() == R.id.rvUserCopy));
        controller.pause().stop().destroy();
    }

    /**
     * A partner's voucher redeemed: back on the dashboard the partner's books show in their pager,
     * and a book opens its preview with the voucher code.
     */
    @Test
    public void redeemedPartnerBooksShowInThePagerAndOpenTheirPreview() {
        PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).clearAllTables();
        waitForBackendUrl();
        logIn("asha@example.com", "picsy1234");
        APartner partner = Robolectric.buildActivity(APartner.class,
                new Intent().putExtra("voucherCode", "PARKGIFT")).setup().get();
        RecyclerView redeemed = partner.findViewById(R.id.rvMasterCollaborationYB);
        waitUntil(() -> redeemed.getAdapter().getItemCount() > 0);

        ActivityController<AChildDashBoard> controller = Robolectric.buildActivity(AChildDashBoard.class).setup();
        AChildDashBoard dashboard = controller.get();
        RecyclerView books = waitFor(() -> {
            View sections = dashboard.findViewById(R.id.rvDashboard);
            if (sections == null) {
                return null;
            }
            layOut(sections);
            return (RecyclerView) find(sections, v -> v.getId() == R.id.rvUserTemplatesList && ((RecyclerView) v).getChildCount() > 0);
        });
        // what the log-in started is not what the tap starts
        shadowOf(dashboard).clearNextStartedActivities();
        books.getChildAt(0).performClick();

        waitUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AMasterPreviewGrid.class.getName(), next.getComponent().getClassName());
        assertEquals("PARKGIFT", next.getStringExtra("voucherCode"));
        controller.pause().stop().destroy();
    }

    /**
     * A user's saved print shows in the saved-designs box under the list, with the line that
     * opens My saved designs.
     */
    @Test
    public void aSavedDesignShowsInTheBoxUnderTheList() {
        PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).clearAllTables();
        waitForBackendUrl();
        // the print sizes, which a saved print's price comes from
        storeProducts();
        logIn("asha@example.com", "picsy1234");
        ActivityController<AChildDashBoard> controller = Robolectric.buildActivity(AChildDashBoard.class).setup();
        View box = controller.get().findViewById(R.id.llMySavedDesign);

        waitUntil(() -> {
            layOut(box);
            return find(box, v -> v instanceof TextView && "Beach day".contentEquals(((TextView) v).getText())) != null;
        });
        assertTrue(controller.get().findViewById(R.id.tv_saved_draft).isShown());
        // Beach day is a 6 x 4 print, so its preview is wider than tall.
        View preview = find(box, v -> v.getId() == R.id.ClPhotoPrintImage);
        assertTrue(preview.getLayoutParams().width > preview.getLayoutParams().height);
        controller.pause().stop().destroy();
    }

    /**
     * A design made while away from the dashboard shows in its saved-designs box when the user
     * comes back; once the last design is deleted, the box is gone on return.
     */
    @Test
    public void aDesignMadeWhileAwayShowsInTheBoxOnReturn() {
        PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).clearAllTables();
        signInAsMirasParent();
        ActivityController<AChildDashBoard> controller = Robolectric.buildActivity(AChildDashBoard.class).setup();
        waitUntil(() -> controller.get().findViewById(R.id.rvDashboard) != null);
        controller.pause().stop();

        long summerTrip = APhotoBookListTest.createSummerTrip().getLongExtra("userProductId", 0);
        controller.restart().resume();

        View box = controller.get().findViewById(R.id.llMySavedDesign);
        waitUntil(() -> {
            layOut(box);
            return find(box, v -> v instanceof TextView && "Summer Trip".contentEquals(((TextView) v).getText())) != null;
        });

        // the last design deleted while away (on the server and the phone): the box leaves the dashboard
        controller.pause().stop();
        PicsyBackend.state().map("userBooks").clear();
        PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).productListDao().deleteUserBook(summerTrip);
        controller.restart().resume();
        waitUntil(() -> !box.isShown() && !controller.get().findViewById(R.id.tv_saved_draft).isShown());
        controller.pause().stop().destroy();
    }

    /**
     * A saved canvas in the saved-designs box opens the canvas's screen as a saved design, as My
     * saved designs does (not the prints grid).
     */
    @Test
    public void aSavedCanvasInTheBoxOpensTheCanvasScreen() {
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        db.clearAllTables();
        signInAsMirasParent();
        // the canvas sizes, which a saved canvas's price comes from
        storeProducts();
        APhotoCanvasPreviewTest.storeSavedCanvas(db, "{\"pages\":{\"p1\":{\"background\":{\"section\":{\"common\":{\"color\":{\"fill\":\"#FFFFFF\"}}}},\"objects\":[{"
                + "\"src\":\"https://photos.example/wall.jpg\",\"imageId\":\"\",\"left\":0,\"top\":0,\"width\":864,\"height\":864,\"cropX\":0,"
                + "\"cropY\":0,\"ew\":1200,\"eh\":1200,\"scaleX\":1,\"scaleY\":1,\"oriImageWidth\":1200,\"oriImageHeight\":1200,\"wrap\":\"image_wrap\"}]}}}");
        ActivityController<AChildDashBoard> controller = Robolectric.buildActivity(AChildDashBoard.class).setup();

        tap(waitFor(() -> controller.get().findViewById(R.id.rvUserCopy)), "Photo Canvas");

        Intent next = waitFor(() -> shadowOf(controller.get()).getNextStartedActivity());
        assertEquals(APhotoCanvasPreview.class.getName(), next.getComponent().getClassName());
        assertEquals(-1L, next.getLongExtra("templateId", 0));
        assertTrue(next.getBooleanExtra("isFromSaveDesign", false));
        controller.pause().stop().destroy();
    }

    /**
     * A guest's dashboard asks for the saved prints under the guest's id (a guest has no child
     * id) and gets the guest's empty list.
     */
    @Test
    public void aGuestsSavedPrintsAreFetchedUnderTheGuestId() {
        waitUntil(() -> PicsyBackend.baseUrl().equals(CommonUtils.MAIN_DOMAIN_URL));
        PrefUtils.putString(PicsyApplication.getAppContext(), "Guest_User_Id", "guest");

        assertTrue(new DMPhotoPrintImpl().fetchUserPhotoPrintRemote(12).blockingFirst().isEmpty());
    }

    /**
     * A guest's first start before getdashboard has answered (the backend is not reached yet): the
     * stored boxes, whose title and greeting read the profile that getdashboard stores, wait for
     * it, and show with their title once it has answered.
     */
    @Test
    public void theBoxesWaitForTheProfileThatGetdashboardStores() {
        waitUntil(() -> PicsyBackend.baseUrl().equals(CommonUtils.MAIN_DOMAIN_URL));
        PrefUtils.putBoolean(PicsyApplication.getAppContext(), "isLoggedIn", false);
        PrefUtils.putString(PicsyApplication.getAppContext(), "Guest_User_Id", "guest");
        // a fresh install: no profile stored by earlier tests
        PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).clearAllTables();
        PicsyBackend.stop();
        AChildDashBoard dashboard;
        try {
            dashboard = Robolectric.buildActivity(AChildDashBoard.class).setup().get();
            waitUntil(() -> Boolean.TRUE.equals(dashboard.vmChildDashBoard.netError().getValue()));
            assertNull(dashboard.vmChildDashBoard.activityTitle().getValue());
        } finally {
            PicsyBackend.start();
        }
        dashboard.onRefresh();
        waitUntil(() -> dashboard.isContentShown && dashboard.vmChildDashBoard.activityTitle().getValue() != null);
    }

    /**
     * The toolbar's button opens the drawer of the settings' drawer_data: a guest's "My orders"
     * (a row that needs a log-in) opens the log-in, and a product's category opens the screen of its link.
     */
    @Test
    public void drawerRowsOpenTheLogInAndTheirLinks() {
        waitUntil(() -> PicsyBackend.baseUrl().equals(CommonUtils.MAIN_DOMAIN_URL));
        PrefUtils.putBoolean(PicsyApplication.getAppContext(), "isLoggedIn", false);
        ActivityController<AChildDashBoard> controller = Robolectric.buildActivity(AChildDashBoard.class).setup();
        AChildDashBoard dashboard = controller.get();
        DrawerLayout drawer = dashboard.findViewById(R.id.drawerLayout);
        RecyclerView rows = dashboard.findViewById(R.id.recyclerView);

        openDrawerAndTap(dashboard, drawer, rows, "My orders");
        settle(drawer, false);
        assertEquals(ALoginNew.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        openDrawerAndTap(dashboard, drawer, rows, "Photo books");
        tap(rows, "Hard cover");
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("picsy://www.printshop.example/categorylist?bookType=0&coverType=hard_cover", next.getDataString());
        assertEquals(ACategoryList.class.getName(), dashboard.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        controller.pause().stop().destroy();
    }

    private static void openDrawerAndTap(AChildDashBoard dashboard, DrawerLayout drawer, RecyclerView rows, String title) {
        find(dashboard.findViewById(R.id.toolbar), v -> "Open navigation drawer".contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        settle(drawer, true);
        tap(rows, title);
    }

    /**
     * The drawer slides as the screen's frames are drawn.
     */
    private static void settle(DrawerLayout drawer, boolean open) {
        waitWithClock(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START) == open;
        });
    }

    private static void tap(RecyclerView rows, String title) {
        View row = waitFor(() -> {
            layOut(rows);
            return find(rows, v -> v instanceof TextView && title.contentEquals(((TextView) v).getText()));
        });
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }
}
