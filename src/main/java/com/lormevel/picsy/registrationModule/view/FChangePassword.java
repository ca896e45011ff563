/*
 * Shows a set-password screen that serves both sign-up and password reset, and submits the chosen
 * password with optional profile details through the registration view model. Registration mode
 * comes from the host activity's intent in onCreate. The host then supplies the username, one-time
 * code, user kind, contact mode, type and country code through setters. A confirm click runs one
 * of two field validators chosen by type; changePassword then checks the two passwords, and
 * sendNewPasswordDataInVM shows a progress bar and calls the view model. Live data observers
 * dismiss that bar and then fill the extra-field dropdown, report success to the host, or offer a
 * retry that resends the last values, while in registration mode a countdown banner runs from a
 * start time kept in preferences.
 */
package com.lormevel.picsy.registrationModule.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.FragmentChangePasswordBinding;
import com.lormevel.picsy.registrationModule.pojo.ExtraSignupDetail.Datum;
import com.lormevel.picsy.registrationModule.pojo.ExtraSignupDetail.Option;
import com.lormevel.picsy.registrationModule.viewModel.VMRegistration;
import com.lormevel.picsy.registrationModule.viewModel.VMRegistrationImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.KeyboardUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The hosting activity must implement FragmentChangePasswordInterface. newPassword and
 * confirmPassword are shared between the validators, the submit path and the retry dialog.
 */
public class FChangePassword extends PicsyFragment {

    /**
     * Inflated in onCreateView and read by nearly every other method, so any setter that touches
     * views works only once the view exists.
     */
    FragmentChangePasswordBinding fragmentChangePasswordBinding;
    VMRegistration viewModel;
    /**
     * When true, the name, gender and contact fields are shown and validated, and extra fields are
     * requested. The keyboard also targets the first-name field; otherwise only the two password
     * fields are checked before submit.
     */
    private boolean isRetailUser;
    private String username;

    private String otp;
    /**
     * Outside registration this chooses whether the contact field takes digits (up to 15) or an
     * email. It is also sent to the view model, along with "0" when true or "1" when false.
     */
    private boolean wantToDisplayMobileNumber;
    /**
     * Starts empty and is replaced by the server's extra-field list; only its first entry feeds
     * the dropdown and the JSON sent on submit.
     */
    List<Datum> extraFieldDetail = new ArrayList<>();
    /**
     * Captured by a validator after a full pass and kept, so the retry dialog can resend the same
     * values.
     */
    String newPassword;
    String confirmPassword;
    /**
     * Selects the validator on confirm: 2 uses checkValidation, and any other value, including the
     * default 0, uses checkValidationRegistration.
     */
    int type = 0;
    /**
     * Switches the timer, referral checkbox, phone input, keyboard behaviour and username
     * replacement on submit.
     */
    boolean isRegistration;
    FragmentChangePasswordInterface fragmentChangePasswordInterface;
    /**
     * Empty means the dial code of the country chosen in the phone input is sent instead.
     */
    String countryCode = "";

