/*
 * Shows the details of one past order. After the login check, the view model decides whether to
 * fetch the order by an id from the launch extras or to use a Datum passed in directly. setdata
 * then fills the bound layout, payment and summary lists, thumbnail and address fields from that
 * order. The orderDetail field is the shared state every later step reads. Clicks on the order
 * card open a preview chosen by the first product's book type, and the track-order row opens the
 * order's tracking URL. Labels and menu titles are read from MobileConstantUtility constants.
 */
package com.lormevel.picsy.orderDetails.view;

import View.RadixProgressDialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.view.AOrderedPhotoCanvasPreview;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.databinding.ActivityViewSingleOrderNewBinding;
import com.lormevel.picsy.orderDetails.BindingAdapter.OrderSummaryAdapter;
import com.lormevel.picsy.orderDetails.BindingAdapter.PaymentDetailSummaryAdapter;
import com.lormevel.picsy.orderDetails.pojo.orderListing.Datum;
import com.lormevel.picsy.orderDetails.pojo.orderListing.ProductListing;
import com.lormevel.picsy.orderDetails.viewmodel.VMOrder;
import com.lormevel.picsy.orderDetails.viewmodel.VMOrderImpl;
import com.lormevel.picsy.photoPrint.view.APhotoPrintPreview;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.view.views.AProductZoomView;
import com.lormevel.picsy.registrationModule.view.AWelcomeScreen;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.LineDividerItemDecoration;
import com.lormevel.picsy.utils.Navigator;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

public class AViewSingleOrder extends PicsyActivity {

    ActivityViewSingleOrderNewBinding activityViewSingleOrderBinding;
    ImageView ivYBOrder;
    ImageView ivYBOrder1;

    TextView lblOrderTitle;
    TextView lblOrderTotal;
    TextView lblOrderStatus;

    LinearLayout llYBOrderZoom;

    VMOrder vmOrder;
    /**
     * The order on screen. It stays null until the intent supplies a Datum or the fetched list
     * returns one, and the display, click and logging methods read its first product.
     */
    Datum orderDetail;
    RadixProgressDialog progressDialog;

