/*
 * Runs the photo print flow under Robolectric against the backend test base. setUp stores one
 * product type, two sizes and a blank single-photo template for each, the way the splash sync
 * would. Each test then enters the flow at a different point: it picks a size and creates a
 * project, reopens a saved project into the grid, refuses a blank title, or reaches the size list
 * from a view link. Screens load asynchronously, so results are polled with waitUntil or waitFor
 * before they are asserted.
 */
package com.lormevel.picsy.photoPrint.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.photoPrint.view.APhotoPrintGridTest.size;
import static com.lormevel.picsy.photoPrint.view.APhotoPrintGridTest.storeProduct;
import static com.lormevel.picsy.photoPrint.view.APhotoPrintGridTest.template;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.image;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.putIntoMediaStore;

import com.lormevel.picsy.dashBoardChild.DashboardTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.view.AImageSelection;
import com.lormevel.picsy.imagePickerModule.view.AImageSelectionTest;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;



/**
 * Job: choose a photo print size and start a new print project (APhotoPrintSizeList,
 * ACreatePhotoPrint, FCreatePhotoPrint), with the sizes and size templates stored as the splash
 * sync stores them.
 */
@RunWith(RobolectricTestRunner.class)
public class APhotoPrintSizeListTest extends BackendTest {

    /**
     * The database that storeProduct returns, kept so the tests can read back the project rows the
     * screens write.
     */
    private PicsyDataBase db;

    @Before
    public void setUp() {
        // Type 12 is the product type that every intent and assertion below uses, and sizes 301
        // and 302 and their templates are keyed to it, so a change here must be made in all of
        // them.
        db = storeProduct(12);
        db.productSizeDao().insert(size(12, 301, "6x4", 6.0, 4.0, 0.29, 1));
        db.productSizeDao().insert(size(12, 302, "7x5", 7.0, 5.0, 0.29, 2));
        // Each template's page is built by blankPage with the template's own width and height, so
        // the photo place always covers the page.
        db.masterphotoPrintDao().insert(template(12, 301, 432, 288, blankPage(432, 288)));
        db.masterphotoPrintDao().insert(template(12, 302, 504, 360, blankPage(504, 360)));
    }

    @Test
    public void choosingASizeAndCreatingStoresTheNewProjectAndOpensPhotoSelection() throws Exception {
        // Only the "type" extra is given, and the list shows the sizes stored for type 12, which
        // is why the wait below expects exactly two rows.
        APhotoPrintSizeList sizes = Robolectric.buildActivity(APhotoPrintSizeList.class,
                new Intent().putExtra("type", 12)).setup().get();
        RecyclerView list = sizes.binding.rvPhotoPrintSize;
        // getChildCount counts rows that are laid out, so this waits until both sizes are bound,
        // not only until the adapter is set.
        waitUntil(() -> list.getChildCount() == 2);

        // Position 1 is the 7x5 size, id 302, as the sizeDetail assertion checks; the click is
        // sent to the row's llMain view.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llMain).performClick();
        // The next screen is started asynchronously, so the shadow is polled until a started
        // intent appears.
        Intent create = DashboardTestSupport.waitFor(() -> shadowOf(sizes).getNextStartedActivity());
        assertEquals(ACreatePhotoPrint.class.getName(), create.getComponent().getClassName());
        assertEquals(302L, ((ProductSize) create.getSerializableExtra("sizeDetail")).getSize_id());

        // Robolectric does not launch the started intent by itself, so the intent is replayed into
        // a new ACreatePhotoPrint.
        ACreatePhotoPrint screen = Robolectric.buildActivity(ACreatePhotoPrint.class, create).setup().get();
        // The form fragment is attached after setup, so the container is polled until it holds the
        // fragment.
        FCreatePhotoPrint form = DashboardTestSupport.waitFor(() -> (FCreatePhotoPrint) screen.getSupportFragmentManager().findFragmentById(screen.binding.container.getId()));
        form.binding.txtPrintTitle.setText("Summer prints");
        form.binding.llCreatePhotoPrint.performClick();

        // The new project is stored under template id -1, and the photo picker below is opened
        // with that same id.
        PhotoPrintUser project = DashboardTestSupport.waitFor(() -> db.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(-1));
        assertEquals("Summer prints", project.getCardName());
        assertEquals(Long.valueOf(302), project.getSizeId());
        assertEquals(12, project.getPrdType());
        Intent next = DashboardTestSupport.waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(AImageSelection.class.getName(), next.getComponent().getClassName());
        assertEquals(-1L, next.getLongExtra("template_id", 0));

        // Two photos picked there and Next: each becomes a print of the project.
        putIntoMediaStore("Holiday", image("beach.png", Color.BLUE), image("park.png", Color.GREEN));
        AImageSelection picker = AImageSelectionTest.openPicker(next);
        // Opens the Holiday album, which holds exactly the 2 images just put in the media store,
        // and taps its first photo.
        AImageSelectionTest.tapFirstPhotoOf(picker, null, "Holiday", 2);
        RecyclerView photos = picker.findViewById(R.id.gridview);
        // Tapping the second child selects a second photo; the count label is waited on because
        // the selection updates after the tap.
        AImageSelectionTest.tap(photos, photos.getChildAt(1));
        android.widget.TextView count = picker.findViewById(R.id.tvSelectedImageCount);
        waitUntil(() -> count.getText().toString().startsWith("2"));
        picker.findViewById(R.id.llNext).performClick();
        // The test waits for Next to start a screen before it reads the row, which should hold one
        // print per picked photo: 2.
        DashboardTestSupport.waitFor(() -> shadowOf(picker).getNextStartedActivity());
        assertEquals(2L, db.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(-1).getNoOfPrints());
    }

