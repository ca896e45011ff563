/*
 * Screen where the user picks a canvas size, shape and wrap option while seeing a scaled preview,
 * a price and a summary line. onCreate reads templateId, productType and isWrap from the intent.
 * initViews creates the view models, which starts a database load of the template, installs
 * FAdditionalOptionsCanvas and subscribes to three LiveData streams. The fragment reports choices
 * through the listener callbacks, which update photoPrintUser, productSize and the two option
 * maps. Either clickable view then returns all of these as result extras and closes the screen.
 */
package com.lormevel.picsy.canvas.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.customViews.CustomCanvasLayout;
import com.lormevel.picsy.canvas.viewModel.VMCanvas;
import com.lormevel.picsy.canvas.viewModel.VMCanvasImpl;
import com.lormevel.picsy.databinding.AChangeSizeAndStyleCanvasBinding;
import com.lormevel.picsy.photoPrint.pojo.CanvasOrientation;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.photoPrint.view.FAdditionalOptionsCanvas;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrint;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGrid;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGridImpl;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintImpl;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.HashMap;
import java.util.List;

public class AChangeSizeAndStyleCanvas extends PicsyActivity implements FAdditionalOptionsCanvas.FAdditionalOptionsCanvasInerface {
    AChangeSizeAndStyleCanvasBinding binding;
    VMPhotoPrint viewModel;
    long templateId;
    /**
     * Null until the product-detail LiveData emits, so every callback that touches it checks for
     * null first.
     */
    PhotoPrintUser photoPrintUser;
    VMPhotoPrintGrid viewModelVmPhotoPrintGrid;
    VMCanvas vmCanvas;
    /**
     * Stays null until the fragment calls updateSelectedSize, and onClick sends it whether or not
     * that has happened.
     */
    ProductSize productSize;
    /**
     * Starts from the intent extra, which is passed to the fragment, and is then overwritten by
     * the loaded product's type.
     */
    int productType;

    HashMap<String, String> optionHashMap = new HashMap<>(); //Option id -> attribute id
    /**
     * When true, showCreateView scrolls the options panel to the bottom once it appears.
     */
    boolean isWrap = false;

