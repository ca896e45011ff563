/*
 * Shows school photos one per row at full size, loading each medium-size image over a blurred
 * thumbnail while a progress bar is visible. Rows come from a PagedList passed to submitList and
 * held by an AsyncPagedListDiffer. set must supply the context before any row is created or bound.
 * Callers read and change the favourite flag and the image id of the item at a given position
 * through isFavourite, setFavourite and getCurrentId.
 */
package com.lormevel.picsy.dashBoardChild.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.GlideRequest;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum;
import com.lormevel.picsy.databinding.LayoutFullscreenImageBinding;
import com.lormevel.picsy.utils.ZoomableImageView;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class SchoolPhotoFullScreenAdapter extends RecyclerView.Adapter<SchoolPhotoFullScreenAdapter.ViewHolder> {
    Context context;
    int TYPE_VIEW = 1, TYPE_FOOTER = 2, TYPE_HEADER = 3;
    ImageView ivReportedPhoto;
    private int width = 250;
    private boolean isSchoolPhotoAvail = false;
    LayoutFullscreenImageBinding binding;
    private final AsyncPagedListDiffer<Datum> mDiffer = new AsyncPagedListDiffer<Datum>(this, DIFF_CALLBACK);

    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback<Datum>() {
        @Override
        public boolean areItemsTheSame(Datum oldItem, Datum newItem) {
            return oldItem.getImageId().equals(newItem.getImageId());
        }

        @Override
        public boolean areContentsTheSame(Datum oldItem, Datum newItem) {
            // Reference comparison, so a new Datum object for the same image id causes its row to
            // be rebound.
            return oldItem == newItem;
        }
    };

    public void submitList(final PagedList<Datum> pagedList) {
        mDiffer.submitList(pagedList);
    }

    public void set(Context context) {
        this.context = context;
    }

    public interface SchoolPhotoAdapterInterface {
        void textFilterClicked();

    }

    public interface SchoolPhotoAdapterFragmentInterface {
        void viewImage(int pos, boolean isFavorite);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored in a field because the ViewHolder's field initializers read their views from it,
        // so it must be set before the holder is built.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_fullscreen_image, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Shown again on every bind because a recycled holder may have hidden it for an earlier
        // item.
        holder.prgImageLoading.setVisibility(View.VISIBLE);
        // Blurred thumbnail shown while the medium-size image loads
        GlideRequest<Bitmap> requestBuilder = GlideApp.with(context)
                .asBitmap()
                .load(mDiffer.getItem(position).getImageThumbUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new MultiTransformation<>(new BlurTransformation(5)));

        // The blurred thumbnail request runs alongside this one and fills the view until the
        // medium image arrives.
        GlideApp.with(context)
                .asBitmap()
                .load(mDiffer.getItem(position).getImageMediumUrl())
                .thumbnail(requestBuilder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        holder.prgImageLoading.setVisibility(View.INVISIBLE);
                        // Both callbacks hide the spinner with INVISIBLE, which keeps its layout
                        // space, and return false so Glide still puts the image or error drawable
                        // into the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        holder.prgImageLoading.setVisibility(View.INVISIBLE);
                        return false;
                    }
                }).into(holder.ivUserPhotos);
    }

    @Override
    public int getItemCount() {
        return mDiffer.getItemCount();
    }

    public void isFavouritePhotoAvailable(boolean isFavouritePhotoAvailable) {
        this.isSchoolPhotoAvail = isFavouritePhotoAvailable;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ProgressBar prgImageLoading = binding.prgImageLoading;
        FrameLayout flFullScreen = binding.flFullScreen;
        ZoomableImageView ivUserPhotos = binding.ivUserPhotos;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each new holder overwrites the adapter's ivReportedPhoto, so it always refers to the
            // report icon of the row created most recently.
            ivReportedPhoto = binding.ivReportedPhoto;
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }

    private void updateReportPhotoIcon() {
    }

    /**
     * Makes the view a square of the current width, which stays 250 unless setWidth changes it.
     */
    private void generateLayoutParam(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.width = this.width;
        layoutParams.height = this.width;
        view.setLayoutParams(layoutParams);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isFavourite(int currentItem) {
        return mDiffer.getItem(currentItem).isFavourite();
    }

    public String getCurrentId(int currentItem) {
        return mDiffer.getItem(currentItem).getImageId();
    }
    public void setFavourite(int currentItem, boolean favourite){
        // Writes the flag back as 1 or 0 on the Datum, which isFavourite then reads, but sends no
        // change notification, so a bound row is not redrawn.
        mDiffer.getItem(currentItem).setIsFavourite(favourite ? 1 : 0);
    }
}
