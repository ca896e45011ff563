package com.lormevel.picsy.collaborationGift.viewModel;

import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.signInAsMirasParent;
import static com.lormevel.picsy.dashBoardChild.DashboardTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.RedeemVoucherCode;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import picsybackend.PicsyBackend;

/**
 * A partner's voucher redeemed: the partner and its books come from the backend, and the books are
 * kept locally for the code; an empty code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class VMCollaborationImplTest {

    @BeforeClass
    public static void startBackend() {
        PicsyBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        PicsyBackend.stop();
    }

    @Test
    public void redeemedVoucherShowsThePartnersBooks() {
        signInAsMirasParent();
        VMCollaborationImpl vm = new VMCollaborationImpl(RuntimeEnvironment.getApplication());
        vm.partnersBookList().observeForever(pair -> vm.getBookList(pair.first.getResponse().getData(), pair.second));
        vm.partnerBookList().observeForever(books -> {
        });

        vm.validateVoucherCode("PARKGIFT");

        waitUntil(() -> vm.partnerBookList().getValue() != null);
        RedeemVoucherCode redeemed = vm.partnersBookList().getValue().first;
        assertTrue(redeemed.getResponse().getStatus());
        assertEquals("Park School", redeemed.getResponse().getData().getPartnerDetails().getName());
        assertEquals(1, vm.partnerBookList().getValue().first.size());
        assertEquals("Park School Year", vm.partnerBookList().getValue().first.get(0).getYearbookName());
        assertFalse(vm.partnerBookList().getValue().second);
    }

    @Test
    public void emptyVoucherCodeIsRefused() {
        signInAsMirasParent();
        VMCollaborationImpl vm = new VMCollaborationImpl(RuntimeEnvironment.getApplication());
        vm.partnersBookList().observeForever(pair -> {
        });

        vm.validateVoucherCode("");

        waitUntil(() -> vm.partnersBookList().getValue() != null);
        RedeemVoucherCode refused = vm.partnersBookList().getValue().first;
        assertFalse(refused.getResponse().getStatus());
        assertEquals("Please enter a voucher code.", refused.getResponse().getMessage());
    }
}
