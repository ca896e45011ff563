/*
 * Runs the checkout step for a user's product: it waits for the product's photo uploads and page
 * saves to finish, then shows a web order page and reacts to what that page reports. The view
 * models report upload counts, save completion and redirect decisions through LiveData. While work
 * is pending, the view flipper shows a progress screen with banners from remote config that scroll
 * on their own. Once the page may open, initwebview loads the order URL and the page calls back
 * through the "jsinterface" bridge for success, failure, size changes and previews. The flipper
 * children used here are 0 for loading, 1 for the web page, 2 for success, 3 for failure, 4 for no
 * network and 5 for upload progress with banners.
 */
package com.lormevel.picsy.orderDetails.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkManager;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.view.AOrderedPhotoCanvasPreview;
import com.lormevel.picsy.dashBoardChild.adapter.OrderSlidingImageAdapter;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.databinding.ActivityOrderBinding;
import com.lormevel.picsy.orderDetails.viewmodel.VMOrder;
import com.lormevel.picsy.orderDetails.viewmodel.VMOrderImpl;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrder;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrderImpl;
import com.lormevel.picsy.photoPrint.view.APhotoPrintGrid;
import com.lormevel.picsy.photoPrint.view.APhotoPrintPreview;
import com.lormevel.picsy.productList.editingFlow.pojo.SaveTemplateDetail.Data;
import com.lormevel.picsy.productList.editingFlow.view.AGrid;
import com.lormevel.picsy.productList.editingFlow.view.AProductEditing;
import com.lormevel.picsy.productList.editingFlow.view.views.ABookZoomView;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CircularProgressBar;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.Navigator;
import com.lormevel.picsy.utils.NetworkUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.activity.AParentHtml;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

/**
 * Receives onEditingClick and continueToCheckout from the image-remaining dialog, and page events
 * from the banner ViewPager so that auto-scrolling restarts after each page change.
 */
public class AOrder extends AParentHtml implements DFImageRemaining.DFImageRemainingInterface, ViewPager.OnPageChangeListener {

    ActivityOrderBinding activityOrderBinding;

    VMOrder vmOrder;
    VMEditingFlow vmEditingFlow;
    VmCheckOrder vmCheckOrder;
    /**
     * Added to every order URL before it is loaded, whether the URL came from the intent or from
     * the view model.
     */
    public static final String ORDER_EXTRA_PART = "&platform=android";
    long yearBookId;
    int bookType;
    /**
     * Read and cleared only in the wantToRedirect observer, where it sends template collections to
     * a sync check instead of the web page.
     */
    boolean isDataRemain = false;
    MenuItem menuabort;
    String orderDetail;
    boolean isFromEdit = false;
    boolean isFromGrid = false;
    /**
     * Total number of images to upload, as last reported by remainingSyncImage; the base for the
     * progress calculation.
     */
    int remainingImages = 0;
    /**
     * Progress percent for each uploaded image, computed with integer division from
     * remainingImages.
     */
    int updateProgress = 1;
    CircularProgressBar pbUpdate;
    /**
     * Stays false until the first page finishes loading and is never reset, so checkout tracking
     * can fire only after that point.
     */
    boolean isPageLoaded = false;
    /**
     * Set by continueToCheckout and cleared once tracking fires, so each confirmation is reported
     * at most once.
     */
    boolean isOkayPressed = false;
    /**
     * True from the first imageSync report until allPageDetailSave confirms the save; while true,
     * redirectToOrderPage keeps the progress screen up.
     */
    boolean isPageSaveRemaining = false;
    /**
     * Remembers whether the previous imageSync report still had images pending, so the page save
     * starts on the change from some to none.
     */
    boolean isAnyImageRemaining = false;
    Snackbar snackbar;
    Disposable internetDisposable;
    /**
     * Last banner index that was selected; stored here only.
     */
    int currentPage = 0;


