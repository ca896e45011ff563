/*
 * Runs a filter screen split into two child panes: a list of filter types and the options of the
 * selected type. It shares the activity-scoped VMChildDashBoardImpl view model with both child
 * fragments, so all three observe the same LiveData. Each time the filter list arrives, it shows
 * the content page and rebuilds both panes at type position 0. The internet-error flag picks
 * between the error, loading and content pages of the view flipper. Apply is passed to the host
 * activity, while clear all resets the local selection and rebuilds the panes.
 */
package com.lormevel.picsy.dashBoardChild.view.filterSChoolPhoto;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.pojo.FilterDetail.FilterData;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.FragmentSchoolFilterBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.javatuples.Triplet;

public class FSchoolFilter
        extends PicsyFragment implements FilterTypeOptionFragment.FilterTypeOptionFragmentInterface {

    FragmentSchoolFilterBinding binding;
    Button btnApply;
    Button btnServerRetry;
    Button btnClearAll;
    SchoolFilterFragmentInterface schoolFilterFragmentInterface;
    VMChildDashBoard viewModel;
    public static String TAG = "FSchoolFilter";
    /**
     * Starts as an empty list, so the size checks in the internet-error observer can run before
     * any data has arrived.
     */
    List<FilterData> filterDataList = new ArrayList<>();
    /**
     * Holds the map most recently emitted by lastSelectedFilterLive, which is the same object the
     * observer received. It stays an empty map until the first emission.
     */
    public HashMap<String, Triplet<Integer, String, String>> filterKeyValue = new HashMap<String, Triplet<Integer, String, String>>();

    /**
     * These tags let setUpFilterTypeOptionFragment find an existing child fragment, so it can
     * avoid adding a second one.
     */
    public static final String FILTER_TYPE_LIST_FRAGMENT="FILTER_TYPE_LIST_FRAGMENT";
    public static final String FILTER_TYPE_LIST_DETAIL_FRAGMENT="FILTER_TYPE_LIST_DETAIL_FRAGMENT";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement SchoolFilterFragmentInterface, or this cast throws
        // ClassCastException during attach.
        schoolFilterFragmentInterface = (SchoolFilterFragmentInterface) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the localized labels from MobileConstantUtility on the inflated binding before the
        // root view is returned.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_school_filter, container, false);

        binding.llServerError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        binding.llServerError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        binding.llServerError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        binding.btnClearAll.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_CLEAR_ALL));
        binding.btnApply.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_APPLY));
        return binding.getRoot();
    }

    /**
     * Implemented by the host activity, which receives the apply tap.
     */
    public interface SchoolFilterFragmentInterface {
        void filterApply();
    }

    @Override
    public void initViews() {
        super.initViews();

        // Must run before the observers below, because showContent, showLoading and
        // showInternetError switch the viewFlipper that bindView assigns.
        bindView();
        // The activity is the scope, so this fragment and both child fragments get the same view
        // model instance and its LiveData.
        viewModel = ViewModelProviders.of(getPicsyActivity()).get(VMChildDashBoardImpl.class);
        viewModel.selectedFitler();
        viewModel.lastSelectedFilterLive().observe(this, new Observer<HashMap<String, Triplet<Integer, String, String>>>() {
            @Override
            public void onChanged(HashMap<String, Triplet<Integer, String, String>> stringTripletHashMap) {
                // Keeps the reference, so a later clearAllFilter empties this same map object.
                filterKeyValue=stringTripletHashMap;
            }
        });
        viewModel.schoolPhotoFilterList().observe(this, new Observer<List<FilterData>>() {
            @Override
            public void onChanged(List<FilterData> filterData) {
                filterDataList = filterData;
                // Content is shown first; the child panes are then replaced on every emission,
                // including repeats.
                showContent();
                generateViewUsingData();
            }
        });

        viewModel.isInternetError().observe(this, aBoolean -> {
            // The error page appears only while nothing is loaded. For example, an error with
            // three items already loaded keeps the content page, and no error with zero items
            // shows the loading page.
            if (aBoolean && filterDataList.size() == 0) {
                showInternetError();
            } else {
                if (filterDataList.size() == 0)
                    showLoading();
                else if (filterDataList.size() != 0)
                    showContent();
            }
        });
    }

    public void bindView() {
        btnApply = binding.btnApply;
        btnServerRetry = binding.llServerError.btnServerRetry;
        btnClearAll = binding.btnClearAll;
        viewFlipper = binding.vfFilter;
    }

    @Override
    public void setListener() {
        super.setListener();
        btnServerRetry.setOnClickListener(this);
        btnApply.setOnClickListener(this);
        btnClearAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Apply and clear all are handled here. Any other click, retry included, gets only the
        // handling in super.onClick.
        switch (v.getId()) {
            case R.id.btnApply: {
                schoolFilterFragmentInterface.filterApply();
            }
            break;
            case R.id.btnClearAll: {
                clearAllFilter();
            }
            break;
        }
    }

    /**
     * Empties the selection map, posts 0 as the current type position, and rebuilds both panes.
     * postValue is asynchronous, so the type list gets position 0 through its observer after this
     * method returns.
     */
    public void clearAllFilter() {
        filterKeyValue.clear();
        viewModel.currentPositionTYpe().postValue(0);
        generateViewUsingData();

    }

    /**
     * Returns the list field itself, which is empty until the first emission of
     * schoolPhotoFilterList.
     */
    public List<FilterData> getFilterDataList() {
        return filterDataList;
    }

    private void generateViewUsingData() {
        // A new FilterTypeListFragment is created on every call, so its adapter is rebuilt from
        // the view model's current list.
        replaceFragment(R.id.llFilterTypeFragment, new FilterTypeListFragment(), FILTER_TYPE_LIST_FRAGMENT);
        setUpFilterTypeOptionFragment(0);
    }

    private void replaceFragment(int containerId, Fragment fragment, String tag) {
        // Skips the transaction when the activity is gone or destroyed, so that no fragment is
        // committed into a dead host.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            getChildFragmentManager().beginTransaction().replace(containerId, fragment,tag).commit();
        }
    }

    public void setUpFilterTypeOptionFragment(int position) {
        // Asks the view model for the options of this type. The option fragment receives them
        // through its getFilterOptionsList observer.
        viewModel.FilterOptionsList(position);

        FilterTypeOptionFragment fragment=(FilterTypeOptionFragment) getChildFragmentManager()
                .findFragmentByTag(FILTER_TYPE_LIST_DETAIL_FRAGMENT);
        // The option fragment is added only when none with this tag exists. An existing one keeps
        // its instance and picks up the new options through LiveData.
        if(fragment==null){
            Fragment filerTypeOptionFragment= new FilterTypeOptionFragment();
            replaceFragment(R.id.llFilterTypeDetailFragment,filerTypeOptionFragment,FILTER_TYPE_LIST_DETAIL_FRAGMENT);
        }

    }

    @Override
    public void filterOptionClick(int pos) {

    }
}
