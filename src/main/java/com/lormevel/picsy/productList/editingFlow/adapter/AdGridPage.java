/*
 * Turns a product's flat UserPages list into RecyclerView rows of facing pages and forwards taps
 * to the host screen. Every row position is mapped to two list indexes: (row - 1) * 2 and the next
 * one when bookType is 0, whose row 0 is an info row, or row * 2 otherwise. myCustomizedPos then
 * shifts both back by one when the product has a cover, so the first page stands alone on the
 * right of its row and, in an even-sized list, the last page stands alone on the left.
 * getItemViewType, onBindViewHolder, MyDiffCallback and the holders' click and touch handlers each
 * redo this mapping, so any change to it must be made in all of them. Page images are drawn by
 * PreviewImageWithRectViewCon through loadImage, and user actions reach the hosting Context, which
 * the constructor casts to AdGridPageInterace.
 */
package com.lormevel.picsy.productList.editingFlow.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.AddDoublePageLayoutBinding;
import com.lormevel.picsy.databinding.CbGridFrontItemBinding;
import com.lormevel.picsy.databinding.CbGridItemBinding;
import com.lormevel.picsy.databinding.RvBookInfoBinding;
import com.lormevel.picsy.databinding.RvRefreshAndSyncViewBinding;
import com.lormevel.picsy.databinding.YbGridBackItemBinding;
import com.lormevel.picsy.databinding.YbGridFrontItemBinding;
import com.lormevel.picsy.databinding.YbGridItemBinding;
import com.lormevel.picsy.databinding.YbGridSquareBackItemBinding;
import com.lormevel.picsy.databinding.YbGridSquareFrontItemBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.view.AGrid;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewCon;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlow;
import com.lormevel.picsy.productList.editingFlow.viewModel.VMEditingFlowImpl;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of book spreads. For bookType 0 the rows are an info row, then one row per two-page spread,
 * then an add row when the product is flexible and saved. Other book types show spreads only.
 */
