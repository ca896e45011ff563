/*
 * Robolectric tests of the print grid screen, plus the static seeding helpers that
 * APhotoPrintEditingTest also uses. storeProduct must run first: it waits for the backend address,
 * marks the user signed in, clears saved projects and stores product 12 or 13. storeSixByFour,
 * template and storeSummerPrints then add the 6 x 4 size, a template and the project under
 * template -1. The tests open APhotoPrintGrid for that project and check its labels and price, the
 * intent that a tapped print starts, how prints whose photos are gone get emptied, and how a
 * portrait canvas measures.
 */
package com.lormevel.picsy.photoPrint.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitFor;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.DashboardTestSupport;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.PickTestSupport;
import com.lormevel.picsy.photoPrint.customview.PicsyCanvasBuilder;
import com.lormevel.picsy.photoPrint.customview.PicsyCanvasBuilder1;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrintGridImpl;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintMaster;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.splashModule.pojo.MobileStringConstants.MobileStringConstant;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import picsybackend.PicsyBackend;

/**
 * Job: build a photo print project and see its size and price (APhotoPrintGrid), for a project
 * whose photos were picked: one photo printed once, another printed twice.
 */
@RunWith(RobolectricTestRunner.class)
public class APhotoPrintGridTest extends BackendTest {

    @Before
    public void setUp() {
        // Two string constants format the labels, with {0} taking the print count or the price.
        PicsyDataBase db = storeProduct(12);
        storeSixByFour(db);
        constant(db, "K_TXT_PRINTS", "{0} Prints");
        constant(db, "K_RUPEES_SYMBOL", "₹ {0}");
        // p1 printed once and p2 twice make the 3 passed as the project's count; storeSummerPrints
        // stores that count as given and does not sum the pages.
        storeSummerPrints(db, 3, page("p1", "photo-1", 1) + "," + page("p2", "photo-2", 2));
    }

    @Test
    public void theGridShowsThePrintCountAndThePriceOfTheSheets() {
        // The grid takes the id under template_id, while the editor takes templateId.
        APhotoPrintGrid grid = Robolectric.buildActivity(APhotoPrintGrid.class,
                new Intent().putExtra("template_id", -1L).putExtra("productType", 12)).setup().get();
        TextView prints = grid.binding.txtPrints;
        TextView price = grid.binding.lblPhotoPrintPrice;
        // Waits until "{0} Prints" reads "3 Prints", so the price is read after the same load.
        waitUntil(() -> "3 Prints".equals(prints.getText().toString()));
        // 3 prints of one per sheet at 15 a sheet.
        assertEquals("₹ 45", price.getText().toString());
    }

