/*
 * Runs the login screen: login with an email or mobile number and a password, Facebook and Google
 * sign-in, an optional referral-code sheet after a new social registration, and a background fetch
 * of any category lists that are not yet present. initViews sets the screen up step by step, and
 * the ViewModel it creates must exist before the observers and click handlers use it. Each login
 * path ends in a ViewModel call, and observeLiveData watches for the replies. On success the
 * screen either returns RESULT_OK to the activity that started it, with redirectUrl and
 * isRequiredLogin, or moves on through Navigator. Network failures open a retry dialog whose tag
 * is handed back to onInputDialogCloseWithTag to choose what to repeat.
 */
package com.lormevel.picsy.registrationModule.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ActivityLoginNewBinding;
import com.lormevel.picsy.productList.dataManager.DMYearBook;
import com.lormevel.picsy.productList.dataManager.DMYearBookImpl;
import com.lormevel.picsy.registrationModule.viewModel.VMRegistration;
import com.lormevel.picsy.registrationModule.viewModel.VMRegistrationImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.Navigator;
import com.lormevel.picsy.utils.NetworkUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.KeyboardUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ALoginNew extends PicsyActivity implements DFAddReferralCode.DFAddReferralCodeInterface {

    /**
     * Request code for the Google sign-in intent; onActivityResult matches it to pass the returned
     * account task to the ViewModel. It is kept apart from 102, which the sign-up and
     * forgot-password screens use.
     */
    public static final int RC_SIGN_IN = 1500;
    /**
     * Set from the "isBack" extra. When true, the back arrow shows, and the sign-up and
     * forgot-password screens start for a result (code 102), so a success there also finishes this
     * screen.
     */
    boolean isBack = false;
    boolean isRequiredLogin = false;
    /**
     * Stays empty unless the "redirectUrl" extra is present; only a non-empty value is put back on
     * the result intent.
     */
    String redirectUrl = "";
    VMRegistration vmRegistration;
    private Observable<CharSequence> mEmailObservable;
    private Observable<CharSequence> mPasswordObservable;
    ActivityLoginNewBinding registrationBinding;
    private static final String EMAIL = "email";

    CallbackManager callbackManager;
    /**
     * Once set, doGraphRequest stops sending the Facebook profile, so registerUsingFB runs at most
     * once for each activity instance, even if the Graph callback completes again.
     */
    boolean isFbLoggedIn;
    GoogleSignInClient mGoogleSignInClient;

    /**
     * The identifier that is actually sent: either the typed text or, for a mobile number, the
     * national number from the phone field.
     */
    String loginEmailAddress;
    String loginPassword;


    BottomSheetDialog bottomSheetDialog;
    /**
     * The code field inside the current referral bottom sheet. It stays null until
     * enterReferralCode runs, which is why the retry path checks it.
     */
    EditText edtReferralCode;
    String referralCode = "";


    /**
     * The connectivity subscription made in checkNetwrokAvailability; onDestroy disposes it.
     */
    Disposable internetDisposable;
    /**
     * Holds the latest availability reported by the connectivity stream.
     */
    boolean isConnectedToInternet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_LOG_IN_SCREEN));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The binding has to be inflated before any registrationBinding access below.
        registrationBinding = DataBindingUtil.setContentView(ALoginNew.this, R.layout.activity_login_new);

        // Every label is looked up by key through MobileConstantUtility, not taken from string
        // resources.
        registrationBinding.tvOr.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_OR));
        registrationBinding.tvForgotPassword.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_FORGOT_PASSWORD));
        registrationBinding.btnLogin.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_LOGIN));
        registrationBinding.cbReferalReg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REFERRAL_REGISTRATION));
        registrationBinding.fb.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LOGIN_USING_FACEBOOK));
        registrationBinding.tvSignUp.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SIGN_UP_NOW));
        registrationBinding.google.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_TITLE_GOOGLE));
        registrationBinding.tvNoAccountMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DON_T_HAVE_AN_ACCOUNT));


        //initialize facebook CallBackManager
        callbackManager = CallbackManager.Factory.create();
        // The Google client asks for an ID token for default_web_client_id as well as the email.
        // googleSignIn gives this same client to the ViewModel.
        mGoogleSignInClient = GoogleSignIn.getClient(ALoginNew.this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build());


        // Each extra is read only when the intent has extras and the key is present, so a missing
        // key keeps the default above (false, false, or empty).
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("isBack")) {
            isBack = getIntent().getExtras().getBoolean("isBack");
            registrationBinding.ivBack.setVisibility(View.VISIBLE);
        }
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("redirectUrl"))
            redirectUrl = getIntent().getExtras().getString("redirectUrl");

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("isRequiredLogin"))
            isRequiredLogin = getIntent().getExtras().getBoolean("isRequiredLogin");


        // The activity itself is the focus listener; onFocusChange below just passes the call to
        // the base class.
        registrationBinding.inputLoginEmailMobile.getEditText().setOnFocusChangeListener(this);
        registrationBinding.txtLoginPassword.setOnFocusChangeListener(this);


        // The "mobile_verification" preference defaults to true. When it is false, the field's
        // first layout is hidden, and the same flag makes initViews and loginValidation switch to
        // email-only hints and errors.
        if (!PrefUtils.getBoolean(PicsyApplication.getAppContext(), "mobile_verification", true)) {
            registrationBinding.inputLoginEmailMobile.hideTextInputLayout1();
        }



    }





    /**
     * Requests remote list 1 when the first flag is false and list 2 when the second is false,
     * each on the IO scheduler. The results are received but not used here, and errors are only
     * printed. Example: (true, false) fetches list 2 only.
     */
    private void getAllCategories(Boolean isAllBrandAvailable, Boolean isAllLayoutAvailable){

        DMYearBook dmYearBook=new DMYearBookImpl();

        if (!isAllBrandAvailable) {

            dmYearBook.getCategoryRemoteList(1)
                    .subscribeOn(Schedulers.io())
                    .subscribe(categories -> {



                    }, throwable -> throwable.printStackTrace());

        }

        if (!isAllLayoutAvailable) {

            dmYearBook.getCategoryRemoteList(2)
                    .subscribeOn(Schedulers.io())
                    .subscribe(categories -> {


                    }, throwable -> throwable.printStackTrace());
        }




    }



    /**
     * Calls getAllCategories on every connectivity event that reports a connection, so a drop
     * followed by a reconnect starts the fetch again. Events arrive on the main thread.
     */
    private void checkNetwrokAvailability(Boolean isAllBrandAvailable, Boolean isAllLayoutAvailable) {

        internetDisposable = ReactiveNetwork
                .observeNetworkConnectivity(ALoginNew.this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connectivity -> {


                    isConnectedToInternet=connectivity.available();

                    if (connectivity.available()) {
                        getAllCategories(isAllBrandAvailable,isAllLayoutAvailable);
                    }
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the connectivity stream, so it cannot start category fetches once the
        // screen is gone. The null check covers the case where both lists were already present and
        // no watcher was started.
        if (internetDisposable != null && !internetDisposable.isDisposed()) {
            internetDisposable.dispose();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);
    }


    /**
     * Shows the drawable on the left only when the field has lost focus and is empty; focus or any
     * text clears it. Example: an unfocused empty field shows drawableID, while the same field
     * holding "a" shows nothing.
     */
    public void editTexticonVisibility(boolean hasFocus, EditText editText, int drawableID) {

        if (hasFocus) editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        else {
            if (editText.getText().toString().isEmpty())
                editText.setCompoundDrawablesWithIntrinsicBounds(drawableID, 0, 0, 0);
            else editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

    }


    @Override
    public void initViews() {
        super.initViews();
        // The hint key follows the "mobile_verification" flag (default true): the user-name hint
        // when true, the email hint when false.
        registrationBinding.inputLoginEmailMobile.setHint(MobileConstantUtility.getConstant_value(PrefUtils.getBoolean(PicsyApplication.getAppContext(), "mobile_verification", true) ? MobileConstantUtility.K_YOUR_USER_NAME_HERE : MobileConstantUtility.K_USER_EMAIL));

        registrationBinding.inputLoginPassword.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOUR_PASSWORD_HERE));
        registrationBinding.inputLoginEmailMobile.setDefaultCountry(CommonUtils.getRegionLocale(ALoginNew.this));
        registrationBinding.inputLoginEmailMobile.setUniqueTag("0");


        // Copies the identifier field's typeface onto the password input so both fields look
        // alike; this is skipped when no typeface is set.
        Typeface font = registrationBinding.inputLoginEmailMobile.getEditText().getTypeface();
        if (font != null) {
            registrationBinding.inputLoginPassword.setTypeface(font);
        }
        GlideApp.with(this).load(R.drawable.log_in_banner_new).into(registrationBinding.ivbanner);
        // Facebook results reach this callback only after onActivityResult forwards them to
        // callbackManager.
        registrationBinding.btnFbLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A success without an access token is treated like a failure and only shows a
                // toast.
                if (loginResult.getAccessToken() == null) {
                    Toast.makeText(ALoginNew.this, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ISSUE_WHILE_LOGIN_TO_FACEBOOK), Toast.LENGTH_SHORT).show();
                } else {
                    doGraphRequest(loginResult);
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(ALoginNew.this, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LOGIN_CANCELLED), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(ALoginNew.this, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LOGIN_UNSUCCESSFUL) + "   :::: " + error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        // The order matters: initViewModel assigns vmRegistration, which observeLiveData and the
        // click handlers set up next depend on.
        initViewModel();
        observeLiveData();
        initButtonClick();
        loadBanner();
        loadLoginView();
        initEditTextObservable();

    }

    /**
     * Shows the progress bar, then asks the Graph "me" endpoint for the listed fields using this
     * login's token. The bar is later dismissed by the onSocialLogin, onNetError or isServerError
     * observer.
     */
    public void doGraphRequest(LoginResult loginResult) {
        CommonUtils.showProgressBar(ALoginNew.this);
        AccessToken token = AccessToken.getCurrentAccessToken();
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Log.e("onCompleted: ", "facebook" + response + "object::" + object);
                        Profile profile = Profile.getCurrentProfile();
                        // When the reply has a JSON object, its "id" goes to userGender first. A
                        // missing id only prints the exception. registerUsingFB is still called
                        // afterwards, even when the object is null.
                        if (!isFbLoggedIn) {
                            try {
                                if (object != null) {
                                    vmRegistration.userGender(object.getString("id"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            vmRegistration.registerUsingFB(object);
                            isFbLoggedIn = true;
                        }


                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,email,first_name,gender,last_name,link,locale,name,timezone,updated_time,verified,age_range,friends");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * The ViewModel gets the client before the sign-in intent starts; the result comes back
     * through onActivityResult under RC_SIGN_IN.
     */
    private void googleSignIn() {
        vmRegistration.setGoogleClient(mGoogleSignInClient);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * The onSocialLogin observer dismisses the progress bar shown here once the ViewModel replies.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        CommonUtils.showProgressBar(ALoginNew.this);
        vmRegistration.registerUsingGoogle(completedTask);
    }

    private void initViewModel() {
        vmRegistration = ViewModelProviders.of(ALoginNew.this).get(VMRegistrationImpl.class);
        vmRegistration.logScreenViewedEvent("Login/Signup_Initiated");

        // Starts the availability check; its answer arrives through live_category_available just
        // below.
        vmRegistration.checkCategoryListAvailableInDB();

        vmRegistration.live_category_available().observe(this, pair -> {

            // Both pair values are unboxed, so neither may be null. When both are true nothing is
            // fetched; otherwise the connectivity watcher fetches whichever lists are missing.
            // Example: (true, false) starts the watcher, and only list 2 is requested.
            if (pair.first == true && pair.second == true) {

            } else {
                checkNetwrokAvailability(pair.first, pair.second);
            }


        });


        // Handles the reply to a referral update sent from the sheet, from updateReferralCode or
        // from a retry. The progress bar and the inherited wait dialog are cleared first. On
        // success the sheet closes, and closing the success dialog leaves through
        // redirectToDashboard. On failure the sheet stays open so the user can fix the code or
        // skip.
        vmRegistration.onReferralCodeChange().observe(this, referralResponse -> {
            CommonUtils.dismissProgressBar();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (referralResponse.getResponse().getStatus()) {
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
                DialogUtils dialogUtils = DialogUtils.with(ALoginNew.this)
                        .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG_WITH_TITLECOLOR);
                dialogUtils.setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK));
                dialogUtils.setTitle(referralResponse.getResponse().getData().getSuccessTitle());
                dialogUtils.setMessage(referralResponse.getResponse().getData().getSuccessMessage());

                dialogUtils.setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String inputText) {
                        super.onInputDialogClose(dialog, inputText);
                        redirectToDashboard();
                    }
                }).show();
            } else {
                DialogUtils.with(ALoginNew.this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                        .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                        .setMessage(referralResponse.getResponse().getMessage())
                        .show();
            }
        });
    }


    private void initEditTextObservable() {
        // Each Observable emits the field's Editable object itself, taken at call time.
        mEmailObservable = Observable.just(registrationBinding.inputLoginEmailMobile.getEditText().getText());
        mPasswordObservable = Observable.just(registrationBinding.txtLoginPassword.getText());
    }


    private void observeLiveData() {


        // Handles the reply to loginData. A false status shows the server's message in a snackbar
        // and keeps the screen open. The success exit here also appears in onSocialLogin,
        // onActivityResult and redirectToDashboard, so any change to how success leaves the screen
        // has to be made in all four.
        vmRegistration.getLoginResponse().observe(this, authenticateUser -> {
            CommonUtils.dismissProgressBar();
            Log.e("LoginLiveData-----", authenticateUser.getResponse().getMessage());
            if (!authenticateUser.getResponse().getStatus()) {
                Snackbar.make(registrationBinding.clLogin, authenticateUser.getResponse().getMessage(), Snackbar.LENGTH_LONG).show();
            } else {
                // getCallingActivity is non-null only when this screen was started for a result.
                // In that case RESULT_OK goes back, and redirectUrl and isRequiredLogin are
                // written onto the launching intent when redirectUrl is non-empty. Otherwise
                // Navigator picks the next screen.
                if (getCallingActivity() != null) {
                    if (!TextUtils.isEmpty(redirectUrl) && redirectUrl != null) {
                        getIntent().putExtra("redirectUrl", redirectUrl);
                        getIntent().putExtra("isRequiredLogin", isRequiredLogin);
                        setResult(RESULT_OK, getIntent());
                    } else setResult(RESULT_OK);
                    finish();
                } else {
                    Navigator.with(ALoginNew.this).goToNextActivity();
                }
            }
        });
        // The message becomes the retry dialog's tag, and onInputDialogCloseWithTag later reads
        // that tag to decide which step to repeat.
        vmRegistration.onNetError().observe(this, message -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            CommonUtils.dismissProgressBar();
            showRetryDialog(message);

        });


        vmRegistration.onSocialLogin().observe(this, authenticateUser -> {

            CommonUtils.dismissProgressBar();
            if (!authenticateUser.getResponse().getStatus()) {
                Snackbar.make(registrationBinding.clLogin, authenticateUser.getResponse().getMessage(), Snackbar.LENGTH_LONG).show();

            } else {
                // Only a new registration with the referral checkbox ticked opens the referral
                // sheet; leaving the screen then waits for Skip or a successful referral reply.
                if (authenticateUser.getResponse().getData().isNew_registered() && registrationBinding.cbReferalReg.isChecked()) {
                    enterReferralCode();
                } else {
                    if (getCallingActivity() != null) {
                        if (!TextUtils.isEmpty(redirectUrl) && redirectUrl != null) {
                            getIntent().putExtra("redirectUrl", redirectUrl);
                            getIntent().putExtra("isRequiredLogin", isRequiredLogin);
                            setResult(RESULT_OK, getIntent());
                        } else setResult(RESULT_OK);
                        finish();
                    } else {
                        Navigator.with(ALoginNew.this).goToNextActivity();
                    }
                }
            }
        });

        // Only a true value dismisses the progress bar and shows the generic error; false is
        // ignored.
        vmRegistration.isServerError().observe(this, b -> {
            if (b) {
                CommonUtils.dismissProgressBar();
                showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG));
            }
        });


    }


    private void initButtonClick() {
        RxView
                .clicks(registrationBinding.llSignUp)
                .subscribe(o -> {

                    // Without isBack the registration screen starts normally. With isBack it
                    // starts for result 102 and receives isBack, so a successful registration
                    // comes back through onActivityResult and finishes this screen too.
                    if (!isBack)
                        startActivity(ARegistrationNew.class, "isRegistration", true);
                    else
                        startActivityForResult(ARegistrationNew.class, 102, "isRegistration", true, "isBack", isBack);
                });

        RxView
                .clicks(registrationBinding.ivBack)
                .subscribe(o -> {
                    onBackPressed();
                });

        RxView
                .clicks(registrationBinding.tvForgotPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {

                    // Forgot password opens ARegistration with isRegistration false and follows
                    // the same isBack rule and request code 102.
                    if (!isBack)
                        startActivity(ARegistration.class, "isRegistration", false);
                    else
                        startActivityForResult(ARegistration.class, 102, "isRegistration", false, "isBack", isBack);

                });


        RxView
                .clicks(registrationBinding.btnLogin)
                .doOnNext(o -> KeyboardUtil.hideKeyboard(ALoginNew.this, registrationBinding.txtLoginPassword))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The keyboard was already hidden in doOnNext, before the switch to the main
                    // thread.
                    loginValidation();
                });

        RxView
                .clicks(registrationBinding.google)
                .doOnNext(o -> KeyboardUtil.hideKeyboard(ALoginNew.this, registrationBinding.txtLoginPassword))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The network is checked first. btnGoogleLogin's own click fires before
                    // googleSignIn starts the intent.
                    if (NetworkUtils.isNetworkAvailable(ALoginNew.this)) {
                        registrationBinding.btnGoogleLogin.performClick();
                        googleSignIn();
                    } else
                        showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR));
                });

        RxTextView
                .editorActions(registrationBinding.txtLoginPassword)
                .doOnNext(integer -> KeyboardUtil.hideKeyboard(ALoginNew.this, registrationBinding.txtLoginPassword))
                .filter(integer -> integer == 6)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    loginValidation();
                });
        RxView.clicks(registrationBinding.fb)
                .doOnNext(o -> KeyboardUtil.hideKeyboard(ALoginNew.this, registrationBinding.txtLoginPassword))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Facebook login starts only when a network is available. Its result comes
                    // back through callbackManager to the callback registered in initViews.
                    if (NetworkUtils.isNetworkAvailable(ALoginNew.this))
                        registerUserUsingFB();
                    else
                        showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR));
                });


    }


    private void registerUserUsingFB() {
        // Asks for the public_profile, email and user_gender read permissions.
        LoginManager.getInstance().logInWithReadPermissions(ALoginNew.this, Arrays.asList("public_profile", "email", "user_gender"));
    }

    /**
     * Runs GETkeyHash first on every attempt. An empty identifier shows the error that matches the
     * flag. A valid email passes whatever the flag; a mobile number passes only while the flag is
     * true and otherwise falls to the final error branch. A password must then be non-empty before
     * the values are stored and sent.
     */
    private void loginValidation() {
        GETkeyHash();
        String regex = Patterns.EMAIL_ADDRESS.toString();
        boolean isMobileNumber = CommonUtils.isMobileNumber(registrationBinding.inputLoginEmailMobile.getEditText().getText().toString());
        boolean isEmailValid = CommonUtils.isEmailValid(registrationBinding.inputLoginEmailMobile.getEditText().getText().toString());

        if (TextUtils.isEmpty(registrationBinding.inputLoginEmailMobile.getEditText().getText())) {
            showSnack(MobileConstantUtility.getConstant_value(PrefUtils.getBoolean(ALoginNew.this, "mobile_verification", true) ? MobileConstantUtility.K_TXT_ERR_MOBILE_EMAIL : MobileConstantUtility.K_ERROR_VALID_EMAIL));
            registrationBinding.inputLoginEmailMobile.getEditText().requestFocus();
        } else if ((PrefUtils.getBoolean(ALoginNew.this, "mobile_verification", true) && isMobileNumber) || isEmailValid) {

            if (TextUtils.isEmpty(registrationBinding.txtLoginPassword.getText())) {
                showSnack(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_ENTER_PASSWORD));
                registrationBinding.txtLoginPassword.requestFocus();
            } else {
                loginEmailAddress = registrationBinding.inputLoginEmailMobile.getEditText().getText().toString();
                // For a mobile number the typed text is replaced by the national number, and
                // passLoginDataToViewModel sends the country's dial code separately.
                if (isMobileNumber && CommonUtils.isMobileNumber(loginEmailAddress))
                    loginEmailAddress = registrationBinding.inputLoginEmailMobile.getNationalPhoneNumber();

                loginPassword = registrationBinding.txtLoginPassword.getText().toString();
                passLoginDataToViewModel();
            }
        } else {
            showSnack(MobileConstantUtility.getConstant_value(PrefUtils.getBoolean(ALoginNew.this, "mobile_verification", true) ? MobileConstantUtility.K_TXT_ERR_MOBILE_EMAIL : MobileConstantUtility.K_ERROR_VALID_EMAIL));
            registrationBinding.inputLoginEmailMobile.getEditText().requestFocus();
        }
    }

    /**
     * For each signing certificate of the installed package, logs the Base64 form of its SHA
     * digest. Lookup or algorithm failures are printed and swallowed, so validation carries on
     * either way.
     */
    private void GETkeyHash() {
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(android.util.Base64.encode(md.digest(), 0));
                Log.d("KeyHash:::::-------", hashKey);
            }
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * loginData is called only when the field has a country, whose dial code is the third
     * argument. The getLoginResponse or onNetError observer dismisses the progress bar.
     */
    private void passLoginDataToViewModel() {
        CommonUtils.showProgressBar(ALoginNew.this);
        if(registrationBinding.inputLoginEmailMobile.getmCountry() != null)
        vmRegistration.loginData(loginEmailAddress, loginPassword, String.valueOf(registrationBinding.inputLoginEmailMobile.getmCountry().getDialCode()));
    }


    private void showSnack(String message) {
        Snackbar.make(registrationBinding.clLogin, message, Snackbar.LENGTH_LONG).show();
    }


    @Override
    public void setListener() {
        super.setListener();
        // The watcher is given the same EditText it watches.
        registrationBinding.inputLoginEmailMobile.getEditText().addTextChangedListener(new CustomTextWatcher(registrationBinding.inputLoginEmailMobile.getEditText()));
    }


    /**
     * The failing step's name travels as the radixTag, and this activity is the listener, so the
     * tag comes back to its dialog callbacks.
     */
    private void showRetryDialog(String radixTag) {

        DialogUtils.with(ALoginNew.this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setRadixTag(radixTag)
                .setListener(ALoginNew.this)
                .show();
    }


    @Override
    public void onDialogNegativeClick(DialogInterface dialog, String radixTag) {
        // Cancel only clears the progress bar; nothing is retried.
        super.onDialogNegativeClick(dialog, radixTag);
        CommonUtils.dismissProgressBar();
    }

    @Override
    public void onInputDialogCloseWithTag(AlertDialog dialog, String inputText, String tag) {
        // A null tag does nothing. The three named tags retry Google, Facebook or the referral
        // update. Any other tag repeats the email or mobile login as the Login button does, with
        // what the fields hold (they keep it when the screen is made again; the values saved by
        // loginValidation do not).
        if (tag != null && tag.equals("REGISTER_USING_GOOGLE")) {
            googleSignIn();
        } else if (tag != null && tag.equals("REGISTER_USING_FACEBOOK")) {
            registerUserUsingFB();
        } else if (tag != null && tag.equals("REFERRAL_API_TAG")) {
            if (edtReferralCode != null) {
                vmRegistration.updateReferralCode(edtReferralCode.getText().toString());
            }
        } else if (tag != null) {
            loginValidation();

        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Any other code is ignored, including for Facebook,
        // whose results reach callbackManager only through the default branch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 102 is used for sign-up and forgot password when isBack is set.
                case 102:
                    if (getCallingActivity() != null) {
                        if (!TextUtils.isEmpty(redirectUrl) && redirectUrl != null) {
                            getIntent().putExtra("redirectUrl", redirectUrl);
                            getIntent().putExtra("isRequiredLogin", isRequiredLogin);
                            setResult(RESULT_OK, getIntent());
                        } else setResult(RESULT_OK);
                        finish();
                    } else {
                        Navigator.with(ALoginNew.this).goToNextActivity();
                    }
                    break;
                case RC_SIGN_IN:
                    // getResult throws when the task failed, so a failed sign-in ends in the catch
                    // block and handleSignInResult (with its progress bar) is skipped.
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    if (task != null) try {
                        if (task.getResult() != null) handleSignInResult(task);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                default:
                    callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Needs a current Facebook access token, because its user id builds the path. Sends a GET for
     * that user's permissions and only logs the reply or the error.
     */
    public void checkPermission() {
        new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/" + AccessToken.getCurrentAccessToken().getUserId() + "/permissions",
                null,
                HttpMethod.GET,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        Log.d("TAG", "Facebook Albums: " + response.toString());
                        if (response.getError() != null) {
                            Log.d("Test", response.getError().toString());
                        }
                    }
                }
        ).executeAsync();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void updateReferralCode(String referralCode) {
        // The reply arrives in the onReferralCodeChange observer, which dismisses this progress
        // bar.
        CommonUtils.showProgressBar(ALoginNew.this);
        this.referralCode = referralCode;
        vmRegistration.updateReferralCode(referralCode);
    }

    @Override
    public void redirectToDashboard() {
        // The same success exit as the login observers: a result goes back to a caller if there is
        // one, and Navigator is used otherwise.
        if (getCallingActivity() != null) {
            if (!TextUtils.isEmpty(redirectUrl) && redirectUrl != null) {
                getIntent().putExtra("redirectUrl", redirectUrl);
                getIntent().putExtra("isRequiredLogin", isRequiredLogin);
                setResult(RESULT_OK, getIntent());
            } else setResult(RESULT_OK);
            finish();
        } else {
            Navigator.with(ALoginNew.this).goToNextActivity();
        }
    }

    /**
     * The bottom sheet cannot be cancelled, so it closes only on Skip or a successful referral
     * reply. The code field is pre-filled from the "referralCode" preference (empty by default)
     * and kept in edtReferralCode so a retry can send it again.
     */
    private void enterReferralCode() {

        View v = getLayoutInflater().inflate(R.layout.dialog_referral_code, null);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.setCancelable(false);
        TextView tvSkip, tvApply, tv_referaal_code;
        tvSkip = bottomSheetDialog.findViewById(R.id.tvSkip);
        tvApply = bottomSheetDialog.findViewById(R.id.tvApply);
        tv_referaal_code = bottomSheetDialog.findViewById(R.id.tv_referaal_code);
        TextView tv_referaal_desc1 = bottomSheetDialog.findViewById(R.id.tv_referaal_desc1);
        tv_referaal_desc1.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ENTER_REFERAAL_DESC1));
        tv_referaal_code.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ENTER_REFERRAL_CODE));
        tvApply.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_APPLY));
        tvSkip.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SKIP));
        edtReferralCode = bottomSheetDialog.findViewById(R.id.edtReferralCode);
        edtReferralCode.setHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_ENTER_REFERRAL_CODE));
        edtReferralCode.append(PrefUtils.getString(ALoginNew.this,
                "referralCode",""));

        RxView
                .clicks(tvSkip)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Skip leaves the screen without sending a referral code.
                    bottomSheetDialog.dismiss();
                    redirectToDashboard();
                });
        RxView
                .clicks(tvApply)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // A non-empty code shows the inherited wait dialog and is sent. An empty one
                    // shows both a snackbar and a toast and keeps the sheet open.
                    if (!TextUtils.isEmpty(edtReferralCode.getText().toString())) {
                        dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
                        dialog.show();
                        vmRegistration.updateReferralCode(edtReferralCode.getText().toString());
                    } else {
                        Snackbar.make(registrationBinding.clLogin, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PLEASE_ENTER_REFERRAL_CODE), Snackbar.LENGTH_LONG).show();
                        Toast.makeText(ALoginNew.this,
                                MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ENTER_REFFERRAL_CODE),
                                Toast.LENGTH_SHORT).show();

                    }
                });
        bottomSheetDialog.show();

    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // After the base call, logs a screen event using the FIREBASE_LOGIN string and this
        // class's simple name.
        CommonUtils.logScreenViewEvent(getString(R.string.FIREBASE_LOGIN), getClass().getSimpleName());
    }

    private void loadBanner() {
    }

    private void loadLoginView() {
    }


}
