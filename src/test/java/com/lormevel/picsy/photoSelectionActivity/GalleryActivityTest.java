/*
 * Tests the multiple-image selector's builder together with GalleryActivity. Three photos are put
 * in the media store, and the builder opens the gallery for a result on a plain activity. The test
 * replays that request into a real GalleryActivity, checks the selection limit, and reads the
 * result that Done sets.
 */
package com.lormevel.picsy.photoSelectionActivity;

import static com.lormevel.picsy.imagePickerModule.PickTestSupport.photo;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.putIntoMediaStore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import LanviNo.ItemComposite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * The selector opens the device's photos; two are picked, a third is refused at the limit,
     * and Done hands the two back to the screen that asked, with its album.
     */
    @Test
    public void pickedPhotosGoBackToTheScreenThatAsked() throws Exception {
        // Three photos in one album, one more than the limit set below.
        putIntoMediaStore("Camera", photo("a.jpg", "a"), photo("b.jpg", "b"), photo("c.jpg", "c"));
        Activity asking = Robolectric.buildActivity(Activity.class).setup().get();

        // The builder puts the request code, the limit of 2, the title, album id 42 and the limit
        // message into the started intent. The request code 101 and album 42 are checked again on
        // the way back.
        RadixMultipleImageSelector.init(asking)
                .setRequestCode(101)
                .setMaxSelection(2)
                .setTitle("Select photos")
                .setAlbumId(42)
                .setExceedSelectionMsg("At most 2 photos")
                .open();
        ShadowActivity.IntentForResult request = shadowOf(asking).getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, request.intent).setup().get();
        // A RecyclerView creates no children until it is measured and laid out, so it is given a
        // 1080 x 1920 area that is large enough to bind all three photos.
        gallery.rvPhotos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        gallery.rvPhotos.layout(0, 0, 1080, 1920);
        assertEquals(3, gallery.rvPhotos.getChildCount());

        gallery.rvPhotos.getChildAt(0).performClick();
        gallery.rvPhotos.getChildAt(1).performClick();
        // The third tap is past the limit of 2: the toast shows the limit message, and the
        // result's size of 2 shows that the photo was not added.
        gallery.rvPhotos.getChildAt(2).performClick();
        assertEquals("At most 2 photos", ShadowToast.getTextOfLatestToast());
        gallery.btnDone.performClick();

        assertTrue(gallery.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        Intent result = shadowOf(gallery).getResultIntent();
        ArrayList<ItemComposite> picked = result.getParcelableArrayListExtra(GalleryActivity.EXTRA_SELECTION_WITH_BUCKET);
        assertEquals(2, picked.size());
        // Newest first: c.jpg and b.jpg were put in last.
        assertEquals("c.jpg", picked.get(0).getImageName());
        assertEquals("b.jpg", picked.get(1).getImageName());
        // Album id 42 from the builder comes back as a long extra beside the selection.
        assertEquals(42, result.getLongExtra(GalleryActivity.EXTRA_ALBUM_ID, 0));
    }
}
