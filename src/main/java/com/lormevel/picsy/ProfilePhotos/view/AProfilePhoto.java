/*
 * Manages a screen of up to five profile-photo slots, each made of an image view, an "add photo"
 * placeholder layout and a "make profile photo" label. The view model pushes one value per slot,
 * and the matching observer fills or clears the slot and keeps listDtum in step with it. User
 * actions (make profile, delete by long click, open full view, take a selfie) go to the view model
 * or to another activity. Those results come back through LiveData observers or onActivityResult,
 * and both refetch or patch the list. initViewdata must run before initviewmodel, because the
 * observers copy the slot view fields into arrays when they are registered.
 */
package com.lormevel.picsy.ProfilePhotos.view;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.ProfilePhotoDatum;
import com.lormevel.picsy.ProfilePhotos.viewmodel.VMProfilePhotos;
import com.lormevel.picsy.ProfilePhotos.viewmodel.VMProfilePhotosImpl;
import com.lormevel.picsy.databinding.ActivityMyProfilephotoBinding;
import com.lormevel.picsy.utils.Navigator;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.*;

public class AProfilePhoto extends PicsyActivity {
    /**
     * Request code for the single-photo viewer; a RESULT_OK from it means the photo set may have
     * changed, so the list is cleared and fetched again.
     */
    private static final int DISPLAY_PROFILE_PHOTO_ACTIVITY = 102;
    /**
     * Tag given to the delete confirmation dialog, so that onAttachFragment can find that dialog
     * and attach the delete listener to it.
     */
    private static final String DELETE_SINGLE_IMAGE_TAG = "DELETE_SINGLE_IMAGE_TAG";
    /**
     * Request code for the selfie capture screen; a RESULT_OK triggers a refetch.
     */
    private static final int SELFIE_PROFILE_PHOTO_ACTIVITY = 101;
    ActivityMyProfilephotoBinding activityMyProfilephotoBinding;
    ImageView imageView;
    /**
     * Holds the photo data of the filled slots in slot order; click handlers index into it by slot
     * position, so it must stay aligned with the visible slots.
     */
    List<ProfilePhotoDatum> listDtum = new ArrayList<>();
    ImageView firstProfilePic, secondProfilePic, thirdProfilePic, fourthprofilepic, fifthprofilepic;
    /**
     * Id of the image picked by the last make-profile click or long click; the delete confirmation
     * reads it, and the empty default makes that confirmation do nothing.
     */
    public String imageId = "";
    /**
     * Slot index picked by the last long click; the delete result observer removes this entry from
     * listDtum.
     */
    int selectedImagePosition = 0;
    ImageView[] arrayOfImages;
    TextView tvMakeProfilePicFirst, tvMakeProfilePicSecond, tvMakeProfilePicThird,
            tvMakeProfilePicFourth, tvMakeProfilePicFifth;
    LinearLayout firstLinearLayout, secondLinearLayout, thirdLinearLayout, fourthLinearLayout, fifthLinearLayout;
    VMProfilePhotos vmProfilePhotos;
    int position = 0;
    int selectedPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding, then fills every label from the constants
        // lookup rather than from static resources.
        activityMyProfilephotoBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_profilephoto);
        activityMyProfilephotoBinding.contentProfilePhotos.tvAddPhoto.setText(getConstant_value(K_TXT_ADD_PHOTO));
        activityMyProfilephotoBinding.contentProfilePhotos.tvAddPhoto1.setText(getConstant_value(K_TXT_ADD_PHOTO));
        activityMyProfilephotoBinding.contentProfilePhotos.tvAddPhoto2.setText(getConstant_value(K_TXT_ADD_PHOTO));
        activityMyProfilephotoBinding.contentProfilePhotos.tvAddPhoto3.setText(getConstant_value(K_TXT_ADD_PHOTO));
        activityMyProfilephotoBinding.contentProfilePhotos.tvHere.setText(getConstant_value(K_TXT_HERE));
        activityMyProfilephotoBinding.contentProfilePhotos.tvHere1.setText(getConstant_value(K_TXT_HERE));
        activityMyProfilephotoBinding.contentProfilePhotos.tvHere2.setText(getConstant_value(K_TXT_HERE));
        activityMyProfilephotoBinding.contentProfilePhotos.tvHere3.setText(getConstant_value(K_TXT_HERE));
        activityMyProfilephotoBinding.contentProfilePhotos.tvHere4.setText(getConstant_value(K_TXT_HERE));
        activityMyProfilephotoBinding.contentProfilePhotos.tvMakeProfilePhoto1.setText(getConstant_value(K_TXT_MAKE_PROFILE));
        activityMyProfilephotoBinding.contentProfilePhotos.tvMakeProfilePhoto2.setText(getConstant_value(K_TXT_MAKE_PROFILE));
        activityMyProfilephotoBinding.contentProfilePhotos.tvMakeProfilePhoto3.setText(getConstant_value(K_TXT_MAKE_PROFILE));
        activityMyProfilephotoBinding.contentProfilePhotos.tvMakeProfilePhoto4.setText(getConstant_value(K_TXT_MAKE_PROFILE));
        activityMyProfilephotoBinding.contentProfilePhotos.tvMakeProfilePhoto5.setText(getConstant_value(K_TXT_MAKE_PROFILE));
        activityMyProfilephotoBinding.contentProfilePhotos.tvAddPhotoTitle.setText(getConstant_value(K_TXT_ADD_PHOTO));
        activityMyProfilephotoBinding.contentProfilePhotos.serverError.tvError.setText(getConstant_value(K_OOPS));
        activityMyProfilephotoBinding.contentProfilePhotos.serverError.textMsg.setText(getConstant_value(K_LBL_NO_INTERNET_MSG));
        // Assigns the flipper the base activity uses to switch between content and error views, so
        // that showContent has something to act on.
        viewFlipper = activityMyProfilephotoBinding.contentProfilePhotos.vfUserProfilePhoto;
        setToolBarWithBack(activityMyProfilephotoBinding.appbarLayout.toolbar, getConstant_value(K_NAV_MY_PROFILE));

    }

    @Override
    public void initViews() {
        super.initViews();
        // Order matters: slot view fields are assigned here and later captured into arrays by
        // initviewmodel, which would otherwise hold nulls.
        initViewdata();
        initviewmodel();
        showContent();
    }

    public void onBackPressed() {
        // When this activity is the only one in its task, back rebuilds the declared parent stack,
        // so the user lands on the parent screen instead of leaving the app.
        if (isTaskRoot()) {
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Shows the progress dialog before the request; the delete result observer dismisses it.
     */
    private void deletePhotoApiCall(String imageId) {
        dialog.setMessage(getConstant_value(K_DELETING_PHOTOS));
        dialog.show();
        vmProfilePhotos.getDeletedPhotos(imageId);
    }


    @Override
    public void onAttachFragment(Fragment fragment) {

        super.onAttachFragment(fragment);

        super.onAttachFragment(fragment);

        // Dialog fragments can be recreated, for example after rotation, so the listener is
        // attached each time a fragment with the delete tag attaches, not only when the dialog is
        // first shown.
        if (fragment != null && fragment.getTag() != null)
            if (fragment.getTag().equals(DELETE_SINGLE_IMAGE_TAG)) {
                ((RadixDialogs) fragment).setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog alertDialog, String inputData) {
                        super.onInputDialogClose(alertDialog, inputData);
                        // An empty imageId means no slot has been long-clicked yet, so no delete
                        // request is sent.
                        if (!imageId.equals("")) {
                            deletePhotoApiCall(imageId);
                        }
                    }

                    @Override
                    public void onDialogNegativeClick(DialogInterface dialogInterface) {
                        super.onDialogNegativeClick(dialogInterface);

                    }


                });
            }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The viewer may have deleted or reordered photos, so the list is cleared first; the slot
        // observers then append fresh entries instead of overwriting old ones.
        if (requestCode == DISPLAY_PROFILE_PHOTO_ACTIVITY && resultCode == Activity.RESULT_OK) {
            listDtum.clear();
            vmProfilePhotos.getProfilePhotos();
        }
        // Without a clear, the slot observers overwrite existing entries by index and append only
        // for new slots.
        if (requestCode == SELFIE_PROFILE_PHOTO_ACTIVITY && resultCode == Activity.RESULT_OK) {

            vmProfilePhotos.getProfilePhotos();

        }
    }

    private void getListdata() {
        vmProfilePhotos.getProfilePhotos();
    }

    private void loadphoto(String stringUrl, final ImageView view1) {
        // Glide refuses to start a load for a destroyed activity, so late LiveData callbacks
        // return early here.
        if (isDestroyed()) {
            return;
        }
        // Caches the source data on disk and center-crops into the slot; on a failed load Glide
        // shows the no-image mipmap instead.
        GlideApp
                .with(this)
                .asBitmap()
                .load(stringUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new RequestListener<Bitmap>() {
                              // Returning false lets Glide carry on with its normal handling, so
                              // the error drawable is still applied.
                              @Override
                              public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                  return false;
                              }

                              @Override
                              public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                  ImageView firstPhotoPreview = activityMyProfilephotoBinding.contentProfilePhotos.ivFirstPhotoPreview;
                                  return false;
                              }
                          }
                ).error(R.mipmap.ic_no_image)
                .centerCrop()
                .into(view1);
    }

    private void initViewdata() {


        firstProfilePic = activityMyProfilephotoBinding.contentProfilePhotos.ivFirstPhotoPreview;
        secondProfilePic = activityMyProfilephotoBinding.contentProfilePhotos.ivSecondPhoto;
        thirdProfilePic = activityMyProfilephotoBinding.contentProfilePhotos.ivThirdPhoto;
        fourthprofilepic = activityMyProfilephotoBinding.contentProfilePhotos.ivFourthPhoto;
        fifthprofilepic = activityMyProfilephotoBinding.contentProfilePhotos.ivFifthPhoto;

        firstLinearLayout = activityMyProfilephotoBinding.contentProfilePhotos.llNoProfileLayout1;
        secondLinearLayout = activityMyProfilephotoBinding.contentProfilePhotos.llNoProfileLayout2;
        thirdLinearLayout = activityMyProfilephotoBinding.contentProfilePhotos.llNoProfileLayout3;
        fourthLinearLayout = activityMyProfilephotoBinding.contentProfilePhotos.llNoProfileLayout4;
        fifthLinearLayout = activityMyProfilephotoBinding.contentProfilePhotos.llNoProfileLayout5;


        tvMakeProfilePicFirst = activityMyProfilephotoBinding.contentProfilePhotos.tvMakeProfilePhoto1;
        tvMakeProfilePicSecond = activityMyProfilephotoBinding.contentProfilePhotos.tvMakeProfilePhoto2;
        tvMakeProfilePicThird = activityMyProfilephotoBinding.contentProfilePhotos.tvMakeProfilePhoto3;
        tvMakeProfilePicFourth = activityMyProfilephotoBinding.contentProfilePhotos.tvMakeProfilePhoto4;
        tvMakeProfilePicFifth = activityMyProfilephotoBinding.contentProfilePhotos.tvMakeProfilePhoto5;

        TextView[] arrayOfTextViews = new TextView[]{tvMakeProfilePicFirst, tvMakeProfilePicSecond,
                tvMakeProfilePicThird,
                tvMakeProfilePicFourth,
                tvMakeProfilePicFifth
        };

        // Labels for slots 1 to 4 make that slot's photo the profile photo; listDtum.get assumes
        // the slot is filled, which is why the labels are visible only for filled slots.
        RxView.clicks(arrayOfTextViews[1]).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                imageId = listDtum.get(1).getMain_imageId();
                makeProfilePic(imageId, true);
            }
        });

        RxView.clicks(arrayOfTextViews[2]).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                imageId = listDtum.get(2).getMain_imageId();
                makeProfilePic(imageId, true);
            }
        });

        RxView.clicks(arrayOfTextViews[3]).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                imageId = listDtum.get(3).getMain_imageId();
                makeProfilePic(imageId, true);
            }
        });

        RxView.clicks(arrayOfTextViews[4]).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                imageId = listDtum.get(4).getMain_imageId();
                makeProfilePic(imageId, true);
            }
        });

        // Slot 0 passes false for isDialogVisible, unlike the other labels, and the view model
        // receives that flag.
        RxView.clicks(arrayOfTextViews[0]).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                imageId = listDtum.get(0).getMain_imageId();
                makeProfilePic(imageId, false);
            }
        });

        ImageView[] arrayImages = new ImageView[]{
                firstProfilePic, secondProfilePic, thirdProfilePic,
                fourthprofilepic, fifthprofilepic
        };

        // A long click on a filled slot records its image id and index, then asks for confirmation
        // before deleting.
        for (int photos = 0; photos < arrayImages.length; photos++) {
            final int photoIndex = photos;
            RxView.longClicks(arrayImages[photoIndex]).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    imageId = listDtum.get(photoIndex).getMain_imageId();
                    selectedImagePosition = photoIndex;
                    openDialogBox();
                }
            });

        }

        // A tap opens the full viewer with the tapped index and the whole list; the viewer's
        // RESULT_OK triggers a refetch in onActivityResult.
        for (int photos = 0; photos < arrayImages.length; photos++) {
            final int photoIndex = photos;
            RxView.clicks(arrayImages[photoIndex]).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    position = photoIndex;
                    startActivityForResult(ADisplayMySingleProfilePicture.class, DISPLAY_PROFILE_PHOTO_ACTIVITY,
                            "position", photoIndex,
                            "imagelist", listDtum);
                }
            });

        }

        LinearLayout[] arrayOfLayouts = new LinearLayout[]{firstLinearLayout, secondLinearLayout,
                thirdLinearLayout, fourthLinearLayout, fifthLinearLayout};
        // Every empty-slot placeholder opens the same selfie screen; the slot it came from is not
        // passed along.
        for (int i = 0; i < arrayOfLayouts.length; i++) {
            final int layout = i;
            RxView.clicks(arrayOfLayouts[layout]).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    startActivityForResult(AFaceDetectionSelfie.class, SELFIE_PROFILE_PHOTO_ACTIVITY);
                }
            });
        }

    }


    /**
     * Safe to call when nothing is showing; several callbacks use it because they cannot tell
     * whether a progress dialog is open.
     */
    private void dismissProgress() {
        if (dialog != null && dialog.isShowing()) {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }
    }

    boolean wantToShowDialog = true;

    /**
     * Keeps the flag in wantToShowDialog before passing it to the view model; the progress dialog
     * stays up until live_makeprofileservercall reports back.
     */
    private void makeProfilePic(String imageId, boolean isDialogVisible) {
        dialog.setMessage(getConstant_value(K_CHANGING_PROFILE_PHOTO));
        dialog.show();
        wantToShowDialog = isDialogVisible;
        vmProfilePhotos.makeProfilePicture(imageId, wantToShowDialog);
    }


    /**
     * The dialog carries the delete tag; its confirmation is handled by the listener attached in
     * onAttachFragment, not here.
     */
    private void openDialogBox() {
        DialogUtils.with(this)
                .setTitle(getConstant_value(K_ALERT))
                .setPositiveText(getConstant_value(K_LBL_YES))
                .setNegativeText(getConstant_value(K_NO))
                .setMessage(getConstant_value(K_MSG_ALERT_DELETE_PROFILE_PIC))
                .setRadixTag(DELETE_SINGLE_IMAGE_TAG)
                .show();
    }

    public void initviewmodel() {
        // Scoped to this activity, so the same view model instance and its LiveData survive
        // configuration changes.
        vmProfilePhotos = ViewModelProviders.of(this).get(VMProfilePhotosImpl.class);
        vmProfilePhotos.isAnyUserLoggedIn();
        // Login-state checks redirect to the welcome screen or the parent dashboard; viewing
        // another profile is observed but changes nothing.
        vmProfilePhotos.noUserLoggedIn().observe(this, value -> Navigator.with(this).goToWelcomeScreen());
        vmProfilePhotos.parentViewingOwnProfile().observe(this, value -> Navigator.with(this).goToParentDashboard());
        vmProfilePhotos.viewingOtherProfile().observe(this, value -> {
        });

        vmProfilePhotos.live_toastmsg().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toast.makeText(getApplicationContext(), s, Toast.LENGTH_SHORT).show();
            }
        });

        // On success the list is cleared and fetched again, so the slot observers rebuild every
        // slot with the new order; on failure the dialog is closed and an error toast is shown.
        vmProfilePhotos.live_makeprofileservercall().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    listDtum.clear();
                    vmProfilePhotos.getProfilePhotos();
                    dismissProgress();
                } else {
                    dialog.dismiss();
                    toast(getConstant_value(K_SOMETHING_WENT_WRONG_MSG));
                }
            }
        });

        // Patches the slots locally after a delete instead of refetching: the entry is removed,
        // the slot just past the new end becomes a placeholder, and the remaining photos reload
        // into the leading slots.
        vmProfilePhotos.live_getresponse().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Guards the remove; selectedImagePosition may point past the list if it
                    // shrank since the long click.
                    if (selectedImagePosition < listDtum.size()) {
                        listDtum.remove(selectedImagePosition);
                    }
                    ImageView[] arrayOfImages = new ImageView[]{
                            firstProfilePic, secondProfilePic, thirdProfilePic,
                            fourthprofilepic, fifthprofilepic};
                    LinearLayout[] arrayOfLayouts = new LinearLayout[]{
                            firstLinearLayout, secondLinearLayout, thirdLinearLayout,
                            fourthLinearLayout, fifthLinearLayout};
                    TextView[] arrayOfTextViews = new TextView[]{tvMakeProfilePicFirst,
                            tvMakeProfilePicSecond, tvMakeProfilePicThird,
                            tvMakeProfilePicFourth, tvMakeProfilePicFifth};
                    // Example: with three photos, deleting index 1 leaves size 2, so slot 2 shows
                    // its placeholder and slots 0 and 1 reload with the former photos 0 and 2.
                    arrayOfLayouts[listDtum.size()].setVisibility(View.VISIBLE);
                    arrayOfImages[listDtum.size()].setVisibility(View.GONE);
                    arrayOfTextViews[listDtum.size()].setVisibility(View.GONE);

                    // Only image views are refreshed here; the make-profile labels of the
                    // remaining slots keep their earlier visibility.
                    for (int k = 0; k < listDtum.size(); k++) {
                        arrayOfLayouts[k].setVisibility(View.GONE);
                        arrayOfImages[k].setVisibility(View.VISIBLE);
                        loadphoto(listDtum.get(k).getImageMediumUrl(), arrayOfImages[k]);
                    }
                    dismissProgress();
                } else {
                    dismissProgress();
                    Toast.makeText(getApplicationContext(), getConstant_value(K_SOMETHING_WENT_WRONG_MSG), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The fetch starts before the slot observers are registered; LiveData still hands each
        // newly registered observer the latest value once it is active.
        getListdata();
        ImageView[] arrayOfImages = new ImageView[]{
                firstProfilePic, secondProfilePic, thirdProfilePic,
                fourthprofilepic, fifthprofilepic};
        LinearLayout[] arrayOfLayouts = new LinearLayout[]{
                firstLinearLayout, secondLinearLayout, thirdLinearLayout,
                fourthLinearLayout, fifthLinearLayout};
        TextView[] arrayOfTextViews = new TextView[]{tvMakeProfilePicFirst, tvMakeProfilePicSecond,
                tvMakeProfilePicThird,
                tvMakeProfilePicFourth,
                tvMakeProfilePicFifth
        };


        // Registers one observer per slot LiveData; index k ties each one to the same position in
        // the view arrays and in listDtum.
        for (int g = 0; g < vmProfilePhotos.arrayOfMutables().length; g++) {
            final int k = g;
            vmProfilePhotos.arrayOfMutables()[g].observe(this, new Observer<ProfilePhotoDatum>() {
                @Override
                public void onChanged(ProfilePhotoDatum profilePhotoDatum) {
                    if (profilePhotoDatum != null) {
                        // An existing entry is replaced in place; otherwise the datum is appended,
                        // so it sits at index k only when the earlier slots arrived first.
                        if (listDtum.size() > k) {
                            listDtum.set(k, profilePhotoDatum);
                        } else {
                            listDtum.add(profilePhotoDatum);
                        }
                        arrayOfLayouts[k].setVisibility(View.GONE);
                        arrayOfImages[k].setVisibility(View.VISIBLE);
                        loadphoto(profilePhotoDatum.getImageMediumUrl(), arrayOfImages[k]);
                        // The make-profile label is never shown for slot 0, so that slot has no
                        // label action while it holds a photo.
                        if (k != 0) {
                            arrayOfTextViews[k].setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A null value empties the slot: its entry is removed if present, and the
                        // placeholder replaces the image and label.
                        if (listDtum.size() > k) {
                            listDtum.remove(k);
                        }
                        arrayOfLayouts[k].setVisibility(View.VISIBLE);
                        arrayOfImages[k].setVisibility(View.GONE);
                        arrayOfTextViews[k].setVisibility(View.GONE);
                    }
                    showContent();
                }
            });
            // Dismisses any open progress dialog once per slot registration; dismissProgress
            // ignores calls when nothing is showing.
            dismissProgress();
        }


    }


}
