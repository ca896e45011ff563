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

import androidx.annotation.NonNull;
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

/**
 * this Adapter is used set review Image.
 */
public class ReviewSlidingImageAdapter extends PagerAdapter {
    List<Image> bannerImageDetails;
    OnLoadMoreListener onLoadMoreListener;
    float ratio;
    private LayoutInflater inflater;
    private Context context;

    /**
     * this constructor is Used set context. banner list size and ratio
     * @param context
     * @param bannerImageDetails
     * @param onLoadMoreListener
     * @param Ratio
     */
    public ReviewSlidingImageAdapter(Context context, List<Image> bannerImageDetails,
                                     OnLoadMoreListener onLoadMoreListener,
                                     float Ratio) {
        this.context = context;
        this.bannerImageDetails = bannerImageDetails;
        ratio = Ratio;
        this.onLoadMoreListener = onLoadMoreListener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Override method that removes the page view from the container
     * @param container
     * @param position
     * @param object
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page's view is its own key object, so removing that view is all the cleanup a page
        // needs.
        container.removeView((View) object);
    }

    /**
     * Override method it return size of pager adapter
     * @return
     */
    @Override
    public int getCount() {
        // The list is held by reference, so the page count follows whatever the caller's list
        // holds at the moment it is asked.
        return bannerImageDetails.size();
    }

    /**
     * Override method use to instantiate review image layout set bind data
     * and default data like progress bar visible gone event and many more
     * @param container
     * @param position
     * @return
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false so the inflated page itself is returned; it is attached once, by
        // the addView call below.
        View imageLayout = inflater.inflate(R.layout.content_review, container, false);
        ConstraintLayout mainConstrain = imageLayout.findViewById(R.id.mainConstrain);
        ImageView screenshot = imageLayout.findViewById(R.id.imageset);
        final ProgressBar progressBanner = imageLayout.findViewById(R.id.progressBanner);
        final FrameLayout flBanner = imageLayout.findViewById(R.id.flBanner);
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is captured when the page is built, so a click reports the redirection
                // link of whatever item sits at that index when it is clicked.
                onLoadMoreListener.onClickChildViewPager(position, bannerImageDetails.get(position).getRedirectionLink());
            }
        });
        setImageRatio(mainConstrain);
        GlideApp.with(context).load(bannerImageDetails.get(position).getImageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide.
                        progressBanner.setVisibility(View.GONE);
                        flBanner.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The loader is swapped for the banner frame once the load finishes.
                        progressBanner.setVisibility(View.GONE);
                        flBanner.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).diskCacheStrategy(DiskCacheStrategy.ALL).into(screenshot);
        // The same view is returned as the key that isViewFromObject compares and destroyItem
        // removes.
        container.addView(imageLayout, 0);
        return imageLayout;
    }

    public void setImageRatio(ConstraintLayout mainConstrain) {
    }

    /**
     * this Override method checks whether the page view belongs to the given object
     * @param view
     * @param object
     * @return
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Page keys are the page views themselves.
        return view.equals(object);
    }

    /*Page state is not restored.*/
    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
    }

    /*Page state is not saved.*/
    @Nullable
    @Override
    public Parcelable saveState() {
        // Nothing is saved, so pages are always rebuilt from the list after a restore.
        return null;
    }

    /**
     * this  interface is used perform click event on view pager image
     */
    public interface OnLoadMoreListener {
        /**
         * this abstract method is used to click on pager image item
         * @param pos
         * @param link
         */
        void onClickChildViewPager(int pos, String link);
    }
}
