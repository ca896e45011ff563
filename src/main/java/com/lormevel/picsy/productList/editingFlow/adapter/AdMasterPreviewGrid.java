/*
 * Shows a flat list of pages as a grid of two-page rows, where each adapter position maps to a
 * left and a right list index through myCustomizedPos. With a cover, every index shifts down by
 * one, so the first row holds only the front cover and, when the page count is even, the last row
 * holds only the back cover. getItemViewType picks the row kind, and onCreateViewHolder then picks
 * a layout from bookType and isSquareBook. onBindViewHolder sizes each page frame to its
 * width-to-height ratio through ConstraintSet, loads images with Glide and sets labels, while
 * clicks on non-blank pages go to the hosting Context through AdGridPageInterace. setData must run
 * before rows are laid out, and updateList swaps in a new list through a DiffUtil pass that
 * compares rows page by page.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.CbMasterGridFrontItemBinding;
import com.lormevel.picsy.databinding.CbMasterGridItemBinding;
import com.lormevel.picsy.databinding.RvMasterGridBackBinding;
import com.lormevel.picsy.databinding.RvMasterGridBackSquareBinding;
import com.lormevel.picsy.databinding.RvMasterGridFrontBinding;
import com.lormevel.picsy.databinding.RvMasterGridFrontSquareBinding;
import com.lormevel.picsy.databinding.RvMasterYearbookGridPreviewBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import java.util.ArrayList;
import java.util.List;

public class AdMasterPreviewGrid extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate layouts, to start Glide loads and to read resources. The constructor casts
     * it to AdGridPageInterace, so the Context passed in must implement that interface or
     * construction throws ClassCastException.
     */
    private Context context;
    /**
     * Flat page list in reading order. Row r reads indices myCustomizedPos(2r) and
     * myCustomizedPos(2r + 1). A page whose getPageIndex() is -1 is drawn with the blank page
     * drawable and ignores clicks.
     */
    private List<UserPages> userPages = new ArrayList<>();
    private UserData productDetail;
    private AdGridPageInterace adGridPageInterace;
    /**
     * Set by setData when getCoverPage() equals "1". It shifts every index by one and turns on the
     * front and back cover row types. It starts false, so rows built before setData use the
     * no-cover pairing.
     */
    private boolean isCoverPage;
    /**
     * 0 selects ViewHolder and the four cover holders; any other value selects CalendarViewHolder
     * for spreads and CalendarFrontViewHolder for both cover rows.
     */
    private int bookType;
    /**
     * View type keys returned by getItemViewType and matched in onCreateViewHolder; the three
     * values only need to differ from one another.
     */
    private int TYPE_DATA = 3;
    private int TYPE_FRONT_COVER = 2;
    private int TYPE_BACK_COVER = 4;
    /**
     * True when product height and width are numerically equal. It selects the square cover
     * layouts for bookType 0, and it keeps its last value when either dimension is null.
     */
    boolean isSquareBook = false;
    private int px2;

    /**
     * The list is stored by reference, so the caller's later changes to it are read on the next
     * binds and counts.
     */
    public AdMasterPreviewGrid(Context mContext, List<UserPages> list) {
        this.context = mContext;
        adGridPageInterace = (AdGridPageInterace) context;
        this.userPages = list;
        px2 = mContext.getResources().getDimensionPixelOffset(R.dimen.tiny_view_padding);
    }

    /**
     * Must run before the first layout pass, because isCoverPage and bookType decide row count,
     * pairing and layouts, and before any front cover row binds, because serDescriptionAndBanner
     * reads productDetail. getCoverPage() must be non-null. No notify method is called here, so
     * rows already laid out keep their old pairing until the adapter is refreshed.
     */
    public void setData(UserData productDetail) {
        this.productDetail = productDetail;
        this.isCoverPage = productDetail.getCoverPage().equals("1");
        this.bookType = productDetail.getBookType();
        if (productDetail.getProductHeight() != null && productDetail.getProductWidth() != null) {
            // Compared as doubles, so a height of 20 and a width of 20.0 count as square, while 20
            // by 30 does not.
            isSquareBook = productDetail.getProductHeight().doubleValue() == productDetail.getProductWidth().doubleValue();
        }
    }

    public UserData getProductDetail() {
        return productDetail;
    }

    /**
     * The diff is taken against the list still held in userPages, and the field is replaced only
     * after dispatchUpdatesTo. The callback therefore reads the old and new lists through its own
     * fields, not through userPages.
     */
    public void updateList(List<UserPages> imagesListNew) {
        //Getting the differences between old list and new list
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new MyDiffCallback(this.userPages, imagesListNew));
        //Dispatching the updates to the adapter
        diffResult.dispatchUpdatesTo(this);
        //Finally replacing the old list with new one
        this.userPages = imagesListNew;
    }

    /**
     * Two-page spread row for bookType 0. Each page container resolves its list index from the
     * holder's layout position at click time, not from a value stored at bind time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RvMasterYearbookGridPreviewBinding binding;

        public ViewHolder(RvMasterYearbookGridPreviewBinding inflate) {
            super(inflate.getRoot());
            this.binding = inflate;
            binding.llSecondPage.setOnClickListener(this);
            binding.llFirstPage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Row 2 with a cover gives left index 3 and right index 4; without a cover it gives 4
            // and 5.
            int leftPos = myCustomizedPos(getLayoutPosition() * 2);
            int rightPos = myCustomizedPos(getLayoutPosition() * 2 + 1);
            switch (v.getId()) {
                case R.id.llFirstPage:
                    // Blank pages, marked by pageIndex -1, are not passed on. The listener gets
                    // the list index, the full page count and a null element.
                    if (userPages.get(leftPos).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(leftPos, userPages.size(), null);
                    }
                    break;
                case R.id.llSecondPage:
                    if (userPages.get(rightPos).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(rightPos, userPages.size(), null);
                    }
                    break;
            }

        }
    }

    /**
     * Back cover row: only the left page exists, because its right index would equal
     * userPages.size(), so only llFirstPage gets a listener.
     */
    public class BackCoverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RvMasterGridBackBinding binding;

        private BackCoverViewHolder(RvMasterGridBackBinding inflate) {
            super(inflate.getRoot());
            this.binding = inflate;
            binding.llFirstPage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int leftPos = myCustomizedPos(getLayoutPosition() * 2);
            switch (view.getId()) {
                case R.id.llFirstPage:
                    if (userPages.get(leftPos).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(leftPos, userPages.size(), null);
                    }
                    break;
            }
        }
    }


    /**
     * Front cover row: its left index is -1, so only the right page, list index 0, is wired for
     * clicks.
     */
    public class FrontCoverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RvMasterGridFrontBinding binding;

        private FrontCoverViewHolder(RvMasterGridFrontBinding inflate) {
            super(inflate.getRoot());
            this.binding = inflate;
            binding.llSecondPage.setOnClickListener(this);
        }

        /**
         * Fills the header area from productDetail. The description is parsed as HTML. llCon is
         * made visible when either the description or the banner is present, and it is only ever
         * set visible here.
         */
        public void serDescriptionAndBanner() {
            if (productDetail.getAppPreviewDescription() != null) {
                binding.llCon.setVisibility(View.VISIBLE);
                binding.tvMasterPreviewDescription.setText(Html.fromHtml(productDetail.getAppPreviewDescription()));
            } else {
                binding.tvMasterPreviewDescription.setVisibility(View.GONE);
            }
            if (productDetail.getYearbookBanner() != null) {
                binding.llCon.setVisibility(View.VISIBLE);
                binding.ivBanner.setVisibility(View.VISIBLE);
                GlideApp.with(context).load(productDetail.getYearbookBanner()).into(binding.ivBanner);
            } else {
                binding.ivBanner.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            int rightPos = myCustomizedPos(getLayoutPosition() * 2 + 1);
            switch (view.getId()) {
                case R.id.llSecondPage:
                    if (userPages.get(rightPos).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(rightPos, userPages.size(), null);
                    }
                    break;
            }
        }
    }

    /**
     * Same behaviour as FrontCoverViewHolder, bound to the square layout that onCreateViewHolder
     * picks when isSquareBook is true.
     */
    public class FrontCoverSquareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RvMasterGridFrontSquareBinding binding;

        private FrontCoverSquareViewHolder(RvMasterGridFrontSquareBinding inflate) {
            super(inflate.getRoot());
            this.binding = inflate;
            binding.llSecondPage.setOnClickListener(this);
        }

        /**
         * Same steps as FrontCoverViewHolder.serDescriptionAndBanner, run against the square
         * layout's binding.
         */
        public void serDescriptionAndBanner() {
            if (productDetail.getAppPreviewDescription() != null) {
                binding.llCon.setVisibility(View.VISIBLE);
                binding.tvMasterPreviewDescription.setText(Html.fromHtml(productDetail.getAppPreviewDescription()));
            } else {
                binding.tvMasterPreviewDescription.setVisibility(View.GONE);
            }
            if (productDetail.getYearbookBanner() != null) {
                binding.llCon.setVisibility(View.VISIBLE);
                binding.ivBanner.setVisibility(View.VISIBLE);
                GlideApp.with(context).load(productDetail.getYearbookBanner()).into(binding.ivBanner);
            } else {
                binding.ivBanner.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            int rightPos = myCustomizedPos(getLayoutPosition() * 2 + 1);
            switch (view.getId()) {
                case R.id.llSecondPage:
                    if (userPages.get(rightPos).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(rightPos, userPages.size(), null);
                    }
                    break;
            }
        }
    }

    /**
     * Square-layout version of BackCoverViewHolder; only the left page, the last list index, is
     * clickable.
     */
    public class BackCoverSquareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RvMasterGridBackSquareBinding binding;

        private BackCoverSquareViewHolder(RvMasterGridBackSquareBinding inflate) {
            super(inflate.getRoot());
            this.binding = inflate;
            binding.llFirstPage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int leftPos = myCustomizedPos(getLayoutPosition() * 2);
            switch (view.getId()) {
                case R.id.llFirstPage:
                    if (userPages.get(leftPos).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(leftPos, userPages.size(), null);
                    }
                    break;
            }
        }
    }

    /**
     * Two-page row used when bookType is not 0. Each half maps to its list index the same way as
     * in ViewHolder.
     */
    public class CalendarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CbMasterGridItemBinding binding;

        private CalendarViewHolder(CbMasterGridItemBinding inflate) {
            super(inflate.getRoot());
            this.binding = inflate;
            binding.llSecondView.setOnClickListener(this);
            binding.llFirstView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int leftPos = myCustomizedPos(getLayoutPosition() * 2);
            int rightPos = myCustomizedPos(getLayoutPosition() * 2 + 1);
            switch (view.getId()) {
                case R.id.llFirstView:
                    if (userPages.get(leftPos).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(leftPos, userPages.size(), null);
                    }
                    break;
                case R.id.llSecondView:
                    if (userPages.get(rightPos).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(rightPos, userPages.size(), null);
                    }
                    break;
            }
        }
    }

    /**
     * Serves both the front and the back cover rows when bookType is not 0, using one layout in
     * which only the second slot shows a page.
     */
    public class CalendarFrontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CbMasterGridFrontItemBinding binding;

        private CalendarFrontViewHolder(CbMasterGridFrontItemBinding inflate) {
            super(inflate.getRoot());
            this.binding = inflate;
            binding.llSecondView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int leftPos = myCustomizedPos(getLayoutPosition() * 2);
            // Picks the same page that onBindViewHolder shows. On the back row the left index
            // equals size - 1 and is used; otherwise the right index is used, which is index 0 on
            // the front row.
            int rightPos = isBackPage(leftPos) ? leftPos : myCustomizedPos(getLayoutPosition() * 2 + 1);
            switch (view.getId()) {
                case R.id.llSecondView:
                    if (userPages.get(rightPos).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(rightPos, userPages.size(), null);
                    }
                    break;
            }
        }
    }

    /**
     * The layout comes from the view type plus bookType and isSquareBook. getItemViewType returns
     * only the three known types, so the final null return is not reached through it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        //Inflating the layout
        if (viewType == TYPE_DATA) {
            if (bookType == 0) {
                RvMasterYearbookGridPreviewBinding rvYbBookPreviewBinding = DataBindingUtil.inflate(
                        inflater, R.layout.rv_master_yearbook_grid_preview, parent, false);
                return new AdMasterPreviewGrid.ViewHolder(rvYbBookPreviewBinding);
            } else {
                CbMasterGridItemBinding rvBookPreviewBinding = DataBindingUtil.inflate(
                        inflater, R.layout.cb_master_grid_item, parent, false);
                return new AdMasterPreviewGrid.CalendarViewHolder(rvBookPreviewBinding);
            }
        } else if (viewType == TYPE_FRONT_COVER) {
            if (bookType == 0) {
                if (isSquareBook) {
                    RvMasterGridFrontSquareBinding rvFrontBookPreviewBinding = DataBindingUtil.inflate(
                            inflater, R.layout.rv_master_grid_front_square, parent, false);
                    return new AdMasterPreviewGrid.FrontCoverSquareViewHolder(rvFrontBookPreviewBinding);
                } else {
                    RvMasterGridFrontBinding rvFrontBookPreviewBinding = DataBindingUtil.inflate(
                            inflater, R.layout.rv_master_grid_front, parent, false);
                    return new AdMasterPreviewGrid.FrontCoverViewHolder(rvFrontBookPreviewBinding);
                }
            } else {
                CbMasterGridFrontItemBinding rvBookPreviewBinding = DataBindingUtil.inflate(
                        inflater, R.layout.cb_master_grid_front_item, parent, false);
                return new AdMasterPreviewGrid.CalendarFrontViewHolder(rvBookPreviewBinding);
            }
        } else if (viewType == TYPE_BACK_COVER) {
            if (bookType == 0) {
                if (isSquareBook) {
                    RvMasterGridBackSquareBinding rvBackBookPreviewBinding = DataBindingUtil.inflate(
                            inflater, R.layout.rv_master_grid_back_square, parent, false);
                    return new AdMasterPreviewGrid.BackCoverSquareViewHolder(rvBackBookPreviewBinding);
                } else {
                    RvMasterGridBackBinding rvBackBookPreviewBinding = DataBindingUtil.inflate(
                            inflater, R.layout.rv_master_grid_back, parent, false);
                    return new AdMasterPreviewGrid.BackCoverViewHolder(rvBackBookPreviewBinding);
                }
            } else {
                CbMasterGridFrontItemBinding rvBookPreviewBinding = DataBindingUtil.inflate(
                        inflater, R.layout.cb_master_grid_front_item, parent, false);
                return new AdMasterPreviewGrid.CalendarFrontViewHolder(rvBookPreviewBinding);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a cover, position 0 gives left -1 and right 0, and position 2 gives 3 and 4. Cover
        // branches below read only the one index that exists in their row.
        final int adjustedPosition = position;
        final int leftPageIndex = myCustomizedPos(adjustedPosition * 2);
        final int rightPageIndex = myCustomizedPos(adjustedPosition * 2 + 1);

        if (holder instanceof ViewHolder) { // data
            final AdMasterPreviewGrid.ViewHolder viewHolder = (AdMasterPreviewGrid.ViewHolder) holder;
            // Holders are recycled across rows, so child views left in the page frames from an
            // earlier bind are removed before this row is drawn.
            viewHolder.binding.flRBook.removeAllViews();
            viewHolder.binding.flLBook.removeAllViews();
            double aspectRatio;
            // The ratio comes from the left page unless that page is blank, and then from the
            // right page, so both halves share one shape. A page 800 wide and 800 high gives a
            // ratio of 1, passed on as the string "1.0".
            if (userPages.get(leftPageIndex).getPageIndex() != -1) {
                aspectRatio = userPages.get(leftPageIndex).getWidth() / userPages.get(leftPageIndex).getHeight();
            } else {
                aspectRatio = userPages.get(rightPageIndex).getWidth() / userPages.get(rightPageIndex).getHeight();
            }
            adjustRects(viewHolder, (float) aspectRatio);
            showImages(viewHolder, leftPageIndex, rightPageIndex);
            setSubTitlesPage(viewHolder, leftPageIndex, rightPageIndex);
        } else if (holder instanceof AdMasterPreviewGrid.FrontCoverViewHolder) { // cover front
            final AdMasterPreviewGrid.FrontCoverViewHolder viewHolder = (AdMasterPreviewGrid.FrontCoverViewHolder) holder;
            viewHolder.binding.flRBook.removeAllViews();
            viewHolder.serDescriptionAndBanner();
            adjustRects(viewHolder, (float) (userPages.get(rightPageIndex).getWidth() / userPages.get(rightPageIndex).getHeight()));
            showFrontImage(viewHolder, rightPageIndex);
            setSubTitlesPage(viewHolder.binding.lblSecondPageNo, userPages.get(rightPageIndex).getPageName());
        } else if (holder instanceof AdMasterPreviewGrid.FrontCoverSquareViewHolder) { // cover front
            final AdMasterPreviewGrid.FrontCoverSquareViewHolder viewHolder = (AdMasterPreviewGrid.FrontCoverSquareViewHolder) holder;
            viewHolder.binding.flRBook.removeAllViews();
            viewHolder.serDescriptionAndBanner();
            adjustRects(viewHolder, (float) (userPages.get(rightPageIndex).getWidth() / userPages.get(rightPageIndex).getHeight()));
            showFrontImage(viewHolder, rightPageIndex);
            setSubTitlesPage(viewHolder.binding.lblSecondPageNo, userPages.get(rightPageIndex).getPageName());
        } else if (holder instanceof AdMasterPreviewGrid.BackCoverViewHolder) { // cover back
            // Back cover binds only the left page, which is the last list index, and labels it
            // with that page's name.
            final AdMasterPreviewGrid.BackCoverViewHolder viewHolder = (AdMasterPreviewGrid.BackCoverViewHolder) holder;
            viewHolder.binding.flLBook.removeAllViews();
            adjustRects(viewHolder, (float) (userPages.get(leftPageIndex).getWidth() / userPages.get(leftPageIndex).getHeight()));
            showBackImage(viewHolder, leftPageIndex);
            setSubTitlesPage(viewHolder.binding.lblFirstPageNo, userPages.get(leftPageIndex).getPageName());
        } else if (holder instanceof AdMasterPreviewGrid.BackCoverSquareViewHolder) { // cover back
            final AdMasterPreviewGrid.BackCoverSquareViewHolder viewHolder = (AdMasterPreviewGrid.BackCoverSquareViewHolder) holder;
            viewHolder.binding.flLBook.removeAllViews();
            adjustRects(viewHolder, (float) (userPages.get(leftPageIndex).getWidth() / userPages.get(leftPageIndex).getHeight()));
            showBackImage(viewHolder, leftPageIndex);
            setSubTitlesPage(viewHolder.binding.lblFirstPageNo, userPages.get(leftPageIndex).getPageName());
        } else if (holder instanceof AdMasterPreviewGrid.CalendarViewHolder) {
            // Both calendar halves are sized with the left page's width-to-height ratio; each
            // container is cloned, given the ratio on its image view and written back.
            final AdMasterPreviewGrid.CalendarViewHolder viewHolder = (AdMasterPreviewGrid.CalendarViewHolder) holder;
            viewHolder.binding.flFBook.removeAllViews();
            viewHolder.binding.flSBook.removeAllViews();
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(viewHolder.binding.flCalendarFirstPageName);
            constraintSet.setDimensionRatio(viewHolder.binding.ivFCalendarPage.getId(), "" + (float) (userPages.get(leftPageIndex).getWidth() / userPages.get(leftPageIndex).getHeight()));
            constraintSet.applyTo(viewHolder.binding.flCalendarFirstPageName);
            // clone replaces the set's contents with the second container's current constraints,
            // so nothing from the first container carries over when the set is reused.
            constraintSet.clone(viewHolder.binding.flCalendarSecondPageName);
            constraintSet.setDimensionRatio(viewHolder.binding.ivSCalendarPage.getId(), "" + (float) (userPages.get(leftPageIndex).getWidth() / userPages.get(leftPageIndex).getHeight()));
            constraintSet.applyTo(viewHolder.binding.flCalendarSecondPageName);
            showCalendarImages(viewHolder, leftPageIndex, rightPageIndex);
            setCalendarSubTitlesPage(viewHolder, leftPageIndex, rightPageIndex);
        } else if (holder instanceof AdMasterPreviewGrid.CalendarFrontViewHolder) { // calendar cover
            final AdMasterPreviewGrid.CalendarFrontViewHolder viewHolder = (AdMasterPreviewGrid.CalendarFrontViewHolder) holder;
            // Only one page of a calendar cover row is sized, loaded and labelled: the right page
            // of the front cover row, or the left page of the back cover row.
            final int coverPageIndex = isBackPage(leftPageIndex) ? leftPageIndex : rightPageIndex;
            // Sizing ivSCalendarPage by the chosen cover page lets one layout show either the
            // front or the back calendar cover.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(viewHolder.binding.flCalendarSecondPageName);
            constraintSet.setDimensionRatio(viewHolder.binding.ivSCalendarPage.getId(), "" + (float) (userPages.get(coverPageIndex).getWidth() / userPages.get(coverPageIndex).getHeight()));
            constraintSet.applyTo(viewHolder.binding.flCalendarSecondPageName);
            showCalendarFrontImages(viewHolder, coverPageIndex);
            setCalendarSubTitlesPage(viewHolder.binding.lblCalendarSPageName, userPages.get(coverPageIndex).getPageName());
        }
    }

    /**
     * Sets the fixed left and right overlay drawables, then loads each page; blank pages get the
     * blank drawable through loadImage.
     */
    private void showImages(ViewHolder binding, int leftPageIndex, int rightPageIndex) {
        binding.binding.ivLeftShadow.setImageResource(R.drawable.cover_left);
        loadImage(leftPageIndex, binding.binding.ivLeft, binding.binding.pbLPage);
        binding.binding.ivRightShadow.setImageResource(R.drawable.cover_right);
        loadImage(rightPageIndex, binding.binding.ivRight, binding.binding.pbRPage);
    }

    /**
     * Back cover overlay plus the last page's image. The square overload below differs only in the
     * overlay drawable it sets.
     */
    private void showBackImage(BackCoverViewHolder binding, int leftPageIndex) {
        binding.binding.ivLeftShadow.setImageResource(R.drawable.ic_back_overlay);
        loadImage(leftPageIndex, binding.binding.ivLeft, binding.binding.pbLPage);
    }

    private void showBackImage(BackCoverSquareViewHolder binding, int leftPageIndex) {
        binding.binding.ivLeftShadow.setImageResource(R.drawable.ic_back_overlay_square);
        loadImage(leftPageIndex, binding.binding.ivLeft, binding.binding.pbLPage);
    }

    /**
     * Front cover overlay plus the image of page index 0. The square overload below differs only
     * in the overlay drawable it sets.
     */
    private void showFrontImage(FrontCoverViewHolder binding, int rightPageIndex) {
        binding.binding.ivRightShadow.setImageResource(R.drawable.ic_overlay_new_1);
        loadImage(rightPageIndex, binding.binding.ivRight, binding.binding.pbRPage);
    }

    private void showFrontImage(FrontCoverSquareViewHolder binding, int rightPageIndex) {
        binding.binding.ivRightShadow.setImageResource(R.drawable.ic_front_overlay_square);
        loadImage(rightPageIndex, binding.binding.ivRight, binding.binding.pbRPage);
    }

    /**
     * No overlays are set for calendar rows. Each page image has its own progress bar, which is
     * hidden when that page's load ends.
     */
    private void showCalendarImages(CalendarViewHolder binding, int leftPageIndex, int rightPageIndex) {
        loadImage(leftPageIndex, binding.binding.ivFCalendarPage, binding.binding.prLCalendar);
        loadImage(rightPageIndex, binding.binding.ivSCalendarPage, binding.binding.prRCalendar);
    }

    /**
     * Loads only the given page into the second slot; the caller passes either the front or the
     * back cover index.
     */
    private void showCalendarFrontImages(CalendarFrontViewHolder binding, int rightPageIndex) {
        loadImage(rightPageIndex, binding.binding.ivSCalendarPage, binding.binding.prRCalendar);
    }

    /**
     * x1 and x2 are the row's left and right list indices. The label is a template from
     * MobileConstantUtility whose placeholders are filled here.
     */
    private void setSubTitlesPage(ViewHolder binding, int x1, int x2) {
        String lblPageNo = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PAGE_GRID);
        // In the label, {0} gets x1 - 1 and {1} gets x1, so a spread with left index 3 reads 2 and
        // 3. A blank left page switches to the single-page label with x1. A blank right page
        // switches to it with x1 - 1.
        // Without a cover the front cover is page 1, so list index 0 and 1 read 1 and 2.
        int firstPage = isCoverPage ? x1 - 1 : x1 + 1;
        lblPageNo = lblPageNo.replace("{0}", "" + firstPage).replace("{1}", "" + (firstPage + 1));
        // The left page is checked first, so a row where both pages are blank uses the left-page
        // form of the single-page label.
        if (userPages.get(x1).getPageIndex() == -1) {
            lblPageNo = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PAGE_WITH_SPACE);
            lblPageNo = lblPageNo.replace("{0}", "" + x1);
        } else if (userPages.get(x2).getPageIndex() == -1) {
            lblPageNo = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PAGE_WITH_SPACE);
            lblPageNo = lblPageNo.replace("{0}", "" + (x1 - 1));
        }
        binding.binding.lblPageNo.setText(lblPageNo);

    }

    /**
     * Cover rows show the page's own name instead of a page-number template.
     */
    private void setSubTitlesPage(TextView tvPageSubtitle, String pageName) {

        tvPageSubtitle.setText(pageName);
    }

    /**
     * Calendar rows label each half with the page name stored at its list index.
     */
    private void setCalendarSubTitlesPage(CalendarViewHolder binding, int x1, int x2) {

        binding.binding.lblCalendarFPageName.setText(userPages.get(x1).getPageName());
        binding.binding.lblCalendarSPageName.setText(userPages.get(x2).getPageName());
    }

    private void setCalendarSubTitlesPage(TextView binding, String pageName) {
        binding.setText(pageName);
    }

    /**
     * setting right and left page ratio and adjusting ui accordingly
     *
     * @param binding
     * @param ratio
     */
    private void adjustRects(AdMasterPreviewGrid.ViewHolder binding, float ratio) {
        // clone copies the container's current constraints, setDimensionRatio changes only the
        // card's ratio, and applyTo writes them back. The set is cloned again for the second
        // container before its ratio is set.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.binding.llFirstPage);
        constraintSet.setDimensionRatio(binding.binding.cvLeft.getId(), "" + ratio);
        constraintSet.applyTo(binding.binding.llFirstPage);

        constraintSet.clone(binding.binding.llSecondPage);
        constraintSet.setDimensionRatio(binding.binding.cvRight.getId(), "" + ratio);
        constraintSet.applyTo(binding.binding.llSecondPage);
    }

    /**
     * Cover overloads size only the one card that exists: the right card for front covers and the
     * left card for back covers.
     */
    private void adjustRects(AdMasterPreviewGrid.FrontCoverViewHolder binding, float ratio) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.binding.llSecondPage);
        constraintSet.setDimensionRatio(binding.binding.cvRight.getId(), "" + ratio);
        constraintSet.applyTo(binding.binding.llSecondPage);
    }

    private void adjustRects(AdMasterPreviewGrid.FrontCoverSquareViewHolder binding, float ratio) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.binding.llSecondPage);
        constraintSet.setDimensionRatio(binding.binding.cvRight.getId(), "" + ratio);
        constraintSet.applyTo(binding.binding.llSecondPage);
    }

    private void adjustRects(AdMasterPreviewGrid.BackCoverViewHolder binding, float ratio) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.binding.llFirstPage);
        constraintSet.setDimensionRatio(binding.binding.cvLeft.getId(), "" + ratio);
        constraintSet.applyTo(binding.binding.llFirstPage);
    }

    private void adjustRects(AdMasterPreviewGrid.BackCoverSquareViewHolder binding, float ratio) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.binding.llFirstPage);
        constraintSet.setDimensionRatio(binding.binding.cvLeft.getId(), "" + ratio);
        constraintSet.applyTo(binding.binding.llFirstPage);
    }

    /**
     * Maps a slot number, 2 * row or 2 * row + 1, to a list index. With a cover, slot 1 becomes
     * index 0, so the front cover stands alone on the right of row 0, and slot 0 becomes -1, a
     * slot with no page.
     */
    private int myCustomizedPos(int pos) {
        return isCoverPage ? pos - 1 : pos;
    }

    /**
     * Both the bitmap and the drawable are cleared first, so a recycled view does not keep showing
     * another page while the new load runs.
     */
    private void loadImage(int leftPageIndex, ImageView binding, final ProgressBar pbProgress) {
        binding.setImageBitmap(null);
        binding.setImageDrawable(null);
        // Blank pages load the bundled blank drawable, and pages without template details load
        // getLarge() scaled with fitCenter. Pages that have template details get no load here, so
        // their view stays cleared.
        if (userPages.get(leftPageIndex).getPageIndex() == -1) {
            GlideApp.with(context).load(R.drawable.blank_yb_page).listener(new RequestListener<Drawable>() {
                // Both callbacks only hide the progress bar and return false, so Glide still
                // handles the result itself, setting the drawable on success or its error handling
                // on failure.
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    pbProgress.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    pbProgress.setVisibility(View.GONE);
                    return false;
                }
            }).into(binding);
        } else if (userPages.get(leftPageIndex).getTemplateDetails() == null) {
            GlideApp.with(context).load(userPages.get(leftPageIndex).getLarge()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    pbProgress.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    pbProgress.setVisibility(View.GONE);
                    return false;
                }
            }).fitCenter().into(binding);
        }
    }

    /**
     * With a cover, the count is size / 2 by integer division, plus 1; rounding an already whole
     * number changes nothing. 6 pages give 4 rows, and 7 pages also give 4, whose last row pairs
     * indices 5 and 6. Without a cover it is size / 2, so 6 or 7 pages give 3 rows and a seventh
     * page has no row.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (!userPages.isEmpty()) {
            if (isCoverPage) {
                count = Math.round(userPages.size() / 2) + 1;
            } else {
                count = (userPages.size() / 2);
            }
        }
        return count;
    }

    /**
     * With a cover, row 0 is the front cover because its right slot is index 0. A row whose left
     * index is the last list index is the back cover, which with a cover happens only for an even
     * page count, for example row 2 of 4 pages with left index 3. Every other row is a spread.
     */
    @Override
    public int getItemViewType(int position) {
        int adjustedPosition = position;
        int leftPageIndex = myCustomizedPos(adjustedPosition * 2);
        if (isFrontPage(myCustomizedPos(adjustedPosition * 2 + 1))) {
            return TYPE_FRONT_COVER;
        } else if (isBackPage(leftPageIndex)) {
            return TYPE_BACK_COVER;
        }

        return TYPE_DATA;
    }

    /**
     * Both checks return false without a cover, so books without a cover show only spread rows.
     */
    private boolean isFrontPage(int cell) {
        return isCoverPage && cell == 0;
    }

    private boolean isBackPage(int cell) {
        return isCoverPage && cell == userPages.size() - 1;
    }

    /**
     * Same test as isBackPage, but against the given list, so each side of the diff checks its own
     * list's size; isBackPage would use userPages, which still holds the old list during the diff.
     */
    private boolean isBackPageDiffUtils(int cell, List<UserPages> imagesListOld) {
        return isCoverPage && cell == imagesListOld.size() - 1;
    }

    /**
     * An empty payload list means a full bind. A non-empty one, such as the list from
     * getChangePayload, reaches super, whose default implementation calls the two-argument
     * onBindViewHolder, so every path ends in one full rebind and payload contents are never read.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
        if (payloads.size() == 0) return;
        super.onBindViewHolder(holder, position, payloads);
    }


    /**
     * Receives clicks on non-blank pages with the list index, the total page count and an Element,
     * which this adapter always passes as null.
     */
    public interface AdGridPageInterace {
        void itemClicked(int pos, int pageSize, Element element);
    }

    /**
     * Compares rows, not pages: each row position is mapped to its one or two list indices with
     * the adapter's pairing, then looked up in the old or new list as needed.
     */
    public class MyDiffCallback extends DiffUtil.Callback {
        List<UserPages> imagesListOld;
        List<UserPages> imagesListNew;

        /**
         * Stores both lists by reference; updateList passes the adapter's current userPages as the
         * old list.
         */
        public MyDiffCallback(List<UserPages> imagesListOld, List<UserPages> imagesListNew) {
            this.imagesListOld = imagesListOld;
            this.imagesListNew = imagesListNew;
        }

        /**
         * Row counts use the same formula as getItemCount. Both lists are split using the current
         * isCoverPage.
         */
        @Override
        public int getOldListSize() {
            // An empty list gives zero rows even with a cover, rather than a lone extra row.
            if (!imagesListOld.isEmpty()) {
                if (isCoverPage) {
                    return Math.round(imagesListOld.size() / 2) + 1;
                } else {
                    return (imagesListOld.size() / 2);
                }
            }

            return 0;
        }

        /**
         * Example with a cover: an old list of 6 pages gives 4 rows and a new list of 8 pages
         * gives 5, and DiffUtil works out the extra row from the per-row comparisons.
         */
        @Override
        public int getNewListSize() {
            if (!imagesListNew.isEmpty()) {
                if (isCoverPage) {
                    return Math.round(imagesListNew.size() / 2) + 1;
                } else {
                    return (imagesListNew.size() / 2);
                }
            }
            return 0;
        }

        /**
         * Two rows are the same item when the page ids on both sides match. A side that does not
         * exist in either row is treated as matching.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

            int oldAdjustedPosition = oldItemPosition;
            int newAdjustedPosition = newItemPosition;

            // With a cover, row 0 maps to -1 and 0 in both lists, so the left check below is
            // skipped there to avoid reading index -1.
            int oldLeftPageIndex = myCustomizedPos(oldAdjustedPosition * 2);
            int oldRightPageIndex = myCustomizedPos((oldAdjustedPosition) * 2 + 1);
            int newLeftPageIndex = myCustomizedPos(newAdjustedPosition * 2);
            int newRightPageIndex = myCustomizedPos((newAdjustedPosition) * 2 + 1);

            // The left side is skipped for front cover rows in either list, and the right side for
            // back cover rows, whose right index would equal that list's size. Ids are compared
            // with ==.
            boolean leSame;
            boolean reSame;
            //Do it for left side
            if (!isFrontPage(oldRightPageIndex) && !isFrontPage(newRightPageIndex)) {
                //Comparing the left page ID
                leSame = imagesListOld.get(oldLeftPageIndex).getYearbookPageId() ==
                        imagesListNew.get(newLeftPageIndex).getYearbookPageId();
            } else
                leSame = true;
            //Do it for right side
            if (!isBackPageDiffUtils(oldLeftPageIndex, imagesListOld) && !isBackPageDiffUtils(newLeftPageIndex, imagesListNew)) {
                //Comparing the right page ID
                reSame = imagesListOld.get(oldRightPageIndex).getYearbookPageId() ==
                        imagesListNew.get(newRightPageIndex).getYearbookPageId();
            } else
                reSame = true;

            // Example: old row 1 holding ids 10 and 11 matches a new row 1 holding ids 10 and 11;
            // if the new right page has id 12, the result is false and DiffUtil treats the rows as
            // different items.
            return leSame && reSame;
        }

        /**
         * Called only for rows that areItemsTheSame matched. It compares each page's checkValue()
         * with equals, skipping the same missing sides.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {


            int oldAdjustedPosition = oldItemPosition;
            int newAdjustedPosition = newItemPosition;

            // Same index mapping as in areItemsTheSame, using the current isCoverPage for both
            // lists.
            int oldLeftPageIndex = myCustomizedPos(oldAdjustedPosition * 2);
            int oldRightPageIndex = myCustomizedPos((oldAdjustedPosition) * 2 + 1);
            int newLeftPageIndex = myCustomizedPos(newAdjustedPosition * 2);
            int newRightPageIndex = myCustomizedPos((newAdjustedPosition) * 2 + 1);

            boolean leSame;
            boolean reSame;
            //Do it for left side
            if (!isFrontPage(oldRightPageIndex) && !isFrontPage(newRightPageIndex)) {
                //Comparing the left page content
                leSame = imagesListOld.get(oldLeftPageIndex).checkValue().equals(
                        imagesListNew.get(newLeftPageIndex).checkValue());
            } else
                leSame = true;
            //Do it for right side
            if (!isBackPageDiffUtils(oldLeftPageIndex, imagesListOld) && !isBackPageDiffUtils(newLeftPageIndex, imagesListNew)) {
                //Comparing the right page content
                reSame = imagesListOld.get(oldRightPageIndex).checkValue().equals(
                        imagesListNew.get(newRightPageIndex).checkValue());
            } else
                reSame = true;

            // A false result makes DiffUtil report a change for that row, which asks
            // getChangePayload for a payload and leads to a rebind.
            return leSame && reSame;

        }


        //you can implement this method to provide better user experience
        //not necessary and you can leave it as it is and Android will take care of the refresh
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Always returns a one-element list, so changed rows bind through the payload overload
            // with a non-empty payload, which still ends in a full bind there.
            List<String> paylaods = new ArrayList<>();
            paylaods.add("Test");
            return paylaods;
        }
    }
}
