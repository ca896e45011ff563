/*
 * Runs a one-time-code entry screen: it reads the code from an incoming SMS or from manual typing,
 * sends it to the view model for verification, and shows a resend countdown. onCreate starts the
 * SMS Retriever client and binds an SmsReceiver listener that fills the code field. initViews then
 * sets up view model observers and click streams, and adds a text watcher that submits once six
 * characters are present. Results go to the host activity through FragmentOTPInterface, which is
 * set in onAttach. setUsername, setRetailUser and setCountryCode should run before any
 * verification or resend, because those fields are sent with each request.
 */
package com.lormevel.picsy.registrationModule.view;

import UI.AutoSaveFields;
import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.accountmodule.SMSRead.SmsListner;
import com.lormevel.picsy.accountmodule.SMSRead.SmsReceiver;
import com.lormevel.picsy.databinding.FragmentOtpBinding;
import com.lormevel.picsy.registrationModule.viewModel.VMRegistration;
import com.lormevel.picsy.registrationModule.viewModel.VMRegistrationImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.KeyboardUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

@AutoSaveFields
public class FOTP extends PicsyFragment {
    /**
     * Renders minutes and seconds as zero-padded pairs, so 2 minutes 5 seconds shows as "02:05".
     */
    private static final String FORMAT = "%02d:%02d";
    IntentFilter mNetworkStateChangedFilter;
    BroadcastReceiver mNetworkStateIntentReceiver;
    /**
     * Guard for passDataInViewModel: it becomes true once a verification request is sent and is
     * reset to false by the continue paths before they resubmit.
     */
    boolean isOtpVerified;
    SmsRetrieverClient smsRetrieverClient;
    VMRegistration viewModel;
    private boolean isRegistration = false;
    FragmentOtpBinding fragmentOtpBinding;
    /**
     * Whether the code field is editable; enableDisableView restores it from the "isEnable" state
     * key.
     */
    private boolean isEnabled = false;
    /**
     * True while the countdown is ticking; a resend click does nothing while it is true.
     */
    public boolean isRunning = false;
    public boolean isFirstTime = false;
    String remainTime = "";
    String txtOTP = "";
    SetTimer timer=null;
    /**
     * Last remaining time in milliseconds reported by the countdown, set to 0 on finish;
     * enableDisableView reloads it from "millisKey".
     */
    public long millisUntilFinished11 = 3600;
    String OTP = "";
    private String username;
    private boolean retailUser;
    FragmentOTPInterface fragmentOTPInterface;
    String countryCode = "";

