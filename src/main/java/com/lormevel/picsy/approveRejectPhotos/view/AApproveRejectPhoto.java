/*
 * Shows a child's pending matched photos as a stack of cards to swipe. A right swipe or the
 * approve button sends a card out to the right, and a left swipe or the reject button sends it out
 * to the left. All data comes from VMApproveReject through the LiveData observers set up in
 * initViewModel. Those observers replace the card list, the next-page url and the one card held
 * for undo. The view model is asked for data only after the views and adapters exist, and it is
 * asked for the next page when one card is left and a url is held. A top drawer and a strip you
 * can toggle show the child's profile photos.
 */
package com.lormevel.picsy.approveRejectPhotos.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding2.view.RxView;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.approveRejectPhotos.pojo.ProfilePhoto.Datum;
import com.lormevel.picsy.approveRejectPhotos.viewModel.VMApproveReject;
import com.lormevel.picsy.approveRejectPhotos.viewModel.VMApproveRejectImpl;
import com.lormevel.picsy.databinding.ActivityApproveRejectPhotoBinding;
import com.lormevel.picsy.registrationModule.view.AWelcomeScreen;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.NetworkUtils;
import com.lormevel.picsy.view.CropCircleTransformation;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.MultipleOrientationSlidingDrawer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class AApproveRejectPhoto extends PicsyActivity {

    /**
     * Holds the child's profile photos for the strip and the toolbar avatar. The observer replaces
     * this reference, so the strip adapter is pointed at each new list.
     */
    List<Datum> photoList = new ArrayList<>();
    /**
     * Holds the cards in the swipe stack. The field is replaced by whole lists from the view
     * model, and each new list is passed to the fling adapter with refreshList.
     */
    List<com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum> userPendingMatchedPhotoLst =
            new ArrayList<>();
    VMApproveReject viewModel;
    ActivityApproveRejectPhotoBinding binding;
    Button btnAccept, btnReject, btnUndo;
    TextView lblNoPhotosAvailable, toolbarTitle;
    LinearLayout llToolbarTitle, llMoreLabel, llMainViewMore;
    FrameLayout llMainMore1, flSwingView;
    RecyclerView rvMorePhotos;
    ImageView ivMorePhotos, ivChildProfilePic, iv_back_arrow;
    Toolbar toolbar;
    LinearLayout llDrawerBackground;
    MultipleOrientationSlidingDrawer topDrawer;
    AdMorePendingMatchedPhotos morePendingMatchedPhotosAdapter;
    SwipeFlingAdapterView flingContainer;
    AdApproveRejectPhoto adApproveRejectPhoto;
    /**
     * Holds the most recently swiped card so Undo can put it back, or null when there is nothing
     * to undo. Only one card is held, so only the latest swipe can be undone.
     */
    com.lormevel.picsy.approveRejectPhotos.pojo.userPendingMatchedPhotos.Datum tempDatum = null;
    /**
     * Holds the next-page reference from the last pending-photos answer. It is empty on a fresh
     * screen, and while it is empty onAdapterAboutToEmpty does not ask for more.
     */
    String url = "";
    boolean isApiCallingRunning = false;
    CoordinatorLayout clApproveReject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approve_reject_photo);
        // Button, heading and error texts are looked up by key in MobileConstantUtility instead of
        // being taken from the layout.
        binding.contentApproveRejectPhoto.btnUndo.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_UNDO));
        binding.contentApproveRejectPhoto.btnAccept.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_APPROVE));
        binding.contentApproveRejectPhoto.btnReject.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_REJECT));
        binding.contentApproveRejectPhoto.tvYourPhotos.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.k_YOUR_PHOTOS));
        binding.contentApproveRejectPhoto.lblNoPhotosAvailable.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_PHOTOS));
        binding.contentApproveRejectPhoto.internetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        binding.contentApproveRejectPhoto.internetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        // Observers are registered before bindView creates the adapters they use. This works
        // because LiveData only delivers to an observer once the activity has started, which is
        // after onCreate returns. The data requests go out last, once everything is wired.
        initViewModel();
        bindView();
        initRxClicks();
        getProfilePhotosFromVM();
    }

    private void initRxClicks() {
        // selectRight and selectLeft fling the top card out the same way a swipe does, so a button
        // tap ends in the same onRightCardExit or onLeftCardExit handler.
        RxView.clicks(binding.contentApproveRejectPhoto.btnAccept)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> flingContainer.getTopCardListener().selectRight());

        RxView.clicks(binding.contentApproveRejectPhoto.btnReject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> flingContainer.getTopCardListener().selectLeft());

        RxView.clicks(binding.contentApproveRejectPhoto.btnUndo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> undoPhoto());

        // The visibility of the strip's label doubles as its open or closed state: visible means
        // open, so a tap closes the strip, and otherwise a tap opens it.
        RxView.clicks(binding.contentApproveRejectPhoto.ivMorePhotos)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (llMoreLabel.getVisibility() == View.VISIBLE) {
                        slideUpMoreImageView();
                    } else {
                        slideDownMoreImageView();
                    }
                });
        // Tapping the toolbar title opens the top drawer if it is closed and closes it if it is
        // open.
        RxView.clicks(binding.appbarLayoutWithImageview.customActionbar.llToolbarTitle)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (topDrawer.isOpened()) {
                        topDrawer.close();
                    } else {
                        topDrawer.open();
                    }
                });
        // The back arrow goes through onBackPressed, so it also posts the answers instead of just
        // finishing.
        RxView.clicks(binding.appbarLayoutWithImageview.customActionbar.ivBackArrow)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onBackPressed());
    }

    private void bindView() {
        btnAccept = binding.contentApproveRejectPhoto.btnAccept;
        btnReject = binding.contentApproveRejectPhoto.btnReject;
        btnUndo = binding.contentApproveRejectPhoto.btnUndo;
        lblNoPhotosAvailable = binding.contentApproveRejectPhoto.lblNoPhotosAvailable;
        toolbarTitle = binding.appbarLayoutWithImageview.customActionbar.toolbarTitle;
        ivMorePhotos = binding.contentApproveRejectPhoto.ivMorePhotos;
        ivChildProfilePic = binding.appbarLayoutWithImageview.customActionbar.ivChildProfilePic;
        iv_back_arrow = binding.appbarLayoutWithImageview.customActionbar.ivBackArrow;
        clApproveReject = binding.clApproveReject;
        llMoreLabel = binding.contentApproveRejectPhoto.llMoreLabel;
        llMainViewMore = binding.contentApproveRejectPhoto.llMainViewMore;
        llToolbarTitle = binding.appbarLayoutWithImageview.customActionbar.llToolbarTitle;
        llDrawerBackground = binding.contentApproveRejectPhoto.llDrawerBackground;
        rvMorePhotos = binding.contentApproveRejectPhoto.rvMorePhotos;
        llMainMore1 = binding.contentApproveRejectPhoto.llMainMore1;
        flSwingView = binding.contentApproveRejectPhoto.flSwingView;
        flingContainer = binding.contentApproveRejectPhoto.flingContainer;
        topDrawer = binding.contentApproveRejectPhoto.topDrawer;
        toolbar = binding.appbarLayoutWithImageview.toolbar;
        viewFlipper = binding.contentApproveRejectPhoto.vfUserPendingMatchedPhoto;
        // The adapters are built only after the fields above are assigned, because the fling
        // listener and undo use the buttons and the label.
        bindMorePhotosAdapter();
        setFlingAdapter();
        setButtonDrawable();
    }

    private void setButtonDrawable() {
        // setCompoundDrawables draws nothing unless the drawable has explicit bounds. Each icon is
        // therefore given a square of the 40px dimension and placed on the left of its button.
        Drawable btnAcceptDrawable = getResources().getDrawable(R.mipmap.ic_yes);
        btnAcceptDrawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.drawable_icon_size_40px),
                (int) getResources().getDimension(R.dimen.drawable_icon_size_40px));
        btnAccept.setCompoundDrawables(btnAcceptDrawable, null, null, null);

        Drawable btnRejectDrawable = getResources().getDrawable(R.mipmap.ic_no);
        btnRejectDrawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.drawable_icon_size_40px),
                (int) getResources().getDimension(R.dimen.drawable_icon_size_40px));
        btnReject.setCompoundDrawables(btnRejectDrawable, null, null, null);
    }

    private void undoPhoto() {
        // Nothing happens unless a swiped card is held.
        if (tempDatum != null) {
            lblNoPhotosAvailable.setVisibility(View.GONE);
            flingContainer.setVisibility(View.VISIBLE);
            // The held card goes back to the front of the list. removeAllViewsInLayout drops the
            // card views already laid out, so that after the notify calls the stack is rebuilt
            // with the restored card on top.
            userPendingMatchedPhotoLst.add(0, tempDatum);
            flingContainer.removeAllViewsInLayout();
            adApproveRejectPhoto.notifyDataSetChanged();
            adApproveRejectPhoto.notifyDataSetInvalidated();
            // Clearing the held card and disabling Undo limits undo to one step until the next
            // swipe.
            tempDatum = null;
            btnUndo.setEnabled(false);
            // Both buttons are off only after the stack has run empty. Restoring a card in that
            // case makes approve and reject usable again; in any other case they stay as they are.
            if (!btnReject.isEnabled() && !btnAccept.isEnabled()) {
                btnAccept.setEnabled(true);
                btnReject.setEnabled(true);
            }
        }
    }

    private void slideUpMoreImageView() {
        // Closing the strip clears the dim backdrop, hides the label and the photos, lets the card
        // area take touches again, and animates the panel back to a vertical offset of zero.
        llMainMore1.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        llMoreLabel.setVisibility(View.GONE);
        rvMorePhotos.setVisibility(View.GONE);
        flSwingView.setEnabled(true);
        flSwingView.setClickable(true);
        llMainMore1.animate()
                .translationY(0)
                .setInterpolator(new LinearInterpolator())
                .start();
    }

    private void slideDownMoreImageView() {
        // Opening the strip only shows it over a half-transparent black backdrop. It does not move
        // the panel or change the card area.
        llMainMore1.setBackgroundColor(Color.parseColor("#80000000"));
        llMoreLabel.setVisibility(View.VISIBLE);
        rvMorePhotos.setVisibility(View.VISIBLE);
    }

    private void getProfilePhotosFromVM() {
        // On a fresh screen url is empty, so the pending-photos request asks for the first page.
        // Later pages use the url kept from each answer.
        viewModel.ApproveRejectData(url);
        viewModel.userInfo();
        viewModel.userProfilePhotos();
        viewModel.setSource();
        viewModel.userPendingApprovePhotos(url);
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(VMApproveRejectImpl.class);
        viewModel.liveUserProfileList().observe(this, datumList -> {
            // The old list is emptied before the field is replaced. The strip adapter is then
            // given the new list, because it keeps whatever reference it was handed. A child
            // without profile photos keeps the empty avatar, as when the answer has no list.
            photoList.clear();
            photoList = datumList;
            morePendingMatchedPhotosAdapter.setList(photoList);
            if (!photoList.isEmpty()) {
                loadProfilePic();
            }
        });
        // The pair holds a page of pending cards and the url of the next page. The old list is
        // cleared before the field is replaced. enableDiableButtons passes the new list to the
        // fling adapter and enables the buttons only if the list has cards, so an empty page
        // leaves the stack and the buttons as they were.
        viewModel.liveUserPendingApproveList().observe(this, photosPair -> {
            showContent();
            url = photosPair.second;
            userPendingMatchedPhotoLst.clear();
            userPendingMatchedPhotoLst = photosPair.first;
            enableDiableButtons();
        });
        // The child's name arrives on its own LiveData and becomes the toolbar title.
        viewModel.liveUserData().observe(this, this::initToolbar);
        // After a swipe, the pair gives the card to hold for undo and the list the stack shows
        // next. Undo is turned on only when a card comes back, and it is never turned off here.
        viewModel.liveRefreshListPair().observe(this, refreshObject -> {
            tempDatum = refreshObject.first;
            adApproveRejectPhoto.refreshList(refreshObject.second);
            if (tempDatum != null) {
                btnUndo.setEnabled(true);
            }
        });
        // showRetryDialog only waits for the network; it does not repeat a request.
        viewModel.showRetryDialog().observe(this, aBoolean -> showRetryDialog());
        viewModel.onPostComplete().observe(this, aBoolean -> {
            // The screen closes after posting when another activity is below it in the task. As
            // the task root it rebuilds its parent stack instead, so leaving lands on the child's
            // dashboard rather than closing the app.
            if (!isTaskRoot()) {
                finish();
            } else {
                TaskStackBuilder.create(this).addNextIntentWithParentStack(NavUtils.getParentActivityIntent(this)).startActivities();
            }
        });
        // The view model survives re-creation, so a true left over from before would show the
        // no-data label again as soon as this observer is added. Resetting the value to false
        // first prevents that.
        viewModel.liveUpdateNoData().setValue(false);
        viewModel.liveUpdateNoData().observe(this, aBoolean -> {
            if (aBoolean) {
                showNoData(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALL_PHOTO_USE));
            }
        });
        // The tag names the request that failed and is carried into the dialog, so a retry can run
        // that same request again.
        viewModel.internetError().observe(this, tag -> showInternetDialog(tag));
    }

    private void showInternetDialog(String tag) {
        DialogUtils.with(this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setRadixTag(tag)
                .setListener(this)
                .show();
    }

    @Override
    public void onInputDialogCloseWithTag(AlertDialog dialog, String inputValue, String radixTag) {
        // Only the two known tags run a request again: the profile photos, or the pending photos
        // with the current url so the same page is fetched again. Any other tag, including null,
        // does nothing.
        if (radixTag != null && radixTag.equals("USER_PROFILE_PHOTOS_TAG")) {
            viewModel.userProfilePhotos();
        } else if (radixTag != null && radixTag.equals("USER_APPROVE_REJECT_PHOTOS_TAG")) {
            viewModel.userPendingApprovePhotos(url);
        }
    }

    private void enableDiableButtons() {
        if (userPendingMatchedPhotoLst.size() > 0) {
            adApproveRejectPhoto.refreshList(userPendingMatchedPhotoLst);
            flingContainer.setVisibility(View.VISIBLE);
            lblNoPhotosAvailable.setVisibility(View.GONE);
            btnAccept.setEnabled(true);
            btnReject.setEnabled(true);
        }
    }

    private void showRetryDialog() {
        DialogUtils.with(this)
                .setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT))
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String inputValue) {
                        super.onInputDialogClose(dialog, inputValue);
                        // Retry closes the dialog only once a network is available. While offline
                        // the dialog is shown again, so tapping retry never closes it without a
                        // connection.
                        if (NetworkUtils.isNetworkAvailable(AApproveRejectPhoto.this)) {
                            dialog.dismiss();
                        } else {
                            showRetryDialog();
                        }
                    }

                    @Override
                    public void onDialogNegativeClick(DialogInterface dialog) {
                        super.onDialogNegativeClick(dialog);
                        // Cancel leaves the screen without posting, because finish does not go
                        // through onBackPressed.
                        finish();
                    }
                })
                .show();
    }

    private void initToolbar(String childName) {
        setToolBarWithBackN(toolbar);
        toolbarTitle.setText(childName);
    }

    @Override
    public void setListener() {
        super.setListener();
        // The dim background is shown when the drawer opens or a drag starts, and hidden once the
        // drawer closes.
        topDrawer.setOnDrawerOpenListener(new MultipleOrientationSlidingDrawer.OnDrawerOpenListener() {
            @Override
            public void onDrawerOpened() {
                llDrawerBackground.setVisibility(View.VISIBLE);
            }
        });

        topDrawer.setOnDrawerCloseListener(new MultipleOrientationSlidingDrawer.OnDrawerCloseListener() {
            @Override
            public void onDrawerClosed() {
                llDrawerBackground.setVisibility(View.GONE);
            }
        });

        topDrawer.setOnDrawerScrollListener(new MultipleOrientationSlidingDrawer.OnDrawerScrollListener() {
            @Override
            public void onScrollStarted() {
                llDrawerBackground.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollEnded() {
            }
        });

        // Tapping the dim background hides it at once and closes the drawer.
        llDrawerBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llDrawerBackground.setVisibility(View.GONE);
                topDrawer.close();
            }
        });

        rvMorePhotos.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                topDrawer.close();
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    private void bindMorePhotosAdapter() {
        // Sets up a horizontal strip. The adapter starts on the empty photoList and is pointed at
        // the new list when the photos arrive.
        rvMorePhotos.setHasFixedSize(true);
        rvMorePhotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        morePendingMatchedPhotosAdapter = new AdMorePendingMatchedPhotos(this, photoList);
        rvMorePhotos.setAdapter(morePendingMatchedPhotosAdapter);
    }

    private void loadProfilePic() {
        // Shows the first profile photo's thumbnail, cropped to a circle, as the toolbar avatar.
        // The list must not be empty, because get(0) would throw on an empty list.
        GlideApp.with(this)
                .load(photoList.get(0).getImageThumbUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new CropCircleTransformation(this))
                .into(ivChildProfilePic);
    }

    private void setFlingAdapter() {
        // The fling adapter is built from userPendingMatchedPhotoLst, and later lists reach it
        // through refreshList.
        adApproveRejectPhoto = new AdApproveRejectPhoto(this, userPendingMatchedPhotoLst);
        flingContainer.setAdapter(adApproveRejectPhoto);
        flingContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
            }

            @Override
            public void onLeftCardExit(Object dataObject) {
                // A left exit passes "R" and a right exit passes "C" to the same view model
                // method, each together with the held card and the whole list.
                if (dataObject != null) {
                    viewModel.refreshListOnLeftSwipe(tempDatum, userPendingMatchedPhotoLst, "R");
                }
            }

            @Override
            public void onRightCardExit(Object dataObject) {
                if (dataObject != null) {
                    viewModel.refreshListOnLeftSwipe(tempDatum, userPendingMatchedPhotoLst, "C");
                }
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                // With one card left and a next-page url held, the next page is requested before
                // the stack runs out. An empty url means no further request.
                if (itemsInAdapter == 1 && !TextUtils.isEmpty(url)) {
                    viewModel.userPendingApprovePhotos(url);
                }
                // When the stack is empty, the fetching dialog shows if isApiCallingRunning is
                // set. Otherwise the stack is hidden, the all-used message shows, and approve and
                // reject stay disabled until Undo or a new page turns them back on.
                if (itemsInAdapter == 0 && isApiCallingRunning) {
                    Log.e("isApiCallingRunning", " dialog show");
                    dialog.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_FETCHING_NEW_PHOTOS));
                    dialog.show();
                } else if (itemsInAdapter == 0) {
                    flingContainer.setVisibility(View.GONE);
                    lblNoPhotosAvailable.setVisibility(View.VISIBLE);
                    btnAccept.setEnabled(false);
                    btnReject.setEnabled(false);
                    lblNoPhotosAvailable.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALL_PHOTO_USE));
                } else {
                    flingContainer.setVisibility(View.VISIBLE);
                    lblNoPhotosAvailable.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScroll(float scrollProgressPercent) {
                View view = flingContainer.getSelectedView();
                if (view != null) {
                    // The right indicator fades in for negative progress and the left one for
                    // positive progress. For example, -0.4 gives the right indicator an alpha of
                    // 0.4 and the left one 0.
                    view.findViewById(R.id.item_swipe_right_indicator).setAlpha(scrollProgressPercent < 0 ? -scrollProgressPercent : 0);
                    view.findViewById(R.id.item_swipe_left_indicator).setAlpha(scrollProgressPercent > 0 ? scrollProgressPercent : 0);
                }
            }
        });
        flingContainer.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition, Object dataObject) {
                View view = flingContainer.getSelectedView();
                // A tap on a card only redraws the stack.
                adApproveRejectPhoto.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The last swiped card is still held for Undo: leaving hands it on with the answers still
        // waiting, and the onPostComplete observer closes the screen once they are posted.
        viewModel.postApproveRejectPhotos(tempDatum);
    }

    private void startLoginActivity() {
        Intent intent = new Intent(this, AWelcomeScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
