/*
 * Runs the photo print preview screen. It reads the template id and product type from the
 * launching intent and asks three activity-scoped view models to load the saved prints, sizes,
 * price and first-visit flag. It then redraws the list, the size strip and the price as their
 * LiveData emit. Taps on order, size, add-photo and the tooltip reach the view models through
 * RxView click streams or menu callbacks, and the answers come back through the same observers.
 * Ordering is a chain: an empty-image check, then an order-link fetch, then an all-images-filled
 * check, then either a confirmation dialog or the order screen. Results from the image screens
 * recompute the price by calling onRestart.
 */
package com.lormevel.picsy.photoPrint.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import View.RadixProgressDialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ActivityPhotoPrintGridBinding;
import com.lormevel.picsy.imagePickerModule.view.AImageSelection;
import com.lormevel.picsy.orderDetails.view.AOrder;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrder;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrderImpl;
import com.lormevel.picsy.photoPrint.adapter.ADPhotoPrintGrid;
import com.lormevel.picsy.photoPrint.adapter.AdPhotoPrintSizeHorizontal;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGrid;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGridImpl;
import com.lormevel.picsy.photoPrint.viewModel.VmPhotoPrintEditing;
import com.lormevel.picsy.photoPrint.viewModel.VmPhotoPrintEditingImpl;
import com.lormevel.picsy.productList.editingFlow.pojo.SaveTemplateDetail.Data;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.Navigator;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.TextViewPlus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Also receives callbacks from both adapters. The size strip calls selectItem, and the print rows
 * call updateNoOfPrints, deletePhotoClick, loadNewGoogleImage and checkImageUploadInServer.
 */
