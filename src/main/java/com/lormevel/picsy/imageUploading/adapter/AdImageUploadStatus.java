/*
 * RecyclerView adapter that lists queued upload rows by name and thumbnail. Only the row at
 * position 0 shows a progress bar. Tapping a row's cancel icon deletes that row from the database,
 * posts an UpdateImageDeletedInAsync event, removes the row from the list and reports back to the
 * host through AdImageUploadStatusInterface. The host context must implement that interface.
 */
package com.lormevel.picsy.imageUploading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.databinding.RvImageUploadStatusBinding;
import com.lormevel.picsy.imageUploading.database.table.ImagesToUploadTbl;
import com.lormevel.picsy.imageUploading.pojo.UpdateImageDeletedInAsync;
import com.lormevel.picsy.mpeventbus.MPEventBus;

import java.util.ArrayList;
import java.util.List;

public class AdImageUploadStatus extends RecyclerView.Adapter<AdImageUploadStatus.ViewHolder> {

    private List<ImagesToUploadTbl> imagesList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    AdImageUploadStatusInterface adImageUploadStatusInterface;

    public interface AdImageUploadStatusInterface {
        void imageDeleted(int deletedImageIndex);

        void allImagesDeleted();
    }

    public AdImageUploadStatus(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // If the context does not implement the interface, this cast throws ClassCastException
        // during construction.
        adImageUploadStatusInterface = (AdImageUploadStatusInterface) context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RvImageUploadStatusBinding rvImageUploadStatusBinding;


        public ViewHolder(RvImageUploadStatusBinding rvImageUploadStatusBinding) {
            super(rvImageUploadStatusBinding.getRoot());

            this.rvImageUploadStatusBinding = rvImageUploadStatusBinding;
            // The bar starts hidden; onBindViewHolder shows it only for position 0.
            rvImageUploadStatusBinding.prgImage.setVisibility(View.GONE);

            rvImageUploadStatusBinding.ivimageCancel.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition() returns -1 while the holder is detached or its position is
            // pending, so taps in that state are ignored.
            if (position > -1 && position < imagesList.size()) {

                deleteItem(position);

            }
        }

        private void deleteItem(int position) {
            boolean isFrom = position == 0;

            // For the first row the event count is the full size; for any other row it is one
            // less. With 5 rows, deleting row 0 posts 5 and deleting row 3 posts 4.
            int itemNo = isFrom ? 0 : 1;

            ImagesToUploadTbl delModel = imagesList.get(position);
            // The queueId is passed as the DAO's isInQueue status, so only the row with both this
            // uploadImageId and that status is deleted.
            PicsyDataBase.getInMemoryDatabase(context).imageUploadDao().deleteImage(delModel.getUploadImageId(), delModel.getQueueId());

            // The event is built before the list removal, so get(position) still returns the row
            // being deleted.
            MPEventBus.getDefault().postToAll(new UpdateImageDeletedInAsync(imagesList.size() - itemNo,imagesList.get(position).getUid()));
            notifyItemRemoved(position);
            imagesList.remove(position);

            adImageUploadStatusInterface.imageDeleted(position);
            // The host receives the old position first, and then allImagesDeleted() if the list is
            // now empty.
            if (imagesList.size() == 0) adImageUploadStatusInterface.allImagesDeleted();
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RvImageUploadStatusBinding rvImageUploadStatusBinding = DataBindingUtil.inflate(inflater, R.layout.rv_image_upload_status, parent, false);
        return new ViewHolder(rvImageUploadStatusBinding);
    }

    @Override
    public void onBindViewHolder(AdImageUploadStatus.ViewHolder holder, int position) {

        ImagesToUploadTbl imagesToUploadTbl = imagesList.get(position);

        holder.rvImageUploadStatusBinding.lblImageName.setText(imagesToUploadTbl.getImageName());
        GlideApp.with(context).load(imagesToUploadTbl.getImageUrl()).centerCrop().into(holder.rvImageUploadStatusBinding.ivImage);

        if (position == 0) {
            holder.rvImageUploadStatusBinding.prgImage.setVisibility(View.VISIBLE);
            holder.rvImageUploadStatusBinding.prgImage.setProgress(imagesToUploadTbl.getProgress());
        } else {
            holder.rvImageUploadStatusBinding.prgImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return imagesList.size();
    }


    public void setImagesList(ArrayList<ImagesToUploadTbl> images) {
        // This replaces the contents without notifying the RecyclerView; the caller must trigger a
        // refresh.
        imagesList.clear();
        imagesList.addAll(images);
    }

    public void removeImage(int deletedImageIndex) {
        // This also does not notify the RecyclerView, and the index must be within the list's
        // bounds.
        imagesList.remove(deletedImageIndex);
    }
}
