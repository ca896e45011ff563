/*
 * Supplies the pages of a ViewPager banner carousel: each page inflates content_footer, loads one
 * Image's URL into its ImageView with Glide, and forwards taps to the OnLoadMoreListener given at
 * construction. The pager calls instantiateItem to build a page and add it to the container,
 * isViewFromObject to match a page to the object handed back, and destroyItem to remove it again.
 * The list is read by position on every build and tap, so its entries must stay in place while
 * pages are shown. No pager state is saved or restored.
 */
package com.lormevel.picsy.dashBoardChild.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Image;

import java.util.List;

public class FooterSlidingImageAdapter extends PagerAdapter {


    private LayoutInflater inflater;
    private Context context;
    /**
     * Held as passed in; getCount reports its size and each page reads its entry by position.
     */
    List<Image> bannerImageDetails;
    OnLoadMoreListener onLoadMoreListener;
    float ratio;


    public FooterSlidingImageAdapter(Context context, List<Image> bannerImageDetails, OnLoadMoreListener onLoadMoreListener, float aspectRatio) {
        this.context = context;
        this.bannerImageDetails = bannerImageDetails;
        this.ratio = aspectRatio;
        this.onLoadMoreListener = onLoadMoreListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page View that instantiateItem returned, so removing it undoes the
        // addView made there.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return bannerImageDetails.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.content_footer, view, false);
        ConstraintLayout constraintLayout = imageLayout.findViewById(R.id.mainConstrain);
        ImageView imageView = imageLayout.findViewById(R.id.imageset);
        ProgressBar progressBanner = imageLayout.findViewById(R.id.progressBanner);
        FrameLayout flBanner = imageLayout.findViewById(R.id.flBanner);
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed when the page is built, but the redirection link is read
                // from the list at tap time.
                onLoadMoreListener.onClickChildViewPager(position, bannerImageDetails.get(position).getRedirectionLink());
            }
        });
        setImageRatio(constraintLayout);
        GlideApp.with(context)
                .load(bannerImageDetails.get(position).getImageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failed load hides the spinner and shows the frame just as a finished
                        // one does, so the page never stays in its loading state; returning false
                        // lets Glide go on with its own error handling for the target.
                        progressBanner.setVisibility(View.GONE);
                        flBanner.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The spinner is hidden and the frame shown once the load finishes.
                        progressBanner.setVisibility(View.GONE);
                        flBanner.setVisibility(View.VISIBLE);
                        // Returning false lets Glide set the drawable on the ImageView itself.
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        view.addView(imageLayout, 0);
        return imageLayout;
    }

    public void setImageRatio(ConstraintLayout mainConstrain) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity with the View returned from instantiateItem.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
    /**
     * Implemented by the host to react to a banner tap with that page's position and redirection
     * link.
     */
    public interface OnLoadMoreListener {

        void onClickChildViewPager(int postion, String redirectionLink);
    }

}