public class AdGridPage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared page list read by every bind and handler. Entries with pageIndex -1 are drawn as
     * blank pages, and the onClick handlers that open a page skip them. setList replaces the list,
     * and the constructor keeps the caller's list by reference, so edits the caller makes to it
     * appear here once the rows are rebound.
     */
    private List<UserPages> userPages = new ArrayList<>();
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. Any code not
     * matched there gets the footer holder, so a new code needs its own branch. The values must
     * stay distinct.
     */
    private int TYPE_DATA = 1, TYPE_FOOTER = 2, TYPE_BOOK_INFO = 6, TYPE_ADD_A_DOUBLE_PAGE = 5;
    private int  TYPE_FRONT_COVER = 3, TYPE_BACK_COVER = 4;
    /**
     * The constructor casts this to AdGridPageInterace and throws ClassCastException if it does
     * not implement it. The image error callback in loadImage also casts it to AGrid.
     */
    private Context context;
    private AdGridPageInterace adGridPageInterace;
    /**
     * Footer label. An empty value, or one equal to the default refresh text, means idle: the
     * footer then shows the default text with its spinner hidden. Any other text shows the
     * spinner.
     */
    private String displayText = "";
    private UserData productDetail;
    /**
     * isCoverPage is true when coverPage is "1" and turns on the one-index shift of
     * myCustomizedPos. isAddRemoveEnable is true when flexible is 1 and allows the delete button
     * and the add row.
     */
    private boolean isCoverPage, isAddRemoveEnable = false;
    /**
     * A value of 0 selects the Yb* layouts with an info row at position 0. Any other value selects
     * the Cb* layouts with no extra rows.
     */
    private int bookType;
    /**
     * wantToShow and price drive the price label on the add row. setPriceAndWantToShow sets them.
     */
    boolean wantToShow = false;
    /**
     * True when the product height equals its width, e.g. 20 by 20; for bookType 0 it picks the
     * square cover layouts. It stays false when either size is null.
     */
    boolean isSquareBook = false;
    long price = 0l;
    private String bookInfoMessage="";

    /**
     * When true, the add row is coloured pink; otherwise it uses the secondary_profile_background
     * colour. This flag changes only colours, not whether taps are forwarded.
     */
    private boolean wantToAddMorePages = true;

    /**
     * productDetail must be non-null, with coverPage and flexible set, because both are
     * dereferenced here. The host context must implement AdGridPageInterace.
     */
    public AdGridPage(Context context, List<UserPages> userPages, UserData productDetail,boolean wantToAddMorePages,String bookInfoMessage) {
        this.context = context;
        this.adGridPageInterace = (AdGridPageInterace) context;
        this.isCoverPage = productDetail.getCoverPage().equals("1");
        this.bookType = productDetail.getBookType();
        this.userPages = userPages;
        this.productDetail = productDetail;
        this.wantToAddMorePages=wantToAddMorePages;
        this.bookInfoMessage=bookInfoMessage;
        isAddRemoveEnable = productDetail.getFlexible().intValue()==1;
        if(productDetail.getProductHeight()!=null && productDetail.getProductWidth()!=null) {
            isSquareBook = productDetail.getProductHeight().doubleValue() == productDetail.getProductWidth().doubleValue();
        }
    }

    /**
     * Does not notify the adapter, so the add row shows the new price and visibility only after it
     * is rebound.
     */
    public void setPriceAndWantToShow(long price, boolean wantToShow){
        this.price = price;
        this.wantToShow = wantToShow;
    }

    public String getBookInfoMessage() {
        return bookInfoMessage;
    }

    /**
     * Row 0 is the info row only when bookType is 0. For other book types this refreshes the first
     * spread instead.
     */
    public void setBookInfoMessage(String bookInfoMessage) {
        this.bookInfoMessage = bookInfoMessage;
        notifyItemChanged(0);
    }

    /**
     * Like setPriceAndWantToShow, this changes nothing on screen until the add row is rebound.
     */
    public void setWantToDisplayDoublePage(boolean wantToDisplayDP) {
        this.wantToAddMorePages = wantToDisplayDP;
    }

    public boolean isWantToAddMorePages() {
        return wantToAddMorePages;
    }

    /**
     * The diff is computed while userPages still holds the old list. The notifications it
     * dispatches only schedule rebinds, which run on a later layout pass after the field already
     * holds newList. The diff counts rows, not pages, so one inserted page can shift the pairing
     * of every later row.
     */
    public void setList(List<UserPages> newList) {
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MyDiffCallback(userPages, newList));
        diffResult.dispatchUpdatesTo(this);
        userPages = newList;
    }

    /**
     * Picks the holder by view type, then by bookType, and for bookType 0 covers also by
     * isSquareBook. Non-zero book types use CalendarFrontViewHolder for both covers; that holder
     * decides at bind time which side to show.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_DATA) {
            if(bookType==0) {
                return new ViewHolder((YbGridItemBinding) DataBindingUtil.inflate(inflater, R.layout.yb_grid_item, parent, false));
            }
            return new CalendarViewHolder((CbGridItemBinding) DataBindingUtil.inflate(inflater, R.layout.cb_grid_item, parent, false));
        }else if (viewType == TYPE_FRONT_COVER) {
            if(bookType==0) {
                if(isSquareBook)
                    return new FrontSquareCoverViewHolder((YbGridSquareFrontItemBinding) DataBindingUtil.inflate(inflater, R.layout.yb_grid_square_front_item, parent, false));
                else
                    return new FrontCoverViewHolder((YbGridFrontItemBinding) DataBindingUtil.inflate(inflater, R.layout.yb_grid_front_item, parent, false));
            }
            return new CalendarFrontViewHolder((CbGridFrontItemBinding) DataBindingUtil.inflate(inflater, R.layout.cb_grid_front_item, parent, false));
        } else if (viewType == TYPE_BACK_COVER) {
            if(bookType==0) {
                if(isSquareBook) {
                    return new BackSquareCoverViewHolder((YbGridSquareBackItemBinding) DataBindingUtil.inflate(inflater, R.layout.yb_grid_square_back_item, parent, false));
                }else {
                    return new BackCoverViewHolder((YbGridBackItemBinding) DataBindingUtil.inflate(inflater, R.layout.yb_grid_back_item, parent, false));
                }
            }
            return new CalendarFrontViewHolder((CbGridFrontItemBinding) DataBindingUtil.inflate(inflater, R.layout.cb_grid_front_item, parent, false));
        } else if(viewType == TYPE_ADD_A_DOUBLE_PAGE){
            return new DoublePageViewHolder((AddDoublePageLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.add_double_page_layout, parent, false));
        } else if (viewType == TYPE_BOOK_INFO) {
            return new BookInfoViewHolder((RvBookInfoBinding) DataBindingUtil.inflate(inflater, R.layout.rv_book_info, parent, false));
        }else {
            return new FooterViewHolder((RvRefreshAndSyncViewBinding) DataBindingUtil.inflate(inflater, R.layout.rv_refresh_and_sync_view, parent, false));
        }
    }


    /**
     * Maps the row to list indexes before checking the holder type. With a cover and bookType 0,
     * row 1 gives pos 0 and pos1 1, so pos2 is -1 and pos3 is 0, the front cover; row 2 gives pos2
     * 1 and pos3 2. Row 0 gives negative indexes, which the info branch never reads.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int pos;
        if(bookType == 0)
            pos = (position - 1) * 2;
        else
            pos=position*2;
        int pos1 = pos + 1, pos2 = myCustomizedPos(pos), pos3 = myCustomizedPos(pos1);
        // The info row needs no binding here; its label and click handler are set when the holder
        // is created.
        if (holder instanceof BookInfoViewHolder) {
            BookInfoViewHolder bookInfoViewHolder = (BookInfoViewHolder) holder;
        } else if(holder instanceof DoublePageViewHolder){
            DoublePageViewHolder doublePageViewHolder = (DoublePageViewHolder)holder;
            // Sizes the add row like a two-page spread, using the width over height of the
            // third-last page, doubled. A 600 by 800 page gives 0.75, so the ratio string is
            // "1.5". The list must hold at least three pages for this index to exist.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(doublePageViewHolder.binding.clAddPage);
            float ratio = (float) userPages.get(userPages.size()-3).getTemplateDetails().getElementDetail().getImageDetail().getWidth() / userPages.get(userPages.size()-3).getTemplateDetails().getElementDetail().getImageDetail().getHeight();
            constraintSet.setDimensionRatio(doublePageViewHolder.binding.llAddPage.getId(), ""+(ratio * 2));
            constraintSet.applyTo(doublePageViewHolder.binding.clAddPage);
            // The icon and label are pink when wantToAddMorePages is true, otherwise the
            // secondary_profile_background colour.
            doublePageViewHolder.binding.ivDoublePageAdd.setColorFilter(wantToAddMorePages ? context.getResources().getColor(R.color.pinkColor) : context.getResources().getColor(R.color.secondary_profile_background));
            doublePageViewHolder.binding.lblAddDoublePage.setTextColor(wantToAddMorePages ? context.getResources().getColor(R.color.pinkColor) : context.getResources().getColor(R.color.secondary_profile_background));
            doublePageViewHolder.binding.lblAddDoublePagePrice.setTextColor(wantToAddMorePages ? context.getResources().getColor(R.color.editing_title_color) : context.getResources().getColor(R.color.secondary_profile_background));
            doublePageViewHolder.binding.lblAddDoublePagePrice.setVisibility(wantToShow ? View.VISIBLE : View.GONE);
            // The constant text's "{0}" is replaced by price. The label is filled in even when
            // wantToShow hides it.
            doublePageViewHolder.binding.lblAddDoublePagePrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_DOUBLE_PAGE_PRICE).replace("{0}", ""+price));
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;

            // Tints the indeterminate spinner white before deciding whether to show it.
            footerViewHolder.binding.pbLoading.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            // Any non-empty text other than the default refresh text counts as a sync in progress
            // and shows the spinner. Otherwise displayText is reset to the default, so an empty
            // text set earlier reads as the default from then on.
            if (!TextUtils.isEmpty(displayText) && !displayText.equals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REFRESH_SYNC_DATA))) {
                footerViewHolder.binding.pbLoading.setVisibility(View.VISIBLE);
            } else {
                displayText = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REFRESH_SYNC_DATA);
                footerViewHolder.binding.pbLoading.setVisibility(View.GONE);
            }
            footerViewHolder.binding.lblSyncingData.setText(displayText);
        } else if (holder instanceof ViewHolder) {
            ViewHolder viewHolderGrid = (ViewHolder) holder;
            // Clears any views a recycled holder left in the page frames before this spread is
            // drawn.
            viewHolderGrid.binding.flRBook.removeAllViews();
            viewHolderGrid.binding.flLBook.removeAllViews();
            float pageRatio, pageHeight;
            // The left page supplies the size unless it is blank, in which case the right page
            // does. pageRatio holds only the width here; it becomes a ratio in the division below.
            if(userPages.get(pos2).getPageIndex()!=-1) {
                pageRatio = (float) userPages.get(pos2).getTemplateDetails().getElementDetail().getImageDetail().getWidth();
                pageHeight = userPages.get(pos2).getTemplateDetails().getElementDetail().getImageDetail().getHeight();
            } else {
                pageRatio = (float) userPages.get(pos3).getTemplateDetails().getElementDetail().getImageDetail().getWidth();
                pageHeight = userPages.get(pos3).getTemplateDetails().getElementDetail().getImageDetail().getHeight();
            }

            // For example, a 600 by 800 page passes 0.75 to both sides of the spread.
            adjustRects(viewHolderGrid, pageRatio / pageHeight);

            // A side counts as filled when its page is not a blank (-1) entry.
            boolean leftContains = (userPages.get(pos2).getPageIndex()!=-1);
            boolean rightContains = (userPages.get(pos3).getPageIndex()!=-1);

            boolean wantToShowDeleteBtn = (leftContains && rightContains);

            // The delete button needs both sides filled, and INVISIBLE keeps its space in the
            // layout. For non-flexible products the next line hides it with GONE whatever the
            // pages hold.
            viewHolderGrid.binding.ivDeletePage.setVisibility(wantToShowDeleteBtn ? View.VISIBLE : View.INVISIBLE);
            if(!isAddRemoveEnable)
                viewHolderGrid.binding.ivDeletePage.setVisibility(View.GONE);

            showImages(viewHolderGrid, pos2, pos3);
            setSubTitlesPage(viewHolderGrid, pos2, pos3);
        } else if (holder instanceof FrontCoverViewHolder) {
            FrontCoverViewHolder frontCoverViewHolder = (FrontCoverViewHolder) holder;
            // Front cover rows show only the right page, pos3, which is list index 0.
            frontCoverViewHolder.binding.flRBook.removeAllViews();

            float pageRatio = (float) userPages.get(pos3).getTemplateDetails().getElementDetail().getImageDetail().getWidth();
            float pageHeight = userPages.get(pos3).getTemplateDetails().getElementDetail().getImageDetail().getHeight();
            adjustRects(frontCoverViewHolder, pageRatio / pageHeight);

            showFrontImage(frontCoverViewHolder, pos3);
            setSubTitlesPage(frontCoverViewHolder.binding.lblSecondPageNo, userPages.get(pos3).getPageName());
        }else if (holder instanceof FrontSquareCoverViewHolder) {
            FrontSquareCoverViewHolder frontCoverViewHolder = (FrontSquareCoverViewHolder) holder;
            // Same as the non-square front cover except for the layout and the overlay drawable.
            frontCoverViewHolder.binding.flRBook.removeAllViews();

            float pageRatio = (float) userPages.get(pos3).getTemplateDetails().getElementDetail().getImageDetail().getWidth();
            float pageHeight = userPages.get(pos3).getTemplateDetails().getElementDetail().getImageDetail().getHeight();
            adjustRects(frontCoverViewHolder, pageRatio / pageHeight);

            showFrontImage(frontCoverViewHolder, pos3);
            setSubTitlesPage(frontCoverViewHolder.binding.lblSecondPageNo, userPages.get(pos3).getPageName());
        } else if (holder instanceof BackCoverViewHolder) {
            BackCoverViewHolder backCoverViewHolder = (BackCoverViewHolder) holder;
            // Back cover rows show only the left page, pos2, which is the last list index.
            backCoverViewHolder.binding.flLBook.removeAllViews();

            float pageRatio = (float) userPages.get(pos2).getTemplateDetails().getElementDetail().getImageDetail().getWidth();
            float pageHeight = userPages.get(pos2).getTemplateDetails().getElementDetail().getImageDetail().getHeight();
            adjustRects(backCoverViewHolder, pageRatio / pageHeight);

            showBackImage(backCoverViewHolder, pos2);
            setSubTitlesPage(backCoverViewHolder.binding.lblFirstPageNo, userPages.get(pos2).getPageName());
        } else if (holder instanceof BackSquareCoverViewHolder) {
            BackSquareCoverViewHolder backCoverViewHolder = (BackSquareCoverViewHolder) holder;
            // Same as the non-square back cover except for the layout and the overlay drawable.
            backCoverViewHolder.binding.flLBook.removeAllViews();

            float pageRatio = (float) userPages.get(pos2).getTemplateDetails().getElementDetail().getImageDetail().getWidth();
            float pageHeight = userPages.get(pos2).getTemplateDetails().getElementDetail().getImageDetail().getHeight();
            adjustRects(backCoverViewHolder, pageRatio / pageHeight);

            showBackImage(backCoverViewHolder, pos2);
            setSubTitlesPage(backCoverViewHolder.binding.lblFirstPageNo, userPages.get(pos2).getPageName());
        }else if (holder instanceof CalendarViewHolder) {
            CalendarViewHolder calendarViewHolder = (CalendarViewHolder) holder;
            // Calendar rows have no info row, so row r maps to pos 2r and 2r + 1 before the cover
            // shift.
            calendarViewHolder.binding.flFBook.removeAllViews();
            calendarViewHolder.binding.flSBook.removeAllViews();

            ConstraintSet constraintSet1 = new ConstraintSet();
            constraintSet1.clone(calendarViewHolder.binding.flCalendarFirstPageName);
            // Each page slot's dimension ratio is a page template's width over height, written as
            // a string such as "0.75" for 600 by 800.
            float ratio = (float) (userPages.get(pos3).getTemplateDetails().getWidth() / userPages.get(pos3).getTemplateDetails().getHeight());
            constraintSet1.setDimensionRatio(calendarViewHolder.binding.ivFCalendarPage.getId(), ""+ratio);
            constraintSet1.applyTo(calendarViewHolder.binding.flCalendarFirstPageName);

            ConstraintSet constraintSet2 = new ConstraintSet();
            constraintSet2.clone(calendarViewHolder.binding.flCalendarSecondPageName);
            float ratio1 = (float) (userPages.get(pos2).getTemplateDetails().getWidth() / userPages.get(pos2).getTemplateDetails().getHeight());
            constraintSet2.setDimensionRatio(calendarViewHolder.binding.ivSCalendarPage.getId(), ""+ratio1);
            constraintSet2.applyTo(calendarViewHolder.binding.flCalendarSecondPageName);
            showCalendarImages(calendarViewHolder, pos2, pos3);
            setCalendarSubTitlesPage(calendarViewHolder, pos2, pos3);
        } else if (holder instanceof CalendarFrontViewHolder) {
            CalendarFrontViewHolder calendarViewHolder = (CalendarFrontViewHolder) holder;
            calendarViewHolder.binding.flSBook.removeAllViews();
            // The front cover row shows its right page, the back cover row its left page.
            int coverPos = isBackPage(pos2) ? pos2 : pos3;

            // The single slot takes the chosen cover page's template width over height as its
            // ratio.
            ConstraintSet constraintSet1 = new ConstraintSet();
            constraintSet1.clone(calendarViewHolder.binding.flCalendarSecondPageName);
            constraintSet1.setDimensionRatio(calendarViewHolder.binding.ivSCalendarPage.getId(), ""+(float)(userPages.get(coverPos).getTemplateDetails().getWidth()/userPages.get(coverPos).getTemplateDetails().getHeight()));
            constraintSet1.applyTo(calendarViewHolder.binding.flCalendarSecondPageName);

            showCalendarFrontImages(calendarViewHolder, coverPos);
            setCalendarSubTitlesPage(calendarViewHolder.binding.lblCalendarSPageName, userPages.get(coverPos).getPageName());
        }
    }

    /**
     * Both sides get the spread shadow drawables first. loadImage then draws pos2 on the left and
     * pos3 on the right, or a blank page for -1 entries.
     */
    private void showImages(ViewHolder holder, int pos2, int pos3){
        holder.binding.ivLeftShadow.setImageResource(R.drawable.cover_left);
        loadImage(pos2, holder.binding.ivLeft, holder.binding.pbLPage);

        holder.binding.ivRightShadow.setImageResource(R.drawable.cover_right);
        loadImage(pos3, holder.binding.ivRight, holder.binding.pbRPage);
    }

    /**
     * Back covers use a single left-side overlay; the square overload differs only in its
     * drawable.
     */
    private void showBackImage(BackCoverViewHolder holder, int pos){
        holder.binding.ivLeftShadow.setImageResource(R.drawable.ic_back_overlay);
        loadImage(pos, holder.binding.ivLeft, holder.binding.pbLPage);
    }

    private void showBackImage(BackSquareCoverViewHolder holder, int pos){
        holder.binding.ivLeftShadow.setImageResource(R.drawable.ic_back_overlay_square);
        loadImage(pos, holder.binding.ivLeft, holder.binding.pbLPage);
    }

    /**
     * Front covers draw only the right side with their own overlay; the square overload differs
     * only in its drawable.
     */
    private void showFrontImage(FrontCoverViewHolder holder, int pos){
        holder.binding.ivRightShadow.setImageResource(R.drawable.ic_overlay_new_1);
        loadImage(pos, holder.binding.ivRight, holder.binding.pbRPage);
    }

    private void showFrontImage(FrontSquareCoverViewHolder holder, int pos){
        holder.binding.ivRightShadow.setImageResource(R.drawable.ic_front_overlay_square);
        loadImage(pos, holder.binding.ivRight, holder.binding.pbRPage);
    }

    /**
     * Calendar rows have no overlays; pos2 fills the first slot and pos3 the second.
     */
    private void showCalendarImages(CalendarViewHolder holder ,int pos2, int pos3){
        loadImage(pos2, holder.binding.ivFCalendarPage, holder.binding.prLCalendar);
        loadImage(pos3, holder.binding.ivSCalendarPage, holder.binding.prRCalendar);
    }

    /**
     * Fills the single calendar slot with whichever index the caller chose.
     */
    private void showCalendarFrontImages(CalendarFrontViewHolder holder ,int pos3){
        loadImage(pos3, holder.binding.ivSCalendarPage, holder.binding.prRCalendar);
    }

    private void setSubTitlesPage(ViewHolder holder, int pos2, int pos3){
        // Without a cover the front cover is page 1, so list index 0 and 1 read 1 and 2.
        int firstPage = isCoverPage ? pos2 - 1 : pos2 + 1;
        // With a cover, pos2 3 gives firstPage 2, so the label reads pages 2 and 3. Without a
        // cover, pos2 2 gives pages 3 and 4.
        String subTitleText = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PAGE_GRID).replace("{0}", ""+firstPage).replace("{1}", ""+(firstPage + 1));

        // A blank left page replaces the range with the single number pos2, and a blank right page
        // with pos2 - 1. The left check wins when both sides are blank.
        if(userPages.get(pos2).getPageIndex()==-1) {
            subTitleText = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PAGE_WITH_SPACE).replace("{0}", ""+(pos2));
        }  else if(userPages.get(pos3).getPageIndex()==-1) {
            subTitleText = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PAGE_WITH_SPACE).replace("{0}", ""+(pos2-1));
        }
        // Logs the label at error level on every bind.
        Log.e("PageNumber is", subTitleText);
        holder.binding.lblPageNo.setText(subTitleText);
    }

    private void setSubTitlesPage(TextView textView, String pageName){
        textView.setText(pageName);
    }

    /**
     * Calendar labels are the pages' own names, not computed page numbers.
     */
    private void setCalendarSubTitlesPage(CalendarViewHolder holder ,int pos2, int pos3){
        holder.binding.lblCalendarFPageName.setText(userPages.get(pos2).getPageName());
        holder.binding.lblCalendarSPageName.setText(userPages.get(pos3).getPageName());
    }

    private void setCalendarSubTitlesPage(TextView textView, String pageName){
        textView.setText(pageName);
    }

    /**
     * One ConstraintSet serves both sides. It is cloned from the container holding the left views,
     * edited and applied, then cloned again from the right container, which replaces the left
     * constraints it held. Each applyTo must come before the next clone, or those edits are lost.
     * Ratios are passed as width-over-height strings such as "0.75".
     */
    private void adjustRects(ViewHolder holder, float pageRatio){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(holder.binding.flCalendarSecondPageName);
        constraintSet.setDimensionRatio(holder.binding.ivLeft.getId(), ""+(pageRatio));
        constraintSet.setDimensionRatio(holder.binding.flLBook.getId(), ""+(pageRatio));
        constraintSet.setDimensionRatio(holder.binding.ivLeftShadow.getId(), ""+(pageRatio));
        constraintSet.applyTo(holder.binding.flCalendarSecondPageName);
        constraintSet.clone(holder.binding.flCalendarFirstPageName);
        constraintSet.setDimensionRatio(holder.binding.ivRight.getId(), ""+(pageRatio));
        constraintSet.setDimensionRatio(holder.binding.flRBook.getId(), ""+(pageRatio));
        constraintSet.setDimensionRatio(holder.binding.ivRightShadow.getId(), ""+(pageRatio));
        constraintSet.applyTo(holder.binding.flCalendarFirstPageName);
    }

    /**
     * Cover variants resize only their visible side. Each of them clones and applies
     * flCalendarFirstPageName.
     */
    private void adjustRects(FrontCoverViewHolder holder, float pageRatio){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(holder.binding.flCalendarFirstPageName);
        constraintSet.setDimensionRatio(holder.binding.ivRight.getId(), ""+(pageRatio));
        constraintSet.setDimensionRatio(holder.binding.flRBook.getId(), ""+(pageRatio));
        constraintSet.setDimensionRatio(holder.binding.ivRightShadow.getId(), ""+(pageRatio));
        constraintSet.applyTo(holder.binding.flCalendarFirstPageName);
    }

    private void adjustRects(FrontSquareCoverViewHolder holder, float pageRatio){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(holder.binding.flCalendarFirstPageName);
        constraintSet.setDimensionRatio(holder.binding.ivRight.getId(), ""+(pageRatio));
        constraintSet.setDimensionRatio(holder.binding.flRBook.getId(), ""+(pageRatio));
        constraintSet.setDimensionRatio(holder.binding.ivRightShadow.getId(), ""+(pageRatio));
        constraintSet.applyTo(holder.binding.flCalendarFirstPageName);
    }

    private void adjustRects(BackCoverViewHolder holder, float pageRatio){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(holder.binding.flCalendarFirstPageName);
        constraintSet.setDimensionRatio(holder.binding.ivLeft.getId(), ""+(pageRatio));
        constraintSet.setDimensionRatio(holder.binding.flLBook.getId(), ""+(pageRatio));
        constraintSet.setDimensionRatio(holder.binding.ivLeftShadow.getId(), ""+(pageRatio));
        constraintSet.applyTo(holder.binding.flCalendarFirstPageName);
    }

    private void adjustRects(BackSquareCoverViewHolder holder, float pageRatio){
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(holder.binding.flCalendarFirstPageName);
        constraintSet.setDimensionRatio(holder.binding.ivLeft.getId(), ""+(pageRatio));
        constraintSet.setDimensionRatio(holder.binding.flLBook.getId(), ""+(pageRatio));
        constraintSet.setDimensionRatio(holder.binding.ivLeftShadow.getId(), ""+(pageRatio));
        constraintSet.applyTo(holder.binding.flCalendarFirstPageName);
    }

    /**
     * With a cover, each row's indexes move back by one so list index 0 lands on the right of the
     * first spread: pos 0 becomes -1 (no page) and pos 1 becomes 0. Callers must not read the list
     * at -1, which is why the front and back cover rows skip that side. Without a cover, indexes
     * pass through unchanged.
     */
    private int myCustomizedPos(int pos) {
        if (isCoverPage) {
            return pos - 1;
        }
        return pos;
    }

    /**
     * Clears both image slots first so a recycled view does not keep the previous page's picture
     * while the new one loads.
     */
    private void loadImage(int pos, PreviewImageWithRectViewCon imageView, ProgressBar progressBar) {
        imageView.setImageBitmap(null);
        imageView.setImageDrawable(null);
        // Blank entries get the blank page drawable through Glide with the spinner hidden. The
        // context is set to null so none is left over from an earlier bind.
        if (userPages.get(pos).getPageIndex() == -1) {
            progressBar.setVisibility(View.GONE);
            GlideApp.with(context).load(R.drawable.blank_yb_page).into(imageView);
            imageView.setContext(null);
        }else {
            // Configures the view from the page's element list, its template image detail and the
            // product's image quality config, then execute() starts loading.
            // productDetail.getConfig().getImageQuality() must be non-null here.
            imageView.setElementDetail(userPages.get(pos).getElementDetails())
                    .setScaleX(userPages.get(pos).getTemplateDetails().getElementDetail().getImageDetail().getScaleX())
                    .setContext(context).setScaleY(userPages.get(pos).getTemplateDetails().getElementDetail().getImageDetail().getScaleY())
                    .setImage(userPages.get(pos).getTemplateDetails().getElementDetail().getImageDetail().getSrc())
                    .setThumb(userPages.get(pos).getTemplateDetails().getElementDetail().getImageDetail().getThumb())
                    .setMinDpi(productDetail.getConfig().getImageQuality().getMinDpi())
                    .setMaxDpi(productDetail.getConfig().getImageQuality().getMaxDpi())
                    .setImageQualityCheckerEnabled(productDetail.getConfig().getImageQuality().isEnabled()) // whether image quality check is enabled or not
                    .setTemplateWidth(userPages.get(pos).getTemplateDetails().getElementDetail().getImageDetail().getWidth()).setTemplateHeight(userPages.get(pos).getTemplateDetails().getElementDetail().getImageDetail().getHeight())
                    .setPageEditable((userPages.get(pos).getPageEditable()==1)).wantToLoadImage(true)
                    .setErrorListener(new PreviewImageWithRectViewCon.ErrorListener() {
                        @Override
                        public void loadSrcImage() {
                            // Falls back from the preview URL to the actual source: the page
                            // detail is updated, saved through the AGrid screen's VMEditingFlow
                            // view model, and the image reloaded. Once both URLs match, a repeated
                            // error does not reload again. pos is fixed at bind time, so the
                            // callback acts on whichever page sits at that index when it fires.
                            if(!userPages.get(pos).getTemplateDetails().getElementDetail().getImageDetail().getPreview_url().equals(userPages.get(pos).getTemplateDetails().getElementDetail().getImageDetail().getActualSrc())){
                                userPages.get(pos).getTemplateDetails().getElementDetail().getImageDetail().setPreview_url(userPages.get(pos).getTemplateDetails().getElementDetail().getImageDetail().getActualSrc());
                                ((VMEditingFlow)ViewModelProviders.of(((AGrid) context)).get(VMEditingFlowImpl.class)).updateUserPageDetail(userPages.get(pos));
                                imageView.setImage(userPages.get(pos).getTemplateDetails().getElementDetail().getImageDetail().getActualSrc()).execute();
                            }
                        }

                        @Override
                        public void updateElementDetail(Element element, String tag) {
                            // Element changes made inside the preview view go straight to the
                            // host.
                            adGridPageInterace.updateElementDetail(element, tag);
                        }
                    })
                    .setListener(new PreviewImageWithRectViewCon.YearBookListener() {
                        @Override
                        public void showLoading() {
                            // The spinner is shown while an image loads and hidden once showData
                            // reports it drawn.
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void showData() {
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void showError() {

                        }

                        @Override
                        public void onTouch(int id, float xPos, float yPos, Element element) {

                        }

                        @Override
                        public void lowResoultion(boolean isAllImageLowResoultion) {

                        }
                    })
                    .execute();
        }
    }

    @Override
    public int getItemCount() {
        // Integer division happens before Math.round, so an odd count is floored: 6 or 7 cover
        // pages both give 3 + 1 = 4 spreads. bookType 0 adds the info row, plus the add row when
        // flexible with a saved yearbook id (the add row's type in getItemViewType), so 6 cover
        // pages give 4 + 1 + 1 = 6 rows.
        int size = 0;
        // An empty list counts zero spreads, so for bookType 0 the adapter still shows the info
        // row, plus the add row when flexible and saved.
        if (!userPages.isEmpty()) {
            if (isCoverPage)
                size = Math.round(userPages.size() / 2) + 1;
            else
                size = userPages.size() / 2;
        }
        if(bookType == 0) {
            size++;
            if (isAddRemoveEnable && productDetail.getUserYearbookId()!=0)
                size++;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        int pos;
        if(bookType == 0)
            pos = (position - 1) * 2;
        else
            pos=position*2;
        int pos1 = pos + 1, pos2 = myCustomizedPos(pos), pos3 = myCustomizedPos(pos1);
        if (position == 0 && bookType == 0)
            return TYPE_BOOK_INFO;

        if (position == getItemCount() - 1 && productDetail!=null && productDetail.getUserYearbookId()!=0 && bookType == 0 && isAddRemoveEnable)
            return TYPE_ADD_A_DOUBLE_PAGE;

        if (isFrontPage(pos3)) {
            return TYPE_FRONT_COVER;
        } else if (isBackPage(pos2)) {
            return TYPE_BACK_COVER;
        }
        return TYPE_DATA;
    }

    /**
     * The front cover index is 0, and only when the product has a cover.
     */
    private boolean isFrontPage(int pos) {
        return isCoverPage && pos == 0;
    }

    /**
     * The back cover is the last index of the current list. isBackPageDiffUtils does the same
     * against a given list, so the diff can test the old and new lists separately.
     */
    private boolean isBackPage(int pos) {
        return isCoverPage && pos == userPages.size() - 1;
    }
    private boolean isBackPageDiffUtils(int pos, List<UserPages> userPages) {
        return isCoverPage && pos == userPages.size() - 1;
    }

    /**
     * Rebinds the last row only when the text actually changes, so repeated identical updates do
     * nothing.
     */
    public void setNewText(String displayText) {
        if (!this.displayText.equals(displayText)) {
            this.displayText = displayText;
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * Compares rows of two pages each, not single pages. Its sizes follow getItemCount's spread
     * count plus the info row for bookType 0, with no add row; six cover pages give 3 + 1 + 1 = 5.
     */
    public class MyDiffCallback extends DiffUtil.Callback {

        List<UserPages> imagesListOld, imagesListNew;


        public MyDiffCallback(List<UserPages> imagesListOld, List<UserPages> imagesListNew) {
            this.imagesListOld = imagesListOld;
            this.imagesListNew = imagesListNew;
        }

        @Override
        public int getOldListSize() {
            int size = 0;
            int one = 0;
            if(bookType==0){
                one = 1;
            }
            if (!imagesListOld.isEmpty()) {
                if (isCoverPage) {
                    size = Math.round(imagesListOld.size() / 2) + 1 + one;
                } else {
                    size = imagesListOld.size() / 2 + one;
                }
            }
            return size;
        }

        @Override
        public int getNewListSize() {
            int size = 0;
            int one = 0;
            if(bookType==0){
                one = 1;
            }
            if (!imagesListNew.isEmpty()) {
                if (isCoverPage) {
                    size = Math.round(imagesListNew.size() / 2) + 1 + one;
                } else {
                    size = imagesListNew.size() / 2 + one;
                }
            }
            return size;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            boolean b = true, b1 = true, b2 = true;
            // The info row matches only itself. Later rows are shifted down by one so they map
            // to pages the same way onBindViewHolder does.
            if(bookType==0 && (oldItemPosition == 0 || newItemPosition == 0)) {
                return oldItemPosition == newItemPosition;
            }
            else if(bookType==0) {
                oldItemPosition--;
                newItemPosition--;
            }
            int pos = oldItemPosition * 2;
            int pos1 = pos + 1;
            int pos2 = myCustomizedPos(pos), pos3 = myCustomizedPos(pos1);

            int newPos = newItemPosition * 2;
            int newPos1 = newPos + 1;
            int newPos2 = myCustomizedPos(newPos), newPos3 = myCustomizedPos(newPos1);
            // Front cover rows have no left page and back cover rows no right page, so those sides
            // are left out. A row matches when every compared side has the same yearbookPageId.
            if (!isFrontPage(pos3) && !isFrontPage(newPos3))
                b1 = imagesListOld.get(pos2).getYearbookPageId() == imagesListNew.get(newPos2).getYearbookPageId();
            if (!isBackPageDiffUtils(pos2, imagesListOld) && !isBackPageDiffUtils(newPos2, imagesListNew))
                b2 = imagesListOld.get(pos3).getYearbookPageId() == imagesListNew.get(newPos3).getYearbookPageId();
            return b1 && b2;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            boolean b = true, b1 = true, b2 = true;
            // Row 0 can reach here only paired with new row 0, because DiffUtil compares contents
            // only for items already matched, and the info row counts as unchanged.
            if(bookType==0 && oldItemPosition == 0)
                return b;
            else if(bookType==0) {
                oldItemPosition--;
                newItemPosition--;
            }
            int pos = oldItemPosition * 2;
            int pos1 = pos + 1;
            int pos2 = myCustomizedPos(pos), pos3 = myCustomizedPos(pos1);

            int newPos = newItemPosition * 2;
            int newPos1 = newPos + 1;
            int newPos2 = myCustomizedPos(newPos), newPos3 = myCustomizedPos(newPos1);
            if (!isFrontPage(pos3) && !isFrontPage(newPos3))
                b1 = imagesListOld.get(pos2).checkValue().equals(imagesListNew.get(newPos2).checkValue());
            if (!isBackPageDiffUtils(pos2, imagesListOld) && !isBackPageDiffUtils(newPos2, imagesListNew))
                b2 = imagesListOld.get(pos3).checkValue().equals(imagesListNew.get(newPos3).checkValue());
            return b1 && b2;
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Every change carries a non-empty payload, so the payload overload below hands it to
            // the superclass, whose default calls the two-argument onBindViewHolder. A non-empty
            // payload also lets RecyclerView's default animator rebind the same holder in place.
            List<String> payload = new ArrayList<>();payload.add("Test");
            return payload;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Both branches end in a full bind: an empty payload list binds directly, and a non-empty
        // one goes through the superclass default.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
        if (payloads.size() != 0) {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Spread holder for bookType 0. Its handlers undo the info row with position - 1, then apply
     * the cover shift. Image touches use getLayoutPosition and need a pageIndex above 0, while
     * clicks use getAdapterPosition and only skip blank (-1) pages.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        YbGridItemBinding binding;

        public ViewHolder(YbGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.llSecondPage.setOnClickListener(this);
            binding.llFirstPage.setOnClickListener(this);
            binding.ivDeletePage.setOnClickListener(this);
            binding.ivLeft.setTouchListener(new PreviewImageWithRectViewCon.TouchBookListener() {
                @Override
                public void onTouch(int id, float xPos, float yPos, Element element) {
                    // For example, with a cover, layout position 2 gives (2 - 1) * 2 = 2, which
                    // shifts to list index 1.
                    int pos = myCustomizedPos((getLayoutPosition() - 1) * 2);
                    if(userPages.get(pos).getPageIndex() > 0)
                        adGridPageInterace.itemClicked(pos, userPages.size(), element, userPages.get(pos).getPageIndex());
                }
            });
            binding.ivRight.setTouchListener(new PreviewImageWithRectViewCon.TouchBookListener() {
                @Override
                public void onTouch(int id, float xPos, float yPos, Element element) {
                    int pos = myCustomizedPos((getLayoutPosition() - 1) * 2 + 1);
                    if(userPages.get(pos).getPageIndex() > 0)
                        adGridPageInterace.itemClicked(pos, userPages.size(), element, userPages.get(pos).getPageIndex());
                }
            });
        }

        @Override
        public void onClick(View view) {
            int pos = (getAdapterPosition() - 1) * 2;
            int pos1 = myCustomizedPos(pos);
            int pos2 = myCustomizedPos(pos + 1);
            switch (view.getId()) {
                case R.id.llFirstPage:
                    if (userPages.get(pos1).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(pos1, userPages.size(), null, userPages.get(pos1).getPageIndex());
                    }
                    break;
                case R.id.llSecondPage:
                    if (userPages.get(pos2).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(pos2, userPages.size(), null, userPages.get(pos2).getPageIndex());
                    }
                    break;
                case R.id.ivDeletePage:
                    // Passes both list indexes of the spread; the button is visible only when both
                    // pages are filled.
                    adGridPageInterace.deletePageClick(pos1, pos2);
                    break;
            }
        }
    }

    /**
     * Calendar spread holder. With no info row, row r maps to 2r and 2r + 1 before the cover
     * shift. Its touch handlers forward the page's pageIndex without the blank check that onClick
     * makes.
     */
    public class CalendarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CbGridItemBinding binding;

        private CalendarViewHolder(CbGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.flCSecondView.setOnClickListener(this);
            binding.flCFirstView.setOnClickListener(this);
            binding.ivFCalendarPage.setTouchListener(new PreviewImageWithRectViewCon.TouchBookListener() {
                @Override
                public void onTouch(int id, float xPos, float yPos, Element element) {
                    int pos = myCustomizedPos(getLayoutPosition() * 2);
                    adGridPageInterace.itemClicked(pos, userPages.size(), element, userPages.get(pos).getPageIndex());
                }
            });
            binding.ivSCalendarPage.setTouchListener(new PreviewImageWithRectViewCon.TouchBookListener() {
                @Override
                public void onTouch(int id, float xPos, float yPos, Element element) {
                    int pos = myCustomizedPos(getLayoutPosition() * 2 + 1);
                    adGridPageInterace.itemClicked(pos, userPages.size(), element, userPages.get(pos).getPageIndex());
                }
            });
        }

        @Override
        public void onClick(View view) {
            int pos = myCustomizedPos(getLayoutPosition() * 2);
            int pos1 = myCustomizedPos(getLayoutPosition() * 2 + 1);
            switch (view.getId()) {
                case R.id.llFirstView:
                    if (userPages.get(pos).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(pos, userPages.size(), null, userPages.get(pos).getPageIndex());
                    }
                    break;
                case R.id.llSecondView:
                    if (userPages.get(pos1).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(pos1, userPages.size(), null, userPages.get(pos1).getPageIndex());
                    }
                    break;
            }
        }
    }

    /**
     * Single-page calendar row, created for both covers. The front cover's right index and the
     * back cover's left index are bound and clickable.
     */
    public class CalendarFrontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        CbGridFrontItemBinding binding;

        private CalendarFrontViewHolder(CbGridFrontItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.llSecondView.setOnClickListener(this);
            binding.ivSCalendarPage.setTouchListener(new PreviewImageWithRectViewCon.TouchBookListener() {
                @Override
                public void onTouch(int id, float xPos, float yPos, Element element) {
                    int pos1 = coverPagePos();
                    adGridPageInterace.itemClicked(pos1, userPages.size(), element, userPages.get(pos1).getPageIndex());
                }
            });
        }

        /**
         * The right page of the front cover row, or the left page of the back cover row.
         */
        private int coverPagePos() {
            // For example, a calendar with a cover and six pages: row 0 gives leftPos -1, which is
            // not the back cover, so the index is 0; row 3 gives leftPos 5, the last index, so the
            // index is 5.
            int leftPos = myCustomizedPos(getLayoutPosition() * 2);
            return isBackPage(leftPos) ? leftPos : myCustomizedPos(getLayoutPosition() * 2 + 1);
        }

        @Override
        public void onClick(View view) {
            int pos1 = coverPagePos();
            switch (view.getId()) {
                case R.id.llSecondView:
                    if (userPages.get(pos1).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(pos1, userPages.size(), null, userPages.get(pos1).getPageIndex());
                    }
                    break;
            }
        }
    }

    /**
     * Front cover holder for non-square bookType 0 books. Click and touch both map to the right
     * page, (position - 1) * 2 + 1 shifted, which is list index 0 on row 1 with a cover.
     */
    public class FrontCoverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            PreviewImageWithRectViewCon.TouchBookListener {

        YbGridFrontItemBinding binding;

        private FrontCoverViewHolder(YbGridFrontItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.llSecondPage.setOnClickListener(this);
            binding.ivRight.setTouchListener(this);
        }

        @Override
        public void onClick(View view) {
            int pos1 = myCustomizedPos((getAdapterPosition() - 1) * 2 + 1);
            switch (view.getId()) {
                case R.id.llSecondPage:
                    if (userPages.get(pos1).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(pos1, userPages.size(), null, userPages.get(pos1).getPageIndex());
                    }
                    break;
            }
        }

        @Override
        public void onTouch(int id, float xPos, float yPos, Element element) {
            int pos1 = myCustomizedPos((getLayoutPosition() - 1) * 2 + 1);
            adGridPageInterace.itemClicked(pos1, userPages.size(), element, userPages.get(pos1).getPageIndex());
        }
    }

    /**
     * Square variant with the same index mapping as FrontCoverViewHolder.
     */
    public class FrontSquareCoverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            PreviewImageWithRectViewCon.TouchBookListener  {

        YbGridSquareFrontItemBinding binding;

        private FrontSquareCoverViewHolder(YbGridSquareFrontItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.llSecondPage.setOnClickListener(this);
            binding.ivRight.setTouchListener(this);
        }

        @Override
        public void onClick(View view) {
            int pos1 = myCustomizedPos((getAdapterPosition() - 1) * 2 + 1);
            switch (view.getId()) {
                case R.id.llSecondPage:
                    if (userPages.get(pos1).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(pos1, userPages.size(), null, userPages.get(pos1).getPageIndex());
                    }
                    break;
            }
        }

        @Override
        public void onTouch(int id, float xPos, float yPos, Element element) {
            int pos1 = myCustomizedPos((getLayoutPosition() - 1) * 2 + 1);
            adGridPageInterace.itemClicked(pos1, userPages.size(), element, userPages.get(pos1).getPageIndex());
        }
    }

    /**
     * Back cover holder. Click and touch map to the left page, (position - 1) * 2 shifted; with a
     * cover and six pages, row 4 gives 6, which shifts to index 5.
     */
    public class BackCoverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            PreviewImageWithRectViewCon.TouchBookListener {

        YbGridBackItemBinding binding;

        private BackCoverViewHolder(YbGridBackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.llFirstPage.setOnClickListener(this);
            binding.ivLeft.setTouchListener(this);
        }

        @Override
        public void onClick(View view) {
            int pos1 = myCustomizedPos((getAdapterPosition() - 1) * 2);
            switch (view.getId()) {
                case R.id.llFirstPage:
                    if (userPages.get(pos1).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(pos1, userPages.size(), null, userPages.get(pos1).getPageIndex());
                    }
                    break;
            }
        }

        @Override
        public void onTouch(int id, float xPos, float yPos, Element element) {
            int pos1 = myCustomizedPos((getLayoutPosition() - 1) * 2);
            adGridPageInterace.itemClicked(pos1, userPages.size(), element, userPages.get(pos1).getPageIndex());
        }
    }

    /**
     * Square variant with the same index mapping as BackCoverViewHolder.
     */
    public class BackSquareCoverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            PreviewImageWithRectViewCon.TouchBookListener  {

        YbGridSquareBackItemBinding binding;

        private BackSquareCoverViewHolder(YbGridSquareBackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.llFirstPage.setOnClickListener(this);
            binding.ivLeft.setTouchListener(this);
        }

        @Override
        public void onClick(View view) {
            int pos1 = myCustomizedPos((getAdapterPosition() - 1) * 2);
            switch (view.getId()) {
                case R.id.llFirstPage:
                    if (userPages.get(pos1).getPageIndex() != -1) {
                        adGridPageInterace.itemClicked(pos1, userPages.size(), null, userPages.get(pos1).getPageIndex());
                    }
                    break;
            }
        }

        @Override
        public void onTouch(int id, float xPos, float yPos, Element element) {
            int pos1 = myCustomizedPos((getLayoutPosition() - 1) * 2);
            adGridPageInterace.itemClicked(pos1, userPages.size(), element, userPages.get(pos1).getPageIndex());
        }
    }

    /**
     * Callbacks the host context implements. itemClicked receives the list index, the list size,
     * the touched Element (null for plain clicks) and that page's pageIndex as pageId.
     */
    public interface AdGridPageInterace {
        void itemClicked(int position, int totalSize, Element element, long pageId);

        void deletePageClick(int leftPos, int rightPos);

        void refreshAndSyncClick();

        void updateElementDetail(Element element, String tag);

        void addNewPage();

        void editProduct();
    }

    /**
     * The default refresh text is set on creation, and onBindViewHolder later replaces it with
     * displayText. A tap forwards refreshAndSyncClick.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RvRefreshAndSyncViewBinding binding;

        private FooterViewHolder(RvRefreshAndSyncViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.lblSyncingData.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_REFRESH_SYNC_DATA));
            this.binding.llRefreshSyncData.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.llRefreshSyncData:
                    adGridPageInterace.refreshAndSyncClick();
                    break;
            }
        }
    }

    /**
     * Add row holder. A tap calls addNewPage whatever wantToAddMorePages holds; that flag only
     * sets the colours in onBindViewHolder.
     */
    public class DoublePageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        AddDoublePageLayoutBinding binding;

        private DoublePageViewHolder(AddDoublePageLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.lblAddDoublePage.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ADD_A_DOUBLE_PAGE));
            this.binding.llAddPage.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.llAddPage:
                    adGridPageInterace.addNewPage();
                    break;
            }
        }
    }

    /**
     * The info row's label is the K_EDIT constant text, and tapping it calls editProduct.
     */
    public class BookInfoViewHolder extends RecyclerView.ViewHolder {


        RvBookInfoBinding binding;

        private BookInfoViewHolder(RvBookInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.lblBookInfo.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EDIT));
            binding.lblBookInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adGridPageInterace.editProduct();
                }
            });
        }
    }
}
