/*
 * Shows the signed-in user's profile read-only, lets the user switch to an edit mode, validates
 * and submits edits, and starts mobile or email verification. onCreate sets localized labels and
 * reads the verification flags from preferences, then initViewModel subscribes to the VMAccount
 * LiveData streams; each userData emission fills the read-only views and becomes the binding's
 * user, which later serves as the saved baseline. Edit copies that baseline into the input fields
 * (resetEditText then visibileSave), and Save validates, checks for changes and calls
 * editUserProfile, whose success returns to read-only mode and reloads the user. Verify buttons
 * record the channel in otpVerifiedType before calling saveAccountDetails; a successful mobile
 * response opens the OTP screen, whose RESULT_OK reloads the user. The current mode is read back
 * from tvSave's visibility, and the edit, save and back paths dereference binding.getUser(), so
 * they rely on userData having emitted at least once.
 */
package com.lormevel.picsy.accountmodule.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.accountmodule.viewmodel.VMAccount;
import com.lormevel.picsy.accountmodule.viewmodel.VMAccountImpl;
import com.lormevel.picsy.databinding.ActivityMyProfileNewBinding;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.KeyboardUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * This class use for my account module(profile data management)
 */
public class AMyProfileNew extends PicsyActivity {
    /**
     * Generated views plus the current user object set by the userData observer; binding.getUser()
     * is the saved state that edits are compared against and restored from.
     */
    ActivityMyProfileNewBinding binding;
    /**
     * Read from preferences in onCreate with a default of true; they decide whether each
     * verification row shows, whether a channel can make verification pending, and whether the
     * phone is required by checkValidation.
     */
    boolean isMobile = false, isEmail = false;

    VMAccount vmaccount;
    DFAddVerificationCode dfAddVerificationCode;

    /**
     * Either "mobile" or "email", set by a verify click before the request so the response
     * observer and the retry dialog know which channel was asked for; null until a verify button
     * is tapped.
     */
    private String  otpVerifiedType;
    private String otpCode;
    /**
     * Date the picker opens on; replaced with the saved date of birth when user data arrives or
     * edits are discarded, and mutated in place by each picker selection.
     */
    Calendar newCalendar = Calendar.getInstance();//for checking limit for dob
    /**
     * Display format for tvDob; both the picker and the userData observer write through sdformat,
     * so tvDob text is always in this form or empty.
     */
    String myFormat = "dd-MM-yyyy";
    SimpleDateFormat sdformat = new SimpleDateFormat(myFormat, Locale.getDefault());

    /**
     * Storage format used for the user's dob; Locale.US keeps the output in ASCII digits whatever
     * the device locale. Example: stored "1990-03-25" is shown as "25-03-1990" and converted back
     * on save.
     */
    String dbFormat = "yyyy-MM-dd";
    SimpleDateFormat sdDbFormat = new SimpleDateFormat(dbFormat, Locale.US);

    /**
     * Tags that tell the two internet-error retry dialogs apart.
     */
    private static final String ACCOUNT_DIALOG_TAG = "ACCOUNT_DIALOG_TAG";
    private static final String EDIT_USER_DIALOG_TAG = "EDIT_USER_DIALOG_TAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every binding access below, including the observers registered in
        // initViewModel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile_new);

