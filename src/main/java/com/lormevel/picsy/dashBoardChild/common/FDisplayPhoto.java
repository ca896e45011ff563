/*
 * Shows one list of photos full screen in a ViewPager and tells the host activity which photo is
 * on screen so it can update its toolbar. initViews reads the photo kind, start position and album
 * id from the arguments, then observes the matching LiveData list on the activity-scoped view
 * model; emissions rebuild the FullScreenImageAdapter and jump to posCurrent. Each page change
 * builds a Bundle that goes out through NotifyToolbarInterface. The host calls the notify methods
 * to edit the photo at posCurrent, and these post the list back to the same LiveData so the
 * observers refresh the pager.
 */
package com.lormevel.picsy.dashBoardChild.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.adapter.FullScreenImageAdapter;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.ApprovedPhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum;
import com.lormevel.picsy.dashBoardChild.pojo.PendingPhoto.PendingPhotoDatum;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.ActivityAdisplayImageBinding;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("ALL")
public class FDisplayPhoto extends PicsyFragment {
    ActivityAdisplayImageBinding binding;
    VMChildDashBoard viewModel;
    /**
     * Photo kind from the arguments: 1 loads approved photos, 2 matched photos, 3 pending photos;
     * any other value observes nothing.
     */
    int type;
    /**
     * Index into the list the pager currently shows; the notify methods edit the photo at this
     * index.
     */
    int posCurrent;
    long albumId;
    FullScreenImageAdapter adapter;
    /**
     * For kinds 1 and 3 this is the whole list size; for matched photos it is recomputed on each
     * page change as the size of the shown photo's event group.
     */
    int total;
    NotifyToolbarInterface notifyToolbarInterface;


