/*
 * Lists print sizes, each row with a price and a required photo count filled into server-provided
 * templates, plus a thumbnail. Taps are debounced and reported to the hosting Activity, which must
 * implement SelectProductSize. Unlike the canvas size list, no selection marker or selected
 * position is kept here. Diffing treats position as identity and uses equals for content.
 */
package com.lormevel.picsy.photoPrint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseDataBoundAdapter;
import com.lormevel.picsy.databinding.RvPhotoPrintSizeListBinding;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdPhotoPrintSize extends BaseDataBoundAdapter<ProductSize, RvPhotoPrintSizeListBinding> {

    AdPhotoPrintSize.SelectProductSize callback;
    Context context;

    public AdPhotoPrintSize(Context context) {
        this.context = context;

        // The Activity passed as context must implement SelectProductSize; otherwise construction
        // throws ClassCastException.
        callback = (AdPhotoPrintSize.SelectProductSize) context;

    }

    @Override
    protected RvPhotoPrintSizeListBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rv_photo_print_size_list, parent, false);
    }

    @Override
    protected void bind(RvPhotoPrintSizeListBinding binding, ProductSize data, int position) {
        // Each template gets "{0}" replaced with a number. For example, a price of 499 goes into
        // the rupee template, and a minimum quantity of 4 goes into the set-images template.
        binding.txtPrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RUPEES_SYMBOL).replace("{0}", data.getPrice() + ""));
        binding.txtRequiredPhotos.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_SET_IMAGES).replace("{0}", data.getMinimumQty() + ""));
        binding.setSizeDetail(data);

        GlideApp.with(context).load(data.getImage()).into(binding.ivCard);

        // Taps less than 200 ms apart collapse into one selectItem call, delivered on the main
        // thread.
        RxView.clicks(binding.llMain).debounce(200, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> callback.selectItem(data));


    }

    @Override
    protected boolean areContentsTheSame(List<ProductSize> items, List<ProductSize> items2, int oldItemPosition, int newItemPosition) {
        return items.get(oldItemPosition).equals(items2.get(newItemPosition));
    }

    @Override
    protected boolean getChangePayload(List<ProductSize> items, List<ProductSize> items2, int oldItemPosition, int newItemPosition) {

        // Yields true when the size ids match or when both selected flags are equal, so two
        // unselected sizes with different ids still give true.
        return items.get(oldItemPosition).getSize_id() == items2.get(newItemPosition).getSize_id() || items.get(oldItemPosition).isSelected() == items2.get(newItemPosition).isSelected() ? true : false;
    }

    @Override
    protected boolean areItemsTheSame(List<ProductSize> items, List<ProductSize> items2, int oldItemPosition, int newItemPosition) {
        // Identity is the position alone.
        return oldItemPosition == newItemPosition;
    }

    /**
     * Only the tapped size is reported, without its position.
     */
    public interface SelectProductSize {
        void selectItem(ProductSize data);

    }

}
