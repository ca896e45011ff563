/*
 * Shows the terms-of-use or FAQ page in a WebView, choosing the page from the intent's "type"
 * extra. In onCreate the extra sets type, then the toolbar title and a tracking call follow from
 * it. initViews then loads the matching URL with JavaScript enabled and hides the progress bar
 * once the page finishes. Unlike the flipper-based screen, it has no error or connectivity
 * handling of its own.
 */
package com.lormevel.picsy.accountmodule.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ActivityTermsOfUseBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

public class ATermsOfUseActivity extends PicsyActivity {
    public static final int Terms_AND_CONDITIONS_PAGE = 1;
    public static final int FAQ_PAGE = 2;
    ActivityTermsOfUseBinding activityTermsOfUseBinding;
    /**
     * Read by initViews and logScreenViewEvent, so it must be set in onCreate before either runs.
     */
    int type = Terms_AND_CONDITIONS_PAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTermsOfUseBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms_of_use);
        activityTermsOfUseBinding.contentTermOfUse.llServerError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        activityTermsOfUseBinding.contentTermOfUse.llServerError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        activityTermsOfUseBinding.contentTermOfUse.llServerError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        activityTermsOfUseBinding.contentTermOfUse.llInternetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        activityTermsOfUseBinding.contentTermOfUse.llInternetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        // The launching intent must carry an extras bundle, because getExtras() is dereferenced
        // directly. A missing "type" key falls back to the terms page.
        type = getIntent().getExtras().getInt("type", Terms_AND_CONDITIONS_PAGE);
        setToolBarWithBack(activityTermsOfUseBinding.toolbar,
                MobileConstantUtility.getConstant_value(type == Terms_AND_CONDITIONS_PAGE ? MobileConstantUtility.K_NAV_TERMS_OF_USE : MobileConstantUtility.K_TITLE_FAQS));
        // Every value other than 1 takes the FAQ branch, here and for the title, logging and URL.
        if (type == Terms_AND_CONDITIONS_PAGE) {
            CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_TERMS_AND_CONDITION_SCREEN)); //Zoho
        } else {
            CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_FAQS_SCREEN)); //Zoho
        }
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        if (type == Terms_AND_CONDITIONS_PAGE) {
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.zoho_terms_and_condition_screen), getClass().getSimpleName());
        } else {
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.zoho_faqs_screen), getClass().getSimpleName());
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        activityTermsOfUseBinding.contentTermOfUse.wvTermOfUse.getSettings().setJavaScriptEnabled(true);
        activityTermsOfUseBinding.contentTermOfUse.wvTermOfUse.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The progress bar is made visible right after the load starts and hidden only in
        // onPageFinished below.
        activityTermsOfUseBinding.contentTermOfUse.wvTermOfUse.loadUrl(type == Terms_AND_CONDITIONS_PAGE ? CommonUtils.TERMS_AND_CONDITION_PAGE : CommonUtils.FAQ_PAGE);
        activityTermsOfUseBinding.contentTermOfUse.pbtermOfUseLoading.setVisibility(View.VISIBLE);
        activityTermsOfUseBinding.contentTermOfUse.wvTermOfUse.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for any finished load, including error pages, so the spinner is always
                // cleared once loading ends.
                activityTermsOfUseBinding.contentTermOfUse.pbtermOfUseLoading.setVisibility(View.GONE);
            }
        });
    }
}
