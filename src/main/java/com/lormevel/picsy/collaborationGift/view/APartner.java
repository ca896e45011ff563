/*
 * Shows a partner's gift books for the voucher code passed as the "voucherCode" extra. onCreate
 * sets the layout and toolbar, gets the activity-scoped VMCollaborationImpl, places
 * FCollaborationGift in containerGiftBook and asks the view model to validate the code. The
 * fragment's callbacks then either close the screen or validate the code again.
 */
package com.lormevel.picsy.collaborationGift.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.R;
import com.lormevel.picsy.collaborationGift.viewModel.VMCollaboration;
import com.lormevel.picsy.collaborationGift.viewModel.VMCollaborationImpl;
import com.lormevel.picsy.databinding.ActivityApartnerBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.activity.PicsyActivity;

/**
 * A partner's gift: redeems the voucher code of the "voucherCode" extra and shows the partner's
 * books in FCollaborationGift, which shares this screen's VMCollaboration.
 */
public class APartner extends PicsyActivity implements FCollaborationGift.FCollaborationGiftInterface {

    ActivityApartnerBinding binding;
    VMCollaboration vmCollaboration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apartner);
        setToolBarWithBack(binding.lyAppbarUserMatchPhoto.toolbar, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REDEEM_GIFT_CARDS));
        String voucherCode = getStringExtra("voucherCode");
        // Scoped to this activity, so any ViewModelProviders lookup of the same class with this
        // activity as owner returns this same instance and its LiveData.
        vmCollaboration = ViewModelProviders.of(this).get(VMCollaborationImpl.class);
        replaceFragment(R.id.containerGiftBook, FCollaborationGift.newInstance(voucherCode), FCollaborationGift.TAG);
        // The answer arrives later, on partnersBookList, paired with this code.
        vmCollaboration.validateVoucherCode(voucherCode);
    }

    /**
     * Back to the screen where another code can be entered.
     */
    @Override
    public void anotherGift() {
        finish();
    }

    @Override
    public void refreshData(String voucherCode) {
        // Runs the whole redemption again for the code and posts a fresh pair to partnersBookList.
        vmCollaboration.validateVoucherCode(voucherCode);
    }
}
