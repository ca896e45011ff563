/*
 * Shows the user's saved designs from a search and sends each tap on a design to editing,
 * ordering, sharing, invitation or deletion. Click handlers store the chosen design in productId
 * and bookType, then ask a view model to act. The LiveData observers registered in initViewModel
 * read those fields later to choose the next screen or dialog. Ordering runs as a chain:
 * orderClick, the orderLink observer, the image-fill check, the showAlert observer, and then a
 * photo-print confirmation, a month check or redirectToOrderPage. The host activity must implement
 * FSearchMySavedDesignInterface, which shows and hides progress while a design is deleted.
 */
package com.lormevel.picsy.productList.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.view.APhotoCanvasPreview;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.databinding.FMySavedDesignBinding;
import com.lormevel.picsy.imagePickerModule.view.AImagePickerNew;
import com.lormevel.picsy.imagePickerModule.view.AImageSelection;
import com.lormevel.picsy.orderDetails.view.AOrder;
import com.lormevel.picsy.orderDetails.view.DFImageRemaining;
import com.lormevel.picsy.orderDetails.view.DFUpdateCoverType;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrder;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrderImpl;
import com.lormevel.picsy.photoPrint.view.APhotoPrintGrid;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrint;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintImpl;
import com.lormevel.picsy.productList.adapter.AdMySavedDesign;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;
import com.lormevel.picsy.productList.editingFlow.view.AGrid;
import com.lormevel.picsy.productList.editingFlow.view.DFChangeMonth;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.productList.viewModel.VMYearBook;
import com.lormevel.picsy.productList.viewModel.VMYearBookImpl;
import com.lormevel.picsy.shareProduct.view.AShareProduct;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the listener for the list adapter, the remaining-images dialog and the change-month
 * dialog, so each of their callbacks lands on a method of this fragment.
 */
