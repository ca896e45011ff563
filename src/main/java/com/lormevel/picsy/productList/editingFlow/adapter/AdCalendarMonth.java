/*
 * Binds month entries into a horizontal calendar strip, styling the selected month with a bold
 * font, an orange-stroke background and pink text, and every other month with a light font and
 * grey text. Taps are debounced and forwarded to the hosting Context, which must implement
 * AdCalendarMonthInterface, but only for a month that is not already selected. The diff callbacks
 * match rows by position.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseDataBoundAdapter;
import com.lormevel.picsy.databinding.RvCalendarSizeHorizontalBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdCalendarMonth extends BaseDataBoundAdapter<MonthDetail, RvCalendarSizeHorizontalBinding> {
    Context context;
    AdCalendarMonthInterface callback;

    public AdCalendarMonth(Context context) {
        this.context = context;
        // The cast happens at construction, so building the adapter from a Context that does not
        // implement AdCalendarMonthInterface throws ClassCastException right away.
        callback = (AdCalendarMonthInterface) context;
    }

    @Override
    protected RvCalendarSizeHorizontalBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rv_calendar_size_horizontal, parent, false);
    }

    @Override
    protected void bind(RvCalendarSizeHorizontalBinding binding, MonthDetail monthDetail, int pos) {
        binding.txtLable.setText(monthDetail.getName());
        // Light is the default font. Only the selected branch replaces it with bold, and the
        // single setTypeface call after the branch applies whichever was chosen.
        Typeface tf = ResourcesCompat.getFont(context, R.font.montserrat_light);
        if (monthDetail.isSelected()) {
            tf = ResourcesCompat.getFont(context, R.font.montserrat_bold);
            binding.txtLable.setBackground(context.getResources().getDrawable(R.drawable.size_orange_stroke));
            binding.txtLable.setTextColor(context.getResources().getColor(R.color.pinkColor));
        } else {
            binding.txtLable.setBackground(context.getResources().getDrawable(R.drawable.size_white_stroke));
            binding.txtLable.setTextColor(context.getResources().getColor(R.color.lightGrayOpc));
        }
        binding.txtLable.setTypeface(tf);
        // Each bind adds a click subscription. debounce emits only after 200 ms pass with no
        // further click, so a burst of taps yields one callback. Without a scheduler argument,
        // debounce emits on RxJava's computation scheduler, so observeOn brings the callback back
        // to the main thread.
        RxView.clicks(binding.txtLable).debounce(200, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // Tapping the month that is already selected is ignored.
            if (!monthDetail.isSelected()) {
                callback.selectItem(monthDetail);
            }
        });
    }

    @Override
    protected boolean areContentsTheSame(List<MonthDetail> oldList, List<MonthDetail> newList, int oldItemPosition, int newItemPosition) {
        // Content equality defers entirely to MonthDetail.equals.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    protected boolean getChangePayload(List<MonthDetail> oldList, List<MonthDetail> newList, int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getName() == newList.get(newItemPosition).getName() || oldList.get(oldItemPosition).isSelected() == newList.get(newItemPosition).isSelected();
    }

    @Override
    protected boolean areItemsTheSame(List<MonthDetail> oldList, List<MonthDetail> newList, int oldItemPosition, int newItemPosition) {
        // Rows are matched only by index, so position 3 of the old list is always paired with
        // position 3 of the new one. A reorder therefore shows up as content changes, not moves.
        return oldItemPosition == newItemPosition;
    }

    /**
     * Implemented by the Context given to the constructor. It receives the tapped month when that
     * month was not already selected.
     */
    public interface AdCalendarMonthInterface {
        void selectItem(MonthDetail monthDetail);
    }
}
