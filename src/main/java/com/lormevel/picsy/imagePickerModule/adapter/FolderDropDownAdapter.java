/*
 * Drives a dropdown of folders from one untyped list: String elements become header rows and
 * Bucket elements become folder rows. getItemViewType and onBindViewHolder both decide by the
 * element's runtime class, so the list alone sets both which layout is inflated and what text it
 * gets. setBucket moves the selected flag from one Bucket to another, tracks the current one in
 * selectedPosition, then redraws every row.
 */
package com.lormevel.picsy.imagePickerModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.DropdownViewChildBinding;
import com.lormevel.picsy.databinding.DropdownViewHeaderBinding;
import com.lormevel.picsy.databinding.RvFolderListBinding;
import com.lormevel.picsy.imagePickerModule.pojo.Bucket;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import java.util.List;

public class FolderDropDownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds String headers and Bucket folders together, in display order.
     */
    List list;
    LayoutInflater inflater;
    Context context;
    /**
     * The value -1 means no Bucket has been selected through setBucket yet.
     */
    int selectedPosition = -1;
    boolean isItemClicked;
    Object[] listKeys;
    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    private static final int TYPE_ITEM = 1;


    public FolderDropDownAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created on the first call and reused for every later view holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        if (viewType == TYPE_ITEM) {
            DropdownViewChildBinding dropdownViewChildBinding = DataBindingUtil.inflate(inflater, R.layout.dropdown_view_child, parent, false);
            return new ItemLayout(dropdownViewChildBinding);
        } else if (viewType == TYPE_HEADER) {
            DropdownViewHeaderBinding dropdownViewHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.dropdown_view_header, parent, false);
            return new HeaderLayout(dropdownViewHeaderBinding);
        }
        // Reached for view type -1, which getItemViewType returns for an element that is neither a
        // String nor a Bucket.
        throw new RuntimeException("No match for " + viewType + ".");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both the element and the holder type are checked, so a pair that doesn't match is left
        // as it was inflated instead of being cast.
        if (list.get(position) instanceof String) {
            if (holder instanceof HeaderLayout) {

                // The first header hides its separator so the list doesn't start with a divider;
                // later headers show one to split the sections.
                if (position == 0) {
                    ((HeaderLayout) holder).dropdownViewHeaderBinding.viewSeperator.setVisibility(View.GONE);
                } else {
                    ((HeaderLayout) holder).dropdownViewHeaderBinding.viewSeperator.setVisibility(View.VISIBLE);
                }
                ((HeaderLayout) holder).dropdownViewHeaderBinding.lblHeader.setText(list.get(position).toString());
            }
        } else if (list.get(position) instanceof Bucket) {
            if (holder instanceof ItemLayout) {
                ((ItemLayout) holder).dropdownViewChildBinding.lblChild.setText(((Bucket) list.get(position)).getName());
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For an empty list, or an element of another type, this returns -1, which
        // onCreateViewHolder rejects with an exception.
        if (list.size() > 0) {
            if (list.get(position) instanceof String) {
                return TYPE_HEADER;
            } else if (list.get(position) instanceof Bucket) {
                return TYPE_ITEM;
            }
        }
        return -1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        RvFolderListBinding rvPickedImagesBinding;

        public ViewHolder(RvFolderListBinding rvFPPickedImagesBinding) {
            super(rvFPPickedImagesBinding.getRoot());
            this.rvPickedImagesBinding = rvFPPickedImagesBinding;
        }
    }

    /**
     * Acts only when the position holds a Bucket, so a header position changes nothing. The old
     * flag is cleared only if that index is still in range and still a Bucket. For example,
     * choosing 3 after 1 clears item 1, flags item 3 and sets selectedPosition to 3.
     */
    public void setBucket(int position) {

        if (list.get(position) instanceof Bucket) {
            if (selectedPosition >= 0 && selectedPosition < list.size() && list.get(selectedPosition) instanceof Bucket) {
                ((Bucket) list.get(selectedPosition)).setSelected(false);
            }
            if (position != -1) {
                selectedPosition = position;
                ((Bucket) list.get(position)).setSelected(true);
            }

            // Every row is redrawn because both the old and the new selected rows change.
            notifyDataSetChanged();
        }
    }


    public class ItemLayout extends RecyclerView.ViewHolder {
        DropdownViewChildBinding dropdownViewChildBinding;

        public ItemLayout(DropdownViewChildBinding dropdownViewChildBinding) {
            super(dropdownViewChildBinding.getRoot());
            this.dropdownViewChildBinding = dropdownViewChildBinding;
            // Placeholder text, which onBindViewHolder replaces with the bucket name.
            dropdownViewChildBinding.lblChild.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SELECTED_PHOTOS));

        }


    }

    public class HeaderLayout extends RecyclerView.ViewHolder {
        DropdownViewHeaderBinding dropdownViewHeaderBinding;

        public HeaderLayout(DropdownViewHeaderBinding dropdownViewHeaderBinding) {
            super(dropdownViewHeaderBinding.getRoot());
            this.dropdownViewHeaderBinding = dropdownViewHeaderBinding;
            // Placeholder text, which onBindViewHolder replaces with the header String from the
            // list.
            dropdownViewHeaderBinding.lblHeader.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SELECTED_PHOTOS));
        }

    }
}
