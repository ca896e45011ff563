/*
 * Asks the user to rate the app and offers three choices. Each choice dismisses the dialog and
 * writes preferences through PrefUtils. "No thanks" and "rate now" set wantToDisplayRateDialog to
 * false, and "rate now" also calls CommonUtils.redirectToGooglePlayStore. "Remind later" leaves
 * that flag alone and resets launchCount and dateFirstLaunch to 0. onCreateView fills the labels,
 * onViewCreated wires the clicks and loads the logo, and onStart sizes the window.
 */
package com.lormevel.picsy.orderDetails.view;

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

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.DfRateUsBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;

public class DFRateUsDialog extends DialogFragment implements View.OnClickListener {

    DfRateUsBinding dfRateUsBinding;


    /**
     * Package-private and uses the plain constructor, with no arguments bundle.
     */
    static DFRateUsDialog newInstance() {
        return new DFRateUsDialog();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dfRateUsBinding = DataBindingUtil.inflate(inflater, R.layout.df_rate_us, container, false);

        dfRateUsBinding.lblNo.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_THANKS));
        dfRateUsBinding.lblRateUs.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RATE_NOW));
        dfRateUsBinding.lblRemindLate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REMIND_LATER));
        // The message label gets the pending-photos constant, and nothing later in this class
        // replaces it.
        dfRateUsBinding.lblMessage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOUR_PHOTOS_ARE_PENDING_BEFORE_YOU_ORDER_UPLOAD_PHOTO));

        return dfRateUsBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dfRateUsBinding.lblNo.setOnClickListener(this);
        dfRateUsBinding.lblRateUs.setOnClickListener(this);
        dfRateUsBinding.lblRemindLate.setOnClickListener(this);

        // The logo comes from whatever the "picsy_logo" preference holds; when no value is stored,
        // Glide is given an empty string.
        GlideApp.with(this)
                .load(PrefUtils.getString(PicsyApplication.getAppContext(), "picsy_logo", ""))
                .into(dfRateUsBinding.ivRatePicsy);
    }

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            // Only the cancelable flag is set here; unlike the other two dialogs, touch-outside
            // behaviour is not changed.
            dialog.setCancelable(true);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The width is 90% of the screen width, truncated: for example, 1080 px gives 972.
            // getActivity() is assumed to be non-null while the dialog is started.
            int width = (int) (displayMetrics.widthPixels * 0.9);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the preference writes, which still run in the same click.
        dismiss();
        // A view id outside the three labels gets only the dismissal.
        switch (view.getId()) {
            case R.id.lblNo:
                PrefUtils.putBoolean(getActivity(), "wantToDisplayRateDialog", false);
                break;
            case R.id.lblRateUs:
                PrefUtils.putBoolean(getActivity(), "wantToDisplayRateDialog", false);
                CommonUtils.redirectToGooglePlayStore(getActivity());
                break;
            case R.id.lblRemindLate:
                // Both counters are cleared rather than the display flag, so
                // wantToDisplayRateDialog keeps whatever value it had.
                PrefUtils.putLong(getActivity(), "launchCount", 0L);
                PrefUtils.putLong(getActivity(), "dateFirstLaunch", 0L);
                break;
        }

    }



}
