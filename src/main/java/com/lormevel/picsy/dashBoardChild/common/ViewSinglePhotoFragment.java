/*
 * Shows one photo full screen, first as a blurred thumbnail and then as the medium-size image, and
 * shows an icon on reported matched photos that reveals the user's comment. Either newInstance
 * overload stores the photo under the "photoDetail" argument, and fetchDataFromArgs reads it into
 * photoDetail. initViews takes its views from the binding inflated in onCreateView and then starts
 * loading, so both of those must already have run.
 */
package com.lormevel.picsy.dashBoardChild.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.GlideRequest;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.PhotoDatum;
import com.lormevel.picsy.dashBoardChild.pojo.schoolPhoto.Datum;
import com.lormevel.picsy.databinding.LayoutFullscreenImageBinding;
import com.lormevel.picsy.utils.GenerateBundleForFragment;
import com.lormevel.picsy.utils.ZoomableImageView;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ViewSinglePhotoFragment extends PicsyFragment {
    LayoutFullscreenImageBinding binding;
    ProgressBar prgImageLoading;
    FrameLayout flFullScreen;
    ZoomableImageView ivUserPhotos;
    ImageView ivReportedPhoto;
    Snackbar snackbar;
    /**
     * Holds whichever photo object a newInstance overload stored, typed as Object so either kind
     * can be kept.
     */
    Object photoDetail;
    int position;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = (LayoutFullscreenImageBinding) DataBindingUtil.inflate(inflater, R.layout.layout_fullscreen_image, container, false);
        return binding.getRoot();
    }

    @Override
    public void fetchDataFromArgs() {
        super.fetchDataFromArgs();
        // Needs the arguments set by newInstance; without them getArguments returns null and this
        // line throws.
        photoDetail = getArguments().getParcelable("photoDetail");
    }

    @Override
    public void initViews() {
        super.initViews();
        prgImageLoading = binding.prgImageLoading;
        flFullScreen = binding.flFullScreen;
        ivUserPhotos = binding.ivUserPhotos;
        ivReportedPhoto = binding.ivReportedPhoto;
        // Starts the image load as soon as the views are bound.
        onPageVisible();
    }

    public static ViewSinglePhotoFragment newInstance(PhotoDatum photoDetail) {
        ViewSinglePhotoFragment fragment = new ViewSinglePhotoFragment();
        fragment.setArguments(GenerateBundleForFragment.setParameters("photoDetail", photoDetail));
        return fragment;
    }

    public static ViewSinglePhotoFragment newInstance(Datum photoDetail) {
        ViewSinglePhotoFragment fragment = new ViewSinglePhotoFragment();
        fragment.setArguments(GenerateBundleForFragment.setParameters("photoDetail", photoDetail));
        return fragment;
    }

    @Override
    public void onPageVisible() {
        updateReportPhotoIcon();
        String dataToLoad;
        // Tests the argument rather than the field, and both carry the same type. Anything that is
        // not a PhotoDatum is cast to the schoolPhoto Datum, and that cast throws
        // ClassCastException for any other type.
        if (getArguments().getParcelable("photoDetail") instanceof PhotoDatum) {
            dataToLoad = ((PhotoDatum) photoDetail).getImageThumbUrl();
        } else {
            dataToLoad = ((Datum) photoDetail).getImageThumbUrl();
        }

        prgImageLoading.setVisibility(View.VISIBLE);
        // Blurred thumbnail request (radius 5), shown while the larger image loads. A string
        // starting with "http" caches the fetched source data on disk, and any other string
        // bypasses the disk cache.
        GlideRequest<Bitmap> thumpNail = GlideApp.with(this)
                .asBitmap()
                .load(dataToLoad)
                .diskCacheStrategy(dataToLoad.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE)
                .transform(new MultiTransformation(new BlurTransformation(5)));

        String midRezImage;
        if (getArguments().getParcelable("photoDetail") instanceof PhotoDatum) {
            midRezImage = ((PhotoDatum) photoDetail).getImageMediumUrl();
        } else {
            midRezImage = ((Datum) photoDetail).getImageMediumUrl();
        }
        // The medium image replaces the thumbnail once it is ready, and the same "http" rule picks
        // its disk cache strategy.
        GlideApp.with(this)
                .asBitmap()
                .load(midRezImage)
                .thumbnail(thumpNail)
                .diskCacheStrategy(midRezImage.startsWith("http") ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Hides the spinner; returning false leaves Glide's own failure handling
                        // in place.
                        prgImageLoading.setVisibility(View.INVISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        prgImageLoading.setVisibility(View.INVISIBLE);
                        // Passes the bitmap's pixel size to the zoomable view. Returning false
                        // lets Glide set the bitmap into that view after this runs.
                        ivUserPhotos.setImageHeight(resource.getHeight());
                        ivUserPhotos.setImageWidth(resource.getWidth());
                        return false;
                    }
                })
                .into(ivUserPhotos);
    }

    private void updateReportPhotoIcon() {
        // Only a MatchedPhoto Datum can show the icon: it is visible when getReported is 1 and
        // gone for any other value. Other types leave the icon as laid out.
        if (photoDetail instanceof com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum) {
            ivReportedPhoto.setVisibility(((com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum) photoDetail).getReported() == 1 ? View.VISIBLE : View.GONE);
            // Within this class the listener is attached only here, so onClick runs for this icon
            // only when photoDetail is a MatchedPhoto Datum.
            ivReportedPhoto.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Shows the comment in a long Snackbar; a null or empty comment shows nothing.
        if (!TextUtils.isEmpty(((com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum) photoDetail).getUser_comments())) {
            Snackbar.make(flFullScreen, ((com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.Datum) photoDetail).getUser_comments(), Snackbar.LENGTH_LONG).show();
        }
    }
}
