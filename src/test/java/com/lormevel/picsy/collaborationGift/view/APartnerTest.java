package com.lormevel.picsy.collaborationGift.view;

import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.productList.editingFlow.view.AMasterPreviewGrid;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import picsybackend.PicsyBackend;

/**
 * A partner's voucher redeemed: the partner's books from the backend show in FCollaborationGift,
 * and creating one opens its preview with the voucher code.
 */
@RunWith(RobolectricTestRunner.class)
public class APartnerTest {

    @BeforeClass
    public static void startBackend() {
        PicsyBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        PicsyBackend.stop();
    }

    @Test
    public void redeemedVoucherShowsThePartnersBooksAndCreatesOne() {
        signInAsMirasParent();
        new PicsyBaseDataManager().getAccessToken().blockingFirst();
        APartner partner = Robolectric.buildActivity(APartner.class,
                new Intent().putExtra("voucherCode", "PARKGIFT")).setup().get();

        RecyclerView books = partner.findViewById(R.id.rvMasterCollaborationYB);
        waitUntil(() -> books.getAdapter().getItemCount() > 0);
        books.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        books.layout(0, 0, 1080, 8000);
        assertEquals(1, books.getChildCount());
        assertEquals("Park School Year", ((TextView) books.getChildAt(0).findViewById(R.id.lblYearBookName)).getText().toString());

        books.getChildAt(0).findViewById(R.id.llCreate).performClick();
        waitUntil(() -> shadowOf(partner).peekNextStartedActivity() != null);
        Intent next = shadowOf(partner).getNextStartedActivity();
        assertEquals(AMasterPreviewGrid.class.getName(), next.getComponent().getClassName());
        assertEquals("PARKGIFT", next.getStringExtra("voucherCode"));
    }
}