public class FSearchMySavedDesign extends PicsyFragment implements AdMySavedDesign.AdMySavedDesignInterface, DFImageRemaining.DFImageRemainingInterface, DFChangeMonth.DFChangeMonthInterface {
    /**
     * Taken from the activity's ViewModelProvider, so it is shared with anything else in the same
     * activity; the other view models are scoped to this fragment.
     */
    VMYearBook vmYearBook;
    FSearchMySavedDesignInterface fSearchMySavedDesignInterface;
    AdMySavedDesign adMySavedDesign;
    FMySavedDesignBinding binding;
    List<UserSavedDesign> mySavedDesignList = new ArrayList<>();
    /**
     * Together with productId, names the design being acted on; every click and the orderLink
     * observer overwrite both, and observers read them only when a response arrives.
     */
    int bookType;
    long productId;
    ProgressDialog progressDialog;
    VMPhotoPrint vmPhotoPrint;
    VMEditingFlow vmEditing;
    VmCheckOrder vmCheckOrder;
    /**
     * Stays empty until the orderLink observer fills it; it is the value passed as "orderLink" to
     * AOrder.
     */
    String orderLinkDetail = "";
    /**
     * Set by deleteClick and read by the bookDeleted observer to remove that row; it is not reset
     * after a delete.
     */
    int deletePosition = -1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement FSearchMySavedDesignInterface makes this cast throw
        // ClassCastException when the fragment attaches.
        fSearchMySavedDesignInterface = (FSearchMySavedDesignInterface) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.f_my_saved_design, container, false);
        // Button and message texts come from MobileConstantUtility at runtime instead of from the
        // layout.
        binding.layoutNoUserBookCreated.btnCreateNow.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CREATE));
        binding.layoutNoUserBookCreated.tvNoUserYearbookCreatedTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_USER_YEARBOOK_CREATED_TITLE));
        binding.layoutNoUserBookCreated.tvNoUserYearbookCreatedMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_USER_YEARBOOK_CREATED_MESSAGE));
        binding.serverError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        binding.serverError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        binding.serverError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        binding.internetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        binding.internetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        // Observers are registered here, once per view creation, with the fragment as lifecycle
        // owner.
        initViewModel();
        // Stores the flipper in the inherited field before onViewCreated calls showContent.
        viewFlipper = binding.vfMySaveDesign;
        return binding.getRoot();
    }

    @Override
    public void fetchDataFromArgs() {
        super.fetchDataFromArgs();
    }

    @Override
    public void initViews() {
        super.initViews();
        // The adapter receives bookType as it is when the view is built, before any click has set
        // it.
        adMySavedDesign = new AdMySavedDesign((PicsyActivity) getActivity(), this, 0, bookType);
        ((SimpleItemAnimator) binding.rvUserYearbookList.getItemAnimator())
                .setSupportsChangeAnimations(false);
        binding.rvUserYearbookList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents change.
        binding.rvUserYearbookList.setHasFixedSize(true);
        binding.rvUserYearbookList.setAdapter(adMySavedDesign);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Switches to the content page at once, before any search result has arrived.
        showContent();
    }

    private void initViewModel() {
        vmYearBook = ViewModelProviders.of(getActivity())
                .get(VMYearBookImpl.class);

        vmPhotoPrint = ViewModelProviders.of(this).get(VMPhotoPrintImpl.class);
        vmEditing = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);
        // A true value opens the image picker for the current product; false opens the share
        // screen. Both use productId and bookType from the latest click.
        vmEditing.navigateToGridActivity()
                .observe(this, forwardToGrid -> {
                    if (forwardToGrid) {
                        getPicsyActivity().startActivity(AImagePickerNew.class,
                                "userProductId", productId,
                                "productType", bookType,
                                "fromWhere", 0);
                    } else {
                        getPicsyActivity().startActivity(AShareProduct.class,
                                "userProductId", productId,
                                "productType", bookType);
                    }
                });

        vmEditing.wantToDisplayChangeCoverMessage()
                .observe(this, message -> {
                    // An empty message means no cover prompt is needed, so the order page opens
                    // directly with the stored order link.
                    if (TextUtils.isEmpty(message)) {
                        getPicsyActivity().startActivity(AOrder.class,
                                "orderLink", orderLinkDetail,
                                "yearBookId", productId,
                                "bookType", bookType);
                    } else {
                        DFUpdateCoverType dfUpdateCoverType = DFUpdateCoverType.newInstance();
                        dfUpdateCoverType.setMessage(message);
                        dfUpdateCoverType.setListener(new DFUpdateCoverType.DFUpdateCoverTypeInterface() {
                            @Override
                            public void onUpgradeClick() {
                                // The outcome arrives through the migratedToHardCoverSuccessfully
                                // observer below, not here.
                                vmEditing.MigrateToHardCover();
                            }

                            @Override
                            public void noThanksClicked() {
                                getPicsyActivity().startActivity(AOrder.class,
                                        "orderLink", orderLinkDetail,
                                        "yearBookId", productId,
                                        "bookType", bookType);
                            }
                        });
                        getPicsyActivity().showDialogFragment(dfUpdateCoverType);
                    }
                });

        vmEditing.migratedToHardCoverSuccessfully()
                .observe(this, aBoolean -> {
                    // On success the picker reopens with isFromOrder true; on failure only a toast
                    // is shown and the user stays here.
                    if (aBoolean) {
                        Toast.makeText(getActivity(), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HARD_COVER_APPLY_SUCCESSFULLY),
                                Toast.LENGTH_SHORT).show();
                        getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", productId, "productType", bookType,
                                "fromWhere", 0, "isFromOrder", true);
                    } else {
                        Toast.makeText(getActivity(), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERROR_UPDATING_HARD_COVER),
                                Toast.LENGTH_SHORT).show();
                    }
                });

        vmCheckOrder = ViewModelProviders.of(this).get(VmCheckOrderImpl.class);
        // The triplet carries a message (value0), a flag passed to anyPhotosRemaining (value1) and
        // a further flag (value2). All of them shape both the dialog title and the route taken.
        vmCheckOrder.showAlert()
                .observe(this, triplet -> {
                    DFImageRemaining dfImageRemaining = new DFImageRemaining();
                    dfImageRemaining.setProductType(bookType);
                    dfImageRemaining.setMessage(triplet.getValue0());
                    dfImageRemaining.setListener(this);
                    dfImageRemaining.anyPhotosRemaining(triplet.getValue1());
                    // Example: bookType 12 with value1 false and value2 false takes the incomplete
                    // title. With bookType 5 and value1 false, the preview title is used whatever
                    // value2 is.
                    if (!triplet.getValue1() && (bookType != 12 || triplet.getValue2()))
                        dfImageRemaining.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PREVIEW_DIALOG));
                    else
                        dfImageRemaining.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INCOMPLETE_DIALOG));
                    // Routes are checked in order. Template collections with either flag set get
                    // the dialog. Type 12 with value2 false gets the add-more confirmation. Type 1
                    // gets the month check. Anything else goes to the order page. For example,
                    // type 12 with value1 true and value2 false reaches the confirmation only if
                    // isCollectionOfTemplate(12) is false.
                    if (CommonUtils.isCollectionOfTemplate(bookType) && (triplet.getValue1() || triplet.getValue2()))
                        getPicsyActivity().showDialogFragment(dfImageRemaining);
                    else if (bookType == 12 && !triplet.getValue2()) {
                        showPhotoPrintConfirmationDialog(triplet.getValue0());
                    } else if (bookType == 1) {
                        //lets check if the start month and the user selected month matches
                        vmEditing.checkStartMonthAndCurrentMonth();
                    } else {
                        //Lets direct the user to order page
                        redirectToOrderPage();
                    }
                });

        vmEditing.isStartMonthAndCurrentMonthProper()
                .observe(this, match -> {
                    // A match continues to ordering. Otherwise the change-month dialog opens with
                    // this fragment as listener, so selectItem or redirecToOrder carries the flow
                    // on.
                    if (match) {
                        redirectToOrderPage();
                    } else {
                        DFChangeMonth dfChangeMonth = new DFChangeMonth();
                        dfChangeMonth.setListener(this);
                        dfChangeMonth.setUserProductIdAndType(productId, bookType);
                        getPicsyActivity().showDialogFragment(dfChangeMonth);
                    }
                });

        vmPhotoPrint.redirectToPhotoSelection()
                .observe(this, goToPhotoSelection -> {
                    // Multiple selection is allowed for every product type except 13. When no
                    // photo selection is needed, type 13 opens the canvas preview and other types
                    // open the print grid.
                    if (goToPhotoSelection) {
                        getPicsyActivity().startActivity(AImageSelection.class, "template_id", productId,
                                "productType", bookType,
                                "fromWhere", 4,
                                "isMultiple", bookType != 13);

                    } else {
                        if (bookType == 13) {
                            getPicsyActivity().startActivity(APhotoCanvasPreview.class,
                                    "templateId", productId,
                                    "productType", bookType,
                                    "isFromSaveDesign", true);
                        } else {
                            getPicsyActivity().startActivity(APhotoPrintGrid.class,
                                    "template_id", productId,
                                    "productType", bookType);
                        }
                    }
                });

        vmYearBook.searchUserBookData()
                .observe(this, myBookDesignList -> {
                    // Search results replace both the adapter contents and mySavedDesignList. The
                    // list scrolls back to the top only when it is non-empty, so a new query does
                    // not open mid-list.
                    showContent();
                    adMySavedDesign.notify(myBookDesignList);
                    mySavedDesignList = myBookDesignList;
                    if (myBookDesignList.size() > 0)
                        binding.rvUserYearbookList.scrollToPosition(0);
                });

        vmYearBook.searchUserData()
                .observe(this, myBookDesignList -> {
                    // Same as the search observer above, but without the scroll reset.
                    showContent();
                    adMySavedDesign.notify(myBookDesignList);
                    mySavedDesignList = myBookDesignList;
                });

        vmYearBook.isInternetError()
                .observe(this, aBoolean -> {
                    // The error page replaces the list only when nothing is shown yet. With rows
                    // already on screen the signal is ignored, and its boolean value is never
                    // read.
                    if (adMySavedDesign.getItemCount() == 0) {
                        showInternetError();
                    }
                });
        vmYearBook.isServerError()
                .observe(this, aBoolean -> {
                    if (adMySavedDesign.getItemCount() == 0) {
                        showServerError();
                    }
                });

        vmYearBook.bookDeleted()
                .observe(this, s -> {
                    Log.e("BookDeleted", "BookDeleted FSearc");
                    // Progress is hidden before the toast. The row at deletePosition, recorded by
                    // deleteClick, is then removed from the adapter.
                    fSearchMySavedDesignInterface.removeProgressDialog();
                    Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
                    adMySavedDesign.itemRemoved(deletePosition);
                });

        vmYearBook.netError()
                .observe(this, aBoolean -> {
                    fSearchMySavedDesignInterface.removeProgressDialog();
                    // The retry dialog re-sends the delete for the current productId and bookType.
                    showNoInternetDialog();
                });

        vmYearBook.showProgressDialog()
                .observe(this, message -> {
                    // Progress display is delegated to the host activity, which also hides it in
                    // the delete result observers.
                    fSearchMySavedDesignInterface.showProgressDialog(message);
                });

        vmYearBook.deleteProductErrorMessage()
                .observe(this, errorMessage -> {
                    //hide progress dialog
                    fSearchMySavedDesignInterface.removeProgressDialog();

                    DialogUtils.with(getActivity())
                            .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                            .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                            .setMessage(errorMessage).show();
                });

        vmEditing.orderLink()
                .observe(this, valueTriplet -> {
                    // The view model's values overwrite the fields set by orderClick, so later
                    // steps use what it reports. The image-fill check then answers through the
                    // showAlert observer.
                    productId = valueTriplet.getValue0();
                    bookType = valueTriplet.getValue1();
                    orderLinkDetail = valueTriplet.getValue2();
                    vmCheckOrder.checkAllImagesFilled();
                });
        vmEditing.redirectToImageSelection()
                .observe(this, pair -> {
                    // pair.second is the product type. Types 0 and 1 open the image picker; other
                    // types open image selection. isMultiple is computed from the bookType field,
                    // not from pair.second.
                    if (pair.second == 1 || pair.second == 0) {
                        getPicsyActivity().startActivity(AImagePickerNew.class,
                                "userProductId", pair.first,
                                "productType", pair.second,
                                "fromWhere", 0,
                                "isFromOrder", true);
                    } else {
                        getPicsyActivity().startActivity(AImageSelection.class,
                                "template_id", pair.first,
                                "productType", pair.second,
                                "fromWhere", 0,
                                "isFromOrder", true,
                                "isMultiple", bookType != 13);
                    }
                });

        vmYearBook.invitationLink()
                .observe(this, url -> {
                    // Closes the dialog opened by invitationLinkClick. A null or empty URL
                    // dismisses it without opening any page.
                    if (progressDialog != null) progressDialog.dismiss();
                    if (url != null && !url.equals("")) {
                        getPicsyActivity().startActivity(AWebViewPages.class,
                                "redirectUrl", url,
                                "title", "");
                    }
                });
    }

    /**
     * The positive "add more" button reopens image selection for the current product. The
     * neutral-click callback continues to the order page.
     */
    private void showPhotoPrintConfirmationDialog(String msgToShow) {
        DialogUtils.with(getActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setMessage(msgToShow)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_ADD_MORE))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CONTINUE))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String text) {
                        super.onInputDialogClose(dialog, text);
                        getPicsyActivity().startActivity(AImageSelection.class, "template_id", productId,
                                "productType", bookType,
                                "fromWhere", 0,
                                "isMultiple", bookType != 13);
                    }

                    @Override
                    public void onDialogNeutralClick(DialogInterface dialog) {
                        super.onDialogNeutralClick(dialog);
                        redirectToOrderPage();
                    }
                })
                .show();
    }

    /**
     * For bookType 0 the decision goes to vmEditing.checkSelectedCoverType; every other type opens
     * AOrder directly with the stored link, id and type.
     */
    private void redirectToOrderPage() {
        if (bookType == 0) {
            vmEditing.checkSelectedCoverType();
        } else {
            getPicsyActivity().startActivity(AOrder.class,
                    "orderLink", orderLinkDetail,
                    "yearBookId", productId,
                    "bookType", bookType);
        }
    }

    /**
     * The Retry button calls deleteYearBook again with the current productId and bookType,
     * whichever request raised the network error.
     */
    private void showNoInternetDialog() {
        DialogUtils.with(getActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String text) {
                        super.onInputDialogClose(dialog, text);
                        vmYearBook.deleteYearBook(productId, bookType);
                    }
                }).show();
    }

    /**
     * Stores the tapped design and resets the "folder_set" preference to an empty map. Types 0 and
     * 1 go straight to the picker; other types ask vmPhotoPrint where to go.
     */
    @Override
    public void itemClick(long id, int book_type) {
        productId = id;
        bookType = book_type;
        PrefUtils.putMap(getActivity(), "folder_set", new HashMap<>());

        if (book_type == 1 || book_type == 0) {
            Log.e("PhotoPrintCropIssue", "FMySearchedSavedDesign :- " + productId);
            getPicsyActivity().startActivity(AImagePickerNew.class,
                    "userProductId", id,
                    "productType", book_type,
                    "fromWhere", 0);
        } else {
            vmPhotoPrint.whereToRedirect(id, book_type);
        }
    }

    /**
     * Passes the same id and type, with a false flag, to both view models before
     * orderButtonClick(true) starts the order chain. That chain ends in the orderLink observer.
     */
    @Override
    public void orderClick(long id, int book_type, String orderLink) {
        productId = id;
        bookType = book_type;
        vmCheckOrder.setProductIdAndType(id, book_type, false);
        vmEditing.setProductIdAndType(id, book_type, false);
        vmEditing.orderButtonClick(true);
        Log.e("PhotoPrintCropIssue", "FMySearchedSavedDesign Order :- " + productId);
    }

    /**
     * The productId and bookType parameters shadow the fields, so this path leaves the stored
     * design unchanged. A non-empty link opens at once; otherwise a non-cancelable progress dialog
     * stays up until the invitationLink observer dismisses it.
     */
    @Override
    public void invitationLinkClick(String invitationLink, long productId, String productName, int bookType) {
        if (invitationLink != null && !invitationLink.equals("")) {
            getPicsyActivity().startActivity(AWebViewPages.class,
                    "redirectUrl", invitationLink,
                    "title", "");
        } else {
            progressDialog = new ProgressDialog(getActivity(), R.style.progressDialogTheme);
            progressDialog.setCancelable(false);
            progressDialog.show();
            vmYearBook.createYearBookAndInviteUser(productId, productName, CommonUtils.getChildId(), bookType);
        }

    }

    /**
     * Records id, type and row position before confirming, because the confirmation and result
     * callbacks read them from the fields.
     */
    @Override
    public void deleteClick(long id, int position, ImageView imageView, int bookType) {
        productId = id;
        this.bookType = bookType;
        deletePosition = position;
        showAlertDialog();
    }

    /**
     * Stores the item's id and type so that the observers react to the shared design.
     */
    @Override
    public void shareProductClick(UserSavedDesign eachItem) {
        productId = eachItem.getId();
        bookType = eachItem.getBookType();
        vmEditing.shareProduct(eachItem.getId());
    }

    /**
     * Yes sends the delete request. Its outcome arrives through the bookDeleted, netError or
     * deleteProductErrorMessage observers.
     */
    private void showAlertDialog() {
        DialogUtils.with(getActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_BOOK_MESSAGE))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String text) {
                        super.onInputDialogClose(dialog, text);
                        vmYearBook.deleteYearBook(productId, bookType);
                    }
                }).show();
    }

    /**
     * Opens the picker for whatever design was last stored in productId and bookType.
     */
    @Override
    public void onEditingClick() {
        getPicsyActivity().startActivity(AImagePickerNew.class,
                "userProductId", productId,
                "productType", bookType,
                "fromWhere", 0);
    }

    /**
     * Repeats only the last two routes of the showAlert observer: type 1 checks the month,
     * anything else goes to the order page.
     */
    @Override
    public void continueToCheckout() {
        if (bookType == 1) {
            //lets check if the start month and the user selected month matches
            vmEditing.checkStartMonthAndCurrentMonth();
        } else {
            //Lets direct the user to order page
            redirectToOrderPage();
        }
    }

    /**
     * Opens the grid for the current product at the month chosen in the dialog.
     */
    @Override
    public void selectItem(MonthDetail monthDetail) {
        getPicsyActivity().startActivity(AGrid.class,
                "userProductId", productId,
                "productType", bookType,
                "monthDetail", monthDetail);
    }

    @Override
    public void redirecToOrder() {
        redirectToOrderPage();
    }

    /**
     * The null check lets callers invoke this before onCreateView has created the view models. The
     * reload uses the last stored bookType.
     */
    public void refreshData() {
        if (vmYearBook != null) {
            vmYearBook.getUserDataLocal(bookType);
        }
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        // Logs a screen view each time the page becomes visible, not only when the fragment is
        // created.
        CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_SEARCH_MY_SAVED_DESIGN), this.getClass().getSimpleName());
    }

    @Override
    public void onMenuAction(Long productId, int productType, MenuItem item) {

    }

    /**
     * Implemented by the host activity, which owns the progress dialog shown while a design is
     * deleted.
     */
    public interface FSearchMySavedDesignInterface {
        void showProgressDialog(String msg);

        void removeProgressDialog();
    }
}
