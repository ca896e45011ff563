/*
 * Activity that shows the pages of one user product in a list the user can reorder by dragging,
 * with a toggle between one and two columns. onCreate sends a logged-out user to the welcome
 * screen; otherwise it reads the product id, product type and optional voucher code from the
 * intent extras. initViewModel needs those values, because it hands them to the editing view model
 * before asking it for pages. The first non-empty page list triggers a product-detail request, and
 * that detail builds the adapter. Each finished drag goes to onReArrangeDone, which shows the
 * progress dialog and forwards the new order to the view model.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import View.RadixProgressDialog;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.coachmark.viewModel.VmCoachMark;
import com.lormevel.picsy.coachmark.viewModel.VmCoachMarkImpl;
import com.lormevel.picsy.databinding.ARearrangeBinding;
import com.lormevel.picsy.photoPrint.adapter.AdPhotoPrintSizeHorizontal;
import com.lormevel.picsy.productList.editingFlow.adapter.AdReArrangePage;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.registrationModule.view.AWelcomeScreen;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.ItemMoveCallback;
import com.lormevel.picsy.view.activity.PicsyActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AReArrange extends PicsyActivity implements AdReArrangePage.AdReArrangePageInterface {

    long userProductId;
    List<UserPages> userPageList = new ArrayList<>();
    ARearrangeBinding binding;
    AdReArrangePage adReArrangePage;
    /**
     * Left at 0 here, which makes initViewModel run the coach-mark check and pass false as the
     * third argument of setProductIdAndType.
     */
    int fromWhere = 0;
    VMEditingFlow vmEditingFlow;
    UserData productDetail;
    String coverPage;
    int bookType;
    Disposable internetDisposable;
    AdPhotoPrintSizeHorizontal adapterSize;
    public final static int IMAGE_SELECTION = 1022;
    public final static int PRODUCT_EDITING = 1021;
    String voucherCode = "";
    int productType;
    boolean fromOrder = false;
    VmCoachMark vmCoachMark;
    boolean isRefreshClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.a_rearrange);
        binding.tvGrid.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_GRID));
        binding.internetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        binding.tvList.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_LIST));
        binding.lblDone.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.k_DONE));
        binding.serverError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        binding.serverError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        binding.serverError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        binding.internetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        setToolBarWithBack(binding.toolbar, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_REARRANGE));
        // The flags clear the task, so Back cannot return to this screen, and the early return
        // skips reading extras that a logged-out start may not carry.
        if (!CommonUtils.isAnyUserLogedIn()) {
            Intent intent = new Intent(this, AWelcomeScreen.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        } else {
            CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_REARRANGE_SCREEN));
            binding.txtRearrange.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_REARRANGE));
            viewFlipper = binding.vfReArrange;
            // getExtras() must not be null here; a missing "userProductId" or "productType" key
            // reads as 0.
            userProductId = getIntent().getExtras().getLong("userProductId");
            productType = getIntent().getExtras().getInt("productType");
            // Without this key, voucherCode keeps its empty default, and that value still goes to
            // the view model.
            if (getIntent().getExtras().containsKey("voucherCode")) {
                voucherCode = getIntent().getExtras().getString("voucherCode");
            }
            // Non-cancelable, so it stays up until an observer in initViewModel dismisses it.
            dialog = new RadixProgressDialog(this, R.style.MyTheme);
            dialog.setCancelable(false);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        initViewModel();
        // The list starts with a LinearLayoutManager. The grid and list toggles check for
        // GridLayoutManager, so they do nothing until bindAdapter installs one.
        ImageViewCompat.setImageTintList(binding.ivGrid, ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
        binding.rvRearrange.setHasFixedSize(true);
        binding.rvRearrange.setLayoutManager(new LinearLayoutManager(this));
        binding.fabAddNewPages.setOnClickListener(this);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Done only closes the screen; each drop has already been sent to the view model through
        // onReArrangeDone.
        RxView.clicks(binding.lblDone).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> finish(
        ));

        //grid click
        RxView.clicks(binding.llGrid).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
            // Switches to two columns only when one column is showing, then swaps the icon tints
            // so the grid icon reads as active.
            if (binding.rvRearrange.getLayoutManager() instanceof GridLayoutManager && ((GridLayoutManager)binding.rvRearrange.getLayoutManager()).getSpanCount() == 1){
                ((GridLayoutManager)binding.rvRearrange.getLayoutManager()).setSpanCount(2);
                ImageViewCompat.setImageTintList(binding.ivGrid, ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
                ImageViewCompat.setImageTintList(binding.ivList, ColorStateList.valueOf(getResources().getColor(R.color.undo_grey)));

            }
        });

        //List click
        RxView.clicks(binding.llList).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
            // Mirror of the grid toggle: it acts only at two columns, drops to one and marks the
            // list icon as active.
            if (binding.rvRearrange.getLayoutManager() instanceof GridLayoutManager && ((GridLayoutManager)binding.rvRearrange.getLayoutManager()).getSpanCount() == 2){
                ((GridLayoutManager)binding.rvRearrange.getLayoutManager()).setSpanCount(1);
                ImageViewCompat.setImageTintList(binding.ivGrid, ColorStateList.valueOf(getResources().getColor(R.color.undo_grey)));
                ImageViewCompat.setImageTintList(binding.ivList, ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));

            }
        });
    }

    private void initViewModel() {

        vmEditingFlow = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);
        vmCoachMark = ViewModelProviders.of(this).get(VmCoachMarkImpl.class);

        if (fromWhere == 0)
            vmCoachMark.checkIntroRemaining(1);

        // showToolTip has an empty body, so hint positions from the coach-mark model change
        // nothing on screen.
        vmCoachMark.wantToDisplayHint().observe(this, integer -> showToolTip(integer));

        // Every error first dismisses the progress dialog. The dialog shown next calls finish()
        // when it closes, so an internet or server error ends the screen.
        vmEditingFlow.errorType().observe(this, integer -> {
            dialog.dismiss();
            if (integer == CommonUtils.INTERNET_ERROR) {
                showNoInternetDialog();
            } else if (integer == CommonUtils.SERVER_ERROR) {
                showServerErrorDialog();
            }
        });
        // After pages are added, the view model closes its replay subject and then requests page
        // detail again, which makes pageList emit the new set.
        vmEditingFlow.newlyAddedPageDetailList().observe(this, pages -> {
            dialog.dismiss();
            vmEditingFlow.closeReplaySubject();
            vmEditingFlow.getReArrangePageDetail();
        });
        vmEditingFlow.getSelectedProductSizeList().observe(this, new Observer<List<ProductSize>>() {
            @Override
            public void onChanged(@Nullable List<ProductSize> productSizes) {
                adapterSize.replace(productSizes);
            }
        });

        // This must run before loadPageAndElementData, which loads data for this product id and
        // type.
        vmEditingFlow.setProductIdAndType(userProductId, productType, fromWhere == 0 ? false : true);
        vmEditingFlow.setVoucherCode(voucherCode);
        vmEditingFlow.loadPageAndElementData();
        vmEditingFlow.productDetail().observe(this, productModel -> {
            // A yearbook id of 0 counts as no product, so the screen closes rather than binding an
            // adapter.
            if (productModel.getYearbookId() == 0) {
                finish();
            } else {
                // These fields must be set before logScreenViewEvent and bindAdapter run, because
                // both read them.
                productDetail = productModel;
                coverPage = productModel.getCoverPage();
                bookType = productModel.getBookType();
                logScreenViewEvent();
                bindAdapter();
            }
        });

        // An empty list closes the screen. The first non-empty list has no adapter yet, so it
        // requests product detail, and the observer above builds the adapter from userPageList.
        // Later lists go straight to setList.
        vmEditingFlow.pageList().observe(this, list -> {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
            if (list.isEmpty()) {
                finish();
            } else {
                showContent();
                if (adReArrangePage != null) {
                    adReArrangePage.setList(list);
                }else {
                    vmEditingFlow.getProductDetail();
                }
                // bindAdapter reads this field, so the adapter gets this list only if the
                // assignment lands before the product detail arrives.
                userPageList = list;
            }

        });

        // Starts the first load; its result reaches the pageList observer above.
        vmEditingFlow.getReArrangePageDetail();
    }

    private void showNoInternetDialog() {
        DialogUtils.with(this)
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog alertDialog, String text) {
                        super.onInputDialogClose(alertDialog, text);
                        finish();
                    }
                }).show();
    }

    private void showServerErrorDialog() {
        DialogUtils.with(this)
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG_MSG))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog alertDialog, String text) {
                        super.onInputDialogClose(alertDialog, text);
                        finish();
                    }
                }).show();
    }

    private void showToolTip(Integer positionToogleView) {
    }

    private void bindAdapter() {

        // The ItemMoveCallback wraps the adapter so that drag events on the list reach it.
        adReArrangePage = new AdReArrangePage(this, userPageList,productDetail);
        ItemTouchHelper.Callback callback = new ItemMoveCallback(adReArrangePage);
        binding.rvRearrange.setHasFixedSize(true);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Screen diagonal in inches from pixels and dpi on each axis. Example: 1080x1920 at 420
        // dpi gives 2.571 and 4.571 in, and sqrt(6.61 + 20.90) ≈ 5.25, so one column is used.
        double diagonalInches = Math.sqrt((Math.pow((displayMetrics.widthPixels/displayMetrics.xdpi), 2)) + (Math.pow((displayMetrics.heightPixels/displayMetrics.ydpi),2)));
        // Two columns above 5.5 in. The grid icon is already tinted active from initViews, so only
        // the one-column branch retints the icons.
        if (diagonalInches > 5.5){
           // show 2 column
            binding.rvRearrange.setLayoutManager(new GridLayoutManager(this, 2));
        }else {
            // show 1 column
            binding.rvRearrange.setLayoutManager(new GridLayoutManager(this, 1));
            ImageViewCompat.setImageTintList(binding.ivGrid, ColorStateList.valueOf(getResources().getColor(R.color.undo_grey)));
            ImageViewCompat.setImageTintList(binding.ivList, ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
        }
        binding.rvRearrange.setAdapter(adReArrangePage);
        // The same helper is passed to the adapter and attached to the list, which connects drag
        // handling on both sides.
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        adReArrangePage.setCallback(touchHelper);
        touchHelper.attachToRecyclerView(binding.rvRearrange);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
        }
    }

    @Override
    public void onReArrangeDone(long fromPosition, long toPosition, List<UserPages> userPageList) {
        dialog.show();
        vmEditingFlow.onReArrangeDone(fromPosition, toPosition, userPageList);
    }


    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // Skipped until the product detail has arrived. The string's "{0}" becomes the book-type
        // name and "{1}" the yearbook name.
        if (productDetail != null) {
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_REARRANGE).replace("{0}", CommonUtils.getBookName(bookType)).replace("{1}", productDetail.getYearbookName()), getClass().getSimpleName());
        }

    }
}
