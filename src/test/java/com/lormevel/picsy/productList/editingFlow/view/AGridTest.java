package com.lormevel.picsy.productList.editingFlow.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.startWorkManager;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.stopWorkManager;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitFor;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.productList.view.ACategoryListTest.layOut;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createDesign;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createSummerTrip;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.adapter.AdSelectMonth;
import com.lormevel.picsy.imagePickerModule.adapter.AdYBSizeSelection;
import com.lormevel.picsy.productList.editingFlow.adapter.AdGridPage;
import com.lormevel.picsy.productList.editingFlow.database.dao.ElementDao;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.productList.view.AMySavedDesignTest;
import com.lormevel.picsy.splashModule.dataManager.DMSplashImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

/**
 * Reopening a saved design: its page grid, and from there its size, added and deleted pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AGridTest extends BackendTest {

    @After
    public void tearDown() {
        stopWorkManager();
    }

    /**
     * Opens a saved design's page grid and from there its editor, once the editor shows the
     * design's pages.
     */
    public static AProductEditing openEditor(long userProductId) {
        AGrid grid = Robolectric.buildActivity(AGrid.class, new Intent()
                .putExtra("userProductId", userProductId).putExtra("productType", 0)).setup().get();
        RecyclerView pages = grid.findViewById(R.id.rvYearBookPagesGrid);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() > 1);
        grid.editProduct();
        Intent editorIntent = org.robolectric.Shadows.shadowOf(grid).getNextStartedActivity();
        AProductEditing editor = Robolectric.buildActivity(AProductEditing.class, editorIntent).setup().get();
        androidx.viewpager.widget.ViewPager elements = editor.findViewById(R.id.vpPageElement);
        waitUntil(() -> elements.getAdapter() != null && elements.getAdapter().getCount() > 0
                && editor.getCurrentFragment() != null && editor.getCurrentPageFragment() != null);
        return editor;
    }

    /** A saved design's page grid, once it shows the design's 6 pages (3 rows, the info row and the add-pages row). */
    private static AGrid openGrid(long userProductId) {
        return openGrid(userProductId, 5);
    }

    /** Opens a design's page grid once it shows its rows. */
    private static AGrid openGrid(long userProductId, int rows) {
        AGrid grid = Robolectric.buildActivity(AGrid.class, new Intent()
                .putExtra("userProductId", userProductId).putExtra("productType", 0)).setup().get();
        RecyclerView pages = grid.findViewById(R.id.rvYearBookPagesGrid);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == rows);
        return grid;
    }

    @Test
    public void aSavedDesignOpensWithAllItsPages() {
        signInAsMirasParent();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);

        openGrid(userProductId);
    }

    /**
     * Size and style from the page grid: a tap on another size of the product stores it on the
     * server's design.
     */
    @Test
    public void anotherSizeIsStoredOnTheDesign() {
        signInAsMirasParent();
        storeProducts();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        chooseSize11x8point5(openGrid(userProductId), userProductId);
    }

    /** The page grid's Size opens the size screen, whose 11x8.5 (size 102) is tapped and stored on the server's design. */
    public static void chooseSize11x8point5(AGrid grid, long userProductId) {
        grid.findViewById(R.id.llSize).performClick();
        Intent opened = org.robolectric.Shadows.shadowOf(grid).getNextStartedActivity();
        assertEquals(AChangeSizeAndStyle.class.getName(), opened.getComponent().getClassName());

        AChangeSizeAndStyle sizes = Robolectric.buildActivity(AChangeSizeAndStyle.class, opened).setup().get();
        RecyclerView list = sizes.findViewById(R.id.rv_select_yb_size);
        // "8x8" and "11x8.5" of the photo book in the data file
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layOut(list);
        AdYBSizeSelection adapter = (AdYBSizeSelection) list.getAdapter();
        int position = adapter.getItems().get(0).getSize_id() == 102 ? 0 : 1;
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llMain).performClick();

        waitUntil(() -> "102".equals(((JsonObject) PicsyBackend.state().map("userBooks").get(userProductId + ""))
                .get("size_id").getAsString()));
    }

    /** A calendar's start month chosen on the size and style screen is stored on the server's design by Done. */
    @Test
    public void aStartMonthChosenOnTheSizeScreenIsStoredByDone() {
        signInAsMirasParent();
        storeProducts();
        long userProductId = AMySavedDesignTest.openInTheEditor(createDesign(8, 1, 2, "Year on the Wall"));
        AGrid grid = Robolectric.buildActivity(AGrid.class, new Intent()
                .putExtra("userProductId", userProductId).putExtra("productType", 1)).setup().get();
        waitUntil(() -> ((RecyclerView) grid.findViewById(R.id.rvYearBookPagesGrid)).getAdapter() != null);
        grid.findViewById(R.id.llSize).performClick();
        AChangeSizeAndStyle sizes = Robolectric.buildActivity(AChangeSizeAndStyle.class,
                org.robolectric.Shadows.shadowOf(grid).getNextStartedActivity()).setup().get();
        RecyclerView months = sizes.findViewById(R.id.rv_select_month);
        waitUntil(() -> months.getAdapter() != null && months.getAdapter().getItemCount() > 1);
        layOut(months);
        AdSelectMonth adapter = (AdSelectMonth) months.getAdapter();
        MonthDetail next = adapter.getItems().get(1);
        months.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_main).performClick();
        // the year too: in December next month is January, as is the first month a new calendar shows chosen
        waitUntil(() -> adapter.getSelectedMonth() != null && adapter.getSelectedMonth().getMonth() == next.getMonth()
                && adapter.getSelectedMonth().getYear() == next.getYear());

        sizes.findViewById(R.id.lblDone).performClick();
        waitUntil(() -> {
            JsonObject book = (JsonObject) PicsyBackend.state().map("userBooks").get(userProductId + "");
            return book.has("start_month") && book.get("start_month").getAsInt() == next.getMonth()
                    && book.get("start_year").getAsInt() == next.getYear();
        });
        waitUntil(sizes::isFinishing);
    }

    /**
     * A tap on the back cover in the grid of a book with a cover (whose grid shows a blank page
     * inside each cover) opens the editor on the back cover.
     */
    @Test
    public void aTappedBackCoverOpensInTheEditor() {
        signInAsMirasParent();
        long userProductId = createDesign(4, 2, "Our Family").getLongExtra("userProductId", 0);
        // the info row, the 8 pages and 2 blank pages two to a row (the back cover's the 6th), the add-pages row
        AGrid grid = openGrid(userProductId, 8);
        RecyclerView pages = grid.findViewById(R.id.rvYearBookPagesGrid);
        pages.scrollToPosition(6);
        layOut(pages);
        pages.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.llFirstPage).performClick();

        AProductEditing editor = Robolectric.buildActivity(AProductEditing.class,
                org.robolectric.Shadows.shadowOf(grid).getNextStartedActivity()).setup().get();
        android.widget.TextView pageName = editor.findViewById(R.id.lblPageNo);
        waitUntil(() -> "Back cover".equals(pageName.getText().toString()));
    }

    /**
     * Add pages in a book with a cover puts the new pages after its last inner page: the book
     * still ends with its inside back cover and back cover.
     */
    @Test
    public void pagesAddedToABookWithACoverGoBeforeItsInsideBackCover() {
        startWorkManager();
        signInAsMirasParent();
        storeProducts();
        long userProductId = createDesign(4, 2, "Our Family").getLongExtra("userProductId", 0);
        AGrid grid = openGrid(userProductId, 8);

        grid.findViewById(R.id.llAddPage).performClick();
        waitUntil(() -> grid.getSupportFragmentManager().findFragmentByTag("DFAddPages") != null
                && grid.getSupportFragmentManager().findFragmentByTag("DFAddPages").getView() != null);
        grid.getSupportFragmentManager().findFragmentByTag("DFAddPages").getView().findViewById(R.id.lblAdd).performClick();

        // the grid's 10 pages and 2 blank pages: ... page 6, the 2 new pages, the inside back cover, a blank, the back cover
        waitUntil(() -> grid.pages.size() == 12 && "Inside back cover".equals(grid.pages.get(9).getPageName()));
    }

    /**
     * A flexible book whose yearbook id is still 0 (not saved yet) gets no add-pages row: its grid
     * is the info row and its pages, and every row binds.
     */
    @Test
    public void anUnsavedFlexibleBookShowsItsPagesWithoutTheAddRow() {
        signInAsMirasParent();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        AGrid grid = openGrid(userProductId);
        UserData unsaved = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).productListDao().getParticularUserItem(userProductId);
        unsaved.setUserYearbookId(0L);
        RecyclerView pages = grid.findViewById(R.id.rvYearBookPagesGrid);
        pages.setAdapter(new AdGridPage(grid, grid.pages, unsaved, true, ""));

        // the info row and Summer Trip's 6 pages, two to a row
        assertEquals(4, pages.getAdapter().getItemCount());
        layOut(pages);
    }

    /** The products, their sizes, page limits and options, as the splash screen stores them. */
    public static void storeProducts() {
        DMSplashImpl splash = new DMSplashImpl();
        splash.checkForUpdateConditions().blockingSubscribe();
        splash.fetchProducts().blockingSubscribe();
    }

    /**
     * A pair of pages deleted in the page grid goes from the server's design; the grid shows the
     * rest, each later page with its own photos and texts, two pages back.
     */
    @Test
    public void aDeletedPairOfPagesGoesFromTheServer() {
        signInAsMirasParent();
        storeProducts();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        AGrid grid = openGrid(userProductId);
        String photo = PicsyBackend.baseUrl() + "media/s-702.png";
        Element frame = elements().getPageElementList(userProductId, 5).get(0);
        frame.setText(photo);
        elements().insert(frame);

        // the delete of the row of pages 3 and 4
        grid.deletePageClick(2, 3);

        waitUntil(() -> ((JsonObject) PicsyBackend.state().map("userBooks").get(userProductId + ""))
                .get("no_pages").getAsInt() == 4);
        RecyclerView pages = grid.findViewById(R.id.rvYearBookPagesGrid);
        waitUntil(() -> pages.getAdapter().getItemCount() == 4);
        // page 5's photo is on page 3 now, the back cover's text on page 4
        waitUntil(() -> hasText(userProductId, 3, photo) && hasText(userProductId, 4, "The end"));
    }

    /** The elements read for one page of a saved design are that page's own: page 3 has two photo frames. */
    @Test
    public void aPagesElementsAreThatPagesOwn() {
        signInAsMirasParent();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        openGrid(userProductId);

        java.util.List<Element> page = elements().getAllPageElement(userProductId, 3).blockingFirst();
        assertEquals(2, page.size());
        assertEquals(2, page.stream().filter(element -> element.getPageIndex() == 3).count());
    }

    private static ElementDao elements() {
        return PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).elementDao();
    }

    /** Whether an element of the page holds the text (a text's words, a photo's address). */
    private static boolean hasText(long userProductId, long pageIndex, String text) {
        return elements().getPageElementList(userProductId, pageIndex).stream().anyMatch(element -> text.equals(element.getText()));
    }

    /** The info icon of the page grid of a design just created shows its name, size and base price. */
    @Test
    public void theInfoIconShowsTheProductDetails() {
        signInAsMirasParent();
        storeProducts();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        AGrid grid = openGrid(userProductId);

        grid.findViewById(R.id.ivProductInfo).performClick();
        android.app.Dialog dialog = waitFor(() -> grid.getSupportFragmentManager().findFragmentByTag("ProductDetailsDialog") == null ? null
                : ((androidx.fragment.app.DialogFragment) grid.getSupportFragmentManager().findFragmentByTag("ProductDetailsDialog")).getDialog());
        assertEquals("Summer Trip", ((android.widget.TextView) dialog.findViewById(R.id.tvProductName)).getText().toString());
        assertEquals("8x8", ((android.widget.TextView) dialog.findViewById(R.id.tvProductSize)).getText().toString());
        // 24.99 of the 8x8 size in the data file
        assertEquals(true, ((android.widget.TextView) dialog.findViewById(R.id.lblBasePrice)).getText().toString().contains("24"));
    }

    /** A rotation with the product info shown makes the dialog again, with the design's details. */
    @Test
    public void aRotationMakesTheProductDetailsAgain() {
        signInAsMirasParent();
        storeProducts();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        org.robolectric.android.controller.ActivityController<AGrid> controller = Robolectric.buildActivity(AGrid.class,
                new Intent().putExtra("userProductId", userProductId).putExtra("productType", 0)).setup();
        RecyclerView pages = controller.get().findViewById(R.id.rvYearBookPagesGrid);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 5);
        controller.get().findViewById(R.id.ivProductInfo).performClick();
        waitUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("ProductDetailsDialog") != null);

        controller.recreate();
        android.app.Dialog dialog = waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("ProductDetailsDialog") == null ? null
                : ((androidx.fragment.app.DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("ProductDetailsDialog")).getDialog());
        assertEquals("Summer Trip", ((android.widget.TextView) dialog.findViewById(R.id.tvProductName)).getText().toString());
    }

    /**
     * Two pages added from the page grid are made on the server, before the back cover, which
     * keeps its text two pages on.
     */
    @Test
    public void addedPagesAreMadeOnTheServer() {
        // the new pages' photos are queued for upload by the work manager, as the app's start sets it up
        startWorkManager();
        signInAsMirasParent();
        storeProducts();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        AGrid grid = openGrid(userProductId);

        // a tap on the add-pages row (after the info row and 3 rows of pages) opens the dialog, which offers two pages
        RecyclerView pages = grid.findViewById(R.id.rvYearBookPagesGrid);
        layOut(pages);
        com.lormevel.picsy.imagePickerModule.view.AImageSelectionTest.tap(pages, pages.findViewHolderForAdapterPosition(4).itemView);
        waitUntil(() -> grid.getSupportFragmentManager().findFragmentByTag("DFAddPages") != null
                && grid.getSupportFragmentManager().findFragmentByTag("DFAddPages").getView() != null);
        grid.getSupportFragmentManager().findFragmentByTag("DFAddPages").getView().findViewById(R.id.lblAdd).performClick();

        waitUntil(() -> ((JsonObject) PicsyBackend.state().map("userBooks").get(userProductId + ""))
                .get("no_pages").getAsInt() == 8);
        waitUntil(() -> hasText(userProductId, 8, "The end"));
    }
}
