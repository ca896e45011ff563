/*
 * Gives typed access to the rv_event_list layout, with the event-name label and the root
 * LinearLayout as public fields and no bindable variables. Every inflate and bind overload passes
 * this layout id to ViewDataBinding. The overloads that take no component use DataBindingUtil's
 * default component.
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

public abstract class RvEventListBinding extends ViewDataBinding {

    @NonNull
    public final TextViewPlus lblEventName;
    @NonNull
    public final LinearLayout llEvent;

    /**
     * Stores the label and the root that the subclass has taken from its mapped view array.
     */
    protected RvEventListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPlus lblEventName
            , LinearLayout llEvent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lblEventName = lblEventName;
        this.llEvent = llEvent;
    }

    public static RvEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the tree
        // is also added to it.
        return ViewDataBinding.<RvEventListBinding>inflateInternal(inflater, R.layout.rv_event_list, root, attachToRoot, component);
    }

    public static RvEventListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view.
        return ViewDataBinding.<RvEventListBinding>inflateInternal(inflater, R.layout.rv_event_list, null, false, component);
    }

    public static RvEventListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvEventListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on view having been inflated from rv_event_list, because that layout id
        // selects the binding class.
        return (RvEventListBinding)bind(component, view, R.layout.rv_event_list);
    }

}
