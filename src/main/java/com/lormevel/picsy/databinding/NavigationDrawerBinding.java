/*
 * Abstract, typed access to the navigation drawer layout, exposing a LinearLayout, a
 * NavigationView, a RecyclerView and a header typed only as View. The four views are final fields
 * assigned once in the constructor, in the same order as its parameters. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.navigation_drawer, and each bind overload
 * ends in ViewDataBinding.bind with that layout, so the library chooses the concrete subclass.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.lormevel.picsy.R;

public abstract class NavigationDrawerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final NavigationView navigationDrawer;
    @NonNull
    public final View navigationHeaderMain;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A subclass must pass the four views in this parameter order; _localFieldCount is forwarded
     * to the base class unchanged.
     */
    protected NavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMain, NavigationView navigationDrawer, View navigationHeaderMain, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.navigationDrawer = navigationDrawer;
        this.navigationHeaderMain = navigationHeaderMain;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked @Deprecated, but still the target of the three-argument overload above.
        return ViewDataBinding.<NavigationDrawerBinding>inflateInternal(inflater, R.layout.navigation_drawer, root, attachToRoot, component);
    }
    @NonNull
    public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a view with no parent.
        return ViewDataBinding.<NavigationDrawerBinding>inflateInternal(inflater, R.layout.navigation_drawer, null, false, component);
    }
    public static NavigationDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NavigationDrawerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a navigation_drawer inflation, so the
        // library returns that layout's binding.
        return (NavigationDrawerBinding)bind(component, view, R.layout.navigation_drawer);
    }
}
