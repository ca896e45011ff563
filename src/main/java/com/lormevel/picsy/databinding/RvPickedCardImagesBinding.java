/*
 * Declares the typed holder for the rv_picked_card_images row: eleven public view references,
 * including the card, its image, alert and remove frames, quantity label, border and progress bar,
 * plus a BucketImage variable. The subclass hands the views to the constructor in a fixed order
 * and implements setBucketImage. inflate and bind resolve instances through
 * R.layout.rv_picked_card_images, using DataBindingUtil's default component when none is passed.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class RvPickedCardImagesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dummyView;
    @NonNull
    public final FrameLayout fmAlertImage;
    @NonNull
    public final FrameLayout fmRemoveImage;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView ivAlert;
    @NonNull
    public final TextViewPlus lblQuantity;
    @NonNull
    public final CardView llMain1;
    @NonNull
    public final FrameLayout llPickedImage;
    @NonNull
    public final ProgressBar prgImage;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final View viewBorder;

    /**
     * Set through setBucketImage; read back by getBucketImage and by the subclass when it loads
     * the image.
     */
    @Bindable
    protected BucketImage mBucketImage;

    /**
     * Parameters follow the alphabetical order of the fields; the subclass casts each bindings
     * slot into this order, so adding a view means changing both.
     */
    protected RvPickedCardImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dummyView,
        FrameLayout fmAlertImage, FrameLayout fmRemoveImage, ImageView imageView1, ImageView ivAlert,
        TextViewPlus lblQuantity, CardView llMain1, FrameLayout llPickedImage, ProgressBar prgImage,
        RelativeLayout rlMain, View viewBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dummyView = dummyView;
        this.fmAlertImage = fmAlertImage;
        this.fmRemoveImage = fmRemoveImage;
        this.imageView1 = imageView1;
        this.ivAlert = ivAlert;
        this.lblQuantity = lblQuantity;
        this.llMain1 = llMain1;
        this.llPickedImage = llPickedImage;
        this.prgImage = prgImage;
        this.rlMain = rlMain;
        this.viewBorder = viewBorder;
    }
    /**
     * In the shown subclass this marks a dirty bit and requests a rebind that reloads the image.
     */
    public abstract void setBucketImage(@Nullable BucketImage bucketImage);

    @Nullable
    public BucketImage getBucketImage() {
        return mBucketImage;
    }

    @NonNull
    public static RvPickedCardImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload, which takes no component, falls back to DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvPickedCardImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout params for the row; the row is attached to it only when
        // attachToRoot is true.
        return ViewDataBinding.<RvPickedCardImagesBinding>inflateInternal(inflater, R.layout.rv_picked_card_images, root, attachToRoot, component);
    }
    @NonNull
    public static RvPickedCardImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvPickedCardImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given: the row is inflated detached and without parent layout params.
        return ViewDataBinding.<RvPickedCardImagesBinding>inflateInternal(inflater, R.layout.rv_picked_card_images, null, false, component);
    }
    public static RvPickedCardImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvPickedCardImagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from rv_picked_card_images.
        return (RvPickedCardImagesBinding)bind(component, view, R.layout.rv_picked_card_images);
    }
}
