/*
 * Activity that hosts one album-collection page, so the user can pick where a set of already
 * selected photos should go, and then reports the outcome to its caller as an activity result.
 * onCreate reads the selected image ids, the album id and an origin flag from the intent extras,
 * and initViews builds a view pager holding one FAlbum fragment seeded with them. A view flipper
 * switches between the pager (child 0) and a single-photo view (child 1) that removeThisFrgament
 * opens. The menu's favourite button acts on the photo id stored for that view. Back presses and
 * child-screen results either unwind these inner views or finish with RESULT_OK extras
 * "isMovePhoto" or "isCancel".
 */
package com.lormevel.picsy.dashBoardChild.view.userPhotos;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.R;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.album.view.FAlbumBottomSheetDialog;
import com.lormevel.picsy.album.viewModel.VMAlbum;
import com.lormevel.picsy.album.viewModel.VMAlbumImpl;
import com.lormevel.picsy.dashBoardChild.adapter.AdMyPhotosViewPager;
import com.lormevel.picsy.dashBoardChild.callback.RemoveCurrentFragment;
import com.lormevel.picsy.dashBoardChild.common.FDisplayPhoto;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.ActivityUserPhotosBinding;
import com.lormevel.picsy.databinding.ContentFavouriteMenuBinding;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.photoSelectionActivity.GalleryActivity;
import com.lormevel.picsy.sparkButton.SparkButton;
import com.lormevel.picsy.sparkButton.SparkEventListener;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.NetworkUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.ToolBarPlus;

import java.util.ArrayList;
import java.util.HashSet;

public class AMovePhotos extends PicsyActivity implements RemoveCurrentFragment, FDisplayPhoto.NotifyToolbarInterface, FAlbum.FAlbumInterface, FUserPhoto.FUserPhotoInterface, FAlbumBottomSheetDialog.FAlbumBottomSheetDialogInterface,FSelectOrCreateAlbum.FSelectOrCreateAlbumInterface {

    ToolBarPlus toolbar;
    /**
     * Taken from the menu's custom action view in onCreateOptionsMenu, so it stays null until the
     * options menu has been created.
     */
    SparkButton sparkAddToFavourite;
    /**
     * Id of the photo shown in the single-photo view; removeThisFrgament sets it, and favourite
     * toggles send it.
     */
    String currentId;

