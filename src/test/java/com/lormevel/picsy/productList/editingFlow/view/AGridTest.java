package com.lormevel.picsy.productList.editingFlow.view;

import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.waitUntil;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createSummerTrip;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

/**
 * Reopening a saved design: its page grid.
 */
@RunWith(RobolectricTestRunner.class)
public class AGridTest {

    @BeforeClass
    public static void startBackend() {
        PicsyBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        PicsyBackend.stop();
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
        try {
            waitUntil(() -> elements.getAdapter() != null && elements.getAdapter().getCount() > 0
                    && editor.getCurrentFragment() != null && editor.getCurrentPageFragment() != null);
        } catch (AssertionError e) {
            androidx.viewpager.widget.ViewPager pagesVp = editor.findViewById(R.id.vpPageDetail);
            throw new AssertionError("editor: elements=" + (elements.getAdapter() == null ? "none" : elements.getAdapter().getCount())
                    + " pages=" + (pagesVp.getAdapter() == null ? "none" : pagesVp.getAdapter().getCount())
                    + " localPages=" + com.lormevel.picsy.database.PicsyDataBase.getInMemoryDatabase(com.lormevel.picsy.PicsyApplication.getAppContext())
                    .userProductPageDao().getAllBookPage(userProductId).size()
                    + " fragment=" + (elements.getAdapter() == null ? "-" : editor.getCurrentFragment())
                    + " pageFragment=" + (pagesVp.getAdapter() == null ? "-" : editor.getCurrentPageFragment())
                    + " elementsShown=" + elements.getChildCount() + " w=" + elements.getWidth());
        }
        return editor;
    }

    @Test
    public void aSavedDesignOpensWithAllItsPages() {
        signInAsMirasParent();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);

        AGrid grid = Robolectric.buildActivity(AGrid.class, new Intent()
                .putExtra("userProductId", userProductId).putExtra("productType", 0)).setup().get();
        RecyclerView pages = grid.findViewById(R.id.rvYearBookPagesGrid);
        // 6 pages in 3 rows, the info row and the add-pages row
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 5);
    }
}
