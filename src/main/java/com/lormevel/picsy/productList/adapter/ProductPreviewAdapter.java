/*
 * Shows a book's pages two at a time as left and right thumbnails in a RecyclerView, in one of two
 * layouts chosen by the constructor used: the activity form inflates rv_yb_preview into
 * ViewHolder, and the fragment form inflates yb_thumb_image_item into ViewHolder2. The page pairs
 * come from the activity-scoped VMYearBookImpl LiveData, and each emission replaces the list and
 * redraws every row. Binding shows or hides each side and passes visible pages to loadImage, which
 * either draws a blank page or loads the first image's large URL with Glide and resizes the
 * thumbnails to match. Holders read their views from the binding field that onCreateViewHolder
 * sets just before it constructs them.
 */
package com.lormevel.picsy.productList.adapter;

import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvYbPreviewBinding;
import com.lormevel.picsy.databinding.YbThumbImageItemBinding;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterPages;
import com.lormevel.picsy.productList.viewModel.VMYearBook;
import com.lormevel.picsy.productList.viewModel.VMYearBookImpl;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.ArrayList;
import java.util.List;

public class ProductPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only one of activity and fragment is set, by the chosen constructor. Later methods test
     * activity != null to choose the layout, the holder type and the context.
     */
    private PicsyActivity activity = null;
    private PicsyFragment fragment = null;
    private LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount returns 0 until the LiveData first delivers a list; each
     * emission then replaces it. Each Pair holds the left page in first and the right page in
     * second, and either may be null.
     */
    private List<Pair<MasterPages, MasterPages>> pages = new ArrayList<>();
    /**
     * Overwritten by every onCreateViewHolder call. The holder classes read these adapter fields,
     * not their constructor arguments, so each one must be assigned right before its holder is
     * built.
     */
    private RvYbPreviewBinding binding;
    private YbThumbImageItemBinding binding2;
    private int position;
    private int caller_id;
    private YearBookPreviewInterface listener;

    /**
     * interface to handle click items into parent class.
     */
    public interface YearBookPreviewInterface {
        void itemClick();
    }

    /**
     * The activity must implement YearBookPreviewInterface, or the cast throws ClassCastException.
     */
    public ProductPreviewAdapter(PicsyActivity act, int pos, int caller) {
        activity = act;
        position = pos;
        caller_id = caller;
        listener = (YearBookPreviewInterface) activity;
        initViewModel();

    }

    /**
     * Works like the activity form, but the fragment must implement YearBookPreviewInterface.
     * initViewModel reaches the view model through fragment.getActivity().
     */
    public ProductPreviewAdapter(PicsyFragment fragment, int pos, int caller) {
        this.fragment = fragment;
        position = pos;
        caller_id = caller;
        listener = (YearBookPreviewInterface) fragment;
        initViewModel();
    }

    /**
     * initialises view model.
     */
    private void initViewModel() {
        // Both forms scope the view model to an activity, so every adapter under the same activity
        // shares one VMYearBookImpl instance and its paired pages.
        VMYearBook ybViewModel = ViewModelProviders.of(activity == null ? fragment.getActivity() : activity).get(VMYearBookImpl.class);
        // Using the activity or fragment as lifecycle owner ties delivery to that owner's
        // lifecycle. No diff is computed: the new list is adopted as is, and notifyDataSetChanged
        // rebinds every row.
        ybViewModel.live_paired().observe(activity == null ? fragment : activity, pages -> {
            this.pages = pages;
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout depends only on the construction mode, and viewType is ignored.
        if (activity != null) {
            inflater = LayoutInflater.from(activity);
            // The adapter field must be assigned before the ViewHolder constructor runs, because
            // the holder's super call and its field initializers read
            // ProductPreviewAdapter.this.binding.
            binding = DataBindingUtil.inflate(inflater, R.layout.rv_yb_preview, parent, false);
            return new ProductPreviewAdapter.ViewHolder(binding);
        } else {
            inflater = LayoutInflater.from(fragment.getActivity());
            binding2 = DataBindingUtil.inflate(inflater, R.layout.yb_thumb_image_item, parent, false);
            return new ProductPreviewAdapter.ViewHolder2(binding2);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast matches the holder type that onCreateViewHolder made for the same mode. The
        // position indexes pages, so each row shows one spread: row 2 shows pages.get(2).first on
        // the left and pages.get(2).second on the right.
        if (activity != null) {
            ProductPreviewAdapter.ViewHolder viewHolder = (ProductPreviewAdapter.ViewHolder) holder;
            viewHolder.left_page = pages.get(position).first;
            viewHolder.right_page = pages.get(position).second;
            showImages(viewHolder, position);
        } else {
            ProductPreviewAdapter.ViewHolder2 viewHolder = (ProductPreviewAdapter.ViewHolder2) holder;
            viewHolder.left_page = pages.get(position).first;
            viewHolder.right_page = pages.get(position).second;
            showImages2(viewHolder, position);
        }

    }

    /**
     * A null side collapses its frame with GONE so the other side stands alone. A non-null side
     * reloads its image, shows its page name and sets its frame VISIBLE again, which is needed
     * because a recycled holder may have hidden that frame for an earlier row.
     */
    private void showImages(ViewHolder holder, int position) {
        if (holder.left_page != null) {
            loadImage(holder.left_page, holder.ivLeft, null, holder, position);
            holder.lblFirstPageNo.setText(holder.left_page.getPageName());
            holder.lblFirstPageNo.setVisibility(View.VISIBLE);
            holder.flLThumb.setVisibility(View.VISIBLE);
        } else {
            holder.flLThumb.setVisibility(View.GONE);

        }
        if (holder.right_page != null) {
            loadImage(holder.right_page, holder.ivRight, null, holder, position);
            holder.lblSecondPageNo.setText(holder.right_page.getPageName());
            holder.lblSecondPageNo.setVisibility(View.VISIBLE);
            holder.flRThumb.setVisibility(View.VISIBLE);
        } else {
            holder.flRThumb.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors showImages for the fragment layout. It passes the holder as the ViewHolder2 argument
     * and null for the ViewHolder argument, which matches the activity check in loadImage's
     * listener.
     */
    private void showImages2(ViewHolder2 holder, int position) {
        if (holder.left_page != null) {
            loadImage(holder.left_page, holder.ivLeft, holder, null, position);
            holder.lblFirstPageNo.setText(holder.left_page.getPageName());
            holder.lblFirstPageNo.setVisibility(View.VISIBLE);
            holder.flLThumb.setVisibility(View.VISIBLE);
        } else {
            holder.flLThumb.setVisibility(View.GONE);

        }
        if (holder.right_page != null) {
            loadImage(holder.right_page, holder.ivRight, holder, null, position);
            holder.lblSecondPageNo.setText(holder.right_page.getPageName());
            holder.lblSecondPageNo.setVisibility(View.VISIBLE);
            holder.flRThumb.setVisibility(View.VISIBLE);
        } else {
            holder.flRThumb.setVisibility(View.GONE);
        }
    }

    /**
     * Only one of holder2 and holder is non-null, matching the mode. A page index of -1 marks a
     * page drawn with the blank_page drawable, stretched to fill the view. Any other index
     * requires getImageData() to hold at least one entry, whose large URL is loaded.
     */
    private void loadImage(MasterPages page, ImageView imageView, ProductPreviewAdapter.ViewHolder2 holder2, ProductPreviewAdapter.ViewHolder holder, int position) {
        if (page.getPageIndex() == -1) {
            if (activity != null) {
                imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.blank_page));
            } else {
                imageView.setImageDrawable(fragment.getActivity().getResources().getDrawable(R.drawable.blank_page));
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {

            String imageUrl = page.getImageData().get(0).getLarge();
            // DiskCacheStrategy.DATA keeps the downloaded source bytes on disk, so later loads of
            // the same URL skip the network. fitCenter scales the image to fit inside the view.
            GlideApp.with(activity == null ? fragment.getActivity() : activity).load(imageUrl)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {


                            // Every ImageView in the holder whose page is non-null gets
                            // RelativeLayout params sized to this drawable's intrinsic width and
                            // height, not only the view this request targets. Returning false
                            // afterwards lets Glide still put the drawable into imageView.
                            if (activity != null) {
                                if (holder.left_page != null)
                                    holder.ivLeft.setLayoutParams(new RelativeLayout.LayoutParams(resource.getIntrinsicWidth(), resource.getIntrinsicHeight()));
                                if (holder.right_page != null)
                                    holder.ivRight.setLayoutParams(new RelativeLayout.LayoutParams(resource.getIntrinsicWidth(), resource.getIntrinsicHeight()));
                            } else {
                                if (holder2.left_page != null)
                                    holder2.ivLeft.setLayoutParams(new RelativeLayout.LayoutParams(resource.getIntrinsicWidth(), resource.getIntrinsicHeight()));
                                if (holder2.right_page != null)
                                    holder2.ivRight.setLayoutParams(new RelativeLayout.LayoutParams(resource.getIntrinsicWidth(), resource.getIntrinsicHeight()));
                            }
                            return false;
                        }
                    })
                    .into(imageView);


        }
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    /**
     * Holder for the activity layout. Its view fields are copied from the adapter's binding field
     * during construction, and each view in the row registers this holder as its click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        MasterPages left_page;
        MasterPages right_page;
        ImageView ivLeft = binding.ivLThumb,
                ivRight = binding.ivRThumb;
        TextView lblFirstPageNo = binding.tvLThumbPage,
                lblSecondPageNo = binding.tvRThumbPage;
        RelativeLayout flLThumb = binding.flLThumb,
                flRThumb = binding.flRThumb;


        public ViewHolder(RvYbPreviewBinding binding) {
            super(ProductPreviewAdapter.this.binding.getRoot());
            ivLeft.setOnClickListener(this);
            ivRight.setOnClickListener(this);
            lblFirstPageNo.setOnClickListener(this);
            lblSecondPageNo.setOnClickListener(this);
            flLThumb.setOnClickListener(this);
            flRThumb.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Holder for the fragment layout, wired the same way as ViewHolder but from binding2.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
        MasterPages left_page;
        MasterPages right_page;
        ImageView ivLeft = binding2.ivLThumb,
                ivRight = binding2.ivRThumb;
        TextView lblFirstPageNo = binding2.tvLThumbPage,
                lblSecondPageNo = binding2.tvRThumbPage;
        RelativeLayout flLThumb = binding2.flLThumb,
                flRThumb = binding2.flRThumb;

        public ViewHolder2(YbThumbImageItemBinding binding2) {
            super(ProductPreviewAdapter.this.binding2.getRoot());

            ivLeft.setOnClickListener(this);
            ivRight.setOnClickListener(this);
            lblFirstPageNo.setOnClickListener(this);
            lblSecondPageNo.setOnClickListener(this);
            flLThumb.setOnClickListener(this);
            flRThumb.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
