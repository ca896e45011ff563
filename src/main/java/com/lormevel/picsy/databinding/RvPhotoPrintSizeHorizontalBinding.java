/*
 * Declares the typed view holder for the rv_photo_print_size_horizontal row: one TextView
 * reference plus a ProductSize variable whose setter a subclass must supply. The static inflate
 * and bind helpers all funnel into ViewDataBinding.inflateInternal or bind with this layout id,
 * using DataBindingUtil's default component when none is given, and cast the result to this type.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

public abstract class RvPhotoPrintSizeHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtLable;

    @Bindable
    protected ProductSize mSizeDetail;

    /**
     * Receives the already-located view from the subclass so the public field is final and set
     * once; _localFieldCount tells the base class how many observable fields to track.
     */
    protected RvPhotoPrintSizeHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtLable
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtLable = txtLable;
    }
    /**
     * Implementations decide whether storing the value also schedules a rebind.
     */
    public abstract void setSizeDetail(@Nullable ProductSize sizeDetail);

    @Nullable
    public ProductSize getSizeDetail() {
        return mSizeDetail;
    }

    @NonNull
    public static RvPhotoPrintSizeHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvPhotoPrintSizeHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the row even when attachToRoot is false; the row is
        // added to root only when attachToRoot is true.
        return ViewDataBinding.<RvPhotoPrintSizeHorizontalBinding>inflateInternal(inflater, R.layout.rv_photo_print_size_horizontal, root, attachToRoot, component);
    }
    @NonNull
    public static RvPhotoPrintSizeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvPhotoPrintSizeHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the row is inflated without parent layout params and left detached.
        return ViewDataBinding.<RvPhotoPrintSizeHorizontalBinding>inflateInternal(inflater, R.layout.rv_photo_print_size_horizontal, null, false, component);
    }
    public static RvPhotoPrintSizeHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvPhotoPrintSizeHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view; the cast holds only for a view from this layout.
        return (RvPhotoPrintSizeHorizontalBinding)bind(component, view, R.layout.rv_photo_print_size_horizontal);
    }
}
