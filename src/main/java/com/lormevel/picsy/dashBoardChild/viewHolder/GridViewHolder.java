/*
 * Holds one dashboard row that shows a box's images in a two-column grid inside a nested
 * RecyclerView. The owning adapter builds it with the parent fragment, the inflated binding and
 * the shared box list, then calls bindPagerAdapter with the row's box. Each bind creates a fresh
 * GridAdapter and layout manager, so only the item decoration carries over from a previous row.
 */
package com.lormevel.picsy.dashBoardChild.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.common.helpBanners.GridAdapter;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.databinding.FragmentHelpBannerBinding;
import com.lormevel.picsy.view.GridDividerDecoration;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.List;

public class GridViewHolder extends RecyclerView.ViewHolder {
    public FragmentHelpBannerBinding fragmentHelpBannerBinding;
    PicsyFragment fParentChildItem;
    List<Box> boxList;

    public GridViewHolder(PicsyFragment fParentChildItem, FragmentHelpBannerBinding fragmentHelpBannerBinding, List<Box> boxList) {
        super(fragmentHelpBannerBinding.getRoot());
        this.fragmentHelpBannerBinding = fragmentHelpBannerBinding;
        this.fParentChildItem = fParentChildItem;
        this.boxList = boxList;
    }
    public void bindPagerAdapter(Box box) {
        // An empty header hides the title just as null does; any other text shows it.
        if (box.getHeader()!=null&&!box.getHeader().equals("")) {
            fragmentHelpBannerBinding.tvTitle.setVisibility(View.VISIBLE);
        }else {
            fragmentHelpBannerBinding.tvTitle.setVisibility(View.GONE);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(fParentChildItem.getPicsyActivity(), 2);
        GridAdapter custom_sliding_adapter = new GridAdapter
                (fParentChildItem.getPicsyActivity(), fParentChildItem,box.getImages());
        // setBox takes the list entry at the holder's adapter position, which is expected to be
        // the same box passed in as the argument.
        custom_sliding_adapter.setBox(boxList.get(getAdapterPosition()));
        // Recycled holders keep their decorations, so the spacing is added only once; adding it on
        // every bind would stack the gaps.
        if (fragmentHelpBannerBinding.rvBanners.getItemDecorationCount() == 0) {
            fragmentHelpBannerBinding.rvBanners.addItemDecoration(new GridDividerDecoration((int) (
                    PicsyApplication
                            .getAppContext().getResources().getDimension(R.dimen.medium_view_spacing)), 2));
        }
        fragmentHelpBannerBinding.rvBanners.setLayoutManager(layoutManager);
        fragmentHelpBannerBinding.rvBanners.setAdapter(custom_sliding_adapter);
    }

}
