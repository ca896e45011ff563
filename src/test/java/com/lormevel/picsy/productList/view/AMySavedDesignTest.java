package com.lormevel.picsy.productList.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitFor;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitWithClock;
import static com.lormevel.picsy.productList.editingFlow.view.AGridTest.chooseSize11x8point5;
import static com.lormevel.picsy.productList.editingFlow.view.AGridTest.storeProducts;
import static com.lormevel.picsy.productList.view.ACategoryListTest.layOut;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createDesign;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createSummerTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lormevel.picsy.R;
import com.lormevel.picsy.imagePickerModule.adapter.AdSelectMonth;
import com.lormevel.picsy.productList.adapter.AdMySavedDesignViewPager;
import com.lormevel.picsy.productList.editingFlow.database.dao.ElementDao;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.view.AGrid;
import com.lormevel.picsy.productList.editingFlow.view.AProductEditing;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import picsybackend.PicsyBackend;

/**
 * My saved designs: a created design is listed, and deleting it removes it on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AMySavedDesignTest extends BackendTest {

    @Test
    public void aSavedDesignIsListedAndCanBeDeleted() {
        // a fresh install: designs that earlier tests of this run made are neither on the phone
        // nor on the server
        PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
        PicsyBackend.state().map("userBooks").clear();
        signInAsMirasParent();
        createSummerTrip();

        AMySavedDesign saved = Robolectric.buildActivity(AMySavedDesign.class, new Intent()).setup().get();
        RecyclerView list = saved.findViewById(R.id.rv_user_yearbook_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // the list is what the screen shows, not its empty "create" page
        assertTrue(list.isShown());
        layOut(list);
        View row = ACategoryListTest.rowShowing(list, "Summer Trip");

        row.findViewById(R.id.ivDelete).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        popup.findViewById(R.id.tvDelete).performClick();
        // the question whether to delete the design (not any other dialog of the screen)
        String question = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_BOOK_MESSAGE);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lblCustomAlertDialogMessage) != null
                && question.equals(((android.widget.TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.lblCustomAlertDialogMessage)).getText().toString()));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnCustomDialogPositive).performClick();

        waitUntil(() -> PicsyBackend.state().map("userBooks").isEmpty());
    }

    /**
     * A tab whose page the pager let go (two tabs away) shows its designs again when it comes
     * back: its new view gets its list and designs.
     */
    @Test
    public void aTabShowsItsDesignsAgainWhenSwitchedBackTo() {
        PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
        PicsyBackend.state().map("userBooks").clear();
        signInAsMirasParent();
        createSummerTrip();

        AMySavedDesign saved = openTab(0);
        savedDesignRow(saved, 0, "Summer Trip");
        androidx.viewpager.widget.ViewPager pager = saved.findViewById(R.id.vpMySavedDesign);
        AdMySavedDesignViewPager pages = (AdMySavedDesignViewPager) pager.getAdapter();
        // Photo prints, two tabs on: the pager lets the photo books' view go, and makes it again on the way back
        pager.setCurrentItem(2, false);
        waitWithClock(() -> pages.getFragment(0).getView() == null);
        pager.setCurrentItem(0, false);
        waitWithClock(() -> pages.getFragment(0).getView() != null);

        assertTrue(savedDesignRow(saved, 0, "Summer Trip").isShown());
    }

    /** The dialog of the saved-design screen that has this tag, once its view is made. */
    public static View dialogView(AMySavedDesign saved, String tag) {
        waitUntil(() -> saved.getSupportFragmentManager().findFragmentByTag(tag) != null
                && saved.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return saved.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** A new design opens in the editor, which keeps its pages on the phone; gives its id. */
    public static long openInTheEditor(Intent editor) {
        long userProductId = editor.getLongExtra("userProductId", 0);
        Robolectric.buildActivity(AProductEditing.class, editor).setup();
        waitUntil(() -> !PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication())
                .elementDao().getElementNotSame(userProductId).isEmpty());
        return userProductId;
    }

    /** Puts a photo of this print quality (ImageQualityChecker) into each photo frame of the design on the phone. */
    public static void fillFrames(long userProductId, int quality) {
        ElementDao elements = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication()).elementDao();
        for (Element element : elements.getElementNotSame(userProductId)) {
            if ("image".equals(element.getBlocktype())) {
                element.setText(PicsyBackend.baseUrl() + "media/s-701.png");
                element.setImageQuality(quality);
                elements.insert(element);
            }
        }
    }

    /**
     * Ordering a book asks first only about what it lacks: its empty frames, counted; once they
     * are filled, its low-resolution photos.
     */
    @Test
    public void orderingABookSaysWhatItLacks() {
        PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
        PicsyBackend.state().map("userBooks").clear();
        signInAsMirasParent();
        long userProductId = openInTheEditor(createSummerTrip());

        AMySavedDesign saved = openTab(0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        savedDesignRow(saved, 0, "Summer Trip").findViewById(R.id.llOrder).performClick();
        // Summer Trip has six photo frames, all empty
        View incomplete = dialogView(saved, "DFImageRemaining");
        assertEquals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INCOMPLETE_DIALOG),
                ((android.widget.TextView) incomplete.findViewById(R.id.lblTitle)).getText().toString());
        assertEquals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ORDER_ALERT).replace("{0}", "6"),
                ((android.widget.TextView) incomplete.findViewById(R.id.lblMessage)).getText().toString());
        ((androidx.fragment.app.DialogFragment) saved.getSupportFragmentManager().findFragmentByTag("DFImageRemaining")).dismiss();

        fillFrames(userProductId, ImageQualityChecker.QUALITY_POOR);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        savedDesignRow(saved, 0, "Summer Trip").findViewById(R.id.llOrder).performClick();
        String lowResolution = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MSG_RESOLUTIONINPHOTOBOOK1);
        waitUntil(() -> saved.getSupportFragmentManager().findFragmentByTag("DFImageRemaining") != null
                && saved.getSupportFragmentManager().findFragmentByTag("DFImageRemaining").getView() != null
                && lowResolution.equals(((android.widget.TextView) saved.getSupportFragmentManager().findFragmentByTag("DFImageRemaining")
                .getView().findViewById(R.id.lblMessage)).getText().toString()));
        assertEquals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PREVIEW_DIALOG), ((android.widget.TextView)
                dialogView(saved, "DFImageRemaining").findViewById(R.id.lblTitle)).getText().toString());
    }

    /** A finger drawn across a saved design's page, not zoomed in, leaves the page where it is. */
    @Test
    public void aDragOverADesignsPageLeavesItInPlace() {
        PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
        PicsyBackend.state().map("userBooks").clear();
        signInAsMirasParent();
        createSummerTrip();
        android.widget.ImageView page = savedDesignRow(openTab(0), 0, "Summer Trip").findViewById(R.id.ivCustomYearBook);
        // the page's picture as a phone shows it (here the loaded picture has no size)
        page.setImageBitmap(android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888));
        float[] before = new float[9], after = new float[9];
        page.getImageMatrix().getValues(before);

        long down = android.os.SystemClock.uptimeMillis();
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int i = 1; i <= 5; i++) {
            page.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 10 * i, android.view.MotionEvent.ACTION_MOVE, 100 - 15 * i, 50 + 10 * i, 0));
        }
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 60, android.view.MotionEvent.ACTION_UP, 25, 100, 0));

        page.getImageMatrix().getValues(after);
        assertEquals(before[android.graphics.Matrix.MTRANS_X], after[android.graphics.Matrix.MTRANS_X], 0.01f);
        assertEquals(before[android.graphics.Matrix.MTRANS_Y], after[android.graphics.Matrix.MTRANS_Y], 0.01f);
    }

    /** The saved-design screen opened on the tab of the book type. */
    public static AMySavedDesign openTab(int bookType) {
        return Robolectric.buildActivity(AMySavedDesign.class, new Intent()
                .putExtra("bookType", bookType).putExtra("wantToOpenSelectedTab", true)).setup().get();
    }

    /** The row of the design named, on the tab of the book type. */
    public static View savedDesignRow(AMySavedDesign saved, int bookType, String name) {
        AdMySavedDesignViewPager tabs = (AdMySavedDesignViewPager) ((androidx.viewpager.widget.ViewPager)
                saved.findViewById(R.id.vpMySavedDesign)).getAdapter();
        RecyclerView list = tabs.getFragment(bookType).getView().findViewById(R.id.rv_user_yearbook_list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        layOut(list);
        return ACategoryListTest.rowShowing(list, name);
    }

    /**
     * Ordering a calendar that has no start month to come asks for one; the month chosen is
     * stored on the server's design.
     */
    @Test
    public void orderingACalendarAsksForItsStartMonth() {
        PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
        PicsyBackend.state().map("userBooks").clear();
        signInAsMirasParent();
        long userProductId = openInTheEditor(createDesign(8, 1, 2, "Year on the Wall"));
        fillFrames(userProductId, ImageQualityChecker.QUALITY_HIGH);

        AMySavedDesign saved = openTab(1);
        View row = savedDesignRow(saved, 1, "Year on the Wall");
        // a tap within a second of the last one (or of the clock's start) counts as a double tap
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        row.findViewById(R.id.llOrder).performClick();
        // a new calendar has no start month yet, so the order asks for one
        RecyclerView months = dialogView(saved, "DFChangeMonth").findViewById(R.id.rvMonth);
        waitUntil(() -> months.getAdapter() != null && months.getAdapter().getItemCount() > 1);
        layOut(months);
        MonthDetail next = ((AdSelectMonth) months.getAdapter()).getItems().get(1);
        months.getChildAt(1).findViewById(R.id.ll_main).performClick();
        waitUntil(next::isSelected);
        layOut(months);
        saved.getSupportFragmentManager().findFragmentByTag("DFChangeMonth").getView()
                .findViewById(R.id.lblChangeMonth).performClick();

        // the chosen month goes with the design to its page grid, which stores it
        Intent grid = waitFor(() -> shadowOf(saved).getNextStartedActivity());
        assertEquals(AGrid.class.getName(), grid.getComponent().getClassName());
        Robolectric.buildActivity(AGrid.class, grid).setup();
        waitUntil(() -> {
            JsonObject book = (JsonObject) PicsyBackend.state().map("userBooks").get(userProductId + "");
            return book.has("start_month") && book.get("start_month").getAsInt() == next.getMonth()
                    && book.get("start_year").getAsInt() == next.getYear();
        });
    }

    /**
     * Ordering a soft-cover photo book offers the hard cover; taking the offer stores the hard
     * cover on the server's design.
     */
    @Test
    public void orderingASoftCoverBookOffersTheHardCover() {
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        PicsyBackend.state().map("userBooks").clear();
        signInAsMirasParent();
        storeProducts();
        long userProductId = openInTheEditor(createSummerTrip());
        fillFrames(userProductId, ImageQualityChecker.QUALITY_HIGH);
        // the soft cover, as the size and style screen keeps it in the design's options
        String coverOption = db.optionsDao().getOptionListFromKey("cover_type").getOptionId();
        long softCover = PrefUtils.getLong(RuntimeEnvironment.getApplication(), "soft_cover", 0);
        long hardCover = PrefUtils.getLong(RuntimeEnvironment.getApplication(), "hard_cover", 0);
        UserData book = db.productListDao().getParticularUserItem(userProductId);
        book.setOptionString("{\"" + coverOption + "\":\"" + softCover + "\"}");
        db.productListDao().insertUserData(book);

        AMySavedDesign saved = openTab(0);
        View row = savedDesignRow(saved, 0, "Summer Trip");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        row.findViewById(R.id.llOrder).performClick();
        // the price of the hard cover is offered before the order
        dialogView(saved, "DFUpdateCoverType").findViewById(R.id.lblUpgrade).performClick();

        waitUntil(() -> {
            JsonObject server = (JsonObject) PicsyBackend.state().map("userBooks").get(userProductId + "");
            return server.has("additional_options") && server.get("additional_options").getAsString()
                    .contains("\"" + coverOption + "\":\"" + hardCover + "\"");
        });
    }

    /**
     * A book whose size is changed on its size screen is listed with that size and its price
     * (Road Stories: 8 x 8 in at 24.99, then 11 x 8.5 in at 29.99, as the data file's sizes have them).
     */
    @Test
    public void aBookIsListedWithTheSizeChosenAndItsPrice() {
        PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
        PicsyBackend.state().map("userBooks").clear();
        signInAsMirasParent();
        storeProducts();
        long userProductId = createDesign(3, 3, "Road Stories").getLongExtra("userProductId", 0);
        AGrid grid = Robolectric.buildActivity(AGrid.class, new Intent()
                .putExtra("userProductId", userProductId).putExtra("productType", 0)).setup().get();
        RecyclerView pages = grid.findViewById(R.id.rvYearBookPagesGrid);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() > 1);
        chooseSize11x8point5(grid, userProductId);

        View row = savedDesignRow(openTab(0), 0, "Road Stories");
        assertEquals("11 x 8.5 in", ((android.widget.TextView) row.findViewById(R.id.lblYearBookSize)).getText().toString());
        assertEquals("29.99", ((android.widget.TextView) row.findViewById(R.id.lblPrice)).getText().toString());
    }
}
