package com.lormevel.picsy.canvas.view;

import com.lormevel.picsy.BackendTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.view.AChildDashBoard;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.view.AImageSelection;
import com.lormevel.picsy.imagePickerModule.view.AImageSelectionTest;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintMaster;
import com.lormevel.picsy.photoPrint.pojo.RoomView;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.photoPrint.view.APhotoPrintCrop;
import com.lormevel.picsy.photoPrint.view.APhotoPrintEditingTest;
import com.lormevel.picsy.photoPrint.view.APhotoPrintGridTest;
import com.lormevel.picsy.photoPrint.view.APhotoPrintSizeList;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import picsybackend.PicsyBackend;



import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitFor;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.image;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.putIntoMediaStore;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.startWorkManager;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.stopWorkManager;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitWithClock;

/**
 * Jobs: start a new canvas from the size list and create it (APhotoPrintSizeList,
 * APhotoCanvasPreview), which asks for its photo (Order now stopped, its face opens the picker, whose photo goes back to it); give a saved canvas a filter and see it on a room wall
 * (APhotoCanvasRoomPreview); change a saved canvas's size, turn it to portrait and give it another
 * wrap (AChangeSizeAndStyleCanvas, FAdditionalOptionsCanvas), with the 12x12 canvas size, its
 * template and its wrap option stored as the splash sync stores them.
 */
@RunWith(RobolectricTestRunner.class)
public class APhotoCanvasPreviewTest extends BackendTest {

    private PicsyDataBase db;

    @Before
    public void setUp() {
        db = APhotoPrintGridTest.storeProduct(13);
        db.productSizeDao().delete("13", 4);
        db.productSizeDao().insert(APhotoPrintGridTest.size(13, 401, "12x12", 12.0, 12.0, 1499.0, 0));
        String page = "{\"width\":864,\"height\":864,\"background\":{\"section\":{\"common\":{\"color\":{\"fill\":\"#FFFFFF\","
                + "\"width\":864,\"height\":864}}},\"wrap\":\"image_wrap\"},\"objects\":[{\"src\":\"https://www.app.example/images/"
                + "product_icon/canvas_12x12.jpg\",\"imageId\":\"\",\"left\":0,\"top\":0,\"width\":864,\"height\":864,\"cropX\":0,\"cropY\":0,"
                + "\"ew\":1200,\"eh\":1200,\"scaleX\":1,\"scaleY\":1,\"oriImageWidth\":1200,\"oriImageHeight\":1200,\"noOfPrints\":0,"
                + "\"imageQuality\":0,\"filters\":\"[]\","
                + "\"wrap\":\"image_wrap\",\"wrap_thickness\":54}]}";
        db.masterphotoPrintDao().insert(APhotoPrintGridTest.template(13, 401, 864, 864, page));
        Options wrap = new Options();
        wrap.setOptionId("9");
        wrap.setOptionTitle("Wrap");
        wrap.setOptionKey("wrap");
        wrap.setProductId(4);
        wrap.setProductType("13");
        wrap.setAttributesString("[{\"attribute_id\":\"30\",\"attribute_label\":\"Image wrap\",\"default_attribute\":\"1\",\"key\":\"image_wrap\",\"attribute_image\":\"\",\"attribute_width\":300,\"attribute_height\":300},"
                + "{\"attribute_id\":\"31\",\"attribute_label\":\"Mirror wrap\",\"default_attribute\":\"0\",\"key\":\"mirror_wrap\",\"attribute_image\":\"\",\"attribute_width\":300,\"attribute_height\":300}]");
        db.optionsDao().insert(wrap);
    }

    @Test
    public void aCanvasSizeOpensItsPreviewAndCreateStoresTheCanvas() {
        APhotoPrintSizeList sizes = Robolectric.buildActivity(APhotoPrintSizeList.class,
                new Intent().putExtra("type", 13)).setup().get();
        RecyclerView list = sizes.findViewById(R.id.rv_photo_print_size);
        waitFor(() -> list.getChildCount() == 1 ? true : null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMain).performClick();
        Intent open = waitFor(() -> shadowOf(sizes).getNextStartedActivity());
        assertEquals(APhotoCanvasPreview.class.getName(), open.getComponent().getClassName());

        APhotoCanvasPreview preview = Robolectric.buildActivity(APhotoCanvasPreview.class, open).setup().visible().get();
        waitFor(() -> preview.binding.vfMainCanvas.getDisplayedChild() == 1 ? true : null);
        preview.binding.tvCreate.performClick();

        PhotoPrintUser canvas = waitFor(() -> db.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(-1));
        assertEquals(Long.valueOf(401), canvas.getSizeId());
        assertEquals(13, canvas.getPrdType());
    }

