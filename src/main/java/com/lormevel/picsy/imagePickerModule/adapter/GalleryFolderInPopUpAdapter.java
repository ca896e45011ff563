/*
 * Shows only folder names, one rv_folder_list_in_popup row per Bucket, for a popup list. It keeps
 * no selection state. getElement returns the Bucket at a given position from the list passed to
 * the constructor. That list is held by reference, so the owner's changes appear after the adapter
 * is notified.
 */
package com.lormevel.picsy.imagePickerModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvFolderListInPopupBinding;
import com.lormevel.picsy.imagePickerModule.pojo.Bucket;

import java.util.List;

public class GalleryFolderInPopUpAdapter extends RecyclerView.Adapter<GalleryFolderInPopUpAdapter.ViewHolder> {

    List<Bucket> folderNameList;
    LayoutInflater inflater;

    Context context;

    public GalleryFolderInPopUpAdapter(Context context, List<Bucket> folderNameList) {
        this.context = context;
        this.folderNameList = folderNameList;
    }

    @Override
    public GalleryFolderInPopUpAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created on the first call and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        RvFolderListInPopupBinding rvFolderListInPopupBinding = DataBindingUtil.inflate(inflater, R.layout.rv_folder_list_in_popup, parent, false);

        return new GalleryFolderInPopUpAdapter.ViewHolder(rvFolderListInPopupBinding);
    }

    @Override
    public void onBindViewHolder(GalleryFolderInPopUpAdapter.ViewHolder holder, int position) {

        // Only the name is bound; count and image fields on Bucket are not used here.
        holder.rvFolderListInPopupBinding.lblFolderName.setText(folderNameList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return folderNameList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RvFolderListInPopupBinding rvFolderListInPopupBinding;

        public ViewHolder(RvFolderListInPopupBinding rvFolderListInPopupBinding) {
            super(rvFolderListInPopupBinding.getRoot());
            this.rvFolderListInPopupBinding = rvFolderListInPopupBinding;

        }
    }

    /**
     * No bounds check is made; List.get throws IndexOutOfBoundsException for an index outside the
     * list.
     */
    public Bucket getElement(int position)
    {
        return folderNameList.get(position);
    }
}
