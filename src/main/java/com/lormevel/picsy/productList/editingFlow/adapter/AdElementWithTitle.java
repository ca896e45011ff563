/*
 * Renders a mixed list in which String entries become page-title header rows and Element entries
 * become cards showing either an image or a rendered text preview. The constructor observes the
 * shared VMEditingFlow text-update LiveData and rebinds every row on each change. A card whose key
 * (page index followed by element index) is in textUpdateWaitingSet shows a small progress bar.
 * selectedPosition marks one card with the selected icon, and payload rebinds refresh only that
 * icon. MyDiffCallback diffs the current list against itself using the waiting set.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.AdPageTitleVerticalDetailBinding;
import com.lormevel.picsy.databinding.AdProductPageElementDetailBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.utils.ImageFilterTransformation;
import com.lormevel.picsy.productList.editingFlow.utils.TextProcessingTransformation;
import com.lormevel.picsy.productList.editingFlow.view.AProductEditing;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class AdElementWithTitle extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A raw list holding Strings (headers) and Elements. Row type is decided per entry by
     * instanceof, so any other type is treated as an Element and fails the cast when bound.
     */
    List elementList = new ArrayList<>();
    /**
     * start and end are only stored for callers through getStart and getEnd. They stay -1 until
     * setStartEndPosition is called.
     */
    int start = -1;
    int end = -1;
    /**
     * Starts at adapter position 1. If the list begins with a title String, that is the first
     * element card.
     */
    int selectedPosition = 1;
    private int selectionColor = Color.parseColor("#ffffff");
    private int tintColor = Color.parseColor("#f00000");

    private int TYPE_HEADER = 0;
    private int TYPE_CHILD = 1;
    public static final String UPDATE_IMAGE = "update_image";
    public static final String UPDATE_NONE = "update_none";
    public static final String UPDATE_SELECTOR = "update_selector";
    public static final String UPDATE_QUALITY = "update_quality";
    public static final String UPDATE_REMOVE = "update_remove";
    /**
     * Keys are pageIndex and index joined as text; for example, page 2, element 4 gives "24".
     */
    Set<String> textUpdateWaitingSet = new HashSet<>();
    boolean wantAnimation = false;
    Animation animation;
    LayoutInflater inflater;
    VMEditingFlow vmEditingFlow;
    Context context;

    public AdElementWithTitle(AProductEditing context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        animation = AnimationUtils.loadAnimation(context, R.anim.wobble_effect);
        // ViewModelProviders.of(activity) returns the activity-scoped instance, so this adapter
        // shares its VMEditingFlowImpl with everything else that uses AProductEditing.
        vmEditingFlow = ViewModelProviders.of(context).get(VMEditingFlowImpl.class);
        vmEditingFlow.subscribeTextUpdateId();
        // The observer follows the activity's lifecycle. Each emission replaces the set reference
        // and rebinds all rows, so bindSmallProgress reflects the new set.
        vmEditingFlow.textUpdate().observe(context, s -> {
            textUpdateWaitingSet = s;
            notifyDataSetChanged();
        });
    }

    public void setStartEndPosition(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public void addElement(List addedList) {
        int oldSize;
        // The list is cleared and refilled, then the whole list is rebound.
        this.elementList.clear();
        oldSize = this.elementList.size();
        this.elementList.addAll(addedList);
        notifyDataSetChanged();
    }

    public void wantAnimation() {
        // Each call flips the flag and rebinds every row.
        this.wantAnimation = !this.wantAnimation;
        notifyDataSetChanged();
    }

    public boolean isAnimationOn() {
        return wantAnimation;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setSelectedPosition(int selectingPosition) {
        // Only stores the index. The highlight changes on screen after the caller notifies; a
        // notify with a payload runs just bindHighlighter.
        this.selectedPosition = selectingPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_HEADER) {
            AdPageTitleVerticalDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.ad_page_title_vertical_detail, viewGroup, false);
            return new HeaderViewHolder(binding);
        } else {
            AdProductPageElementDetailBinding pageElementDetailBinding = DataBindingUtil.inflate(inflater, R.layout.ad_product_page_element_detail, viewGroup, false);
            return new ViewHolder(pageElementDetailBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Header rows only receive their title text.
        if (elementList.get(i) instanceof String) {
            ((HeaderViewHolder) viewHolder).binding.setProductPageTitle(elementList.get(i).toString());
        } else {
            ViewHolder viewHolderz = (ViewHolder) viewHolder;
            Element elementDetail = (Element) elementList.get(i);
            // The shimmer is started first. bindImage or bindText stops it for "image" and "text"
            // blocks, so any other block type keeps shimmering.
            viewHolderz.bindShimmerLoader();
            viewHolderz.bindSmallProgress(elementDetail);
            viewHolderz.bindImage(elementDetail);
            viewHolderz.bindText(elementDetail);
            viewHolderz.bindBackgroundElevation();
            viewHolderz.bindHighlighter(i);
            viewHolderz.bindIconType(elementDetail);
        }
    }

    private void updateShimmerBaseAlpha(float baseAlpha, ShimmerFrameLayout ml) {
        Shimmer.AlphaHighlightBuilder builder = new Shimmer.AlphaHighlightBuilder();
        builder.setBaseAlpha(baseAlpha);
        ml.setShimmer(builder.build());
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder mItemPicker) {
        super.onViewRecycled(mItemPicker);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder mItemPicker) {
        super.onViewDetachedFromWindow(mItemPicker);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder mItemPicker) {
        super.onViewAttachedToWindow(mItemPicker);
    }

    @Override
    public int getItemCount() {
        return elementList.size();
    }

    public void setSelectionColor(int selectionColor, int tintColor) {
        this.selectionColor = selectionColor;
        this.tintColor = tintColor;

    }

    public void updateImageUrl(String path, Long pageIndex) {
        // pageIndex is used as the position in elementList, converted to int through its string
        // form. Only text Elements take the new path. Nothing is notified here, so the new image
        // appears at the row's next bind.
        if (elementList.size() > pageIndex && elementList.get(Integer.parseInt(String.valueOf(pageIndex))) instanceof Element) {
            if (((Element) elementList.get(Integer.parseInt(String.valueOf(pageIndex)))).getBlocktype().equals("text")) {
                ((Element) elementList.get(Integer.parseInt(String.valueOf(pageIndex)))).setLargeImage(path);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Strings become headers and everything else becomes a card, matching the casts in
        // onBindViewHolder.
        if (elementList.get(position) instanceof String) {
            return TYPE_HEADER;
        } else {
            return TYPE_CHILD;
        }
    }

    public List getElementList() {
        return elementList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Partial rebinds only refresh the selection highlighter
        if (!payloads.isEmpty() && holder instanceof ViewHolder && elementList.get(position) instanceof Element) {
            ((ViewHolder) holder).bindHighlighter(position);
        } else if (payloads.isEmpty()) {
            // With no payload, super falls through to the full two-argument bind. A payload aimed
            // at a header row does nothing. For example, notifyItemChanged(5, UPDATE_SELECTOR) on
            // a card only refreshes its highlighter.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids follow the slot, not the item. They are used only if
        // stable ids are enabled.
        return position;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        AdPageTitleVerticalDetailBinding binding;

        public HeaderViewHolder(AdPageTitleVerticalDetailBinding adPageTitleVerticalDetailBinding) {
            super(adPageTitleVerticalDetailBinding.getRoot());
            binding = adPageTitleVerticalDetailBinding;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AdProductPageElementDetailBinding binding;

        public ViewHolder(AdProductPageElementDetailBinding adProductPageElementDetailBinding) {
            super(adProductPageElementDetailBinding.getRoot());
            binding = adProductPageElementDetailBinding;
        }

        public void bindBackgroundElevation() {

        }

        public void bindShimmerLoader() {
            updateShimmerBaseAlpha(0.5f, binding.shimmerViewContainer);
            binding.shimmerViewContainer.startShimmer();
        }

        public void bindSmallProgress(Element elementDetail) {
            // Shows the small spinner while this element's text render is pending in the shared
            // waiting set.
            if (textUpdateWaitingSet.contains(elementDetail.getPageIndex() + "" + elementDetail.getIndex())) {
                binding.pbTextUpdating.setVisibility(View.VISIBLE);

            } else {
                binding.pbTextUpdating.setVisibility(View.GONE);
            }
        }

        public void bindImage(Element elementDetail) {
            if (elementDetail.getBlocktype().equals("image")) {
                updateShimmerBaseAlpha(1f, binding.shimmerViewContainer);
                binding.shimmerViewContainer.stopShimmer();
                binding.ivElement.setVisibility(View.GONE);
                binding.ivImageElement.setVisibility(View.VISIBLE);
                // Placeholder images come from preferences. Portrait is used when width is less
                // than height; landscape covers everything else, including square elements.
                String defaultLandImage = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_landscape", "");
                String defaultPortraitImage = PrefUtils.getString(PicsyApplication.getAppContext(), "add_photo_portrait", "");
                String defaultImage = defaultLandImage;
                if (elementDetail.getW() < elementDetail.getH()) {
                    defaultImage = defaultPortraitImage;
                }
                // While the element's text still equals its default image URL, the preference
                // placeholder is loaded instead. Sources starting with "http" cache their original
                // data on disk; other paths skip the disk cache.
                GlideApp.with(context).load(Objects.equals(elementDetail.getText(), elementDetail.getDefaultImageUrl()) ? defaultImage : elementDetail.getText()).transforms(new CenterCrop(), new ImageFilterTransformation(elementDetail))
                        .diskCacheStrategy(elementDetail.getText().startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE)
                        .into(binding.ivImageElement);

            }
        }

        public void bindText(Element elementDetail) {
            if (elementDetail.getBlocktype().equals("text")) {
                updateShimmerBaseAlpha(1f, binding.shimmerViewContainer);
                binding.shimmerViewContainer.stopShimmer();
                binding.ivElement.setVisibility(View.VISIBLE);
                binding.ivImageElement.setVisibility(View.GONE);
                // SIZE_ORIGINAL keeps the rendered text bitmap at its own size instead of
                // downscaling it to the view.
                GlideApp.with(context).load(elementDetail.getLargeImage())
                        .transforms(new TextProcessingTransformation(elementDetail))
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(binding.ivElement);
            }
        }

        public void bindHighlighter(int position) {
            // Only the row at selectedPosition shows the selected icon; every other card shows the
            // normal one.
            if (selectedPosition == position) {
                binding.ivElementType.setVisibility(View.GONE);
                binding.ivElementTypeSelected.setVisibility(View.VISIBLE);
            } else {
                binding.ivElementType.setVisibility(View.VISIBLE);
                binding.ivElementTypeSelected.setVisibility(View.GONE);
            }
        }

        public void bindIconType(Element element) {
            int iconId = R.mipmap.ic_text_element;
            // Only image blocks that are not text-personalized get the image icon. All other
            // cases, including personalized image blocks, get the text icon.
            if (element.getBlocktype().equals("image") && !element.isTextPersonalize()) {
                iconId = R.mipmap.ic_image_element;
            }
            // Both icon views are loaded, and bindHighlighter decides which one is visible.
            GlideApp.with(context).load(iconId).into(binding.ivElementType);
            GlideApp.with(context).load(iconId).into(binding.ivElementTypeSelected);
        }
    }

    /**
     * Diffs the adapter's current list against itself. Both constructors take the old list from
     * getElementList, both sizes come from it, and every position pairs with itself. A row counts
     * as changed only while its key is in textUpdateWaitingSet.
     */
    public class MyDiffCallback extends DiffUtil.Callback {

        List<Element> imagesListOld;
        List<Element> imagesListNew;
        Set<String> stringSet;

        public MyDiffCallback(List<Element> imagesListNew) {
            this.imagesListOld = getElementList();
            this.imagesListNew = imagesListNew;
        }

        public MyDiffCallback(Set<String> stringSet) {
            this.imagesListOld = getElementList();
            this.stringSet = stringSet;
        }

        @Override
        public int getOldListSize() {
            return imagesListOld.size();
        }

        @Override
        public int getNewListSize() {
            return imagesListOld.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return true;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            boolean check;
            try {
                // Header rows are Strings, so the cast fails for them
                Element currentItem = imagesListOld.get(oldItemPosition);
                check = textUpdateWaitingSet.contains(currentItem.getPageIndex() + "" + currentItem.getIndex());
            } catch (ClassCastException e) {
                // Header rows always count as unchanged.
                return true;
            }
            return !check;
        }


        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            List<String> updateList = new ArrayList<>();
            try {
                Element currentItem = imagesListOld.get(oldItemPosition);
                // A pending text update tags the row with UPDATE_QUALITY.
                if (textUpdateWaitingSet.contains(currentItem.getPageIndex() + "" + currentItem.getIndex())) {
                    updateList.add(UPDATE_QUALITY);
                }
            } catch (ClassCastException e) {
            }
            // Even an empty list is a non-null payload, so the row still takes the partial-rebind
            // path in onBindViewHolder rather than a full bind.
            return updateList;
        }
    }

}
