/*
 * Shows one dashboard row as a horizontal, snapping strip of embedded videos. The snap helper is
 * attached once in the constructor. bindVideoAdapter builds a new EmbeddedVideoAdapter and layout
 * manager on each bind, hands the box to the data binding and drops the list's padding in
 * full-width or single-item cases.
 */
package com.lormevel.picsy.dashBoardChild.viewHolder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.dashBoardChild.common.helpBanners.EmbeddedVideoAdapter;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.databinding.RvVideoContainarBinding;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.List;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    PicsyFragment fParentChildItem;
    public RvVideoContainarBinding rvVideoContainarBinding;
    List<Box> boxList;
    


    public VideoViewHolder(PicsyFragment fParentChildItem, RvVideoContainarBinding rvVideoContainarBinding, List<Box> boxList) {
        super(rvVideoContainarBinding.getRoot());
        this.fParentChildItem = fParentChildItem;
        this.boxList = boxList;
        this.rvVideoContainarBinding = rvVideoContainarBinding;

        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // Kept in the constructor because a RecyclerView takes one fling listener and attaching a
        // second throws IllegalStateException.
        snapHelper.attachToRecyclerView(rvVideoContainarBinding.rvVideo);
    }

    public void bindVideoAdapter(Box box) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fParentChildItem.getPicsyActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setAutoMeasureEnabled(true);
        EmbeddedVideoAdapter embeddedVideoAdapter = new EmbeddedVideoAdapter(fParentChildItem.getPicsyActivity(),
                fParentChildItem, box.getImages());
        embeddedVideoAdapter.setBox(boxList.get(getAdapterPosition()));
        embeddedVideoAdapter.setWidth();
        // A ratio of 100, or at most one video, clears all four paddings so the item spans the
        // row; in other cases the padding is left as it is.
        if (boxList.get(getAdapterPosition()).getRatio().intValue() == 100 || boxList.get(getAdapterPosition()).getImages().size() <= 1) {
            rvVideoContainarBinding.rvVideo.setPadding(0, 0, 0, 0);
        }
        rvVideoContainarBinding.setBox(box);
        rvVideoContainarBinding.rvVideo.setLayoutManager(linearLayoutManager);
        rvVideoContainarBinding.rvVideo.setAdapter(embeddedVideoAdapter);

    }

}
