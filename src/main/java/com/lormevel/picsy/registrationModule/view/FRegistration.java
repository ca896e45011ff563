/*
 * Serves both sign-up and forgot-password, choosing the mode from the hosting activity's intent
 * and relabelling the same layout to match. A stored "mobile_verification" preference, true by
 * default, decides whether a phone number is accepted or only an email address. A Continue click
 * or the keyboard's done action reads the field, checks it, shows a progress bar and sends the
 * request to VMRegistrationImpl. LiveData observers close the progress bar and then show a
 * snackbar, open a retry dialog, or pass the identifier and dial code to the host through
 * FRegistrationInterface. txtUserEmailMobile carries the entered value between reading,
 * submitting, retrying and the success callback.
 */
package com.lormevel.picsy.registrationModule.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;
import UI.SimpleActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.accountmodule.view.ATermsOfUse;
import com.lormevel.picsy.databinding.FragmentRegistrationBinding;
import com.lormevel.picsy.registrationModule.viewModel.VMRegistration;
import com.lormevel.picsy.registrationModule.viewModel.VMRegistrationImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.KeyboardUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.Objects;

/**
 * this fragment use for For both Registration and Forget password purpose.
 */

public class FRegistration extends PicsyFragment {

    /**
     * Preference key read throughout; every lookup defaults to true, so mobile input is allowed
     * unless the flag was stored as false.
     */
    private static final String VERIFICATION_WITH_MOBILE = "mobile_verification";

    /**
     * Host activity callback, set in onAttach; registrationSuccessful calls it, so it must be set
     * before any response arrives.
     */
    FRegistrationInterface fRegistrationInterface;

    FragmentRegistrationBinding fragmentRegistrationBinding;
    private static String TAG=FRegistration.class.getSimpleName();

    private Observable<CharSequence> mEmailPwdObservable;
    /**
     * True for sign-up, false for forgot-password; stays false unless onCreate finds an intent
     * extra or a deep link saying otherwise.
     */
    private boolean isRegistration =false;

    VMRegistration viewModel;

