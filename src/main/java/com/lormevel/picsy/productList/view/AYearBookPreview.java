/*
 * Shows a product preview: a swipeable pager of large pages plus a horizontal strip of small
 * thumbnails that an arrow button hides and shows. onCreate inflates the data-bound layout and
 * starts a product fetch through the view model. It then builds both adapters from the position,
 * callerId and productType intent extras. setListener links the two views: tapping a thumbnail
 * moves the pager to that index, and any pager scroll hides the strip. The arrow's rotation
 * mirrors the strip state: 180 degrees when hidden, 360 when shown.
 */
package com.lormevel.picsy.productList.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ActivityYearBookPreviewBinding;
import com.lormevel.picsy.productList.adapter.ProductPreviewAdapter;
import com.lormevel.picsy.productList.adapter.ViewPagerProductPageAdapter;
import com.lormevel.picsy.productList.viewModel.VMYearBook;
import com.lormevel.picsy.productList.viewModel.VMYearBookImpl;
import com.lormevel.picsy.view.RecyclerTouchListener;
import com.lormevel.picsy.view.activity.PicsyActivity;

public class AYearBookPreview extends PicsyActivity implements ProductPreviewAdapter.YearBookPreviewInterface {

    int position, productType;
    LinearLayout rlPreview;
    ImageView ivArrowDown;
    boolean isCoverPage = true;
    ActivityYearBookPreviewBinding binding;
    ViewPagerProductPageAdapter adapterLarge;
    ProductPreviewAdapter adapterSmall;
    ViewPager vpLarge;
    RecyclerView rvSmall;
    long userYearBookId;
    VMYearBook vmYearBook;
    int callerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_year_book_preview);
        // The view model is requested before the views are bound, so the product fetch is already
        // under way while the adapters are set up.
        initViewModel();
        bindViews();
        // A zero duration applies the turn at once, putting the arrow in its collapsed pose to
        // match the strip.
        ivArrowDown.animate().rotation(180).setDuration(0);
        Intent intent = getIntent();
        position = getIntent().getExtras().getInt("position");
        // The id comes from userYearBookId if that key is present, otherwise from yearBookId; if
        // neither key exists the field keeps its default of 0.
        if (intent.getExtras().containsKey("userYearBookId")) {
            userYearBookId = getIntent().getExtras().getLong("userYearBookId");
        } else if (intent.getExtras().containsKey("yearBookId")) {
            userYearBookId = getIntent().getExtras().getLong("yearBookId");
        }
        // A missing callerId or productType extra falls back to 0.
        callerId = intent.getIntExtra("callerId", 0);
        productType = intent.getIntExtra("productType", 0);
        adapterLarge = new ViewPagerProductPageAdapter(this, position, callerId, productType);
        vpLarge.setAdapter(adapterLarge);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AYearBookPreview.this, LinearLayoutManager.HORIZONTAL, false);
        rvSmall.setLayoutManager(linearLayoutManager);
        // Fixed size is off, so the strip's size may change as thumbnails are added or removed.
        rvSmall.setHasFixedSize(false);
        adapterSmall = new ProductPreviewAdapter(AYearBookPreview.this, position, callerId);
        rvSmall.setAdapter(adapterSmall);

    }

    private void bindViews() {
        ivArrowDown = binding.ivArrowDown;
        vpLarge = binding.viewpagerYearBookPreview;
        rvSmall = binding.rvYearBookPreview;
        rlPreview = binding.rlPreview;
    }

    private void initViewModel() {
        vmYearBook = ViewModelProviders.of(this).get(VMYearBookImpl.class);
        vmYearBook.fetchProductsPubs();
    }

    @Override
    public void setListener() {
        super.setListener();
        ivArrowDown.setOnClickListener(this);
        vpLarge.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                ivArrowDown.animate().rotation(180).setDuration(0);
                rvSmall.setVisibility(View.GONE);
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        rvSmall.addOnItemTouchListener(new RecyclerTouchListener(this, rvSmall, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The tapped thumbnail's adapter index is used directly as the pager page index.
                vpLarge.setCurrentItem(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void itemClick() {

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ivArrowDown) {
            // The strip's visibility is the only toggle state. For example, GONE becomes VISIBLE
            // with the arrow at 360, and the next tap returns to GONE at 180.
            if (rvSmall.getVisibility() == View.GONE) {
                rvSmall.setVisibility(View.VISIBLE);
                ivArrowDown.animate().rotation(360).setDuration(0);
            } else {
                ivArrowDown.animate().rotation(180).setDuration(0);
                rvSmall.setVisibility(View.GONE);
            }

        }
    }


}
