/*
 * Shows the pages of a saved product in a swipeable full-screen pager and reports the user's
 * choice back to the screen that opened it. onCreate reads the launch extras, then initViewModel
 * wires the editing-flow, order-check and collaboration ViewModels, whose LiveData drive the pager
 * adapter, the dialogs and the navigation. The editing ViewModel may publish a page list, a
 * master-page list or a user-page list; each one replaces the pager's adapter, and an empty list
 * closes the screen. Back, edit and page taps finish with RESULT_OK and the current pager
 * position. The order check either shows the remaining-images dialog or goes straight to the order
 * screen, and that screen's result can close this one.
 */
package com.lormevel.picsy.productList.editingFlow.view.views;

import UI.DialogUtils;
import UI.RadixDialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.collaborationGift.viewModel.VMCollaboration;
import com.lormevel.picsy.collaborationGift.viewModel.VMCollaborationImpl;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.databinding.ABookZoomViewBinding;
import com.lormevel.picsy.imagePickerModule.view.AImagePickerNew;
import com.lormevel.picsy.orderDetails.view.AOrder;
import com.lormevel.picsy.orderDetails.view.DFImageRemaining;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrder;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrderImpl;
import com.lormevel.picsy.productList.editingFlow.adapter.AdZoomViewMasterPage;
import com.lormevel.picsy.productList.editingFlow.adapter.AdZoomViewPage;
import com.lormevel.picsy.productList.editingFlow.adapter.AdZoomViewUserPage;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.view.FZoomViewPageVP;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

public class ABookZoomView extends PicsyActivity implements FZoomViewPageVP.FZoomViewPageVPInterface, DFImageRemaining.DFImageRemainingInterface {

    ABookZoomViewBinding aBookZoomViewBinding;
    AdZoomViewPage adapter;
    /**
     * The initial value is overwritten in onCreate by the userProductId extra, which gives 0 when
     * the key is absent.
     */
    long userYearBookId = 949;
    VMEditingFlow vmEditingFlow;
    /**
     * Set only when the isInEditMode extra is present, otherwise it stays false. While true,
     * swiping is disabled and onTouch ignores page taps.
     */
    boolean isInEditMode;
    int productType;
    /**
     * Passed to both ViewModels as fromWhere != 0, so any nonzero value counts as true there.
     */
    int fromWhere = 0;
    boolean fromOrder = false;
    /**
     * When true, onTouch does nothing, so tapping a page cannot close the screen.
     */
    boolean fromOrderPage = false;
    VmCheckOrder vmCheckOrder;
    /**
     * onActivityResult matches this code to recognise the result of the AOrder screen, which the
     * orderLink observer starts.
     */
    public static final int ORDER_ACTIVITY_CODE = 101;
    /**
     * Stays empty unless the voucherCode extra is present. It is handed to the editing ViewModel
     * and forwarded to the image picker.
     */
    String voucherCode = "";
    VMCollaboration vmCollaboration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aBookZoomViewBinding = DataBindingUtil.setContentView(this, R.layout.a_book_zoom_view);//to set xml layout to activity

