package com.lormevel.picsy.imagePickerModule.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.image;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.putIntoMediaStore;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.startWorkManager;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.stopWorkManager;
import static com.lormevel.picsy.productList.view.AMySavedDesignTest.openInTheEditor;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createSummerTrip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.adapter.PickedImagesAdapter;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.productList.editingFlow.database.dao.ElementDao;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.view.AGridTest;
import com.lormevel.picsy.productList.editingFlow.view.AProductEditing;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.ImageQualityChecker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class AImagePickerNewTest extends BackendTest {

    @After
    public void tearDown() {
        stopWorkManager();
    }

    /**
     * Photos tapped one after another fill the book's frames one after another; a picked photo
     * tapped twice in the strip leaves its frame, which the next photo tapped fills.
     */
    @Test
    public void eachPickFillsTheNextEmptyFrameAndAPhotoTappedInTheStripLeavesIt() throws Exception {
        putIntoMediaStore("Camera", image("beach.png", Color.BLUE), image("park.png", Color.GREEN), image("cake.png", Color.RED));
        signInAsMirasParent();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        AImagePickerNew picker = Robolectric.buildActivity(AImagePickerNew.class, new Intent(RuntimeEnvironment.getApplication(), AImagePickerNew.class)
                .putExtra("userProductId", userProductId).putExtra("productType", 0).putExtra("fromWhere", 0)).setup().get();
        TextView count = picker.findViewById(R.id.tvSelectedImageCount);
        RecyclerView strip = picker.findViewById(R.id.rvPickedImageList);
        PickedImagesAdapter frames = (PickedImagesAdapter) strip.getAdapter();

        AImageSelectionTest.tapFirstPhotoOf(picker, null, "Camera", 3);
        waitUntil(() -> "1/6".contentEquals(count.getText()));
        RecyclerView photos = picker.fBaseGallery.gridView;
        AImageSelectionTest.tap(photos, photos.getChildAt(1));
        waitUntil(() -> "2/6".contentEquals(count.getText()));
        AImageSelectionTest.tap(photos, photos.getChildAt(2));
        waitUntil(() -> "3/6".contentEquals(count.getText()));
        assertTrue(frames.getElementImage(0).getImage_path().endsWith("cake.png"));
        assertTrue(frames.getElementImage(1).getImage_path().endsWith("park.png"));
        assertTrue(frames.getElementImage(2).getImage_path().endsWith("beach.png"));

        AImageSelectionTest.tap(strip, strip.getChildAt(1));
        AImageSelectionTest.tap(strip, strip.getChildAt(1));
        waitUntil(() -> "2/6".contentEquals(count.getText()));
        assertTrue(frames.getElementImage(1).isEmpty());
        assertTrue(frames.getElementImage(2).getImage_path().endsWith("beach.png"));

        AImageSelectionTest.tap(photos, photos.getChildAt(1));
        waitUntil(() -> "3/6".contentEquals(count.getText()));
        assertTrue(frames.getElementImage(1).getImage_path().endsWith("park.png"));
        assertTrue(frames.getElementImage(3).isEmpty());
    }

    /**
     * A photo too small for its frame, picked for a book's frame, is rated poor at the product's
     * print resolution: its frame in the strip shows the low-resolution alert, and ordering the
     * book asks about it.
     */
    @Test
    public void aSmallPhotoPickedForABookIsRatedPoor() throws Exception {
        putIntoMediaStore("Camera", image("beach.png", Color.BLUE));
        // the products with their print resolutions, as the splash screen stores them before the log-in
        waitUntil(() -> PicsyBackend.baseUrl().equals(CommonUtils.MAIN_DOMAIN_URL));
        AGridTest.storeProducts();
        signInAsMirasParent();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        AImagePickerNew picker = Robolectric.buildActivity(AImagePickerNew.class, new Intent(RuntimeEnvironment.getApplication(), AImagePickerNew.class)
                .putExtra("userProductId", userProductId).putExtra("productType", 0).putExtra("fromWhere", 0)).setup().get();
        PickedImagesAdapter frames = (PickedImagesAdapter) ((RecyclerView) picker.findViewById(R.id.rvPickedImageList)).getAdapter();

        AImageSelectionTest.tapFirstPhotoOf(picker, null, "Camera", 1);

        waitUntil(() -> frames.getElementImage(0).getImageQuality() == ImageQualityChecker.QUALITY_POOR);
    }

    /**
     * The picker reads the book's frames afresh each time it is opened for the book: a photo
     * picked and left with Back is not in its frames when the picker is opened again.
     */
    @Test
    public void thePickerOpenedAgainForABookShowsTheBooksFrames() throws Exception {
        putIntoMediaStore("Camera", image("beach.png", Color.BLUE));
        signInAsMirasParent();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AImagePickerNew.class)
                .putExtra("userProductId", createSummerTrip().getLongExtra("userProductId", 0)).putExtra("productType", 0).putExtra("fromWhere", 0);
        AImagePickerNew picker = Robolectric.buildActivity(AImagePickerNew.class, intent).setup().get();
        AImageSelectionTest.tapFirstPhotoOf(picker, null, "Camera", 1);
        waitUntil(() -> "1/6".contentEquals(((TextView) picker.findViewById(R.id.tvSelectedImageCount)).getText()));
        picker.onBackPressed();

        AImagePickerNew again = Robolectric.buildActivity(AImagePickerNew.class, intent).setup().get();
        TextView count = again.findViewById(R.id.tvSelectedImageCount);
        waitUntil(() -> "0/6".contentEquals(count.getText()));
    }

    /**
     * A book whose pages are not on the phone (as after logging out and in) shows its frames in
     * the picker the first time: they are fetched from the server before they are read.
     */
    @Test
    public void aBookWithoutPagesOnThePhoneShowsItsFrames() {
        signInAsMirasParent();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication());
        db.userProductPageDao().deleteBookPages(userProductId);
        db.elementDao().deleteBookElement(userProductId);

        AImagePickerNew picker = Robolectric.buildActivity(AImagePickerNew.class, new Intent(RuntimeEnvironment.getApplication(), AImagePickerNew.class)
                .putExtra("userProductId", userProductId).putExtra("productType", 0).putExtra("fromWhere", 0)).setup().get();
        TextView count = picker.findViewById(R.id.tvSelectedImageCount);
        waitUntil(() -> "0/6".contentEquals(count.getText()));
    }

    /**
     * The picker opened for a book whose frames hold photos counts them: the count is frames
     * filled of frames, the stored photos with the picked ones.
     */
    @Test
    public void theStoredPhotosOfABookAreCounted() throws Exception {
        putIntoMediaStore("Camera", image("beach.png", Color.BLUE));
        AImagePickerNew picker = pickerOnABookWithPhotos(1);
        TextView count = picker.findViewById(R.id.tvSelectedImageCount);
        waitUntil(() -> "1/6".contentEquals(count.getText()));

        AImageSelectionTest.tapFirstPhotoOf(picker, null, "Camera", 1);
        waitUntil(() -> "2/6".contentEquals(count.getText()));
    }

    /**
     * A stored photo taken out in the strip leaves its frame: Next stores the frame empty, with
     * its placeholder, and sends its page.
     */
    @Test
    public void aStoredPhotoTakenOutInTheStripLeavesItsFrameEmpty() throws Exception {
        AImagePickerNew picker = pickerOnABookWithPhotos(2);
        TextView count = picker.findViewById(R.id.tvSelectedImageCount);
        waitUntil(() -> "2/6".contentEquals(count.getText()));
        RecyclerView strip = picker.findViewById(R.id.rvPickedImageList);
        BucketImage frame = ((PickedImagesAdapter) strip.getAdapter()).getElementImage(1);
        AImageSelectionTest.tap(strip, strip.getChildAt(1));
        AImageSelectionTest.tap(strip, strip.getChildAt(1));
        waitUntil(() -> "1/6".contentEquals(count.getText()));

        picker.findViewById(R.id.llNext).performClick();
        waitUntil(() -> shadowOf(picker).peekNextStartedActivity() != null);
        Element stored = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication()).elementDao()
                .getPageElementList(frame.getProductId(), frame.getPageIndex()).get(0);
        assertEquals(stored.getDefaultImageUrl(), stored.getText());
        JsonObject page = ((JsonObject) PicsyBackend.state().map("userBooks").get(String.valueOf(frame.getProductId())))
                .getAsJsonArray("pages").get((int) frame.getPageIndex() - 1).getAsJsonObject();
        waitUntil(() -> page.get("user_template_id").getAsLong() > 0);
    }

    /**
     * A book takes as many photos as it has frames: with every frame filled, a photo tapped is
     * refused with the message the other pickers show, and Next goes on to the editor.
     */
    @Test
    public void aPickWithNoFreeFrameIsRefused() throws Exception {
        putIntoMediaStore("Camera", image("beach.png", Color.BLUE));
        AImagePickerNew picker = pickerOnABookWithPhotos(6);
        TextView count = picker.findViewById(R.id.tvSelectedImageCount);
        waitUntil(() -> "6/6".contentEquals(count.getText()));

        AImageSelectionTest.tapFirstPhotoOf(picker, null, "Camera", 1);
        String refused = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOU_EXCEED_MAX_PHOTO);
        waitUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6/6", count.getText().toString());
        assertEquals(6, ((RecyclerView) picker.findViewById(R.id.rvPickedImageList)).getAdapter().getItemCount());

        picker.findViewById(R.id.llNext).performClick();
        waitUntil(() -> shadowOf(picker).peekNextStartedActivity() != null);
        assertEquals(AProductEditing.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    /** The picker for a new Summer Trip (six frames) whose first photo frames hold a stored photo. */
    private static AImagePickerNew pickerOnABookWithPhotos(int photos) {
        // Next starts the upload work, as the app's start-up has WorkManager do
        startWorkManager();
        signInAsMirasParent();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        long userProductId = openInTheEditor(createSummerTrip());
        ElementDao elements = PicsyDataBase.getInMemoryDatabase(RuntimeEnvironment.getApplication()).elementDao();
        for (Element element : elements.getElementNotSame(userProductId)) {
            if ("image".equals(element.getBlocktype()) && photos-- > 0) {
                element.setText(PicsyBackend.baseUrl() + "media/s-701.png");
                elements.insert(element);
            }
        }
        return Robolectric.buildActivity(AImagePickerNew.class, new Intent(RuntimeEnvironment.getApplication(), AImagePickerNew.class)
                .putExtra("userProductId", userProductId).putExtra("productType", 0).putExtra("fromWhere", 0)).setup().get();
    }
}
