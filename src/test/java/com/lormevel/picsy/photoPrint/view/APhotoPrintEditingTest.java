/*
 * Robolectric tests that open the print editing screen on an in-memory database and read back what
 * it saves. setUp stores product 12, the 6 x 4 size, frame 1 and a two-page project under template
 * -1. Each test launches APhotoPrintEditing at a page position, drives its buttons and lists, then
 * checks the pages JSON in the database or the crop screen's result intent. cropOfTheFirstPrint
 * points page p1 at a local photo and a cropped window before opening the crop screen, and tap
 * sends a finger's down and up to a list row.
 */
package com.lormevel.picsy.photoPrint.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.photoPrint.customview.PhotoPrintCropView;
import com.lormevel.picsy.photoPrint.pojo.Colour;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.utils.ImageQualityChecker;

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
import java.util.Arrays;

import javax.imageio.ImageIO;


/**
 * Jobs: edit the prints one by one (APhotoPrintEditing, FCanvas): frame, background and filter;
 * and apply the first print's frame and background to all of them (DFApplyToAll). The first print
 * has frame 1 on black, the second no frame on white.
 */
@RunWith(RobolectricTestRunner.class)
public class APhotoPrintEditingTest extends BackendTest {

    /**
     * Tests read the project's pagesDetail from it to see what the screens stored.
     */
    private PicsyDataBase db;

    @Before
    public void setUp() {
        // storeProduct also clears saved projects, so storeSummerPrints has to follow it or its
        // project would be wiped.
        db = APhotoPrintGridTest.storeProduct(12);
        APhotoPrintGridTest.storeSixByFour(db);
        // Stored with id 1 so that p1's frameId of 1 names a frame that exists.
        FrameDatum frame = new FrameDatum(14f, 14f, 14f, 14f);
        frame.setF_id(1);
        frame.setFrame_title("Classic border");
        db.frameDao().insert(frame);

        // Two pages: p1 on #000000 in frame 1, and p2 on #FFFFFF with frameId 0; the project
        // counts 2 prints.
        APhotoPrintGridTest.storeSummerPrints(db, 2, page("p1", "photo-1", "#000000", 1) + "," + page("p2", "photo-2", "#FFFFFF", 0));
    }

    @Test
    public void theFirstPrintsFrameAndBackgroundAreAppliedToAll() {
        APhotoPrintEditing editing = Robolectric.buildActivity(APhotoPrintEditing.class, new Intent()
                .putExtra("templateId", -1L).putExtra("currentPosition", 0).putExtra("productType", 12)).setup().get();
        // waitFor repeats the lambda until it returns non-null, so the test holds until the
        // flipper shows its second child.
        waitFor(() -> editing.binding.vfParentEditing.getDisplayedChild() == 1 ? true : null);
        assertEquals("1", editing.binding.txtNoOfPrints.getText().toString());

        editing.binding.btnApplyToAll.performClick();
        // Looked up by tag in a retry loop, because the dialog's fragment transaction is committed
        // after the click returns.
        DFApplyToAll dialog = waitFor(() -> (DFApplyToAll) editing.getSupportFragmentManager().findFragmentByTag("DFApplyToAll"));
        dialog.binding.cbBackground.setChecked(true);
        dialog.binding.cbFrame.setChecked(true);
        dialog.binding.btnApplyToAll.performClick();

        // The pages are read only after the activity finishes.
        waitFor(() -> editing.isFinishing() ? true : null);
        JsonObject pages = JsonParser.parseString(db.userPhotoPrintDao().getUserPhotoPrintByIdObject(-1).getPagesDetail())
                .getAsJsonObject().getAsJsonObject("pages");
        // p2 started white with no frame, so #000000 and frameId 1 on it show that p1's values
        // were copied; the check on p1 shows they were kept.
        for (String key : new String[]{"p1", "p2"}) {
            JsonObject page = pages.getAsJsonObject(key);
            assertEquals("#000000", page.getAsJsonObject("background").getAsJsonObject("section").getAsJsonObject("common")
                    .getAsJsonObject("color").get("fill").getAsString());
            assertEquals(1, page.getAsJsonArray("objects").get(0).getAsJsonObject().get("frameId").getAsInt());
        }
    }

