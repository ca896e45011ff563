/*
 * Shows a paged grid of square school-photo thumbnails and turns taps on them into view-image and
 * favourite callbacks. A PagedList passed to submitList goes into an AsyncPagedListDiffer, which
 * supplies the item count and the Datum bound to each row. set must run before rows are created,
 * because it stores the context used for inflating and loading and casts the context and fragment
 * to the two callback interfaces. setWidth should also come first, since each cell's size is read
 * when it is created. Favourite state lives both on the Datum and on each row's SparkButton, and
 * every toggle is reported to the fragment.
 */
package com.lormevel.picsy.dashBoardChild.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.GlideRequest;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum;
import com.lormevel.picsy.dashBoardChild.view.schoolPhoto.ASchoolPhotoes;
import com.lormevel.picsy.databinding.RvSchoolPhotoListBinding;
import com.lormevel.picsy.sparkButton.SparkButton;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.HashMap;
import java.util.List;

public class SchoolPhotoAdapter extends RecyclerView.Adapter<SchoolPhotoAdapter.ViewHolder> {
    HashMap<String, Integer> selectedImageMap;
    SchoolPhotoAdapterInterface schoolPhotoAdapterInterface;
    SchoolPhotoAdapterFragmentInterface schoolPhotoAdapterFragmentInterface;
    Context context;
    int TYPE_VIEW = 1, TYPE_FOOTER = 2, TYPE_HEADER = 3;
    private int width = 0;
    private boolean isSchoolPhotoAvail = false;
    RvSchoolPhotoListBinding rvSchoolPhotoListBinding;
    /**
     * Backs getItemCount and getItem and posts change notifications to this adapter; the static
     * DIFF_CALLBACK it uses is already set when the class loads, before this instance field.
     */
    private final AsyncPagedListDiffer<Datum> mDiffer = new AsyncPagedListDiffer<Datum>(this, DIFF_CALLBACK);

    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback<Datum>() {
        @Override
        public boolean areItemsTheSame(Datum oldItem, Datum newItem) {
            return oldItem.getImageId().equals(newItem.getImageId());
        }

        @Override
        public boolean areContentsTheSame(Datum oldItem, Datum newItem) {
            // Contents compare by reference, so a separate Datum object with the same image id
            // counts as changed and its row is rebound.
            return oldItem == newItem;
        }
    };

    public void submitList(final PagedList<Datum> pagedList) {
        mDiffer.submitList(pagedList);
    }

    /**
     * Throws ClassCastException if the context or the fragment does not implement its callback
     * interface; rows come only from submitList, not from datumList.
     */
    public void set(Context context, List<Datum> datumList, PicsyFragment picsyFragment, HashMap<String, Integer> selectedImageMap) {
        this.context = context;
        this.schoolPhotoAdapterInterface = (SchoolPhotoAdapterInterface) context;
        this.selectedImageMap = selectedImageMap;
        this.schoolPhotoAdapterFragmentInterface = (SchoolPhotoAdapterFragmentInterface) picsyFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding goes into a shared field because the ViewHolder's field initializers read
        // their views from it, so it must be assigned before the holder is built.
        rvSchoolPhotoListBinding = (RvSchoolPhotoListBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rv_school_photo_list, parent, false);
        generateLayoutParam(rvSchoolPhotoListBinding.getRoot());
        return new ViewHolder(rvSchoolPhotoListBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.ivSchoolPhotos.setVisibility(View.VISIBLE);
        // The usage label shows only for selected items; a count of 1 uses the single template and
        // any other count uses the plural one, with "{0}" replaced by the count, e.g. 3.
        holder.lblPhotoUse.setVisibility(mDiffer.getItem(position).isSelected() ? View.VISIBLE : View.GONE);
        if (mDiffer.getItem(position).getCount() == 1)
            holder.lblPhotoUse.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PHOTO_USE_SINGLE).replace("{0}", "" + mDiffer.getItem(position).getCount()));
        else
            holder.lblPhotoUse.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PHOTO_USE).replace("{0}", "" + mDiffer.getItem(position).getCount()));
        // The checked state is copied from the Datum on every bind, so a recycled row never keeps
        // another item's favourite state.
        holder.sparkSchoolAddToFavourite.setVisibility(context instanceof ASchoolPhotoes ? View.VISIBLE : View.GONE);
        holder.sparkSchoolAddToFavourite.setChecked(mDiffer.getItem(position).isFavourite());
        GlideRequest<Drawable> request = GlideApp.with(context)
                .load(mDiffer.getItem(position).getImageThumbUrl());
        // Decodes at width by width pixels to fit the square cell; DATA caches only the fetched
        // source on disk.
        request.override(width, width)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.ivSchoolPhotos);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_VIEW;
    }

    @Override
    public int getItemCount() {
        return mDiffer.getItemCount();
    }

    public void isFavouritePhotoAvailable(boolean isFavouritePhotoAvailable) {
        this.isSchoolPhotoAvail = isFavouritePhotoAvailable;
    }

    public interface SchoolPhotoAdapterInterface {
        void textFilterClicked();

    }

    public interface SchoolPhotoAdapterFragmentInterface {
        void markAsFavouriteClicked(String imageId, boolean isFavourite);

        void viewImage(int pos, boolean isFavorite);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        /**
         * onDown returns true so the detector keeps tracking the gesture and can tell a single tap
         * from a double tap.
         */
        GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Runs only once a second tap has been ruled out, passing the row position and the
                // button's current checked state.
                schoolPhotoAdapterFragmentInterface.viewImage(getPosition(), sparkSchoolAddToFavourite.isChecked());
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles favourite through the same path as pressing the button, but
                // only on the ASchoolPhotoes screen.
                if (context instanceof ASchoolPhotoes) {
                    onClick(sparkSchoolAddToFavourite);
                }
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
            }
        });
        SparkButton sparkSchoolAddToFavourite = rvSchoolPhotoListBinding.sparkSchoolAddToFavourite;
        ImageView ivSchoolPhotos = rvSchoolPhotoListBinding.ivSchoolPhotos, ivPhotoInUse;
        TextView lblPhotoUse = rvSchoolPhotoListBinding.lblPhotoUse;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sparkSchoolAddToFavourite.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    gestureDetector.onTouchEvent(event);
                    // Returning false lets the row's own click and long-click handling still run.
                    return false;
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Every !isChecked() here is read before the final setChecked flips the button, so
            // each means the new value: an unchecked button animates, stores 1 and reports true,
            // and a checked one stores 0 and reports false.
            if (!sparkSchoolAddToFavourite.isChecked())
                sparkSchoolAddToFavourite.playAnimation();
            Datum datum = mDiffer.getItem(getAdapterPosition());
            mDiffer.getItem(getAdapterPosition()).setIsFavourite(!sparkSchoolAddToFavourite.isChecked() ? 1 : 0);
            schoolPhotoAdapterFragmentInterface.markAsFavouriteClicked(datum.getImageId(), !sparkSchoolAddToFavourite.isChecked());
            sparkSchoolAddToFavourite.setChecked(!sparkSchoolAddToFavourite.isChecked());
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }


    }

    /**
     * The cast assumes the RecyclerView's layout manager creates GridLayoutManager.LayoutParams;
     * if setWidth was not called, cells get a size of 0.
     */
    private void generateLayoutParam(View view) {
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        layoutParams.width = this.width;
        layoutParams.height = this.width;
        view.setLayoutParams(layoutParams);
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
