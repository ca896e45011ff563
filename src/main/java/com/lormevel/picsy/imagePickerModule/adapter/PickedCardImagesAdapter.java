/*
 * Shows picked images as data-bound cards, each with a selection border, a remove overlay, a
 * poor-quality alert and a quantity label. pointer holds the index of the current card and
 * touchToRemove the index of the card armed for removal. Tapping a card once through setSelection
 * arms it, and tapping the same card again removes it and reports the removal to the view model
 * shared through the activity. notify diffs a same-size list with MyDiffCallback, which returns
 * lists of string tokens naming the changed parts. The payload onBindViewHolder then rebinds only
 * those parts.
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
import com.lormevel.picsy.databinding.RvPickedCardImagesBinding;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.imagePickerModule.viewModel.VMParentSelectedImages;
import com.lormevel.picsy.imagePickerModule.viewModel.VMParentSelectedImagesImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

public class PickedCardImagesAdapter extends RecyclerView.Adapter<PickedCardImagesAdapter.ViewHolder> {

    LayoutInflater inflater;
    List<BucketImage> imagesList = new ArrayList<>();
    boolean isSingle;
    /**
     * Index of the card currently showing the remove overlay; -1 means no card is armed.
     */
    int touchToRemove = -1;
    /**
     * Index of the current card; it starts at the first card.
     */
    int pointer = 0;
    /**
     * Payload tokens; getChangePayload produces UPDATE_SELECTOR, UPDATE_REMOVE, UPDATE_QUALITY and
     * UPDATE_QUANTITY, and the payload bind rebinds the matching part for each.
     */
    public static final String UPDATE_REMOVE = "update_remove";
    public static final String UPDATE_SELECTOR = "update_selector";
    public static final String UPDATE_NONE = "update_none";
    public static final String UPDATE_QUALITY = "update_quality";
    public static final String UPDATE_QUANTITY = "update_quantity";
    public static final String UPDATE_IMAGE = "update_image";
    BucketImage selectedElemnt = null;
    Context context;
    PicsyActivity activity;
    /**
     * Obtained from ViewModelProviders with the activity as owner, so it is the same instance
     * other users of that activity's provider receive.
     */
    VMParentSelectedImages viewModel;


    /**
     * Copies the entries into the adapter's own list, so later edits to printsList do not reach
     * it; the view model is resolved here, so activity must already be usable.
     */
    public PickedCardImagesAdapter(final Context context, List<BucketImage> printsList, PicsyActivity activity) {
        this.context = context;
        imagesList.clear();
        this.imagesList.addAll(printsList);
        this.activity = activity;
        initViewModel();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(activity).get(VMParentSelectedImagesImpl.class);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Created once on first use and reused for every later card.
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        RvPickedCardImagesBinding rvPickedCardImagesBinding = DataBindingUtil.inflate(inflater, R.layout.rv_picked_card_images, parent, false);
        return new ViewHolder(rvPickedCardImagesBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PickedCardImagesAdapter.ViewHolder holder, int position) {
        // A full bind runs all five binders, so every part of the card reflects the item.
        final BucketImage pItem = imagesList.get(position);
        holder.bindImage(pItem);
        holder.bindSelector(pItem);
        holder.bindRemoveView(pItem);
        holder.bindQuality(pItem);
        holder.bindQuantity(pItem);
    }

    @Override
    public int getItemCount() {
        return imagesList.size();
    }

    /**
     * Moves the current marker from the old pointer to selected. The old card's flags are cleared
     * and it is rebound, and an old index that no longer exists (for example after the list
     * shrank) is ignored by the catch. If a card was armed, the flag is cleared on the passed
     * element and touchToRemove is reset to -1. The newly marked element is not rebound here.
     */
    public void setSelectedItem(int selected, BucketImage selectedElemnt, boolean isSingle) {
        this.isSingle = isSingle;
        if (touchToRemove != -1) {
            selectedElemnt.setTouchToRemove(false);
            touchToRemove = -1;
        }
        int oldIndex = pointer;
        pointer = selected;
        try {
            imagesList.get(oldIndex).setCurrent(false);
            imagesList.get(oldIndex).setTouchToRemove(false);
                notifyItemChanged(oldIndex);
        } catch (IndexOutOfBoundsException ex) {
        }
        selectedElemnt.setCurrent(true);

    }

    /**
     * A second tap on an armed card removes it. The view model gets pos and the old pointer,
     * pointer then takes the element's to value, and the card leaves the list. A first tap arms
     * the card and informs the view model instead.
     */
    public void setSelection(int pos, BucketImage selectedElemnt) {
        // item on current selection and was touched
        this.selectedElemnt = selectedElemnt;

        if (selectedElemnt.isTouchToRemove()) {
            this.selectedElemnt.setTouchToRemove(false);
            this.selectedElemnt.setCurrent(true);
            imagesList.get(pos).setCurrent(false);
            viewModel.bottomItemSelectedToRemoveCard(pos, pointer, this.selectedElemnt);
            Log.e("SELECTOR: ","" +this.selectedElemnt.to);
        pointer = this.selectedElemnt.to;
            imagesList.remove(pos);
            notifyItemRemoved(pos);

        } else {
            this.selectedElemnt.setTouchToRemove(true);
            viewModel.newPrintListOnElementClick(pos,selectedElemnt);
        }
        // Disarms the previously armed index. With touchToRemove at -1 the get throws and is
        // caught. After a removal at that same index, the card that shifted into it is the one
        // cleared.
        try {
            if (imagesList.size() > 0 && imagesList.size() > touchToRemove) {
                imagesList.get(touchToRemove).setTouchToRemove(false);
                notifyItemChanged(touchToRemove);
            }
        } catch (IndexOutOfBoundsException e) {

        }
        touchToRemove = pos;
    }

    /**
     * Clears and rebinds the armed card while its index is still in range, then records pos as the
     * armed index; the flag on pos itself is not set here.
     */
    public void setImageAtPosition(int pos) {
        // item out of current selection shift previous to new one
        if (touchToRemove != -1 && touchToRemove < imagesList.size()) {
            imagesList.get(touchToRemove).setTouchToRemove(false);
            notifyItemChanged(touchToRemove);
            touchToRemove = pos;
        }
        touchToRemove = pos;

    }

    /**
     * Only a list of the same size is applied. The diff is dispatched against the current list and
     * then the given list is adopted by reference; any other size leaves the adapter unchanged.
     */
    public void notify(List<BucketImage> imagesList) {
        if (imagesList.size() == this.imagesList.size()) {
            DiffUtil.DiffResult result =
                    DiffUtil.calculateDiff(new MyDiffCallback(this.imagesList, imagesList));
            result.dispatchUpdatesTo(PickedCardImagesAdapter.this);
            Log.e("notifyInsertion: ", "notify"+imagesList.size());
            this.imagesList = imagesList;
        }
    }

    public List<BucketImage> getElementList() {
        return imagesList;
    }

    /**
     * Swaps the list reference without any notification, so the caller has to notify the adapter
     * afterwards.
     */
    public void setNewList(List<BucketImage> newList) {
           this.imagesList = newList;
    }

    /**
     * Appends the given list's element at index to the end of this list and reports an insertion
     * at index. The two positions agree when index equals this list's previous size, for example
     * size 3 and index 3. Nothing happens when index is past the end of the given list.
     */
    public void notifyInsertion(Integer index, List<BucketImage> imagesList) {
        Log.e("notifyInsertion: ", "item" +index+ "<><><><><><>" + this.imagesList.size());
        if (imagesList.size() > index) {
           this.imagesList.add(imagesList.get(index));
            notifyItemInserted(index);
        }
    }

    /**
     * Appends every given item after the existing ones and rebinds everything.
     */
    public void notifyAll(List<BucketImage> imagesList) {
            this.imagesList.addAll(imagesList);
            notifyDataSetChanged();

    }

    /**
     * The image's to value drives both the removal and the position passed to notifyItemRemoved.
     */
    public void notifyItemOnRemoved(BucketImage image, List<BucketImage> imagesList) {
        Log.e("notifyItemOnRemoved: ", ""+this.imagesList.size());
            this.imagesList.remove(image.to);
            notifyItemRemoved(image.to);
    }

    public BucketImage getElementImage(int pointer) {
        return imagesList.get(pointer);
    }

    /**
     * Returns null when pointer is -1 or past the end of the list.
     */
    public BucketImage getCurrentSelectedElement() {
        if (pointer != -1 && imagesList.size() > pointer)
            return imagesList.get(pointer);
        return null;
    }

    public void setPointer(int i) {
        pointer = i;
    }

    @Override
    public void onBindViewHolder(@NonNull  ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payloads the card gets a full bind; otherwise only the first payload is read,
        // cast to the List<String> that getChangePayload builds.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
        if (payloads.size() == 0) return;
        List<String> payList = (List<String>) payloads.get(0);
        for (String pay : payList) {
            switch (pay) {
                case UPDATE_REMOVE:
                    holder.bindRemoveView(imagesList.get(position));
                    break;
                case UPDATE_SELECTOR:
                    holder.bindSelector(imagesList.get(position));
                    break;
                case UPDATE_QUALITY:
                    holder.bindQuality(imagesList.get(position));
                    break;
                case UPDATE_QUANTITY:
                    holder.bindQuantity(imagesList.get(position));
                    break;
            }
        }
    }


    /**
     * Pairs old and new positions one to one, because areItemsTheSame is always true. As a result,
     * notify's same-size lists yield only change events and never moves or inserts.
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
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return true;
        }

        /**
         * Two entries count as unchanged only when both are non-null and their checkValue()
         * results are equal; a null on either side counts as changed.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            if (imagesListOld.get(oldItemPosition) != null && imagesListNew.get(newItemPosition) != null) {
                if (imagesListOld.get(oldItemPosition).checkValue().equals(imagesListNew.get(newItemPosition).checkValue())) {
                    return true;
                } else {
                 return false;
                }
            }
          return false;
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // overriding this method we reach to the updated value
            BucketImage oldImage = imagesListOld.get(oldItemPosition);
            BucketImage newImage = imagesListNew.get(newItemPosition);
            List<String> diff = new ArrayList<>();

            // Each differing flag adds its token. For example, current going from true to false
            // and quantity going from 1 to 2 yield [UPDATE_SELECTOR, UPDATE_QUANTITY].
            if (oldImage.isCurrent() != (newImage.isCurrent())) {
                diff.add(UPDATE_SELECTOR);
            }
            if (oldImage.isTouchToRemove() != (newImage.isTouchToRemove())) {
                diff.add(UPDATE_REMOVE);
            }
            if (oldImage.getImageQuality() != (newImage.getImageQuality())) {
                diff.add(UPDATE_QUALITY);
            }
            if (oldImage.getQuantity() != (newImage.getQuantity())) {
                diff.add(UPDATE_QUANTITY);
            }

            return diff;
        }

    }

    /**
     * Holds the data binding for one card; each bind method updates one part, so a payload can
     * refresh that part alone.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RvPickedCardImagesBinding rvPickedImagesBinding;

        public ViewHolder(@NonNull RvPickedCardImagesBinding rvPickedImagesBinding) {
            super(rvPickedImagesBinding.getRoot());
            this.rvPickedImagesBinding = rvPickedImagesBinding;
        }

        public void bindImage(BucketImage bucketImage) {
            rvPickedImagesBinding.setBucketImage(bucketImage);
        }

        /**
         * INVISIBLE rather than GONE keeps the overlay's space in the layout while it is hidden.
         */
        public void bindRemoveView(BucketImage bucketImage) {
            if (bucketImage.isTouchToRemove()) {
                rvPickedImagesBinding.fmRemoveImage.setVisibility(View.VISIBLE);
            } else {
                rvPickedImagesBinding.fmRemoveImage.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * The border is shown only for the current card and only when setSelectedItem last set
         * isSingle to true.
         */
        public void bindSelector(BucketImage bucketImage) {
            if (bucketImage.isCurrent() && isSingle) {
                Log.e("SELECTOR: ","" +bucketImage.to);
                rvPickedImagesBinding.viewBorder.setVisibility(View.VISIBLE);
            } else {
                rvPickedImagesBinding.viewBorder.setVisibility(View.GONE);
            }
        }
        /**
         * Both alert views are visible only for ImageQualityChecker.QUALITY_POOR; every other
         * quality hides them but keeps their space.
         */
        public void bindQuality(BucketImage bucketImage) {
            rvPickedImagesBinding.ivAlert.setVisibility(bucketImage.getImageQuality()==ImageQualityChecker.QUALITY_POOR?View.VISIBLE:View.INVISIBLE);
            rvPickedImagesBinding.fmAlertImage.setVisibility(bucketImage.getImageQuality()==ImageQualityChecker.QUALITY_POOR?View.VISIBLE:View.INVISIBLE);
        }
        /**
         * The label shows only for quantities above 1; its text is set either way, for example
         * quantity 3 gives "3 " followed by the K_PRINTSCAP text.
         */
        public void bindQuantity(BucketImage bucketImage) {
            rvPickedImagesBinding.lblQuantity.setVisibility(bucketImage.getQuantity()>1?View.VISIBLE:View.GONE);
            rvPickedImagesBinding.lblQuantity.setText(bucketImage.getQuantity()+" "+MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PRINTSCAP));
        }


    }


}
