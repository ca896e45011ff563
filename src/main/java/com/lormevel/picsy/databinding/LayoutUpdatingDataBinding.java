/*
 * Abstract, typed access to the eight views of the updating-data layout: a banner ViewPager with
 * its CircleIndicator, two progress bars, two information labels and two containers. The
 * constructor stores them in final fields in a fixed parameter order that a subclass must follow.
 * The inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.layout_updating_data, so the library supplies the concrete subclass. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.utils.CircularProgressBar;
import com.lormevel.picsy.view.views.CircleIndicator;
import com.lormevel.picsy.view.views.CustomHeightRelativeLayout;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class LayoutUpdatingDataBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator circleBanner;
    @NonNull
    public final CustomHeightRelativeLayout cvFImage;
    @NonNull
    public final TextViewPlus lblLoadingInformation;
    @NonNull
    public final TextView lblUploadInformation;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final CircularProgressBar pbUpdate;
    @NonNull
    public final RelativeLayout rlBanner;
    @NonNull
    public final ViewPager vpBanner;
    /**
     * The root view is not among these parameters; only the eight views with ids are exposed, and
     * _localFieldCount goes straight to the base class.
     */
    protected LayoutUpdatingDataBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleIndicator circleBanner, CustomHeightRelativeLayout cvFImage, TextViewPlus lblLoadingInformation, TextView lblUploadInformation, ProgressBar pbLoading, CircularProgressBar pbUpdate, RelativeLayout rlBanner, ViewPager vpBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleBanner = circleBanner;
        this.cvFImage = cvFImage;
        this.lblLoadingInformation = lblLoadingInformation;
        this.lblUploadInformation = lblUploadInformation;
        this.pbLoading = pbLoading;
        this.pbUpdate = pbUpdate;
        this.rlBanner = rlBanner;
        this.vpBanner = vpBanner;
    }
    @NonNull
    public static LayoutUpdatingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutUpdatingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked @Deprecated, yet reached from the three-argument overload above.
        return ViewDataBinding.<LayoutUpdatingDataBinding>inflateInternal(inflater, R.layout.layout_updating_data, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutUpdatingDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutUpdatingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attachment.
        return ViewDataBinding.<LayoutUpdatingDataBinding>inflateInternal(inflater, R.layout.layout_updating_data, null, false, component);
    }
    public static LayoutUpdatingDataBinding bind(@NonNull View view) {
        // The view should be the root of an inflated layout_updating_data.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutUpdatingDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only if the library returns the binding registered for
        // layout_updating_data.
        return (LayoutUpdatingDataBinding)bind(component, view, R.layout.layout_updating_data);
    }
}
