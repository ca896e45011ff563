package com.lormevel.picsy.view.fragment;

import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.lormevel.picsy.view.activity.PicsyActivity;

import UI.RadixBaseFragment;
import View.RadixProgressDialog;

/**
 * Base fragment of the app's screens: the state flipper (same children as PicsyActivity), the
 * progress dialog, child fragments, and its PicsyActivity.
 */
public class PicsyFragment extends RadixBaseFragment {

    public static final int LOADING = PicsyActivity.LOADING;
    public static final int CONTENT = PicsyActivity.CONTENT;
    public static final int NO_DATA = PicsyActivity.NO_DATA;
    public static final int INTERNET_ERROR = PicsyActivity.INTERNET_ERROR;
    public static final int SERVER_ERROR = PicsyActivity.SERVER_ERROR;

    public ViewFlipper viewFlipper;
    public RadixProgressDialog dialog;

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
        super.onDestroyView();
    }

    /**
     * Looks up the fragment's views; subclasses call it from onCreateView/onViewCreated.
     */
    public void initViews() {
    }

    public void setListener() {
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
