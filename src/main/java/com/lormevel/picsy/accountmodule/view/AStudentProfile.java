/*
 * Shows a student's profile in a collapsing app bar. It observes the profile pair from
 * VMAccountImpl: the first value supplies the photo counts, a circular avatar loaded with Glide,
 * the title and the visibility of the matched-photo row, and the second value, an ordered map,
 * fills a RecyclerView. An offset listener on the app bar changes the status bar colour depending
 * on whether the bar is fully collapsed.
 */
package com.lormevel.picsy.accountmodule.view;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.accountmodule.Adapter.CustomRecycleViewAdapter;
import com.lormevel.picsy.accountmodule.viewmodel.VMAccount;
import com.lormevel.picsy.accountmodule.viewmodel.VMAccountImpl;
import com.lormevel.picsy.databinding.ActivityStudentProfileBinding;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.CropCircleTransformation;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.LinkedHashMap;

public class AStudentProfile extends PicsyActivity {
    VMAccount vmaccount;
    LinearLayoutManager layoutManager;
    UserProfileTbl userProfileTbl;
    CustomRecycleViewAdapter adapter;
    ActivityStudentProfileBinding activityStudentProfileBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityStudentProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_student_profile);
        // The ViewModel and its observer are set up before the labels and colours below are
        // applied.
        initViews();
        activityStudentProfileBinding.fragmentProfile.text.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_MATCHED_PHOTOS));
        activityStudentProfileBinding.toolbar1.setTitleTextColor(getResources().getColor(R.color.textColor));
        activityStudentProfileBinding.collapsingToolbarChild.setExpandedTitleTextColor(ColorStateList.valueOf(getResources().getColor(R.color.textColor)));
        activityStudentProfileBinding.collapsingToolbarChild.setCollapsedTitleTextColor(ColorStateList.valueOf(getResources().getColor(R.color.textColor)));
        activityStudentProfileBinding.fragmentProfile.textV0.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.k_MY_UPLOADS));

        activityStudentProfileBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The bar counts as fully collapsed only when the absolute offset equals the whole
                // scroll range. For example, with a range of 300, an offset of -300 gives the dark
                // primary status bar, and -299 or 0 gives light gray.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    // setStatusBarColor exists only from API 21, so older devices keep their
                    // status bar as it is.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = AStudentProfile.this.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(AStudentProfile.this.getResources().getColor(R.color.colorPrimaryDark));
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = AStudentProfile.this.getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(AStudentProfile.this.getResources().getColor(R.color.lightGray));
                    }
                    // The content scrim is set to light gray on every non-collapsed offset,
                    // whatever the API level.
                    activityStudentProfileBinding.collapsingToolbarChild.setContentScrimColor(AStudentProfile.this.getResources().getColor(R.color.lightGray));
                }
            }
        });
        setToolBarWithBack(activityStudentProfileBinding.toolbar1);
    }

    @Override
    public void initViews() {
        super.initViews();
        initviewmodel();
        fetchLiveData();
    }

    public void initviewmodel() {
        vmaccount = ViewModelProviders.of(this).get(VMAccountImpl.class);
    }

    public void fetchLiveData() {
        // The request passes false, where the parent screen passes true.
        vmaccount.fetchProfile_(false);
        vmaccount.live_list().observe(this, dataSet -> {
            // The counts are concatenated to a String so that setText does not take an int as a
            // string resource ID.
            activityStudentProfileBinding.fragmentProfile.lblPhotoFoundCount.setText("" + dataSet.first.getTotalMatchedPhoto());
            activityStudentProfileBinding.fragmentProfile.lblPhotoUploadCount.setText("" + dataSet.first.getUserPhotos());
            // Loads the image path into the avatar view, cropped to a circle by
            // CropCircleTransformation.
            GlideApp.with(this)
                    .load(dataSet.first.getImagePath())
                    .transform(new CropCircleTransformation(this))
                    .into(activityStudentProfileBinding.ivUserPic);
            setrecycleview(dataSet.second);
            // The collapsing title is only changed when a name is present; with a null name it
            // keeps its earlier value.
            if (dataSet.first.getName() != null) {
                String nameCamelCase = dataSet.first.getName();
                activityStudentProfileBinding.collapsingToolbarChild.setTitle(nameCamelCase);
                activityStudentProfileBinding.setUser(userProfileTbl);
            }
            // The same visibility value from the profile controls both the matched-photo count row
            // and its divider, so they are shown or hidden together.
            activityStudentProfileBinding.fragmentProfile.llMatchedPhotoCount.setVisibility(dataSet.first.getVisibility());
            activityStudentProfileBinding.fragmentProfile.viewDivider.setVisibility(dataSet.first.getVisibility());

        });
    }



    /**
     * Each call builds a new adapter and layout manager for the map, so every emission replaces
     * the list's whole content in the map's insertion order.
     */
    private void setrecycleview(LinkedHashMap<String, String> list) {
        activityStudentProfileBinding.fragmentProfile.recyclerStudentview.setHasFixedSize(true);
        adapter = new CustomRecycleViewAdapter(this, list);
        layoutManager = new LinearLayoutManager(this);
        activityStudentProfileBinding.fragmentProfile.recyclerStudentview.setLayoutManager(layoutManager);
        activityStudentProfileBinding.fragmentProfile.recyclerStudentview.setAdapter(adapter);
    }

}
