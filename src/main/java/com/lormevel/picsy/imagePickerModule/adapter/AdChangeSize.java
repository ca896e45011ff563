/*
 * Single-choice list of product sizes for the change-size dialog: each row shows a size with a
 * radio button, and tapping an unselected row moves the selected flag onto it, redraws the list
 * and reports the size to the dialog. The items' own selected flags hold the choice.
 * selectedPosition only records the last selected row bound, so the previous choice can be cleared
 * and read back. Diffing matches rows by position and looks at the selected flag.
 */
package com.lormevel.picsy.imagePickerModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseDataBoundAdapter;
import com.lormevel.picsy.databinding.RvChangeSizeSelectionBinding;
import com.lormevel.picsy.productList.editingFlow.view.DFChangeSize;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdChangeSize extends BaseDataBoundAdapter<ProductSize, RvChangeSizeSelectionBinding> {

    AdChangeSizeInterface callback;
    PicsyFragment context;
    /**
     * -1 means no selected row has been bound yet. bind sets it whenever it draws a selected item.
     */
    int selectedPosition = -1;
    Context activityContext;

    public interface AdChangeSizeInterface {
        void selectItem(ProductSize month);
    }

    /**
     * The dialog's host activity supplies the inflater, and the dialog itself receives the
     * selectItem callback.
     */
    public AdChangeSize(DFChangeSize dfChangeSize) {
        this.activityContext = dfChangeSize.getActivity();
        this.callback = dfChangeSize;
    }

    /**
     * Returns null when no selected row is recorded or the list has shrunk below the index. For
     * example, with 3 items and selectedPosition 4 it returns null.
     */
    public ProductSize getSelectedMonth() {
        if (getItems().size() > selectedPosition && selectedPosition != -1) {
            return getItems().get(selectedPosition);
        }
        return null;
    }

    @Override
    protected RvChangeSizeSelectionBinding createBinding(ViewGroup parent) {
        RvChangeSizeSelectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activityContext),
                R.layout.rv_change_size_selection, parent, false);
        return binding;
    }

    @Override
    protected void bind(RvChangeSizeSelectionBinding binding, ProductSize size, int position) {

        binding.setProductSize(size);

        // Only a selected item updates the index. Unselected rows leave it alone, so it keeps the
        // last selected row drawn.
        if (size.isSelected()) {
            selectedPosition = position;
        }

        binding.rbMonth.setChecked(size.isSelected());

        // A new click subscription is made on every bind. The 200 ms debounce drops rapid repeat
        // taps and keeps only the last one in that window.
        RxView.clicks(binding.llMain)
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // Tapping the row that is already selected does nothing. Otherwise the old
                    // item's flag is cleared first, so the old and new choices do not both stay
                    // selected. Then the whole list is redrawn and the dialog is told.
                    if (!size.isSelected()) {
                        if (selectedPosition != -1) {
                            getItems().get(selectedPosition).setSelected(false);
                        }
                        getItems().get(position).setSelected(true);
                        notifyDataSetChanged();
                        callback.selectItem(size);
                    }
                });
    }

    @Override
    protected boolean areItemsTheSame(List<ProductSize> oldItems, List<ProductSize> newItems, int oldItemPosition, int newItemPosition) {
        return oldItemPosition == newItemPosition;
    }

    @Override
    protected boolean getChangePayload(List<ProductSize> oldList, List<ProductSize> newList, int oldItemPosition, int newItemPosition) {
        // Returns true if the two labels are the same object (== compares references) or if the
        // selected flags are equal.
        return oldList.get(oldItemPosition).getSizeLabel() ==
                (newList.get(newItemPosition).getSizeLabel())
                || oldList.get(oldItemPosition).isSelected() ==
                (newList.get(newItemPosition).isSelected());
    }

    @Override
    protected boolean areContentsTheSame(List<ProductSize> oldItems, List<ProductSize> newItems, int oldItemPosition, int newItemPosition) {
        // Rows count as unchanged only while their selected flags are equal, so a selection toggle
        // makes the diff rebind that row.
        return oldItems.get(oldItemPosition).isSelected() ==
                newItems.get(newItemPosition).isSelected();
    }

}
