/*
 * Shows a dialog asking which effects of one photo-print element (filter, background or frame)
 * should be applied to all photos. newInstance places the element in the arguments, and onCreate
 * reads it back and takes the hosting activity as the CallBack. onViewCreated hides the options
 * the element does not use and wires the two buttons. Apply reports the three checkbox states to
 * the host and then dismisses; Cancel only dismisses.
 */
package com.lormevel.picsy.photoPrint.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.DialogApplyToAllBinding;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DFApplyToAll extends DialogFragment {
    DialogApplyToAllBinding binding;
    PhotoPrintElement element;

    public static DFApplyToAll newInstance(PhotoPrintElement element) {
        DFApplyToAll fragment = new DFApplyToAll();
        Bundle bundle = new Bundle();
        bundle.putParcelable("element", element);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each flag is true only if that option's checkbox was checked when Apply was tapped.
     */
    public interface CallBack {
        void applyToallClick(boolean isFilter, boolean isBackground, boolean isFrame);
    }
    CallBack callBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog, so only the two buttons can
        // dismiss it.
        setCancelable(false);
        if (getArguments() != null) {
            element = (PhotoPrintElement) getArguments().getSerializable("element");
        }
        // The host activity must implement CallBack; otherwise this cast throws
        // ClassCastException.
        callBack = (com.lormevel.picsy.photoPrint.view.DFApplyToAll.CallBack) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_apply_to_all, container, false);
        // Every label comes from the constant table rather than from the layout.
        binding.btnCancel.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL));
        binding.tvFrame.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_FRAME));
        binding.txtBackground.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_BACKGROUND));
        binding.tvApplyAllTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_WHICH_EFFECT_YOU_WANT_TO_APPLY_ON_ALLPHOTOS));
        binding.btnApplyToAll.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_APPLY_TO_ALL));
        binding.tvFilter.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_FILTERS));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog's window exists by onResume, so it is widened to full screen width here while
        // its height wraps the content.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A frameId of 0 hides and unchecks both the frame and background rows, so their flags
        // always reach the callback as false; e.g. frameId 0 with a filter set can report only
        // (true or false, false, false).
        if(element.getFrameId()==0){
            binding.llFrame.setVisibility(View.GONE);
            binding.cbFrame.setChecked(false);
            binding.llBackground.setVisibility(View.GONE);
            binding.cbBackground.setChecked(false);
        }
        // Only null hides the filter row; an empty filter name still shows it.
        if(element.getFilterName() == null){
            binding.llFilter.setVisibility(View.GONE);
            binding.cbFilter.setChecked(false);
        }
        // The callback runs before dismiss, so the host reads the checkbox states while the dialog
        // is still attached.
        RxView.clicks(binding.btnApplyToAll).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    callBack.applyToallClick(binding.cbFilter.isChecked(),binding.cbBackground.isChecked(),binding.cbFrame.isChecked());
                    dismiss();
                });
        RxView.clicks(binding.btnCancel).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    dismiss();
                });
    }
}
