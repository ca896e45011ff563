/*
 * Lists gallery folders, binding each Bucket's name, photo count and cover thumbnail into an
 * rv_folder_list row, with the selected row coloured pink. Selection is kept both in the Bucket
 * flags and in selectedPosition. setSelectionFolder stores a folder id that the next bind of a
 * matching row turns into a selection. resetSelectionInAdapter moves the flag from the tracked
 * position to a new one. Both setSelectionFolder and resetSelectionInAdapter redraw the whole
 * list.
 */
package com.lormevel.picsy.imagePickerModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvFolderListBinding;
import com.lormevel.picsy.imagePickerModule.pojo.Bucket;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import java.util.List;

public class GalleryFolderAdapter extends RecyclerView.Adapter<GalleryFolderAdapter.ViewHolder> {
    List<Bucket> folderNameList;
    LayoutInflater inflater;
    /**
     * Id waiting to be selected; an empty string means none. It is cleared once a row with that id
     * is bound, so it applies to one row only.
     */
    String folderid = "";
    Context context;
    /**
     * The value -1 means no row has been selected yet.
     */
    int selectedPosition=-1;

    public GalleryFolderAdapter(Context context, List<Bucket> folderNameList) {
        this.context = context;
        this.folderNameList = folderNameList;
    }

    @Override
    public GalleryFolderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        RvFolderListBinding rvFPPickedImagesBinding = DataBindingUtil.inflate(inflater, R.layout.rv_folder_list, parent, false);
        return new GalleryFolderAdapter.ViewHolder(rvFPPickedImagesBinding);
    }

    @Override
    public void onBindViewHolder(GalleryFolderAdapter.ViewHolder holder, int position) {
        holder.rvPickedImagesBinding.lblFolderName.setText(folderNameList.get(position).getName());
        holder.rvPickedImagesBinding.lblImageCount.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SELECTED_TOTAL_PHOTOS).replace("{0}",""+folderNameList.get(position).getCount()));
        // Every bucket id must be non-null here because equals is called on it. For example, after
        // setSelectionFolder("a"), binding row 2 with id "a" flags it, sets selectedPosition to 2
        // and empties folderid.
        if (folderNameList.get(position).getId().equals(folderid)){
            folderNameList.get(position).setSelected(true);
            selectedPosition=position;
            folderid="";
        }

        if (folderNameList.get(position).isSelected()){
            holder.rvPickedImagesBinding.lblFolderName.setTextColor(context.getResources().getColor(R.color.pinkColor));
            holder.rvPickedImagesBinding.lblImageCount.setTextColor(context.getResources().getColor(R.color.pinkColor));
            selectedPosition=position;
        }else {
            holder.rvPickedImagesBinding.lblFolderName.setTextColor(context.getResources().getColor(R.color.text_color_gray_gallery));
            holder.rvPickedImagesBinding.lblImageCount.setTextColor(context.getResources().getColor(R.color.text_color_gray_gallery));
        }

        // The folder cover is cropped to fill the thumbnail, with a blank page shown until it
        // loads.
        GlideApp
                .with(context)
                .load(folderNameList.get(position).getUri())
                .centerCrop()
                .placeholder(R.drawable.blank_yb_page)
                .into(holder.rvPickedImagesBinding.ivFolderImage);
    }

    @Override
    public int getItemCount() {
        return folderNameList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RvFolderListBinding rvPickedImagesBinding;

        public ViewHolder(RvFolderListBinding rvFPPickedImagesBinding) {
            super(rvFPPickedImagesBinding.getRoot());
            this.rvPickedImagesBinding = rvFPPickedImagesBinding;
        }
    }

    /**
     * Returns null for an empty list or a position of -1; any other index goes straight to
     * List.get.
     */
    public Bucket getFolderName(int position) {
        if (folderNameList.size()>0){
            if (position!=-1){
                return folderNameList.get(position);
            }
        }
        return null;
    }

    /**
     * Only sets the flag on this position; clearing an earlier selection is done by
     * resetSelectionInAdapter.
     */
    public void setBucket(int position) {
        folderNameList.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Takes effect when the matching row is bound during the redraw that follows.
     */
    public void setSelectionFolder(String strId) {
         folderid = strId;
        notifyDataSetChanged();
    }

    /**
     * For example, with selectedPosition 1 and a call with 4, item 1 is cleared, item 4 is flagged
     * and selectedPosition becomes 4. With -1, the old item is only cleared and selectedPosition
     * keeps its value.
     */
    public void resetSelectionInAdapter(int position) {
        if (selectedPosition>=0){
            if (folderNameList.size()>0){
                folderNameList.get(selectedPosition).setSelected(false);
            }
        }
        if (position!=-1){
            selectedPosition=position;
            folderNameList.get(position).setSelected(true);
        }
        notifyDataSetChanged();
    }
}
