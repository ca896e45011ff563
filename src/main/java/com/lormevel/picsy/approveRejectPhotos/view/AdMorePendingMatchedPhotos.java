/*
 * Feeds a horizontal RecyclerView with profile-photo thumbnails, one item per list entry, each
 * loaded with Glide. Every item is sized to a fifth of the screen width, which is measured once
 * and then cached. The adapter keeps the list reference it is given, so the content is changed
 * through setList or setData, which swap the reference and redraw every item.
 */
package com.lormevel.picsy.approveRejectPhotos.view;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.approveRejectPhotos.pojo.ProfilePhoto.Datum;
import com.lormevel.picsy.databinding.RvMorePendingMatchPhotosBinding;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

public class AdMorePendingMatchedPhotos extends RecyclerView.Adapter<AdMorePendingMatchedPhotos.ViewHolder> {
   /**
    * This list is shared with the caller and not copied; whichever list the constructor or a
    * setter receives is read directly on every bind.
    */
   public List<Datum> photoList = new ArrayList<>();
    private int selectedPosition =-1;
    Context context;
    int screenWidth;

    public AdMorePendingMatchedPhotos(PicsyActivity context, List<Datum> photoList) {
        this.context = context;
        this.photoList = photoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it gives the root view layout params,
        // which generateLayoutParam needs in order to set the width.
        RvMorePendingMatchPhotosBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rv_more_pending_match_photos, parent, false);
        generateLayoutParam(binding.getRoot());
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        loadImage(position, holder.binding.ivMorePhoto);
    }

    private void loadImage(int position, ImageView ivMorePhoto) {
        // DiskCacheStrategy.DATA keeps the downloaded source on disk, so an item that scrolls back
        // into view need not be downloaded again.
        GlideApp.with(context)
                .load(photoList.get(position).getImageThumbUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(ivMorePhoto);
    }

    @Override
    public int getItemCount() {
        return photoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RvMorePendingMatchPhotosBinding binding;

        public ViewHolder(RvMorePendingMatchPhotosBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
            }
        }


    }

    public void setData(ArrayList<Datum> newList) {
        photoList = newList;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;

    }

    public void setList(List<Datum> photoList) {
        this.photoList = photoList;
        notifyDataSetChanged();
    }

    private void generateLayoutParam(View itemView) {
        // The width uses integer division; for example, a 1080-pixel screen gives items 216 pixels
        // wide, so five fit across.
        itemView.getLayoutParams().width = getScreenWidth(context) / 5;
    }

    public int getScreenWidth(Context context) {
        // Zero means the width has not been measured yet. The first call reads the default
        // display's width, and later calls reuse the stored value.
        if (screenWidth == 0) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenWidth = size.x;
        }
        return screenWidth;
    }
}
