/*
 * Runs the frame picker on top of APhotos: initViews reads the intent, points the view model at
 * the product, binds the frame strip and registers observers, then asks for the frame list and
 * opens the folder list. The view model answers through LiveData, and most answers end in
 * showList, which rebuilds list and hands the adapter a copy, so list and the adapter's element
 * list are two lists kept in the same order. Drags, taps and gallery picks go back to the view
 * model. Next blocks the screen with a wait dialog until navigateOnNext decides where to go.
 */
package com.lormevel.picsy.imagePickerModule.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;
import View.RadixProgressDialog;
import com.lormevel.picsy.imagePickerModule.adapter.PickedImagesAdapter;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.productList.editingFlow.view.AProductEditing;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.RecyclerTouchListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks the photos of a book or calendar: the product's photo frames are listed on top, a photo
 * tapped in the gallery below goes into the current frame, and the photos on top can be dragged
 * into another order. Next stores the placed photos, queues them for upload and opens the editor.
 * Opened by the editor (fromWhere 3), it goes back to the editor instead: with the one photo picked
 * for the edited frame (singleImage), or after storing the placed photos.
 */
public class AImagePickerNew extends APhotos {

    /**
     * Adapter of the horizontal frame strip; it holds its own copy of list, refreshed by showList.
     */
    PickedImagesAdapter pickedImagesAdapter;
    /**
     * Created and attached in bindUpperRecyclerViewAdapter, so onStartDrag must not run before
     * that.
     */
    ItemTouchHelper itemTouchHelper;
    /**
     * Product being filled, read from the intent with 0 as default and passed to the view model,
     * the save and the editor.
     */
    long userProductId;
    /**
     * True until the first folder list arrives; keeps redirectUser to a single call per screen
     * instance.
     */
    boolean wantToRedirect = true;
    /**
     * Made in onResume and disposed in onPause.
     */
    Disposable internetDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Without the extra the id is 0; productType keeps its inherited value unless its extra is
        // present, and isMultiple is forced to true only when its extra is missing.
        userProductId = getIntent().getLongExtra("userProductId", 0);
        if (getIntent().hasExtra("productType")) {
            productType = getIntent().getIntExtra("productType", 0);
        }
        if (!getIntent().hasExtra("isMultiple")) {
            isMultiple = true;
        }

        viewModel.setProductIdAndType(userProductId, productType, false);
        viewModel.setProductIdAndType(userProductId, productType);

        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.bookTitleLayout.getRoot().setVisibility(View.GONE);
        shuttle.setVisibility(View.GONE);
        // A non-cancelable wait dialog for the save; in this class only the navigateOnNext
        // observer dismisses it.
        dialog = new RadixProgressDialog(this);
        dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
        dialog.setCancelable(false);

