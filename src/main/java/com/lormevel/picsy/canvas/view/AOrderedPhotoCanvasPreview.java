/*
 * Read-only preview of a canvas from a placed order. onCreate reads the template id, order id and
 * optional book type from the intent. initViews asks the grid view model for the order's elements.
 * When that list emits, loadCanvas switches the view flipper and renders the elements with DPI
 * limits blank and the quality alert off.
 */
package com.lormevel.picsy.canvas.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.customViews.CustomCanvasLayout;
import com.lormevel.picsy.databinding.AOrderedPhotoCanvasPreviewBinding;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGrid;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGridImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

public class AOrderedPhotoCanvasPreview extends PicsyActivity {
    private static final int CHANGE_SIZE_SHAPE = 501;
    AOrderedPhotoCanvasPreviewBinding binding;
    VMPhotoPrintGrid viewModel;
    String orderId;
    long templateId;
    List<PhotoPrintElement> photoPrintElements = new ArrayList<>();
    PhotoPrintElement photoPrintElement;
    int bookType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.a_ordered_photo_canvas_preview);

        if (getIntent() != null) {
            templateId = getIntent().getLongExtra("template_id", 0);
            // The order id is read as a long and sent on as a string; a missing extra becomes "0".
            orderId = String.valueOf(getIntent().getLongExtra("order_id", 0));
            // Without this key, bookType keeps its default of 0.
            if (getIntent().getExtras().containsKey("bookType")) {
                bookType = getIntent().getIntExtra("bookType", 0);
            }

        }
    }

    @Override
    public void initViews() {
        super.initViews();

        initVM();

        binding.appBar.toolbar.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PREVIEW));
        setToolBarWithBack(binding.appBar.toolbar);

        // The request is issued before the observer is attached; since LiveData delivers its
        // latest value on subscription, a result that is already posted is not lost.
        getPhotoPrintsForPreview();
        observeViewModel();

        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_ORDER_PREVIEW_SCREEN).replace("{0}",CommonUtils.getBookName(13)));
    }

    private void getPhotoPrintsForPreview() {
        viewModel.photoPrintsForPreview(templateId, orderId, bookType);
    }

    private void observeViewModel() {
        viewModel.getPhotoPrintElementList().observe(this, photoPrintElementList -> {
            loadCanvas(photoPrintElementList);
        });
    }


    private void initVM() {
        viewModel = ViewModelProviders.of(this).get(VMPhotoPrintGridImpl.class);
    }

    private void loadCanvas(List<PhotoPrintElement> photoPrintElementList) {
        this.photoPrintElements = photoPrintElementList;
        // Shows the flipper's second child only once data has arrived.
        binding.vfMainCanvas.setDisplayedChild(1);
        binding.flMainCanvas.setElementList(photoPrintElementList)
                .setContext(this)
                .setFrameView(false)
                .setSplitCanvas(false).setShowQualityAlert(false).setMaxDpi("").setMinDpi("")
                .setIsCreated(!(templateId == 0))
                .setCustomFrameLayoutInterface(new CustomCanvasLayout.CustomFrameLayoutInterface() {
                    @Override
                    public void addImageClick(PhotoPrintElement photoPrintElement) {
                        // Keeps the tapped element in the activity field.
                        AOrderedPhotoCanvasPreview.this.photoPrintElement = photoPrintElement;
                    }

                    @Override
                    public void itemClick(PhotoPrintElement photoPrintElement) {

                    }
                }).execute();
    }
}
