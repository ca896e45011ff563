/*
 * Lists canvas product sizes, each row with a price line, a thumbnail and a selection marker, and
 * reports to a host fragment that must implement SelectProductSize. bind fills the price from one
 * of two templates, depending on whether a higher original price exists. For a selected row, bind
 * records its position and calls updateItem. A tap, debounced, calls selectItem. When
 * onBindViewHolder receives the "sizeUpdate" payload, it refreshes only the marker and the
 * selection callback instead of rebinding the whole row.
 */
package com.lormevel.picsy.photoPrint.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseDataBoundAdapter;
import com.lormevel.picsy.base.BaseDataBoundViewHolder;
import com.lormevel.picsy.databinding.RvPhotoCanvasSizeListBinding;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdCanvasPhotoPrintSize extends BaseDataBoundAdapter<ProductSize, RvPhotoCanvasSizeListBinding> {


    AdCanvasPhotoPrintSize.SelectProductSize callback;
    Context context;
    PicsyFragment picsyFragment;
    /**
     * Position of the selected row that was bound most recently. It starts at 0, and if several
     * rows are marked selected, the last one bound wins.
     */
    int selectedPosition = 0;

    public AdCanvasPhotoPrintSize(Context context, PicsyFragment picsyFragment) {
        this.context = context;
        this.picsyFragment = picsyFragment;

        // Throws ClassCastException at construction if the fragment does not implement
        // SelectProductSize.
        callback = (SelectProductSize) picsyFragment;

    }

    @Override
    protected RvPhotoCanvasSizeListBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rv_photo_canvas_size_list, parent, false);
    }

    @Override
    protected void bind(RvPhotoCanvasSizeListBinding binding, ProductSize data, int position) {


        binding.setSizeDetail(data);

        // The strike template is used only for a positive original price above the current price.
        // For example, with an original price of 1199.6 and a price of 999, "{0}" becomes "1200"
        // (rounded) and "{1}" becomes " 999" followed by the price's own string form. The result
        // goes through Html.fromHtml, so the template can carry markup.
        if(data.getOriginalPrice()>0.0 && data.getOriginalPrice()>data.getPrice())
        {
            String slice=Math.round(data.getOriginalPrice())+"";
            String withStrike=MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CANVAS_SIZE_SELECTION).replace("{0}",slice);

            withStrike=withStrike.replace("{1}"," "+data.getPrice());

            binding.txtPrice.setText(Html.fromHtml(withStrike));
        }else{
            // Covers a missing, zero or lower-or-equal original price: only the current price is
            // put into the plain template.
            binding.txtPrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_PHOTO_CANVAS_PRISE).replace("{0}", data.getPrice() + ""));

        }



        GlideApp.with(context).load(data.getImage()).into(binding.ivCard);


        if (data.isSelected()) {

            binding.ivSelector.setVisibility(View.VISIBLE);
            // Runs on every bind of a selected row, so scrolling the selected row back into view
            // calls updateItem again.
            selectedPosition = position;
            if (callback != null)
                callback.updateItem(data);

        } else {

            binding.ivSelector.setVisibility(View.GONE);

        }

        // With debounce, a burst of taps less than 200 ms apart produces one selectItem call after
        // the taps stop. debounce emits on a background scheduler, and observeOn brings the
        // callback back to the main thread.
        RxView.clicks(binding.llMain).debounce(200, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> callback.selectItem(data, position));


    }

    @Override
    protected boolean areContentsTheSame(List<ProductSize> items, List<ProductSize> items2, int oldItemPosition, int newItemPosition) {
        return items.get(oldItemPosition).equals(items2.get(newItemPosition));
    }

    @Override
    protected boolean getChangePayload(List<ProductSize> items, List<ProductSize> items2, int oldItemPosition, int newItemPosition) {

        // Yields true when the size ids match or when both rows have the same selected flag. For
        // example, ids 3 and 5 that are both unselected still give true.
        return items.get(oldItemPosition).getSize_id() == items2.get(newItemPosition).getSize_id() || items.get(oldItemPosition).isSelected() == items2.get(newItemPosition).isSelected() ? true : false;
    }


    public int getSelectedItemPosition() {

        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(BaseDataBoundViewHolder<RvPhotoCanvasSizeListBinding> holder, int position, List<Object> payloads) {
        // A payload list containing "sizeUpdate" updates only the marker and the selection
        // bookkeeping. Any other payload, or none at all, falls back to the base class's full
        // bind.
        if (payloads != null && !payloads.isEmpty()) {
            if (payloads.contains("sizeUpdate")) {

                // Reads the selection from the current list, not from a stored copy, so it
                // reflects the item as it is after the diff.
                if (getItems().get(position).isSelected()) {
                    holder.binding.ivSelector.setVisibility(View.VISIBLE);
                    selectedPosition = position;
                    if (callback != null)
                        callback.updateItem(getItems().get(position));

                } else {

                    holder.binding.ivSelector.setVisibility(View.GONE);

                }
            }else
            {
                super.onBindViewHolder(holder,position,payloads);
            }
        } else {

            super.onBindViewHolder(holder,position,payloads);
        }


    }

    @Override
    protected boolean areItemsTheSame(List<ProductSize> items, List<ProductSize> items2, int oldItemPosition, int newItemPosition) {
        // Identity is the position, so reordering sizes is seen as content changes and not as
        // moves.
        return oldItemPosition == newItemPosition;
    }


    /**
     * selectItem fires on a tap with the row's position. updateItem fires whenever a selected row
     * is bound or refreshed by payload.
     */
    public interface SelectProductSize {
        void selectItem(ProductSize data, int position);

        void updateItem(ProductSize data);
    }


}
