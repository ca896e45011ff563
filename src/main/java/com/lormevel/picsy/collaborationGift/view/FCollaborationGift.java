/*
 * Shows the partner books unlocked by a voucher code and routes each action on a book to the right
 * screen or dialog. The voucher code comes from the fragment arguments. Each redeem response from
 * the activity-scoped VMCollaboration stores the partner data and asks that view model for the
 * book list, which then flows into the adapter. Adapter callbacks pass the chosen book to the view
 * models, and their LiveData replies start activities or show dialogs. The fields
 * collaborationDatum and bookType carry the chosen book from a click to those later replies, so
 * each must be set before the reply arrives.
 */
package com.lormevel.picsy.collaborationGift.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import View.RadixProgressDialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lormevel.picsy.R;
import com.lormevel.picsy.collaborationGift.adapter.CollaborationDashBoardAdapter;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.Data;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.RedeemVoucherCode;
import com.lormevel.picsy.collaborationGift.viewModel.VMCollaboration;
import com.lormevel.picsy.collaborationGift.viewModel.VMCollaborationImpl;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.databinding.FragmentFcollaborationGiftBinding;
import com.lormevel.picsy.imagePickerModule.view.AImagePickerNew;
import com.lormevel.picsy.orderDetails.view.AOrder;
import com.lormevel.picsy.orderDetails.view.DFImageRemaining;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrder;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrderImpl;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;
import com.lormevel.picsy.productList.editingFlow.view.AGrid;
import com.lormevel.picsy.productList.editingFlow.view.AMasterPreviewGrid;
import com.lormevel.picsy.productList.editingFlow.view.DFChangeMonth;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.productList.viewModel.VMYearBook;
import com.lormevel.picsy.productList.viewModel.VMYearBookImpl;
import com.lormevel.picsy.shareProduct.view.AShareProduct;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.ArrayList;

import org.javatuples.Triplet;

/**
 * Acts as the listener for the dashboard adapter, the image-remaining dialog and the change-month
 * dialog, so all their callbacks end up in this fragment.
 */
public class FCollaborationGift extends PicsyFragment implements CollaborationDashBoardAdapter.CollaborationDashboardAdapterInterface, DFImageRemaining.DFImageRemainingInterface, DFChangeMonth.DFChangeMonthInterface {

    public static String TAG = "FCollaborationGift";

    RecyclerView rvMasterCollaborationYB;
    CollaborationDashBoardAdapter adapter;
    TextView btnRedeemAnother;

    /**
     * Starts empty and is handed to the adapter at construction; later lists reach the adapter
     * through setList rather than through this field.
     */
    ArrayList listImages = new ArrayList();
    VMCollaboration vmCollaboration;
    FCollaborationGiftInterface fCollaborationGiftInterface;
    FragmentFcollaborationGiftBinding binding;
    Data partnerData;
    /**
     * Mirrors the second element of each partnerBookList pair, the same flag that is pushed to the
     * adapter.
     */
    boolean wantToDisableCreateButton = false;
    VmCheckOrder vmCheckOrder;
    /**
     * Stays empty until fetchDataFromArgs reads the argument set by newInstance.
     */
    String voucherCode = "";
    /**
     * Holds a SystemClock.elapsedRealtime value in milliseconds; orderClick uses it to drop taps
     * that come too soon after the previous one.
     */
    long mLastClickTime = 0;
    VMEditingFlow vmEditing;
    /**
     * The book picked by the last orderClick or shareProductClick; it is null until then. Several
     * observers and dialog callbacks read it, and only redirectToOrderPage and onEditingClick
     * check for null.
     */
    CollaborationDatum collaborationDatum;
    /**
     * Written by both orderClick and deleteProduct, so a delete overwrites the type used by a
     * pending order check and the reverse.
     */
    int bookType;
    VMYearBook vmYearBook;
    /**
     * Kept so that the delete confirmation and the retry dialog after a network error can both
     * repeat the same delete call.
     */
    long deleteProductId;
    /**
     * Used only while an invitation link is being created; the invitationLink observer dismisses
     * it.
     */
    ProgressDialog progressDialog;

    public interface FCollaborationGiftInterface {
        void anotherGift();
        void refreshData(String voucherCode);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inherited dialog is made non-cancelable, so the user cannot dismiss it while a
        // delete is in progress; the delete observers close it.
        dialog = new RadixProgressDialog(getActivity());
        dialog.setCancelable(false);
    }