        //set translated text
        binding.rbMale.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MALE));
        binding.tvGenderName.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_GENDER));
        binding.tvOrderUpdate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GET_ORDER_UPDATE_OFFER));
        binding.tvVerifyDetails.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_VERIFY_DETAILS));
        binding.tvTitleContact.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_CONTACT_INFO));
        binding.tvPersonalInfo.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PERSONAL_INFO));
        binding.tvSave.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SAVE));
        binding.tvDateOfBirth.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DATE_OF_BIRTH));
        binding.tvEmailHint.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_EMAIL));
        binding.tvLastNameHint.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_LAST_NAME));
        binding.tvFirstnmHint.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_FIRST_NAME));
        binding.rbFemale.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_FEMALE));
        binding.tvEdit.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EDIT));
        binding.tvVerifyPhn.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_VERIFY));
        binding.tvVerifyEmail.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_VERIFY));
        binding.phoneInputLayout.hideTextInputLayout();
        binding.tvMobNo.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_MOBILE_NO));
        // Routes the back arrow through onClick to onBackPressed, so it gets the same discard
        // check as the system back key.
        binding.llBack.setOnClickListener(this);

        // The same preference value under the "verified" key is loaded into both verified badges;
        // the userData observer decides which badge is actually visible.
        GlideApp.with(this)
                .load(PrefUtils.getString(PicsyApplication.getAppContext(), "verified", ""))
                .into(binding.ivVerifiedPhn);
        GlideApp.with(this)
                .load(PrefUtils.getString(PicsyApplication.getAppContext(), "verified", ""))
                .into(binding.ivVerifiedEmail);

        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_PROFILE_SCREEN));

        //initialize view model
        initViewModel();

        TrackEvents trackEvents = TrackEventsImpl.getInstance();
        trackEvents.screenViewEvent("MyProfile_Viewed", false);
        trackEvents.flushEvents();

        // Missing preferences count as enabled, so both verification flows show unless explicitly
        // turned off.
        isMobile = PrefUtils.getBoolean(PicsyApplication.getAppContext(), "mobile_verification", true);
        isEmail = PrefUtils.getBoolean(PicsyApplication.getAppContext(), "email_verification", true);
        // if value false then gone this layouts
        binding.llMobileVerification.setVisibility(isMobile ? View.VISIBLE : View.GONE);
        binding.viewMobile.setVisibility(isMobile ? View.VISIBLE : View.GONE);
        binding.llVerifyEmail.setVisibility(isEmail ? View.VISIBLE : View.GONE);
    }


    /**
     * llBack is the view that onCreate registers with this activity as its click listener, and
     * every click here is treated as a back press.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        onBackPressed();
    }

    @Override
    public void setListener() {
        super.setListener();
        RxView.clicks(binding.tvVerifyPhn).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> {
            // With no displayed phone number there is nothing to verify, so the user is offered
            // the edit mode instead of a request.
            if (TextUtils.isEmpty(binding.txtPhn.getTextView().getText().toString().trim())) {
                showEditProfileAlertDialog();
            } else {
                // The activity's dialog field acts as the progress indicator; the save-account
                // observer or the error observer dismisses it.
                dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
                dialog.show();
                // Set before the request so the response observer, which checks it, sees the right
                // channel.
                otpVerifiedType = "mobile";
                vmaccount.saveAccountDetails("mobile");
            }
        });


        RxView.clicks(binding.tvVerifyEmail).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> {
            dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
            dialog.show();
            otpVerifiedType = "email";
            vmaccount.saveAccountDetails("email");
        });
        // Enters edit mode with the input fields refilled from the saved user, discarding anything
        // left in them.
        RxView.clicks(binding.tvEdit).observeOn(AndroidSchedulers.mainThread()).subscribe(rx -> {
            resetEditText();
        });
        RxView.clicks(binding.tvSave).observeOn(AndroidSchedulers.mainThread()).subscribe(rx -> {
            // Validation runs first; valid but unchanged data skips the request and just returns
            // to read-only mode.
            if (checkValidation()) {
                //check any changes
                if (isThereAnyChanges()) {
                    dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
                    dialog.show();
                    String strDob = "";
                    // Converts the shown date to the storage format, for example "25-03-1990" to
                    // "1990-03-25"; an empty field sends an empty string.
                    if (!binding.tvDob.getText().toString().trim().equals("")) {
                        strDob = sdDbFormat.format(sdformat.parse(binding.tvDob.getText().toString().trim()));
                    }
                    // Gender is "F" only when rbFemale is checked; any other state, including no
                    // selection, sends "M".
                    vmaccount.editUserProfile(binding.etFirstnm.getText().toString().trim(),
                            binding.edtLastName.getText().toString().trim(),
                            (binding.rgGender.getCheckedRadioButtonId() == R.id.rbFemale ? "F" : "M"),
                            binding.edtEmail.getText().toString().trim(),
                            binding.phoneInputLayout.getNationalPhoneNumber(),
                            String.valueOf(binding.phoneInputLayout.getmCountry().getDialCode()),
                            strDob);
                } else {
                    //if no changes exits just visible edit view and display data as per textview && edittext
                    visibileEdit();
                }
            }
        });
        // Both the date text and the calendar icon open the picker; tvDob is disabled in read-only
        // mode, so its clicks only arrive while editing.
        RxView.clicks(binding.tvDob).observeOn(AndroidSchedulers.mainThread()).subscribe(rx -> {
            setDOB();

        });
        RxView.clicks(binding.ivDatePicker).observeOn(AndroidSchedulers.mainThread()).subscribe(rx -> {
            setDOB();
        });
    }

    /**
     * Shown when the user wants to verify a mobile number that is not available
     */
    private void showEditProfileAlertDialog() {
        // The listener's onInputDialogClose callback switches to edit mode so the user can add a
        // phone number.
        DialogUtils.with(this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG).setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK)).setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MOBILE_NUMBER_NOT_AVAILABLE)).setListener(new DialogAdapter() {
            @Override
            public void onInputDialogClose(AlertDialog dialog, String text) {
                super.onInputDialogClose(dialog, text);
                resetEditText();
            }
        }).show();
    }

    /**
     * this method use for display text as default value with intially exist
     */
    private void resetEditText() {
        // Refills the edit widgets from binding.getUser(), the last data received from userData,
        // then shows the edit layout.
        binding.phoneInputLayout.Text();
        // Any non-empty gender other than "M" checks female; "M" or an empty gender checks male.
        // Example: "F" checks rbFemale, "" checks rbMale.
        if (!TextUtils.isEmpty(binding.getUser().getGender()) && !binding.getUser().getGender().equals("M")) {
            binding.rbFemale.setChecked(true);
        } else {
            binding.rbMale.setChecked(true);
        }

        // With no saved phone the field is cleared and the country defaults to the device region;
        // otherwise the saved number and its country code are restored.
        if (TextUtils.isEmpty(binding.getUser().getPhone_number())) {
            binding.phoneInputLayout.setDefaultCountry(CommonUtils.getRegionLocale(this));
            binding.phoneInputLayout.getEditText().setText("");
        } else {
            binding.phoneInputLayout.getEditText().setText(binding.getUser().getPhone_number());
            binding.phoneInputLayout.setEditCountry(String.valueOf(binding.getUser().getCountry_code()).trim());
        }
        binding.edtEmail.setText(binding.getUser().getEmail());
        binding.edtLastName.setText(binding.getUser().getLastname());
        binding.etFirstnm.setText(binding.getUser().getFirstname());
        // Visibility changes come last so setEditCursor inside it sees the texts just set.
        visibileSave();
    }

    /**
     * making visiable editable layout and gone TextView
     */
    private void visibileSave() {
        setEditCursor();
        // Regular weight marks the date as editable; read-only mode switches back to semibold.
        Typeface type = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        binding.tvDob.setTypeface(type);
        // Verification rows and the read-only texts are hidden while editing, whatever the
        // verification flags say.
        binding.llVerifyDetails.setVisibility(View.GONE);
        binding.tvEdit.setVisibility(View.GONE);
        binding.llVerifyEmail.setVisibility(View.GONE);
        binding.llVerifyPhn.setVisibility(View.GONE);
        binding.tvFirstnm.setVisibility(View.GONE);
        binding.txtPhn.setVisibility(View.GONE);
        binding.tvEmail.setVisibility(View.GONE);
        binding.tvFirstnm.setVisibility(View.GONE);
        binding.tvLastName.setVisibility(View.GONE);
        binding.tvGender.setVisibility(View.GONE);
        binding.tvSave.setVisibility(View.VISIBLE);
        binding.phoneInputLayout.setVisibility(View.VISIBLE);

        binding.etFirstnm.setVisibility(View.VISIBLE);
        binding.edtEmail.setVisibility(View.VISIBLE);
        binding.edtLastName.setVisibility(View.VISIBLE);
        binding.rgGender.setVisibility(View.VISIBLE);
        // Enables the date text so its click stream can open the picker.
        binding.tvDob.setEnabled(true);
        binding.ivDatePicker.setVisibility(View.VISIBLE);

        // Asterisks mark the required fields that checkValidation enforces.
        binding.tvMobNoAsterik.setVisibility(View.VISIBLE);
        binding.tvEmailHintAsterik.setVisibility(View.VISIBLE);
        binding.tvFirstnmHintAsterik.setVisibility(View.VISIBLE);
        binding.tvLastNameHintAsterik.setVisibility(View.VISIBLE);

    }

    /**
     * making visiable textview and gone editable layout
     */
    private void visibileEdit() {
        // Read-only mode; the keyboard is hidden because the input fields are about to disappear.
        KeyboardUtil.hideKeyboard(this);
        boolean isVerificationPending = false;

        // A channel counts as verified only when its value is non-empty and its flag is 1.
        // Verification is pending when any enabled channel is unverified; for example isMobile
        // true with a phone whose verifyMobile is 0 shows the pending layout even if the email is
        // verified.
        boolean isExitMobVrified = (!TextUtils.isEmpty(binding.getUser().getPhone_number()) && binding.getUser().getVerifyMobile() == 1) ? true : false;
        boolean isExitEmailVrified = (!TextUtils.isEmpty(binding.getUser().getEmail()) && binding.getUser().getVerifyEmail() == 1) ? true : false;
        // show the verify details layout while an enabled verification is not done yet
        if (isMobile && !isExitMobVrified || isEmail && !isExitEmailVrified) {
            isVerificationPending = true;
        }

        if (isVerificationPending) {
            binding.llVerifyDetails.setVisibility(View.VISIBLE);
        } else {
            binding.llVerifyDetails.setVisibility(View.GONE);
        }

        Typeface type = Typeface.createFromAsset(getAssets(), "Montserrat-SemiBold.ttf");
        binding.tvDob.setTypeface(type);
        binding.tvEdit.setVisibility(View.VISIBLE);
        // Verify rows return only for channels enabled by the preference flags.
        binding.llVerifyPhn.setVisibility(isMobile ? View.VISIBLE : View.GONE);
        binding.llVerifyEmail.setVisibility(isEmail ? View.VISIBLE : View.GONE);
        binding.tvFirstnm.setVisibility(View.VISIBLE);
        binding.txtPhn.setVisibility(View.VISIBLE);
        binding.tvEmail.setVisibility(View.VISIBLE);
        binding.tvFirstnm.setVisibility(View.VISIBLE);
        binding.tvLastName.setVisibility(View.VISIBLE);
        binding.tvGender.setVisibility(View.VISIBLE);
        // Disabling the date text stops its click stream from opening the picker outside edit
        // mode.
        binding.tvDob.setEnabled(false);
        binding.tvSave.setVisibility(View.GONE);
        binding.phoneInputLayout.setVisibility(View.GONE);

        binding.etFirstnm.setVisibility(View.GONE);
        binding.edtEmail.setVisibility(View.GONE);
        binding.edtLastName.setVisibility(View.GONE);
        binding.rgGender.setVisibility(View.GONE);
        binding.ivDatePicker.setVisibility(View.GONE);

        binding.tvMobNoAsterik.setVisibility(View.GONE);
        binding.tvEmailHintAsterik.setVisibility(View.GONE);
        binding.tvFirstnmHintAsterik.setVisibility(View.GONE);
        binding.tvLastNameHintAsterik.setVisibility(View.GONE);

    }

    /**
     * set editTextCursor as per text length
     */
    private void setEditCursor() {
        // Puts each caret at the end of its text so typing continues after the prefilled value.
        binding.phoneInputLayout.getEditText().setSelection(binding.phoneInputLayout.getEditText().getText().length());
        binding.edtEmail.setSelection(binding.edtEmail.getText().length());
        binding.etFirstnm.setSelection(binding.etFirstnm.getText().length());
        binding.edtLastName.setSelection(binding.edtLastName.getText().length());
    }

    /**
     * this method use for intialize ViewModel class and assaign with databinding layout and Display Data as per Textview
     */
    private void initViewModel() {
        // getUserData starts a load whose result arrives through the userData LiveData observed
        // below; all observers are bound to this activity's lifecycle.
        vmaccount = ViewModelProviders.of(this).get(VMAccountImpl.class); //view model instance
        vmaccount.getUserData();
        binding.tvDob.setEnabled(false);
        // Handles the response to a verification request from either verify button or the retry
        // dialog.
        vmaccount.getSaveAccountData().observe(this, verification -> {
            // show the response of the verification request
            Toast.makeText(this, verification.getResponse().getMessage(), Toast.LENGTH_LONG).show();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            //if response status is true for mobile then goes to on opt screen
            if (verification.getResponse().getStatus() && "mobile".equals(otpVerifiedType)) {
                Intent intent = new Intent(this, AOTPVerification.class);
                String mobile = binding.getUser().getPhone_number();
                // Strips a leading country code from the number when present. Example: country
                // code 91 and phone "919876543210" send "9876543210"; "9876543210" is sent
                // unchanged.
                intent.putExtra("phnNo",
                        binding.getUser().getPhone_number().startsWith(binding.getUser().getCountry_code() + "") ? binding.getUser().getPhone_number().replaceFirst(binding.getUser().getCountry_code() + "", "") : mobile);
                // Request code 100 is the value onActivityResult checks before reloading the user.
                startActivityForResult(intent, 100);
            }
        });
        vmaccount.getEditUserProfile().observe(this, toEditUserData -> {
            Toast.makeText(this, toEditUserData.getResponse().getMessage(), Toast.LENGTH_LONG).show();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // On success the screen returns to read-only mode and reloads, so the binding's user
            // reflects the saved values.
            if (toEditUserData.getResponse().getStatus()) {
                visibileEdit();
                vmaccount.getUserData();
            }
        });

        // Internet errors get a retry dialog that resends the edit; any other error shows a
        // generic toast.
        vmaccount.editUserProfileError().observe(this, error -> {
            dialog.dismiss();
            if (error == CommonUtils.INTERNET_ERROR) {
                showRetryEditUserProfileDialog();
            } else {
                Toast.makeText(getApplicationContext(), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG), Toast.LENGTH_SHORT).show();
            }
        });

        // Same split for verification requests; the retry resends with the stored otpVerifiedType.
        vmaccount.accountError().observe(this, error -> {
            dialog.dismiss();
            if (error == CommonUtils.INTERNET_ERROR) {
                showRetryAccountDialog();
            } else {
                Toast.makeText(getApplicationContext(), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG), Toast.LENGTH_SHORT).show();
            }
        });

        // Runs on each user load, including reloads after saving or OTP verification.
        vmaccount.userData().observe(this, userData -> {
            //call when user data is set in db
            if (userData != null) {
                TrackEvents trackEvents = TrackEventsImpl.getInstance();
                trackEvents.mobileVerified(userData.getVerifyMobile() == 1);
                trackEvents.emailVerified(userData.getVerifyEmail() == 1);
                trackEvents.flushEvents();
            }
            // A null emission is ignored, leaving the current views and baseline untouched.
            if (userData == null) {
                return;
            }
            // "0000-00-00" is treated as no date, so the calendar is built from an empty string
            // instead.
            newCalendar = CommonUtils.getCalendarFromDate(userData.getDob().equals("0000-00-00") ? "" : userData.getDob());
            // The read-only phone view gets the number and its country code; the edit field is
            // prepared the same way as in resetEditText.
            binding.txtPhn.getTextView().setText(userData.getPhone_number());
            binding.txtPhn.setDefaultCountry(userData.getCountry_code() + "");
            binding.phoneInputLayout.Text();
            if (TextUtils.isEmpty(userData.getPhone_number())) {
                binding.phoneInputLayout.setDefaultCountry(CommonUtils.getRegionLocale(this));
            } else {
                binding.phoneInputLayout.getEditText().setText(userData.getPhone_number());
                binding.phoneInputLayout.setEditCountry(String.valueOf(userData.getCountry_code()).trim());
            }

            // Change the visible UI of mobile verification
            if (!TextUtils.isEmpty(userData.getPhone_number()) && userData.getVerifyMobile() == 0) {
                binding.tvVerifyPhn.setVisibility(View.VISIBLE);
                binding.ivVerifiedPhn.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(userData.getPhone_number()) && userData.getVerifyMobile() == 1) {
                binding.tvVerifyPhn.setVisibility(View.GONE);
                binding.ivVerifiedPhn.setVisibility(View.VISIBLE);
            }

            // Change the visible UI of email verification
            if (!TextUtils.isEmpty(userData.getEmail()) && userData.getVerifyEmail() == 0) {
                binding.tvVerifyEmail.setVisibility(View.VISIBLE);
                binding.ivVerifiedEmail.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(userData.getEmail()) && userData.getVerifyEmail() == 1) {
                binding.tvVerifyEmail.setVisibility(View.GONE);
                binding.ivVerifiedEmail.setVisibility(View.VISIBLE);
            }

            // Same pending rule as visibileEdit, applied to the freshly loaded data.
            boolean isVerificationPending = false;
            boolean isExitMobVrified = (!TextUtils.isEmpty(userData.getPhone_number()) && userData.getVerifyMobile() == 1) ? true : false;
            boolean isExitEmailVrified = (!TextUtils.isEmpty(userData.getEmail()) && userData.getVerifyEmail() == 1) ? true : false;
            if (isMobile && !isExitMobVrified || isEmail && !isExitEmailVrified) {
                isVerificationPending = true;
            }

            // Change the visible UI of verification for user tab
            if (isVerificationPending) {
                binding.llVerifyDetails.setVisibility(View.VISIBLE);
            } else {
                binding.llVerifyDetails.setVisibility(View.GONE);
            }

            userData.getJsonData();
            //call when data changes
            binding.setUser(userData);
            // A gender starting with "M" shows the male label, any other non-empty value the
            // female label, and null or empty shows nothing.
            binding.tvGender.setText(userData.getGender() != null && !userData.getGender().equals("") ? MobileConstantUtility.getConstant_value(userData.getGender().startsWith("M") ? MobileConstantUtility.K_MALE : MobileConstantUtility.K_FEMALE) : "");
            binding.totalApprovedPhoto.setText(userData.getTotal_approved_photos() > 0 ? (userData.getTotal_approved_photos() + " " + MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTOS_ADDED)) : (userData.getTotal_approved_photos() + " " + MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTOS_ADDED)));//display total uploaded photo by user

            Log.d("dob", "serProfileTbl.getDob()" + userData.getDob().equals("0000-00-00"));
            try {
                // Reads binding.getUser(), which is this userData since setUser ran above; on a
                // parse failure both the date text and its typeface keep their previous values.
                binding.tvDob.setText(binding.getUser().getDob().equals("0000-00-00") ? "" : sdformat.format(sdDbFormat.parse(userData.getDob())));
                Typeface type = Typeface.createFromAsset(getAssets(), "Montserrat-SemiBold.ttf");
                binding.tvDob.setTypeface(type);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Show retry alert for Handle Error of saveAccount api
     */
    private void showRetryAccountDialog() {
        // The retry resends the verification for the channel recorded in otpVerifiedType.
        DialogUtils.with(AMyProfileNew.this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setRadixTag(ACCOUNT_DIALOG_TAG)
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String text) {
                        super.onInputDialogClose(dialog, text);
                        vmaccount.saveAccountDetails(otpVerifiedType);
                    }
                }).show();
    }

    /**
     * Show retry alert for Handle Error of editUserProfile api
     */
    private void showRetryEditUserProfileDialog() {
        // The retry validates the current fields again and resends them without the change check
        // used by Save.
        DialogUtils.with(AMyProfileNew.this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setRadixTag(EDIT_USER_DIALOG_TAG)
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String text) {
                        super.onInputDialogClose(dialog, text);
                        if (checkValidation()) {
                            // send the dob in the db format, as on save
                            String strDob = "";
                            try {
                                if (!binding.tvDob.getText().toString().trim().equals("")) {
                                    strDob = sdDbFormat.format(sdformat.parse(binding.tvDob.getText().toString().trim()));
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            vmaccount.editUserProfile(binding.etFirstnm.getText().toString().trim(),
                                    binding.edtLastName.getText().toString().trim(),
                                    (binding.rgGender.getCheckedRadioButtonId() == R.id.rbFemale ? "F" : "M"),
                                    binding.edtEmail.getText().toString().trim(),
                                    String.valueOf(binding.phoneInputLayout.getNationalPhoneNumber()),
                                    String.valueOf(binding.phoneInputLayout.getmCountry().getDialCode()),
                                    strDob);
                        }
                    }
                }).show();
    }

    /**
     * use for chcek validation
     *
     * @return true when all entered data is valid
     */
    private boolean checkValidation() {
        // Checks run in order: phone empty, phone valid (both only when isMobile), email empty,
        // email pattern, first name, last name. The first failure shows a snackbar, focuses the
        // field and returns false; with isMobile false an empty phone passes.
        Pattern pattern = Patterns.EMAIL_ADDRESS;
        if (isMobile && TextUtils.isEmpty(binding.phoneInputLayout.getEditText().getText().toString())) {
            showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_MOBILE_NUMBER_ERR));
            binding.phoneInputLayout.requestFocus();
            return false;
        }

        if (isMobile && !binding.phoneInputLayout.isValid()) {
            showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_INVALID_PHONE));
            binding.phoneInputLayout.requestFocus();
            return false;
        }

        //check if email empty
        if (TextUtils.isEmpty(binding.edtEmail.getText())) {
            showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_EMAIL_ID_ERR));
            binding.edtEmail.requestFocus();
            return false;
        }
        //match email as per pattern
        if (!pattern.matcher(binding.edtEmail.getText().toString()).matches()) {
            showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_PROPER_EMAIL_ID));
            binding.edtEmail.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(binding.etFirstnm.getText().toString().trim())) {
            binding.etFirstnm.requestFocus();
            showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_FIRST_NAME_ERR));

            return false;
        }

        if (TextUtils.isEmpty(binding.edtLastName.getText().toString().trim())) {
            showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_LAST_NAME_ERR));
            binding.edtLastName.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * when user press on back button then we are first check user changes first and show dailog then go back
     */
    @Override
    public void onBackPressed() {

        //if save button visible then check user changes else normal back process perform
        if (binding.tvSave.getVisibility() == View.VISIBLE) {
            saveChanges();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * for check for any change is there so mark as user change
     *
     * @return true when the entered data differs from the saved user data
     */
    private boolean isThereAnyChanges() {
        //check for mob
        boolean mob = false;//if both equal then return false
        // The phone is unchanged when the national number equals the saved number and either the
        // number is empty or the dial code equals the saved country code.
        if (binding.getUser().getPhone_number().equals(binding.phoneInputLayout.getNationalPhoneNumber()) && (TextUtils.isEmpty(binding.phoneInputLayout.getNationalPhoneNumber()) || binding.getUser().getCountry_code() == binding.phoneInputLayout.getmCountry().getDialCode())) {
            mob = false;
        } else {
            mob = true;
        }

        // Names and email are compared untrimmed, so "Ann " against a saved "Ann" is a change;
        // gender is ignored when the saved gender is empty, and an empty date field counts as an
        // unchanged dob.
        try {
            //below changes get email,firstName,last name and gender and check for all are available with actual data
            return !(binding.getUser().getFirstname().equals(binding.etFirstnm.getText().toString()) &&
                    binding.getUser().getLastname().equals(binding.edtLastName.getText().toString()) &&
                    !mob && binding.getUser().getEmail().equals(binding.edtEmail.getText().toString()) &&
                    (TextUtils.isEmpty(binding.getUser().getGender()) || binding.getUser().getGender().equals(binding.rgGender.getCheckedRadioButtonId() == R.id.rbFemale ? "F" : "M")) &&
                    (TextUtils.isEmpty(binding.tvDob.getText().toString()) || binding.tvDob.getText().toString().equals(sdformat.format(sdDbFormat.parse(binding.getUser().getDob())))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * discards the user's changes (after confirmation) and displays the saved data again
     */
    private void saveChanges() {
        // Leaves edit mode; with changes, the user is asked first and the saved date is restored
        // in the close callback before switching modes.
        if (isThereAnyChanges()) {

            DialogUtils.with(AMyProfileNew.this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG).setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_DISCARD_MSG))
                    .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                    .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                    .setListener(new DialogAdapter() {
                        @Override
                        public void onInputDialogClose(AlertDialog dialog, String text) {
                            super.onInputDialogClose(dialog, text);
                            // Resets the picker's starting date to the saved dob, treating
                            // "0000-00-00" as no date as the userData observer does.
                            newCalendar = CommonUtils.getCalendarFromDate(binding.getUser().getDob().equals("0000-00-00") ? "" : binding.getUser().getDob());
                            try {
                                binding.tvDob.setText(binding.getUser().getDob().equals("0000-00-00") ? "" : sdformat.format(sdDbFormat.parse(binding.getUser().getDob())));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The other input fields keep their text here; resetEditText refills
                            // them the next time Edit is tapped.
                            visibileEdit();

                        }
                    }).show();
        } else {
            // Without changes only the date text is re-rendered from the saved value before
            // returning to read-only mode.
            try {
                binding.tvDob.setText(binding.getUser().getDob().equals("0000-00-00") ? "" : sdformat.format(sdDbFormat.parse(binding.getUser().getDob())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            visibileEdit();
        }

    }

    private void setImageMargin() {

        /**
         * Check the height and width for margin on profile image
         */
        binding.ivBg.post(new Runnable() {
            @Override
            public void run() {
                int height = binding.ivBg.getHeight();
                int width = binding.ivBg.getWidth();
                double margin = height / width * 500 / 0.78;
                Log.d("llBg", "height :: " + height);
                Log.d("llBg", "width :: " + width);
                Log.d("llBg", "margin :: " + margin);
            }
        });
    }

    private void setDOB() {

        // Writes the picked day into newCalendar, so reopening starts from the last choice, and
        // shows it in the display format.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker and Calendar both use zero-based months, so monthOfYear is stored
                // without adjustment.
                newCalendar.set(Calendar.YEAR, year);
                newCalendar.set(Calendar.MONTH, monthOfYear);
                newCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                binding.tvDob.setText(sdformat.format(newCalendar.getTime()));
            }
        };
        DatePickerDialog dateDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, date, newCalendar.get(Calendar.YEAR),
                newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // The maximum date of now rules out future birth dates.
        dateDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        dateDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * Checking if request and result code then refresh data
         */
        if (resultCode == RESULT_OK && requestCode == 100) {
            //when user successfully verift its otp
            vmaccount.getUserData();
        }
    }

    /**
     * this method use for show snack bar with a validation message
     *
     * @param msg msg which is display in snack bar
     */
    private void showSnack(String msg) {
        //show msg
        Snackbar.make(binding.clMyProfile, msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Method for log screen view event
     */
    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // Logs the screen view with the screen name resource and this class's simple name.
        CommonUtils.logScreenViewEvent(getResources().getString(R.string.zoho_profile_screen), getClass().getSimpleName());
    }

}
