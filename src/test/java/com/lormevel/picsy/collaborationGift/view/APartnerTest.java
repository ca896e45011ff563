/*
 * Follows a redeemed voucher through three screens against the test backend: the partner list, the
 * book preview and the partner list again. Each screen is built with Robolectric, and the intent
 * that one screen records as started is handed to the next build, so no screen is launched for
 * real. waitUntil runs the main looper until the app's background answers arrive. The lists are
 * measured and laid out by hand so their rows exist as child views. The first pass stores the
 * user's copy in the backend, which is why the second redemption shows Invite.
 */
package com.lormevel.picsy.collaborationGift.view;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.accountmodule.view.ATermsOfUseTest;
import com.lormevel.picsy.base.PicsyBaseDataManager;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.productList.editingFlow.view.AMasterPreviewGrid;
import com.lormevel.picsy.productList.editingFlow.view.AProductEditing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * A partner's voucher redeemed: the partner's books from the backend show in FCollaborationGift,
 * creating one opens its preview with the voucher code, and the preview's Create now makes the
 * user's copy, which the user then invites others to.
 */
@RunWith(RobolectricTestRunner.class)
public class APartnerTest extends BackendTest {

    @Test
    public void redeemedVoucherShowsThePartnersBooksAndCreatesOne() throws Exception {
        signInAsMirasParent();
        // Blocks until the data manager's access-token call completes, before the screen is built.
        new PicsyBaseDataManager().getAccessToken().blockingFirst();
        APartner partner = Robolectric.buildActivity(APartner.class,
                new Intent().putExtra("voucherCode", "PARKGIFT")).setup().get();

        RecyclerView books = partner.findViewById(R.id.rvMasterCollaborationYB);
        // The adapter fills only after the partner's books come back from the backend.
        waitUntil(() -> books.getAdapter().getItemCount() > 0);
        // The list is 1080 wide and at most 8000 tall, enough for every row to become a child;
        // getChildCount counts only rows that have been laid out.
        books.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        books.layout(0, 0, 1080, 8000);
        // The backend's data gives this voucher exactly one book.
        assertEquals(1, books.getChildCount());
        assertEquals("Park School Year", ((TextView) books.getChildAt(0).findViewById(R.id.lblYearBookName)).getText().toString());

        books.getChildAt(0).findViewById(R.id.llCreate).performClick();
        // The click may start the preview only after a background call, so the test waits for a
        // started intent instead of reading it at once.
        waitUntil(() -> shadowOf(partner).peekNextStartedActivity() != null);
        // Unlike peekNextStartedActivity, getNextStartedActivity removes the intent it returns, so
        // a later check cannot see it again.
        Intent next = shadowOf(partner).getNextStartedActivity();
        assertEquals(AMasterPreviewGrid.class.getName(), next.getComponent().getClassName());
        assertEquals("PARKGIFT", next.getStringExtra("voucherCode"));

        // the book's preview shows its four pages (two to a row); Create now opens the user's copy
        AMasterPreviewGrid preview = Robolectric.buildActivity(AMasterPreviewGrid.class, next).setup().get();
        RecyclerView pages = preview.findViewById(R.id.rvMasterPreview);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2);
        preview.findViewById(R.id.ll_create_now).performClick();
        waitUntil(() -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent editor = shadowOf(preview).getNextStartedActivity();
        assertEquals(AProductEditing.class.getName(), editor.getComponent().getClassName());
        // A missing extra gives 0. The id is checked against the invitation link below.
        long copyId = editor.getLongExtra("userProductId", 0);

        // redeemed again, the book is the user's copy, whose Invite makes the invitation link
        APartner again = Robolectric.buildActivity(APartner.class,
                new Intent().putExtra("voucherCode", "PARKGIFT")).setup().get();
        RecyclerView copies = again.findViewById(R.id.rvMasterCollaborationYB);
        // The layout happens inside the wait because the row binds only after the data arrives;
        // each pass lays out whatever has been bound so far.
        waitUntil(() -> {
            copies.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
            copies.layout(0, 0, 1080, 8000);
            // Invite shows only when the row is the user's own copy, not the partner's book.
            return copies.getChildCount() == 1 && copies.getChildAt(0).findViewById(R.id.llInviteUser).getVisibility() == View.VISIBLE;
        });
        copies.getChildAt(0).findViewById(R.id.llInviteUser).performClick();
        waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent invitation = shadowOf(again).getNextStartedActivity();
        assertEquals(AWebViewPages.class.getName(), invitation.getComponent().getClassName());
        // The link ends with the copy's id: a copyId of 42 must give a URL ending "/book/42".
        assertTrue(invitation.getStringExtra("redirectUrl").endsWith("/book/" + copyId));
        // the link's page names the book
        assertTrue(ATermsOfUseTest.page(invitation.getStringExtra("redirectUrl")).contains("Park School Year"));
    }
}
