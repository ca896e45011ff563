/*
 * Lists the product sizes for one product type and sends the user on to the screen that fits the
 * size they pick. The type starts at 12 and is overwritten, in order, by a "bookType" extra, a
 * "type" extra and a numeric "bookType" query parameter on the intent's data URI, so the last
 * source present wins. initViews binds the adapter, asks the view model to load sizes for that
 * type from the database and observes both the size list and the selected-size list. Picking a
 * size stores it and opens either the canvas preview (request 102) or print creation (request
 * 101); a successful result from either closes this screen.
 */
package com.lormevel.picsy.photoPrint.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.view.APhotoCanvasPreview;
import com.lormevel.picsy.databinding.ActivityPhotoPrintSizeBinding;
import com.lormevel.picsy.photoPrint.adapter.AdPhotoPrintSize;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintSize;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintSizeImpl;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

public class APhotoPrintSizeList extends PicsyActivity implements AdPhotoPrintSize.SelectProductSize {
    ActivityPhotoPrintSizeBinding binding;
    VMPhotoPrintSize viewModel;

    AdPhotoPrintSize adapter;
    ProductSize preSelectedItem;
    /**
     * Used unchanged when no extra or link parameter supplies a type.
     */
    int type = 12;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_print_size);
        viewModel = ViewModelProviders.of(this).get(VMPhotoPrintSizeImpl.class);

        Uri uri = getIntent().getData();
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("bookType"))
            type = getIntent().getIntExtra("bookType", 0);

        // Checked after "bookType", so when both extras are present "type" wins.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("type"))
            type = getIntent().getIntExtra("type", 0);

        // Link data overrides only with a numeric "bookType"; a missing or non-numeric value
        // keeps the current type.
        if (uri != null) {
            try {
                type = Integer.valueOf(uri.getQueryParameter("bookType"));
            } catch (NumberFormatException e) {
                // keep the type from the extras or the default
            }
        }

    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // Both titles use the type resolved in onCreate, after extras and link data have been
        // applied.
        CommonUtils.trackZohoUser((MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_ALL_THEMES_SCREEN)).replace("{0}", CommonUtils.getBookName(type)));
        CommonUtils.logScreenViewEvent((getResources().getString(R.string.FIREBASE_ALL_THEMES_SCREEN)).replace("{0}",CommonUtils.getBookName(type)), getClass().getSimpleName());
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.appbar.toolbar.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTO_CANVAS_SIZES));
        setToolBarWithBack(binding.appbar.toolbar);
        bindAdapter();
        viewModel.fetchProductSizeFormDb(type, null);
        observeViewModel();
    }

    private void bindAdapter() {
        adapter = new AdPhotoPrintSize(this);
        binding.rvPhotoPrintSize.setHasFixedSize(false);
        binding.rvPhotoPrintSize.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPhotoPrintSize.setAdapter(adapter);
    }

    private void observeViewModel() {
        viewModel.getProductSize().observe(this, productSizes -> {
            adapter.replace(productSizes);
        });
        // The emitted list itself is not read; navigation relies on preSelectedItem having been
        // set by selectItem. For type 2, print creation starts without waiting for a result; any
        // other type opens the canvas preview with request code 102.
        viewModel.getSelectedProductSizeList().observe(this, list -> {
            if (type == 2) {
                // The extras are passed as key/value pairs; productType is stored as a string and
                // parsed to int, and productId is widened to long.
                startActivity(ACreatePhotoPrint.class, "sizeDetail", preSelectedItem);
            } else
                startActivityForResult(APhotoCanvasPreview.class, 102,
                        "sizeId", preSelectedItem.getSize_id(),
                        "productType", Integer.parseInt(preSelectedItem.getProductType()),
                        "productId", (long) preSelectedItem.getProductId());


        });
    }

    @Override
    public void selectItem(ProductSize item) {
        preSelectedItem = item;
        // productType is a string, so a non-numeric value throws NumberFormatException here. For
        // example, "13" opens the canvas preview with request 102, while "5" opens print creation
        // with request 101.
        if (Integer.valueOf(preSelectedItem.getProductType()) == 13) {
            startActivityForResult(APhotoCanvasPreview.class, 102,
                    "sizeId", preSelectedItem.getSize_id(),
                    "productType", Integer.parseInt(preSelectedItem.getProductType()),
                    "productId", (long) preSelectedItem.getProductId());
        } else
            startPhotoPrintCreateActivity();
    }

    private void startPhotoPrintCreateActivity() {
        startActivityForResult(ACreatePhotoPrint.class, 101, "sizeDetail", preSelectedItem);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled child leaves this list open for another
        // choice. Request codes 101 and 102 both finish this screen; any other code reopens print
        // creation with the stored size.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                finish();
            } else if (requestCode == 102) {
                finish();
            } else
                startPhotoPrintCreateActivity();
        }
    }
}
