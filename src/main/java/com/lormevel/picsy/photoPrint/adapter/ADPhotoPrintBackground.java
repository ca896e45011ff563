/*
 * Shows a list of colour swatches for choosing a print's background colour. Each swatch card is
 * tinted from its hex code, and a selection marker appears on the swatch whose hex equals the
 * current element's background colour. The element is set through setElement, which redraws every
 * row. bind reads that element, so it has to be set before the list is displayed.
 */
package com.lormevel.picsy.photoPrint.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseDataBoundAdapter;
import com.lormevel.picsy.databinding.RvColorBinding;
import com.lormevel.picsy.photoPrint.pojo.Colour;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;

import java.util.List;

/**
 * Binds Colour items to rv_color rows and highlights the one matching the element's background.
 */
public class ADPhotoPrintBackground extends BaseDataBoundAdapter<Colour, RvColorBinding> {
    Context context;
    PhotoPrintElement element;
    RecyclerView colorRecycler;

    public ADPhotoPrintBackground(Context context) {
        this.context = context;
    }
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keeps a reference to the RecyclerView this adapter was attached to.
        colorRecycler = recyclerView;
    }

    @Override
    protected RvColorBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rv_color, parent, false);
    }

    @Override
    protected void bind(RvColorBinding binding, Colour item, int position) {
        binding.setBackground(item);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything else, so every Colour must carry a valid hex code.
        binding.ivColor.setCardBackgroundColor(Color.parseColor(item.getHexCode()));
        // The comparison ignores case, so "#ffffff" in the list matches "#FFFFFF" on the element.
        // Only a matching swatch shows the marker; all others hide it with GONE.
        binding.flSelectedView.setVisibility(
                item.getHexCode().equalsIgnoreCase(element.getBackgroundColor()) ? View.VISIBLE:View.GONE);
    }

    public void setElement(PhotoPrintElement element) {
        this.element = element;
        // A full refresh rebinds every swatch, so the marker moves from the old colour to the new
        // one.
        this.notifyDataSetChanged();
    }

    @Override
    protected boolean areItemsTheSame(List<Colour> oldItems, List<Colour> newItems, int oldItemPosition, int newItemPosition) {
        // Two entries count as the same swatch when their p_id values compare equal.
        return oldItems.get(oldItemPosition).getP_id() == newItems.get(newItemPosition).getP_id();
    }

    @Override
    protected boolean areContentsTheSame(List<Colour> oldItems, List<Colour> newItems, int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    @Override
    protected boolean getChangePayload(List<Colour> oldItems, List<Colour> newItems, int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).getP_id() == newItems.get(newItemPosition).getP_id();
    }
}
