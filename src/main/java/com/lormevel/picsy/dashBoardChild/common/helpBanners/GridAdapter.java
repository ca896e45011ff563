/*
 * Shows help banner images in a RecyclerView and reports taps to the hosting fragment. The
 * fragment must implement GridAdapterInterface. setBox must be called before any holder is built,
 * because each holder sets the image's aspect ratio from the Box's banner height and width. Glide
 * loads each image with full disk caching, hides the row's progress bar when loading ends either
 * way, and makes the image visible only on success.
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
import com.lormevel.picsy.databinding.RowContentGridBannerBinding;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder> {

    List<Image> bannerImageDetails;
    private Context context;
    private LayoutInflater inflater;
    Box box;
    GridAdapterInterface gridAdapterInterface;
    int width;


    public GridAdapter(Context context, PicsyFragment fragment, List<Image> list) {
        this.context = context;
        this.bannerImageDetails = list;
        this.inflater = LayoutInflater.from(context);
        // Throws ClassCastException if the fragment does not implement the interface.
        this.gridAdapterInterface = (GridAdapterInterface) fragment;
    }

    public void setWidth() {
        // Screen width in pixels of the default display; the context must be a PicsyActivity.
        width = ((PicsyActivity) context).getWindowManager().getDefaultDisplay().getWidth();
    }

    public void setBox(Box box) {
        this.box = box;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RowContentGridBannerBinding binding = (RowContentGridBannerBinding) DataBindingUtil.inflate(inflater, R.layout.row_content_grid_banner, parent, false);

        return new GridViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final GridViewHolder holder, final int position) {
        // Loading into the same ImageView cancels any request left over from the holder's previous
        // position, so a recycled row does not show the old image. The listeners return false, so
        // Glide still sets the image itself.
        GlideApp.with(context)
                .load(bannerImageDetails.get(position).getImageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.binding.progressBanner.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.binding.progressBanner.setVisibility(View.GONE);
                        // On failure the image keeps the visibility from its layout; only a
                        // successful load changes it.
                        holder.binding.imageset.setVisibility(View.VISIBLE);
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

    public interface GridAdapterInterface {
        void onHelpBannerClick(int pos, String redirectionLink);
    }

    public class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RowContentGridBannerBinding binding;
        ImageView imagset;

        public GridViewHolder(RowContentGridBannerBinding itemView) {
            super(itemView.getRoot());

            binding = itemView;
            this.imagset = itemView.imageset;
            ConstraintSet set = new ConstraintSet();
            set.clone(this.binding.llCon);
            // Example: a banner 300 high and 600 wide gives "H,0.5", and the H prefix makes height
            // the side computed from the width. A Box left unset fails here with a null reference.
            set.setDimensionRatio(this.binding.imageset.getId(), "H," + box.getBannerHeight().floatValue() / box.getBannerWidth().floatValue());
            set.applyTo(this.binding.llCon);
            itemView.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            // The position is NO_POSITION while the row is being removed or before layout
            // finishes, and the tap is ignored.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Passes the adapter position and that image's redirection link to the fragment.
            gridAdapterInterface.onHelpBannerClick(pos, bannerImageDetails.get(pos).getRedirectionLink());
        }
    }

}
