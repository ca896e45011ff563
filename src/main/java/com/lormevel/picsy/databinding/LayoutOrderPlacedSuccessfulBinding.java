/*
 * Abstract, typed access to the four views of the order-placed-successful layout, held as final
 * fields that the constructor fills once. Every inflate overload ends in inflateInternal with
 * R.layout.layout_order_placed_successful, and every bind overload ends in ViewDataBinding.bind
 * with the same layout. The library therefore chooses the concrete subclass registered for that
 * layout. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class LayoutOrderPlacedSuccessfulBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPlus btnGoToOrderDetail;
    @NonNull
    public final LinearLayout layoutFindingMatchedPhoto;
    @NonNull
    public final TextView lblOrderSuccessful;
    @NonNull
    public final TextView tvOrderSuccessfullTitle;
    /**
     * _localFieldCount goes to the base class unchanged; each view field is assigned only here, so
     * a subclass must supply the views in this parameter order.
     */
    protected LayoutOrderPlacedSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPlus btnGoToOrderDetail, LinearLayout layoutFindingMatchedPhoto, TextView lblOrderSuccessful, TextView tvOrderSuccessfullTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoToOrderDetail = btnGoToOrderDetail;
        this.layoutFindingMatchedPhoto = layoutFindingMatchedPhoto;
        this.lblOrderSuccessful = lblOrderSuccessful;
        this.tvOrderSuccessfullTitle = tvOrderSuccessfullTitle;
    }
    @NonNull
    public static LayoutOrderPlacedSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderPlacedSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked @Deprecated, yet the three-argument overload above still delegates here.
        return ViewDataBinding.<LayoutOrderPlacedSuccessfulBinding>inflateInternal(inflater, R.layout.layout_order_placed_successful, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOrderPlacedSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderPlacedSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns the inflated view detached from any parent.
        return ViewDataBinding.<LayoutOrderPlacedSuccessfulBinding>inflateInternal(inflater, R.layout.layout_order_placed_successful, null, false, component);
    }
    /**
     * view is expected to be the root of an inflated layout_order_placed_successful; the overload
     * below supplies the layout id.
     */
    public static LayoutOrderPlacedSuccessfulBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOrderPlacedSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the library returns the binding registered for this layout id.
        return (LayoutOrderPlacedSuccessfulBinding)bind(component, view, R.layout.layout_order_placed_successful);
    }
}
