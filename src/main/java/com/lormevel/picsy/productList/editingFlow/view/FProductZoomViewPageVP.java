/*
 * Shows one user page's large image in a zoom pager. newInstance packs the UserPages into the
 * arguments, onCreate unpacks it, onCreateView inflates the binding, and initViews wires a loading
 * listener onto the page view before starting the Glide load. The loading overlay is hidden when
 * the page view reports data or when Glide delivers the image. A failed load schedules another
 * attempt 500 ms later. Each attempt first checks that the fragment is visible and attached, so
 * retries stop once the page is hidden or detached.
 */
package com.lormevel.picsy.productList.editingFlow.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.lormevel.picsy.databinding.FZoomViewPageVpBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView;
import com.lormevel.picsy.view.fragment.PicsyFragment;

public class FProductZoomViewPageVP extends PicsyFragment {
    FZoomViewPageVpBinding binding;
    UserPages datum;

    public FProductZoomViewPageVP() {
        // Required empty public constructor

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, com.lormevel.picsy.R.layout.f_zoom_view_page_vp, container, false);
        return binding.getRoot();
    }

    /**
     * The page travels in the arguments bundle rather than a constructor, because arguments
     * survive fragment re-creation. It is stored under "pageDetail", the same key onCreate reads
     * back.
     */
    public static FProductZoomViewPageVP newInstance(UserPages datum) {
        FProductZoomViewPageVP fragment = new FProductZoomViewPageVP();
        Bundle bundle = new Bundle();
        bundle.putParcelable("pageDetail", datum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on newInstance having set the arguments; a fragment built through the empty
        // constructor alone has none.
        datum = getArguments().getParcelable("pageDetail");
    }

    @Override
    public void initViews() {
        super.initViews();
        populateData();
    }

    private void populateData() {
        // The page view reports its own loading state through this listener, and only showLoading
        // and showData act on it, by toggling the overlay.
        binding.ivZoomPage.setListener(new PreviewImageWithRectView.YearBookListener() {
            @Override
            public void showLoading() {
                binding.rlLoadingImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void showData() {
                binding.rlLoadingImage.setVisibility(View.GONE);
            }

            @Override
            public void showError() {

            }

            @Override
            public void onTouch(int positionOfTemplate, float x, float y, Element elements) {

            }

            @Override
            public void lowResoultion(boolean isLowResolution) {

            }
        });
        loadImage();
    }

    public void loadImage() {
        // This guard runs on the first call and on every retry. If the fragment is hidden or
        // detached, nothing is requested and the retry chain ends.
        if (this.isVisible() && getActivity() != null) {
            // Both disk and memory caching are turned off, so every attempt, retries included,
            // fetches the image from its source again.
            GlideApp.with(this)
                    .load(datum.getLarge())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The no-argument Handler posts to the calling thread's looper. Glide
                            // reports failures on the main thread, so the retry runs there too.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadImage();
                                }
                            }, 500);
                            // Returning false lets Glide carry on with its own failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The overlay is hidden here as well as in showData, so it clears
                            // whichever path finishes first.
                            binding.rlLoadingImage.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .fitCenter()
                    .into(binding.ivZoomPage)
            ;
        }
    }
}
