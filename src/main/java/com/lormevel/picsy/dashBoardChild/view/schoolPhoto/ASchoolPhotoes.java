/*
 * Hosts the school-photo screen and swaps three fragments in one container: the photo grid, a
 * filter screen and a full-screen viewer, the last two pushed on the back stack. Filter choices
 * are kept in filterKeyValue and move through the dashboard view model's LiveData. The first
 * lastSelectedFilterLive emission creates the grid and requests the first page. filterApply
 * requests a new list and hands both filter maps to the grid. The toolbar subtitle, the favourite
 * toggle and the filter menu item are switched as fragments come and go.
 */
package com.lormevel.picsy.dashBoardChild.view.schoolPhoto;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.adapter.SchoolPhotoAdapter;
import com.lormevel.picsy.dashBoardChild.callback.RemoveCurrentFragment;
import com.lormevel.picsy.dashBoardChild.pagination.UsersViewModel;
import com.lormevel.picsy.dashBoardChild.view.filterSChoolPhoto.FSchoolFilter;
import com.lormevel.picsy.dashBoardChild.view.filterSChoolPhoto.FilterTypeListFragment;
import com.lormevel.picsy.dashBoardChild.view.filterSChoolPhoto.FilterTypeOptionFragment;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.ActivityAschoolPhotoesBinding;
import com.lormevel.picsy.databinding.ContentFavouriteMenuBinding;
import com.lormevel.picsy.sparkButton.SparkButton;
import com.lormevel.picsy.sparkButton.SparkEventListener;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.Navigator;
import com.lormevel.picsy.utils.ProfileFetcher;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.BadgeDrawable;
import com.lormevel.picsy.view.views.ToolBarPlus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.javatuples.Triplet;

