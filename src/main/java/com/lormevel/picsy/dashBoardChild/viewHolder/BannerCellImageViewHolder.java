/*
 * Holds one banner cell: a pager of the Box's images with a page indicator, plus text views whose
 * clicks pass the Box's left or right link to the host. The Context must implement
 * BannerClickData, and the fragment must implement FooterSlidingImageAdapter.OnLoadMoreListener,
 * since both are cast. Each click handler and both binding methods look up the Box at
 * getAdapterPosition, so they read whichever item the holder is bound to at that moment.
 */
package com.lormevel.picsy.dashBoardChild.viewHolder;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.dashBoardChild.adapter.FooterSlidingImageAdapter;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.databinding.FragmentWhiteBottomborderBinding;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class BannerCellImageViewHolder extends RecyclerView.ViewHolder {

    public FragmentWhiteBottomborderBinding fragmentFimageBinding;
    List<Box> boxList;
    Context context;
    PicsyFragment fParentChildItem;
    BannerClickData bannerClick;

    public BannerCellImageViewHolder(Context context, FragmentWhiteBottomborderBinding fragmentFimageBinding, List<Box> boxList, PicsyFragment fParentChildItem) {
        super(fragmentFimageBinding.getRoot());
        this.fragmentFimageBinding = fragmentFimageBinding;
        this.fParentChildItem = fParentChildItem;
        this.boxList = boxList;
        this.context = context;
        this.bannerClick = (BannerClickData) context;
        // titleLeft and titleLeft1 both send the left link, and textRight sends the right one.
        RxView.clicks(fragmentFimageBinding.titleLeft).subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(o -> bannerClick.bannerTextViewClick(boxList.get(getAdapterPosition()).getIncardTitleLeftlink()));
        RxView.clicks(this.fragmentFimageBinding.titleLeft1).subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(o -> bannerClick.bannerTextViewClick(boxList.get(getAdapterPosition()).getIncardTitleLeftlink()));
        RxView.clicks(this.fragmentFimageBinding.textRight).subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(o -> bannerClick.bannerTextViewClick(boxList.get(getAdapterPosition()).getIncardTitleRightlink()));
    }


    public void setViewPagerRatio() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this.fragmentFimageBinding.llMainImage);
        // The ratio string is "H," followed by height divided by width; a banner 300 high and 600
        // wide gives "H,0.5".
        constraintSet.setDimensionRatio(fragmentFimageBinding.vpCardBanner.getId(), "H," + boxList.get(getAdapterPosition()).getBannerHeight().floatValue() / boxList.get(getAdapterPosition()).getBannerWidth().floatValue());
        constraintSet.applyTo(this.fragmentFimageBinding.llMainImage);
    }

    public void bindAdapter() {
        // The image adapter gets the same height-over-width value as a float, computed from the
        // Box's banner dimensions.
        FooterSlidingImageAdapter slidingImageAdapter = new FooterSlidingImageAdapter(context, boxList.get(getAdapterPosition()).getImages(),
                (FooterSlidingImageAdapter.OnLoadMoreListener) fParentChildItem, ((float) boxList.get(getAdapterPosition()).getBannerHeight() / (float) boxList.get(getAdapterPosition()).getBannerWidth()));
        fragmentFimageBinding.vpCardBanner.setAdapter(slidingImageAdapter);
        // The indicator is attached to the pager only when there are at least two images, but it
        // is made visible in every case.
        if (boxList.get(getAdapterPosition()).getImages().size() > 1) {
            fragmentFimageBinding.circleBanner.setViewPager(fragmentFimageBinding.vpCardBanner);
        }
        fragmentFimageBinding.circleBanner.setVisibility(View.VISIBLE);
    }

    public interface BannerClickData {
        void bannerTextViewClick(String link);
    }

}
