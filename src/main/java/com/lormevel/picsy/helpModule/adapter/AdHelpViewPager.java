/*
 * Supplies the help screen pager with one page per Help entry, inflating the content_help layout
 * and loading each entry's background and image into it with Glide. The page's root view is the
 * key for that page: instantiateItem adds it to the container and returns it, isViewFromObject
 * compares by identity, and destroyItem removes it. Each page starts with its progress bar shown
 * and reveals its content only after both of its loads report ready. A two-slot flag array that
 * belongs to that page alone tracks the two loads.
 */
package com.lormevel.picsy.helpModule.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ContentHelpBinding;
import com.lormevel.picsy.helpModule.pojo.Help;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description : class describe adapter functionality for Help Screen viewpager
 * class to switch giving instructions to using app.
 */
public class AdHelpViewPager extends PagerAdapter {

    private Context context;
    /**
     * Not used for page state; each page built in instantiateItem keeps its own two load flags.
     * Both of a page's flags must be true before its progress bar is hidden and its content shown.
     */
    boolean isBgLoad, isImageLoad;
    List<Help> helps = new ArrayList<>();
    private LayoutInflater inflater;

    /**
     * Keeps the caller's list by reference; the inflater is built once here and reused for every
     * page.
     */
    public AdHelpViewPager(Context context, List<Help> helps) {
        this.context = context;
        this.helps = helps;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return helps.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        ContentHelpBinding binding = DataBindingUtil.inflate(inflater, R.layout.content_help, container, false);
        // A final array lets both anonymous listeners share state for this page: slot 0 marks the
        // background, slot 1 the image. A failed load never sets its slot, so that page keeps
        // showing its progress bar.
        final boolean[] pageLoaded = new boolean[2];

        // Content is shown only once both the background and the image have loaded
        GlideApp.with(context).load(helps.get(position).getBackground()).listener(new RequestListener<Drawable>() {
            // Returning false lets Glide apply its normal failure handling to the target.
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                pageLoaded[0] = true;
                // Loads may finish in either order; if the image arrives first, slot 1 is set but
                // this check waits, and the background callback, running second, does the swap.
                if (pageLoaded[0] && pageLoaded[1]) {
                    binding.progressHelp.setVisibility(View.GONE);
                    binding.flHelp.setVisibility(View.VISIBLE);
                }
                return false;
            }
        }).diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.ivHelpBG);


        // DiskCacheStrategy.DATA on both requests caches the original fetched data on disk rather
        // than transformed results.
        GlideApp.with(context).load(helps.get(position).getImage()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                pageLoaded[1] = true;
                if (pageLoaded[0] && pageLoaded[1]) {
                    binding.progressHelp.setVisibility(View.GONE);
                    binding.flHelp.setVisibility(View.VISIBLE);
                }
                return false;
            }
        }).diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.ivHelpImage);

        // The root view is the page key: isViewFromObject matches it by identity and destroyItem
        // casts it back to View.
        container.addView(binding.getRoot(), 0);
        return binding.getRoot();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // PagerAdapter's default is POSITION_UNCHANGED, so existing pages are kept rather than
        // rebuilt on notifyDataSetChanged.
        return super.getItemPosition(object);

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
