/*
 * Shows photo thumbnails as square tiles in a RecyclerView from a raw list that may mix
 * school-photo Datum items and matched PhotoDatum items. onCreateViewHolder inflates the
 * data-bound layout, sizes it from width and builds a ViewHolder that reads its views from the
 * just-inflated binding. onBindViewHolder picks the item type, sets the "+N" overflow label on the
 * last tile and passes the item to the matching Glide loader. setData and notifyImagesList swap
 * the whole list and redraw.
 */
package com.lormevel.picsy.dashBoardChild.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.PhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum;
import com.lormevel.picsy.databinding.RvDashboardPhotoListBinding;
import com.lormevel.picsy.view.views.RecyclerViewPlus;

import java.util.ArrayList;

public class ChildDashboardPhotoAdapter extends RecyclerView.Adapter<ChildDashboardPhotoAdapter.ViewHolder> {
    Context context;
    int width;
    /**
     * Total number of photos, which can exceed the items held; here it only drives the overflow
     * label.
     */
    int totalCount = 0;
    private LinearLayoutManager mManager;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading;
    private int lastVisibleItem;
    private int totalItemCount;
    private int visibleThreshold = 5;
    private int counter = 0;
    public static final int VIEW_LOADING = 0;
    RvDashboardPhotoListBinding binding;
    private ArrayList imageList = new ArrayList();

    /**
     * A null imageList becomes an empty list so counting and binding work on an empty adapter; the
     * RecyclerView must already have a LinearLayoutManager, since its layout manager is cast to
     * one.
     */
    public ChildDashboardPhotoAdapter(Context context, ArrayList imageList, int totalCount, RecyclerViewPlus recycle, OnLoadMoreListener onLoadMoreListener) {
        this.context = context;
        this.imageList = imageList;
        if (imageList == null) {
            this.imageList = new ArrayList();
        }
        this.totalCount = totalCount;
        mManager = (LinearLayoutManager) recycle.getLayoutManager();
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers read the adapter-wide binding field, so a holder must be built right
         * after onCreateViewHolder assigns binding; the constructor reads the same views again.
         */
        ImageView ivDashboradUserPhotos = binding.ivDashboradUserPhotos;
        TextView lblMoreImages = binding.lblMoreImages;
        ViewFlipper vFboxes;

        public ViewHolder(View v) {
            super(v);
            ivDashboradUserPhotos = binding.ivDashboradUserPhotos;
            lblMoreImages = binding.lblMoreImages;
        }
    }

    @Override
    public ChildDashboardPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rv_dashboard_photo_list, parent, false);
        View itemView = binding.getRoot();
        // Tiles take width for both sides, so setWidth has to run before views are created, or
        // tiles already created keep the size they were given.
        generateLayoutParam(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ChildDashboardPhotoAdapter.ViewHolder holder, int position) {
        if (imageList.get(position) instanceof Datum) {
            Datum datum = (Datum) imageList.get(position);
            // The last tile shows how many more photos there are
            if (imageList.size() - 1 == position && totalCount > 6) {
                int temp = (totalCount - 5);
                holder.lblMoreImages.setVisibility(View.VISIBLE);
                holder.lblMoreImages.setText("+" + temp);
            } else {
                holder.lblMoreImages.setVisibility(View.GONE);
            }
            // The item's count is reset to zero each time it is bound.
            datum.setCount(0);
            loadImage(datum, holder.ivDashboradUserPhotos, position);
        } else {
            // Any item that is not a school-photo Datum is treated as a PhotoDatum here.
            PhotoDatum datum = (PhotoDatum) imageList.get(position);
            if (imageList.size() - 1 == position && totalCount > 6) {
                int temp = (totalCount - 5);
                holder.lblMoreImages.setVisibility(View.VISIBLE);
                holder.lblMoreImages.setText("+" + temp);
            } else {
                holder.lblMoreImages.setVisibility(View.GONE);
            }
            datum.setCount(0);
            loadImage(datum, holder.ivDashboradUserPhotos, position);
        }

    }

    private void loadImage(PhotoDatum datum, ImageView ivDashboradUserPhotos, int position) {
        // Caches the fetched source data on disk, crops to fill and decodes at width by width; a
        // failed load shows ic_no_image.
        GlideApp.with(context).load(datum.getImageThumbUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop()
                .override(width, width)
                .error(R.drawable.ic_no_image)
                .into(ivDashboradUserPhotos);
    }

    /**
     * Same loading steps as the PhotoDatum overload but without an error drawable.
     */
    private void loadImage(Datum datum, ImageView ivSchoolPhotos, int position) {
        GlideApp.with(context).load(datum.getImageThumbUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop()
                .override(width, width)
                .into(ivSchoolPhotos);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public void setData(ArrayList<com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum> data) {
        imageList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Non-null items report type 1 and null ones type 0, the VIEW_LOADING value;
        // onCreateViewHolder inflates the same layout for both.
        return imageList.get(position) != null ? 1 : 0;
    }

    private void generateLayoutParam(View itemView) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        itemView.setLayoutParams(layoutParams);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void notifyImagesList(ArrayList arrayList) {
        // Replaces the list reference rather than its contents, then redraws every row.
        imageList = arrayList;
        notifyDataSetChanged();
    }
}
