/*
 * Shows progress while an order's edited page data is sent to the server, then a done screen whose
 * button leads back to the dashboard. onCreate reads the book type, page index, user product id
 * and two flags from the intent extras, and refreshAndSync picks one of two flows. When it is
 * false, a unique background job syncs the page, and onEvent receives its progress over the event
 * bus and moves the view flipper between the uploading child (1) and the done child (2). When it
 * is true, two activity-scoped view models check whether data remains to sync, then either refresh
 * the page at once or poll, and the flipper reaches the done child once the refresh reports back.
 */
package com.lormevel.picsy.orderDetails.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.AFixingOrderBinding;
import com.lormevel.picsy.jobSchedule.SyncDataToServerWork;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrder;
import com.lormevel.picsy.orderDetails.viewmodel.VmCheckOrderImpl;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.Navigator;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class AFixingOrder extends PicsyActivity {
    /*
       Unique work name for the page sync work
    */
    private static final String ORDER_FIXING_SYNC_WORK_TAG = "ORDER_FIXING_SYNC_WORK_TAG";
    AFixingOrderBinding binding;
    int bookType;
    String pageIndex;
    long userProductId;
    /**
     * wantToGenerateImage is only passed on to the worker unchanged, while refreshAndSync decides
     * which branch of onCreate runs.
     */
    boolean wantToGenerateImage,refreshAndSync;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.a_fixing_order);
        binding.contentFixingOrder.tvDone.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ITS_DONE));
        binding.contentFixingOrder.tvReturnToDashboard.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_RETURN_TO_DASHBOARD));

        setToolBarWithBack(binding.appBarLayout.toolbar, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_FIXING_ORDER));
        // getExtras() is dereferenced directly, so the activity must be started with an extras
        // bundle; keys that are absent fall back to 0, null, 0L or false.
        bookType = getIntent().getExtras().getInt("bookType", 0);
        pageIndex = getIntent().getExtras().getString("pageIndex");
        userProductId = getIntent().getExtras().getLong("userProductId", 0L);
        wantToGenerateImage = getIntent().getExtras().getBoolean("wantToGenerateImage", false);
        refreshAndSync = getIntent().getExtras().getBoolean("refreshAndSync", false);
        binding.contentFixingOrder.layoutUploadingData.cvFImage.setVisibility(View.GONE);
        binding.contentFixingOrder.llReturnToDashboard.setOnClickListener(this);
        binding.contentFixingOrder.layoutUploadingData.lblLoadingInformation.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_DETAILS_UPDATED_MSG));
        // In the worker path the determinate bar pbUpdate is shown because onEvent sets its
        // percentage; the spinner pbLoading belongs to the view-model path.
        if (refreshAndSync == false) {
            binding.contentFixingOrder.layoutUploadingData.pbUpdate.setVisibility(View.VISIBLE);
            binding.contentFixingOrder.layoutUploadingData.pbLoading.setVisibility(View.GONE);
            /*
             Set Updating Page API data as Work with network constraint
             */
            Data.Builder builderData = new Data.Builder();
            builderData.putInt("bookType", bookType);
            builderData.putString("pageIndex", pageIndex);
            builderData.putLong("userProductId", userProductId);
            builderData.putBoolean("wantToGenerateImage", wantToGenerateImage);
            // The job waits until a network connection exists; if the worker asks for a retry,
            // linear backoff spaces the attempts 30 s, 60 s, 90 s and so on apart.
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
             /*
             Schedule OneTime request for given Work
             */
            OneTimeWorkRequest myWork =
                    new OneTimeWorkRequest.Builder(SyncDataToServerWork.class)
                            .setConstraints(constraints)
                            .setInputData(builderData.build())
                            .setBackoffCriteria(
                                    BackoffPolicy.LINEAR,
                                    30000L, TimeUnit.MILLISECONDS)
                            .build();
            myWork.getId();
            // QUEUE THE WORK USING WORK MANAGER
            WorkManager.getInstance().enqueueUniqueWork(ORDER_FIXING_SYNC_WORK_TAG,
                    ExistingWorkPolicy.REPLACE,
                    myWork);
        } else {
            binding.contentFixingOrder.layoutUploadingData.pbUpdate.setVisibility(View.GONE);
            binding.contentFixingOrder.layoutUploadingData.pbLoading.setVisibility(View.VISIBLE);
            // Both view models are scoped to this activity and receive the same product id, type
            // and false before any call on them.
            VmCheckOrder vmCheckOrder = ViewModelProviders.of(this).get(VmCheckOrderImpl.class);
            VMEditingFlow viewModel = ViewModelProviders.of(this).get(VMEditingFlowImpl.class);
            viewModel.setProductIdAndType(userProductId, bookType, false);
            vmCheckOrder.setProductIdAndType(userProductId, bookType, false);
            /*
            Check whether any data remains to be synced
            */
            vmCheckOrder.checkAnyDataRemain();
            /*
            Observe whether the page can be refreshed directly or sync must continue
            */
            vmCheckOrder.wantToRedirect().observe(this, aBoolean -> {
                // Every emission, true or false, first moves to the uploading child, and only then
                // chooses between refreshing and polling.
                binding.contentFixingOrder.vfFixingOrder.setDisplayedChild(1);
                if (aBoolean) {
                    // Directly Refresh page as no further action required
                    viewModel.refreshPageData();
                    binding.contentFixingOrder.layoutUploadingData.lblUploadInformation.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REFRESHING_DATA));
                } else {
                    // start Every Two second Check sync Api to check any more data available for sync or not
                    vmCheckOrder.checkEveryTwoSecond();
                    binding.contentFixingOrder.layoutUploadingData.lblUploadInformation.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SYNCING_DATA));
                }
            });
            // Any emission, whatever its value, switches to the done child.
            viewModel.wantToRefreshPageData().observe(this, aBoolean -> {
                // once page data is refreshed, show the done screen
                binding.contentFixingOrder.vfFixingOrder.setDisplayedChild(2);
            });
        }
    }
    /**Called for every event of Change Upload Task queue*/
    @Subscribe
    public void onEvent(Bundle bundle) {
        //  update progressbar using the task counts from the bundle
        int totalTask = bundle.getInt("totalTask");
        // The one is added so that the task behind this event counts as finished: with totalTask 4
        // and completedTask 3 the sum is 4, which equals the total and shows the done child.
        int completedTask = bundle.getInt("completedTask") + 1;
        if (totalTask == completedTask) {
            binding.contentFixingOrder.vfFixingOrder.setDisplayedChild(2);
        } else {
            binding.contentFixingOrder.vfFixingOrder.setDisplayedChild(1);
            // Float division keeps the fraction before rounding: totalTask 4 and completedTask 2
            // give 3, so 300/4 = 75; 1 of 3 gives 33.33, which rounds to 33.
            int percentage = Math.round((completedTask * 100f) / totalTask);
            binding.contentFixingOrder.layoutUploadingData.pbUpdate.setProgress(percentage);
            binding.contentFixingOrder.layoutUploadingData.lblUploadInformation.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_UPDATING_PAGE_DETAILS));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The only listener this activity registers is on llReturnToDashboard, so after the base
        // handling any click here opens the dashboard.
        Navigator.with(this).gotoDashboard();
    }
}
