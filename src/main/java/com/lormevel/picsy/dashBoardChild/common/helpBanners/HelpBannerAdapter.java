/*
 * Binds a list of remote-config Image entries to banner rows: each row is inflated at a fraction
 * of the screen width, its picture is fetched by URL through Glide, and a tap reports the row
 * position and that entry's redirection link to the owning fragment. The owner must call setWidth
 * and setBox before any row is created, because onCreateViewHolder reads width and displayRatio
 * and the view holder constructor reads box to set the image's dimension ratio. The fragment
 * passed in doubles as the click callback, so it has to implement HelpBannerAdapterInterface.
 */
package com.lormevel.picsy.dashBoardChild.common.helpBanners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Image;
import com.lormevel.picsy.databinding.RowContentHelpBannerBinding;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.List;

public class HelpBannerAdapter extends RecyclerView.Adapter<HelpBannerAdapter.HelpBannerViewHolder> {


    private Context context;
    /**
     * Holds the caller's list itself, not a copy, so getItemCount, binding and clicks all read it
     * live and any change to it needs a notify call on the adapter.
     */
    List<Image> bannerImageDetails;
    private LayoutInflater inflater;
    HelpBannerAdapterInterface helpBannerAdapterInterface;
    int width;
    /**
     * Fraction of the screen width given to each row; stays 0.8 unless setBox finds a positive
     * ratio on the box.
     */
    float displayRatio = 0.8f;
    Box box;
    float ratio;


    /**
     * The fragment is cast to the callback interface here, so passing one that does not implement
     * it fails with ClassCastException at construction.
     */
    public HelpBannerAdapter(Context context, PicsyFragment fragment, List<Image> bannerImageDetails) {
        this.context = context;
        this.bannerImageDetails = bannerImageDetails;
        inflater = LayoutInflater.from(context);
        helpBannerAdapterInterface = (HelpBannerAdapterInterface) fragment;
    }

    /**
     * Reads the display width in pixels from the activity's window manager; the context given to
     * the constructor must be a PicsyActivity or the cast throws.
     */
    public void setWidth() {
        width = ((PicsyActivity) context).getWindowManager().getDefaultDisplay().getWidth();
    }

    public void setBox(Box box) {
            this.box = box;
            ratio = box.getBannerHeight().floatValue()/box.getBannerWidth().floatValue();
        // The box ratio is a percentage: 85 becomes 0.85, and 0 or a negative value leaves the
        // previous displayRatio in place; intValue drops any fraction first.
        if (box.getRatio().intValue() > 0)
        displayRatio = box.getRatio().intValue()/100f;

    }


    public interface HelpBannerAdapterInterface {
        void onHelpBannerClick(int position, String redirectionLink);
    }

    @NonNull
    @Override
    public HelpBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowContentHelpBannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_content_help_banner, parent, false);
        // Row width is screen width times displayRatio, cut to an int: 1080 pixels at 0.8 gives
        // 864.
        binding.setWidth((int) (width * displayRatio));
        return new HelpBannerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final HelpBannerViewHolder holder, int position) {

        // Both listener methods hide the spinner, but only a successful load makes the image
        // visible; DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on
        // disk.
        GlideApp.with(context)
                .load(bannerImageDetails.get(position).getImageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.binding.progressBanner.setVisibility(View.GONE);
                        // Returning false lets Glide go on with its own handling of the failure,
                        // such as any error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.binding.progressBanner.setVisibility(View.GONE);
                        holder.binding.imageset.setVisibility(View.VISIBLE);
                        // Returning false lets Glide still put the drawable into the target view.
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.imageset);

    }

    @Override
    public int getItemCount() {
        return bannerImageDetails.size();
    }

    public class HelpBannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RowContentHelpBannerBinding binding;
        ImageView imagset;

        public HelpBannerViewHolder(@NonNull RowContentHelpBannerBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            imagset = binding.imageset;
            // Keep the image at the banner's height/width aspect ratio
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.llCon);
            // The ratio string is "H," followed by banner height divided by banner width, e.g.
            // height 400 and width 1000 give "H,0.4"; box must already be set or this line throws.
            set.setDimensionRatio(binding.imageset.getId(),"H,"+box.getBannerHeight().floatValue()/box.getBannerWidth().floatValue());
            set.applyTo(binding.llCon);
            itemView.getRoot().setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A row being removed or not yet laid out reports NO_POSITION, and passing that on
            // would make the list lookup fail.
            if (position == RecyclerView.NO_POSITION) return;
            helpBannerAdapterInterface.onHelpBannerClick(position,bannerImageDetails.get(position).getRedirectionLink());
        }

    }

}