    HashMap<String, String> optionStringHashMap = new HashMap<>(); //Option key -> attribute key

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.a_change_size_and_style_canvas);

        binding.tvSizeStyle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SIZE_AND_STYLE));
        binding.layoutChangeSizeAndStyle.tvContinue.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CONTINUE));
        binding.lblDone.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.k_DONE));

        setToolBarWithBack(binding.toolbar);

        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_SIZE_STYLE_SCREEN));

        // Without extras, templateId stays 0, which later makes loadCanvas pass
        // setIsCreated(false).
        if (getIntent() != null && getIntent().getExtras() != null) {
            templateId = getIntent().getExtras().getLong("templateId");
            productType = getIntent().getExtras().getInt("productType");
            isWrap = getIntent().getExtras().getBoolean("isWrap", false);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // The view models must exist before observeViewModel subscribes to them further down.
        initViewModel();

        binding.layoutChangeSizeAndStyle.llOrder.setOnClickListener(this);
        binding.lblDone.setOnClickListener(this);


        FAdditionalOptionsCanvas fAdditionalOptionsCanvas = FAdditionalOptionsCanvas.newInstance(productType, templateId);
        fAdditionalOptionsCanvas.setListener(this);
        replaceFragment(R.id.container_selection, fAdditionalOptionsCanvas);

        observeViewModel();
    }


    private void observeViewModel() {
        // Each detail emission replaces photoPrintUser and productType, refreshes the summary and
        // analytics, then requests a price whose result arrives through productPriceAndSize.
        viewModelVmPhotoPrintGrid.getProductDetail().observe(this, photoPrintUser -> {
            this.photoPrintUser = photoPrintUser;

            productType = photoPrintUser.getPrdType();

            updateBookInfo();
            logScreenViewEvent();
            viewModelVmPhotoPrintGrid.calculatePrice(templateId);
        });

        viewModelVmPhotoPrintGrid.getPhotoPrintElementList().observe(this, photoPrintElements -> {
            loadCanvas(photoPrintElements);
        });

        // Reads the fourth tuple value (getValue3) as the price and puts it into the "{0}" slot of
        // the currency template, for both the bottom label and the title.
        viewModelVmPhotoPrintGrid.productPriceAndSize().observe(this, blankImageMaxSizeProductAttributePriceQuartet -> {
            /*Update total price and book info*/
            binding.layoutChangeSizeAndStyle.lblPhotoPrintPrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RUPEES_SYMBOL).replace("{0}", ""+String.valueOf(blankImageMaxSizeProductAttributePriceQuartet.getValue3())));

            binding.lblTitlePrice.setVisibility(View.GONE);
            binding.lblTitlePrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RUPEES_SYMBOL).replace("{0}", ""+String.valueOf(blankImageMaxSizeProductAttributePriceQuartet.getValue3())));
            binding.lblTitlePrice.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Fits the canvas inside a HEIGHT×HEIGHT square while keeping the first element's aspect
     * ratio. The double casts keep the ratio from being truncated before the final int cast. With
     * HEIGHT 400 and a 300×200 element, WIDTH=600 exceeds 400, so WIDTH becomes 400 and HEIGHT
     * becomes 266. With a 200×300 element, scaledHeight=600 exceeds 400, so WIDTH becomes 266 and
     * HEIGHT stays 400.
     */
    private void loadCanvas(List<PhotoPrintElement> photoPrintElements) {
        if (photoPrintElements != null && !photoPrintElements.isEmpty()) {
            //fit the canvas into the preview height, keeping the aspect ratio of the first element
            int HEIGHT = (int) getResources().getDimension(R.dimen.viewpager_height);
            int WIDTH = 0;

            if (photoPrintElements.get(0).getUpperwaliH() < photoPrintElements.get(0).getUpperwaliW()) {
                //zoom with  width/height
                WIDTH = (int) ((photoPrintElements.get(0).getUpperwaliW() * (double) HEIGHT) / photoPrintElements.get(0).getUpperwaliH());
                // In this branch the width exceeds the height, so the scaled width always exceeds
                // HEIGHT and this cap always applies.
                if (WIDTH > HEIGHT) {
                    WIDTH = HEIGHT;
                    HEIGHT = (int) ((photoPrintElements.get(0).getUpperwaliH() * (double) WIDTH) / photoPrintElements.get(0).getUpperwaliW());
                }

            } else {
                //zoom with  height/width
                int scaledHeight = (int) ((photoPrintElements.get(0).getUpperwaliH() * (double) HEIGHT) / photoPrintElements.get(0).getUpperwaliW());

                if (scaledHeight > HEIGHT) {
                    WIDTH = (int) ((photoPrintElements.get(0).getUpperwaliW() * (double) HEIGHT) / photoPrintElements.get(0).getUpperwaliH());
                } else {
                    // Reached only when scaledHeight is not above HEIGHT, which for width no
                    // greater than height means a square element.
                    WIDTH = HEIGHT;
                    HEIGHT = scaledHeight;
                }
            }

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.layoutChangeSizeAndStyle.flMainCanvas.getLayoutParams();
            params.height = HEIGHT;
            params.width = WIDTH;
            binding.layoutChangeSizeAndStyle.flMainCanvas.setLayoutParams(params);
        }

        // Runs even for a null or empty list, with the layout size left unchanged. The click
        // callbacks are empty, so tapping images does nothing on this screen.
        binding.layoutChangeSizeAndStyle.flMainCanvas.setElementList(photoPrintElements)
                .setContext(this)
                .setFrameView(false).setIsChangeSizeAndStyle(true).setSplitCanvas(false).setShowQualityAlert(false)
                .setIsCreated(!(templateId == 0))
                .setCustomFrameLayoutInterface(new CustomCanvasLayout.CustomFrameLayoutInterface() {
                    @Override
                    public void addImageClick(PhotoPrintElement photoPrintElement) {
                    }

                    @Override
                    public void itemClick(PhotoPrintElement photoPrintElement) {

                    }
                }).execute();
    }

    /**
     * Fills the "{0}", "{1}" and "{2}" slots of the details template with size label, shape and
     * wrap name. A missing value becomes an empty string, so its slot is simply removed.
     */
    private void updateBookInfo() {
        if (photoPrintUser != null) {
            String size = !TextUtils.isEmpty(photoPrintUser.getSizeShortLabel()) ? photoPrintUser.getSizeShortLabel() : "";
            String shape = !TextUtils.isEmpty(photoPrintUser.getShape()) ? photoPrintUser.getShape() : "";
            String wrap = !TextUtils.isEmpty(photoPrintUser.getWrapOptionName()) ? photoPrintUser.getWrapOptionName() : "";
            binding.layoutChangeSizeAndStyle.lblBookInfo.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CANVAS_DETAILS)
                    .replace("{0}", size)
                    .replace("{1}", shape)
                    .replace("{2}", wrap));

            binding.layoutChangeSizeAndStyle.tvBookTitle.setText(photoPrintUser.getCardName());
        }
    }

    public void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(VMPhotoPrintImpl.class);
        viewModelVmPhotoPrintGrid = ViewModelProviders.of(this).get(VMPhotoPrintGridImpl.class);
        vmCanvas = ViewModelProviders.of(this).get(VMCanvasImpl.class);

        // Only starts the load; the result reaches the getProductDetail observer.
        viewModelVmPhotoPrintGrid.getPhotoPrintTemplateDetailFromDB(templateId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request 101 is passed on as RESULT_OK and closes this screen.
        // Any other result is handed to the fragment found in R.id.container.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void additionalOptionSelected(Attribute attribute) {

    }

    /**
     * Reveals the bottom bar and options and hides the progress bar. The scroll is posted 500 ms
     * later, after the options panel has become visible.
     */
    public void showCreateView() {
        binding.layoutChangeSizeAndStyle.llBottom.setVisibility(View.VISIBLE);
        binding.layoutChangeSizeAndStyle.nsvSizeAndStyle.setVisibility(View.VISIBLE);
        binding.layoutChangeSizeAndStyle.pbSizeAndStyle.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("Wrapppp", "Wrapppp selected data");
                if (isWrap)
                    binding.layoutChangeSizeAndStyle.nsvSizeAndStyle.fullScroll(View.FOCUS_DOWN);
            }
        }, 500);
    }

    /**
     * Stores the size for the result and copies its label, orientation and shape onto
     * photoPrintUser. It then shows the size's own price, which stays until productPriceAndSize
     * emits again.
     */
    @Override
    public void updateSelectedSize(ProductSize productSize, CanvasOrientation selectedCanvasShape) {
        /*Update total price and book info*/
        this.productSize = productSize;

        if (photoPrintUser != null) {
            photoPrintUser.setSizeShortLabel(productSize.getSizeShortLabel());
            photoPrintUser.setOrientation(productSize.getOrientationType());
            photoPrintUser.setShape(selectedCanvasShape.getOrientationType());
        }

        binding.layoutChangeSizeAndStyle.lblPhotoPrintPrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RUPEES_SYMBOL).replace("{0}", ""+String.valueOf(productSize.getPrice())));

        binding.lblTitlePrice.setVisibility(View.GONE);
        binding.lblTitlePrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RUPEES_SYMBOL).replace("{0}", ""+String.valueOf(productSize.getPrice())));
        binding.lblTitlePrice.setVisibility(View.VISIBLE);

        updateBookInfo();
    }

    @Override
    public void updateWrapSize(Attribute attribute) {
        if (photoPrintUser != null) {
            photoPrintUser.setWrapOptionId(attribute.getOptionId());
            photoPrintUser.setWrapOptionName(attribute.getAttributeLabel());
            updateBookInfo();
        }

        // Both maps are keyed by option, so picking another attribute for the same option replaces
        // the earlier entry. Entries are recorded even while photoPrintUser is still null.
        optionHashMap.put(attribute.getOptionId(), attribute.getAttributeId());
        optionStringHashMap.put(attribute.getOptionKey(),attribute.getKey());
    }

    @Override
    public void showData() {
        showCreateView();
    }

    /**
     * Both llOrder and lblDone are routed here with no view check, so either returns the same
     * result. HashMap is Serializable, so both maps can go in as extras.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = new Intent();
        intent.putExtra("size", productSize);
        intent.putExtra("photoPrintUser", photoPrintUser);
        intent.putExtra("attributeNameMap",optionStringHashMap);
        intent.putExtra("attributeOptionMap",optionHashMap );
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        if (photoPrintUser != null) {
            // Fills the analytics template with the book name for the current productType and the
            // card name. It is skipped until the product detail has loaded.
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_SIZE_AND_STYLE).replace("{0}", CommonUtils.getBookName(productType)).replace("{1}", photoPrintUser.getCardName()), this.getClass().getSimpleName());
        }
    }
}
