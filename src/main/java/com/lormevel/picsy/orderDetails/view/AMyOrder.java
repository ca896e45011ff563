/*
 * Lists the user's orders and leads from them to order details, tracking links, FAQs, help and
 * chat. onCreate fills the fixed texts and hands the view flipper to the inherited field.
 * initViews builds the adapter over a shared list, wires the view model's LiveData, requests the
 * orders and then attaches the button clicks. Each list emission refills that list in place and
 * redraws it, while the error and empty signals switch to other flipper layouts. The adapter
 * reports row and tracking-link taps back through itemClick and onTrackUrlClick.
 */
package com.lormevel.picsy.orderDetails.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.databinding.ActivityMyOrderBinding;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.orderDetails.BindingAdapter.MyOrderListAdapter;
import com.lormevel.picsy.orderDetails.pojo.orderListing.Datum;
import com.lormevel.picsy.orderDetails.viewmodel.VMOrderImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

public class AMyOrder extends PicsyActivity implements MyOrderListAdapter.MyOrderListAdapterInterface {
    public static final String MY_ORDER_API_TAG = "MY_ORDER_API_TAG";
    ActivityMyOrderBinding activityMyOrderBinding;
    MyOrderListAdapter myOrderListAdapter;
    /**
     * The adapter is built with this same list object, so it must be changed in place with clear
     * and addAll rather than reassigned, or the adapter would keep showing the old rows.
     */
    List<Datum> orderDetailList = new ArrayList<>();
    VMOrderImpl vmOrder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMyOrderBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);
        activityMyOrderBinding.layoutNoMyOrder.tvNoOrderTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_ORDER_TITLE));
        //No Network Layout values
        activityMyOrderBinding.internetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        //No Order found
        activityMyOrderBinding.layoutNoMyOrder.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_ORDER_MSG));
        //Server error
        activityMyOrderBinding.serverError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        activityMyOrderBinding.serverError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        activityMyOrderBinding.serverError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        activityMyOrderBinding.internetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        // The inherited viewFlipper is set to vfMyOrder here, before any LiveData observer can
        // fire.
        viewFlipper = activityMyOrderBinding.vfMyOrder;
        setToolBarWithBack(activityMyOrderBinding.appbarLayout.toolbar, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_MY_ORDER));
        TrackEvents trackEvents = TrackEventsImpl.getInstance();
        // The screen-view event is flushed straight away rather than left queued.
        trackEvents.screenViewEvent("MyOrders_Viewed",false);
        trackEvents.flushEvents();
        activityMyOrderBinding.layoutNoMyOrder.btnCreateNow.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CREATE));
    }


    @Override
    protected void onStart() {
        super.onStart();
        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_MY_ORDER_SCREEN));
    }

    @Override
    public void initViews() {
        super.initViews();

        // The order matters: the adapter exists before the list observer can call
        // notifyDataSetChanged, and vmOrder is assigned before getmyorderlist dereferences it.
        myOrderListAdapter = new MyOrderListAdapter(this, orderDetailList);
        activityMyOrderBinding.rvMyOrderList.setAdapter(myOrderListAdapter);
        initviewmodel();
        getmyorderlist();
        initclicklistener();
    }

    public void initclicklistener() {
        // Retry sends the same order request again, while the create button only closes this
        // screen and returns to whatever opened it.
        RxView.clicks(activityMyOrderBinding.serverError.btnServerRetry)
                .subscribe(button -> getmyorderlist());
        RxView.clicks(activityMyOrderBinding.layoutNoMyOrder.btnCreateNow)
                .subscribe(button -> finish());


    }

    public void initviewmodel() {
        vmOrder = ViewModelProviders.of(this).get(VMOrderImpl.class);

        vmOrder.live_orderListing().observe(this, new Observer<List<Datum>>() {
            @Override
            public void onChanged(List<Datum> datumList) {
                // Null emissions are ignored, which leaves the current rows and the flipper state
                // unchanged.
                if (datumList != null) {
                    // Each non-null emission replaces the rows already shown.
                    orderDetailList.clear();
                    orderDetailList.addAll(datumList);
                    showContent();
                    if ((myOrderListAdapter != null)) {
                        myOrderListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Both this observer and the no-data one ignore the Boolean, so any emission, even false,
        // shows its layout.
        vmOrder.isInternetError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showNoInternetError();
            }
        });
        vmOrder.showNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showNoData();
            }
        });
        // The view model can emit an activity class, which is passed to the inherited
        // startActivityAndClose.
        vmOrder.live_getClass().observe(this,new Observer<Class>(){
            @Override
            public void onChanged(Class aClass) {
                startActivityAndClose(aClass);
            }

        });

    }

    private void getmyorderlist() {

        vmOrder.orderDetails();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_single_order, menu);
        // menuChat is an inherited field; it is kept so that checkVisibilityOfChatMenu and the
        // action-view click below can reach it.
        menuChat = menu.findItem(R.id.menu_chat);
        menuChat.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHAT));
        MenuItem faqs = menu.findItem(R.id.menu_faqs);
        faqs.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_FAQS));

        MenuItem help = menu.findItem(R.id.menu_help);
        help.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_KHELP));


        MenuItem share = menu.findItem(R.id.menu_share);
        share.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ADD_PHOTO));
        // The share and chat items use custom action views, so their visible labels are set inside
        // those views; the share item's title uses the add-photo text while its visible label uses
        // the share text.
        TextView tvshare = (TextView) share.getActionView().findViewById(R.id.lblAddImage);
        TextView tvChat = (TextView) menuChat.getActionView().findViewById(R.id.lblChat);
        tvChat.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHAT));
        tvshare.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE));
        checkVisibilityOfChatMenu();

        // An item with a custom action view does not pass its clicks to onOptionsItemSelected by
        // itself, so the chat view routes them there by hand; the chat id has no case in the
        // switch and so reaches the base handler.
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
            case R.id.menu_faqs:
                onFAQs();
                return true;
            case R.id.menu_help:

                // Help opens the shared web-view screen at MAIN_DOMAIN_URL plus help-screen.html,
                // passed as key and value extras, with an empty title.
                startActivity(AWebViewPages.class, "redirectUrl", CommonUtils.MAIN_DOMAIN_URL + "help-screen.html", "title", "");
                return true;
                default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onTrackUrlClick(String trackUrl) {
        // Any exception is caught and only printed, so the list stays open; this includes the case
        // where no app can handle the URI.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(trackUrl)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void itemClick(Datum datum) {
        // The whole Datum is passed as the "OrderDetail" extra.
        startActivity(AViewSingleOrder.class, "OrderDetail", datum);
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // The screen name constant is logged together with this class's simple name, "AMyOrder".
        CommonUtils.logScreenViewEvent(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_MY_ORDER_SCREEN), getClass().getSimpleName());
    }
}
