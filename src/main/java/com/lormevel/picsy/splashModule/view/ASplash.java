/*
 * Runs the launch screen: shows a pulsing logo over a background image, starts the connectivity
 * and pending-upload services, and decides where the user goes next. On creation it binds the
 * layout, obtains the view model, hands it any deep-link URI and registers the LiveData observers
 * that react to its results. Each resume fetches Firebase Remote Config, copies its values into
 * preferences and then asks the view model to check for updates. Observers then open a deep link,
 * show an update or retry dialog, or load the mobile string constants and start the dashboard. The
 * update, retry and no-internet dialogs loop back into the view model or into a new Remote Config
 * fetch.
 */
package com.lormevel.picsy.splashModule.view;

import LanviNo.FullscreenUtils;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.ConnectivityService;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.view.AChildDashBoard;
import com.lormevel.picsy.databinding.ActivitySpalshScreenBinding;
import com.lormevel.picsy.imageUploading.FetchImageUploadingList;
import com.lormevel.picsy.imageUploading.ImageUploadService;
import com.lormevel.picsy.imageUploading.database.table.ImagesToUploadTbl;
import com.lormevel.picsy.splashModule.prefManager.PrefManagerSplash;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.splashModule.viewModel.VMSplash;
import com.lormevel.picsy.splashModule.viewModel.VMSplashImpl;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

public class ASplash extends PicsyActivity {

