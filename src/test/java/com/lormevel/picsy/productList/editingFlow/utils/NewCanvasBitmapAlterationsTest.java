package com.lormevel.picsy.productList.editingFlow.utils;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.image;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The 3D canvas drawn for a canvas print's photo, with its quality badge.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewCanvasBitmapAlterationsTest extends BackendTest {

    /** A poor photo's badge is on the canvas that the transformation gives back. */
    @Test
    public void theQualityBadgeIsOnTheCanvasGivenBack() throws Exception {
        // the badge: a red 60 x 40 image, drawn 24 px high at the canvas's bottom left
        PrefUtils.putString(PicsyApplication.getAppContext(), "low_quality", image("low.png", Color.RED).getAbsolutePath());
        PhotoPrintElement element = new PhotoPrintElement();
        element.setSrc("/photos/lake.jpg");
        element.setWidth(100.0);
        element.setHeight(100.0);
        element.setScaleX(1.0);
        element.setScaleY(1.0);
        element.setCropX(0.0);
        element.setCropY(0.0);
        element.setEw(0.0);
        element.setEh(0.0);
        element.setWrapThickness(10);
        element.setImageQuality(ImageQualityChecker.QUALITY_POOR);
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        NewCanvasBitmapAlterations canvas = new NewCanvasBitmapAlterations(PicsyApplication.getAppContext(), element,
                "72", "170", true, 0, true, 1f, 200, 200, false);

        // Glide runs a transformation on its own threads
        Bitmap[] drawn = new Bitmap[1];
        Thread glideThread = new Thread(() -> drawn[0] = canvas.transform(new BitmapPoolAdapter(), photo, 200, 200));
        glideThread.start();
        glideThread.join();

        assertEquals(200, drawn[0].getHeight());
        assertEquals(Color.RED, drawn[0].getPixel(5, 190));
    }
}