    @Test
    public void aSavedProjectOfTheSizeIsReopenedInTheGrid() {
        // A saved project of size 301 with one print and a pages detail holding one photo; the
        // grid must later be opened with its template id 5001.
        PhotoPrintUser saved = new PhotoPrintUser();
        saved.setTemplateId(5001L);
        saved.setSizeId(301L);
        saved.setProductId(3L);
        saved.setPrdType(12);
        saved.setCardName("Holiday prints");
        saved.setOrientation("L");
        saved.setNoOfPrints(1);
        saved.setDataFetched(true);
        saved.setModifiedOn("2026-12-01 10:00:00");
        saved.setPagesDetail("{\"pages\":{\"p1\":{\"objects\":[{\"src\":\"https://photos.example/a.jpg\",\"noOfPrints\":1}]}}}");
        db.userPhotoPrintDao().insert(saved);

        // The stored size 301 is passed as the serializable sizeDetail extra, just as the size
        // list passed size 302 in the first test.
        Intent create = new Intent().putExtra("sizeDetail", db.productSizeDao().getProductSizeBySizeId(301));
        ACreatePhotoPrint screen = Robolectric.buildActivity(ACreatePhotoPrint.class, create).setup().get();
        FCreatePhotoPrint form = DashboardTestSupport.waitFor(() -> (FCreatePhotoPrint) screen.getSupportFragmentManager().findFragmentById(screen.binding.container.getId()));
        RecyclerView projects = form.binding.rvCreatedPhotoPrint;
        waitUntil(() -> projects.getChildCount() == 1);
        // Tapping the one saved row reopens that project, so the next screen is the grid and it
        // receives template id 5001.
        projects.getChildAt(0).performClick();

        Intent next = DashboardTestSupport.waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(APhotoPrintGrid.class.getName(), next.getComponent().getClassName());
        assertEquals(5001L, next.getLongExtra("template_id", 0));
    }

    @Test
    public void anEmptyProjectTitleIsRefused() {
        Intent create = new Intent().putExtra("sizeDetail", db.productSizeDao().getProductSizeBySizeId(301));
        ACreatePhotoPrint screen = Robolectric.buildActivity(ACreatePhotoPrint.class, create).setup().get();
        FCreatePhotoPrint form = DashboardTestSupport.waitFor(() -> (FCreatePhotoPrint) screen.getSupportFragmentManager().findFragmentById(screen.binding.container.getId()));
        // A title made only of spaces is treated as empty, so nothing may be created from it.
        form.binding.txtPrintTitle.setText("  ");
        form.binding.llCreatePhotoPrint.performClick();

        // The click is taken after a 400 ms pause; nothing is created and no screen opens.
        long until = System.currentTimeMillis() + 1500;
        // The fixed 1.5 s wait runs past the 400 ms click delay. A click that was wrongly accepted
        // would have had time to write a row or start a screen before both are checked as absent.
        waitUntil(() -> System.currentTimeMillis() > until);
        assertNull(db.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(-1));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aShopLinkWithoutABookTypeOpensThePrintSizes() {
        // This ACTION_VIEW intent carries no "type" extra, yet the list still shows both stored
        // sizes of type 12.
        APhotoPrintSizeList sizes = Robolectric.buildActivity(APhotoPrintSizeList.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("picsy://www.printshop.example/photoprint"))).setup().get();
        RecyclerView list = sizes.binding.rvPhotoPrintSize;
        waitUntil(() -> list.getChildCount() == 2);
    }

    /** An empty page of a size's template: one photo place as large as the page. */
    private static String blankPage(int width, int height) {
        // The single object has an empty src and imageId, sits at 0,0 with scale 1 and no crop,
        // and has noOfPrints 0. The width and height are reused for the background fill and for ew
        // and eh.
        return "{\"width\":" + width + ",\"height\":" + height + ",\"background\":{\"section\":{\"common\":{\"color\":"
                + "{\"fill\":\"#FFFFFF\",\"width\":" + width + ",\"height\":" + height + "}}}},\"objects\":[{\"src\":\"\","
                + "\"imageId\":\"\",\"left\":0,\"top\":0,\"width\":" + width + ",\"height\":" + height + ",\"cropX\":0,\"cropY\":0,"
                + "\"ew\":" + width + ",\"eh\":" + height + ",\"scaleX\":1,\"scaleY\":1,\"oriImageWidth\":0,\"oriImageHeight\":0,"
                + "\"noOfPrints\":0,\"imageQuality\":0,\"filters\":\"[]\"}]}";
    }
}
