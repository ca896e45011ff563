/*
 * Shows a full-screen web page for an OAuth sign-in and reports the outcome through
 * OAuthDialogListener. The constructor asks the activity-scoped view model for the authorization
 * URL and stores each posted value in mUrl. onCreate later builds a WebView that loads that stored
 * URL, so the URL must have arrived before the dialog is shown. OAuthWebViewClient watches each
 * navigation: a redirect to the callback prefix yields the token and a page error yields its
 * description, and either one dismisses the dialog.
 */
package com.lormevel.picsy.imagePickerModule.instagramHelper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.imagePickerModule.viewModel.VMParentSelectedImages;
import com.lormevel.picsy.imagePickerModule.viewModel.VMParentSelectedImagesImpl;
import com.lormevel.picsy.view.activity.PicsyActivity;

public class InstagramDialog extends Dialog {

    private final static String TAG = "Instagram-WebView";
    static final FrameLayout.LayoutParams FILL = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    static final int PADDING = 2;
    static final int MARGIN = 4;
    static final float[] DIMENSIONS_LANDSCAPE = {460, 260};
    private OAuthDialogListener mListener;
    VMParentSelectedImages viewModel;
    private LinearLayout mContent;
    static final float[] DIMENSIONS_PORTRAIT = {280, 420};
    private String mUrl;
    private ProgressDialog mSpinner;
    private WebView mWebView;

    public InstagramDialog(Context context, PicsyActivity activity, OAuthDialogListener listener) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        initViewModel(activity);
        mListener = listener;
    }

    /**
     * The activity passed here must be a PicsyActivity; any other FragmentActivity makes the cast
     * throw ClassCastException.
     */
    public InstagramDialog(@NonNull Context context, FragmentActivity fragmentActivity, OAuthDialogListener listener) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        initViewModel((PicsyActivity) fragmentActivity);
        mListener = listener;
    }

    /**
     * The view model comes from the activity's provider, so the dialog shares the instance other
     * parts of that activity use. authUrl() asks it to produce the URL. The observer is tied to
     * the activity's lifecycle rather than the dialog's, and it copies every posted value into
     * mUrl.
     */
    private void initViewModel(PicsyActivity activity) {
        viewModel = ViewModelProviders.of(activity).get(VMParentSelectedImagesImpl.class);
        viewModel.authUrl();
        viewModel.liveAuthURL().observe(activity, s -> {
            mUrl = s;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSpinner = new ProgressDialog(getContext());
        mSpinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSpinner.setMessage("Loading...");
        mContent = new LinearLayout(getContext());
        mContent.setOrientation(LinearLayout.VERTICAL);
        setUpWebView();
        setContentView(mContent);
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // Deleting all WebView cookies makes the sign-in page open without cookies left from
        // earlier sessions.
        cookieManager.removeAllCookie();
    }

    private void setUpTitle() {
    }

    private void setUpWebView() {
        mWebView = new WebView(getContext());
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setWebViewClient(new OAuthWebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Loads whatever mUrl holds at this moment; a URL posted later by the view model is stored
        // but not loaded.
        mWebView.loadUrl(mUrl);
        mWebView.setLayoutParams(FILL);
        mWebView.getSettings().setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        mContent.addView(mWebView);
    }

    public interface OAuthDialogListener {
        public abstract void onComplete(String accessToken);

        public abstract void onError(String error);
    }

    private class OAuthWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d(TAG, "Redirecting URL " + url);

            // Only the callback redirect is intercepted. The token is the text after the first '='
            // up to any next '=', so a redirect ending in ?access_token=abc123 gives abc123.
            // Returning true keeps the WebView from loading the callback address itself, while any
            // other URL returns false and loads normally.
            if (url.startsWith("http://www.photo-app.example")) {
                String urls[] = url.split("=");
                mListener.onComplete(urls[1]);
                InstagramDialog.this.dismiss();
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Any page load error ends the flow: the description goes to onError and the dialog
            // closes, so no retry happens inside the dialog.
            Log.d(TAG, "Page error: " + description);

            super.onReceivedError(view, errorCode, description, failingUrl);
            mListener.onError(description);
            InstagramDialog.this.dismiss();

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d(TAG, "Loading URL: " + url);

            super.onPageStarted(view, url, favicon);
            // The spinner is shown on every page start and hidden in onPageFinished, so each
            // redirect turns it on and off again.
            mSpinner.show();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d(TAG, "onPageFinished URL: " + url);
            mSpinner.dismiss();
        }

    }
}
