/*
 * Shows a list of image URL strings as banner rows, each inflated at 80 percent of a width the
 * caller supplies through setWidth before rows are created. Binding loads each URL with Glide,
 * keeping a spinner until the request ends and revealing the image only on success. A tap forwards
 * just the row position to the fragment given at construction, which must implement
 * WarmMemoriesBannerAdapterInterface.
 */
package com.lormevel.picsy.dashBoardChild.common.helpBanners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RowContentWarmMemoriesBannerBinding;
import com.lormevel.picsy.utils.CustomHeightImageView;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.List;

public class WarmMemoriesBannerAdapter extends RecyclerView.Adapter<WarmMemoriesBannerAdapter.WarmMemoriesBannerViewHolder> {


    private Context context;
    /**
     * Each element is used directly as the Glide load model for its row; the list is the caller's
     * own instance, not a copy.
     */
    List<String> bannerImageDetails;
    private LayoutInflater inflater;
    WarmMemoriesBannerAdapterInterface warmMemoriesBannerAdapterInterface;
    int width;

    public WarmMemoriesBannerAdapter(Context context, PicsyFragment fragment, List<String> bannerImageDetails) {
        this.context = context;
        this.bannerImageDetails = bannerImageDetails;
        inflater = LayoutInflater.from(context);
        // A fragment that does not implement the callback interface fails here with
        // ClassCastException.
        warmMemoriesBannerAdapterInterface = (WarmMemoriesBannerAdapterInterface) fragment;
    }

    public void setWidth(int width){
        // Must be called before rows are inflated; until then width is 0 and every row gets width
        // 0.
        this.width = width;
    }

    public interface WarmMemoriesBannerAdapterInterface{
        void onWarmBannerClick(int position);
    }

    @NonNull
    @Override
    public WarmMemoriesBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowContentWarmMemoriesBannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_content_warm_memories_banner, parent, false);
        // The factor is fixed here, unlike the help banners: a width of 1000 gives rows of 800,
        // truncated to an int.
        binding.setWidth((int) (width*0.8f));
        return new WarmMemoriesBannerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final WarmMemoriesBannerViewHolder holder, int position) {

        // DiskCacheStrategy.DATA stores only the downloaded bytes on disk, so the decoded image is
        // rebuilt from them on later loads.
        GlideApp.with(context)
                .load(bannerImageDetails.get(position))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.binding.progressBanner.setVisibility(View.GONE);
                        // On failure only the spinner goes; the image view's visibility is left as
                        // it was, and returning false lets Glide continue its own failure
                        // handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The spinner clears once the load finishes.
                        holder.binding.progressBanner.setVisibility(View.GONE);
                        holder.binding.imageset.setVisibility(View.VISIBLE);
                        // Returning false lets Glide still set the drawable on the image view.
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.binding.imageset);
    }

    @Override
    public int getItemCount() {
        return bannerImageDetails.size();
    }

    public class WarmMemoriesBannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        RowContentWarmMemoriesBannerBinding binding;
        CustomHeightImageView imagset;
        public WarmMemoriesBannerViewHolder(@NonNull RowContentWarmMemoriesBannerBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            imagset = binding.imageset;
            itemView.getRoot().setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Only the adapter position is sent, with no URL, unlike the help banner callback
            // which also passes a link.
            warmMemoriesBannerAdapterInterface.onWarmBannerClick(getAdapterPosition());
        }
    }

}
