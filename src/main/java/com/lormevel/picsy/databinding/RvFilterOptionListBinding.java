/*
 * Gives typed access to the rv_filter_option_list layout: a selection image, an option label and
 * the root LinearLayout, with no bindable variables. Every static inflate and bind overload passes
 * this layout id to ViewDataBinding, which builds the matching subclass. The overloads without a
 * component argument use DataBindingUtil's default one. Callers change the views through the
 * public fields.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class RvFilterOptionListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelectedFilter;
    @NonNull
    public final TextViewPlus lblFilterOption;
    @NonNull
    public final LinearLayout llFilterOption;

    /**
     * The parameter order here is image, label, root; the subclass has to pass its array slots in
     * this order and not in slot order.
     */
    protected RvFilterOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelectedFilter
            , TextViewPlus lblFilterOption, LinearLayout llFilterOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectedFilter = ivSelectedFilter;
        this.lblFilterOption = lblFilterOption;
        this.llFilterOption = llFilterOption;
    }

    public static RvFilterOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvFilterOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // When attachToRoot is true the tree is added to root; when it is false, root only lends
        // layout parameters.
        return ViewDataBinding.<RvFilterOptionListBinding>inflateInternal(inflater, R.layout.rv_filter_option_list, root, attachToRoot, component);
    }

    public static RvFilterOptionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvFilterOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view comes back detached.
        return ViewDataBinding.<RvFilterOptionListBinding>inflateInternal(inflater, R.layout.rv_filter_option_list, null, false, component);
    }

    public static RvFilterOptionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvFilterOptionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is created, so view must come from
        // rv_filter_option_list.
        return (RvFilterOptionListBinding)bind(component, view, R.layout.rv_filter_option_list);
    }

}
