/*
 * Shows one dashboard row as a horizontal list of the box's saved settings, drawn by
 * AdDashboardUserCopy. bindView reads the box at getAdapterPosition, so it must run after the
 * holder is bound. It builds a fresh adapter and layout manager each time, so nothing from the
 * previous row is kept.
 */
package com.lormevel.picsy.dashBoardChild.viewHolder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.databinding.FragmentDashbordMySavedDesignBinding;
import com.lormevel.picsy.photoSelectionActivity.Adapter.AdDashboardUserCopy;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.List;

public class SaveDesignViewHolder extends RecyclerView.ViewHolder {
    public FragmentDashbordMySavedDesignBinding rvContainerBinding;
    PicsyFragment fParentChildItem;
    List<Box> boxList;

    public SaveDesignViewHolder(PicsyFragment fParentChildItem, FragmentDashbordMySavedDesignBinding rvContainerBinding, List<Box> boxList) {
        super(rvContainerBinding.getRoot());
        this.rvContainerBinding = rvContainerBinding;
        this.fParentChildItem = fParentChildItem;
        this.boxList = boxList;

    }

    public void bindView() {
        AdDashboardUserCopy adDashboardUserCopy = new AdDashboardUserCopy(fParentChildItem.getPicsyActivity(),
                fParentChildItem, boxList.get(getAdapterPosition()).getSettingList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fParentChildItem.getPicsyActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        // Fixed size tells the RecyclerView that changes to the adapter's content do not change
        // its own size, so it can skip a full relayout of the row.
        rvContainerBinding.rvUserCopy.setHasFixedSize(true);
        rvContainerBinding.rvUserCopy.setLayoutManager(linearLayoutManager);
        rvContainerBinding.rvUserCopy.setAdapter(adDashboardUserCopy);


    }
}
