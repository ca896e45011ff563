/*
 * Shows a welcome screen with a full-screen view pager of images that advances by itself, plus
 * buttons that open registration or login. initViews wires the view model, the pager adapter and
 * the button clicks, then asks the view model for the images. The view model's LiveData pushes
 * that list into both the adapter and imageList. A Handler posts runnableBanners after INTERVAL,
 * and each resulting page change makes onPageSelected clear and re-post it, so the pages keep
 * advancing. onPause stops that chain and onResume starts it again.
 */
package com.lormevel.picsy.registrationModule.view;

import LanviNo.FullscreenUtils;

import UI.AutoSaveFields;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ActivityWelcomeScreenBinding;
import com.lormevel.picsy.registrationModule.adapter.AdSliderImage;
import com.lormevel.picsy.registrationModule.model.SlidingImageModel;
import com.lormevel.picsy.registrationModule.viewModel.VMRegistration;
import com.lormevel.picsy.registrationModule.viewModel.VMRegistrationImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

@AutoSaveFields
public class AWelcome extends PicsyActivity implements ViewPager.OnPageChangeListener {

    ActivityWelcomeScreenBinding activityWelcomeScreenBinding;
    /**
     * Last page index reported by onPageSelected.
     */
    int currentPage = 0;
    List<SlidingImageModel> imageList = new ArrayList<>();

    //---------------------
    AdSliderImage sliderImageAdapter;
    /**
     * Created with the constructing thread's looper, which is the main thread for an activity, so
     * the posted runnable may touch the pager.
     */
    Handler swipingImagesHandler = new Handler();
    /**
     * Delay in milliseconds between automatic page advances, that is 7 seconds.
     */
    private static final long INTERVAL = 7000;
    //----------------------------------view model----------------------------
    VMRegistration vmRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullscreenUtils.with(AWelcome.this).execute();
        activityWelcomeScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_screen);

        // Button labels come from the app's constant table rather than from string resources.
        activityWelcomeScreenBinding.btnLogin.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_LOGIN));
        activityWelcomeScreenBinding.btnSignUp.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_SING_UP));
    }

    @Override
    public void initViews() {
        super.initViews();
        // Order matters: the view model must exist before the slider and observer use it, and the
        // adapter must exist before the observer calls setList on it.
        initViewModel();
        initSliderLayout();
        initButtonClick();
        observeLiveData();
        getViewPagerImagesListFromViewModel();
    }


    private void observeLiveData() {
        vmRegistration.getListToDisplayInViewPager().observe(this, (imgList) -> {
            // imageList is replaced by the emitted list, so runnableBanners checks the size of
            // what the adapter actually shows.
            this.imageList = new ArrayList<>();
            this.imageList = imgList;
            sliderImageAdapter.setList(imgList);
        });
    }

    private void getViewPagerImagesListFromViewModel() {
        vmRegistration.imagesToSetInViewPager();
    }

    private void initViewModel() {
        vmRegistration = ViewModelProviders.of(this).get(VMRegistrationImpl.class);
    }

    /**
     * @apiNote Just initialize on click and on touch
     */
    private void initButtonClick() {
        // Sign-up opens ARegistration with isRegistration set to true; login opens ALoginNew with
        // no extra.
        RxView.clicks(activityWelcomeScreenBinding.btnSignUp).subscribe(o -> startActivity(ARegistration.class, "isRegistration", true));
        RxView.clicks(activityWelcomeScreenBinding.btnLogin).subscribe(o -> startActivity(ALoginNew.class));
    }

    /**
     * @param position        to give current index in view pager
     * @param shouldSmoothRun is to set view pager item smoothly or not
     */
    private void changeImageInViewPager(int position, boolean shouldSmoothRun) {
        activityWelcomeScreenBinding.vpWelcomeScreen.setCurrentItem(position);
    }

    /**
     * @apiNote Here We Initialize Slider Layout With ViewPager and CircleIndicator.
     */
    private void initSliderLayout() {
        //adapter initializing
        sliderImageAdapter = new AdSliderImage(AWelcome.this, imageList);
        activityWelcomeScreenBinding.vpWelcomeScreen.setAdapter(sliderImageAdapter);
        // The indicator follows the same pager that now holds the adapter.
        activityWelcomeScreenBinding.circleWelcomeScreen.setViewPager(activityWelcomeScreenBinding.vpWelcomeScreen);
    }

    /**
     * @apiNote Here We Set Listeners on Widgets
     */
    @Override
    public void setListener() {
        super.setListener();
        activityWelcomeScreenBinding.vpWelcomeScreen.setOnPageChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        doubleTapExit();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each selection, whether from a swipe or from runnableBanners, cancels the pending
        // advance and posts a fresh one, so the next automatic move comes a full INTERVAL after
        // the latest page change.
        currentPage = position;

        changeImageInViewPager(currentPage, true);

        //to stop auto scrolling
        removeAutoScrollBanners();
        //to restart auto scrolling
        addAutoScrollBanners();

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private void addAutoScrollBanners() {
        // Posts only one advance; the chain continues because the resulting page change reaches
        // onPageSelected.
        swipingImagesHandler.postDelayed(runnableBanners, INTERVAL);
    }

    private void removeAutoScrollBanners() {
        // A null token removes every callback and message on this handler, not just
        // runnableBanners.
        swipingImagesHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops automatic advances while the activity is not in the foreground.
        removeAutoScrollBanners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        addAutoScrollBanners();
    }

    /**
     * Moves one page forward and wraps from the last image to the first: with 3 images, index 2
     * becomes -1 and the pager goes to 0. It does nothing while the list is empty.
     */
    private Runnable runnableBanners = () -> {
        if (imageList.size() > 0) {
            int lastPosition = activityWelcomeScreenBinding.vpWelcomeScreen.getCurrentItem();
            if (lastPosition == imageList.size() - 1) {
                lastPosition = -1;
            }
            activityWelcomeScreenBinding.vpWelcomeScreen.setCurrentItem(lastPosition + 1);
        }
    };
}
