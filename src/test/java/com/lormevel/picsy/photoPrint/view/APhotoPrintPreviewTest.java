package com.lormevel.picsy.photoPrint.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormevel.picsy.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import picsybackend.PicsyBackend;

/**
 * Job: see the prints of a placed order (APhotoPrintPreview, getOrderedPhotoPrints). The backend
 * holds the order 7001 of the saved project 5001, whose two photos are printed once and twice.
 */
@RunWith(RobolectricTestRunner.class)
public class APhotoPrintPreviewTest extends BackendTest {

    @Test
    public void theOrderedPrintsAreListedFromTheOrderedTemplate() {
        // The app takes the backend's address from its settings at start.
        waitUntil(() -> PicsyBackend.baseUrl().equals(CommonUtils.MAIN_DOMAIN_URL));
        JsonObject project = new JsonObject();
        project.addProperty("template_id", 5001);
        project.add("template_json", JsonParser.parseString("{\"width\":432,\"height\":288,\"noOfPrints\":3,\"pages\":{"
                + APhotoPrintGridTest.page("p1", "photo-1", 1) + "," + APhotoPrintGridTest.page("p2", "photo-2", 2) + "}}"));
        PicsyBackend.state().map("templates").put("5001", project);
        PicsyBackend.state().map("orders").put("7001", 5001L);

        APhotoPrintPreview preview = Robolectric.buildActivity(APhotoPrintPreview.class, new Intent()
                .putExtra("template_id", 5001L).putExtra("order_id", 7001L).putExtra("bookType", 12)).setup().get();
        RecyclerView prints = preview.binding.rvPhotoPrintPreviewGrid;
        waitUntil(() -> prints.getAdapter() != null && prints.getAdapter().getItemCount() == 2);
        assertEquals(2, prints.getAdapter().getItemCount());
        // shown once loaded: the screen's flipper turns to its content (its second child)
        assertTrue(prints.isShown());
    }

    @Test
    public void everyObjectOfAnOrderedPageIsListed() {
        waitUntil(() -> PicsyBackend.baseUrl().equals(CommonUtils.MAIN_DOMAIN_URL));
        // One page holding two photos: the second object is that of a page of photo-2.
        String page = APhotoPrintGridTest.page("p1", "photo-1", 1);
        String other = APhotoPrintGridTest.page("p1", "photo-2", 2);
        page = page.substring(0, page.length() - 2) + "," + other.substring(other.indexOf("\"objects\":[") + 11);
        JsonObject project = new JsonObject();
        project.addProperty("template_id", 5003);
        project.add("template_json", JsonParser.parseString("{\"width\":432,\"height\":288,\"noOfPrints\":3,\"pages\":{" + page + "}}"));
        PicsyBackend.state().map("templates").put("5003", project);
        PicsyBackend.state().map("orders").put("7003", 5003L);

        APhotoPrintPreview preview = Robolectric.buildActivity(APhotoPrintPreview.class, new Intent()
                .putExtra("template_id", 5003L).putExtra("order_id", 7003L).putExtra("bookType", 12)).setup().get();
        RecyclerView prints = preview.binding.rvPhotoPrintPreviewGrid;
        waitUntil(() -> prints.getAdapter() != null && prints.getAdapter().getItemCount() == 2);
        assertEquals("photo-1", preview.adapter.getItems().get(0).getImageId());
        assertEquals("photo-2", preview.adapter.getItems().get(1).getImageId());
    }

}