    public static FOTP newInstance() {
        return new FOTP();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement FragmentOTPInterface, otherwise this cast throws
        // ClassCastException.
        this.fragmentOTPInterface = (FragmentOTPInterface) activity;
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        CommonUtils.logScreenViewEvent(getString(R.string.FIREBASE_FORGOT_PASSWORD_OTP), getClass().getSimpleName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the launching intent with a default of false, and forwarded by
        // registrationCall to choose the registration or resend request.
        isRegistration = getActivity().getIntent().getBooleanExtra("isRegistration", false);
        smsRetrieverClient = SmsRetriever.getClient(getActivity());
        // The client must already exist here because startRetriveSmsProcess calls
        // startSmsRetriever on it.
        startRetriveSmsProcess();
        //create a function for fetch otp from sms
        fetchOTPFromSMS();
    }



    private void startRetriveSmsProcess() {
        // Starts the Play services SMS Retriever; both listeners only log the outcome and do not
        // change screen state.
        Task<Void> task = smsRetrieverClient.startSmsRetriever();
        //code for start a client
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Log.e("SMSReceived", "onSuccess");
            }
        });
        //code for start on failure
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.e("SMSReceived", "onFailure");

            }
        });

    }

    private void registerInternetBrodcastReceiver() {
        // Builds a receiver for the SMS_RECEIVED broadcast action that takes a six-digit code from
        // the message text.
        mNetworkStateChangedFilter = new IntentFilter();
        mNetworkStateChangedFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        mNetworkStateIntentReceiver = new BroadcastReceiver() {


            @Override
            public void onReceive(Context context, Intent intent) {


                Bundle data = intent.getExtras();
                if (data != null) {
                    if (data != null) {
                        try {
                            // The "pdus" extra holds the raw message parts; each one is decoded
                            // into an SmsMessage before its sender and body are read.
                            Object[] pdus = (Object[]) data.get("pdus");
                            SmsMessage[] messages = new SmsMessage[pdus.length];
                            for (int i = 0; i < pdus.length; i++) {
                                messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                                // Only messages whose originating address contains this fixed
                                // substring are parsed for a code.
                                if (messages[i].getOriginatingAddress().contains("PICSYM")) {
                                    String message = messages[i].getMessageBody();
                                    StringTokenizer st1 = new StringTokenizer(
                                            message);
                                    while (st1.hasMoreTokens()) {
                                        // The tokenizer splits the body on whitespace, and
                                        // non-digits are stripped from each token; the first token
                                        // left with exactly six digits is taken, so "code:123456."
                                        // yields "123456". The break only leaves the token loop,
                                        // not the loop over message parts.
                                        String token = st1.nextToken().toString();
                                        if (token != null && !token.equals("")) {
                                            token = token.replaceAll("[^0-9]", "");
                                            if (!token.equals("") && token.length() == 6) {
                                                // Enables and clears the field and stops the timers
                                                // before filling the code and submitting it
                                                // directly.
                                                isEnabled = true;
                                                isEditMode(isEnabled);
                                                clearValue();
                                                cancelTimer();
                                                fragmentOtpBinding.otpDigitOne.setText(token);
                                                txtOTP = token;
                                                passDataInViewModel(txtOTP);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } // end for loop
                        } catch (Exception e) {

                        }
                    }
                }

            }
        };

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through data binding; the screen labels come from MobileConstantUtility
        // lookups, not from the layout.
        fragmentOtpBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false);
        fragmentOtpBinding.tvEnterOtpManually.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ENTER_OTP_MANUALLY));
        fragmentOtpBinding.btnOtpContinue.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_NEXT));
        fragmentOtpBinding.tvNewOtpHint.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NEW_OTP_HINT));
        fragmentOtpBinding.tvShowTimerMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OTP_TIMER_MSG));
        fragmentOtpBinding.tvHeadline.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ENTER_OTP));
        // On recreation, the saved editable state is restored and the countdown restarted; on a
        // fresh view the field starts disabled.
        if (savedInstanceState != null) {
            enableDisableView(savedInstanceState);
        } else {
            isEditMode(false);
        }
        return fragmentOtpBinding.getRoot();

    }

    //created life cycle callback for view
    @Override
    public void onViewCreated(View view1, Bundle savedInstanceState1) {
        super.onViewCreated(view1, savedInstanceState1);
    }

    //created common method for initialisation of views
    @Override
    public void initViews() {
        super.initViews();
        //create a method for viewModel initialization
        initViewModel();
        //observe Livedata
        observeLiveData();
        //create a function to handle click event utility based
        initRXClick();
        fragmentOtpBinding.tvHeadline.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ENTER_OTP));
        // Enables and clears the field whatever onCreateView chose.
        isEditMode(true);
        clearValue();

    }

    private void initRXClick() {

        // doOnNext shows the keyboard before the subscriber enables the field, clears it and ends
        // the countdown early.
        RxView.clicks(fragmentOtpBinding.tvEnterOtpManually)
                .doOnNext(aVoid -> KeyboardUtil.showKeyboard(getActivity(), fragmentOtpBinding.otpDigitOne))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            isEnabled = true;
            isEditMode(isEnabled);
            clearValue();
            cancelTimer();
        });
        RxView.clicks(fragmentOtpBinding.tvShowTimer)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            // Resend is allowed only after the countdown has finished or been ended through
            // cancelTimer.
            if (!isRunning) {
                resendOTP();
            }
        });
        RxView.clicks(fragmentOtpBinding.btnOtpContinue)
                .doOnNext(aVoid -> KeyboardUtil.hideKeyboard(getActivity()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            OTP = fragmentOtpBinding.otpDigitOne.getText().toString();
            // Rejects an empty entry or one whose length is not six with a snackbar; otherwise it
            // clears the guard so passDataInViewModel sends a new request.
            if (OTP.equals("") || OTP.length() != 6) {
                showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SIX_DIGIT_MANDOTARY));
            } else {
                isOtpVerified = false;
                passDataInViewModel(txtOTP);
            }

        });
        // The text watcher is added last, after the view model and click streams exist, because it
        // can trigger a verification request.
        initEditTextObserver();
    }

    private void initViewModel() {
        // The view model is scoped to this fragment, so each observer below is tied to this
        // fragment's lifecycle.
        viewModel = ViewModelProviders.of(this).get(VMRegistrationImpl.class);
        // Response to a registration or resend request: on success it shows a toast and starts a
        // fresh countdown, otherwise it shows a snackbar with the server message.
        viewModel.onUserRegistration().observe(this, responseObj -> {
            //hide progress bar after getting api respons
            CommonUtils.dismissProgressBar();
            if (responseObj.getResponse().getStatus()) {
                CommonUtils.showToast(responseObj.getResponse().getMessage());
                startTimer();
            } else {
                showSnack(responseObj.getResponse().getMessage());
            }

        });

        // Forgot-password response: on success it restarts the SMS Retriever and the countdown;
        // the server message is shown in both cases.
        viewModel.onForgotPasswordResponse().observe(this, responseObj -> {
            //hide progress bar after getting api response
            CommonUtils.dismissProgressBar();
            if (responseObj.getResponse().getStatus()) {
                startRetriveSmsProcess();
                startTimer();
            }
            showSnack(responseObj.getResponse().getMessage());

        });
    }

    private void observeLiveData() {
        //observe live data for OTP verification form code
        viewModel.onOtpVerified().observe(this, responseObj -> {
            //dismiss on verfication api response
            Log.e("FOTP", "onOtpVerified: NOPROGRESSBAR****************8");
            CommonUtils.dismissProgressBar();
            // On success, the host receives the stored txtOTP together with the username, user
            // type and country code used for the request.
            if (responseObj.getResponse().getStatus()) {
                CommonUtils.showToast(responseObj.getResponse().getMessage());
                fragmentOTPInterface.OTPVerificationSuccessful(txtOTP, username, retailUser, countryCode);
            } else {
                showSnack(responseObj.getResponse().getMessage());
            }
        });
        // The error payload is a tag string; showRetryDialog uses it to decide which request to
        // repeat.
        viewModel.onNetError().observe(this, responseObj -> {
            //dismiss on api error or no internet
            Log.e("FOTP", "onNetError: NOPROGRESSBAR****************8");

            CommonUtils.dismissProgressBar();
            //show retry dialog
            showRetryDialog(responseObj);
        });
    }

    private void initEditTextObserver() {
        fragmentOtpBinding.otpDigitOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submits as soon as six or more characters are present; onBtnOtpContinueClick
                // then rejects anything longer than six with a snackbar.
                if (s.length() >= 6) {
                    onBtnOtpContinueClick();
                }
            }
        });

    }

    private void enableDisableView(Bundle savedInstanceState) {
        isEnabled = savedInstanceState.getBoolean("isEnable");
        // Restoring can only turn editing on; a saved false leaves the field as it is.
        if (isEnabled) {
            isEditMode(isEnabled);
        }
        millisUntilFinished11 = savedInstanceState.getLong("millisKey");
        // startTimer uses a fixed three-minute length, so the restored millisUntilFinished11 does
        // not set the countdown length.
        startTimer();
    }


    void onBtnOtpContinueClick() {
        KeyboardUtil.hideKeyboard(getActivity());
        txtOTP = fragmentOtpBinding.otpDigitOne.getText().toString();
        // Same length check as the continue button, but it uses the field text just stored into
        // txtOTP.
        if (txtOTP.equals("") || txtOTP.length() != 6) {
            showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SIX_DIGIT_MANDOTARY));
        } else {
            isOtpVerified = false;
            passDataInViewModel(txtOTP);
        }

    }

    private void passDataInViewModel(String txtOTP) {
        // Blocks duplicate submissions, for example when both the SMS path and the text watcher
        // fire for the same code; the flag is set right after the request is sent.
        if (!isOtpVerified) {
            Log.e("FOTP", "passDataInViewModel: SHOWPROGRESSBAR****************8");
            CommonUtils.showProgressBar(getActivity());
            viewModel.otpVerification(username, retailUser + "", txtOTP,countryCode);
            isOtpVerified = true;
        }
    }

    public void showRetryDialog(final String tag) {
        Log.e("FOTP", "showRetryDialog: NOPROGRESSBAR****************8");

        CommonUtils.dismissProgressBar();
        DialogUtils.with(getSimpleActivity()).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setRadixTag("login").setListener(new DialogAdapter() {
            @Override
            public void onInputDialogClose(AlertDialog dialog, String value) {
                super.onInputDialogClose(dialog, value);

                // OTP_VERIFICATION_TAG repeats verification directly, bypassing the guard and the
                // progress bar; FORGOT_PWD_TAG and MOBILE_EMAIL_TAG repeat the send request; any
                // other tag does nothing.
                if (tag.equals("OTP_VERIFICATION_TAG")) {
                    viewModel.otpVerification(username, retailUser + "", txtOTP,countryCode);

                } else if (tag.equals("FORGOT_PWD_TAG") || tag.equals("MOBILE_EMAIL_TAG")) {

                    registrationCall(username);

                }
            }
        }).show();

    }

    private void isEditMode(boolean b) {
        // Enabling also focuses the field and shows the continue button; disabling only turns the
        // field off and leaves the button visibility unchanged.
        if (b) {
            fragmentOtpBinding.otpDigitOne.setEnabled(true);
            fragmentOtpBinding.otpDigitOne.requestFocus();
            fragmentOtpBinding.btnOtpContinue.setVisibility(View.VISIBLE);
        } else {
            fragmentOtpBinding.otpDigitOne.setEnabled(false);
        }
    }

    private void clearValue() {
        fragmentOtpBinding.otpDigitOne.setText("");
        fragmentOtpBinding.otpDigitOne.requestFocus();
    }

    private void resendOTP() {
        registrationCall(username);
    }

    private void registrationCall(String username) {
        // The progress bar shown here is dismissed by the response observers or by the network
        // error observer.
        CommonUtils.showProgressBar(getActivity());
        viewModel.RegisterMobileOrEmailId(username, isRegistration,countryCode);
    }

    /**
     * Contract the host activity must implement to receive a verified code with the data it was
     * checked against.
     */
    interface FragmentOTPInterface {
        void OTPVerificationSuccessful(String otp, String username, boolean retailUser, String countryCode);

    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setRetailUser(boolean retailUser) {
        this.retailUser = retailUser;
    }
    private void startTimer() {
        fragmentOtpBinding.tvShowTimer.setTextColor(getActivity().getResources().getColor(R.color.black_overlay));
        // 1000 * 60 * 3 = 180000 ms, which is three minutes, with a tick every second.
        timer=new SetTimer(1000 * 60 * 3, 1000);
        timer.start();
    }

    public class SetTimer extends CountDownTimer {

        public SetTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Clearing isRunning makes resend available again; the labels change only while the
            // fragment is visible, so a hidden fragment does not touch its views.
            isRunning = false;
            isFirstTime = true;
            millisUntilFinished11 = 0;
            if (isVisible()) {
                fragmentOtpBinding.tvShowTimerMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OTP_NOT_RECEIVED));
                fragmentOtpBinding.tvShowTimer.setTextColor(getActivity().getResources().getColor(R.color.pinkColor));
                fragmentOtpBinding.tvShowTimer.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RESEND_OTP));
            }
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isRunning = true;
            isFirstTime = false;
            // Minutes minus whole hours, and seconds minus whole minutes: for 125000 ms this gives
            // 2 - 0 = 2 and 125 - 120 = 5, which shows as "02:05".
            remainTime = String.format(Locale.getDefault(), FORMAT,
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            // Stored so enableDisableView can read the remaining time back after recreation.
            millisUntilFinished11 = millisUntilFinished;
            fragmentOtpBinding.tvShowTimer.setText(remainTime);

        }
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
    private void cancelTimer() {
        // also finishes the timer started in the registration activity
        if (((ARegistration) getActivity()).timer!=null){
            ((ARegistration) getActivity()).timer.onFinish();
        }
        // Calling onFinish directly applies the finished state at once, which shows the resend
        // label and enables resend; onFinish also calls cancel, so no further ticks arrive.
        if (timer!=null){
            timer.onFinish();
        }
    }

    @Override
    public void onDestroy() {
        // Stops ticks that would otherwise keep writing to the binding after the fragment is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
    private void showSnack(String message) {
        // Anchored to the root layout of the binding, so the binding must already be inflated.
        Snackbar.make(fragmentOtpBinding.llOtpFragment, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtil.hideKeyboard(getActivity());
    }
    private void fetchOTPFromSMS() {
        // The SmsReceiver listener fills the field with the received text and moves the cursor to
        // the end; the text watcher then submits it if it has six or more characters.
        SmsReceiver.bindListener(new SmsListner() {
            @Override
            public void messageReceived(String messageText) {
                fragmentOtpBinding.otpDigitOne.setText(messageText);
                fragmentOtpBinding.otpDigitOne.setSelection(fragmentOtpBinding.otpDigitOne.getText().length());
            }
        });
    }

}
