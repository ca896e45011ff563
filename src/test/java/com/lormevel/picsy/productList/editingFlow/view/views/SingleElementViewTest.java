/*
 * Checks that loading an element's image a second time gives it the same scale as the first load.
 * The element gets a scale ratio of 1 and a template width of 900, and the view is laid out at 300
 * by 300. The image is loaded twice, and the horizontal scale of the image matrix is read after
 * each load and compared.
 */
package com.lormevel.picsy.productList.editingFlow.view.views;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.image;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Matrix;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The view that shows one element of a page over the page's image.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleElementViewTest extends BackendTest {

    /** The page's image loaded again for the same element is scaled as the first time. */
    @Test
    public void anImageLoadedAgainKeepsItsScale() throws Exception {
        // The scale ratio and template width are set before setElementDetail receives the element,
        // so the view has them for the first load.
        Element element = new Element();
        element.setImageScaleRatio(1f);
        element.setTemplateWidth(900);
        SingleElementView view = new SingleElementView(PicsyApplication.getAppContext()).setElementDetail(element);
        // The view gets fixed 300 by 300 bounds before any load, so both loads work from the same
        // size.
        view.layout(0, 0, 300, 300);
        // The load finishes later, so the test polls for the drawable instead of reading the
        // matrix at once.
        view.setImage(image("page.png", Color.GREEN).getAbsolutePath()).execute();
        waitUntil(() -> view.getDrawable() != null);
        float[] first = new float[9];
        view.getImageMatrix().getValues(first);

        // This runs the load again on the view, with the path that setImage already gave it.
        view.execute();
        waitUntil(() -> view.getDrawable() != null);
        float[] again = new float[9];
        view.getImageMatrix().getValues(again);

        // Only the horizontal scale is compared, with a 0.001 tolerance for float rounding.
        assertEquals(first[Matrix.MSCALE_X], again[Matrix.MSCALE_X], 0.001f);
    }
}
