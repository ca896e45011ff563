/*
 * Renders one thumbnail spread of a yearbook preview: left and right boxes, each with a page name
 * and an image. onCreate reads position and sizes from the arguments and connects two view models.
 * The activity-wide year book model delivers paired pages, which go, together with this fragment's
 * position, into a fragment-scoped preview model. That preview model then emits the left page, the
 * right page and a cover flag, which set the texts, start image loads and toggle box visibility.
 * Views are bound in onCreateView, and LiveData delivers only once the fragment is started, so
 * observers find the views already set.
 */
package com.lormevel.picsy.productList.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.YbThumbImageItemBinding;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;
import com.lormevel.picsy.productList.viewModel.VMYearBook;
import com.lormevel.picsy.productList.viewModel.VMYearBookImpl;
import com.lormevel.picsy.productList.viewModel.VMYearBookPreview;
import com.lormevel.picsy.productList.viewModel.VMYearBookPreviewImpl;
import com.lormevel.picsy.utils.GenerateBundleForFragment;
import com.lormevel.picsy.view.fragment.PicsyFragment;

public class FYBThumbPage extends PicsyFragment {


    public static final String POSITION = "position";
    public static final String WIDTH_BOX = "width_box";
    int bookType;
    int pageSize;
    int caller_id;
    int widthBox;
    int heightBox;
    private int position;
    TextView tvLThumbPage, tvRThumbPage;
    ImageView ivRThumb, ivLThumb;
    RelativeLayout flLThumb, flRThumb;
    PercentRelativeLayout prlRThumb, prlLThumb;
    ViewFlipper vfGalleryAdapter;

    VMYearBook vmYearBook;
    VMYearBookPreview vmYearBookPreview;
    YbThumbImageItemBinding binding;

    /**
     * Every value is stored under a key; onCreate reads back bookType, caller_id, position,
     * width_box and pageSize.
     */
    public static FYBThumbPage newInstance(int position, int selectedPosition, int widthBox, int bookType, int caller_id, int pageSize) {
        FYBThumbPage fragment = new FYBThumbPage();
        Bundle args = GenerateBundleForFragment.setParameters("selectedPosition", selectedPosition, "bookType", bookType, "position", position, WIDTH_BOX, widthBox, "caller_id", caller_id, "pageSize", pageSize);
        fragment.setArguments(args);


        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookType = getArguments().getInt("bookType");
        caller_id = getArguments().getInt("caller_id");
        position = getArguments().getInt("position");
        widthBox = getArguments().getInt(WIDTH_BOX);
        pageSize = getArguments().getInt("pageSize");
        initViewModel();
    }

    private void initViewModel() {
        vmYearBook = ViewModelProviders.of(getActivity()).get(VMYearBookImpl.class);
        // This model is scoped to the fragment, so each thumb page keeps its own current index,
        // while vmYearBook is shared across the activity.
        vmYearBookPreview = ViewModelProviders.of(this).get(VMYearBookPreviewImpl.class);
        vmYearBook.live_paired().observe(this, yearBookPages -> {
            // The index is handed over before the emptiness check, so the preview model also
            // receives an empty list.
            vmYearBookPreview.setCurrentIndex(position, yearBookPages);
            if (yearBookPages.isEmpty()) {
                // An empty pairing closes the whole host activity, not just this page.
                getActivity().finish();
            }
        });
        vmYearBookPreview.live_left_image().observe(this, yearBookPages -> {
            tvLThumbPage.setText(yearBookPages.getPageName());
            loadImage(yearBookPages, true);

        });
        vmYearBookPreview.live_right_image().observe(this, yearBookPages -> {
            tvRThumbPage.setText(yearBookPages.getPageName());
            loadImage(yearBookPages, false);
        });
        vmYearBookPreview.live_cover_image().observe(this, isCoverImage -> {
            // For a cover, both side boxes are GONE; otherwise both are shown.
            flLThumb.setVisibility(isCoverImage ? View.GONE : View.VISIBLE);
            flRThumb.setVisibility(isCoverImage ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yb_thumb_image_item, container, false);
        bindViews();
        return binding.getRoot();
    }

    private void bindViews() {


        flLThumb = binding.flLThumb;
        flRThumb = binding.flRThumb;
        tvRThumbPage = binding.tvRThumbPage;
        tvLThumbPage = binding.tvLThumbPage;
        ivRThumb = binding.ivRThumb;
        ivLThumb = binding.ivLThumb;
        prlRThumb = binding.prlRThumb;
        prlLThumb = binding.prlLThumb;
        vfGalleryAdapter = binding.vfGalleryAdapter;
    }


    @Override
    public void setListener() {
        super.setListener();
        // Registering this as the click listener requires PicsyFragment to implement
        // View.OnClickListener, and it needs bindViews to have run already.
        flLThumb.setOnClickListener(this);
        flRThumb.setOnClickListener(this);
    }

    private void loadImage(MasterPages masterPages, boolean isLeft) {
        // isLeft selects which image and box pair gets updated; the other side is left as it is.
        ImageView currentImage = isLeft ? ivLThumb : ivRThumb;
        RelativeLayout currentLayout = isLeft ? flLThumb : flRThumb;
        currentImage.setVisibility(View.VISIBLE);
        currentLayout.setVisibility(View.VISIBLE);
        // Switches the flipper to its second child (index 1) on every load.
        vfGalleryAdapter.setDisplayedChild(1);
        // A page index of -1 shows the blank_page drawable stretched with FIT_XY and skips the
        // network load.
        if (masterPages.getPageIndex() == -1) {
            currentImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.blank_page));
            currentImage.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            currentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Loads the first entry's large image, so imageData must hold at least one item. DATA
            // caching stores the fetched source bytes on disk rather than the decoded result.
            GlideApp.with(this).asBitmap().load(masterPages.getImageData().get(0).getLarge()).diskCacheStrategy(DiskCacheStrategy.DATA).listener(new RequestListener<Bitmap>() {


                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // Returning false lets Glide continue its default failure handling on the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                    // Both image views take the bitmap's pixel size, whichever side loaded; a
                    // 600×800 bitmap gives both views 600×800 layout params.
                    ivLThumb.setLayoutParams(new RelativeLayout.LayoutParams(resource.getWidth(), resource.getHeight()));
                    ivRThumb.setLayoutParams(new RelativeLayout.LayoutParams(resource.getWidth(), resource.getHeight()));
                    tvLThumbPage.setVisibility(View.VISIBLE);
                    tvRThumbPage.setVisibility(View.VISIBLE);
                    // Returning false lets Glide set the bitmap on currentImage itself.
                    return false;
                }


            }).into(currentImage);
        }
    }

}
