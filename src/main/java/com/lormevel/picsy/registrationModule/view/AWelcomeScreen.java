/*
 * Shows onboarding pages from a view model in an auto-advancing view pager, and its button sends
 * the user to login. initViews caches the pager, indicator and flipper from the binding, then
 * initViewModel starts the data fetch and observes the result. Each emitted list builds a new
 * adapter, rebinds the indicator, switches the flipper to its second child and starts
 * auto-scrolling. One Handler holds at most one pending page advance: it is re-armed on every page
 * selection and on resume, and cleared on pause. firebaseConfig fetches remote config and, on
 * success, activates it and asks the view model to reload the onboarding data.
 */
package com.lormevel.picsy.registrationModule.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.AWelcomeScreenBinding;
import com.lormevel.picsy.registrationModule.adapter.AdWelcomeViewPager;
import com.lormevel.picsy.registrationModule.pojo.OnBoardingScreen;
import com.lormevel.picsy.registrationModule.viewModel.VMOnBoardingScreen;
import com.lormevel.picsy.registrationModule.viewModel.VMOnBoardingScreenImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.Navigator;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class AWelcomeScreen extends PicsyActivity implements ViewPager.OnPageChangeListener {

    AWelcomeScreenBinding binding;
    ViewPager vpHelp;
    CircleIndicator circleHelp;
    ViewFlipper vfHelp;

    //---------------------
    AdWelcomeViewPager adWelcomeViewPager;
    Handler swipingImagesHandler = new Handler();
    /**
     * Delay in milliseconds between automatic page advances, that is 7 seconds.
     */
    private static final long INTERVAL = 7000;
    //----------------------------------view model----------------------------
    VMOnBoardingScreen vmOnBoardingScreen;
    /**
     * Starts empty so the size checks in onResume and in the runnable work before data arrives.
     */
    List<OnBoardingScreen> imageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.a_welcome_screen);
        // The button label comes from the app's constant table.
        binding.btnLogin.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_LOGIN_SIGN_UP));
    }

    @Override
    public void initViews() {
        super.initViews();
        //init views
        vpHelp = binding.vpHelp;
        // These fields must be set before initViewModel, because its observer uses vpHelp,
        // circleHelp and vfHelp.
        circleHelp = binding.circleHelp;
        vfHelp = binding.vfHelp;

        /*get onboarding data by VM */
        initViewModel();

        // The activity itself handles the login button's click, in onClick.
        binding.btnLogin.setOnClickListener(this);
        binding.vpHelp.setOnPageChangeListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // After the base class handles it, every click that reaches this override goes to login.
        Navigator.with(this).goToLogin();
    }


    private void initViewModel() {
        vmOnBoardingScreen = ViewModelProviders.of(this).get(VMOnBoardingScreenImpl.class);
        vmOnBoardingScreen.fetchOnBoardData();
        //observing the data
        vmOnBoardingScreen.boardingScreenData().observe(this, onBoardingScreen -> {

            // imageList keeps the emitted list so the auto-scroll size checks match the adapter's
            // pages.
            this.imageList = onBoardingScreen;
            // A new adapter is built on every emission rather than updating the old one, and the
            // indicator is rebound to the pager afterwards.
            adWelcomeViewPager = new AdWelcomeViewPager(AWelcomeScreen.this, onBoardingScreen);
            vpHelp.setAdapter(adWelcomeViewPager);
            circleHelp.setViewPager(vpHelp);
            // Index 1 is the flipper's second child, shown once data has arrived.
            vfHelp.setDisplayedChild(1);
            addAutoScrollBanners();

        });


    }

    @Override
    public void setListener() {
        super.setListener();
        // Same listener as set in initViews; setOnPageChangeListener replaces the previous
        // listener, so callbacks are not doubled.
        vpHelp.setOnPageChangeListener(this);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Any page change, manual or automatic, resets the timer, so the next automatic move comes
     * INTERVAL after the latest one.
     */
    @Override
    public void onPageSelected(int position) {

        //to restart auto scrolling
        addAutoScrollBanners();

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Applies a minimum fetch interval of 60 * 60 = 3600 seconds and the defaults from
     * remote_config_defaults, then fetches with a 5-second cache expiration. Only a successful
     * fetch activates the values and reloads the onboarding data; a failed fetch changes nothing
     * here.
     */
    public void firebaseConfig() {
        //get an instance
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        //set config with settings
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60 * 60)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        mFirebaseRemoteConfig.fetch(5)
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            // After config data is successfully fetched, it must be activated before newly fetched
                            // values are returned.
                            mFirebaseRemoteConfig.activate();
                            vmOnBoardingScreen.fetchOnBoardData();

                        }
                    }
                });
    }

    //============================================================================

    private void addAutoScrollBanners() {
        // Clearing first keeps at most one advance pending, however often this method is called.
        removeAutoScrollBanners();
        swipingImagesHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advances one page and wraps: with 4 pages, index 3 becomes -1, then 0. It skips
                // while no pages are loaded.
                if (imageList.size() > 0) {
                    int lastPosition = binding.vpHelp.getCurrentItem();
                    if (lastPosition == imageList.size() - 1) {
                        lastPosition = -1;
                    }
                    binding.vpHelp.setCurrentItem(lastPosition + 1);
                }
            }
        }, INTERVAL);
    }

    private void removeAutoScrollBanners() {
        if (swipingImagesHandler != null) {
            swipingImagesHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops automatic advances while the activity is in the background.
        removeAutoScrollBanners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms only once data has loaded; before that, the observer starts auto-scrolling
        // itself.
        if (imageList.size() > 0) {
            addAutoScrollBanners();
        }
    }
}
