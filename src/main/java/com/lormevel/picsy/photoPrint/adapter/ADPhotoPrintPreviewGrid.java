/*
 * Feeds a RecyclerView of print-preview cells, each drawing one PhotoPrintElement on a canvas view
 * set up from the element's crop, scale, mask, filter and background values. createBinding
 * inflates the cell and wraps it in the inner ViewHolder. bind then configures the canvas through
 * one builder chain that ends in execute(). The canvas calls back through a listener that switches
 * between the progress spinner and a quality badge, colours the canvas border by quality level,
 * and places the badge at offsets the canvas computes. For diffing, a row's identity is its
 * position, and its content is the result of getAllValue().
 */
package com.lormevel.picsy.photoPrint.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseDataBoundViewAdapter;
import com.lormevel.picsy.databinding.ItemPhotoPrintPreviewGridBinding;
import com.lormevel.picsy.photoPrint.customview.PicsyCanvasBuilder;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.List;

public class ADPhotoPrintPreviewGrid extends BaseDataBoundViewAdapter<PhotoPrintElement, ADPhotoPrintPreviewGrid.ViewHolder> {


    /**
     * Must be a PicsyActivity, because bind casts it to one for the canvas builder.
     */
    Context context;
    /**
     * Badge width limit in pixels: the dimension resource is cast to int, so a value of 120.7
     * becomes 120.
     */
    int maxSize;
    int productType;

    public ADPhotoPrintPreviewGrid(Context context, int productType) {
        this.context = context;
        maxSize = (int) context.getResources().getDimension(R.dimen.mediumthumbimagecolwidth);
        this.productType = productType;
    }

