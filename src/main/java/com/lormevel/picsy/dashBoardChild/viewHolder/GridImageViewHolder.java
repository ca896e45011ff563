/*
 * Binds a help-banner item as a two-column grid of the Box's images and shows the title only when
 * the Box has a header. bindPagerAdapter builds a new GridImageAdapter and layout manager on every
 * call, so it must run on each bind, once the holder has an adapter position.
 */
package com.lormevel.picsy.dashBoardChild.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.common.helpBanners.GridImageAdapter;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.databinding.FragmentHelpBannerBinding;
import com.lormevel.picsy.view.GridDividerDecoration;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.List;

public class GridImageViewHolder extends RecyclerView.ViewHolder {
    public FragmentHelpBannerBinding fragmentHelpBannerBinding;
    PicsyFragment fParentChildItem;
    List<Box> boxList;


    public GridImageViewHolder(PicsyFragment fParentChildItem, FragmentHelpBannerBinding fragmentHelpBannerBinding, List<Box> boxList) {
        super(fragmentHelpBannerBinding.getRoot());
        this.fragmentHelpBannerBinding = fragmentHelpBannerBinding;
        this.fParentChildItem = fParentChildItem;
        this.boxList = boxList;
    }

    public void bindPagerAdapter(Box obj) {
        // A null or empty header hides the title completely instead of leaving blank space.
        if (obj.getHeader() != null && !obj.getHeader().equals("")) {
            this.fragmentHelpBannerBinding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            this.fragmentHelpBannerBinding.tvTitle.setVisibility(View.GONE);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(fParentChildItem.getPicsyActivity(), 2);
        GridImageAdapter adapter = new GridImageAdapter(fParentChildItem.getPicsyActivity(), fParentChildItem, obj.getImages());
        adapter.setBox(boxList.get(getAdapterPosition()));
        // Holders are reused across binds, so the spacing decoration is added only once; adding it
        // on every bind would stack the gaps.
        if (fragmentHelpBannerBinding.rvBanners.getItemDecorationCount() == 0) {
            int gridSpacingPx = (int) PicsyApplication.getAppContext()
                    .getResources().getDimension(R.dimen.medium_view_padding);
            fragmentHelpBannerBinding.rvBanners.addItemDecoration(new GridDividerDecoration(gridSpacingPx, 2));
        }
        // The layout manager and adapter are replaced on each bind so the grid always shows the
        // current Box's images.
        fragmentHelpBannerBinding.rvBanners.setLayoutManager(gridLayoutManager);
        fragmentHelpBannerBinding.rvBanners.setAdapter(adapter);
    }

}
