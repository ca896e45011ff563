/*
 * Defines the typed holder for the rv_photo_print_size_list card row: five public view references
 * (an image, a container and three text views) and a ProductSize variable. The subclass supplies
 * the views in constructor order and implements setSizeDetail. Callers obtain an instance through
 * the inflate or bind helpers, which pass R.layout.rv_photo_print_size_list and fall back to
 * DataBindingUtil's default component.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

public abstract class RvPhotoPrintSizeListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCard;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtRequiredPhotos;
    @NonNull
    public final TextView txtSize;

    @Bindable
    protected ProductSize mSizeDetail;

    /**
     * The parameter order is fixed, and the three TextViews cannot be told apart by type, so a
     * subclass must pass them in exactly this sequence.
     */
    protected RvPhotoPrintSizeListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCard,
        LinearLayout llMain, TextView txtPrice, TextView txtRequiredPhotos, TextView txtSize
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCard = ivCard;
        this.llMain = llMain;
        this.txtPrice = txtPrice;
        this.txtRequiredPhotos = txtRequiredPhotos;
        this.txtSize = txtSize;
    }
    /**
     * In the shown subclass this marks a dirty bit and requests a rebind that repaints the row.
     */
    public abstract void setSizeDetail(@Nullable ProductSize sizeDetail);

    @Nullable
    public ProductSize getSizeDetail() {
        return mSizeDetail;
    }

    @NonNull
    public static RvPhotoPrintSizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvPhotoPrintSizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the base class, which looks up the binding registered for this layout
        // id.
        return ViewDataBinding.<RvPhotoPrintSizeListBinding>inflateInternal(inflater, R.layout.rv_photo_print_size_list, root, attachToRoot, component);
    }
    @NonNull
    public static RvPhotoPrintSizeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvPhotoPrintSizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated detached and without parent layout params.
        return ViewDataBinding.<RvPhotoPrintSizeListBinding>inflateInternal(inflater, R.layout.rv_photo_print_size_list, null, false, component);
    }
    public static RvPhotoPrintSizeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RvPhotoPrintSizeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view of this layout; a view from another layout
        // would fail the cast.
        return (RvPhotoPrintSizeListBinding)bind(component, view, R.layout.rv_photo_print_size_list);
    }
}
