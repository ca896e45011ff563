package com.lormevel.picsy.jobSchedule;

import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createSummerTrip;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.imagePickerModule.PickTestSupport;
import com.lormevel.picsy.imagePickerModule.pojo.UploadImageTransaction;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.orderDetails.view.AFixingOrder;
import com.lormevel.picsy.photoPrint.dataManager.DMPhotoPrintGridImpl;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.editingFlow.dataManager.DMEditingImpl;
import com.lormevel.picsy.productList.editingFlow.database.tables.BookEditingTransaction;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.view.AGridTest;
import com.lormevel.picsy.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import picsybackend.PicsyBackend;

/**
 * The background sync of edited designs and texts, each started as the app starts it, reaches
 * the backend and comes back into the app's tables.
 */
@RunWith(RobolectricTestRunner.class)
public class BookSyncWorkTest extends PickTestSupport.WorkTest {

    @Before
    public void setUp() {
        signInAsMirasParent();
        // No saved projects on the backend: the data file's are not seeded, the earlier tests' are cleared.
        PicsyBackend.state().map("seeded").put("templates", true);
        PicsyBackend.state().map("templates").clear();
    }

    /** A one-photo print design stored on the device under the local template id -1. */
    private static String storeBeachDesign(PicsyDataBase db) {
        return storeBeachDesign(db, PicsyBackend.baseUrl() + "media/beach.png");
    }

    private static String storeBeachDesign(PicsyDataBase db, String src) {
        db.userPhotoPrintDao().deleteAllDetail();
        String pages = "{\"width\":432,\"height\":288,\"noOfPrints\":1,\"pages\":{\"p1\":{\"width\":432,\"height\":288,"
                + "\"background\":{\"section\":{\"common\":{\"color\":{\"fill\":\"#FFFFFF\",\"width\":432,\"height\":288}}}},"
                + "\"objects\":[{\"src\":\"" + src + "\",\"imageId\":\"beach\",\"left\":0,\"top\":0,"
                + "\"width\":432,\"height\":288,\"cropX\":0,\"cropY\":0,\"ew\":432,\"eh\":288,\"scaleX\":1,\"scaleY\":1,"
                + "\"oriImageWidth\":432,\"oriImageHeight\":288,\"noOfPrints\":1,\"filters\":\"[]\"}]}}}";
        PhotoPrintUser design = new PhotoPrintUser();
        design.setTemplateId(-1L);
        design.setSizeId(301L);
        design.setProductId(3L);
        design.setPrdType(12);
        design.setCardName("Beach prints");
        design.setNoOfPrints(1);
        design.setPagesDetail(pages);
        db.userPhotoPrintDao().insert(design);
        return pages;
    }

    /** The design reached the backend: it is stored there, and on the device under the backend's id. */
    private static void assertSaved(PicsyDataBase db, String pages) {
        java.util.Map<String, Object> templates = PicsyBackend.state().map("templates");
        waitUntil(() -> templates.size() == 1
                && db.userPhotoPrintDao().getParticularUserItem(Long.parseLong(templates.keySet().iterator().next()), 12) != null);
        JsonObject stored = (JsonObject) templates.values().iterator().next();
        assertEquals(JsonParser.parseString(pages), stored.get("template_json"));
        assertEquals("Beach prints", stored.get("card_name").getAsString());
    }

    /**
     * A photo print design saved on the device is queued as a transaction; the transaction work
     * sends it to the backend.
     */
    @Test
    public void aSavedPrintDesignIsSentByTheTransactionWork() {
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication());
        String pages = storeBeachDesign(db);

        new DMPhotoPrintGridImpl().saveTemplateInfoToTransactionTable(-1L, 12).blockingFirst();

