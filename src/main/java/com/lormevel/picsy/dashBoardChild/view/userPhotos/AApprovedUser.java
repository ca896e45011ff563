/*
 * Runs the "my photos" screen: a two-tab pager with all photos at index 0 (FUserPhoto) and
 * collections at index 1 (FAlbum), inside a view whose displayed child 0 holds the tabs and child
 * 1 holds a single-photo viewer in container_User_Photo. The fragments call back into the activity
 * through the implemented interfaces to open the viewer, update the subtitle, report selection
 * changes and pick albums. The activity then switches views, refreshes the right list and
 * recomputes whether the delete-album menu item shows. Shared state is the tab-0 fragment, the
 * open viewer fragment, the id of the photo being viewed and the favourite button. The favourite
 * button and delete item exist only after onCreateOptionsMenu has run, so code that touches them
 * relies on the menu already being built.
 */
package com.lormevel.picsy.dashBoardChild.view.userPhotos;

import UI.DialogAdapter;
import UI.DialogUtils;
import UI.RadixDialogs;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NavUtils;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.album.pojo.Album;
import com.lormevel.picsy.album.view.FAlbumBottomSheetDialog;
import com.lormevel.picsy.album.viewModel.VMAlbum;
import com.lormevel.picsy.album.viewModel.VMAlbumImpl;
import com.lormevel.picsy.dashBoardChild.adapter.AdMyPhotosViewPager;
import com.lormevel.picsy.dashBoardChild.callback.RemoveCurrentFragment;
import com.lormevel.picsy.dashBoardChild.common.FDisplayPhoto;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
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

/**
 * Acts as the single host for every callback from the photo, album, viewer and album-picker
 * fragments, so all cross-fragment navigation goes through this class.
 */
