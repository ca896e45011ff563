/*
 * An image-picking screen that fills a template's photo slots, extending APhotos with a horizontal
 * row of picked images above a gallery fragment. initViews creates the row adapter, starts the
 * card-detail fetch and registers observers on the view model; from then on, view-model events
 * drive selection, removal, pointer moves, saving and redirects. The inherited `list` backs the
 * row adapter and is rewritten by several observers, and `dialog` is rebuilt by updateView and
 * used when saving. Connectivity is watched only between onResume and onPause, so a fetch that
 * failed for lack of internet can be retried.
 */
package com.lormevel.picsy.imagePickerModule.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import View.RadixProgressDialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.view.APhotoCanvasPreview;
import com.lormevel.picsy.imagePickerModule.adapter.PickedCardImagesAdapter;
import com.lormevel.picsy.imagePickerModule.animators.DragAnimation;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.photoPrint.view.APhotoPrintGrid;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.RecyclerTouchListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AImageSelection extends APhotos {


    /**
     * Adapter for the picked-images row; it is built over the same `list` that the observers clear
     * and refill, so changes to `list` must be followed by an adapter notify.
     */
    PickedCardImagesAdapter pickedImagesAdapter;
    /**
     * Stays -1 unless single-image mode was opened with a "selectedPosition" extra; it is passed
     * back in results, to the photo print grid and to photoPrintCardDetails.
     */
    int selectedPosition = -1;
    /**
     * Read once in onCreate with a default of false; onSavePhotoPrints uses it to choose between
     * returning a result and opening the next screen.
     */
    boolean isFromCreate = false;
    /**
     * Set by the isInternetError observer and cleared by the connectivity subscription just before
     * it calls getPhotoPrintsDetails again.
     */
    boolean isApiCallPending = false; //for checking if any api call was pending due to no internet
    /**
     * Lets only the first liveAppAndFolderList emission call redirectUser, because the observer
     * sets it to false after every emission.
     */
    boolean wantToRedirect = true; //For redirecting

    /**
     * Created in onResume and disposed in onPause, so connectivity events arrive only while the
     * screen is resumed.
     */
    private Disposable internetDisposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFromCreate = getIntent().getExtras().getBoolean("isFromCreate", false);
        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_PHOTO_SELECTION_SCREEN));
    }

    @Override
    public void initViews() {
        super.initViews();

        // The view model needs the template id and product type before checkAndFetchCardDetail
        // runs in getPhotoPrintsDetails below.
        viewModel.setProductIdAndType(template_id, productType);

        if (singleImage && getIntent().hasExtra("selectedPosition")) {
            selectedPosition = getIntent().getExtras().getInt("selectedPosition");
        }
        // The top row stays hidden until the count observer reports at least one added card.
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.llTop.setVisibility(View.GONE);

        shuttle.setVisibility(View.GONE);
        tvElementCount.setTextColor(getResources().getColor(R.color.pinkColor));


        // The adapter must exist before observeLiveData, because several observers call
        // pickedImagesAdapter as soon as they fire.
        bindUpperRecyclerViewAdapter();
        getPhotoPrintsDetails();
        observeLiveData();
    }

    private void observeLiveData() {
        // The pair holds added cards first and total cards second. The top row shows only when
        // added is above zero. The label is chosen in order: product type 12 shows a count with
        // "{0}" replaced, so 3 added gives the text with "3"; otherwise fromWhere 3 shows the
        // change-photo text; otherwise type 13 shows the select-photo text; other cases leave the
        // label unchanged.
        viewModel.liveTotalCardCount().observe(this, countPair -> {

            noOfAddedCards = countPair.first;
            noOfTotalCards = countPair.second;

            if (noOfAddedCards == 0) {
                activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.llTop.setVisibility(View.GONE);
            } else {
                activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.llTop.setVisibility(View.VISIBLE);
            }
            if (productType == 12) {
                tvElementCount.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SELECTED_TOTAL_PHOTOS).replace("{0}", noOfAddedCards + ""));
            } else if (fromWhere == 3) {
                tvElementCount.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHANGE_PHOTO));
            } else if (productType == 13) {
                tvElementCount.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SELECT_PHOTO));
            }
        });

        // Each emission rebuilds the progress dialog and switches to the content view, then
        // refreshes the adapter. Only a non-empty list replaces `list` and shows the top row; Next
        // is hidden in single-image mode, where a tap returns at once.
        viewModel.liveHolderElementList().observe(this, pair -> {
            updateView();
            Log.e("OBSERVELIVEDATA: ", "liveHolderElementList");

            pickedImagesAdapter.notifyAll(pair.first);

            if (!pair.first.isEmpty()) {
                activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.llTop.setVisibility(View.VISIBLE);

                if (singleImage) {
                    activityImagePickerNewBinding.appbarImagePickerNew.customActionbarGallery.llNext.setVisibility(View.GONE);
                } else {
                    activityImagePickerNewBinding.appbarImagePickerNew.customActionbarGallery.llNext.setVisibility(View.VISIBLE);
                }

                list.clear();
                list.addAll(pair.first);

            }
        });


        viewModel.liveAppAndFolderList().observe(this, appCheckerPair -> {
            Log.e("openFriendsPhotos", "liveAppAndFolderList 103 AImage");

            if (wantToRedirect) {
                redirectUser();
            }

            wantToRedirect = false;


        });

        // In single-image mode the checked image is returned to the caller with its path,
        // thumbnail, size (widened to long), id, source flag, modified time and slot position, and
        // the screen finishes; otherwise only the progress bar is dismissed.
        viewModel.imageQualityCheckerDone().observe(this, bucketImage -> {
            CommonUtils.dismissProgressBar();
            if (singleImage) {
                if (dialog != null && dialog.isShowing()) dialog.dismiss();
                Intent intent = new Intent();

                intent.putExtra("imageUrl", bucketImage.getImage_path());
                intent.putExtra("thumbImage", bucketImage.getThumb_image());
                intent.putExtra("originalHeight", (long) bucketImage.getOriImageHeight());
                intent.putExtra("originalWidth", (long) bucketImage.getOriImageWidth());
                intent.putExtra("imageId", bucketImage.getImage_id());
                intent.putExtra("isGoogleImage", bucketImage.isGoogleImage());
                intent.putExtra("modifiedDateTime", bucketImage.getModified_datetime());
                intent.putExtra("selectedPosition", selectedPosition);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        // The tuple carries page number, slot index, element number, an upper-row flag and the
        // image. Upper-row events mark the slot in the adapter; others only scroll the row to the
        // slot. The slot index is also passed as the insert index for single-image mode, and in
        // multi-image mode the view model recounts cards.
        viewModel.liveBottomItemSelected().observe(this, elements -> {
            activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.llTop.setVisibility(View.VISIBLE);

            boolean isFromUpperView = elements.getValue3();
            int singleElementCount = elements.getValue1();
            int pageNumber = elements.getValue0();
            int elementNo = elements.getValue2();
            BucketImage imgObj = elements.getValue4();

            if (isFromUpperView) {//from Upper layout
                addSelectedItemInUpperLayout(imgObj, pageNumber, singleElementCount, elementNo);
            } else {
                rvImages.scrollToPosition(singleElementCount);
            }
            selectImageInGallery(pageNumber, imgObj, singleElementCount);

            if (!singleImage) {
                viewModel.noOfTotalCards(true, imgObj);

            }
        });
        // The second value is the new slot list and the first is the gallery item whose selection
        // must be cleared.
        viewModel.removeGridCardImage().observe(this, elementPair -> {
            resetList(elementPair.second);
            removeSelectionFromGrid(elementPair.first);

        });

        // Moves the row to the current empty-slot pointer and highlights it.
        viewModel.liveCurrentPointer().observe(this, integerBucketImagePair -> {
            rvImages.scrollToPosition(integerBucketImagePair.first);
            pickedImagesAdapter.setSelectedItem(integerBucketImagePair.first, integerBucketImagePair.second, singleImage);
        });

        // By Java precedence the first test is (caller present and not from create) or single
        // image, and then only a result is set. Otherwise type 12 opens the grid and forwards the
        // eventual result, and any other type opens the canvas preview. Every branch ends in
        // finish(). dialog must already exist, which updateView guarantees once the slot list has
        // loaded.
        viewModel.onSavePhotoPrints().observe(this, b -> {

            dialog.dismiss();

            if (getCallingActivity() != null && isFromCreate == false || singleImage) {
                setResult(RESULT_OK);
            } else if (productType == 12) {
                Intent mosaicIntent = new Intent(AImageSelection.this, APhotoPrintGrid.class);
                mosaicIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                mosaicIntent.putExtra("template_id", template_id);
                mosaicIntent.putExtra("productType", productType);
                mosaicIntent.putExtra("isFromCreate", isFromCreate);
                mosaicIntent.putExtra("selectedPosition", selectedPosition);
                startActivity(mosaicIntent);
            } else {
                startActivityAndClose(APhotoCanvasPreview.class, "productType", productType, "templateId", template_id, "isFromSaveDesign", true);
            }
            finish();
        });


        // The subjects are subscribed after the observers above are registered, so their first
        // events have listeners.
        viewModel.subscribeBottomItemCardSelectedSubject();
        viewModel.subscribeUpperItemSelectedSubject();


        viewModel.isError().observe(this, isError -> CommonUtils.dismissProgressBar());

        // The second value says whether the adapter needs a full refresh; `list` is reset in both
        // cases.
        viewModel.liveNewList().observe(this, pair -> {
            Log.e("OBSERVELIVEDATA: ", "liveNewList");

            if (pair.second) {
                pickedImagesAdapter.notify(pair.first);
            }

            resetList(pair.first);
        });

        // Inserts at the index given by the first value and scrolls there so the new slot is
        // visible.
        viewModel.liveNewPhotoPrintList().observe(this, pair -> {
            Log.e("OBSERVELIVEDATA: ", "liveNewPhotoPrintList");

            resetList(pair.second);
            pickedImagesAdapter.notifyInsertion(pair.first, pair.second);
            rvImages.scrollToPosition(pair.first);
        });

        // For product type 13 in single-choice mode the chosen Google image is saved straight away
        // through saveDataAndReturn; otherwise it is handled like liveNewList.
        viewModel.liveNewListGoogle().observe(this, pair -> {
            Log.e("OBSERVELIVEDATA: ", "liveNewListGoogle");

            CommonUtils.dismissProgressBar();

            if (productType == 13 && !isMultiple) {

                // We will save the image data now

                list.clear();
                list.addAll(pair.first);
                saveDataAndReturn();
            } else {
                if (pair.second) {
                    pickedImagesAdapter.notify(pair.first);
                }
                resetList(pair.first);
            }

        });

        // True means the design is already set up, so the user goes to the grid (type 12) or the
        // canvas preview and this screen closes; false asks for card details with the current slot
        // position.
        viewModel.wantToRedirect().observe(this, aBoolean -> {
            if (aBoolean) {
                if (productType == 12) {
                    startActivityWithFlagAndClose(APhotoPrintGrid.class,
                            Intent.FLAG_ACTIVITY_FORWARD_RESULT,
                            "template_id", template_id,
                            "productType", productType,
                            "isFromCreate", isFromCreate);
                } else {
                    startActivityAndClose(APhotoCanvasPreview.class,
                            "templateId", template_id,
                            "productType", productType,
                            "isFromSaveDesign", true);
                }
            } else {
                viewModel.photoPrintCardDetails(template_id, selectedPosition, isMultiple, productType);
            }
        });

    }

    /**
     * Creates a new non-cancelable progress dialog on each call and switches both flippers to
     * their content child, replacing the loading state set by getPhotoPrintsDetails.
     */
    private void updateView() {

        dialog = new RadixProgressDialog(this);
        dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
        dialog.setCancelable(false);

        activityImagePickerNewBinding.appbarImagePickerNew.customActionbarGallery.rlUpparPart.setVisibility(View.VISIBLE);
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.lblLoadingInformation.setVisibility(View.GONE);
        viewFlipperParent.setDisplayedChild(1);
        viewFlipper.setDisplayedChild(1);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Handles taps on the picked images row
        rvImages.addOnItemTouchListener(new RecyclerTouchListener(this, rvImages, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                try {
                    if (!singleImage) {
                        BucketImage imgObj = (BucketImage) list.get(position).clone();

                        if (imgObj.isEmpty()) {
                            viewModel.setBunchPointer(position);
                            pickedImagesAdapter.setSelectedItem(position, imgObj, singleImage);
                            viewModel.newListOnElementClick(position, imgObj);
                        } else {
                            if (fromWhere == 4 || !imgObj.isTouchToRemove()) {
                                pickedImagesAdapter.setSelection(position, imgObj);
                            } else {
                                showDeleteImageDialog(position, imgObj);
                            }

                        }
                    }

                } catch (CloneNotSupportedException e) {
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Next saves the picked images; completion arrives through the onSavePhotoPrints observer.
        RxView.clicks(activityImagePickerNewBinding.appbarImagePickerNew.customActionbarGallery.llNext)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> saveDataAndReturn());
    }

    /**
     * With no picked images the user is told to pick some. The wait dialog is shown only when the
     * loading child is not on screen and is not already open, so it is never shown twice.
     */
    private void saveDataAndReturn() {
        if (list.size() == 0) {
            showAlertDialogOnNext();
        } else {
            if (viewFlipperParent.getDisplayedChild() != 0) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
            viewModel.savePrintImageDataInLocal(template_id, productType);
        }
    }

    /**
     * Shows the loading child with its message, starts the fetch and opens the folder list. An
     * internet error switches to child 2 and marks the call pending so connectivity recovery can
     * repeat this method.
     */
    private void getPhotoPrintsDetails() {

        activityImagePickerNewBinding.appbarImagePickerNew.customActionbarGallery.rlUpparPart.setVisibility(View.GONE);

        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.lblLoadingInformation.setVisibility(View.VISIBLE);
        viewFlipperParent.setDisplayedChild(0);
        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.lblLoadingInformation.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LOADING_PRINT_DETAIL));

        viewModel.checkAndFetchCardDetail(template_id, productType, fromWhere);

        viewModel.isInternetError().observe(this, aBoolean -> {
            viewFlipperParent.setDisplayedChild(2);
            isApiCallPending = true;
        });

        openFolderListFragment();
    }

    private void selectImageInGallery(int page, BucketImage obj, int elementNo) {
        newAddeddata(page, obj, elementNo);
    }


    /**
     * In single-image mode the image is inserted into `list` at elementNo; in both modes the
     * gallery fragment, if it is the current one, redraws the item at pageno.
     */
    public void newAddeddata(int pageno, BucketImage imgObj, int elementNo) {

        if (singleImage) {
            list.add(elementNo, imgObj);
        }

        if (getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId()) instanceof FBaseGallery) {
            FBaseGallery browserFragment = (FBaseGallery) getSupportFragmentManager().findFragmentById(activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.container.getId());

            if (browserFragment != null)
                browserFragment.gridView.getAdapter().notifyItemChanged(pageno);

        }

    }



    /**
     * A horizontal layout with no item animator, so slot updates redraw in place without change
     * animations.
     */
    private void bindUpperRecyclerViewAdapter() {

        // use a linear layout manager
        LinearLayoutManager mLayoutManagerHorizontal = new LinearLayoutManager(AImageSelection.this, LinearLayoutManager.HORIZONTAL, false);

        pickedImagesAdapter = new PickedCardImagesAdapter(AImageSelection.this, list, this);


        rvImages.setHasFixedSize(true);
        rvImages.setItemAnimator(null);
        rvImages.setLayoutManager(mLayoutManagerHorizontal);
        rvImages.setAdapter(pickedImagesAdapter);
    }



    /**
     * Only elementNoOfEvent is used: it marks that slot in the row adapter.
     */
    public void addSelectedItemInUpperLayout(BucketImage imgObj, int pageNum, int elementNoOfEvent, int elementNo) {
        pickedImagesAdapter.setImageAtPosition(elementNoOfEvent);
    }

    /**
     * Moves a thumbnail "shuttle" from the source view's on-screen bounds to the destination's.
     * isAnimationInProgress is true while it runs; the shuttle appears 50 ms after the start and
     * is hidden and its Glide load cleared at the end.
     */
    private void startAnimation(View source, View destination, int pageNum, int elementNoOfEvent, BucketImage imgObj) {
        Rect startRect = new Rect();
        Rect endRect = new Rect();

        source.getGlobalVisibleRect(startRect);
        destination.getGlobalVisibleRect(endRect);

        GlideApp.with(this).load(imgObj.getThumb_image()).override((int) getResources().getDimension(R.dimen.yearbook_thumbimagecolwidth), (int) getResources().getDimension(R.dimen.yearbook_thumbimagecolwidth)).centerCrop().into(shuttle);

        AnimatorSet scalingAnimator = DragAnimation.getViewToViewScalingAnimator(rootView, shuttle, startRect, endRect, 200, 1);

        scalingAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

                isAnimationInProgress = true;
                pickedImagesAdapter.setImageAtPosition(elementNoOfEvent);

                new Handler().postDelayed(() -> {
                    shuttle.setVisibility(View.VISIBLE);
                }, 50);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                isAnimationInProgress = false;
                shuttle.setVisibility(View.GONE);
                rvImages.setItemAnimator(null);

                try {
                    GlideApp.with(AImageSelection.this).clear(shuttle);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        scalingAnimator.start();
    }

    /**
     * Marks the screen as changed and forwards the gallery pick to the view model with no element,
     * the product type and the single-image flag.
     */
    @Override
    public void bottomItemSelected(int pageNum, BucketImage imagePath) {
        super.bottomItemSelected(pageNum, imagePath);
        isAnyChanges = true;
        viewModel.bottomItemSelected(pageNum, imagePath, null, productType, singleImage);
    }


    private void showAlertDialogOnNext() {


        DialogUtils.with(this)
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_ON_NEXT))
                .show();

    }


    /**
     * Confirms removal of a filled slot; on confirm the screen is marked changed and the adapter
     * toggles that slot's selection.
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


    @Override
    protected void onPause() {
        super.onPause();

        // Stops connectivity updates while paused; onResume subscribes again.
        if (internetDisposable != null && !internetDisposable.isDisposed())
            internetDisposable.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();

        checkNetwrokAvailability();
    }

    private void checkNetwrokAvailability() {

        internetDisposable = ReactiveNetwork.observeNetworkConnectivity(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connectivity -> {

                    // A pending fetch is retried once, on the first available-network event after
                    // a failure.
                    if (connectivity.available() && isApiCallPending) {
                        isApiCallPending = false;
                        getPhotoPrintsDetails();
                    }

                    // The no-internet icon is not toggled while the error child (2) is shown,
                    // since that screen already covers the state.
                    if (viewFlipperParent.getDisplayedChild() != 2) {
                        activityImagePickerNewBinding.appbarImagePickerNew.contentImagePickerNew.noInternetConnectionImage.setVisibility(connectivity.available() ? View.GONE : View.VISIBLE);
                    }
                });
    }
}
