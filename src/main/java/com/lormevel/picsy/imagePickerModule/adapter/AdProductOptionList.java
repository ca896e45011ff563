/*
 * Grid of selectable attribute tiles inside one option group. Each tile's frame takes a
 * width-to-height ratio from the attribute, loads its image through Glide and shows a selector
 * mark when selected. The selected attribute is reported to the fragment each time it is drawn.
 * Taps do not change selection here: they pass the whole list, the tapped attribute and the group
 * position to the fragment, which must implement AdProductOptionListInterface. Any payload other
 * than "true" redraws just the selector mark.
 */
package com.lormevel.picsy.imagePickerModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseDataBoundAdapter;
import com.lormevel.picsy.base.BaseDataBoundViewHolder;
import com.lormevel.picsy.databinding.RvProductDynamicOptionListBinding;
import com.lormevel.picsy.splashModule.pojo.product.Attribute;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class AdProductOptionList extends BaseDataBoundAdapter<Attribute, RvProductDynamicOptionListBinding> {
    AdProductOptionListInterface adProductOptionListInterface;
    /**
     * Index of the last selected tile drawn. It starts at 0, the int default, not -1.
     */
    int selectedPosition;
    PicsyFragment context;
    Context activityContext;
    int adapterPosition;

    public interface AdProductOptionListInterface {

        void itemSelected(List<Attribute> list, Attribute selectedItem, int optionListPos);

        void selectedItem(Attribute list);
    }

    public AdProductOptionList(PicsyFragment context, Context activityContext, int adapterPosition) {
        this.context = context;
        this.activityContext = activityContext;
        // Throws ClassCastException if the fragment does not implement
        // AdProductOptionListInterface.
        this.adProductOptionListInterface = (AdProductOptionListInterface) context;
        this.adapterPosition = adapterPosition;
    }

    @Override
    protected RvProductDynamicOptionListBinding createBinding(ViewGroup parent) {
        RvProductDynamicOptionListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context.getPicsyActivity()),
                R.layout.rv_product_dynamic_option_list, parent, false);
        return binding;
    }

    @Override
    protected void bind(RvProductDynamicOptionListBinding binding, Attribute attribute, int position) {

        // The constraints are cloned, edited and applied back, so only flGlossy's ratio changes
        // while the rest of the layout keeps its constraints.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.clAttribute);

        // setDimensionRatio reads a plain number as width divided by height. For example, 1.5
        // makes the frame one and a half times as wide as it is tall.
        float ratio = (float) (attribute.getAttributeWidth() / attribute.getAttributeHeight());

        constraintSet.setDimensionRatio(binding.flGlossy.getId(), ratio + "");
        constraintSet.applyTo(binding.clAttribute);

        GlideApp.with(context).load(attribute.getAttributeImage()).into(binding.rbGlossy);
        binding.ivGlossySelector.setVisibility(attribute.isSelected() ? View.VISIBLE : View.GONE);
        // Each draw of a selected tile calls selectedItem, so the fragment hears the current
        // choice on every redraw, not only on taps.
        if (attribute.isSelected()) {
            selectedPosition = position;
            adProductOptionListInterface.selectedItem(attribute);
        }
        // Unlike the size and month lists, clicks here have no debounce, and the adapter does not
        // change any selected flag itself.
        RxView.clicks(binding.clAttribute)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid ->
                        adProductOptionListInterface.itemSelected(getItems(), attribute, adapterPosition));

    }

    @Override
    protected boolean areItemsTheSame(List<Attribute> oldItems, List<Attribute> newItems, int oldItemPosition, int newItemPosition) {
        return oldItemPosition == newItemPosition;
    }

    @Override
    protected boolean getChangePayload(List<Attribute> oldList, List<Attribute> newList, int oldItemPosition, int newItemPosition) {
        // Returns true only when the attribute ids differ. equals is called on the old id, so that
        // id must be non-null.
        if (!oldList.get(oldItemPosition).getAttributeId().equals(newList.get(newItemPosition).getAttributeId())) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean areContentsTheSame(List<Attribute> oldItems, List<Attribute> newItems, int oldItemPosition, int newItemPosition) {
        // Always false, so every matched tile is reported as changed.
        return false;
    }

    @Override
    public void onBindViewHolder(BaseDataBoundViewHolder<RvProductDynamicOptionListBinding> holder, int position, List<Object> payloads) {
        // Payload text "true" does a full bind. Any other payload, including the "updateSize"
        // passed down by the outer adapter, only resets the selector mark and re-reports a
        // selected tile, which skips the ratio and image work.
        if (!payloads.isEmpty()) {

            if (payloads.get(0).toString().equals("true")) {
                super.onBindViewHolder(holder, position, payloads);
            } else {
                holder.binding.ivGlossySelector.setVisibility(getItems().get(position).isSelected() ? View.VISIBLE : View.GONE);
                if (getItems().get(position).isSelected()) {
                    selectedPosition = position;
                    adProductOptionListInterface.selectedItem(getItems().get(position));
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
