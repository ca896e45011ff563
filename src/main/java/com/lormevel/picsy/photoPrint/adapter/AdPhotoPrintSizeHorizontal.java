/*
 * Shows each product size as a selectable label in a data-bound list and reports taps to the
 * hosting context. The constructor takes the context both for inflating and theming and as the
 * SelectProductSize receiver. bind styles each row from its ProductSize selected flag and wires a
 * debounced click that passes the row's item back. The three list-diff overrides compare rows by
 * index, by equals, and by size id or selected flag.
 */
package com.lormevel.picsy.photoPrint.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseDataBoundAdapter;
import com.lormevel.picsy.databinding.RvPhotoPrintSizeHorizontalBinding;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdPhotoPrintSizeHorizontal
        extends BaseDataBoundAdapter<ProductSize, RvPhotoPrintSizeHorizontalBinding> {

    /**
     * Set once in the constructor from the same context; receives every debounced tap from every
     * row.
     */
    SelectProductSize callback;
    Context context;

    public AdPhotoPrintSizeHorizontal(Context context) {

        this.context = context;
        // The context must implement SelectProductSize, or this cast throws ClassCastException and
        // the adapter is never built.
        callback = (SelectProductSize) context;

    }

    @Override
    protected RvPhotoPrintSizeHorizontalBinding createBinding(ViewGroup parent) {
        RvPhotoPrintSizeHorizontalBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.rv_photo_print_size_horizontal,
                        parent,
                        false);

        return binding;
    }

    @Override
    protected void bind(RvPhotoPrintSizeHorizontalBinding binding, ProductSize item, int position) {
        binding.setSizeDetail(item);
        binding.txtLable.setText(item.getSizeLabel());
        // Light font is the default; only a selected size switches to bold, an orange stroke and
        // pink text, while others get a white stroke and gray text.
        Typeface typeFace = ResourcesCompat.getFont(context, R.font.montserrat_light);
        if (item.isSelected()) {
            typeFace = ResourcesCompat.getFont(context, R.font.montserrat_bold);
            binding.txtLable.setBackground(context.getResources().getDrawable(R.drawable.size_orange_stroke));
            binding.txtLable.setTextColor(context.getResources().getColor(R.color.pinkColor));
        } else {
            binding.txtLable.setBackground(context.getResources().getDrawable(R.drawable.size_white_stroke));
            binding.txtLable.setTextColor(context.getResources().getColor(R.color.lightGrayOpc));
        }

        binding.txtLable.setTypeface(typeFace);
        // Taps less than 200 ms apart collapse into the last one. debounce emits on a background
        // scheduler, so observeOn brings selectItem back to the main thread.
        RxView.clicks(binding.txtLable)
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aVoid -> callback.selectItem(item)
                );
    }

    @Override
    protected boolean areContentsTheSame(List<ProductSize> oldList, List<ProductSize> newList, int oldItemPosition,
                                         int newItemPosition) {
        // Rows hold the same content when their ProductSize objects are equal by equals.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    protected boolean getChangePayload(List<ProductSize> oldList, List<ProductSize> newList, int oldItemPosition,
                                       int newItemPosition) {
        // True when the two rows share a size id or share a selected state, so two different sizes
        // that are both unselected also return true.
        return oldList.get(oldItemPosition).getSize_id() == newList.get(newItemPosition).getSize_id()
                || oldList.get(oldItemPosition).isSelected() == newList.get(newItemPosition).isSelected();
    }


    @Override
    protected boolean areItemsTheSame(List<ProductSize> oldList, List<ProductSize> newList, int oldItemPosition,
                                      int newItemPosition) {
        // Rows are matched purely by index, so any row at the same position counts as the same
        // item whatever its size.
        return oldItemPosition == newItemPosition;
    }

    public interface SelectProductSize {
        void selectItem(ProductSize item);
    }
}
