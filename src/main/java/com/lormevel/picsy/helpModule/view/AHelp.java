/*
 * Shows the help pager, choosing the editing or main set of screens from the isEditing intent
 * extra. onCreate starts a remote config fetch, and initViews binds the views and starts the view
 * model. Each time the view model's live help list is observed, the activity builds a new
 * AdHelpViewPager, attaches it and its circle indicator, and flips the ViewFlipper to its second
 * child. The back control, and any other click routed to onClick, closes the screen.
 */
package com.lormevel.picsy.helpModule.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ActivityHelpBinding;
import com.lormevel.picsy.helpModule.adapter.AdHelpViewPager;
import com.lormevel.picsy.helpModule.pojo.Help;
import com.lormevel.picsy.helpModule.viewModel.VMHelp;
import com.lormevel.picsy.helpModule.viewModel.VMHelpImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description : class describe functionality to set Help activity
 * to show guide how to use this app.
 */
public class AHelp extends PicsyActivity implements ViewPager.OnPageChangeListener {

    ActivityHelpBinding binding;
    ViewPager vpHelp;
    CircleIndicator circleHelp;
    ViewFlipper vfHelp;
    List<Help> helps = new ArrayList<>();
    AdHelpViewPager adHelpViewPager;
    VMHelp vmHelp;
    boolean isEditing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        // A missing extra defaults to false, which selects the main help set rather than the
        // editing one.
        isEditing = getIntent().getBooleanExtra("isEditing", false);
        firebaseConfig();
        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_HOW_TO_SCREEN));
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // Adds a second screen log through CommonUtils, keyed by the same constant used in
        // onCreate and by the simple class name AHelp.
        CommonUtils.logScreenViewEvent(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_HOW_TO_SCREEN), getClass().getSimpleName());
    }

    @Override
    public void initViews() {
        super.initViews();
        // These references must be assigned before initViewModel, since its observer uses vpHelp,
        // circleHelp and vfHelp.
        vpHelp = binding.vpHelp;
        circleHelp = binding.circleHelp;
        vfHelp = binding.vfHelp;
        initViewModel();
        binding.llBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        onBackPressed();
    }

    private void initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so an activity
        // recreated on a configuration change gets the same instance, while fetchHelpData and
        // logHelpScreenViewed still run again.
        vmHelp = ViewModelProviders.of(this).get(VMHelpImpl.class);
        vmHelp.fetchHelpData(isEditing);
        vmHelp.logHelpScreenViewed();
        // Each emission replaces the adapter entirely rather than updating the old one, and the
        // indicator is rebound to the pager after the new adapter is set.
        vmHelp.live_help_data().observe(this, helps -> {
            adHelpViewPager = new AdHelpViewPager(AHelp.this, helps);
            vpHelp.setAdapter(adHelpViewPager);
            circleHelp.setViewPager(vpHelp);
            vfHelp.setDisplayedChild(1);
        });
    }


    @Override
    public void setListener() {
        super.setListener();
        // Relies on vpHelp having been assigned in initViews.
        vpHelp.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        vpHelp.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void firebaseConfig() {
        // Initialize Firebase Remote Config.
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Define Firebase Remote Config Settings.
        FirebaseRemoteConfigSettings firebaseRemoteConfigSettings =
                new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(3600)
                        .build();

        // Apply the settings and define default config values. Defaults are used when fetched
        // config values are not available. Eg: if an error occurred fetching values from the server.
        mFirebaseRemoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings);
        // The settings ask for a minimum fetch interval of 3600 seconds, but fetch(5) below passes
        // its own 5-second minimum for that call. Defaults from remote_config_defaults apply to
        // any key with no fetched value.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // Fetch remote config.
        mFirebaseRemoteConfig.fetch(5)
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // The listener is registered with the activity, so it is removed when the
                        // activity stops. activate makes the fetched values the ones getString
                        // returns, and a failed fetch leaves the active values unchanged.
                        if (task.isSuccessful()) {
                            Log.e("msg", "Fetch Succeeded");
                            // Once the config is successfully fetched it must be activated before newly fetched
                            // values are returned.
                            mFirebaseRemoteConfig.activate();
                        } else {
                            Log.e("msg", "Fetch Failed");
                        }

                    }
                });
    }

}
