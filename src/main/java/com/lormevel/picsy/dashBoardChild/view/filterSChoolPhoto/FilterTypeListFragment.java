/*
 * Shows the filter types in a RecyclerView, taking its list from the same activity-scoped view
 * model that the parent fragment uses. Each new list builds a new adapter. Changes to the current
 * type position or to the selection map redraw every row. A tap is passed to the host activity
 * through itemCLick.
 */
package com.lormevel.picsy.dashBoardChild.view.filterSChoolPhoto;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.adapter.FilterTypeAdapter;
import com.lormevel.picsy.dashBoardChild.pojo.FilterDetail.FilterData;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.FragmentFilterTypeListBinding;
import com.lormevel.picsy.utils.GenerateBundleForFragment;
import com.lormevel.picsy.view.RecyclerTouchListener;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.picsy.view.views.RecyclerViewPlus;

import java.util.ArrayList;
import java.util.List;

public class FilterTypeListFragment extends PicsyFragment {

    FragmentFilterTypeListBinding binding;
    RecyclerViewPlus rvFilterTypeList;
    VMChildDashBoard viewModel;
    FilterTypeAdapter adapter;
    List<FilterData> filterTypeList = new ArrayList<>();
    FilterTypeListFragmentInterface filterTypeListFragmentInterface;

    public interface FilterTypeListFragmentInterface {
        void itemCLick(int position);

    }

    public FilterTypeListFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity, not the parent fragment, must implement
        // FilterTypeListFragmentInterface, or attach fails with ClassCastException.
        filterTypeListFragmentInterface = (FilterTypeListFragmentInterface) context;
    }


    /**
     * Puts the list in the arguments under the key filterDataList. initViews reads the list from
     * the view model instead.
     */
    public static FilterTypeListFragment newInstance(List<FilterData> filterDataList) {
        FilterTypeListFragment fragment = new FilterTypeListFragment();
        fragment.setArguments(GenerateBundleForFragment.setParameters("filterDataList", filterDataList));
        return fragment;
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
        viewModel = ViewModelProviders.of(getPicsyActivity()).get(VMChildDashBoardImpl.class);
        rvFilterTypeList = binding.rvFilterTypeList;
        rvFilterTypeList.setBackgroundColor(getResources().getColor(R.color.lightGray));
        // Binds an adapter over the empty list before the observers attach. This way the
        // notifyDataSetChanged calls below always have a non-null adapter.
        bindAdapter();
        viewModel.schoolPhotoFilterList().observe(this, new Observer<List<FilterData>>() {
            @Override
            public void onChanged(List<FilterData> filterData) {
                // Each emission replaces the adapter rather than updating the old one.
                filterTypeList = filterData;
                bindAdapter();
            }
        });
        viewModel.currentPositionTYpe().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The observers are tied to the fragment's own lifecycle, not to its view's. Each
                // new position redraws all rows.
                pos=integer;
                adapter.notifyDataSetChanged();
             }
        });

        // A change to the selection map redraws the rows without rebuilding the adapter.
        viewModel.lastSelectedFilterLive().observe(this, stringTripletHashMap ->   adapter.notifyDataSetChanged());
    }

    int pos=0;


    @Override
    public void setListener() {
        super.setListener();
        // RecyclerTouchListener turns touches into row positions. A tap is forwarded to the host
        // and then redraws the rows, and a long press does nothing.
        rvFilterTypeList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvFilterTypeList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                filterTypeListFragmentInterface.itemCLick(position);
              adapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    private void bindAdapter() {
        // Uses whatever filterTypeList holds at the time of the call, which is empty before the
        // first emission.
        adapter = new FilterTypeAdapter(getActivity(), filterTypeList);
        rvFilterTypeList.setAdapter(adapter);

    }


}
