/*
 * Supplies the pages of a ViewPager image slider: each page inflates content_order_slider and
 * loads one Image's URL into a CustomHeightImageView with Glide. The pager builds pages through
 * instantiateItem, matches them by View identity in isViewFromObject and removes them in
 * destroyItem. Pages have no tap handling, and no pager state is saved or restored.
 */
package com.lormevel.picsy.dashBoardChild.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Image;
import com.lormevel.picsy.utils.CustomHeightImageView;

import java.util.List;

public class OrderSlidingImageAdapter extends PagerAdapter {


    private LayoutInflater inflater;
    private Context context;
    /**
     * Held as passed in; getCount and each new page read it by position.
     */
    List<Image> bannerImageDetails;

    float ratio;


    public OrderSlidingImageAdapter(Context context, List<Image> bannerImageDetails, float aspectRatio) {
        this.context = context;
        this.bannerImageDetails = bannerImageDetails;
        inflater = LayoutInflater.from(context);
        this.ratio = aspectRatio;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page View that instantiateItem added, which is also the object the pager
        // holds for it.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return bannerImageDetails.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.content_order_slider, view, false);
        CustomHeightImageView imageView = imageLayout.findViewById(R.id.imageset);
        ProgressBar progressBanner = imageLayout.findViewById(R.id.progressBanner);
        FrameLayout flBanner = imageLayout.findViewById(R.id.flBanner);


        GlideApp.with(context)
                .load(bannerImageDetails.get(position).getImageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load also hides the spinner and shows the frame, so the page
                        // never stays in its loading state; returning false lets Glide apply its
                        // own error handling.
                        progressBanner.setVisibility(View.GONE);
                        flBanner.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The spinner is hidden and the frame shown once the load finishes.
                        progressBanner.setVisibility(View.GONE);
                        flBanner.setVisibility(View.VISIBLE);
                        // Returning false lets Glide set the drawable on the image view.
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
        view.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object returned by instantiateItem is the page View itself, so identity is the
        // match.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }


}