    public FDisplayPhoto() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement NotifyToolbarInterface, otherwise this cast throws
        // ClassCastException.
        notifyToolbarInterface = (NotifyToolbarInterface) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_adisplay_image, container, false);
        return binding.getRoot();
    }


    @Override
    public void initViews() {
        super.initViews();
        // The host's view model, which holds the list of the grid this photo was opened from.
        viewModel = ViewModelProviders.of(getPicsyActivity()).get(VMChildDashBoardImpl.class);
        if (getArguments() != null) {
            type = getArguments().getInt("typePhoto");
            posCurrent = getArguments().getInt("position");
            albumId = getArguments().getLong("albumId");

            if (type == 1) {
                userPhotoData();
            } else if (type == 2) {
                matchPhotoData();
            } else if (type == 3) {
                pendingPhotoData();

            }

        }

        binding.layoutDisplayPhoto.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                Bundle bundle = new Bundle();
                // Kinds 1 and 3 report a counter over the whole list; every other kind takes the
                // matched-photo branch.
                if (type == 1) {
                    posCurrent = position;
                    bundle.putInt("current", position + 1);
                    bundle.putInt("total", total);
                    bundle.putBoolean("status", approvedPhotoDatumList.get(position).isFavourite());
                    bundle.putString("id", approvedPhotoDatumList.get(position).getMain_imageId());
                } else if (type == 3) {
                    posCurrent = position;
                    bundle.putInt("current", position + 1);
                    bundle.putInt("total", total);
                    bundle.putString("id", PendingPhotoDatumList.get(position).getImageId());
                    bundle.putBoolean("status", PendingPhotoDatumList.get(position).isFavourite());

                } else {
                    // matched photos: position and total are counted within the photo's event
                    total = matchPhotoMap.get(tempList.get(position).getEvent_name()).size();
                    bundle.putInt("Sort_order", tempList.get(position).getSort_order());
                    List<Datum> data = matchPhotoMap.get(tempList.get(position).getEvent_name());
                    // Finds the photo's 1-based rank inside its event group by image id, e.g.
                    // group [a, b, c] with b shown gives current 2 and total 3; posCurrent is only
                    // updated when a match is found.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getImageId() == tempList.get(position).getImageId()) {
                            bundle.putInt("current", i + 1);
                            posCurrent = position;

                        }
                    }
                    bundle.putBoolean("status", tempList.get(position).isFavourite());
                    // The reported flag is stored as a long where 1 means reported.
                    bundle.putBoolean("reported", tempList.get(position).getReported() == 1l);
                    bundle.putInt("total", total);
                    bundle.putString("id", tempList.get(position).getImageId());
                    bundle.putString("title", tempList.get(position).getEvent_name());
                }
                notifyToolbarInterface.changetTitle(bundle);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Event name mapped to that event's matched photos in arrival order; being a HashMap, the
     * order of events is not defined.
     */
    HashMap<String, List<Datum>> matchPhotoMap = new HashMap<>();
    /**
     * Flattened pager content, grouped event by event; posCurrent and the notify methods index
     * into this list.
     */
    List<Datum> tempList = new ArrayList<>();

    @Override
    public void setListener() {
        super.setListener();
    }

    /**
     * Groups the list into matchPhotoMap by event name, appending to existing groups, e.g. [A1,
     * B1, A2] gives {A: [A1, A2], B: [B1]}. With no scheduler the chain runs synchronously, so the
     * map is filled when this returns. Callers must clear the map first or photos are added twice.
     */
    public HashMap<String, List<Datum>> sortListAccordingToEvent(List<Datum> list) {
        Observable.fromArray(list)
                .flatMapIterable(ls -> ls)
                .map(datum -> {
                    if (matchPhotoMap.containsKey(datum.getEvent_name())) {
                        List<Datum> l = matchPhotoMap.get(datum.getEvent_name());
                        l.add(datum);
                        matchPhotoMap.put(datum.getEvent_name(), l);
                    } else {
                        List<Datum> l = new ArrayList<>();
                        l.add(datum);
                        matchPhotoMap.put(datum.getEvent_name(), l);
                    }
                    return matchPhotoMap;
                }).subscribe();
        return matchPhotoMap;
    }


    public void matchPhotoData() {
        viewModel.matchedUserPhotoList().observe(this, new Observer<List<Datum>>() {
            @Override
            public void onChanged(List<Datum> photo) {
                matchPhotoMap.clear();
                sortListAccordingToEvent(photo);


                tempList.clear();
                // Concatenates the groups in HashMap key order, so pager order can differ from the
                // incoming list order while posCurrent from the arguments is applied to the
                // regrouped list.
                for (int i = 0; i < matchPhotoMap.size(); i++) {
                    tempList.addAll(matchPhotoMap.get(matchPhotoMap.keySet().toArray()[i]));
                }
                // Switches the view animator to its child at index 1, which holds the pager.
                binding.layoutDisplayPhoto.vfDisplayPhoto.setDisplayedChild(1);
                adapter = new FullScreenImageAdapter(getPicsyActivity().getSupportFragmentManager(), tempList);
                binding.layoutDisplayPhoto.pager.setAdapter(adapter);
                binding.layoutDisplayPhoto.pager.setCurrentItem(posCurrent);


            }
        });
    }

    List<ApprovedPhotoDatum> approvedPhotoDatumList = new ArrayList<>();

    public void userPhotoData() {
        // Requests the album's approved photos from local storage before observing, so the
        // observer receives them.
        viewModel.getApprovedPhotoFromLocal(albumId);
        viewModel.approvedUserPhotoList().observe(this, new Observer<List<ApprovedPhotoDatum>>() {
            @Override
            public void onChanged(List<ApprovedPhotoDatum> photo) {
                total = photo.size();
                // Rebuilds only on the first emission or when the count changes; a favourite
                // toggle posts a list of the same size, so the pager keeps its page and the list
                // already holds the edited item.
                if (adapter == null || total != adapter.getCount()) {
                    approvedPhotoDatumList = photo;
                    binding.layoutDisplayPhoto.vfDisplayPhoto.setDisplayedChild(1);
                    adapter = new FullScreenImageAdapter(getPicsyActivity().getSupportFragmentManager(), photo);
                    binding.layoutDisplayPhoto.pager.setAdapter(adapter);
                    binding.layoutDisplayPhoto.pager.setCurrentItem(posCurrent);
                }

            }
        });
    }

    List<PendingPhotoDatum> PendingPhotoDatumList = new ArrayList<>();

    public void pendingPhotoData() {
        viewModel.pendingUserPhotoList().observe(this, new Observer<List<PendingPhotoDatum>>() {
            @Override
            public void onChanged(List<PendingPhotoDatum> photo) {
                total = photo.size();
                PendingPhotoDatumList = photo;
                binding.layoutDisplayPhoto.vfDisplayPhoto.setDisplayedChild(1);
                // Pending photos rebuild the adapter on every emission and then go back to
                // posCurrent.
                adapter = new FullScreenImageAdapter(getPicsyActivity().getSupportFragmentManager(), photo);
                binding.layoutDisplayPhoto.pager.setAdapter(adapter);
                binding.layoutDisplayPhoto.pager.setCurrentItem(posCurrent);


            }
        });
    }
    /**
     * Replaces the current approved photo with a clone carrying the new favourite flag (1 or 0),
     * so a new object sits in the list, then reposts the list. An empty list or an out-of-range
     * posCurrent is silently ignored.
     */
    public void notifyForFavApprovePhoto(boolean isFav) {
        try {
            ApprovedPhotoDatum temp=(ApprovedPhotoDatum)approvedPhotoDatumList.get(posCurrent).clone();
            temp.setIsFavourite(isFav?1:0);
            approvedPhotoDatumList.set(posCurrent,temp);
            viewModel.approvedUserPhotoList().postValue(approvedPhotoDatumList);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }catch ( IndexOutOfBoundsException e){
            // no photo at the current position
        }
    }

    /**
     * Edits the matched photo in place and reposts tempList; the observer then regroups it,
     * rebuilds the adapter and returns to posCurrent.
     */
    public void notifyForFavMatchedPhoto(boolean isFav) {
        tempList.get(posCurrent).setIsFavourite(isFav?1:0);
        viewModel.matchedUserPhotoList().postValue(tempList);
    }

    public void notifyReportMatchedPhoto(boolean reported) {
        // Same reposting path as the favourite update, with the reported flag stored as 1L or 0L.
        tempList.get(posCurrent).setReported(reported?1L:0L);
        viewModel.matchedUserPhotoList().postValue(tempList);
    }


    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // Logs the view under the full-photo screen name, tagged with this class's simple name.
        CommonUtils.logScreenViewEvent(getString(R.string.FIREBASE_USER_PHOTO_FULL), getClass().getSimpleName());
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonUtils.logScreenViewEvent(getString(R.string.FIREBASE_USER_PHOTO_FULL), getClass().getSimpleName());
    }

    /**
     * Receives the page Bundle with keys current, total, id and status; matched photos also carry
     * title, reported and Sort_order.
     */
    public interface NotifyToolbarInterface {
        public void changetTitle(Bundle bundle);
    }
}
