/*
 * Activity that reads the chosen size from the intent in onCreate. In initViews it sets the
 * toolbar title and adds FCreatePhotoPrint to the container, but only when isRestored is false.
 */
package com.lormevel.picsy.photoPrint.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ACreatePhotoPrintBinding;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.activity.PicsyActivity;

/**
 * Hosts FCreatePhotoPrint for the photo print size picked in APhotoPrintSizeList ("sizeDetail").
 * The project screens it opens forward their result to the size list.
 */
public class ACreatePhotoPrint extends PicsyActivity {
    ACreatePhotoPrintBinding binding;
    ProductSize sizeDetail;
    boolean isRestored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a saved state the fragment manager brings back the earlier fragment itself, so
        // initViews must not add a second one.
        isRestored = savedInstanceState != null;
        if (getIntent() != null && getIntent().getExtras() != null) {
            sizeDetail = (ProductSize) getIntent().getSerializableExtra("sizeDetail");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.a_create_photo_print);
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.appbar.toolbar.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CREATE_PHOTO_PRINT_TITLE));
        setToolBarWithBack(binding.appbar.toolbar);
        if (!isRestored) {
            // The product type string is parsed to an int, so it must be numeric, and sizeDetail
            // must have arrived in the intent extras.
            replaceFragment(R.id.container, FCreatePhotoPrint.newInstance(sizeDetail, Integer.parseInt(sizeDetail.getProductType())));
        }
    }
}
