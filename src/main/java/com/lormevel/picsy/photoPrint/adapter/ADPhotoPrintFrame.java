/*
 * Shows frame thumbnails loaded with Glide and tints the chosen one. selectedId holds the frame id
 * taken from an element through setItemSelected, and each bind compares it with the row's f_id. A
 * matching row is tinted colorPrimaryDark and every other row dark gray. Until a selection is
 * made, selectedId stays at -1 and nothing is highlighted.
 */
package com.lormevel.picsy.photoPrint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseDataBoundAdapter;
import com.lormevel.picsy.databinding.RvFrameBinding;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;

import java.util.List;

public class ADPhotoPrintFrame extends BaseDataBoundAdapter<FrameDatum, RvFrameBinding> {
    Context context;
    /**
     * A value of -1 means no frame is selected, so every thumbnail gets the gray filter.
     */
    int selectedId = -1;

    public ADPhotoPrintFrame(Context context) {
        this.context = context;
    }

    @Override
    protected RvFrameBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rv_frame, parent, false);
    }

    @Override
    protected void bind(RvFrameBinding binding, FrameDatum item, int position) {
        binding.setFrame(item);
        // The same icon serves as the placeholder while the frame loads and as the fallback if the
        // URL fails.
        GlideApp.with(context).load(item.getUrl()).placeholder(R.mipmap.ic_no_image).error(R.mipmap.ic_no_image).into(binding.ivFrame);

        // Example: with selectedId 4, the row with f_id 4 gets colorPrimaryDark and the row with
        // f_id 5 gets dark_gray. A frame whose id is itself -1 is never highlighted.
        if(selectedId != -1 && item.getF_id() == selectedId) {
            binding.ivFrame.setColorFilter(context.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            binding.ivFrame.setColorFilter(context.getResources().getColor(R.color.dark_gray));
        }
    }

    @Override
    protected boolean areItemsTheSame(List<FrameDatum> oldItems, List<FrameDatum> newItems, int oldItemPosition, int newItemPosition) {
        // Identity is decided by index alone. Replacing the frame at the same index is therefore
        // treated as a content change, not as a removal plus an insertion.
        return oldItemPosition == newItemPosition;
    }

    @Override
    protected boolean areContentsTheSame(List<FrameDatum> oldItems, List<FrameDatum> newItems, int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    @Override
    protected boolean getChangePayload(List<FrameDatum> oldItems, List<FrameDatum> newItems, int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).getF_id() == newItems.get(newItemPosition).getF_id();
    }

    public void setItemSelected(PhotoPrintElement element) {
    // Every row is rebound, so the previously highlighted thumbnail loses its tint.
    this.selectedId = element.getFrameId();
    notifyDataSetChanged();
    }
}
