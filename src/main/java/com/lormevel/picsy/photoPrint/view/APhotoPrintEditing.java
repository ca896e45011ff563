/*
 * Activity that edits the pages of a saved photo print one at a time. onCreate reads the template
 * id, start page and product type from the intent; initViews binds the three tool lists, asks the
 * grid view model to load the template's pages and registers the observers. When the pages arrive
 * they fill itemDetail and a pager of FCanvas fragments; the arrows, tool bar and list clicks then
 * edit the current fragment's element. Each edit is copied into itemDetail at the pager's current
 * index and saved through the editing view model. finish() returns the last viewed page index to
 * the caller.
 */
package com.lormevel.picsy.photoPrint.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ActivityPhotoPrintEditingBinding;
import com.lormevel.picsy.imagePickerModule.view.AImageSelection;
import com.lormevel.picsy.photoPrint.adapter.ADPhotoPrintBackground;
import com.lormevel.picsy.photoPrint.adapter.ADPhotoPrintFrame;
import com.lormevel.picsy.photoPrint.adapter.AdPhotoPrintFilter;
import com.lormevel.picsy.photoPrint.adapter.CanvasFragmentPager;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGrid;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintGridImpl;
import com.lormevel.picsy.photoPrint.viewModel.VmPhotoPrintEditing;
import com.lormevel.picsy.photoPrint.viewModel.VmPhotoPrintEditingImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.RecyclerTouchListener;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.TextViewPlus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The overridden non-Activity, non-ViewPager methods (openPhotoCropActivity, removeImage,
 * onNextClick, onPreviousClick, updateJsonData, applyToallClick) are the callbacks that the canvas
 * fragments and the apply-to-all dialog call into this screen.
 */
public class APhotoPrintEditing extends PicsyActivity implements FCanvas.CallBack, ViewPager.OnPageChangeListener, DFApplyToAll.CallBack{
    /**
     * Request code for the image picker; its result is handled in onActivityResult and starts an
     * image change on the current page.
     */
    public static final int START_CHANGE_IMAGE = 101;
    /**
     * Request code for APhotoPrintCrop; the cropped element comes back under the "updatedData"
     * extra.
     */
    static final int CROP = 200;

    ActivityPhotoPrintEditingBinding binding;
    VmPhotoPrintEditing viewModel;

    /**
     * Read from the "templateId" extra, 0 when absent; used to load the pages, log the editing
     * event and fetch product sizes.
     */
    long templateId;

    ADPhotoPrintFrame frameAdapter;
    ADPhotoPrintBackground colorAdapter;
    AdPhotoPrintFilter filterAdapter;

    VMPhotoPrintGrid vmPhotoPrintGrid;

    CanvasFragmentPager viewPagerAdapter;

    /**
     * One element per pager page, in pager order, so every lookup uses vpCanvas.getCurrentItem()
     * as the index. It starts empty so checks made before loading see size 0, and the element-list
     * observer replaces it with the list it receives.
     */
    List<PhotoPrintElement> itemDetail = new ArrayList<>();

    /**
     * Page to open first, from the "currentPosition" extra. onPageSelected keeps it current, and
     * finish() sends it back as "position".
     */
    int selectedPosition;

    /**
     * Set by Apply and by apply-to-all. The progress observer reads it: while false it may only
     * show the progress bar, and while true it may only dismiss it.
     */
    boolean isApply = false;
    boolean wantToOpenGrid;
    /**
     * Passed to the pager adapter, the crop screen and the image picker, and turned into a book
     * name for tracking strings.
     */
    int productType;

