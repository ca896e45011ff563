package com.lormevel.picsy.photoPrint.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.utils.PrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.function.Supplier;

/**
 * Job: edit the prints one by one (APhotoPrintEditing, FCanvas) and apply the first print's frame
 * and background to all of them (DFApplyToAll). The first print has frame 1 on black, the second
 * no frame on white.
 */
@RunWith(RobolectricTestRunner.class)
public class APhotoPrintEditingTest {

    private PicsyDataBase db;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        PrefUtils.putBoolean(context, "isLoggedIn", true);
        db = PicsyDataBase.getInMemoryDatabase(context);
        db.userPhotoPrintDao().deleteAllDetail();
        ProductData product = new ProductData();
        product.setProductType("12");
        product.setProductId(3);
        product.setProductTypeTitle("Photoprint");
        product.setProductTitle("Photo Prints");
        product.setQualityEnabled(true);
        product.setQualityMinDpi("100");
        product.setQualityMaxDpi("300");
        db.productDataDao().insert(Collections.singletonList(product));
        APhotoPrintGridTest.storeSixByFour(db);
        FrameDatum frame = new FrameDatum(14f, 14f, 14f, 14f);
        frame.setF_id(1);
        frame.setFrame_title("Classic border");
        db.frameDao().insert(frame);

        PhotoPrintUser project = new PhotoPrintUser();
        project.setTemplateId(-1L);
        project.setSizeId(301L);
        project.setProductId(3L);
        project.setPrdType(12);
        project.setCardName("Summer prints");
        project.setOrientation("L");
        project.setNoOfPrints(2);
        project.setDataFetched(true);
        project.setCreatedOn("2026-12-01 10:00:00");
        project.setModifiedOn("2026-12-01 10:00:00");
        project.setPagesDetail("{\"width\":432,\"height\":288,\"noOfPrints\":2,\"version\":\"1\",\"opsVersion\":\"1\",\"pages\":{"
                + page("p1", "photo-1", "#000000", 1) + "," + page("p2", "photo-2", "#FFFFFF", 0) + "}}");
        db.userPhotoPrintDao().insert(project);
    }

    @Test
    public void theFirstPrintsFrameAndBackgroundAreAppliedToAll() {
        APhotoPrintEditing editing = Robolectric.buildActivity(APhotoPrintEditing.class, new Intent()
                .putExtra("templateId", -1L).putExtra("currentPosition", 0).putExtra("productType", 12)).setup().get();
        waitFor(() -> editing.binding.vfParentEditing.getDisplayedChild() == 1 ? true : null);
        assertEquals("1", editing.binding.txtNoOfPrints.getText().toString());

        editing.binding.btnApplyToAll.performClick();
        DFApplyToAll dialog = waitFor(() -> (DFApplyToAll) editing.getSupportFragmentManager().findFragmentByTag("DFApplyToAll"));
        dialog.binding.cbBackground.setChecked(true);
        dialog.binding.cbFrame.setChecked(true);
        dialog.binding.btnApplyToAll.performClick();

        waitFor(() -> editing.isFinishing() ? true : null);
        JsonObject pages = JsonParser.parseString(db.userPhotoPrintDao().getUserPhotoPrintByIdObject(-1).getPagesDetail())
                .getAsJsonObject().getAsJsonObject("pages");
        for (String key : new String[]{"p1", "p2"}) {
            JsonObject page = pages.getAsJsonObject(key);
            assertEquals("#000000", page.getAsJsonObject("background").getAsJsonObject("section").getAsJsonObject("common")
                    .getAsJsonObject("color").get("fill").getAsString());
            assertEquals(1, page.getAsJsonArray("objects").get(0).getAsJsonObject().get("frameId").getAsInt());
        }
    }

    static String page(String key, String imageId, String fill, int frameId) {
        return "\"" + key + "\":{\"width\":432,\"height\":288,\"background\":{\"section\":{\"common\":{\"color\":"
                + "{\"fill\":\"" + fill + "\",\"width\":432,\"height\":288}}}},\"objects\":[{\"src\":\"https://photos.example/" + imageId
                + ".jpg\",\"imageId\":\"" + imageId + "\",\"left\":0,\"top\":0,\"width\":3000,\"height\":2000,\"cropX\":0,\"cropY\":0,"
                + "\"ew\":3000,\"eh\":2000,\"scaleX\":0.144,\"scaleY\":0.144,\"oriImageWidth\":3000,\"oriImageHeight\":2000,"
                + "\"noOfPrints\":1,\"imageQuality\":1,\"frameId\":" + frameId + ",\"filters\":\"[]\"}]}";
    }

    /** Runs the main looper until the supplier gives a value; fails after ten seconds. */
    static <T> T waitFor(Supplier<T> supplier) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = supplier.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
