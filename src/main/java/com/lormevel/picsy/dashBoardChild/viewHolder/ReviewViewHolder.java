/*
 * Shows one review row as a swipeable image banner over a background image loaded with Glide, with
 * timed auto-advance when the row's duration is positive. Each method looks up its box in the
 * shared list at getAdapterPosition, so setViewPagerRatio and bindAdapter need a bound holder.
 * autoScrollDisposable keeps at most one timer per holder, since each start disposes the previous
 * one. Within this class the timer is disposed only when addAutoScrollBanners replaces it.
 */
package com.lormevel.picsy.dashBoardChild.viewHolder;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.dashBoardChild.adapter.ReviewSlidingImageAdapter;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.databinding.FragmentFimageBinding;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReviewViewHolder extends RecyclerView.ViewHolder {
    public FragmentFimageBinding fragmentFimageBinding;
    Context context;
    PicsyFragment fParentChildItem;
    List<Box> boxList;
    private Disposable autoScrollDisposable;

    public ReviewViewHolder(Context context, FragmentFimageBinding fragmentFimageBinding, List<Box> boxList, PicsyFragment fParentChildItem) {
        super(fragmentFimageBinding.getRoot());
        this.fragmentFimageBinding = fragmentFimageBinding;
        this.boxList = boxList;
        this.context = context;
        this.fParentChildItem = fParentChildItem;
    }

    public void setViewPagerRatio() {
        ConstraintSet set = new ConstraintSet();
        set.clone(fragmentFimageBinding.conBanner);
        // Height 300 and width 600 give "H,0.5", with the height as the side computed from the
        // ratio.
        String viewPagerRatio = "H," + boxList.get(getAdapterPosition()).getBannerHeight().floatValue()
                / boxList.get(getAdapterPosition()).getBannerWidth().floatValue();
        set.setDimensionRatio(fragmentFimageBinding.vpBanner.getId(), viewPagerRatio);
        set.applyTo(fragmentFimageBinding.conBanner);
        // The set is cloned again from the updated layout before the second change, so the
        // background image gets the same ratio as the pager and both keep one shape.
        set.clone(fragmentFimageBinding.conBanner);
        set.setDimensionRatio(fragmentFimageBinding.imagebg.getId(), viewPagerRatio);
        set.applyTo(fragmentFimageBinding.conBanner);
    }

    public void bindAdapter() {
        ReviewSlidingImageAdapter custom_sliding_adapter = new ReviewSlidingImageAdapter(context,
                boxList.get(getAdapterPosition()).getImages(), (ReviewSlidingImageAdapter.OnLoadMoreListener) fParentChildItem,
                (float) boxList.get(getAdapterPosition()).getBannerHeight().intValue() /
                        (float) boxList.get(getAdapterPosition()).getBannerWidth().intValue());
        fragmentFimageBinding.vpBanner.setAdapter(custom_sliding_adapter);
        // Only two or more images link the indicator to the pager, though it is shown either way.
        if (boxList.get(getAdapterPosition()).getImages().size() > 1) {
            fragmentFimageBinding.circleBanner.setViewPager(fragmentFimageBinding.vpBanner);
        }
        fragmentFimageBinding.imagebg.setVisibility(View.VISIBLE);
        GlideApp.with(context)
                .load(boxList.get(getAdapterPosition()).getBg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(fragmentFimageBinding.imagebg);

        fragmentFimageBinding.circleBanner.setVisibility(View.VISIBLE);
        if (boxList.get(getAdapterPosition()).getDuration() > 0) {
            addAutoScrollBanners();

        }
    }

    public void addAutoScrollBanners() {
        if (autoScrollDisposable != null) {
            autoScrollDisposable.dispose();
        }
        autoScrollDisposable = Observable.interval(boxList.get(getAdapterPosition()).getDuration(),
                boxList.get(getAdapterPosition()).getDuration(), TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    if (boxList.get(getAdapterPosition()).getImages().size() > 0) {
                        int currentPos = fragmentFimageBinding.vpBanner.getCurrentItem();
                        // From the last page the index drops to -1, so the next step is page 0;
                        // with two images, page 1 goes to 0.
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
