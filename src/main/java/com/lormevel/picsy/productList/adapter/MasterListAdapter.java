/*
 * Pages MasterData items into a RecyclerView through PagedListAdapter, with DIFF_CALLBACK deciding
 * item identity by yearbook id. Items named exactly "Photo Book" or "Calendar" become header rows
 * that show the item's name. All other items become product cards, and Glide loads each card's
 * thumbnail into the photo-book or calendar frame according to the item's book type. Taps on a
 * card or its create label go to the hosting fragment, which must implement
 * MasterListAdapterInterface.
 */
package com.lormevel.picsy.productList.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvMasterYearBookBinding;
import com.lormevel.picsy.databinding.TitleYearbookHeaderBinding;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.viewModel.VMYearBook;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MasterListAdapter extends PagedListAdapter<MasterData, RecyclerView.ViewHolder> {
    List masterList = new ArrayList();
    /**
     * View type codes returned by getItemViewType.
     */
    private static final int TYPE_VIEW_HOLDER = 1, TYPE_HEADER_HOLDER = 2;
    public LayoutInflater inflater;
    VMYearBook vmYearBook;
    PicsyFragment fragmentContext;
    MasterListAdapterInterface masterListAdapterInterface;
    /**
     * Binding of the most recently created header; each header creation replaces it.
     */
    TitleYearbookHeaderBinding rvUserPhotoHeaderBinding;
    int bookType;

    /**
     * Identity is the yearbook id compared with Objects.equals, so two null ids match. Contents
     * count as equal only for the very same object, so a fresh copy with equal fields still gets
     * rebound.
     */
    private static final DiffUtil.ItemCallback<MasterData> DIFF_CALLBACK = new DiffUtil.ItemCallback<MasterData>() {
        @Override
        public boolean areItemsTheSame(MasterData oldItem, MasterData newItem) {
            return Objects.equals(oldItem.getYearbookId(), newItem.getYearbookId());
        }

        @Override
        public boolean areContentsTheSame(MasterData oldItem, MasterData newItem) {
            return oldItem == newItem;
        }
    };

    public MasterListAdapter() {
        super(DIFF_CALLBACK);
    }

    public MasterListAdapter(PicsyFragment fragmentContext, int bookType) {
        super(DIFF_CALLBACK);
        this.fragmentContext = fragmentContext;
        // The fragment must implement MasterListAdapterInterface, or this cast throws
        // ClassCastException.
        masterListAdapterInterface = (MasterListAdapterInterface) fragmentContext;
        this.bookType = bookType;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the fragment's activity as context.
        inflater = LayoutInflater.from(fragmentContext.getActivity());
        if (viewType == TYPE_VIEW_HOLDER) {
            RvMasterYearBookBinding rvMasterYearBookBinding = DataBindingUtil.inflate(inflater, R.layout.rv_master_year_book, parent, false);
            rvMasterYearBookBinding.lblCreate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_CREATE));
            rvMasterYearBookBinding.lblDeleteYB.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_DELETE_YEARBOOK));
            rvMasterYearBookBinding.lblEstimatedDelivery.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_ESTIMATED_DELIVERY));
            rvMasterYearBookBinding.lblYearBookPreview.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PREVIEW));
            rvMasterYearBookBinding.tvBooksize.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SIZE_TEXT));
            rvMasterYearBookBinding.tvPages.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_BOOK_PAGES));
            return new ViewHolder(rvMasterYearBookBinding);
        } else {
            rvUserPhotoHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.title_yearbook_header, parent, false);
            return new HeaderHolder(rvUserPhotoHeaderBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // getItem returns null for paging placeholders that have not loaded yet; null fails
            // instanceof, so those rows stay unbound until data arrives.
            if (getItem(position) instanceof MasterData) {
                ((ViewHolder) holder).rvMasterYearBookBinding.setMasterData(getItem(position));
                ((ViewHolder) holder).rvMasterYearBookBinding.executePendingBindings();

                MasterData yearBookItem = getItem(position);
                if (yearBookItem.getBookType() == 0) {
                    ((ViewHolder) holder).rvMasterYearBookBinding.flYearBookImage.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).rvMasterYearBookBinding.flCalendarH.setVisibility(View.GONE);
                    // The thumbnail is sized to a square whose side is the
                    // image_thumbnail_size_parent dimension in pixels, truncated to int, and the
                    // fetched source data is cached on disk.
                    GlideApp.with(fragmentContext).load(yearBookItem.getImgHttpThumb()).override((int) (fragmentContext.getResources().getDimension(R.dimen.image_thumbnail_size_parent)), (int) (fragmentContext.getResources().getDimension(R.dimen.image_thumbnail_size_parent))).diskCacheStrategy(DiskCacheStrategy.DATA).into(((ViewHolder) holder).rvMasterYearBookBinding.ivYearBook);
                } else {
                    ((ViewHolder) holder).rvMasterYearBookBinding.flYearBookImage.setVisibility(View.GONE);
                    ((ViewHolder) holder).rvMasterYearBookBinding.flCalendarH.setVisibility(View.VISIBLE);
                    GlideApp.with(fragmentContext).load(yearBookItem.getImgHttpThumb()).override((int) (fragmentContext.getResources().getDimension(R.dimen.image_thumbnail_size_parent)), (int) (fragmentContext.getResources().getDimension(R.dimen.image_thumbnail_size_parent))).diskCacheStrategy(DiskCacheStrategy.DATA).into(((ViewHolder) holder).rvMasterYearBookBinding.ivCalendarH);
                }
            }
        } else if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).lblHeading.setText(getItem(position).yearbookName);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Null placeholder items fall through to the card type. Name matching is exact and
        // case-sensitive.
        return (getItem(position) != null && (getItem(position).getYearbookName().equals("Photo Book") || getItem(position).getYearbookName().equals("Calendar"))) ? TYPE_HEADER_HOLDER : TYPE_VIEW_HOLDER;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RvMasterYearBookBinding rvMasterYearBookBinding;

        ViewHolder(RvMasterYearBookBinding rvMasterYearBookBinding) {
            super(rvMasterYearBookBinding.getRoot());
            this.rvMasterYearBookBinding = rvMasterYearBookBinding;
            rvMasterYearBookBinding.getRoot().setOnClickListener(this);
            this.rvMasterYearBookBinding.lblCreate.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A negative adapter position means the holder has no current item, so the tap is
            // ignored.
            if (getAdapterPosition() >= 0) {
                switch (view.getId()) {
                    case R.id.lblCreate:
                        // Items named exactly "Photo Book" ignore the create tap.
                        if (!getItem(getAdapterPosition()).getYearbookName().equals("Photo Book"))
                            masterListAdapterInterface.createProductClick(getItem(getAdapterPosition()));
                        break;
                    default:
                        // Any other view, including the card root, sends the item's id, book type
                        // and name to the fragment.
                        if (!getItem(getAdapterPosition()).getYearbookName().equals("Photo Book"))
                            masterListAdapterInterface.masterItemClick(getItem(getAdapterPosition()).getYearbookId(), getItem(getAdapterPosition()).getBookType(), getItem(getAdapterPosition()).getYearbookName());
                        break;
                }
            }
        }
    }

    public interface MasterListAdapterInterface {
        void masterItemClick(long productId, int bookType, String yearbookName);

        void createProductClick(MasterData yearbookItem);
    }

    /**
     * Holder for header rows; it keeps only the heading TextView from its binding.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        TextView lblHeading;

        public HeaderHolder(TitleYearbookHeaderBinding rvUserPhotoHeaderBinding) {
            super(rvUserPhotoHeaderBinding.getRoot());
            lblHeading = rvUserPhotoHeaderBinding.lblHeading;
            // Default heading text, which onBindViewHolder overwrites with the item's name.
            lblHeading.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YEAR_BOOK));
        }
    }
}
