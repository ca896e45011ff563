/*
 * Runs the canvas print preview screen: it loads a canvas, shows it in a custom canvas layout, and
 * lets the user create, edit, filter, resize, rewrap, preview and order it. onCreate reads the
 * launch extras, and initVM later uses those values, so they must be read before initViews runs.
 * getPhotoWall picks a load path. A saved template flows through getProductDetail and
 * getPhotoPrintElementList; a new canvas flows through getCanvasDetail and getCanvasPageDetail.
 * Both paths end in loadCanvas. Actions that start other activities come back through
 * onActivityResult, which reloads the template or price. Ordering is a chain of observers:
 * empty-image check, order click, image-filled check, then the order page.
 */
package com.lormevel.picsy.canvas.view;

import UI.DialogUtils;
import UI.RadixDialogs;

import View.RadixProgressDialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.adapter.ADCanvasImageWrapping;
import com.lormevel.picsy.canvas.customViews.CustomCanvasLayout;
import com.lormevel.picsy.canvas.viewModel.VMCanvas;
import com.lormevel.picsy.canvas.viewModel.VMCanvasImpl;
import com.lormevel.picsy.databinding.APhotoCanvasPreviewBinding;
import com.lormevel.picsy.imagePickerModule.view.AImageSelection;
import com.lormevel.picsy.orderDetails.view.AOrder;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrder;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrderImpl;
import com.lormevel.picsy.photoPrint.adapter.AdPhotoPrintFilter;
import com.lormevel.picsy.photoPrint.adapter.AdPhotoPrintSizeHorizontal;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.photoPrint.view.APhotoPrintCrop;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrint;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGrid;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGridImpl;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintImpl;
import com.lormevel.picsy.photoPrint.viewModel.VmPhotoPrintEditing;
import com.lormevel.picsy.photoPrint.viewModel.VmPhotoPrintEditingImpl;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;
import com.lormevel.picsy.productList.editingFlow.pojo.SaveTemplateDetail.Data;
import com.lormevel.picsy.registrationModule.view.ALoginNew;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PicsyConstants;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.RecyclerTouchListener;
import com.lormevel.picsy.view.activity.PicsyActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the callback for both bottom adapters. Size taps arrive in selectItem and wrap taps in
 * selectItemWrapping; updateWrapSize is left empty.
 */
public class APhotoCanvasPreview extends PicsyActivity implements AdPhotoPrintSizeHorizontal.SelectProductSize, ADCanvasImageWrapping.SelectImageWrappingType {

