/*
 * Shows image thumbnails as square grid cells, drawing items from the paged list when
 * isSchoolPhoto is true and from the plain list mList otherwise. Each cell shows one of three
 * states, chosen from the item's placeSelected flag and totalCount: a selection overlay, a
 * usage-count label, or nothing. removeSelectionFromGrid queues a new count in map under the image
 * id, and the next bind of that item applies it and drops the entry. setWidth must be called
 * before cells are created, because onCreateViewHolder sizes each cell and each Glide request from
 * width.
 */
package com.lormevel.picsy.imagePickerModule.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.GlideRequest;
import com.lormevel.picsy.R;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GooglePhotosImageGridAdapter extends PagedListAdapter<BucketImage, RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Backing list used only when isSchoolPhoto is false; the second constructor replaces it with
     * the caller's list reference.
     */
    List<BucketImage> mList = new ArrayList<>();
    /**
     * Side length in pixels of every square cell and of the Glide override size; it stays 0 until
     * setWidth is called.
     */
    int width;
    Context mContext;
    private int TYPE_VIEW = 1;
    private int TYPE_FOOTER = 2;
    private boolean isGooglePhotoAvail = false;
    /**
     * Read at every bind, count and lookup, so changing it changes which list a position refers
     * to.
     */
    boolean isSchoolPhoto;
    /**
     * Pending totalCount updates keyed by image id; each entry is applied once at that item's next
     * bind and then removed.
     */
    Map<String,Integer> map = new HashMap<>();


    public GooglePhotosImageGridAdapter() {
        super(DIFF_CALLBACK);
    }
    /**
     * Items match when their image ids are equal; contents match only when both are the same
     * object, so a new BucketImage instance with an unchanged id is still rebound.
     */
    public static final DiffUtil.ItemCallback<BucketImage> DIFF_CALLBACK = new DiffUtil.ItemCallback<BucketImage>() {
        @Override
        public boolean areItemsTheSame(BucketImage oldItem, BucketImage newItem) {
            return oldItem.getImage_id().equals(newItem.getImage_id());
        }

        @Override
        public boolean areContentsTheSame(BucketImage oldItem, BucketImage newItem) {
            return oldItem == newItem;
        }
    };

    /**
     * Keeps the caller's list reference rather than a copy, so later edits the caller makes to
     * that list show up at the next bind.
     */
    public GooglePhotosImageGridAdapter( Context context, List<BucketImage> arrImages) {
        super(DIFF_CALLBACK);
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.mList = arrImages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.row_multiphoto_item, parent, false);
        // Sizes the cell to width by width before the holder is returned, so every cell is square
        // regardless of the inflated layout.
        generateLayoutParam(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        int totalCount ;
      // Both branches apply the same display rules; they differ in where the item comes from and
      // in the listener on the Glide request.
      if (isSchoolPhoto){
          // Applies a queued count: a count of 0 clears placeSelected, so put("a", 0) leaves item
          // "a" with neither the overlay nor the label.
          if (map.containsKey(getItem(position).getImage_id())){
                 totalCount = map.get(getItem(position).getImage_id());
                 getItem(position).setPlaceSelected(totalCount==0?false:true);
                 getItem(position).setTotalCount(totalCount);

                 map.remove(getItem(position).getImage_id());
             }
          // Selected with a count of 0 shows only the overlay; any nonzero count shows only the
          // label; otherwise both are hidden.
          if (getItem(position).isPlaceSelected()&&getItem(position).getTotalCount()==0) {
              viewHolder.lblTotalCount.setVisibility(View.GONE);
              viewHolder.rlSelectedImage.setVisibility(View.VISIBLE);
          }
          else if (getItem(position).getTotalCount()!=0){
              viewHolder.lblTotalCount.setVisibility(View.VISIBLE);
              viewHolder.rlSelectedImage.setVisibility(View.GONE);

                // A count of 1 uses the singular text and any other count the plural; "{0}" is
                // replaced by the count, so a count of 3 puts "3" into the plural text.
                if (getItem(position).getTotalCount()==1){
                    viewHolder.lblTotalCount.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PHOTO_USE_SINGLE).replace("{0}",""+ getItem(position).getTotalCount()));
                }
              else {
                    viewHolder.lblTotalCount.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PHOTO_USE).replace("{0}",""+ getItem(position).getTotalCount()));
              }
          }
          else {
              viewHolder.rlSelectedImage.setVisibility(View.GONE);
              viewHolder.lblTotalCount.setVisibility(View.GONE);
          }

          String url = getItem(position).getThumb_image();
          // startsWith("http") also matches https, so remote thumbnails keep their downloaded
          // source data in Glide's disk cache while local paths skip the disk cache.
          GlideApp.with(mContext).load(url).centerCrop().override(width, width)
                  .diskCacheStrategy(url.startsWith("http")
                          ? DiskCacheStrategy.DATA
                          : DiskCacheStrategy.NONE).into(viewHolder.imageView);
      }
      else {


          if (map.containsKey(mList.get(position).getImage_id())){
              totalCount = map.get(mList.get(position).getImage_id());
              mList.get(position).setPlaceSelected(totalCount==0?false:true);
              mList.get(position).setTotalCount(totalCount);

              map.remove(mList.get(position).getImage_id());
          }
          if (mList.get(position).isPlaceSelected()&&mList.get(position).getTotalCount()==0) {
              viewHolder.lblTotalCount.setVisibility(View.GONE);
              viewHolder.rlSelectedImage.setVisibility(View.VISIBLE);
          }
          else if (mList.get(position).getTotalCount()!=0){
              viewHolder.lblTotalCount.setVisibility(View.VISIBLE);
              viewHolder.rlSelectedImage.setVisibility(View.GONE);

              if (mList.get(position).getTotalCount()==1){
                  viewHolder.lblTotalCount.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PHOTO_USE_SINGLE).replace("{0}",""+ mList.get(position).getTotalCount()));
              }
              else {
                  viewHolder.lblTotalCount.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PHOTO_USE).replace("{0}",""+ mList.get(position).getTotalCount()));
              }
          }
          else {
              viewHolder.rlSelectedImage.setVisibility(View.GONE);
              viewHolder.lblTotalCount.setVisibility(View.GONE);
          }

         String url = mList.get(position).getThumb_image();
         // Both callbacks return false, which leaves the default Glide handling for success and
         // failure in place.
         GlideApp.with(mContext).load(url).override(width, width).centerCrop()
                 .diskCacheStrategy(url.startsWith("http")
                         ? DiskCacheStrategy.DATA
                         : DiskCacheStrategy.NONE).listener(new RequestListener<Drawable>() {
             @Override
             public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                 return false;
             }

             @Override
             public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                 return false;
             }
         }).into(viewHolder.imageView);
        }

    }

    /**
     * Every position reports the same type, so onCreateViewHolder inflates one layout and ignores
     * viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_VIEW;
    }

    /**
     * Looks up the cell's child views once, so binds can reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        RelativeLayout rlSelectedImage;
        ImageView ivSelection;
        View view;
        FrameLayout card_view;
        TextView lblTotalCount;
        ViewHolder(View view) {
            super(view);
            this.view = view;
            imageView = (ImageView) view.findViewById(R.id.imageView1);
            rlSelectedImage = (RelativeLayout) view.findViewById(R.id.rlSelectedImage);
            ivSelection=  view.findViewById(R.id.ivSelection);
            card_view = (FrameLayout) view.findViewById(R.id.card_view);
            lblTotalCount = (TextView) view.findViewById(R.id.lblTotalCount);
        }

    }

    public void submitList_simple(List<BucketImage> photo) {
            notifyDataSetChanged();
    }

    /**
     * In paged mode this returns 0 until a list has been submitted and getCurrentList is non-null.
     */
    @Override
    public int getItemCount() {
       if (getIsSchoolPhoto()){
           if (getCurrentList() != null)
               return getCurrentList().size();
           return 0;
       }
      else {
           return mList.size();
       }

    }

    public void setIsSchoolPhoto(boolean schoolPhoto) {
        isSchoolPhoto = schoolPhoto;
    }

    public boolean getIsSchoolPhoto() {
       return isSchoolPhoto;
    }

    public void setWidth(int w) {
        width = w;
    }

    /**
     * Stores the image's current totalCount for its id and rebinds every cell; the matching cell
     * takes the value at its next bind. For example, a count of 2 shows the plural label with 2.
     */
    public void removeSelectionFromGrid(BucketImage images) {
        map.put(images.getImage_id(),images.getTotalCount());
        notifyDataSetChanged();
    }

    public PagedList<BucketImage> getPagedList() {
        return getCurrentList();
    }

    public List<BucketImage> getList() {
        return mList;
    }

    /**
     * Casts to GridLayoutManager.LayoutParams, so the view must have been inflated against a
     * parent that supplies that type.
     */
    private void generateLayoutParam(View v) {

        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) v.getLayoutParams();
        lp.width = width;
        lp.height = width;
        v.setLayoutParams(lp);
    }

    public void setSelectedImages(List<BucketImage> selectedImages) {

        notifyDataSetChanged();
    }

    /**
     * Reads the paged list only in paged mode with a non-empty count; every other case reads mList
     * at pos.
     */
    public BucketImage getElementImage(int pos) {
            if (getItemCount() > 0&&isSchoolPhoto) {
                return getItem(pos);
            }
        return mList.get(pos);

    }
}
