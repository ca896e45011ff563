/*
 * Shows a user's saved product designs of one book type as a list. It loads them through
 * VMYearBook and falls back to a locally stored copy when the network or server call fails. Taps
 * on list rows and dialog buttons become view-model requests; their LiveData answers, observed
 * here, open the next activity or dialog. The click handlers and the orderLink observer write
 * productId, bookType and orderLinkDetail, and later callbacks read these shared fields. Because
 * of that, a callback always acts on the most recently touched design.
 */
package com.lormevel.picsy.productList.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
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

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.view.APhotoCanvasPreview;
import com.lormevel.picsy.dashBoardChild.view.AHtmlPages;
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
import com.lormevel.picsy.photoPrint.view.APhotoPrintSizeList;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the listener for adapter rows, the remaining-images dialog and the change-month dialog.
 * The host activity must implement FMySavedDesignInterface.
 */
public class FMySavedDesign extends PicsyFragment implements
		AdMySavedDesign.AdMySavedDesignInterface, DFImageRemaining.DFImageRemainingInterface, DFChangeMonth.DFChangeMonthInterface
{

	/**
	 * Created in initViews; the server-error and bookDeleted observers read its item count.
	 */
	AdMySavedDesign adMySavedDesign;
	VMYearBook vmYearBook;
	FMySavedDesignBinding binding;
	/**
	 * Starts as the "bookType" argument and is overwritten by itemClick, orderClick, deleteClick,
	 * shareProductClick and the orderLink observer. refreshData and the network retry reload with
	 * whatever value it holds at that moment.
	 */
	int bookType;
	/**
	 * Id of the design most recently acted on; dialog callbacks and navigation extras read it.
	 */
	long productId;

	/**
	 * Used only while an invitation link is being created; the invitationLink observer dismisses
	 * it.
	 */
	ProgressDialog progressDialog;
	FMySavedDesignInterface fMySavedDesignInterface;

	VmCheckOrder vmCheckOrder;
	VMEditingFlow vmEditing;

	VMPhotoPrint vmPhotoPrint;
	/**
	 * Copy of the last non-empty list shown; empty results leave it unchanged.
	 */
	List<UserSavedDesign> mySavedDesignList = new ArrayList<>();
	/**
	 * Filled from the orderLink triplet and passed to AOrder as "orderLink".
	 */
	String orderLinkDetail = "";

	/**
	 * Set by the error observers just before the local fallback. The next userBookList emission
	 * reads them to pick an error screen, then clears them.
	 */
	boolean isInternetError = false, isServerError = false;
	Disposable internetDisposable;
	/**
	 * Elapsed-realtime timestamp of the last accepted order tap, used to debounce orderClick.
	 */
	long mLastClickTime = 0;

	/**
	 * Row index from deleteClick, removed from the adapter when bookDeleted fires; -1 until a
	 * delete is requested.
	 */
	int deletePosition = -1;

	@Override
	public void onAttach( Activity activity)
	{
		super.onAttach(activity);
		// Throws ClassCastException if the activity does not implement FMySavedDesignInterface.
		fMySavedDesignInterface = (FMySavedDesignInterface) activity;
	}

	@Override
	public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		binding = DataBindingUtil.inflate(inflater, R.layout.f_my_saved_design, container, false);
		// All empty-state and error texts come from MobileConstantUtility lookups rather than
		// fixed layout strings.
		binding.layoutNoUserBookCreated.tvNoUserYearbookCreatedTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_USER_YEARBOOK_CREATED_TITLE));
		binding.layoutNoUserBookCreated.btnCreateNow.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CREATE));
		binding.layoutNoUserBookCreated.tvNoUserYearbookCreatedMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_USER_YEARBOOK_CREATED_MESSAGE));
		binding.serverError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
		binding.serverError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
		binding.serverError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
		binding.internetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
		binding.internetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));

		// Hands the flipper to the base class; checkNetwrokAvailability compares its displayed
		// child with INTERNET_ERROR.
		viewFlipper = binding.vfMySaveDesign;
		return binding.getRoot();
	}

	@Override
	public void onCreate( Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// View models and their observers are set up here with the fragment as owner. The list
		// observers in initViews use the view lifecycle owner instead.
		initViewModel();
	}

	@Override
	public void fetchDataFromArgs()
	{
		super.fetchDataFromArgs();
		// Bundle.getInt yields 0 when the "bookType" key is absent.
		bookType = getArguments().getInt("bookType");
	}

	@Override
	public void initViews()
	{
		super.initViews();
		vmYearBook.getUserCopy(bookType);

		// An internet error always triggers the local fallback, unlike the server-error case. The
		// flag makes an empty local result show the internet-error screen instead of the no-data
		// screen.
		vmYearBook.isInternetError().observe(getViewLifecycleOwner(), aBoolean -> {
			isInternetError = true;
			vmYearBook.fetchLocalUserCopy(bookType);
		});

		vmYearBook.isServerError().observe(getViewLifecycleOwner(), aBoolean -> {
			// Fall back to the local copy only when nothing is shown yet.
			if (adMySavedDesign.getItemCount() == 0)
			{
				isServerError = true;
				vmYearBook.fetchLocalUserCopy(bookType);
			}

		});

		// The emitted pair carries the list in first. Example: the online load fails with an
		// internet error, so isInternetError is true; the local copy comes back empty, so
		// showInternetError runs. Both flags are then cleared, so a later empty result shows
		// no-data.
		vmYearBook.userBookList().observe(getViewLifecycleOwner(), userSavedDesignList -> {
			if (!userSavedDesignList.first.isEmpty())
			{
				showContent();
				adMySavedDesign.notify(userSavedDesignList.first);
				mySavedDesignList.clear();
				mySavedDesignList.addAll(userSavedDesignList.first);
			}
			else if (isInternetError)
			{
				showInternetError();
			}
			else if (isServerError)
			{
				showServerError();
			}
			else
			{
				showNoData();
			}

			// Reset after every emission so one error affects only the result that follows it.
			isInternetError = false;
			isServerError = false;
		});

		adMySavedDesign = new AdMySavedDesign((PicsyActivity) getActivity(), this, 0, bookType);
		((SimpleItemAnimator) binding.rvUserYearbookList.getItemAnimator()).setSupportsChangeAnimations(false);
		binding.rvUserYearbookList.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.rvUserYearbookList.setHasFixedSize(true);
		binding.rvUserYearbookList.setAdapter(adMySavedDesign);
		// Only the create-now button uses this listener, so onClick does not check which view was
		// tapped.
		binding.layoutNoUserBookCreated.btnCreateNow.setOnClickListener(this);
	}

	@Override
	public void onClick( View view)
	{
		super.onClick(view);

		// Routing by type: 12 opens the print size list; types outside the template-collection
		// check and not 12 open AHtmlPages with type 5. Collection type 1 opens ACategoryList and
		// closes this screen; any other collection type opens AHtmlPages with type 1.
		if (CommonUtils.isCollectionOfTemplate(bookType))
		{
			if(bookType==1)
				getPicsyActivity().startActivityAndClose(ACategoryList.class, "type", bookType);
			else
				getPicsyActivity().startActivity(AHtmlPages.class, "type", 1);
		}
		else if (bookType == 12)
		{
			getPicsyActivity().startActivity(APhotoPrintSizeList.class, "type", bookType);
		}
		else
		{
			getPicsyActivity().startActivity(AHtmlPages.class, "type", 5);
		}
	}

	@Override
	public void onViewCreated( View view,  Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
	}

	private void showPhotoPrintConfirmationDialog( String message)
	{
		// The add-more button returns to photo selection with fromWhere 0, and isMultiple is false
		// only for type 13. The onDialogNeutralClick callback goes on to the order page.
		DialogUtils.with(getActivity()).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG).setMessage(message).setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_ADD_MORE))
				.setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CONTINUE)).setListener(new DialogAdapter()
		{
			@Override
			public void onInputDialogClose( AlertDialog alertDialog, String inputValue)
			{
				super.onInputDialogClose(alertDialog, inputValue);
				getPicsyActivity().startActivity(AImageSelection.class, "template_id", productId, "productType", bookType, "fromWhere", 0, "isMultiple", bookType != 13);
			}

			@Override
			public void onDialogNeutralClick( DialogInterface dialogInterface)
			{
				super.onDialogNeutralClick(dialogInterface);
				redirectToOrderPage();
			}
		}).show();
	}

	private void redirectToOrderPage()
	{
		// Type 0 takes a detour: the cover-type check answers through
		// wantToDisplayChangeCoverMessage, which then opens AOrder or the upgrade dialog. Every
		// other type opens AOrder at once.
		if(bookType==0)
		{
			vmEditing.checkSelectedCoverType();
		}
		else
		{
			getPicsyActivity().startActivity(AOrder.class, "orderLink", orderLinkDetail, "yearBookId", productId, "bookType", bookType);
		}
	}

	private void initViewModel()
	{
		vmYearBook = ViewModelProviders.of(this).get(VMYearBookImpl.class);
		vmPhotoPrint = ViewModelProviders.of(this).get(VMPhotoPrintImpl.class);
		vmEditing = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);

		// An empty message means no cover change is suggested, so the order page opens directly.
		// Otherwise DFUpdateCoverType offers an upgrade, and declining it also leads to AOrder.
		vmEditing.wantToDisplayChangeCoverMessage().observe(this, s -> {
			if(TextUtils.isEmpty(s))
			{
				getPicsyActivity().startActivity(AOrder.class, "orderLink", orderLinkDetail, "yearBookId", productId, "bookType", bookType);
			}
			else
			{
				DFUpdateCoverType updateCoverType=DFUpdateCoverType.newInstance();
				updateCoverType.setMessage(s);
				updateCoverType.setListener(new DFUpdateCoverType.DFUpdateCoverTypeInterface()
				{
					@Override
					public void onUpgradeClick()
					{
						// The outcome arrives through migratedToHardCoverSuccessfully below.
						vmEditing.MigrateToHardCover();
					}

					@Override
					public void noThanksClicked()
					{
						getPicsyActivity().startActivity(AOrder.class, "orderLink", orderLinkDetail, "yearBookId", productId, "bookType", bookType);
					}
				});
				getPicsyActivity().showDialogFragment(updateCoverType);
			}
		});

		vmEditing.migratedToHardCoverSuccessfully().observe(this,aBoolean -> {

			if(aBoolean)
			{
				Toast.makeText(getActivity(),MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HARD_COVER_APPLY_SUCCESSFULLY),Toast.LENGTH_SHORT).show();
				// After a successful upgrade the user goes back to the picker with isFromOrder
				// set, not to the order page.
				getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", productId, "productType", bookType, "fromWhere", 0,"isFromOrder",true);
			}
			else
			{
				Toast.makeText(getActivity(),MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERROR_UPDATING_HARD_COVER),Toast.LENGTH_SHORT).show();
			}
		});
		vmCheckOrder = ViewModelProviders.of(this).get(VmCheckOrderImpl.class);

		// Value0 is the message, value1 whether photos remain, and value2 a further flag. The
		// first matching branch wins. Example: bookType 12 with value1 false and value2 false gets
		// the incomplete title, and since it is not routed as a collection, the photo-print
		// confirmation dialog opens.
		vmCheckOrder.showAlert().observe(FMySavedDesign.this, stringBooleanBooleanTriplet -> {

			DFImageRemaining dfImageRemaining = new DFImageRemaining();
			dfImageRemaining.setProductType(bookType);
			dfImageRemaining.setMessage(stringBooleanBooleanTriplet.getValue0());
			dfImageRemaining.setListener(FMySavedDesign.this);
			dfImageRemaining.anyPhotosRemaining(stringBooleanBooleanTriplet.getValue1());
			// Example: value1 true gives the incomplete title for any type; value1 and value2 both
			// true for type 5 gives the preview title.
			if (stringBooleanBooleanTriplet.getValue1() || (bookType == 12 && !stringBooleanBooleanTriplet.getValue2()))
			{
				dfImageRemaining.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INCOMPLETE_DIALOG));
			}
			else
			{
				dfImageRemaining.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PREVIEW_DIALOG));
			}

			if (CommonUtils.isCollectionOfTemplate(bookType) && (stringBooleanBooleanTriplet.getValue1() || stringBooleanBooleanTriplet.getValue2()))
			{
				getPicsyActivity().showDialogFragment(dfImageRemaining);
			}
			else if (bookType == 12 && !stringBooleanBooleanTriplet.getValue2())
			{
				showPhotoPrintConfirmationDialog(stringBooleanBooleanTriplet.getValue0());
			}

			else if(bookType==1)
			{
               // Its answer comes back through isStartMonthAndCurrentMonthProper.
               vmEditing.checkStartMonthAndCurrentMonth();
			}

			else
			{
				redirectToOrderPage();
			}
		});

		// True goes to the order page. False opens DFChangeMonth, whose selectItem and
		// redirecToOrder callbacks come back to this fragment.
		vmEditing.isStartMonthAndCurrentMonthProper().observe(this,aBoolean -> {
			if (aBoolean)
			{
				redirectToOrderPage();
			}
			else
			{
				DFChangeMonth dfChangeMonth = new DFChangeMonth();
				dfChangeMonth.setListener(this);
				dfChangeMonth.setUserProductIdAndType(productId, bookType);
				getPicsyActivity().showDialogFragment(dfChangeMonth);
			}
		});

		// True reopens photo selection with fromWhere 4. False opens the canvas preview for type
		// 13 and the print grid for any other type.
		vmPhotoPrint.redirectToPhotoSelection().observe(this, aBoolean -> {
			if (aBoolean)
			{
				getPicsyActivity().startActivity(AImageSelection.class, "template_id", productId, "productType", bookType, "fromWhere", 4, "isMultiple", bookType != 13);
			}
			else if(bookType==13)
			{
				getPicsyActivity().startActivity(APhotoCanvasPreview.class, "templateId", productId, "productType", bookType, "isFromSaveDesign",true);
			}
			else
			{
				getPicsyActivity().startActivity(APhotoPrintGrid.class, "template_id", productId, "productType", bookType);
			}
		});

		// The host activity owns the progress dialog; bookDeleted, netError and
		// deleteProductErrorMessage each remove it.
		vmYearBook.showProgressDialog().observe(this, message -> fMySavedDesignInterface.showProgressDialog(message));

		vmYearBook.bookDeleted().observe(FMySavedDesign.this, message -> {

			fMySavedDesignInterface.removeProgressDialog();
			Log.e("BookDeleted", "BookDeleted FMySavedDesign");
			Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
			adMySavedDesign.itemRemoved(deletePosition);
			// Example: bookType 12 with two rows, one deleted, leaves a count of 1 and shows
			// no-data. For type 13 only a count of 0 does that.
			if (adMySavedDesign.getItemCount() == 0 || (bookType != 13 && adMySavedDesign.getItemCount() == 1))
			{
				showNoData();
			}
		});

		// Raised during deletion; the dialog's retry issues the same delete again.
		vmYearBook.netError().observe(FMySavedDesign.this, aBoolean -> {
			fMySavedDesignInterface.removeProgressDialog();
			showNoInternetDialog();
		});


		vmYearBook.deleteProductErrorMessage().observe(FMySavedDesign.this, message -> {
			fMySavedDesignInterface.removeProgressDialog();
			DialogUtils.with(getActivity()).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG).setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK)).setMessage(message).show();
		});

		vmEditing.orderLink().observe(this, triplet -> {

			// The shared fields are replaced before the image check, so the showAlert observer
			// branches on this triplet's type.
			productId = triplet.getValue0();
			bookType = triplet.getValue1();
			orderLinkDetail = triplet.getValue2();

			vmCheckOrder.checkAllImagesFilled();
		});

		vmEditing.redirectToImageSelection().observe(this, integerIntegerPair -> {
			// The pair holds the id in first and the type in second. Types 0 and 1 open
			// AImagePickerNew; any other type opens AImageSelection.
			if (integerIntegerPair.second != 1 && integerIntegerPair.second != 0)
			{
				getPicsyActivity().startActivity(AImageSelection.class, "template_id", integerIntegerPair.first, "productType", integerIntegerPair.second, "fromWhere", 0, "isFromOrder", true, "isMultiple", bookType != 13);
			}
			else
			{
				getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", integerIntegerPair.first, "productType", integerIntegerPair.second, "fromWhere", 0, "isFromOrder", true);
			}
		});

		vmYearBook.invitationLink().observe(this, invitationLink -> {
			// Closes the dialog opened by invitationLinkClick. A null or empty link opens nothing.
			if (progressDialog != null)
				progressDialog.dismiss();

			if (invitationLink != null && !invitationLink.equals(""))
				getPicsyActivity().startActivity(AWebViewPages.class, "redirectUrl", invitationLink, "title", "");
		});


		// True returns to the picker for editing; false opens the share screen for the current
		// productId and bookType.
		vmEditing.navigateToGridActivity().observe(this,isFromEdit->{
			if(isFromEdit)
			{
				getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", productId, "productType", bookType, "fromWhere", 0);
			}
			else
			{
				getPicsyActivity().startActivity(AShareProduct.class, "userProductId", productId, "productType", bookType);

			}

		});
	}

	private void showNoInternetDialog()
	{
		DialogUtils.with(getActivity()).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG).setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY)).setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL)).setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR)).setListener(new DialogAdapter()
		{
			@Override
			public void onInputDialogClose( AlertDialog alertDialog, String inputValue)
			{
				super.onInputDialogClose(alertDialog, inputValue);
				// Retry re-sends the delete with the current productId and bookType, so a click on
				// another row in between changes what is deleted.
				vmYearBook.deleteYearBook(productId, bookType);
			}
		}).show();
	}


	@Override
	public void itemClick(long yearBookId, int BookType)
	{
		// Stored before branching because whereToRedirect's answer is handled by an observer that
		// reads these fields.
		this.productId = yearBookId;
		this.bookType = BookType;
		// Replaces the "folder_set" preference with an empty map before any editor opens.
		PrefUtils.putMap(getActivity(), "folder_set", new HashMap<>());

		// Types 0 and 1 go straight to the picker. Others ask vmPhotoPrint, which answers via
		// redirectToPhotoSelection.
		if (BookType == 1 || BookType == 0)
		{
			getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", productId, "productType", bookType, "fromWhere", 0);
		}
		else
		{
			vmPhotoPrint.whereToRedirect(productId, BookType);
		}
	}

	@Override
	public void onMenuAction(Long yearBookId, int actionId, MenuItem menuItem)
	{
	}

	/**
	 * @param productId -> product id
	 * @param BookType  ->book type
	 * @param isPhotoComplete
	 */
	@Override
	public void orderClick(long productId, int BookType, String isPhotoComplete)
	{
		// Taps within 1000 ms of the last accepted tap are ignored. Example: taps at 5000 and 5600
		// ms keep only the first; a tap at 6100 ms is accepted (6100-5000=1100). Rejected taps do
		// not move the timestamp.
		if ((SystemClock.elapsedRealtime() - mLastClickTime < 1000))
		{
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();
		this.productId = productId;
		this.bookType = BookType;
		// Both view models need the id and type before orderButtonClick. The chain continues
		// through orderLink, checkAllImagesFilled and showAlert.
		vmCheckOrder.setProductIdAndType(productId, BookType, false);
		vmEditing.setProductIdAndType(productId, BookType, false);
		vmEditing.getMonthDetail();
		vmEditing.orderButtonClick(true);

	}

	@Override
	public void invitationLinkClick(String existingLink, long yearBookId, String prodName, int prdTypeId)
	{
		// An existing link is opened at once. Otherwise a non-cancelable progress dialog covers
		// the creation request until invitationLink emits.
		if (existingLink != null && !existingLink.equals(""))
		{
			getPicsyActivity().startActivity(AWebViewPages.class, "redirectUrl", existingLink, "title", "");
		}
		else
		{
			progressDialog = new ProgressDialog(getActivity(), R.style.progressDialogTheme);
			progressDialog.setCancelable(false);
			progressDialog.show();
			vmYearBook.createYearBookAndInviteUser(yearBookId, prodName, CommonUtils.getChildId(), prdTypeId);
		}
	}

	@Override
	public void deleteClick(long productId, int pos, ImageView view, int bookType)
	{
		// These three values are read by the confirmation dialog, the no-internet retry and the
		// bookDeleted observer.
		this.productId = productId;
		// The bookType parameter is stored. Deletion uses this value.
		this.bookType = bookType;
		this.deletePosition = pos;
		showAlertDialog();
	}

	@Override
	public void shareProductClick(UserSavedDesign userSavedDesign)
	{
         // Stored so the navigateToGridActivity observer opens the right design and type.
         productId=userSavedDesign.getId();
         bookType=userSavedDesign.getBookType();
         vmEditing.shareProduct(userSavedDesign.getId());
	}


	private void showAlertDialog()
	{
		// A yes answer deletes; the result returns through bookDeleted, netError or
		// deleteProductErrorMessage.
		DialogUtils.with(getActivity()).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG).setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES)).setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO)).setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_BOOK_MESSAGE)).setListener(new DialogAdapter()
		{
			@Override
			public void onInputDialogClose( AlertDialog alertDialog, String inputValue)
			{
				super.onInputDialogClose(alertDialog, inputValue);
				vmYearBook.deleteYearBook(productId, bookType);
			}


		}).show();
	}


	public void refreshData()
	{
		// vmYearBook stays null until onCreate runs, so an early call does nothing.
		if (vmYearBook != null)
			vmYearBook.getUserCopy(bookType);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Connectivity is watched only while resumed; onPause disposes the subscription.
		checkNetwrokAvailability();

	}

	@Override
	public void onPause()
	{
		super.onPause();
		if (internetDisposable != null && !internetDisposable.isDisposed())
			internetDisposable.dispose();
	}

	private void checkNetwrokAvailability()
	{
		// A reload happens only when the flipper shows the internet-error screen, so regaining a
		// connection while content or no-data is shown changes nothing.
		internetDisposable = ReactiveNetwork.observeNetworkConnectivity(getActivity()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(connectivity -> {
			if (connectivity.available())
			{
				if (viewFlipper.getDisplayedChild() == INTERNET_ERROR)
				{
					showLoading();
					vmYearBook.getUserCopy(bookType);
				}
			}
		});
	}

	@Override
	public void onEditingClick()
	{
		getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", productId, "productType", bookType, "fromWhere", 0);
	}

	@Override
	public void continueToCheckout()
	{
		// Called from DFImageRemaining; follows the same fallback as the showAlert observer, with
		// a month check for type 1 and the order page otherwise.
		if(bookType==1)
		{
			vmEditing.checkStartMonthAndCurrentMonth();
		}
		else
		{
			redirectToOrderPage();
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		Log.e("Destroy", "Destroy called");
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		Log.e("Destroy", "onDestroyView called");
	}

	public void trackUser()
	{
		// Both tracking strings have their "{0}" placeholder replaced with the book name for the
		// current bookType.
		CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_SAVED_SCREEN).replace("{0}", CommonUtils.getBookName(bookType)));
		CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_MY_SAVED_DESIGN).replace("{0}",CommonUtils.getBookName(bookType)),getClass().getSimpleName());
	}

	@Override
	protected void logScreenViewEvent()
	{
	    super.logScreenViewEvent();
	}

	@Override
	public void selectItem(MonthDetail pageDetail)
	{
		// Called from DFChangeMonth; opens the grid at the chosen month for the current design.
		getPicsyActivity().startActivity(AGrid.class, "userProductId", productId, "productType", bookType, "monthDetail", pageDetail);
	}
	@Override
	public void redirecToOrder()
	{
       redirectToOrderPage();
	}

	/**
	 * Implemented by the host activity and cast in onAttach; it shows and removes the progress
	 * dialog for deletion.
	 */
	public interface FMySavedDesignInterface
	{
		void removeProgressDialog();

		void showProgressDialog( String message);
	}
}
