/*
 * Shows each photo print of an order as a card. loadImage configures the card's canvas with the
 * element's crop, scale, mask, filter and background colour, then starts loading. Loader callbacks
 * switch between the progress bar, the canvas and a quality badge. Buttons change the print count,
 * open image selection or editing, and request deletion. Count changes and deletions are reported
 * to the hosting context, which must implement ChangeNoOfPrint and also be a PicsyActivity. The
 * image callbacks use the same host and come from the canvas through ErrorListener.
 */
package com.lormevel.picsy.photoPrint.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.base.BaseDataBoundViewAdapter;
import com.lormevel.picsy.databinding.ItemPhotoPrintGridViewBinding;
import com.lormevel.picsy.imagePickerModule.view.AImageSelection;
import com.lormevel.picsy.photoPrint.customview.PicsyCanvasBuilder;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.photoPrint.view.APhotoPrintEditing;
import com.lormevel.picsy.photoPrint.view.APhotoPrintGrid;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.ImageQualityChecker;
import com.lormevel.picsy.view.activity.PicsyActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * Binds PhotoPrintElement items to item_photo_print_grid_view cards, each held in a ViewHolder
 * that sets its click handlers once at creation.
 */
public class ADPhotoPrintGrid extends BaseDataBoundViewAdapter<PhotoPrintElement, ADPhotoPrintGrid.ViewHolder> {

    Context context;
    ChangeNoOfPrint callBack;
    /**
     * Pixel width taken from a dimension resource; it becomes the width override for the quality
     * badge images.
     */
    int maxSize;
    /**
     * Passed on to the selection and editing activities as the "productType" extra.
     */
    int productType;

    public ADPhotoPrintGrid(Context context, int productType) {
        this.context = context;
        // The context is cast here, so a context that does not implement ChangeNoOfPrint fails
        // with ClassCastException as soon as the adapter is created.
        this.callBack = (ChangeNoOfPrint) context;
        maxSize = (int) context.getResources().getDimension(R.dimen.mediumthumbimagecolwidth);
        this.productType = productType;
    }

    /**
     * Callbacks the host activity receives. Positions are adapter positions, and pageKey and
     * templateId identify the element on the host side.
     */
    public interface ChangeNoOfPrint {
        void checkImageUploadInServer(int position, PhotoPrintElement photoPrintElement);

        void deletePhotoClick(int photoPrintListPosition, String pageKey);

        void loadNewGoogleImage(int position, PhotoPrintElement photoPrintElement);

        void updateNoOfPrints(long templateId, String pageKey, int noOfPrints, int photoPrintListPosition, boolean isPlus);
    }

