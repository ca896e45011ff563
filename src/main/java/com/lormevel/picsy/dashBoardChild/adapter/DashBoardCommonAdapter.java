/*
 * Renders the dashboard as a RecyclerView of Box items, choosing a layout and view holder for each
 * box from its cell type. The constructor sorts the caller's list in place and keeps that same
 * list object, so every position used here refers to the sorted order. getItemViewType returns the
 * cell type. onCreateViewHolder maps that type to a data-binding layout and holder, and
 * onBindViewHolder casts the holder back by the same type and fills it in. updateListUsingDiff
 * diffs the current boxes against a new set, dispatches the changes, then copies the new boxes
 * into the list the adapter already holds.
 */
package com.lormevel.picsy.dashBoardChild.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.common.FPager;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.dashBoardChild.viewHolder.BannerCellImageViewHolder;
import com.lormevel.picsy.dashBoardChild.viewHolder.BannerViewHolder;
import com.lormevel.picsy.dashBoardChild.viewHolder.CardwithTitleViewHolder;
import com.lormevel.picsy.dashBoardChild.viewHolder.CollaboratedViewHolder;
import com.lormevel.picsy.dashBoardChild.viewHolder.FooterViewHolder;
import com.lormevel.picsy.dashBoardChild.viewHolder.GrayBoarderViewHolder;
import com.lormevel.picsy.dashBoardChild.viewHolder.GridImageViewHolder;
import com.lormevel.picsy.dashBoardChild.viewHolder.GridViewHolder;
import com.lormevel.picsy.dashBoardChild.viewHolder.ImageViewHolder;
import com.lormevel.picsy.dashBoardChild.viewHolder.ImageWithIndicatorViewHolder;
import com.lormevel.picsy.dashBoardChild.viewHolder.PagerViewHolder;
import com.lormevel.picsy.dashBoardChild.viewHolder.ReviewViewHolder;
import com.lormevel.picsy.dashBoardChild.viewHolder.SaveDesignViewHolder;
import com.lormevel.picsy.dashBoardChild.viewHolder.VideoViewHolder;
import com.lormevel.picsy.dashBoardChild.viewHolder.WhiteBoarderViewHolder;
import com.lormevel.picsy.databinding.FragmentCardTitleBinding;
import com.lormevel.picsy.databinding.FragmentDashbordMySavedDesignBinding;
import com.lormevel.picsy.databinding.FragmentFFooterBinding;
import com.lormevel.picsy.databinding.FragmentFbannerBinding;
import com.lormevel.picsy.databinding.FragmentFgrayBoarderBinding;
import com.lormevel.picsy.databinding.FragmentFimageBinding;
import com.lormevel.picsy.databinding.FragmentFwhiteBoarderBinding;
import com.lormevel.picsy.databinding.FragmentHelpBannerBinding;
import com.lormevel.picsy.databinding.FragmentImageWithIndicatorBinding;
import com.lormevel.picsy.databinding.FragmentWhiteBottomborderBinding;
import com.lormevel.picsy.databinding.RvContainerBinding;
import com.lormevel.picsy.databinding.RvVideoContainarBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.ProfileFetcher;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.Collections;
import java.util.List;

