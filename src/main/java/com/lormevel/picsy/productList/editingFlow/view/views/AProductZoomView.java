/*
 * Read-only preview pager for a list of pages handed over in the launch intent, with a help link
 * and a connectivity banner. onCreate reads the list, builds the adapter and labels the first
 * page, and the page listener then keeps the label in step with the selected page. Connectivity is
 * watched only between onResume and onPause, and each update shows or hides the no-internet view.
 */
package com.lormevel.picsy.productList.editingFlow.view.views;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.databinding.ABookZoomViewBinding;
import com.lormevel.picsy.productList.editingFlow.adapter.AdProductZoomViewPage;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AProductZoomView extends PicsyActivity {

    ABookZoomViewBinding aBookZoomViewBinding;
    AdProductZoomViewPage adapter;
    /**
     * Stored as a long but read with getInt, then cast back to int for the book name lookup.
     */
    long productType;
    /**
     * Replaced in onCreate by the imageFile extra, so the initial empty list is not kept.
     */
    List<UserPages> userData = new ArrayList<>();
    VMEditingFlow vmEditingFlow;
    /**
     * Created in each onResume and disposed in onPause, so a fresh subscription starts every time
     * the screen returns.
     */
    Disposable internetDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aBookZoomViewBinding = DataBindingUtil.setContentView(this, R.layout.a_book_zoom_view);//to set xml layout to activity

        aBookZoomViewBinding.lblHelp.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_KHELP));
        userData = getIntent().getExtras().getParcelableArrayList("imageFile");
        // Only the help URL observer is wired here; this screen does not load page data through
        // the ViewModel.
        initViewModel();
        adapter = new AdProductZoomViewPage(getSupportFragmentManager(), userData);
        // Read after the adapter is built; the tracking call below is the only place it is used.
        productType = getIntent().getExtras().getInt("productType", 0);
        aBookZoomViewBinding.vpSecondView.setAdapter(adapter);
        // The imageFile list must contain at least one page, because the first page's name is read
        // immediately.
        changePageNumber(adapter.getList().get(0).getPageName());
        aBookZoomViewBinding.llBack.setOnClickListener(this);
        aBookZoomViewBinding.lblHelp.setOnClickListener(this);

        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_ORDER_PREVIEW_SCREEN).replace("{0}", CommonUtils.getBookName((int) productType)));

        aBookZoomViewBinding.vpSecondView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each selected page's name replaces the label, keeping it in step with swipes.
                if (adapter != null && adapter.getList().size() > 0)
                    changePageNumber(adapter.getList().get(position).getPageName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void initViewModel() {
        vmEditingFlow = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);
        vmEditingFlow.helpUrl().observe(this, arg -> {
            startActivity(AWebViewPages.class, "redirectUrl", arg, "title", "", "isHelp", true);
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.llBack:
                onBackPressed();
                break;
            case R.id.lblHelp:
                // The URL arrives later through the helpUrl observer, which opens it in the web
                // page screen.
                vmEditingFlow.getHelpScreenUrl();
                break;
        }
    }

    private void changePageNumber(String pageIndex) {
        aBookZoomViewBinding.lblPageNo.setText(pageIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNetwrokAvailability();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops updates while the screen is hidden. The null check covers the case where no
        // subscription exists.
        if (internetDisposable != null && !internetDisposable.isDisposed()) internetDisposable.dispose();
    }

    private void checkNetwrokAvailability() {
        // Work is subscribed on the io scheduler and delivered on the main thread, so the
        // visibility change runs on the UI thread.
        internetDisposable = ReactiveNetwork.observeNetworkConnectivity(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connectivity -> {
                    // The banner is hidden while a connection is available and shown otherwise.
                    aBookZoomViewBinding.noInternetConnection.setVisibility(connectivity.available() ? View.GONE : View.VISIBLE);
                });
    }
}
