/*
 * Shows a parent's profile: it asks VMAccountImpl for profile data and observes the resulting
 * LiveData. Each emission is a pair: the first value's name becomes the toolbar title with a back
 * button, and the second value, an ordered key-value map, fills a RecyclerView through a new
 * CustomRecycleViewAdapter.
 */
package com.lormevel.picsy.accountmodule.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.accountmodule.Adapter.CustomRecycleViewAdapter;
import com.lormevel.picsy.accountmodule.viewmodel.VMAccount;
import com.lormevel.picsy.accountmodule.viewmodel.VMAccountImpl;
import com.lormevel.picsy.databinding.ActivityParentProfileBinding;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.LinkedHashMap;

public class AParentProfile extends PicsyActivity {
    ActivityParentProfileBinding activityParentProfileBinding;
    LinearLayoutManager layoutManager;
    CustomRecycleViewAdapter adapter;
    UserProfileTbl userProfileTbl;
    VMAccount vmAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityParentProfileBinding= DataBindingUtil.setContentView(this,R.layout.activity_parent_profile);
        userProfileTbl=new UserProfileTbl();
        // Called only after the binding is set, because the observer writes to the binding's
        // toolbar and list.
        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();
        initviewmodel();
        getdata();

    }
    public void initviewmodel(){
        vmAccount = ViewModelProviders.of(this).get(VMAccountImpl.class);
    }
    public void getdata(){
        // The request passes true, where the student screen passes false; the result arrives
        // through live_list.
        vmAccount.fetchProfile_(true);
        vmAccount.live_list().observe(this, dataSet ->{
            // Every emission resets the toolbar title and rebuilds the list, so a later update
            // replaces the earlier view completely.
            setToolBarWithBack(activityParentProfileBinding.appBar.toolbar,dataSet.first.getName());
            setrecycleview(dataSet.second);
        });
    }
    /**
     * LinkedHashMap keeps insertion order, so the adapter receives the entries in the order the
     * ViewModel put them in.
     */
    public void setrecycleview(LinkedHashMap<String,String> list){
        activityParentProfileBinding.contentParentProfile.recyclerParentview.setHasFixedSize(true);
        adapter=new CustomRecycleViewAdapter(this,list);
        layoutManager=new LinearLayoutManager(this);
        activityParentProfileBinding.contentParentProfile.recyclerParentview.setLayoutManager(layoutManager);
        activityParentProfileBinding.contentParentProfile.recyclerParentview.setAdapter(adapter);
    }
}
