/*
 * Shows a read-only, single-column preview of the photo-print elements of an existing order.
 * onCreate inflates the layout and obtains the view model. initViews relies on both and reads the
 * template id, order id and optional book type from the intent, then asks the view model to load
 * that order's elements. When the element list is published, the progress dialog closes, the
 * content is shown and the adapter's data is replaced.
 */
package com.lormevel.picsy.photoPrint.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.APhotoPrintPreviewBinding;
import com.lormevel.picsy.photoPrint.adapter.ADPhotoPrintPreviewGrid;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGrid;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGridImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

public class APhotoPrintPreview extends PicsyActivity {
    APhotoPrintPreviewBinding binding;
    ADPhotoPrintPreviewGrid adapter;
    VMPhotoPrintGrid viewModel;
    long templateId;
    int productType, bookType;
    String orderId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.a_photo_print_preview);
        initVM();
    }

    private void initVM(){
        viewModel = ViewModelProviders.of(this).get(VMPhotoPrintGridImpl.class);
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.appBar.toolbar.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PREVIEW));
        setToolBarWithBack(binding.appBar.toolbar);
        if (getIntent() != null) {
            templateId = getIntent().getExtras().getLong("template_id");
            // The order id arrives as a long and is passed on as its decimal string, so a missing
            // extra becomes "0".
            orderId = String.valueOf(getIntent().getExtras().getLong("order_id"));
            // bookType is only overwritten when the key is present; otherwise it keeps its default
            // of 0.
            if(getIntent().getExtras().containsKey("bookType"))
                bookType = getIntent().getIntExtra("bookType", 0);
        }
        // The flipper is stored in the inherited viewFlipper field before loading starts.
        viewFlipper = binding.vfPhotoPrintPreviewGrid;
        bindAdapter();
        getPhotoPrintsForPreview();
        observeViewModel();
        String zohoTitle = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_ORDER_PREVIEW_SCREEN).replace("{0}",CommonUtils.getBookName(12));
        CommonUtils.trackZohoUser(zohoTitle);
    }

    private void getPhotoPrintsForPreview() {
        viewModel.photoPrintsForPreview(templateId, orderId, bookType);
    }

    private void bindAdapter() {
        // A span count of 1 lays out one item per row.
        binding.rvPhotoPrintPreviewGrid.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new ADPhotoPrintPreviewGrid(this,productType);
        binding.rvPhotoPrintPreviewGrid.setHasFixedSize(false);
        binding.rvPhotoPrintPreviewGrid.setAdapter(adapter);
    }



    private void observeViewModel() {
        // The observer is tied to this activity's lifecycle, so updates arrive only while it is
        // active; every emission swaps the whole list into the adapter.
        viewModel.getPhotoPrintElementList().observe(this, elementList -> {
            dialog.dismiss();
            showContent();
            adapter.replace(elementList);
        });
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // The "{0}" placeholder in the event name is replaced with the book name before logging.
        CommonUtils.logScreenViewEvent((getResources().getString(R.string.FIREBASE_ORDERED_PREVIEW)).replace("{0}",CommonUtils.getBookName(12)), getClass().getSimpleName());
    }
}
