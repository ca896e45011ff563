/*
 * Shows one dashboard row as a swipeable image banner with a page indicator and an optional timed
 * auto-advance. Every method looks its box up in the shared list by getAdapterPosition, so
 * setViewPagerRatio and bindAdapter need a bound holder. autoScrollDisposable is the holder's
 * single timer: each start disposes the previous one, detaching from the window stops it, and
 * reattaching restarts it when the duration is positive.
 */
package com.lormevel.picsy.dashBoardChild.viewHolder;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.dashBoardChild.adapter.FooterSlidingImageAdapter;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.databinding.FragmentFimageBinding;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public FragmentFimageBinding fragmentFimageBinding;
    Context context;
    PicsyFragment fParentChildItem;
    List<Box> boxList;
    private Disposable autoScrollDisposable;

    public ImageViewHolder(Context context, FragmentFimageBinding fragmentFimageBinding,
                           List<Box> boxList, PicsyFragment fParentChildItem) {
        super(fragmentFimageBinding.getRoot());
        this.fragmentFimageBinding = fragmentFimageBinding;
        this.boxList = boxList;
        this.context = context;
        this.fParentChildItem = fParentChildItem;
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                int pos = getAdapterPosition();
                // Restarts only a timer that was created and later disposed, as by a detach;
                // NO_POSITION or a zero duration leaves the banner still.
                if (autoScrollDisposable != null && autoScrollDisposable.isDisposed()
                        && pos != RecyclerView.NO_POSITION && boxList.get(pos).getDuration() > 0) {
                    addAutoScrollBanners();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (autoScrollDisposable != null) {
                    autoScrollDisposable.dispose();
                }
            }
        });
    }

    public void setViewPagerRatio() {
        ConstraintSet set = new ConstraintSet();
        set.clone(fragmentFimageBinding.conBanner);
        // Height 300 and width 600 give "H,0.5"; the H prefix makes the height the side
        // ConstraintLayout computes from the ratio.
        String viewPagerRatio = "H," + boxList.get(getAdapterPosition()).getBannerHeight()
                .floatValue() / boxList.get(getAdapterPosition()).getBannerWidth()
                .floatValue();
        set.setDimensionRatio(fragmentFimageBinding.vpBanner.getId(), viewPagerRatio);
        set.applyTo(fragmentFimageBinding.conBanner);
    }

    public void bindAdapter() {
        FooterSlidingImageAdapter custom_sliding_adapter = new
                FooterSlidingImageAdapter(context,
                boxList.get(getAdapterPosition()).getImages(), (FooterSlidingImageAdapter.OnLoadMoreListener) fParentChildItem,
                (float) boxList.get(getAdapterPosition()).getBannerHeight().intValue() /
                        (float) boxList.get(getAdapterPosition()).getBannerWidth().intValue());
        fragmentFimageBinding.vpBanner.setAdapter(custom_sliding_adapter);
        // The indicator is linked to the pager only for two or more images, yet it is made visible
        // in both cases.
        if (boxList.get(getAdapterPosition()).getImages().size() > 1) {
            fragmentFimageBinding.circleBanner.setViewPager(fragmentFimageBinding.vpBanner);
        }

        fragmentFimageBinding.circleBanner.setVisibility(View.VISIBLE);
        if (boxList.get(getAdapterPosition()).getDuration() > 0) {
            addAutoScrollBanners();
        } else if (autoScrollDisposable != null) {
            autoScrollDisposable.dispose();
        }
    }

    public void addAutoScrollBanners() {
        if (autoScrollDisposable != null) {
            autoScrollDisposable.dispose();
        }
        // Ticks on the main thread after one duration and then every duration milliseconds, so
        // 5000 moves the banner every five seconds.
        autoScrollDisposable = Observable.interval(boxList.get(getAdapterPosition()).getDuration(),
                boxList.get(getAdapterPosition()).getDuration(), TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    if (boxList.get(getAdapterPosition()).getImages().size() > 0) {
                        int currentPos = fragmentFimageBinding.vpBanner.getCurrentItem();
                        // Wraps from the last page to the first: with three images, page 2 becomes
                        // -1 and then 0.
                        if (currentPos == boxList.get(getAdapterPosition()).
                                getImages().size() - 1) {
                            currentPos = -1;
                        }
                        fragmentFimageBinding.vpBanner.setCurrentItem(currentPos + 1, true);
                    }
                }, t -> {

                });
    }
}
