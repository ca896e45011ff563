package com.lormevel.picsy.dashBoardChild.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormevel.picsy.R;
import com.lormevel.picsy.accountmodule.view.ANotification;
import com.lormevel.picsy.dashBoardChild.common.FDashboardMySavedDesign;
import com.lormevel.picsy.dashBoardChild.common.FPager;
import com.lormevel.picsy.dashBoardChild.common.FParentChildItem;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.dashBoardChild.pojo.Drawer.BottomNavigationPojo;
import com.lormevel.picsy.dashBoardChild.pojo.Drawer.DrawerCategoriesPojo;
import com.lormevel.picsy.dashBoardChild.pojo.Drawer.DrawerPojo;
import com.lormevel.picsy.dashBoardChild.pojo.Drawer.DrawerProductPOJO;
import com.lormevel.picsy.dashBoardChild.viewHolder.BannerCellImageViewHolder;
import com.lormevel.picsy.dashBoardChild.viewHolder.BannerViewHolder;
import com.lormevel.picsy.dashBoardChild.viewHolder.CardwithTitleViewHolder;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.ActivityAchildDashBoardBinding;
import com.lormevel.picsy.databinding.ContentChildDashboardBinding;
import com.lormevel.picsy.navigation.Genre;
import com.lormevel.picsy.navigation.GenreAdapter;
import com.lormevel.picsy.photoPrint.view.ACreatePhotoPrint;
import com.lormevel.picsy.registrationModule.view.ALoginNew;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.productList.view.AMySavedDesign;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.Navigator;
import com.lormevel.picsy.utils.ProfileFetcher;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The child's home screen. Its sections come as dashboard boxes from the view model: the boxes
 * up to cell type 13 are shown by FParentChildItem, the "my saved design" box (cell type 113) by
 * FDashboardMySavedDesign under them. Boxes arrive in several emissions (the cached list, the
 * fresh list, then single boxes such as the saved designs), so they are merged by their unique id.
 * The drawer and the bottom bar show the settings' drawer_data and dashboard_bottom_navigation.
 */
