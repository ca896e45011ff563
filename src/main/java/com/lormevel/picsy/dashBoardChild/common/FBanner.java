/*
 * Shows a swipeable banner of images from a remote-config Box in a ViewPager, with a title and a
 * circle page indicator. newInstance places the Box and its image list on a new fragment.
 * onViewCreated builds the adapter over that same imageList, so setImageList can clear and refill
 * it in place and then notify the adapter. The host activity must implement FBannerInterface,
 * because onAttach casts the context to it. Page selection, onPause and onResume call the
 * auto-scroll remove and add methods.
 */
package com.lormevel.picsy.dashBoardChild.common;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.adapter.FooterSlidingImageAdapter;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Image;
import com.lormevel.picsy.databinding.FragmentFbannerBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.GenerateBundleForFragment;
import com.lormevel.picsy.view.fragment.PicsyFragment;
import com.lormevel.picsy.view.views.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class FBanner extends PicsyFragment implements ViewPager.OnPageChangeListener, FooterSlidingImageAdapter.OnLoadMoreListener {
    public final static String TAG = "FBanner";
    FragmentFbannerBinding binding;
    Box boxes = new Box();
    List<Image> imageList = new ArrayList<>();
    FooterSlidingImageAdapter footerSlidingImageAdapter;
    CircleIndicator circleBanner;
    TextView tvTitle;
    /**
     * Set in onAttach by casting the host context; the cast throws ClassCastException if the
     * activity does not implement FBannerInterface.
     */
    FBannerInterface fBannerInterface;
    /**
     * Becomes true on the first touch of the pager; nothing in this class sets it back to false.
     */
    boolean isHandlerStopped = false;
    int currentPage = 0;
    /**
     * Seven seconds, expressed in milliseconds.
     */
    private static final long INTERVAL = 7000;

    /**
     * Called on an existing instance but returns a new fragment. The Box is stored in the
     * arguments under "boxes" and also set on the fields directly. imageList becomes whatever list
     * getImages returns.
     */
    public FBanner newInstance(Box multiBox) {
        FBanner fragment = new FBanner();
        fragment.setArguments(GenerateBundleForFragment.setParameters("boxes", multiBox));
        fragment.boxes = multiBox;
        fragment.imageList = multiBox.getImages();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fbanner, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        circleBanner = binding.circleBanner;
        tvTitle = binding.tvTitle;
        // Taps on the about text go to onClick, which defers to the superclass.
        binding.tvAboutProduct.setOnClickListener(this);

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fBannerInterface = (FBannerInterface) context;
    }

    @Override
    public void setListener() {
        super.setListener();
        // Registers this fragment so onPageSelected runs on every page change, swipe or
        // programmatic.
        binding.vpBanner.setOnPageChangeListener(this);
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.vpBanner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isHandlerStopped = true;
                // Returning false leaves the event unconsumed, so the pager still handles the
                // swipe after the flag is set.
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter wraps imageList itself, so changes that setImageList makes to that list
        // reach it after notifyDataSetChanged.
        footerSlidingImageAdapter = new FooterSlidingImageAdapter(getActivity(), imageList, this, .633f);
        binding.vpBanner.setAdapter(footerSlidingImageAdapter);
        // The title is set only when the header differs from the order-page banner constant; for
        // that banner the title keeps its layout text.
        if (!boxes.getHeader().equals(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TXT_ORDER_PAGE_BANNER))) {
            tvTitle.setText(boxes.getHeader());
            setAboutTitle();
        }
        // ORs in the underline flag so the text view's existing paint flags are kept.
        binding.tvAboutProduct.setPaintFlags(binding.tvAboutProduct.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The page indicator is only bound when there is more than one banner image
        if (imageList.size() > 1) {
            circleBanner.setViewPager(binding.vpBanner);
        }
        // Made visible even with a single image, where it was never bound to the pager.
        circleBanner.setVisibility(View.VISIBLE);

    }

    private void changeImageInViewPager(int currentPage, boolean isAnimate) {
        binding.vpBanner.setCurrentItem(currentPage);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void onClickChildViewPager(int position, String data) {
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Records the selected page, then removes and re-adds the auto-scroll so it restarts from
        // this page.
        currentPage = position;
        changeImageInViewPager(currentPage, true);
        removeAutoScrollBanners();
        addAutoScrollBanners();

    }


    @Override
    public void onPause() {
        // Auto-scroll is removed while paused and re-added in onResume, so it only runs while the
        // fragment is resumed.
        super.onPause();
        removeAutoScrollBanners();
    }

    @Override
    public void onResume() {
        super.onResume();
        addAutoScrollBanners();
    }

    /**
     * Uses tvTitle and binding, so it must run after initViews. The list is emptied and refilled
     * in place rather than replaced, and the adapter is notified only once onViewCreated has
     * created it.
     */
    public void setImageList(List<Image> mainItemList, String title) {
        tvTitle.setText(title);
        setAboutTitle();
        imageList.clear();
        imageList.addAll(mainItemList);
        if (footerSlidingImageAdapter != null) {
            footerSlidingImageAdapter.notifyDataSetChanged();
        }

        // As in onViewCreated, the indicator is bound only when two or more images exist.
        if (mainItemList.size() > 1) {
            circleBanner.setViewPager(binding.vpBanner);
        }
    }

    public void refreshData(Box box) {
        // Only swaps the stored Box; the visible title and images are left unchanged.
        boxes = box;
    }

    private void setAboutTitle() {
    }

    public interface FBannerInterface {
        void FBannerMethod(int totalItem);
    }

    private void addAutoScrollBanners() {
    }

    private void removeAutoScrollBanners() {
    }
}