    ActivitySpalshScreenBinding activitySpalshScreenBinding;
    Handler mHandler;
    VMSplash vmSplash;
    PrefManagerSplash prefManager;
    /**
     * Set to true just before the first navigateUser(false) from the version-check or login-check
     * observers, so later emissions from either of them do not navigate again; nothing in this
     * class resets it.
     */
    boolean isAlreadyCheck;
    /**
     * Holds the last boolean emitted by mobileConstantsData; starting the dashboard does not
     * depend on it.
     */
    private boolean isFectchAllMobileStringConstants;
    /**
     * Only a result that carries this request code and a result other than RESULT_OK is logged in
     * onActivityResult.
     */
    private int APP_UPDATE_REQUEST_CODE = 1991;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullscreenUtils.with(this).execute();
        // The binding must exist before initViewModel and loadSplashWave run, because the
        // deep-link observer and navigateUser read ivLogo and loadSplashImage draws into
        // rlSplashscreen.
        activitySpalshScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_spalsh_screen);
        // Read in checkVersionAndShowDialog for the force-update flag, the forced version and the
        // update message.
        prefManager = new PrefManagerSplash();
        // Must run before loadSplashWave, which reaches initLiveData through loadSplashImage; the
        // observers registered there call vmSplash and would fail while it is still null.
        initViewModel();
        CommonUtils.isFirstInstall(PicsyApplication.getAppContext());
        CommonUtils.isFirstInstall(PicsyApplication.getAppContext());
        loadSplashWave();
        // Only resets the view model's token flag; onResume later calls
        // checkTokenGenerationAndAppVersion.
        loadImageAndCheckAppVersion();
        checkAnyImageUploadIsPending();
        // The service is started only when it is not reported as running, so a new splash does not
        // send another start command to a running instance.
        if (!CommonUtils.isServiceRunning(ConnectivityService.class, this)) {
            Intent intent = new Intent(this,
                    ConnectivityService.class);
            startService(intent);
        }

        new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
    }

    private void loadSplashWave() {
        // loadSplashImage also registers every LiveData observer through initLiveData, so this
        // call must come after initViewModel.
        loadSplashImage();
        Animation anim = AnimationUtils.loadAnimation(ASplash.this, R.anim.heart_beat_anim);
        anim.setRepeatCount(Animation.INFINITE);
        Animation animation = AnimationUtils.loadAnimation(ASplash.this, R.anim.heart_beat_anim);
        // The animation stays on the logo until the empty deep-link path or navigateUser clears
        // it.
        activitySpalshScreenBinding.ivLogo.startAnimation(animation);
    }


    /**
     * Called from onResume and from the retry button of the no-internet dialog. The builder sets a
     * one-hour minimum fetch interval, but fetch(5) overrides it for this call, so cached values
     * older than five seconds are fetched again. The result is reported three ways: the complete
     * listener stores the values, while the failure and cancel listeners decide between the retry
     * dialog and the update check.
     */
    public void firebaseConfig() {
        FirebaseApp.initializeApp(this);
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build());
        // The chained task completes with the result of activate(). A failed fetch fails the chain
        // without running activate, so isSuccessful below covers both steps.
        mFirebaseRemoteConfig.fetch(5)
                .onSuccessTask(unused -> mFirebaseRemoteConfig.activate())
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            Log.e("msg splash", "Fetch Succeeded");
                            // After config data is successfully fetched, it must be activated before newly fetched
                            // values are returned.
                            mFirebaseRemoteConfig.activate();
                            // This block runs only when no base_url is stored yet and Remote
                            // Config supplies a non-empty one. For example, a first launch with a
                            // stored "" and a remote value runs it; a later launch that finds the
                            // stored value skips it, so the domain and keys here are written once
                            // for as long as base_url stays stored.
                            if (PrefUtils.getString(ASplash.this, "base_url", "").equals("")
                                    && !mFirebaseRemoteConfig.getString("base_url").equals("")
                            ) {

                                // A user who is already logged in gets the fixed default domain
                                // instead of the remote one.
                                if (CommonUtils.isAnyUserLogedIn() == false) {
                                    PrefUtils.putString(PicsyApplication.getAppContext(), "base_url", mFirebaseRemoteConfig.getString("base_url"));
                                } else {
                                    PrefUtils.putString(PicsyApplication.getAppContext(), "base_url", "https://www.photo-shop.example/");
                                }

                                // The static domain is read back from preferences so it matches
                                // what was just saved; refreshUrlData runs after it changes so
                                // that it sees the new domain.
                                CommonUtils.MAIN_DOMAIN_URL = PrefUtils.getString(PicsyApplication.getAppContext(), "base_url", "");
                                CommonUtils.refreshUrlData();

                                // Records the chosen domain as an analytics user property.
                                FirebaseAnalytics.getInstance(PicsyApplication.getAppContext())
                                        .setUserProperty("loggedin_region", CommonUtils.MAIN_DOMAIN_URL);

                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "new_region_update", true);

                                // Configuration strings and third-party keys are copied under the
                                // same names as their Remote Config parameters, for other code to
                                // read from preferences.
                                PrefUtils.putString(PicsyApplication.getAppContext(), "amplifyconfiguration", mFirebaseRemoteConfig.getString("amplifyconfiguration"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "awsconfiguration", mFirebaseRemoteConfig.getString("awsconfiguration"));

                                PrefUtils.putString(PicsyApplication.getAppContext(), "Mixpanel_Api_Token", mFirebaseRemoteConfig.getString("Mixpanel_Api_Token"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "Zoho_App_Key", mFirebaseRemoteConfig.getString("Zoho_App_Key"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "Zoho_Access_Key", mFirebaseRemoteConfig.getString("Zoho_Access_Key"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "Guest_User_Id", mFirebaseRemoteConfig.getString("Guest_User_Id"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "Aws_Project_Id", mFirebaseRemoteConfig.getString("Aws_Project_Id"));

                                PrefUtils.putString(PicsyApplication.getAppContext(), "Facebook_App_Key", mFirebaseRemoteConfig.getString("Facebook_App_Key"));

                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "event_mixpanel", mFirebaseRemoteConfig.getBoolean("event_mixpanel"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "event_aws", mFirebaseRemoteConfig.getBoolean("event_aws"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "event_firebase", mFirebaseRemoteConfig.getBoolean("event_firebase"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "event_facebook", mFirebaseRemoteConfig.getBoolean("event_facebook"));

                                // Third-party setup runs only when a non-empty configuration
                                // string was stored, so an empty remote value leaves it
                                // unconfigured.
                                if (!PrefUtils.getString(PicsyApplication.getAppContext(), "amplifyconfiguration", "").equals("")) {
                                    PicsyApplication.configureThirdPartyApi();
                                }
                            }

                            // Unlike the block above, these flags and UI strings are refreshed on
                            // every successful fetch. An exception from a getter or from PrefUtils
                            // is printed, and the rest of the try block is skipped, but the update
                            // check below still runs.
                            try {
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "event_mixpanel", mFirebaseRemoteConfig.getBoolean("event_mixpanel"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "event_aws", mFirebaseRemoteConfig.getBoolean("event_aws"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "event_firebase", mFirebaseRemoteConfig.getBoolean("event_firebase"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "event_facebook", mFirebaseRemoteConfig.getBoolean("event_facebook"));

                                // Coach-mark, image-quality and photo-prompt strings are stored
                                // under their parameter names, overwriting the values from earlier
                                // fetches.
                                PrefUtils.putString(PicsyApplication.getAppContext(), "coachmark_photobook_edit", mFirebaseRemoteConfig.getString("coachmark_photobook_edit"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "coachmark_edit_calendar", mFirebaseRemoteConfig.getString("coachmark_edit_calendar"));

                                PrefUtils.putString(PicsyApplication.getAppContext(), "coachmark_layout", mFirebaseRemoteConfig.getString("coachmark_layout"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "coachmark_preview", mFirebaseRemoteConfig.getString("coachmark_preview"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "coachmark_tap_to_zoom", mFirebaseRemoteConfig.getString("coachmark_tap_to_zoom"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "share_quality_popup", mFirebaseRemoteConfig.getString("share_quality_popup"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "quality_popup", mFirebaseRemoteConfig.getString("quality_popup"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "wrap_area", mFirebaseRemoteConfig.getString("wrap_area"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "medium_quality", mFirebaseRemoteConfig.getString("medium_quality"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "low_quality", mFirebaseRemoteConfig.getString("low_quality"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "perfect_quality", mFirebaseRemoteConfig.getString("perfect_quality"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "add_photo_landscape", mFirebaseRemoteConfig.getString("add_photo_landscape"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "gallery_upload_image", mFirebaseRemoteConfig.getString("gallery_upload_image"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "add_photo_portrait", mFirebaseRemoteConfig.getString("add_photo_portrait"));

                                PrefUtils.putString(PicsyApplication.getAppContext(), "add_photo", mFirebaseRemoteConfig.getString("add_photo"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "verified", mFirebaseRemoteConfig.getString("verified"));
                                // Verification switches are stored as booleans; getBoolean gives
                                // false when the parameter is absent.
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "mobile_verification", mFirebaseRemoteConfig.getBoolean("mobile_verification"));
                                PrefUtils.putBoolean(PicsyApplication.getAppContext(), "email_verification", mFirebaseRemoteConfig.getBoolean("email_verification"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "picsy_logo", mFirebaseRemoteConfig.getString("picsy_logo"));
                                PrefUtils.putString(PicsyApplication.getAppContext(), "slide_menu_header", mFirebaseRemoteConfig.getString("slide_menu_header"));


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The update check runs only once a base_url is stored. Otherwise the
                            // retry dialog is shown, as on a failed fetch.
                            if (!PrefUtils.getString(ASplash.this, "base_url", "").equals("")) {
                                vmSplash.checkUpdatesConditions();
                            } else {
                                showNoInternetConnectionDialog();
                            }
                        } else {
                            // A failed task also reaches onFailure below, which chooses the next
                            // step; this branch only logs.
                            Log.e("msg", "Fetch Failed");
                        }

                    }
                }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Mirrors the end of the success path: with no stored base_url the retry dialog
                // appears; with a base_url from an earlier launch the update check continues
                // offline on the stored values.
                Log.e("msg", "Fetch Failed exception");

                e.printStackTrace();
                if (PrefUtils.getString(ASplash.this, "base_url", "").equals("")) {

                    showNoInternetConnectionDialog();
                } else {
                    vmSplash.checkUpdatesConditions();
                }
            }
        }).addOnCanceledListener(this, new OnCanceledListener() {
            @Override
            public void onCanceled() {

                // A cancelled fetch is handled exactly like a failed one.
                if (PrefUtils.getString(ASplash.this, "base_url", "").equals("")) {
                    showNoInternetConnectionDialog();
                } else {
                    vmSplash.checkUpdatesConditions();
                }
            }
        });
    }

    /**
     * The positive button dismisses the dialog and starts a new Remote Config fetch. The neutral
     * and negative buttons both close the activity. All texts come from the mobile string
     * constants.
     */
    void showNoInternetConnectionDialog() {
        DialogUtils.with(this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL)).setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR)).setListener(new DialogAdapter() {
            @Override
            public void onInputDialogClose(AlertDialog inputDialog, String inputData) {
                super.onInputDialogClose(inputDialog, inputData);
                inputDialog.dismiss();

                firebaseConfig();
            }

            @Override
            public void onDialogNeutralClick(DialogInterface dialogInterface) {
                super.onDialogNeutralClick(dialogInterface);
                dialogInterface.dismiss();
                finish();
            }

            @Override
            public void onDialogNegativeClick(DialogInterface dialogInterface) {
                super.onDialogNegativeClick(dialogInterface);
                dialogInterface.dismiss();
                finish();
            }
        }).show();
    }

    /**
     * ViewModelProviders.of(this) keeps the same VMSplashImpl across configuration changes. The
     * shown-dialog flag is reset, and any launch URI is passed on before appOpen so the view model
     * can resolve it. The observer then either opens the resolved URL or, when it is empty, goes
     * on to load the constants.
     */
    private void initViewModel() {
        vmSplash = ViewModelProviders.of(this).get(VMSplashImpl.class);
        PicsyApplication.setIsDialogShown(false);

        Uri data = getIntent().getData();
        if (data != null) {
            vmSplash.deepLinkUrl(data.toString());
        }
        vmSplash.appOpen();
        vmSplash.clearApiCallRunningFlag();

        vmSplash.actualDeepLinkUrl().observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse(s));
                // resolveActivityInfo returns non-null only when some activity can handle
                // ACTION_VIEW for this URL; in that case it is launched through TaskStackBuilder
                // together with any parent stack it declares.
                boolean isIntentSafe = webIntent.resolveActivityInfo(this.getPackageManager(), 0) != null;
                if (isIntentSafe) {
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(webIntent)
                            .startActivities();
                } else {
                    // Otherwise, when the launch URI has a last path segment, a chooser of other
                    // apps is started. generateCustomChooserIntent throws when no other app
                    // matches, and the catch falls back to navigateUser(false).
                    try {
                        if (data != null && !TextUtils.isEmpty(data.getLastPathSegment())) {
                            startActivity(generateCustomChooserIntent(data));
                        } else {
                            navigateUser(false);
                        }
                    } catch (Exception e) {
                        navigateUser(false);
                        e.printStackTrace();
                    }
                }
                // Every non-empty branch ends here, including the failure paths, so the splash
                // does not stay under the opened target.
                finish();
            } else {
                // With no deep link, the pulsing logo is stopped before the constants load, and
                // their observer then starts the dashboard.
                if (activitySpalshScreenBinding.ivLogo.getAnimation() != null) {
                    activitySpalshScreenBinding.ivLogo.setAnimation(null);
                }
                vmSplash.mobileConstants();
            }
        });
    }

    private void initLiveData() {

        vmSplash.getAppVersionAndCheck().observe(this, appInit -> {
            // The pair's first flag takes precedence: an update dialog is shown, and the second
            // flag can navigate only when the first is false and no navigation has happened yet.
            if (appInit.first) {
                checkVersionAndShowDialog();
            } else if (appInit.second && !isAlreadyCheck) {
                isAlreadyCheck = true;
                navigateUser(false);
            }
        });
        // false goes through navigateUser(true), which starts the dashboard directly instead of
        // loading the constants first.
        vmSplash.showDialog().observe(this, updateDialog -> {
            if (updateDialog) {
                checkVersionAndShowDialog();
            } else {
                navigateUser(true);
            }
        });
        // A first flag of true calls finishAffinity, which closes this activity and the ones below
        // it in the task; otherwise a true second flag navigates.
        vmSplash.getForceUpdateFlag().observe(this, aBoolean -> {
            if (aBoolean.first) {
                finishAffinity();
            } else if (aBoolean.second) {
                navigateUser(false);
            }
        });
        vmSplash.mobileConstantsData().observe(this, mobileStringConstantPojos -> {
            isFectchAllMobileStringConstants = mobileStringConstantPojos;
            // The dashboard is started on every emission, even when the constants did not all
            // load; the splash leaves the task, so back on the dashboard closes the app.
            startActivityAndClose(AChildDashBoard.class);
            Log.d("mobileStringConstantPojos", "mobileStringConstantPojos " + mobileStringConstantPojos);
        });
        // A true value navigates at most once. The force-update check below runs on every
        // emission, true or false, and repeats the version check once the update dialog has been
        // dismissed and force_update is stored.
        vmSplash.loginConditionCheck().observe(this, loginConditionCheck -> {
            if (loginConditionCheck) {
                if (!isAlreadyCheck) {
                    isAlreadyCheck = true;
                    navigateUser(false);
                }
            }
            if (PicsyApplication.isDialogDismiss() &&
                    PrefUtils.getBoolean(this, "force_update", false)) {
                if (vmSplash != null) {
                    vmSplash.checkVersion();
                }
            }
        });
        // A server error starts the dashboard directly, without loading the constants.
        vmSplash.isServerError().observe(this, isservererror -> {
            if (isservererror) {
                navigateUser(true);
            }
        });
        // The emitted value is ignored; checkForProduct alone chooses between the retry dialog and
        // another version check.
        vmSplash.isInternetError().observe(this, isInternetError -> {
            if (!vmSplash.checkForProduct()) {
                showRetryDialog("");
            } else {
                vmSplash.checkVersion();
            }
        });
    }

    /**
     * The stored force-update flag wins. Otherwise the stored forced version is compared with
     * 6800: for example, 6801 gives a forced dialog, while 6800 or lower gives an optional one.
     */
    private void checkVersionAndShowDialog() {
        boolean isForcedUpdate = prefManager.getForceUpdateFlag();
        if (!isForcedUpdate) {
            if (6800 < prefManager.getForceUpdateAppVersion()) {
                isForcedUpdate = true;
            } else {
                isForcedUpdate = false;
            }
        }
        // The message stored in prefManager is passed on; showDialog falls back to a default text
        // when it is empty.
        showDialog(this, prefManager.getAppUpdateInfo(), isForcedUpdate);
    }

    private void loadImageAndCheckAppVersion() {
        vmSplash.resetTokenFlag();
    }

    private void loadSplashImage() {
        // Glide draws the background center-cropped into rlSplashscreen, and the observers are
        // registered afterwards.
        GlideApp.with(this).load(R.mipmap.splash_new_bg).centerCrop().into(activitySpalshScreenBinding.rlSplashscreen);
        initLiveData();
    }

    /* Start intent of Dashboard*/
    private void navigateUser(boolean isNetworkError) {
        // Navigation happens only while appLinkData is empty; a non-empty value is cleared
        // instead, so one stored app link suppresses one navigation. A launch that carries a URI
        // also returns here, because the deep-link observer handles that launch.
        if (PrefUtils.getString(this, "appLinkData", "").equals("")) {
            if (getIntent().getData() != null) {
                return;
            }

            // The pulse is removed so the logo is still during the shared-element transition.
            if (activitySpalshScreenBinding.ivLogo.getAnimation() != null) {
                activitySpalshScreenBinding.ivLogo.setAnimation(null);
            }
            Log.d("isNetworkError", "isNetworkError :" + isNetworkError);
            // true starts the dashboard with the logo shared as "splashLogo" and leaves the splash
            // open; false loads the constants, and their observer starts the dashboard and closes
            // the splash.
            if (isNetworkError) {
                startActivity(
                        new Intent(this, AChildDashBoard.class),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(this, activitySpalshScreenBinding.ivLogo, "splashLogo").toBundle());
            } else {
                vmSplash.mobileConstants();
            }
        } else {
            PrefUtils.putString(this, "appLinkData", "");
        }

    }

    /**
     * Runs on every resume, including a return from the store or a dialog, so Remote Config is
     * fetched again each time. The token and version check is started alongside it and does not
     * wait for the fetch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        firebaseConfig();
        vmSplash.checkTokenGenerationAndAppVersion();
    }

    /**
     * For a forced update the negative button reads Exit instead of Cancel. The dismiss flag is
     * set to false before showing, and both handled buttons set it back to true; the
     * loginConditionCheck observer reads it. Only the positive and neutral clicks are overridden
     * here.
     */
    public void showDialog(Context context, String appUpdateInfo, boolean isForcedUpdate) {


        String cancelBtn = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL);
        String negativeBtn = cancelBtn;
        if (isForcedUpdate) {
            negativeBtn = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EXIT);
        }
        PicsyApplication.setIsDialogDismiss(false);
        DialogUtils.with(context).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setMessage(appUpdateInfo.equals("") ? MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NEW_VERSION_FOUND) : appUpdateInfo)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_UPDATE))
                .setNegativeText(negativeBtn)
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog inputDialog, String inputData) {
                        super.onInputDialogClose(inputDialog, inputData);
                        // The view model is told that the dialog was shown, and the global flags
                        // are set, before the app leaves for the store listing.
                        vmSplash.appUpdateDialogShown();
                        PicsyApplication.setIsDialogShown(true);
                        PicsyApplication.setIsDialogDismiss(true);
                        CommonUtils.redirectToGooglePlayStore(context);
                    }

                    @Override
                    public void onDialogNeutralClick(DialogInterface dialogInterface) {
                        super.onDialogNeutralClick(dialogInterface);

                        PicsyApplication.setIsDialogShown(true);
                        PicsyApplication.setIsDialogDismiss(true);
                        // Hands the decision to the view model, whose force-update observer either
                        // closes the task or navigates.
                        vmSplash.setForceUpdateFlag();

                    }


                }).show();
    }

    /**
     * radixTag is passed unchanged to the dialog builder. The positive button starts the update
     * check again; the negative and neutral buttons close the activity.
     */
    public void showRetryDialog(String radixTag) {

        DialogUtils.with(this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR)).setRadixTag(radixTag).setListener(new DialogAdapter() {
            @Override
            public void onInputDialogClose(AlertDialog inputDialog, String inputData) {
                super.onInputDialogClose(inputDialog, inputData);
                vmSplash.checkForAppUpdates();

            }

            @Override
            public void onDialogNegativeClick(DialogInterface dialogInterface) {
                super.onDialogNegativeClick(dialogInterface);
                finish();
            }

            @Override
            public void onDialogNeutralClick(DialogInterface dialogInterface) {
                super.onDialogNeutralClick(dialogInterface);
                finish();

            }
        }).show();


    }

    /**
     * Despite its name, this shows a short Toast.
     */
    private void showSnack(String message) {

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    /**
     * A new upload run is started only when the upload service is not reported as running and the
     * network check passes. Only the first queued item's QueueId is sent: with three queued rows,
     * the service gets the id of index 0.
     */
    private void checkAnyImageUploadIsPending() {
        if (!CommonUtils.isServiceRunning(ImageUploadService.class, this) && NetworkUtils.isProperNetworkAvailable(getApplicationContext())) {
            FetchImageUploadingList modelUploadList = new FetchImageUploadingList(this);
            ArrayList<ImagesToUploadTbl> uploadList = modelUploadList.getImagesUploadList();
            if (uploadList.size() > 0) {
                Intent uploadIntent = new Intent(this, ImageUploadService.class);
                uploadIntent.putExtra("QueueId", uploadList.get(0).getQueueId());
                startService(uploadIntent);
            }
            // The local copy of the list is emptied once the start decision is made.
            uploadList.clear();
        }

    }

    /**
     * Lists every activity that can view the URI. MATCH_ALL exists from API 23, so older versions
     * query with no flags. This app is removed from the list; the first remaining intent becomes
     * the chooser target and the rest go in EXTRA_INITIAL_INTENTS. For example, three other apps
     * give one target and two extras. When nothing is left, an exception is thrown for the caller
     * to catch.
     */
    public Intent generateCustomChooserIntent(Uri uri) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        List<ResolveInfo> resInfos;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resInfos = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
        } else {
            resInfos = getPackageManager().queryIntentActivities(intent, 0);
        }
        if (!resInfos.isEmpty()) {
            List<Intent> intentList = removeCurrentApp(this, uri, resInfos);
            if (!intentList.isEmpty()) {
                Intent chooserIntent = Intent.createChooser(intentList.get(0), "Open with");
                intentList.remove(0);
                // Add remain apps
                Parcelable[] intentArray = intentList.toArray(new Parcelable[intentList.size()]);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                return chooserIntent;
            }
        }
        throw new Exception();
    }


    /**
     * Entries without activityInfo are skipped, as is any activity from this package (compared
     * ignoring case). Each remaining activity gets an explicit ACTION_VIEW intent for the same
     * URI, in the query's order.
     */
    private List<Intent> removeCurrentApp(Context context, Uri uri, List<ResolveInfo> resInfos) {
        List<Intent> intentList = new ArrayList<>();
        String packName = context.getPackageName();
        for (ResolveInfo resInfo : resInfos) {
            if (resInfo.activityInfo == null) {
                continue;
            }
            String targetApp = resInfo.activityInfo.packageName;
            if (packName.equalsIgnoreCase(targetApp)) {
                continue;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setClassName(resInfo.activityInfo.applicationInfo.packageName, resInfo.activityInfo.name);
            intent.setPackage(targetApp);
            intentList.add(intent);
        }
        return intentList;
    }

    /**
     * The result of the update flow is only logged; a failure does not change navigation.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                log("Update flow failed! Result code: " + resultCode);
            }
        }
    }

    /**
     * After the base screen-view logging, the screen is also logged under its constant name and
     * this class's simple name.
     */
    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        CommonUtils.logScreenViewEvent(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_SPLASH_SCREEN), getClass().getSimpleName());
    }
}
