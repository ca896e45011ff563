/*
 * Binds an auto-scrolling banner: a pager of the Box's images with an indicator, two clickable
 * texts that forward the Box's links to the host, and a timer that advances the pager. The Context
 * must implement BannerClick and the fragment must implement
 * FooterSlidingImageAdapter.OnLoadMoreListener, since both are cast. autoScrollDisposable holds
 * the one running timer. bindAdapter and addAutoScrollBanners dispose it before starting another,
 * the timer stops itself when the item view detaches, and reattaching starts a new one when the
 * Box's duration is above zero.
 */
package com.lormevel.picsy.dashBoardChild.viewHolder;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.dashBoardChild.adapter.FooterSlidingImageAdapter;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.databinding.FragmentFbannerBinding;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public FragmentFbannerBinding fragmentFbannerBinding;
    private static final long INTERVAL = 7000;

    List<Box> boxList;
    Context context;
    BannerClick bannerClick;
    PicsyFragment fParentChildItem;
    /**
     * Null before the first timer starts; a timer ends either through an explicit dispose or
     * through takeUntil on detach.
     */
    private Disposable autoScrollDisposable;

    public BannerViewHolder(Context context, FragmentFbannerBinding fragmentFbannerBinding, List<Box> boxList, PicsyFragment fParentChildItem) {
        super(fragmentFbannerBinding.getRoot());
        this.fragmentFbannerBinding = fragmentFbannerBinding;
        this.boxList = boxList;
        this.context = context;
        this.fParentChildItem = fParentChildItem;
        this.bannerClick = (BannerClick) context;
        RxView.clicks(this.fragmentFbannerBinding.tvTitle).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                filter(o -> getAdapterPosition() != RecyclerView.NO_POSITION).
                subscribe(o -> bannerClick.bannerTextClick(boxList.get(getAdapterPosition()).getIncardTitleLeftlink()));
        RxView.clicks(this.fragmentFbannerBinding.tvAboutProduct).
                subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).
                filter(o -> getAdapterPosition() != RecyclerView.NO_POSITION).
                subscribe(o -> bannerClick.bannerTextClick(boxList.get(getAdapterPosition()).getIncardTitleRightlink()));
        // Detaching ends the timer through takeUntil, so on attach a new timer starts only when
        // none is live and the bound Box has a positive duration.
        RxView.attaches(itemView).subscribe(o -> {
            if (getAdapterPosition() != RecyclerView.NO_POSITION && (autoScrollDisposable == null || autoScrollDisposable.isDisposed())
                    && boxList.get(getAdapterPosition()).getDuration() > 0) {
                addAutoScrollBanners();
            }
        });

    }

    public void setViewPagerRatio() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this.fragmentFbannerBinding.conBanner);
        constraintSet.setDimensionRatio(fragmentFbannerBinding.vpBanner.getId(), "H," + boxList.get(getAdapterPosition()).getBannerHeight().floatValue() / boxList.get(getAdapterPosition()).getBannerWidth().floatValue());
        constraintSet.applyTo(this.fragmentFbannerBinding.conBanner);
    }

    public void bindAdapter() {
        FooterSlidingImageAdapter slidingImageAdapter = new FooterSlidingImageAdapter(context, boxList.get(getAdapterPosition()).getImages(),
                (FooterSlidingImageAdapter.OnLoadMoreListener) fParentChildItem, ((float) boxList.get(getAdapterPosition()).getBannerHeight() / (float) boxList.get(getAdapterPosition()).getBannerWidth()));
        fragmentFbannerBinding.vpBanner.setAdapter(slidingImageAdapter);
        if (boxList.get(getAdapterPosition()).getImages().size() > 1) {
            fragmentFbannerBinding.circleBanner.setViewPager(fragmentFbannerBinding.vpBanner);
        }
        fragmentFbannerBinding.circleBanner.setVisibility(View.VISIBLE);
        // Drops the previous item's timer before rebinding, so a recycled holder does not keep
        // scrolling with the old item's period.
        if (autoScrollDisposable != null) autoScrollDisposable.dispose();
        if (boxList.get(getAdapterPosition()).getDuration() > 0) {
            addAutoScrollBanners();
        }
    }

    public void addAutoScrollBanners() {
        if (autoScrollDisposable != null) autoScrollDisposable.dispose();
        // The duration, in milliseconds, is both the first delay and the period; with 3000 the
        // pager moves at 3 s, 6 s, 9 s and so on until the view detaches.
        autoScrollDisposable = Observable.interval(boxList.get(getAdapterPosition()).getDuration(), boxList.get(getAdapterPosition()).getDuration(), TimeUnit.MILLISECONDS)
                .takeUntil(RxView.detaches(itemView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // An empty image list makes each tick do nothing.
                    if (boxList.get(getAdapterPosition()).getImages().size() > 0) {
                        int currentItem = fragmentFbannerBinding.vpBanner.getCurrentItem();
                        // Wraps to the first page: with 4 images at index 3, currentItem becomes
                        // -1 and the pre-increment below gives 0.
                        if (currentItem == boxList.get(getAdapterPosition()).getImages().size() - 1) {
                            currentItem = -1;
                        }

                        fragmentFbannerBinding.vpBanner.setCurrentItem(++currentItem, true);
                    }
                }, throwable -> {
                });
    }

    public interface BannerClick {
        void bannerTextClick(String link);
    }

}
