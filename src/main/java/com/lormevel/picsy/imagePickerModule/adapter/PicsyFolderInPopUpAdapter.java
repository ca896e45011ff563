/*
 * Lists folder buckets by name in a popup, binding each row's label from the caller's list, which
 * is held by reference and not copied. getElement maps a clicked position back to its Bucket, so
 * the list and the view stay in step only if the caller notifies the adapter after changing it.
 */
package com.lormevel.picsy.imagePickerModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvFolderListInPopupBinding;
import com.lormevel.picsy.imagePickerModule.pojo.Bucket;

import java.util.List;

public class PicsyFolderInPopUpAdapter extends RecyclerView.Adapter<PicsyFolderInPopUpAdapter.ViewHolder> {
    Context context;
    List<Bucket> folderNameList;
    LayoutInflater inflater;

    public PicsyFolderInPopUpAdapter(Context context, List<Bucket> folderNameList) {
        this.context = context;
        this.folderNameList = folderNameList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is built lazily from the stored context and reused for every later view
        // holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        RvFolderListInPopupBinding rvFolderListInPopupBinding = DataBindingUtil.inflate(inflater, R.layout.rv_folder_list_in_popup, parent, false);
        return new ViewHolder(rvFolderListInPopupBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the bucket name is shown; other Bucket fields are not bound to the row.
        holder.rvFolderListInPopupBinding.lblFolderName.setText(folderNameList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return folderNameList.size();
    }

    public Bucket getElement(int position) {
        return folderNameList.get(position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        RvFolderListInPopupBinding rvFolderListInPopupBinding;

        public ViewHolder(RvFolderListInPopupBinding rvFolderListInPopupBinding) {
            super(rvFolderListInPopupBinding.getRoot());
            this.rvFolderListInPopupBinding = rvFolderListInPopupBinding;
        }
    }
}
