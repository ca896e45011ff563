/*
 * Drives the horizontal strip of picked images: each row is a data-bound view, and two indexes
 * track state across taps, pointer for the current slot and touchToRemove for the row showing its
 * remove overlay. Tap handlers such as setSelection, setSelectedItem and setImageAtPosition flip
 * the flags on BucketImage objects, notify single rows, and report removals and clicks to a view
 * model shared through the host activity. When the activity pushes a list of the same length,
 * notify() diffs it position by position. The resulting payload lists of UPDATE_* keys drive the
 * partial-bind overload, which rebinds only the parts of a row that changed.
 */
package com.lormevel.picsy.imagePickerModule.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvPickedImagesBinding;
import com.lormevel.picsy.imagePickerModule.helper.OnStartDragListener;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.imagePickerModule.viewModel.VMParentSelectedImages;
import com.lormevel.picsy.imagePickerModule.viewModel.VMParentSelectedImagesImpl;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

public class PickedImagesAdapter extends RecyclerView.Adapter<PickedImagesAdapter.ViewHolder> {
    /**
     * Payload keys that getChangePayload puts in its list and the three-argument onBindViewHolder
     * reads back; each key picks one part of a row to rebind.
     */
    public static final String UPDATE_IMAGE = "update_image";
    public static final String UPDATE_SELECTOR = "update_selector";

    public static final String UPDATE_REMOVE = "update_remove";
    public static final String UPDATE_QUALITY = "update_quality";
    /**
     * Set by setSelectedItem; when true, bindSelector draws the border for the current item even
     * if its path differs from the default image URL.
     */
    boolean isSingle;
    public static final String UPDATE_NONE = "update_none";
    LayoutInflater inflater;
    /**
     * Starts as a private copy of the constructor list, but notify() and setNewList() replace it
     * with the caller's list reference.
     */
    List<BucketImage> imagesList = new ArrayList<>();
    Context context;
    VMParentSelectedImages viewModel;
    private final OnStartDragListener mDragStartListener;
    PicsyActivity activity;
    /**
     * touchToRemove is the index of the row showing its remove overlay, or -1 for none; pointer is
     * the current slot index and starts at 0.
     */
    int touchToRemove = -1, pointer = 0;
    BucketImage selectedElemnt = null;
    private RecyclerView mRecyclerView;

    /**
     * Pairs the old and new lists by position only; because areItemsTheSame always returns true,
     * equal-length lists diff into per-position change events carrying payloads, never moves,
     * inserts or removals.
     */
    public class MyDiffCallback extends DiffUtil.Callback {
        List<BucketImage> imagesListOld;
        List<BucketImage> imagesListNew;

        public MyDiffCallback(List<BucketImage> imagesListOld, List<BucketImage> imagesListNew) {
            this.imagesListOld = imagesListOld;
            this.imagesListNew = imagesListNew;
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
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // A null on either side always counts as changed; otherwise two rows match when their
            // checkValue() strings are equal.
            return imagesListOld.get(oldItemPosition) != null
                    && imagesListNew.get(newItemPosition) != null && imagesListOld.get(oldItemPosition).checkValue().equals(imagesListNew.get(newItemPosition).checkValue());
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition,
                                       int newItemPosition) {
            BucketImage oldImage = imagesListOld.get(oldItemPosition);
            BucketImage newImage = imagesListNew.get(newItemPosition);
            List<String> diff = new ArrayList<>();

            // equals throws when oldImage or its id is null; the catch then reports an image
            // change if either image is null or either id is set, e.g. old id null and new id set
            // gives UPDATE_IMAGE, while both ids null gives nothing.
            try {
                if (!oldImage.getImage_id().equals(newImage.getImage_id())) {
                    diff.add(UPDATE_IMAGE);

                }
            } catch (NullPointerException ex) {
                if (oldImage != null && newImage != null) {
                    if (oldImage.getImage_id() != null || newImage.getImage_id() != null) {
                        diff.add(UPDATE_IMAGE);

                    }
                } else {
                    diff.add(UPDATE_IMAGE);

                }
            }


            // The flag comparisons need both images, so a null on either side yields at most
            // UPDATE_IMAGE.
            if (oldImage != null && newImage != null) {
                if (oldImage.isCurrent() != newImage.isCurrent()) {
                    diff.add(UPDATE_SELECTOR);
                }
                if (oldImage.isTouchToRemove() != newImage.isTouchToRemove()) {
                    diff.add(UPDATE_REMOVE);

                }
                if (oldImage.getImageQuality() != newImage.getImageQuality()) {
                    diff.add(UPDATE_QUALITY);
                }

            }
            // The list can come back empty; in that case the partial bind loops over nothing and
            // the row keeps its views.
            return diff;

        }

