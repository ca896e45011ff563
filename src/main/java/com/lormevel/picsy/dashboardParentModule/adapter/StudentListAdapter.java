/*
 * Fills a RecyclerView with one parent header row followed by one row per child profile. Position
 * 0 is the header, bound to the parent profile from ProfileFetcher. Every other position p shows
 * datumlst entry p - 1. Clicks on child rows report that same child index to the hosting Context,
 * which must implement StudentListAdapterInterface. setData swaps in a new list and redraws every
 * row.
 */
package com.lormevel.picsy.dashboardParentModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ParentDashboardHeaderViewBinding;
import com.lormevel.picsy.databinding.RvChildListBinding;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.ProfileFetcher;

import java.util.List;

public class StudentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<UserProfileTbl> datumlst;
    LayoutInflater inflater;
    StudentListAdapterInterface studentListAdapterInterface;
    /**
     * These fields keep only the most recently inflated bindings; each view holder keeps its own
     * reference for binding.
     */
    RvChildListBinding rvChildListBinding;
    ParentDashboardHeaderViewBinding parentDashboardHeaderViewBinding;

    int TYPE_HEADER = 1;
    int TYPE_CHILD = 2;

    public StudentListAdapter(Context context, List<UserProfileTbl> datumlst) {
        this.context = context;
        this.datumlst = datumlst;
        // The context must implement StudentListAdapterInterface, otherwise this cast throws
        // ClassCastException when the adapter is constructed.
        this.studentListAdapterInterface = (StudentListAdapterInterface) context;
    }

    public interface StudentListAdapterInterface {
        void onViewClick(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context);
        if (viewType == TYPE_CHILD) {
            rvChildListBinding = DataBindingUtil.inflate(inflater, R.layout.rv_child_list, parent, false);
            // Labels are set once when a row is created, not on each bind, so recycled rows keep
            // them.
            rvChildListBinding.lblStudentSchool2.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PHOTOS_OF_YOU));
            rvChildListBinding.textViewPlus2.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_MY_UPLOADS));
            rvChildListBinding.tvSchoolName.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_SCHOOL_NAME));
            rvChildListBinding.tvStandard.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_STANDARD));
            rvChildListBinding.tvClass.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_CLASS));
            return new StudentListAdapter.ViewHolder(rvChildListBinding);
        } else {
            parentDashboardHeaderViewBinding = DataBindingUtil.inflate(inflater, R.layout.parent_dashboard_header_view, parent, false);
            parentDashboardHeaderViewBinding.tvGreetingParent.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GREETING_PARENT));
            parentDashboardHeaderViewBinding.tvGreetingParentSub.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GREETING_PARENT_SUB));
            return new StudentListAdapter.HeaderViewHolder(parentDashboardHeaderViewBinding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; for example, with two children positions 1 and 2 are
        // TYPE_CHILD.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_CHILD;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int postion) {
        // Fetches the parent profile on every bind, so a rebind shows the current parent details.
        if (holder instanceof StudentListAdapter.HeaderViewHolder) {
            ((StudentListAdapter.HeaderViewHolder) holder).parentDashboardHeaderViewBinding.setChildDetails(ProfileFetcher.with().parentProfile().fetch());

        } else if (holder instanceof ViewHolder) {
            // Position 0 is the header, so children are offset by one
            ((ViewHolder) holder).rvChildListBinding.setChildDetails(datumlst.get((postion - 1)));
            // RxView.clicks installs its own click listener on itemView, so after binding this
            // subscription receives the clicks; a holder at position 3 reports child index 2.
            RxView.clicks(holder.itemView).subscribe(o -> studentListAdapterInterface.onViewClick(holder.getPosition() - 1));
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header; an empty list still gives a count of 1 and shows only the
        // header, while a null list throws here.
        return datumlst.size()+1;
    }

    public void setData(List<UserProfileTbl> datumlst) {
        this.datumlst = datumlst;
        // Rebinds every row, including the header, because it signals a full data change.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RvChildListBinding rvChildListBinding;


        public ViewHolder(RvChildListBinding rvChildListBinding) {
            super(rvChildListBinding.getRoot());
            this.rvChildListBinding = rvChildListBinding;
            rvChildListBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            v.getId();
            // Skips position 0, the header; otherwise it reports getPosition() - 1 so the index
            // matches datumlst.
            if (getPosition() != 0) {
                rvChildListBinding.getRoot().setClickable(true);
                studentListAdapterInterface.onViewClick(getPosition() - 1);
            }
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        ParentDashboardHeaderViewBinding parentDashboardHeaderViewBinding;

        HeaderViewHolder(ParentDashboardHeaderViewBinding parentDashboardHeaderViewBinding) {
            super(parentDashboardHeaderViewBinding.getRoot());
            this.parentDashboardHeaderViewBinding = parentDashboardHeaderViewBinding;
        }

    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

}
