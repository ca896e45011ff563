/*
 * Hosts the shared-album screens: an FAlbum fragment in container_shared_albums, an FUserPhoto
 * photo list in flContaier, and a full-screen FDisplayPhoto shown as the second child of the
 * vfMyPhotos flipper. The album id and name come from intent extras. With an id, the activity
 * requests the album detail and reacts to every emission of the album LiveData. Without an id, it
 * shows an FAlbum built with -1. Opening a photo flips to child 1 and shows the subtitle and the
 * favourite SparkButton, and going back flips to child 0 and reloads. selectedAlbumId remembers
 * the last album whose photo was opened, so onRestart and back can request that album's detail
 * again. Gallery results start an upload, and move results refresh or reset the album fragment.
 */
package com.lormevel.picsy.dashBoardChild.view.sharedAlbums;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.R;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.album.viewModel.VMAlbum;
import com.lormevel.picsy.album.viewModel.VMAlbumImpl;
import com.lormevel.picsy.dashBoardChild.callback.RemoveCurrentFragment;
import com.lormevel.picsy.dashBoardChild.common.FDisplayPhoto;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.dashBoardChild.view.userPhotos.FAlbum;
import com.lormevel.picsy.dashBoardChild.view.userPhotos.FUserPhoto;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.ActivityAsharedAlbumsBinding;
import com.lormevel.picsy.databinding.ContentFavouriteMenuBinding;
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

