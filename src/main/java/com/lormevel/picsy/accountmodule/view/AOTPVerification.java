/*
 * Runs the one-time-code step of account verification: six single-character boxes collect a code
 * typed by the user, pasted into one box, or read from an SMS, and the full code is submitted to
 * VMAccountImpl once every box is filled. The ViewModel answers through LiveData observers that
 * dismiss the inherited progress dialog, show a toast, and either finish with RESULT_OK or offer a
 * retry dialog on a network error. A 16-second CountDownTimer keeps the resend control disabled
 * until it runs out. Resending saves the account details again, and a successful save restarts the
 * SMS retriever and the timer.
 */
package com.lormevel.picsy.accountmodule.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.accountmodule.SMSRead.SmsListner;
import com.lormevel.picsy.accountmodule.SMSRead.SmsReceiver;
import com.lormevel.picsy.accountmodule.viewmodel.VMAccountImpl;
import com.lormevel.picsy.databinding.AOptVerificationBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.TextViewPlus;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AOTPVerification extends PicsyActivity  implements TextWatcher{

    private VMAccountImpl vmaccount;
    /**
     * Tags that tell the two retry dialogs apart: one for a failed account save and one for a
     * failed code check.
     */
    private static final String ACCOUNT_DIALOG_TAG="ACCOUNT_DIALOG_TAG";
    private static final String VERIFIEDOTP_DIALOG_TAG="VERIFIEDOTP_DIALOG_TAG";
    AOptVerificationBinding binding;
    SmsRetrieverClient smsRetrieverClient;
    /**
     * Last code submitted for checking; the verification retry dialog sends this same value again
     * instead of reading the boxes.
     */
    private String otpCode="";
    private CountDownTimer otpTimer;
    /**
     * Set while onTextChanged spreads a multi-character input across the boxes, so that
     * afterTextChanged does not submit while the boxes are still being filled one by one.
     */
    private boolean spreadingOtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViewModel, because that method writes to the toolbar,
        // the description and the boxes.
        binding= DataBindingUtil.setContentView(this,R.layout.a_opt_verification);
        binding.tvResentOtp.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OTP_RESEND));
        binding.tvOTPDesc.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OTP_DESC));
        binding.tvEnterOtp.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ENTER_OTP));

        initViewModel();
        smsRetrieverClient = SmsRetriever.getClient(AOTPVerification.this); // on below line we are initializing sms retriever client.
        startRetriveSmsProcess();

    }

    /**
     * Success and failure are only logged here; putting the received digits into the boxes is left
     * to the listener registered in fetchOTPFromSMS.
     */
    private void startRetriveSmsProcess(){
        // starting sms retriever task to retrieve otp from incoming sms message.
        Task<Void> task = smsRetrieverClient.startSmsRetriever();
        // on below line we are adding on success listener method to our task.
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // sms retriever has started successfully.
                Log.e("SMSReceived","onSuccess");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // sms retriever failed to start.
                Log.e("SMSReceived","onFailure");
            }
        });
    }

    /**
     * Any click routed to this activity first runs the base handling and then acts as a back
     * press.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        super.onBackPressed();
    }
    private void initViewModel() {
        binding.appBar.toolbar.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OTP_VERIFICATION));
        setToolBar(binding.appBar.toolbar);
        // The launching intent must carry a phnNo extra; when its value is an empty string, the
        // description keeps the plain text set in onCreate without a number.
        if (!getIntent().getExtras().get("phnNo").equals("")) {
            binding.tvOTPDesc.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OTP_DESC)+" " + getIntent().getExtras().get("phnNo"));
        }
        fetchOTPFromSMS();
        // Resend stays disabled until the first countdown finishes.
        binding.llResendOTP.setEnabled(false);
        enterOTP();

        vmaccount = ViewModelProviders.of(this).get(VMAccountImpl.class);

        // A failed code check hides the progress dialog; an internet error offers a retry of the
        // same otpCode, and any other error code only shows a generic toast.
        vmaccount.verifiedOTPError().observe(this, errorCode -> {
                dialog.dismiss();
                if(errorCode==CommonUtils.INTERNET_ERROR) {
                    showRetryVerifiedOTPDialog();
                }else{
                    Toast.makeText(getApplicationContext(),MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG),Toast.LENGTH_SHORT).show();
                }
        });
        vmaccount.accountError().observe(this, errorCode -> {
                dialog.dismiss();
                if(errorCode==CommonUtils.INTERNET_ERROR) {
                    showRetryAccountDialog();
                }else{
                    Toast.makeText(getApplicationContext(), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG),Toast.LENGTH_SHORT).show();
                }
        });

        // The server message is always shown. Only a true status closes the screen with RESULT_OK;
        // otherwise the boxes stay as they are for another attempt.
        vmaccount.getVerifiedData().observe(this, verification -> {
            Toast.makeText(this, verification.getResponse().getMessage(), Toast.LENGTH_LONG).show();
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            if (verification.getResponse().getStatus()) {
                setResult(RESULT_OK);
                finish();
            }
        });

        // On a successful resend the flow repeats its start: SMS retrieval is restarted, the
        // countdown becomes visible again and resend is locked until the new timer finishes.
        vmaccount.getSaveAccountData().observe(this, verification -> {
            Toast.makeText(this, verification.getResponse().getMessage(), Toast.LENGTH_LONG).show();
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            if (verification.getResponse().getStatus()) {
                startRetriveSmsProcess();
                binding.tvSec.setVisibility(View.VISIBLE);
                binding.llResendOTP.setEnabled(false);
                OTPTimer();

            }
        });
        OTPTimer();
    }

    private void OTPTimer() {
         // Counts down 16000 ms in 1000 ms steps. For example, with 15000 ms left, totalSeconds is
         // 15, minutes 0 and seconds 15, so the label shows 00:15.
         otpTimer = new CountDownTimer(16000,1000){

            @Override
            public void onTick(long millisUntilFinished) {
                int totalSeconds = (int) (millisUntilFinished / 1000);
                int minutes = totalSeconds / 60;
                int seconds = totalSeconds % 60;
                // The colours are written as the decimal int from getColor inside an HTML font
                // tag, and Html.fromHtml turns the result into styled text for the label.
                String checkout=" <font color='"+getResources().getColor(R.color.browser_actions_title_color)+"'>"+MobileConstantUtility.getConstant_value(MobileConstantUtility.k_OPT_IN)+"</font> "+
                        " <font color='"+getResources().getColor(R.color.colorPrimaryDark)+"'>"+String.format("%02d",minutes)+":"+String.format("%02d",seconds)+"</font>";
                binding.tvSec.setText(Html.fromHtml(checkout));
            }

            @Override
            public void onFinish() {
                // Runs only when the countdown ends; from here the user can request a new code.
                binding.llResendOTP.setEnabled(true);
                binding.tvSec.setVisibility(View.GONE);

            }
        }.start();
    }

    /**
     * The activity itself watches all six boxes, so every text callback below works out its result
     * from the state of all the boxes, not only the one that changed.
     */
    private void enterOTP() {
        binding.opt1.addTextChangedListener(this);
        binding.opt2.addTextChangedListener(this);
        binding.opt3.addTextChangedListener(this);
        binding.opt4.addTextChangedListener(this);
        binding.opt5.addTextChangedListener(this);
        binding.opt6.addTextChangedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_otp, menu);
        final MenuItem menuItem = menu.findItem(R.id.menu_skip);
        menuItem.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SKIP));
        // The skip item uses a custom action view, which takes the clicks itself, so its click
        // listener forwards them to onOptionsItemSelected by hand.
        TextViewPlus tvSkip =  menuItem.getActionView().findViewById(R.id.lblSkip);
        tvSkip.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SKIP));
        menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuItem);
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Skip closes the screen without setResult, so the caller gets the default cancelled
        // result. Every item is reported as handled.
        if (item.getItemId() == R.id.menu_skip) {
            finish();
        }
        return true;
    }

    @Override
    public void setListener() {
        super.setListener();
        // Each tap on the resend area shows the please-wait dialog and asks the ViewModel to save
        // the account details for mobile again; the result comes back through getSaveAccountData
        // or accountError.
        RxView.clicks(binding.llResendOTP)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
                    dialog.show();
                    vmaccount.saveAccountDetails("mobile");
                });
    }

    private void showRetryVerifiedOTPDialog() {
        DialogUtils.with(AOTPVerification.this)
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setRadixTag(VERIFIEDOTP_DIALOG_TAG)
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String input) {
                        super.onInputDialogClose(dialog, input);
                        AOTPVerification.this.dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
                        AOTPVerification.this.dialog.show();
                        vmaccount.verifiedOTP(otpCode);
                    }
                })
                .show();
    }

    private void showRetryAccountDialog() {
        DialogUtils.with(AOTPVerification.this)
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setRadixTag(ACCOUNT_DIALOG_TAG)
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String input) {
                        super.onInputDialogClose(dialog, input);
                        // Re-sends the account save request without showing the progress dialog.
                        vmaccount.saveAccountDetails("mobile");
                    }
                })
                .show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only input of more than one character is spread out, for example a six-digit paste into
        // one box. Each setText here puts in a single character, so the nested callbacks never
        // pass this check again. For a paste of 123456, boxes one to six get 1 to 6, and
        // characters past the sixth have no case and are dropped.
        if (s.toString().length() > 1) {
            spreadingOtp = true;
            for (int i = 0; i < s.toString().length(); i++) {
                switch (i) {
                    case 0:
                        binding.opt1.setText("" + s.charAt(i));
                        binding.opt1.setSelection(binding.opt1.getText().length());
                        break;
                    case 1:
                        binding.opt2.setText("" + s.charAt(i));
                        binding.opt2.setSelection(binding.opt2.getText().length());
                        break;
                    case 2:
                        binding.opt3.setText("" + s.charAt(i));
                        binding.opt3.setSelection(binding.opt3.getText().length());
                        break;
                    case 3:
                        binding.opt4.setText("" + s.charAt(i));
                        binding.opt4.setSelection(binding.opt4.getText().length());
                        break;
                    case 4:
                        binding.opt5.setText("" + s.charAt(i));
                        binding.opt5.setSelection(binding.opt5.getText().length());
                        break;
                    case 5:
                        binding.opt6.setText("" + s.charAt(i));
                        binding.opt6.setSelection(binding.opt6.getText().length());
                        break;
                }
            }
            spreadingOtp = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Moves focus to the first empty box, so that after any edit typing goes on from the
        // leftmost gap. Only when none is empty and no spreading is under way is the code put
        // together and submitted.
        if (TextUtils.isEmpty(binding.opt1.getText()))
            binding.opt1.requestFocus();
        else if (TextUtils.isEmpty(binding.opt2.getText()))
            binding.opt2.requestFocus();
        else if (TextUtils.isEmpty(binding.opt3.getText()))
            binding.opt3.requestFocus();
        else if (TextUtils.isEmpty(binding.opt4.getText()))
            binding.opt4.requestFocus();
        else if (TextUtils.isEmpty(binding.opt5.getText()))
            binding.opt5.requestFocus();
        else if (TextUtils.isEmpty(binding.opt6.getText()))
            binding.opt6.requestFocus();
        else if (!spreadingOtp) {
            // Builds the code in box order, trimming each box. For example, boxes holding 4, 8, 2,
            // 1, 9, 0 give 482190.
            otpCode = binding.opt1.getText().toString().trim() + binding.opt2.getText().toString().trim() + binding.opt3.getText().toString().trim() +
                    binding.opt4.getText().toString().trim() + binding.opt5.getText().toString().trim() + binding.opt6.getText().toString().trim();
            dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
            dialog.show();
            vmaccount.verifiedOTP(otpCode);
        }
    }

    private void fetchOTPFromSMS() {
        // Each character of the received text goes into the first box that is still empty. For a
        // text of 4821 with all boxes empty, boxes one to four get 4, 8, 2, 1. Once all six are
        // full, the remaining characters are dropped. Each append fires the watcher, so filling
        // the sixth box submits the code.
        SmsReceiver.bindListener(new SmsListner() {
            @Override
            public void messageReceived(String messageText) {
                for (int i = 0; i < messageText.length(); i++) {
                    if (TextUtils.isEmpty(binding.opt1.getText())) {
                        binding.opt1.append("" + messageText.charAt(i));
                        binding.opt1.setSelection(binding.opt1.getText().length());
                    } else if (TextUtils.isEmpty(binding.opt2.getText())) {
                        binding.opt2.append("" + messageText.charAt(i));
                        binding.opt2.setSelection(binding.opt2.getText().length());
                    } else if (TextUtils.isEmpty(binding.opt3.getText())) {
                        binding.opt3.append("" + messageText.charAt(i));
                        binding.opt3.setSelection(binding.opt3.getText().length());
                    } else if (TextUtils.isEmpty(binding.opt4.getText())) {
                        binding.opt4.append("" + messageText.charAt(i));
                        binding.opt4.setSelection(binding.opt4.getText().length());
                    } else if (TextUtils.isEmpty(binding.opt5.getText())) {
                        binding.opt5.append("" + messageText.charAt(i));
                        binding.opt5.setSelection(binding.opt5.getText().length());
                    } else if (TextUtils.isEmpty(binding.opt6.getText())) {
                        binding.opt6.append("" + messageText.charAt(i));
                        binding.opt6.setSelection(binding.opt6.getText().length());
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls from writing to the views of a
        // destroyed activity.
        if (otpTimer != null) {
            otpTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // Reports the screen view using the string resource as the screen name and this class's
        // simple name.
        CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_MOBILE_OTP_VERIFICATION), this.getClass().getSimpleName());
    }
}
