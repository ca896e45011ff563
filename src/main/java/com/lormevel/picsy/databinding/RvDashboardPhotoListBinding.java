/*
 * Gives typed access to the rv_dashboard_photo_list layout through its image view and its
 * TextViewPlus label. The layout declares no bindable variables, so callers set content on these
 * public fields directly. Every inflate and bind overload ends in ViewDataBinding with this layout
 * id. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class RvDashboardPhotoListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDashboradUserPhotos;
    @NonNull
    public final TextViewPlus lblMoreImages;

    /**
     * Receives views that the subclass has already located and cast; each field is assigned once
     * here.
     */
    protected RvDashboardPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDashboradUserPhotos
            , TextViewPlus lblMoreImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDashboradUserPhotos = ivDashboradUserPhotos;
        this.lblMoreImages = lblMoreImages;
    }

    public static RvDashboardPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvDashboardPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        // When attachToRoot is true the inflated tree is also added to root; otherwise root, if
        // present, only supplies layout parameters.
        return ViewDataBinding.<RvDashboardPhotoListBinding>inflateInternal(inflater, R.layout.rv_dashboard_photo_list, root, attachToRoot, component);
    }

    public static RvDashboardPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvDashboardPhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root view is detached and left for the caller to place.
        return ViewDataBinding.<RvDashboardPhotoListBinding>inflateInternal(inflater, R.layout.rv_dashboard_photo_list, null, false, component);
    }

    public static RvDashboardPhotoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvDashboardPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding chooses the binding class by this layout id, so view must be the root of
        // an rv_dashboard_photo_list tree.
        return (RvDashboardPhotoListBinding)bind(component, view, R.layout.rv_dashboard_photo_list);
    }

}
