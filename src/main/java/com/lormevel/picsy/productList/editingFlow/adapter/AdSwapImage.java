/*
 * Shows a vertical list of ChangeImageModel rows, each with a header and its own horizontal strip
 * of photos. Rows arrive through addImageList, which appends and redraws. onBindViewHolder binds
 * the row model to the ad_swap_photo layout, colours the header by the row's page index, and gives
 * the inner RecyclerView a fresh AdPhoto adapter over that row's element list.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.AdSwapPhotoBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.ChangeImageModel;

import java.util.ArrayList;
import java.util.List;

public class AdSwapImage extends RecyclerView.Adapter<AdSwapImage.ViewHolder> {

    Context context;
    /**
     * Grows only through addImageList and is emptied by clearData; getItemCount reads its size
     * directly.
     */
    private List<ChangeImageModel> imageList = new ArrayList<>();

    public AdSwapImage(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each row twice;
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void addImageList(List<ChangeImageModel> changeImageModelList) {
        imageList.addAll(changeImageModelList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        AdSwapPhotoBinding adSwapPhotoBinding = DataBindingUtil.inflate(inflater, R.layout.ad_swap_photo, parent, false);
        return new ViewHolder(adSwapPhotoBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.adSwapPhotoBinding.setSwapImageTitle(imageList.get(position));
        // A page index of -1 gets the pink header and any other value gets the editing text
        // colour. Both branches set a colour, so a recycled holder never keeps the previous row's
        // colour.
        if(imageList.get(position).getPageIndex() == -1){
            holder.adSwapPhotoBinding.txtHeader.setBackgroundColor(context.getResources().getColor(R.color.pinkColor));
        }else {
            holder.adSwapPhotoBinding.txtHeader.setBackgroundColor(context.getResources().getColor(R.color.editing_text_color));
        }
        holder.adSwapPhotoBinding.rvImages.setHasFixedSize(true);
        // A new layout manager and adapter are built on every bind because holders are reused
        // across positions, and the inner list must show only the current row's elements.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false);
        holder.adSwapPhotoBinding.rvImages.setLayoutManager(linearLayoutManager);
        AdPhoto adPhoto = new AdPhoto(context, imageList.get(position).getElementList());
        holder.adSwapPhotoBinding.rvImages.setAdapter(adPhoto);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public void clearData() {
        imageList.clear();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AdSwapPhotoBinding adSwapPhotoBinding;

        public ViewHolder(AdSwapPhotoBinding adSwapPhotoBinding) {
            super(adSwapPhotoBinding.getRoot());
            this.adSwapPhotoBinding = adSwapPhotoBinding;
        }
    }

}