    @Test
    public void tappingAPrintOpensItInTheEditor() throws Exception {
        // The project's photos are on the phone, so the prints show them.
        String photo = PickTestSupport.image("beach.png", Color.BLUE).getAbsolutePath();
        // Fetched again from the application; the project from setUp is deleted and stored again
        // with both srcs pointing at a local image file, so the rows can load a picture.
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication());
        db.userPhotoPrintDao().deleteAllDetail();
        storeSummerPrints(db, 3, page("p1", "photo-1", 1).replace("https://photos.example/photo-1.jpg", photo)
                + "," + page("p2", "photo-2", 2).replace("https://photos.example/photo-2.jpg", photo));
        APhotoPrintGrid grid = Robolectric.buildActivity(APhotoPrintGrid.class,
                new Intent().putExtra("template_id", -1L).putExtra("productType", 12)).setup().visible().get();
        // Row 0 counts as drawn once its canvas view holds a drawable.
        RecyclerView prints = grid.binding.rvPhotoPrintGrid;
        // The rows are laid out in posted frames, so the app's clock runs on while waiting.
        DashboardTestSupport.waitWithClock(() -> prints.findViewHolderForAdapterPosition(0) != null
                && ((PicsyCanvasBuilder) prints.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.canvasView)).getDrawable() != null);

        // A tap on the print's row, beside its buttons.
        prints.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMain).performClick();

        // getNextStartedActivity returns null until the tap has started an activity, so waitFor
        // retries.
        Intent editor = DashboardTestSupport.waitFor(() -> shadowOf(grid).getNextStartedActivity());
        assertEquals(APhotoPrintEditing.class.getName(), editor.getComponent().getClassName());
        // The editor gets the project's template id and the tapped row's position, 0 for p1.
        assertEquals(-1L, editor.getLongExtra("templateId", 0));
        assertEquals(0, editor.getIntExtra("currentPosition", -1));
    }

    @Test
    public void aPrintWhosePhotoIsGoneFromThePhoneGetsTheTemplatesFrameAndBackground() throws Exception {
        // The template's slot is in frame 2 on a black background; the photo was deleted before its upload ended.
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication());
        // substring(5) drops the five characters of the "p1": key, leaving only the page object
        // that template expects. frameId 2 is put ahead of left because page writes no frameId,
        // and the white fill becomes black.
        db.masterphotoPrintDao().insert(template(12, 301, 432, 288, page("p1", "", 0).substring(5)
                .replace("\"left\":0", "\"frameId\":2,\"left\":0").replace("#FFFFFF", "#000000")));
        // Frame 2 is stored so the template's frameId names a frame that exists.
        FrameDatum frame = new FrameDatum(29f, 29f, 29f, 29f);
        frame.setF_id(2);
        db.frameDao().insert(frame);
        db.userPhotoPrintDao().deleteAllDetail();
        // A single page, pointed at a path the test never creates, in a project of 1 print.
        storeSummerPrints(db, 1, page("p1", "photo-1", 1).replace("https://photos.example/photo-1.jpg", "/sdcard/DCIM/Camera/gone.jpg"));
        Robolectric.buildActivity(APhotoPrintGrid.class,
                new Intent().putExtra("template_id", -1L).putExtra("productType", 12)).setup().visible();

        // An empty src in the saved JSON marks the print as emptied; the clock runs on while
        // waiting.
        DashboardTestSupport.waitWithClock(() -> db.userPhotoPrintDao().getUserPhotoPrintByIdObject(-1L).getPagesDetail().contains("\"src\":\"\""));
        JSONObject emptied = new JSONObject(db.userPhotoPrintDao().getUserPhotoPrintByIdObject(-1L).getPagesDetail()).getJSONObject("pages").getJSONObject("p1");
        // The emptied print takes frame 2 and the black fill from the template, in place of its
        // own white fill.
        assertEquals(2, emptied.getJSONArray("objects").getJSONObject(0).getInt("frameId"));
        assertEquals("#000000", emptied.getJSONObject("background").getJSONObject("section").getJSONObject("common").getJSONObject("color").getString("fill"));
    }

    @Test
    public void aPrintWhosePhotoTheBackendLostIsEmptiedAndStillListed() {
        // The upload of the first print's photo was answered "not found", so the app empties its print.
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication());
        // Here the template's slot has frameId 0 and keeps page's white fill.
        db.masterphotoPrintDao().insert(template(12, 301, 432, 288, page("p1", "", 0).substring(5).replace("\"left\":0", "\"frameId\":0,\"left\":0")));
        // deleteImage runs on photo-1's src before the grid opens, against the project that setUp
        // stored.
        new DMPhotoPrintGridImpl().deleteImage("https://photos.example/photo-1.jpg");

        APhotoPrintGrid grid = Robolectric.buildActivity(APhotoPrintGrid.class,
                new Intent().putExtra("template_id", -1L).putExtra("productType", 12)).setup().get();
        // Waits until the view model holds a list.
        List<PhotoPrintElement> prints = waitFor(() -> grid.viewModel.getPhotoPrintElementList().getValue());
        // Both elements stay, one for each page, even though the project counts 3 prints; only
        // p1's src is cleared.
        assertEquals(2, prints.size());
        assertEquals("", prints.get(0).getSrc());
        assertEquals("https://photos.example/photo-2.jpg", prints.get(1).getSrc());
    }

    @Test
    public void aPortraitPrintKeepsItsShapeWhenMeasured() {
        PicsyCanvasBuilder1 canvas = new PicsyCanvasBuilder1(RuntimeEnvironment.getApplication(), null);
        PhotoPrintElement element = new PhotoPrintElement();
        element.setWidth(200.0);
        element.setHeight(300.0);
        canvas.setTag(element);
        // Width exactly 900 and height unspecified, so the height follows the element's 200 x 300
        // shape: 900 × 300 / 200 = 1350.
        canvas.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(1350, canvas.getMeasuredHeight());
    }

    /**
     * Returns a "key":{...} member, not a whole object. Unlike the editing test's page, it takes
     * the print count, always fills white and writes no frameId. 3000 x 2000 times 0.144 fills the
     * 432 x 288 page.
     */
    static String page(String key, String imageId, int noOfPrints) {
        return "\"" + key + "\":{\"width\":432,\"height\":288,\"background\":{\"section\":{\"common\":{\"color\":"
                + "{\"fill\":\"#FFFFFF\",\"width\":432,\"height\":288}}}},\"objects\":[{\"src\":\"https://photos.example/" + imageId
                + ".jpg\",\"imageId\":\"" + imageId + "\",\"left\":0,\"top\":0,\"width\":3000,\"height\":2000,\"cropX\":0,\"cropY\":0,"
                + "\"ew\":3000,\"eh\":2000,\"scaleX\":0.144,\"scaleY\":0.144,\"oriImageWidth\":3000,\"oriImageHeight\":2000,"
                + "\"noOfPrints\":" + noOfPrints + ",\"imageQuality\":1,\"filters\":\"[]\"}]}";
    }

    private static void constant(PicsyDataBase db, String name, String value) {
        // Inserts one constant under the photo_print section.
        MobileStringConstant constant = new MobileStringConstant();
        constant.setConstant_name(name);
        constant.setConstant_value(value);
        constant.setSection_name("photo_print");
        constant.setLast_modified_date("2026-12-01 10:00:00");
        db.mobileConstanntDataDao().insert(constant);
    }

    /**
     * A signed-in user's device, once the app has the backend's address, with no saved prints or
     * canvases and the catalogue's print (12, product 3) or canvas (13, product 4) product as the
     * splash sync stores it.
     */
    public static PicsyDataBase storeProduct(int productType) {
        // The app takes the backend's address from its settings at start.
        waitUntil(() -> PicsyBackend.baseUrl().equals(CommonUtils.MAIN_DOMAIN_URL));
        Context context = RuntimeEnvironment.getApplication();
        PrefUtils.putBoolean(context, "isLoggedIn", true);
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(context);
        // Clears saved projects so each test starts with none; callers store theirs after this.
        db.userPhotoPrintDao().deleteAllDetail();
        ProductData product = new ProductData();
        product.setProductType(String.valueOf(productType));
        // Type 12 maps to product 3, and any other type to product 4 with the canvas titles.
        product.setProductId(productType == 12 ? 3 : 4);
        product.setProductTypeTitle(productType == 12 ? "Photoprint" : "Canvas");
        product.setProductTitle(productType == 12 ? "Photo Prints" : "Canvas Print");
        // Quality checks are on, with 100 and 300 dpi as the bounds the crop screen rates against.
        product.setQualityEnabled(true);
        product.setQualityMinDpi("100");
        product.setQualityMaxDpi("300");
        db.productDataDao().insert(Collections.singletonList(product));
        return db;
    }

    /** A size of that product (e.g. the 6 x 4 print, 301), as the app keeps it from its start. */
    public static ProductSize size(int productType, long id, String label, double width, double height, double price, int sortOrder) {
        ProductSize size = new ProductSize();
        size.setSize_id(id);
        size.setSizeShortLabel(label);
        size.setSizeLabel(label + " in");
        size.setWidth(width);
        size.setHeight(height);
        size.setBasePrice(price);
        // One item per sheet with a one-sheet minimum makes sheets equal prints, so 3 prints at a
        // base price of 15 cost 45.
        size.setItemPerSheet(1);
        size.setMinimumSheet(1);
        size.setSortOrder(sortOrder);
        size.setProductId(productType == 12 ? 3 : 4);
        size.setProductType(String.valueOf(productType));
        size.setImage("");
        return size;
    }

    /** The template of a size with the one page given, as the splash sync stores it. */
    public static PhotoPrintMaster template(int productType, int sizeId, int width, int height, String page) {
        PhotoPrintMaster master = new PhotoPrintMaster();
        master.setSize_id(sizeId);
        // stringJson holds the whole template, with the page as p1, cardname set to the size id
        // and noOfPrints 0; pagesDetail below holds only the pages map.
        master.setStringJson("{\"pages\":{\"p1\":" + page + "},\"opsVersion\":\"1\",\"version\":\"1\",\"width\":" + width
                + ",\"height\":" + height + ",\"cardname\":" + sizeId + ",\"noOfPrints\":0}");
        master.setPagesDetail("{\"p1\":" + page + "}");
        master.setWidth((double) width);
        master.setHeight((double) height);
        master.setVersion("1");
        master.setOpsVersion("1");
        master.setNoOfPrints(0);
        master.setProductType(productType);
        return master;
    }

    /** The saved 6 x 4 project "Summer prints" (local template -1) of the pages given. */
    static void storeSummerPrints(PicsyDataBase db, int noOfPrints, String pages) {
        PhotoPrintUser project = new PhotoPrintUser();
        // Template id -1 is the key that the grid and editor are opened with and that the database
        // is read back by.
        project.setTemplateId(-1L);
        project.setSizeId(301L);
        project.setProductId(3L);
        project.setPrdType(12);
        project.setCardName("Summer prints");
        // Landscape, matching 432 x 288, which is six inches by four at 72 points per inch.
        project.setOrientation("L");
        project.setWidth(432.0);
        project.setHeight(288.0);
        project.setNoOfPrints(noOfPrints);
        project.setDataFetched(true);
        project.setCreatedOn("2026-12-01 10:00:00");
        project.setModifiedOn("2026-12-01 10:00:00");
        // pagesDetail repeats the size and count and wraps the given page members in one pages
        // object, so they must be comma-joined "key":{...} pairs.
        project.setPagesDetail("{\"width\":432,\"height\":288,\"noOfPrints\":" + noOfPrints
                + ",\"version\":\"1\",\"opsVersion\":\"1\",\"pages\":{" + pages + "}}");
        db.userPhotoPrintDao().insert(project);
    }

    /** The 6 x 4 print size of the catalogue (size 301 of product 3), as the app keeps it from its start. */
    public static void storeSixByFour(PicsyDataBase db) {
        // Size 301, 6.0 x 4.0 inches, base price 15, sort order 0, for product type 12.
        db.productSizeDao().insert(size(12, 301, "6x4", 6.0, 4.0, 15.0, 0));
    }
}
