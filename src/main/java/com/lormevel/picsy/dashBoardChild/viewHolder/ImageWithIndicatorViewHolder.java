/*
 * Shows one dashboard row as a swipeable image banner whose indicator is always linked to the
 * pager, with timed auto-advance when the row's duration is positive. Every method reads its box
 * from the shared list at getAdapterPosition, so setViewPagerRatio and bindAdapter need a bound
 * holder. autoScrollDisposable holds at most one timer: bindAdapter clears it,
 * addAutoScrollBanners replaces it, detaching disposes it and reattaching restarts it.
 */
package com.lormevel.picsy.dashBoardChild.viewHolder;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.dashBoardChild.adapter.FooterSlidingImageAdapter;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.databinding.FragmentImageWithIndicatorBinding;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ImageWithIndicatorViewHolder extends RecyclerView.ViewHolder {
    public FragmentImageWithIndicatorBinding fragmentFbannerBinding;
    Context context;
    private static final long INTERVAL = 7000;
    PicsyFragment fParentChildItem;
    List<Box> boxList;
    private Disposable autoScrollDisposable;

    public ImageWithIndicatorViewHolder(Context context, FragmentImageWithIndicatorBinding fragmentFbannerBinding, List<Box> boxList, PicsyFragment fParentChildItem) {
        super(fragmentFbannerBinding.getRoot());
        this.fragmentFbannerBinding = fragmentFbannerBinding;
        this.boxList = boxList;
        this.context = context;
        this.fParentChildItem = fParentChildItem;
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // A null field means no timer was started for this row, so no duration check is
                // needed; only a timer that was started and then disposed, as by a detach, is
                // restarted.
                if (autoScrollDisposable != null && autoScrollDisposable.isDisposed()
                        && getAdapterPosition() != RecyclerView.NO_POSITION) {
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
        set.clone(fragmentFbannerBinding.conBanner);
        // Height 300 and width 600 give "H,0.5"; the H prefix makes the height the side
        // ConstraintLayout computes from the ratio.
        String viewPagerRatio = "H," + boxList.get(getAdapterPosition()).getBannerHeight().floatValue()
                / boxList.get(getAdapterPosition()).getBannerWidth().floatValue();

        set.setDimensionRatio(fragmentFbannerBinding.vpBanner.getId(), viewPagerRatio);
        set.applyTo(fragmentFbannerBinding.conBanner);
    }

    public void bindAdapter() {
        FooterSlidingImageAdapter custom_sliding_adapter = new
                FooterSlidingImageAdapter(context,
                boxList.get(getAdapterPosition()).getImages(), (FooterSlidingImageAdapter.OnLoadMoreListener) fParentChildItem,
                (float) boxList.get(getAdapterPosition()).getBannerHeight().intValue() /
                        (float) boxList.get(getAdapterPosition()).getBannerWidth().intValue());
        fragmentFbannerBinding.vpBanner.setAdapter(custom_sliding_adapter);
        fragmentFbannerBinding.circleBanner.setViewPager(fragmentFbannerBinding.vpBanner);
        fragmentFbannerBinding.circleBanner.setVisibility(View.VISIBLE);
        if (autoScrollDisposable != null) {
            autoScrollDisposable.dispose();
            // Nulling the field after disposing marks the row as having no timer, which keeps the
            // attach listener from restarting one when the duration is zero or negative.
            autoScrollDisposable = null;
        }
        if (boxList.get(getAdapterPosition()).getDuration() > 0) {
            addAutoScrollBanners();
        }
    }

    public void addAutoScrollBanners() {
        if (autoScrollDisposable != null) {
            autoScrollDisposable.dispose();
        }
        // The first tick comes after one duration and then one every duration milliseconds, on the
        // main thread where the pager may be touched.
        autoScrollDisposable = Observable.interval(boxList.get(getAdapterPosition()).getDuration(),
                boxList.get(getAdapterPosition()).getDuration(), TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    if (boxList.get(getAdapterPosition()).getImages().size() > 0) {
                        int currentPos = fragmentFbannerBinding.vpBanner.getCurrentItem();
                        // After the last page the index is reset to -1 so the next step lands on
                        // page 0; with four images, page 3 goes to 0.
                        if (currentPos == boxList.get(getAdapterPosition()).
                                getImages().size() - 1) {
                            currentPos = -1;
                        }
                        fragmentFbannerBinding.vpBanner.setCurrentItem(currentPos + 1, true);
                    }
                }, t -> {

                });
    }
}
