/*
 * Shows a row of filter previews. Every cell loads the same imageUrl with 40-pixel rounded corners
 * and applies its own filter's ColorMatrix on top, so each cell shows the one image under a
 * different filter, along with the filter's display name. The cell at currentSelectedItem shows a
 * selected overlay.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.AdFilterDataBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;

import java.util.ArrayList;
import java.util.List;

public class AdFilterData extends RecyclerView.Adapter<AdFilterData.ViewHolder> {
    List<ImageFilter> filterList = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    private String imageUrl;
    /**
     * Defaults to the first filter.
     */
    private int currentSelectedItem = 0;

    public AdFilterData(Context context, List<ImageFilter> mFilterList) {
        this.context = context;
        this.filterList = mFilterList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        AdFilterDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.ad_filter_data, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // imageUrl is read at bind time, so setImageUrl changes only rows bound after it is
        // called.
        GlideApp.with(context).load(imageUrl).transform(new RoundedCorners(40)).into(viewHolder.adFilterDataBinding.ivFilter);
        // The filter is applied to the ImageView when it draws, not to the loaded bitmap, so every
        // row loads the identical image.
        viewHolder.adFilterDataBinding.ivFilter.setColorFilter(filterList.get(i).getColorMatrix());
        viewHolder.adFilterDataBinding.flSelectedView.setVisibility(i == currentSelectedItem?View.VISIBLE:View.GONE);
        viewHolder.adFilterDataBinding.lblFilterName.setText(filterList.get(i).getDisplayName());
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    public void setCurrentSelectedItem(int currentSelectedItem) {
        // Only stores the index. The overlay moves once the caller rebinds the old and new rows.
        this.currentSelectedItem = currentSelectedItem;
    }

    public int getCurrentSelectedItem() {
        return this.currentSelectedItem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AdFilterDataBinding adFilterDataBinding;

        public ViewHolder(AdFilterDataBinding adFilterDataBinding) {
            super(adFilterDataBinding.getRoot());
            this.adFilterDataBinding = adFilterDataBinding;
        }
    }

    public void setImageUrl(String imgUrl) {
        // Not notified here; rows show the new image only when they are next bound.
        imageUrl = imgUrl;
    }
}