public class AApprovedUser extends PicsyActivity implements RemoveCurrentFragment,
        FDisplayPhoto.NotifyToolbarInterface,
        FAlbum.FAlbumInterface,
        FUserPhoto.FUserPhotoInterface,
        FAlbumBottomSheetDialog.FAlbumBottomSheetDialogInterface,
        FSelectOrCreateAlbum.FSelectOrCreateAlbumInterface {

    ActivityUserPhotosBinding binding;
    AdMyPhotosViewPager adMyPhotosViewPager;
    VMChildDashBoard viewModel;
    VMAlbum vmAlbum;
    ToolBarPlus toolbar;
    MenuItem menuDeleteAlbum;
    /**
     * Tab-0 fragment created in setUpViewPagerAdapter; several methods use local variables of the
     * same name for the FUserPhoto found in flContaier, which is a different lookup.
     */
    FUserPhoto fUserPhoto;
    /**
     * Assigned each time a photo is opened in removeThisFrgament; the favourite listener uses it,
     * and the favourite button stays hidden until a photo has been opened.
     */
    FDisplayPhoto fDisplayPhoto;
    /**
     * Id of the photo now shown in the viewer, set on open and on each page change, and sent with
     * every favourite toggle.
     */
    String currentId;
    /**
     * Assigned from the menu's custom action view in onCreateOptionsMenu, so it is null before the
     * options menu is created.
     */
    SparkButton sparkAddToFavourite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_photos);
        // Both view models come from the activity's provider, so they live as long as the activity
        // and are shared with anything else asking this activity for them.
        viewModel = ViewModelProviders.of(this).get(VMChildDashBoardImpl.class);
        vmAlbum = ViewModelProviders.of(this).get(VMAlbumImpl.class);

        TrackEvents trackEvents = TrackEventsImpl.getInstance();
        // Screen-view event is flushed at once rather than left batched.
        trackEvents.screenViewEvent("MyPhotos_Viewed", false);
        trackEvents.flushEvents();

        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_MY_PHOTOS_SCREEN));

    }

    @Override
    public void setListener() {
        super.setListener();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        FUserPhoto fUserPhoto = null;
        // The instanceof check makes the cast safe when flContaier is empty or holds another
        // fragment type.
        if (findFragmentById(R.id.flContaier) instanceof FUserPhoto) {
            fUserPhoto = (FUserPhoto) findFragmentById(R.id.flContaier);
        }
        if (fUserPhoto != null) {
            // Only a visible photo list is refreshed, reloading albums and then the photo list
            // after the user comes back to this screen.
            if (fUserPhoto.isVisible()) {
                vmAlbum.getAlbumList();
                fUserPhoto.refreshAfterApprovePhotos(); // refresh photo list of my photos
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // bindViews must run first because it sets the toolbar field that setToolBarWithBack uses.
        bindViews();
        getApprovedPhotoAPICall();
        setToolBarWithBack(toolbar, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_MY_PHOTOS));
        viewModel.getActivityTitle();

        // The title loaded by the view model replaces the label set just above once its value
        // arrives.
        viewModel.activityTitle().observe(this, value -> {
            getSupportActionBar().setTitle(value);
        });
        setUpViewPagerAdapter();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    public void getApprovedPhotoAPICall() {

    }

    public void bindViews() {
        toolbar = binding.toolbar;
    }

    @Override
    public void removeThisFrgament(Bundle bundle) {

        // Opens the viewer; the incoming bundle carries "current" as a zero-based int, "total" as
        // a String, plus "albumId", "id" and the favourite "status".
        fDisplayPhoto = new FDisplayPhoto();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("typePhoto", 1);
        bundle1.putInt("position", bundle.getInt("current"));
        bundle1.putLong("albumId", bundle.getLong("albumId"));
        fDisplayPhoto.setArguments(bundle1);

        currentId = bundle.getString("id");
        // Java adds left to right, so with current 2 and total "10" the int sum 3 is formed first
        // and the subtitle reads "3/10".
        toolbar.setSubtitle(bundle.getInt("current") + 1 + "/" + bundle.getString("total"));
        sparkAddToFavourite.setChecked(bundle.getBoolean("status"));
        sparkAddToFavourite.setVisibility(View.VISIBLE);
        // Hides the tabs and flips to child 1 so the viewer covers the pager; onBackPressed undoes
        // these steps in the reverse order.
        binding.tabMyPhotos.setVisibility(View.GONE);
        binding.vfMyPhotos.setDisplayedChild(1);
        replaceFragment(R.id.container_User_Photo, fDisplayPhoto);
        wantToVisibleMenuItem();
    }

    @Override
    public void onBackPressed() {
        // Back is handled in priority order: close the viewer, then on the collections tab leave
        // selection mode or close an open album, then on the all-photos tab leave selection mode
        // or leave the screen.
        if (binding.vfMyPhotos.getDisplayedChild() == 1) // Check For MyPhoto View
        {
            getSupportFragmentManager().popBackStack();
            toolbar.setSubtitle("");
            sparkAddToFavourite.setVisibility(View.GONE);
            binding.tabMyPhotos.setVisibility(View.VISIBLE);
            binding.vfMyPhotos.setDisplayedChild(0);
            // After closing the viewer, the list the user returns to is refreshed so changes such
            // as favourites made in the viewer show up.
            if (binding.vpMyPhotos.getCurrentItem() == 0) {

                FUserPhoto fUserPhoto = (FUserPhoto) (adMyPhotosViewPager.getFragment(0));
                if (fUserPhoto != null) {
                    fUserPhoto.onRefresh();
                }
            } else if (binding.vpMyPhotos.getCurrentItem() == 1) {

                FAlbum fragment = (FAlbum) adMyPhotosViewPager.getFragment(binding.vpMyPhotos.getCurrentItem());
                // llAlbumPhotos visible means an album's photo list is open in flContaier instead
                // of the album grid.
                if (fragment.binding.llAlbumPhotos.getVisibility() == View.VISIBLE) {
                    FUserPhoto fUserPhoto = (FUserPhoto) findFragmentById(R.id.flContaier);
                    if (fUserPhoto != null) {
                        fUserPhoto.onRefresh();
                    }
                }
            }
            wantToVisibleMenuItem();
        } else if (binding.vpMyPhotos.getCurrentItem() == 1) {

            FAlbum fragment = (FAlbum) adMyPhotosViewPager.getFragment(binding.vpMyPhotos.getCurrentItem());
            if (fragment.binding.llAlbumPhotos.getVisibility() == View.VISIBLE) {
                FUserPhoto fUserPhoto = (FUserPhoto) findFragmentById(R.id.flContaier);
                if (fUserPhoto != null && fUserPhoto.isSelected) {
                    fUserPhoto.backPressSelected(true);
                } else if (fragment.binding.clAlbumLayout.getVisibility() == View.VISIBLE) {
                    super.onBackPressed();
                } else {
                    // Closes the open album: removes its photo fragment, shows the grid again and
                    // reloads it.
                    removeFragment(R.id.flContaier);
                    fragment.binding.llAlbumPhotos.setVisibility(View.GONE);
                    fragment.binding.clAlbumLayout.setVisibility(View.VISIBLE);
                    fragment.onRefresh();
                }
            } else {

                super.onBackPressed();
            }

        } else {
            // Uses the tab-0 field, not an flContaier lookup; selection mode is cleared first and
            // the screen is left only on a later back press.
            if (!fUserPhoto.isSelected) {
                Intent upIntent = NavUtils.getParentActivityIntent(this);
                // When this activity is alone in its task, the parent activity's stack is built
                // and started so back lands on the parent screen instead of leaving the app.
                if (isTaskRoot()) {
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(upIntent)
                            .startActivities();
                } else {
                    super.onBackPressed();
                }
            } else {
                fUserPhoto.backPressSelected(true);
            }
        }
        // Runs after every branch so the delete item and move/delete bar match whatever is now on
        // screen.
        wantToVisibleMenuItem();
        onPhotoUnSelected();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_favourite, menu);
        final MenuItem item = menu.findItem(R.id.menu_add_to_favourite);
        // The favourite item's action view is replaced by an inflated layout holding the spark
        // button, whose state changes come through the listener below.
        ContentFavouriteMenuBinding contentFavouriteMenuBinding = ContentFavouriteMenuBinding.inflate(getLayoutInflater());
        MenuItemCompat.setActionView(item, contentFavouriteMenuBinding.getRoot());
        MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Kept in a field because wantToVisibleMenuItem toggles it later; that method needs this
        // menu to exist.
        menuDeleteAlbum = menu.findItem(R.id.menu_delete_album);
        item.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MENU_ADD_TO_FAVOURITE));
        menu.findItem(R.id.menu_reported).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REPORTED_PHOTO));
        menu.findItem(R.id.menu_edit_album).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EDIT));
        menuDeleteAlbum.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_ALBUM_MSG));
        sparkAddToFavourite = contentFavouriteMenuBinding.sparkAddToFavourite;
        // Hidden until a photo is opened in the viewer.
        sparkAddToFavourite.setVisibility(View.GONE);

        sparkAddToFavourite.setEventListener(new SparkEventListener() {
            @Override
            public void onEvent(ImageView button, boolean buttonState) {
                // Sends the new favourite state for currentId to the server through the view
                // model, then tells the viewer so its data agrees with the button.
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
        // Only delete-album is handled here; true is returned for every item, so no item is passed
        // on to the superclass.
        if (item.getItemId() == R.id.menu_delete_album) {
            FUserPhoto fUserPhoto = (FUserPhoto) findFragmentById(R.id.flContaier);
            // An album that still holds photos gets only an informational OK dialog, and nothing
            // is deleted.
            if (fUserPhoto != null && fUserPhoto.approvedPhotoDatalist.size() > 0) {

                DialogUtils.with(AApprovedUser.this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                        .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OK))
                        .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_DELETE_ALBUM))
                        .setRadixTag(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_ALBUM_MSG))
                        .setListener(new DialogAdapter() {
                            @Override
                            public void onInputDialogClose(AlertDialog dialog, String text) {
                                super.onInputDialogClose(dialog, text);

                            }
                        }).show();

            } else {

                DialogUtils.with(this).setDialogType(RadixDialogs.TYPE_CUSTOM_DIALOG)
                        .setPositiveText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YES))
                        .setNegativeText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO))
                        .setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALERT_DELETE_COLLECTION))
                        .setRadixTag(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DELETE_ALBUM_MSG))
                        .setListener(new DialogAdapter() {
                            @Override
                            public void onInputDialogClose(AlertDialog dialog, String text) {
                                super.onInputDialogClose(dialog, text);
                                // The deletion targets the collections fragment at fixed index 1,
                                // matching the tab order set in setUpViewPagerAdapter.
                                FAlbum fragment = (FAlbum) adMyPhotosViewPager.getFragment(1);
                                fragment.deleteAlbum();
                            }
                        }).show();

            }
        }
        return true;
    }

    @Override
    public void changetTitle(Bundle bundle) {
        // Unlike the viewer opening path, "current" is shown as given and "total" is read as an
        // int, e.g. current 4 and total 10 give "4/10".
        toolbar.setSubtitle(bundle.getInt("current") + "/" + bundle.getInt("total"));
        sparkAddToFavourite.setChecked(bundle.getBoolean("status"));
        currentId = bundle.getString("id");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery selection: the chosen images are uploaded for the given event and album.
        if (requestCode == FUserPhoto.IMAGE_SELECT_CODE && resultCode == RESULT_OK) {
            ArrayList list = data.getParcelableArrayListExtra(GalleryActivity.EXTRA_SELECTION_WITH_BUCKET);
            // The int extra wins if present; otherwise the gallery's long extra, defaulting to 0,
            // is cast down to int and used as the default.
            int eventId = data.getIntExtra("eventId", (int) data.getLongExtra(GalleryActivity.EXTRA_EVENT_ID, 0));
            int albumId = data.getIntExtra("albumId", (int) data.getLongExtra(GalleryActivity.EXTRA_ALBUM_ID, 0));
            // The Wi-Fi flag is true only when the device is on Wi-Fi and the user's setting asks
            // for Wi-Fi.
            CommonUtils.UploadImages(NetworkUtils.checkWifiNetworkState(AApprovedUser.this) && CommonUtils.isWifiSelected(), list, eventId, false, albumId);

        } else if (requestCode == FUserPhoto.IMAGE_MOVE_CODE) {
            FAlbum fragment = (FAlbum) adMyPhotosViewPager.getFragment(1);
            if (resultCode == RESULT_OK) {
                boolean isMovePhoto = data.getBooleanExtra("isMovePhoto", false);
                boolean isCancel = data.getBooleanExtra("isCancel", false);
                data.getLongExtra("albumId", 0);

                // A completed move closes the open album and reloads the grid, since the photos
                // have left that album.
                if (fragment != null && isMovePhoto) {
                    fragment.binding.llAlbumPhotos.setVisibility(View.GONE);
                    fragment.binding.clAlbumLayout.setVisibility(View.VISIBLE);
                    fragment.onRefresh();
                } else if (fragment != null && isCancel) {
                    // A cancelled move clears the selection flag before asking the fragment to
                    // leave selection mode.
                    FUserPhoto fUserPhoto = (FUserPhoto) findFragmentById(R.id.flContaier);
                    if (fUserPhoto != null && fUserPhoto.isSelected) {
                        fUserPhoto.isSelected = false;
                        fUserPhoto.backPressSelected(isCancel);
                    }
                } else {
                    // Neither moved nor cancelled: the album's photo list stays open.
                    fragment.binding.llAlbumPhotos.setVisibility(View.VISIBLE);
                    fragment.binding.clAlbumLayout.setVisibility(View.GONE);
                }
            }
        } else if (requestCode == 2000) {
            // Request 2000 only re-checks permissions in the tab-0 fragment, and only while it is
            // visible.
            if (fUserPhoto != null && fUserPhoto.isVisible()) {
                fUserPhoto.checkPermissionGranted();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Permission results are forwarded only to the tab-0 fragment and only when it is visible;
        // other fragments do not receive them here.
        if (fUserPhoto != null && fUserPhoto.isVisible()) {
            fUserPhoto.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void startUserPhotoFragment(long eventId, boolean forEvent, HashSet<String> emailIds, Album album) {

    }

    private void setUpViewPagerAdapter() {
        // Tab order fixes the indices used throughout the class: 0 is all photos, 1 is
        // collections.
        adMyPhotosViewPager = new AdMyPhotosViewPager(getSupportFragmentManager());
        fUserPhoto = new FUserPhoto(-1, false, new HashSet<>(), new Album(), false);
        adMyPhotosViewPager.addFragment(fUserPhoto, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ALL_PHOTOS));
        FAlbum fAlbum = new FAlbum(false, new HashSet<>(), false, -1);
        adMyPhotosViewPager.addFragment(fAlbum, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_COLLECTION));

        binding.vpMyPhotos.setAdapter(adMyPhotosViewPager);
        binding.tabMyPhotos.setupWithViewPager(binding.vpMyPhotos);

        // First colour is for unselected tab text, second for the selected tab.
        binding.tabMyPhotos.setTabTextColors(getResources().getColor(R.color.editing_title_color), getResources().getColor(R.color.pinkColor));
        binding.vpMyPhotos.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each page reloads its data whenever it becomes selected, then the menu is
                // updated for the new tab.
                if (i == 0) {
                    FUserPhoto fUserPhoto = (FUserPhoto) (adMyPhotosViewPager.getFragment(0));
                    fUserPhoto.onRefresh();
                } else
                {
                    FAlbum fAlbum = (FAlbum) (adMyPhotosViewPager.getFragment(1));
                    fAlbum.onRefresh();
                }
                wantToVisibleMenuItem();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void wantToVisibleMenuItem() {
        // Delete-album shows only on the collections tab while an album's photos are open, that is
        // while the album grid layout is hidden.
        if (binding.vpMyPhotos.getCurrentItem() == 0) {
            menuDeleteAlbum.setVisible(false);

        } else if (((FAlbum) (adMyPhotosViewPager.getFragment(binding.vpMyPhotos.getCurrentItem()))).binding.clAlbumLayout.getVisibility() == View.VISIBLE) {

            menuDeleteAlbum.setVisible(false);

        } else {
            menuDeleteAlbum.setVisible(true);

        }
    }

    @Override
    public void onAlbumClick() {
        wantToVisibleMenuItem();
    }

    @Override
    public void onPhotoSelected() {

        if (binding.vpMyPhotos.getCurrentItem() == 1) {
            // Invite is shown on both tabs, while the move/delete bar appears only on the
            // collections tab; both are views of the tab-0 fragment held in the field.
            fUserPhoto.binding.contentUserPhotos.tvInviteUser.setVisibility(View.VISIBLE);
            fUserPhoto.binding.contentUserPhotos.llMovDel.setVisibility(View.VISIBLE);
        } else {
            fUserPhoto.binding.contentUserPhotos.tvInviteUser.setVisibility(View.VISIBLE);
            fUserPhoto.binding.contentUserPhotos.llMovDel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPhotoUnSelected() {
        // Only the move/delete bar is hidden; the invite view keeps its state.
        fUserPhoto.binding.contentUserPhotos.llMovDel.setVisibility(View.GONE);
    }

    @Override
    public void onInviteUserClick() {
        // Opens the web page screen on the invite page under the app's main domain, with an empty
        // title extra.
        startActivity(AWebViewPages.class, "redirectUrl", CommonUtils.MAIN_DOMAIN_URL + "invite_user.php", "title", "");
    }

    @Override
    public void onRemoveUntitleFromList() {
        // Casts the current page to FAlbum, so this callback assumes the collections tab is
        // showing.
        FAlbum fragment = (FAlbum) adMyPhotosViewPager.getFragment(binding.vpMyPhotos.getCurrentItem());
        // If an album is open it is closed and the grid reloaded, so a removed untitled album no
        // longer appears.
        if (fragment.binding.llAlbumPhotos.getVisibility() == View.VISIBLE) {
            fragment.binding.llAlbumPhotos.setVisibility(View.GONE);
            fragment.binding.clAlbumLayout.setVisibility(View.VISIBLE);
            fragment.onRefresh();
        }
        wantToVisibleMenuItem();
    }

    @Override
    public void onAlbumInviteUserClick() {
        FAlbum fragment = (FAlbum) adMyPhotosViewPager.getFragment(1);
        fragment.inviteUser();
    }

    @Override
    public void onAlbumSelected(long id) {
        FAlbum fragment = (FAlbum) adMyPhotosViewPager.getFragment(binding.vpMyPhotos.getCurrentItem());
        // With an album open, a selected album id is passed on to move the selection there only
        // when selection mode is active; with the grid showing, the default back action runs
        // instead.
        if (fragment.binding.llAlbumPhotos.getVisibility() == View.VISIBLE) {
            FUserPhoto fUserPhoto = (FUserPhoto) findFragmentById(R.id.flContaier);
            if (fUserPhoto.isSelected) {
                fUserPhoto.onAlbumSelected(id);
            }
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onAlbumSelectedToUpload(long selectedId) {
        // Opens the gallery on the tab-0 fragment with the chosen album id.
        fUserPhoto.openGallery(selectedId);
    }
}
