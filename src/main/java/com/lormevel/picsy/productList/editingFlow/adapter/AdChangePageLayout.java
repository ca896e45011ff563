/*
 * Shows template layout options as images, one row per Datum, loading the large URL of each
 * Datum's first image through Glide. A progress bar is shown when the row is bound and hidden by
 * the Glide listener once the load either succeeds or fails. The adapter keeps the caller's list
 * reference, so later changes to that list reach the screen only through the caller's notify
 * calls.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.AdChangePageLayoutBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.Datum;

import java.util.ArrayList;
import java.util.List;

public class AdChangePageLayout extends RecyclerView.Adapter<AdChangePageLayout.ViewHolder> {

    Context context;
    /**
     * The empty initial list is always replaced by the constructor argument.
     */
    private List<Datum> elementList = new ArrayList<>();

    public AdChangePageLayout(Context context, List<Datum> elementList) {
        this.context = context;
        this.elementList = elementList;
    }

    @NonNull
    @Override
    public AdChangePageLayout.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        AdChangePageLayoutBinding adChangePageLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ad_change_page_layout, viewGroup, false);
        return new ViewHolder(adChangePageLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        loadImage(i, viewHolder.adChangePageLayoutBinding.ivChangePageLayout, viewHolder.adChangePageLayoutBinding.prbLoadPage);
    }

    private void loadImage(int position, ImageView ivBookPage, ProgressBar prbLoadYearBookPage) {
        // Visibility is reset before every request, because a recycled row may still have the
        // spinner hidden from its previous finished load.
        prbLoadYearBookPage.setVisibility(View.VISIBLE);
        // Only imageData entry 0 is read. A Datum with an empty imageData list throws
        // IndexOutOfBoundsException here.
        String smallThumUrl = elementList.get(position).getImageData().get(0).getThumb();
        String largeImageUrl = elementList.get(position).getImageData().get(0).getLarge();
        GlideApp.with(context)
                .load(largeImageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        prbLoadYearBookPage.setVisibility(View.GONE);
                        // Returning false lets Glide continue its normal failure handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        prbLoadYearBookPage.setVisibility(View.GONE);
                        // Returning false lets Glide still set the drawable into ivBookPage.
                        // Returning true would leave the image unset.
                        return false;
                    }
                })
                .into(ivBookPage);

    }

    @Override
    public int getItemCount() {
        return elementList.size();
    }

    /**
     * Holds the inflated binding, so onBindViewHolder can reach the image and progress views
     * without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AdChangePageLayoutBinding adChangePageLayoutBinding;

        public ViewHolder(AdChangePageLayoutBinding adChangePageLayoutBinding) {
            super(adChangePageLayoutBinding.getRoot());
            this.adChangePageLayoutBinding = adChangePageLayoutBinding;
        }
    }
}
