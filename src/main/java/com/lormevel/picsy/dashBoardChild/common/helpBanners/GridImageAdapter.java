/*
 * Shows card-style banner images in a RecyclerView and reports taps to the hosting fragment
 * through GridImageAdapterInterface. Each holder fixes the image's aspect ratio from the Box, so
 * setBox must be called before any holder is created. Binding a row starts a Glide load with full
 * disk caching, shows the image only once it loads, and hands the Image to the row layout through
 * data binding.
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
import com.lormevel.picsy.databinding.RowContentGridCardBannerBinding;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.GridViewHolder> {

    List<Image> bannerImageDetails;
    private Context context;
    private LayoutInflater inflater;
    Box box;
    GridImageAdapterInterface gridAdapterInterface;
    int width;


    public GridImageAdapter(Context context, PicsyFragment fragment, List<Image> list) {
        this.context = context;
        this.bannerImageDetails = list;
        this.inflater = LayoutInflater.from(context);
        // The fragment must implement GridImageAdapterInterface, or this cast throws.
        this.gridAdapterInterface = (GridImageAdapterInterface) fragment;
    }

    public void setWidth() {
        // Screen width in pixels; needs a PicsyActivity context.
        width = ((PicsyActivity) context).getWindowManager().getDefaultDisplay().getWidth();
    }

    public void setBox(Box box) {
        this.box = box;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RowContentGridCardBannerBinding binding = (RowContentGridCardBannerBinding) DataBindingUtil.inflate(inflater, R.layout.row_content_grid_card_banner, parent, false);

        return new GridViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final GridViewHolder holder, final int position) {
        // A new load into the same ImageView replaces the request from the row's previous
        // position, so a recycled card does not show an old image. Returning false keeps Glide's
        // own handling.
        GlideApp.with(context)
                .load(bannerImageDetails.get(position).getImageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // There is no progress bar here, so a failure leaves the card image as
                        // laid out.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.binding.imageCard.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.imageCard);

        // Gives the layout's data binding this Image so its expressions can read the row's fields.
        holder.binding.setListdata(bannerImageDetails.get(position));
    }

    @Override
    public int getItemCount() {
        return bannerImageDetails.size();
    }

    public interface GridImageAdapterInterface {
        void onBannerClick(int pos, String redirectionLink);
    }

    public class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RowContentGridCardBannerBinding binding;
        ImageView imagset;

        public GridViewHolder(RowContentGridCardBannerBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            this.imagset = itemView.imageCard;
            ConstraintSet set = new ConstraintSet();
            set.clone(this.binding.llCon);
            // Example: a banner 400 high and 800 wide yields "H,0.5", with height derived from
            // width. A Box left unset fails here with a null reference.
            set.setDimensionRatio(this.binding.imageCard.getId(), "H," + box.getBannerHeight().floatValue() / box.getBannerWidth().floatValue());
            set.applyTo(this.binding.llCon);
            itemView.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            // A tap during removal or before layout has no position and is dropped.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Sends the position and the link from the same list the row was bound from.
            gridAdapterInterface.onBannerClick(pos, bannerImageDetails.get(pos).getRedirectionLink());
        }
    }

}
