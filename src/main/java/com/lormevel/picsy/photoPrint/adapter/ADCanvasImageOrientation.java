/*
 * RecyclerView adapter for choosing a canvas orientation, showing each option's name and image
 * with a selector mark on the chosen one. Selection lives in each CanvasOrientation's selected
 * flag, and oldPosition remembers the index last seen as selected. A tap moves the flag from
 * oldPosition to the tapped row and rebinds everything. Binding the selected row reports it to the
 * fragment through SelectImageOrientationType, which the fragment passed to the constructor must
 * implement, or the cast there fails. addAll replaces the list with a full refresh, and notifyList
 * replaces it through a DiffUtil diff.
 */
package com.lormevel.picsy.photoPrint.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvPhotoCanvasOrientationBinding;
import com.lormevel.picsy.photoPrint.pojo.CanvasOrientation;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ADCanvasImageOrientation extends RecyclerView.Adapter<ADCanvasImageOrientation.ViewHolder> {

    private LayoutInflater inflater;
    PicsyActivity context;
    SelectImageOrientationType selectImageOrientationType;
    List<CanvasOrientation> arrImageOrientation = new ArrayList<>();
    /**
     * Index of the selected item, starting at 0. It is updated both on bind and on click.
     */
    int oldPosition = 0;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RvPhotoCanvasOrientationBinding rvPhotoCanvasOrientation;
        inflater = LayoutInflater.from(context);
        rvPhotoCanvasOrientation = DataBindingUtil.inflate(inflater, R.layout.rv_photo_canvas_orientation, parent, false);
        return new ViewHolder(rvPhotoCanvasOrientation);
    }

    public ADCanvasImageOrientation(PicsyActivity context, PicsyFragment fragment, List<CanvasOrientation> arrImageOrientation) {
        this.context = context;
        // Throws ClassCastException if the fragment does not implement SelectImageOrientationType.
        this.selectImageOrientationType = (SelectImageOrientationType) fragment;
        this.arrImageOrientation = arrImageOrientation;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.rvPhotoCanvasOrientation.tvOrientationName.setText(arrImageOrientation.get(position).getOrientationType());
        Glide.with(context).load(arrImageOrientation.get(position).getImageId()).into(holder.rvPhotoCanvasOrientation.ivImage);
        if (arrImageOrientation.get(position).isSelected()) {
            // If no item is flagged, oldPosition keeps its previous value, and the next tap clears
            // whatever item sits there.
            oldPosition = position;
            holder.rvPhotoCanvasOrientation.ivGlossySelector.setVisibility(View.VISIBLE);
            // This fires on every bind of the selected row, including each rebind after
            // notifyDataSetChanged, so the listener can receive the same item repeatedly.
            selectImageOrientationType.selectItemOrientation(arrImageOrientation.get(position), position);
        } else {
            holder.rvPhotoCanvasOrientation.ivGlossySelector.setVisibility(View.GONE);
        }


        // A click subscription is made on each bind, and the lambda uses the position from that
        // bind.
        RxView.clicks(holder.rvPhotoCanvasOrientation.llImageOrientation)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // For example, with row 0 selected and row 2 tapped: item 0 is unflagged,
                    // oldPosition becomes 2, item 2 is flagged, and the full refresh then shows
                    // the mark on row 2 and reports item 2.
                    arrImageOrientation.get(oldPosition).setSelected(false);
                    oldPosition = position;
                    arrImageOrientation.get(position).setSelected(true);
                    notifyDataSetChanged();
                });
    }



    @Override
    public int getItemCount() {
        return arrImageOrientation.size();
    }

    public  class  ViewHolder extends RecyclerView.ViewHolder{

        private RvPhotoCanvasOrientationBinding rvPhotoCanvasOrientation;


        public ViewHolder(RvPhotoCanvasOrientationBinding photoCanvasOrientation) {
            super(photoCanvasOrientation.getRoot());
            this.rvPhotoCanvasOrientation = photoCanvasOrientation;
        }
    }

    public void addAll(List<CanvasOrientation> arrImageOrientation) {
        // Keeps the caller's list reference without copying and does not reset oldPosition.
        this.arrImageOrientation = arrImageOrientation;
        notifyDataSetChanged();
    }

    public interface SelectImageOrientationType {
         void selectItemOrientation(CanvasOrientation canvasOrientation,int position);
    }

    public void notifyList(List<CanvasOrientation> arrImageOrientation) {
        // The diff compares the current list with the new one before the field is swapped.
        DiffUtil.Callback callback = new MyDiffCallback(this.arrImageOrientation, arrImageOrientation);
        DiffUtil.calculateDiff(callback).dispatchUpdatesTo(this);
        this.arrImageOrientation = arrImageOrientation;
    }

    /**
     * DiffUtil callback comparing orientation lists by position and equals.
     */
    public class MyDiffCallback extends DiffUtil.Callback {
        List<CanvasOrientation> imagesListOld;
        List<CanvasOrientation> imagesListNew;

        public MyDiffCallback(List<CanvasOrientation> oldList, List<CanvasOrientation> newList) {
            imagesListOld = oldList;
            imagesListNew = newList;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Treating every pair as the same item leaves equals in areContentsTheSame, together
            // with the size difference, to decide the dispatched updates.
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
            CanvasOrientation oldSong = imagesListOld.get(oldItemPosition);
            CanvasOrientation newSong = imagesListNew.get(newItemPosition);
            if (oldSong.equals(newSong)) {
                return true;
            }
            return false;
        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // A non-null payload marks changed rows for partial binding, but this adapter has no
            // payload-aware bind, so those rows get the full bind.
            return new ArrayList<>();
        }
    }
}
