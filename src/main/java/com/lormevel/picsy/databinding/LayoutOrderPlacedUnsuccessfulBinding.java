/*
 * Abstract, typed access to the four views of the order-placed-unsuccessful layout: the
 * order-again button, the root LinearLayout, a message text and a title. The views are final
 * fields set once in the constructor. Its inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_order_placed_unsuccessful, and the library picks the concrete subclass
 * registered for that layout. The shorter overloads fill the component argument with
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

public abstract class LayoutOrderPlacedUnsuccessfulBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPlus btnOrderAgain;
    @NonNull
    public final LinearLayout layoutFindingMatchedPhoto;
    @NonNull
    public final TextView textMsg;
    @NonNull
    public final TextView tvOrderUnsuccessfulTitle;
    /**
     * Subclasses must pass the views in exactly this order; the base class receives
     * _localFieldCount unchanged.
     */
    protected LayoutOrderPlacedUnsuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPlus btnOrderAgain, LinearLayout layoutFindingMatchedPhoto, TextView textMsg, TextView tvOrderUnsuccessfulTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOrderAgain = btnOrderAgain;
        this.layoutFindingMatchedPhoto = layoutFindingMatchedPhoto;
        this.textMsg = textMsg;
        this.tvOrderUnsuccessfulTitle = tvOrderUnsuccessfulTitle;
    }
    @NonNull
    public static LayoutOrderPlacedUnsuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderPlacedUnsuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked @Deprecated, but still the target of the three-argument overload.
        return ViewDataBinding.<LayoutOrderPlacedUnsuccessfulBinding>inflateInternal(inflater, R.layout.layout_order_placed_unsuccessful, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutOrderPlacedUnsuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutOrderPlacedUnsuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned view itself.
        return ViewDataBinding.<LayoutOrderPlacedUnsuccessfulBinding>inflateInternal(inflater, R.layout.layout_order_placed_unsuccessful, null, false, component);
    }
    /**
     * Use on a view that is the root of an inflated layout_order_placed_unsuccessful.
     */
    public static LayoutOrderPlacedUnsuccessfulBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutOrderPlacedUnsuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library returning the binding type registered for this layout
        // id.
        return (LayoutOrderPlacedUnsuccessfulBinding)bind(component, view, R.layout.layout_order_placed_unsuccessful);
    }
}
