/*
 * Shows the parent's home screen: a navigation drawer, a toolbar titled with the profile's full
 * name, header and footer banner carousels, and a vertical list of the parent's children. onCreate
 * inflates the binding, fills in the localized error texts, binds the views and obtains
 * VMParentDashboard. initViews attaches the adapter to childDetailsList, asks the view model to
 * load the children and observes its LiveData. Each delivered list is appended to the shown items
 * and switches the screen to content. Tapping a row stores that child's id and opens
 * AChildDashBoard.
 */
package com.lormevel.picsy.dashboardParentModule.view;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.view.AChildDashBoard;
import com.lormevel.picsy.dashboardParentModule.adapter.StudentListAdapter;
import com.lormevel.picsy.dashboardParentModule.pojo.GetBannerDetailModel;
import com.lormevel.picsy.dashboardParentModule.viewModel.VMParentDashboard;
import com.lormevel.picsy.dashboardParentModule.viewModel.VMParentDashboardImpl;
import com.lormevel.picsy.databinding.ActivityDashboardBinding;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.ProfileFetcher;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.HackyDrawerLayout;

import java.util.ArrayList;
import java.util.List;

public class AParentDashboard extends PicsyActivity implements StudentListAdapter.StudentListAdapterInterface {


    ActivityDashboardBinding activityDashboardBinding;
    Toolbar toolbar;
    NavigationView navigationView;
    HackyDrawerLayout drawer;
    RecyclerView rvStudentList;
    StudentListAdapter studentListAdapter;

    /**
     * This is the single list shared with StudentListAdapter, and the observer adds into this same
     * instance. Replacing the list object would leave the adapter showing the old one.
     */
    List<UserProfileTbl> childDetailsList=new ArrayList<>();
    VMParentDashboard vmParentDashboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDashboardBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);

        // The retry, server-error and no-internet texts come from MobileConstantUtility lookups
        // rather than from string resources.
        activityDashboardBinding.appbarDashboard.contentFragmentDashboard.serverError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));

        activityDashboardBinding.appbarDashboard.contentFragmentDashboard.serverError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        activityDashboardBinding.appbarDashboard.contentFragmentDashboard.serverError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        activityDashboardBinding.appbarDashboard.contentFragmentDashboard.internetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        activityDashboardBinding.appbarDashboard.contentFragmentDashboard.internetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        bindViews();

        // bindViews has to run before this line so that toolbar is already set.
        setToolBarParent(toolbar,ProfileFetcher.with().fetch().getFullname());

        // ViewModelProviders returns the same view model instance for this activity across
        // configuration changes.
        vmParentDashboard= ViewModelProviders.of(this).get(VMParentDashboardImpl.class);


    }

    private void bindViews() {
        viewFlipper = activityDashboardBinding.appbarDashboard.contentFragmentDashboard.viewFliiper;
        rvStudentList=activityDashboardBinding.appbarDashboard.contentFragmentDashboard.rvStudentList;
        toolbar = activityDashboardBinding.appbarDashboard.appbarLayout.toolbar;
        navigationView = activityDashboardBinding.navigationDrawerLayout.navigationDrawer;
        drawer = activityDashboardBinding.drawerLayout;
    }

    @Override
    public void setupNavigationDrawer() {
        setNavigation(navigationView, drawer);
    }

    private void initFooterLayout() {
        replaceFragment(R.id.llFooterLayout, FParentDashboardFooter.newInstance(GetBannerDetailModel.getParentFooterBanner()));
    }

    private void initHeaderLayout() {
        replaceFragment(R.id.llParentHeaderLayout, FParentDashboardFooter.newInstance(GetBannerDetailModel.getParentHeaderBanner()));
    }

    @Override
    public void initViews() {
        super.initViews();
        // The adapter must exist before the observer can call notifyDataSetChanged. Calling
        // childList before observing still works, because LiveData delivers its latest value once
        // the observer becomes active.
        bindChildListAdapter();
        fetchChildData();
        observeLiveData();
        if (GetBannerDetailModel.getParentHeaderBanner().size() > 0) {
            initFooterLayout();
        }

        if (GetBannerDetailModel.getParentFooterBanner().size() > 0) {
            initHeaderLayout();
        }

    }

    private void bindChildListAdapter() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Auto-measure together with disabled nested scrolling lets the list size itself to its
        // content and scroll with its parent instead of on its own.
        layoutManager.setAutoMeasureEnabled(true);
        rvStudentList.setNestedScrollingEnabled(false);
        rvStudentList.setLayoutManager(layoutManager);
        studentListAdapter = new StudentListAdapter(this, childDetailsList);
        rvStudentList.setAdapter(studentListAdapter);

    }

    private void observeLiveData() {
        vmParentDashboard.getChildList().observe(this, new Observer<List<UserProfileTbl>>() {
            @Override
            public void onChanged(List<UserProfileTbl> userProfileTbls) {
                // Each emission is appended to the existing items, and nothing in this class
                // clears the list.
                childDetailsList.addAll(userProfileTbls);
                studentListAdapter.notifyDataSetChanged();
                showContent();
            }
        });

    }

    private void fetchChildData() {
        vmParentDashboard.childList();

    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void onViewClick(int position) {
        // position indexes childDetailsList, the same list the adapter displays.
        openStudentInfo(childDetailsList.get(position));
    }

    public void openStudentInfo(UserProfileTbl childDetail) {
        // The id is written to preferences through the view model before the child dashboard is
        // started with that id as the "id" extra.
        vmParentDashboard.setChildId(childDetail.getUserid(), false);
        startActivityAndClose(AChildDashBoard.class,"id",childDetail.getUserid());
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; otherwise doubleTapExit handles leaving the screen.
        if (drawer.isDrawerOpen(navigationView)) {
            drawer.closeDrawer(navigationView);
        } else {
            doubleTapExit();
        }

    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        // Both menu titles are replaced at runtime with values looked up in MobileConstantUtility.
        menu.findItem(R.id.menu_notification).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MENU_ADD_STUDENT));
        menu.findItem(R.id.menu_chat).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RIGHT_SIDE_MENU));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onRestart() {
        super.onRestart();


    }
}
