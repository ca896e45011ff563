/*
 * Shows one profile photo full size inside a pager, with its upload time, the child's name and a
 * button to make it the profile picture. The photo arrives as a Parcelable argument from
 * newInstance and is read back in fetchDataFromArgs. initViews binds the views and then fills
 * them, so the bound fields are set before onPageVisible uses them. A blurred thumbnail is shown
 * while the medium image loads, and a progress bar stays visible until the load succeeds or fails.
 * Button clicks go to the host activity through the interface below, which the host must
 * implement.
 */
package com.lormevel.picsy.ProfilePhotos.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos.PhotoDatum;
import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.ViewPagerDisplayMarkProfilePhotoBinding;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.GenerateBundleForFragment;
import com.lormevel.picsy.utils.ProfileFetcher;
import com.lormevel.picsy.utils.ZoomableImageView;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ViewSingleProfilePicFragment extends PicsyFragment {
    ViewPagerDisplayMarkProfilePhotoBinding viewPagerDisplayMarkProfilePhotoBinding;
    ViewSingleProfilePicFragmentInterface viewSingleProfilePicFragmentInterface;
    PhotoDatum photoDetail;
    TextView tv_uploaded_on, tv_photo_type;
    TextView btn_make_profile_pic;
    ZoomableImageView ivUserPhotos;
    ProgressBar prgImageLoading;

    private void initView() {
        prgImageLoading = viewPagerDisplayMarkProfilePhotoBinding.pbProfile;
        ivUserPhotos = viewPagerDisplayMarkProfilePhotoBinding.ivProfilePhoto;
        btn_make_profile_pic = viewPagerDisplayMarkProfilePhotoBinding.btnMakeProfilePic;
        tv_uploaded_on = viewPagerDisplayMarkProfilePhotoBinding.tvUploadedOn;
        tv_photo_type = viewPagerDisplayMarkProfilePhotoBinding.tvPhotoType;
    }

    public static ViewSingleProfilePicFragment newInstance(PhotoDatum photoDetail) {
        ViewSingleProfilePicFragment viewSingleProfilePicFragment = new ViewSingleProfilePicFragment();
        // The key "photoDetail" must match the one read in fetchDataFromArgs, or the photo will be
        // null when the page is shown.
        viewSingleProfilePicFragment.setArguments(GenerateBundleForFragment.setParameters("photoDetail", photoDetail));
        return viewSingleProfilePicFragment;
    }

    @Override
    public void fetchDataFromArgs() {
        super.fetchDataFromArgs();
        // Reads back the parcelable stored by newInstance; a fragment created without newInstance
        // has no arguments and fails here.
        photoDetail = getArguments().getParcelable("photoDetail");
    }

    @Override
    public void initViews() {
        super.initViews();
        initView();
        // onPageVisible depends on the fields bound by initView, so the two calls must stay in
        // this order.
        onPageVisible();
    }

    @Override
    public void onPageVisible() {
        tv_photo_type.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PROFILE_PHOTOS) + " : " + ProfileFetcher.with().childProfile().fetch().getFullname());
        tv_uploaded_on.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_UPLOADED_ON) + " : " + photoDetail.getPhoto_upload_datetime());
        prgImageLoading.setVisibility(View.VISIBLE);
        // A photo that is already the profile picture hides the button, so onItemClick can only be
        // reached for other photos.
        if (photoDetail.is_profile_pic()) {
            btn_make_profile_pic.setVisibility(View.GONE);
        } else {
            btn_make_profile_pic.setVisibility(View.VISIBLE);
        }
        // The fragment itself is the listener; its onClick passes every registered click to the
        // host, and only this button is registered here.
        btn_make_profile_pic.setOnClickListener(this);

        // Blurred thumbnail shown while the medium image loads
        GlideRequest<Bitmap> thumbnailRequest = GlideApp
                .with(this)
                .asBitmap()
                .load(photoDetail.getImageThumbUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new MultiTransformation(new BlurTransformation(5)));

        // The thumbnail request is drawn first and replaced when the medium image arrives.
        GlideApp.with(this)
                .asBitmap()
                .load(photoDetail.getImageMediumUrl())
                .thumbnail(thumbnailRequest)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false leaves Glide to apply its own failure handling on the
                        // target; the listener only hides the progress bar.
                        prgImageLoading.setVisibility(View.INVISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        prgImageLoading.setVisibility(View.INVISIBLE);
                        // The zoomable view is given the loaded bitmap's real size, for example
                        // 1080 by 720, which it keeps for its own scaling.
                        ivUserPhotos.setImageHeight(resource.getHeight());
                        ivUserPhotos.setImageWidth(resource.getWidth());
                        return false;
                    }
                })
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(ivUserPhotos);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // ViewSingleProfilePicFragmentInterface.
        viewSingleProfilePicFragmentInterface = (ViewSingleProfilePicFragmentInterface) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewPagerDisplayMarkProfilePhotoBinding = DataBindingUtil.inflate(inflater, R.layout.view_pager_display_mark_profile_photo, container, false);
        // The button label comes from the constant table at inflate time rather than from the
        // layout.
        viewPagerDisplayMarkProfilePhotoBinding.btnMakeProfilePic.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MAKE_PROFILE_PICTURE));
        return viewPagerDisplayMarkProfilePhotoBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        viewSingleProfilePicFragmentInterface.onItemClick();
    }

    public interface ViewSingleProfilePicFragmentInterface {
        void onItemClick();
    }
}
