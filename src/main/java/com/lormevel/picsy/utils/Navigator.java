package com.lormevel.picsy.utils;

import android.app.Activity;
import android.content.Intent;

import com.lormevel.picsy.dashBoardChild.view.AChildDashBoard;
import com.lormevel.picsy.dashboardParentModule.view.AParentDashboard;
import com.lormevel.picsy.registrationModule.view.ALoginNew;
import com.lormevel.picsy.registrationModule.view.AWelcomeScreen;

/**
 * Opens the app's main screens from any activity. Each with() call makes a new instance.
 */
public class Navigator {

    private final Activity activity;

    private Navigator(Activity activity) {
        this.activity = activity;
    }

    public static Navigator with(Activity activity) {
        return new Navigator(activity);
    }

    public void goToLogin() {
        activity.startActivity(new Intent(activity, ALoginNew.class));
    }

    public void goToWelcomeScreen() {
        activity.startActivity(new Intent(activity, AWelcomeScreen.class));
    }

    /**
     * The dashboard becomes the only screen of the task, so back leaves the app from there.
     */
    public void gotoDashboard() {
        startAsNewTask(AChildDashBoard.class);
    }

    public void goToParentDashboard() {
        startAsNewTask(AParentDashboard.class);
    }

    /**
     * After a log-in or sign-up: a parent goes to the parent dashboard, anyone else to the
     * dashboard.
     */
    public void goToNextActivity() {
        if (CommonUtils.isParent()) {
            goToParentDashboard();
        } else {
            gotoDashboard();
        }
    }

    private void startAsNewTask(Class<? extends Activity> screen) {
        Intent intent = new Intent(activity, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
