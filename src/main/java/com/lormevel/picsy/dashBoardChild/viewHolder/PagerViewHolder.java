/*
 * Shows one dashboard row as a horizontal, snapping strip of help banners with an optional title
 * and background color. The constructor attaches the snap helper and records the layout's starting
 * background once. bindPagerAdapter runs for each row the holder is reused for: it builds a new
 * HelpBannerAdapter and layout manager, then either paints the box color or restores that saved
 * background.
 */
package com.lormevel.picsy.dashBoardChild.viewHolder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.dashBoardChild.common.helpBanners.HelpBannerAdapter;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.databinding.FragmentHelpBannerBinding;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.List;

public class PagerViewHolder extends RecyclerView.ViewHolder {
    PicsyFragment fParentChildItem;
    public FragmentHelpBannerBinding fragmentHelpBannerBinding;
    List<Box> boxList;
    /**
     * Saved as a ConstantState so each restore gets a new Drawable instead of sharing one
     * instance; null when the layout has no background.
     */
    private final Drawable.ConstantState defaultBackground;

    public PagerViewHolder(PicsyFragment fParentChildItem, FragmentHelpBannerBinding fragmentHelpBannerBinding, List<Box> boxList) {
        super(fragmentHelpBannerBinding.getRoot());
        this.fragmentHelpBannerBinding = fragmentHelpBannerBinding;
        this.fParentChildItem = fParentChildItem;
        this.boxList = boxList;
        Drawable background = fragmentHelpBannerBinding.vfFBanner.getBackground();
        this.defaultBackground = background == null ? null : background.getConstantState();
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // Attached here rather than in the bind, because a RecyclerView accepts one fling listener
        // and a second attach throws IllegalStateException.
        snapHelper.attachToRecyclerView(this.fragmentHelpBannerBinding.rvBanners);
    }

    public void bindPagerAdapter(Box box) {
        // An empty header hides the title just as null does.
        if (box.getHeader()!=null&&!box.getHeader().equals("")) {
            fragmentHelpBannerBinding.tvTitle.setVisibility(View.VISIBLE);
        }else {
            fragmentHelpBannerBinding.tvTitle.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(fParentChildItem.getPicsyActivity(), LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        // bgColor is stored without the '#', so "FF0000" becomes "#FF0000". Color.parseColor
        // throws IllegalArgumentException for text it cannot parse. A null or empty value restores
        // the layout's original background.
        if (!TextUtils.isEmpty(box.getBgColor())) {
            fragmentHelpBannerBinding.vfFBanner.setBackgroundColor(Color.
                    parseColor("#" + box.getBgColor()));
        } else {
            fragmentHelpBannerBinding.vfFBanner.setBackground(
                    defaultBackground == null ? null : defaultBackground.newDrawable());
        }
        HelpBannerAdapter custom_sliding_adapter = new HelpBannerAdapter(fParentChildItem.getPicsyActivity(),
                fParentChildItem, box.getImages());
        // The box comes from the list at the adapter position and is expected to match the box
        // argument.
        custom_sliding_adapter.
                setBox(boxList.get(getAdapterPosition()));
        custom_sliding_adapter.setWidth();
        fragmentHelpBannerBinding.rvBanners.setLayoutManager(layoutManager);
        fragmentHelpBannerBinding.rvBanners.setAdapter(custom_sliding_adapter);
    }

}
