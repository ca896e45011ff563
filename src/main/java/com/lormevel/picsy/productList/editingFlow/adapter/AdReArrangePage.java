/*
 * Shows a book's pages as a RecyclerView grid in which each row is a spread of two consecutive
 * UserPages, left at index 2·row and right at 2·row+1, and lets the user drag whole rows to
 * reorder them. A drag starts from the row handle through the ItemTouchHelper given to
 * setCallback. ItemMoveCallback then reports pick-up, each move step and release: onRowMoved swaps
 * page pairs in the list, and onRowClear reports the finished move to the host. The host Context
 * must implement AdReArrangePageInterface, and it must also be an AGrid for image error recovery.
 * setList replaces the pages using a pair-wise DiffUtil diff.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.MotionEventCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RowRearrangeGridItemBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.view.AGrid;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.ItemMoveCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdReArrangePage extends RecyclerView.Adapter<AdReArrangePage.ViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {
    private Context context;
    private List<UserPages> userPages = new ArrayList<>();
    AdReArrangePageInterface adReArrangePageInterface;
    private UserData productDetail;
    /**
     * Row positions of the current drag. oldPosition is set when a row is picked up and
     * newPosition when it is released; both return to -1 at the end of onRowClear.
     */
    int oldPosition = -1, newPosition = -1;
    /**
     * Set through setCallback. It must be set before any row is touched, because the handle's
     * touch listener calls startDrag on it.
     */
    ItemTouchHelper itemTouchHelper;

    /**
     * The cast throws ClassCastException if the context does not implement
     * AdReArrangePageInterface. The list is held by reference, so the swaps in onRowMoved also
     * reorder the caller's list.
     */
    public AdReArrangePage(Context context, List<UserPages> userPages, UserData productDetail) {
        this.context = context;
        this.adReArrangePageInterface = (AdReArrangePageInterface) context;
        this.userPages = userPages;
        this.productDetail = productDetail;
    }

    public void setCallback(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    public void setList(List<UserPages> userPages) {
        // Diffs row by row rather than page by page. MyDiffCallback counts pairs and compares both
        // pages of a row, and changed rows get a payload that leads to the label-only bind.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MyDiffCallback(this.userPages, userPages));
        diffResult.dispatchUpdatesTo(this);
        this.userPages = userPages;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return new ViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.row_rearrange_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int leftPageIndex;
        // myCustomizedPos returns its argument unchanged, so row 3 binds pages 6 and 7.
        leftPageIndex = myCustomizedPos(position * 2);
        int rightPageIndex = myCustomizedPos((position * 2) + 1);
        // Holders are recycled, so any child views in the two book frames are removed before this
        // row is bound.
        holder.binding.flRBook.removeAllViews();
        holder.binding.flLBook.removeAllViews();
        // Both page frames take the aspect ratio of the left page's template. When the left page
        // has no template details, the ratio from the holder's previous bind is left as it was.
        if (userPages.get(leftPageIndex).getTemplateDetails() != null) {
            float rectDimensions = (float) userPages.get(leftPageIndex).getTemplateDetails().getElementDetail().getImageDetail().getWidth() / userPages.get(leftPageIndex).getTemplateDetails().getElementDetail().getImageDetail().getHeight();
            adjustRects(holder, rectDimensions);
        }
        int pageState;
        if (userPages.get(leftPageIndex).getPageIndex() != -1) {
            if (userPages.get(rightPageIndex).getPageIndex() < -1) {
                pageState = -1;
            } else if (userPages.get(rightPageIndex).getPageIndex() == -1) {
                pageState = 0;
            } else {
                pageState = 1;
            }
        }
        showImages(holder, leftPageIndex, rightPageIndex);
        setSubTitlesPage(holder, leftPageIndex, rightPageIndex);
    }

    private void showImages(ViewHolder holder, int leftPageIndex, int rightPageIndex) {
        holder.binding.ivLeftShadow.setImageResource(R.drawable.cover_left);
        loadImage(leftPageIndex, holder.binding.ivLeft, holder.binding.pbLPage, null);
        holder.binding.ivRightShadow.setImageResource(R.drawable.cover_right);
        loadImage(rightPageIndex, holder.binding.ivRight, holder.binding.pbRPage, null);
    }

    private void setSubTitlesPage(ViewHolder holder, int leftPageIndex, int rightPageIndex) {
        // Fills the {0} and {1} placeholders of the K_PAGE_GRID constant with leftPageIndex + 2
        // and leftPageIndex + 3; for row 1 the left index is 2, giving 4 and 5. The right index is
        // not used in the text.
        String pagingText = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PAGE_GRID).replace("{0}", (leftPageIndex + 2) + "").replace("{1}", (leftPageIndex + 3) + "");
        holder.binding.lblPageNo.setText(pagingText);
    }

    /**
     * Sets the width:height ratio of both card views inside their ConstraintLayouts; a 900×600
     * image gives the ratio string "1.5". A fresh ConstraintSet is cloned for each layout so that
     * each one is built from that layout's own constraints.
     */
    private void adjustRects(ViewHolder holder, float rectDimensions) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(holder.binding.llFirstPage);
        constraintSet.setDimensionRatio(holder.binding.cvLeft.getId(), rectDimensions + "");
        constraintSet.applyTo(holder.binding.llFirstPage);
        constraintSet = new ConstraintSet();
        constraintSet.clone(holder.binding.llSecondPage);
        constraintSet.setDimensionRatio(holder.binding.cvRight.getId(), rectDimensions + "");
        constraintSet.applyTo(holder.binding.llSecondPage);
    }


    /**
     * Chooses one of three renderings by page state. A pageIndex of -1 shows the blank page
     * drawable. A page without template details loads its large image with fitCenter. A templated
     * page configures the PreviewImageWithRectView from the template and from the product's
     * image-quality config, then runs it with execute(). llView is optional; the calls in this
     * file pass null, so the listeners only toggle the progress bar.
     */
    private void loadImage(int position, PreviewImageWithRectView ivFullPhoto, ProgressBar progressBar, LinearLayout llView) {
        // Clears the previous image first so a recycled view does not show the old page while the
        // new one loads.
        ivFullPhoto.setImageBitmap(null);
        ivFullPhoto.setImageDrawable(null);
        if (userPages.get(position).getPageIndex() == -1) {
            progressBar.setVisibility(View.GONE);
            GlideApp
                    .with(context)
                    .load(R.drawable.blank_yb_page)
                    .into(ivFullPhoto);
            ivFullPhoto.setContext(null);

        } else if (userPages.get(position).getTemplateDetails() == null) {
            progressBar.setVisibility(View.GONE);
            ivFullPhoto.setListener(new PreviewImageWithRectView.YearBookListener() {
                @Override
                public void showLoading() {
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void showData() {
                    progressBar.setVisibility(View.GONE);
                    if (llView != null) {
                        llView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void showError() {

                }

                @Override
                public void onTouch(int req, float x, float y, Element element) {

                }

                @Override
                public void lowResoultion(boolean lowResoultion) {


                }
            });
            GlideApp
                    .with(context)
                    .load(userPages.get(position).getLarge())
                    .fitCenter()
                    .into(ivFullPhoto);
        } else {
            ivFullPhoto
                    .setElementDetail(userPages.get(position).getElementDetails())
                    .setScaleX(userPages.get(position).getTemplateDetails().getElementDetail().getImageDetail().getScaleX().doubleValue())
                    .setContext(context)
                    .setScaleY(userPages.get(position).getTemplateDetails().getElementDetail().getImageDetail().getScaleY().doubleValue())
                    .setImage(userPages.get(position).getTemplateDetails().getElementDetail().getImageDetail().getSrc())
                    .setThumb(userPages.get(position).getTemplateDetails().getElementDetail().getImageDetail().getThumb())
                    .setMinDpi(productDetail.getConfig().getImageQuality().getMinDpi())
                    .setMaxDpi(productDetail.getConfig().getImageQuality().getMaxDpi())
                    .setImageQualityCheckerEnabled(productDetail.getConfig().getImageQuality().isEnabled())
                    .setTemplateWidth(userPages.get(position).getTemplateDetails().getElementDetail().getImageDetail().getWidth())
                    .setTemplateHeight(userPages.get(position).getTemplateDetails().getElementDetail().getImageDetail().getHeight())
                    .setPageEditable(userPages.get(position).getPageEditable() == 1)
                    .wantToLoadImage(true)
                    .setErrorListener(new PreviewImageWithRectView.ErrorListener() {
                        @Override
                        public void loadSrcImage() {

                            // Falls back once from preview_url to actualSrc: after the assignment
                            // the two are equal, so a second failure on the same page does not
                            // retry. The change is saved through VMEditingFlow, which requires the
                            // context to be an AGrid, and the view then reloads from actualSrc.
                            if (!userPages.get(position).getTemplateDetails().getElementDetail().getImageDetail().getPreview_url().equals(userPages.get(position).getTemplateDetails().getElementDetail().getImageDetail().getActualSrc())) {
                                userPages.get(position).getTemplateDetails().getElementDetail().getImageDetail().setPreview_url(userPages.get(position).getTemplateDetails().getElementDetail().getImageDetail().getActualSrc());
                                VMEditingFlow vmEditingFlow = ViewModelProviders.of((AGrid) context).get(VMEditingFlowImpl.class);
                                vmEditingFlow.updateUserPageDetail(userPages.get(position));
                                ivFullPhoto
                                        .setImage(userPages.get(position).getTemplateDetails().getElementDetail().getImageDetail().getActualSrc()).execute();
                            }
                        }

                        @Override
                        public void updateElementDetail(Element element, String filter_url) {

                        }
                    })
                    .setListener(new PreviewImageWithRectView.YearBookListener() {
                        @Override
                        public void showLoading() {
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void showData() {
                            progressBar.setVisibility(View.GONE);
                            if (llView != null) {
                                llView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void showError() {

                        }

                        @Override
                        public void onTouch(int req, float x, float y, Element element) {
                            // Touching a templated preview only shows the long-press message; it
                            // does not open editing.
                            Toast.makeText(context, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LONG_PRESS_MESSAGE), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void lowResoultion(boolean lowResoultion) {


                        }
                    })
                    .execute();
        }
    }

    @Override
    public int getItemCount() {
        // One row per two pages, rounding down, so 7 pages give 3 rows and page 6 gets no row.
        return !userPages.isEmpty() ? userPages.size() / 2 : 0;
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // each row holds two pages, so both pages of a row move together
        if (fromPosition < toPosition) {
            // Moves the dragged row one step at a time by swapping both of its pages with the next
            // row's pages. Dragging row 1 to row 3 swaps 2↔4 and 3↔5, then 4↔6 and 5↔7, so pages 2
            // and 3 end at 6 and 7 and rows 2 and 3 each move up one.
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(userPages, (i * 2), ((i * 2) + 2));
                Collections.swap(userPages, ((i * 2) + 1), ((i * 2) + 3));
            }
        } else {
            // Mirror case: dragging row 3 to row 1 swaps 6↔4 and 7↔5, then 4↔2 and 5↔3.
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(userPages, (i * 2), ((i * 2) - 2));
                Collections.swap(userPages, ((i * 2) + 1), ((i * 2) - 1));
            }
        }

        // The list is already reordered at this point, so the adapter only reports the row move;
        // rows are not rebound here.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(ViewHolder viewHolder) {
        // Remembers where the drag started; onRowClear compares it with the drop row to decide
        // whether a move happened.
        oldPosition = viewHolder.getAdapterPosition();
        viewHolder.binding.llMainContainer.setBackgroundColor(Color.GRAY);
    }

    @Override
    public void onRowClear(ViewHolder viewHolder) {
        List<UserPages> yearBookPageOrderList;
        newPosition = viewHolder.getAdapterPosition();
        long newPageIndex = 0, oldPageIndex = 0;
        // A drop on the starting row reports nothing to the host.
        if (oldPosition != newPosition) {
            if (oldPosition < newPosition) {
                // Dragged down: newPageIndex is the moved row's left page and oldPageIndex is the
                // right page of the row now above it. For old row 1 and new row 3, these are list
                // indexes 6 and 5, and the sublist covers indexes 2 to 7.
                newPageIndex = userPages.get(newPosition * 2).getPageIndex();
                oldPageIndex = userPages.get((newPosition - 1) * 2 + 1).getPageIndex();


                // subList returns a view backed by userPages, not a copy, so later changes to
                // userPages show through it, and structural changes to userPages invalidate it.
                yearBookPageOrderList = userPages.subList(oldPosition * 2, newPosition * 2 + 2);

            } else {
                // Dragged up: newPageIndex is the left page of the row now below the moved row,
                // and oldPageIndex is the moved row's right page. For old row 3 and new row 1,
                // these are list indexes 4 and 3, and the sublist again covers indexes 2 to 7.
                newPageIndex = userPages.get((newPosition + 1) * 2).getPageIndex();
                oldPageIndex = userPages.get(newPosition * 2 + 1).getPageIndex();
                yearBookPageOrderList = userPages.subList(newPosition * 2, oldPosition * 2 + 2);
            }
            // The first argument is the pageIndex value read as newPageIndex and the second is the
            // one read as oldPageIndex, in the interface's parameter order.
            adReArrangePageInterface.onReArrangeDone(newPageIndex, oldPageIndex, yearBookPageOrderList);
        }
        viewHolder.binding.llMainContainer.setBackgroundColor(Color.WHITE);
        // Both positions go back to -1 after each release; onRowSelected sets oldPosition again at
        // the next pick-up.
        oldPosition = -1;
        newPosition = -1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full bind. A non-empty payload, which
        // MyDiffCallback.getChangePayload always supplies, refreshes only the page label and
        // leaves the images as they are.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            int leftPageIndex;
            leftPageIndex = position * 2;
            setSubTitlesPage(holder, leftPageIndex, leftPageIndex + 1);
        }
    }

    /**
     * Maps a row-derived page index to the list index used for binding; it returns the index
     * unchanged.
     */
    private int myCustomizedPos(int i) {
        return i;
    }

    public interface AdReArrangePageInterface {
        void onReArrangeDone(long newInsertPos, long newPageIndex, List<UserPages> yearBookPageOrderList);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RowRearrangeGridItemBinding binding;

        public ViewHolder(@NonNull RowRearrangeGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Starts the drag as soon as the handle is pressed, with no long press needed.
            // Returning false lets the touch event continue to other handlers.
            binding.llReArrangeView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        itemTouchHelper.startDrag(ViewHolder.this);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Compares the lists as rows of two pages, like getItemCount, so every position here is a row
     * number.
     */
    public class MyDiffCallback extends DiffUtil.Callback {

        List<UserPages> imagesListOld;
        List<UserPages> imagesListNew;

        public MyDiffCallback(List<UserPages> imagesListOld, List<UserPages> imagesListNew) {
            this.imagesListOld = imagesListOld;
            this.imagesListNew = imagesListNew;
        }

        @Override
        public int getOldListSize() {
            return !imagesListOld.isEmpty() ? imagesListOld.size() / 2 : 0;
        }

        @Override
        public int getNewListSize() {
            return !imagesListNew.isEmpty() ? imagesListNew.size() / 2 : 0;

        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Two rows are the same item only when both slots hold the same yearbookPageIds;
            // swapping the two pages within a row makes it a different item.
            return (imagesListOld.get(oldItemPosition * 2).getYearbookPageId() == imagesListNew.get(newItemPosition * 2).getYearbookPageId()) && (imagesListOld.get((oldItemPosition * 2) + 1).getYearbookPageId() == imagesListNew.get((newItemPosition * 2) + 1).getYearbookPageId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents match when the pageIndex of both pages is unchanged.
            return (imagesListOld.get(oldItemPosition * 2).getPageIndex() == imagesListNew.get(newItemPosition * 2).getPageIndex()) && (imagesListOld.get((oldItemPosition * 2) + 1).getPageIndex() == imagesListNew.get((newItemPosition * 2) + 1).getPageIndex());
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Always returns a one-element list, so each changed row goes through the payload path
            // of onBindViewHolder and only its label is rebuilt.
            List<String> diff = new ArrayList<String>();
            diff.add(("Test"));
            return diff;
        }
    }

}