        assertSaved(db, pages);
    }

    /**
     * A save that the backend answers with an error status (500: its copy of the design, 5000, is
     * broken) is marked a server error, so the transaction work does not send it again and again.
     */
    @Test
    public void aSaveTheBackendAnswersWithAnErrorStatusIsMarkedAServerError() {
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication());
        storeBeachDesign(db);
        db.userPhotoPrintDao().updateTemplateId(-1L, "5000", "");
        PicsyBackend.state().map("templates").put("5000", new JsonObject());

        new DMPhotoPrintGridImpl().saveTemplateInfoToTransactionTable(5000L, 12).blockingFirst();

        waitUntil(() -> db.bookEditingTransactionDao().getAllTransactionDetail().stream()
                .anyMatch(save -> save.getTemplateId() == 5000 && save.getStatus() == BookEditingTransaction.SERVER_ERROR));
    }

    /**
     * A photo book page's save that the backend answers with an error status (500: its copy of the
     * design's pages is broken) is marked a server error, so the transaction work does not send it
     * again and again.
     */
    @Test
    public void aBookPageSaveTheBackendAnswersWithAnErrorStatusIsMarkedAServerError() {
        BookEditingTransaction pageSave = aSummerTripPageSave();
        long userProductId = pageSave.getUserProductId();
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication());
        ((JsonObject) PicsyBackend.state().map("userBooks").get(userProductId + "")).getAsJsonArray("pages")
                .forEach(backendPage -> backendPage.getAsJsonObject().remove("large"));
        long save = db.bookEditingTransactionDao().insertItem(pageSave);
        DMEditingImpl.getInstance().setProductIdAndType(userProductId, db.productListDao().getParticularUserItem(userProductId).getBookType(), false);

        DMEditingImpl.getInstance().saveTemplateDetailRemote(save);

        assertEquals(BookEditingTransaction.SERVER_ERROR, db.bookEditingTransactionDao().getTransactionDetailFromId(save).getStatus());
    }

    /** The order-fixing screen has the sync work send the design of the order. */
    @Test
    public void theOrderFixingScreenHasTheDesignSentByTheSyncWork() {
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication());
        String pages = storeBeachDesign(db);

        Robolectric.buildActivity(AFixingOrder.class, new Intent().putExtra("bookType", 12).putExtra("userProductId", -1L)).setup();

        assertSaved(db, pages);
    }

    /** A design whose photo of the device has finished uploading is sent with the photo's uploaded address. */
    @Test
    public void theSyncWorkSendsAnUploadedPhotoByItsUploadedAddress() {
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication());
        String uploaded = PicsyBackend.baseUrl() + "media/beach.png";
        String local = RuntimeEnvironment.getApplication().getExternalFilesDir(null) + "/beach.png";
        UploadImageTransaction upload = new UploadImageTransaction();
        upload.setSdCardPath(local);
        upload.setImageId("beach");
        upload.setThumbImage(uploaded);
        upload.setMediumImage(uploaded);
        db.uploadImageTransactionDao().insertImageData(upload);
        String pages = storeBeachDesign(db, local);

        Robolectric.buildActivity(AFixingOrder.class, new Intent().putExtra("bookType", 12).putExtra("userProductId", -1L)).setup();

        assertSaved(db, pages.replace(local, uploaded));
    }

    /**
     * A text edit of a photo book page handed to the job queue as the editor hands it on when it
     * closes: the job sends the page to the backend's text preview and stores the preview in the
     * page.
     */
    @Test
    public void aTextEditQueuedAsAJobGetsItsPreviewIntoThePage() {
        BookEditingTransaction text = aSummerTripPageSave();
        long userProductId = text.getUserProductId();
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication());
        Bundle parameters = new Bundle();
        parameters.putParcelable("bookTransaction", text);
        parameters.putLong("productId", userProductId);
        parameters.putInt("productType", db.productListDao().getParticularUserItem(userProductId).getBookType());
        parameters.putLong("index", 0);

        PicsyApplication.getInstance().getBookTextJobManager().addJobInBackground(new BookTextSyncJob(parameters));

        String preview = PicsyBackend.baseUrl() + "media/text_preview_" + text.getMasterTemplateId() + ".png";
        waitUntil(() -> db.userProductPageDao().getParticularPageDetail(userProductId, text.getPageIndex()).getTemplateDetail().contains(preview));
    }

    /** Summer Trip made and opened in the editor, and a save of its second page as the editor makes one. */
    private static BookEditingTransaction aSummerTripPageSave() {
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        AGridTest.openEditor(userProductId);
        UserPages page = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication()).userProductPageDao().getAllBookPage(userProductId).get(1);
        return new BookEditingTransaction(page.getTemplateDetail(), "M", page.getMasterTemplateId(),
                CommonUtils.getChildId(), page.getPageIndex(), page.getMasterTemplateId(), userProductId, page.getYearbookPageId());
    }
}