public class APhotoPrintGrid extends PicsyActivity
        implements AdPhotoPrintSizeHorizontal.SelectProductSize, ADPhotoPrintGrid.ChangeNoOfPrint{

    /**
     * Request code whose reply must carry originalHeight and selectedPosition extras;
     * onActivityResult then swaps the image at that position.
     */
    public static final int START_CHANGE_IMAGE = 100;
    /**
     * Request code for the multi-select picker; only a RESULT_OK reply leads to a price recompute.
     */
    public static final int IMAGE_SELECTION = 1022;
    ActivityPhotoPrintGridBinding binding;
    VMPhotoPrintGrid viewModel;
    ADPhotoPrintGrid adapter;
    AdPhotoPrintSizeHorizontal adapterSize;
    VmCheckOrder vmCheckOrder;
    VmPhotoPrintEditing viewModelEditing;
    long templateId;
    int productType;
    /**
     * Last print count emitted by productPriceAndSize. It is handed to size changes and
     * print-count updates so the view model gets the current total.
     */
    int totalPrints = 0;
    /**
     * Set from the redirectToOrder emission just before the all-images check and read by
     * redirectToOrderPage; it stays empty until that emission arrives.
     */
    String orderLink = "";
    /**
     * Time of the last accepted order tap in elapsedRealtime milliseconds, used to drop repeat
     * taps within one second.
     */
    long mLastClickTime = 0;
    /**
     * Adapter position of the element being replaced after a START_CHANGE_IMAGE reply.
     */
    int changeImagePosition = 0;
    boolean isFromCreate;
    /**
     * Set when product detail arrives outside redirect mode; onStart and logScreenViewEvent skip
     * tracking while it is null.
     */
    PhotoPrintUser photoPrintUser;
    /**
     * When true, the product detail emission opens the order screen at once instead of setting up
     * the grid.
     */
    boolean redirectToOrder;
    RadixProgressDialog changeImageDialog;
    RadixProgressDialog qualityCheckDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_photo_print_grid);

        // Captions are looked up by key in MobileConstantUtility rather than read from string
        // resources.
        binding.tvSize.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_SIZES));
        binding.tvEditingOptions.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TAP_EDITING_OPTIONS));
        binding.tvOrderNow.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ORDER_NOW));
        // All three view models are scoped to this activity, so they outlive configuration changes
        // and share the screen's lifetime.
        viewModel = ViewModelProviders.of(this).get(VMPhotoPrintGridImpl.class);
        vmCheckOrder = ViewModelProviders.of(this).get(VmCheckOrderImpl.class);
        viewModelEditing = ViewModelProviders.of(this).get(VmPhotoPrintEditingImpl.class);

        // Both progress dialogs are non-cancelable, so the user cannot back out during an image
        // swap or a quality check. Each one is dismissed by its own observer.
        changeImageDialog = new RadixProgressDialog(this);
        changeImageDialog.setCancelable(false);
        changeImageDialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));

        qualityCheckDialog = new RadixProgressDialog(this);
        qualityCheckDialog.setCancelable(false);
        qualityCheckDialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));

    }

    @Override
    public void initViews() {
        super.initViews();

        binding.appBar.toolbar.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PREVIEW));

        setToolBarWithBack(binding.appBar.toolbar);

        // Extras are read only when an intent exists; otherwise templateId and productType keep
        // their default of zero.
        if (getIntent() != null) {
            templateId = getIntent().getExtras().getLong("template_id");
            Log.e("PhotoPrintCropIssue", "APhotoPrintGrid:- " + templateId);

            isFromCreate = getIntent().getExtras().getBoolean("isFromCreate", false);
            productType = getIntent().getExtras().getInt("productType");
            // Written on every open, so the stored value reflects the product type of the grid
            // shown most recently.
            PrefUtils.putInt(this, "lastVisitedBookType", productType);

            redirectToOrder = getIntent().getExtras().getBoolean("redirectToOrder", false);
        }

        // These calls only start loading. Their results arrive through the observers registered in
        // observeViewModel below.
        vmCheckOrder.setProductIdAndType(templateId, productType, false);
        viewModel.checkPhotoPrintAvailable(templateId);
        viewModel.getPhotoPrintTemplateDetailFromDB(templateId);
        viewModel.checkGridScreenFirstTime(templateId);
        viewFlipper = binding.vfPhotoPrintGrid;
        // The adapters are built before observeViewModel because LiveData replays its latest value
        // on observe, and several observers write into adapter and adapterSize straight away.
        bindAdapter();
        bindSizeAdapter();
        observeViewModel();
    }

    private void bindAdapter(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvPhotoPrintGrid.setLayoutManager(layoutManager);
        // Takes productType, so it must run after the intent extras are read.
        adapter = new ADPhotoPrintGrid(this, productType);
        binding.rvPhotoPrintGrid.setHasFixedSize(false);
        binding.rvPhotoPrintGrid.setAdapter(adapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        binding.rvPhotoPrintGrid.addItemDecoration(itemDecoration);
    }

    private void bindSizeAdapter() {
        // Sizes scroll horizontally; manageSizeScroll uses this list to bring the selected size
        // into view.
        binding.rvSizes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterSize = new AdPhotoPrintSizeHorizontal(this);
        binding.rvSizes.setHasFixedSize(false);
        binding.rvSizes.setAdapter(adapterSize);
    }

    private void observeViewModel(){

        // Each emission is a tuple: value0 is the print count (also cached in totalPrints), value1
        // fills the set caption and value3 the price. Each value replaces the {0} placeholder in
        // its template; for example, value0 = 24 turns a template reading "{0} prints" into "24
        // prints".
        viewModel.productPriceAndSize().observe(this,response->{

            totalPrints = response.getValue0();
            binding.txtPrints.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_PRINTS).replace("{0}", "" + String.valueOf(response.getValue0())));
            binding.txtSet.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_SET_IMAGES).replace("{0}", "" + String.valueOf(response.getValue1())));
            binding.lblPhotoPrintPrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RUPEES_SYMBOL).replace("{0}", "" + String.valueOf(response.getValue3())));
        });

        // Only a false value acts, and it leaves this screen for the dashboard.
        viewModel.dataIsAvailable().observe(this, aBoolean -> {
            if (!aBoolean){
                Navigator.with(this).gotoDashboard();
            }
        });

        // Started before its dialog observer is attached. LiveData hands the latest value to an
        // observer when it attaches, so a quick result still reaches the observer below.
        viewModel.checkImageQualityIsProper(templateId);

        // Any refresh signal, whatever its value, leads to a price recompute.
        viewModel.refreshList().observe(this, bool -> {
            viewModel.calculatePrice(templateId);
        });

        // pair.second drives the progress dialog: true shows it and false hides it. When hiding,
        // pair.first decides whether the price is recomputed.
        viewModel.qualityCheckVersionDialog().observe(this, pair -> {
            if (pair.second) {
                qualityCheckDialog.show();
            } else {
                qualityCheckDialog.dismiss();
                if (pair.first) {
                    viewModel.calculatePrice(templateId);
                }
            }
        });

        // product type 12 is photo print
        vmCheckOrder.showAlert().observe(this, response -> {
            // For this product type, value2 true goes straight to the order screen, while false
            // shows value0 as a message offering to add more photos or continue. Every other
            // product type always goes to the order screen.
            if (productType == 12 && response.getValue2()) {
                redirectToOrderPage();
            } else if (productType == 12 && !response.getValue2()) {
                showPhotoPrintConfirmationDialog(response.getValue0());
            } else {
                redirectToOrderPage();
            }
        });

        // Removes the row locally once the view model reports the deletion; if no rows remain, the
        // user is prompted to add a photo.
        viewModel.photoPrintDeleted().observe(this, postion -> {
            adapter.removeItem(postion);

            if (adapter.getItems().size() == 0) {
                showAddImageDialog();
            }
        });

        // Second step of the order tap. An empty slot stops the flow with an alert; otherwise the
        // view model fetches the order link and answers through redirectToOrder.
        viewModel.isAnyEmptyImageAvailable().observe(this, isAvailable -> {
            if (isAvailable) {
                showAlertDialogEmptyImage();
            } else {
                viewModel.orderButtonClick(templateId, productType);
            }
        });

        // The changed element is written into the template JSON with a second argument of 0, and
        // the wait dialog opened in onActivityResult is closed. The JSON update then emits
        // isJsonUpdated, which recomputes the price.
        viewModel.updatePhotoPrintElement().observe(this, element -> {
            viewModelEditing.updateJson(element, 0);
            if (changeImageDialog != null && changeImageDialog.isShowing()) {
                changeImageDialog.dismiss();
            }
        });

        viewModelEditing.isJsonUpdated().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                viewModel.calculatePrice(templateId);
            }
        });

        // When value.first is true, ordering stops with an alert. Otherwise value.second is kept
        // as the order link and the all-images check runs, answering through showAlert.
        viewModel.redirectToOrder().observe(this, value -> {
            if (value.first) {
                showAlertDialog();
            } else {
                orderLink = value.second;
                vmCheckOrder.checkAllImagesFilled();
            }
        });

        viewModel.isFirstTime().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFirstTime) {
                // Only a true value shows the tooltip overlay; it is hidden again by tooltipDone,
                // never by this observer.
                if (isFirstTime) {
                    binding.frameFirst.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.isImageUploadedOnServer().observe(this, response -> {
            // Replaces the element at index value2 with value1 and redraws only that row.
            adapter.getItems().set(response.getValue2(), response.getValue1());
            adapter.notifyItemChanged(response.getValue2());
        });

        viewModel.updatedLisAfterSizeChange().observe(this, list -> {
            // Answer to a size change. It closes the wait dialog shown by selectItem, switches to
            // content and replaces every row; an empty list also prompts the user to add photos.
            if (list.size() == 0) {
                showAddImageDialog();
            }
            dialog.dismiss();
            showContent();
            adapter.replace(list);
        });

        viewModel.getPhotoPrintElementList().observe(this, list -> {
            // Same handling as the size-change list: an empty list prompts for photos, and the
            // shared dialog is dismissed before the rows are replaced.
            if (list.size() == 0) {
                showAddImageDialog();
            }
            dialog.dismiss();
            showContent();
            adapter.replace(list);
        });

        viewModel.getProductDetail().observe(this, new Observer<PhotoPrintUser>() {
            @Override
            public void onChanged(PhotoPrintUser response) {
                // In redirect mode, the order screen opens with the link, id and type from the
                // loaded record, and the grid is never set up.
                if (redirectToOrder) {
                    startActivity(AOrder.class,
                            "orderLink", response.getOrderLink(),
                            "yearBookId", response.getTemplateId()
                            ,"bookType" ,response.getPrdType()
                            ,"isFromGrid" , true
                    );
                } else {
                    // Outside redirect mode, the record is kept for tracking and the screen view
                    // is logged. Sizes are then loaded from the database against the current rows,
                    // and the saved size id is passed to setSize.
                    photoPrintUser = response;
                    CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_EDITING_GRID_SCREEN)
                            .replace("{0}",CommonUtils.getBookName(productType))
                            .replace("{1}",response.getCardName()));
                    logScreenViewEvent();
                    // Passes an empty list if the adapter has not been created yet.
                    viewModel.fetchProductSizeFormDb("Photoprint", adapter != null ? adapter.getItems() : new ArrayList<>(), templateId);
                    viewModel.setSize(response.getSizeId());
                }
            }
        });

        viewModel.getSelectedProductSizeList().observe(this, new Observer<List<ProductSize>>() {
            @Override
            public void onChanged(List<ProductSize> productSizeList) {
                adapterSize.replace(productSizeList);
            }
        });

        viewModel.getSelectedItem().observe(this, new Observer<ProductSize>() {
            @Override
            public void onChanged(ProductSize productSize) {
                // The chosen size is pushed into the layout through data binding.
                binding.setProductSize(productSize);
            }
        });

    }


    /**
     * The positive button opens the multi-select picker to add more photos, and the continue
     * action is handled in onDialogNeutralClick, which goes to the order screen.
     */
    private void showPhotoPrintConfirmationDialog(String msg) {
        DialogUtils.with(this)
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG).setMessage(msg)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_ADD_MORE))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CONTINUE))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String Input) {
                        super.onInputDialogClose(dialog, Input);
                        startActivityForResult(AImageSelection.class, IMAGE_SELECTION,
                                "isMultiple", true
                                , "template_id", templateId, "productType", productType,
                                "fromWhere", 3);
                    }

                    @Override
                    public void onDialogNeutralClick(DialogInterface dialog) {
                        super.onDialogNeutralClick(dialog);
                        redirectToOrderPage();
                    }
                }).show();
    }

    /**
     * Uses the cached orderLink, so it depends on the redirectToOrder emission having set it
     * first.
     */
    private void redirectToOrderPage() {
        startActivity(AOrder.class,
                "orderLink", orderLink,
                "yearBookId", templateId,
                "bookType", productType,
                "isFromGrid",true
        );
    }

    /**
     * Unlike the menu action, this starts the picker without isMultiple and not for a result,
     * through startActivityAndClose.
     */
    private void showAddImageDialog() {
        DialogUtils.with(this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_PHOTOS))
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ADD_PHOTO)).setListener(new DialogAdapter() {
            @Override
            public void onInputDialogClose(AlertDialog dialog, String Input) {
                super.onInputDialogClose(dialog, Input);
                startActivityAndClose(AImageSelection.class, "template_id", templateId, "productType", productType,
                        "fromWhere", 3);
            }
        }).show();
    }


    /**
     * Shown when redirectToOrder reports first as true; it has only an OK button, so the order
     * flow stops there.
     */
    private void showAlertDialog() {
        DialogUtils.with(this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_ON_NEXT))
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK)).show();
    }

    /**
     * Shown when the empty-image check finds an empty slot; it ends the order attempt without
     * fetching a link.
     */
    private void showAlertDialogEmptyImage() {
        DialogUtils.with(this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_ON_EMPTY_IMAGE))
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK)).show();
    }

    @Override
    public void setListener() {
        super.setListener();

        // Toggles the size panel; on expanding, it also scrolls the selected size into view.
        RxView.clicks(binding.ivExpand).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> {
                    if (!binding.expandPhotoPrintSize.isExpanded()) {
                        binding.expandPhotoPrintSize.expand();
                        manageSizeScroll();
                    } else {
                        binding.expandPhotoPrintSize.collapse();
                    }
                });

        RxView.clicks(binding.llSize).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> {
                    // Tapping the size row reuses the expand button's click handling.
                    binding.ivExpand.performClick();
                });

        RxView.clicks(binding.layoutOrder).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> {
                    // Taps within one second of the last accepted tap are dropped. For example,
                    // taps at 5000 ms and 5600 ms start only one check, while a tap at 6100 ms
                    // starts another.
                    if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000){
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    // First step of the order chain; its answer arrives through
                    // isAnyEmptyImageAvailable.
                    viewModel.checkAnyEmptyImageAvailable(templateId, productType);
                });

        RxView.clicks(binding.frameFirst).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> {
                    tooltipDone();
                });
    }


    /**
     * Records the tooltip as seen for this template and hides the overlay; both the overlay tap
     * and a back press call this.
     */
    private void tooltipDone() {
        viewModel.updateGridScreenFirstTime(templateId);
        binding.frameFirst.setVisibility(View.GONE);
    }

    @Override
    public void selectItem(ProductSize productSize) {
        // Shows the shared wait dialog, which the updatedLisAfterSizeChange observer dismisses.
        // The view model receives the full size list, the new size id, the cached total and the
        // current rows.
        dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
        dialog.show();
        viewModel.updateSizeSelection(adapterSize.getItems(), productSize.getSize_id(), totalPrints, adapter.getItems(), templateId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Recomputes the price whenever the screen comes back from another activity;
        // onActivityResult also calls this method directly.
        viewModel.calculatePrice(templateId);
    }

    @Override
    public void updateNoOfPrints(long templateId, String pageKey, int noOfPrints, int photoPrintListPosition, boolean isPlus) {
        // The adapter's photoPrintListPosition is not passed on. The cached totalPrints is sent instead.
        viewModel.updateNoOfPrints(templateId, pageKey, noOfPrints, totalPrints, isPlus);
    }

    @Override
    public void deletePhotoClick(final int position, final String photoId) {
        DialogUtils.with(this)
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_DELETE_PHOTO_PRINT))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String Input) {
                        super.onInputDialogClose(dialog, Input);
                        viewModel.deleteImage(position,photoId,templateId);
                    }
                })
                .show();
    }

    @Override
    public void loadNewGoogleImage(int position, PhotoPrintElement element) {
        // Only elements flagged as Google images are reloaded; other elements are ignored.
        if (element.isGoogleImage()) {
            viewModel.loadNewGoogleImage(position, element);
        }
    }

    @Override
    public void checkImageUploadInServer(int position, PhotoPrintElement element) {
        // The result returns through isImageUploadedOnServer, which replaces the row at the same
        // position.
        viewModel.checkImageUploadInServer(element, position);
    }

    public void manageSizeScroll() {
        // Emits each index whose size is selected and scrolls to it. With one selected size, the
        // list lands on that item, and an empty list emits nothing. The error handler does
        // nothing.
        Observable.range(0, adapterSize.getItems().size())
                .filter(integer -> adapterSize.getItems().get(integer).isSelected())
                .subscribe(integer -> binding.rvSizes.smoothScrollToPosition(integer), throwable -> {});
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_photo_print, menu);

        // The item uses a custom action view, which does not pass taps to onOptionsItemSelected on
        // its own, so the click listener forwards them.
        final MenuItem menuItem = menu.findItem(R.id.menu_add_image);
        menuItem.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ADD_PHOTO));
        View view = menuItem.getActionView();
        TextViewPlus lblAddImage = view.findViewById(R.id.lblAddImage);
        lblAddImage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ADD_PHOTO));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuItem);
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_add_image:
                // Opens the multi-select picker for a result; the price is refreshed when it
                // returns RESULT_OK.
                startActivityForResult(AImageSelection.class, IMAGE_SELECTION,
                        "isMultiple", true
                        , "template_id", templateId, "productType", productType,"fromWhere", 3);
                break;
        }
        // Reports every item as handled, including ids this switch does not match.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // IMAGE_SELECTION with RESULT_OK refreshes the price. START_CHANGE_IMAGE with both extras
        // swaps the image at selectedPosition behind the wait dialog. Request code 200 with
        // RESULT_OK refreshes the price and scrolls to the returned position, which defaults to 0.
        if (requestCode == IMAGE_SELECTION && resultCode == RESULT_OK) {
            onRestart();
        } else if ((requestCode == START_CHANGE_IMAGE) && data != null && data.getExtras() != null && data.getExtras().containsKey("originalHeight") && data.getExtras().containsKey("selectedPosition")) {
            changeImagePosition = data.getIntExtra("selectedPosition", 0);
            // selectedPosition must be a valid index into the adapter's current rows.
            PhotoPrintElement element = adapter.getItems().get(changeImagePosition);
            changeImageDialog.show();
            viewModel.changeImageData(data.getExtras(), element, productType, true);
        } else if (requestCode == 200 && resultCode == RESULT_OK && data != null)
        {
            onRestart();
            binding.rvPhotoPrintGrid.smoothScrollToPosition(data.getIntExtra("position",0));
        }
    }

    @Subscribe
    public void onEvent(Data obj) {
        // Runs on an EventBus post of saved template data. The id string is parsed to a long, so a
        // non-numeric id throws NumberFormatException. The parsed id replaces templateId, is
        // written back into the intent extras and re-points the order check view model.
        templateId = Long.parseLong(obj.getTemplateId());

        if (getIntent() != null) {
            getIntent().putExtra("template_id", templateId);
        }
        if (vmCheckOrder != null) {
            vmCheckOrder.setProductIdAndType(templateId, productType, false);
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only dismisses the tooltip overlay; when no overlay is showing, the
        // screen finishes with RESULT_OK.
        if (binding.frameFirst.getVisibility() == View.VISIBLE) {
            tooltipDone();
        } else {
                setResult(RESULT_OK);
                finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Tracking repeats on every start once the product record is known. While it is still
        // null, the getProductDetail observer does the tracking instead.
        if (photoPrintUser != null) {
            CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_EDITING_GRID_SCREEN)
                    .replace("{0}",CommonUtils.getBookName(productType))
                    .replace("{1}",photoPrintUser.getCardName()));
        }
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // Called from the product detail observer. The event name fills {0} with the book name and
        // {1} with the card name, and nothing is logged until photoPrintUser is set.
        if (photoPrintUser != null) {
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_EDITING_GIRD)
                            .replace("{0}",CommonUtils.getBookName(productType))
                            .replace("{1}",photoPrintUser.getCardName()),
                    getClass().getSimpleName());
        }
    }
}
