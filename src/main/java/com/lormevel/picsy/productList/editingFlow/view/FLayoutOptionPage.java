/*
 * Shows one layout option as a tappable card. The option's first thumbnail, blurred, stands in
 * while the first large image loads, and a progress bar stays visible until Glide reports success
 * or failure; a tap asks the host activity to apply the design. The option and its position arrive
 * in the arguments bundle and are read back in fetchDataFromArgs. Image loading starts in
 * onViewCreated, and the request is cleared in onDestroyView.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.GlideRequest;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.FLayoutOptionPageBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption.Datum;
import com.lormevel.picsy.utils.GenerateBundleForFragment;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class FLayoutOptionPage extends PicsyFragment {

    Datum yearBookPageOptionDetail;
    FLayoutOptionPageInterface fLayoutOptionPageInterface;
    FLayoutOptionPageBinding binding;
    int position;

    public static FLayoutOptionPage newInstance(int position, Datum yearBookPageOptionDetail) {
        // These keys must match the ones read in fetchDataFromArgs.
        Bundle args = GenerateBundleForFragment.setParameters("position", position, "yearBookPageOptionDetail", yearBookPageOptionDetail);
        FLayoutOptionPage fragment = new FLayoutOptionPage();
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
    public void setListener() {
        super.setListener();
        // A click anywhere on the card reaches onClick, which forwards it to the host when a
        // callback is set.
        binding.rlLayoutOption.setOnClickListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement FLayoutOptionPageInterface, otherwise this cast throws
        // a ClassCastException.
        fLayoutOptionPageInterface = (FLayoutOptionPageInterface) activity;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (fLayoutOptionPageInterface != null) {
            fLayoutOptionPageInterface.applyDesign();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FLayoutOptionPageBinding) DataBindingUtil.inflate(inflater, R.layout.f_layout_option_page, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shadow and the visible progress bar are set before loadImage, so the card reads as
        // loading until a listener callback hides the bar.
        binding.ivYearBookOptionPages.setBackgroundResource(R.drawable.shadow);
        binding.prgYearBookOptionLoading.setVisibility(View.VISIBLE);
        loadImage();
    }

    private void loadImage() {
        // Only the first image-data entry is used, so the list must not be empty; the blur of
        // radius 5 applies to the thumbnail request alone.
        GlideRequest<Bitmap> thumbnail = GlideApp.with(this)
                .asBitmap()
                .load(yearBookPageOptionDetail.getImageData().get(0).getThumb())
                .transform(new MultiTransformation<>(new BlurTransformation(5)));
        // DATA caches the downloaded source data rather than the decoded, transformed bitmap.
        GlideApp.with(this).asBitmap()
                .load(yearBookPageOptionDetail.getImageData().get(0).getLarge())
                .thumbnail(thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        binding.prgYearBookOptionLoading.setVisibility(View.INVISIBLE);
                        binding.ivYearBookOptionPages.setBackgroundColor(getActivity().getResources().getColor(R.color.cardViewBackgroundGrayColor));
                        // Returning false leaves Glide's usual failure handling in place; the
                        // listener only hides the bar and turns the card gray.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        binding.prgYearBookOptionLoading.setVisibility(View.INVISIBLE);
                        // Returning false lets Glide put the bitmap into the view as usual.
                        return false;
                    }
                })
                .into(binding.ivYearBookOptionPages);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the request on this view so no listener callback runs after the view is torn
        // down.
        GlideApp.with(this).clear(binding.ivYearBookOptionPages);
    }

    public interface FLayoutOptionPageInterface {

        void applyDesign();

    }
}
