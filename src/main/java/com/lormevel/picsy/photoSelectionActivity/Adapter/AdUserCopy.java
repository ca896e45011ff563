/*
 * Shows a user's saved designs as RecyclerView rows, each drawn as a thumbnail whose layout
 * depends on the design's book type: 0, 12, 13, or any other value, which gets the calendar-named
 * views. Book types 0 and other values render a template page through a custom preview view, 12
 * renders the first photo-print element through a builder-style view, and 13 stacks Glide-loaded
 * ImageViews, one per element. The hosting PicsyActivity is also the click sink: row clicks and
 * the touch and item callbacks from the preview views all report the design's id and book type to
 * it. Updates go through notify, which diffs the held list against a new one with MyDiffCallback,
 * dispatches the result, then swaps the lists; changed rows get an UPDATE_LIST payload that the
 * payload-aware onBindViewHolder turns into a full rebind.
 */
package com.lormevel.picsy.photoSelectionActivity.Adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvUserCopyListBinding;
import com.lormevel.picsy.photoPrint.customview.FrontPicsyCanvasBuilder;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.utils.CanvasBitmapAlterations;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the caller's list by reference, not a copy, until notify replaces it with the next list
 * passed in.
 */
public class AdUserCopy extends RecyclerView.Adapter<AdUserCopy.ViewHolder> {
    /**
     * Used for inflation, dimension lookups, Glide requests and the custom views; the same object
     * is the click listener below.
     */
    PicsyActivity context;
    List<UserSavedDesign> productList = new ArrayList<>();
    /**
     * Set once in the constructor from context, so every click path reports to the hosting
     * activity.
     */
    AdUserCopyInterface adUserCopyInterface;
    /**
     * Reassigned on every onCreateViewHolder call; it always comes from the same context.
     */
    public LayoutInflater inflater;

    public AdUserCopy(PicsyActivity context, List<UserSavedDesign> productList) {
        this.context = context;
        // The cast happens here, so a host activity that does not implement AdUserCopyInterface
        // fails at construction with ClassCastException, not at the first click.
        adUserCopyInterface = (AdUserCopyInterface) context;
        this.productList = productList;
    }