public class DashBoardCommonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * The same list object the caller passed in, sorted by the constructor and later cleared and
     * refilled by updateListUsingDiff, so the caller's list changes along with it.
     */
    List<Box> boxList;
    /**
     * Handed to the holders that take a fragment, such as the banner, video, pager, grid and
     * saved-design holders.
     */
    PicsyFragment fParentChildItem;

    LayoutInflater layoutInflater;

    public DashBoardCommonAdapter(Context context, List<Box> boxList, PicsyFragment fParentChildItem) {
        this.context = context;
        this.boxList = boxList;
        // Sorting uses Box's natural ordering, so Box must be Comparable; after this, every index
        // in binding and diffing refers to the sorted order.
        Collections.sort(this.boxList);
        this.fParentChildItem = fParentChildItem;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // the view type is the cell type of the box
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case inflates its own layout and wraps it in a matching holder, and
        // onBindViewHolder casts by the same type, so the two switches must stay in step. Several
        // types share a layout: 4, 6, 12 and 23 all use the help-banner layout with different
        // holders.
        switch (viewType) {
            case 1:
                FragmentFbannerBinding fragmentFbannerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_fbanner, parent, false);
                return new BannerViewHolder(context, fragmentFbannerBinding, boxList, fParentChildItem);
            case 2:
            case 22:
                FragmentFimageBinding fragmentFimageBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_fimage, parent, false);
                return new ImageViewHolder(context, fragmentFimageBinding, boxList, fParentChildItem);
            case 11:
                FragmentWhiteBottomborderBinding fragmentWhiteBottomborderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_white_bottomborder, parent, false);
                return new BannerCellImageViewHolder(context, fragmentWhiteBottomborderBinding, boxList, fParentChildItem);
            case 7:
                // Type 7 reuses the plain image layout but pairs it with a ReviewViewHolder.
                FragmentFimageBinding fragmentReviewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_fimage, parent, false);
                return new ReviewViewHolder(context, fragmentReviewBinding, boxList, fParentChildItem);
            case 5:
                FragmentImageWithIndicatorBinding fragmentImageWithIndicatorBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_image_with_indicator, parent, false);
                return new ImageWithIndicatorViewHolder(context, fragmentImageWithIndicatorBinding, boxList, fParentChildItem);
            case 3:
            case 27:
                RvVideoContainarBinding rvVideoContainarBinding = DataBindingUtil.inflate(layoutInflater, R.layout.rv_video_containar, parent, false);
                return new VideoViewHolder(fParentChildItem, rvVideoContainarBinding, boxList);
            case 6:
            case 23:
                FragmentHelpBannerBinding fragmentHelpBannerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_help_banner, parent, false);
                return new PagerViewHolder(fParentChildItem, fragmentHelpBannerBinding, boxList);
            case 4:
                FragmentHelpBannerBinding fragmentHelpBannerBinding2 = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_help_banner, parent, false);
                return new GridViewHolder(fParentChildItem, fragmentHelpBannerBinding2, boxList);
            case 12:
                FragmentHelpBannerBinding fragmentHelpBannerBinding3 = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_help_banner, parent, false);
                return new GridImageViewHolder(fParentChildItem, fragmentHelpBannerBinding3, boxList);
            case 8:
                FragmentFgrayBoarderBinding fragmentFgrayBoarderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_fgray_boarder, parent, false);
                return new GrayBoarderViewHolder(context, fragmentFgrayBoarderBinding);

            case 10:
                FragmentFwhiteBoarderBinding fragmentFwhiteBoarderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_fwhite_boarder, parent, false);
                return new WhiteBoarderViewHolder(context, fragmentFwhiteBoarderBinding);

            case 13:
                FragmentCardTitleBinding fragmentCardTitleBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_card_title, parent, false);
                return new CardwithTitleViewHolder(context, fragmentCardTitleBinding);

            case 9:
                RvContainerBinding rvContainerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.rv_container, parent, false);
                return new CollaboratedViewHolder(rvContainerBinding);

            case 113:
                FragmentDashbordMySavedDesignBinding fragmentDashbordMySavedDesignBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_dashbord_my_saved_design, parent, false);
                return new SaveDesignViewHolder(fParentChildItem, fragmentDashbordMySavedDesignBinding, boxList);

            case 24:
                FragmentFFooterBinding fragmentFFooterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_f_footer, parent, false);
                return new FooterViewHolder(fragmentFFooterBinding);

            // A type with no case here, such as 21, gets a banner holder. Type 21 then binds
            // through the 1/21 branch below, while other unlisted types match no bind case and
            // stay unbound.
            default:
                FragmentFbannerBinding fragmentFbannerBinding1 = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_fbanner, parent, false);
                return new BannerViewHolder(context, fragmentFbannerBinding1, boxList, fParentChildItem);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's view type is the value getItemViewType returned for this position, so it
        // equals the cell type of boxList.get(position).
        switch (holder.getItemViewType()) {
            case 1:
            case 21:
                BannerViewHolder bannerHolder = (BannerViewHolder) holder;
                bannerHolder.fragmentFbannerBinding.setBox(boxList.get(position));
                bannerHolder.bindAdapter();
                bannerHolder.setViewPagerRatio();
                break;
            // Types 2, 22 and 7 set no box on the binding; those holders received the whole
            // boxList at creation and bind from it.
            case 2:
            case 22:
                ImageViewHolder imageHandler = (ImageViewHolder) holder;
                imageHandler.bindAdapter();
                imageHandler.setViewPagerRatio();
                break;
            case 11:
                BannerCellImageViewHolder bannerCellImageHolder = (BannerCellImageViewHolder) holder;
                bannerCellImageHolder.fragmentFimageBinding.setBox(boxList.get(position));
                bannerCellImageHolder.bindAdapter();
                bannerCellImageHolder.setViewPagerRatio();
                break;
            case 7:
                ReviewViewHolder reviewHolder = (ReviewViewHolder) holder;
                reviewHolder.bindAdapter();
                reviewHolder.setViewPagerRatio();
                break;
            // Types 3 and 27 bind the same way, passing this position's box to the video holder.
            case 3:
                VideoViewHolder videoHandler = (VideoViewHolder) holder;
                videoHandler.bindVideoAdapter(boxList.get(position));
                break;
            case 27:
                VideoViewHolder videoHandler1 = (VideoViewHolder) holder;
                videoHandler1.bindVideoAdapter(boxList.get(position));
                break;
            case 6:
            case 23:
                PagerViewHolder pagerHolder = (PagerViewHolder) holder;
                pagerHolder.fragmentHelpBannerBinding.setBox(boxList.get(position));
                pagerHolder.bindPagerAdapter(boxList.get(position));
                break;
            case 4:
                GridViewHolder gridHolder = (GridViewHolder) holder;
                gridHolder.fragmentHelpBannerBinding.setBox(boxList.get(position));
                gridHolder.bindPagerAdapter(boxList.get(position));
                break;
            case 12:
                GridImageViewHolder gridImageHolder = (GridImageViewHolder) holder;
                gridImageHolder.fragmentHelpBannerBinding.setBox(boxList.get(position));
                gridImageHolder.bindPagerAdapter(boxList.get(position));
                break;
            case 5:
                ImageWithIndicatorViewHolder imageWithIndicatorViewHolder = (ImageWithIndicatorViewHolder) holder;
                imageWithIndicatorViewHolder.fragmentFbannerBinding.setBox(boxList.get(position));
                imageWithIndicatorViewHolder.bindAdapter();
                imageWithIndicatorViewHolder.setViewPagerRatio();
                break;

            case 113:
                SaveDesignViewHolder saveDesignViewHolder = (SaveDesignViewHolder) holder;
                saveDesignViewHolder.bindView();
                break;

            case 24:
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                footerViewHolder.binding.setBox(boxList.get(position));
                footerViewHolder.setImageRatio(boxList.get(position));
                break;

            case 9:
                // Each bind places a new FPager fragment for this box into the row's container
                // view through the activity, so context must be a PicsyActivity; the box header is
                // passed as the third argument.
                CollaboratedViewHolder collaboratedViewHolder = (CollaboratedViewHolder) holder;
                ((PicsyActivity) context).replaceFragment(collaboratedViewHolder.rvContainerBinding.rvContainer.getId(), new FPager().newInstance(boxList.get(position)), boxList.get(position).getHeader());
                break;

            case 13:
                // The profile is read again on every bind, so each rebind of this row picks up the
                // current first name.
                CardwithTitleViewHolder cardwithTitleViewHolder = (CardwithTitleViewHolder) holder;
                // Shows the greeting constant followed by the profile's first name.
                cardwithTitleViewHolder.CardwithTitleViewHolder.titleIdValue.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HI) + " " + ProfileFetcher.with().childProfile().fetch().getFirstname());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Because the cell type doubles as the view type, holders are recycled only between boxes
        // of the same cell type.
        return boxList.get(position).getCelltype();
    }

    @Override
    public int getItemCount() {
        return boxList.size();
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it reach the rows
     * only if the caller also notifies the adapter.
     */
    public List<Box> getItems() {
        return boxList;
    }

    /**
     * The diff runs while this.boxList still holds the old boxes that the callback reads; the
     * change events go out next, and only then are the contents replaced. The argument must be a
     * different list object, because clearing this.boxList would otherwise empty it before addAll.
     * The new boxes go in as given, without the constructor's sort.
     */
    public void updateListUsingDiff(List<Box> boxList) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiffCallBack(this.boxList, boxList));
        diffResult.dispatchUpdatesTo(this);
        this.boxList.clear();
        this.boxList.addAll(boxList);
    }

    /**
     * Boxes are matched purely by index, so a reorder shows up as content changes rather than
     * moves. Example: an old list of 3 and a new list of 4 gives content checks at indices 0 to 2
     * and one insertion at index 3.
     */
    public class BaseDiffCallBack extends DiffUtil.Callback {
        List<Box> oldList;
        List<Box> newList;

        public BaseDiffCallBack(List<Box> oldList, List<Box> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return oldItemPosition == newItemPosition;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // the title cell is always rebound
            if (oldList.get(oldItemPosition).getCelltype() == 13) {
                return false;
            }
            // Any other box counts as unchanged only when its unique ID, string form, setting-list
            // size and checkForSettingList result all match; any difference rebinds that row. Both
            // setting lists must be non-null for the size check.
            return oldList.get(oldItemPosition).getUniqueID() == (newList.get(newItemPosition).getUniqueID()) && oldList.get(oldItemPosition).toString().equals(newList.get(newItemPosition).toString()) && oldList.get(oldItemPosition).getSettingList().size() == newList.get(newItemPosition).getSettingList().size() && oldList.get(oldItemPosition).checkForSettingList().equals(newList.get(newItemPosition).checkForSettingList());
        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // The base callback returns null, so a changed row is rebound in full with no partial
            // payload.
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }
    }
}
