/*
 * Runs the product page editor, with one pager of whole-page previews (vpPageDetail), one pager of
 * single elements (vpPageElement) and a list of elements with titles, all driven by VMEditingFlow.
 * Taps and swipes go to the view model, which answers through the LiveData observers registered in
 * initViewModel: pager positions, panel visibility, menu state and refreshed image URLs. Whenever
 * an observer moves a pager itself, it detaches that pager's change listener first so the move is
 * not reported back as a swipe. The launch extras read in onCreate are consumed later by initViews
 * and by the first page-list emission. Image picking, layout change, grid and zoom screens report
 * back through onActivityResult using the request codes below.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.coachmark.pojo.CoachMark;
import com.lormevel.picsy.coachmark.view.DFTooltip;
import com.lormevel.picsy.coachmark.viewModel.VmCoachMark;
import com.lormevel.picsy.coachmark.viewModel.VmCoachMarkImpl;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.databinding.AProductEditingBinding;
import com.lormevel.picsy.imagePickerModule.view.AImagePickerNew;
import com.lormevel.picsy.orderDetails.view.AOrder;
import com.lormevel.picsy.orderDetails.view.DFImageRemaining;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrder;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrderImpl;
import com.lormevel.picsy.productList.editingFlow.adapter.AdElementSwipeVP;
import com.lormevel.picsy.productList.editingFlow.adapter.AdElementWithTitle;
import com.lormevel.picsy.productList.editingFlow.adapter.AdFilterData;
import com.lormevel.picsy.productList.editingFlow.adapter.AdPageDetailVP;
import com.lormevel.picsy.productList.editingFlow.adapter.AdPhoto;
import com.lormevel.picsy.productList.editingFlow.adapter.AdSwapImage;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.view.views.ABookZoomView;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.RecyclerTouchListener;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.KeyboardUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AProductEditing extends PicsyActivity implements FProductPageElementEditing.FProductPageElementEditingInterface, AdPhoto.AdPhotoInterface, FEditingPageDetail.FEditingPageDetailInterface, DFImageRemaining.DFImageRemainingInterface {
    /**
     * Request codes for sub-screens, matched in the onActivityResult switch;
     * FULL_VIEW_ACTIVITY_CODE shares its branch with START_GRID_VIEW.
     */
    public static final int START_CHANGE_IMAGE = 101, START_GRID_VIEW = 102, START_CHANGE_LAYOUT_ACTIVITY = 121, FULL_VIEW_ACTIVITY_CODE = 1021;
    AProductEditingBinding binding;
    AdElementSwipeVP adElementSwipeVP;
    AdPageDetailVP adPageDetailVP;
    RecyclerView.SmoothScroller smoothScroller;
    AdElementWithTitle adElementWithTitle;
    VMEditingFlow vmEditingFlow;
    VmCoachMark vmCoachMark;
    AdFilterData adFilterData;
    AdSwapImage adSwapImage;
    VmCheckOrder vmCheckOrder;
    Disposable internetDisposable;
    UserData productDetail;
    /**
     * Without a launch extra, userProductId falls back to 949; -1 in yearBookPageIndex or
     * elementIndex means there is no element to jump to. The first non-empty page list uses these
     * values and resets them to -1.
     */
    long userProductId = 949, yearBookPageIndex = -1, elementIndex = -1;
    /**
     * position is the pager item to open on launch, -1 for none, and is cleared after its first
     * use. productType is passed unchanged to adapters, view models and every launched screen.
     */
    int productType, position;
    /**
     * wantToOpenGrid chooses where back navigation goes. isImageChange and isSwap record what
     * happened in the current edit session for logEditEvent, and are reset when editing starts or
     * is discarded.
     */
    boolean wantToOpenGrid = false, isImageChange = false, isSwap = false;
    /**
     * Reports user swipes on the page pager. Code that moves this pager programmatically sets the
     * listener to null first, so only real swipes reach the view model.
     */
    ViewPager.OnPageChangeListener pageDetailSwipeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Pager position and page number may differ, so the fragment's own 1-based page index
            // is used when its fragment exists. For example, a fragment with pageIndex 5 makes
            // newposition 4; otherwise the raw pager position is sent.
            int newposition = position;
            if (adPageDetailVP.getFragment(position) != null && adPageDetailVP.getFragment(position) instanceof FEditingPageDetail) {
                newposition = (int) (((FEditingPageDetail) adPageDetailVP.getFragment(position)).getUserPages().getPageIndex() - 1);
            }
            // The view model is told first, then the newly shown fragment gets onPageVisible, then
            // the header label takes that fragment's page name.
            vmEditingFlow.notifyPageSwipeOccurred(newposition);
            notifyPageChange();
            displayPageName(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Reports user swipes on the element pager. It is detached while the elementSwipePosition
     * observer moves the pager, so that move is not echoed back.
     */
    ViewPager.OnPageChangeListener pageElementSwipeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The fragment for the new item may not exist yet; in that case the swipe is ignored
            // and the view model is not notified.
            if (getCurrentFragment() != null) {
                // The fragment refreshes its image id before its element is handed to the view
                // model, so the notification carries current data.
                getCurrentFragment().updateImageId();
                vmEditingFlow.notifyElementSwipeOccurred(position, getCurrentFragment().getElement());
                notifyElementChange();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Blocks repeated Apply taps. It is set on the first accepted tap and cleared only by the
     * swap-panel visibility observer.
     */
    boolean isApply = false;
    /**
     * mLastClickTime is shared by Done and Apply, so a tap on either within 1000 ms of an accepted
     * tap on the other is ignored as well.
     */
    long mLastClickTime = 0, mSwapLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Glide's memory cache is emptied and its memory category raised while this image-heavy
        // screen is open, and onDestroy lowers it again. Any failure here is ignored so the screen
        // still opens.
        try {
            Glide.get(this).clearMemory();
            Glide.get(this).setMemoryCategory(MemoryCategory.HIGH);
        } catch (Exception e) {

        }
        // Every label takes its text from MobileConstantUtility by key instead of from string
        // resources.
        binding = DataBindingUtil.setContentView(this, R.layout.a_product_editing);
        binding.lblHint.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_TAP_TO_EDIT_TEXT));
        binding.lblHelp.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_KHELP));
        binding.lblDone.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.k_DONE));
        binding.lblChangeLayout.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_LAYOUT));
        binding.lblLayout.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_LAYOUT));
        binding.lblSwapImage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EDITING_SWAP_IMAGES));
        binding.lblRotate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EDITING_ROATATE_90));
        binding.tvEdit.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_EDIT));
        binding.tvSave.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SAVE));
        binding.tvDiscard.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_DISCARD));
        binding.lblSwapHint.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HINT_SWAP_IMAGE));
        binding.tvHintApplyFilter.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.HINT_FILTER_IMAGE));
        binding.tvCancel.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL));
        binding.lblApply.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_APPLY));
        binding.lblFilter.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_FILTERS));
        binding.lblChangeImage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHANGE_PHOTO));
        binding.noInternetConnection.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOINTERNET));
        // Missing extras keep defaults: productType keeps its current field value (0 at first),
        // and position, yearBookPageIndex and elementIndex become -1.
        if (getIntent().getExtras() != null) {
            userProductId = getIntent().getExtras().getLong("userProductId", 949);
            productType = getIntent().getExtras().getInt("productType", productType);
            position = getIntent().getExtras().getInt("position", -1);
            yearBookPageIndex = getIntent().getExtras().getLong("yearBookPageIndex", -1);
            elementIndex = getIntent().getExtras().getLong("elementIndex", -1);
            wantToOpenGrid = getIntent().getExtras().getBoolean("wantToOpenGrid", false);
        }
        binding.lblDone.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.k_DONE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new connectivity subscription starts on every resume and is disposed in onPause, so at
        // most one is live while the screen is in front.
        checkNetwrokAvailability();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null and isDisposed checks let onPause run even if onResume never subscribed or the
        // stream already ended.
        if (internetDisposable != null && !internetDisposable.isDisposed()) {
            internetDisposable.dispose();
        }
    }

    private void checkNetwrokAvailability() {
        // Connectivity is watched on the io scheduler but delivered on the main thread because the
        // callback touches views. When offline, Edit and Done are disabled and the no-internet
        // banner is shown; coming back online reverses all three.
        internetDisposable = ReactiveNetwork.observeNetworkConnectivity(this).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(connectivity -> {
            binding.llEdit.setEnabled(connectivity.available());
            binding.llDone.setEnabled(connectivity.available());
            binding.noInternetConnection.setVisibility(connectivity.available() ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Gets three activity-scoped view models and registers every observer. The observers use
     * adElementSwipeVP and adElementWithTitle, which setUpAdapter creates beforehand. adSwapImage
     * and adFilterData are created later, so their observers depend on the matching data arriving
     * after those assignments.
     */
    private void initViewModel() {
        vmEditingFlow = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);
        vmCheckOrder = ViewModelProviders.of(this).get(VmCheckOrderImpl.class);
        vmCoachMark = ViewModelProviders.of(this).get(VmCoachMarkImpl.class);
        vmEditingFlow.getTextUpdateUrl();
        // The triplet carries the message (value0), whether photos are still missing (value1) and
        // a second flag (value2). For example, (msg, false, false) goes straight to
        // continueToCheckout; (msg, true, x) shows the dialog titled incomplete; (msg, false,
        // true) shows the preview title, unless productType is 12.
        vmCheckOrder.showAlert().observe(this, triplet -> {
            DFImageRemaining dfImageRemaining = new DFImageRemaining();
            dfImageRemaining.setProductType(productType);
            dfImageRemaining.setMessage(triplet.getValue0());
            dfImageRemaining.setListener(this);
            dfImageRemaining.anyPhotosRemaining(triplet.getValue1());
            // When productType is 12, a false value2 also picks the incomplete title. That only
            // shows when value1 is true, because the dialog is skipped when both flags are false.
            if (triplet.getValue1() || (productType == 12 && !triplet.getValue2())) { //Incomplete..
                dfImageRemaining.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INCOMPLETE_DIALOG));
            } else {
                dfImageRemaining.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PREVIEW_DIALOG));
            }
            if (triplet.getValue1() || triplet.getValue2()) {
                showDialogFragment(dfImageRemaining);
            } else
                continueToCheckout();
        });
        // After a text element changes, its new image URL is pushed to both views: the title list
        // gets value2 and value1, the page pager gets value2, value0 and value3.
        vmEditingFlow.updatedTextUrl().observe(this, quartet -> {
            adElementWithTitle.updateImageUrl(quartet.getValue2(), quartet.getValue1());
            adPageDetailVP.updateImageUrl(quartet.getValue2(), quartet.getValue0(), quartet.getValue3());
        });
        // An empty page list closes the screen. Otherwise the page adapter is created once, on the
        // first non-empty list, and refreshed on later emissions, with the current pager item
        // passed in so the visible page can be kept.
        vmEditingFlow.pageList().observe(this, pageDetailList -> {
            if (pageDetailList.isEmpty()) {
                finish();
            } else {
                if (adPageDetailVP == null) {
                    adPageDetailVP = new AdPageDetailVP(getSupportFragmentManager(), productType);
                    binding.vpPageDetail.setAdapter(adPageDetailVP);
                }
                adPageDetailVP.addData(pageDetailList, binding.vpPageDetail.getCurrentItem());
                // A launch position is honoured only once. With both element indexes supplied, the
                // view model is asked to select that element, and its position observers then move
                // the pagers. Otherwise the pager jumps silently to position and the view model
                // gets that page's 0-based index, e.g. pageIndex 7 gives 6.
                if (position != -1) {
                    changePageNumber(pageDetailList.get(position).getPageName());
                    if (yearBookPageIndex != -1 && elementIndex != -1)
                        vmEditingFlow.notifyPageElementClick(yearBookPageIndex, elementIndex);
                    else if (position != -1) {
                        binding.vpPageDetail.setOnPageChangeListener(null);
                        binding.vpPageDetail.setCurrentItem(position);
                        binding.vpPageDetail.setOnPageChangeListener(pageDetailSwipeListener);
                        vmEditingFlow.notifyPageSwipeOccurred((int) pageDetailList.get(position).getPageIndex() - 1);
                    }
                    // Resetting these values stops later list refreshes, such as after a layout
                    // change, from jumping back to the launch page.
                    yearBookPageIndex = -1;
                    elementIndex = -1;
                    position = -1;
                } else if (!pageDetailList.isEmpty()) {
                    changePageNumber(pageDetailList.get(0).getPageName());
                }
                // If the current item's fragment already exists, its page name replaces the name
                // set just above, so that name is only a fallback.
                displayPageName(binding.vpPageDetail.getCurrentItem());
            }
        });
        // Elements of the current page replace the element pager's content.
        vmEditingFlow.elementList().observe(this, elementList -> {
            adElementSwipeVP.addElement(elementList);
        });
        // The same elements feed the titled list under the pager.
        vmEditingFlow.elementWithTitleList().observe(this, elementList -> {
            adElementWithTitle.addElement(elementList);
        });
        // Moves the element pager for selections made elsewhere. With its listener detached the
        // move is not reported back, and onPageVisible is sent before the listener is reattached.
        vmEditingFlow.elementSwipePosition().observe(this, newPosition -> {
            binding.vpPageElement.setOnPageChangeListener(null);
            binding.vpPageElement.setCurrentItem(newPosition, true);
            notifyElementChange();
            binding.vpPageElement.setOnPageChangeListener(pageElementSwipeListener);
        });
        // newPosition is a 1-based page number, so page 3 maps to item 2. Nothing happens if that
        // item is already shown, which avoids a repeated onPageVisible and a redundant header
        // update.
        vmEditingFlow.pageDetailPosition().observe(this, newPosition -> {
            if (binding.vpPageDetail.getCurrentItem() != (newPosition - 1)) {
                binding.vpPageDetail.setOnPageChangeListener(null);
                binding.vpPageDetail.setCurrentItem((int) (newPosition - 1));
                displayPageName((int) (newPosition - 1));
                notifyPageChange();
                binding.vpPageDetail.setOnPageChangeListener(pageDetailSwipeListener);
            }
        });
        // The pair holds the selected index and whether to scroll. When scrolling, the row before
        // the selection is placed at the top, e.g. selection 4 puts row 3 first, leaving one row
        // of context. The old and new rows are redrawn with a payload so only a partial rebind
        // happens.
        vmEditingFlow.elementSelectedPosition().observe(this, obSelectedPosition -> {
            if (obSelectedPosition.second) {
                ((LinearLayoutManager) binding.rvImageElement.getLayoutManager()).scrollToPositionWithOffset(obSelectedPosition.first - 1, 0);
            }
            int oldSelectedPosition = adElementWithTitle.getSelectedPosition();
            adElementWithTitle.setSelectedPosition(obSelectedPosition.first);
            adElementWithTitle.notifyItemChanged(oldSelectedPosition, "Test");
            adElementWithTitle.notifyItemChanged(obSelectedPosition.first, "Test");
        });
        // Any hint emission just clears the hint text.
        vmEditingFlow.getDisplayHintDetail().observe(this, displayHint -> {
            binding.lblHint.setText("");
        });
        // The view model switches whole groups of controls together: here the browsing controls,
        // then Save/Discard with the edit options, then Apply/Cancel.
        vmEditingFlow.updateNonEditingView().observe(this, visibility -> {
            binding.llUpparPart.setVisibility(visibility);
            binding.llEdit.setVisibility(visibility);
            binding.llLayout.setVisibility(visibility);
            binding.llElements.setVisibility(visibility);
        });
        vmEditingFlow.updateSaveDiscardViewVisibility().observe(this, visibility -> {
            binding.llDone.setVisibility(visibility);
            binding.llDiscard.setVisibility(visibility);
            binding.llEditOption.setVisibility(visibility);
        });
        vmEditingFlow.updateApplyCancelViewVisibility().observe(this, visibility -> {
            binding.llApply.setVisibility(visibility);
            binding.llCancel.setVisibility(visibility);
        });
        // The pair holds colour resource ids: first tints the four edit icons, second colours
        // their labels.
        vmEditingFlow.changeTintColor().observe(this, pair -> {
            binding.ivRotate.setColorFilter(getResources().getColor(pair.first));
            binding.ivFilter.setColorFilter(getResources().getColor(pair.first));
            binding.ivChangeImage.setColorFilter(getResources().getColor(pair.first));
            binding.ivSwapImage.setColorFilter(getResources().getColor(pair.first));
            binding.lblRotate.setTextColor(getResources().getColor(pair.second));
            binding.lblFilter.setTextColor(getResources().getColor(pair.second));
            binding.lblChangeImage.setTextColor(getResources().getColor(pair.second));
            binding.lblSwapImage.setTextColor(getResources().getColor(pair.second));
        });
        // Enables or disables the four edit actions as one set.
        vmEditingFlow.enableDisableEditingMenu().observe(this, enable -> {
            binding.llChangeImage.setEnabled(enable);
            binding.llSwapImage.setEnabled(enable);
            binding.llRotate.setEnabled(enable);
            binding.llFilter.setEnabled(enable);
        });
        // Shows or hides the rotation controls panel.
        vmEditingFlow.updateRotationViewVisibility().observe(this, visibility -> {
            binding.rotationLayout.setVisibility(visibility);
        });
        // Showing or hiding the filter panel points the filter adapter at the current element's
        // image, redraws it, and reports the adapter's current selection back to the view model as
        // the last selected filter. This needs adFilterData to exist already, which the filter
        // list observer sets.
        vmEditingFlow.updateFilterViewVisibility().observe(this, visibility -> {
            binding.llFilterLayout.setVisibility(visibility);
            if (getCurrentFragment() != null)
                adFilterData.setImageUrl(getCurrentFragment().getCurrentImage());
            adFilterData.notifyDataSetChanged();
            vmEditingFlow.setLastSelectedFilter(adFilterData.getCurrentSelectedItem());
        });
        // Acts only when the panel is being shown (0 equals View.VISIBLE) or is currently visible.
        // It fixes the element pager at its present measured size below llInfoView, scrolls the
        // swap list back to its first item, then applies the new visibility.
        vmEditingFlow.updateSwapImageViewVisibility().observe(this, visibility -> {
            Log.e("SwapImageIssue", "TEst   updateSwapImageViewVisibility");
            if (visibility.intValue() == 0 || (binding.llSwapImageLayout.getVisibility() == View.VISIBLE)) {
                Log.e("SwapImageIssue", "TEst   updateSwapImageViewVisibility ------ ");
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(binding.vpPageElement.getWidth(), binding.vpPageElement.getHeight());
                params.addRule(RelativeLayout.BELOW, R.id.llInfoView);
                binding.vpPageElement.setLayoutParams(params);
                ((LinearLayoutManager) binding.rvSwapImage.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                binding.llSwapImageLayout.setVisibility(visibility);
            }
            // Always cleared here, even when the branch above is skipped, which re-enables the
            // Apply button.
            isApply = false;
        });
        // Saving tells the current element fragment first, then passes that element to the current
        // page fragment so the page preview can update.
        vmEditingFlow.saveClick().observe(this, isSaved -> {
            if (adElementSwipeVP.getFragment(binding.vpPageElement.getCurrentItem()) != null) {
                ((FProductPageElementEditing) adElementSwipeVP.getFragment(binding.vpPageElement.getCurrentItem())).onSaveClick();
            }
            if (adPageDetailVP.getFragment(binding.vpPageDetail.getCurrentItem()) != null) {
                ((FEditingPageDetail) adPageDetailVP.getFragment(binding.vpPageDetail.getCurrentItem())).onSaveClick(getCurrentFragment().getElement());
            }
        });
        // Opens the image picker for the current element, allowing several images to be chosen.
        vmEditingFlow.addImage().observe(this, isAddModdAction -> {
            startActivityForResult(AImagePickerNew.class, START_CHANGE_IMAGE, "yearBookPageIndex", getCurrentFragment().getElement().getPageIndex(),
                    "elementIndex", getCurrentFragment().getElement().getIndex(),
                    "userProductId", userProductId,
                    "productType", productType,
                    "isMultiple", true,
                    "fromWhere", 3);
        });
        // Starting an edit subscribes to filters, element updates and swap clicks. Both pagers
        // lock while editing and unlock when it ends. The filter list is scrolled back to the
        // start, both visible fragments get the new state, and the element at the current pager
        // position sets the current filter.
        vmEditingFlow.editStarted().observe(this, isEditStarted -> {
            if (isEditStarted) {
                vmEditingFlow.subscribeToFilter();
                vmEditingFlow.subscribeToGetUpdateElementDetail();
                vmEditingFlow.subscribeSwapImageClick();
            }
            binding.vpPageElement.disableScroll(isEditStarted);
            binding.vpPageDetail.disableScroll(isEditStarted);
            ((LinearLayoutManager) binding.rvFilter.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            // Session flags are reset only at the start of an edit, so their values stay readable
            // for logging when the edit ends.
            if (isEditStarted) {
                isImageChange = false;
                isSwap = false;
            }
            if (adElementSwipeVP.getFragment(binding.vpPageElement.getCurrentItem()) != null) {
                ((FProductPageElementEditing) adElementSwipeVP.getFragment(binding.vpPageElement.getCurrentItem())).onEditClick(isEditStarted);
            }
            if (adPageDetailVP.getFragment(binding.vpPageDetail.getCurrentItem()) != null) {
                ((FEditingPageDetail) adPageDetailVP.getFragment(binding.vpPageDetail.getCurrentItem())).onEditClick(isEditStarted);
            }
            vmEditingFlow.setCurrentFilter(adElementSwipeVP.getElementDetail().get(binding.vpPageElement.getCurrentItem()));
        });
        // Back either replaces this screen with the grid, or finishes with RESULT_OK (-1) and the
        // current page item under "position" so the caller can restore it.
        vmEditingFlow.handleBackEvent().observe(this, aVoid -> {
            if (wantToOpenGrid) {
                startActivityAndClose(AGrid.class, "userProductId", userProductId, "productType", productType);
            } else {
                Intent intent = new Intent();
                intent.putExtra("position", binding.vpPageDetail.getCurrentItem());
                setResult(-1, intent);
                finish();
            }
        });
        // The product detail is kept for onStart and logScreenViewEvent. In the tracking template,
        // {0} becomes the book name and {1} the yearbook name.
        vmEditingFlow.productAndSizeDetail().observe(this, productDetail -> {
            this.productDetail = productDetail.first;
            logScreenViewEvent();
            CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_PARTICULAR_PAGE_EDITING_SCREEN).replace("{0}", CommonUtils.getBookName(productType)).replace("{1}", productDetail.first.getYearbookName()));
        });
        // Shows or hides the whole page pager.
        vmEditingFlow.updateVPPageDetailViewVisibility().observe(this, visibility -> {
            binding.vpPageDetail.setVisibility(visibility);
        });
        // Each filter list emission replaces the filter adapter.
        vmEditingFlow.getFilterList().observe(this, filterList -> {
            adFilterData = new AdFilterData(this, filterList);
            binding.rvFilter.setAdapter(adFilterData);
        });
        // Only the previous and the new filter rows are redrawn, not the whole list.
        vmEditingFlow.selectedFilterData().observe(this, pair -> {
            int currentSelectedItem = adFilterData.getCurrentSelectedItem();
            adFilterData.setCurrentSelectedItem(pair.first);
            adFilterData.notifyItemChanged(currentSelectedItem);
            adFilterData.notifyItemChanged(pair.first);
        });
        // The swap panel height comes from the view model's calculation from window metrics,
        // started in initViews.
        vmEditingFlow.swapImageHeight().observe(this, height -> {
            binding.llSwapImageLayout.getLayoutParams().height = height;
        });
        // Swap candidate images feed the swap list.
        vmEditingFlow.allPageImages().observe(this, images -> {
            adSwapImage.addImageList(images);
        });
        // Any emission of the swap subscriber state clears the swap list.
        vmEditingFlow.swapImageSubscriber().observe(this, isActive -> {
            adSwapImage.clearData();
        });
        // Only the selected title row is redrawn when its element changes.
        vmEditingFlow.updateElement().observe(this, element -> {
            adElementWithTitle.notifyItemChanged(adElementWithTitle.getSelectedPosition());
        });
        // Closes the progress dialog opened by Apply or Done, then redraws the whole title list
        // because a swap changes more than one element.
        vmEditingFlow.swapImageDone().observe(this, responseCompleted -> {
            FProductPageElementEditing fProductPageElementEditing = getCurrentFragment();
            if (fProductPageElementEditing != null) {
                fProductPageElementEditing.dismissProgressDialog();
            }
            adElementWithTitle.notifyDataSetChanged();
        });
        // The pair holds label text and a drawable resource id for the Apply button.
        vmEditingFlow.changeApplyButtonTextAndIcon().observe(this, textIconPair -> {
            binding.lblApply.setText(textIconPair.first);
            binding.ivApplyIcon.setImageDrawable(getDrawable(textIconPair.second));
        });
        // Opens the order screen with the link from value2 and marks it as coming from editing.
        vmEditingFlow.orderLink().observe(this, orderLinkTriplat -> {
            startActivity(AOrder.class, "orderLink", orderLinkTriplat.getValue2(), "yearBookId", userProductId, "bookType", productType, "isFromEdit", true);
        });
        // Asks the coach-mark view model about intro 2; if it emits, the tooltip sequence is
        // shown.
        vmCoachMark.checkIntroRemaining(2);
        vmCoachMark.wantToDisplayHint().observe(this, this::showTooltipFragment);
        vmEditingFlow.helpUrl().observe(this, helpUrl -> startActivity(AWebViewPages.class, "redirectUrl", helpUrl, "title", "", "isHelp", true));
    }

    /**
     * Builds a three-step tooltip (layout button, tap-to-zoom area, preview list) from text saved
     * in preferences, defaulting to an empty string. The 200 ms delay lets the layout finish so
     * the getTop and getHeight values used as anchors are set.
     */
    private void showTooltipFragment(Integer introId) {
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                DFTooltip dfTooltip = new DFTooltip();
                int[] layoutPosition = new int[2];
                layoutPosition[0] = 0;
                // The y anchor adds the rlEdit top offset to the llLayout top.
                layoutPosition[1] = binding.llLayout.getTop() + binding.rlEdit.getTop();
                CoachMark layoutMark = new CoachMark(PrefUtils.getString(PicsyApplication.getAppContext(), "coachmark_layout", ""), layoutPosition);

                int[] tapToZoomPosition = new int[2];
                tapToZoomPosition[0] = binding.vpPageDetail.getLeft() + binding.vpPageDetail.getWidth() / 2;
                tapToZoomPosition[0] = 0;
                // The y anchor is a third of the way down the page pager, e.g. top 100 and height
                // 900 give 400.
                tapToZoomPosition[1] = binding.vpPageDetail.getTop() + binding.vpPageDetail.getHeight() / 3;
                CoachMark tapToZoomMark = new CoachMark(PrefUtils.getString(PicsyApplication.getAppContext(), "coachmark_tap_to_zoom", ""), tapToZoomPosition);

                int[] previewPosition = new int[2];
                previewPosition[0] = 0;
                // The y anchor sits one big_view_spacing above the element list's top, again
                // offset by rlEdit's top.
                previewPosition[1] = (int) (binding.llElements.getTop() + binding.rlEdit.getTop() - getResources().getDimension(R.dimen.big_view_spacing));
                CoachMark previewMark = new CoachMark(PrefUtils.getString(PicsyApplication.getAppContext(), "coachmark_preview", ""), previewPosition);

                // The list order sets the order in which the tooltip shows the marks.
                List<CoachMark> coachMarkList = new ArrayList<>();
                coachMarkList.add(layoutMark);
                coachMarkList.add(tapToZoomMark);
                coachMarkList.add(previewMark);
                dfTooltip.setCoachMarkList(coachMarkList);
                dfTooltip.setIntroId(introId);
                showDialogFragment(dfTooltip);
            }
        }, 200);
    }

    /**
     * Order matters: pager setup, then adapters the observers use, then observers, then seeding
     * both view models with the product id and type before any load starts, so the first emissions
     * find observers and adapters ready.
     */
    @Override
    public void initViews() {
        super.initViews();
        setUpViewPager();
        setUpAdapter();
        initViewModel();
        vmEditingFlow.setProductIdAndType(userProductId, productType, false);
        vmCheckOrder.setProductIdAndType(userProductId, productType, false);
        vmEditingFlow.logEditEvent(userProductId, productType);
        vmEditingFlow.getProductAndSizeDetail();
        vmEditingFlow.getProductDetail();
        vmEditingFlow.loadPageAndElementData();
        vmEditingFlow.getAllPageDetail();
        vmEditingFlow.elementSelectedObserver();
        vmEditingFlow.elementSwipeObserver();
        vmEditingFlow.pageSwipeObserver();
        vmEditingFlow.getAllFilterList();
        vmEditingFlow.subscribeToGetPageElementClick();
        vmEditingFlow.subscribeToSwapElementCompleted();
        // The window manager is passed in so the view model can size the swap panel from the
        // display.
        vmEditingFlow.calculateSwapImageHeight((WindowManager) getSystemService(WINDOW_SERVICE));
        adSwapImage = new AdSwapImage(this);
        binding.rvSwapImage.setAdapter(adSwapImage);
    }

    /**
     * Creates the element pager adapter and the titled list adapter. The smooth scroller snaps its
     * target item to the top of the list.
     */
    private void setUpAdapter() {
        adElementSwipeVP = new AdElementSwipeVP(
                getSupportFragmentManager(),
                userProductId,
                productType
        );
        binding.vpPageElement.setAdapter(adElementSwipeVP);

        adElementWithTitle = new AdElementWithTitle(this);
        smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        // The list is not fixed size because element counts change as pages change.
        binding.rvImageElement.setHasFixedSize(false);
        binding.rvImageElement.setAdapter(adElementWithTitle);
    }

    /**
     * The activity is the click listener for every button and sorts taps by id in onClick. Both
     * pager listeners and the two list touch listeners are attached here.
     */
    @Override
    public void setListener() {
        super.setListener();
        binding.llDone.setOnClickListener(this);
        binding.llApply.setOnClickListener(this);
        binding.llCancel.setOnClickListener(this);
        binding.llEdit.setOnClickListener(this);
        binding.llDiscard.setOnClickListener(this);
        binding.llChangeLayout.setOnClickListener(this);
        binding.llLayout.setOnClickListener(this);
        binding.llChangeImage.setOnClickListener(this);
        binding.llSwapImage.setOnClickListener(this);
        binding.llRotate.setOnClickListener(this);
        binding.llFilter.setOnClickListener(this);
        binding.llBack.setOnClickListener(this);
        binding.lblDone.setOnClickListener(this);
        binding.lblHelp.setOnClickListener(this);
        binding.llAddImage.setOnClickListener(this);
        binding.vpPageDetail.setOnPageChangeListener(pageDetailSwipeListener);
        binding.vpPageElement.setOnPageChangeListener(pageElementSwipeListener);
        binding.rvImageElement.addOnItemTouchListener(new RecyclerTouchListener(this, binding.rvImageElement, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Positions outside the current list, such as -1, are ignored before the element
                // is read.
                if (position >= 0 && position < adElementWithTitle.getElementList().size()) {
                    vmEditingFlow.notifyElementSelectedOccurred(position, adElementWithTitle.getElementList().get(position));
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        binding.rvFilter.addOnItemTouchListener(new RecyclerTouchListener(this, binding.rvImageElement, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The filter list touch listener is built with rvImageElement as its second
                // argument; a tapped filter position goes straight to the view model.
                vmEditingFlow.filterSelected(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Null-safe because the page adapter exists only after the first page list, and the fragment
     * at a position may not be created yet.
     */
    private void displayPageName(int position) {
        if (adPageDetailVP != null && adPageDetailVP.getFragment(position) != null) {
            FEditingPageDetail fEditingPageDetail = (FEditingPageDetail) adPageDetailVP.getFragment(position);
            if (fEditingPageDetail != null && fEditingPageDetail.getUserPages() != null) {
                changePageNumber(fEditingPageDetail.getUserPages().getPageName());
            }
        }
    }

    private void changePageNumber(String pageName) {
        binding.lblPageNo.setText(pageName);
    }

    /**
     * Calls onPageVisible on the shown page fragment, if one exists.
     */
    private void notifyPageChange() {
        if (adPageDetailVP.getFragment(binding.vpPageDetail.getCurrentItem()) != null) {
            ((PicsyFragment) adPageDetailVP.getFragment(binding.vpPageDetail.getCurrentItem())).onPageVisible();

        }
    }

    /**
     * Same as notifyPageChange, for the element pager.
     */
    private void notifyElementChange() {
        if (adElementSwipeVP.getFragment(binding.vpPageElement.getCurrentItem()) != null) {
            ((PicsyFragment) adElementSwipeVP.getFragment(binding.vpPageElement.getCurrentItem())).onPageVisible();
        }
    }

    /**
     * With clipChildren off, neighbouring pages show past the margin. Keeping 3 pages on each side
     * alive lets getFragment find fragments near the current one.
     */
    private void setUpViewPager() {
        binding.vpPageDetail.setClipChildren(false);
        binding.vpPageDetail.setPageMargin((int) getResources().getDimension(R.dimen.medium_view_spacing));
        binding.vpPageDetail.setOffscreenPageLimit(3);
    }

    /**
     * Editing starts only when online and when at least one element exists; otherwise the tap is
     * ignored.
     */
    @Override
    public void onEditClick() {
        if (NetworkUtils.isNetworkAvailable(this) && adElementSwipeVP.getCount() > 0)
            vmEditingFlow.onEditClick(adElementSwipeVP.getElementDetail().get(binding.vpPageElement.getCurrentItem()));
    }

    /**
     * The page fragment is found by 1-based pageIndex. Its image key joins both numbers as text,
     * e.g. page 3 and element 12 give "312", parsed to 312.
     */
    @Override
    public void reloadImage(long pageIndex, long elementIndex, String newImageUrl) {
        adElementWithTitle.notifyItemChanged(adElementWithTitle.getSelectedPosition());
        FEditingPageDetail fEditingPageDetail = (FEditingPageDetail) adPageDetailVP.getFragment((int) (pageIndex - 1));
        if (fEditingPageDetail != null) {
            fEditingPageDetail.resetToDefaultImage(Integer.parseInt(pageIndex + "" + elementIndex), newImageUrl);
        }
    }

    /**
     * Same key and fragment lookup as reloadImage, but the page fragment loads a new image instead
     * of resetting.
     */
    @Override
    public void reloadNewImage(long pageIndex, long elementIndex, String newImageUrl) {
        adElementWithTitle.notifyItemChanged(adElementWithTitle.getSelectedPosition());
        FEditingPageDetail fEditingPageDetail = (FEditingPageDetail) adPageDetailVP.getFragment((int) (pageIndex - 1));
        if (fEditingPageDetail != null) {
            fEditingPageDetail.reloadNewImage(Integer.parseInt(pageIndex + "" + elementIndex), newImageUrl);
        }
    }

    /**
     * The parameter isImageChange comes from the fragment, while this.isImageChange is true after
     * a gallery pick. Both are logged together with isSwap.
     */
    @Override
    public void logEditEvent(Element elementDetail, boolean isImageChange) {
        vmEditingFlow.logEditEventToMixPanel(elementDetail, isImageChange, isSwap, this.isImageChange, userProductId, productType);
    }

    /**
     * Handles every click registered in setListener, after the base class has had its turn.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.llEdit:
                onEditClick();
                break;
            case R.id.llBack:
                onBackPressed();
                break;
            case R.id.llDiscard:
                // The keyboard is hidden first; the discard and the flag reset run 100 ms later.
                KeyboardUtil.hideKeyboard(this);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isSwap = false;
                        isImageChange = false;
                        vmEditingFlow.onDiscardClick();
                    }
                }, 100);
                break;
            case R.id.lblDone:
                onBackPressed();
                break;
            case R.id.lblHelp:
                vmEditingFlow.getHelpScreenUrl();
                break;
            case R.id.llDone:
                Log.e("SwapImageIssue", " TEst llDone");
                // Debounce: taps less than 1000 ms after the last accepted Done or Apply are
                // dropped.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Saving needs the current element fragment to report its image as properly set;
                // otherwise a message is shown and nothing is saved.
                if (getCurrentFragment() != null && getCurrentFragment().isImagePerfect()) {
                    KeyboardUtil.hideKeyboard(this);
                    final Handler handler1 = new Handler();
                    handler1.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FProductPageElementEditing fProductPageElementEditing = getCurrentFragment();
                            if (fProductPageElementEditing != null) {
                                // The progress dialog opens just before the save request and is
                                // closed by the swapImageDone observer.
                                fProductPageElementEditing.showDialog();
                            }
                            vmEditingFlow.onSaveClick(userProductId);
                        }
                    }, 100);
                } else {
                    toast(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_IMAGE_NOT_SET_PROPER), Toast.LENGTH_SHORT);
                }
                break;
            case R.id.llApply:
                Log.e("SwapImageIssue", " TEst llDone");
                // Also ignored while isApply is still set from an earlier tap.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000 || isApply) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                isApply = true;
                Log.e("SwapImageIssue", " TEst llApply");
                // The progress dialog opens only when the swap list is visible.
                if (binding.rvSwapImage.getVisibility() == View.VISIBLE) {
                    FProductPageElementEditing fProductPageElementEditing = getCurrentFragment();
                    if (fProductPageElementEditing != null) {
                        Log.e("SwapImageIssue", " TEst show dialog");
                        fProductPageElementEditing.showDialog();
                    }
                }
                vmEditingFlow.onApplyClick();
                break;
            case R.id.llCancel:
                vmEditingFlow.onCancelClick();
                break;
            case R.id.llChangeLayout:
            case R.id.llLayout:
                // Both layout buttons need an element fragment, and the layout screen opens only
                // when the page is marked editable with 1.
                if (getCurrentFragment() == null) {
                    return;
                }
                if (getCurrentPageFragment().datum.getPageEditable() == 1)
                    startActivityForResult(AChangeLayout.class, START_CHANGE_LAYOUT_ACTIVITY, "yearBookId", userProductId, "yearBookPageId", getCurrentPageFragment().getPageIndex(), "bookType", productType);
                else
                    Toast.makeText(this, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_LAYOUT_MSG), Toast.LENGTH_LONG).show();
                break;
            case R.id.llChangeImage:
                if (getCurrentFragment() == null) {
                    return;
                }
                // While editing (Edit button hidden), the fragment first applies its pending data
                // before the picker opens.
                if (adElementSwipeVP.getFragment(binding.vpPageElement.getCurrentItem()) != null) {
                    if (binding.llEdit.getVisibility() == View.GONE) {
                        ((FProductPageElementEditing) adElementSwipeVP.getFragment(binding.vpPageElement.getCurrentItem())).updateData();
                    }
                }
                // Same picker as the addImage observer, but with singleImage set.
                startActivityForResult(
                        AImagePickerNew.class,
                        START_CHANGE_IMAGE,
                        "yearBookPageIndex", getCurrentFragment().getElement().getPageIndex(),
                        "elementIndex", getCurrentFragment().getElement().getIndex(),
                        "userProductId", userProductId,
                        "productType", productType,
                        "isMultiple", true,
                        "singleImage", true,
                        "fromWhere", 3
                );
                break;
            // The current fragment decides what a swap does; the tap is ignored if there is no
            // fragment.
            case R.id.llSwapImage:
                Log.e("SwapImageIssue", "TEst   llSwapImage");
                FProductPageElementEditing fProductPageElementEditing = getCurrentFragment();
                if (fProductPageElementEditing != null) {
                    fProductPageElementEditing.onSwapClick();
                }
                break;
            // Rotates the current element's image.
            case R.id.llRotate:
                getCurrentFragment().rotateImage();
                break;
            // The view model decides how the filter panel appears.
            case R.id.llFilter:
                vmEditingFlow.onFilterClick();
                break;
        }
    }

    /**
     * The view model decides what back does, based on whether the Apply or Done bars are visible.
     * A real exit arrives through handleBackEvent.
     */
    @Override
    public void onBackPressed() {
        vmEditingFlow.onBackPressed(binding.llApply.getVisibility() == View.VISIBLE, binding.llDone.getVisibility() == View.VISIBLE);
    }

    /**
     * Called from the swap photo list; the chosen element goes to the element fragment on screen.
     */
    @Override
    public void photoSelected(Element element) {
        FProductPageElementEditing fProductPageElementEditing = (FProductPageElementEditing) adElementSwipeVP.getFragment(binding.vpPageElement.getCurrentItem());
        if (fProductPageElementEditing != null) {
            fProductPageElementEditing.swapImageSelected(element);
        }
    }

    /**
     * May return null when the fragment at the current item is not created.
     */
    public FProductPageElementEditing getCurrentFragment() {
        return (FProductPageElementEditing) adElementSwipeVP.getFragment(binding.vpPageElement.getCurrentItem());
    }

    /**
     * May return null for the same reason.
     */
    public FEditingPageDetail getCurrentPageFragment() {
        return (FEditingPageDetail) adPageDetailVP.getFragment(binding.vpPageDetail.getCurrentItem());
    }

    /**
     * If the screen closes while still editing, the pending edit is discarded before teardown.
     * Glide then drops to NORMAL or LOW memory, depending on device performance.
     */
    @Override
    protected void onDestroy() {
        if (binding.llEdit.getVisibility() == View.GONE) {
            vmEditingFlow.onDiscardClick();
        }
        super.onDestroy();
        vmEditingFlow.destroyAllSubject();
        if (PicsyApplication.isHighPerformingDevice()) {
            Glide.get(this).setMemoryCategory(MemoryCategory.NORMAL);
        } else {
            Glide.get(this).setMemoryCategory(MemoryCategory.LOW);
        }
    }

    /**
     * Only RESULT_OK results are handled; cancelled sub-screens change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case START_CHANGE_IMAGE:
                    // An originalHeight extra marks a real image choice, which is applied to the
                    // current element. Any other OK result makes the view model reload its data.
                    if (data != null && data.getExtras() != null && data.getExtras().containsKey("originalHeight")) {
                        FProductPageElementEditing fProductPageElementEditing = getCurrentFragment();
                        if (fProductPageElementEditing != null) {
                            fProductPageElementEditing.fromGallery();
                        }
                        isImageChange = true;
                        vmEditingFlow.changeImageData(data.getExtras());
                    } else {
                        closeReplaySubjectAndFetchNew();
                    }
                    break;

                case START_GRID_VIEW:
                case FULL_VIEW_ACTIVITY_CODE:
                    // "Position" picks the page, defaulting to the current item, and is applied
                    // only outside edit mode.
                    int selectedPage = data.getExtras().getInt("Position", binding.vpPageDetail.getCurrentItem());
                    if (binding.llEdit.getVisibility() == View.VISIBLE) {
                        // With element indexes present, the element is selected and the listener
                        // detached, so the page move below is not reported. Without them the
                        // listener stays attached and the move counts as a swipe.
                        if (data.getExtras().containsKey("pageIndex") && data.getExtras().containsKey("index")) {
                            vmEditingFlow.notifyPageElementClick(data.getExtras().getLong("pageIndex"), data.getExtras().getLong("index"));
                            changePageNumber(data.getExtras().getString("pageName"));
                            binding.vpPageDetail.setOnPageChangeListener(null);
                        }
                        binding.vpPageDetail.setCurrentItem(selectedPage);
                        binding.vpPageDetail.setOnPageChangeListener(pageDetailSwipeListener);
                    }
                    break;

                case START_CHANGE_LAYOUT_ACTIVITY:
                    // Runs 50 ms later: ends a leftover edit, detaches the element listener,
                    // reloads data, then reports the current page item so its elements reload.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (binding.llEdit.getVisibility() == View.GONE) {
                                vmEditingFlow.closeEditingSubject();
                            }
                            binding.vpPageElement.setOnPageChangeListener(null);
                            closeReplaySubjectAndFetchNew();
                            vmEditingFlow.notifyPageSwipeOccurred(binding.vpPageDetail.getCurrentItem());
                        }
                    }, 50);
                    break;
            }
        }
    }

    /**
     * Asks the view model to drop cached emissions and load fresh data.
     */
    private void closeReplaySubjectAndFetchNew() {
        vmEditingFlow.closeReplaySubjectAndFetchNew();
    }

    /**
     * Pending edits are applied first, then the zoom view opens at the current page with the
     * edit-mode flag. Its result comes back under FULL_VIEW_ACTIVITY_CODE.
     */
    @Override
    public void onPreviewClick() {
        if (adElementSwipeVP.getFragment(binding.vpPageElement.getCurrentItem()) != null) {
            if (binding.llEdit.getVisibility() == View.GONE) {
                ((FProductPageElementEditing) adElementSwipeVP.getFragment(binding.vpPageElement.getCurrentItem())).updateData();
            }
        }
        startActivityForResult(ABookZoomView.class, FULL_VIEW_ACTIVITY_CODE, "pagePosition", binding.vpPageDetail.getCurrentItem(), "isInEditMode", binding.llEdit.getVisibility() == View.GONE, "userProductId", userProductId, "productType", productType, "fromWhere", 0);
    }

    @Override
    public void onEditingClick() {

    }

    /**
     * Marks the session as including a swap for the next logEditEvent.
     */
    @Override
    public void swapOccured() {
        isSwap = true;
    }

    /**
     * Reached directly from the checkout alert observer, or from the remaining-images dialog
     * callback.
     */
    @Override
    public void continueToCheckout() {
        vmEditingFlow.orderButtonClick(true);
    }

    /**
     * When product details are already loaded, such as on return from another screen, the screen
     * visit is tracked again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (productDetail != null)
            CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_PARTICULAR_PAGE_EDITING_SCREEN).replace("{0}", CommonUtils.getBookName(productType)).replace("{1}", productDetail.getYearbookName()));
    }

    /**
     * Adds the book name and yearbook name to the screen view log once product details are known.
     */
    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        if (productDetail != null)
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_EDITING).replace("{0}", CommonUtils.getBookName(productType)).replace("{1}", productDetail.getYearbookName()), this.getClass().getSimpleName());
    }
}
