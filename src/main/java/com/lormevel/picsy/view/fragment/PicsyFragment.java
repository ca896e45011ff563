package com.lormevel.picsy.view.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lormevel.picsy.view.activity.PicsyActivity;

import UI.DialogListener;
import UI.RadixBaseFragment;
import View.RadixProgressDialog;

/**
 * Base fragment of the app's screens: the state flipper (same children as PicsyActivity), the
 * progress dialog, child fragments, and its PicsyActivity.
 */
public class PicsyFragment extends RadixBaseFragment implements DialogListener, View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {

    public static final int LOADING = PicsyActivity.LOADING;
    public static final int CONTENT = PicsyActivity.CONTENT;
    public static final int NO_DATA = PicsyActivity.NO_DATA;
    public static final int INTERNET_ERROR = PicsyActivity.INTERNET_ERROR;
    public static final int SERVER_ERROR = PicsyActivity.SERVER_ERROR;

    public ViewFlipper viewFlipper;
    public RadixProgressDialog dialog;
    private boolean viewsInitialised;
    private boolean listenersSet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchDataFromArgs();
    }

    /**
     * After each view of the fragment is made: its views and listeners, unless it did so itself.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!viewsInitialised) {
            initViews();
        }
        if (!listenersSet) {
            setListener();
        }
    }

    public PicsyActivity getPicsyActivity() {
        return (PicsyActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        logScreenViewEvent();
    }

    @Override
    public void onDestroyView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        viewsInitialised = false;
        listenersSet = false;
        super.onDestroyView();
    }

    /**
     * Looks up the fragment's views; called from onViewCreated.
     */
    public void initViews() {
        viewsInitialised = true;
    }

    public void setListener() {
        listenersSet = true;
    }

    /**
     * Reads the fragment's arguments into its fields.
     */
    public void fetchDataFromArgs() {
    }

    /**
     * Called when the fragment's page becomes the one shown in a pager.
     */
    public void onPageVisible() {
    }

    /**
     * Each screen logs its screen-view event here; called on every resume.
     */
    protected void logScreenViewEvent() {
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
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    private void showChild(int child) {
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

    public void showInternetError() {
        showChild(INTERNET_ERROR);
    }

    public void showServerError() {
        showChild(SERVER_ERROR);
    }

    public void toast(String message) {
        if (getActivity() != null && message != null && !message.isEmpty()) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void replaceFragment(int containerId, Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    public void startActivityAndClose(Class<?> cls, Object... keyValues) {
        getPicsyActivity().startActivityAndClose(cls, keyValues);
    }
}
