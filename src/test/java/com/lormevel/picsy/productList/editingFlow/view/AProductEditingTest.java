package com.lormevel.picsy.productList.editingFlow.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.image;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.putIntoMediaStore;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitFor;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.startWorkManager;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.stopWorkManager;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createSummerTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.mlkit.common.internal.MlKitInitProvider;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.view.AImagePickerNew;
import com.lormevel.picsy.imagePickerModule.view.AImageSelectionTest;
import com.lormevel.picsy.productList.editingFlow.adapter.AdElementSwipeVP;
import com.lormevel.picsy.photoPrint.view.APhotoPrintEditingTest;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.view.APhotoBookListTest;
import com.lormevel.picsy.productList.editingFlow.view.views.GestureWithCropImageView;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ContentProviderController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import picsybackend.PicsyBackend;

/**
 * Editing a page of a new design: a text or a photo of a page is changed, saved on the device and
 * sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AProductEditingTest extends BackendTest {

    @After
    public void tearDown() {
        stopWorkManager();
    }

    /** Swipes the element strip to the first element of the block type, and gives it. */
    private static Element show(AProductEditing editor, String blockType) {
        ViewPager elements = editor.findViewById(R.id.vpPageElement);
        List<Element> all = ((AdElementSwipeVP) elements.getAdapter()).getElementDetail();
        int position = 0;
        while (!all.get(position).getBlocktype().equals(blockType)) {
            position++;
        }
        elements.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return all.get(position);
    }

    /** Taps Done once the editor takes taps again (it ignores a tap within a second of the last). */
    private static void done(AProductEditing editor) {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        editor.findViewById(R.id.llDone).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The page of the server's copy of the design, once the sync work has sent it. */
    private static JsonObject serverPage(long userProductId, long pageIndex) {
        JsonObject book = (JsonObject) PicsyBackend.state().map("userBooks").get(userProductId + "");
        for (JsonElement page : book.getAsJsonArray("pages")) {
            if (page.getAsJsonObject().get("page_index").getAsLong() == pageIndex) {
                return page.getAsJsonObject();
            }
        }
        return null;
    }

    /** ML Kit (faces in a placed photo) set up as its start-up provider does on a phone, once a run. */
    private static void startMlKit() {
        try {
            com.google.mlkit.common.sdkinternal.MlKitContext.getInstance();
        } catch (IllegalStateException notYet) {
            ContentProviderController.of(new MlKitInitProvider()).create("com.lormevel.picsy.mlkitinitprovider");
        }
    }

    /** Puts a school photo into the first photo frame of the server's copy of a page, and gives the frame. */
    private static JsonObject placeOnServer(long userProductId, long pageIndex, String photo) {
        JsonObject frame = serverPage(userProductId, pageIndex).getAsJsonObject("template_details").getAsJsonObject("pages")
                .getAsJsonObject("1").getAsJsonArray("objects").get(0).getAsJsonObject();
        frame.addProperty("text", "media/" + photo + ".png");
        frame.addProperty("thumbImage", "media/" + photo + ".png");
        frame.addProperty("imageId", photo);
        return frame;
    }

    /** Opens the editor on a design whose cover's photo frame holds a school photo. */
    private static AProductEditing openWithPhotoOnCover(long userProductId) {
        placeOnServer(userProductId, 1, "s-701");
        // the phone fetches the design's pages again (it stored them, without that photo, when it made the design)
        PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).userProductPageDao().deleteBookPages(userProductId);
        return AGridTest.openEditor(userProductId);
    }

    /** Opens the editor with a photo on the cover and its photo's Edit, once the photo is shown. */
    private static AProductEditing editCoverPhoto(long userProductId) {
        AProductEditing editor = openWithPhotoOnCover(userProductId);
        show(editor, "image");
        editor.findViewById(R.id.llEdit).performClick();
        waitUntil(() -> editor.getCurrentFragment().binding.ivImageEditing.getDrawable() != null);
        return editor;
    }

    @Test
    public void aChangedTextIsSavedIntoThePageAndSentToTheServer() {
        startWorkManager();
        signInAsMirasParent();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        AProductEditing editor = AGridTest.openEditor(userProductId);
        long pageIndex = show(editor, "text").getPageIndex();

        editor.findViewById(R.id.llEdit).performClick();
        EditText field = editor.getCurrentFragment().getView().findViewById(R.id.txtElementText);
        waitUntil(() -> field.getVisibility() == View.VISIBLE);
        field.setText("Beach days");
        done(editor);

        waitUntil(() -> PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).userProductPageDao()
                .getAllBookPage(userProductId).stream().anyMatch(page -> page.getPageIndex() == pageIndex
                        && page.getTemplateDetail().contains("Beach days")));
        // the page with its new text preview goes to the server
        waitUntil(() -> serverPage(userProductId, pageIndex).get("template_details").toString().contains("Beach days"));
        assertTrue(serverPage(userProductId, pageIndex).get("template_details").toString().contains("text_preview_"));
        // with its own elements only: the cover's photo frame and text, none of the other pages'
        assertEquals(2, serverPage(userProductId, pageIndex).getAsJsonObject("template_details").getAsJsonObject("pages")
                .getAsJsonObject("1").getAsJsonArray("objects").size());
    }

    /**
     * A saved design whose pages are not on the phone (as after logging out and in) opens in the
     * editor with its pages the first time: they are fetched from the server before they are read.
     */
    @Test
    public void aDesignWithoutPagesOnThePhoneOpensWithItsPages() {
        signInAsMirasParent();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        db.userProductPageDao().deleteBookPages(userProductId);
        db.elementDao().deleteBookElement(userProductId);

        AProductEditing editor = Robolectric.buildActivity(AProductEditing.class, new Intent()
                .putExtra("userProductId", userProductId).putExtra("productType", 0)).setup().get();
        ViewPager pages = editor.findViewById(R.id.vpPageDetail);
        // Summer Trip's 6 pages
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 6);
    }

    /**
     * A photo put into a page's photo frame (fitted to the frame) and given a filter in the editor
     * is saved into the page and sent to the server.
     */
    @Test
    public void aPlacedAndFilteredPhotoIsSavedAndSentToTheServer() {
        startWorkManager();
        startMlKit();
        signInAsMirasParent();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        AProductEditing editor = openWithPhotoOnCover(userProductId);
        show(editor, "image");

        editor.findViewById(R.id.llEdit).performClick();
        waitUntil(() -> editor.findViewById(R.id.llChangeImage).isEnabled());
        editor.findViewById(R.id.llChangeImage).performClick();
        Intent picker = shadowOf(editor).getNextStartedActivity();
        // the photo the picker gives back
        String photo = PicsyBackend.baseUrl() + "media/s-702.png";
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("imageUrl", photo)
                .putExtra("thumbImage", photo).putExtra("imageId", "s-702")
                .putExtra("originalHeight", 64L).putExtra("originalWidth", 64L));
        waitUntil(() -> photo.equals(editor.getCurrentFragment().getCurrentImage()));
        editor.findViewById(R.id.llFilter).performClick();
        RecyclerView filters = editor.findViewById(R.id.rvFilter);
        APhotoPrintEditingTest.tap(filters, 2);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        editor.findViewById(R.id.llApply).performClick();
        waitUntil(() -> editor.findViewById(R.id.llDone).getVisibility() == View.VISIBLE);
        done(editor);

        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        waitUntil(() -> db.elementDao().getPageElementList(userProductId, 1).stream()
                .anyMatch(element -> element.getText().equals(photo) && element.getSelectedImageStyle().equals("Sepia")));
        waitUntil(() -> serverPage(userProductId, 1).get("template_details").toString().contains("s-702.png"));
        assertTrue(serverPage(userProductId, 1).get("template_details").toString().contains("Sepia"));
    }

    /**
     * Edit on an empty photo frame opens the picker for the book's frames; a device photo tapped
     * there and Next store it, and back in the editor the frame shows it.
     */
    @Test
    public void aPhotoPickedForAnEmptyFrameIsPlacedInIt() throws Exception {
        startWorkManager();
        signInAsMirasParent();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File beach = image("beach.png", Color.BLUE);
        putIntoMediaStore("Holiday", beach);
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        AProductEditing editor = AGridTest.openEditor(userProductId);
        long pageIndex = show(editor, "image").getPageIndex();

        editor.findViewById(R.id.llEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(editor).getNextStartedActivity();
        AImagePickerNew picker = Robolectric.buildActivity(AImagePickerNew.class, asked).setup().get();
        AImageSelectionTest.tapFirstPhotoOf(picker, null, "Holiday", 1);
        waitUntil(() -> picker.findViewById(R.id.llNext).getVisibility() == View.VISIBLE);
        picker.findViewById(R.id.llNext).performClick();
        waitUntil(picker::isFinishing);

        shadowOf(editor).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitUntil(() -> editor.getCurrentFragment().getCurrentImage() != null
                && editor.getCurrentFragment().getCurrentImage().endsWith("beach.png"));
        // the photo is uploaded; the frame gets its address and its page goes to the server with it, before any order
        String address = waitFor(() -> PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext())
                .uploadImageTransactionDao().getImageData(beach.getAbsolutePath()).getMediumImage());
        assertTrue(PicsyBackend.state().map("media").containsKey(address.substring((PicsyBackend.baseUrl() + "media/").length())));
        waitUntil(() -> serverPage(userProductId, pageIndex).get("template_details").toString().contains(address));
        assertTrue(PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).elementDao()
                .getPageElementList(userProductId, pageIndex).stream().anyMatch(element -> address.equals(element.getText())));
    }

    /** A new calendar's editor lists the photo frames of its month pages, read by its start month. */
    @Test
    public void aNewCalendarsEditorListsItsPhotoFrames() {
        signInAsMirasParent();
        Intent created = APhotoBookListTest.createDesign(8, 1, 2, "Year on the Wall");
        AProductEditing editor = Robolectric.buildActivity(AProductEditing.class, created).setup().get();
        ViewPager elements = editor.findViewById(R.id.vpPageElement);
        // Year on the Wall: a photo frame on each of its 12 pages
        waitUntil(() -> elements.getAdapter() != null && elements.getAdapter().getCount() == 12);
        RecyclerView frames = editor.findViewById(R.id.rvImageElement);
        assertTrue(frames.getAdapter().getItemCount() > 12);
    }

    /**
     * A photo moved off its frame is refused on Done (and fitted back); turned a quarter turn, it
     * still covers the frame and Done saves it.
     */
    @Test
    public void aTurnedPhotoIsSavedAndAPhotoLeavingAGapIsRefused() {
        startWorkManager();
        signInAsMirasParent();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        AProductEditing editor = editCoverPhoto(userProductId);
        GestureWithCropImageView photo = editor.getCurrentFragment().binding.ivImageEditing;

        photo.postTranslate(photo.getWidth(), 0);
        done(editor);
        assertEquals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_IMAGE_NOT_SET_PROPER), ShadowToast.getTextOfLatestToast());

        editor.findViewById(R.id.llRotate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(90f, photo.getCurrentAngle(), 0.01f);
        done(editor);
        assertEquals(1, ShadowToast.shownToastCount());
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        waitUntil(() -> db.elementDao().getPageElementList(userProductId, 1).stream().anyMatch(element ->
                element.getText().endsWith("media/s-701.png") && element.getPanzoomX2() > 0 && element.getPanzoomY2() > 0
                        && element.getPanzoomX2() == photo.getPanZoomX2() && element.getPanzoomY2() == photo.getPanZoomY2()));
    }

    /**
     * A photo turned twice (its crop box as before) is a change: Done stores the half turn with
     * the photo's element and sends it with its page.
     */
    @Test
    public void aPhotoTurnedTwiceIsSavedWithItsTurn() {
        startWorkManager();
        signInAsMirasParent();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        AProductEditing editor = editCoverPhoto(userProductId);
        GestureWithCropImageView photo = editor.getCurrentFragment().binding.ivImageEditing;

        editor.findViewById(R.id.llRotate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        editor.findViewById(R.id.llRotate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        done(editor);

        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        waitUntil(() -> db.elementDao().getPageElementList(userProductId, 1).stream()
                .anyMatch(element -> element.getText().endsWith("media/s-701.png") && "180".equals(element.getRotation())));
        waitUntil(() -> serverPage(userProductId, 1).get("template_details").toString().contains("\"rotation\":\"180\""));
    }

    /**
     * A photo stored turned a quarter (as read from the server) is drawn turned by the photo's
     * preview and its edit view: a landscape photo shows as a portrait one.
     */
    @Test
    public void aStoredTurnIsDrawnOnThePage() throws Exception {
        signInAsMirasParent();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        PicsyBackend.state().map("media").put("s-wide.png", java.nio.file.Files.readAllBytes(image("s-wide.png", Color.RED).toPath()));
        JsonObject frame = placeOnServer(userProductId, 1, "s-wide");
        // the 60 x 40 photo turned: 40 x 60, fitted to the cover's 600 x 450 frame
        frame.addProperty("oriImageWidth", 60);
        frame.addProperty("oriImageHeight", 40);
        frame.addProperty("panzoomX1", 0);
        frame.addProperty("panzoomY1", -225);
        frame.addProperty("panzoomX2", 600);
        frame.addProperty("panzoomY2", 675);
        frame.addProperty("rotation", "90");
        PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).userProductPageDao().deleteBookPages(userProductId);
        AProductEditing editor = AGridTest.openEditor(userProductId);
        show(editor, "image");

        android.graphics.drawable.Drawable preview = waitFor(() -> editor.getCurrentFragment().binding.ivCropImageView.getDrawable());
        assertTrue(preview.getIntrinsicHeight() > preview.getIntrinsicWidth());
        // and so is it in Edit
        editor.findViewById(R.id.llEdit).performClick();
        android.graphics.drawable.Drawable edited = waitFor(editor.getCurrentFragment().binding.ivImageEditing::getDrawable);
        assertTrue(edited.getIntrinsicHeight() > edited.getIntrinsicWidth());
    }

    /**
     * Swap lists the photos placed in the book's frames; the one chosen there takes the edited
     * frame's place and the edited photo goes to its frame, both kept on Done.
     */
    @Test
    public void swapListsTheBooksPhotosAndSwapsTheChosenOne() {
        startWorkManager();
        startMlKit();
        signInAsMirasParent();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        placeOnServer(userProductId, 2, "s-702");
        AProductEditing editor = editCoverPhoto(userProductId);

        editor.findViewById(R.id.llSwapImage).performClick();
        RecyclerView pages = editor.findViewById(R.id.rvSwapImage);
        // the cover's photo (the edited one) and page 2's
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2);
        // page 2's row, scrolled into the panel
        pages.scrollToPosition(1);
        View pageTwo = waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return pages.getLayoutManager().findViewByPosition(1);
        });
        RecyclerView photos = pageTwo.findViewById(R.id.rvImages);
        waitFor(() -> photos.getLayoutManager().findViewByPosition(0)).performClick();
        waitUntil(() -> editor.getCurrentFragment().getCurrentImage().endsWith("media/s-702.png"));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        editor.findViewById(R.id.llApply).performClick();
        waitUntil(() -> editor.findViewById(R.id.llDone).getVisibility() == View.VISIBLE);
        done(editor);

        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        waitUntil(() -> db.elementDao().getPageElementList(userProductId, 1).stream().anyMatch(element -> element.getText().endsWith("media/s-702.png"))
                && db.elementDao().getPageElementList(userProductId, 2).stream().anyMatch(element -> element.getText().endsWith("media/s-701.png")));
    }
}
