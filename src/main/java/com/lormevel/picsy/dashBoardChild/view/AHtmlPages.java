/*
 * Shows a product information page (photobook, calendar, offers, photo prints or canvas) in a
 * WebView held in a view flipper. onCreate resolves a numeric type and a cover type from intent
 * extras or a deep-link URI, logs analytics and sets the toolbar title. initViews maps the type to
 * a page URL, and initWebView loads it and installs clients that switch the flipper between
 * loading, content and no-internet views and intercept app, dashboard and mailto links. View model
 * LiveData drives the help page, the share menu's visibility and the share chooser. A connectivity
 * subscription, held from onResume to onPause, reloads the page while the no-internet view is
 * showing.
 */
package com.lormevel.picsy.dashBoardChild.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ActivityHtmlPagesBinding;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.productList.viewModel.VMYearBook;
import com.lormevel.picsy.productList.viewModel.VMYearBookImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.Navigator;
import com.lormevel.picsy.utils.NetworkUtils;
import com.lormevel.picsy.view.activity.AParentHtml;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AHtmlPages extends AParentHtml {
    /**
     * Product code: 1 photobook, 2 calendar, 3 offers, 4 photo prints, 5 canvas; -1 means none was
     * resolved, which lets the URL and title come from the "url" and "title" extras.
     */
    int type = -1;
    TrackEvents trackEvents;
    ActivityHtmlPagesBinding activityHtmlPagesBinding;
    MenuItem menuShareBook;
    VMYearBook vmYearBook;
    boolean isShareEnable;
    /**
     * Starts empty so the endsWith checks in onCreate and logScreenViewEvent still work when no
     * cover type arrives.
     */
    String coverType = "";
    /**
     * Fallback page; initViews replaces it for known types, onCreate may replace it from extras
     * when type is -1, and onReceivedError stores a failed main-frame URL here.
     */
    String url = CommonUtils.ABOUT_PHOTOBOOK;
    /**
     * Connectivity subscription created in onResume and disposed in onPause, so it is only active
     * while the screen is in the foreground.
     */
    Disposable internetDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvents = TrackEventsImpl.getInstance();
        activityHtmlPagesBinding = DataBindingUtil.setContentView(this, R.layout.activity_html_pages);

        // Labels on the server-error and no-internet views come from MobileConstantUtility values,
        // not from the layout.
        activityHtmlPagesBinding.contentHtmlPages.llServerError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(
                MobileConstantUtility.K_RETRY));
        activityHtmlPagesBinding.contentHtmlPages.llServerError.tvserverError.setText(MobileConstantUtility.getConstant_value(
                MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        activityHtmlPagesBinding.contentHtmlPages.llServerError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(
                MobileConstantUtility.K_ERR_SERVER_ERROR));

        activityHtmlPagesBinding.contentHtmlPages.llInternetError.textMsg.setText(
                MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));

        activityHtmlPagesBinding.contentHtmlPages.llInternetError.tvError.setText(
                MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));

        // Observers are registered before type is parsed; they read type only when they fire, so
        // they see the resolved value.
        initViewModel();

        // Extras are read first; a data URI handled below overrides both type and coverType.
        if (getIntent() != null && getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type", -1);
            if (getIntent().getExtras().containsKey("coverType")) {
                coverType = getIntent().getExtras().getString("coverType", "");
            }
        }
        Uri uri = getIntent().getData();
        if (uri != null) {
            // The last path segment picks the type by prefix; for example a URI ending in
            // "about_calendars" sets type 2, and an unmatched segment leaves the value from the
            // extras.
            if (uri.getLastPathSegment().startsWith("offers")) {
                type = 3;
            } else if (uri.getLastPathSegment().startsWith("about_photobooks")) {
                if(!uri.getQueryParameterNames().isEmpty() && !TextUtils.isEmpty(uri.getQueryParameter("coverType"))) {
                    coverType = uri.getQueryParameter("coverType");
                }
                type = 1;
            } else if (uri.getLastPathSegment().startsWith("about_calendars")) {
                type = 2;
            } else if (uri.getLastPathSegment().startsWith("about_photoprints")) {
                type = 4;
            } else if (uri.getLastPathSegment().startsWith("about_canvas")) {
                type = 5;
            }

            // Applies to every path, so any non-null coverType query parameter replaces the extra,
            // not only for about_photobooks.
            if (!uri.getQueryParameterNames().isEmpty() && uri.getQueryParameter("coverType") != null) {
                coverType = uri.getQueryParameter("coverType");
            }
        }
        // Defaults to the photobook title and screen name; type 1 with a cover type ending in
        // neither "soft_cover" nor "hard_cover" reaches the final branch and keeps them.
        String strTitle = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_ABOUT_PHOTOBOOK);
        String screenName = "Photobook";
         if (type == 1 && coverType.endsWith("soft_cover")) {
            strTitle = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_ABOUT_SOFT_PHOTOBOOK);
             CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.ZOHO).replace("{0}",CommonUtils.getBookName(0)));
        } else if (type == 1 && coverType.endsWith("hard_cover")) {
            strTitle = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_ABOUT_HARD_PHOTOBOOK);
             CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.ZOHO).replace("{0}",CommonUtils.getBookName(0)));
        } else if (type == 2) {
            strTitle = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_ABOUT_CALENDAR);
             CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.ZOHO).replace("{0}",CommonUtils.getBookName(1)));
            screenName = "Calendar";
        } else if (type == 3) {
            strTitle = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OFFERS);
            CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_OFFERS_SCREEN));
            screenName = "Offers";
        } else if (type == 4) {
            strTitle = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ABOUT_PHOTOPRINT);
             CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.ZOHO).replace("{0}", CommonUtils.getBookName(12)));
            screenName = "Photo Prints";
        } else  if(type==5){
            strTitle = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_ABOUT_CANVAS);
            CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.ZOHO).replace("{0}",CommonUtils.getBookName(13)));
            screenName = "Canvas Prints";
        }else {
             CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.ZOHO).replace("{0}",CommonUtils.getBookName(0)));
        }

        // Offers log a screen-view event; every other screen logs a product-view event with its
        // cover type.
        if(!screenName.equals("Offers")) {
            trackEvents.eventAboutProductView(screenName,coverType);
        }else {
            trackEvents.screenViewEvent("Offers_Viewed", true);
        }
        // Only an unresolved type takes the URL and title from extras, falling back to the
        // photobook URL and the title chosen above.
        if (type == -1 && getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url") != null ? getIntent().getExtras().getString("url") : CommonUtils.ABOUT_PHOTOBOOK;
            strTitle = getIntent().getExtras().getString("title") != null ? getIntent().getExtras().getString("title") : strTitle;
        }
        setToolBarWithBack(activityHtmlPagesBinding.toolbar, strTitle);
    }

    public void initViewModel() {
        // The view model is scoped to this activity; its LiveData results arrive in the observers
        // below.
        vmYearBook = ViewModelProviders.of(this).get(VMYearBookImpl.class);
        // A help URL delivered after getAboutPageUrl opens AWebViewPages with an empty title and
        // the help flag set.
        vmYearBook.helpUrl().observe(this, s -> startActivity(AWebViewPages.class, "redirectUrl", s, "title", "", "isHelp", true));
        // The menu may not exist yet when this fires, so the flag is stored and
        // onCreateOptionsMenu applies it later; offers never show the share item.
        vmYearBook.shareEnable().observe(this, isEnable -> {
            isShareEnable = isEnable;
            if (menuShareBook != null) {
                menuShareBook.setVisible(isShareEnable && type != 3);
            }
        });
        // Starts the request whose result arrives through the shareEnable observer above.
        vmYearBook.isShareEnable();
        // Each share message received opens a plain-text ACTION_SEND chooser.
        vmYearBook.shareMessage().observe(this, s -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, s);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share this via..."));

        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // Points the inherited flipper at this layout, which checkNetwrokAvailability reads.
        viewFlipper = activityHtmlPagesBinding.contentHtmlPages.vfHtml;
        activityHtmlPagesBinding.contentHtmlPages.wvTermOfUse.getSettings().setJavaScriptEnabled(true);
        activityHtmlPagesBinding.contentHtmlPages.wvTermOfUse.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Type 1 with an unmatched cover type and type -1 keep the current url, either the
        // photobook default or the extras value set in onCreate.
        if (type == 2) {
            url = CommonUtils.ABOUT_CALENDAR;
        } else if (type == 3) {
            url = CommonUtils.OFFERS;
        } else if (type == 4) {
            url = CommonUtils.ABOUT_PHOTO_PRINTS;
        } else if(type==5){
            url = CommonUtils.ABOUT_CANVAS;
        }
        else if (type == 1 && coverType != null && coverType.endsWith("soft_cover")) {
            url = CommonUtils.ABOUT_SOFT_PHOTO_BOOK;
        } else if (type == 1 && coverType != null && coverType.endsWith("hard_cover")) {
            url = CommonUtils.ABOUT_HARD_PHOTO_BOOK;
        }
        // Retry clicks go to onClick, which reruns initWebView.
        btnServerRetry = findViewById(R.id.btnServerRetry);
        btnServerRetry.setOnClickListener(this);
    }

    @Override
    public void initWebView() {
        super.initWebView();
        // Loads with the request headers from getHtmlPageHeader; the clients below are installed
        // after loadUrl is called.
        activityHtmlPagesBinding.contentHtmlPages.wvTermOfUse.loadUrl(url, CommonUtils.getHtmlPageHeader());
        activityHtmlPagesBinding.contentHtmlPages.pbtermOfUseLoading.setVisibility(View.VISIBLE);
        activityHtmlPagesBinding.contentHtmlPages.wvTermOfUse.setWebChromeClient(new MyWebChromeClientBrowser());

        activityHtmlPagesBinding.contentHtmlPages.wvTermOfUse.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);


                // Child 1 is the page content; it is shown only when the network is available, so
                // a page finishing offline leaves the current child in place.
                if (NetworkUtils.isNetworkAvailable(AHtmlPages.this)) {
                    activityHtmlPagesBinding.contentHtmlPages.vfHtml.setDisplayedChild(1);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                if (NetworkUtils.isNetworkAvailable(AHtmlPages.this)) {
                    activityHtmlPagesBinding.contentHtmlPages.vfHtml.setDisplayedChild(1);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start returns the flipper to child 0 until onPageCommitVisible or
                // onPageFinished switches to child 1.
                activityHtmlPagesBinding.contentHtmlPages.vfHtml.setDisplayedChild(0);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors while online are left to the WebView; offline, a failed main-frame URL is
                // kept so a retry through initWebView loads that page, and any failure shows the
                // no-internet view.
                if (!NetworkUtils.isNetworkAvailable(AHtmlPages.this)) {
                    if (request.isForMainFrame()) {
                        url = request.getUrl().toString();
                    }
                    showNoInternetError();
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // App-scheme links are handed to an ACTION_VIEW intent; returning true stops the
                // WebView from loading them.
                if (url.startsWith("picsy://")) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    return true;
                }
                // This exact URL closes the screen instead of navigating.
                if (url.equals("app://dashboard")) {
                    finish();
                    return true;
                }

                if (url.startsWith("mailto:")) {

                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));

                    String[] split = url.split("[:?]");
                    String address = split.length > 1 ? split[1] : "";
                    if (!TextUtils.isEmpty(address)) {
                        String[] mailtos = address.split(";");
                        intent.putExtra(Intent.EXTRA_EMAIL, mailtos);
                        // Without an activity that handles SENDTO, a toast is shown instead of the
                        // chooser.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(Intent.createChooser(intent, "Send email..."));
                        } else {
                            Toast.makeText(AHtmlPages.this, MobileConstantUtility.getConstant_value(
                                    MobileConstantUtility.K_NO_EMAIL_CLENT_FOND), Toast.LENGTH_SHORT).show();
                        }

                    }

                    // Every mailto link is consumed, even one with no address, so the WebView
                    // never loads it.
                    return true;
                }
                // All other URLs load inside the WebView.
                return false;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_single_order, menu);

        // Menu titles come from MobileConstantUtility values rather than the menu resource.
        menuChat = menu.findItem(R.id.menu_chat);

        menuChat.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHAT));
        menu.findItem(R.id.menu_login_sign_up).setTitle(
                MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MENU_LOGN_SIGNUP));

        menu.findItem(R.id.menu_logout).setTitle(
                MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_LOGOUT));
        menu.findItem(R.id.menu_how_picsy_works).setTitle(
                MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MENU_HOW_PICSY_WORKS));
        menu.findItem(R.id.menu_faqs).setTitle(
                MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_FAQS));

        menu.findItem(R.id.menu_saved_design).setTitle(
                MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_TEXT_MY_SAVED_YEARBOOK));

        menu.findItem(R.id.menu_share_app).setTitle(
                MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARETHISAPP));

        menu.findItem(R.id.menu_help).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_KHELP));

        // The share item's action view label gets the share text, while the item title gets the
        // add-photo text.
        TextView lblAddImage = (TextView) menu.findItem(R.id.menu_share).setTitle(
                MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ADD_PHOTO)).getActionView().findViewById(R.id.lblAddImage);
        TextView lblChat = menuChat.getActionView().findViewById(R.id.lblChat);
        lblChat.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHAT));
        lblAddImage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE));
        checkVisibilityOfChatMenu();

        menuShareBook = menu.findItem(R.id.menu_share_book);

        menuShareBook.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE));

        // Applies the flag stored by the shareEnable observer; offers never show this item.
        menuShareBook.setVisible(isShareEnable && type != 3);
        // Clicks on a custom action view do not reach onOptionsItemSelected on their own, so they
        // are forwarded here.
        menuChat.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionsItemSelected(menuChat);
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_help: {
                // Offers open a fixed help page; other types ask the view model, and the URL
                // arrives through the helpUrl observer.
                if (type == 3) {
                    startActivity(AWebViewPages.class, "redirectUrl", CommonUtils.MAIN_DOMAIN_URL + "help-screen.html", "title", "");
                } else {
                    vmYearBook.getAboutPageUrl(type);
                }
                break;
            }
            case R.id.menu_faqs:
                onFAQs();
                break;
            case R.id.menu_share_book:
                // The share key depends on login; the product maps 1 to photobook, 2 to calendar,
                // 4 to photo prints, and any other value, including -1, to canvas.
                vmYearBook.getShareMessage(CommonUtils.isAnyUserLogedIn() ? "share_referral_aboutproduct" : "share_aboutproduct", type == 1 ? CommonUtils.PHOTOBOOK_SHARE
                        : type == 2 ? CommonUtils.CALENDAR_SHARE : type==4 ? CommonUtils.PHOTO_PRINTS_SHARE : CommonUtils.CANVAS_PRINTS_SHARE);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history before leaving the screen.
        if (activityHtmlPagesBinding.contentHtmlPages.wvTermOfUse.canGoBack()) {
            activityHtmlPagesBinding.contentHtmlPages.wvTermOfUse.goBack();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNetwrokAvailability();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (internetDisposable != null && !internetDisposable.isDisposed()) {
            internetDisposable.dispose();
        }
    }

    private void checkNetwrokAvailability() {
        internetDisposable = ReactiveNetwork
                .observeNetworkConnectivity(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connectivity -> {
                    // Every connectivity emission, connected or not, reloads the page when the
                    // no-internet view is showing.
                    if (viewFlipper.getDisplayedChild() == INTERNET_ERROR) {
                        showLoading();
                        activityHtmlPagesBinding.contentHtmlPages.wvTermOfUse.reload();
                    }

                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued analytics events are flushed when the screen is destroyed.
        trackEvents.flushEvents();
    }

    private class MyWebChromeClientBrowser extends WebChromeClient {


        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // A JavaScript alert with exactly this message opens the dashboard and closes this
            // screen; the alert is still passed to the default handler.
            if (!TextUtils.isEmpty(message) && message.equals("redirectToDashboard")) {
                Navigator.with(AHtmlPages.this).gotoDashboard();
                finish();
            }
            return super.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            // Rerunning initWebView loads url again and reinstalls both clients.
            case R.id.btnServerRetry:
                initWebView();
                break;
        }
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // Picks the logged screen name by type; type 1 with a hard cover falls to the final
        // branch, which uses book name 0 like the soft cover.
        if (type == 1 && coverType.endsWith("soft_cover")) {
            CommonUtils.logScreenViewEvent(
                    getResources().getString(R.string.FIREBASE_ABOUT).replace("{0}", CommonUtils.getBookName(0)),
                    getClass().getSimpleName());
        } else if (type == 2) {
            CommonUtils.logScreenViewEvent(
                    getResources().getString(R.string.FIREBASE_ABOUT).replace("{0}", CommonUtils.getBookName(1)),
                    getClass().getSimpleName());
        } else if (type == 3) {
            CommonUtils.logScreenViewEvent(
                    MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_OFFERS_SCREEN),
                    getClass().getSimpleName());
            
        } else if (type == 4) {
            CommonUtils.logScreenViewEvent(
                    getResources().getString(R.string.FIREBASE_ABOUT).replace("{0}", CommonUtils.getBookName(12)),
                    getClass().getSimpleName());

        } else if (type == 5) {
            CommonUtils.logScreenViewEvent(
                    getResources().getString(R.string.FIREBASE_ABOUT).replace("{0}", CommonUtils.getBookName(13)),
                    getClass().getSimpleName());

        } else {
            CommonUtils.logScreenViewEvent(
                    getResources().getString(R.string.FIREBASE_ABOUT).replace("{0}", CommonUtils.getBookName(0)),
                    getClass().getSimpleName());
        }

    }
}