    @Test
    public void theSecondPrintGetsAFrameABackgroundAndAFilterOneByOne() {
        // White gets id 1 and black id 2; the assertion below expects background row 1 to give
        // black.
        db.colourDao().insert(Arrays.asList(new Colour(1, "#FFFFFF", "1"), new Colour(2, "#000000", "2")));
        APhotoPrintEditing editing = Robolectric.buildActivity(APhotoPrintEditing.class, new Intent()
                .putExtra("templateId", -1L).putExtra("currentPosition", 1).putExtra("productType", 12)).setup().visible().get();
        waitFor(() -> editing.binding.vfParentEditing.getDisplayedChild() == 1 ? true : null);

        editing.binding.llFrame.performClick();
        // Frame 1 is the only stored frame, so row 0 should give frameId 1.
        tap(editing.binding.rvFrame, 0);
        editing.binding.llBackground.performClick();
        tap(editing.binding.rvBackground, 1);
        editing.binding.llFilter.performClick();
        tap(editing.binding.rvFilter, 2);

        // The saves land after the taps, so the database is polled until p2 mentions the filter
        // chosen last; by then the frame and background chosen earlier should be stored too.
        JsonObject p2 = waitFor(() -> {
            JsonObject page = JsonParser.parseString(db.userPhotoPrintDao().getUserPhotoPrintByIdObject(-1).getPagesDetail())
                    .getAsJsonObject().getAsJsonObject("pages").getAsJsonObject("p2");
            return page.toString().contains("Sepia") ? page : null;
        });
        JsonObject photo = p2.getAsJsonArray("objects").get(0).getAsJsonObject();
        assertEquals(1, photo.get("frameId").getAsInt());
        assertEquals("#000000", p2.getAsJsonObject("background").getAsJsonObject("section").getAsJsonObject("common")
                .getAsJsonObject("color").get("fill").getAsString());
    }

    @Test
    public void aPrintIsCroppedOnceItsQualityIsShown() throws Exception {
        APhotoPrintCrop crop = cropOfTheFirstPrint();
        crop.binding.btnSave.performClick();
        waitFor(() -> crop.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        PhotoPrintElement print = shadowOf(crop).getResultIntent().getParcelableExtra("updatedData");
        // 300 and 200 are the cropX and cropY that cropOfTheFirstPrint writes into p1, checked to
        // within one pixel after a save with no change.
        assertEquals(300, print.getCropX(), 1);
        assertEquals(200, print.getCropY(), 1);
    }

    @Test
    public void theCropScreensBadgeRatesThePrintByItsDpi() throws Exception {
        // 2400 of the photo's 3000 pixels across a 6 inch print (432 points): 400 dpi, good (100 to 300 is medium).
        APhotoPrintCrop crop = cropOfTheFirstPrint();
        // The 100 and 300 dpi limits come from storeProduct.
        assertEquals(ImageQualityChecker.QUALITY_HIGH, crop.imageQuality);
    }

    @Test
    public void aDoubleTapOnThePhotoZoomsTheCropAboutTheTap() throws Exception {
        APhotoPrintCrop crop = cropOfTheFirstPrint();
        PhotoPrintCropView view = crop.binding.imageCrop;
        // Drawn as on a phone: the view takes its zoom limits as it draws.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        // A finger taps the photo twice at the middle of the crop.
        RectF photo = new RectF(0, 0, view.getDrawable().getIntrinsicWidth(), view.getDrawable().getIntrinsicHeight());
        // mapRect carries the photo's bounds through the image matrix into view coordinates, so
        // the centre below lies on the middle of the drawn photo.
        view.getImageMatrix().mapRect(photo);
        // Each tap is a down and an up 50 ms apart, with 100 ms idle after it, so both taps fall
        // well inside a double tap's time limit.
        for (int tap = 0; tap < 2; tap++) {
            long down = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, photo.centerX(), photo.centerY(), 0));
            // idleFor moves the main looper's clock so callbacks posted by the touch handler run
            // between the events.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, photo.centerX(), photo.centerY(), 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The zoom runs for 200 ms of the wall clock.
        long zoomed = System.currentTimeMillis() + 500;
        // 500 ms leaves a margin over the 200 ms zoom before the crop is saved.
        waitFor(() -> System.currentTimeMillis() > zoomed ? true : null);
        crop.binding.btnSave.performClick();
        waitFor(() -> crop.isFinishing() ? true : null);
        PhotoPrintElement print = shadowOf(crop).getResultIntent().getParcelableExtra("updatedData");
        // A smaller part of the photo, about the same middle (1500, 1000).
        assertTrue(print.getWidth() < 2300);
        // The centre is cropX plus half the width: before the zoom, 300 + 2400 / 2 = 1500 and 200
        // + 1600 / 2 = 1000, and a zoom about the tap keeps it there within 2.
        assertEquals(1500, print.getCropX() + print.getWidth() / 2, 2);
        assertEquals(1000, print.getCropY() + print.getHeight() / 2, 2);
    }

