/*
 * Covers the change-layout screen in two ways. The first test runs from a created design's editor
 * into AChangeLayout, and checks that the chosen layout is written to the page's row in the
 * in-memory database. The second sends a layout option and its image data through Java
 * serialization and back. The first test starts the work manager, and tearDown stops it after
 * every test.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.startWorkManager;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.stopWorkManager;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.productList.view.ACategoryListTest.layOut;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createSummerTrip;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.Datum;
import com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.ImageDatum;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * Changing the layout of a page: the editor offers the server's layouts for the design's product
 * type, and a layout tapped is put on the page.
 */
@RunWith(RobolectricTestRunner.class)
public class AChangeLayoutTest extends BackendTest {

    /**
     * Runs after each test, including the serialization test, which never starts the work manager.
     */
    @After
    public void tearDown() {
        stopWorkManager();
    }

    @Test
    public void aLayoutOfferedForThePageIsPutOnIt() {
        // applying a layout starts the upload of the page's photos
        startWorkManager();
        signInAsMirasParent();
        long userProductId = createSummerTrip().getLongExtra("userProductId", 0);
        AProductEditing editor = AGridTest.openEditor(userProductId);

        // The change-layout button in the editor must start AChangeLayout, whose intent also names
        // the page through yearBookPageId.
        editor.findViewById(R.id.llChangeLayout).performClick();
        Intent opened = shadowOf(editor).getNextStartedActivity();
        assertEquals(AChangeLayout.class.getName(), opened.getComponent().getClassName());

        AChangeLayout layouts = Robolectric.buildActivity(AChangeLayout.class, opened).setup().get();
        RecyclerView list = layouts.findViewById(R.id.rvChangeLayout);
        // the three layouts of a photo book in the data file
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        // a tap on the layout "102" puts it on the page and closes the screen
        int position = 0;
        // The order of the options is not relied on: the loop finds the index of template 102. It
        // throws IndexOutOfBoundsException if no option has that id.
        while (layouts.templateOptionList.get(position).getTemplateId() != 102L) {
            position++;
        }
        // applyDesign is called with that index instead of a tap on the row.
        layouts.applyDesign(position);
        // The screen finishes asynchronously after applying the layout, so the test polls for
        // finishing before it reads the result code.
        waitUntil(layouts::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(layouts).getResultCode());
        // The page is found by matching the yearBookPageId extra against each stored page's
        // pageIndex, and that page's master template id must now be 102.
        long pageIndex = opened.getLongExtra("yearBookPageId", 0);
        assertEquals(102L, PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).userProductPageDao()
                .getAllBookPage(userProductId).stream().filter(page -> page.getPageIndex() == pageIndex)
                .findFirst().get().getMasterTemplateId());
    }

    /** A layout option goes through Java serialization with its page images. */
    @Test
    public void aLayoutOptionWithItsImagesSerializes() throws Exception {
        ImageDatum image = new ImageDatum();
        image.setPageId("1");
        image.setThumb("media/tpl_11_2.png");
        Datum option = new Datum();
        option.setTemplateId(102L);
        option.setImageData(new ArrayList<>(java.util.Collections.singletonList(image)));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // writeObject throws NotSerializableException if Datum, or any object it holds such as
        // ImageDatum, is not Serializable.
        new ObjectOutputStream(bytes).writeObject(option);
        // Reading the bytes back builds a new Datum; the thumb that survives shows that the nested
        // image list was written too.
        Datum copy = (Datum) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("media/tpl_11_2.png", copy.getImageData().get(0).getThumb());
    }
}