    /**
     * Request code shared by the size button and the wrap button; the wrap launch only adds
     * isWrap, and both results are handled by the same case.
     */
    private static final int CHANGE_SIZE_SHAPE = 501;
    /**
     * Request code for the single-image picker, started from addImageClick on the canvas and from
     * Edit when the image is still a placeholder.
     */
    public static final int START_CHANGE_IMAGE = 101;
    /**
     * Becomes true once a design is created or an image is changed, so onBackPressed returns
     * RESULT_OK. When true at launch, getPhotoWall takes the saved-template path.
     */
    private boolean isFromSaveDesign = false;
    APhotoCanvasPreviewBinding binding;
    /**
     * Starts as the launch extra and is replaced by the saved project's type on the first product
     * detail. Type 13 is the only one that shows the Edit label.
     */
    private int productType;
    VmPhotoPrintEditing viewModelVmPhotoPrintEditing;
    VMPhotoPrint viewModel;
    AdPhotoPrintFilter filterAdapter;
    private RadixProgressDialog radixProgressDialog;
    VMPhotoPrintGrid viewModelVmPhotoPrintGrid;
    /**
     * Element whose image is being replaced; kept here until the picker result arrives in
     * onActivityResult.
     */
    PhotoPrintElement photoPrintElement;
    VmCheckOrder vmCheckOrder;
    private ArrayList<String> arrFrameNAme = new ArrayList<>();
    ADCanvasImageWrapping imageWrappingAdapter;
    /**
     * Null until template detail arrives, so a new, not yet created canvas has none. Crop,
     * size/wrap results and wrap taps read it and expect a created template.
     */
    PhotoPrintUser photoPrintUser;
    /**
     * Zero means the canvas is not created yet. It is replaced by the created product's id and by
     * onEvent, and loadCanvas passes templateId != 0 as the created flag.
     */
    long templateId;
    VMCanvas vmCanvas;
    private long sizeId;
    private long productId;
    AdPhotoPrintSizeHorizontal adapterSize;
    private TextView tvMenu;
    boolean isFrame = false;
    List<ProductSize> productSizes = new ArrayList<>();
    List<ProductSize> productWrapSizes = new ArrayList<>();
    int intentResult = 0;
    boolean is3DView = true;
    List<Attribute> imageWrapSizes = new ArrayList<>();
    /**
     * Replaced wholesale by loadCanvas. Index 0 is treated as the canvas's single image by filter,
     * edit and event code, so those callers need at least one loaded element.
     */
    List<PhotoPrintElement> photoPrintElements = new ArrayList<>();
    /**
     * Time of the last accepted order tap, used to ignore repeat taps within 1000 ms.
     */
    long mLastClickTime = 0L;
    static final int CROP = 200;
    ProductSize ps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.a_photo_canvas_preview);
        binding.lblFilter.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_FILTERS));
        binding.lblWrap.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_WRAP_STYLE));
        binding.lblPreview.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PREVIEW));
        binding.tvCreate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CREATE));
        binding.tvOrderNow.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ORDER_NOW));
        binding.lblSize.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SIZES));
        binding.tvSize.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_SIZES));
        binding.lblEdit.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EDIT));
        if (getIntent() != null) {
            productType = getIntent().getIntExtra("productType", 0);
            PrefUtils.putInt(this, "lastVisitedBookType", productType);
            sizeId = getIntent().getLongExtra("sizeId", 0);
            templateId = getIntent().getLongExtra("templateId", 0);
            isFrame = getIntent().getBooleanExtra("isFrame", false);
            productId = getIntent().getLongExtra("productId", 0);
            isFromSaveDesign = getIntent().getBooleanExtra("isFromSaveDesign", false);
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        initVM();
        binding.appBar.toolbar.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_CANVAS));
        setToolBarWithBack(binding.appBar.toolbar);
        radixProgressDialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
        filterAdapter = new AdPhotoPrintFilter(this);
        binding.rvFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvFilter.setHasFixedSize(false);
        binding.rvFilter.setAdapter(filterAdapter);


        getPhotoWall();
        observeViewModel();
    }

    /**
     * Called from loadCanvas on every reload; the options come back through the wrapOptionList
     * observer, which refills the wrapping adapter.
     */
    public void loadFrameOrWrapAdapter() {
        vmCanvas.getWrapOptionData(productType, templateId);
    }

    /**
     * With a template id, or a saved design, template detail is loaded by id. Otherwise the canvas
     * master for sizeId is loaded. Example: templateId 0, isFromSaveDesign false, sizeId 7 leads
     * to getCanvasDetailFromDB(7).
     */
    private void getPhotoWall() {
        if (isFromSaveDesign || templateId != 0) {
            viewModelVmPhotoPrintGrid.getPhotoPrintTemplateDetailFromDB(templateId);
        } else {
            vmCanvas.getCanvasDetailFromDB(sizeId);
        }

        // Type 13 keeps the size list's space as INVISIBLE, while other types remove it with GONE
        // and show Preview.
        if (productType == 13) {
            binding.rvSizelist.setVisibility(View.INVISIBLE);
            // Edit works on the saved design: it shows once Create has made it or a saved one is loaded.
            binding.lblEdit.setVisibility(View.GONE);
        } else {
            binding.rvSizelist.setVisibility(View.GONE);
            binding.lblPreview.setVisibility(View.VISIBLE);
            // In this branch productType is not 13, so Edit ends up hidden; the product-detail and
            // creation observers reveal it later.
            binding.lblEdit.setVisibility(productType == 13 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The wrapping adapter is built over the imageWrapSizes list, and the size adapter starts
     * empty until getSelectedProductSizeList delivers sizes. Runs inside initVM so both adapters
     * exist before any observer fires.
     */
    private void bindSizeAdapter() {
        binding.rvWrapping.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        imageWrappingAdapter = new ADCanvasImageWrapping(this, imageWrapSizes);
        binding.rvWrapping.setHasFixedSize(false);
        binding.rvWrapping.setAdapter(imageWrappingAdapter);

        binding.rvSizes.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapterSize = new AdPhotoPrintSizeHorizontal(this);
        binding.rvSizes.setHasFixedSize(false);
        binding.rvSizes.setAdapter(adapterSize);

    }

    /**
     * View models come from ViewModelProviders.of(this), so they are scoped to this activity and
     * kept across configuration changes. logPreviewEvent uses the type and template id read in
     * onCreate.
     */
    private void initVM() {
        radixProgressDialog = new RadixProgressDialog(this);
        radixProgressDialog.setCancelable(false);
        radixProgressDialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
        viewModel = ViewModelProviders.of(this).get(VMPhotoPrintImpl.class);
        vmCheckOrder = ViewModelProviders.of(this).get(VmCheckOrderImpl.class);
        viewModelVmPhotoPrintGrid = ViewModelProviders.of(this).get(VMPhotoPrintGridImpl.class);
        viewModelVmPhotoPrintEditing = ViewModelProviders.of(this).get(VmPhotoPrintEditingImpl.class);
        vmCanvas = ViewModelProviders.of(this).get(VMCanvasImpl.class);
        vmCanvas.logPreviewEvent(productType, templateId);
        bindSizeAdapter();
    }

    private void observeViewModel() {

        // Gives the new options to the adapter and keeps a local copy, which selectItemWrapping
        // later uses to flip the selected flags.
        vmCanvas.wrapOptionList().observe(this, attributes -> {
            imageWrappingAdapter.notifyList(attributes);
            imageWrapSizes.clear();
            imageWrapSizes.addAll(attributes);
        });
        // The first delivery fills the empty adapter outright, and later ones are applied by diff.
        // The position of the first element's current filter is then requested, and it returns
        // through filterPosition.
        viewModelVmPhotoPrintEditing.getFilterList().observe(this, filters -> {
            if (filterAdapter.getItemCount() == 0) {
                filterAdapter.replace(filters);
                filterAdapter.notifyDataSetChanged();
            } else filterAdapter.updateListUsingDiff(filters);
            viewModelVmPhotoPrintGrid.getFilterPosition(filterAdapter.getItems(), photoPrintElements.get(0).getFilterName());
        });
        // Scrolls the filter strip to the index computed for the element's current filter.
        viewModelVmPhotoPrintGrid.filterPosition().observe(this, integer -> {
            if (filterAdapter!=null)binding.rvFilter.smoothScrollToPosition(integer);
        });

        // Last step of the order chain: when the image-filled check raises its alert, the order
        // page opens; the delivered value itself is not read.
        vmCheckOrder.showAlert().observe(this, triplet -> {
            redirectToOrderPage();
        });
        // A true first flag shows the generic alert and stops. Otherwise the link in pair.second
        // is kept for redirectToOrderPage, and the image-filled check runs.
        viewModelVmPhotoPrintGrid.redirectToOrder().observe(this, pair -> {
            if (pair.first) showAlertDialog();
            else {
                orderLink = pair.second;
                vmCheckOrder.checkAllImagesFilled();
            }
        });
        // Step after the order tap: empty images stop with an alert. Otherwise orderButtonClick
        // runs, and its answer returns through redirectToOrder.
        viewModelVmPhotoPrintGrid.isAnyEmptyImageAvailable().observe(this, aBoolean -> {
            if (aBoolean) {
                showAlertDialogEmptyImage();
            } else {
                viewModelVmPhotoPrintGrid.orderButtonClick(templateId, productType);
            }
        });

        // Each delivery refreshes the info line and logs the screen view. Only the first delivery,
        // when photoPrintUser was still null, adopts the project's type and size, swaps Create for
        // the editing controls and fetches the size list.
        viewModelVmPhotoPrintGrid.getProductDetail().observe(this, photoPrintUser1 -> {
            boolean isFirstTime = this.photoPrintUser == null;
            this.photoPrintUser = photoPrintUser1;
            updateBookInfo();
            logScreenViewEvent();

            if (isFirstTime) {
                CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_EDITING_GRID_SCREEN).replace("{0}", CommonUtils.getBookName(productType)).replace("{1}", photoPrintUser1.getCardName()));
                productType = photoPrintUser1.getPrdType();
                sizeId = photoPrintUser1.getSizeId();
                binding.tvCreate.setVisibility(View.GONE);
                binding.lblPreview.setVisibility(View.VISIBLE);
                binding.lblEdit.setVisibility(productType == 13 ? View.VISIBLE : View.GONE);
                if (tvMenu != null) tvMenu.setVisibility(View.VISIBLE);
                binding.rvSizelist.setVisibility(View.VISIBLE);
                viewModelVmPhotoPrintGrid.setSize(sizeId);
                viewModelVmPhotoPrintGrid.fetchProductSizeFromDb(productType, new ArrayList<>(), templateId);
            }

        });

        // Elements of a saved template go straight to loadCanvas.
        viewModelVmPhotoPrintGrid.getPhotoPrintElementList().observe(this, elements -> {
            loadCanvas(elements);
        });

        // The new id reloads the template each time. The control swap with fade animations runs
        // only while Create is still visible, and it hides Create, so later deliveries just
        // reload.
        viewModel.getCreatedPhotoPrint().observe(this, createdProduct -> {
            templateId = createdProduct.getTemplateId();
            viewModelVmPhotoPrintGrid.getPhotoPrintTemplateDetailFromDB(templateId);

            if (binding.tvCreate.getVisibility() == View.VISIBLE) {
                binding.tvCreate.setVisibility(View.GONE);
                isFromSaveDesign = true;
                Animation animFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_canvas);
                binding.tvCreate.startAnimation(animFadeOut);
                intentResult = RESULT_OK;
                binding.rvSizelist.setVisibility(View.VISIBLE);
                binding.lblPreview.setVisibility(View.VISIBLE);
                binding.lblEdit.setVisibility(productType == 13 ? View.VISIBLE : View.GONE);
                Animation animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_canvas);
                binding.rvSizelist.startAnimation(animFadeIn);
                binding.lblEdit.startAnimation(animFadeIn);
                binding.lblPreview.startAnimation(animFadeIn);
                viewModelVmPhotoPrintGrid.setSize(sizeId);
                viewModelVmPhotoPrintGrid.fetchProductSizeFromDb(productType, new ArrayList<>(), templateId);
            }
        });

        // The price shown here comes from the third value of the delivered price/size tuple.
        viewModelVmPhotoPrintGrid.productPriceAndSize().observe(this, positionList -> {
            binding.lblPhotoPrintPrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RUPEES_SYMBOL)
                    .replace("{0}", "" + String.valueOf(positionList.getValue3())));
        });

        // A newly selected size updates the price label and binds the size to the layout.
        viewModelVmPhotoPrintGrid.getSelectedItem().observe(this, new Observer<ProductSize>() {
            @Override
            public void onChanged(ProductSize productSize) {
                binding.lblPhotoPrintPrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RUPEES_SYMBOL)
                        .replace("{0}", "" + productSize.getPrice()));
                binding.setProductSize(productSize);
            }
        });

        // Replaces the size adapter's list and keeps a local copy in productSizes.
        viewModelVmPhotoPrintGrid.getSelectedProductSizeList().observe(this, new Observer<List<ProductSize>>() {
            @Override
            public void onChanged(List<ProductSize> productSizes) {
                adapterSize.replace(productSizes);
                APhotoCanvasPreview.this.productSizes.clear();
                APhotoCanvasPreview.this.productSizes.addAll(productSizes);
            }
        });

        // An updated element is written into the JSON at index 0. isJsonUpdated then fires and
        // recalculates the price for the current template.
        viewModelVmPhotoPrintGrid.updatePhotoPrintElement().observe(this, photoPrintElement ->
                viewModelVmPhotoPrintEditing.updateJson(photoPrintElement, 0));

        viewModelVmPhotoPrintEditing.isJsonUpdated().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModelVmPhotoPrintGrid.calculatePrice(templateId);
            }
        });

        // New-canvas path: the master's JSON string is parsed into page elements for this product
        // type, and those elements reach loadCanvas through the next observer.
        vmCanvas.getCanvasDetail().observe(this, photoPrintMaster -> {
            vmCanvas.getCanvasPageDetail(photoPrintMaster.getStringJson(), productType);
            viewModelVmPhotoPrintGrid.setSize(sizeId);
        });
        vmCanvas.getCanvasPageDetail().observe(this, photoPrintElements1 -> loadCanvas(photoPrintElements1));
    }

    /**
     * TextUtils.isEmpty covers both null and empty, so each placeholder is replaced by a value or
     * by "". Example: size "12x18", no shape, wrap "Mirror" fills {0}, {1} and {2} with "12x18",
     * "" and "Mirror". Needs photoPrintUser set.
     */
    private void updateBookInfo() {
        String size = !TextUtils.isEmpty(photoPrintUser.getSizeShortLabel()) ? photoPrintUser.getSizeShortLabel() : "";
        String shape = !TextUtils.isEmpty(photoPrintUser.getShape()) ? photoPrintUser.getShape() : "";
        String wrapType = !TextUtils.isEmpty(photoPrintUser.getWrapOptionName()) ? photoPrintUser.getWrapOptionName() : "";
        binding.lblBookInfo.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CANVAS_DETAILS)
                .replace("{0}", size)
                .replace("{1}", shape)
                .replace("{2}", wrapType));
    }

    /**
     * Shown when the order step reports its first flag as true.
     */
    private void showAlertDialog() {
        DialogUtils.with(this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_ON_NEXT))
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                .show();
    }

    /**
     * Shown when the order tap finds an empty image slot, which stops the order.
     */
    private void showAlertDialogEmptyImage() {
        DialogUtils.with(this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_ON_EMPTY_IMAGE))
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                .show();
    }

    /**
     * Stores the elements, shows the canvas child, reloads the wrap options and rebuilds the whole
     * view. A new canvas has no project (photoPrintUser) until it is created, and no DPI limits.
     */
    private void loadCanvas(List<PhotoPrintElement> elements) {
        this.photoPrintElements = elements;
        // Switches the flipper to its child at index 1, where the canvas layout is shown.
        binding.vfMainCanvas.setDisplayedChild(1);
        loadFrameOrWrapAdapter();
        // Closes the dialog opened by an image, size or wrap change, once the reloaded elements
        // arrive here.
        if (radixProgressDialog != null && radixProgressDialog.isShowing())
            radixProgressDialog.dismiss();
        // Both reload flags force a full rebuild of the layout from the new list. execute at the
        // end applies the whole configuration.
        binding.flMainCanvas.setElementList(elements)
                .setContext(this)
                .setFrameView(isFrame)
                .setSplitCanvas(false)
                .reInitializeWholeView(true)
                .wantToReloadWholeView(true)
                .setShowQualityAlert(true)
                .setMaxDpi(photoPrintUser != null ? photoPrintUser.getMaxDpi() : null)
                .setMinDpi(photoPrintUser != null ? photoPrintUser.getMinDpi() : null)
                .setIsCreated(templateId != 0)
                .setCustomFrameLayoutInterface(new CustomCanvasLayout.CustomFrameLayoutInterface() {
                    @Override
                    public void itemClick(PhotoPrintElement element) {
                        // Tapping a placed image opens the crop screen for position 0.
                        openPhotoCropActivity(0, element);
                    }

                    @Override
                    public void addImageClick(PhotoPrintElement photoPrintElement1) {
                        // Kept for onActivityResult, and marking the design changed makes back
                        // return RESULT_OK.
                        photoPrintElement = photoPrintElement1;
                        isFromSaveDesign = true;
                        startActivityForResult(AImageSelection.class, START_CHANGE_IMAGE, "singleImage",
                                true, "selectedPosition", 0, "template_id", templateId, "productType", productType);
                    }
                }).setDoubleTapInterface(new CustomCanvasLayout.DoubleTapInterface() {
            @Override
            public void doubleTap() {
                // A double tap on the canvas scales the enclosing zoom view.
                binding.flZoomView.handleDoubleTapScale();
            }
        }).execute();
    }

    @Override
    public void setListener() {
        super.setListener();
        RxView.clicks(binding.llSize).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> {
                    // Collapses any open panel before handing off to the size screen.
                    makeDefaultView();
                    startActivityForResult(AChangeSizeAndStyleCanvas.class, CHANGE_SIZE_SHAPE, "templateId", templateId, "productType", productType);
                });
        RxView.clicks(binding.rlFullView).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> {
                    // Tapping the overlay closes whichever panel is open.
                    makeDefaultView();
                });
        RxView.clicks(binding.llWrap).subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> {
                    makeDefaultView();
                    startActivityForResult(AChangeSizeAndStyleCanvas.class, CHANGE_SIZE_SHAPE, "templateId", templateId, "productType", productType, "isWrap", true);
                });
        RxView.clicks(binding.llFilter).subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> {
                    // Works as a toggle. An open panel is closed; otherwise filters are requested,
                    // other panels are reset, the adapter is pointed at the first element's image,
                    // and the panel opens with its tab highlighted and the extra buttons hidden.
                    if (binding.expandFilterImg.isExpanded()) makeDefaultView();
                    else {
                        viewModelVmPhotoPrintEditing.requestForFilterList();
                        makeDefaultView();
                        filterAdapter.setImageUrl(photoPrintElements.get(0).getSrc(), photoPrintElements.get(0).getFilterName());
                        binding.expandFilterImg.expand();
                        binding.rlFullView.setVisibility(View.VISIBLE);
                        binding.llFilter.setBackgroundColor(getResources().getColor(R.color.lightestGray));
                        binding.lblFilter.setTextColor(getResources().getColor(R.color.pinkColor));
                        binding.ivFilter.setColorFilter(getResources().getColor(R.color.pinkColor));
                        binding.llExtraButton.setVisibility(View.INVISIBLE);
                    }
                });
        RxView.clicks(binding.lblEdit).subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> {
                    // a placeholder canvas image means no photo was chosen yet
                    if (!photoPrintElements.get(0).getSrc().startsWith(PicsyConstants.defaultUrl))
                        openPhotoCropActivity(0, photoPrintElements.get(0));
                    else {
                        // Kept so the picker result replaces this element's image.
                        photoPrintElement = photoPrintElements.get(0);
                        startActivityForResult(AImageSelection.class, START_CHANGE_IMAGE, "singleImage",
                                true, "selectedPosition", 0, "template_id", templateId, "productType", productType);
                    }
                });
        RxView.clicks(binding.lblPreview).subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> {
                    // The room preview gets the same type, template and frame flag.
                    startActivity(APhotoCanvasRoomPreview.class, "productType", productType, "templateId",
                            templateId, "isFrame", isFrame);
                });
        RxView.clicks(binding.layoutOrder).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> {
                    // mLastClickTime moves only when a tap is accepted. Example: taps at 5000,
                    // 5600 and 6100 ms; the second is dropped (600 < 1000) and the third passes
                    // (1100).
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                        return;
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // Starts the order chain handled by isAnyEmptyImageAvailable.
                    viewModelVmPhotoPrintGrid.checkAnyEmptyImageAvailable(templateId, productType);
                });
        RxView.clicks(binding.tvCreate).subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> {
                    // Creates the canvas, or asks for login first.
                    createCanvas();
                });
        binding.rvFilter.addOnItemTouchListener(new RecyclerTouchListener(this, binding.rvFilter, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Acts only when the tapped filter differs from the selected one. It is applied to
                // the canvas view, saved into the first element's JSON, and the selection
                // refreshed.
                if (!filterAdapter.getItems().get(position).getName().equals(filterAdapter.getSelectedFilterName())) {
                    binding.flMainCanvas.setFilter(filterAdapter.getItems().get(position));
                    viewModelVmPhotoPrintEditing.updateFilterWithJson(filterAdapter.getItems().get(position), photoPrintElements.get(0));
                    updateFilterSelection();
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

    }

    /**
     * Refreshes the strip's preview image and requests the scroll position for the first element's
     * current filter.
     */
    private void updateFilterSelection() {
        if (filterAdapter != null) {
            filterAdapter.setImageUrl(photoPrintElements.get(0).getSrc(), photoPrintElements.get(0).getFilterName());
            viewModelVmPhotoPrintGrid.getFilterPosition(filterAdapter.getItems(), photoPrintElements.get(0).getFilterName());
        }
    }

    /**
     * Resets all three panels to collapsed, with default text, tint and background colors, hides
     * the overlay and shows the extra buttons again.
     */
    private void makeDefaultView() {

        binding.expandWrappingImg.collapse();
        binding.expandSizeImg.collapse();
        binding.expandFilterImg.collapse();
        binding.rlFullView.setVisibility(View.GONE);
        changeTextColor(new TextView[]{binding.lblSize, binding.lblFilter, binding.lblWrap}, getResources().getColor(R.color.editing_text_color));
        changeImageTint(new ImageView[]{binding.ivSize, binding.ivFilter, binding.ivWrap, binding.ivFilter}, getResources().getColor(R.color.editing_text_color));
        changeLayoutColor(new LinearLayout[]{binding.llSize, binding.llFilter, binding.llWrap}, getResources().getColor(R.color.white));
        binding.llExtraButton.setVisibility(View.VISIBLE);
    }

    /**
     * Entries that are null are skipped, so partly bound layouts do not stop the loop.
     */
    private void changeTextColor(TextView[] views, int color) {
        for (TextView view : views) {
            if (view != null) {
                view.setTextColor(color);
            }
        }
    }

    private void changeImageTint(ImageView[] views, int color) {
        for (ImageView view : views) {
            view.setColorFilter(color);
        }
    }

    private void changeLayoutColor(LinearLayout[] views, int color) {
        for (LinearLayout linearLayout : views) {
            linearLayout.setBackgroundColor(color);
        }
    }

    /**
     * Only for canvases that are not frames: every index whose item is selected is scrolled to in
     * turn, so the last selected one wins, and errors are dropped by the empty handler.
     */
    public void manageSizeScroll() {
        if (!isFrame) {
            binding.tvSize.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_SIZES));
            Observable.range(0, adapterSize.getItems().size()).filter(integer ->
                    adapterSize.getItems().get(integer).isSelected())
                    .subscribe(integer -> binding.rvSizes.smoothScrollToPosition(integer),
                            throwable -> {
                            });
        }
    }

    /**
     * Time of the last accepted crop launch, kept apart from the order debounce.
     */
    long mCropClick;

    /**
     * Ignores a second launch within 1000 ms. It stamps the element with the current template id
     * and sends the project and its size id along, so photoPrintUser must be loaded.
     */
    public void openPhotoCropActivity(int position, PhotoPrintElement element) {
        if (SystemClock.elapsedRealtime() - mCropClick < 1000)
            return;
        mCropClick = SystemClock.elapsedRealtime();
        Intent intent = new Intent(APhotoCanvasPreview.this, APhotoPrintCrop.class);
        element.setTemplateId(templateId);
        intent.putExtra("element", (Parcelable) element);
        intent.putExtra("position", position);
        intent.putExtra("photoPrintUser", photoPrintUser);
        intent.putExtra("productType", productType);
        intent.putExtra("sizeId", photoPrintUser.getSizeId());
        startActivityForResult(intent, CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results with no data, are ignored for every request code.
        if (resultCode == RESULT_OK && data != null)
            switch (requestCode) {
                case START_CHANGE_IMAGE:
                    if (data != null && data.getExtras() != null) {
                        // Builds a new element through copy from the stored one and passes it,
                        // with the picker extras, to changeImageData.
                        PhotoPrintElement photoPrintElement1 = new PhotoPrintElement();
                        photoPrintElement1.copy(photoPrintElement);
                        viewModelVmPhotoPrintGrid.changeImageData(data.getExtras(), photoPrintElement1, productType, true);
                        // The dialog stays up until loadCanvas dismisses it when the changed
                        // elements arrive.
                        radixProgressDialog.show();
                        break;
                    }
                    // without extras, reload like after a crop
                case CROP:
                    Log.e("updateJson", "updateJson crop call on act");
                    // After a crop the saved template is reloaded from the database and the price
                    // is recalculated.
                    viewModelVmPhotoPrintGrid.getPhotoPrintTemplateDetailFromDB(templateId);
                    viewModelVmPhotoPrintGrid.calculatePrice(templateId);
                    break;
                case CHANGE_SIZE_SHAPE:
                    ProductSize selectedProductSize = (ProductSize) data.getSerializableExtra("size");
                    PhotoPrintUser pp = data.getParcelableExtra("photoPrintUser");
                    // The shape, orientation, size and wrap fields of the returned project are
                    // copied in first, so the info line reflects the choice at once.
                    photoPrintUser.setShape(pp.getShape());
                    photoPrintUser.setOrientation(pp.getOrientation());
                    photoPrintUser.setSizeShortLabel(pp.getSizeShortLabel());
                    photoPrintUser.setSizeId(pp.getSizeId());
                    photoPrintUser.setWrapOptionName(pp.getWrapOptionName());
                    photoPrintUser.setWrapOptionId(pp.getWrapOptionId());
                    updateBookInfo();
                    HashMap<String, String> attMap = (HashMap<String, String>) data.getSerializableExtra("attributeNameMap");
                    HashMap<String, String> attOptionMap = (HashMap<String, String>) data.getSerializableExtra("attributeOptionMap");

                    // Updates the selection and rebuilds only when the chosen size id, its
                    // orientation type or the serialized attribute option map differs from the
                    // project's stored values.
                    if (selectedProductSize.getSize_id() != photoPrintUser.getSizeId() || !selectedProductSize.getOrientationType().equals(photoPrintUser.getOptions())
                            || !photoPrintUser.getOptions().equals(gson.toJson(attOptionMap))) {
                        photoPrintUser.setOptions(gson.toJson(attOptionMap));
                        photoPrintUser.setSizeId(selectedProductSize.getSize_id());
                        photoPrintUser.setOptions(selectedProductSize.getOrientationType());
                        radixProgressDialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
                        radixProgressDialog.show();
                        // The view model updates the selection and elements, and the flags below
                        // make the next loadCanvas rebuild the whole view.
                        viewModelVmPhotoPrintGrid.updateSizeAndWrapSelection(adapterSize.getItems(), selectedProductSize, 1, photoPrintElements, templateId, attMap, attOptionMap);
                        binding.flMainCanvas.wantToReloadWholeView(true);
                        binding.flMainCanvas.reInitializeWholeView(true);
                    }
                    break;
                // Login result from createCanvas: the canvas master for sizeId is reloaded and
                // nothing is created here.
                case 1500:
                    vmCanvas.getCanvasDetailFromDB(sizeId);
                    break;
            }
    }

    @Override
    public void selectItem(ProductSize productSize) {
        radixProgressDialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
        radixProgressDialog.show();
        viewModelVmPhotoPrintGrid.updateSizeSelection(adapterSize.getItems(), productSize.getSize_id(), 1, photoPrintElements, templateId);
        binding.flMainCanvas.wantToReloadWholeView(true);
        binding.flMainCanvas.reInitializeWholeView(true);
    }

    /**
     * Set by the redirectToOrder observer before the image-filled check, then passed to the order
     * page.
     */
    String orderLink = "";

    /**
     * The template id is passed as yearBookId and the product type as bookType.
     */
    private void redirectToOrderPage() {
        startActivity(AOrder.class, "orderLink", orderLink, "yearBookId", templateId, "bookType", productType, "isFromGrid", true);
    }

    @Override
    public void onBackPressed() {
        if (isFromSaveDesign) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * Logged-in users create immediately. Others go to login with isBack, and that result is
     * handled as request code 1500.
     */
    private void createCanvas() {
        if (CommonUtils.isAnyUserLogedIn()) {
            isFromSaveDesign = true;
            createPhotoPrint();
        } else {
            Intent intent = new Intent(this, ALoginNew.class);
            intent.putExtra("isBack", true);
            startActivityForResult(intent, 1500);
        }
    }

    /**
     * The result arrives through getCreatedPhotoPrint, which supplies the new template id.
     */
    private void createPhotoPrint() {

        viewModel.createCanvas("Photo Canvas", sizeId, isFrame, "image_wrap", photoPrintElements);

    }
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    @Override
    public void selectItemWrapping(Attribute attribute) {
        binding.flMainCanvas.setWrappingType(attribute.getKey());
        photoPrintUser.setWrapOptionName(attribute.getAttributeLabel());
        photoPrintUser.setWrapOptionId(attribute.getAttributeId());
        updateBookInfo();
        vmCanvas.updateWrapStyle(templateId, attribute, productType);
        Observable.fromIterable(imageWrapSizes)
                .map(attribute1 -> {

                    if (attribute.getKey().equals(attribute1.getKey())) {
                        attribute1.setSelected(true);
                    } else {
                        attribute1.setSelected(false);
                    }
                    return attribute1;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(System.out::println)
                .toList()
                .subscribe(imageSizes -> {
                            imageWrappingAdapter.addAll(imageSizes);
                            imageWrapSizes.clear();
                            // The local list now refers to the freshly collected list, which the
                            // adapter also received.
                            imageWrapSizes = imageSizes;
                        }
                );
    }


    @Subscribe
    public void onEvent(Data data) {

        templateId = Long.parseLong(data.getTemplateId());
        if (photoPrintElements != null && (!photoPrintElements.isEmpty()))
            photoPrintElements.get(0).setTemplateId(templateId);

        if (getIntent() != null) getIntent().putExtra("template_id", templateId);

        if (vmCheckOrder != null) {
            vmCheckOrder.setProductIdAndType(templateId, productType, false);
        }

    }

    @Override
    public void updateWrapSize(Attribute selectedAtt, int position) {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        if (photoPrintUser != null) {
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_EDITING_GIRD).replace("{0}", CommonUtils.getBookName(productType)).replace("{1}", photoPrintUser.getCardName()), getClass().getSimpleName());
        }
    }


}
