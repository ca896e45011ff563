/*
 * Lets the user set a profile photo by camera or gallery and uploads it, while a pager shows five
 * guideline slides chosen by the gender in the loaded profile. A camera or gallery result stores
 * the file path in imgUrl and calls startservice, whose view-model observer turns the upload
 * response into a ProfilePhotoUploadModel posted on MPEventBus. The @Subscribe handlers then close
 * the progress dialog and either finish with the photo URL or show an error. Errors that arrive
 * while the screen is paused are kept in dialogMessage and isDialogShown and shown in onResume. A
 * connectivity receiver, registered in onCreate and unregistered in onDestroy, drops the progress
 * dialog and offers a retry if the network goes away after a photo was picked.
 */
package com.lormevel.picsy.ProfilePhotos.view;

import LanviNo.ItemComposite;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import View.RadixProgressDialog;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.ProfilePhotos.Adapter.SlidingImageAdapter;
import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotoUploadEnd;
import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotoUploadModel;
import com.lormevel.picsy.ProfilePhotos.pojo.UploadImageEnd.UploadImageEnd;
import com.lormevel.picsy.ProfilePhotos.viewmodel.VMProfilePhotos;
import com.lormevel.picsy.ProfilePhotos.viewmodel.VMProfilePhotosImpl;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ActivityFaceDetectionSelfieBinding;
import com.lormevel.picsy.imageUploading.pojo.UpdateProgress;
import com.lormevel.picsy.mpeventbus.MPEventBus;
import com.lormevel.picsy.photoSelectionActivity.GalleryActivity;
import com.lormevel.picsy.photoSelectionActivity.RadixMultipleImageSelector;
import com.lormevel.picsy.registrationModule.model.SlidingImageModel;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.service.UploadImageService;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.FileUtils;
import com.lormevel.picsy.utils.NetworkUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.utils.ProfileUpdater;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself as the indicator's page-change listener in setListener; only onPageSelected
 * does any work.
 */
public class AFaceDetectionSelfie extends PicsyActivity implements ViewPager.OnPageChangeListener{

    /**
     * Request code for the storage-read permission prompt shown before the image selector opens;
     * onRequestPermissionsResult matches on it.
     */
    private static final int GALLERY_REQUEST_CODE = 101;
    ActivityFaceDetectionSelfieBinding faceDetectionSelfieBinding;
    /**
     * Used by every camera permission request, whichever of the two permissions is being asked
     * for.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 102;
    /**
     * Request code of the image selector activity; its result is read in onActivityResult.
     */
    private static final int IMAGE_SELECT_CODE = 2;
    FloatingActionButton fabProfileCamera, fabProfileGallery;
    UserProfileTbl userProfileTbl;


    public Context ctx;

    String userId = "";
    /**
     * Local path of the photo to upload. It stays empty until a camera or gallery result arrives,
     * and the connectivity receiver only reacts once it is non-empty.
     */
    String imgUrl = "";

    /**
     * File Uri of the camera output. It is set before the camera result comes back so that
     * onActivityResult can read its path.
     */
    Uri imageUrl;
    /**
     * Set once any upload result model arrives, so a later ProfilePhotoUploadEnd does not also
     * report a generic failure.
     */
    boolean isDone = false;
    RadixProgressDialog progressDialog;


    IntentFilter mNetworkStateChangedFilter;
    BroadcastReceiver mNetworkStateIntentReceiver;
    public static final String EXTRA_IMAGE = "";

