/*
 * Recycler adapter that shows one preview per entry of ogImageDatumMap, looking each up by the
 * string of its 1-based position, and draws the given bitmap scaled onto each background at the
 * photo's rect. A single selectedPosition drives the selection mark, and taps send a "Selected"
 * payload so only the mark is redrawn. Each full bind starts a load through
 * PreviewImageWithRectViewForShare, and loadTokens and overlays, keyed by the row's binding, keep
 * a recycled row showing only the overlay of its latest load.
 */
package com.lormevel.picsy.shareProduct.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.OgItemBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewForShare;
import com.lormevel.picsy.shareProduct.pojo.OgImageShare;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdOGImages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keys must run "1" to size(), since position p reads key p + 1 and getItemCount is the map's
     * size.
     */
    Map<String, OgImageShare> ogImageDatumMap;
    ImageView ivImgSelection;
    boolean isPhotographer;
    Bitmap bitmap;
    private Context context;
    int width, height;
    // The latest load started for each row, and the overlay it added, so rebinding clears the old one.
    private final Map<OgItemBinding, Object> loadTokens = new HashMap<>();
    private final Map<OgItemBinding, ImageView> overlays = new HashMap<>();

    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    private int selectedPosition = 0;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public AdOGImages(Context context, Bitmap bitmap, Map<String, OgImageShare> ogImageDatumMap, int width, int height, boolean isPhotographer) {
        this.context = context;
        this.ogImageDatumMap = ogImageDatumMap;
        this.bitmap = bitmap;
        this.height = height;
        this.width = width;
        this.isPhotographer = isPhotographer;
    }

    /**
     * Replaces width with the activity's display width, so context must be a PicsyActivity or the
     * cast throws; rows already created keep the 80% width they were given.
     */
    public void setWidth() {
        Display display = ((PicsyActivity) context).getWindowManager().getDefaultDisplay();
        this.width = display.getWidth();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OgItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.og_item, parent, false);

        // Each row is 80% of width, e.g. 1080 gives 864.
        itemBinding.setWidth((int) (width * .8));
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (selectedPosition == position)
            viewHolder.viewDataBinding.ivImgSelection.setVisibility(View.VISIBLE);
        else
            viewHolder.viewDataBinding.ivImgSelection.setVisibility(View.GONE);
        // A full bind sets the mark and starts a fresh load, e.g. position 0 reads key "1".
        loadImage(ogImageDatumMap.get(String.valueOf(position + 1)), viewHolder.viewDataBinding, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A "Selected" payload updates only the mark and skips loadImage, so a tap neither reloads
        // nor re-adds the overlay. Any other first payload does nothing, and an empty list falls
        // back to the full bind through super.
        if (payloads != null && !payloads.isEmpty()) {
            if (payloads.get(0).toString().equals("Selected")) {
                ViewHolder viewHolder = (ViewHolder) holder;
                if (selectedPosition == position)
                    viewHolder.viewDataBinding.ivImgSelection.setVisibility(View.VISIBLE);
                else
                    viewHolder.viewDataBinding.ivImgSelection.setVisibility(View.GONE);
            }
        } else
            super.onBindViewHolder(holder, position, payloads);
    }

    private void loadImage(OgImageShare ogImageShare, OgItemBinding viewHolder, int position) {
        // Drops the overlay from this recycled row's previous load before starting a new one, so
        // photos don't stack.
        ImageView oldOverlay = overlays.remove(viewHolder);
        if (oldOverlay != null) viewHolder.flRBook.removeView(oldOverlay);
        // Each load gets a fresh token, and showData compares it by identity with the one in
        // loadTokens, so callbacks from an earlier load of the same binding are ignored.
        final Object loadToken = new Object();
        loadTokens.put(viewHolder, loadToken);
        // The chain sets the tap handler, picks the photographer background when isPhotographer,
        // sets the context and load callbacks, and then execute starts the load.
        viewHolder.ivPreviewImage.setTouchListener(new PreviewImageWithRectViewForShare.TouchBookListener() {
            @Override
            public void onTouch(int count, float x, float y, Element element) {
                // Same selection update as a row click: the old and new rows each get a "Selected"
                // payload, and a negative previous index is skipped.
                int previousSelection = selectedPosition;
                setSelectedPosition(position);
                if (previousSelection >= 0) {
                    notifyItemChanged(previousSelection, "Selected");
                }
                notifyItemChanged(position, "Selected");
            }
        }).setImage(isPhotographer ? ogImageShare.getBackgroundPhotographer() : ogImageShare.getBackground()).wantToLoadImage(true).setContext(context).setListener(new PreviewImageWithRectViewForShare.YearBookListener() {
            @Override
            public void showLoading() {
                viewHolder.pbRPage.setVisibility(View.VISIBLE);
            }

            @Override
            public void showData() {
                if (loadTokens.get(viewHolder) != loadToken) return;

                viewHolder.pbRPage.setVisibility(View.GONE);

                // scale the photo's size and offset from background coordinates to the displayed preview
                int ivPhotoWidth, ivPhotoHeight, imageLeft, imageTop;
                float compressRation = 1;
                ivPhotoWidth = ogImageShare.getImageWidth();
                ivPhotoHeight = ogImageShare.getImageHeight();
                imageLeft = ogImageShare.getLeft();
                imageTop = ogImageShare.getTop();

                // The smaller ratio makes the whole background fit the shown image. For example, a
                // 2000x1000 background in a 1000x600 image gives min(0.5, 0.6) = 0.5, so a 400x300
                // photo at left 100, top 50 becomes 200x150 at 50, 25.
                float compressFinalRatio = Math.min((float) viewHolder.ivPreviewImage.getImageWidth() / ogImageShare.getBackgroundWidth(), (float) viewHolder.ivPreviewImage.getImageHeight() / ogImageShare.getBackgroundHeight());
                compressRation = compressFinalRatio;
                ivPhotoWidth = Math.round(ivPhotoWidth * compressRation);
                ivPhotoHeight = Math.round(ivPhotoHeight * compressRation);

                // Offsets truncate through the int cast while sizes round, so at 0.5 a value of
                // 101 gives an offset of 50 but a size of 51.
                imageLeft = (int) (imageLeft * compressRation);
                imageTop = (int) (imageTop * compressRation);


                // The one shared bitmap is scaled to each row's photo size, and createScaledBitmap
                // throws if either size is 0 or less.
                Bitmap createBitmap = Bitmap.createScaledBitmap(bitmap, ivPhotoWidth, ivPhotoHeight, true);
                ImageView view = new ImageView(context);
                view.setImageBitmap(createBitmap);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ivPhotoWidth, ivPhotoHeight);
                // Margins from the frame's top-left corner place the photo over its rect, and
                // overlays records the view so the next bind of this row can remove it.
                params.setMargins(imageLeft, imageTop, 0, 0);
                viewHolder.flRBook.addView(view, params);
                overlays.put(viewHolder, view);
            }

            @Override
            public void onTouch(int count, float x, float y, Element element) {

            }

            @Override
            public void showError() {
            }

            @Override
            public void lowResoultion(boolean status) {
            }
        }).execute();

    }

    @Override
    public int getItemCount() {
        return ogImageDatumMap.size();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        OgItemBinding viewDataBinding;

        public ViewHolder(@NonNull OgItemBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
            viewDataBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int previousSelection = selectedPosition;
            // getLayoutPosition is the row as currently drawn, which matches selectedPosition as
            // compared in onBindViewHolder.
            setSelectedPosition(getLayoutPosition());
            if (previousSelection >= 0) {
                notifyItemChanged(previousSelection, "Selected");
            }
            notifyItemChanged(getLayoutPosition(), "Selected");

        }
    }
}
