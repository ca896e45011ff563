/*
 * RecyclerView adapter for canvas wrapping options. Each Attribute is shown with its label, an
 * image, and a card whose aspect ratio comes from the attribute's width and height. The adapter
 * never changes the selection flags itself. A tap hands the whole list and the tapped position to
 * the fragment through SelectImageWrappingType, and rows flagged as selected are reported back
 * through selectedItem and recorded in selectedPosition. notifyList diffs the old and new lists
 * with a payload, so changed rows take the light rebind that only refreshes the selector mark.
 */
package com.lormevel.picsy.photoPrint.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvPhotoCanvasWrappingOptionsBinding;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ADCanvasImageWrappingOptions extends RecyclerView.Adapter<ADCanvasImageWrappingOptions.ViewHolder> {

    private LayoutInflater inflater;
    PicsyActivity context;
    SelectImageWrappingType selectImageWrappingType;
    List<Attribute> arrImageWrapping = new ArrayList<>();
    String SelFrameName;
    /**
     * Index of the last row bound as selected, 0 before any; getSelectedPosition exposes it.
     */
    int selectedPosition = 0;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RvPhotoCanvasWrappingOptionsBinding rvPhotoCanvasWrapping;
        inflater = LayoutInflater.from(context);
        rvPhotoCanvasWrapping = DataBindingUtil.inflate(inflater, R.layout.rv_photo_canvas_wrapping_options, parent, false);
        return new ViewHolder(rvPhotoCanvasWrapping);
    }

    public ADCanvasImageWrappingOptions(PicsyActivity context, PicsyFragment fragment, List<Attribute> arrImageWrapping) {
        this.context = context;
        // Throws ClassCastException if the fragment does not implement SelectImageWrappingType.
        this.selectImageWrappingType = (SelectImageWrappingType) fragment;
        this.arrImageWrapping = arrImageWrapping;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.rvPhotoCanvasWrapping.lblWrapName.setText(arrImageWrapping.get(position).getAttributeLabel());

        ConstraintSet constraintSet = new ConstraintSet();
        // The set is cloned from the row's current constraints so that applyTo keeps everything
        // except the changed ratio.
        constraintSet.clone(holder.rvPhotoCanvasWrapping.clWrap);

        // The cast applies to the quotient, not the operands, so the division runs in whatever
        // type the getters return. For example, floating values 12 and 8 give "1.5".
        float widthHeightRatio = (float) (arrImageWrapping.get(position).getAttributeWidth() / arrImageWrapping.get(position).getAttributeHeight());
        String dimensionRatio = widthHeightRatio + "";
        // A single number as the dimension ratio is read by ConstraintLayout as width divided by
        // height.
        constraintSet.setDimensionRatio(holder.rvPhotoCanvasWrapping.cvWrap.getId(), dimensionRatio);
        constraintSet.applyTo(holder.rvPhotoCanvasWrapping.clWrap);


        Glide.with(context).load(arrImageWrapping.get(position).getAttributeImage()).into(holder.rvPhotoCanvasWrapping.rbWrap);
        if (arrImageWrapping.get(position).isSelected()) {
            selectedPosition = position;

            holder.rvPhotoCanvasWrapping.ivWrapSelector.setVisibility(View.VISIBLE);
            // Fires on every full bind of a selected row, so the listener can be told about the
            // same attribute several times.
            selectImageWrappingType.selectedItem(arrImageWrapping.get(position));
        } else {
            holder.rvPhotoCanvasWrapping.ivWrapSelector.setVisibility(View.GONE);
        }


        RxView
                .clicks(holder.rvPhotoCanvasWrapping.clWrap)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The click only notifies the fragment; any selection change must come back
                    // through notifyList or addAll.
                    selectImageWrappingType.selectItemWrapping(arrImageWrapping, position);
                });



    }


    @Override
    public int getItemCount() {
        return arrImageWrapping.size();
    }

    public  class  ViewHolder extends RecyclerView.ViewHolder{

        private RvPhotoCanvasWrappingOptionsBinding rvPhotoCanvasWrapping;


        public ViewHolder(RvPhotoCanvasWrappingOptionsBinding canvasWrappingOptionsBinding) {
            super(canvasWrappingOptionsBinding.getRoot());
            this.rvPhotoCanvasWrapping = canvasWrappingOptionsBinding;
        }
    }

    public void addAll(List<Attribute> arrImageWrapping) {
        // Stores the caller's list without copying and rebinds every row in full.
        this.arrImageWrapping = arrImageWrapping;
        notifyDataSetChanged();
    }

    public interface SelectImageWrappingType {
        void selectItemWrapping(List<Attribute> wrapping,int position);
        void selectedItem(Attribute attribute);
    }

    public void notifyList(List<Attribute> arrImageWrapping) {
        // Diffs the current list against the new one, then keeps the new reference.
        DiffUtil.Callback callback = new MyDiffCallback(this.arrImageWrapping, arrImageWrapping);
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(this);
        this.arrImageWrapping = arrImageWrapping;
    }

    public class MyDiffCallback extends DiffUtil.Callback {
        List<Attribute> imagesListOld;
        List<Attribute> imagesListNew;

        public MyDiffCallback(List<Attribute> oldList, List<Attribute> newList) {
            imagesListOld = oldList;
            imagesListNew = newList;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Every pair counts as the same item, so equals in areContentsTheSame and the list
            // sizes decide the updates.
            return true;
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
            Attribute oldSong = imagesListOld.get(oldItemPosition);
            Attribute newSong = imagesListNew.get(newItemPosition);
            if (oldSong.equals(newSong)) {
                return true;
            }
            return false;
        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // The returned ArrayList becomes a payload entry, which routes changed rows to the
            // partial branch of the three-argument onBindViewHolder.
            return new ArrayList<>();
        }
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind; the superclass forwards it to the two-argument
        // onBindViewHolder.
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else{
            // Partial rebind: only refresh the selection state
            if (arrImageWrapping.get(position).isSelected()) {
                // Mirrors the selection part of the full bind without reloading the image,
                // resetting the ratio or adding a click subscription.
                selectedPosition = position;
                holder.rvPhotoCanvasWrapping.ivWrapSelector.setVisibility(View.VISIBLE);
                selectImageWrappingType.selectedItem(arrImageWrapping.get(position));
            } else {
                holder.rvPhotoCanvasWrapping.ivWrapSelector.setVisibility(View.GONE);
            }
        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
