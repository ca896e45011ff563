/*
 * Shows school photos one per page in a horizontal RecyclerView that snaps to single items, fed by
 * a paged list held in a view model scoped to the host activity. initViews binds the views, builds
 * the adapter and then observes the paged list, handing each delivered list to the adapter. Every
 * scroll reports the first visible position, its favourite flag and its id to the host through
 * NotifyToolbarInterface. onAttach takes both callbacks from the host context, so the host must
 * implement both interfaces or the casts throw ClassCastException.
 */
package com.lormevel.picsy.dashBoardChild.view.schoolPhoto;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.adapter.SchoolPhotoFullScreenAdapter;
import com.lormevel.picsy.dashBoardChild.callback.RemoveCurrentFragment;
import com.lormevel.picsy.dashBoardChild.pagination.UsersViewModel;
import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoard;
import com.lormevel.picsy.dashBoardChild.viewModel.VMChildDashBoardImpl;
import com.lormevel.picsy.databinding.FragmentFschoolPhotoBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FSchoolPhotoFullScreen extends PicsyFragment implements SchoolPhotoFullScreenAdapter.SchoolPhotoAdapterFragmentInterface {
    public static String TAG = "FSchoolPhotoFullScreen";
    FragmentFschoolPhotoBinding binding;
    UsersViewModel usersViewModel;
    /**
     * Receives the items of every list the observer delivers, added on top of what it already
     * holds.
     */
    List<Datum> schoolPhotoList = new ArrayList<>();
    SchoolPhotoFullScreenAdapter fullScreenAdapter;
    /**
     * Start position read from the "current" argument; stays 0 when the fragment has no arguments.
     */
    int pos = 0;
    VMChildDashBoard viewModel;
    RecyclerView rvSchoolPhotoList;
    NotifyToolbarInterface notifyToolbarInterface;
    LinearLayoutManager layoutManager;
    /**
     * Remove this current fragment
     */
    RemoveCurrentFragment removeCurrentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fschool_photo, container, false);
        binding.noSchoolPhoto.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_SCHOOL_PHOTO_MSG));
        binding.noSchoolPhoto.ivSchoolPhotoTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_UPLOADING_TEXT));
        binding.internetError.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        binding.internetError.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Scoped to the activity rather than the fragment, so other fragments of the same host get
        // this same instance.
        viewModel = ViewModelProviders.of(getPicsyActivity()).get(VMChildDashBoardImpl.class);
        if (getArguments() != null) {
            pos = getArguments().getInt("current");
        }
        new TypeToken<HashMap<String, String>>() {
        }.getType();

        // Order matters: bindView assigns rvSchoolPhotoList, which fullScreenAdapter then
        // configures; the reverse order would work on a null view.
        bindView();
        fullScreenAdapter();
        // Also scoped to the activity, so this fragment observes the same paged list instance as
        // other users of that activity.
        usersViewModel = ViewModelProviders.of(getPicsyActivity()).get(UsersViewModel.class);
        usersViewModel.userList.observe(this, new Observer<PagedList<Datum>>() {
            @Override
            public void onChanged(PagedList<Datum> data) {
                showContent();
                schoolPhotoList.addAll(data);
                fullScreenAdapter.submitList(data);
            }
        });
        rvSchoolPhotoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll callback, including partial moves before the snap settles.
                // For example, halfway from page 2 to page 3 the first visible position is still
                // 2, so the toolbar keeps page 2's title, favourite flag and id.
                notifyToolbarInterface.changetTitle(layoutManager.findFirstVisibleItemPosition(), fullScreenAdapter.isFavourite(layoutManager.findFirstVisibleItemPosition()), fullScreenAdapter.getCurrentId(layoutManager.findFirstVisibleItemPosition()));
            }
        });

        rvSchoolPhotoList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

            }
        });

    }

    public void bindView() {
        viewFlipper = binding.vfSchoolPhotoGrid;
        rvSchoolPhotoList=binding.rvSchoolPhotoList;
    }

    @Override
    public void setListener() {
        super.setListener();
    }

    private void fullScreenAdapter() {
        fullScreenAdapter = new SchoolPhotoFullScreenAdapter();
        fullScreenAdapter.set(getActivity());
        // LinearSnapHelper settles each fling on a single item, so the horizontal list behaves
        // like a pager.
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvSchoolPhotoList);
        layoutManager = new LinearLayoutManager(getPicsyActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvSchoolPhotoList.setLayoutManager(layoutManager);
        rvSchoolPhotoList.setAdapter(fullScreenAdapter);
        // Jumps to the position read from the arguments, without animation.
        rvSchoolPhotoList.scrollToPosition(pos);
    }


    /**
     * Keeps the host activity's callbacks.
     *
     * @param context host activity implementing the callback interfaces.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException when the host does not implement the interface.
        removeCurrentFragment = (RemoveCurrentFragment) context;
        notifyToolbarInterface = (NotifyToolbarInterface) context;
    }

    @Override
    public void viewImage(int pos, boolean isfav) {

        // Ignores both parameters and reruns the adapter setup, which scrolls to the field pos
        // rather than the pos passed in.
        fullScreenAdapter();
    }


    public void setFav(boolean fav) {
        // Marks the photo at the first visible position, the same position the scroll listener
        // reports to the toolbar.
        fullScreenAdapter.setFavourite(layoutManager.findFirstVisibleItemPosition(), fav);
    }

    public void notifyForFavSchoolPhoto(boolean fav) {
    }

    /**
     * Implemented by the host; receives the position, favourite flag and id of the photo on
     * screen.
     */
    public interface NotifyToolbarInterface {
        void changetTitle(int pos, boolean isFav, String currentId);
    }
}
