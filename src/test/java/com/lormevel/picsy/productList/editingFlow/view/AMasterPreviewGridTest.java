/*
 * Robolectric tests for the grid that previews a template's pages. The first test reaches the grid
 * by tapping a template in category 3's list and starting the preview with the Intent that tap
 * fired. The second opens the preview directly by product id, then gives the adapter's data a user
 * copy id and rebinds it. Both wait for three rows, because six pages sit two to a row.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.productList.view.ACategoryListTest.layOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.adapter.AdMasterPreviewGrid;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.productList.view.ACategoryListTest;
import com.lormevel.picsy.productList.view.APhotoBookList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * Previewing a template's pages from its category.
 */
@RunWith(RobolectricTestRunner.class)
public class AMasterPreviewGridTest extends BackendTest {

    @Test
    public void aTemplateShowsAllItsPagesTwoToARow() {
        signInAsMirasParent();
        APhotoBookList templates = Robolectric.buildActivity(APhotoBookList.class, new Intent()
                .putExtra("Category", 3L).putExtra("bookType", 0)).setup().get();
        RecyclerView templateList = templates.findViewById(R.id.rvPhotoBookList);
        // The list loads in the background, so the test polls until category 3's three templates
        // are present.
        waitUntil(() -> templateList.getAdapter().getItemCount() == 3);
        // A RecyclerView creates row views only when it is laid out, so this step must come before
        // a row can be found and clicked.
        layOut(templateList);
        ACategoryListTest.rowShowing(templateList, "Summer Trip").performClick();
        // The started Intent carries the extras the list sends, and it is reused below so that the
        // preview opens exactly as the tap would open it.
        Intent previewIntent = shadowOf(templates).getNextStartedActivity();

        AMasterPreviewGrid preview = Robolectric.buildActivity(AMasterPreviewGrid.class, previewIntent).setup().get();
        RecyclerView pages = preview.findViewById(R.id.rvMasterPreview);
        // "Summer Trip" has 6 pages and no separate cover rows
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3);
        // The toolbar title is taken from the chosen template's name.
        assertEquals("Summer Trip", preview.binding.appBar.toolbar.getTitle().toString());
    }

    /**
     * A template that comes with the id of the user's copy (user_yearbook_id) still shows only its
     * page rows, and every row binds.
     */
    @Test
    public void aTemplateWithAUserCopyIdShowsOnlyItsPageRows() {
        signInAsMirasParent();
        APhotoBookList templates = Robolectric.buildActivity(APhotoBookList.class, new Intent()
                .putExtra("Category", 3L).putExtra("bookType", 0)).setup().get();
        RecyclerView templateList = templates.findViewById(R.id.rvPhotoBookList);
        waitUntil(() -> templateList.getAdapter().getItemCount() == 3);
        AMasterPreviewGrid preview = Robolectric.buildActivity(AMasterPreviewGrid.class, new Intent()
                .putExtra("userProductId", 11L).putExtra("productType", 0)).setup().get();
        RecyclerView pages = preview.findViewById(R.id.rvMasterPreview);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3);

        AdMasterPreviewGrid adapter = (AdMasterPreviewGrid) pages.getAdapter();
        UserData detail = adapter.getProductDetail();
        // The adapter's own data is changed and rebound, and the row count must still be three
        // afterwards.
        detail.setUserYearbookId(7001L);
        adapter.setData(detail);
        adapter.notifyDataSetChanged();
        // "Summer Trip": 6 pages, two to a row
        assertEquals(3, adapter.getItemCount());
        // Laying out binds every row, and with no assertion after it the test fails only if a bind
        // throws.
        layOut(pages);
    }
}
