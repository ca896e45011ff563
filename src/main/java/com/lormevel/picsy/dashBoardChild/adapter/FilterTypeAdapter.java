/*
 * Shows a column of filter types, one row per FilterData title. The row at the current type
 * position is highlighted, and any type with a chosen option shows that option's label underneath.
 * Both values come from LiveData on the activity-scoped VMChildDashBoardImpl: pos is the current
 * type index, and map holds the chosen options keyed by type position as a string.
 * FilterTypeOptionAdapter observes the same two streams, so both lists agree on which type is
 * current.
 */
package com.lormevel.picsy.dashBoardChild.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.pojo.FilterDetail.FilterData;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.RvFilterTypeListBinding;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.TextViewPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.javatuples.Triplet;

public class FilterTypeAdapter extends RecyclerView.Adapter<FilterTypeAdapter.ViewHolder> {

    private List<FilterData> filterTypeList = new ArrayList<>();
    Context context;
    /**
     * Holds only the most recently inflated row. Each ViewHolder copies its views from it in field
     * initializers, so a holder must be built right after its inflate in onCreateViewHolder.
     */
    RvFilterTypeListBinding binding;
    VMChildDashBoardImpl vmChildDashBoard;
    /**
     * Keyed by type position as a string. In each triplet, value0 is the chosen option index and
     * value2 is the label shown here; for example, an entry "2" mapped to (1, x, "Red") shows
     * "Red" under row 2.
     */
    HashMap<String, Triplet<Integer, String, String>> map = new HashMap<>();
    /**
     * Starts at 0, so the first row shows as selected until the position LiveData delivers a
     * value.
     */
    int pos = 0;

    public FilterTypeAdapter(Context context, List<FilterData> filterTypeList) {
        this.filterTypeList = filterTypeList;
        this.context = context;
    }

    @Override
    public FilterTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rv_filter_type_list, parent, false);
        vmChildDashBoard = ViewModelProviders.of((FragmentActivity) context).get(VMChildDashBoardImpl.class);
        return new FilterTypeAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(FilterTypeAdapter.ViewHolder holder, int position) {

        holder.lblFilterType.setText(filterTypeList.get(position).getTitle());
        if (position==pos){
            holder.viewSelected.setVisibility(View.VISIBLE);
            holder.llFilterList.setSelected(true);
        }else {
            holder.viewSelected.setVisibility(View.GONE);
            holder.llFilterList.setSelected(false);
        }
        // The key is the position concatenated to an empty string, which matches how the map is
        // keyed.
        if (map.get(""+position)!=null) {
            holder.lblFilterTypeSelectedValue.setVisibility(View.VISIBLE);
            holder.lblFilterTypeSelectedValue.setText(map.get(""+position).getValue2());
        }else {
            holder.lblFilterTypeSelectedValue.setVisibility(View.GONE);
        }


    }


    @Override
    public int getItemCount() {
        return filterTypeList.size();
    }

    private final Observer<Integer> positionObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer data) {
            pos = data;
        }
    };

    private final Observer<HashMap<String, Triplet<Integer, String, String>>> filterObserver = new Observer<HashMap<String, Triplet<Integer, String, String>>>() {
        @Override
        public void onChanged(HashMap<String, Triplet<Integer, String, String>> data) {
            map = data;
        }
    };

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The view model is scoped to the activity, so every adapter that asks for it gets the
        // same instance and therefore the same LiveData.
        vmChildDashBoard = ViewModelProviders.of((FragmentActivity) context).get(VMChildDashBoardImpl.class);
        // The activity is the lifecycle owner and outlives this adapter, so these observers stay
        // registered until onDetachedFromRecyclerView removes them.
        vmChildDashBoard.currentPositionTYpe().observe((PicsyActivity)context, positionObserver);
        vmChildDashBoard.lastSelectedFilterLive().observe((PicsyActivity)context, filterObserver);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        vmChildDashBoard.currentPositionTYpe().removeObserver(positionObserver);
        vmChildDashBoard.lastSelectedFilterLive().removeObserver(filterObserver);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextViewPlus lblFilterType = binding.lblFilterType;
        TextViewPlus lblFilterTypeSelectedValue = binding.lblFilterTypeSelectedValue;
        LinearLayout llFilterList = binding.llFilterList;
        View viewSelected = binding.viewSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            // The adapter holds one pair of observers while attached to a RecyclerView. They only
            // update pos and map without notifying, so rows change on their next bind. The
            // context must be a PicsyActivity.


        }
    }
}