    /**
     * Kept so onDestroyView can cancel it; stays null when not registering or when no time
     * remains.
     */
    private CountDownTimer signUpTimer;

    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The cast throws ClassCastException if the host activity does not implement
        // FragmentChangePasswordInterface, so every host must implement it.
        fragmentChangePasswordInterface = (FragmentChangePasswordInterface) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An explicit isRegistration extra takes precedence. Without it, a launch URI whose path
        // contains "registration" turns the mode on, and with neither the flag stays false.
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null
                && getActivity().getIntent().getExtras().containsKey("isRegistration")) {
            isRegistration = getActivity().getIntent().getExtras().getBoolean("isRegistration", false);
        } else if (getActivity().getIntent() != null && getActivity().getIntent().getData() != null
                && getActivity().getIntent().getData().getPath().contains("registration")) {
            isRegistration = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        fragmentChangePasswordBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);

        // Visible labels and hints are looked up by MobileConstantUtility keys at inflation time
        // rather than taken from the layout.
        fragmentChangePasswordBinding.cbReferalReg
                .setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REFERRAL_REGISTRATION));
        fragmentChangePasswordBinding.btnConfirmPassword
                .setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_FINISH));
        fragmentChangePasswordBinding.spnExtraData
                .setPrompt(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DISCUSS_ABOUT_HEADER));
        fragmentChangePasswordBinding.tvPasswordHint
                .setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PASSWORD_HEADLINE));
        fragmentChangePasswordBinding.rbMale
                .setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MALE));
        fragmentChangePasswordBinding.rbFemale
                .setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_FEMALE));
        fragmentChangePasswordBinding.inputMobileEmail
                .setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_MOBILE));
        fragmentChangePasswordBinding.tvTitleGender
                .setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_GENDER));
        fragmentChangePasswordBinding.lblHintSetPassword
                .setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_SET_PASSWORD));
        fragmentChangePasswordBinding.rbOther
                .setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REFER_OTHER));
        fragmentChangePasswordBinding.inputLastName
                .setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_LAST_NAME));
        fragmentChangePasswordBinding.inputFirstName
                .setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_FIRST_NAME));

        fragmentChangePasswordBinding.inputConfirmedPassword
                .setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.HINT_RE_ENTER_PASSWORD));
        fragmentChangePasswordBinding.inputNewPassword
                .setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_PASSWORD));
        return fragmentChangePasswordBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The view model is created before super.onViewCreated and before the observers and click
        // stream are attached, since both dereference it.
        initViewModel();
        super.onViewCreated(view, savedInstanceState);
        observeLiveData();
        initEditTextObservable();
    }

    private void observeLiveData() {
        // The extra-field block is shown only when the status is true and the first datum has at
        // least one option. Any other response shape, including a null one, hides the block.
        viewModel.extraSignUpResponse().observe(getViewLifecycleOwner(), extraSignUpData -> {
            Log.e("FChange", "extraSignUpResponse: NOPROGRESSBAR****************8");
            CommonUtils.dismissProgressBar();
            if (extraSignUpData != null && extraSignUpData.getResponse() != null) {
                if (extraSignUpData.getResponse().getStatus() && extraSignUpData.getResponse().getData() != null
                        && !extraSignUpData.getResponse().getData().isEmpty() && extraSignUpData.getResponse()
                        .getData().get(0).getOptions() != null
                        && !extraSignUpData.getResponse().getData().get(0).getOptions().isEmpty()) {
                    fragmentChangePasswordBinding.llExtraField.setVisibility(View.VISIBLE);
                    extraFieldDetail = extraSignUpData.getResponse().getData();
                    // The adapter holds Option objects, so each row shows Option's string form,
                    // and getExtraFieldJson can cast the selected item back to Option.
                    ArrayAdapter<Option> genderArrayAdapter =
                            new ArrayAdapter(getActivity(), android.R.layout.simple_dropdown_item_1line,
                                    extraFieldDetail.get(0).getOptions());
                    fragmentChangePasswordBinding.spnExtraData.setAdapter(genderArrayAdapter);
                    // Wraps the first field's title in a font tag coloured from colorPrimaryDark,
                    // and renders it as HTML for the spinner prompt.
                    String title = " <font color='" + getResources()
                            .getColor(R.color.colorPrimaryDark) + "'>" + extraFieldDetail.get(0).getTitle() + "</font>";
                    fragmentChangePasswordBinding.spnExtraData.setPrompt(Html.fromHtml(title));
                    fragmentChangePasswordBinding.lblExtraFiledTitle
                            .setText(extraFieldDetail.get(0).getTitle());
                } else {
                    fragmentChangePasswordBinding.llExtraField.setVisibility(View.GONE);
                }
            } else {
                fragmentChangePasswordBinding.llExtraField.setVisibility(View.GONE);
            }
        });
        // On success it stores registration_done, which also keeps the sign-up timer from
        // appearing on later openings, and toasts the server message. It then hands the host the
        // username, new password and referral checkbox state. On failure only a snackbar is shown.
        viewModel.onChangePassword().observe(getViewLifecycleOwner(), setNewPassword -> {
            Log.e("FChange", "onChangePassword: NOPROGRESSBAR****************8");
            CommonUtils.dismissProgressBar();
            if (setNewPassword.getResponse().getStatus()) {
                PrefUtils.putBoolean(getActivity(), "registration_done", true);
                CommonUtils.showToast(setNewPassword.getResponse().getMessage());
                fragmentChangePasswordInterface
                        .changePasswordSuccessful(username, newPassword, fragmentChangePasswordBinding.cbReferalReg.isChecked());
            } else {
                showSnack(setNewPassword.getResponse().getMessage());
            }
        });

        // A server error only hides the extra-field block; the typed form stays, so the user can
        // submit again.
        viewModel.isServerError().observe(getViewLifecycleOwner(), aBoolean -> {
            Log.e("FChange", "isServerError: NOPROGRESSBAR****************8");
            CommonUtils.dismissProgressBar();
            fragmentChangePasswordBinding.llExtraField.setVisibility(View.GONE);
        });

        // Network failures open a retry dialog whose positive action resubmits the last validated
        // values.
        viewModel.onNetError().observe(getViewLifecycleOwner(), error -> {
            Log.e("FChange", "onNetError: NOPROGRESSBAR****************8");
            CommonUtils.dismissProgressBar();
            showRetryDialog(error);
        });
    }


    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(VMRegistrationImpl.class);
    }


    @Override
    public void initViews() {
        super.initViews();
        fragmentChangePasswordBinding.txtEmail
                .setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_EMAIL));
        // The set-password label shows only in reset mode, and the referral checkbox only in
        // registration mode.
        fragmentChangePasswordBinding.lblHintSetPassword.setVisibility(isRegistration ? View.GONE : View.VISIBLE);
        fragmentChangePasswordBinding.lblHintSetPassword
                .setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_SET_PASSWORD));

        fragmentChangePasswordBinding.cbReferalReg.setVisibility(isRegistration ? View.VISIBLE : View.GONE);
        if (isRegistration) {
            // Uses the stored sign-up message if present, else the default reward-points text,
            // rendered as HTML.
            fragmentChangePasswordBinding.lblSignUpMessage.setText(Html.fromHtml(PrefUtils.getString(
                    getActivity(), "sign_up_message",
                    MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GET_REWARD_POINTS_SIGN_UP))));

            // The stored duration is in seconds and is turned into milliseconds, with an empty
            // value falling back to 6 seconds. For example, "120" gives 120000 ms.
            long timeForTimer = PrefUtils.getString(getActivity(), "sign_up_timer", "6").equals("")
                    ? 6 * 1000
                    : Integer.parseInt(PrefUtils.getString(getActivity(), "sign_up_timer", "6")) * 1000;

            // The countdown runs from the first time the timer was started, not from each screen open
            long startTime = PrefUtils.getLong(getActivity(), "start_timer_time", 0);
            // On the first opening the current time is stored and the full duration is used. Later
            // openings subtract the elapsed time, so a start stored 30000 ms ago with 120000 ms
            // leaves 90000 ms.
            if (startTime > 0) {
                long minusTime = System.currentTimeMillis() - startTime;
                timeForTimer = timeForTimer - minusTime;
            } else {
                PrefUtils.putLong(getActivity(), "start_timer_time", System.currentTimeMillis());
            }

            // No timer is created once the time has run out or a password change has succeeded, so
            // signUpTimer stays null in those cases.
            if (timeForTimer > 0 && !PrefUtils.getBoolean(getActivity(), "registration_done", false)) {
                fragmentChangePasswordBinding.llTimer.setVisibility(View.VISIBLE);

                // A 500 ms interval updates the label at least once for every displayed second.
                signUpTimer = new CountDownTimer(timeForTimer, 500) {
                    public void onTick(long millisUntilFinished) {


                        // Shows the remainder as minutes within the hour and seconds within the
                        // minute. For example, 90000 ms gives 1 minute and 90 - 60 = 30 seconds,
                        // shown as 01:30, and whole hours are dropped from the minutes.
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        Log.e("TimerIssueeeeee", hms + " ---- " + millisUntilFinished);
                        fragmentChangePasswordBinding.lblSignUpTimer.setText(hms);
                        // The banner hides itself on a tick under one second or showing 00:00,
                        // because onFinish does nothing.
                        if (millisUntilFinished < 1000 || hms.equals("00:00")) {
                            fragmentChangePasswordBinding.llTimer.setVisibility(View.GONE);
                        }

                    }

                    public void onFinish() {
                    }
                }.start();

            }

        }

        // The value of isRetailUser at this point decides whether extra fields are requested and
        // the profile fields are revealed.
        if (isRetailUser) {
            getExtraFiledDetail();
            setUpView();
        }
    }

    private void initEditTextObservable() {
        // Each click passes through the validator chosen by type. Rejected clicks stop in filter,
        // and accepted ones reach changePassword with the values that validator just stored.
        RxView.clicks(fragmentChangePasswordBinding.btnConfirmPassword)
                .filter(o -> {
                    if (type == 2) {
                        return checkValidation();
                    } else {
                        return checkValidationRegistration();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        changePassword(newPassword, confirmPassword);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onError: ", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Validator for type 2. It clears the password errors, checks the profile fields for retail
     * users, then checks that both passwords are non-empty. It returns false at the first problem
     * after showing a snackbar, and usually focuses the offending field.
     */
    private boolean checkValidation() {
        fragmentChangePasswordBinding.inputNewPassword.setErrorEnabled(false);
        fragmentChangePasswordBinding.inputConfirmedPassword.setErrorEnabled(false);
        fragmentChangePasswordBinding.inputConfirmedPassword.setError("");
        fragmentChangePasswordBinding.inputNewPassword.setError("");
        if (isRetailUser) {
            final Pattern EMAIL_ADDRESS = Patterns.EMAIL_ADDRESS;

            // Names are trimmed first, so input of only spaces counts as empty.
            if (TextUtils.isEmpty(fragmentChangePasswordBinding.txtFirstName.getText().toString().trim())) {
                showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_FIRST_NAME_ERR));
                fragmentChangePasswordBinding.txtFirstName.requestFocus();
                return false;
            } else if (TextUtils.isEmpty(fragmentChangePasswordBinding.txtLastName.getText().toString()
                    .trim())) {
                showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_LAST_NAME_ERR));
                fragmentChangePasswordBinding.txtLastName.requestFocus();
                return false;
            } else if (fragmentChangePasswordBinding.rgGender.getCheckedRadioButtonId() == -1) {
                // A checked button id of -1 means no gender is selected; no field is focused for
                // this case.
                showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SELECT_GENDER));
                return false;
            } else if (TextUtils.isEmpty(fragmentChangePasswordBinding.txtMobileEmail.getText())) {
                // An empty contact field gets the mobile-number message or the email message,
                // according to wantToDisplayMobileNumber.
                String notValidMessage =
                        MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_EMAIL_ID_ERR);
                showSnack(wantToDisplayMobileNumber ?
                        MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_MOBILE_NUMBER_ERR) :
                        notValidMessage);
                fragmentChangePasswordBinding.txtMobileEmail.requestFocus();
                return false;
            } else if (wantToDisplayMobileNumber && fragmentChangePasswordBinding.txtMobileEmail.getText()
                    .toString()
                    .length() > 15) {
                // Mobile numbers longer than 15 characters are refused, which matches the
                // LengthFilter set in setUpView.
                showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_10_MOBILE_NUMBER_ERR));
                fragmentChangePasswordBinding.txtMobileEmail.requestFocus();
                return false;
            } else if (!wantToDisplayMobileNumber && !EMAIL_ADDRESS.matcher((fragmentChangePasswordBinding.txtMobileEmail
                    .getText()
                    .toString()))
                    .matches()) {
                // In email mode the whole text must match Patterns.EMAIL_ADDRESS.
                showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_PROPER_EMAIL_ID));
                fragmentChangePasswordBinding.txtMobileEmail.requestFocus();
                return false;
            }
        }

        // Only emptiness is tested here; whitespace, length and matching are tested afterwards in
        // changePassword.
        if (TextUtils.isEmpty(fragmentChangePasswordBinding.txtNewPassword.getText())) {
            showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_PASSWORD_ERR));
            fragmentChangePasswordBinding.txtNewPassword.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(fragmentChangePasswordBinding.txtConfirmPassword.getText())) {
            showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_CONFIRM_PASSWORD_ERR));
            fragmentChangePasswordBinding.txtConfirmPassword.requestFocus();
            return false;
        }
        // Values are stored only after every check passes, so a rejected click leaves the previous
        // values untouched.
        newPassword = fragmentChangePasswordBinding.txtNewPassword.getText().toString();
        confirmPassword = fragmentChangePasswordBinding.txtConfirmPassword.getText().toString();
        return true;
    }

    /**
     * Validator for every type other than 2. It shares the name, gender and password checks with
     * checkValidation, but validates the phone and email separately.
     */
    private boolean checkValidationRegistration() {
        fragmentChangePasswordBinding.inputNewPassword.setErrorEnabled(false);
        fragmentChangePasswordBinding.inputConfirmedPassword.setErrorEnabled(false);
        fragmentChangePasswordBinding.inputConfirmedPassword.setError("");
        fragmentChangePasswordBinding.inputNewPassword.setError("");
        if (isRetailUser) {
            final Pattern EMAIL_ADDRESS = Patterns.EMAIL_ADDRESS;

            if (TextUtils.isEmpty(fragmentChangePasswordBinding.txtFirstName.getText().toString().trim())) {
                showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_FIRST_NAME_ERR));
                fragmentChangePasswordBinding.txtFirstName.requestFocus();
                return false;
            } else if (TextUtils.isEmpty(fragmentChangePasswordBinding.txtLastName.getText().toString()
                    .trim())) {
                showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_LAST_NAME_ERR));
                fragmentChangePasswordBinding.txtLastName.requestFocus();
                return false;
            } else if (fragmentChangePasswordBinding.rgGender.getCheckedRadioButtonId() == -1) {
                showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SELECT_GENDER));
                return false;
            } else if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "mobile_verification", true)
                    && !fragmentChangePasswordBinding.phoneInputLayout.isValid()) {
                // The phone check applies only while the mobile_verification preference is true,
                // which is also the default when it is unset.
                showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_INVALID_PHONE));
                fragmentChangePasswordBinding.phoneInputLayout.requestFocus();
                return false;
            } else if (!EMAIL_ADDRESS.matcher((fragmentChangePasswordBinding.txtMobileEmail.getText()
                    .toString())).matches()) {
                // Here the contact field is always treated as an email, whatever
                // wantToDisplayMobileNumber holds.
                showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_PROPER_EMAIL_ID));
                fragmentChangePasswordBinding.txtMobileEmail.requestFocus();
                return false;
            } else if (TextUtils.isEmpty(fragmentChangePasswordBinding.txtMobileEmail.getText())) {
                showSnack(
                        MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_EMAIL_ID_ERR));
                fragmentChangePasswordBinding.txtMobileEmail.requestFocus();
                return false;
            }
        }

        if (TextUtils.isEmpty(fragmentChangePasswordBinding.txtNewPassword.getText())) {
            showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_PASSWORD_ERR));
            fragmentChangePasswordBinding.txtNewPassword.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(fragmentChangePasswordBinding.txtConfirmPassword.getText())) {
            showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_CONFIRM_PASSWORD_ERR));
            fragmentChangePasswordBinding.txtConfirmPassword.requestFocus();
            return false;
        }
        newPassword = fragmentChangePasswordBinding.txtNewPassword.getText().toString();
        confirmPassword = fragmentChangePasswordBinding.txtConfirmPassword.getText().toString();
        return true;
    }

    private void getExtraFiledDetail() {
        // Only starts the request; the result arrives through the extraSignUpResponse observer.
        viewModel.extraSignUpDetails();
    }


    private void setUpView() {
        // Reveals the retail profile fields, registers the fragment as the gender group's
        // listener, and focuses the first name.
        fragmentChangePasswordBinding.inputFirstName.setVisibility(View.VISIBLE);
        fragmentChangePasswordBinding.inputLastName.setVisibility(View.VISIBLE);
        fragmentChangePasswordBinding.inputMobileEmail.setVisibility(View.VISIBLE);
        fragmentChangePasswordBinding.rgGender.setVisibility(View.VISIBLE);
        fragmentChangePasswordBinding.llGender.setVisibility(View.VISIBLE);
        fragmentChangePasswordBinding.rgGender.setOnCheckedChangeListener(this);
        fragmentChangePasswordBinding.txtFirstName.requestFocus();

        // Switches the contact field between numeric input of at most 15 characters and an email
        // keyboard without suggestions. In registration it is the email (the phone has its own input).
        if (wantToDisplayMobileNumber && !isRegistration) {
            fragmentChangePasswordBinding.inputMobileEmail
                    .setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_MOBILE));
            // A numeric keyboard plus a 15-character LengthFilter keeps typed numbers within the
            // limit that checkValidation enforces.
            fragmentChangePasswordBinding.txtMobileEmail.setInputType(InputType.TYPE_CLASS_NUMBER);
            fragmentChangePasswordBinding.txtMobileEmail.setFilters(
                    new InputFilter[] {
                            new InputFilter.LengthFilter(15)
                    });
        } else {
            fragmentChangePasswordBinding.inputMobileEmail
                    .setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_EMAIL));
            fragmentChangePasswordBinding.txtMobileEmail.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                            | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

            // An empty filter array removes any 15-character limit left over from mobile mode.
            fragmentChangePasswordBinding.txtMobileEmail.setFilters(new InputFilter[] {});
        }
        if (isRegistration) {
            // The phone field is shown only while mobile_verification is true. Its hint and
            // default country are set either way, because the submit path always reads its
            // national number and dial code.
            if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "mobile_verification", true)) {
                fragmentChangePasswordBinding.phoneInputLayout.setVisibility(View.VISIBLE);
            }

            fragmentChangePasswordBinding.phoneInputLayout
                    .setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_PHONE_NUMBER));
            // requireNonNull throws NullPointerException if the fragment has no activity at this
            // point.
            fragmentChangePasswordBinding.phoneInputLayout
                    .setDefaultCountry(CommonUtils.getRegionLocale(Objects.requireNonNull(getActivity())));
        } else {
            fragmentChangePasswordBinding.phoneInputLayout.setVisibility(View.GONE);
        }
    }

    public void setOtp(String otp) {
        // Stored and sent unchanged with the new password, both on submit and on retry.
        this.otp = otp;
    }

    public void setUsername(String username) {
        // During registration this may be replaced by the phone input's national number; see
        // changePassword.
        this.username = username;
    }

    public void setWantToDisplayMobileNumber(boolean wantToDisplayMobileNumber) {
        this.wantToDisplayMobileNumber = wantToDisplayMobileNumber;
    }

    public void setRetailUser(boolean isRetailUser) {
        this.isRetailUser = isRetailUser;
        // During registration this also opens the keyboard on the first field the user must fill,
        // so it needs the binding to exist. Outside registration it only stores the flag.
        if (isRegistration) {
            if (isRetailUser) {
                KeyboardUtil.showKeyboard(getActivity(), fragmentChangePasswordBinding.txtFirstName);
            } else {
                KeyboardUtil.showKeyboard(getActivity(), fragmentChangePasswordBinding.txtNewPassword);
                fragmentChangePasswordBinding.txtNewPassword.requestFocus();
            }
        }
    }

    /**
     * Second stage of checks on the stored values. The new password is tested first, then the
     * confirmation, and only the first failure is shown, under its own field.
     */
    public void changePassword(String newPassword, String confirmNewPassword) {
        // Any whitespace anywhere makes a password invalid; for example, "abc 12345" fails despite
        // having 9 characters.
        Pattern p = Pattern.compile("\\s");
        if (TextUtils.isEmpty(newPassword)) {

            displayNewMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_ENTER_PASSWORD));
        } else if (p.matcher(newPassword).find()) {

            displayNewMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_ENTER_PASSWORD));
        } else if (newPassword.length() < 8) {

            // Fewer than 8 characters fails, so "abcd123" is refused while "abcd1234" passes.
            displayNewMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_ENTER_PASSWORD_LENGTH));
        } else if (TextUtils.isEmpty(confirmNewPassword)) {

            displayConfirmMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_ENTER_PASSWORD));
        } else if (p.matcher(confirmNewPassword).find()) {

            displayConfirmMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_ENTER_PASSWORD));
        } else if (confirmNewPassword.length() < 8) {

            displayConfirmMessage(
                    MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_ENTER_PASSWORD_LENGTH));
        } else if (!confirmNewPassword.equals(newPassword)) {

            // Both fields are valid alone but differ, e.g. "abcd1234" and "abcd1235"; the message
            // goes under the confirmation field.
            displayConfirmMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERROR_SAME_PASSWORD));
        } else {
            // In registration a username that looks like a mobile number is replaced by the
            // national number from the phone input before sending.
            if (CommonUtils.isMobileNumber(username) && isRegistration) {
                username = fragmentChangePasswordBinding.phoneInputLayout.getNationalPhoneNumber();
            }

            sendNewPasswordDataInVM(username, newPassword, confirmNewPassword, otp);
        }
    }

    private void sendNewPasswordDataInVM(String username, String newPassword, String confirmNewPassword,
            String otp) {
        Log.e("FChange", "sendNewPasswordDataInVM: SHOWPROGRESSBAR****************8");
        // Shows the progress bar that the view-model observers dismiss, then sends every form
        // value. Non-retail users also send the hidden fields' contents and the gender fallback.
        CommonUtils.showProgressBar(getActivity());
        // Gender is "F" only when rbFemale is checked, so male, other and no selection all send
        // "M". The dial code comes from the phone input unless a country code was set.
        viewModel.changePassword(username, newPassword, confirmNewPassword, otp,
                fragmentChangePasswordBinding.rgGender.getCheckedRadioButtonId() == R.id.rbFemale ? "F" : "M",
                getExtraFieldJson(), fragmentChangePasswordBinding.txtFirstName.getText().toString(),
                fragmentChangePasswordBinding.txtLastName.getText().toString(), wantToDisplayMobileNumber,
                fragmentChangePasswordBinding.txtMobileEmail.getText().toString(),
                fragmentChangePasswordBinding.phoneInputLayout.getNationalPhoneNumber(),
                wantToDisplayMobileNumber ? "0" : "1", "PS", isRetailUser, isRegistration,
                countryCode.isEmpty() ? String.valueOf(fragmentChangePasswordBinding.phoneInputLayout.getmCountry()
                        .getDialCode()) : countryCode);
    }

    /**
     * Builds one object keyed by the first extra field's profile option id, holding that field's
     * key as Blockname and the selected option's key as AttributeValue. With no extra fields,
     * every key and value is an empty string, giving {"":{"Blockname":"","AttributeValue":""}}.
     */
    private String getExtraFieldJson() {
        JSONObject json = null;
        try {
            JSONObject data = new JSONObject();
            data.put("Blockname", extraFieldDetail.size() == 0 ? "" : extraFieldDetail.get(0).getKey());
            // The spinner's selected item can be cast to Option because its adapter was built from
            // this same Option list.
            data.put("AttributeValue", extraFieldDetail.size() == 0 ? ""
                    : ((Option) (fragmentChangePasswordBinding.spnExtraData).getSelectedItem()).getKey());
            json = new JSONObject();
            json.put(extraFieldDetail.size() != 0 ? extraFieldDetail.get(0).getProfileOptionId() : "", data);
            Log.e("ExtraFiled", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public void displayNewMessage(String message) {
        // Focuses the new-password field and shows the message as that input's error; the
        // validators clear it on the next click.
        fragmentChangePasswordBinding.txtNewPassword.requestFocus();
        fragmentChangePasswordBinding.inputNewPassword.setErrorEnabled(true);
        fragmentChangePasswordBinding.inputNewPassword.setError(message);
    }

    public void displayConfirmMessage(String message) {
        // Same as displayNewMessage, but for the confirmation field.
        fragmentChangePasswordBinding.txtConfirmPassword.requestFocus();
        fragmentChangePasswordBinding.inputConfirmedPassword.setErrorEnabled(true);
        fragmentChangePasswordBinding.inputConfirmedPassword.setError(message);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard from the same field that setRetailUser focuses for this kind of user.
        if (isRetailUser) {
            KeyboardUtil.hideKeyboard(getActivity(), fragmentChangePasswordBinding.txtFirstName);
        } else {
            KeyboardUtil.hideKeyboard(getActivity(), fragmentChangePasswordBinding.txtNewPassword);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelled here because the timer's ticks write to the binding that belongs to the view
        // being destroyed.
        if (signUpTimer != null) {
            signUpTimer.cancel();
            signUpTimer = null;
        }
        super.onDestroyView();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Implemented by the host activity and called once the server accepts the new password.
     */
    interface FragmentChangePasswordInterface {
        void changePasswordSuccessful(String username, String newPassword, boolean isReferralChecked);
    }

    public void setCountryCode(String countryCode) {
        // A non-empty value overrides the phone input's dial code on submit.
        this.countryCode = countryCode;
    }

    private void showSnack(String message) {
        // Anchored to the root layout, so messages appear inside this screen.
        Snackbar.make(fragmentChangePasswordBinding.llChangePassword, message, Snackbar.LENGTH_LONG).show();
    }

    public void showRetryDialog(String error) {
        // Dismisses any progress bar and offers retry or cancel. Retry closes the dialog and
        // resends the username, stored passwords and otp without validating them again.
        CommonUtils.dismissProgressBar();
        DialogUtils.with(getSimpleActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setListener(new DialogAdapter() {

                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String input) {
                        super.onInputDialogClose(dialog, input);
                        dialog.dismiss();
                        sendNewPasswordDataInVM(username, newPassword, confirmPassword, otp);

                    }
                })
                .show();
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();

        // Only reset mode logs a screen-view event here; registration logs none from this method.
        if (!isRegistration) {
            CommonUtils.logScreenViewEvent(getString(R.string.FIREBASE_FORGOT_PASSWORD_SET_PASSWORD),
                    this.getClass().getSimpleName());
        }
    }
}
