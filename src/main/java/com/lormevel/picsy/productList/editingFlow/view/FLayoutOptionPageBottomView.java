/*
 * Shows a layout option's image in a bottom strip. The first thumbnail, blurred, is shown while
 * the first large image loads center-cropped, and a failed load leaves a gray background. Unlike
 * the card page, it has no progress bar or click handling; the option and its position arrive in
 * the arguments bundle and are read back in fetchDataFromArgs.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.GlideRequest;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.FLayoutOptionPageBottomViewBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.Datum;
import com.lormevel.picsy.utils.GenerateBundleForFragment;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class FLayoutOptionPageBottomView extends PicsyFragment {

    int position;
    Datum yearBookPageOptionDetail;
    FLayoutOptionPageBottomViewBinding binding;


    public static FLayoutOptionPageBottomView newInstance(int position, Datum yearBookPageOptionDetail) {
        // These keys must match the ones read in fetchDataFromArgs.
        Bundle args = GenerateBundleForFragment.setParameters("position", position, "yearBookPageOptionDetail", yearBookPageOptionDetail);
        FLayoutOptionPageBottomView fragment = new FLayoutOptionPageBottomView();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchDataFromArgs() {
        super.fetchDataFromArgs();
        position = getArguments().getInt("position");
        yearBookPageOptionDetail = getArguments().getParcelable("yearBookPageOptionDetail");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FLayoutOptionPageBottomViewBinding) DataBindingUtil.inflate(inflater, R.layout.f_layout_option_page_bottom_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the view exists, since the request targets the bound image
        // view.
        loadImage();
    }

    private void loadImage() {
        // Only the first image-data entry is used, so the list must not be empty; the blur of
        // radius 5 applies to the thumbnail alone.
        GlideRequest<Drawable> thumbnail = GlideApp.with(this)
                .load(yearBookPageOptionDetail.getImageData().get(0).getThumb())
                .transform(new BlurTransformation(5));
        // Requested as a Drawable and center-cropped; DATA caches the downloaded source data, not
        // the transformed result.
        GlideApp.with(this)
                .load(yearBookPageOptionDetail.getImageData().get(0).getLarge())
                .thumbnail(thumbnail)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.ivYearBookOptionPages.setBackgroundColor(getActivity().getResources().getColor(R.color.cardViewBackgroundGrayColor));
                        // Returning false keeps Glide's usual failure handling; the gray
                        // background is set in addition.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Nothing extra happens on success, and false lets Glide put the image
                        // into the view.
                        return false;
                    }
                })
                .into(binding.ivYearBookOptionPages);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the request on this view so no callback arrives after the view is gone.
        GlideApp.with(this).clear(binding.ivYearBookOptionPages);
    }
}