    OrderSummaryAdapter orderSummaryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the label texts below, because each label is reached
        // through this binding object.
        activityViewSingleOrderBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_single_order_new);

        activityViewSingleOrderBinding.tvTotal.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_TOTAL));
        activityViewSingleOrderBinding.tvPrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PRICE));
        activityViewSingleOrderBinding.tvIncludeGst.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_INCLUDED_GST_ALL_TAXES));
        activityViewSingleOrderBinding.tvDelivery.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELIVERY));
        activityViewSingleOrderBinding.tvTrackOrder.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TRACK_ORDER));
        activityViewSingleOrderBinding.tvStatus.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_STATUS));
        activityViewSingleOrderBinding.lblPaymentTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_ORDER_SUMMARY));
        activityViewSingleOrderBinding.tvOrderSummary.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_ORDER_SUMMARY));
        activityViewSingleOrderBinding.llNoMyOder.tvNoOrderTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_ORDER_TITLE));
        activityViewSingleOrderBinding.tvPaymentMode.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PAYMENT_MODE));
        activityViewSingleOrderBinding.tvBillingAdd.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_BILLING_ADDRESS));
        activityViewSingleOrderBinding.tvDateTime.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DATE_AND_TIME));
        activityViewSingleOrderBinding.tvShippingAdd.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_SHIPPING_ADDRESS));
        activityViewSingleOrderBinding.tvOrderNo.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ORDER_NO));
        activityViewSingleOrderBinding.serverError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        activityViewSingleOrderBinding.serverError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        activityViewSingleOrderBinding.serverError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        activityViewSingleOrderBinding.internetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        activityViewSingleOrderBinding.internetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));


        // This runs before the login check, so the toolbar is set up on both paths, including the
        // one that leaves for the welcome screen.
        setToolBarWithBack(activityViewSingleOrderBinding.appbarLayout.toolbar, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_ORDER_DETAIL));

        // Without a logged-in user, the welcome screen replaces the task and the rest of onCreate
        // is skipped, so viewFlipper and progressDialog stay unset.
        if (!CommonUtils.isAnyUserLogedIn()) {
            startLoginActivity();
            return;
        }

        // viewFlipper is not declared in this class, so this assigns a field inherited from
        // PicsyActivity.
        viewFlipper = (ViewFlipper) findViewById(R.id.vfSingleOrder);
        progressDialog = new RadixProgressDialog(this);
        progressDialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_FETCHING_DATA));
        progressDialog.setCancelable(false);

    }

    @Override
    public void initViews() {
        // The view model is wired before the click handlers. Its observers are what fill
        // orderDetail, which the click handlers read.
        super.initViews();

        initviewmodel();
        clicklistener();


    }

    public void clicklistener() {
        // The empty-state button just closes this screen.
        RxView.clicks(activityViewSingleOrderBinding.llNoMyOder.btnCreateNow).subscribe(aVoid -> finish());
        // The preview choice rests only on the first product of the order, whatever other products
        // it holds.
        RxView.clicks(activityViewSingleOrderBinding.flOrder).subscribe(aVoid -> {

                    // book type 12 is photo prints, 13 is canvas
                    if (orderDetail.getOrderproducts().get(0).getBook_type() == 12) {
                        openPhotoPrintsPreview();
                    } else if (orderDetail.getOrderproducts().get(0).getBook_type() == 13) {
                        openCanvasPreview();
                    } else {
                        openProductPreview();
                    }
                }

        );
        RxView.clicks(activityViewSingleOrderBinding.flMyOrder).subscribe(aVoid ->
                {
                }


        );
    }

    private void openProductPreview() {
        Intent intent = new Intent(this, AProductZoomView.class);
        // The list is cast to ArrayList because putParcelableArrayListExtra accepts only that
        // type. The cast works only if getImagefiles returns an ArrayList of Parcelable items.
        intent.putParcelableArrayListExtra("imageFile", (ArrayList<? extends Parcelable>) orderDetail.getOrderproducts().get(0).getImagefiles());
        intent.putExtra("productType", orderDetail.getOrderproducts().get(0).getBook_type());
        startActivity(intent);

    }

    private void openPhotoPrintsPreview() {
        // The template id, book type and order id are passed as key/value extras. A null book type
        // is sent as 0, so the bookType extra is always an int.
        startActivity(APhotoPrintPreview.class, "template_id", orderDetail.getOrderproducts().get(0).getUserTemplateId(), "bookType", orderDetail.getOrderproducts().get(0).getBook_type() != null ? orderDetail.getOrderproducts().get(0).getBook_type().intValue() : 0, "order_id", orderDetail.getOrdersId());
    }

    private void openCanvasPreview() {
        // These are the same extras as the photo-print preview, but they open the canvas preview
        // screen. Again, a null book type becomes 0.
        startActivity(AOrderedPhotoCanvasPreview.class, "template_id", orderDetail.getOrderproducts().get(0).getUserTemplateId(), "bookType",
                orderDetail.getOrderproducts().get(0).getBook_type() != null ? orderDetail.getOrderproducts().get(0).getBook_type().intValue() : 0,
                "order_id", orderDetail.getOrdersId());
    }

    public void initviewmodel() {
        // ViewModelProviders scopes VMOrderImpl to this activity, so the same instance and its
        // LiveData survive configuration changes.
        vmOrder = ViewModelProviders.of(this).get(VMOrderImpl.class);
        // The check runs before the observers below are attached. LiveData hands its latest value
        // to an observer once the observer is active, so a result stored by the view model still
        // reaches the matching observer.
        vmOrder.isAnyUserLoggedIn();
        vmOrder.noUserLoggedIn().observe(this, value -> {
            startLoginActivity();
        });
        vmOrder.parentLoggedIn().observe(this, value -> {
            // A parent account is sent to its own dashboard instead of seeing the order.
            Navigator.with(AViewSingleOrder.this).goToParentDashboard();
        });
        vmOrder.otherUserLoggedIn().observe(this, value -> {
            // The key "order_id" is tried first, then "orderId". For example, extras holding only
            // orderId="123" lead to getMyOrder("123"). With neither key, the Datum sent under
            // "OrderDetail" is shown at once, with no fetch.
            if (getIntent().getExtras().containsKey("order_id")) {
                getMyOrder(getIntent().getExtras().getString("order_id"));
            } else if (getIntent().getExtras().containsKey("orderId")) {
                getMyOrder(getIntent().getExtras().getString("orderId"));
            } else {
                orderDetail = (Datum) getIntent().getExtras().getSerializable("OrderDetail");
                activityViewSingleOrderBinding.setDatum(orderDetail);
                setdata();

            }


        });

        // Only the first Datum of the result is shown. A null or empty list sends the user to the
        // dashboard.
        vmOrder.live_getOrder().observe(this, new Observer<List<Datum>>() {
            @Override
            public void onChanged(List<Datum> datumLists) {
                if (null != datumLists && !datumLists.isEmpty()) {
                    orderDetail = datumLists.get(0);
                    activityViewSingleOrderBinding.setDatum(orderDetail);
                    setdata();
                } else {
                    Navigator.with(AViewSingleOrder.this).gotoDashboard();
                }
            }
        });

    }

    private void startLoginActivity() {
        Intent intent = new Intent(AViewSingleOrder.this, AWelcomeScreen.class);
        // NEW_TASK together with CLEAR_TASK empties the current task, so back cannot return to
        // this screen from the welcome screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void getMyOrder(String order_id) {
        // The result arrives through live_getOrder, which is observed in initviewmodel.
        vmOrder.getOrder(order_id);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // This is skipped while no order is loaded. setdata records the same event when data
        // arrives, so this call covers later starts of the screen.
        if (orderDetail != null) {
            CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_VIEW_SINGLE_ORDER_SCREEN).replace("{0}", orderDetail.getOrderproducts().get(0).getProductsName()));
        }
    }

    public void setdata() {

        // showContent is inherited and runs before any order field is filled.
        showContent();

        // The "{0}" placeholder in the constant is replaced by the first product's name. For
        // example, a template "Order {0}" with product "Photo Book" becomes "Order Photo Book".
        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_VIEW_SINGLE_ORDER_SCREEN).replace("{0}", orderDetail.getOrderproducts().get(0).getProductsName()));
        logScreenViewEvent();

        activityViewSingleOrderBinding.lblPlaceOn.setText(CommonUtils.getUserSpecificDate(orderDetail.getPaymentDate()));
        activityViewSingleOrderBinding.lblOrderTitle.setText(orderDetail.getOrderproducts().get(0).getProductsName());
        activityViewSingleOrderBinding.lblOrderTotal.setText(orderDetail.getTotalAmount());
        activityViewSingleOrderBinding.lblOrderStatus.setText(orderDetail.getOrderStatus());
        // Tapping the track-order row runs this activity's onClick, which opens the tracking URL.
        activityViewSingleOrderBinding.llTrackOrder.setOnClickListener(AViewSingleOrder.this);

        // The payment card is changed only when payment details exist and are non-empty. Otherwise
        // the card keeps its layout visibility, and the title keeps the K_LBL_ORDER_SUMMARY text
        // set in onCreate.
        if (orderDetail.getOrderPayment() != null && orderDetail.getOrderPayment().getPaymentDetails() != null && !orderDetail.getOrderPayment().getPaymentDetails().isEmpty()) {
            activityViewSingleOrderBinding.cvPaymentDetail.setVisibility(View.VISIBLE);
            activityViewSingleOrderBinding.lblPaymentTitle.setText(orderDetail.getOrderPayment().getTitle());
            PaymentDetailSummaryAdapter paymentDetailSummaryAdapters = new PaymentDetailSummaryAdapter(this, orderDetail.getOrderPayment().getPaymentDetails());
            activityViewSingleOrderBinding.rvOrderPaymentDetail.setAdapter(paymentDetailSummaryAdapters);
            activityViewSingleOrderBinding.rvOrderPaymentDetail.addItemDecoration(new LineDividerItemDecoration(this, R.drawable.divider_grey));
        }

        // The delivery row is hidden only when the status id equals 26 and is shown for every
        // other status.
        activityViewSingleOrderBinding.llDelivery.setVisibility(orderDetail.getOrdersStatusId() != 26 ? View.VISIBLE : View.GONE);
        // The thumbnail comes from the first image file of the first product. Both lists are
        // checked for emptiness before they are indexed here.
        if (!orderDetail.getOrderproducts().isEmpty() && !orderDetail.getOrderproducts().get(0).getImagefiles().isEmpty()) {
            GlideApp.with(this).load(orderDetail.getOrderproducts().get(0).getImagefiles().get(0).getThumb()).into(activityViewSingleOrderBinding.ivYBOrder);
        }

        if (!orderDetail.isAssignedToPrinter() && !orderDetail.isCancel() && !orderDetail.isComplete() && !orderDetail.isShipped()) {
        }

        // The view model builds the address text from the order and posts it. The observer
        // attached right after still receives it, because LiveData passes its latest value to a
        // newly added observer while the activity is active.
        vmOrder.shippingDetails(orderDetail);
        vmOrder.live_shippingDetails().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String details) {
                activityViewSingleOrderBinding.lblShippingAddressDetail.setText(details);
            }
        });


        // The billing text follows the same request-then-observe pattern as the shipping text.
        vmOrder.billingDetails(orderDetail);
        vmOrder.live_billingDetails().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String details) {
                activityViewSingleOrderBinding.lblBillingAddressDetail.setText(details);
            }
        });

        // The summary rows come from the order's subtotal list. Each run of setdata creates a new
        // adapter that replaces the earlier one.
        orderSummaryAdapter = new OrderSummaryAdapter(this, orderDetail.getOrderSubtotal());
        activityViewSingleOrderBinding.rvOrderSummary.setAdapter(orderSummaryAdapter);
    }

    @Override
    public void onBackPressed() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // When this screen is the only activity in its task, back builds the parent chain declared
        // for this activity and starts it. The user then lands on the parent screen instead of
        // leaving the app.
        if (isTaskRoot()) {
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent).startActivities();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The base menu setup runs first, then this screen's own items are inflated into the same
        // menu.
        getMenuInflater().inflate(R.menu.menu_single_order, menu);
        menuChat = menu.findItem(R.id.menu_chat);
        menuChat.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHAT));
        menu.findItem(R.id.menu_login_sign_up).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MENU_LOGN_SIGNUP));
        menu.findItem(R.id.menu_logout).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_LOGOUT));
        menu.findItem(R.id.menu_share_book).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE));
        menu.findItem(R.id.menu_how_picsy_works).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MENU_HOW_PICSY_WORKS));
        menu.findItem(R.id.menu_faqs).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_FAQS));
        menu.findItem(R.id.menu_saved_design).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_TEXT_MY_SAVED_YEARBOOK));
        menu.findItem(R.id.menu_share_app).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARETHISAPP));
        menu.findItem(R.id.menu_help).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_KHELP));

        // The share item's title is set to the add-photo text, while the label inside its action
        // view is set to the share text.
        TextView lblAddImage = (TextView) menu.findItem(R.id.menu_share).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ADD_PHOTO)).getActionView().findViewById(R.id.lblAddImage);
        TextView lblChat = (TextView) menuChat.getActionView().findViewById(R.id.lblChat);
        lblChat.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHAT));
        lblAddImage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE));
        // checkVisibilityOfChatMenu is inherited and runs after menuChat is assigned above.
        checkVisibilityOfChatMenu();
        // Items with a custom action view do not send taps to onOptionsItemSelected on their own,
        // so the tap is forwarded by hand. menu_chat is not handled in the switch below, so it
        // goes on to the base handler.
        menuChat.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuChat);
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_faqs: {
                onFAQs();
                return true;
            }
            case R.id.menu_help: {
                // Help opens the web page screen at help-screen.html under MAIN_DOMAIN_URL, with
                // an empty title.
                startActivity(AWebViewPages.class, "redirectUrl", CommonUtils.MAIN_DOMAIN_URL + "help-screen.html", "title", "");
                return true;
            }

        }
        // Every other item, including chat, falls through to the base handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // After super handles it, any click routed to this method tries to open the order's
        // tracking URL in whatever app handles ACTION_VIEW.
        super.onClick(v);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(orderDetail.getTrackingUrl())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // When no order is loaded, only the base event is logged. Otherwise the event name is the
        // resource string with "{0}" replaced by the first product's name, sent together with this
        // class's simple name.
        if (orderDetail != null) {
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_VIEW_SINGLE_ORDER_SCREEN).replace("{0}", orderDetail.getOrderproducts().get(0).getProductsName()), getClass().getSimpleName());
        }
    }

}
