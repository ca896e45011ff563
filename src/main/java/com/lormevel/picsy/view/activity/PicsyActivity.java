/*
 * Base for the app's activities, with lifecycle steps that each screen fills in. onCreate builds
 * the progress dialog, onPostCreate runs initViews then setListener, onStart and onStop register
 * the activity on the default EventBus so chat events refresh the chat item, and onResume
 * publishes the activity in PicsyApplication.activity and logs the screen view. Options-menu and
 * drawer items share one dispatcher, onOptionsItemSelected; logout and sharing go through view
 * models created lazily, whose LiveData results are observed once per activity. Screens switch
 * their state flipper through the show methods and change fragments with commits that allow state
 * loss.
 */
package com.lormevel.picsy.view.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.navigation.NavigationView;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.ZohoNoRegisterDialog;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.helpModule.view.AHelp;
import com.lormevel.picsy.productList.view.AMySavedDesign;
import com.lormevel.picsy.registrationModule.viewModel.VMRegistration;
import com.lormevel.picsy.registrationModule.viewModel.VMRegistrationImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.Navigator;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.Constants;
import com.zoho.livechat.android.VisitorChat;
import com.zoho.livechat.android.ZohoLiveChat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;

import UI.DialogListener;
import UI.SimpleActivity;
import View.RadixProgressDialog;

/**
 * Base activity of the app's screens: the state flipper (loading, content, no data, internet
 * error, server error), the progress dialog, toolbars and the navigation drawer, fragment
 * transactions, intent extras, the camera, and the common menu items. Starting screens with extras
 * given as key/value pairs comes from SimpleActivity.
 */
