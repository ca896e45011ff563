/*
 * Checks the view model's voucher check with an empty code, through the live backend. The refusal
 * is read from the LiveData that partnersBookList exposes.
 */
package com.lormevel.picsy.collaborationGift.viewModel;

import com.lormevel.picsy.BackendTest;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.RedeemVoucherCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * An empty voucher code is refused by the backend, and the refusal reaches the view model.
 */
@RunWith(RobolectricTestRunner.class)
public class VMCollaborationImplTest extends BackendTest {

    @Test
    public void emptyVoucherCodeIsRefused() {
        signInAsMirasParent();
        VMCollaborationImpl vm = new VMCollaborationImpl(RuntimeEnvironment.getApplication());
        // The observer does nothing; it keeps the LiveData active while the test polls its value.
        vm.partnersBookList().observeForever(pair -> {
        });

        vm.validateVoucherCode("");

        waitUntil(() -> vm.partnersBookList().getValue() != null);
        // The LiveData holds a pair, and its first element is the redeem response.
        RedeemVoucherCode refused = vm.partnersBookList().getValue().first;
        assertFalse(refused.getResponse().getStatus());
        assertEquals("Please enter a voucher code.", refused.getResponse().getMessage());
    }
}
