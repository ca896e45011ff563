package com.lormevel.picsy.photoPrint.view;

import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.splashModule.pojo.MobileStringConstants.MobileStringConstant;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.CommonUtils;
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

import picsybackend.PicsyBackend;

/**
 * Job: build a photo print project and see its size and price (APhotoPrintGrid), for a project
 * whose photos were picked: one photo printed once, another printed twice.
 */
@RunWith(RobolectricTestRunner.class)
public class APhotoPrintGridTest {

    @BeforeClass
    public static void startBackend() {
        PicsyBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        PicsyBackend.stop();
    }

    @Before
    public void setUp() {
        // The app takes the backend's address from its settings at start.
        waitUntil(() -> PicsyBackend.baseUrl().equals(CommonUtils.MAIN_DOMAIN_URL));
        Context context = RuntimeEnvironment.getApplication();
        PrefUtils.putBoolean(context, "isLoggedIn", true);
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(context);
        db.userPhotoPrintDao().deleteAllDetail();
        ProductData product = new ProductData();
        product.setProductType("12");
        product.setProductId(3);
        product.setProductTypeTitle("Photoprint");
        product.setProductTitle("Photo Prints");
        product.setQualityMinDpi("100");
        product.setQualityMaxDpi("300");
        db.productDataDao().insert(Collections.singletonList(product));
        storeSixByFour(db);
        constant(db, "K_TXT_PRINTS", "{0} Prints");
        constant(db, "K_RUPEES_SYMBOL", "₹ {0}");

        PhotoPrintUser project = new PhotoPrintUser();
        project.setTemplateId(-1L);
        project.setSizeId(301L);
        project.setProductId(3L);
        project.setPrdType(12);
        project.setCardName("Summer prints");
        project.setOrientation("L");
        project.setWidth(432.0);
        project.setHeight(288.0);
        project.setNoOfPrints(3);
        project.setDataFetched(true);
        project.setCreatedOn("2026-12-01 10:00:00");
        project.setModifiedOn("2026-12-01 10:00:00");
        project.setPagesDetail("{\"width\":432,\"height\":288,\"noOfPrints\":3,\"version\":\"1\",\"opsVersion\":\"1\",\"pages\":{"
                + page("p1", "photo-1", 1) + "," + page("p2", "photo-2", 2) + "}}");
        db.userPhotoPrintDao().insert(project);
    }

    @Test
    public void theGridShowsThePrintCountAndThePriceOfTheSheets() {
        APhotoPrintGrid grid = Robolectric.buildActivity(APhotoPrintGrid.class,
                new Intent().putExtra("template_id", -1L).putExtra("productType", 12)).setup().get();
        TextView prints = grid.binding.txtPrints;
        TextView price = grid.binding.lblPhotoPrintPrice;
        waitUntil(() -> "3 Prints".equals(prints.getText().toString()));
        // 3 prints of one per sheet at 15 a sheet.
        assertEquals("₹ 45", price.getText().toString());
    }

    private static String page(String key, String imageId, int noOfPrints) {
        return "\"" + key + "\":{\"width\":432,\"height\":288,\"background\":{\"section\":{\"common\":{\"color\":"
                + "{\"fill\":\"#FFFFFF\",\"width\":432,\"height\":288}}}},\"objects\":[{\"src\":\"https://photos.example/" + imageId
                + ".jpg\",\"imageId\":\"" + imageId + "\",\"left\":0,\"top\":0,\"width\":3000,\"height\":2000,\"cropX\":0,\"cropY\":0,"
                + "\"ew\":3000,\"eh\":2000,\"scaleX\":0.144,\"scaleY\":0.144,\"oriImageWidth\":3000,\"oriImageHeight\":2000,"
                + "\"noOfPrints\":" + noOfPrints + ",\"imageQuality\":1,\"filters\":\"[]\"}]}";
    }

    private static void constant(PicsyDataBase db, String name, String value) {
        MobileStringConstant constant = new MobileStringConstant();
        constant.setConstant_name(name);
        constant.setConstant_value(value);
        constant.setSection_name("photo_print");
        constant.setLast_modified_date("2026-12-01 10:00:00");
        db.mobileConstanntDataDao().insert(constant);
    }

    /** The 6 x 4 print size of the catalogue (size 301 of product 3), as the app keeps it from its start. */
    public static void storeSixByFour(PicsyDataBase db) {
        ProductSize size = new ProductSize();
        size.setSize_id(301);
        size.setSizeShortLabel("6x4");
        size.setWidth(6.0);
        size.setHeight(4.0);
        size.setBasePrice(15.0);
        size.setItemPerSheet(1);
        size.setMinimumSheet(1);
        size.setProductId(3);
        size.setProductType("12");
        db.productSizeDao().insert(size);
    }
}
