/*
 * Hosts a single password-setting fragment (FChangePassword with type 1 and retail mode). When
 * that fragment reports success, it either asks a retail user for a referral code in a bottom
 * sheet or leaves the screen. The referral code is submitted through the VMRegistration view
 * model, and two LiveData streams from it drive what follows. A network error opens a retry dialog
 * tagged with the failing call. A referral response shows either a success dialog that leads to
 * redirectToDashboard or the server's message. Leaving returns a result to a caller that started
 * this activity for one; otherwise Navigator picks the next activity.
 */
package com.lormevel.picsy.registrationModule.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ActivityRegistrationNewBinding;
import com.lormevel.picsy.registrationModule.adapter.ViewPagerAdapter;
import com.lormevel.picsy.registrationModule.viewModel.VMRegistration;
import com.lormevel.picsy.registrationModule.viewModel.VMRegistrationImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.Navigator;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ARegistrationNew extends PicsyActivity implements FChangePassword.FragmentChangePasswordInterface, DFAddReferralCode.DFAddReferralCodeInterface {

    ActivityRegistrationNewBinding binding;

    private static String TITLE_CHANGE_PWD = "3";
    ViewPagerAdapter adapter1;
    FOTP fotp;
    public FOTP.SetTimer timer;
    VMRegistration vmRegistration;
    boolean isRegistration=false;
    BottomSheetDialog bottomSheetDialog;
    /**
     * The last code submitted with Apply. It is kept so that the retry dialog can resend the same
     * code after a network error.
     */
    String referralCode = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration_new);
        // An explicit "isRegistration" extra takes precedence. Without it, an intent whose data
        // path contains "registration" turns registration mode on. Otherwise the mode stays false
        // (forgot password).
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("isRegistration")) {
            isRegistration = getIntent().getExtras().getBoolean("isRegistration",false);
        } else if (getIntent() != null && getIntent().getData() != null && getIntent().getData().getPath().contains("registration")) {
            isRegistration = true;
        }
        // The toolbar title follows the mode: the sign-up label for registration, the
        // forgot-password label otherwise.
        setToolBarWithBack(binding.appbarLayout.toolbar,
                MobileConstantUtility.getConstant_value(isRegistration
                        ? MobileConstantUtility.K_BTN_SING_UP : MobileConstantUtility.K_FORGOT_PASSWORD));

    }

    @Override
    public void initViews() {
        super.initViews();
        FChangePassword fragmentChangePassword = new FChangePassword();
        // Type and retail flag are set on the fragment before addFragment attaches it to the
        // container under tag "3".
        fragmentChangePassword.setType(1);
        fragmentChangePassword.setRetailUser(true);
        addFragment(binding.containerRegistration.getId(), fragmentChangePassword, TITLE_CHANGE_PWD);
        initViewModel();
    }

    private void initViewModel() {
        vmRegistration = ViewModelProviders.of(this).get(VMRegistrationImpl.class);
        // The event is logged only in registration mode, so the value passed here is always
        // "PicsySignup_Initiated".
        if(isRegistration){
            vmRegistration.logScreenViewedEvent(isRegistration
                    ? "PicsySignup_Initiated"
                    : "ForgotPass_Initiated"
            );
        }

        // A failed call clears both wait indicators before the retry dialog opens, so no spinner
        // is left on screen behind it.
        vmRegistration.onNetError().observe(this, errorTag -> {
            CommonUtils.dismissProgressBar();
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            showRetryDialog(errorTag);
        });


        vmRegistration.onReferralCodeChange().observe(this, profileAPIData -> {
            CommonUtils.dismissProgressBar();
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            // On success, the sheet is closed and a dialog shows the server's success title and
            // message; closing that dialog continues to redirectToDashboard. On failure, only the
            // server message is shown and the non-cancelable sheet stays open, so the user can
            // correct the code and apply again.
            if (profileAPIData.getResponse().getStatus()) {
                bottomSheetDialog.dismiss();
                DialogUtils.with(this)
                        .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                        .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                        .setTitle(profileAPIData.getResponse().getData().getSuccessTitle())
                        .setMessage(profileAPIData.getResponse().getData().getSuccessMessage())
                        .setListener(new DialogAdapter() {
                            @Override
                            public void onInputDialogClose(AlertDialog dialog, String input) {
                                super.onInputDialogClose(dialog, input);
                                bottomSheetDialog.dismiss();
                                redirectToDashboard();
                            }
                        })
                        .show();

            } else {
                DialogUtils.with(this)
                        .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                        .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                        .setMessage(profileAPIData.getResponse().getMessage())
                        .show();
            }
        });
    }

    private void showRetryDialog(String errorTag) {
        // The activity itself is the listener, so closing with Retry reaches
        // onInputDialogCloseWithTag carrying errorTag.
        DialogUtils.with(this)
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setRadixTag(errorTag)
                .setListener(this)
                .show();
    }

    /**
     * Cancel only closes the retry dialog. The referral sheet, if open, stays up for another
     * attempt.
     */
    @Override
    public void onDialogNegativeClick(DialogInterface dialog, String tag) {
    }


    @Override
    public void onInputDialogCloseWithTag(AlertDialog dialog, String enterData, String tag) {
        // Only "REFERRAL_API_TAG" is handled: it resends the stored referralCode. A null or other
        // tag does nothing.
        if (tag != null) {
            switch (tag) {
                case "REFERRAL_API_TAG":
                    updateReferralCode(referralCode);
                    break;
            }
        }
    }

    @Override
    public void setListener() {
        super.setListener();
    }


    /**
     * After User Changed password successfully, a retail user is asked for a referral code
     * and any other user is redirected to the next screen.
     */
    @Override
    public void changePasswordSuccessful(String OTP, String username, boolean isRetailUser) {
        // Retail users stay on this screen to be offered the referral sheet. All other users leave
        // at once.
        if (isRetailUser) {
            //send retail user to dashboard
            enterReferralCode();
        } else {
            //send non retail user to the next screen
            redirectToNextActivity();
        }
    }

    private void enterReferralCode() {
        View view = getLayoutInflater().inflate(R.layout.dialog_referral_code, null);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        // Back presses and outside taps cannot close the sheet. Only Skip or a successful Apply
        // dismisses it.
        bottomSheetDialog.setCancelable(false);
        TextView tvSkip = bottomSheetDialog.findViewById(R.id.tvSkip);
        TextView tvApply = bottomSheetDialog.findViewById(R.id.tvApply);
        TextView tvreferralDesc = bottomSheetDialog.findViewById(R.id.tv_referaal_desc);
        TextView tvreferralDesc1 = bottomSheetDialog.findViewById(R.id.tv_referaal_desc1);
        tvApply.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_APPLY));
        tvSkip.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SKIP));
        tvApply.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_APPLY));
        tvSkip.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SKIP));
        tvreferralDesc.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_REFERAAL_DESC));
        tvreferralDesc1.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_REFERAAL_DESC1));
        EditText edtReferralCode = bottomSheetDialog.findViewById(R.id.edtReferralCode);
        edtReferralCode.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_ENTER_REFERRAL_CODE));
        // Pre-fills any code saved under the "referralCode" preference, or nothing when none is
        // stored.
        edtReferralCode.append(PrefUtils.getString(this, "referralCode", ""));
        RxView.clicks(tvSkip).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    bottomSheetDialog.dismiss();
                    redirectToDashboard();
                });
        RxView.clicks(tvApply).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // An empty field only shows a toast. A non-empty code shows the wait dialog,
                    // is remembered for retries, and is sent. Both the wait dialog and the
                    // progress bar are dismissed by the view model observers.
                    if (!TextUtils.isEmpty(edtReferralCode.getText().toString())) {
                        dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
                        dialog.show();
                        referralCode = edtReferralCode.getText().toString();
                        updateReferralCode(edtReferralCode.getText().toString());
                    } else {
                        Toast.makeText(this, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ENTER_REFFERRAL_CODE), Toast.LENGTH_SHORT).show();
                    }
                });

        bottomSheetDialog.show();
    }

    private void redirectToNextActivity() {
        // A caller that used startActivityForResult gets RESULT_OK back; otherwise Navigator
        // chooses the destination.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK);
            finish();
        } else {
            Navigator.with(this).goToNextActivity();
        }
    }


    @Override
    public void onBackPressed() {
        // Any running timer is cancelled before the leave prompt. The neutral button restarts it
        // if the user stays.
        if(timer!=null){
            timer.cancel();
        }

        // shouldShowAlert returns true, so back always asks for confirmation here, and the
        // positive answer finishes the activity.
        if (shouldShowAlert()) {
            DialogUtils.with(this)
                    .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                    .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                    .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                    .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LEAVE_MSG))
                    .setRadixTag("MOBILE_EMAIL_TAG")
                    .setListener(new DialogAdapter() {
                        @Override
                        public void onInputDialogClose(AlertDialog dialog, String input) {
                            super.onInputDialogClose(dialog, input);
                            ARegistrationNew.this.finish();
                        }

                        @Override
                        public void onDialogNeutralClick(DialogInterface dialog) {
                            super.onDialogNeutralClick(dialog);
                            if(timer!=null){
                                timer.start();
                            }
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }

    }

    private boolean shouldShowAlert() {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void updateReferralCode(String referralCode) {
        // The outcome arrives later through the onReferralCodeChange or onNetError observer, and
        // both of them dismiss this progress bar.
        CommonUtils.showProgressBar(this);
        vmRegistration.updateReferralCode(referralCode);
    }

    @Override
    public void redirectToDashboard() {
        // A referral dialog fragment still showing under "ADD_REFERRAL_CODE_TAG" is dismissed
        // first, so it does not stay on screen while the activity leaves.
        if (getSupportFragmentManager().findFragmentByTag("ADD_REFERRAL_CODE_TAG") != null && getSupportFragmentManager().findFragmentByTag("ADD_REFERRAL_CODE_TAG") instanceof DialogFragment && ((DialogFragment) getSupportFragmentManager().findFragmentByTag("ADD_REFERRAL_CODE_TAG")).getDialog().isShowing()) {
            ((DialogFragment) getSupportFragmentManager().findFragmentByTag("ADD_REFERRAL_CODE_TAG")).getDialog().dismiss();
        }
        // The exit is the same as redirectToNextActivity: RESULT_OK to a caller that started this
        // activity for a result, otherwise Navigator.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK);
            finish();
        } else {
            Navigator.with(this).goToNextActivity();
        }
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // Logs the screen view under the FIREBASE_REGISTRATION string resource, with the class's
        // simple name as the screen class.
        CommonUtils.logScreenViewEvent(this.getString(R.string.FIREBASE_REGISTRATION),this.getClass().getSimpleName());
    }
}
