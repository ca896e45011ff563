/*
 * Shows a user page's large image with a progress bar, reusing the master-page layout and its
 * binding. newInstance stores the UserPages in the arguments, onCreate reads it back, onCreateView
 * inflates the layout, and initViews starts the load. The bar is shown before the request and
 * hidden on success or failure.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.databinding.FZoomViewMasterPageVpBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.view.fragment.PicsyFragment;

public class FZoomViewUserPageVP extends PicsyFragment {
    FZoomViewMasterPageVpBinding binding;
    UserPages datum;

    public FZoomViewUserPageVP() {
        // Required empty public constructor

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, com.lormevel.picsy.R.layout.f_zoom_view_master_page_vp, container, false);
        return binding.getRoot();
    }

    /**
     * The page is stored under "pageDetail", the key onCreate reads back after re-creation.
     */
    public static FZoomViewUserPageVP newInstance(UserPages datum) {
        FZoomViewUserPageVP fragment = new FZoomViewUserPageVP();
        Bundle bundle = new Bundle();
        bundle.putParcelable("pageDetail", datum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        datum = getArguments().getParcelable("pageDetail");
    }

    @Override
    public void initViews() {
        super.initViews();
        populateData();
    }

    private void populateData() {
        // The bar is shown before the request so that it covers the whole load; both callbacks
        // hide it.
        binding.pbLoading.setVisibility(View.VISIBLE);
        // DATA keeps the downloaded source on disk, so reopening the page reads it from the cache.
        // Unlike the retrying zoom page, a failed load here only hides the progress bar.
        GlideApp.with(this)
                .load(datum.getLarge())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.pbLoading.setVisibility(View.GONE);
                        // Returning false lets Glide apply the error or the image to ivMasterPage
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.pbLoading.setVisibility(View.GONE);
                        return false;
                    }
                }).into(binding.ivMasterPage);
    }

}