public class ASchoolPhotoes extends PicsyActivity implements SchoolPhotoAdapter.SchoolPhotoAdapterInterface, RemoveCurrentFragment, FilterTypeOptionFragment.FilterTypeOptionFragmentInterface, FSchoolFilter.SchoolFilterFragmentInterface, FSchoolPhotoFullScreen.NotifyToolbarInterface, FilterTypeListFragment.FilterTypeListFragmentInterface {
    FSchoolPhoto fSchoolPhoto;
    SparkButton sparkAddToFavourite;
    /**
     * Set only in removeThisFrgament, so the favourite toggle's listener relies on the full-screen
     * viewer having been opened first.
     */
    FSchoolPhotoFullScreen fSchoolPhotoFullScreen;
    int schoolPhotoCurrentPos;
    VMChildDashBoard viewModel;
    ToolBarPlus toolbar;
    /**
     * Whole-number text of the profile's school-photo count, used as the denominator of the
     * toolbar subtitle.
     */
    String totalSchoolPhotos;
    UsersViewModel usersViewModel;
    MenuItem menuFilter;
    Disposable internetDisposable;
    /**
     * Current filter selection, keyed by the filter-type index as a string, with a Triplet of
     * (chosen option position, field name, option value); one entry per type.
     */
    public HashMap<String, Triplet<Integer, String, String>> filterKeyValue = new HashMap<>();
    /**
     * Copy of the last non-empty selection, which the grid restores when a new filter returns no
     * photos.
     */
    public HashMap<String, Triplet<Integer, String, String>> oldFilterKeyValue = new HashMap<>();
    ActivityAschoolPhotoesBinding binding;
    /**
     * Index of the filter type being edited; it becomes the key under which filterOptionClick
     * stores the chosen option.
     */
    int filterType = 0;
    public HashMap<String, String> oldSelectedFitler = new HashMap<>();
    /**
     * Image id shown in the full-screen viewer, set by changetTitle and sent when the favourite
     * toggle changes.
     */
    String currentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aschool_photoes);
        binding.internetErrorLayout.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        binding.serverError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        binding.serverError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        binding.serverError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        binding.internetErrorLayout.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        viewModel = ViewModelProviders.of(this).get(VMChildDashBoardImpl.class);
        // The count is formatted as a double and then cut at the dot, so 12 becomes "12.0" and
        // then "12".
        totalSchoolPhotos = (double) ProfileFetcher.with().fetch().getNo_of_school_photos() + "";
        totalSchoolPhotos = totalSchoolPhotos.split("\\.")[0];
        // Runs after viewModel is assigned, because the observers registered there use it.
        initViewModel();
    }

    private void checkNetwrokAvailability() {
        internetDisposable = ReactiveNetwork
                .observeNetworkConnectivity(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connectivity -> {
                    if (connectivity.available()) {
                        showLoading();
                    } else if (!connectivity.available()) {
                        showNoInternetError();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the connectivity subscription if one was started, so it does not outlive the
        // visible screen.
        if (internetDisposable != null && !internetDisposable.isDisposed())
            internetDisposable.dispose();

    }

    private void initViewModel() {

        // Scoped to the activity so that FSchoolPhoto, which also asks the activity for it, gets
        // the same instance and sees the list requested here.
        usersViewModel = ViewModelProviders.of(this).get(UsersViewModel.class);
        viewModel.selectedFitler();
        // Each emission refreshes the badge, and only a non-empty map replaces the fallback copy,
        // so an empty result never wipes out the last usable filter.
        viewModel.selectedFilterLive().observe(this, filterKeyValue -> {
            updateFilterCount();
            if (!filterKeyValue.isEmpty()) {
                oldFilterKeyValue.clear();
                oldFilterKeyValue.putAll(filterKeyValue);
            }
        });
        // This observer swaps in the posted map itself, not a copy, so later edits in
        // filterOptionClick change that map directly.
        viewModel.lastSelectedFilterLive().observe(this, filterKeyValue -> {
            this.filterKeyValue = filterKeyValue;
            updateFilterCount();
            // The grid is built only once; later emissions just refresh the badge.
            if (fSchoolPhoto == null) {
                usersViewModel.getSchoolPhoto(getFilterData_());
                fSchoolPhoto = new FSchoolPhoto();
                addFragment(R.id.container_School_Photo, fSchoolPhoto, FSchoolPhoto.TAG);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_school_photo, menu);
        MenuItem itemAddToFavourite = menu.findItem(R.id.menu_school_add_to_favourite);
        ContentFavouriteMenuBinding contentFavouriteBinding = ContentFavouriteMenuBinding.inflate(getLayoutInflater());
        // The favourite item shows a custom layout holding the spark button instead of a plain
        // icon.
        MenuItemCompat.setActionView(itemAddToFavourite, contentFavouriteBinding.getRoot());
        MenuItemCompat.setShowAsAction(itemAddToFavourite, MenuItem.SHOW_AS_ACTION_ALWAYS);
        menuFilter = menu.findItem(R.id.menuFilter);
        menuFilter.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_FILTERS));
        itemAddToFavourite.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MENU_ADD_TO_FAVOURITE));
        sparkAddToFavourite = contentFavouriteBinding.sparkAddToFavourite;
        // Hidden until a photo is opened full screen.
        sparkAddToFavourite.setVisibility(View.GONE);
        sparkAddToFavourite.setEventListener(new SparkEventListener() {
            @Override
            public void onEvent(ImageView button, boolean buttonState) {
                // Sends the change to the server helper for the image stored in currentId, then
                // mirrors the state into the open full-screen viewer.
                viewModel.favPhoto(CommonUtils.setFav(currentId,buttonState), CommonUtils.FROM_SCHOOL);
                fSchoolPhotoFullScreen.setFav(buttonState);
                fSchoolPhotoFullScreen.notifyForFavSchoolPhoto(buttonState);
            }

            @Override
            public void onEventAnimationEnd(ImageView button, boolean buttonState) {

            }

            @Override
            public void onEventAnimationStart(ImageView button, boolean buttonState) {

            }
        });
        // The observers may fire before the menu exists, when updateFilterCount skips the badge,
        // so the badge is drawn again here once menuFilter is set.
        updateFilterCount();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void initViews() {
        super.initViews();
        bindAdapter();
        setToolBarWithBack(toolbar, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SEGMENT_SCHOOL_PHOTOS));
        // When no user is logged in, the screen redirects to login.
        if (!CommonUtils.isAnyUserLogedIn()) {
            Navigator.with(this).goToLogin();
        }
    }

    public void bindAdapter() {
        toolbar = binding.llToolbar.toolbar;
    }

    @Override
    public void removeThisFrgament(Bundle bundle) {

        // Called from the grid with a bundle holding "status" (favourite state) and "current"
        // (position shown). Shows the favourite toggle, hides the filter item and opens the
        // viewer.
        sparkAddToFavourite.setVisibility(View.VISIBLE);
        sparkAddToFavourite.setChecked(bundle.getBoolean("status"));
        menuFilter.setVisible(false);
        // Shows "current/total", for example "3/12".
        toolbar.setSubtitle(bundle.getInt("current") + "/" + totalSchoolPhotos);
        fSchoolPhotoFullScreen = new FSchoolPhotoFullScreen();
        fSchoolPhotoFullScreen.setArguments(bundle);
        addFragmentStack(R.id.container_School_Photo, fSchoolPhotoFullScreen);
    }


    @Override
    public void onBackPressed() {
        // One stacked fragment (viewer or filter) is popped and the grid toolbar state is
        // restored; with an empty stack the activity closes as usual.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            toolbar.setSubtitle("");
            menuFilter.setVisible(true);
            sparkAddToFavourite.setVisibility(View.GONE);
            // Resets the shared position/type value to 0, as the filter screens do.
            viewModel.currentPositionTYpe().postValue(0);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is not checked, so any selected item opens the filter screen. The options
        // are fetched and the filter fragment is pushed under its tag, which filterOptionClick
        // uses to find it.
        viewModel.getSchoolPhotoFilterApi();
        menuFilter.setVisible(false);
        viewModel.currentPositionTYpe().postValue(0);
        addFragmentStack(R.id.container_School_Photo, new FSchoolFilter(), FSchoolFilter.TAG);
        return super.onOptionsItemSelected(item);
    }

    public void updateFilterCount() {
        // menuFilter is null until onCreateOptionsMenu has run.
        if (menuFilter != null) {

            // The badge shows how many filter types have a choice, for example "2" for two keyed
            // entries.
            setBadgeCount(this, (LayerDrawable) menuFilter.getIcon(), filterKeyValue.size() + "");
        }
    }

    public void setBadgeCount(Context context, LayerDrawable icon, String count) {

        BadgeDrawable badge;

        // Reuse drawable if possible
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        // Reuses the BadgeDrawable already in the layer when there is one, so repeated calls
        // update one badge instead of building new ones.
        if (reuse != null && reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(context);
        }

        badge.setCount(count);
        // mutate keeps this change from reaching other users of the same icon drawable's shared
        // state.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    @Override
    public void filterApply() {
        filterType = 0;
        viewModel.currentPositionTYpe().postValue(0);
        menuFilter.setVisible(true);
        // An empty selection is reported to the view model as well.
        if (filterKeyValue.isEmpty()) {
            viewModel.setEmptyFilter();
        }
        updateFilterCount();
        // The new list is requested before the grid registers its result observer. The filter
        // screen is popped last so the grid is visible when results arrive.
        usersViewModel.getSchoolPhoto(getFilterData_());
        fSchoolPhoto.updateAdapter(filterKeyValue, oldFilterKeyValue);
        getSupportFragmentManager().popBackStack();
    }

    public HashMap<String, String> getFilterData_() {
        HashMap<String, String> filter = new HashMap<>();
        // With no filters the request gets an empty map.
        if (filterKeyValue.isEmpty()) {
            return filter;
        }
        for (Map.Entry<String, Triplet<Integer, String, String>> entry : filterKeyValue.entrySet()) {
            // Entries whose option value is empty are left out. For example {"0": (2, "grade",
            // "5"), "1": (0, "term", "")} gives {"grade": "5"}. Two types with the same field name
            // would overwrite each other.
            if (!"".equals(entry.getValue().getValue2())) {
                filter.put(entry.getValue().getValue1(), entry.getValue().getValue2());
            }
        }
        return filter;
    }


    @Override
    public void itemCLick(int type) {
        // Stores which filter type was opened, loads its options and republishes the current
        // selection so the option list can show it.
        filterType = type;
        viewModel.FilterOptionsList(type);
        viewModel.currentPositionTYpe().postValue(type);
        viewModel.lastSelectedFilterLive().postValue(filterKeyValue);

    }

    @Override
    public void filterOptionClick(int pos) {
        FSchoolFilter fSchoolFilter = (FSchoolFilter) getSupportFragmentManager().findFragmentByTag(FSchoolFilter.TAG);
        if (fSchoolFilter != null) {
            // Reads the field name and option value from the filter screen's list at index
            // filterType. The position pos must be within that type's options.
            Triplet t = Triplet.with(pos, fSchoolFilter.getFilterDataList().get(filterType).getFieldName() +"",
                    fSchoolFilter.getFilterDataList().get(filterType).getOptions().get(pos).getValue());

            // A later choice for the same type replaces the earlier one.
            filterKeyValue.put(filterType + "", t);
            viewModel.lastSelectedFilterLive().postValue(filterKeyValue);

        }
    }


    @Override
    public void changetTitle(int currentPositionTYpe, boolean fav, String currentId) {
        // The position arrives zero-based, so 0 of 12 shows as "1/12".
        toolbar.setSubtitle((currentPositionTYpe + 1 )+ "/" + totalSchoolPhotos);
        sparkAddToFavourite.setChecked(fav);
        this.currentId = currentId;
    }

    @Override
    public void textFilterClicked() {

    }
}
