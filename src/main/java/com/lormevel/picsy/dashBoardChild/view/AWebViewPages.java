/*
 * The activity reads its extras in onCreate, then wires the views and the WebViewClient before the
 * first load, so the client is already in place when the first page starts. The client drives the
 * inherited viewFlipper, calling showLoading when a page starts and showContent when it finishes.
 * It switches to the internet error only when the device is offline. The retry button and an empty
 * address both route through loadPage, and back steps through the page's history before leaving.
 */
package com.lormevel.picsy.dashBoardChild.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.lormevel.picsy.R;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.ToolBarPlus;

/**
 * Shows one web page of the site (help, invitations, pending photos of a shared album...). The
 * page comes in the "redirectUrl" extra and the toolbar title in "title". A link to
 * app://dashboard closes the page, and picsy:// links open the screen they name.
 */
public class AWebViewPages extends PicsyActivity implements View.OnClickListener {

    WebView webView;
    /**
     * Kept in a field so the retry button can load the same address again.
     */
    String redirectUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_pages);
        redirectUrl = getStringExtra("redirectUrl");
        String title = getStringExtra("title");
        // A missing title becomes an empty string instead of null.
        setToolBarWithBack((ToolBarPlus) findViewById(R.id.toolbar), TextUtils.isEmpty(title) ? "" : title);
        bindViews();
        setWebViewClient();
        loadPage();
    }

    private void bindViews() {
        // Assigned before setWebViewClient and loadPage run, so the flipper is in place when the
        // first page starts loading.
        viewFlipper = findViewById(R.id.contentHtmlPages);
        webView = findViewById(R.id.wvTermOfUse);
        // Scripts run in the page, and may open windows without a user gesture.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        Button btnServerRetry = findViewById(R.id.btnServerRetry);
        btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        btnServerRetry.setOnClickListener(this);
    }

    private void setWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for each navigation, including link taps inside the page, so every new page
                // puts the flipper back to loading.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showContent();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload reports failed subresources as well as the main page.
                super.onReceivedError(view, request, error);
                // Errors while online change nothing here; only a lost connection swaps in the
                // internet error view.
                if (!NetworkUtils.isNetworkAvailable(AWebViewPages.this)) {
                    showInternetError();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.equals("app://dashboard")) {
                    finish();
                    return true;
                }
                if (url.startsWith("picsy://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Any other address loads in place inside the web view.
                return false;
            }
        });
    }

    private void loadPage() {
        // Without an address nothing loads and the no-data view stays; a retry then ends here
        // again.
        if (TextUtils.isEmpty(redirectUrl)) {
            showNoData();
            return;
        }
        // The headers from getHtmlPageHeader go with this request only, not with later navigations
        // inside the page.
        webView.loadUrl(redirectUrl, CommonUtils.getHtmlPageHeader());
    }

    @Override
    public void onClick(View view) {
        // Retry reloads the address from the extras, not the page last reached.
        if (view.getId() == R.id.btnServerRetry) {
            loadPage();
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the web view's history first and leaves the screen only when no earlier page
        // remains.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
