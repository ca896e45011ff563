/*
 * Checks the My orders flow end to end. It first signs in and fetches the access token. It then
 * resolves the dashboard's app link to the order list screen and opens that screen with the link.
 * Once the backend's two orders have loaded, it taps the first row and checks that order is handed
 * to the single-order screen. Finally it opens the single-order screen with a different id and
 * waits for that order's title and total, fetched by id.
 */
package com.lormevel.picsy.orderDetails.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.orderDetails.pojo.orderListing.Datum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * My orders, opened from the dashboard's link: the child's orders from the backend, one of them
 * opened, and that order fetched by its id.
 */
@RunWith(RobolectricTestRunner.class)
public class AMyOrderTest extends BackendTest {

    @Test
    public void myOrdersListsTheChildsOrdersAndOpensOne() {
        signInAsMirasParent();
        // The access token the app holds after its log-in.
        new PicsyBaseDataManager().getAccessToken().blockingFirst();
        // The dashboard's "My orders" tile opens its app link, which the manifest joins to this screen.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("picsy://www.printshop.example/myorders"));
        // Resolving the link through the package manager tests the manifest's intent filter, not
        // just that the activity class exists.
        assertEquals(AMyOrder.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        AMyOrder myOrder = Robolectric.buildActivity(AMyOrder.class, link).setup().get();

        RecyclerView list = myOrder.findViewById(R.id.rvMyOrderList);
        // Orders arrive asynchronously, so the test waits for the adapter to report both before
        // touching the rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // A RecyclerView creates its row views only once measured and laid out; without this,
        // getChildAt(0) would have no row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(0).performClick();

        // Under Robolectric the started activity is only recorded, so its intent is read back here
        // instead of a new screen running.
        Intent next = shadowOf(myOrder).getNextStartedActivity();
        assertEquals(AViewSingleOrder.class.getName(), next.getComponent().getClassName());
        assertEquals(Long.valueOf(870012L), ((Datum) next.getSerializableExtra("OrderDetail")).getOrdersId());

        // This screen is given only an id, 870007, unlike the list's 870012, so its title and
        // total can come only from fetching that order.
        AViewSingleOrder single = Robolectric.buildActivity(AViewSingleOrder.class,
                new Intent().putExtra("orderId", "870007")).setup().get();
        TextView title = single.findViewById(R.id.lblOrderTitle);
        waitUntil(() -> "Year on the Wall".contentEquals(title.getText()));
        assertEquals("19.99", ((TextView) single.findViewById(R.id.lblOrderTotal)).getText().toString());
    }
}
