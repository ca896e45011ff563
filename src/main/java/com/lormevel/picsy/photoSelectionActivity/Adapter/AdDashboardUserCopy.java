/*
 * Shows a user's saved designs as RecyclerView rows, each with a preview picked by the design's
 * book type: a yearbook or calendar page drawn from template data, a photo print drawn from its
 * first element, or a canvas built by stacking all its elements loaded through Glide. The list
 * lives in productList, which binding, click handling and the diff callback all read. notifyList
 * and notify replace it through a DiffUtil pass that rebinds changed rows with an UPDATE_LIST
 * payload, while addAll replaces it and refreshes every row. Row clicks, and touch or click
 * callbacks from the custom preview views, all end in the fragment's itemClick with that row's
 * design.
 */
package com.lormevel.picsy.photoSelectionActivity.Adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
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
import com.lormevel.picsy.utils.PicsyConstants;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each row holds one UserSavedDesign. Every bind branch sets the visibility of all four preview
 * frames, so a recycled row never keeps another type's frame showing.
 */
public class AdDashboardUserCopy extends RecyclerView.Adapter<AdDashboardUserCopy.ViewHolder> {

    /**
     * Reassigned on every onCreateViewHolder call from the activity context, not the parent's
     * context; it stays null until the first holder is created.
     */
    public LayoutInflater inflater;
    PicsyActivity context;
    PicsyFragment fragmentContext;
    /**
     * Starts as an empty list so getItemCount returns 0 before data arrives. Lists passed in are
     * stored by reference, so later changes made to them elsewhere reach this adapter without any
     * notification.
     */
    List<UserSavedDesign> productList = new ArrayList<>();
    AdDashboardUserCopyInterface adDashboardUserCopyInterface;

    public AdDashboardUserCopy(PicsyActivity context, PicsyFragment fragmentContext, List<UserSavedDesign> productList) {
        this.context = context;
        this.fragmentContext = fragmentContext;
        // The fragment must implement AdDashboardUserCopyInterface, or this cast throws
        // ClassCastException when the adapter is built; row clicks are delivered through this
        // reference.
        adDashboardUserCopyInterface = (AdDashboardUserCopyInterface) fragmentContext;
        // A null or empty list is ignored and the empty default stays, so productList is not null
        // after construction.
        if (productList != null && !productList.isEmpty()) {
            this.productList = productList;
        }
    }

    public void notifyList(ArrayList<UserSavedDesign> productList) {
        // The diff runs against the current list before productList is replaced. RecyclerView
        // rebinds changed rows on a later layout pass, and by then productList already holds the
        // new list.
        DiffUtil.calculateDiff(new MyDiffCallback(this.productList, productList))
                .dispatchUpdatesTo(this);
        this.productList = productList;
    }