    /**
     * Holds the raw field text after getUserInput, and after passDataToViewModel holds the
     * national number for a mobile entry; retry and success both reuse it.
     */
    String txtUserEmailMobile;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // FRegistrationInterface.
        fRegistrationInterface= (FRegistrationInterface) activity;
    }

    public FRegistration() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        // An explicit "isRegistration" extra takes priority; only without it does a data URI whose
        // path contains "registration" switch to sign-up mode; otherwise the default false selects
        // forgot-password.
        if (intent != null) {
            if(getActivity().getIntent().getExtras() != null &&
                    getActivity().getIntent().getExtras().containsKey("isRegistration")){
                isRegistration =getActivity().getIntent().getExtras().getBoolean("isRegistration", false);

            }else if(getActivity().getIntent().getData() != null &&
                    getActivity().getIntent().getData().getPath().contains("registration")){
                isRegistration = true;
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentRegistrationBinding=DataBindingUtil
                .inflate(inflater, R.layout.fragment_registration,
                        container, false);

        // These labels are set again in setUpView, which runs later in onViewCreated, so
        // mode-dependent text here is overwritten.
        fragmentRegistrationBinding.lblHint.setText(
                MobileConstantUtility.getConstant_value(PrefUtils.getBoolean(PicsyApplication.getAppContext(),
                        VERIFICATION_WITH_MOBILE, true) ? MobileConstantUtility.K_LBL_HINT :MobileConstantUtility.K_LBL_HINT_EMAIL));
        fragmentRegistrationBinding.lblNote.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_REGISTRATION_NOTE));
        fragmentRegistrationBinding.lblMessage.setText(MobileConstantUtility
                .getConstant_value(MobileConstantUtility.K_LBL_SIGN_UP_MESSAGE));
        fragmentRegistrationBinding.lblHeadline.setText(MobileConstantUtility
                .getConstant_value(MobileConstantUtility.K_LBL_HEADLINE));
        fragmentRegistrationBinding.lblTerms.setText(MobileConstantUtility
                .getConstant_value(MobileConstantUtility.K_LBL_TERMS_AND_CONDITION));


        fragmentRegistrationBinding.lblHeadline1.setText(MobileConstantUtility
                .getConstant_value(MobileConstantUtility.K_REGISTRATION_HEADLINE));
        fragmentRegistrationBinding.btnContinue.setText(MobileConstantUtility
                .getConstant_value(MobileConstantUtility.K_BTN_SING_UP));

        return fragmentRegistrationBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUpView relies on isRegistration from onCreate, and observeLiveData needs the view
        // model, so initViewModel must run before it.
        setUpView();
        initClicks();
        initViewModel();
        observeLiveData();
    }

    /*
     * INIT VM components*/
    private void initViewModel() {
        // Scoped to this fragment, so the same VMRegistrationImpl instance survives configuration
        // changes while the fragment lives.
        viewModel= ViewModelProviders.of(this).get(VMRegistrationImpl.class);
    }

    /*
     * Privde Observer to respective Functions.
     * */
    private void observeLiveData() {


        // Registration outcome: on success, shows the server message as a toast and forwards the
        // retail flag to the host; otherwise shows the message in a snackbar.
        viewModel.onUserRegistration().observe(this, registerNewUser -> {
            Log.e(TAG, "onUserRegistration: NOPROGRESSBAR****************8");
            CommonUtils.dismissProgressBar();
            if (registerNewUser.getResponse().getStatus()){
                CommonUtils.showToast(registerNewUser.getResponse().getMessage());
                registrationSuccessful(registerNewUser.getResponse().isRetail());
            }else{
                showSnack(registerNewUser.getResponse().getMessage());
            }


        });

        // In forgot-password mode the message is shown as a snackbar whether or not the request
        // succeeded, and success also notifies the host with the retail flag fixed at false.
        viewModel.onForgotPasswordResponse().observe(this, forgotPassword -> {

            Log.e(TAG, "onForgotPasswordResponse: NOPROGRESSBAR****************8");
            CommonUtils.dismissProgressBar();
            if (forgotPassword.getResponse().getStatus()){
                registrationSuccessful(false);
            }
            showSnack(forgotPassword.getResponse().getMessage());

        });

        // A network failure dismisses the progress bar and offers a retry that resends the last
        // submitted value.
        viewModel.onNetError().observe(this,o -> {
            Log.e(TAG, "onNetError: NOPROGRESSBAR****************8");
            CommonUtils.dismissProgressBar();
            showRetryDialog(o);
        });

        // Country code errors are only logged; the progress bar is not dismissed here.
        viewModel.onErrorCountryCode().observe(this,o -> {
            Log.e(TAG, "onErrorCountryCode: onErrorCountryCode****************8");

        });
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtil.hideKeyboard(getActivity(),fragmentRegistrationBinding.inputEmailMobile.getEditText());
    }

    @SuppressLint("CheckResult")
    private void initClicks() {

        // Keyboard is hidden on each click before validation; errors in the stream are only
        // logged, and the subscription is not disposed here.
        RxView.clicks(fragmentRegistrationBinding.btnContinue)
                .doOnNext(o -> KeyboardUtil.hideKeyboard(getActivity()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // getUserInput refreshes txtUserEmailMobile from the field before
                        // validation, so each attempt uses the current text.
                        isUserInputValid(getUserInput());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError:::"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Submit on the keyboard's "done" action (EditorInfo.IME_ACTION_DONE)
        RxTextView.editorActions(fragmentRegistrationBinding.inputEmailMobile.getEditText())
                .doOnNext(integer -> KeyboardUtil.hideKeyboard(getActivity()))
                .filter(integer -> integer == 6)
                .subscribe(integer -> isUserInputValid(getUserInput()));

        // Opens the terms screen with extra "type" set to 1; the cast assumes the host is a
        // SimpleActivity.
        RxView.clicks(fragmentRegistrationBinding.lblTerms)
                .subscribe(aVoid -> ((SimpleActivity) getActivity()).startActivity(ATermsOfUse.class,"type",1));
    }

    /* Validate USER Input For both Mobile or Email Id.
     * If it's Email Id valid or if Mobile Number valid
     * If Mobile Then Call API via VM, For both RegisterUser&ForgotPassword */
    private void isUserInputValid(String inputUserMobileOrEmail) {
        // The empty check below reads the field directly; the checks that follow use these two
        // flags and the widget's own validity.
        boolean isMobile=CommonUtils.isMobileNumber(inputUserMobileOrEmail);
        boolean isEmail=CommonUtils.isEmailValid(inputUserMobileOrEmail);
        txtUserEmailMobile=inputUserMobileOrEmail;

        // With the preference true, empty input gets the mobile-or-email message; with it false,
        // the email-only message.
        if (TextUtils.isEmpty(fragmentRegistrationBinding.inputEmailMobile.getEditText().getText()))
            showSnack(MobileConstantUtility.getConstant_value(PrefUtils.getBoolean(PicsyApplication.getAppContext(),
                    VERIFICATION_WITH_MOBILE, true) ? MobileConstantUtility.K_TXT_ERR_MOBILE_EMAIL : MobileConstantUtility.K_TXT_ENTER_EMAIL_ID_ERR));
        else if (isMobile && !fragmentRegistrationBinding.inputEmailMobile.isValid()){
            /** Mobile entered is wrong **/
            showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ERR_MOBILE_EMAIL));
        } else if ((PrefUtils.getBoolean(PicsyApplication.getAppContext(),
                VERIFICATION_WITH_MOBILE, true) && isMobile) || isEmail) {
            // Reached for a mobile number only when the preference is true and the widget accepts
            // it, or for any valid email. For example, with the preference false a valid phone
            // number fails this test and gets the "valid email" error.
            passDataToViewModel();
        } else showSnack(MobileConstantUtility.getConstant_value(PrefUtils.getBoolean(PicsyApplication.getAppContext(),
                VERIFICATION_WITH_MOBILE, true) ? MobileConstantUtility.K_TXT_ERR_MOBILE_EMAIL : MobileConstantUtility.K_ERROR_VALID_EMAIL));
    }

    /*
     * set Some View taken from activity(FALG) and Show on View*/
    private void setUpView() {
        // Visibility follows the mode: sign-up hides hint and headline and shows the note, terms
        // and message; forgot-password does the reverse, with the note INVISIBLE so it still takes
        // space.
        fragmentRegistrationBinding.lblHint.setVisibility(isRegistration ? View.GONE : View.VISIBLE);
        fragmentRegistrationBinding.lblHeadline.setVisibility(isRegistration ? View.GONE : View.VISIBLE);
        fragmentRegistrationBinding.lblNote.setVisibility(isRegistration ? View.VISIBLE : View.INVISIBLE);
        // Overrides the line above, so lblHeadline is hidden in both modes.
        fragmentRegistrationBinding.lblHeadline.setVisibility(View.GONE);
        // Hint text is the reset-password OTP wording in both modes, choosing only between mobile
        // and email variants.
        fragmentRegistrationBinding.lblHint.setText(MobileConstantUtility.getConstant_value(PrefUtils.getBoolean(PicsyApplication.getAppContext(),
                VERIFICATION_WITH_MOBILE, true) ? MobileConstantUtility.K_SEND_OTP_TO_RESET_PASSWORD :MobileConstantUtility.K_SEND_OTP_TO_RESET_PASSWORD_EMAIL));
        fragmentRegistrationBinding.lblHeadline1.setText(MobileConstantUtility.getConstant_value(isRegistration ? MobileConstantUtility.K_REGISTRATION_HEADLINE : MobileConstantUtility.K_FORGOT_HEADLINE));
        fragmentRegistrationBinding.btnContinue.setText(MobileConstantUtility.getConstant_value(isRegistration ? MobileConstantUtility.K_BTN_SING_UP : MobileConstantUtility.K_BTN_RESET_PASSWORD));
        fragmentRegistrationBinding.lblMessage.setText(MobileConstantUtility.getConstant_value(isRegistration ? MobileConstantUtility.K_LBL_SIGN_UP_MESSAGE : MobileConstantUtility.K_LBL_RESET_PASSWORD_MESSAGE));
        fragmentRegistrationBinding.lblMessage.setVisibility(isRegistration ? View.VISIBLE : View.GONE);
        fragmentRegistrationBinding.lblTerms.setVisibility(isRegistration ? View.VISIBLE : View.GONE);

        fragmentRegistrationBinding.inputEmailMobile.setHint(MobileConstantUtility.getConstant_value(PrefUtils.getBoolean(PicsyApplication.getAppContext(),
                VERIFICATION_WITH_MOBILE, true) ? MobileConstantUtility.K_TXT_REGISTRATION_HINT :MobileConstantUtility.K_HINT_EMAIL));


        // When mobile verification is off, part of the input widget's layout is hidden via
        // hideTextInputLayout1, leaving email entry.
        if(!PrefUtils.getBoolean(PicsyApplication.getAppContext(),
                VERIFICATION_WITH_MOBILE, true))
            fragmentRegistrationBinding.inputEmailMobile.hideTextInputLayout1();

        // Objects.requireNonNull throws if the fragment is detached, rather than passing null on.
        fragmentRegistrationBinding.inputEmailMobile.setDefaultCountry(CommonUtils.getRegionLocale(Objects
                .requireNonNull(getActivity())));
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    //Pass Data to respective FUNCTIONS Of ViewModel
    private void passDataToViewModel() {

        Log.e(TAG, "passDataToViewModel: SHOWPROGRESSBAR****************8");
        // Shown before the request; each observer path dismisses it except the country code error.
        CommonUtils.showProgressBar(getActivity());

        // For a phone number, the raw text is replaced by the widget's national number; the dial
        // code travels separately as a string.
        if(CommonUtils.isMobileNumber(txtUserEmailMobile)){
            txtUserEmailMobile=fragmentRegistrationBinding.inputEmailMobile.getNationalPhoneNumber();
        }
        viewModel.RegisterMobileOrEmailId(txtUserEmailMobile,isRegistration,
                String.valueOf(fragmentRegistrationBinding.inputEmailMobile.getmCountry().getDialCode()));
    }

    public void showRetryDialog(String message) {
        CommonUtils.dismissProgressBar();
        // Dismisses any progress bar first, since the dialog can also be opened directly through
        // this public method.
        DialogUtils.with(getSimpleActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String input) {
                        super.onInputDialogClose(dialog, input);
                        // Resends the stored txtUserEmailMobile, already converted to a national
                        // number if it was mobile, with the dial code currently selected in the
                        // widget.
                        CommonUtils.showProgressBar(FRegistration.this.getActivity());
                        viewModel.RegisterMobileOrEmailId(txtUserEmailMobile,
                                isRegistration,String.valueOf(fragmentRegistrationBinding.inputEmailMobile.getmCountry().getDialCode()));
                    }
                })
                .show();
    }

    public void registrationSuccessful(boolean isRetailer) {
        // Clears any field error before handing control to the host.
        fragmentRegistrationBinding.inputEmailMobile.setError(null);
        // The second argument is the retail flag for sign-up and always false for forgot-password.
        fRegistrationInterface.onRegistrationSuccessful(txtUserEmailMobile,isRetailer,
                String.valueOf(fragmentRegistrationBinding.inputEmailMobile.getmCountry().getDialCode()));
    }

    //Get USER Input from Editeext
    private String getUserInput(){
        // Stored as well as returned, so the field value is recorded even if validation later
        // rejects it.
        txtUserEmailMobile=fragmentRegistrationBinding.inputEmailMobile.getEditText().getText().toString();
        return txtUserEmailMobile;
    }

    /*
     * Show Snack For Response from Server or Error*/
    private void showSnack(String msg) {
        // Anchored to the fragment's root layout, so the snackbar needs the view to exist.
        Snackbar.make(fragmentRegistrationBinding.llRegistrationFragment, msg, Snackbar.LENGTH_LONG)
                .show();
    }


    /**
     * Implemented by the host activity to receive the identifier, the retail flag and the dial
     * code after a successful request.
     */
    interface FRegistrationInterface{
         void onRegistrationSuccessful(String mobileOrEmailTxt,boolean status,String digit);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focuses the input and shows the keyboard each time the fragment resumes; onPause hides
        // it again.
        KeyboardUtil.showKeyboard(getActivity(),fragmentRegistrationBinding.inputEmailMobile.getEditText());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Shows the keyboard again after a permission dialog closes, since the dialog can dismiss
        // it.
        KeyboardUtil.showKeyboard(getActivity(),fragmentRegistrationBinding.inputEmailMobile.getEditText());
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // Logs the forgot-password screen name resource in both modes.
        CommonUtils.logScreenViewEvent(getString(R.string.FIREBASE_FORGOT_PASSWORD_EMAIL),
                getClass().getSimpleName());
    }
}