public class PicsyActivity extends SimpleActivity implements DialogListener, View.OnClickListener,
        View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * Children of a screen's state flipper, in this order.
     */
    public static final int LOADING = Constants.LOADING;
    public static final int CONTENT = Constants.CONTENT;
    public static final int NO_DATA = Constants.ERROR;
    /**
     * INTERNET_ERROR and SERVER_ERROR are fixed indexes 3 and 4, so a flipper needs at least five
     * children for these states. ViewFlipper shows its first child for an index past its last one.
     */
    public static final int INTERNET_ERROR = 3;
    public static final int SERVER_ERROR = 4;

    /**
     * Request code of the camera capture started by takePhoto.
     */
    public static final int TAKE_PHOTO_REQUEST_CODE = 6458;

    /**
     * The screen sets this in initViews; while it is null the show methods do nothing.
     */
    public ViewFlipper viewFlipper;
    /**
     * Built in onCreate and not cancelable, so back does not dismiss it; onDestroy dismisses it if
     * it is still showing.
     */
    public RadixProgressDialog dialog;
    /**
     * A screen sets this when it inflates the chat item; checkVisibilityOfChatMenu does nothing
     * while it is null.
     */
    public MenuItem menuChat;
    /**
     * Both view models are made on first use in logout and shareApp, so their LiveData observers
     * are attached once and repeated calls do not stack observers.
     */
    private VMRegistration vmRegistration;
    private VMChildDashBoard vmShare;
    private Toolbar parentToolbar;
    /**
     * The time in ms of the last press that showed the hint. It starts at 0, so the first press
     * never exits.
     */
    private long lastBackPress;
    private long albumId;
    /**
     * These turn true only when the base initViews and setListener run. An override called early
     * from onCreate must call super, or onPostCreate runs it a second time.
     */
    private boolean viewsInitialised;
    private boolean listenersSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new RadixProgressDialog(this);
        dialog.setCancelable(false);
    }

    /**
     * After the screen's onCreate has set its content: its views and listeners, unless it did so itself.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!viewsInitialised) {
            initViews();
        }
        if (!listenersSet) {
            setListener();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws when a subscriber registers twice, so the check covers a screen that
        // already registered itself; onEvent supplies the @Subscribe method that registering
        // needs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Publishes the resumed activity in a static field of the application.
        PicsyApplication.activity = this;
        logScreenViewEvent();
    }

    @Override
    protected void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed first.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared only if it still points here, so a newer screen that has already
        // resumed keeps its entry.
        if (PicsyApplication.activity == this) {
            PicsyApplication.activity = null;
        }
        super.onDestroy();
    }

    /**
     * Looks up the screen's views; called after onCreate (see onPostCreate).
     */
    public void initViews() {
        viewsInitialised = true;
    }

    /**
     * Sets the screen's listeners; called after initViews (see onPostCreate).
     */
    public void setListener() {
        listenersSet = true;
    }

    /**
     * Each screen logs its screen-view event here; called on every resume.
     */
    protected void logScreenViewEvent() {
    }

    protected void log(String message) {
        // The tag is the runtime class name, so each screen's lines carry its own name.
        Log.d(getClass().getSimpleName(), message);
    }

    /**
     * A chat answered or closed while the screen is shown updates the chat menu item.
     */
    @Subscribe
    public void onEvent(VisitorChat visitorChat) {
        checkVisibilityOfChatMenu();
    }

    public void checkVisibilityOfChatMenu() {
        if (menuChat != null) {
            // Shows the chat item whenever it exists, and marks its action view activated while
            // the application's isVisitorAttended flag is set.
            menuChat.setVisible(true);
            if (menuChat.getActionView() != null) {
                menuChat.getActionView().setActivated(PicsyApplication.isVisitorAttended);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Drawer items also come here through setNavigation, so the navigation menu and the
        // options menu share this chain of ids.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.menu_chat) {
            openChat();
            return true;
        } else if (item.getItemId() == R.id.menu_login_sign_up) {
            // Opens login with request code 1110 and the extra isBack = true; the result comes
            // back to the screen's onActivityResult.
            startActivityForResult(com.lormevel.picsy.registrationModule.view.ALoginNew.class, 1110, "isBack", true);
            return true;
        } else if (item.getItemId() == R.id.menu_logout) {
            logout();
            return true;
        } else if (item.getItemId() == R.id.menu_saved_design) {
            startActivity(AMySavedDesign.class);
            return true;
        } else if (item.getItemId() == R.id.menu_share_app) {
            shareApp();
            return true;
        } else if (item.getItemId() == R.id.menu_how_picsy_works) {
            startActivity(AHelp.class);
            return true;
        } else if (item.getItemId() == R.id.menu_faqs) {
            onFAQs();
            return true;
        } else if (item.getItemId() == R.id.menu_help) {
            // A fixed help page under MAIN_DOMAIN_URL, shown in AWebViewPages with an empty title.
            startActivity(AWebViewPages.class, "redirectUrl", CommonUtils.MAIN_DOMAIN_URL + "help-screen.html", "title", "");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A user who is not registered gives name, number and email first (ZohoNoRegisterDialog).
     */
    public void openChat() {
        if (CommonUtils.isAnyUserLogedIn()) {
            ZohoLiveChat.Chat.show();
        } else {
            new ZohoNoRegisterDialog().show(getSupportFragmentManager(), "ZohoNoRegisterDialog");
        }
    }

    /**
     * Logs out as the account screen does, then opens the dashboard as a new task.
     */
    public void logout() {
        if (vmRegistration == null) {
            vmRegistration = ViewModelProviders.of(this).get(VMRegistrationImpl.class);
            // On success the dashboard replaces the whole task through Navigator, so no screen of
            // the signed-in session stays behind.
            vmRegistration.onLogout().observe(this, createMemories -> {
                CommonUtils.dismissProgressBar();
                Navigator.with(this).gotoDashboard();
            });
            vmRegistration.logoutError().observe(this, error -> {
                CommonUtils.dismissProgressBar();
                // The INTERNET_ERROR code gets the internet-error text and any other error the
                // generic message, both looked up through MobileConstantUtility.
                CommonUtils.showToast(MobileConstantUtility.getConstant_value(error == CommonUtils.INTERNET_ERROR
                        ? MobileConstantUtility.K_INTERNET_ERROR : MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG));
            });
        }
        // The observers are attached above before the request starts, and whichever one fires,
        // success or error, dismisses this progress bar.
        CommonUtils.showProgressBar(this);
        vmRegistration.logout();
    }

    /**
     * Shares the app's invite text (a signed-in user's with the referral code).
     */
    public void shareApp() {
        if (vmShare == null) {
            vmShare = ViewModelProviders.of(this).get(VMChildDashBoardImpl.class);
            // Each value the share LiveData emits opens a chooser with that value as plain text.
            vmShare.shareMessage().observe(this, s -> {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, s);
                startActivity(Intent.createChooser(shareIntent, "Share this via..."));
            });
        }
        // The message is requested on every call; the chooser opens when the view model posts it.
        vmShare.getShareMessage();
    }

    public void onFAQs() {
        startActivity(AWebViewPages.class, "redirectUrl", CommonUtils.FAQ_PAGE, "title", "");
    }

    /**
     * A first back press only tells the user to press again; a second one within two seconds
     * closes the screen.
     */
    public void doubleTapExit() {
        // Example: presses at t=10000 and t=11500 are 1500 apart, below 2000, so the second one
        // finishes the screen; a second press at t=12500 instead restarts the window and shows the
        // hint again.
        long now = System.currentTimeMillis();
        if (now - lastBackPress < 2000) {
            finish();
        } else {
            lastBackPress = now;
            toast(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_DOBLE_BACK));
        }
    }

    /**
     * An album id parked here by a fragment while a permission request, whose result arrives
     * through the activity, is open.
     */
    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    // ---- state flipper

    private void showChild(int child) {
        // Switching only when the index differs keeps the flipper from replaying its in animation
        // for the child already shown.
        if (viewFlipper != null && viewFlipper.getDisplayedChild() != child) {
            viewFlipper.setDisplayedChild(child);
        }
    }

    public void showLoading() {
        showChild(LOADING);
    }

    public void showContent() {
        showChild(CONTENT);
    }

    public void showNoData() {
        showChild(NO_DATA);
    }

    public void showNoData(String message) {
        showChild(NO_DATA);
        toast(message);
    }

    /**
     * This and showInternetError show the same internet-error child.
     */
    public void showNoInternetError() {
        showChild(INTERNET_ERROR);
    }

    public void showInternetError() {
        showChild(INTERNET_ERROR);
    }

    public void showServerError() {
        showChild(SERVER_ERROR);
    }

    public void showServerError(String message) {
        showChild(SERVER_ERROR);
        toast(message);
    }

    public void toast(String message) {
        toast(message, Toast.LENGTH_SHORT);
    }

    public void toast(String message, int duration) {
        // Null or empty messages are skipped, so callers can pass a lookup result that may be
        // missing without checking it.
        if (message != null && !message.isEmpty()) {
            Toast.makeText(this, message, duration).show();
        }
    }

    // ---- toolbars

    public void setToolBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void setToolBarWithBack(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Hides the title so that only the back arrow shows; the overload below sets a title
            // instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public void setToolBarWithBack(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Back arrow without a title.
     */
    public void setToolBarWithBackN(Toolbar toolbar) {
        setToolBarWithBack(toolbar, "");
    }

    /**
     * Title without a back arrow, for the top screens.
     */
    public void setToolBarParent(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setTitle(title);
        }
        // The toolbar must be stored before setupNavigationDrawer runs, because setNavigation
        // builds its drawer toggle on it; calling setNavigation before setToolBarParent gives the
        // toggle a null toolbar.
        parentToolbar = toolbar;
        setupNavigationDrawer();
    }

    /**
     * Top screens with a navigation drawer override this and call setNavigation; it runs once
     * their toolbar is set by setToolBarParent.
     */
    public void setupNavigationDrawer() {
    }

    /**
     * Opens and closes the drawer from the toolbar's menu button, and closes it when one of the
     * navigation view's items is chosen.
     */
    public void setNavigation(NavigationView navigationView, final DrawerLayout drawer) {
        // The toggle puts the drawer icon on parentToolbar. syncState draws it for the drawer's
        // current open or closed state, and as a drawer listener it follows the drawer as it
        // slides.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, parentToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(item -> {
            drawer.closeDrawers();
            // Drawer choices reuse the menu dispatch, so a navigation item whose id matches a menu
            // id does the same thing as in the options menu.
            return onOptionsItemSelected(item);
        });
    }

    // ---- fragments

    public void addFragment(int containerId, Fragment fragment, String tag) {
        // commitAllowingStateLoss does not throw after onSaveInstanceState, but the change can
        // then be lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
    }

    public void addFragmentStack(int containerId, Fragment fragment) {
        // The fragment's simple class name is both its tag and its back stack name, so two
        // instances of one class share a tag.
        addFragmentStack(containerId, fragment, fragment.getClass().getSimpleName());
    }

    public void addFragmentStack(int containerId, Fragment fragment, String tag) {
        // The back stack entry lets back undo this add, removing the fragment and showing what
        // lies below it.
        getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag)
                .addToBackStack(tag).commitAllowingStateLoss();
    }

    public void addFragmentStackAnim(int containerId, Fragment fragment, String tag) {
        // The animations are enter, exit, popEnter and popExit, so the same slide pair plays when
        // a fragment is pushed and when it is popped.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                        android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .add(containerId, fragment, tag).addToBackStack(tag).commitAllowingStateLoss();
    }

    public void addFragmentStackUpDownAnimTag(int containerId, Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                        android.R.anim.fade_in, android.R.anim.fade_out)
                .add(containerId, fragment, tag).addToBackStack(tag).commitAllowingStateLoss();
    }

    /**
     * Replace removes every fragment in the container, and with no back stack entry back cannot
     * bring them back.
     */
    public void replaceFragment(int containerId, Fragment fragment) {
        replaceFragment(containerId, fragment, fragment.getClass().getSimpleName());
    }

    public void replaceFragment(int containerId, Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    public void replaceFragmentStackWithoutAnimation(int containerId, Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag)
                .addToBackStack(tag).commitAllowingStateLoss();
    }

    public void removeFragment(int containerId) {
        // Removes the fragment that findFragmentById returns for the container, the one added most
        // recently; an empty container does nothing.
        Fragment fragment = findFragmentById(containerId);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    public Fragment findFragmentById(int containerId) {
        return getSupportFragmentManager().findFragmentById(containerId);
    }

    // ---- dialog, click, focus and touch callbacks: screens pass themselves as the listener and
    // override what they handle; the rest do nothing.

    @Override
    public void onInputDialogCloseWithTag(AlertDialog dialog, String value, String tag) {
    }

    @Override
    public void onInputDialogClose(AlertDialog dialog, String value) {
    }

    @Override
    public void onTimeInputDialogClose(View v, int hour, int minute) {
    }

    @Override
    public void onDateInputDialogClose(View v, int yearS, int monthOfYear, int dayOfMonth) {
    }

    @Override
    public void onDialogNegativeClick(DialogInterface dialog) {
    }

    @Override
    public void onDialogNegativeClick(DialogInterface dialog, String tag) {
    }

    @Override
    public void onDialogNeutralClick(DialogInterface dialog) {
    }

    @Override
    public void onDialogCancel(DialogInterface dialog) {
    }

    @Override
    public void onProgressDialogClose(ProgressDialog dialog) {
    }

    @Override
    public void onAlertDialogClose(AlertDialog dialog) {
    }

    @Override
    public void onMultiInputDialogClose(AlertDialog dialog, String[] item) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // false leaves the touch to the view's own handling.
        return false;
    }

    // ---- intents

    public String getStringExtra(String key) {
        // A missing key gives null here. The number getters return 0 and getBooleanExtra(key)
        // returns false, so a missing extra looks the same as a zero or false value.
        return getIntent().getStringExtra(key);
    }

    public boolean getBooleanExtra(String key, boolean defaultValue) {
        return getIntent().getBooleanExtra(key, defaultValue);
    }

    public long getLongExtra(String key) {
        return getIntent().getLongExtra(key, 0);
    }

    public int getIntExtra(String key) {
        return getIntent().getIntExtra(key, 0);
    }

    public boolean getBooleanExtra(String key) {
        return getIntent().getBooleanExtra(key, false);
    }

    /**
     * Opens the camera; the photo is written to directory + fileName and the result comes back
     * with TAKE_PHOTO_REQUEST_CODE.
     */
    public void takePhoto(String directory, String fileName) {
        File dir = new File(directory);
        // Creates the folder and any missing parents, because the camera app writes its file
        // inside it.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file is shared as a content URI through the app's FileProvider with the authority
        // package name + ".fileprovider". getUriForFile throws IllegalArgumentException for a
        // directory that the provider's paths do not cover.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(dir, fileName)));
        // Lets the camera app write to that URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // If no app can take the capture, nothing starts and no result comes back.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
        }
    }
}