    @Override
    protected ADPhotoPrintPreviewGrid.ViewHolder createBinding(ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the item view to the list itself.
        ItemPhotoPrintPreviewGridBinding itemTreeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_photo_print_preview_grid, parent, false);
        return new ADPhotoPrintPreviewGrid.ViewHolder(itemTreeBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the generated binding so bind can reach canvasView, prgImage and ivCropQuality
         * without looking up views.
         */
        ItemPhotoPrintPreviewGridBinding binding;

        ViewHolder(ItemPhotoPrintPreviewGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected void bind(ADPhotoPrintPreviewGrid.ViewHolder holder, PhotoPrintElement item, int position) {

        // Passes the element's height-to-width ratio together with the mask height and width, so
        // the canvas can size itself before the builder chain below runs.
        holder.binding.canvasView.setCustomHeightRatio((float) (item.getHeight() / item.getWidth()), item.getUpperwaliH(), item.getUpperwaliW());

        // The builder collects every setting first and calls execute() last. The listener
        // therefore has to be attached before execute(), or it would miss the loading and quality
        // callbacks. Color.parseColor throws IllegalArgumentException on a colour string it cannot
        // parse, so that failure would stop the whole bind.
        holder.binding.canvasView.setFragmentContext((PicsyActivity) context)
                .setImageurl(item.getSrc())
                .setThumbImage(item.getSrc())
                .setFromgallery(false)
                .setFilterName(item.getFilterName())
                .setScalex(item.getScaleX())
                .changeColor(Color.parseColor(item.getBackgroundColor()))
                .setScaleY(item.getScaleY())
                .setLeftTop(item.getLeft(),
                        item.getTop())
                .setMaskHeightWidht(item.getUpperwaliH(), item.getUpperwaliW(), item.getLeft(),
                        item.getTop())
                .calculateImageHeightWidth(item.getCropX().floatValue(), item.getWidth().floatValue(), item.getCropY().floatValue(), item.getHeight().floatValue(), item.getEh().floatValue(),
                        item.getEw().floatValue(), item.getScaleX().floatValue(), item.getScaleY().floatValue(), item.getUpperwaliW().floatValue(), item.getUpperwaliH().floatValue())
                .setOrignalWidth(item.getOriImageWidth())
                .setOrignalHeight(item.getOriImageHeight())
                .setDeviceDPI(context.getResources().getDisplayMetrics().densityDpi)
                .setListener(new PicsyCanvasBuilder.GestureWithCropImageViewListener() {

                    @Override
                    public void showLoading() {

                        // The badge stays hidden while loading, so the quality verdict from a
                        // previous element in this reused cell does not show.
                        holder.binding.prgImage.setVisibility(View.VISIBLE);
                        holder.binding.ivCropQuality.setVisibility(View.GONE);
                    }

                    @Override
                    public void showData() {
                        // The canvas, spinner and badge all change together once the image is
                        // drawn.
                        holder.binding.canvasView.setVisibility(View.VISIBLE);
                        holder.binding.prgImage.setVisibility(View.GONE);
                        holder.binding.ivCropQuality.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void showError(String errorMessage) {

                        // On error only the badge is hidden, so no quality verdict appears for an
                        // image that failed to load.
                        holder.binding.ivCropQuality.setVisibility(View.GONE);
                    }

                    @Override
                    public void showImageQualityData(int imageQuality) {

                        // If the element's original width is 0, the reported level is ignored: the
                        // badge is hidden and the border is drawn white with quality 0.
                        if (item.getOriImageWidth() != 0) {
                            // Each of the three known levels picks a border colour and a
                            // preference key for the badge image. HIGH uses completed_color and
                            // "perfect_quality", MED uses colorMedium and "medium_quality", and
                            // POOR uses colorPrimaryDark and "low_quality". Any other value leaves
                            // the cell unchanged.
                            if (imageQuality == ImageQualityChecker.QUALITY_HIGH) {
                                holder.binding.canvasView.updateRectStorkeColor(context.getResources().getColor(R.color.completed_color), imageQuality);
                                // The badge copies the canvas visibility, so it stays hidden while
                                // the canvas is hidden.
                                holder.binding.ivCropQuality.setVisibility(holder.binding.canvasView.getVisibility());

                                // override fixes the badge width at maxSize and leaves the height
                                // at the source image's own size.
                                GlideApp.with(context).load(CommonUtils.fetchImageFromPref("perfect_quality"))
                                        .override(maxSize, Target.SIZE_ORIGINAL)
                                        .listener(new RequestListener<Drawable>() {
                                            // Returning false lets Glide go on with its normal
                                            // failure handling for the target.
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                Log.e("erororororor", "erororororor");
                                                return false;
                                            }

                                            // Returning false lets Glide put the loaded drawable
                                            // into ivCropQuality as usual.
                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                Log.e("erororororor", "succcc");
                                                return false;
                                            }
                                        }).into(holder.binding.ivCropQuality);


                            } else if (imageQuality == ImageQualityChecker.QUALITY_MED) {
                                holder.binding.canvasView.updateRectStorkeColor(context.getResources().getColor(R.color.colorMedium), imageQuality);
                                holder.binding.ivCropQuality.setVisibility(holder.binding.canvasView.getVisibility());

                                GlideApp.with(context).load(CommonUtils.fetchImageFromPref("medium_quality"))
                                        .override(maxSize, Target.SIZE_ORIGINAL).into(holder.binding.ivCropQuality);
                            } else if (imageQuality == ImageQualityChecker.QUALITY_POOR) {
                                holder.binding.canvasView.updateRectStorkeColor(context.getResources().getColor(R.color.colorPrimaryDark), imageQuality);
                                holder.binding.ivCropQuality.setVisibility(holder.binding.canvasView.getVisibility());

                                GlideApp.with(context).load(CommonUtils.fetchImageFromPref("low_quality"))
                                        .override(maxSize, Target.SIZE_ORIGINAL).into(holder.binding.ivCropQuality);
                            }
                        } else {
                            holder.binding.ivCropQuality.setVisibility(View.GONE);
                            holder.binding.canvasView.updateRectStorkeColor(context.getResources().getColor((R.color.white)),0);

                        }
                    }


                    @Override
                    public void displayQualityViewSize(float x, float y) {
                        // Assumes the badge sits inside a FrameLayout. The offsets are rounded to
                        // whole pixels, so x = 12.5 gives a left margin of 13.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.binding.ivCropQuality.getLayoutParams();
                        layoutParams.leftMargin = Math.round(x);
                        layoutParams.topMargin = Math.round(y);
                        holder.binding.ivCropQuality.setLayoutParams(layoutParams);
                    }
                }).setImageQuality(item.getImageQuality())
                .execute();
        // Sets the background colour directly on the view after the builder has run, using the
        // same parsed colour as in the chain.
        holder.binding.canvasView.changeColor(Color.parseColor(item.getBackgroundColor()));
        // Stores the adapter position on the canvas view for this binding.
        holder.binding.canvasView.setPosition(position);

    }

    @Override
    protected boolean areContentsTheSame(List<PhotoPrintElement> items, List<PhotoPrintElement> items2, int oldItemPosition, int newItemPosition) {
        // Two elements count as unchanged only when their getAllValue() results are equal, so a
        // change in any value picked up there rebinds the cell.
        return items.get(oldItemPosition).getAllValue().equals(items2.get(newItemPosition).getAllValue());
    }

    @Override
    protected boolean getChangePayload(List<PhotoPrintElement> items, List<PhotoPrintElement> items2, int oldItemPosition, int newItemPosition) {

        // Uses the same getAllValue() equality as areContentsTheSame.
        return items.get(oldItemPosition).getAllValue().equals(items2.get(newItemPosition).getAllValue());
    }

    @Override
    protected boolean areItemsTheSame(List<PhotoPrintElement> items, List<PhotoPrintElement> items2, int oldItemPosition, int newItemPosition) {
        // Identity is the position alone. After an insert at index 0, the old row 0 is compared
        // with the new row 0, so every later row falls through to the content check.
        return oldItemPosition == newItemPosition;

    }


}