        @Override
        public boolean areItemsTheSame(int i, int i1) {
            return true;
        }
    }

    public @Override
    void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * The items are copied, so later edits to the caller's list don't reach the adapter until
     * notify() or setNewList() hands a list over.
     */
    public PickedImagesAdapter(Context context, List<BucketImage> imagesList, OnStartDragListener dragStartListener) {
        this.context = context;
        this.imagesList.clear();
        this.imagesList.addAll(imagesList);
        initViewModel();
        mDragStartListener = dragStartListener;

    }

    public PickedImagesAdapter(Context context, List<BucketImage> imagesList, OnStartDragListener dragStartListener,
                               PicsyActivity activity) {
        this.context = context;
        this.imagesList.clear();
        this.imagesList.addAll(imagesList);
        mDragStartListener = dragStartListener;
        this.activity = activity;
        // The activity field is assigned first because initViewModel reads it.
        initViewModel();
    }

    private void initViewModel() {
        // Scoping the view model to the activity gives this adapter the same
        // VMParentSelectedImagesImpl instance as other users of that activity.
        viewModel = ViewModelProviders.of(activity).get(VMParentSelectedImagesImpl.class);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // The inflater is created once on the first view holder and reused for the rest.
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        RvPickedImagesBinding rvPickedImagesBinding = DataBindingUtil.inflate(inflater, R.layout.rv_picked_images, parent, false);
        return new ViewHolder(rvPickedImagesBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A full bind applies all four parts, which is what the partial overload does piecemeal.
        BucketImage bucketImage = imagesList.get(position);
        holder.bindImage(bucketImage);
        holder.bindSelector(bucketImage);
        holder.bindRemoveView(bucketImage);
        holder.bindQuality(bucketImage);

    }

    @Override
    public int getItemCount() {
        return imagesList.size();
    }

    public List<BucketImage> getPickedImages() {
        // Returns the live list, not a copy, so edits made by callers change what the adapter
        // shows without any notification.
        return imagesList;
    }

    /**
     * Clears the overlay on the previously marked row, if it is in range, then records the new
     * index without showing an overlay on it.
     */
    public void setImageAtPositionDynamic(int touchToRemove, int point) {
        this.pointer = point;
        Log.e("setImageAtPositionDynamic: ", "LIST SIZE::" + imagesList.size() + "pointer::" + pointer);
        if (this.touchToRemove != -1 && this.touchToRemove < imagesList.size()) {
            imagesList.get(this.touchToRemove).setTouchToRemove(false);

            notifyItemChanged(this.touchToRemove);

            this.touchToRemove = touchToRemove;

        }
        this.touchToRemove = touchToRemove;
    }

    public void setImageAtPosition(int touchToRemove, int point) {
        // Shows the overlay on the new row first, then clears overlay and current flag on the old
        // row; -1 or an index past the end skips either step.
        if (touchToRemove != -1 && touchToRemove < imagesList.size()) {
            imagesList.get(touchToRemove).setTouchToRemove(true);
            notifyItemChanged(touchToRemove);
            pointer = point;
            Log.e("setImageAtPosition: ", "LIST SIZE::" + imagesList.size() + "pointer::" + pointer);
        }

        if (imagesList.size() - 1 >= this.touchToRemove && this.touchToRemove != -1) {
            imagesList.get(this.touchToRemove).setTouchToRemove(false);
            imagesList.get(this.touchToRemove).setCurrent(false);
            notifyItemChanged(this.touchToRemove);
        }
        // The field is only updated while it already holds an index, so once it is -1 this method
        // leaves it at -1.
        if (this.touchToRemove != -1) {
            this.touchToRemove = touchToRemove;

        }
    }

    public void updatePointer(int point) {
        // The old pointer row is reset and the out-of-range exception swallowed, so a pointer of
        // -1 or past the end just skips the reset.
        int p = pointer;
        try {
            imagesList.get(p).setCurrent(false);
            imagesList.get(p).setTouchToRemove(false);
            notifyItemChanged(p);
        } catch (IndexOutOfBoundsException e) {
        }
        // Only the index moves; the row at the new pointer is not marked current here.
        pointer = point;

        Log.e("updatePointer: ", "LIST SIZE::" + imagesList.size() + "pointer::" + pointer);

    }

    public void setSelectedItem(int point, BucketImage image, boolean single) {
        this.isSingle = single;

        // Any pending remove overlay is dismissed first, both on the passed image and on the row
        // at touchToRemove.
        if (touchToRemove != -1) {
            image.setTouchToRemove(false);
            if (touchToRemove < imagesList.size()) {
                imagesList.get(touchToRemove).setTouchToRemove(false);
                notifyItemChanged(touchToRemove);
            }
            touchToRemove = -1;


        }

        int p = pointer;

        try {
            imagesList.get(p).setCurrent(false);
            imagesList.get(p).setTouchToRemove(false);
            notifyItemChanged(p);
        } catch (IndexOutOfBoundsException e) {
        }
        pointer = point;
        Log.e("setSelectedItem: ", "LIST SIZE::" + imagesList.size() + "pointer::" + pointer);

        // No notifyItemChanged follows, so the new row's border appears only on its next bind,
        // such as one triggered by notify().
        image.setCurrent(true);


    }

    /**
     * Tap handler with three cases: a second tap on an item already in remove state confirms
     * removal, a tap on the marked row of a masked item does the same via touchToRemove, and any
     * other tap marks the item for removal and asks the view model for a new list.
     */
    public void setSelection(int point, BucketImage image) {
        selectedElemnt = image;
        boolean removed = false;
        if (selectedElemnt.isTouchToRemove()) {


            selectedElemnt.setTouchToRemove(false);
            selectedElemnt.setCurrent(true);

            // Clears the current flag on the row at the item's to index before the view model is
            // told about the removal.
            imagesList.get(selectedElemnt.getTo()).setCurrent(false);
            // When the tapped row is the pointer row, -1 is passed instead of the pointer.
            viewModel.bottomItemSelectedToRemove(point, point == pointer ? -1 : pointer, selectedElemnt);
            Log.e("SELECTOR: ", selectedElemnt.to + "");

            // A 0x0 mask drops the row from the list; otherwise the row stays and the pointer
            // jumps to the item's to index.
            if (image.getMask_h() == 0 && image.getMask_w() == 0) {
                imagesList.remove(point);
                notifyItemRemoved(point);
                removed = true;

            } else {
                pointer = selectedElemnt.to;
                Log.e("setSelection: 1", "LIST SIZE::" + imagesList.size() + "pointer::" + pointer);
            }

        } else if (touchToRemove == point && image.getMask_h() != 0 && image.getMask_w() != 0) {

            selectedElemnt.setTouchToRemove(false);
            selectedElemnt.setCurrent(true);
            imagesList.get(touchToRemove).setCurrent(false);
            viewModel.bottomItemSelectedToRemove(point, pointer, selectedElemnt);
            Log.e("SELECTOR: ", selectedElemnt.to + "");
            pointer = selectedElemnt.to;
            Log.e("setSelection: 2", "LIST SIZE::" + imagesList.size() + "pointer::" + pointer);

        } else {
            selectedElemnt.setTouchToRemove(true);
            viewModel.newListOnElementClick(point, image);
        }
        // The previously marked row loses its overlay; the catch covers touchToRemove being -1 or
        // past the end.
        try {
            imagesList.get(touchToRemove).setTouchToRemove(false);
            notifyItemChanged(touchToRemove);
            Log.e("setSelection: ", "R" + selectedElemnt.getImage_path());
        } catch (IndexOutOfBoundsException ex) {

        }
        // After a removal no row is marked; otherwise the tapped position becomes the marked row.
        touchToRemove = removed ? -1 : point;

    }

    public void notify(List<BucketImage> imagesList) {
        // Lists of a different length are ignored entirely, since MyDiffCallback only pairs
        // positions.
        if (imagesList.size() == this.imagesList.size()) {
            DiffUtil.Callback diffCallback = new MyDiffCallback(this.imagesList, imagesList);
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
            diffResult.dispatchUpdatesTo(this);
            // The swap happens after dispatch because the rebinds run on the next layout pass, so
            // they read the new list.
            this.imagesList = imagesList;
        }

    }

    /**
     * Appends at the end but announces the insert at item, so the two agree only when item equals
     * the current size, e.g. size 3 with item 3.
     */
    public void notifyInsertion(Integer item, List<BucketImage> list) {
        Log.e("notifyInsertion: ", "item" + item + "<><><><><><>" + imagesList.size());
        if (list.size() > item) {
            imagesList.add(list.get(item));
            notifyItemInserted(item);
        }

    }

    public List<BucketImage> getElementList() {
        return imagesList;
    }

    /**
     * Replaces the list without any notification; the caller must refresh the view.
     */
    public void setNewList(List<BucketImage> imagesList) {
        this.imagesList = imagesList;
    }

    public BucketImage getElementImage(int position) {
        return imagesList.get(position);
    }

    public BucketImage getCurrentSelectedElement() {
        Log.e("getCurrentSelectedElement: ", "LIST SIZE::" + imagesList.size() + "pointer::" + pointer);

        // Returns null for -1 or an index at or past the end, e.g. size 3 with pointer 3.
        if (pointer != -1 && imagesList.size() > pointer) {
            return imagesList.get(pointer);
        } else {
            return null;
        }
    }

    public void setPointer(int point) {
        Log.e("setPointer: ", "LIST SIZE::" + imagesList.size() + "pointer::" + point);

        // Moves only the index; no flags change and no row is notified.
        pointer = point;
    }

    @Override
    public void onBindViewHolder(@NonNull PickedImagesAdapter.ViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);


// If the payloads list is empty we want to perform full update
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }

// If is not we want to perform partial updates
        if (payloads.size() == 0) return;
        // Only the first payload is applied, and it is assumed to be the List<String> that
        // getChangePayload builds.
        List<String> payload = (List<String>) payloads.get(0);

