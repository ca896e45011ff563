/*
 * Holds the binding of a footer item whose image is sized from a Box's banner dimensions, applied
 * through setImageRatio.
 */
package com.lormevel.picsy.dashBoardChild.viewHolder;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.databinding.FragmentFFooterBinding;

public class FooterViewHolder   extends RecyclerView.ViewHolder {
    public FragmentFFooterBinding binding;

    public FooterViewHolder(FragmentFFooterBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void setImageRatio(Box box) {

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this.binding.constrainMain);
        // The ratio string is "H," followed by height divided by width; a Box 200 high and 400
        // wide gives "H,0.5", set on ivCommonFullView inside constrainMain.
        constraintSet.setDimensionRatio(binding.ivCommonFullView.getId(), "H," + (box.getBannerHeight().floatValue() / box.getBannerWidth().floatValue()));
        constraintSet.applyTo(this.binding.constrainMain);
    }


}
