/*
 * Keeps the RvContainerBinding for an item so the adapter can reach its views; it adds no
 * behaviour of its own.
 */
package com.lormevel.picsy.dashBoardChild.viewHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.databinding.RvContainerBinding;

public class CollaboratedViewHolder extends RecyclerView.ViewHolder {
    public RvContainerBinding rvContainerBinding;

    public CollaboratedViewHolder(RvContainerBinding view) {
        super(view.getRoot());
        this.rvContainerBinding =view;
    }
}
