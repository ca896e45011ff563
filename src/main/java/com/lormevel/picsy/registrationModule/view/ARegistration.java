package com.lormevel.picsy.registrationModule.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ActivityRegistrationBinding;
import com.lormevel.picsy.registrationModule.adapter.ViewPagerAdapter;
import com.lormevel.picsy.registrationModule.viewModel.VMRegistration;
import com.lormevel.picsy.registrationModule.viewModel.VMRegistrationImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.Navigator;
import com.lormevel.picsy.view.activity.PicsyActivity;

/**
 * ARegistration activity is used for sign up and for forgot password.
 * User enters details, then verifies an OTP and finally changes the password.
 * In this activity there are 3 fragments.
 * 1. Registration fragment
 * 2. OTP fragment
 * 3. Change Password fragment
 *
 */
public class ARegistration extends PicsyActivity implements FRegistration.FRegistrationInterface,
        FOTP.FragmentOTPInterface, FChangePassword.FragmentChangePasswordInterface {

    ActivityRegistrationBinding binding;
    public static final int RECEIVE_SMS_CODE = 1;

    FChangePassword fChangePassword;
    private static String TITLE_REGISTRATION = "1";
    private static String TITLE_OTP = "2";
    private static String TITLE_CHANGE_PWD = "3";

    public FOTP.SetTimer timer;

    boolean isRegistration=false;
    ViewPagerAdapter adapter1;
    FOTP fotp;
    VMRegistration vmRegistration;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration);
        // An explicit "isRegistration" extra takes precedence. Otherwise a deep link whose path
        // contains "registration" selects sign-up. Anything else leaves the screen in
        // forgot-password mode.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("isRegistration")) {
            isRegistration = getIntent().getExtras().getBoolean("isRegistration",false);
        } else if (getIntent() != null && getIntent().getData() != null && getIntent().getData().getPath().contains("registration")) {
            isRegistration = true;
        }
        setToolBarWithBack(binding.appbarLayout.toolbar,
                MobileConstantUtility.getConstant_value(isRegistration
                        ? MobileConstantUtility.K_BTN_SING_UP : MobileConstantUtility.K_FORGOT_PASSWORD));

    }

    @Override
    public void initViews() {
        super.initViews();
        setViewPager();
        initViewModel();
    }

    private void initViewModel() {
        vmRegistration = ViewModelProviders.of(this).get(VMRegistrationImpl.class);
        // The screen event is logged only in sign-up mode.
        if(isRegistration){
            vmRegistration.logScreenViewedEvent(isRegistration
                    ? "PicsySignup_Initiated"
                    : "ForgotPass_Initiated"
            );
        }
    }

    /**
     * This method is used FOR:
     * Set up {@link ViewPagerAdapter} here and added FOTP, FRegistration, FChangePassword Fragments in adapter
     */
    private void setViewPager() {
        // The adapter must be set on the pager before the indicator is bound to it.
        setViewPagerAdapter();
        //Setting the scroll speed
        binding.viewPagerRegistration.fixScrollSpeed();
        binding.springIndicator.setViewPager(binding.viewPagerRegistration);

        binding.springIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Position 1 is the OTP page, and the cast depends on the order in
                // setViewPagerAdapter. The countdown runs for 180000 ms (3 minutes) and ticks
                // every 1000 ms. It starts only when the fragment's timer is not running and this
                // is not the fragment's first time.
                if (position == 1) {
                    FOTP mFragment = (FOTP) adapter1.getItem(position);
                    if (!mFragment.isRunning && !mFragment.isFirstTime) {
                        timer = mFragment.new SetTimer(180000L, 1000L);
                        timer.start();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });

        binding.springIndicator.setOnTabClickListener(position -> false);

    }

    /**
     * The page order is Registration (0), OTP (1), Change Password (2). onPageScrolled and the
     * success callbacks rely on it, because each success moves to current item + 1.
     */
    private void setViewPagerAdapter() {
        adapter1 = new ViewPagerAdapter(getSupportFragmentManager());
        adapter1.addFragment(new FRegistration(), TITLE_REGISTRATION, 1);
        adapter1.addFragment(new FOTP(), TITLE_OTP, 2);
        adapter1.addFragment(new FChangePassword(), TITLE_CHANGE_PWD, 3);
        binding.viewPagerRegistration.setAdapter(adapter1);
    }

    @Override
    public void setListener() {
        super.setListener();
        // With swiping off, the pager moves only when a step reports success through its callback.
        binding.viewPagerRegistration.setSwipeable(false);
        binding.viewPagerRegistration.setClickable(false);
        binding.springIndicator.setClickable(false);
    }


    /**
     * After User Registration User redirect here for Verify a OTP so This method for Set a Title of screen as OTP
     */
    @Override
    public void onRegistrationSuccessful(String txtUserEmailMobile,boolean isRetailUser,String code) {
        // In sign-up mode the title stays Sign Up; otherwise it becomes Verify OTP.
        getSupportActionBar().setTitle(MobileConstantUtility.getConstant_value(isRegistration
                ? MobileConstantUtility.K_BTN_SING_UP : MobileConstantUtility.K_TITLE_VERIFY_OTP));
        // Both steps run in the posted task, in this order. The values therefore go to the
        // fragment that is current after the page has advanced.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                binding.viewPagerRegistration.setCurrentItem(binding.viewPagerRegistration.getCurrentItem() + 1);
                setValuesInOtpFragment(txtUserEmailMobile,isRetailUser,code);
            }
        });
    }


    /**
     * This method set a user's email id or mobile number in OTP Fragment because we need it at the time of
     * verification.
     *
     * @param username email id or mobile number of user
     */
    private void setValuesInOtpFragment(String username,boolean isRetailUser,String code) {
        // If the current page is not the OTP fragment, the username, retail flag and country code
        // are dropped without any error.
        if (adapter1.getItem(binding.viewPagerRegistration.getCurrentItem()) != null && adapter1.getItem(binding.viewPagerRegistration.getCurrentItem()) instanceof FOTP) {
            fotp = (FOTP) adapter1.getItem(binding.viewPagerRegistration.getCurrentItem());
            if (fotp != null) {
                fotp.setUsername(username);
                fotp.setRetailUser(isRetailUser);
                fotp.setCountryCode(code);
            }
        }

    }

    /**
     * After Verify a OTP successfully User redirect here for Set a New Password so This method for Set a Title of screen as ChangePassword
     */
    @Override
    public void OTPVerificationSuccessful(String OTP, String username,boolean isRetailUser,String code) {
        getSupportActionBar().setTitle(MobileConstantUtility.getConstant_value(isRegistration
                ? MobileConstantUtility.K_BTN_SING_UP : MobileConstantUtility.K_TITLE_CHANGE_PASSWORD));
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                binding.viewPagerRegistration.setCurrentItem(binding.viewPagerRegistration.getCurrentItem() + 1);
                setValuesInChangePasswordFragment(OTP, username,isRetailUser,code);
            }
        });

    }

    /**
     * This method set a OTP and user's email id in ChangePassword Fragment because This information we need at the time of
     * change password.
     *
     * @param OTP      OTP
     * @param username user's email id or mobile number
     */
    private void setValuesInChangePasswordFragment(String OTP, String username,boolean isRetailUser,String code) {
        // This cast is unchecked. It assumes the page after OTP is FChangePassword; any other
        // fragment throws ClassCastException.
        fChangePassword = (FChangePassword) adapter1.getItem(binding.viewPagerRegistration.getCurrentItem());
        if (fChangePassword != null) {
            fChangePassword.setOtp(OTP);
            fChangePassword.setUsername(username);
            // The mobile number field is shown only when the username is not a mobile number.
            fChangePassword.setWantToDisplayMobileNumber(!CommonUtils.isMobileNumber(username));
            fChangePassword.setRetailUser(isRetailUser);
            fChangePassword.setCountryCode(code);
            // initViews is called after the setters, so it sees the values just passed in.
            fChangePassword.initViews();
        }

    }

    /**
     * After User Changed password successfully user is redirected to the next screen.
     * When this activity was started for result, the result is set and the activity finishes;
     * otherwise the Navigator decides the next activity.
     */
    @Override
    public void changePasswordSuccessful(String OTP, String username, boolean isRetailUser) {

        // When started for a result, the caller gets RESULT_OK. Otherwise Navigator chooses the
        // next screen.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK);
            finish();
        } else {
            Navigator.with(this).goToNextActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // The OTP countdown pauses while the leave dialog is open. It resumes only from the
        // neutral click, and confirming finishes the activity.
        if(timer!=null){
            timer.cancel();
        }

        if (shouldShowAlert()) {
            DialogUtils.with(this)
                    .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                    .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                    .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                    .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LEAVE_MSG))
                    .setListener(new DialogAdapter() {
                        @Override
                        public void onInputDialogClose(AlertDialog dialog, String input) {
                            super.onInputDialogClose(dialog, input);
                            ARegistration.this.finish();
                        }

                        @Override
                        public void onDialogNeutralClick(DialogInterface dialog) {
                            super.onDialogNeutralClick(dialog);
                            if(timer!=null){
                                timer.start();
                            }
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Back on the first page leaves without asking. Any later step asks for confirmation first.
     */
    private boolean shouldShowAlert() {
        return binding.viewPagerRegistration.getCurrentItem() != 0;
    }

    @Override
    public void onDialogNegativeClick(DialogInterface dialog, String tag) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission results are forwarded only when the registration fragment is the current
        // page.
        Fragment mFragment = adapter1.getItem(binding.viewPagerRegistration.getCurrentItem());
        if (mFragment != null && mFragment instanceof FRegistration) {
            mFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        CommonUtils.logScreenViewEvent(this.getString(R.string.FIREBASE_FORGOT_PASSWORD_INITIATED),this.getClass().getSimpleName());
    }
}
