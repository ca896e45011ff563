/*
 * Shows the school photos as a grid from the activity-scoped paged list and switches between
 * loading, content, no-data and internet-error states. bindAdapter registers the first list
 * observer. After a filter is applied, updateAdapter registers a second one that saves the filter
 * when results arrive, or restores the old one when none match. Both observers receive each new
 * list. Tapping a photo sends its position and favourite state to the host activity through
 * RemoveCurrentFragment.
 */
package com.lormevel.picsy.dashBoardChild.view.schoolPhoto;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.adapter.SchoolPhotoAdapter;
import com.lormevel.picsy.dashBoardChild.callback.RemoveCurrentFragment;
import com.lormevel.picsy.dashBoardChild.pagination.UsersViewModel;
import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.FragmentFschoolPhotoBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.ProfileFetcher;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.picsy.view.views.RecyclerViewPlus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.javatuples.Triplet;

public class FSchoolPhoto extends PicsyFragment implements SchoolPhotoAdapter.SchoolPhotoAdapterFragmentInterface {

    private static final int PAGE_START = 1;
    SchoolPhotoAdapter adapter;
    RemoveCurrentFragment removeCurrentFragment;
    RecyclerViewPlus rvSchoolPhotoList;
    public static final int SPAN_COUNT_THREE = 3;
    public static final int SPAN_COUNT_ONE = 1;
    VMChildDashBoard viewModel;
    UsersViewModel usersViewModel;
    public static String TAG = "FSchoolPhoto";
    /**
     * Every non-empty page received is added here. This list is shared with the adapter and the
     * recycler view, and its emptiness tells "never loaded" apart from "filter returned nothing".
     */
    List<Datum> schoolPhotoList = new ArrayList<>();
    private HashMap<String, Integer> selectedImageMap = new HashMap<>();
    Context context;

    FragmentFschoolPhotoBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fschool_photo, container, false);
        binding.noSchoolPhoto.ivSchoolPhotoTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_UPLOADING_TEXT));
        binding.noSchoolPhoto.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_SCHOOL_PHOTO_MSG));
        binding.internetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        binding.internetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();

        // Taken from the host activity's scope so this fragment sees the same userList the
        // activity requested.
        usersViewModel = ViewModelProviders.of(getPicsyActivity()).get(UsersViewModel.class);
        bindView();
        bindAdapter();
    }

    public void bindView() {
        viewFlipper = binding.vfSchoolPhotoGrid;
        rvSchoolPhotoList = binding.rvSchoolPhotoList;
        // Scoped to this fragment, so it is a separate instance from the activity's dashboard view
        // model.
        viewModel = ViewModelProviders.of(this).get(VMChildDashBoardImpl.class);
    }

    @Override
    public void setListener() {
        super.setListener();
    }

    public void bindAdapter() {
        adapter = new SchoolPhotoAdapter();
        adapter.set(getActivity(), schoolPhotoList, this, selectedImageMap);
        rvSchoolPhotoList.setList(schoolPhotoList);
        // Item width comes from the recycler view's grid measurement, so bindView must run first.
        adapter.setWidth(rvSchoolPhotoList.getGridWidth());
        rvSchoolPhotoList.setAdapter(adapter);


        usersViewModel.userList.observe(getPicsyActivity(), new Observer<PagedList<Datum>>() {
            @Override
            public void onChanged(PagedList<Datum> items) {
                // With an empty list, the profile count decides the state: photos expected but
                // none loaded shows the internet error, a count of 0 shows the empty message, and
                // otherwise the state is left unchanged.
                if (items.size() != 0) {
                    showContent();
                    schoolPhotoList.addAll(items);
                    adapter.submitList(items);
                } else {
                    if (ProfileFetcher.with().fetch().getNo_of_school_photos() > 0 && schoolPhotoList.isEmpty()) {
                        showInternetError();
                    } else if (ProfileFetcher.with().fetch().getNo_of_school_photos() == 0 && schoolPhotoList.isEmpty()) {
                        showNoData();
                    }
                }
            }
        });
    }

    public void updateAdapter(HashMap<String, Triplet<Integer, String, String>> filterKeyValue, HashMap<String, Triplet<Integer, String, String>> oldFilterKeyValue) {

        // Shows the loading state until the filtered list arrives.
        showLoading();

        usersViewModel.userList.observe(getPicsyActivity(), new Observer<PagedList<Datum>>() {
            @Override
            public void onChanged(PagedList<Datum> items) {
                if (items.size() != 0) {
                    // When the filter matches, it is published as both the selected and
                    // last-selected filter and saved to the user record.
                    viewModel.selectedFilterLive().postValue(filterKeyValue);
                    schoolPhotoList.addAll(items);
                    adapter.submitList(items);
                    viewModel.lastSelectedFilterLive().postValue(filterKeyValue);
                    changeDatabaseForFilter(filterKeyValue);

                    showContent();
                } else {
                    // No matches with nothing loaded before shows the internet error. Otherwise
                    // the previous photos stay visible, the old selection is republished and a
                    // toast is shown.
                    if (schoolPhotoList.isEmpty()) {
                        showInternetError();
                    } else {
                        showContent();
                        viewModel.selectedFilterLive().postValue(oldFilterKeyValue);
                        Toast.makeText(context, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS_NO_MATCHES_FOUND), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * Serializes the filter map to JSON with the full generic type, so the Triplet values are
     * written, and hands the JSON to the view model to store on the user.
     */
    public void changeDatabaseForFilter(HashMap<String, Triplet<Integer, String, String>> filterKeyValue) {
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        Gson gson = builder.create();
        Type t = new TypeToken<HashMap<String, Triplet<Integer, String, String>>>() {
        }.getType();
        viewModel.saveFilterInUser(gson.toJson(filterKeyValue, t));
    }


    @Override
    public void markAsFavouriteClicked(String imageId, boolean status) {

        viewModel.favPhoto(CommonUtils.setFav(imageId, status), CommonUtils.FROM_SCHOOL);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement RemoveCurrentFragment, or this cast throws ClassCastException.
        removeCurrentFragment = (RemoveCurrentFragment) context;
    }


    @Override
    public void viewImage(int relativePosition, boolean status) {

        // The keys "status" and "current" must match what removeThisFrgament reads. The position
        // is passed unchanged and shown as the subtitle numerator.
        Bundle bundle = new Bundle();
        bundle.putBoolean("status", status);
        bundle.putInt("current", relativePosition);
        removeCurrentFragment.removeThisFrgament(bundle);

    }
}