    /** The crop screen of the first print (the middle 2400 x 1600 of its photo), opened from its editing screen, once its photo and quality show. */
    private APhotoPrintCrop cropOfTheFirstPrint() throws Exception {
        // The file on disk is a 300 x 200 JPEG in the app's cache, while p1's JSON still gives the
        // original as 3000 x 2000.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo-1.jpg");
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The rewrite swaps p1's src for the local file, and each replaceFirst changes only the
        // first object, p1's. It sets a 2400 x 1600 window at 300, 200 and a scale of 0.18: 432 /
        // 2400 = 0.18 keeps the page width filled, as 432 / 3000 = 0.144 did.
        PhotoPrintUser project = db.userPhotoPrintDao().getUserPhotoPrintByIdObject(-1);
        // The first print shows the middle 2400 x 1600 of its photo.
        project.setPagesDetail(project.getPagesDetail().replace("https://photos.example/photo-1.jpg", photo.getAbsolutePath())
                .replaceFirst("\"width\":3000,\"height\":2000,\"cropX\":0,\"cropY\":0", "\"width\":2400,\"height\":1600,\"cropX\":300,\"cropY\":200")
                .replaceFirst("\"scaleX\":0.144,\"scaleY\":0.144", "\"scaleX\":0.18,\"scaleY\":0.18"));
        db.userPhotoPrintDao().insert(project);
        APhotoPrintEditing editing = Robolectric.buildActivity(APhotoPrintEditing.class, new Intent()
                .putExtra("templateId", -1L).putExtra("currentPosition", 0).putExtra("productType", 12)).setup().get();
        waitFor(() -> editing.binding.vfParentEditing.getDisplayedChild() == 1 ? true : null);
        editing.binding.llCrop.performClick();
        // Robolectric records the started intent without launching it, so the crop screen is built
        // from that intent by hand below.
        Intent open = waitFor(() -> shadowOf(editing).getNextStartedActivity());

        // As on a phone, the screen is laid out before the product's quality limits are read.
        APhotoPrintCrop crop = Robolectric.buildActivity(APhotoPrintCrop.class, open).setup().get();
        // Once the photo shows (its wait dialog is gone) with its quality.
        waitFor(() -> {
            // Each poll moves the clock 20 ms, so the photo load and the quality check can post
            // their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return !ShadowDialog.getLatestDialog().isShowing() && crop.binding.ivQuality.getVisibility() == View.VISIBLE ? true : null;
        });
        return crop;
    }

    /** Taps the row of the list as a finger does, once the list shows it. */
    public static void tap(RecyclerView list, int position) {
        // A frame is drawn only when the clock moves on.
        View row = waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.isShown() ? list.getLayoutManager().findViewByPosition(position) : null;
        });
        // Row bounds are relative to the list, which is the space that list.dispatchTouchEvent
        // expects; the point is the row's centre.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms later under the same down time, so it counts as a short press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the touch posted, so the choice is applied before the caller's next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns a "key":{...} member, not a whole object, so callers join pages with commas. The
     * page is 432 x 288, a 6 x 4 inch print at 72 points per inch, and 3000 x 2000 times 0.144
     * fills it exactly; filters is a string that holds an empty JSON array.
     */
    static String page(String key, String imageId, String fill, int frameId) {
        return "\"" + key + "\":{\"width\":432,\"height\":288,\"background\":{\"section\":{\"common\":{\"color\":"
                + "{\"fill\":\"" + fill + "\",\"width\":432,\"height\":288}}}},\"objects\":[{\"src\":\"https://photos.example/" + imageId
                + ".jpg\",\"imageId\":\"" + imageId + "\",\"left\":0,\"top\":0,\"width\":3000,\"height\":2000,\"cropX\":0,\"cropY\":0,"
                + "\"ew\":3000,\"eh\":2000,\"scaleX\":0.144,\"scaleY\":0.144,\"oriImageWidth\":3000,\"oriImageHeight\":2000,"
                + "\"noOfPrints\":1,\"imageQuality\":1,\"frameId\":" + frameId + ",\"filters\":\"[]\"}]}";
    }
}
