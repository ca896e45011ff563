/*
 * Gives typed access to the rv_filter_type_list layout: two TextViewPlus labels for a filter type
 * and its chosen value, the LinearLayout that holds the filter list, and a plain selection View.
 * There are no bindable variables. Every inflate and bind overload ends in ViewDataBinding with
 * this layout id, and the overloads without a component use DataBindingUtil's default.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class RvFilterTypeListBinding extends ViewDataBinding {

    @NonNull
    public final TextViewPlus lblFilterType;
    @NonNull
    public final TextViewPlus lblFilterTypeSelectedValue;
    @NonNull
    public final LinearLayout llFilterList;
    /**
     * Typed only as View, so callers can use only View methods on it without casting.
     */
    @NonNull
    public final View viewSelected;

    /**
     * The argument order is both labels, list, then selection view; the subclass must match this
     * order when it takes views from its array.
     */
    protected RvFilterTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPlus lblFilterType
            , TextViewPlus lblFilterTypeSelectedValue, LinearLayout llFilterList, View viewSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lblFilterType = lblFilterType;
        this.lblFilterTypeSelectedValue = lblFilterTypeSelectedValue;
        this.llFilterList = llFilterList;
        this.viewSelected = viewSelected;
    }

    public static RvFilterTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvFilterTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // If attachToRoot is true, the inflated tree is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<RvFilterTypeListBinding>inflateInternal(inflater, R.layout.rv_filter_type_list, root, attachToRoot, component);
    }

    public static RvFilterTypeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvFilterTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller receives a detached root view to add where needed.
        return ViewDataBinding.<RvFilterTypeListBinding>inflateInternal(inflater, R.layout.rv_filter_type_list, null, false, component);
    }

    public static RvFilterTypeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvFilterTypeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Because the layout id picks the binding class, the cast is valid only for views inflated
        // from rv_filter_type_list.
        return (RvFilterTypeListBinding)bind(component, view, R.layout.rv_filter_type_list);
    }

}
