/*
 * Outer list of product option groups: each row shows an option title and a two-column grid of
 * that option's attributes. The grid is filled by a new AdProductOptionList that is built with the
 * row's position. Diffing matches groups by position and never treats contents as the same; its
 * payload result depends on the attribute count and the option id. onBindViewHolder then routes
 * payloads, so a size update refreshes only the inner grid instead of rebuilding it.
 */
package com.lormevel.picsy.imagePickerModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseDataBoundAdapter;
import com.lormevel.picsy.base.BaseDataBoundViewHolder;
import com.lormevel.picsy.databinding.RvProductDynamicOptionBinding;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.List;

public class AdProductOption extends BaseDataBoundAdapter<Options, RvProductDynamicOptionBinding> {
    PicsyFragment context;
    /**
     * Refers to the inner adapter made by the most recent full bind, so with several rows it is
     * the last row bound.
     */
    AdProductOptionList adProductOptionList;
    Context activityContext;

    public AdProductOption(PicsyFragment context, Context activityContext) {
        this.context = context;
        this.activityContext = activityContext;
    }

    @Override
    protected RvProductDynamicOptionBinding createBinding(ViewGroup parent) {
        // Rows are inflated from the fragment's activity. activityContext is used only for the
        // grid layout manager and the inner adapter.
        RvProductDynamicOptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context.getPicsyActivity()),
                R.layout.rv_product_dynamic_option, parent, false);
        return binding;
    }

    @Override
    protected void bind(RvProductDynamicOptionBinding binding, Options options, int adapterPosition) {
        binding.tvPaperFinish.setText(options.getOptionTitle());
        // Every full bind replaces the layout manager and the inner adapter, so the grid starts
        // fresh from the given attributes. adapterPosition lets the inner adapter report which
        // group a tap came from.
        binding.rvOptionList.setHasFixedSize(true);
        binding.rvOptionList.setLayoutManager(new GridLayoutManager(activityContext, 2));
        adProductOptionList = new AdProductOptionList(context, activityContext, adapterPosition);
        binding.rvOptionList.setAdapter(adProductOptionList);
        adProductOptionList.replace(options.getAttributes());
    }

    @Override
    protected boolean areItemsTheSame(List<Options> oldItems, List<Options> newItems, int oldItemPosition, int newItemPosition) {
        return oldItemPosition == newItemPosition;
    }

    @Override
    protected boolean getChangePayload(List<Options> oldList, List<Options> newList, int oldItemPosition, int newItemPosition) {
        // Returns true when the attribute count or the option id differs, and false otherwise.
        // equals is called on the old item's id, so that id must be non-null.
        if (oldList.get(oldItemPosition).getAttributes().size() !=
                (newList.get(newItemPosition).getAttributes().size())) {
            return true;
        }
        if (!oldList.get(oldItemPosition).getOptionId().equals(newList.get(newItemPosition).getOptionId())) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean areContentsTheSame(List<Options> oldItems, List<Options> newItems, int oldItemPosition, int newItemPosition) {
        // Always false, so the diff reports every matched group as changed.
        return false;
    }

    @Override
    public void onBindViewHolder(BaseDataBoundViewHolder<RvProductDynamicOptionBinding> holder, int position, List<Object> payloads) {
        // An "updateSize" payload refreshes only the inner grid's rows and passes the same payload
        // down, without rebuilding the inner adapter, also when it arrives together with a diff
        // payload. A payload whose text is "true" does a full bind. Any other payload leaves the
        // row untouched.
        if (payloads != null && !payloads.isEmpty()) {
            if (payloads.contains("updateSize")) {
                // The range starts at 0 and spans the attribute count, so it covers every inner
                // row: 4 attributes refresh rows 0 to 3. This relies on an earlier full bind
                // having set the inner adapter.
                holder.binding.rvOptionList.getAdapter().notifyItemRangeChanged(0,
                        getItems().get(position).getAttributes().size(), "updateSize");
            } else if (payloads.get(0).toString().equals("true")) {
                super.onBindViewHolder(holder, position, payloads);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