        // The adapter must exist before the observers are registered, since each observer writes
        // to it, and observers and subscriptions come before holderElementList and
        // openFolderListFragment so that work those start has listeners.
        bindUpperRecyclerViewAdapter();
        observeLiveData();
        viewModel.subscribeBottomItemSelectedSubject();
        viewModel.subscribeUpperItemSelectedSubject();
        viewModel.holderElementList(isMultiple, false);
        openFolderListFragment();
    }

    /**
     * As AImageSelection: the offline label shows only while there is no connection.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A new subscription on each resume, run on io and delivered on the main thread because it
        // changes a view.
        internetDisposable = ReactiveNetwork.observeNetworkConnectivity(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connectivity -> activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.noInternetConnectionImage
                        .setVisibility(connectivity.available() ? View.GONE : View.VISIBLE));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume so no connectivity callback reaches the views while paused.
        internetDisposable.dispose();
    }

    private void observeLiveData() {
        // The frames are drawn before the pointer is set, so editedFrame indexes the new frames,
        // and the count is refreshed after both.
        viewModel.liveHolderElementList().observe(this, pair -> {
            viewFlipperParent.setDisplayedChild(1);
            viewFlipper.setDisplayedChild(1);
            activityImagePickerNewBinding.appbarImagePickerNew.customActionbarGallery.rlUpparPart.setVisibility(View.VISIBLE);
            activityImagePickerNewBinding.appbarImagePickerNew.customActionbarGallery.llNext.setVisibility(View.VISIBLE);
            activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.lblLoadingInformation.setVisibility(View.GONE);
            showList(pair.first);
            pickedImagesAdapter.setPointer(editedFrame(pair.first, pair.second));
            viewModel.selectedImageCount();
        });

        // This answer is used only in single-image mode: it returns the checked photo to the
        // caller and closes.
        viewModel.imageQualityCheckerDone().observe(this, bucketImage -> {
            if (singleImage) {
                Intent intent = new Intent();
                intent.putExtra("imageUrl", bucketImage.getImage_path());
                intent.putExtra("thumbImage", bucketImage.getThumb_image());
                // Sizes are cast to long and stored as long extras, so the caller must read them
                // with getLongExtra.
                intent.putExtra("originalHeight", (long) bucketImage.getOriImageHeight());
                intent.putExtra("originalWidth", (long) bucketImage.getOriImageWidth());
                intent.putExtra("imageId", bucketImage.getImage_id());
                intent.putExtra("isGoogleImage", bucketImage.isGoogleImage());
                intent.putExtra("modifiedDateTime", bucketImage.getModified_datetime());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        viewModel.liveElementCount().observe(this, count -> updateSelectionCount(count.getValue0(), count.getValue1()));

        // A pick with no free frame is refused, as the other pickers refuse one past their limit.
        viewModel.allowBottomItemToSelect().observe(this, allowed -> Toast.makeText(this,
                MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOU_EXCEED_MAX_PHOTO), Toast.LENGTH_SHORT).show());

        // Redraws and recounts only; unlike liveNewListGoogle it does not move the pointer.
        viewModel.liveNewList().observe(this, pair -> {
            showList((List<BucketImage>) pair.first);
            viewModel.selectedImageCount();
        });

        // A photo placed: the next pick goes into the next empty frame.
        viewModel.liveNewListGoogle().observe(this, pair -> {
            showList(pair.first);
            viewModel.selectedImageCount();
            viewModel.updateAbovePointer();
        });

        viewModel.updateElementDetail().observe(this, pair -> showList(pair.first));

        // pair.first is the frame index: scrolling first brings it on screen, then it is marked
        // current in the strip.
        viewModel.liveCurrentPointer().observe(this, pair -> {
            rvImages.scrollToPosition(pair.first);
            pickedImagesAdapter.setSelectedItem(pair.first, pair.second, false);
        });

        // value1 is the new frame list and value0 goes to removeSelectionFromGrid; then the count
        // is refreshed and the pointer moved.
        viewModel.removeGridImage().observe(this, data -> {
            showList(data.getValue1());
            removeSelectionFromGrid(data.getValue0());
            viewModel.selectedImageCount();
            viewModel.updateAbovePointer();
        });

        // Redirects on the first folder list only; later lists leave the user where they are.
        viewModel.liveAppAndFolderList().observe(this, pair -> {
            if (wantToRedirect) {
                redirectUser();
            }
            wantToRedirect = false;
        });

        // The wait dialog closes whether or not the save worked. On failure the screen stays; on
        // success an editor caller gets RESULT_OK, and otherwise the editor opens and this screen
        // closes.
        viewModel.navigateOnNext().observe(this, saved -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (saved && fromWhere == 3) {
                setResult(RESULT_OK);
                finish();
            } else if (saved) {
                startActivityAndClose(AProductEditing.class, "userProductId", userProductId, "productType", productType);
            }
        });
    }

    /**
     * The slot of the frame the editor asked to change, else the given one.
     */
    private int editedFrame(List<BucketImage> frames, int pointer) {
        // Missing extras default to -1, so without them only a frame whose page index and index
        // are both -1 could match. Example: frames at (page, index) (0,0), (0,1), (1,0) with
        // extras 1 and 0 give slot 2; extras 5 and 0 match none, and the pointer comes back
        // unchanged. The first match wins.
        long pageIndex = getIntent().getLongExtra("yearBookPageIndex", -1);
        long elementIndex = getIntent().getLongExtra("elementIndex", -1);
        for (int i = 0; i < frames.size(); i++) {
            if (frames.get(i).getPageIndex() == pageIndex && frames.get(i).getIndex() == elementIndex) {
                return i;
            }
        }
        return pointer;
    }

    private void showList(List<BucketImage> newList) {
        // The adapter gets a copy, not list itself, so a drag must change both lists together.
        resetList(newList);
        pickedImagesAdapter.setNewList(new ArrayList<>(list));
        pickedImagesAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the strip as a horizontal list without an item animator, so redraws from showList do
     * not animate, and adds drag support.
     */
    private void bindUpperRecyclerViewAdapter() {
        pickedImagesAdapter = new PickedImagesAdapter(this, list, this, this);
        rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvImages.setItemAnimator(null);
        rvImages.setAdapter(pickedImagesAdapter);

        // A picked photo is dragged to another frame: the photos swap, the frames stay.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            // Swaps the same two positions in list and in the adapter's element list so they stay
            // aligned. Example: a drag passing neighbours one at a time, with A of A,B,C taken to
            // the end, swaps 0 and 1 then 1 and 2, giving B,C,A.
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                Collections.swap(list, from, to);
                Collections.swap(pickedImagesAdapter.getElementList(), from, to);
                pickedImagesAdapter.notifyItemMoved(from, to);
                return true;
            }

            // Swipe directions are 0 in the callback, so no swipe reaches here.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            // Runs when the drag ends: marks the screen changed and gives the view model a copy of
            // the new order, so later edits to list do not alter it.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                isAnyChanges = true;
                viewModel.setDataToActualElement(new ArrayList<>(list), false);
            }
        });
        itemTouchHelper.attachToRecyclerView(rvImages);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void setListener() {
        super.setListener();
        // As in AImageSelection: a tap on an empty frame makes it the one the next pick fills; a
        // picked photo is taken out by a second tap (after a confirmation while it shows its
        // remove mark).
        rvImages.addOnItemTouchListener(new RecyclerTouchListener(this, rvImages, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                try {
                    // In single-image mode, taps on the strip do nothing.
                    if (!singleImage) {
                        BucketImage imgObj = (BucketImage) list.get(position).clone();
                        if (imgObj.isEmpty()) {
                            // An empty frame becomes the pointer in both the view model and the
                            // strip, and the view model builds the new list for it.
                            viewModel.setBunchPointer(position);
                            pickedImagesAdapter.setSelectedItem(position, imgObj, singleImage);
                            viewModel.newListOnElementClick(position, imgObj);
                        } else if (fromWhere == 4 || !imgObj.isTouchToRemove()) {
                            pickedImagesAdapter.setSelection(position, imgObj);
                        } else {
                            showDeleteImageDialog(position, imgObj);
                        }
                    }
                } catch (CloneNotSupportedException e) {
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // Each click on Next runs saveDataAndNext on the main thread.
        RxView.clicks(activityImagePickerNewBinding.appbarImagePickerNew.customActionbarGallery.llNext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> saveDataAndNext());
    }

    /**
     * The dialog's close callback removes the photo through the same setSelection call a tap uses
     * without confirmation, and marks the screen changed.
     */
    private void showDeleteImageDialog(int position, BucketImage selectedElement) {
        DialogUtils.with(this)
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_DELETE_PHOTO_PRINT))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String value) {
                        isAnyChanges = true;
                        pickedImagesAdapter.setSelection(position, selectedElement);
                    }
                }).show();
    }

    private void saveDataAndNext() {
        // Shows the wait dialog only if it is hidden, so repeated Next taps do not show it twice;
        // the save's result comes back through navigateOnNext.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        viewModel.saveSelectedImageDataInLocal(userProductId, productType, false);
    }

    @Override
    public void bottomItemSelected(int pageNum, BucketImage imagePath) {
        // The superclass handles the pick first; then the screen is marked changed and the view
        // model gets the current frame. Example: with frame F current it receives (F, productType,
        // true); with none current it receives (a new empty BucketImage, 1, false).
        super.bottomItemSelected(pageNum, imagePath);
        isAnyChanges = true;
        BucketImage frame = pickedImagesAdapter.getCurrentSelectedElement();
        // A book takes as many photos as it has frames: with no free frame left (none current) the
        // pick is asked of allowtoSelect, which refuses it, instead of going the cards' way.
        viewModel.bottomItemSelected(pageNum, imagePath, frame == null ? new BucketImage() : frame, frame == null ? 1 : productType, frame != null);
    }

    /**
     * Shows the book title and size choice once the sizes are loaded.
     */
    public void showCreateView() {
        // Undoes the hiding done in initViews.
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.bookTitleLayout.getRoot().setVisibility(View.VISIBLE);
    }
}
