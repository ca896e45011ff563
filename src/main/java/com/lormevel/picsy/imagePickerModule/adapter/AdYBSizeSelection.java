/*
 * Shows the product size options for a fragment, binding each ProductSize into a row with its
 * price, a description or page count, and an image. The fragment passed in must implement
 * SelectProductSize, because the constructor casts it and a fragment without that interface fails
 * there with a ClassCastException. Selection lives on the items themselves. When bind meets an
 * item flagged selected, it records that position and reports the item through selectedItem. Row
 * taps are sent through selectItem. getSelectedSizeId reads back the recorded position.
 */
package com.lormevel.picsy.imagePickerModule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseDataBoundAdapter;
import com.lormevel.picsy.databinding.RvYbSizeSelectionBinding;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdYBSizeSelection extends BaseDataBoundAdapter<ProductSize, RvYbSizeSelectionBinding> {

    /**
     * Position of the last bound item flagged selected; it stays 0 until such an item is bound, so
     * getSelectedSizeId falls back to the first item.
     */
    int selectedPosition = 0;
    PicsyFragment context;
    /**
     * The value 1 selects the description-and-image-data layout; any other value shows a page
     * count and the image field.
     */
    int productType = 0;
    SelectProductSize callback;

    public AdYBSizeSelection(PicsyFragment context, int productType) {
        this.context = context;
        this.productType = productType;
        callback = (SelectProductSize) context;
    }

    /**
     * Looks up the size id at selectedPosition, or returns -1 when the list is too short; for an
     * empty list 0 > 0 is false, so -1 comes back.
     */
    public long getSelectedSizeId(){

        if (getItems().size() > selectedPosition){
            return getItems().get(selectedPosition).getSize_id();
        }else {
            return -1;
        }
    }


    @Override
    protected RvYbSizeSelectionBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(context.getPicsyActivity()), R.layout.rv_yb_size_selection, parent, false);
    }

    @Override
    protected void bind(RvYbSizeSelectionBinding binding, ProductSize item, int position) {
        binding.setSizeDetail(item);
        // Each "{0}" in the configured text is replaced by the base price, so a base price of 25
        // puts "25" in its place.
        binding.txtPrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_PHOTO_CANVAS_PRISE).replace("{0}", item.getBasePriceLong() + ""));

        // Each rebind of the selected row reports it again through selectedItem. INVISIBLE keeps
        // the marker's space, so marked and unmarked rows keep the same layout.
        if (item.isSelected()) {
            selectedPosition = position;
            callback.selectedItem(item);
            binding.rbTemp.setVisibility(View.VISIBLE);
        } else {
            binding.rbTemp.setVisibility(View.INVISIBLE);
        }
        if (productType == 1) {
            binding.txtRequiredPhotos.setText(item.getDescription());
            GlideApp.with(context)
                    .load(item.getImageData())
                    .into(binding.ivCard);
        } else {
            binding.txtRequiredPhotos.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PAGE_BOOK).replace("{0}", item.getNoOfPages() + ""));
            GlideApp.with(context).load(item.getImage()).into(binding.ivCard);
        }


        // A new debounced subscription is made on every bind; only the last tap in a 200 ms burst
        // reaches selectItem.
        RxView.clicks(binding.llMain)
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    callback.selectItem(item);
                });
    }

    @Override
    protected boolean areContentsTheSame(List<ProductSize> all_oldItems, List<ProductSize> all_newItems, int oldItemPosition, int newItemPosition) {
        // Rows are redrawn only when the selection flag or the base price differs; changes to
        // other fields leave the old content shown.
        return all_oldItems.get(oldItemPosition).isSelected() == (all_newItems.get(newItemPosition).isSelected())
                && all_oldItems.get(oldItemPosition).getBasePriceLong() == (all_newItems.get(newItemPosition).getBasePriceLong());
    }

    @Override
    protected boolean getChangePayload(List<ProductSize> all_oldItems, List<ProductSize> all_newItems, int oldItemPosition, int newItemPosition) {
        // True when the size ids match or the selection flags match; false only when both differ.
        return all_oldItems.get(oldItemPosition).getSize_id() == (all_newItems.get(newItemPosition).getSize_id())
                || all_oldItems.get(oldItemPosition).isSelected() == (all_newItems.get(newItemPosition).isSelected());
    }

    @Override
    protected boolean areItemsTheSame(List<ProductSize> all_oldItems, List<ProductSize> all_newItems, int oldItemPosition, int newItemPosition) {
        // Items are matched by position alone, so a reordered list is treated as changed contents
        // in place rather than as moves.
        return oldItemPosition == newItemPosition;
    }

    /**
     * The host fragment implements this: selectItem receives a user tap, and selectedItem receives
     * the item found selected while binding.
     */
    public interface SelectProductSize {
        public void selectItem(ProductSize selectedItem);

        public void selectedItem(ProductSize selectedItem);
    }
}