        aBookZoomViewBinding.lblHelp.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_KHELP));
        aBookZoomViewBinding.noInternetConnection.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOINTERNET));
        // The launch intent must carry extras, because every read here calls getExtras() directly;
        // a launch without extras throws.
        if (getIntent().getExtras().containsKey("isInEditMode")) {
            isInEditMode = getIntent().getExtras().getBoolean("isInEditMode", false);
        }
        productType = getIntent().getExtras().getInt("productType", 0);
        userYearBookId = getIntent().getExtras().getLong("userProductId");
        fromWhere = getIntent().getExtras().getInt("fromWhere");
        fromOrderPage = getIntent().getExtras().getBoolean("fromOrderPage");
        fromOrder = getIntent().getExtras().getBoolean("fromOrder", false);
        if (getIntent().getExtras().containsKey("voucherCode")) {
            voucherCode = getIntent().getExtras().getString("voucherCode");
        }
        // The ViewModels are created only after all extras are read, because initViewModel passes
        // userYearBookId, productType, fromWhere and voucherCode into them.
        initViewModel();
        // The tracking key depends on whether the preview came from an order. Its {0} placeholder
        // is filled with the product's book name.
        if (fromOrder) {
            CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_ORDER_PREVIEW_SCREEN).replace("{0}", CommonUtils.getBookName(productType)));
        } else {
            CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_SAVED_BOOK_ZOOM_PREVIEW_SCREEN).replace("{0}", CommonUtils.getBookName(productType)));
        }
        aBookZoomViewBinding.vpSecondView.setAdapter(adapter);
        // In edit mode the pager blocks swipe paging, so the user stays on the page that was
        // opened.
        aBookZoomViewBinding.vpSecondView.disableScroll(isInEditMode);
        aBookZoomViewBinding.llBack.setOnClickListener(this);
        aBookZoomViewBinding.lblHelp.setOnClickListener(this);

        aBookZoomViewBinding.vpSecondView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The label is read through the adapter field, and only the pageList observer
                // assigns that field. Pages shown through the master-page or user-page adapters do
                // not update the label here.
                if (adapter != null && adapter.getList().size() > 0)
                    changePageNumber(adapter.getList().get(position).getPageName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void initViewModel() {
        vmCollaboration = ViewModelProviders.of(this).get(VMCollaborationImpl.class);
        vmCheckOrder = ViewModelProviders.of(this).get(VmCheckOrderImpl.class);
        // A collaboration redirect opens the image picker for this product through
        // startActivityAndClose, with fromWhere fixed at 1 and the same voucher code.
        vmCollaboration.redirectToCreate().observe(this, collaborationDatum -> {
            startActivityAndClose(AImagePickerNew.class, "userProductId", userYearBookId, "productType", productType, "fromWhere", 1, "voucherCode",voucherCode);
        });
        vmCollaboration.showBookCreatedAlert().observe(this, created -> {
            showYearBookCreatedAlert();
        });
        vmEditingFlow = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);
        // The editing and order-check ViewModels get the same id and type, so the order check
        // works on the book being previewed.
        vmEditingFlow.setProductIdAndType(userYearBookId, productType, fromWhere != 0);
        vmCheckOrder.setProductIdAndType(userYearBookId, productType, fromWhere != 0);
        vmEditingFlow.setVoucherCode(voucherCode);
        // Page data is requested only after the id, type and voucher have been set, so the load
        // uses them.
        vmEditingFlow.loadPageAndElementData();
        // The emitted tuple holds the message, a first flag that picks the incomplete wording, and
        // a second flag. The dialog is built first, but whether it is shown depends on the check
        // below.
        vmCheckOrder.showAlert().observe(this, arg ->
        {
            DFImageRemaining dfImageRemaining = new DFImageRemaining();
            dfImageRemaining.setProductType(productType);
            dfImageRemaining.setMessage(arg.getValue0());
            dfImageRemaining.setListener(this);
            dfImageRemaining.anyPhotosRemaining(arg.getValue1());
            // product type 12 is treated as incomplete unless the third flag is set
            if (!arg.getValue1() && (productType != 12 || arg.getValue2()))
                dfImageRemaining.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PREVIEW_DIALOG));
            else dfImageRemaining.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INCOMPLETE_DIALOG));
            // When both flags are false the dialog is skipped and checkout starts at once;
            // otherwise the dialog is shown with this activity as its listener. For example,
            // productType 12 with flags (false, true) shows the dialog with the preview title,
            // while any type with (false, false) never shows it.
            if (!arg.getValue1() && !arg.getValue2()) continueToCheckout();
            else showDialogFragment(dfImageRemaining);
        });

        vmEditingFlow.pageList().observe(this, pageList -> {
            // An empty list closes the screen instead of showing an empty pager.
            if (!pageList.isEmpty()) {
                adapter = new AdZoomViewPage(getSupportFragmentManager(), pageList, productType);
                aBookZoomViewBinding.vpSecondView.setAdapter(adapter);
                // The label comes from the page at pagePosition, which defaults to 0, so a
                // pagePosition past the end of the list throws. The pager only moves when the
                // extra is actually present.
                changePageNumber(pageList.get(getIntent().getExtras().getInt("pagePosition", 0)).getPageName());
                if (getIntent().getExtras().containsKey("pagePosition")) {
                    aBookZoomViewBinding.vpSecondView.setCurrentItem(getIntent().getExtras().getInt("pagePosition", 0));
                }
            } else
                finish();
        });

        // Opens the order screen for a result under ORDER_ACTIVITY_CODE. The third value of the
        // emitted tuple is passed as the order link.
        vmEditingFlow.orderLink().observe(this, arg ->
                startActivityForResult(AOrder.class, ORDER_ACTIVITY_CODE, "orderLink", arg.getValue2(), "yearBookId", userYearBookId, "bookType", productType)
        );

        // The master-page and user-page lists replace the adapter in the same way, but they leave
        // the page label and the adapter field unchanged.
        vmEditingFlow.masterPageList().observe(this, pageList -> {
            if (!pageList.isEmpty()) {
                AdZoomViewMasterPage adapterMaster = new AdZoomViewMasterPage(getSupportFragmentManager(), pageList);
                aBookZoomViewBinding.vpSecondView.setAdapter(adapterMaster);
                if (getIntent().getExtras().containsKey("pagePosition")) {
                    aBookZoomViewBinding.vpSecondView.setCurrentItem(getIntent().getExtras().getInt("pagePosition", 0));
                }
            } else
                finish();
        });

        vmEditingFlow.userPageList().observe(this, pageList -> {
            if (!pageList.isEmpty()) {
                AdZoomViewUserPage adapterMaster = new AdZoomViewUserPage(getSupportFragmentManager(), pageList);
                aBookZoomViewBinding.vpSecondView.setAdapter(adapterMaster);
                if (getIntent().getExtras().containsKey("pagePosition")) {
                    aBookZoomViewBinding.vpSecondView.setCurrentItem(getIntent().getExtras().getInt("pagePosition", 0));
                }
            } else
                finish();
        });


        // Opens the fetched help URL in the web page screen with an empty title and the help flag
        // set.
        vmEditingFlow.helpUrl().observe(this, arg -> {
            startActivity(AWebViewPages.class, "redirectUrl", arg, "title", "", "isHelp", true);
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // Relies on vmEditingFlow already existing; initViewModel creates it during onCreate.
        vmEditingFlow.getAllPageDetail();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.llBack:
                onBackPressed();
                break;
            case R.id.lblHelp:
                vmEditingFlow.getHelpScreenUrl();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Both system back and the back button report isEditClick false.
        goToBack(false);
    }

    /**
     * Returns the currently shown pager position so the caller can resume there, then closes this
     * screen.
     */
    private void goToBack(boolean edit) {
        Intent bundle = new Intent();
        bundle.putExtra("Position", aBookZoomViewBinding.vpSecondView.getCurrentItem());
        bundle.putExtra("isEditClick", edit);
        setResult(RESULT_OK, bundle);
        finish();
    }

    private void showYearBookCreatedAlert() {
        DialogUtils.with(this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG).setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_YEARBOOK_CREATED)).show();
    }


    private void changePageNumber(String pageIndex) {
        aBookZoomViewBinding.lblPageNo.setText(pageIndex);
    }

    @Override
    public void onTouch(long pageIndex, long index) {
        // Taps are ignored in edit mode and when the screen was opened from the order page.
        // Otherwise the tapped page index, the element index and the name shown in the label go
        // back to the caller.
        if (!isInEditMode && !fromOrderPage) {
            Intent intent = new Intent();
            intent.putExtra("Position", aBookZoomViewBinding.vpSecondView.getCurrentItem());
            intent.putExtra("isEditClick", false);
            intent.putExtra("pageIndex", pageIndex);
            intent.putExtra("pageName", aBookZoomViewBinding.lblPageNo.getText().toString());
            intent.putExtra("index", index);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of the editClick extra matters, not its value; any other result leaves
        // this screen open.
        if (requestCode == ORDER_ACTIVITY_CODE && resultCode == RESULT_OK && data != null && data.getExtras() != null && data.getExtras().containsKey("editClick")) {
            finish();
        }
    }

    @Override
    public void onEditingClick() {
        // Goes through onBackPressed, so the caller receives isEditClick false together with the
        // current position.
        onBackPressed();
    }

    @Override
    public void continueToCheckout() {
        // The showAlert observer also calls this directly when no dialog is needed.
        vmEditingFlow.orderButtonClick(true);
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        if (fromOrder) {
            String contentForIntent = getString(R.string.FIREBASE_ORDERED_PREVIEW).replace("{0}", CommonUtils.getBookName(productType));
            CommonUtils.logScreenViewEvent(contentForIntent, this.getClass().getSimpleName());
        } else {
            // The screen name includes the stored product name when a local record exists for
            // userYearBookId. Otherwise the no-data template is used, filled only with the book
            // name.
            UserData data = PicsyDataBase.getInMemoryDatabase(this).productListDao().getParticularUserItem(userYearBookId);
            String contentForIntent = getString(R.string.FIREBASE_EDITING_ZOOM_WITH_NO_DATA).replace("{0}", CommonUtils.getBookName(productType));
            if (data != null) {
                contentForIntent = getString(R.string.FIREBASE_EDITING_ZOOM).replace("{0}", CommonUtils.getBookName(productType)).replace("{1}", data.getYearbookName());
            }
            CommonUtils.logScreenViewEvent(contentForIntent, this.getClass().getSimpleName());
        }
    }
}
