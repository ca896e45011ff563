/*
 * Dialog fragment that lets the user choose how many pages to add, in steps of two, and passes
 * that count to the host activity. setUserProductIdAndType must be called before the fragment is
 * created, because onCreate hands those fields to its own editing view model. The view model
 * reports the maximum count, and the plus and minus buttons turn on and off around 2 and that
 * maximum. The host activity must implement DFAddPagesInterface, or the cast in onAttach fails.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.DfAddPagesBinding;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DFAddPages extends DialogFragment {
    private VMEditingFlow vmEditingFlow;
    private long userProductId;
    private int productType;
    private DfAddPagesBinding dfAddPagesBinding;
    private DFAddPagesInterface dFAddPagesInterface;
    /**
     * Starts at 2, which keeps the plus button disabled until the view model reports a larger
     * maximum.
     */
    int maxPages = 2;

    public void setUserProductIdAndType(long userproductId, int productType) {
        this.userProductId = userproductId;
        this.productType = productType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(this) scopes this view model to the fragment, so it is a separate
        // instance from the activity's.
        vmEditingFlow = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);
        vmEditingFlow.setProductIdAndType(userProductId, productType, false);
        vmEditingFlow.getMaxNoOfPagesAdded();
        // This observer uses dfAddPagesBinding. LiveData delivers values only once the fragment is
        // started, which is after onCreateView has set the binding.
        vmEditingFlow.maxNoOfPagesAdded().observe(this, integer -> {
        maxPages = integer;
        // A maximum of 2 or less leaves no room above the minimum count, so plus stays disabled.
        if (maxPages <= 2) {
            dfAddPagesBinding.ivPlus.setEnabled(false);
            dfAddPagesBinding.ivPlus.setBackground(getResources().getDrawable(R.drawable.rounded_corner_border_disable));
        } else {

            dfAddPagesBinding.ivPlus.setEnabled(true);
            dfAddPagesBinding.ivPlus.setBackground(getResources().getDrawable(R.drawable.rounded_background_pink));
        }
    });
    }

    @Override
    public void  onAttach(Activity activity){
        super.onAttach(activity);
        dFAddPagesInterface = (DFAddPagesInterface) activity;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {

         dfAddPagesBinding = DataBindingUtil.inflate(inflater, R.layout.df_add_pages, container, false);
        dfAddPagesBinding.tvPlusMinusAdd.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CLICK_PLUS_MINUS_ADD_MORE_PAGE));
        dfAddPagesBinding.lblAdd.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ADD));
        dfAddPagesBinding.lblCancel.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL));
        // Minus starts disabled. A plus click enables it once the count goes above 2.
        dfAddPagesBinding.ivMinus.setEnabled(false);
        dfAddPagesBinding.ivMinus.setBackground(getResources().getDrawable(R.drawable.rounded_corner_border_disable));
        // This covers the case where no maximum has arrived yet. If one comes later, the observer
        // sets the button state.
        if (maxPages == 2){
            dfAddPagesBinding.ivPlus.setEnabled(false);
            dfAddPagesBinding.ivPlus.setBackground(getResources().getDrawable(R.drawable.rounded_corner_border_disable));
        }
         return dfAddPagesBinding.getRoot();
     }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        RxView.clicks(dfAddPagesBinding.lblAdd).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
            dismiss();
            // The count is parsed from the on-screen text, so the host receives whatever number
            // was showing when Add was tapped.
            dFAddPagesInterface.onAddPageClick(Integer.parseInt(dfAddPagesBinding.txtNoOfPages.getText().toString()));
        }, r -> r.printStackTrace());

        RxView.clicks(dfAddPagesBinding.lblCancel).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
            dismiss();
        }, r -> r.printStackTrace());

        RxView.clicks(dfAddPagesBinding.ivMinus).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
            // Example with a maximum of 6: at 6, a tap shows 4, minus stays enabled because 4 is
            // not 2, and plus turns back on because 4 < 6.
            int totalPages = Integer.parseInt(dfAddPagesBinding.txtNoOfPages.getText().toString());
            dfAddPagesBinding.txtNoOfPages.setText(""+(totalPages-2));
            totalPages -= 2;
            if (totalPages == 2){
                dfAddPagesBinding.ivMinus.setEnabled(false);
                dfAddPagesBinding.ivMinus.setBackground(getResources().getDrawable(R.drawable.rounded_corner_border_disable));
            }
            if (totalPages < maxPages){
                dfAddPagesBinding.ivPlus.setEnabled(true);
                dfAddPagesBinding.ivPlus.setBackground(getResources().getDrawable(R.drawable.rounded_background_pink));
            }
        }, r -> r.printStackTrace());

        RxView.clicks(dfAddPagesBinding.ivPlus).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
            // Example with a maximum of 6: from 2, a tap shows 4 and enables minus; another tap
            // shows 6, and 6 >= 6 disables plus.
            int totalPages = Integer.parseInt(dfAddPagesBinding.txtNoOfPages.getText().toString());
            dfAddPagesBinding.txtNoOfPages.setText(""+(totalPages+2));
            totalPages += 2;
            if (totalPages > 2){
                dfAddPagesBinding.ivMinus.setEnabled(true);
                dfAddPagesBinding.ivMinus.setBackground(getResources().getDrawable(R.drawable.rounded_background_pink));
            }
            if (totalPages >= maxPages){
                dfAddPagesBinding.ivPlus.setEnabled(false);
                dfAddPagesBinding.ivPlus.setBackground(getResources().getDrawable(R.drawable.rounded_corner_border_disable));
            }
        }, r -> r.printStackTrace());

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog can be null here, for example when the fragment is not shown as a dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The window takes 90% of the screen width and wraps its height; on a 1080 px wide
            // screen that is 972 px.
            int width = (int) (dm.widthPixels* 0.90);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }

    /**
     * Implemented by the host activity; onAddPageClick gets the page count chosen in this dialog.
     */
    public interface DFAddPagesInterface{
        public void onAddPageClick(int noOfPages);
    }

}
