/*
 * Keeps the binding for the gray-border item layout so the adapter can reach its views; it does no
 * binding work of its own.
 */
package com.lormevel.picsy.dashBoardChild.viewHolder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.databinding.FragmentFgrayBoarderBinding;

public class GrayBoarderViewHolder  extends RecyclerView.ViewHolder {

    public FragmentFgrayBoarderBinding fragmentFimageBinding;

    public GrayBoarderViewHolder(Context context, FragmentFgrayBoarderBinding fragmentFimageBinding) {
        super(fragmentFimageBinding.getRoot());
        this.fragmentFimageBinding = fragmentFimageBinding;
    }





}
