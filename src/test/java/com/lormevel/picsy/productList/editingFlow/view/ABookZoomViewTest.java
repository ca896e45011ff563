package com.lormevel.picsy.productList.editingFlow.view;

import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.waitUntil;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createSummerTrip;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.views.ABookZoomView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

/**
 * The full-screen preview of a design, opened from the editor on its current page.
 */
@RunWith(RobolectricTestRunner.class)
public class ABookZoomViewTest {

    @BeforeClass
    public static void startBackend() {
        PicsyBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        PicsyBackend.stop();
    }

    @Test
    public void thePreviewShowsEveryPageOfTheDesign() {
        signInAsMirasParent();
        AProductEditing editor = AGridTest.openEditor(createSummerTrip().getLongExtra("userProductId", 0));
        ViewPager pages = editor.findViewById(R.id.vpPageDetail);
        waitUntil(() -> pages.getAdapter().getCount() == 6);

        editor.onPreviewClick();
        Intent opened = shadowOf(editor).getNextStartedActivity();
        assertEquals(ABookZoomView.class.getName(), opened.getComponent().getClassName());

        ABookZoomView preview = Robolectric.buildActivity(ABookZoomView.class, opened).setup().get();
        ViewPager zoomPages = preview.findViewById(R.id.vpSecondView);
        waitUntil(() -> zoomPages.getAdapter() != null && zoomPages.getAdapter().getCount() == 6);
        assertEquals("Front cover", ((TextView) preview.findViewById(R.id.lblPageNo)).getText().toString());
    }
}
