/*
 * RecyclerView adapter that shows wrap-style Attribute items as a thumbnail, a label and a
 * selection marker. The hosting activity doubles as the listener: the constructor casts it to
 * SelectImageWrappingType. Binding a selected row reports it through updateWrapSize, and tapping a
 * row reports it through selectItemWrapping. The backing list is replaced in one of two ways:
 * addAll redraws everything, while notifyList sends DiffUtil updates.
 */
package com.lormevel.picsy.canvas.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvPhotoCanvasWrappingBinding;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.view.activity.PicsyActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ADCanvasImageWrapping extends RecyclerView.Adapter<ADCanvasImageWrapping.ViewHolder> {


    private LayoutInflater inflater;
    PicsyActivity context;
    List<Attribute> arrImageWrapping = new ArrayList<>();
    /**
     * The activity passed to the constructor, seen through the callback interface.
     */
    SelectImageWrappingType selectImageWrappingType;
    String SelFrameName;


    public ADCanvasImageWrapping(PicsyActivity activity, List<Attribute> arrImageWrapping) {
        this.context = activity;
        // Throws ClassCastException at construction if the activity does not implement
        // SelectImageWrappingType.
        selectImageWrappingType = (SelectImageWrappingType) activity;
        this.arrImageWrapping = arrImageWrapping;

    }


    @Override
    public ADCanvasImageWrapping.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is rebuilt from the activity each time a view holder is created.
        inflater = LayoutInflater.from(context);
        RvPhotoCanvasWrappingBinding rvPhotoCanvasWrappingBinding = DataBindingUtil.inflate(inflater, R.layout.rv_photo_canvas_wrapping, parent, false);
        return new ViewHolder(rvPhotoCanvasWrappingBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        String imagePath = arrImageWrapping.get(position).getThumbImage();

        // No thumbnail given: derive "<name>_thumb.<ext>" from the full attribute image
        if (TextUtils.isEmpty(imagePath)){
            imagePath = arrImageWrapping.get(position).getAttributeImage();
            if(imagePath.length()>0) {
                Uri uri = Uri.parse(imagePath);
                String fileName = uri.getLastPathSegment();
                // For a last segment of "wrap.png" the dot is at index 4, giving "wrap_thumb.png";
                // a segment "wrap" with no dot becomes "wrap_thumb".
                int dot = fileName.lastIndexOf('.');
                fileName = dot < 0 ? fileName + "_thumb"
                        : fileName.substring(0, dot) + "_thumb" + fileName.substring(dot);
                imagePath = imagePath.replace(uri.getLastPathSegment(), fileName);
            }
        }

        Glide.with(context).load(imagePath).into(holder.rvPhotoCanvasWrapping.ivImageWrap);
        // The glossy marker is visible only on the attribute whose selected flag is set.
        holder.rvPhotoCanvasWrapping.ivGlossySelector.setVisibility(arrImageWrapping.get(position).isSelected() ? View.VISIBLE : View.GONE);
        holder.rvPhotoCanvasWrapping.lblWrapName.setText(arrImageWrapping.get(position).getAttributeLabel());

        // Runs on every bind of a selected row, including rebinds while scrolling, so the listener
        // can receive the same attribute more than once.
        if (arrImageWrapping.get(position).isSelected()) {
            selectImageWrappingType.updateWrapSize(arrImageWrapping.get(position), position);
        }

        // The list entry is read at tap time from the current field, using the position this bind
        // was given.
        RxView
                .clicks(holder.rvPhotoCanvasWrapping.llImageWrap)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    selectImageWrappingType.selectItemWrapping(arrImageWrapping.get(position));
                });
    }


    @Override
    public int getItemCount() {
        return arrImageWrapping.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RvPhotoCanvasWrappingBinding rvPhotoCanvasWrapping;

        public ViewHolder(RvPhotoCanvasWrappingBinding rvPhotoCanvasWrapping) {
            super(rvPhotoCanvasWrapping.getRoot());
            this.rvPhotoCanvasWrapping = rvPhotoCanvasWrapping;

        }
    }

    /**
     * Implemented by the activity that hosts the adapter: one method handles taps, the other
     * receives the selected row during binding.
     */
    public interface SelectImageWrappingType {
        void selectItemWrapping(Attribute attribute);

        void updateWrapSize(Attribute attribute, int position);
    }

    /**
     * Keeps the caller's list reference itself and redraws every row.
     */
    public void addAll(List<Attribute> allWrappingList) {

        arrImageWrapping = allWrappingList;
        notifyDataSetChanged();
    }


    /**
     * The diff is taken against the list still held and dispatched first; only then does the field
     * switch to the new list.
     */
    public void notifyList(List<Attribute> listPhotoCanvasWrapping) {
        final ADCanvasImageWrapping.MyDiffCallback bitmapDiffCallback = new ADCanvasImageWrapping.MyDiffCallback(arrImageWrapping,
                listPhotoCanvasWrapping);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(bitmapDiffCallback);
        diffResult.dispatchUpdatesTo(ADCanvasImageWrapping.this);
        arrImageWrapping = listPhotoCanvasWrapping;
    }
    /**
     * Because every pair counts as the same item, rows are matched by position. A row whose
     * Attribute differs by equals is reported as changed, and surplus rows at the end are reported
     * as inserted or removed.
     */
    public class MyDiffCallback extends DiffUtil.Callback {

        List<Attribute> imagesListNew;
        List<Attribute> imagesListOld;

        public MyDiffCallback(List<Attribute> imagesListOld, List<Attribute> imagesListNew) {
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

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Uses Attribute.equals, which is reference equality unless Attribute overrides it.
            return imagesListOld.get(oldItemPosition).equals(imagesListNew.get(newItemPosition));
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Returns a non-null empty payload; this adapter does not override the payload form of
            // onBindViewHolder, so changed rows are still fully rebound.
            return new ArrayList<>();
        }

    }
}
