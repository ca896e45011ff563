/*
 * Shows filter previews: every row loads the same image URL and tints it with its own filter's
 * colour matrix. A row's selection frame shows when its filter name matches the selected name,
 * ignoring case. setImageUrl replaces both the URL and the selected name and then redraws every
 * row, since every row depends on both.
 */
package com.lormevel.picsy.photoPrint.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseDataBoundAdapter;
import com.lormevel.picsy.databinding.ItemPhotoPrintFilterBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.ImageFilter;

import java.util.List;

public class AdPhotoPrintFilter extends BaseDataBoundAdapter<ImageFilter, ItemPhotoPrintFilterBinding> {

    Context context;
    LayoutInflater inflater;
    private String imageUrl;
    /**
     * Set only together with the image URL through setImageUrl.
     */
    private String selectedFilterName = "";

    public AdPhotoPrintFilter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    protected ItemPhotoPrintFilterBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_photo_print_filter, parent, false);
    }

    @Override
    protected boolean areItemsTheSame(List<ImageFilter> items, List<ImageFilter> items2, int oldItemPosition, int newItemPosition) {

        return oldItemPosition == newItemPosition;
    }

    @Override
    protected boolean areContentsTheSame(List<ImageFilter> items, List<ImageFilter> items2, int oldItemPosition, int newItemPosition) {
        return items.get(oldItemPosition).equals(items2.get(newItemPosition));

    }

    @Override
    protected boolean getChangePayload(List<ImageFilter> items, List<ImageFilter> items2, int oldItemPosition, int newItemPosition) {
        // Always false for this adapter.
        return false;
    }

    @Override
    protected void bind(ItemPhotoPrintFilterBinding binding, ImageFilter data, int position) {

        Log.e("opsElements", "position --- " + position);

        GlideApp.with(context).load(imageUrl).into(binding.ivFilter);
        // The image is shared by all rows, so only this colour filter tells one row's preview from
        // another.
        binding.ivFilter.setColorFilter(data.getColorMatrix());
        // The match ignores case, so "Sepia" marks the row named "sepia".
        binding.flSelectedView.setVisibility(data.getName().equalsIgnoreCase(selectedFilterName) ? View.VISIBLE : View.GONE);
    }

    public void setImageUrl(String imageUrl, String filterName) {
        this.imageUrl = imageUrl;
        this.selectedFilterName = filterName;
        // Refreshes every row, because changing the URL or the selected name affects each bound
        // row.
        notifyDataSetChanged();
    }

    public String getSelectedFilterName() {
        return selectedFilterName;
    }

}
