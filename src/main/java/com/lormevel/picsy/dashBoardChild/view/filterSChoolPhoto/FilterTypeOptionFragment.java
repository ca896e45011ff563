/*
 * Shows the options of the selected filter type, reusing the filter-type list layout and its
 * RecyclerView. The options come from getFilterOptionsList on the shared activity-scoped view
 * model, which the parent requests through FilterOptionsList(position). Each emission builds a new
 * adapter, and changes to the selection map redraw the rows. A tap is passed to the host activity
 * through filterOptionClick.
 */
package com.lormevel.picsy.dashBoardChild.view.filterSChoolPhoto;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.adapter.FilterTypeOptionAdapter;
import com.lormevel.picsy.dashBoardChild.pojo.FilterDetail.Option;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.FragmentFilterTypeListBinding;
import com.lormevel.picsy.view.RecyclerTouchListener;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.picsy.view.views.RecyclerViewPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterTypeOptionFragment extends PicsyFragment {

    FragmentFilterTypeListBinding binding;
    RecyclerViewPlus rvFilterTypeList;
    VMChildDashBoard viewModel;
    FilterTypeOptionAdapter adapter;
    List<Option> filterTypeOptionList = new ArrayList<>();
    FilterTypeOptionFragmentInterface filterTypeOptionFragmentInterface;

    public interface FilterTypeOptionFragmentInterface {
        void filterOptionClick(int position);

    }

    public FilterTypeOptionFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback target is the hosting activity, not the parent fragment, so the activity
        // must implement FilterTypeOptionFragmentInterface, or the cast throws.
        filterTypeOptionFragmentInterface = (FilterTypeOptionFragmentInterface) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_filter_type_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();

        rvFilterTypeList = binding.rvFilterTypeList;
        viewModel = ViewModelProviders.of(getPicsyActivity()).get(VMChildDashBoardImpl.class);
        // Binds an adapter over the empty list first, so the selection observer and the tap
        // handler never find adapter null.
        bindAdapter();

        viewModel.getFilterOptionsList().observe(this, new Observer<List<Option>>() {
            @Override
            public void onChanged(List<Option> filterData) {
                // A LiveData observer receives the latest value when it starts, so options
                // requested before this fragment was added still arrive here.
                filterTypeOptionList = filterData;
                bindAdapter();
            }
        });
        // The fragment's view is the lifecycle owner here, so this observer stays registered until
        // this fragment's view is destroyed.
        viewModel.lastSelectedFilterLive().observe(getViewLifecycleOwner(), stringTripletHashMap -> {
            // Only redraws the current rows; the option list itself is unchanged.
            adapter.notifyDataSetChanged();

        });


    }

    HashMap<String, Pair<String, String>> map = new HashMap<>();

    private void bindAdapter() {
        // Each call replaces the adapter, so the old one no longer gets notifications.
        adapter = new FilterTypeOptionAdapter(getActivity(), filterTypeOptionList);
        rvFilterTypeList.setAdapter(adapter);

    }

    @Override
    public void setListener() {
        super.setListener();
        // A tap forwards the row position to the host and then redraws all rows, and a long press
        // does nothing.
        rvFilterTypeList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvFilterTypeList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                filterTypeOptionFragmentInterface.filterOptionClick(position);
               adapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }


}
