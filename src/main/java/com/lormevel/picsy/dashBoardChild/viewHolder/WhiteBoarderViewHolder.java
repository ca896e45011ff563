/*
 * Holds the inflated binding of a dashboard row that binds no data; the holder only exposes the
 * binding so the owning adapter can reach its views.
 */
package com.lormevel.picsy.dashBoardChild.viewHolder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.databinding.FragmentFwhiteBoarderBinding;

public class WhiteBoarderViewHolder extends RecyclerView.ViewHolder {
    public FragmentFwhiteBoarderBinding fragmentFimageBinding;



    public WhiteBoarderViewHolder(Context context, FragmentFwhiteBoarderBinding fragmentFimageBinding) {
        super(fragmentFimageBinding.getRoot());
        this.fragmentFimageBinding = fragmentFimageBinding;

    }

}