public class ASharedAlbums extends PicsyActivity implements
        FUserPhoto.FUserPhotoInterface,
        RemoveCurrentFragment,
        FAlbum.FAlbumInterface, FDisplayPhoto.NotifyToolbarInterface {
    ActivityAsharedAlbumsBinding activityAsharedAlbumsBinding;
    ToolBarPlus toolbar;
    VMAlbum vmAlbum;
    /**
     * Start as empty strings so the equals checks below have a value when the intent carries no
     * extras.
     */
    String albumId = "";
    String albumName = "";
    private static final String ALBUM_TAG = "album_tag";
    private static final String PHOTO_TAG = "photo_tag";
    /**
     * Assigned only in onCreateOptionsMenu; removeThisFrgament, changetTitle and onBackPressed on
     * child 1 all use it, so the menu must already be built.
     */
    SparkButton sparkAddToFavourite;
    VMChildDashBoard viewModel;
    /**
     * Set by removeThisFrgament and used by the favourite listener to pass the new state on to the
     * full-screen photo.
     */
    FDisplayPhoto fDisplayPhoto;
    /**
     * Id of the photo on screen; sent with each favourite toggle.
     */
    String currentId;
    MenuItem menuDeleteAlbum;
    /**
     * String form of the long album id from the last removeThisFrgament call; stays "" until a
     * photo has been opened.
     */
    String selectedAlbumId = "";
    boolean isFromHtmlPage = false;
    Album album;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAsharedAlbumsBinding = DataBindingUtil.setContentView(this, R.layout.activity_ashared_albums);
        // Both view models are scoped to this activity, so fragments that ask their activity's
        // provider get these same instances.
        vmAlbum = ViewModelProviders.of(this).get(VMAlbumImpl.class);
        viewModel = ViewModelProviders.of(this).get(VMChildDashBoardImpl.class);

    }

    @Override
    public void initViews() {
        super.initViews();
        toolbar = activityAsharedAlbumsBinding.toolbar;
        if (getIntent().getExtras() != null) {
            albumId = getStringExtra("shareAlbumId");
            albumName = getStringExtra("shareAlbumName");
            isFromHtmlPage = getBooleanExtra("isFromHtmlPage");

        }
        // An empty name falls back to the localized shared-albums label, which is also used as the
        // toolbar title.
        if (albumName.equals("")) {
            albumName = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARED_ALBUMS);
        }
        setToolBarWithBack(toolbar, albumName);
        getSupportActionBar().setTitle(albumName);
        setUpFragment();
    }

    private void setUpFragment() {
        if (albumId != null && !albumId.equals("")) {
            // The two requests are issued first; the observer registered next reacts to the album
            // LiveData, and later getAlbumDetail calls from onRestart and onBackPressed emit
            // through it again.
            vmAlbum.getAlbumList();
            vmAlbum.getAlbumDetail(albumId);
            // Tied to this activity's lifecycle and fires on each emission. A new FAlbum is built
            // every time, but it is only placed when flContaier does not hold an FUserPhoto;
            // otherwise the existing photo list is refreshed with the new album.
            vmAlbum.album().observe(ASharedAlbums.this, (album) -> {
                this.album = album;

                Log.e("setUpFragment: ", "Live data observed");
                FAlbum albumFragment1;
                albumFragment1 = new FAlbum(false, new HashSet<String>(), true, album);
                FUserPhoto fUserPhoto = null;
                Fragment f = findFragmentById(R.id.flContaier);
                if (f instanceof FUserPhoto) {
                    fUserPhoto = (FUserPhoto) findFragmentById(R.id.flContaier);
                }
                if (fUserPhoto == null) {
                    replaceFragmentStackWithoutAnimation(R.id.container_shared_albums, albumFragment1, ALBUM_TAG);
                } else {
                    fUserPhoto.refresh(album);
                }
            });

        } else {
            // With no album id, FAlbum is built with -1 as its long argument instead of an album
            // object.
            replaceFragment(R.id.container_shared_albums, new FAlbum(false, new HashSet<String>(), true, -1l), ALBUM_TAG);


        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        FAlbum albumFragment = null;
        FUserPhoto fUserPhoto = null;
        // FUserPhoto in flContaier is checked first; the album container is looked up only when
        // flContaier holds something else.
        Fragment photoFragment = findFragmentById(R.id.flContaier);
        if (photoFragment instanceof FUserPhoto) {
            fUserPhoto = (FUserPhoto) findFragmentById(R.id.flContaier);
        } else {
            Fragment albumFragment1 = findFragmentById(R.id.container_shared_albums);
            if (albumFragment1 instanceof FAlbum) {
                albumFragment = (FAlbum) findFragmentById(R.id.container_shared_albums);
            }
        }
        if (albumFragment != null && albumFragment.isVisible()) {
            albumFragment.onRefresh();
        } else if (fUserPhoto != null && fUserPhoto.isVisible()) {

            vmAlbum.getAlbumList();

            // Falls back to the intent's album id when no photo has been opened yet. For example,
            // launched with shareAlbumId "12" and no photo opened, selectedAlbumId becomes "12"
            // and that album's detail is requested.
            if (selectedAlbumId.equals("") && !albumId.equals("")) {
                selectedAlbumId = albumId;
            }
            if (!selectedAlbumId.equals("")) {
                vmAlbum.getAlbumDetail(selectedAlbumId);
            }
            fUserPhoto.onRefresh();
        }
    }

    @Override
    public void onBackPressed() {
        // Child 1 is the full-screen photo and child 0 the album and photo lists.
        int visibleViewPosition = activityAsharedAlbumsBinding.vfMyPhotos.getDisplayedChild();
        FUserPhoto fUserPhoto = null;
        FDisplayPhoto fDisplayPhoto = null;
        if (visibleViewPosition == 1) {
            toolbar.setSubtitle("");
            sparkAddToFavourite.setVisibility(View.GONE);
            activityAsharedAlbumsBinding.vfMyPhotos.setDisplayedChild(0);
            Fragment f = findFragmentById(R.id.flContaier);
            if (f instanceof FUserPhoto) {
                fUserPhoto = (FUserPhoto) findFragmentById(R.id.flContaier);
            }
            if (fUserPhoto != null && fUserPhoto.isVisible()) {

                // In this class only removeThisFrgament shows child 1, and it also sets
                // selectedAlbumId, so the id is filled in on this path.
                vmAlbum.getAlbumDetail(selectedAlbumId);
                fUserPhoto.onRefresh();
            }
        } else {
            // When the activity was opened for one specific album, back pops the fragment stack
            // and then leaves the activity.
            if (albumId != null && !albumId.isEmpty()) {

                getSupportFragmentManager().popBackStack();
                super.onBackPressed();
            } else {
                Fragment f = findFragmentById(R.id.flContaier);
                if (f instanceof FUserPhoto) {
                    fUserPhoto = (FUserPhoto) findFragmentById(R.id.flContaier);
                }
                Fragment fd = findFragmentById(R.id.flContaier);
                if (fd instanceof FDisplayPhoto) {
                    fDisplayPhoto = (FDisplayPhoto) findFragmentById(R.id.container_shared_albums);
                }
                // Going back from the photo list to the album grid: remove the list, restore the
                // shared-albums title, refresh FAlbum and switch it from its photo section to its
                // album layout.
                if (fUserPhoto != null && fUserPhoto.isVisible()) {
                    removeFragment(R.id.flContaier);
                    getSupportActionBar().setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARED_ALBUMS));
                    FAlbum albumFragment = (FAlbum) findFragmentByTag(ALBUM_TAG);
                    if (albumFragment != null) {
                        albumFragment.onRefresh();
                        albumFragment.binding.llAlbumPhotos.setVisibility(View.GONE);
                        albumFragment.binding.clAlbumLayout.setVisibility(View.VISIBLE);
                    }

                } else if (fDisplayPhoto != null && fDisplayPhoto.isVisible() &&
                        getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    getSupportFragmentManager().popBackStack();
                    super.onBackPressed();
                }
            }
        }

    }


    @Override
    public void onInviteUserClick() {

    }

    @Override
    public void onAlbumClick() {

    }

    @Override
    public void onPhotoSelected() {

    }

    @Override
    public void onPhotoUnSelected() {

    }

    @Override
    public void onAlbumInviteUserClick() {
        // Uses the invitation link of the album loaded or passed in last; before any album is
        // known, opens the fixed invite page under MAIN_DOMAIN_URL.
        if (album != null) {
            startActivity(AWebViewPages.class, "redirectUrl",
                    album.getInvitationLink(), "title", "");
        } else {
            startActivity(AWebViewPages.class, "redirectUrl",
                    CommonUtils.MAIN_DOMAIN_URL + "invite_user.php", "title", "");
        }

    }

    @Override
    public void onRemoveUntitleFromList() {

    }

    @Override
    public void removeThisFrgament(Bundle bundle) {
        // Opens the full-screen photo, building its arguments from the incoming bundle: "current"
        // becomes "position", "albumId" is copied, and "typePhoto" is fixed at 1.
        fDisplayPhoto = new FDisplayPhoto();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("typePhoto", 1);
        bundle1.putInt("position", bundle.getInt("current"));
        bundle1.putLong("albumId", bundle.getLong("albumId"));
        // Appending "" turns the long into text, e.g. 42 becomes "42"; onRestart and onBackPressed
        // read this string.
        selectedAlbumId = bundle.getLong("albumId") + "";
        fDisplayPhoto.setArguments(bundle1);
        currentId = bundle.getString("id");
        // The subtitle is 1-based here, with total read as a String. For example, current 0 and
        // total "8" give "1/8". changetTitle writes current and total as ints without the +1.
        toolbar.setSubtitle((bundle.getInt("current") + 1) + "/" + bundle.getString("total"));
        sparkAddToFavourite.setChecked(bundle.getBoolean("status"));
        sparkAddToFavourite.setVisibility(View.VISIBLE);
        activityAsharedAlbumsBinding.vfMyPhotos.setDisplayedChild(1);
        replaceFragment(R.id.container_User_Photo, fDisplayPhoto);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The favourite item shows a custom SparkButton view instead of a plain icon and is always
        // in the action bar.
        getMenuInflater().inflate(R.menu.menu_favourite, menu);
        final MenuItem favourite = menu.findItem(R.id.menu_add_to_favourite);
        ContentFavouriteMenuBinding bindingFavourite = ContentFavouriteMenuBinding
                .inflate(getLayoutInflater());
        MenuItemCompat.setActionView(favourite, bindingFavourite.getRoot());
        MenuItemCompat.setShowAsAction(favourite,
                MenuItem.SHOW_AS_ACTION_ALWAYS);
        menuDeleteAlbum = menu.findItem(R.id.menu_delete_album);

        (favourite).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MENU_ADD_TO_FAVOURITE));
        (menu.findItem(R.id.menu_reported)).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REPORTED_PHOTO));
        (menu.findItem(R.id.menu_edit_album)).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EDIT));
        (menuDeleteAlbum).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_ALBUM_MSG));
        sparkAddToFavourite = bindingFavourite.sparkAddToFavourite;
        // Hidden until a photo is opened in full screen; removeThisFrgament shows it and back on
        // child 1 hides it again.
        sparkAddToFavourite.setVisibility(View.GONE);
        sparkAddToFavourite
                .setEventListener(new SparkEventListener() {
                    @Override
                    public void onEvent(ImageView button, boolean buttonState) {
                        // Sends the favourite change for currentId with the FROM_APPROVE source,
                        // then tells the full-screen fragment. fDisplayPhoto is set here because
                        // the button only becomes visible through removeThisFrgament.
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
    public void startUserPhotoFragment(long id, boolean isEditable, HashSet<String> set, Album album) {
        // Stores the album so the invite action uses its link, and shows its name as the title.
        this.album = album;
        getSupportActionBar().setTitle(album.getAlbumName());
    }

    @Override
    public void changetTitle(Bundle bundle) {
        // Writes current and total unchanged. For example, current 3 and total 8 give "3/8".
        toolbar.setSubtitle(bundle.getInt("current") + "/" + bundle.getInt("total"));
        sparkAddToFavourite.setChecked(bundle.getBoolean("status"));
        currentId = bundle.getString("id");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: starts the upload. The Wi-Fi flag is true only when the device is on
        // Wi-Fi and the Wi-Fi option is selected.
        if (requestCode == FUserPhoto.IMAGE_SELECT_CODE) {
            if (resultCode == RESULT_OK) {

                ArrayList bucketList = data.getParcelableArrayListExtra(GalleryActivity.EXTRA_SELECTION_WITH_BUCKET);
                // Prefers an int extra and falls back to the long gallery extra cast to int, with
                // 0 when neither is present. albumId below is read the same way and shadows the
                // field.
                int eventId = data.getIntExtra("eventId", (int) data.getLongExtra(GalleryActivity.EXTRA_EVENT_ID, 0));
                int albumId = data.getIntExtra("albumId", (int) data.getLongExtra(GalleryActivity.EXTRA_ALBUM_ID, 0));
                CommonUtils.UploadImages((NetworkUtils.checkWifiNetworkState(this) && CommonUtils.isWifiSelected()), bucketList, eventId, false, albumId);

            }
        } else {
            // Move results are handled only when the album container currently holds an FAlbum.
            if (requestCode == FUserPhoto.IMAGE_MOVE_CODE && findFragmentById(R.id.container_shared_albums) instanceof FAlbum) {
                FAlbum photoFragment = (FAlbum) findFragmentById(R.id.container_shared_albums);
                if (resultCode == RESULT_OK) {

                    boolean isMovePhoto = data.getBooleanExtra("isMovePhoto", false);
                    boolean isCancel = data.getBooleanExtra("isCancel", false);
                    data.getLongExtra("albumId", 0);
                    // Moved: return FAlbum to its album layout and reload. Cancelled: take the
                    // photo list out of selection mode. Anything else: keep FAlbum's photo section
                    // shown.
                    if (photoFragment != null && isMovePhoto) {
                        photoFragment.binding.llAlbumPhotos.setVisibility(View.GONE);
                        photoFragment.binding.clAlbumLayout.setVisibility(View.VISIBLE);
                        photoFragment.onRefresh();
                    } else if (photoFragment != null && isCancel) {
                        FUserPhoto userPhotoFragment = (FUserPhoto) findFragmentById(R.id.flContaier);
                        if (userPhotoFragment != null) {
                            if (userPhotoFragment.isSelected) {
                                userPhotoFragment.isSelected = false;
                                userPhotoFragment.backPressSelected(false);
                            }
                        }

                    } else {
                        photoFragment.binding.llAlbumPhotos.setVisibility(View.VISIBLE);
                        photoFragment.binding.clAlbumLayout.setVisibility(View.GONE);
                    }


                }
            }
        }
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // Logs the screen view under the shared-album screen name together with this class's
        // simple name.
        CommonUtils.logScreenViewEvent(getString(R.string.FIRABSE_SHARED_ALBUM), getClass().getSimpleName());
    }
}