    /**
     * Null until the product detail observer fires. Each size id lookup falls back to 0L while it
     * is null, and onStart and logScreenViewEvent skip tracking.
     */
    PhotoPrintUser photoPrintUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any label below is set. Every label text comes from
        // MobileConstantUtility keys, not string resources.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_print_editing);
        binding.txtRotate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ROTATE));
        binding.txtDelete.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_DELETE_YEARBOOK));
        binding.txtBackground.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_BACKGROUND));
        binding.txtCrop.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CROP));
        binding.txtFrame.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_FRAMES));
        binding.txtFilter.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_FILTERS));
        binding.btnApplyToAll.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_APPLY_TO_ALL));
        binding.txtChangeImage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHANGE_PHOTO));
        binding.btnApplyChanges.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_APPLY));
        // Both view models are scoped to this activity. The editing model saves element JSON,
        // supplies the frame, colour and filter lists and runs apply-to-all. The grid model loads
        // pages, changes print counts, deletes, rotates, swaps images and works out list scroll
        // positions.
        viewModel = ViewModelProviders.of(this).get(VmPhotoPrintEditingImpl.class);
        vmPhotoPrintGrid = ViewModelProviders.of(this).get(VMPhotoPrintGridImpl.class);
        // Inherited flipper field. Child 1 of this flipper is shown once the pages have loaded.
        viewFlipper = binding.vfParentEditing;
        // Missing extras fall back to 0, 0, 0 and false.
        if (getIntent() != null){
            templateId = getIntent().getLongExtra("templateId",0L);
            selectedPosition = getIntent().getIntExtra("currentPosition",0);
            productType = getIntent().getIntExtra("productType",0);
            wantToOpenGrid = getIntent().getBooleanExtra("wantToOpenGrid",false);
        }
        setToolBarWithBack(binding.appBar.toolbar);
        binding.appBar.toolbar.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PHOTO_PRINT_EDIT_SCREEN_TITLE));
        setToolBarWithBack(binding.appBar.toolbar);
        // Tints the change-image icon to the same grey that makeDefaultView uses for idle tools.
        binding.ivChangeImage.setColorFilter(getResources().getColor(R.color.darkGrey));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The menu item shows a custom action view, and clicks on an action view do not reach
        // onOptionsItemSelected on their own, so the listener below forwards them.
        getMenuInflater().inflate(R.menu.menu_photo_print_order, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_photo_print_apply_to_all);
        // The item's title is the order text, while the label inside the action view shows the
        // apply-to-all text.
        menuItem.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_TITLE_ORDER));
        ((TextViewPlus) menuItem.getActionView().findViewById(R.id.lblChat)).setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_APPLY_TO_ALL));
        menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuItem);
            }
        });
        return true;
    }

    @Override
    public void finish() {
        // Every way of closing the screen, including back and a finished apply, returns RESULT_OK
        // with the last selected page index.
        Intent intent = new Intent();
        intent.putExtra("position", selectedPosition);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.menu_photo_print_apply_to_all:
                // Before the pages load, itemDetail is empty and get() would throw, so the click
                // does nothing.
                if (itemDetail.isEmpty())
                    break;
                // The apply-to-all dialog opens only when the editing model reports changes on the
                // current page; otherwise a toast says there is nothing to apply.
                if (viewModel.AnyChangesForapplytoall(itemDetail.get(binding.vpCanvas.getCurrentItem())))
                    showDialogFragment(DFApplyToAll.newInstance(itemDetail.get(binding.vpCanvas.getCurrentItem())));
                else
                    toast(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOTHING_TOAPPLY));
                break;
        }
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Adapters are created first so the list observers find them non-null. Then the page load
        // is requested, the event is logged, the observers are registered, the pager adapter is
        // built and swiping is turned off.
        bindAdapter();
        vmPhotoPrintGrid.getPhotoPrintTemplateDetailFromDB(templateId);
        vmPhotoPrintGrid.logPhotoPrintEditingEvent(templateId);
        observeViewModel();
        viewPagerAdapter = new CanvasFragmentPager(getSupportFragmentManager());
        binding.vpCanvas.setSwipeable(false);
        // Page changes update selectedPosition and the print count shown.
        binding.vpCanvas.setOnPageChangeListener(this);
    }

    private void setRotationVisibility() {
        // Rotation is hidden for every print, square or not
        if (itemDetail.get(binding.vpCanvas.getCurrentItem()).getWidth().intValue() == itemDetail.get(binding.vpCanvas.getCurrentItem()).getHeight().intValue())
            binding.llRotate.setVisibility(View.GONE);
        else
            binding.llRotate.setVisibility(View.GONE);

    }

    /**
     * Builds three horizontal lists for background colours, frames and filters.
     * setHasFixedSize(false) fits lists whose item count changes when they are replaced or diffed.
     */
    private void bindAdapter() {
        binding.rvBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ADPhotoPrintBackground(this);
        binding.rvBackground.setHasFixedSize(false);
        binding.rvBackground.setAdapter(colorAdapter);

        binding.rvFrame.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        frameAdapter = new ADPhotoPrintFrame(this);
        binding.rvFrame.setHasFixedSize(false);
        binding.rvFrame.setAdapter(frameAdapter);

        binding.rvFilter.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        filterAdapter  = new AdPhotoPrintFilter(this);
        binding.rvFilter.setHasFixedSize(false);
        binding.rvFilter.setAdapter(filterAdapter);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Moves one page, then recomputes which arrows to show for the new index.
        RxView.clicks(binding.ivnext).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            onNextClick();
            visibleInVisiblePreviosNextButton();
        });
        RxView.clicks(binding.ivback).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                onPreviousClick();
                visibleInVisiblePreviosNextButton();
            });

        // Each tool toggles between two states. If the panel is open on its own flipper child (0
        // frames, 1 background, 2 filters), the tap closes it. Otherwise it requests that tool's
        // list and highlights the tool in pink, and the list observer expands the panel and picks
        // the child.
        RxView.clicks(binding.llFrame).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                if (binding.expandEditing.isExpanded() && binding.vfEditing.getDisplayedChild() == 0)
                {
                    binding.expandEditing.collapse();
                    makeDefaultView();
                }
                else {
                    viewModel.requestForFrameList();
                    makeDefaultView();
                    binding.llFrame.setBackgroundColor(getResources().getColor(R.color.lightestGray));
                    binding.txtFrame.setTextColor(getResources().getColor(R.color.pinkColor));
                    binding.ivFrame.setColorFilter(getResources().getColor(R.color.pinkColor));
                }
            });

        RxView.clicks(binding.llBackground).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                if (binding.expandEditing.isExpanded() && binding.vfEditing.getDisplayedChild() == 1)
                {
                    binding.expandEditing.collapse();
                    makeDefaultView();
                }
                else {
                    viewModel.requestForColorList();
                    makeDefaultView();
                    binding.llBackground.setBackgroundColor(getResources().getColor(R.color.lightestGray));
                    binding.txtBackground.setTextColor(getResources().getColor(R.color.pinkColor));
                    binding.ivBackground.setColorFilter(getResources().getColor(R.color.pinkColor));
                }
            });

            RxView.clicks(binding.llFilter).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                if (binding.expandEditing.isExpanded() && binding.vfEditing.getDisplayedChild() == 2)
                {
                    binding.expandEditing.collapse();
                    makeDefaultView();
                }
                else {
                    viewModel.requestForFilterList();
                    makeDefaultView();
                    binding.llFilter.setBackgroundColor(getResources().getColor(R.color.lightestGray));
                    binding.txtFilter.setTextColor(getResources().getColor(R.color.pinkColor));
                    binding.ivFilter.setColorFilter(getResources().getColor(R.color.pinkColor));
                }
            });
            // Crop closes the panel, highlights the tool and opens the crop screen, or the image
            // picker if the page has no image.
            RxView.clicks(binding.llCrop).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                if (binding.expandEditing.isExpanded())
                    binding.expandEditing.collapse();
                makeDefaultView();
                binding.llCrop.setBackgroundColor(getResources().getColor(R.color.lightestGray));
                openPhotoCropActivity();
            });
            // Highlights the change-image tool and opens the single-image picker; the result is
            // handled under START_CHANGE_IMAGE.
            RxView.clicks(binding.llChangeImage).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                if (binding.expandEditing.isExpanded())
                    binding.expandEditing.collapse();
                makeDefaultView();
                binding.llChangeImage.setBackgroundColor(getResources().getColor(R.color.lightestGray));
                binding.txtChangeImage.setTextColor(getResources().getColor(R.color.pinkColor));
                binding.ivChangeImage.setColorFilter(getResources().getColor(R.color.pinkColor));
                openImageSelection();
            });
            // The wait dialog stays up until the updatePhotoPrintElement observer receives the
            // rotated element and dismisses it.
            RxView.clicks(binding.llRotate).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                dialog.show();
                vmPhotoPrintGrid.rotatePhotoPrint(itemDetail.get(binding.vpCanvas.getCurrentItem()));
            });
            // Deletion is confirmed in a dialog before the grid model removes anything.
            RxView.clicks(binding.llDelete).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(o ->
                deletePhotoPrint(binding.vpCanvas.getCurrentItem())
            );

            // Saves count+1 for this page's template and page key, copies it into itemDetail and
            // redraws the counter.
            RxView.clicks(binding.ivPlus).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                        PhotoPrintElement photoPrintElement = getCurrentFragment().getElement();
                            vmPhotoPrintGrid.updateNoOfPrints(photoPrintElement.getTemplateId(),photoPrintElement.getPageKey(),
                                    photoPrintElement.getNoOfPrints() + 1,0,true);
                            itemDetail.get(binding.vpCanvas.getCurrentItem()).setNoOfPrints(photoPrintElement.getNoOfPrints() + 1);
                        updateNoOfPrint(binding.vpCanvas.getCurrentItem());
                        binding.ivMinus.setEnabled(photoPrintElement.getNoOfPrints() > 1);
                    }
            );
            // Saves count-1. The minus button is disabled at a count of 1, so for example a count
            // of 2 becomes 1, updateNoOfPrint disables minus, and the count cannot go below 1 from
            // this button.
            RxView.clicks(binding.ivMinus).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                        PhotoPrintElement photoPrintElement = getCurrentFragment().getElement();
                        vmPhotoPrintGrid.updateNoOfPrints(photoPrintElement.getTemplateId(),photoPrintElement.getPageKey(),
                                photoPrintElement.getNoOfPrints() - 1,0,false);
                        itemDetail.get(binding.vpCanvas.getCurrentItem()).setNoOfPrints(photoPrintElement.getNoOfPrints() - 1);
                        updateNoOfPrint(binding.vpCanvas.getCurrentItem());
                        binding.ivMinus.setEnabled(photoPrintElement.getNoOfPrints() > 1);
                    }
            );

            // Saves the current element with mode 0. The applySuccessfully observer then closes
            // the wait dialog and finishes the screen.
            RxView.clicks(binding.btnApplyChanges).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                        isApply = true;
                        PhotoPrintElement photoPrintElement = getCurrentFragment().getElement();
                        viewModel.updateJson(photoPrintElement,0);
                    }
            );


            // Same check as the menu action: the dialog opens only when the current page has
            // changes to copy.
            RxView.clicks(binding.btnApplyToAll).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                if (viewModel.AnyChangesForapplytoall(itemDetail.get(binding.vpCanvas.getCurrentItem())))
                    showDialogFragment(DFApplyToAll.newInstance(itemDetail.get(binding.vpCanvas.getCurrentItem())));
                else
                    toast(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOTHING_TOAPPLY));
                }
            );
            // Swiping is blocked; pages change only through the next/previous buttons
            binding.vpCanvas.setOnTouchListener((v, event) -> true);

            binding.vpCanvas.beginFakeDrag();
            // Ignores taps with no position and taps on the colour already set. Otherwise it
            // updates the element, stores it in itemDetail, recolours the fragment, saves with
            // mode 1 and moves the selection highlight.
            binding.rvBackground.addOnItemTouchListener(new RecyclerTouchListener(this, binding.rvBackground, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, final int position) {
                    if (position >= 0 && !getCurrentFragment().getElement().getBackgroundColor().equals(colorAdapter.getItems().get(position).getHexCode())){
                        PhotoPrintElement element = getCurrentFragment().getElement();
                        element.setBackgroundColor(colorAdapter.getItems().get(position).getHexCode());
                        itemDetail.set(binding.vpCanvas.getCurrentItem(),element);
                        ((FCanvas)viewPagerAdapter.getFragment(binding.vpCanvas.getCurrentItem())).setColor(colorAdapter.getItems().get(position).getHexCode());
                        viewModel.updateJson(element,1);
                        updateColorSelection();
                    }
                }
                @Override
                public void onLongClick(View view, int position) {
                }
            }));
            // Acts only when the tapped frame differs from the page's frame. The fragment applies
            // it using the product size id, or 0 while product detail is not loaded.
            binding.rvFrame.addOnItemTouchListener(new RecyclerTouchListener(this, binding.rvFrame, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, final int position) {
                    if (position >= 0 ){
                        FCanvas fCanvas = getCurrentFragment();
                        if (fCanvas.getElement().getFrameId() !=  frameAdapter.getItems().get(position).getF_id())
                            fCanvas.frameChagned(frameAdapter.getItems().get(position), photoPrintUser != null ? photoPrintUser.getSizeId().longValue() : 0L);
                    }
                }

                @Override
                public void onLongClick(View view, final int position) {
                }
            }));
            // Applies the tapped filter to the fragment and to the element's JSON, then refreshes
            // the filter thumbnails and selection.
            binding.rvFilter.addOnItemTouchListener(new RecyclerTouchListener(this, binding.rvFilter, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, final int position) {
                    ((FCanvas)viewPagerAdapter.getFragment(binding.vpCanvas.getCurrentItem())).updateFilter(filterAdapter.getItems().get(position));
                    viewModel.updateFilterWithJson(filterAdapter.getItems().get(position),getCurrentFragment().getElement());
                    updateFilterSelection();
                }

                @Override
                public void onLongClick(View view, int position) {
                }
            }));

    }

    /**
     * For example, with 3 pages at index 1 both arrows show, at index 2 only back shows, and with
     * a single page both are hidden.
     */
    private void visibleInVisiblePreviosNextButton() {
        binding.ivnext.setVisibility(binding.vpCanvas.getCurrentItem() < itemDetail.size() - 1 && itemDetail.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        binding.ivback.setVisibility(binding.vpCanvas.getCurrentItem() > 0 && itemDetail.size() > 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * An empty src means the page has no image yet, so the user picks one instead of cropping.
     * Otherwise the crop screen gets the element, page index, product type and size id.
     */
    @Override
    public void openPhotoCropActivity() {
        if (getCurrentFragment().getElement().getSrc().equals(""))
            openImageSelection();
        else {
            Intent intent = new Intent(this, APhotoPrintCrop.class);
            intent.putExtra("element", (Parcelable) getCurrentFragment().getElement());
            intent.putExtra("position", binding.vpCanvas.getCurrentItem());
            intent.putExtra("productType", productType);
            intent.putExtra("sizeId", photoPrintUser != null ? photoPrintUser.getSizeId().longValue() : 0L);
            startActivityForResult(intent, CROP);
        }
    }


    /**
     * Deletes by the index the fragment gives. The deletion observer then removes the page at the
     * pager's current index.
     */
    @Override
    public void removeImage(int pos) {
        vmPhotoPrintGrid.deleteImage(pos,itemDetail.get(pos).getPageKey(),itemDetail.get(pos).getTemplateId());
    }

    /**
     * Looks up the pager adapter's fragment at the current index and casts it to FCanvas; callers
     * use it right after the pages load.
     */
    private FCanvas getCurrentFragment() {
        return (FCanvas) viewPagerAdapter.getFragment(binding.vpCanvas.getCurrentItem());
    }

    /**
     * Takes the template id from the first page, so itemDetail must not be empty. The picker is
     * asked for a single image with fromWhere 3, and the current position and product type are
     * passed along.
     */
    private void openImageSelection() {
        startActivityForResult(AImageSelection.class,START_CHANGE_IMAGE, "isMultiple",true,"singleImage",true,
                "selectedPosition",selectedPosition,"template_id",itemDetail.get(0).getTemplateId(), "fromWhere", 3,
                "productType",productType);
    }

    /**
     * Collapses the panel and resets all seven tools to grey text and icons on white. Click
     * handlers call it first and then highlight only their own tool.
     */
    private void makeDefaultView(){
        if (binding.expandEditing.isExpanded())
            binding.expandEditing.collapse();
        changeTextColor(new TextView[]{binding.txtCrop,binding.txtRotate,binding.txtChangeImage,binding.txtFilter,binding.txtFrame,
                        binding.txtBackground,binding.txtDelete},
                getResources().getColor(R.color.darkGrey));
        changeImageTint(new ImageView[]{binding.ivCrop,binding.ivRotate,binding.ivChangeImage,binding.ivFilter,binding.ivFrame,
                        binding.ivBackground,binding.ivDelete},
                getResources().getColor(R.color.darkGrey));
        changeLayoutColor(new LinearLayout[]{binding.llCrop,binding.llRotate,binding.llChangeImage,binding.llFilter,binding.llFrame,
                        binding.llBackground,binding.llDelete},
                getResources().getColor(R.color.white));
    }

    /**
     * Null entries are skipped.
     */
    private void changeTextColor(TextView[] textViews, int color){
        for (TextView textView : textViews){
            if (textView != null)
                textView.setTextColor(color);
        }
    }

    private void changeImageTint(ImageView[] imageViews, int color){
        for (ImageView image : imageViews){
            image.setColorFilter(color);
        }
    }
    private void changeLayoutColor(LinearLayout[] imageViews, int color){
        for (LinearLayout l : imageViews){
            l.setBackgroundColor(color);
        }
    }

    /**
     * Registers every LiveData observer, each bound to this activity's lifecycle.
     */
    private void observeViewModel(){
        // Fires after an Apply or apply-to-all save: closes the wait dialog, and finish() returns
        // the page index.
        viewModel.applySuccessfully().observe(this, aBoolean -> {
            dialog.dismiss();
            finish();
        });
        // The grid model turns an adapter list and the current element's value into an index;
        // these three observers scroll the matching list to it.
        vmPhotoPrintGrid.framePosition().observe(this, integer -> {
            if (frameAdapter != null)
                binding.rvFrame.smoothScrollToPosition(integer);
        });
        vmPhotoPrintGrid.filterPosition().observe(this, integer -> {
            if (filterAdapter != null)
                binding.rvFilter.smoothScrollToPosition(integer);
        });
        vmPhotoPrintGrid.colorPosition().observe(this, integer -> {
            if (frameAdapter != null)
                binding.rvBackground.smoothScrollToPosition(integer);
        });
        viewModel.isJsonUpdated().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean ){
                    if (!isApply){
                    }
                }


            }
        });
        // When product detail arrives it requests the product sizes (with an empty list if
        // itemDetail is null), sets the size, keeps the user for size id lookups, then records
        // tracking and the screen view.
        vmPhotoPrintGrid.getProductDetail().observe(this, new Observer<PhotoPrintUser>() {
            @Override
            public void onChanged(PhotoPrintUser userList) {
                vmPhotoPrintGrid.fetchProductSizeFormDb("Photoprint",itemDetail != null ? itemDetail : new ArrayList<>(),templateId);
                vmPhotoPrintGrid.setSize(userList.getSizeId());
                photoPrintUser = userList;

                CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_PARTICULAR_PAGE_EDITING_SCREEN).
                        replace("{0}", CommonUtils.getBookName(productType)).replace("{1}", userList.getCardName()));
                logScreenViewEvent();

            }
        });
        // With isApply false, only the show branch can run. With isApply true, only the dismiss
        // branch can run.
        viewModel.getIsProgressShowing().observe(this, isProgressShowing ->  {

            if (isProgressShowing && !isApply)
                CommonUtils.showProgressBar(APhotoPrintEditing.this);
            else if (!isProgressShowing && isApply)
                CommonUtils.dismissProgressBar();

        });
        // Replaces itemDetail with the received list, loads it into the pager, opens
        // selectedPosition, switches the parent flipper to the editor (child 1), then updates the
        // counter, arrows and rotate tool.
        vmPhotoPrintGrid.getPhotoPrintElementList().observe(this, new Observer<List<PhotoPrintElement>>() {
            @Override
            public void onChanged(List<PhotoPrintElement> photoPrintElements) {
                itemDetail = photoPrintElements;
                viewPagerAdapter.addCanvasDetail(itemDetail,productType);
                binding.vpCanvas.setAdapter(viewPagerAdapter);
                binding.vpCanvas.setCurrentItem(selectedPosition);
                updateNoOfPrint(selectedPosition);
                binding.vfParentEditing.setDisplayedChild(1);
                visibleInVisiblePreviosNextButton();
                setRotationVisibility();
            }
        });
        viewModel.getphotoPrintList().observe(this, new Observer<List<PhotoPrintElement>>() {
            @Override
            public void onChanged(List<PhotoPrintElement> photoPrintElementList) {


            }
        });

        // Receives the result of a rotate or an image change. It closes the wait dialog, replaces
        // the current page in the list and the fragment, saves it with mode 0 and refreshes the
        // filter thumbnails, which are built from the image src.
        vmPhotoPrintGrid.updatePhotoPrintElement().observe(this, photoPrintElement -> {
            dialog.dismiss();
            itemDetail.set(binding.vpCanvas.getCurrentItem(),photoPrintElement);
            getCurrentFragment().updateElement(photoPrintElement);
            viewModel.updateJson(photoPrintElement,0);
            updateFilterSelection();
        });
        // Removes the current page from both the list and the pager. If no pages remain the screen
        // closes; for example, deleting the only page leaves size 0 and calls finish().
        vmPhotoPrintGrid.photoPrintDeleted().observe(this, integer -> {
            itemDetail.remove(binding.vpCanvas.getCurrentItem());
            viewPagerAdapter.removeItem(binding.vpCanvas.getCurrentItem());
            visibleInVisiblePreviosNextButton();
            if (itemDetail.size() != 0)
                updateNoOfPrint(binding.vpCanvas.getCurrentItem());
            else
                finish();
        });

        // Opens the panel on the frames child. The first load replaces the list and later loads
        // diff it. It then asks for the selected frame's index, which the framePosition observer
        // scrolls to.
        viewModel.getFrameList().observe(this, frameData -> {
            if (!binding.expandEditing.isExpanded())
                binding.expandEditing.expand();
            binding.vfEditing.setDisplayedChild(0);
            if (frameAdapter.getItemCount() == 0)
                frameAdapter.replace(frameData);
            else
                frameAdapter.updateListUsingDiff(frameData);
            vmPhotoPrintGrid.getFramePosition(frameAdapter.getItems(), getCurrentFragment().getElement().getFrameId());
        });

        // Same pattern for filters on child 2, matched by the current element's filter name.
        viewModel.getFilterList().observe(this, filterList -> {
            if (!binding.expandEditing.isExpanded())
                binding.expandEditing.expand();
            binding.vfEditing.setDisplayedChild(2);
            if (filterAdapter.getItemCount() == 0)
                filterAdapter.replace(filterList);
            else
                filterAdapter.updateListUsingDiff(filterList);
            vmPhotoPrintGrid.getFilterPosition(filterAdapter.getItems(),getCurrentFragment().getElement().getFilterName());
        });

        // Same pattern for colours on child 1, matched by the current element's background hex
        // code.
        viewModel.getColorList().observe(this, colors -> {
            if (!binding.expandEditing.isExpanded())
                binding.expandEditing.expand();
            binding.vfEditing.setDisplayedChild(1);
            if (colorAdapter.getItemCount() == 0)
                colorAdapter.replace(colors);
            else
                colorAdapter.updateListUsingDiff(colors);
            vmPhotoPrintGrid.getColorPosition(colorAdapter.getItems(),getCurrentFragment().getElement().getBackgroundColor());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tool highlights reset on any return, but only RESULT_OK with data changes a page.
        makeDefaultView();
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case START_CHANGE_IMAGE:
                        // The image change runs only when the picker returned "originalHeight".
                        // The wait dialog is closed by the updatePhotoPrintElement observer.
                        if (data != null && data.getExtras() != null && data.getExtras().containsKey("originalHeight")) {
                            if (getCurrentFragment() != null) {
                                dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
                                dialog.show();
                                PhotoPrintElement element = getCurrentFragment().getElement();
                                vmPhotoPrintGrid.changeImageData(data.getExtras(), element, productType, true);
                            }


                        }
                    break;
                case CROP:
                    // The bounds check keeps set() from throwing if the pages changed. The cropped
                    // element replaces the page in the list and the adapter, is saved with mode 0,
                    // and the fragment redraws it.
                    if (itemDetail != null && itemDetail.size() > binding.vpCanvas.getCurrentItem()) {
                        itemDetail.set(binding.vpCanvas.getCurrentItem(),(PhotoPrintElement) data.getSerializableExtra("updatedData"));
                        viewPagerAdapter.updateParticularItem(binding.vpCanvas.getCurrentItem(), (PhotoPrintElement) data.getSerializableExtra("updatedData"));
                        viewModel.updateJson ((PhotoPrintElement) data.getSerializableExtra("updatedData"),0);
                        ((FCanvas)viewPagerAdapter.getFragment(binding.vpCanvas.getCurrentItem())).refreshImage((PhotoPrintElement) data.getSerializableExtra("updatedData"));
                    }
                    break;
            }
        }
    }

    /**
     * No bounds check is made here; the arrows are hidden at either end, and ViewPager clamps the
     * index to its range.
     */
    @Override
    public void onNextClick() {
        binding.vpCanvas.setCurrentItem(binding.vpCanvas.getCurrentItem() + 1);
    }

    @Override
    public void onPreviousClick() {
        binding.vpCanvas.setCurrentItem(binding.vpCanvas.getCurrentItem() - 1);
    }

    /**
     * Called back by the fragment with an edited element. It saves with mode 2, stores the element
     * at the current index and moves the frame highlight.
     */
    @Override
    public void updateJsonData(PhotoPrintElement element) {
        viewModel.updateJson(element,2);
        itemDetail.set(binding.vpCanvas.getCurrentItem(),element);
        updateFrameSelection();
    }

    /**
     * Runs on every scroll callback so that all three lists show the values of the page now in
     * view.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        updateFrameSelection();
        updateColorSelection();
        updateFilterSelection();
    }

    @Override
    public void onPageSelected(int position) {
        // Stores the new index for finish() and redraws that page's counter.
        selectedPosition = position;
        updateNoOfPrint(position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Shows the page's print count and enables minus only above 1.
     */
    private void updateNoOfPrint(int position) {
        binding.txtNoOfPrints.setText(""+itemDetail.get(position).getNoOfPrints());
        binding.ivMinus.setEnabled(itemDetail.get(position).getNoOfPrints() > 1);

    }

    /**
     * Marks the current background in the adapter, then asks for its index so the colour list
     * scrolls to it.
     */
    private void updateColorSelection() {
        if (colorAdapter != null) {
            colorAdapter.setElement(getCurrentFragment().getElement());
            vmPhotoPrintGrid.getColorPosition(colorAdapter.getItems(), getCurrentFragment().getElement().getBackgroundColor());
        }
    }

    /**
     * Marks the current frame, then asks for its index so the frame list scrolls to it.
     */
    private void updateFrameSelection() {

        if (frameAdapter != null) {
            frameAdapter.setItemSelected(getCurrentFragment().getElement());
            vmPhotoPrintGrid.getFramePosition(frameAdapter.getItems(), getCurrentFragment().getElement().getFrameId());
        }


    }

    /**
     * Rebuilds the filter thumbnails from the page's image src and current filter, then asks for
     * that filter's index.
     */
    private void updateFilterSelection() {
        if (filterAdapter != null) {
            filterAdapter.setImageUrl(getCurrentFragment().getElement().getSrc(),getCurrentFragment().getElement().getFilterName());
            vmPhotoPrintGrid.getFilterPosition(filterAdapter.getItems(), getCurrentFragment().getElement().getFilterName());
        }
    }

    /**
     * The index is captured when the dialog opens. The delete runs through onInputDialogClose, and
     * the photoPrintDeleted observer then updates the list and pager.
     */
    private void deletePhotoPrint(final int position) {
        DialogUtils.with(this)
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_DELETE_PHOTO_PRINT))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String str) {
                        super.onInputDialogClose(dialog, str);
                        vmPhotoPrintGrid.deleteImage(position,itemDetail.get(position).getPageKey(),itemDetail.get(position).getTemplateId());
                    }
                })
                .show();
    }

    /**
     * Called by the apply-to-all dialog with the chosen options; note that the view model takes
     * them in the order filter, layout, size. The current page is the source, and the
     * applySuccessfully observer ends the screen.
     */
    @Override
    public void applyToallClick(boolean size, boolean filter, boolean layout) {
        dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
        dialog.show();
        isApply = true;
        viewModel.applyToAll(itemDetail,itemDetail.get(binding.vpCanvas.getCurrentItem()),filter,layout,size,photoPrintUser != null ? photoPrintUser.getSizeId().longValue() : 0L);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // On the first start photoPrintUser is still null, and the product detail observer does
        // the tracking; later starts track here.
        if (photoPrintUser != null) {
            CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_PARTICULAR_PAGE_EDITING_SCREEN).
                    replace("{0}", CommonUtils.getBookName(productType)).replace("{1}", photoPrintUser.getCardName()));
        }
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        if (photoPrintUser != null) {
            // Fills {0} with the book name for productType and {1} with the card name, and tags
            // the event with this class's simple name.
            CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_EDITING).
                    replace("{0}", CommonUtils.getBookName(productType)).replace("{1}", photoPrintUser.getCardName()), this.getClass().getSimpleName());
        }
    }
}
