/*
 * Declares the typed holder for the rv_picked_images row: seven public view references (frames,
 * images, a CardView and a border view) and a BucketImage variable whose setter a subclass
 * implements. The constructor takes the views in a fixed order. The inflate and bind helpers pass
 * R.layout.rv_picked_images to ViewDataBinding and cast the result, defaulting to
 * DataBindingUtil's component when none is given.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.imagePickerModule.pojo.BucketImage;

public abstract class RvPickedImagesBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fmAlertImage;
    @NonNull
    public final FrameLayout fmRemoveImage;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView ivAlert;
    @NonNull
    public final CardView llMain1;
    @NonNull
    public final FrameLayout llPickedImage;
    @NonNull
    public final View viewBorder;

    /**
     * Holds the bound item for getBucketImage and for the implementing class's rebind.
     */
    @Bindable
    protected BucketImage mBucketImage;

    /**
     * Views arrive in alphabetical field order, so an implementation must cast its slots into this
     * sequence; the three FrameLayouts and two ImageViews cannot be told apart by type.
     */
    protected RvPickedImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fmAlertImage, FrameLayout fmRemoveImage, ImageView imageView1, ImageView ivAlert, CardView llMain1,
        FrameLayout llPickedImage, View viewBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fmAlertImage = fmAlertImage;
        this.fmRemoveImage = fmRemoveImage;
        this.imageView1 = imageView1;
        this.ivAlert = ivAlert;
        this.llMain1 = llMain1;
        this.llPickedImage = llPickedImage;
        this.viewBorder = viewBorder;
    }
    /**
     * An implementation stores the item and decides whether to schedule a rebind.
     */
    public abstract void setBucketImage(@Nullable BucketImage bucketImage);

    @Nullable
    public BucketImage getBucketImage() {
        return mBucketImage;
    }

    @NonNull
    public static RvPickedImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvPickedImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout params; the row is added to it only when attachToRoot is true.
        return ViewDataBinding.<RvPickedImagesBinding>inflateInternal(inflater, R.layout.rv_picked_images, root, attachToRoot, component);
    }
    @NonNull
    public static RvPickedImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvPickedImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the row detached, with no parent layout params.
        return ViewDataBinding.<RvPickedImagesBinding>inflateInternal(inflater, R.layout.rv_picked_images, null, false, component);
    }
    public static RvPickedImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvPickedImagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from rv_picked_images.
        return (RvPickedImagesBinding)bind(component, view, R.layout.rv_picked_images);
    }
}