    @NonNull
    @Override
    public AdUserCopy.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context);
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        RvUserCopyListBinding binding = DataBindingUtil.inflate(inflater, R.layout.rv_user_copy_list, parent, false);
        return new AdUserCopy.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdUserCopy.ViewHolder holder, int position) {
        // Full bind with no payload; the payload overload below also ends up here.
        holder.bindData(productList.get(position));
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * The long passed as pageNo is the design's id from getId, paired with its book type.
     */
    public interface AdUserCopyInterface {
        void itemClick(long pageNo, int bookType);
    }

    /**
     * Implements both preview-view listener interfaces so the custom views in the row can report
     * touches and clicks back through this holder to adUserCopyInterface.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, PreviewImageWithRectView.YearBookListener, FrontPicsyCanvasBuilder.FrontPicsyCanvasBuilderInterface {
        RvUserCopyListBinding rvUserCopyListBinding;

        ViewHolder(RvUserCopyListBinding rvUserCopyListBinding) {
            super(rvUserCopyListBinding.getRoot());
            this.rvUserCopyListBinding = rvUserCopyListBinding;
            // Only the root gets this listener, so every click arrives with the root as v and the
            // switch's default branch handles it.
            rvUserCopyListBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int clickPosition = getAdapterPosition();
            // getAdapterPosition returns -1 (NO_POSITION) while the adapter has pending changes;
            // the check skips such clicks instead of indexing productList with -1.
            if (clickPosition >= 0) {
                switch (v.getId()) {
                    default:
                        adUserCopyInterface.itemClick(productList.get(clickPosition).getId(), productList.get(clickPosition).getBookType());
                }
            }

        }

        /**
         * Holders are recycled across book types, so each branch sets the visibility of all the
         * frames it relies on rather than trusting the previous bind's state.
         */
        public void bindData(UserSavedDesign userdata) {
            rvUserCopyListBinding.setUserData(userdata);
            // book type 0: year book
            if (userdata.getBookType() == 0) {
                rvUserCopyListBinding.flPhotoPrintImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flYearBookImage.setVisibility(View.VISIBLE);
                rvUserCopyListBinding.flCanvasImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flCalendarH.setVisibility(View.GONE);

                // With no template detail there is nothing to render, so the custom view is
                // skipped for a static fallback layout.
                if (userdata.getTemplateDetail() != null) {
                    rvUserCopyListBinding.ivYearBook.setVisibility(View.GONE);
                    rvUserCopyListBinding.flCustomView.setVisibility(View.VISIBLE);
                    rvUserCopyListBinding.ivYearBookOverlay.setVisibility(View.GONE);
                    // Every setter is applied before execute, which starts the render using the
                    // values set on the chain.
                    rvUserCopyListBinding.ivCustomYearBook
                            .setElementDetail(userdata.getTemplateDetail().getElementDetail().getElement())
                            .setScaleX(userdata.getTemplateDetail().getElementDetail().getImageDetail().getScaleX().doubleValue())
                            .setContext(context)
                            .setTemplateWidth(userdata.getTemplateDetail().getElementDetail().getImageDetail().getWidth())
                            .setTemplateHeight(userdata.getTemplateDetail().getElementDetail().getImageDetail().getHeight())
                            .setScaleY(userdata.getTemplateDetail().getElementDetail().getImageDetail().getScaleY().doubleValue())
                            .setImage(userdata.getTemplateDetail().getElementDetail().getImageDetail().getSrc())
                            .setThumb(userdata.getTemplateDetail().getElementDetail().getImageDetail().getThumb())
                            .wantToLoadImage(true)
                            .setPageEditable(true)
                            .getHeightWidth(new PreviewImageWithRectView.GetHeightWidthInterface() {
                                @Override
                                public void heightAndWidth(int height, int width) {
                                    // Resizes the overlay to the rendered page's measured size so
                                    // it covers exactly the drawn page, then reveals it; until
                                    // this callback fires the overlay stays hidden.
                                    FrameLayout.LayoutParams linearLayoutParams = (FrameLayout.LayoutParams) rvUserCopyListBinding.ivYearBookOverlay.getLayoutParams();
                                    linearLayoutParams.width = width;
                                    linearLayoutParams.height = height;
                                    rvUserCopyListBinding.ivYearBookOverlay.setLayoutParams(linearLayoutParams);
                                    rvUserCopyListBinding.ivYearBookOverlay.setVisibility(View.VISIBLE);
                                }
                            })
                            .setListener(this)
                            .execute();
                } else {

                    // This fallback swaps the yearbook frame for the photo-print frame and shows
                    // the overlay.
                    rvUserCopyListBinding.flYearBookImage.setVisibility(View.GONE);
                    rvUserCopyListBinding.flPhotoPrintImage.setVisibility(View.VISIBLE);
                    rvUserCopyListBinding.flCalendarH.setVisibility(View.GONE);
                    rvUserCopyListBinding.ivYearBookOverlay.setVisibility(View.VISIBLE);

                }


            // book type 12: photo print
            } else if (userdata.getBookType() == 12) {
                rvUserCopyListBinding.flYearBookImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flCalendarH.setVisibility(View.GONE);
                rvUserCopyListBinding.flCanvasImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flPhotoPrintImage.setVisibility(View.VISIBLE);
                rvUserCopyListBinding.ivYearBookOverlay.setVisibility(View.GONE);

                // Only the first element is drawn for a photo print; an empty list falls through
                // to the static image below.
                if (!userdata.getPhotoPrintElementList().isEmpty()) {

                    PhotoPrintElement photoPrintElement = userdata.getPhotoPrintElementList().get(0);

                    rvUserCopyListBinding.ivPhotoPrint.setVisibility(View.GONE);
                    rvUserCopyListBinding.flPhotoPrintCustomView.setVisibility(View.VISIBLE);
                    rvUserCopyListBinding.ivYearBookOverlay.setVisibility(View.GONE);

                    // fit the print's aspect ratio into a square of the thumbnail size
                    int imageRatio = 0;
                    int maxDimenDpi = (int) context.getResources().getDimension(R.dimen.mediumthumbimagecolwidth);
                    // Landscape trace with a 200 px square, W 300, H 150: 200*300/150 = 400
                    // exceeds 200, so width becomes 200 and height 200*150/300 = 100.
                    if (photoPrintElement.getUpperwaliH() < photoPrintElement.getUpperwaliW()) {
                        imageRatio = (int) (maxDimenDpi * photoPrintElement.getUpperwaliW() / photoPrintElement.getUpperwaliH());
                        if (imageRatio > maxDimenDpi) {
                            imageRatio = maxDimenDpi;
                            maxDimenDpi = (int) (maxDimenDpi * photoPrintElement.getUpperwaliH() / photoPrintElement.getUpperwaliW());
                        }
                    } else {
                        int scaledHeight = (int) (maxDimenDpi * photoPrintElement.getUpperwaliH() / photoPrintElement.getUpperwaliW());
                        if (scaledHeight > maxDimenDpi) {
                            imageRatio = (int) (maxDimenDpi * photoPrintElement.getUpperwaliW() / photoPrintElement.getUpperwaliH());
                        } else {
                            imageRatio = maxDimenDpi;
                            maxDimenDpi = scaledHeight;
                        }
                    }
                    // Both the custom view and its container get the same fitted box so the
                    // container wraps the print tightly.
                    FrameLayout.LayoutParams linearLayoutParams = (FrameLayout.LayoutParams) rvUserCopyListBinding.ivCustomPhotoPrint.getLayoutParams();
                    linearLayoutParams.height = maxDimenDpi;
                    linearLayoutParams.width = imageRatio;
                    rvUserCopyListBinding.ivCustomPhotoPrint.setLayoutParams(linearLayoutParams);

                    FrameLayout.LayoutParams linearLayoutParams2 = (FrameLayout.LayoutParams) rvUserCopyListBinding.ClPhotoPrintImage.getLayoutParams();
                    linearLayoutParams2.height = maxDimenDpi;
                    linearLayoutParams2.width = imageRatio;
                    rvUserCopyListBinding.ClPhotoPrintImage.setLayoutParams(linearLayoutParams2);

                    // Hands the view the print's H/W ratio, its raw H and W, and the fitted box
                    // width and height it must draw into.
                    rvUserCopyListBinding.ivCustomPhotoPrint.setCustomHeightRatio((float) (photoPrintElement.getUpperwaliH() / photoPrintElement.getUpperwaliW()), photoPrintElement.getUpperwaliH().longValue(), photoPrintElement.getUpperwaliW().longValue(), imageRatio, maxDimenDpi);
                    // Color.parseColor throws IllegalArgumentException if the element's background
                    // colour string cannot be parsed, which would abort this bind.
                    rvUserCopyListBinding.ivCustomPhotoPrint
                            .setContext(context)
                            .setImageurl(photoPrintElement.getSrc())
                            .setThumbImage(photoPrintElement.getSrc())
                            .setFromgallery(false)
                            .setFilterName(photoPrintElement.getFilterName())
                            .setScalex(photoPrintElement.getScaleX())
                            .changeColor(Color.parseColor(photoPrintElement.getBackgroundColor()))
                            .setScaleY(photoPrintElement.getScaleY().doubleValue())
                            .setLeftTop(photoPrintElement.getLeft(), photoPrintElement.getTop())
                            .setMaskHeightWidht(photoPrintElement.getUpperwaliH(), photoPrintElement.getUpperwaliW(), photoPrintElement.getLeft(), photoPrintElement.getTop())
                            .calculateImageHeightWidth(
                                    photoPrintElement.getCropX().floatValue(),
                                    photoPrintElement.getWidth().floatValue(), photoPrintElement.getCropY().floatValue(),
                                    photoPrintElement.getHeight().floatValue(), photoPrintElement.getEh().floatValue(), photoPrintElement.getEw().floatValue(), photoPrintElement.getScaleX().floatValue(),
                                    photoPrintElement.getScaleY().floatValue(), photoPrintElement.getUpperwaliW().floatValue(), photoPrintElement.getUpperwaliH().floatValue())
                            .setOrignalWidth(photoPrintElement.getOriImageWidth())
                            .setOrignalHeight(photoPrintElement.getOriImageHeight())
                            .setDeviceDPI(context.getResources().getDisplayMetrics().densityDpi)
                            .setListener(this)
                            .execute();
                } else {
                    // A recycled holder may still carry the fixed box from an earlier print, so
                    // the container is reset to WRAP_CONTENT before the static image is shown.
                    FrameLayout.LayoutParams linearLayoutParams2 = (FrameLayout.LayoutParams) rvUserCopyListBinding.ClPhotoPrintImage.getLayoutParams();
                    linearLayoutParams2.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    linearLayoutParams2.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                    rvUserCopyListBinding.ClPhotoPrintImage.setLayoutParams(linearLayoutParams2);
                    rvUserCopyListBinding.ivPhotoPrint.setVisibility(View.VISIBLE);
                    rvUserCopyListBinding.flPhotoPrintCustomView.setVisibility(View.GONE);
                }
            // book type 13: canvas
            } else if (userdata.getBookType() == 13) {
                rvUserCopyListBinding.flYearBookImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flCalendarH.setVisibility(View.GONE);
                rvUserCopyListBinding.flPhotoPrintImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flCanvasImage.setVisibility(View.VISIBLE);
                rvUserCopyListBinding.ivYearBookOverlay.setVisibility(View.GONE);

                // No elements means no composed preview, only the static canvas image.
                if (userdata.getPhotoPrintElementList().isEmpty()) {
                    rvUserCopyListBinding.ivCanvas.setVisibility(View.VISIBLE);
                    rvUserCopyListBinding.ClCanvasImage.setVisibility(View.GONE);
                } else {
                    // Canvas thumbnails fit into the image_thumbnail_size_parent square instead of
                    // the photo print's mediumthumbimagecolwidth.
                    int maxDimenDpi = (int) context.getResources().getDimension(R.dimen.image_thumbnail_size_parent);
                    int imageRatio = 0;
                    PhotoPrintElement photoPrintElement = userdata.getPhotoPrintElementList().get(0);
                    // Clears the ImageViews added by an earlier bind of this recycled holder;
                    // without it the views from each bind would accumulate.
                    rvUserCopyListBinding.ClCanvasImage.removeAllViews();
                    // Same fitting as for photo prints, based only on the first element's H and W.
                    if (photoPrintElement.getUpperwaliH() < photoPrintElement.getUpperwaliW()) {
                        imageRatio = (int) (maxDimenDpi * photoPrintElement.getUpperwaliW() / photoPrintElement.getUpperwaliH());
                        if (imageRatio > maxDimenDpi) {
                            imageRatio = maxDimenDpi;
                            maxDimenDpi = (int) (maxDimenDpi * photoPrintElement.getUpperwaliH() / photoPrintElement.getUpperwaliW());
                        }
                    } else {
                        int scaledHeight = (int) (maxDimenDpi * photoPrintElement.getUpperwaliH() / photoPrintElement.getUpperwaliW());
                        if (scaledHeight > maxDimenDpi) {
                            imageRatio = (int) (maxDimenDpi * photoPrintElement.getUpperwaliW() / photoPrintElement.getUpperwaliH());
                        } else {
                            imageRatio = maxDimenDpi;
                            maxDimenDpi = scaledHeight;
                        }
                    }


                    // The canvas container takes the fitted box computed above.
                    FrameLayout.LayoutParams linearLayoutParams2 = (FrameLayout.LayoutParams) rvUserCopyListBinding.ClPhotoPrintImage.getLayoutParams();
                    linearLayoutParams2.height = maxDimenDpi;
                    linearLayoutParams2.width = imageRatio;
                    rvUserCopyListBinding.ClCanvasImage.setLayoutParams(linearLayoutParams2);
                    rvUserCopyListBinding.ivCanvas.setVisibility(View.GONE);
                    rvUserCopyListBinding.ClCanvasImage.setVisibility(View.VISIBLE);
                    // One ImageView per element, each given the full fitted box and an id equal to
                    // its index in the list.
                    for (int i = 0; i < userdata.getPhotoPrintElementList().size(); i++) {
                        ImageView imageView = new ImageView(context);
                        imageView.setId(i);
                        imageView.setBackgroundColor(Color.TRANSPARENT);
                        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(imageRatio, maxDimenDpi);
                        rvUserCopyListBinding.ClCanvasImage.addView(imageView, frameLayoutParams);
                        // Glide decodes each source for a 1200 by 1200 target, runs
                        // CanvasBitmapAlterations over the element's data, and only then places
                        // the result in its ImageView.
                        GlideApp.with(context)
                                .load(userdata.getPhotoPrintElementList().get(i).getSrc())
                                .override(1200, 1200)
                                .transform(new CanvasBitmapAlterations(context, userdata.getPhotoPrintElementList().get(i), "72", "170", true, 0.0F, false))
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        new Handler(Looper.getMainLooper()) {

                                        }.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (exception != null && (exception.getLocalizedMessage().contains("404") ||
                                                        (exception.getRootCauses() != null && !exception.getRootCauses().isEmpty() && exception.getRootCauses().get(0) instanceof HttpException &&
                                                                (((HttpException) exception.getRootCauses().get(0)).getStatusCode() == 404 || ((HttpException) exception.getRootCauses().get(0)).getStatusCode() == 403) &&
                                                                model.toString().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com"))))
                                                ;
                                                else if ((exception != null && !exception.getRootCauses().isEmpty()) && exception.getRootCauses().get(0) instanceof FileNotFoundException) {

                                                }
                                            }
                                        });
                                        // Returning false lets Glide carry on with its normal
                                        // failure handling for the target.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                        // Returning false lets Glide set the drawable into the
                                        // ImageView itself.
                                        return false;
                                    }
                                })
                                .into(imageView);


                    }
                }

            } else {
                // Every book type other than 0, 12 and 13 takes this calendar layout.
                rvUserCopyListBinding.flPhotoPrintImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flYearBookImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flCanvasImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flCalendarH.setVisibility(View.VISIBLE);

                if (userdata.getTemplateDetail() != null) {
                    rvUserCopyListBinding.ivCalendarH.setVisibility(View.GONE);
                    rvUserCopyListBinding.flCustomView1.setVisibility(View.VISIBLE);
                    // Same chain as the yearbook preview but without a size callback, since there
                    // is no overlay to fit here.
                    rvUserCopyListBinding.ivCustomCalendar
                            .setElementDetail(userdata.getTemplateDetail().getElementDetail().getElement())
                            .setScaleX(userdata.getTemplateDetail().getElementDetail().getImageDetail().getScaleX().doubleValue())
                            .setContext(context)
                            .setTemplateWidth(userdata.getTemplateDetail().getElementDetail().getImageDetail().getWidth())
                            .setTemplateHeight(userdata.getTemplateDetail().getElementDetail().getImageDetail().getHeight())
                            .setScaleY(userdata.getTemplateDetail().getElementDetail().getImageDetail().getScaleY().doubleValue())
                            .setImage(userdata.getTemplateDetail().getElementDetail().getImageDetail().getSrc())
                            .setThumb(userdata.getTemplateDetail().getElementDetail().getImageDetail().getThumb())
                            .wantToLoadImage(true)
                            .setPageEditable(true)
                            .setListener(this)
                            .execute();
                } else {
                    // No template detail: falls back to the static calendar image.
                    rvUserCopyListBinding.ivCalendarH.setVisibility(View.VISIBLE);
                    rvUserCopyListBinding.flCustomView1.setVisibility(View.GONE);
                }

            }
            // Applies the setUserData binding now rather than on the next frame, so a recycled row
            // does not briefly show the previous design's bound values.
            rvUserCopyListBinding.executePendingBindings();
        }

        /**
         * These listener callbacks have no effect on the row.
         */
        @Override
        public void showData() {

        }

        @Override
        public void showLoading() {

        }

        @Override
        public void showError() {

        }

        @Override
        public void onTouch(int position, float x, float y, Element element) {
            // A touch on the rendered page reports the same id and book type as a row click.
            adUserCopyInterface.itemClick(productList.get(getAdapterPosition()).getId(), productList.get(getAdapterPosition()).getBookType());
        }

        @Override
        public void lowResoultion(boolean lowResoultion) {

        }

        @Override
        public void itemClick(int position) {
            // An item click from the custom view reports the same id and book type as a row click.
            adUserCopyInterface.itemClick(productList.get(getAdapterPosition()).getId(), productList.get(getAdapterPosition()).getBookType());
        }
    }

    /**
     * The new list must be a different instance from the held one: the diff compares productList
     * against maindata, so mutating the held list and passing it again yields no changes.
     */
    public void notify(List<UserSavedDesign> maindata) {
        AdUserCopy.MyDiffCallback myDiffCallback = new AdUserCopy.MyDiffCallback(productList, maindata);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(myDiffCallback);
        diffResult.dispatchUpdatesTo(this);
        // Swapped only after dispatch so the diff ran against the old contents; the rebinds that
        // dispatch schedules then read from the new list.
        productList = maindata;
    }


    /**
     * Compares two design lists by position, using each design's checkValue to decide whether a
     * row changed.
     */
    public class MyDiffCallback extends DiffUtil.Callback {
        List<UserSavedDesign> imagesListOld;
        List<UserSavedDesign> imagesListNew;

        public MyDiffCallback(List<UserSavedDesign> imagesListOld, List<UserSavedDesign> imagesListNew) {
            this.imagesListOld = imagesListOld;
            this.imagesListNew = imagesListNew;
        }

        @Override
        public int getOldListSize() {
            return imagesListOld.size();
        }

        @Override
        public int getNewListSize() {
            return imagesListNew.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows count as unchanged when their checkValue results are equal; a differing result
            // triggers getChangePayload and a rebind.
            return imagesListOld.get(oldItemPosition).checkValue().equals(imagesListNew.get(newItemPosition).checkValue());
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Every old row matches the new row at the same index, so nothing is reported as
            // moved; differing rows come out as changes, and a length difference as inserts or
            // removals at the end.
            return true;
        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // DiffUtil only asks for a payload when contents differ, so in practice the list
            // returned holds UPDATE_LIST.
            List<String> diff = new ArrayList<>();
            UserSavedDesign oldDesign = imagesListOld.get(oldItemPosition);
            UserSavedDesign newDesign = imagesListNew.get(newItemPosition);
            if (!oldDesign.checkValue().equals(newDesign.checkValue())) {
                diff.add(UPDATE_LIST);
            }

            return diff;
        }
    }

    /**
     * Payload tag for a row whose checkValue changed; it makes the payload bind redraw the whole
     * row.
     */
    public static final String UPDATE_LIST = "update_list";

    @Override
    public void onBindViewHolder(@NonNull AdUserCopy.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a plain notify without diff data, so the full bind runs.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }


        if (payloads.size() == 0) {
            return;
        }
        // Reads only the first payload, the string list built by getChangePayload.
        List<String> payload = (List<String>) payloads.get(0);

        for (String data : payload) {
            switch (data) {
                case UPDATE_LIST: {
                    // The redraw reads productList, which notify has already replaced with the new
                    // list by the time RecyclerView rebinds.
                    holder.bindData(productList.get(position));
                }
                break;
            }
        }
    }
}
