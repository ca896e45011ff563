/*
 * Shows a template's pages and turns the template into the user's own copy. onCreate reads the
 * extras and wires the create button, then initViewModel registers every observer before it starts
 * the first fetch. Data moves in steps: the template's detail sets the title and page count and
 * starts the page fetch, the master pages are converted to user pages, and those fill the adapter.
 * A successful save on the year-book view model opens the editor on the new copy.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.AMasterGridPreviewBinding;
import com.lormevel.picsy.productList.editingFlow.adapter.AdMasterPreviewGrid;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.productList.viewModel.VMYearBook;
import com.lormevel.picsy.productList.viewModel.VMYearBookImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All pages of a template (master book), two to a row. "Create now" makes the user's copy of the
 * template and opens it for editing. Extras: userProductId (the template's id), productType, and
 * for a partner's book the voucherCode it was redeemed with (its pages are stored under that code,
 * and the copy is asked for with it).
 */
public class AMasterPreviewGrid extends PicsyActivity implements AdMasterPreviewGrid.AdGridPageInterace {

    AMasterGridPreviewBinding binding;
    VMEditingFlow vmEditingFlow;
    VMYearBook vmYearBook;
    AdMasterPreviewGrid adMasterPreviewGrid;
    /**
     * Holds the last converted page list, replaced as a whole each time masterToUserList emits.
     */
    List<UserPages> pages = new ArrayList<>();
    long masterProductId;
    int productType;
    /**
     * Filled from the template detail; until that arrives, a create tap sends an empty name and 0
     * pages.
     */
    String yearbookName = "";
    int noOfPages;
    /**
     * Stays empty unless the intent carries a voucherCode extra; it is passed on to the page
     * fetch, the save and the zoom view.
     */
    String voucherCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.a_master_grid_preview);
        viewFlipper = binding.vfGrid;
        setToolBarWithBack(binding.appBar.toolbar, "");
        // Bundle.getLong returns 0 when the key is missing, so a caller without userProductId asks
        // for template 0.
        masterProductId = getIntent().getExtras().getLong("userProductId");
        productType = getIntent().getExtras().getInt("productType");
        if (getIntent().getExtras().containsKey("voucherCode")) {
            voucherCode = getIntent().getExtras().getString("voucherCode");
        }
        binding.tvCreate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CREATE));

        binding.rvMasterPreview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built here but is attached to the list only once the template detail has
        // arrived.
        adMasterPreviewGrid = new AdMasterPreviewGrid(this, pages);

        // The template id appears twice and the category is null; vmYearBook is assigned in
        // initViewModel, which runs before any tap can reach this listener.
        binding.llCreateNow.setOnClickListener(v -> vmYearBook.saveMasterToUserYB(masterProductId, yearbookName, "", "", null,
                0, 0, masterProductId, new HashMap<>(), "", voucherCode, noOfPages));
        initViewModel();
    }

    private void initViewModel() {
        vmEditingFlow = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);
        vmYearBook = ViewModelProviders.of(this).get(VMYearBookImpl.class);

        vmEditingFlow.productDetail().observe(this, userData -> {
            yearbookName = userData.getYearbookName();
            // A missing page count becomes 0 rather than failing on unboxing.
            noOfPages = userData.getNoPages() == null ? 0 : userData.getNoPages();
            binding.appBar.toolbar.setTitle(yearbookName);
            adMasterPreviewGrid.setData(userData);
            binding.rvMasterPreview.setAdapter(adMasterPreviewGrid);
            // The page fetch starts only after the detail is known; productType is sent as text,
            // so 2 becomes "2".
            vmEditingFlow.getGridDetail(true, productType + "");
        });
        vmEditingFlow.noProductDetail().observe(this, bool -> showNoData());
        // Master pages are not shown directly: they are handed back for conversion, and the result
        // arrives through masterToUserList.
        vmEditingFlow.masterPageList().observe(this, masterPages -> vmEditingFlow.convertMasterToUser(masterPages));
        vmEditingFlow.masterToUserList().observe(this, userPages -> {
            adMasterPreviewGrid.updateList(userPages);
            pages = userPages;
            showContent();
        });
        // Only INTERNET_ERROR shows the offline screen; every other error type falls through to
        // the server-error screen.
        vmEditingFlow.errorType().observe(this, type -> {
            if (type == CommonUtils.INTERNET_ERROR) {
                showNoInternetError();
            } else {
                showServerError();
            }
        });

        vmYearBook.live_save_master_to_user().observe(this, saveYearBook -> {
            // On success the yearbook id in the answer, which arrives as a string, is parsed to a
            // long (parseLong throws on a non-numeric value), and the editor opens with its grid
            // requested; on failure the server's message is toasted and this screen stays.
            if (saveYearBook.getResponse().getStatus()) {
                startActivityAndClose(AProductEditing.class, "userProductId",
                        Long.parseLong(saveYearBook.getResponse().getData().getYearbookId()), "productType", productType,
                        "wantToOpenGrid", true);
            } else {
                toast(saveYearBook.getResponse().getMessage());
            }
        });

        // The loading screen goes up first. The view model then gets the id, type and voucher code
        // before it is asked for the detail, whose answer lands in the productDetail or
        // noProductDetail observer.
        showLoading();
        vmEditingFlow.setProductIdAndType(masterProductId, productType, true);
        vmEditingFlow.setVoucherCode(voucherCode);
        vmEditingFlow.getMasterProductDetail();
    }

    /**
     * A tapped page is shown large in the book view.
     */
    @Override
    public void itemClicked(int pos, int pageSize, Element element) {
        // Opens the zoom view at the tapped page of the template itself, not of a user copy, with
        // fromWhere 1 and the voucher code.
        startActivity(com.lormevel.picsy.productList.editingFlow.view.views.ABookZoomView.class,
                "userProductId", masterProductId, "productType", productType, "pagePosition", pos, "fromWhere", 1, "voucherCode", voucherCode);
    }
}
