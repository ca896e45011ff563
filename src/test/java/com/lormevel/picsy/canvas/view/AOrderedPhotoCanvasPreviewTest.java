/*
 * Stores a saved canvas template and an order pointing to it in the backend state, then opens the
 * ordered-canvas preview with both ids. It waits for the preview to show its canvas and checks
 * that the single photo in the template's page became its only element.
 */
package com.lormevel.picsy.canvas.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitFor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormevel.picsy.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import picsybackend.PicsyBackend;

/**
 * Job: see the canvas of a placed order (AOrderedPhotoCanvasPreview). The backend holds the order
 * 7002 of the saved canvas 5002, one photo on a 12x12 canvas.
 */
@RunWith(RobolectricTestRunner.class)
public class AOrderedPhotoCanvasPreviewTest extends BackendTest {

    @Test
    public void theOrderedCanvasIsShownFromTheOrderedTemplate() {
        // The app takes the backend's address from its settings at start.
        waitFor(() -> PicsyBackend.baseUrl().equals(CommonUtils.MAIN_DOMAIN_URL) ? true : null);
        // The template row as the backend returns it, with template_json as a parsed JSON tree
        // rather than a string.
        JsonObject canvas = new JsonObject();
        canvas.addProperty("template_id", 5002);
        canvas.add("template_json", JsonParser.parseString("{\"width\":864,\"height\":864,\"noOfPrints\":1,\"pages\":{\"p1\":"
                + "{\"width\":864,\"height\":864,\"background\":{\"section\":{\"common\":{\"color\":{\"fill\":\"#FFFFFF\"}}}},"
                + "\"objects\":[{\"src\":\"https://photos.example/wall.jpg\",\"imageId\":\"wall\",\"left\":0,\"top\":0,"
                + "\"width\":2000,\"height\":2000,\"cropX\":0,\"cropY\":0,\"ew\":2000,\"eh\":2000,\"scaleX\":0.432,\"scaleY\":0.432,"
                + "\"oriImageWidth\":2000,\"oriImageHeight\":2000,\"noOfPrints\":1,\"imageQuality\":1,\"filters\":\"[]\"}]}}}"));
        // Templates are keyed by id strings; the order maps to its template id 5002, matching the
        // extra passed below.
        PicsyBackend.state().map("templates").put("5002", canvas);
        PicsyBackend.state().map("orders").put("7002", 5002L);

        // setup().visible() runs the activity through resume and attaches its window, so its views
        // get laid out.
        AOrderedPhotoCanvasPreview preview = Robolectric.buildActivity(AOrderedPhotoCanvasPreview.class, new Intent()
                .putExtra("template_id", 5002L).putExtra("order_id", 7002L).putExtra("bookType", 13)).setup().visible().get();
        // waitFor polls until the lambda returns non-null; child 1 of the flipper is the canvas,
        // shown once the template has loaded.
        waitFor(() -> preview.binding.vfMainCanvas.getDisplayedChild() == 1 ? true : null);
        // Page p1 holds one object, so one element is expected, with its src kept unchanged.
        assertEquals(1, preview.photoPrintElements.size());
        assertEquals("https://photos.example/wall.jpg", preview.photoPrintElements.get(0).getSrc());
    }
}
