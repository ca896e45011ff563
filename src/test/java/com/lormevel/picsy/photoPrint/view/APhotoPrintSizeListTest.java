package com.lormevel.picsy.photoPrint.view;

import com.lormevel.picsy.dashBoardChild.DashboardTestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.view.AImageSelection;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintMaster;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.PrefUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import picsybackend.PicsyBackend;

/**
 * Job: choose a photo print size and start a new print project (APhotoPrintSizeList,
 * ACreatePhotoPrint, FCreatePhotoPrint), with the sizes and size templates stored as the splash
 * sync stores them.
 */
@RunWith(RobolectricTestRunner.class)
public class APhotoPrintSizeListTest {

    @BeforeClass
    public static void startBackend() {
        PicsyBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        PicsyBackend.stop();
    }

    private PicsyDataBase db;

    @Before
    public void setUp() {
        // The app takes the backend's address from its settings at start.
        waitUntil(() -> PicsyBackend.baseUrl().equals(CommonUtils.MAIN_DOMAIN_URL));
        Context context = RuntimeEnvironment.getApplication();
        PrefUtils.putBoolean(context, "isLoggedIn", true);
        db = PicsyDataBase.getInMemoryDatabase(context);
        db.userPhotoPrintDao().deleteAllDetail();
        ProductData product = new ProductData();
        product.setProductType("12");
        product.setProductId(3);
        product.setProductTypeTitle("Photoprint");
        product.setProductTitle("Photo Prints");
        db.productDataDao().insert(Collections.singletonList(product));
        db.productSizeDao().insert(size(301, "6x4", 6.0, 4.0, 1));
        db.productSizeDao().insert(size(302, "7x5", 7.0, 5.0, 2));
        db.masterphotoPrintDao().insert(template(301, 432, 288));
        db.masterphotoPrintDao().insert(template(302, 504, 360));
    }

    @Test
    public void choosingASizeAndCreatingStoresTheNewProjectAndOpensPhotoSelection() {
        APhotoPrintSizeList sizes = Robolectric.buildActivity(APhotoPrintSizeList.class,
                new Intent().putExtra("type", 12)).setup().get();
        RecyclerView list = sizes.binding.rvPhotoPrintSize;
        waitUntil(() -> list.getChildCount() == 2);

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llMain).performClick();
        Intent create = DashboardTestSupport.waitFor(() -> shadowOf(sizes).getNextStartedActivity());
        assertEquals(ACreatePhotoPrint.class.getName(), create.getComponent().getClassName());
        assertEquals(302L, ((ProductSize) create.getSerializableExtra("sizeDetail")).getSize_id());

        ACreatePhotoPrint screen = Robolectric.buildActivity(ACreatePhotoPrint.class, create).setup().get();
        FCreatePhotoPrint form = DashboardTestSupport.waitFor(() -> (FCreatePhotoPrint) screen.getSupportFragmentManager().findFragmentById(screen.binding.container.getId()));
        form.binding.txtPrintTitle.setText("Summer prints");
        form.binding.llCreatePhotoPrint.performClick();

        PhotoPrintUser project = DashboardTestSupport.waitFor(() -> db.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(-1));
        assertEquals("Summer prints", project.getCardName());
        assertEquals(Long.valueOf(302), project.getSizeId());
        assertEquals(12, project.getPrdType());
        Intent next = DashboardTestSupport.waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(AImageSelection.class.getName(), next.getComponent().getClassName());
        assertEquals(-1L, next.getLongExtra("template_id", 0));
    }

    @Test
    public void aSavedProjectOfTheSizeIsReopenedInTheGrid() {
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

        Intent create = new Intent().putExtra("sizeDetail", db.productSizeDao().getProductSizeBySizeId(301));
        ACreatePhotoPrint screen = Robolectric.buildActivity(ACreatePhotoPrint.class, create).setup().get();
        FCreatePhotoPrint form = DashboardTestSupport.waitFor(() -> (FCreatePhotoPrint) screen.getSupportFragmentManager().findFragmentById(screen.binding.container.getId()));
        RecyclerView projects = form.binding.rvCreatedPhotoPrint;
        waitUntil(() -> projects.getChildCount() == 1);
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
        form.binding.txtPrintTitle.setText("  ");
        form.binding.llCreatePhotoPrint.performClick();

        // The click is taken after a 400 ms pause; nothing is created and no screen opens.
        long until = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > until);
        assertNull(db.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(-1));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static ProductSize size(long id, String label, double width, double height, int sortOrder) {
        ProductSize size = new ProductSize();
        size.setSize_id(id);
        size.setSizeShortLabel(label);
        size.setSizeLabel(label + " in");
        size.setWidth(width);
        size.setHeight(height);
        size.setBasePrice(0.29);
        size.setItemPerSheet(1);
        size.setMinimumSheet(1);
        size.setSortOrder(sortOrder);
        size.setProductId(3);
        size.setProductType("12");
        size.setImage("");
        return size;
    }

    private static PhotoPrintMaster template(int sizeId, int width, int height) {
        String page = "{\"width\":" + width + ",\"height\":" + height + ",\"background\":{\"section\":{\"common\":{\"color\":"
                + "{\"fill\":\"#FFFFFF\",\"width\":" + width + ",\"height\":" + height + "}}}},\"objects\":[{\"src\":\"\","
                + "\"imageId\":\"\",\"left\":0,\"top\":0,\"width\":" + width + ",\"height\":" + height + ",\"cropX\":0,\"cropY\":0,"
                + "\"ew\":" + width + ",\"eh\":" + height + ",\"scaleX\":1,\"scaleY\":1,\"oriImageWidth\":0,\"oriImageHeight\":0,"
                + "\"noOfPrints\":0,\"imageQuality\":0,\"filters\":\"[]\"}]}";
        PhotoPrintMaster master = new PhotoPrintMaster();
        master.setSize_id(sizeId);
        master.setStringJson("{\"pages\":{\"p1\":" + page + "},\"opsVersion\":\"1\",\"version\":\"1\",\"width\":" + width
                + ",\"height\":" + height + ",\"cardname\":" + sizeId + ",\"noOfPrints\":0}");
        master.setPagesDetail("{\"p1\":" + page + "}");
        master.setWidth((double) width);
        master.setHeight((double) height);
        master.setVersion("1");
        master.setOpsVersion("1");
        master.setNoOfPrints(0);
        master.setProductType(12);
        return master;
    }

    private static void waitUntil(BooleanSupplier condition) {
        DashboardTestSupport.waitFor(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }
}