    @Override
    public void initViews() {
        super.initViews();
        // bindView reads from binding, so onCreateView must already have inflated the layout.
        bindView();
        // Assigned before the observers that call showContent and showInternetError are
        // registered.
        viewFlipper=binding.llContentCollaboration.vfCollaborationDashboard;
        // Must run before the observe calls below, because they use vmCollaboration, which is
        // assigned there.
        initViewModel();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvMasterCollaborationYB.setLayoutManager(linearLayoutManager);
        adapter = new CollaborationDashBoardAdapter(this, 0, listImages);
        rvMasterCollaborationYB.setAdapter(adapter);
        ((SimpleItemAnimator) rvMasterCollaborationYB.getItemAnimator()).setSupportsChangeAnimations(false);

        // Only the first element of the pair is used here. On each emission the content view is
        // shown, partnerData is stored for refreshData, and a fresh book list is requested.
        vmCollaboration.partnersBookList().observe(this, new Observer<Pair<RedeemVoucherCode, String>>() {
            @Override
            public void onChanged(Pair<RedeemVoucherCode, String> redeemVoucherCodePair) {

                RedeemVoucherCode redeemVoucherCode = redeemVoucherCodePair.first;
                showContent();
                partnerData = redeemVoucherCode.getResponse().getData();
                vmCollaboration.getBookList(partnerData, voucherCode);
                // Logs only when partner details exist and there is at least one book. {0} becomes
                // the partner name and {1} becomes the first book's voucher code.
                if (partnerData != null && partnerData.getPartnerDetails() != null && partnerData.getPartnerBooks() != null && partnerData.getPartnerBooks().size() > 0) {
                    CommonUtils.logScreenViewEvent(getString(R.string.FIREBASE_EXCLUSIVE_GIFT).replace("{0}", partnerData.getPartnerDetails().getName()).replace("{1}", partnerData.getPartnerBooks().get(0).getVoucherCode()), FCollaborationGift.this.getClass().getSimpleName());
                }

                // Both helpers remove their earlier observers first, so repeated redeem emissions
                // do not stack duplicate observers.
                observeData();
                observeLiveData();
            }
        });


        // The Boolean value is ignored; any emission switches to the internet error view.
        vmCollaboration.isInternetError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showInternetError();
            }
        });

        vmCollaboration.invitationLink().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(progressDialog!=null){
                    progressDialog.dismiss();
                }

                // A null or empty link means nothing to open; the progress dialog has already been
                // dismissed above.
                if(s==null || s.equals("")){
                    // Do nothing
                } else{
                    getPicsyActivity().startActivity(AWebViewPages.class, "redirectUrl", s, "title", "");
                }
            }
        });

    }

    private void observeLiveData() {
        // removeObservers drops every observer this fragment holds on that LiveData, including the
        // one added in initViewModel, so only the observer below stays.
        vmCollaboration.partnerBookList().removeObservers(this);

        vmCollaboration.partnerBookList().observe(this, new Observer<Pair<ArrayList<CollaborationDatum>, Boolean>>() {
            @Override
            public void onChanged(Pair<ArrayList<CollaborationDatum>, Boolean> arrayListBooleanPair) {
                wantToDisableCreateButton = arrayListBooleanPair.second;
                adapter.setList(arrayListBooleanPair.first);
                adapter.wantToDisableCreateButton(arrayListBooleanPair.second);

            }
        });
    }

    private void observeData() {
        vmCollaboration.redirectToCreate().removeObservers(this);
        vmCollaboration.redirectToEditing().removeObservers(this);
        vmCollaboration.showBookCreatedAlert().removeObservers(this);
        vmCollaboration.redirectToFetchDataAndOrder().removeObservers(this);
        vmCollaboration.redirectToPreview().removeObservers(this);
        vmCollaboration.redirectToOrder().removeObservers(this);

        // The create and preview redirects start the same preview screen with the same extras.
        // They use getYearbookId rather than getUserYearbookId, plus fromWhere 2 and the voucher
        // code.
        vmCollaboration.redirectToCreate().observe(this, new Observer<CollaborationDatum>() {
            @Override
            public void onChanged(CollaborationDatum data) {
                getPicsyActivity().startActivity(AMasterPreviewGrid.class, "userProductId", data.getYearbookId(), "productType", data.getBookType(), "fromWhere", 2, "voucherCode", data.getVoucherCode());

            }
        });

        // Opens the image picker for the user's own copy of the book (getUserYearbookId) with
        // fromWhere 0.
        vmCollaboration.redirectToEditing().observe(this, new Observer<CollaborationDatum>() {
            @Override
            public void onChanged(CollaborationDatum data) {
                getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", data.getUserYearbookId(), "productType", data.getBookType(), "fromWhere", 0);

            }
        });

        vmCollaboration.showBookCreatedAlert().observe(this, aBoolean -> {
            showYearBookCreatedAlert();

        });


        // The emitted book is ignored; the check relies on the ids that orderClick already passed
        // to vmCheckOrder.
        vmCollaboration.redirectToOrder().observe(this, new Observer<CollaborationDatum>() {
            @Override
            public void onChanged(CollaborationDatum data) {
                vmCheckOrder.checkAllImagesFilled();
            }
        });

        // Same picker launch as the editing redirect, plus isFromOrder true.
        vmCollaboration.redirectToFetchDataAndOrder().observe(this, new Observer<CollaborationDatum>() {
            @Override
            public void onChanged(CollaborationDatum data) {
                getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", data.getUserYearbookId(), "productType", data.getBookType(), "fromWhere", 0, "isFromOrder", true);

            }
        });

        vmCollaboration.redirectToPreview().observe(this, new Observer<CollaborationDatum>() {
            @Override
            public void onChanged(CollaborationDatum data) {
                getPicsyActivity().startActivity(AMasterPreviewGrid.class, "userProductId", data.getYearbookId(), "productType", data.getBookType(), "fromWhere", 2, "voucherCode", data.getVoucherCode());

            }
        });
    }

    private void initViewModel() {
        // Scoped to the host activity, so this view model's state outlives the fragment's view.
        // The other three view models are scoped to this fragment.
        vmCollaboration = ViewModelProviders.of(getPicsyActivity()).get(VMCollaborationImpl.class);
        vmCheckOrder = ViewModelProviders.of(this).get(VmCheckOrderImpl.class);
        vmEditing = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);
        vmYearBook = ViewModelProviders.of(this).get(VMYearBookImpl.class);

        // After a successful delete: show the server message, ask the host to reload with the same
        // voucher code, then close the progress dialog.
        vmYearBook.bookDeleted().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
                fCollaborationGiftInterface.refreshData(voucherCode);
                dialog.dismiss();
            }
        });

        // On a network failure during delete, the progress dialog is closed and a retry dialog is
        // offered.
        vmYearBook.netError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dialog.dismiss();
                showNoInternetDialog();
            }
        });

        // The message is set before show so the dialog never appears with stale text.
        vmYearBook.showProgressDialog().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dialog.setMessage(s);
                dialog.show();
            }
        });


        // Reads collaborationDatum, so a book must already have been chosen by a click. A true
        // value opens the image picker and a false value opens the share screen.
        vmEditing.navigateToGridActivity().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isStartMonthCompatible) {
                if (isStartMonthCompatible) {
                    getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", collaborationDatum.getUserYearbookId(), "productType", collaborationDatum.getBookType(), "fromWhere", 0);
                } else {
                    getPicsyActivity().startActivity(AShareProduct.class, "userProductId", collaborationDatum.getUserYearbookId(), "productType", collaborationDatum.getBookType());
                }
            }
        });

        // Server-side delete errors are shown as a simple OK dialog after the progress dialog is
        // closed.
        vmYearBook.deleteProductErrorMessage().observe(this, (String s) -> {

            dialog.dismiss();

            DialogUtils.with(getActivity())
                    .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                    .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                    .setMessage(s)
                    .show();
        });

        // If the months line up, the flow goes straight to the order page. Otherwise DFChangeMonth
        // opens for the chosen book, and its callbacks come back to selectItem and redirecToOrder.
        vmEditing.isStartMonthAndCurrentMonthProper().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isCompatibleForDate) {
                if (isCompatibleForDate) {
                    redirectToOrderPage();
                } else {
                    DFChangeMonth dfChangeMonth = new DFChangeMonth();
                    dfChangeMonth.setListener(FCollaborationGift.this);
                    dfChangeMonth.setUserProductIdAndType(collaborationDatum.getUserYearbookId(), collaborationDatum.getBookType());
                    getPicsyActivity().showDialogFragment(dfChangeMonth);
                }
            }
        });

        // value0 is the message, value1 is passed to anyPhotosRemaining, and value2 is an extra
        // flag. The preview title is used only when value1 is false and either bookType is not 12
        // or value2 is true. For example, value1 false, bookType 12 and value2 false gives the
        // incomplete title.
        vmCheckOrder.showAlert().observe(this, new Observer<Triplet<String, Boolean, Boolean>>() {
            @Override
            public void onChanged(Triplet<String, Boolean, Boolean> alertTextTripletVal) {

                DFImageRemaining dfImageRemaining = new DFImageRemaining();
                dfImageRemaining.setProductType(bookType);
                dfImageRemaining.setMessage(alertTextTripletVal.getValue0());
                dfImageRemaining.setListener(FCollaborationGift.this);
                dfImageRemaining.anyPhotosRemaining(alertTextTripletVal.getValue1());
                if (!alertTextTripletVal.getValue1() && (bookType != 12 || alertTextTripletVal.getValue2())) {
                    dfImageRemaining.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PREVIEW_DIALOG));
                } else {
                    dfImageRemaining.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INCOMPLETE_DIALOG));
                }

                // The dialog appears only for template-collection types when either flag is true.
                // Otherwise type 1 books go through the month check and all others go straight to
                // ordering.
                if (CommonUtils.isCollectionOfTemplate(bookType) && (alertTextTripletVal.getValue1() || alertTextTripletVal.getValue2())) {
                    getPicsyActivity().showDialogFragment(dfImageRemaining);
                } else {
                    if (collaborationDatum.getBookType()==1){
                        vmEditing.checkStartMonthAndCurrentMonth();
                    } else{
                        redirectToOrderPage();
                    }
                }
            }
        });

        // This observer feeds the adapter until the first redeem emission, when observeLiveData
        // replaces it.
        vmCollaboration.partnerBookList().observe(this, new Observer<Pair<ArrayList<CollaborationDatum>, Boolean>>() {
            @Override
            public void onChanged(Pair<ArrayList<CollaborationDatum>, Boolean> arrayListBooleanPair) {

                wantToDisableCreateButton = arrayListBooleanPair.second;
                adapter.setList(arrayListBooleanPair.first);
                adapter.wantToDisableCreateButton(arrayListBooleanPair.second);

            }
        });

        // Registers the redirect observers early; observeData runs again after each redeem
        // emission and replaces them.
        observeData();
    }

    /**
     * Guards against an order redirect that arrives before any book was chosen.
     */
    private void redirectToOrderPage() {
        if (collaborationDatum != null) {
            getPicsyActivity().startActivity(AOrder.class, "orderLink", collaborationDatum.getOrderLink(), "yearBookId", collaborationDatum.getUserYearbookId(), "bookType", collaborationDatum.getBookType());
        }
    }

    /**
     * Retry repeats the delete with the stored deleteProductId and bookType through the listener's
     * onInputDialogClose.
     */
    private void showNoInternetDialog() {
        DialogUtils.with(getActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog alertDialog, String inputText) {
                        super.onInputDialogClose(alertDialog, inputText);
                        vmYearBook.deleteYearBook(deleteProductId, bookType);
                    }
                }).show();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement FCollaborationGiftInterface, otherwise this cast throws
        // ClassCastException.
        fCollaborationGiftInterface = (FCollaborationGiftInterface) context;
    }

    @Override
    public void setListener() {
        super.setListener();
        // Only btnRedeemAnother gets this listener, which is why onClick does not check which view
        // was clicked.
        btnRedeemAnother.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Any click handled here asks the host to start another redemption.
        fCollaborationGiftInterface.anotherGift();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Labels come from MobileConstantUtility lookups rather than from string resources.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fcollaboration_gift, container, false);
        binding.llContentCollaboration.btnRedeemAnother.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REDEEM_NOW));
        binding.llContentCollaboration.tvRedeemAnother.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REDEEM_ANOTHER));
        binding.llContentCollaboration.serverError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        binding.llContentCollaboration.serverError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        binding.llContentCollaboration.serverError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        binding.llContentCollaboration.internetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        binding.llContentCollaboration.internetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));

        return binding.getRoot();
    }

    public void bindView() {
        rvMasterCollaborationYB = binding.llContentCollaboration.rvMasterCollaborationYB;
        btnRedeemAnother = binding.llContentCollaboration.btnRedeemAnother;
    }


    @Override
    public void itemClick(CollaborationDatum collaborationDatum) {
        // The view model decides where the book leads, and the answer comes back through the
        // redirect observers in observeData.
        vmCollaboration.checkWhereToRedirect(collaborationDatum);
    }

    @Override
    public void orderClick(CollaborationDatum collaborationDatum) {

        //mis-click prevention using elapsed time logic
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // Stored before the view-model calls because the showAlert, month-check and navigation
        // observers read these fields.
        this.collaborationDatum = collaborationDatum;
        this.bookType = collaborationDatum.getBookType();
        // Both view models get the same userYearbookId, so the image check and the month check
        // refer to the same book.
        vmCheckOrder.setProductIdAndType(collaborationDatum.getUserYearbookId(), 0,false);
        vmEditing.setProductIdAndType(collaborationDatum.getUserYearbookId(),0,false);
        // vmCollaboration chooses which redirect to emit, such as redirectToOrder, which then
        // starts the image check.
        vmCollaboration.orderButtonClick(collaborationDatum);
    }

    @Override
    public void invitationLinkClick(String invitationLink, long desId, String desTitle, int type) {

        // With no link yet, the book is created and the user invited while a progress dialog
        // blocks input until invitationLink emits. An existing link opens directly in the web view
        // with an empty title.
        if(invitationLink==null || invitationLink.equals("")){
            progressDialog = new ProgressDialog(getActivity(), R.style.progressDialogTheme);
            progressDialog.setCancelable(false);
            progressDialog.show();
            vmCollaboration.createYearBookAndInviteUser(desId, desTitle, CommonUtils.getChildId(),type);
        } else{
            getPicsyActivity().startActivity(AWebViewPages.class, "redirectUrl", invitationLink, "title", "");
        }
    }

    @Override
    public void createYearBook(CollaborationDatum collaborationDatum) {
        // The result arrives through observers, for example showBookCreatedAlert when the check
        // emits it.
        vmCollaboration.checkAnyBookCreated(collaborationDatum);
    }

    @Override
    public void deleteProduct(long id, int bookType) {
        // Stored so the confirmation and retry dialogs can both call deleteYearBook with the same
        // id and type.
        deleteProductId = id;
        this.bookType = bookType;
        showAlertDialog();
    }

    @Override
    public void shareProductClick(CollaborationDatum data) {
        // Must be set before shareProduct, because the navigateToGridActivity observer reads this
        // field to build the next screen's extras.
        this.collaborationDatum = data;
        vmEditing.shareProduct(data.getUserYearbookId());
    }

    /**
     * Confirming calls deleteYearBook; its outcome comes back through the bookDeleted, netError or
     * deleteProductErrorMessage observers.
     */
    private void showAlertDialog() {
        // show dialog box to reconfirm
        DialogUtils.with(getActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_BOOK_MESSAGE))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog alertDialog, String inputText) {
                        super.onInputDialogClose(alertDialog, inputText);
                        vmYearBook.deleteYearBook(deleteProductId, bookType);
                    }
                }).show();
    }

    private void showYearBookCreatedAlert() {
        // inform that a book has already been created
        DialogUtils.with(getActivity())
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_YEARBOOK_CREATED))
                .show();
    }

    /**
     * Stores the code in the arguments so fetchDataFromArgs can read it back into voucherCode.
     */
    public static Fragment newInstance(String voucherCode) {
        FCollaborationGift fCollaborationGift = new FCollaborationGift();
        Bundle bundle = new Bundle();
        bundle.putString("voucherCode", voucherCode);
        fCollaborationGift.setArguments(bundle);
        return fCollaborationGift;
    }

    @Override
    public void fetchDataFromArgs() {
        super.fetchDataFromArgs();
        // getArguments is only set when the fragment was built through newInstance.
        voucherCode = getArguments().getString("voucherCode");
    }

    public void refreshData() {

        // Reuses the last redeemed partnerData, which is still null before the first redeem
        // emission.
        vmCollaboration.getBookList(partnerData, voucherCode);

    }

    @Override
    public void onEditingClick() {
        if(collaborationDatum!=null){
            getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", collaborationDatum.getUserYearbookId(), "productType", collaborationDatum.getBookType(), "fromWhere", 0);

        }
    }

    @Override
    public void continueToCheckout() {
        // Uses the bookType field set in orderClick: type 1 needs the month check before ordering,
        // and the rest go straight to the order page.
        if(bookType==1){
            vmEditing.checkStartMonthAndCurrentMonth();
        } else{
            redirectToOrderPage();
        }
    }

    @Override
    public void selectItem(MonthDetail monthDetail) {
        // Called from DFChangeMonth with the chosen month, which is passed to the grid screen as
        // the monthDetail extra.
        getPicsyActivity().startActivity(AGrid.class, "userProductId", collaborationDatum.getUserYearbookId(), "productType", collaborationDatum.getBookType(), "monthDetail", monthDetail);

    }

    @Override
    public void redirecToOrder() {
        // redirect to ordering
        redirectToOrderPage();
    }
}
