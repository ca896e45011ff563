/*
 * Shows a user's photos as a square-cell grid, with a header row at adapter position 0, so the
 * data row at adapter position p reads imageList index p - 1. Binding loads each thumbnail through
 * Glide at the size given to setWidth, sets the favourite button (hidden for pending photos) and
 * sets the selection checkbox. Gestures on a cell are turned into calls on
 * UserPhotoAdapterInterface: a tap views or ticks the photo depending on the adapter-wide
 * selection mode, a long press does the reverse, and a double tap toggles the favourite. Lists are
 * replaced either with a full refresh or through a DiffUtil pass whose lists both carry a header
 * placeholder.
 */
package com.lormevel.picsy.dashBoardChild.adapter;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto.ApprovedPhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.PhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.PendingPhoto.PendingPhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.PhotoDatumMainImageIdPK;
import com.lormevel.picsy.databinding.RvUserPhotoHeaderBinding;
import com.lormevel.picsy.databinding.RvUserPhotoListBinding;
import com.lormevel.picsy.sparkButton.SparkButton;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.TextViewPlus;
import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.AnimationHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class UserPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tokens compared with the first payload's string in the three-argument onBindViewHolder:
     * IMAGE_FAVOURITE refreshes only the favourite button and IMAGE_DELETE only the checkbox
     * visibility.
     */
    public static final String IMAGE_FAVOURITE = "image_favourite";
    public static final String IMAGE_DELETE = "image_delete";

    /**
     * Holds only the data rows; the header is not stored, so getItemCount adds one and every data
     * position is shifted by one when reading this list.
     */
    private ArrayList<PhotoDatumMainImageIdPK> imageList = new ArrayList<>();
    Context context;
    /**
     * Cell side in pixels, used both for the item's layout params and for Glide's override size;
     * it stays 0 until setWidth runs, so setWidth must be called before holders are created.
     */
    int width;
    /**
     * The caller's own set is kept by reference, so ids the caller adds show as selected on the
     * next bind.
     */
    private HashSet<String> selectedImage = new HashSet<>();
    /**
     * Latest inflated row binding; ViewHolder's field initializers read it, so it must be assigned
     * just before each ViewHolder is constructed, as onCreateViewHolder does.
     */
    private RvUserPhotoListBinding rvPhotoListBinding;
    private UserPhotoAdapterInterface userPhotoAdapterInterface;
    long albumId;
    boolean isPending;
    private String messageTitleForHeader;
    private RvUserPhotoHeaderBinding rvUserPhotoHeaderBinding;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_DATA = 1;
    /**
     * Move-mode rows use the same layout and holder, but a distinct view type keeps RecyclerView
     * from reusing a holder whose listeners were set up for the other mode.
     */
    private static final int TYPE_DATA_MOVE = 2;
    /**
     * Adapter-wide selection mode: when true, checkboxes show and a single tap ticks a photo
     * instead of opening it.
     */
    public boolean isSelected;
    /**
     * When true, holders register no tap, long-press or checkbox handling, only the favourite
     * button.
     */
    boolean isFromMoveActivity;

    public UserPhotoAdapter(PicsyActivity context, ArrayList<? extends PhotoDatumMainImageIdPK> imageList, HashSet<String> selectedImage, boolean isPending, UserPhotoAdapterInterface userPhotoAdapterInterface, boolean isFromMoveActivity, long albumId) {
        this.context = context;
        this.albumId = albumId;
        this.imageList.clear();
        this.imageList.addAll(imageList);
        this.isFromMoveActivity = isFromMoveActivity;
        this.userPhotoAdapterInterface = userPhotoAdapterInterface;
        this.selectedImage = selectedImage;
        this.messageTitleForHeader = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MSG_LONG_PRESS_TO_SELECT_ITEM_FOR_DELETE);
        this.isPending = isPending;
    }

    /**
     * The diff positions already include the header placeholder, so the result is dispatched
     * straight to this adapter; the stored list is replaced after dispatch.
     */
    public void setNewList_(List list) {
        final MyDiffCallback diffCallback = new MyDiffCallback(this.imageList, list);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        diffResult.dispatchUpdatesTo(this);
        this.imageList.clear();
        this.imageList.addAll(list);
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item animations.
     */
    public void setNewList(List<PendingPhotoDatum> imageList) {
        this.imageList.clear();
        this.imageList.addAll(imageList);
        notifyDataSetChanged();
    }

    public class MyDiffCallback extends DiffUtil.Callback {

        List<PhotoDatumMainImageIdPK> imagesListOld = new ArrayList<>();
        List<ApprovedPhotoDatum> imagesListNew = new ArrayList<>();

        public MyDiffCallback(List<PhotoDatumMainImageIdPK> imagesListOld, List<ApprovedPhotoDatum> imagesListNew) {
            this.imagesListOld.clear();
            this.imagesListNew.clear();

            this.imagesListOld.addAll(imagesListOld);
            this.imagesListNew.addAll(imagesListNew);

            // Placeholder entries standing in for the header row at position 0
            PhotoDatumMainImageIdPK photoDatum = new ApprovedPhotoDatum();
            // Both placeholders share one id, so areItemsTheSame pairs them and the header row is
            // never reported as inserted or removed.
            photoDatum.setMain_imageId("asd");
            ApprovedPhotoDatum photoDatumNew = new ApprovedPhotoDatum();
            photoDatumNew.setMain_imageId("asd");
            this.imagesListOld.add(0, photoDatum);
            this.imagesListNew.add(0, photoDatumNew);

        }

        @Override
        public int getOldListSize() {
            return imagesListOld.size();
        }

        @Override
        public int getNewListSize() {
            return imagesListNew.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Items are matched by main image id via String.equals, so every old item needs a
            // non-null id.
            return imagesListOld.get(oldItemPosition).getMain_imageId().equals(imagesListNew.get(newItemPosition).getMain_imageId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            final PhotoDatumMainImageIdPK photoDatumOld = imagesListOld.get(oldItemPosition);
            final PhotoDatumMainImageIdPK photoDatumNew = imagesListNew.get(newItemPosition);
            // Only the favourite and selected flags are compared; when both match, the row is not
            // rebound.
            return photoDatumOld.isFavourite() == photoDatumNew.isFavourite() && photoDatumOld.isSelected() == photoDatumNew.isSelected();
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            final PhotoDatumMainImageIdPK photoDatumOld = imagesListOld.get(oldItemPosition);
            final PhotoDatumMainImageIdPK photoDatumNew = imagesListNew.get(newItemPosition);

            List diffBundle = new ArrayList();

            // The list holds IMAGE_FAVOURITE only when the item goes from favourite to not
            // favourite; any other change returns an empty list.
            if (photoDatumOld.isFavourite() && !photoDatumNew.isFavourite()) {
                diffBundle.add(IMAGE_FAVOURITE);
            }
            return diffBundle;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both data view types fall through to the photo layout below; only position 0 gets the
        // header layout.
        if (viewType == TYPE_HEADER) {
            rvUserPhotoHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rv_user_photo_header, parent, false);
            return new HeaderViewHolder(rvUserPhotoHeaderBinding.getRoot());
        }
        rvPhotoListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rv_user_photo_list, parent, false);
        // The cast inside generateLayoutParam needs the parent RecyclerView to use a
        // GridLayoutManager, whose params the inflater attaches here.
        generateLayoutParam(rvPhotoListBinding.getRoot());
        return new ViewHolder(rvPhotoListBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Log.e("dataaaaaa", "GetItemCount --- " + imageList.size());

        if (holder.getItemViewType() == TYPE_HEADER) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            // An albumId of -1 shows the profile-photo hint; other albums show the long-press
            // message read in the constructor.
            if (albumId == -1L) {
                viewHolder.lblHeaderTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PROFILE_PHOTO_DELETE_HINT));
            } else {
                viewHolder.lblHeaderTitle.setText(messageTitleForHeader);
            }
        } else if (holder instanceof ViewHolder) {

            ViewHolder viewHolder = (ViewHolder) holder;
            // Header offset: adapter position 3 reads imageList index 2.
            PhotoDatumMainImageIdPK photoDatum = imageList.get(position - 1);
            photoDatum.setCount(0);
            loadImage(photoDatum, viewHolder.ivUserPhotos);

            // Naming the image view after its thumbnail URL lets a shared-element transition find
            // this cell.
            ViewCompat.setTransitionName(viewHolder.ivUserPhotos, photoDatum.getImageThumbUrl());

            viewHolder.sparkGridAddToFavourite.setVisibility(isPending ? View.GONE : View.VISIBLE);
            try {
                viewHolder.sparkGridAddToFavourite.setChecked(photoDatum.isFavourite());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A photo counts as selected if its own flag or the shared set says so; writing the
            // result back means a photo marked only in the set keeps its flag on later binds and
            // diffs.
            boolean isSelected = (photoDatum.isSelected() || selectedImage.contains(photoDatum.getMain_imageId()));

            Log.e("Orvilllllll", isSelected + " ---- " + getSelected());

            // Selected photos shrink to 80% of their size, so the tick is visible even when the
            // checkbox is hidden.
            AnimationHelper.scaleView(viewHolder.ivUserPhotos, isSelected ? .8f : 1f);
            photoDatum.setSelected(isSelected);

            viewHolder.chSelectPhoto.setChecked(photoDatum.isSelected());

            // The checkbox only shows in selection mode, whatever its checked state.
            viewHolder.chSelectPhoto.setVisibility(getSelected() ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * Decodes the thumbnail at width by width; DiskCacheStrategy.DATA stores the downloaded source
     * on disk rather than the resized result.
     */
    private void loadImage(PhotoDatum photoDatum, ImageView ivProfileData) {
        GlideApp.with(context).load(photoDatum.getImageThumbUrl())
                .override(width, width)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(ivProfileData);
    }

    @Override
    public int getItemCount() {
        // The extra one is the header, so an empty list still shows one row.
        return imageList.size() + 1;
    }

    /**
     * Sets the flag without notifying; rows only show or hide their checkboxes once they are
     * rebound.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public boolean getSelected() {
        return isSelected;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        /**
         * These initializers, like gd below, run after super(itemView) but before the constructor
         * body, so gd exists before the touch listener can use it.
         */
        ImageView ivUserPhotos = rvPhotoListBinding.ivUserPhotos;
        CheckedTextView chSelectPhoto = rvPhotoListBinding.chSelectPhoto;
        SparkButton sparkGridAddToFavourite = rvPhotoListBinding.sparkGridAddToFavourite;

        public ViewHolder(View itemView) {
            super(itemView);
            if (!isFromMoveActivity) {
                chSelectPhoto.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
                // Every touch event is passed to gd; returning false leaves the event unconsumed,
                // so the view still gets it too.
                itemView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        gd.onTouchEvent(event);
                        itemView.performClick();
                        return false;
                    }
                });
            }
            sparkGridAddToFavourite.setOnClickListener(this);
        }

        GestureDetector gd = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown makes the detector track the rest of the gesture,
                // which the tap, double-tap and long-press callbacks need.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap ticks the photo in selection mode and opens it otherwise;
                // the header row is ignored.
                if (getPosition() > 0) {
                    photoToDeleteOrView(getAdapter().isSelected);
                }
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap goes through the same path as pressing the favourite button.
                onClick(sparkGridAddToFavourite);
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (getPosition() != 0) {
                    // A long press inverts the mode: outside selection mode it ticks the photo,
                    // and inside it opens the photo.
                    photoToDeleteOrView(!getAdapter().isSelected);
                }
                super.onLongPress(e);
            }
        });

        public void recycler() {
            // Cancels any pending Glide load for this cell's image view and releases its resource.
            GlideApp.with(context).clear(ivUserPhotos);
        }

        @Override
        public void onClick(View v) {
            if (getPosition() == 0) {
                return;
            }
            switch (v.getId()) {
                case R.id.chSelectPhoto:
                    photoToDeleteOrView(true);
                    break;
                case R.id.sparkGridAddToFavourite:
                    // Reads the state before the flip: an unchecked button plays its animation,
                    // stores isFavourite 1, reports markAsFavourite(id, true), and only then
                    // becomes checked.
                    if (!sparkGridAddToFavourite.isChecked()) {
                        sparkGridAddToFavourite.playAnimation();
                    }
                    imageList.get(getPosition() - 1).setIsFavourite(sparkGridAddToFavourite.isChecked() ? 0 : 1);
                    userPhotoAdapterInterface.markAsFavourite(imageList.get(getPosition() - 1).getMain_imageId(), !sparkGridAddToFavourite.isChecked());
                    sparkGridAddToFavourite.setChecked(!sparkGridAddToFavourite.isChecked());
                    break;
            }
        }

        private void photoToDeleteOrView(boolean isSelected) {
            if (isSelected) {
                // Positions passed to the interface are imageList indices, one less than the
                // adapter position.
                userPhotoAdapterInterface.userPhotoDeletedTick(getPosition() - 1);
            } else {
                userPhotoAdapterInterface.viewImage(getPosition() - 1, imageList.get(getPosition() - 1).getMain_imageId(), imageList.get(getPosition() - 1).getImageId(), sparkGridAddToFavourite.isChecked());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves long presses unconsumed; long-press actions come from gd.
            return false;
        }

        private UserPhotoAdapter getAdapter() {
            return UserPhotoAdapter.this;
        }

    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextViewPlus lblHeaderTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // Reads the header binding field, so it must be set just before construction;
            // onBindViewHolder later sets the final text.
            lblHeaderTitle = rvUserPhotoHeaderBinding.lblHeaderTitle;
            lblHeaderTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MSG_LONG_PRESS_TO_SELECT_ITEM_FOR_DELETE));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return isFromMoveActivity ? TYPE_DATA_MOVE : TYPE_DATA;
        }
    }

    /**
     * The position is an imageList index; the notification adds one for the header, so index 4
     * refreshes adapter row 5.
     */
    public void changeItem(int position, PhotoDatumMainImageIdPK photoDatumMainImageIdPK) {
        imageList.remove(position);
        imageList.add(position, photoDatumMainImageIdPK);
        notifyItemChanged(position + 1);
    }

    public void enableClick(boolean enableClick) {
        // The full refresh changes every data row's view type, so rows get holders built for the
        // new click mode.
        this.isFromMoveActivity = !enableClick;
        notifyDataSetChanged();
    }

    public ArrayList<PhotoDatumMainImageIdPK> getImageList() {
        // Returns the live list, so changes made through it reach no observers until the adapter
        // is notified.
        return imageList;
    }

    private void generateLayoutParam(View itemView) {
        // Forces each cell to a width-by-width square.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) itemView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        itemView.setLayoutParams(layoutParams);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payloads the row is fully rebound; otherwise only the first payload's string
        // picks a partial update.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (payloads.equals("")) {

            } else {
                if (payloads.get(0).toString().equals(IMAGE_FAVOURITE)) {
                    if (holder instanceof ViewHolder) {
                        ((ViewHolder) holder).sparkGridAddToFavourite.setChecked(imageList.get(position - 1).isFavourite());
                    }
                } else if (payloads.get(0).toString().equals(IMAGE_DELETE) && holder instanceof ViewHolder) {
                    ((ViewHolder) holder).chSelectPhoto.setVisibility(getSelected() ? View.VISIBLE : View.GONE);
                }
            }
        }
    }
}
