package com.lormevel.picsy.imagePickerModule.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.image;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.putIntoMediaStore;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createSummerTrip;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.imagePickerModule.adapter.PickedImagesAdapter;
import com.lormevel.picsy.productList.editingFlow.view.AGridTest;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.ImageQualityChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import picsybackend.PicsyBackend;

@RunWith(RobolectricTestRunner.class)
public class AImagePickerNewTest extends BackendTest {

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
}
