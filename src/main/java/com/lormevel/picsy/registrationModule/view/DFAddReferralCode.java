/*
 * Shows a dialog asking for a referral code, prefilled from stored preferences, and reports the
 * outcome to a DFAddReferralCodeInterface set by the caller. Okay passes a non-empty code to
 * updateReferralCode and leaves the dialog open, or shows an error when the field is empty. Skip
 * dismisses the dialog and calls redirectToDashboard. setListener must be called before either
 * button is pressed, because onClick uses the listener without a null check.
 */
package com.lormevel.picsy.registrationModule.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.DfAddReferralCodeBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.PrefUtils;

public class DFAddReferralCode extends DialogFragment implements View.OnClickListener {

    DfAddReferralCodeBinding dfAddReferralCodeBinding;
    int bookType;
    private String title;
    private String message;
    private boolean anyPhotosRemaining;
    DFAddReferralCodeInterface dfAddReferralCodeInterface;

    /**
     * Creates an instance with no arguments; callers configure it afterwards through the setters
     * and setListener.
     */
    static DFAddReferralCode newInstance() {
        return new DFAddReferralCode();
    }

    public void anyPhotosRemaining(boolean anyPhotosRemaining) {
        this.anyPhotosRemaining = anyPhotosRemaining;
    }

    public void setProductType(int productType) {
        this.bookType = productType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment framework attaches the view; the three labels
        // come from the app's constant table.
        dfAddReferralCodeBinding = DataBindingUtil.inflate(inflater, R.layout.df_add_referral_code, container, false);
        dfAddReferralCodeBinding.lblOkay.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_OKAY));
        dfAddReferralCodeBinding.lblSkip.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SKIP));
        dfAddReferralCodeBinding.lblTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DO_YOU_HAVE_REFERRAL_CODE));
        return dfAddReferralCodeBinding.getRoot();
    }

    public void setListener(DFAddReferralCodeInterface dfAddReferralCodeInterface) {
        this.dfAddReferralCodeInterface = dfAddReferralCodeInterface;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Prefills the field with the saved referralCode preference, or leaves it empty when none
        // is stored.
        dfAddReferralCodeBinding.txtReferralCode.setText(PrefUtils.getString(getActivity(), "referralCode", ""));
        dfAddReferralCodeBinding.lblOkay.setOnClickListener(this);
        dfAddReferralCodeBinding.lblSkip.setOnClickListener(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is shown embedded rather than as a dialog, and
        // then sizing is skipped.
        if (dialog != null) {
            // Back can cancel the dialog, but a touch outside cannot.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 90% of the screen width in pixels, truncated: on a 1080-pixel-wide display
            // that gives 972 pixels, and the height wraps its content.
            int width = (int) (dm.widthPixels * 0.9);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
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
                // Clears any earlier error first, so a valid retry does not keep the old message.
                dfAddReferralCodeBinding.tilReferralCode.setErrorEnabled(false);
                // Only an empty string fails here; input made only of spaces still counts as a
                // code.
                if (!TextUtils.isEmpty(dfAddReferralCodeBinding.txtReferralCode.getText().toString())) {
                    dfAddReferralCodeInterface.updateReferralCode(dfAddReferralCodeBinding.txtReferralCode.getText().toString());
                } else {
                    dfAddReferralCodeBinding.tilReferralCode.setErrorEnabled(true);
                    dfAddReferralCodeBinding.tilReferralCode.setError(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PLEASE_ENTER_REFERRAL_CODE));
                }
                break;
            case R.id.lblSkip:
                // Dismisses before notifying, so the listener navigates while the dialog is
                // already closing.
                dismiss();
                dfAddReferralCodeInterface.redirectToDashboard();
                break;
        }
    }

    /**
     * Implemented by the host to receive a submitted code or the request to skip to the dashboard.
     */
    public interface DFAddReferralCodeInterface {
        void updateReferralCode(String referralCode);

        void redirectToDashboard();
    }

}