    /**
     * Replaces the list rather than appending to it, and redraws every row without diffing.
     */
    public void addAll(ArrayList<UserSavedDesign> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row view itself.
        RvUserCopyListBinding rvUserCopyListBinding = DataBindingUtil.inflate(inflater, R.layout.rv_user_copy_list, parent, false);
        return new ViewHolder(rvUserCopyListBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Full bind; payload-only updates arrive through the three-argument overload further down.
        holder.bindData(productList.get(position));
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }


    /**
     * Holder for one row that also acts as listener for the custom preview views, so touches on a
     * preview are reported as clicks on the whole row.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, PreviewImageWithRectView.YearBookListener, FrontPicsyCanvasBuilder.FrontPicsyCanvasBuilderInterface {

        RvUserCopyListBinding rvUserCopyListBinding;

        ViewHolder(RvUserCopyListBinding rvUserCopyListBinding) {
            super(rvUserCopyListBinding.getRoot());
            this.rvUserCopyListBinding = rvUserCopyListBinding;
            // Clicks on the row's root view reach onClick below.
            this.rvUserCopyListBinding.getRoot().setOnClickListener(this);
        }

        // declaring the onClick event
        @Override
        public void onClick(View v) {
            // getting the image position
            // in recyclerView by using its
            // predefined functions

            if (getAdapterPosition() >= 0) {
                // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or
                // before layout catches up, so the guard keeps productList.get from being called
                // with -1.
                adDashboardUserCopyInterface.itemClick(productList.get(getAdapterPosition()));
            }

        }

        /**
         * setUserData hands the model to the layout's binding expressions, then the book type
         * picks the frame: 0, 12 and 13 each have their own frame, and any other value falls
         * through to the calendar frame. Inside each frame, template data or a suitable element
         * list switches from the static image view to a custom-drawn preview.
         */
        public void bindData(UserSavedDesign userCopyBaseData) {
            rvUserCopyListBinding.setUserData(userCopyBaseData);
            if (userCopyBaseData.getBookType() == 0) {
                rvUserCopyListBinding.flYearBookImage.setVisibility(View.VISIBLE);
                rvUserCopyListBinding.flCalendarH.setVisibility(View.GONE);
                rvUserCopyListBinding.flCanvasImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flPhotoPrintImage.setVisibility(View.GONE);

                if (userCopyBaseData.getTemplateDetail() != null) {
                    rvUserCopyListBinding.ivYearBook.setVisibility(View.GONE);
                    rvUserCopyListBinding.flCustomView.setVisibility(View.VISIBLE);
                    // The overlay stays hidden until heightAndWidth reports the preview's size, so
                    // it cannot appear at a size left over from a recycled row.
                    rvUserCopyListBinding.ivYearBookOverlay.setVisibility(View.GONE);
                    // The builder gets the template's elements, scale, size and image sources;
                    // execute starts rendering, and this holder, as listener, receives the
                    // preview's touch and click callbacks.
                    rvUserCopyListBinding.ivCustomYearBook
                            .setElementDetail(userCopyBaseData.getTemplateDetail().getElementDetail().getElement())
                            .setScaleX(userCopyBaseData.getTemplateDetail().getElementDetail().getImageDetail().getScaleX())
                            .setFragmentContext(fragmentContext).setTemplateWidth(userCopyBaseData.getTemplateDetail().getElementDetail().getImageDetail().getWidth())
                            .setTemplateHeight(userCopyBaseData.getTemplateDetail().getElementDetail().getImageDetail().getHeight())
                            .setScaleY(userCopyBaseData.getTemplateDetail().getElementDetail().getImageDetail().getScaleY())
                            .setImage(userCopyBaseData.getTemplateDetail().getElementDetail().getImageDetail().getSrc())
                            .setThumb(userCopyBaseData.getTemplateDetail().getElementDetail().getImageDetail().getThumb())
                            .wantToLoadImage(true)
                            .setPageEditable(true)
                            .getHeightWidth(new PreviewImageWithRectView.GetHeightWidthInterface() {
                                @Override
                                public void heightAndWidth(int height, int width) {
                                    // Resizes the overlay to exactly the reported size, for
                                    // example 180 tall by 240 wide, and only then reveals it over
                                    // the preview.
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rvUserCopyListBinding.ivYearBookOverlay.getLayoutParams();
                                    layoutParams.width = width;
                                    layoutParams.height = height;
                                    Log.e("HeightWidth", height + " ---- " + width);
                                    rvUserCopyListBinding.ivYearBookOverlay.setLayoutParams(layoutParams);
                                    rvUserCopyListBinding.ivYearBookOverlay.setVisibility(View.VISIBLE);
                                }
                            }).setListener(ViewHolder.this).execute();
                } else {
                    rvUserCopyListBinding.ivYearBookOverlay.setVisibility(View.VISIBLE);
                    rvUserCopyListBinding.ivYearBook.setVisibility(View.VISIBLE);
                    rvUserCopyListBinding.flCustomView.setVisibility(View.GONE);
                }
            } else if (userCopyBaseData.getBookType() == 12) {

                rvUserCopyListBinding.flYearBookImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flCalendarH.setVisibility(View.GONE);
                rvUserCopyListBinding.flCanvasImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flPhotoPrintImage.setVisibility(View.VISIBLE);
                rvUserCopyListBinding.ivYearBookOverlay.setVisibility(View.GONE);
                // Only the first print element drives the preview; an empty list falls back to the
                // static print image in the else branch.
                if (!userCopyBaseData.getPhotoPrintElementList().isEmpty()) {
                    PhotoPrintElement photoPrintElement = userCopyBaseData.getPhotoPrintElementList().get(0);

                    rvUserCopyListBinding.ivPhotoPrint.setVisibility(View.GONE);
                    rvUserCopyListBinding.flPhotoPrintCustomView.setVisibility(View.VISIBLE);
                    rvUserCopyListBinding.ivYearBookOverlay.setVisibility(View.GONE);

                    // The thumbnail box is a square whose side is the mediumthumbimagecolwidth
                    // dimension in pixels.
                    int thumbWidth = (int) context.getResources().getDimension(R.dimen.mediumthumbimagecolwidth);
                    double maxheight = thumbWidth;
                    double maxWidth = thumbWidth;
                    int newHeight, newWidth;

                    // Fits the mask's shape inside the square so its longer side equals the box
                    // side. With a 200 px box and a mask 300 wide by 200 tall, newWidth is first
                    // 300*200/200 = 300, which exceeds 200, so newHeight becomes 200*200/300 = 133
                    // and newWidth 200. A mask 200 wide by 400 tall takes the other branch and
                    // ends at 200 tall by 100 wide; a square mask gives 200 by 200.
                    if (photoPrintElement.getUpperwaliH() < photoPrintElement.getUpperwaliW()) {
                        newWidth = (int) ((photoPrintElement.getUpperwaliW() * maxWidth) / (double) photoPrintElement.getUpperwaliH());
                        if (newWidth > maxWidth) {
                            newHeight = (int) ((photoPrintElement.getUpperwaliH() * maxheight) / photoPrintElement.getUpperwaliW());
                            newWidth = (int) maxWidth;
                        } else
                            newHeight = (int) maxheight;
                    } else {
                        newHeight = (int) ((photoPrintElement.getUpperwaliH() * maxheight) / photoPrintElement.getUpperwaliW());
                        if (newHeight > maxheight) {
                            newWidth = (int) ((photoPrintElement.getUpperwaliW() * maxWidth) / (double) photoPrintElement.getUpperwaliH());
                            newHeight = (int) maxheight;
                        } else
                            newWidth = (int) maxWidth;
                    }
                    // The custom view and its container get the same computed size so the drawn
                    // preview and its frame share one box.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rvUserCopyListBinding.ivCustomPhotoPrint.getLayoutParams();
                    layoutParams.height = newHeight;
                    layoutParams.width = newWidth;
                    rvUserCopyListBinding.ivCustomPhotoPrint.setLayoutParams(layoutParams);

                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) rvUserCopyListBinding.ClPhotoPrintImage.getLayoutParams();
                    layoutParams2.height = newHeight;
                    layoutParams2.width = newWidth;
                    rvUserCopyListBinding.ClPhotoPrintImage.setLayoutParams(layoutParams2);

                    // Passes the mask's height divided by its width, the raw mask dimensions
                    // converted to long, and the fitted pixel box.
                    rvUserCopyListBinding.ivCustomPhotoPrint.setCustomHeightRatio((float) (photoPrintElement.getUpperwaliH() / photoPrintElement.getUpperwaliW()),
                                    photoPrintElement.getUpperwaliH().longValue(), photoPrintElement.getUpperwaliW().longValue(),
                                    newWidth, newHeight);
                    // Uses the first element's source as both full image and thumbnail, applies
                    // its filter, scale, position, crop and background colour, and scales for the
                    // screen density. Color.parseColor throws IllegalArgumentException if the
                    // colour string cannot be parsed.
                    rvUserCopyListBinding.ivCustomPhotoPrint
                            .setContext(context).setImageurl(photoPrintElement.getSrc()).setThumbImage(photoPrintElement.getSrc())
                            .setFromgallery(false).setFilterName(photoPrintElement.getFilterName())
                            .setScalex(photoPrintElement.getScaleX()).changeColor(Color.parseColor(photoPrintElement.getBackgroundColor()))
                            .setScaleY(photoPrintElement.getScaleY()).setLeftTop(photoPrintElement.getLeft(), photoPrintElement.getTop())
                            .setMaskHeightWidht(photoPrintElement.getUpperwaliH(),
                                    photoPrintElement.getUpperwaliW(), photoPrintElement.getLeft(), photoPrintElement.getTop())
                            .calculateImageHeightWidth(photoPrintElement.getCropX().floatValue(), photoPrintElement.getWidth().floatValue(),
                                    photoPrintElement.getCropY().floatValue(), photoPrintElement.getHeight().floatValue(),
                                    photoPrintElement.getEh().floatValue(), photoPrintElement.getEw().floatValue(),
                                    photoPrintElement.getScaleX().floatValue(), photoPrintElement.getScaleY().floatValue(),
                                    photoPrintElement.getUpperwaliW().floatValue(), photoPrintElement.getUpperwaliH().floatValue()).setOrignalWidth(photoPrintElement.getOriImageWidth())
                            .setOrignalHeight(photoPrintElement.getOriImageHeight())
                            .setDeviceDPI(context.getResources().getDisplayMetrics().densityDpi)
                            .setListener(ViewHolder.this).execute();
                } else {
                    // Resets the container to WRAP_CONTENT because a recycled holder may still
                    // carry the fixed box size from an earlier print bind.
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) rvUserCopyListBinding.ClPhotoPrintImage.getLayoutParams();
                    layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rvUserCopyListBinding.ClPhotoPrintImage.setLayoutParams(layoutParams2);
                    rvUserCopyListBinding.ivPhotoPrint.setVisibility(View.VISIBLE);
                    rvUserCopyListBinding.flPhotoPrintCustomView.setVisibility(View.GONE);
                }


            } else if (userCopyBaseData.getBookType() == 13) {
                rvUserCopyListBinding.flYearBookImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flCalendarH.setVisibility(View.GONE);
                rvUserCopyListBinding.flPhotoPrintImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flCanvasImage.setVisibility(View.VISIBLE);
                rvUserCopyListBinding.ivYearBookOverlay.setVisibility(View.GONE);
                // The stacked canvas preview is built only when there are elements and the first
                // one's source does not start with PicsyConstants.defaultUrl; otherwise the static
                // canvas image is shown.
                if (!userCopyBaseData.getPhotoPrintElementList().isEmpty() && !(userCopyBaseData.getPhotoPrintElementList().get(0).getSrc().startsWith(PicsyConstants.defaultUrl))) {
                    int thumbWidth = (int) context.getResources().getDimension(R.dimen.mediumthumbimagecolwidth);
                    PhotoPrintElement element = userCopyBaseData.getPhotoPrintElementList().get(0);
                    // Clears ImageViews added by a previous bind of this recycled holder; without
                    // this, each rebind would stack another set of images.
                    rvUserCopyListBinding.ClCanvasImage.removeAllViews();
                    double maxheight = thumbWidth;
                    double maxWidth = thumbWidth;
                    int newHeight, newWidth;

                    // Same square-box fit as the print branch: the longer mask side becomes the
                    // box side and the other side is scaled in proportion.
                    if (element.getUpperwaliH() < element.getUpperwaliW()) {
                        newWidth = (int) ((element.getUpperwaliW() * maxWidth) / (double) element.getUpperwaliH());
                        if (newWidth > maxWidth) {
                            newHeight = (int) ((element.getUpperwaliH() * maxheight) / element.getUpperwaliW());
                            newWidth = (int) maxWidth;
                        } else
                            newHeight = (int) maxheight;
                    } else {
                        newHeight = (int) ((element.getUpperwaliH() * maxheight) / element.getUpperwaliW());
                        if (newHeight > maxheight) {
                            newWidth = (int) ((element.getUpperwaliW() * maxWidth) / (double) element.getUpperwaliH());
                            newHeight = (int) maxheight;
                        } else
                            newWidth = (int) maxWidth;
                    }



                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rvUserCopyListBinding.ClCanvasImage.getLayoutParams();
                    layoutParams.height = newHeight;
                    layoutParams.width = newWidth;
                    rvUserCopyListBinding.ClCanvasImage.setLayoutParams(layoutParams);
                    rvUserCopyListBinding.ivCanvas.setVisibility(View.GONE);
                    rvUserCopyListBinding.ClCanvasImage.setVisibility(View.VISIBLE);
                    // Adds one ImageView per element, each filling the whole box and added in list
                    // order, so later elements draw above earlier ones; the view id is simply the
                    // list index.
                    for (int position = 0; position < userCopyBaseData.getPhotoPrintElementList().size(); position++) {

                        ImageView imageView = new ImageView(context);
                        imageView.setId(position);
                        imageView.setBackgroundColor(Color.TRANSPARENT);
                        FrameLayout.LayoutParams layoutParamsMain = new FrameLayout.LayoutParams(newWidth, newHeight);

                        rvUserCopyListBinding.ClCanvasImage.addView(imageView, layoutParamsMain);
                        // Glide loads each source capped at 1200 by 1200 and applies
                        // CanvasBitmapAlterations for that element before placing the result in
                        // its ImageView. Loading is asynchronous, so the images appear after
                        // bindData has returned.
                        GlideApp.with(context)
                                .load(userCopyBaseData.getPhotoPrintElementList().get(position).getSrc())
                                .override(1200, 1200)
                                .transform(new CanvasBitmapAlterations(context, userCopyBaseData.getPhotoPrintElementList().get(position), "72", "170", true, 0f, false))
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        Handler refresh = new Handler(Looper.getMainLooper()) {
                                        };
                                        refresh.post(new Runnable() {
                                            public void run() {

                                                if (e != null && e.getLocalizedMessage().contains("404") || (e != null && e.getRootCauses() != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof HttpException && (((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404 || ((HttpException) e.getRootCauses().get(0)).getStatusCode() == 403) && model.toString().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com"))) {
                                                } else if (e != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof FileNotFoundException) {
                                                }


                                            }
                                        });
                                        // Returning false lets Glide carry on with its own error
                                        // handling for the target.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {


                                        // Returning false lets Glide set the drawable on imageView
                                        // itself.
                                        return false;
                                    }
                                }).into(imageView);
                    }

                } else {
                    rvUserCopyListBinding.ivCanvas.setVisibility(View.VISIBLE);
                    rvUserCopyListBinding.ClCanvasImage.setVisibility(View.GONE);
                    // When the first element's source starts with defaultUrl, that source becomes
                    // the model's thumbnail before the pending bindings run at the end of
                    // bindData.
                    if (!userCopyBaseData.getPhotoPrintElementList().isEmpty() && userCopyBaseData.getPhotoPrintElementList().get(0).getSrc().startsWith(PicsyConstants.defaultUrl)) {
                        userCopyBaseData.setThumbImage(userCopyBaseData.getPhotoPrintElementList().get(0).getSrc());
                    }

                }
            } else {

                // Every book type other than 0, 12 and 13 is shown in the calendar frame.
                rvUserCopyListBinding.flPhotoPrintImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flYearBookImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flCanvasImage.setVisibility(View.GONE);
                rvUserCopyListBinding.flCalendarH.setVisibility(View.VISIBLE);

                if (userCopyBaseData.getTemplateDetail() != null) {
                    rvUserCopyListBinding.ivCalendarH.setVisibility(View.GONE);
                    rvUserCopyListBinding.flCustomView1.setVisibility(View.VISIBLE);
                    // Same template builder as type 0 but without a size callback; the overlay is
                    // not touched in this branch.
                    rvUserCopyListBinding.ivCustomCalendar
                            .setElementDetail(userCopyBaseData.getTemplateDetail().getElementDetail().getElement())
                            .setScaleX(userCopyBaseData.getTemplateDetail().getElementDetail().getImageDetail().getScaleX())
                            .setFragmentContext(fragmentContext).setTemplateWidth(userCopyBaseData.getTemplateDetail().getElementDetail().getImageDetail().getWidth())
                            .setTemplateHeight(userCopyBaseData.getTemplateDetail().getElementDetail().getImageDetail().getHeight())
                            .setScaleY(userCopyBaseData.getTemplateDetail().getElementDetail().getImageDetail().getScaleY())
                            .setImage(userCopyBaseData.getTemplateDetail().getElementDetail().getImageDetail().getSrc())
                            .setThumb(userCopyBaseData.getTemplateDetail().getElementDetail().getImageDetail().getThumb())
                            .wantToLoadImage(true)
                            .setPageEditable(true)
                            .setListener(ViewHolder.this).execute();
                } else {
                    rvUserCopyListBinding.ivCalendarH.setVisibility(View.VISIBLE);
                    rvUserCopyListBinding.flCustomView1.setVisibility(View.GONE);
                }

            }

