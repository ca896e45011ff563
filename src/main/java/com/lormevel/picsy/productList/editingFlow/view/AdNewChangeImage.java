/*
 * RecyclerView adapter that shows the thumbnail of each Element through Glide. It keeps the
 * caller's list by reference and binds one thumbnail per row. Source data is cached on disk only
 * for thumbnails whose path starts with "http"; other paths skip the disk cache.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvChangePhotoListBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;

import java.util.ArrayList;
import java.util.List;

public class AdNewChangeImage extends RecyclerView.Adapter<AdNewChangeImage.ViewHolder> {
    private List<Element> imageList = new ArrayList<>();
    Context context;

    public AdNewChangeImage(Context context, List<Element> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RvChangePhotoListBinding binding = DataBindingUtil.inflate(inflater, R.layout.rv_change_photo_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getThumbImage() must not return null, since startsWith is called on it.
        String thumbImage = imageList.get(position).getThumbImage();
        GlideApp.with(context).load(thumbImage).
                diskCacheStrategy(thumbImage.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE).into(holder.binding.ivUserPhotos);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RvChangePhotoListBinding binding;

        public ViewHolder(@NonNull RvChangePhotoListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