public class AChildDashBoard extends PicsyActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        CardwithTitleViewHolder.CardwithTitleViewHolderInterface, BannerViewHolder.BannerClick, BannerCellImageViewHolder.BannerClickData,
        FPager.FPagerInterface, GenreAdapter.ArtistViewHolderInterface {

    /**
     * Cell type of the saved-design box, which is shown outside the box list.
     */
    private static final int CELL_MY_SAVED_DESIGN = 113;
    private static final int MAX_LIST_CELL = 13;
    /**
     * Cell type of the partner's books, shown by FPager.
     */
    private static final int CELL_COLLABORATED = 9;

    ActivityAchildDashBoardBinding binding;
    ContentChildDashboardBinding content;
    VMChildDashBoard vmChildDashBoard;
    FParentChildItem fParentChildItem;
    FDashboardMySavedDesign fDashboardMySavedDesign;
    Map<Long, Box> dashboardBoxes = new LinkedHashMap<>();
    boolean isContentShown;
    GenreAdapter genreAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_achild_dash_board);
        content = binding.lyChildAppbar.contentChildDashboard;
        setToolBarParent(binding.lyChildAppbar.toolbar, "");
        viewFlipper = content.vfChildDashboard;

        content.llServerError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        content.llServerError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        content.llServerError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        content.llInternetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        content.llInternetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        content.llServerError.btnServerRetry.setOnClickListener(this);
        content.swipeChild.setOnRefreshListener(this);
        content.tvSavedDraft.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_YOU_HAVE_SAVED_DRAFT));
        content.tvSavedDraft.setOnClickListener(v -> onSavedDesignClick());
        bindDrawer();

        vmChildDashBoard = ViewModelProviders.of(this).get(VMChildDashBoardImpl.class);
        observeLiveData();
        showLoading();
        vmChildDashBoard.childDashBoardDataPubs_();
        vmChildDashBoard.childDashBoardData_();
        vmChildDashBoard.getDrawerData();
        vmChildDashBoard.fetchBottomNavigationData();
    }

    @Override
    public void setupNavigationDrawer() {
        setNavigation(binding.navigationDrawerLayout.navigationDrawer, binding.drawerLayout);
    }

    /**
     * The drawer's rows: a tapped row with children opens them, any other acts and closes the drawer.
     */
    private void bindDrawer() {
        genreAdapter = new GenreAdapter(this, new ArrayList<Genre>(), this) {
            @Override
            public boolean onGroupClick(int flatPos) {
                if (flatPos >= 0) {
                    Genre genre = (Genre) expandableList.getExpandableGroup(expandableList.getUnflattenedPosition(flatPos));
                    if (genre.getItems() == null) {
                        onDrawerItemClick(genre);
                    }
                }
                return super.onGroupClick(flatPos);
            }
        };
        binding.navigationDrawerLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.navigationDrawerLayout.recyclerView.setAdapter(genreAdapter);
    }

    /**
     * Each entry of the settings' drawer is a row; the products of an entry follow it as rows of
     * their own, with their categories as children.
     */
    private void showDrawer(List<DrawerPojo> drawer) {
        List<Genre> genres = new ArrayList<>();
        for (DrawerPojo entry : drawer) {
            genres.add(new Genre(entry.getTitle(), null, entry.getIcon(), entry.getIsChild(), (int) entry.getID(), entry.isNew(),
                    entry.getLink(), entry.getRequiredLogin(), entry.isChat(), entry.isNotification(), entry.isRateUs(), entry.isShare()));
            for (DrawerProductPOJO product : entry.getChild() == null ? new ArrayList<DrawerProductPOJO>() : entry.getChild()) {
                genres.add(new Genre(product.getTitle(), product.getChild(), null, false, (int) product.getID(), product.getIsNew(),
                        product.getLink(), product.getRequiredLogin(), product.isChat(), product.isNotification(), product.isRateUs(), product.isShare()));
            }
        }
        genreAdapter.updateList(genres);
    }

    private void onDrawerItemClick(Genre genre) {
        binding.drawerLayout.closeDrawers();
        if (genre.requiredLogin() && !CommonUtils.isAnyUserLogedIn()) {
            startActivityForResult(ALoginNew.class, 1110, "isBack", true);
        } else if (genre.isChat()) {
            openChat();
        } else if (genre.isShare()) {
            shareApp();
        } else if (genre.isRateUs()) {
            CommonUtils.redirectToGooglePlayStore(this);
        } else {
            openLink(genre.getRedirectUrl());
        }
    }

    @Override
    public void performOnClick(DrawerCategoriesPojo item) {
        binding.drawerLayout.closeDrawers();
        openLink(item.getLink());
    }

    @Override
    public void performOnClick(ProductSize item) {
        binding.drawerLayout.closeDrawers();
        startActivity(ACreatePhotoPrint.class, "sizeDetail", item);
    }

    /**
     * One item of the bottom bar per entry of the settings, a tap opening its link.
     */
    private void showBottomNavigation(List<BottomNavigationPojo> items) {
        content.llBottomView.removeAllViews();
        for (BottomNavigationPojo item : items) {
            TextView tab = new TextView(this);
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> openLink(item.getLink()));
            content.llBottomView.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void observeLiveData() {
        vmChildDashBoard.activityTitle().observe(this, title -> {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(title);
            }
        });
        vmChildDashBoard.getDasboardDataResponce_().observe(this, this::showBoxes);
        vmChildDashBoard.drawerDataList().observe(this, this::showDrawer);
        vmChildDashBoard.dashboardBottomNavigation().observe(this, this::showBottomNavigation);
        // An error replaces the screen only while nothing has been shown; otherwise the boxes
        // already on screen stay.
        vmChildDashBoard.netError().observe(this, isError -> {
            content.swipeChild.setRefreshing(false);
            if (isError && !isContentShown) {
                showInternetError();
            }
        });
        vmChildDashBoard.isServerError().observe(this, isError -> {
            content.swipeChild.setRefreshing(false);
            if (isError && !isContentShown) {
                showServerError();
            }
        });
    }

    private void showBoxes(List<Box> boxes) {
        content.swipeChild.setRefreshing(false);
        // The title and the greeting read the user's profile, which getdashboard stores: stored
        // boxes that come before it wait for the boxes that follow it.
        if (boxes == null || ProfileFetcher.with().childProfile().fetch() == null) {
            return;
        }
        vmChildDashBoard.getActivityTitle();
        for (Box box : boxes) {
            if (box.getCelltype() == CELL_MY_SAVED_DESIGN) {
                showMySavedDesign(box);
            } else if (box.getCelltype() <= MAX_LIST_CELL) {
                dashboardBoxes.put(box.getUniqueID(), box);
            }
        }
        List<Box> list = new ArrayList<>(dashboardBoxes.values());
        if (fParentChildItem == null) {
            fParentChildItem = new FParentChildItem().newInstance(list);
            fParentChildItem.addBottomMargin(fDashboardMySavedDesign != null);
            replaceFragment(R.id.ll_parent_container, fParentChildItem, FParentChildItem.TAG);
            // made now: boxes that come before its view is made (the fresh ones after the stored) would be dropped
            getSupportFragmentManager().executePendingTransactions();
        } else if (fParentChildItem.isAdded() && fParentChildItem.getView() != null) {
            fParentChildItem.refreshFragment(list);
        }
        isContentShown = true;
        showContent();
    }

    private void showMySavedDesign(Box box) {
        boolean anyDesign = box.getSettingList() != null && !box.getSettingList().isEmpty();
        content.tvSavedDraft.setVisibility(anyDesign ? View.VISIBLE : View.GONE);
        content.llMySavedDesign.setVisibility(anyDesign ? View.VISIBLE : View.GONE);
        if (!anyDesign) {
            return;
        }
        if (fDashboardMySavedDesign == null) {
            fDashboardMySavedDesign = new FDashboardMySavedDesign().newInstance(box);
            replaceFragment(R.id.llMySavedDesign, fDashboardMySavedDesign);
            // its list starts empty: the designs are handed to it once its view is made
            getSupportFragmentManager().executePendingTransactions();
            if (fParentChildItem != null) {
                fParentChildItem.addBottomMargin(true);
            }
        }
        if (fDashboardMySavedDesign.isAdded() && fDashboardMySavedDesign.getView() != null) {
            fDashboardMySavedDesign.notifyList(new ArrayList<>(box.getSettingList()));
        }
    }

    /**
     * The last partner book is gone: its row leaves the dashboard, which is fetched again.
     */
    @Override
    public void allBookDeleted() {
        dashboardBoxes.values().removeIf(box -> box.getCelltype() == CELL_COLLABORATED);
        vmChildDashBoard.childDashBoardData_();
    }

    @Override
    public void onRefresh() {
        vmChildDashBoard.childDashBoardData_();
    }

    /**
     * Back from another screen, where designs may have been made or deleted: the boxes, the
     * saved designs among them, are fetched again. The saved-designs box hides until the fetched
     * boxes bring the designs left (a box with no design is not passed on).
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        showMySavedDesign(new Box());
        vmChildDashBoard.childDashBoardData_();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnServerRetry) {
            showLoading();
            vmChildDashBoard.childDashBoardData_();
        }
    }

    @Override
    public void bannerTextClick(String link) {
        openLink(link);
    }

    @Override
    public void bannerTextViewClick(String link) {
        openLink(link);
    }

    /**
     * A box's link names the screen it opens (the manifest joins each app link to its screen).
     */
    private void openLink(String link) {
        if (!TextUtils.isEmpty(link)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
            startActivity(intent);
        }
    }

    @Override
    public void onSavedDesignClick() {
        startActivity(AMySavedDesign.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        menu.findItem(R.id.menu_notification).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_NOTIFICATIONS));
        menuChat = menu.findItem(R.id.menu_chat);
        menuChat.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHAT));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_notification) {
            startActivity(ANotification.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(binding.navigationDrawerLayout.navigationDrawer)) {
            binding.drawerLayout.closeDrawer(binding.navigationDrawerLayout.navigationDrawer);
        } else if (CommonUtils.isParent()) {
            // A parent goes back to the children list, to pick another child.
            Navigator.with(this).goToParentDashboard();
        } else {
            doubleTapExit();
        }
    }
}
