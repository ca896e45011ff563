/*
 * A dialog asks the user for a referral code, pre-filled with the value stored under the
 * "referralCode" preference. Okay validates that the field is not empty and hands the text to the
 * listener registered through setListener. Cancel just dismisses. The host must call setListener
 * before the user can press Okay, since the listener is invoked without a null check. onStart
 * sizes the window to 90% of screen width and blocks dismissal by outside touch.
 */
package com.lormevel.picsy.accountmodule.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.DfAddVerifiedCodeBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.PrefUtils;

public class DFAddVerificationCode extends DialogFragment implements View.OnClickListener {
    DfAddVerifiedCodeBinding dfAddVerifiedCodeBinding;
    private String title;
    private String message;
    private boolean anyPhotosRemaining;
    int bookType;
    DFAddVerificationCodeInterface dfAddVerificationCodeInterface;

    /**
     * Package-private factory. Callers then configure the instance through the setters before
     * showing it.
     */
    static DFAddVerificationCode newInstance() {
        return new DFAddVerificationCode();
    }

    public void anyPhotosRemaining(boolean anyPhotosRemaining) {
        this.anyPhotosRemaining = anyPhotosRemaining;
    }

    public void setProductType(final int bookType) {
        this.bookType = bookType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dfAddVerifiedCodeBinding = DataBindingUtil.inflate(inflater, R.layout.df_add_verified_code, container, false);
        dfAddVerifiedCodeBinding.txtReferralCode.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_REFERRAL_CODE));
        dfAddVerifiedCodeBinding.lblOkay.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_OKAY));
        dfAddVerifiedCodeBinding.lblTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DO_YOU_HAVE_REFERRAL_CODE));
        dfAddVerifiedCodeBinding.lblCancel.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL));
        return dfAddVerifiedCodeBinding.getRoot();
    }

    public void setListener(DFAddVerificationCode.DFAddVerificationCodeInterface dfAddVerificationCodeInterface) {
        this.dfAddVerificationCodeInterface = dfAddVerificationCodeInterface;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pre-fills the field from preferences. An empty default leaves it blank, so Okay shows
        // the validation error until the user types a code.
        dfAddVerifiedCodeBinding.txtReferralCode.setText(PrefUtils.getString(getActivity(), "referralCode", ""));
        dfAddVerifiedCodeBinding.lblOkay.setOnClickListener(this);
        dfAddVerifiedCodeBinding.lblCancel.setOnClickListener(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back still cancels the dialog, but taps outside it do not.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // For example, a 1080-pixel-wide display gives a 972-pixel dialog, with height
            // wrapping its content.
            int width = (int) (displaymetrics.widthPixels * 0.9);
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lblOkay:
                // Clears any earlier error first, so a corrected entry removes the old message.
                dfAddVerifiedCodeBinding.tilReferralCode.setErrorEnabled(false);
                // Whitespace-only input is not empty under TextUtils.isEmpty and is passed on. The
                // dialog stays open after a valid code, so closing it is up to the listener.
                if (!TextUtils.isEmpty(dfAddVerifiedCodeBinding.txtReferralCode.getText().toString())) {
                    dfAddVerificationCodeInterface.updateVerificationCode(dfAddVerifiedCodeBinding.txtReferralCode.getText().toString());
                } else {
                    dfAddVerifiedCodeBinding.tilReferralCode.setErrorEnabled(true);
                    dfAddVerifiedCodeBinding.tilReferralCode.setError(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PLEASE_ENTER_REFERRAL_CODE));
                }
                break;
            case R.id.lblCancel:
                dismiss();
                break;

        }
    }

    /**
     * Only updateVerificationCode is called from this dialog. redirectToDashboard is left to the
     * implementer.
     */
    public interface DFAddVerificationCodeInterface {
        void redirectToDashboard();

        void updateVerificationCode(String referralCode);
    }

}