    /**
     * Delay in milliseconds between automatic banner moves.
     */
    private static final long INTERVAL = 7000; /*7 sec*/
    /**
     * Null whenever auto-scroll is stopped; addAutoScrollBanners starts scrolling only while this
     * is null.
     */
    Handler swipingImagesHandler;
    FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Banner settings parsed from remote config; firebaseConfig sets this to null when the JSON
     * yields nothing, and moveToNextImage then does nothing.
     */
    Box boxes = new Box();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports a visit to this screen to a tracking helper, using a key from the constant
        // table.
        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_ORDER_DETAILS_COMMON));
        activityOrderBinding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        // Each label text comes from MobileConstantUtility's constant lookup and not from string
        // resources.
        activityOrderBinding.contentOrder.layoutOrderPlacedSuccessful.lblOrderSuccessful.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ORDER_SUCCESSFUL_MSG));
        activityOrderBinding.contentOrder.layoutOrderPlacedSuccessful.btnGoToOrderDetail.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ORDER_SUCCESSFUL_BUTTON));
        activityOrderBinding.contentOrder.layoutOrderPlacedUnsuccessful.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ORDER_UNSUCCESSFUL_MSG));
        activityOrderBinding.contentOrder.layoutOrderPlacedUnsuccessful.btnOrderAgain.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ORDER_UNSUCCESSFUL_BUTTON));
        activityOrderBinding.contentOrder.layoutOrderPlacedSuccessful.tvOrderSuccessfullTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_ORDER_SUCCESSSFULL));
        activityOrderBinding.contentOrder.lblYes.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES));
        activityOrderBinding.contentOrder.layoutOrderPlacedUnsuccessful.tvOrderUnsuccessfulTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ORDER_UNSUCCESSFUL_TITLE));
        activityOrderBinding.contentOrder.layoutUploadingData.lblLoadingInformation.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_UPDATING_PAGE_DETAIL));
        activityOrderBinding.contentOrder.internetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        activityOrderBinding.contentOrder.internetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        // viewFlipper is inherited, and the network, pause and resume logic reads the current
        // screen through it.
        viewFlipper = activityOrderBinding.contentOrder.vfMyOrder;
        pbUpdate = activityOrderBinding.contentOrder.layoutUploadingData.pbUpdate;
        setToolBarWithBack(activityOrderBinding.toolbar, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_ACTIVITY_ORDER_DETAILS));
        // The URL is taken only when the intent carries "orderLink". getExtras() is called
        // directly, so the intent needs an extras bundle.
        if (getIntent().getExtras().containsKey("orderLink")) {
            url = this.getStringExtra("orderLink");
        }
        yearBookId = getLongExtra("yearBookId");
        bookType = getIntExtra("bookType");
        isFromEdit = getBooleanExtra("isFromEdit", false);
        isFromGrid = getBooleanExtra("isFromGrid", false);
        // The suffix is added only to a non-empty URL, so later isEmpty checks still see an empty
        // URL when no link was given.
        if (!TextUtils.isEmpty(url)) {
            url = url + ORDER_EXTRA_PART;
        }
        // Needs the binding from setContentView, because it sizes and fills the banner views.
        firebaseConfig();

    }

    /**
     * Connects every LiveData that drives the upload, redirect and alert flow. It calls vmOrder,
     * so initviewmodel must run first.
     */
    @SuppressLint("SetTextI18n")
    private void initEditViewModel() {
        vmCheckOrder = ViewModelProviders.of(this).get(VmCheckOrderImpl.class);
        vmEditingFlow = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);
        // After a size change is saved on the server, the user goes back to the grid: by finishing
        // when they came from there, or by opening it and closing this screen.
        vmEditingFlow.sizeUpdatedSuccessfully().observe(this, aBoolean -> {
            if (isFromGrid) {
                finish();
            } else {
                startActivityAndClose(AGrid.class, "userProductId", yearBookId, "productType", bookType);
            }
        });
        // The product id and type must be set before any subscribe call below, since those
        // subscriptions are for this product.
        vmCheckOrder.setProductIdAndType(yearBookId, bookType, false);
        vmEditingFlow.setProductIdAndType(yearBookId, bookType, false);
        // A false value means the product has no data to order, so the user is sent to the
        // dashboard.
        vmCheckOrder.dataIsAvailable().observe(this, aBoolean -> {
            if (!aBoolean) {
                Navigator.with(this).gotoDashboard();
            }
        });
        vmCheckOrder.subscribeToGetUpdate();
        // The link is fetched when none was passed, or for any product type other than 12. Type 12
        // with a link from the intent uses that link as it is.
        if (TextUtils.isEmpty(url) || bookType != 12) {
            vmOrder.getOrderLink(yearBookId, bookType);
        }
        // Each emitted link replaces the URL and is loaded at once. An empty emission reloads
        // whatever URL is already held.
        vmOrder.orderLink().observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                url = s + ORDER_EXTRA_PART;
            }
            activityOrderBinding.contentOrder.wvOrder.loadUrl(url, CommonUtils.getHtmlPageHeader());
        });
        vmCheckOrder.subscribeImageSync();
        vmCheckOrder.subscribeRemainingSyncImage();
        // The value is the number of images still to upload. The bar shows uploaded count times
        // updateProgress: with remainingImages 4 (step 25) and 1 left, progress is (4 - 1) * 25 =
        // 75.
        vmCheckOrder.imageSync().observe(this, integer -> {
            Log.e("ImageRemaining --- ", integer + "");
            isPageSaveRemaining = true;
            if (integer > 0) {
                activityOrderBinding.contentOrder.layoutUploadingData.lblUploadInformation.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_UPLOADING_TEXT)+" "+MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SELECTED_TOTAL_PHOTOS)
                        .replace("{0}",""+integer));
            } else {
                // Checks the previous report, so the full page save starts only when pending
                // images drop from above zero to zero, not on an update that is already at zero.
                if (isAnyImageRemaining) {
                    vmCheckOrder.saveAllPageDetail();
                }
                activityOrderBinding.contentOrder.layoutUploadingData.lblUploadInformation.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_UPDATING_PAGE_DETAILS));
                activityOrderBinding.contentOrder.layoutUploadingData.lblLoadingInformation.setVisibility(View.GONE);
                activityOrderBinding.contentOrder.layoutUploadingData.pbLoading.setVisibility(View.VISIBLE);
                pbUpdate.setVisibility(View.GONE);
            }
            pbUpdate.setProgress((remainingImages - integer) * updateProgress + 0.0f);
            isAnyImageRemaining = integer > 0;
        });
        // Sets the total the progress is based on and clears the bar. When the total is zero, it
        // moves straight to the page-details step.
        vmCheckOrder.remainingSyncImage().observe(this, integer -> {
            this.remainingImages = integer;
            if (remainingImages > 0) {
                activityOrderBinding.contentOrder.layoutUploadingData.lblUploadInformation.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_UPLOADING_TEXT)+" "+MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SELECTED_TOTAL_PHOTOS)
                        .replace("{0}",""+remainingImages));
                // Integer division, so the step is rounded down before Math.round sees it: 3
                // images give 33 and 7 give 14, and the bar may end below 100. This runs only when
                // integer is above zero.
                updateProgress = Math.round((100 / integer));
            } else {
                activityOrderBinding.contentOrder.layoutUploadingData.lblUploadInformation.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_UPDATING_PAGE_DETAILS));
                activityOrderBinding.contentOrder.layoutUploadingData.lblLoadingInformation.setVisibility(View.GONE);
                activityOrderBinding.contentOrder.layoutUploadingData.pbLoading.setVisibility(View.VISIBLE);
                pbUpdate.setVisibility(View.GONE);
            }
            pbUpdate.setProgress(0f);
        });

        // Asks the check view model to decide whether the order page may open; the answer arrives
        // through the redirect observers below.
        vmCheckOrder.wantToRedirectOrderPage();
        vmCheckOrder.allPageDetailSave().observe(this, aBoolean -> {
            isPageSaveRemaining = false;
        });
        // The web page opens only when the redirect is allowed and no page save is still pending.
        // Otherwise the progress screen starts polling and shows banners, unless the offline
        // screen is showing.
        vmEditingFlow.redirectToOrderPage().observe(this, s -> {
            if (s && !isPageSaveRemaining) {
                initwebview();
            } else {
                if (viewFlipper.getDisplayedChild() != 4) {

                    vmCheckOrder.checkEveryTwoSecond();
                    addAutoScrollBanners();
                    viewFlipper.setDisplayedChild(5);
                }

            }
        });
        // The triplet holds the message, whether photos remain, and a further flag. Template
        // collections always get the image-remaining dialog, since both branches show it. Type 12
        // gets the photo-print prompt when the third flag is false. Other types get only the
        // inline message.
        vmCheckOrder.showAlert().observe(this, stringBooleanBooleanTriplet -> {
            activityOrderBinding.contentOrder.lblMessage.setText(stringBooleanBooleanTriplet.getValue0());
            DFImageRemaining dfImageRemaining = new DFImageRemaining();
            dfImageRemaining.setProductType(bookType);
            dfImageRemaining.setListener(this);
            dfImageRemaining.setMessage(stringBooleanBooleanTriplet.getValue0());
            dfImageRemaining.anyPhotosRemaining(stringBooleanBooleanTriplet.getValue1());
            // The "incomplete" title is used when photos remain, or for type 12 when the third
            // flag is false. In all other cases the preview title is used.
            if (stringBooleanBooleanTriplet.getValue1() || (bookType == 12 && !stringBooleanBooleanTriplet.getValue2())) {
                dfImageRemaining.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INCOMPLETE_DIALOG));
            } else {
                dfImageRemaining.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PREVIEW_DIALOG));
            }
            if (CommonUtils.isCollectionOfTemplate(bookType) && (stringBooleanBooleanTriplet.getValue1() || stringBooleanBooleanTriplet.getValue2())) {
                showDialogFragment(dfImageRemaining);
            } else {
                if (CommonUtils.isCollectionOfTemplate(bookType)) {
                    showDialogFragment(dfImageRemaining);
                } else if (bookType == 12 && !stringBooleanBooleanTriplet.getValue2()) {
                    showPhotoPrintConfirmationDialog(stringBooleanBooleanTriplet.getValue0());
                }
            }
            // A fresh listener is set on each alert. Tapping it only hides the inline alert box.
            activityOrderBinding.contentOrder.lblYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activityOrderBinding.contentOrder.llAlert.setVisibility(View.GONE);
                }
            });
        });
        // True opens the order page, except for template collections with isDataRemain set, which
        // first run a sync check. False keeps the progress screen with polling, as in the other
        // redirect observer.
        vmCheckOrder.wantToRedirect().observe(this, aBoolean -> {
            if (aBoolean) {
                if (isDataRemain && CommonUtils.isCollectionOfTemplate(bookType)) {
                    isDataRemain = false;
                    vmEditingFlow.checkAnySyncIssue(yearBookId);
                } else {
                    // initwebview loads nothing while the URL is empty. Here the page then loads
                    // when the fetched link arrives through the orderLink observer.
                    if (TextUtils.isEmpty(url)) {
                        vmOrder.getOrderLink(yearBookId, bookType);
                    }
                    initwebview();
                }
            } else {
                if (viewFlipper.getDisplayedChild() != 4) {
                    addAutoScrollBanners();
                    vmCheckOrder.checkEveryTwoSecond();
                    viewFlipper.setDisplayedChild(5);
                }
            }
        });
        // Marks checkout as confirmed at once. It is reported only when the page has loaded, which
        // may happen later in onPageFinished.
        continueToCheckout();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_order, menu);
        MenuItem item = menu.findItem(R.id.menu_order_abort);
        item.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MENU_ORDER_ABORT));
        menuabort = item;
        // The abort item starts hidden. menuabort keeps the reference so that the success, failure
        // and retry handlers can hide it.
        menuabort.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * initviewmodel must come before initEditViewModel, because the latter calls
     * vmOrder.getOrderLink and observes vmOrder.orderLink.
     */
    @Override
    public void initViews() {
        super.initViews();
        initviewmodel();
        initEditViewModel();
        initclicklistener();
    }

    public void initclicklistener() {
        RxView.clicks(activityOrderBinding.contentOrder.layoutOrderPlacedSuccessful.btnGoToOrderDetail).subscribe(o -> {
            Navigator.with(this).gotoDashboard();
        });
        // Retry puts the flipper back on loading and clears the web history. It loads a blank page
        // before the order URL, so the order URL loads fresh.
        RxView.clicks(activityOrderBinding.contentOrder.layoutOrderPlacedUnsuccessful.btnOrderAgain).subscribe(o -> {
            menuabort.setVisible(false);
            activityOrderBinding.contentOrder.vfMyOrder.setDisplayedChild(0);
            activityOrderBinding.contentOrder.wvOrder.clearHistory();
            activityOrderBinding.contentOrder.wvOrder.loadUrl("about:blank");
            activityOrderBinding.contentOrder.wvOrder.loadUrl(url, CommonUtils.getHtmlPageHeader());
        });
    }

    public void initviewmodel() {
        vmOrder = ViewModelProviders.of(this).get(VMOrderImpl.class);
        // A non-null cart preview, produced by the previewBook bridge call for template
        // collections, opens the zoomed book view.
        vmOrder.live_addToCardData().observe(this, addToCartPreview -> {
            if (addToCartPreview != null) {
                startActivity(ABookZoomView.class, "userProductId", yearBookId, "productType", bookType,"fromOrderPage",true);
            }
        });
    }

    /**
     * The item id is not checked, so selecting any menu item shows the abort prompt. Only the
     * positive answer closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        DialogUtils.with(this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG).setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.k_ABORT_MESSAGE))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO)).setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES)).setListener(new DialogAdapter() {
            @Override
            public void onInputDialogClose(AlertDialog dialog, String inputText) {
                super.onInputDialogClose(dialog, inputText);
                finish();
            }
        }).show();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops banner scrolling first, because the progress screen is being replaced. The handler
     * stays non-null, so addAutoScrollBanners will not restart it.
     */
    public void initwebview() {
        removeAutoScrollBanners();
        WebView webView = activityOrderBinding.contentOrder.wvOrder;
        webView.setWebViewClient(new MyBrowser());
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCachePath("/data/data/" + getPackageName() + "/cache");
        webView.getSettings().setAppCacheEnabled(false);
        // With LOAD_CACHE_ELSE_NETWORK, the WebView uses a cached copy even when it is expired,
        // and goes to the network only when no copy exists.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheMaxSize(1024 * 1024 * 50);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(false); // disable the pinch zoom control
        webView.getSettings().setSupportZoom(false);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed-content settings exist only from API 21. In compatibility mode, some insecure
            // subresources may load on secure pages.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The page reaches JavaScriptInterface under the name "jsinterface", and every bridge
        // method checks isOrderHostPage before acting.
        webView.addJavascriptInterface(new JavaScriptInterface(), "jsinterface");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url, CommonUtils.getHtmlPageHeader());
        }
        // The chrome client is set after loadUrl. Page alerts and confirms are therefore routed to
        // the app dialogs once this line has run.
        webView.setWebChromeClient(new MyWebChromeClientBrowser());
    }

    /**
     * True only when both URLs are present and the current page's host equals the order URL's
     * host, compared without case. A missing host in the order URL gives false.
     */
    private boolean isOrderHostPage() {
        String currentUrl = activityOrderBinding.contentOrder.wvOrder.getUrl();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(currentUrl)) {
            return false;
        }
        String orderHost = Uri.parse(url).getHost();
        return orderHost != null && orderHost.equalsIgnoreCase(Uri.parse(currentUrl).getHost());
    }

    /**
     * The WebView calls these methods on its own bridge thread, not the main thread, so each one
     * moves its work to the UI thread. Each returns the fixed "string" before that work runs.
     */
    final class JavaScriptInterface {
        JavaScriptInterface() {
        }

        @JavascriptInterface
        public String success(final String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOrderHostPage()) {
                        return;
                    }
                    // Keeps the JSON the page sent and passes it to the view model before the
                    // success screen (child 2) is shown.
                    orderDetail = json;
                    vmOrder.success(yearBookId, bookType, orderDetail);
                    activityOrderBinding.contentOrder.vfMyOrder.setDisplayedChild(2);
                    menuabort.setVisible(false);
                    try {
                        // The rating dialog appears unless the preference has been set to false;
                        // it defaults to true. Any exception here is only printed.
                        if (PrefUtils.getBoolean(AOrder.this, "wantToDisplayRateDialog", true))
                            showDialogFragment(new DFRateUsDialog());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            });
            return "string";
        }

        @JavascriptInterface
        public String failure(final String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOrderHostPage()) {
                        return;
                    }
                    // Shows the failure screen, whose retry button reloads the order URL.
                    activityOrderBinding.contentOrder.vfMyOrder.setDisplayedChild(3);
                    menuabort.setVisible(false);
                }
            });
            return "string";
        }

        @JavascriptInterface
        public String updateSizeid(final String size_id) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOrderHostPage()) {
                        return;
                    }
                    // size_id must be a decimal integer string, because the dialog's positive
                    // action passes it to Integer.parseInt.
                    showAlertDialog(size_id);
                }
            });
            return "string";
        }

        @JavascriptInterface
        public String previewBook(final String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isOrderHostPage()) {
                        return;
                    }
                    // Template collections go through addToCart, whose result opens the zoom view.
                    // Type 12 opens the photo-print preview. All other types open the canvas
                    // preview.
                    if (CommonUtils.isCollectionOfTemplate(bookType)) {
                        vmOrder.addToCart(json);
                    } else {
                        if (bookType == 12) {
                            startActivity(APhotoPrintPreview.class, "template_id", yearBookId, "bookType", bookType);
                        } else {
                            startActivity(AOrderedPhotoCanvasPreview.class, "template_id", yearBookId, "bookType", bookType);
                        }
                    }
                }
            });
            return "string";
        }
    }

    /**
     * Picks the way back to editing. Template collections finish, or open editing, or return
     * "editClick" to a caller that started this screen for a result. Other types finish, or open
     * the photo-print grid.
     */
    @Override
    public void onEditingClick() {
        if (CommonUtils.isCollectionOfTemplate(bookType)) {
            if (isFromEdit) {
                finish();
            } else {
                if (isFromGrid) {
                    startActivityAndClose(AProductEditing.class, "userProductId", yearBookId, "productType", bookType);
                } else {
                    // getCallingActivity is non-null only when this screen was started for a
                    // result, so the caller receives RESULT_OK with "editClick".
                    if (getCallingActivity() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("editClick", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        startActivityAndClose(AProductEditing.class, "userProductId", yearBookId, "productType", bookType, "wantToOpenGrid", true);
                    }
                }
            }
        } else {
            if (isFromGrid) {
                finish();
            } else {
                startActivityAndClose(APhotoPrintGrid.class, "template_id", yearBookId, "productType", bookType);
            }
        }
    }

    @Override
    public void continueToCheckout() {
        isOkayPressed = true;
        trackCheckoutInitiated();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Each selection, from the user or from the auto-scroll, clears pending moves and posts one
     * new move. That keeps one 7-second chain running.
     */
    @Override
    public void onPageSelected(int i) {
        currentPage = i;
        changeImageInViewPager(i, true);
        removeAutoScrollBanners();
        moveToNextImage();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * smoothScroll is not used. Called from onPageSelected with the index just selected, so
     * setCurrentItem finds no change.
     */
    private void changeImageInViewPager(int currentPosition, boolean smoothScroll) {
        activityOrderBinding.contentOrder.layoutUploadingData.vpBanner.setCurrentItem(currentPosition);
    }


    /**
     * The positive button sends the page's size id to the server. Skip only dismisses the dialog.
     */
    private void showAlertDialog(final String size_id) {
        DialogUtils.with(this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PREVIEW_DIALOG))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SIZE_CHANGE_ALERT))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SKIP))
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHECK_RESOLUTION))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String inputText) {
                        super.onInputDialogClose(dialog, inputText);
                        vmEditingFlow.updateSizeRemote(Integer.parseInt(size_id), "");
                    }
                }).show();
    }

    /**
     * Reports checkout initiation only when the user has confirmed and a page has finished
     * loading. The confirm flag is then cleared, and a later load does not report again until the
     * next confirmation.
     */
    private void trackCheckoutInitiated() {
        if (isOkayPressed && isPageLoaded) {
            vmCheckOrder.checkOutInitiated(yearBookId, bookType);
            isOkayPressed = false;
        }
    }

    /**
     * Returning true from both handlers means the app shows the dialog itself, and the page's
     * script stays blocked until result is confirmed or cancelled.
     */
    private class MyWebChromeClientBrowser extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            DialogUtils.with(AOrder.this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG) //Alert
                    .setMessage(message)
                    .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                    .setListener(new DialogAdapter() {
                        @Override
                        public void onInputDialogClose(AlertDialog dialog, String inputText) {
                            super.onInputDialogClose(dialog, inputText);
                            result.confirm();
                        }
                    }).show();
            return true;
        }

        /**
         * The positive button confirms and the neutral callback cancels. The negative button has
         * no override here.
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final android.webkit.JsResult result) {
            DialogUtils.with(AOrder.this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG) //Alert
                    .setMessage(message)
                    .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                    .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                    .setListener(new DialogAdapter() {
                        @Override
                        public void onInputDialogClose(AlertDialog dialog, String inputText) {
                            super.onInputDialogClose(dialog, inputText);
                            result.confirm();
                        }

                        @Override
                        public void onDialogNeutralClick(DialogInterface dialog) {
                            super.onDialogNeutralClick(dialog);
                            result.cancel();
                        }
                    }).show();
            return true;
        }
    }

    private class MyBrowser extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each navigation puts the flipper back on the loading screen until onPageFinished
            // decides to show the page.
            activityOrderBinding.contentOrder.vfMyOrder.setDisplayedChild(0);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            isPageLoaded = true;
            trackCheckoutInitiated();
            Uri uri = Uri.parse(url);
            String lastPathSegment = uri.getLastPathSegment();
            // The page is shown only if the loading screen is still up and the last path segment
            // is not an auto_login.php page, so that page keeps the spinner.
            if (activityOrderBinding.contentOrder.vfMyOrder.getDisplayedChild() == 0 && (TextUtils.isEmpty(lastPathSegment) || !lastPathSegment.startsWith("auto_login.php"))) {
                activityOrderBinding.contentOrder.vfMyOrder.setDisplayedChild(1);
            }

            // Each finished load adds one more observer to the same LiveData. Any false value
            // switches to the offline screen.
            vmOrder.live_isNetworkAvailable().observe(AOrder.this, aBoolean -> {
                if (!aBoolean) {
                    activityOrderBinding.contentOrder.vfMyOrder.setDisplayedChild(4);
                }
            });

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // With a connection, the error leads to the progress screen (child 5). Without one, it
            // leads to the offline screen (child 4).
            if (NetworkUtils.isNetworkAvailable(AOrder.this)) {
                activityOrderBinding.contentOrder.vfMyOrder.setDisplayedChild(5);
            } else {
                activityOrderBinding.contentOrder.vfMyOrder.setDisplayedChild(4);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load every navigation itself, so redirects stay
            // inside this screen.
            return false;
        }
    }


    @Override
    public void onBackPressed() {
        // Children above 1 are success, failure, offline and progress. On those, back leaves the
        // screen as usual.
        if (activityOrderBinding.contentOrder.vfMyOrder.getDisplayedChild() > 1) {
            super.onBackPressed();
        } else
            if (activityOrderBinding.contentOrder.wvOrder.canGoBack()) {
                boolean isBackPressed = true;
                WebBackForwardList mWebBackForwardList = activityOrderBinding.contentOrder.wvOrder.copyBackForwardList();
                Uri uri = Uri.parse(activityOrderBinding.contentOrder.wvOrder.getUrl());
                String lastPathSegment = "";
                if (uri != null && !TextUtils.isEmpty(uri.getLastPathSegment()))
                    lastPathSegment = uri.getLastPathSegment();
                // On the payment page, back searches the history backward from the current entry
                // for the additional-info page and jumps to it. For example, current index 5 and a
                // match at index 2 give an offset of -3. With no match, it does a plain goBack.
                if (lastPathSegment.equals("express_checkout_payment.php") && mWebBackForwardList != null && mWebBackForwardList.getSize() > 0) {
                    // From the payment page jump back to the additional info page; plain back if it is not in the history
                    for (int index = mWebBackForwardList.getCurrentIndex(); index >= 0; index--) {
                        Uri historyUri = Uri.parse(mWebBackForwardList.getItemAtIndex(index).getUrl());
                        String pathSegment = "";
                        if (historyUri != null && !TextUtils.isEmpty(historyUri.getLastPathSegment()))
                            pathSegment = historyUri.getLastPathSegment();
                        if (pathSegment.equals("express_product_additional_info.php")) {
                            activityOrderBinding.contentOrder.wvOrder.goBackOrForward(index - mWebBackForwardList.getCurrentIndex());
                            isBackPressed = false;
                            break;
                        }
                    }
                } else if (lastPathSegment.equals("express_product_additional_info.php")) {
                    isBackPressed = false;
                    showConfirmationDialog();
                }
                if (isBackPressed) {
                    activityOrderBinding.contentOrder.wvOrder.goBack();
                }
            } else {
                // With no web history left, leaving still needs the abort confirmation.
                showConfirmationDialog();
            }
    }

    private void showConfirmationDialog() {
        DialogUtils.with(this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG).setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.k_ABORT_MESSAGE)).setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO)).setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES)).setListener(new DialogAdapter() {
            @Override
            public void onInputDialogClose(AlertDialog dialog, String inputText) {
                super.onInputDialogClose(dialog, inputText);
                finish();
            }
        }).show();
    }

    /**
     * "Add more" returns to editing through onEditingClick. "Continue" confirms checkout.
     */
    private void showPhotoPrintConfirmationDialog(String msg) {
        DialogUtils.with(this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG).setMessage(msg).setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_ADD_MORE)).setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CONTINUE)).setListener(new DialogAdapter() {
            @Override
            public void onInputDialogClose(AlertDialog dialog, String inputText) {
                super.onInputDialogClose(dialog, inputText);
                onEditingClick();
            }

            @Override
            public void onDialogNegativeClick(DialogInterface dialog) {
                super.onDialogNegativeClick(dialog);
                continueToCheckout();
            }
        }).show();
    }


    /**
     * Subscribed in onResume and disposed in onPause, so one subscription runs while the screen is
     * visible. Coming back online from the offline screen shows loading and asks again whether the
     * order page may open.
     */
    private void checkNetwrokAvailability() {
        internetDisposable = ReactiveNetwork.observeNetworkConnectivity(this).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(connectivity -> {
                    if (connectivity.available() && viewFlipper.getDisplayedChild() == 4) {
                        showLoading();
                        vmCheckOrder.wantToRedirectOrderPage();
                    } else if (!connectivity.available()) {
                        viewFlipper.setDisplayedChild(4);
                    }
                });

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (internetDisposable != null && !internetDisposable.isDisposed())
            internetDisposable.dispose();
        // Stops banner moves and clears the handler only on the progress screen, so onResume can
        // build a new handler and restart scrolling there.
        if (viewFlipper.getDisplayedChild() == 5) {
            removeAutoScrollBanners();
            swipingImagesHandler = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNetwrokAvailability();
        if (viewFlipper.getDisplayedChild() == 5)
            addAutoScrollBanners();
    }

    /**
     * Another part of the app can post a saved template here. Its id becomes the new product id,
     * which must be a decimal number for Long.parseLong, and polling restarts for it.
     */
    @Subscribe
    public void onEvent(Data data) {
        yearBookId = Long.parseLong(data.getTemplateId());
        vmCheckOrder.setProductIdAndType(yearBookId, bookType, false);
        vmCheckOrder.checkEveryTwoSecond();
    }

    /**
     * The fetch runs asynchronously with a 5-second cache expiry and activates its values on
     * success. The JSON below is read right away, so it comes from values that were already
     * active, not from this fetch.
     */
    private void firebaseConfig() {
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.fetch(5)
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.e("msg", "Fetch Succeeded");
                            // After config data is successfully fetched, it must be activated before newly fetched
                            // values are returned.
                            mFirebaseRemoteConfig.activate();
                        } else {
                            Log.e("msg", "Fetch Failed");
                        }
                    }
                });

        Gson gson = new GsonBuilder().setLenient().create();
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        String json = mFirebaseRemoteConfig.getString("Order_details");
        boxes = gson.fromJson(json, new TypeToken<Box>() {
        }.getType());

        // When parsing gives null, the banner card is hidden and the pager is never set up.
        if (boxes == null) {
            activityOrderBinding.contentOrder.layoutUploadingData.cvFImage.setVisibility(View.GONE);
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment someFragment = fm.findFragmentById(R.id.llContainer);
        // Height divided by width as floats: a 600 by 300 banner gives 0.5. A zero width gives
        // infinity rather than an exception.
        activityOrderBinding.contentOrder.layoutUploadingData.cvFImage.setHeightRatio((float) boxes.getBannerHeight() / (float) boxes.getBannerWidth());
        OrderSlidingImageAdapter mCustomPagerAdapter = new OrderSlidingImageAdapter(AOrder.this, boxes.getImages(), (float) boxes.getBannerHeight() / (float) boxes.getBannerWidth());
        activityOrderBinding.contentOrder.layoutUploadingData.vpBanner.setAdapter(mCustomPagerAdapter);
        // The page indicator is attached only when there is more than one banner to move between.
        if (boxes.getImages().size() > 1) {
            activityOrderBinding.contentOrder.layoutUploadingData.circleBanner.setViewPager(activityOrderBinding.contentOrder.layoutUploadingData.vpBanner);
        }
        activityOrderBinding.contentOrder.layoutUploadingData.vpBanner.setOnPageChangeListener(this);
    }

    /**
     * Creates the handler only when none exists, so repeated calls from observers and onResume do
     * not start a second chain of moves.
     */
    private void addAutoScrollBanners() {
        if (swipingImagesHandler == null) {
            swipingImagesHandler = new Handler();
            moveToNextImage();
        }
    }


    /**
     * Posts one move after INTERVAL. The chain continues because the item change fires
     * onPageSelected, which posts the next move.
     */
    private void moveToNextImage() {
        if (swipingImagesHandler != null && boxes != null) {
            swipingImagesHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (boxes.getImages().size() > 0) {
                        int position = activityOrderBinding.contentOrder.layoutUploadingData.vpBanner.getCurrentItem();
                        // Wraps from the last image to the first: with 3 images, index 2 becomes
                        // -1 and then 0. With a single image the item stays the same, so no
                        // further move is posted.
                        if (position == boxes.getImages().size() - 1) {
                            position = -1;
                        }
                        activityOrderBinding.contentOrder.layoutUploadingData.vpBanner.setCurrentItem(position + 1);
                    }

                }
            }, INTERVAL);
        }
    }

    /**
     * The null token removes every pending callback on this handler, but the handler itself is
     * kept.
     */
    private void removeAutoScrollBanners() {
        if (swipingImagesHandler != null) {
            swipingImagesHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels all WorkManager work with this tag when the screen is destroyed.
        WorkManager.getInstance().cancelAllWorkByTag("BOOK_TRANSACTION_SYNC_WORK_TAG");
    }
}
