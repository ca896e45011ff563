/*
 * Opens the two preview screens the way a user reaches them: from the editor of a newly created
 * design, and from the detail screen of an order loaded from the backend. Each test replays the
 * intent that the first screen starts into the preview activity. It then checks the preview
 * pager's page count and the page label, which reads Front cover on the first page.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.imagePickerModule.PickTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static com.lormevel.picsy.productList.view.APhotoBookListTest.createSummerTrip;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.orderDetails.view.AViewSingleOrder;
import com.lormevel.picsy.productList.editingFlow.view.views.ABookZoomView;
import com.lormevel.picsy.productList.editingFlow.view.views.AProductZoomView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * The full-screen preview of a design, opened from the editor on its current page, and of an
 * ordered book, opened from its order.
 */
@RunWith(RobolectricTestRunner.class)
public class ABookZoomViewTest extends BackendTest {

    @Test
    public void thePreviewShowsEveryPageOfTheDesign() {
        signInAsMirasParent();
        // The created design has 6 pages, and the editor's page pager is waited on until it holds
        // all of them.
        AProductEditing editor = AGridTest.openEditor(createSummerTrip().getLongExtra("userProductId", 0));
        ViewPager pages = editor.findViewById(R.id.vpPageDetail);
        waitUntil(() -> pages.getAdapter().getCount() == 6);

        // onPreviewClick is called directly rather than through a view click, and it must start
        // ABookZoomView.
        editor.onPreviewClick();
        Intent opened = shadowOf(editor).getNextStartedActivity();
        assertEquals(ABookZoomView.class.getName(), opened.getComponent().getClassName());

        ABookZoomView preview = Robolectric.buildActivity(ABookZoomView.class, opened).setup().get();
        ViewPager zoomPages = preview.findViewById(R.id.vpSecondView);
        // The preview's adapter is set after setup, so the count of 6 is polled for before the
        // label is read.
        waitUntil(() -> zoomPages.getAdapter() != null && zoomPages.getAdapter().getCount() == 6);
        assertEquals("Front cover", ((TextView) preview.findViewById(R.id.lblPageNo)).getText().toString());
    }

    @Test
    public void anOrderedBookIsPreviewedPageByPage() {
        signInAsMirasParent();
        // Blocks until the access token is returned, before the order screen is opened.
        new PicsyBaseDataManager().getAccessToken().blockingFirst();
        // The order id is passed as a string extra, and the screen counts as loaded once its title
        // reads Summer Trip.
        AViewSingleOrder order = Robolectric.buildActivity(AViewSingleOrder.class,
                new Intent().putExtra("orderId", "870012")).setup().get();
        TextView title = order.findViewById(R.id.lblOrderTitle);
        waitUntil(() -> "Summer Trip".contentEquals(title.getText()));

        order.findViewById(R.id.flOrder).performClick();
        Intent opened = shadowOf(order).getNextStartedActivity();
        assertEquals(AProductZoomView.class.getName(), opened.getComponent().getClassName());

        AProductZoomView preview = Robolectric.buildActivity(AProductZoomView.class, opened).setup().get();
        ViewPager zoomPages = preview.findViewById(R.id.vpSecondView);
        // Unlike the editor's preview, this count is asserted without a wait, so the order
        // preview's pager must be filled by the time setup returns.
        assertEquals(6, zoomPages.getAdapter().getCount());
        assertEquals("Front cover", ((TextView) preview.findViewById(R.id.lblPageNo)).getText().toString());
        // Item 5 is the last of the 6 pages, and the label must change to Back cover as soon as
        // the current item is set.
        zoomPages.setCurrentItem(5);
        assertEquals("Back cover", ((TextView) preview.findViewById(R.id.lblPageNo)).getText().toString());
    }
}