    public static final String EXTRA_IMAGE_URI = "EXTRA_IMAGE_URI";
    VMProfilePhotos vmProfilePhotos;
    ViewPager viewPager;
    CirclePageIndicator circleIndicator;
    /**
     * startTime is when the current slide was selected, or 0 before any selection. duration is the
     * time left for that slide: it is reset to 3000 ms on each selection and reduced in onPause.
     */
    long startTime ,duration= 3000;
    List<SlidingImageModel> imageList = new ArrayList<>();
    int currentPage = 0;
    int dialogIcon;
    boolean isHandlerStopped = false;
    /**
     * True between onResume and onPause; decides whether an error dialog is shown at once or
     * deferred.
     */
    private boolean isResume = false;
    private boolean sendToProfile = false;
    /**
     * Marks a deferred error dialog that is waiting for onResume, with its text held in
     * dialogMessage.
     */
    private boolean isDialogShown = false;
    String dialogMessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        faceDetectionSelfieBinding = DataBindingUtil.setContentView(this, R.layout.activity_face_detection_selfie);
        faceDetectionSelfieBinding.contentFaceDetectionSelfie.lblProfileTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PROFILE_TITLE));
        faceDetectionSelfieBinding.contentFaceDetectionSelfie.lblProfileTitle1.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PROFILE_TITLE_1));

        // The extra is optional. Without it sendToProfile stays false, and a successful upload
        // returns a result to the caller instead of opening AProfilePhoto.
        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("sendToProfile")){
            sendToProfile = getIntent().getExtras().getBoolean("sendToProfile");
        }

        // The receiver and filter are built first because registerReceiver needs both; onDestroy
        // unregisters the same receiver.
        registerInternetBrodcastReceiver();
        registerReceiver(mNetworkStateIntentReceiver, mNetworkStateChangedFilter);
     }

    /**
     * viewPager and circleIndicator are only assigned in initview, so this relies on initViews
     * having run first.
     */
    @Override
    public void setListener() {
        super.setListener();
        viewPager.setOnTouchListener(this);
        circleIndicator.setOnPageChangeListener(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        initview();
        initViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mNetworkStateIntentReceiver);
    }

    private void opengallery() {
        // Without storage-read permission the selector is not opened; onRequestPermissionsResult
        // opens it once the grant arrives with GALLERY_REQUEST_CODE.
        if (!CommonUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            CommonUtils.requestPermission(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    GALLERY_REQUEST_CODE);
        } else {
            openGallerySelector();
        }
    }

    private void openGallerySelector(){
        // Limits the pick to one image under IMAGE_SELECT_CODE, so onActivityResult only takes the
        // first item of the returned list.
        RadixMultipleImageSelector.init(this)
                .setRequestCode(IMAGE_SELECT_CODE)
                .setMaxSelection(1)
                .setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_SELECT_IMAGE))
                .isFromProfile()
                .setMaxSelectionReachedMsg(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOU_REACHED_MAX_PHOTO))
                .setExceedSelectionMsg(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOU_EXCEED_MAX_PHOTO))
                .open();
    }

    private void openCameraIntent() {
        // The same directory and file name go to takePhoto and into imageUrl, so the Uri points at
        // the file the camera writes.
        String root = FileUtils.getFileDirectory();
        String imageName = FileUtils.getUploadFileName();
        takePhoto(root, imageName);
        imageUrl = Uri.fromFile(new File(root + imageName));
    }

    private void opencamera() {
        // Both permissions are needed, giving four cases. If both are held the camera opens, and
        // if neither is held both are asked for in one prompt. If only one is missing, only that
        // one is asked for, always under CAMERA_PERMISSION_REQUEST_CODE.
        boolean camPermission = CommonUtils.checkPermission(this, Manifest.permission.CAMERA);
        boolean storagePermission = CommonUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (camPermission && storagePermission) {
            openCameraIntent();
        } else if (!camPermission && !storagePermission) {
            CommonUtils.requestPermission(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    CAMERA_PERMISSION_REQUEST_CODE);
        } else if (!camPermission) {
            CommonUtils.requestPermission(this, new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_REQUEST_CODE);

        } else {
            CommonUtils.requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    CAMERA_PERMISSION_REQUEST_CODE);
        }
    }


    private void initview() {
        fabProfileCamera = faceDetectionSelfieBinding.contentFaceDetectionSelfie.fabProfileCamera;
        fabProfileGallery = faceDetectionSelfieBinding.contentFaceDetectionSelfie.fabProfileGallery;

        // Each click on the camera or gallery button runs its own permission check rather than
        // opening the source directly.
        RxView.clicks(fabProfileCamera).subscribe(o -> {
            opencamera();
        });

        RxView.clicks(fabProfileGallery).subscribe(o -> {
            opengallery();
        });

        viewPager = faceDetectionSelfieBinding.contentFaceDetectionSelfie.container;
        circleIndicator = faceDetectionSelfieBinding.contentFaceDetectionSelfie.indicator1;

    }

    private void initViewModel(){
        // getdata starts the profile load. The observer fires with the loaded profile and may fire
        // again, which is why addImages clears the list first.
        vmProfilePhotos = ViewModelProviders.of(this).get(VMProfilePhotosImpl.class);
        vmProfilePhotos.getdata();
        vmProfilePhotos.live_getData().observe(this, userProfileTbl -> {
            // A gender starting with "f" in any case, such as "Female" or "F", selects the girl
            // slides; a null or any other gender gives the boy slides.
            addImages(userProfileTbl.getGender() != null && userProfileTbl.getGender().toLowerCase().startsWith("f"));
            // A new adapter is set on each emission so the pager shows the list that was just
            // rebuilt.
            viewPager.setAdapter(new SlidingImageAdapter(this, imageList));
            circleIndicator.setRadius(8);
            circleIndicator.setViewPager(viewPager);
            // Touching the indicator or the pager only sets isHandlerStopped and returns false, so
            // the touch still reaches the view and swiping keeps working.
            circleIndicator.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    isHandlerStopped = true;
                    return false;
                }
            });

            // Setting this listener replaces any pager touch listener set earlier, including the
            // one from setListener if that ran before the data arrived.
            viewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    isHandlerStopped = true;
                    return false;
                }
            });

        });

    }

    private void addImages(boolean isFemale){
        // Clearing first keeps the list at exactly five slides however many times the profile is
        // emitted.
        imageList.clear();
        if(isFemale){
            // Each slide pairs an image with one guideline text, guidelines 1 to 5 in order; both
            // sets use the same texts.
            imageList.add(new SlidingImageModel(R.mipmap.girl_1,MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PROFILE_GUIDELINE_1)));
            imageList.add(new SlidingImageModel(R.mipmap.girl_2,MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PROFILE_GUIDELINE_2)));
            imageList.add(new SlidingImageModel(R.mipmap.girl_3,MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PROFILE_GUIDELINE_3)));
            imageList.add(new SlidingImageModel(R.mipmap.girl_4,MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PROFILE_GUIDELINE_4)));
            imageList.add(new SlidingImageModel(R.mipmap.girl_5,MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PROFILE_GUIDELINE_5)));

        }else{
            imageList.add(new SlidingImageModel(R.mipmap.boy_1,MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PROFILE_GUIDELINE_1)));
            imageList.add(new SlidingImageModel(R.mipmap.boy_2,MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PROFILE_GUIDELINE_2)));
            imageList.add(new SlidingImageModel(R.mipmap.boy_3,MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PROFILE_GUIDELINE_3)));
            imageList.add(new SlidingImageModel(R.mipmap.boy_4,MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PROFILE_GUIDELINE_4)));
            imageList.add(new SlidingImageModel(R.mipmap.boy_5,MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PROFILE_GUIDELINE_5)));
        }
    }

    public void startservice() {
        // Starts the upload of imgUrl through the view model; the result comes back on
        // live_getImageUploadEnd.
        vmProfilePhotos.getImageUploadEnd(imgUrl);
        // Old observers are removed first, so a second upload from this screen does not leave two
        // observers each posting its own result event.
        vmProfilePhotos.live_getImageUploadEnd().removeObservers(this);
        vmProfilePhotos.live_getImageUploadEnd().observe(this, new Observer<UploadImageEnd>() {
            @Override
            public void onChanged(UploadImageEnd uploadImageEnd) {
                // A response with both data and status counts as success and carries the thumbnail
                // URL. A response lacking either but having a message is a failure with that
                // message, and a null response is a failure with the server-error text. A response
                // with none of these posts nothing.
                if (uploadImageEnd.getResponse() != null) {
                    if (uploadImageEnd.getResponse().getData() != null && uploadImageEnd.getResponse().getStatus() != null) {
                        MPEventBus.getDefault().postToAll(new ProfilePhotoUploadModel(uploadImageEnd.getResponse().getData().getImageThumbUrl(), true));
                    } else if(uploadImageEnd.getResponse().getMessage()!=null){
                        MPEventBus.getDefault().postToAll(new ProfilePhotoUploadModel(uploadImageEnd.getResponse().getMessage(), false));
                    }
                } else {
                    MPEventBus.getDefault().postToAll(new ProfilePhotoUploadModel(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR), false));
                }
            }
        });
    }


    public void startIntentService() {
        // With a network, the upload service is started and the progress dialog shown; without
        // one, the retry dialog is offered and its close handler calls this method again.
        if (NetworkUtils.isNetworkAvailable(this)) {
            Intent intent = new Intent(this, UploadImageService.class);
            // The service receives the child id and the local image path as the "userid" and
            // "image" extras.
            intent.putExtra("userid", CommonUtils.getChildId());
            intent.putExtra("image", imgUrl);
            startService(intent);
            createProgressDialog();
        } else {
            showRetryDialog(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        }
    }

    private void showRetryDialog(String tag){
        // The tag is passed through to the dialog. Each time the dialog's onInputDialogClose
        // fires, startIntentService runs again and re-checks the network.
        DialogUtils.with(this)
                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY))
                .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CANCEL))
                .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INTERNET_ERROR))
                .setRadixTag(tag)
                .setListener(new DialogAdapter() {
                    @Override
                    public void onInputDialogClose(AlertDialog dialog, String tag) {
                        super.onInputDialogClose(dialog, tag);
                        startIntentService();
                    }
                })
                .show();
    }

    private void registerInternetBrodcastReceiver() {
        mNetworkStateChangedFilter = new IntentFilter();
        mNetworkStateChangedFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetworkStateIntentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(
                        ConnectivityManager.CONNECTIVITY_ACTION)) {
                    // Only loss of connectivity with a picked photo is acted on: any open upload
                    // progress is closed on the UI thread and a retry is offered.
                    if (!NetworkUtils.isNetworkAvailable(AFaceDetectionSelfie.this)
                            && !TextUtils.isEmpty(imgUrl)) {
                        // Dismissing and nulling progressDialog lets the later null checks in the
                        // upload handlers skip it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                    progressDialog = null;
                                }
                            }
                        });
                        showRetryDialog(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
                    }
                }
            }
        };
    }

    private void createProgressDialog() {
        // A new non-cancelable horizontal dialog is made on each call; UpdateProgress events then
        // move its bar.
        progressDialog = new RadixProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setProgressNumberFormat(null);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void updateImageofStudent() {
        // Records in preferences that a profile photo was uploaded; it is called only after a
        // successful upload.
        PrefUtils.putBoolean(this,"isSelfieTaken",true);
    }


    @Subscribe
    public void onEvent(UpdateProgress updateProgress) {
        // Moves the bar of the dialog that createProgressDialog made last to the value the upload
        // reports.
        progressDialog.setProgress(updateProgress.getProgress());
    }

    private void openGalleryPicker() {

        // Same permission check and selector launch as opengallery.
        if (!CommonUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE))
            CommonUtils.requestPermission(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    GALLERY_REQUEST_CODE);
        else
            openGallerySelector();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // grantResults[0] only covers the first permission asked for, so both permissions are
            // re-checked before the camera opens; on a denial nothing happens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && CommonUtils.checkPermission(this, Manifest.permission.CAMERA) && CommonUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                openCameraIntent();
        } else if (requestCode == GALLERY_REQUEST_CODE) {
            // On a grant the selector opens; on a denial nothing happens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                openGallerySelector();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 6458: camera capture result
        if (requestCode == TAKE_PHOTO_REQUEST_CODE && resultCode == RESULT_OK) {
            // The camera writes to the file chosen in openCameraIntent, so that file's path
            // becomes the upload source.
            imgUrl = imageUrl.getPath();
            startservice();
        } else if (requestCode == IMAGE_SELECT_CODE && resultCode == RESULT_OK) {
            ArrayList<ItemComposite> imageSelection = new ArrayList<>();
            // With max selection 1 only the first entry is used. Its path is written to imgUrl
            // inside the condition, so a null path skips the upload.
            imageSelection = data.getParcelableArrayListExtra(GalleryActivity.EXTRA_SELECTION_WITH_BUCKET);

            if (imageSelection != null
                    && (imgUrl = imageSelection.get(0).getUri().getPath()) != null) {
                startservice();
            }
        }
    }

    @Subscribe
    public void onEvent(ProfilePhotoUploadModel profilePhotoUploadModel) {

        // Any open progress dialog is closed before the result is handled. isDone then keeps
        // ProfilePhotoUploadEnd from reporting a second, generic failure.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        isDone = true;
        if (profilePhotoUploadModel.isUploaded()) {
            updateImageofStudent();
            // UI work is posted to the main thread, whatever thread delivers the event.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toast(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TOAST_PROFILE_PHOTO_UPLOADED));
                    ProfileUpdater.with().childProfile().setProfilePhotoCounter();
                    CommonUtils.logFirebaseEvent(new Bundle(), "uploadedProfile", 3);
                    // With sendToProfile, AProfilePhoto opens and this screen closes. Otherwise
                    // the caller gets RESULT_OK with the photo's thumbnail URL under "imageUrl".
                    if (sendToProfile) {
                        startActivityAndClose(AProfilePhoto.class);
                    } else {
                        Intent data = new Intent();
                        data.putExtra("imageUrl", profilePhotoUploadModel.getMessage());
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // While resumed, the failure message shows at once and any pending deferred
                    // dialog is dropped; while paused, the message is saved for onResume.
                    if (isResume) {
                        isDialogShown = false;
                        DialogUtils.with(AFaceDetectionSelfie.this)
                                .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                                .setMessage(profilePhotoUploadModel.getMessage())
                                .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                                .show();
                    } else {
                        // shown later in onResume
                        dialogMessage = profilePhotoUploadModel.getMessage();
                        dialogIcon = R.mipmap.ic_no_face_found;
                        isDialogShown = true;
                    }
                }
            });

        }
    }

    @Subscribe
    public void onEvent(ProfilePhotoUploadEnd profilePhotoUploadEnd) {
        // Acts only when the upload has finished, the progress dialog is still open and no result
        // model has arrived. The generic error is then shown or deferred in the same way as other
        // failures.
        if (profilePhotoUploadEnd.isDone()) {
            if (progressDialog != null && progressDialog.isShowing() && !isDone) {
                progressDialog.dismiss();
                progressDialog = null;

                if (isResume) {
                    isDialogShown = false;
                    DialogUtils.with(AFaceDetectionSelfie.this)
                            .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                            .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG))
                            .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                            .show();
                } else {
                    dialogMessage = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SOMETHING_WENT_WRONG);
                    dialogIcon = R.mipmap.ic_alerterror;
                    isDialogShown = true;
                }

            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores how much of the current slide's 3000 ms is left before the screen goes to the
        // background.
        calculateTimeDifference();
        isResume = false;
    }


    public void calculateTimeDifference() {
        long time = System.currentTimeMillis();
        long dif = (time - startTime);
        // A slide selected 1200 ms before the pause leaves duration at 1800. If startTime is still
        // 0, no slide was selected and duration stays 3000. A pause 4000 ms after selection gives
        // -1000.
        duration = 3000 - (!(startTime == 0) ? dif : 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
        // Shows a failure that arrived while paused, clearing the flag first so the dialog appears
        // only once.
        if (isDialogShown) {
            isDialogShown = false;
            DialogUtils.with(AFaceDetectionSelfie.this)
                    .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                    .setMessage(dialogMessage)
                    .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                    .show();
        }

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Records the page and restarts its 3000 ms timing.
        currentPage = position;
        changeImageInViewPager(position,true);
    }

    private void changeImageInViewPager(int position, boolean smoothScroll){
        // Timing is reset for the new slide before the pager moves; passing true for smoothScroll
        // animates the move.
        startTime = System.currentTimeMillis();
        duration = 3000;
        viewPager.setCurrentItem(position,smoothScroll);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
