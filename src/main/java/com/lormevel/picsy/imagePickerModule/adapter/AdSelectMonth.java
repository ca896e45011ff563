/*
 * Single-choice month list, built either for the change-month dialog or for a fragment. Each row
 * binds a month, and tapping an unselected row clears the previously selected item, marks the
 * tapped one, redraws the list and passes the month to the callback. The items' selected flags
 * hold the choice. selectedPosition records the last selected row bound, so the old choice can be
 * cleared and read back. Diffing matches rows by position and looks at the selected flag.
 */
package com.lormevel.picsy.imagePickerModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseDataBoundAdapter;
import com.lormevel.picsy.databinding.RvMonthSelectionBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;
import com.lormevel.picsy.productList.editingFlow.view.DFChangeMonth;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdSelectMonth extends BaseDataBoundAdapter<MonthDetail, RvMonthSelectionBinding> {

    AdSelectMonthInterface callback;
    PicsyFragment context;
    /**
     * Stays -1 until a selected month is bound.
     */
    int selectedPosition = -1;
    Context activityContext;

    public interface AdSelectMonthInterface {
        void selectItem(MonthDetail month);
    }

    /**
     * Dialog form: it inflates with the dialog's activity and leaves the fragment null, which
     * createBinding uses to pick the inflater.
     */
    public AdSelectMonth(DFChangeMonth dfChangeMonth) {
        this.activityContext = dfChangeMonth.getActivity();
        this.callback = dfChangeMonth;
    }

    /**
     * Fragment form: the fragment must implement AdSelectMonthInterface or the cast throws
     * ClassCastException. activityContext stays null.
     */
    public AdSelectMonth(PicsyFragment context) {
        this.context = context;
        this.callback = (AdSelectMonthInterface) context;
    }

    /**
     * Returns null when no selected row is recorded or the list is now shorter than the index. For
     * example, 12 months with selectedPosition 11 returns the last month.
     */
    public MonthDetail getSelectedMonth() {
        if (getItems().size() > selectedPosition && selectedPosition != -1) {
            return getItems().get(selectedPosition);
        }
        return null;
    }

    @Override
    protected RvMonthSelectionBinding createBinding(ViewGroup parent) {

        RvMonthSelectionBinding binding;
        // A non-null fragment means the fragment constructor was used, so rows inflate from its
        // activity. Otherwise they inflate from the dialog's activity.
        if (context != null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context.getPicsyActivity()),
                    R.layout.rv_month_selection, parent, false);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(activityContext),
                    R.layout.rv_month_selection, parent, false);
        }
        return binding;
    }

    @Override
    protected void bind(RvMonthSelectionBinding binding, MonthDetail monthDetail, int position) {

        binding.setMonthDetail(monthDetail);

        // Unselected rows leave the index as is, so it keeps the last selected month drawn.
        if (monthDetail.isSelected()) {
            selectedPosition = position;
        }

        // A click subscription is added on each bind. The 200 ms debounce keeps only the last of
        // rapid repeat taps.
        RxView.clicks(binding.llMain)
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // A tap on the month that is already selected is ignored. Otherwise the old
                    // flag is cleared before the new one is set, then every row redraws and the
                    // callback receives the month.
                    if (!monthDetail.isSelected()) {
                        if (selectedPosition != -1) {
                            getItems().get(selectedPosition).setSelected(false);
                        }
                        getItems().get(position).setSelected(true);
                        notifyDataSetChanged();
                        callback.selectItem(monthDetail);
                    }
                });
    }

    @Override
    protected boolean areItemsTheSame(List<MonthDetail> oldItems, List<MonthDetail> newItems, int oldItemPosition, int newItemPosition) {
        return oldItemPosition == newItemPosition;
    }

    @Override
    protected boolean getChangePayload(List<MonthDetail> oldList, List<MonthDetail> newList, int oldItemPosition, int newItemPosition) {
        // Returns true if the names are the same object (== compares references) or if the
        // selected flags are equal.
        return oldList.get(oldItemPosition).getName() ==
                (newList.get(newItemPosition).getName())
                || oldList.get(oldItemPosition).isSelected() ==
                (newList.get(newItemPosition).isSelected());
    }

    @Override
    protected boolean areContentsTheSame(List<MonthDetail> oldItems, List<MonthDetail> newItems, int oldItemPosition, int newItemPosition) {
        // Rows count as unchanged only while the selected flags match, so a selection change
        // rebinds that row.
        return oldItems.get(oldItemPosition).isSelected() ==
                newItems.get(newItemPosition).isSelected();
    }

}
