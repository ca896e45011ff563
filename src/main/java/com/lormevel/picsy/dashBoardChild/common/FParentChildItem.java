/*
 * Shows a vertical list of dashboard boxes, sorted by Box's natural order, through
 * DashBoardCommonAdapter, and handles the clicks that the adapter's banners, pagers and saved
 * designs pass back. A banner or pager click opens its URL with ACTION_VIEW. A saved-design click
 * either opens the image picker directly or asks VMPhotoPrint where to go, and that view model's
 * observer then opens the photo selection screen or the photo-print grid using the productId and
 * bookType stored at click time. The list's bottom padding follows isMySavedDesignAvailable, both
 * when the view is created and whenever addBottomMargin is called.
 */
package com.lormevel.picsy.dashBoardChild.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.adapter.DashBoardCommonAdapter;
import com.lormevel.picsy.dashBoardChild.adapter.FooterSlidingImageAdapter;
import com.lormevel.picsy.dashBoardChild.adapter.ReviewSlidingImageAdapter;
import com.lormevel.picsy.dashBoardChild.common.helpBanners.GridAdapter;
import com.lormevel.picsy.dashBoardChild.common.helpBanners.GridImageAdapter;
import com.lormevel.picsy.dashBoardChild.common.helpBanners.HelpBannerAdapter;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.databinding.FragmentParentChildItemBinding;
import com.lormevel.picsy.imagePickerModule.view.AImagePickerNew;
import com.lormevel.picsy.imagePickerModule.view.AImageSelection;
import com.lormevel.picsy.photoPrint.view.APhotoPrintGrid;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrint;
import com.lormevel.picsy.photoPrint.viewModel.VMPhotoPrintImpl;
import com.lormevel.picsy.photoSelectionActivity.Adapter.AdDashboardUserCopy;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.GenerateBundleForFragment;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.DividerDecoration;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FParentChildItem extends PicsyFragment implements FooterSlidingImageAdapter.OnLoadMoreListener, ReviewSlidingImageAdapter.OnLoadMoreListener, HelpBannerAdapter.HelpBannerAdapterInterface, GridAdapter.GridAdapterInterface, GridImageAdapter.GridImageAdapterInterface, AdDashboardUserCopy.AdDashboardUserCopyInterface {
    public static final String TAG = FParentChildItem.class.getSimpleName();

    /**
     * Filled from the arguments in onCreate and sorted in place before it reaches the adapter.
     */
    List<Box> boxes = new ArrayList<>();
    FragmentParentChildItemBinding binding;
    DashBoardCommonAdapter adapter;
    /**
     * addBottomMargin may set this before the view exists, so onCreateView reads it to choose the
     * padding.
     */
    boolean isMySavedDesignAvailable = false;
    VMPhotoPrint vmPhotoPrint;
    /**
     * Book type and id of the last saved design sent to VMPhotoPrint, read by its redirect
     * observer.
     */
    int bookType;
    long productId;

    public FParentChildItem newInstance(List<Box> list) {
        FParentChildItem f = new FParentChildItem();
        // Only the arguments are set; onCreate reads the list back from them.
        f.setArguments(GenerateBundleForFragment.setParameters("boxes", list));
        return f;
    }

    public void refreshFragment(List<Box> boxes) {
        // Sorted the same way as in bindCommonFragment so the diff compares lists in one order.
        // The adapter, and so the view, must already exist.
        Collections.sort(boxes);
        adapter.updateListUsingDiff(boxes);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Unchecked cast of the list newInstance put in the bundle.
            boxes = (List<Box>) getArguments().getSerializable("boxes");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parent_child_item, container, false);
        RecyclerView rcv = binding.rvDashboard;
        // The larger bottom padding applies when addBottomMargin(true) has been called.
        rcv.setPadding(0, 0, 0, isMySavedDesignAvailable ? (int) getResources().getDimension(R.dimen.thumbimagecolwidth) : (int) getResources().getDimension(R.dimen.medium_view_spacing));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built only once the view exists, and the view model observer is set up
        // after it.
        bindCommonFragment();
        initViewModel();
    }

    private void bindCommonFragment() {
        Collections.sort(boxes);
        adapter = new DashBoardCommonAdapter(getPicsyActivity(), boxes, this);
        binding.rvDashboard.setLayoutManager(new LinearLayoutManager(getPicsyActivity()));
        binding.rvDashboard.setHasFixedSize(false);

        binding.rvDashboard.setAdapter(adapter);
        binding.rvDashboard.addItemDecoration(new DividerDecoration(((int) getPicsyActivity().getResources().getDimension(R.dimen.medium_view_spacing)), ((int) getPicsyActivity().getResources().getDimension(R.dimen.large_view_spacing))));
    }

    @Override
    public void onClickChildViewPager(int position, String redirectUrl) {
        // A null or empty URL is ignored; any other URL is handed to whichever app handles
        // ACTION_VIEW for it.
        if (redirectUrl != null && !redirectUrl.equals("")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(redirectUrl));
            startActivity(intent);
        }
    }

    @Override
    public void onHelpBannerClick(int position, String redirectUrl) {
        if (!TextUtils.isEmpty(redirectUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(redirectUrl));
            startActivity(intent);
        }
    }

    private void initViewModel() {
        vmPhotoPrint = ViewModelProviders.of(this).get(VMPhotoPrintImpl.class);
        // Observed with the view's lifecycle, so the observer is removed when the view is
        // destroyed. True opens photo selection with fromWhere 4, and false opens the photo-print
        // grid.
        vmPhotoPrint.redirectToPhotoSelection().observe(getViewLifecycleOwner(), isReplace -> {
            if (isReplace) {
                getPicsyActivity().startActivity(AImageSelection.class, "template_id", productId, "productType", bookType, "fromWhere", 4);
            } else {
                getPicsyActivity().startActivity(APhotoPrintGrid.class, "template_id", productId, "productType", bookType);

            }
        });
    }

    @Override
    public void itemClick(UserSavedDesign userSavedDesign) {
        // Stores an empty map under "folder_set" before opening either screen.
        Map<String, ArrayList<Long>> selectedList = new HashMap<>();
        PrefUtils.putMap(getActivity(), "folder_set", selectedList);
        // Collection-of-template designs go straight to the picker with isMultiple. Any other
        // design has its id and type stored first, so the redirect observer can use them.
        if (CommonUtils.isCollectionOfTemplate(userSavedDesign.getBookType())) {
            getPicsyActivity().startActivity(AImagePickerNew.class, "userProductId", userSavedDesign.getId(), "productType", userSavedDesign.getBookType(), "fromWhere", 0, "isMultiple", true);
        } else {
            productId = userSavedDesign.getId();
            bookType = userSavedDesign.getBookType();
            vmPhotoPrint.whereToRedirect(userSavedDesign.getId(), userSavedDesign.getBookType());
        }
    }

    public void addBottomMargin(boolean isMySavedDesignAvailable) {
        this.isMySavedDesignAvailable = isMySavedDesignAvailable;
        // Before onCreateView the binding is null, so only the flag is kept and onCreateView
        // applies the padding later.
        if (binding != null) {
            binding.rvDashboard.setPadding(0, 0, 0, isMySavedDesignAvailable ? (int) getResources().getDimension(R.dimen.thumbimagecolwidth) : (int) getResources().getDimension(R.dimen.medium_view_spacing));
        }
    }

    @Override
    public void onBannerClick(int position, String redirectUrl) {
        // Same handling as the other URL clicks: an empty URL does nothing.
        if (!TextUtils.isEmpty(redirectUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(redirectUrl));
            startActivity(intent);
        }
    }
}
