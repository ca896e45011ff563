/*
 * Lists the options of one filter type and ticks the option already chosen for the type currently
 * selected in the activity's shared view model. temp tracks the current type position and poss the
 * chosen option index for it, with -1 meaning none. Both observers recompute poss from the
 * selection map, which is keyed by type position as a string. Example: temp 2 with the map entry
 * "2" mapped to (3, ...) gives poss 3, so only row 3 is ticked.
 */
package com.lormevel.picsy.dashBoardChild.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.pojo.FilterDetail.Option;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.RvFilterOptionListBinding;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.TextViewPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.javatuples.Triplet;

public class FilterTypeOptionAdapter extends RecyclerView.Adapter<FilterTypeOptionAdapter.ViewHolder> {

    private List<Option> filterTypeOptionList = new ArrayList<>();
    Context context;
    RvFilterOptionListBinding binding;
    VMChildDashBoardImpl vmChildDashBoard;
    /**
     * -1 matches no row position, so no option is ticked.
     */
    int poss = -1;
    int temp = 0;
    HashMap<String, Triplet<Integer, String, String>> map = new HashMap<>();

    private final Observer<Integer> typeObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer data) {
            temp = data;
            // When the new type has no entry, poss keeps its previous value; only the selection
            // observer resets it to -1.
            if (map.get(""+temp)!=null) {
                poss = map.get(""+temp).getValue0();
            }
        }
    };
    private final Observer<HashMap<String, Triplet<Integer, String, String>>> selectionObserver = new Observer<HashMap<String, Triplet<Integer, String, String>>>() {
        @Override
        public void onChanged(HashMap<String, Triplet<Integer, String, String>> data) {
            // Replaces the map reference rather than merging into it, then recomputes poss for the
            // current temp.
            map = data;
            if (map.get(""+temp)!=null) {
                poss = map.get(""+temp).getValue0();
            }else
                poss = -1;
        }
    };

    public FilterTypeOptionAdapter(Context context, List<Option> filterTypeOptionList) {
        this.filterTypeOptionList = filterTypeOptionList;
        this.context = context;
    }

    @Override
    public FilterTypeOptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rv_filter_option_list, parent, false);
        // This cast is to PicsyActivity, while onAttachedToRecyclerView casts to FragmentActivity,
        // so the context must be a PicsyActivity.
        vmChildDashBoard = ViewModelProviders.of((PicsyActivity)context).get(VMChildDashBoardImpl.class);
        return new FilterTypeOptionAdapter.ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(FilterTypeOptionAdapter.ViewHolder holder, int position) {
        holder.lblFilterOption.setText(filterTypeOptionList.get(position).getValue());
        // Selected state drives the tick image, and with poss at -1 every row is unselected. Rows
        // reflect a new poss only when rebound, because the observers do not notify the adapter.
        holder.ivSelectedFilter.setSelected(poss==position);
    }


    @Override
    public int getItemCount() {
        return filterTypeOptionList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        vmChildDashBoard = ViewModelProviders.of((FragmentActivity) context).get(VMChildDashBoardImpl.class);
        // With the activity as lifecycle owner, delivery to this adapter ends only through the
        // matching removeObserver calls in onDetachedFromRecyclerView.
        vmChildDashBoard.currentPositionTYpe().observe((FragmentActivity) context, typeObserver);
        vmChildDashBoard.lastSelectedFilterLive().observe((FragmentActivity) context, selectionObserver);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        vmChildDashBoard.currentPositionTYpe().removeObserver(typeObserver);
        vmChildDashBoard.lastSelectedFilterLive().removeObserver(selectionObserver);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextViewPlus lblFilterOption = binding.lblFilterOption;
        ImageView ivSelectedFilter = binding.ivSelectedFilter;


        public ViewHolder(View itemView) {
            super(itemView);
            // The adapter holds one pair of observers while attached to a RecyclerView.
        }
    }
}
