/*
 * Shows one Box's collaboration books as a horizontal, snapping card list and routes taps on a
 * card to the editing, preview, order, share, invite and delete flows. Adapter callbacks call into
 * the view models, and the view models answer through LiveData observed in initViewModel, which
 * then starts activities or shows dialogs. The field collaborationDatum holds the book chosen by
 * orderClick or shareProductClick, and the order-check, month-check and grid-navigation observers
 * read it later, so one of those clicks has to come first. deleteProductId and bookType hold the
 * pending delete so that both the confirm dialog and the retry dialog can send it again.
 */
package com.lormevel.picsy.dashBoardChild.common;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import View.RadixProgressDialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.lormevel.picsy.R;
import com.lormevel.picsy.collaborationGift.adapter.CollaborationDashBoardAdapter;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum;
import com.lormevel.picsy.collaborationGift.viewModel.VMCollaboration;
import com.lormevel.picsy.collaborationGift.viewModel.VMCollaborationImpl;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.databinding.FragmentFpagerBinding;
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
import com.lormevel.picsy.utils.GenerateBundleForFragment;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FPager extends PicsyFragment implements CollaborationDashBoardAdapter.CollaborationDashboardAdapterInterface, DFImageRemaining.DFImageRemainingInterface, DFChangeMonth.DFChangeMonthInterface {
    /**
     * Starts as an empty Box and is replaced by newInstance, fetchDataFromArgs or refreshData.
     */
    Box boxes = new Box();
    RecyclerView rvUserTemplatesList;
    TextView lblCollaborationBook;
    LinearLayout llCollaborationBook;
    CollaborationDashBoardAdapter adapter;
    /**
     * Screen width in pixels, set in initViews. When more than one book is shown, each card is 80%
     * of this width.
     */
    int width;
    /**
     * Category of the book waiting to be deleted, passed to deleteYearBook by the confirm dialog
     * and the retry dialog.
     */
    int bookType;
    FPagerInterface fPagerInterface;
    /**
     * Passed to the adapter constructor. notifyList clears it and refills it with each new list.
     */
    List<CollaborationDatum> imageList = new ArrayList<>();
    FragmentFpagerBinding binding;
    VMCollaboration vmCollaboration;
    /**
     * Shown while an invitation yearbook is created and dismissed by the invitationLink observer.
     */
    ProgressDialog progressDialog;
    VMYearBook vmYearBook;
    long deleteProductId;
    /**
     * elapsedRealtime of the last order click that was accepted, used by the one-second debounce
     * in orderClick.
     */
    long mLastClickTime = 0;
    VmCheckOrder vmCheckOrder;
    /**
     * Book chosen by the last order or share click; the order, month and navigation observers
     * below read it.
     */
    CollaborationDatum collaborationDatum;
    VMEditingFlow vmEditing;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity has to implement FPagerInterface; any other activity makes this cast
        // throw ClassCastException.
        fPagerInterface = (FPagerInterface) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Progress dialog used for the delete flow: shown by the showProgressDialog observer and
        // dismissed on delete success, delete error or network error. It cannot be cancelled, so
        // it stays up until one of those results arrives.
        dialog = new RadixProgressDialog(getActivity());
        dialog.setCancelable(false);
    }

    /**
     * Fields are set directly on the new instance as well as through the arguments bundle, which
     * fetchDataFromArgs reads back when the system makes the fragment again.
     * initViews reads imageList, so the list must be in place before the view is created.
     */
    public FPager newInstance(Box boxes) {
        FPager f = new FPager();
        f.setArguments(GenerateBundleForFragment.setParameters("boxes", boxes));
        f.boxes = boxes;
        f.imageList = boxes.getSettingList();
        return f;
    }

    @Override
    public void fetchDataFromArgs() {
        super.fetchDataFromArgs();
        // Reads the bundle written by newInstance, so the arguments must hold a Box under "boxes".
        boxes = (Box) getArguments().getSerializable("boxes");
        imageList = boxes.getSettingList();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fpager, container, false);
        binding.lblCollaborationBook.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EXCULSIVE_GIFT));
        initViewModel();
        return binding.getRoot();
    }

    private void initViewModel() {
        // ViewModelProviders.of(this) scopes every view model to this fragment, so each observer
        // below shares the same instance.
        vmCollaboration = ViewModelProviders.of(this).get(VMCollaborationImpl.class);
        vmYearBook = ViewModelProviders.of(this).get(VMYearBookImpl.class);
        vmCheckOrder = ViewModelProviders.of(this).get(VmCheckOrderImpl.class);
        vmEditing = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);

        // Result of checkAllImagesFilled, requested by the redirectToOrder observer. getValue1
        // says whether photos are still missing; the book type comes from the book stored by
        // orderClick.
        vmCheckOrder.showAlert().observe(this, alert -> {
            int productType = (int) collaborationDatum.getBookType();
            DFImageRemaining df = new DFImageRemaining();
            df.setProductType(productType);
            df.setMessage(alert.getValue0());
            df.setListener(this);
            df.anyPhotosRemaining(alert.getValue1());
            // Uses the preview title only when no photos are missing and either the type is not 12
            // or getValue2 is true. For example, type 12 with getValue1 false and getValue2 false
            // gets the incomplete title.
            if (!alert.getValue1() && (productType != 12 || alert.getValue2())) {
                df.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PREVIEW_DIALOG));
            } else {
                df.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INCOMPLETE_DIALOG));
            }
            // Shows the dialog only for collection-of-template types when getValue1 or getValue2
            // is true. Otherwise, book type 1 first goes through the month check and every other
            // type goes straight to the order page.
            if (CommonUtils.isCollectionOfTemplate(productType) && (alert.getValue1() || alert.getValue2())) {
                getPicsyActivity().showDialogFragment(df);
            } else if ((collaborationDatum.getBookType() == 1)) {
                vmEditing.checkStartMonthAndCurrentMonth();
            } else {
                redirectToOrderPage();
            }
        });

        // True opens the image picker for the stored book, and false opens the share screen.
        vmEditing.navigateToGridActivity().observe(this, isEditing -> {
            if (isEditing) {
                getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", collaborationDatum.getUserYearbookId(), "productType", collaborationDatum.getBookType(), "fromWhere", 0);
            } else {
                getPicsyActivity().startActivity(AShareProduct.class, "userProductId", collaborationDatum.getUserYearbookId(), "productType", collaborationDatum.getBookType());
            }
        });

        vmCollaboration.bookDetails().observe(this, v -> {
            // An empty list tells the host that no books are left, and it is still passed on so
            // the cards are cleared.
            if (v.isEmpty()) {
                fPagerInterface.allBookDeleted();
            }
            notifyList((ArrayList<?>) v);

        });

        // After a delete succeeds, the full book list is fetched again and comes back through the
        // bookDetails observer.
        vmYearBook.bookDeleted().observe(this, s -> {
            dialog.dismiss();
            Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
            vmCollaboration.getAllBookDetail();
        });

        // The retry dialog sends the same pending delete again.
        vmYearBook.netError().observe(this, s -> {
            dialog.dismiss();
            showNoInternetDialog();
        });

        vmYearBook.showProgressDialog().observe(this, msg -> {
            dialog.setMessage(msg);
            dialog.show();
        });
        vmYearBook.deleteProductErrorMessage().observe(this, errorMsg -> {
            dialog.dismiss();
            DialogUtils.with(getActivity()).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                    .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                    .setMessage(errorMsg).show();
        });

        // When the months match, the order page opens. Otherwise DFChangeMonth is shown, and its
        // selectItem callback opens the grid for the chosen month.
        vmEditing.isStartMonthAndCurrentMonthProper().observe(this, isProper -> {
            if (isProper) {
                redirectToOrderPage();
            } else {
                DFChangeMonth dfChangeMonth = new DFChangeMonth();
                dfChangeMonth.setListener(this);
                dfChangeMonth.setUserProductIdAndType(collaborationDatum.getUserYearbookId(), collaborationDatum.getBookType());
                getPicsyActivity().showDialogFragment(dfChangeMonth);
            }
        });

        // The lambda parameter shadows the field, so this uses the emitted item. productType comes
        // from the emitted item's book type.
        vmCollaboration.redirectToPreview().observe(this, collaborationDatum -> {
            getPicsyActivity().startActivity(AMasterPreviewGrid.class, "userProductId", collaborationDatum.getYearbookId(), "productType", collaborationDatum.getBookType(), "fromWhere", 2, "voucherCode", collaborationDatum.getVoucherCode());
        });

        vmCollaboration.redirectToEditing().observe(this, collaborationDatum -> getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", collaborationDatum.getUserYearbookId(), "productType", collaborationDatum.getBookType(), "fromWhere", 0));

        // Only starts the image check. The emitted item is not used here, because the showAlert
        // observer reads the book stored by orderClick.
        vmCollaboration.redirectToOrder().observe(this, collaborationDatum -> {
            vmCheckOrder.checkAllImagesFilled();
        });
        vmCollaboration.redirectToFetchDataAndOrder().observe(this, collaborationDatum -> {
            getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", collaborationDatum.getUserYearbookId(), "productType", collaborationDatum.getBookType(), "fromWhere", 0, "isFromOrder", true);
        });

        // Dismisses the dialog shown by invitationLinkClick; a null or empty link opens nothing.
        vmCollaboration.invitationLink().observe(this, link -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (link != null && !link.equals("")) {
                getPicsyActivity().startActivity(AWebViewPages.class, "redirectUrl", link, "title", "");
            }
        });
    }

    private void redirectToOrderPage() {
        // Does nothing until an order or share click has stored a book.
        if (collaborationDatum != null) {
            getPicsyActivity().startActivity(AOrder.class, "orderLink", collaborationDatum.getOrderLink(), "yearBookId", collaborationDatum.getUserYearbookId(), "bookType", collaborationDatum.getBookType());
        }
    }

    private void showNoInternetDialog() {
        DialogUtils.with(getActivity()).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String text) {
                        super.onInputDialogClose(dialog, text);
                        // Retry reuses the productId and category stored by deleteProduct.
                        vmYearBook.deleteYearBook(deleteProductId, bookType);
                    }
                }).show();
    }

    @Override
    public void initViews() {
        super.initViews();
        bindView();
        // Window width in pixels, read before the adapter is created because the card width
        // depends on it.
        width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        ((SimpleItemAnimator) rvUserTemplatesList.getItemAnimator()).setSupportsChangeAnimations(false);
        // With several books, each card is 80% of the width so the next card shows at the edge;
        // for example, a width of 1080 gives 864. A single book passes 0 instead.
        if (imageList.size() > 1) {
            adapter = new CollaborationDashBoardAdapter(this, Math.round(width * 0.8f), imageList);
        } else {
            adapter = new CollaborationDashBoardAdapter(this, 0, imageList);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvUserTemplatesList.setHasFixedSize(true);
        rvUserTemplatesList.setLayoutManager(layoutManager);
        // Settles the list so that, after a fling, the card nearest the centre is snapped into
        // place.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(rvUserTemplatesList);
        rvUserTemplatesList.setAdapter(adapter);

    }

    @Override
    public void setListener() {
        super.setListener();
    }

    public void bindView() {
        rvUserTemplatesList = binding.rvUserTemplatesList;
        lblCollaborationBook = binding.lblCollaborationBook;
        llCollaborationBook = binding.llCollaborationBook;
    }


    @Override
    public void itemClick(CollaborationDatum collaborationDatum) {
        vmCollaboration.checkWhereToRedirect(collaborationDatum);
    }

    @Override
    public void orderClick(CollaborationDatum collaborationDatum) {
        // Drops any order click within 1000 ms of the last accepted one. For example, with the
        // last accepted click at 5000 ms, a click at 5600 is ignored and a click at 6100 goes
        // through.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Stored before any view model call, because the observers that answer those calls read
        // this field.
        this.collaborationDatum = collaborationDatum;
        vmCheckOrder.setProductIdAndType(collaborationDatum.getUserYearbookId(), 0, false);
        vmEditing.setProductIdAndType(collaborationDatum.getUserYearbookId(), 0, false);
        vmCollaboration.orderButtonClick(collaborationDatum);

    }

    @Override
    public void invitationLinkClick(String invitationLink, long bookType, String hostToken, int yearBookCategory) {
        // An existing link opens at once. Otherwise a yearbook is created and the invitation sent,
        // with a progress dialog shown until the invitationLink observer receives the link.
        if (invitationLink != null && !invitationLink.equals("")) {
            getPicsyActivity().startActivity(AWebViewPages.class, "redirectUrl", invitationLink, "title", "");
        } else {
            progressDialog = new ProgressDialog(getActivity(), R.style.progressDialogTheme);
            progressDialog.setCancelable(false);
            progressDialog.show();
            vmCollaboration.createYearBookAndInviteUser(bookType, hostToken, CommonUtils.getChildId(), yearBookCategory);
        }
    }

    @Override
    public void selectItem(MonthDetail monthDetail) {
        // Callback from DFChangeMonth; it opens the grid at the chosen month for the book stored
        // by orderClick.
        getPicsyActivity().startActivity(AGrid.class, "userProductId", collaborationDatum.getUserYearbookId(), "productType", collaborationDatum.getBookType(), "monthDetail", monthDetail);
    }

    @Override
    public void createYearBook(CollaborationDatum collaborationDatum) {
        // Uses getYearbookId with fromWhere 2 and the voucher code, the same values the preview
        // redirect uses, instead of the user yearbook id.
        getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", collaborationDatum.getYearbookId(), "productType", collaborationDatum.getBookType(),
                "fromWhere", 2, "voucherCode", collaborationDatum.getVoucherCode());
    }

    @Override
    public void deleteProduct(long productId, int yearBookCategory) {
        // Stored so the confirm dialog, and a later retry, can delete the right product.
        deleteProductId = productId;
        // Overwrites bookType, which the delete retry also reads.
        bookType = yearBookCategory;
        showAlertDialog();
    }

    @Override
    public void shareProductClick(CollaborationDatum collaborationDatum) {
        this.collaborationDatum = collaborationDatum;
        vmEditing.shareProduct(collaborationDatum.getUserYearbookId());
    }

    private void showAlertDialog() {
        DialogUtils.with(getActivity()).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_BOOK_MESSAGE))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String text) {
                        super.onInputDialogClose(dialog, text);
                        // Runs on confirm; the view model's showProgressDialog event then shows
                        // the progress dialog.
                        vmYearBook.deleteYearBook(deleteProductId, bookType);
                    }
                }).show();
    }

    @Override
    public void redirecToOrder() {
        redirectToOrderPage();
    }

    public void notifyList(ArrayList<?> templateList) {
        // The card width is 80% of the screen when the new list has more than one item and the
        // width has been measured, and 0 otherwise. For example, three items on a 1080-pixel
        // screen give 864, and one item gives 0. Needs adapter from initViews.
        int widthOfAdapter = templateList.size() > 1 && (width > 0) ? Math.round(width * 0.8f) : 0;
        // A width change needs a new adapter, because the width is only given through the
        // constructor; if the width is unchanged, the list is swapped in the existing adapter.
        if (adapter.getWidth() != widthOfAdapter) {
            if (imageList.size() > 1) {
                adapter = new CollaborationDashBoardAdapter(this, widthOfAdapter, imageList);
            } else {
                adapter = new CollaborationDashBoardAdapter(this, widthOfAdapter, imageList);
            }
            rvUserTemplatesList.setAdapter(adapter);
        } else {
            adapter.setList(templateList);
        }
        // imageList is refilled after the adapter decision, so a new adapter gets the list object
        // before it holds the new items. Every element has to be a CollaborationDatum for the cast
        // to hold.
        imageList.clear();
        imageList.addAll((Collection<? extends CollaborationDatum>) templateList);
    }

    public void refreshData(Box boxes) {
        this.boxes = boxes;
        // Replaces the Box and redraws the cards from its settings list.
        notifyList((ArrayList<?>) boxes.getSettingList());
    }


    @Override
    public void onEditingClick() {
        if (collaborationDatum != null) {
            getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", collaborationDatum.getUserYearbookId(), "productType", collaborationDatum.getBookType(), "fromWhere", 0);
        }
    }


    @Override
    public void continueToCheckout() {
        // Uses the book type of the book being ordered. Type 1
        // must pass the month check before ordering.
        if (collaborationDatum.getBookType() == 1) {
            vmEditing.checkStartMonthAndCurrentMonth();
        } else {
            redirectToOrderPage();
        }
    }

    /**
     * Implemented by the host activity, which is told when the refreshed book list comes back
     * empty.
     */
    public interface FPagerInterface {
        void allBookDeleted();
    }
}
