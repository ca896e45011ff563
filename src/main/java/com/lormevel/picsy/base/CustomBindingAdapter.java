/*
 * Static helpers that each take a view plus a value and apply that value to the view. Most of them
 * load an image into an ImageView through the app's GlideApp request builder. The image source is
 * picked from the passed model, a bundled mipmap, a PrefUtils string preference read with the
 * application context or, for saved designs, a product size row from the in-memory database. The
 * other helpers set text, visibility or layout size. The methods share no state, and the
 * Object-typed setters change nothing for item types they do not recognise.
 */
package com.lormevel.picsy.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.accountmodule.pojo.NotificationDetail;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.views.AutofitTextView;

public class CustomBindingAdapter {

    /**
     * Ignores the flag and always shows the bundled cover mipmap.
     */
    public static void loadimage(ImageView imageView, Boolean value) {
        GlideApp.with(imageView.getContext()).load(R.mipmap.picsycover).into(imageView);
    }

    public static void loadImage(ImageView imageView, int value) {
        Context context = imageView.getContext();
        // The int argument is unused, and the logo URL comes from the "picsy_logo" preference,
        // which defaults to an empty string when it is unset.
        GlideApp.with(context)
                .load(PrefUtils.getString(PicsyApplication.getAppContext(), "picsy_logo", ""))
                .into(imageView);
    }

    public static void loadImageString(ImageView imageView, BucketImage value) {
        Context context = imageView.getContext();
        String imageUrl = value.getImage_path();
        // An empty bucket entry drops its path so that the preference fallback below applies.
        if (value.isEmpty()) imageUrl = "";
        if (imageUrl.isEmpty()) {
            // The fallback is read from the "gallery_upload_image" preference with the application
            // context rather than the view's context.
            imageUrl = PrefUtils.getString(PicsyApplication.getAppContext(), "gallery_upload_image", "");
        }
        // Decodes at a square size taken from the yearbook_thumbimagecolwidth dimension, truncated
        // from float pixels to int, then center-crops.
        GlideApp.with(context)
                .load(imageUrl)
                .override((int) context.getResources().getDimension(R.dimen.yearbook_thumbimagecolwidth), (int) context.getResources().getDimension(R.dimen.yearbook_thumbimagecolwidth))
                .centerCrop()
                .into(imageView);
    }

