package com.lormevel.picsy.productList.editingFlow.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.productList.view.ACategoryListTest.layOut;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createDesign;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.adapter.AdReArrangePage;
import com.lormevel.picsy.utils.ItemMoveCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

/**
 * Rearranging pages from the page grid: a row of two pages dragged down one row changes the order
 * of the pages on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AReArrangeTest extends BackendTest {

    /** The template page (master_yearbook_page_id) that the design's page at pageIndex was made from. */
    private static long masterPageAt(long userProductId, long pageIndex) {
        JsonObject book = (JsonObject) PicsyBackend.state().map("userBooks").get(userProductId + "");
        for (JsonElement page : book.getAsJsonArray("pages")) {
            if (page.getAsJsonObject().get("page_index").getAsLong() == pageIndex) {
                return page.getAsJsonObject().get("master_yearbook_page_id").getAsLong();
            }
        }
        return 0;
    }

    @Test
    public void aRowDraggedDownMovesItsPagesOnTheServer() {
        signInAsMirasParent();
        // "Our Family" (category Family) has a cover: its pages 3 to 6 can be moved, two to a row
        long userProductId = createDesign(4, 2, "Our Family").getLongExtra("userProductId", 0);
        AGrid grid = Robolectric.buildActivity(AGrid.class, new Intent()
                .putExtra("userProductId", userProductId).putExtra("productType", 0)).setup().get();
        waitUntil(() -> ((RecyclerView) grid.findViewById(R.id.rvYearBookPagesGrid)).getAdapter() != null);
        grid.findViewById(R.id.llReArrange).performClick();
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(AReArrange.class.getName(), opened.getComponent().getClassName());

        AReArrange reArrange = Robolectric.buildActivity(AReArrange.class, opened).setup().get();
        RecyclerView rows = reArrange.findViewById(R.id.rvRearrange);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        layOut(rows);

        // a long press picks row 0 up, it is dragged over row 1 and dropped there
        ItemMoveCallback drag = new ItemMoveCallback((AdReArrangePage) rows.getAdapter());
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        drag.onSelectedChanged(row, ItemTouchHelper.ACTION_STATE_DRAG);
        drag.onMove(rows, row, rows.findViewHolderForAdapterPosition(1));
        layOut(rows);
        drag.clearView(rows, row);

        // pages 3 and 4 (the template's pages 1303 and 1304) now follow pages 5 and 6
        waitUntil(() -> masterPageAt(userProductId, 5) == 1303);
        assertEquals(1305, masterPageAt(userProductId, 3));
    }
}