            // Applies binding changes immediately instead of on the next frame, so the row is
            // measured with this item's data rather than the previous item's.
            rvUserCopyListBinding.executePendingBindings();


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

        /**
         * A touch anywhere on a preview counts as a click on the row; the page number, coordinates
         * and element are not used.
         */
        @Override
        public void onTouch(int pageNo, float touchX, float touchY, Element element) {
            if (getAdapterPosition() >= 0) {
                adDashboardUserCopyInterface.itemClick(productList.get(getAdapterPosition()));
            }
        }

        @Override
        public void lowResoultion(boolean isLowResoultion) {
        }

        /**
         * Item clicks coming from a preview are routed the same way: the page number is ignored
         * and the whole design is reported.
         */
        @Override
        public void itemClick(int pageNo) {
            if (getAdapterPosition() >= 0) {
                adDashboardUserCopyInterface.itemClick(productList.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Compares the current and incoming design lists for notifyList and notify.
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
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Every old and new position counts as the same item, so the diff pairs rows by
            // position and reports no moves; contents then decide whether a paired row changes.
            return true;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents match when the two designs' checkValue() results are equal.
            return imagesListOld.get(oldItemPosition).checkValue().equals(imagesListNew.get(newItemPosition).checkValue());
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // DiffUtil asks for a payload only when the items match and the contents differ, which
            // means checkValue differs, so the returned list holds UPDATE_LIST in that case.
            List<String> diffList = new ArrayList<>();

            UserSavedDesign oldDesign = imagesListOld.get(oldItemPosition);
            UserSavedDesign newDesign = imagesListNew.get(newItemPosition);

            if (!oldDesign.checkValue().equals(newDesign.checkValue())) {
                diffList.add(UPDATE_LIST);
            }


            return diffList;
        }
    }

    /**
     * Payload key shared by getChangePayload and the payload-aware onBindViewHolder.
     */
    public static final String UPDATE_LIST = "update_list";


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView.Adapter's default for this overload calls the two-argument
        // onBindViewHolder, so a full bind happens on every call before the payload checks below.
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty())
            onBindViewHolder(holder, position);

        if (payloads.size() == 0) {
            return;
        } else {
            // Only the first payload is read, cast back to the List<String> built in
            // getChangePayload; an UPDATE_LIST entry rebinds the row from the current productList.
            for (String changePayload : (List<String>)(List)payloads.get(0)) {
                switch (changePayload) {
                    case UPDATE_LIST:
                        holder.bindData(productList.get(position));
                        break;
                }
            }

        }
    }

    /**
     * Works like notifyList but accepts any List; the passed list is stored by reference after the
     * diff is dispatched.
     */
    public void notify(List<UserSavedDesign> newPhotoList) {

        DiffUtil.calculateDiff(new MyDiffCallback(productList, newPhotoList)).dispatchUpdatesTo(this);
        productList = newPhotoList;
    }


    /**
     * Implemented by the fragment given to the constructor; receives the design of whichever row
     * was clicked or touched.
     */
    public interface AdDashboardUserCopyInterface {
        void itemClick(UserSavedDesign userCopyBaseData);
    }
}