    AdMyPhotosViewPager adMyPhotosViewPager;
    /**
     * Replaced in onCreate by the set passed in the "selectedImage" extra.
     */
    private HashSet<String> selectedImage = new HashSet<>();
    FDisplayPhoto fDisplayPhoto;
    FUserPhoto fUserPhoto;
    ActivityUserPhotosBinding binding;
    VMChildDashBoard viewModel;
    VMAlbum vmAlbum;
    /**
     * Overwritten in onCreate; Bundle.getLong yields 0, not -1, when the "albumId" extra is
     * absent.
     */
    long albumId = -1;
    boolean isFromHtmlPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AMovePhotos.this, R.layout.activity_user_photos);
        viewModel = ViewModelProviders.of(this).get(VMChildDashBoardImpl.class);
        vmAlbum = ViewModelProviders.of(this).get(VMAlbumImpl.class);
        // The intent must carry extras, since getExtras() is dereferenced directly, and the cast
        // requires "selectedImage" to hold a HashSet of strings.
        selectedImage = (HashSet<String>) getIntent().getExtras().getSerializable("selectedImage");
        albumId = getIntent().getExtras().getLong("albumId");
        isFromHtmlPage = getIntent().getExtras().getBoolean("isFromHtmlPage");
        // Logs the screen view and flushes it at once.
        TrackEvents eventTrack = TrackEventsImpl.getInstance();
        eventTrack.screenViewEvent("MyPhotos_Viewed", false);
        eventTrack.flushEvents();
        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_MY_PHOTOS_SCREEN));
    }

    @Override
    public void setListener() {
        super.setListener();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must run before setToolBarWithBack, which needs the toolbar reference it assigns.
        bindViews();
        setToolBarWithBack(toolbar, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_MY_PHOTOS));
        adMyPhotosViewPager = new AdMyPhotosViewPager(getSupportFragmentManager());
        // The only pager page, at index 0; the other methods reach it through getFragment(0) and
        // cast it to FAlbum.
        FAlbum fAlbum = new FAlbum(true,selectedImage,isFromHtmlPage,albumId);
        adMyPhotosViewPager.addFragment(fAlbum, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_COLLECTION));
        binding.vpMyPhotos.setAdapter(adMyPhotosViewPager);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    public void bindViews() {
        toolbar = binding.toolbar;
        // The tab strip stays hidden because the pager holds a single page.
        binding.tabMyPhotos.setVisibility(View.GONE);
    }

    @Override
    public void changetTitle(Bundle bundle) {
    }

    @Override
    public void removeThisFrgament(Bundle bundle) {
        // Opens a single-photo view rather than removing anything. Its arguments are typePhoto 1,
        // the position taken from "current" and the album id.
        fDisplayPhoto = new FDisplayPhoto();
        Bundle viewPager = new Bundle();
        viewPager.putInt("typePhoto", 1);
        viewPager.putInt("position", bundle.getInt("current"));
        viewPager.putLong("albumId", bundle.getLong("albumId"));
        fDisplayPhoto.setArguments(viewPager);
        currentId = bundle.getString("id");
        // The favourite button is initialised from the incoming "status", so the options menu must
        // already exist.
        sparkAddToFavourite.setChecked(bundle.getBoolean("status"));
        sparkAddToFavourite.setVisibility(View.VISIBLE);
        binding.tabMyPhotos.setVisibility(View.GONE);
        // Child 1 of the flipper holds the photo container; onBackPressed checks this index to
        // know the photo view is open.
        binding.vfMyPhotos.setDisplayedChild(1);
        replaceFragment(R.id.container_User_Photo, fDisplayPhoto);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_favourite, menu);
        MenuItem item = menu.findItem(R.id.menu_add_to_favourite);
        // The favourite item is replaced by a custom view whose SparkButton shows the toggle
        // animation. All titles come from the constant lookup, not from the menu resource.
        ContentFavouriteMenuBinding binds = ContentFavouriteMenuBinding.inflate(AMovePhotos.this.getLayoutInflater());
        MenuItemCompat.setActionView(item, binds.getRoot());
        MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MENU_ADD_TO_FAVOURITE));
        MenuItem item1 = menu.findItem(R.id.menu_reported);
        item1.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REPORTED_PHOTO));
        MenuItem item2 = menu.findItem(R.id.menu_edit_album);
        item2.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EDIT));
        MenuItem item3 = menu.findItem(R.id.menu_delete_album);
        item3.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_ALBUM_MSG));
        sparkAddToFavourite = binds.sparkAddToFavourite;
        // Hidden until removeThisFrgament shows it for a specific photo.
        sparkAddToFavourite.setVisibility(View.GONE);
        sparkAddToFavourite.setEventListener(new SparkEventListener() {
            @Override
            public void onEvent(ImageView button, boolean buttonState) {
                // Sends the new favourite state for currentId, then tells the display fragment so
                // it can update. This relies on fDisplayPhoto, which removeThisFrgament creates
                // when it makes the button visible.
                viewModel.favPhoto(CommonUtils.setFav(currentId, buttonState), CommonUtils.FROM_APPROVE);
                fDisplayPhoto.notifyForFavApprovePhoto(buttonState);

            }

            @Override
            public void onEventAnimationEnd(ImageView button, boolean buttonState) {

            }

            @Override
            public void onEventAnimationStart(ImageView button, boolean buttonState) {

            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only delete-album is handled; returning true for every item means the superclass never
        // sees menu selections.
        if (item.getItemId() == R.id.menu_delete_album) {
            FUserPhoto fUserPhoto = (FUserPhoto) findFragmentById(R.id.flContaier);
            // While the album fragment in flContaier still lists approved photos, only an OK
            // message is shown and nothing is deleted. Otherwise a yes/no prompt runs deleteAlbum
            // on the FAlbum page when its close callback fires.
            if (fUserPhoto != null && fUserPhoto.approvedPhotoDatalist.size() > 0) {
                DialogUtils.with(AMovePhotos.this)
                        .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                        .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                        .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_DELETE_ALBUM))
                        .setRadixTag(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_ALBUM_MSG))
                        .setListener(new DialogAdapter() {
                            @Override
                            public void onInputDialogClose(AlertDialog dialog, String tag) {
                                super.onInputDialogClose(dialog, tag);
                            }
                        }).show();
            } else {

                DialogUtils.with(AMovePhotos.this)
                        .setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                        .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                        .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                        .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_DELETE_COLLECTION))
                        .setRadixTag(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_ALBUM_MSG))
                        .setListener(new DialogAdapter() {
                            @Override
                            public void onInputDialogClose(AlertDialog dialog, String tag) {
                                super.onInputDialogClose(dialog, tag);
                                FAlbum fragment = ((FAlbum) adMyPhotosViewPager.getFragment(0));
                                fragment.deleteAlbum();
                            }
                        }).show();
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // The single-photo view is open: pop the back stack, clear the subtitle, hide the
        // favourite button and show the pager again.
        if (binding.vfMyPhotos.getDisplayedChild() == 1) {
            getSupportFragmentManager().popBackStack();
            toolbar.setSubtitle("");
            sparkAddToFavourite.setVisibility(View.GONE);
            binding.vfMyPhotos.setDisplayedChild(0);

            FAlbum fragment = ((FAlbum) adMyPhotosViewPager.getFragment(0));
            // When the album-photos panel is showing, the photo list in flContaier is refreshed so
            // it reflects changes made in the photo view.
            if (fragment != null && fragment.binding.llAlbumPhotos.getVisibility() == View.VISIBLE) {
                FUserPhoto fOneUserAlbum = (FUserPhoto) findFragmentById(R.id.flContaier);
                Log.e("TesterPhoto", "onBackPressed else if");
                if (fOneUserAlbum!=null)
                    fOneUserAlbum.onRefresh();
            }
        } else {
            FAlbum fragment = ((FAlbum) adMyPhotosViewPager.getFragment(0));
            // With the pager visible, back goes through several cases. If the move/cancel bar is
            // visible, the panel collapses to the album grid. If a selection is active, the
            // selection is cleared. If the bar is gone, the activity finishes with "isMovePhoto".
            // Otherwise it finishes with "isCancel".
            if (fragment.binding.llAlbumPhotos.getVisibility() == View.VISIBLE) {
                FUserPhoto fOneUserAlbum = (FUserPhoto) findFragmentById(R.id.flContaier);
                if (fOneUserAlbum != null && fOneUserAlbum.binding.contentUserPhotos.llMovCancel.getVisibility() == View.VISIBLE) {
                    fragment.binding.llAlbumPhotos.setVisibility(View.GONE);
                    fragment.binding.clAlbumLayout.setVisibility(View.VISIBLE);
                    fragment.onRefresh();
                } else {
                    if (fOneUserAlbum!=null && fOneUserAlbum.isSelected) {
                        fOneUserAlbum.backPressSelected(true);
                    } else if (fOneUserAlbum !=null && fOneUserAlbum.binding.contentUserPhotos.llMovCancel.getVisibility() == View.GONE) {
                        Intent intent = new Intent();
                        intent.putExtra("isMovePhoto", true);
                        setResult(Activity.RESULT_OK, intent);
                        super.onBackPressed();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("isCancel", true);
                        setResult(Activity.RESULT_OK, intent);
                        super.onBackPressed();
                    }
                }
            } else {
                // The album grid itself is showing, so this is an ordinary back with no result
                // set.
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded only while that fragment is visible.
        if (fUserPhoto != null && fUserPhoto.isVisible()) {
            fUserPhoto.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FUserPhoto.IMAGE_SELECT_CODE && resultCode == Activity.RESULT_OK) {

            ArrayList selectedPhotos = data.getParcelableArrayListExtra(GalleryActivity.EXTRA_SELECTION_WITH_BUCKET);
            // Prefers an int "eventId" extra and falls back to the long EXTRA_EVENT_ID, then to 0.
            // The long is narrowed to int, so values beyond int range wrap.
            int eventId = data.getIntExtra("eventId", (int) data.getLongExtra(GalleryActivity.EXTRA_EVENT_ID, 0));

            int albumId = data.getIntExtra("albumId", (int) data.getLongExtra(GalleryActivity.EXTRA_ALBUM_ID, 0));
            // Uploads use the Wi-Fi path only when the device is on Wi-Fi and the Wi-Fi option is
            // selected.
            CommonUtils.UploadImages(NetworkUtils.checkWifiNetworkState(AMovePhotos.this) && CommonUtils.isWifiSelected(), selectedPhotos, eventId, false,albumId);
        } else if (requestCode==FUserPhoto.IMAGE_MOVE_CODE) {
            FAlbum fragment = ((FAlbum) adMyPhotosViewPager.getFragment(0));
            if (resultCode == Activity.RESULT_OK) {

                boolean isMovePhoto = data.getBooleanExtra("isMovePhoto",false);
                boolean isCancel = data.getBooleanExtra("isCancel",false);

                // A successful move screen passes its result intent unchanged to this activity's
                // caller and finishes, so the result travels back up the chain.
                if (!isCancel) {
                   setResult(Activity.RESULT_OK, data);
                    finish();
                }
                else if (fragment != null) {
                    FUserPhoto fOneUserAlbum = (FUserPhoto) findFragmentById(R.id.flContaier);
                    // On a cancelled move, the photo fragment's selection flag is cleared before
                    // backPressSelected is called.
                    if (fOneUserAlbum!=null && fOneUserAlbum.isSelected) {
                        fOneUserAlbum.isSelected = false;
                        fOneUserAlbum.backPressSelected(isCancel);
                    }
                }
            }
        }
    }

    @Override
    public void onPhotoSelected() {
        // The invite and move/delete controls appear only when the pager's current item index is
        // 1.
        if (binding.vpMyPhotos.getCurrentItem() == 1) {
            fUserPhoto.binding.contentUserPhotos.tvInviteUser.setVisibility(View.VISIBLE);
            fUserPhoto.binding.contentUserPhotos.llMovDel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPhotoUnSelected() {
        // Null-guarded, so unselecting before the fragment exists does nothing.
        if (fUserPhoto != null) {
            fUserPhoto.binding.contentUserPhotos.tvInviteUser.setVisibility(View.GONE);
            fUserPhoto.binding.contentUserPhotos.llMovDel.setVisibility(View.GONE);
        }
    }

    /**
     * Both invite callbacks forward to the FAlbum page's inviteUser.
     */
    @Override
    public void onInviteUserClick() {
        ((FAlbum) adMyPhotosViewPager.getFragment(0)).inviteUser();
    }

    @Override
    public void onAlbumInviteUserClick() {
        ((FAlbum) adMyPhotosViewPager.getFragment(0)).inviteUser();
    }

    /**
     * Does nothing in this activity, like the other empty callbacks below.
     */
    @Override
    public void startUserPhotoFragment(long id, boolean fromEvent, HashSet<String> hashSet, Album album) {

    }

    public void getApprovedPhotoAPICall() {

    }

    @Override
    public void onAlbumClick() {

    }

    @Override
    public void onAlbumSelected(long albumId) {

    }

    /**
     * Opens the gallery through fUserPhoto for the chosen album id.
     */
    @Override
    public void onAlbumSelectedToUpload(long albumId) {
        fUserPhoto.openGallery(albumId);
    }

    @Override
    public void onRemoveUntitleFromList() {

    }
}
