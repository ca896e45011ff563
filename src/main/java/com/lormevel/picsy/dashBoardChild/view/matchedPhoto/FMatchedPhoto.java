/*
 * Shows the user's matched photos grouped by event, switching between loading, no-data,
 * internet-error and server-error states. It never starts the first request itself: it observes
 * LiveData on the activity-scoped VMChildDashBoardImpl. Each non-empty photo list is grouped by
 * event name into matchPhotoMap and flattened into tempList, where each event name is followed by
 * its photos. The adapter and the RecyclerViewPlus hold that same tempList object, so it is
 * cleared and refilled in place. A photo tap becomes a bundle of position, title and counts that
 * goes to the host activity through RemoveCurrentFragment.
 */
package com.lormevel.picsy.dashBoardChild.view.matchedPhoto;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.adapter.MatchedPhotoAdapter;
import com.lormevel.picsy.dashBoardChild.adapter.UserPhotoAdapterInterface;
import com.lormevel.picsy.dashBoardChild.callback.RemoveCurrentFragment;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.FragmentFmatchedPhotoBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.picsy.view.views.RecyclerViewPlus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FMatchedPhoto extends PicsyFragment implements SwipeRefreshLayout.OnRefreshListener, UserPhotoAdapterInterface {
    public static String TAG="FMatchedPhoto";
    RecyclerViewPlus rvUserPendingPhotoList;
    Button btnServerRetry;
    SwipeRefreshLayout swipeUserPendingPhotoRefresh;
    MatchedPhotoAdapter adapter;
    RemoveCurrentFragment removeCurrentFragment;
    VMChildDashBoard viewModel;
    /**
     * Latest non-empty list from the view model, replaced by reference on each update.
     */
    List<Datum> matchedPhotoList = new ArrayList<>();
    /**
     * Event name to that event's photos in arrival order; cleared before each regrouping because
     * sortListAccordingToEvent appends to it.
     */
    HashMap<String, List<Datum>> matchPhotoMap = new HashMap<>();
    /**
     * Raw list mixing event-name keys and Datum items, ordered as the map's keys.
     */
    List tempList = new ArrayList<>();
    /**
     * Incremented for each new event key in sortListAccordingToEvent and only read by a log line.
     */
    int posCount = 0;
    FragmentFmatchedPhotoBinding binding;

    public FMatchedPhoto() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fmatched_photo, container, false);
        binding.contentUserPhotos.lyNoData.llSearchingMatchPhotos.tvFindingUploadTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_FINDING_UPLOAD_TITLE));
        binding.contentUserPhotos.lyNoData.llSearchingMatchPhotos.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_FINDING_UPLOAD_MSG));
        binding.contentUserPhotos.lyNoData.llNoProfilePhotoAddedMatchPhotos.tvNoProfilePhoto.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_PROFILE_PHOTO_TITLE));
        binding.contentUserPhotos.lyNoData.llNoProfilePhotoAddedMatchPhotos.lblNoPhotoMessage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_PROFILE_PHOTO_MESSAGE));
        binding.contentUserPhotos.lyServerError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        binding.contentUserPhotos.lyServerError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        binding.contentUserPhotos.lyServerError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        binding.contentUserPhotos.lyNetworError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        binding.contentUserPhotos.lyNetworError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        // Uses the activity as store owner, so this is the instance the host activity created, and
        // its getMatchedPhoto results arrive here.
        viewModel = ViewModelProviders.of(getPicsyActivity()).get(VMChildDashBoardImpl.class);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement RemoveCurrentFragment; any other activity makes this cast throw
        // ClassCastException.
        removeCurrentFragment = (RemoveCurrentFragment) context;
    }

    @Override
    public void initViews() {
        super.initViews();
        // bindView must run before bindAdapter, which reads the list view's grid width.
        bindView();
        bindAdapter();
        matchPhotoAPICall();
        swipeUserPendingPhotoRefresh.setOnRefreshListener(this);
        viewModel.isFavOrNot().observe(getPicsyActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isset) {
                Log.d("MatchedcheckFav", ":::::::::::::::" + isset + ":::::::::::::::::::::::::");
            }
        });
        // Resets the shared flag before observing, so the observer's first delivery shows loading
        // rather than a stale error.
        viewModel.isInternetError().setValue(false);

        //show internet error or loading
        viewModel.isInternetError().observe(this, b -> {
            // True shows the internet error; false shows loading.
            if (b) {
                showInternetError();
            } else if (b && !(matchedPhotoList.size() != 0)) {
                showInternetError();
            } else {
                showLoading();
            }

        });
        viewModel.isNotFound().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true changes the view; false leaves the current state in place.
                if (aBoolean) {
                    showServerError();

                }
            }
        });

    }

    public void bindView() {
        rvUserPendingPhotoList = binding.contentUserPhotos.rvUserPendingPhotoList;
        swipeUserPendingPhotoRefresh = binding.contentUserPhotos.swipeUserPendingPhotoRefresh;
        btnServerRetry = binding.contentUserPhotos.lyServerError.btnServerRetry;
        viewFlipper = binding.contentUserPhotos.vfUserPendingPhoto;

    }

    private void bindAdapter() {

        // Adapter and list view share tempList, so later in-place refills show after
        // notifyDataSetChanged.
        adapter = new MatchedPhotoAdapter(getPicsyActivity(), this, tempList);
        adapter.setWidth(rvUserPendingPhotoList.getGridWidth());
        rvUserPendingPhotoList.setList(tempList);
        rvUserPendingPhotoList.setAdapter(adapter);
    }

    /**
     * <p> api call for match photo.</p>
     */
    public void matchPhotoAPICall() {

        // Both empty-screen signals stop the refresh spinner and show the no-data view, each
        // making its own layout visible: one for no profile photo, one for the still-searching
        // message.
        viewModel.displayChangeProfileEmptyScreen().observe(this, unused -> {
            swipeUserPendingPhotoRefresh.setRefreshing(false);
            showNoData();
            binding.contentUserPhotos.lyNoData.llNoProfilePhotoAddedMatchPhotos.layoutNoProfilePhoto.setVisibility(View.VISIBLE);
            binding.contentUserPhotos.lyNoData.llSearchingMatchPhotos.layoutFindingMatchedPhoto.setVisibility(View.GONE);
        });

        viewModel.displaySearchingProfileEmptyScreen().observe(this, unused -> {
            swipeUserPendingPhotoRefresh.setRefreshing(false);
            showNoData();
            binding.contentUserPhotos.lyNoData.llNoProfilePhotoAddedMatchPhotos.layoutNoProfilePhoto.setVisibility(View.GONE);
            binding.contentUserPhotos.lyNoData.llSearchingMatchPhotos.layoutFindingMatchedPhoto.setVisibility(View.VISIBLE);
        });

        viewModel.matchedUserPhotoList().observe(this, new Observer<List<Datum>>() {
            @Override
            public void onChanged(List<Datum> datum) {
                swipeUserPendingPhotoRefresh.setRefreshing(false);
                // An empty list leaves the view and the stored lists as they were; the
                // empty-screen observers cover that case.
                if (datum.size() != 0) {
                    matchedPhotoList = datum;
                    matchPhotoMap.clear();
                    sortListAccordingToEvent(datum);
                    tempList.clear();
                    // each event name is followed by its photos
                    for (int i = 0; i < matchPhotoMap.size(); i++) {
                        tempList.add(matchPhotoMap.keySet().toArray()[i]);
                        tempList.addAll(matchPhotoMap.get(matchPhotoMap.keySet().toArray()[i]));
                    }
                    viewFlipper.setDisplayedChild(1);
                    adapter.setNewList(tempList);
                    adapter.setWidth(rvUserPendingPhotoList.getGridWidth());
                    rvUserPendingPhotoList.setList(tempList);
                    adapter.notifyDataSetChanged();
                    showContent();
                }


            }
        });
    }

    @Override
    public void onRefresh() {
        // Only restarts the request; the list and empty-screen observers turn the spinner off.
        swipeUserPendingPhotoRefresh.setRefreshing(true);
        viewModel.getMatchedPhoto();

    }

    @Override
    public void userPhotoDeletedTick(int position) {
    }

    @Override
    public void viewImage(int position, String eventName, String id, boolean status) {
        Log.e("posCount ", posCount + ":::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::");
        // Same key order as the flattening, so an event's index equals the number of event headers
        // placed before its own.
        List eventNamesPos = new ArrayList(matchPhotoMap.keySet());
        List<Datum> mapList = matchPhotoMap.get(eventName);

        Bundle bundle = new Bundle();
        for(int i= 0; i <mapList.size(); i++) {
            if(mapList.get(i).getImageId()==id){
                bundle.putInt("current", i);
                bundle.putBoolean("reported",mapList.get(i).getReported()==1);
            }
        }
        // Subtracts that index from the tapped position: with [A, p1, p3, B, p2] and position 4
        // for p2, B has index 1, so pos is 3.
        bundle.putString("pos", "" + (position - eventNamesPos.indexOf(eventName)));
        bundle.putString("title", eventName);
        bundle.putBoolean("status", status);
        // total is the size of the tapped event's group, sent as a string like pos.
        bundle.putString("total", "" + matchPhotoMap.get(eventName).size());
        bundle.putString("id", id);
        removeCurrentFragment.removeThisFrgament(bundle);

    }

    @Override
    public void markAsFavourite(String image_id, boolean fav_status) {
        // Called by the adapter's favourite toggle; sends the same favPhoto request as the
        // activity's button, tagged FROM_MATCHED.
        viewModel.favPhoto(CommonUtils.setFav(image_id, fav_status), CommonUtils.FROM_MATCHED);
    }

    /**
     * Groups photos by event name into the shared matchPhotoMap and returns that same map. No
     * scheduler is set, so subscribe() runs the chain synchronously and the map is complete before
     * the method returns. Existing entries are appended to, so callers clear the map first to
     * avoid duplicates.
     */
    public HashMap<String, List<Datum>> sortListAccordingToEvent(List<Datum> matchedPhotoList1) {
        Observable<List<Datum>> listObservable = Observable.just(matchedPhotoList1);
        listObservable.flatMapIterable(value -> value)
                .map(value -> {
                    // A known event gets the photo appended to its list; a new event gets a fresh
                    // one-item list and raises posCount.
                    if (matchPhotoMap.containsKey(value.getEvent_name())) {
                        List list = matchPhotoMap.get(value.getEvent_name());
                        list.add(value);
                        matchPhotoMap.put(value.getEvent_name(), list);
                    } else {
                        posCount++;
                        List list1 = new ArrayList();
                        list1.add(value);
                        matchPhotoMap.put(value.getEvent_name(), list1);
                    }
                    return matchPhotoMap;
                }).subscribe();

        return matchPhotoMap;

    }
}
