/*
 * Pages through a list of Integer image models, one page per entry, as a ViewPager footer banner.
 * Each page inflates a footer layout, starts a Glide load into its ImageView, and swaps the
 * progress bar for the banner frame once the image is ready. The inflated page view doubles as the
 * key object that the pager later passes to isViewFromObject and destroyItem. The adapter saves no
 * state and ignores any state handed back.
 */
package com.lormevel.picsy.dashboardParentModule.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;

import java.util.List;

public class AdFooterSlidingImage extends PagerAdapter {
    /**
     * The list size sets the page count, and each element goes to Glide's load(Integer), which
     * treats it as an Android resource id.
     */
    List<Integer> bannerImageDetails;
    private Context context;
    private LayoutInflater inflater;
    public AdFooterSlidingImage(Context context, List<Integer> bannerImageDetails) {
        this.context = context;
        this.bannerImageDetails = bannerImageDetails;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
    @Override
    public int getCount() {
        return bannerImageDetails.size();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Passes attachToRoot false because the addView call below attaches the page; attaching it
        // twice would throw.
        View imageLayout = inflater.inflate(R.layout.content_footer, container, false);
        ImageView imageView = imageLayout.findViewById(R.id.imageset);
        ProgressBar progressBanner = imageLayout.findViewById(R.id.progressBanner);
        FrameLayout flBanner = imageLayout.findViewById(R.id.flBanner);
        GlideApp.with(context).load(bannerImageDetails.get(position))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false keeps Glide's default failure handling, and the progress
                        // bar stays visible because only onResourceReady hides it.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBanner.setVisibility(View.GONE);
                        flBanner.setVisibility(View.VISIBLE);
                        // Returning false still lets Glide set the drawable into imageView;
                        // returning true would leave the image empty.
                        return false;
                    }
                })
                .into(imageView);
        container.addView(imageLayout, 0);
        return imageLayout;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key object.
        return view.equals(object);
    }
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
    @Override
    public Parcelable saveState() {
        // Returning null saves no pager state, matching the empty restoreState above.
        return null;
    }
}
