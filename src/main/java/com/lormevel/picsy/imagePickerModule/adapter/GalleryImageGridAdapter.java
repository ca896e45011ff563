/*
 * Shows one folder's images as a grid of square cells, each sized by width, with an overlay on
 * images whose place-selected flag is set. setWidth must be called before cells are created,
 * because onCreateViewHolder copies width into the cell's layout params; a width of 0 gives
 * zero-size cells. bottomSelectedImageArray is loaded from CommonUtils.loadMap and answers
 * isSelected lookups by key. setSelectedImages swaps the contents of the existing list and
 * redraws.
 */
package com.lormevel.picsy.imagePickerModule.adapter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.utils.CommonUtils;

import java.util.List;

public class GalleryImageGridAdapter extends RecyclerView.Adapter<GalleryImageGridAdapter.ViewHolder> {

    List<BucketImage> mList;
    Context mContext;
    int width;

    private LayoutInflater mInflater;
    /**
     * Keyed map checked by isSelected; only the keys are read.
     */
    ArrayMap<String, String> bottomSelectedImageArray = new ArrayMap<>();

    public GalleryImageGridAdapter(Context context, List<BucketImage> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);

        // The stored map is used only when it has entries; otherwise a new empty map is created.
        if (CommonUtils.loadMap(context).size() > 0) {
            bottomSelectedImageArray = CommonUtils.loadMap(context);
        } else {
            bottomSelectedImageArray = new ArrayMap<>();
        }
        mList = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlSelectedImage;
        ImageView imageView;
        View v;
        FrameLayout card_view;

        ViewHolder(View itemView) {
            super(itemView);
            v = itemView;
            imageView = itemView.findViewById(R.id.imageView1);
            rlSelectedImage = itemView.findViewById(R.id.rlSelectedImage);
            card_view = itemView.findViewById(R.id.card_view);
        }

        /**
         * Reads the image at this holder's current position in mList.
         */
        public BucketImage getItem() {
            return mList.get(getPosition());
        }
    }

    private void generateLayoutParam(View itemView) {
        // The cast relies on the RecyclerView using a GridLayoutManager; inflating with the parent
        // is what gives the item view these params.
        GridLayoutManager.LayoutParams likeParams = (GridLayoutManager.LayoutParams) itemView.getLayoutParams();
        likeParams.width = this.width;
        // Height equals width so cells are square; for example, setWidth(270) gives 270 by 270
        // cells.
        likeParams.height = this.width;
        itemView.setLayoutParams(likeParams);
    }

    @Override
    public GalleryImageGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View photo_item = mInflater.inflate(R.layout.row_multiphoto_item, parent, false);
        GalleryImageGridAdapter.ViewHolder viewHolder = new GalleryImageGridAdapter.ViewHolder(photo_item);
        // Sized once at creation; recycled holders keep these params through later binds.
        generateLayoutParam(photo_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GalleryImageGridAdapter.ViewHolder holder, int position) {

        // The overlay uses GONE, so unselected cells give its space back to the image.
        if (mList.get(position).isPlaceSelected()) {
            holder.rlSelectedImage.setVisibility(View.VISIBLE);
        } else {
            holder.rlSelectedImage.setVisibility(View.GONE);
        }

        // Glide decodes the image at cell size, so large photos are not loaded at full resolution.
        GlideApp.with(mContext)
                .load(mList.get(position).getImage_path()).override(this.width, this.width).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<BucketImage> getmList() {
        return mList;
    }

    /**
     * True only when the key is in the map loaded at construction.
     */
    public boolean isSelected(String BucketId) {
        if (bottomSelectedImageArray.containsKey(BucketId)) {
            return true;
        }
        return false;
    }


    /**
     * The same list object is cleared and refilled, so the list passed to the constructor is
     * changed too.
     */
    public void setSelectedImages(List<BucketImage> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only holders created after this call get the new size; existing holders and loads that
     * already started keep the old width.
     */
    public void setWidth(int w) {
        this.width = w;
    }

}
