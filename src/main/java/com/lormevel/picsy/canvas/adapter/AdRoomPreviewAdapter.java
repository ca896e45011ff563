/*
 * RecyclerView adapter that renders each CanvasPreview as a small room mock-up in a
 * PicsyCanvasRoomView, with a highlight frame on the selected row. Every row shares the user
 * element and element list given to the constructor. Each row uses the preview's first element as
 * the background and its second as the center element. A full bind sizes the frame and configures
 * the room view. A rebind with the "notifySelectItem" payload only moves the highlight, so
 * selection changes avoid re-rendering the room.
 */
package com.lormevel.picsy.canvas.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseDataBoundAdapter;
import com.lormevel.picsy.base.BaseDataBoundViewHolder;
import com.lormevel.picsy.canvas.customViews.PicsyCanvasRoomView;
import com.lormevel.picsy.canvas.pojo.CanvasPreview;
import com.lormevel.picsy.databinding.RvPhotoCanvasPreviewBinding;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;

import java.util.List;

public class AdRoomPreviewAdapter extends BaseDataBoundAdapter<CanvasPreview, RvPhotoCanvasPreviewBinding> {

    /**
     * Passed to every row's room view through setUserElement.
     */
    private PhotoPrintElement photoPrintElement;
    /**
     * The same list is handed to every row through setElementList.
     */
    private List<PhotoPrintElement> photoPrintElementList;
    private Context context;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectedItem is called.
     */
    int selectedPosition;
    private boolean isFrame;

    public AdRoomPreviewAdapter(Context context, PhotoPrintElement photoPrintElement, List<PhotoPrintElement> photoPrintElementList, boolean isFrame, int productType) {
        this.context = context;
        this.photoPrintElement = photoPrintElement;
        this.photoPrintElementList = photoPrintElementList;
        this.isFrame = isFrame;

    }

    @Override
    protected RvPhotoCanvasPreviewBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rv_photo_canvas_preview, parent, false);
    }

    @Override
    protected void bind(RvPhotoCanvasPreviewBinding binding, CanvasPreview item, int position) {

        // Each CanvasPreview needs at least two elements: index 0 is the background and index 1
        // the center element; fewer than two throws IndexOutOfBoundsException.
        PhotoPrintElement photoPrintElementBackground = item.getPhotoPrintElements().get(0);
        updateVisibility(binding, position);
        ConstraintSet set = new ConstraintSet();

        // Copies the row's current constraints, changes only the frame's ratio, then writes them
        // back to the layout.
        set.clone(binding.clRoom);
        // The ratio is width over height, with the division done in the getters' own type before
        // the cast to float. A value of 1.5, for example, makes flRoom one and a half times as
        // wide as it is tall.
        float realtiveHeight = (float)(item.getPhotoPrintElements().get(0).getOriImageWidth() / item.getPhotoPrintElements().get(0).getOriImageHeight());
        set.setDimensionRatio(binding.flRoom.getId(), realtiveHeight + "");
        set.applyTo(binding.clRoom);

        // Configures the room view for a fixed, untouchable 3D preview on a transparent
        // background, with the template size taken from the background's original image size;
        // execute is called only after every setting is in place.
        binding.ivCanvas
                .setContext(context)
                .setImage(photoPrintElementBackground.getSrc())
                .setFilterName(photoPrintElementBackground.getFilterName())
                .setScalex(photoPrintElementBackground.getScaleX())
                .setIs3dView(true)
                .setFrameView(isFrame)
                .wantToDisableTouch(true)
                .setLoadDirectly(true)
                .setBottomView(true)
                .changeColor(context.getResources().getColor(android.R.color.transparent))
                .setScaleY(photoPrintElementBackground.getScaleY())
                .setPxToInch(photoPrintElementBackground.getPxToInch())
                .setElementList(photoPrintElementList)
                .setTemplateWidth(photoPrintElementBackground.getOriImageWidth().longValue())
                .setSplitCanvas(false)
                .setTemplateHeight(photoPrintElementBackground.getOriImageHeight().longValue())
                .setListener(new PicsyCanvasRoomView.YearBookListener() {
                    @Override
                    public void lowResoultion(boolean status) {
                    }

                    @Override
                    public void onTouch(int position, float x, float y, Element element) {

                    }

                    @Override
                    public void showLoading() {

                    }

                    @Override
                    public void showData() {

                    }

                    @Override
                    public void showError() {

                    }
                })
                .setCenterElement(item.getPhotoPrintElements().get(1))
                .setUserElement(photoPrintElement)
                .execute();
    }

    /**
     * Only records the index; rows change only after the caller notifies the adapter, for example
     * with the "notifySelectItem" payload.
     */
    public void setSelectedItem(int position) {
        selectedPosition = position;
    }

    /**
     * A null or empty payload list gets a full bind. A first payload whose text is
     * "notifySelectItem" only toggles the highlight. Any other payload leaves the row untouched.
     */
    @Override
    public void onBindViewHolder(@NonNull final BaseDataBoundViewHolder<RvPhotoCanvasPreviewBinding> holder, final int position, List<Object> payloads) {
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (payloads.get(0).toString().equals("notifySelectItem")) {
                updateVisibility(holder.binding, position);
            }
        }
    }

    private void updateVisibility(final RvPhotoCanvasPreviewBinding holder, int position) {
        holder.flSelectedView.setVisibility((position == selectedPosition) ? View.VISIBLE : View.GONE);
    }

    /**
     * All three diff hooks return false for every pair of positions.
     */
    @Override
    protected boolean areContentsTheSame(List<CanvasPreview> oldItems, List<CanvasPreview> newItems, int oldItemPosition, int newItemPosition) {
        return false;
    }

    @Override
    protected boolean areItemsTheSame(List<CanvasPreview> oldItems, List<CanvasPreview> newItems, int oldItemPosition, int newItemPosition) {
        return false;
    }

    @Override
    protected boolean getChangePayload(List<CanvasPreview> oldItems, List<CanvasPreview> newItems, int oldItemPosition, int newItemPosition) {
        return false;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        RvPhotoCanvasPreviewBinding rvPhotoCanvasPreviewBinding;

        public ViewHolder(RvPhotoCanvasPreviewBinding rvPhotoCanvasPreviewBinding) {
            super(rvPhotoCanvasPreviewBinding.getRoot());
            this.rvPhotoCanvasPreviewBinding = rvPhotoCanvasPreviewBinding;
        }
    }
}
