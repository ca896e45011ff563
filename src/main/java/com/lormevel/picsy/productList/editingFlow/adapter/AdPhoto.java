/*
 * Lists element thumbnails in a RecyclerView and marks the currently selected one with an overlay.
 * Taps go to the hosting Context, which must implement AdPhotoInterface. The adapter never changes
 * selection flags itself, so the overlay moves only after the elements' flags change and the rows
 * are bound again.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.AdPhotoListBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;

import java.util.ArrayList;
import java.util.List;

public class AdPhoto extends RecyclerView.Adapter<AdPhoto.ViewHolder> {

    private List<Element> imageList = new ArrayList<>();
    Context context;
    private AdPhotoInterface adPhotoInterface;
    public AdPhoto(Context context, List<Element> items) {
        this.context = context;
        this.imageList = items;
        // Throws ClassCastException when the context does not implement AdPhotoInterface.
        adPhotoInterface = (AdPhotoInterface) context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return new ViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.ad_photo_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Disk caching depends on the thumbnail string. A value starting with "url" caches the
        // source data (DiskCacheStrategy.DATA); any other value skips the disk cache (NONE).
        GlideApp
                .with(context)
                .load(imageList.get(position).getThumbImage())
                .diskCacheStrategy(imageList.get(position).getThumbImage().startsWith("url") ?
                        DiskCacheStrategy.DATA : DiskCacheStrategy.NONE)
                .into(holder.adPhotoListBinding.ivPhoto);

        // Both branches set visibility because holders are recycled and may still show the overlay
        // from another row.
        if (imageList.get(position).isCurrentSelectedImages()) {
            holder.adPhotoListBinding.flSelectedView.setVisibility(View.VISIBLE);
        } else {
            holder.adPhotoListBinding.flSelectedView.setVisibility(View.GONE);
        }


    }


    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public interface AdPhotoInterface {
        /**
         * Receives the tapped element, only when that element is not already selected.
         */
        void photoSelected(Element elements);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AdPhotoListBinding adPhotoListBinding;

        public ViewHolder(@NonNull AdPhotoListBinding adPhotoListBinding) {
            super(adPhotoListBinding.getRoot());
            adPhotoListBinding.getRoot().setOnClickListener(this);
            this.adPhotoListBinding = adPhotoListBinding;
        }

        @Override
        public void onClick(View v) {
            // Taps on the element that is already selected are ignored, so the host hears only
            // about a change of selection.
            if(!imageList.get(getAdapterPosition()).isCurrentSelectedImages()) {
                adPhotoInterface.photoSelected(imageList.get(getAdapterPosition()));
            }
        }
    }
}
