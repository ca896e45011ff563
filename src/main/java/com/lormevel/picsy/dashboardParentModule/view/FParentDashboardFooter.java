/*
 * Shows a list of drawable ids as a paged carousel that advances one page every seven seconds and
 * wraps from the last page back to the first. newInstance packs the list into the fragment
 * arguments, and fetchDataFromArgs reads it back. onViewCreated attaches the adapter and, when
 * there is more than one image, the circle indicator. Every page selection cancels pending
 * callbacks before scheduling the next step, and onPause and onResume stop and restart the timer.
 * As a result, at most one automatic advance is pending at any time.
 */
package com.lormevel.picsy.dashboardParentModule.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashboardParentModule.adapter.AdFooterSlidingImage;
import com.lormevel.picsy.databinding.FooterLayoutBinding;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.picsy.view.views.CircleIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FParentDashboardFooter extends PicsyFragment implements ViewPager.OnPageChangeListener {
    FooterLayoutBinding binding;
    ViewPager vpFooter;
    CircleIndicator circleFooter;
    List<Integer> imageList = new ArrayList<>();

    boolean isHandlerStopped = false;
    /**
     * 7 * 1000 ms gives seven seconds between automatic page advances.
     */
    private static final long INTERVAL = 7 * 1000;

    int currentPage = 0;
    Handler swipingImagesHandler = new Handler();

    @Override
    public void initViews() {
        super.initViews();
        vpFooter = binding.vpFooter;
        circleFooter = binding.circleFooter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void fetchDataFromArgs() {
        super.fetchDataFromArgs();
        // Without arguments, the empty default list remains and the carousel has no pages.
        if (getArguments() != null)
            imageList = (List<Integer>) getArguments().getSerializable("bannerList");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.footer_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void setListener() {
        super.setListener();
        vpFooter.setOnPageChangeListener(this);
        vpFooter.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isHandlerStopped = true;
                // Returning false leaves the touch event to the ViewPager, so manual swiping still
                // works.
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vpFooter.setAdapter(new AdFooterSlidingImage(getActivity(), imageList));
        // The indicator is attached only when there are at least two images to page through.
        if (imageList.size() > 1) {
            circleFooter.setViewPager(vpFooter);
        }
    }

    private void changeImageInViewPager(int currentPage, boolean isAutoScroll) {
        vpFooter.setCurrentItem(currentPage);
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        changeImageInViewPager(currentPage, true);
        // Removing before adding keeps a single pending advance, so each selection, manual or
        // automatic, restarts the seven-second wait.
        removeAutoScrollBanners();
        addAutoScrollBanners();
    }


    private void addAutoScrollBanners() {

        swipingImagesHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // With four images, page 3 sets the index to -1, so the next item is 0; page 1
                // moves to 2. With one image the target equals the current page, so no selection
                // event fires and the cycle stops until the next onResume.
                if (imageList.size() > 0) {
                    int currentPage = vpFooter.getCurrentItem();
                    if (currentPage == imageList.size() - 1) {
                        currentPage = -1;
                    }

                    vpFooter.setCurrentItem(currentPage + 1);
                }
            }
        }, INTERVAL);
    }

    private void removeAutoScrollBanners() {
        // A null token removes every pending callback and message on this handler.
        swipingImagesHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onPause() {
        super.onPause();
        removeAutoScrollBanners();
    }

    @Override
    public void onResume() {
        super.onResume();
        addAutoScrollBanners();
    }

    public static FParentDashboardFooter newInstance(List<Integer> bannerList) {

        FParentDashboardFooter fragment = new FParentDashboardFooter();
        Bundle args = new Bundle();
        // The cast requires the passed list to be Serializable, which holds for the ArrayLists
        // built by GetBannerDetailModel.
        args.putSerializable("bannerList", (Serializable) bannerList);
        fragment.setArguments(args);
        return fragment;
    }


}