        for (String s : payload) {
            switch (s) {
                case UPDATE_IMAGE:
                    holder.bindImage(imagesList.get(position));
                    break;
                case UPDATE_QUALITY:
                    // Quality is rebound only for items with both mask dimensions nonzero.
                    if (imagesList.get(position).getMask_w() != 0 && imagesList.get(position).getMask_h() != 0) {

                        holder.bindQuality(imagesList.get(position));
                    }
                    break;
                case UPDATE_SELECTOR:
                    holder.bindSelector(imagesList.get(position));
                    break;
                case UPDATE_REMOVE:
                    holder.bindRemoveView(imagesList.get(position));
                    break;
            }

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RvPickedImagesBinding rvPickedImagesBinding;

        public ViewHolder(RvPickedImagesBinding rvPickedImagesBinding) {
            super(rvPickedImagesBinding.getRoot());
            this.rvPickedImagesBinding = rvPickedImagesBinding;
        }

        public void bindImage(BucketImage bucketImage) {
            rvPickedImagesBinding.setBucketImage(bucketImage);
        }

        public void bindRemoveView(BucketImage bucketImage) {
            // INVISIBLE rather than GONE keeps the row's layout space when the overlay is hidden.
            if (!bucketImage.isEmpty() && bucketImage.isTouchToRemove())
                rvPickedImagesBinding.fmRemoveImage.setVisibility(View.VISIBLE);
            else
                rvPickedImagesBinding.fmRemoveImage.setVisibility(View.INVISIBLE);
        }

        public void bindSelector(BucketImage bucketImage) {
            // The border shows for the current item only when its path equals its default image
            // URL or the adapter is in single mode.
            if (bucketImage.isCurrent() && (bucketImage.getDefaultImageUrl().equals(bucketImage.getImage_path()) || isSingle)) {
                Log.e("SELECTOR: ", bucketImage.to + "");

                rvPickedImagesBinding.viewBorder.setVisibility(View.VISIBLE);
            } else {
                rvPickedImagesBinding.viewBorder.setVisibility(View.GONE);
            }
        }

        public void bindQuality(BucketImage bucketImage) {
            // The alert icon and its frame share one rule: both mask dimensions nonzero and
            // quality equal to QUALITY_POOR.
            rvPickedImagesBinding.ivAlert.setVisibility((bucketImage.getMask_h() != 0 && bucketImage.getMask_w() != 0) && bucketImage.getImageQuality() == ImageQualityChecker.QUALITY_POOR ? View.VISIBLE : View.INVISIBLE);
            rvPickedImagesBinding.fmAlertImage.setVisibility((bucketImage.getMask_h() != 0 && bucketImage.getMask_w() != 0) && bucketImage.getImageQuality() == ImageQualityChecker.QUALITY_POOR ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