    /**
     * Picks its source like loadImageString but has no preference fallback; the progress bar is
     * hidden once Glide reports either outcome.
     */
    public static void loadImageStringWithProgressBar(ImageView imageView, BucketImage value, ProgressBar progressBar) {
        Context context = imageView.getContext();
        String imageUrl = value.getImage_path();
        if (value.isEmpty()) imageUrl = "";
        GlideApp.with(context)
                .load(imageUrl)
                .override((int) context.getResources().getDimension(R.dimen.yearbook_thumbimagecolwidth), (int) context.getResources().getDimension(R.dimen.yearbook_thumbimagecolwidth))
                .centerCrop()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false leaves the request unhandled, so Glide still applies its
                        // normal error or resource handling to the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Zero maps to MATCH_PARENT; any other value, including negative layout constants, is
        // stored exactly as given.
        if (width != 0)
            layoutParams.width = width;
        else
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Passing the params back to the view requests a new layout, so the change takes effect.
        view.setLayoutParams(layoutParams);
    }

    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Unlike setLayoutWidth, zero falls back to WRAP_CONTENT here.
        if (height != 0)
            layoutParams.height = height;
        else
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
    }

    public static void loadImageUsingGlide(ImageView imageView, UserProfileTbl userProfile) {
        Context context = imageView.getContext();

        int genderGirl = 0;
        // genderGirl holds whichever placeholder applies: gender text starting with "f" in any
        // case picks the girl icon, and null or any other text picks the boy icon.
        if (userProfile.getGender() != null && userProfile.getGender().toLowerCase().startsWith("f")) {
            genderGirl = R.mipmap.ic_girl;
        } else {
            genderGirl = R.mipmap.ic_boy;
        }

        // An empty thumbnail URL loads the placeholder directly, and the same placeholder is the
        // error image when a URL fails. getProfileThumbImageUrl must not be null, because equals
        // is called on its result.
        GlideApp.with(context)
                .load(userProfile.getProfileThumbImageUrl().equals("") ? genderGirl : userProfile.getProfileThumbImageUrl())
                .override((int) context.getResources().getDimension(R.dimen.profile_image), (int) context.getResources().getDimension(R.dimen.profile_image))
                .apply(new RequestOptions().circleCrop())
                .error(genderGirl)
                .into(imageView);
    }

    /**
     * MasterData and UserData supply their thumbnail URL directly. UserSavedDesign uses its own
     * thumbnail first.
     */
    public static void loadImage(ImageView view, Object item) {
        Context context = view.getContext();
        String imageUrl = null;
        if (item instanceof MasterData) {
            imageUrl = ((MasterData) item).getImgHttpThumb();
        } else if (item instanceof UserData) {
            imageUrl = ((UserData) item).getImgHttpThumb();
        } else if (item instanceof UserSavedDesign) {
            UserSavedDesign savedDesign = (UserSavedDesign) item;

            imageUrl = savedDesign.getThumbImage();
            // Fall back to the product size image when the design has no thumbnail
            if (TextUtils.isEmpty(imageUrl) && !CommonUtils.isCollectionOfTemplate(savedDesign.getBookType())) {
                // When no product size row matches the design's size id, imageUrl stays empty and
                // the no-image placeholder below is shown.
                ProductSize productSize = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).productSizeDao().getProductSizeBySizeId(savedDesign.getSizeId());
                if (productSize != null) {
                    imageUrl = productSize.getImage();
                }
            }
        }

        if (imageUrl != null && !imageUrl.equals("")) {
            GlideApp.with(context)
                    .load(imageUrl)
                    .override((int) context.getResources().getDimension(R.dimen.image_thumbnail_size_parent), (int) context.getResources().getDimension(R.dimen.image_thumbnail_size_parent))
                    .diskCacheStrategy(item instanceof MasterData ? DiskCacheStrategy.DATA : DiskCacheStrategy.NONE)
                    .into(view);
        } else {
            // A null or empty URL, or an item of any other type, shows the no-image mipmap at the
            // same thumbnail size.
            GlideApp.with(context)
                    .load(R.mipmap.ic_no_image)
                    .override((int) context.getResources().getDimension(R.dimen.image_thumbnail_size_parent), (int) context.getResources().getDimension(R.dimen.image_thumbnail_size_parent))
                    .into(view);
        }
    }

    /**
     * A missing or empty name leaves the view's existing text in place instead of clearing it.
     */
    public static void setText(AutofitTextView view, Object item) {
        String details = null;
        if (item instanceof MasterData) {
            details = ((MasterData) item).getYearbookName();
        } else if (item instanceof UserData) {
            details = ((UserData) item).getYearbookName();
        }
        if (details != null && !details.equals("")) {
            view.setText(details);
        }
    }


    public static void setPages(TextView view, Object item) {
        String details = null;
        if (item instanceof MasterData) {
            // Prefixing with "" turns the page count into a string. The string is not null when
            // the item is MasterData or UserData, so only other item types skip the write.
            details = "" + ((MasterData) item).getNoPages();
        } else if (item instanceof UserData) {
            details = "" + ((UserData) item).getNoPages();
        }
        if (details != null && !details.equals("")) {
            view.setText(details);
        }
    }

    public static void setPrice(TextView view, Object item) {
        String details = null;
        if (item instanceof MasterData) {
            // getYearbookDescription must not be null for either type, because getPrice is called
            // on its result straight away.
            details = ((MasterData) item).getYearbookDescription().getPrice() + "";
        } else if (item instanceof UserData) {
            details = ((UserData) item).getYearbookDescription().getPrice() + "";
        }
        if (details != null && !details.equals("")) {
            view.setText(details);
        }
    }

    public static void setDescription(TextView view, Object item) {
        String details = null;
        // The description may be null or empty, and in that case the guard below leaves the text
        // unchanged.
        if (item instanceof MasterData) {
            details = ((MasterData) item).getYearbookDescription().getDescription();
        } else if (item instanceof UserData) {
            details = ((UserData) item).getYearbookDescription().getDescription();
        }
        if (details != null && !details.equals("")) {
            view.setText(details);
        }
    }

    public static void setSize(TextView view, Object item) {
        String details = null;
        if (item instanceof MasterData) {
            details = ((MasterData) item).getYearbookDescription().getSize();
        } else if (item instanceof UserData) {
            details = ((UserData) item).getYearbookDescription().getSize();
        }
        if (details != null && !details.equals("")) {
            view.setText(details);
        }
    }

    /**
     * A null or empty URL leaves the view untouched, so any image already loaded stays. Loaded
     * images are kept on disk as original data.
     */
    public static void loadCategoryImage(ImageView view, String thumbnailUrl) {
        Context context = view.getContext();
        if (thumbnailUrl != null && !thumbnailUrl.equals("")) {
            GlideApp.with(context)
                    .load(thumbnailUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(view);
        }
    }

    public static void setVisibility(View view, boolean pageNumber) {
        // False uses GONE rather than INVISIBLE, so the hidden view also gives up its layout
        // space.
        view.setVisibility(pageNumber ? View.VISIBLE : View.GONE);
    }

    public static void loadNotificationImage(ImageView view, NotificationDetail item) {
        Context context = view.getContext();
        // No size, placeholder or error image is set; the item's image value goes to Glide
        // unchanged.
        GlideApp.with(context)
                .load(item.getImage())
                .into(view);
    }

    public static void footerImage(ImageView imageView, Box imageUrl) {
        Context context = imageView.getContext();
        if (imageUrl != null) {
            // Only the first image in the Box is used, so getImages must return a non-empty list
            // or get(0) throws; it is decoded as a bitmap and fitted inside the view.
            GlideApp.with(context).asBitmap().load(imageUrl.getImages().get(0).getImageUrl())
                    .fitCenter().into(imageView);
        }
    }
}
