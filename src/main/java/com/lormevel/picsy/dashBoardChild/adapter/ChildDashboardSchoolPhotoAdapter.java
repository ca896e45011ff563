/*
 * Binds a list of school-photo Datum items into square-cropped thumbnail tiles. When totalCount is
 * above six, the last tile carries a "+N" count of further photos. onCreateViewHolder inflates the
 * data-bound layout, and the ViewHolder reads its views from that fresh binding. onBindViewHolder
 * sets the label and loads the thumbnail through Glide at width by width.
 */
package com.lormevel.picsy.dashBoardChild.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum;
import com.lormevel.picsy.databinding.RvDashboardPhotoListBinding;

import java.util.ArrayList;
import java.util.List;

public class ChildDashboardSchoolPhotoAdapter extends RecyclerView.Adapter<ChildDashboardSchoolPhotoAdapter.ViewHolder> {
    Context context;
    int width;
    long totalCount = 0;
    RvDashboardPhotoListBinding binding;
    private List<Datum> imageList = new ArrayList<>();

    /**
     * The list is stored as given, without a null check, so getItemCount needs a non-null list.
     */
    public ChildDashboardSchoolPhotoAdapter(Context context, List<Datum> imageList, long totalCount) {
        this.context = context;
        this.imageList = imageList;
        this.totalCount = totalCount;
    }
    /**
     * Triggers no redraw; the new total shows only when the last tile is bound again.
     */
    public void setTotalCount(long totalCount){
        this.totalCount=totalCount;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled from the adapter-wide binding at construction, which onCreateViewHolder assigns
         * just before creating the holder.
         */
        ImageView ivDashboradUserPhotos = binding.ivDashboradUserPhotos;
        TextView lblMoreImages = binding.lblMoreImages;

        public ViewHolder(View v) {
            super(v);
        }
    }

    @Override
    public ChildDashboardSchoolPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rv_dashboard_photo_list, parent, false);
        View itemView = binding.getRoot();
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ChildDashboardSchoolPhotoAdapter.ViewHolder holder, int position) {
        // The last tile shows how many more photos there are
        if (imageList.size() - 1 == position && totalCount > 6) {
            int temp = (int) (totalCount - 5);
            holder.lblMoreImages.setVisibility(View.VISIBLE);
            holder.lblMoreImages.setText("+" + temp);
        } else {
            holder.lblMoreImages.setVisibility(View.GONE);
        }
        loadImage(imageList.get(position), holder.ivDashboradUserPhotos);
    }

    private void loadImage(Datum datum, ImageView ivSchoolPhotos) {
        // No disk cache strategy or error drawable is set, so Glide's defaults apply; the decode
        // size comes from width as last given to setWidth.
        GlideApp.with(context).load(datum.getImageThumbUrl())
                .centerCrop()
                .override(width, width)
                .into(ivSchoolPhotos);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    private void generateLayoutParam(View itemView) {
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) itemView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        itemView.setLayoutParams(layoutParams);
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