    @Override
    protected ViewHolder createBinding(ViewGroup parent) {
        ItemPhotoPrintGridViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_photo_print_grid_view, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void bind(ViewHolder viewHolder, PhotoPrintElement item, int position) {
        // Appending "" turns the int into text. setText(int) would otherwise treat the count as a
        // string resource id.
        viewHolder.binding.txtNumberOfPrint.setText(item.getNoOfPrints() + "");
        viewHolder.binding.btnEdit.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_EDIT));
        // The ratio is height divided by width. Example: a height of 6 and a width of 4 give 1.5.
        // The mask height and width go along with it.
        viewHolder.binding.canvasView.setCustomHeightRatio((float) (item.getHeight() / item.getWidth()), item.getUpperwaliH(), item.getUpperwaliW());
        Log.e("Change Rotation ::: ","width :: " +item.getUpperwaliW()  + "height:  "+item.getUpperwaliH());
        // The canvas stays invisible until the loader's showData callback shows it, so a row never
        // displays an unloaded canvas.
        viewHolder.binding.canvasView.setVisibility(View.INVISIBLE);
        viewHolder.loadImage(item);
        viewHolder.binding.canvasView.changeColor(Color.parseColor(item.getBackgroundColor()));
        viewHolder.binding.canvasView.setPosition(position);
        // At a count of 1 the minus button is disabled and greyed. This stops the button from
        // taking the count below 1.
        viewHolder.binding.ivMinus.setEnabled(item.getNoOfPrints() > 1);
        if (item.getNoOfPrints() > 1) {
            viewHolder.binding.ivMinus.setBackground(context.getResources().getDrawable(R.drawable.rounded_background_pink));
        } else {
            viewHolder.binding.ivMinus.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_border_disable));
        }
    }

    @Override
    protected boolean areItemsTheSame(List<PhotoPrintElement> oldItems, List<PhotoPrintElement> newItems, int oldItemPosition, int newItemPosition) {
        // Rows are matched only by index, so the content comparison below decides whether a row is
        // rebound.
        return oldItemPosition == newItemPosition;
    }

    @Override
    protected boolean areContentsTheSame(List<PhotoPrintElement> oldItems, List<PhotoPrintElement> newItems, int oldItemPosition, int newItemPosition) {
        // Two rows hold the same content when their getAllValue results are equal. A change to any
        // value folded into that result causes a rebind.
        return oldItems.get(oldItemPosition).getAllValue().equals(newItems.get(newItemPosition).getAllValue());
    }

    @Override
    protected boolean getChangePayload(List<PhotoPrintElement> oldItems, List<PhotoPrintElement> newItems, int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).getAllValue().equals(newItems.get(newItemPosition).getAllValue());
    }

    /**
     * Holds one card's binding and receives the canvas's ErrorListener callbacks, which it passes
     * to the host with the row's current element.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements PicsyCanvasBuilder.ErrorListener {

        ItemPhotoPrintGridViewBinding binding;

        ViewHolder(final ItemPhotoPrintGridViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            setListener();
        }

        /**
         * The handlers are attached once per holder, not on each bind. At click time they read
         * getAdapterPosition, so a recycled or shifted row always acts on the element it currently
         * shows.
         */
        private void setListener() {
            // A tap on the whole item is forwarded to the edit button as a click
            RxView.clicks(binding.llMain).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> binding.btnEdit.performClick());
            // The minus handler updates the label, reports the new count to the host with isPlus
            // false, and then stores that count on the element. Example: a count of 3 shows "2",
            // calls updateNoOfPrints with 2, and sets the element to 2. Going from 2 to 1 also
            // disables and greys the button.
            RxView.clicks(binding.ivMinus).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
                // NO_POSITION means the row is no longer bound to an item, for example just after
                // a removal, so the tap is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                binding.txtNumberOfPrint.setText(getItems().get(getAdapterPosition()).getNoOfPrints() - 1 + "");
                callBack.updateNoOfPrints(getItems().get(getAdapterPosition()).getTemplateId(), getItems().get(getAdapterPosition()).getPageKey(), getItems().get(getAdapterPosition()).getNoOfPrints() - 1, getAdapterPosition(), false);
                getItems().get(getAdapterPosition()).setNoOfPrints(getItems().get(getAdapterPosition()).getNoOfPrints() - 1);
                if (getItems().get(getAdapterPosition()).getNoOfPrints() == 1) {
                    binding.ivMinus.setEnabled(false);
                }
                if (getItems().get(getAdapterPosition()).getNoOfPrints() == 1) {
                    binding.ivMinus.setBackground(context.getResources().getDrawable(R.drawable.rounded_corner_border_disable));
                }
            });

            // Mirrors the minus handler with isPlus true. Going from 1 to 2 turns the minus button
            // back on and makes it pink.
            RxView.clicks(binding.ivPlus).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                binding.txtNumberOfPrint.setText(getItems().get(getAdapterPosition()).getNoOfPrints() + 1 + "");
                callBack.updateNoOfPrints(getItems().get(getAdapterPosition()).getTemplateId(), getItems().get(getAdapterPosition()).getPageKey(), getItems().get(getAdapterPosition()).getNoOfPrints() + 1, getAdapterPosition(), true);
                getItems().get(getAdapterPosition()).setNoOfPrints(getItems().get(getAdapterPosition()).getNoOfPrints() + 1);
                if (getItems().get(getAdapterPosition()).getNoOfPrints() > 1) {
                    binding.ivMinus.setEnabled(true);
                }
                if (getItems().get(getAdapterPosition()).getNoOfPrints() > 1) {
                    binding.ivMinus.setBackground(context.getResources().getDrawable(R.drawable.rounded_background_pink));
                }
            });
            // Edit opens a screen only after the canvas holds a drawable; until then it shows a
            // "Please wait" toast. An element with an empty src opens AImageSelection for one
            // image with request code START_CHANGE_IMAGE. Any other element opens
            // APhotoPrintEditing with request code 200, passing templateId, currentPosition and
            // productType.
            RxView.clicks(binding.btnEdit).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                Drawable drawable = binding.canvasView.getDrawable();
                if (drawable != null) {
                    if (getItems().get(getAdapterPosition()).getSrc().equals("")) {
                        ((PicsyActivity) context).startActivityForResult(AImageSelection.class, APhotoPrintGrid.START_CHANGE_IMAGE, "isMultiple", true, "singleImage", true, "selectedPosition", getAdapterPosition(), "template_id", getItems().get(getAdapterPosition()).getTemplateId(), "fromWhere", 3, "productType", productType);
                    } else {
                        Intent intent = new Intent(context, APhotoPrintEditing.class);
                        intent.putExtra("templateId", getItems().get(getAdapterPosition()).getTemplateId());
                        intent.putExtra("currentPosition", getAdapterPosition());
                        intent.putExtra("productType", productType);
                        ((PicsyActivity) context).startActivityForResult(intent, 200);
                    }
                } else {
                    Toast.makeText(context, "Please wait", Toast.LENGTH_LONG).show();
                }
            });

            RxView.clicks(binding.ivDelete).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The adapter does not remove the row itself. The host receives the position and
                // pageKey and can call removeItem when it is done.
                callBack.deletePhotoClick(getAdapterPosition(), getItems().get(getAdapterPosition()).getPageKey());
            });


            // A tap on the canvas follows the same branches as the edit button. It also checks the
            // list size and takes the wait message from MobileConstantUtility.
            binding.canvasView.setListener(new PicsyCanvasBuilder.PicsyCanvasBuilderInterface() {
                @Override
                public void itemClick(int position) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Drawable drawable = binding.canvasView.getDrawable();
                    if (drawable != null) {
                        // The size check keeps get from reading past the end of the list when the
                        // position is beyond the current items.
                        if (getItems().size() > getAdapterPosition() && getItems().get(getAdapterPosition()).getSrc().equals("")) {
                            ((PicsyActivity) context).startActivityForResult(AImageSelection.class, APhotoPrintGrid.START_CHANGE_IMAGE, "isMultiple", true, "singleImage", true, "selectedPosition", getAdapterPosition(), "template_id", getItems().get(getAdapterPosition()).getTemplateId(), "fromWhere", 3, "productType", productType);
                        } else {
                            Intent intent = new Intent(context, APhotoPrintEditing.class);
                            intent.putExtra("templateId", getItems().get(getAdapterPosition()).getTemplateId());
                            intent.putExtra("currentPosition", getAdapterPosition());
                            intent.putExtra("productType", productType);
                            ((PicsyActivity) context).startActivityForResult(intent, 200);
                        }
                    } else {
                        Toast.makeText(context, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PLEASE_WAIT), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }


        /**
         * Feeds every drawing value of the element into the canvas builder and ends with execute,
         * which starts the load. The values have to be set before execute runs. The listener then
         * drives the progress bar, canvas visibility and the quality badge, and this holder
         * receives the error callbacks.
         */
        public void loadImage(PhotoPrintElement photoPrintData) {
            binding.canvasView.setFragmentContext((PicsyActivity) context)
                    .setImageurl(photoPrintData.getSrc())
                    .setThumbImage(photoPrintData.getSrc())
                    .setFromgallery(false)
                    .setFilterName(photoPrintData.getFilterName())
                    .setScalex(photoPrintData.getScaleX())
                    .changeColor(Color.parseColor(photoPrintData.getBackgroundColor()))
                    .setScaleY(photoPrintData.getScaleY().doubleValue())
                    .setLeftTop(photoPrintData.getLeft(), photoPrintData.getTop())
                    .setMaskHeightWidht(photoPrintData.getUpperwaliH(), photoPrintData.getUpperwaliW(), photoPrintData.getLeft(), photoPrintData.getTop())
                    .calculateImageHeightWidth(photoPrintData.getCropX().floatValue(), photoPrintData.getWidth().floatValue(), photoPrintData.getCropY().floatValue(), photoPrintData.getHeight().floatValue(),
                            photoPrintData.getEh().floatValue(), photoPrintData.getEw().floatValue(), photoPrintData.getScaleX().floatValue(), photoPrintData.getScaleY().floatValue(), photoPrintData.getUpperwaliW().floatValue(), photoPrintData.getUpperwaliH().floatValue())
                    .setOrignalWidth(photoPrintData.getOriImageWidth())
                    .setOrignalHeight(photoPrintData.getOriImageHeight())
                    .setDeviceDPI(context.getResources().getDisplayMetrics().densityDpi)
                    .setErrorListener(this)
                    .setListener(new PicsyCanvasBuilder.GestureWithCropImageViewListener() {
                        @Override
                        public void showLoading() {
                            binding.prgImage.setVisibility(View.VISIBLE);
                            binding.ivCropQuality.setVisibility(View.GONE);
                        }

                        @Override
                        public void showData() {
                            // Once loaded, the canvas appears, the progress bar hides and the
                            // badge becomes visible.
                            binding.canvasView.setVisibility(View.VISIBLE);
                            binding.prgImage.setVisibility(View.GONE);
                            binding.ivCropQuality.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void showError(String error) {
                            // On error only the quality badge is hidden; the other views keep
                            // their current visibility.
                            binding.ivCropQuality.setVisibility(View.GONE);
                        }

                        @Override
                        public void showImageQualityData(int imageQuality) {
                            // Quality is shown only when the original image width is known,
                            // meaning not 0.0. Each level sets its own stroke colour and badge
                            // image: high uses completed_color and "perfect_quality", medium uses
                            // colorMedium and "medium_quality", and poor uses colorPrimaryDark and
                            // "low_quality". Without a width, the stroke turns white with quality
                            // 0 and the badge is hidden.
                            if (photoPrintData.getOriImageWidth().doubleValue() != 0.0) {
                                if ((imageQuality)== (ImageQualityChecker.QUALITY_HIGH)){
                                    binding.canvasView.updateRectStorkeColor(context.getResources().getColor(R.color.completed_color),imageQuality);
                                    // The badge copies the canvas's visibility, so it stays hidden
                                    // while the canvas is still invisible.
                                    binding.ivCropQuality.setVisibility(binding.canvasView.getVisibility());
                                    // The request listener only logs. Because both methods return
                                    // false, Glide still sets the image into the badge or applies
                                    // its own failure handling.
                                    GlideApp.with(context).load(CommonUtils.fetchImageFromPref("perfect_quality")).override(maxSize, Target.SIZE_ORIGINAL).listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            Log.e("erororororor","erororororor");
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            Log.e("erororororor","succcc");
                                            return false;
                                        }
                                    }).into(binding.ivCropQuality);
                                }else if ((imageQuality)== (ImageQualityChecker.QUALITY_MED)){
                                    binding.canvasView.updateRectStorkeColor(context.getResources().getColor(R.color.colorMedium),imageQuality);
                                    binding.ivCropQuality.setVisibility(binding.canvasView.getVisibility());
                                    // The badge is sized to maxSize wide, and its height is left
                                    // at the image's original size.
                                    GlideApp.with(context).load(CommonUtils.fetchImageFromPref("medium_quality")).override(maxSize, Target.SIZE_ORIGINAL).into(binding.ivCropQuality);
                                }else if ((imageQuality)== (ImageQualityChecker.QUALITY_POOR)){
                                    binding.canvasView.updateRectStorkeColor(context.getResources().getColor(R.color.colorPrimaryDark),imageQuality);
                                    binding.ivCropQuality.setVisibility(binding.canvasView.getVisibility());
                                    GlideApp.with(context).load(CommonUtils.fetchImageFromPref("low_quality")).override(maxSize, Target.SIZE_ORIGINAL).into(binding.ivCropQuality);
                                }
                            } else {
                                binding.ivCropQuality.setVisibility(View.GONE);
                                binding.canvasView.updateRectStorkeColor(context.getResources().getColor(R.color.white),0);
                            }
                        }

                        @Override
                        public void displayQualityViewSize(float left, float top) {
                            // Moves the badge to the coordinates the canvas reports, rounded to
                            // whole pixels; for example, 12.6 becomes a margin of 13. The cast
                            // requires the badge's parent to be a FrameLayout.
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.ivCropQuality.getLayoutParams();
                            lp.leftMargin = Math.round(left);
                            lp.topMargin = Math.round(top);
                            binding.ivCropQuality.setLayoutParams(lp);
                        }


                    }).setImageQuality(photoPrintData.getImageQuality())
                    .execute();
        }

        @Override
        public void loadNewGoogleImage() {
            // A position of 0 or more excludes NO_POSITION (-1), so the host only ever gets a real
            // index and its element.
            if(getAdapterPosition()>=0){
                callBack.loadNewGoogleImage(getAdapterPosition(),
                        getItems().get(getAdapterPosition()));
            }
        }

        @Override
        public void checkImageUploadInServer() {
            if(getAdapterPosition()>=0){
                callBack.checkImageUploadInServer(getAdapterPosition(),
                        getItems().get(getAdapterPosition()));
            }
        }

        @Override
        public void deleteImage() {
            // Hides the quality badge when the canvas reports its image was deleted.
            binding.ivCropQuality.setVisibility(View.GONE);
        }
    }

    /**
     * Removes one row and notifies only that index, so just that row animates out. Positions
     * outside 0 to size-1 are ignored. Example: removing index 2 of 5 moves the old rows 3 and 4
     * to positions 2 and 3, and their handlers pick up the new positions through
     * getAdapterPosition.
     */
    public void removeItem(int position) {
        if (position >= 0 && position < getItems().size()) {
            getItems().remove(position);
            notifyItemRemoved(position);
        }
    }

}
