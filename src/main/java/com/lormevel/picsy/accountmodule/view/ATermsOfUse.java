/*
 * Shows either the terms-of-use page or the FAQ page in a WebView. The page is picked from the
 * intent's "type" extra or from a deep-link URI whose path contains "faq". The chosen type drives
 * the toolbar title, the analytics calls and the URL that initWebView loads. WebViewClient
 * callbacks switch the shared viewFlipper between content and the no-internet view, depending on
 * whether the device reports a network. While the screen is resumed, a connectivity subscription
 * reloads the page whenever the flipper is showing the internet error.
 */
package com.lormevel.picsy.accountmodule.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ActivityTermsOfUseBinding;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkUtils;
import com.lormevel.picsy.view.activity.AParentHtml;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ATermsOfUse extends AParentHtml {
    public static final int TERMS_AND_CONDITION_PAGE = 1;
    public static final int FAQ_PAGE = 2;
    ActivityTermsOfUseBinding activityTermsOfUseBinding;
    TrackEvents trackEvents;
    Disposable internetDisposable;
    /**
     * Defaults to the terms page and is overwritten in onCreate. initWebView and
     * logScreenViewEvent read it later, so it must be settled before they run.
     */
    int type = TERMS_AND_CONDITION_PAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTermsOfUseBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms_of_use);
        activityTermsOfUseBinding.contentTermOfUse.llServerError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        activityTermsOfUseBinding.contentTermOfUse.llServerError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        activityTermsOfUseBinding.contentTermOfUse.llServerError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        activityTermsOfUseBinding.contentTermOfUse.llInternetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        activityTermsOfUseBinding.contentTermOfUse.llInternetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        // The extra is read only when extras exist. A missing "type" key keeps the terms page.
        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type", TERMS_AND_CONDITION_PAGE);
        }
        Uri uri = getIntent().getData();
        // A deep link overrides the extra, so a URI path such as /help/faq opens the FAQ page even
        // if "type" is 1.
        if (uri != null && uri.getPath().contains("faq")) {
            type = FAQ_PAGE;
        }
        setToolBarWithBack(activityTermsOfUseBinding.toolbar,
                MobileConstantUtility.getConstant_value(type == TERMS_AND_CONDITION_PAGE ? MobileConstantUtility.K_NAV_TERMS_OF_USE : MobileConstantUtility.K_TITLE_FAQS));
        trackEvents = TrackEventsImpl.getInstance();
        // Any value other than 1 is treated as the FAQ page here and in every later branch. An
        // unexpected type such as 3 still gets the FAQ title, events and URL.
        if (type != TERMS_AND_CONDITION_PAGE) {
            trackEvents.screenViewEvent("FAQs_Viewed", true);
        }

        if (type == TERMS_AND_CONDITION_PAGE) {
            CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_TERMS_AND_CONDITION_SCREEN)); //Zoho
        } else {
            CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_FAQS_SCREEN)); //Zoho
        }
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        if (type == TERMS_AND_CONDITION_PAGE) {
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.zoho_terms_and_condition_screen), getClass().getSimpleName());
        } else {
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.zoho_faqs_screen), getClass().getSimpleName());
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Points the inherited viewFlipper at this layout's vfHtml. The showContent, showLoading
        // and showNoInternetError calls and the INTERNET_ERROR check below then act on this
        // screen's flipper.
        viewFlipper = activityTermsOfUseBinding.contentTermOfUse.vfHtml;
    }

    @Override
    public void initWebView() {
        super.initWebView();
        activityTermsOfUseBinding.contentTermOfUse.wvTermOfUse.getSettings().setJavaScriptEnabled(true);
        activityTermsOfUseBinding.contentTermOfUse.wvTermOfUse.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The same type test as in onCreate selects between the two CommonUtils URLs.
        activityTermsOfUseBinding.contentTermOfUse.wvTermOfUse.loadUrl(type == TERMS_AND_CONDITION_PAGE ? CommonUtils.TERMS_AND_CONDITION_PAGE : CommonUtils.FAQ_PAGE);
        activityTermsOfUseBinding.contentTermOfUse.pbtermOfUseLoading.setVisibility(View.VISIBLE);
        activityTermsOfUseBinding.contentTermOfUse.wvTermOfUse.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Content is revealed only when the device reports a network. A page that finishes
                // loading while offline therefore leaves the error view in place.
                if (NetworkUtils.isNetworkAvailable(ATermsOfUse.this)) {
                    showContent();
                }
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                if (NetworkUtils.isNetworkAvailable(ATermsOfUse.this)) {
                    showContent();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only errors that happen while offline switch to the no-internet view. Errors
                // while online leave the current flipper child as it is. The failing request's
                // address is kept in url.
                if (!NetworkUtils.isNetworkAvailable(ATermsOfUse.this)) {
                    url = request.getUrl().toString();

                    showNoInternetError();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                String url = request.getUrl().toString();
                if (url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                    String[] recipients = url.split("[:?]");
                    String toEmail = recipients.length > 1 ? recipients[1] : "";
                    if (!TextUtils.isEmpty(toEmail)) {
                        intent.putExtra(Intent.EXTRA_EMAIL, toEmail.split(";"));
                        // With no app able to handle ACTION_SENDTO, a toast is shown instead of
                        // the chooser.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(Intent.createChooser(intent, "Send email..."));
                        } else {
                            Toast.makeText(ATermsOfUse.this, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_EMAIL_CLENT_FOND), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Returns true even when no recipient was found, so the WebView never tries to
                    // load the mailto link itself.
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new subscription is made on each resume and disposed in onPause, so connectivity is
        // watched only while the screen is in the foreground.
        checkNetwrokAvailability();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (internetDisposable != null && !internetDisposable.isDisposed()) internetDisposable.dispose();
    }

    private void checkNetwrokAvailability() {
        internetDisposable = ReactiveNetwork.observeNetworkConnectivity(this).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(connectivity -> {
                    // Reacts to every connectivity emission, whatever its state. It reloads only
                    // while the flipper shows the internet-error child and switches to loading
                    // first, so the WebView callbacks can then reveal content or fall back to the
                    // error.
                    if (viewFlipper.getDisplayedChild() == INTERNET_ERROR) {
                        showLoading();
                        activityTermsOfUseBinding.contentTermOfUse.wvTermOfUse.reload();
                    }
                });
    }
}