    @Test
    public void aNewCanvasAsksForItsPhoto() throws Exception {
        APhotoCanvasPreview preview = openNewCanvas();
        preview.binding.tvCreate.performClick();
        waitFor(() -> db.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(-1));
        // Its template image is the placeholder: Order now is stopped ...
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        preview.binding.layoutOrder.performClick();
        Dialog stop = waitFor(() -> ShadowDialog.getLatestDialog());
        assertEquals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_ON_EMPTY_IMAGE),
                ((TextView) stop.findViewById(R.id.lblCustomAlertDialogMessage)).getText().toString());
        assertNull(shadowOf(preview).getNextStartedActivity());
        stop.dismiss();

        // ... and a tap on the canvas's face opens the picker.
        tapTheFace(preview);
        Intent pick = nextScreen(preview);
        assertEquals(AImageSelection.class.getName(), pick.getComponent().getClassName());

        // The photo picked there goes back to the canvas; the picker adds no print of its own.
        putIntoMediaStore("Holiday", image("lake.png", Color.BLUE));
        AImageSelection picker = AImageSelectionTest.openPicker(pick);
        startWorkManager();
        try {
            AImageSelectionTest.tapFirstPhotoOf(picker, null, "Holiday", 1);
            waitFor(() -> picker.isFinishing() ? true : null);
        } finally {
            stopWorkManager();
        }
        assertEquals(1, new JSONObject(db.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(-1).getPagesDetail()).getJSONObject("pages").length());
    }

    /** A tap on a new canvas's face before Create opens nothing (no design yet); after Create it opens the picker. */
    @Test
    public void aTapBeforeCreateOpensNothing() {
        APhotoCanvasPreview preview = openNewCanvas();
        tapTheFace(preview);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(preview).getNextStartedActivity());

        preview.binding.tvCreate.performClick();
        waitFor(() -> db.userPhotoPrintDao().getUserPhotoPrintByIdNonFlowable(-1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapTheFace(preview);
        assertEquals(AImageSelection.class.getName(), nextScreen(preview).getComponent().getClassName());
    }

    /** A new canvas offers Edit once Create has made its design (a photo picked before it had no design to go to). */
    @Test
    public void aNewCanvasOffersEditOnceCreated() {
        APhotoCanvasPreview preview = openNewCanvas();
        assertFalse(preview.binding.lblEdit.isShown());
        preview.binding.tvCreate.performClick();
        waitFor(() -> preview.binding.lblEdit.isShown() ? true : null);
    }

    /** A new 12x12 canvas's preview, as the size list opens it, its canvas shown. */
    private APhotoCanvasPreview openNewCanvas() {
        APhotoCanvasPreview preview = Robolectric.buildActivity(APhotoCanvasPreview.class, new Intent()
                .putExtra("sizeId", 401L).putExtra("productType", 13).putExtra("productId", 4L)).setup().visible().get();
        waitFor(() -> preview.binding.vfMainCanvas.getDisplayedChild() == 1 ? true : null);
        return preview;
    }

    /** Taps the middle of the canvas's face as a finger does. */
    private void tapTheFace(APhotoCanvasPreview preview) {
        View face = preview.binding.flZoomView;
        long down = SystemClock.uptimeMillis();
        face.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, face.getWidth() / 2f, face.getHeight() / 2f, 0));
        face.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, face.getWidth() / 2f, face.getHeight() / 2f, 0));
    }

    /** The screen the preview opens next, the app's clock running on while waiting. */
    private Intent nextScreen(APhotoCanvasPreview preview) {
        return waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(preview).getNextStartedActivity();
        });
    }

    @Test
    public void aSavedCanvasGetsAFilterAndIsShownOnAWall() {
        storeRoom("");
        APhotoCanvasPreview preview = openSavedCanvas(db.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(401).getStringJson()
                .replace("https://www.app.example/images/product_icon/canvas_12x12.jpg", "https://photos.example/wall.jpg")
                .replace("\"noOfPrints\":0", "\"noOfPrints\":1"));

        preview.binding.llFilter.performClick();
        APhotoPrintEditingTest.tap(preview.binding.rvFilter, 2);
        waitFor(() -> db.userPhotoPrintDao().getUserPhotoPrintByIdObject(-1).getPagesDetail().contains("Sepia") ? true : null);

        preview.binding.lblPreview.performClick();
        Intent room = waitFor(() -> shadowOf(preview).getNextStartedActivity());
        assertEquals(APhotoCanvasRoomPreview.class.getName(), room.getComponent().getClassName());
        APhotoCanvasRoomPreview wall = Robolectric.buildActivity(APhotoCanvasRoomPreview.class, room).setup().visible().get();
        waitFor(() -> wall.binding.vpPreview.getAdapter());
        assertEquals(1, wall.binding.vpPreview.getAdapter().getCount());
    }

    @Test
    public void aSavedCanvasGetsANewSize() {
        storeSizeLikeTheSquare(402, "16x16", 16.0, 16.0, null);
        APhotoCanvasPreview preview = openSavedCanvas();

        preview.binding.llSize.performClick();
        Intent open = waitFor(() -> shadowOf(preview).getNextStartedActivity());
        AChangeSizeAndStyleCanvas change = Robolectric.buildActivity(AChangeSizeAndStyleCanvas.class, open).setup().visible().get();
        RecyclerView sizes = change.findViewById(R.id.rvCanvasPhotoSize);
        waitFor(() -> sizes.getAdapter().getItemCount() == 2 ? true : null);
        waitFor(() -> sizes.findViewHolderForAdapterPosition(1)).itemView.findViewById(R.id.llMain).performClick();
        waitFor(() -> change.productSize != null && change.productSize.getSize_id() == 402 ? true : null);
        change.binding.lblDone.performClick();
        shadowOf(preview).receiveResult(open, Activity.RESULT_OK, shadowOf(change).getResultIntent());

        waitFor(() -> db.userPhotoPrintDao().getUserPhotoPrintByIdObject(-1).getSizeId() == 402 ? true : null);
    }

    @Test
    public void aSavedCanvasTurnsToPortrait() {
        storeSizeLikeTheSquare(403, "16x12", 16.0, 12.0, 1152.0);
        APhotoCanvasPreview preview = openSavedCanvas();

        preview.binding.llSize.performClick();
        Intent open = waitFor(() -> shadowOf(preview).getNextStartedActivity());
        AChangeSizeAndStyleCanvas change = Robolectric.buildActivity(AChangeSizeAndStyleCanvas.class, open).setup().visible().get();
        RecyclerView shapes = change.findViewById(R.id.rvCanvasPhotoOrientation);
        // Landscape, Portrait, Square
        waitWithClock(() -> shapes.findViewHolderForAdapterPosition(1) != null);
        shapes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llImageOrientation).performClick();
        waitWithClock(() -> change.productSize != null && change.productSize.getSize_id() == 403
                && "P".equals(change.productSize.getOrientationType()));
        change.binding.lblDone.performClick();
        shadowOf(preview).receiveResult(open, Activity.RESULT_OK, shadowOf(change).getResultIntent());

        PhotoPrintUser turned = waitFor(() -> {
            PhotoPrintUser stored = db.userPhotoPrintDao().getUserPhotoPrintByIdObject(-1);
            return stored.getSizeId() == 403 ? stored : null;
        });
        assertEquals("P", turned.getOrientation());
        assertEquals(Double.valueOf(864.0), turned.getWidth());
        assertEquals(Double.valueOf(1152.0), turned.getHeight());
    }

    @Test
    public void aSavedCanvasGetsAnotherWrap() {
        chooseMirrorWrap(openSavedCanvas());

        waitFor(() -> db.userPhotoPrintDao().getUserPhotoPrintByIdObject(-1).getPagesDetail().contains("\"wrap\":\"mirror_wrap\"") ? true : null);
    }

    /** A canvas of two faces: the wrap chosen for it goes to both. */
    @Test
    public void bothFacesOfASavedCanvasGetTheNewWrap() throws Exception {
        JSONObject canvas = new JSONObject(db.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(401).getStringJson());
        JSONObject pages = canvas.getJSONObject("pages");
        pages.put("p2", new JSONObject(pages.getJSONObject("p1").toString()));
        chooseMirrorWrap(openSavedCanvas(canvas.toString()));

        waitFor(() -> db.userPhotoPrintDao().getUserPhotoPrintByIdObject(-1).getPagesDetail().split("\"wrap\":\"mirror_wrap\"").length == 3 ? true : null);
    }

    /** Opens the canvas's wrap choice, picks Mirror wrap and hands it back with Done. */
    private void chooseMirrorWrap(APhotoCanvasPreview preview) {
        preview.binding.llWrap.performClick();
        Intent open = waitFor(() -> shadowOf(preview).getNextStartedActivity());
        AChangeSizeAndStyleCanvas change = Robolectric.buildActivity(AChangeSizeAndStyleCanvas.class, open).setup().visible().get();
        RecyclerView options = change.findViewById(R.id.rvDynamicOptions);
        // The lists are laid out in posted frames, so the app's clock runs on while waiting.
        waitWithClock(() -> options.findViewHolderForAdapterPosition(0) != null);
        RecyclerView wraps = options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvOptionList);
        waitWithClock(() -> wraps.findViewHolderForAdapterPosition(1) != null);
        wraps.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clAttribute).performClick();
        waitWithClock(() -> change.photoPrintUser != null && "Mirror wrap".equals(change.photoPrintUser.getWrapOptionName()));
        change.binding.lblDone.performClick();
        shadowOf(preview).receiveResult(open, Activity.RESULT_OK, shadowOf(change).getResultIntent());
    }

    /**
     * A photo dragged on the crop screen as far as it goes to the left still leaves, after Done,
     * the columns right of the face that the canvas's right side is drawn from (its image wrap).
     */
    @Test
    public void aPhotoDraggedFullyLeftKeepsItsRightWrap() throws Exception {
        File wide = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.jpg");
        ImageIO.write(new BufferedImage(480, 240, BufferedImage.TYPE_INT_RGB), "jpg", wide);
        // The face is the middle 213.3 x 213.3 of the photo; its wrap (54 at scale 4.05) is 13.3 all round.
        APhotoCanvasPreview preview = openSavedCanvas(db.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(401).getStringJson()
                .replace("https://www.app.example/images/product_icon/canvas_12x12.jpg", wide.getAbsolutePath())
                .replace("\"width\":864,\"height\":864,\"cropX\":0,\"cropY\":0,\"ew\":1200,\"eh\":1200,\"scaleX\":1,\"scaleY\":1,"
                        + "\"oriImageWidth\":1200,\"oriImageHeight\":1200,\"noOfPrints\":0", "\"width\":213.33333,\"height\":213.33333,"
                        + "\"cropX\":133.33333,\"cropY\":13.333333,\"ew\":480,\"eh\":240,\"scaleX\":4.05,\"scaleY\":4.05,"
                        + "\"oriImageWidth\":480,\"oriImageHeight\":240,\"noOfPrints\":1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        preview.binding.lblEdit.performClick();
        APhotoPrintCrop crop = Robolectric.buildActivity(APhotoPrintCrop.class, nextScreen(preview)).setup().visible().get();
        View photo = crop.findViewById(R.id.image_crop);
        // The screen as a finger finds it: the photo loaded and placed (its wait dialog gone; till
        // then the view holds an empty drawable) and no layout pass pending.
        Dialog wait = ShadowDialog.getLatestDialog();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return !wait.isShowing() && !photo.isLayoutRequested() ? true : null;
        });

        // A finger drags the photo a whole screen's width to the left, then lifts.
        float x = photo.getWidth() / 2f, y = photo.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            photo.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * step, MotionEvent.ACTION_MOVE, x - photo.getWidth() * step / 10f, y, 0));
        }
        photo.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x - photo.getWidth(), y, 0));
        crop.findViewById(R.id.btn_save).performClick();
        waitFor(() -> crop.isFinishing() ? true : null);

        PhotoPrintElement face = shadowOf(crop).getResultIntent().getParcelableExtra("updatedData");
        // The face ends where the right wrap's columns begin, and the wrap ends at the photo's edge.
        assertEquals(480, face.getCropX() + face.getWidth() + face.getWrapThickness() / face.getScaleX(), 0.5);
    }

    /** Another canvas size and its template, stored as copies of the 12x12 square (401). */
    private void storeSizeLikeTheSquare(int sizeId, String label, double width, double height, Double templateWidth) {
        ProductSize size = db.productSizeDao().getProductSizeBySizeId(401);
        size.setSize_id(sizeId);
        size.setSizeShortLabel(label);
        size.setWidth(width);
        size.setHeight(height);
        db.productSizeDao().insert(size);
        PhotoPrintMaster template = db.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(401);
        template.setSize_id(sizeId);
        if (templateWidth != null) {
            template.setWidth(templateWidth);
        }
        db.masterphotoPrintDao().insert(template);
    }

    /** Stores a saved 12x12 canvas (template -1) of the square's template and opens its preview. */
    private APhotoCanvasPreview openSavedCanvas() {
        return openSavedCanvas(db.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(401).getStringJson());
    }

    /**
     * Share on the room preview makes the image of the canvas on the wall (marked with the logo of
     * the app's settings) and hands it to the share chooser.
     */
    @Test
    public void theRoomPreviewSharesItsImage() {
        // the dashboard keeps the settings' images (the logo among them), as on a phone's start
        Robolectric.buildActivity(AChildDashBoard.class).setup();
        waitFor(() -> PrefUtils.getString(RuntimeEnvironment.getApplication(), "low_quality", "").isEmpty() ? null : true);
        storeRoom(PicsyBackend.baseUrl() + "media/room.png");
        APhotoCanvasPreview preview = openSavedCanvas(db.masterphotoPrintDao().getTamplateDetailObjectOfSpecificSize(401).getStringJson()
                .replace("https://www.app.example/images/product_icon/canvas_12x12.jpg", PicsyBackend.baseUrl() + "media/wall.png")
                .replace("\"noOfPrints\":0", "\"noOfPrints\":1"));
        preview.binding.lblPreview.performClick();
        Intent room = waitFor(() -> shadowOf(preview).getNextStartedActivity());
        APhotoCanvasRoomPreview wall = Robolectric.buildActivity(APhotoCanvasRoomPreview.class, room).setup().visible().get();
        waitFor(() -> wall.adapter != null ? wall.adapter.getFragment(0) : null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        shadowOf(wall).clickMenuItem(R.id.menu_share);
        Intent chooser = waitFor(() -> shadowOf(wall).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(image.getPath()).length() > 0);
    }

    /** The room of the canvas product, as the splash sync stores it, its photo at the address given. */
    private void storeRoom(String src) {
        db.roomViewDao().delete();
        db.roomViewDao().insert(new RoomView("[{\"pxToInch\":10,\"width\":1200,\"height\":800,\"pages\":{\"p1\":{\"background\":"
                + "{\"section\":{\"common\":{\"color\":{\"fill\":\"#EDE6DA\"}}}},\"objects\":[{\"src\":\"" + src + "\",\"imageId\":\"room\","
                + "\"cropX\":0,\"cropY\":0,\"oriImageWidth\":1200,\"oriImageHeight\":800,\"ew\":1200,\"eh\":800,\"width\":1200,"
                + "\"height\":800,\"scaleX\":1,\"scaleY\":1,\"left\":0,\"top\":0},{\"src\":\"\",\"imageId\":\"canvas\",\"cropX\":0,"
                + "\"cropY\":0,\"oriImageWidth\":360,\"oriImageHeight\":360,\"ew\":360,\"eh\":360,\"width\":360,\"height\":360,"
                + "\"scaleX\":1,\"scaleY\":1,\"left\":420,\"top\":160}]}}}]", "Canvas", 4));
    }

    /** Stores a saved 12x12 canvas (template -1) of the pages given and opens its preview. */
    private APhotoCanvasPreview openSavedCanvas(String pages) {
        storeSavedCanvas(db, pages);
        APhotoCanvasPreview preview = Robolectric.buildActivity(APhotoCanvasPreview.class, new Intent().putExtra("templateId", -1L)
                .putExtra("productType", 13).putExtra("isFromSaveDesign", true)).setup().visible().get();
        waitFor(() -> preview.binding.vfMainCanvas.getDisplayedChild() == 1 ? true : null);
        return preview;
    }

    /** Stores a saved 12x12 canvas (template -1) of the pages given, as My saved designs lists it. */
    public static void storeSavedCanvas(PicsyDataBase db, String pages) {
        PhotoPrintUser canvas = new PhotoPrintUser();
        canvas.setTemplateId(-1L);
        canvas.setSizeId(401L);
        canvas.setProductId(4L);
        canvas.setPrdType(13);
        canvas.setCardName("Photo Canvas");
        canvas.setOrientation("S");
        canvas.setNoOfPrints(1);
        canvas.setDataFetched(true);
        canvas.setCreatedOn("2026-12-01 10:00:00");
        canvas.setModifiedOn("2026-12-01 10:00:00");
        canvas.setPagesDetail(pages);
        db.userPhotoPrintDao().insert(canvas);
    }
}
