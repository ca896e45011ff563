/*
 * Provides the pages of an onboarding walkthrough. Each page inflates content_welcome_screen
 * through data binding and starts two Glide loads: a background into ivHelpBG and a foreground
 * image into ivHelpImage. A two-slot boolean array, local to each page, records which load has
 * finished. The progress view is hidden and flHelp shown only once both loads succeed, so a page
 * whose load fails stays on its progress view. Both requests cache the fetched source data on
 * disk.
 */
package com.lormevel.picsy.registrationModule.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ContentWelcomeScreenBinding;
import com.lormevel.picsy.registrationModule.pojo.OnBoardingScreen;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used for initiale app walkthrough
 */

public class AdWelcomeViewPager extends PagerAdapter {
    boolean isBgLoad, isImageLoad;
    private Context context;
    private List<OnBoardingScreen> onBoardingScreenList = new ArrayList<>();
    private LayoutInflater inflater;

    public AdWelcomeViewPager(PicsyActivity context, List<OnBoardingScreen> onBoardingScreenList) {
        this.context = context;
        this.onBoardingScreenList = onBoardingScreenList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return onBoardingScreenList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final ContentWelcomeScreenBinding binding = DataBindingUtil.inflate(inflater, R.layout.content_welcome_screen, container, false);
        // Per-page flags: index 0 is the background load, index 1 is the image load.
        final boolean[] pageLoaded = new boolean[2];
        GlideApp.with(context)
                .load(onBoardingScreenList.get(position).getImageBg())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its own failure handling. The
                        // background flag stays false, so the content is never revealed for this
                        // page.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Example: if the foreground finished first the flags are {false, true};
                        // this makes them {true, true}, so the check passes and the content
                        // appears.
                        pageLoaded[0] = true;
                        if (pageLoaded[0] && pageLoaded[1]) {
                            binding.progressHelp.setVisibility(View.GONE);
                            binding.flHelp.setVisibility(View.VISIBLE);
                        }
                        // Returning false lets Glide set the drawable into ivHelpBG itself, and
                        // the listener only observes the load.
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.ivHelpBG);

        GlideApp.with(context)
                .load(onBoardingScreenList.get(position).getImageContent())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Mirrors the background callback with the other slot, so whichever load
                        // finishes second is the one that reveals the content.
                        pageLoaded[1] = true;
                        if (pageLoaded[0] && pageLoaded[1]) {
                            binding.progressHelp.setVisibility(View.GONE);
                            binding.flHelp.setVisibility(View.VISIBLE);
                        }
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.ivHelpImage);

        // The binding root is both added and returned, matching isViewFromObject's identity
        // comparison.
        container.addView(binding.getRoot(), 0);
        return binding.getRoot();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

}
